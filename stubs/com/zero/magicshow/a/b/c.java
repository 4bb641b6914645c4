// Stand-in for the image-filter library's context holder (com.zero.magicshow.a.b.c), which the
// application sets on start.
package com.zero.magicshow.a.b;

import android.app.Application;

public class c {
    public static Application a;
}
