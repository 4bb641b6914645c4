/*
 * Shows filter entries of type b, each with a thumbnail, a title and a selection overlay; the
 * first entry starts checked.
 */
package weltevex.themedh.desktop.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zero.magicshow.b.b.c.b;

import java.util.List;

import weltevex.themedh.desktop.R;

public class FilterAdapter extends BaseCheckPositionAdapter<b, BaseViewHolder> {

    public FilterAdapter(List<b> data) {
        super(R.layout.item_filter, data);
        checkedPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, b item) {
        // The iv_img overlay marks the checked entry; every other row hides it so recycled rows
        // stay correct.
        helper.setVisible(R.id.iv_img, getItemPosition(item) == checkedPosition);
        helper.setImageResource(R.id.iv_thumb, com.zero.magicshow.a.b.b.c(item));
        helper.setText(R.id.tv_title, com.zero.magicshow.a.b.b.b(item));
    }
}
