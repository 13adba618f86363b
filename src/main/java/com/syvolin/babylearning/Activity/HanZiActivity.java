/*
 * Shows a fullscreen, scrollable list of Chinese character and phonetics topics, with a title and
 * explanation on each row; tapping a row has TTSUtil read the explanation aloud. A looping
 * background track plays while the screen is in front. When the screen pauses, the track pauses
 * and any speech stops; both players are released on destroy. The back image plays a short sound
 * and closes the screen. onCreate sets the window features, inflates the layout, binds views and
 * creates the players, in that order, before onResume first starts the music.
 */
package com.syvolin.babylearning.Activity;

import android.app.Activity;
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
import android.widget.ListView;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.syvolin.babylearning.Bean.HanZiBean;
import com.syvolin.babylearning.BabyLearningUtils.MediaUtils;
import com.syvolin.babylearning.R;
import com.syvolin.babylearning.BabyLearningUtils.TTSUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Only the back image uses this activity as its click listener; list rows get their own listeners
 * in the adapter.
 */
public class HanZiActivity extends AppCompatActivity implements View.OnClickListener {
    private static final String TAG = "MainActivity";
    RoundedImageView mIdBack;
    ListView mIdListview;
    /**
     * Both players are created in onCreate and released in onDestroy; star is the back-button
     * sound and bg the looping background track.
     */
    private MediaPlayer star;
    private MediaPlayer bg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView, so title removal
        // and the fullscreen flag must come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_hanzi);
        setStatusBarTranslucent(HanZiActivity.this);
        // findViewById only resolves views once the layout is inflated, so initView has to follow
        // setContentView; mIdListview is used at the end of onCreate.
        initView();

        final Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // 隐藏导航栏，沉浸模式
        layoutParams.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
        // Editing layoutParams has no effect on the window until the object is written back with
        // setAttributes.
        window.setAttributes(layoutParams);
        star = MediaPlayer.create(this, R.raw.star);
        bg = MediaPlayer.create(this, R.raw.bg);

