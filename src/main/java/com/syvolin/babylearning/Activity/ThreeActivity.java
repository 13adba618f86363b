/*
 * Chapter menu that opens ShowThreeActivity with a chapter title. Three buttons open their chapter
 * directly, and the other three are gated. For a gated chapter, a true ADSDK.isCheck only toasts
 * and speaks a lock tip. A false one runs showAD: a toast and spoken prompt, then HandlerUtil's
 * callback, then an ADSDK ad, after which the chapter opens. onCreate speaks an introduction
 * slowly through TTSUtil, onResume starts R.raw.light, and onPause stops both speech and music.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.syvolin.babylearning.AD.ADSDK;
import com.syvolin.babylearning.R;
import com.syvolin.babylearning.BabyLearningUtils.HandlerUtil;
import com.syvolin.babylearning.BabyLearningUtils.MediaUtils;
import com.syvolin.babylearning.BabyLearningUtils.TTSUtil;
import com.brabevel.yyviewsdklibrary.YYSDK;

public class ThreeActivity extends AppCompatActivity implements View.OnClickListener {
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
        //隐藏状态栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_three);
        //隐藏虚拟导航栏
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        window.setAttributes(params);
        //全屏显示
        setStatusBarTranslucent(this);
        initView();
        // Spoken once per creation, not on each resume. onPause cuts it off if the user leaves
        // mid-sentence.
        TTSUtil.startSlow(this,"。。熟读三字经，可知千古事。三字经是我们的国学启蒙读物哦，一起来学习一下吧");
    }

    @Override
    protected void onResume(){
        super.onResume();
        MediaUtils.start(this,R.raw.light);
    }
    @Override
    protected void onPause(){
        super.onPause();
        // Speech is stopped along with the music, so the intro or a lock prompt does not keep
        // talking over the next screen.
        TTSUtil.stop();
        MediaUtils.stop();
    }

    public static void setStatusBarTranslucent(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //5.0 全面屏
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
    /**
     * delyTime is passed to HandlerUtil.start, and the ad waits for that callback. str is both
     * toasted and spoken, result is toasted once the ad finishes, and title becomes the extra for
     * ShowThreeActivity. Both callback booleans are ignored, so the chapter opens however the ad
     * ends.
     */
    private void showAD(int delyTime, String str, final String result, final String title){
        YYSDK.toast(YYSDK.YToastEnum.warn,str);
        TTSUtil.startNormal(this,str);
        HandlerUtil.start(delyTime, new HandlerUtil.OnTimeResult() {
            @Override
            public void result(boolean b) {
                // Passes false where the splash passes true for the same ADSDK.showAD call.
                ADSDK.getInstance().showAD(ThreeActivity.this, false, new ADSDK.OnADFinishListener() {
                    @Override
                    public void result(boolean b) {
                        YYSDK.toast(YYSDK.YToastEnum.success,result);
                        Intent intent = new Intent(ThreeActivity.this, ShowThreeActivity.class);
                        intent.putExtra("title",title);
                        startActivity(intent);
                    }
                });
            }
        });
    }
    /**
     * Used for gated chapters when ADSDK.isCheck is true; it opens nothing.
     */
    private void showTips(){
        YYSDK.toast(YYSDK.YToastEnum.warn,"要学完前面的内容才可以解锁本章节哦");
        TTSUtil.startNormal(this,"要学完前面的内容才可以解锁本章节哦");
    }

    private void initView() {
        mIdOne=(RelativeLayout)findViewById(R.id.id_one);
        mIdTwo=(RelativeLayout)findViewById(R.id.id_two);
        mIdThree=(RelativeLayout)findViewById(R.id.id_three);
        mIdFour=(RelativeLayout)findViewById(R.id.id_four);
        mIdFive=(RelativeLayout)findViewById(R.id.id_five);
        mIdSix=(RelativeLayout)findViewById(R.id.id_six);
        mHorizontalScrollViewItemContainer=(LinearLayout)findViewById(R.id.horizontalScrollViewItemContainer);
        mIdBack=(RelativeLayout)findViewById(R.id.id_back);
        mIdOne.setOnClickListener(this);
        mIdTwo.setOnClickListener(this);
        mIdThree.setOnClickListener(this);
        mIdFour.setOnClickListener(this);
        mIdFive.setOnClickListener(this);
        mIdSix.setOnClickListener(this);
        mIdBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each case maps one button to one ShowThreeActivity title, and id_one through id_three
        // open with no check.
        switch (v.getId()){
            case R.id.id_back:
                finish();
                break;
            case R.id.id_one:
                Intent intent1 = new Intent(ThreeActivity.this, ShowThreeActivity.class);
                intent1.putExtra("title","教学篇");
                startActivity(intent1);
                break;
            case R.id.id_two:
                Intent intent2 = new Intent(ThreeActivity.this, ShowThreeActivity.class);
                intent2.putExtra("title","常识篇");
                startActivity(intent2);
                break;
            case R.id.id_three:
                Intent intent3 = new Intent(ThreeActivity.this, ShowThreeActivity.class);
                intent3.putExtra("title","典籍篇");
                startActivity(intent3);
                break;
            case R.id.id_four:
                // A true isCheck shows the tip and stops there. A false one goes through showAD:
                // for 历史篇 that means a prompt, HandlerUtil started with 6000, the ad, and then the
                // chapter opening with that title.
                if(ADSDK.isCheck){
                    showTips();
                }else{
                    showAD(6000,"您还不是会员，广告后即可解锁《历史篇》的所有学习哦","感谢您的支持，《历史篇》已解锁","历史篇");
                }
                break;
            case R.id.id_five:
                // Same gate as the case above, for 勤学篇.
                if(ADSDK.isCheck){
                    showTips();
                }else{
                    showAD(6000,"您还不是会员，广告后即可解锁《勤学篇》的所有学习哦","感谢您的支持，《勤学篇》已解锁","勤学篇");
                }
                break;
            case R.id.id_six:
                // Same gate again, for 劝学篇.
                if(ADSDK.isCheck){
                    showTips();
                }else{
                    showAD(6000,"您还不是会员，广告后即可解锁《劝学篇》的所有学习哦","感谢您的支持，《劝学篇》已解锁","劝学篇");
                }
                break;
        }
    }
}
