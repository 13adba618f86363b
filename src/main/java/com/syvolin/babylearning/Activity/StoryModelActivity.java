/*
 * Fills one screen from two sources. An intent with "storyText" is shown and read at once.
 * Otherwise the title picks a picture from the parallel TITLES and IMGS arrays, and the text
 * arrives later from the downloaded story list. storyText is shared by the download, the voice
 * buttons and the reading calls. paused keeps callbacks that land after onPause from starting
 * speech, and onPause stops both the MediaUtils music and the speech.
 */
package com.syvolin.babylearning.Activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.syvolin.babylearning.BabyLearningBean.SQL.StoryBean;
import com.syvolin.babylearning.BabyLearningUtils.MediaUtils;
import com.syvolin.babylearning.BabyLearningUtils.TTSUtil;
import com.syvolin.babylearning.R;
import com.syvolin.babylearning.Utils.ArrayGson;
import com.brabevel.yyosssdklibrary.SDK.YYOSSSDK;
import com.brabevel.yypermissionlibrary.SDK.OnPerListener;
import com.brabevel.yypermissionlibrary.SDK.YYPerUtils;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;
import com.brabevel.yyviewsdklibrary.YYSDK;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.util.List;

import okhttp3.Call;

/**
 * Reads one story aloud with its picture, while background music plays. The "title" extra names a story of the
 * story menu (StoryActivity): its picture is the menu's, its text comes from the story list on the OSS server,
 * fetched as the picture-book screens fetch theirs. The self-made story comes as "storyText" (what is read) and
 * "storyTitle". The voice buttons stop the reading and start it again; leaving the screen stops all sound.
 */
public class StoryModelActivity extends AppCompatActivity implements View.OnClickListener {

    // The story menu's titles and pictures (StoryActivity), in the menu's order.
    private static final String[] TITLES = {"曹冲称象", "司马光砸缸", "小壁虎借尾巴", "小蝌蚪找妈妈", "猴子捞月亮", "狼来了",
            "小马过河", "乌鸦喝水", "农夫与蛇", "龟兔赛跑", "卖火柴的小女孩", "丑小鸭变白天鹅", "小猫钓鱼", "咕咚来了", "皇帝的新装",
            "白雪公主和七个小矮人", "白雪公主和白马王子"};
    /**
     * Same length and order as TITLES, so index i is the picture for TITLES[i]. For example, "狼来了"
     * is at index 5 and uses wolf1.
     */
    private static final int[] IMGS = {R.drawable.elephant1, R.drawable.broken, R.drawable.tail, R.drawable.frog1,
            R.drawable.monkey1, R.drawable.wolf1, R.drawable.horse1, R.drawable.water1, R.drawable.snake2,
            R.drawable.rabbit1, R.drawable.fire1, R.drawable.goose1, R.drawable.cat1, R.drawable.gudong,
            R.drawable.king, R.drawable.princess, R.drawable.princess2};

