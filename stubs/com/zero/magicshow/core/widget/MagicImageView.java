// Stand-in for the image-filter library's filtered image view
// (com.zero.magicshow.core.widget.MagicImageView): a plain ImageView that keeps the filter type it is
// given and renders no filter.
package com.zero.magicshow.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.zero.magicshow.b.b.c.b;

public class MagicImageView extends ImageView {
    private b filter = b.IMAGE_ADJUST;

    public MagicImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFilter(b filterType) {
        filter = filterType;
    }

    public b getFilter() {
        return filter;
    }
}
