/*
 * Shows search results for the keyword in the "title" extra; the "type" extra picks both where the
 * results come from and what a tap opens. For type 0, results come from DataProvider.getDetailList
 * and a tap opens ImageDetailsActivity with every result's content string. For type 1, results
 * come from getTikTokList and a tap opens TikTok2Activity with the keyword. As in ImageActivity,
 * initData posts loadList, and the adapter is filled 500 ms later.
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

public class SearchActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.rv1)
    RecyclerView rv1;

    private ImageAdapter searchAdapter;
    private int type;
    private List<DataModel> list = new ArrayList<>();
    /**
     * Filled in the same order as list, so a grid position is also the index of that item's string
     * in content.
     */
    private List<String> content = new ArrayList<>();
    private String title;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image;
    }

    @Override
    protected void initView() {
        topBar.addLeftBackImageButton().setOnClickListener(this::back);
        rv1.setLayoutManager(new GridLayoutManager(mContext, 3));
        rv1.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(mContext, 10), QMUIDisplayHelper.dp2px(mContext, 10)));
        title = getIntent().getStringExtra("title");
        // Defaults to -1; no case in loadList or clickItem matches it, so list stays empty, the
        // empty view shows and taps do nothing.
        type = getIntent().getIntExtra("type", -1);
        topBar.setTitle(title + "搜索结果");

        searchAdapter = new ImageAdapter();
        rv1.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener(this::clickItem);
        searchAdapter.setEmptyView(R.layout.empty_view);
        initData();
    }

    private void clickItem(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        switch (type) {
            case 0:
                // Passes a new ArrayList built from content, so the detail screen gets its own
                // list object.
                ImageDetailsActivity.Companion.start(mActivity, position, new ArrayList<>(content));
                break;
            case 1:
                TikTok2Activity.start(mActivity, position, 1, title);
                break;
        }
    }

    private void back(View view) {
        finish();
    }

    private void loadList() {
        switch (type) {
            case 0:

                list = DataProvider.getDetailList(title);
                break;

            case 1:

                list = DataProvider.getTikTokList(title);
                break;
        }
        // content is only appended to and never cleared; it stays aligned with list because
        // loadList runs once per initView.
        for (DataModel model : list) {
            content.add(model.getContent());
        }

        // Fills the grid 500 ms after loading; until then, or when nothing was found, the empty
        // view is shown.
        topBar.postDelayed(() -> {
            searchAdapter.setList(list);
        }, 500);
    }

    private void initData() {
        topBar.post(this::loadList);
    }

    /**
     * Both extras must be set: title is the search keyword, and type selects the data source and
     * the screen that a tap opens.
     */
    public static void start(Context context, String title, int type) {
        Intent starter = new Intent(context, SearchActivity.class);
        starter.putExtra("title", title);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }
}
