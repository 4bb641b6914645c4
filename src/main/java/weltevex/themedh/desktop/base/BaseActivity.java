/*
 * Base for screens. onCreate styles the status bar and stores this as activity and context. It
 * then plays the opening animation and runs onPreCreate, setContentView(getLayoutId()),
 * ButterKnife binding and initViews in that order, so initViews sees bound views. The class also
 * offers a one-second tip dialog and a loading dialog. It routes returns from the system
 * permission screen to onSystemPermissionReturned and plays a closing animation on finish. On
 * destroy it unregisters from EventBus and cancels both dialogs.
 */
package weltevex.themedh.desktop.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.greenrobot.eventbus.EventBus;

import weltevex.themedh.desktop.R;
import weltevex.themedh.desktop.util.PermissionHelper;

public abstract class BaseActivity extends QMUIActivity {

    /**
     * Set to this in onCreate and null before it.
     */
    protected BaseActivity activity;
    protected Context context;
    /**
     * Only the latest tip and loading dialog are tracked. Showing a new one replaces the reference
     * without closing the earlier one.
     */
    private QMUITipDialog tipDialog;
    private QMUITipDialog loadingDialog;

    protected abstract int getLayoutId();

    protected abstract void initViews();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Translucent lets content draw under the status bar. Otherwise the bar stays and only its
        // light-mode style is set.
        if (isFullScreenStatusBar()) {
            QMUIStatusBarHelper.translucent(this);
        } else {
            QMUIStatusBarHelper.setStatusBarLightMode(this);
        }
        activity = this;
        context = this;
        overridePendingTransition(R.anim.open_enter, R.anim.open_exit);
        // Runs before setContentView, so subclasses can change window settings here but cannot
        // touch views yet.
        onPreCreate();
        setContentView(getLayoutId());
        // Must come after setContentView, because binding looks up views in the inflated layout.
        ButterKnife.bind(this);
        initViews();

    }

    //onCreate中的前置，可以用于设置一些参数例如沉浸式模式
    protected void onPreCreate() {
    }


    /**
     * Subclasses return false to keep a normal status bar in light mode.
     */
    protected boolean isFullScreenStatusBar() {
        return true;
    }

    private void dismissTipDialog() {
        // Does nothing if no tip was shown or it is already closed.
        if (null != tipDialog && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

    //展示提示框，1秒后自动关闭
    protected void showSuccessTip(View v, String string) {
        tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                .setTipWord(string)
                .create();
        tipDialog.show();
        // Dismissal runs on v's queue 1000 ms later. It acts on whichever dialog tipDialog holds
        // at that moment.
        v.postDelayed(this::dismissTipDialog, 1000);
    }

    //展示加载框
    protected void showLoading(String text) {
        loadingDialog = null;
        loadingDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(text)
                .create();
        loadingDialog.show();
    }

    //展示加载框，不可手动取消
    protected void showNonCancelableLoading(String text) {
        loadingDialog = null;
        loadingDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(text)
                .create(false);
        loadingDialog.show();
    }

    protected void dismissLoadingDialog() {
        // Does nothing if no loading dialog was shown. The reference is kept, so a repeat call
        // dismisses the same dialog again.
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
    }

    //展示提示框，1秒后自动关闭
    protected void showFailTip(View v,String string) {
        tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                .setTipWord(string)
                .create();
        tipDialog.show();
        v.postDelayed(this::dismissTipDialog, 1000);
    }

    //从系统权限设置页返回后调用
    protected void onSystemPermissionReturned() {
        System.out.println("BaseActivity-turnSystemPermissionBack");
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the closing animation replaces the default exit transition.
        overridePendingTransition(R.anim.close_enter, R.anim.close_exit);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result with the permission helper's request code counts, whatever resultCode is.
        if (requestCode == PermissionHelper.REQUEST_CODE) {
            onSystemPermissionReturned();
        }
    }

    @Override
    protected void onDestroy() {
        // Only subclasses that registered are unregistered, so this base needs no registration of
        // its own.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        // Dialogs are cancelled and dropped so they do not outlive the activity's window.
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
