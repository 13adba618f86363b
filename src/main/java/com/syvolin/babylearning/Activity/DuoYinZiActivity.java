/*
 * Shows a full-screen list of twelve Chinese characters, each with two readings, a meaning for
 * each reading and example words for each. onCreate builds the fixed list of DuoYinZiBean entries
 * and hands it to the inner adapter, which fills one inflated row per entry. Two sound players are
 * shared across the lifecycle: bg loops quietly from onResume to onPause, and star plays when the
 * back button is tapped. bg is released in onDestroy, and star is passed to
 * MediaUtils.releaseWhenDone there.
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
import com.syvolin.babylearning.Bean.DuoYinZiBean;
import com.syvolin.babylearning.BabyLearningUtils.MediaUtils;
import com.syvolin.babylearning.R;

import java.util.ArrayList;
import java.util.List;

public class DuoYinZiActivity extends AppCompatActivity implements View.OnClickListener {
    private static final String TAG = "MainActivity";
    /**
     * Created in onCreate and used until onDestroy; bg is the looping background track and star
     * the tap sound.
     */
    private MediaPlayer bg, star;
    RoundedImageView mIdBack;
    TextView mIdTitle;
    TextView mIdWord;
    TextView mIdPinyin2;
    TextView mIdJieshi2;
    TextView mIdCizu2;
    ListView mIdListview;

    private String Word;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView on the next lines, or Android
        // throws when the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_duoyinzi);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Hides the navigation bar; SYSTEM_UI_FLAG_IMMERSIVE keeps it hidden until the user swipes
        // from the edge.
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
        window.setAttributes(params);
        // initView must follow setContentView, because findViewById only finds views once the
        // layout is set.
        initView();
        star = MediaPlayer.create(DuoYinZiActivity.this, R.raw.star);
        bg = MediaPlayer.create(DuoYinZiActivity.this, R.raw.bg);
        setStatusBarTranslucent(this);


        // The data is fixed in code and rebuilt on every onCreate, so adding a character means
        // adding one line here; getView reads each field back through the bean's getters.
        List<DuoYinZiBean> duoYinZiBeanList = new ArrayList<>();
        duoYinZiBeanList.add(new DuoYinZiBean(null, "少", "shǎo", "shào","1.数量小；2.丢、遗失；", "年纪轻", "少量", "少年"));
        duoYinZiBeanList.add(new DuoYinZiBean(null, "长", "cháng", "zhǎng", "1.长处；2.长度；3.某事做得特别好", "1.领导人；2.增长；3.生长", "长处、擅长", "家长、生长"));
        duoYinZiBeanList.add(new DuoYinZiBean(null, "正", "zhèng", "zhēng", "1.位置在中间；2.正面（跟“反”相对）；3.正直", "正月，每年农历的第一个月", "正中、改正", "正月"));
        duoYinZiBeanList.add(new DuoYinZiBean(null, "只", "zhī", "zhǐ", "1.单独的；2.量词", "1.只有；2.仅限于某个范围", "片纸只言、一只", "只是、只要"));
        duoYinZiBeanList.add(new DuoYinZiBean(null, "行", "xíng", "háng", "1.走路；2.可以", "特定的场所", "行走、不行", "银行"));
        duoYinZiBeanList.add(new DuoYinZiBean(null, "说", "shuō", "shuì", "1.用话来表达意思；2.言论", "用话劝说别人，使他听从自己的意见", "说话、学说", "游说"));
        duoYinZiBeanList.add(new DuoYinZiBean(null, "还", "hái", "huán", "1.依然；2.又；3.更加", "1.回到原处；2.偿还", "还没、还要", "还乡、归还"));
        duoYinZiBeanList.add(new DuoYinZiBean(null, "重", "zhòng", "chóng", "1.分量较大，与“轻”相对;2.主要的", "1.再；2.层", "轻重、重要", "重复、重叠"));
        duoYinZiBeanList.add(new DuoYinZiBean(null, "校", "xiào", "jiào", "1.进行教育的机构；2.古代军队编制单位", "修正", "学校、校尉", "校对"));
        // The "\n" inside these strings makes the TextView show the bracketed note on a second
        // line.
        duoYinZiBeanList.add(new DuoYinZiBean(null, "差", "chā", "chāi", "过失，错误\n(参差（cī）不齐)", "派遣\n（差（chà）劲）", "差错", "出差"));
        duoYinZiBeanList.add(new DuoYinZiBean(null, "为", "wéi", "wèi ", "1.做；2.变成；3.充当", "1.替；2.表示原因、目的", "事在人为、化险为夷", "为了、因为"));
        duoYinZiBeanList.add(new DuoYinZiBean(null, "弹", "tán", "dàn ", "1.用手指、器具拨弄或敲击乐器；2.有弹力或用弹力发射", "枪支弹药", "弹琴、弹射", "子弹、炸弹"));
        MyAdapter adapter = new MyAdapter(duoYinZiBeanList);
        mIdListview.setAdapter(adapter);
    }


    /**
     * Only getCount and getView carry data; the list is kept by reference, so the row count
     * follows its current size.
     */
    private class MyAdapter extends BaseAdapter {
        List<DuoYinZiBean> duoYinZiBeanList;
        public MyAdapter(List<DuoYinZiBean> duoYinZiBeanList) {
            this.duoYinZiBeanList=duoYinZiBeanList;
        }

        @Override
        public int getCount() {
            return duoYinZiBeanList.size();
        }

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
            // The recycled view passed in is not reused; each call inflates a new row, so no row
            // keeps text from an earlier position.
            view = View.inflate(DuoYinZiActivity.this,R.layout.listview_duoyinzi,null);
            // i runs from 0 to getCount() - 1, so get(i) stays in range; for i = 1 the row shows 长
            // with cháng and zhǎng.
            DuoYinZiBean duoYinZiBean = duoYinZiBeanList.get(i);
            TextView mIdWord = (TextView) view.findViewById(R.id.id_word);
            TextView mIdPinyin1=(TextView)view.findViewById(R.id.id_pinyin1);
            TextView mIdPinyin2=(TextView)view.findViewById(R.id.id_pinyin2);
            TextView mIdJieshi1=(TextView)view.findViewById(R.id.id_jieshi1);
            TextView mIdJieshi2=(TextView)view.findViewById(R.id.id_jieshi2);
            TextView mIdCizu1=(TextView)view.findViewById(R.id.id_cizu1);
            TextView mIdCizu2=(TextView)view.findViewById(R.id.id_cizu2);
            String str_word=duoYinZiBean.getWord();
            String str_pinyin1=duoYinZiBean.getPinyin1();
            String str_pinyin2=duoYinZiBean.getPinyin2();
            String str_jieshi1=duoYinZiBean.getJieshi1();
            String str_jieshi2=duoYinZiBean.getJieshi2();
            String str_cizu1=duoYinZiBean.getCizu1();
            String str_cizu2=duoYinZiBean.getCizu2();
            mIdWord.setText(str_word);
            mIdPinyin1.setText(str_pinyin1);
            mIdPinyin2.setText(str_pinyin2);
            mIdJieshi1.setText(str_jieshi1);
            mIdJieshi2.setText(str_jieshi2);
            mIdCizu1.setText(str_cizu1);
            mIdCizu2.setText(str_cizu2);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            return view;
        }
    }


   //透明状态栏
