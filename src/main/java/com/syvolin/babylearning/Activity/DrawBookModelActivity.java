/*
 * Reads one picture book aloud and lets the user move through the list that DrawBookActivity saved
 * in SPUtils.resultDrawBookBeanList. The first book comes from intent extras. Num, parsed from the
 * num extra, is that book's index in the shared list. Previous, next and a bottom list menu change
 * Num and redisplay the title, image and text, speaking them with TTSUtil. Play and stop swap
 * visibility to record whether speech is on, and two music buttons toggle background music. Music
 * stops on pause, speech stops on stop, and speech resumes on restart only while the stop button
 * shows.
 */
package com.syvolin.babylearning.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.syvolin.babylearning.AD.ADSDK;
import com.syvolin.babylearning.R;
import com.syvolin.babylearning.BabyLearningUtils.MediaUtils;
import com.syvolin.babylearning.Utils.SPUtils;
import com.syvolin.babylearning.BabyLearningUtils.TTSUtil;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnCancelListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnConfirmListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnSelectListener;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;
import com.brabevel.yyviewsdklibrary.YYSDK;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the click listener itself, so a single onClick handles all seven buttons registered
 * in initView.
 */
public class DrawBookModelActivity extends AppCompatActivity implements View.OnClickListener {
    private static final String TAG = "MainActivity";
    TitleBarView mIdTitleBar;
    RoundedImageView mIdImg;
    TextView mIdText;
    ImageView mIdMusic1;
    ImageView mIdMusic2;
    ImageView mIdUp;
    ImageView mIdPaly;
    ImageView mIdStop;
    ImageView mIdNext;
    ImageView mIdList;
    /**
     * Title and Detail hold only the book passed in the extras. Navigation and onRestart read the
     * shared list by Num instead.
     */
    private String Title;
    private String Detail;
    /**
     * Index of the shown book in SPUtils.resultDrawBookBeanList. The up and next checks keep it
     * between 0 and the last entry that has a num.
     */
    private int Num;
    private String img;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //全屏显示，隐藏状态栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_drawbookmodel);
        //得到当前窗体
        final Window window = this.getWindow();
        //得到屏幕显示属性
        final WindowManager.LayoutParams attributes = window.getAttributes();
        //沉浸式隐藏虚拟按键
        attributes
                .systemUiVisibility = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE);
        //修改立刻生效
        window.setAttributes(attributes);
        //状态栏透明
        setStatusBarTranslucent(this);
        initView();
        Title = getIntent().getStringExtra("title");
        Detail = getIntent().getStringExtra("detail");
        img = getIntent().getStringExtra("img");
        String num = getIntent().getStringExtra("num");
        // Integer.parseInt throws NumberFormatException on a null or non-numeric extra, so the
        // page cannot open without a valid num.
        Num = Integer.parseInt(num);
        mIdText.setText(Detail);
        mIdText.setMovementMethod(new ScrollingMovementMethod());
        Glide.with(this).load(img).into(mIdImg);
        // Title and detail are spoken as one string prefixed with a full stop, the same way every
        // story is read on this page.
        TTSUtil.startNormal(this, "。" + Title + Detail);
        // No onResume restarts the music, so once onPause has stopped it, it stays off until the
        // music button is pressed again.
        MediaUtils.start(this, R.raw.music);
        // Starts in the playing state for both speech and music. The play button and music1 are
        // hidden, leaving stop and music2 visible; onRestart uses stop's visibility as the speech
        // state.
        mIdPaly.setVisibility(View.GONE);
        mIdMusic1.setVisibility(View.GONE);
        mIdTitleBar.setTitle(Title);
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onTitleClick(View titleView) {
            }

            @Override
            public void onBackClick(View backView) {
                // finish() only schedules closing, so the speech is stopped right after it.
                // Backing out another way stops speech in onStop.
                finish();
                TTSUtil.stop();

            }

            @Override
            public void onMenuClick(View menuView) {
            }
        });
    }

    //页面暂停时停止音乐播放
    @Override
    protected void onPause() {
        super.onPause();
        // Music is stopped here and speech in onStop, so a short pause such as a dialog silences
        // only the music.
        MediaUtils.stop();
    }

    //页面不可见时停止朗读
    @Override
    protected void onStop() {
        super.onStop();
        TTSUtil.stop();
    }

    //页面重新可见时，若处于朗读状态则重新朗读当前故事
    @Override
    protected void onRestart() {
        super.onRestart();
        if (mIdStop.getVisibility() == View.VISIBLE) {
            // Reads the book by Num rather than Title and Detail, so it resumes whichever book was
            // last shown, not necessarily the one passed in.
            TTSUtil.startNormal(this, "。" + SPUtils.resultDrawBookBeanList.get(Num).title + SPUtils.resultDrawBookBeanList.get(Num).detail);
        }
    }

    //状态栏透明，布局延伸到状态栏下
    @SuppressLint("NewApi")
    public static void setStatusBarTranslucent(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity
                    .getWindow()
                    .getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    private void initView() {
        mIdTitleBar = (TitleBarView) findViewById(R.id.id_title_bar);
        mIdImg = (RoundedImageView) findViewById(R.id.id_img);
        mIdText = (TextView) findViewById(R.id.id_text);
        mIdMusic1 = (ImageView) findViewById(R.id.id_music1);
        mIdMusic2 = (ImageView) findViewById(R.id.id_music2);
        mIdUp = (ImageView) findViewById(R.id.id_up);
        mIdPaly = (ImageView) findViewById(R.id.id_paly);
        mIdStop = (ImageView) findViewById(R.id.id_stop);
        mIdNext = (ImageView) findViewById(R.id.id_next);
        mIdList = (ImageView) findViewById(R.id.id_list);
        mIdMusic1.setOnClickListener(this);
        mIdMusic2.setOnClickListener(this);
        mIdUp.setOnClickListener(this);
        mIdPaly.setOnClickListener(this);
        mIdStop.setOnClickListener(this);
        mIdNext.setOnClickListener(this);
        mIdList.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_music1:
                // A visible music1 means music is off. Pressing it starts the music and shows
                // music2, which pauses the music when pressed.
                mIdMusic1.setVisibility(View.GONE);
                mIdMusic2.setVisibility(View.VISIBLE);
                MediaUtils.start(this, R.raw.music);
                break;
            case R.id.id_music2:
                mIdMusic1.setVisibility(View.VISIBLE);
                mIdMusic2.setVisibility(View.GONE);
                MediaUtils.pause();
                break;
            case R.id.id_up:
                // Num 0 is the first book. A dialog and a spoken notice appear, and Num stays
                // unchanged.
                if (Num == 0) {
                    AlertDialog.Builder mDialog = new AlertDialog.Builder(this);
                    mDialog.setTitle("这已经是第一个故事了哦");
                    mDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    mDialog.create().show();
                    TTSUtil.startNormal(this, "这已经是第一个故事了哦");
                } else {
                    // Every read uses Num - 1, and Num is decremented only after the views are
                    // updated. Example: with Num 3, item 2 is shown and spoken, then Num becomes
                    // 2.
                    mIdTitleBar.setTitle(SPUtils.resultDrawBookBeanList.get(Num - 1).title);
                    Glide.with(this).load(SPUtils.resultDrawBookBeanList.get(Num - 1).img)
                            .into(mIdImg);
                    TTSUtil.startNormal(this, "。" + SPUtils.resultDrawBookBeanList.get(Num - 1).title
                            + SPUtils.resultDrawBookBeanList.get(Num - 1).detail);
                    mIdText.setText(SPUtils.resultDrawBookBeanList.get(Num - 1).detail);
                    mIdText.setMovementMethod(new ScrollingMovementMethod());
                    Num--;
                }
                break;
            case R.id.id_paly:
                // Play switches to the speaking state and restarts speech of the current book from
                // its beginning, also resetting the title and image.
                mIdPaly.setVisibility(View.GONE);
                mIdStop.setVisibility(View.VISIBLE);
                mIdTitleBar.setTitle(SPUtils.resultDrawBookBeanList.get(Num).title);
                Glide.with(this).load(SPUtils.resultDrawBookBeanList.get(Num).img)
                        .into(mIdImg);
                TTSUtil.startNormal(this, "。" + SPUtils.resultDrawBookBeanList.get(Num).title + SPUtils.resultDrawBookBeanList.get(Num).detail);
                break;
            case R.id.id_stop:
                // Stop returns to the silent state. onRestart then leaves speech off.
                mIdPaly.setVisibility(View.VISIBLE);
                mIdStop.setVisibility(View.GONE);
                TTSUtil.stop();
                break;
            case R.id.id_next:
                // The last book ends the list, or stands just before the "more" entry that
                // DrawBookActivity adds (the only entry without a num). Here Num is incremented
                // before use, unlike up.
                if (Num + 1 >= SPUtils.resultDrawBookBeanList.size()
                        || SPUtils.resultDrawBookBeanList.get(Num + 1).num == null) {
                    AlertDialog.Builder mDialog = new AlertDialog.Builder(this);
                    mDialog.setTitle("这已经是最后一个故事了哦");
                    mDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    mDialog.create().show();
                    TTSUtil.startSlow(this, "这已经是最后一个故事了哦");
                } else {
                    // Here Num is incremented first and then used. Example: with five books plus a
                    // "more" entry (size 6) and Num 4, Num + 1 is 5, which is below 6 but
                    // get(5).num is null, so the dialog shows; with Num 3, book 4 is shown.
                    Num++;
                    mIdTitleBar.setTitle(SPUtils.resultDrawBookBeanList.get(Num).title);
                    Glide.with(this).load(SPUtils.resultDrawBookBeanList.get(Num).img)
                            .into(mIdImg);
                    TTSUtil.startNormal(this, "。" + SPUtils.resultDrawBookBeanList.get(Num).title + SPUtils.resultDrawBookBeanList.get(Num).detail);
                    mIdText.setText(SPUtils.resultDrawBookBeanList.get(Num).detail);
                    mIdText.setMovementMethod(new ScrollingMovementMethod());
                }
                break;
            case R.id.id_list:
                //底部列表弹出框
                List<String> list = new ArrayList<>();
                // Titles of every entry are collected, including any "more" entry, so a menu
                // position equals its list index.
                int size = SPUtils.resultDrawBookBeanList.size();
                Log.d(TAG, "test===:" + size);
                for (int i = 0; i < size; i++) {
                    list.add(SPUtils.resultDrawBookBeanList.get(i).title);
                }
                String[] strings = list.toArray(new String[0]);
                // The selected position is used directly as an index into
                // SPUtils.resultDrawBookBeanList.
                YYSDK.getInstance().showBottomListMenu(this, "绘本故事", strings, new OnSelectListener() {
                    @Override
                    public void onSelect(final int position, String string) {
                        // The "more" entry (the only one without a num) changes the title and
                        // image but not the text or Num, then asks to watch an ad. As on the grid
                        // page, finish() runs as soon as showAD is called.
                        if(SPUtils.resultDrawBookBeanList.get(position).num == null){
                            mIdTitleBar.setTitle(SPUtils.resultDrawBookBeanList.get(position).title);
                            Glide.with(DrawBookModelActivity.this).load(SPUtils.resultDrawBookBeanList.get(position).img)
                                    .into(mIdImg);
                            TTSUtil.startNormal(DrawBookModelActivity.this, "广告后即可解锁更多精彩绘本故事哦");
                            // Shows the chosen position and title as a toast.
                            YYSDK.toast(YYSDK.YToastEnum.normal, position + ":" + string);
                            YYSDK.getInstance()
                                    .showSure(DrawBookModelActivity.this, null, "广告后即可解锁更多精彩绘本故事哦",
                                            "取消", "确定", true, true, new OnConfirmListener() {
                                                @Override
                                                public void onConfirm() {
                                                    ADSDK.getInstance().showAD(DrawBookModelActivity.this,
                                                            false,
                                                            new ADSDK.OnADFinishListener() {
                                                                @Override
                                                                public void result(boolean b) {
                                                                    // As on the grid page, b is not checked before the
                                                                    // unlock page is opened.
                                                                    Intent intent = new Intent();
                                                                    intent.setClass(DrawBookModelActivity.this, ADDrawBookActivity.class);
                                                                    startActivity(intent);
                                                                    YYSDK.toast(YYSDK.YToastEnum.success, "已看广告");
                                                                }
                                                            });
                                                    finish();
                                                }
                                            }, new OnCancelListener() {
                                        @Override
                                        public void onCancel() {
                                        }
                                    });
                        }else{
                            // Shows the chosen book with the same steps that next uses.
                            mIdTitleBar.setTitle(SPUtils.resultDrawBookBeanList.get(position).title);
                            Glide.with(DrawBookModelActivity.this).load(SPUtils.resultDrawBookBeanList.get(position).img)
                                    .into(mIdImg);
                            TTSUtil.startNormal(DrawBookModelActivity.this, "。" + SPUtils.resultDrawBookBeanList.get(position).title + SPUtils.resultDrawBookBeanList.get(position).detail);
                            // Num follows the chosen book, so up and next continue from it.
                            Num = position;
                            mIdText.setText(SPUtils.resultDrawBookBeanList.get(position).detail);
                            mIdText.setMovementMethod(new ScrollingMovementMethod());
                            YYSDK.toast(YYSDK.YToastEnum.normal, position + ":" + string);
                        }
                    }
                });
                break;
            // Any other view id is ignored.
            default:
        }
    }
}
