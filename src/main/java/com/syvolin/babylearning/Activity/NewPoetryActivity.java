/*
 * Lists the poems of one category chosen by intent extras, and opens a tapped poem in
 * ModelActivity. onResume reads the extras each time. It either shows a shared search-result list
 * or filters all stored PoertyBean records by dynasty, author, collection or grade, and offers to
 * close the screen when nothing matches. For the "古籍" type it instead checks when the resource
 * pack was last stored and may offer a download: searchList finds the file, downImg fetches it,
 * readFile loads its JSON into the database, a DayBean marks the time, and onResume runs again.
 * Tapping a row may first show an ad, depending on AD_Num and ADSDK.isCheck.
 */
package com.syvolin.babylearning.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syvolin.babylearning.AD.ADSDK;
import com.syvolin.babylearning.Bean.DayBean;
import com.syvolin.babylearning.Bean.DayBeanSqlUtil;
import com.syvolin.babylearning.Bean.PoertyBean;
import com.syvolin.babylearning.Bean.PoertyBeanSqlUtil;
import com.syvolin.babylearning.R;
import com.syvolin.babylearning.Utils.ArrayGson;
import com.syvolin.babylearning.BabyLearningUtils.HandlerUtil;
import com.syvolin.babylearning.Utils.SPUtils;
import com.syvolin.babylearning.BabyLearningUtils.TimeUtils;
import com.brabevel.yyosssdklibrary.SDK.YYOSSSDK;
import com.brabevel.yypermissionlibrary.SDK.OnPerListener;
import com.brabevel.yypermissionlibrary.SDK.YYPerUtils;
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
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import okhttp3.Call;

public class NewPoetryActivity extends AppCompatActivity {

    /**
     * ButterKnife.bind in onCreate fills these two views through the generated binder.
     */
    @Bind(R.id.id_title_bar)
    TitleBarView mIdTitleBar;
    @Bind(R.id.id_listview)
    ListView mIdListview;

