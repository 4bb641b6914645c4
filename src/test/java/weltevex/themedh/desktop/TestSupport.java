package weltevex.themedh.desktop;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;

import weltevex.themedh.desktop.util.AppSetup;

/**
 * What the tests share: running the main looper while background work (requests, loads) finishes,
 * and starting screens as the app does.
 */
public final class TestSupport {

    private TestSupport() {
    }

    /** Runs what is due on the main looper. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper, including delayed posts, until the condition holds (30 s at most). */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            assertTrue("condition not met in time", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Creates, starts and resumes the activity with the given intent. */
    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    public static <T extends Activity> T start(Class<T> type) {
        return start(type, null);
    }

    /** The activity the given one started last, as the intent that would start it. */
    public static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Base of the test classes with a server on this machine: the app's requests go to it. @BeforeClass
     * runs before Robolectric creates the App of each test.
     */
    public abstract static class WithServer {
        protected static MockWebServer server;

        @BeforeClass
        public static void startServer() throws IOException {
            server = new MockWebServer();
            server.start();
            System.setProperty(AppSetup.BASE_URL_PROPERTY, server.url("/m/").toString());
        }

        @AfterClass
        public static void stopServer() throws IOException {
            System.setProperty(AppSetup.BASE_URL_PROPERTY, "http://localhost:1/m/");
            server.shutdown();
        }
    }

    /** Hosts the fragment in an activity, as a screen hosts its pages. */
    public static <T extends Fragment> T host(T fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return fragment;
    }

    /** Taps the item at the position of a list once it is laid out. */
    public static void tap(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }
}
