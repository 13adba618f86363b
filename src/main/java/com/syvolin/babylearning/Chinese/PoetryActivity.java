/*
 * Shows one Tang or Song poem drawn at random from the local poem database each time the screen
 * resumes, with seven buttons that switch the lower text among body, notes, translation and
 * appreciation, favourite the poem, read it aloud or share it. TangShiList and the index Num are
 * the state every handler shares: ShowPoetry, showModel and choseList set them, and the tab,
 * favourite and share handlers read TangShiList.get(Num) or the text currently on screen. After
 * any text change, TitleToPinyin, AuthorToPinyin and DetailToPinyin must run again so every
 * character becomes tappable for a pinyin toast and slow speech. When the database is empty a
 * built-in sample poem is shown, and the title-bar menu offers a download that runs searchList,
 * then a storage permission check, then downImg, which fills the database and calls ShowPoetry
 * again. Ads gate sharing for non-members and one pick from the poem menu.
 */
package com.syvolin.babylearning.Chinese;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rnkrsoft.bopomofo4j.Bopomofo4j;
import com.syvolin.babylearning.AD.ADSDK;
import com.syvolin.babylearning.BabyLearningBean.SQL.PoetryDataBean;
import com.syvolin.babylearning.BabyLearningBean.SQL.PoetryDataBeanSqlUtil;
import com.syvolin.babylearning.BabyLearningBean.SQL.StoreBean;
import com.syvolin.babylearning.BabyLearningBean.SQL.StoreBeanSqlUtil;
import com.syvolin.babylearning.BabyLearningUtils.HandlerUtil;
import com.syvolin.babylearning.BabyLearningUtils.MediaUtils;
import com.syvolin.babylearning.BabyLearningUtils.TTSUtil;
import com.syvolin.babylearning.MyView.SnowFlyView;
import com.syvolin.babylearning.R;
import com.brabevel.yyosssdklibrary.SDK.YYOSSSDK;
import com.brabevel.yypermissionlibrary.SDK.OnPerListener;
import com.brabevel.yypermissionlibrary.SDK.YYPerUtils;
import com.syvolin.babylearning.Utils.ArrayGson;
import com.brabevel.yyviewsdklibrary.Dialog.core.XDialog;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnCancelListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnConfirmListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnSelectListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnViewBack;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;
import com.brabevel.yyviewsdklibrary.YYSDK;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import okhttp3.Call;

