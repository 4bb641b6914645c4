/*
 * Shows the pictures stored under one folder name, which arrives as the "title" extra, in a
 * three-column grid, lets the user pick up to 20 more images for that folder, and opens a preview
 * when one is tapped. Rows are PictureModel records that LitePal looks up by folderName. initData
 * re-runs that query and pushes the result to the adapter; it is called at the end of initView, on
 * every resume and after a successful pick. The picker result comes back through pickPhoto, which
 * initView registers before addPic can launch it.
 */
package weltevex.themedh.desktop.ui.second;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.select.mediaplug.PickerMediaBean;
import com.select.mediaplug.PickerMediaContract;
import com.select.mediaplug.PickerMediaParameter;
import com.select.mediaplug.PickerMediaResult;

import java.util.List;

import org.litepal.LitePal;

import weltevex.themedh.desktop.R;
import weltevex.themedh.desktop.ad.AdActivity;
import weltevex.themedh.desktop.adapter.PictureAdapter;
import weltevex.themedh.desktop.model.PictureModel;
import weltevex.themedh.desktop.space.GridSpaceItemDecoration;

public class AlbumPhotoActivity extends AdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.rv)
    RecyclerView rv;
    private String title;
    private List<PictureModel> list;
    private PictureAdapter adapter;
    private ActivityResultLauncher<PickerMediaParameter> pickPhoto;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_album_photo;
    }

    @Override
    protected void initView() {
        // title is used both as the toolbar text and as the folderName that every saved and
        // queried picture is matched on.
        title = getIntent().getStringExtra("title");
        topBar.setTitle(title);
        topBar.addRightTextButton("添加图片", R.id.topbar_right_button).setOnClickListener(this::addPic);
        topBar.addLeftBackImageButton().setOnClickListener(this::back);

        rv.setLayoutManager(new GridLayoutManager(mActivity, 3));
        rv.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(mActivity, 10), QMUIDisplayHelper.dp2px(mActivity, 10)));
        adapter = new PictureAdapter();
        rv.setAdapter(adapter);
        // list has not been queried yet at this point; the real rows reach the adapter through
        // initData at the end of initView.
        adapter.setList(list);

        topBar.addLeftBackImageButton().setOnClickListener(this::close);
        pickPhoto = registerForActivityResult(new PickerMediaContract(), this::callback);
        adapter.setOnItemClickListener(this::clickItem);
        // Shown whenever the folder query returns no rows.
        adapter.setEmptyView(R.layout.empty_view);
        initData();
    }

    /**
     * Reads the path from this activity's own adapter field rather than the callback's
     * wildcard-typed adapter, so getItem returns a PictureModel without a cast.
     */
    private void clickItem(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        ImagePreview.getInstance().setContext(mContext)
                .setImage(this.adapter.getItem(position).getPicPath())
                .setShowIndicator(true)
                .setShowDownButton(false)
                .start();
    }

    private void close(View view) {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-queries on each resume, so the grid picks up rows that changed while another screen
        // was on top.
        initData();
    }

    /**
     * On success, each picked item becomes one new PictureModel saved under the current folder;
     * for example, picking 3 images saves 3 rows, and the reload then shows them. A result that is
     * not a success saves nothing and leaves the grid as it was.
     */
    private void callback(PickerMediaResult data) {
        if (data.isSuccess()) {
            for (PickerMediaBean item : data.getList()) {
                PictureModel picture = new PictureModel();
                picture.setFolderName(title);
                picture.setPicPath(item.getPath());
                picture.save();
            }
            initData();
        }
    }

    private void addPic(View view) {
        PickerMediaParameter options = new PickerMediaParameter();
        options.init();
        // Caps a single pick at 20 items; a batch of that size produces 20 saved rows in callback.
        options.setMaxCount(20);
        options.setMode(1);
        pickPhoto.launch(options);
    }

    private void back(View view) {
        finish();
    }

    /**
     * Replaces list with every PictureModel whose folderName equals title, then hands that list to
     * the adapter.
     */
    private void initData() {
        list =
                LitePal.where("folderName=?", title).find(PictureModel.class);
        adapter.setList(list);
    }
}
