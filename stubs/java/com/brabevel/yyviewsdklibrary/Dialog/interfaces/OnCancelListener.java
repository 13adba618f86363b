// Stub of the YYView SDK's com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnCancelListener (written from the app's calls).
package com.brabevel.yyviewsdklibrary.Dialog.interfaces;

public interface OnCancelListener {
    void onCancel();
}
