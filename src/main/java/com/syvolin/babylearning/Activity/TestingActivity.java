/*
 * Runs a three-question quiz for one Chinese character taken from the launching intent's "word"
 * extra. onCreate fills the title and three option texts with that character's first question. If
 * the character has no questions, it instead shows a dialog whose button closes the screen.
 * Tapping one of the three question tabs swaps in another question with QuestionOne, moves the tab
 * indicator, clears the option colours and re-runs onResume so the new title reaches TTSUtil.
 * Tapping an option is graded in onViewClicked by matching the current title text, so grading
 * reads nothing but that text. Background music starts in onResume and pauses in onPause; players
 * are released or handed to MediaUtils in onDestroy.
 */
package com.syvolin.babylearning.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.syvolin.babylearning.BabyLearningUtils.MediaUtils;
import com.syvolin.babylearning.R;
import com.syvolin.babylearning.BabyLearningUtils.TTSUtil;

/**
 * Full-screen quiz screen whose views are injected by ButterKnife; the question text doubles as
 * the key that decides which option is correct, so prompts written by the tab handlers and prompts
 * compared by the answer handlers must stay character-for-character identical.
 */
public class TestingActivity extends AppCompatActivity {
    private static final String TAG = "MainActivity";
    /**
     * Holds the current prompt; besides being displayed and spoken, its exact text is what the
     * answer branches compare against to grade a tap.
     */
    @Bind(R.id.id_title)
    TextView mIdTitle;
    /**
     * The three option labels, filled in slot order by SetQuestion and QuestionOne; an answer tap
     * recolours only the label belonging to the tapped slot.
     */
    @Bind(R.id.id_detail1)
    TextView mIdDetail1;
    @Bind(R.id.id_detail2)
    TextView mIdDetail2;
    @Bind(R.id.id_detail3)
    TextView mIdDetail3;
    @Bind(R.id.id_img)
    RoundedImageView mIdImg;
    @Bind(R.id.id_back)
    RoundedImageView mIdBack;
    @Bind(R.id.id_oneimg)
    ImageView mIdOneimg;
    @Bind(R.id.id_twoimg)
    ImageView mIdTwoimg;
    @Bind(R.id.id_threeimg)
    ImageView mIdThreeimg;
    /**
     * Clickable containers around the option labels; tapping one routes to the matching answer
     * case in onViewClicked.
     */
    @Bind(R.id.id_answer1)
    LinearLayout mIdAnswer1;
    @Bind(R.id.id_answer2)
    LinearLayout mIdAnswer2;
    @Bind(R.id.id_answer3)
    LinearLayout mIdAnswer3;
    /**
     * The three question tabs; tapping one loads that tab's question for the current character.
     */
    @Bind(R.id.id_one)
    RelativeLayout mIdOne;
    @Bind(R.id.id_two)
    RelativeLayout mIdTwo;
    @Bind(R.id.id_three)
    RelativeLayout mIdThree;
    /**
     * Per-tab indicator images: exactly one is made VISIBLE and the other two GONE, both at
     * startup and on each tab tap, marking which question is showing.
     */
    @Bind(R.id.id_oneimg2)
    ImageView mIdOneimg2;
    @Bind(R.id.id_twoimg2)
    ImageView mIdTwoimg2;
    @Bind(R.id.id_threeimg2)
    ImageView mIdThreeimg2;
    /**
     * The character under test, read once in onCreate and then used by the tab handlers to choose
     * which prompt and options to load.
     */
    private String Word;

    /**
     * Sound players: bg is the looping background track, click sounds on tab taps, right and wrong
     * give answer feedback, and star plays on the back button.
     */
    private MediaPlayer bg, star, click, right, wrong;
    /**
     * Only touched by TTS(), which replaces any previous instance before creating a new engine.
     */
    private TextToSpeech mTextToSpeech;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android only accepts requestWindowFeature before content is set, so this call stays
        // above setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_testing);
        // Injects all @Bind fields and wires @OnClick to onViewClicked; any view access before
        // this line would see null fields.
        ButterKnife.bind(this);
        final Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Immersive mode plus hidden navigation keeps the system bars out of the way; with the
        // immersive flag, a swipe shows them only temporarily.
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        window.setAttributes(params);
        Intent intent = getIntent();
        // The extra is compared with equals in the chain below, so the launcher must supply the
        // "word" string.
        Word = intent.getStringExtra("word");
        // MediaPlayer.create returns null if a clip cannot be prepared; releasePlayer checks for
        // null, but the playback calls elsewhere use these fields directly.
        star = MediaPlayer.create(this, R.raw.star);
        bg = MediaPlayer.create(this, R.raw.test);
        click = MediaPlayer.create(this, R.raw.click);
        right = MediaPlayer.create(this, R.raw.right);
        wrong = MediaPlayer.create(this, R.raw.wrong);
        // Start on the first tab, so only its indicator shows; this matches the find-the-character
        // question loaded just below.
        mIdOneimg2.setVisibility(View.VISIBLE);
        mIdTwoimg2.setVisibility(View.GONE);
        mIdThreeimg2.setVisibility(View.GONE);
        //一
        if (Word.equals("一")) {
            SetQuestion("找一找，下面哪个是“一”字呢？", "三", "二", "一");
        }
        //二
        else if (Word.equals("二")) {
            SetQuestion("找一找，下面哪个是“二”字呢？", "一", "三", "二");
        }
        //三
        else if (Word.equals("三")) {
            SetQuestion("找一找，下面哪个是“三”字呢？", "三", "一", "二");
        }
        //四
        else if (Word.equals("四")) {
            // Concatenation gives the same text as a literal: with Word "四" the title becomes
            // 找一找，下面哪个是“四”字呢？, exactly the string the answer branches look for, so grading finds
            // it.
            SetQuestion("找一找，下面哪个是“" + Word + "”字呢？", "匹", "西", "四");
        }
        //五
        else if (Word.equals("五")) {
            SetQuestion("找一找，下面哪个是“" + Word + "”字呢？", "伍", "吾", "五");
        }
        //金
        else if (Word.equals("金")) {
            // Here the target character sits in the first slot, so the answer1 branch for this
            // title plays right, while answer2 and answer3 play wrong.
            SetQuestion("找一找，下面哪个是“" + Word + "”字呢？", "金", "会", "全");
        }
        //木
        else if (Word.equals("木")) {
            SetQuestion("找一找，下面哪个是“" + Word + "”字呢？", "本", "不", "木");
        }
        //水
        else if (Word.equals("水")) {
            SetQuestion("找一找，下面哪个是“" + Word + "”字呢？", "小", "永", "水");
        }
        //火
        else if (Word.equals("火")) {
            SetQuestion("找一找，下面哪个是“" + Word + "”字呢？", "灭", "伙", "火");
        }
        //土
        else if (Word.equals("土")) {
            SetQuestion("找一找，下面哪个是“" + Word + "”字呢？", "干", "士", "土");
        }
        //日
        else if (Word.equals("日")) {
            SetQuestion("找一找，下面哪个是“" + Word + "”字呢？", "旦", "白", "日");
        }
        //月
        else if (Word.equals("月")) {
            SetQuestion("找一找，下面哪个是“" + Word + "”字呢？", "目", "同", "月");
        }
        //云
        else if (Word.equals("云")) {
            SetQuestion("找一找，下面哪个是“" + Word + "”字呢？", "去", "允", "云");
        }
        //星
        else if (Word.equals("星")) {
            SetQuestion("找一找，下面哪个是“" + Word + "”字呢？", "晨", "惺", "星");
        }

