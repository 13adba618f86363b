/*
 * Runs a full-screen pinyin lesson screen with six tabs. The tabs are the groups "声母", "单韵母",
 * "复韵母", "前鼻韵母", "后鼻韵母" and "整体认读音节". The Title string records the chosen group, and three places
 * read it: onResume, which fills the grid; the play button, which plays the group's sounds; and
 * showTime, which shows one entry in a dialog. A grid tap stores the entry's 1-based number in Num
 * and opens the dialog. The dialog's up and next buttons change Num and call showTime again, and
 * showTime clamps Num to the group's size. Spoken explanations go through TTSUtil. Clips go
 * through MediaUtils, through per-clip MediaPlayer objects, or through the mPlayHandler queue,
 * which the dialog clears when it is dismissed.
 */
package com.syvolin.babylearning.Activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.syvolin.babylearning.AD.ADSDK;
import com.syvolin.babylearning.Bean.PinYinVoice;
import com.syvolin.babylearning.R;
import com.syvolin.babylearning.BabyLearningUtils.HandlerUtil;
import com.syvolin.babylearning.BabyLearningUtils.MediaUtils;
import com.syvolin.babylearning.BabyLearningUtils.TTSUtil;
import com.brabevel.yyviewsdklibrary.YYSDK;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

/**
 * Activity that handles every click itself: onClick switches on the view id for the back, play,
 * close and gif views and the six group tabs.
 */
public class PinYinActivity01 extends AppCompatActivity implements View.OnClickListener {

    RoundedImageView mIdBack;
    ImageView mIdPlay;
    RelativeLayout mIdOne;
    RelativeLayout mIdTwo;
    RelativeLayout mIdThree;
    RelativeLayout mIdFour;
    RelativeLayout mIdFive;
    RelativeLayout mIdSix;
    GridView mIdGridview;
    GifImageView mIdGif;
    TextView mIdText;
    RelativeLayout mIdShowText;
    ImageView mIdClose;

