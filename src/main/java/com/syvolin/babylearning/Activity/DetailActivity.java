/*
 * Shows a list of lesson entries for the subject and class given in the launching Intent. onCreate
 * hides the navigation bar, wires the back button and title, and, for one class name only, asks
 * the OSS SDK to search for matching files. The search result is handled on the UI thread: the
 * first match triggers a storage-permission request, then downImg downloads that file into a
 * folder on external storage. On success, readFile turns the file into one string, ArrayGson
 * parses it into BookDetailBean items, and MyAdapter shows each item with a button that reads it
 * aloud through TTSUtil.
 */
package com.syvolin.babylearning.Activity;

import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syvolin.babylearning.Bean.BookDetailBean;
import com.syvolin.babylearning.R;
import com.syvolin.babylearning.Utils.ArrayGson;
import com.syvolin.babylearning.BabyLearningUtils.TTSUtil;
import com.brabevel.yyosssdklibrary.SDK.YYOSSSDK;
import com.brabevel.yypermissionlibrary.SDK.OnPerListener;
import com.brabevel.yypermissionlibrary.SDK.YYPerUtils;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;
import com.brabevel.yyviewsdklibrary.YYSDK;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

import okhttp3.Call;

public class DetailActivity extends AppCompatActivity
{

    @Bind(R.id.id_title_bar)
    TitleBarView mIdTitleBar;
    @Bind(R.id.id_listview)
    ListView mIdListview;
    /**
     * Filled from the "subject" and "class" extras; both make up the title, and ClassName alone
     * decides whether anything is fetched.
     */
    private String Subject;
    private String ClassName;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        // Binding has to follow setContentView so the ids resolve in the inflated layout;
        // otherwise mIdTitleBar would still be null when the listener is set below.
        ButterKnife.bind(this);

        // 隐藏虚拟按键(沉浸模式)
        Window window = getWindow();
        //获取当前窗口的属性
        WindowManager.LayoutParams lp = window.getAttributes();
        // HIDE_NAVIGATION hides the bar, and IMMERSIVE keeps it hidden until the user swipes it
        // back in.
        int visibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE;
        lp.systemUiVisibility = visibility;
        window.setAttributes(lp);

