/*
 * Lists crop options from DataUtil, drawing each with its checked icon when selected and its plain
 * icon otherwise; the first option starts checked.
 */
package weltevex.themedh.desktop.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import weltevex.themedh.desktop.R;
import weltevex.themedh.desktop.model.CanvasCropModel;
import weltevex.themedh.desktop.util.DataUtil;

public class CanvasCropAdapter extends BaseCheckPositionAdapter<CanvasCropModel, BaseViewHolder> {

    public CanvasCropAdapter() {
        super(R.layout.item_canvas_crop, DataUtil.getCanvasCropList());
        checkedPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, CanvasCropModel item) {
        // Selection shows only through the icon resource, so both the old and new rows must be
        // redrawn when it moves.
        helper.setImageResource(R.id.iv_img, getItemPosition(item) == checkedPosition ? item.getCheckIcon() : item.getIcon());
    }
}
