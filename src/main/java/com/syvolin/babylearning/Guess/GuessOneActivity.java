/*
 * Runs a ten-riddle guessing round. For the riddle selected by num, it fills the riddle text and
 * three answer tiles, reads the riddle aloud by text-to-speech, then flips and reads each answer
 * on a timer, binding one tile as right and two as wrong. A right pick lights that riddle's star,
 * counts it once in rightNum, and shows a picture with a spoken explanation; lighting the last
 * unlit star swaps the answers for a review button. Previous and next buttons move num within
 * 1..10 after a short delay, and next is sometimes interrupted by an ad when ADSDK.isCheck is
 * false. The review flips all ten answer words one by one, and tapping a word reopens its
 * explanation. All sequencing is chained HandlerUtil delays that read the shared num, rightNum and
 * valueView fields when they fire, not when they are scheduled.
 */
package com.syvolin.babylearning.Guess;

import android.animation.ObjectAnimator;
import android.content.Intent;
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
 * Registered in initView as the click listener for navigation, replay, explanation text, review
 * button and review word tiles; the three answer tiles get their own listeners from Right and
 * Wrong instead.
 */
public class GuessOneActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = "MainActivity";
    /**
     * Its back and menu callbacks are set at the end of initView: back closes the screen, menu
     * opens the next unit.
     */
    private TitleBarView mIdTitleBar;
    /**
     * One star per riddle, star N for riddle N. A star's visibility is also the record that its
     * riddle was already counted in rightNum, so all ten must start INVISIBLE for the count to
     * begin at zero.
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
    /**
     * Riddle text; hidden while an explanation is shown and made visible again by next() and up().
     */
    TextView mIdDetail;
    RoundedImageView mIdIntroduceImg;
    TextView mIdIntroduce;
    /**
     * Explanation panel holding mIdIntroduceImg and mIdIntroduce; showStar shows it, and next()
     * and up() hide it.
     */
    LinearLayout mIdShowIntroduce;
    ImageView mIdUp;
    TextView mIdNum;
    ImageView mIdNext;
    /**
     * Review word tiles: word N and wordview N belong to riddle N, and clicking word N sets num to
     * N before showing its explanation.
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
    /**
     * Review panel containing all ten word views; shown by showAll and by the delayed step in
     * showStar when valueView is set.
     */
    LinearLayout mIdAllword;
    /**
     * Three answer tiles reused for every riddle; ShowQuestion rewrites their texts and chooses
     * which view carries the Right listener.
     */
    TextView mIdAnswer1;
    RelativeLayout mIdAnswerview1;
    TextView mIdAnswer2;
    RelativeLayout mIdAnswerview2;
    TextView mIdAnswer3;
    RelativeLayout mIdAnswerview3;
    /**
     * Answer area; hidden in review mode and after the last star is lit, shown again by next().
     */
    LinearLayout mIdShowanswer;
    LinearLayout mIdGuess;
    Button mIdOnemoretime;

    /**
     * Review button, looked up after the other views in initView; hidden in onCreate and shown
     * only by showAll or when all ten stars are lit.
     */
    private TextView mIdCheckAll;
    /**
     * Never exceeds 10, because showStar increments it only when the riddle's star is still
     * hidden. The next button at riddle 10 and the full-clear branch of showStar both test it
     * against 10.
     */
    private int rightNum = 0;   // 答对的个数
    /**
     * Stays within 1..10: next() returns early at 10, up() is called only when num is not 1, and
     * word tiles set values 1 to 10 directly. ShowQuestion and showStar read it whenever their
     * delayed callbacks run.
     */
    private int num = 1;        // 当前题目

    /**
     * setContentView must come before initView, since every field is filled by findViewById on
     * this layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guessone);

        //初始化控件
        initView();

        // Starting layout: all stars hidden so each riddle is counted on its first right answer;
        // explanation, review panel and review button hidden; riddle text, guess area and replay
        // button shown.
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
        mIdCheckAll.setVisibility(View.GONE);
        mIdGuess.setVisibility(View.VISIBLE);
        mIdDetail.setVisibility(View.VISIBLE);
        mIdOnemoretime.setVisibility(View.VISIBLE);
        // num is still 1 here, so the first riddle is asked and its 12 s answer-reveal chain is
        // scheduled.
        ShowQuestion();
    }

    /**
     * The light sound starts on every resume, so it plays again after each return from another
     * screen or an ad, not only on first launch.
     */
    @Override
    public void onResume() {
        super.onResume();

        //播放灯光音效
        MediaUtils.start(this, R.raw.light);
    }

    @Override
    public void onPause() {
        // Pauses the sound player and stops any speech in progress while the screen is not in
        // front.
        super.onPause();

        // 关闭播放器和语音播报
        MediaUtils.pause();
        TTSUtil.stop();
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view id; answer tiles never reach here because their listeners
        // come from Right and Wrong.
        switch (v.getId()) {

            // 提示语介绍
            case R.id.id_introduce:
                // Tapping the explanation gives it a scrolling movement method so long text can be
                // scrolled; the method is set again on each tap.
                mIdIntroduce.setMovementMethod(new ScrollingMovementMethod());
                break;

            // 上一个
            case R.id.id_up:
                // The page sound and TTS stop take effect at once, while the move itself waits 1
                // s, so num is checked when the callback runs, not at the tap.
                MediaUtils.startOne(this, R.raw.book);
                TTSUtil.stop();

                HandlerUtil.start(1000, new HandlerUtil.OnTimeResult() {
                    @Override
                    public void result(boolean isOver) {
                        // At riddle 1 the child is told this is already the first riddle and num
                        // stays at 1, which keeps up() from taking num to 0.
                        if (num == 1) {
                            TTSUtil.startNormal(GuessOneActivity.this, "这已经是第一个谜语啦。");
                            return;
                        }
                        up();
                    }
                });
                break;

            // 下一个
            case R.id.id_next:
                MediaUtils.startOne(this, R.raw.book);
                TTSUtil.stop();

                HandlerUtil.start(1000, new HandlerUtil.OnTimeResult() {
                    @Override
                    public void result(boolean isOver) {
                        // At the last riddle, next never advances: with fewer than ten stars it
                        // says earlier riddles are still unsolved, and with all ten it starts the
                        // review.
                        if (num == 10) {
                            if (rightNum < 10) {
                                TTSUtil.startNormal(GuessOneActivity.this, "前面还有谜语没猜对，通关后才可以解锁下一个关卡哦");
                                return;
                            }
                            showAll();
                        } else {
                            // When ADSDK.isCheck is true the random ad is skipped and the next
                            // riddle opens right away.
                            if (ADSDK.isCheck) {
                                next();
                            } else {
                                // Math.random() lies in [0,1), so value is 1..4 and an ad comes
                                // with odds of 1 in 4; for example 0.2 gives (int)1.8 = 1 and an
                                // ad, while 0.6 gives (int)3.4 = 3 and a direct next().
                                int value = (int) (Math.random() * 4 + 1);
                                if (value == 1) {
                                    YYSDK.toast(YYSDK.YToastEnum.warn, "随机广告，广告后马上回来！");
                                    HandlerUtil.start(1000, new HandlerUtil.OnTimeResult() {
                                        @Override
                                        public void result(boolean isOver) {
                                            // The ad callback calls next() whatever isFinish
                                            // reports, so the riddle advances even if the ad did
                                            // not finish.
                                            ADSDK.getInstance().showAD(GuessOneActivity.this, false, new ADSDK.OnADFinishListener() {
                                                @Override
                                                public void result(boolean isFinish) {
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

            // 再读一遍
            case R.id.id_onemoretime:
                //朗读命令
                TTSUtil.startNormal(this, "再读一遍。请子细听题哦");
                // The 3 s wait lets the replay prompt be spoken before ShowQuestion starts the
                // riddle; ShowQuestion also rebinds the answer listeners and schedules a fresh
                // reveal chain.
                HandlerUtil.start(3000, new HandlerUtil.OnTimeResult() {
                    @Override
                    public void result(boolean isOver) {
                        ShowQuestion();
                    }
                });
                break;

            // 看所有
            case R.id.id_check_all:
                showAll();
                break;

            // 答案1
            case R.id.id_word1:
                // A review tile makes its riddle current, so showStar, run 3 s later by
                // showintroduce, picks that riddle's star and explanation. Each case pairs tile N
                // with num N and the right answer of riddle N.
                num = 1;
                showWord(mIdWordview1, mIdWord1, "冰箱");
                showintroduce();
                break;
            case R.id.id_word2:
                num = 2;
                showWord(mIdWordview2, mIdWord2, "筷子");
                showintroduce();
                break;
            case R.id.id_word3:
                num = 3;
                showWord(mIdWordview3, mIdWord3, "桌子");
                showintroduce();
                break;
            case R.id.id_word4:
                num = 4;
                showWord(mIdWordview4, mIdWord4, "锅");
                showintroduce();
                break;
            case R.id.id_word5:
                num = 5;
                showWord(mIdWordview5, mIdWord5, "风筝");
                showintroduce();
                break;
            case R.id.id_word6:
                num = 6;
                showWord(mIdWordview6, mIdWord6, "雨伞");
                showintroduce();
                break;
            case R.id.id_word7:
                num = 7;
                showWord(mIdWordview7, mIdWord7, "彩虹");
                showintroduce();
                break;
            case R.id.id_word8:
                num = 8;
                showWord(mIdWordview8, mIdWord8, "闪电");
                showintroduce();
                break;
            case R.id.id_word9:
                num = 9;
                showWord(mIdWordview9, mIdWord9, "雪花");
                showintroduce();
                break;
            case R.id.id_word10:
                num = 10;
                showWord(mIdWordview10, mIdWord10, "月亮");
                showintroduce();
                break;
        }
    }

    /**
     * 把所有题目展示出来
     */
    private void showAll() {
        // Review mode: the answer area is hidden and every word tile collapsed so the tiles can
        // reappear one at a time. The review button is shown so the review can be started again.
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
        mIdCheckAll.setVisibility(View.VISIBLE);

        // Word 1 flips now and each later word 3 s after the one before, so word 10 appears 27 s
        // after the call; showWord also speaks each word as it appears.
        showWord(mIdWordview1, mIdWord1, "冰箱");
        HandlerUtil.start(3000, new HandlerUtil.OnTimeResult() {
            @Override
            public void result(boolean isOver) {
                showWord(mIdWordview2, mIdWord2, "筷子");
                HandlerUtil.start(3000, new HandlerUtil.OnTimeResult() {
                    @Override
                    public void result(boolean isOver) {
                        showWord(mIdWordview3, mIdWord3, "桌子");
                        HandlerUtil.start(3000, new HandlerUtil.OnTimeResult() {
                            @Override
                            public void result(boolean isOver) {
                                showWord(mIdWordview4, mIdWord4, "锅");
                                HandlerUtil.start(3000, new HandlerUtil.OnTimeResult() {
                                    @Override
                                    public void result(boolean isOver) {
                                        showWord(mIdWordview5, mIdWord5, "风筝");
                                        HandlerUtil.start(3000, new HandlerUtil.OnTimeResult() {
                                            @Override
                                            public void result(boolean isOver) {
                                                showWord(mIdWordview6, mIdWord6, "雨伞");
                                                HandlerUtil.start(3000, new HandlerUtil.OnTimeResult() {
                                                    @Override
                                                    public void result(boolean isOver) {
                                                        showWord(mIdWordview7, mIdWord7, "彩虹");
                                                        HandlerUtil.start(3000, new HandlerUtil.OnTimeResult() {
                                                            @Override
                                                            public void result(boolean isOver) {
                                                                showWord(mIdWordview8, mIdWord8, "闪电");
                                                                HandlerUtil.start(3000, new HandlerUtil.OnTimeResult() {
                                                                    @Override
                                                                    public void result(boolean isOver) {
                                                                        showWord(mIdWordview9, mIdWord9, "雪花");
                                                                        HandlerUtil.start(3000, new HandlerUtil.OnTimeResult() {
                                                                            @Override
                                                                            public void result(boolean isOver) {
                                                                                showWord(mIdWordview10, mIdWord10, "月亮");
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
     * 下一个
     */
    private void next() {
        if (num >= 10) return;
        // Switches from review or explanation back to the riddle view: answer area shown, review
        // panel and explanation hidden, riddle text visible.
        mIdAllword.setVisibility(View.GONE);
        mIdShowanswer.setVisibility(View.VISIBLE);
        mIdShowIntroduce.setVisibility(View.GONE);
        mIdDetail.setVisibility(View.VISIBLE);

        // num is raised before the counter text and ShowQuestion() read it; the guard above keeps
        // num at 10 at most, also when a late ad callback calls next() again.
        num++;
        mIdNum.setText("" + num);
        ShowQuestion();
    }

    /**
     * 上一个
     */
    private void up() {
        // Hides the explanation and shows the riddle text, as next() does, but leaves mIdAllword
        // and mIdShowanswer as they are. The only caller checks num is not 1 first, so num stays
        // at least 1.
        mIdShowIntroduce.setVisibility(View.GONE);
        mIdDetail.setVisibility(View.VISIBLE);

        num--;
        // The counter is updated before ShowQuestion, and both use the decremented num.
        mIdNum.setText("" + num);
        ShowQuestion();
    }

    /**
     * 下一个单元
     */
    private void nextUnit() {
        //播放声音
        MediaUtils.startOne(this, R.raw.star);

        // The 1 s delay lets the star sound start before GuessTwoActivity opens; this activity is
        // not finished here, so it stays on the back stack.
        HandlerUtil.start(1000, new HandlerUtil.OnTimeResult() {
            @Override
            public void result(boolean isOver) {
                Intent intent = new Intent();
                intent.setClass(GuessOneActivity.this, GuessTwoActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * True when showStar was reached from a review word tile; showStar then reopens the review
     * panel 21 s later and clears the flag. A right answer in riddle mode leaves it false, so the
     * review panel stays hidden.
     */
    private boolean valueView = false;

    /**
     * 提示
     */
    private void showintroduce() {
        // Called right after a review tile set num; the 3 s wait lets the tile's 2 s flip and
        // spoken word finish before the review panel is hidden and the explanation shown.
        valueView = true;
        HandlerUtil.start(3000, new HandlerUtil.OnTimeResult() {
            @Override
            public void result(boolean isOver) {
                mIdAllword.setVisibility(View.GONE);

                // 展示星和提示
                showStar();
            }
        });
    }

    /**
     * 展示字
     */
    private void showWord(View wordView, TextView wordText, String text) {
        // The flip sound plays and the tile is made visible and given its text before the
        // animation starts, so the text is in place during the flip.
        MediaUtils.startOne(this, R.raw.fist);
        wordView.setVisibility(View.VISIBLE);
        wordText.setText(text);

        // rotationY goes from 0 to 180 and back to 0 over 2 s, so the tile ends facing forward;
        // the word is spoken at once, during the flip.
        ObjectAnimator oa = ObjectAnimator.ofFloat(wordView, "rotationY", 0.0F, 180.0F, 0);
        oa.setDuration(2000);
        oa.start();
        TTSUtil.startNormal(GuessOneActivity.this, text);
    }

    /**
     * 展示当前需要猜的东西
     */
    private void ShowQuestion() {
        // Each branch sets the three answer texts and the riddle, speaks the riddle, then binds
        // one answer view to Right and the other two to Wrong. setOnClickListener replaces the
        // previous riddle's listener, so the right tile can change: view 3 for riddle 1, view 1
        // for riddle 2. A num outside 1..10 changes nothing here but still starts the reveal
        // timers.
        if (num == 1) {
            mIdAnswer1.setText("烤箱");
            mIdAnswer2.setText("房子");
            mIdAnswer3.setText("冰箱");
            mIdDetail.setText("屋子方方，\n有门没窗；\n屋外热烘\n屋里冰霜。");
            // The riddle is spoken from the TextView after setText, so the spoken words always
            // match the text on screen.
            TTSUtil.startNormal(this, "。。" + mIdDetail.getText().toString() + "。小朋友，猜猜这是什么呢？");
            Wrong(mIdAnswerview1, mIdAnswer1);
            Right(mIdAnswerview3);
            Wrong(mIdAnswerview2, mIdAnswer2);
        } else if (num == 2) {
            mIdAnswer1.setText("筷子");
            mIdAnswer2.setText("竹竿");
            mIdAnswer3.setText("叉子");
            mIdDetail.setText("身体细长，\n兄弟成双；\n光爱吃菜，\n不爱喝汤。");
            TTSUtil.startNormal(this, "。。" + mIdDetail.getText().toString() + "。小朋友，猜猜这是什么呢？");
            Wrong(mIdAnswerview3, mIdAnswer3);
            Right(mIdAnswerview1);
            Wrong(mIdAnswerview2, mIdAnswer2);
        } else if (num == 3) {
            mIdAnswer1.setText("乌龟");
            mIdAnswer2.setText("桌子");
            mIdAnswer3.setText("兔子");
            mIdDetail.setText("有面没有口，\n有脚没有手；\n虽有四只脚，\n自己不会走。");
            TTSUtil.startNormal(this, "。。" + mIdDetail.getText().toString() + "。小朋友，猜猜这是什么呢？");
            Wrong(mIdAnswerview1, mIdAnswer1);
            Right(mIdAnswerview2);
            Wrong(mIdAnswerview3, mIdAnswer3);
        } else if (num == 4) {
            mIdAnswer1.setText("菜刀");
            mIdAnswer2.setText("脸盆");
            mIdAnswer3.setText("锅");
            mIdDetail.setText("上不怕水，\n下不怕火；\n家家厨房，\n都有一个 。");
            TTSUtil.startNormal(this, "。。" + mIdDetail.getText().toString() + "。小朋友，猜猜这是什么呢？");
            Wrong(mIdAnswerview1, mIdAnswer1);
            Right(mIdAnswerview3);
            Wrong(mIdAnswerview2, mIdAnswer2);
        } else if (num == 5) {
            mIdAnswer1.setText("风筝");
            mIdAnswer2.setText("小鸟");
            mIdAnswer3.setText("飞机");
            mIdDetail.setText("天上一只鸟，\n用线拴得牢；\n不怕大风吹，\n就怕细雨飘。");
            TTSUtil.startNormal(this, "。。" + mIdDetail.getText().toString() + "。小朋友，猜猜这是什么呢？");
            Wrong(mIdAnswerview3, mIdAnswer3);
            Right(mIdAnswerview1);
            Wrong(mIdAnswerview2, mIdAnswer2);
        } else if (num == 6) {
            mIdAnswer1.setText("蘑菇");
            mIdAnswer2.setText("房子");
            mIdAnswer3.setText("雨伞");
            mIdDetail.setText("一根柱子好些梁，\n没有门窗没有墙。\n好象一座小亭子，\n用它挡雨遮太阳。");
            TTSUtil.startNormal(this, "。。" + mIdDetail.getText().toString() + "。小朋友，猜猜这是什么呢？");
            Wrong(mIdAnswerview1, mIdAnswer1);
            Right(mIdAnswerview3);
            Wrong(mIdAnswerview2, mIdAnswer2);
        } else if (num == 7) {
            mIdAnswer1.setText("彩虹");
            mIdAnswer2.setText("高架桥");
            mIdAnswer3.setText("云朵");
            mIdDetail.setText("一座桥梁空中架，\n谁也无法通过它。\n要想过桥实在难，\n一会你就看不见。");
            TTSUtil.startNormal(this, "。。" + mIdDetail.getText().toString() + "。小朋友，猜猜这是什么呢？");
            Right(mIdAnswerview1);
            Wrong(mIdAnswerview2, mIdAnswer2);
            Wrong(mIdAnswerview3, mIdAnswer3);
        } else if (num == 8) {
            mIdAnswer1.setText("金龙");
            mIdAnswer2.setText("闪电");
            mIdAnswer3.setText("工人");
            mIdDetail.setText("一个老焊工，\n上班在云中。\n嘴巴吐银蛇，\n手中舞金龙。");
            TTSUtil.startNormal(this, "。。" + mIdDetail.getText().toString() + "。小朋友，猜猜这是什么呢？");
            Right(mIdAnswerview2);
            Wrong(mIdAnswerview1, mIdAnswer1);
            Wrong(mIdAnswerview3, mIdAnswer3);
        } else if (num == 9) {
            mIdAnswer1.setText("荷花");
            mIdAnswer2.setText("菊花");
            mIdAnswer3.setText("雪花");
            mIdDetail.setText("像花花园不种它，\n花儿刚开就落下。\n春夏秋季它不长，\n寒冬腊月开白花。");
            TTSUtil.startNormal(this, "。。" + mIdDetail.getText().toString() + "。小朋友，猜猜这是什么呢？");
            Right(mIdAnswerview3);
            Wrong(mIdAnswerview2, mIdAnswer2);
            Wrong(mIdAnswerview1, mIdAnswer1);
        } else if (num == 10) {
            mIdAnswer1.setText("月亮");
            mIdAnswer2.setText("气球");
            mIdAnswer3.setText("镜子");
            mIdDetail.setText("有时落在山腰，\n有时挂在树梢。\n有时像面圆镜，\n有时像把镰刀。");
            TTSUtil.startNormal(this, "。。" + mIdDetail.getText().toString() + "。小朋友，猜猜这是什么呢？");
            Right(mIdAnswerview1);
            Wrong(mIdAnswerview2, mIdAnswer2);
            Wrong(mIdAnswerview3, mIdAnswer3);
        }

        // Reveal timeline after each call: answer 1 flips and is spoken at 12 s, answer 2 at 15 s,
        // and answer 3 with the prompt to choose at 18 s. The texts are read from the views when
        // each timer fires, so they match whatever riddle is current at that moment.
        HandlerUtil.start(12000, new HandlerUtil.OnTimeResult() {
            @Override
            public void result(boolean isOver) {
                ObjectAnimator oa = ObjectAnimator.ofFloat(mIdAnswerview1, "rotationY", 0.0F, 180, 0);
                oa.setDuration(2000);
                oa.start();
                TTSUtil.startNormal(GuessOneActivity.this, mIdAnswer1.getText().toString());
                HandlerUtil.start(3000, new HandlerUtil.OnTimeResult() {
                    @Override
                    public void result(boolean isOver) {
                        ObjectAnimator oa = ObjectAnimator.ofFloat(mIdAnswerview2, "rotationY", 0.0F, 180.0F, 0);
                        oa.setDuration(2000);
                        oa.start();
                        TTSUtil.startNormal(GuessOneActivity.this, mIdAnswer2.getText().toString());
                        HandlerUtil.start(3000, new HandlerUtil.OnTimeResult() {
                            @Override
                            public void result(boolean isOver) {
                                ObjectAnimator oa = ObjectAnimator.ofFloat(mIdAnswerview3, "rotationY", 0.0F, 180F, 0);
                                oa.setDuration(2000);
                                oa.start();
                                TTSUtil.startNormal(GuessOneActivity.this, mIdAnswer3.getText().toString() + "。。。小朋友，请选择一个你认为正确的答案吧");
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * 错误答案
     */
    private void Wrong(View view, TextView answer) {
        // The listener keeps the answer TextView, not its text, so the spoken name is read at
        // click time. The wrong sound plays first, and the 1 s delay lets it start before the
        // spoken hint.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //播放音乐
                MediaUtils.startOne(GuessOneActivity.this, R.raw.wrong);
                HandlerUtil.start(1000, new HandlerUtil.OnTimeResult() {
                    @Override
                    public void result(boolean isOver) {
                        TTSUtil.startNormal(GuessOneActivity.this, answer.getText().toString() + "不是正确答案哦，再思考一下吧");
                    }
                });
            }
        });
    }

    /**
     * 正确答案
     */
    private void Right(View view) {
        // Stops the riddle or reveal speech, hides the riddle, and plays the star sound; the right
        // sound follows after 1 s and showStar after 2 s more, so the star and explanation appear
        // 3 s after the tap. Repeated taps each schedule another showStar, but rightNum still
        // counts the riddle only once.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TTSUtil.stop();
                //播放音乐
                MediaUtils.startOne(GuessOneActivity.this, R.raw.star);
                mIdDetail.setVisibility(View.GONE);

                HandlerUtil.start(1000, new HandlerUtil.OnTimeResult() {
                    @Override
                    public void result(boolean isOver) {

                        MediaUtils.startOne(GuessOneActivity.this, R.raw.right);
                        HandlerUtil.start(2000, new HandlerUtil.OnTimeResult() {
                            @Override
                            public void result(boolean isOver) {
                                showStar();
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * 展示星星和简介
     */
    private void showStar() {
        mIdDetail.setVisibility(View.GONE);
        // before holds rightNum as it was on entry, so the full-clear branch at the end can tell
        // whether this call moved the count from 9 to 10.
        int before = rightNum;
        // For the current num: count the riddle if its star is still hidden, light the star, then
        // load that riddle's picture and explanation. For example, a second right answer on riddle
        // 3 finds mIdStar3 VISIBLE and leaves rightNum unchanged.
        if (num == 1) {
            if (mIdStar1.getVisibility() != View.VISIBLE) rightNum++;
            mIdStar1.setVisibility(View.VISIBLE);
            mIdIntroduceImg.setImageResource(R.drawable.bingxiang);
            mIdIntroduce.setText("冰箱是一种能够保持恒定低温的制冷设备，使从而得储存在里面的食物，可以延长保质期。\n\n它的工作原理是，通过压缩机对制冷系统做功，低沸点的制冷剂在蒸发汽化时，吸收附近的热量，使得冰箱里面达到降温的效果。");
        } else if (num == 2) {
            if (mIdStar2.getVisibility() != View.VISIBLE) rightNum++;
            mIdStar2.setVisibility(View.VISIBLE);
            mIdIntroduceImg.setImageResource(R.drawable.kuaizi);
            mIdIntroduce.setText("筷子是我们国家的一种传统餐具，通常由竹子、树木或者金属等材料制作而成。\n\n而在非洲、中东、印度等地区，他们就不会使用筷子，吃饭直接用手抓着吃。");
        } else if (num == 3) {
            if (mIdStar3.getVisibility() != View.VISIBLE) rightNum++;
            mIdStar3.setVisibility(View.VISIBLE);
            mIdIntroduceImg.setImageResource(R.drawable.zhuozi);
            mIdIntroduce.setText("桌子是一种常用的家具，一般用树木制作而成，上面有平面，可盛放物品；下面有支柱，起到固定的作用。");
        } else if (num == 4) {
            if (mIdStar4.getVisibility() != View.VISIBLE) rightNum++;
            mIdStar4.setVisibility(View.VISIBLE);
            mIdIntroduceImg.setImageResource(R.drawable.guo);
            mIdIntroduce.setText("锅是一种炊事用具，可以对食物进行烹、煮、煎、炸、炒。");
        } else if (num == 5) {
            if (mIdStar5.getVisibility() != View.VISIBLE) rightNum++;
            mIdStar5.setVisibility(View.VISIBLE);
            mIdIntroduceImg.setImageResource(R.drawable.fengzheng);
            mIdIntroduce.setText("风筝是一种模仿自然界生物，用纸或布、骨架、细绳做成的一种工艺品，在风力的作用下，它可以在天空中飞行。");
        } else if (num == 6) {
            if (mIdStar6.getVisibility() != View.VISIBLE) rightNum++;
            mIdStar6.setVisibility(View.VISIBLE);
            mIdIntroduceImg.setImageResource(R.drawable.unbrella);
            mIdIntroduce.setText("雨伞是一种可以遮阳挡风避雨的工具，我们中国是最早发明雨伞的国家哦。\n\n而且你知道吗？油纸伞现在已经成为我们国家的一种非物质文化遗产了。");
        } else if (num == 7) {
            if (mIdStar7.getVisibility() != View.VISIBLE) rightNum++;
            mIdStar7.setVisibility(View.VISIBLE);
            mIdIntroduceImg.setImageResource(R.drawable.rainbow);
            mIdIntroduce.setText("彩虹是一种气象光学现象，就是当太阳光照射到空中的水滴时，光线会被折射，在天空上形成拱形的彩色光谱。\n\n一般在雨停，天刚转晴的时候最常见；另外，在有瀑布的附近，也可以经常看到彩虹哦。");
        } else if (num == 8) {
            if (mIdStar8.getVisibility() != View.VISIBLE) rightNum++;
            mIdStar8.setVisibility(View.VISIBLE);
            mIdIntroduceImg.setImageResource(R.drawable.lightning);
            mIdIntroduce.setText("闪电是一种在雨天常见的自然现象，因为云朵是带有电荷的，当一个正电荷的云团和一个负电荷的云团靠近时，它们就会相互吸引产生电流，并产生一道明亮的光芒。\n\n另外，在下雨打雷的时候，我们尽量不要逗留在高山或者大树底下哦，因为云团的电荷也会它们连接，产生闪电。");
        } else if (num == 9) {
            if (mIdStar9.getVisibility() != View.VISIBLE) rightNum++;
            mIdStar9.setVisibility(View.VISIBLE);
            mIdIntroduceImg.setImageResource(R.drawable.snowflower);
            mIdIntroduce.setText("雪花也是一种自然现象，空气中的水蒸气在上升的过程中遇到冷空气时，它会变成结晶；\n\n这些结晶慢慢长大，当上升的空气再也托不住它的时候，它就会飘落到地面，变成了雪花。");
        } else if (num == 10) {
            if (mIdStar10.getVisibility() != View.VISIBLE) rightNum++;
            mIdStar10.setVisibility(View.VISIBLE);
            mIdIntroduceImg.setImageResource(R.drawable.moon);
            mIdIntroduce.setText("月亮就是一颗围绕着地球转动的星球，我们晚上看到的月光可不是月亮发出来的哦，月亮本身不会发光，那只是太阳光照射到月球上面，然后被月球反射出来；\n\n所以，我们看到的月光，其实是太阳的反射光。");
        }
        // The panel is shown and read aloud for every num; with num outside 1..10 it keeps the
        // previous picture and text.
        mIdShowIntroduce.setVisibility(View.VISIBLE);
        TTSUtil.startNormal(GuessOneActivity.this, "。。" + mIdIntroduce.getText().toString());
        // Review mode only: 21 s later the review panel is shown again and the flag cleared,
        // giving the spoken explanation time before the tiles return.
        if (valueView) {
            HandlerUtil.start(21000, new HandlerUtil.OnTimeResult() {
                @Override
                public void result(boolean isOver) {
                    mIdAllword.setVisibility(View.VISIBLE);
                    valueView = false;
                }
            });
        }

        // 全部答对: only on the call that lights the tenth star
        if (rightNum == 10 && before < 10) {
            // Hides the answer tiles and shows the review button; from now on, next at riddle 10
            // also passes its rightNum check and opens the review.
            YYSDK.toast(YYSDK.YToastEnum.success, "太棒了，全部挑战成功!");
            mIdShowanswer.setVisibility(View.GONE);
            mIdCheckAll.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Must run after setContentView, since onCreate uses the fields right after this returns. The
     * answer views get no listener here; ShowQuestion binds them for each riddle.
     */
    private void initView() {
        mIdTitleBar = (TitleBarView) findViewById(R.id.id_title_bar);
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

        // Navigation, replay, explanation text and review word tiles share this activity's
        // onClick, which dispatches on view id.
        mIdNext.setOnClickListener(this);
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
        mIdOnemoretime.setOnClickListener(this);

        mIdCheckAll = (TextView) findViewById(R.id.id_check_all);
        // The review button is wired last, together with its lookup, and also goes through
        // onClick.
        mIdCheckAll.setOnClickListener(this);

        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View v) {
                // Back closes this screen.
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onMenuClick(View v) {
                // Menu opens the next unit: directly when ADSDK.isCheck is true, otherwise after a
                // warning toast, a 1 s delay and an ad whose callback opens it whatever isFinish
                // reports.
                if (ADSDK.isCheck) {
                    nextUnit();
                } else {
                    YYSDK.toast(YYSDK.YToastEnum.warn, "您还不是会员，广告后马上进入下一章");
                    HandlerUtil.start(1000, new HandlerUtil.OnTimeResult() {
                        @Override
                        public void result(boolean isOver) {
                            ADSDK.getInstance().showAD(GuessOneActivity.this, false, new ADSDK.OnADFinishListener() {
                                @Override
                                public void result(boolean isFinish) {
                                    nextUnit();
                                }
                            });
                        }
                    });
                }
            }
        });
    }

}
