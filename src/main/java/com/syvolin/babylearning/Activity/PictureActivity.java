/*
 * A space-folding exercise screen. A question picture loaded from a URL becomes the drawing view's
 * background, and each tap adds a point to a red line drawn over it. Points are stored in
 * PointBeanSqlUtil as they are tapped. The image, and a CaseBean built from mainTime, num and the
 * saved path, are written only on save, after which clear() starts a new id. Questions come from a
 * JSON file found on OSS under "zoom"; it is downloaded to external storage and offered in a
 * popup. The answer picture is shown after an ad, unless ADSDK.isCheck is set.
 */
package com.syvolin.babylearning.Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvolin.babylearning.AD.ADSDK;
import com.syvolin.babylearning.BabyLearningUtils.ImgUtils;
import com.syvolin.babylearning.BabyLearningUtils.TTSUtil;
import com.syvolin.babylearning.BabyLearningUtils.TimeUtils;
import com.syvolin.babylearning.Bean.AoshuBean;
import com.syvolin.babylearning.Bean.CaseBean;
import com.syvolin.babylearning.Bean.CaseBeanSqlUtil;
import com.syvolin.babylearning.Bean.PointBean;
import com.syvolin.babylearning.Bean.PointBeanSqlUtil;
import com.syvolin.babylearning.R;
import com.syvolin.babylearning.Utils.ArrayGson;
import com.brabevel.yyosssdklibrary.SDK.YYOSSSDK;
import com.brabevel.yypermissionlibrary.SDK.OnPerListener;
import com.brabevel.yypermissionlibrary.SDK.YYPerUtils;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnCancelListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnConfirmListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnSelectListener;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;
import com.brabevel.yyviewsdklibrary.YYSDK;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

//空间折叠
public class PictureActivity extends AppCompatActivity implements View.OnClickListener {
    TitleBarView mIdTitleBar;
    ImageView mIdImg;
    ImageView mIdImgAnswer;
    TextView mIdTitle;
    RelativeLayout mIdDel;
    RelativeLayout mIdSave;
    RelativeLayout mIdBack;
    Button mIdAnswer2;
    Button mIdAnswer;
    /**
     * Holds every point since the last clear(), and each tap draws it again in full.
     */
    private Path path;
    private Paint mPaint;
    /**
     * Rebuilt on each tap at the view's current size, so it only ever holds the latest rendering
     * of the path.
     */
    private Bitmap baseBitmap;
    private Canvas canvas;
    /**
     * Number of points in the current drawing. Because it is 0 after clear(), the next tap starts
     * the path with moveTo.
     */
    private int num = 0;
    /**
     * Comes from TimeUtils.createID() in onCreate and in clear(). It keys the saved image file,
     * the CaseBean and every point of one drawing.
     */
    private String mainTime;//编号，唯一标识
    /**
     * Set by showQuestion and read by showAnswer; it stays null until a question has been shown.
     */
    private String AnswerImgURL;

    /**
     * Replaced by each downloaded list, and popup positions index straight into it.
     */
    private List<AoshuBean> aoshuBeanList = new ArrayList<>();

