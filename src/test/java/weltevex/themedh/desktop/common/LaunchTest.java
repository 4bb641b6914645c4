/*
 * Covers launch in four tests that share one MockWebServer: StartActivity's consent dialog with
 * its agree and refuse buttons, whether the answer is remembered on the next start, and
 * SplashActivity's config request with its retries. Because the server outlives single tests,
 * forgetEarlierRequests drains the recorded requests first, so takeRequest only sees this test's
 * traffic. Outcomes are read from ShadowDialog's list of shown dialogs and from the intent of the
 * activity each screen started next.
 */
package weltevex.themedh.desktop.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static weltevex.themedh.desktop.TestSupport.nextStarted;
import static weltevex.themedh.desktop.TestSupport.start;
import static weltevex.themedh.desktop.TestSupport.waitUntil;

import android.app.Dialog;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import weltevex.themedh.desktop.MainActivity;
import weltevex.themedh.desktop.R;
import weltevex.themedh.desktop.TestSupport;
import weltevex.themedh.desktop.ad.AdActivity;
import weltevex.themedh.desktop.ad.AdConfig;

/**
 * Launch: the consent dialog, then the splash, which asks the config server and opens the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest extends TestSupport.WithServer {

    @Before
    public void forgetEarlierRequests() throws InterruptedException {
        // takeRequest returns null once nothing arrives within 10 ms, which ends the loop.
        while (server.takeRequest(10, TimeUnit.MILLISECONDS) != null) {
            // requests of other tests
        }
    }

    private static Dialog consent() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void agreeingOpensTheSplashAndIsKept() {
        StartActivity first = start(StartActivity.class);
        consent().findViewById(R.id.agree).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Agreeing starts SplashActivity and finishes the consent screen.
        assertEquals(SplashActivity.class.getName(), nextStarted(first).getComponent().getClassName());
        assertTrue(first.isFinishing());

        StartActivity again = start(StartActivity.class);
        // The count is still one, so the second start showed no consent dialog and went straight
        // to the splash.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertEquals(SplashActivity.class.getName(), nextStarted(again).getComponent().getClassName());
    }

    @Test
    public void refusingClosesTheAppAndAsksAgainNextTime() {
        StartActivity first = start(StartActivity.class);
        consent().findViewById(R.id.refuse).performClick();
        assertTrue(first.isFinishing());
        // Refusing starts no activity.
        assertNull(nextStarted(first));

        start(StartActivity.class);
        // A second dialog shown means the refusal was not remembered.
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        consent();
    }

    @Test
    public void splashAppliesTheServersConfigAfterARetryAndOpensTheMainScreen() throws Exception {
        // The first answer fails with 500, so the splash can only get the config, enqueued next,
        // by retrying.
        server.enqueue(new MockResponse().setResponseCode(500));
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"closeAd\":0,\"vacation\":1,"
                + "\"obj\":{\"adMode\":\"4\",\"adDelay\":\"5\",\"huawei\":\"1\",\"zol\":\"x\"}}"));
        // Set to true first, so the later check proves that the server's config turned it off.
        AdConfig.showSplash = true;
        SplashActivity splash = start(SplashActivity.class);
        waitUntil(splash::isFinishing);

        assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        assertEquals(4, AdConfig.adMode);
        // adDelay is read as minutes: "5" becomes 5 × 60 × 1000 = 300000 ms.
        assertEquals(5 * 60 * 1000L, AdActivity.adDelayMillis);
        assertFalse(AdConfig.showSplash);
        // the ad ids are unknown, so ads stay off
        assertTrue(AdConfig.closeAd);
        // The first recorded request is the one answered with 500; its path is the base URL /m/
        // plus api/queryConfigByKey.
        RecordedRequest request = server.takeRequest();
        assertEquals("/m/api/queryConfigByKey", request.getPath());
        // The second request, the retry, posts the package name as the key form field.
        assertEquals("key=weltevex.themedh.desktop", server.takeRequest().getBody().readUtf8());
    }

    @Test
    public void splashReachesTheMainScreenWhenNoServerAnswers() {
        int before = server.getRequestCount();
        // Three disconnects, one for each attempt; the count check below confirms that exactly
        // three requests were made.
        for (int i = 0; i < 3; i++) {
            server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        }
        SplashActivity splash = start(SplashActivity.class);
        waitUntil(splash::isFinishing);
        assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        // After the third failure the splash stops asking and still opens MainActivity.
        assertEquals(before + 3, server.getRequestCount());
    }
}
