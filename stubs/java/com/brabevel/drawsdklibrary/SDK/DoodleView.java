// Part of the stubs of the drawing libraries (DrawViewSDK, YYMagicDrawSDK): a canvas drawn on with a finger. Each
// stroke is repeated `symmetry` times around the centre, and also mirrored when symmetry > 1.
package com.brabevel.drawsdklibrary.SDK;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

public class DoodleView extends View {

    private final int mSymmetry;
    private final int mBackground;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap mBitmap;
    private Canvas mCanvas;
    private float mLastX, mLastY;

    public DoodleView(Context context, int symmetry, int background, float strokeWidth) {
        super(context);
        mSymmetry = symmetry;
        mBackground = background;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(strokeWidth);
    }

    public void setColor(int color) {
        mPaint.setColor(color);
    }

    /** The drawing (null before the view had a size). */
    public Bitmap getBitmap() {
        return mBitmap;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (mBitmap == null && w > 0 && h > 0) {
            mBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            mBitmap.eraseColor(mBackground);
            mCanvas = new Canvas(mBitmap);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mCanvas == null) {
            return false;
        }
        float x = event.getX(), y = event.getY();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mLastX = x;
            mLastY = y;
        }
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        for (int i = 0; i < mSymmetry; i++) {
            mCanvas.save();
            mCanvas.rotate(360f * i / mSymmetry, cx, cy);
            mCanvas.drawLine(mLastX, mLastY, x, y, mPaint);
            if (mSymmetry > 1) {
                mCanvas.scale(-1, 1, cx, cy);
                mCanvas.drawLine(mLastX, mLastY, x, y, mPaint);
            }
            mCanvas.restore();
        }
        mLastX = x;
        mLastY = y;
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBitmap != null) {
            canvas.drawBitmap(mBitmap, 0, 0, null);
        }
    }
}
