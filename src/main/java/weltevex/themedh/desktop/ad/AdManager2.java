/*
 * Starts the ad SDK and decides whether ads may load. init sends the stored personalisation choice
 * to the SDK and records whether start-up succeeded. adsOn combines that result with AdConfig's
 * two switches. loadExpressAd resets the container and surround, then, only while adsOn holds,
 * asks for a banner or feed ad sized to the screen width and puts the first ad returned into the
 * container. The personalisation choice lives in private SharedPreferences and is passed to the
 * SDK at init and again on every change.
 */
package weltevex.themedh.desktop.ad;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import weltevex.themedh.desktop.App;

/**
 * The ad SDK's setup, and the personalised-recommendation choice (on unless the user turned it
 * off), which is kept across launches and handed to the SDK.
 */
public class AdManager2 {
    private static final String PREFS = "ad_settings";
    private static final String KEY_PERSONALIZED = "personalized";
    /**
     * False until the SDK's success callback runs, so adsOn stays false and ad requests are
     * skipped until start-up has finished.
     */
    private static boolean initSuccess;

    public static void init(TTAdSdk.Callback callback) {
        // Set before init so the SDK starts with the stored choice rather than its own default.
        TTAdSdk.setPersonalized(isPersonalizedEnabled());
        TTAdConfig config = new TTAdConfig.Builder()
                .appId(AdConfig.getAppId())
                .appName(AdConfig.appName)
                .build();
        TTAdSdk.init(App.getInstance(), config, new TTAdSdk.Callback() {
            @Override
            public void success() {
                // The flag is set before the caller's callback, so code run from that callback
                // already sees adsOn reflect the result.
                initSuccess = true;
                callback.success();
            }

            @Override
            public void fail(int code, String message) {
                // A failed start clears the flag, so any later ad request returns early.
                initSuccess = false;
                callback.fail(code, message);
            }
        });
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }

    private static SharedPreferences prefs() {
        return App.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static boolean isPersonalizedEnabled() {
        // Falls back to true when the key was never written, so personalisation is on until the
        // user turns it off.
        return prefs().getBoolean(KEY_PERSONALIZED, true);
    }

    public static void setPersonalizedEnabled(boolean enabled) {
        // apply writes in the background, and the SDK is told at once, so the change works in this
        // run too.
        prefs().edit().putBoolean(KEY_PERSONALIZED, enabled).apply();
        TTAdSdk.setPersonalized(enabled);
    }

    /**
     * Ads are on when neither switch closes them and the SDK has initialised.
     */
    static boolean adsOn() {
        return !AdConfig.closeAd && !AdConfig.adsDisabled && initSuccess;
    }

    /**
     * Puts a banner or feed ad into the container. The container stays empty, and adRoot (when
     * given) hidden, while ads are off or no ad fills.
     */
    static void loadExpressAd(Context context, FrameLayout container, View adRoot, String codeId, boolean banner) {
        // Clearing first means a reload never leaves the old ad up, and a request that errors or
        // comes back empty leaves the container empty.
        container.removeAllViews();
        if (adRoot != null) {
            adRoot.setVisibility(View.GONE);
        }
        if (!adsOn()) {
            return;
        }
        AdSlot slot = new AdSlot.Builder().setCodeId(codeId)
                // Full width; height 0 lets the ad pick its own.
                .setExpressViewAcceptedSize(AdScreenUtils.getScreenWidthDp(context), 0)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();
        TTAdNative.NativeExpressAdListener listener = new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty result changes nothing; the container stays cleared and adRoot hidden.
                if (ads == null || ads.isEmpty()) {
                    return;
                }
                // Cleared again, so the container holds only the ad just loaded.
                container.removeAllViews();
                container.addView(ads.get(0).getExpressAdView());
                if (adRoot != null) {
                    adRoot.setVisibility(View.VISIBLE);
                }
            }
        };
        TTAdNative adNative = getAdManager().createAdNative(context);
        // One slot and one listener serve both kinds; only the request method differs.
        if (banner) {
            adNative.loadBannerExpressAd(slot, listener);
        } else {
            adNative.loadNativeExpressAd(slot, listener);
        }
    }
}
