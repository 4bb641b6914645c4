/*
 * Launches TikTok2Activity through its static start, with 3 as the start index and the category
 * 风景. The test checks that the pager is vertical, opens on page 3, and holds exactly that
 * category's pictures. It then moves to the last page and checks that the back button finishes the
 * screen.
 */
package weltevex.themedh.desktop.view.toktik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static weltevex.themedh.desktop.TestSupport.idle;
import static weltevex.themedh.desktop.TestSupport.nextStarted;
import static weltevex.themedh.desktop.TestSupport.start;

import android.app.Activity;

import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import weltevex.themedh.desktop.R;
import weltevex.themedh.desktop.util.DataProvider;

@RunWith(RobolectricTestRunner.class)
public class TikTok2ActivityTest {

    @Test
    public void opensAtTheTappedPictureAndPagesThroughItsCategory() {
        Activity grid = start(Activity.class);
        TikTok2Activity.start(grid, 3, 1, "风景");
        TikTok2Activity viewer = start(TikTok2Activity.class, nextStarted(grid));
        ViewPager2 pages = viewer.findViewById(R.id.vp);
        assertEquals(ViewPager2.ORIENTATION_VERTICAL, pages.getOrientation());
        assertEquals(3, pages.getCurrentItem());
        int count = DataProvider.getTikTokList("风景").size();
        // The category must have more than four pictures and fewer than the whole data set. This
        // makes index 3 and the last page real pages, and shows the adapter count comes from
        // filtering.
        assertTrue(count > 4 && count < DataProvider.getDataModels().size());
        assertEquals(count, pages.getAdapter().getItemCount());

        // The jump to the last page is done without a smooth scroll and followed by an idle, so
        // the page change has settled before getCurrentItem is read.
        pages.setCurrentItem(count - 1, false);
        idle();
        assertEquals(count - 1, pages.getCurrentItem());
        viewer.findViewById(R.id.btn_back).performClick();
        assertTrue(viewer.isFinishing());
    }
}
