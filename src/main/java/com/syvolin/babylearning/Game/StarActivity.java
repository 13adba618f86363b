/*
 * Runs a four-question star-sign guessing game. After the intro text types out with a looping
 * sound, tapping the start view switches to the question part. Each page shows a grid of signs
 * with yes and no answers, and a yes adds the number of that page's first sign to ResultNum.
 * onResume is both the system callback and the redraw routine: it picks the visible part from
 * Guess and rebuilds the grid from Page. After page four a loading view appears, the total is
 * mapped to a sign and typed out, and then either the title menu or a delayed call leads to
 * checkAnswer.
 */
package com.syvolin.babylearning.Game;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ss.android.socialbase.downloader.utils.DownloadUtils;
import com.syvolin.babylearning.AD.ADSDK;
import com.syvolin.babylearning.BabyLearningBean.bean.StarBean;
import com.syvolin.babylearning.BabyLearningUtils.HandlerUtil;
import com.syvolin.babylearning.BabyLearningUtils.MediaUtils;
import com.syvolin.babylearning.MyView.TypeTextView;
import com.syvolin.babylearning.R;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnCancelListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnConfirmListener;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;
import com.brabevel.yyviewsdklibrary.YYSDK;

import java.util.ArrayList;
import java.util.List;

public class StarActivity extends AppCompatActivity implements View.OnClickListener{
    /**
     * Holds the signs shown in the grid. showList swaps in a new list for each page, and the yes
     * handler reads its first entry, so this field must hold the current page's list when yes is
     * tapped.
     */
    private List<StarBean> starBeanList;
    private TitleBarView mIdTitleBar;
    private GridView mIdGridview;
    private TextView mIdStar;
    private TypeTextView mIdResult;
    private TypeTextView mIdIntroduce;
    private TextView mIdTitle;
    private RelativeLayout mIdLoading;
    private RelativeLayout mIdAgain;
    /**
     * Looping sound played while text types. The result step releases it and stores a new player,
     * so the field refers to the latest one, and that is the one onDestroy releases.
     */
    private MediaPlayer word;
    /**
     * Set when the start view is tapped, which makes onResume show the question part instead of
     * the intro part; nothing here sets it back to false, so restarts stay in the question part.
     */
    private boolean Guess=false;
    /**
     * True only after a valid result, and it gates the title menu's call to checkAnswer; an
     * invalid total clears it.
     */
    private boolean Check=false;
    /**
     * Current question, from 1 to 4; it drives both the "n/4" menu text and which list showList
     * builds.
     */
    private int Page=1;
    /**
     * Sum of the first-sign numbers of the pages answered yes. The first entries are 1, 2, 4 and
     * 8, so yes, no, yes, no gives 1 + 4 = 5; the total runs from 0 to 15 and only 1 to 12 name a
     * sign.
     */
    private int ResultNum=0;
    private TextView mIdNo;
    private TextView mIdYes;
    private LinearLayout mIdPartOne;
    private LinearLayout mIdPartTwo;
    private ImageView mIdImg;
    /**
     * Date range of the guessed sign, or "无效" for an invalid total; the again handler branches on
     * this marker.
     */
    private String ResulTTime;
    private String ResultName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_star);
        // Views must be looked up first, because every later step here uses the fields initView
        // fills.
        initView();
        // Both stay hidden until the final page: loading during the wait, and again once the
        // result has been typed.
        mIdAgain.setVisibility(View.GONE);

        mIdLoading.setVisibility(View.GONE);
        scaleAnimator();
        // The view's current text is passed back to start, so the intro that types is whatever the
        // layout holds.
        mIdIntroduce.start(mIdIntroduce.getText().toString());
        word = MediaPlayer.create(StarActivity.this, R.raw.word);
        mIdIntroduce.setOnTypeViewListener(new TypeTextView.OnTypeViewListener() {
            @Override
            public void onTypeStart() {
                word.start();
                word.setLooping(true);
            }

            @Override
            public void onTypeOver() {
                word.stop();
            }
        });
        // The full set of twelve signs for the intro grid, each carrying the number the result
        // step maps back to it, for example 金牛座 with 5.
        starBeanList=new ArrayList<>();
        starBeanList.add(new StarBean(1,"白羊座",R.drawable.star_sheep,"3月21日~4月19日"));
        starBeanList.add(new StarBean(5,"金牛座",R.drawable.star_cow,"4月20日~5月20日"));
        starBeanList.add(new StarBean(9,"双子座",R.drawable.star_twin,"5月21日~6月21日"));
        starBeanList.add(new StarBean(2,"巨蟹座",R.drawable.star_xie,"6月22日~7月22日"));
        starBeanList.add(new StarBean(6,"狮子座",R.drawable.star_lion,"7月23日~8月22日"));
        starBeanList.add(new StarBean(10,"处女座",R.drawable.star_girl,"8月23日~9月22日"));
        starBeanList.add(new StarBean(3,"天秤座",R.drawable.star_cheng,"9月23日~10月23日"));
        starBeanList.add(new StarBean(7,"天蝎座",R.drawable.star_xiezi,"10月24日~11月22日"));
        starBeanList.add(new StarBean(11,"射手座",R.drawable.star_shoot,"11月23日~12月21日"));
        starBeanList.add(new StarBean(4,"摩羯座",R.drawable.star_mojie,"12月22日~1月19日"));
        starBeanList.add(new StarBean(8,"水瓶座",R.drawable.star_water,"1月20日~2月18日"));
        starBeanList.add(new StarBean(12,"双鱼座",R.drawable.star_fish,"2月19日~3月20日"));
        MyAdapter adapter=new MyAdapter(starBeanList);
        mIdGridview.setAdapter(adapter);
    }

    /**
     * Turns each StarBean into an item_star row. It keeps the list it was given, so showList sets
     * a new adapter for each page.
     */
    private class MyAdapter extends BaseAdapter {
        List<StarBean> starBeanList;

        public MyAdapter(List<StarBean> starBeanList) {
            this.starBeanList = starBeanList;
        }

        @Override
        public int getCount() {
            // The grid shows as many cells as the list holds: twelve at the start, and five or six
            // on a question page.
            return starBeanList.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A row is inflated on each call, and its name, date range and image come from the
            // bean at this position.
            View view= View.inflate(StarActivity.this,R.layout.item_star,null);
            final StarBean starBean=starBeanList.get(position);
            TextView mName = (TextView) view.findViewById(R.id.id_name);
            TextView mTime = (TextView) view.findViewById(R.id.id_time);
            ImageView mImg = (ImageView) view.findViewById(R.id.id_img);
            String name=starBean.getName();
            String time=starBean.getTime();
            int img=starBean.getImg();
            mName.setText(name);
            mTime.setText(time);
            mImg.setImageResource(img);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            return view;
        }
    }


    @Override
    protected void onResume() {
        // Called by the system and directly by the click handlers to redraw. With Guess set, it
        // shows the question part and rebuilds the grid for the current Page; otherwise it shows
        // the intro part. On a return from another screen it also runs and rebuilds the grid for
        // whatever Page holds, leaving the visibility of grid, result and buttons as it was.
        super.onResume();
        if (Guess){
            mIdPartOne.setVisibility(View.GONE);
            mIdPartTwo.setVisibility(View.VISIBLE);
            showList();
        }else {
            mIdPartOne.setVisibility(View.VISIBLE);
            mIdPartTwo.setVisibility(View.GONE);
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Typing goes on after the screen closes; without its listeners it no longer touches the
        // released player.
        mIdIntroduce.setOnTypeViewListener(null);
        mIdResult.setOnTypeViewListener(null);
        // Releases whichever player the field holds last, the intro one or the one made for the
        // result.
        word.release();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Starts the questions: stops the intro sound, sets Guess so onResume switches parts,
            // and shows the first page.
            case R.id.id_star:
                Guess=true;
                word.stop();
                mIdTitleBar.setMenu("1/4");
                onResume();
                break;
            case R.id.id_yes:
                // Pages one to three: the current page's first sign number is added before Page
                // moves on, then onResume loads the next list, and the page sound plays on each
                // step.
                if (Page<4){
                    MediaUtils.startOne(this,R.raw.page);
                    // Only index 0 counts. Each page starts with the sign numbered 1, 2, 4 or 8,
                    // and every sign on that page contains that value in its number; page two, for
                    // example, holds 2, 7, 11, 10, 6 and 3.
                    ResultNum=starBeanList.get(0).getNum()+ResultNum;
                    Page++;
                    mIdTitleBar.setMenu(Page+"/4");
                    onResume();
                }else {
                    // On page four the grid and answer buttons give way to the loading view, and
                    // the result step runs in the HandlerUtil callback registered with 5000; its
                    // isok flag is not read.
                    mIdLoading.setVisibility(View.VISIBLE);
                    mIdGridview.setVisibility(View.GONE);
                    mIdYes.setVisibility(View.GONE);
                    mIdNo.setVisibility(View.GONE);

                    HandlerUtil.start(5000, new HandlerUtil.OnTimeResult() {
                        @Override
                        public void result(boolean isok) {

                            // Page four is counted here, inside the callback, using its first sign
                            // 8; yes on pages one and four therefore gives 1 + 8 = 9, which is
                            // 双子座.
                            mIdLoading.setVisibility(View.GONE);
                            mIdResult.setVisibility(View.VISIBLE);
                            //最后一题
                            ResultNum=starBeanList.get(0).getNum()+ResultNum;
                            mIdTitleBar.setMenu("原理");
                            Check=true;

                            // Maps the total back to the sign with the same number in the lists. A
                            // total of 0 (all no) or 13 to 15 falls to the last branch, which
                            // stores the invalid message, clears the menu and turns Check off.
                            if (ResultNum==1){
                                ResultName="白羊座";
                                ResulTTime="3月21日~4月19日";
                            }else if (ResultNum==2){
                                ResultName="巨蟹座";
                                ResulTTime="6月22日~7月22日";
                            }else if (ResultNum==3){
                                ResultName="天秤座";
                                ResulTTime="9月23日~10月23日";
                            }else if (ResultNum==4){
                                ResultName="摩羯座";
                                ResulTTime="12月22日~1月19日";
                            }else if (ResultNum==5){
                                ResultName="金牛座";
                                ResulTTime="4月20日~5月20日";
                            }else if (ResultNum==6){
                                ResultName="狮子座";
                                ResulTTime="7月23日~8月22日";
                            }else if (ResultNum==7){
                                ResultName="天蝎座";
                                ResulTTime="10月24日~11月22日";
                            }else if (ResultNum==8){
                                ResultName="水瓶座";
                                ResulTTime="1月20日~2月18日";
                            }else if (ResultNum==9){
                                ResultName="双子座";
                                ResulTTime="5月21日~6月21日";
                            }else if (ResultNum==10){
                                ResultName="处女座";
                                ResulTTime="8月23日~9月22日";
                            }else if (ResultNum==11){
                                ResultName="射手座";
                                ResulTTime="11月23日~12月21日";
                            }else if (ResultNum==12){
                                ResultName="双鱼座";
                                ResulTTime="2月19日~3月20日";
                            }else {
                                ResultName="您这是在考验我吗？请认真回答问题！";
                                ResulTTime="无效";
                                mIdTitleBar.setMenu("");
                                Check=false;
                            }
                            // Only the sign name is typed; ResulTTime is kept for the details
                            // screen opened from the again dialog.
                            mIdResult.start("我猜您的星座是："+ResultName);

                            // A new player is created for the result typing, and the word field is
                            // replaced by it after the old one is released. The listener below
                            // starts it looping and stops it when typing ends.
                            word.release();
                            // A stopped MediaPlayer cannot be started again without being
                            // prepared, so a fresh player is created for the result typing.
                            word = MediaPlayer.create(StarActivity.this, R.raw.word);
                            mIdResult.setOnTypeViewListener(new TypeTextView.OnTypeViewListener() {
                                @Override
                                public void onTypeStart() {
                                    word.start();
                                    word.setLooping(true);
                                }

                                @Override
                                public void onTypeOver() {
                                    word.stop();
                                    // The again view appears only once typing ends, by which time
                                    // ResultName and ResulTTime are both set.
                                    mIdAgain.setVisibility(View.VISIBLE);
                                    // Compares against the invalid message, so only a real sign
                                    // leads on to the explanation, 1000 ms after typing stops.
                                    if (!ResultName.equals("您这是在考验我吗？请认真回答问题！")){
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {

                                                checkAnswer();
                                            }
                                        },1000);
                                    }

                                }
                            });
                        }
                    });
                }
                break;
            case R.id.id_no:
                // A no answer adds nothing; only Page and the menu text advance, and onResume
                // loads the next list.
                if (Page<4){
                    MediaUtils.startOne(this,R.raw.page);
                    Page++;
                    mIdTitleBar.setMenu(Page+"/4");
                    onResume();
                }else {
                    mIdLoading.setVisibility(View.VISIBLE);
                    mIdGridview.setVisibility(View.GONE);
                    mIdYes.setVisibility(View.GONE);
                    mIdNo.setVisibility(View.GONE);

                    HandlerUtil.start(5000, new HandlerUtil.OnTimeResult() {
                        @Override
                        public void result(boolean isok) {
                            // Same result step as the yes branch, but page four's number is not
                            // added; for example, yes, no, yes, no gives 1 + 4 = 5, which is 金牛座.
                            mIdLoading.setVisibility(View.GONE);
                            mIdResult.setVisibility(View.VISIBLE);
                           mIdTitleBar.setMenu("原理");
                            Check=true;

                            if (ResultNum==1){
                                ResultName="白羊座";
                                ResulTTime="3月21日~4月19日";
                            }else if (ResultNum==2){
                                ResultName="巨蟹座";
                                ResulTTime="6月22日~7月22日";
                            }else if (ResultNum==3){
                                ResultName="天秤座";
                                ResulTTime="9月23日~10月23日";
                            }else if (ResultNum==4){
                                ResultName="摩羯座";
                                ResulTTime="12月22日~1月19日";
                            }else if (ResultNum==5){
                                ResultName="金牛座";
                                ResulTTime="4月20日~5月20日";
                            }else if (ResultNum==6){
                                ResultName="狮子座";
                                ResulTTime="7月23日~8月22日";
                            }else if (ResultNum==7){
                                ResultName="天蝎座";
                                ResulTTime="10月24日~11月22日";
                            }else if (ResultNum==8){
                                ResultName="水瓶座";
                                ResulTTime="1月20日~2月18日";
                            }else if (ResultNum==9){
                                ResultName="双子座";
                                ResulTTime="5月21日~6月21日";
                            }else if (ResultNum==10){
                                ResultName="处女座";
                                ResulTTime="8月23日~9月22日";
                            }else if (ResultNum==11){
                                ResultName="射手座";
                                ResulTTime="11月23日~12月21日";
                            }else if (ResultNum==12){
                                ResultName="双鱼座";
                                ResulTTime="2月19日~3月20日";
                            }else {
                                ResultName="您这是在考验我吗？请认真回答问题！";
                                ResulTTime="无效";
                                mIdTitleBar.setMenu("");
                                Check=false;
                            }
                            mIdResult.start("我猜您的星座是："+ResultName);
                            // The same player swap as in the yes branch: the stopped player is
                            // released and replaced before the listener that starts it is set.
                            word.release();
                            word = MediaPlayer.create(StarActivity.this, R.raw.word);
                            mIdResult.setOnTypeViewListener(new TypeTextView.OnTypeViewListener() {
                                @Override
                                public void onTypeStart() {
                                    word.start();
                                    word.setLooping(true);
                                }

                                @Override
                                public void onTypeOver() {
                                    word.stop();
                                    mIdAgain.setVisibility(View.VISIBLE);
                                    if (!ResultName.equals("您这是在考验我吗？请认真回答问题！")){
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {

                                                checkAnswer();
                                            }
                                        },1000);
                                    }
                                }
                            });
                        }
                    });
                }
                break;
            case R.id.id_again:

                // An invalid result resets at once: answers and grid come back, Page returns to 1,
                // ResultNum is zeroed, and onResume reloads page one's list.
                if (ResulTTime.equals("无效")){
                    mIdAgain.setVisibility(View.GONE);
                    mIdResult.setVisibility(View.GONE);
                    mIdYes.setVisibility(View.VISIBLE);
                    mIdNo.setVisibility(View.VISIBLE);
                    mIdGridview.setVisibility(View.VISIBLE);
                    Page=1;
                    mIdTitleBar.setMenu(Page+"/4");
                    ResultNum=0;
                    onResume();
                }else {

                    // For a valid result a dialog offers two paths. One opens the details screen
                    // with the sign's name and date range as extras; the other does the same reset
                    // as the invalid branch.
                    YYSDK.getInstance().showSure(StarActivity.this, "请选择", "", "再测一次", "分析报告", true, true, new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            Intent intent=new Intent(StarActivity.this,StarDetailActivity.class);
                            intent.putExtra("name",ResultName);
                            intent.putExtra("time",ResulTTime);
                            startActivity(intent);
                        }
                    }, new OnCancelListener() {
                        @Override
                        public void onCancel() {
                            mIdAgain.setVisibility(View.GONE);
                            mIdResult.setVisibility(View.GONE);
                            mIdYes.setVisibility(View.VISIBLE);
                            mIdNo.setVisibility(View.VISIBLE);
                            mIdGridview.setVisibility(View.VISIBLE);
                            Page=1;
                            mIdTitleBar.setMenu(Page+"/4");
                            ResultNum=0;
                            onResume();
                        }
                    });
                }

                break;

        }
    }

    private void scaleAnimator() {
        // Pulses the intro image forever, scaling it from 1 to 0.6 to 1.2 and back to 1 over each
        // 8000 ms cycle. The four values are spread evenly, so at 4000 ms, halfway between 0.6 and
        // 1.2, the scale is 0.9.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(1f,0.6f, 1.2f,1f);
        valueAnimator.setDuration(8000);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                float cVal = (float) animator.getAnimatedValue();
                mIdImg.setScaleX(cVal);
                mIdImg.setScaleY(cVal);
            }
        });

        valueAnimator.setInterpolator(new LinearInterpolator());  //均匀插值器
        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        valueAnimator.start();
    }

    /**
     * Builds the list for the current Page and sets a new adapter on the grid. Each page begins
     * with the sign whose number is that page's weight (1, 2, 4 or 8), which the yes handler reads
     * from index 0; a Page outside 1 to 4 leaves the list empty.
     */
    private void showList() {
        starBeanList=new ArrayList<>();
        if (Page==1){
            starBeanList.add(new StarBean(1,"白羊座",R.drawable.star_sheep,"3月21日~4月19日"));
            starBeanList.add(new StarBean(11,"射手座",R.drawable.star_shoot,"11月23日~12月21日"));
            starBeanList.add(new StarBean(9,"双子座",R.drawable.star_twin,"5月21日~6月21日"));
            starBeanList.add(new StarBean(3,"天秤座",R.drawable.star_cheng,"9月23日~10月23日"));
            starBeanList.add(new StarBean(5,"金牛座",R.drawable.star_cow,"4月20日~5月20日"));
            starBeanList.add(new StarBean(7,"天蝎座",R.drawable.star_xiezi,"10月24日~11月22日"));
        }else if (Page==2){
            starBeanList.add(new StarBean(2,"巨蟹座",R.drawable.star_xie,"6月22日~7月22日"));
            starBeanList.add(new StarBean(7,"天蝎座",R.drawable.star_xiezi,"10月24日~11月22日"));
            starBeanList.add(new StarBean(11,"射手座",R.drawable.star_shoot,"11月23日~12月21日"));
            starBeanList.add(new StarBean(10,"处女座",R.drawable.star_girl,"8月23日~9月22日"));
            starBeanList.add(new StarBean(6,"狮子座",R.drawable.star_lion,"7月23日~8月22日"));
            starBeanList.add(new StarBean(3,"天秤座",R.drawable.star_cheng,"9月23日~10月23日"));
        }else if (Page==3){
            starBeanList.add(new StarBean(4,"摩羯座",R.drawable.star_mojie,"12月22日~1月19日"));
            starBeanList.add(new StarBean(7,"天蝎座",R.drawable.star_xiezi,"10月24日~11月22日"));
            starBeanList.add(new StarBean(6,"狮子座",R.drawable.star_lion,"7月23日~8月22日"));
            starBeanList.add(new StarBean(5,"金牛座",R.drawable.star_cow,"4月20日~5月20日"));
            starBeanList.add(new StarBean(12,"双鱼座",R.drawable.star_fish,"2月19日~3月20日"));
        }else if (Page==4){
            starBeanList.add(new StarBean(8,"水瓶座",R.drawable.star_water,"1月20日~2月18日"));
            starBeanList.add(new StarBean(10,"处女座",R.drawable.star_girl,"8月23日~9月22日"));
            starBeanList.add(new StarBean(11,"射手座",R.drawable.star_shoot,"11月23日~12月21日"));
            starBeanList.add(new StarBean(12,"双鱼座",R.drawable.star_fish,"2月19日~3月20日"));
            starBeanList.add(new StarBean(9,"双子座",R.drawable.star_twin,"5月21日~6月21日"));
        }

        MyAdapter adapter=new MyAdapter(starBeanList);
        mIdGridview.setAdapter(adapter);
    }

    private void initView() {
        // Looks up the views and routes start, again, yes and no taps to onClick. The title bar's
        // back action closes the screen.
        mIdTitleBar = (TitleBarView) findViewById(R.id.id_title_bar);
        mIdGridview = (GridView) findViewById(R.id.id_gridview);
        mIdStar = (TextView) findViewById(R.id.id_star);
        mIdPartOne = (LinearLayout) findViewById(R.id.id_part_one);
        mIdTitle = (TextView) findViewById(R.id.id_title);
        mIdLoading = (RelativeLayout) findViewById(R.id.id_loading);
        mIdResult = (TypeTextView) findViewById(R.id.id_result);
        mIdAgain = (RelativeLayout) findViewById(R.id.id_again);
        mIdNo = (TextView) findViewById(R.id.id_no);
        mIdYes = (TextView) findViewById(R.id.id_yes);
        mIdPartTwo = (LinearLayout) findViewById(R.id.id_part_two);

        mIdStar.setOnClickListener(this);
        mIdAgain.setOnClickListener(this);
        mIdNo.setOnClickListener(this);
        mIdYes.setOnClickListener(this);
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View view) {
                finish();
            }

            @Override
            public void onMenuClick(View view) {
                // Because Check is set only after a valid guess, the menu does nothing on question
                // pages or after an invalid total.
                if (Check){
                    checkAnswer();
                }
            }

            @Override
            public void onTitleClick(View view) {

            }
        });
        mIdIntroduce = (TypeTextView) findViewById(R.id.id_introduce);
        mIdImg = (ImageView) findViewById(R.id.id_img);
    }

    private void checkAnswer() {

        // With ADSDK.isCheck set, ExplainActivity opens straight away with its title extra;
        // otherwise a dialog asks first.
        if (ADSDK.isCheck){
            Intent intent = new Intent(StarActivity.this, ExplainActivity.class);
            intent.putExtra("title","猜姓氏年龄");
            startActivity(intent);

        }else {
            YYSDK.getInstance().showSure(StarActivity.this, "魔术揭秘",
                    "想知道为什么我可以准确猜出您的星座吗？广告后马上您揭晓答案！", "取消", "确定", true, true, new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    // Confirming needs a network connection; without one, only an error toast
                    // appears and nothing opens.
                    if (DownloadUtils.isNetworkConnected(StarActivity.this)) {

                        ADSDK.getInstance().showAD(StarActivity.this, false, new ADSDK.OnADFinishListener() {
                            @Override
                            public void result(boolean Finish) {
                                // Runs when the ad reports back and opens the explanation whatever
                                // the Finish flag holds.
                                Intent intent = new Intent(StarActivity.this, ExplainActivity.class);
                                intent.putExtra("title","猜姓氏年龄");
                                startActivity(intent);
                            }
                        });
                    } else {
                        YYSDK.toast(YYSDK.YToastEnum.err, "请检查网络是否连接！");

                    }
                }
            }, new OnCancelListener() {
                @Override
                public void onCancel() {

                }
            });
        }
    }
}
