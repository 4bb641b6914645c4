/*
 * Shows a row of tab icons where each Integer in the list is a drawable resource id set directly
 * on the image view.
 */
package weltevex.themedh.desktop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import weltevex.themedh.desktop.R;

public class EditImageTabAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public EditImageTabAdapter(List<Integer> data) {
        super(R.layout.item_edit_image_tab, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        helper.setImageResource(R.id.iv_img, item);
    }
}