public class PoetryActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Poems the screen can browse; replaced as a whole by ShowPoetry (the Tang and Song subset of
     * the database) or by showModel (one sample), and indexed by Num in every handler, which is
     * why the tab handlers refuse to run while it is empty.
     */
    private List<PoetryDataBean> TangShiList = new ArrayList<>();
    /**
     * Kept within 0..TangShiList.size()-1; ShowPoetry picks it at random and choseList sets it to
     * the index chosen in the menu.
     */
    private int Num = 0;//记录当前展示的古诗
    //-----------------------广告--------------------------------------------------
    private int AD_sum = 1;
    /**
     * Drawn anew on every resume, in the range 2..6; the menu pick whose count equals it is the
     * one that may require an ad.
     */
    private int AD_rand = 0;
    /**
     * Cleared once an ad from the menu gate has finished, so later matching picks in this activity
     * instance go through without another ad.
     */
    private boolean AD = true;
    /**
     * Result of the last favourite lookup; only whether it is null is used.
     */
    private StoreBean storeBean;
    /**
     * Whether the poem on screen is in the favourites; chooses the remove or add dialog on the
     * store button and is kept in step with the store1/store2 icon.
     */
    private boolean store;
    private SnowFlyView mSnowFly;
    private TitleBarView mIdTitleBar;
    private TextView mIdTitle;
    private TextView mIdAuthor;
    private TextView mIdDetail;
    private RelativeLayout mIdZhengwen;
    private RelativeLayout mIdZhushi;
    private RelativeLayout mIdYiwen;
    private RelativeLayout mIdShangxi;
    private ImageView mIdImgStore;
    private RelativeLayout mIdStore;
    private RelativeLayout mIdShare;
    private RelativeLayout mIdVoice;
    private RelativeLayout mIdMain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poetry);
        // initView binds every view field and must run here, before onResume, which already uses
        // mIdDetail, mIdShare and mSnowFly.
        initView();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Math.random() lies in [0,1), so the inner value spans [1,6) and truncates to 1..5;
        // adding one gives 2..6. For example 0.0 gives 2 and 0.99 gives (int)5.95 + 1 = 6. Only
        // AD_rand is redrawn here; AD_sum keeps its count across resumes.
        AD_rand = (int) (Math.random() * (7 - 2) + 1) + 1;
        //古诗内容滚动
        mIdDetail.setMovementMethod(new ScrollingMovementMethod());
        // Music and snow start 1.5 seconds after resuming; onPause calls HandlerUtil.stop and also
        // stops the music and snow this callback starts.
        HandlerUtil.start(1500, new HandlerUtil.OnTimeResult() {
            @Override
            public void result(boolean finished) {
                //背景音乐
                MediaUtils.start(PoetryActivity.this, R.raw.poetry);
                //雪花
                mSnowFly.startAnimation();
            }
        });
        //刷新分享
        if (ADSDK.isCheck) {
            mIdShare.setVisibility(View.GONE);
        } else {
            mIdShare.setVisibility(View.VISIBLE);
        }
        //加载古诗
        ShowPoetry();
    }

    @Override
    public void onPause() {
        super.onPause();
        HandlerUtil.stop();
        mSnowFly.stopAnimationNow();
        MediaUtils.stop();
    }

    @Override
    public void onClick(View view) {
        // Declared final so the delayed ad callbacks in the share branch can still reach it; the
        // other branches ignore it.
        final Intent shareIntent = new Intent(Intent.ACTION_SEND);
        switch (view.getId()) {
            case R.id.id_zhengwen://正文
                // An empty list would make TangShiList.get(Num) throw, so the tab is refused with
                // a toast until a download or the sample has filled it.
                if (TangShiList.size() == 0) {
                    YYSDK.toast(YYSDK.YToastEnum.warn, "资源包未下载成功，请稍等……");
                } else {
                    //按钮颜色处理
                    mIdZhushi.setBackground(getResources().getDrawable(R.drawable.emty));
                    mIdYiwen.setBackground(getResources().getDrawable(R.drawable.emty));
                    mIdShangxi.setBackground(getResources().getDrawable(R.drawable.emty));
                    mIdZhengwen.setBackground(getResources().getDrawable(R.drawable.bg_gray));
                    mIdVoice.setBackground(getResources().getDrawable(R.drawable.emty));
                    mIdStore.setBackground(getResources().getDrawable(R.drawable.emty));
                    mIdShare.setBackground(getResources().getDrawable(R.drawable.emty));
                    // The author line shows only the author here, while ShowPoetry shows time and
                    // author together.
                    mIdTitle.setText(TangShiList.get(Num).getTitle());
                    mIdAuthor.setText(TangShiList.get(Num).getAuthor());
                    mIdDetail.setText(TangShiList.get(Num).getDetail());
                    // The scroll offset survives setText, so without this a new text could open
                    // part way down.
                    mIdDetail.scrollTo(0, 0);
                    //停止语音
                    TTSUtil.stop();
                    //拼音
                    TitleToPinyin();
                    AuthorToPinyin();
                    DetailToPinyin();
                }
                break;

            case R.id.id_zhushi://注释
                if (TangShiList.size() == 0) {
                    YYSDK.toast(YYSDK.YToastEnum.warn, "资源包未下载成功，请稍等……");
                } else {
                    //按钮颜色处理
                    mIdZhushi.setBackground(getResources().getDrawable(R.drawable.bg_gray));
                    mIdYiwen.setBackground(getResources().getDrawable(R.drawable.emty));
                    mIdShangxi.setBackground(getResources().getDrawable(R.drawable.emty));
                    mIdZhengwen.setBackground(getResources().getDrawable(R.drawable.emty));
                    mIdStore.setBackground(getResources().getDrawable(R.drawable.emty));
                    mIdVoice.setBackground(getResources().getDrawable(R.drawable.emty));
                    mIdShare.setBackground(getResources().getDrawable(R.drawable.emty));
                    mIdTitle.setText(TangShiList.get(Num).getTitle());
                    // The author view is reused as the section heading for the notes.
                    mIdAuthor.setText("注释");
                    mIdDetail.setText(TangShiList.get(Num).getZhushi());
                    mIdDetail.scrollTo(0, 0);

                    //停止语音
                    TTSUtil.stop();
                    //拼音
                    TitleToPinyin();
                    AuthorToPinyin();
                    DetailToPinyin();
                }
                break;
            case R.id.id_yiwen://译文
                if (TangShiList.size() == 0) {
                    YYSDK.toast(YYSDK.YToastEnum.warn, "资源包未下载成功，请稍等……");
                } else {
                    //按钮颜色处理
                    mIdZhushi.setBackground(getResources().getDrawable(R.drawable.emty));
                    mIdYiwen.setBackground(getResources().getDrawable(R.drawable.bg_gray));
                    mIdShangxi.setBackground(getResources().getDrawable(R.drawable.emty));
                    mIdZhengwen.setBackground(getResources().getDrawable(R.drawable.emty));
                    mIdStore.setBackground(getResources().getDrawable(R.drawable.emty));
                    mIdVoice.setBackground(getResources().getDrawable(R.drawable.emty));
                    mIdShare.setBackground(getResources().getDrawable(R.drawable.emty));
                    mIdTitle.setText(TangShiList.get(Num).getTitle());
                    // Same pattern as the notes tab, with the heading set to the translation label
                    // and the translation text below.
                    mIdAuthor.setText("译文");
                    mIdDetail.setText(TangShiList.get(Num).getYiwen());
                    mIdDetail.scrollTo(0, 0);
                    //停止语音
                    TTSUtil.stop();
                    //拼音
                    TitleToPinyin();
                    AuthorToPinyin();
                    DetailToPinyin();
                }
                break;
            case R.id.id_shangxi://赏析
                if (TangShiList.size() == 0) {
                    YYSDK.toast(YYSDK.YToastEnum.warn, "资源包未下载成功，请稍等……");
                } else {
                    //按钮颜色处理
                    mIdZhushi.setBackground(getResources().getDrawable(R.drawable.emty));
                    mIdYiwen.setBackground(getResources().getDrawable(R.drawable.emty));
                    mIdShangxi.setBackground(getResources().getDrawable(R.drawable.bg_gray));
                    mIdZhengwen.setBackground(getResources().getDrawable(R.drawable.emty));
                    mIdVoice.setBackground(getResources().getDrawable(R.drawable.emty));
                    mIdStore.setBackground(getResources().getDrawable(R.drawable.emty));
                    mIdShare.setBackground(getResources().getDrawable(R.drawable.emty));
                    mIdTitle.setText(TangShiList.get(Num).getTitle());
                    // Same pattern again for the appreciation text.
                    mIdAuthor.setText("赏析");
                    mIdDetail.setText(TangShiList.get(Num).getShangxi());
                    mIdDetail.scrollTo(0, 0);
                    //停止语音
                    TTSUtil.stop();
                    //拼音
                    TitleToPinyin();
                    AuthorToPinyin();
                    DetailToPinyin();
                }
                break;
            case R.id.id_store://收藏
                if (TangShiList.size() == 0) {
                    YYSDK.toast(YYSDK.YToastEnum.warn, "资源包未下载成功，请稍等……");
                } else {
                    //按钮颜色处理
                    mIdZhushi.setBackground(getResources().getDrawable(R.drawable.emty));
                    mIdYiwen.setBackground(getResources().getDrawable(R.drawable.emty));
                    mIdShangxi.setBackground(getResources().getDrawable(R.drawable.emty));
                    mIdZhengwen.setBackground(getResources().getDrawable(R.drawable.emty));
                    mIdVoice.setBackground(getResources().getDrawable(R.drawable.emty));
                    mIdShare.setBackground(getResources().getDrawable(R.drawable.emty));
                    mIdStore.setBackground(getResources().getDrawable(R.drawable.bg_gray));
                    // store reflects the current poem as set by ShowPoetry or choseList, so it
                    // picks between the remove and the add dialog.
                    if (store) {
                        // The title is read from the screen, which holds the poem title in every
                        // tab, and that same string is the key this screen passes to searchOne and
                        // delByID; nothing changes unless the user confirms.
                        YYSDK.getInstance().showSure(this, "", "确定把《" + mIdTitle.getText().toString() + "》从“我的藏诗”里移除吗？", "取消", "确定", false, true, new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // Flag and icon are flipped before the database call, so the next
                                // click on the button offers the add dialog.
                                store = false;
                                mIdImgStore.setImageResource(R.drawable.store1);
                                StoreBeanSqlUtil.getInstance().delByID(mIdTitle.getText().toString());

                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {
                            }
                        });

                    } else {
                        YYSDK.getInstance().showSure(this, "", "确定把《" + mIdTitle.getText().toString() + "》添加到“我的藏诗”吗？", "取消", "确定", false, true, new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                store = true;
                                mIdImgStore.setImageResource(R.drawable.store2);
                                // TangShiList and Num are read when the user confirms, not when
                                // the button was clicked, and nine values read from that poem are
                                // copied into the new favourite.
                                StoreBean storeBean = new StoreBean(null,
                                        TangShiList.get(Num).getTitle(),
                                        TangShiList.get(Num).getGrade(),
                                        TangShiList.get(Num).getType(),
                                        TangShiList.get(Num).getTime(),
                                        TangShiList.get(Num).getAuthor(),
                                        TangShiList.get(Num).getDetail(),
                                        TangShiList.get(Num).getZhushi(),
                                        TangShiList.get(Num).getYiwen(),
                                        TangShiList.get(Num).getShangxi());

                                StoreBeanSqlUtil.getInstance().add(storeBean);
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {
                            }
                        });
                    }
                }
                break;
            // No empty-list guard here: it speaks whatever the three views currently show,
            // including the sample poem.
            case R.id.id_voice://语音
                //按钮颜色处理
                mIdZhushi.setBackground(getResources().getDrawable(R.drawable.emty));
                mIdYiwen.setBackground(getResources().getDrawable(R.drawable.emty));
                mIdShangxi.setBackground(getResources().getDrawable(R.drawable.emty));
                mIdZhengwen.setBackground(getResources().getDrawable(R.drawable.emty));
                mIdVoice.setBackground(getResources().getDrawable(R.drawable.bg_gray));
                mIdShare.setBackground(getResources().getDrawable(R.drawable.emty));
                mIdStore.setBackground(getResources().getDrawable(R.drawable.emty));
                // The parts are joined with "。" so speech pauses between title, author line and
                // text; toString on the spanned text yields the plain characters.
                TTSUtil.startNormal(PoetryActivity.this, mIdTitle.getText().toString() + "。" + mIdAuthor.getText().toString() + "。" + mIdDetail.getText().toString());
                break;
            case R.id.id_share://分享
                //按钮颜色处理
                mIdZhushi.setBackground(getResources().getDrawable(R.drawable.emty));
                mIdYiwen.setBackground(getResources().getDrawable(R.drawable.emty));
                mIdShangxi.setBackground(getResources().getDrawable(R.drawable.emty));
                mIdZhengwen.setBackground(getResources().getDrawable(R.drawable.emty));
                mIdVoice.setBackground(getResources().getDrawable(R.drawable.emty));
                mIdShare.setBackground(getResources().getDrawable(R.drawable.bg_gray));
                mIdStore.setBackground(getResources().getDrawable(R.drawable.emty));
                // Built from the views, so what gets shared follows the active tab, e.g. the
                // translation with its heading in place of the author.
                final String Text = mIdTitle.getText().toString() + "\n\n" + mIdAuthor.getText().toString() + "\n\n" + mIdDetail.getText().toString();
                if (ADSDK.isCheck) {
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, Text);
                    shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(Intent.createChooser(shareIntent, "分享到"));
                } else {
                    // The toast gets 2 seconds on screen before the ad; once the ad callback runs,
                    // the share chooser opens whatever value finished carries.
                    YYSDK.toast(YYSDK.YToastEnum.warn, "您还不是会员，广告后即可使用分享功能哦！");
                    HandlerUtil.start(2000, new HandlerUtil.OnTimeResult() {
                        @Override
                        public void result(boolean finished) {
                            ADSDK.getInstance().showAD(PoetryActivity.this, false, new ADSDK.OnADFinishListener() {
                                @Override
                                public void result(boolean finished) {
                                    shareIntent.setType("text/plain");
                                    shareIntent.putExtra(Intent.EXTRA_TEXT, Text);
                                    shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(Intent.createChooser(shareIntent, "分享到"));
                                }
                            });
                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    //从数据库中筛选唐诗宋词，随机展示一首
    private void ShowPoetry() {
        // Reads the whole poem table on each call, which happens on every resume and after each
        // download.
        List<PoetryDataBean> mDataList = PoetryDataBeanSqlUtil.getInstance().searchAll();
        // An empty table means no download yet, so the built-in sample takes over and the list
        // keeps one entry.
        if (mDataList.size() == 0) {
            showModel();
        } else {
            List<PoetryDataBean> TangTemps = new ArrayList<>();
            for (PoetryDataBean PoetryM : mDataList) {
                String time = PoetryM.getTime();
                // Only exact matches of the two dynasty strings are kept; records with any other
                // time value can never be shown or listed in the menu.
                boolean Tang = time.equals("唐代");
                boolean Song = time.equals("宋代");
                if (Tang | Song) {
                    TangTemps.add(PoetryM);
                }
            }
            // TangShiList ends up as the TangTemps list itself; the fresh ArrayList is discarded
            // at once.
            TangShiList = new ArrayList<>();
            TangShiList = TangTemps;
            // The result is truncated, so Num lies in 0..size-1: any stored poem may be picked.
            Num = (int) (Math.random() * (TangTemps.size() - 0)) + 0;
            mIdTitle.setText(TangTemps.get(Num).getTitle());
            // Shown as time and author joined by "·", e.g. "唐代·李白".
            mIdAuthor.setText(TangTemps.get(Num).getTime() + "·" + TangTemps.get(Num).getAuthor());
            mIdDetail.setText(TangTemps.get(Num).getDetail());

            //查询收藏
            storeBean = StoreBeanSqlUtil.getInstance().searchOne(TangTemps.get(Num).getTitle());
            if (storeBean != null) {
                store = true;
                mIdImgStore.setImageResource(R.drawable.store2);
            } else {
                store = false;
                mIdImgStore.setImageResource(R.drawable.store1);

            }
            // Spans must follow the setText calls above, which dropped any earlier ones.
            TitleToPinyin();
            AuthorToPinyin();
            DetailToPinyin();

        }
    }

    //----------------------------------拼音点击------------------------------------------
    private void TitleToPinyin() {
        // Copies the current text of the title view, so it must be called after that text is set.
        SpannableStringBuilder style = new SpannableStringBuilder(mIdTitle.getText());
        // One span per char index [i, i+1), so each UTF-16 unit is its own tap target; a
        // two-character title gets two spans.
        for (int i = 0; i < style.length(); i++) {
            // The span's own onClick does nothing; the view's click listener below reads the
            // tapped range from the selection, which LinkMovementMethod sets to the touched span.
            style.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {

                }

                //设置文字颜色和样式
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // As an ARGB int, -0x8f8f90 is 0xFF707070, an opaque grey.
                    ds.setColor(-0x8f8f90);
                    // Suppresses the underline ClickableSpan draws by default, so the text looks
                    // plain.
                    ds.setUnderlineText(false);
                }
            }, i, i + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        // SPANNABLE keeps the text as a Spannable so a selection can be set on it.
        mIdTitle.setText(style, TextView.BufferType.SPANNABLE);
        // Without LinkMovementMethod the spans never receive touches and no selection is made.
        mIdTitle.setMovementMethod(LinkMovementMethod.getInstance());
        mIdTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView t = (TextView) v;
                String result;
                // A tap outside every span leaves no selection (-1), and the tap is ignored.
                if (t.getSelectionStart() < 0 || t.getSelectionEnd() < 0) {
                    return;
                }
                // With one span per character, start and end differ by one, so this is a single
                // character.
                CharSequence subText = t.getText().subSequence(t.getSelectionStart(), t.getSelectionEnd());
                // format strips punctuation, so tapping "，" leaves an empty string and nothing
                // happens.
                result = format(subText.toString().trim());
                if (!TextUtils.isEmpty(result)) {
                    // Shown as "character：pinyin" in the toast, then the character is spoken
                    // slowly.
                    String pinyin = Bopomofo4j.pinyin(result, 0, false, false, null);
                    YYSDK.toast(YYSDK.YToastEnum.success, result + "：" + pinyin);
                    TTSUtil.startSlow(PoetryActivity.this, result);
                }
            }
        });
    }

    private void AuthorToPinyin() {
        // Same mechanism as TitleToPinyin, applied to the author line, which may hold the author,
        // time and author, or a section heading.
        SpannableStringBuilder style = new SpannableStringBuilder(mIdAuthor.getText());
        for (int i = 0; i < style.length(); i++) {
            style.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {

                }

                //设置文字颜色和样式
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // As an ARGB int, -0x3152ad is 0xFFCEAD53, so the author line differs in
                    // colour from title and text.
                    ds.setColor(-0x3152ad);
                    ds.setUnderlineText(false);
                }
            }, i, i + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        mIdAuthor.setText(style, TextView.BufferType.SPANNABLE);
        mIdAuthor.setMovementMethod(LinkMovementMethod.getInstance());
        mIdAuthor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView t = (TextView) v;
                String result;
                if (t.getSelectionStart() < 0 || t.getSelectionEnd() < 0) {
                    return;
                }
                CharSequence subText = t.getText().subSequence(t.getSelectionStart(), t.getSelectionEnd());
                result = format(subText.toString().trim());
                if (!TextUtils.isEmpty(result)) {
                    String pinyin = Bopomofo4j.pinyin(result, 0, false, false, null);
                    YYSDK.toast(YYSDK.YToastEnum.success, result + "：" + pinyin);
                    TTSUtil.startSlow(PoetryActivity.this, result);
                }
            }
        });

    }

    private void DetailToPinyin() {
        // Same mechanism again on the body text; every index gets a span, line breaks included.
        SpannableStringBuilder style = new SpannableStringBuilder(mIdDetail.getText());
        for (int i = 0; i < style.length(); i++) {
            style.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {

                }

                //设置文字颜色和样式
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(-0x8f8f90);
                    ds.setUnderlineText(false);
                }
            }, i, i + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        mIdDetail.setText(style, TextView.BufferType.SPANNABLE);
        // This replaces the ScrollingMovementMethod set in onResume; LinkMovementMethod still
        // scrolls.
        mIdDetail.setMovementMethod(LinkMovementMethod.getInstance());
        mIdDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView t = (TextView) v;
                String result;
                if (t.getSelectionStart() < 0 || t.getSelectionEnd() < 0) {
                    return;
                }
                CharSequence subText = t.getText().subSequence(t.getSelectionStart(), t.getSelectionEnd());
                // Line breaks are in format's character class, so a tap on one yields nothing.
                result = format(subText.toString().trim());
                if (!TextUtils.isEmpty(result)) {
                    String pinyin = Bopomofo4j.pinyin(result, 0, false, false, null);
                    YYSDK.toast(YYSDK.YToastEnum.success, result + "：" + pinyin);
                    TTSUtil.startSlow(PoetryActivity.this, result);
                }
            }
        });
    }

    /**
     * Removes each character in the class: line breaks, space, ASCII punctuation and the
     * full-width Chinese marks; e.g. "光，" becomes "光" and "。" becomes "".
     */
    public static String format(String string) {
        String regEx = "[\r\n`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……& amp;*（）——+|{}【】‘；：”“’。，、？|-]";
        return string.replaceAll(regEx, "");
    }
