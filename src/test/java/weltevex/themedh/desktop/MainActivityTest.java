/*
 * Starts MainActivity under Robolectric and checks that tapping the third and then the fourth tab
 * view of the QMUITabSegment moves the QMUIViewPager to that page and brings the page's fragment
 * up. tap builds the down/up pair by hand, and idle runs the main looper after each tap so the
 * page switch and fragment lifecycle finish before the checks.
 */
package weltevex.themedh.desktop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static weltevex.themedh.desktop.TestSupport.idle;
import static weltevex.themedh.desktop.TestSupport.start;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import weltevex.themedh.desktop.mine.MineFragment;
import weltevex.themedh.desktop.ui.AlbumFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** A finger's tap: the tab views take touches, not clicks. */
    private static void tap(View view) {
        // The view's centre in its own coordinates, which is what dispatchTouchEvent on that view
        // expects.
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Same down time and same point as the down, so the two events form one gesture with no
        // movement.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void tappingATabShowsItsPage() {
        MainActivity main = start(MainActivity.class);
        QMUITabSegment tabs = main.findViewById(R.id.tabs);
        QMUIViewPager pager = main.findViewById(R.id.pager);
        assertEquals(4, tabs.getTabCount());
        assertEquals(0, pager.getCurrentItem());

        // The segment's first child holds one view per tab in tab order, so child 2 is the third
        // tab.
        ViewGroup tabViews = (ViewGroup) tabs.getChildAt(0);
        tap(tabViews.getChildAt(2));
        idle();
        assertEquals(2, pager.getCurrentItem());
        // A current item of 2 is not enough: the AlbumFragment must also have been resumed.
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof AlbumFragment && f.isResumed()));

        tap(tabViews.getChildAt(3));
        idle();
        assertEquals(3, pager.getCurrentItem());
        View minePage = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get().getView();
        // isShown requires the view and every ancestor to be visible and attached, so the page is
        // really on screen.
        assertTrue(minePage.isShown());
    }
}
