/*
 * Shows a fullscreen splash screen, asks ADSDK to show an ad over it, and opens FirstActivity once
 * the ad listener calls back.
 */
package com.syvolin.babylearning.AD;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import com.syvolin.babylearning.Activity.FirstActivity;
import com.syvolin.babylearning.R;

public class SplashActivity extends Activity {

    private static final String TAG = "SplashActivity00";

    private Intent mIntent;
    private Dialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.ad_splash);
        first00();
    }

    private void first00() {
        ADSDK.getInstance().showAD(this, true, new ADSDK.OnADFinishListener() {
            @Override
            public void result(boolean isSkip) {
                // isSkip is ignored, so a skipped ad and a completed ad both lead to the main
                // screen.
                jumpMain();
            }
        });
    }

    private void jumpMain() {
        startActivity(new Intent(SplashActivity.this, FirstActivity.class));
        // Finishing the splash removes it from the back stack, so Back from FirstActivity does not
        // return here.
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so Back cannot close the splash while the ad is
        // showing.
        if (keyCode == KeyEvent.KEYCODE_HOME || keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
