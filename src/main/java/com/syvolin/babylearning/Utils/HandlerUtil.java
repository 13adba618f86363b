/*
 * Runs a single one-shot timer: start schedules a callback after time milliseconds and cancels any
 * earlier pending one, and stop cancels without scheduling.
 */
package com.syvolin.babylearning.Utils;

import android.os.Handler;

public class HandlerUtil {
    private static Handler handler=new Handler();

    public static void start(int time,final OnTimeResult TimeResult) {
        if (handler!=null){
            //清除掉所有的
            handler.removeCallbacksAndMessages(null);
            handler=null;
        }
        // The new handler is bound to the calling thread's Looper, so the callback runs on that
        // thread.
        handler=new Handler();
        Runnable runnable=new Runnable() {
            @Override
            public void run() {
                if (TimeResult!=null){
                    // Always reports true, and a cancelled timer simply never calls back.
                    TimeResult.result(true);
                }
            }
        };
        handler.postDelayed(runnable,time);
    }

    public static void stop(){
        if (handler!=null){
            //清除掉所有的
            handler.removeCallbacksAndMessages(null);
            handler=null;
        }
    }

    public interface OnTimeResult{
        void result(boolean success);
    }
}
