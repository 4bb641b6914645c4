// Stand-in for the analytics SDK's event API (com.umeng.analytics.MobclickAgent): records nothing.
package com.umeng.analytics;

import android.content.Context;

/**
 * All methods are empty; nothing is recorded or sent.
 */
public class MobclickAgent {

    public enum PageMode {
        AUTO
    }

    public static void setPageCollectionMode(PageMode mode) {
    }

    public static void onEvent(Context context, String eventId) {
    }

    public static void onEvent(Context context, String eventId, String label) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
