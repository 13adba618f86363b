// Stub of okhttputils' com.zhy.http.okhttp.OkHttpUtils (written from the app's calls) over okhttp3:
// OkHttpUtils.get().url(url).build().execute(FileCallBack) downloads the url into the callback's dir/name,
// with the callbacks on the main thread; a failed request or an HTTP error status goes to onError.
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpUtils {

    private static final OkHttpClient mClient = new OkHttpClient();
    private static final Handler mHandler = new Handler(Looper.getMainLooper());

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static class GetBuilder {
        private String url;

        public GetBuilder url(String url) {
            this.url = url;
            return this;
        }

        public RequestCall build() {
            return new RequestCall(new Request.Builder().url(url).build());
        }
    }

    public static class RequestCall {
        private final Request request;

        RequestCall(Request request) {
            this.request = request;
        }

        /**
         * Unlike okhttputils, this stub never calls onBefore or onAfter around the request. Only
         * onError, onResponse and inProgress reach the callback, each posted to the main thread.
         */
        public void execute(final FileCallBack callBack) {
            mClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(final Call call, final IOException e) {
                    mHandler.post(() -> callBack.onError(call, e));
                }

                @Override
                public void onResponse(final Call call, Response response) {
                    try {
                        if (!response.isSuccessful()) {
                            throw new IOException("HTTP " + response.code() + " " + request.url());
                        }
                        final File file = save(response, callBack);
                        mHandler.post(() -> callBack.onResponse(file));
                    } catch (final IOException e) {
                        mHandler.post(() -> callBack.onError(call, e));
                    } finally {
                        response.close();
                    }
                }
            });
        }
    }

    private static File save(Response response, final FileCallBack callBack) throws IOException {
        File dir = new File(callBack.getDestFileDir());
        dir.mkdirs();
        File file = new File(dir, callBack.getDestFileName());
        final long total = response.body().contentLength();
        long sum = 0;
        byte[] buf = new byte[8192];
        try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(file)) {
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
                sum += len;
                final float progress = total > 0 ? sum * 1.0f / total : 0;
                mHandler.post(() -> callBack.inProgress(progress, total));
            }
        }
        return file;
    }
}
