// Stub of the YYView SDK's com.brabevel.yyviewsdklibrary.Dialog.util.ToastUtil (written from the app's calls).
package com.brabevel.yyviewsdklibrary.Dialog.util;

import com.brabevel.yyviewsdklibrary.YYSDK;

public class ToastUtil {

    public static void err(String msg) {
        YYSDK.toast(YYSDK.YToastEnum.err, msg);
    }
}
