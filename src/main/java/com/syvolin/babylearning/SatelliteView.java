package com.syvolin.babylearning;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;

/**
 * Arc ("satellite") menu. Its first child is the centre button in the bottom-right corner; the
 * other children are the sub-items, which fan out on a quarter circle when the centre button is
 * tapped. A tapped sub-item is reported with its child index (1 for the first sub-item) and the
 * menu folds back.
 */
public class SatelliteView extends ViewGroup {
    private static final int DURATION = 300;
    private boolean isOpen = false;
    private onSubItemClickListener mOnSubItemClickListener;

    public interface onSubItemClickListener {
        void onItemClick(View view, int position);
    }

    public SatelliteView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSubItemClickListener(onSubItemClickListener listener) {
        mOnSubItemClickListener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            // Final copy of i for the listener; position 0 is the centre button, sub-items are 1
            // and up.
            final int position = i;
            View child = getChildAt(i);
            if (i > 0) {
                // Sub-items start hidden, which matches isOpen starting false.
                child.setVisibility(GONE);
            }
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position == 0) {
                        RotateAnimation rotate = new RotateAnimation(0, 360, v.getWidth() / 2f, v.getHeight() / 2f);
                        rotate.setDuration(DURATION);
                        v.startAnimation(rotate);
                    } else if (mOnSubItemClickListener != null) {
                        mOnSubItemClickListener.onItemClick(v, position);
                    }
                    // A tapped sub-item also folds the menu; sub-items are only visible while it
                    // is open.
                    toggle();
                }
            });
        }
    }

    /**
     * Opens a closed menu and closes an open one; the sub-items fly out from (or back into) the
     * centre button.
     */
    private void toggle() {
        View centre = getChildAt(0);
        for (int i = 1; i < getChildCount(); i++) {
            View item = getChildAt(i);
            // Offset from the item to the centre button: closing animates from 0 to it, opening
            // from it back to 0.
            float dx = centre.getLeft() - item.getLeft();
            float dy = centre.getTop() - item.getTop();
            TranslateAnimation move = isOpen ? new TranslateAnimation(0, dx, 0, dy) : new TranslateAnimation(dx, 0, dy, 0);
            move.setDuration(DURATION);
            // Staggered starts: with 5 children and 300 ms, item i waits i × 60 ms (integer
            // division).
            move.setStartOffset(i * DURATION / getChildCount());
            // Visibility changes at once, and the animation shows the flight in or out.
            item.setVisibility(isOpen ? GONE : VISIBLE);
            item.startAnimation(move);
        }
        isOpen = !isOpen;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured first, since onLayout reads their measured sizes.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        // The centre button (child 0) stands in the bottom-right corner; the sub-items stand on a
        // quarter circle around it, from straight left to straight up.
        int cw = 0;
        int ch = 0;
        float radius = 0;
        int count = getChildCount() - 1;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (i == 0) {
                cw = w;
                ch = h;
                // The largest radius that keeps the end items' centres at least half a
                // centre-button from the left and top edges.
                radius = Math.min(width - cw, height - ch);
            }
            // Sub-items spread evenly over 90 degrees, e.g. 4 sub-items sit at 0, 30, 60 and 90; a
            // single one sits at 0, straight left.
            double angle = count <= 1 ? 0 : Math.PI / 2 * (i - 1) / (count - 1);
            float distance = i == 0 ? 0 : radius;
            // Subtracting cos and sin moves left and up from the centre button's centre.
            int cx = width - cw / 2 - (int) (distance * Math.cos(angle));
            int cy = height - ch / 2 - (int) (distance * Math.sin(angle));
            child.layout(cx - w / 2, cy - h / 2, cx - w / 2 + w, cy - h / 2 + h);
        }
    }
}
