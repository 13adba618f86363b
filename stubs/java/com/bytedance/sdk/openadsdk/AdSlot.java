// Stand-in for Pangle's (TouTiao) com.bytedance.sdk.openadsdk.AdSlot (the Pangle ad SDK cannot run
// here): which ad (code id) a request asks for.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    private final String codeId;

    private AdSlot(String codeId) {
        this.codeId = codeId;
    }

    public static class Builder {
        private String codeId;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(codeId);
        }
    }
}
