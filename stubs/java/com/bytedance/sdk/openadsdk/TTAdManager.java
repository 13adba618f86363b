// Stand-in for Pangle's (TouTiao) com.bytedance.sdk.openadsdk.TTAdManager (the Pangle ad SDK
// cannot run here): it hands out the object that requests ads.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }
}
