// Stub of the YYView SDK's com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnViewBack (written from the app's calls).
package com.brabevel.yyviewsdklibrary.Dialog.interfaces;

import android.view.View;

import com.brabevel.yyviewsdklibrary.Dialog.core.XDialog;

public interface OnViewBack {
    /** The dialog of YYSDK.showDefine and the root of the layout it inflated. */
    void result(XDialog dialog, View view);
}
