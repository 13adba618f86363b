/*
 * Shows question-and-answer items from a local database in daily batches, downloading the question
 * set on first use. onResume loads every KnowledgeBean row; if there are none, down asks the user,
 * searchList finds the remote file, storage permission is requested, and downImg fetches and
 * parses the file, stores the beans and calls onResume again. Otherwise a saved StudyBean time
 * decides whether nswStudy hands out the next batch of up to five items and records them as
 * history, or whether the items already handed out are shown again. Answers stay hidden until a
 * row is tapped, and a tap may first show an advert.
 */
package com.syvolin.babylearning.Expand;

import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.syvolin.babylearning.AD.ADSDK;
import com.syvolin.babylearning.BabyLearningBean.SQL.KnowledgeBean;
import com.syvolin.babylearning.BabyLearningBean.SQL.KnowledgeBeanSqlUtil;
import com.syvolin.babylearning.BabyLearningBean.SQL.KnowledgeHistoryBean;
import com.syvolin.babylearning.BabyLearningBean.SQL.KnowledgeHistoryBeanSqlUtil;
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;

public class KnowledgeActivity extends AppCompatActivity {

    TitleBarView mIdTitleBar;
    ListView mIdListview;

    /**
     * Starts true and is cleared after the first random advert finishes, so later taps in this
     * activity instance never show another advert.
     */
    private boolean AD=true;

