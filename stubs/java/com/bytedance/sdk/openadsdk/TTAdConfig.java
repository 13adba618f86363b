// Stand-in for Pangle's (TouTiao) com.bytedance.sdk.openadsdk.TTAdConfig (the Pangle ad SDK cannot
// run here): the SDK settings, of which the app sets the app id.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    private final String appId;

    private TTAdConfig(String appId) {
        this.appId = appId;
    }

    public static class Builder {
        private String appId;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(appId);
        }
    }
}