    /**
     * SearchTitle, Title and Type are re-read from the intent on every onResume. A non-empty
     * SearchTitle selects search mode; otherwise Type picks the filter and Title is the value it
     * must equal.
     */
    private String SearchTitle;
    private String Title;
    private String Type;
    /**
     * Drawn once in onCreate and kept for the activity's life; only the value 3 makes row clicks
     * show an ad first.
     */
    private int AD_Num = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_poetry);
        ButterKnife.bind(this);

        // Math.random() lies in [0,1), so times 3 truncates to 0, 1 or 2, and AD_Num is 1, 2 or 3,
        // each about a third of the time.
        AD_Num = 1 + (int) (Math.random() * 3);

        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View v) {
                NewPoetryActivity.this.finish();
            }

            @Override
            public void onMenuClick(View v) {
                Intent intent = new Intent(NewPoetryActivity.this, AuthorActivity.class);
                intent.putExtra("author", Title);
                startActivity(intent);
            }

            @Override
            public void onTitleClick(View v) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        SearchTitle = getIntent().getStringExtra("searchTitle");
        Title = getIntent().getStringExtra("title");
        Type = getIntent().getStringExtra("type");
        // TextUtils.isEmpty covers both a missing extra and an empty string.
        if (!TextUtils.isEmpty(SearchTitle)) {
            // The list is taken as it currently stands in the static SPUtils field, with no
            // filtering here.
            List<PoertyBean> data = SPUtils.searchPoetryList;
            MyAdapter adapter = new MyAdapter(data);
            mIdListview.setAdapter(adapter);
            mIdTitleBar.setTitle(SearchTitle);
        } else {
            mIdTitleBar.setTitle(Title);
            // Type is dereferenced here, so outside search mode the intent must carry a "type"
            // extra.
            if (Type.equals("古籍")) {
                // downImg writes a "古籍" DayBean after each successful pack download; an empty
                // result means no pack has been recorded.
                List<DayBean> list = DayBeanSqlUtil.getInstance().searchList("古籍");
                int size = list.size();
                if (size == 0) {
                    downDialog();
                } else {
                    // Both strings are cut to their first eight characters, which AccountDay
                    // parses as yyyyMMdd, so only whole calendar days count.
                    String NowTime = TimeUtils.createID().substring(0, 8);
                    // The last record returned is taken as the most recent download.
                    String time = list.get(size - 1).time.substring(0, 8);
                    double day = AccountDay(time, NowTime);
                    int d = new Double(day).intValue();
                    // A pack stored three or more days ago brings up the download prompt again.
                    // For example, a difference of 259,200,000 ms gives 3 days and shows the
                    // dialog, while 2 days does not.
                    if (d >= 3) {
                        downDialog();
                    }
                }
            } else {
                // All stored poems are loaded once and then filtered in memory by the branch
                // matching Type. A Type matching no branch leaves the list without an adapter.
                List<PoertyBean> list = PoertyBeanSqlUtil.getInstance().searchAll();

                if (Type.equals("朝代")) {
                    List<PoertyBean> data = new ArrayList<>();
                    // Keeps poems whose dynasty field equals Title exactly; null or empty fields
                    // are skipped rather than compared.
                    for (PoertyBean poertyBean : list) {
                        String time = poertyBean.getTime();
                        if (!TextUtils.isEmpty(time)) {
                            if (time.equals(Title)) {
                                data.add(poertyBean);
                            }
                        }
                    }

                    // With no match, a dialog says earlier poems are still unfinished. Confirming
                    // closes the activity; cancelling leaves it open with an empty list.
                    if (data.size() == 0) {
                        YYSDK.getInstance().showSure(this, "", "您前面还有古诗未学完，提前解锁请联系作者！", "取消", "确定", false, true, new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                NewPoetryActivity.this.finish();
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {

                            }
                        });
                    } else {
                        MyAdapter adapter = new MyAdapter(data);
                        mIdListview.setAdapter(adapter);
                    }

                } else if (Type.equals("作者")) {
                    // Only this branch adds the title bar menu that onMenuClick handles.
                    mIdTitleBar.setMenu("简介");
                    List<PoertyBean> data = new ArrayList<>();
                    for (PoertyBean poertyBean : list) {

                        String author = poertyBean.getAuthor();
                        if (!TextUtils.isEmpty(author)) {
                            if (author.equals(Title)) {
                                data.add(poertyBean);
                            }
                        }
                    }

                    if (data.size() == 0) {
                        YYSDK.getInstance().showSure(this, "", "您前面还有古诗未学完，提前解锁请联系作者！", "取消", "确定", false, true, new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                NewPoetryActivity.this.finish();
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {

                            }
                        });
                    } else {
                        MyAdapter adapter = new MyAdapter(data);
                        mIdListview.setAdapter(adapter);
                    }

                } else if (Type.equals("诗集")) {
                    List<PoertyBean> data = new ArrayList<>();
                    for (PoertyBean poertyBean : list) {

                        // This local Type shadows the field, so the comparison is between each
                        // poem's own type and Title.
                        String Type = poertyBean.getType();
                        if (!TextUtils.isEmpty(Type)) {
                            if (Type.equals(Title)) {
                                data.add(poertyBean);
                            }
                        }
                    }

                    if (data.size() == 0) {
                        YYSDK.getInstance().showSure(this, "", "您前面还有古诗未学完，提前解锁请联系作者！", "取消", "确定", false, true, new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                NewPoetryActivity.this.finish();
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {

                            }
                        });
                    } else {
                        MyAdapter adapter = new MyAdapter(data);
                        mIdListview.setAdapter(adapter);
                    }

                } else if (Type.equals("教材")) {
                    // Same filter as the branches above, matching each poem's grade against Title.
                    List<PoertyBean> data = new ArrayList<>();
                    for (PoertyBean poertyBean : list) {

                        String grade = poertyBean.getGrade();
                        if (!TextUtils.isEmpty(grade)) {
                            if (grade.equals(Title)) {
                                data.add(poertyBean);
                            }
                        }
                    }

                    if (data.size() == 0) {
                        YYSDK.getInstance().showSure(this, "", "您前面还有古诗未学完，提前解锁请联系作者！", "取消", "确定", false, true, new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                NewPoetryActivity.this.finish();
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {

                            }
                        });
                    } else {
                        MyAdapter adapter = new MyAdapter(data);
                        mIdListview.setAdapter(adapter);
                    }

                }
            }
        }
    }

    /**
     * Builds rows by position from a fixed list of poems; each row carries its own click handler
     * instead of using a ListView item listener.
     */
    private class MyAdapter extends BaseAdapter {

        List<PoertyBean> poetryBeanList;

        public MyAdapter(List<PoertyBean> poetryBeanList) {
            this.poetryBeanList = poetryBeanList;
        }

        @Override
        public int getCount() {
            return poetryBeanList.size();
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
            // A fresh row view is inflated on every call and convertView is not reused, so no
            // earlier row's state carries over.
            View inflate = View.inflate(NewPoetryActivity.this, R.layout.item_poetry, null);
            final PoertyBean poertyBean = poetryBeanList.get(position);
            TextView idTitle = (TextView) inflate.findViewById(R.id.id_title);
            TextView idAuthor = (TextView) inflate.findViewById(R.id.id_author);
            TextView idDetail = (TextView) inflate.findViewById(R.id.id_detail);

            String mTitle = poertyBean.getTitle();
            String mGrade = poertyBean.getGrade();
            String mAuthor = poertyBean.getAuthor();
            String mDetail = poertyBean.getDetail();
            String mType = poertyBean.getType();
            String mTime = poertyBean.getTime();
            String mZhushi = poertyBean.getZhushi();
            String mYiwen = poertyBean.getYiwen();
            String mShangxi = poertyBean.getShangxi();

            idTitle.setText(mTitle);
            idAuthor.setText(mTime + "·" + mAuthor);
            // Empty details and details shorter than 15 characters are shown whole. Otherwise the
            // first 15 characters plus "……" are shown, so a 40-character text shows 15 characters,
            // and one of exactly 15 also gains the ellipsis.
            if (TextUtils.isEmpty(mDetail) || mDetail.length() < 15) {
                idDetail.setText(mDetail);
            } else {
                idDetail.setText(mDetail.substring(0, 15) + "……");
            }

            // The poem fields captured above reach ShowPoetry by whichever path the click takes.
            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When ADSDK.isCheck is set, no ad is shown at all.
                    if (ADSDK.isCheck) {
                        ShowPoetry(mTitle, mGrade, mType, mTime, mDetail, mAuthor, mZhushi, mYiwen, mShangxi);
                    } else {
                        // Only an activity instance that drew AD_Num 3 shows ads, and then it
                        // shows one on every row click.
                        if (AD_Num == 3) {
                            YYSDK.toast(YYSDK.YToastEnum.warn, "您还不是会员，广告后马上回来！");
                            // Waits 2000 ms after the toast before the ad starts, so the message
                            // can be read first.
                            HandlerUtil.start(2000, new HandlerUtil.OnTimeResult() {
                                @Override
                                public void result(boolean success) {
                                    ADSDK.getInstance().showAD(NewPoetryActivity.this, false, new ADSDK.OnADFinishListener() {
                                        @Override
                                        public void result(boolean success) {
                                            // The poem opens once the ad reports finishing,
                                            // whatever its success flag.
                                            ShowPoetry(mTitle, mGrade, mType, mTime, mDetail, mAuthor, mZhushi, mYiwen, mShangxi);
                                        }
                                    });
                                }
                            });
                        } else {
                            ShowPoetry(mTitle, mGrade, mType, mTime, mDetail, mAuthor, mZhushi, mYiwen, mShangxi);
                        }
                    }
                }
            });

            return inflate;
        }
    }

    /**
     * Copies the nine poem fields into extras under fixed keys for ModelActivity.
     */
    private void ShowPoetry(String mTitle, String mGrade, String mType, String mTime
            , String mDetail, String mAuthor, String mZhushi, String mYiwen, String mShangxi) {
        Intent intent = new Intent(NewPoetryActivity.this, ModelActivity.class);
        intent.putExtra("title", mTitle);
        intent.putExtra("grade", mGrade);
        intent.putExtra("type", mType);
        intent.putExtra("time", mTime);
        intent.putExtra("detail", mDetail);
        intent.putExtra("author", mAuthor);
        intent.putExtra("zhushi", mZhushi);
        intent.putExtra("yiwen", mYiwen);
        intent.putExtra("shangxi", mShangxi);
        startActivity(intent);
    }

    /**
     * Returns the whole days from str1 to str2; the result is negative when str2 is earlier.
     */
    private double AccountDay(String str1, String str2) {
        //定义日期形式
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        Date date1 = null;
        Date date2 = null;
        //将字符串转化为date类型
        try {
            date1 = format.parse(str1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            date2 = format.parse(str2);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        //GregorianCalendar获得一个日历对象
        GregorianCalendar cal1 = new GregorianCalendar();
        GregorianCalendar cal2 = new GregorianCalendar();
        // Parse failures are only printed and leave the date null, which setTime cannot accept, so
        // both strings must parse as yyyyMMdd.
        cal1.setTime(date1);
        cal2.setTime(date2);
        long time = cal2.getTimeInMillis() - cal1.getTimeInMillis();//毫秒
        // Integer division truncates at 86,400,000 ms per day, so 172,800,000 ms is 2 days and
        // 172,799,999 ms is 1.
        long days = time / (1000 * 60 * 60 * 24);//一天等于1000 * 60 * 60 * 24毫秒
        // The long is widened to double; the caller converts it back with Double.intValue.
        return days;
    }

    /**
     * Confirming starts the search for the "poetry_guji" pack. Cancelling does nothing, so the
     * prompt returns on the next onResume while the check still fails.
     */
    private void downDialog() {
        YYSDK.getInstance().showSure(this, "本次下载资源包需要权限，是否申请？", "", "取消", "确定", true, true, new OnConfirmListener() {
            @Override
            public void onConfirm() {
                searchList(YYOSSSDK.FileEnum.File, "poetry_guji");
            }
        }, new OnCancelListener() {
            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Asks the OSS SDK for files matching fileName, and handles the answer on the UI thread
     * because it shows toasts and a permission request.
     */
    private void searchList(YYOSSSDK.FileEnum mFileEnum, String fileName) {
        YYOSSSDK.getInstance().searchList(mFileEnum, fileName, new YYOSSSDK.OnOssSearchListener() {
            @Override
            public void result(boolean success, String msg, List<YYOSSSDK.FileBean> list) {
                NewPoetryActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (success) {
                            if (list.size() == 0) {
                                YYSDK.toast(YYSDK.YToastEnum.warn, "当前没有查询到数据");
                            } else {
                                // Only the first matching file is downloaded.
                                final YYOSSSDK.FileBean fileBean = list.get(0);
                                final String fileURl = fileBean.getUrl();
                                // Storage permission is requested just before downloading, because
                                // the file is written to external storage.
                                YYPerUtils.sd(new OnPerListener() {
                                    @Override
                                    public void result(boolean success, String msg) {
                                        if (success) {
                                            //下载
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

    private void downImg(String filename, String url) {
        // Files go into the AAAA folder under external storage, which is created with its parents
        // on first use.
        File sd = new File(Environment.getExternalStorageDirectory() + "/AAAA");
        if (!sd.exists()) {
            sd.mkdirs();
        }
        // FileCallBack saves the response body in that folder under the given filename and hands
        // back the saved File.
        OkHttpUtils.get().url(url).build().execute(new FileCallBack(sd.getAbsolutePath(), filename) {
            @Override
            public void inProgress(float progress, long total) {

            }

            @Override
            public void onError(Call call, Exception e) {
                YYSDK.toast(YYSDK.YToastEnum.err, "下载错误！");
            }

            @Override
            public void onResponse(File response) {
                String filePath = response.getAbsolutePath();
                // The pack is one JSON array of PoertyBean records, stored for the category lists.
                PoertyBeanSqlUtil.getInstance().addList(new ArrayGson().fromJsonList(NewPoetryActivity.readFile(filePath), PoertyBean.class));

                // The new "古籍" DayBean becomes the last record, so the check in onResume sees an
                // age of 0 days and does not prompt again until three days have passed.
                String createID = TimeUtils.createID();
                DayBean dayBean = new DayBean(null, createID, "古籍");
                DayBeanSqlUtil.getInstance().add(dayBean);

                // Calls onResume directly so the screen is rebuilt from the updated database.
                onResume();
            }
        });
    }


    /**
     * Returns all lines joined without line separators, which suits a single JSON pack. A missing
     * file gives an empty string and a read error gives null.
     */
    public static String readFile(String filesPath) {
        StringBuilder sb = new StringBuilder();
        File file = new File(filesPath);
        if (!file.exists())
            return sb.toString();

        try {
            FileInputStream fis = new FileInputStream(file);
            // InputStreamReader here uses the platform default charset.
            BufferedReader br = new BufferedReader(new InputStreamReader(fis));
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
        return sb.toString();
    }

}
