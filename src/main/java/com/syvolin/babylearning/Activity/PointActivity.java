/*
 * A menu of five entries that opens HanZiActivity, DuoYinZiActivity, or BiHuaActivity with one of
 * three table names in the "word" extra. Three MediaPlayers are created in onCreate: star plays on
 * back, click plays on each entry, and bg loops quietly while the screen is resumed. onDestroy
 * releases all three and nulls the fields.
 */
package com.syvolin.babylearning.Activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.syvolin.babylearning.R;
import com.syvolin.babylearning.BabyLearningUtils.MediaUtils;

public class PointActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = "MainActivity";
    RoundedImageView mIdBack;
    RelativeLayout mIdHanzi;
    RelativeLayout mIdBihua;
    RelativeLayout mIdPianpang;
    RelativeLayout mIdJiegou;
    RelativeLayout mIdDuoyinzi;
    //点击音效
    private MediaPlayer star;
    private MediaPlayer click;
    //背景音乐：
    private MediaPlayer bg;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since the platform throws if a window feature is
        // requested after content is added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_point);
        //获取当前窗口的状态
        Window window=getWindow();
        WindowManager.LayoutParams params=window.getAttributes();
        //修改系统UI显示标志
        params.systemUiVisibility=View.SYSTEM_UI_FLAG_HIDE_NAVIGATION|View.SYSTEM_UI_FLAG_IMMERSIVE;
        //改变了窗口的当前状态
        window.setAttributes(params);
        // Plays the click sound once through MediaUtils when the screen opens, apart from the
        // click player created below.
        MediaUtils.startOne(this,R.raw.click);
        // Each player is prepared once here and reused for every tap, so repeated taps replay the
        // same instance.
        star = MediaPlayer.create(this,R.raw.star);
        click = MediaPlayer.create(this,R.raw.click);
        bg = MediaPlayer.create(this,R.raw.music1);
        //设置状态栏全透明
        setStatusBarTranslucent(this);
        initView();
    }


    public static void setStatusBarTranslucent(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = activity.getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Volume 0.2 on both channels; onPause only pauses, so each resume continues from the same
        // position rather than restarting the track.
        bg.setVolume(0.2f,0.2f);
        bg.start();
        bg.setLooping(true);
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Pause rather than stop: a stopped MediaPlayer would need prepare before start could work
        // again in onResume.
        bg.pause();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (star != null) {
            // The back tap starts star just before finish(); it is released when its sound ends.
            MediaUtils.releaseWhenDone(star);
            star = null;
        }
        if (click != null) {
            // click and bg are released at once, unlike star, which may still be sounding after
            // finish.
            click.release();
            click = null;
        }
        if (bg != null) {
            bg.release();
            bg = null;
        }
    }
    private void initView() {
        mIdBack = findViewById(R.id.id_back);
        mIdHanzi = findViewById(R.id.id_hanzi);
        mIdBihua = findViewById(R.id.id_bihua);
        mIdPianpang = findViewById(R.id.id_pianpang);
        mIdJiegou = findViewById(R.id.id_jiegou);
        mIdDuoyinzi = findViewById(R.id.id_duoyinzi);
        mIdBack.setOnClickListener(this);
        mIdHanzi.setOnClickListener(this);
        mIdBihua.setOnClickListener(this);
        mIdPianpang.setOnClickListener(this);
        mIdJiegou.setOnClickListener(this);
        mIdDuoyinzi.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_back:
                star.start();
                finish();
                break;
            case R.id.id_hanzi:
                click.start();
                // Each entry plays click and starts its target without finishing this menu, so
                // going back returns here.
                Intent intent = new Intent();
                intent.setClass(this, HanZiActivity.class);
                startActivity(intent);
                break;
            case R.id.id_bihua:
                click.start();
                // The three table entries share BiHuaActivity and differ only in the "word" string
                // they pass.
                Intent intent1 = new Intent(this, BiHuaActivity.class);
                intent1.putExtra("word", "常用笔画名称表");
                startActivity(intent1);
                break;
            case R.id.id_pianpang:
                click.start();
                Intent intent2 = new Intent(this, BiHuaActivity.class);
                intent2.putExtra("word", "常用偏旁表");
                startActivity(intent2);
                break;
            case R.id.id_jiegou:
                click.start();
                Intent intent3 = new Intent(this, BiHuaActivity.class);
                intent3.putExtra("word", "字体结构表");
                startActivity(intent3);
                break;
            case R.id.id_duoyinzi:
                click.start();
                Intent intent4 = new Intent();
                intent4.setClass(this, DuoYinZiActivity.class);
                startActivity(intent4);
                break;
        }
    }
}
