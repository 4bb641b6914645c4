/*
 * Tests that the image details screen, started through its companion start with position 2 and
 * three asset paths, opens on the third of three pages. Tapping a page stores that page's path as
 * the adapter's selected path. The top bar's back item finishes the screen. The activity is
 * launched from a plain Activity, and nextStarted hands the intent it started to Robolectric.
 */
package weltevex.themedh.desktop.ui.second;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static weltevex.themedh.desktop.TestSupport.idle;
import static weltevex.themedh.desktop.TestSupport.nextStarted;
import static weltevex.themedh.desktop.TestSupport.start;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import weltevex.themedh.desktop.R;
import weltevex.themedh.desktop.adapter.ImageDetailsAdapter;

@RunWith(RobolectricTestRunner.class)
public class ImageDetailsActivityTest {

    /**
     * ViewPager2 keeps its pages in an inner RecyclerView at child 0. A page's view holder exists
     * only once that page is laid out, so the page must be on or near screen before it is tapped.
     */
    private static void tapPage(ViewPager2 pages, int position) {
        RecyclerView recycler = (RecyclerView) pages.getChildAt(0);
        recycler.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void opensAtTheGivenPictureAndRecordsTheTappedPage() {
        String pic = "file:///android_asset/pic/";
        ArrayList<String> pictures = new ArrayList<>(List.of(pic + "f1.png", pic + "f2.png", pic + "f3.png"));
        Activity grid = start(Activity.class);
        // This only launches the intent from grid; the next line creates the details activity from
        // that intent.
        ImageDetailsActivity.Companion.start(grid, 2, pictures);
        ImageDetailsActivity details = start(ImageDetailsActivity.class, nextStarted(grid));
        ViewPager2 pages = details.findViewById(R.id.vp);
        ImageDetailsAdapter adapter = (ImageDetailsAdapter) pages.getAdapter();
        assertEquals(2, pages.getCurrentItem());
        assertEquals(3, adapter.getItemCount());

        tapPage(pages, 2);
        assertEquals(pic + "f3.png", adapter.getSelectedPath());
        // The pager jumps to page 0 without a smooth scroll, and the main looper is then idled so
        // that page 0 gets laid out and its holder can be found.
        pages.setCurrentItem(0, false);
        idle();
        tapPage(pages, 0);
        assertEquals(pic + "f1.png", adapter.getSelectedPath());

        details.findViewById(R.id.qmui_topbar_item_left_back).performClick();
        assertTrue(details.isFinishing());
    }
}
