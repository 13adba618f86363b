// Stand-in for Tencent GDT's com.qq.e.ads.splash.SplashAD: the GDT ad service cannot be reached
// here, so every request answers "no ad" (onNoAD) on the main thread, as the SDK does on no fill.
package com.qq.e.ads.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

public class SplashAD {
    private final SplashADListener listener;

    /**
     * Ignores fetchDelay, which in GDT bounds the fetch time.
     */
    public SplashAD(Activity activity, String posId, SplashADListener listener, int fetchDelay) {
        this.listener = listener;
    }

    public void fetchAndShowIn(ViewGroup container) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onNoAD(new AdError(5004, "没有广告"));
            }
        });
    }
}
