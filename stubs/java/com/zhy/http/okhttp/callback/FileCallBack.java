// Stub of okhttputils' com.zhy.http.okhttp.callback.FileCallBack (written from the app's calls; see OkHttpUtils).
package com.zhy.http.okhttp.callback;

import java.io.File;

import okhttp3.Call;

public abstract class FileCallBack {

    private final String destFileDir;
    private final String destFileName;

    public FileCallBack(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    public String getDestFileDir() {
        return destFileDir;
    }

    public String getDestFileName() {
        return destFileName;
    }

    /**
     * okhttputils' callbacks also offer onBefore and onAfter, which this stub lacks.
     */
    public abstract void onError(Call call, Exception e);

    /** The downloaded file, destFileDir/destFileName. */
    public abstract void onResponse(File response);

    public abstract void inProgress(float progress, long total);
}
