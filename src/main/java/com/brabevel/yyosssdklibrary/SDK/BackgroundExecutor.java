/*
 * Runs each given task on one shared cached thread pool, which reuses idle threads and starts new
 * ones when all are busy.
 */
package com.brabevel.yyosssdklibrary.SDK;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 后台执行：YYOSSSDK 的网络请求不在主线程运行
 */
public class BackgroundExecutor {

    private static final ExecutorService mExecutor = Executors.newCachedThreadPool();

    public static void execute(Runnable runnable) {
        mExecutor.execute(runnable);
    }
}
