/*
 * Runs one delayed callback at a time through a shared static Handler. start cancels whatever is
 * pending, creates a fresh Handler on the calling thread's Looper and posts the callback to run
 * after mss milliseconds, while stop cancels it. The callback always reports true.
 */
package com.syvolin.babylearning.BabyLearningUtils;

import android.os.Handler;
import android.util.Log;

public class HandlerUtil {
    private static Handler handler = new Handler();

    public static void start(int mss, OnTimeResult timeResult) {
        Log.d("PictureActivity", "test====测试11111");
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (timeResult != null) {
                    timeResult.result(true);
                    Log.d("PictureActivity", "test====测试22221");
                }
            }
        };
        handler.postDelayed(runnable, mss);
    }

    public static void stop() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    public interface OnTimeResult {
        public void result(boolean isOk);
    }
}
