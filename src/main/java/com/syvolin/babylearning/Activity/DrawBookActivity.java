/*
 * Shows a grid of picture books whose list is fetched again on every resume. YYOSSSDK searches for
 * one remote file, and the first match is downloaded once storage permission is granted. The
 * downloaded JSON is parsed into DrawBookBean items, which fill the grid and are also stored in
 * SPUtils.resultDrawBookBeanList for the reader page. Tapping a book opens DrawBookModelActivity
 * with that book's fields as extras. When ADSDK.isCheck is false, a trailing "more" entry offers
 * an ad and then closes this page. Background music plays only while the page is in front.
 */
package com.syvolin.babylearning.Activity;

import android.annotation.SuppressLint;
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
import com.syvolin.babylearning.AD.ADSDK;
import com.syvolin.babylearning.Bean.DrawBookBean;
import com.syvolin.babylearning.R;
import com.syvolin.babylearning.Utils.ArrayGson;
import com.syvolin.babylearning.BabyLearningUtils.MediaUtils;
import com.syvolin.babylearning.Utils.SPUtils;
import com.syvolin.babylearning.BabyLearningUtils.TTSUtil;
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
import java.util.List;

import okhttp3.Call;

/**
 * The grid is filled only after the asynchronous search and download both finish, so it stays
 * empty until then, and stays empty if either step fails.
 */
