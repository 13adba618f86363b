/*
 * Shows the pinyin screen full-screen with the navigation bar hidden. It greets the user by
 * text-to-speech when created and plays R.raw.game while in the foreground. onResume starts the
 * sound, and onPause pauses it and stops speech, so the two calls pair up on each visit.
 */
package com.syvolin.babylearning.PinYin;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.syvolin.babylearning.R;
import com.syvolin.babylearning.BabyLearningUtils.MediaUtils;
import com.syvolin.babylearning.BabyLearningUtils.TTSUtil;

public class NewPinYinActivity extends AppCompatActivity {
    private static final String TAG = "MainActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar before the layout is set; immersive-sticky navigation hiding is
        // then added through the window attributes.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_newpinyin);
        TTSUtil.startNormal(this, "欢迎使用宝宝学习。我们为您准备了好多好玩的学习模块哦。一起去学习吧");

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        params.systemUiVisibility = uiOptions;
        window.setAttributes(params);
        //设置状态栏透明
        setStatusBarTranslucent(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MediaUtils.start(this,R.raw.game);
    }

    @Override
    public void onPause() {
        super.onPause();
        MediaUtils.pause();
        // Stopping speech here keeps the greeting from going on after the screen leaves the
        // foreground.
        TTSUtil.stop();
    }

    public static void setStatusBarTranslucent(Activity activity) {
        // From Lollipop on, the decor view is laid out behind a transparent status bar; on KitKat
        // only the translucent flag is available, and older versions are left as they are.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().addFlags(WindowManager.LayoutParams
                    .FLAG_TRANSLUCENT_STATUS);
        }
    }

}
