package weltevex.themedh.desktop.ad;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import weltevex.themedh.desktop.base.BaseActivity;

/**
 * Base of the screens that may carry ads: initViews runs initView, and banners go into the
 * containers given. Also holds the interstitial timing that SplashActivity resets on each launch.
 */
public abstract class AdActivity extends BaseActivity {
    /** Least time between two interstitials, in ms. */
    public static long adDelayMillis;
    /** When the last interstitial showed (or the clock started), in ms. */
    public static long lastShowTime;
    /** When the last interstitial was asked for, in ms. */
    public static long lastLoadTime;
    /** True until the first interstitial chance after launch, which starts the clock instead. */
    public static boolean firstLaunch = true;

    protected Activity mActivity = this;
    protected Context mContext = this;

    @Override
    protected void initViews() {
        initView();
    }

    protected void initView() {
    }

    protected void loadBanner(FrameLayout container) {
        AdManager2.loadExpressAd(this, container, null, AdConfig.bannerCodeId, true);
    }

    /**
     * Like loadBanner, and adRoot, the banner's surround, shows only while an ad is in it.
     */
    protected void showBanner(FrameLayout container, View adRoot) {
        AdManager2.loadExpressAd(this, container, adRoot, AdConfig.bannerCodeId, true);
    }

    /**
     * A short tip over the screen, gone after a second.
     */
    public void showTips(View view, String text) {
        showFailTip(view, text);
    }
}
