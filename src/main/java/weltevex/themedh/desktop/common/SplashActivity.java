/*
 * Launch gate that reads a remote ad config into static AdConfig and AdActivity state, then may
 * show a full-screen splash ad before opening MainActivity. initViews resets AdActivity's timing
 * state and calls either fetchAdConfig or initAdConfig. Both parse the reply into closeAd, adMode,
 * showSplash and adDelayMillis, retry on errors, and then call showMain. showMain waits 500 ms and
 * calls checkAndInitAd, which starts analytics and the ad SDK only when ads are not closed. A load
 * failure, a render failure or closing the ad each lead to goToMainActivity, which finishes this
 * screen.
 */
package weltevex.themedh.desktop.common;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.rxjava.rxlife.RxLife;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.rxjava3.observers.DisposableObserver;

import java.util.Map;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpFormParam;

import weltevex.themedh.desktop.MainActivity;
import weltevex.themedh.desktop.R;
import weltevex.themedh.desktop.ad.AdActivity;
import weltevex.themedh.desktop.ad.AdConfig;
import weltevex.themedh.desktop.ad.AdManager2;
import weltevex.themedh.desktop.ad.AdScreenUtils;
import weltevex.themedh.desktop.base.BaseActivity;
import weltevex.themedh.desktop.model.AdConfigModel;
import weltevex.themedh.desktop.model.ApiConfig;

public class SplashActivity extends BaseActivity {

    /**
     * Shared by both config requests. Each error raises it by one and retries while it is 2 or
     * less: the first error takes it from 1 to 2, the second from 2 to 3, and the third proceeds
     * with showMain, so three attempts are made in total.
     */
    private int retryCount = 1;

    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;

    private void goToMainActivity() {
        Log.d("广告TAG", "goToMainActivity-:");
        startActivity(new Intent(this, MainActivity.class));
        // Removes any splash ad views from the container before this activity finishes.
        if (this.mSplashContainer != null) {
            this.mSplashContainer.removeAllViews();
        }
        finish();
    }

