// Stand-in for Tencent GDT's com.qq.e.ads.rewardvideo.RewardVideoADListener (the GDT ad SDK
// cannot run here); only the callbacks the app's ad screens use.
package com.qq.e.ads.rewardvideo;

import com.qq.e.comm.util.AdError;

public interface RewardVideoADListener {
    void onADLoad();

    void onADClose();

    void onError(AdError error);
}
