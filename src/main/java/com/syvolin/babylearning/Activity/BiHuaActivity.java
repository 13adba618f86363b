/*
 * Shows one of three Chinese writing reference tables (strokes, radicals or character structures),
 * chosen by the "word" extra of the launching Intent. onCreate fills a list of BiHuaBean rows for
 * the chosen table and hands it to MyAdapter. getView checks the same Word field to set the header
 * texts, hide columns and attach each row's tap action: either a TTSUtil call or showDialog, which
 * shows a picture for the row's example character. A background track loops while the screen is in
 * the foreground, and the back button plays a short sound before closing.
 */
package com.syvolin.babylearning.Activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.syvolin.babylearning.Bean.BiHuaBean;
import com.syvolin.babylearning.BabyLearningUtils.MediaUtils;
import com.syvolin.babylearning.R;
import com.syvolin.babylearning.BabyLearningUtils.TTSUtil;

import java.util.ArrayList;
import java.util.List;

public class BiHuaActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Filled by initView from the activity_bihua layout; mIdTitle, mIdName and mIdNameview are the
     * page header, which MyAdapter.getView also changes.
     */
    RoundedImageView mIdBack;
    TextView mIdTitle;
    TextView mIdName;
    RelativeLayout mIdNameview;
    ListView mIdListview;
    /**
     * The table title taken from the Intent; it selects the row data in onCreate and again selects
     * header texts and tap behaviour in every getView call, so it must be set before the list is
     * drawn.
     */
    private String Word;
    /**
     * Looping background track, paused and resumed with the activity lifecycle.
     */
    private MediaPlayer bg;
    /**
     * Short sound played when the back button is tapped.
     */
    private MediaPlayer star;
    private static final String TAG = "MainActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature must be requested before setContentView adds content, otherwise Android
        // throws at runtime, so this comes first.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_bihua);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Hide-navigation plus immersive-sticky keeps the navigation bar hidden, letting it
        // reappear only briefly after a swipe from the edge.
        int f = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        f |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        params.systemUiVisibility = f;
        window.setAttributes(params);
        // Both players are created once in onCreate and reused. bg is started in onResume and
        // paused in onPause, and both players are released in onDestroy.
        star = MediaPlayer.create(this, R.raw.star);//星声
        bg = MediaPlayer.create(this, R.raw.bg);//背景声
        // Runs after setContentView so it acts on the window that now holds the layout.
        setStatusBarTranslucent(this);
        // Must run before the branches below, because they set the adapter on mIdListview, which
        // initView looks up.
        initView();
        Intent intent = getIntent();
        Word = intent.getStringExtra("word");
        // The extra must equal one of the three table titles exactly; any other value leaves the
        // ListView with no adapter, so the screen shows only its header.
        if (Word.equals("常用笔画名称表")) {//笔画数据
            List<BiHuaBean> biHuaBeanList = new ArrayList<>();
            // The example characters in these rows ("六", "开", "中" and so on) are the same strings
            // showDialog compares to pick a picture, so changing one here needs the matching
            // branch there changed too.
            biHuaBeanList.add(new BiHuaBean("丶","点","六"));
            biHuaBeanList.add(new BiHuaBean("一","横","开"));
            biHuaBeanList.add(new BiHuaBean("丨","竖","中"));
            biHuaBeanList.add(new BiHuaBean("丿","撇","禾"));
            biHuaBeanList.add(new BiHuaBean("㇏","捺","尺"));
            biHuaBeanList.add(new BiHuaBean("㇀","提","把"));
            biHuaBeanList.add(new BiHuaBean("㇖","横钩","买"));
            biHuaBeanList.add(new BiHuaBean("㇕","横折","口"));
            biHuaBeanList.add(new BiHuaBean("㇇","横撇","水"));
            biHuaBeanList.add(new BiHuaBean("㇗","竖折","山"));
            biHuaBeanList.add(new BiHuaBean("㇙","竖提","长"));
            biHuaBeanList.add(new BiHuaBean("㇄","竖弯","四"));
            biHuaBeanList.add(new BiHuaBean("㇚","竖钩","小"));
            biHuaBeanList.add(new BiHuaBean("㇁","弯钩","了"));
            biHuaBeanList.add(new BiHuaBean("㇂","斜钩","我"));
            biHuaBeanList.add(new BiHuaBean("㇃","卧钩","心"));
            biHuaBeanList.add(new BiHuaBean("㇆","横折钩","力"));
            biHuaBeanList.add(new BiHuaBean("㇊","横折提","说"));
            biHuaBeanList.add(new BiHuaBean("㇈","横折弯钩","几"));
            biHuaBeanList.add(new BiHuaBean("㇅","横折折","凹"));
            biHuaBeanList.add(new BiHuaBean("㇎","横折折折","凸"));
            biHuaBeanList.add(new BiHuaBean("㇋","横折折撇","及"));
            biHuaBeanList.add(new BiHuaBean("㇟","竖弯钩","儿"));
            biHuaBeanList.add(new BiHuaBean("㇉","竖折弯钩","马"));
            biHuaBeanList.add(new BiHuaBean("\u3125","撇折","去"));
            biHuaBeanList.add(new BiHuaBean("㇛","撇点","女"));
            // The adapter keeps this list as is; the rows are fixed once onCreate finishes.
            MyAdapter adapter = new MyAdapter(biHuaBeanList);
            mIdListview.setAdapter(adapter);
        } else if (Word.equals("常用偏旁表")) {//偏旁数据
            List<BiHuaBean> biHuaBeanList = new ArrayList<>();
            // Radical rows carry three comma-separated example characters instead of one; taps on
            // these rows go to TTSUtil, not showDialog, so these strings are only displayed.
            biHuaBeanList.add(new BiHuaBean("刂","立刀旁","到、别、列"));
            biHuaBeanList.add(new BiHuaBean("亻","单人旁","你、他、们"));
            biHuaBeanList.add(new BiHuaBean("彳","双人旁","行、得、很"));
            biHuaBeanList.add(new BiHuaBean("冫","两点水","次、凉、冷"));
            biHuaBeanList.add(new BiHuaBean("氵","三点水","江、洞、活"));
            biHuaBeanList.add(new BiHuaBean(" 灬","四点底","杰、点、黑"));
            biHuaBeanList.add(new BiHuaBean("八","八字头","公、分、兮"));
            biHuaBeanList.add(new BiHuaBean("人","人字头","全、会、金"));
            biHuaBeanList.add(new BiHuaBean("厂","厂字头","厅、历、厚"));
            biHuaBeanList.add(new BiHuaBean("广","广字头","庄、店、席"));
            biHuaBeanList.add(new BiHuaBean("\u2e88","斜刀头","兔、鱼、角"));
            biHuaBeanList.add(new BiHuaBean("艹","草盖头","芋、芽、花"));
            biHuaBeanList.add(new BiHuaBean("\ue836","竹字头","笔、笑、第"));
            biHuaBeanList.add(new BiHuaBean("虍","虎字头","虚、虑、虞"));
            biHuaBeanList.add(new BiHuaBean("勹","包子头","包、句、勺"));
            biHuaBeanList.add(new BiHuaBean("亠","京字头","亭、高、亮"));
            biHuaBeanList.add(new BiHuaBean("宀","宝盖头","安、定、宁"));
            biHuaBeanList.add(new BiHuaBean("冖","秃盖头","写、冠、军"));
            biHuaBeanList.add(new BiHuaBean("穴","穴宝盖","空、穿、突"));
            biHuaBeanList.add(new BiHuaBean("讠","言字旁","说、话、课"));
            biHuaBeanList.add(new BiHuaBean(" 扌","提手旁","把、打、挂"));
            biHuaBeanList.add(new BiHuaBean(" 匚","三匡栏","区、匠、匣"));
            biHuaBeanList.add(new BiHuaBean("口","口字旁","叶、吃、吓"));
            biHuaBeanList.add(new BiHuaBean("囗 ","国字框","回、困、囚"));
            biHuaBeanList.add(new BiHuaBean("门 ","门字框","闲、问、闪"));
            biHuaBeanList.add(new BiHuaBean("冂 ","同字框","周、网、冈"));
            biHuaBeanList.add(new BiHuaBean("彡","三撇","彩、影、杉"));
            biHuaBeanList.add(new BiHuaBean("犭","反犬旁","猫、狗、狼"));
            biHuaBeanList.add(new BiHuaBean("攵 ","反文旁","放、教、收"));
            biHuaBeanList.add(new BiHuaBean("夂","折文","冬、条、各"));
            biHuaBeanList.add(new BiHuaBean("忄","竖心旁","快、惊、怀"));
            biHuaBeanList.add(new BiHuaBean(" 辶","走之旁","过、远、边"));
            biHuaBeanList.add(new BiHuaBean("女","女字旁","妈、好、妹"));
            biHuaBeanList.add(new BiHuaBean("廴","建字旁","廷、延、 廸"));
            biHuaBeanList.add(new BiHuaBean("卩","单耳旁","即、却、印"));
            biHuaBeanList.add(new BiHuaBean("阝","双单耳旁","陈、阻、郊"));
            biHuaBeanList.add(new BiHuaBean("纟","绞丝旁","红、线、纯"));
            biHuaBeanList.add(new BiHuaBean("礻","示字旁","礼、祖、社"));
            biHuaBeanList.add(new BiHuaBean("衤","衣字旁","衬、被、初"));
            biHuaBeanList.add(new BiHuaBean("王","王字旁","玩、珍、班"));
            biHuaBeanList.add(new BiHuaBean("木","木字旁","树、棵、村"));
            biHuaBeanList.add(new BiHuaBean("禾","禾字旁","和、秋、秧"));
            biHuaBeanList.add(new BiHuaBean("日","日字旁","时、晚、暗"));
            biHuaBeanList.add(new BiHuaBean("月","月字旁","朋、服、脱"));
            biHuaBeanList.add(new BiHuaBean("目","目字旁","眼、睡、盼"));
            biHuaBeanList.add(new BiHuaBean("虫","虫字旁","蛙、蚊、蛇"));
            biHuaBeanList.add(new BiHuaBean("鸟","鸟字旁","鸡、鸭、鹅"));
            biHuaBeanList.add(new BiHuaBean("\ue848","足字旁","跃、蹄、踢"));
            biHuaBeanList.add(new BiHuaBean("米","米字旁","粮、粉、料"));
            MyAdapter adapter = new MyAdapter(biHuaBeanList);
            mIdListview.setAdapter(adapter);
        }else if (Word.equals("字体结构表")) {//结构数据
            List<BiHuaBean> biHuaBeanList = new ArrayList<>();
            // Structure rows pass null as the second value; getView hides the name column for this
            // table, so nothing shows there.
            biHuaBeanList.add(new BiHuaBean("单一结构", null,"火、己、工、耳、发"));
            biHuaBeanList.add(new BiHuaBean("左右结构", null,"对、加、到、和、列"));
            biHuaBeanList.add(new BiHuaBean("左中右结构", null,"树、做、脚、渐、谢"));
            biHuaBeanList.add(new BiHuaBean("上下结构", null,"杏、花、采、尖、青"));
            biHuaBeanList.add(new BiHuaBean("上中下结构", null,"克、享、高、意、寄"));
            biHuaBeanList.add(new BiHuaBean("半包围结构", null,"这、医、同、句、厅"));
            biHuaBeanList.add(new BiHuaBean("全包围结构", null,"团、围、圆、图、固"));
            biHuaBeanList.add(new BiHuaBean("品字结构", null,"晶、众、森、磊、鑫"));
            biHuaBeanList.add(new BiHuaBean("田字结构", null,"\u53d5\u3001\u71da\u3001\u3d58\u3001\u35ca\u3001\u6724"));
            biHuaBeanList.add(new BiHuaBean("镶嵌结构", null,"夹、爽、巫、幽、夷"));
            MyAdapter adapter = new MyAdapter(biHuaBeanList);
            mIdListview.setAdapter(adapter);
        }
    }

    /**
     * On API 21 and up the layout is drawn behind the status bar and the bar colour is made
     * transparent. On API 19 and 20 the translucent-status flag gives a similar look. Below 19
     * nothing changes.
     */
    public static void setStatusBarTranslucent(Activity activity) {
        if (Build.VERSION.SDK_INT >= 21) {
            // This sets the decor view's flags in a single call, replacing any flags already set
            // on that view instead of adding to them.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= 19) {
            activity.getWindow()
                    .addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    public void onResume() {
//播放MP3开始
        super.onResume();
        // Both channels are set to 0.2 so the background track stays quiet under the spoken text;
        // start after a pause resumes from the position where onPause stopped it.
        bg.setVolume(0.2f, 0.2f);
       bg.start();
        bg.setLooping(true);
    }

    @Override
    protected void onPause() {//播放暂停
        super.onPause();
        // Pausing rather than stopping keeps the player prepared, so the start call in onResume
        // can run again without a new prepare.
        bg.pause();//暂停
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After release bg cannot be used again; this matches onCreate being the only place it is
        // created.
        bg.release();
        // star is handed to MediaUtils.releaseWhenDone instead of being released directly; the
        // back-button sound started in onClick just before finish() can still be playing when
        // onDestroy runs.
        MediaUtils.releaseWhenDone(star);
    }

    private void initView() {
        mIdBack = (RoundedImageView) findViewById(R.id.id_back);
        mIdTitle = (TextView) findViewById(R.id.id_title);
        mIdName = (TextView) findViewById(R.id.id_name);
        mIdNameview = (RelativeLayout) findViewById(R.id.id_nameview);
        mIdListview = (ListView) findViewById(R.id.id_listview);
        // Only the back button is registered with this activity as its listener, so onClick below
        // only ever handles that button.
        mIdBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The sound is started and the activity finishes at once; the sound is not awaited before
        // finish().
        star.start();
        finish();
    }

    /**
     * Adapter over the BiHuaBean list built in onCreate; it reads the outer Word field to decide
     * how each row looks and what a tap does.
     */
    private class MyAdapter extends BaseAdapter {
        List<BiHuaBean> biHuaBeanList;

        public MyAdapter(List<BiHuaBean> biHuaBeanList) {
            this.biHuaBeanList = biHuaBeanList;
        }

        @Override
        public int getCount() {
            return biHuaBeanList.size();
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
            View itemView = View.inflate(BiHuaActivity.this, R.layout.listview_bihua, null);
            final BiHuaBean biHuaBean = biHuaBeanList.get(i);
            TextView bihuaView = (TextView) itemView.findViewById(R.id.id_bihua);
            TextView nameView = (TextView) itemView.findViewById(R.id.id_name);
            TextView wordView = (TextView) itemView.findViewById(R.id.id_word);
            TextView line = (TextView) itemView.findViewById(R.id.id_line);
            View name = itemView.findViewById(R.id.id_nameview);
            final String bihua = biHuaBean.getBihua();
            final String naming = biHuaBean.getName();
            final String word = biHuaBean.getWord();

            // Radical table: the header gets its title and column label, the per-row divider is
            // hidden, and a tap passes the row's name to TTSUtil.startNormal.
            if (Word.equals("常用偏旁表")) {
                mIdTitle.setText("常用偏旁表");
                mIdName.setText("偏旁");
                line.setVisibility(View.GONE);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        TTSUtil.startNormal(BiHuaActivity.this,naming);
                    }
                });
            } else if (Word.equals("字体结构表")){
                // These header changes run on every row drawn, not once; repeating them leaves the
                // same result each time.
                mIdNameview.setVisibility(View.GONE);
                name.setVisibility(View.GONE);
                mIdTitle.setText("字体结构表");
                mIdName.setText("结构");
                line.setVisibility(View.GONE);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        TTSUtil.startNormal(BiHuaActivity.this,bihua);
                    }
                });

            }else {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showDialog(word,naming);
                    }
                });
            }
            // All three values are set whatever the table; for structure rows naming is null,
            // which a TextView shows as empty text inside a view that is already hidden.
            bihuaView.setText(bihua);
            nameView.setText(naming);
            wordView.setText(word);
            return itemView;
        }
    }

    /**
     * Builds a dialog from dialog_bihua and fills its image by matching word against the stroke
     * table's example characters. name is spoken as the dialog opens.
     */
    private void showDialog(String word,String name) {
        final AlertDialog dialog;
        AlertDialog.Builder builder;
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_bihua, null, false);
        builder = new AlertDialog.Builder(this);
        builder.setView(view);
        dialog = builder.create();
        final ImageView imageView = (ImageView) view.findViewById(R.id.id_img);
        // Speech starts before the picture is chosen and the dialog is shown, so the audio begins
        // as the dialog appears.
        TTSUtil.startNormal(this, name);
        // String comparison, not identity: word must match one of these characters exactly. A
        // character with no branch leaves the ImageView as the layout defines it, and the dialog
        // still opens.
        if (word.equals("六")){
            imageView.setImageResource(R.drawable.gsix);
        }else if (word.equals("开")){
            imageView.setImageResource(R.drawable.gkai);
        }else if (word.equals("中")){
            imageView.setImageResource(R.drawable.gzhong);
        }else if (word.equals("禾")){
            imageView.setImageResource(R.drawable.ghe1);
        }else if (word.equals("尺")){
            imageView.setImageResource(R.drawable.gchi);
        }else if (word.equals("把")){
            imageView.setImageResource(R.drawable.gba);
        }else if (word.equals("买")){
            imageView.setImageResource(R.drawable.gmai);
        }else if (word.equals("口")){
            imageView.setImageResource(R.drawable.gkou);
        }else if (word.equals("水")){
            imageView.setImageResource(R.drawable.gshui);
        }else if (word.equals("山")){
            imageView.setImageResource(R.drawable.gshan);
        }else if (word.equals("长")){
            imageView.setImageResource(R.drawable.gchang);
        }else if (word.equals("四")){
            imageView.setImageResource(R.drawable.gfour);
        }else if (word.equals("小")){
            imageView.setImageResource(R.drawable.gxiao);
        }else if (word.equals("我")){
            imageView.setImageResource(R.drawable.gwo);
        }else if (word.equals("心")){
            imageView.setImageResource(R.drawable.gxin);
        }else if (word.equals("力")){
            imageView.setImageResource(R.drawable.gli1);
        }else if (word.equals("说")){
            imageView.setImageResource(R.drawable.gshuo);
        }else if (word.equals("几")){
            imageView.setImageResource(R.drawable.gji1);
        }else if (word.equals("凹")){
            imageView.setImageResource(R.drawable.gao);
        }else if (word.equals("凸")){
            imageView.setImageResource(R.drawable.gtu1);
        }else if (word.equals("及")){
            imageView.setImageResource(R.drawable.gji2);
        }else if (word.equals("儿")){
            imageView.setImageResource(R.drawable.ger1);
        }else if (word.equals("马")){
            imageView.setImageResource(R.drawable.gma);
        }else if (word.equals("去")){
            imageView.setImageResource(R.drawable.gqu);
        }else if (word.equals("女")){
            imageView.setImageResource(R.drawable.gnv);
        }
        // The dialog is not kept in a field, so it closes the usual way for an AlertDialog, by a
        // touch outside it or the back key.
        dialog.show();
    }
}
