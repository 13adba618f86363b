// Stand-in for Pangle's (TouTiao) com.bytedance.sdk.openadsdk.TTRewardVideoAd (the Pangle ad SDK
// cannot run here): a loaded reward video. The stand-in never loads one.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public interface TTRewardVideoAd {
    void setRewardAdInteractionListener(RewardAdInteractionListener listener);

    void showRewardVideoAd(Activity activity);

    interface RewardAdInteractionListener {
        void onAdClose();
    }
}
