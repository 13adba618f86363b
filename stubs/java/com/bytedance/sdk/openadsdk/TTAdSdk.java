// Stand-in for Pangle's (TouTiao) com.bytedance.sdk.openadsdk.TTAdSdk (the Pangle ad SDK cannot
// run here): init keeps the config; the manager's ad requests all answer "no ad".
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    private static TTAdManager sAdManager;

    public static TTAdManager init(Context context, TTAdConfig config) {
        sAdManager = new TTAdManager();
        return sAdManager;
    }

    /** Null before init, as in the SDK. */
    public static TTAdManager getAdManager() {
        return sAdManager;
    }
}
