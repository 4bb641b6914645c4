// Stand-in for the ad SDK's init settings (com.bytedance.sdk.openadsdk.TTAdConfig): keeps nothing,
// as the stand-in SDK has nothing to set up.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {

    public static class Builder {

        public Builder appId(String appId) {
            return this;
        }

        public Builder appName(String appName) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig();
        }
    }
}
