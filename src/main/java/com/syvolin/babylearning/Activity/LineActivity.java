/*
 * Runs a one-stroke drawing screen. Each tap on the image adds a point, stored through
 * PointBeanSqlUtil under the current drawing's mainTime, and the shared Path joins the points into
 * a red polyline redrawn onto a fresh bitmap. The delete button and a successful save both start a
 * new drawing: they issue a new mainTime, reset num and call del(). Save first snapshots the image
 * view to a file and records it as a LineBean. The title bar's back item fetches a question list
 * from remote storage, downloads and parses it, and the chosen question's picture becomes the
 * drawing background, with its answer picture shown after an ad. The menu item opens the
 * saved-drawing history.
 */
package com.syvolin.babylearning.Activity;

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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.brabevel.yypermissionlibrary.core.Acp;
import com.brabevel.yypermissionlibrary.core.AcpListener;
import com.brabevel.yypermissionlibrary.core.AcpOptions;
import com.syvolin.babylearning.AD.ADSDK;
import com.syvolin.babylearning.Bean.LineBean;
import com.syvolin.babylearning.Bean.LineBeanSqlUtil;
import com.syvolin.babylearning.Bean.LineQuestionBean;
import com.syvolin.babylearning.Bean.PointBean;
import com.syvolin.babylearning.Bean.PointBeanSqlUtil;
import com.syvolin.babylearning.R;
import com.syvolin.babylearning.Utils.ArrayGson;
import com.syvolin.babylearning.BabyLearningUtils.TTSUtil;
import com.syvolin.babylearning.BabyLearningUtils.TimeUtils;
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

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

//一笔成画
public class LineActivity extends AppCompatActivity implements View.OnClickListener {
    TitleBarView mIdTitleBar;
    ImageView mIdImg;
    ImageView mIdImgAnswer;
    TextView mIdTitle;
    RelativeLayout mIdBackground;
    RelativeLayout mIdDel;
    RelativeLayout mIdSave;
    RelativeLayout mIdBack;
    Button mIdAnswer2;
    Button mIdAnswer;
    /**
     * Polyline shared across taps. The first point of a drawing does moveTo and each later one
     * does lineTo, so it holds every point added since the last del(), the only place besides
     * onCreate that resets it.
     */
    private Path path;
    private Paint mPaint;
    /**
     * Replaced by a new bitmap of the image view's size on every tap. del() checks it for null to
     * tell whether any tap has happened since the activity started.
     */
    private Bitmap baseBitmap;
    private Canvas canvas;
    /**
     * Taps in the current drawing. It goes back to 0 with each new mainTime, so point keys restart
     * at mainTime_1.
     */
    private int num = 0;
    /**
     * Regenerated by the delete and save buttons. The history screen later reads its first eight
     * characters as a date.
     */
    private String mainTime;//编号，唯一标识

    /**
     * Filled from the downloaded JSON file in downImg; question indexes into it.
     */
    private List<LineQuestionBean> lineQuestionBeanList = new ArrayList<>();
    /**
     * Index of the question chosen in the popup, used by the answer button to pick imgAnswer. The
     * answer button only becomes visible after a choice, so the index is set by the time it is
     * read.
     */
    private int question;

