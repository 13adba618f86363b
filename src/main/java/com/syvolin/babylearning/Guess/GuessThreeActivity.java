/*
 * Runs a ten-riddle guessing game on one screen, tracking the current riddle in num and the solved
 * count in rightNum. ShowQuestion fills the riddle text and three answer cards, has them read
 * aloud and flips the cards on a timed chain, then binds Right to the correct card and Wrong to
 * the other two. A correct tap reaches showStar, which lights that riddle's star and shows its
 * introduction. The up and next buttons step num within 1 to 10, and next may first show an ad.
 * Once all ten stars are lit, the word panel from showAll reveals every answer one by one, and
 * tapping a word reopens that riddle's introduction.
 */
package com.syvolin.babylearning.Guess;

import android.animation.ObjectAnimator;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.syvolin.babylearning.AD.ADSDK;
import com.syvolin.babylearning.BabyLearningUtils.HandlerUtil;
import com.syvolin.babylearning.BabyLearningUtils.MediaUtils;
import com.syvolin.babylearning.BabyLearningUtils.TTSUtil;
import com.syvolin.babylearning.R;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;
import com.brabevel.yyviewsdklibrary.YYSDK;

/**
 * One click handler serves the buttons and word cards registered in initView. The answer cards get
 * their own anonymous listeners in ShowQuestion, and the title bar uses its own callback.
 */