        //雨
        else if (Word.equals("雨")) {
            SetQuestion("找一找，下面哪个是“" + Word + "”字呢？", "而", "面", "雨");
        } else {
            // Reached when the character matches none of the supported ones; the title and options
            // then keep their layout defaults.
            showDialog();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both channels at 0.2 of full scale, keeping the music well under the answer sounds.
        bg.setVolume(0.2f, 0.2f);
        // After onPause paused bg, start resumes from where it stopped; if bg is already playing,
        // as with the manual calls from the tab handlers, the start call has no effect.
        bg.start();
        bg.setLooping(true);
        // Reads the title at call time, so after a tab swap the newly set prompt is the one passed
        // on.
        TTSUtil.startNormal(this, mIdTitle.getText().toString());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only bg is paused; short feedback clips simply finish on their own.
        bg.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // These four players are released at once; once released they must not be started again,
        // which is why this runs only as the activity is torn down.
        releasePlayer(bg);
        releasePlayer(click);
        releasePlayer(right);
        releasePlayer(wrong);
        // The star clip may still be playing after the back button; it is released once it ends.
        if (star != null) {
            MediaUtils.releaseWhenDone(star);
        }
    }

    /**
     * Tolerates a null player, which happens when MediaPlayer.create failed for that clip.
     */
    private void releasePlayer(MediaPlayer player) {
        if (player != null) {
            player.release();
        }
    }

    /**
     * Writes the prompt and three options in slot order: a to the title, then b, c and d to slots
     * one to three; the order decides which slot each answer case grades.
     */
    private void SetQuestion(String a, String b, String c, String d) {
        mIdTitle.setText(a);
        mIdDetail1.setText(b);
        mIdDetail2.setText(c);
        mIdDetail3.setText(d);

    }

