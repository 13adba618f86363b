// Stub of the YYView SDK's com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnSelectListener (written from the app's calls).
package com.brabevel.yyviewsdklibrary.Dialog.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
