/*
 * Main menu screen of the app. onCreate binds the views, makes the window fullscreen and
 * immersive, speaks a welcome line through TTSUtil and starts endless vertical float animations on
 * the five module tiles. Background music starts on every resume, and on pause both music and
 * speech stop. onViewClicked routes each tile or icon to another activity, to finish, or to a
 * dialog that offers free drawing or colouring. A finished free drawing is stored three ways: a
 * Base64 history row in the database, the static SPUtils.resultBitmap, and a saved file whose path
 * goes to SPUtils.resultPath.
 */
package com.syvolin.babylearning.Activity;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvolin.babylearning.Bean.HistortyDrawBean;
import com.syvolin.babylearning.Bean.HistortyDrawBeanSqlUtil;
import com.syvolin.babylearning.R;
import com.syvolin.babylearning.BabyLearningUtils.ImgUtils;
import com.syvolin.babylearning.BabyLearningUtils.MediaUtils;
import com.syvolin.babylearning.Utils.SPUtils;
import com.syvolin.babylearning.BabyLearningUtils.TTSUtil;
import com.syvolin.babylearning.BabyLearningUtils.TimeUtils;
import com.brabevel.drawsdklibrary.SDK.DrawViewSDK;
import com.brabevel.yyviewsdklibrary.YYSDK;

public class NewMainActivity extends AppCompatActivity {


    private static final String TAG = "MainActivity";
    /**
     * The five RelativeLayout tiles below are the module entries that onCreate animates and
     * onViewClicked routes by id.
     */
    @Bind(R.id.id_img1)
    RelativeLayout mIdImg1;
    @Bind(R.id.id_img2)
    RelativeLayout mIdImg2;
    @Bind(R.id.id_img3)
    RelativeLayout mIdImg3;
    @Bind(R.id.id_img4)
    RelativeLayout mIdImg4;
    @Bind(R.id.id_img5)
    RelativeLayout mIdImg5;
    @Bind(R.id.id_back)
    ImageView mIdBack;
    @Bind(R.id.id_setting)
    ImageView mIdSetting;
    @Bind(R.id.id_guess)
    ImageView mIdGuess;
    @Bind(R.id.id_word)
    LinearLayout mIdWord;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //使内容区域全屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_newmain);
        // Must follow setContentView, because the binder looks the views up in the inflated
        // layout, and must come before the animations below, which read the bound fields.
        ButterKnife.bind(this);

        TTSUtil.startNormal(this, "欢迎使用小禾宝宝学习。我们为您准备了好多好玩的学习模块哦。一起去学习吧");

        //隐藏虚拟按键
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        window.setAttributes(params);
        // 状态栏透明
        setStatusBarTranslucent(this);

        // Tiles 3 to 5 start animating from the translationY the layout gave them, read here
        // before any animator has moved them.
        float img3 = mIdImg3.getTranslationY();
        float img4 = mIdImg4.getTranslationY();
        float img5 = mIdImg5.getTranslationY();

