/*
 * Reserves room between RecyclerView items for a divider drawable and paints that drawable over
 * the items. getItemOffsets and onDrawOver both size the divider from the drawable's intrinsic
 * width and height, and both do nothing while drawable is null. orientation only changes the
 * reserved space, not the drawing.
 */
package weltevex.themedh.desktop.space;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private Drawable drawable;
    private int orientation;

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (drawable == null)
            return;
        // The item at layout position 0 gets no leading gap, so dividers only separate items.
        if (parent.getChildLayoutPosition(view) < 1)
            return;
        if (orientation == LinearLayout.VERTICAL)
            outRect.top = drawable.getIntrinsicHeight();
        else if (orientation == LinearLayout.HORIZONTAL)
            outRect.left = drawable.getIntrinsicWidth();
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (drawable == null)
            return;
        // Each attached child gets two strips: one ending at its left edge minus its left margin,
        // and one ending at its top minus its top margin.
        final int count = parent.getChildCount();
        final int width = parent.getWidth();
        for (int i = 0; i < count; i++) {
            final View view = parent.getChildAt(i);
            ViewGroup.MarginLayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            int horizontalLeft = parent.getPaddingLeft() + view.getPaddingLeft();
            int horizontalBottom = view.getTop() - lp.topMargin;
            // Example: intrinsic height 2, child top 100 and top margin 0 give a horizontal strip
            // from y 98 to 100 that runs to the parent's full width.
            int horizontalTop = horizontalBottom - drawable.getIntrinsicHeight();
            int top = view.getTop() + lp.topMargin;
            int bottom = view.getBottom() + lp.bottomMargin;
            int right = view.getLeft() - lp.leftMargin;
            int left = right - drawable.getIntrinsicWidth();
            drawable.setBounds(left, top, right, bottom);
            drawable.draw(c);
            // horizontal
            drawable.setBounds(horizontalLeft, horizontalTop, width, horizontalBottom);
            drawable.draw(c);
        }
    }
}
