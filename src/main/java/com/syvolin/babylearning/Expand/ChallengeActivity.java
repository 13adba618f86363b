/*
 * Runs a daily puzzle screen: on each resume it loads the challenge table and the history of shown
 * questions from the local database. From those it either starts a download of the question pack,
 * shows one new question for today, or lists the questions already seen. The download goes through
 * down, searchList, downImg and readFile, stores the parsed questions, then calls onResume again
 * to redo that choice. In question mode the user can draw on an image view with a pen or a wide
 * grey stroke, clear it, and reveal the answer image; outside the ADSDK.isCheck case the first
 * reveal waits for one ad. The list rows, the daily pick and the click handler all share
 * imgQuestionPath, imgAnswerPath and Check.
 */
package com.syvolin.babylearning.Expand;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.os.Environment;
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
import com.ss.android.socialbase.downloader.utils.DownloadUtils;
import com.syvolin.babylearning.AD.ADSDK;
import com.syvolin.babylearning.BabyLearningBean.SQL.ChallengeBean;
import com.syvolin.babylearning.BabyLearningBean.SQL.ChallengeBeanSqlUtil;
import com.syvolin.babylearning.BabyLearningBean.SQL.ChallengeHistoryBean;
import com.syvolin.babylearning.BabyLearningBean.SQL.ChallengeHistoryBeanSqlUtil;
import com.syvolin.babylearning.BabyLearningBean.SQL.PointBean;
import com.syvolin.babylearning.BabyLearningBean.SQL.PointBeanSqlUtil;
import com.syvolin.babylearning.BabyLearningBean.SQL.StudyBean;
import com.syvolin.babylearning.BabyLearningBean.SQL.StudyBeanSqlUtil;
import com.syvolin.babylearning.BabyLearningUtils.HandlerUtil;
import com.syvolin.babylearning.BabyLearningUtils.TimeUtils;
import com.syvolin.babylearning.R;
import com.brabevel.yyosssdklibrary.SDK.YYOSSSDK;
import com.brabevel.yypermissionlibrary.SDK.OnPerListener;
import com.brabevel.yypermissionlibrary.SDK.YYPerUtils;
import com.syvolin.babylearning.Utils.ArrayGson;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnCancelListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnConfirmListener;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;
import com.brabevel.yyviewsdklibrary.YYSDK;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;

