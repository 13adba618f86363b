/*
 * Draws a fixed set of sample shapes at hard-coded pixel positions, all with one shared Paint: a
 * circle, a line, an arc, an oval, a rectangle, a rounded rectangle and a closed triangle path.
 */
package com.syvolin.babylearning.Activity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

class CustomView1 extends View {

    /**
     * Shared by every draw call and recolored inside onDraw, so its last settings carry over into
     * the next frame.
     */
    Paint paint = new Paint();

    public CustomView1(Context context) {
        super(context);
        paint.setColor(Color.YELLOW);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(3);


    }

    /**
     * Because paint keeps its state, the circle is yellow on the first frame from the constructor
     * and yellow on later frames from the last setColor call. The rounded rectangle reuses rectF2,
     * so it covers the blue rectangle except at its corners.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        //画圆
        canvas.drawCircle(100, 100, 90, paint);

        //画线 画笔
        paint.setColor(Color.GREEN);
        paint.setStrokeWidth(10);
        canvas.drawLine(300, 300, 400, 500, paint);

        //画弧
        RectF rect = new RectF(100, 100, 300, 300);
        paint.setColor(Color.RED);
        // With useCenter true this draws a wedge from 0 to 120 degrees clockwise, with both ends
        // joined to the center of rect.
        canvas.drawArc(rect, 0, 120, true, paint);

        //画椭圆
        RectF rectF = new RectF(500, 500, 600, 700);
        canvas.drawOval(rectF, paint);

        //画矩形
        paint.setColor(Color.BLUE);
        RectF rectF2 = new RectF(800, 800, 1000, 1000);
        canvas.drawRect(rectF2, paint);

        //画圆角矩形
        paint.setColor(Color.YELLOW);
        canvas.drawRoundRect(rectF2, 50, 50, paint);

        //画折线
        Path path = new Path();
        path.moveTo(100, 500);
        path.lineTo(300, 600);
        path.lineTo(200, 500);
        // Returning to the start point closes the outline; with Paint's default fill style the
        // triangle is drawn filled.
        path.lineTo(100, 500);

        canvas.drawPath(path, paint);


    }
}
