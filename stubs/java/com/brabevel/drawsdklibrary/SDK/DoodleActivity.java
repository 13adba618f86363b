// Part of the stub of DrawViewSDK: the free doodle screen (white canvas, a colour row). Registered in the manifest.
package com.brabevel.drawsdklibrary.SDK;

import android.graphics.Color;
import android.view.View;

public class DoodleActivity extends DrawScreenActivity {

    private DoodleView mDoodleView;

    @Override
    protected String title() {
        return "自由涂鸦";
    }

    @Override
    protected View content() {
        mDoodleView = new DoodleView(this, 1, Color.WHITE, dp(6));
        return mDoodleView;
    }

    @Override
    protected void onColor(int color) {
        mDoodleView.setColor(color);
    }

    @Override
    protected void deliver(boolean save) {
        DrawViewSDK.OnBitmapListener listener = DrawViewSDK.sListener;
        DrawViewSDK.sListener = null;
        if (listener != null) {
            listener.result(save && mDoodleView.getBitmap() != null, mDoodleView.getBitmap());
        }
    }
}
