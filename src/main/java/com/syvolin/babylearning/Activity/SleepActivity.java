/*
 * Front screen of the story section. A ten-minute CountDownTimer cycles a picture through three
 * drawables every three seconds, and tapping the picture opens StoryModelActivity with the story
 * that matches the current index. A grid of StoryBean entries links to the story, classical-tale,
 * picture-book and self-made-story screens. ADSDK.isCheck decides which entries appear and whether
 * some of them request an ad before opening. Music starts in onResume and stops, with speech, in
 * onPause.
 */
package com.syvolin.babylearning.Activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvolin.babylearning.AD.ADSDK;
import com.syvolin.babylearning.Bean.StoryBean;
import com.syvolin.babylearning.R;
import com.syvolin.babylearning.BabyLearningUtils.HandlerUtil;
import com.syvolin.babylearning.BabyLearningUtils.MediaUtils;
import com.syvolin.babylearning.BabyLearningUtils.TTSUtil;
import com.brabevel.yyviewsdklibrary.YYSDK;

import java.util.ArrayList;
import java.util.List;

public class SleepActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = "MainActivity";

    ImageView mIdImg, mIdBack;
    GridView mIdGridview;

    /**
     * Index of the next picture to show, not the one on screen; it stays within 0 to 2.
     */
    private int imageIndex = 0;
    /**
     * Three pictures. The wrap checks in onTick and onFinish and the three cases in onClick all
     * depend on this length of three.
     */
    private int[] sleepImages = {R.drawable.cat1, R.drawable.princess2, R.drawable.horse1};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_sleep);
        final Window window = getWindow();
        final WindowManager.LayoutParams attribute = window.getAttributes();
        attribute.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        window.setAttributes(attribute);
        setStatusBarTranslucent(this);
        // Must run before the timer starts, because every tick writes into mIdImg.
        initView();
        // A total of 600000 ms with a 3000 ms interval gives about 200 picture changes over ten
        // minutes, and the first tick comes right after start(). Example: the first tick shows
        // sleepImages[0] and leaves imageIndex at 1.
        CountDownTimer timer = new CountDownTimer(600000, 3000) {
            @Override
            public void onTick(long l) {
                mIdImg.setImageResource(sleepImages[imageIndex]);
                mIdImg.refreshDrawableState();
                imageIndex++;
                // Resets after the last picture: once sleepImages[2] has been shown the index
                // becomes 3 and is set back to 0.
                if (imageIndex == 3) {
                    imageIndex = 0;
                }
            }
            @Override
            public void onFinish() {
                // On finish the picture at the current index is shown and left there, with the
                // index advanced as in onTick.
                mIdImg.setImageResource(sleepImages[imageIndex]);
                mIdImg.refreshDrawableState();
                // Same wrap as onTick: (2 + 1) % 3 gives 0.
                imageIndex = (imageIndex + 1) % sleepImages.length;
            }
        };
        timer.start();
        // When isCheck is true the grid has three entries and no picture-book entry; otherwise it
        // has four. The title strings here must match the strings compared in the adapter's click
        // listener.
        if (ADSDK.isCheck) {
            List<StoryBean> storyBeanList = new ArrayList<>();
            storyBeanList.add(new StoryBean(null, "经典故事", R.drawable.king));
            storyBeanList.add(new StoryBean(null, "中华典故", R.drawable.diangu));

            storyBeanList.add(new StoryBean(null, "自编故事", R.drawable.story_bg));
            MyAdapter myAdapter = new MyAdapter(storyBeanList);
            mIdGridview.setAdapter(myAdapter);
        } else {
            List<StoryBean> storyBeanList = new ArrayList<>();
            storyBeanList.add(new StoryBean(null, "经典故事", R.drawable.king));
            storyBeanList.add(new StoryBean(null, "中华典故", R.drawable.diangu));
            storyBeanList.add(new StoryBean(null, "精彩绘本", R.drawable.goose1));

            storyBeanList.add(new StoryBean(null, "自编故事", R.drawable.story_bg));
            MyAdapter myAdapter = new MyAdapter(storyBeanList);
            mIdGridview.setAdapter(myAdapter);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //背景音乐
        MediaUtils.start(SleepActivity.this, R.raw.music1);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops music and any speech started from the grid's messages when another screen covers
        // this one.
        MediaUtils.stop();
        TTSUtil.stop();
    }

    /**
     * 设置状态栏透明
     */
    @TargetApi(19)
    public static void setStatusBarTranslucent(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);//布局
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);  //状态栏背景颜色
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        }
    }

    /**
     * Binds the picture, grid and back views, and registers this activity as the click listener
     * for both the picture and the back button.
     */
    private void initView() {
        mIdImg = (ImageView) findViewById(R.id.id_img);
        mIdGridview = (GridView) findViewById(R.id.id_gridview);
        mIdBack = (ImageView) findViewById(R.id.id_back);

        mIdImg.setOnClickListener(this);
        mIdBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_img:
                // imageIndex already points one past the picture on screen. Example: after
                // sleepImages[0] is shown the index is 1, so a tap opens the first title below.
                // Index 2 means sleepImages[1] is showing, and 0 means sleepImages[2] is showing.
                if (imageIndex == 1) {
                    Intent intent2 = new Intent(SleepActivity.this, StoryModelActivity.class);
                    intent2.putExtra("title","小猫钓鱼");
                    startActivity(intent2);
                } else if (imageIndex == 2) {
                    Intent intent2 = new Intent(SleepActivity.this, StoryModelActivity.class);
                    intent2.putExtra("title","白雪公主和白马王子");
                    startActivity(intent2);
                } else if (imageIndex == 0){
                    Intent intent2 = new Intent(SleepActivity.this, StoryModelActivity.class);
                    intent2.putExtra("title","小马过河");
                    startActivity(intent2);
                }
                break;
            case R.id.id_back:
                finish();
                break;
        }
    }

    /**
     * Grid adapter over the StoryBean entries. Each cell shows a title and an image, and the title
     * picks which screen the cell opens.
     */
    private class MyAdapter extends BaseAdapter {

        List<StoryBean> storyBeanList;

        public MyAdapter(List<StoryBean> storyBeanList) {
            this.storyBeanList = storyBeanList;
        }

        @Override
        public int getCount() {
            return storyBeanList.size();
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View view = View.inflate(SleepActivity.this, R.layout.item_gridview_sleep, null);

            StoryBean bean = storyBeanList.get(position);

            TextView textView = (TextView) view.findViewById(R.id.id_title);
            ImageView imageView = (ImageView) view.findViewById(R.id.id_img);

            // Both values are final so the click listener can capture them, and the branch is
            // chosen by comparing this title string.
            final String storyBeanName = bean.getTitle();
            final int img = bean.getImg();

            textView.setText(storyBeanName);
            imageView.setImageResource(img);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (storyBeanName.equals("经典故事")) {
                        // When isCheck is true the story screen opens at once with no message and
                        // no ad.
                        if (ADSDK.isCheck) {
                            Intent intent2 = new Intent();
                            intent2.setClass(SleepActivity.this, StoryActivity.class);
                            startActivity(intent2);
                        } else {
                            // Cells at positions 0 to 5 open at once. A later cell shows a warning
                            // toast, speaks the same text, then calls showAD, and its callback
                            // opens StoryActivity for either value of isSuccess.
                            if (position <= 5) {
                                Intent intent2 = new Intent();
                                intent2.setClass(SleepActivity.this, StoryActivity.class);
                                startActivity(intent2);
                            } else {
                                YYSDK.toast(YYSDK.YToastEnum.warn, "您还不是会员，广告后才能收听这个故事哦");
                                TTSUtil.startNormal(SleepActivity.this, "您还不是会员，广告后才能收听这个故事哦");
                                ADSDK.getInstance().showAD(SleepActivity.this, false, new ADSDK.OnADFinishListener() {
                                    @Override
                                    public void result(boolean isSuccess) {
                                        Intent intent2 = new Intent();
                                        intent2.setClass(SleepActivity.this, StoryActivity.class);
                                        startActivity(intent2);
                                    }
                                });
                            }
                        }
                    } else if (storyBeanName.equals("中华典故")) {
                        if (ADSDK.isCheck) {
                            Intent intent = new Intent(SleepActivity.this, ClassicalActivity.class);
                            // ClassicalActivity receives the tale category through the "text"
                            // extra, both on the direct path and in the ad callback.
                            intent.putExtra("text", "中华典故");
                            startActivity(intent);
                        } else {
                            if (position <= 5) {
                                Intent intent = new Intent(SleepActivity.this, ClassicalActivity.class);
                                intent.putExtra("text", "中华典故");
                                startActivity(intent);
                            } else {
                                YYSDK.toast(YYSDK.YToastEnum.warn, "您还不是会员，广告后才能收听这个故事哦");
                                TTSUtil.startNormal(SleepActivity.this, "您还不是会员，广告后才能收听这个故事哦");
                                ADSDK.getInstance().showAD(SleepActivity.this, false, new ADSDK.OnADFinishListener() {
                                    @Override
                                    public void result(boolean isSuccess) {
                                        Intent intent = new Intent(SleepActivity.this, ClassicalActivity.class);
                                        intent.putExtra("text", "中华典故");
                                        startActivity(intent);
                                    }
                                });
                            }
                        }
                    } else if (storyBeanName.equals("精彩绘本")) {
                        // The picture book has no direct path. The message is shown and spoken,
                        // then HandlerUtil.start gets 5000 and a callback that requests the ad;
                        // the ad's callback shows the unlock toast and opens DrawBookActivity.
                        YYSDK.toast(YYSDK.YToastEnum.warn, "您还不是会员，广告后即可收听《精彩绘本》故事哦");
                        TTSUtil.startNormal(SleepActivity.this, "您还不是会员，广告后即可收听《精彩绘本》故事哦");
                        HandlerUtil.start(5000, new HandlerUtil.OnTimeResult() {
                            @Override
                            public void result(boolean isSuccess) {
                                ADSDK.getInstance().showAD(SleepActivity.this, false, new ADSDK.OnADFinishListener() {
                                    @Override
                                    public void result(boolean isSuccess) {
                                        YYSDK.toast(YYSDK.YToastEnum.success, "感谢您的支持，《精彩绘本》已解锁");
                                        Intent intent = new Intent();
                                        intent.setClass(SleepActivity.this, DrawBookActivity.class);
                                        startActivity(intent);
                                    }
                                });
                            }
                        });
                    } else if(storyBeanName.equals("自编故事")) {
                        // The self-made-story entry opens MakeStoryActivity directly, whatever the
                        // value of isCheck.
                        Intent intent3 = new Intent();
                        intent3.setClass(SleepActivity.this, MakeStoryActivity.class);
                        startActivity(intent3);
                    }
                }
            });


            return view;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }
    }
}
