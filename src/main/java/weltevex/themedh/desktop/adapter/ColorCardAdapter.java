/*
 * Shows colour schemes, each a card of four named swatches, and passes the title of a tapped
 * swatch to the listener given at construction. convert writes the four titles, parses each
 * swatch's img string into its background colour, and wires one click handler per swatch. Each
 * handler reads the same index from the item's colors list and hands that entry's title on.
 */
package weltevex.themedh.desktop.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

import java.util.List;

import weltevex.themedh.desktop.R;
import weltevex.themedh.desktop.model.ColorModel;

public class ColorCardAdapter extends BaseQuickAdapter<ColorModel, BaseViewHolder> {
    /**
     * Must not be null, since every swatch click calls it directly.
     */
    private ColorSelectListener listener;
    public ColorCardAdapter(@Nullable List<ColorModel> data,ColorSelectListener listener) {
        super(R.layout.item_color_picker_scheme,data);
        this.listener = listener;
    }

    private void onFirstColorClick(ColorModel item,View v) {
        // The listener gets the swatch title, not its colour value.
        String color = item.colors.get(0).title;
        listener.onColorSelected(color);
    }

    private void onSecondColorClick(ColorModel item,View v) {
        String color = item.colors.get(1).title;
        listener.onColorSelected(color);
    }

    private void onThirdColorClick(ColorModel item,View v) {
        String color = item.colors.get(2).title;
        listener.onColorSelected(color);
    }

    private void onFourthColorClick(ColorModel item,View v) {
        String color = item.colors.get(3).title;
        listener.onColorSelected(color);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ColorModel item) {
        // Each scheme needs at least four entries in colors, since indexes 0 to 3 are read with no
        // size check.
        QMUIRadiusImageView2 view1 = helper.findView(R.id.color_view1);
        QMUIRadiusImageView2 view2 = helper.findView(R.id.color_view2);
        QMUIRadiusImageView2 view3 = helper.findView(R.id.color_view3);
        QMUIRadiusImageView2 view4 = helper.findView(R.id.color_view4);
        helper.setText(R.id.color_name1,item.colors.get(0).title);
        helper.setText(R.id.color_name2,item.colors.get(1).title);
        helper.setText(R.id.color_name3,item.colors.get(2).title);
        helper.setText(R.id.color_name4,item.colors.get(3).title);
        // Color.parseColor throws IllegalArgumentException unless img is a colour string such as
        // #RRGGBB.
        view1.setBackgroundColor(Color.parseColor(item.colors.get(0).img));
        view2.setBackgroundColor(Color.parseColor(item.colors.get(1).img));
        view3.setBackgroundColor(Color.parseColor(item.colors.get(2).img));
        view4.setBackgroundColor(Color.parseColor(item.colors.get(3).img));

        //这里做点击
        view1.setOnClickListener(v->onFirstColorClick(item,v));
        // Handlers are set again on every bind so a recycled card reports the scheme it now shows.
        view2.setOnClickListener(v->onSecondColorClick(item,v));
        view3.setOnClickListener(v->onThirdColorClick(item,v));
        view4.setOnClickListener(v->onFourthColorClick(item,v));
    }

    /**
     * Callback for swatch taps, receiving the swatch title.
     */
    public interface ColorSelectListener{
        void onColorSelected(String color);
    }
}
