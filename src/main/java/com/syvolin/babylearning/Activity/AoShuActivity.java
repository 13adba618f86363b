/*
 * Shows one puzzle: title and question image come from intent extras, the user draws red strokes
 * on a second ImageView, and the answer image can be revealed after a confirmation dialog. Drawing
 * shares a lazily created bitmap and canvas between the touch listener and resumeCanvas, using the
 * paint prepared in onCreate. The answer flow goes from CheckAnswer's dialog to a swap of the
 * answer and close-answer buttons and a load of the answer image, with the first load in this
 * instance going through an ad unless ADSDK.isCheck is set. Close-answer reverses the swap and
 * reloads the question image.
 */
package com.syvolin.babylearning.Activity;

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

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.syvolin.babylearning.AD.ADSDK;
import com.syvolin.babylearning.R;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnCancelListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnConfirmListener;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;
import com.brabevel.yyviewsdklibrary.YYSDK;

public class AoShuActivity extends AppCompatActivity{

    @Bind(R.id.id_title_bar)
    TitleBarView mIdTitleBar;
    @Bind(R.id.id_title)
    TextView mIdTitle;
    @Bind(R.id.id_img)
    ImageView mIdImg;
    @Bind(R.id.id_test)
    ImageView mIdTest;
    @Bind(R.id.id_answer)
    TextView mIdAnswer;
    @Bind(R.id.id_closeanswer)
    TextView mIdCloseanswer;
    @Bind(R.id.id_clear)
    TextView mIdClear;


    /**
     * These four hold the intent extras read in onCreate; any of them is null if the extra was not
     * supplied.
     */
    private String Title;
    private String Answer;
    private String QuestionImgURL;
    private String AnswerImgURL;
    /**
     * Canvas and bitmap stay null until the first touch-down on mIdTest, then are replaced
     * together by resumeCanvas, so the canvas always draws into the bitmap currently shown.
     */
    private Canvas canvas;
    private Paint paint;
    private Bitmap baseBitmap;
    /**
     * Stroke width in pixels; it is only ever set to 5 in this class.
     */
    float radio;

    /**
     * True until the first ad is requested; it is reset only when a new instance of the activity
     * is created.
     */
    private boolean value=true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aoshu);
        ButterKnife.bind(this);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Hides the navigation bar in immersive mode, where an edge swipe brings it back while the
        // user interacts.
        int S = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
        params.systemUiVisibility = S;
        window.setAttributes(params);
        Title = getIntent().getStringExtra("title");
        Answer = getIntent().getStringExtra("answer");
        QuestionImgURL = getIntent().getStringExtra("questionImg");
        AnswerImgURL=getIntent().getStringExtra("answerImg");
        mIdTitle.setText(Title);
        Glide.with(AoShuActivity.this)
                .load(QuestionImgURL)
                .into(mIdImg);

        // Starts in question mode: only the answer button is visible until the dialog is
        // confirmed.
        mIdCloseanswer.setVisibility(View.GONE);
        radio=5;
        paint = new Paint();
        paint.setStrokeWidth(radio);
        paint.setColor(Color.RED);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // Touches on the drawing view go to the listener below, which creates the drawing surface
        // on demand.
        mIdTest.setOnTouchListener(touch);
    }

    @Override
    protected void onResume() {
        super.onResume();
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
     * startX and startY carry the previous touch point between calls, so each move event extends
     * the stroke from where the last one ended.
     */
    private View.OnTouchListener touch=new View.OnTouchListener() {

        float startX;
        float startY;
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()){
                case MotionEvent.ACTION_DOWN:
                    // Created on the first touch, when the view has been laid out; for a 600×400
                    // view this gives a 600×400 ARGB bitmap whose transparent pixels let only the
                    // strokes show.
                    if(baseBitmap==null){
                        baseBitmap=Bitmap.createBitmap(mIdTest.getWidth(),mIdTest.getHeight(), Bitmap.Config.ARGB_8888);
                        canvas=new Canvas(baseBitmap);
                    }
                    startX=event.getX();
                    startY=event.getY();

                    break;
                case MotionEvent.ACTION_MOVE:
                    // Each move draws one segment from the stored point to the new point and then
                    // makes the new point the start, so three move events produce three joined
                    // segments.
                    float newX = event.getX();
                    float newY = event.getY();
                    //设置笔触的宽度
                    paint.setStrokeWidth(radio);
                    //绘制线
                    canvas.drawLine(startX, startY, newX, newY, paint);
                    //更新开始点的位置
                    startX = event.getX();
                    startY = event.getY();
                    //设置imageView的图片
                    mIdTest.setImageBitmap(baseBitmap);
                    break;
                case MotionEvent.ACTION_UP:
                    radio=5;
                    break;
            }
            // Returning true for every action, including ACTION_DOWN, keeps the move and up events
            // of the gesture coming to this listener.
            return true;
        }
    };

    @OnClick({R.id.id_answer, R.id.id_closeanswer,R.id.id_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_answer:
                CheckAnswer();
                break;
            case R.id.id_closeanswer:
                // Back to question mode: the buttons swap back and the question image replaces the
                // answer image.
                mIdCloseanswer.setVisibility(View.GONE);
                mIdAnswer.setVisibility(View.VISIBLE);
                Glide.with(AoShuActivity.this)
                        .load(QuestionImgURL)
                        .into(mIdImg);
                break;
            case R.id.id_clear:
                resumeCanvas();
                break;
        }
    }

    /*
   * 清除画布
   * 将baseBitmap换成新的空白位图
   */
    protected void resumeCanvas(){

        // Does nothing before the first touch; afterwards a blank bitmap of the view's current
        // size replaces the old one and a new canvas is bound to it, so later strokes go onto the
        // empty surface.
        if(baseBitmap!=null){
            baseBitmap=Bitmap.createBitmap(mIdTest.getWidth(),mIdTest.getHeight(), Bitmap.Config.ARGB_8888);
            canvas=new Canvas(baseBitmap);
            mIdTest.setImageBitmap(baseBitmap);
        }
    }

    private void CheckAnswer() {
        // The dialog shows the Answer text; only the confirm action does anything, and the two
        // true flags are passed through to the dialog as given.
        YYSDK.getInstance().showSure(this, "正确答案：", Answer, "取消", "查看解法", true, true, new OnConfirmListener() {
            @Override
            public void onConfirm() {
                mIdCloseanswer.setVisibility(View.VISIBLE);
                mIdAnswer.setVisibility(View.GONE);
                // With ADSDK.isCheck set, the answer image loads at once and the ad path is
                // skipped.
                if (ADSDK.isCheck) {
                    Glide.with(AoShuActivity.this)
                            .load(AnswerImgURL)
                            .into(mIdImg);
                } else {
                    // The first confirm in this instance shows an ad and loads the answer image in
                    // its callback whatever isSuccess is; the flag is cleared before the request,
                    // so every later confirm loads the image directly.
                    if(value){
                        value=false;
                        ADSDK.getInstance().showAD(AoShuActivity.this, false, new ADSDK.OnADFinishListener() {
                            @Override
                            public void result(boolean isSuccess) {
                                YYSDK.toast(YYSDK.YToastEnum.success, "感谢您的支持！");
                                Glide.with(AoShuActivity.this)
                                        .load(AnswerImgURL)
                                        .into(mIdImg);
                            }
                        });
                    }else{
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



}
