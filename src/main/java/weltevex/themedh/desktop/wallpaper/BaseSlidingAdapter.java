package weltevex.themedh.desktop.wallpaper;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Adapter for paged items: a tap on an item's view is reported through onItemClick with the
 * item's current position. Subclasses bind their views in onBindViewHolder(VH, int) as usual.
 */
public abstract class BaseSlidingAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public abstract void onItemClick(int position, View v);

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @NonNull List<Object> payloads) {
        holder.itemView.setOnClickListener(v -> {
            int current = holder.getBindingAdapterPosition();
            if (current != RecyclerView.NO_POSITION) {
                onItemClick(current, v);
            }
        });
        super.onBindViewHolder(holder, position, payloads);
    }
}
