/*
 * Shows one math problem passed in the launching Intent: a title, a question image, an answer text
 * and an answer image, with a drawing surface on which the child can scribble in red. onCreate
 * reads the extras, loads the question image with Glide and attaches the touch listener. The
 * listener creates a bitmap the size of mIdTest on first touch and draws each finger move onto it
 * as a line segment. The answer button opens a dialog with the answer text, and confirming it
 * swaps the picture to the answer image; for non-members this happens after an ad the first time.
 * The close-answer button swaps the question image back, and the clear button replaces the drawing
 * bitmap with a blank one.
 */
package com.syvolin.babylearning.Math;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.syvolin.babylearning.AD.ADSDK;
import com.syvolin.babylearning.R;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnCancelListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnConfirmListener;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;
import com.brabevel.yyviewsdklibrary.YYSDK;

public class AoShuActivity extends AppCompatActivity implements View.OnClickListener {

    TitleBarView mIdTitleBar;
    TextView mIdTitle;
    ImageView mIdImg;
    ImageView mIdTest;
    TextView mIdAnswer;
    TextView mIdCloseanswer;
    TextView mIdClear;
    /**
     * Filled from Intent extras in onCreate; a missing extra leaves the field null.
     */
    private String Title;
    private String Answer;
    private String QuestionImgURL;
    private String AnswerImgURL;

    /**
     * Created on the first touch rather than in onCreate, because mIdTest has its real width and
     * height only after layout. Null means nothing has been drawn yet, and resumeCanvas relies on
     * that.
     */
    private Bitmap baseBitmap;
    private Canvas canvas;
    /**
     * Stroke width in pixels, set to 5 in onCreate and again when each stroke ends.
     */
    float radio;
    private Paint paint;
    /**
     * True until a non-member first confirms the answer dialog, which shows an ad and clears it,
     * so later answer views in this activity skip the ad.
     */
    private boolean value = true;

    private View.OnTouchListener touch = new View.OnTouchListener() {
        // Last point drawn to, so each ACTION_MOVE draws only the segment since the previous
        // event; for example, a drag through (10,10), (12,15) and (20,15) draws two joined
        // segments.
        float startX;
        float startY;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int eventAction = event.getAction();
            switch (eventAction) {
                case MotionEvent.ACTION_DOWN:
                    if (baseBitmap == null) {
                        // The bitmap matches mIdTest's current size, so touch coordinates map one
                        // to one onto its pixels.
                        baseBitmap = Bitmap.createBitmap(mIdTest.getWidth(), mIdTest.getHeight(), Bitmap.Config.ARGB_8888);
                        canvas = new Canvas(baseBitmap);
                    }
                    startX = event.getX();
                    startY = event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    float x = event.getX();
                    float y = event.getY();
                    paint.setStrokeWidth(radio);
                    canvas.drawLine(startX, startY, x, y, paint);
                    startX = event.getX();
                    startY = event.getY();
                    // Setting the bitmap again after each segment makes the view show the new
                    // line.
                    mIdTest.setImageBitmap(baseBitmap);
                    break;
                case MotionEvent.ACTION_UP:
                    radio = 5;
                    break;
            }
            // Returning true claims the gesture, so the MOVE and UP events that follow the DOWN
            // keep arriving here.
            return true;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aoshu);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Hides the navigation bar; with IMMERSIVE it stays hidden until the user swipes in from
        // the screen edge.
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
        window.setAttributes(params);

        //初始化所有View
        initView();
        Title = getIntent().getStringExtra("title");
        Answer = getIntent().getStringExtra("answer");
        QuestionImgURL = getIntent().getStringExtra("questionImg");
        AnswerImgURL = getIntent().getStringExtra("answerImg");
        mIdTitle.setText(Title);
        Glide.with(this)
                .load(QuestionImgURL)
                .into(mIdImg);
        // Only the answer button shows at first; it and the close-answer button swap visibility
        // whenever the answer is shown or closed.
        mIdCloseanswer.setVisibility(View.GONE);

