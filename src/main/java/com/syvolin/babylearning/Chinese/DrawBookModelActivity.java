/*
 * Plays a picture-book story screen. It loads every story row of one category into drawBookList,
 * finds the opened story by its title, shows that story's title, image and text, and reads them
 * aloud through TTSUtil while MediaUtils plays background music. The index num ties the list to
 * the screen: the previous, next and list-pick handlers move it and redraw through Playup,
 * PlayNext and PlayList. When ADSDK.isCheck is false, each move first rolls a one-in-four chance
 * of a toast, a one-second HandlerUtil delay and an ad, and the move happens only once the ad
 * listener fires. onDestroy stops both audio players.
 */
package com.syvolin.babylearning.Chinese;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.syvolin.babylearning.AD.ADSDK;
import com.syvolin.babylearning.BabyLearningBean.SQL.StoryBean;
import com.syvolin.babylearning.BabyLearningBean.SQL.StoryBeanSqlUtil;
import com.syvolin.babylearning.BabyLearningUtils.HandlerUtil;
import com.syvolin.babylearning.BabyLearningUtils.MediaUtils;
import com.syvolin.babylearning.BabyLearningUtils.TTSUtil;
import com.syvolin.babylearning.R;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnSelectListener;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;
import com.brabevel.yyviewsdklibrary.YYSDK;

import java.util.ArrayList;
import java.util.List;

/**
 * The two music icons act as one toggle: mIdMusic2 is visible while music plays and mIdMusic1
 * while it is paused. mIdPaly and mIdStop form the same kind of toggle for the spoken story.
 */
