package weltevex.themedh.desktop.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import weltevex.themedh.desktop.R;
import weltevex.themedh.desktop.ad.AdFragment;
import weltevex.themedh.desktop.adapter.CheckAdapter;
import weltevex.themedh.desktop.adapter.DrawChildAdapter;
import weltevex.themedh.desktop.model.DataModel;
import weltevex.themedh.desktop.space.GridSpaceItemDecoration;
import weltevex.themedh.desktop.ui.second.ImageDetailsActivity;
import weltevex.themedh.desktop.ui.second.SearchActivity;
import weltevex.themedh.desktop.util.DataProvider;

/**
 * Wallpaper grid with two tabs and a search box. Like TypeFragment, clicks store a pending value
 * that loadData consumes and resets.
 */
public class WallpagerFragment extends AdFragment {
    @BindView(R.id.qib_search)
    QMUIAlphaImageButton qibSearch;
    @BindView(R.id.check_list)
    RecyclerView checkList;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    /**
     * null means no search is pending. An empty string never gets here because onSearchClick
     * rejects it.
     */
    private String pendingKeyword;
    private DrawChildAdapter drawAdapter;
    private CheckAdapter checkAdapter;
    private List<DataModel> mDatas;
    private String checkedTab = "精选";
    /**
     * -1 means no image is pending. In loadData it takes precedence over pendingKeyword.
     */
    private int pendingPosition = -1;
    /**
     * Holds each DataModel's content, in the same order as mDatas, so a grid position indexes
     * straight into it.
     */
    private List<String> mList = new ArrayList<>();
    private String[] mBottomArray = new String[]{"精选", "热门"};

    private void onSearchClick(View view) {
        pendingKeyword = search.getText().toString();
        QMUIKeyboardHelper.hideKeyboard(search);
        // Only an empty string is rejected. Whitespace-only input still starts a search.
        if (TextUtils.isEmpty(pendingKeyword)) {
            showToast("未输入关键词");
        } else {
            continueAction();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_wallpager;
    }

    @Override
    protected void initViews() {
        qibSearch.setOnClickListener(view -> onSearchClick(view));
        checkList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        checkAdapter = new CheckAdapter(Arrays.asList(mBottomArray));
        checkList.setAdapter(checkAdapter);
        checkAdapter.setOnItemClickListener((adapter, view, position) -> onCheckItemClick(adapter, view, position));
        rv.setLayoutManager(new GridLayoutManager(context, 3));
        // The span count of 3 must match the GridLayoutManager above.
        rv.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(context, 10), QMUIDisplayHelper.dp2px(context, 10)));
        drawAdapter = new DrawChildAdapter();
        rv.setAdapter(drawAdapter);
        drawAdapter.setOnItemClickListener((adapter, view, position) -> onDrawItemClick(adapter, view, position));
        loadTabAsync(checkedTab);
        //加载广告
        loadAd(flFeed);
    }

    @Override
    protected void loadData() {
        flFeed.post(() -> {
            if (pendingPosition != -1) {
                // Copied so the details screen gets a snapshot that a later tab switch, which
                // clears mList, cannot change.
                ArrayList<String> list;
                synchronized (this) {
                    list = new ArrayList<>(mList);
                }
                ImageDetailsActivity.Companion.start(context, pendingPosition, list);
            } else {
                if (pendingKeyword != null) {
                    SearchActivity.start(context, pendingKeyword, 0);
                }
            }
            pendingKeyword = null;
            pendingPosition = -1;
        });
    }

    /**
     * 切换radio
     *
     * @param adapter      adapter
     * @param view         view
     * @param position     position
     */
    private void onCheckItemClick(BaseQuickAdapter adapter, View view, int position) {
        checkAdapter.setCheckedPosition(position);
        checkedTab = checkAdapter.getItem(position);
        loadTabAsync(checkedTab);
    }

    /**
     * Load tab data.
     *
     * @param data the data
     */
    private void loadTabAsync(String data) {
        // Each call starts its own thread. When tabs are switched quickly, loadTabData drops a load
        // whose tab is no longer the checked one.
        new Thread(() -> loadTabData(data)).start();
    }

    private void refreshDrawAdapter() {
        drawAdapter.setList(mDatas);
    }


    /**
     * Runs off the UI thread. The ranges 300–390 and 400–490 give 90 items each, so DataProvider
     * must supply at least 490 models. Any label other than 精选 falls back to the 热门 range.
     * Synchronized, so loads of quickly switched tabs and the copy in loadData take turns on mList,
     * and a load that runs after a newer tab was checked leaves the newer tab's list in place.
     */
    private synchronized void loadTabData(String data) {
        if (!data.equals(checkedTab)) {
            return;
        }
        mList.clear();
        switch (data) {
            case "精选":
                mDatas = DataProvider.getDataModels().subList(300, 390);
                break;
            case "热门":
            default:
                mDatas = DataProvider.getDataModels().subList(400, 490);
                break;
        }
        for (DataModel mData : mDatas) {
            mList.add(mData.getContent());
        }
        // The adapter must be touched on the UI thread, so the refresh is posted back there.
        activity.runOnUiThread(this::refreshDrawAdapter);
    }

    /**
     * 进入原图
     *
     * @param adapter      adapter
     * @param view         view
     * @param position     position
     */
    private void onDrawItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position is later used as an index into mList for the details screen.
        pendingPosition = position;
        continueAction();
    }

}
