// Stand-in for Tencent Bugly's com.tencent.bugly.Bugly (crash reporting): nothing is reported.
package com.tencent.bugly;

import android.content.Context;

public class Bugly {

    public static void init(Context context, String appId, boolean isDebug) {
    }
}
