package com.syvolin.babylearning.AD.GDT;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.FrameLayout;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.syvolin.babylearning.AD.ADSDK;

/**
 * GDT splash ad (ADSDK starts it): shows the ad full screen, then reports to
 * ADSDK.mOnADResultListener and finishes, when the ad ends or when there is none.
 */
public class GdtSplashActivity extends AppCompatActivity implements SplashADListener {
    private static final int FETCH_DELAY = 3000;//拉取广告的超时（毫秒）

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        setContentView(container);
        // FETCH_DELAY bounds how long the ad fetch may take.
        SplashAD splashAD = new SplashAD(this, ADSDK.getG_SPLASH_ID(this), this, FETCH_DELAY);
        // The ad fills the container, which is the whole content view.
        splashAD.fetchAndShowIn(container);
    }

    @Override
    public void onADDismissed() {
        report(true, "开屏广告结束");
    }

    @Override
    public void onNoAD(AdError error) {
        // No ad counts as failure, and the caller still gets a result.
        report(false, error.getErrorCode() + ":" + error.getErrorMsg());
    }

    /**
     * Back does nothing: the splash ends when the ad does.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * The listener may be null. The screen finishes either way, because Back is disabled.
     */
    private void report(boolean isSuccess, String error) {
        if (ADSDK.mOnADResultListener != null) {
            ADSDK.mOnADResultListener.result(isSuccess, error);
        }
        finish();
    }
}
