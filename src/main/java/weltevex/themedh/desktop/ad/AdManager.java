package weltevex.themedh.desktop.ad;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import java.lang.ref.WeakReference;

/**
 * Interstitials: the screen they show over and whether they show at all.
 */
public class AdManager {
    private static final AdManager instance = new AdManager();
    private WeakReference<Activity> activity = new WeakReference<>(null);
    private boolean enabled = true;

    public static AdManager getInstance() {
        return instance;
    }

    public void setActivity(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Shows an interstitial over host (or, without one, the activity set here) and runs then once
     * it closes. Then runs at once when ads are off, interstitials are disabled, the timing does not
     * allow one or none fills. The first call after launch shows none but starts the clock for
     * AdActivity.adDelayMillis.
     */
    void showInterstitial(Activity host, Runnable then) {
        Activity owner = host != null ? host : activity.get();
        long now = System.currentTimeMillis();
        if (!enabled || owner == null || !AdManager2.adsOn()) {
            then.run();
            return;
        }
        if (AdActivity.firstLaunch) {
            AdActivity.firstLaunch = false;
            AdActivity.lastShowTime = now;
            then.run();
            return;
        }
        if (now - AdActivity.lastShowTime < AdActivity.adDelayMillis) {
            then.run();
            return;
        }
        AdActivity.lastLoadTime = now;
        AdSlot slot = new AdSlot.Builder().setCodeId(AdConfig.interstitialCodeId)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();
        AdManager2.getAdManager().createAdNative(owner).loadFullScreenVideoAd(slot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                then.run();
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                AdActivity.lastShowTime = System.currentTimeMillis();
                ad.setFullScreenVideoAdInteractionListener(then::run);
                ad.showFullScreenVideoAd(owner);
            }
        });
    }
}
