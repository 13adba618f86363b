/*
 * Shows a full-screen pinyin menu: three red group headings, each followed by its numbered
 * initials, finals or whole syllables, with looping background music and a back button that plays
 * a chime. onCreate builds the rows as PinYinBean objects and hands them to the inner adapter,
 * which draws each row and attaches its click target. Heading rows open PinYinVoiceActivity with
 * the heading text under "word"; other rows open PinYinModelActivity with the row text under
 * "title". The background player is started in onResume, paused in onPause and released in
 * onDestroy, so it plays only while the screen is in front.
 */
package com.syvolin.babylearning.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.syvolin.babylearning.Bean.PinYinBean;
import com.syvolin.babylearning.R;
import com.syvolin.babylearning.BabyLearningUtils.HandlerUtil;
import com.syvolin.babylearning.BabyLearningUtils.MediaUtils;

import java.util.ArrayList;
import java.util.List;

public class PinYinActivity extends AppCompatActivity {


    @Bind(R.id.id_back)
    RoundedImageView mIdBack;
    @Bind(R.id.id_listview)
    ListView mIdListview;
    /**
     * Chime for the back button, created once in onCreate and handed to MediaUtils in onDestroy
     * instead of being released directly.
     */
    private MediaPlayer starSound;
    /**
     * Looping background track; the same instance is reused across pause and resume, so playback
     * continues from where it was paused.
     */
    private MediaPlayer bgMusic;
    private static final String TAG = "MainActivity";
    private MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView; Android rejects window feature requests once content
        // has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_pinyin);


        // Binding has to follow setContentView, since the generated binder looks up id_back and
        // id_listview in the inflated layout; called earlier it would not find them.
        ButterKnife.bind(this);


        Window _window = getWindow();
        WindowManager.LayoutParams params = _window.getAttributes();
        //SYSTEM_UI_FLAG_HIDE_NAVIGATION | SYSTEM_UI_FLAG_IMMERSIVE: hide the navigation bar
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
        // getAttributes returns the window's parameters; the change takes effect only once they
        // are set back on the window.
        _window.setAttributes(params);


