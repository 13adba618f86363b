package com.syvolin.babylearning.AD.TouTiao;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Holds the TouTiao (Pangle) ad SDK: init once with the app id, then get() hands out its manager.
 */
public class TTAdManagerHolder {
    private static boolean sInit;

    /**
     * This does not init the SDK; init must have run first.
     */
    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }

    public static void init(Context context, String appId) {
        // Only the first call inits, and later calls, even with another appId, are ignored.
        if (!sInit) {
            TTAdSdk.init(context, new TTAdConfig.Builder().appId(appId).build());
            sInit = true;
        }
    }
}
