/*
 * Lets the user build a one-stroke line over a question image by tapping points, with undo, clear,
 * save and an answer reveal. Each tap is stored as a PointBean keyed by the current mainTime
 * session. The screen is redrawn from the point list read back from the database, using a path
 * that moveTo's the first point and lineTo's each later one. Undo deletes the last stored point
 * and rebuilds the path from what remains. Saving writes the view's image to external storage,
 * records it as a LineBean, then starts a new mainTime so later taps form a new drawing. The
 * question and answer images are fetched from URLs on a background thread.
 */
package com.syvolin.babylearning.Thought;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.syvolin.babylearning.AD.ADSDK;
import com.syvolin.babylearning.BabyLearningBean.SQL.LineBean;
import com.syvolin.babylearning.BabyLearningBean.SQL.LineBeanSqlUtil;
import com.syvolin.babylearning.BabyLearningBean.SQL.PointBean;
import com.syvolin.babylearning.BabyLearningBean.SQL.PointBeanSqlUtil;
import com.syvolin.babylearning.BabyLearningBean.bean.LineQuestionBean;
import com.syvolin.babylearning.BabyLearningUtils.HandlerUtil;
import com.syvolin.babylearning.BabyLearningUtils.TimeUtils;
import com.syvolin.babylearning.R;
import com.brabevel.yypermissionlibrary.core.Acp;
import com.brabevel.yypermissionlibrary.core.AcpListener;
import com.brabevel.yypermissionlibrary.core.AcpOptions;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnCancelListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnConfirmListener;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;
import com.brabevel.yyviewsdklibrary.YYSDK;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class LineActivity extends AppCompatActivity implements View.OnClickListener {

    RelativeLayout mIdBackground;
    ImageView mIdImg;
    RelativeLayout mIdSave, mIdDel, mIdStep;
    TitleBarView mIdTitleBar;
    TextView mIdTitle;
    ImageView mIdAnswer, mIdImgAnswer, mIdAnswer2;
    /**
     * All three come from the launching intent; the two URLs are fetched by imgUrlToBackground.
     */
    private String Title, QuestionImgURL, AnswerImgURL;;
    private Bitmap baseBitmap;
    private Canvas canvas;
    private Paint mPaint;
    private Path path;
    /**
     * Session key grouping this drawing's points in the database; it is replaced after a clear or
     * a save.
     */
    private String mainTime;
    /**
     * Cleared on the first tap of the answer button, so only that tap goes through the ad dialog.
     */
    private boolean value = true;//首次查看答案需先看广告

    /**
     * Counts taps in the current session; it is part of each point's key and is reset to 0 on
     * clear and save.
     */
    private int num = 0;//布点次数

    private int question;//题目
    private List<LineQuestionBean> lineQuestionBeanList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_line);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);//去除顶部通栏
        Window window = getWindow();
        WindowManager.LayoutParams windowparams = window.getAttributes();
        // Hides the navigation bar too, in addition to the fullscreen flag that hides the status
        // bar.
        windowparams.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
        window.setAttributes(windowparams);
        setStatusBarTranslucent(this);

        initView();
        Title = getIntent().getStringExtra("title");
        QuestionImgURL = getIntent().getStringExtra("questionImg");
        AnswerImgURL = getIntent().getStringExtra("answerImg");
        mIdTitle.setText(Title);
        // Sets the question image as the drawing view's background, so the drawn bitmap sits on
        // top of it.
        imgUrlToBackground(QuestionImgURL, mIdImg);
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
                // History opens only when at least one saved LineBean exists; otherwise a warning
                // toast is shown.
                if (LineBeanSqlUtil.getInstance().searchAll().size() == 0) {
                    YYSDK.toast(YYSDK.YToastEnum.warn, "没有历史记录");
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(LineActivity.this, LineHistoryActivity.class);
                startActivity(intent);
            }
        });
        mainTime = TimeUtils.createID();
        path = new Path();
        path.reset();
        mPaint = new Paint();
        mPaint.setStrokeWidth(15f);
        mPaint.setColor(Color.RED);
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mIdImg.setOnTouchListener(touch);
        mIdStep.setOnClickListener(step);
        mIdDel.setOnClickListener(clear);
        mIdSave.setOnClickListener(save);
        // Starting state: the answer button is shown, and the hide button and answer image are
        // hidden.
        mIdAnswer.setVisibility(View.VISIBLE);
        mIdAnswer2.setVisibility(View.GONE);
        mIdImgAnswer.setVisibility(View.GONE);
    }

    //广告弹窗，然后展示答案
    private void AhowADDialog() {
        // On confirm, the buttons are swapped first and the answer image is shown when the ad
        // callback fires, whatever the boolean it passes. Cancel leaves the views as they are.
        YYSDK.getInstance().showSure(this, "", "广告后即可查看答案！", "取消", "确定", true, true, new OnConfirmListener() {
            @Override
            public void onConfirm() {
                mIdAnswer.setVisibility(View.GONE);
                mIdAnswer2.setVisibility(View.VISIBLE);
                ADSDK.getInstance().showAD(LineActivity.this, false, new ADSDK.OnADFinishListener() {
                    @Override
                    public void result(boolean value) {
                        mIdImgAnswer.setVisibility(View.VISIBLE);
                        imgUrlToBackground(AnswerImgURL, mIdImgAnswer);
                    }
                });
            }

        }, new OnCancelListener() {
            @Override
            public void onCancel() {

            }
        });
    }

    //画点操作
    private View.OnTouchListener touch = new View.OnTouchListener() {
        //起始坐标
        float x;
        float y;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Only ACTION_DOWN is handled, so each finger press adds exactly one point; moves and
            // lifts are ignored.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                x = event.getX();
                y = event.getY();
                num++;
                // The title shows num − 1, so the first tap shows "一笔成画 0".
                mIdTitleBar.setTitle("一笔成画 " + (num - 1));
                // The point, keyed by mainTime and num so that undo deletes this drawing's point
                // alone, is stored before the list is read back, so the list read below already
                // contains it and its size is at least 1.
                PointBean pointBean = new PointBean(null, mainTime + "_" + num, mainTime, x, y);
                PointBeanSqlUtil.getInstance().add(pointBean);
                // A fresh blank bitmap is made on every tap; the path still holds all earlier
                // points, so redrawing it restores the whole line.
                baseBitmap = Bitmap.createBitmap(mIdImg.getWidth(), mIdImg.getHeight(), Bitmap.Config.ARGB_8888);
                canvas = new Canvas(baseBitmap);
                List<PointBean> pointBeanList = PointBeanSqlUtil.getInstance().searchList(mainTime);
                //动态画点或者线
                int size = pointBeanList.size();
                // A path holding only a moveTo draws nothing, so drawPoint is what marks the first
                // tap.
                if (size == 1) {//第一次
                    path.moveTo(pointBeanList.get(0).x, pointBeanList.get(0).y);
                    canvas.drawPath(path, mPaint);
                    canvas.drawPoint(pointBeanList.get(0).x, pointBeanList.get(0).y, mPaint);
                    mIdImg.setImageBitmap(baseBitmap);
                } else if (size > 1) {//大于1
                    path.lineTo(pointBeanList.get(size - 1).x, (pointBeanList.get(size - 1).y));
                    canvas.drawPath(path, mPaint);
                    mIdImg.setImageBitmap(baseBitmap);
                }
            }
            // Returning true consumes the touch on the image view.
            return true;
        }
    };
    //撤销上一步
    private View.OnClickListener step = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            final List<PointBean> pointBeanList = PointBeanSqlUtil.getInstance().searchList(mainTime);
            if (pointBeanList.size() == 0) {
                YYSDK.toast(YYSDK.YToastEnum.err, "您还没开始绘图！");
                return;
            }
            // With one point left there is nothing to undo, because the start point is kept.
            if (pointBeanList.size() == 1) {
                YYSDK.toast(YYSDK.YToastEnum.warn, "这已经是第一步！");
                return;
            }
            // The newest point is deleted by its key; num is not decremented, so the next tap's
            // key does not reuse it.
            PointBeanSqlUtil.getInstance().delByID(pointBeanList.get(pointBeanList.size() - 1).pointTime);
            // The redraw runs 300 ms later. It rebuilds the path from scratch using the remaining
            // points; for example, after A, B, C with C deleted, it does moveTo A and lineTo B.
            HandlerUtil.start(300, new HandlerUtil.OnTimeResult() {
                @Override
                public void result(boolean value) {
                    path.reset();
                    baseBitmap = Bitmap.createBitmap(mIdImg.getWidth(), mIdImg.getHeight(), Bitmap.Config.ARGB_8888);
                    canvas = new Canvas(baseBitmap);
                    List<PointBean> pointBeanList = PointBeanSqlUtil.getInstance().searchList(mainTime);
                    for (int i = 0; i < pointBeanList.size(); i++) {
                        if (i == 0) {//第一次
                            path.moveTo(pointBeanList.get(0).x, pointBeanList.get(0).y);
                            canvas.drawPath(path, mPaint);
                            canvas.drawPoint(pointBeanList.get(0).x, pointBeanList.get(0).y, mPaint);
                            mIdImg.setImageBitmap(baseBitmap);
                        } else {//其余的点
                            path.lineTo(pointBeanList.get(i).x, (pointBeanList.get(i).y));
                            canvas.drawPath(path, mPaint);
                            mIdImg.setImageBitmap(baseBitmap);
                        }
                    }
                }
            });
        }
    };
    //清除画布
    private View.OnClickListener clear = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A new session key means the next tap starts a new point list, and num restarts from
            // 0.
            mainTime = TimeUtils.createID();
            num = 0;//清空布点次数
            del();
        }
    };
    //保存画布
    private View.OnClickListener save = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The write runs only after the storage permissions are granted; if they are denied,
            // nothing happens.
            Acp.getInstance(LineActivity.this).request(new AcpOptions.Builder()
                    .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .build(), new AcpListener() {
                @Override
                public void onGranted() {
                    mIdImg.setDrawingCacheEnabled(true);
                    // The drawing cache holds the view's background question image plus the drawn
                    // bitmap. It is copied before the cache is disabled, because disabling it
                    // destroys the cached bitmap.
                    Bitmap b = Bitmap.createBitmap(mIdImg.getDrawingCache());
                    mIdImg.setDrawingCacheEnabled(false);
                    String path = saveBitmap(b);
                    if (path == null) {
                        YYSDK.toast(YYSDK.YToastEnum.err, "保存失败");
                        return;
                    }
                    Toast.makeText(LineActivity.this, "保存成功：" + path, Toast.LENGTH_SHORT).show();
                    // The saved drawing is recorded under the current mainTime before a new key is
                    // made, so the record matches the points just drawn.
                    LineBean lineBean = new LineBean(null, mainTime, path);
                    LineBeanSqlUtil.getInstance().add(lineBean);
                    mainTime = TimeUtils.createID();
                    num = 0;//清空布点次数
                    del();
                }

                @Override
                public void onDenied(List<String> permissions) {
                }
            });
        }
    };

    /**
     * Deletes every point stored under the current mainTime and empties the path. The bitmap is
     * replaced with a blank one only if something has been drawn, because before the first tap
     * baseBitmap is null.
     */
    private void del() {
        List<PointBean> pointBeanList = PointBeanSqlUtil.getInstance().searchList(mainTime);
        for (int i = 0; i < pointBeanList.size(); i++) {
            PointBeanSqlUtil.getInstance().delByID(pointBeanList.get(i).pointTime);
        }
        path.reset();
        if (baseBitmap != null) {
            baseBitmap = Bitmap.createBitmap(mIdImg.getWidth(), mIdImg.getHeight(), Bitmap.Config.ARGB_8888);
            canvas = new Canvas(baseBitmap);
            mIdImg.setImageBitmap(baseBitmap);
            Toast.makeText(this, "清除画板", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 保存图片到相册
     */
    public String saveBitmap(Bitmap bm) {
        FileOutputStream fos = null;
        File file = null;
        try {
            // Creates the app folder under external storage if it is missing; the file name is the
            // current time in milliseconds.
            File f = new File(Environment.getExternalStorageDirectory() + "/宝宝学习");
            if (!f.exists()) {
                f.mkdirs();
            }
            file = new File(Environment.getExternalStorageDirectory() + "/宝宝学习", System.currentTimeMillis() + ".png");
            if (!file.exists()) {
                // 生成文件路径如果不存在需要自己建立
                File tempF = new File(file.getParent());
                tempF.mkdirs();
                // 创建文件否则后报错(创建失败)
                file.createNewFile();
            }
            fos = new FileOutputStream(file);
            // 第一参数是图片格式，第二参数是图片质量，第三参数是输出流
            bm.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            // 通知图库更新
            LineActivity.this.sendBroadcast(new Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
                    .fromFile(new File(file.getPath()))));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // If the storage directory cannot be read or written the exception is printed and null
        // is returned instead of a path.
        return file.getAbsolutePath();
    }

    /**
     * On 5.0 and later, content is laid out under a transparent status bar; on 4.4 the
     * translucent-status flag is used; older versions are left unchanged.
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

    private void imgUrlToBackground(final String imgurl, final View imgview) {
        // Network access is not allowed on Android's main thread, so the download runs on a new
        // thread. The result is set on the UI thread because views may only be changed there.
        new Thread(new Runnable() {
            public void run() {
                try {
                    URL url = new URL(imgurl);
                    InputStream is = (InputStream) url.getContent();
                    final Drawable d = Drawable.createFromStream(is, "src");
                    is.close();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            imgview.setBackground(d);
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private void initView() {
        mIdTitleBar = (TitleBarView) findViewById(R.id.id_title_bar);
        mIdImg = (ImageView) findViewById(R.id.id_img);
        mIdImgAnswer = (ImageView) findViewById(R.id.id_img_answer);
        mIdTitle = (TextView) findViewById(R.id.id_title);
        mIdBackground = (RelativeLayout) findViewById(R.id.id_background);
        mIdDel = (RelativeLayout) findViewById(R.id.id_del);
        mIdStep = (RelativeLayout) findViewById(R.id.id_step);
        mIdSave = (RelativeLayout) findViewById(R.id.id_save);
        mIdAnswer2 = (ImageView) findViewById(R.id.id_answer2);
        mIdAnswer = (ImageView) findViewById(R.id.id_answer);
        // All three of these views send their clicks to this activity's onClick.
        mIdImgAnswer.setOnClickListener(this);
        mIdAnswer.setOnClickListener(this);
        mIdAnswer2.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Tapping the answer image hides it and brings back the answer button.
            case R.id.id_img_answer:
                mIdImgAnswer.setVisibility(View.GONE);
                mIdAnswer.setVisibility(View.VISIBLE);
                mIdAnswer2.setVisibility(View.GONE);
                break;
            case R.id.id_answer:
                //红色错误提示
                YYSDK.toast(YYSDK.YToastEnum.err, "红色错误提示");
                // value is cleared before the dialog opens, so every later tap takes the else
                // branch, whatever the dialog's outcome was. That branch shows the answer and
                // fetches its image again.
                if (value) {
                    value = false;
                    AhowADDialog();
                } else {
                    mIdAnswer.setVisibility(View.GONE);
                    mIdAnswer2.setVisibility(View.VISIBLE);
                    mIdImgAnswer.setVisibility(View.VISIBLE);
                    imgUrlToBackground(AnswerImgURL, mIdImgAnswer);
                }
                break;
            // Hides the answer image and returns the buttons to their starting state.
            case R.id.id_answer2:
                YYSDK.toast(YYSDK.YToastEnum.info, "浅蓝色提示");
                mIdImgAnswer.setVisibility(View.GONE);
                mIdAnswer.setVisibility(View.VISIBLE);
                mIdAnswer2.setVisibility(View.GONE);
                break;
        }
    }
}
