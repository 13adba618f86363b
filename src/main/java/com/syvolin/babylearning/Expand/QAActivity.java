/*
 * Runs a multiple-choice quiz challenge. Tapping the start image loads questions of type 知识问答 from
 * the local question store, shuffles them and shows them one at a time. If the store is empty, it
 * offers to find a question file through YYOSSSDK, download it with OkHttpUtils into external
 * storage, parse its JSON into QuestionBean rows and store them. Each tap on an answer goes
 * through onClick, which highlights it, and then clickAnswer, which compares it with rightAnswer,
 * advances Num and RightNum on a hit and records the best streak through SaveScore. A wrong answer
 * or the back button opens a confirm dialog, and choosing to leave sets Quit so that SaveScore
 * also finishes the activity.
 */
package com.syvolin.babylearning.Expand;

import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvolin.babylearning.AD.ADSDK;
import com.syvolin.babylearning.BabyLearningBean.SQL.QuestionBean;
import com.syvolin.babylearning.BabyLearningBean.SQL.QuestionBeanSqlUtil;
import com.syvolin.babylearning.BabyLearningBean.SQL.ScoreBean;
import com.syvolin.babylearning.BabyLearningBean.SQL.ScoreBeanSqlUtil;
import com.syvolin.babylearning.BabyLearningUtils.HandlerUtil;
import com.syvolin.babylearning.BabyLearningUtils.MediaUtils;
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;

