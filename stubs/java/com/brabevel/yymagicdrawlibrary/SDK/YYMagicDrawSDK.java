// Stub of the magic-draw library's com.brabevel.yymagicdrawlibrary.SDK.YYMagicDrawSDK (symmetric drawing), written
// from the app's calls: startDraw opens MagicDrawActivity; its save or cancel calls the listener on the main thread.
package com.brabevel.yymagicdrawlibrary.SDK;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

public class YYMagicDrawSDK {

    private static final YYMagicDrawSDK ourInstance = new YYMagicDrawSDK();

    /** The listener of the open drawing screen. */
    static OnDrawListener sListener;

    public static YYMagicDrawSDK getInstance() {
        return ourInstance;
    }

    private YYMagicDrawSDK() {
    }

    public interface OnDrawListener {
        void result(boolean isSave, Bitmap bitmap);
    }

    public void startDraw(Context context, OnDrawListener onDrawListener) {
        sListener = onDrawListener;
        Intent intent = new Intent(context, MagicDrawActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