        // Both players are created once per activity instance; onResume and onPause reuse them
        // instead of creating new ones.
        starSound = MediaPlayer.create(this, R.raw.star);
        bgMusic = MediaPlayer.create(this, R.raw.bg);
        List<PinYinBean> pinYinBeanList = new ArrayList<>();//集合用来传递数据
        // Row order matters: 66 rows in all, three headings (point2 bullet) each followed by its
        // 23, 24 or 16 members (point3 bullet). The adapter tells headings from members only by
        // exact text match, so changing a heading's text here also changes how it is drawn and
        // where a tap goes.
        pinYinBeanList.add(new PinYinBean(null, R.drawable.point2, "声母23个", R.drawable.enter_right));
        pinYinBeanList.add(new PinYinBean(null, R.drawable.point3, "1.b", R.drawable.enter_right));
        pinYinBeanList.add(new PinYinBean(null, R.drawable.point3, "2.p", R.drawable.enter_right));
        pinYinBeanList.add(new PinYinBean(null, R.drawable.point3, "3.m", R.drawable.enter_right));
        pinYinBeanList.add(new PinYinBean(null, R.drawable.point3, "4.f", R.drawable.enter_right));
        pinYinBeanList.add(new PinYinBean(null, R.drawable.point3, "5.d", R.drawable.enter_right));
        pinYinBeanList.add(new PinYinBean(null, R.drawable.point3, "6.t", R.drawable.enter_right));
        pinYinBeanList.add(new PinYinBean(null, R.drawable.point3, "7.n", R.drawable.enter_right));
        pinYinBeanList.add(new PinYinBean(null, R.drawable.point3, "8.l", R.drawable.enter_right));
        pinYinBeanList.add(new PinYinBean(null, R.drawable.point3, "9.g", R.drawable.enter_right));
        pinYinBeanList.add(new PinYinBean(null, R.drawable.point3, "10.k", R.drawable.enter_right));
        pinYinBeanList.add(new PinYinBean(null, R.drawable.point3, "11.h", R.drawable.enter_right));
        pinYinBeanList.add(new PinYinBean(null, R.drawable.point3, "12.j", R.drawable.enter_right));
        pinYinBeanList.add(new PinYinBean(null, R.drawable.point3, "13.q", R.drawable.enter_right));
        pinYinBeanList.add(new PinYinBean(null, R.drawable.point3, "14.x", R.drawable.enter_right));
        pinYinBeanList.add(new PinYinBean(null, R.drawable.point3, "15.zh", R.drawable.enter_right));
        pinYinBeanList.add(new PinYinBean(null, R.drawable.point3, "16.ch", R.drawable.enter_right));
        pinYinBeanList.add(new PinYinBean(null, R.drawable.point3, "17.sh", R.drawable.enter_right));
        pinYinBeanList.add(new PinYinBean(null, R.drawable.point3, "18.r", R.drawable.enter_right));
        pinYinBeanList.add(new PinYinBean(null, R.drawable.point3, "19.z", R.drawable.enter_right));
        pinYinBeanList.add(new PinYinBean(null, R.drawable.point3, "20.c", R.drawable.enter_right));
        pinYinBeanList.add(new PinYinBean(null, R.drawable.point3, "21.s", R.drawable.enter_right));
        pinYinBeanList.add(new PinYinBean(null, R.drawable.point3, "22.y", R.drawable.enter_right));
        pinYinBeanList.add(new PinYinBean(null, R.drawable.point3, "23.w", R.drawable.enter_right));
        pinYinBeanList.add(new PinYinBean(null, R.drawable.point2, "韵母24个", R.drawable.enter_right));
        pinYinBeanList.add(new PinYinBean(null, R.drawable.point3, "1.单韵母：a", R.drawable.enter_right));
        pinYinBeanList.add(new PinYinBean(null, R.drawable.point3, "2.单韵母：o", R.drawable.enter_right));
        pinYinBeanList.add(new PinYinBean(null, R.drawable.point3, "3.单韵母：e", R.drawable.enter_right));
        pinYinBeanList.add(new PinYinBean(null, R.drawable.point3, "4.单韵母：i", R.drawable.enter_right));
        pinYinBeanList.add(new PinYinBean(null, R.drawable.point3, "5.单韵母：u", R.drawable.enter_right));
        pinYinBeanList.add(new PinYinBean(null, R.drawable.point3, "6.单韵母：ü", R.drawable.enter_right));
        pinYinBeanList.add(new PinYinBean(null, R.drawable.point3, "7.复韵母：ai", R.drawable.enter_right));
        pinYinBeanList.add(new PinYinBean(null, R.drawable.point3, "8.复韵母：ei", R.drawable.enter_right));
        pinYinBeanList.add(new PinYinBean(null, R.drawable.point3, "9.复韵母：ui", R.drawable.enter_right));
        pinYinBeanList.add(new PinYinBean(null, R.drawable.point3, "10.复韵母：ao", R.drawable.enter_right));
        pinYinBeanList.add(new PinYinBean(null, R.drawable.point3, "11.复韵母：ou", R.drawable.enter_right));
        pinYinBeanList.add(new PinYinBean(null, R.drawable.point3, "12.复韵母：iu", R.drawable.enter_right));
        pinYinBeanList.add(new PinYinBean(null, R.drawable.point3, "13.复韵母：ie", R.drawable.enter_right));
        pinYinBeanList.add(new PinYinBean(null, R.drawable.point3, "14.复韵母：üe", R.drawable.enter_right));
        pinYinBeanList.add(new PinYinBean(null, R.drawable.point3, "15.特殊韵母：er", R.drawable.enter_right));
        pinYinBeanList.add(new PinYinBean(null, R.drawable.point3, "16.前鼻韵母：an", R.drawable.enter_right));
        pinYinBeanList.add(new PinYinBean(null, R.drawable.point3, "17.前鼻韵母：en", R.drawable.enter_right));
        pinYinBeanList.add(new PinYinBean(null, R.drawable.point3, "18.前鼻韵母：in", R.drawable.enter_right));
        pinYinBeanList.add(new PinYinBean(null, R.drawable.point3, "19.前鼻韵母：un", R.drawable.enter_right));
        pinYinBeanList.add(new PinYinBean(null, R.drawable.point3, "20.前鼻韵母：ün", R.drawable.enter_right));
        pinYinBeanList.add(new PinYinBean(null, R.drawable.point3, "21.后鼻韵母：ang", R.drawable.enter_right));
        pinYinBeanList.add(new PinYinBean(null, R.drawable.point3, "22.后鼻韵母：eng", R.drawable.enter_right));
        pinYinBeanList.add(new PinYinBean(null, R.drawable.point3, "23.后鼻韵母：ing", R.drawable.enter_right));
        pinYinBeanList.add(new PinYinBean(null, R.drawable.point3, "24.后鼻韵母：ong", R.drawable.enter_right));
        pinYinBeanList.add(new PinYinBean(null, R.drawable.point2, "整体认读音节16个", R.drawable.enter_right));
        pinYinBeanList.add(new PinYinBean(null, R.drawable.point3, "1.zhi", R.drawable.enter_right));
        pinYinBeanList.add(new PinYinBean(null, R.drawable.point3, "2.chi", R.drawable.enter_right));
        pinYinBeanList.add(new PinYinBean(null, R.drawable.point3, "3.shi", R.drawable.enter_right));
        pinYinBeanList.add(new PinYinBean(null, R.drawable.point3, "4.ri", R.drawable.enter_right));
        pinYinBeanList.add(new PinYinBean(null, R.drawable.point3, "5.zi", R.drawable.enter_right));
        pinYinBeanList.add(new PinYinBean(null, R.drawable.point3, "6.ci", R.drawable.enter_right));
        pinYinBeanList.add(new PinYinBean(null, R.drawable.point3, "7.si", R.drawable.enter_right));
        pinYinBeanList.add(new PinYinBean(null, R.drawable.point3, "8.yi", R.drawable.enter_right));
        pinYinBeanList.add(new PinYinBean(null, R.drawable.point3, "9.wu", R.drawable.enter_right));
        pinYinBeanList.add(new PinYinBean(null, R.drawable.point3, "10.yu", R.drawable.enter_right));
        pinYinBeanList.add(new PinYinBean(null, R.drawable.point3, "11.ye", R.drawable.enter_right));
        pinYinBeanList.add(new PinYinBean(null, R.drawable.point3, "12.yue", R.drawable.enter_right));
        pinYinBeanList.add(new PinYinBean(null, R.drawable.point3, "13.yuan", R.drawable.enter_right));
        pinYinBeanList.add(new PinYinBean(null, R.drawable.point3, "14.yin", R.drawable.enter_right));
        pinYinBeanList.add(new PinYinBean(null, R.drawable.point3, "15.yun", R.drawable.enter_right));
        pinYinBeanList.add(new PinYinBean(null, R.drawable.point3, "16.ying", R.drawable.enter_right));

