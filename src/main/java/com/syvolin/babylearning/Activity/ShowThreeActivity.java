/*
 * Shows one chapter of picture pages, chosen by the "title" extra. onCreate matches that title
 * against six fixed chapter names. For the match it speaks the chapter heading, sets the header
 * text and fills a list of DetailBean pages with that chapter's drawables, which MyAdapter shows
 * one image per row. Tapping a row opens ThreeModuleActivity with the header text and the row
 * position. Background music is started in onResume and stopped with speech in onPause, so it
 * starts again each time the screen returns to the front, and the back area finishes the screen.
 */
package com.syvolin.babylearning.Activity;

import android.annotation.TargetApi;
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
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvolin.babylearning.Bean.DetailBean;
import com.syvolin.babylearning.R;
import com.syvolin.babylearning.BabyLearningUtils.HandlerUtil;
import com.syvolin.babylearning.BabyLearningUtils.MediaUtils;
import com.syvolin.babylearning.BabyLearningUtils.TTSUtil;

import java.util.ArrayList;
import java.util.List;
import com.syvolin.babylearning.Chinese.ThreeModuleActivity;

/**
 * Full-screen list screen whose rows all come from the chapter list built once in onCreate; it is
 * its own click handler for the back area.
 */
public class ShowThreeActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * These three views are only bound in initView, so no code may touch them before initView has
     * run in onCreate.
     */
    ListView mIdListview;
    TextView mIdTitle;
    RelativeLayout mIdBack;
    /**
     * Read once from the launching intent and used only to pick the chapter branch; the header
     * text, not this field, is what rows forward later.
     */
    private String Title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Added before setContentView so the window is already full screen when the layout is
        // attached.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_show_three);
        final Window window = getWindow();
        final WindowManager.LayoutParams attribute = window.getAttributes();
        // IMMERSIVE only has effect together with HIDE_NAVIGATION: the navigation bar stays hidden
        // and comes back only on a swipe from the screen edge.
        attribute.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        window.setAttributes(attribute);
        // Runs after the window attributes are set; on API 21 and above it also draws the layout
        // under a transparent status bar.
        setStatusBarTranslucent(this);
        // Must come before the branches below, since each branch writes mIdTitle and mIdListview.
        initView();
        MediaUtils.startOne(this, R.raw.book);
        // The launching screen must pass a non-null "title" extra, because equals is called on it
        // directly. A title that matches none of the six names leaves the list with no adapter and
        // the header as the layout defines it.
        Title = getIntent().getStringExtra("title");
        // A new list is built on every onCreate, and pages are added in display order, so list
        // index, row position and the "a" extra sent on a tap all agree.
        List<DetailBean> detailBeanList = new ArrayList<>();
        // Chapter sizes, in branch order, are 12, 30, 25, 34, 16 and 6 pages; adding or removing a
        // page only means adding or removing a line in its branch.
        if (Title.equals("教学篇")){
            // The spoken text carries a "[p1000]" prefix that is passed to TTSUtil unchanged. The
            // header text set next is the exact string each row later sends as the "title" extra.
            TTSUtil.startSlow(this, "[p1000]第一章。教学篇");
            mIdTitle.setText("教学篇");
            detailBeanList.add(new DetailBean(R.drawable.one1));
            detailBeanList.add(new DetailBean(R.drawable.one2));
            detailBeanList.add(new DetailBean(R.drawable.one3));
            detailBeanList.add(new DetailBean(R.drawable.one4));
            detailBeanList.add(new DetailBean(R.drawable.one5));
            detailBeanList.add(new DetailBean(R.drawable.one6));
            detailBeanList.add(new DetailBean(R.drawable.one7));
            detailBeanList.add(new DetailBean(R.drawable.one8));
            detailBeanList.add(new DetailBean(R.drawable.one9));
            detailBeanList.add(new DetailBean(R.drawable.one10));
            detailBeanList.add(new DetailBean(R.drawable.one11));
            detailBeanList.add(new DetailBean(R.drawable.one12));
            // Each branch makes its own adapter over the shared local list; the list is not
            // copied, so later changes to it would show in the list view.
            MyAdapter myAdapter = new MyAdapter(detailBeanList);
            mIdListview.setAdapter(myAdapter);
        } else if (Title.equals("常识篇")){
            // Same steps as the first chapter with 30 pages. The "[p1000]" prefix is joined by
            // concatenation, which yields the same kind of string as the literal above.
            TTSUtil.startSlow(this, "[p1000]" + "第二章。常识篇");
            mIdTitle.setText("常识篇");
            detailBeanList.add(new DetailBean(R.drawable.two1));
            detailBeanList.add(new DetailBean(R.drawable.two2));
            detailBeanList.add(new DetailBean(R.drawable.two3));
            detailBeanList.add(new DetailBean(R.drawable.two4));
            detailBeanList.add(new DetailBean(R.drawable.two5));
            detailBeanList.add(new DetailBean(R.drawable.two6));
            detailBeanList.add(new DetailBean(R.drawable.two7));
            detailBeanList.add(new DetailBean(R.drawable.two8));
            detailBeanList.add(new DetailBean(R.drawable.two9));
            detailBeanList.add(new DetailBean(R.drawable.two10));
            detailBeanList.add(new DetailBean(R.drawable.two11));
            detailBeanList.add(new DetailBean(R.drawable.two12));
            detailBeanList.add(new DetailBean(R.drawable.two13));
            detailBeanList.add(new DetailBean(R.drawable.two14));
            detailBeanList.add(new DetailBean(R.drawable.two15));
            detailBeanList.add(new DetailBean(R.drawable.two16));
            detailBeanList.add(new DetailBean(R.drawable.two17));
            detailBeanList.add(new DetailBean(R.drawable.two18));
            detailBeanList.add(new DetailBean(R.drawable.two19));
            detailBeanList.add(new DetailBean(R.drawable.two20));
            detailBeanList.add(new DetailBean(R.drawable.two21));
            detailBeanList.add(new DetailBean(R.drawable.two22));
            detailBeanList.add(new DetailBean(R.drawable.two23));
            detailBeanList.add(new DetailBean(R.drawable.two24));
            detailBeanList.add(new DetailBean(R.drawable.two25));
            detailBeanList.add(new DetailBean(R.drawable.two26));
            detailBeanList.add(new DetailBean(R.drawable.two27));
            detailBeanList.add(new DetailBean(R.drawable.two28));
            detailBeanList.add(new DetailBean(R.drawable.two29));
            detailBeanList.add(new DetailBean(R.drawable.two30));
            MyAdapter myAdapter = new MyAdapter(detailBeanList);
            mIdListview.setAdapter(myAdapter);
        }else if (Title.equals("典籍篇")){
            TTSUtil.startSlow(this, "[p1000]" + "第三章。典籍篇");
            mIdTitle.setText("典籍篇");
            detailBeanList.add(new DetailBean(R.drawable.three1));
            detailBeanList.add(new DetailBean(R.drawable.three2));
            detailBeanList.add(new DetailBean(R.drawable.three3));
            detailBeanList.add(new DetailBean(R.drawable.three4));
            detailBeanList.add(new DetailBean(R.drawable.three5));
            detailBeanList.add(new DetailBean(R.drawable.three6));
            detailBeanList.add(new DetailBean(R.drawable.three7));
            detailBeanList.add(new DetailBean(R.drawable.three8));
            detailBeanList.add(new DetailBean(R.drawable.three9));
            detailBeanList.add(new DetailBean(R.drawable.three10));
            detailBeanList.add(new DetailBean(R.drawable.three11));
            detailBeanList.add(new DetailBean(R.drawable.three12));
            detailBeanList.add(new DetailBean(R.drawable.three13));
            detailBeanList.add(new DetailBean(R.drawable.three14));
            detailBeanList.add(new DetailBean(R.drawable.three15));
            detailBeanList.add(new DetailBean(R.drawable.three16));
            detailBeanList.add(new DetailBean(R.drawable.three17));
            detailBeanList.add(new DetailBean(R.drawable.three18));
            detailBeanList.add(new DetailBean(R.drawable.three19));
            detailBeanList.add(new DetailBean(R.drawable.three20));
            detailBeanList.add(new DetailBean(R.drawable.three21));
            detailBeanList.add(new DetailBean(R.drawable.three22));
            detailBeanList.add(new DetailBean(R.drawable.three23));
            detailBeanList.add(new DetailBean(R.drawable.three24));
            detailBeanList.add(new DetailBean(R.drawable.three25));
            MyAdapter myAdapter = new MyAdapter(detailBeanList);
            mIdListview.setAdapter(myAdapter);
        }else if (Title.equals("历史篇")){
            TTSUtil.startSlow(this, "[p1000]" + "第四章。历史篇");
            mIdTitle.setText("历史篇");
            detailBeanList.add(new DetailBean(R.drawable.four1));
            detailBeanList.add(new DetailBean(R.drawable.four2));
            detailBeanList.add(new DetailBean(R.drawable.four3));
            detailBeanList.add(new DetailBean(R.drawable.four4));
            detailBeanList.add(new DetailBean(R.drawable.four5));
            detailBeanList.add(new DetailBean(R.drawable.four6));
            detailBeanList.add(new DetailBean(R.drawable.four7));
            detailBeanList.add(new DetailBean(R.drawable.four8));
            detailBeanList.add(new DetailBean(R.drawable.four9));
            detailBeanList.add(new DetailBean(R.drawable.four10));
            detailBeanList.add(new DetailBean(R.drawable.four11));
            detailBeanList.add(new DetailBean(R.drawable.four12));
            detailBeanList.add(new DetailBean(R.drawable.four13));
            detailBeanList.add(new DetailBean(R.drawable.four14));
            detailBeanList.add(new DetailBean(R.drawable.four15));
            detailBeanList.add(new DetailBean(R.drawable.four16));
            detailBeanList.add(new DetailBean(R.drawable.four17));
            detailBeanList.add(new DetailBean(R.drawable.four18));
            detailBeanList.add(new DetailBean(R.drawable.four19));
            detailBeanList.add(new DetailBean(R.drawable.four20));
            detailBeanList.add(new DetailBean(R.drawable.four21));
            detailBeanList.add(new DetailBean(R.drawable.four22));
            detailBeanList.add(new DetailBean(R.drawable.four23));
            detailBeanList.add(new DetailBean(R.drawable.four24));
            detailBeanList.add(new DetailBean(R.drawable.four25));
            detailBeanList.add(new DetailBean(R.drawable.four26));
            detailBeanList.add(new DetailBean(R.drawable.four27));
            detailBeanList.add(new DetailBean(R.drawable.four28));
            detailBeanList.add(new DetailBean(R.drawable.four29));
            detailBeanList.add(new DetailBean(R.drawable.four30));
            detailBeanList.add(new DetailBean(R.drawable.four31));
            detailBeanList.add(new DetailBean(R.drawable.four32));
            detailBeanList.add(new DetailBean(R.drawable.four33));
            detailBeanList.add(new DetailBean(R.drawable.four34));
            MyAdapter myAdapter = new MyAdapter(detailBeanList);
            mIdListview.setAdapter(myAdapter);
        }else if (Title.equals("勤学篇")){
            TTSUtil.startSlow(this, "[p1000]" + "第五章。勤学篇");
            mIdTitle.setText("勤学篇");
            detailBeanList.add(new DetailBean(R.drawable.five1));
            detailBeanList.add(new DetailBean(R.drawable.five2));
            detailBeanList.add(new DetailBean(R.drawable.five3));
            detailBeanList.add(new DetailBean(R.drawable.five4));
            detailBeanList.add(new DetailBean(R.drawable.five5));
            detailBeanList.add(new DetailBean(R.drawable.five6));
            detailBeanList.add(new DetailBean(R.drawable.five7));
            detailBeanList.add(new DetailBean(R.drawable.five8));
            detailBeanList.add(new DetailBean(R.drawable.five9));
            detailBeanList.add(new DetailBean(R.drawable.five10));
            detailBeanList.add(new DetailBean(R.drawable.five11));
            detailBeanList.add(new DetailBean(R.drawable.five12));
            detailBeanList.add(new DetailBean(R.drawable.five13));
            detailBeanList.add(new DetailBean(R.drawable.five14));
            detailBeanList.add(new DetailBean(R.drawable.five15));
            detailBeanList.add(new DetailBean(R.drawable.five16));
            MyAdapter myAdapter = new MyAdapter(detailBeanList);
            mIdListview.setAdapter(myAdapter);
        }else if (Title.equals("劝学篇")){
            // The shortest chapter, with six pages, so rows and the "a" extra run from 0 to 5.
            TTSUtil.startSlow(this, "[p1000]" + "第六章。劝学篇");
            mIdTitle.setText("劝学篇");
            detailBeanList.add(new DetailBean(R.drawable.six1));
            detailBeanList.add(new DetailBean(R.drawable.six2));
            detailBeanList.add(new DetailBean(R.drawable.six3));
            detailBeanList.add(new DetailBean(R.drawable.six4));
            detailBeanList.add(new DetailBean(R.drawable.six5));
            detailBeanList.add(new DetailBean(R.drawable.six6));
            MyAdapter myAdapter = new MyAdapter(detailBeanList);
            mIdListview.setAdapter(myAdapter);
        }
    }

    //背景音乐
    @Override
    protected void onResume() {
        // onResume runs after onCreate and again on every return to this screen, for example when
        // ThreeModuleActivity closes, so the music is requested each time.
        super.onResume();
        // HandlerUtil.start gets 1000 and a callback. The callback ignores its isSuccess flag and
        // starts the shici track.
        HandlerUtil.start(1000, new HandlerUtil.OnTimeResult() {
            @Override
            public void result(boolean isSuccess) {
                MediaUtils.start(ShowThreeActivity.this, R.raw.shici);
            }
        });
    }

    @Override
    protected void onPause() {
        // Stops speech and music whenever another screen or app covers this one. This pairs with
        // onResume, which starts the music again.
        super.onPause();
        TTSUtil.stop();
        MediaUtils.stop();
    }

    /**
     * 设置状态栏透明
     */
    @TargetApi(19)
    public static void setStatusBarTranslucent(Activity activity){
        // On API 21 and above the content is laid out under the status bar and the bar is made
        // fully transparent. KitKat uses the translucent-status flag instead, and older versions
        // are left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);//布局
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);  //状态栏背景颜色
        }else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Binds the header, list and back views from activity_show_three, and registers this activity
     * as the back area's click listener.
     */
    private void initView() {
        mIdTitle = (TextView) findViewById(R.id.id_title);
        mIdListview = (ListView) findViewById(R.id.id_listview);
        mIdBack = (RelativeLayout) findViewById(R.id.id_back);

        mIdBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only id_back is handled; it closes this screen and returns to whatever opened it.
        switch (view.getId()) {
            case R.id.id_back:
                finish();
                break;
        }
    }

    /**
     * Adapter over the chapter pages. Only getCount and getView carry data; getItem and getItemId
     * return fixed values.
     */
    private class MyAdapter extends BaseAdapter {

        List<DetailBean> detailBeanList;

        public MyAdapter(List<DetailBean> detailBeanList) {
            this.detailBeanList = detailBeanList;
        }

        @Override
        public int getCount() {
            return detailBeanList.size();
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Each call builds a fresh row from item_listview_show and fills it from the bean at
            // this position.
            View view = View.inflate(ShowThreeActivity.this, R.layout.item_listview_show, null);

            DetailBean bean = detailBeanList.get(position);

            ImageView imageView = (ImageView) view.findViewById(R.id.id_img);

            // getImg gives the drawable resource id that was stored when the chapter list was
            // built.
            imageView.setImageResource(bean.getImg());

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is final so the anonymous listener can capture it, and it is
                    // sent as a string: tapping the third row sends "2".
                    String a = position + "";
                    Intent intent = new Intent(ShowThreeActivity.this, ThreeModuleActivity.class);
                    // getText returns a CharSequence, and that is the type put into the extra. It
                    // holds the chapter name set in onCreate, for example the first chapter's
                    // name, together with the row index.
                    intent.putExtra("title",mIdTitle.getText());
                    intent.putExtra("a",a);
                    startActivity(intent);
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
