/*
 * Slides a view horizontally and vertically with two independent ObjectAnimators, each with its
 * own duration and distance. move repeats both forever, restarting from the start value on each
 * cycle, while moveone plays them once.
 */
package com.syvolin.babylearning.Utils;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

public class MoveUtil {

    private static View view;

    public static void move(View view,int time,int du,int time2,int du2) {
        // Both animators take this translationY as their start value; with translationY 10, du 30
        // and du2 -20, X goes from 10 to 40 and Y from 10 to -10.
        final float curTranslationX = view.getTranslationY();
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", curTranslationX, curTranslationX + du);
        animator.setDuration(time);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(view, "translationY", curTranslationX, curTranslationX + du2);
        animator2.setDuration(time2);
        animator2.setRepeatCount(ValueAnimator.INFINITE);
        animator2.start();
    }
    public static void moveone(View view,int time,int du,int time2,int du2) {
        final float curTranslationX = view.getTranslationY();
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", curTranslationX, curTranslationX + du);
        animator.setDuration(time);
        animator.start();
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(view, "translationY", curTranslationX, curTranslationX + du2);
        animator2.setDuration(time2);
        animator2.start();
    }
}
