// Stand-in for Tencent GDT ads' com.qq.e.comm.managers.GDTAdSdk: no ad service here, so no ad is ever loaded.
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTAdSdk {

    public static void init(Context context, String appId) {
    }
}
