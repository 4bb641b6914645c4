/*
 * Main screen with four bottom tabs, paired by index with four fragments in a pager, plus an
 * optional banner ad. initViews builds the tabs first, then the pager, which links to those tabs
 * without replacing them, and last the banner. Tab i shows fragment i, so both lists must stay in
 * the same order.
 */
package weltevex.themedh.desktop;

import android.graphics.Typeface;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import weltevex.themedh.desktop.ad.AdActivity;
import weltevex.themedh.desktop.ad.AdConfig;
import weltevex.themedh.desktop.ad.AdManager;
import weltevex.themedh.desktop.base.BaseFragment;
import weltevex.themedh.desktop.mine.MineFragment;
import weltevex.themedh.desktop.ui.AlbumFragment;
import weltevex.themedh.desktop.ui.ImageFragment;
import weltevex.themedh.desktop.ui.WallpagerFragment;

public class MainActivity extends AdActivity {
  /**
   * Package-visible so MainActivity_ViewBinding can assign it from the layout.
   */
  @BindView(R.id.tabs)
  QMUITabSegment tabs;
  @BindView(R.id.pager)
  QMUIViewPager pager;
  @BindView(R.id.bannerView)
  FrameLayout bannerView;

  private ArrayList<BaseFragment> fragments;
  private HashMap<Integer, QMUITabBuilder> tabMaps = new HashMap<>();

  @Override
  protected int getLayoutId() {
    return R.layout.activity_main;
  }

  @Override
  protected void initViews() {
    overridePendingTransition(R.anim.main_enter, R.anim.main_exit);

    setupTabs();
    setupPager();
    setupBanner();
  }

  private void setupPager() {
    fragments = new ArrayList<BaseFragment>();
    fragments.add(new WallpagerFragment());
    fragments.add(new ImageFragment());
    fragments.add(new AlbumFragment());
    fragments.add(new MineFragment());

    pager.setAdapter(new FragmentsAdapter(getSupportFragmentManager(), fragments));
    // Swiping is off, so pages change only when a tab is selected.
    pager.setSwipeable(false);
    // false keeps the tabs added in setupTabs instead of building them from adapter titles, which
    // this adapter does not supply.
    tabs.setupWithViewPager(pager, false);
  }

  private void setupTabs() {
    // One builder serves all four tabs. Typeface, icon scale and text size are set once and carry
    // over to each build, while the drawables and text change per tab.
    QMUITabBuilder builder = tabs.tabBuilder();
    builder.setTypeface(null, Typeface.DEFAULT_BOLD);
    builder.setSelectedIconScale(1f);
    // 12sp for both the normal and selected states, so the label size does not change on
    // selection.
    builder.setTextSize(QMUIDisplayHelper.sp2px(this, 12), QMUIDisplayHelper.sp2px(this, 12));
    builder.setDynamicChangeIconColor(false);
    builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab_home));
    builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab_home_selected));
    builder.setText("首页");
    builder.setDynamicChangeIconColor(false);
    builder.skinChangeWithTintColor(false);
    com.qmuiteam.qmui.widget.tab.QMUITab tab1 = builder.build(this);

    builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab_channel));
    builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab_channel_selected));
    builder.setText("频道");
    builder.setDynamicChangeIconColor(false);
    builder.skinChangeWithTintColor(false);
    com.qmuiteam.qmui.widget.tab.QMUITab tab2 = builder.build(this);

    builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab_album));
    builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab_album_selected));
    builder.setText("相册");
    builder.setDynamicChangeIconColor(false);
    builder.skinChangeWithTintColor(false);
    com.qmuiteam.qmui.widget.tab.QMUITab tab3 = builder.build(this);

    builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab_mine));
    builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab_mine_selected));
    builder.setText("我的");
    builder.setDynamicChangeIconColor(false);
    builder.skinChangeWithTintColor(false);
    com.qmuiteam.qmui.widget.tab.QMUITab tab4 = builder.build(this);

    // Added in index order 0 to 3 to match setupPager: the first tab shows WallpagerFragment, the
    // second ImageFragment, the third AlbumFragment and the fourth MineFragment.
    tabs.addTab(tab1);
    tabs.addTab(tab2);
    tabs.addTab(tab3);
    tabs.addTab(tab4);
    // Refreshes the segment so the added tabs are drawn.
    tabs.notifyDataChanged();
  }

  private void setupBanner() {
    // With ads disabled the banner container stays empty.
    if (AdConfig.adsDisabled) return;
    // In mode 2 the AdManager singleton is bound to this activity and disabled before the banner
    // loads.
    if (AdConfig.adMode == 2) {
      AdManager adManager = AdManager.getInstance();
      adManager.setActivity(this);
      adManager.setEnabled(false);
    }
    loadBanner(bannerView);
  }

  /**
   * Serves the same fragment instances held in the list; getItem returns the entry at the page
   * index.
   */
  private class FragmentsAdapter extends FragmentPagerAdapter {

    private List<BaseFragment> fragments;

    public FragmentsAdapter(@NonNull FragmentManager fm,List<BaseFragment> fragments) {
      super(fm);
      this.fragments = fragments;
    }

    @Override public int getCount() {
      return fragments.size();
    }

    @NonNull
    @Override public Fragment getItem(int position) {
      return fragments.get(position);
    }
  }
}
