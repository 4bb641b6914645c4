/*
 * Shows a list of image paths as zoomable full-size pages and remembers which one the user tapped.
 * setImages copies the caller's paths into a list owned by the adapter and redraws every page.
 * Each bind loads its path with Glide into the page's PhotoView. A tap reaches onItemClick, which
 * records the path and forwards it to the optional listener.
 */
package weltevex.themedh.desktop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.ArrayList;
import java.util.List;

import weltevex.themedh.desktop.R;
import weltevex.themedh.desktop.wallpaper.BaseSlidingAdapter;

public class ImageDetailsAdapter extends BaseSlidingAdapter<ImageDetailsAdapter.ViewHolder> {
    /**
     * Owned by the adapter. Later changes to the list passed to setImages are not seen until
     * setImages is called again.
     */
    private final List<String> images;
    private final Context context;

    public interface ImageSelectListener {
        void onSelected(String selectImage);
    }

    private ImageSelectListener listener;
    /**
     * Null until the first tap. It holds the last tapped path and is not cleared when setImages
     * replaces the content.
     */
    private String selectedPath;

    public ImageDetailsAdapter(Context context) {
        this.context = context;
        images = new ArrayList<>();
    }

    public void setImages(List<String> images) {
        this.images.clear();
        this.images.addAll(images);
        // A full refresh is used because the whole content may have changed.
        notifyDataSetChanged();
    }

    public void setListener(ImageSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onItemClick(int position, View v) {
        // position must be in 0..size-1, or get throws IndexOutOfBoundsException.
        String path = images.get(position);
        selectedPath = path;
        if (null != listener) {
            listener.onSelected(path);
        }
    }

    public String getSelectedPath() {
        return selectedPath;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_big_image_view, parent, false));
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // DATA keeps the originally fetched bytes on disk, so a page seen again is decoded from
        // disk rather than fetched again.
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA);
        Glide.with(context).load(images.get(position)).apply(options).into(holder.photo);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public PhotoView photo;

        ViewHolder(View itemView) {
            super(itemView);
            photo = itemView.findViewById(R.id.photo);
        }
    }
}
