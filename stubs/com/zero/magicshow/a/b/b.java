// Stand-in for the image-filter library's filter helper (com.zero.magicshow.a.b.b): a filter's
// name and thumbnail for FilterAdapter.
package com.zero.magicshow.a.b;

public class b {

    /** The name shown under a filter's thumbnail. */
    public static String b(com.zero.magicshow.b.b.c.b filterType) {
        switch (filterType) {
            case SEPIA:
                return "怀旧";
            case GRAY:
                return "黑白";
            default:
                return "原图";
        }
    }

    /** The thumbnail's drawable: the stand-in has no art, so one framework picture serves all. */
    public static int c(com.zero.magicshow.b.b.c.b filterType) {
        return android.R.drawable.ic_menu_gallery;
    }
}
