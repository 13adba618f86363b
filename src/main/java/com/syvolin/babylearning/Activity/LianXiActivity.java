/*
 * Runs a "find the right character" quiz. The target character arrives in the "word" Intent extra,
 * a spoken prompt asks the child to find it, and show() puts five similar characters on five tiles
 * and gives each tile a click handler. onCreate sets up the full-screen window, binds views
 * through initView and speaks the prompt. Each onResume restarts the looping background music and
 * calls show() again, which replaces every tile's listener instead of adding to it. A wrong tile
 * shows a bomb image and resets after 1500 ms; the right tile shows its overlay and after 4500 ms
 * finishes the activity. onPause calls stop on the music, speech, delay and sound helpers.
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
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvolin.babylearning.R;
import com.syvolin.babylearning.BabyLearningUtils.HandlerUtil;
import com.syvolin.babylearning.BabyLearningUtils.MediaUtils;
import com.syvolin.babylearning.BabyLearningUtils.TTSUtil;

import pl.droidsonroids.gif.GifImageView;

/**
 * Acts as the click listener only for the back arrow and the replay button registered in initView.
 * The five tiles get anonymous listeners from the xRight and xWrong methods that show() calls.
 */
public class LianXiActivity extends AppCompatActivity implements View.OnClickListener {
    private static final String TAG = "MainActivity";
    /**
     * Label of tile one. setText fills the labels in order one to five, matching the containers
     * mIdOne to mIdFive.
     */
    TextView mId1word;
    /**
     * Clickable container of tile one. oneRight or oneWrong sets its listener, and a later call
     * replaces the earlier one because a view keeps a single OnClickListener.
     */
    RelativeLayout mIdOne;
    GifImageView mId2ball;
    GifImageView mId2gif2;
    TextView mId2word;
    RelativeLayout mIdTwo;
    GifImageView mId3ball;
    GifImageView mId3gif2;
    TextView mId3word;
    RelativeLayout mIdThree;
    LinearLayout mHorizon;
    /**
     * Back arrow. onClick finishes the activity when it is tapped, without checking any answer.
     */
    ImageView mIdBack;
    GifImageView mId4ball;
    GifImageView mId4gif2;
    TextView mId4word;
    RelativeLayout mIdFour;
    GifImageView mId5ball;
    GifImageView mId5gif2;
    TextView mId5word;
    /**
     * Replay button. It only speaks the prompt for the current Word again; it does not reset tiles
     * or change which tile is right.
     */
    Button mIdOnemoretime;
    /**
     * Idle image of tile one. It is hidden while the overlay mId1gif2 is shown and made visible
     * again when the delayed callback runs.
     */
    GifImageView mId1ball;
    /**
     * Overlay for tile one. It is hidden in onCreate; a wrong tap shows it with the bomb image,
     * and a right tap shows it with whatever image it holds.
     */
    GifImageView mId1gif2;
    RelativeLayout mIdFive;
    /**
     * Target character read from the "word" extra. show() compares it with each listed character,
     * and the spoken prompt inserts it. show() calls equals on it, so it must hold a value by the
     * first onResume.
     */
    private String Word;
    /**
     * Looping background track: created in onCreate, started in onResume, paused in onPause and
     * released in onDestroy.
     */
    private MediaPlayer music;
    private ObjectAnimator animatorX;
    /**
     * Builds the window and views first, then plays a click sound, prepares the background player
     * and speaks the prompt. The background music itself only starts in onResume.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView adds content; Android rejects a
        // feature request made after that.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The same constant is passed as both flags and mask, so only the fullscreen bit changes
        // and the status bar is hidden for this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_lianxi);
        // Lets content lie under a transparent status bar; setStatusBarTranslucent picks the
        // method by API level.
        setStatusBarTranslucent(this);
        // Must follow setContentView because findViewById searches the inflated layout. Until
        // initView runs, every view field is null and the calls below would fail.
        initView();
        Window window = getWindow();
        // The window attributes are edited and then passed back through setAttributes, which is
        // the call that makes the window apply the new system UI flags.
        WindowManager.LayoutParams params = window.getAttributes();
        // Hides the navigation bar in immersive mode. The bar comes back only on an edge swipe,
        // not on the first touch of the screen, which leaves taps free for the tiles.
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |View.SYSTEM_UI_FLAG_IMMERSIVE;
        window.setAttributes(params);
        // One-off entry sound played through MediaUtils, separate from the looping MediaPlayer
        // created next.
        MediaUtils.startOne(this,R.raw.click);
        // MediaPlayer.create returns a prepared player, or null if the resource cannot be opened.
        // onDestroy checks for that null before release.
        music = MediaPlayer.create(this, R.raw.game);
        // All five overlays start hidden, so only the idle ball images show until a tile is
        // tapped.
        mId1gif2.setVisibility(View.GONE);
        mId2gif2.setVisibility(View.GONE);
        mId3gif2.setVisibility(View.GONE);
        mId4gif2.setVisibility(View.GONE);
        mId5gif2.setVisibility(View.GONE);
        Intent intent = getIntent();
        // getStringExtra returns null when the extra is missing. The caller has to supply "word"
        // for show() to pick a character set.
        Word = intent.getStringExtra("word");
        // Speaks the prompt with Word inserted. The replay button in onClick speaks the same
        // sentence again.
        TTSUtil.startNormal(this,"。。。小朋友，请仔细观察，然后把正确的"+Word+"字找出来吧");

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Left and right volume are both set to 0.6 of full scale. Looping is enabled right after
        // start, which a playing MediaPlayer accepts.
        music.setVolume(0.6F, 0.6F);
        music.start();
        music.setLooping(true);
        // Re-runs the character lookup. Word does not change during the activity, so each resume
        // restores the same labels and the same right tile.
        show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        music.pause();
        TTSUtil.stop();
        HandlerUtil.stop();
        MediaUtils.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (music != null) music.release();
    }

    /**
     * Writes only the five label texts, in tile order one to five. Listeners come from the xRight
     * and xWrong calls that show() makes right after this.
     */
    private void setText(String text1,
                         String text2,
                         String text3,
                         String text4,
                         String text5) {
        mId1word.setText(text1);
        mId2word.setText(text2);
        mId3word.setText(text3);
        mId4word.setText(text4);
        mId5word.setText(text5);

    }

