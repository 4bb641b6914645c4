/*
 * Sets grid item offsets for a GridLayoutManager backed by a BaseSectionQuickAdapter, so every
 * column gets the same width while edgeSpacing stays at the outer sides. Header items split the
 * data into sections and get no offsets, and the first and last rows of each section get
 * sectionSpacing. getItemOffsets adopts the adapter it finds and registers a SectionDataObserver,
 * so the section ranges are rebuilt on each data change, and it converts the dp sizes to pixels on
 * first use.
 */
package weltevex.themedh.desktop.space;

import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 网格Item间距设置,每个item边框等宽。因此，最左侧和最右侧item内容不靠边
 */
@SuppressWarnings("WeakerAccess")
public class GridSectionAverageGapItemDecoration extends RecyclerView.ItemDecoration {
    private float verticalSpacingDp;
    private float horizontalSpacingDp;
    private float edgeSpacingDp;
    private float sectionSpacingDp;

    /**
     * The pixel sizes stay -1 until computePixelSizes runs, which getItemOffsets triggers while
     * either the horizontal or the vertical value is negative.
     */
    private int verticalSpacingPx;
    private int horizontalSpacingPx;
    private int edgeSpacingPx;
    private int sectionSpacingPx;
    /**
     * The sum of the left and right offsets each item gets; equal sums keep all columns the same
     * width.
     */
    private int averageGap;
    /**
     * Inclusive ranges of getItem indexes between header items, in adapter order.
     */
    private List<Section> sections = new ArrayList<>();
    private BaseSectionQuickAdapter adapter;

    private RecyclerView.AdapterDataObserver adapterObserver;

    /**
     * Linear scan that returns null for a position in no range, such as a header's.
     */
    private Section findSection(int position) {
        for (Section section : sections) {
            if (section.contains(position)) {
                return section;
            }
        }
        return null;
    }

    /**
     * 判断是否为最后一行
     */
    private boolean isLastRow(int pos, int spanCount, int itemCount) {
        // pos is 1-based within the section. Example: 7 items in 3 columns give lastRowCount 1 and
        // head 6, so only pos 7 is in the last row; 6 items give head 3, so pos 4 to 6 are.
        int lastRowCount = itemCount % spanCount;
        int lastRowHeadPosition = itemCount - (lastRowCount != 0 ? lastRowCount : spanCount);
        return pos > lastRowHeadPosition;
    }

    //分组处理
    private void updateSections() {
        // Rebuilds the section ranges. Items whose isHeader() is true split sections, and that item
        // belongs to no section.
        if (adapter != null) {
            // Example: items header, a, b, header, c at indexes 0 to 4 give the ranges 1 to 2 and
            // 4 to 4; a header at index 0 closes no range.
            sections.clear();
            Section section = new Section();
            int count = adapter.getItemCount();
            //数据转换
            for (int i = 0; i < count; i++) {
                SectionEntity item = (SectionEntity) adapter.getItem(i);
                if (item != null && item.isHeader()) {
                    //为0过滤，可能是数据没有填充
                    if (i != 0) {
                        section.endPos = i - 1;
                        sections.add(section);
                    }
                    section = new Section();
                    section.startPos = i + 1;
                } else {
                    section.endPos = i;
                }
            }
            // Adds the range still open when the loop ends, which holds the items after the last
            // header.
            if (!sections.contains(section))
                sections.add(section);
        }
    }

