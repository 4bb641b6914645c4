package weltevex.themedh.desktop.adapter;

import android.widget.ImageView;

import androidx.media.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import weltevex.themedh.desktop.model.VideoModel;

public class VideoAdapter extends BaseQuickAdapter<VideoModel, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder holder, VideoModel model) {
        // The full name is needed here, because R in this file is androidx.media.R, and that R
        // also supplies the title id below.
        ImageView iv = holder.findView(weltevex.themedh.desktop.R.id.img);
        Glide.with(getContext()).load(model.img)
                .placeholder(2131493042)
                .into(iv);
        holder.setText(R.id.title,model.title);
    }

    protected VideoAdapter() {
        super(0);
    }
}
