/*
 * Runs one quiz page per character. The word passed in the intent is shown with its page number.
 * Each resume fills three candidate labels, speaks a prompt, and wires one label as the right
 * answer and the other two as wrong. A right pick plays a sound and a gif, and after four seconds
 * it reveals the write button and speaks a congratulation. A wrong pick shows a bomb that clears
 * after five seconds. The up and next buttons step the number in mIdPage between 1 and 50, map it
 * to a word in setText, and call onResume again to rebuild the page.
 */
package com.syvolin.babylearning.Activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.syvolin.babylearning.BabyLearningUtils.MediaUtils;
import com.syvolin.babylearning.R;
import com.syvolin.babylearning.BabyLearningUtils.TTSUtil;

import pl.droidsonroids.gif.GifImageView;

public class MoveTestActivity extends AppCompatActivity {

    private static final String TAG = "MainActivity";
    /**
     * Sound clips created once in onCreate. bg loops as background music from onResume, and the
     * other clips play on single events: star on back, book on page turns, and right, wrong and
     * bomb on quiz picks.
     */
    private MediaPlayer right,wrong,bomb,bg,star,book;
    /**
     * The current speech engine. TTS2 and the first-page and last-page messages replace it,
     * shutting the old one down first, and onDestroy shuts down the last one.
     */
    private TextToSpeech mTextToSpeech;
    /**
     * Runs the delayed success step after a right pick. It is created fresh in each onResume and
     * removed in onPause, so a pending congratulation does not outlive a pause or a page change.
     */
    private Handler handler;
    /**
     * Holds no state between clicks. Each up or next click re-reads it from the mIdPage label,
     * steps it, and writes it back.
     */
    private int pageIndex = 0;
    /**
     * The word received in the intent. It only seeds mIdWord and the page number in onCreate;
     * after that, the mIdWord label is what the page logic reads.
     */
    private String Word;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, otherwise Android throws when
        // content is already present. That is why it comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_movetest);
        // bind fills every @Bind field from the inflated layout. It must follow setContentView,
        // and the fields stay null before it runs.
        ButterKnife.bind(this);
        Window window = getWindow();
        WindowManager.LayoutParams att = window.getAttributes();
        // Hides the navigation bar. The IMMERSIVE flag keeps it hidden until the user swipes in
        // from an edge, instead of bringing it back on any touch.
        att.systemUiVisibility =
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE;
        window.setAttributes(att);
        // MediaPlayer.create returns a prepared player, so later calls can start each clip
        // directly.
        star = MediaPlayer.create(this, R.raw.star);
        bg = MediaPlayer.create(this, R.raw.game);
        book = MediaPlayer.create(this, R.raw.book);
        wrong = MediaPlayer.create(this, R.raw.wrong);
        right = MediaPlayer.create(this, R.raw.right);
        bomb = MediaPlayer.create(this, R.raw.bomb);
        Intent intent = getIntent();
        // The word goes into the mIdWord label, and onResume reads it back from there to choose
        // the candidates. The label, not the Word field, is the page's working state.
        Word =  intent.getStringExtra("word");
        mIdWord.setText(Word);
        // page number of the chosen word
        if (Word.equals("天")) {
            // This chain has to stay in step with setText. Each word gets the page number that
            // setText maps back to the same word. For example, 地 gets "2", and setText(2) shows 地
            // again, so up and next continue from the right place.
            mIdPage.setText("1");
        }else if (Word.equals("地")){
            mIdPage.setText("2");
        }else if (Word.equals("人")){
            mIdPage.setText("3");
        }else if (Word.equals("大")){
            mIdPage.setText("4");
        }else if (Word.equals("小")){
            mIdPage.setText("5");
        }else if (Word.equals("金")){
            mIdPage.setText("6");
        }else if (Word.equals("木")){
            mIdPage.setText("7");
        }else if (Word.equals("水")){
            mIdPage.setText("8");
        }else if (Word.equals("火")){
            mIdPage.setText("9");
        }else if (Word.equals("土")){
            mIdPage.setText("10");
        }else if (Word.equals("一")){
            mIdPage.setText("11");
        }else if (Word.equals("二")){
            mIdPage.setText("12");
        }else if (Word.equals("上")){
            mIdPage.setText("13");
        }else if (Word.equals("中")){
            mIdPage.setText("14");
        }else if (Word.equals("下")){
            mIdPage.setText("15");
        }else if (Word.equals("三")){
            mIdPage.setText("16");
        }else if (Word.equals("四")){
            mIdPage.setText("17");
        }else if (Word.equals("日")){
            mIdPage.setText("18");
        }else if (Word.equals("月")){
            mIdPage.setText("19");
        }else if (Word.equals("星")){
            mIdPage.setText("20");
        }else if (Word.equals("五")){
            mIdPage.setText("21");
        }else if (Word.equals("六")){
            mIdPage.setText("22");
        }else if (Word.equals("你")){
            mIdPage.setText("23");
        }else if (Word.equals("我")){
            mIdPage.setText("24");
        }else if (Word.equals("他")){
            mIdPage.setText("25");
        }else if (Word.equals("七")){
            mIdPage.setText("26");
        }else if (Word.equals("八")){
            mIdPage.setText("27");
        }else if (Word.equals("无")){
            mIdPage.setText("28");
        }else if (Word.equals("云")){
            mIdPage.setText("29");
        }else if (Word.equals("雨")){
            mIdPage.setText("30");
        }else if (Word.equals("九")){
            mIdPage.setText("31");
        }else if (Word.equals("十")){
            mIdPage.setText("32");
        }else if (Word.equals("了")){
            mIdPage.setText("33");
        }else if (Word.equals("不")){
            mIdPage.setText("34");
        }else if (Word.equals("子")){
            mIdPage.setText("35");
        }else if (Word.equals("口")){
            mIdPage.setText("36");
        }else if (Word.equals("耳")){
            mIdPage.setText("37");
        }else if (Word.equals("目")){
            mIdPage.setText("38");
        }else if (Word.equals("手")){
            mIdPage.setText("39");
        }else if (Word.equals("足")){
            mIdPage.setText("40");
        }else if (Word.equals("飞")){
            mIdPage.setText("41");
        }else if (Word.equals("鸟")){
            mIdPage.setText("42");
        }else if (Word.equals("鸡")){
            mIdPage.setText("43");
        }else if (Word.equals("鸭")){
            mIdPage.setText("44");
        }else if (Word.equals("鹅")){
            mIdPage.setText("45");
        }else if (Word.equals("出")){
            mIdPage.setText("46");
        }else if (Word.equals("入")){
            mIdPage.setText("47");
        }else if (Word.equals("和")){
            mIdPage.setText("48");
        }else if (Word.equals("田")){
            mIdPage.setText("49");
        }else if (Word.equals("米")){
            mIdPage.setText("50");
        }else if (Word.equals("")){
            // An empty word gives an empty page label. A word outside this list leaves mIdPage as
            // this method found it, and no branch here sets it.
            mIdPage.setText("");
        }



    }
    @Override
    protected void onPause() {
        super.onPause();
        // Pauses rather than stops the music, so the start call in onResume continues from the
        // same point instead of needing a new prepare.
        bg.pause();
        if (handler != null) {
            // Passing null removes every pending runnable and message on this handler, which
            // includes any success step still waiting out its 4000 ms.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (mTextToSpeech != null) {

            // stop only halts the current utterance. The engine stays bound until it is shut down
            // in onDestroy or replaced.
            mTextToSpeech.stop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A released player cannot be used again. onDestroy is the last lifecycle call, so no
        // later onResume starts bg.
        bg.release();
        book.release();
        wrong.release();
        right.release();
        // The bomb sound is posted 1000 ms after a wrong pick; the null stops that post using it.
        bomb.release();
        bomb = null;
        if (mTextToSpeech != null) {
            // shutdown frees the engine's connection to the speech service. The null check covers
            // the case where nothing was spoken during this activity's life.
            mTextToSpeech.shutdown();
        }
        // The star clip may still be playing after the back button; it is released once it ends.
        MediaUtils.releaseWhenDone(star);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets volume 0.3 on both channels, which keeps the looping music quieter than the speech
        // and the effect clips.
        bg.setVolume(0.3f, 0.3f);
        // start on a player that is already playing changes nothing. It matters on first show,
        // after onPause, and when onViewClicked calls onResume directly on a page change.
        bg.start();
        bg.setLooping(true);
        // Clears every effect overlay and the writing button. This runs on each page change too,
        // so nothing from the last word stays visible, nor its pending congratulation.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        // Handler() attaches to the looper of the calling thread, which here is the main thread.
        // The success runnables therefore touch views on the UI thread.
        handler = new Handler();
        mIdGif1.setVisibility(View.GONE);
        mIdGif2.setVisibility(View.GONE);
        mIdGif3.setVisibility(View.GONE);
        mIdFish.setVisibility(View.GONE);
        mIdWrite.setVisibility(View.GONE);
        // three candidates are shown; only the matching one gets the "right" listener
        if (mIdWord.getText().toString().equals("天")){
            mIdWord1.setText("大");
            mIdWord2.setText("天");
            mIdWord3.setText("夫");


            // The first two pages call TTSUtil directly with a [p300] prefix, while every other
            // page goes through wordtest, which sends [p500].
            TTSUtil.startNormal(MoveTestActivity.this, "[p300]哪一个是" + mIdWord.getText().toString() + "字呢？请你帮我把它找出来吧");

            // setOnClickListener replaces whatever listener the previous page left on a label.
            // After these three calls each label has exactly one listener, right or wrong.
            WordOneWrong();
            WordThreeWrong();
            WordTwoRight();

        }else if (mIdWord.getText().toString().equals("地")){
            mIdWord1.setText("地");
            mIdWord2.setText("池");
            mIdWord3.setText("他");

            TTSUtil.startNormal(MoveTestActivity.this, "[p300]哪一个是" + mIdWord.getText().toString() + "字呢？请你帮我把它找出来吧");

            WordTwoWrong();
            WordThreeWrong();
            WordOneRight();

        }else if (mIdWord.getText().toString().equals("人")){
            // wordtest fills labels 1, 2 and 3 in argument order. The position of the target word
            // among its arguments must match the Right call below. Here 人 is the second argument,
            // so WordTwoRight is used.
            wordtest("入","人","大",mIdWord.getText().toString());

            WordOneWrong();
            WordThreeWrong();
            WordTwoRight();

        }else if (mIdWord.getText().toString().equals("大")){
            wordtest("天","太","大",mIdWord.getText().toString());

            WordOneWrong();
            WordTwoWrong();
            WordThreeRight();

        }else if (mIdWord.getText().toString().equals("小")){
            wordtest("木","小","水",mIdWord.getText().toString());

            WordOneWrong();
            WordThreeWrong();
            WordTwoRight();

        }else if (mIdWord.getText().toString().equals("金")){
            wordtest("全","会","金",mIdWord.getText().toString());

            WordOneWrong();
            WordTwoWrong();
            WordThreeRight();

        }else if (mIdWord.getText().toString().equals("木")){
            wordtest("木","本","米",mIdWord.getText().toString());

            WordTwoWrong();
            WordThreeWrong();
            WordOneRight();

        }else if (mIdWord.getText().toString().equals("水")){
            wordtest("永","米","水",mIdWord.getText().toString());

            WordOneWrong();
            WordTwoWrong();
            WordThreeRight();

        }else if (mIdWord.getText().toString().equals("火")){
            wordtest("灭","火","伙",mIdWord.getText().toString());

            WordOneWrong();
            WordThreeWrong();
            WordTwoRight();

        }else if (mIdWord.getText().toString().equals("土")){
            wordtest("士","干","土",mIdWord.getText().toString());

            WordOneWrong();
            WordTwoWrong();
            WordThreeRight();

        }else if (mIdWord.getText().toString().equals("一")){
            // The pages for 一 and 二 show the same three candidates. Only which label receives the
            // right listener differs.
            wordtest("一","二","三",mIdWord.getText().toString());

            WordTwoWrong();
            WordThreeWrong();
            WordOneRight();

        }else if (mIdWord.getText().toString().equals("二")){
            wordtest("一","二","三",mIdWord.getText().toString());

            WordOneWrong();
            WordThreeWrong();
            WordTwoRight();

        }else if (mIdWord.getText().toString().equals("上")){
            wordtest("上","下","工",mIdWord.getText().toString());

            WordTwoWrong();
            WordThreeWrong();
            WordOneRight();

        }else if (mIdWord.getText().toString().equals("中")){
            wordtest("申","中","王",mIdWord.getText().toString());

            WordOneWrong();
            WordThreeWrong();
            WordTwoRight();

        }else if (mIdWord.getText().toString().equals("下")){
            wordtest("上","下","卜",mIdWord.getText().toString());

            WordOneWrong();
            WordThreeWrong();
            WordTwoRight();

        }else if (mIdWord.getText().toString().equals("三")){
            wordtest("三","王","丰",mIdWord.getText().toString());

            WordTwoWrong();
            WordThreeWrong();
            WordOneRight();

        }else if (mIdWord.getText().toString().equals("四")){
            wordtest("匹","泗","四",mIdWord.getText().toString());

            WordOneWrong();
            WordTwoWrong();
            WordThreeRight();

        }else if (mIdWord.getText().toString().equals("日")){
            wordtest("目","日","曰",mIdWord.getText().toString());

            WordOneWrong();
            WordThreeWrong();
            WordTwoRight();

        }else if (mIdWord.getText().toString().equals("月")){
            wordtest("月","同","用",mIdWord.getText().toString());

            WordTwoWrong();
            WordThreeWrong();
            WordOneRight();

        }else if (mIdWord.getText().toString().equals("星")){
            wordtest("晨","星","惺",mIdWord.getText().toString());

            WordOneWrong();
            WordThreeWrong();
            WordTwoRight();

        }else if (mIdWord.getText().toString().equals("五")){
            wordtest("五","伍","吾",mIdWord.getText().toString());

            WordTwoWrong();
            WordThreeWrong();
            WordOneRight();

        }else if (mIdWord.getText().toString().equals("六")){
            wordtest("兴","六","大",mIdWord.getText().toString());

            WordOneWrong();
            WordThreeWrong();
            WordTwoRight();

        }else if (mIdWord.getText().toString().equals("你")){
            wordtest("尔","勿","你",mIdWord.getText().toString());

            WordOneWrong();
            WordTwoWrong();
            WordThreeRight();

        }else if (mIdWord.getText().toString().equals("我")){
            wordtest("我","俄","找",mIdWord.getText().toString());

            WordTwoWrong();
            WordThreeWrong();
            WordOneRight();

        }else if (mIdWord.getText().toString().equals("他")){
            wordtest("池","也","他",mIdWord.getText().toString());

            WordOneWrong();
            WordTwoWrong();
            WordThreeRight();

        }else if (mIdWord.getText().toString().equals("七")){
            wordtest("匕","乇","七",mIdWord.getText().toString());

            WordOneWrong();
            WordTwoWrong();
            WordThreeRight();

        }else if (mIdWord.getText().toString().equals("八")){
            wordtest("人","八","入",mIdWord.getText().toString());

            WordOneWrong();
            WordThreeWrong();
            WordTwoRight();

        }else if (mIdWord.getText().toString().equals("无")){
            wordtest("元","无","天",mIdWord.getText().toString());

            WordOneWrong();
            WordThreeWrong();
            WordTwoRight();

        }else if (mIdWord.getText().toString().equals("云")){
            wordtest("允","会","云",mIdWord.getText().toString());

            WordOneWrong();
            WordTwoWrong();
            WordThreeRight();

        }else if (mIdWord.getText().toString().equals("雨")){
            wordtest("雨","而","面",mIdWord.getText().toString());

            WordTwoWrong();
            WordThreeWrong();
            WordOneRight();

        }else if (mIdWord.getText().toString().equals("九")){
            wordtest("仇","丸","九",mIdWord.getText().toString());

            WordOneWrong();
            WordTwoWrong();
            WordThreeRight();

        }else if (mIdWord.getText().toString().equals("十")){
            wordtest("干","十","土",mIdWord.getText().toString());

            WordOneWrong();
            WordThreeWrong();
            WordTwoRight();

        }else if (mIdWord.getText().toString().equals("了")){
            wordtest("了","子","辽",mIdWord.getText().toString());

            WordTwoWrong();
            WordThreeWrong();
            WordOneRight();

        }else if (mIdWord.getText().toString().equals("不")){
            wordtest("木","\u4e15","不",mIdWord.getText().toString());

            WordOneWrong();
            WordTwoWrong();
            WordThreeRight();

        }else if (mIdWord.getText().toString().equals("子")){
            wordtest("子","王","仔",mIdWord.getText().toString());

            WordTwoWrong();
            WordThreeWrong();
            WordOneRight();

        }else if (mIdWord.getText().toString().equals("口")){
            wordtest("田","口","只",mIdWord.getText().toString());

            WordOneWrong();
            WordThreeWrong();
            WordTwoRight();

        }else if (mIdWord.getText().toString().equals("耳")){
            wordtest("耳","井","月",mIdWord.getText().toString());

            WordTwoWrong();
            WordThreeWrong();
            WordOneRight();

        }else if (mIdWord.getText().toString().equals("目")){
            wordtest("月","冒","目",mIdWord.getText().toString());

            WordOneWrong();
            WordTwoWrong();
            WordThreeRight();

        }else if (mIdWord.getText().toString().equals("手")){
            wordtest("毛","丰","手",mIdWord.getText().toString());

            WordOneWrong();
            WordTwoWrong();
            WordThreeRight();

        }else if (mIdWord.getText().toString().equals("足")){
            wordtest("足","踢","是",mIdWord.getText().toString());

            WordTwoWrong();
            WordThreeWrong();
            WordOneRight();

        }else if (mIdWord.getText().toString().equals("飞")){
            wordtest("乙","风","飞",mIdWord.getText().toString());

            WordOneWrong();
            WordTwoWrong();
            WordThreeRight();

        }else if (mIdWord.getText().toString().equals("鸟")){
            wordtest("乌","鸟","马",mIdWord.getText().toString());

            WordOneWrong();
            WordThreeWrong();
            WordTwoRight();

        }else if (mIdWord.getText().toString().equals("鸡")){
            wordtest("鸡","鸭","鸟",mIdWord.getText().toString());

            WordTwoWrong();
            WordThreeWrong();
            WordOneRight();

        }else if (mIdWord.getText().toString().equals("鸭")){
            wordtest("鸭","鸦","\u94be",mIdWord.getText().toString());

            WordTwoWrong();
            WordThreeWrong();
            WordOneRight();

        }else if (mIdWord.getText().toString().equals("鹅")){
            wordtest("饿","鹅","鸡",mIdWord.getText().toString());

            WordOneWrong();
            WordThreeWrong();
            WordTwoRight();

        }else if (mIdWord.getText().toString().equals("出")){
            wordtest("出","拙","串",mIdWord.getText().toString());

            WordTwoWrong();
            WordThreeWrong();
            WordOneRight();

        }else if (mIdWord.getText().toString().equals("入")){
            // Uses the same three candidates as the 人 page, with the right answer moved from label
            // 2 to label 1.
            wordtest("入","人","大",mIdWord.getText().toString());

            WordTwoWrong();
            WordThreeWrong();
            WordOneRight();

        }else if (mIdWord.getText().toString().equals("和")){
            wordtest("种","积","和",mIdWord.getText().toString());

            WordOneWrong();
            WordTwoWrong();
            WordThreeRight();

        }else if (mIdWord.getText().toString().equals("田")){
            wordtest("田","甲","由",mIdWord.getText().toString());

            WordTwoWrong();
            WordThreeWrong();
            WordOneRight();

        }else if (mIdWord.getText().toString().equals("米")){
            // Page 50 is the highest page that setText maps and that the next button can reach.
            wordtest("来","米","平",mIdWord.getText().toString());

            WordOneWrong();
            WordThreeWrong();
            WordTwoRight();

        }
    }
    /**
     * Makes label 3 the right answer. A click shows the fish and the bingo gif, turns the label
     * blue and plays the right clip. Then, through the handler field, it waits 4000 ms before
     * hiding the effects, restoring the label color 0xFFFA6808, showing the write button and
     * speaking the congratulation through TTS2.
     */
    private void WordThreeRight() {
        mIdWord3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIdFish.setVisibility(View.VISIBLE);
                right.start();
                mIdWord3.setTextColor(Color.BLUE);
                mIdGif3.setVisibility(View.VISIBLE);
                mIdGif3.setImageResource(R.drawable.bingo1);
                // The handler field runs this delay, so a page change or onPause cancels it.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mIdGif3.setVisibility(View.GONE);
                        mIdFish.setVisibility(View.GONE);
                        mIdWord3.setTextColor(0xFFFA6808);
                        // The write button appears only here, after a right pick, and onResume
                        // hides it again on every page change.
                        mIdWrite.setVisibility(View.VISIBLE);
                        TTS2("小朋友。恭喜你。" + mIdWord.getText().toString() + "字你已经学会了。现在去写一写吧");
                    }
                },4000);
            }
        });
    }

    /**
     * Same steps as WordThreeRight, applied to label 2 and its gif.
     */
    private void WordTwoRight() {
        mIdWord2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIdFish.setVisibility(View.VISIBLE);
                right.start();
                mIdWord2.setTextColor(Color.BLUE);
                mIdGif2.setVisibility(View.VISIBLE);
                mIdGif2.setImageResource(R.drawable.bingo1);
                // Each click posts its own success step. Tapping the right label twice one second
                // apart speaks the congratulation twice, at 4 s and 5 s. The second TTS2 shuts
                // down the engine the first one created.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mIdGif2.setVisibility(View.GONE);
                        mIdFish.setVisibility(View.GONE);
                        mIdWord2.setTextColor(0xFFFA6808);
                        mIdWrite.setVisibility(View.VISIBLE);
                        TTS2("小朋友。恭喜你。" + mIdWord.getText().toString() + "字你已经学会了。现在去写一写吧");
                    }
                },4000);
            }
        });
    }

    /**
     * Same steps as WordThreeRight, applied to label 1 and its gif.
     */
    private void WordOneRight() {
        mIdWord1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIdFish.setVisibility(View.VISIBLE);
                right.start();
                mIdWord1.setTextColor(Color.BLUE);
                mIdGif1.setVisibility(View.VISIBLE);
                mIdGif1.setImageResource(R.drawable.bingo1);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mIdGif1.setVisibility(View.GONE);
                        mIdFish.setVisibility(View.GONE);
                        mIdWord1.setTextColor(0xFFFA6808);
                        mIdWrite.setVisibility(View.VISIBLE);
                        TTS2("小朋友。恭喜你。" + mIdWord.getText().toString() + "字你已经学会了。现在去写一写吧");
                    }
                },4000);

            }
        });
    }

    /**
     * Makes label 3 a wrong choice. A click plays the wrong clip, turns the label red and shows
     * the bomb gif. It then posts two runnables: the bomb clip after 1000 ms, and the reset of the
     * gif and label color after 5000 ms.
     */
    private void WordThreeWrong() {
        mIdWord3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wrong.start();
                mIdWord3.setTextColor(Color.RED);
                mIdGif3.setVisibility(View.VISIBLE);
                mIdGif3.setImageResource(R.drawable.bomb);
                // These runnables use a new Handler rather than the field, so neither onPause nor
                // a page change removes them. Five seconds after a click, the gif hides and the
                // label color resets whatever page is showing by then.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mIdGif3.setVisibility(View.GONE);
                        mIdWord3.setTextColor(0xFFFA6808);

                    }
                },5000);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (bomb != null) {
                            bomb.start();
                        }
                    }
                },1000);
            }
        });
    }

    /**
     * Same steps as WordThreeWrong, applied to label 2 and its gif.
     */
    private void WordTwoWrong() {
        mIdWord2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wrong.start();
                mIdWord2.setTextColor(Color.RED);
                mIdGif2.setVisibility(View.VISIBLE);
                mIdGif2.setImageResource(R.drawable.bomb);
                // Each click posts its own reset. If label 2 is tapped at 0 s and again at 1 s,
                // the first reset hides the gif at 5 s, and the second reset at 6 s repeats the
                // same settings.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mIdGif2.setVisibility(View.GONE);
                        mIdWord2.setTextColor(0xFFFA6808);
                    }
                },5000);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (bomb != null) {
                            bomb.start();
                        }
                    }
                },1000);

            }
        });
    }

    /**
     * Same steps as WordThreeWrong, applied to label 1 and its gif.
     */
    private void WordOneWrong() {
        mIdWord1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wrong.start();
                mIdWord1.setTextColor(Color.RED);
                mIdGif1.setVisibility(View.VISIBLE);
                mIdGif1.setImageResource(R.drawable.bomb);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mIdGif1.setVisibility(View.GONE);
                        mIdWord1.setTextColor(0xFFFA6808);
                    }
                },5000);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (bomb != null) {
                            bomb.start();
                        }
                    }
                },1000);

            }
        });
    }
    /**
     * Fills labels 1 to 3 in argument order and speaks a prompt naming ttswrod. It sets no
     * listeners, so every caller follows it with one Right call and two Wrong calls.
     */
    private void wordtest(final String word1,final String word2,final String word3,final String ttswrod){

        mIdWord1.setText(word1);
        mIdWord2.setText(word2);
        mIdWord3.setText(word3);
        TTSUtil.startNormal(this, "[p500]哪一个是" + ttswrod + "字呢？请你帮我把它找出来吧");

    }
    /**
     * The generated binder fills these fields in ButterKnife.bind and clears them in unbind. They
     * are null outside that span.
     */
    @Bind(R.id.id_back)
    RoundedImageView mIdBack;
    @Bind(R.id.id_page)
    TextView mIdPage;
    @Bind(R.id.id_word)
    TextView mIdWord;
    @Bind(R.id.id_up)
    RoundedImageView mIdUp;
    @Bind(R.id.id_next)
    RoundedImageView mIdNext;
    @Bind(R.id.id_word1)
    TextView mIdWord1;
    @Bind(R.id.id_gif1)
    GifImageView mIdGif1;
    @Bind(R.id.id_word2)
    TextView mIdWord2;
    @Bind(R.id.id_gif2)
    GifImageView mIdGif2;
    @Bind(R.id.id_word3)
    TextView mIdWord3;
    @Bind(R.id.id_gif3)
    GifImageView mIdGif3;
    @Bind(R.id.id_fish)
    GifImageView mIdFish;
    @Bind(R.id.id_write)
    RelativeLayout mIdWrite;


    /**
     * The generated binder attaches a debouncing listener for each of these four ids, and each one
     * calls here with the clicked view.
     */
    @OnClick({R.id.id_back, R.id.id_next, R.id.id_up, R.id.id_write})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_back:
                star.start();
                finish();
                break;
            case R.id.id_next:
                book.start();
                // The page is parsed from the label on every click, so mIdPage must hold a decimal
                // integer at this point, or Integer.parseInt throws NumberFormatException.
                pageIndex = Integer.parseInt(mIdPage.getText().toString());
                // On page 50 the page does not move. A new engine is built only to say that this
                // is the last page.
                if (pageIndex ==50){
                    if (mTextToSpeech != null) {
                        mTextToSpeech.shutdown();
                    }
                    mTextToSpeech = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
                        @Override
                        public void onInit(int status) {
                            if (status == TextToSpeech.SUCCESS) {
                                mTextToSpeech.setPitch((float) 1.5);//设置音调
                                mTextToSpeech.setSpeechRate((float) 0.85);
                                String content = "小朋友。这已经是最后一页咯";
                                mTextToSpeech.speak(content, TextToSpeech.QUEUE_FLUSH, null);
                            }
                        }
                    });
                }else {
                    // For example, on page 2 the index becomes 3, the label shows "3", setText
                    // maps 3 to 人, and onResume rebuilds the labels, listeners and prompt for 人.
                    pageIndex++;
                    mIdPage.setText("" + pageIndex);
                    setText();
                    // Calling onResume directly re-runs the whole page setup without a lifecycle
                    // change. That setup cancels pending success steps, replaces the handler,
                    // hides the effects and restarts the music call.
                    onResume();
                }

                break;
            case R.id.id_up:
                book.start();
                pageIndex = Integer.parseInt(mIdPage.getText().toString());
                // Mirror of the page-50 check. Page 1 stays put and speaks that this is the first
                // page.
                if (pageIndex == 1) {
                    if (mTextToSpeech != null) {
                        mTextToSpeech.shutdown();
                    }
                    mTextToSpeech = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
                        @Override
                        public void onInit(int status) {
                            if (status == TextToSpeech.SUCCESS) {
                                mTextToSpeech.setPitch((float) 1.5);//设置音调
                                mTextToSpeech.setSpeechRate((float) 0.85);
                                String content = "小朋友。这已经是第一页，不可以再翻咯";
                                mTextToSpeech.speak(content, TextToSpeech.QUEUE_FLUSH, null);
                            }
                        }
                    });
                }else {
                    // For example, on page 3 the index becomes 2, setText shows 地, and onResume
                    // wires label 1 as right with the candidates 地, 池 and 他.
                    pageIndex--;
                    mIdPage.setText(""+pageIndex);
                    setText();
                    onResume();
                }
                break;
            case R.id.id_write:
                // Passes the current word under the same "word" key that this activity reads in
                // onCreate. The next activity therefore gets whatever the label shows now, not the
                // original intent word.
                Intent intent = new Intent(this, LianZiActivity.class);
                intent.putExtra("word", mIdWord.getText().toString());
                startActivity(intent);
                break;
        }
    }
    // word shown on the current page
    private void setText(){

        // Maps page numbers 1 to 50 to their words. Any other value leaves mIdWord unchanged, so
        // the following onResume rebuilds the word that was already shown.
        if (pageIndex ==1){
            mIdWord.setText("天");
        }else if (pageIndex ==2){
            mIdWord.setText("地");
        }else if (pageIndex ==3){
            mIdWord.setText("人");
        }else if (pageIndex ==4){
            mIdWord.setText("大");
        }else if (pageIndex ==5){
            mIdWord.setText("小");
        }else if (pageIndex ==6){
            mIdWord.setText("金");
        }else if (pageIndex ==7){
            mIdWord.setText("木");
        }else if (pageIndex ==8){
            mIdWord.setText("水");
        }else if (pageIndex ==9){
            mIdWord.setText("火");
        }else if (pageIndex ==10){
            mIdWord.setText("土");
        }else if (pageIndex ==11) {
            mIdWord.setText("一");
        }else if (pageIndex ==12){
            mIdWord.setText("二");
        }else if (pageIndex ==13){
        mIdWord.setText("上");
        }else if (pageIndex ==14){
            mIdWord.setText("中");
        }else if (pageIndex ==15){
            mIdWord.setText("下");
        }else if (pageIndex ==16) {
            mIdWord.setText("三");
        }else if (pageIndex ==17){
            mIdWord.setText("四");
        }else if (pageIndex ==18){
        mIdWord.setText("日");
        }else if (pageIndex ==19){
            mIdWord.setText("月");
        }else if (pageIndex ==20){
            mIdWord.setText("星");
        }else if (pageIndex ==21) {
            mIdWord.setText("五");
        }else if (pageIndex ==22){
            mIdWord.setText("六");
        }else if (pageIndex ==23){
        mIdWord.setText("你");
        }else if (pageIndex ==24){
            mIdWord.setText("我");
        }else if (pageIndex ==25){
            mIdWord.setText("他");
        }else if (pageIndex ==26){
            mIdWord.setText("七");
        }else if (pageIndex ==27){
            mIdWord.setText("八");
        }else if (pageIndex ==28){
            mIdWord.setText("无");
        }else if (pageIndex ==29){
            mIdWord.setText("云");
        }else if (pageIndex ==30){
            mIdWord.setText("雨");
        }else if (pageIndex ==31){
            mIdWord.setText("九");
        }else if (pageIndex ==32){
            mIdWord.setText("十");
        }else if (pageIndex ==33){
            mIdWord.setText("了");
        }else if (pageIndex ==34){
            mIdWord.setText("不");
        }else if (pageIndex ==35){
            mIdWord.setText("子");
        }else if (pageIndex ==36){
            mIdWord.setText("口");
        }else if (pageIndex ==37){
            mIdWord.setText("耳");
        }else if (pageIndex ==38){
            mIdWord.setText("目");
        }else if (pageIndex ==39){
            mIdWord.setText("手");
        }else if (pageIndex ==40){
            mIdWord.setText("足");
        }else if (pageIndex ==41){
            mIdWord.setText("飞");
        }else if (pageIndex ==42){
            mIdWord.setText("鸟");
        }else if (pageIndex ==43){
            mIdWord.setText("鸡");
        }else if (pageIndex ==44){
            mIdWord.setText("鸭");
        }else if (pageIndex ==45){
            mIdWord.setText("鹅");
        }else if (pageIndex ==46){
            mIdWord.setText("出");
        }else if (pageIndex ==47){
            mIdWord.setText("入");
        }else if (pageIndex ==48){
            mIdWord.setText("和");
        }else if (pageIndex ==49){
            mIdWord.setText("田");
        }else if (pageIndex ==50){
            mIdWord.setText("米");
        }

    }
    /**
     * Each call shuts down the previous engine and builds a new one. The init callback reads the
     * field, so it speaks through whichever engine was assigned last.
     */
    private void TTS1(final String text) {
        if (mTextToSpeech != null) {
            mTextToSpeech.shutdown();
        }
        mTextToSpeech = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    mTextToSpeech.setPitch((float) 1.5);//设置音调
                    mTextToSpeech.setSpeechRate((float) 0.85);
                    String content = text;
                    mTextToSpeech.speak(content, TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });
    }

    /**
     * Same steps as TTS1. It shuts down any engine, builds a new one, and on successful init sets
     * pitch 1.5 and rate 0.85 before speaking. QUEUE_FLUSH drops anything still queued on that
     * engine.
     */
    private void TTS2(final String text) {
        if (mTextToSpeech != null) {
            mTextToSpeech.shutdown();
        }
        mTextToSpeech = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // A failed init leaves the text unspoken. The listener does not retry and does not
                // report the failure.
                if (status == TextToSpeech.SUCCESS) {
                    mTextToSpeech.setPitch((float) 1.5);//设置音调
                    mTextToSpeech.setSpeechRate((float) 0.85);
                    String content = text;
                    mTextToSpeech.speak(content, TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });
    }
    private void WaitTTS(int timeout, final String text) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                TTS2(text);
            }
        }, timeout);
    }
    private void WaitMove(int timeout, final View imgView, final int time, final float changeY){
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Move(imgView, time, changeY);

            }
        }, timeout);
    }
    private void Move(final View imgView, final int time,final float changeY) {
        final float curTranslationY = imgView.getTranslationY();
        ObjectAnimator moveOut = ObjectAnimator.ofFloat(imgView, "translationY",
                curTranslationY, curTranslationY + changeY);
        moveOut.setDuration(time);
        moveOut.start();

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ObjectAnimator moveIn = ObjectAnimator.ofFloat(imgView, "translationY",
                        curTranslationY, curTranslationY + 0);
                moveIn.setDuration(time);
                moveIn.start();
            }
        }, time + 3000);
    }
}
