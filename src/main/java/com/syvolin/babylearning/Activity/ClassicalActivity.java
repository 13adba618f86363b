/*
 * Shows a full-screen grid of story tiles whose contents depend on the "text" extra of the
 * launching intent, with background music while the screen is in the foreground. onCreate sets the
 * window flags, binds the views through initView, and makes the title bar's back button call
 * finish. It then builds a list of StoryBean entries, which MyAdapter turns into grid cells.
 * Tapping a cell starts ClassicalModelActivity with that story's title as its "title" extra.
 * onResume and onPause start and stop MediaUtils playback as a pair.
 */
package com.syvolin.babylearning.Activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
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

import com.syvolin.babylearning.Bean.StoryBean;
import com.syvolin.babylearning.R;
import com.syvolin.babylearning.BabyLearningUtils.MediaUtils;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;

import java.util.ArrayList;
import java.util.List;

public class ClassicalActivity extends AppCompatActivity {

    TitleBarView mIdTitleBar;
    private String TextType;
    GridView mIdListview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //全屏设置:
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_classical);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The immersive flag together with hide-navigation keeps the navigation bar hidden until
        // the user swipes in from the screen edge; the change reaches the window through
        // setAttributes on the next line.
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        window.setAttributes(params);
        //设置状态栏透明色
        setStatusBarTranslucent(ClassicalActivity.this);
        // Must run before the listener below, because mIdTitleBar and mIdListview stay null until
        // findViewById assigns them.
        initView();

        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View view) {
                finish();
            }

            @Override
            public void onTitleClick(View view) {

            }

            @Override
            public void onMenuClick(View view) {

            }
        });

        // If the extra is missing or matches neither category string, no adapter is set and the
        // grid stays empty.
        TextType = getIntent().getStringExtra("text");
        if(TextType!=null){
            if(TextType.equals("中华典故")){
                // Each entry pairs a displayed title with a drawable resource, and the first
                // constructor argument is null throughout. List order is grid order, so the first
                // entry fills the top-left cell and the rest follow row by row.
                List<StoryBean> storyBeanList = new ArrayList<>();
                storyBeanList.add(new StoryBean(null,"孔融让梨",R.drawable.pear1));
                storyBeanList.add(new StoryBean(null,"草船借箭",R.drawable.arrow));
                storyBeanList.add(new StoryBean(null,"亡羊补牢",R.drawable.sheep1));
                storyBeanList.add(new StoryBean(null,"完璧归赵",R.drawable.wan));
                storyBeanList.add(new StoryBean(null,"负荆请罪",R.drawable.fu));
                storyBeanList.add(new StoryBean(null,"闻鸡起舞",R.drawable.wen));
                storyBeanList.add(new StoryBean(null,"孟母三迁",R.drawable.meng));
                storyBeanList.add(new StoryBean(null,"江郎才尽",R.drawable.jiang));
                storyBeanList.add(new StoryBean(null,"狡兔三窟",R.drawable.jiao));
                storyBeanList.add(new StoryBean(null,"程门立雪",R.drawable.cheng));
                storyBeanList.add(new StoryBean(null,"初出茅庐",R.drawable.chu));
                storyBeanList.add(new StoryBean(null,"飞熊入梦",R.drawable.fei));
                storyBeanList.add(new StoryBean(null,"乐不思蜀",R.drawable.le));
                storyBeanList.add(new StoryBean(null,"梁上君子",R.drawable.liang));
                storyBeanList.add(new StoryBean(null,"洛阳纸贵",R.drawable.luo));
                storyBeanList.add(new StoryBean(null,"举案齐眉",R.drawable.ju));
                storyBeanList.add(new StoryBean(null,"马革裹尸",R.drawable.ma));
                storyBeanList.add(new StoryBean(null,"梦笔生花",R.drawable.meng2));
                storyBeanList.add(new StoryBean(null,"南柯一梦",R.drawable.nan));
                storyBeanList.add(new StoryBean(null,"请君入瓮",R.drawable.qing));
                storyBeanList.add(new StoryBean(null,"让枣推梨",R.drawable.tui));
                storyBeanList.add(new StoryBean(null,"人琴俱亡",R.drawable.ren));
                storyBeanList.add(new StoryBean(null,"一字之师",R.drawable.yi1));
                storyBeanList.add(new StoryBean(null,"韦编三绝",R.drawable.wei));
                storyBeanList.add(new StoryBean(null,"夜郎自大",R.drawable.ye1));
                storyBeanList.add(new StoryBean(null,"守株待兔",R.drawable.rabbit2));
                MyAdapter myAdapter = new MyAdapter(storyBeanList);
                mIdListview.setAdapter(myAdapter);
            }else if(TextType.equals("中外名著")){
                // This category gets an empty list, so getCount returns 0 and the grid shows no
                // cells.
                List<StoryBean> storyBeanList = new ArrayList<>();
                MyAdapter myAdapter = new MyAdapter(storyBeanList);
                mIdListview.setAdapter(myAdapter);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The start here and the stop in onPause bracket the visible period, so the raw bg track
        // plays only while this screen is in the foreground.
        MediaUtils.start(this, R.raw.bg);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MediaUtils.stop();
    }

    /**
     * 状态栏透明
     */
    public static void setStatusBarTranslucent(Activity activity) {
        // From API 21 on, content is laid out under the status bar and the bar is painted
        // transparent. On API 19 and 20 the translucent-status window flag is used instead. Below
        // 19 nothing changes.
        if (Build.VERSION.SDK_INT >= 21) {
            View decorView = activity.getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            // This replaces the decor view's system UI flags with LAYOUT_FULLSCREEN alone rather
            // than adding to the existing ones.
            decorView.setSystemUiVisibility(option);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= 19) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }


    /**
     * Serves a fixed list to the grid: getCount gives the number of cells, and getView builds the
     * cell for each position from the StoryBean at that index.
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
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates the cell from item_gridview_story with no parent; the title and image views
            // inside it are then filled from the entry at this position.
            View inflate = View.inflate(ClassicalActivity.this, R.layout.item_gridview_story, null);

            // Declared final so the click listener below can capture this position's entry. Its
            // title is the only data passed to the next screen.
            final StoryBean storyBean = storyBeanList.get(position);
            TextView tv_title = (TextView) inflate.findViewById(R.id.id_title);
            ImageView img = (ImageView) inflate.findViewById(R.id.id_img);

            String title = storyBean.getTitle();
            int draw = storyBean.getImg();

            tv_title.setText(title);
            img.setImageResource(draw);

            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ClassicalActivity.this, ClassicalModelActivity.class);
                    intent.putExtra("title", storyBean.getTitle());
                    startActivity(intent);
                }
            });
            return inflate;
        }
    }

    private void initView() {
        mIdTitleBar = (TitleBarView) findViewById(R.id.id_title_bar);
        mIdListview = (GridView) findViewById(R.id.id_listview);
    }
}