    TitleBarView mIdTitleBar;
    RoundedImageView mIdImg;
    TextView mIdText;
    Button mIdVoiceStar;
    Button mIdVoiceStop;
    /**
     * Compared exactly against TITLES and against each downloaded story title.
     */
    private String title;
    // What the voice button reads: the title and the story text.
    private String storyText = "";
    // Set while the screen is paused, so a late download does not start the reading.
    private boolean paused;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_story_model);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
        window.setAttributes(params);
        setStatusBarTranslucent(this);
        initView();
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View v) {
                finish();
            }

            @Override
            public void onMenuClick(View v) {

            }

            @Override
            public void onTitleClick(View v) {

            }
        });
        // Reading starts by itself, so only the stop button shows at first.
        mIdVoiceStar.setVisibility(View.GONE);
        mIdText.setMovementMethod(new ScrollingMovementMethod());
        // The music starts before either branch, so it plays under the speech in both cases.
        MediaUtils.start(this, R.raw.light);
        // Any non-null "storyText" extra, even an empty one, selects the self-made story, and its
        // title comes from "storyTitle" rather than "title".
        if (getIntent().getStringExtra("storyText") != null) {
            title = getIntent().getStringExtra("storyTitle");
            storyText = getIntent().getStringExtra("storyText");
            mIdTitleBar.setTitle(title);
            mIdImg.setImageResource(R.drawable.story_bg);
            mIdText.setText(storyText);
            // The self-made text is read slowly exactly as given, without the title that a
            // downloaded story gets in front.
            TTSUtil.startSlow(this, storyText);
        } else {
            title = getIntent().getStringExtra("title");
            mIdTitleBar.setTitle(title);
            // There is no break, so the matching title sets the picture; a title not in the list
            // leaves the image view unchanged.
            for (int i = 0; i < TITLES.length; i++) {
                if (TITLES[i].equals(title)) {
                    mIdImg.setImageResource(IMGS[i]);
                }
            }
            searchList(YYOSSSDK.FileEnum.File);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared again on return, so later callbacks may read aloud once more.
        paused = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Set before stopping, so a search or download callback that arrives after this stays
        // silent.
        paused = true;
        MediaUtils.stop();
        TTSUtil.stop();
    }

    /**
     * From Lollipop on, the layout extends under a transparent status bar. On KitKat the
     * translucent-status flag is used instead, and older versions are left as they are.
     */
    public static void setStatusBarTranslucent(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Searches OSS for "babylearning_story_001" and uses only the first file found. A failed
     * search and an empty result both show the search error, and the network hint is spoken only
     * while the screen is not paused.
     */
    private void searchList(YYOSSSDK.FileEnum fileEnum) {
        YYOSSSDK.getInstance().searchList(fileEnum, "babylearning_story_001", new YYOSSSDK.OnOssSearchListener() {
            @Override
            public void result(final boolean isSuccess, String msg, final List<YYOSSSDK.FileBean> strs) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The isEmpty check guards the get(0) below.
                        if (isSuccess && !strs.isEmpty()) {
                            final YYOSSSDK.FileBean fileBean = strs.get(0);
                            YYPerUtils.sd(new OnPerListener() {
                                @Override
                                public void result(boolean isSuccessPer, String msgPer) {
                                    if (isSuccessPer) {
                                        downFile(fileBean.getFileName(), fileBean.getUrl());
                                    } else {
                                        YYSDK.toast(YYSDK.YToastEnum.err, "需要申请存储权限！");
                                    }
                                }
                            });
                        } else {
                            YYSDK.toast(YYSDK.YToastEnum.err, "搜索失败");
                            if (!paused) {
                                TTSUtil.startNormal(StoryModelActivity.this, "请检查网络是否连接");
                            }
                        }
                    }
                });
            }
        });
    }

    private void downFile(String name, String url) {
        // The same "AAAA" folder at the root of external storage that the other screens download
        // into, created if it is missing.
        File dir = new File(Environment.getExternalStorageDirectory() + "/AAAA");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        OkHttpUtils.get().url(url).build().execute(new FileCallBack(dir.getAbsolutePath(), name) {
            @Override
            public void inProgress(float progress, long total) {

            }

            @Override
            public void onError(Call call, Exception e) {
                YYSDK.toast(YYSDK.YToastEnum.err, "下载错误！");
            }

            @Override
            public void onResponse(File response) {
                // The downloaded file holds a JSON list of StoryBean, read into a string and
                // parsed.
                String json = DrawBookActivity.readFile(response.getAbsolutePath());
                List<StoryBean> storyBeanList = new ArrayGson().fromJsonList(json, StoryBean.class);
                for (StoryBean storyBean : storyBeanList) {
                    // Every story whose title matches is shown and read, so if several match, the
                    // last one is what stays on screen. If none match, the text stays empty.
                    if (storyBean.getTitle().equals(title)) {
                        mIdText.setText(storyBean.getDetail());
                        // The text read aloud joins the title and the story with "。". For example,
                        // 狼来了 gives "。狼来了。" followed by the detail, while the screen shows the
                        // detail only.
                        storyText = "。" + title + "。" + storyBean.getDetail();
                        if (!paused) {
                            TTSUtil.startSlow(StoryModelActivity.this, storyText);
                        }
                    }
                }
            }
        });
    }

    private void initView() {
        mIdTitleBar = (TitleBarView) findViewById(R.id.id_title_bar);
        mIdImg = (RoundedImageView) findViewById(R.id.id_img);
        mIdText = (TextView) findViewById(R.id.id_text);
        mIdVoiceStar = (Button) findViewById(R.id.id_voice_star);
        mIdVoiceStop = (Button) findViewById(R.id.id_voice_stop);
        mIdVoiceStar.setOnClickListener(this);
        mIdVoiceStop.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Stop swaps in the start button. Start reads storyText again from its beginning at
            // normal speed, not the slow first reading, and for a downloaded story storyText stays
            // empty until the download has finished.
            case R.id.id_voice_stop:
                mIdVoiceStar.setVisibility(View.VISIBLE);
                mIdVoiceStop.setVisibility(View.GONE);
                TTSUtil.stop();
                break;
            case R.id.id_voice_star:
                mIdVoiceStar.setVisibility(View.GONE);
                mIdVoiceStop.setVisibility(View.VISIBLE);
                TTSUtil.startNormal(this, storyText);
                break;
        }
    }
}
