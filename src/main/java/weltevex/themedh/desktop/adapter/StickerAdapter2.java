/*
 * Shows stickers named by raw resource names. At bind time each item string is resolved to a raw
 * resource id in the app's own package, and that resource is set on the row image.
 */
package weltevex.themedh.desktop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import weltevex.themedh.desktop.R;

public class StickerAdapter2 extends BaseQuickAdapter<String, BaseViewHolder> {
    public StickerAdapter2(List<String> data) {
        super(R.layout.adapter_sticker_list_view2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        try {
            // getIdentifier returns 0 when no raw resource has that name. Any exception thrown
            // here is printed, and the row image is left as it was.
            helper.setImageResource(R.id.image,
                    getContext().getResources().getIdentifier(item, "raw", getContext().getPackageName()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
