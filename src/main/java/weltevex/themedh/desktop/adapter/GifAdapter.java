/*
 * Shows GIF thumbnails loaded by Glide from each model's path. The checked one gets a blue 1dp
 * border, a dark tint and a visible marker; the first starts checked.
 */
package weltevex.themedh.desktop.adapter;

import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

import java.util.List;

import weltevex.themedh.desktop.R;
import weltevex.themedh.desktop.model.GifPicModel;

public class GifAdapter extends BaseCheckPositionAdapter<GifPicModel,BaseViewHolder> {

    public GifAdapter(List<GifPicModel> picModels) {
        super(R.layout.item_gif,picModels);
        checkedPosition = 0;
    }

    /**
     * Gives callers the adapter's current list of models in display order.
     */
    public List<GifPicModel> getGifs() {
        return getData();
    }

    @Override
    protected void convert(BaseViewHolder helper, GifPicModel item) {
        QMUIRadiusImageView2 thumbView = helper.getView(R.id.iv_thumb);
        Glide.with(getContext()).load(item.getPath())
                .into(thumbView);
        if(checkedPosition == getItemPosition(item)){
            thumbView.setBorderWidth(QMUIDisplayHelper.dp2px(getContext(), 1));
            thumbView.setBorderColor(
                    ContextCompat.getColor(getContext(), R.color.app_color_blue));
            // #80000000 is black at about half alpha, which dims the selected thumbnail.
            thumbView.setColorFilter(Color.parseColor("#80000000"));
            helper.setVisible(R.id.iv_img,true);
        }else{
            // Border, tint and marker are cleared because a recycled view could still carry the
            // selected styling.
            thumbView.setBorderWidth(0);
            thumbView.setColorFilter(0);
            helper.setVisible(R.id.iv_img,false);
        }
    }
}
