/*
 * Loads one TouTiao splash ad for the slot id that ADSDK stores and shows its view in a bare
 * full-screen container. Every outcome goes through report, which passes the result to the shared
 * ADSDK listener and then finishes the screen. A load error or the 3000 ms timeout reports
 * failure, and a skip or the ad running out reports success. The container is kept in a field
 * because the ad view only arrives later, in the load callback.
 */
package com.syvolin.babylearning.AD.TouTiao;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.syvolin.babylearning.AD.ADSDK;

/**
 * TouTiao splash ad (ADSDK starts it): shows the ad full screen, then reports to
 * ADSDK.mOnADResultListener and finishes, when the ad is skipped or over, or when there is none.
 */
public class TouTiaoSplashActivity extends AppCompatActivity {
    private static final int AD_TIME_OUT = 3000;//拉取广告的超时（毫秒）
    private FrameLayout mContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContainer = new FrameLayout(this);
        setContentView(mContainer);
        // The code id is read from ADSDK each time, so the slot comes from the latest stored
        // server config.
        AdSlot adSlot = new AdSlot.Builder().setCodeId(ADSDK.getT_SPLASH_ID(this)).build();
        TTAdManagerHolder.get().createAdNative(this).loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                report(false, code + ":" + message);
            }

            @Override
            public void onTimeout() {
                report(false, "开屏广告加载超时");
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                // The container stays empty until the load succeeds, so a failure or timeout ends
                // the screen without showing anything.
                mContainer.addView(ad.getSplashView());
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdSkip() {
                        report(true, "开屏广告跳过");
                    }

                    @Override
                    public void onAdTimeOver() {
                        report(true, "开屏广告结束");
                    }
                });
            }
        }, AD_TIME_OUT);
    }

    /**
     * Back does nothing: the splash ends when the ad does.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * The listener check lets the screen close even when no caller is waiting for the result.
     */
    private void report(boolean isSuccess, String error) {
        if (ADSDK.mOnADResultListener != null) {
            ADSDK.mOnADResultListener.result(isSuccess, error);
        }
        // finish() comes after the callback, so the caller's code runs before this screen goes
        // away.
        finish();
    }
}
