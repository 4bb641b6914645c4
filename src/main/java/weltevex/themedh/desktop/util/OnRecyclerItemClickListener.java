/*
 * Feeds every touch the RecyclerView sees into one GestureDetector, whose listener hit-tests the
 * finger against the RecyclerView given to the constructor and passes the ViewHolder under it to
 * onItemClick or onItemLongClick. Subclasses only implement those two callbacks. The listener
 * should be added to that same RecyclerView, because the child lookup and the ViewHolder come from
 * it, not from the rv argument of the touch methods.
 */
package weltevex.themedh.desktop.util;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Reports taps and long presses on the items of a RecyclerView. It only watches the touches and
 * never takes them, so scrolling and dragging still work.
 */
public abstract class OnRecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    private final GestureDetector gestureDetector;

    public OnRecyclerItemClickListener(RecyclerView recyclerView) {
        gestureDetector = new GestureDetector(recyclerView.getContext(),
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onSingleTapUp(MotionEvent e) {
                        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                        // A touch in a gap between items or past the last one finds no child, so
                        // no callback fires.
                        if (child != null) {
                            onItemClick(recyclerView.getChildViewHolder(child));
                        }
                        // True only tells the detector the tap was handled; whether the
                        // RecyclerView's own event is consumed is decided by
                        // onInterceptTouchEvent.
                        return true;
                    }

                    @Override
                    public void onLongPress(MotionEvent e) {
                        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                        if (child != null) {
                            onItemLongClick(recyclerView.getChildViewHolder(child));
                        }
                    }
                });
    }

    public abstract void onItemClick(RecyclerView.ViewHolder vh);

    public abstract void onItemLongClick(RecyclerView.ViewHolder vh);

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        // Every event, ACTION_DOWN included, must reach the detector so it can follow a whole
        // gesture; returning false leaves each event to the RecyclerView.
        gestureDetector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        gestureDetector.onTouchEvent(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
