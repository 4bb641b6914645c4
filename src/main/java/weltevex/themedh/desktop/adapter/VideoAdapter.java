/*
 * Binds each VideoModel as a cover image loaded by Glide, with a placeholder, and a title text.
 * The protected constructor passes 0 as the base's layout id.
 */
package weltevex.themedh.desktop.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import weltevex.themedh.desktop.R;
import weltevex.themedh.desktop.model.VideoModel;

public class VideoAdapter extends BaseQuickAdapter<VideoModel, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder holder, VideoModel model) {
        ImageView iv = holder.findView(R.id.img);
        Glide.with(getContext()).load(model.img)
                .placeholder(R.mipmap.ic_placeholder)
                .into(iv);
        // Sets the model's title on the title view.
        holder.setText(R.id.title,model.title);
    }

    protected VideoAdapter() {
        super(0);
    }
}
