/*
 * Video view that takes the full size its parent offers instead of the video's own size and aspect
 * ratio, so playback may stretch.
 */
package com.syvolin.babylearning.MyView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * <p>描述：
 * <p>自定义View：自定义SurfaceView VideoView 自适应宽高
 */
public class FullVideoView extends VideoView {

    public FullVideoView(Context context) {
        super(context);
    }

    public FullVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FullVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //宽高改变的时候会调用onMeasure();
        //忽略视频本身尺寸，直接使用父布局给出的宽高
        int width = getDefaultSize(0,widthMeasureSpec);
        int height = getDefaultSize(0,heightMeasureSpec);
        setMeasuredDimension(width,height);
    }
}
