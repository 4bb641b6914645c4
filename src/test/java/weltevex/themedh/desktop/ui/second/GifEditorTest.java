/*
 * Checks the GIF editor and its frame screen using frames built from the app's own PNG resources;
 * each frame is stamped with its number as its time, so order can be read back. The preview dialog
 * must keep swapping drawables while a FrameAnimator runs on some thread, and stop once dismissed.
 * The frame screen reorders by drag, deletes a frame only when it is released over the delete
 * zone, and refuses to return fewer than two frames. Saving writes the checked frame into the
 * pictures directory, and the works list shows it newest first.
 */
package weltevex.themedh.desktop.ui.second;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static weltevex.themedh.desktop.TestSupport.nextStarted;
import static weltevex.themedh.desktop.TestSupport.start;
import static weltevex.themedh.desktop.TestSupport.waitUntil;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import weltevex.themedh.desktop.App;
import weltevex.themedh.desktop.R;
import weltevex.themedh.desktop.ad.AdConfig;
import weltevex.themedh.desktop.adapter.GifFrameAdapter;
import weltevex.themedh.desktop.model.GifPicModel;

@RunWith(RobolectricTestRunner.class)
public class GifEditorTest {

    @Before
    public void adsOff() {
        AdConfig.closeAd = true;
    }

    private static File picture(int number) {
        // The path is relative to the test run's working directory.
        return new File("src/main/res/mipmap-xhdpi/class_" + number + ".png").getAbsoluteFile();
    }

    /** Frames of the given pictures, each stamped with its number. */
    private static Intent withFrames(int... numbers) {
        ArrayList<GifPicModel> frames = new ArrayList<>();
        for (int number : numbers) {
            // The second argument is the stamp, read back later through getTime.
            frames.add(new GifPicModel(picture(number).getPath(), number));
        }
        return new Intent().putParcelableArrayListExtra("paramsImageList", frames);
    }

    private static List<Long> numbers(List<GifPicModel> frames) {
        return frames.stream().map(GifPicModel::getTime).collect(Collectors.toList());
    }

    /**
     * ItemTouchHelper keeps its callback in the private field mCallback. The helper is taken as
     * the list's first item decoration, so nothing else may be added before it.
     */
    private static ItemTouchHelper.Callback dragCallback(RecyclerView list) throws Exception {
        Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        return (ItemTouchHelper.Callback) callback.get(list.getItemDecorationAt(0));
    }

    /**
     * Scans every live thread's stack for a FrameAnimator frame, which detects the running
     * animator without a handle on it.
     */
    private static boolean animatorRunning() {
        return Thread.getAllStackTraces().keySet().stream().anyMatch(thread -> Arrays.stream(thread.getStackTrace())
                .anyMatch(frame -> frame.getClassName().equals(FrameAnimator.class.getName())));
    }

    @Test
    public void previewPlaysTheFramesUntilItsDialogCloses() {
        GifEditorActivity editor = start(GifEditorActivity.class, withFrames(1, 2));
        editor.findViewById(R.id.tv_preview).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ImageView gif = dialog.findViewById(R.id.iv_gif);
        // Waits for a first drawable and then for a different one, which shows that frames are
        // being cycled.
        waitUntil(() -> gif.getDrawable() != null);
        Drawable first = gif.getDrawable();
        waitUntil(() -> gif.getDrawable() != first);
        assertTrue(animatorRunning());

        dialog.dismiss();
        // After the dialog is dismissed, no thread may still be running inside FrameAnimator.
        waitUntil(() -> !animatorRunning());
    }

    @Test
    public void frameScreenReturnsTheReorderedFramesWhichTheEditorShows() throws Exception {
        GifEditorActivity editor = start(GifEditorActivity.class, withFrames(1, 2, 3));
        editor.findViewById(R.id.tv_frame).performClick();
        Intent request = shadowOf(editor).getNextStartedActivityForResult().intent;
        // The for-result intent is started directly, so the frame screen gets the same three
        // frames.
        GifFrameActivity frames = start(GifFrameActivity.class, request);
        RecyclerView list = frames.findViewById(R.id.recycler_gif_frame);
        // Moving position 0 to position 2 puts frame 1 at the end, giving 2, 3, 1.
        dragCallback(list).onMove(list, list.findViewHolderForAdapterPosition(0),
                list.findViewHolderForAdapterPosition(2));
        frames.findViewById(R.id.btn_sure).performClick();
        assertTrue(frames.isFinishing());

        // The frame screen's result intent is fed back to the editor, whose adapter must then hold
        // the new order.
        shadowOf(editor).receiveResult(request, Activity.RESULT_OK, shadowOf(frames).getResultIntent());
        List<GifPicModel> shown = GifEditorActivity.Companion.getFrameAdapter(editor).getGifs();
        assertEquals(Arrays.asList(2L, 3L, 1L), numbers(shown));
    }