    private View.OnTouchListener touch = new View.OnTouchListener() {
        float x, y;//起点坐标

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Only ACTION_DOWN is handled, so moves and lifts draw nothing. Each tap becomes one
            // vertex, and consecutive taps are joined by straight segments.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    //以左上角为原点，x坐边框的水平位置，y坐标边框的垂直位置
                    x = event.getX();
                    y = event.getY();
                    num++;
                    // The title counts segments rather than taps. After the first tap num is 1 and
                    // it reads 0; after the third tap it reads 2.
                    mIdTitleBar.setTitle("一笔成画 " + (num - 1));
                    // The point is keyed by mainTime and num, unique among all drawings, and
                    // grouped by mainTime, so searchList(mainTime) returns only this drawing's
                    // points.
                    PointBean bean = new PointBean(null, mainTime + "_" + num, mainTime, x, y);
                    PointBeanSqlUtil.getInstance().add(bean);

                    // A blank bitmap is made on every tap and the whole path is redrawn onto it,
                    // so the image shows the full polyline without keeping older bitmaps.
                    baseBitmap = Bitmap.createBitmap(mIdImg.getWidth(), mIdImg.getHeight(), Bitmap.Config.ARGB_8888);
                    canvas = new Canvas(baseBitmap);
                    // Rereads the stored points for this drawing. The count decides whether this
                    // tap starts the path or extends it.
                    List<PointBean> pointBeanList = PointBeanSqlUtil.getInstance().searchList(mainTime);
                    if (pointBeanList.size() == 1) {//第一个点
                        path.moveTo(pointBeanList.get(0).x, pointBeanList.get(0).y);
                        //绘制线条
                        canvas.drawPath(path, mPaint);
                        // A path holding only a moveTo draws nothing, so the explicit point is
                        // what makes the lone first tap visible as a round dot.
                        canvas.drawPoint(pointBeanList.get(0).x, pointBeanList.get(0).y, mPaint);
                        mIdImg.setImageBitmap(baseBitmap);
                    } else if (pointBeanList.size() > 1) {
                        // Only the newest point is appended, since the earlier points are already
                        // in path.
                        path.lineTo(pointBeanList.get(pointBeanList.size() - 1).x, pointBeanList.get(pointBeanList.size() - 1).y);
                        //绘制线条
                        canvas.drawPath(path, mPaint);
                        mIdImg.setImageBitmap(baseBitmap);
                    }

                    break;

            }
            return true;//表示该Touch事件已经被该函数处理完毕了。
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_line);
        //表示全屏的意思，也就是布局会被覆盖状态栏的
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        //隐藏底部虚拟按键
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        window.setAttributes(params);
        setStatusBarTranslucent(this);
        initView();

        // Speaks the activity name followed by the current question title text.
        TTSUtil.startNormal(this, "一笔成画。" + mIdTitle.getText().toString());
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View view) {
                // This back item does not leave the screen. It looks up the question list file and
                // shows its titles in a popup anchored at this view.
                searchList(YYOSSSDK.FileEnum.File, view);
            }

            @Override
            public void onMenuClick(View view) {
                // History opens only when at least one saved drawing exists; otherwise a warning
                // toast is shown.
                List<LineBean> lineBeanList = LineBeanSqlUtil.getInstance().searchAll();
                if (lineBeanList.size() == 0) {
                    YYSDK.toast(YYSDK.YToastEnum.warn, "没有历史记录");
                } else {
                    Intent intent = new Intent();
                    intent.setClass(LineActivity.this, LineHistoryActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            public void onTitleClick(View view) {
                TTSUtil.startNormal(LineActivity.this, "一笔成画。" + mIdTitle.getText().toString());
            }
        });
        // A fresh drawing ID is issued on each launch, so points stored under earlier IDs are not
        // read back into the path.
        mainTime = TimeUtils.createID();

        path = new Path();
        path.reset();
        mPaint = new Paint();
        // Round joins and caps give segment corners, and the single first point, round ends
        // instead of square ones.
        mPaint.setStrokeWidth(10F);
        mPaint.setColor(Color.RED);
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        //添加 setOnTouchListener 事件
        mIdImg.setOnTouchListener(touch);
        mIdDel.setOnClickListener(clear);
        mIdSave.setOnClickListener(save);

        // The answer controls stay hidden until a question is picked in downImg's popup.
        mIdAnswer.setVisibility(View.GONE);
        mIdAnswer2.setVisibility(View.GONE);
        mIdImgAnswer.setVisibility(View.GONE);


    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops speech so it does not continue after the screen goes to the background.
        TTSUtil.stop();
    }

    private View.OnClickListener clear = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Clearing starts a new drawing. A new ID and a zero tap count mean the next tap
            // begins a new path with key mainTime_1.
            mainTime = TimeUtils.createID();
            num = 0;
            del();
        }
    };

    /**
     * Deletes the stored points found under the current mainTime and resets the path. If a tap has
     * already created a bitmap, it shows a blank one of the view's size with a toast; before the
     * first tap it resets silently.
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

    private View.OnClickListener save = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Saving requests storage permissions, plus phone state, before writing to external
            // storage. A denial does nothing.
            Acp.getInstance(LineActivity.this).request(new AcpOptions.Builder().setPermissions(
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE)
                    .build(), new AcpListener() {
                @Override
                public void onGranted() {
                    // 保存bitmap至本地
                    mIdImg.setDrawingCacheEnabled(true);
                    //获取截图
                    Bitmap drawBitmap = Bitmap.createBitmap(mIdImg.getDrawingCache());
                    mIdImg.setDrawingCacheEnabled(false);//关闭drawingCache视图缓存,否则下次获取的还是上次缓存的图片,而不是新图片
                    // 保存bitmap
                    String path = saveBitmap(drawBitmap);
                    if (path == null) {
                        Toast.makeText(LineActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Toast.makeText(LineActivity.this, "保存成功：" + path, Toast.LENGTH_SHORT).show();
                    // The record pairs the drawing's ID with the saved file path, and the history
                    // screen reads both back.
                    LineBean lineBean = new LineBean(null, mainTime, path);
                    LineBeanSqlUtil.getInstance().add(lineBean);

                    // After a save the board is cleared for a new drawing, the same way as with
                    // the delete button.
                    mainTime = TimeUtils.createID();
                    num = 0;
                    del();
                }

                @Override
                public void onDenied(List<String> permissions) {

                }
            });


        }
    };


    /**
     * 保存bitmap至本地
     */
    public String saveBitmap(Bitmap bitmap) {
        File file = null;
        FileOutputStream fileOutputStream = null;
        try {
            File out = new File(Environment.getExternalStorageDirectory() + "/" + "最强大脑");
            if (!out.exists()) {
                out.mkdirs();
            }
            // Named by the current time in milliseconds, so each save gets its own file unless two
            // saves fall in the same millisecond.
            file = new File(Environment.getExternalStorageDirectory() + "/" + "最强大脑", System.currentTimeMillis() + ".png");
            if (!file.exists()) {
                File parentFile = new File(file.getParent());
                parentFile.mkdirs();
                file.createNewFile();
            }
            fileOutputStream = new FileOutputStream(file);
            // Quality 100 is the highest setting. The stream is flushed here and closed in
            // finally, whether or not writing succeeded.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.flush();
            // Asks the media scanner to index the new file so gallery apps can list it.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.fromFile(new File(file.getPath())));
            sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Any failure above returns null, so file is set here.
        return file.getAbsolutePath();
    }

    /**
     * 透明化状态栏
     */
    public static void setStatusBarTranslucent(Activity activity) {

        // On API 21 and above, content is laid out behind the status bar, which is made
        // transparent. On 19–20 the translucent-status flag is used instead; older versions are
        // left unchanged.
        if (Build.VERSION.SDK_INT >= 21) {
            View decorView = activity.getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);

            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);

        } else if (Build.VERSION.SDK_INT >= 19) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }


    //查询列表
    private void searchList(YYOSSSDK.FileEnum file, View view) {
        // Asks the storage service for files of the given type under the "line" key. The result
        // handling is posted to the UI thread because it shows toasts and a popup.
        YYOSSSDK.getInstance().searchList(file, "line", new YYOSSSDK.OnOssSearchListener() {
            @Override
            public void result(final boolean isSuccess, final String message, final List<YYOSSSDK.FileBean> fileBeanList) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isSuccess) {
                            // Only the first file found is used; an empty result shows nothing.
                            if (fileBeanList.size() != 0) {
                                final YYOSSSDK.FileBean bean = fileBeanList.get(0);
                                final String fileURL = bean.getUrl();

                                // Storage permission is checked before downloading, since the file
                                // is written to external storage.
                                YYPerUtils.sd(new OnPerListener() {
                                    @Override
                                    public void result(boolean isOn, String message) {
                                        if (isOn) {
                                            downImg(bean.getFileName(), fileURL, view);
                                        } else {
                                            YYSDK.toast(YYSDK.YToastEnum.err, "需要申请存储权限！");
                                        }
                                    }
                                });
                            }
                        } else {
                            YYSDK.toast(YYSDK.YToastEnum.err, "搜索失败");
                            TTSUtil.startNormal(LineActivity.this, "请检查网络是否连接");
                        }
                    }
                });
            }
        });
    }

    //下载图片
    private void downImg(final String fileName, String url, final View view) {
        // The downloaded file goes into this folder under external storage, named with the remote
        // file name.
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
                String zip = response.getAbsolutePath();
                // The file is read as text and parsed as a JSON array of questions. readFile joins
                // the lines without line breaks, which the JSON parser tolerates.
                String json = readFile(zip);
                lineQuestionBeanList = new ArrayGson().fromJsonList(json, LineQuestionBean.class);
                final List<String> stringList = new ArrayList<>();
                for (int i = 0; i < lineQuestionBeanList.size(); i++) {
                    stringList.add(lineQuestionBeanList.get(i).getTitle());
                }
                //转List为String数组
                final String[] strings = stringList.toArray(new String[stringList.size()]);
                // Popup entries are the question titles in list order, so the selected position
                // indexes both strings and lineQuestionBeanList.
                YYSDK.getInstance().showPopup(LineActivity.this, strings, null, view, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        mIdTitle.setText(strings[position]);
                        // The question picture becomes the drawing view's background, so strokes
                        // drawn into its bitmap appear over it.
                        imgUrlToBackground(lineQuestionBeanList.get(position).imgQuestion, mIdImg);
                        question = position;
                        mIdImgAnswer.setVisibility(View.GONE);
                        // When ADSDK.isCheck is set, the answer button stays hidden.
                        if (ADSDK.isCheck) {
                            mIdAnswer.setVisibility(View.GONE);
                        } else {
                            mIdAnswer.setVisibility(View.VISIBLE);
                        }
                        TTSUtil.startNormal(LineActivity.this, strings[position]);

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
        // The URL is fetched on a worker thread because Android forbids network access on the main
        // thread. Only setBackground is posted back to the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    URL aurl = new URL(imgurl);
                    InputStream is = (InputStream) aurl.getContent();
                    final Drawable drawable = Drawable.createFromStream(is, "src");
                    is.close();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            imgview.setBackground(drawable);
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * 读取文件
     */
    public static String readFile(String path) {

        // A missing file yields an empty result rather than null; only read errors return null.
        // Lines are concatenated without separators.
        File file = new File(path);
        StringBuilder sb = new StringBuilder();
        if (file.exists()) {
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(file);
                BufferedReader br = new BufferedReader(new InputStreamReader(fis));
                String len = null;
                while ((len = br.readLine()) != null) {
                    sb.append(len);
                }
                br.close();

            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return null;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }
        return sb.toString();
    }

    private void initView() {
        mIdTitleBar = (TitleBarView) findViewById(R.id.id_title_bar);
        mIdImg = (ImageView) findViewById(R.id.id_img);
        mIdImgAnswer = (ImageView) findViewById(R.id.id_img_answer);
        mIdTitle = (TextView) findViewById(R.id.id_title);
        mIdBackground = (RelativeLayout) findViewById(R.id.id_background);
        mIdDel = (RelativeLayout) findViewById(R.id.id_del);
        mIdSave = (RelativeLayout) findViewById(R.id.id_save);
        mIdBack = (RelativeLayout) findViewById(R.id.id_back);
        mIdAnswer2 = (Button) findViewById(R.id.id_answer2);
        mIdAnswer = (Button) findViewById(R.id.id_answer);
        mIdAnswer.setOnClickListener(this);
        mIdImgAnswer.setOnClickListener(this);
        mIdBack.setOnClickListener(this);
        mIdAnswer2.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_answer:
                // The second button replaces the first while the dialog is up, so it can hide the
                // answer again. After confirming, an ad is shown, and its callback reveals the
                // answer picture whatever isFinish reports.
                mIdAnswer.setVisibility(View.GONE);
                mIdAnswer2.setVisibility(View.VISIBLE);
                TTSUtil.startNormal(LineActivity.this, "确定要查看答案吗？");
                YYSDK.getInstance().showSure(LineActivity.this, "", "广告后即可查看答案！", "取消", "确定", true, true, new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        ADSDK.getInstance().showAD(LineActivity.this, false, new ADSDK.OnADFinishListener() {
                            @Override
                            public void result(boolean isFinish) {
                                mIdImgAnswer.setVisibility(View.VISIBLE);
                                imgUrlToBackground(lineQuestionBeanList.get(question).imgAnswer, mIdImgAnswer);
                            }
                        });
                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {

                    }
                });
                break;
            // Hides the answer picture and restores the first answer button.
            case R.id.id_answer2:
                mIdImgAnswer.setVisibility(View.GONE);
                mIdAnswer.setVisibility(View.VISIBLE);
                mIdAnswer2.setVisibility(View.GONE);
                break;
            // Tapping the answer picture hides it but leaves the second button in place.
            case R.id.id_img_answer:
                mIdImgAnswer.setVisibility(View.GONE);
                break;
            // Unlike the title bar's back item, this button closes the screen.
            case R.id.id_back:
                LineActivity.this.finish();
                break;
            default:
                break;
        }
    }
}
