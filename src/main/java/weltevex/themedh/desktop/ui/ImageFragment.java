/*
 * Shows a 5-column row of category icons, a search field and a 3-column image grid under a feed
 * ad. The image list comes from DataProvider for a fixed category string and reaches the adapter
 * in two deferred steps. Icon taps, image taps and searches only record a target and call showAd.
 * openPending, posted from onAdFinished, opens the matching screen and clears every target.
 */
package weltevex.themedh.desktop.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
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
import weltevex.themedh.desktop.adapter.FunAdapter;
import weltevex.themedh.desktop.adapter.ImageDAdapter;
import weltevex.themedh.desktop.model.DataModel;
import weltevex.themedh.desktop.space.GridSpaceItemDecoration;
import weltevex.themedh.desktop.ui.second.ImageActivity;
import weltevex.themedh.desktop.ui.second.SearchActivity;
import weltevex.themedh.desktop.util.DataProvider;
import weltevex.themedh.desktop.view.toktik.TikTok2Activity;

public class ImageFragment extends AdFragment {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.fun_list)
    RecyclerView funList;
    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.qib_search)
    QMUIAlphaImageButton qibSearch;
    private ImageDAdapter imageAdapter;
    private List<DataModel> imageList = new ArrayList<>();
    private FunAdapter funAdapter;

    /**
     * imageIndex, videoIndex and searchKeyword hold the pending target; -1 or null means none.
     */
    private int imageIndex = -1;
    private int videoIndex = -1;
    private String searchKeyword;

    /**
     * Ten icon ids. The position of a tap in this list becomes the index passed to ImageActivity.
     */
    private Integer[] funIcons = {
            R.mipmap.class_,
            R.mipmap.class_1,
            R.mipmap.class_2,
            R.mipmap.class_3,
            R.mipmap.class_4,
            R.mipmap.class_5,
            R.mipmap.class_6,
            R.mipmap.class_7,
            R.mipmap.class_8,
            R.mipmap.class_9
    };

    private void scheduleLoad() {
        // Posting runs the fetch after initView has returned.
        flFeed.post(() -> fetchImages());
    }

    private void openPending() {
        // Priority is icon, then image, then search.
        if (imageIndex != -1) {
            ImageActivity.start(activity, imageIndex);
        } else if (videoIndex != -1) {
            // Passes the tapped image's position, 1 and the same category string that fetchImages
            // loads.
            TikTok2Activity.start(activity, videoIndex, 1, "风景");
        } else if (searchKeyword != null) {
            SearchActivity.start(activity, searchKeyword, 1);
        }

        videoIndex = -1;
        searchKeyword = null;
        imageIndex = -1;
    }

    private void onSearchClick(View view) {
        searchKeyword = search.getText().toString();
        // An empty keyword only shows a toast and skips the ad; the keyboard is hidden in both
        // cases.
        if (TextUtils.isEmpty(searchKeyword)) {
            showToast("未输入关键词");
        } else {
            showAd();
        }
        QMUIKeyboardHelper.hideKeyboard(search);

    }

    private void onFunClick(BaseQuickAdapter adapter, View view, int position) {
        imageIndex = position;
        showAd();
    }

    private void onImageClick(BaseQuickAdapter adapter, View view, int position) {
        // Image taps open TikTok2Activity at that position rather than ImageActivity.
        videoIndex = position;
        showAd();
    }

    private void refreshImageList() {
        imageAdapter.setList(imageList);
    }

    private void fetchImages() {
        imageList = DataProvider.getDataList("风景");
        // The fetched list is handed to the adapter 500 ms later through refreshImageList.
        flFeed.postDelayed(() -> refreshImageList(), 500);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_drawing;
    }

    @Override
    protected void initView() {
        loadFeedAd(flFeed);
        qibSearch.setOnClickListener(view -> onSearchClick(view));
        funList.setLayoutManager(new GridLayoutManager(getContext(), 5));

        // 10dp serves as both the top spacing and the horizontal total for the icon row.
        funList.addItemDecoration(new GridSpaceItemDecoration(5, QMUIDisplayHelper.dp2px(getContext(), 10), QMUIDisplayHelper.dp2px(getContext(), 10)));//配置间隔
        funAdapter = new FunAdapter(Arrays.asList(funIcons));
        funList.setAdapter(funAdapter);
        funAdapter.setOnItemClickListener((adapter, view, position) -> onFunClick(adapter, view, position));
        //配置image列表
        rv.setLayoutManager(new GridLayoutManager(activity, 3));
        // Top spacing is 10dp and the horizontal total is 15dp; a total of 15 over 3 columns
        // splits as left/right 0/10, 5/5 and 10/0.
        rv.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(activity, 10), QMUIDisplayHelper.dp2px(activity, 15)));//配置间隔
        imageAdapter = new ImageDAdapter();
        rv.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener((adapter, view, position) -> onImageClick(adapter, view, position));

        scheduleLoad();
    }

    @Override
    protected void onAdFinished() {
        // Posting runs openPending after the current callback returns.
        flFeed.post(() -> openPending());
    }
}
