/*
 * Lists font asset paths, shows each as its bare file name drawn in its own font, and highlights
 * the checked row. The first bind of an uncached item starts a thread that reads the font from
 * assets and caches it by path. It then hands the result to the main thread to apply. getTypeface
 * reads the same cache, so the caller receives the font a row already loaded.
 */
package weltevex.themedh.desktop.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import weltevex.themedh.desktop.R;

public class TypefaceAdapter extends BaseCheckPositionAdapter<String, BaseViewHolder> {
    /**
     * Written by loader threads and read on the main thread, hence concurrent. Entries are never
     * removed.
     */
    private final Map<String, Typeface> typefaceCache = new ConcurrentHashMap<>();

    public TypefaceAdapter(List<String> data) {
        super(R.layout.adapter_typeface_list_view, data);
        // The first row starts checked.
        checkedPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tv = helper.getView(R.id.name);
        String itemName = item;
        // Example: "typeface/abc.ttf" has its last dot at 12, so it becomes "typeface/abc" and
        // then "abc". A name with no dot, or only a leading dot, just loses the prefix.
        int index = itemName.lastIndexOf(".");
        if (index > 0) {
            itemName = itemName.substring(0, index).replace("typeface/", "");
        } else {
            itemName = itemName.replace("typeface/", "");
        }

        tv.setText(itemName);
        // A late load applies its font only while the row still shows its item.
        tv.setTag(item);
        if (!typefaceCache.containsKey(item)) {
            // This label stands for the system font rather than an asset path, so it maps to
            // Typeface.DEFAULT without a thread.
            if (!item.equals("默认字体")) {
                // If the row is bound again before this load finishes, another thread starts for
                // the same item, and the cache simply receives the same key twice.
                new Thread(() -> loadTypeface(item, tv)).start();
            } else {
                typefaceCache.put(item, Typeface.DEFAULT);
                tv.setTypeface(typefaceCache.get(item));
            }
        } else {
            tv.setTypeface(typefaceCache.get(item));
        }

        // The row's index is found by the item's value, so with duplicate entries the first match
        // decides the highlight.
        if (checkedPosition == getItemPosition(item)) {
            tv.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorOrange3));
        } else {
            tv.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    private void loadTypeface(String item, TextView tv) {
        // createFromAsset throws if the asset cannot be read. The thread then ends without caching
        // anything, and the row keeps its current font.
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), item);
        typefaceCache.put(item, typeface);
        // Posting through a main-looper Handler makes setTypeface run on the UI thread.
        new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                if (item.equals(tv.getTag()))
                    tv.setTypeface(typefaceCache.get(item));
            }
        }.sendEmptyMessage(0);
    }

    /**
     * Returns null while that item's font is still loading, or if it was never bound.
     */
    public Typeface getTypeface(int position) {
        return typefaceCache.get(getItem(position));
    }
}
