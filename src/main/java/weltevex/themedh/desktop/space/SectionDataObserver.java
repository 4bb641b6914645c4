/*
 * Turns each RecyclerView data-change callback into one run of the given Runnable and ignores the
 * positions and counts passed in.
 */
package weltevex.themedh.desktop.space;

import androidx.recyclerview.widget.RecyclerView;

/**
 * GridSectionAverageGapItemDecoration registers this on its adapter. Every data change runs the
 * given rebuild of the sections.
 */
class SectionDataObserver extends RecyclerView.AdapterDataObserver {
    /**
     * Each callback runs this with no null check.
     */
    private final Runnable onDataChanged;

    SectionDataObserver(Runnable onDataChanged) {
        this.onDataChanged = onDataChanged;
    }

    @Override
    public void onChanged() {
        onDataChanged.run();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        onDataChanged.run();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        onDataChanged.run();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        onDataChanged.run();
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        onDataChanged.run();
    }
}