public class QAActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Questions in play; the start button or a finished download replaces the whole list, and Num
     * indexes into it.
     */
    private List<QuestionBean> QuestionList = new ArrayList<>();
    /**
     * Index of the current question in QuestionList; it wraps to 0 after the last one, so the quiz
     * cycles instead of ending.
     */
    private int Num = 0;
    /**
     * Counts correct answers in this session; a wrong answer never lowers it, so it is the streak
     * that SaveScore compares with the stored best.
     */
    private int RightNum = 0;//正确答题数
    /**
     * Set by showQuestion; clickAnswer accepts a choice when its text contains this string
     * anywhere.
     */
    private String rightAnswer;//正确答案
    /**
     * Read by SaveScore: when true, the save is followed by finish().
     */
    private boolean Quit=false;//是否退出

    TitleBarView mIdTitleBar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qa);
        initView();

        // Back asks for confirmation before leaving, and the menu item reports the current streak
        // as a toast.
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View v) {
                YYSDK.getInstance().showSure(QAActivity.this, "是否要退出挑战？", "",
                        "取消", "确定", false, true,
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                Quit=true;//退出答题
                                SaveScore();//保存分数
                            }
                        },
                        new OnCancelListener() {
                            @Override
                            public void onCancel() {

                            }
                        });
            }

            @Override
            public void onMenuClick(View v) {
                YYSDK.toast(YYSDK.YToastEnum.success, "您已连续答对："+RightNum+"题！");
            }

            @Override
            public void onTitleClick(View v) {

            }
        });

        mIdShowQuestion.setVisibility(View.GONE);//隐藏显示问题框
        //查询最佳成绩
        ScoreBean scoreBean = ScoreBeanSqlUtil.getInstance().searchOne("知识问答");
        // The best streak is looked up under the fixed key 知识问答, the same key SaveScore writes.
        if (scoreBean == null) {
            mIdScore.setText("您还未参加过《知识问答》挑战！");
        } else {
            // scorelevel holds the streak as text, as SaveScore writes it from RightNum.
            String s = scoreBean.scorelevel;
            mIdScore.setText("您《知识问答》最高记录是：\n连续答对：" + s + "题；");
        }
    }

    /**
     * 点击答案
     */
    protected void clickAnswer(TextView view) {
        String s = view.getText().toString();
        // This clears the highlight that onClick just set on the chosen view.
        mIdAnswer1.setBackgroundResource(R.drawable.emty);
        mIdAnswer2.setBackgroundResource(R.drawable.emty);
        mIdAnswer3.setBackgroundResource(R.drawable.emty);
        mIdAnswer4.setBackgroundResource(R.drawable.emty);
        // The match uses indexOf, so any choice whose text contains rightAnswer is accepted, not
        // only an exact match.
        if (s.indexOf(rightAnswer) != -1) {// 回答正确
            MediaUtils.startOne(this, R.raw.star);
            // The modulo keeps Num inside the list: with 5 questions, Num 4 becomes 0, so
            // questions repeat.
            Num = (Num + 1) % QuestionList.size();
            RightNum++;
            mIdTitleBar.setMenu(RightNum+"");
            showQuestion(Num);//显示下一题
            // Saving after every hit keeps the stored best up to date even if the activity is left
            // without going through a dialog.
            SaveScore();//保存分数
        } else {// 回答错误
            // A wrong answer leaves Num, RightNum and the shown question unchanged; 继续挑战 at most
            // plays an ad, so the same question can be answered again.
            YYSDK.getInstance().showSure(this, "回答错误，是否继续挑战？", "",
                    "退出", "继续挑战", false, true,
                    new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            //播放广告，继续操作
                            if (!ADSDK.isCheck){
                                // The ad is shown only when ADSDK.isCheck is false, after a 1000
                                // ms delay through HandlerUtil, and its result is ignored.
                                YYSDK.toast(YYSDK.YToastEnum.warn, "广告后马上回来！");
                                HandlerUtil.start(1000, new HandlerUtil.OnTimeResult() {
                                    @Override
                                    public void result(boolean isSuccess) {
                                        ADSDK.getInstance().showAD(QAActivity.this, false, new ADSDK.OnADFinishListener() {
                                            @Override
                                            public void result(boolean isSuccess) {

                                            }
                                        });
                                    }
                                });
                            }
                        }
                    },
                    new OnCancelListener() {
                        @Override
                        public void onCancel() {
                            Quit=true;//退出答题
                            SaveScore();//保存分数
                        }
                    });
        }
    }


    /**
     * 保存成绩
     */
    private void SaveScore() {
        // Keeps only the highest streak: a missing record is created with the current RightNum,
        // and an existing one is written again, reusing its stored id, only when RightNum is
        // strictly greater.
        ScoreBean scoreBean = ScoreBeanSqlUtil.getInstance().searchOne("知识问答");
        if (scoreBean == null) {
            ScoreBean scoreBean1 = new ScoreBean(null, "知识问答", "知识问答", null, null, RightNum + "");
            ScoreBeanSqlUtil.getInstance().add(scoreBean1);
        } else {
            // scorelevel must parse as an int; otherwise Integer.parseInt throws
            // NumberFormatException.
            String s = scoreBean.scorelevel;
            //如果本次得分高于数据库就进行修改操作
            if (RightNum > Integer.parseInt(s)) {
                ScoreBean scoreBean1 = new ScoreBean(scoreBean.getId(), "知识问答", "知识问答", null, null, RightNum + "");
                ScoreBeanSqlUtil.getInstance().add(scoreBean1);
            }
        }

        // finish runs after the save, so the score is written before the screen closes.
        if (Quit){//退出答题
            finish();
        }
    }

    /**
     * 展示题目
     */
    protected void showQuestion(int num) {
        // 获取正确答案
        rightAnswer = QuestionList.get(num).answer;
        // 显示题目
        mIdQuestion.setText(QuestionList.get(num).question);

        // 显示答案（不顺序）
        String s_all = QuestionList.get(num).choseAnswer;// 全部答案
        // 顺序,显示成A,B,C,D样式
        String answerA = "a";
        // choseAnswer packs the four choices into one string split by the marker digits 2, 3, 4
        // and 5. Each loop collects every character before the first occurrence of its marker,
        // after a leading letter that is dropped later. Example: for "x2y3z4w5" the markers sit at
        // 1, 3, 5 and 7, giving answerA "ax", answerB "bx2y", answerC "cx2y3z" and answerD
        // "dx2y3z4w".
        for (int i = 0; i < s_all.length(); i++) {
            String s = s_all.substring(i, i + 1);
            if (s.equals("2")) {
                break;
            } else {
                answerA += s;
            }
        }
        String answerB = "b";
        for (int i = 0; i < s_all.length(); i++) {
            String s = s_all.substring(i, i + 1);
            if (s.equals("3")) {
                break;
            } else {
                answerB += s;
            }
        }
        String answerC = "c";
        for (int i = 0; i < s_all.length(); i++) {
            String s = s_all.substring(i, i + 1);
            if (s.equals("4")) {
                break;
            } else {
                answerC += s;
            }
        }
        String answerD = "d";
        for (int i = 0; i < s_all.length(); i++) {
            String s = s_all.substring(i, i + 1);
            if (s.equals("5")) {
                break;
            } else {
                answerD += s;
            }
        }

        // Each choice is the difference between consecutive prefixes, so in the example the texts
        // are "x", "2y", "3z" and "4w". From the second choice on, the text begins with its marker
        // digit, and anything after 5 is never shown. A missing marker makes that prefix run to
        // the end of the string. Markers out of order make a begin index exceed its end, and
        // substring throws.
        mIdAnswer1.setText(answerA.substring(1, answerA.length()));
        mIdAnswer2.setText(answerB.substring(answerA.length(), answerB.length()));
        mIdAnswer3.setText(answerC.substring(answerB.length(), answerC.length()));
        mIdAnswer4.setText(answerD.substring(answerC.length(), answerD.length()));

        // Reveals the question panel and hides the start image, so the start action cannot be
        // tapped while a question is shown.
        mIdShowQuestion.setVisibility(View.VISIBLE);
        mIdStart.setVisibility(View.GONE);

    }

    /**
     * 查询题库
     */
    private void searchList(YYOSSSDK.FileEnum type) {
        // Asks YYOSSSDK for files of the given type under "question". Only the first file returned
        // is downloaded, and storage permission is requested through YYPerUtils before writing it.
        YYOSSSDK.getInstance().searchList(type, "question", new YYOSSSDK.OnOssSearchListener() {
            @Override
            public void result(boolean isScuess, String message, List<YYOSSSDK.FileBean> files) {
                // The result is handled through runOnUiThread because the branches below show
                // toasts and start the download flow.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isScuess) {
                            if (files.size() == 0) {
                                YYSDK.toast(YYSDK.YToastEnum.warn, "当前没有查询到数据");
                            } else {
                                final YYOSSSDK.FileBean fileBean = files.get(0);
                                final String fileURl = fileBean.getUrl();
                                YYPerUtils.sd(new OnPerListener() {
                                    @Override
                                    public void result(boolean isSuccess, String msg) {
                                        if (isSuccess) {
                                            downImg(fileBean.getFileName(), fileURl);

                                        } else {
                                            YYSDK.toast(YYSDK.YToastEnum.err, "需要申请存储权限！");
                                        }
                                    }
                                });
                            }
                        } else {
                            YYSDK.toast(YYSDK.YToastEnum.err, "搜索失败,请检查网络是否连接");
                        }
                    }
                });
            }
        });
    }

    /**
     * 下载文件
     *
     * @param name    文件名
     * @param fileURl 文件网络地址
     */
    private void downImg(String name, String fileURl) {

        // The download goes into the AAAA folder at the root of external storage, created first if
        // absent, and keeps the file name from the search result.
        final File fileSD = new File(Environment.getExternalStorageDirectory() + "/AAAA");//SD卡缓存目录
        if (!fileSD.exists()) {//如果路径不存在
            fileSD.mkdirs();//创建文件目录
        }
        OkHttpUtils.get().url(fileURl).build().execute(new FileCallBack(fileSD.getAbsolutePath(), name) {
            @Override
            public void onError(Call call, Exception e) {
                YYSDK.toast(YYSDK.YToastEnum.err, "下载错误！");
            }

            @Override
            public void onResponse(File response) {
                //获取到本地sd地址
                String absolutePath = response.getAbsolutePath();
                //根据本地SD地址读取文件内的字符串，通过Gson解析
                String jsonData = readFile(absolutePath);
                // The file is expected to hold a JSON array of QuestionBean, which is passed as a
                // whole to addList.
                List<QuestionBean> ListData = new ArrayGson().fromJsonList(jsonData, QuestionBean.class);
                QuestionBeanSqlUtil.getInstance().addList(ListData);
                YYSDK.toast(YYSDK.YToastEnum.success, "题库下载成功！");

                //查询本地知识问答数据
                List<QuestionBean> lis = QuestionBeanSqlUtil.getInstance().searchListType("知识问答");
                // The list is reloaded from the store by type instead of taken from ListData, so
                // only 知识问答 entries are used. Unlike the start button path, it is not shuffled and
                // starts at the current Num.
                QuestionList=lis;
                showQuestion(Num);

            }
            @Override
            public void inProgress(float progress, long total) {

            }
        });
    }

    /**
     * 读取一个文件内容
     *
     * @param path 文件地址
     * @return 文件内容，读取失败时为null
     */
    public static String readFile(String path) {

        // Lines are joined without separators, so line breaks in the file are dropped, and
        // InputStreamReader decodes with the platform default charset. A missing file yields an
        // empty string, while an open or read failure yields null.
        StringBuilder stringBuilder = new StringBuilder();
        File file = new File(path);
        if (file.exists()) {
            // 打开文件
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(file);
                BufferedReader reader = new BufferedReader(
                        new InputStreamReader(fis));
                String tempString = null;
                while ((tempString = reader.readLine()) != null) {
                    stringBuilder.append(tempString);
                }
                reader.close();

            } catch (final FileNotFoundException e) {
                e.printStackTrace();
                return null;
            } catch (final IOException e) {
                e.printStackTrace();
                return null;
            }
        }
        return stringBuilder.toString();
    }


    TextView mIdScore;
    ImageView mIdStart;
    TextView mIdQuestion;
    TextView mIdAnswer1;
    TextView mIdAnswer2;
    TextView mIdAnswer3;
    TextView mIdAnswer4;
    LinearLayout mIdShowQuestion;

    /**
     * 初始化view
     */
    private void initView() {
        // Binds the views and routes clicks on the start image and the four answers to onClick; it
        // must run before onCreate uses mIdTitleBar, mIdShowQuestion and mIdScore.
        mIdTitleBar = findViewById(R.id.id_title_bar);
        mIdScore = (TextView) findViewById(R.id.id_score);
        mIdStart = (ImageView) findViewById(R.id.id_start);

        mIdQuestion = (TextView) findViewById(R.id.id_question);
        mIdAnswer1 = (TextView) findViewById(R.id.id_answer1);
        mIdAnswer2 = (TextView) findViewById(R.id.id_answer2);
        mIdAnswer3 = (TextView) findViewById(R.id.id_answer3);
        mIdAnswer4 = (TextView) findViewById(R.id.id_answer4);
        mIdShowQuestion = (LinearLayout) findViewById(R.id.id_show_question);

        //点击事件
        mIdStart.setOnClickListener(this);
        mIdAnswer1.setOnClickListener(this);
        mIdAnswer2.setOnClickListener(this);
        mIdAnswer3.setOnClickListener(this);
        mIdAnswer4.setOnClickListener(this);
    }

    /**
     * 事件监听
     */
    @Override
    public void onClick(View v) {
        // Each answer case highlights the chosen view with bg_broke and clears the other three
        // before handing it to clickAnswer.
        switch (v.getId()) {
            case R.id.id_answer1:
                mIdAnswer1.setBackgroundResource(R.drawable.bg_broke);
                mIdAnswer2.setBackgroundResource(R.drawable.emty);
                mIdAnswer3.setBackgroundResource(R.drawable.emty);
                mIdAnswer4.setBackgroundResource(R.drawable.emty);
                clickAnswer(mIdAnswer1);
                break;
            case R.id.id_answer2:
                mIdAnswer1.setBackgroundResource(R.drawable.emty);
                mIdAnswer2.setBackgroundResource(R.drawable.bg_broke);
                mIdAnswer3.setBackgroundResource(R.drawable.emty);
                mIdAnswer4.setBackgroundResource(R.drawable.emty);
                clickAnswer(mIdAnswer2);
                break;
            case R.id.id_answer3:
                mIdAnswer1.setBackgroundResource(R.drawable.emty);
                mIdAnswer2.setBackgroundResource(R.drawable.emty);
                mIdAnswer3.setBackgroundResource(R.drawable.bg_broke);
                mIdAnswer4.setBackgroundResource(R.drawable.emty);
                clickAnswer(mIdAnswer3);
                break;
            case R.id.id_answer4:
                mIdAnswer1.setBackgroundResource(R.drawable.emty);
                mIdAnswer2.setBackgroundResource(R.drawable.emty);
                mIdAnswer3.setBackgroundResource(R.drawable.emty);
                mIdAnswer4.setBackgroundResource(R.drawable.bg_broke);
                clickAnswer(mIdAnswer4);
                break;

            case R.id.id_start: //开始挑战
                //查询本地数据
                List<QuestionBean> QuestionBeans = QuestionBeanSqlUtil.getInstance().searchListType("知识问答");
                mIdTitleBar.setMenu("0");
                // An empty local store leads to an offer to download the question file; otherwise
                // the stored questions are shuffled and the one at the current Num is shown.
                if (QuestionBeans.size() == 0) {
                    YYSDK.getInstance().showSure(QAActivity.this, "温馨提示：", "首次使用，请先下载《知识问答》资源包，下载资源包需要申请存储权限，以确保该功能可以正常使用！",
                            "取消", "确定", true, true, new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    searchList(YYOSSSDK.FileEnum.File);
                                }
                            }, new OnCancelListener() {
                                @Override
                                public void onCancel() {

                                }
                            });
                } else {
                    QuestionList = QuestionBeans;
                    Collections.shuffle(QuestionList);//对数据进行随机排序
                    showQuestion(Num);
                }
                break;
            default:
                break;
        }
    }
}
