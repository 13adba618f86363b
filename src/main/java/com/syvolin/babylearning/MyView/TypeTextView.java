package com.syvolin.babylearning.MyView;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView that types its text out one character at a time. onTypeStart comes with the first
 * character (so a listener set right after start still hears it), onTypeOver after the last one.
 */
public class TypeTextView extends TextView {
    private static final int TYPE_TIME = 150;//每个字的间隔（毫秒）
    /**
     * Steps run on the main thread, where TextView updates must happen.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnTypeViewListener mOnTypeViewListener;
    private String mText = "";
    private int mIndex;

    public interface OnTypeViewListener {
        void onTypeStart();

        void onTypeOver();
    }

    public TypeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTypeViewListener(OnTypeViewListener onTypeViewListener) {
        mOnTypeViewListener = onTypeViewListener;
    }

    /**
     * Clears the view and types text out; a typing still running is dropped.
     */
    public void start(String text) {
        // Removing the pending step stops an earlier text's typing from going on into this one.
        mHandler.removeCallbacks(mTypeRunnable);
        mText = text;
        mIndex = 0;
        setText("");
        // The first character shows after 150 ms; a 10-character text is complete after 1.5 s.
        mHandler.postDelayed(mTypeRunnable, TYPE_TIME);
    }

    private final Runnable mTypeRunnable = new Runnable() {
        @Override
        public void run() {
            // Runs in the first step, not in start, so a listener set right after start still gets
            // onTypeStart.
            if (mIndex == 0 && mOnTypeViewListener != null) {
                mOnTypeViewListener.onTypeStart();
            }
            // With empty text nothing is typed, and onTypeOver comes in the same step as
            // onTypeStart.
            if (mIndex < mText.length()) {
                mIndex++;
                setText(mText.substring(0, mIndex));
            }
            if (mIndex < mText.length()) {
                mHandler.postDelayed(this, TYPE_TIME);
            } else if (mOnTypeViewListener != null) {
                mOnTypeViewListener.onTypeOver();
            }
        }
    };
}
