/*
 * Checks that VideoPlayer creates one media player on the url from its intent and starts it. The
 * fullscreen control must add a view to the content frame, which the first back press removes, and
 * a second back press must finish the screen. ShadowMediaPlayer needs media info registered for
 * the data source before the screen prepares it, and the create listener collects the shadow of
 * every player the screen makes.
 */
package weltevex.themedh.desktop.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static weltevex.themedh.desktop.TestSupport.idle;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import weltevex.themedh.desktop.ad.AdConfig;

/**
 * The video screen plays its url; back leaves fullscreen first, then closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {
    /**
     * Nothing is fetched from this address; the shadow player answers with the media info
     * registered for it.
     */
    private static final String URL = "http://localhost:1/v/clip.mp4";

    @Test
    public void playsAndBackLeavesFullscreenFirst() {
        // closeAd is a static switch, so it is set before the activity is built.
        AdConfig.closeAd = true;
        // A 60-second clip with zero preparation delay, so preparing completes at once and the
        // player can reach STARTED after idle.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(URL), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        ActivityController<VideoPlayer> controller = Robolectric.buildActivity(VideoPlayer.class,
                new Intent().putExtra("title", "海").putExtra("url", URL)).setup();
        VideoPlayer screen = controller.get();
        idle();
        assertEquals(1, players.size());
        assertEquals(DataSource.toDataSource(URL), players.get(0).getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());

        ViewGroup content = screen.findViewById(android.R.id.content);
        ArrayList<View> fullscreen = new ArrayList<>();
        content.findViewsWithText(fullscreen, "全屏", View.FIND_VIEWS_WITH_TEXT);
        fullscreen.get(0).performClick();
        // Going fullscreen adds a second child to the content frame; the first back press must
        // take it away and leave the activity running.
        assertEquals(2, content.getChildCount());
        screen.onBackPressed();
        assertEquals(1, content.getChildCount());
        assertFalse(screen.isFinishing());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());

        // Pausing and stopping the screen must release the player, which ShadowMediaPlayer reports
        // as END.
        controller.pause().stop();
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
    }
}
