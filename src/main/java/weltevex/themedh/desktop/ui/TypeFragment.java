/*
 * Shows a horizontal strip of the first eight KeyboardModel items, a row of five category labels,
 * a two-column grid of further items and an ad slot. Each click first records what it wants,
 * either a button id in currentId or an image address in pendingUrl, and then calls
 * continueAction. loadData, posted onto flFeed, acts on what was recorded and then resets both
 * fields. The more_view button opens a one-image picker whose result is passed to
 * GifEditorActivity. Grid clicks first check MANAGE_EXTERNAL_STORAGE and, if it is missing, ask
 * through a dialog.
 */
package weltevex.themedh.desktop.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.select.mediaplug.MediaEntity;
import com.select.mediaplug.PickerMediaContract;
import com.select.mediaplug.PickerParams;

import lib.permission.check.PermissionUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import weltevex.themedh.desktop.R;
import weltevex.themedh.desktop.ad.AdFragment;
import weltevex.themedh.desktop.adapter.CheckAdapter;
import weltevex.themedh.desktop.adapter.TypeChildAdapter;
import weltevex.themedh.desktop.adapter.TypeHorAdapter;
import weltevex.themedh.desktop.model.GifPicModel;
import weltevex.themedh.desktop.model.KeyboardModel;
import weltevex.themedh.desktop.space.GridSpaceItemDecoration;
import weltevex.themedh.desktop.ui.second.GifEditorActivity;
import weltevex.themedh.desktop.ui.second.WorkActivity;
import weltevex.themedh.desktop.util.PermissionHelper;

