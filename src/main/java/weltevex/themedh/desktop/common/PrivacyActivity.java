/*
 * Shows either the privacy policy or the user agreement in a WebView, chosen by the "type" extra
 * that launch stores. Each of the two loaders posts a form to ApiConfig.getPolicyInfo with its own
 * "umengid" key and the channel id. A reply with code 200 loads a remote page built from the
 * returned page path; any other code or an error loads a bundled asset file instead. After each
 * page finishes loading, the WebViewClient calls the page's setCompany and textModify JavaScript
 * functions with the company and app names, so both remote and asset pages are expected to define
 * them.
 */
package weltevex.themedh.desktop.common;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.observers.DisposableObserver;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpFormParam;

import weltevex.themedh.desktop.R;
import weltevex.themedh.desktop.base.BaseActivity;
import weltevex.themedh.desktop.model.ApiConfig;
import weltevex.themedh.desktop.model.ChannelIdConfig;
import weltevex.themedh.desktop.model.PolicyInfoModel;

public class PrivacyActivity extends BaseActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    @BindView(R.id.web_view)
    WebView webView;

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * Type 0 opens the privacy policy; any other value opens the user agreement.
     */
    public static void launch(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void initViews() {
        // A missing extra defaults to 0, so the privacy policy is shown by default.
        int type = getIntent().getIntExtra("type", 0);
        // JavaScript has to be enabled, or the evaluateJavascript calls in onPageFinished could
        // not run the page's functions.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after every finished load, asset fallbacks included; the names are inserted
                // as single-quoted JavaScript string literals, and the returned values are
                // ignored.
                webView.evaluateJavascript("setCompany('" + getString(R.string.company_name) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });

                webView.evaluateJavascript("textModify('" + getString(R.string.app_name) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });
            }

        });
        if (type == 0) {
            topBar.setTitle("隐私政策");
            loadPrivacyPolicy();
        }else {
            topBar.setTitle("用户协议");
            loadUserAgreement();
        }

        topBar.addLeftBackImageButton().setOnClickListener(view -> onBackClicked(view));
    }

    private void loadPrivacyPolicy() {
        showLoading("加载中...");
        RxHttpFormParam post = RxHttp.postForm(ApiConfig.getPolicyInfo);
        post.add("umengid", "weltevex.themedh.desktop");
        post.add("channelId", ChannelIdConfig.getValue());
        // RxLife.toMain delivers the callbacks on the main thread and ends the subscription with
        // the activity's lifecycle, which lets the callbacks use the WebView directly.
        post.asClass(PolicyInfoModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new DisposableObserver<PolicyInfoModel>() {
                    @Override
                    public void onNext(PolicyInfoModel model) {
                        System.out.println("onNext: " + model);
                        dismissLoadingDialog();
                        // Code 200 means the server returned a page, and its page path is appended
                        // to a fixed remote address.
                        if (model.getCode() == 200) {
                            webView.loadUrl("https://advert.example/m/" + model.getObj().getPageUrl());
                        } else {
                            webView.loadUrl("file:///android_asset/privacy_policy.html");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoadingDialog();
                        System.out.println("onError: " + e.getMessage());
                        webView.loadUrl("file:///android_asset/privacy_policy.html");
                    }

                    @Override
                    public void onComplete() {
                        System.out.println("onComplete");
                        // A single response is followed by onComplete, so the dialog is dismissed
                        // both here and in onNext.
                        dismissLoadingDialog();
                    }
                });
    }

    private void loadUserAgreement() {
        showLoading("加载中...");
        RxHttpFormParam post = RxHttp.postForm(ApiConfig.getPolicyInfo);
        // Only this key and the fallback asset set the user agreement apart from the privacy
        // policy flow.
        post.add("umengid", "weltevex.themedh.desktop.UserRule");
        post.add("channelId", ChannelIdConfig.getValue());
        post.asClass(PolicyInfoModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new DisposableObserver<PolicyInfoModel>() {
                    @Override
                    public void onNext(PolicyInfoModel model) {
                        System.out.println("onNext: " + model);
                        dismissLoadingDialog();
                        if (model.getCode() == 200) {
                            webView.loadUrl("https://advert.example/m/" + model.getObj().getPageUrl());
                        } else {
                            webView.loadUrl("file:///android_asset/user_agreement.html");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoadingDialog();
                        System.out.println("onError: " + e.getMessage());
                        // Any failure shows the bundled user agreement instead.
                        webView.loadUrl("file:///android_asset/user_agreement.html");
                    }

                    @Override
                    public void onComplete() {
                        System.out.println("onComplete");
                        dismissLoadingDialog();
                    }
                });
    }
}
