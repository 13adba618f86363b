/*
 * Gates debug logging on the app's FLAG_DEBUGGABLE flag, read through MyApp's context, so release
 * builds print nothing through d; ADSDK also uses isDebugVersion to skip ads.
 */
package com.syvolin.babylearning.AD;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import com.syvolin.babylearning.BabyLearningMyApp.MyApp;

public final class LogUtil {

    public static void d(String tag, String msg) {
        if (isDebugVersion(MyApp.getContext())) {
            Log.d(tag, msg);
        }
    }

    /**
     * is app in debug version
     */
    public static boolean isDebugVersion(Context context) {
        try {
            ApplicationInfo info = context.getApplicationInfo();
            return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }
}
