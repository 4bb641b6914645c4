/*
 * Binds each MyModel row by loading its image through Glide into the same child layout that
 * TypeChildAdapter uses, with a placeholder shown meanwhile.
 */
package weltevex.themedh.desktop.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import weltevex.themedh.desktop.R;
import weltevex.themedh.desktop.model.MyModel;

public class WorkAdapter extends BaseQuickAdapter<MyModel, BaseViewHolder> {
    public WorkAdapter() {
        super(R.layout.adapter_type_list_view_child);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyModel model) {
        ImageView imageView = helper.findView(R.id.img);
        Glide.with(getContext()).load(model.getImg()).placeholder(R.mipmap.ic_placeholder).into(imageView);
    }
}
