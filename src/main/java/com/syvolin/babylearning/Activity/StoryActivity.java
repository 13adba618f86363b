/*
 * Shows a fixed set of seventeen stories in a grid and opens StoryModelActivity for the tapped
 * one, passing only its title. onCreate sets up the full-screen window and binds views through
 * initView. It then wires the title bar's back action, builds the StoryBean list and hands it to
 * the inner adapter. Background music from R.raw.bg starts in onResume and stops in onPause, so it
 * follows whether this screen is in front.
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

public class StoryActivity extends AppCompatActivity{
    TitleBarView mIdTitleBar;
    GridView mIdListview;
    ImageView mIdBack;
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        //隐藏状态栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_story);
        //隐藏虚拟导航栏
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        window.setAttributes(params);
        //全屏显示
        setStatusBarTranslucent(this);
        // Has to run before the listener and adapter calls below, which use the fields it fills.
        initView();
        // Only back does anything, closing this screen; menu and title taps are ignored.
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View v){
                finish();
            }
            @Override
            public void onMenuClick(View v){
                return;
            }
            @Override
            public void onTitleClick(View v){
                return;
            }
        });

        // Each entry takes null as its first argument, then a display title and a cover drawable.
        // The order of the adds is the order shown in the grid.
        List<StoryBean> storyBeanList=new ArrayList<>();
        storyBeanList.add(new StoryBean(null,"曹冲称象", R.drawable.elephant1));
        storyBeanList.add(new StoryBean(null,"司马光砸缸", R.drawable.broken));
        storyBeanList.add(new StoryBean(null,"小壁虎借尾巴", R.drawable.tail));
        storyBeanList.add(new StoryBean(null,"小蝌蚪找妈妈", R.drawable.frog1));
        storyBeanList.add(new StoryBean(null,"猴子捞月亮", R.drawable.monkey1));
        storyBeanList.add(new StoryBean(null,"狼来了", R.drawable.wolf1));
        storyBeanList.add(new StoryBean(null,"小马过河", R.drawable.horse1));
        storyBeanList.add(new StoryBean(null,"乌鸦喝水", R.drawable.water1));
        storyBeanList.add(new StoryBean(null,"农夫与蛇", R.drawable.snake2));
        storyBeanList.add(new StoryBean(null,"龟兔赛跑", R.drawable.rabbit1));
        storyBeanList.add(new StoryBean(null,"卖火柴的小女孩", R.drawable.fire1));
        storyBeanList.add(new StoryBean(null,"丑小鸭变白天鹅", R.drawable.goose1));
        storyBeanList.add(new StoryBean(null,"小猫钓鱼", R.drawable.cat1));
        storyBeanList.add(new StoryBean(null,"咕咚来了", R.drawable.gudong));
        storyBeanList.add(new StoryBean(null,"皇帝的新装", R.drawable.king));
        storyBeanList.add(new StoryBean(null,"白雪公主和七个小矮人", R.drawable.princess));
        storyBeanList.add(new StoryBean(null,"白雪公主和白马王子", R.drawable.princess2));

        MyAdapter myAdapter = new MyAdapter(storyBeanList);
        mIdListview.setAdapter(myAdapter);
    }
    @Override
    protected void onResume(){
        super.onResume();
        // Runs on every resume, so coming back from a story starts R.raw.bg again. onPause below
        // stops it each time.
        MediaUtils.start(this,R.raw.bg);
    }
    @Override
    protected void onPause(){
        super.onPause();
        MediaUtils.stop();
    }
    /**
     * Same version split as SplashActivity.setStatusBarTranslucent: transparent status bar from
     * API 21, translucent flag on API 19 and 20, nothing earlier.
     */
    public static void setStatusBarTranslucent(Activity activity){
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            //5.0 全面屏
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        }else if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT){
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
    private void initView() {
        mIdTitleBar=(TitleBarView)findViewById(R.id.id_title_bar);
        mIdListview=(GridView)findViewById(R.id.id_listview);
        mIdBack=(ImageView)findViewById(R.id.id_back);
    }
    /**
     * Keeps the caller's list by reference, and getCount reports its size directly.
     */
    private class MyAdapter extends BaseAdapter{
        List<StoryBean> storyBeanList;
        public MyAdapter(List<StoryBean> storyBeanList){
            this.storyBeanList=storyBeanList;
        }
        @Override
        public int getCount(){
            return storyBeanList.size();
        }
        /**
         * getItem and getItemId return placeholders. Each row's click uses the StoryBean captured
         * in getView instead of looking it up by position.
         */
        @Override
        public Object getItem(int position){
            return null;
        }
        @Override
        public long getItemId(int position){
            return 0;
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent){
            // A fresh row is inflated on every call and convertView is never reused. Because of
            // this, per-row changes such as the smaller text size never carry over to another
            // position.
            View inflate = View.inflate(StoryActivity.this, R.layout.item_gridview_story,null);
            // The final local is what the click listener below captures, tying each tap to this
            // row's story.
            final StoryBean storyBean = storyBeanList.get(position);
            TextView id_title=(TextView)inflate.findViewById(R.id.id_title);
            ImageView id_img=(ImageView)inflate.findViewById(R.id.id_img);
            String title=storyBean.getTitle();
            int img=storyBean.getImg();
            //设置界面
            if(title.length()>7){
                id_title.setTextSize(9);
            }
            id_title.setText(title);
            id_img.setImageResource(img);
            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the title travels as an extra, so it is the only key the next screen
                    // receives; the drawable id stays here.
                    Intent intent = new Intent(StoryActivity.this,StoryModelActivity.class);
                    intent.putExtra("title",storyBean.getTitle());
                    startActivity(intent);
                }
            });
            return inflate;
        }
    }
}
