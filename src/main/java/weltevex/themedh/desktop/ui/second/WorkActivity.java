/*
 * Lists every saved MyModel record, newest first by id, in a two-column grid and opens a
 * full-screen preview of the tapped record's image with downloading allowed. Records are loaded
 * once in initView and never reloaded, so rows saved while this screen is open appear only after
 * it is created again.
 */
package weltevex.themedh.desktop.ui.second;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

import org.litepal.LitePal;

import weltevex.themedh.desktop.R;
import weltevex.themedh.desktop.ad.AdActivity;
import weltevex.themedh.desktop.adapter.WorkAdapter;
import weltevex.themedh.desktop.model.MyModel;
import weltevex.themedh.desktop.space.GridSpaceItemDecoration;

public class WorkActivity extends AdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.rv1)
    RecyclerView rv1;
    private WorkAdapter workAdapter;
    @BindView(R.id.banner_view)
    FrameLayout bannerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_work;
    }

    @Override
    protected void initView() {
        topBar.setTitle("我的键盘皮肤");
        topBar.addLeftBackImageButton().setOnClickListener(this::back);

        rv1.setLayoutManager(new GridLayoutManager(mContext, 2));
        rv1.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(mContext, 20), QMUIDisplayHelper.dp2px(mContext, 19)));
        // Ordering by "id desc" puts the record with the highest id in the first cell.
        List<MyModel> list = LitePal.order("id desc").find(MyModel.class);
        workAdapter = new WorkAdapter();
        rv1.setAdapter(workAdapter);
        workAdapter.setList(list);
        workAdapter.setOnItemClickListener(this::clickItem);
        workAdapter.setEmptyView(R.layout.empty_view);
    }

    /**
     * Uses the item's getImg value as the only image in the preview.
     */
    private void clickItem(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        ImagePreview.getInstance().setContext(mContext)
                .setImage(workAdapter.getItem(position).getImg())
                .setShowIndicator(true)
                .setShowDownButton(true)
                .start();
    }

    private void back(View view) {
        finish();
    }
}
