/*
 * Lists the album folders stored through LitePal in a 3-column grid under a feed ad. A tap on a
 * folder or on the add button only records what to do and calls showAd. onAdFinished then posts
 * handlePendingAction, which acts on that record once and clears it. A long press offers to delete
 * the folder, and onResume reloads the list each time the fragment returns.
 */
package weltevex.themedh.desktop.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

import weltevex.themedh.desktop.R;
import weltevex.themedh.desktop.ad.AdFragment;
import weltevex.themedh.desktop.adapter.AlbumAdapter;
import weltevex.themedh.desktop.model.FolderModel;
import weltevex.themedh.desktop.space.GridSpaceItemDecoration;
import weltevex.themedh.desktop.ui.second.AlbumPhotoActivity;
import weltevex.themedh.desktop.view.DialogAdd;

@SuppressLint("all")
public class AlbumFragment extends AdFragment {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.qib_add)
    QMUIAlphaImageButton qibAdd;
    private AlbumAdapter albumAdapter;
    private List<FolderModel> folders = new ArrayList<>();

    /**
     * selectedFolder and pendingAction hold the choice made before showAd until
     * handlePendingAction consumes it; pendingAction is -1 for none and 1 for adding a folder.
     */
    private FolderModel selectedFolder;
    private int pendingAction = -1;
    private Intent photoIntent;

    private void loadFolders() {
        // Newest folders come first because rows are ordered by id descending.
        folders = LitePal.order("id desc").find(FolderModel.class);
        albumAdapter.setList(folders);
    }

    /**
     * Long-press handler. It returns true, so the press does not also open the album; the deletion
     * runs later from the dialog's delete button.
     */
    private boolean showDeleteDialog(BaseQuickAdapter adapter, View view, int position) {
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(getActivity());
        builder.setTitle("提示信息：");
        builder.setMessage("删除后，本相册下的数据会清空，确定要删除本相册吗？");
        builder.addAction("取消", (dialog, index) -> dialog.dismiss());
        builder.addAction(0, "删除", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
            @Override
            public void onClick(QMUIDialog dialog, int index) {
                //删除文件夹
                FolderModel model = albumAdapter.getItem(position);
                // The row is deleted by id, then the same object is removed from the adapter so
                // the grid updates without a reload.
                LitePal.delete(FolderModel.class, model.getId());
                albumAdapter.remove(model);
                Toast.makeText(getActivity(), "删除成功", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        });
        builder.show();


        return true;
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The folder opens only after the ad, from handlePendingAction.
        selectedFolder = albumAdapter.getItem(position);
        showAd();
    }

    private void onAddClick(View view) {
        pendingAction = 1;
        showAd();
    }

    private void handlePendingAction() {
        // A pending add wins over a selected folder. Both are cleared afterwards, so a later
        // onAdFinished with nothing new recorded does nothing.
        if (pendingAction != -1) {
            DialogAdd dialog = new DialogAdd(activity);
            dialog.setOnAddListener(new DialogAdd.OnAddListener() {
                @Override
                public void onAdd(String name) {
                    FolderModel model = new FolderModel();
                    model.setFolderName(name);
                    // After the save, loadFolders reloads from the database, so the new folder
                    // appears first.
                    model.save();
                    loadFolders();
                }
            });
            dialog.show();
        } else if (selectedFolder != null) {
            photoIntent = new Intent(activity, AlbumPhotoActivity.class);
            // The folder name goes to AlbumPhotoActivity as the title extra.
            photoIntent.putExtra("title", selectedFolder.getFolderName());
            startActivity(photoIntent);
        }
        selectedFolder = null;
        pendingAction = -1;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_album;
    }

    @Override
    protected void initView() {
        loadFeedAd(flFeed);
        rv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // 20dp serves as both the top spacing and the horizontal total.
        rv.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(requireContext(), 20), QMUIDisplayHelper.dp2px(requireContext(), 20)));//配置间隔

        folders = LitePal.findAll(FolderModel.class);


        // The grid's contents are set by loadFolders, which onResume calls.
        albumAdapter = new AlbumAdapter();
        rv.setAdapter(albumAdapter);
        albumAdapter.setOnItemLongClickListener((adapter, view, position) -> showDeleteDialog(adapter, view, position));
        albumAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        qibAdd.setOnClickListener(view -> onAddClick(view));

        // The adapter shows this layout while the folder list is empty.
        albumAdapter.setEmptyView(R.layout.empty_album);

    }


    @Override
    protected void onAdFinished() {
        // Posting to the RecyclerView's queue runs the pending action on the main thread after the
        // current callback returns.
        rv.post(() -> handlePendingAction());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here picks up folders added or deleted while another screen was shown.
        loadFolders();
    }


}
