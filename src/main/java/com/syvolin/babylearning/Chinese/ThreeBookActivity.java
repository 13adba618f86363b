/*
 * Shows the six-chapter menu for the Three Character Classic. onCreate makes the screen
 * full-screen and immersive, binds the tiles and speaks an intro. The first three tiles open
 * ShowThreeActivity straight away with a chapter title. The other three either speak an unlock
 * hint or go through showAD, which opens the chapter after a delay and usually an ad. Background
 * music runs between onResume and onPause, and onPause also stops any speech.
 */
package com.syvolin.babylearning.Chinese;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.syvolin.babylearning.AD.ADSDK;
import com.syvolin.babylearning.BabyLearningUtils.HandlerUtil;
import com.syvolin.babylearning.BabyLearningUtils.MediaUtils;
import com.syvolin.babylearning.BabyLearningUtils.TTSUtil;
import com.syvolin.babylearning.BabyLearningUtils.TimeUtils;
import com.syvolin.babylearning.R;
import com.brabevel.yyviewsdklibrary.YYSDK;
import com.syvolin.babylearning.Activity.ShowThreeActivity;

/**
 * 国学 启蒙 三字经
 */
public class ThreeBookActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Six chapter tiles, bound in initView; tiles one to three open directly and tiles four to six
     * are gated by ADSDK.isCheck and showAD.
     */
    RelativeLayout mIdOne;
    RelativeLayout mIdTwo;
    RelativeLayout mIdThree;
    RelativeLayout mIdFour;
    RelativeLayout mIdFive;
    RelativeLayout mIdSix;
    LinearLayout mHorizontalScrollViewItemContainer;
    RelativeLayout mIdBack;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //去掉Activity上面的状态栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_three_book);
        //隐藏导航栏 沉浸模式
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // HIDE_NAVIGATION hides the navigation bar and IMMERSIVE keeps it hidden until the user
        // swipes from the edge, instead of bringing it back on the first touch.
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
        window.setAttributes(params);

        setStatusBarTranslucent(this);

        initView();

        // Spoken only from onCreate, so returning from a chapter does not repeat the intro.
        TTSUtil.startSlow(ThreeBookActivity.this, "。。熟读三字经，可知千古事。三字经是我们的国学启蒙读物哦，一起来学习一下吧");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Music starts again each time the screen comes back to the front, for example after
        // ShowThreeActivity closes. It is paired with MediaUtils.stop in onPause.
        MediaUtils.start(ThreeBookActivity.this, R.raw.light);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stopping here silences speech still playing, such as the intro or an unlock tip, once a
        // chapter or an ad covers this screen.
        TTSUtil.stop();
        MediaUtils.stop();
    }

    /**
     * 状态栏透明 传参为Activity
     *
     * @param $activity 对应Activity
     */
    public static void setStatusBarTranslucent(Activity $activity) {
        // On API 21 and up, content is laid out under the status bar, which is made transparent.
        // On API 19 and 20 the translucent-status flag is used instead. Below 19 nothing changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//21表示5.0
            $activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            $activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//19表示4.4
            $activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    //显示视频广告的方法
    private void showAD(int time, final String tip, final String tip1, final String title) {
        // The tip is both shown and spoken at once, and the ad logic then waits for `time` ms. For
        // example, tapping tile four with isCheck false waits 6000 ms before anything else
        // happens.
        YYSDK.toast(YYSDK.YToastEnum.warn, tip);
        TTSUtil.startNormal(ThreeBookActivity.this, tip);

        HandlerUtil.start(time, new HandlerUtil.OnTimeResult() {
            @Override
            public void result(boolean Finish) {
                // Versions whose ADSDK.nowCheckVersion starts with "OP" skip the ad when
                // TimeUtils.getAPKTime is below 1. Every other version always goes through the ad.
                if (ADSDK.nowCheckVersion.startsWith("OP")) {
                    //按安装APK的时间决定是否显示广告
                    if (TimeUtils.getAPKTime(ThreeBookActivity.this) >= 1) {
                        // The flag passed to result is not read, so the chapter opens however the
                        // ad finished.
                        ADSDK.getInstance().showAD(ThreeBookActivity.this, false, new ADSDK.OnADFinishListener() {
                            @Override
                            public void result(boolean flag) {
                                YYSDK.toast(YYSDK.YToastEnum.success, tip1);
                                //点击进入显示的界面
                                Intent intent = new Intent(ThreeBookActivity.this, ShowThreeActivity.class);
                                intent.putExtra("title", title);
                                startActivity(intent);
                            }
                        });
                    } else {
                        // No ad is shown on this branch; the thanks toast and the chapter open
                        // right after the delay.
                        YYSDK.toast(YYSDK.YToastEnum.success, tip1);
                        //点击进入显示的界面
                        Intent intent = new Intent(ThreeBookActivity.this, ShowThreeActivity.class);
                        intent.putExtra("title", title);
                        startActivity(intent);
                    }

                } else {
                    // Same sequence as the "OP" ad branch: ad, then thanks toast, then
                    // ShowThreeActivity with the given title.
                    ADSDK.getInstance().showAD(ThreeBookActivity.this, false, new ADSDK.OnADFinishListener() {
                        @Override
                        public void result(boolean flag) {
                            YYSDK.toast(YYSDK.YToastEnum.success, tip1);
                            //点击进入显示的界面
                            Intent intent = new Intent(ThreeBookActivity.this, ShowThreeActivity.class);
                            intent.putExtra("title", title);
                            startActivity(intent);
                        }
                    });
                }

            }
        });
    }

    //提示要完成前面的章节才可以解锁这个
    private void showTips() {
        // The same sentence is shown as a warning toast and spoken.
        YYSDK.toast(YYSDK.YToastEnum.warn, "要学完前面的内容才可以解锁本章节哦");
        TTSUtil.startNormal(ThreeBookActivity.this, "要学完前面的内容才可以解锁本章节哦");
    }

    private void initView() {
        // Each cast must match the view type in activity_three_book. A different type there raises
        // ClassCastException when the screen is created.
        mIdOne = (RelativeLayout) findViewById(R.id.id_one);
        mIdTwo = (RelativeLayout) findViewById(R.id.id_two);
        mIdThree = (RelativeLayout) findViewById(R.id.id_three);
        mIdFour = (RelativeLayout) findViewById(R.id.id_four);
        mIdFive = (RelativeLayout) findViewById(R.id.id_five);
        mIdSix = (RelativeLayout) findViewById(R.id.id_six);
        mHorizontalScrollViewItemContainer = (LinearLayout) findViewById(R.id.horizontalScrollViewItemContainer);
        mIdBack = (RelativeLayout) findViewById(R.id.id_back);

        mIdOne.setOnClickListener(this);
        mIdTwo.setOnClickListener(this);
        mIdThree.setOnClickListener(this);
        mIdFour.setOnClickListener(this);
        mIdFive.setOnClickListener(this);
        mIdSix.setOnClickListener(this);

        mIdBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Each tile starts ShowThreeActivity with the chapter name under the extra key "title".
        // The back tile closes the screen.
        switch (view.getId()) {
            case R.id.id_one:
                //点击进入显示的界面
                Intent intent1 = new Intent(ThreeBookActivity.this, ShowThreeActivity.class);
                // Free chapter; it opens without checking isCheck or showing an ad.
                intent1.putExtra("title", "教学篇");
                startActivity(intent1);
                break;

            case R.id.id_two:
                //点击进入显示的界面
                Intent intent2 = new Intent(ThreeBookActivity.this, ShowThreeActivity.class);
                intent2.putExtra("title", "常识篇");
                startActivity(intent2);
                break;

            case R.id.id_three:
                //点击进入显示的界面
                Intent intent3 = new Intent(ThreeBookActivity.this, ShowThreeActivity.class);
                intent3.putExtra("title", "典籍篇");
                startActivity(intent3);
                break;

            case R.id.id_four:
                //广告后进入显示的界面
                if (ADSDK.isCheck) {
                    // While ADSDK.isCheck is true, this tip is the only thing tiles four to six
                    // do.
                    showTips();
                } else {
                    // Tile four with isCheck false shows and speaks the first string, waits 6000
                    // ms, and after the ad shows the second string and opens "历史篇".
                    showAD(6000, "您还不是会员，广告后即可解锁《历史篇》的所有学习哦", "感谢您的支持，《历史篇》已解锁", "历史篇");
                }
                break;

            case R.id.id_five:
                //广告后进入显示的界面
                if (ADSDK.isCheck) {
                    showTips();
                } else {
                    showAD(6000, "您还不是会员，广告后即可解锁《勤学篇》的所有学习哦", "感谢您的支持，《勤学篇》已解锁", "勤学篇");
                }
                break;

            case R.id.id_six:
                //广告后进入显示的界面
                if (ADSDK.isCheck) {
                    showTips();
                } else {
                    showAD(6000, "您还不是会员，广告后即可解锁《劝学篇》的所有学习哦", "感谢您的支持，《劝学篇》已解锁", "劝学篇");
                }
                break;

            case R.id.id_back:
                // Closes this menu; music and speech have already been stopped by onPause.
                finish();
                break;
        }
    }
}