public class GuessThreeActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = "MainActivity";
    /**
     * Looping background music. It is created in onCreate, started in onResume, paused in onPause
     * and released in onDestroy.
     */
    private MediaPlayer BG;

    /**
     * One star per riddle, in the same order as num. showStar reads a star's visibility to decide
     * whether it is being lit for the first time, so these views also hold the solved state.
     */
    ImageView mIdStar1;
    ImageView mIdStar2;
    ImageView mIdStar3;
    ImageView mIdStar4;
    ImageView mIdStar5;
    ImageView mIdStar6;
    ImageView mIdStar7;
    ImageView mIdStar8;
    ImageView mIdStar9;
    ImageView mIdStar10;
    RoundedImageView mIdIntroduceImg;
    TextView mIdIntroduce;
    LinearLayout mIdShowIntroduce;
    ImageView mIdUp;
    TextView mIdNum;
    ImageView mIdNext;
    /**
     * Word cards for the reveal panel mIdAllword, one per riddle. Tapping one sets num to its
     * riddle before showing that riddle's introduction.
     */
    TextView mIdWord1;
    RelativeLayout mIdWordview1;
    TextView mIdWord2;
    RelativeLayout mIdWordview2;
    TextView mIdWord3;
    RelativeLayout mIdWordview3;
    TextView mIdWord4;
    RelativeLayout mIdWordview4;
    TextView mIdWord5;
    RelativeLayout mIdWordview5;
    TextView mIdWord6;
    RelativeLayout mIdWordview6;
    TextView mIdWord7;
    RelativeLayout mIdWordview7;
    TextView mIdWord8;
    RelativeLayout mIdWordview8;
    TextView mIdWord9;
    RelativeLayout mIdWordview9;
    TextView mIdWord10;
    RelativeLayout mIdWordview10;
    LinearLayout mIdAllword;
    /**
     * The three answer cards. Their text and click listeners are replaced on every ShowQuestion
     * call, so which card is correct depends on num.
     */
    TextView mIdAnswer1;
    RelativeLayout mIdAnswerview1;
    TextView mIdAnswer2;
    RelativeLayout mIdAnswerview2;
    TextView mIdAnswer3;
    RelativeLayout mIdAnswerview3;
    LinearLayout mIdShowanswer;
    LinearLayout mIdGuess;
    TextView mIdDetail;
    /**
     * rightNum counts lit stars. num is the current riddle, from 1 to 10. valueView marks a
     * star earned by tapping a word card rather than an answer.
     */
    private int rightNum = 0;
    private int num = 1;
    private boolean valueView = false;


    /**
     * initView must run before anything else here, because every view field stays null until it is
     * filled there. The stars start hidden so that rightNum, which begins at 0, matches the count
     * of visible stars.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guessthree);
        initView();

        // The player is only created here. Playback waits for onResume, which follows onCreate in
        // the activity lifecycle.
        BG= MediaPlayer.create(this, R.raw.bg);
        mIdStar1.setVisibility(View.INVISIBLE);
        mIdStar2.setVisibility(View.INVISIBLE);
        mIdStar3.setVisibility(View.INVISIBLE);
        mIdStar4.setVisibility(View.INVISIBLE);
        mIdStar5.setVisibility(View.INVISIBLE);
        mIdStar6.setVisibility(View.INVISIBLE);
        mIdStar7.setVisibility(View.INVISIBLE);
        mIdStar8.setVisibility(View.INVISIBLE);
        mIdStar9.setVisibility(View.INVISIBLE);
        mIdStar10.setVisibility(View.INVISIBLE);
        mIdShowIntroduce.setVisibility(View.GONE);
        mIdAllword.setVisibility(View.GONE);
        // mIdCheckAll is one of the fields assigned in initView, so this line is only valid after
        // that call.
        mIdCheckAll.setVisibility(View.GONE);
        mIdGuess.setVisibility(View.VISIBLE);
        mIdDetail.setVisibility(View.VISIBLE);
        mIdOnemoretime.setVisibility(View.VISIBLE);
        // num starts at 1, so the first riddle is shown and read aloud as soon as the screen
        // opens.
        ShowQuestion();


    }
    @Override
    public void onResume(){
        super.onResume();
        // This runs on every return to the foreground, so the music resumes from where onPause
        // paused it rather than from a fresh player.
        BG.setVolume(0.5f,0.5f);
        BG.start();
        BG.setLooping(true);
    }


    @Override
    public void onPause(){
        super.onPause();
        // Sound effects, speech and music are all halted here so that nothing keeps playing while
        // the screen is hidden.
        MediaUtils.pause();
        TTSUtil.stop();
        BG.pause();
    }

    @Override
    protected void onDestroy() {
        // The player is released once here and is not touched again afterwards.
        super.onDestroy();
        if (BG != null) BG.release();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Each word case sets num before calling showintroduce, because showStar, scheduled
            // 3000 later, picks its star, picture and text from num. For example, tapping the
            // third word sets num to 3, so star 3 and the chalk introduction are shown.
            case R.id.id_word1:
                num = 1;
                showWord(mIdWordview1, mIdWord1,"牙膏");
                showintroduce();
                break;
            case R.id.id_word2:
                num = 2;
                showWord(mIdWordview2, mIdWord2,"手指");
                showintroduce();
                break;
            case R.id.id_word3:
                num = 3;
                showWord(mIdWordview3, mIdWord3,"粉笔");
                showintroduce();
                break;
            case R.id.id_word4:
                num = 4;
                showWord(mIdWordview4, mIdWord4,"橡皮擦");
                showintroduce();
                break;
            case R.id.id_word5:
                num = 5;
                showWord(mIdWordview5, mIdWord5,"知了");
                showintroduce();
                break;
            case R.id.id_word6:
                num = 6;
                showWord(mIdWordview6, mIdWord6,"豆芽");
                showintroduce();
                break;
            case R.id.id_word7:
                num = 7;
                showWord(mIdWordview7, mIdWord7,"西瓜");
                showintroduce();
                break;
            case R.id.id_word8:
                num = 8;
                showWord(mIdWordview8, mIdWord8,"辣椒");
                showintroduce();
                break;
            case R.id.id_word9:
                num = 9;
                showWord(mIdWordview9, mIdWord9,"蜗牛");
                showintroduce();
                break;
            case R.id.id_word10:
                num = 10;
                showWord(mIdWordview10, mIdWord10,"荷花");
                showintroduce();
                break;
            // The scrolling movement method is only attached after the first tap on the
            // introduction text, so long text scrolls from then on.
            case R.id.id_introduce:
                mIdIntroduce.setMovementMethod(new ScrollingMovementMethod());
                break;
            case R.id.id_up:
                // The page sound plays and speech stops at once, while the riddle change waits
                // 1000 so the sound can be heard first.
                MediaUtils.startOne(this,R.raw.book);
                TTSUtil.stop();
                HandlerUtil.start(1000, new HandlerUtil.OnTimeResult() {
                    @Override
                    public void result(boolean b) {
                        // At num 1 there is no earlier riddle, so the child is only told this is
                        // the first one and num stays within range.
                        if (num==1){
                            TTSUtil.startNormal(GuessThreeActivity.this,"这已经是第一个谜语啦。");
                        }else {
                            // The introduction panel is hidden and the riddle text restored before
                            // ShowQuestion refills the cards for the lower num.
                            mIdShowIntroduce.setVisibility(View.GONE);
                            mIdDetail.setVisibility(View.VISIBLE);
                            --num;
                            mIdNum.setText("" + num);
                            ShowQuestion();
                        }
                    }
                });
                break;
            case R.id.id_next:
                MediaUtils.startOne(this,R.raw.book);
                TTSUtil.stop();
                HandlerUtil.start(1000, new HandlerUtil.OnTimeResult() {
                    @Override
                    public void result(boolean b) {
                        // On the last riddle, next does not advance. It opens the reveal panel,
                        // but only once rightNum shows all ten riddles solved. Otherwise a spoken
                        // hint explains why it cannot go on.
                        if (num==10){
                            if (rightNum < 10){
                                TTSUtil.startNormal(GuessThreeActivity.this,"前面还有谜语没猜对，通关后才可以解锁下一个关卡哦");
                                return;
                            }
                            showAll();
                        }else {
                            // When ADSDK.isCheck is set, the step is always immediate. Otherwise
                            // an ad may come first.
                            if (ADSDK.isCheck) {
                                next();
                            } else {
                                // (int)(Math.random()*4) gives 0 to 3, so the sum is 1 to 4 and
                                // the ad branch runs in about one tap out of four. For example, a
                                // random value of 0.2 gives 0.8, which truncates to 0 and becomes
                                // 1, so the ad is chosen.
                                if ((int) (Math.random() * 4) + 1 == 1) {
                                    YYSDK.toast(YYSDK.YToastEnum.warn, "随机广告，广告后马上回来！");
                                    HandlerUtil.start(1000, new HandlerUtil.OnTimeResult() {
                                        @Override
                                        public void result(boolean b) {
                                            // next is called in the ad callback whatever its
                                            // boolean result is, so the riddle advances after the
                                            // ad in any case. The num guard in next covers a
                                            // callback that arrives late.
                                            ADSDK.getInstance().showAD(GuessThreeActivity.this, false, new ADSDK.OnADFinishListener() {
                                                @Override
                                                public void result(boolean b) {
                                                    next();
                                                }
                                            });
                                        }
                                    });
                                } else {
                                    next();
                                }
                            }
                        }
                    }
                });
                break;
            case R.id.id_onemoretime:
                // The prompt is spoken first, and the riddle is read again 3000 later so the two
                // readings do not overlap.
                TTSUtil.startNormal(this,"再读一遍。请子细听题哦");
                HandlerUtil.start(3000, new HandlerUtil.OnTimeResult() {
                    @Override
                    public void result(boolean b) {
                        ShowQuestion();
                    }
                });
                break;
            case R.id.id_back:
                finish();
                break;
            case R.id.id_check_all:
                // Replays the reveal of all ten words using the same sequence the next button
                // starts on the last riddle.
                showAll();
                break;
        }
    }

    /**
     * Switches from the question layout to the reveal panel, hides every word card, and then
     * brings them back in riddle order, one every 3000. Card k appears about 3000×(k−1) after the
     * call, so card 10 shows at about 27000.
     */
    private void showAll() {
        mIdAllword.setVisibility(View.VISIBLE);
        mIdShowanswer.setVisibility(View.GONE);
        mIdWordview1.setVisibility(View.GONE);
        mIdWordview2.setVisibility(View.GONE);
        mIdWordview3.setVisibility(View.GONE);
        mIdWordview4.setVisibility(View.GONE);
        mIdWordview5.setVisibility(View.GONE);
        mIdWordview6.setVisibility(View.GONE);
        mIdWordview7.setVisibility(View.GONE);
        mIdWordview8.setVisibility(View.GONE);
        mIdWordview9.setVisibility(View.GONE);
        mIdWordview10.setVisibility(View.GONE);
        mIdShowanswer.setVisibility(View.GONE);
        // mIdCheckAll stays visible so the whole reveal can be started again.
        mIdCheckAll.setVisibility(View.VISIBLE);
        // The first card is shown at once. Each later card is scheduled inside the previous
        // callback, which keeps the cards in strict order.
        showWord(mIdWordview1, mIdWord1,"牙膏");
        //3秒后
        HandlerUtil.start(3000, new HandlerUtil.OnTimeResult() {
            @Override
            public void result(boolean b) {
                showWord(mIdWordview2, mIdWord2,"手指");
                //3秒后
                HandlerUtil.start(3000, new HandlerUtil.OnTimeResult() {
                    @Override
                    public void result(boolean b) {
                        showWord(mIdWordview3, mIdWord3,"粉笔");
                        //3秒后
                        HandlerUtil.start(3000, new HandlerUtil.OnTimeResult() {
                            @Override
                            public void result(boolean b) {
                                showWord(mIdWordview4, mIdWord4,"橡皮擦");
                                //3秒后
                                HandlerUtil.start(3000, new HandlerUtil.OnTimeResult() {
                                    @Override
                                    public void result(boolean b) {
                                        showWord(mIdWordview5, mIdWord5,"知了");
                                        //3秒后
                                        HandlerUtil.start(3000, new HandlerUtil.OnTimeResult() {
                                            @Override
                                            public void result(boolean b) {
                                                showWord(mIdWordview6, mIdWord6,"豆芽");
                                                //3秒后
                                                HandlerUtil.start(3000, new HandlerUtil.OnTimeResult() {
                                                    @Override
                                                    public void result(boolean b) {
                                                        showWord(mIdWordview7, mIdWord7,"西瓜");
                                                        //3秒后
                                                        HandlerUtil.start(3000, new HandlerUtil.OnTimeResult() {
                                                            @Override
                                                            public void result(boolean b) {
                                                                showWord(mIdWordview8, mIdWord8,"辣椒");
                                                                //3秒后
                                                                HandlerUtil.start(3000, new HandlerUtil.OnTimeResult() {
                                                                    @Override
                                                                    public void result(boolean b) {
                                                                        showWord(mIdWordview9, mIdWord9,"蜗牛");
                                                                        //3秒后
                                                                        HandlerUtil.start(3000, new HandlerUtil.OnTimeResult() {
                                                                            @Override
                                                                            public void result(boolean b) {
                                                                                showWord(mIdWordview10, mIdWord10,"荷花");
                                                                            }
                                                                        });
                                                                    }
                                                                });
                                                            }
                                                        });
                                                    }
                                                });
                                            }
                                        });
                                    }
                                });
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Advances to the following riddle and restores the question layout. It does nothing once num
     * is 10 (a late ad callback may still call it), so num stays within 1 to 10 and always matches
     * a branch of ShowQuestion and showStar.
     */
    private void next() {
        // Returns without changes at the last riddle, so num can never reach 11.
        if (num >= 10) return;
        mIdAllword.setVisibility(View.GONE);
        mIdShowanswer.setVisibility(View.VISIBLE);
        mIdShowIntroduce.setVisibility(View.GONE);
        mIdDetail.setVisibility(View.VISIBLE);
        // num is raised only after the panels are reset. The counter text and ShowQuestion then
        // both read the new value.
        ++num;

        mIdNum.setText(""+num);
        ShowQuestion();
    }

    //显示注释
    private void showintroduce() {
        valueView = true;
        HandlerUtil.start(3000, new HandlerUtil.OnTimeResult() {
            @Override
            public void result(boolean b) {
                // The word panel is hidden while the introduction is up. showStar turns it back on
                // 21000 later when valueView is set.
                mIdAllword.setVisibility(View.GONE);
                showStar();
            }
        });
    }

    //翻转文字
    private void showWord(View view, TextView textView, String s) {
        MediaUtils.startOne(GuessThreeActivity.this, R.raw.fist);
        view.setVisibility(View.VISIBLE);
        textView.setText(s);
        // Starting and ending at 0 leaves the card facing front after the flip, so its text reads
        // normally afterwards.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotationY", 0.0F, 180.0F, 0.0F);
        animator.setDuration(2000);
        animator.start();
        TTSUtil.startNormal(this,s);
    }

    /**
     * Sets up the riddle for the current num. It fills the three answer texts and the riddle text
     * and reads the riddle aloud. Then it passes the correct card to Right and the other two, with
     * their text views, to Wrong. The correct card changes by riddle: for num 2 it is the third
     * card, for num 4 the second.
     */
    private void ShowQuestion() {
        if (num==1){
            mIdAnswer1.setText("牙膏");
            mIdAnswer2.setText("浆糊");
            mIdAnswer3.setText("白粥");
            mIdDetail.setText("圆筒白浆糊，\n早晚挤一股；\n兄弟三十二，\n都说有好处。");
            TTSUtil.startNormal(this,"。。"+mIdDetail.getText().toString()+"。小朋友，猜猜这是什么呢？");
            // Each view holds only one click listener, so these calls replace the ones set for the
            // previous riddle. No card keeps an outdated right or wrong answer.
            Right(mIdAnswerview1);
            Wrong(mIdAnswerview2,mIdAnswer2);
            Wrong(mIdAnswerview3,mIdAnswer3);
        }else if (num==2){
            mIdAnswer1.setText("小矮人");
            mIdAnswer2.setText("手套");
            mIdAnswer3.setText("手指");
            mIdDetail.setText("五个兄弟，\n住在一起；\n名字不同，\n高矮不齐。");
            TTSUtil.startNormal(this,"。。"+mIdDetail.getText().toString()+"。小朋友，猜猜这是什么呢？");
            Right(mIdAnswerview3);
            Wrong(mIdAnswerview2,mIdAnswer2);
            Wrong(mIdAnswerview1,mIdAnswer1);
        }else if (num==3){
            mIdAnswer1.setText("粉笔");
            mIdAnswer2.setText("毛笔");
            mIdAnswer3.setText("铅笔");
            mIdDetail.setText("小小人儿细又长，\n五颜六色花衣裳；\n写字画画它都会，\n老师最爱把它用。");
            TTSUtil.startNormal(this,"。。"+mIdDetail.getText().toString()+"。小朋友，猜猜这是什么呢？");
            Right(mIdAnswerview1);
            Wrong(mIdAnswerview2,mIdAnswer2);
            Wrong(mIdAnswerview3,mIdAnswer3);
        }else if (num==4){
            mIdAnswer1.setText("尺子");
            mIdAnswer2.setText("橡皮擦");
            mIdAnswer3.setText("铅笔刀");
            mIdDetail.setText("小小一块方又方，\n铅笔写错它来帮；\n擦来擦去身变小，\n本子干净又漂亮。");
            TTSUtil.startNormal(this,"。。"+mIdDetail.getText().toString()+"。小朋友，猜猜这是什么呢？");
            Right(mIdAnswerview2);
            Wrong(mIdAnswerview1,mIdAnswer1);
            Wrong(mIdAnswerview3,mIdAnswer3);
        }else if (num==5){
            mIdAnswer1.setText("知了");
            mIdAnswer2.setText("乌鸦");
            mIdAnswer3.setText("青蛙");
            mIdDetail.setText("天热爬上树梢，\n总爱大喊大叫；\n明明啥也不懂，\n偏说知道知道。");
            TTSUtil.startNormal(this,"。。"+mIdDetail.getText().toString()+"。小朋友，猜猜这是什么呢？");
            Right(mIdAnswerview1);
            Wrong(mIdAnswerview2,mIdAnswer2);
            Wrong(mIdAnswerview3,mIdAnswer3);
        }else if (num==6){
            mIdAnswer1.setText("荷花");
            mIdAnswer2.setText("太阳花");
            mIdAnswer3.setText("喇叭花");
            mIdDetail.setText("一个小姑娘，\n坐在水中央。\n身穿粉红衣，\n模样真漂亮。");
            TTSUtil.startNormal(this,"。。"+mIdDetail.getText().toString()+"。小朋友，猜猜这是什么呢？");
            Right(mIdAnswerview1);
            Wrong(mIdAnswerview2,mIdAnswer2);
            Wrong(mIdAnswerview3,mIdAnswer3);
        }else if (num==7){
            mIdAnswer1.setText("西瓜");
            mIdAnswer2.setText("荔枝");
            mIdAnswer3.setText("龙眼");
            mIdDetail.setText("身穿绿衣裳，\n肚里水汪汪。\n生的子儿多，\n个个黑脸膛。");
            TTSUtil.startNormal(this,"。。。"+mIdDetail.getText().toString()+"。小朋友，猜猜这是什么呢？");
            Right(mIdAnswerview1);
            Wrong(mIdAnswerview2,mIdAnswer2);
            Wrong(mIdAnswerview3,mIdAnswer3);
        }else if (num==8){
            mIdAnswer1.setText("榴莲");
            mIdAnswer2.setText("辣椒");
            mIdAnswer3.setText("茄子");
            mIdDetail.setText("一棵矮树分桠杈,\n桠杈树上结红瓜。\n大人吃了打哈哈,\n小孩吃了喊妈妈。");
            TTSUtil.startNormal(this,"。。"+mIdDetail.getText().toString()+"。小朋友，猜猜这是什么呢？");
            Right(mIdAnswerview2);
            Wrong(mIdAnswerview1,mIdAnswer1);
            Wrong(mIdAnswerview3,mIdAnswer3);
        }else if (num==9){
            mIdAnswer1.setText("纽扣");
            mIdAnswer2.setText("水牛");
            mIdAnswer3.setText("蜗牛");
            mIdDetail.setText("小小一头牛，\n样子像纽扣。\n别看力气小，\n背着房子走。");
            TTSUtil.startNormal(this,"。[p1000]"+mIdDetail.getText().toString()+"。小朋友，猜猜这是什么呢？");
            Right(mIdAnswerview3);
            Wrong(mIdAnswerview2,mIdAnswer2);
            Wrong(mIdAnswerview1,mIdAnswer1);
        }else if (num==10){
            mIdAnswer1.setText("荷花");
            mIdAnswer2.setText("太阳花");
            mIdAnswer3.setText("喇叭花");
            mIdDetail.setText("一个小姑娘，\n坐在水中央。\n身穿粉红衣，\n模样真漂亮。");
            TTSUtil.startNormal(this,"。。"+mIdDetail.getText().toString()+"。小朋友，猜猜这是什么呢？");
            Right(mIdAnswerview1);
            Wrong(mIdAnswerview2,mIdAnswer2);
            Wrong(mIdAnswerview3,mIdAnswer3);
        }
        //12秒后
        HandlerUtil.start(12000, new HandlerUtil.OnTimeResult() {
            @Override
            public void result(boolean b) {
                ObjectAnimator animator = ObjectAnimator.ofFloat(mIdAnswerview1, "rotationY", 0.0F, 180.0F, 0.0F);
                animator.setDuration(2000);
                animator.start();
                // The card text is read back from the view when the callback fires, so it holds
                // whatever ShowQuestion set last by that time.
                TTSUtil.startNormal(GuessThreeActivity.this,mIdAnswer1.getText().toString());
                HandlerUtil.start(3000, new HandlerUtil.OnTimeResult() {
                    @Override
                    public void result(boolean b) {
                        ObjectAnimator animator = ObjectAnimator.ofFloat(mIdAnswerview2, "rotationY", 0.0F, 180.0F, 0.0F);
                        animator.setDuration(2000);
                        animator.start();
                        TTSUtil.startNormal(GuessThreeActivity.this,mIdAnswer2.getText().toString());
                        HandlerUtil.start(3000, new HandlerUtil.OnTimeResult() {
                            @Override
                            public void result(boolean b) {
                                ObjectAnimator animator = ObjectAnimator.ofFloat(mIdAnswerview3, "rotationY", 0.0F, 180.0F, 0.0F);
                                animator.setDuration(2000);
                                animator.start();
                                TTSUtil.startNormal(GuessThreeActivity.this,mIdAnswer3.getText().toString()+"。。小朋友，请选择一个你认为正确的答案吧");
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * The parameter mIdAnswer2 is the text view of whichever card is passed in, and it hides the
     * field of the same name. It is final so the inner listener and timer can read it. The message
     * names that card's own answer.
     */
    private void Wrong(View view, final TextView mIdAnswer2) {
        view .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The wrong-answer sound plays first. The spoken hint follows 1000 later so the
                // two do not overlap.
                MediaUtils.startOne(GuessThreeActivity.this,R.raw.wrong);
                HandlerUtil.start(1000, new HandlerUtil.OnTimeResult() {
                    @Override
                    public void result(boolean b) {
                        TTSUtil.startNormal(GuessThreeActivity.this,mIdAnswer2.getText().toString()+"不是正确答案哦，再思考一下吧");
                    }
                });
            }
        });
    }

    /**
     * On a tap, speech stops and the star sound plays while the riddle text is hidden. The right
     * sound follows 1000 later, and showStar runs a further 2000 later, about 3000 after the tap.
     */
    private void Right(View view) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TTSUtil.stop();
                MediaUtils.startOne(GuessThreeActivity.this,R.raw.star);
                mIdDetail.setVisibility(View.GONE);
                HandlerUtil.start(1000, new HandlerUtil.OnTimeResult() {
                    @Override
                    public void result(boolean b) {
                        MediaUtils.startOne(GuessThreeActivity.this,R.raw.right);
                        HandlerUtil.start(2000, new HandlerUtil.OnTimeResult() {
                            @Override
                            public void result(boolean b) {
                                showStar();
                            }
                        });
                    }
                });
            }
        });
    }


    /**
     * Marks the current riddle as solved. It shows its star, fills the introduction picture and
     * text for num, reads the text aloud and adds one to rightNum the first time that riddle's star
     * is lit, so rightNum counts distinct solved riddles.
     */
    private void showStar() {
        // The riddle text is hidden here as well, because the word-card path reaches showStar
        // without going through Right.
        mIdDetail.setVisibility(View.GONE);
        // before holds the count from before this call. The final check can then tell the tap that
        // completes the tenth riddle apart from later repeats.
        int before = rightNum;
        if (num==1){
            // The count rises only while the star is still hidden. Solving riddle 1 twice, or
            // tapping its word card after solving it, leaves rightNum unchanged.
            if (mIdStar1.getVisibility() != View.VISIBLE) ++rightNum;
            mIdStar1.setVisibility(View.VISIBLE);
            mIdIntroduceImg.setImageResource(R.drawable.yagao);
            mIdIntroduce.setText("牙膏是一种洁牙制品，一般呈凝胶状态，涂抹在牙刷上，借助牙刷的机械摩擦作用，能够很好地清洁牙齿表面，保持口腔清新，预防蛀牙。");
        }else if (num==2){
            if (mIdStar2.getVisibility() != View.VISIBLE) ++rightNum;
            mIdStar2.setVisibility(View.VISIBLE);
            mIdIntroduceImg.setImageResource(R.drawable.shouzhi);
            mIdIntroduce.setText("手指是指人手前端的五个分支，有拇指、食指、中指、无名指、小指这五个。");
        }else if (num==3){
            if (mIdStar3.getVisibility() != View.VISIBLE) ++rightNum;
            mIdStar3.setVisibility(View.VISIBLE);
            mIdIntroduceImg.setImageResource(R.drawable.fengbi);
            mIdIntroduce.setText("粉笔是一种可以在黑板上书写文字的工具，有各种颜色；它的主要成分是硫酸钙，是一种白色沉淀物，不容易被分解。\n\n");
        }else if (num==4){
            if (mIdStar4.getVisibility() != View.VISIBLE) ++rightNum;
            mIdStar4.setVisibility(View.VISIBLE);
            mIdIntroduceImg.setImageResource(R.drawable.xiangpicha);
            mIdIntroduce.setText("橡皮擦是一种可以擦除铅笔笔迹的文具，它是用橡胶混合物制作而成的。\n\n要注意哦，一些劣质橡皮擦是含有有毒物质的，长期接触会影响健康，所以，要选择正规企业生产的橡皮擦哦。");
        }else if (num==5){
            if (mIdStar5.getVisibility() != View.VISIBLE) ++rightNum;
            mIdStar5.setVisibility(View.VISIBLE);
            mIdIntroduceImg.setImageResource(R.drawable.zhiliao);
            mIdIntroduce.setText("\n\n");
        }else if (num==6){
            if (mIdStar6.getVisibility() != View.VISIBLE) ++rightNum;
            mIdStar6.setVisibility(View.VISIBLE);
            mIdIntroduceImg.setImageResource(R.drawable.lotus);
            mIdIntroduce.setText("荷花是一种生长在水里的植物，它开出的花朵既漂亮，又芳香；\n\n除了供观赏外，它的叶子，花瓣，根茎，莲子，藕节都是非常有实用价值的哦。");
        }else if (num==7){
            if (mIdStar7.getVisibility() != View.VISIBLE) ++rightNum;
            mIdStar7.setVisibility(View.VISIBLE);
            mIdIntroduceImg.setImageResource(R.drawable.watermelon);
            mIdIntroduce.setText("西瓜是一种最常见的美味水果了，夏天人人都喜欢，除了它的果肉能降温祛暑以外，它的瓜皮也是可以作为药用，比如清热、降血压等。");
        }else if (num==8){
            if (mIdStar8.getVisibility() != View.VISIBLE) ++rightNum;
            mIdStar8.setVisibility(View.VISIBLE);
            mIdIntroduceImg.setImageResource(R.drawable.pepper);
            mIdIntroduce.setText("辣椒是一种蔬菜，刚结出果实的时候是绿色的，成熟后就变成红色了。\n\n它的味道太辣了，小朋友都不喜欢，但是大人们却很喜欢用它来作为一种调味料。");
        }else if (num==9){
            if (mIdStar9.getVisibility() != View.VISIBLE) ++rightNum;
            mIdStar9.setVisibility(View.VISIBLE);
            mIdIntroduceImg.setImageResource(R.drawable.snail);
            mIdIntroduce.setText("蜗牛是一种腹足类爬行动物，它是通过腹部肌肉做波状蠕动来爬行的，所以会比较慢。\n\n另外，蜗牛是世界上牙齿最多的动物，可达数万颗之多，这也太神奇了。");
        }else if (num==10){
            if (mIdStar10.getVisibility() != View.VISIBLE) ++rightNum;
            mIdStar10.setVisibility(View.VISIBLE);
            mIdIntroduceImg.setImageResource(R.drawable.lotus);
            mIdIntroduce.setText("荷花是一种生长在水里的植物，它开出的花朵既漂亮，又芳香；\n\n除了供观赏外，它的叶子，花瓣，根茎，莲子，藕节都是非常有实用价值的哦。");
        }
        // The introduction panel is shown after the branch has filled its picture and text, and
        // the same text is then read aloud.
        mIdShowIntroduce.setVisibility(View.VISIBLE);
        TTSUtil.startNormal(this,"。。"+mIdIntroduce.getText().toString());
        // Only the word-card path sets valueView. In that case the word panel comes back after
        // 21000 and the flag is cleared, so a later correct answer does not trigger it.
        if (valueView){
            //21秒后
            HandlerUtil.start(21000, new HandlerUtil.OnTimeResult() {
                @Override
                public void result(boolean b) {
                    mIdAllword.setVisibility(View.VISIBLE);
                    valueView = false;
                }
            });
        }
        // Runs only on the call that takes rightNum to 10. For example, before 9 and rightNum 10
        // show the success toast and switch to the reveal button, while a later call with before
        // 10 skips this block.
        if (rightNum == 10 && before < 10){
            YYSDK.toast(YYSDK.YToastEnum.success,"太棒了，全部挑战成功!");
            mIdShowanswer.setVisibility(View.GONE);
            mIdCheckAll.setVisibility(View.VISIBLE);
        }
    }


    /**
     * These fields sit below the methods but are assigned in initView like the others, before
     * onCreate first uses mIdCheckAll.
     */
    private TitleBarView mIdTitleBar;
    private TextView mIdCheckAll;
    Button mIdOnemoretime;

    /**
     * Looks up every view from the layout set in onCreate and registers this activity as click
     * handler for the navigation buttons, word cards, repeat button and introduction text. The
     * answer cards are not wired here because ShowQuestion rebinds them for each riddle.
     */
    private void initView() {
        mIdStar1 = findViewById(R.id.id_star1);
        mIdStar2 = findViewById(R.id.id_star2);
        mIdStar3 = findViewById(R.id.id_star3);
        mIdStar4 = findViewById(R.id.id_star4);
        mIdStar5 = findViewById(R.id.id_star5);
        mIdStar6 = findViewById(R.id.id_star6);
        mIdStar7 = findViewById(R.id.id_star7);
        mIdStar8 = findViewById(R.id.id_star8);
        mIdStar9 = findViewById(R.id.id_star9);
        mIdStar10 = findViewById(R.id.id_star10);
        // Explicit casts match the view types of the fields. A layout whose view type differs
        // would throw ClassCastException here.
        mIdDetail = (TextView) findViewById(R.id.id_detail);
        mIdIntroduceImg = (RoundedImageView) findViewById(R.id.id_introduce_img);
        mIdIntroduce = (TextView) findViewById(R.id.id_introduce);
        mIdShowIntroduce = (LinearLayout) findViewById(R.id.id_show_introduce);
        mIdUp = (ImageView) findViewById(R.id.id_up);
        mIdNum = (TextView) findViewById(R.id.id_num);
        mIdNext = (ImageView) findViewById(R.id.id_next);
        mIdWord1 = (TextView) findViewById(R.id.id_word1);
        mIdWordview1 = (RelativeLayout) findViewById(R.id.id_wordview1);
        mIdWord2 = (TextView) findViewById(R.id.id_word2);
        mIdWordview2 = (RelativeLayout) findViewById(R.id.id_wordview2);
        mIdWord3 = (TextView) findViewById(R.id.id_word3);
        mIdWordview3 = (RelativeLayout) findViewById(R.id.id_wordview3);
        mIdWord4 = (TextView) findViewById(R.id.id_word4);
        mIdWordview4 = (RelativeLayout) findViewById(R.id.id_wordview4);
        mIdWord5 = (TextView) findViewById(R.id.id_word5);
        mIdWordview5 = (RelativeLayout) findViewById(R.id.id_wordview5);
        mIdWord6 = (TextView) findViewById(R.id.id_word6);
        mIdWordview6 = (RelativeLayout) findViewById(R.id.id_wordview6);
        mIdWord7 = (TextView) findViewById(R.id.id_word7);
        mIdWordview7 = (RelativeLayout) findViewById(R.id.id_wordview7);
        mIdWord8 = (TextView) findViewById(R.id.id_word8);
        mIdWordview8 = (RelativeLayout) findViewById(R.id.id_wordview8);
        mIdWord9 = (TextView) findViewById(R.id.id_word9);
        mIdWordview9 = (RelativeLayout) findViewById(R.id.id_wordview9);
        mIdWord10 = (TextView) findViewById(R.id.id_word10);
        mIdWordview10 = (RelativeLayout) findViewById(R.id.id_wordview10);
        mIdAllword = (LinearLayout) findViewById(R.id.id_allword);
        mIdAnswer1 = (TextView) findViewById(R.id.id_answer1);
        mIdAnswerview1 = (RelativeLayout) findViewById(R.id.id_answerview1);
        mIdAnswer2 = (TextView) findViewById(R.id.id_answer2);
        mIdAnswerview2 = (RelativeLayout) findViewById(R.id.id_answerview2);
        mIdAnswer3 = (TextView) findViewById(R.id.id_answer3);
        mIdAnswerview3 = (RelativeLayout) findViewById(R.id.id_answerview3);
        mIdShowanswer = (LinearLayout) findViewById(R.id.id_showanswer);
        mIdGuess = (LinearLayout) findViewById(R.id.id_guess);
        mIdOnemoretime = (Button) findViewById(R.id.id_onemoretime);

        mIdIntroduce.setOnClickListener(this);
        mIdUp.setOnClickListener(this);
        mIdNext.setOnClickListener(this);
        mIdWord1.setOnClickListener(this);
        mIdWord2.setOnClickListener(this);
        mIdWord3.setOnClickListener(this);
        mIdWord4.setOnClickListener(this);
        mIdWord5.setOnClickListener(this);
        mIdWord6.setOnClickListener(this);
        mIdWord7.setOnClickListener(this);
        mIdWord8.setOnClickListener(this);
        mIdWord9.setOnClickListener(this);
        mIdWord10.setOnClickListener(this);
        mIdOnemoretime.setOnClickListener(this);


        mIdTitleBar = (TitleBarView) findViewById(R.id.id_title_bar);
        mIdCheckAll = (TextView) findViewById(R.id.id_check_all);
        // mIdCheckAll is wired here, so its click reaches the id_check_all case in onClick and
        // runs showAll again.
        mIdCheckAll.setOnClickListener(this);

        // The back arrow in the title bar closes the screen. onDestroy then releases the music
        // player. The menu and title callbacks do nothing.
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View v) {
                finish();
            }

            @Override
            public void onMenuClick(View v) {
            }

            @Override
            public void onTitleClick(View v) {
            }
        });
    }
}