        // The adapter keeps this same list, so rows appear in the order they were added above.
        MyAdapter myAdapter = new MyAdapter(pinYinBeanList);
        mIdListview.setAdapter(myAdapter);


    }


    @Override
    public void onResume() {
        super.onResume();

        // Runs on first show and on every return to this screen, such as coming back from a row's
        // detail page; start() on a paused player resumes from the paused position. Volume is 0.2
        // of full on both left and right.
        bgMusic.setVolume(0.2f, 0.2f);
        bgMusic.start();
        // Looping set after start still applies to the current playback, so the track repeats
        // until paused.
        bgMusic.setLooping(true);

    }

    @Override
    protected void onPause() {
        super.onPause();

        // Pausing rather than stopping keeps the player ready for start() in onResume; a stopped
        // MediaPlayer would need prepare() first.
        bgMusic.pause();
        // These static helpers are stopped on every pause, including when a row tap opens another
        // screen.
        MediaUtils.stop();

        HandlerUtil.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // No further call on bgMusic is valid after release.
        bgMusic.release();
        // The back tap starts starSound just before finish(); it is released when its sound ends.
        MediaUtils.releaseWhenDone(starSound);
    }

    /**
     * Wired through the generated ViewBinder with a debounced listener. finish() leads to onPause,
     * which pauses bgMusic but leaves starSound playing.
     */
    @OnClick(R.id.id_back)
    public void onViewClicked() {

        starSound.start();
        finish();
    }


    /**
     * Adapter over the fixed row list built in onCreate; it holds no other state.
     */
    private class MyAdapter extends BaseAdapter {

        List<PinYinBean> pinYinBeanList;

        //MyAdapter的构造函数用于接收list集合
        public MyAdapter(List<PinYinBean> pinYinBeanList) {
            this.pinYinBeanList = pinYinBeanList;
        }

        //getCount()要求返回你的数据项数目,被别人调用,让它知道你这个MyAdapter有多少数据需要显示
        @Override
        public int getCount() {
            return pinYinBeanList.size();
        }

        @Override
        public Object getItem(int position) {
            // getView reads rows straight from pinYinBeanList, so this returns null for any
            // position and getItemId returns 0.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        //getView()方法用来将数据项转化为实际的界面布局,这个非常重要
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // convertView is not reused: each call inflates a new row and attaches a new click
            // listener to it.
            View listview_pinyin = View.inflate(PinYinActivity.this, R.layout.listview_pinyin, null);
            PinYinBean pinYinBean = pinYinBeanList.get(position);
            TextView idTitle = (TextView) listview_pinyin.findViewById(R.id.id_title);
            ImageView idImg1 = (ImageView) listview_pinyin.findViewById(R.id.id_img1);
            ImageView idImg2 = (ImageView) listview_pinyin.findViewById(R.id.id_img2);

            //把这个PinYinBean这个model类中的数据项取出来
            String pinYinBeanTitle = pinYinBean.getTitle();
            int img1 = pinYinBean.getImg1();
            int img2 = pinYinBean.getImg2();
            idTitle.setText(pinYinBeanTitle);
            //分组标题行：红色大字，点击进入PinYinVoiceActivity
            if (pinYinBeanTitle.equals("声母23个") ^ pinYinBeanTitle.equals("韵母24个") ^ pinYinBeanTitle.equals("整体认读音节16个")) {
                idTitle.setText(pinYinBeanTitle);
                idImg1.setImageResource(img1);//需要一个drawable
                idImg2.setImageResource(img2);
                // Headings get size 28 (scaled pixels, the TextView default unit) in red. Because
                // every row is freshly inflated, member rows need no reset and keep the layout's
                // own size and colour.
                idTitle.setTextSize(28);
                idTitle.setTextColor(Color.RED);
                listview_pinyin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The heading text goes under "word", e.g. "声母23个"; pinYinBeanTitle is
                        // never reassigned, which lets the listener capture it.
                        Intent intent = new Intent(PinYinActivity.this, PinYinVoiceActivity.class);
                        intent.putExtra("word", pinYinBeanTitle);
                        startActivity(intent);
                    }
                });
            } else {
                idTitle.setText(pinYinBeanTitle);
                idImg1.setImageResource(img1);//需要一个drawable
                idImg2.setImageResource(img2);
                listview_pinyin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Member rows send their full text under "title", numbering included:
                        // tapping the row "15.zh" passes "15.zh", not "zh".
                        Intent intent = new Intent(PinYinActivity.this, PinYinModelActivity.class);
                        intent.putExtra("title", pinYinBeanTitle);
                        startActivity(intent);
                    }
                });

            }

            return listview_pinyin;
        }

    }
}
