/*
 * Shows an ordered list of GIF frames as numbered thumbnails that the user reorders by long-press
 * drag and deletes by dragging one near the bottom of the RecyclerView. attachToRecyclerView must
 * be called first to install the ItemTouchHelper and the tap and long-press listener. DragCallback
 * swaps entries in gifList as the item moves and toggles the listener's dragging and delete-hint
 * states. It removes the item when the drag is released inside the delete zone, and after every
 * drag the whole list is rebound so the numbers match the new order.
 */
package weltevex.themedh.desktop.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;

import java.util.ArrayList;
import java.util.Collections;

import weltevex.themedh.desktop.R;
import weltevex.themedh.desktop.model.GifPicModel;
import weltevex.themedh.desktop.util.OnRecyclerItemClickListener;

public class GifFrameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final LayoutInflater inflater;

    /**
     * The caller's list is kept and changed in place by adds, moves and removals, so the caller
     * sees the new order.
     */
    private final ArrayList<GifPicModel> gifList;
    private final ItemTouchHelper touchHelper;
    private GifEventListener listener;
    /**
     * Set when a drag is released and the item animates back; while true, a draw inside the delete
     * zone removes the item. resetDragState clears it.
     */
    private boolean removable;


    public GifFrameAdapter(Context context, ArrayList<GifPicModel> gifList) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);

        this.gifList = gifList;

        touchHelper = new ItemTouchHelper(new DragCallback());
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        touchHelper.attachToRecyclerView(recyclerView);
        // Taps go to the listener with the whole list; long presses start a drag by hand, since
        // DragCallback turns off the built-in long-press drag.
        recyclerView.addOnItemTouchListener(new OnRecyclerItemClickListener(recyclerView) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                if (listener != null) {
                    listener.onItemClick(vh, gifList);
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                touchHelper.startDrag(vh);
            }
        });
    }

    public ArrayList<GifPicModel> getGifList() {
        return gifList;
    }

    public void addGifs(ArrayList<GifPicModel> newGifList) {
        gifList.addAll(newGifList);
        // The start index is taken after addAll: 3 existing plus 2 new gives a count of 5, so
        // positions 3 and 4 are announced as inserted.
        notifyItemRangeInserted(getItemCount() - newGifList.size(), newGifList.size());
    }

    public void setGifEventListener(GifEventListener listener) {
        this.listener = listener;
    }

    /**
     * Hides the delete hint, ends the dragging state and clears removable, so the next drag starts
     * fresh.
     */
    private void resetDragState() {
        if (listener != null) {
            listener.setDeleteHint(false);
            listener.setDragging(false);
        }
        removable = false;
    }

    @Override
    public int getItemCount() {
        return gifList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((GifViewHolder) holder).bindData();
    }

    @SuppressLint("InflateParams")
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent ignores the layout parameters on the XML root, hence the
        // suppressed lint warning.
        return new GifViewHolder(inflater.inflate(R.layout.item_gif_frame, null));
    }

    public interface GifEventListener {
        void onItemClick(RecyclerView.ViewHolder vh, ArrayList<GifPicModel> gifModelList);

        void setDragging(boolean isDragging);

        void setDeleteHint(boolean isVisible);
    }

    private class GifViewHolder extends RecyclerView.ViewHolder {

        private final QMUIFrameLayout frameLayout;
        private final ImageView imageView;
        private final TextView textView;

        public GifViewHolder(View itemView) {
            super(itemView);
            frameLayout = itemView.findViewById(R.id.qfl_container);
            imageView = itemView.findViewById(R.id.iv_img);
            textView = itemView.findViewById(R.id.tv_title);
        }

        @SuppressLint("SetTextI18n")
        public void bindData() {
            // Uses the layout position, so the number follows where the item sits now.
            int position = getLayoutPosition();

            Glide.with(context)
                    .load(gifList.get(position).getPath())
                    .into(imageView);
            // Labels count from 1: the item at position 0 shows 1.
            textView.setText(position + 1 + "");
            frameLayout.setRadius(QMUIDisplayHelper.dp2px(context, 5));
        }
    }

    private class DragCallback extends ItemTouchHelper.Callback {

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            int dragFlags;
            // Grids allow dragging in four directions; other layouts allow only up and down.
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN
                        | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            } else {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            }
            // 这里第二个参数为滑动方向，只有拖拽不滑动，所以为 0
            return makeMovementFlags(dragFlags, 0);
        }

        @Override
        public boolean isLongPressDragEnabled() {
            // Off so that drags start only from the long press handled in attachToRecyclerView.
            return false;
        }

        @Override
        public boolean onMove(RecyclerView recyclerView,
                              RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
            // Moves the source entry to the target index by adjacent swaps, shifting the items
            // between by one. Moving 1 to 4 swaps (1,2), (2,3) and (3,4), so the entries that were
            // at 2 to 4 end up at 1 to 3.
            int srcPosition = srcHolder.getAdapterPosition();
            int targetPosition = targetHolder.getAdapterPosition();

            // 交换数据
            if (srcPosition < targetPosition) {
                for (int i = srcPosition; i < targetPosition; i++) {
                    Collections.swap(gifList, i, i + 1);
                }
            } else {
                for (int i = srcPosition; i > targetPosition; i--) {
                    Collections.swap(gifList, i, i - 1);
                }
            }

            // Only the move is announced, so the number labels stay stale until clearView rebinds
            // everything.
            notifyItemMoved(srcPosition, targetPosition);
            return true;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        }

        @Override
        public long getAnimationDuration(RecyclerView recyclerView, int animationType,
                                         float animateDx, float animateDy) {
            // ItemTouchHelper asks for this duration when a released item starts animating back,
            // so it marks the release and lets onChildDraw delete an item left in the zone.
            removable = true;
            return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            // Only the drag state raises the dragging flag; clearView turns it off again through
            // resetDragState.
            if (ItemTouchHelper.ACTION_STATE_DRAG == actionState) {
                if (listener != null) {
                    listener.setDragging(true);
                }
            }
            super.onSelectedChanged(viewHolder, actionState);
        }

        @Override
        public void onChildDraw(Canvas c, RecyclerView recyclerView,
                                RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            if (listener == null) {
                return;
            }

            // Delete zone: the item's dragged bottom comes within 60dp of the
            // RecyclerView's bottom. For example, with height 1000, item bottom 400 and an offset
            // of 120, the zone starts at dY 480.
            if (dY >= recyclerView.getHeight() - viewHolder.itemView.getBottom()
                    - QMUIDisplayHelper.dp2px(context, 60)) {
                listener.setDeleteHint(true);
                // While the finger still holds the item in the zone only the hint shows; deletion
                // waits for the release.
                if (removable) {
                    // The view is hidden and its entry removed before the notify, then drag state
                    // is reset and super is skipped so no offset is drawn for the removed item.
                    viewHolder.itemView.setVisibility(View.INVISIBLE);
                    int position = viewHolder.getLayoutPosition();
                    gifList.remove(position);
                    notifyItemRemoved(position);
                    resetDragState();
                    return;
                }
            } else {
                // Outside the zone the hint is hidden, and a view left invisible by the deletion
                // branch also ends the dragging state.
                if (View.INVISIBLE == viewHolder.itemView.getVisibility()) {
                    listener.setDragging(false);
                }
                listener.setDeleteHint(false);
            }

            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // Resets drag state once the library has restored the view, then posts a full rebind
            // so each number matches the new order; posting runs it as a later message instead of
            // inside this callback.
            super.clearView(recyclerView, viewHolder);
            resetDragState();
            new Handler().post(GifFrameAdapter.this::notifyDataSetChanged);
        }

    }

}
