/*
 * Checks the album tab. The add dialog must refuse an empty name and stay open, and named folders
 * must be listed newest first. A long press asks for confirmation, where cancel keeps the folder
 * and delete removes it. A tap opens the photo screen with the folder's name, and a freshly hosted
 * fragment lists the same folders. Helpers drive the real views and dialogs and then drain the
 * main looper, so each assertion sees the settled UI.
 */
package weltevex.themedh.desktop.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static weltevex.themedh.desktop.TestSupport.host;
import static weltevex.themedh.desktop.TestSupport.idle;
import static weltevex.themedh.desktop.TestSupport.nextStarted;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import weltevex.themedh.desktop.R;
import weltevex.themedh.desktop.ad.AdConfig;
import weltevex.themedh.desktop.ui.second.AlbumPhotoActivity;

/**
 * Albums: adding through the dialog, deleting after the confirmation, newest first, kept across a
 * restart of the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AlbumFragmentTest {

    private static RecyclerView rows(AlbumFragment fragment) {
        return fragment.requireView().findViewById(R.id.rv);
    }

    /**
     * Reads the titles of the rows currently laid out, in screen order; children without a title
     * view are skipped.
     */
    private static List<String> shownFolders(AlbumFragment fragment) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows(fragment).getChildCount(); i++) {
            TextView title = rows(fragment).getChildAt(i).findViewById(R.id.title);
            if (title != null) {
                names.add(title.getText().toString());
            }
        }
        return names;
    }

    /**
     * Opens the add dialog from the toolbar button, types the name and confirms; the dialog is
     * returned so the caller can see whether confirming closed it.
     */
    private static Dialog addFolder(AlbumFragment fragment, String name) {
        fragment.requireView().findViewById(R.id.qib_add).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_name)).setText(name);
        dialog.findViewById(R.id.btn_confirm).performClick();
        idle();
        return dialog;
    }

    private static void answerDeletion(AlbumFragment fragment, int position, String answer) {
        // A finger held down past the long-press time, then lifted: the press must not also open it.
        View row = rows(fragment).getChildAt(position);
        long down = SystemClock.uptimeMillis();
        // Down at (1,1) inside the row, then the looper is advanced past the long-press timeout
        // plus 200 ms, so the view's long-press callback fires before the up event arrives.
        row.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 200));
        row.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        idle();
        assertNull(nextStarted(fragment.requireActivity()));
        Dialog confirm = ShadowDialog.getLatestDialog();
        ArrayList<View> buttons = new ArrayList<>();
        // Searches the whole dialog window for views whose text contains the answer, then keeps
        // only exact matches, so a longer label that contains the same words is not clicked.
        confirm.getWindow().getDecorView().findViewsWithText(buttons, answer, View.FIND_VIEWS_WITH_TEXT);
        buttons.removeIf(view -> !((TextView) view).getText().toString().equals(answer));
        buttons.get(0).performClick();
        idle();
        // Either answer must close the confirmation.
        assertFalse(confirm.isShowing());
    }

    @Test
    public void addDeleteAndReopen() {
        AdConfig.closeAd = true;
        AlbumFragment fragment = host(new AlbumFragment());
        // An empty name keeps the dialog open and shows a toast.
        assertTrue(addFolder(fragment, "").isShowing());
        assertEquals("请输入相册名称", ShadowToast.getTextOfLatestToast());

        // The name contains an apostrophe; it must survive storage and the reopen at the end.
        assertFalse(addFolder(fragment, "Tom's trip").isShowing());
        addFolder(fragment, "家人");
        addFolder(fragment, "猫");
        // Newest first: the last folder added sits at position 0.
        assertEquals(List.of("猫", "家人", "Tom's trip"), shownFolders(fragment));
        // Position 1 holds the second folder; cancel must keep all three, and then delete removes
        // it.
        answerDeletion(fragment, 1, "取消");
        answerDeletion(fragment, 1, "删除");
        assertEquals(List.of("猫", "Tom's trip"), shownFolders(fragment));

        // After the deletion, position 1 holds the first folder added.
        rows(fragment).getChildAt(1).performClick();
        idle();
        Intent photos = nextStarted(fragment.requireActivity());
        assertEquals(AlbumPhotoActivity.class.getName(), photos.getComponent().getClassName());
        assertEquals("Tom's trip", photos.getStringExtra("title"));
        // A new fragment instance must read back the same two folders, so the list is kept outside
        // the fragment.
        assertEquals(List.of("猫", "Tom's trip"), shownFolders(host(new AlbumFragment())));
    }
}