    /**
     * Wrong-answer handler for tile one. A tap plays the wrong sound and swaps the ball for the
     * bomb image; 1500 ms later it plays the bomb sound and puts the tile back in its idle state.
     */
    private void oneWrong() {
        mIdOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MediaUtils.startOne(LianXiActivity.this,R.raw.wrong);
                mId1ball.setVisibility(View.GONE);
                // The bomb image is set on every tap because the delayed reset switches the
                // overlay back to bingo1.
                mId1gif2.setImageResource(R.drawable.bomb);
                mId1gif2.setVisibility(View.VISIBLE);
                // HandlerUtil receives the delay in milliseconds and the callback to run. The
                // boolean passed to result is not used here.
                HandlerUtil.start(1500, new HandlerUtil.OnTimeResult() {
                    @Override
                    public void result(boolean b) {
                        MediaUtils.startOne(LianXiActivity.this, R.raw.bomb);
                        mId1ball.setVisibility(View.VISIBLE);
                        // Resets the overlay image to bingo1 before hiding it, so the next time
                        // this overlay is shown it does not start out as the bomb.
                        mId1gif2.setImageResource(R.drawable.bingo1);
                        mId1gif2.setVisibility(View.GONE);
                    }
                });
            }
        });
    }

    /**
     * Right-answer handler for tile one. A tap plays the success sound and shows the overlay in
     * place of the ball; 4500 ms later it restores the tile and finishes the activity, returning
     * to whatever started it.
     */
    private void oneRight() {
        mIdOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MediaUtils.startOne(LianXiActivity.this,R.raw.right);
                mId1ball.setVisibility(View.GONE);
                // No image is chosen here; the overlay shows the image it already holds. The
                // wrong-answer handlers are the ones that switch it to the bomb.
                mId1gif2.setVisibility(View.VISIBLE);
                HandlerUtil.start(4500, new HandlerUtil.OnTimeResult() {
                    @Override
                    public void result(boolean b) {
                        mId1ball.setVisibility(View.VISIBLE);
                        mId1gif2.setVisibility(View.GONE);

                        // Ends the quiz after a correct answer. Unlike a wrong tap, there is no
                        // way to try again on this screen.
                        LianXiActivity.this.finish();
                    }
                });
            }
        });
    }

    /**
     * Same sequence as oneWrong, applied to tile two's container, ball and overlay: wrong sound
     * and bomb image, then after 1500 ms the bomb sound and the reset to bingo1.
     */
    private void twoWrong() {
        mIdTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MediaUtils.startOne(LianXiActivity.this,R.raw.wrong);
                mId2ball.setVisibility(View.GONE);
                mId2gif2.setImageResource(R.drawable.bomb);
                mId2gif2.setVisibility(View.VISIBLE);
                // The 1500 ms reset is much shorter than the 4500 ms success delay, so a child can
                // try another tile soon after a wrong tap.
                HandlerUtil.start(1500, new HandlerUtil.OnTimeResult() {
                    @Override
                    public void result(boolean b) {
                        MediaUtils.startOne(LianXiActivity.this, R.raw.bomb);
                        mId2ball.setVisibility(View.VISIBLE);
                        mId2gif2.setImageResource(R.drawable.bingo1);
                        mId2gif2.setVisibility(View.GONE);
                    }
                });
            }
        });
    }

    /**
     * Tile two version of oneRight: success sound and overlay, then after 4500 ms the tile is
     * restored and the activity finishes.
     */
    private void twoRight() {
        mIdTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MediaUtils.startOne(LianXiActivity.this,R.raw.right);
                mId2ball.setVisibility(View.GONE);
                mId2gif2.setVisibility(View.VISIBLE);
                HandlerUtil.start(4500, new HandlerUtil.OnTimeResult() {
                    @Override
                    public void result(boolean b) {
                        mId2ball.setVisibility(View.VISIBLE);
                        mId2gif2.setVisibility(View.GONE);

                        LianXiActivity.this.finish();
                    }
                });
            }
        });
    }

    /**
     * Tile three version of oneWrong. show() calls only one of threeRight or threeWrong for a
     * given Word, so only one of these listeners is on mIdThree at a time.
     */
    private void threeWrong() {
        mIdThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MediaUtils.startOne(LianXiActivity.this,R.raw.wrong);
                mId3ball.setVisibility(View.GONE);
                mId3gif2.setImageResource(R.drawable.bomb);
                mId3gif2.setVisibility(View.VISIBLE);
                HandlerUtil.start(1500, new HandlerUtil.OnTimeResult() {
                    @Override
                    public void result(boolean b) {
                        // The bomb sound plays when the reset runs, 1500 ms after the wrong sound
                        // played at the tap.
                        MediaUtils.startOne(LianXiActivity.this, R.raw.bomb);
                        mId3ball.setVisibility(View.VISIBLE);
                        mId3gif2.setImageResource(R.drawable.bingo1);
                        mId3gif2.setVisibility(View.GONE);
                    }
                });
            }
        });
    }

    /**
     * Tile three version of oneRight: success sound, overlay with its current image, and after
     * 4500 ms the tile is restored and the activity finishes.
     */
    private void threeRight() {
        mIdThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MediaUtils.startOne(LianXiActivity.this,R.raw.right);
                mId3ball.setVisibility(View.GONE);
                mId3gif2.setVisibility(View.VISIBLE);
                HandlerUtil.start(4500, new HandlerUtil.OnTimeResult() {
                    @Override
                    public void result(boolean b) {
                        mId3ball.setVisibility(View.VISIBLE);
                        mId3gif2.setVisibility(View.GONE);

                        LianXiActivity.this.finish();
                    }
                });
            }
        });
    }

    /**
     * Tile four version of oneWrong: wrong sound and bomb overlay, then after 1500 ms the bomb
     * sound, the ball shown again and the overlay reset to bingo1.
     */
    private void fourWrong() {
        mIdFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MediaUtils.startOne(LianXiActivity.this,R.raw.wrong);
                mId4ball.setVisibility(View.GONE);
                mId4gif2.setImageResource(R.drawable.bomb);
                mId4gif2.setVisibility(View.VISIBLE);
                HandlerUtil.start(1500, new HandlerUtil.OnTimeResult() {
                    @Override
                    public void result(boolean b) {
                        MediaUtils.startOne(LianXiActivity.this, R.raw.bomb);
                        mId4ball.setVisibility(View.VISIBLE);
                        mId4gif2.setImageResource(R.drawable.bingo1);
                        mId4gif2.setVisibility(View.GONE);
                    }
                });
            }
        });
    }

    /**
     * Tile four version of oneRight. The finish call inside the delayed callback closes the quiz
     * once the 4500 ms success display ends.
     */
    private void fourRight() {
        mIdFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MediaUtils.startOne(LianXiActivity.this,R.raw.right);
                mId4ball.setVisibility(View.GONE);
                mId4gif2.setVisibility(View.VISIBLE);
                HandlerUtil.start(4500, new HandlerUtil.OnTimeResult() {
                    @Override
                    public void result(boolean b) {
                        mId4ball.setVisibility(View.VISIBLE);
                        mId4gif2.setVisibility(View.GONE);

                        LianXiActivity.this.finish();
                    }
                });
            }
        });
    }

    /**
     * Tile five version of oneWrong, using mIdFive, mId5ball and mId5gif2 with the same 1500 ms
     * reset.
     */
    private void fiveWrong() {
        mIdFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MediaUtils.startOne(LianXiActivity.this,R.raw.wrong);
                mId5ball.setVisibility(View.GONE);
                mId5gif2.setImageResource(R.drawable.bomb);
                mId5gif2.setVisibility(View.VISIBLE);
                HandlerUtil.start(1500, new HandlerUtil.OnTimeResult() {
                    @Override
                    public void result(boolean b) {
                        MediaUtils.startOne(LianXiActivity.this, R.raw.bomb);
                        mId5ball.setVisibility(View.VISIBLE);
                        mId5gif2.setImageResource(R.drawable.bingo1);
                        mId5gif2.setVisibility(View.GONE);
                    }
                });
            }
        });
    }

    /**
     * Tile five version of oneRight, using the same 4500 ms delay before finish.
     */
    private void fiveRight() {
        mIdFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MediaUtils.startOne(LianXiActivity.this,R.raw.right);
                mId5ball.setVisibility(View.GONE);
                mId5gif2.setVisibility(View.VISIBLE);
                HandlerUtil.start(4500, new HandlerUtil.OnTimeResult() {
                    @Override
                    public void result(boolean b) {
                        mId5ball.setVisibility(View.VISIBLE);
                        mId5gif2.setVisibility(View.GONE);

                        LianXiActivity.this.finish();
                    }
                });
            }
        });
    }

    /**
     * 状态栏透明
     */
    public static void setStatusBarTranslucent(Activity activity) {
        // From API 21, the decor view is laid out under the status bar and the bar colour is made
        // transparent. On API 19 and 20, the translucent-status window flag is used instead. Below
        // 19 nothing changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            // LAYOUT_FULLSCREEN lets the layout draw beneath the status bar area, which is what
            // makes the transparent colour on the next line show the content behind it.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
    /**
     * Matches Word against a chain of characters. The matching branch sets five labels of
     * similar-looking characters and makes one tile right and the other four wrong. For example,
     * "天" labels the tiles 天, 夭, 夫, 失, 矢 and makes tile one right, so tapping tile three shows the
     * bomb while tapping tile one finishes the activity. If Word matches no branch, this method
     * sets no labels and no tile listeners.
     */
    private void show(){
        // Branches are tested top to bottom and the first equal one wins. The right tile's
        // position varies between branches: for "地" it is tile four, for "下" tile five.
        if (Word.equals("天")) {
            setText("天","夭",
                    "夫","失","矢");
            oneRight();
            twoWrong();
            threeWrong();
            fourWrong();
            fiveWrong();
        } else if (Word.equals("地")) {
            setText("池","他",
                    "她","地","理");
            oneWrong();
            twoWrong();
            threeWrong();
            fourRight();
            fiveWrong();
        } else if (Word.equals("人")) {
            setText("太","入",
                    "人","大","个");
            oneWrong();
            twoWrong();
            threeRight();
            fourWrong();
            fiveWrong();
        } else if (Word.equals("上")) {
            setText("下","王",
                    "土","上","干");
            oneWrong();
            twoWrong();
            threeWrong();
            fourRight();
            fiveWrong();
        } else if (Word.equals("中")) {
            setText("申","中",
                    "串","古","冲");
            oneWrong();
            twoRight();
            threeWrong();
            fourWrong();
            fiveWrong();
        } else if (Word.equals("下")) {
            setText("干","士",
                    "不","卜","下");
            oneWrong();
            twoWrong();
            threeWrong();
            fourWrong();
            fiveRight();
        } else if (Word.equals("你")) {
            setText("尔","称",
                    "你","弥","探");
            oneWrong();
            twoWrong();
            threeRight();
            fourWrong();
            fiveWrong();
        } else if (Word.equals("我")) {
            setText("我","找",
                    "俄","娥","鹅");
            oneRight();
            twoWrong();
            threeWrong();
            fourWrong();
            fiveWrong();
        } else if (Word.equals("他")) {
            setText("她","地",
                    "池","也","他");
            oneWrong();
            twoWrong();
            threeWrong();
            fourWrong();
            fiveRight();
        } else if (Word.equals("日")) {
            setText("白","日",
                    "百","目","田");
            oneWrong();
            twoRight();
            threeWrong();
            fourWrong();
            fiveWrong();
        } else if (Word.equals("月")) {
            setText("同","目",
                    "用","甩","月");
            oneWrong();
            twoWrong();
            threeWrong();
            fourWrong();
            fiveRight();
        } else if (Word.equals("星")) {
            setText("晨","惺",
                    "星","猩","生");
            oneWrong();
            twoWrong();
            threeRight();
            fourWrong();
            fiveWrong();
        } else if (Word.equals("风")) {
            setText("凡","凤",
                    "岚","风","冈");
            oneWrong();
            twoWrong();
            threeWrong();
            fourRight();
            fiveWrong();
        } else if (Word.equals("云")) {
            setText("云","去",
                    "允","运","元");
            oneRight();
            twoWrong();
            threeWrong();
            fourWrong();
            fiveWrong();
        } else if (Word.equals("雨")) {
            setText("面","西",
                    "丽","雨","酋");
            oneWrong();
            twoWrong();
            threeWrong();
            fourRight();
            fiveWrong();
        } else if (Word.equals("山")) {
            setText("山","中",
                    "出","冚","川");
            oneRight();
            twoWrong();
            threeWrong();
            fourWrong();
            fiveWrong();
        } else if (Word.equals("水")) {
            setText("永","木",
                    "水","灭","冰");
            oneWrong();
            twoWrong();
            threeRight();
            fourWrong();
            fiveWrong();
        } else if (Word.equals("田")) {
            setText("目","田",
                    "日","甲","由");
            oneWrong();
            twoRight();
            threeWrong();
            fourWrong();
            fiveWrong();
        } else if (Word.equals("大")) {
            setText("太","天",
                    "夭","大","火");
            oneWrong();
            twoWrong();
            threeWrong();
            fourRight();
            fiveWrong();
        } else if (Word.equals("小")) {
            setText("少","木",
                    "永","水","小");
            oneWrong();
            twoWrong();
            threeWrong();
            fourWrong();
            fiveRight();
        } else if (Word.equals("多")) {
            setText("夕","爻",
                    "多","爹","炙");
            oneWrong();
            twoWrong();
            threeRight();
            fourWrong();
            fiveWrong();
        } else if (Word.equals("少")) {
            setText("小","少",
                    "永","水","木");
            oneWrong();
            twoRight();
            threeWrong();
            fourWrong();
            fiveWrong();
        } else if (Word.equals("出")) {
            setText("山","串",
                    "拙","屈","出");
            oneWrong();
            twoWrong();
            threeWrong();
            fourWrong();
            fiveRight();
        } else if (Word.equals("入")) {
            setText("人","入",
                    "才","个","义");
            oneWrong();
            twoRight();
            threeWrong();
            fourWrong();
            fiveWrong();
        } else if (Word.equals("口")) {
            setText("只","日",
                    "中","口","吕");
            oneWrong();
            twoWrong();
            threeWrong();
            fourRight();
            fiveWrong();
        } else if (Word.equals("耳")) {
            setText("耳","井",
                    "茸","并","刀");
            oneRight();
            twoWrong();
            threeWrong();
            fourWrong();
            fiveWrong();
        } else if (Word.equals("目")) {
            setText("月","目",
                    "同","用","冒");
            oneWrong();
            twoRight();
            threeWrong();
            fourWrong();
            fiveWrong();
        } else if (Word.equals("手")) {
            setText("丰","半",
                    "、毛","手","托");
            oneWrong();
            twoWrong();
            threeWrong();
            fourRight();
            fiveWrong();
        } else if (Word.equals("足")) {
            setText("足","是",
                    "提","总","跑");
            oneRight();
            twoWrong();
            threeWrong();
            fourWrong();
            fiveWrong();
        } else if (Word.equals("金")) {
            setText("全","会",
                    "金","公","伞");
            oneWrong();
            twoWrong();
            threeRight();
            fourWrong();
            fiveWrong();
        } else if (Word.equals("木")) {
            setText("本","木",
                    "术","林","水");
            oneWrong();
            twoRight();
            threeWrong();
            fourWrong();
            fiveWrong();
        } else if (Word.equals("火")) {
            setText("火","灭",
                    "炎","大","必");
            oneRight();
            twoWrong();
            threeWrong();
            fourWrong();
            fiveWrong();
        } else if (Word.equals("土")) {
            setText("士","干",
                    "王","上","土");
            oneWrong();
            twoWrong();
            threeWrong();
            fourWrong();
            fiveRight();
        } else if (Word.equals("不")) {
            setText("木","丕",
                    "不","下","汴");
            oneWrong();
            twoWrong();
            threeRight();
            fourWrong();
            fiveWrong();
        } else if (Word.equals("飞")) {
            setText("飞","丸",
                    "仇","乙","风");
            oneRight();
            twoWrong();
            threeWrong();
            fourWrong();
            fiveWrong();
        } else if (Word.equals("鸟")) {
            setText("乌","马",
                    "鸟","岛","鸣");
            oneWrong();
            twoWrong();
            threeRight();
            fourWrong();
            fiveWrong();
        } else if (Word.equals("鸡")) {
            setText("呜","鸡",
                    "鸟","鸦","鸣");
            oneWrong();
            twoRight();
            threeWrong();
            fourWrong();
            fiveWrong();
        } else if (Word.equals("鸭")) {
            setText("鸦","押",
                    "钾","鸭","鸡");
            oneWrong();
            twoWrong();
            threeWrong();
            fourRight();
            fiveWrong();
        } else if (Word.equals("鹅")) {
            setText("娥","鹅",
                    "鸵","俄","鸡");
            oneWrong();
            twoRight();
            threeWrong();
            fourWrong();
            fiveWrong();
        } else if (Word.equals("米")) {
            setText("迷","木",
                    "水","米","娄");
            oneWrong();
            twoWrong();
            threeWrong();
            fourRight();
            fiveWrong();
        } else if (Word.equals("不")) {
            setText("木","本",
                    "丕","不","下");
            oneWrong();
            twoWrong();
            threeWrong();
            fourRight();
            fiveWrong();
        } else if (Word.equals("了")) {
            setText("子","乙",
                    "弓","亨","了");
            oneWrong();
            twoWrong();
            threeWrong();
            fourWrong();
            fiveRight();
        } else if (Word.equals("子")) {
            setText("王","子",
                    "孓","干","丰");
            oneWrong();
            twoRight();
            threeWrong();
            fourWrong();
            fiveWrong();
        } else if (Word.equals("车")) {
            setText("东","车",
                    "轩","在","牟");
            oneWrong();
            twoRight();
            threeWrong();
            fourWrong();
            fiveWrong();
        } else if (Word.equals("门")) {
            setText("问","闵",
                    "门","们","冈");
            oneWrong();
            twoWrong();
            threeRight();
            fourWrong();
            fiveWrong();
        } else if (Word.equals("只")) {
            setText("中","旦",
                    "总","识","只");
            oneWrong();
            twoWrong();
            threeWrong();
            fourWrong();
            fiveRight();
        } else if (Word.equals("马")) {
            setText("马","与",
                    "乌","冯","鸟");
            oneRight();
            twoWrong();
            threeWrong();
            fourWrong();
            fiveWrong();
        } else if (Word.equals("牛")) {
            setText("生","在",
                    "午","牛","失");
            oneWrong();
            twoWrong();
            threeWrong();
            fourRight();
            fiveWrong();
        } else if (Word.equals("羊")) {
            setText("丰","羊",
                    "半","羔","姜");
            oneWrong();
            twoRight();
            threeWrong();
            fourWrong();
            fiveWrong();
        } else if (Word.equals("有")) {
            setText("用","冇",
                    "有","存","甲");
            oneWrong();
            twoWrong();
            threeRight();
            fourWrong();
            fiveWrong();
        } else if (Word.equals("无")) {
            setText("元","夫",
                    "天","无","关");
            oneWrong();
            twoWrong();
            threeWrong();
            fourRight();
            fiveWrong();
        } else if (Word.equals("在")) {
            setText("有","在",
                    "存","茬","庄");
            oneWrong();
            twoRight();
            threeWrong();
            fourWrong();
            fiveWrong();
        } else if (Word.equals("里")) {
            setText("甲","重",
                    "申","黑","里");
            oneWrong();
            twoWrong();
            threeWrong();
            fourWrong();
            fiveRight();
        } else if (Word.equals("外")) {
            setText("多","仆",
                    "外","处","死");
            oneWrong();
            twoWrong();
            threeRight();
            fourWrong();
            fiveWrong();
        } else if (Word.equals("白")) {
            setText("白","百",
                    "自","由","日");
            oneRight();
            twoWrong();
            threeWrong();
            fourWrong();
            fiveWrong();
        } else if (Word.equals("王")) {
            setText("丰","王",
                    "干","土","壬");
            oneWrong();
            twoRight();
            threeWrong();
            fourWrong();
            fiveWrong();
        } else if (Word.equals("儿")) {
            setText("川","兀",
                    "","儿","元");
            oneWrong();
            twoWrong();
            threeWrong();
            fourRight();
            fiveWrong();
        } else if (Word.equals("女")) {
            setText("女","好",
                    "汝","文","处");
            oneRight();
            twoWrong();
            threeWrong();
            fourWrong();
            fiveWrong();
        } else if (Word.equals("伞")) {
            setText("金","会",
                    "伞","全","平");
            oneWrong();
            twoWrong();
            threeRight();
            fourWrong();
            fiveWrong();
        } else if (Word.equals("鱼")) {
            setText("鲜","旦",
                    "争","丑","鱼");
            oneWrong();
            twoWrong();
            threeWrong();
            fourWrong();
            fiveRight();
        } else if (Word.equals("瓜")) {
            setText("采","瓜",
                    "分","公","会");
            oneWrong();
            twoRight();
            threeWrong();
            fourWrong();
            fiveWrong();
        } else if (Word.equals("刀")) {
            setText("刀","刃",
                    "勿","力","兀");
            oneRight();
            twoWrong();
            threeWrong();
            fourWrong();
            fiveWrong();
        } else if (Word.equals("玉")) {
            setText("王","丰",
                    "金","玉","会");
            oneWrong();
            twoWrong();
            threeWrong();
            fourRight();
            fiveWrong();
        } else if (Word.equals("回")) {
            setText("同","回",
                    "目","叵","可");
            oneWrong();
            twoRight();
            threeWrong();
            fourWrong();
            fiveWrong();
        } else if (Word.equals("去")) {
            setText("云","丢",
                    "专","圭","去");
            oneWrong();
            twoWrong();
            threeWrong();
            fourWrong();
            fiveRight();
        } else if (Word.equals("问")) {
            setText("问","同",
                    "间","闲","回");
            oneRight();
            twoWrong();
            threeWrong();
            fourWrong();
            fiveWrong();
        } else if (Word.equals("工")) {
            setText("土","士",
                    "工","干","王");
            oneWrong();
            twoWrong();
            threeRight();
            fourWrong();
            fiveWrong();
        } else if (Word.equals("爸")) {
            setText("爹","色",
                    "芭","爸","把");
            oneWrong();
            twoWrong();
            threeWrong();
            fourRight();
            fiveWrong();
        } else if (Word.equals("妈")) {
            setText("妈","冯",
                    "鸦","娣","好");
            oneRight();
            twoWrong();
            threeWrong();
            fourWrong();
            fiveWrong();
        } else if (Word.equals("爷")) {
            setText("斧","爹",
                    "节","爷","各");
            oneWrong();
            twoWrong();
            threeWrong();
            fourRight();
            fiveWrong();
        } else if (Word.equals("奶")) {
            setText("扔","奶",
                    "姑","好","孕");
            oneWrong();
            twoRight();
            threeWrong();
            fourWrong();
            fiveWrong();
        } else if (Word.equals("男")) {
            setText("另","畏",
                    "侽","男","庸");
            oneWrong();
            twoWrong();
            threeWrong();
            fourRight();
            fiveWrong();
        } else if (Word.equals("打")) {
            setText("抗","扛",
                    "扑","找","打");
            oneWrong();
            twoWrong();
            threeWrong();
            fourWrong();
            fiveRight();
        } else if (Word.equals("坐")) {
            setText("座","坐",
                    "金","全","唑");
            oneWrong();
            twoRight();
            threeWrong();
            fourWrong();
            fiveWrong();
        } else if (Word.equals("几")) {
            setText("儿","兀",
                    "凡","乙","几");
            oneWrong();
            twoWrong();
            threeWrong();
            fourWrong();
            fiveRight();
        } else if (Word.equals("干")) {
            setText("土","干",
                    "壬","工","千");
            oneWrong();
            twoRight();
            threeWrong();
            fourWrong();
            fiveWrong();
        } else if (Word.equals("自")) {
            setText("自","目",
                    "白","百","回");
            oneRight();
            twoWrong();
            threeWrong();
            fourWrong();
            fiveWrong();
        } else if (Word.equals("己")) {
            setText("马","已",
                    "己","弓","记");
            oneWrong();
            twoWrong();
            threeRight();
            fourWrong();
            fiveWrong();
        } else if (Word.equals("力")) {
            setText("为","丸",
                    "刀","力","历");
            oneWrong();
            twoWrong();
            threeWrong();
            fourRight();
            fiveWrong();
        } else if (Word.equals("闪")) {
            setText("闲","闪",
                    "同","问","悯");
            oneWrong();
            twoRight();
            threeWrong();
            fourWrong();
            fiveWrong();
        } else if (Word.equals("的")) {
            setText("勺","钓",
                    "约","的","轩");
            oneWrong();
            twoWrong();
            threeWrong();
            fourRight();
            fiveWrong();
        } else if (Word.equals("花")) {
            setText("华","花",
                    "茬","讹","化");
            oneWrong();
            twoRight();
            threeWrong();
            fourWrong();
            fiveWrong();
        } else if (Word.equals("果")) {
            setText("果","呆",
                    "里","黑","申");
            oneRight();
            twoWrong();
            threeWrong();
            fourWrong();
            fiveWrong();
        } else if (Word.equals("休")) {
            setText("体","什",
                    "钵","休","任");
            oneWrong();
            twoWrong();
            threeWrong();
            fourRight();
            fiveWrong();
        } else if (Word.equals("比")) {
            setText("毕","比",
                    "匕","批","必");
            oneWrong();
            twoRight();
            threeWrong();
            fourWrong();
            fiveWrong();
        } else if (Word.equals("早")) {
            setText("旱","甲",
                    "早","里","旦");
            oneWrong();
            twoWrong();
            threeRight();
            fourWrong();
            fiveWrong();
        } else if (Word.equals("晚")) {
            setText("晚","娩",
                    "兔","映","免");
            oneRight();
            twoWrong();
            threeWrong();
            fourWrong();
            fiveWrong();
        } else if (Word.equals("午")) {
            setText("牛","干",
                    "午","杵","失");
            oneWrong();
            twoWrong();
            threeRight();
            fourWrong();
            fiveWrong();
        } else if (Word.equals("分")) {
            setText("全","金",
                    "公","会","分");
            oneWrong();
            twoWrong();
            threeWrong();
            fourWrong();
            fiveRight();
        } else if (Word.equals("包")) {
            setText("包","泡",
                    "句","可","苞");
            oneRight();
            twoWrong();
            threeWrong();
            fourWrong();
            fiveWrong();
        } else if (Word.equals("一")) {
            setText("二","三",
                    "一","四","五");
            oneWrong();
            twoWrong();
            threeRight();
            fourWrong();
            fiveWrong();
        } else if (Word.equals("二")) {
            setText("一","二",
                    "三","四","五");
            oneWrong();
            twoRight();
            threeWrong();
            fourWrong();
            fiveWrong();
        } else if (Word.equals("三")) {
            setText("一","二",
                    "川","丰","三");
            oneWrong();
            twoWrong();
            threeWrong();
            fourWrong();
            fiveRight();
        } else if (Word.equals("四")) {
            setText("西","酋",
                    "泗","四","囧");
            oneWrong();
            twoWrong();
            threeWrong();
            fourRight();
            fiveWrong();
        } else if (Word.equals("五")) {
            setText("五","丑",
                    "玉","伍","王");
            oneRight();
            twoWrong();
            threeWrong();
            fourWrong();
            fiveWrong();
        } else if (Word.equals("六")) {
            setText("木","丁",
                    "六","穴","兴");
            oneWrong();
            twoWrong();
            threeRight();
            fourWrong();
            fiveWrong();
        } else if (Word.equals("七")) {
            setText("七","匕",
                    "土","乇","毛");
            oneRight();
            twoWrong();
            threeWrong();
            fourWrong();
            fiveWrong();
        } else if (Word.equals("八")) {
            setText("人","八",
                    "入","个","叭");
            oneWrong();
            twoRight();
            threeWrong();
            fourWrong();
            fiveWrong();
        } else if (Word.equals("九")) {
            setText("万","五",
                    "仇","丸","九");
            oneWrong();
            twoWrong();
            threeWrong();
            fourWrong();
            fiveRight();
        } else if (Word.equals("十")) {
            setText("干","土",
                    "十","士","千");
            oneWrong();
            twoWrong();
            threeRight();
            fourWrong();
            fiveWrong();
        }

    }

    /**
     * Binds every view field to its layout id. The tiles get no listener here; only the back arrow
     * and the replay button are wired, both to this class's onClick.
     */
    private void initView() {
        mId1ball = (GifImageView) findViewById(R.id.id_1ball);
        mId1gif2 = (GifImageView) findViewById(R.id.id_1gif2);
        mId1word = (TextView) findViewById(R.id.id_1word);
        mIdOne = (RelativeLayout) findViewById(R.id.id_one);
        mId2ball = (GifImageView) findViewById(R.id.id_2ball);
        mId2gif2 = (GifImageView) findViewById(R.id.id_2gif2);
        mId2word = (TextView) findViewById(R.id.id_2word);
        mIdTwo = (RelativeLayout) findViewById(R.id.id_two);
        mId3ball = (GifImageView) findViewById(R.id.id_3ball);
        mId3gif2 = (GifImageView) findViewById(R.id.id_3gif2);
        mId3word = (TextView) findViewById(R.id.id_3word);
        mIdThree = (RelativeLayout) findViewById(R.id.id_three);
        mId4ball = (GifImageView) findViewById(R.id.id_4ball);
        mId4gif2 = (GifImageView) findViewById(R.id.id_4gif2);
        mId4word = (TextView) findViewById(R.id.id_4word);
        mIdFour = (RelativeLayout) findViewById(R.id.id_four);
        mId5ball = (GifImageView) findViewById(R.id.id_5ball);
        mId5gif2 = (GifImageView) findViewById(R.id.id_5gif2);
        mId5word = (TextView) findViewById(R.id.id_5word);
        mIdFive = (RelativeLayout) findViewById(R.id.id_five);
        mHorizon = (LinearLayout) findViewById(R.id.horizon);
        mIdBack = (ImageView) findViewById(R.id.id_back);
        mIdOnemoretime = (Button) findViewById(R.id.id_onemoretime);
        // Both buttons share this activity as their listener, and onClick tells them apart by view
        // id.
        mIdBack.setOnClickListener(this);
        mIdOnemoretime.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.id_back:
                // Leaves the quiz without an answer; the lifecycle then runs onPause, which pauses
                // the music and calls the helper stop methods.
                LianXiActivity.this.finish();
                break;
            case R.id.id_onemoretime:
                // Speaks the same prompt as onCreate with the current Word inserted; the tiles and
                // their listeners stay as they are.
                TTSUtil.startNormal(this,"。。。小朋友，请仔细观察，然后把正确的"+Word+"字找出来吧");
                break;



        }
    }
}