public class TypeFragment extends AdFragment {

    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.check_list)
    RecyclerView checkList;
    @BindView(R.id.rv)
    RecyclerView rv;
    private TypeHorAdapter horAdapter;
    private TypeChildAdapter childAdapter;
    private CheckAdapter checkAdapter;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    /**
     * -1 means no button is pending. loadData checks this before pendingUrl, so a pending button
     * click takes priority over a pending preview.
     */
    private int currentId = -1;
    private int currentChecked = 0;

    /**
     * Holds an image address from either list. It is previewed only when currentId is -1 and is
     * cleared after every loadData run.
     */
    private String pendingUrl;
    private ActivityResultLauncher<PickerParams> imageLauncher;
    private String[] mBottomArray = new String[]{"动漫", "游戏", "极简", "个性", "可爱"};


    /**
     * Both buttons share this handler. The stored id picks the branch in loadData.
     */
    @OnClick({R.id.back_view, R.id.more_view})
    public void onClick(View view) {
        currentId = view.getId();
        continueAction();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_type;
    }

    @Override
    protected void initViews() {

        rv1.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        // The strip gets items 0–7 and the grid gets items from index 8 on, so the two never
        // overlap. getData must hold at least eight items, or subList throws
        // IndexOutOfBoundsException.
        horAdapter = new TypeHorAdapter(KeyboardModel.getData().subList(0, 8));
        rv1.setAdapter(horAdapter);
        horAdapter.setOnItemClickListener((adapter, view, position) -> onHorItemClick(adapter, view, position));
        checkList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        checkAdapter = new CheckAdapter(Arrays.asList(mBottomArray));
        checkList.setAdapter(checkAdapter);
        checkAdapter.setOnItemClickListener((adapter, view, position) -> onCheckItemClick(adapter, view, position));
        rv.setLayoutManager(new GridLayoutManager(context, 2));
        // Both spacings are converted from dp to pixels for the screen density, with the same
        // column count of 2 as the layout manager.
        rv.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(context, 10), QMUIDisplayHelper.dp2px(context, 15)));
        childAdapter = new TypeChildAdapter(KeyboardModel.getData().subList(8, KeyboardModel.getData().size()));
        rv.setAdapter(childAdapter);
        childAdapter.setOnItemClickListener((adapter, view, position) -> onChildItemClick(adapter, view, position));
        //加载广告
        loadAd(flFeed);
    }

    @Override
    protected void loadData() {
        // Runs on the UI thread once flFeed's message queue gets to it.
        flFeed.post(() -> {
            if (currentId != -1) {
                switch (currentId) {
                    case R.id.more_view:
                        PickerParams params = new PickerParams();
                        // Asks the picker for images only, with at most one pick.
                        params.setImageOnly();
                        params.setMaxCount(1);
                        imageLauncher.launch(params);
                        break;
                    case R.id.back_view:
                        Intent intent = new Intent(context, WorkActivity.class);
                        startActivity(intent);
                        break;
                }
            } else {
                // Skips the preview when the address is null or empty.
                if (!TextUtils.isEmpty(pendingUrl)) {
                    ImagePreview.getInstance().setContext(requireContext())
                            .setImage(pendingUrl)
                            .setShowIndicator(true)
                            .setShowDownButton(true)
                            .start();
                }
            }
            // Resetting after either branch means a later loadData with no new click does nothing.
            pendingUrl = null;
            currentId = -1;
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Registered in onAttach because the Activity Result API needs registration before the
        // fragment is created. The callback runs when the picker returns.
        imageLauncher = registerForActivityResult(new PickerMediaContract<>(), result -> {
            if (result.isSuccess()) {
                List<MediaEntity> pathSet = result.getItems();
                ArrayList<GifPicModel> mPaths = new ArrayList<>();
                for (MediaEntity entity : pathSet) {
                    File file = new File(entity.getPath());
                    // Picked paths whose file no longer exists are dropped. Each kept path is
                    // stamped with the current time in milliseconds.
                    if (file.exists()) {
                        GifPicModel model = new GifPicModel(entity.getPath(), System.currentTimeMillis());
                        mPaths.add(model);
                    }
                }
                //跳转
                GifEditorActivity.Companion.start(this.context, mPaths, 1);
            }
        });
    }

    private void onHorItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
        pendingUrl = horAdapter.getItem(position);
        continueAction();
    }


    /**
     * 切换radio的显示和开关等状态 并且加载子界面数据
     *
     * @param adapter      adapter
     * @param view         view
     * @param position     position
     */
    private void onCheckItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Marks the label as selected, then swaps the grid contents for that category.
        checkAdapter.setCheckedPosition(position);
        currentChecked = position;
        loadChildData(position);

    }

    /**
     * 根据position加载子list
     *
     * @param position position
     */
    private void loadChildData(int position) {
        // Position 0 restores the initial list from item 8 on, and positions 1 to 4 load getData2
        // to getData5. For example, tapping the third label (position 2) shows getData3. Any other
        // position leaves the grid unchanged.
        switch (position) {
            case 0:
                childAdapter.setList((KeyboardModel.getData().subList(8, KeyboardModel.getData().size())));
                break;
            case 1:
                childAdapter.setList((KeyboardModel.getData2()));
                break;
            case 2:
                childAdapter.setList((KeyboardModel.getData3()));
                break;
            case 3:
                childAdapter.setList((KeyboardModel.getData4()));
                break;
            case 4:
                childAdapter.setList((KeyboardModel.getData5()));
                break;

        }
    }


    private void onChildItemClick(BaseQuickAdapter adapter, View view, int position) {
        pendingUrl = childAdapter.getItem(position);
        // With the permission already granted, the action goes ahead at once. Otherwise a dialog
        // explains the need, and only the confirm button requests the permission.
        if (PermissionUtils.isGranted(activity,
                Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            continueAction();
        } else {
            QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(context);
            builder.setTitle("使用该功能需要以下权限：");
            builder.setMessage("存储权限/照片权限说明:" + "用于在保存壁纸场景中读取和写入相册和文件内容");
            builder.addAction("否", (dialog, i) -> dialog.dismiss());
            builder.addAction("是", (dialog, i) -> {
                //开启存储权限
                onPermissionDialogConfirm(dialog, i);
            });
            builder.show();
        }
    }

    private void onPermissionDialogConfirm(QMUIDialog dialog, int i) {
        // onPermissionGranted is passed as the callback. The dialog is dismissed right after the
        // request starts.
        PermissionHelper.request(activity, () -> onPermissionGranted(), Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        dialog.dismiss();
    }

    private void onPermissionGranted() {
        continueAction();
    }


}
