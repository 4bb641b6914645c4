/*
 * Font picker rows. Row 0 reads "系统字体" in the default typeface. Every other row shows "示例文字" in
 * the font loaded from its asset path on a background thread. The checked position from the base
 * adapter drives the row's selected state. Fonts are not cached here, so every bind of a non-first
 * row reads its asset again.
 */
package weltevex.themedh.desktop.adapter;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import weltevex.themedh.desktop.R;

public class TypefaceAdapter2 extends BaseCheckPositionAdapter<String, BaseViewHolder> {
    public TypefaceAdapter2(List<String> data) {
        super(R.layout.adapter_typeface_list_view2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tv = helper.getView(R.id.name);
        // A late load applies its font only while the row still shows its item.
        tv.setTag(item);

        int position = getItemPosition(item);
        // Position 0 always means the system font, whatever its item string is.
        if (position == 0) {
            tv.setText("系统字体");
            tv.setTypeface(Typeface.DEFAULT);
        } else {
            tv.setText("示例文字");
            new Thread(() -> loadPreviewTypeface(item, tv)).start();
        }
        // Selected state lets the row layout's selector style the checked row.
        tv.setSelected(position == checkedPosition);
    }

    private void loadPreviewTypeface(String item, TextView tv) {
        // Any failure here ends the thread, and the row keeps its previous typeface.
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), item);
        new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                if (item.equals(tv.getTag()))
                    tv.setTypeface(typeface);
            }
        }.sendEmptyMessage(0);
    }
}
