// Stand-in for Pangle's (TouTiao) com.bytedance.sdk.openadsdk.TTSplashAd (the Pangle ad SDK cannot
// run here): a loaded splash ad. The stand-in never loads one.
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface TTSplashAd {
    View getSplashView();

    void setSplashInteractionListener(AdInteractionListener listener);

    interface AdInteractionListener {
        void onAdSkip();

        void onAdTimeOver();
    }
}
