/*
 * Banner page adapter that turns each image URL string into a page holding one ImageView, which
 * Glide fills. The banner library calls onCreateHolder to make a page and onBindView to load it.
 * The constructor passes null as the initial data.
 */
package weltevex.themedh.desktop.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.youth.banner.adapter.BannerAdapter;

import weltevex.themedh.desktop.R;

public class ImageTitleAdapter extends BannerAdapter<String, ImageTitleAdapter.ImageTitleViewHolder> {
    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @NonNull
    @Override
    public ImageTitleViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageTitleViewHolder holder = new ImageTitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_banner_list_view, parent, false));
        return holder;
    }

    @Override
    public void onBindView(ImageTitleViewHolder holder, String imgUrl, int position, int size) {
        // Skipping the memory cache while using the ALL disk strategy means revisited pages are
        // decoded from disk instead of held in memory.
        Glide.with(holder.itemView)
                .load(imgUrl)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.image);
    }

    /**
     * Protected, so only subclasses and classes in this package can create one.
     */
    protected ImageTitleAdapter() {
        super(null);
    }

    class ImageTitleViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public ImageTitleViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.img);
        }
    }
}
