/*
 * Shows DataModel images in the item_image_d layout, loading each one's image through Glide into
 * its color_view.
 */
package weltevex.themedh.desktop.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import weltevex.themedh.desktop.R;
import weltevex.themedh.desktop.model.DataModel;

public class ImageDAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public ImageDAdapter() {
        super(R.layout.item_image_d);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataModel item) {
        ImageView imageView = helper.findView(R.id.color_view);
        // ic_default stays in the view until getImg's image loads, so a recycled row does not keep
        // showing the previous item's picture.
        Glide.with(getContext())
                .load(item.getImg())
                .placeholder(R.mipmap.ic_default).into(imageView);
    }
}
