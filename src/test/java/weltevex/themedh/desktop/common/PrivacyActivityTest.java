/*
 * Checks that the policy screen loads the page named by the mock server when its JSON code is 200,
 * and otherwise falls back to the bundled asset pages. The fallback covers both a non-200 JSON
 * code and an HTTP 500. Each case enqueues one reply on the shared server from
 * TestSupport.WithServer before opening the screen, so the enqueue must come first. open starts
 * the activity and blocks until its web view has loaded a url.
 */
package weltevex.themedh.desktop.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static weltevex.themedh.desktop.TestSupport.start;
import static weltevex.themedh.desktop.TestSupport.waitUntil;

import android.content.Intent;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import okhttp3.mockwebserver.MockResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import weltevex.themedh.desktop.R;
import weltevex.themedh.desktop.TestSupport;

/**
 * The policy pages: the server's page when it answers 200, the bundled page otherwise.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivacyActivityTest extends TestSupport.WithServer {

    /**
     * Starts PrivacyActivity with the given "type" extra and waits for a loaded url, because the
     * page is chosen only once the server call has answered. Here type 0 leads to the privacy page
     * and type 1 to the user agreement.
     */
    private static WebView open(int type) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), PrivacyActivity.class).putExtra("type", type);
        WebView web = start(PrivacyActivity.class, intent).findViewById(R.id.web_view);
        waitUntil(() -> shadowOf(web).getLastLoadedUrl() != null);
        return web;
    }

    @Test
    public void policyComesFromTheServerWhenItAnswers() throws Exception {
        // The reply gives only a relative pageUrl, which the screen must join onto its base path
        // to produce the full url asserted next.
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"obj\":{\"pageUrl\":\"policy/7.html\"}}"));
        assertEquals("https://advert.example/m/policy/7.html", shadowOf(open(0)).getLastLoadedUrl());
        // takeRequest returns the call the screen made, so this checks the form-encoded parameters
        // it posted for the lookup.
        assertEquals("umengid=weltevex.themedh.desktop&channelId=8", server.takeRequest().getBody().readUtf8());
    }

    @Test
    public void bundledPagesWhenTheServerRefusesOrFails() {
        // An HTTP 200 whose JSON code is 404 counts as a refusal, so the bundled privacy page is
        // loaded.
        server.enqueue(new MockResponse().setBody("{\"code\":404}"));
        assertEquals("file:///android_asset/privacy_policy.html", shadowOf(open(0)).getLastLoadedUrl());

        // An HTTP 500 with no body is the failure case; the agreement screen must fall back too
        // and still show its own title.
        server.enqueue(new MockResponse().setResponseCode(500));
        WebView web = open(1);
        ShadowWebView agreement = shadowOf(web);
        assertEquals("file:///android_asset/user_agreement.html", agreement.getLastLoadedUrl());
        QMUITopBarLayout topBar = ((android.app.Activity) web.getContext()).findViewById(R.id.topBar);
        assertEquals("用户协议", topBar.getTitleView().getText().toString());

        // once a page is loaded, the company and the app name are handed to it
        agreement.getWebViewClient().onPageFinished(web, agreement.getLastLoadedUrl());
        assertEquals("textModify('主题桌面')", agreement.getLastEvaluatedJavascript());
    }
}
