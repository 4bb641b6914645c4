/*
 * Lists frame options from DataUtil as icons, with the first one set as checked.
 */
package weltevex.themedh.desktop.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import weltevex.themedh.desktop.R;
import weltevex.themedh.desktop.model.CanvasFrameModel;
import weltevex.themedh.desktop.util.DataUtil;

public class CanvasFrameAdapter extends BaseCheckPositionAdapter<CanvasFrameModel, BaseViewHolder> {
    public CanvasFrameAdapter() {
        super(R.layout.item_canvas_frame, DataUtil.getCanvasFrameList());
        checkedPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, CanvasFrameModel item) {
        // The checked position is not drawn here; each frame shows the same icon whether it is
        // selected or not.
        helper.setImageResource(R.id.iv_img, item.getIcon());
    }
}
