// Stand-in for QMUI arch's start-up hook (com.qmuiteam:qmui-arch, not served; App calls it as
// d_2.d). The stand-in arch classes keep no global state, so there is nothing to set up.
package com.qmuiteam.qmui.arch;

import android.app.Application;

public final class d_2 {

    public static void d(Application application) {
    }
}
