/*
 * Replays a saved case step by step. It loads the CaseBean and its PointBean list by the "getTime"
 * extra, shows the case image, and on a title bar menu tap draws the points as a growing red
 * polyline. Playback runs through Handler callbacks posted two seconds apart, one per point, which
 * all share the fields path, canvas and baseBitmap. Because path accumulates every point, each
 * frame redraws the whole line so far. The menu label is cleared during playback and restored when
 * the last step's delay has passed.
 */
package com.syvolin.babylearning.Activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.syvolin.babylearning.Bean.CaseBean;
import com.syvolin.babylearning.Bean.CaseBeanSqlUtil;
import com.syvolin.babylearning.Bean.PointBean;
import com.syvolin.babylearning.Bean.PointBeanSqlUtil;
import com.syvolin.babylearning.R;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;

import java.util.List;

public class HistoryModelActivity extends AppCompatActivity {


    TitleBarView mIdTitleBar;
    ImageView mIdImg;
    TextView mIdNum;


    private String getTime;
    private Path path;
    private Paint mPaint;
    private Bitmap baseBitmap;
    /**
     * Replaced with a new Canvas on a fresh bitmap at every playback step; the instance created in
     * onCreate is never drawn on.
     */
    private Canvas canvas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_historymodel);
        //设置无状态栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Window window = this.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        int flags = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
        attributes.systemUiVisibility = flags;
        window.setAttributes(attributes);
        HistoryModelActivity.setStatusBarTranslucent(this);
        initView();
        path = new Path();
        path.reset();
        mPaint = new Paint();
        canvas = new Canvas();

        // A 10-pixel red stroke, used for the path, the starting dot and the step 2 line alike.
        mPaint.setStrokeWidth(10f);
        mPaint.setColor(android.graphics.Color.RED);
        mPaint.setAntiAlias(true);// 抗锯齿
        // With STROKE style the path is drawn as a line, and points and the step 2 line
        // use the stroke width and round cap.
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);// 线条连接处为圆角
        mPaint.setStrokeCap(Paint.Cap.ROUND);// 笔刷样式
        getTime = getIntent().getStringExtra("getTime");
        // Both lookups use the same time string. The list order is the drawing order, and the list
        // is final so the posted runnables can read it.
        final List<PointBean> pointBeanList = PointBeanSqlUtil.getInstance().searchList(getTime);
        CaseBean caseBean = CaseBeanSqlUtil.getInstance().searchOne(getTime);
        // The case image shows until the first playback step replaces it with a blank bitmap.
        Glide.with(this).load(caseBean.imgPath).into(mIdImg);
        mIdTitleBar.setMenu("播放");

        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View v) {
                finish();
            }

            @Override
            public void onMenuClick(View v) {
                // The label is cleared for the run and restored after 2000 ms times (points − 1),
                // the same delay as the last step. For example, with 4 points the steps fire at 0,
                // 2000, 4000 and 6000 ms and the label returns at 6000 ms.
                mIdTitleBar.setMenu("");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mIdTitleBar.setMenu("播放");
                    }
                }, 2000 * (pointBeanList.size() - 1));
                // Resetting here lets a new run start from an empty path. The step runnables add
                // the points back in order.
                path.reset();
                // 每隔两秒重绘到下一个点
                for (int i = 0; i < pointBeanList.size(); i++) {
                    final int finalI = i;
                    // Step i is posted i × 2000 ms after the tap.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {


                            // Each step draws on a new blank bitmap sized to the ImageView, so the
                            // view must already have a nonzero width and height. Earlier frames
                            // are not kept; the accumulated path redraws them.
                            baseBitmap = Bitmap.createBitmap(mIdImg.getWidth(), mIdImg.getHeight(), Bitmap.Config.ARGB_8888);
                            canvas = new Canvas(baseBitmap);
                            mIdImg.setImageBitmap(baseBitmap);

                            // The first step waits another 500 ms, so it lands at 500 ms rather
                            // than 0. moveTo alone draws nothing visible, which is why a dot is
                            // drawn at the first point.
                            if (finalI == 0) {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        mIdNum.setText("步骤：1");
                                        path.moveTo(pointBeanList.get(0).x, pointBeanList.get(0).y);
                                        canvas.drawPath(path, mPaint);

                                        canvas.drawPoint(pointBeanList.get(0).x, pointBeanList.get(0).y, mPaint);

                                        mIdImg.setImageBitmap(baseBitmap);
                                    }
                                }, 500);
                            } else if (finalI == 1) {

                                mIdNum.setText("步骤：2");
                                // Adds the first segment. drawLine paints the same segment, from
                                // point 0 to point 1, that the path already holds.
                                path.lineTo(pointBeanList.get(1).x, pointBeanList.get(1).y);
                                canvas.drawPath(path, mPaint);
                                canvas.drawLine(pointBeanList.get(0).x, pointBeanList.get(0).y, pointBeanList.get(1).x, pointBeanList.get(1).y, mPaint);
                                mIdImg.setImageBitmap(baseBitmap);
                            } else if (finalI > 1) {
                                // The label shows finalI + 1. The path is extended to point finalI
                                // and the starting dot is redrawn; for example, step 3 draws the
                                // line through points 0, 1 and 2.
                                mIdNum.setText("步骤：" + (finalI + 1));
                                path.lineTo(pointBeanList.get(finalI).x, pointBeanList.get(finalI).y);
                                canvas.drawPoint(pointBeanList.get(0).x, pointBeanList.get(0).y, mPaint);
                                canvas.drawPath(path, mPaint);
                                mIdImg.setImageBitmap(baseBitmap);
                            }
                        }
                    }, i * 2000);
                }
            }

            @Override
            public void onTitleClick(View v) {

            }
        });


    }

    /**
     * On API 21 and above, content goes under a transparent status bar. On API 19–20 the
     * translucent status flag is used. Below 19 nothing changes.
     */
    public static void setStatusBarTranslucent(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            activity.getWindow().setStatusBarColor(android.graphics.Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= 19) {
            activity.getWindow().
                    addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    private void initView() {
        mIdTitleBar = (TitleBarView) findViewById(R.id.id_title_bar);
        mIdImg = (ImageView) findViewById(R.id.id_img);
        mIdNum = (TextView) findViewById(R.id.id_num);
    }
}
