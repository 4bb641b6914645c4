// Stand-in for the ad SDK's manager (the object TTAdSdk.getAdManager() returns).
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }
}