//---------------------------------------------------------------------------

    private void choseList(int which) {
        // Counts this pick for the ad gate in onMenuClick, which compares AD_sum before calling
        // here.
        AD_sum++;
        // which indexes the menu built from TangShiList in the same order, so it is valid here.
        Num = which;
        mIdTitle.setText(TangShiList.get(which).getTitle());
        // Author only, without the dynasty prefix ShowPoetry adds.
        mIdAuthor.setText(TangShiList.get(Num).getAuthor());
        mIdDetail.setText(TangShiList.get(Num).getDetail());
        mIdZhushi.setBackground(getResources().getDrawable(R.drawable.emty));
        mIdYiwen.setBackground(getResources().getDrawable(R.drawable.emty));
        mIdShangxi.setBackground(getResources().getDrawable(R.drawable.emty));
        // Resets the highlight to the body tab, matching the body text just set.
        mIdZhengwen.setBackground(getResources().getDrawable(R.drawable.bg_gray));
        mIdStore.setBackground(getResources().getDrawable(R.drawable.emty));
        mIdVoice.setBackground(getResources().getDrawable(R.drawable.emty));
        mIdShare.setBackground(getResources().getDrawable(R.drawable.emty));
        //查询收藏
        storeBean = StoreBeanSqlUtil.getInstance().searchOne(TangShiList.get(Num).getTitle());
        if (storeBean != null) {
            store = true;
            mIdImgStore.setImageResource(R.drawable.store2);
        } else {
            store = false;
            mIdImgStore.setImageResource(R.drawable.store1);

        }
        // Spans rebuilt after the three setText calls.
        TitleToPinyin();
        AuthorToPinyin();
        DetailToPinyin();
    }


    private void downDialog() {
        // Opens the download prompt; cancel only dismisses it.
        YYSDK.getInstance().showDefine(this, true, true, R.layout.dialog_down, new OnViewBack() {
            @Override
            public void result(final XDialog xDialog, View view) {
                TextView cancel = view.findViewById(R.id.id_cancel);
                TextView sure = view.findViewById(R.id.id_sure);
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        xDialog.dismiss();
                    }
                });
                sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The search reports through its listener, so the dialog closes right away
                        // and the result arrives later as toasts or a download.
                        searchList(YYOSSSDK.FileEnum.File, "poetry_poetry");
                        xDialog.dismiss();
                    }
                });
            }
        });
    }


    /**
     * Returns date2 minus date1 in whole days, both given as yyyyMMdd strings: two consecutive
     * days give 1.0 and the reverse order gives -1.0.
     */
    private double AccountDay(String date1, String date2) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        Date d1 = null;
        Date d2 = null;
        try {
            d1 = format.parse(date1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            d2 = format.parse(date2);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        GregorianCalendar cal1 = new GregorianCalendar();
        GregorianCalendar cal2 = new GregorianCalendar();
        cal1.setTime(d1);
        cal2.setTime(d2);
        long diff = cal2.getTimeInMillis() - cal1.getTimeInMillis();
        // 86,400,000 ms per day; the long division truncates toward zero before the value is
        // widened to double.
        long diffDays = diff / (24 * 60 * 60 * 1000);
        return diffDays;
    }

    /**
     * 搜索
     */
    private void searchList(YYOSSSDK.FileEnum fileEnum, String src) {
        // Asks YYOSSSDK for files under src; only the first result is downloaded.
        final YYOSSSDK yyosssdk = YYOSSSDK.getInstance();
        yyosssdk.searchList(fileEnum, src, new YYOSSSDK.OnOssSearchListener() {
            @Override
            public void result(final boolean isSuccess, final String message, final List<YYOSSSDK.FileBean> fileList) {
                // Posted to the UI thread because the branches show toasts and may change views
                // through showModel or, after download, ShowPoetry.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isSuccess) {
                            // A successful search with no files leaves the screen as it is.
                            if (fileList.size() == 0) {
                                YYSDK.toast(YYSDK.YToastEnum.warn, "当前没有查询到数据");
                            } else {
                                final YYOSSSDK.FileBean fb = fileList.get(0);
                                final String url = fb.getUrl();
                                //检查权限
                                YYPerUtils.sd(new OnPerListener() {
                                    @Override
                                    public void result(boolean isSuccess, String message) {
                                        if (isSuccess) {
                                            downImg(fb.getFileName(), url);
                                        } else {
                                            showModel();
                                        }

                                    }
                                });


                            }
                        } else {
                            YYSDK.toast(YYSDK.YToastEnum.err, "搜索失败,请检查网络是否连接");
                        }
                    }
                });
            }
        });
    }


    /**
     * Fills the screen and TangShiList with one hard-coded poem, so the tab buttons and favourites
     * still have an entry at index 0 before any download.
     */
    private void showModel() {
        mIdTitle.setText("静夜思");
        mIdAuthor.setText("唐代.李白");
        mIdDetail.setText("床前明月光，\n\n疑是地上霜。\n\n举头望明月，\n\n低头思故乡。");
        // A fresh one-element list replaces whatever was there; while the database is empty
        // onMenuClick opens the download dialog rather than listing it.
        TangShiList = new ArrayList<>();
        TangShiList.add(new PoetryDataBean(
                null,
                "静夜思",
                null,
                "唐代",
                null,
                "李白",
                "床前明月光，\n\n疑是地上霜。\n\n举头望明月，\n\n低头思故乡。",
                "⑴静夜思：安静的夜晚产生的思绪。\n\n⑵床：此字意思多有异议，今传五种说法。一说指井台；一说指井栏；一说是“窗”的通假字；一说坐卧的器具，此为本义；一说指胡床，古时一种可以折叠的轻便坐具，即“马扎”。\n\n⑶疑：好像。\n\n⑷举头：抬头。",
                "明亮的月光洒在窗户上，\n\n好像地上泛起一层银霜。\n\n抬头看天窗外一轮明月，\n\n低头思念我远方的家乡。",
                "《静夜思》没有奇特新颖的想象，没有精工华美的辞藻，只是用叙述的语气，写远客思乡之情，然而它却意味深长，耐人寻绎，千百年来，如此广泛地吸引着读者。\n\n全诗从“疑”到“举头”，从“举头”到“低头”，形象地揭示了诗人内心活动，鲜明地勾勒出一幅生动形象的月夜思乡图，抒发了作者在寂静的月夜思念家乡的感受。\n\n前两句写诗人在作客他乡的特定环境中一刹那间所产生的错觉。一个作客他乡的人都会有这样的感受：白天奔波忙碌，倒还能冲淡离愁，到了夜深人静的时候，思乡的情绪，就难免一阵阵地在心头泛起波澜。\n\n后两句通过动作神态的刻画，深化思乡之情。“望”字照应了前句的“疑”字，表明诗人已从迷朦转为清醒，他翘首凝望着月亮，不禁想起，此刻他的故乡也正处在这轮明月的照耀下，自然引出了“低头思故乡”的结句。"));

        // Spans added after the setText calls above, as on every other path.
        TitleToPinyin();
        AuthorToPinyin();
        DetailToPinyin();

    }

    private void downImg(String fileName, String url) {
        // The folder sits at the root of external storage and is created with its parents when
        // missing.
        File dir = new File(Environment.getExternalStorageDirectory() + "/AAAA");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        OkHttpUtils
                .get()
                .url(url)
                .build()
                .execute(new FileCallBack(dir.getAbsolutePath(), fileName) {
                    @Override
                    public void inProgress(float progress, long total) {
                        //下载进度
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // Download or write errors only show a toast; the database and screen stay
                        // as they were.
                        YYSDK.toast(YYSDK.YToastEnum.err, "下载错误！");
                    }

                    @Override
                    public void onResponse(File response) {
                        // This local shadows the fileName parameter and holds the full path of the
                        // saved file.
                        String fileName = response.getAbsolutePath();
                        String json = readFile(fileName);
                        ArrayGson arrayGson = new ArrayGson();
                        // The file content is parsed as a JSON array of PoetryDataBean.
                        ArrayList<PoetryDataBean> mDataList = arrayGson.fromJsonList(json, PoetryDataBean.class);
                        //添加数据到数据库
                        PoetryDataBeanSqlUtil poetryDataBeanSqlUtil = PoetryDataBeanSqlUtil.getInstance();
                        // Stored first, then ShowPoetry rereads the table, so the list and a new
                        // random poem come from the downloaded data.
                        poetryDataBeanSqlUtil.addList(mDataList);
                        YYSDK.toast(YYSDK.YToastEnum.success, "资源包下载成功！");
                        ShowPoetry();

                    }

                });
    }

    /**
     * 读文件
     *
     * @param pathName 文件地址
     * @return 返回读取的字符串
     */
    public static String readFile(String pathName) {
        // Returns "" if the file does not exist, null if opening or reading fails, otherwise the
        // text.
        StringBuilder contentBuilder = new StringBuilder();//读取文本
        File file = new File(pathName);
        if (file.exists()) {
            FileInputStream fis;
            BufferedReader reader;
            try {
                fis = new FileInputStream(file);//打开文件
                // Decoded with the platform default charset.
                reader = new BufferedReader(new InputStreamReader(fis));//读取文件
                String temp;
                while ((temp = reader.readLine()) != null) {
                    // readLine drops line endings and none are added back, so "a\nb" reads as
                    // "ab".
                    contentBuilder.append(temp);
                }
                reader.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return null;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }
        return contentBuilder.toString();
    }

    private void initView() {
        // Binds every field the handlers use; findViewById needs the layout that onCreate has just
        // set.
        mSnowFly = (SnowFlyView) findViewById(R.id.snow_fly);
        mIdTitleBar = (TitleBarView) findViewById(R.id.id_title_bar);
        mIdTitle = (TextView) findViewById(R.id.id_title);
        mIdAuthor = (TextView) findViewById(R.id.id_author);
        mIdDetail = (TextView) findViewById(R.id.id_detail);
        mIdZhengwen = (RelativeLayout) findViewById(R.id.id_zhengwen);
        mIdZhushi = (RelativeLayout) findViewById(R.id.id_zhushi);
        mIdYiwen = (RelativeLayout) findViewById(R.id.id_yiwen);
        mIdShangxi = (RelativeLayout) findViewById(R.id.id_shangxi);
        mIdImgStore = (ImageView) findViewById(R.id.id_img_store);
        mIdStore = (RelativeLayout) findViewById(R.id.id_store);
        mIdShare = (RelativeLayout) findViewById(R.id.id_share);
        mIdVoice = (RelativeLayout) findViewById(R.id.id_voice);
        mIdMain = (RelativeLayout) findViewById(R.id.id_main);
        {
            // All seven action buttons go to onClick, which switches on the view id.
            mIdZhengwen.setOnClickListener(this);
            mIdZhushi.setOnClickListener(this);
            mIdYiwen.setOnClickListener(this);
            mIdShangxi.setOnClickListener(this);
            mIdStore.setOnClickListener(this);
            mIdShare.setOnClickListener(this);
            mIdVoice.setOnClickListener(this);
        }

        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View v) {
                // Back closes this screen; onPause then stops music, snow and the timer.
                PoetryActivity.this.finish();
            }

            @Override
            public void onTitleClick(View v) {


            }

            @Override
            public void onMenuClick(View v) {
                // Checks the database, not TangShiList, so the sample poem shown by showModel
                // still leads to the download dialog.
                List<PoetryDataBean> mDataList = PoetryDataBeanSqlUtil.getInstance().searchAll();
                if (mDataList.size() == 0) {
                    downDialog();
                } else {

                    List<String> items_str = new ArrayList<>();
                    // Built from TangShiList, so menu positions match TangShiList indices and
                    // which can go to choseList directly; an empty list shows no menu.
                    final int len = TangShiList.size();
                    if (len != 0) {
                        for (int i = 0; i < len; i++) {
                            // Each row reads title, time and author joined by "·".
                            items_str.add(TangShiList.get(i).getTitle() + "·" + TangShiList.get(i).getTime() + "·" + TangShiList.get(i).getAuthor());
                        }
                        String[] items = items_str.toArray(new String[]{});
                        YYSDK.getInstance().showBottomListMenu(PoetryActivity.this, "唐诗宋词", items, new OnSelectListener() {
                            @Override
                            public void onSelect(final int which, String text) {
                                // AD_sum is 1 on the first pick and rises after each, so with
                                // AD_rand 3 the first two picks pass, the third meets the gate,
                                // and later picks no longer match.
                                if (AD_sum == AD_rand) {
                                    // Members skip the ad and get the poem at once.
                                    if (ADSDK.isCheck) {
                                        choseList(which);
                                    } else {
                                        // AD becomes false after the first ad here, so a later
                                        // match in the same activity goes straight through.
                                        if (AD) {
                                            YYSDK.toast(YYSDK.YToastEnum.warn, "您还不是会员，广告后即可解锁全部诗词学习哦！");
                                            // A one-second pause lets the toast show before the
                                            // ad.
                                            HandlerUtil.start(1000, new HandlerUtil.OnTimeResult() {
                                                @Override
                                                public void result(boolean finished) {
                                                    ADSDK.getInstance().showAD(PoetryActivity.this, false, new ADSDK.OnADFinishListener() {
                                                        @Override
                                                        public void result(boolean finished) {
                                                            // The pick is applied whatever finished reports, so
                                                            // the poem opens once the ad callback runs.
                                                            AD = false;
                                                            choseList(which);
                                                        }
                                                    });
                                                }
                                            });
                                        } else {
                                            choseList(which);
                                        }
                                    }
                                } else {
                                    choseList(which);
                                }
                            }
                        });
                    }
                }
            }
        });


    }
}
