/*
 * Lists every stored challenge in random order and lets the user open one to study it. In the
 * detail panel the user can sketch over the question with a pen or a wide gray eraser, and can
 * switch to the answer image. onResume reloads the list from ChallengeBeanSqlUtil, shuffles it and
 * shows list mode; the cancel button reuses onResume to go back. Tapping a row stores the question
 * and answer paths that the check and enlarge actions use. Drawing works on a bitmap that is
 * created on the first touch and rebuilt blank by the clear button. Unless ADSDK.isCheck is set,
 * the first answer reveal in an activity instance is preceded by an ad.
 */
package com.syvolin.babylearning.Expand;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.syvolin.babylearning.AD.ADSDK;
import com.syvolin.babylearning.BabyLearningBean.SQL.ChallengeBean;
import com.syvolin.babylearning.BabyLearningBean.SQL.ChallengeBeanSqlUtil;
import com.syvolin.babylearning.BabyLearningBean.SQL.PointBean;
import com.syvolin.babylearning.BabyLearningBean.SQL.PointBeanSqlUtil;
import com.syvolin.babylearning.BabyLearningUtils.HandlerUtil;
import com.syvolin.babylearning.BabyLearningUtils.TimeUtils;
import com.syvolin.babylearning.R;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnCancelListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnConfirmListener;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;
import com.brabevel.yyviewsdklibrary.YYSDK;

import java.util.Collections;
import java.util.List;

/**
 * 全部挑战 页面
 */
public class ALLChallengeActivity extends AppCompatActivity implements View.OnClickListener {

    TitleBarView mIdTitleBar;
    ListView mIdListview;
    TextView mIdTitle;
    ImageView mIdImgQuestion;
    ImageView mIdPaint;
    TextView mIdTips;
    ImageView mIdEraser;
    ImageView mIdClean;
    TextView mIdCancle;
    TextView mIdCheck;
    LinearLayout mIdShowModel;
    /**
     * Replaced on every onResume with a fresh, shuffled query result.
     */
    private List<ChallengeBean> allList;
    /**
     * Set when a row is tapped, then read by the check toggle and by showBigImg.
     */
    private String imgQuestionPath;
    private String imgAnswerPath;
    //当前显示的图片
    private String Check = "题目图片";
    //橡皮的功能
    private boolean eraser = true;
    /**
     * Stroke width, 5 for the pen and 50 for the eraser. It is reapplied to mPaint on every move
     * event.
     */
    private float radio;
    /**
     * Id from TimeUtils.createID, used as the key for the PointBean rows that del looks up and
     * deletes. The clear listener replaces it with a new id.
     */
    private String mainTime;
    private Path path;
    private Paint mPaint;
    private Canvas canvas;
    /**
     * Made on the first ACTION_DOWN and set as mIdPaint's image. null also means nothing has been
     * drawn since the last cancel.
     */
    private Bitmap baseBitmap;

