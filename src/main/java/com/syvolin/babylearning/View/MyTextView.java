/*
 * Text view that reads three styled attributes at inflation: a flag at index 0 chooses red or
 * black text, index 1 gives a rotation in degrees and index 2 an alpha. setDegree applies rotation
 * and alpha and can be called again later.
 */
package com.syvolin.babylearning.View;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.syvolin.babylearning.R;

public class MyTextView extends AppCompatTextView {
    public MyTextView(Context context) {
        super(context);
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MyTextView);
        // With the default of 1, an unset rotation still tilts the view by one degree.
        float degree = array.getFloat(1, 1f);
        float alpha = array.getFloat(2, 1f);
        boolean isColor = array.getBoolean(0, false);
        if (isColor) {
            this.setTextColor(Color.RED);
        }else {
            this.setTextColor(Color.BLACK);
        }
        setDegree(degree, alpha);
    }

    public void setDegree(float rotate, float alpha) {
        this.setRotation(rotate);
        this.setAlpha(alpha);
    }
}
