// Stub of the YYView SDK's com.brabevel.yyviewsdklibrary.Dialog.core.XDialog: the handle of a YYSDK.showDefine dialog.
package com.brabevel.yyviewsdklibrary.Dialog.core;

import android.app.Dialog;

public class XDialog {

    private final Dialog mDialog;

    public XDialog(Dialog dialog) {
        mDialog = dialog;
    }

    public void dismiss() {
        mDialog.dismiss();
    }
}