    //画点操作
    private View.OnTouchListener touch = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Only ACTION_DOWN adds a point, so dragging adds nothing. Returning true still takes
            // the whole gesture, so the later events of the touch also come here.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                num++;
                // Unique per point: HistoryActivity deletes a drawing's points one by one by this key.
                PointBean bean = new PointBean(null, mainTime + "_" + num, mainTime, event.getX(), event.getY());
                PointBeanSqlUtil.getInstance().add(bean);
                // Each tap gets a fresh transparent bitmap and the whole path is drawn onto it
                // again. For example, the third tap adds the segment from point 2 to point 3, and
                // the image shows both segments.
                baseBitmap = Bitmap.createBitmap(mIdImg.getWidth(), mIdImg.getHeight(), Bitmap.Config.ARGB_8888);
                canvas = new Canvas(baseBitmap);
                // The first point has no segment yet, so it is drawn as a dot. Every later tap
                // joins a straight line from the previous point.
                if (num == 1) {//第一个点
                    path.moveTo(event.getX(), event.getY());
                    canvas.drawPoint(event.getX(), event.getY(), mPaint);
                } else {
                    path.lineTo(event.getX(), event.getY());
                }
                canvas.drawPath(path, mPaint);
                mIdImg.setImageBitmap(baseBitmap);
            }
            return true;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture);
        // Full screen with hidden navigation in immersive mode; LineActivity then makes the status
        // bar see-through over the content.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        window.setAttributes(params);
        LineActivity.setStatusBarTranslucent(this);
        initView();

        // The answer controls stay hidden until showQuestion has an answer URL to offer.
        mIdAnswer.setVisibility(View.GONE);
        mIdAnswer2.setVisibility(View.GONE);
        mIdImgAnswer.setVisibility(View.GONE);
        // QuestionActivity passes the chosen question; started without one, the title bar's back
        // button fetches the question list, as in LineActivity.
        String questionImg = getIntent().getStringExtra("questionImg");
        if (!TextUtils.isEmpty(questionImg)) {
            showQuestion(getIntent().getStringExtra("title"), questionImg, getIntent().getStringExtra("answerImg"));
        } else {
            // With no question given, the title already in the layout is read aloud after the
            // exercise name.
            TTSUtil.startNormal(this, "空间折叠。" + mIdTitle.getText().toString());
        }
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View view) {
                // The title bar's back arrow loads the question list instead of leaving the
                // screen; the separate id_back view is what finishes.
                searchList(view);
            }

            @Override
            public void onMenuClick(View view) {
                // History opens only when at least one saved CaseBean exists.
                if (CaseBeanSqlUtil.getInstance().searchAll().size() == 0) {
                    YYSDK.toast(YYSDK.YToastEnum.warn, "没有历史记录");
                } else {
                    startActivity(new Intent(PictureActivity.this, HistoryActivity.class));
                }
            }

            @Override
            public void onTitleClick(View view) {
                TTSUtil.startNormal(PictureActivity.this, "空间折叠。" + mIdTitle.getText().toString());
            }
        });
        // The id must exist before the first tap, because the touch listener stores it with every
        // point.
        mainTime = TimeUtils.createID();

        path = new Path();
        mPaint = new Paint();
        // A 10 px red stroke with round joins and caps; the STROKE style keeps the path from being
        // filled in.
        mPaint.setStrokeWidth(10F);
        mPaint.setColor(Color.RED);
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mIdImg.setOnTouchListener(touch);
        mIdDel.setOnClickListener(this);
        mIdSave.setOnClickListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any speech started here, so it does not carry on once the screen is left.
        TTSUtil.stop();
    }

    /**
     * Shows a new question: its picture becomes the drawing view's background under the drawn
     * image, its answer URL is kept for later, and only the show-answer button is offered.
     */
    private void showQuestion(String title, String questionImg, String answerImg) {
        mIdTitle.setText(title);
        imgUrlToBackground(questionImg, mIdImg);
        AnswerImgURL = answerImg;
        mIdImgAnswer.setVisibility(View.GONE);
        mIdAnswer2.setVisibility(View.GONE);
        mIdAnswer.setVisibility(View.VISIBLE);
        TTSUtil.startNormal(this, title);
    }

    //新的一题：新编号，清空画板
    private void clear() {
        // With a new id, later points and the next save no longer attach to the finished drawing.
        mainTime = TimeUtils.createID();
        num = 0;
        // Resetting the path, together with setting num to 0, makes the next tap start with moveTo
        // instead of joining the old line.
        path.reset();
        baseBitmap = null;
        mIdImg.setImageBitmap(null);
    }

    //保存：图片和每一步的点
    private void save() {
        // The view is rendered through its drawing cache, so the saved image holds the question
        // background as well as the red path.
        mIdImg.setDrawingCacheEnabled(true);
        Bitmap drawBitmap = Bitmap.createBitmap(mIdImg.getDrawingCache());
        mIdImg.setDrawingCacheEnabled(false);
        ImgUtils.saveBitmap(drawBitmap, mainTime, new ImgUtils.OnSaveListener() {
            @Override
            public void result(boolean isOK, String imgPath) {
                if (isOK) {
                    // The database row is written only once the file is saved, and clear() then
                    // starts a new drawing. A failed save is reported as a storage permission
                    // problem, and the drawing stays on screen.
                    CaseBeanSqlUtil.getInstance().add(new CaseBean(null, 0, null, null, mainTime, num, imgPath));
                    YYSDK.toast(YYSDK.YToastEnum.success, "保存成功");
                    clear();
                } else {
                    YYSDK.toast(YYSDK.YToastEnum.err, "需要申请存储权限！");
                }
            }
        });
    }

    //查询列表
    private void searchList(final View view) {
        // Searches the "zoom" folder on OSS. Only the first file found is used, and a successful
        // search with no files does nothing.
        YYOSSSDK.getInstance().searchList(YYOSSSDK.FileEnum.File, "zoom", new YYOSSSDK.OnOssSearchListener() {
            @Override
            public void result(final boolean isSuccess, String message, final List<YYOSSSDK.FileBean> fileBeanList) {
                // The result is handled on the UI thread because it leads to toasts, speech and a
                // popup.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isSuccess) {
                            if (fileBeanList.size() != 0) {
                                final YYOSSSDK.FileBean bean = fileBeanList.get(0);
                                // Storage permission is asked for first, because the list is
                                // downloaded to external storage.
                                YYPerUtils.sd(new OnPerListener() {
                                    @Override
                                    public void result(boolean isOn, String message) {
                                        if (isOn) {
                                            downImg(bean.getFileName(), bean.getUrl(), view);
                                        } else {
                                            YYSDK.toast(YYSDK.YToastEnum.err, "需要申请存储权限！");
                                        }
                                    }
                                });
                            }
                        } else {
                            YYSDK.toast(YYSDK.YToastEnum.err, "搜索失败");
                            TTSUtil.startNormal(PictureActivity.this, "请检查网络是否连接");
                        }
                    }
                });
            }
        });
    }

    //下载题库，选题
    private void downImg(String fileName, String url, final View view) {
        // Downloads go to an "AAAA" folder at the root of external storage, which is created the
        // first time it is needed.
        File file = new File(Environment.getExternalStorageDirectory() + "/" + "AAAA");
        if (!file.exists()) {
            file.mkdirs();
        }
        OkHttpUtils.get().url(url).build().execute(new FileCallBack(file.getAbsolutePath(), fileName) {
            @Override
            public void onError(Call call, Exception e) {
                YYSDK.toast(YYSDK.YToastEnum.err, "下载错误！");
            }

            @Override
            public void onResponse(File response) {
                // The file is parsed as a JSON list of AoshuBean. Their titles fill the popup in
                // the same order, so the selected position maps straight back to its bean.
                aoshuBeanList = new ArrayGson().fromJsonList(LineActivity.readFile(response.getAbsolutePath()), AoshuBean.class);
                final String[] strings = new String[aoshuBeanList.size()];
                for (int i = 0; i < aoshuBeanList.size(); i++) {
                    strings[i] = aoshuBeanList.get(i).getTitle();
                }
                // The popup is anchored to the title bar view that was tapped.
                YYSDK.getInstance().showPopup(PictureActivity.this, strings, null, view, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        AoshuBean bean = aoshuBeanList.get(position);
                        showQuestion(bean.getTitle(), bean.getImgQuestion(), bean.getImgAnswer());
                    }
                });
            }

            @Override
            public void inProgress(float progress, long total) {

            }
        });
    }

    //将图片的url转为view的背景
    private void imgUrlToBackground(final String imgurl, final View imgview) {
        // The URL is read on a new thread to keep network work off the main thread; only
        // setBackground runs on the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    InputStream is = (InputStream) new URL(imgurl).getContent();
                    final Drawable drawable = Drawable.createFromStream(is, "src");
                    is.close();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            imgview.setBackground(drawable);
                        }
                    });
                } catch (IOException e) {
                    // On an IOException the view keeps its old background, and the user is not
                    // told.
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Swaps the show-answer button for the hide button and loads the answer picture from the URL
     * stored by showQuestion.
     */
    private void showAnswer() {
        mIdAnswer.setVisibility(View.GONE);
        mIdAnswer2.setVisibility(View.VISIBLE);
        mIdImgAnswer.setVisibility(View.VISIBLE);
        imgUrlToBackground(AnswerImgURL, mIdImgAnswer);
    }

    private void initView() {
        mIdTitleBar = (TitleBarView) findViewById(R.id.id_title_bar);
        mIdImg = (ImageView) findViewById(R.id.id_img);
        mIdImgAnswer = (ImageView) findViewById(R.id.id_img_answer);
        mIdTitle = (TextView) findViewById(R.id.id_title);
        mIdDel = (RelativeLayout) findViewById(R.id.id_del);
        mIdSave = (RelativeLayout) findViewById(R.id.id_save);
        mIdBack = (RelativeLayout) findViewById(R.id.id_back);
        mIdAnswer2 = (Button) findViewById(R.id.id_answer2);
        mIdAnswer = (Button) findViewById(R.id.id_answer);
        // The delete and save views get their listeners in onCreate instead.
        mIdImgAnswer.setOnClickListener(this);
        mIdBack.setOnClickListener(this);
        mIdAnswer.setOnClickListener(this);
        mIdAnswer2.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_answer:
                // When ADSDK.isCheck is set no ad is shown, so the answer opens at once.
                if (ADSDK.isCheck) {
                    showAnswer();
                    break;
                }
                // Otherwise the user confirms first. The answer opens whenever the ad's listener
                // reports back, whatever isFinish says; cancelling does nothing.
                YYSDK.getInstance().showSure(this, "", "广告后即可查看答案！", "取消", "确定", true, true, new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        ADSDK.getInstance().showAD(PictureActivity.this, false, new ADSDK.OnADFinishListener() {
                            @Override
                            public void result(boolean isFinish) {
                                showAnswer();
                            }
                        });
                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {

                    }
                });
                break;
            // The hide button and a tap on the answer picture itself both hide the answer and
            // offer the show-answer button again.
            case R.id.id_answer2:
            case R.id.id_img_answer:
                mIdImgAnswer.setVisibility(View.GONE);
                mIdAnswer.setVisibility(View.VISIBLE);
                mIdAnswer2.setVisibility(View.GONE);
                break;
            case R.id.id_del:
                clear();
                break;
            case R.id.id_save:
                save();
                break;
            case R.id.id_back:
                finish();
                break;
            default:
                break;
        }
    }
}
