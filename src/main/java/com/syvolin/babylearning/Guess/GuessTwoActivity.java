/*
 * Runs one level of ten spoken riddles. ShowQuestion fills three answer slots and the riddle text
 * for the current num, reads them aloud, binds the correct slot with Right and the other two with
 * Wrong. A correct tap leads, through timed sounds, to showStar, which lights that riddle's star,
 * raises rightNum on a first lighting, and shows and reads an introduction. The next and previous
 * buttons move num through next and up. On the last riddle, the next button opens the full
 * ten-word list through showAll once rightNum is 10. Nearly every step is chained through
 * HandlerUtil timers, so sounds, speech, flips and panel changes follow a fixed order with set
 * pauses, and the title bar menu or the next button may show an ADSDK ad before moving on.
 */
package com.syvolin.babylearning.Guess;

import android.animation.ObjectAnimator;
import android.content.Intent;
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
 * One level of ten riddles. num is the current riddle, 1 to 10, and every branch in ShowQuestion
 * and showStar keys on it. rightNum counts lit stars; when it reaches 10, the answer panel
 * is swapped for the check-all entry.
 */
public class GuessTwoActivity extends AppCompatActivity implements View.OnClickListener{

    private static final String TAG = "MainActivity";
    /**
     * Background loop: created in onCreate, started on every onResume, paused in onPause and
     * released in onDestroy, so it must exist before the first onResume.
     */
    private MediaPlayer BG;
    /**
     * Counts distinct riddles whose star is lit. A star already lit adds nothing, so reaching 10
     * depends on which stars are lit.
     */
    private int rightNum = 0;
    /**
     * next and up change this by one and also update mIdNum. The word taps in onClick set it
     * directly and leave mIdNum as it was.
     */
    private int num = 1;
    /**
     * Set by showintroduce and read once by showStar, which then schedules the word grid to
     * reappear and clears the flag. It marks that showStar was reached from a word tap rather than
     * from a correct answer.
     */
    private boolean valueView = false;
    /**
     * Hidden at start. It is made visible by showAll and by showStar when the tenth star is first
     * lit, and tapping it runs showAll again.
     */
    private TextView mIdCheckAll;
    ImageView mIdNext, mIdUp;
    Button mIdOnemoretime;
    /**
     * mIdShowanswer holds the three answer slots and mIdAllword the ten-word grid.
     * mIdShowIntroduce is the image-and-text panel that showStar fills and that next and up hide
     * again.
     */
    LinearLayout mIdShowanswer, mIdGuess, mIdAllword, mIdShowIntroduce;
    TextView mIdAnswer1, mIdAnswer2, mIdAnswer3;
    RelativeLayout mIdAnswerview3, mIdAnswerview2, mIdAnswerview1;
    TextView mIdNum, mIdDetail, mIdWord1, mIdWord2, mIdWord3, mIdWord4, mIdWord5, mIdWord6,mIdWord7, mIdWord8, mIdWord9, mIdWord10, mIdIntroduce;
    RoundedImageView mIdIntroduceImg;
    /**
     * Each cell wraps the matching mIdWord TextView. showWord makes a cell visible and flips it,
     * and showAll hides all ten before revealing them again.
     */
    RelativeLayout mIdWordview6, mIdWordview7, mIdWordview8, mIdWordview9, mIdWordview10, mIdWordview1, mIdWordview5, mIdWordview2, mIdWordview3, mIdWordview4;