    private static final String TAG = "MainActivity";
    /**
     * Name of the selected group. It starts at "声母". Every branch in onResume, the play button and
     * showTime compares it with an exact string, so the six spellings must stay identical in all
     * three places or that group silently does nothing.
     */
    private String Title = "声母";
    /**
     * Holds the MediaPlayer created by the latest playClip call. Each call overwrites it, so only
     * the newest player stays reachable through this field.
     */
    private MediaPlayer music;
    private String Text;
    /**
     * 1-based position of the entry shown in the dialog within the current group. The grid item's
     * click listener sets it, the dialog's up and next buttons change it, and showTime reads it
     * and pulls it back into range.
     */
    private int Num;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature is requested before setContentView, because Android only accepts
        // window features before content is added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);//隐藏标题栏
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN); //隐藏状态栏

        setContentView(R.layout.activity_pinyin01);


        // Adds hide-navigation and immersive flags to the window's own layout params, on top of
        // the fullscreen flag set above.
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
        window.setAttributes(params);

        setStatusBarTranslucent(this);

        initView();

        // The explanation panel and the grid both start hidden. At first only the gif and the tab
        // row are visible, until the timed callback below or a close tap changes that.
        mIdShowText.setVisibility(View.GONE);
        mIdGridview.setVisibility(View.GONE);

        TTSUtil.startNormal(PinYinActivity01.this, "拼音入门。学好拼音，发音才更准确哦。");
        MediaUtils.start(this, R.raw.music1);

        // After 7500 ms the gif is hidden and the general explanation opens for 15000 ms. So
        // without taps the grid and play button first appear about 22500 ms after creation.
        HandlerUtil.start(7500, new HandlerUtil.OnTimeResult() {
            @Override
            public void result(boolean isCheck) {
                mIdGif.setVisibility(View.GONE);
                showBorder(15000, "拼音就是拼读音节的过程。\n\n按照普通话音节的构成规律，把声母、介母、韵母急速连续拼合，并加上声调而构成的一个语言音节。");
            }
        });


    }

    /**
     * Makes the status bar see-through. On API 21 and up it lays content out under the bar and
     * sets the bar colour to transparent. On API 19 and 20 it uses the translucent-status flag.
     * Below 19 nothing changes.
     */
    public static void setStatusBarTranslucent(Activity act) {
        if (Build.VERSION.SDK_INT >= 21) {
            act.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);//设置状态栏全透明
            act.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= 19) {
            act.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //状态栏透明化
        }
    }


    /**
     * Rebuilds the grid adapter from Title each time it runs. It runs on every resume and is also
     * called directly by the tab branches in onClick right after Title changes, which is how a tab
     * tap refills the grid. A Title matching no branch leaves the current adapter in place.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (Title.equals("声母")) {
            // The third constructor argument is the entry's number. It must equal the position in
            // this list, 1 to 23 here, because showTime maps Num back to the image, sound and hint
            // by that number.
            List<PinYinVoice> pinYinVoiceList = new ArrayList<>();
            pinYinVoiceList.add(new PinYinVoice(null, "b", "播", 1));
            pinYinVoiceList.add(new PinYinVoice(null, "p", "泼", 2));
            pinYinVoiceList.add(new PinYinVoice(null, "m", "摸", 3));
            pinYinVoiceList.add(new PinYinVoice(null, "f", "佛", 4));
            pinYinVoiceList.add(new PinYinVoice(null, "d", "得", 5));
            pinYinVoiceList.add(new PinYinVoice(null, "t", "特", 6));
            pinYinVoiceList.add(new PinYinVoice(null, "n", "讷", 7));
            pinYinVoiceList.add(new PinYinVoice(null, "l", "勒", 8));
            pinYinVoiceList.add(new PinYinVoice(null, "g", "歌", 9));
            pinYinVoiceList.add(new PinYinVoice(null, "k", "科", 10));
            pinYinVoiceList.add(new PinYinVoice(null, "h", "喝", 11));
            pinYinVoiceList.add(new PinYinVoice(null, "j", "基", 12));
            pinYinVoiceList.add(new PinYinVoice(null, "q", "欺", 13));
            pinYinVoiceList.add(new PinYinVoice(null, "x", "西", 14));
            pinYinVoiceList.add(new PinYinVoice(null, "zh", "知", 15));
            pinYinVoiceList.add(new PinYinVoice(null, "ch", "吃", 16));
            pinYinVoiceList.add(new PinYinVoice(null, "sh", "狮", 17));
            pinYinVoiceList.add(new PinYinVoice(null, "r", "日", 18));
            pinYinVoiceList.add(new PinYinVoice(null, "z", "资", 19));
            pinYinVoiceList.add(new PinYinVoice(null, "c", "疵", 20));
            pinYinVoiceList.add(new PinYinVoice(null, "s", "丝", 21));
            pinYinVoiceList.add(new PinYinVoice(null, "y", "衣", 22));
            pinYinVoiceList.add(new PinYinVoice(null, "w", "巫", 23));
            MyAdapter myAdapter = new MyAdapter(pinYinVoiceList);
            mIdGridview.setAdapter(myAdapter);
        } else if (Title.equals("单韵母")) {
            // Six entries, numbered 1 to 6, matching showTime's six cases and the clamp at 6.
            List<PinYinVoice> pinYinVoiceList = new ArrayList<>();
            pinYinVoiceList.add(new PinYinVoice(null, "a", "阿", 1));
            pinYinVoiceList.add(new PinYinVoice(null, "o", "窝", 2));
            pinYinVoiceList.add(new PinYinVoice(null, "e", "阿", 3));
            pinYinVoiceList.add(new PinYinVoice(null, "i", "依", 4));
            pinYinVoiceList.add(new PinYinVoice(null, "u", "污", 5));
            pinYinVoiceList.add(new PinYinVoice(null, "ü", "迂", 6));
            MyAdapter myAdapter = new MyAdapter(pinYinVoiceList);
            mIdGridview.setAdapter(myAdapter);
        } else if (Title.equals("复韵母")) {
            // Nine entries, numbered 1 to 9, matching showTime's clamp at 9 and the nine clips
            // queued by the play button.
            List<PinYinVoice> pinYinVoiceList = new ArrayList<>();
            pinYinVoiceList.add(new PinYinVoice(null, "ai", "哀", 1));
            pinYinVoiceList.add(new PinYinVoice(null, "ei", "诶", 2));
            pinYinVoiceList.add(new PinYinVoice(null, "ui", "威", 3));
            pinYinVoiceList.add(new PinYinVoice(null, "ao", "凹", 4));
            pinYinVoiceList.add(new PinYinVoice(null, "ou", "欧", 5));
            pinYinVoiceList.add(new PinYinVoice(null, "iu", "优", 6));
            pinYinVoiceList.add(new PinYinVoice(null, "ie", "椰", 7));
            pinYinVoiceList.add(new PinYinVoice(null, "üe", "约", 8));
            pinYinVoiceList.add(new PinYinVoice(null, "er", "耳", 9));
            MyAdapter myAdapter = new MyAdapter(pinYinVoiceList);
            mIdGridview.setAdapter(myAdapter);
        } else if (Title.equals("前鼻韵母")) {
            // Five entries, numbered 1 to 5; showTime clamps at 5.
            List<PinYinVoice> pinYinVoiceList = new ArrayList<>();
            pinYinVoiceList.add(new PinYinVoice(null, "an", "安", 1));
            pinYinVoiceList.add(new PinYinVoice(null, "en", "恩", 2));
            pinYinVoiceList.add(new PinYinVoice(null, "in", "因", 3));
            pinYinVoiceList.add(new PinYinVoice(null, "un", "温", 4));
            pinYinVoiceList.add(new PinYinVoice(null, "ün", "晕", 5));
            MyAdapter myAdapter = new MyAdapter(pinYinVoiceList);
            mIdGridview.setAdapter(myAdapter);
        } else if (Title.equals("后鼻韵母")) {
            // Four entries, numbered 1 to 4; showTime clamps at 4.
            List<PinYinVoice> pinYinVoiceList = new ArrayList<>();
            pinYinVoiceList.add(new PinYinVoice(null, "ang", "昂", 1));
            pinYinVoiceList.add(new PinYinVoice(null, "eng", "亨", 2));
            pinYinVoiceList.add(new PinYinVoice(null, "ing", "英", 3));
            pinYinVoiceList.add(new PinYinVoice(null, "ong", "翁", 4));
            MyAdapter myAdapter = new MyAdapter(pinYinVoiceList);
            mIdGridview.setAdapter(myAdapter);
        } else if (Title.equals("整体认读音节")) {
            // Sixteen entries, numbered 1 to 16. This list is only reached after the id_six branch
            // in onClick has set Title, which needs ADSDK.isCheck or a finished ad.
            List<PinYinVoice> pinYinVoiceList = new ArrayList<>();
            pinYinVoiceList.add(new PinYinVoice(null, "zhi", "汁", 1));
            pinYinVoiceList.add(new PinYinVoice(null, "chi", "吃", 2));
            pinYinVoiceList.add(new PinYinVoice(null, "shi", "师", 3));
            pinYinVoiceList.add(new PinYinVoice(null, "ri", "日", 4));
            pinYinVoiceList.add(new PinYinVoice(null, "zi", "资", 5));
            pinYinVoiceList.add(new PinYinVoice(null, "ci", "疵", 6));
            pinYinVoiceList.add(new PinYinVoice(null, "si", "思", 7));
            pinYinVoiceList.add(new PinYinVoice(null, "yi", "衣", 8));
            pinYinVoiceList.add(new PinYinVoice(null, "wu", "乌", 9));
            pinYinVoiceList.add(new PinYinVoice(null, "yu", "淤", 10));
            pinYinVoiceList.add(new PinYinVoice(null, "ye", "耶", 11));
            pinYinVoiceList.add(new PinYinVoice(null, "yue", "约", 12));
            pinYinVoiceList.add(new PinYinVoice(null, "yuan", "冤", 13));
            pinYinVoiceList.add(new PinYinVoice(null, "yin", "音", 14));
            pinYinVoiceList.add(new PinYinVoice(null, "yun", "晕", 15));
            pinYinVoiceList.add(new PinYinVoice(null, "ying", "应", 16));

            MyAdapter myAdapter = new MyAdapter(pinYinVoiceList);
            mIdGridview.setAdapter(myAdapter);
        }

    }

    /**
     * Opens the explanation panel with the given text for time milliseconds. Meanwhile the grid
     * and play button are hidden so they cannot be tapped under the panel.
     */
    private void showBorder(int time, final String text) {
        mIdShowText.setVisibility(View.VISIBLE);
        mIdGridview.setVisibility(View.GONE);
        mIdPlay.setVisibility(View.GONE);
        mIdText.setText(text);
        // The text is spoken with a leading full stop in front of it.
        TTSUtil.startNormal(PinYinActivity01.this, "。" + text);

        // When the timer ends, the grid, play button and panel get the same visibility the close
        // button sets. So if close was tapped first, this restore changes nothing that can be
        // seen.
        HandlerUtil.start(time, new HandlerUtil.OnTimeResult() {
            @Override
            public void result(boolean isCheck) {
                mIdShowText.setVisibility(View.GONE);
                mIdGridview.setVisibility(View.VISIBLE);
                mIdPlay.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Looks up the views from activity_pinyin01 and routes all their clicks to onClick. It must
     * run after setContentView and before anything touches these fields, which is why onCreate
     * calls it right after setting the content view.
     */
    private void initView() {

        mIdBack = (RoundedImageView) findViewById(R.id.id_back);
        mIdPlay = (ImageView) findViewById(R.id.id_play);
        mIdOne = (RelativeLayout) findViewById(R.id.id_one);
        mIdTwo = (RelativeLayout) findViewById(R.id.id_two);
        mIdThree = (RelativeLayout) findViewById(R.id.id_three);
        mIdFour = (RelativeLayout) findViewById(R.id.id_four);
        mIdFive = (RelativeLayout) findViewById(R.id.id_five);
        mIdSix = (RelativeLayout) findViewById(R.id.id_six);
        mIdGridview = (GridView) findViewById(R.id.id_gridview);
        mIdGif = (GifImageView) findViewById(R.id.id_gif);
        mIdText = (TextView) findViewById(R.id.id_text);
        mIdClose = (ImageView) findViewById(R.id.id_close);
        mIdShowText = (RelativeLayout) findViewById(R.id.id_showText);

        mIdBack.setOnClickListener(this);
        mIdPlay.setOnClickListener(this);
        mIdOne.setOnClickListener(this);
        mIdTwo.setOnClickListener(this);
        mIdThree.setOnClickListener(this);
        mIdFour.setOnClickListener(this);
        mIdFive.setOnClickListener(this);
        mIdSix.setOnClickListener(this);
        mIdGif.setOnClickListener(this);
        mIdClose.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        switch (viewId) {
            // Close shows the grid and play button again and stops speech at once, without waiting
            // for showBorder's timer.
            case R.id.id_close:
                mIdPlay.setVisibility(View.VISIBLE);
                mIdGridview.setVisibility(View.VISIBLE);
                mIdShowText.setVisibility(View.GONE);
                TTSUtil.stop();
                break;
            case R.id.id_back:
                finish();
                break;
            // Tapping the gif only hides it. The timed callback in onCreate still opens the
            // general explanation when it fires.
            case R.id.id_gif:
                mIdGif.setVisibility(View.GONE);
                break;
            // Each tab branch follows the same order: open its explanation, set Title, mark only
            // its own tab with bg11, then call onResume to refill the grid. The panel's duration
            // is sized to its text, for example 8000 ms here and 20000 ms for the longest text.
            case R.id.id_one:
                showBorder(8000, "声母，就是韵母前的辅音。\n\n它与韵母一起，构成一个完整的音节");
                Title = "声母";
                mIdOne.setBackground(getResources().getDrawable(R.drawable.bg11));
                mIdTwo.setBackground(null);
                mIdThree.setBackground(null);
                mIdFour.setBackground(null);
                mIdFive.setBackground(null);
                mIdSix.setBackground(null);
                onResume();
                break;
            case R.id.id_two:
                showBorder(13000, "汉语拼音中，除声母、声调以外的部分，统称为韵母。\n" +
                        "单韵母是由一个元音构成的韵母，又叫单元音韵母。");
                Title = "单韵母";
                mIdOne.setBackground(null);
                mIdTwo.setBackground(getResources().getDrawable(R.drawable.bg11));
                mIdThree.setBackground(null);
                mIdFour.setBackground(null);
                mIdFive.setBackground(null);
                mIdSix.setBackground(null);
                onResume();
                break;
            case R.id.id_three:
                showBorder(14000, "复韵母，是由两个或三个元音结合而成的韵母。\n\n" +
                        "这种复合元音并不是几个元音的简单相加，而是一种新的固定的音组。");
                Title = "复韵母";
                mIdOne.setBackground(null);
                mIdTwo.setBackground(null);
                mIdThree.setBackground(getResources().getDrawable(R.drawable.bg11));
                mIdFour.setBackground(null);
                mIdFive.setBackground(null);
                mIdSix.setBackground(null);
                onResume();
                break;
            case R.id.id_four:
                showBorder(20000, "鼻韵母是指带有鼻辅音的韵母，它的特点是，\n\n" +
                        "发音时以元音为主，元音清晰响亮，鼻辅音重在做出发音状态，但发音不太明显。\n\n" +
                        "前鼻韵母指的是鼻韵母中以“n”为韵尾的韵母");
                Title = "前鼻韵母";
                mIdOne.setBackground(null);
                mIdTwo.setBackground(null);
                mIdThree.setBackground(null);
                mIdFour.setBackground(getResources().getDrawable(R.drawable.bg11));
                mIdFive.setBackground(null);
                mIdSix.setBackground(null);
                onResume();
                break;
            case R.id.id_five:
                showBorder(6000, "后鼻韵母指的是，以舌根浊鼻音“ng”为韵尾的韵母。");
                Title = "后鼻韵母";
                mIdOne.setBackground(null);
                mIdTwo.setBackground(null);
                mIdThree.setBackground(null);
                mIdFour.setBackground(null);
                mIdSix.setBackground(null);
                mIdFive.setBackground(getResources().getDrawable(R.drawable.bg11));
                onResume();
                break;
            case R.id.id_six:
                // Members open the last group at once. Other users get a toast and a spoken
                // notice, then after 6500 ms an ad.
                if (ADSDK.isCheck) {
                    showBorder(20000, "整体认读音节一般是指，添加一个韵母后，读音仍和声母一样；" +
                            "或者添加一个声母后，读音仍和韵母一样的音节（yuan比较特殊）；\n\n也就是指不用拼读，可以直接认读的音节。");
                    Title = "整体认读音节";
                    mIdOne.setBackground(null);
                    mIdTwo.setBackground(null);
                    mIdThree.setBackground(null);
                    mIdFour.setBackground(null);
                    mIdFive.setBackground(null);
                    mIdSix.setBackground(getResources().getDrawable(R.drawable.bg11));
                    onResume();
                } else {
                    YYSDK.toast(YYSDK.YToastEnum.warn, "您还不是会员，广告后即可解锁《整体认读音节》哦");
                    TTSUtil.startNormal(PinYinActivity01.this, "您还不是会员，广告后即可解锁《整体认读音节》学习哦");
                    HandlerUtil.start(6500, new HandlerUtil.OnTimeResult() {
                        @Override
                        public void result(boolean isCheck) {
                            // When the ad listener calls back, it repeats the member branch's
                            // steps: opens the explanation, sets Title, highlights id_six and
                            // refills the grid. The listener's boolean argument is not examined.
                            ADSDK.getInstance().showAD(PinYinActivity01.this, false, new ADSDK.OnADFinishListener() {
                                @Override
                                public void result(boolean isCheck) {
                                    YYSDK.toast(YYSDK.YToastEnum.success, "感谢您的支持，《整体认读音节》已解锁");
                                    showBorder(20000, "整体认读音节一般是指，添加一个韵母后，读音仍和声母一样；" +
                                            "或者添加一个声母后，读音仍和韵母一样的音节（yuan比较特殊）；\n\n也就是指不用拼读，可以直接认读的音节。");
                                    Title = "整体认读音节";
                                    mIdOne.setBackground(null);
                                    mIdTwo.setBackground(null);
                                    mIdThree.setBackground(null);
                                    mIdFour.setBackground(null);
                                    mIdFive.setBackground(null);
                                    mIdSix.setBackground(getResources().getDrawable(R.drawable.bg11));
                                    onResume();
                                }
                            });

                        }
                    });
                }
                break;
            case R.id.id_play:
                // Background music is paused first, so the clips below are not drowned out.
                MediaUtils.pause();
                if (Title.equals("声母")) {
                    // The first group plays one combined clip through MediaUtils.startOne. The
                    // other groups queue one clip per entry.
                    MediaUtils.startOne(this, R.raw.shengmu);
                } else if (Title.equals("单韵母")) {
                    List<Integer> voiceList = new ArrayList<>();
                    voiceList.add(R.raw.a);
                    voiceList.add(R.raw.o);
                    voiceList.add(R.raw.e);
                    voiceList.add(R.raw.i);
                    voiceList.add(R.raw.u);
                    voiceList.add(R.raw.v);
                    // The items are started one second apart, at i * 1000 ms: the six single
                    // finals run from 0 to 5000 ms and the 16 whole syllables from 0 to 15000 ms.
                    // Each run creates a new MediaPlayer into `music` that is released when its
                    // clip completes, and a clip longer than one second will overlap the next.
                    for (int i = 0; i < voiceList.size(); i++) {
                        final int finalI = i;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                playClip(voiceList.get(finalI));
                            }
                        }, i * 1000);
                    }
                } else if (Title.equals("复韵母")) {
                    List<Integer> voiceList = new ArrayList<>();
                    voiceList.add(R.raw.ai);
                    voiceList.add(R.raw.ei);
                    voiceList.add(R.raw.ui);
                    voiceList.add(R.raw.ao);
                    voiceList.add(R.raw.ou);
                    voiceList.add(R.raw.iu);
                    voiceList.add(R.raw.ie);
                    voiceList.add(R.raw.ve);
                    voiceList.add(R.raw.er);
                    // Nine compound finals, started at 0, 1000, … 8000 ms. These Runnables go to a
                    // new Handler, not mPlayHandler, so dismissing the entry dialog does not
                    // cancel them.
                    for (int i = 0; i < voiceList.size(); i++) {
                        final int finalI = i;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                playClip(voiceList.get(finalI));
                            }
                        }, i * 1000);
                    }
                } else if (Title.equals("前鼻韵母")) {
                    List<Integer> voiceList = new ArrayList<>();
                    voiceList.add(R.raw.an);
                    voiceList.add(R.raw.en);
                    voiceList.add(R.raw.in);
                    voiceList.add(R.raw.un);
                    voiceList.add(R.raw.vn);
                    // Five front nasal finals at 0 to 4000 ms, in the same order as the grid.
                    for (int i = 0; i < voiceList.size(); i++) {
                        final int finalI = i;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                playClip(voiceList.get(finalI));
                            }
                        }, i * 1000);
                    }
                } else if (Title.equals("后鼻韵母")) {
                    List<Integer> voiceList = new ArrayList<>();
                    voiceList.add(R.raw.ang);
                    voiceList.add(R.raw.eng);
                    voiceList.add(R.raw.ing);
                    voiceList.add(R.raw.ong);
                    // Four back nasal finals at 0 to 3000 ms.
                    for (int i = 0; i < voiceList.size(); i++) {
                        final int finalI = i;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                playClip(voiceList.get(finalI));
                            }
                        }, i * 1000);
                    }
                } else if (Title.equals("整体认读音节")) {
                    List<Integer> voiceList = new ArrayList<>();
                    voiceList.add(R.raw.zhi1);
                    voiceList.add(R.raw.chi1);
                    voiceList.add(R.raw.shi1);
                    voiceList.add(R.raw.ri1);
                    voiceList.add(R.raw.zi1);
                    voiceList.add(R.raw.ci1);
                    voiceList.add(R.raw.si1);
                    voiceList.add(R.raw.yi1);
                    voiceList.add(R.raw.wu1);
                    voiceList.add(R.raw.yu1);
                    voiceList.add(R.raw.ye1);
                    voiceList.add(R.raw.yue1);
                    voiceList.add(R.raw.yuan1);
                    voiceList.add(R.raw.yin1);
                    voiceList.add(R.raw.yun1);
                    voiceList.add(R.raw.ying1);
                    for (int i = 0; i < voiceList.size(); i++) {
                        final int finalI = i;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                playClip(voiceList.get(finalI));
                            }
                        }, i * 1000);
                    }
                }
                break;
        }
    }

    /**
     * Grid adapter over one group's entries. Only getCount and getView carry data: getItem and
     * getItemId return fixed values, so click handling goes through the listener set on each cell
     * instead.
     */
    private class MyAdapter extends BaseAdapter {
        List<PinYinVoice> pinYinVoiceList;

        public MyAdapter(List<PinYinVoice> pinYinVoiceList) {
            this.pinYinVoiceList = pinYinVoiceList;
        }

        @Override
        public int getCount() {
            return pinYinVoiceList.size();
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
            // A fresh cell is inflated from gridview_pyvoice on every call, and convertView is not
            // reused.
            View view = View.inflate(PinYinActivity01.this, R.layout.gridview_pyvoice, null);
            final PinYinVoice pinYinVoice = pinYinVoiceList.get(position);
            TextView mTitle = view.findViewById(R.id.id_title);
            TextView mWord = view.findViewById(R.id.id_word);
            String title = pinYinVoice.getTitle();
            String word = pinYinVoice.getWord();
            final int num = pinYinVoice.getNum();
            mTitle.setText(title);
            mWord.setText(word);
            // A cell tap copies the entry's number into the shared Num field before opening the
            // dialog, so showDialog and showTime know which entry to show without taking a
            // parameter.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Num = pinYinVoice.getNum();
                    showDialog();
                }
            });
            return view;
        }

    }

    /**
     * Builds the entry dialog from dialog_shengmu and shows the entry for the current Num straight
     * away. Its up and next buttons step Num by one and redraw into the same ImageView.
     */
    private void showDialog() {
        View view = LayoutInflater.from(PinYinActivity01.this).inflate(R.layout.dialog_shengmu, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(view)
                .create();
        // Closing the dialog (close button or back) cancels the plays still queued by showModel.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                mPlayHandler.removeCallbacksAndMessages(null);
            }
        });
        ImageView mIdImg = (ImageView) view.findViewById(R.id.id_img);
        ImageView mIdClose = (ImageView) view.findViewById(R.id.id_close);
        View mIdUp = view.findViewById(R.id.id_up);
        View mIdNext = view.findViewById(R.id.id_next);

        // Runs before dialog.show(), so the image is set and the first clip has already started by
        // the time the dialog appears.
        showTime(mIdImg);

        mIdClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        mIdUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Num may drop to 0 here. showTime then resets it to 1 and says that this is the
                // first entry.
                Num--;
                showTime(mIdImg);
            }
        });

        mIdNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Num may go one past the end here. showTime pulls it back, for example from 5 to
                // 4 for the back nasal finals, and says that this is the last one.
                Num++;
                showTime(mIdImg);
            }
        });

        dialog.show();
    }

    /**
     * Maps Title and Num to one image, one clip and one spoken hint. For out-of-range values it
     * only resets Num and speaks a message. In that case showModel is not called, so the previous
     * image stays on screen and its pending repeats keep playing.
     */
    private void showTime(final ImageView mIdImg) {
        if (Title.equals("声母")) {

            if (Num == 1) {
                showModel(mIdImg, R.drawable.b, R.raw.b, "读广播的播，像个6字");
            } else if (Num == 2) {
                showModel(mIdImg, R.drawable.p, R.raw.p, "读泼水的泼。像把斧头");
            } else if (Num == 3) {
                showModel(mIdImg, R.drawable.m, R.raw.m, "读抚摸的摸。两个门洞");
            } else if (Num == 4) {
                showModel(mIdImg, R.drawable.f, R.raw.f, "读佛山的佛。像根拐杖r");
            } else if (Num == 5) {
                showModel(mIdImg, R.drawable.d, R.raw.d, "读得到的得。");
            } else if (Num == 6) {
                showModel(mIdImg, R.drawable.t, R.raw.t, "读特别的特。像把雨伞");
            } else if (Num == 7) {
                showModel(mIdImg, R.drawable.n, R.raw.n, "读为什么呢的呢。");
            } else if (Num == 8) {
                showModel(mIdImg, R.drawable.l, R.raw.l, "读勒索的勒。像根木棍");
            } else if (Num == 9) {
                showModel(mIdImg, R.drawable.g, R.raw.g, "读唱歌的歌。像个九字");
            } else if (Num == 10) {
                showModel(mIdImg, R.drawable.k, R.raw.k, "读科学的科。");
            } else if (Num == 11) {
                showModel(mIdImg, R.drawable.h, R.raw.h, "读喝水的喝。像把椅子");
            } else if (Num == 12) {
                showModel(mIdImg, R.drawable.j, R.raw.j, "读基础的基。");
            } else if (Num == 13) {
                showModel(mIdImg, R.drawable.q, R.raw.q, "读欺负的欺。像个9字");
            } else if (Num == 14) {
                showModel(mIdImg, R.drawable.x, R.raw.x, "读西瓜的西。");
            } else if (Num == 15) {
                showModel(mIdImg, R.drawable.zh, R.raw.zh, "读知道的知");
            } else if (Num == 16) {
                showModel(mIdImg, R.drawable.ch, R.raw.ch, "读吃饭的吃");
            } else if (Num == 17) {
                showModel(mIdImg, R.drawable.sh, R.raw.sh, "读狮子的狮");
            } else if (Num == 18) {
                showModel(mIdImg, R.drawable.r, R.raw.r, "读日期的日");
            } else if (Num == 19) {
                showModel(mIdImg, R.drawable.z, R.raw.z, "读资本的资。像个2字");
            } else if (Num == 20) {
                showModel(mIdImg, R.drawable.c, R.raw.c, "读瑕疵的疵。");
            } else if (Num == 21) {
                showModel(mIdImg, R.drawable.s, R.raw.s, "读丝瓜的丝。半个8字");
            } else if (Num == 22) {
                showModel(mIdImg, R.drawable.y, R.raw.y, "读衣服的衣。像个树杈");
            } else if (Num == 23) {
                showModel(mIdImg, R.drawable.w, R.raw.w, "读巫婆的巫。像个屋顶");
            } else if (Num > 23) {
                Num = 23;
                TTSUtil.startNormal(PinYinActivity01.this, "这已经是最后一个声母了");
            } else if (Num < 1) {
                Num = 1;
                TTSUtil.startNormal(PinYinActivity01.this, "这是第一个声母");
            }
        } else if (Title.equals("单韵母")) {
            // Same pattern for six entries: cases 1 to 6, then clamps at 6 and 1.
            if (Num == 1) {
                showModel(mIdImg, R.drawable.a, R.raw.a, "读阿姨的阿");
            } else if (Num == 2) {
                showModel(mIdImg, R.drawable.o, R.raw.o, "读鸡窝的窝");
            } else if (Num == 3) {
                showModel(mIdImg, R.drawable.e, R.raw.e, "读阿胶的");
            } else if (Num == 4) {
                showModel(mIdImg, R.drawable.i, R.raw.i, "读依赖的依");
            } else if (Num == 5) {
                showModel(mIdImg, R.drawable.u, R.raw.u, "读污染的污");
            } else if (Num == 6) {
                showModel(mIdImg, R.drawable.v, R.raw.v, "读迂回的迂");
            } else if (Num > 6) {
                Num = 6;
                TTSUtil.startNormal(PinYinActivity01.this, "这已经是最后一个单韵母了");
            } else if (Num < 1) {
                Num = 1;
                TTSUtil.startNormal(PinYinActivity01.this, "这是第一个单韵母");
            }
        } else if (Title.equals("复韵母")) {
            // Nine compound finals: cases 1 to 9, then clamps at 9 and 1.
            if (Num == 1) {
                showModel(mIdImg, R.drawable.ai, R.raw.ai, "读悲哀的哀");
            } else if (Num == 2) {
                showModel(mIdImg, R.drawable.ei, R.raw.ei, "读诶呀的诶");
            } else if (Num == 3) {
                showModel(mIdImg, R.drawable.ui, R.raw.ui, "读威武的威");
            } else if (Num == 4) {
                showModel(mIdImg, R.drawable.ao, R.raw.ao, "读凹凸不平的凹");
            } else if (Num == 5) {
                showModel(mIdImg, R.drawable.ou, R.raw.ou, "读欧洲的欧");
            } else if (Num == 6) {
                showModel(mIdImg, R.drawable.iu, R.raw.iu, "读优秀的优");
            } else if (Num == 7) {
                showModel(mIdImg, R.drawable.ie, R.raw.ie, "读椰子的椰");
            } else if (Num == 8) {
                showModel(mIdImg, R.drawable.ve, R.raw.ve, "读约会的约");
            } else if (Num == 9) {
                showModel(mIdImg, R.drawable.er, R.raw.er, "读耳朵的耳");
            } else if (Num > 9) {
                Num = 9;
                TTSUtil.startNormal(PinYinActivity01.this, "这已经是最后一个复韵母了");
            } else if (Num < 1) {
                Num = 1;
                TTSUtil.startNormal(PinYinActivity01.this, "这是第一个复韵母");
            }
        } else if (Title.equals("前鼻韵母")) {
            // Five front nasal finals: cases 1 to 5, then clamps.
            if (Num == 1) {
                showModel(mIdImg, R.drawable.an, R.raw.an, "读安全的安");
            } else if (Num == 2) {
                showModel(mIdImg, R.drawable.en, R.raw.en, "读感恩的恩");
            } else if (Num == 3) {
                showModel(mIdImg, R.drawable.in, R.raw.in, "读因为的因");
            } else if (Num == 4) {
                showModel(mIdImg, R.drawable.un, R.raw.un, "读温度的温");
            } else if (Num == 5) {
                showModel(mIdImg, R.drawable.vn, R.raw.vn, "读头晕的晕");
            } else if (Num > 5) {
                Num = 5;
                TTSUtil.startNormal(PinYinActivity01.this, "这已经是最后一个前鼻韵母了");
            } else if (Num < 1) {
                Num = 1;
                TTSUtil.startNormal(PinYinActivity01.this, "这是第一个前鼻韵母");
            }
        } else if (Title.equals("后鼻韵母")) {
            // Four back nasal finals: cases 1 to 4, then clamps.
            if (Num == 1) {
                showModel(mIdImg, R.drawable.ang, R.raw.ang, "读昂首挺胸的昂");
            } else if (Num == 2) {
                showModel(mIdImg, R.drawable.eng, R.raw.eng, "读财亨利通的亨");
            } else if (Num == 3) {
                showModel(mIdImg, R.drawable.ing, R.raw.ing, "读英雄的英");
            } else if (Num == 4) {
                showModel(mIdImg, R.drawable.ong, R.raw.ong, "读渔翁得利的翁");
            } else if (Num > 4) {
                Num = 4;
                TTSUtil.startNormal(PinYinActivity01.this, "这已经是最后一个后鼻韵母了");
            } else if (Num < 1) {
                Num = 1;
                TTSUtil.startNormal(PinYinActivity01.this, "这是第一个后鼻韵母");
            }
        } else if (Title.equals("整体认读音节")) {
            // Sixteen syllables. The clips use the names ending in 1, the same ones the play
            // button queues for this group.
            if (Num == 1) {
                showModel(mIdImg, R.drawable.zhi, R.raw.zhi1, "读果汁的汁");
            } else if (Num == 2) {
                showModel(mIdImg, R.drawable.chi, R.raw.chi1, "读吃饭的吃");
            } else if (Num == 3) {
                showModel(mIdImg, R.drawable.shi, R.raw.shi1, "读老师的师");
            } else if (Num == 4) {
                showModel(mIdImg, R.drawable.ri, R.raw.ri1, "读日期的日");
            } else if (Num == 5) {
                showModel(mIdImg, R.drawable.zi, R.raw.zi1, "读资料的资");
            } else if (Num == 6) {
                showModel(mIdImg, R.drawable.ci, R.raw.ci1, "读瑕疵的疵");
            } else if (Num == 7) {
                showModel(mIdImg, R.drawable.si, R.raw.si1, "读思考的思");
            } else if (Num == 8) {
                showModel(mIdImg, R.drawable.yi, R.raw.yi1, "衣服的衣");
            } else if (Num == 9) {
                showModel(mIdImg, R.drawable.wu, R.raw.wu1, "读乌鸦的乌");
            } else if (Num == 10) {
                showModel(mIdImg, R.drawable.yu, R.raw.yu1, "读淤泥的淤");
            } else if (Num == 11) {
                showModel(mIdImg, R.drawable.ye, R.raw.ye1, "读耶稣的耶");
            } else if (Num == 12) {
                showModel(mIdImg, R.drawable.yue, R.raw.yue1, "读约会的约");
            } else if (Num == 13) {
                showModel(mIdImg, R.drawable.yuan, R.raw.yuan1, "读冤枉的冤");
            } else if (Num == 14) {
                showModel(mIdImg, R.drawable.yin, R.raw.yin1, "读声音的音");
            } else if (Num == 15) {
                showModel(mIdImg, R.drawable.yun, R.raw.yun1, "读头晕的晕");
            } else if (Num == 16) {
                showModel(mIdImg, R.drawable.ying, R.raw.ying1, "读应该的应");
            } else if (Num > 16) {
                Num = 16;
                TTSUtil.startNormal(PinYinActivity01.this, "这已经是最后一个整体认读音节了");
            } else if (Num < 1) {
                Num = 1;
                TTSUtil.startNormal(PinYinActivity01.this, "这是第一个整体认读音节");
            }
        }
    }

    /**
     * The handler for the dialog's timed plays. Keeping them on one handler lets showModel and the
     * dismiss listener drop every pending one with a single call.
     */
    private final Handler mPlayHandler = new Handler();

    // Shows the image, plays the sound, speaks the hint after 1s and repeats the sound at 4s, 5s and 6s.
    // The hint and plays still pending for the previous item are cancelled first.
    private void showModel(final ImageView mImage, final int imageRes, final int voiceRes, final String text) {
        mImage.setImageResource(imageRes);
        // Removes every message on this handler, not only the ones for this entry. That is safe
        // because only showModel posts to it.
        mPlayHandler.removeCallbacksAndMessages(null);
        MediaUtils.startOne(PinYinActivity01.this, voiceRes);
        mPlayHandler.postDelayed(new Runnable() {
            public void run() {
                TTSUtil.startNormal(PinYinActivity01.this, text);
            }
        }, 1000);
        // Each Runnable captures this call's voiceRes. A repeat that is still pending therefore
        // replays the entry it was queued for until a later showModel or a dismiss clears the
        // queue.
        for (int i = 4; i < 7; i++) {
            mPlayHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    MediaUtils.startOne(PinYinActivity01.this, voiceRes);
                }
            }, i * 1000);
        }
    }

    /**
     * Plays one clip on its own new player, so several clips from the play button can sound
     * together. The player is stored in music and handed to MediaUtils.releaseOnCompletion before
     * it starts.
     */
    private void playClip(int voiceRes) {
        music = MediaPlayer.create(PinYinActivity01.this, voiceRes);
        MediaUtils.releaseOnCompletion(music);
        music.start();
    }

}
