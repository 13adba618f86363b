/*
 * Shows one of three fixed pinyin tables in a grid and plays a sound for the tapped cell, over
 * looping background music. onCreate chooses the table from the "word" intent extra, builds a list
 * of PinYinVoice entries and hands it to MyAdapter. Each cell's click listener maps the cell's
 * title to a raw sound resource and passes it to MediaUtils.startOne. The background player bg is
 * created in onCreate, started in onResume, paused in onPause and released in onDestroy, so the
 * lifecycle order of those callbacks is what keeps it valid. The star player is created alongside
 * it and is started by the back button.
 */
package com.syvolin.babylearning.Activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.syvolin.babylearning.Bean.PinYinVoice;
import com.syvolin.babylearning.R;
import com.syvolin.babylearning.BabyLearningUtils.MediaUtils;

import java.util.ArrayList;
import java.util.List;

public class PinYinVoiceActivity extends AppCompatActivity {

    private static final String TAG = "MainActivity";
    @Bind(R.id.id_back)
    RoundedImageView mIdBack;
    @Bind(R.id.id_gridview)
    GridView mIdGridview;
    /**
     * Holds the "word" extra. It is read only in onCreate, where it picks which table fills the
     * grid.
     */
    private String Word;
    /**
     * Short effect player for the back button. It is kept as a field so that onDestroy can pass it
     * to MediaUtils.releaseWhenDone after onViewClicked has started it.
     */
    private MediaPlayer star;
    /**
     * Background music player. It is shared by onResume, onPause and onDestroy and must not be
     * used after onDestroy releases it.
     */
    private MediaPlayer bg;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //隐藏Tittle
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //隐藏状态栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The layout is set only after the title feature is dropped, because the window refuses
        // requestWindowFeature once content has been added.
        setContentView(R.layout.activity_pinyinvoice);
        // Binding must follow setContentView so the generated binder can find id_back and
        // id_gridview. From here on mIdBack and mIdGridview are set.
        ButterKnife.bind(this);
        //隐藏虚拟按键
        Window _window = getWindow();
        WindowManager.LayoutParams _params = _window.getAttributes();
        // With SYSTEM_UI_FLAG_IMMERSIVE, the navigation bar stays hidden until the user swipes
        // from the screen edge. With HIDE_NAVIGATION alone, any touch would bring it back.
        _params.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        _window.setAttributes(_params);
        // Both players are created once per activity instance and live until onDestroy. bg is not
        // started here; onResume starts it.
        star = MediaPlayer.create(this, R.raw.star);
        bg = MediaPlayer.create(this, R.raw.game);
        // The extra must be present, since equals is called on it directly. It must also match one
        // of the three labels exactly; any other value sets no adapter and leaves the grid empty.
        Word = getIntent().getStringExtra("word");
        // The first table is 23 entries, b through w, so the grid gets 23 cells.
        if (Word.equals("声母23个")) {
            List<PinYinVoice> pinYinVoiceList = new ArrayList<PinYinVoice>();

            // The second argument is the title, which is shown in the cell and also keys the sound
            // lookup in getView. The third is the character shown beneath it. List order is the
            // order of the cells in the grid.
            pinYinVoiceList.add(new PinYinVoice(null, "b", "玻"));
            pinYinVoiceList.add(new PinYinVoice(null, "p", "坡"));
            pinYinVoiceList.add(new PinYinVoice(null, "m", "摸"));
            pinYinVoiceList.add(new PinYinVoice(null, "f", "佛"));
            pinYinVoiceList.add(new PinYinVoice(null, "d", "得"));
            pinYinVoiceList.add(new PinYinVoice(null, "t", "特"));
            pinYinVoiceList.add(new PinYinVoice(null, "n", "讷"));
            pinYinVoiceList.add(new PinYinVoice(null, "l", "勒"));
            pinYinVoiceList.add(new PinYinVoice(null, "g", "歌"));
            pinYinVoiceList.add(new PinYinVoice(null, "k", "科"));
            pinYinVoiceList.add(new PinYinVoice(null, "h", "喝"));
            pinYinVoiceList.add(new PinYinVoice(null, "j", "基"));
            pinYinVoiceList.add(new PinYinVoice(null, "q", "欺"));
            pinYinVoiceList.add(new PinYinVoice(null, "x", "西"));
            pinYinVoiceList.add(new PinYinVoice(null, "zh", "知"));
            pinYinVoiceList.add(new PinYinVoice(null, "ch", "吃"));
            pinYinVoiceList.add(new PinYinVoice(null, "sh", "狮"));
            pinYinVoiceList.add(new PinYinVoice(null, "r", "日"));
            pinYinVoiceList.add(new PinYinVoice(null, "z", "资"));
            pinYinVoiceList.add(new PinYinVoice(null, "c", "疵"));
            pinYinVoiceList.add(new PinYinVoice(null, "s", "丝"));
            pinYinVoiceList.add(new PinYinVoice(null, "y", "衣"));
            pinYinVoiceList.add(new PinYinVoice(null, "w", "乌"));

            // The adapter keeps this list as given, so cell positions index straight into it.
            MyAdapter adapter = new MyAdapter(pinYinVoiceList);
            mIdGridview.setAdapter(adapter);
        } else if (Word.equals("韵母24个")) {
            List<PinYinVoice> pinYinVoiceList = new ArrayList<PinYinVoice>();

            // The second table is 24 entries. Titles containing ü are matched in the click chain
            // and resolve to resources spelled with v, for example "üe" to R.raw.ve.
            pinYinVoiceList.add(new PinYinVoice(null, "a", "啊"));
            pinYinVoiceList.add(new PinYinVoice(null, "o", "喔"));
            pinYinVoiceList.add(new PinYinVoice(null, "e", "鹅"));
            pinYinVoiceList.add(new PinYinVoice(null, "i", "衣"));
            pinYinVoiceList.add(new PinYinVoice(null, "u", "乌"));
            pinYinVoiceList.add(new PinYinVoice(null, "ü", "迂"));
            pinYinVoiceList.add(new PinYinVoice(null, "ai", "哀"));
            pinYinVoiceList.add(new PinYinVoice(null, "ei", "诶"));
            pinYinVoiceList.add(new PinYinVoice(null, "ui", "威"));
            pinYinVoiceList.add(new PinYinVoice(null, "ao", "凹"));
            pinYinVoiceList.add(new PinYinVoice(null, "ou", "欧"));
            pinYinVoiceList.add(new PinYinVoice(null, "iu", "优"));
            pinYinVoiceList.add(new PinYinVoice(null, "ie", "椰"));
            pinYinVoiceList.add(new PinYinVoice(null, "üe", "约"));
            pinYinVoiceList.add(new PinYinVoice(null, "er", "耳"));
            pinYinVoiceList.add(new PinYinVoice(null, "an", "安"));
            pinYinVoiceList.add(new PinYinVoice(null, "en", "恩"));
            pinYinVoiceList.add(new PinYinVoice(null, "in", "因"));
            pinYinVoiceList.add(new PinYinVoice(null, "un", "温"));
            pinYinVoiceList.add(new PinYinVoice(null, "ün", "晕"));
            pinYinVoiceList.add(new PinYinVoice(null, "ang", "昂"));
            pinYinVoiceList.add(new PinYinVoice(null, "eng", "亨"));
            pinYinVoiceList.add(new PinYinVoice(null, "ing", "英"));
            pinYinVoiceList.add(new PinYinVoice(null, "ong", "翁"));


            MyAdapter adapter = new MyAdapter(pinYinVoiceList);
            mIdGridview.setAdapter(adapter);
        } else if (Word.equals("整体认读音节16个")) {
            // The third table is 16 whole syllables. Their titles, such as "zhi", differ from the
            // initials such as "zh", so each one selects its own sound resource.
            List<PinYinVoice> pinYinVoiceList = new ArrayList<PinYinVoice>();

            pinYinVoiceList.add(new PinYinVoice(null, "zhi", "知"));
            pinYinVoiceList.add(new PinYinVoice(null, "chi", "吃"));
            pinYinVoiceList.add(new PinYinVoice(null, "shi", "诗"));
            pinYinVoiceList.add(new PinYinVoice(null, "ri", "日"));
            pinYinVoiceList.add(new PinYinVoice(null, "zi", "资"));
            pinYinVoiceList.add(new PinYinVoice(null, "ci", "疵"));
            pinYinVoiceList.add(new PinYinVoice(null, "si", "丝"));
            pinYinVoiceList.add(new PinYinVoice(null, "yi", "衣"));
            pinYinVoiceList.add(new PinYinVoice(null, "wu", "乌"));
            pinYinVoiceList.add(new PinYinVoice(null, "yu", "迂"));
            pinYinVoiceList.add(new PinYinVoice(null, "ye", "椰"));
            pinYinVoiceList.add(new PinYinVoice(null, "yue", "约"));
            pinYinVoiceList.add(new PinYinVoice(null, "yuan", "冤"));
            pinYinVoiceList.add(new PinYinVoice(null, "yin", "音"));
            pinYinVoiceList.add(new PinYinVoice(null, "yun", "晕"));
            pinYinVoiceList.add(new PinYinVoice(null, "ying", "英"));

            MyAdapter adapter = new MyAdapter(pinYinVoiceList);
            mIdGridview.setAdapter(adapter);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The volume of 0.2 on both channels plays the music at a fifth of the stream volume.
        // After onPause, start resumes from the paused position rather than from the beginning.
        // Setting looping after start still applies to the running playback.
        bg.setVolume(0.2f, 0.2f);
        bg.start();
        bg.setLooping(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing keeps the playback position, so the next onResume continues the music. The
        // player is released only in onDestroy.
        bg.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // bg is released at once, whatever its state, while star is handed to MediaUtils instead.
        // After this line bg must not be touched.
        bg.release();
        MediaUtils.releaseWhenDone(star);
    }

    /**
     * The star sound is started just before finish(). It plays while the activity closes because
     * onDestroy releases a still-playing player only once its sound ends.
     */
    @OnClick(R.id.id_back)
    public void onViewClicked() {
        star.start();
        finish();
    }


    /**
     * Grid adapter over the chosen PinYinVoice list. It builds one cell per entry and attaches
     * that cell's sound on click.
     */
    private class MyAdapter extends BaseAdapter {

        List<PinYinVoice> pinYinVoiceList;

        public MyAdapter(List<PinYinVoice> pinYinVoiceList) {
            this.pinYinVoiceList = pinYinVoiceList;
        }

        @Override
        public int getCount() {
            // The cell count equals the list size, for example 24 for the finals table.
            return pinYinVoiceList.size();
        }

        @Override
        public Object getItem(int position) {
            // The adapter exposes no item objects. getView reads entries from the list by position
            // instead.
            return null;
        }

        @Override
        public long getItemId(int position) {
            // Every position reports id 0, so the adapter offers no distinct ids for its cells.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A fresh cell is inflated on every call and convertView is ignored. Scrolling
            // therefore builds new views instead of reusing old ones.
            View view = View.inflate(PinYinVoiceActivity.this, R.layout.gridview_pyvoice, null);

            PinYinVoice pinYinVoice = pinYinVoiceList.get(position);

            TextView titleview = (TextView) view.findViewById(R.id.id_title);
            TextView wordview = (TextView) view.findViewById(R.id.id_word);

            // The title is final so the anonymous click listener below can capture it. The
            // listener uses that same string to choose the sound.
            final String pinYinVoiceTitle = pinYinVoice.getTitle();
            String word = pinYinVoice.getWord();

            titleview.setText(pinYinVoiceTitle);
            wordview.setText(word);
            // Each cell gets its own listener, bound to the title it was built with.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Matching is exact and case-sensitive, and the first equal branch wins.
                    // Because every title in the three tables is distinct, at most one branch
                    // runs. A title not in this chain plays nothing. For example, a tap on "m"
                    // reaches the third test and passes R.raw.m.
                    if (pinYinVoiceTitle.equals("b")) {
                        MediaUtils.startOne(PinYinVoiceActivity.this, R.raw.b);
                    } else if (pinYinVoiceTitle.equals("p")) {
                        MediaUtils.startOne(PinYinVoiceActivity.this, R.raw.p);
                    } else if (pinYinVoiceTitle.equals("m")) {
                        MediaUtils.startOne(PinYinVoiceActivity.this, R.raw.m);
                    } else if (pinYinVoiceTitle.equals("f")) {
                        MediaUtils.startOne(PinYinVoiceActivity.this, R.raw.f);
                    } else if (pinYinVoiceTitle.equals("d")) {
                        MediaUtils.startOne(PinYinVoiceActivity.this, R.raw.d);
                    } else if (pinYinVoiceTitle.equals("t")) {
                        MediaUtils.startOne(PinYinVoiceActivity.this, R.raw.t);
                    } else if (pinYinVoiceTitle.equals("n")) {
                        MediaUtils.startOne(PinYinVoiceActivity.this, R.raw.n);
                    } else if (pinYinVoiceTitle.equals("l")) {
                        MediaUtils.startOne(PinYinVoiceActivity.this, R.raw.l);
                    } else if (pinYinVoiceTitle.equals("g")) {
                        MediaUtils.startOne(PinYinVoiceActivity.this, R.raw.g);
                    } else if (pinYinVoiceTitle.equals("k")) {
                        MediaUtils.startOne(PinYinVoiceActivity.this, R.raw.k);
                    } else if (pinYinVoiceTitle.equals("h")) {
                        MediaUtils.startOne(PinYinVoiceActivity.this, R.raw.h);
                    } else if (pinYinVoiceTitle.equals("j")) {
                        MediaUtils.startOne(PinYinVoiceActivity.this, R.raw.j);
                    } else if (pinYinVoiceTitle.equals("q")) {
                        MediaUtils.startOne(PinYinVoiceActivity.this, R.raw.q);
                    } else if (pinYinVoiceTitle.equals("x")) {
                        MediaUtils.startOne(PinYinVoiceActivity.this, R.raw.x);
                    } else if (pinYinVoiceTitle.equals("zh")) {
                        MediaUtils.startOne(PinYinVoiceActivity.this, R.raw.zh);
                    } else if (pinYinVoiceTitle.equals("ch")) {
                        MediaUtils.startOne(PinYinVoiceActivity.this, R.raw.ch);
                    } else if (pinYinVoiceTitle.equals("sh")) {
                        MediaUtils.startOne(PinYinVoiceActivity.this, R.raw.sh);
                    } else if (pinYinVoiceTitle.equals("r")) {
                        MediaUtils.startOne(PinYinVoiceActivity.this, R.raw.r);
                    } else if (pinYinVoiceTitle.equals("z")) {
                        MediaUtils.startOne(PinYinVoiceActivity.this, R.raw.z);
                    } else if (pinYinVoiceTitle.equals("c")) {
                        MediaUtils.startOne(PinYinVoiceActivity.this, R.raw.c);
                    } else if (pinYinVoiceTitle.equals("s")) {
                        MediaUtils.startOne(PinYinVoiceActivity.this, R.raw.s);
                    } else if (pinYinVoiceTitle.equals("y")) {
                        MediaUtils.startOne(PinYinVoiceActivity.this, R.raw.y);
                    } else if (pinYinVoiceTitle.equals("w")) {
                        MediaUtils.startOne(PinYinVoiceActivity.this, R.raw.w);
                    } else if (pinYinVoiceTitle.equals("a")) {
                        MediaUtils.startOne(PinYinVoiceActivity.this, R.raw.a);
                    } else if (pinYinVoiceTitle.equals("o")) {
                        MediaUtils.startOne(PinYinVoiceActivity.this, R.raw.o);
                    } else if (pinYinVoiceTitle.equals("e")) {
                        MediaUtils.startOne(PinYinVoiceActivity.this, R.raw.e);
                    } else if (pinYinVoiceTitle.equals("i")) {
                        MediaUtils.startOne(PinYinVoiceActivity.this, R.raw.i);
                    } else if (pinYinVoiceTitle.equals("u")) {
                        MediaUtils.startOne(PinYinVoiceActivity.this, R.raw.u);
                    } else if (pinYinVoiceTitle.equals("ü")) {
                        // The title ü has no plain-letter resource name, so it maps to R.raw.v.
                        // The same v spelling is used below for "üe" and "ün".
                        MediaUtils.startOne(PinYinVoiceActivity.this, R.raw.v);
                    } else if (pinYinVoiceTitle.equals("ai")) {
                        MediaUtils.startOne(PinYinVoiceActivity.this, R.raw.ai);
                    } else if (pinYinVoiceTitle.equals("ei")) {
                        MediaUtils.startOne(PinYinVoiceActivity.this, R.raw.ei);
                    } else if (pinYinVoiceTitle.equals("ui")) {
                        MediaUtils.startOne(PinYinVoiceActivity.this, R.raw.ui);
                    } else if (pinYinVoiceTitle.equals("ao")) {
                        MediaUtils.startOne(PinYinVoiceActivity.this, R.raw.ao);
                    } else if (pinYinVoiceTitle.equals("ou")) {
                        MediaUtils.startOne(PinYinVoiceActivity.this, R.raw.ou);
                    } else if (pinYinVoiceTitle.equals("iu")) {
                        MediaUtils.startOne(PinYinVoiceActivity.this, R.raw.iu);
                    } else if (pinYinVoiceTitle.equals("ie")) {
                        MediaUtils.startOne(PinYinVoiceActivity.this, R.raw.ie);
                    } else if (pinYinVoiceTitle.equals("üe")) {
                        MediaUtils.startOne(PinYinVoiceActivity.this, R.raw.ve);
                    } else if (pinYinVoiceTitle.equals("er")) {
                        MediaUtils.startOne(PinYinVoiceActivity.this, R.raw.er);
                    } else if (pinYinVoiceTitle.equals("an")) {
                        MediaUtils.startOne(PinYinVoiceActivity.this, R.raw.an);
                    } else if (pinYinVoiceTitle.equals("en")) {
                        MediaUtils.startOne(PinYinVoiceActivity.this, R.raw.en);
                    } else if (pinYinVoiceTitle.equals("in")) {
                        MediaUtils.startOne(PinYinVoiceActivity.this, R.raw.in);
                    } else if (pinYinVoiceTitle.equals("un")) {
                        MediaUtils.startOne(PinYinVoiceActivity.this, R.raw.un);
                    } else if (pinYinVoiceTitle.equals("ün")) {
                        MediaUtils.startOne(PinYinVoiceActivity.this, R.raw.vn);
                    } else if (pinYinVoiceTitle.equals("ang")) {
                        MediaUtils.startOne(PinYinVoiceActivity.this, R.raw.ang);
                    } else if (pinYinVoiceTitle.equals("eng")) {
                        MediaUtils.startOne(PinYinVoiceActivity.this, R.raw.eng);
                    } else if (pinYinVoiceTitle.equals("ing")) {
                        MediaUtils.startOne(PinYinVoiceActivity.this, R.raw.ing);
                    } else if (pinYinVoiceTitle.equals("ong")) {
                        MediaUtils.startOne(PinYinVoiceActivity.this, R.raw.ong);
                    } else if (pinYinVoiceTitle.equals("zhi")) {
                        // Whole-syllable titles map to resources ending in 1, for example "zhi" to
                        // R.raw.zhi1. This keeps them apart from the initials, where "zh" plays
                        // R.raw.zh.
                        MediaUtils.startOne(PinYinVoiceActivity.this, R.raw.zhi1);
                    } else if (pinYinVoiceTitle.equals("chi")) {
                        MediaUtils.startOne(PinYinVoiceActivity.this, R.raw.chi1);
                    } else if (pinYinVoiceTitle.equals("shi")) {
                        MediaUtils.startOne(PinYinVoiceActivity.this, R.raw.shi1);
                    } else if (pinYinVoiceTitle.equals("ri")) {
                        MediaUtils.startOne(PinYinVoiceActivity.this, R.raw.ri1);
                    } else if (pinYinVoiceTitle.equals("zi")) {
                        MediaUtils.startOne(PinYinVoiceActivity.this, R.raw.zi1);
                    } else if (pinYinVoiceTitle.equals("ci")) {
                        MediaUtils.startOne(PinYinVoiceActivity.this, R.raw.ci1);
                    } else if (pinYinVoiceTitle.equals("si")) {
                        MediaUtils.startOne(PinYinVoiceActivity.this, R.raw.si1);
                    } else if (pinYinVoiceTitle.equals("yi")) {
                        MediaUtils.startOne(PinYinVoiceActivity.this, R.raw.yi1);
                    } else if (pinYinVoiceTitle.equals("wu")) {
                        MediaUtils.startOne(PinYinVoiceActivity.this, R.raw.wu1);
                    } else if (pinYinVoiceTitle.equals("yu")) {
                        // Here "yu" plays R.raw.yu1. The finals table's "ü" is matched earlier and
                        // plays R.raw.v, so the two cells play different resources.
                        MediaUtils.startOne(PinYinVoiceActivity.this, R.raw.yu1);
                    } else if (pinYinVoiceTitle.equals("ye")) {
                        MediaUtils.startOne(PinYinVoiceActivity.this, R.raw.ye1);
                    } else if (pinYinVoiceTitle.equals("yue")) {
                        MediaUtils.startOne(PinYinVoiceActivity.this, R.raw.yue1);
                    } else if (pinYinVoiceTitle.equals("yuan")) {
                        MediaUtils.startOne(PinYinVoiceActivity.this, R.raw.yuan1);
                    } else if (pinYinVoiceTitle.equals("yin")) {
                        MediaUtils.startOne(PinYinVoiceActivity.this, R.raw.yin1);
                    } else if (pinYinVoiceTitle.equals("yun")) {
                        MediaUtils.startOne(PinYinVoiceActivity.this, R.raw.yun1);
                    } else if (pinYinVoiceTitle.equals("ying")) {
                        MediaUtils.startOne(PinYinVoiceActivity.this, R.raw.ying1);
                    }
                }
            });
            // The returned view carries its text and click listener already set. Nothing from
            // convertView is carried over.
            return view;
        }
    }
}
