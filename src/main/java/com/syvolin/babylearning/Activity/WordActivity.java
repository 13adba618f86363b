/*
 * Drives a word-learning screen of ten chapters, each with ten tappable slots that each show a
 * ball image and one Chinese character, while a container slides across the screen. The chapter
 * index num picks the characters in ttsTitle. Train schedules, after a delay, the chapter
 * announcement, the moving sound and an endless right-to-left slide of the moving container.
 * Tapping a slot plays a sound, swaps its ball for a second animation and then opens
 * WordModelActivity with that character, and hideAndShow restores every slot when the chapter
 * changes. Lifecycle methods stop pending speech, sounds and timers on pause and release the three
 * players on destroy.
 */
package com.syvolin.babylearning.Activity;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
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
 * 识字界面
 */
public class WordActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = "MainActivity";


    /**
     * Navigation views: back finishes the screen, mIdUp and mIdNext step num down or up, and
     * mIdPage shows num after each step.
     */
    ImageView mIdBack;
    ImageView mIdUp;
    TextView mIdPage;
    ImageView mIdNext;
    //标题
    TextView mIdTitle;
    //球

    RelativeLayout mIdOne;

    RelativeLayout mIdTwo;

    RelativeLayout mIdThree;

    RelativeLayout mIdFour;

    RelativeLayout mIdFive;

    RelativeLayout mIdSix;

    RelativeLayout mIdSeven;

    RelativeLayout mIdEight;

    RelativeLayout mIdNine;

    RelativeLayout mIdTen;
    /**
     * Container moved along X by Train; its measured width decides how far past the left edge the
     * slide ends.
     */
    RelativeLayout mIdMove;
    /**
     * Per-slot ball images; each is hidden when its slot is tapped and is made visible again only
     * by hideAndShow.
     */
    GifImageView mId1ball;
    GifImageView mId2ball;
    GifImageView mId3ball;
    GifImageView mId4ball;
    GifImageView mId5ball;
    GifImageView mId6ball;
    GifImageView mId7ball;
    GifImageView mId8ball;
    GifImageView mId9ball;
    GifImageView mId10ball;
    /**
     * Per-slot second animations, hidden by hideAndShow and shown during the wait in eventClick
     * after their slot is tapped.
     */
    GifImageView mId1gif2;
    GifImageView mId2gif2;
    GifImageView mId3gif2;
    GifImageView mId4gif2;
    GifImageView mId5gif2;
    GifImageView mId6gif2;
    GifImageView mId7gif2;
    GifImageView mId8gif2;
    GifImageView mId9gif2;
    GifImageView mId10gif2;
    //词
    TextView mId1word;

    TextView mId2word;

    TextView mId3word;

    TextView mId4word;

    TextView mId5word;

    TextView mId6word;

    TextView mId7word;

    TextView mId8word;

    TextView mId9word;

    TextView mId10word;


    /**
     * The music player loops in the background from onResume and is paused in onPause; book plays
     * on each chapter change and trainMoving when a run starts. All three are released in
     * onDestroy, so none may be used after that.
     */
    private MediaPlayer music;
    private MediaPlayer book;
    private MediaPlayer trainMoving;

    LinearLayout mHorizontalScrollViewItemContainer;
    HorizontalScrollView mHorizontalScrollView;

    /**
     * Current chapter, kept between 1 and 10 by the guards in onClick; ttsTitle changes nothing
     * for any other value.
     */
    private int num = 1;
    /**
     * Handler owning the pending train start; it is replaced on each Train call and cleared in
     * onPause, so a delayed start cannot fire after the screen is paused.
     */
    private Handler handlerNotice;
    /**
     * Last started slide animation, kept so Train and onDestroy can cancel it before a new one
     * starts or the screen goes away.
     */
    private ObjectAnimator trainAnimator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //全屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //加载界面
        setContentView(R.layout.activity_word);
        // Views must be bound before hideAndShow and the delayed callbacks below touch them.
        initView();
        //布局加载到状态栏
        setStatusBarTranslucent(this);

        //一步步设置隐藏
        Window _window = getWindow();
        // Immersive mode with the navigation bar hidden is set through the window attributes,
        // separately from the layout flag that setStatusBarTranslucent put on the decor view.
        WindowManager.LayoutParams params = _window.getAttributes();
        int flag = View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        params.systemUiVisibility = flag;
        _window.setAttributes(params);

        // Players are created here, before onResume, which starts music.
        music = MediaPlayer.create(WordActivity.this, R.raw.bg);
        book = MediaPlayer.create(WordActivity.this, R.raw.book);
        trainMoving = MediaPlayer.create(WordActivity.this, R.raw.dd);

        //隐藏和显示
        hideAndShow();
        // Startup sequence: after the first wait the train sound plays, after the second the
        // welcome is spoken, and Train then adds its own 2500 ms delay before the first chapter's
        // title and characters appear.
        HandlerUtil.start(2000, new HandlerUtil.OnTimeResult() {
            @Override
            public void result(boolean resultTime) {
                MediaUtils.startOne(WordActivity.this, R.raw.train);
                HandlerUtil.start(2000, new HandlerUtil.OnTimeResult() {
                    @Override
                    public void result(boolean resultTime) {
                        TTSUtil.startNormal(WordActivity.this, "欢迎进入宝宝识字");
                        Train();
                    }
                });
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Music restarts, looping at half volume, on every resume after onPause has paused it.
        music.setVolume(0.5f, 0.5f);
        music.start();
        music.setLooping(true);
    }


    /**
     * Schedules one run 2500 ms later. Any earlier pending run is dropped first, so several
     * chapter taps within the delay produce only the last run.
     */
    private void Train() {
        //启动播放
        if (handlerNotice != null) {
            handlerNotice.removeCallbacksAndMessages(null);
            handlerNotice = null;
        }
        handlerNotice = new Handler();
        Runnable runnable0 = new Runnable() {
            @Override
            public void run() {
                //背景音乐
                music.setVolume(0.5f, 0.5f);
                //列车音效
                trainMoving.start();
                // Title and characters are set here, so the labels change when the run starts
                // rather than when a chapter button is pressed.
                ttsTitle();
                TTSUtil.startNormal(WordActivity.this, "小朋友，列车已经出发，快点我去学习吧");
                //开始跑动画
                //开始移动
                WindowManager wm = WordActivity.this.getWindowManager();
                Display display = wm.getDefaultDisplay();
                Point point = new Point();
                display.getSize(point);
                int width = point.x;
                //算一下自身的宽
                int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                mIdMove.measure(widthSpec, heightSpec);
                int widthSelf = mIdMove.getMeasuredWidth();

                // Cancelling the previous animator leaves only one animation driving X.
                if (trainAnimator != null) {
                    trainAnimator.cancel();
                }
                // Example: a 1920 px wide screen and a 600 px wide container give a slide from
                // x=1920 to x=-600. That covers 2520 px in 40000 ms, about 63 px per second, and
                // restarts from the right edge without end.
                ObjectAnimator animator = ObjectAnimator.ofFloat(mIdMove, "X", width, -widthSelf);
                animator.setDuration(40000);
                animator.setRepeatCount(ObjectAnimator.INFINITE);
                animator.start();
                trainAnimator = animator;
            }
        };

        handlerNotice.postDelayed(runnable0, 2500);
    }

    @Override
    protected void onPause() {
        // Pausing stops speech, one-shot sounds, HandlerUtil timers and any pending run; the
        // running animator is only cancelled in onDestroy or by the next Train.
        super.onPause();
        TTSUtil.stop();
        MediaUtils.stop();
        HandlerUtil.stop();
        music.pause();
        if (handlerNotice != null) {
            handlerNotice.removeCallbacksAndMessages(null);
            handlerNotice = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Releasing the players ends their use; nothing in the activity may start them after this.
        super.onDestroy();
        if (trainAnimator != null) {
            trainAnimator.cancel();
        }
        music.release();
        book.release();
        trainMoving.release();
    }

    /**
     * Hands the label text to eventClick, then marks the tapped label red and enlarged to size 50
     * (sp) until hideAndShow resets it.
     */
    private void Click(TextView word, View view1, View view2) {
        eventClick(word.getText().toString(), view1, view2);
        word.setTextColor(Color.RED);
        word.setTextSize(50);
    }

    /**
     * Maps num to a chapter title, its spoken announcement and ten characters, the first of which
     * is the chapter number itself.
     */
    private void ttsTitle() {

        if (num == 1) {
            //音频
            mIdTitle.setText("第一章");
            TTSUtil.startNormal(WordActivity.this, "。第一章");
            //设置文字
            setWord("一", "天", "地", "人", "上", "中", "下", "你", "我", "他");
        } else if (num == 2) {
            mIdTitle.setText("第二章");
            TTSUtil.startNormal(WordActivity.this, "。第二章");
            setWord("二", "日", "月", "星", "风", "云", "雨", "山", "水", "田");
        } else if (num == 3) {
            mIdTitle.setText("第三章");
            TTSUtil.startNormal(WordActivity.this, "。第三章");
            setWord("三", "大", "小", "多", "少", "出", "入", "和", "了", "不");
        } else if (num == 4) {
            mIdTitle.setText("第四章");
            TTSUtil.startNormal(WordActivity.this, "。第四章");
            setWord("四", "口", "耳", "目", "手", "足", "金", "木", "火", "土");
        } else if (num == 5) {
            mIdTitle.setText("第五章");
            TTSUtil.startNormal(WordActivity.this, "。第五章");
            setWord("五", "飞", "鸟", "鸡", "鸭", "鹅", "子", "米", "车", "门");
        } else if (num == 6) {
            mIdTitle.setText("第六章");
            TTSUtil.startNormal(WordActivity.this, "。第六章");
            setWord("六", "只", "马", "牛", "羊", "有", "无", "在", "里", "外");
        } else if (num == 7) {
            mIdTitle.setText("第七章");
            TTSUtil.startNormal(WordActivity.this, "。第七章");
            setWord("七", "白", "王", "儿", "女", "伞", "鱼", "瓜", "刀", "玉");
        } else if (num == 8) {
            mIdTitle.setText("第八章");
            TTSUtil.startNormal(WordActivity.this, "。第八章");
            setWord("八", "回", "去", "问", "工", "爸", "妈", "爷", "奶", "男");
        } else if (num == 9) {
            mIdTitle.setText("第九章");
            TTSUtil.startNormal(WordActivity.this, "。第九章");
            setWord("九", "打", "坐", "几", "干", "自", "己", "力", "闪", "的");
        } else if (num == 10) {
            mIdTitle.setText("第十章");
            TTSUtil.startNormal(WordActivity.this, "。第十章");
            setWord("十", "花", "果", "休", "比", "早", "晚", "午", "分", "包");
        }
    }

    /**
     * Plays the tap sound and shows view2 in place of view1. After the HandlerUtil wait it hides
     * view2 and opens WordModelActivity with the character under the extra key "word". view1 stays
     * hidden, so a tapped ball stays gone until the chapter changes.
     */
    private void eventClick(final String word, View view1, final View view2) {
        //播放音效
        MediaUtils.startOne(WordActivity.this, R.raw.broke);

        view1.setVisibility(View.GONE);
        view2.setVisibility(View.VISIBLE);
        HandlerUtil.start(1000, new HandlerUtil.OnTimeResult() {
            @Override
            public void result(boolean resultTime) {
                view2.setVisibility(View.GONE);
                //跳转
                Intent intent = new Intent(WordActivity.this, WordModelActivity.class);
                intent.putExtra("word", word);
                startActivity(intent);
            }
        });
    }

    /**
     * Lets content draw under the status bar. API 21 and later get a fully transparent bar with
     * the layout-fullscreen flag, API 19 and 20 get the translucent-status flag, and older
     * versions are left unchanged.
     */
    public static void setStatusBarTranslucent(Activity activity) {
        if (Build.VERSION.SDK_INT >= 21) {
            View decorView = activity.getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= 19) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    //设置文字
    private void setWord(String s1, String s2,
                         String s3, String s4, String s5, String s6,
                         String s7, String s8, String s9, String s10) {
        // Slot order follows the layout ids: s1 goes to id_1word and so on through s10 to
        // id_10word.
        mId1word.setText(s1);
        mId2word.setText(s2);
        mId3word.setText(s3);
        mId4word.setText(s4);
        mId5word.setText(s5);
        mId6word.setText(s6);
        mId7word.setText(s7);
        mId8word.setText(s8);
        mId9word.setText(s9);
        mId10word.setText(s10);
    }

    //隐藏和显示
    private void hideAndShow() {
        // Resets every slot to its starting look: second animations gone, balls visible, labels
        // white at size 30. It runs at creation and on every chapter change, which also undoes
        // what Click and eventClick changed.
        mId1gif2.setVisibility(View.GONE);
        mId2gif2.setVisibility(View.GONE);
        mId3gif2.setVisibility(View.GONE);
        mId4gif2.setVisibility(View.GONE);
        mId5gif2.setVisibility(View.GONE);
        mId6gif2.setVisibility(View.GONE);
        mId7gif2.setVisibility(View.GONE);
        mId8gif2.setVisibility(View.GONE);
        mId9gif2.setVisibility(View.GONE);
        mId10gif2.setVisibility(View.GONE);

        mId1ball.setVisibility(View.VISIBLE);
        mId2ball.setVisibility(View.VISIBLE);
        mId3ball.setVisibility(View.VISIBLE);
        mId4ball.setVisibility(View.VISIBLE);
        mId5ball.setVisibility(View.VISIBLE);
        mId6ball.setVisibility(View.VISIBLE);
        mId7ball.setVisibility(View.VISIBLE);
        mId8ball.setVisibility(View.VISIBLE);
        mId9ball.setVisibility(View.VISIBLE);
        mId10ball.setVisibility(View.VISIBLE);

        mId1word.setTextColor(Color.WHITE);
        mId2word.setTextColor(Color.WHITE);
        mId3word.setTextColor(Color.WHITE);
        mId4word.setTextColor(Color.WHITE);
        mId5word.setTextColor(Color.WHITE);
        mId6word.setTextColor(Color.WHITE);
        mId7word.setTextColor(Color.WHITE);
        mId8word.setTextColor(Color.WHITE);
        mId9word.setTextColor(Color.WHITE);
        mId10word.setTextColor(Color.WHITE);

        mId1word.setTextSize(30);
        mId2word.setTextSize(30);
        mId3word.setTextSize(30);
        mId4word.setTextSize(30);
        mId5word.setTextSize(30);
        mId6word.setTextSize(30);
        mId7word.setTextSize(30);
        mId8word.setTextSize(30);
        mId9word.setTextSize(30);
        mId10word.setTextSize(30);
    }


    /**
     * Binds every view and registers this activity as click listener for the ten slots and three
     * navigation buttons; onClick then dispatches on the view id.
     */
    private void initView() {
        //标题
        mIdTitle = (TextView) findViewById(R.id.id_title);
        //球
        mId1ball = findViewById(R.id.id_1ball);
        mId1gif2 = findViewById(R.id.id_1gif2);
        //词
        mId1word = (TextView) findViewById(R.id.id_1word);
        //球的容器
        mIdOne = (RelativeLayout) findViewById(R.id.id_one);


        //球
        mId2ball = findViewById(R.id.id_2ball);
        mId2gif2 = findViewById(R.id.id_2gif2);
        //词
        mId2word = (TextView) findViewById(R.id.id_2word);
        //球的容器
        mIdTwo = (RelativeLayout) findViewById(R.id.id_two);


        //球
        mId3ball = findViewById(R.id.id_3ball);
        mId3gif2 = findViewById(R.id.id_3gif2);
        //词
        mId3word = (TextView) findViewById(R.id.id_3word);
        //球的容器
        mIdThree = (RelativeLayout) findViewById(R.id.id_three);


        //球
        mId4ball = findViewById(R.id.id_4ball);
        mId4gif2 = findViewById(R.id.id_4gif2);
        //词
        mId4word = (TextView) findViewById(R.id.id_4word);
        //球的容器
        mIdFour = (RelativeLayout) findViewById(R.id.id_four);


        //球
        mId5ball = findViewById(R.id.id_5ball);
        mId5gif2 = findViewById(R.id.id_5gif2);
        //词
        mId5word = (TextView) findViewById(R.id.id_5word);
        //球的容器
        mIdFive = (RelativeLayout) findViewById(R.id.id_five);


        //球
        mId6ball = findViewById(R.id.id_6ball);
        mId6gif2 = findViewById(R.id.id_6gif2);
        //词
        mId6word = (TextView) findViewById(R.id.id_6word);
        //球的容器
        mIdSix = (RelativeLayout) findViewById(R.id.id_six);


        //球
        mId7ball = findViewById(R.id.id_7ball);
        mId7gif2 = findViewById(R.id.id_7gif2);
        //词
        mId7word = (TextView) findViewById(R.id.id_7word);
        //球的容器
        mIdSeven = (RelativeLayout) findViewById(R.id.id_seven);

        //球
        mId8ball = findViewById(R.id.id_8ball);
        mId8gif2 = findViewById(R.id.id_8gif2);
        //词
        mId8word = (TextView) findViewById(R.id.id_8word);
        //球的容器
        mIdEight = (RelativeLayout) findViewById(R.id.id_eight);

        //球
        mId9ball = findViewById(R.id.id_9ball);
        mId9gif2 = findViewById(R.id.id_9gif2);
        //词
        mId9word = (TextView) findViewById(R.id.id_9word);
        //球的容器
        mIdNine = (RelativeLayout) findViewById(R.id.id_nine);

        //球
        mId10ball = findViewById(R.id.id_10ball);
        mId10gif2 = findViewById(R.id.id_10gif2);
        //词
        mId10word = (TextView) findViewById(R.id.id_10word);
        //球的容器
        mIdTen = (RelativeLayout) findViewById(R.id.id_ten);

        //移动
        mIdMove = (RelativeLayout) findViewById(R.id.id_move);
        //列表
        mHorizontalScrollViewItemContainer = (LinearLayout) findViewById(R.id.horizontalScrollViewItemContainer);

        mHorizontalScrollView = (HorizontalScrollView) findViewById(R.id.horizontalScrollView);
        mIdBack = (ImageView) findViewById(R.id.id_back);
        mIdUp = (ImageView) findViewById(R.id.id_up);
        mIdPage = (TextView) findViewById(R.id.id_page);
        mIdNext = (ImageView) findViewById(R.id.id_next);

        mIdOne.setOnClickListener(this);
        mIdTwo.setOnClickListener(this);
        mIdThree.setOnClickListener(this);
        mIdFour.setOnClickListener(this);
        mIdFive.setOnClickListener(this);
        mIdSix.setOnClickListener(this);
        mIdSeven.setOnClickListener(this);
        mIdEight.setOnClickListener(this);
        mIdNine.setOnClickListener(this);
        mIdTen.setOnClickListener(this);

        mIdBack.setOnClickListener(this);
        mIdUp.setOnClickListener(this);
        mIdNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each slot case passes its own label, ball and second animation, so adding a slot needs a
        // view id, a case and matching fields.
        switch (v.getId()) {
            //返回
            case R.id.id_back:
                //回退
                finish();
                break;
            //上一个
            case R.id.id_up:
                // This guard returns before book plays or num changes, keeping num at least 1.
                if (num == 1) {
                    TTSUtil.startNormal(this, "这已经是第一章咯");
                    return;
                }
                //切换
                book.start();
                // Example: from chapter 3, num becomes 2, the page shows 2, the slots are reset,
                // and 2500 ms later Train announces chapter two and sets its characters.
                num--;
                mIdPage.setText("" + num);
                hideAndShow();
                Train();
                break;
            //下一个
            case R.id.id_next:
                // The same guard at the upper end keeps num at most 10.
                if (num == 10) {
                    TTSUtil.startNormal(this, "这已经是最后一章咯");
                    return;
                }
                //切换
                book.start();
                num++;
                mIdPage.setText("" + num);
                //隐藏显示
                hideAndShow();
                //标题
                ttsTitle();
                //行程
                Train();
                break;
            //列表
            case R.id.id_one:
                Click(mId1word, mId1ball, mId1gif2);
                break;
            //列表
            case R.id.id_two:
                Click(mId2word, mId2ball, mId2gif2);
                break;
            //列表
            case R.id.id_three:
                Click(mId3word, mId3ball, mId3gif2);
                break;
            //列表
            case R.id.id_four:
                Click(mId4word, mId4ball, mId4gif2);
                break;
            //列表
            case R.id.id_five:
                Click(mId5word, mId5ball, mId5gif2);
                break;
            //列表
            case R.id.id_six:
                Click(mId6word, mId6ball, mId6gif2);
                break;
            //列表
            case R.id.id_seven:
                Click(mId7word, mId7ball, mId7gif2);
                break;
            //列表
            case R.id.id_eight:
                Click(mId8word, mId8ball, mId8gif2);
                break;
            //列表
            case R.id.id_nine:
                Click(mId9word, mId9ball, mId9gif2);
                break;
            //列表
            case R.id.id_ten:
                Click(mId10word, mId10ball, mId10gif2);
                break;
        }
    }
}