    /**
     * The visibility of these stars is the record of solved riddles. showStar adds to rightNum
     * only when the star it lights was not yet visible.
     */
    ImageView mIdStar1, mIdStar2, mIdStar3, mIdStar4, mIdStar5, mIdStar6, mIdStar7, mIdStar8, mIdStar9, mIdStar10;
    private TitleBarView mIdTitleBar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guesstwo);
        initView();
        //定义BGMP3
        BG = MediaPlayer.create(this, R.raw.bg);
        // All stars start hidden so that the visible-star count matches rightNum's starting value
        // of 0.
        mIdStar1 .setVisibility(View.INVISIBLE);
        mIdStar2 .setVisibility(View.INVISIBLE);
        mIdStar3 .setVisibility(View.INVISIBLE);
        mIdStar4 .setVisibility(View.INVISIBLE);
        mIdStar5 .setVisibility(View.INVISIBLE);
        mIdStar6 .setVisibility(View.INVISIBLE);
        mIdStar7 .setVisibility(View.INVISIBLE);
        mIdStar8 .setVisibility(View.INVISIBLE);
        mIdStar9 .setVisibility(View.INVISIBLE);
        mIdStar10 .setVisibility(View.INVISIBLE);
        mIdShowIntroduce.setVisibility(View.GONE);
        mIdAllword.setVisibility(View.GONE);
        mIdCheckAll.setVisibility(View.GONE);
        mIdGuess.setVisibility(View.VISIBLE);
        mIdDetail.setVisibility(View.VISIBLE);
        mIdOnemoretime.setVisibility(View.VISIBLE);
        // num is still 1 here, so the first riddle is shown and read, and its answer reading is
        // scheduled.
        ShowQuestion();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Volume is halved, presumably to keep the loop under the speech. The player is then
        // started and set to loop, so returning to the screen resumes it from where onPause paused
        // it.
        BG.setVolume(0.5f,0.5f);
        BG.start();
        BG.setLooping(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Sound effects and speech are stopped as well as the loop, so nothing keeps playing while
        // the screen is paused. Timers already scheduled through HandlerUtil are not touched here.
        MediaUtils.pause();
        TTSUtil.stop();
        BG.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check guards release. After this the player is not used again by this instance.
        if (BG != null) BG.release();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.id_word1:
                // num is set before showWord and showintroduce. This way the later showStar call
                // lights star 1 and loads the first introduction; for example, tapping word 4 sets
                // num to 4 and lights star 4.
                num = 1;
                showWord(mIdWordview1, mIdWord1, "大象");
                showintroduce();
                break;

            case R.id.id_word2:
                num = 2;
                showWord(mIdWordview2,mIdWord2, "螃蟹");
                showintroduce();
                break;

            case R.id.id_word3:
                num = 3;
                showWord(mIdWordview3, mIdWord3, "虾");
                showintroduce();
                break;

            case R.id.id_word4:
                num = 4;
                showWord(mIdWordview4, mIdWord4, "蚂蚁");
                showintroduce();
               break;

            case R.id.id_word5:
                num = 5;
                showWord(mIdWordview5, mIdWord5, "猫");
                showintroduce();
               break;

            case R.id.id_word6:
                num = 6;
                showWord(mIdWordview6, mIdWord6, "牙刷");
                showintroduce();
                break;

            case R.id.id_word7:
                num = 7;
                showWord(mIdWordview7, mIdWord7, "镜子");
                showintroduce();
                break;

            case R.id.id_word8:
                num = 8;
                showWord(mIdWordview8, mIdWord8, "青蛙");
                showintroduce();
                break;

            case R.id.id_word9:
                num = 9;
                showWord(mIdWordview9, mIdWord9, "萤火虫");
                showintroduce();
                break;

            case R.id.id_word10:
                num = 10;
                showWord(mIdWordview10, mIdWord10, "蜻蜓");
                showintroduce();
                break;

            case R.id.id_next:
                // A page sound plays and speech stops. The decision itself waits 1000 so the sound
                // is heard first.
                MediaUtils.startOne(this, R.raw.book);
                TTSUtil.stop();
                HandlerUtil.start(1000, new HandlerUtil.OnTimeResult() {
                    @Override
                    public void result(boolean whichNext) {
                        // On the last riddle, moving on depends on rightNum. For example, with
                        // nine stars lit the screen only speaks a notice, and with all ten lit it
                        // plays the full word list through showAll.
                        if (num == 10) {
                            if (rightNum < 10) {
                                TTSUtil.startNormal(GuessTwoActivity.this, "还有谜语没猜对，通关后才可以解锁下一个关卡哦");
                            } else {
                                showAll();
                            }
                        } else {
                            //判断是否是会员，如果不是则随机看广告，如果是会员的话直接跳过
                            if (ADSDK.isCheck){
                                next();
                            }
                            else {
                                // Math.random() lies in [0,1), so times 4 plus 1 is in [1,5), and
                                // the cast truncates to 1, 2, 3 or 4. For example, 0.1 gives 1.4,
                                // then 1, and an ad is shown, while 0.6 gives 3.4, then 3, and the
                                // next riddle follows, so one draw in four shows an ad.
                                int ran1 = (int) (Math.random() * 4 + 1);
                                int a=1;
                                if (ran1 == a) {
                                    // A warning toast appears first. The ad is shown 1000 later,
                                    // and next runs from the ad's finish callback.
                                    YYSDK.toast(YYSDK.YToastEnum.warn, "随机广告，广告后马上回来！");
                                    HandlerUtil.start(1000, new HandlerUtil.OnTimeResult() {
                                        @Override
                                        public void result(boolean whichNext) {
                                            //展示广告
                                            ADSDK.getInstance().showAD(GuessTwoActivity.this, false, new ADSDK.OnADFinishListener() {
                                                @Override
                                                public void result(boolean isFinish) {
                                                    // next runs whatever isFinish reports, so the riddle
                                                    // advances in both cases.
                                                    next();
                                                }
                                            });
                                        }
                                    });
                                }
                                else {
                                    next();
                                }
                            }
                        }
                    }
                });
                break;

            case R.id.id_up:
                // Same page sound and speech stop as the next button, then a 1000 wait before
                // acting.
                MediaUtils.startOne(this, R.raw.book);
                TTSUtil.stop();
                HandlerUtil.start(1000, new HandlerUtil.OnTimeResult() {
                    @Override
                    public void result(boolean whichNext) {
                        // This check is what keeps num at 1 or above, because up itself does not
                        // test its lower bound.
                        if (num==1){
                            TTSUtil.startNormal(GuessTwoActivity.this, "这已经是第一个谜语啦。");
                        }
                        else{
                            up();
                        }
                    }
                });
                break;

            case R.id.id_check_all:
                showAll();
                break;

            case R.id.id_onemoretime:
                // The prompt is spoken first. After 3000, ShowQuestion rereads the current riddle,
                // rebinds the three slots, and schedules a fresh answer reading on top of any
                // still pending.
                TTSUtil.startNormal(this, "再读一遍。请子细听题哦");
                HandlerUtil.start(3000, new HandlerUtil.OnTimeResult() {
                    @Override
                    public void result(boolean whichNext) {
                        ShowQuestion();
                    }
                });
                break;

            case R.id.id_introduce:
                // A ScrollingMovementMethod is attached on each tap so that long introduction text
                // can be scrolled inside its TextView.
                mIdIntroduce.setMovementMethod(new ScrollingMovementMethod());
                break;

        }

    }


    /**
     * Swaps the answer slots for the word grid, hides every cell, then reveals the ten words one
     * by one, 3000 apart. The first appears at once and the tenth after 9 × 3000 = 27000. Each
     * timer is started inside the previous callback, so the order stays 1 to 10 and the delays add
     * up.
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
        // The check-all entry stays visible so the list can be replayed from its start.
        mIdCheckAll.setVisibility(View.VISIBLE);
        // The first word is revealed without a wait. Each later reveal plays its sound, flip and
        // spoken name 3000 after the one before.
        showWord(mIdWordview1, mIdWord1, "大象");
        HandlerUtil.start(3000, new HandlerUtil.OnTimeResult() {
            @Override
            public void result(boolean whichNext) {
                showWord(mIdWordview2,mIdWord2, "螃蟹");
                HandlerUtil.start(3000, new HandlerUtil.OnTimeResult() {
                    @Override
                    public void result(boolean whichNext) {
                        showWord(mIdWordview3, mIdWord3, "虾");
                        HandlerUtil.start(3000, new HandlerUtil.OnTimeResult() {
                            @Override
                            public void result(boolean whichNext) {
                                showWord(mIdWordview4, mIdWord4, "蚂蚁");
                                HandlerUtil.start(3000, new HandlerUtil.OnTimeResult() {
                                    @Override
                                    public void result(boolean whichNext) {
                                        showWord(mIdWordview5, mIdWord5, "猫");
                                        HandlerUtil.start(3000, new HandlerUtil.OnTimeResult() {
                                            @Override
                                            public void result(boolean whichNext) {
                                                showWord(mIdWordview6, mIdWord6, "牙刷");
                                                HandlerUtil.start(3000, new HandlerUtil.OnTimeResult() {
                                                    @Override
                                                    public void result(boolean whichNext) {
                                                        showWord(mIdWordview7, mIdWord7, "镜子");
                                                        HandlerUtil.start(3000, new HandlerUtil.OnTimeResult() {
                                                            @Override
                                                            public void result(boolean whichNext) {
                                                                showWord(mIdWordview8, mIdWord8, "青蛙");
                                                                HandlerUtil.start(3000, new HandlerUtil.OnTimeResult() {
                                                                    @Override
                                                                    public void result(boolean whichNext) {
                                                                        showWord(mIdWordview9, mIdWord9, "萤火虫");
                                                                        HandlerUtil.start(3000, new HandlerUtil.OnTimeResult() {
                                                                            @Override
                                                                            public void result(boolean whichNext) {
                                                                                // The tenth reveal is the last step, and nothing is
                                                                                // scheduled after it.
                                                                                showWord(mIdWordview10, mIdWord10, "蜻蜓");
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
     * Does nothing once num is 10, so after the increment num stays between 2 and 10.
     */
    private void next(){
        if (num >= 10) return;
        // Restores the question view that showStar and showAll replace: grid hidden, answers and
        // riddle text shown, introduction hidden.
        mIdAllword.setVisibility(View.GONE);
        mIdShowanswer.setVisibility(View.VISIBLE);
        mIdShowIntroduce.setVisibility(View.GONE);
        mIdDetail.setVisibility(View.VISIBLE);
        num = num + 1;
        // Concatenating with "" turns the int into the text for mIdNum.
        mIdNum.setText("" + num);
        ShowQuestion();
    }

    /**
     * Has no lower bound of its own and relies on the num == 1 check in onClick. Unlike next, it
     * leaves mIdShowanswer and mIdAllword as they are.
     */
    private void up(){
        mIdShowIntroduce.setVisibility(View.GONE);
        mIdDetail.setVisibility(View.VISIBLE);
        num = num - 1;
        mIdNum.setText("" + num);
        ShowQuestion();
    }

    private void nextUnit() {
        // Plays the star sound, then after 1000 opens GuessThreeActivity. finish follows
        // startActivity, so going back from the new screen does not return to this one.
        MediaUtils.startOne(this, R.raw.star);
        HandlerUtil.start(1000, new HandlerUtil.OnTimeResult() {
            @Override
            public void result(boolean whichNext) {
                Intent intent = new Intent();
                intent.setClass(GuessTwoActivity.this, GuessThreeActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    private void showintroduce() {
        // Raises the flag before the timer so that showStar, run 3000 later, schedules the grid to
        // come back. The grid is hidden just before showStar lights the tapped word's star.
        valueView = true;
        HandlerUtil.start(3000, new HandlerUtil.OnTimeResult() {
            @Override
            public void result(boolean whichNext) {
                mIdAllword.setVisibility(View.GONE);
                showStar();
            }
        });
    }

    private void showWord(View view, TextView word, String name) {
        // Plays the fist sound, shows the cell, and sets its word. The cell flips about the Y axis
        // 0 to 180 and back to 0 over 2000, then the word is spoken. Both word taps and showAll
        // use this.
        MediaUtils.startOne(this, R.raw.fist);
        view.setVisibility(View.VISIBLE);
        word.setText(name);
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotationY", 0F, 180F, 0F);
        animator.setDuration(2000);
        animator.start();
        TTSUtil.startNormal(GuessTwoActivity.this, name);
    }

    /**
     * For num 1 to 10, each branch sets the three slot texts and the riddle, then speaks the
     * riddle with leading pause marks and a closing question. Any other num matches no branch and
     * leaves the last texts and listeners in place. The timed reading of the three answers is
     * scheduled in every case.
     */
    private void ShowQuestion() {
        if (num ==1 ){
            mIdAnswer1.setText("马");
            mIdAnswer2.setText("水牛");
            mIdAnswer3.setText("大象");
            mIdDetail.setText("耳朵像蒲扇，\n" + "身子像小山；\n" + "鼻子长又长，\n" + "帮人把活干。");
            // The spoken text is read back from mIdDetail, so speech matches what is shown, line
            // breaks included.
            TTSUtil.startNormal(GuessTwoActivity.this, "。。" + mIdDetail.getText().toString() + "。小朋友，猜猜这是什么呢？");
            // A View keeps one click listener, so these three calls rebind every slot for this
            // riddle. Here slot 3 is correct, while for riddle 2 it is slot 1, so each slot's role
            // changes from riddle to riddle.
            Wrong(mIdAnswerview1, mIdAnswer1);
            Right(mIdAnswerview3);
            Wrong(mIdAnswerview2, mIdAnswer2);
        }
        else if (num ==2 ){
            mIdAnswer1.setText("螃蟹");
            mIdAnswer2.setText("蜘蛛");
            mIdAnswer3.setText("螳螂");
            mIdDetail.setText("八只脚，抬面鼓，\n" + "两把剪刀鼓前舞；\n" + "生来横行又霸道，\n" + "嘴里常把泡泡吐。");
            TTSUtil.startNormal(GuessTwoActivity.this, "。。" + mIdDetail.getText().toString() + "。小朋友，猜猜这是什么呢？");
            Wrong(mIdAnswerview2, mIdAnswer2);
            Right(mIdAnswerview1);
            Wrong(mIdAnswerview3, mIdAnswer3);
        }
        else if (num ==3 ){
            mIdAnswer1.setText("鲨鱼");
            mIdAnswer2.setText("虾");
            mIdAnswer3.setText("螃蟹");
            mIdDetail.setText("有枪不能放，\n" + "有脚不能行；\n" + "天天弯着腰，\n" + "总在水里游。");
            TTSUtil.startNormal(GuessTwoActivity.this, "。。" + mIdDetail.getText().toString() + "。小朋友，猜猜这是什么呢？");
            Wrong(mIdAnswerview1, mIdAnswer1);
            Right(mIdAnswerview2);
            Wrong(mIdAnswerview3, mIdAnswer3);
        }
        else if (num == 4){
            mIdAnswer1.setText("乌龟");
            mIdAnswer2.setText("蚂蚁");
            mIdAnswer3.setText("螃蟹");
            mIdDetail.setText("身小力不小，\n" + "团结又勤劳；\n" + "有时搬粮食，\n" + "有时挖地道。");
            TTSUtil.startNormal(GuessTwoActivity.this, "。。" + mIdDetail.getText().toString() + "。小朋友，猜猜这是什么呢？");
            Wrong(mIdAnswerview1, mIdAnswer1);
            Right(mIdAnswerview2);
            Wrong(mIdAnswerview3, mIdAnswer3);
        }
        else if (num == 5){
            mIdAnswer1.setText("猫");
            mIdAnswer2.setText("狗");
            mIdAnswer3.setText("兔子");
            mIdDetail.setText("胡子不多两边翘，\n" + "开口总是喵喵喵；\n" + "黑夜巡逻眼似灯，\n" + "粮仓厨房它放哨。");
            TTSUtil.startNormal(GuessTwoActivity.this, "。。" + mIdDetail.getText().toString() + "。小朋友，猜猜这是什么呢？");
            Wrong(mIdAnswerview2, mIdAnswer2);
            Right(mIdAnswerview1);
            Wrong(mIdAnswerview3, mIdAnswer3);
        }
        else if (num == 6){
            mIdAnswer1.setText("毛笔");
            mIdAnswer2.setText("牙刷");
            mIdAnswer3.setText("娃娃");
            mIdDetail.setText("我的身体细又长，\n" + "头长白毛身上光。\n" + "从来就爱讲卫生，\n" + "天天嘴里走两趟。");
            TTSUtil.startNormal(GuessTwoActivity.this, "。。" + mIdDetail.getText().toString() + "。小朋友，猜猜这是什么呢？");
            Wrong(mIdAnswerview1, mIdAnswer1);
            Right(mIdAnswerview2);
            Wrong(mIdAnswerview3, mIdAnswer3);
        }
        else if (num == 7){
            mIdAnswer1.setText("镜子");
            mIdAnswer2.setText("脸盆");
            mIdAnswer3.setText("灯泡");
            mIdDetail.setText("平又平，亮又亮，\n" + "平平亮亮桌上放。\n" + "它会告诉你，\n" + "脸上脏不脏。");
            TTSUtil.startNormal(GuessTwoActivity.this, "。。" + mIdDetail.getText().toString() + "。小朋友，猜猜这是什么呢？");
            Right(mIdAnswerview1);
            Wrong(mIdAnswerview2, mIdAnswer2);
            Wrong(mIdAnswerview3, mIdAnswer3);
        }
        else if (num == 8){
            mIdAnswer1.setText("青蛙");
            mIdAnswer2.setText("乌龟");
            mIdAnswer3.setText("金鱼");
            mIdDetail.setText("一位游泳家,\n" + "说话呱呱呱。\n" + "小时没有脚,\n" + "大时没尾巴。");
            TTSUtil.startNormal(GuessTwoActivity.this, "。。" + mIdDetail.getText().toString() + "。小朋友，猜猜这是什么呢？");
            Right(mIdAnswerview1);
            Wrong(mIdAnswerview2, mIdAnswer2);
            Wrong(mIdAnswerview3, mIdAnswer3);
        }
        else if (num == 9){
            mIdAnswer1.setText("蛇");
            mIdAnswer2.setText("猫头鹰");
            mIdAnswer3.setText("萤火虫");
            mIdDetail.setText("白天草里住，\n" + "晚上空中游。\n" + "金光闪闪动，\n" + "见尾不见头。");
            TTSUtil.startNormal(GuessTwoActivity.this, "。。" + mIdDetail.getText().toString() + "。小朋友，猜猜这是什么呢？");
            Right(mIdAnswerview3);
            Wrong(mIdAnswerview2, mIdAnswer2);
            Wrong(mIdAnswerview1, mIdAnswer1);
        }
        else if (num == 10){
            mIdAnswer1.setText("小鸟");
            mIdAnswer2.setText("蜻蜓");
            mIdAnswer3.setText("草蜢");
            mIdDetail.setText("身像竹节细又长，\n" + "背生两对大翅膀。\n" + "爱在田野河边飞，\n" + "来来往往捉虫忙。");
            TTSUtil.startNormal(GuessTwoActivity.this, "。。" + mIdDetail.getText().toString() + "。小朋友，猜猜这是什么呢？");
            Right(mIdAnswerview2);
            Wrong(mIdAnswerview1, mIdAnswer1);
            Wrong(mIdAnswerview3, mIdAnswer3);
        }

        // After 12000, slot 1 flips and is read. Slot 2 follows 3000 later, and slot 3 another
        // 3000 later with the prompt to choose, so the last answer is read 18000 after
        // ShowQuestion runs.
        HandlerUtil.start(12000, new HandlerUtil.OnTimeResult() {
            @Override
            public void result(boolean whichNext) {
            //依次翻转并朗读三个答案
            ObjectAnimator animator = ObjectAnimator.ofFloat(mIdAnswerview1, "rotationY", 0F, 180F, 0F);
            animator.setDuration(2000);
            animator.start();
            TTSUtil.startNormal(GuessTwoActivity.this, "" + mIdAnswer1.getText().toString());

            HandlerUtil.start(3000, new HandlerUtil.OnTimeResult() {
                @Override
                public void result(boolean whichNext) {
                    ObjectAnimator animator = ObjectAnimator.ofFloat(mIdAnswerview2, "rotationY", 0F, 180F, 0F);
                    animator.setDuration(2000);
                    animator.start();
                    TTSUtil.startNormal(GuessTwoActivity.this, "" + mIdAnswer2.getText().toString());

                    HandlerUtil.start(3000, new HandlerUtil.OnTimeResult() {
                        @Override
                        public void result(boolean whichNext) {
                            ObjectAnimator animator = ObjectAnimator.ofFloat(mIdAnswerview3, "rotationY", 0F, 180F, 0F);
                            animator.setDuration(2000);
                            animator.start();

                            // Only the third reading adds the closing prompt, so the child is
                            // asked to choose after hearing all three answers.
                            TTSUtil.startNormal(GuessTwoActivity.this, "" + mIdAnswer3.getText().toString() + "。。。小朋友，请选择一个你认为正确的答案吧");
                        }
                    });

                }
            });
            }
        });
    }

    /**
     * Binds a listener that plays the wrong sound and, 1000 later, speaks the slot's text with a
     * try-again message. The text is read at tap time, so it names whatever ShowQuestion last put
     * in the slot. AnswerWord is final so the inner listener can use it.
     */
    private void Wrong(View AnswerView, final TextView AnswerWord) {
        AnswerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MediaUtils.startOne(GuessTwoActivity.this, R.raw.wrong);
                HandlerUtil.start(1000, new HandlerUtil.OnTimeResult() {
                    @Override
                    public void result(boolean whichNext) {
                        TTSUtil.startNormal(GuessTwoActivity.this, AnswerWord.getText().toString() + "不是正确答案哦，再思考一下吧");
                    }
                });
            }
        });
    }

    /**
     * Any tap on the correct slot leads to showStar. Repeated taps add to rightNum only once.
     */
    private void Right(View AnswerView) {
        AnswerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Speech stops first so the riddle or answer reading does not talk over the
                // sounds. The riddle text is hidden right away.
                TTSUtil.stop();
                //点击答案之后
                MediaUtils.startOne(GuessTwoActivity.this, R.raw.star);
                mIdDetail.setVisibility(View.GONE);
                HandlerUtil.start(1000, new HandlerUtil.OnTimeResult() {
                    @Override
                    public void result(boolean whichNext) {
                        // The right sound plays 1000 after the tap, and showStar runs 2000 after
                        // that, 3000 after the tap in all.
                        MediaUtils.startOne(GuessTwoActivity.this, R.raw.right);
                        HandlerUtil.start(2000, new HandlerUtil.OnTimeResult() {
                            @Override
                            public void result(boolean whichNext) {
                                showStar();
                            }
                        });
                    }
                });

            }
        });
    }

    private void showStar() {
        // before keeps the count from the start of this call, so the check at the end can tell
        // whether this call was the one that reached 10.
        mIdDetail.setVisibility(View.GONE);
        int before = rightNum;
            if (num == 1) {
            // Only a hidden star raises the count, so tapping a solved riddle's right answer again
            // lights nothing new. rightNum therefore stays equal to the number of visible stars,
            // at most 10.
            if (mIdStar1.getVisibility() != View.VISIBLE) rightNum = rightNum + 1;
            mIdStar1.setVisibility(View.VISIBLE);
            mIdIntroduceImg.setImageResource(R.drawable.daxiang);
            mIdIntroduce.setText("大象是一种群居性的哺乳动物，它们非常聪明，也很温顺，是我们人类的好朋友。\n" +
                    "\n" +
                    "它的特点就是，有长长的鼻子和大大的耳朵。");
        } else if (num == 2) {
            if (mIdStar2.getVisibility() != View.VISIBLE) rightNum = rightNum + 1;
            mIdStar2.setVisibility(View.VISIBLE);
            mIdIntroduceImg.setImageResource(R.drawable.pangxie);
            mIdIntroduce.setText("螃蟹是有十只脚的甲壳爬行动物，它们一般生活在海洋、河流或者沼泽地里；\n" +
                    "\n" +
                    "螃蟹也是有尾巴的哦，它就卷曲在肚子下面，我们看不见而已。");
        } else if (num == 3) {
            if (mIdStar3.getVisibility() != View.VISIBLE) rightNum = rightNum + 1;
            mIdStar3.setVisibility(View.VISIBLE);
            mIdIntroduceImg.setImageResource(R.drawable.xia);
            mIdIntroduce.setText("虾是一种生活在水里的节肢动物，虽然它们没有鱼那样的尾鳍，但它们的肚子下面有5对游泳肢，所以，它们在水里还是很灵活的哦。");
        } else if (num == 4) {
            if (mIdStar4.getVisibility() != View.VISIBLE) rightNum = rightNum + 1;
            mIdStar4.setVisibility(View.VISIBLE);
            mIdIntroduceImg.setImageResource(R.drawable.mayi);
            mIdIntroduce.setText("蚂蚁是一种昆虫，它们的种类非常多，但一般都体形比较小，但上颚很发达，就像一把大钳子，被它咬一下还是很痛的。\n\n");
        } else if (num == 5) {
            if (mIdStar5.getVisibility() != View.VISIBLE) rightNum = rightNum + 1;
            mIdStar5.setVisibility(View.VISIBLE);
            mIdIntroduceImg.setImageResource(R.drawable.mao);
            mIdIntroduce.setText("猫属于猫科动物，它不但长得可爱，性格也很温顺，所以就成了我们人类最广泛的一种宠物了。\n" +
                    "\n" +
                    "猫的脚底有非常厚的脂肪质肉垫，它走起路来是没有声音的；它的爪子平时都是缩进去的，只有在捕捉老鼠或生气的时候才会伸出来。");
        } else if (num == 6) {
            if (mIdStar6.getVisibility() != View.VISIBLE) rightNum = rightNum + 1;
            mIdStar6.setVisibility(View.VISIBLE);
            mIdIntroduceImg.setImageResource(R.drawable.toothbrush);
            mIdIntroduce.setText("牙刷是一种口腔清洁用品，在刷子抹上牙膏，然后反复刷洗牙齿的各个部位，这样就可以有效保持口腔卫生,预防蛀牙哦。\n\n");
        } else if (num == 7) {
            if (mIdStar7.getVisibility() != View.VISIBLE) rightNum = rightNum + 1;
            mIdStar7.setVisibility(View.VISIBLE);
            mIdIntroduceImg.setImageResource(R.drawable.mirror);
            mIdIntroduce.setText("镜子是一种表面光滑，并且具有反射光线能力的物品，比如我们的梳妆镜、汽车后视镜等等。");
        } else if (num == 8) {
            if (mIdStar8.getVisibility() != View.VISIBLE) rightNum = rightNum + 1;
            mIdStar8.setVisibility(View.VISIBLE);
            mIdIntroduceImg.setImageResource(R.drawable.frog);
            mIdIntroduce.setText("青蛙就是从小蝌蚪演变而来的，它是一种两栖动物，就是既可以在陆地上生活，也可以在水里生活。\n" +
                    "\n" +
                    "它最喜欢吃一些小虫子了，比如蚊子、苍蝇之类的。");
        } else if (num == 9) {
            if (mIdStar9.getVisibility() != View.VISIBLE) rightNum = rightNum + 1;
            mIdStar9.setVisibility(View.VISIBLE);
            mIdIntroduceImg.setImageResource(R.drawable.yhc);
            mIdIntroduce.setText("萤火虫是一种尾巴会发光的神奇昆虫，它们认为那是一种具有警戒、恫吓天敌的作用，这样就可以保护好自己，不被其他动物吃掉。");
        } else if (num == 10) {
            if (mIdStar10.getVisibility() != View.VISIBLE) rightNum = rightNum + 1;
            mIdStar10.setVisibility(View.VISIBLE);
            mIdIntroduceImg.setImageResource(R.drawable.qingting);
            mIdIntroduce.setText("小朋友，你们知道吗？蜻蜓是一种肉食性昆虫哦。它们可是捕食苍蝇、蚊子的高手。\n" +
                    "\n" +
                    "平时我们看到它们在池塘上“蜻蜓点水”的时候，那其实是它们在产卵了。");
        }

        // The panel is shown after its image and text are set, and the speech reads the text just
        // set for this num.
        mIdShowIntroduce.setVisibility(View.VISIBLE);
        TTSUtil.startNormal(GuessTwoActivity.this, "。。" + mIdIntroduce.getText().toString());

        // True only on the word-tap path. The grid reappears 21000 later, and the flag is cleared
        // so a later correct answer does not reschedule it.
        if (valueView == true){
            HandlerUtil.start(21000, new HandlerUtil.OnTimeResult() {
                @Override
                public void result(boolean whichNext) {
                    mIdAllword.setVisibility(View.VISIBLE);
                    valueView = false;
                }
            });
        }

        // Runs only on the call that brings the count to exactly 10.
        if (rightNum == 10 && before < 10) {
            YYSDK.toast(YYSDK.YToastEnum.success, "太棒了，全部挑战成功!");
            // For example, if the ninth star was lit earlier and this call lights the tenth,
            // before is 9 and rightNum is 10. The answer slots then give way to the check-all
            // entry.
            mIdShowanswer.setVisibility(View.GONE);
            mIdCheckAll.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Binds every view field and registers this activity as listener for the introduction, the
     * previous button, the ten word cells, the next button, the replay button and the check-all
     * entry. The answer slots are left out because ShowQuestion binds them for each riddle.
     */
    private void initView() {
        mIdStar1 = (ImageView) findViewById(R.id.id_star1);
        mIdStar2 = (ImageView) findViewById(R.id.id_star2);
        mIdStar3 = (ImageView) findViewById(R.id.id_star3);
        mIdStar4 = (ImageView) findViewById(R.id.id_star4);
        mIdStar5 = (ImageView) findViewById(R.id.id_star5);
        mIdStar6 = (ImageView) findViewById(R.id.id_star6);
        mIdStar7 = (ImageView) findViewById(R.id.id_star7);
        mIdStar8 = (ImageView) findViewById(R.id.id_star8);
        mIdStar9 = (ImageView) findViewById(R.id.id_star9);
        mIdStar10 = (ImageView) findViewById(R.id.id_star10);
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
        mIdNext.setOnClickListener(this);
        mIdOnemoretime.setOnClickListener(this);

        //需要跳转判断广告
        mIdTitleBar = (TitleBarView) findViewById(R.id.id_title_bar);
        mIdCheckAll = (TextView) findViewById(R.id.id_check_all);
        mIdCheckAll.setOnClickListener(this);
        // Back closes the screen. The menu moves to the next unit, at once when ADSDK.isCheck is
        // true and otherwise after a toast, a 1000 wait and an ad, whatever the ad reports. A
        // title tap does nothing.
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View view) {
                finish();
            }

            @Override
            public void onMenuClick(View view) {

                if (ADSDK.isCheck){
                    nextUnit();
                }
                else {
                    YYSDK.toast(YYSDK.YToastEnum.warn,"您还不是会员，广告后马上进入下一章");
                    HandlerUtil.start(1000, new HandlerUtil.OnTimeResult() {
                        @Override
                        public void result(boolean whichNext) {
                            //展示广告
                            ADSDK.getInstance().showAD(GuessTwoActivity.this, false, new ADSDK.OnADFinishListener() {
                                @Override
                                public void result(boolean isFinish) {
                                    // nextUnit runs from the ad's finish callback whatever
                                    // isFinish reports, so the next unit opens in both cases.
                                    nextUnit();
                                }
                            });
                        }
                    });
                }
            }

            @Override
            public void onTitleClick(View view) {

            }
        });

    }


}
