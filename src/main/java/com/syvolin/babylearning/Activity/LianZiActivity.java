/*
 * Shows one character, received as the "word" intent extra, and lets the user trace it by finger
 * on an ImageView while background music loops. onCreate binds the views, switches to full-screen
 * immersive mode, creates two MediaPlayers, speaks a prompt through TTSUtil and sets up a round
 * red stroke Paint. The touch listener creates a bitmap the size of the drawing view on the first
 * touch and draws line segments into it as the finger moves; the resume button swaps in a blank
 * bitmap. onViewClicked either finishes the activity, replaces the static character with a GIF
 * view whose drawable is chosen by the character, or opens TestingActivity with the same
 * character. onResume, onPause and onDestroy start, pause and release the music.
 */
package com.syvolin.babylearning.Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.speech.tts.TextToSpeech;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.syvolin.babylearning.BabyLearningUtils.MediaUtils;
import com.syvolin.babylearning.R;
import com.syvolin.babylearning.BabyLearningUtils.TTSUtil;

import java.io.File;
import java.io.FileOutputStream;

import pl.droidsonroids.gif.GifImageView;

public class LianZiActivity extends AppCompatActivity {
    /**
     * Drawing surface; the touch handler and resumeCanvas size the bitmap from this view's width
     * and height.
     */
    private ImageView iv;
    /**
     * Created on the first ACTION_DOWN and not in onCreate, because the view's width and height
     * are still zero before layout, and Bitmap.createBitmap rejects a zero dimension.
     */
    private Bitmap baseBitmap;
    /**
     * Always wraps the current baseBitmap; both are replaced together, in the touch handler and in
     * resumeCanvas, so strokes land in the bitmap the view shows.
     */
    private Canvas canvas;
    private Button btn_resume;
    private Button btn_save;
    private Paint paint;
    /**
     * Current stroke width in pixels. It is set to 20 in onCreate and on each ACTION_UP, and grows
     * by 0.1 from a background thread on each ACTION_MOVE.
     */
    float radio;
    private static final String TAG = "MainActivity";
    /**
     * Filled by ButterKnife.bind in onCreate; every bound field is null until that call.
     */
    @Bind(R.id.id_back)
    RoundedImageView mIdBack;
    @Bind(R.id.id_word)
    TextView mIdWord;
    @Bind(R.id.id_img_lian)
    ImageView mIdImgLian;
    @Bind(R.id.btn_resume)
    Button mBtnResume;
    @Bind(R.id.id_play)
    RelativeLayout mIdPlay;
    @Bind(R.id.id_lian)
    RelativeLayout mIdLian;
    @Bind(R.id.id_word_img)
    ImageView mIdWordImg;
    @Bind(R.id.id_word_gif)
    GifImageView mIdWordGif;
    @Bind(R.id.id_word_gif2)
    ImageView mIdWordGif2;
    @Bind(R.id.id_check_gif)
    RelativeLayout mIdCheckGif;
    /**
     * The character being learned, read once from the launching intent; it feeds the spoken
     * prompt, the text label, the GIF choice and the extra passed on to TestingActivity.
     */
    private String Word;
    /**
     * Looping background track: started in onResume, paused in onPause, released in onDestroy.
     */
    private MediaPlayer bg;
    /**
     * Short effect played on the back tap and on the id_lian tap.
     */
    private MediaPlayer star;
    /**
     * Read only in onPause, where it is null-checked before stop is called.
     */
    private TextToSpeech mTextToSpeech;

