/*
 * Runs a pinyin lesson screen. Six category buttons each pick a group of initials, finals or whole
 * syllables. Each pick shows and speaks an explanation for a set time, then reveals a grid of that
 * group's items and a play-all button. The Title string is the shared state: onStart builds the
 * grid from it, PlayVoice picks its audio from it, and showTime combines it with the 1-based Num
 * to choose an image and sound in a detail dialog. Tapping a cell stores its number in Num and
 * opens that dialog. On first launch an empty pinyin table is seeded with every item.
 */
package com.syvolin.babylearning.Chinese;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvolin.babylearning.AD.ADSDK;
import com.syvolin.babylearning.BabyLearningBean.SQL.PinYinBean;
import com.syvolin.babylearning.BabyLearningBean.SQL.PinYinBeanSqlUtil;
import com.syvolin.babylearning.BabyLearningBean.bean.PinYinVoice;
import com.syvolin.babylearning.BabyLearningUtils.HandlerUtil;
import com.syvolin.babylearning.BabyLearningUtils.MediaUtils;
import com.syvolin.babylearning.BabyLearningUtils.TTSUtil;
import com.syvolin.babylearning.R;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;
import com.brabevel.yyviewsdklibrary.YYSDK;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered in initView as the click listener for the six category buttons, the detail text and
 * the voice button, so all of their taps go through the switch on view id in onClick.
 */
public class PinyinActivity extends AppCompatActivity implements View.OnClickListener{


    private TitleBarView mIdTitleBar;
    /**
     * The six category buttons. ShowList and ShowListTwo reset all six backgrounds on each switch,
     * so the chosen one gets bg_pinyin and the others get bg_gray.
     */
    private ImageView mIdShengmu;
    private ImageView mIdDanyunmu;
    private ImageView mIdFuyunmu;
    private ImageView mIdQianbi;
    private ImageView mIdHoubi;
    private ImageView mIdZhengti;
    /**
     * Explanation text shown by showBorder. It and the grid/voice pair are toggled against each
     * other, so only one side is visible at a time.
     */
    private TextView mIdDetail;
    private GridView mIdGridview;
    /**
     * Play-all button. A tap runs PlayVoice for the current Title.
     */
    private RelativeLayout mIdVoice;
    /**
     * Refers only to the MediaPlayer created by the latest PlayVoice clip. Each clip creates its
     * own player, and a later clip overwrites this field.
     */
    private MediaPlayer music;

