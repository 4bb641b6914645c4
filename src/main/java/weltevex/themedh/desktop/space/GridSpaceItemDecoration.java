/*
 * Gives each item of a fixed-column grid a share of totalSpacing on its left and right, and
 * spacing above every row after the first.
 */
package weltevex.themedh.desktop.space;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;
    private int totalSpacing;

    public GridSpaceItemDecoration(int spanCount, int spacing, int totalSpacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.totalSpacing = totalSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        int column = position % spanCount;
        // Example: 3 columns and totalSpacing 30 give left/right 0/20, 10/10 and 20/0, so adjacent
        // items sit 30 apart.
        outRect.left = column * totalSpacing / spanCount;
        outRect.right = totalSpacing - (column + 1) * totalSpacing / spanCount;
        if (position >= spanCount) {
            // top edge
            outRect.top = spacing;
        }


    }
}