    /**
     * The review branch and nswStudy index this list by the history count, treating its first
     * `study` entries as the items already handed out.
     */
    private List<KnowledgeBean> allList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_knowledge);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloaded on every resume, including the direct call after a download, so newly stored
        // rows are seen.
        allList= KnowledgeBeanSqlUtil.getInstance().searchAll();

        int all = allList.size();
        // Number of items handed out so far; final because the title bar's menu listener captures
        // it.
        final int study = KnowledgeHistoryBeanSqlUtil.getInstance().searchAll().size();

        // An empty table means the question set has not been downloaded yet.
        if(allList.size()==0){
            down();

        }else {
            StudyBean person = StudyBeanSqlUtil.getInstance().searchObject("见多识广");

            // No stored study time means no batch was handed out before, so the first one is
            // issued.
            if(person==null){
                nswStudy(all, study);

            }else {

                String periodOfTime = person.getTime();        //上次学习时间
                String periodOfTime_new = TimeUtils.getTimeThree();  //当前时间


                // Once every item has a history row, the whole set is shown shuffled and the menu
                // shows only the total.
                if(all==study){
                    YYSDK.toast(YYSDK.YToastEnum.success,"太棒了，您已学完所有的知识点！");
                    mIdTitleBar.setMenu(""+all);

                    Collections.shuffle(allList);

                    MyAdapter adapter = new MyAdapter(allList);
                    mIdListview.setAdapter(adapter);

                }else if (periodOfTime.indexOf(periodOfTime_new.substring(0, 11)) == -1 ) {

                    nswStudy(all, study);

                }else {

                    // Same period: the handed-out items are shown again, e.g. all=20 and study=10
                    // shows rows 0 to 9 shuffled with the menu reading "10/20".
                    mIdTitleBar.setMenu(study + "/" + all);
                    List list = new ArrayList<>();

                    for (int i = 0; i < study; i++) {
                        KnowledgeBean knowledgeBean = allList.get(i);
                        list.add(knowledgeBean);
                    }

                    Collections.shuffle(list);

                    MyAdapter adapter = new MyAdapter(list);
                    mIdListview.setAdapter(adapter);
                }
            }
        }
        // Set on every resume, even while a download is pending; the menu toast reports the count
        // captured during this resume.
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View v) {
                finish();
            }

            @Override
            public void onMenuClick(View v) {
                YYSDK.toast(YYSDK.YToastEnum.success,"您已学习了："+study+"个知识点！");
            }

            @Override
            public void onTitleClick(View v) {
            }
        });
    }

    /**
     * Each row shows a question; its answer stays hidden until the row is tapped.
     */
    private class MyAdapter extends BaseAdapter{
        List<KnowledgeBean> knowledgeBeanList;

        public MyAdapter(List<KnowledgeBean> knowledgeBeanList) {
            this.knowledgeBeanList = knowledgeBeanList;
        }

        @Override
        public int getCount() {
            return knowledgeBeanList.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A fresh row is inflated on every bind, so an answer that was revealed is hidden
            // again when its row is rebuilt.
            View v=View.inflate(KnowledgeActivity.this,R.layout.item_knowledge,null);
            KnowledgeBean knowledgeBean=knowledgeBeanList.get(position);

            final TextView mIdQuestion = (TextView) v.findViewById(R.id.id_question);
            final TextView mIdAnswer = (TextView) v.findViewById(R.id.id_answer);

            final String question = knowledgeBean.getQuestion();
            final String Answer = knowledgeBean.getAnswer();

            mIdQuestion.setText(question);
            mIdAnswer.setVisibility(View.GONE);

            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When ADSDK.isCheck is true, adverts are skipped and the answer is revealed
                    // at once.
                    if(ADSDK.isCheck){
                        click(mIdAnswer,Answer);
                    }else {
                        // (int)(Math.random()*6)+1 gives 1 to 6, so about one tap in six takes the
                        // advert path.
                        if(((int) (Math.random() * 6) + 1)==1){
                            if(AD){
                                YYSDK.toast(YYSDK.YToastEnum.warn,"随机广告，马上回来！");
                                // After a 1000 ms delay the advert is shown; its finish callback
                                // reveals the answer whatever its result, then turns off further
                                // adverts.
                                HandlerUtil.start(1000, new HandlerUtil.OnTimeResult() {
                                    @Override
                                    public void result(boolean b) {
                                        ADSDK.getInstance().showAD(KnowledgeActivity.this, false, new ADSDK.OnADFinishListener() {
                                            @Override
                                            public void result(boolean b) {
                                                click(mIdAnswer,Answer);
                                                AD=false;
                                            }
                                        });
                                    }
                                });
                            }else {
                                click(mIdAnswer,Answer);
                            }
                        }else {
                            click(mIdAnswer,Answer);
                        }
                    }
                }
            });


            return v;
        }
    }

    /**
     * Takes up to five items starting at index study, e.g. all=12 and study=10 gives indices 10
     * and 11. It then saves the current time under the same name onResume looks up, and adds a
     * history row for each item, so the next resume counts study plus the batch size.
     */
    private void nswStudy(int all, int study) {
        List list = new ArrayList<>();
        if ((all - study) >= 5) {        //剩余未学知识点不少于5个

            for (int i = 0; i < 5; i++) {
                KnowledgeBean knowledgeBean = allList.get(i+study);
                list.add(knowledgeBean);
            }

        } else {
            for (int i = 0; i < (all - study); i++) {
                KnowledgeBean knowledgeBean = allList.get(i+study);

                if (knowledgeBean != null) {
                    list.add(knowledgeBean);
                }

            }
        }

        MyAdapter adapter = new MyAdapter(list);
        mIdListview.setAdapter(adapter);

        // This stored time is what the next onResume compares against to decide whether a new
        // batch is due.
        String currentTime = TimeUtils.getTimeThree();                         //定义一个保存当前时间的变量

        StudyBean person1 = new StudyBean(null, "见多识广", currentTime);
        StudyBeanSqlUtil.getInstance().add(person1);                          //保存本次学习时间

        List<KnowledgeHistoryBean> historyBeanList=new ArrayList<>();

        // The raw list holds only KnowledgeBean items taken from allList, so the cast holds.
        for (KnowledgeBean knowledgeBean : (List<KnowledgeBean>)list){
            KnowledgeHistoryBean historyBean=new KnowledgeHistoryBean(null,knowledgeBean.question,knowledgeBean.answer);
            historyBeanList.add(historyBean);
        }

        // Only question and answer are copied into each history row; the history count drives the
        // indexing in onResume and nswStudy.
        KnowledgeHistoryBeanSqlUtil.getInstance().addList(historyBeanList);
    }

    private void initView(){
        mIdTitleBar = (TitleBarView) findViewById(R.id.id_title_bar);
        mIdListview = (ListView) findViewById(R.id.id_listview);
    }

    /**
     * Fills the hidden answer view and makes it visible.
     */
    protected void click(TextView textView,String text) {
        textView.setText(text);
        textView.setVisibility(View.VISIBLE);
    }

    /**
     * Confirm starts the remote search; cancel closes the activity, since the screen has nothing
     * to show without data.
     */
    private void down(){
        YYSDK.getInstance().showSure(this, "温馨提示：", "欢迎来到《见多识广》，首次使用，需要下载资源包，下载资源包需要申请存储权限，以确保该功能可以正常使用！", "取消", "确定", true, true, new OnConfirmListener() {
            @Override
            public void onConfirm() {
                searchList(YYOSSSDK.FileEnum.File,"knowledge");
            }
        }, new OnCancelListener() {
            @Override
            public void onCancel() {
                finish();
            }
        });
    }

    /**
     * The result is handled on the UI thread before toasts, dialogs or the permission request run.
     */
    private void searchList(YYOSSSDK.FileEnum fileEnum,String path) {
        YYOSSSDK.getInstance().searchList(fileEnum, path, new YYOSSSDK.OnOssSearchListener() {
            @Override
            public void result(final boolean b, String s, final List<YYOSSSDK.FileBean> fileBeanList) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(b){

                            if(fileBeanList.size()==0){
                                YYSDK.toast(YYSDK.YToastEnum.warn,"当前没有查询到数据");
                            }else {

                                // Only the first file found is downloaded.
                                final YYOSSSDK.FileBean fileBean = fileBeanList.get(0);
                                final String fileURl = fileBean.getUrl();

                                // The download starts only after storage permission is granted; a
                                // refusal closes the activity.
                                YYPerUtils.sd(new OnPerListener() {
                                    @Override
                                    public void result(boolean b, String s) {
                                        if (b) {
                                            downImg(fileBean.getFileName(), fileURl);
                                        } else {
                                            YYSDK.toast(YYSDK.YToastEnum.err,"需要申请存储权限！");
                                            finish();
                                        }
                                    }
                                });

                            }


                        }else {
                            YYSDK.toast(YYSDK.YToastEnum.err,"搜索失败,请检查网络是否连接");
                        }
                    }
                });
            }
        });
    }

    private void downImg(String fileName,String fileURl){
        // The download target folder on external storage is created if it does not exist.
        File file = new File(Environment.getExternalStorageDirectory() + "/AAAA");          //直接下载到内存卡
        if (!file.exists()) {
            file.mkdirs();
        }

        // FileCallBack saves the response as fileName inside that folder and passes the saved File
        // to onResponse.
        OkHttpUtils.get().url(fileURl)
                .build()
                .execute(new FileCallBack(file.getAbsolutePath(), fileName)
                {
                    @Override
                    public void onError(Call call, Exception e)
                    {
                        YYSDK.toast(YYSDK.YToastEnum.err,"下载错误！");
                    }

                    @Override
                    public void onResponse(File file)
                    {
                        // The JSON text is parsed into a list of KnowledgeBean and stored as a
                        // whole.
                        String s = readFile(file.getAbsolutePath());

                        ArrayGson arrayGson = new ArrayGson();
                        ArrayList<KnowledgeBean> knowledgeBeans = arrayGson.fromJsonList(s,KnowledgeBean.class);

                        KnowledgeBeanSqlUtil.getInstance().addList(knowledgeBeans);

                        // Calling onResume directly reloads allList, so the stored rows pass the
                        // empty check and the first batch is handed out.
                        onResume();
                    }

                    @Override
                    public void inProgress(float progress, long total)
                    {
                    }
                });
    }

    /**
     * Joins all lines with no separator, which suits JSON text. It returns an empty string when
     * the file does not exist and null when reading fails.
     */
    public static String  readFile(String filePath) {
        StringBuilder sb = new StringBuilder();
        File f = new File(filePath);

        if(f.exists()) {
            try {
                FileInputStream is = new FileInputStream(f);
                BufferedReader br = new BufferedReader(new InputStreamReader(is));
                String line = null;

                while((line = br.readLine()) != null) {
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