public class DrawBookModelActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = "MainActivity";
    TitleBarView mIdTitleBar;
    RoundedImageView mIdImg;
    TextView mIdText;
    private LinearLayout mVerticalScrollView;
    ImageView mIdMusic1;
    ImageView mIdMusic2;
    ImageView mIdUp;
    ImageView mIdPaly;
    ImageView mIdStop;
    ImageView mIdNext;
    ImageView mIdList;
    /**
     * Starts empty and is replaced in onCreate by the query result; every index used below, num
     * included, points into it.
     */
    private List<StoryBean> drawBookList=new ArrayList<>();
    private String Title;
    private String Detail;
    private String img;
    /**
     * Index of the current story in drawBookList; set in onCreate and changed by PlayNext,
     * Playup and PlayList.
     */
    private int num;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drawbookmodel);
        initView();
        Title = getIntent().getStringExtra("title");
        img = getIntent().getStringExtra("imgPath");
        // The list is loaded by category; num starts at the opened story's place in it.
        drawBookList= StoryBeanSqlUtil.getInstance().searchList("绘本故事");
        // When no title matches, num stays at its default of 0; when titles repeat, the last match
        // wins because the loop does not stop early.
        for (int i = 0; i < drawBookList.size(); i++) {
            if (drawBookList.get(i).getTitle().equals(Title)) num = i;
        }
        // The detail comes from a separate lookup by title rather than from the matched list
        // entry.
        Detail = StoryBeanSqlUtil.getInstance().searchOne(Title).getDetail();
        mIdTitleBar.setTitle(Title);
        mIdText.setText(Detail);
        Glide.with(this).load(img).into(mIdImg);
        // The leading full stops separate title and body in the spoken text, so title "A" with
        // detail "B" is read as "。A。B".
        TTSUtil.startNormal(this,"。"+Title+"。"+Detail);
        MediaUtils.start(this,R.raw.music);
        // Speech and music are already running here, so the play icon and the paused-music icon
        // are hidden and their counterparts stay as laid out.
        mIdPaly.setVisibility(View.GONE);
        mIdMusic1.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        // Stopping both players here keeps audio from running after the screen is gone.
        super.onDestroy();
        MediaUtils.stop();
        TTSUtil.stop();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.id_music1:
                mIdMusic1.setVisibility(View.GONE);
                mIdMusic2.setVisibility(View.VISIBLE);
                MediaUtils.start(DrawBookModelActivity.this,R.raw.music);
                break;
            case R.id.id_music2:
                mIdMusic1.setVisibility(View.VISIBLE);
                mIdMusic2.setVisibility(View.GONE);
                MediaUtils.pause();
                break;
            case R.id.id_up:
                // Checked before the ad roll, so at the first story no ad is shown and only a
                // spoken notice plays.
                if(num == 0){
                    TTSUtil.startNormal(this,"这已经是第一个故事了哦");
                    return;
                }
                if (ADSDK.isCheck) {
                    Playup();//上一首
                } else {
                    // Math.random() lies in [0,1), so the result is 1 to 4 and an ad runs about
                    // one time in four; for example 0.2 gives 0.8, cast to 0, plus 1, which is 1
                    // and takes the ad path.
                    int random = (int) (Math.random() * (5 - 1)) + 1;
                    if (random == 1) {
                        YYSDK.toast(YYSDK.YToastEnum.warn, "随机广告，广告后马上回来！");
                        // The one-second wait lets the toast be seen before the ad covers the
                        // screen.
                        HandlerUtil.start(1000, new HandlerUtil.OnTimeResult() {
                            @Override
                            public void result(boolean isTimeOut) {
                                // The screen may have been closed during the delay, so no ad is
                                // shown on a finishing activity.
                                if (DrawBookModelActivity.this.isFinishing()) return;
                                ADSDK.getInstance().showAD(DrawBookModelActivity.this, false, new ADSDK.OnADFinishListener() {
                                    @Override
                                    public void result(boolean isFinish) {
                                        // num is checked again because it can change while the ad
                                        // is up, and Playup reads index num-1, which must not go
                                        // below 0.
                                        if (DrawBookModelActivity.this.isFinishing() || num <= 0) return;
                                        Playup();//上一首
                                    }
                                });
                            }
                        });
                    } else {
                        Playup();//上一首
                    }
                }
                break;
            // Replays whatever story num points at, so after a stop it restarts the same story
            // from the beginning.
            case R.id.id_paly:
                mIdPaly.setVisibility(View.GONE);
                mIdStop.setVisibility(View.VISIBLE);
                mIdTitleBar.setTitle(drawBookList.get(num).getTitle());
                Glide.with(this).load(drawBookList.get(num).getImg()).into(mIdImg);
                TTSUtil.startNormal(this,"。"+drawBookList.get(num).getTitle()+"。"+drawBookList.get(num).getDetail());
                break;
            case R.id.id_stop:
                mIdPaly.setVisibility(View.VISIBLE);
                mIdStop.setVisibility(View.GONE);
                TTSUtil.stop();
                break;
            case R.id.id_next:
                // For an empty list size()-1 is -1, which never equals num, so this guard only
                // catches the last real story.
                if(num == drawBookList.size()-1){
                    TTSUtil.startSlow(this,"这已经是最后一个故事了哦");
                    return;
                }
                if (ADSDK.isCheck) {
                    PlayNext();//下一首
                } else {
                    int random = (int) (Math.random() * (5 - 1)) + 1;
                    if (random == 1) {
                        YYSDK.toast(YYSDK.YToastEnum.warn, "随机广告，广告后马上回来！");
                        HandlerUtil.start(1000, new HandlerUtil.OnTimeResult() {
                            @Override
                            public void result(boolean isTimeOut) {
                                if (DrawBookModelActivity.this.isFinishing()) return;
                                ADSDK.getInstance().showAD(DrawBookModelActivity.this, false, new ADSDK.OnADFinishListener() {
                                    @Override
                                    public void result(boolean isFinish) {
                                        // Mirrors the previous-story check: PlayNext increments
                                        // before reading, so num must still be below the last
                                        // index when the ad finishes.
                                        if (DrawBookModelActivity.this.isFinishing() || num >= drawBookList.size() - 1) return;
                                        PlayNext();//下一首
                                    }
                                });
                            }
                        });
                    } else {
                        PlayNext();//下一首
                    }
                }
                break;
            // Builds the menu titles in list order, so the picked position is also an index into
            // drawBookList.
            case R.id.id_list:
                List<String> stringList=new ArrayList<>();
                int size = drawBookList.size();
                for (int i = 0; i < size; i++) {
                    stringList.add(drawBookList.get(i).getTitle());
                }
                String[] items = stringList.toArray(new String[0]);
                YYSDK.getInstance().showBottomListMenu(DrawBookModelActivity.this, "绘本故事", items, new OnSelectListener() {
                    @Override
                    public void onSelect(final int position,final String text) {
                        // A list pick has no boundary check because the position comes from a menu
                        // built from the same list.
                        if (ADSDK.isCheck) {
                            PlayList(position,text);//列表
                        } else {
                            int random = (int) (Math.random() * (5 - 1)) + 1;
                            if (random == 1) {
                                YYSDK.toast(YYSDK.YToastEnum.warn, "随机广告，广告后马上回来！");
                                HandlerUtil.start(1000, new HandlerUtil.OnTimeResult() {
                                    @Override
                                    public void result(boolean isTimeOut) {
                                        if (DrawBookModelActivity.this.isFinishing()) return;
                                        ADSDK.getInstance().showAD(DrawBookModelActivity.this, false, new ADSDK.OnADFinishListener() {
                                            @Override
                                            public void result(boolean isFinish) {
                                                if (DrawBookModelActivity.this.isFinishing()) return;
                                                PlayList(position,text);//列表
                                            }
                                        });
                                    }
                                });
                            } else {
                                PlayList(position,text);//列表
                            }
                        }
                    }
                });
                break;
        }
    }
    private void PlayList(int position,String text) {
        mIdTitleBar.setTitle(drawBookList.get(position).getTitle());
        Glide.with(this).load(drawBookList.get(position).getImg()).into(mIdImg);
        TTSUtil.startNormal(this, "。" + drawBookList.get(position).getTitle() + drawBookList.get(position).getDetail());
        // Unlike PlayNext and Playup, this speaks the title with no separating full stop after it.
        num = position;
        mIdText.setText(drawBookList.get(position).getDetail());
        // Set again on each redraw so that long story text can be scrolled inside the TextView.
        mIdText.setMovementMethod(new ScrollingMovementMethod());
        YYSDK.toast(YYSDK.YToastEnum.normal, position + ":" + text);
    }
    /**
     * Advances num first and then redraws, so the caller must make sure num is below the last
     * index.
     */
    private void PlayNext() {
        num++;
        mIdTitleBar.setTitle(drawBookList.get(num).getTitle());
        Glide.with(this).load(drawBookList.get(num).getImg()).into(mIdImg);
        TTSUtil.startNormal(this,"。"+drawBookList.get(num).getTitle()+"。"+drawBookList.get(num).getDetail());
        mIdText.setText(drawBookList.get(num).getDetail());
        mIdText.setMovementMethod(new ScrollingMovementMethod());
    }

    /**
     * Reads num-1 for every view and decrements only at the end, so num must be at least 1 on
     * entry.
     */
    private void Playup() {
        mIdTitleBar.setTitle(drawBookList.get(num-1).getTitle());
        Glide.with(this).load(drawBookList.get(num-1).getImg()).into(mIdImg);
        mIdText.setText(drawBookList.get(num-1).getDetail());
        mIdText.setMovementMethod(new ScrollingMovementMethod());
        TTSUtil.startNormal(this,"。"+drawBookList.get(num-1).getTitle()+"。"+drawBookList.get(num-1).getDetail());
        num--;
    }

    private void initView() {
        mIdTitleBar = (TitleBarView)findViewById( R.id. id_title_bar);
        mIdImg = (RoundedImageView)findViewById( R.id. id_img);
        mIdText = (TextView)findViewById( R.id. id_text);
        mVerticalScrollView = (LinearLayout) findViewById(R.id.verticalScrollView);
        mIdMusic1 = (ImageView)findViewById( R.id. id_music1);
        mIdMusic2 = (ImageView)findViewById( R.id. id_music2);
        mIdUp = (ImageView)findViewById( R.id. id_up);
        mIdPaly = (ImageView)findViewById( R.id. id_paly);
        mIdStop = (ImageView)findViewById( R.id. id_stop);
        mIdNext = (ImageView)findViewById( R.id. id_next);
        mIdList = (ImageView)findViewById( R.id. id_list);

        mIdMusic1.setOnClickListener(this);//开始播放音频
        mIdMusic2.setOnClickListener(this);//暂停播放音频
        mIdUp.setOnClickListener(this);//上一个
        mIdPaly.setOnClickListener(this);//开始播放课程
        mIdStop.setOnClickListener(this);//停止播放课程
        mIdNext.setOnClickListener(this);//下一个
        mIdList.setOnClickListener(this);//列表

        // Leaving through the back button stops speech right after finish(); music is stopped
        // later in onDestroy.
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View view) {
                finish();
                TTSUtil.stop();
            }

            @Override
            public void onMenuClick(View view) {

            }

            @Override
            public void onTitleClick(View view) {

            }
        });
    }
}
