/*
 * Speaks a piece of text through Android's text-to-speech engine, held in one static field that
 * every method shares. Each start method builds a new engine and speaks its text from the init
 * callback once initialisation succeeds, always at pitch 1.2 and rate 0.8. startSlow and
 * startNormal flush anything already queued, while startLianXu adds to the queue. stop halts the
 * current speech but keeps the engine in the field.
 */
package com.syvolin.babylearning.BabyLearningUtils;

import android.content.Context;
import android.speech.tts.TextToSpeech;

public class TTSUtil {
    /**
     * The one engine all methods share; null until a start method has run.
     */
    public static TextToSpeech mTextToSpeech;

    /**
     * 开启单词拼音教程slow
     */
    public static void startSlow(Context context, final String text) {
        if (mTextToSpeech != null) {
            mTextToSpeech.shutdown();
        }
        // The constructor returns before initialisation finishes, so speaking is deferred to
        // onInit rather than done after this call.
        mTextToSpeech = new TextToSpeech(context, new TextToSpeech.OnInitListener() {

            @Override
            public void onInit(int status) {
                // If initialisation fails, nothing is spoken and no error is reported, but the
                // failed engine stays in the field.
                if (status == TextToSpeech.SUCCESS) {
                    // onInit reads the shared field, so it configures whichever engine the field
                    // holds when the callback runs, not necessarily the one built in this call.
                    mTextToSpeech.setPitch(1.2f);//设置音调
                    mTextToSpeech.setSpeechRate(0.8f);//设置语速//正常值1.0
                    mTextToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null);//发音
                }
            }
        });

    }

    /**
     * 开启单词拼音教程normal
     */
    public static void startNormal(Context context, final String text) {

        // startSlow and startNormal shut down the previous engine before replacing it.
        if (mTextToSpeech != null) {
            mTextToSpeech.shutdown();
            mTextToSpeech = null;
        }
        // Uses the same pitch and rate as startSlow, so both methods speak identically.
        mTextToSpeech = new TextToSpeech(context, new TextToSpeech.OnInitListener() {

            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    mTextToSpeech.setPitch(1.2f);//设置音调
                    mTextToSpeech.setSpeechRate(0.8f);//设置语速//正常值1.0
                    mTextToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null);//发音
                }
            }
        });

    }

    /**
     * 开启单词拼音教程lianxu
     */
    public static void startLianXu(Context context, final String text) {
        // The engine reading the previous part is left running, so this part is queued behind it.
        mTextToSpeech = new TextToSpeech(context, new TextToSpeech.OnInitListener() {

            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    mTextToSpeech.setPitch(1.2f);//设置音调
                    mTextToSpeech.setSpeechRate(0.8f);//设置语速//正常值1.0
                    // QUEUE_ADD appends to this engine's queue instead of discarding what it is
                    // already saying.
                    mTextToSpeech.speak(text, TextToSpeech.QUEUE_ADD, null);//发音
                }
            }
        });

    }

    /**
     * 停止朗读
     */
    public static void stop() {
        // Guards the case where no start method has run yet.
        if (mTextToSpeech != null) {
            mTextToSpeech.stop();
        }

    }
}
