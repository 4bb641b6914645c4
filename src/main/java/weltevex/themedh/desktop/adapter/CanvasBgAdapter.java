/*
 * Shows the canvas background colours from DataUtil as tinted swatches, with a check mark on the
 * selected one.
 */
package weltevex.themedh.desktop.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import weltevex.themedh.desktop.R;
import weltevex.themedh.desktop.util.DataUtil;

public class CanvasBgAdapter extends BaseCheckPositionAdapter<Integer, BaseViewHolder> {

    public CanvasBgAdapter() {
        this(0);
    }

    /**
     * Lets the caller start with a given swatch checked; the no-argument constructor passes 0, the
     * first swatch.
     */
    public CanvasBgAdapter(int checkedPosition) {
        super(R.layout.item_canvas_bg, DataUtil.getCanvasBgColors());
        this.checkedPosition = checkedPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        ImageView colorView = helper.getView(R.id.iv_color);
        // The colour integer tints the swatch image through a colour filter rather than setting
        // its background.
        colorView.setColorFilter(item);
        helper.setVisible(R.id.iv_check, getItemPosition(item) == checkedPosition);
    }
}
