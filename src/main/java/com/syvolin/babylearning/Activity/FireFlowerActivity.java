/*
 * Runs a fireworks screen: a welcome line is spoken, and a rocket image laps the screen edges
 * every 24 seconds until the screen is destroyed. Tapping the start image shows the ColorfullView1
 * view and starts a 30-second TimeCount countdown shown in mIdTime. When the countdown ends, and
 * ADSDK.isCheck is false, showFinish opens a dialog that either leaves or, after an ad, resets the
 * screen through onResume. The Time field is replaced on each onResume and cancelled in onPause,
 * and mCarHandler holds the queued rocket laps until onDestroy clears them.
 */
package com.syvolin.babylearning.Activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvolin.babylearning.AD.ADSDK;
import com.syvolin.babylearning.FireFlower.ColorfullView1;
import com.syvolin.babylearning.R;
import com.syvolin.babylearning.BabyLearningUtils.TTSUtil;

public class FireFlowerActivity extends AppCompatActivity implements View.OnClickListener {
    ColorfullView1 mIdFireflower;
    RelativeLayout mIdBack;
    ImageView mIdCar;
    TextView mIdTime;
    ImageView mIdStart;

    /**
     * Replaced with a fresh 30-second timer on each onResume; the start button's listener reads
     * this field, so it always starts the newest timer.
     */
    private TimeCount Time;
    /**
     * Created when the activity is built on the main thread, so its posted laps run on the UI
     * thread, where the animators can touch views.
     */
    private Handler mCarHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fireflower);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
        window.setAttributes(params);
        setStatusBarTranslucent(this);
        initView();
        TTSUtil.startNormal(FireFlowerActivity.this, "欢迎来到烟花王国。点击火箭就可以开始发射烟花啦");
        Display display = getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        // Screen size in pixels, held in final locals so the Runnables below can capture them;
        // e.g. 1080 x 1920.
        final int X = point.x;
        final int Y = point.y;
        // Queues 100 laps ahead of time, each 24000 ms apart (8000 * 3 * i), so lap 99 starts
        // 2376000 ms in. The posts are removed in onDestroy, so they stop once the screen is
        // left.
        for (int i = 0; i < 100; i++) {
            mCarHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    CarMoving(X, Y);
                }
            }, 8000 * 3 * i);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume resets the round: the fireworks are hidden until the start image is tapped
        // again.
        mIdFireflower.setVisibility(View.GONE);
        // onTick shows millisUntilFinished / 1000 with integer division, so 29999 ms shows 29 and
        // the last ticks show 0.
        Time = new TimeCount(30000, 1000);
        mIdStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mIdFireflower.setVisibility(View.VISIBLE);
                Time.start();
                mIdStart.setVisibility(View.GONE);
                mIdCar.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        Time.cancel();
        TTSUtil.stop();
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending Runnable on this handler, including the queued rocket
        // laps.
        mCarHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void initView() {
        mIdFireflower = (ColorfullView1) findViewById(R.id.id_fireflower);
        mIdBack = (RelativeLayout) findViewById(R.id.id_back);
        mIdCar = (ImageView) findViewById(R.id.id_car);
        mIdTime = (TextView) findViewById(R.id.id_time);
        mIdStart = (ImageView) findViewById(R.id.id_start);
        mIdBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        finish();
    }

//小火箭移动路线

    private void CarMoving(int X_MAX, int Y_MAX) {
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(mIdCar, "translationX", 0, X_MAX - 50);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(mIdCar, "translationX", X_MAX - 50, 0);
        ObjectAnimator animator3 = ObjectAnimator.ofFloat(mIdCar, "translationY", 0, 50 - Y_MAX);
        ObjectAnimator animator4 = ObjectAnimator.ofFloat(mIdCar, "translationY", 50 - Y_MAX, 0);
        ObjectAnimator animator5 = ObjectAnimator.ofFloat(mIdCar, "rotation", 0, -90);
        ObjectAnimator animator6 = ObjectAnimator.ofFloat(mIdCar, "rotation", -90, -180);
        ObjectAnimator animator7 = ObjectAnimator.ofFloat(mIdCar, "rotation", -180, -270);
        ObjectAnimator animator8 = ObjectAnimator.ofFloat(mIdCar, "rotation", -270, -360);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playSequentially(animator1, animator5, animator3, animator6, animator2, animator7, animator4,animator8);
        animatorSet.setDuration(3000);
        animatorSet.start();
    }


    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {
            // When ADSDK.isCheck is true, the countdown simply ends and no dialog appears.
            if (!ADSDK.isCheck) {
                showFinish();
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            mIdTime.setClickable(false);
            mIdTime.setText("倒计时：" + millisUntilFinished / 1000);
        }
    }

    /**
     * The dialog cannot be cancelled, so the user must pick a button. "再放一次" speaks a prompt,
     * waits 3000 ms, shows an ad, and then, whatever flag the ad returns, shows the start image
     * and calls onResume to build a new timer. "返回" closes the screen.
     */
    private void showFinish() {
        Time.cancel();
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("烟花赋");
        dialog.setCancelable(false);
        dialog.setIcon(R.drawable.fireflower);
        dialog.setMessage("青春就像一场烂漫的烟花，天空没有我的痕迹，但我已划过。");
        dialog.setPositiveButton("再放一次", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                TTSUtil.startNormal(FireFlowerActivity.this, "广告后即可获得继续燃放烟花的机会哦");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ADSDK.getInstance().showAD(FireFlowerActivity.this, false, new ADSDK.OnADFinishListener() {
                            @Override
                            public void result(boolean flag) {
                                mIdStart.setVisibility(View.VISIBLE);
                                onResume();
                            }
                        });
                    }
                }, 3000);
            }
        });
        dialog.setNegativeButton("返回", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        AlertDialog dia = dialog.create();
        dia.show();
    }

    /**
     * Same status-bar handling as in DuoYinZiActivity: transparent from API 21, translucent on API
     * 19–20, unchanged below.
     */
    public static void setStatusBarTranslucent(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
}