public class DrawBookActivity extends AppCompatActivity {
    private static final String TAG = "MainActivity";
    TitleBarView mIdTitleBar;
    GridView mIdGridview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //全屏显示，隐藏状态栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_drawbook);
        //得到当前窗体
        final Window window = this.getWindow();
        //得到屏幕显示属性
        final WindowManager.LayoutParams attributes = window.getAttributes();
        //沉浸式隐藏虚拟按键
        attributes
                .systemUiVisibility = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE);
        //修改立刻生效
        window.setAttributes(attributes);
        //状态栏透明
        setStatusBarTranslucent(this);
        // Must run before the title bar listener is set, because mIdTitleBar is null until
        // initView assigns it.
        initView();
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onTitleClick(View titleView) {
            }

            @Override
            public void onBackClick(View backView) {
                // Closing the page goes through onPause, which stops the music.
                finish();
            }

            @Override
            public void onMenuClick(View menuView) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The search and download run on every resume, including the first one after onCreate.
        // Returning from the reader therefore reloads the list and replaces
        // SPUtils.resultDrawBookBeanList with a newly parsed one.
        searchList(YYOSSSDK.FileEnum.File);
        // Music is started here rather than in onCreate because onPause stops it each time the
        // page leaves the front.
        MediaUtils.start(this, R.raw.music1);
    }

    //页面暂停时停止音乐播放，返回时在onResume中重新播放
    @Override
    protected void onPause() {
        super.onPause();
        MediaUtils.stop();
    }

    //状态栏透明，布局延伸到状态栏下
    @SuppressLint("NewApi")
    public static void setStatusBarTranslucent(Activity activity) {
        // On API 21 and up, the layout is drawn behind a transparent status bar. On API 19 and 20,
        // the translucent-status window flag is used instead. Below API 19 nothing changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity
                    .getWindow()
                    .getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Searches the given file kind for a fixed key. The result is handled inside runOnUiThread, so
     * the toasts, the permission request and finish() run on the main thread whatever thread the
     * listener is called on.
     */
    private void searchList(final YYOSSSDK.FileEnum fileEnum) {
        YYOSSSDK
                .getInstance()
                .searchList(fileEnum, "babylearning_huiben_001",
                        new YYOSSSDK.OnOssSearchListener() {
                            @Override
                            public void result(boolean b, String s,
                                               final List<YYOSSSDK.FileBean> fileBeanList) {
                                DrawBookActivity.this
                                        .runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (b && !fileBeanList.isEmpty()) {
                                                    // Only the first search result is used. An empty
                                                    // list is handled as a failed search.
                                                    final YYOSSSDK.FileBean fileBean = fileBeanList
                                                            .get(0);
                                                    final String fileURl = fileBean.getUrl();
                                                    // Storage permission is requested before downloading
                                                    // because downImg writes into external storage.
                                                    // Refusing it only shows a toast, so the grid stays
                                                    // empty and the page stays open.
                                                    YYPerUtils
                                                            .sd(new OnPerListener() {
                                                                @Override
                                                                public void result(boolean b,
                                                                                   String s) {
                                                                    if (b) {
                                                                        // The remote file name is reused as the local file
                                                                        // name, so every resume downloads to the same local
                                                                        // path.
                                                                        downImg(
                                                                                fileBean.getFileName(),
                                                                                fileURl);
                                                                    } else {
                                                                        YYSDK.toast(
                                                                                YYSDK.YToastEnum.err,
                                                                                "需要申请存储权限！");
                                                                    }
                                                                }
                                                            });
                                                } else {
                                                    // Reached when the search reports failure or returns
                                                    // no files. The user gets a toast and a spoken hint,
                                                    // and the page closes.
                                                    YYSDK.toast(YYSDK.YToastEnum.err,
                                                            "搜索失败");
                                                    TTSUtil.startNormal(DrawBookActivity.this,
                                                            "请检查网络是否连接");
                                                    finish();
                                                }
                                            }
                                        });
                            }
                        });
    }

    /**
     * 读取本地文件里面的JSON字符串
     *
     * @param path 本地路径
     * @return 返回读取到的Json文本信息
     */
    public static String readFile(String path) {
        // Lines are appended without their line breaks, so the result is the whole file on one
        // line, decoded with the platform default charset. A file that does not exist gives an
        // empty string; only an open or read error gives null.
        StringBuilder sb = new StringBuilder();
        File myFile = new File(path);
        if (myFile.exists()) {
            try {
                FileInputStream fis = new FileInputStream(myFile);
                //用来保存每行读取的内容
                BufferedReader reader = new BufferedReader(new InputStreamReader(fis));
                String line = reader.readLine();
                while (line != null) {
                    sb.append(line);
                    line = reader.readLine();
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
        //最终读到的文件内容
        return sb.toString();
    }

    private void downImg(final String fileName, String url) {
        // The folder is created with any missing parents when absent, and downloads are saved
        // directly under it.
        File downFile = new File(Environment.getExternalStorageDirectory() + "/AAAA");
        if (!downFile.exists()) {
            downFile.mkdirs();
        }
        OkHttpUtils
                .get()
                .url(url)
                .build()
                .execute(new FileCallBack(downFile.getAbsolutePath(), fileName) {
                    @Override
                    public void onError(Call call, Exception e) {
                        // A failed download only shows a toast, so the grid stays empty and the
                        // page stays open.
                        YYSDK.toast(YYSDK.YToastEnum.err, "下载错误！");
                    }

                    @Override
                    public void onResponse(File res) {
                        // The saved file is read back as one string and parsed as a JSON array of
                        // DrawBookBean.
                        String str = readFile(res.getAbsolutePath());
                        ArrayGson arrayGson = new ArrayGson();
                        final List<DrawBookBean> drawBookBeanList = arrayGson
                                .fromJsonList(str, DrawBookBean.class);
                        // When ADSDK.isCheck is false, an extra "more" entry is added at the end.
                        // Its last field holds a drawable resource id as a decimal string, which
                        // the adapter parses with Integer.parseInt. The adapter expects this entry
                        // as the last item of the list.
                        if (ADSDK.isCheck) {
                            MyAdapter myAdapter = new MyAdapter(drawBookBeanList);
                            mIdGridview.setAdapter(myAdapter);
                        } else {
                            drawBookBeanList.add(
                                    new DrawBookBean("更多精彩绘本", null, null, "2131165597"));
                            MyAdapter myAdapter = new MyAdapter(drawBookBeanList);
                            mIdGridview.setAdapter(myAdapter);
                        }
                        // Stored after the optional "more" entry is added, so the reader page sees
                        // exactly the list the grid shows. The reader treats each book's num as
                        // its index in this list, so num values in the JSON must match list
                        // positions.
                        SPUtils.resultDrawBookBeanList = drawBookBeanList;
                    }

                    @Override
                    public void inProgress(float progress, long total) {
                    }
                });
    }

    /**
     * Binds each DrawBookBean to its grid cell purely by position. getItem and getItemId carry no
     * data, so each cell's own click listener does all the click handling.
     */
    private class MyAdapter extends BaseAdapter {
        /**
         * The same list object that is stored in SPUtils.resultDrawBookBeanList.
         */
        List<DrawBookBean> drawBookBeanList;
        // Read when the list is built, as downImg adds the "more" entry, so a later change of
        // ADSDK.isCheck cannot turn a book into it.
        final boolean hasMore = !ADSDK.isCheck;

        public MyAdapter(List<DrawBookBean> drawBookBeanList) {
            this.drawBookBeanList = drawBookBeanList;
        }

        @Override
        public int getCount() {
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
        public View getView(final int position, View convertView, ViewGroup parent) {
            View view = View.inflate(DrawBookActivity.this, R.layout.item_gridview_sleep, null);
            // Indexes the list directly, so position must stay below getCount, which is the list
            // size.
            final DrawBookBean drawBookBean = drawBookBeanList.get(position);
            TextView mIdTitle = (TextView) view.findViewById(R.id.id_title);
            ImageView mIdImg = (ImageView) view.findViewById(R.id.id_img);
            String title = drawBookBean.getTitle();
            String img = drawBookBean.getImg();
            mIdTitle.setText(title);
            // The last item, when the list was built with it, is the "more" entry: its img is a
            // resource id, not a URL.
            if (hasMore && position == drawBookBeanList.size() - 1) {
                //最后一项为本地图片资源的"更多"入口，img中存放资源id
                mIdImg.setImageResource(Integer.parseInt(img));
                // Red title text marks the "more" entry apart from the books.
                mIdTitle.setTextColor(Color.RED);
            } else {
                // For ordinary books, img is handed to Glide as a URL to load into the cell.
                Glide.with(DrawBookActivity.this).load(img).into(mIdImg);
            }
            //添加点击事件
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the same test as the display code above, so a tap on the cell drawn as
                    // "more" takes this branch.
                    if (hasMore && position == drawBookBeanList.size() - 1) {
                        TTSUtil.startNormal(DrawBookActivity.this,
                                "您还不是会员！广告后即可解锁更多精彩绘本故事哦");
                        // Speaks a membership notice first, then asks for confirmation. Cancelling
                        // does nothing.
                        YYSDK.getInstance()
                                .showSure(DrawBookActivity.this, null, "看完广告即可解锁更多精彩绘本故事哦",
                                        "取消", "确定", true, true, new OnConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                ADSDK.getInstance().showAD(DrawBookActivity.this,
                                                        false,
                                                        new ADSDK.OnADFinishListener() {
                                                            @Override
                                                            public void result(boolean b) {
                                                                // The result flag b is not checked, so the unlock
                                                                // page opens for any outcome the ad listener
                                                                // reports.
                                                                Intent intent = new Intent();
                                                                intent.setClass(DrawBookActivity.this, ADDrawBookActivity.class);
                                                                startActivity(intent);
                                                                YYSDK.toast(YYSDK.YToastEnum.success, "已看广告");

                                                            }
                                                        });
                                                // The page closes without waiting for the ad
                                                // listener. That listener later starts the unlock
                                                // page with this activity as its context.
                                                finish();
                                            }
                                        }, new OnCancelListener() {
                                    @Override
                                    public void onCancel() {

                                    }
                                });
                    } else {
                        // DrawBookModelActivity reads num with getStringExtra and parses it as an
                        // int index into SPUtils.resultDrawBookBeanList, so num must arrive as a
                        // decimal string.
                        Intent intent = new Intent(DrawBookActivity.this, DrawBookModelActivity.class);
                        intent.putExtra("img", drawBookBean.getImg());
                        intent.putExtra("title", drawBookBean.getTitle());
                        intent.putExtra("detail", drawBookBean.getDetail());
                        intent.putExtra("num", drawBookBean.getNum());
                        startActivity(intent);
                    }
                }
            });
            return view;
        }
    }

    private void initView() {
        // Both casts rely on the view types declared in activity_drawbook.
        mIdTitleBar = (TitleBarView) findViewById(R.id.id_title_bar);
        mIdGridview = (GridView) findViewById(R.id.id_gridview);
    }
}
