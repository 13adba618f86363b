/*
 * Runs a ten-riddle guessing game on one screen, with one riddle shown at a time as text plus
 * three answer tiles. The shared counter num picks the riddle. ShowQuestion fills the text and
 * tiles for num and rebinds which tile counts as right through Right and Wrong. A correct pick
 * reaches showStar, which lights that riddle's star, counts it once in rightNum and shows an
 * introduction for num. Once all ten are solved, id_next on riddle 10 plays a review of the ten
 * answer words, and nextUnit then moves on to GuessTwoActivity.
 */
package com.syvolin.babylearning.Activity;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.syvolin.babylearning.AD.ADSDK;
import com.syvolin.babylearning.Guess.GuessTwoActivity;
import com.syvolin.babylearning.R;
import com.syvolin.babylearning.BabyLearningUtils.HandlerUtil;
import com.syvolin.babylearning.BabyLearningUtils.MediaUtils;
import com.syvolin.babylearning.BabyLearningUtils.TTSUtil;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnCancelListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnConfirmListener;
import com.brabevel.yyviewsdklibrary.YYSDK;

import pl.droidsonroids.gif.GifImageView;

/**
 * The activity is its own click listener for the fixed controls bound in initView. The answer
 * tiles instead get per-riddle anonymous listeners from Right and Wrong. All game state is kept in
 * fields and is not saved in the Bundle, so a recreated activity starts again at riddle 1 with no
 * stars.
 */
public class GuessActivity extends AppCompatActivity implements View.OnClickListener{
    private static final String TAG = "MainActivity";
    /**
     * Looping background track created in onCreate, started with half volume in every onResume,
     * paused in onPause and released in onDestroy.
     */
    private MediaPlayer BG;

    /**
     * Count of distinct riddles answered correctly, 0 to 10. id_next only opens the end-of-unit
     * review when it equals 10 while num is 10.
     */
    private int rightNum=0;
    /**
     * Current riddle, 1 to 10. id_next only increments it below 10 and id_up only decrements it
     * above 1, and the word taps set it directly to 1 to 10, so it never leaves that range.
     */
    private int num=1;
    /**
     * Riddle number that earns the one-time fireworks dialog. It is drawn as 0 to 3 and
     * FireFlopwerDialog resets it to 0. Because num is never 0, a value of 0 means no dialog, so
     * only riddles 1 to 3 can ever win it.
     */
    private int random;

    /**
     * Set by showintroduce so that the next showStar call also schedules the return of the word
     * review panel. It is cleared when that panel comes back.
     */
    private boolean valueView = false;

    /**
     * Sets up full-screen immersive mode, hides every quiz, star and review view, and then waits
     * for either the automatic 12000 callback or a tap on the gif to start riddle 1.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_FULLSCREEN is added before setContentView so the layout is measured without the
        // status bar from the first pass.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_guess);
        // The player is created once per activity, paused in onPause and released in onDestroy.
        BG = MediaPlayer.create(this, R.raw.bg);
        // Math.random() is in [0,1), so multiplying by 4 and casting gives 0, 1, 2 or 3. For
        // example, 0.62 * 4 = 2.48 gives 2, and the dialog then appears on riddle 2.
        random = (int) (Math.random() * 4) + 0;//0-3随机
        initView();

        // The quiz area and the replay button stay hidden until the intro finishes, so the child
        // cannot tap answers before ShowQuestion has bound the tiles.
        mIdOnemoretime.setVisibility(View.GONE);
        mIdGuess.setVisibility(View.GONE);

        // All ten stars start INVISIBLE rather than GONE, so the star row keeps its layout.
        // showStar also reads this visibility to decide whether a riddle has been counted yet.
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

        // The introduction card, the word review panel and the next-part button belong to later
        // stages and are revealed only by showStar, showintroduce and id_next.
        mIdShowIntroduce.setVisibility(View.GONE);
        mIdAllword.setVisibility(View.GONE);
        mIdNextpart.setVisibility(View.GONE);

        // Intro phrase for the opening gif screen. A gif tap calls TTSUtil.stop to cut it short.
        TTSUtil.startNormal(GuessActivity.this,"。。小朋友，恭喜你闯关成功。。我要升级难度咯，快点我去猜猜看吧");

        // Automatic start path. It does the same steps as the id_gif case and also makes mIdDetail
        // visible, then calls ShowQuestion for riddle 1.
        HandlerUtil.start(12000, new HandlerUtil.OnTimeResult() {
            @Override
            public void result(boolean timeUp) {
                mIdGif.setVisibility(View.GONE);
                mIdGuess.setVisibility(View.VISIBLE);
                mIdDetail.setVisibility(View.VISIBLE);
                mIdOnemoretime.setVisibility(View.VISIBLE);

                ShowQuestion();
            }
        });

        // Hides the navigation bar with the immersive flag so a swipe only reveals it for a
        // moment, and then lets setStatusBarTranslucent lay the content out behind the status bar.
        Window window = getWindow();
        final WindowManager.LayoutParams attrs = window.getAttributes();
        attrs.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
        window.setAttributes(attrs);
        setStatusBarTranslucent(this);
    }

    /**
     * The volume and looping are applied on every resume, including the return from
     * FireFlowerActivity, so the track picks up from where onPause paused it.
     */
    @Override
    public void onResume() {
        super.onResume();
        BG.setVolume(0.5f, 0.5f);//设置音量
        BG.start();
        BG.setLooping(true);//循环播放
    }

