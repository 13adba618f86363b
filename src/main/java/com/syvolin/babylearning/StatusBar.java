package com.syvolin.babylearning;

import android.app.Activity;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar settings of one screen; called before setContentView.
 */
public class StatusBar {
    private Activity mActivity;

    public StatusBar(Activity activity) {
        mActivity = activity;
    }

    /**
     * @param colorRes a colour resource id, e.g. R.color.transparent
     */
    public void setColor(int colorRes) {
        // setStatusBarColor needs Lollipop (API 21) and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS; on
        // older versions the bar is left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = mActivity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(mActivity, colorRes));
        }
    }

    /**
     * Hides the status bar: the screen runs full screen.
     */
    public void hide() {
        // FLAG_FULLSCREEN is both the value and the mask, so only that flag changes.
        mActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * @param dark true for dark status bar icons and text, false for light ones
     */
    public void setTextColor(boolean dark) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23; below that this call does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = mActivity.getWindow().getDecorView();
            // Reading the current flags keeps the other system UI flags; only the light-status-bar
            // bit changes.
            int flags = decor.getSystemUiVisibility();
            if (dark) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(flags);
        }
    }
}
