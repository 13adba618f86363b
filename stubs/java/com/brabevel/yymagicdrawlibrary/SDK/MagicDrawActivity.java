// Part of the stub of YYMagicDrawSDK: the symmetric drawing screen (a stroke is drawn six times around the centre
// and mirrored, on black). Registered in the manifest.
package com.brabevel.yymagicdrawlibrary.SDK;

import android.graphics.Color;
import android.view.View;

import com.brabevel.drawsdklibrary.SDK.DoodleView;
import com.brabevel.drawsdklibrary.SDK.DrawScreenActivity;

public class MagicDrawActivity extends DrawScreenActivity {

    private DoodleView mDoodleView;

    @Override
    protected String title() {
        return "对称画";
    }

    @Override
    protected View content() {
        mDoodleView = new DoodleView(this, 6, Color.BLACK, 3 * getResources().getDisplayMetrics().density);
        return mDoodleView;
    }

    @Override
    protected void onColor(int color) {
        mDoodleView.setColor(color);
    }

    @Override
    protected void deliver(boolean save) {
        YYMagicDrawSDK.OnDrawListener listener = YYMagicDrawSDK.sListener;
        YYMagicDrawSDK.sListener = null;
        if (listener != null) {
            listener.result(save && mDoodleView.getBitmap() != null, mDoodleView.getBitmap());
        }
    }
}
