/*
 * Shows DataModel images one per row in the item_only_img layout, loading each through Glide.
 */
package weltevex.themedh.desktop.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import weltevex.themedh.desktop.R;
import weltevex.themedh.desktop.model.DataModel;

public class DrawChildAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public DrawChildAdapter() {
        super(R.layout.item_only_img);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataModel item) {
        ImageView imageView = helper.findView(R.id.color_view);
        // Glide shows ic_default until the image from getImg arrives, and ties the request to the
        // adapter's context.
        Glide.with(getContext())
                .load(item.getImg())
                .placeholder(R.mipmap.ic_default).into(imageView);

    }
}
