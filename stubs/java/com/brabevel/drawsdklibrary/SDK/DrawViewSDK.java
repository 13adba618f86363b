// Stub of the drawing library's com.brabevel.drawsdklibrary.SDK.DrawViewSDK (free doodle), written from the app's
// calls: startDraw opens DoodleActivity; its save or cancel calls the listener on the main thread.
package com.brabevel.drawsdklibrary.SDK;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

public class DrawViewSDK {

    private static final DrawViewSDK ourInstance = new DrawViewSDK();

    /** The listener of the open doodle screen. */
    static OnBitmapListener sListener;

    public static DrawViewSDK getInstance() {
        return ourInstance;
    }

    private DrawViewSDK() {
    }

    public interface OnBitmapListener {
        void result(boolean saved, Bitmap bitmap);
    }

    public void startDraw(Context context, OnBitmapListener onBitmapListener) {
        sListener = onBitmapListener;
        Intent intent = new Intent(context, DoodleActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
