/*
 * Shows the palette from DataUtil.getColors as coloured squares, marking the checked one; the
 * first colour starts checked.
 */
package weltevex.themedh.desktop.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import weltevex.themedh.desktop.R;
import weltevex.themedh.desktop.util.DataUtil;

public class ColorAdapter extends BaseCheckPositionAdapter<Integer, BaseViewHolder> {

    public ColorAdapter() {
        super(R.layout.item_color, DataUtil.getColors());
        checkedPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        helper.setBackgroundColor(R.id.view_color,item);
        // The marker is hidden on every other row so recycled views do not keep a stale mark.
        helper.setVisible(R.id.iv_selected, getItemPosition(item) == checkedPosition);
    }
}
