/*
 * Splits spacing across the columns of a grid so adjacent items sit spacing apart. When reversed
 * is set, it also puts spacing at the outer edges and below every item, and it moves topSpacing
 * onto the first row instead of the later rows.
 */
package weltevex.themedh.desktop.space;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Adapter positions are shifted down by this count, and views with a negative result get zero
     * offsets.
     */
    private int headerCount = 0;
    private boolean reversed;

    private int spanCount;
    private int spacing;
    private int topSpacing;

    public GridSpacingItemDecoration(int spanCount, int spacing, int topSpacing, boolean reversed) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.topSpacing = topSpacing;
        this.reversed = reversed;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view) - headerCount; // item position
        if (position >= 0) {
            int groupColumn = position % spanCount; // item position in special group
            if (reversed) {
                // Example: 3 columns and spacing 30 give left/right 30/10, 20/20 and 10/30, so
                // both the gaps and the outer edges are 30.
                outRect.left = spacing - groupColumn * spacing / spanCount;
                outRect.right = (groupColumn + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * gap)
                if (position < spanCount) { // top edge
                    outRect.top = topSpacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                // The same example without reversed gives 0/20, 10/10 and 20/0, with nothing at
                // the outer edges.
                outRect.left = groupColumn * spacing / spanCount; // column * ((1f / spanCount) * gap)
                outRect.right = spacing - (groupColumn + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                if (position >= spanCount) {
                    outRect.top = topSpacing; // item top
                }
            }
        } else {
            outRect.left = 0;
            outRect.right = 0;
            outRect.top = 0;
            outRect.bottom = 0;
        }
    }
}
