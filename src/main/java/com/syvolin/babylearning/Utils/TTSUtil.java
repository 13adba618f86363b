/*
 * Speaks text through Android's TextToSpeech with raised pitch and slowed rate, keeping one engine
 * in the static mTextToSpeech. Each start call shuts down the previous engine and builds a new
 * one. The speech itself begins only once that engine reports initialisation in onInit.
 */
package com.syvolin.babylearning.Utils;

import android.content.Context;
import android.speech.tts.TextToSpeech;

public class TTSUtil {
    public static TextToSpeech mTextToSpeech;

    public static void startSlow(Context context, String txt) {
        // Stops and releases the old engine before replacing it, so earlier speech is cut off.
        if (mTextToSpeech != null) {
            mTextToSpeech.stop();
            mTextToSpeech.shutdown();
            mTextToSpeech = null;
        }
        final String text = txt;
        mTextToSpeech = new TextToSpeech(context, new TextToSpeech.OnInitListener() {

            @Override
            public void onInit(int status) {

                if (status == TextToSpeech.SUCCESS) {
                    mTextToSpeech.setPitch(1.5f);//设定音调
                    mTextToSpeech.setSpeechRate(0.7f);
                    // QUEUE_FLUSH drops anything still queued, and if initialisation fails nothing
                    // is spoken and no error is reported.
                    mTextToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null);//执行朗读
                }

            }

        });
    }

    public static void startNormal(Context context, String txt) {
        if (mTextToSpeech != null) {
            mTextToSpeech.stop();
            mTextToSpeech.shutdown();
            mTextToSpeech = null;
        }
        final String text = txt;
        mTextToSpeech = new TextToSpeech(context, new TextToSpeech.OnInitListener() {

            @Override
            public void onInit(int status) {

                if (status == TextToSpeech.SUCCESS) {
                    mTextToSpeech.setPitch(1.5f);//设定音调
                    mTextToSpeech.setSpeechRate(0.7f);
                    mTextToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null);//执行朗读
                }

            }

        });
    }
    public static void stop(){
        if (mTextToSpeech!=null){
            // Halts speech but keeps the engine, so a later start call still shuts it down.
            mTextToSpeech.stop();
        }
    }
}
