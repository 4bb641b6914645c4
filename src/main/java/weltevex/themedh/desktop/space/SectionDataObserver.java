package weltevex.themedh.desktop.space;

import androidx.recyclerview.widget.RecyclerView;

/**
 * GridSectionAverageGapItemDecoration registers this on its adapter. It overrides no callbacks.
 */
class SectionDataObserver extends RecyclerView.AdapterDataObserver {
}