    /**
     * Stops the sound effects, the speech and the music together, so nothing keeps playing while
     * another activity or the ad is in front.
     */
    @Override
    public void onPause() {
        super.onPause();
        MediaUtils.pause();
        TTSUtil.stop();
        BG.pause();
    }

    /**
     * BG is released only here, after which it must not be started again. The activity is
     * finishing at this point, so onResume will not run for it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (BG != null) BG.release();
    }

    /**
     * Shared exit path for the next-unit icon, the post-ad callback and the id_nextpart button. It
     * plays the star sound and, in a later HandlerUtil callback, replaces this activity with
     * GuessTwoActivity.
     */
    private void nextUnit(){
        MediaUtils.startOne(GuessActivity.this, R.raw.star);

        HandlerUtil.start(1000, new HandlerUtil.OnTimeResult() {
            @Override
            public void result(boolean timeUp) {
                Intent intent=new Intent();
                intent.setClass(GuessActivity.this,GuessTwoActivity.class);
                startActivity(intent);
                // finish() removes this screen from the back stack, so Back from GuessTwoActivity
                // does not return to a half-finished riddle set.
                finish();
            }
        });
    }

    /**
     * Used when a word in the review panel is tapped, after num has been set to that word's
     * riddle. It raises valueView and then, in the 3000 callback, hides the panel and calls
     * showStar. That call shows the introduction for num and, because valueView is set, brings the
     * panel back after 21000.
     */
    private void showintroduce(){
        valueView = true;
        HandlerUtil.start(3000, new HandlerUtil.OnTimeResult() {
            @Override
            public void result(boolean timeUp) {
                mIdAllword.setVisibility(View.GONE);
                showStar();
            }
        });
    }

    /**
     * Reveals one review tile, writes the word into it and spins it around the Y axis. The values
     * 0, 180 and 0 turn it over and back over 2000 ms, so it ends facing forward. The same word is
     * then handed to TTSUtil.startNormal. The id_next review chain and the word taps both use it.
     */
    private void showWord(View view,TextView textView,String str){
        MediaUtils.startOne(GuessActivity.this, R.raw.fist);
        view.setVisibility(View.VISIBLE);
        textView.setText(str);
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view,"rotationY",new float[]{0,180,0});
        objectAnimator.setDuration(2000);
        objectAnimator.start();

