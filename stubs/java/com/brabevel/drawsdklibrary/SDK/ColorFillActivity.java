// Part of the stub of ColorImageViewSDK: the colour-fill screen; a tap fills the tapped area of the picture with
// the picked colour. Registered in the manifest.
package com.brabevel.drawsdklibrary.SDK;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

public class ColorFillActivity extends DrawScreenActivity {

    private Bitmap mBitmap;
    private int mColor;
    private boolean mHasDrawn;

    @Override
    protected String title() {
        return "色彩填充";
    }

    @Override
    protected View content() {
        mBitmap = ColorImageViewSDK.sBitmap;
        final ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageBitmap(mBitmap);
        imageView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP && mBitmap != null) {
                Matrix inverse = new Matrix();
                imageView.getImageMatrix().invert(inverse);
                float[] point = {event.getX() - imageView.getPaddingLeft(), event.getY() - imageView.getPaddingTop()};
                inverse.mapPoints(point);
                if (ColorImageViewSDK.fill(mBitmap, (int) point[0], (int) point[1], mColor)) {
                    mHasDrawn = true;
                    imageView.invalidate();
                }
            }
            return true;
        });
        return imageView;
    }

    @Override
    protected void onColor(int color) {
        mColor = color;
    }

    @Override
    protected void deliver(boolean save) {
        ColorImageViewSDK.OnBitmapListener listener = ColorImageViewSDK.sListener;
        ColorImageViewSDK.sListener = null;
        ColorImageViewSDK.sBitmap = null;
        if (listener != null) {
            listener.result(save && mHasDrawn, mBitmap);
        }
    }
}
