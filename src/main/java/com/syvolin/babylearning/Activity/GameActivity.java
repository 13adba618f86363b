/*
 * Runs a tap-the-mole game. Tapping the start button calls start, which schedules the first
 * delayed message on MyHandler. Each handled message shows the mole at one of eight preset
 * positions and schedules the next one, until 20 moles have appeared. Taps on the mole hide it and
 * raise the score. When the game ends, a spoken message is chosen from the hit count, and clear
 * resets the counters and the controls. The difficulty menu sets RANDOM_NUMBER, the base delay in
 * milliseconds between moles.
 */
package com.syvolin.babylearning.Activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvolin.babylearning.R;
import com.syvolin.babylearning.StatusBar;
import com.syvolin.babylearning.BabyLearningUtils.MediaUtils;
import com.syvolin.babylearning.BabyLearningUtils.TTSUtil;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnSelectListener;
import com.brabevel.yyviewsdklibrary.YYSDK;

import java.lang.ref.WeakReference;
import java.util.Random;

public class GameActivity extends AppCompatActivity {

    @Bind(R.id.imageView)
    ImageView mImageView;
    @Bind(R.id.button)
    Button mButton;
    @Bind(R.id.textView)
    TextView mTextView;
    @Bind(R.id.id_back)
    ImageView mIdBack;
    @Bind(R.id.id_type)
    TextView mIdType;

    /**
     * The field is static, so a chosen difficulty carries over to later instances of this activity
     * in the same process. next reads it on every scheduling.
     */
    public static int RANDOM_NUMBER = 1000;
    // 记录生成与已点击的地鼠数
    private int mTotalCount = 0, mSuccessCount = 0;
    // 预设的8个坐标位置
    public int[][] mPosition = {
            {342, 180},
            {432, 1080},
            {521, 256},
            {429, 1380},
            {456, 990},
            {145, 665},
            {223, 378},
            {564, 567}
    };
    public static final int MAX_COUNT = 20;//游戏个数
    public static final int CODE = 999;
    /**
     * Every mole message goes through this handler, so onDestroy can cancel all of them at once.
     */
    private MyHandler mMyHandler = new MyHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBar statusBar = new StatusBar(this);
        statusBar.setColor(R.color.transparent);
        statusBar.hide();
        statusBar.setTextColor(false);

        setContentView(R.layout.activity_game);
        ButterKnife.bind(this);

        /*
        * 隐藏底部虚拟按键
        * */
        Window _window = getWindow();
        WindowManager.LayoutParams params = _window.getAttributes();
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
        _window.setAttributes(params);

        // The mole stays hidden until a game starts.
        mImageView.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The background music follows the resume and pause lifecycle.
        MediaUtils.start(GameActivity.this, R.raw.game);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MediaUtils.stop();
    }

    @Override
    protected void onDestroy() {
        // Removes pending mole messages, so no scheduled mole runs after the activity is
        // destroyed.
        mMyHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void start() {
        // 初始化参数
        mTextView.setText("游戏开始了！");
        mIdBack.setVisibility(View.GONE);
        mIdType.setVisibility(View.GONE);
        mButton.setVisibility(View.GONE);

        // This posts on a separate plain Handler and shows the mole after the same delay as the
        // first mole message.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mImageView.setVisibility(View.VISIBLE);
            }
        }, RANDOM_NUMBER);
        next(RANDOM_NUMBER);

    }

    private void next(int delayed) {
        // 随机获取下一个地鼠出现的位置
        int next = new Random().nextInt(mPosition.length);
        Message message = Message.obtain();
        message.what = CODE;
        message.arg1 = next;
        mMyHandler.sendMessageDelayed(message, delayed);
        // mTotalCount counts the moles scheduled so far. Message k is handled when the count is k,
        // so message 21 ends the game after 20 moles have been shown.
        mTotalCount++;
    }

    /**
     * Counts hits in step with mSuccessCount; the end-of-game speech uses it.
     */
    private int Num=0;
    public class MyHandler extends Handler {
        /**
         * The activity is held through a WeakReference, so queued messages do not keep it from
         * being garbage collected.
         */
        private final WeakReference<GameActivity> mWeakReference;
        public MyHandler(GameActivity dismissActivity) {
            mWeakReference = new WeakReference<GameActivity>(dismissActivity);
        }
        @Override
        public void handleMessage(Message msg) {
            GameActivity activity = mWeakReference.get();
            super.handleMessage(msg);
            switch (msg.what) {
                case CODE:
                    if (activity.mTotalCount > MAX_COUNT) {
                        Toast.makeText(activity, "游戏结束！", Toast.LENGTH_SHORT).show();
                        // Scoring bands: up to 10 hits gives the slow message, 11 to 15 the
                        // encouraging one, and 16 to 20 the praise.
                        if(Num<=10){
                            TTSUtil.startNormal(GameActivity.this,"喔噢！你的速度太慢了。才打了"+Num+"个地鼠！");
                        }else if(Num<=15){
                            TTSUtil.startNormal(GameActivity.this,"还不错。你打了"+Num+"个地鼠，继续加油哦！");
                        }else if(Num>15){
                            TTSUtil.startNormal(GameActivity.this,"哇，太棒了！你打了"+Num+"个地鼠");
                        }
                        activity.clear();
                        return;
                    }
                    int position = msg.arg1;
                    // 显示地鼠到游戏界面
                    activity.mImageView.setX(activity.mPosition[position][0]);
                    activity.mImageView.setY(activity.mPosition[position][1]);
                    activity.mImageView.setVisibility(View.VISIBLE);
                    // 下一个地鼠
                    activity.next(new Random().nextInt(RANDOM_NUMBER) + RANDOM_NUMBER);
                    break;
            }
        }
    }

    @OnClick({R.id.button, R.id.id_type, R.id.id_back, R.id.imageView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button:
                start();
                break;
            case R.id.id_type:
                // The label is hidden while a game runs, so the difficulty normally changes only
                // between games.
                String[] items = {"简单", "一般","困难","超难"};
                YYSDK.getInstance()
                        .showBottomListMenu(this, "请选择游戏难度", items, new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                switch (position) {
                                    case 0:
                                        RANDOM_NUMBER = 1200;
                                        break;
                                    case 1:
                                        RANDOM_NUMBER = 1000;
                                        break;
                                    case 2:
                                        RANDOM_NUMBER = 600;
                                        break;
                                    case 3:
                                        RANDOM_NUMBER = 400;
                                        break;
                                    default:
                                        break;
                                }
                                mIdType.setText(text);
                            }
                        });
                break;
            case R.id.id_back:
                finish();
                break;
            case R.id.imageView:
                // The click on the mole image is handled as a hit.
                onTouch(mImageView);
                break;
        }
    }

    public boolean onTouch(View view) {
        // Hiding the mole means it can be hit only once each time it appears, until the handler
        // shows it again.
        view.setVisibility(View.GONE);
        // 播放音乐
        MediaUtils.startss(GameActivity.this, R.raw.click);
        mSuccessCount++;
        Num++;
        // Shows hits against the fixed 20-mole total, for example "7/20".
        mTextView.setText(mSuccessCount + "/" + MAX_COUNT);
        return false;
    }

    /**
     * Resets all three counters and shows the controls again, so the next start begins counting
     * from zero.
     */
    private void clear() {
        mTotalCount = 0;
        mSuccessCount = 0;
        Num=0;
        mImageView.setVisibility(View.GONE);
        mIdBack.setVisibility(View.VISIBLE);
        mIdType.setVisibility(View.VISIBLE);
        mButton.setText("开始");
        mButton.setVisibility(View.VISIBLE);
    }
}
