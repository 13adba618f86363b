/*
 * Shows a lesson for the one character passed in the "word" intent extra: the character, a word, a
 * sentence and a stroke-order GIF, read aloud through TTSUtil. A tracing pad draws finger drags as
 * red, round-ended lines into an offscreen bitmap shown in an ImageView. Four tabs (learn, write,
 * exercise, extension) switch which panels are visible and tint their icons, with the selected one
 * blue. Exercise opens LianXiActivity with the displayed character; extension opens PointActivity
 * after an ad when ADSDK.isCheck is false. onPause stops speech, sound effects and the HandlerUtil
 * timer.
 */
package com.syvolin.babylearning.Activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvolin.babylearning.AD.ADSDK;
import com.syvolin.babylearning.R;
import com.syvolin.babylearning.BabyLearningUtils.HandlerUtil;
import com.syvolin.babylearning.BabyLearningUtils.MediaUtils;
import com.syvolin.babylearning.BabyLearningUtils.TTSUtil;
import com.brabevel.yyviewsdklibrary.YYSDK;

import pl.droidsonroids.gif.GifImageView;

/**
 * 笔画模型
 */
public class WordModelActivity extends AppCompatActivity implements View.OnClickListener {
    private static final String TAG = "MainActivity";
    /**
     * Drawing surface for the tracing pad; it is looked up from id_draw, the same view that
     * initView stores in mIdDraw.
     */
    private ImageView iv;
    /**
     * One Paint is configured in onCreate and reused for every segment; the touch listener
     * rewrites its stroke width on each move.
     */
    private Paint paint ;
    /**
     * Canvas over baseBitmap; it is null until the first ACTION_DOWN, and resumeCanvas replaces
     * it.
     */
    private Canvas canvas;
    /**
     * Stays null until the first touch, and resumeCanvas uses that null to mean there is nothing
     * to clear.
     */
    private Bitmap baseBitmap;
    /**
     * Stroke width in pixels: it starts at 20, grows by 0.1 per move event through a short-lived
     * thread, and goes back to 20 on ACTION_UP.
     */
    float radio ;
    ImageView mIdBack;
    ImageView mIdImg;
    GifImageView mIdBishun;
    TextView mIdWord;
    TextView mIdWordCi;
    TextView mIdWordJu;
    LinearLayout mIdOne;
    ImageView mIdDraw;
    Button mIdDel;
    LinearLayout mIdTwo;
    ImageView mIdRen;
    RelativeLayout mIdLearn;
    ImageView mIdXie;
    RelativeLayout mIdWrite;
    ImageView mIdLian;
    RelativeLayout mIdExercise;
    ImageView mIdTuo;
    RelativeLayout mIdPoint;
    /**
     * Character taken from the intent; it is used in the spoken text and to choose the lesson
     * content.
     */
    private String Word;
    /**
     * Layout and window flags come first; initView must then run before anything touches the view
     * fields, the pad is set up, and the content for the character is loaded and spoken.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //隐藏掉系统的信息栏目
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_wordmodel);
        // Lays the content under a transparent status bar on API 21+, or a translucent one on API
        // 19–20.
        setStatusBarTranslucent(this);
        android.view.Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Hides the navigation bar in immersive mode by setting the flags on the window attributes
        // rather than on the decor view.
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
        window.setAttributes(params);
        initView();
        // The screen opens in the learn state, with the GIF and the write pad hidden.
        mIdBishun.setVisibility(View.GONE);
        mIdTwo.setVisibility(View.GONE);
        //画笔的粗细
        radio = 20;
        // Same view as mIdDraw.
        iv = (ImageView) findViewById(R.id.id_draw);
        paint = new Paint();
        //设置画笔描边的宽度
        paint.setStrokeWidth(radio);
        //设置的画笔的颜色
        paint.setColor(Color.RED);
        //设置抗锯齿
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);//按照设置的样式进行绘图,这里是描边
        paint.setStrokeJoin(Paint.Join.ROUND);       //拐角处的处理方式,这里设置圆角
        paint.setStrokeCap(Paint.Cap.ROUND);         //线端形状
        //ImageView绑定触摸事件的监听器
        iv.setOnTouchListener(touch);
        // Only the characters listed below get content; any other string leaves the layout's own
        // texts and GIF and triggers no speech. For example, "一" loads R.drawable.gone, the word
        // "一个" and the sentence "我有一个新玩具。".
        Word = getIntent().getStringExtra("word");
        if(Word.equals("一")){
            showModel(Word, R.drawable.gone, "一个", "我有一个新玩具。");
        }else if (Word.equals("二")){
            showModel(Word, R.drawable.gtwo, "第二", "这次考试我得了第二名");
        }else if (Word.equals("三")){
            showModel(Word, R.drawable.gthree, "三个", "草坪里有三个小朋友在玩游戏");
        }else if (Word.equals("四")){
            showModel(Word, R.drawable.gfour, "四周", "学校四周的环境优美");
        }else if (Word.equals("五")){
            showModel(Word, R.drawable.gfive, "五彩", "公园里的花开得五彩缤纷");
        }else if (Word.equals("六")){
            showModel(Word, R.drawable.gsix, "五颜六色", "我有一盒五颜六色的画笔");
        }else if (Word.equals("七")){
            showModel(Word, R.drawable.gseven, "七夕", "七夕是我们中国的一个传统节日");
        }else if (Word.equals("八")){
            showModel(Word, R.drawable.geight, "五花八门", "商场里摆满了五花八门的玩具");
        }else if (Word.equals("九")){
            showModel(Word, R.drawable.gnine, "九月", "我的生日在九月份");
        }else if (Word.equals("十")){
            showModel(Word, R.drawable.gten, "十个", "十个苹果");
        }else if (Word.equals("天")){
            showModel(Word, R.drawable.gtian, "天空", "天空中有一只小鸟，它正在自由自在地飞翔。");
        }else if (Word.equals("地")){
            showModel(Word, R.drawable.gdi, "大地", "太阳的光辉照耀着大地");
        }else if (Word.equals("人")){
            showModel(Word, R.drawable.gren, "人类", "我要好好学习，长大后造福人类");
        }else if (Word.equals("上")){
            showModel(Word, R.drawable.gshang, "上学", "背着书包去上学");
        }else if (Word.equals("中")){
            showModel(Word, R.drawable.gzhong, "中国", "我是一名中国人");
        }else if (Word.equals("下")){
            showModel(Word, R.drawable.gxia, "下面", "桌子下面趴着一只可爱的小猫");
        }else if (Word.equals("你")){
            showModel(Word, R.drawable.gni, "你们", "你们是最棒的");
        }else if (Word.equals("我")){
            showModel(Word, R.drawable.gwo, "我们", "我们都是好朋友");
        }else if (Word.equals("他")){
            showModel(Word, R.drawable.gta, "他们", "他们正在开心地玩游戏");
        }else if (Word.equals("日")){
            showModel(Word, R.drawable.gri, "日出", "日出东方红似火，春来江水绿如蓝");
        }else if (Word.equals("月")){
            showModel(Word, R.drawable.gyue, "月亮", "一轮圆圆的月亮高高地挂在了天空上");
        }else if (Word.equals("星")){
            showModel(Word, R.drawable.gxing, "星星", "天上有许多小星星");
        }else if (Word.equals("风")){
            showModel(Word, R.drawable.gfeng, "大风", "外面刮起了大风");
        }else if (Word.equals("云")){
            showModel(Word, R.drawable.gyun, "白云", "天空中飘着朵朵白云，它们好像棉花糖");
        }else if (Word.equals("雨")){
            showModel(Word, R.drawable.gyu, "下雨", "天空乌云密布，马上就要下雨了");
        }else if (Word.equals("山")){
            showModel(Word, R.drawable.gshan, "大山", "一座大山");
        }else if (Word.equals("水")){
            showModel(Word, R.drawable.gshui, "喝水", "乌鸦喝水");
        }else if (Word.equals("田")){
            showModel(Word, R.drawable.gtian1, "田地", "农田里长满了庄稼");
        }else if (Word.equals("大")){
            showModel(Word, R.drawable.gda, "大西瓜", "地里长了一个大西瓜");
        }else if (Word.equals("小")){
            showModel(Word, R.drawable.gxiao, "小心", "对不起，我不小心把你的衣服弄脏了");
        }else if (Word.equals("多")){
            showModel(Word, R.drawable.gduo, "很多", "我有很多好朋友");
        }else if (Word.equals("少")){
            showModel(Word, R.drawable.gshao, "多少", "小朋友，请数一数桌子上有多少根香蕉");
        }else if (Word.equals("出")){
            showModel(Word, R.drawable.gchu, "出现", "雨停了，天边出现了一道彩虹");
        }else if (Word.equals("入")){
            showModel(Word, R.drawable.gru, "进入", "上课钟声响了，同学们都有秩序地进入了教室");
        }else if (Word.equals("口")){
            showModel(Word, R.drawable.gkou, "门口", "学校门口有个大喷泉");
        }else if (Word.equals("耳")){
            showModel(Word, R.drawable.ger, "耳朵", "兔子有两只长长的大耳朵");
        }else if (Word.equals("目")){
            showModel(Word, R.drawable.gmu1, "目光", "妈妈的眼里总是充满慈祥的目光");
        }else if (Word.equals("手")){
            showModel(Word, R.drawable.gshou, "手表", "我有一只儿童手表");
        }else if (Word.equals("足")){
            showModel(Word, R.drawable.gzu, "足球", "草坪上有一群小朋友在踢足球");
        }else if (Word.equals("金")){
            showModel(Word, R.drawable.gjin, "金子", "是金子总会发光的");
        }else if (Word.equals("木")){
            showModel(Word, R.drawable.gmu, "木头", "我们来玩一二三木头人的游戏吧");
        }else if (Word.equals("火")){
            showModel(Word, R.drawable.ghuo, "火柴", "卖火柴的小女孩");
        }else if (Word.equals("土")){
            showModel(Word, R.drawable.gtu, "土地", "一颗种子在土地里长出了嫩芽");
        }else if (Word.equals("不")){
            showModel(Word, R.drawable.gbu, "不同", "我有两个不同的书包");
        }else if (Word.equals("飞")){
            showModel(Word, R.drawable.gfei, "飞机", "一架飞机从天空中飞了过去");
        }else if (Word.equals("鸟")){
            showModel(Word, R.drawable.gniao, "小鸟", "一群小鸟在树枝上叽叽喳喳地飞来飞去");
        }else if (Word.equals("鸡")){
            showModel(Word, R.drawable.gji, "小鸡", "小朋友们在玩老鹰抓小鸡的游戏");
        }else if (Word.equals("鸭")){
            showModel(Word, R.drawable.gya, "鸭子", "池塘里有一只小鸭子在游泳");
        }else if (Word.equals("鹅")){
            showModel(Word, R.drawable.ge, "天鹅", "丑小鸭最后变成了白天鹅");
        }else if (Word.equals("和")){
            showModel(Word, R.drawable.ghe, "暖和", "今天的天气真暖和");
        }else if (Word.equals("米")){
            showModel(Word, R.drawable.gmi, "米饭", "妈妈煮了一锅香喷喷的米饭");
        }else if (Word.equals("了")){
            showModel(Word, R.drawable.gliao, "好了", "好了，我的作业完成了");
        }else if (Word.equals("子")){
            showModel(Word, R.drawable.gzi, "孩子", "我们都是妈妈的好孩子");
        }
    }

    /**
     * Puts the GIF and texts into their views and then speaks them. The speech is built from the
     * Word field, not the word parameter; every call here passes Word, so the two match. For "一"
     * it speaks "。一。一个的一。我有一个新玩具。", with the full stops separating the parts.
     */
    private void showModel(String word,int image,String wordci,String wordju){
        mIdBishun.setImageResource(image);
        mIdWord.setText(word);
        mIdWordCi.setText(wordci);
        mIdWordJu.setText(wordju);
        TTSUtil.startNormal(this, "。"+ Word+"。"+mIdWordCi.getText().toString()+"的"+ Word+"。"+mIdWordJu.getText().toString());
    }