    /**
     * Shown instead of a quiz when the character has no questions; the dialog's button is the only
     * way off this dialog, and it closes the activity.
     */
    private void showDialog() {
        // Inflated without a parent because AlertDialog hosts the view itself; attaching it here
        // would add it to a second parent.
        View dialogview = LayoutInflater.from(TestingActivity.this).inflate(R.layout.dialog2, null, false);
        AlertDialog alertdialog2 = new AlertDialog.Builder(TestingActivity.this)
                .setView(dialogview)
                .create();
        // Not cancelable, so neither back nor an outside tap can dismiss it and leave an empty
        // quiz behind.
        alertdialog2.setCancelable(false);
        TextView textview = (TextView) dialogview.findViewById(R.id.id_detail);
        Button button = (Button) dialogview.findViewById(R.id.id_ok);
        // Inserts the unsupported character into the message so the child sees which one has no
        // questions yet.
        textview.setText("      小朋友！“" + Word + "”字的练习题库还没开放哦。请先复习前面的内容吧！");
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing runs onDestroy, which releases the players created in onCreate even
                // though no quiz was shown.
                TestingActivity.this.finish();
            }
        });
        alertdialog2.show();
    }

    @OnClick({R.id.id_answer1, R.id.id_answer2, R.id.id_answer3, R.id.id_back, R.id.id_one, R.id.id_two, R.id.id_three})
    public void onViewClicked(View view) {
        // In each answer case the title is compared against every known prompt in an if-else
        // chain; the first equal prompt wins, and a title that matches none does nothing.
        switch (view.getId()) {
            //答案一
            case R.id.id_answer1:
                //一
                if (mIdTitle.getText().toString().equals("找一找，下面哪个是“一”字呢？")) {
                    // For 一 the find question puts 三 in slot one, so this tap is wrong and the
                    // label turns red; the red stays until a tab tap resets the colours.
                    wrong.start();
                    mIdDetail1.setTextColor(Color.RED);
                } else if (mIdTitle.getText().toString().equals("数一数，“一”字有几画呢？")) {
                    right.start();
                    mIdDetail1.setTextColor(Color.BLUE);
                } else if (mIdTitle.getText().toString().equals("看一看，右图中有几个红色的口琴呢？")) {
                    wrong.start();
                    mIdDetail1.setTextColor(Color.RED);
                }
                //二
                else if (mIdTitle.getText().toString().equals("找一找，下面哪个是“二”字呢？")) {
                    wrong.start();
                    mIdDetail1.setTextColor(Color.RED);
                } else if (mIdTitle.getText().toString().equals("数一数，“二”字有几画呢？")) {
                    wrong.start();
                    mIdDetail1.setTextColor(Color.RED);
                } else if (mIdTitle.getText().toString().equals("看一看，右图中有几只小猫呢？")) {
                    wrong.start();
                    mIdDetail1.setTextColor(Color.RED);
                }
                //三
                else if (mIdTitle.getText().toString().equals("找一找，下面哪个是“三”字呢？")) {
                    // Worked case: with Word "三", onCreate sets options 三, 一, 二, so slot one holds
                    // the target; tapping it plays right and turns the label blue.
                    right.start();
                    mIdDetail1.setTextColor(Color.BLUE);
                } else if (mIdTitle.getText().toString().equals("数一数，“三”字有几画呢？")) {
                    wrong.start();
                    mIdDetail1.setTextColor(Color.RED);
                } else if (mIdTitle.getText().toString().equals("看一看，右图中有几只熊呢？")) {
                    right.start();
                    mIdDetail1.setTextColor(Color.BLUE);
                }
                //四
                else if (mIdTitle.getText().toString().equals("找一找，下面哪个是“四”字呢？")) {
                    wrong.start();
                    mIdDetail1.setTextColor(Color.RED);
                } else if (mIdTitle.getText().toString().equals("数一数，“四”字有几画呢？")) {
                    wrong.start();
                    mIdDetail1.setTextColor(Color.RED);
                } else if (mIdTitle.getText().toString().equals("看一看，右图中有几根香蕉呢？")) {
                    wrong.start();
                    mIdDetail1.setTextColor(Color.RED);
                }
                //五
                else if (mIdTitle.getText().toString().equals("找一找，下面哪个是“五”字呢？")) {
                    wrong.start();
                    mIdDetail1.setTextColor(Color.RED);
                } else if (mIdTitle.getText().toString().equals("数一数，“五”字有几画呢？")) {
                    wrong.start();
                    mIdDetail1.setTextColor(Color.RED);
                } else if (mIdTitle.getText().toString().equals("看一看，右图中有几只蘑菇？")) {
                    wrong.start();
                    mIdDetail1.setTextColor(Color.RED);
                }
                //金
                else if (mIdTitle.getText().toString().equals("找一找，下面哪个是“金”字呢？")) {
                    // With Word "金" the first-tab options are 金, 会, 全, so slot one is correct
                    // here.
                    right.start();
                    mIdDetail1.setTextColor(Color.BLUE);
                } else if (mIdTitle.getText().toString().equals("数一数，“金”字有几画呢？")) {
                    wrong.start();
                    mIdDetail1.setTextColor(Color.RED);
                } else if (mIdTitle.getText().toString().equals("想一想，“金”字属于什么结构体呢？")) {
                    // The structure question lists 独体字结构 first, and for 金 that first option is
                    // graded right.
                    right.start();
                    mIdDetail1.setTextColor(Color.BLUE);
                }
                //木
                else if (mIdTitle.getText().toString().equals("找一找，下面哪个是“木”字呢？")) {
                    wrong.start();
                    mIdDetail1.setTextColor(Color.RED);
                } else if (mIdTitle.getText().toString().equals("数一数，“木”字有几画呢？")) {
                    wrong.start();
                    mIdDetail1.setTextColor(Color.RED);
                } else if (mIdTitle.getText().toString().equals("想一想，“木”字属于什么结构体呢？")) {
                    right.start();
                    mIdDetail1.setTextColor(Color.BLUE);
                }
                //水
                else if (mIdTitle.getText().toString().equals("找一找，下面哪个是“水”字呢？")) {
                    wrong.start();
                    mIdDetail1.setTextColor(Color.RED);
                } else if (mIdTitle.getText().toString().equals("数一数，“水”字有几画呢？")) {
                    wrong.start();
                    mIdDetail1.setTextColor(Color.RED);
                } else if (mIdTitle.getText().toString().equals("想一想，“水”字属于什么结构体呢？")) {
                    right.start();
                    mIdDetail1.setTextColor(Color.BLUE);
                }
                //火
                else if (mIdTitle.getText().toString().equals("找一找，下面哪个是“火”字呢？")) {
                    wrong.start();
                    mIdDetail1.setTextColor(Color.RED);
                } else if (mIdTitle.getText().toString().equals("数一数，“火”字有几画呢？")) {
                    wrong.start();
                    mIdDetail1.setTextColor(Color.RED);
                } else if (mIdTitle.getText().toString().equals("想一想，“火”字属于什么结构体呢？")) {
                    right.start();
                    mIdDetail1.setTextColor(Color.BLUE);
                }
                //土
                else if (mIdTitle.getText().toString().equals("找一找，下面哪个是“土”字呢？")) {
                    wrong.start();
                    mIdDetail1.setTextColor(Color.RED);
                } else if (mIdTitle.getText().toString().equals("数一数，“土”字有几画呢？")) {
                    wrong.start();
                    mIdDetail1.setTextColor(Color.RED);
                } else if (mIdTitle.getText().toString().equals("想一想，“土”字属于什么结构体呢？")) {
                    right.start();
                    mIdDetail1.setTextColor(Color.BLUE);
                }
                //日
                else if (mIdTitle.getText().toString().equals("找一找，下面哪个是“日”字呢？")) {
                    wrong.start();
                    mIdDetail1.setTextColor(Color.RED);
                } else if (mIdTitle.getText().toString().equals("数一数，“日”字有几画呢？")) {
                    wrong.start();
                    mIdDetail1.setTextColor(Color.RED);
                } else if (mIdTitle.getText().toString().equals("想一想，右图太阳发出的是什么光芒呢？")) {
                    right.start();
                    mIdDetail1.setTextColor(Color.BLUE);
                }
                //月
                else if (mIdTitle.getText().toString().equals("找一找，下面哪个是“月”字呢？")) {
                    wrong.start();
                    mIdDetail1.setTextColor(Color.RED);
                } else if (mIdTitle.getText().toString().equals("数一数，“月”字有几画呢？")) {
                    wrong.start();
                    mIdDetail1.setTextColor(Color.RED);
                } else if (mIdTitle.getText().toString().equals("看一看，右图画的是什么？")) {
                    right.start();
                    mIdDetail1.setTextColor(Color.BLUE);
                }
                //云
                else if (mIdTitle.getText().toString().equals("找一找，下面哪个是“云”字呢？")) {
                    wrong.start();
                    mIdDetail1.setTextColor(Color.RED);
                } else if (mIdTitle.getText().toString().equals("数一数，“云”字有几画呢？")) {
                    wrong.start();
                    mIdDetail1.setTextColor(Color.RED);
                } else if (mIdTitle.getText().toString().equals("看一看，右边的图片像什么呢？")) {
                    right.start();
                    mIdDetail1.setTextColor(Color.BLUE);
                }
                //星
                else if (mIdTitle.getText().toString().equals("找一找，下面哪个是“星”字呢？")) {
                    wrong.start();
                    mIdDetail1.setTextColor(Color.RED);
                } else if (mIdTitle.getText().toString().equals("想一想,晚上的时候,天空中的什么会闪闪发光呢？")) {
                    wrong.start();
                    mIdDetail1.setTextColor(Color.RED);
                } else if (mIdTitle.getText().toString().equals("看一看，右边的图片是什么呢？")) {
                    right.start();
                    mIdDetail1.setTextColor(Color.BLUE);
                }
                //雨
                else if (mIdTitle.getText().toString().equals("找一找，下面哪个是“雨”字呢？")) {
                    wrong.start();
                    mIdDetail1.setTextColor(Color.RED);
                } else if (mIdTitle.getText().toString().equals("想一想,下雨的时候,我们出去要带什么呢？")) {
                    wrong.start();
                    mIdDetail1.setTextColor(Color.RED);
                } else if (mIdTitle.getText().toString().equals("看一看，右边的图片是什么天气呢？")) {
                    right.start();
                    mIdDetail1.setTextColor(Color.BLUE);
                }
                // Taps are never locked: tapping again replays the sound and re-applies the same
                // colour, and the other slots keep any colour they already had.
                break;
            //答案二
            case R.id.id_answer2:
                //一
                if (mIdTitle.getText().toString().equals("找一找，下面哪个是“一”字呢？")) {
                    // Slot two for the 一 find question holds 二, so it is graded wrong.
                    wrong.start();
                    mIdDetail2.setTextColor(Color.RED);
                } else if (mIdTitle.getText().toString().equals("数一数，“一”字有几画呢？")) {
                    wrong.start();
                    mIdDetail2.setTextColor(Color.RED);
                } else if (mIdTitle.getText().toString().equals("看一看，右图中有几个红色的口琴呢？")) {
                    right.start();
                    mIdDetail2.setTextColor(Color.BLUE);
                }
                //二
                else if (mIdTitle.getText().toString().equals("找一找，下面哪个是“二”字呢？")) {
                    wrong.start();
                    mIdDetail2.setTextColor(Color.RED);
                } else if (mIdTitle.getText().toString().equals("数一数，“二”字有几画呢？")) {
                    // The 二 stroke question offers 一, 二, 三, and slot two is graded right.
                    right.start();
                    mIdDetail2.setTextColor(Color.BLUE);
                } else if (mIdTitle.getText().toString().equals("看一看，右图中有几只小猫呢？")) {
                    right.start();
                    mIdDetail2.setTextColor(Color.BLUE);
                }
                //三
                else if (mIdTitle.getText().toString().equals("找一找，下面哪个是“三”字呢？")) {
                    wrong.start();
                    mIdDetail2.setTextColor(Color.RED);
                } else if (mIdTitle.getText().toString().equals("数一数，“三”字有几画呢？")) {
                    wrong.start();
                    mIdDetail2.setTextColor(Color.RED);
                } else if (mIdTitle.getText().toString().equals("看一看，右图中有几只熊呢？")) {
                    wrong.start();
                    mIdDetail2.setTextColor(Color.RED);
                }
                //四
                else if (mIdTitle.getText().toString().equals("找一找，下面哪个是“四”字呢？")) {
                    wrong.start();
                    mIdDetail2.setTextColor(Color.RED);
                } else if (mIdTitle.getText().toString().equals("数一数，“四”字有几画呢？")) {
                    wrong.start();
                    mIdDetail2.setTextColor(Color.RED);
                } else if (mIdTitle.getText().toString().equals("看一看，右图中有几根香蕉呢？")) {
                    right.start();
                    mIdDetail2.setTextColor(Color.BLUE);
                }
                //五
                else if (mIdTitle.getText().toString().equals("找一找，下面哪个是“五”字呢？")) {
                    wrong.start();
                    mIdDetail2.setTextColor(Color.RED);
                } else if (mIdTitle.getText().toString().equals("数一数，“五”字有几画呢？")) {
                    right.start();
                    mIdDetail2.setTextColor(Color.BLUE);
                } else if (mIdTitle.getText().toString().equals("看一看，右图中有几只蘑菇？")) {
                    wrong.start();
                    mIdDetail2.setTextColor(Color.RED);
                }
                //金
                else if (mIdTitle.getText().toString().equals("找一找，下面哪个是“金”字呢？")) {
                    wrong.start();
                    mIdDetail2.setTextColor(Color.RED);
                } else if (mIdTitle.getText().toString().equals("数一数，“金”字有几画呢？")) {
                    wrong.start();
                    mIdDetail2.setTextColor(Color.RED);
                } else if (mIdTitle.getText().toString().equals("想一想，“金”字属于什么结构体呢？")) {
                    wrong.start();
                    mIdDetail2.setTextColor(Color.RED);
                }
                //木
                else if (mIdTitle.getText().toString().equals("找一找，下面哪个是“木”字呢？")) {
                    wrong.start();
                    mIdDetail2.setTextColor(Color.RED);
                } else if (mIdTitle.getText().toString().equals("数一数，“木”字有几画呢？")) {
                    // Worked case: the 木 stroke question offers 3, 4, 5; slot two shows "4" and is
                    // graded right here, turning blue.
                    right.start();
                    mIdDetail2.setTextColor(Color.BLUE);
                } else if (mIdTitle.getText().toString().equals("想一想，“木”字属于什么结构体呢？")) {
                    wrong.start();
                    mIdDetail2.setTextColor(Color.RED);
                }
                //水
                else if (mIdTitle.getText().toString().equals("找一找，下面哪个是“水”字呢？")) {
                    wrong.start();
                    mIdDetail2.setTextColor(Color.RED);
                } else if (mIdTitle.getText().toString().equals("数一数，“水”字有几画呢？")) {
                    right.start();
                    mIdDetail2.setTextColor(Color.BLUE);
                } else if (mIdTitle.getText().toString().equals("想一想，“水”字属于什么结构体呢？")) {
                    wrong.start();
                    mIdDetail2.setTextColor(Color.RED);
                }
                //火
                else if (mIdTitle.getText().toString().equals("找一找，下面哪个是“火”字呢？")) {
                    wrong.start();
                    mIdDetail2.setTextColor(Color.RED);
                } else if (mIdTitle.getText().toString().equals("数一数，“火”字有几画呢？")) {
                    right.start();
                    mIdDetail2.setTextColor(Color.BLUE);
                } else if (mIdTitle.getText().toString().equals("想一想，“火”字属于什么结构体呢？")) {
                    wrong.start();
                    mIdDetail2.setTextColor(Color.RED);
                }
                //土
                else if (mIdTitle.getText().toString().equals("找一找，下面哪个是“土”字呢？")) {
                    wrong.start();
                    mIdDetail2.setTextColor(Color.RED);
                } else if (mIdTitle.getText().toString().equals("数一数，“土”字有几画呢？")) {
                    right.start();
                    mIdDetail2.setTextColor(Color.BLUE);
                } else if (mIdTitle.getText().toString().equals("想一想，“土”字属于什么结构体呢？")) {
                    wrong.start();
                    mIdDetail2.setTextColor(Color.RED);
                }
                //日
                else if (mIdTitle.getText().toString().equals("找一找，下面哪个是“日”字呢？")) {
                    wrong.start();
                    mIdDetail2.setTextColor(Color.RED);
                } else if (mIdTitle.getText().toString().equals("数一数，“日”字有几画呢？")) {
                    right.start();
                    mIdDetail2.setTextColor(Color.BLUE);
                } else if (mIdTitle.getText().toString().equals("想一想，右图太阳发出的是什么光芒呢？")) {
                    wrong.start();
                    mIdDetail2.setTextColor(Color.RED);
                }
                //月
                else if (mIdTitle.getText().toString().equals("找一找，下面哪个是“月”字呢？")) {
                    wrong.start();
                    mIdDetail2.setTextColor(Color.RED);
                } else if (mIdTitle.getText().toString().equals("数一数，“月”字有几画呢？")) {
                    right.start();
                    mIdDetail2.setTextColor(Color.BLUE);
                } else if (mIdTitle.getText().toString().equals("看一看，右图画的是什么？")) {
                    wrong.start();
                    mIdDetail2.setTextColor(Color.RED);
                }
                //云
                else if (mIdTitle.getText().toString().equals("找一找，下面哪个是“云”字呢？")) {
                    wrong.start();
                    mIdDetail2.setTextColor(Color.RED);
                } else if (mIdTitle.getText().toString().equals("数一数，“云”字有几画呢？")) {
                    right.start();
                    mIdDetail2.setTextColor(Color.BLUE);
                } else if (mIdTitle.getText().toString().equals("看一看，右边的图片像什么呢？")) {
                    wrong.start();
                    mIdDetail2.setTextColor(Color.RED);
                }
                //星
                else if (mIdTitle.getText().toString().equals("看一看，右边的图片像什么呢？")) {
                    // Some prompts appear in more than one character group in this case; because
                    // the chain stops at the first equal title, an earlier group that lists the
                    // same prompt decides the result.
                    right.start();
                    mIdDetail2.setTextColor(Color.BLUE);
                } else if (mIdTitle.getText().toString().equals("找一找，下面哪个是“星”字呢？")) {
                    wrong.start();
                    mIdDetail2.setTextColor(Color.RED);
                } else if (mIdTitle.getText().toString().equals("想一想,晚上的时候,天空中的什么会闪闪发光呢？")) {
                    right.start();
                    mIdDetail2.setTextColor(Color.BLUE);
                }
                //雨
                else if (mIdTitle.getText().toString().equals("看一看，右边的图片是什么呢？")) {
                    wrong.start();
                    mIdDetail2.setTextColor(Color.RED);
                } else if (mIdTitle.getText().toString().equals("找一找，下面哪个是“雨”字呢？")) {
                    wrong.start();
                    mIdDetail2.setTextColor(Color.RED);
                } else if (mIdTitle.getText().toString().equals("想一想,下雨的时候,我们出去要带什么呢？")) {
                    // The umbrella question offers 小狗, 雨伞, 面包, and slot two is the one graded
                    // right.
                    right.start();
                    mIdDetail2.setTextColor(Color.BLUE);
                }
                else if (mIdTitle.getText().toString().equals("看一看，右边的图片是什么天气呢？")) {
                    wrong.start();
                    mIdDetail2.setTextColor(Color.RED);
                }
                // Slot two's outcome is independent of slots one and three; each answer case reads
                // only the title and colours only its own label.
                break;
            //答案三
            case R.id.id_answer3:
                //一
                if (mIdTitle.getText().toString().equals("找一找，下面哪个是“一”字呢？")) {
                    // For 一 the find question is 三, 二, 一, so slot three holds the target and plays
                    // right.
                    right.start();
                    mIdDetail3.setTextColor(Color.BLUE);
                } else if (mIdTitle.getText().toString().equals("数一数，“一”字有几画呢？")) {
                    wrong.start();
                    mIdDetail3.setTextColor(Color.RED);
                } else if (mIdTitle.getText().toString().equals("看一看，右图中有几个红色的口琴呢？")) {
                    wrong.start();
                    mIdDetail3.setTextColor(Color.RED);
                }
                //二
                else if (mIdTitle.getText().toString().equals("找一找，下面哪个是“二”字呢？")) {
                    right.start();
                    mIdDetail3.setTextColor(Color.BLUE);
                } else if (mIdTitle.getText().toString().equals("数一数，“二”字有几画呢？")) {
                    wrong.start();
                    mIdDetail3.setTextColor(Color.RED);
                } else if (mIdTitle.getText().toString().equals("看一看，右图中有几只小猫呢？")) {
                    wrong.start();
                    mIdDetail3.setTextColor(Color.RED);
                }
                //三
                else if (mIdTitle.getText().toString().equals("找一找，下面哪个是“三”字呢？")) {
                    wrong.start();
                    mIdDetail3.setTextColor(Color.RED);
                } else if (mIdTitle.getText().toString().equals("数一数，“三”字有几画呢？")) {
                    right.start();
                    mIdDetail3.setTextColor(Color.BLUE);
                } else if (mIdTitle.getText().toString().equals("看一看，右图中有几只熊呢？")) {
                    wrong.start();
                    mIdDetail3.setTextColor(Color.RED);
                }
                //四
                else if (mIdTitle.getText().toString().equals("找一找，下面哪个是“四”字呢？")) {
                    // With Word "四" the options are 匹, 西, 四, so the third slot is correct; most
                    // find questions place the target last in the same way.
                    right.start();
                    mIdDetail3.setTextColor(Color.BLUE);
                } else if (mIdTitle.getText().toString().equals("数一数，“四”字有几画呢？")) {
                    right.start();
                    mIdDetail3.setTextColor(Color.BLUE);
                } else if (mIdTitle.getText().toString().equals("看一看，右图中有几根香蕉呢？")) {
                    wrong.start();
                    mIdDetail3.setTextColor(Color.RED);
                }
                //五
                else if (mIdTitle.getText().toString().equals("找一找，下面哪个是“五”字呢？")) {
                    // The 五 find question is 伍, 吾, 五, so slot three is graded right here.
                    right.start();
                    mIdDetail3.setTextColor(Color.BLUE);
                } else if (mIdTitle.getText().toString().equals("数一数，“五”字有几画呢？")) {
                    wrong.start();
                    mIdDetail3.setTextColor(Color.RED);
                } else if (mIdTitle.getText().toString().equals("看一看，右图中有几只蘑菇？")) {
                    right.start();
                    mIdDetail3.setTextColor(Color.BLUE);
                }
                //金
                else if (mIdTitle.getText().toString().equals("找一找，下面哪个是“金”字呢？")) {
                    wrong.start();
                    mIdDetail3.setTextColor(Color.RED);
                } else if (mIdTitle.getText().toString().equals("数一数，“金”字有几画呢？")) {
                    right.start();
                    mIdDetail3.setTextColor(Color.BLUE);
                } else if (mIdTitle.getText().toString().equals("想一想，“金”字属于什么结构体呢？")) {
                    wrong.start();
                    mIdDetail3.setTextColor(Color.RED);
                }
                //木
                else if (mIdTitle.getText().toString().equals("找一找，下面哪个是“木”字呢？")) {
                    right.start();
                    mIdDetail3.setTextColor(Color.BLUE);
                } else if (mIdTitle.getText().toString().equals("数一数，“木”字有几画呢？")) {
                    wrong.start();
                    mIdDetail3.setTextColor(Color.RED);
                } else if (mIdTitle.getText().toString().equals("想一想，“木”字属于什么结构体呢？")) {
                    wrong.start();
                    mIdDetail3.setTextColor(Color.RED);
                }
                //水
                else if (mIdTitle.getText().toString().equals("找一找，下面哪个是“水”字呢？")) {
                    right.start();
                    mIdDetail3.setTextColor(Color.BLUE);
                } else if (mIdTitle.getText().toString().equals("数一数，“水”字有几画呢？")) {
                    wrong.start();
                    mIdDetail3.setTextColor(Color.RED);
                } else if (mIdTitle.getText().toString().equals("想一想，“水”字属于什么结构体呢？")) {
                    wrong.start();
                    mIdDetail3.setTextColor(Color.RED);
                }
                //火
                else if (mIdTitle.getText().toString().equals("找一找，下面哪个是“火”字呢？")) {
                    right.start();
                    mIdDetail3.setTextColor(Color.BLUE);
                } else if (mIdTitle.getText().toString().equals("数一数，“火”字有几画呢？")) {
                    wrong.start();
                    mIdDetail3.setTextColor(Color.RED);
                } else if (mIdTitle.getText().toString().equals("想一想，“火”字属于什么结构体呢？")) {
                    wrong.start();
                    mIdDetail3.setTextColor(Color.RED);
                }
                //土
                else if (mIdTitle.getText().toString().equals("找一找，下面哪个是“土”字呢？")) {
                    right.start();
                    mIdDetail3.setTextColor(Color.BLUE);
                } else if (mIdTitle.getText().toString().equals("数一数，“土”字有几画呢？")) {
                    wrong.start();
                    mIdDetail3.setTextColor(Color.RED);
                } else if (mIdTitle.getText().toString().equals("想一想，“土”字属于什么结构体呢？")) {
                    wrong.start();
                    mIdDetail3.setTextColor(Color.RED);
                }
                //日
                else if (mIdTitle.getText().toString().equals("找一找，下面哪个是“日”字呢？")) {
                    right.start();
                    mIdDetail3.setTextColor(Color.BLUE);
                } else if (mIdTitle.getText().toString().equals("数一数，“日”字有几画呢？")) {
                    wrong.start();
                    mIdDetail3.setTextColor(Color.RED);
                } else if (mIdTitle.getText().toString().equals("想一想，右图太阳发出的是什么光芒呢？")) {
                    wrong.start();
                    mIdDetail3.setTextColor(Color.RED);
                }
                //月
                else if (mIdTitle.getText().toString().equals("找一找，下面哪个是“月”字呢？")) {
                    right.start();
                    mIdDetail3.setTextColor(Color.BLUE);
                } else if (mIdTitle.getText().toString().equals("数一数，“月”字有几画呢？")) {
                    wrong.start();
                    mIdDetail3.setTextColor(Color.RED);
                } else if (mIdTitle.getText().toString().equals("看一看，右图画的是什么？")) {
                    wrong.start();
                    mIdDetail3.setTextColor(Color.RED);
                }
                //云
                else if (mIdTitle.getText().toString().equals("找一找，下面哪个是“云”字呢？")) {
                    right.start();
                    mIdDetail3.setTextColor(Color.BLUE);
                } else if (mIdTitle.getText().toString().equals("数一数，“云”字有几画呢？")) {
                    wrong.start();
                    mIdDetail3.setTextColor(Color.RED);
                } else if (mIdTitle.getText().toString().equals("看一看，右边的图片像什么呢？")) {
                    wrong.start();
                    mIdDetail3.setTextColor(Color.RED);
                }
                //星
                else if (mIdTitle.getText().toString().equals("看一看，右边的图片像什么呢？")) {
                    // As in answer two, a prompt listed again under a later character group has
                    // already been matched by an earlier group's branch.
                    right.start();
                    mIdDetail3.setTextColor(Color.BLUE);
                } else if (mIdTitle.getText().toString().equals("找一找，下面哪个是“星”字呢？")) {
                    right.start();
                    mIdDetail3.setTextColor(Color.BLUE);
                } else if (mIdTitle.getText().toString().equals("想一想,晚上的时候,天空中的什么会闪闪发光呢？")) {
                    wrong.start();
                    mIdDetail3.setTextColor(Color.RED);
                }
                //雨
                else if (mIdTitle.getText().toString().equals("看一看，右边的图片是什么呢？")) {
                    wrong.start();
                    mIdDetail3.setTextColor(Color.RED);
                } else if (mIdTitle.getText().toString().equals("找一找，下面哪个是“雨”字呢？")) {
                    // The 雨 find question is 而, 面, 雨, so slot three is graded right.
                    right.start();
                    mIdDetail3.setTextColor(Color.BLUE);
                } else if (mIdTitle.getText().toString().equals("想一想,下雨的时候,我们出去要带什么呢？")) {
                    wrong.start();
                    mIdDetail3.setTextColor(Color.RED);
                }
                else if (mIdTitle.getText().toString().equals("看一看，右边的图片是什么天气呢？")) {
                    wrong.start();
                    mIdDetail3.setTextColor(Color.RED);
                }
                // After this, the colours only change again on another answer tap or a tab tap.
                break;
            //题目一
            case R.id.id_one:
                // Tab handling happens in a fixed order: click sound, indicator, colour reset, new
                // question, then onResume so the new title is passed on.
                click.start();
                mIdOneimg2.setVisibility(View.VISIBLE);
                mIdTwoimg2.setVisibility(View.GONE);
                mIdThreeimg2.setVisibility(View.GONE);
                // Clears any red or blue grading left over from the previous question, so old
                // feedback never shows on new options.
                mIdDetail1.setTextColor(Color.BLACK);
                mIdDetail2.setTextColor(Color.BLACK);
                mIdDetail3.setTextColor(Color.BLACK);
                // These are the same prompt and options onCreate loads, so returning to the first
                // tab restores the starting question exactly.
                if (Word.equals("一")) {
                    QuestionOne("找一找，下面哪个是“一”字呢？", "三", "二", "一");
                }
                //二
                else if (Word.equals("二")) {
                    QuestionOne("找一找，下面哪个是“二”字呢？", "一", "三", "二");
                }
                //三
                else if (Word.equals("三")) {
                    QuestionOne("找一找，下面哪个是“三”字呢？", "三", "一", "二");
                }
                //四
                else if (Word.equals("四")) {
                    QuestionOne("找一找，下面哪个是“四”字呢？", "匹", "西", "四");
                }
                //五
                else if (Word.equals("五")) {
                    QuestionOne("找一找，下面哪个是“五”字呢？", "伍", "吾", "五");
                }
                //金
                else if (Word.equals("金")) {
                    QuestionOne("找一找，下面哪个是“金”字呢？", "金", "会", "全");
                }
                //木
                else if (Word.equals("木")) {
                    QuestionOne("找一找，下面哪个是“木”字呢？", "本", "不", "木");
                }
                //水
                else if (Word.equals("水")) {
                    QuestionOne("找一找，下面哪个是“水”字呢？", "小", "永", "水");
                }
                //火
                else if (Word.equals("火")) {
                    QuestionOne("找一找，下面哪个是“火”字呢？", "灭", "伙", "火");
                }
                //土
                else if (Word.equals("土")) {
                    QuestionOne("找一找，下面哪个是“土”字呢？", "干", "士", "土");
                }
                //日
                else if (Word.equals("日")) {
                    QuestionOne("找一找，下面哪个是“日”字呢？", "旦", "白", "日");
                }
                //月
                else if (Word.equals("月")) {
                    QuestionOne("找一找，下面哪个是“月”字呢？", "目", "同", "月");
                }
                //云
                else if (Word.equals("云")) {
                    QuestionOne("找一找，下面哪个是“云”字呢？", "去", "允", "云");
                }
                //星
                else if (Word.equals("星")) {
                    QuestionOne("找一找，下面哪个是“星”字呢？", "晨", "惺", "星");
                }
                //雨
                else if (Word.equals("雨")) {
                    QuestionOne("找一找，下面哪个是“雨”字呢？", "而", "面", "雨");
                }
                // Re-runs the onResume body so the new title goes to TTSUtil; the background track
                // is already playing and just keeps playing.
                onResume();
                break;
            //题目二
            case R.id.id_two:
                click.start();
                mIdOneimg2.setVisibility(View.GONE);
                mIdTwoimg2.setVisibility(View.VISIBLE);
                mIdThreeimg2.setVisibility(View.GONE);
                mIdDetail1.setTextColor(Color.BLACK);
                mIdDetail2.setTextColor(Color.BLACK);
                mIdDetail3.setTextColor(Color.BLACK);
                if (Word.equals("一")) {
                    // The second tab asks for a stroke count; the first three characters use
                    // Chinese numerals as options, later ones use digits.
                    QuestionOne("数一数，“一”字有几画呢？", "一", "二", "三");
                }
                //二
                else if (Word.equals("二")) {
                    QuestionOne("数一数，“二”字有几画呢？", "一", "二", "三");
                }
                //三
                else if (Word.equals("三")) {
                    QuestionOne("数一数，“三”字有几画呢？", "一", "二", "三");
                }
                //四
                else if (Word.equals("四")) {
                    QuestionOne("数一数，“四”字有几画呢？", "3", "4", "5");
                }
                //五
                else if (Word.equals("五")) {
                    QuestionOne("数一数，“五”字有几画呢？", "3", "4", "5");
                }
                //金
                else if (Word.equals("金")) {
                    QuestionOne("数一数，“金”字有几画呢？", "6", "7", "8");
                }
                //木
                else if (Word.equals("木")) {
                    QuestionOne("数一数，“木”字有几画呢？", "3", "4", "5");
                }
                //水
                else if (Word.equals("水")) {
                    QuestionOne("数一数，“水”字有几画呢？", "3", "4", "5");
                }
                //火
                else if (Word.equals("火")) {
                    QuestionOne("数一数，“火”字有几画呢？", "3", "4", "5");
                }
                //土
                else if (Word.equals("土")) {
                    QuestionOne("数一数，“土”字有几画呢？", "2", "3", "4");
                }
                //日
                else if (Word.equals("日")) {
                    QuestionOne("数一数，“日”字有几画呢？", "3", "4", "5");
                }
                //月
                else if (Word.equals("月")) {
                    QuestionOne("数一数，“月”字有几画呢？", "3", "4", "5");
                }
                //云
                else if (Word.equals("云")) {
                    QuestionOne("数一数，“云”字有几画呢？", "3", "4", "5");
                }
                //星
                else if (Word.equals("星")) {
                    // For 星 and 雨 the second tab asks a picture-free thinking question instead of
                    // a stroke count; the answer handlers list these prompts too.
                    QuestionOne("想一想,晚上的时候,天空中的什么会闪闪发光呢？", "白云", "星星", "小鸟");
                }
                //雨
                else if (Word.equals("雨")) {
                    QuestionOne("想一想,下雨的时候,我们出去要带什么呢？", "小狗", "雨伞", "面包");
                }
                // Same reason as for the first tab: the onResume body passes the freshly set title
                // on.
                onResume();
                break;
            //题目三
            case R.id.id_three:
                click.start();
                mIdOneimg2.setVisibility(View.GONE);
                mIdTwoimg2.setVisibility(View.GONE);
                mIdThreeimg2.setVisibility(View.VISIBLE);
                mIdDetail1.setTextColor(Color.BLACK);
                mIdDetail2.setTextColor(Color.BLACK);
                mIdDetail3.setTextColor(Color.BLACK);
                if (Word.equals("一")) {
                    // Picture questions also swap the image in mIdImg, so the prompt about the
                    // picture and the shown drawable change together.
                    QuestionOne("看一看，右图中有几个红色的口琴呢？", "三", "一", "二");
                    mIdImg.setImageResource(R.drawable.harmonica);
                }
                //二
                else if (Word.equals("二")) {
                    QuestionOne("看一看，右图中有几只小猫呢？", "三", "二", "一");
                    mIdImg.setImageResource(R.drawable.cat);
                }
                //三
                else if (Word.equals("三")) {
                    QuestionOne("看一看，右图中有几只熊呢？", "三", "二", "一");
                    mIdImg.setImageResource(R.drawable.bear);
                }
                //四
                else if (Word.equals("四")) {
                    QuestionOne("看一看，右图中有几根香蕉呢？", "3", "4", "5");
                    mIdImg.setImageResource(R.drawable.banana);
                }
                //五
                else if (Word.equals("五")) {
                    QuestionOne("看一看，右图中有几只蘑菇？", "3", "4", "5");
                    mIdImg.setImageResource(R.drawable.mushroom);
                }
                //金
                else if (Word.equals("金")) {
                    // The structure questions set no image, so mIdImg keeps whatever drawable it
                    // held before.
                    QuestionOne("想一想，“金”字属于什么结构体呢？", "独体字结构", "上下结构", "半包围结构");
                }
                //木
                else if (Word.equals("木")) {
                    QuestionOne("想一想，“木”字属于什么结构体呢？", "独体字结构", "上下结构", "半包围结构");
                }
                //水
                else if (Word.equals("水")) {
                    QuestionOne("想一想，“水”字属于什么结构体呢？", "独体字结构", "上下结构", "半包围结构");
                }
                //火
                else if (Word.equals("火")) {
                    QuestionOne("想一想，“火”字属于什么结构体呢？", "独体字结构", "上下结构", "半包围结构");
                }
                //土
                else if (Word.equals("土")) {
                    QuestionOne("想一想，“土”字属于什么结构体呢？", "独体字结构", "上下结构", "半包围结构");
                }
                //日
                else if (Word.equals("日")) {
                    // For 日, 月, 云, 星 and 雨 the third tab is a picture question, and each sets a
                    // matching drawable.
                    QuestionOne("想一想，右图太阳发出的是什么光芒呢？", "日光", "月光", "星光");
                    mIdImg.setImageResource(R.drawable.sun);
                }
                //月
                else if (Word.equals("月")) {
                    QuestionOne("看一看，右图画的是什么？", "月亮", "太阳", "星星");
                    mIdImg.setImageResource(R.drawable.moon);
                }
                //云
                else if (Word.equals("云")) {
                    QuestionOne("看一看，右边的图片像什么呢？", "白云", "小鱼", "石头");
                    mIdImg.setImageResource(R.drawable.cloud);
                }
                //星
                else if (Word.equals("星")) {
                    QuestionOne("看一看，右边的图片是什么呢？", "星星", "月亮", "白云");
                    mIdImg.setImageResource(R.drawable.star);
                }
                //雨
                else if (Word.equals("雨")) {
                    QuestionOne("看一看，右边的图片是什么天气呢？", "下雨", "下雪", "阳光明媚");
                    mIdImg.setImageResource(R.drawable.rain);
                }
                // Once more the onResume body runs so the third tab's prompt is passed to TTSUtil.
                onResume();
                break;
            case R.id.id_back:
                // The star clip starts before finish, so it is still playing when onDestroy runs;
                // that is why onDestroy hands star to MediaUtils instead of releasing it on the
                // spot.
                star.start();
                finish();
                break;
            // Any other view id is ignored.
            default:
                break;
        }
    }

    /**
     * Same slot mapping as SetQuestion: title first, then options one to three; the grading
     * depends on the order the arguments are given in.
     */
    private void QuestionOne(String a, String b, String c, String d) {
        mIdTitle.setText(a);
        mIdDetail1.setText(b);
        mIdDetail2.setText(c);
        mIdDetail3.setText(d);
    }


    /**
     * Speaks Word through a fresh TextToSpeech engine; the engine starts asynchronously, so
     * speaking happens in the init callback, not here.
     */
    private void TTS() {
        // Shuts down any previous engine before building a new one, so only one engine is held at
        // a time.
        if (mTextToSpeech != null) {
            mTextToSpeech.shutdown();
        }
        // The listener reads mTextToSpeech, which is assigned from this constructor's result; the
        // callback arrives after construction returns, so the field is set by then.
        mTextToSpeech = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // Only a successful init is used; on failure nothing is spoken. QUEUE_FLUSH drops
                // any speech still queued. The pitch of 1.5 and rate of 0.85 are relative to the
                // normal value of 1.0, giving a higher and slightly slower voice.
                if (status == TextToSpeech.SUCCESS) {
                    // 设置音调
                    mTextToSpeech.setPitch(1.5f);
                    //设置语速
                    mTextToSpeech.setSpeechRate(0.85f);
                    // 朗读
                    mTextToSpeech.speak(Word, TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });
    }

}
