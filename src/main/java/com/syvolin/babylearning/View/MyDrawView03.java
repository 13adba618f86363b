/*
 * Draws a thick red stroke with round joins and caps that follows the finger. Each touch event
 * stores its point and requests a redraw, and onDraw extends the path with a straight line to the
 * stored point before drawing the whole path. The path begins at (500, 500), so the first draw,
 * before any touch, adds a segment to the default (300, 300). Only the two-argument constructor
 * creates the path and paint that onDraw uses.
 */
package com.syvolin.babylearning.View;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

public class MyDrawView03 extends View {
    private Paint mPaint;
    private Path path;
    /**
     * This start target means the view shows a line from (500, 500) to (300, 300) before the first
     * touch.
     */
    private float x = 300;
    private float y = 300;

    public MyDrawView03(Context context) {
        super(context);
    }

    public MyDrawView03(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        path = new Path();
        path.reset();
        path.moveTo(500, 500);

        mPaint = new Paint();
        mPaint.setStrokeWidth(50);
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.RED);
        // 样式设置为:填充,描边,填充+描边
        mPaint.setStyle(Paint.Style.STROKE);
        // 以什么形状接合 MITER:尖角 BEVEL:直线 ROUND:圆角
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        // 画笔以什么形状画结束 BUTT/SQUARE:无覆盖 ROUND/CIRCLE:圆形覆盖
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * 相当于是自定义的渲染器吧
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A point is added on every draw, even when x and y have not changed, so the path keeps
        // growing. No moveTo happens on a new press, so each new touch joins the last point with a
        // straight line.
        path.lineTo(x, y);
        canvas.drawPath(path, mPaint);
    }

    /**
     * Touch 事件的监听器
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        x = event.getX();
        y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: // 按下
                Log.d("MyDrawView02", "按下了----------");
                break;
            case MotionEvent.ACTION_MOVE:  // 移动
                Log.d("MyDrawView02", "移动了----0000000000------");
                break;
            case MotionEvent.ACTION_UP:  // 抬起
                Log.d("MyDrawView02", "抬起了-----+++++++++++-----");
                break;
        }
        postInvalidate(); // 调用此方法，会刷新界面
        // Returning true for every action, including ACTION_DOWN, keeps the move and up events of
        // the gesture coming to this view.
        return true; // 消费了
    }
}