        // Entries are added in display order, so each list index equals the row position the
        // adapter receives; every bean gets null as its first argument, then a title and a detail
        // text.
        List<HanZiBean> hanZiBeanList = new ArrayList<>();
        hanZiBeanList.add(new HanZiBean(null,"【汉字】"
                ,"汉字，是世界上最古老的文字之一，已有六千多年的历史；\n在形体上逐渐由图形变为笔画，象形变为象征，复杂变为简单；\n汉字，绝大部分是形声字，由形旁和声旁组成"));
        hanZiBeanList.add(new HanZiBean(null,"【偏旁】"
                ,"偏旁是合体字的构字部件，古代人把左右结构的合体字的左方称为“偏”，右方称为“旁”；\n" +
                        "如今，合体字各部位的部件，统称为偏旁,如“盆”字，由“分”和“皿”两个偏旁组成；\n"+
                        "偏旁，主要包含形旁和声旁两类"));
        hanZiBeanList.add(new HanZiBean(null,"【形旁】", "是指组成形声字的两个部分，表示字的意义的部分叫形旁（也叫义符）；\n" +
                "例如,用“木”作形旁，可以组成“桃、梅、梨、枝、株、棵”等与树木有关的形声字；"));
        hanZiBeanList.add(new HanZiBean(null,"【声旁】",
                "组成形声字的两个部分，表示字的读音的一部分叫声旁（也叫音符）；\n" +
                        "例如用“冈”做声旁，可以组成“刚、钢、纲”等读gāng的形声字。利用声旁可识读生僻的形声字，提高识字效率。\n"+
                        "形旁和声旁构成形声字。"));
        hanZiBeanList.add(new HanZiBean(null,"【形声字】",
                "形声字是在象形字、指事字、会意字的基础上形成的，一个表示事物的类别，一个表示事物的读音；\n" +
                        "形声字的意符只能表示某种意思的范围或只表示事物的属类，因而它在形声字中只是高度概括的类名，并不能表示这个形声字的具体含义。"));
        hanZiBeanList.add(new HanZiBean(null,"【部首】",
                "部首是汉字的第一笔画或形旁，也是字典词典按汉字结构和意义进行分类，以便于检字的符号目录；\n" +
                        "对于独体字来说，部首是第一画，比如“永禾天日”的部首是“、丿一丨”；\n" +
                        "对于合体字来说，部首是用于归类的表义的“部件”，也就是“形旁”，比如“名明描蒋形”的部首是“夕日扌艹彡”；\n" +
                        "一般地说，除独体字外，每个字都由几个偏旁组成，但却只有一个部首；部首一定是偏旁,偏旁不一定是部首；"));
        hanZiBeanList.add(new HanZiBean(null,"【音节】",
                "一个汉字的读音就是一个音节；\n" +
                        "一个音节包括声母、韵母和音调三部分"));
        hanZiBeanList.add(new HanZiBean(null,"【声母】",
                "声母就是音节开头的辅音，比如“大”的声母是d；“小”的声母是x；\n" +
                        "有的音节以元音开头,没有声母,如：安（ān）、鹅（é）,这样的音节又叫“零声母”音节."));
        hanZiBeanList.add(new HanZiBean(null,"【韵母】",
                "“韵母”是汉语音节中声母后面的部分,如“歌”（gē）中的e,“姐”（jiě）中的ie,;\n" +
                        "韵母由韵头（介音）、韵腹（主要元音）、韵尾三个部分组成；\n" +
                        "按韵母结构分:1.单韵母，是由单元音构成的,如：a、o、e、i、u、ü；\n" +
                        "2.复韵母，是由复合元音构成的韵母,如：ai、ei、ao、ou、uai、uei等；\n" +
                        "3.鼻韵母,是由鼻辅音“n”或“ng”收尾的韵母,如：an、en、in、ang、eng、ing、ong等。"));
        hanZiBeanList.add(new HanZiBean(null,"【元音】",
                "元音又称母音，是音素的一种，与辅音相对。\n" +
                        "元音是在发音过程中,气流通过口腔而不受阻碍发出的音。\n" +
                        "发元音时，气流从肺部通过声门冲击声带，使声带发出均匀震动，然后震音气流不受阻碍地通过口腔，通过舌、唇的调节而发出不同的声音。\n" +
                        "发元音时,声带必然震动的叫浊元音；有些语言，发元音时声带不振动，发出清元音。"));
        hanZiBeanList.add(new HanZiBean(null,"【辅音】",
                "辅音又叫子音，是指气流在口腔或咽头受到阻碍而形成的音。\n" +
                        "发音时,气流受到发音器官的各种阻碍，声带不一定振动，不够清晰响亮的音素叫辅音。\n" +
                        "气流从肺里出来,不一定振动声带，通过口腔时受到一定的阻碍，这种主要依靠阻碍发出的音叫辅音。"));
        hanZiBeanList.add(new HanZiBean(null,"【声调】",
                "在现代汉语语音学中，声调是指汉语音节中所固有的，可以区别意义的声音的高低"));
        hanZiBeanList.add(new HanZiBean(null,"【标调歌】",
                "1.有a在，给a戴；a不在，o、e戴；i、u并列在后；i字标调，点去掉\n" +
                        "2.小ü见到j、q、x、y，去掉两点笑嘻嘻。"));
        // This entry's detail is empty, so its row shows only the title.
        hanZiBeanList.add(new HanZiBean(null,"【音调】",""));
        // The adapter keeps a reference to this same list rather than a copy.
        MyAdapter myAdapter = new MyAdapter(hanZiBeanList);
        mIdListview.setAdapter(myAdapter);
    }

    /**
     * 沉浸状态栏
     * @param activity 需要设置的 activity
     */
    public static void setStatusBarTranslucent(Activity activity) {
        // On Lollipop and later, content is laid out behind a transparent status bar; on KitKat,
        // only the translucent-status flag is added; on older versions, nothing changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Volume 0.2 on both channels plays the track at a fifth of full level. Because onPause
        // calls pause rather than stop, start here resumes from the paused position, and setting
        // looping after start still applies to the current playback.
        bg.setVolume(0.2f, 0.2f);
        bg.start();
        bg.setLooping(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing the music and stopping TTS together keeps nothing audible once the screen leaves
        // the foreground.
        bg.pause();
        TTSUtil.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // star is handed to MediaUtils rather than released directly, while bg is released at once
        // since it has already been paused.
        if (star != null) MediaUtils.releaseWhenDone(star);
        if (bg != null) bg.release();
    }

    private void initView() {
        mIdBack = (RoundedImageView) findViewById(R.id.id_back);
        mIdListview = (ListView) findViewById(R.id.id_listview);
        mIdBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The click sound is started just before finish(); onDestroy releases the player once the
        // sound ends, so it can keep playing as the activity closes.
        star.start();
        finish();
    }

    /**
     * Builds one row view per HanZiBean, reading the list the activity passed in.
     */
    private class MyAdapter extends BaseAdapter {

        List<HanZiBean> hanZiBeanList;

        public MyAdapter(List<HanZiBean> hanZiBeans) {
            hanZiBeanList = hanZiBeans;
        }

        @Override
        public int getCount() {
            return hanZiBeanList.size();
        }

        /**
         * getItem returns null and getItemId returns 0 for every row; the ListView only needs
         * getCount and getView here.
         */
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
            // A fresh row is inflated on every call and convertView is ignored, so each row gets
            // its own listener bound to that row's detail.
            View view = View.inflate(HanZiActivity.this, R.layout.listview_hanzi, null);
            HanZiBean hanZiBean = hanZiBeanList.get(position);
            TextView idTitle = (TextView) view.findViewById(R.id.id_title);
            TextView idDetail = (TextView) view.findViewById(R.id.id_detail);
            final String title = hanZiBean.getTitle();
            final String hanZiBeanDetail = hanZiBean.getDetail();
            idTitle.setText(title);
            idDetail.setText(hanZiBeanDetail);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Speaks the detail text, not the title; for the last entry this is an empty
                    // string.
                    TTSUtil.startNormal(HanZiActivity.this, hanZiBeanDetail);
                }
            });
            return view;
        }
    }
}