    //是否要广告
    private boolean AD = true;
    private int num = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allchallenge);

        initView();

        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View v) {
                ALLChallengeActivity.this.finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onMenuClick(View v) {
            }

        });

        // Hidden because drawing starts in pen mode; the eraser toggle shows it.
        mIdTips.setVisibility(View.GONE);

        //画笔宽度
        radio = 5f;
        //日期
        mainTime = TimeUtils.createID();

        path = new Path();
        path.reset();// 清除path

        // Red, 5 px, stroke style. Round joins and caps make the short segments drawn on each move
        // event meet without gaps.
        mPaint = new Paint();
        //设置笔刷宽度（画笔大小）
        mPaint.setStrokeWidth(radio);
        //笔刷颜色
        mPaint.setColor(Color.RED);
        //抗锯齿
        mPaint.setAntiAlias(true);
        //结合上面的setStrokeWidth设置画笔风格
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);

        // Clear uses its own listener instead of the onClick switch, so mIdClean is not registered
        // in initView.
        mIdPaint.setOnTouchListener(touch);
        mIdClean.setOnClickListener(clear);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Queried on every resume, so rows added or removed elsewhere show up on return, and the
        // cancel button can reuse this method.
        allList = ChallengeBeanSqlUtil.getInstance().searchAll();

        int size = allList.size();
        // The title bar's menu slot shows the row count, for example "12" for twelve stored
        // challenges.
        mIdTitleBar.setMenu(size + "");

        mIdListview.setVisibility(View.VISIBLE);
        mIdShowModel.setVisibility(View.GONE);
        // Shuffled before the adapter is built, so each resume or cancel gives a new order.
        Collections.shuffle(allList);
        MyAdapter adapter = new MyAdapter(allList);
        mIdListview.setAdapter(adapter);
    }

    private View.OnTouchListener touch = new View.OnTouchListener() {
        // Last touch point, moved forward after each segment so that consecutive moves join into
        // one line.
        float startX;
        float startY;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    if (baseBitmap == null) {
                        // The bitmap takes mIdPaint's size at the first touch. createBitmap needs
                        // a positive width and height, so this relies on the view being laid out.
                        baseBitmap = Bitmap.createBitmap(mIdPaint.getWidth(), mIdPaint.getHeight(),
                                Bitmap.Config.ARGB_8888);
                        canvas = new Canvas(baseBitmap);
                    }
                    startX = event.getX();
                    startY = event.getY();

                    break;
                case MotionEvent.ACTION_MOVE:
                    float stopX = event.getX();
                    float stopY = event.getY();

                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }).start();

                    mPaint.setStrokeWidth(radio);
                    // Draws only the segment from the previous point to this one. Setting the
                    // bitmap again right after makes the new stroke visible.
                    canvas.drawLine(startX, startY, stopX, stopY, mPaint);

                    startX = event.getX();
                    startY = event.getY();
                    mIdPaint.setImageBitmap(baseBitmap);

                    break;
            }
            // Returning true consumes ACTION_DOWN, which makes the view keep receiving the
            // ACTION_MOVE events that do the drawing. Other actions pass through the switch and do
            // nothing.
            return true;
        }

    };

    private void initView() {
        // Looks up the views of activity_allchallenge. The detail-panel buttons share onClick, and
        // the list rows set their own listeners in MyAdapter.
        mIdTitleBar = (TitleBarView) findViewById(R.id.id_title_bar);
        mIdListview = (ListView) findViewById(R.id.id_listview);
        mIdTitle = (TextView) findViewById(R.id.id_title);
        mIdImgQuestion = (ImageView) findViewById(R.id.id_img_question);
        mIdPaint = (ImageView) findViewById(R.id.id_paint);
        mIdTips = (TextView) findViewById(R.id.id_tips);
        mIdEraser = (ImageView) findViewById(R.id.id_eraser);
        mIdClean = (ImageView) findViewById(R.id.id_clean);
        mIdCancle = (TextView) findViewById(R.id.id_cancle);
        mIdCheck = (TextView) findViewById(R.id.id_check);
        mIdShowModel = (LinearLayout) findViewById(R.id.id_show_model);

        mIdImgQuestion.setOnClickListener(this);
        mIdEraser.setOnClickListener(this);
        mIdCancle.setOnClickListener(this);
        mIdCheck.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_cancle:
                mIdListview.setVisibility(View.VISIBLE);
                mIdShowModel.setVisibility(View.GONE);
                // Reset so that the enlarge action and the check toggle start from the question
                // image on the next challenge.
                Check = "题目图片";
                // onResume is called directly to reload and reshuffle the list. This also restarts
                // the visibility reset, and the drawing bitmap is cleared here.
                baseBitmap = null;
                mIdPaint.setImageBitmap(null);
                onResume();
                break;

            case R.id.id_check:
                // The button text carries the state: "查看答案" means the question is showing and a
                // confirmation is needed. Any other text switches back to the question without
                // asking.
                if (mIdCheck.getText().toString().equals("查看答案")) {
                    YYSDK.getInstance().showSure(ALLChallengeActivity.this, "确定要查看答案吗？", "",
                            "取消", "确定", true, true, new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    // With isCheck set, the answer is shown at once and no ad is
                                    // involved.
                                    if (ADSDK.isCheck) {
                                        mIdCheck.setText("查看题目");
                                        Check = "答案图片";

                                        Glide.with(ALLChallengeActivity.this).load(imgAnswerPath).into(mIdImgQuestion);
                                    } else {
                                        if (AD) {
                                            YYSDK.toast(YYSDK.YToastEnum.warn, "广告后马上回来！");
                                            // Waits 1000 ms after the toast before the ad starts.
                                            // On finish, AD becomes false and the answer loads.
                                            HandlerUtil.start(1000, new HandlerUtil.OnTimeResult() {
                                                @Override
                                                public void result(boolean Finish) {
                                                    ADSDK.getInstance().showAD(ALLChallengeActivity.this, false, new ADSDK.OnADFinishListener() {
                                                        @Override
                                                        public void result(boolean Finish) {
                                                            AD = false;
                                                            mIdCheck.setText("查看题目");
                                                            Check = "答案图片";

                                                            Glide.with(ALLChallengeActivity.this).load(imgAnswerPath).into(mIdImgQuestion);
                                                        }
                                                    });
                                                }
                                            });
                                        } else {
                                            // An ad already ran in this instance, so the answer is
                                            // revealed directly.
                                            mIdCheck.setText("查看题目");
                                            Check = "答案图片";

                                            Glide.with(ALLChallengeActivity.this).load(imgAnswerPath).into(mIdImgQuestion);
                                        }
                                    }

                                }
                            }, new OnCancelListener() {
                                @Override
                                public void onCancel() {

                                }
                            });
                } else {
                    // Going back to the question needs no confirmation and no ad.
                    mIdCheck.setText("查看答案");
                    Check = "题目图片";
                    Glide.with(ALLChallengeActivity.this).load(imgQuestionPath).into(mIdImgQuestion);
                }
                break;

            case R.id.id_img_question:
                // Opens the full-size view of whichever image Check says is showing.
                if (Check.equals("题目图片"))
                    YYSDK.getInstance().showBigImg(ALLChallengeActivity.this, mIdImgQuestion, imgQuestionPath, true);
                else
                    YYSDK.getInstance().showBigImg(ALLChallengeActivity.this, mIdImgQuestion, imgAnswerPath, true);
                break;

            case R.id.id_eraser:
                // The eraser draws opaque 0xffcdcdcd gray, 50 px wide, over the strokes. It covers
                // them on the bitmap rather than making pixels transparent.
                if (eraser) {
                    eraser = false;
                    mIdEraser.setImageResource(R.drawable.eraser2);
                    mIdTips.setVisibility(View.VISIBLE);

                    radio = 50F;
                    mPaint.setStrokeWidth(50F);
                    mPaint.setColor(0xffcdcdcd);
                } else {
                    eraser = true;
                    mIdEraser.setImageResource(R.drawable.eraser);
                    mIdTips.setVisibility(View.GONE);

                    radio = 5F;
                    mPaint.setStrokeWidth(5F);
                    mPaint.setColor(Color.RED);
                }
                break;
        }
    }

    //挑战列表适配器
    private class MyAdapter extends BaseAdapter {
        /**
         * Holds the list passed to the constructor, which is the shuffled allList from onResume.
         */
        List<ChallengeBean> challengeHistoryBeanList;

        public MyAdapter(List<ChallengeBean> mainBeanList) {
            this.challengeHistoryBeanList = mainBeanList;
        }

        @Override
        public int getCount() {
            return challengeHistoryBeanList.size();
        }

        @Override
        public Object getItem(int i) {
            // Each row handles its own clicks, so this class never calls getItem or getItemId.
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup view) {
            // Inflates a row for every position and binds the title and question thumbnail of
            // challengeHistoryBeanList at i.
            View inflate = View.inflate(ALLChallengeActivity.this, R.layout.item_challenge, null);

            ChallengeBean challengeBean = challengeHistoryBeanList.get(i);

            TextView mIdTitle = (TextView) inflate.findViewById(R.id.id_title);
            ImageView mIdImg = (ImageView) inflate.findViewById(R.id.id_img);

            final String Title = challengeBean.getTitle();
            final String ImgQuestion = challengeBean.getImgQuestion();
            final String ImgAnswer = challengeBean.getImgAnswer();

            mIdTitle.setText(Title);
            Glide.with(ALLChallengeActivity.this).load(ImgQuestion).into(mIdImg);

            // The click copies the row's paths into the activity fields that the check toggle and
            // the enlarge action read, then switches to the detail panel.
            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mIdListview.setVisibility(View.GONE);
                    mIdShowModel.setVisibility(View.VISIBLE);

                    // Written with ALLChallengeActivity.this because the local mIdTitle above
                    // hides the field of the same name.
                    ALLChallengeActivity.this.mIdTitle.setText(Title);
                    Glide.with(ALLChallengeActivity.this).load(ImgQuestion).into(mIdImgQuestion);

                    imgQuestionPath = ImgQuestion;
                    imgAnswerPath = ImgAnswer;
                }
            });

            return inflate;
        }
    }

    private View.OnClickListener clear = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // 清空画板
            mainTime = TimeUtils.createID();
            // num is reset to zero here along with mainTime.
            num = 0;
            del();
        }
    };

    private void del() {
        // 用来存储线条的结构
        List<PointBean> sqlBeanList = PointBeanSqlUtil.getInstance()
                .searchList(mainTime);
        // Deletes every PointBean stored under the current mainTime, one call per row, by its
        // pointTime. An empty result deletes nothing.
        for (int i = 0; i < sqlBeanList.size(); i++) {
            PointBeanSqlUtil.getInstance().delByID(sqlBeanList.get(i).pointTime);
        }

        path.reset();
        // A blank bitmap replaces the old one only if drawing has started. Before the first touch,
        // clearing only resets path and shows no toast.
        if (baseBitmap != null) {
            baseBitmap = Bitmap.createBitmap(mIdPaint.getWidth(), mIdPaint.getHeight(),
                    Bitmap.Config.ARGB_8888);
            canvas = new Canvas(baseBitmap);
            mIdPaint.setImageBitmap(baseBitmap);
            Toast.makeText(ALLChallengeActivity.this, "清除画板", Toast.LENGTH_SHORT).show();
        }
    }
}
