/*
 * Opens DetailActivity on an ArticleModel whose URL points at the shared MockWebServer and checks
 * the outcome through Robolectric shadows. The success test serves a page, inspects the HTML the
 * activity passes to loadDataWithBaseURL, and then drives the progress bar by calling the web
 * view's WebChromeClient directly. The failure test answers 404 and expects a tip dialog after the
 * loading one, with nothing loaded. Each open uses one enqueued response, so the response must be
 * enqueued before open.
 */
package weltevex.themedh.desktop.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static weltevex.themedh.desktop.TestSupport.start;
import static weltevex.themedh.desktop.TestSupport.waitUntil;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import okhttp3.mockwebserver.MockResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowView;
import org.robolectric.shadows.ShadowWebView;

import weltevex.themedh.desktop.R;
import weltevex.themedh.desktop.TestSupport;
import weltevex.themedh.desktop.model.ArticleModel;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest extends TestSupport.WithServer {

    private static DetailActivity open(String url) {
        return start(DetailActivity.class, new Intent().putExtra("model", new ArticleModel("t", "i", url)));
    }

    @Test
    public void showsTheArticleBodyWithoutLinksAndTracksLoading() {
        server.enqueue(new MockResponse().setBody("<html><body><a href=\"/home\">Home</a>"
                + "<div class=\"single-content\"><p>Body <a href=\"/next\">next</a></p>"
                + "<img src=\"http://x/p.png\" style=\"width:10px\"><div class=\"reply-read\">Reply</div></div>"
                + "<p>Footer</p></body></html>"));
        DetailActivity screen = open(server.url("/a/1.html").toString());
        WebView webView = screen.findViewById(R.id.web_view);
        ShadowWebView shadow = shadowOf(webView);
        // The fetch finishes off the main thread, so the looper is pumped until the activity hands
        // its HTML to the web view.
        waitUntil(() -> shadow.getLastLoadDataWithBaseURL() != null);

        String html = shadow.getLastLoadDataWithBaseURL().data;
        // Of the page, only the single-content block is kept: its paragraph text, the link text
        // and the image src all survive.
        assertTrue(html, html.contains("Body") && html.contains("next</a>") && html.contains("src=\"http://x/p.png\""));
        // The image gets full width and automatic height as attributes rather than through a
        // style.
        assertTrue(html, html.contains("width=\"100%\"") && html.contains("height=\"auto\""));
        // The href and style attributes are stripped, the reply-read block is removed, and text
        // outside single-content (Home, Footer) is dropped.
        for (String gone : new String[] {"href", "style", "Reply", "Home", "Footer"}) {
            assertFalse(html, html.contains(gone));
        }
        assertNull(shadow.getLastLoadDataWithBaseURL().baseUrl);
        assertEquals("text/html", shadow.getLastLoadDataWithBaseURL().mimeType);
        // The dialog shown while fetching is dismissed once the page has been loaded.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Child 0 is expected to be the ProgressBar that ProgressWebView adds in its constructor.
        View progress = webView.getChildAt(0);
        shadow.getWebChromeClient().onProgressChanged(webView, 40);
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals(40, ((android.widget.ProgressBar) progress).getProgress());
        shadow.getWebChromeClient().onProgressChanged(webView, 100);
        assertEquals(View.GONE, progress.getVisibility());
    }

    @Test
    public void aFailedFetchShowsTheFailureTip() {
        server.enqueue(new MockResponse().setResponseCode(404));
        DetailActivity screen = open(server.url("/gone").toString());
        // Two dialogs must have been shown: the loading one first, then the tip, which is checked
        // as the latest.
        waitUntil(() -> ShadowDialog.getShownDialogs().size() == 2);
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        assertFalse(ShadowDialog.getShownDialogs().get(0).isShowing());
        assertEquals("加载失败，请重试！", ShadowView.innerText(tip.getWindow().getDecorView()).trim());
        // A failed fetch never loads anything into the web view.
        assertNull(shadowOf((WebView) screen.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL());
    }
}
