/*
 * Shows ColorListModel entries in the item_color_supply layout, each as a colour swatch beside its
 * title.
 */
package weltevex.themedh.desktop.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

import java.util.List;

import weltevex.themedh.desktop.R;
import weltevex.themedh.desktop.model.ColorListModel;

public class CopyAdapter extends BaseQuickAdapter<ColorListModel, BaseViewHolder> {

    public CopyAdapter(@Nullable List<ColorListModel> data) {
        super(R.layout.item_color_supply,data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ColorListModel item) {
        QMUIRadiusImageView2 iv_color = helper.findView(R.id.color_view);
        // img must be a string Color.parseColor accepts, such as #FF0000; any other value makes
        // binding throw.
        iv_color.setBackgroundColor(Color.parseColor(item.img));
        helper.setText(R.id.title,item.title);
    }
}
