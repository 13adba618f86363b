/*
 * Shows a fullscreen grid of picture books and fetches the list again on every resume. The flow
 * is: search remote storage with a fixed key, take the first hit's URL, request storage
 * permission, download the file into an "AAAA" folder on external storage, parse it as a JSON list
 * of DrawBookBean, then bind that list to the GridView through MyAdapter. Tapping a cell opens
 * DrawBookModelActivity and passes that book's fields as extras. Background music runs from
 * onResume until onPause.
 */
package com.syvolin.babylearning.Activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.syvolin.babylearning.Bean.DrawBookBean;
import com.syvolin.babylearning.R;
import com.syvolin.babylearning.Utils.ArrayGson;
import com.syvolin.babylearning.BabyLearningUtils.MediaUtils;
import com.syvolin.babylearning.Utils.SPUtils;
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
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ADDrawBookActivity extends AppCompatActivity {
    private static final String TAG = "MainActivity";

    TitleBarView mIdTitleBar;
    GridView mIdGridview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_addrawbook);

        Window _window = getWindow();
        WindowManager.LayoutParams params = _window.getAttributes();
        // SYSTEM_UI_FLAG_IMMERSIVE only takes effect together with HIDE_NAVIGATION: the navigation
        // bar stays hidden until the user swipes in from the screen edge.
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
        _window.setAttributes(params);

        setStatusBarTranslucent(this);
        initView();
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View view) {
                ADDrawBookActivity.this.finish();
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
        // Because this runs on every resume, returning from a book screen searches and downloads
        // the list again, and the grid gets a new adapter.
        searchList(YYOSSSDK.FileEnum.File);
        // Music starts on each resume and is stopped in onPause, so it plays only while this
        // screen is in front.
        MediaUtils.start(this, R.raw.music1);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MediaUtils.stop();
    }

    /**
     * 通过设置全屏，设置状态栏透明
     */
    public static void setStatusBarTranslucent(Activity activity) {

        // On API 21 and above, content is laid out under the status bar and the bar is made
        // transparent. On API 19 and 20, only the translucent-status flag is set. Below API 19,
        // nothing changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 透明状态栏 @顶部
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            // 设置状态栏背景
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * The listener result is posted with runOnUiThread, so the toasts, the permission request and
     * the download start all happen on the main thread, whichever thread the listener is called
     * on.
     */
    private void searchList(YYOSSSDK.FileEnum fileEnum) {
        YYOSSSDK.getInstance().searchList(fileEnum, "babylearning_huiben_002", new YYOSSSDK.OnOssSearchListener() {
            @Override
            public void result(final boolean isSuccess, String msg, final List<YYOSSSDK.FileBean> strs) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isSuccess && !strs.isEmpty()) {
                            // Only the first search result is used. An empty list is handled as a
                            // failed search.
                            final YYOSSSDK.FileBean fileBean = strs.get(0);
                            final String fileURl = fileBean.getUrl();
                            //请求SD卡权限
                            YYPerUtils.sd(new OnPerListener() {
                                @Override
                                public void result(boolean isSuccessPer, String msgPer) {
                                    // The download starts only after storage permission is
                                    // granted, because the file is written to external storage.
                                    if (isSuccessPer) {
                                        downImg(fileBean.getFileName(), fileURl);
                                    } else {
                                        YYSDK.toast(YYSDK.YToastEnum.err, "需要申请存储权限！");
                                    }
                                }
                            });
                        } else {
                            // This branch covers both a failed search and an empty result. It
                            // shows an error toast and also speaks a prompt through TTSUtil.
                            YYSDK.toast(YYSDK.YToastEnum.err, "搜索失败");
                            TTSUtil.startNormal(ADDrawBookActivity.this, "请检查网络是否连接");
                        }
                    }
                });
            }
        });
    }

    /**
     * Lines are appended without separators, so line breaks are dropped. For example, a file
     * holding the lines "[{" and "}]" returns "[{}]". A path that does not exist returns an empty
     * string, while a read error returns null.
     */
    public static String readFile(String path) {
        StringBuilder _builder = new StringBuilder();

        File _file = new File(path);
        if (_file.exists()) {
            FileInputStream stream;
            try {
                stream = new FileInputStream(_file);
                BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
                String line = null;
                while (true) {
                    line = reader.readLine();
                    if (line != null) {
                        _builder.append(line);
                    } else {
                        break;
                    }
                }
                reader.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return null;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }
        return _builder.toString();
    }

    private void downImg(String name, String url) {
        // 1. 判断用来放置下载后的内容文件夹是否存在
        File dir = new File(Environment.getExternalStorageDirectory() + "/AAAA");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // FileCallBack saves the response body as dir/name, where name is the search result's file
        // name, and passes the saved File to onResponse.
        OkHttpUtils.get().url(url).build().execute(new FileCallBack(dir.getAbsolutePath(), name) {
            @Override
            public void inProgress(float progress, long total) {

            }

            @Override
            public void onError(Call call, Exception e) {
                YYSDK.toast(YYSDK.YToastEnum.err, "下载错误！");
            }

            @Override
            public void onResponse(File response) {
                // The downloaded file is read back as one string and parsed as a JSON array of
                // DrawBookBean.
                String _tmp = readFile(response.getAbsolutePath());
                ArrayList drawBookBeanList = (ArrayList) new ArrayGson().fromJsonList(_tmp, DrawBookBean.class);
                // The parsed list is stored in the static SPUtils.resultDrawBookBeanList and
                // replaced on every successful download.
                SPUtils.resultDrawBookBeanList = drawBookBeanList;

                // A new adapter is built for each download, which replaces whatever the grid
                // showed before.
                MyAdapter adapter = new MyAdapter(drawBookBeanList);
                mIdGridview.setAdapter(adapter);
            }
        });

    }

    //数据适配器
    private class MyAdapter extends BaseAdapter {

        /**
         * This keeps the same list reference the caller passed in. The list is not copied, so the
         * adapter sees the same object stored in SPUtils.
         */
        List<DrawBookBean> drawBookBeanList;

        public MyAdapter(List<DrawBookBean> drawBookBeans) {
            drawBookBeanList = drawBookBeans;
        }

        @Override
        public int getCount() {
            // The number of cells equals the number of parsed books.
            return drawBookBeanList.size();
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
            View _view = View.inflate(ADDrawBookActivity.this, R.layout.item_gridview_sleep, null);
            // The bean is final so the click listener below captures the book for this position.
            final DrawBookBean drawBookBean = drawBookBeanList.get(position);
            TextView idTitle = (TextView) _view.findViewById(R.id.id_title);
            ImageView idImg = (ImageView) _view.findViewById(R.id.id_img);

            String title = drawBookBean.getTitle();
            String img = drawBookBean.getImg();
            idTitle.setText(title);

            // Glide loads the image URL asynchronously into this cell's ImageView.
            Glide.with(ADDrawBookActivity.this).load(img).into(idImg);
            //设置点击事件
            _view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The extras use the keys img, title, detail and num, and
                    // DrawBookModelActivity must read them under these same names.
                    Intent intent = new Intent(ADDrawBookActivity.this, DrawBookModelActivity.class);
                    intent.putExtra("img", drawBookBean.getImg());
                    intent.putExtra("title", drawBookBean.getTitle());
                    intent.putExtra("detail", drawBookBean.getDetail());
                    intent.putExtra("num", drawBookBean.getNum());
                    startActivity(intent);
                }
            });
            return _view;
        }
    }

    /**
     * This looks up views in activity_addrawbook, so it must run after setContentView.
     */
    private void initView() {
        mIdTitleBar = (TitleBarView) findViewById(R.id.id_title_bar);
        mIdGridview = (GridView) findViewById(R.id.id_gridview);
    }
}