    private void initAdConfig() {
        // Records an analytics event carrying the app id before the config is requested.
        MobclickAgent.onEvent(this, "hou_tai", "Appid" + AdConfig.getAppId());
        RxHttpFormParam post = RxHttp.postForm(ApiConfig.queryConfigByKey);
        post.add("key", AdConfig.getAppId());
        post.asClass(AdConfigModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new DisposableObserver<AdConfigModel>() {
                    @Override
                    public void onNext(AdConfigModel model) {
                        Log.i("广告TAG", "http--" + model.toString());
                        if (model.getCode() == AdConfigModel.SUCCESSCODE) {
                            Map<String, String> obj = model.getObj();
                            if (obj != null) {
                                // These two checks can only raise closeAd; neither one clears it,
                                // so a true value already in the static flag stays true.
                                if ("0".equals(obj.get("status")) && "1.6".equalsIgnoreCase(obj.get(getString(R.string.channel)))) {
                                    AdConfig.closeAd = true;
                                }
                                if (model.getCloseAd() == 1){
                                    AdConfig.closeAd = true;
                                }
                                // getVacation supplies the default mode, and an "adMode" value of
                                // "1" to "5" overrides it. Any other value, or a missing key,
                                // keeps the default; for example "3" gives 3 whatever the vacation
                                // value is.
                                AdConfig.adMode = model.getVacation();
                                String adMode = obj.get("adMode");
                                if ("1".equals(adMode)) {
                                    AdConfig.adMode = 1;
                                }else if ("2".equals(adMode)) {
                                    AdConfig.adMode = 2;
                                }else if ("3".equals(adMode)) {
                                    AdConfig.adMode = 3;
                                }else if ("4".equals(adMode)) {
                                    AdConfig.adMode = 4;
                                }else if ("5".equals(adMode)) {
                                    AdConfig.adMode = 5;
                                }
                                String adDelay = obj.get("adDelay");
                                if (!TextUtils.isEmpty(adDelay)) {
                                    try {
                                        // The config gives minutes, so "2" becomes 2 * 60 * 1000 =
                                        // 120000 ms. A non-numeric value is logged and the
                                        // previous delay is kept.
                                        AdActivity.adDelayMillis = Integer.parseInt(adDelay) * 60 * 1000;
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                                // && binds tighter than ||, so the splash is shown when the
                                // channel is disabled, or when "zol" is empty or missing and
                                // adMode is not 3. With "zol" empty, adMode 3 and the channel
                                // enabled, the splash is off.
                                if (TextUtils.isEmpty(obj.get("zol")) && AdConfig.adMode != 3 || !AdConfig.isChannelEnabled()) {
                                    AdConfig.showSplash = true;
                                } else {
                                    AdConfig.showSplash = false;
                                }
                            } else {
                                // When obj is null or the code is not a success, closeAd is
                                // assigned outright from the reply, so here it can also become
                                // false.
                                AdConfig.closeAd = model.getCloseAd() == 1;
                            }
                        } else {
                            AdConfig.closeAd = model.getCloseAd() == 1;
                        }
                        // Every reply continues to showMain, whatever its code.
                        showMain();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (retryCount > 2) {
                            showMain();
                        } else {
                            retryCount++;
                            // Retries with the same request.
                            initAdConfig();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void initUmengAnalytics() {
        // Analytics is only set up on the path where ads stay enabled, which is reached through
        // checkAndInitAd.
        UMConfigure.init(this, AdConfig.umengAppKey, getString(R.string.channel), 1, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        MobclickAgent.onEvent(this, "start_app");
    }

    private void checkAndInitAd() {
        if (!AdConfig.closeAd) {
            initUmengAnalytics();
            Log.i("广告TAG", "开始初始化");
            // The SDK callbacks may come from another thread, so navigation in them goes through
            // runOnUiThread.
            AdManager2.init(new TTAdSdk.Callback() {
                @Override
                public void success() {
                    Log.i("广告TAG", "初始化成功");
                    if (AdConfig.showSplash) {
                        loadSplashAd();
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                goToMainActivity();
                            }
                        });
                    }
                }

                @Override
                public void fail(int code, String message) {
                    Log.i("广告TAG", "初始化失败");
                    // A failed SDK start turns ads off for the rest of the process through the
                    // static flag.
                    AdConfig.closeAd = true;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            goToMainActivity();
                        }
                    });
                }
            });
        } else {
            goToMainActivity();
        }
    }

    private void loadSplashAd() {
        AdSlot adSlot;
        if (!AdManager2.isInitSuccess()) {
            return;
        }
        Log.i("广告TAG", "开始加载广告" + AdConfig.getSplashCodeId());
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
        int imgWidth = AdScreenUtils.getScreenWidth(this);
        int imgHeight = AdScreenUtils.getScreenHeight(this);
        float wDip = AdScreenUtils.getScreenWidthDp(this);
        // The express view size is in dp and the image size in px, both covering the whole screen.
        float h = AdScreenUtils.pxToDp(this, imgHeight);
        Log.d("广告TAG", "loadSplashAd--" + wDip + "--" + h + "--" + imgWidth + "--" + imgHeight);
        adSlot = new AdSlot.Builder().setCodeId(AdConfig.getSplashCodeId())
                .setExpressViewAcceptedSize(wDip, h)
                .setImageAcceptedSize(imgWidth, imgHeight)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();
        // The event records the slot id together with both requested sizes.
        MobclickAgent.onEvent(this, "start_load_splash", "广告位:" + AdConfig.getSplashCodeId() + "_模块渲染尺寸：" + wDip + "*" + h + "-Image尺寸" + imgWidth + "*" + imgHeight);
        // The trailing 5000 is the load timeout in milliseconds passed to the SDK.
        AdManager2.getAdManager().createAdNative(this).loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                if (csjSplashAd == null) {
                    return;
                }
                // The container only becomes visible once an ad has rendered, and the ad draws
                // itself into it.
                mSplashContainer.setVisibility(View.VISIBLE);
                csjSplashAd.showSplashView(mSplashContainer);
                csjSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                        MobclickAgent.onEvent(SplashActivity.this, "render_success");
                        Log.d("广告TAG", "onAdShow");
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                        MobclickAgent.onEvent(SplashActivity.this, "render_click");
                        Log.d("广告TAG", "onAdClicked");
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
                        MobclickAgent.onEvent(SplashActivity.this, "render_close", "关闭类型:" + closeType);
                        // Closing the ad, by any close type, continues to MainActivity.
                        goToMainActivity();
                    }
                });
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                MobclickAgent.onEvent(SplashActivity.this, "render_fail", csjAdError.getCode() + ":" + csjAdError.getMsg());
                Log.d("广告TAG", "csjAdError-:" + csjAdError.getCode() + "---" + csjAdError.getMsg());
                goToMainActivity();
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                MobclickAgent.onEvent(SplashActivity.this, "splash_load_fail", AdConfig.getSplashCodeId() + "-" + csjAdError.getMsg());
                Log.d("广告TAG", "onSplashLoadFail--" + csjAdError.getCode() + "--" + csjAdError.getMsg());
                goToMainActivity();
            }

            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
                // Load success is only recorded; the ad is shown later, when rendering succeeds.
                MobclickAgent.onEvent(SplashActivity.this, "splash_load_success", "交互类型：" + csjSplashAd.getInteractionType());
            }
        }, 5000);
    }

    private void fetchAdConfig() {
        RxHttpFormParam post = RxHttp.postForm(ApiConfig.queryConfigByKey);
        // Unlike initAdConfig, this uses a fixed key, stores the app name and per-store values,
        // and skips the status and channel check.
        post.add("key", "weltevex.themedh.desktop");
        post.asClass(AdConfigModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new DisposableObserver<AdConfigModel>() {
                    @Override
                    public void onNext(AdConfigModel model) {
                        if (model.getCode() == AdConfigModel.SUCCESSCODE) {
                            Map<String, String> obj = model.getObj();
                            if (obj != null) {
                                AdConfig.setAppName(obj.get("appName"));
                                AdConfig.setHuawei(obj.get("huawei"));
                                AdConfig.setVivo(obj.get("vivo"));
                                AdConfig.setXiaomi(obj.get("xiaomi"));
                                AdConfig.setOppo(obj.get("oppo"));
                                AdConfig.setThree(obj.get("three"));
                                // As in initAdConfig, this can only raise closeAd here.
                                if (model.getCloseAd() == 1) {
                                    AdConfig.closeAd = true;
                                }
                                AdConfig.adMode = model.getVacation();
                                String adMode = obj.get("adMode");
                                if ("1".equals(adMode)) {
                                    AdConfig.adMode = 1;
                                }else if ("2".equals(adMode)) {
                                    AdConfig.adMode = 2;
                                }else if ("3".equals(adMode)) {
                                    AdConfig.adMode = 3;
                                }else if ("4".equals(adMode)) {
                                    AdConfig.adMode = 4;
                                }else if ("5".equals(adMode)) {
                                    AdConfig.adMode = 5;
                                }
                                String adDelay = obj.get("adDelay");
                                if (!TextUtils.isEmpty(adDelay)) {
                                    try {
                                        AdActivity.adDelayMillis = Integer.parseInt(adDelay) * 60 * 1000;
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                                // Same splash rule as initAdConfig: the channel being disabled, or
                                // an empty "zol" together with adMode other than 3, turns the
                                // splash on.
                                if (TextUtils.isEmpty(obj.get("zol")) && AdConfig.adMode != 3 || !AdConfig.isChannelEnabled()) {
                                    AdConfig.showSplash = true;
                                } else {
                                    AdConfig.showSplash = false;
                                }
                            } else {
                                AdConfig.closeAd = model.getCloseAd() == 1;
                            }
                        } else {
                            AdConfig.closeAd = model.getCloseAd() == 1;
                        }
                        showMain();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (retryCount > 2) {
                            showMain();
                        } else {
                            retryCount++;
                            fetchAdConfig();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void showMain() {
        Log.i("广告TAG", "showMain--" + AdConfig.closeAd);
        // Without a splash slot id there is nothing to show, so ads are switched off and
        // checkAndInitAd goes straight to MainActivity.
        if (TextUtils.isEmpty(AdConfig.getSplashCodeId())) {
            AdConfig.closeAd = true;
        }
        // new Handler() uses the current thread's looper; showMain runs from main-thread
        // callbacks, so the delayed check runs on the main thread 500 ms later.
        new Handler().postDelayed(() -> SplashActivity.this.checkAndInitAd(), 500);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initViews() {
        // A relaunch that only brings an existing task to the front finishes here, so the startup
        // flow is not run again.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        // Resets AdActivity's static timers and first-launch flag, so later ad screens treat this
        // as a fresh start.
        AdActivity.lastShowTime = 0;
        AdActivity.lastLoadTime = 0;
        AdActivity.firstLaunch = true;
        // An app id of "1" or a missing splash slot id uses the config request that also fills in
        // app and store values.
        if ("1".equals(AdConfig.getAppId()) || TextUtils.isEmpty(AdConfig.getSplashCodeId())) {
            fetchAdConfig();
        } else {
            Log.i("广告TAG", "开始InitAdConfig");
            initAdConfig();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 and 0 turns off the transition animation when the splash closes.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // requestWindowFeature has to come before any content is set, which is why it runs before
        // super.onCreate, together with the full-screen flag.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pause and resume tell the analytics SDK when this screen's session stops and starts
        // again.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
