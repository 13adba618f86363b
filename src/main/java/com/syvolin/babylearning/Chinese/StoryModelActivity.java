/*
 * Shows one story's title, picture and text, plays background audio and reads the story aloud with
 * text-to-speech. The story comes either from the title, detail and imgurl extras or, when a "num"
 * extra is given, from that index in the full stored list. Long text is split into two or three
 * chunks: the first is spoken at once and the rest are handed to TTSUtil.startLianXu after 1000
 * and 2000 ms. Tapping a character to hear and see its pinyin is enabled at once when
 * ADSDK.isCheck is set, or after an ad opened from the title-bar menu. onDestroy stops the timer
 * utility, speech and media together.
 */
package com.syvolin.babylearning.Chinese;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.rnkrsoft.bopomofo4j.Bopomofo4j;
import com.ss.android.socialbase.downloader.utils.DownloadUtils;
import com.syvolin.babylearning.AD.ADSDK;
import com.syvolin.babylearning.BabyLearningBean.SQL.StoryBean;
import com.syvolin.babylearning.BabyLearningBean.SQL.StoryBeanSqlUtil;
import com.syvolin.babylearning.BabyLearningUtils.HandlerUtil;
import com.syvolin.babylearning.BabyLearningUtils.MediaUtils;
import com.syvolin.babylearning.BabyLearningUtils.TTSUtil;
import com.syvolin.babylearning.R;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnCancelListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnConfirmListener;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;
import com.brabevel.yyviewsdklibrary.YYSDK;

import java.util.ArrayList;
import java.util.List;

public class StoryModelActivity extends AppCompatActivity implements View.OnClickListener {

    TitleBarView mIdTitleBar;
    RoundedImageView mIdImg;
    TextView mIdText;
    Button mIdVoiceStar;
    Button mIdVoiceStop;

