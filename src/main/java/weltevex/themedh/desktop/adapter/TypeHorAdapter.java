/*
 * Binds each image URL string into a horizontal list row through Glide, with a placeholder shown
 * until the image arrives.
 */
package weltevex.themedh.desktop.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import weltevex.themedh.desktop.R;

public class TypeHorAdapter  extends BaseQuickAdapter<String, BaseViewHolder> {
    public TypeHorAdapter(List<String> data) {
        super(R.layout.adapter_type_list_view_hor, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView iv=helper.findView(R.id.img);
        Glide.with(getContext()).load(item)
                .placeholder(R.mipmap.ic_placeholder)
                .into(iv);
    }
}
