// Stand-in for the image-filter library's filtered image view
// (com.zero.magicshow.core.widget.MagicImageView): a plain ImageView that renders no filter.
package com.zero.magicshow.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.zero.magicshow.b.b.c.b;

public class MagicImageView extends ImageView {

    public MagicImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Ignored: the picture is shown as it is. */
    public void setFilter(b filterType) {
    }
}
