/*
 * Checks that channel and home-tab actions still start their screens when ads are switched on and
 * nothing is delivered. The actions must run both when an interstitial is due and when it is not.
 * turnAdsOn resets the static ad switches and timers, so each test starts with ads enabled, no
 * first-launch skip and no delay. tapAsksForAd clears AdActivity.lastLoadTime before each tap and
 * treats a new value as the sign that a load was requested.
 */
package weltevex.themedh.desktop.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static weltevex.themedh.desktop.TestSupport.host;
import static weltevex.themedh.desktop.TestSupport.idle;
import static weltevex.themedh.desktop.TestSupport.start;
import static weltevex.themedh.desktop.TestSupport.tap;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import weltevex.themedh.desktop.MainActivity;
import weltevex.themedh.desktop.ad.AdActivity;
import weltevex.themedh.desktop.ad.AdConfig;
import weltevex.themedh.desktop.ad.AdManager;
import weltevex.themedh.desktop.ad.AdManager2;
import weltevex.themedh.desktop.ui.second.ImageActivity;
import weltevex.themedh.desktop.ui.second.ImageDetailsActivity;
import weltevex.themedh.desktop.ui.second.SearchActivity;
import weltevex.themedh.desktop.view.toktik.TikTok2Activity;

/**
 * Taps on the channel and home tabs run their pending action when ads are on and nothing fills, whether
 * an interstitial is due or not (with ads off, HomeTabsTest taps them).
 */
@RunWith(RobolectricTestRunner.class)
public class PendingActionTest {

    /**
     * All of these are static and outlive a test, so every test calls this first.
     */
    private static void turnAdsOn() {
        AdConfig.closeAd = false;
        AdConfig.adsDisabled = false;
        AdConfig.adMode = 1;
        // The SDK is initialised with empty callbacks; its outcome is not used.
        AdManager2.init(new TTAdSdk.Callback() {
            @Override
            public void success() {
            }

            @Override
            public void fail(int code, String message) {
            }
        });
        AdManager.getInstance().setEnabled(true);
        AdActivity.firstLaunch = false;
        AdActivity.adDelayMillis = 0;
    }

    private static void search(EditText field, View button, String keyword) {
        field.setText(keyword);
        button.performClick();
        idle();
    }

    /**
     * Reads the application's queue of started activities, so it sees starts from either hosted
     * fragment.
     */
    private static Intent started(Class<?> screen) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void tappedActionsRunWithAdsOnAndNothingFilling() {
        turnAdsOn();
        ImageFragment channel = host(new ImageFragment());
        WallpagerFragment home = host(new WallpagerFragment());
        // Each tap must start its screen with the tapped index even though the ad path is active.
        tap(channel.funList, 2);
        assertEquals(2, started(ImageActivity.class).getIntExtra("type", -1));
        tap(home.rv, 3);
        assertEquals(3, started(ImageDetailsActivity.class).getIntExtra("position", -1));
        tap(channel.rv, 1);
        assertEquals(1, started(TikTok2Activity.class).getIntExtra("index", -1));
        search(channel.search, channel.qibSearch, "猫");
        assertEquals("猫", started(SearchActivity.class).getStringExtra("title"));
        search(home.search, home.qibSearch, "花");
        assertEquals("花", started(SearchActivity.class).getStringExtra("title"));
        // Every tap and search started exactly one screen, so the queue is now empty.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /**
     * Taps channel icon 0 and checks that the category screen still opened. It returns whether a
     * load time was stamped, that is, whether an interstitial was requested.
     */
    private static boolean tapAsksForAd(ImageFragment channel) {
        AdActivity.lastLoadTime = 0;
        tap(channel.funList, 0);
        started(ImageActivity.class);
        return AdActivity.lastLoadTime != 0;
    }

    @Test
    public void interstitialIsAskedForOnlyWhenAdsAreOnAndItsTimeHasCome() {
        turnAdsOn();
        ImageFragment channel = host(new ImageFragment());
        // On a first launch the tap skips the ad and clears the flag.
        AdActivity.firstLaunch = true;
        assertFalse(tapAsksForAd(channel));
        assertFalse(AdActivity.firstLaunch);
        // With a 60-second spacing, a tap right after the last show is too soon; moving
        // lastShowTime 61 seconds back makes the next tap due.
        AdActivity.adDelayMillis = 60_000;
        assertFalse(tapAsksForAd(channel));
        AdActivity.lastShowTime -= 61_000;
        assertTrue(tapAsksForAd(channel));

        // Due again, but closeAd now blocks the request.
        AdActivity.lastShowTime -= 61_000;
        AdConfig.closeAd = true;
        assertFalse(tapAsksForAd(channel));

        AdConfig.closeAd = false;
        // With adMode 2 and MainActivity started, the tap again requests nothing.
        AdConfig.adMode = 2;
        start(MainActivity.class);
        assertFalse(tapAsksForAd(channel));
    }
}
