/*
 * Runs a ten-page Chinese character lesson. Each page animates a picture across the screen while
 * five character tiles rise one by one with speech and a chime, then shows the characters, paging
 * controls and a page chooser. onResume rebuilds the current page and schedules that timeline on
 * the shared handler, using screen positions measured once in onCreate. onViewClicked changes
 * mPage and calls onResume again, or, for a tapped tile, shows that character's stroke GIF, speaks
 * an explanation and schedules a practice prompt on the same handler. onPause stops all sound and
 * clears the handler, so a hidden activity runs no pending steps.
 */
package com.syvolin.babylearning.Activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.syvolin.babylearning.R;
import com.syvolin.babylearning.BabyLearningUtils.MediaUtils;
import com.syvolin.babylearning.BabyLearningUtils.TTSUtil;

import pl.droidsonroids.gif.GifImageView;

public class WordMovieActivity extends AppCompatActivity {

    @Bind(R.id.id_back)
    RoundedImageView mIdBack;
    @Bind(R.id.id_menu)
    RelativeLayout mIdMenu;
    @Bind(R.id.id_img)
    GifImageView mIdImg;
    @Bind(R.id.id_bishun)
    GifImageView mIdBishun;
    @Bind(R.id.id_word_gif2)
    ImageView mIdWordGif2;
    @Bind(R.id.id_showbishun)
    RelativeLayout mIdShowbishun;
    @Bind(R.id.id_page)
    TextView mIdPage;
    @Bind(R.id.id_up)
    RoundedImageView mIdUp;
    @Bind(R.id.id_next)
    RoundedImageView mIdNext;
    @Bind(R.id.id_showbottom)
    RelativeLayout mIdShowbottom;
    @Bind(R.id.id_word1)
    TextView mIdWord1;
    @Bind(R.id.id_move1)
    RelativeLayout mIdMove1;
    @Bind(R.id.id_word2)
    TextView mIdWord2;
    @Bind(R.id.id_move2)
    RelativeLayout mIdMove2;
    @Bind(R.id.id_word3)
    TextView mIdWord3;
    @Bind(R.id.id_move3)
    RelativeLayout mIdMove3;
    @Bind(R.id.id_word4)
    TextView mIdWord4;
    @Bind(R.id.id_move4)
    RelativeLayout mIdMove4;
    @Bind(R.id.id_word5)
    TextView mIdWord5;
    @Bind(R.id.id_move5)
    RelativeLayout mIdMove5;
    @Bind(R.id.id_chosepage)
    ImageView mIdChosepage;
    @Bind(R.id.id_page1)
    RelativeLayout mIdPage1;
    @Bind(R.id.id_page2)
    RelativeLayout mIdPage2;
    @Bind(R.id.id_page3)
    RelativeLayout mIdPage3;
    @Bind(R.id.id_page4)
    RelativeLayout mIdPage4;
    @Bind(R.id.id_page5)
    RelativeLayout mIdPage5;
    @Bind(R.id.id_page6)
    RelativeLayout mIdPage6;
    @Bind(R.id.id_page7)
    RelativeLayout mIdPage7;
    @Bind(R.id.id_page8)
    RelativeLayout mIdPage8;
    @Bind(R.id.id_page9)
    RelativeLayout mIdPage9;
    @Bind(R.id.id_page10)
    RelativeLayout mIdPage10;
    @Bind(R.id.id_showchose)
    LinearLayout mIdShowchose;
    /**
     * Current page, from 1 to 10. The up and next cases refuse to step past 1 or 10, and the page
     * entries assign only values in that range. onResume and the tile cases pick their content
     * from it, and any other value would leave the page's old text in place.
     */
    private int mPage = 1;
    /**
     * Shared by the page timeline from onResume and the practice prompt from tile taps. onPause
     * removes its callbacks and sets it to null, and onResume creates a new one, so each tile case
     * removes the old callbacks before replacing it.
     */
    private Handler handler;
    /**
     * Screen X of the fifth tile's left edge, measured after the first layout. Minus imgX, it
     * gives how far the picture travels.
     */
    private int move5X;
    /**
     * Screen X of the picture's left edge, measured after the first layout; stays 0 until that
     * measurement runs.
     */
    private int imgX;
    private MediaPlayer pageSound;
    private MediaPlayer starSound;
    /**
     * Screen Y of the first tile. It is used as the rise distance for all five tiles, so the tiles
     * are treated as sharing one row.
     */
    private int move1Y;
    @Bind(R.id.id_finger)
    ImageView mIdFinger;
    private int mSpare;
    @Bind(R.id.id_bsword)
    TextView mIdBsword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, otherwise Android throws. That
        // is why the title and fullscreen flags are set first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_wordmovie);
        // Binding must follow setContentView, because every lookup in the binder is required and
        // would fail on an empty window.
        ButterKnife.bind(this);
        Window _window = this.getWindow();
        WindowManager.LayoutParams params = _window.getAttributes();
        // Hides the navigation bar in immersive mode by writing the flags into the window's layout
        // attributes rather than onto a view.
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
        _window.setAttributes(params);
        // Both players live for the whole activity and are released in onDestroy. pageSound plays
        // on page turns and starSound as each character rises.
        pageSound = MediaPlayer.create(this, R.raw.book);
        starSound = MediaPlayer.create(this, R.raw.star);

        // The welcome line starts before onResume runs. On page 1, onResume holds back its first
        // character step for 2000 ms.
        TTSUtil.startNormal(WordMovieActivity.this,"欢迎进入宝宝识字");

