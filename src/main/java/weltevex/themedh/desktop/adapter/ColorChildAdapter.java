/*
 * Binds each ColorListModel to a title and a swatch whose background is parsed from the entry's
 * img string.
 */
package weltevex.themedh.desktop.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

import weltevex.themedh.desktop.R;
import weltevex.themedh.desktop.model.ColorListModel;

public class ColorChildAdapter extends BaseQuickAdapter<ColorListModel, BaseViewHolder> {

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ColorListModel item) {
        QMUIRadiusImageView2 color_view = helper.findView(R.id.color_view);
        helper.setText(R.id.title,item.title);
        color_view.setBackgroundColor(Color.parseColor(item.img));
    }

    /**
     * Passes layout resource 0 and has protected access, so only subclasses or classes in this
     * package can create it.
     */
    protected ColorChildAdapter() {
        super(0);
    }
}