    /**
     * The order matters: the window feature must be requested before setContentView,
     * ButterKnife.bind must follow setContentView because it finds ids in the inflated layout, and
     * the visibility changes below use the bound fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //去掉actionbar
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        // FLAG_FULLSCREEN hides the status bar; the navigation bar is handled separately below
        // through system UI flags.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_lianzi);
        ButterKnife.bind(this);
        // Same Window as before; the attributes are edited and then written back with
        // setAttributes, which applies them.
        window = getWindow();
        //隐藏底部虚拟按键
        WindowManager.LayoutParams params = window.getAttributes();
        // IMMERSIVE keeps the navigation bar hidden while the user touches the screen; with
        // HIDE_NAVIGATION alone the first touch would bring it back.
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
        window.setAttributes(params);

        // Start with the play panel and both GIF views hidden; only the id_check_gif tap in
        // onViewClicked makes the two GIF views visible.
        mIdPlay.setVisibility(View.GONE);
        mIdWordGif.setVisibility(View.GONE);
        mIdWordGif2.setVisibility(View.GONE);

        //动画背景音乐
        bg= MediaPlayer.create(LianZiActivity.this, R.raw.music1);
        //比心音效
        star = MediaPlayer.create(LianZiActivity.this, R.raw.star);
        //获取传过来的值
        Intent intent = getIntent();
        // getStringExtra returns null when the extra is absent; onViewClicked calls Word.equals on
        // the id_check_gif tap, so the caller has to supply "word".
        Word = intent.getStringExtra("word");
        // The label shows the raw extra, so whatever string the caller sent is displayed as is.
        mIdWord.setText(Word);

        // The spoken text embeds Word; the bracketed markers are part of the string handed to
        // TTSUtil.startNormal.
        TTSUtil.startNormal(LianZiActivity.this, "[p1000]小朋友。一起来学一学。看看[p100]" + Word + "字怎么写吧？");
        // Base stroke width, the same value ACTION_UP puts back, so every stroke starts from 20.
        radio = 20f;
        // Same view as mIdImgLian; both the touch listener and the bitmap display go through this
        // reference.
        iv = (ImageView) findViewById(R.id.id_img_lian);
        /* 设置画笔 */
        paint = new Paint();
        // The width set here is only the starting value; ACTION_MOVE calls setStrokeWidth again
        // with radio before each segment.
        paint.setStrokeWidth(radio);
        paint.setColor(Color.RED);
        paint.setAntiAlias(true);
        // STROKE with ROUND join and cap gives each short segment rounded ends, so consecutive
        // segments overlap into a smooth line instead of showing gaps at the joints.
        paint.setStyle(Paint.Style.STROKE);/* 空心 */
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);

        btn_resume = (Button) findViewById(R.id.btn_resume);
        // This button is handled by the click field rather than by @OnClick. The click and touch
        // fields are assigned by instance initializers, so they already exist here even though
        // they are declared further down.
        btn_resume.setOnClickListener(click);

        // onTouch returns true, so after ACTION_DOWN the view keeps receiving the move and up
        // events of the same gesture.
        iv.setOnTouchListener(touch);
    }

    /**
     * Runs after onCreate and on each return to the foreground; a paused bg continues from where
     * onPause left it.
     */
    @Override
    public void onResume() {
        super.onResume();
        //设置音量
        bg.setVolume(0.2f,0.2f);
        // Both channels are set to 0.2 of full volume before playback starts; looping is switched
        // on right after, so the track repeats once it reaches the end.
        bg.start();
        //循环播放
        bg.setLooping(true);
    }

    @Override
    protected void onPause() {
        // Pausing rather than stopping lets onResume call start again without preparing the player
        // a second time.
        super.onPause();
        //暂停
        bg.pause();
        // Only stops speech when an engine is set; the prompt from onCreate goes through TTSUtil,
        // not through this field.
        if (mTextToSpeech != null) {
            mTextToSpeech.stop();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // bg is released at once; after this it must not be started again, which holds because the
        // activity is ending.
        bg.release();
        // star is handed to MediaUtils.releaseWhenDone; the back tap starts star right before
        // finish, so it can still be playing when onDestroy runs.
        MediaUtils.releaseWhenDone(star);
    }

    /*定义触摸事件监听器*/
    private View.OnTouchListener touch = new View.OnTouchListener() {
        // Last sampled touch point, kept between the events of one gesture so each ACTION_MOVE
        // draws from the previous sample to the current one.
        float startX;
        float startY;

        // Turns one gesture into a chain of short straight segments in baseBitmap, redisplaying
        // the bitmap after each segment.
        @Override
        public boolean onTouch(View v, MotionEvent event) {

            /* 根据动作来执行代码 */
            switch (event.getAction()) {

                case MotionEvent.ACTION_DOWN:
                    /* 创建一个空白的图画 */

                    if (baseBitmap == null) {
                        // Sized from iv at the first touch, after layout. The bitmap then survives
                        // across gestures, so earlier strokes remain until resumeCanvas replaces
                        // it.
                        baseBitmap = Bitmap.createBitmap(iv.getWidth(),
                                iv.getHeight(), Bitmap.Config.ARGB_8888);
                        canvas = new Canvas(baseBitmap);

                    }
                    // Records where the finger went down; nothing is drawn on ACTION_DOWN, so a
                    // tap without movement leaves no mark.
                    startX = event.getX();
                    startY = event.getY();
                    break;

                // Each move draws from the previous sample to the current one and then makes the
                // current point the new start. With samples at (10,10), (14,12) and (20,15), two
                // segments are drawn: (10,10) to (14,12), then (14,12) to (20,15).
                case MotionEvent.ACTION_MOVE: {
                    float stopX = event.getX();
                    float stopY = event.getY();

                    // A new thread per move event adds 0.1 to radio and then sleeps one second;
                    // the sleep happens on that thread and does not delay drawing here. Because
                    // the thread runs concurrently, the width read on the next line may or may not
                    // include this event's step; over a drag of 30 moves the width grows from 20
                    // toward 23.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            radio += 0.1;
                            try {
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }).start();
                    // The paint is shared by all segments, so the width in effect at each move
                    // decides that segment's thickness.
                    paint.setStrokeWidth(radio);

                    // Event coordinates are relative to iv and the bitmap has iv's size, so they
                    // map one to one onto bitmap pixels while the view keeps that size.
                    canvas.drawLine(startX, startY, stopX, stopY, paint);
                    // Updating the start after drawing chains the segments; without this every
                    // segment would fan out from the ACTION_DOWN point.
                    startX = event.getX();
                    startY = event.getY();

                    // Setting the bitmap again makes the view redraw with the new segment.
                    iv.setImageBitmap(baseBitmap);
                    break;
                }
                case MotionEvent.ACTION_UP:
                    // Lifting the finger puts the width back to 20, whatever the drag grew it to.
                    radio = 20;
                    break;

                default:
                    break;

            }
            // Every action is consumed, including those the switch ignores, so the whole gesture
            // stays with this listener.
            return true;
        }

    };
    /**
     * Only btn_resume is given this listener in onCreate; the id check makes any other view given
     * this listener do nothing.
     */
    private View.OnClickListener click = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.btn_resume) {

                resumeCanvas();

            }

        }
    };

    /* 保存画板 */
    protected void saveBitmap() {
        // Any exception in the try, such as baseBitmap still being null before the first touch or
        // the file failing to open, is caught below and shown as the failure toast.
        try {

            // The name is the current time in milliseconds, so each save gets a new file unless
            // two saves fall in the same millisecond.
            String name = "/sdcard/" + System.currentTimeMillis() + ".png";
            File file = new File(name);
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            // PNG is lossless, so the quality argument 100 has no effect on the output.
            baseBitmap.compress(Bitmap.CompressFormat.PNG, 100,
                    fileOutputStream);
            Toast.makeText(this, "保存图片成功", Toast.LENGTH_SHORT).show();
            // The broadcast carries the whole external storage directory as its data, not the
            // single saved file.
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_MOUNTED);
            Uri contentUri = Uri.fromFile(Environment
                    .getExternalStorageDirectory());
            mediaScanIntent.setData(contentUri);
            sendBroadcast(mediaScanIntent);
        } catch (Exception e) {
            Toast.makeText(this, "保存图片失败", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /* 清除画板 */
    protected void resumeCanvas() {
        // Nothing to clear before the first touch has created the bitmap, so the method then does
        // nothing, not even the toast.
        if (baseBitmap != null) {

            // A fresh bitmap of the same size replaces the old one instead of erasing it in place;
            // canvas must be rebuilt with it, or later strokes would go into the discarded bitmap.
            baseBitmap = Bitmap.createBitmap(iv.getWidth(), iv.getHeight(),
                    Bitmap.Config.ARGB_8888);
            canvas = new Canvas(baseBitmap);

            // The view switches to the blank bitmap at once, before the next touch.
            iv.setImageBitmap(baseBitmap);

            Toast.makeText(this, "清除画板成功，可以重新写字", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shared handler for the three views the ViewBinder gives click listeners; it acts on the id
     * of the tapped view.
     */
    @OnClick({R.id.id_back, R.id.id_check_gif, R.id.id_lian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_back:
                // The effect starts and the activity finishes right away; onDestroy then passes
                // star to releaseWhenDone.
                star.start();
                finish();
                break;
            case R.id.id_check_gif:
                // Hides the static image and text and shows both GIF views; mIdWordGif2 only
                // becomes visible, its image is not changed here.
                mIdWordImg.setVisibility(View.GONE);
                mIdWord.setVisibility(View.GONE);
                mIdWordGif.setVisibility(View.VISIBLE);
                mIdWordGif2.setVisibility(View.VISIBLE);

                // Word is compared with each character in turn and the first match wins. For Word
                // "三" the first two tests fail and the third sets R.drawable.gthree. A Word with
                // no matching branch leaves mIdWordGif with whatever drawable it already had.
                if (Word.equals("一")) {
                    mIdWordGif.setImageResource(R.drawable.gone);
                } else if (Word.equals("二")) {
                    mIdWordGif.setImageResource(R.drawable.gtwo);
                } else if (Word.equals("三")) {
                    mIdWordGif.setImageResource(R.drawable.gthree);
                } else if (Word.equals("四")) {
                    mIdWordGif.setImageResource(R.drawable.gfour);
                } else if (Word.equals("五")) {
                    mIdWordGif.setImageResource(R.drawable.gfive);
                } else if (Word.equals("金")) {
                    mIdWordGif.setImageResource(R.drawable.gjin);
                } else if (Word.equals("木")) {
                    mIdWordGif.setImageResource(R.drawable.gmu);
                } else if (Word.equals("水")) {
                    mIdWordGif.setImageResource(R.drawable.gshui);
                } else if (Word.equals("火")) {
                    mIdWordGif.setImageResource(R.drawable.ghuo);
                } else if (Word.equals("土")) {
                    mIdWordGif.setImageResource(R.drawable.gtu);
                } else if (Word.equals("日")) {
                    mIdWordGif.setImageResource(R.drawable.gri);
                } else if (Word.equals("月")) {
                    mIdWordGif.setImageResource(R.drawable.gyue);
                } else if (Word.equals("云")) {
                    mIdWordGif.setImageResource(R.drawable.gyun);
                } else if (Word.equals("星")) {
                    mIdWordGif.setImageResource(R.drawable.gxing);
                } else if (Word.equals("雨")) {
                    mIdWordGif.setImageResource(R.drawable.gyu);
                } else if (Word.equals("上")) {
                    mIdWordGif.setImageResource(R.drawable.gshang);
                } else if (Word.equals("下")) {
                    mIdWordGif.setImageResource(R.drawable.gxia);
                } else if (Word.equals("大")) {
                    mIdWordGif.setImageResource(R.drawable.gda);
                } else if (Word.equals("小")) {
                    mIdWordGif.setImageResource(R.drawable.gxiao);
                } else if (Word.equals("子")) {
                    mIdWordGif.setImageResource(R.drawable.gzi);
                } else if (Word.equals("你")) {
                    mIdWordGif.setImageResource(R.drawable.gni);
                } else if (Word.equals("我")) {
                    mIdWordGif.setImageResource(R.drawable.gwo);
                } else if (Word.equals("他")) {
                    mIdWordGif.setImageResource(R.drawable.gta);
                } else if (Word.equals("和")) {
                    mIdWordGif.setImageResource(R.drawable.ghe);
                } else if (Word.equals("无")) {
                    mIdWordGif.setImageResource(R.drawable.gwu);
                } else if (Word.equals("天")) {
                    mIdWordGif.setImageResource(R.drawable.gtian);
                } else if (Word.equals("地")) {
                    mIdWordGif.setImageResource(R.drawable.gdi);
                } else if (Word.equals("人")) {
                    mIdWordGif.setImageResource(R.drawable.gren);
                } else if (Word.equals("了")) {
                    mIdWordGif.setImageResource(R.drawable.gliao);
                } else if (Word.equals("不")) {
                    mIdWordGif.setImageResource(R.drawable.gbu);
                } else if (Word.equals("六")) {
                    mIdWordGif.setImageResource(R.drawable.gsix);
                } else if (Word.equals("七")) {
                    mIdWordGif.setImageResource(R.drawable.gseven);
                } else if (Word.equals("八")) {
                    mIdWordGif.setImageResource(R.drawable.geight);
                } else if (Word.equals("九")) {
                    mIdWordGif.setImageResource(R.drawable.gjiu);
                } else if (Word.equals("十")) {
                    mIdWordGif.setImageResource(R.drawable.gten);
                } else if (Word.equals("口")) {
                    mIdWordGif.setImageResource(R.drawable.gkou);
                } else if (Word.equals("耳")) {
                    mIdWordGif.setImageResource(R.drawable.ger);
                } else if (Word.equals("目")) {
                    mIdWordGif.setImageResource(R.drawable.gmu1);
                } else if (Word.equals("手")) {
                    mIdWordGif.setImageResource(R.drawable.gshou);
                } else if (Word.equals("足")) {
                    mIdWordGif.setImageResource(R.drawable.gzu);
                } else if (Word.equals("出")) {
                    mIdWordGif.setImageResource(R.drawable.gchu);
                } else if (Word.equals("入")) {
                    mIdWordGif.setImageResource(R.drawable.gru);
                } else if (Word.equals("多")) {
                    mIdWordGif.setImageResource(R.drawable.gduo);
                } else if (Word.equals("少")) {
                    mIdWordGif.setImageResource(R.drawable.gshao);
                } else if (Word.equals("儿")) {
                    mIdWordGif.setImageResource(R.drawable.gre);
                } else if (Word.equals("开")) {
                    mIdWordGif.setImageResource(R.drawable.gkai);
                } else if (Word.equals("门")) {
                    mIdWordGif.setImageResource(R.drawable.gmen);
                } else if (Word.equals("文")) {
                    mIdWordGif.setImageResource(R.drawable.gwen);
                } else if (Word.equals("中")) {
                    mIdWordGif.setImageResource(R.drawable.gzhong);
                } else if (Word.equals("个")) {
                    mIdWordGif.setImageResource(R.drawable.gge);
                } else if (Word.equals("飞")) {
                    mIdWordGif.setImageResource(R.drawable.gfei);
                } else if (Word.equals("鸟")) {
                    mIdWordGif.setImageResource(R.drawable.gniao);
                } else if (Word.equals("鸡")) {
                    mIdWordGif.setImageResource(R.drawable.gji);
                } else if (Word.equals("鸭")) {
                    mIdWordGif.setImageResource(R.drawable.gya);
                } else if (Word.equals("鹅")) {
                    mIdWordGif.setImageResource(R.drawable.ge);
                } else if (Word.equals("山")) {
                    mIdWordGif.setImageResource(R.drawable.gshan);
                } else if (Word.equals("田")) {
                    mIdWordGif.setImageResource(R.drawable.gtian1);
                } else if (Word.equals("禾")) {
                    mIdWordGif.setImageResource(R.drawable.ghe1);
                } else if (Word.equals("白")) {
                    mIdWordGif.setImageResource(R.drawable.gbai);
                } else if (Word.equals("米")) {
                    mIdWordGif.setImageResource(R.drawable.gmi);
                } else if (Word.equals("站")) {
                    mIdWordGif.setImageResource(R.drawable.gzhan);
                } else if (Word.equals("坐")) {
                    mIdWordGif.setImageResource(R.drawable.gzuo);
                } else if (Word.equals("石")) {
                    mIdWordGif.setImageResource(R.drawable.gshi);
                } else if (Word.equals("风")) {
                    mIdWordGif.setImageResource(R.drawable.gfeng);
                } else if (Word.equals("花")) {
                    mIdWordGif.setImageResource(R.drawable.ghua);
                } else if (Word.equals("虫")) {
                    mIdWordGif.setImageResource(R.drawable.gchong);
                } else if (Word.equals("树")) {
                    mIdWordGif.setImageResource(R.drawable.gshu);
                } else if (Word.equals("叶")) {
                    mIdWordGif.setImageResource(R.drawable.gye);
                } else if (Word.equals("秋")) {
                    mIdWordGif.setImageResource(R.drawable.gqiu);
                } else if (Word.equals("气")) {
                    mIdWordGif.setImageResource(R.drawable.gqi);
                } else if (Word.equals("两")) {
                    mIdWordGif.setImageResource(R.drawable.gliang);
                } else if (Word.equals("头")) {
                    mIdWordGif.setImageResource(R.drawable.gtou);
                } else if (Word.equals("里")) {
                    mIdWordGif.setImageResource(R.drawable.gli);
                } else if (Word.equals("的")) {
                    mIdWordGif.setImageResource(R.drawable.gde);
                } else if (Word.equals("片")) {
                    mIdWordGif.setImageResource(R.drawable.gpian);
                } else if (Word.equals("看")) {
                    mIdWordGif.setImageResource(R.drawable.gkan);
                } else if (Word.equals("见")) {
                    mIdWordGif.setImageResource(R.drawable.gjian);
                } else if (Word.equals("船")) {
                    mIdWordGif.setImageResource(R.drawable.gchuang);
                } else if (Word.equals("在")) {
                    mIdWordGif.setImageResource(R.drawable.gzai);
                } else if (Word.equals("闪")) {
                    mIdWordGif.setImageResource(R.drawable.gshan1);
                } else if (Word.equals("南")) {
                    mIdWordGif.setImageResource(R.drawable.gnan);
                } else if (Word.equals("北")) {
                    mIdWordGif.setImageResource(R.drawable.gbei);
                } else if (Word.equals("东")) {
                    mIdWordGif.setImageResource(R.drawable.gdong);
                } else if (Word.equals("西")) {
                    mIdWordGif.setImageResource(R.drawable.gxi);
                } else if (Word.equals("可")) {
                    mIdWordGif.setImageResource(R.drawable.gke);
                } else if (Word.equals("江")) {
                    mIdWordGif.setImageResource(R.drawable.gjiang);
                } else if (Word.equals("河")) {
                    mIdWordGif.setImageResource(R.drawable.ghe2);
                } else if (Word.equals("采")) {
                    mIdWordGif.setImageResource(R.drawable.gcai);
                } else if (Word.equals("莲")) {
                    mIdWordGif.setImageResource(R.drawable.glian);
                } else if (Word.equals("鱼")) {
                    mIdWordGif.setImageResource(R.drawable.gyu1);
                } else if (Word.equals("是")) {
                    mIdWordGif.setImageResource(R.drawable.gshi1);
                } else if (Word.equals("说")) {
                    mIdWordGif.setImageResource(R.drawable.gshuo);
                } else if (Word.equals("青")) {
                    mIdWordGif.setImageResource(R.drawable.gqing);
                } else if (Word.equals("蛙")) {
                    mIdWordGif.setImageResource(R.drawable.gwa);
                } else if (Word.equals("尖")) {
                    mIdWordGif.setImageResource(R.drawable.gjian1);
                } else if (Word.equals("春")) {
                    mIdWordGif.setImageResource(R.drawable.gchun);
                } else if (Word.equals("夏")) {
                    mIdWordGif.setImageResource(R.drawable.gxia1);
                } else if (Word.equals("冬")) {
                    mIdWordGif.setImageResource(R.drawable.gdong1);
                } else if (Word.equals("车")) {
                    mIdWordGif.setImageResource(R.drawable.gche);
                } else if (Word.equals("皮")) {
                    mIdWordGif.setImageResource(R.drawable.gpi);
                } else if (Word.equals("弯")) {
                    mIdWordGif.setImageResource(R.drawable.gwan1);
                } else if (Word.equals("反")) {
                    mIdWordGif.setImageResource(R.drawable.gfan);
                } else if (Word.equals("关")) {
                    mIdWordGif.setImageResource(R.drawable.gguan);
                } else if (Word.equals("男")) {
                    mIdWordGif.setImageResource(R.drawable.gnan1);
                } else if (Word.equals("女")) {
                    mIdWordGif.setImageResource(R.drawable.gnv);
                } else if (Word.equals("正")) {
                    mIdWordGif.setImageResource(R.drawable.gzheng);
                } else if (Word.equals("去")) {
                    mIdWordGif.setImageResource(R.drawable.gqu);
                } else if (Word.equals("来")) {
                    mIdWordGif.setImageResource(R.drawable.glai);
                } else if (Word.equals("远")) {
                    mIdWordGif.setImageResource(R.drawable.gyuan);
                } else if (Word.equals("近")) {
                    mIdWordGif.setImageResource(R.drawable.gjin1);
                } else if (Word.equals("有")) {
                    mIdWordGif.setImageResource(R.drawable.gyou);
                } else if (Word.equals("色")) {
                    mIdWordGif.setImageResource(R.drawable.gse);
                } else if (Word.equals("听")) {
                    mIdWordGif.setImageResource(R.drawable.gting);
                } else if (Word.equals("也")) {
                    mIdWordGif.setImageResource(R.drawable.gye1);
                } else if (Word.equals("还")) {
                    mIdWordGif.setImageResource(R.drawable.ghuan);
                } else if (Word.equals("黄")) {
                    mIdWordGif.setImageResource(R.drawable.ghuang);
                } else if (Word.equals("牛")) {
                    mIdWordGif.setImageResource(R.drawable.gniu);
                } else if (Word.equals("只")) {
                    mIdWordGif.setImageResource(R.drawable.gzhi);
                } else if (Word.equals("边")) {
                    mIdWordGif.setImageResource(R.drawable.gbian);
                } else if (Word.equals("猫")) {
                    mIdWordGif.setImageResource(R.drawable.gmao);
                } else if (Word.equals("苹")) {
                    mIdWordGif.setImageResource(R.drawable.gping);
                } else if (Word.equals("果")) {
                    mIdWordGif.setImageResource(R.drawable.gguo1);
                } else if (Word.equals("杏")) {
                    mIdWordGif.setImageResource(R.drawable.gxing1);
                } else if (Word.equals("桃")) {
                    mIdWordGif.setImageResource(R.drawable.gtao);
                } else if (Word.equals("瓜")) {
                    mIdWordGif.setImageResource(R.drawable.ggua);
                } else if (Word.equals("早")) {
                    mIdWordGif.setImageResource(R.drawable.gzao);
                } else if (Word.equals("晚")) {
                    mIdWordGif.setImageResource(R.drawable.gwan);
                } else if (Word.equals("书")) {
                    mIdWordGif.setImageResource(R.drawable.gshu1);
                } else if (Word.equals("本")) {
                    mIdWordGif.setImageResource(R.drawable.gben);
                } else if (Word.equals("刀")) {
                    mIdWordGif.setImageResource(R.drawable.gdao);
                } else if (Word.equals("尺")) {
                    mIdWordGif.setImageResource(R.drawable.gchi);
                } else if (Word.equals("笔")) {
                    mIdWordGif.setImageResource(R.drawable.gbi);
                } else if (Word.equals("作")) {
                    mIdWordGif.setImageResource(R.drawable.gzuo1);
                } else if (Word.equals("业")) {
                    mIdWordGif.setImageResource(R.drawable.gye1);
                } else if (Word.equals("课")) {
                    mIdWordGif.setImageResource(R.drawable.gke1);
                } else if (Word.equals("学")) {
                    mIdWordGif.setImageResource(R.drawable.gxue);
                } else if (Word.equals("校")) {
                    mIdWordGif.setImageResource(R.drawable.gxiao1);
                } else if (Word.equals("林")) {
                    mIdWordGif.setImageResource(R.drawable.glin);
                } else if (Word.equals("心")) {
                    mIdWordGif.setImageResource(R.drawable.gxin);
                } else if (Word.equals("力")) {
                    mIdWordGif.setImageResource(R.drawable.gli1);
                } else if (Word.equals("明")) {
                    mIdWordGif.setImageResource(R.drawable.gming);
                } else if (Word.equals("尘")) {
                    mIdWordGif.setImageResource(R.drawable.gchen);
                } else if (Word.equals("从")) {
                    mIdWordGif.setImageResource(R.drawable.gcong);
                } else if (Word.equals("众")) {
                    mIdWordGif.setImageResource(R.drawable.gzhong1);
                } else if (Word.equals("双")) {
                    mIdWordGif.setImageResource(R.drawable.gshuang);
                } else if (Word.equals("森")) {
                    mIdWordGif.setImageResource(R.drawable.gsen);
                } else if (Word.equals("条")) {
                    mIdWordGif.setImageResource(R.drawable.gtiao);
                } else if (Word.equals("升")) {
                    mIdWordGif.setImageResource(R.drawable.gsheng);
                } else if (Word.equals("国")) {
                    mIdWordGif.setImageResource(R.drawable.gguo);
                } else if (Word.equals("旗")) {
                    mIdWordGif.setImageResource(R.drawable.gqi1);
                } else if (Word.equals("朋")) {
                    mIdWordGif.setImageResource(R.drawable.gpeng);
                } else if (Word.equals("友")) {
                    mIdWordGif.setImageResource(R.drawable.gyou1);
                } else if (Word.equals("电")) {
                    mIdWordGif.setImageResource(R.drawable.gdian);
                } else if (Word.equals("话")) {
                    mIdWordGif.setImageResource(R.drawable.ghua1);
                } else if (Word.equals("广")) {
                    mIdWordGif.setImageResource(R.drawable.gguang);
                } else if (Word.equals("今")) {
                    mIdWordGif.setImageResource(R.drawable.gjin2);
                } else if (Word.equals("生")) {
                    mIdWordGif.setImageResource(R.drawable.gsheng1);
                } else if (Word.equals("自")) {
                    mIdWordGif.setImageResource(R.drawable.gzi1);
                } else if (Word.equals("己")) {
                    mIdWordGif.setImageResource(R.drawable.gji3);
                } else if (Word.equals("回")) {
                    mIdWordGif.setImageResource(R.drawable.ghui);
                } else if (Word.equals("公")) {
                    mIdWordGif.setImageResource(R.drawable.ggong);
                } else if (Word.equals("马")) {
                    mIdWordGif.setImageResource(R.drawable.gma1);
                } else if (Word.equals("羊")) {
                    mIdWordGif.setImageResource(R.drawable.gyang);
                } else if (Word.equals("毛")) {
                    mIdWordGif.setImageResource(R.drawable.gmao1);
                } else if (Word.equals("巾")) {
                    mIdWordGif.setImageResource(R.drawable.gjin3);
                } else if (Word.equals("长")) {
                    mIdWordGif.setImageResource(R.drawable.gchang1);
                } else if (Word.equals("短")) {
                    mIdWordGif.setImageResource(R.drawable.gduan);
                } else if (Word.equals("左")) {
                    mIdWordGif.setImageResource(R.drawable.gzuo2);
                } else if (Word.equals("右")) {
                    mIdWordGif.setImageResource(R.drawable.gyou2);
                } else if (Word.equals("卜")) {
                    mIdWordGif.setImageResource(R.drawable.gbo);
                } else if (Word.equals("平")) {
                    mIdWordGif.setImageResource(R.drawable.gping1);
                } else if (Word.equals("方")) {
                    mIdWordGif.setImageResource(R.drawable.gfang);
                } else if (Word.equals("用")) {
                    mIdWordGif.setImageResource(R.drawable.gyong);
                } else if (Word.equals("几")) {
                    mIdWordGif.setImageResource(R.drawable.gji4);
                } else if (Word.equals("年")) {
                    mIdWordGif.setImageResource(R.drawable.gnian);
                } else if (Word.equals("衣")) {
                    mIdWordGif.setImageResource(R.drawable.gyi);
                } else if (Word.equals("牙")) {
                    mIdWordGif.setImageResource(R.drawable.gya1);
                } else if (Word.equals("半")) {
                    mIdWordGif.setImageResource(R.drawable.gban);
                } else if (Word.equals("巴")) {
                    mIdWordGif.setImageResource(R.drawable.gba1);
                } else if (Word.equals("又")) {
                    mIdWordGif.setImageResource(R.drawable.gyou3);
                } else if (Word.equals("父")) {
                    mIdWordGif.setImageResource(R.drawable.gfu);
                } else if (Word.equals("母")) {
                    mIdWordGif.setImageResource(R.drawable.gmu2);
                } else if (Word.equals("爸")) {
                    mIdWordGif.setImageResource(R.drawable.gba2);
                } else if (Word.equals("妈")) {
                    mIdWordGif.setImageResource(R.drawable.gma2);
                } else if (Word.equals("家")) {
                    mIdWordGif.setImageResource(R.drawable.gjia);
                } else if (Word.equals("哥")) {
                    mIdWordGif.setImageResource(R.drawable.gge1);
                } else if (Word.equals("弟")) {
                    mIdWordGif.setImageResource(R.drawable.gdi1);
                } else if (Word.equals("姐")) {
                    mIdWordGif.setImageResource(R.drawable.gjie);
                } else if (Word.equals("妹")) {
                    mIdWordGif.setImageResource(R.drawable.gmei);
                } else if (Word.equals("们")) {
                    mIdWordGif.setImageResource(R.drawable.gmen1);
                } else if (Word.equals("爷")) {
                    mIdWordGif.setImageResource(R.drawable.gye2);
                } else if (Word.equals("奶")) {
                    mIdWordGif.setImageResource(R.drawable.gnai);
                } else if (Word.equals("姑")) {
                    mIdWordGif.setImageResource(R.drawable.ggu);
                } else if (Word.equals("娘")) {
                    mIdWordGif.setImageResource(R.drawable.gniang);
                } else if (Word.equals("亲")) {
                    mIdWordGif.setImageResource(R.drawable.gqin);
                } else if (Word.equals("写")) {
                    mIdWordGif.setImageResource(R.drawable.gxie);
                } else if (Word.equals("画")) {
                    mIdWordGif.setImageResource(R.drawable.ghua2);
                } else if (Word.equals("洗")) {
                    mIdWordGif.setImageResource(R.drawable.gxi1);
                } else if (Word.equals("扫")) {
                    mIdWordGif.setImageResource(R.drawable.gsao);
                } else if (Word.equals("忙")) {
                    mIdWordGif.setImageResource(R.drawable.gmang);
                } else if (Word.equals("百")) {
                    mIdWordGif.setImageResource(R.drawable.gbai1);
                } else if (Word.equals("千")) {
                    mIdWordGif.setImageResource(R.drawable.gqian);
                } else if (Word.equals("万")) {
                    mIdWordGif.setImageResource(R.drawable.gwan2);
                } else if (Word.equals("共")) {
                    mIdWordGif.setImageResource(R.drawable.ggong1);
                } else if (Word.equals("和")) {
                    mIdWordGif.setImageResource(R.drawable.ghe3);
                } else if (Word.equals("高")) {
                    mIdWordGif.setImageResource(R.drawable.ggao);
                } else if (Word.equals("低")) {
                    mIdWordGif.setImageResource(R.drawable.gdi2);
                } else if (Word.equals("会")) {
                    mIdWordGif.setImageResource(R.drawable.ghui1);
                } else if (Word.equals("收")) {
                    mIdWordGif.setImageResource(R.drawable.gshou1);
                } else if (Word.equals("放")) {
                    mIdWordGif.setImageResource(R.drawable.gfang1);
                }

                break;
            // Opens the test screen for the same character.
            case R.id.id_lian:
                star.start();
                Intent intent = new Intent(LianZiActivity.this, TestingActivity.class);
                // Uses the same "word" key this activity reads in onCreate. The activity is not
                // finished here, so going back from TestingActivity returns to it with its drawing
                // intact.
                intent.putExtra("word", Word);
                startActivity(intent);
                break;
        }
    }
}
