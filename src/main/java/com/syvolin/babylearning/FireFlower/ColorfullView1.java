/*
 * Each frame, onDraw draws every part in mParts and then moves it; index 5 is -1 for a rocket and
 * the frames left for a spark. A rocket that reaches its burst height in index 6 is swapped for a
 * ring of sparks, and a spark is dropped when its frames run out. New sparks are gathered in
 * bursts and added after the loop, because adding to mParts while iterating over it would throw.
 * Each draw schedules the next one FRAME_TIME ms later.
 */
package com.syvolin.babylearning.FireFlower;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

/**
 * Fireworks: while the view is shown, rockets rise from the bottom and burst into sparks of one
 * colour that spread, fall and fade out. Nothing is drawn or animated while it is hidden.
 */
public class ColorfullView1 extends View {
    private static final int FRAME_TIME = 30;
    private static final int SPARKS = 40;//每个烟花的火花数
    private static final int[] COLORS = {Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN,
            Color.MAGENTA, Color.WHITE, 0xFFFF8800};
    private final Random mRandom = new Random();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    //火箭和火花：x, y, 横向速度, 纵向速度, 颜色, 剩余帧数（火箭为-1）, 爆炸高度
    private final List<float[]> mParts = new ArrayList<>();

    public ColorfullView1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void launch() {
        float x = getWidth() * (0.15f + 0.7f * mRandom.nextFloat());
        float top = getHeight() * (0.15f + 0.35f * mRandom.nextFloat());
        // Speed scales with height: a 1200-pixel view gives -1200/60 - 8 = -28 pixels per frame
        // upward, and rockets feel no gravity.
        mParts.add(new float[]{x, getHeight(), 0, -getHeight() / 60f - 8, Color.WHITE, -1, top});
    }

    private void burst(float[] rocket) {
        int color = COLORS[mRandom.nextInt(COLORS.length)];
        for (int i = 0; i < SPARKS; i++) {
            // Sparks are spaced evenly round the circle, 9 degrees apart for 40 sparks, and each
            // lives 40 to 59 frames.
            double angle = 2 * Math.PI * i / SPARKS;
            float speed = 4 + mRandom.nextFloat() * 6;
            mParts.add(new float[]{rocket[0], rocket[1], (float) (speed * Math.cos(angle)),
                    (float) (speed * Math.sin(angle)), color, 40 + mRandom.nextInt(20), 0});
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getVisibility() != VISIBLE) {
            mParts.clear();
            return;
        }
        // About one frame in 20 launches a rocket, and only while fewer than 120 parts, three
        // bursts' worth, are alive.
        if (mParts.size() < SPARKS * 3 && mRandom.nextInt(20) == 0) {
            launch();
        }
        List<float[]> bursts = new ArrayList<>();
        Iterator<float[]> iterator = mParts.iterator();
        while (iterator.hasNext()) {
            float[] p = iterator.next();
            boolean rocket = p[5] < 0;
            mPaint.setColor((int) p[4]);
            if (!rocket) {
                mPaint.setAlpha((int) Math.min(255, p[5] * 8));
            }
            canvas.drawCircle(p[0], p[1], rocket ? 6 : 4, mPaint);
            p[0] += p[2];
            p[1] += p[3];
            if (rocket) {
                if (p[1] <= p[6]) {
                    bursts.add(p);
                    iterator.remove();
                }
            } else {
                p[3] += 0.15f;//重力
                p[5]--;
                if (p[5] <= 0) {
                    iterator.remove();
                }
            }
        }
        for (float[] rocket : bursts) {
            burst(rocket);
        }
        postInvalidateDelayed(FRAME_TIME);
    }
}
