// Stand-in for QMUI arch's start-up hook (com.qmuiteam:qmui-arch, not served), which App calls on
// start. The stand-in arch classes keep no global state, so there is nothing to set up.
package com.qmuiteam.qmui.arch;

import android.app.Application;

public final class QMUISwipeBackActivityManager {

    public static void init(Application application) {
    }
}
