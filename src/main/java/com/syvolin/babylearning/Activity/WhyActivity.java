/*
 * Entry screen for a science question series. onCreate binds the views, creates one looping
 * background player, makes the window fullscreen and immersive, speaks an introduction and fills a
 * grid with three fixed volumes. Each cell, built by MyAdapter, opens WhyModelActivity with the
 * tapped volume's title as an extra. The player starts on resume, pauses together with MediaUtils
 * and TTS on pause, and is released on destroy.
 */
package com.syvolin.babylearning.Activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvolin.babylearning.Bean.WhyBean;
import com.syvolin.babylearning.R;
import com.syvolin.babylearning.BabyLearningUtils.MediaUtils;
import com.syvolin.babylearning.BabyLearningUtils.TTSUtil;

import java.util.ArrayList;
import java.util.List;

public class WhyActivity extends AppCompatActivity {

    private static final String TAG = "MainActivity";
    @Bind(R.id.id_back)
    ImageView mIdBack;
    @Bind(R.id.id_gridview)
    GridView mIdGridview;

    private MediaPlayer BG;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //使内容区域全屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_why);
        ButterKnife.bind(this);
        // One player is created per activity instance. It is started in onResume, paused in
        // onPause and released in onDestroy.
        BG = MediaPlayer.create(this,R.raw.bg);
        //隐藏虚拟按键
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        window.setAttributes(params);
        // 状态栏透明
        setStatusBarTranslucent(this);
        TTSUtil.startNormal(this,"。。。。欢迎收看《十万个为什么》。这里有好多好玩，有趣的科学知识哦。");

        // The grid always shows exactly these three volumes, each with a title and a drawable.
        List<WhyBean> list = new ArrayList<>();
        list.add(new WhyBean("动物分册",R.drawable.animal));
        list.add(new WhyBean("植物分册",R.drawable.plant));
        list.add(new WhyBean("人体科学分册",R.drawable.people));
        MyAdapter adapter = new MyAdapter(list);
        mIdGridview.setAdapter(adapter);
    }
    @Override
    public void onResume() {
        super.onResume();
        //背景音乐循环播放
        BG.setVolume(0.5f, 0.5f);
        BG.start();
        BG.setLooping(true);
    }

    @Override
    public void onPause(){
        super.onPause();
        MediaUtils.pause();
        TTSUtil.stop();
        BG.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After release the player cannot be reused, which holds because a destroyed activity
        // never resumes again.
        BG.release();
    }


    /**
     * Only the back button is routed here; grid taps are handled by each cell's own listener.
     */
    @OnClick(R.id.id_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_back:
                finish();
                break;
        }
    }

    /**
     * 使状态栏透明
     * <p>
     * 兼容到4.4
     */
    public static void setStatusBarTranslucent(Activity activity) {

        // 5.0以上系统状态栏透明
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //让ContentView延伸到状态栏下
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            //设置状态栏颜色
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //兼容4.4
            //设置透明状态栏,这样才能让 ContentView 向上
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
    /**
     * Adapter over a fixed list of WhyBean entries. getCount is the only size source; getItem and
     * getItemId return placeholders, so cells get their data straight from the list by position.
     */
    private  class MyAdapter extends BaseAdapter{
        List<WhyBean> whyBeanList;
        public  MyAdapter(List<WhyBean> whyBeans)
        {
            this.whyBeanList = whyBeans;
        }
        @Override
        public int getCount() {
            return whyBeanList.size();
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
            // A new item_why view is inflated on each call and convertView is not reused, so each
            // returned view carries its own listener for its position.
            View view = View.inflate(WhyActivity.this, R.layout.item_why, null);
            WhyBean whyBean = whyBeanList.get(position);
            TextView tv_text = (TextView) view.findViewById(R.id.id_title);
            ImageView iv_img = (ImageView) view.findViewById(R.id.id_img);
            // Final so the click listener below captures this cell's title.
            final String WhyTitle = whyBean.getTitle();

            int img = whyBean.getImg();
            tv_text.setText(WhyTitle);
            iv_img.setImageResource(img);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(WhyActivity.this,WhyModelActivity.class);
                    // WhyModelActivity must read the title under this exact key, spelled as it
                    // stands.
                    intent.putExtra("tijtle",WhyTitle);
                    startActivity(intent);
                }
            });
            return view;
        }
    }
}