    @Test
    public void frameScreenShowsTheFramesAndDragMovesOneBackAndDeletesItOnlyWhenReleasedInTheDeleteZone() throws Exception {
        GifFrameActivity frames = start(GifFrameActivity.class, withFrames(1, 2, 3, 4));
        GifFrameAdapter adapter = GifFrameActivity.Companion.getAdapter(frames);
        RecyclerView list = frames.findViewById(R.id.recycler_gif_frame);
        TextView hint = frames.findViewById(R.id.tv_gif_frame_delete);
        ItemTouchHelper.Callback drag = dragCallback(list);
        // Dragging position 3 (frame 4) to position 1 turns 1, 2, 3, 4 into 1, 4, 2, 3.
        RecyclerView.ViewHolder dragged = list.findViewHolderForAdapterPosition(3);
        ImageView picture = dragged.itemView.findViewById(R.id.iv_img);
        // Layout must have given the picture a size, and its drawable must have arrived, before
        // the drag starts.
        assertTrue(picture.getWidth() > 0 && picture.getHeight() > 0);
        waitUntil(() -> picture.getDrawable() != null);
        drag.onMove(list, dragged, list.findViewHolderForAdapterPosition(1));
        assertEquals(Arrays.asList(1L, 4L, 2L, 3L), numbers(adapter.getGifList()));
        waitUntil(() -> dragged.getLayoutPosition() == 1);

        // A vertical offset equal to the list's height puts the dragged row over the delete zone;
        // while the drag is still active the hint changes but nothing is removed.
        int drop = list.getHeight();
        drag.onChildDraw(new Canvas(), list, dragged, 0, drop, ItemTouchHelper.ACTION_STATE_DRAG, true);
        assertEquals("松手即可删除", hint.getText().toString());
        assertEquals(4, adapter.getItemCount());

        // getAnimationDuration is called as the helper would call it on release, before the
        // inactive draw. After that draw over the zone, the frame at position 1 (number 4) must be
        // gone, leaving 1, 2, 3, and the hint must be reset.
        drag.getAnimationDuration(list, ItemTouchHelper.ANIMATION_TYPE_DRAG, 0, drop);
        drag.onChildDraw(new Canvas(), list, dragged, 0, drop, ItemTouchHelper.ACTION_STATE_DRAG, false);
        assertEquals(Arrays.asList(1L, 2L, 3L), numbers(adapter.getGifList()));
        assertEquals("拖动到此处删除", hint.getText().toString());
    }

    @Test
    public void frameScreenWithFewerThanTwoFramesStaysOpenWithItsTip() {
        // With one frame, confirming shows a tip dialog and sets no result, so the result code
        // stays RESULT_CANCELED.
        GifFrameActivity frames = start(GifFrameActivity.class, withFrames(1));
        frames.findViewById(R.id.btn_sure).performClick();
        assertFalse(frames.isFinishing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(frames).getResultCode());
    }

    @Test
    public void savingStoresTheCheckedFrameWhichWorksListNewestFirstAndPreview() throws Exception {
        // The first save stores the frame checked at start; then row 1 is checked and saved again,
        // which gives two works.
        GifEditorActivity editor = start(GifEditorActivity.class, withFrames(1, 2));
        View save = editor.findViewById(R.id.btn_sure);
        save.performClick();
        RecyclerView strip = editor.findViewById(R.id.rv_gif);
        strip.findViewHolderForAdapterPosition(1).itemView.performClick();
        save.performClick();

        WorkActivity works = start(WorkActivity.class);
        RecyclerView list = works.findViewById(R.id.rv1);
        assertEquals(2, list.getAdapter().getItemCount());
        // Row 0 of the works list must be the later save of frame 2, so its file's bytes must
        // equal picture 2's exactly.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent preview = nextStarted(works);
        // The preview screen is matched by class name, and the saved file's path is read from its
        // "image" extra.
        assertEquals("cc.shinichi.library.ImagePreviewActivity", preview.getComponent().getClassName());
        File saved = new File(preview.getStringExtra("image"));
        assertEquals(App.getInstance().getPicturesDirectory(), saved.getParent());
        assertArrayEquals(Files.readAllBytes(picture(2).toPath()), Files.readAllBytes(saved.toPath()));
    }
}
