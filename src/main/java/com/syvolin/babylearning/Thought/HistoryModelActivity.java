/*
 * Replays, step by step, a drawing that was saved earlier as a list of points. onCreate reads the
 * "getTime" extra and uses it to load that drawing's PointBean list and the CaseBean whose image
 * goes into mIdImg. Pressing the title-bar menu posts one delayed callback per point, 2000 ms
 * apart. Each callback makes a blank bitmap the size of mIdImg and redraws the shared path, which
 * has grown by one point, so the line appears one segment at a time. The path, canvas and bitmap
 * fields are shared by these callbacks, which all run on the UI thread.
 */
package com.syvolin.babylearning.Thought;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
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
import com.syvolin.babylearning.BabyLearningBean.SQL.CaseBean;
import com.syvolin.babylearning.BabyLearningBean.SQL.CaseBeanSqlUtil;
import com.syvolin.babylearning.BabyLearningBean.SQL.PointBean;
import com.syvolin.babylearning.BabyLearningBean.SQL.PointBeanSqlUtil;
import com.syvolin.babylearning.R;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;

import java.util.List;

public class HistoryModelActivity extends AppCompatActivity {

    TitleBarView mIdTitleBar;
    ImageView mIdImg;
    TextView mIdNum;
    /**
     * Grows across the replay callbacks: moveTo for the first point and lineTo for each later one,
     * so drawing it shows every segment reached so far.
     */
    private Path path;
    private Canvas canvas;
    private Paint mPaint;
    private Bitmap baseBitmap;
    /**
     * Key shared by the point list and the case record; both lookups below use it.
     */
    private String getTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_historymodel);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);//去除顶部通栏
        Window window = getWindow();
        WindowManager.LayoutParams windowparams = window.getAttributes();
        // Hides the navigation bar as well, on top of the fullscreen flag that hides the status
        // bar.
        windowparams.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
        window.setAttributes(windowparams);
        setStatusBarTranslucent(this);
        initView();
        path = new Path();
        path.reset();
        mPaint = new Paint();
        canvas = new Canvas();
        //设置画笔粗细
        mPaint.setStrokeWidth(10f);
        //设置画笔颜色
        mPaint.setColor(Color.RED);
        //设置抗锯齿
        mPaint.setAntiAlias(true);
        //设置描边
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);

        getTime = getIntent().getStringExtra("getTime");
        // Final because the callbacks capture it; the list's order is the order the replay draws
        // in.
        final List<PointBean> searchList = PointBeanSqlUtil.getInstance().searchList(getTime);
        CaseBean caseBean = CaseBeanSqlUtil.getInstance().searchOne(getTime);
        Glide.with(this).load(caseBean.imgPath).into(mIdImg);
        mIdTitleBar.setMenu("播放");
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onMenuClick(View v) {
                // The label is cleared while a replay runs and restored when the last point's
                // callback is due, (size − 1) × 2000 ms later; for example, 4 points restore it
                // after 6000 ms.
                mIdTitleBar.setMenu("");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mIdTitleBar.setMenu("播放");
                    }
                }, (searchList.size() - 1) * 2000);
                // Without this reset, a second replay would extend the previous replay's line from
                // its last point instead of starting fresh.
                path.reset();
                for (int i = 0; i < searchList.size(); i++) {
                    final int finalI = i;
                    // Point i fires after i × 2000 ms, so index 3 is drawn at 6000 ms.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Each step starts from a blank bitmap, so earlier drawing is
                            // discarded; the accumulated path is what brings the full line back.
                            baseBitmap = Bitmap.createBitmap(mIdImg.getWidth(), mIdImg.getHeight(), Bitmap.Config.ARGB_8888);
                            canvas = new Canvas(baseBitmap);
                            mIdImg.setImageBitmap(baseBitmap);
                            // The first point is drawn 500 ms after its blank bitmap is shown. A
                            // path holding only a moveTo draws nothing, so drawPoint is what marks
                            // the start.
                            if (finalI == 0) {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        mIdNum.setText("步骤：" + 1);
                                        path.moveTo(searchList.get(0).x, searchList.get(0).y);
                                        canvas.drawPath(path, mPaint);
                                        canvas.drawPoint(searchList.get(0).x, searchList.get(0).y, mPaint);
                                        mIdImg.setImageBitmap(baseBitmap);
                                    }
                                }, 500);
                            } else if (finalI == 1) {
                                mIdNum.setText("步骤：" + 2);
                                path.lineTo(searchList.get(1).x, searchList.get(1).y);
                                canvas.drawPath(path, mPaint);
                                // Draws the first segment again on top of the path's copy of it.
                                canvas.drawLine(searchList.get(0).x, searchList.get(0).y, searchList.get(1).x, searchList.get(1).y, mPaint);
                                mIdImg.setImageBitmap(baseBitmap);
                            } else if (finalI > 1) {
                                // The step label is one-based, so index 2 shows "步骤：3". The start
                                // dot is redrawn because the bitmap is new.
                                mIdNum.setText("步骤：" + (finalI + 1));
                                path.lineTo(searchList.get(finalI).x, searchList.get(finalI).y);
                                canvas.drawPoint(searchList.get(0).x, searchList.get(0).y, mPaint);
                                canvas.drawPath(path, mPaint);
                                mIdImg.setImageBitmap(baseBitmap);
                            }
                        }
                    }, i * 2000);
                }

            }
        });
    }


    /**
     * On 5.0 and later, content is laid out under a transparent status bar; on 4.4 the
     * translucent-status flag is used instead; on older versions nothing changes.
     */
    public static void setStatusBarTranslucent(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {// 5.0及以上
            View decorView = activity.getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {// 4.4到5.0
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Must run before any use of these views, which is why onCreate calls it before the Glide load
     * and the title-bar setup.
     */
    private void initView() {
        mIdTitleBar = (TitleBarView) findViewById(R.id.id_title_bar);
        mIdImg = (ImageView) findViewById(R.id.id_img);
        mIdNum = (TextView) findViewById(R.id.id_num);
    }
}
