/*
 * Base for fragments. onCreateView stores activity and context, inflates getLayoutId, binds
 * ButterKnife to the root, then calls initViews before returning the root. onViewCreated calls
 * lazyInit only the first time for each fragment instance, even if the view is created again
 * later. Results with the permission helper's request code go to onSystemPermissionReturned.
 * onDestroy unregisters from EventBus and cancels any dialogs.
 */
package weltevex.themedh.desktop.base;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.greenrobot.eventbus.EventBus;

import weltevex.themedh.desktop.util.PermissionHelper;

public abstract class BaseFragment extends QMUIFragment {
    protected Context context;
    protected FragmentActivity activity;

    private QMUITipDialog tipDialog;
    private QMUITipDialog loadingDialog;
    /**
     * Becomes false after the first view and stays false for this instance's life, so re-created
     * views skip lazyInit.
     */
    private boolean isFirstShow = true;

    protected abstract int getLayoutId();

    @Override
    protected View onCreateView() {
        activity = getActivity();
        context = getContext();
        // Inflated with no parent, so the root's own layout_ attributes are not applied at
        // inflation.
        View root = LayoutInflater.from(activity).inflate(getLayoutId(), null);
        ButterKnife.bind(this, root);
        initViews();
        return root;
    }

    protected void initViews() {
    }

    @Override
    protected void onViewCreated(@NonNull View v) {
        super.onViewCreated(v);
        if (isFirstShow) {
            // Runs after initViews, because onCreateView has already returned by now.
            lazyInit();
            isFirstShow = false;
        }
    }

    //懒加载，只在第一次创建视图时执行
    protected void lazyInit() {
    }


    protected void onSystemPermissionReturned() {
        System.out.println("BaseFragment-turnSystemPermissionBack");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result with this request code counts, whatever resultCode is.
        if (requestCode == PermissionHelper.REQUEST_CODE) {
            onSystemPermissionReturned();
        }
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        // Dialogs are cancelled and dropped once the fragment is destroyed.
        if (null != tipDialog) {
            tipDialog.cancel();
            tipDialog = null;
        }
        if (null != loadingDialog) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }
}