public static void setStatusBarTranslucent(Activity activity){
    if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
        Window window=activity.getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.setStatusBarColor(Color.TRANSPARENT);
    }else if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT){
        Window window=activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }
}
    /**
     * Looks up the header and list views in activity_duoyinzi and wires the back button to this
     * activity's onClick.
     */
    private void initView(){
        mIdBack =(RoundedImageView)findViewById(R.id.id_back);
        mIdTitle=(TextView)findViewById(R.id.id_title);
        mIdWord=(TextView)findViewById(R.id.id_word);
        mIdPinyin2=(TextView)findViewById(R.id.id_pinyin2);
        mIdJieshi2=(TextView)findViewById(R.id.id_jieshi2);
        mIdCizu2=(TextView)findViewById(R.id.id_cizu2);
        mIdListview=(ListView)findViewById(R.id.id_listview);
        // onClick does not check which view was tapped, so any view registered with this listener
        // plays the star sound and closes the screen.
        mIdBack.setOnClickListener(this);

    }



    @Override
    public void onClick(View view) {
        // The sound starts, then finish runs at once; onDestroy releases the player only once the
        // sound ends, so playback keeps going.
        star.start();
        finish();
    }
    /**
     * Runs after onCreate and after every return to the screen; start after pause resumes from the
     * paused position, at 20% volume on both channels.
     */
    @Override
    public void onResume(){
        super.onResume();
        bg.setVolume(0.2f, 0.2f);
        bg.start();
        bg.setLooping(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing rather than stopping lets onResume call start again without preparing the
        // player.
        bg.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // bg is released straight away; star goes through MediaUtils instead, as noted at onClick.
        bg.release();
        MediaUtils.releaseWhenDone(star);
    }
}
