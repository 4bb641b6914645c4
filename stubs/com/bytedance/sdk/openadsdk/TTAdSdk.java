// Stand-in for the ad SDK's entry point (com.bytedance.sdk.openadsdk.TTAdSdk): init always succeeds.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {

    public interface Callback {
        void success();

        void fail(int code, String message);
    }

    private static final TTAdManager adManager = new TTAdManager();

    /**
     * Nothing to set up here: the callback hears success at once, on the calling thread.
     */
    public static void init(Context context, TTAdConfig config, Callback callback) {
        callback.success();
    }

    public static TTAdManager getAdManager() {
        return adManager;
    }

    /**
     * Nothing to switch: no ad is ever served, personalised or not.
     */
    public static void setPersonalized(boolean enabled) {
    }
}