        radio = 5;
        paint = new Paint();
        paint.setStrokeWidth(radio);// 笔宽5像素
        paint.setColor(Color.RED);// 设置为红笔
        paint.setAntiAlias(true);// 锯齿不显示
        paint.setStyle(Paint.Style.STROKE);// 设置非填充
        paint.setStrokeJoin(Paint.Join.ROUND);// 线段连接处为圆角
        paint.setStrokeCap(Paint.Cap.ROUND);// 线段端点为圆头
        mIdTest.setOnTouchListener(touch);


    }

    @Override
    protected void onResume() {
        super.onResume();
        //返回
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View view) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onMenuClick(View view) {

            }
        });
    }

    /**
     * Clears the drawing by replacing the bitmap with a new blank one at the view's current size.
     * While baseBitmap is still null nothing has been drawn, so nothing happens and the next touch
     * creates the bitmap.
     */
    protected void resumeCanvas() {

        if (baseBitmap != null) {
            baseBitmap = Bitmap.createBitmap(mIdTest.getWidth(), mIdTest.getHeight(), Bitmap.Config.ARGB_8888);
            canvas = new Canvas(baseBitmap);
            mIdTest.setImageBitmap(baseBitmap);
        }
    }


    /**
     * Description: 查看答案
     */
    private void CheckAnswer() {
        // The dialog shows the Answer text; confirming it switches the main image to the answer
        // picture, and cancelling does nothing.
        YYSDK.getInstance().showSure(this, "正确答案：",
                Answer, "取消", "查看解法", true, true, new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        mIdCloseanswer.setVisibility(View.VISIBLE);
                        mIdAnswer.setVisibility(View.GONE);
                        // Members, marked by ADSDK.isCheck, see the answer image at once.
                        if (ADSDK.isCheck) {
                            Glide.with(AoShuActivity.this)
                                    .load(AnswerImgURL)
                                    .into(mIdImg);
                        } else {
                            if (value) {
                                value = false;
                                YYSDK.toast(YYSDK.YToastEnum.success, "您还不是会员，广告后马上回来！");
                                // The answer image is loaded when the ad callback fires, whatever
                                // value b carries.
                                ADSDK.getInstance().showAD(AoShuActivity.this, false, new ADSDK.OnADFinishListener() {
                                    @Override
                                    public void result(boolean b) {
                                        Glide.with(AoShuActivity.this)
                                                .load(AnswerImgURL)
                                                .into(mIdImg);
                                    }
                                });
                            } else {
                                // A non-member who has already watched the ad in this activity
                                // gets the answer image directly.
                                Glide.with(AoShuActivity.this)
                                        .load(AnswerImgURL)
                                        .into(mIdImg);
                            }

                        }
                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Description: 初始化所有的View
     */
    private void initView() {
        mIdTitleBar = (TitleBarView) findViewById(R.id.id_title_bar);
        mIdTitle = (TextView) findViewById(R.id.id_title);
        mIdImg = (ImageView) findViewById(R.id.id_img);
        mIdTest = (ImageView) findViewById(R.id.id_test);
        mIdAnswer = (TextView) findViewById(R.id.id_answer);
        mIdCloseanswer = (TextView) findViewById(R.id.id_closeanswer);
        mIdClear = (TextView) findViewById(R.id.id_clear);
        mIdAnswer.setOnClickListener(this);
        mIdCloseanswer.setOnClickListener(this);
        mIdClear.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_answer:
                CheckAnswer();
                break;
            case R.id.id_clear:
                resumeCanvas();
                break;
            case R.id.id_closeanswer:
                // Restores the question image and puts the answer button back in place of the
                // close button.
                mIdCloseanswer.setVisibility(View.GONE);
                mIdAnswer.setVisibility(View.VISIBLE);
                Glide.with(this)
                        .load(QuestionImgURL)
                        .into(mIdImg);
                break;
        }
    }

}
