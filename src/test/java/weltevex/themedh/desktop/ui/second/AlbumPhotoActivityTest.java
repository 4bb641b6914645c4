/*
 * Checks that pictures picked from the system picker are kept under the folder named by the
 * screen's "title" extra, and that a cancelled pick adds nothing. Another folder must start empty.
 * Reopening the folder must list the same pictures, and a tap must preview the tapped file. pick
 * clicks the top-bar button, takes the for-result intent it started and answers it, so the screen
 * handles the result as if the picker had returned.
 */
package weltevex.themedh.desktop.ui.second;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static weltevex.themedh.desktop.TestSupport.idle;
import static weltevex.themedh.desktop.TestSupport.nextStarted;
import static weltevex.themedh.desktop.TestSupport.start;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import cc.shinichi.library.ImagePreviewActivity;
import weltevex.themedh.desktop.R;
import weltevex.themedh.desktop.ad.AdConfig;

/**
 * Album photos: picked pictures are kept under their folder; a cancelled pick keeps nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class AlbumPhotoActivityTest {

    private static AlbumPhotoActivity open(String folder) {
        return start(AlbumPhotoActivity.class, new Intent().putExtra("title", folder));
    }

    /**
     * Counts laid-out rows whose root view has the img id, so rows of any other kind are not
     * counted.
     */
    private static int shownPictures(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.rv);
        int count = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            count += list.getChildAt(i).getId() == R.id.img ? 1 : 0;
        }
        return count;
    }

    private static void pick(AlbumPhotoActivity screen, int resultCode, Intent result) {
        screen.findViewById(R.id.topbar_right_button).performClick();
        IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).receiveResult(picker.intent, resultCode, result);
        idle();
    }

    @Test
    public void pickListCancelAndPreview() throws Exception {
        AdConfig.closeAd = true;
        File first = File.createTempFile("first", ".png");
        File second = File.createTempFile("second", ".png");
        // Two files are returned as clip data, the form used for a multi-item pick; the first item
        // is created with an empty label.
        Intent picked = new Intent();
        picked.setClipData(ClipData.newRawUri("", Uri.fromFile(first)));
        picked.getClipData().addItem(new ClipData.Item(Uri.fromFile(second)));

        AlbumPhotoActivity trip = open("Tom's trip");
        pick(trip, Activity.RESULT_OK, picked);
        assertEquals(2, shownPictures(trip));
        // A cancelled pick with no data must leave the count at 2.
        pick(trip, Activity.RESULT_CANCELED, null);
        assertEquals(2, shownPictures(trip));

        // Pictures are kept per folder, so another name shows none.
        assertEquals(0, shownPictures(open("家人")));

        AlbumPhotoActivity reopened = open("Tom's trip");
        assertEquals(2, shownPictures(reopened));
        RecyclerView list = reopened.findViewById(R.id.rv);
        // Row 1 must be the second file picked, so the order of the pick is kept.
        list.getChildAt(1).performClick();
        Intent preview = nextStarted(reopened);
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The preview must receive the file's path in EXTRA_IMAGE.
        assertEquals(second.getPath(), preview.getStringExtra(ImagePreviewActivity.EXTRA_IMAGE));
    }
}
