// Stub of the YYView SDK's com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnConfirmListener (written from the app's calls).
package com.brabevel.yyviewsdklibrary.Dialog.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
