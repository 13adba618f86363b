// Stub of the YY permission library's com.brabevel.yypermissionlibrary.SDK.YYPerUtils, written from the app's
// calls: sd() asks for the storage permissions through core.Acp, from the application context set by initContext.
package com.brabevel.yypermissionlibrary.SDK;

import android.Manifest;
import android.content.Context;

import com.brabevel.yypermissionlibrary.core.Acp;
import com.brabevel.yypermissionlibrary.core.AcpListener;
import com.brabevel.yypermissionlibrary.core.AcpOptions;

import java.util.List;

public class YYPerUtils {

    private static Context mContext;

    public static void initContext(Context context) {
        mContext = context.getApplicationContext();
    }

    public static void sd(final OnPerListener onPerListener) {
        Acp.getInstance(mContext).request(new AcpOptions.Builder()
                .setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .build(), new AcpListener() {
            @Override
            public void onGranted() {
                onPerListener.result(true, "存储权限");
            }

            @Override
            public void onDenied(List<String> permissions) {
                onPerListener.result(false, "未获得权限：" + permissions);
            }
        });
    }
}