        // Only the back button reacts, by finishing the activity; title and menu clicks are
        // ignored.
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener()
        {
            @Override
            public void onBackClick(View v)
            {
                finish();
            }

            @Override
            public void onTitleClick(View v)
            {

            }

            @Override
            public void onMenuClick(View v)
            {

            }
        });
        Subject = getIntent().getStringExtra("subject");
        ClassName = getIntent().getStringExtra("class");
        // For example, subject "Math" and class "X" give the title "Math：X", joined with a
        // full-width colon.
        mIdTitleBar.setTitle(Subject + "：" + ClassName);

        //从oss服务器下载内容
        if (ClassName.equals("一年级上册"))
        {
            // Only the first class literal starts a search, for the key "primary_detail_yyis"
            // among File entries; both other branches show the same warning toast, so the list
            // stays empty.
            searchList(YYOSSSDK.FileEnum.File, "primary_detail_yyis");
        } else if (ClassName.equals("一年级下册"))
        {
            YYSDK.toast(YYSDK.YToastEnum.warn, "数据维护中，各年级同步内容将逐步开放！");
        } else
        {
            YYSDK.toast(YYSDK.YToastEnum.warn, "数据维护中，各年级同步内容将逐步开放！");
        }

    }

    //在oss上查找文件,取第一个结果下载
    private void searchList(final YYOSSSDK.FileEnum file, final String detailYyis)
    {
        // The listener reports success through flag and the matching entries through list.
        YYOSSSDK.getInstance().searchList(file, detailYyis, new YYOSSSDK.OnOssSearchListener()
        {
            @Override
            public void result(boolean flag, String message, final List<YYOSSSDK.FileBean> list)
            {
                // Posting to the UI thread makes the toasts, the permission request and the later
                // adapter setup start there, whatever thread the listener runs on.
                runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        if (flag)
                        {
                            // No matches means a warning toast and no download.
                            if (list.size() == 0)
                            {
                                YYSDK.toast(YYSDK.YToastEnum.warn, "当前没有查询到数据");

                            } else
                            {
                                // Only the first match is used; any further results are ignored.
                                final YYOSSSDK.FileBean fileBean = list.get(0);
                                final String fileURl = fileBean.getUrl();
                                // 第一步先申请权限
                                YYPerUtils.sd(new OnPerListener()
                                {
                                    @Override
                                    public void result(boolean flag, String message)
                                    {
                                        // Here flag is the permission outcome, which shadows the
                                        // search flag of the outer callback.
                                        if (flag)
                                        {
                                            // The download is stored under the file's OSS name.
                                            downImg(fileBean.getFileName(), fileURl);
                                        } else
                                        {
                                            YYSDK.toast(YYSDK.YToastEnum.err, "需要申请存储权限！");
                                        }
                                    }
                                });

                            }
                        } else
                        {
                            YYSDK.toast(YYSDK.YToastEnum.err, "搜索失败,请检查网络是否连接");
                        }
                    }
                });

            }
        });
    }

    /**
     * Despite its name, img is the download URL, and name is the local file name. The "AAAA"
     * folder at the root of external storage is created first if it is not there.
     */
    private void downImg(String name, String img)
    {
        File destDir = new File(Environment.getExternalStorageDirectory() + "/" + "AAAA");
        if (!destDir.exists())
        {
            destDir.mkdirs();
        }


        // FileCallBack writes the body to destDir/name and passes the saved File to onResponse.
        OkHttpUtils.get()
                .url(img)
                .build()
                .execute(new FileCallBack(destDir.getAbsolutePath(), name)
                {
                    @Override
                    public void onError(Call call, Exception e)
                    {
                        YYSDK.toast(YYSDK.YToastEnum.err, "下载错误！");
                    }

                    @Override
                    public void onResponse(File response)
                    {
                        //读取下载的文件
                        String jsonStr = readFile(response.getAbsolutePath());
                        //解析json
                        ArrayGson gson = new ArrayGson();
                        // The downloaded text is expected to be a JSON array of BookDetailBean
                        // objects.
                        List<BookDetailBean> lit = gson.fromJsonList(jsonStr, BookDetailBean.class);
                        MyAdapter adapter = new MyAdapter(lit);
                        // A new adapter replaces whatever the list showed before.
                        mIdListview.setAdapter(adapter);

                    }

                    @Override
                    public void inProgress(float progress, long total)
                    {
                    }
                });
    }

    /**
     * Returns the empty string when the file does not exist and null on a read error. Otherwise it
     * returns all lines joined with no separators, so the lines "[{" and "}]" become "[{}]", which
     * is harmless for JSON.
     */
    public static String readFile(String Path)
    {
        BufferedReader reader = null;
        StringBuilder builder = new StringBuilder();
        File file = new File(Path);
        if (file.exists())
        {
            try
            {
                InputStream in = new FileInputStream(file);
                reader = new BufferedReader(new InputStreamReader(in));
                String tempString = null;

                //一次读一行
                while ((tempString = reader.readLine()) != null)
                {
                    builder.append(tempString);
                }
                reader.close();
            } catch (FileNotFoundException e)
            {
                e.printStackTrace();
                return null;
            } catch (IOException e)
            {
                e.printStackTrace();
                return null;
            }
        }
        return builder.toString();
    }

    /**
     * Holds the parsed list as it was passed in; the row count is its size.
     */
    private class MyAdapter extends BaseAdapter
    {
        List<BookDetailBean> detailBeanList;

        public MyAdapter(List<BookDetailBean> lit)
        {
            detailBeanList = lit;
        }

        @Override
        public int getCount()
        {
            return detailBeanList.size();
        }

        @Override
        public Object getItem(int position)
        {
            // No item object or id is exposed; getView reads detailBeanList by position directly.
            return null;
        }

        @Override
        public long getItemId(int position)
        {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {

            // Every call inflates a new row; convertView is not used.
            View view_item = View.inflate(DetailActivity.this, R.layout.item_detail, null);
            final BookDetailBean bookDetailBean = detailBeanList.get(position);
            TextView tvTitle = (TextView) view_item.findViewById(R.id.id_title);
            TextView tvDetail = (TextView) view_item.findViewById(R.id.id_detail);
            TextView tvCenter = (TextView) view_item.findViewById(R.id.id_detail_center);
            View ivVoice = view_item.findViewById(R.id.id_voice);
            final String Title = bookDetailBean.getTitle();
            final String Detail = bookDetailBean.getDetail();
            final String center = bookDetailBean.getCenter();
            tvTitle.setText(Title);
            // The center value picks which TextView shows the detail text; the other keeps
            // whatever the layout gives it.
            if (center.equals("居中"))
            {
                tvCenter.setText(Detail);
            } else
            {
                tvDetail.setText(Detail);
            }
            ivVoice.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Title and Detail are final locals, so each row's button speaks its own
                    // entry, the two parts joined by a full stop.
                    TTSUtil.startNormal(DetailActivity.this, Title + "。" + Detail);
                }
            });

            return view_item;
        }
    }
}