        TTSUtil.startNormal(GuessActivity.this,str);
    }

    /**
     * 展示问题
     */
    private void ShowQuestion() {

        // Each branch sets the three option labels and the riddle text for one value of num, then
        // binds exactly one tile with Right and the other two with Wrong. The right tile varies:
        // for riddle 1 it is tile 3, for riddle 2 it is tile 1. A num outside 1 to 10 would leave
        // the tiles and their listeners from the previous riddle.
        if (num==1){
            mIdAnswer1.setText("马");
            mIdAnswer2.setText("水牛");
            mIdAnswer3.setText("大象");
            mIdDetail.setText("耳朵像蒲扇，\n身子像小山；\n鼻子长又长，\n帮人把活干。");

            // The riddle text is read back from mIdDetail after it has been set, so the spoken
            // prompt is always the same as the displayed text.
            TTSUtil.startNormal(GuessActivity.this,"。。"+mIdDetail.getText().toString()+"。小朋友，猜猜这是什么呢？");

            // The order of the Right and Wrong calls does not matter. Each call replaces the
            // single click listener of one tile, so the listeners left from the previous riddle
            // are overwritten.
            Wrong(mIdAnswerview1,mIdAnswer1);
            Right(mIdAnswerview3);
            Wrong(mIdAnswerview2,mIdAnswer2);
        }else if (num==2){
            mIdAnswer1.setText("螃蟹");
            mIdAnswer2.setText("蜘蛛");
            mIdAnswer3.setText("螳螂");
            mIdDetail.setText("八只脚，抬面鼓，\n两把剪刀鼓前舞；\n生来横行又霸道，\n嘴里常把泡泡吐。");

            TTSUtil.startNormal(GuessActivity.this,"。。"+mIdDetail.getText().toString()+"。小朋友，猜猜这是什么呢？");

            Wrong(mIdAnswerview2,mIdAnswer2);
            Right(mIdAnswerview1);
            Wrong(mIdAnswerview3,mIdAnswer3);
        }else if (num==3){
            mIdAnswer1.setText("鲨鱼");
            mIdAnswer2.setText("虾");
            mIdAnswer3.setText("螃蟹");
            mIdDetail.setText("有枪不能放，\n有脚不能行；\n天天弯着腰，\n总在水里游。");

            TTSUtil.startNormal(GuessActivity.this,"。。"+mIdDetail.getText().toString()+"。小朋友，猜猜这是什么呢？");

            Wrong(mIdAnswerview1,mIdAnswer1);
            Right(mIdAnswerview2);
            Wrong(mIdAnswerview3,mIdAnswer3);
        }else if (num==4){
            mIdAnswer1.setText("乌龟");
            mIdAnswer2.setText("蚂蚁");
            mIdAnswer3.setText("螃蟹");
            mIdDetail.setText("身小力不小，\n团结又勤劳；\n有时搬粮食，\n有时挖地道。");

            TTSUtil.startNormal(GuessActivity.this,"。。"+mIdDetail.getText().toString()+"。小朋友，猜猜这是什么呢？");

            Wrong(mIdAnswerview1,mIdAnswer1);
            Right(mIdAnswerview2);
            Wrong(mIdAnswerview3,mIdAnswer3);
        }else if (num==5){
            mIdAnswer1.setText("猫");
            mIdAnswer2.setText("狗");
            mIdAnswer3.setText("兔子");
            mIdDetail.setText("胡子不多两边翘，\n开口总是喵喵喵；\n黑夜巡逻眼似灯，\n粮仓厨房它放哨。");

            TTSUtil.startNormal(GuessActivity.this,"。。"+mIdDetail.getText().toString()+"。小朋友，猜猜这是什么呢？");

            Wrong(mIdAnswerview2,mIdAnswer2);
            Right(mIdAnswerview1);
            Wrong(mIdAnswerview3,mIdAnswer3);
        }else if (num==6){
            mIdAnswer1.setText("毛笔");
            mIdAnswer2.setText("牙刷");
            mIdAnswer3.setText("娃娃");
            mIdDetail.setText("我的身体细又长，\n头长白毛身上光。\n从来就爱讲卫生，\n天天嘴里走两趟。");

            TTSUtil.startNormal(GuessActivity.this,"。。"+mIdDetail.getText().toString()+"。小朋友，猜猜这是什么呢？");

            Wrong(mIdAnswerview1,mIdAnswer1);
            Right(mIdAnswerview2);
            Wrong(mIdAnswerview3,mIdAnswer3);
        }else if (num==7){
            mIdAnswer1.setText("镜子");
            mIdAnswer2.setText("脸盆");
            mIdAnswer3.setText("灯泡");
            mIdDetail.setText("平又平，亮又亮，\n平平亮亮桌上放。\n它会告诉你，\n脸上脏不脏。");

            TTSUtil.startNormal(GuessActivity.this,"。。"+mIdDetail.getText().toString()+"。小朋友，猜猜这是什么呢？");

            Right(mIdAnswerview1);
            Wrong(mIdAnswerview2,mIdAnswer2);
            Wrong(mIdAnswerview3,mIdAnswer3);
        }else if (num==8){
            mIdAnswer1.setText("青蛙");
            mIdAnswer2.setText("乌龟");
            mIdAnswer3.setText("金鱼");
            mIdDetail.setText("一位游泳家,\n说话呱呱呱。\n小时没有脚,\n大时没尾巴。");

            TTSUtil.startNormal(GuessActivity.this,"。。"+mIdDetail.getText().toString()+"。小朋友，猜猜这是什么呢？");

            Right(mIdAnswerview1);
            Wrong(mIdAnswerview2,mIdAnswer2);
            Wrong(mIdAnswerview3,mIdAnswer3);
        }else if (num==9){
            mIdAnswer1.setText("蛇");
            mIdAnswer2.setText("猫头鹰");
            mIdAnswer3.setText("萤火虫");
            mIdDetail.setText("白天草里住，\n晚上空中游。\n金光闪闪动，\n见尾不见头。");

            TTSUtil.startNormal(GuessActivity.this,"。。"+mIdDetail.getText().toString()+"。小朋友，猜猜这是什么呢？");


            Right(mIdAnswerview3);
            Wrong(mIdAnswerview2,mIdAnswer2);
            Wrong(mIdAnswerview1,mIdAnswer1);
        }else if (num==10){
            mIdAnswer1.setText("小鸟");
            mIdAnswer2.setText("蜻蜓");
            mIdAnswer3.setText("草蜢");
            mIdDetail.setText("身像竹节细又长，\n背生两对大翅膀。\n爱在田野河边飞，\n来来往往捉虫忙。");

            TTSUtil.startNormal(GuessActivity.this,"。。"+mIdDetail.getText().toString()+"。小朋友，猜猜这是什么呢？");


            Right(mIdAnswerview2);
            Wrong(mIdAnswerview1,mIdAnswer1);
            Wrong(mIdAnswerview3,mIdAnswer3);
        }

        // After the riddle prompt, the three options are presented one by one. Each step flips its
        // tile and passes that tile's current label to TTSUtil.startNormal. Each step is
        // registered inside the previous step's callback, so tile 1, tile 2 and tile 3 always come
        // in that order. Only the last step adds the request to choose.
        HandlerUtil.start(12000, new HandlerUtil.OnTimeResult() {
            @Override
            public void result(boolean timeUp) {
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mIdAnswerview1,"rotationY",new float[]{0,180,0});
                objectAnimator.setDuration(2000);
                objectAnimator.start();

                TTSUtil.startNormal(GuessActivity.this,mIdAnswer1.getText().toString());

                HandlerUtil.start(3000, new HandlerUtil.OnTimeResult() {
                    @Override
                    public void result(boolean timeUp) {
                        ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(mIdAnswerview2,"rotationY",new float[]{0,180,0});
                        objectAnimator2.setDuration(2000);
                        objectAnimator2.start();

                        TTSUtil.startNormal(GuessActivity.this,mIdAnswer2.getText().toString());

                        HandlerUtil.start(3000, new HandlerUtil.OnTimeResult() {
                            @Override
                            public void result(boolean timeUp) {
                                ObjectAnimator objectAnimator3 = ObjectAnimator.ofFloat(mIdAnswerview3,"rotationY",new float[]{0,180,0});
                                objectAnimator3.setDuration(2000);
                                objectAnimator3.start();

                                // The labels are read when this callback runs, not when the chain
                                // is started. If num changes before then, the new riddle's options
                                // are the ones spoken.
                                TTSUtil.startNormal(GuessActivity.this,mIdAnswer3.getText().toString()+"。。。小朋友，请选择一个你认为正确的答案吧");
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * 错误
     * @param answerview
     * @param answer
     */
    private void Wrong(View answerview,TextView answer){
        // Answer is captured by the listener, and its text is read at tap time. The sound starts
        // at once, and the hint follows in a 1000 callback, so the two do not overlap at the
        // start.
        answerview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MediaUtils.startOne(GuessActivity.this, R.raw.wrong);
                HandlerUtil.start(1000, new HandlerUtil.OnTimeResult() {
                    @Override
                    public void result(boolean timeUp) {
                        TTSUtil.startNormal(GuessActivity.this,answer.getText().toString()+"不是正确答案哦，再思考一下吧");
                    }
                });
            }
        });
    }

    /**
     * 正确
     * @param answerview
     */
    private void Right(View answerview){
        // Makes this tile the correct answer until the next ShowQuestion rebinds it. A tap stops
        // speech, plays the star sound and hides the riddle text. It then plays the right sound in
        // a 1000 callback and, 2000 later, calls showStar and may offer fireworks.
        answerview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any speech still running from ShowQuestion's option chain is cut off, so it does
                // not talk over the success sounds.
                TTSUtil.stop();
                MediaUtils.startOne(GuessActivity.this, R.raw.star);
                // Hiding the riddle text right away frees the area that showStar fills with the
                // introduction card.
                mIdDetail.setVisibility(View.GONE);
                HandlerUtil.start(1000, new HandlerUtil.OnTimeResult() {
                    @Override
                    public void result(boolean timeUp) {
                        MediaUtils.startOne(GuessActivity.this, R.raw.right);

                        HandlerUtil.start(2000, new HandlerUtil.OnTimeResult() {
                            @Override
                            public void result(boolean timeUp) {
                                showStar();

                                // This only matches when random is 1, 2 or 3 and this is that
                                // riddle. FireFlopwerDialog then sets random to 0, so a later
                                // correct answer never matches again.
                                if (random==num){
                                    FireFlopwerDialog();
                                }
                            }
                        });
                    }
                });
            }
        });

    }

    /**
     * Offers a one-time trip to FireFlowerActivity through YYSDK's two-button dialog. Confirm
     * starts that activity without finishing this one, so the quiz resumes on return. Cancel does
     * nothing.
     */
    private void FireFlopwerDialog() {
        // Reset before the dialog is shown, so answering the same riddle again while the dialog is
        // open or after it closes cannot trigger a second offer.
        random = 0;//没中不会出现两次
        YYSDK.getInstance().showSure(this, "", "恭喜你，获得一次燃放烟花的机会！", "跳过", "放烟花", true, true
                , new OnConfirmListener() {
            @Override
            public void onConfirm() {
                Intent intent=new Intent();
                // Starting the activity sends this screen through onPause, which pauses the music
                // and speech until onResume.
                intent.setClass(GuessActivity.this,FireFlowerActivity.class);
                startActivity(intent);
            }
        }, new OnCancelListener() {
            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Shared by the Right path and showintroduce. It hides the riddle text, marks num's star,
     * loads num's picture and introduction, shows the card and passes the text to
     * TTSUtil.startNormal. When showintroduce has set valueView, it also schedules the return of
     * the word review panel.
     */
    private void showStar(){
        mIdDetail.setVisibility(View.GONE);

        // Each branch keeps num, its star, its picture and its text in step with the riddle order
        // in ShowQuestion. Riddle 3's correct answer and introduction are both the shrimp, for
        // example.
        if (num==1){
            // rightNum counts correct answers. It only grows the first time a riddle's star is
            // lit, so answering the same riddle again, or reaching showStar through
            // showintroduce, does not count twice for the 10-of-10 check in id_next.
            if (mIdStar1.getVisibility()!=View.VISIBLE) ++rightNum;
            mIdStar1.setVisibility(View.VISIBLE);

            mIdIntroduceImg.setImageResource(R.drawable.daxiang);
            mIdIntroduce.setText("大象是一种群居性的哺乳动物，它们非常聪明，也很温顺，是我们人类的好朋友。\n\n它的特点就是，有长长的鼻子和大大的耳朵。");
        }else if (num==2){
            if (mIdStar2.getVisibility()!=View.VISIBLE) ++rightNum;
            mIdStar2.setVisibility(View.VISIBLE);

            mIdIntroduceImg.setImageResource(R.drawable.pangxie);
            mIdIntroduce.setText("螃蟹是有十只脚的甲壳爬行动物，它们一般生活在海洋、河流或者沼泽地里；\n\n螃蟹也是有尾巴的哦，它就卷曲在肚子下面，我们看不见而已。");
        }else if (num==3){
            if (mIdStar3.getVisibility()!=View.VISIBLE) ++rightNum;
            mIdStar3.setVisibility(View.VISIBLE);

            mIdIntroduceImg.setImageResource(R.drawable.xia);
            mIdIntroduce.setText("虾是一种生活在水里的节肢动物，虽然它们没有鱼那样的尾鳍，但它们的肚子下面有5对游泳肢，所以，它们在水里还是很灵活的哦。");
        }else if (num==4){
            if (mIdStar4.getVisibility()!=View.VISIBLE) ++rightNum;
            mIdStar4.setVisibility(View.VISIBLE);

            mIdIntroduceImg.setImageResource(R.drawable.mayi);
            mIdIntroduce.setText("蚂蚁是一种昆虫，它们的种类非常多，但一般都体形比较小，但上颚很发达，就像一把大钳子，被它咬一下还是很痛的。\n\n");
        }else if (num==5){
            if (mIdStar5.getVisibility()!=View.VISIBLE) ++rightNum;
            mIdStar5.setVisibility(View.VISIBLE);

            mIdIntroduceImg.setImageResource(R.drawable.mao);
            mIdIntroduce.setText("猫属于猫科动物，它不但长得可爱，性格也很温顺，所以就成了我们人类最广泛的一种宠物了。\n\n猫的脚底有非常厚的脂肪质肉垫，它走起路来是没有声音的；它的爪子平时都是缩进去的，只有在捕捉老鼠或生气的时候才会伸出来。");
        }else if (num==6){
            if (mIdStar6.getVisibility()!=View.VISIBLE) ++rightNum;
            mIdStar6.setVisibility(View.VISIBLE);

            mIdIntroduceImg.setImageResource(R.drawable.toothbrush);
            mIdIntroduce.setText("牙刷是一种口腔清洁用品，在刷子抹上牙膏，然后反复刷洗牙齿的各个部位，这样就可以有效保持口腔卫生,预防蛀牙哦。\n\n");
        }else if (num==7){
            if (mIdStar7.getVisibility()!=View.VISIBLE) ++rightNum;
            mIdStar7.setVisibility(View.VISIBLE);

            mIdIntroduceImg.setImageResource(R.drawable.mirror);
            mIdIntroduce.setText("镜子是一种表面光滑，并且具有反射光线能力的物品，比如我们的梳妆镜、汽车后视镜等等。");
        }else if (num==8){
            if (mIdStar8.getVisibility()!=View.VISIBLE) ++rightNum;
            mIdStar8.setVisibility(View.VISIBLE);

            mIdIntroduceImg.setImageResource(R.drawable.frog);
            mIdIntroduce.setText("青蛙就是从小蝌蚪演变而来的，它是一种两栖动物，就是既可以在陆地上生活，也可以在水里生活。\n\n它最喜欢吃一些小虫子了，比如蚊子、苍蝇之类的。");
        }else if (num==9){
            if (mIdStar9.getVisibility()!=View.VISIBLE) ++rightNum;
            mIdStar9.setVisibility(View.VISIBLE);

            mIdIntroduceImg.setImageResource(R.drawable.yhc);
            mIdIntroduce.setText("萤火虫是一种尾巴会发光的神奇昆虫，它们认为那是一种具有警戒、恐吓天敌的作用，这样就可以保护好自己，不被其他动物吃掉。");
        }else if (num==10){
            if (mIdStar10.getVisibility()!=View.VISIBLE) ++rightNum;
            mIdStar10.setVisibility(View.VISIBLE);

            mIdIntroduceImg.setImageResource(R.drawable.qingting);
            mIdIntroduce.setText("小朋友，你们知道吗？蜻蜓是一种肉食性昆虫哦。它们可是捕食苍蝇、蚊子的高手。\n\n平时我们看到它们在池塘上“蜻蜓点水”的时候，那其实是它们在产卵了。");
        }

        // The card is shown after its image and text are set, so it never appears with the
        // previous riddle's content.
        mIdShowIntroduce.setVisibility(View.VISIBLE);

        // The text is read back from the TextView, so the spoken text is the same as the displayed
        // introduction for every branch.
        TTSUtil.startNormal(GuessActivity.this,"。。"+mIdIntroduce.getText().toString());

        // This is true only when showStar is reached from a word tap. The card then shows for
        // 21000 before the word panel returns, and valueView is cleared so that a later correct
        // answer does not reopen the panel.
        if (valueView){
            HandlerUtil.start(21000, new HandlerUtil.OnTimeResult() {
                @Override
                public void result(boolean timeUp) {
                    mIdAllword.setVisibility(View.VISIBLE);
                    valueView = false;
                }
            });
        }
    }

    /**
     * 设置状态栏透明
     *
     * @param activity
     */
    public static void setStatusBarTranslucent(Activity activity) {
        // On Lollipop and above, the content is drawn under the status bar, and the bar's color is
        // set to transparent. KitKat only supports the translucent-status flag. Older versions are
        // left unchanged.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = activity.getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //透明状态栏
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /************************************************************************************/

    ImageView mIdBack;//退出
    ImageView mIdNextunit;//下一章
    GifImageView mIdGif;

    /**
     * Star i is lit when riddle i is answered right. Its visibility doubles as the "already
     * counted" mark for rightNum.
     */
    ImageView mIdStar1,mIdStar2,mIdStar3,mIdStar4,mIdStar5,mIdStar6,mIdStar7,mIdStar8,mIdStar9,mIdStar10;
    TextView mIdDetail;

    RoundedImageView mIdIntroduceImg;
    TextView mIdIntroduce;
    LinearLayout mIdShowIntroduce;
    ImageView mIdUp;//上一个
    TextView mIdNum;
    ImageView mIdNext;//下一个


    /**
     * Word i and its wrapper i match riddle i. Tapping word i sets num to i and shows that
     * riddle's introduction.
     */
    TextView mIdWord1,mIdWord2,mIdWord3,mIdWord4,mIdWord5,mIdWord6,mIdWord7,mIdWord8,mIdWord9,mIdWord10;//全部说一遍
    RelativeLayout mIdWordview1,mIdWordview2,mIdWordview3,mIdWordview4,mIdWordview5,mIdWordview6,mIdWordview7,mIdWordview8,mIdWordview9,mIdWordview10;
    LinearLayout mIdAllword;


    /**
     * Tile labels and their clickable wrappers. The wrappers, not the labels, get the Right or
     * Wrong listeners from ShowQuestion.
     */
    TextView mIdAnswer1,mIdAnswer2,mIdAnswer3;//答案
    RelativeLayout mIdAnswerview1,mIdAnswerview2,mIdAnswerview3;

    /**
     * Holds the answer tiles. It is hidden while the end-of-unit review runs and shown again
     * whenever id_next advances to another riddle.
     */
    LinearLayout mIdShowanswer;
    RelativeLayout mIdNextpart;

    LinearLayout mIdGuess;//包括问题、三个答案
    Button mIdOnemoretime;//再来一遍

    /**
     * Looks up every view from activity_guess and routes the fixed controls to onClick. It must
     * run after setContentView and before onCreate touches any of these fields.
     */
    private void initView() {
        mIdBack = (ImageView) findViewById(R.id.id_back);
        mIdNextunit = (ImageView) findViewById(R.id.id_nextunit);
        mIdGif = (GifImageView) findViewById(R.id.id_gif);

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
        mIdNextpart = (RelativeLayout) findViewById(R.id.id_nextpart);

        mIdGuess = (LinearLayout) findViewById(R.id.id_guess);
        mIdOnemoretime = (Button) findViewById(R.id.id_onemoretime);

        // The answer wrappers are not registered here. ShowQuestion binds them per riddle, so taps
        // on them never reach onClick.
        mIdBack.setOnClickListener(this);
        mIdNextunit.setOnClickListener(this);
        mIdGif.setOnClickListener(this);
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
        mIdNextpart.setOnClickListener(this);
        mIdOnemoretime.setOnClickListener(this);
    }

    /**
     * Dispatches the fixed controls by view id. Most cases play a sound or stop speech at once and
     * then do the real work in a HandlerUtil callback.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.id_back://退出
                finish();
                break;
            case R.id.id_nextunit://下一章
                // When ADSDK.isCheck is true, the unit changes at once. Otherwise a notice is
                // shown and passed to TTSUtil.startNormal, and after 3000 the ad runs, with
                // nextUnit called from its finish callback, whatever value finished has.
                if (ADSDK.isCheck){
                    nextUnit();
                }else {
                    YYSDK.toast(YYSDK.YToastEnum.warn,"您还不是会员，广告后马上进入下一章");
                    TTSUtil.startNormal(GuessActivity.this,"您还不是会员，广告后马上进入下一章");
                    HandlerUtil.start(3000, new HandlerUtil.OnTimeResult() {
                        @Override
                        public void result(boolean timeUp) {
                            ADSDK.getInstance().showAD( GuessActivity.this,false,new ADSDK.OnADFinishListener() {
                                @Override
                                public void result(boolean finished) {
                                    nextUnit();
                                }
                            });
                        }
                    });
                }
                break;
            // Manual start that skips the intro. It is the same as the 12000 path in onCreate,
            // only after the click sound and a 1000 step.
            case R.id.id_gif://开始答题
                TTSUtil.stop();

                mIdGif.setVisibility(View.GONE);
                MediaUtils.startOne(GuessActivity.this,R.raw.click);

                HandlerUtil.start(1000, new HandlerUtil.OnTimeResult() {
                    @Override
                    public void result(boolean timeUp) {
                        mIdGuess.setVisibility(View.VISIBLE);
                        mIdOnemoretime.setVisibility(View.VISIBLE);
                        ShowQuestion();
                    }
                });
                break;
            // On riddle 10, the end-of-unit review opens only when rightNum is 10. Below 10, num
            // advances by one. Non-members are shown an ad only when leaving riddle 5.
            case R.id.id_next://下一题
                MediaUtils.startOne(GuessActivity.this,R.raw.book);
                TTSUtil.stop();
                HandlerUtil.start(1000, new HandlerUtil.OnTimeResult() {
                    @Override
                    public void result(boolean timeUp) {
                        // Reaching riddle 10 does not require having answered it. For example,
                        // with rightNum at 9, id_next only gives the hint and num stays 10.
                        if (num==10){
                            if (rightNum!=10){
                                TTSUtil.startNormal(GuessActivity.this,"还有谜语没猜对，通关后才可以解锁下一个关卡哦");
                            }else {
                                TTSUtil.startNormal(GuessActivity.this,"这已经是最后一个谜语咯。看看我们这一节都学了哪些词语吧");

                                // Builds the review screen. It shows the word panel and next-part
                                // button, hides the answer tiles, and collapses all ten words so
                                // they can be revealed one by one.
                                HandlerUtil.start(7000, new HandlerUtil.OnTimeResult() {
                                    @Override
                                    public void result(boolean timeUp) {
                                        mIdAllword.setVisibility(View.VISIBLE);
                                        mIdNextpart.setVisibility(View.VISIBLE);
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

                                        // Each word is revealed in the callback of the previous
                                        // step, so they appear in riddle order. The values add up
                                        // to 1000 + 7000 before the first word and 9 × 3000 =
                                        // 27000 more before the tenth.
                                        showWord(mIdWordview1,mIdWord1,"大象");

                                        HandlerUtil.start(3000, new HandlerUtil.OnTimeResult() {
                                            @Override
                                            public void result(boolean timeUp) {
                                                showWord(mIdWordview2,mIdWord2,"螃蟹");

                                                HandlerUtil.start(3000, new HandlerUtil.OnTimeResult() {
                                                    @Override
                                                    public void result(boolean timeUp) {
                                                        showWord(mIdWordview3,mIdWord3,"虾");

                                                        HandlerUtil.start(3000, new HandlerUtil.OnTimeResult() {
                                                            @Override
                                                            public void result(boolean timeUp) {
                                                                showWord(mIdWordview4,mIdWord4,"蚂蚁");

                                                                HandlerUtil.start(3000, new HandlerUtil.OnTimeResult() {
                                                                    @Override
                                                                    public void result(boolean timeUp) {
                                                                        showWord(mIdWordview5,mIdWord5,"猫");

                                                                        HandlerUtil.start(3000, new HandlerUtil.OnTimeResult() {
                                                                            @Override
                                                                            public void result(boolean timeUp) {
                                                                                showWord(mIdWordview6,mIdWord6,"牙刷");

                                                                                HandlerUtil.start(3000, new HandlerUtil.OnTimeResult() {
                                                                                    @Override
                                                                                    public void result(boolean timeUp) {
                                                                                        showWord(mIdWordview7,mIdWord7,"镜子");

                                                                                        HandlerUtil.start(3000, new HandlerUtil.OnTimeResult() {
                                                                                            @Override
                                                                                            public void result(boolean timeUp) {
                                                                                                showWord(mIdWordview8,mIdWord8,"青蛙");

                                                                                                HandlerUtil.start(3000, new HandlerUtil.OnTimeResult() {
                                                                                                    @Override
                                                                                                    public void result(boolean timeUp) {
                                                                                                        showWord(mIdWordview9,mIdWord9,"萤火虫");

                                                                                                        HandlerUtil.start(3000, new HandlerUtil.OnTimeResult() {
                                                                                                            @Override
                                                                                                            public void result(boolean timeUp) {
                                                                                                                showWord(mIdWordview10,mIdWord10,"蜻蜓");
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
                                });
                            }
                        }else {
                            // Each advance hides the review and introduction, shows the tiles and
                            // riddle text again, raises num by one, updates the number label and
                            // asks the next riddle. Going from num 4 to 5, the label shows "5" and
                            // riddle 5 is asked.
                            if (ADSDK.isCheck){
                                mIdAllword.setVisibility(View.GONE);
                                mIdNextpart.setVisibility(View.GONE);
                                mIdShowanswer.setVisibility(View.VISIBLE);

                                mIdShowIntroduce.setVisibility(View.GONE);
                                mIdDetail.setVisibility(View.VISIBLE);
                                ++num;
                                mIdNum.setText(""+num);
                                ShowQuestion();
                            }else {
                                // For non-members, only the step from riddle 5 to 6 waits for an
                                // ad. The finish callback runs the same advance steps whatever
                                // value finished has.
                                if (num==5){
                                    YYSDK.toast(YYSDK.YToastEnum.warn,"您还不是会员，广告后即可解锁跟多谜语哦");
                                    TTSUtil.startNormal(GuessActivity.this,"您还不是会员，广告后即可解锁跟多谜语哦");

                                    HandlerUtil.start(3000, new HandlerUtil.OnTimeResult() {
                                        @Override
                                        public void result(boolean timeUp) {
                                            ADSDK.getInstance().showAD( GuessActivity.this, false, new ADSDK.OnADFinishListener() {
                                                @Override
                                                public void result(boolean finished) {
                                                    mIdAllword.setVisibility(View.GONE);
                                                    mIdNextpart.setVisibility(View.GONE);
                                                    mIdShowanswer.setVisibility(View.VISIBLE);

                                                    mIdShowIntroduce.setVisibility(View.GONE);
                                                    mIdDetail.setVisibility(View.VISIBLE);
                                                    ++num;
                                                    mIdNum.setText(""+num);
                                                    ShowQuestion();
                                                }
                                            });
                                        }
                                    });
                                }else {
                                    // For non-members, every step other than 5 to 6 advances right
                                    // away.
                                    mIdAllword.setVisibility(View.GONE);
                                    mIdNextpart.setVisibility(View.GONE);
                                    mIdShowanswer.setVisibility(View.VISIBLE);

                                    mIdShowIntroduce.setVisibility(View.GONE);
                                    mIdDetail.setVisibility(View.VISIBLE);
                                    ++num;
                                    mIdNum.setText(""+num);
                                    ShowQuestion();
                                }
                            }
                        }
                    }
                });
                break;
            // Goes back one riddle, except on riddle 1, where it only gives a hint. Unlike
            // id_next, it does not reset the review panel or the answer tiles.
            case R.id.id_up://上一个

                MediaUtils.startOne(GuessActivity.this,R.raw.book);
                TTSUtil.stop();
                HandlerUtil.start(1000, new HandlerUtil.OnTimeResult() {
                    @Override
                    public void result(boolean timeUp) {
                        if (num==1){
                            TTSUtil.startNormal(GuessActivity.this,"这已经是第一个谜语啦。");
                        }else {
                            mIdShowIntroduce.setVisibility(View.GONE);
                            mIdDetail.setVisibility(View.VISIBLE);
                            // The pre-decrement already lowers num, and the assignment stores that
                            // same value. Going from num 6, the result is 5.
                            num = --num;
                            mIdNum.setText(""+num);
                            ShowQuestion();
                        }
                    }
                });
                break;
            // Each word case sets num before calling showWord and showintroduce. This order
            // matters, because the later showStar call reads num to choose the star and the
            // introduction.
            case R.id.id_word1:
                num =1;
                showWord(mIdWordview1,mIdWord1,"大象");
                showintroduce();
                break;
            case R.id.id_word2:
                num =2;
                showWord(mIdWordview2,mIdWord2,"螃蟹");
                showintroduce();
                break;
            case R.id.id_word3:
                num =3;
                showWord(mIdWordview3,mIdWord3,"虾");
                showintroduce();
                break;
            case R.id.id_word4:
                num =4;
                showWord(mIdWordview4,mIdWord4,"蚂蚁");
                showintroduce();
                break;
            case R.id.id_word5:
                num =5;
                showWord(mIdWordview5,mIdWord5,"猫");
                showintroduce();
                break;
            case R.id.id_word6:
                num =6;
                showWord(mIdWordview6,mIdWord6,"牙刷");
                showintroduce();
                break;
            case R.id.id_word7:
                num =7;
                showWord(mIdWordview7,mIdWord7,"镜子");
                showintroduce();
                break;
            case R.id.id_word8:
                num =8;
                showWord(mIdWordview8,mIdWord8,"青蛙");
                showintroduce();
                break;
            case R.id.id_word9:
                num =9;
                showWord(mIdWordview9,mIdWord9,"萤火虫");
                showintroduce();
                break;
            case R.id.id_word10:
                num =10;
                showWord(mIdWordview10,mIdWord10,"蜻蜓");
                showintroduce();
                break;
            // Only reachable from the review screen, which needs all ten riddles solved. It goes
            // straight to nextUnit with no ad check.
            case R.id.id_nextpart:
                nextUnit();
                break;
            // Replays the current riddle. After the replay notice, ShowQuestion rebuilds the same
            // num, which rebinds the same tiles and starts the option chain again.
            case R.id.id_onemoretime://再读一遍
                TTSUtil.startNormal(GuessActivity.this,"再读一遍。请子细听题哦");
                HandlerUtil.start(3000, new HandlerUtil.OnTimeResult() {
                    @Override
                    public void result(boolean timeUp) {
                        ShowQuestion();
                    }
                });
                break;
            // The movement method is installed on the first tap rather than in initView. Long
            // introductions can only be scrolled after the text has been touched once.
            case R.id.id_introduce:
                //让文字滚动
                mIdIntroduce.setMovementMethod(new ScrollingMovementMethod());
                break;
        }
    }
}
