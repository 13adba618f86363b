/*
 * Keeps 60 flakes in a fixed array of x, y, radius and speed. onDraw draws each flake, moves it
 * down by its speed with up to one pixel of sideways jitter, and respawns it at the top once it
 * passes the bottom. While isRunning is set, each draw schedules the next one 30 ms later, so
 * stopping ends the loop at the following draw.
 */
package com.syvolin.babylearning.MyView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

/**
 * Snowflakes falling over the screen; startAnimation() lets it snow, stopAnimationNow() stops and
 * clears it at once.
 */
public class SnowFlyView extends View {
    private static final int COUNT = 60;//雪花数量
    private static final int FRAME_TIME = 30;
    private final Random mRandom = new Random();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float[][] mFlakes = new float[COUNT][4];//x, y, 半径, 速度
    private boolean isRunning = false;

    public SnowFlyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.WHITE);
    }

    public void startAnimation() {
        for (float[] flake : mFlakes) {
            reset(flake);
            // Spreading the start heights over the view makes snow cover the screen at once; this
            // needs the view laid out, since its size is 0 before that.
            flake[1] = mRandom.nextFloat() * getHeight();
        }
        isRunning = true;
        invalidate();
    }

    public void stopAnimationNow() {
        isRunning = false;
        invalidate();
    }

    private void reset(float[] flake) {
        flake[0] = mRandom.nextFloat() * getWidth();
        flake[1] = 0;
        // Radius is 3 to 9 pixels and fall speed 2 to 7 pixels per frame.
        flake[2] = 3 + mRandom.nextFloat() * 6;
        flake[3] = 2 + mRandom.nextFloat() * 5;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!isRunning) {
            return;
        }
        for (float[] flake : mFlakes) {
            canvas.drawCircle(flake[0], flake[1], flake[2], mPaint);
            flake[1] += flake[3];
            flake[0] += mRandom.nextFloat() * 2 - 1;
            if (flake[1] > getHeight()) {
                reset(flake);
            }
        }
        postInvalidateDelayed(FRAME_TIME);
    }
}
