// Stand-in for Tencent GDT's com.qq.e.ads.splash.SplashADListener (the GDT ad SDK cannot run
// here); only the callbacks the app's ad screens use.
package com.qq.e.ads.splash;

import com.qq.e.comm.util.AdError;

public interface SplashADListener {
    void onADDismissed();

    void onNoAD(AdError error);
}
