/*
 * Shows a grid of poem titles and opens PoetryModelActivity for the tapped one. onCreate makes the
 * window fullscreen and immersive, speaks an intro through TTSUtil and fills the grid with nine
 * titles; ADSDK.isCheck only decides whether mIdMore is shown. Tapping mIdMore shows a toast and
 * speaks a prompt. From HandlerUtil's callback it then asks ADSDK for an ad, and that ad's
 * callback hides mIdHide and swaps in a longer list. Music from MediaUtils starts in onResume and
 * stops, along with speech, in onPause.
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
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvolin.babylearning.AD.ADSDK;
import com.syvolin.babylearning.Bean.TangBean;
import com.syvolin.babylearning.R;
import com.syvolin.babylearning.BabyLearningUtils.HandlerUtil;
import com.syvolin.babylearning.BabyLearningUtils.MediaUtils;
import com.syvolin.babylearning.BabyLearningUtils.TTSUtil;
import com.brabevel.yyviewsdklibrary.YYSDK;

import java.util.ArrayList;
import java.util.List;

/**
 * The back and more buttons share the one onClick switch on view id; grid cells get their own
 * listeners inside MyAdapter.
 */
public class PoetryActivity extends AppCompatActivity implements View.OnClickListener{

    RelativeLayout mIdBack;
    GridView mIdListview;
    Button mIdMore;
    /**
     * Set to GONE only by the ad callback that unlocks the full list; nothing else on this screen
     * changes it.
     */
    RelativeLayout mIdHide;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_poetry);
        //获取当前窗口的状态
        Window window=getWindow();
        // getAttributes returns the window's params, and the edited systemUiVisibility takes
        // effect only once setAttributes writes them back below.
        WindowManager.LayoutParams params=window.getAttributes();
        //修改系统UI显示标志
        params.systemUiVisibility=View.SYSTEM_UI_FLAG_HIDE_NAVIGATION|View.SYSTEM_UI_FLAG_IMMERSIVE;
        //改变了窗口的当前状态
        window.setAttributes(params);
        //设置状态栏全透明
        setStatusBarTranslucent(this);
        // Must run before the isCheck branch, which uses mIdMore and mIdListview; calling it later
        // would throw NullPointerException on those fields.
        initView();

        // Speech starts only at creation, unlike the music, which restarts on every resume;
        // onPause stops it, so coming back does not repeat the intro.
        TTSUtil.startNormal(this,"。唐诗宋词。。腹有诗书气自华。徜徉在古人的笔墨里，来一场诗词的盛宴吧");

        // Both branches build the same nine titles, each with a null first argument; the flag only
        // controls mIdMore, so with isCheck true the unlock path cannot be reached from this
        // screen.
        if (ADSDK.isCheck){
            mIdMore.setVisibility(View.GONE);
            List<TangBean> list = new ArrayList<TangBean>();
            list.add(new TangBean(null,"悯农"));
            list.add(new TangBean(null,"咏鹅"));
            list.add(new TangBean(null,"静夜思"));
            list.add(new TangBean(null,"游子吟"));
            list.add(new TangBean(null,"春晓"));
            list.add(new TangBean(null,"咏柳"));
            list.add(new TangBean(null,"登鹳雀楼"));
            list.add(new TangBean(null,"泊秦淮"));
            list.add(new TangBean(null,"鹿柴"));
            MyAdapter adapter = new MyAdapter(list);
            mIdListview.setAdapter(adapter);
        }else{
            mIdMore.setVisibility(View.VISIBLE);
            List<TangBean> list = new ArrayList<TangBean>();
            list.add(new TangBean(null,"悯农"));
            list.add(new TangBean(null,"咏鹅"));
            list.add(new TangBean(null,"静夜思"));
            list.add(new TangBean(null,"游子吟"));
            list.add(new TangBean(null,"春晓"));
            list.add(new TangBean(null,"咏柳"));
            list.add(new TangBean(null,"登鹳雀楼"));
            list.add(new TangBean(null,"泊秦淮"));
            list.add(new TangBean(null,"鹿柴"));
            MyAdapter adapter = new MyAdapter(list);
            mIdListview.setAdapter(adapter);
        }


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the music returns after PoetryModelActivity closes, because
        // onPause stopped it.
        MediaUtils.start(this,R.raw.light);
    }
    @Override
    protected void onPause() {
        super.onPause();
        TTSUtil.stop();
        MediaUtils.stop();
    }
    /**
     * Finds the four views and wires only back and more to this activity's onClick; mIdHide needs
     * no listener.
     */
    private void initView() {
        mIdBack = findViewById(R.id.id_back);
        mIdListview = findViewById(R.id.id_listview);
        mIdMore = findViewById(R.id.id_more);
        mIdHide = findViewById(R.id.id_hide);
        mIdBack.setOnClickListener(this);
        mIdMore.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_back:
                finish();
                break;
            case R.id.id_more:
                // The message tells the user they are not a member and that all poems unlock after
                // an ad; it is both shown as a warning toast and spoken.
                YYSDK.toast(YYSDK.YToastEnum.warn, "您还不是会员，广告后即可解锁全部诗词哦");
                TTSUtil.startNormal(this, "您还不是会员，广告后即可解锁全部诗词哦");
                // The ad is requested only inside HandlerUtil's result callback, which is given
                // 6000, not straight away; that callback's finished argument is not read.
                HandlerUtil.start(6000, new HandlerUtil.OnTimeResult() {
                    @Override
                    public void result(boolean finished) {
                        ADSDK.getInstance().showAD(PoetryActivity.this,false, new ADSDK.OnADFinishListener() {
                            @Override
                            public void result(boolean finished) {
                                // Runs for whatever finished value the ad reports: a success
                                // toast, mIdHide gone, and the grid rebuilt.
                                YYSDK.toast(YYSDK.YToastEnum.success, "感谢您的支持，全部诗词已解锁");
                                mIdHide.setVisibility(View.GONE);
                                // Builds 41 entries, the same first nine followed by 32 more; 春晓
                                // and 咏柳 each appear twice, so the grid shows two cells for each.
                                List<TangBean> list = new ArrayList<TangBean>();
                                list.add(new TangBean(null,"悯农"));
                                list.add(new TangBean(null,"咏鹅"));
                                list.add(new TangBean(null,"静夜思"));
                                list.add(new TangBean(null,"游子吟"));
                                list.add(new TangBean(null,"春晓"));
                                list.add(new TangBean(null,"咏柳"));
                                list.add(new TangBean(null,"登鹳雀楼"));
                                list.add(new TangBean(null,"泊秦淮"));
                                list.add(new TangBean(null,"鹿柴"));
                                list.add(new TangBean(null,"登乐游原"));
                                list.add(new TangBean(null,"江雪"));
                                list.add(new TangBean(null,"寻隐者不遇"));
                                list.add(new TangBean(null,"登幽州台歌"));
                                list.add(new TangBean(null,"夜宿山寺"));
                                list.add(new TangBean(null,"古朗月行"));
                                list.add(new TangBean(null,"相思"));
                                list.add(new TangBean(null,"宿建德江"));
                                list.add(new TangBean(null,"小池"));
                                list.add(new TangBean(null,"春晓"));
                                list.add(new TangBean(null,"赠汪伦"));
                                list.add(new TangBean(null,"梅花"));
                                list.add(new TangBean(null,"绝句二首"));
                                list.add(new TangBean(null,"望庐山瀑布"));
                                list.add(new TangBean(null,"小儿垂钓"));
                                list.add(new TangBean(null,"咏柳"));
                                list.add(new TangBean(null,"绝句"));
                                list.add(new TangBean(null,"赋得古原草送别"));
                                list.add(new TangBean(null,"寒食"));
                                list.add(new TangBean(null,"迢迢牵牛星"));
                                list.add(new TangBean(null,"十五夜望月"));
                                list.add(new TangBean(null,"马诗"));
                                list.add(new TangBean(null,"石灰吟"));
                                list.add(new TangBean(null,"竹石"));
                                list.add(new TangBean(null,"送元二使安西"));
                                list.add(new TangBean(null,"春夜喜雨"));
                                list.add(new TangBean(null,"早春呈水部张十八员外"));
                                list.add(new TangBean(null,"江上渔者"));
                                list.add(new TangBean(null,"泊船瓜洲"));
                                list.add(new TangBean(null,"游园不值"));
                                list.add(new TangBean(null,"浣溪沙（诗）"));
                                list.add(new TangBean(null,"浣溪沙（词）"));
                                // A new adapter replaces the old one rather than appending, so the
                                // grid redraws from the first cell with all 41 titles.
                                MyAdapter adapter = new MyAdapter(list);
                                mIdListview.setAdapter(adapter);
                            }
                        });
                    }
                });

                break;
        }
    }

    /**
     * On API 21 and up, lets the layout extend under the status bar and paints the bar
     * transparent; on API 19–20 it uses the translucent-status window flag instead; below 19 it
     * does nothing. Being static and taking the Activity, it needs no instance state.
     */
    public static void setStatusBarTranslucent(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = activity.getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * A non-static inner class, so getView can inflate with PoetryActivity.this and start
     * activities; it holds the list it was built with.
     */
    private class MyAdapter extends BaseAdapter {
        private List<TangBean> tangBeanList;

        public MyAdapter(List<TangBean> tangBeanList) {
            this.tangBeanList = tangBeanList;
        }
        @Override
        public int getCount() {
            // The grid asks for exactly as many cells as the list holds; an empty list gives an
            // empty grid.
            return tangBeanList.size();
        }

        /**
         * getItem returns null and getItemId returns 0 for every position; this grid relies only
         * on getCount and getView, since clicks are handled per cell.
         */
        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Inflates a fresh cell for position i on each call, with no parent.
            View v = View.inflate(PoetryActivity.this, R.layout.item_gridview_tang,null);
            TangBean tangBean = tangBeanList.get(i);
            TextView id_title = v.findViewById(R.id.id_title);
            id_title.setText(tangBean.getTitle());
            // The listener captures this position's TangBean, so each cell passes its own title
            // under the "title" extra.
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(PoetryActivity.this, PoetryModelActivity.class);
                    intent.putExtra("title", tangBean.getTitle());
                    startActivity(intent);
                }
            });
            return v;
        }
    }
}
