/*
 * Shows a list of strings as rows with a check icon, where only the checked row's title is
 * selected and its icon visible.
 */
package weltevex.themedh.desktop.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import weltevex.themedh.desktop.R;

public class CheckAdapter extends BaseCheckPositionAdapter<String, BaseViewHolder> {

    public CheckAdapter(List<String> data) {
        super(R.layout.item_check, data);
        checkedPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.title, item);
        boolean checked = false;
        // Both branches set the selected state and icon visibility because a recycled row keeps
        // whatever state it was last given.
        if (checkedPosition == getItemPosition(item)) {
            checked = true;
            helper.getView(R.id.title).setSelected(true);
        }else{
            checked = false;
            helper.getView(R.id.title).setSelected(false);
        }
        helper.setVisible(R.id.check_icon,checked);
    }
}
