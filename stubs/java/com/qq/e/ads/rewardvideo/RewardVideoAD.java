// Stand-in for Tencent GDT's com.qq.e.ads.rewardvideo.RewardVideoAD: the GDT ad service cannot be
// reached here, so loadAD answers "no ad" (onError) on the main thread and nothing is ever shown.
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

public class RewardVideoAD {
    private final RewardVideoADListener listener;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(new AdError(5004, "没有广告"));
            }
        });
    }

    public void showAD() {
    }
}
