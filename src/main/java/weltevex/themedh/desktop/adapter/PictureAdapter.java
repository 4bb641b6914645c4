/*
 * Binds each PictureModel row by loading its picture path into the row image with Glide. A
 * placeholder shows while the image loads or when it fails.
 */
package weltevex.themedh.desktop.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import weltevex.themedh.desktop.R;
import weltevex.themedh.desktop.model.PictureModel;

public class PictureAdapter extends BaseQuickAdapter<PictureModel, BaseViewHolder> {

    public PictureAdapter() {
        super(R.layout.adapter_picture_list_view);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PictureModel bean) {
        ImageView imageview = helper.findView(R.id.img);
        Glide.with(getContext()).load(bean.getPicPath())
                .placeholder(R.mipmap.ic_placeholder)
                .into(imageview);
    }
}