    @SuppressWarnings("unchecked")
    private void setAdapter(BaseSectionQuickAdapter<SectionEntity, BaseViewHolder> adapter) {
        // Detaching from the previous adapter stops it from rebuilding this decoration's sections;
        // the new adapter's ranges are built at once.
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(adapterObserver);
        }
        this.adapter = adapter;
        this.adapter.registerAdapterDataObserver(adapterObserver);
        updateSections();
    }

    /**
     * The parameters are dp values in the order horizontal, vertical, edge, section; the -1 pixel
     * sizes mark them as not yet converted.
     */
    public GridSectionAverageGapItemDecoration(int h, int v, int edge, int section) {
        this.verticalSpacingDp = v;
        this.horizontalSpacingDp = h;
        this.edgeSpacingDp = edge;
        this.sectionSpacingDp = section;

        this.verticalSpacingPx = -1;
        this.horizontalSpacingPx = -1;
        this.edgeSpacingPx = -1;
        this.sectionSpacingPx = -1;

        this.adapterObserver = new SectionDataObserver(this::updateSections);
    }

    private void computePixelSizes(RecyclerView recyclerView, int spanCount) {
        final DisplayMetrics display_metrics = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
            recyclerView.getDisplay().getMetrics(display_metrics);
        horizontalSpacingPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, horizontalSpacingDp, display_metrics);
        verticalSpacingPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, verticalSpacingDp, display_metrics);
        edgeSpacingPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, edgeSpacingDp, display_metrics);
        sectionSpacingPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, sectionSpacingDp, display_metrics);

        // Integer division truncates. Example: edge 10, horizontal 8 and 3 columns give (20 + 16)
        // / 3 = 12.
        averageGap = (2 * edgeSpacingPx + (spanCount - 1) * horizontalSpacingPx) / spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getLayoutManager() instanceof GridLayoutManager
                && parent.getAdapter() instanceof BaseSectionQuickAdapter) {
            GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
            BaseSectionQuickAdapter adapter = (BaseSectionQuickAdapter) parent.getAdapter();
            // Switching adapters moves the observer and rebuilds the sections.
            if (this.adapter != adapter) {
                setAdapter(adapter);
            }
            int spanCount = layoutManager.getSpanCount();
            // Offset by getHeaderLayoutCount() so the position indexes the same items as getItem and the section
            // ranges.
            int pos = parent.getChildAdapterPosition(view) - this.adapter.getHeaderLayoutCount();
            SectionEntity item = (SectionEntity) adapter.getItem(pos);
            // Items whose isHeader() is true, and missing items, get no spacing.
            if (item == null || item.isHeader()) {
                outRect.set(0, 0, 0, 0);
                return;
            }
            final Section section = findSection(pos);
            if (horizontalSpacingPx < 0 || verticalSpacingPx < 0) {
                computePixelSizes(parent, spanCount);
            }
            //去掉head的位置，去掉分组pos
            pos = pos - section.startPos + 1;
            outRect.top = verticalSpacingPx;
            outRect.bottom = 0;
            // With edge 10, horizontal 8 and gap 12 in 3 columns, the columns get left/right 10/2,
            // 6/6 and 2/10, so each gap between items is 8.
            if (pos % spanCount == 1) {
                //第一列，左侧边缘等于边缘间隔
                outRect.left = edgeSpacingPx;
                //第一列，右侧间隔等于gap-左侧边缘间隔
                outRect.right = averageGap - outRect.left;
            } else if (pos % spanCount == 0) {
                //最后一列，右侧边缘等于边缘间隔
                outRect.right = edgeSpacingPx;
                //最后一列，左侧间隔等于gap-右侧边缘间隔
                outRect.left = averageGap - outRect.right;
            } else {
                //中间列，左侧边缘等于item间隔-(gap-边缘间隔)
                outRect.left = horizontalSpacingPx - (averageGap - edgeSpacingPx);
                //中间列，右侧间隔等于gap-左侧边缘间隔
                outRect.right = averageGap - outRect.left;
            }
            // The first row of a section gets sectionSpacing on top in place of the vertical
            // spacing.
            if (pos - spanCount <= 0) {
                outRect.top = sectionSpacingPx;
            }

            if (isLastRow(pos, spanCount, section.size())) {
                outRect.bottom = sectionSpacingPx;
            }
        } else {
            // Any other layout manager or adapter gets the base class's zero offsets.
            super.getItemOffsets(outRect, view, parent, state);
        }

    }

    /**
     * Inclusive range whose size counts both ends, so 4 to 6 holds 3 items.
     */
    private class Section {
        public int startPos = 0;
        public int endPos = 0;

        public boolean contains(int pos) {
            return pos >= startPos && pos <= endPos;
        }

        public int size() {
            return endPos - startPos + 1;
        }

        @Override
        public String toString() {
            return "Section{" +
                    "startPos=" + startPos +
                    ", endPos=" + endPos +
                    '}';
        }
    }
}
