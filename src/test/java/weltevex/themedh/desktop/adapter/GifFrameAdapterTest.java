package weltevex.themedh.desktop.adapter;

import static org.junit.Assert.assertEquals;
import static weltevex.themedh.desktop.TestSupport.start;
import static weltevex.themedh.desktop.TestSupport.waitUntil;
import static weltevex.themedh.desktop.ui.second.GifEditorTest.dragCallback;
import static weltevex.themedh.desktop.ui.second.GifEditorTest.numbers;
import static weltevex.themedh.desktop.ui.second.GifEditorTest.withFrames;

import android.graphics.Canvas;
import android.widget.TextView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import weltevex.themedh.desktop.R;
import weltevex.themedh.desktop.ui.second.GifFrameActivity;

@RunWith(RobolectricTestRunner.class)
public class GifFrameAdapterTest {

    @Test
    public void dragMovesAFrameBackAndDeletesItOnlyWhenReleasedInTheDeleteZone() throws Exception {
        GifFrameActivity frames = start(GifFrameActivity.class, withFrames(1, 2, 3, 4));
        GifFrameAdapter adapter = GifFrameActivity.Companion.getAdapter(frames);
        RecyclerView list = frames.findViewById(R.id.recycler_gif_frame);
        TextView hint = frames.findViewById(R.id.tv_gif_frame_delete);
        ItemTouchHelper.Callback drag = dragCallback(list);
        RecyclerView.ViewHolder dragged = list.findViewHolderForAdapterPosition(3);
        drag.onMove(list, dragged, list.findViewHolderForAdapterPosition(1));
        assertEquals(Arrays.asList(1L, 4L, 2L, 3L), numbers(adapter.getGifList()));
        waitUntil(() -> dragged.getLayoutPosition() == 1);

        int drop = list.getHeight();
        drag.onChildDraw(new Canvas(), list, dragged, 0, drop, ItemTouchHelper.ACTION_STATE_DRAG, true);
        assertEquals("松手即可删除", hint.getText().toString());
        assertEquals(4, adapter.getItemCount());

        drag.getAnimationDuration(list, ItemTouchHelper.ANIMATION_TYPE_DRAG, 0, drop);
        drag.onChildDraw(new Canvas(), list, dragged, 0, drop, ItemTouchHelper.ACTION_STATE_DRAG, false);
        assertEquals(Arrays.asList(1L, 2L, 3L), numbers(adapter.getGifList()));
        assertEquals("拖动到此处删除", hint.getText().toString());
    }
}