    private String Title;
    private String Detail;
    /**
     * Filled only in the num branch, from the unfiltered searchAll result, so num indexes every
     * story, not one type.
     */
    private List<StoryBean> searchStoryBeanList = new ArrayList<>();
    private String ImgURL;
    private LinearLayout mVerticalScrollView;
    private String num;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_story_model);
        initView();
        /**
         * 位置标题
         */
        num = getIntent().getStringExtra("num");
        /**
         * 背景音乐
         */
        int i = (int) (Math.random() * 3 + 1);
        // Math.random()*3+1 truncates to 1, 2 or 3 with equal odds: 1 plays the bundled track,
        // while 2 and 3 stream a file from the endpoint in the oss.endpoint system property, or
        // from its built-in default.
        if(i == 1){
            MediaUtils.start(StoryModelActivity.this, R.raw.light);
        }else if(i == 2){
            MediaUtils.startURL(StoryModelActivity.this, System.getProperty("oss.endpoint", "http://203.0.113.10:9000") + "/openvideo/story1.mp3");
        }else if(i == 3){
            MediaUtils.startURL(StoryModelActivity.this, System.getProperty("oss.endpoint", "http://203.0.113.10:9000") + "/openvideo/story2.mp3");
        }else {
            MediaUtils.start(StoryModelActivity.this, R.raw.music);
        }
        /**
         * 是否有位置
         */
        if (TextUtils.isEmpty(num)) {
            // With no num extra (null or empty) the fields come straight from the extras, and the
            // picture loads only when imgurl is non-empty.
            Title = getIntent().getStringExtra("title");
            Detail = getIntent().getStringExtra("detail");
            ImgURL = getIntent().getStringExtra("imgurl");
            if (!TextUtils.isEmpty(ImgURL)) {
                Glide.with(StoryModelActivity.this).load(ImgURL).into(mIdImg);
            }
        } else {
            // num must parse as an integer within the list size, or parseInt or get throws.
            searchStoryBeanList = StoryBeanSqlUtil.getInstance().searchAll();
            Title = searchStoryBeanList.get(Integer.parseInt(num)).getTitle();
            Detail = searchStoryBeanList.get(Integer.parseInt(num)).getDetail();
            ImgURL = searchStoryBeanList.get(Integer.parseInt(num)).getImg();
            Glide.with(StoryModelActivity.this).load(ImgURL).into(mIdImg);
        }
        mIdTitleBar.setTitle(Title);
        mIdText.setText(Detail);
        /**
         * 语音播放
         */
        String replace = "。" + Title + "。" + Detail;
        // The spoken text is "。" + Title + "。" + Detail. Below 3995 chars it goes in one call and
        // both voice buttons stay visible; a 5-char title and 100-char detail give 107 chars in
        // one call.
        if (replace.length() < 3995) {
            TTSUtil.startNormal(this, replace);
            mIdVoiceStar.setVisibility(View.VISIBLE);
            mIdVoiceStop.setVisibility(View.VISIBLE);
        } else if (3990 < replace.length() && replace.length() < 7990) {
            //分2段
            int newToIndex = replace.length();
            int fromIndex = 0;
            int module = 3990;
            // Splits at index 3995: a 5000-char text gives a 3995-char first chunk spoken now and
            // a 1005-char second chunk queued after 1000 ms. Both voice buttons are hidden in this
            // case.
            String one = replace.substring(fromIndex, module + 5);
            String two = replace.substring(module + 5, newToIndex);
            TTSUtil.startNormal(this, one);
            handlerTTS(two, 1000);
            mIdVoiceStar.setVisibility(View.GONE);
            mIdVoiceStop.setVisibility(View.GONE);

        } else {
            //分3段
            int newToIndex = replace.length();
            int fromIndex = 0;
            int module = 3990;
            // Splits at 3995 and 7990: a 9000-char text gives chunks of 3995, 3995 and 1010 chars,
            // the last two queued after 1000 and 2000 ms.
            String one = replace.substring(fromIndex, module + 5);
            String two = replace.substring(module + 5, module * 2 + 10);
            String three = replace.substring(module * 2 + 10, newToIndex);
            TTSUtil.startNormal(this, one);
            handlerTTS(two, 1000);
            handlerTTS(three, 2000);
            mIdVoiceStar.setVisibility(View.GONE);
            mIdVoiceStop.setVisibility(View.GONE);
        }
        /**
         * 是否会员
         */
        if (ADSDK.isCheck) {
            DetailToPinyin();
            mIdTitleBar.setImgMenu(R.drawable.emty);
        } else {
            mIdTitleBar.setImgMenu(R.drawable.pinyin1);
        }
        /**
         * 添加标题栏方法监听器
         */
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onTitleClick(View view) {

            }

            @Override
            public void onBackClick(View view) {
                finish();
            }

            @Override
            public void onMenuClick(View view) {
                YYSDK.getInstance().showSure(StoryModelActivity.this, "拼音查询", "点击文字，即可查看拼音！您不是会员，广告后即可解锁此功能，是否继续？", "取消", "确定", true, true, new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // The network is checked before the ad; offline, only an error toast
                        // shows. After the ad, pinyin is enabled whatever flag it reports.
                        if (DownloadUtils.isNetworkConnected(StoryModelActivity.this)) {
                            ADSDK.getInstance().showAD(StoryModelActivity.this, false, new ADSDK.OnADFinishListener() {
                                @Override
                                public void result(boolean b) {
                                    YYSDK.toast(YYSDK.YToastEnum.success, "拼音查询功能已解锁！");
                                    DetailToPinyin();
                                    mIdTitleBar.setImgMenu(R.drawable.emty);
                                }
                            });
                        } else {
                            YYSDK.toast(YYSDK.YToastEnum.err, "请检查网络是否连接！");
                        }
                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {

                    }
                });
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        HandlerUtil.stop();
        TTSUtil.stop();
        MediaUtils.stop();
    }


    /**
     * The Handler is created on the calling thread, the main thread here, so the speech call runs
     * there after time ms.
     */
    private void handlerTTS(final String message, int time) {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                TTSUtil.startLianXu(StoryModelActivity.this, message);
            }
        }, time);
    }


    /**
     * Wraps every character in its own ClickableSpan, drawn in blue with no underline. The span
     * onClick is empty; LinkMovementMethod moves the selection to the touched span, and the
     * TextView click listener reads that selection to find the tapped character.
     */
    private void DetailToPinyin() {

        // Built from the text already shown, so Detail must be set before this runs; it is in
        // onCreate.
        SpannableStringBuilder style = new SpannableStringBuilder(mIdText.getText());
        for (int i = 0; i < style.length(); i++) {
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(0xFF4E6EF2);
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(View widget) {
                }
            };
            // Span i to i+1 covers exactly one character, so a tap selects one character.
            style.setSpan(clickableSpan, i, i + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        mIdText.setText(style, TextView.BufferType.SPANNABLE);
        mIdText.setMovementMethod(LinkMovementMethod.getInstance());
        mIdText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView textView = (TextView) v;
                int selectStart = textView.getSelectionStart();
                int selectEnd = textView.getSelectionEnd();
                // Both ends are negative when nothing is selected, so the tap is ignored.
                if (selectStart < 0 || selectEnd < 0) {
                    return;
                }
                CharSequence charSequence = textView.getText().subSequence(selectStart, selectEnd);
                String zh = charSequence.toString().trim();
                // Punctuation is stripped, so tapping a punctuation mark leaves an empty string
                // and nothing happens.
                String s = format(zh);
                if (!TextUtils.isEmpty(s)) {
                    // The character and its pinyin are shown in a toast, then the character is
                    // spoken slowly.
                    String pinyin = Bopomofo4j.pinyin(s, 0, false, false, null);
                    YYSDK.toast(YYSDK.YToastEnum.success, s + "：" + pinyin);
                    TTSUtil.startSlow(StoryModelActivity.this, s);
                }
            }
        });
    }

    /**
     * Deletes every character in the bracket class: CR and LF, ASCII and full-width punctuation,
     * and spaces. "你好，" becomes "你好".
     */
    public static String format(String str) {
        return str.replaceAll("[\\r\\n`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%…… & amp;*（）——+|{}【】‘；：”“’。，、？|-]", "");
    }

    private void initView() {
        mIdTitleBar = (TitleBarView) findViewById(R.id.id_title_bar);
        mIdImg = (RoundedImageView) findViewById(R.id.id_img);
        mIdText = (TextView) findViewById(R.id.id_text);
        mVerticalScrollView = findViewById(R.id.verticalScrollView);
        mIdVoiceStar = (Button) findViewById(R.id.id_voice_star);
        mIdVoiceStop = (Button) findViewById(R.id.id_voice_stop);
        mIdVoiceStar.setOnClickListener(this);
        mIdVoiceStop.setOnClickListener(this);
    }

    /**
     * This splits evenly, unlike onCreate: 5000 chars give two halves of 2500, and 9000 chars give
     * three parts of 3000. The start button hides itself and shows stop.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_voice_star:
                mIdVoiceStar.setVisibility(View.GONE);
                mIdVoiceStop.setVisibility(View.VISIBLE);
                String replace = "。" + Title + "。" + Detail;
                if (replace.length() < 3990) {
                    TTSUtil.startNormal(this, replace);
                } else if (3990 < replace.length() && replace.length() < 7990) {
                    //分2段
                    int newToIndex = replace.length();
                    int fromIndex = 0;
                    int module = newToIndex / 2;
                    String one = replace.substring(fromIndex, module);
                    String two = replace.substring(module, replace.length());
                    TTSUtil.startNormal(this, one);
                    handlerTTS(two, 1000);
                } else {
                    //分3段
                    int newToIndex = replace.length();
                    int fromIndex = 0;
                    int module = newToIndex / 3;
                    String one = replace.substring(fromIndex, module);
                    String two = replace.substring(module, module * 2);
                    String three = replace.substring(module * 2, replace.length());
                    TTSUtil.startNormal(this, one);
                    handlerTTS(two, 1000);
                    handlerTTS(three, 2000);
                }
                break;
            case R.id.id_voice_stop:
                // Stops the timer utility and the current speech, then restores the start button.
                mIdVoiceStar.setVisibility(View.VISIBLE);
                mIdVoiceStop.setVisibility(View.GONE);
                HandlerUtil.stop();
                TTSUtil.stop();
                break;
        }
    }
}