        //获取move5距离x轴的距离 等于它应该移动的距离
        mIdMove5.post(new Runnable() {
            @Override
            public void run() {
                int[] location = new int[2];
                mIdMove5.getLocationOnScreen(location);
                // Only the X coordinate is kept; the picture's travel uses this value and imgX.
                move5X = location[0];
            }
        });
        //获取img距离x轴的距离 等于它需要补充移动的距离
        mIdImg.post(new Runnable() {
            @Override
            public void run() {
                int[] location = new int[2];
                mIdImg.getLocationOnScreen(location);
                imgX = location[0];
            }
        });
        //获取move1距离y轴的距离 等于它应该移动的距离
        mIdMove1.post(new Runnable() {
            @Override
            public void run() {
                int[] location = new int[2];
                mIdMove1.getLocationOnScreen(location);
                // Only the Y coordinate is kept; every tile rises by this height less 10 pixels.
                move1Y = location[1];
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Once released, the players cannot be started again, and nothing in this class creates
        // new ones.
        pageSound.release();
        starSound.release();
    }

    /**
     * Stops background music, speech and the chime, then removes every pending step from handler.
     * A half-played page timeline or a practice prompt therefore does not fire while the activity
     * is hidden. On return, onResume restarts the page from its beginning. Explanations queued
     * through WaitToTTS use their own Handler and are not removed here.
     */
    @Override
    protected void onPause() {
        super.onPause();
        //停止背景音乐
        MediaUtils.pause();
        TTSUtil.stop();
        if (starSound.isPlaying()){
            starSound.pause();
        }
        if (handler != null){
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }
    @OnClick({R.id.id_back, R.id.id_menu, R.id.id_next, R.id.id_up, R.id.id_page10,
            R.id.id_page1,R.id.id_page2,R.id.id_page3,R.id.id_page4,R.id.id_page5,
            R.id.id_page6,R.id.id_page7,R.id.id_page8,R.id.id_page9,R.id.id_chosepage,
            R.id.id_showbishun,R.id.id_move1,R.id.id_move2,R.id.id_move3,R.id.id_move4,
            R.id.id_move5})
    public void onViewClicked(View view) {
        // Every tappable view from the binder arrives here, and the case is chosen only by view
        // id.
        switch (view.getId()) {
            case R.id.id_back:
                // The chime starts just before finish, so it plays while this screen closes.
                starSound.start();
                finish();
                break;
            case R.id.id_menu:
                // Opens WordActivity on top and leaves this activity on the back stack. Its
                // onPause then clears the timeline, and onResume replays the page on return.
                Intent intent = new Intent();
                intent.setClass(this, WordActivity.class);
                startActivity(intent);
                break;
            // Tile 1 tap. It speaks the character, clears pending steps and the chime, opens the
            // stroke panel and highlights this tile. Removing all callbacks also drops any
            // rising-tile or finish steps from onResume that have not run yet, so tapping
            // mid-sequence ends that page's timeline.
            case R.id.id_move1:
                TTSUtil.startNormal(WordMovieActivity.this,mIdWord1.getText().toString());
                if (handler != null){
                    handler.removeCallbacksAndMessages(null);
                    handler = null;
                }
                if (starSound.isPlaying()){
                    starSound.pause();
                }
                // Shows the stroke panel and hides the finger left over from an earlier practice
                // prompt.
                mIdShowbishun.setVisibility(View.VISIBLE);
                mIdFinger.setVisibility(View.GONE);
                // mIdBsword holds the selected character; the id_showbishun case later passes this
                // text to MoveTestActivity.
                mIdBsword.setText(mIdWord1.getText().toString());
                //替换图片并且 文字标红 其他文字标金色
                mIdWord1.setTextColor(Color.RED);
                mIdWord2.setTextColor(0xFFFEA200);
                mIdWord3.setTextColor(0xFFFEA200);
                mIdWord4.setTextColor(0xFFFEA200);
                mIdWord5.setTextColor(0xFFFEA200);

                // A fresh handler carries the practice prompt, which fires 16000 ms later unless
                // another tile tap, a page change or onPause clears it first.
                handler = new Handler();
                Runnable practiceRunnable = new Runnable() {
                    @Override
                    public void run() {
                        TTSUtil.startNormal(WordMovieActivity.this,"小朋友。"+mIdWord1.getText().toString() + "字你学会了吗。点我去练习一下吧");
                        mIdFinger.setVisibility(View.VISIBLE);
                        //获取手指的位移
                        final float mtY = mIdFinger.getTranslationY();
                        // The finger slides 200 pixels along X, starting from the value read from
                        // its translationY, at 1000 ms per pass, and restarts forever. The
                        // animator is not kept, so a later tile tap only hides the finger.
                        ObjectAnimator move = ObjectAnimator.ofFloat(mIdFinger, "translationX", mtY, mtY + 200);
                        move.setDuration(1000);
                        move.setRepeatCount(ValueAnimator.INFINITE);
                        move.start();
                    }
                };
                handler.postDelayed(practiceRunnable,16000);
                // mPage chooses both the stroke GIF and the spoken explanation for the first tile.
                // The explanation starts 1500 ms after the character itself was sent to speech.
                if (mPage == 1){
                    mIdBishun.setImageResource(R.drawable.gtian);
                    WaitToTTS(WordMovieActivity.this,"天空的天。例如。天空上飞过一只白天鹅。天还可以表示时间。例如。昨天。今天",1500);
                }else if(mPage == 2){
                    mIdBishun.setImageResource(R.drawable.gjin);
                    WaitToTTS(WordMovieActivity.this,"金表示一种金属元素。例如。黄金。它也可以表示钱财的意思。例如。现金",1500);
                }else if(mPage == 3){
                    mIdBishun.setImageResource(R.drawable.gone);
                    WaitToTTS(WordMovieActivity.this,"一是数量词。例如。一个。一只。也可以表示相同的意思。例如。我有一件和你一模一样的衣服",1500);
                }else if(mPage == 4){
                    mIdBishun.setImageResource(R.drawable.gthree);
                    WaitToTTS(WordMovieActivity.this,"三是数量词。例如。篮子了有三个苹果。",1500);
                }else if(mPage == 5){
                    mIdBishun.setImageResource(R.drawable.gfive);
                    WaitToTTS(WordMovieActivity.this,"五是数量词。例如。树上有五只小鸟",1500);
                }else if(mPage == 6){
                    mIdBishun.setImageResource(R.drawable.gseven);
                    WaitToTTS(WordMovieActivity.this,"七是数量词。例如。我最喜欢看白雪公主和七个小矮人的故事了",1500);
                }else if(mPage == 7){
                    mIdBishun.setImageResource(R.drawable.gjiu);
                    WaitToTTS(WordMovieActivity.this,"九是数量词。例如。浴缸里有九条小金鱼",1500);
                }else if(mPage == 8){
                    mIdBishun.setImageResource(R.drawable.gkou);
                    WaitToTTS(WordMovieActivity.this,"口就是嘴巴的意思。我们可以用口来说话。吃饭。另外。它还可以表示门口。出口哦",1500);
                }else if(mPage == 9){
                    mIdBishun.setImageResource(R.drawable.gfei);
                    WaitToTTS(WordMovieActivity.this,"飞一般是指有翅膀的鸟类或者昆虫。在空中飞来飞去的情景。除此以外。飞机也是有翅膀的哦",1500);
                }else if(mPage == 10){
                    mIdBishun.setImageResource(R.drawable.gchu);
                    WaitToTTS(WordMovieActivity.this,"出表示从里面到外面。例如。我从房间里面走了出来。[p1000]出还可以表示离开的意思。例如。出发",1500);
                }
                break;
            // Tile 2 tap: the same steps as tile 1, using mIdWord2 and the second character's GIF
            // and explanation for the current page.
            case R.id.id_move2:
                TTSUtil.startNormal(WordMovieActivity.this,mIdWord2.getText().toString());
                if (handler != null){
                    handler.removeCallbacksAndMessages(null);
                    handler = null;
                }
                if (starSound.isPlaying()){
                    starSound.pause();
                }
                mIdShowbishun.setVisibility(View.VISIBLE);
                mIdFinger.setVisibility(View.GONE);
                mIdBsword.setText(mIdWord2.getText().toString());
                //替换图片并且 文字标红 其他文字标金色
                mIdWord2.setTextColor(Color.RED);
                mIdWord1.setTextColor(0xFFFEA200);
                mIdWord3.setTextColor(0xFFFEA200);
                mIdWord4.setTextColor(0xFFFEA200);
                mIdWord5.setTextColor(0xFFFEA200);

                handler = new Handler();
                Runnable practiceRunnable2 = new Runnable() {
                    @Override
                    public void run() {
                        TTSUtil.startNormal(WordMovieActivity.this,"小朋友。"+mIdWord2.getText().toString() + "字你学会了吗。点我去练习一下吧");
                        mIdFinger.setVisibility(View.VISIBLE);
                        //获取手指的位移
                        final float mtY = mIdFinger.getTranslationY();
                        ObjectAnimator move = ObjectAnimator.ofFloat(mIdFinger, "translationX", mtY, mtY + 200);
                        move.setDuration(1000);
                        move.setRepeatCount(ValueAnimator.INFINITE);
                        move.start();
                    }
                };
                // Same 16000 ms practice prompt as tile 1, now naming the second character.
                handler.postDelayed(practiceRunnable2,16000);
                if (mPage == 1){
                    mIdBishun.setImageResource(R.drawable.gdi);
                    WaitToTTS(WordMovieActivity.this,"地就是地面。地板的意思。它是地球表面的土壤。例如。我们可以在田地里种菜",1500);
                }else if(mPage == 2){
                    mIdBishun.setImageResource(R.drawable.gmu);
                    WaitToTTS(WordMovieActivity.this,"树木的木。它是对木本植物的统称。例如。芒果树是树木。松树也是树木",1500);
                }else if(mPage == 3){
                    mIdBishun.setImageResource(R.drawable.gtwo);
                    WaitToTTS(WordMovieActivity.this,"二虽然也是数量词。但我们一般用它来修饰排序。例如。这次比赛我得了第二名",1500);
                }else if(mPage == 4){
                    mIdBishun.setImageResource(R.drawable.gfour);
                    WaitToTTS(WordMovieActivity.this,"四表示数量词。例如。桌面上有四根香蕉",1500);
                }else if(mPage == 5){
                    mIdBishun.setImageResource(R.drawable.gsix);
                    WaitToTTS(WordMovieActivity.this,"六是数量词。小朋友。你知道六月一日是什么节日吗？",1500);
                }else if(mPage == 6){
                    mIdBishun.setImageResource(R.drawable.geight);
                    WaitToTTS(WordMovieActivity.this,"八是数量词。小朋友。你知道吗。一只蜘蛛有八条腿哦。",1500);
                }else if(mPage == 7){
                    mIdBishun.setImageResource(R.drawable.gten);
                    WaitToTTS(WordMovieActivity.this,"十是数量词。例如。时十个。十只",1500);
                }else if(mPage == 8){
                    mIdBishun.setImageResource(R.drawable.ger);
                    WaitToTTS(WordMovieActivity.this,"耳朵的耳。我们可以用耳朵来听各种声音。",1500);
                }else if(mPage == 9){
                    mIdBishun.setImageResource(R.drawable.gniao);
                    WaitToTTS(WordMovieActivity.this,"鸟是一种全身有羽毛。有翅膀。可以在天空中飞来飞去的动物",1500);
                }else if(mPage == 10){
                    mIdBishun.setImageResource(R.drawable.gru);
                    WaitToTTS(WordMovieActivity.this,"进入的入。表示从外面进到里面。例如。下雨了。我们赶紧进入房子里面躲雨吧",1500);
                }
                break;
            // Tiles 3 to 5 do the same steps in a different order: chime, panel and colours first,
            // then speech, then replacing the handler. They end in the same state as tiles 1 and
            // 2.
            case R.id.id_move3:
                if (starSound.isPlaying()){
                    starSound.pause();
                }
                mIdShowbishun.setVisibility(View.VISIBLE);
                mIdFinger.setVisibility(View.GONE);
                mIdBsword.setText(mIdWord3.getText().toString());
                //替换图片并且 文字标红 其他文字标金色
                mIdWord3.setTextColor(Color.RED);
                mIdWord2.setTextColor(0xFFFEA200);
                mIdWord1.setTextColor(0xFFFEA200);
                mIdWord4.setTextColor(0xFFFEA200);
                mIdWord5.setTextColor(0xFFFEA200);
                TTSUtil.startNormal(WordMovieActivity.this,mIdWord3.getText().toString());
                if (handler != null){
                    handler.removeCallbacksAndMessages(null);
                    handler = null;
                }
                handler = new Handler();
                Runnable practiceRunnable3 = new Runnable() {
                    @Override
                    public void run() {
                        TTSUtil.startNormal(WordMovieActivity.this,"小朋友。"+mIdWord3.getText().toString() + "字你学会了吗。点我去练习一下吧");
                        mIdFinger.setVisibility(View.VISIBLE);
                        //获取手指的位移
                        final float mtY = mIdFinger.getTranslationY();
                        ObjectAnimator move = ObjectAnimator.ofFloat(mIdFinger, "translationX", mtY, mtY + 200);
                        move.setDuration(1000);
                        move.setRepeatCount(ValueAnimator.INFINITE);
                        move.start();
                    }
                };
                // Practice prompt for the third character, also after 16000 ms on the new handler.
                handler.postDelayed(practiceRunnable3,16000);
                if (mPage == 1){
                    mIdBishun.setImageResource(R.drawable.gren);
                    WaitToTTS(WordMovieActivity.this,"人类的人。例如。大人。老人",1500);
                }else if(mPage == 2){
                    mIdBishun.setImageResource(R.drawable.gshui);
                    WaitToTTS(WordMovieActivity.this,"水是我们的生命之源。没有水的话。我们就生存不了咯。所以。我们要节约用水。",1500);
                }else if(mPage == 3){
                    mIdBishun.setImageResource(R.drawable.gshang);
                    WaitToTTS(WordMovieActivity.this,"上是一方位词。表示上面。例如。楼上",1500);
                }else if(mPage == 4){
                    mIdBishun.setImageResource(R.drawable.gri);
                    WaitToTTS(WordMovieActivity.this,"日一般表示太阳的意思。也可以用来表示时间。一天就是一日",1500);
                }else if(mPage == 5){
                    mIdBishun.setImageResource(R.drawable.gni);
                    WaitToTTS(WordMovieActivity.this,"你表示第二人称代词。例如。你好",1500);
                }else if(mPage == 6){
                    mIdBishun.setImageResource(R.drawable.gwu);
                    WaitToTTS(WordMovieActivity.this,"无关的无。表示没有的意思。例如。水是一种无色无味的液体",1500);
                }else if(mPage == 7){
                    mIdBishun.setImageResource(R.drawable.gliao);
                    WaitToTTS(WordMovieActivity.this,"了一般用在句子的后面。例如。知道了。放学了。",1500);
                }else if(mPage == 8){
                    mIdBishun.setImageResource(R.drawable.gmu1);
                    WaitToTTS(WordMovieActivity.this,"目就是眼睛的意思。例如我们要形容一个人很专心的时候。就会用目不转睛",1500);
                }else if(mPage == 9){
                    mIdBishun.setImageResource(R.drawable.gji);
                    WaitToTTS(WordMovieActivity.this,"鸡是一种家禽。例如。我今天吃了一个鸡蛋。",1500);
                }else if(mPage == 10){
                    mIdBishun.setImageResource(R.drawable.ghe);
                    WaitToTTS(WordMovieActivity.this,"和可以表示并列关系。例如。我和妈妈一起搞卫生。",1500);
                }
                break;
            // Tile 4 tap: the same steps as tile 3, using mIdWord4 and the fourth character's GIF
            // and explanation.
            case R.id.id_move4:
                if (starSound.isPlaying()){
                    starSound.pause();
                }
                mIdShowbishun.setVisibility(View.VISIBLE);
                mIdFinger.setVisibility(View.GONE);
                mIdBsword.setText(mIdWord4.getText().toString());
                //替换图片并且 文字标红 其他文字标金色
                mIdWord4.setTextColor(Color.RED);
                mIdWord2.setTextColor(0xFFFEA200);
                mIdWord1.setTextColor(0xFFFEA200);
                mIdWord3.setTextColor(0xFFFEA200);
                mIdWord5.setTextColor(0xFFFEA200);
                TTSUtil.startNormal(WordMovieActivity.this,mIdWord4.getText().toString());
                if (handler != null){
                    handler.removeCallbacksAndMessages(null);
                    handler = null;
                }
                handler = new Handler();
                Runnable practiceRunnable4 = new Runnable() {
                    @Override
                    public void run() {
                        TTSUtil.startNormal(WordMovieActivity.this,"小朋友。"+mIdWord4.getText().toString() + "字你学会了吗。点我去练习一下吧");
                        mIdFinger.setVisibility(View.VISIBLE);
                        //获取手指的位移
                        final float mtY = mIdFinger.getTranslationY();
                        ObjectAnimator move = ObjectAnimator.ofFloat(mIdFinger, "translationX", mtY, mtY + 200);
                        move.setDuration(1000);
                        move.setRepeatCount(ValueAnimator.INFINITE);
                        move.start();
                    }
                };
                handler.postDelayed(practiceRunnable4,16000);
                if (mPage == 1){
                    mIdBishun.setImageResource(R.drawable.gda);
                    WaitToTTS(WordMovieActivity.this,"大小的大。例如。我有一只大苹果。",1500);
                }else if(mPage == 2){
                    mIdBishun.setImageResource(R.drawable.ghuo);
                    WaitToTTS(WordMovieActivity.this,"火柴的火。小朋友不可以玩火哦。那是一件很危险的事情",1500);
                }else if(mPage == 3){
                    mIdBishun.setImageResource(R.drawable.gzhong);
                    WaitToTTS(WordMovieActivity.this,"中间的中。例如。两只苹果中间还有一个橙子",1500);
                }else if(mPage == 4){
                    mIdBishun.setImageResource(R.drawable.gyue);
                    WaitToTTS(WordMovieActivity.this,"月亮的月。也可以表示时间。例如。六月一日是儿童节",1500);
                }else if(mPage == 5){
                    mIdBishun.setImageResource(R.drawable.gwo);
                    WaitToTTS(WordMovieActivity.this,"我表示第一人称代词。就是自己的意思",1500);
                }else if(mPage == 6){
                    mIdBishun.setImageResource(R.drawable.gyun);
                    WaitToTTS(WordMovieActivity.this,"云朵的云。天空中飘着一朵白云",1500);
                }else if(mPage == 7){
                    mIdBishun.setImageResource(R.drawable.gbu);
                    WaitToTTS(WordMovieActivity.this,"不表示否定的意思。例如。这支铅笔不是我的。",1500);
                }else if(mPage == 8){
                    mIdBishun.setImageResource(R.drawable.gshou);
                    WaitToTTS(WordMovieActivity.this,"手掌的手。例如。我们手拉手出去玩吧",1500);
                }else if(mPage == 9){
                    mIdBishun.setImageResource(R.drawable.gya);
                    WaitToTTS(WordMovieActivity.this,"鸭子的鸭。例如。我最喜欢听妈妈讲丑小鸭变白天鹅的故事了",1500);
                }else if(mPage == 10){
                    mIdBishun.setImageResource(R.drawable.gtian1);
                    WaitToTTS(WordMovieActivity.this,"田地的田。例如。农民伯伯每天都在田地里辛劳工作",1500);
                }

                break;
            // Tile 5 tap: the same steps as tile 3, using mIdWord5 and the fifth character's GIF
            // and explanation.
            case R.id.id_move5:
                if (starSound.isPlaying()){
                    starSound.pause();
                }
                mIdShowbishun.setVisibility(View.VISIBLE);
                mIdFinger.setVisibility(View.GONE);
                mIdBsword.setText(mIdWord5.getText().toString());
                //替换图片并且 文字标红 其他文字标金色
                mIdWord5.setTextColor(Color.RED);
                mIdWord1.setTextColor(0xFFFEA200);
                mIdWord2.setTextColor(0xFFFEA200);
                mIdWord3.setTextColor(0xFFFEA200);
                mIdWord4.setTextColor(0xFFFEA200);
                TTSUtil.startNormal(WordMovieActivity.this,mIdWord5.getText().toString());
                if (handler != null){
                    handler.removeCallbacksAndMessages(null);
                    handler = null;
                }
                handler = new Handler();
                Runnable practiceRunnable5 = new Runnable() {
                    @Override
                    public void run() {
                        TTSUtil.startNormal(WordMovieActivity.this,"小朋友。"+mIdWord5.getText().toString() + "字你学会了吗。点我去练习一下吧");
                        mIdFinger.setVisibility(View.VISIBLE);
                        //获取手指的位移
                        final float mtY = mIdFinger.getTranslationY();
                        ObjectAnimator move = ObjectAnimator.ofFloat(mIdFinger, "translationX", mtY, mtY + 200);
                        move.setDuration(1000);
                        move.setRepeatCount(ValueAnimator.INFINITE);
                        move.start();
                    }
                };
                handler.postDelayed(practiceRunnable5,16000);
                if (mPage == 1){
                    mIdBishun.setImageResource(R.drawable.gxiao);
                    WaitToTTS(WordMovieActivity.this,"大小的小。跟大相对。例如。我最喜欢看小蝌蚪找妈妈这个故事了",1500);
                }else if(mPage == 2){
                    mIdBishun.setImageResource(R.drawable.gtu);
                    WaitToTTS(WordMovieActivity.this,"泥土的土。例如。我在花盆的泥土里种了一朵花",1500);
                }else if(mPage == 3){
                    mIdBishun.setImageResource(R.drawable.gxia);
                    WaitToTTS(WordMovieActivity.this,"下面的下。例如。我从楼上走了下来",1500);
                }else if(mPage == 4){
                    mIdBishun.setImageResource(R.drawable.gxing);
                    WaitToTTS(WordMovieActivity.this,"星星的星。例如。晚上的时候。天空上挂满了闪闪发光的星星",1500);
                }else if(mPage == 5){
                    mIdBishun.setImageResource(R.drawable.gta);
                    WaitToTTS(WordMovieActivity.this,"他表示第三人称代词。例如。他们在草坪上玩耍",1500);
                }else if(mPage == 6){
                    mIdBishun.setImageResource(R.drawable.gyu);
                    WaitToTTS(WordMovieActivity.this,"下雨的雨。下雨了。我们赶紧到屋子里面去吧",1500);
                }else if(mPage == 7){
                    mIdBishun.setImageResource(R.drawable.gzi);
                    WaitToTTS(WordMovieActivity.this,"种子的子。表示植物的果实。种子",1500);
                }else if(mPage == 8){
                    mIdBishun.setImageResource(R.drawable.gzu);
                    WaitToTTS(WordMovieActivity.this,"足就是脚的意思。例如。小朋友们在踢足球",1500);
                }else if(mPage == 9){
                    mIdBishun.setImageResource(R.drawable.ge);
                    WaitToTTS(WordMovieActivity.this,"天鹅的鹅。我最喜欢听妈妈讲丑小鸭变白天鹅的故事了",1500);
                }else if(mPage == 10){
                    mIdBishun.setImageResource(R.drawable.gmi);
                    WaitToTTS(WordMovieActivity.this,"米饭的米。米是农民伯伯很辛苦种出来的。我们不可以浪费粮食哦",1500);
                }

                break;
            case R.id.id_showbishun:
                // Opens the practice screen with the extra "word" set to whatever character the
                // latest tile tap wrote into mIdBsword.
                Intent intent2 = new Intent(WordMovieActivity.this,MoveTestActivity.class);
                intent2.putExtra("word",mIdBsword.getText().toString());
                startActivity(intent2);
                break;
            case R.id.id_up:
                // On page 1 this only speaks a notice and changes nothing. Otherwise the page
                // drops by one and the picture is shown again, because the finish step had hidden
                // it.
                if (mPage == 1){
                    TTSUtil.startNormal(WordMovieActivity.this,"这已经是第一页，不可以再翻咯");
                }else {
                    mPage--;
                    pageSound.start();
                    mIdImg.setVisibility(View.VISIBLE);
                    //重置文字颜色为金色
                    mIdWord4.setTextColor(0xFFFEA200);
                    mIdWord2.setTextColor(0xFFFEA200);
                    mIdWord1.setTextColor(0xFFFEA200);
                    mIdWord3.setTextColor(0xFFFEA200);
                    mIdWord5.setTextColor(0xFFFEA200);
                    // onResume is called directly to rebuild the page. For example, going from
                    // page 3 to 2, it sets the page-2 characters and schedules steps at 0, 2000,
                    // 4000, 6000 and 8000 ms, with the finish step at 10000 ms. It also restarts
                    // the background music through MediaUtils.start.
                    onResume();
                }
                break;
            case R.id.id_next:
                // On page 10 this only speaks a notice. Otherwise it mirrors the up case with
                // mPage increased by one.
                if (mPage == 10){
                    TTSUtil.startNormal(WordMovieActivity.this,"这已经是最后一页咯");
                }else {
                    mPage++;
                    pageSound.start();
                    mIdImg.setVisibility(View.VISIBLE);
                    //重置文字颜色为金色
                    mIdWord4.setTextColor(0xFFFEA200);
                    mIdWord2.setTextColor(0xFFFEA200);
                    mIdWord1.setTextColor(0xFFFEA200);
                    mIdWord3.setTextColor(0xFFFEA200);
                    mIdWord5.setTextColor(0xFFFEA200);
                    onResume();
                }
                break;
            case R.id.id_chosepage:
                    // Only reveals the chooser list; onResume hides it again on the next rebuild.
                    mIdShowchose.setVisibility(View.VISIBLE);
                break;
            // Each page entry hides the chooser, sets mPage directly, shows the picture, resets
            // the colours and rebuilds through onResume, just like up and next but without the
            // page-turn sound.
            case R.id.id_page1:
                mIdShowchose.setVisibility(View.GONE);
                mPage = 1;
                mIdImg.setVisibility(View.VISIBLE);
                //重置文字颜色为金色
                mIdWord4.setTextColor(0xFFFEA200);
                mIdWord2.setTextColor(0xFFFEA200);
                mIdWord1.setTextColor(0xFFFEA200);
                mIdWord3.setTextColor(0xFFFEA200);
                mIdWord5.setTextColor(0xFFFEA200);
                onResume();
                Handler handler = new Handler();
                Runnable page1Runnable = new Runnable() {
                    @Override
                    public void run() {

                    }
                };
                handler.postDelayed(page1Runnable,2000);

                break;
            case R.id.id_page2:
                mIdShowchose.setVisibility(View.GONE);
                mPage = 2;
                mIdImg.setVisibility(View.VISIBLE);
                //重置文字颜色为金色
                mIdWord4.setTextColor(0xFFFEA200);
                mIdWord2.setTextColor(0xFFFEA200);
                mIdWord1.setTextColor(0xFFFEA200);
                mIdWord3.setTextColor(0xFFFEA200);
                mIdWord5.setTextColor(0xFFFEA200);
                onResume();
                break;
            case R.id.id_page3:
                mIdShowchose.setVisibility(View.GONE);
                mPage = 3;
                mIdImg.setVisibility(View.VISIBLE);
                //重置文字颜色为金色
                mIdWord4.setTextColor(0xFFFEA200);
                mIdWord2.setTextColor(0xFFFEA200);
                mIdWord1.setTextColor(0xFFFEA200);
                mIdWord3.setTextColor(0xFFFEA200);
                mIdWord5.setTextColor(0xFFFEA200);
                onResume();
                break;
            case R.id.id_page4:
                mIdShowchose.setVisibility(View.GONE);
                mPage = 4;
                mIdImg.setVisibility(View.VISIBLE);
                //重置文字颜色为金色
                mIdWord4.setTextColor(0xFFFEA200);
                mIdWord2.setTextColor(0xFFFEA200);
                mIdWord1.setTextColor(0xFFFEA200);
                mIdWord3.setTextColor(0xFFFEA200);
                mIdWord5.setTextColor(0xFFFEA200);
                onResume();
                break;
            case R.id.id_page5:
                mIdShowchose.setVisibility(View.GONE);
                mPage = 5;
                mIdImg.setVisibility(View.VISIBLE);
                //重置文字颜色为金色
                mIdWord4.setTextColor(0xFFFEA200);
                mIdWord2.setTextColor(0xFFFEA200);
                mIdWord1.setTextColor(0xFFFEA200);
                mIdWord3.setTextColor(0xFFFEA200);
                mIdWord5.setTextColor(0xFFFEA200);
                onResume();
                break;
            case R.id.id_page6:
                mIdShowchose.setVisibility(View.GONE);
                mPage = 6;
                mIdImg.setVisibility(View.VISIBLE);
                //重置文字颜色为金色
                mIdWord4.setTextColor(0xFFFEA200);
                mIdWord2.setTextColor(0xFFFEA200);
                mIdWord1.setTextColor(0xFFFEA200);
                mIdWord3.setTextColor(0xFFFEA200);
                mIdWord5.setTextColor(0xFFFEA200);
                onResume();
                break;
            case R.id.id_page7:
                mIdShowchose.setVisibility(View.GONE);
                mPage = 7;
                mIdImg.setVisibility(View.VISIBLE);
                //重置文字颜色为金色
                mIdWord4.setTextColor(0xFFFEA200);
                mIdWord2.setTextColor(0xFFFEA200);
                mIdWord1.setTextColor(0xFFFEA200);
                mIdWord3.setTextColor(0xFFFEA200);
                mIdWord5.setTextColor(0xFFFEA200);
                onResume();
                break;
            case R.id.id_page8:
                mIdShowchose.setVisibility(View.GONE);
                mPage = 8;
                mIdImg.setVisibility(View.VISIBLE);
                //重置文字颜色为金色
                mIdWord4.setTextColor(0xFFFEA200);
                mIdWord2.setTextColor(0xFFFEA200);
                mIdWord1.setTextColor(0xFFFEA200);
                mIdWord3.setTextColor(0xFFFEA200);
                mIdWord5.setTextColor(0xFFFEA200);
                onResume();
                break;
            case R.id.id_page9:
                mIdShowchose.setVisibility(View.GONE);
                mPage = 9;
                mIdImg.setVisibility(View.VISIBLE);
                //重置文字颜色为金色
                mIdWord4.setTextColor(0xFFFEA200);
                mIdWord2.setTextColor(0xFFFEA200);
                mIdWord1.setTextColor(0xFFFEA200);
                mIdWord3.setTextColor(0xFFFEA200);
                mIdWord5.setTextColor(0xFFFEA200);
                onResume();
                break;
            case R.id.id_page10:
                mIdShowchose.setVisibility(View.GONE);
                mPage = 10;
                mIdImg.setVisibility(View.VISIBLE);
                //重置文字颜色为金色
                mIdWord4.setTextColor(0xFFFEA200);
                mIdWord2.setTextColor(0xFFFEA200);
                mIdWord1.setTextColor(0xFFFEA200);
                mIdWord3.setTextColor(0xFFFEA200);
                mIdWord5.setTextColor(0xFFFEA200);
                onResume();
                break;
        }
    }

    @Override
    public void onResume() {
        // Runs both from the lifecycle and from every page change. It removes the old handler's
        // callbacks before replacing it, so two timelines never overlap when the page changes
        // mid-sequence.
        super.onResume();
        if (handler != null){
            handler.removeCallbacksAndMessages(null);
        }
        handler = new Handler();
        //播放背景音乐
        MediaUtils.start(WordMovieActivity.this,R.raw.bg);
        //隐藏文字与按钮
        mIdShowbottom.setVisibility(View.GONE);
        mIdShowbishun.setVisibility(View.GONE);
        mIdShowchose.setVisibility(View.GONE);
        mIdChosepage.setVisibility(View.GONE);
        mIdFinger.setVisibility(View.GONE);
        //重置文字颜色为金色
        mIdWord4.setTextColor(0xFFFEA200);
        mIdWord2.setTextColor(0xFFFEA200);
        mIdWord1.setTextColor(0xFFFEA200);
        mIdWord3.setTextColor(0xFFFEA200);
        mIdWord5.setTextColor(0xFFFEA200);
        //初始化文字 页码
        if (mPage == 1){
            mIdWord1.setText("天");
            mIdWord2.setText("地");
            mIdWord3.setText("人");
            mIdWord4.setText("大");
            mIdWord5.setText("小");
            mIdPage.setText("1");
        }else if (mPage == 2){
            mIdWord1.setText("金");
            mIdWord2.setText("木");
            mIdWord3.setText("水");
            mIdWord4.setText("火");
            mIdWord5.setText("土");
            mIdPage.setText("2");
        }else if (mPage == 3){
            mIdWord1.setText("一");
            mIdWord2.setText("二");
            mIdWord3.setText("上");
            mIdWord4.setText("中");
            mIdWord5.setText("下");
            mIdPage.setText("3");
        }else if (mPage == 4){
            mIdWord1.setText("三");
            mIdWord2.setText("四");
            mIdWord3.setText("日");
            mIdWord4.setText("月");
            mIdWord5.setText("星");
            mIdPage.setText("4");
        }else if (mPage == 5){
            mIdWord1.setText("五");
            mIdWord2.setText("六");
            mIdWord3.setText("你");
            mIdWord4.setText("我");
            mIdWord5.setText("他");
            mIdPage.setText("5");
        }else if (mPage == 6){
            mIdWord1.setText("七");
            mIdWord2.setText("八");
            mIdWord3.setText("无");
            mIdWord4.setText("云");
            mIdWord5.setText("雨");
            mIdPage.setText("6");
        }else if (mPage == 7){
            mIdWord1.setText("九");
            mIdWord2.setText("十");
            mIdWord3.setText("了");
            mIdWord4.setText("不");
            mIdWord5.setText("子");
            mIdPage.setText("7");
        }else if (mPage == 8){
            mIdWord1.setText("口");
            mIdWord2.setText("耳");
            mIdWord3.setText("目");
            mIdWord4.setText("手");
            mIdWord5.setText("足");
            mIdPage.setText("8");
        }else if (mPage == 9){
            mIdWord1.setText("飞");
            mIdWord2.setText("鸟");
            mIdWord3.setText("鸡");
            mIdWord4.setText("鸭");
            mIdWord5.setText("鹅");
            mIdPage.setText("9");
        }else if (mPage == 10){
            mIdWord1.setText("出");
            mIdWord2.setText("入");
            mIdWord3.setText("和");
            mIdWord4.setText("田");
            mIdWord5.setText("米");
            mIdPage.setText("10");
        }
        //延时开始每一页的gif动画与文字的播放
        int i;
        // i is the start offset for the whole timeline. On page 1 the steps run at 2000, 4000,
        // 6000, 8000 and 10000 ms and the finish step at 12000 ms. On other pages they run at 0 to
        // 8000 ms and finish at 10000 ms.
        if(mPage == 1){
            //如果是第一页就单独延时两秒
            i = 2000;
        }else {
            i = 0;
        }
        Runnable move1Runnable = new Runnable() {
            @Override
            public void run() {
                // mtX is read from the picture's translationY and is used as the start value for
                // both the picture and the tile animations.
                float mtX = mIdImg.getTranslationY();
                //持续十秒 横向移动
                ObjectAnimator moveIn = ObjectAnimator.ofFloat(mIdImg, "translationX", mtX, mtX + move5X - imgX);
                moveIn.setDuration(10000);
                moveIn.start();

                //播放时间为第一秒 向上移动
                ObjectAnimator move = ObjectAnimator.ofFloat(mIdMove1, "translationY", mtX, mtX - move1Y + 10);
                move.setDuration(2000);
                move.start();
                //字一 星星
                TTSUtil.startNormal(WordMovieActivity.this,"[p500]"+mIdWord1.getText().toString());
                // Each tile's rise starts the chime; onPause and tile taps pause it if it is still
                // playing.
                starSound.start();
            }
        };
        // 延时播放
        handler.postDelayed(move1Runnable,i);

        Runnable move2Runnable = new Runnable() {
            @Override
            public void run() {
                float mtX = mIdImg.getTranslationY();
                //播放时间为第二秒 向上移动
                ObjectAnimator move = ObjectAnimator.ofFloat(mIdMove2, "translationY", mtX, mtX - move1Y + 10);
                move.setDuration(2000);
                move.start();
                //字二 星星
                TTSUtil.startNormal(WordMovieActivity.this,"[p500]"+mIdWord2.getText().toString());
                starSound.start();
            }
        };
        // 延时播放
        handler.postDelayed(move2Runnable,i+2000);

        Runnable move3Runnable = new Runnable() {
            @Override
            public void run() {
                float mtX = mIdImg.getTranslationY();
                //播放时间为第三秒 向上移动
                ObjectAnimator move = ObjectAnimator.ofFloat(mIdMove3, "translationY", mtX, mtX - move1Y + 10);
                move.setDuration(2000);
                move.start();
                //字三 星星
                TTSUtil.startNormal(WordMovieActivity.this,"[p500]"+mIdWord3.getText().toString());
                starSound.start();
            }
        };
        // 延时播放
        handler.postDelayed(move3Runnable,i+4000);

        Runnable move4Runnable = new Runnable() {
            @Override
            public void run() {
                float mtX = mIdImg.getTranslationY();
                //播放时间为第四秒 向上移动
                ObjectAnimator move = ObjectAnimator.ofFloat(mIdMove4, "translationY", mtX, mtX - move1Y + 10);
                move.setDuration(2000);
                move.start();
                //字四 星星
                TTSUtil.startNormal(WordMovieActivity.this,"[p500]"+mIdWord4.getText().toString());
                starSound.start();
            }
        };
        // 延时播放
        handler.postDelayed(move4Runnable,i+6000);

        Runnable move5Runnable = new Runnable() {
            @Override
            public void run() {
                float mtX = mIdImg.getTranslationY();
                //播放时间为第五秒 向上移动
                ObjectAnimator move = ObjectAnimator.ofFloat(mIdMove5, "translationY", mtX, mtX - move1Y + 10);
                move.setDuration(2000);
                move.start();
                //字五 星星
                TTSUtil.startNormal(WordMovieActivity.this,"[p500]"+mIdWord5.getText().toString());
                starSound.start();
            }
        };
        // 延时播放
        handler.postDelayed(move5Runnable,i+8000);

        //字五播放两秒后 隐藏图片 显示文字 显示翻页
        Runnable finishRunnable = new Runnable() {
            @Override
            public void run() {
                //可视化字符串
                mIdImg.setVisibility(View.GONE);
                mIdShowbottom.setVisibility(View.VISIBLE);
                //可视化下一页按钮
                mIdNext.setVisibility(View.VISIBLE);
                //可视化点识字
                mIdChosepage.setVisibility(View.VISIBLE);
                // Only page 1 adds the spoken hint about tapping the characters.
                if (mPage == 1){
                    TTSUtil.startNormal(WordMovieActivity.this,"[p500]小朋友，你知道这些字怎么写吗？点击文字有惊喜哦");
                }
            }
        };
        // 延时播放
        handler.postDelayed(finishRunnable,i+10000);
    }

    /**
     * Speaks text after time milliseconds on a new Handler created on the calling thread's looper.
     * Because it is not the shared handler, onPause, page changes and later tile taps do not
     * cancel it, and several quick taps queue several explanations.
     */
    private void WaitToTTS(final Context context, final String text, int time) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                TTSUtil.startNormal(context,text);
            }
        }, time);

    }

}
