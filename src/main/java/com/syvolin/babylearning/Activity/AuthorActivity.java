/*
 * Shows a poet's biography for the name passed as the "author" extra, read from a local AuthorBean
 * store. Each resume checks the DayBean records under the biography tag to decide if local data is
 * current. When there are none, or the last one is at least three days old, a dialog offers a
 * download. Confirming it leads to an OSS search of "poetry_author", a storage permission request,
 * a download of the first listed file, a JSON import into the AuthorBean store and a new DayBean
 * record, after which onResume runs again to show the text.
 */
package com.syvolin.babylearning.Activity;

import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syvolin.babylearning.Bean.AuthorBean;
import com.syvolin.babylearning.Bean.AuthorBeanSqlUtil;
import com.syvolin.babylearning.Bean.DayBean;
import com.syvolin.babylearning.Bean.DayBeanSqlUtil;
import com.syvolin.babylearning.R;
import com.syvolin.babylearning.Utils.ArrayGson;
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

public class AuthorActivity extends AppCompatActivity {

    @Bind(R.id.id_title_bar)
    TitleBarView mIdTitleBar;
    @Bind(R.id.id_detail)
    TextView mIdDetail;

    /**
     * Poet name from the intent; it is both the title bar text and the lookup key into the
     * AuthorBean store.
     */
    private String Author;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_author);
        ButterKnife.bind(this);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        int S = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
        params.systemUiVisibility = S;
        window.setAttributes(params);
        // A scrolling movement method lets a biography longer than the view be scrolled within the
        // TextView.
        mIdDetail.setMovementMethod(new ScrollingMovementMethod());
        Author = getIntent().getStringExtra("author");
        mIdTitleBar.setTitle(Author);
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View view) {
                finish();
            }

            @Override
            public void onMenuClick(View view) {

            }

            @Override
            public void onTitleClick(View view) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The DayBean records under this tag mark completed downloads; the last one in the list is
        // taken as the most recent.
        List<DayBean> list = DayBeanSqlUtil.getInstance().searchList("诗人简介");
        int size = list.size();
        if (size == 0) {
            downDialog();
        } else {
            // Both strings are cut to their first eight characters and parsed by AccountDay as
            // yyyyMMdd.
            String time = TimeUtils.createID().substring(0, 8);
            String fileName = list.get(size - 1).time.substring(0, 8);
            double dayTimeNum = AccountDay(fileName, time);
            // A record made three days earlier gives 3 and prompts a new download; one made two
            // days earlier gives 2 and the stored text is shown.
            if (new Double(dayTimeNum).intValue() >= 3) {
                downDialog();
            } else {
                // A missing record and a record with an empty detail both end in the same warning
                // toast, and the detail view keeps its earlier text.
                AuthorBean bean=AuthorBeanSqlUtil.getInstance().searchOne(Author);
                if(bean!=null){
                    if(TextUtils.isEmpty(bean.detail)){
                        YYSDK.toast(YYSDK.YToastEnum.warn, "您还未收录到诗人"+Author+"的简介!");
                    }else{
                        mIdDetail.setText(bean.detail);
                    }
                }else{
                    YYSDK.toast(YYSDK.YToastEnum.warn, "您还未收录到诗人"+Author+"的简介!");
                }
            }
        }
    }

    /**
     * 计算两个日期之间相差的天数
     *
     * @param smdate
     * @param bdate
     * @return
     */
    private double AccountDay(String smdate, String bdate) {
        // Both arguments must be eight-digit yyyyMMdd strings; each is parsed to local midnight,
        // and the millisecond difference (second minus first) is divided by 86,400,000, so
        // midnights 72 hours apart give 259,200,000 ms and 3 days.
        SimpleDateFormat sdf=new SimpleDateFormat("yyyyMMdd");
        Date sm= null;
        try {
            sm = sdf.parse(smdate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Date bd= null;
        try {
            bd = sdf.parse(bdate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        GregorianCalendar cal = new GregorianCalendar();
        GregorianCalendar cal2 = new GregorianCalendar();
        cal.setTime(sm);
        cal2.setTime(bd);
        long time1 = cal2.getTimeInMillis();
        long time2 = cal.getTimeInMillis();
        // The division is on longs and truncates toward zero, so the returned double always holds
        // a whole number.
        long between_days = (time1 - time2) / (1000 * 3600 * 24);
        return between_days;
    }

    /**
     * Cancel only closes the dialog; the next resume runs the same check and asks again.
     */
    private void downDialog() {
        YYSDK.getInstance().showSure(this, "本次下载资源包需要权限，是否申请？", "", "取消", "确定", true, true, new OnConfirmListener() {
            @Override
            public void onConfirm() {
                searchList(YYOSSSDK.FileEnum.File, "poetry_author");
            }
        }, new OnCancelListener() {
            @Override
            public void onCancel() {

            }
        });
    }

    private void searchList(YYOSSSDK.FileEnum file_, String Directory) {
        // The result is handled inside runOnUiThread because it shows toasts and starts a
        // permission request.
        YYOSSSDK.getInstance().searchList(file_, Directory, new YYOSSSDK.OnOssSearchListener() {
            @Override
            public void result(boolean isSuccess, String message, List<YYOSSSDK.FileBean> objectList) {
                AuthorActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isSuccess) {
                            if (objectList.size() == 0) {
                                YYSDK.toast(YYSDK.YToastEnum.warn, "当前没有查询到数据");
                            } else {
                                // Only the first object in the listing is downloaded; any others
                                // are ignored.
                                YYOSSSDK.FileBean bean = objectList.get(0);
                                final String URL = bean.getUrl();
                                // Storage permission is requested before the download, since the
                                // file is written to external storage.
                                YYPerUtils.sd(new OnPerListener() {
                                    @Override
                                    public void result(boolean isGranted, String message) {
                                        if (isGranted) {
                                            downImg(bean.getFileName(), URL);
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
     * 下载
     *
     * @param fileName
     */
    private void downImg(String fileName, String URL) {
        // The target directory is created if absent; FileCallBack then saves the download there
        // under the OSS file name.
        File file = new File(Environment.getExternalStorageDirectory() + "/AAAA");
        if (!file.exists()) {
            file.mkdirs();
        }
        OkHttpUtils.get().url(URL).build().execute(new FileCallBack(file.getAbsolutePath(), fileName) {
            @Override
            public void inProgress(float progress, long total) {

            }

            @Override
            public void onError(Call call, Exception e) {
                // A failed download only shows a toast and records no DayBean, so the next resume
                // offers the download again.
                YYSDK.toast(YYSDK.YToastEnum.err, "下载错误！");
            }

            @Override
            public void onResponse(File response) {
                // The file is read back as a JSON list of AuthorBean and all entries are added to
                // the store.
                String json = readFile(response.getAbsolutePath());
                ArrayList<AuthorBean> list = new ArrayGson().fromJsonList(json, AuthorBean.class);
                AuthorBeanSqlUtil.getInstance().addList(list);
                // The new DayBean stamped with a fresh ID restarts the three-day window that
                // onResume checks.
                String id= TimeUtils.createID();
                DayBean bean=new DayBean(null,id,"诗人简介");
                DayBeanSqlUtil.getInstance().add(bean);
                // Calling onResume directly repeats the freshness check, which now finds the new
                // record and displays the biography without another dialog.
                onResume();
            }
        });
    }

    /**
     * Lines are joined with their line breaks removed and decoded with the platform default
     * charset, which is enough for a single JSON document. The result is an empty string when the
     * file does not exist and null on an I/O error.
     */
    public static String readFile(String fileName) {
        StringBuilder result = new StringBuilder();
        try {
            File file = new File(fileName);
            if (file.exists()) {
                FileInputStream fis = new FileInputStream(file);
                BufferedReader br = new BufferedReader(new InputStreamReader(fis));
                String s = null;
                while ((s = br.readLine()) != null) {//使用readLine方法，一次读一行
                    result.append(s);
                }
                br.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return result.toString();
    }
}
