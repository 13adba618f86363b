/*
 * Shows the classic literature menu. onCreate sets up an immersive full-screen window, binds three
 * buttons and speaks a welcome line through TTSUtil. Background music from a raw resource starts
 * in onResume and is stopped together with speech in onPause, so both play only while this screen
 * is in front. The back button finishes the activity, and the other two open ThreeActivity and
 * PoetryActivity.
 */
package com.syvolin.babylearning.Activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.syvolin.babylearning.R;
import com.syvolin.babylearning.BabyLearningUtils.MediaUtils;
import com.syvolin.babylearning.BabyLearningUtils.TTSUtil;

/**
 * 更多选项
 */
public class MoreActivity extends AppCompatActivity implements View.OnClickListener {
    RelativeLayout mIdBack;
    RelativeLayout mIdTangshi;
    RelativeLayout mIdSanzi;
    private static final String TAG = "MainActivity";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The full-screen flag is added before setContentView. Hiding navigation with IMMERSIVE
        // keeps the navigation bar away until the user swipes from the edge.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_more);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
        window.setAttributes(layoutParams);
        setStatusBarTranslucent(this);
        initView();
        //语音播报
        String string = "欢迎进入经典文学，多读书可以提高一个人的文学修养哦";
        TTSUtil.startNormal(this, string);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Music restarts each time the screen returns to the front, paired with the stop in
        // onPause.
        MediaUtils.start(this, R.raw.light);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MediaUtils.stop();
        TTSUtil.stop();
    }

    /**
     * @title: setStatusBarTranslucent
     * @description: 沉浸式
     */
    public static void setStatusBarTranslucent(Activity activity) {
        // Lollipop and later get a transparent status bar over the layout. KitKat gets only the
        // translucent flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().getDecorView().
                    setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.
                    FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Each bound view is routed to onClick, so its id must match a case there.
     */
    private void initView() {
        mIdBack = (RelativeLayout) findViewById(R.id.id_back);
        mIdTangshi = (RelativeLayout) findViewById(R.id.id_tangshi);
        mIdSanzi = (RelativeLayout) findViewById(R.id.id_sanzi);
        mIdBack.setOnClickListener(this);
        mIdTangshi.setOnClickListener(this);
        mIdSanzi.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.id_back:
                finish();
                break;
            case R.id.id_sanzi:
                intent = new Intent();
                intent.setClass(MoreActivity.this, ThreeActivity.class);
                startActivity(intent);
                break;
            case R.id.id_tangshi:
                intent = new Intent();
                intent.setClass(MoreActivity.this, PoetryActivity.class);
                startActivity(intent);
                break;
        }
    }
}
