// Stand-in for Baidu OCR's com.baidu.ocr.sdk.OCR: recognition is a Baidu cloud service that cannot be reached
// here, so every request reports an error (on the main thread) through OnResultListener.onError.
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.GeneralBasicParams;
import com.baidu.ocr.sdk.model.GeneralResult;

public class OCR {

    private static final OCR ourInstance = new OCR();

    public static OCR getInstance(Context context) {
        return ourInstance;
    }

    public void recognizeGeneralBasic(GeneralBasicParams params, final OnResultListener<GeneralResult> listener) {
        // params is ignored here; the real SDK sends its image to Baidu for recognition.
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(new OCRError("文字识别服务不可用")));
    }
}
