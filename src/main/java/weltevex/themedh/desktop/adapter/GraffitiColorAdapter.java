/*
 * Shows the graffiti paint colours from DataUtil as swatches, with a marker on the checked colour;
 * the first starts checked.
 */
package weltevex.themedh.desktop.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import weltevex.themedh.desktop.R;
import weltevex.themedh.desktop.util.DataUtil;

public class GraffitiColorAdapter extends BaseCheckPositionAdapter<Integer,BaseViewHolder> {

    public GraffitiColorAdapter() {
        super(R.layout.item_graffiti_color,DataUtil.getGraffitiColors());
        checkedPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        helper.setBackgroundColor(R.id.paint_color_view,item);
        // Here iv_thumb is the selection marker, shown only on the checked row.
        helper.setVisible(R.id.iv_thumb,getItemPosition(item) == checkedPosition);
    }
}