public class ChallengeActivity extends AppCompatActivity implements View.OnClickListener {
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
     * Marker for which image the big-image viewer opens. It holds the question marker until the
     * answer is revealed, then the answer marker, and goes back to the question marker on cancel
     * or when the question is shown again.
     */
    private String Check = "题目图片";
    /**
     * Questions already shown, in database order; its size is the index in allList of the next
     * question to give.
     */
    private List<ChallengeHistoryBean> histroyList;
    private List<ChallengeBean> allList;
    private String imgQuestionPath;
    private String imgAnswerPath;
    /**
     * True while in pen mode; the eraser button flips it.
     */
    private boolean eraser = true;
    /**
     * Stays true until one ad has finished for an answer reveal; after that, answers open without
     * an ad for the life of this activity.
     */
    private boolean AD = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_challenge);
        initView();

        // The menu icon is chosen by ADSDK.isCheck, but the click listener below is attached
        // either way.
        if (ADSDK.isCheck) {
            mIdTitleBar.setImgMenu(R.drawable.emty);
        } else {
            mIdTitleBar.setImgMenu(R.drawable.title_menu);
        }

        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View backImg) {
                finish();
            }

            @Override
            public void onMenuClick(View menuImg) {
                // Confirming needs a network connection; the ad's callback opens
                // ALLChallengeActivity and closes this screen whatever isSuccess is.
                YYSDK.getInstance().showSure(ChallengeActivity.this, "全部题目", "您还不是会员，短暂广告后即可挑战所有题目，是否继续？", "取消", "确定", true, true, new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        if (DownloadUtils.isNetworkConnected(ChallengeActivity.this)) {

                            ADSDK.getInstance().showAD(ChallengeActivity.this, false, new ADSDK.OnADFinishListener() {
                                @Override
                                public void result(boolean isSuccess) {
                                    Intent intent = new Intent();
                                    intent.setClass(ChallengeActivity.this, ALLChallengeActivity.class);
                                    startActivity(intent);
                                    finish();
                                }
                            });
                        } else {
                            YYSDK.toast(YYSDK.YToastEnum.err, "请检查网络是否连接！");
                        }
                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {
                    }
                });
            }

            @Override
            public void onTitleClick(View titleText) {

            }
        });

        // Starts in pen mode: tips hidden and a 5-pixel red round stroke, the same values the
        // eraser toggle restores.
        mIdTips.setVisibility(View.GONE);
        radio = 5;
        // mainTime keys the PointBean records that del looks up; a fresh ID is made here and on
        // every clear.
        mainTime = TimeUtils.createID();
        path = new Path();
        path.reset();
        mPaint = new Paint();
        mPaint.setStrokeWidth(radio);    //设置画笔粗细
        mPaint.setColor(Color.RED);
        mPaint.setAntiAlias(true); //抗锯齿
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);

        mIdPaint.setOnTouchListener(touch);
        mIdClean.setOnClickListener(clear);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Both tables are reloaded on every call, so returning from the download or from cancel
        // sees current counts.
        allList = ChallengeBeanSqlUtil.getInstance().searchAll();
        int allListSize = allList.size();
        histroyList = ChallengeHistoryBeanSqlUtil.getInstance().searchAll();
        int histroyListSize = histroyList.size();

        // An empty challenge table means the pack was never stored, so the download dialog runs
        // instead of any question.
        if (allList.size() == 0) {
            down();
        } else {
            // A missing study record under this fixed key means no daily question was ever given,
            // so the first entry of allList is shown and recorded.
            StudyBean studyBean = StudyBeanSqlUtil.getInstance().searchObject("头脑风暴");
            if (studyBean == null) {

                mIdListview.setVisibility(View.GONE);
                mIdShowModel.setVisibility(View.VISIBLE);
                //创建今天页的数据
                newChallenge();
            } else {

                // Equal counts mean every question has been shown, e.g. 40 stored and 40 in
                // history, so nothing new is added and only the history list is offered.
                if (allListSize == histroyListSize) {
                    YYSDK.toast(YYSDK.YToastEnum.success, "太棒了，您已挑战完所有的题目，请更新题库吧！");
                    mIdListview.setVisibility(View.VISIBLE);
                    mIdShowModel.setVisibility(View.GONE);
                    Collections.shuffle(allList);
                    MyAdapter adapter = new MyAdapter(histroyList);
                    mIdListview.setAdapter(adapter);
                } else {
                    String time = studyBean.time;
                    // Uses the first 11 characters of the current time as today's key and searches
                    // for it in the stored time; getTimeThree must return at least 11 characters
                    // or substring throws. Not found means no question was given today, so the
                    // next unseen one is added.
                    String s = TimeUtils.getTimeThree().substring(0, 11);
                    int index = time.indexOf(s);
                    if (index == -1) {
                        mIdListview.setVisibility(View.GONE);
                        mIdShowModel.setVisibility(View.VISIBLE);
                        //创建今天页的数据
                        todayChallenge();
                    } else {
                        mIdListview.setVisibility(View.VISIBLE);
                        mIdShowModel.setVisibility(View.GONE);
                        // A question was already given today, so the seen questions are listed in
                        // random order.
                        Collections.shuffle(histroyList);
                        MyAdapter adapter = new MyAdapter(histroyList);
                        mIdListview.setAdapter(adapter);
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens the big-image view on whichever image Check says is currently on screen.
            case R.id.id_img_question:
                if (Check.equals("题目图片")) {
                    YYSDK.getInstance().showBigImg(ChallengeActivity.this, mIdImgQuestion, imgQuestionPath, true);
                } else {
                    YYSDK.getInstance().showBigImg(ChallengeActivity.this, mIdImgQuestion, imgAnswerPath, true);
                }
                break;
            case R.id.id_eraser:
                // Eraser mode paints a 50-pixel opaque light-grey stroke (0xffcdcdcd) over the
                // bitmap rather than removing pixels; leaving it restores the 5-pixel red pen.
                if (eraser) {
                    eraser = false;
                    mIdEraser.setImageResource(R.drawable.eraser2);
                    mIdTips.setVisibility(View.VISIBLE);
                    radio = 50;
                    mPaint.setStrokeWidth(radio);
                    mPaint.setColor(0xffcdcdcd);
                } else {
                    eraser = true;
                    mIdEraser.setImageResource(R.drawable.eraser);
                    mIdTips.setVisibility(View.GONE);
                    radio = 5;
                    mPaint.setStrokeWidth(radio);
                    mPaint.setColor(Color.RED);
                }
                break;
            case R.id.id_cancle:
                mIdListview.setVisibility(View.VISIBLE);
                mIdShowModel.setVisibility(View.GONE);
                // Resetting Check keeps a later big-image tap on the question image.
                Check = "题目图片";
                // Calling onResume re-runs the selection logic, so the list or today's question is
                // rebuilt from the database. The drawing is cleared so the next question opens
                // blank.
                baseBitmap = null;
                mIdPaint.setImageBitmap(null);
                onResume();
                break;
            case R.id.id_check:
                // The button text holds the state: the reveal label while the question is shown,
                // the other label while the answer is.
                if (mIdCheck.getText().toString().equals("查看答案")) {
                    YYSDK.getInstance().showSure(ChallengeActivity.this, "确定要查看答案吗？", "", "取消", "确定", true, true, new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // With ADSDK.isCheck set, the answer is shown at once with no ad.
                            if (ADSDK.isCheck) {

                                mIdCheck.setText("查看题目");
                                Check = "答案图片";
                                Glide.with(ChallengeActivity.this).load(imgAnswerPath).into(mIdImgQuestion);
                            } else {

                                if (AD) {
                                    YYSDK.toast(YYSDK.YToastEnum.warn, "广告后马上回来！");
                                    // Waits 1000 ms after the toast, then shows the ad; its
                                    // callback reveals the answer whatever isSuccess is and clears
                                    // AD so later reveals skip the ad.
                                    HandlerUtil.start(1000, new HandlerUtil.OnTimeResult() {
                                        @Override
                                        public void result(boolean isTime) {
                                            ADSDK.getInstance().showAD(ChallengeActivity.this, false, new ADSDK.OnADFinishListener() {
                                                @Override
                                                public void result(boolean isSuccess) {
                                                    AD = false;

                                                    mIdCheck.setText("查看题目");
                                                    Check = "答案图片";
                                                    Glide.with(ChallengeActivity.this).load(imgAnswerPath).into(mIdImgQuestion);
                                                }
                                            });
                                        }
                                    });

                                } else {

                                    mIdCheck.setText("查看题目");
                                    Check = "答案图片";
                                    Glide.with(ChallengeActivity.this).load(imgAnswerPath).into(mIdImgQuestion);
                                }
                            }
                        }
                    }, new OnCancelListener() {
                        @Override
                        public void onCancel() {
                        }
                    });
                } else {

                    // Switching back reloads the question image and resets Check so the big-image
                    // view matches what is shown.
                    mIdCheck.setText("查看答案");
                    Check = "题目图片";
                    Glide.with(ChallengeActivity.this).load(imgQuestionPath).into(mIdImgQuestion);
                }
                break;
        }
    }

    /**
     * Lists seen questions; each row wires its own click listener from its captured values, since
     * getItem and getItemId return placeholders.
     */
    private class MyAdapter extends BaseAdapter {
        List<ChallengeHistoryBean> challengeHistoryBeanList;

        public MyAdapter(List<ChallengeHistoryBean> challengeHistoryBeanList) {
            this.challengeHistoryBeanList = challengeHistoryBeanList;
        }

        @Override
        public int getCount() {
            return challengeHistoryBeanList.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A new row view is inflated on every call; the recycled view passed in is not used.
            View itemView = View.inflate(ChallengeActivity.this, R.layout.item_challenge, null);
            ChallengeHistoryBean challengeHistoryBean = challengeHistoryBeanList.get(i);
            TextView title = (TextView) itemView.findViewById(R.id.id_title);
            ImageView img = (ImageView) itemView.findViewById(R.id.id_img);
            final String Title = challengeHistoryBean.getTitle();
            final String ImgQuestion = challengeHistoryBean.getImgQuestion();
            final String ImgAnswer = challengeHistoryBean.getImgAnswer();
            title.setText(Title);
            Glide.with(ChallengeActivity.this).load(ImgQuestion).into(img);
            // A row tap switches to question mode and sets the two paths that the check button and
            // the big-image view read.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mIdListview.setVisibility(View.GONE);
                    mIdShowModel.setVisibility(View.VISIBLE);
                    mIdTitle.setText(Title);
                    Glide.with(ChallengeActivity.this).load(ImgQuestion).into(mIdImgQuestion);
                    imgQuestionPath = ImgQuestion;
                    imgAnswerPath = ImgAnswer;
                }
            });
            return itemView;
        }
    }

    /**
     * Current stroke width, 5 for the pen and 50 for the eraser; it is reapplied to mPaint on
     * every move.
     */
    private float radio;
    private Paint mPaint;
    private Canvas canvas;
    /**
     * Drawing surface shown in mIdPaint: created on the first touch, replaced by del, and set to
     * null on cancel so the next touch starts a blank one.
     */
    private Bitmap baseBitmap;
    private String mainTime;
    private Path path;
    private int num = 0;

    private View.OnTouchListener touch = new View.OnTouchListener() {
        float startX;//触屏开始的坐标
        float startY;

        @Override
        public boolean onTouch(View v, MotionEvent event) {

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN://按下
                    // Created lazily at the view's current size, so the view must already be laid
                    // out; a zero width or height makes createBitmap throw.
                    if (baseBitmap == null) {
                        baseBitmap = Bitmap.createBitmap(mIdPaint.getWidth(), mIdPaint.getHeight(), Bitmap.Config.ARGB_8888);
                        canvas = new Canvas(baseBitmap);
                    }
                    // Records where the stroke starts, so the first move has a segment start.
                    startX = event.getX();
                    startY = event.getY();
                    break;
                case MotionEvent.ACTION_MOVE://移动
                    //获得每次移动的坐标
                    float moveX = event.getX();
                    float moveY = event.getY();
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
                    // Each move draws a straight segment from the last point to the current one,
                    // then makes the current point the next start, so a stroke is a chain of short
                    // lines; e.g. moves through (10,10), (14,12), (20,15) draw two segments.
                    mPaint.setStrokeWidth(radio);
                    canvas.drawLine(startX, startY, moveX, moveY, mPaint);
                    startX = event.getX();
                    startY = event.getY();
                    //重新设置画布
                    mIdPaint.setImageBitmap(baseBitmap);
                    break;
                case MotionEvent.ACTION_UP://离开
                    break;
            }
            // Returning true consumes the down event, which keeps move events coming for the rest
            // of the stroke.
            return true;
        }
    };

    private View.OnClickListener clear = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A new mainTime and a zeroed counter are set before del, so later point records go
            // under a fresh ID.
            mainTime = TimeUtils.createID();
            num = 0;
            del();
        }
    };

    private void del() {
        // Deletes each PointBean found for the current mainTime, using its pointTime as the ID.
        List<PointBean> list = PointBeanSqlUtil.getInstance().searchList(mainTime);
        for (int i = 0; i < list.size(); i++) {
            PointBeanSqlUtil.getInstance().delByID(list.get(i).pointTime);
        }
        path.reset();
        // If nothing has been drawn there is no bitmap to reset and no toast; otherwise a blank
        // transparent bitmap of the view's size replaces the drawing and a new canvas targets it.
        if (baseBitmap == null) {
            return;
        } else {
            baseBitmap = Bitmap.createBitmap(mIdPaint.getWidth(), mIdPaint.getHeight(), Bitmap.Config.ARGB_8888);
            canvas = new Canvas(baseBitmap);
            mIdPaint.setImageBitmap(baseBitmap);
            Toast.makeText(this, "清除画板", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Binds the views and routes four of them to onClick; mIdPaint and mIdClean get their own
     * listeners in onCreate.
     */
    private void initView() {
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

    /**
     * First-use path: shows the first entry of allList, then writes a study record stamped now and
     * a history row, so the next resume takes the dated branch and the history count is 1.
     */
    private void newChallenge() {
        ChallengeBean challengeBean = allList.get(0);
        String title = challengeBean.title;
        mIdTitle.setText(title);
        String imgQuestion = challengeBean.imgQuestion;
        Glide.with(ChallengeActivity.this).load(imgQuestion).into(mIdImgQuestion);
        imgQuestionPath = imgQuestion;
        imgAnswerPath = challengeBean.imgAnswer;
        String time = TimeUtils.getTimeThree();
        StudyBean studyBean = new StudyBean(null, "头脑风暴", time);
        StudyBeanSqlUtil.getInstance().add(studyBean);
        //显示过的题目
        ChallengeHistoryBean challengeHistoryBean = new ChallengeHistoryBean(null, title, imgQuestion, challengeBean.imgAnswer);
        ChallengeHistoryBeanSqlUtil.getInstance().add(challengeHistoryBean);
    }

    private void todayChallenge() {
        // The history size is the index of the next unseen question: with 3 shown, entry 3, the
        // fourth, is used. onResume only calls this when the two counts differ.
        ChallengeBean challengeBean = allList.get(histroyList.size());
        String title = challengeBean.title;
        mIdTitle.setText(title);
        String imgQuestion = challengeBean.imgQuestion;
        Glide.with(ChallengeActivity.this).load(imgQuestion).into(mIdImgQuestion);
        imgQuestionPath = imgQuestion;
        imgAnswerPath = challengeBean.imgAnswer;

        // The new study record stamped now is what lets later resumes today find today's key and
        // show the list instead.
        String time = TimeUtils.getTimeThree();
        StudyBean studyBean = new StudyBean(null, "头脑风暴", time);
        StudyBeanSqlUtil.getInstance().add(studyBean);
        //显示过的题目
        ChallengeHistoryBean challengeHistoryBean = new ChallengeHistoryBean(null, title, imgQuestion, challengeBean.imgAnswer);
        ChallengeHistoryBeanSqlUtil.getInstance().add(challengeHistoryBean);
    }

    /**
     * Asks before downloading; declining closes the screen, confirming searches the remote files
     * for the challenge pack.
     */
    private void down() {
        YYSDK.getInstance().showSure(ChallengeActivity.this, "温馨提示：", "欢迎来到《头脑风暴》，首次使用，需要下载资源包，下载资源包需要申请存储权限，以确保该功能可以正常使用！", "取消", "确定", true, true, new OnConfirmListener() {
            @Override
            public void onConfirm() {
                searchList(YYOSSSDK.FileEnum.File, "challenge");
            }
        }, new OnCancelListener() {
            @Override
            public void onCancel() {
                finish();
            }
        });
    }

    private void searchList(YYOSSSDK.FileEnum fileEnum, String search) {
        // The result is posted to the UI thread before any toast, dialog or permission request is
        // made.
        YYOSSSDK.getInstance().searchList(fileEnum, search, new YYOSSSDK.OnOssSearchListener() {
            @Override
            public void result(boolean isSuccess, String message, List<YYOSSSDK.FileBean> list) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isSuccess) {
                            if (list.size() == 0) {
                                YYSDK.toast(YYSDK.YToastEnum.warn, "当前没有查询到数据");
                            } else {
                                // Only the first result is downloaded; an empty result leaves the
                                // screen without a question and shows a warning.
                                final YYOSSSDK.FileBean fileBean = list.get(0);
                                final String fileURl = fileBean.getUrl();
                                // Storage permission must be granted before the file is written;
                                // refusal closes the screen.
                                YYPerUtils.sd(new OnPerListener() {
                                    @Override
                                    public void result(boolean isSuccess, String message) {
                                        if (isSuccess) {
                                            downImg(fileBean.getFileName(), fileURl);
                                        } else {
                                            YYSDK.toast(YYSDK.YToastEnum.err, "需要申请存储权限！");
                                            finish();
                                        }
                                    }
                                });

                            }
                        } else {
                            // A failed search only shows an error; the screen stays open with no
                            // question.
                            YYSDK.toast(YYSDK.YToastEnum.err, "搜索失败,请检查网络是否连接");
                        }
                    }
                });
            }
        });
    }

    private void downImg(String fileName, String url) {
        // Saves into a fixed folder under external storage, creating it with any missing parents.
        File file = new File(Environment.getExternalStorageDirectory() + "/AAAA");
        if (!file.exists()) {
            file.mkdirs();
        }
        // FileCallBack writes the response into that folder under fileName and hands the saved
        // File to onResponse.
        OkHttpUtils
                .get()
                .url(url)
                .build()
                .execute(new FileCallBack(file.getAbsolutePath(), fileName)
                {
                    @Override
                    public void onError(Call call, Exception e) {
                        // A failed download only shows an error; no question appears until the
                        // next resume.
                        YYSDK.toast(YYSDK.YToastEnum.err, "下载错误！");
                    }

                    @Override
                    public void onResponse(File response) {
                        String filePath = response.getAbsolutePath();
                        // The file holds a JSON array of challenges. After storing them, onResume
                        // runs again so the non-empty table leads to a question; if the array
                        // yields no items the table stays empty and the download dialog shows
                        // again.
                        String json = readFile(filePath);
                        ArrayGson arrayGson = new ArrayGson();
                        List<ChallengeBean> challengeBeanList = arrayGson.fromJsonList(json, ChallengeBean.class);
                        ChallengeBeanSqlUtil.getInstance().addList(challengeBeanList);
                        onResume();
                    }

                    @Override
                    public void inProgress(float progress, long total) {

                    }
                });
    }

    /**
     * Reads a text file with the platform default charset and joins its lines with no separator,
     * so line breaks are dropped. Returns an empty string when the file does not exist and null
     * when opening or reading fails.
     */
    public static String readFile(String filePath) {
        StringBuilder sb = new StringBuilder();
        File file = new File(filePath);
        if (file.exists()) {
            try {
                BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
                // 一次读入一行，直到读入null为文件结束
                String line = null;
                while ((line = br.readLine()) != null) {
                    sb.append(line);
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
}