    /**
     * 1-based position of the item shown in the dialog within the current Title group. A grid tap
     * sets it from PinYinVoice.getNum(), and the dialog's arrows step it by one. It starts at 0,
     * but showDialog is only reached from a cell tap, which sets it first.
     */
    private int Num;
    /**
     * Current category key. These exact strings are compared in onStart, PlayVoice and showTime,
     * and onClick passes them in. A Title that matches no branch leaves the grid, the audio and
     * the dialog untouched. The default value makes the first onStart fill the grid with initials.
     */
    private String Title = "声母";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pinyin);

        // The view fields must be bound before the visibility calls below use them.
        initView();

        // The grid and play button stay hidden until the timer started in showBorder for the
        // definition below ends.
        mIdVoice.setVisibility(View.GONE);
        mIdGridview.setVisibility(View.GONE);
        // The spoken intro starts at once. It differs from the displayed text only in punctuation.
        TTSUtil.startNormal(this,"。拼音学习。学好拼音，发音才更准确哦。");
        mIdDetail.setText("拼音学习,学好拼音，发音才更准确哦。");
        // After 5.5 s the longer definition replaces the intro through showBorder. That text stays
        // for 15 s before the grid and voice button appear.
        HandlerUtil.start(5500, new HandlerUtil.OnTimeResult() {
            @Override
            public void result(boolean isDone) {
                showBorder(15000,"拼音就是拼读音节的过程。\n\n按照普通话音节的构成规律，把声母、介母、韵母急速连续拼合，并加上声调而构成的一个语言音节。");
            }
        });

        // The table is seeded only when it has no rows, so later launches don't insert the items a
        // second time.
        List<PinYinBean> pinYinBeanList = PinYinBeanSqlUtil.getInstance().searchAll();
        if (pinYinBeanList.size() ==0){
            AddList();
        }
    }

    /**
     * Builds 63 rows and inserts them in one addList call. There are 23 initials tagged 声母, 24
     * finals tagged 韵母, and 16 whole syllables tagged 整体认读音节. The finals cover the single,
     * compound, front-nasal and back-nasal groups under that one tag. The first constructor
     * argument is null for every row. The grid cells come from the separate in-code lists in
     * onStart, so an item change belongs in both places.
     */
    private void AddList() {
        List<PinYinBean> pinYinBeanList = new ArrayList<>();
        pinYinBeanList.add(new PinYinBean(null,"b","声母"));
        pinYinBeanList.add(new PinYinBean(null,"p","声母"));
        pinYinBeanList.add(new PinYinBean(null,"m","声母"));
        pinYinBeanList.add(new PinYinBean(null,"f","声母"));
        pinYinBeanList.add(new PinYinBean(null,"d","声母"));
        pinYinBeanList.add(new PinYinBean(null,"t","声母"));
        pinYinBeanList.add(new PinYinBean(null,"n","声母"));
        pinYinBeanList.add(new PinYinBean(null,"l","声母"));
        pinYinBeanList.add(new PinYinBean(null,"g","声母"));
        pinYinBeanList.add(new PinYinBean(null,"k","声母"));
        pinYinBeanList.add(new PinYinBean(null,"h","声母"));
        pinYinBeanList.add(new PinYinBean(null,"j","声母"));
        pinYinBeanList.add(new PinYinBean(null,"q","声母"));
        pinYinBeanList.add(new PinYinBean(null,"x","声母"));
        pinYinBeanList.add(new PinYinBean(null,"zh","声母"));
        pinYinBeanList.add(new PinYinBean(null,"ch","声母"));
        pinYinBeanList.add(new PinYinBean(null,"sh","声母"));
        pinYinBeanList.add(new PinYinBean(null,"r","声母"));
        pinYinBeanList.add(new PinYinBean(null,"z","声母"));
        pinYinBeanList.add(new PinYinBean(null,"c","声母"));
        pinYinBeanList.add(new PinYinBean(null,"s","声母"));
        pinYinBeanList.add(new PinYinBean(null,"y","声母"));
        pinYinBeanList.add(new PinYinBean(null,"w","声母"));

        pinYinBeanList.add(new PinYinBean(null,"a","韵母"));
        pinYinBeanList.add(new PinYinBean(null,"o","韵母"));
        pinYinBeanList.add(new PinYinBean(null,"e","韵母"));
        pinYinBeanList.add(new PinYinBean(null,"i","韵母"));
        pinYinBeanList.add(new PinYinBean(null,"u","韵母"));
        pinYinBeanList.add(new PinYinBean(null,"ü","韵母"));

        pinYinBeanList.add(new PinYinBean(null,"ai","韵母"));
        pinYinBeanList.add(new PinYinBean(null,"ei","韵母"));
        pinYinBeanList.add(new PinYinBean(null,"ui","韵母"));
        pinYinBeanList.add(new PinYinBean(null,"ao","韵母"));
        pinYinBeanList.add(new PinYinBean(null,"ou","韵母"));
        pinYinBeanList.add(new PinYinBean(null,"iu","韵母"));
        pinYinBeanList.add(new PinYinBean(null,"ie","韵母"));
        pinYinBeanList.add(new PinYinBean(null,"üe","韵母"));
        pinYinBeanList.add(new PinYinBean(null,"er","韵母"));

        pinYinBeanList.add(new PinYinBean(null,"an","韵母"));
        pinYinBeanList.add(new PinYinBean(null,"en","韵母"));
        pinYinBeanList.add(new PinYinBean(null,"in","韵母"));
        pinYinBeanList.add(new PinYinBean(null,"un","韵母"));
        pinYinBeanList.add(new PinYinBean(null,"ün","韵母"));

        pinYinBeanList.add(new PinYinBean(null,"ang","韵母"));
        pinYinBeanList.add(new PinYinBean(null,"eng","韵母"));
        pinYinBeanList.add(new PinYinBean(null,"ing","韵母"));
        pinYinBeanList.add(new PinYinBean(null,"ong","韵母"));

        pinYinBeanList.add(new PinYinBean(null,"zhi","整体认读音节"));
        pinYinBeanList.add(new PinYinBean(null,"chi","整体认读音节"));
        pinYinBeanList.add(new PinYinBean(null,"shi","整体认读音节"));
        pinYinBeanList.add(new PinYinBean(null,"ri","整体认读音节"));
        pinYinBeanList.add(new PinYinBean(null,"zi","整体认读音节"));
        pinYinBeanList.add(new PinYinBean(null,"ci","整体认读音节"));
        pinYinBeanList.add(new PinYinBean(null,"si","整体认读音节"));
        pinYinBeanList.add(new PinYinBean(null,"yi","整体认读音节"));
        pinYinBeanList.add(new PinYinBean(null,"wu","整体认读音节"));
        pinYinBeanList.add(new PinYinBean(null,"yu","整体认读音节"));
        pinYinBeanList.add(new PinYinBean(null,"ye","整体认读音节"));
        pinYinBeanList.add(new PinYinBean(null,"yue","整体认读音节"));
        pinYinBeanList.add(new PinYinBean(null,"yuan","整体认读音节"));
        pinYinBeanList.add(new PinYinBean(null,"yin","整体认读音节"));
        pinYinBeanList.add(new PinYinBean(null,"yun","整体认读音节"));
        pinYinBeanList.add(new PinYinBean(null,"ying","整体认读音节"));

        // One batch insert of the finished list. onCreate only reaches here when searchAll
        // returned no rows.
        PinYinBeanSqlUtil.getInstance().addList(pinYinBeanList);
    }


    /**
     * Rebuilds the grid adapter from Title. Besides the lifecycle call, ShowList and ShowListTwo
     * call this directly after changing Title, so it is where each category's cells are defined.
     * Each PinYinVoice holds the pinyin text, a sample character and a 1-based number. A cell tap
     * copies that number into Num, so it must match the index showTime uses for the same item.
     * Example: Title 前鼻韵母 gives five cells, an through ün, numbered 1 to 5. Tapping un opens the
     * dialog at Num 4, which shows the un image and sound.
     */
    @Override
    public void onStart() {
        super.onStart();

        if (Title.equals("声母")){
            final List<PinYinVoice> pinYinVoiceList=new ArrayList<>();
            pinYinVoiceList.add(new PinYinVoice("b","播",1));
            pinYinVoiceList.add(new PinYinVoice("p","泼",2));
            pinYinVoiceList.add(new PinYinVoice("m","摸",3));
            pinYinVoiceList.add(new PinYinVoice("f","佛",4));
            pinYinVoiceList.add(new PinYinVoice("d","得",5));
            pinYinVoiceList.add(new PinYinVoice("t","特",6));
            pinYinVoiceList.add(new PinYinVoice("n","讷",7));
            pinYinVoiceList.add(new PinYinVoice("l","勒",8));
            pinYinVoiceList.add(new PinYinVoice("g","歌",9));
            pinYinVoiceList.add(new PinYinVoice("k","科",10));
            pinYinVoiceList.add(new PinYinVoice("h","喝",11));
            pinYinVoiceList.add(new PinYinVoice("j","基",12));
            pinYinVoiceList.add(new PinYinVoice("q","欺",13));
            pinYinVoiceList.add(new PinYinVoice("x","西",14));
            pinYinVoiceList.add(new PinYinVoice("zh","知",15));
            pinYinVoiceList.add(new PinYinVoice("ch","吃",16));
            pinYinVoiceList.add(new PinYinVoice("sh","狮",17));
            pinYinVoiceList.add(new PinYinVoice("r","日",18));
            pinYinVoiceList.add(new PinYinVoice("z","资",19));
            pinYinVoiceList.add(new PinYinVoice("c","疵",20));
            pinYinVoiceList.add(new PinYinVoice("s","丝",21));
            pinYinVoiceList.add(new PinYinVoice("y","衣",22));
            pinYinVoiceList.add(new PinYinVoice("w","巫",23));

            // A new adapter replaces the old one on every call. The grid may still be hidden at
            // this point, because visibility is handled only by showBorder, PlayVoice and the
            // detail-text tap.
            MyAdapter adapter = new MyAdapter(pinYinVoiceList);
            mIdGridview.setAdapter(adapter);

        }else if (Title.equals("单韵母")){
            final List<PinYinVoice> pinYinVoiceList=new ArrayList<>();

            pinYinVoiceList.add(new PinYinVoice("a","阿",1));
            pinYinVoiceList.add(new PinYinVoice("o","窝",2));
            pinYinVoiceList.add(new PinYinVoice("e","阿",3));
            pinYinVoiceList.add(new PinYinVoice("i","依",4));
            pinYinVoiceList.add(new PinYinVoice("u","污",5));
            pinYinVoiceList.add(new PinYinVoice("ü","迂",6));

            MyAdapter adapter = new MyAdapter(pinYinVoiceList);
            mIdGridview.setAdapter(adapter);

        }else if (Title.equals("复韵母")){
            final List<PinYinVoice> pinYinVoiceList=new ArrayList<>();

            pinYinVoiceList.add(new PinYinVoice("ai","哀",1));
            pinYinVoiceList.add(new PinYinVoice("ei","诶",2));
            pinYinVoiceList.add(new PinYinVoice("ui","威",3));
            pinYinVoiceList.add(new PinYinVoice("ao","凹",4));
            pinYinVoiceList.add(new PinYinVoice("ou","欧",5));
            pinYinVoiceList.add(new PinYinVoice("iu","优",6));
            pinYinVoiceList.add(new PinYinVoice("ie","椰",7));
            pinYinVoiceList.add(new PinYinVoice("üe","约",8));
            pinYinVoiceList.add(new PinYinVoice("er","耳",9));

            MyAdapter adapter = new MyAdapter(pinYinVoiceList);
            mIdGridview.setAdapter(adapter);
        }else if (Title.equals("前鼻韵母")){
            final List<PinYinVoice> pinYinVoiceList=new ArrayList<>();

            pinYinVoiceList.add(new PinYinVoice("an","安",1));
            pinYinVoiceList.add(new PinYinVoice("en","恩",2));
            pinYinVoiceList.add(new PinYinVoice("in","因",3));
            pinYinVoiceList.add(new PinYinVoice("un","温",4));
            pinYinVoiceList.add(new PinYinVoice("ün","晕",5));

            MyAdapter adapter = new MyAdapter(pinYinVoiceList);
            mIdGridview.setAdapter(adapter);
        }else if (Title.equals("后鼻韵母")){
            final List<PinYinVoice> pinYinVoiceList=new ArrayList<>();

            pinYinVoiceList.add(new PinYinVoice("ang","昂",1));
            pinYinVoiceList.add(new PinYinVoice("eng","亨",2));
            pinYinVoiceList.add(new PinYinVoice("ing","英",3));
            pinYinVoiceList.add(new PinYinVoice("ong","翁",4));

            MyAdapter adapter = new MyAdapter(pinYinVoiceList);
            mIdGridview.setAdapter(adapter);
        }else if (Title.equals("整体认读音节")){
            final List<PinYinVoice> pinYinVoiceList=new ArrayList<>();

            pinYinVoiceList.add(new PinYinVoice("zhi","汁",1));
            pinYinVoiceList.add(new PinYinVoice("chi","吃",2));
            pinYinVoiceList.add(new PinYinVoice("shi","师",3));
            pinYinVoiceList.add(new PinYinVoice("ri","日",4));
            pinYinVoiceList.add(new PinYinVoice("zi","资",5));
            pinYinVoiceList.add(new PinYinVoice("ci","疵",6));
            pinYinVoiceList.add(new PinYinVoice("si","思",7));
            pinYinVoiceList.add(new PinYinVoice("yi","衣",8));
            pinYinVoiceList.add(new PinYinVoice("wu","乌",9));
            pinYinVoiceList.add(new PinYinVoice("yu","淤",10));
            pinYinVoiceList.add(new PinYinVoice("ye","耶",11));
            pinYinVoiceList.add(new PinYinVoice("yue","约",12));
            pinYinVoiceList.add(new PinYinVoice("yuan","冤",13));
            pinYinVoiceList.add(new PinYinVoice("yin","音",14));
            pinYinVoiceList.add(new PinYinVoice("yun","晕",15));
            pinYinVoiceList.add(new PinYinVoice("ying","应",16));

            MyAdapter adapter = new MyAdapter(pinYinVoiceList);
            mIdGridview.setAdapter(adapter);
        }
    }

    /**
     * Stops TTS, the HandlerUtil timer and MediaUtils playback when the screen leaves view.
     */
    @Override
    public void onStop() {
        super.onStop();
        TTSUtil.stop();
        HandlerUtil.stop();
        MediaUtils.stop();
    }

    /**
     * Switches to one of the lower three categories. It shows and speaks s0 for time ms and sets
     * Title to s1. It then grays the upper three buttons and gives the lower three draw1 to draw3;
     * callers pass bg_pinyin for the chosen one. Title must be assigned before onStart runs, or
     * the grid would be rebuilt for the old category.
     */
    private void ShowListTwo(int time,String s0,String s1, int draw1, int draw2, int draw3) {
        showBorder(time,s0);

        Title = s1;

        mIdShengmu.setBackground(getResources().getDrawable(R.drawable.bg_gray));
        mIdDanyunmu.setBackground(getResources().getDrawable(R.drawable.bg_gray));
        mIdFuyunmu.setBackground(getResources().getDrawable(R.drawable.bg_gray));
        mIdQianbi.setBackground(getResources().getDrawable(draw1));
        mIdHoubi.setBackground(getResources().getDrawable(draw2));
        mIdZhengti.setBackground(getResources().getDrawable(draw3));

        // Rebuilds the grid for the new Title. The grid stays hidden until showBorder's timer ends
        // or the user taps the text.
        onStart();
    }

    /**
     * Does the same as ShowListTwo for the upper three buttons, with two differences. The
     * explanation arrives in three parts and is joined as s0+s1+s2, where s1 is the line-break
     * separator. s3 is the new Title, and s, d and f are the three backgrounds. Example: the 声母
     * tap passes two newlines as s1, so the detail shows the definition, a blank line and the
     * second sentence, and TTS reads the same joined text.
     */
    private void ShowList(int time,String s0, String s1,String s2 ,String s3, int s, int d, int f) {
        showBorder(time,s0+s1+s2);

        Title = s3;

        mIdShengmu.setBackground(getResources().getDrawable(s));
        mIdDanyunmu.setBackground(getResources().getDrawable(d));
        mIdFuyunmu.setBackground(getResources().getDrawable(f));
        mIdQianbi.setBackground(getResources().getDrawable(R.drawable.bg_gray));
        mIdHoubi.setBackground(getResources().getDrawable(R.drawable.bg_gray));
        mIdZhengti.setBackground(getResources().getDrawable(R.drawable.bg_gray));

        onStart();
    }

    /**
     * Dispatches by view id. Each category case holds three identical ShowList or ShowListTwo
     * calls: one direct when ADSDK.isCheck is true, one after an ad, and one direct when the
     * random draw misses. Changing a category's text, duration or Title means changing all three.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.id_shengmu:
                // When ADSDK.isCheck is true, no ad is drawn and the lesson opens at once.
                if (ADSDK.isCheck){
                    // Shows 8 s of explanation, then the grid of 23 initials. Only the initials
                    // button gets bg_pinyin.
                    ShowList(8000,"声母，声母就是韵母前的辅音。","\n\n","它与韵母一起，构成一个完整的音节","声母",R.drawable.bg_pinyin,R.drawable.bg_gray,R.drawable.bg_gray);
                }else {
                    // Math.random() is in [0,1). Times 4 and cast to int gives 0 to 3, and adding
                    // 1 gives 1 to 4, so only i == 1 shows the ad, about one tap in four. Example:
                    // a draw of 0.1 gives 0.4, then 0, then 1, which shows the ad. A draw of 0.3
                    // gives 1.2, then 1, then 2, which opens the lesson directly.
                    int i = (int) (Math.random() * 4) + 1;
                    if (i == 1){
                        YYSDK.toast(YYSDK.YToastEnum.warn,"随机广告，马上回来！");
                        // The warning toast gets one second on screen before the ad is requested.
                        HandlerUtil.start(1000, new HandlerUtil.OnTimeResult() {
                            @Override
                            public void result(boolean isDone) {
                                // The lesson opens when the ad listener fires. isDone is not
                                // checked, so it opens on either outcome.
                                ADSDK.getInstance().showAD(PinyinActivity.this, false, new ADSDK.OnADFinishListener() {
                                    @Override
                                    public void result(boolean isDone) {
                                        ShowList(8000,"声母，声母就是韵母前的辅音。","\n\n","它与韵母一起，构成一个完整的音节","声母",R.drawable.bg_pinyin,R.drawable.bg_gray,R.drawable.bg_gray);
                                    }
                                });
                            }
                        });
                    }else {
                        ShowList(8000,"声母，声母就是韵母前的辅音。","\n\n","它与韵母一起，构成一个完整的音节","声母",R.drawable.bg_pinyin,R.drawable.bg_gray,R.drawable.bg_gray);
                    }
                }

                break;

            case R.id.id_danyunmu:
                if (ADSDK.isCheck){
                    // 13 s for the single-finals definition, whose two parts are joined with one
                    // newline. The second upper button is highlighted.
                    ShowList(13000, "在汉语拼音中，除声母、声调以外的部分，统称为韵母。", "\n", "单韵母是由一个元音构成的韵母，又叫单元音韵母。","单韵母",R.drawable.bg_gray,R.drawable.bg_pinyin,R.drawable.bg_gray);
                }else {
                    int i = (int) (Math.random() * 4) + 1;
                    if (i == 1){
                        YYSDK.toast(YYSDK.YToastEnum.warn,"随机广告，马上回来！");
                        HandlerUtil.start(1000, new HandlerUtil.OnTimeResult() {
                            @Override
                            public void result(boolean isDone) {
                                ADSDK.getInstance().showAD(PinyinActivity.this, false, new ADSDK.OnADFinishListener() {
                                    @Override
                                    public void result(boolean isDone) {
                                        ShowList(13000, "在汉语拼音中，除声母、声调以外的部分，统称为韵母。", "\n", "单韵母是由一个元音构成的韵母，又叫单元音韵母。","单韵母",R.drawable.bg_gray,R.drawable.bg_pinyin,R.drawable.bg_gray);
                                    }
                                });
                            }
                        });
                    }else {
                        ShowList(13000, "在汉语拼音中，除声母、声调以外的部分，统称为韵母。", "\n", "单韵母是由一个元音构成的韵母，又叫单元音韵母。","单韵母",R.drawable.bg_gray,R.drawable.bg_pinyin,R.drawable.bg_gray);
                    }
                }

                break;

            case R.id.id_fuyunmu:
                if (ADSDK.isCheck){
                    // 14 s for the compound-finals text, with the third upper button highlighted.
                    ShowList(14000, "复韵母，是由两个或三个元音结合而成的韵母。", "\n\n", "这种复合元音并不是几个元音的简单相加，而是一种新的固定的音组。", "复韵母",R.drawable.bg_gray,R.drawable.bg_gray,R.drawable.bg_pinyin);
                }else {
                    int i = (int) (Math.random() * 4) + 1;
                    if (i == 1){
                        YYSDK.toast(YYSDK.YToastEnum.warn,"随机广告，马上回来！");
                        HandlerUtil.start(1000, new HandlerUtil.OnTimeResult() {
                            @Override
                            public void result(boolean isDone) {
                                ADSDK.getInstance().showAD(PinyinActivity.this, false, new ADSDK.OnADFinishListener() {
                                    @Override
                                    public void result(boolean isDone) {
                                        ShowList(14000, "复韵母，是由两个或三个元音结合而成的韵母。", "\n\n", "这种复合元音并不是几个元音的简单相加，而是一种新的固定的音组。", "复韵母",R.drawable.bg_gray,R.drawable.bg_gray,R.drawable.bg_pinyin);
                                    }
                                });
                            }
                        });
                    }else {
                        ShowList(14000, "复韵母，是由两个或三个元音结合而成的韵母。", "\n\n", "这种复合元音并不是几个元音的简单相加，而是一种新的固定的音组。", "复韵母",R.drawable.bg_gray,R.drawable.bg_gray,R.drawable.bg_pinyin);
                    }
                }

                break;

            case R.id.id_qianbi:
                if (ADSDK.isCheck){
                    // ShowListTwo takes the explanation as one string, here with its own paragraph
                    // breaks, and shows it for 20 s. The first lower button is highlighted.
                    ShowListTwo(20000, "鼻韵母是指带有鼻辅音的韵母，它的特点是，\n\n发音时以元音为主，元音清晰响亮，鼻辅音重在做出发音状态，但发音不太明显。\n\n前鼻韵母指的是鼻韵母中以“n”为韵尾的韵母", "前鼻韵母",R.drawable.bg_pinyin,R.drawable.bg_gray,R.drawable.bg_gray);
                }else {
                    int i = (int) (Math.random() * 4) + 1;
                    if (i == 1){
                        YYSDK.toast(YYSDK.YToastEnum.warn,"随机广告，马上回来！");
                        HandlerUtil.start(1000, new HandlerUtil.OnTimeResult() {
                            @Override
                            public void result(boolean isDone) {
                                ADSDK.getInstance().showAD(PinyinActivity.this, false, new ADSDK.OnADFinishListener() {
                                    @Override
                                    public void result(boolean isDone) {
                                        ShowListTwo(20000, "鼻韵母是指带有鼻辅音的韵母，它的特点是，\n\n发音时以元音为主，元音清晰响亮，鼻辅音重在做出发音状态，但发音不太明显。\n\n前鼻韵母指的是鼻韵母中以“n”为韵尾的韵母", "前鼻韵母",R.drawable.bg_pinyin,R.drawable.bg_gray,R.drawable.bg_gray);
                                    }
                                });
                            }
                        });
                    }else {
                        ShowListTwo(20000, "鼻韵母是指带有鼻辅音的韵母，它的特点是，\n\n发音时以元音为主，元音清晰响亮，鼻辅音重在做出发音状态，但发音不太明显。\n\n前鼻韵母指的是鼻韵母中以“n”为韵尾的韵母", "前鼻韵母",R.drawable.bg_pinyin,R.drawable.bg_gray,R.drawable.bg_gray);
                    }
                }

                break;
            case R.id.id_houbi:
                if (ADSDK.isCheck){
                    // The shortest explanation, 6 s, before the back-nasal grid appears.
                    ShowListTwo(6000, "后鼻韵母指的是，以舌根浊鼻音“ng”为韵尾的韵母。", "后鼻韵母",R.drawable.bg_gray,R.drawable.bg_pinyin,R.drawable.bg_gray);
                }else {
                    int i = (int) (Math.random() * 4) + 1;
                    if (i == 1){
                        YYSDK.toast(YYSDK.YToastEnum.warn,"随机广告，马上回来！");
                        HandlerUtil.start(1000, new HandlerUtil.OnTimeResult() {
                            @Override
                            public void result(boolean isDone) {
                                ADSDK.getInstance().showAD(PinyinActivity.this, false, new ADSDK.OnADFinishListener() {
                                    @Override
                                    public void result(boolean isDone) {
                                        ShowListTwo(6000, "后鼻韵母指的是，以舌根浊鼻音“ng”为韵尾的韵母。", "后鼻韵母",R.drawable.bg_gray,R.drawable.bg_pinyin,R.drawable.bg_gray);
                                    }
                                });
                            }
                        });
                    }else {
                        ShowListTwo(6000, "后鼻韵母指的是，以舌根浊鼻音“ng”为韵尾的韵母。", "后鼻韵母",R.drawable.bg_gray,R.drawable.bg_pinyin,R.drawable.bg_gray);
                    }
                }

                break;
            case R.id.id_zhengti:
                if (ADSDK.isCheck){
                    // 20 s for the whole-syllable explanation, with the third lower button
                    // highlighted.
                    ShowListTwo(20000, "整体认读音节一般是指，添加一个韵母后，读音仍和声母一样；或者添加一个声母后，读音仍和韵母一样的音节（yuan比较特殊）；\n\n也就是指不用拼读，可以直接认读的音节。", "整体认读音节",R.drawable.bg_gray,R.drawable.bg_gray,R.drawable.bg_pinyin);
                }else {
                    int i = (int) (Math.random() * 4) + 1;
                    if (i == 1){
                        YYSDK.toast(YYSDK.YToastEnum.warn,"随机广告，马上回来！");
                        HandlerUtil.start(1000, new HandlerUtil.OnTimeResult() {
                            @Override
                            public void result(boolean isDone) {
                                ADSDK.getInstance().showAD(PinyinActivity.this, false, new ADSDK.OnADFinishListener() {
                                    @Override
                                    public void result(boolean isDone) {
                                        ShowListTwo(20000, "整体认读音节一般是指，添加一个韵母后，读音仍和声母一样；或者添加一个声母后，读音仍和韵母一样的音节（yuan比较特殊）；\n\n也就是指不用拼读，可以直接认读的音节。", "整体认读音节",R.drawable.bg_gray,R.drawable.bg_gray,R.drawable.bg_pinyin);
                                    }
                                });
                            }
                        });
                    }else {
                        ShowListTwo(20000, "整体认读音节一般是指，添加一个韵母后，读音仍和声母一样；或者添加一个声母后，读音仍和韵母一样的音节（yuan比较特殊）；\n\n也就是指不用拼读，可以直接认读的音节。", "整体认读音节",R.drawable.bg_gray,R.drawable.bg_gray,R.drawable.bg_pinyin);
                    }
                }

                break;
            // Tapping the explanation skips the rest of its display time. The grid and play button
            // appear now, and the speech is cut off.
            case R.id.id_detail:
                mIdDetail.setVisibility(View.GONE);
                mIdGridview.setVisibility(View.VISIBLE);
                mIdVoice.setVisibility(View.VISIBLE);
                TTSUtil.stop();
                break;
            case R.id.id_voice:
                PlayVoice();
                break;

        }
    }

    /**
     * Plays every sound of the current Title group in order. Initials use one combined clip
     * through MediaUtils. Each other group posts one Runnable per clip on a new Handler with a
     * delay of 1500 × index, so clips start 1.5 s apart whatever their length. Example: 单韵母 has
     * six clips starting at 0, 1.5, 3, 4.5, 6 and 7.5 s. 整体认读音节 has sixteen, the last starting at
     * 22.5 s. Each press posts a new set of clips.
     */
    private void PlayVoice() {
        // Pauses MediaUtils audio and cuts the explanation speech so neither plays over the clips,
        // then shows the grid in place of the detail text.
        MediaUtils.pause();
        TTSUtil.stop();
        mIdDetail.setVisibility(View.GONE);
        mIdGridview.setVisibility(View.VISIBLE);

        if (Title.equals("声母")){
            MediaUtils.startOne(this,R.raw.shengmu);
        }else if (Title.equals("单韵母")){
            // The order must match the grid and the showTime numbering. The sixth entry, v, pairs
            // with the ü cell, as R.drawable.v does in showTime.
            final List<Integer> voiceList = new ArrayList<>();
            voiceList.add(R.raw.a);
            voiceList.add(R.raw.o);
            voiceList.add(R.raw.e);
            voiceList.add(R.raw.i);
            voiceList.add(R.raw.u);
            voiceList.add(R.raw.v);
            for (int i = 0; i < voiceList.size(); i++) {
                // An anonymous class can only capture final locals, so this copy pins each
                // Runnable to its own position in the list.
                final int finalI = i;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Each clip gets a fresh player. releaseOnCompletion is attached before
                        // start, so it is in place before playback begins.
                        music = MediaPlayer.create(PinyinActivity.this, voiceList.get(finalI));
                        MediaUtils.releaseOnCompletion(music);
                        music.start();
                    }
                }, 1500 * i);
            }
        }else if (Title.equals("复韵母")){
            final List<Integer> voiceList = new ArrayList<>();
            voiceList.add(R.raw.ai);
            voiceList.add(R.raw.ei);
            voiceList.add(R.raw.ui);
            voiceList.add(R.raw.ao);
            voiceList.add(R.raw.ou);
            voiceList.add(R.raw.iu);
            voiceList.add(R.raw.ie);
            // ve here pairs with the üe cell, and vn further down pairs with ün, matching the
            // drawables showTime uses.
            voiceList.add(R.raw.ve);
            voiceList.add(R.raw.er);
            for (int i = 0; i < voiceList.size(); i++) {
                final int finalI = i;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        music = MediaPlayer.create(PinyinActivity.this, voiceList.get(finalI));
                        MediaUtils.releaseOnCompletion(music);
                        music.start();
                    }
                }, 1500 * i);
            }
        }else if (Title.equals("前鼻韵母")){
            final List<Integer> voiceList = new ArrayList<>();
            voiceList.add(R.raw.an);
            voiceList.add(R.raw.en);
            voiceList.add(R.raw.in);
            voiceList.add(R.raw.un);
            voiceList.add(R.raw.vn);
            for (int i = 0; i < voiceList.size(); i++) {
                final int finalI = i;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        music = MediaPlayer.create(PinyinActivity.this, voiceList.get(finalI));
                        MediaUtils.releaseOnCompletion(music);
                        music.start();
                    }
                }, 1500 * i);
            }
        }else if (Title.equals("后鼻韵母")){
            final List<Integer> voiceList = new ArrayList<>();
            voiceList.add(R.raw.ang);
            voiceList.add(R.raw.eng);
            voiceList.add(R.raw.ing);
            voiceList.add(R.raw.ong);
            for (int i = 0; i < voiceList.size(); i++) {
                final int finalI = i;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        music = MediaPlayer.create(PinyinActivity.this, voiceList.get(finalI));
                        MediaUtils.releaseOnCompletion(music);
                        music.start();
                    }
                }, 1500 * i);
            }
        }else if (Title.equals("整体认读音节")){
            final List<Integer> voiceList = new ArrayList<>();
            // Whole-syllable clips use the resources with suffix 1, the same ones showTime plays
            // in the dialog.
            voiceList.add(R.raw.zhi1);
            voiceList.add(R.raw.chi1);
            voiceList.add(R.raw.shi1);
            voiceList.add(R.raw.ri1);
            voiceList.add(R.raw.zi1);
            voiceList.add(R.raw.ci1);
            voiceList.add(R.raw.si1);
            voiceList.add(R.raw.yi1);
            voiceList.add(R.raw.wu1);
            voiceList.add(R.raw.yu1);
            voiceList.add(R.raw.ye1);
            voiceList.add(R.raw.yue1);
            voiceList.add(R.raw.yuan1);
            voiceList.add(R.raw.yin1);
            voiceList.add(R.raw.yun1);
            voiceList.add(R.raw.ying1);
            for (int i = 0; i < voiceList.size(); i++) {
                final int finalI = i;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        music = MediaPlayer.create(PinyinActivity.this, voiceList.get(finalI));
                        MediaUtils.releaseOnCompletion(music);
                        music.start();
                    }
                }, 1500 * i);
            }
        }
    }

    /**
     * Opens the item detail dialog at the current Num. setCancelable(false) blocks dismissal by
     * back press or an outside tap, so the close button is the only exit. Close also clears the
     * pending sound repeats and stops MediaUtils. The up and next buttons step Num by one and call
     * showTime again, which clamps Num at the group's ends.
     */
    private void showDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_shengmu,null,false);
        final AlertDialog alertDialog = new AlertDialog.Builder(this).setView(view).create();
        alertDialog.setCancelable(false);
        ImageView id_close = (ImageView) view.findViewById(R.id.id_close);
        final ImageView id_img = (ImageView) view.findViewById(R.id.id_img);
        View id_up = view.findViewById(R.id.id_up);
        View id_next = view.findViewById(R.id.id_next);

        // Shows the tapped item right away, before the dialog appears. Its first sound repeat
        // starts 1.2 s later.
        showTime(id_img);

        id_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes any of showModel's three repeats that have not played yet.
                mPlayHandler.removeCallbacksAndMessages(null);
                MediaUtils.stop();
                alertDialog.dismiss();
            }
        });
        id_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Num can drop to 0 here. showTime then resets it to 1 and speaks a notice instead
                // of changing the image.
                Num--;
                showTime(id_img);
            }
        });
        id_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Num++;
                showTime(id_img);
            }
        });

        alertDialog.show();
    }

    /**
     * Maps Title and Num to an image and a sound. Each group covers 1..n, where n is its cell
     * count: 23, 6, 9, 5, 4 or 16. A Num above n is reset to n and one below 1 is reset to 1. In
     * both cases TTS announces the end and showModel is not called, so the image stays on the
     * previous item. Example: at the last initial, Num 23, next makes 24, which is set back to 23
     * while 这已经是最后一个声母了 is spoken. A Title that matches no branch does nothing.
     */
    private void showTime(ImageView imageView) {
        if (Title.equals("声母")){
            if (Num == 1){
                showModel(imageView,R.drawable.b,R.raw.b);
            }else if (Num == 2){
                showModel(imageView, R.drawable.p, R.raw.p);
            }else if (Num == 3){
                showModel(imageView, R.drawable.m, R.raw.m);
            }else if (Num == 4){
                showModel(imageView, R.drawable.f, R.raw.f);
            }else if (Num == 5){
                showModel(imageView, R.drawable.d, R.raw.d);
            }else if (Num == 6){
                showModel(imageView, R.drawable.t, R.raw.t);
            }else if (Num == 7){
                showModel(imageView, R.drawable.n, R.raw.n);
            }else if (Num == 8){
                showModel(imageView, R.drawable.l, R.raw.l);
            }else if (Num == 9){
                showModel(imageView, R.drawable.g, R.raw.g);
            }else if (Num == 10){
                showModel(imageView, R.drawable.k, R.raw.k);
            }else if (Num == 11){
                showModel(imageView, R.drawable.h, R.raw.h);
            }else if (Num == 12){
                showModel(imageView, R.drawable.j, R.raw.j);
            }else if (Num == 13){
                showModel(imageView, R.drawable.q, R.raw.q);
            }else if (Num == 14){
                showModel(imageView, R.drawable.x, R.raw.x);
            }else if (Num == 15){
                showModel(imageView, R.drawable.zh, R.raw.zh);
            }else if (Num == 16){
                showModel(imageView, R.drawable.ch, R.raw.ch);
            }else if (Num == 17){
                showModel(imageView, R.drawable.sh, R.raw.sh);
            }else if (Num == 18){
                showModel(imageView, R.drawable.r, R.raw.r);
            }else if (Num == 19){
                showModel(imageView, R.drawable.z, R.raw.z);
            }else if (Num == 20){
                showModel(imageView, R.drawable.c, R.raw.c);
            }else if (Num == 21){
                showModel(imageView, R.drawable.s, R.raw.s);
            }else if (Num == 22){
                showModel(imageView, R.drawable.y, R.raw.y);
            }else if (Num == 23){
                showModel(imageView, R.drawable.w, R.raw.w);
            }else if (Num > 23){
                Num = 23;
                TTSUtil.startNormal(this, "这已经是最后一个声母了");
            }else if (Num < 1){
                Num = 1;
                TTSUtil.startNormal(this, "这是第一个声母");
            }

        }else if (Title.equals("单韵母")){
            if (Num == 1){
                showModel(imageView,R.drawable.a,R.raw.a);
            }else if (Num == 2){
                showModel(imageView, R.drawable.o, R.raw.o);
            }else if (Num == 3){
                showModel(imageView, R.drawable.e, R.raw.e);
            }else if (Num == 4){
                showModel(imageView, R.drawable.i, R.raw.i);
            }else if (Num == 5){
                showModel(imageView, R.drawable.u, R.raw.u);
            }else if (Num == 6){
                showModel(imageView, R.drawable.v, R.raw.v);
            }else if (Num > 6){
                Num = 6;
                TTSUtil.startNormal(this, "这已经是最后一个单韵母了");
            }else if (Num < 1){
                Num = 1;
                TTSUtil.startNormal(this, "这是第一个单韵母");
            }

        }else if (Title.equals("复韵母")){
            if (Num == 1){
                showModel(imageView,R.drawable.ai,R.raw.ai);
            }else if (Num == 2){
                showModel(imageView, R.drawable.ei, R.raw.ei);
            }else if (Num == 3){
                showModel(imageView, R.drawable.ui, R.raw.ui);
            }else if (Num == 4){
                showModel(imageView, R.drawable.ao, R.raw.ao);
            }else if (Num == 5){
                showModel(imageView, R.drawable.ou, R.raw.ou);
            }else if (Num == 6){
                showModel(imageView, R.drawable.iu, R.raw.iu);
            }else if (Num == 7){
                showModel(imageView, R.drawable.ie, R.raw.ie);
            }else if (Num == 8){
                showModel(imageView, R.drawable.ve, R.raw.ve);
            }else if (Num == 9){
                showModel(imageView, R.drawable.er, R.raw.er);
            }else if (Num > 9){
                Num = 9;
                TTSUtil.startNormal(this, "这已经是最后一个复韵母了");
            }else if (Num < 1){
                Num = 1;
                TTSUtil.startNormal(this, "这是第一个复韵母");
            }

        }else if (Title.equals("前鼻韵母")){
            if (Num == 1){
                showModel(imageView,R.drawable.an,R.raw.an);
            }else if (Num == 2){
                showModel(imageView, R.drawable.en, R.raw.en);
            }else if (Num == 3){
                showModel(imageView, R.drawable.in, R.raw.in);
            }else if (Num == 4){
                showModel(imageView, R.drawable.un, R.raw.un);
            }else if (Num == 5){
                showModel(imageView, R.drawable.vn, R.raw.vn);
            }else if (Num > 5){
                Num = 5;
                TTSUtil.startNormal(this, "这已经是最后一个前鼻韵母了");
            }else if (Num < 1){
                Num = 1;
                TTSUtil.startNormal(this, "这是第一个前鼻韵母");
            }

        }else if (Title.equals("后鼻韵母")){
            if (Num == 1){
                showModel(imageView,R.drawable.ang,R.raw.ang);
            }else if (Num == 2){
                showModel(imageView, R.drawable.eng, R.raw.eng);
            }else if (Num == 3){
                showModel(imageView, R.drawable.ing, R.raw.ing);
            }else if (Num == 4){
                showModel(imageView, R.drawable.ong, R.raw.ong);
            }else if (Num > 4){
                Num = 4;
                TTSUtil.startNormal(this, "这已经是最后一个后鼻韵母了");
            }else if (Num < 1){
                Num = 1;
                TTSUtil.startNormal(this, "这是第一个后鼻韵母");
            }

        }else if (Title.equals("整体认读音节")){
            if (Num == 1){
                showModel(imageView,R.drawable.zhi,R.raw.zhi1);
            }else if (Num == 2){
                showModel(imageView, R.drawable.chi, R.raw.chi1);
            }else if (Num == 3){
                showModel(imageView, R.drawable.shi, R.raw.shi1);
            }else if (Num == 4){
                showModel(imageView, R.drawable.ri, R.raw.ri1);
            }else if (Num == 5){
                showModel(imageView, R.drawable.zi, R.raw.zi1);
            }else if (Num == 6){
                showModel(imageView, R.drawable.ci, R.raw.ci1);
            }else if (Num == 7){
                showModel(imageView, R.drawable.si, R.raw.si1);
            }else if (Num == 8){
                showModel(imageView, R.drawable.yi, R.raw.yi1);
            }else if (Num == 9){
                showModel(imageView, R.drawable.wu, R.raw.wu1);
            }else if (Num == 10){
                showModel(imageView, R.drawable.yu, R.raw.yu1);
            }else if (Num == 11){
                showModel(imageView, R.drawable.ye, R.raw.ye1);
            }else if (Num == 12){
                showModel(imageView, R.drawable.yue, R.raw.yue1);
            }else if (Num == 13){
                showModel(imageView, R.drawable.yuan, R.raw.yuan1);
            }else if (Num == 14){
                showModel(imageView, R.drawable.yin, R.raw.yin1);
            }else if (Num == 15){
                showModel(imageView, R.drawable.yun, R.raw.yun1);
            }else if (Num == 16){
                showModel(imageView, R.drawable.ying, R.raw.ying1);
            }else if (Num > 16){
                Num = 16;
                TTSUtil.startNormal(this, "这已经是最后一个整体认读音节了");
            }else if (Num < 1){
                Num = 1;
                TTSUtil.startNormal(this, "这是第一个整体认读音节");
            }

        }
    }

    /**
     * Handler used only for showModel's repeats. Close and the next showModel call clear its queue
     * with removeCallbacksAndMessages(null), which affects only messages posted to this Handler.
     */
    private final Handler mPlayHandler = new Handler();

    /**
     * Sets the dialog image and schedules the sound three times, at 1200, 2400 and 3600 ms for i =
     * 1, 2 and 3. VoiceID is final because the posted Runnables capture it.
     */
    private void showModel(final ImageView imageView, int ImageId, final int VoiceID) {
        imageView.setImageResource(ImageId);
        HandlerUtil.stop();
        // play the sound three times, 1.2 s apart; plays still pending for the previous item are
        // cancelled first, and the close button cancels them too
        mPlayHandler.removeCallbacksAndMessages(null);
        for (int i = 1; i < 4; i++) {
            mPlayHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    MediaUtils.startOne(PinyinActivity.this, VoiceID);
                }
            }, 1200 * i);
        }
    }

    /**
     * Shows s in the detail view while the grid and play button are hidden. TTS speaks s with a
     * leading 。 that the displayed text does not have. After time ms the view swaps back to the
     * grid and play button. Callers pass times from 6000 ms for the back-nasal text up to 20000 ms
     * for the longest explanations.
     */
    private void showBorder(int time,String s) {
        mIdDetail.setVisibility(View.VISIBLE);
        mIdGridview.setVisibility(View.GONE);
        mIdVoice.setVisibility(View.GONE);

        mIdDetail.setText(s);
        TTSUtil.startNormal(this,"。"+s);
        HandlerUtil.start(time, new HandlerUtil.OnTimeResult() {
            @Override
            public void result(boolean isDone) {
                mIdDetail.setVisibility(View.GONE);
                mIdGridview.setVisibility(View.VISIBLE);
                mIdVoice.setVisibility(View.VISIBLE);
            }
        });
    }


    /**
     * Binds every view field and registers this activity as the click listener for the clickable
     * ones. It must run before anything else here touches those fields.
     */
    private void initView() {

        mIdTitleBar = (TitleBarView) findViewById(R.id.id_title_bar);
        mIdShengmu = (ImageView) findViewById(R.id.id_shengmu);
        mIdDanyunmu = (ImageView) findViewById(R.id.id_danyunmu);
        mIdFuyunmu = (ImageView) findViewById(R.id.id_fuyunmu);
        mIdQianbi = (ImageView) findViewById(R.id.id_qianbi);
        mIdHoubi = (ImageView) findViewById(R.id.id_houbi);
        mIdZhengti = (ImageView) findViewById(R.id.id_zhengti);
        mIdDetail = (TextView) findViewById(R.id.id_detail);
        mIdGridview = (GridView) findViewById(R.id.id_gridview);
        mIdVoice = (RelativeLayout) findViewById(R.id.id_voice);


        mIdShengmu.setOnClickListener(this);
        mIdDanyunmu.setOnClickListener(this);
        mIdFuyunmu.setOnClickListener(this);
        mIdQianbi.setOnClickListener(this);
        mIdHoubi.setOnClickListener(this);
        mIdZhengti.setOnClickListener(this);
        mIdDetail.setOnClickListener(this);
        mIdVoice.setOnClickListener(this);

        // The back arrow closes the screen. Menu and title taps do nothing.
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View view) {
                finish();
            }

            @Override
            public void onMenuClick(View view) {

            }

            @Override
            public void onTitleClick(View view) {

            }
        });

    }

    /**
     * Grid adapter over one PinYinVoice list. Each cell shows the pinyin text and its sample
     * character, and a tap opens the detail dialog at that item's number.
     */
    private class MyAdapter extends BaseAdapter {
        List<PinYinVoice> pinYinVoiceList;
        public MyAdapter(List<PinYinVoice> pinYinVoiceList){
            this.pinYinVoiceList = pinYinVoiceList;
        }
        @Override
        public int getCount() {
            return pinYinVoiceList.size();
        }

        /**
         * getView reads the list by position directly, so getItem and getItemId return fixed
         * values.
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
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            View view = View.inflate(PinyinActivity.this,R.layout.item_pinyin,null);
            // Positions follow the order of the list built in onStart.
            final PinYinVoice pinYinVoice = pinYinVoiceList.get(i);

            TextView id_title = (TextView) view.findViewById(R.id.id_title);
            TextView id_word = (TextView) view.findViewById(R.id.id_word);

            String title = pinYinVoice.getTitle();
            String word = pinYinVoice.getWord();
            pinYinVoice.getNum();

            id_title.setText(title);
            id_word.setText(word);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Num must be set before showDialog, because showDialog calls showTime with it
                    // straight away. The stored value is the PinYinVoice number, which is one more
                    // than the grid position: position 0 carries number 1.
                    Num= pinYinVoice.getNum();
                    showDialog();
                }
            });

            return view;
        }
    }

}
