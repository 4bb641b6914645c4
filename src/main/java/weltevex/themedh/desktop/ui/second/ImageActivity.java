/*
 * Shows one image category in a three-column grid and opens TikTok2Activity at the tapped position
 * with that category's name. The "type" extra, which defaults to 0, picks the name in loadList;
 * that name becomes both the toolbar title and the key passed to DataProvider.getTikTokList.
 * Loading is deferred twice: initData posts loadList to the top bar's message queue, and loadList
 * posts the adapter update 500 ms later.
 */
package weltevex.themedh.desktop.ui.second;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

import weltevex.themedh.desktop.R;
import weltevex.themedh.desktop.ad.AdActivity;
import weltevex.themedh.desktop.adapter.ImageAdapter;
import weltevex.themedh.desktop.model.DataModel;
import weltevex.themedh.desktop.space.GridSpaceItemDecoration;
import weltevex.themedh.desktop.util.DataProvider;
import weltevex.themedh.desktop.view.toktik.TikTok2Activity;

public class ImageActivity extends AdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.rv1)
    RecyclerView rv1;
    private int type;
    private ImageAdapter imageAdapter;
    private String title;
    private List<DataModel> list = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image;
    }

    @Override
    protected void initView() {

        topBar.addLeftBackImageButton().setOnClickListener(this::back);
        rv1.setLayoutManager(new GridLayoutManager(mContext, 3));
        rv1.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(mContext, 10), QMUIDisplayHelper.dp2px(mContext, 10)));
        // A missing extra falls back to 0, so the first category is shown rather than nothing.
        type = getIntent().getIntExtra("type", 0);
        imageAdapter = new ImageAdapter();
        rv1.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(this::clickItem);
        initData();
    }

    private void clickItem(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Items only appear after loadList has set title, so for type 0 to 9 the category title
        // is always passed along with the position.
        TikTok2Activity.start(mActivity, position, 1, title);
    }

    private void back(View view) {
        finish();
    }

    private void initData() {
        // Posting makes loadList run on the main thread after initView has returned, not inside
        // it.
        topBar.post(this::loadList);
    }

    private void loadList() {
        // Maps type to a category name. A type outside 0 to 9 matches no case, so the toolbar
        // title is never set and title stays null when it is passed to getTikTokList.
        switch (type) {
            case 0:
                topBar.setTitle("汉服");
                title = "汉服";
                break;
            case 1:
                topBar.setTitle("星空");
                title = "星空";
                break;
            case 2:
                topBar.setTitle("高达");
                title = "高达";
                break;
            case 3:
                topBar.setTitle("插画");
                title = "插画";
                break;
            case 4:
                topBar.setTitle("风景");
                title = "风景";
                break;
            case 5:
                topBar.setTitle("漫画");
                title = "漫画";
                break;
            case 6:
                topBar.setTitle("萌宠");
                title = "萌宠";
                break;
            case 7:
                topBar.setTitle("赛车");
                title = "赛车";
                break;
            case 8:
                topBar.setTitle("油画");
                title = "油画";
                break;
            case 9:
                topBar.setTitle("建筑");
                title = "建筑";
                break;
        }
        // list is replaced here, so the empty ArrayList from the field initializer only lasts
        // until loadList runs.
        list = DataProvider.getTikTokList(title);
        // The lambda reads the list field when it runs, 500 ms later, so until then the grid stays
        // empty.
        topBar.postDelayed(() -> imageAdapter.setList(list), 500);

    }

    /**
     * Launches this screen with the category index that initView reads back as "type".
     */
    public static void start(Context context, int type) {
        Intent starter = new Intent(context, ImageActivity.class);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }
}