        // Tile 1 moves from 60 px to 100 px over 5000 ms, then jumps back to 60 and repeats; the
        // others follow the same pattern with their own ranges and durations.
        ViewMoving(mIdImg1,60,100,5000);
        ViewMoving(mIdImg2,20,80,3000);
        ViewMoving(mIdImg3,img3,-60,4000);
        ViewMoving(mIdImg4,img4,40,3000);
        ViewMoving(mIdImg5,img5,-20,2000);
    }

    @Override
    public void onResume() {
        super.onResume();
        //游戏界面的播放
        MediaUtils.start(this, R.raw.game);
    }

    @Override
    public void onPause(){
        super.onPause();
        MediaUtils.pause();
        // Speech is cut on pause so the welcome line does not keep playing over the next screen.
        TTSUtil.stop();
    }

    /**
     * One handler for all nine bound views; the switch on getId picks the action.
     */
    @OnClick({R.id.id_back, R.id.id_setting,R.id.id_img1, R.id.id_img2, R.id.id_img3, R.id.id_img4, R.id.id_img5,R.id.id_guess,R.id.id_word})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.id_img1:
                intent = new Intent();
                intent.setClass(this, GuessActivity.class);
                startActivity(intent);
                break;
            case R.id.id_img2:
                intent = new Intent();
                intent.setClass(this, WordActivity.class);
                startActivity(intent);
                break;
            case R.id.id_img3:
                intent = new Intent();
                intent.setClass(this, SleepActivity.class);
                startActivity(intent);
                break;
            case R.id.id_img4:
                // Tile 4 opens a chooser dialog instead of starting an activity directly.
                showDialog();
                break;
            case R.id.id_img5:
                intent = new Intent();
                intent.setClass(this, MoreActivity.class);
                startActivity(intent);
                break;
            case R.id.id_back:
                finish();
                break;
            case R.id.id_setting:
                intent = new Intent();
                intent.setClass(this, SettingActivity.class);
                startActivity(intent);
                break;
            case R.id.id_guess:
                intent = new Intent();
                intent.setClass(this, PinYinActivity01.class);
                startActivity(intent);
                break;
            case R.id.id_word:
                // id_word is bound and clickable but takes no action here.
                break;
        }
    }

    /**
     * Animates translationY between start and end in pixels for time milliseconds. With INFINITE
     * repeats and the default restart mode, each cycle jumps back to start. The animator is not
     * kept, so nothing here stops it.
     */
    private void ViewMoving(View view ,float start, float end ,int time)
    {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", start,end);
        animator.setDuration(time);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.start();
    }
    /**
     * 使状态栏透明
     * <p>
     * 兼容到4.4
     */
    public static void setStatusBarTranslucent(Activity activity) {

        // 5.0以上系统状态栏透明
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //让ContentView延伸到状态栏下
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            //设置状态栏颜色
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //兼容4.4
            //设置透明状态栏,这样才能让 ContentView 向上
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }


    /**
     * Inflates dialog_draw with no parent, since the dialog supplies the container, and wires its
     * two buttons before showing it.
     */
    private void showDialog() {

        // 自定义布局
        View ll_result = LayoutInflater.from(this).inflate(R.layout.dialog_draw, null, false);

        // 对话框 显示布局View
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(ll_result)
                .create();
        // 点击按钮
        View id_draw = ll_result.findViewById(R.id.id_draw);
        View id_fill = ll_result.findViewById(R.id.id_fill);

        // 点击事件
        id_draw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Free drawing goes through DrawViewSDK rather than an activity in this app.
                tuYaMethod();
            }
        });
        id_fill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent =new Intent();
                intent.setClass(NewMainActivity.this, ColorfulDrawActivity.class);
                startActivity(intent);
            }
        });
        dialog.show();
    }

    /**
     * 涂鸦
     */
    private void tuYaMethod() {
        // The listener reports whether drawing finished; when succeed is false nothing is saved
        // and no screen opens.
        DrawViewSDK.getInstance().startDraw(this, new DrawViewSDK.OnBitmapListener() {
            @Override
            public void result(boolean succeed, Bitmap dstBmp) {
                if (succeed) {
                    // The drawing is encoded as a string with ImgUtils at setting 64 and stored in
                    // the history row with a fixed title and the current time.
                    String base64_32 = ImgUtils.bitmapToString(dstBmp, 64);
                    HistortyDrawBean histortyDrawBean = new HistortyDrawBean(null, "自由涂鸦", null, "" + TimeUtils.getTimeThree(), base64_32);
                    HistortyDrawBeanSqlUtil.getInstance().add(histortyDrawBean);


                    // Stored in a static field so DrawActivity, started below, can reach the
                    // bitmap without passing it through the Intent.
                    SPUtils.resultBitmap = dstBmp;

                    // The current time is passed as the file name. The listener sets
                    // SPUtils.resultPath only on success; on failure it shows a toast saying
                    // storage permission has not been granted.
                    ImgUtils.saveBitmap(SPUtils.resultBitmap, TimeUtils.getTimeThree(), new ImgUtils.OnSaveListener() {
                                @Override
                                public void result(boolean isSuccess, String msg) {
                                    if (isSuccess) {
                                        SPUtils.resultPath = msg;
                                        YYSDK.toast(YYSDK.YToastEnum.success, "保存成功");
                                    } else {
                                        YYSDK.toast(YYSDK.YToastEnum.err, "还没同意权限！");
                                    }
                                }
                            }
                    );

                    // Sits outside the save listener, so DrawActivity opens whether or not the
                    // save succeeded.
                    startActivity(new Intent(NewMainActivity.this, DrawActivity.class));
                }
            }
        });
    }
}
