// Stub of the YYView SDK's com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnInputConfirmListener (written from the app's calls).
package com.brabevel.yyviewsdklibrary.Dialog.interfaces;

public interface OnInputConfirmListener {
    void onConfirm(String text);
}