    /**
     * Each return to this screen, for example from the exercise page, tints the learn icon blue
     * and the others pale, but it leaves the panel visibility as it was.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mIdRen.setColorFilter(0xFF1296DB);
        mIdXie.setColorFilter(0xFFB5D4E9);
        mIdLian.setColorFilter(0xFFB5D4E9);
        mIdTuo.setColorFilter(0xFFB5D4E9);
    }

    /**
     * Stops speech, click sounds and the pending ad timer, so none of them continue after the
     * screen is left.
     */
    @Override
    protected void onPause() {
        super.onPause();
        TTSUtil.stop();
        MediaUtils.stop();
        HandlerUtil.stop();
    }

    //让canvas清屏
    protected void resumeCanvas(){
        if(baseBitmap!=null){
            baseBitmap = Bitmap.createBitmap(iv.getWidth(), iv.getHeight(), Bitmap.Config.ARGB_8888);
            canvas = new Canvas(baseBitmap);
            iv.setImageBitmap(baseBitmap);
        }
    }
    /**
     * 全透状态栏
     * @param activity
     */
    public static void setStatusBarTranslucent(Activity activity) {
        // On API 21+ content is laid out under the status bar, which is made transparent; on API
        // 19–20 the translucent flag is used; below 19 nothing changes.
        if (Build.VERSION.SDK_INT >= 21) {
            View decorView = activity.getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= 19){
            activity.getWindow().addFlags(WindowManager.LayoutParams
                    .FLAG_TRANSLUCENT_STATUS);
        }
    }
    /**
     * Turns a drag into a polyline: DOWN records the start point, each MOVE draws a segment from
     * the last point to the current one and then advances it, and UP resets the width.
     */
    private View.OnTouchListener touch = new View.OnTouchListener() {
        // Previous point of the current stroke, kept between events of one gesture.
        float startX;
        float startY;
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    // The bitmap is created on the first touch, because by then the view has been
                    // laid out and has a non-zero size, which Bitmap.createBitmap requires.
                    if (baseBitmap == null) {
                        //根据imageview组件创建出来的位图
                        baseBitmap = Bitmap.createBitmap(iv.getWidth(), iv.getHeight(), Bitmap.Config.ARGB_8888);
                        //根据位图创建canvas对象
                        canvas = new Canvas(baseBitmap);
                    }
                    startX = event.getX();
                    startY = event.getY();
                    break;
                }
                case MotionEvent.ACTION_MOVE: {
                    float stopX = event.getX();
                    float stopY = event.getY();
                    // Adds 0.1 to radio from a background thread; the sleep afterwards does not
                    // delay drawing. The width read just below may or may not include this
                    // addition yet.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            radio = (float) (radio+0.1);
                            try {
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }).start();
                    // The width applies to the segment about to be drawn, so a long drag thickens
                    // gradually, e.g. from 20 toward 21 after about ten moves.
                    paint.setStrokeWidth(radio);
                    //绘制画笔
                    canvas.drawLine(startX, startY, stopX, stopY, paint);
                    // Advances the start point so the next MOVE continues from here instead of
                    // from the touch-down point.
                    startX = event.getX();
                    startY = event.getY();
                    //把画布加载到imageview中去
                    iv.setImageBitmap(baseBitmap);
                    break;
                }case MotionEvent.ACTION_UP:
                    radio = 20;
                    break;
                // A cancelled gesture keeps the current width; only ACTION_UP resets it to 20.
                case MotionEvent.ACTION_CANCEL:
                    break;
            }
            // Returning true for ACTION_DOWN is what makes the view keep delivering MOVE and UP
            // events for the same gesture.
            return true;
        }
    };

    /**
     * 初始化控件
     */
    private void initView() {
        // Binds the views; all six clickable ones route to onClick, distinguished by view id.
        mIdBack = (ImageView) findViewById(R.id.id_back);
        mIdImg = (ImageView) findViewById(R.id.id_img);
        mIdBishun = (GifImageView) findViewById(R.id.id_bishun);
        mIdWord = (TextView) findViewById(R.id.id_word);
        mIdWordCi = (TextView) findViewById(R.id.id_word_ci);
        mIdWordJu = (TextView) findViewById(R.id.id_word_ju);
        mIdOne = (LinearLayout) findViewById(R.id.id_one);
        mIdDraw = (ImageView) findViewById(R.id.id_draw);
        mIdDel = (Button) findViewById(R.id.id_del);
        mIdTwo = (LinearLayout) findViewById(R.id.id_two);
        mIdRen = (ImageView) findViewById(R.id.id_ren);
        mIdLearn = (RelativeLayout) findViewById(R.id.id_learn);
        mIdXie = (ImageView) findViewById(R.id.id_xie);
        mIdWrite = (RelativeLayout) findViewById(R.id.id_write);
        mIdLian = (ImageView) findViewById(R.id.id_lian);
        mIdExercise = (RelativeLayout) findViewById(R.id.id_exercise);
        mIdTuo = (ImageView) findViewById(R.id.id_tuo);
        mIdPoint = (RelativeLayout) findViewById(R.id.id_point);
        mIdBack.setOnClickListener(this);
        mIdDel.setOnClickListener(this);
        mIdLearn.setOnClickListener(this);
        mIdWrite.setOnClickListener(this);
        mIdExercise.setOnClickListener(this);
        mIdPoint.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The tab cases restore the same visibility pattern by hand: the learn state shows mIdOne
        // and the character, and hides the GIF and mIdTwo.
        switch (v.getId()){
            case R.id.id_back:
                finish();
                break;
            // Returns to the learn state and repeats the same speech that showModel produced.
            case R.id.id_learn:
                MediaUtils.startOne(this, R.raw.click);
                mIdBishun.setVisibility(View.GONE);
                mIdOne.setVisibility(View.VISIBLE);
                mIdTwo.setVisibility(View.GONE);
                mIdWord.setVisibility(View.VISIBLE);
                mIdRen.setColorFilter(0xFF1296DB);
                mIdXie.setColorFilter(0xFFB5D4E9);
                mIdLian.setColorFilter(0xFFB5D4E9);
                mIdTuo.setColorFilter(0xFFB5D4E9);
                TTSUtil.startNormal(this, "。"+ Word+"。"+mIdWordCi.getText().toString()+"的"+ Word+"。"+mIdWordJu.getText().toString());
                break;
            // Write state: shows the stroke-order GIF and the tracing pad (mIdTwo) and hides the
            // character panel.
            case R.id.id_write:
                MediaUtils.startOne(this, R.raw.click);
                TTSUtil.startNormal(this, "。。写一写");
                mIdRen.setColorFilter(0xFFB5D4E9);
                mIdXie.setColorFilter(0xFF1296DB);
                mIdLian.setColorFilter(0xFFB5D4E9);
                mIdTuo.setColorFilter(0xFFB5D4E9);
                mIdBishun.setVisibility(View.VISIBLE);
                mIdOne.setVisibility(View.GONE);
                mIdTwo.setVisibility(View.VISIBLE);
                mIdWord.setVisibility(View.GONE);
                break;
            // Clears the traced strokes; the pad size is taken again from the view.
            case R.id.id_del:
                resumeCanvas();
                break;
            // Passes the character shown on screen, which is Word for the listed characters and
            // the layout's text otherwise.
            case R.id.id_exercise:
                mIdBishun.setVisibility(View.GONE);
                mIdOne.setVisibility(View.VISIBLE);
                mIdTwo.setVisibility(View.GONE);
                mIdWord.setVisibility(View.VISIBLE);
                mIdRen.setColorFilter(0xFFB5D4E9);
                mIdXie.setColorFilter(0xFFB5D4E9);
                mIdLian.setColorFilter(0xFF1296DB);
                mIdTuo.setColorFilter(0xFFB5D4E9);
                Intent intent = new Intent(this, LianXiActivity.class);
                intent.putExtra("word", mIdWord.getText().toString());
                startActivity(intent);
                break;
            // When ADSDK.isCheck is false, it warns by toast and speech, waits 5000 ms through
            // HandlerUtil, then shows an ad. The ad callback opens PointActivity and shows the
            // success toast whatever value ok has.
            case R.id.id_point:
                if(!ADSDK.isCheck) {
                    YYSDK.toast(YYSDK.YToastEnum.warn, "您还不是会员，广告后即可解锁全部《拓展学习》哦");
                    TTSUtil.startNormal(this, "您还不是会员，广告后即可解锁全部《拓展学习》哦");
                    HandlerUtil.start(5000, new HandlerUtil.OnTimeResult() {
                        @Override
                        public void result(boolean hasResult) {
                            ADSDK.getInstance().showAD(WordModelActivity.this, false, new ADSDK.OnADFinishListener() {
                                @Override
                                public void result(boolean ok) {
                                    mIdBishun.setVisibility(View.GONE);
                                    mIdOne.setVisibility(View.VISIBLE);
                                    mIdTwo.setVisibility(View.GONE);
                                    mIdWord.setVisibility(View.VISIBLE);
                                    mIdRen.setColorFilter(0xFFB5D4E9);
                                    mIdXie.setColorFilter(0xFFB5D4E9);
                                    mIdLian.setColorFilter(0xFFB5D4E9);
                                    mIdTuo.setColorFilter(0xFF1296DB);
                                    Intent intent = new Intent();
                                    intent.setClass(WordModelActivity.this, PointActivity.class);
                                    startActivity(intent);
                                    YYSDK.toast(YYSDK.YToastEnum.success, "感谢您的支持，《拓展学习》已解锁");
                                }
                            });
                        }
                    });
                } else {
                    // When ADSDK.isCheck is true, it only shows a warning and opens nothing.
                    YYSDK.toast(YYSDK.YToastEnum.warn, "您还不是会员，请联系作者获取权限吧");
                }
                break;
        }
    }
}
