/*
 * Shows DataModel images in the item_image layout, loading each through Glide with ic_default as
 * the placeholder.
 */
package weltevex.themedh.desktop.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import weltevex.themedh.desktop.R;
import weltevex.themedh.desktop.model.DataModel;

public class ImageAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {
    public ImageAdapter() {
        super(R.layout.item_image);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataModel item) {
        ImageView imageView = helper.findView(R.id.color_view);
        // Glide ties the request to the view, so rebinding a recycled row replaces its earlier
        // load rather than racing it.
        Glide.with(getContext())
                .load(item.getImg())
                .placeholder(R.mipmap.ic_default).into(imageView);
    }


}
