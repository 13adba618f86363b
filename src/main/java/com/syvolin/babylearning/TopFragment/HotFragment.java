/*
 * Lists remote images found under the babylearning_hot_ prefix in a grid and turns a tapped image
 * into a coloring session. onCreateView starts the search, and its callback installs MyAdapter on
 * the grid. A tap goes through an optional ad step gated by the shared SPUtils.value flag, then a
 * storage permission request, then downImg, whose download callback hands the file to
 * colorfulDraw. On success, colorfulDraw records the result in the history database, in SPUtils
 * and on disk, then starts DrawActivity. mContext, used by every step, is set either by the
 * constructor or in onAttach, which runs before onCreateView.
 */
package com.syvolin.babylearning.TopFragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.syvolin.babylearning.AD.ADSDK;
import com.syvolin.babylearning.Activity.DrawActivity;
import com.syvolin.babylearning.Bean.HistortyDrawBean;
import com.syvolin.babylearning.Bean.HistortyDrawBeanSqlUtil;
import com.syvolin.babylearning.R;
import com.syvolin.babylearning.BabyLearningUtils.HandlerUtil;
import com.syvolin.babylearning.BabyLearningUtils.ImgUtils;
import com.syvolin.babylearning.Utils.SPUtils;
import com.syvolin.babylearning.BabyLearningUtils.TTSUtil;
import com.syvolin.babylearning.BabyLearningUtils.TimeUtils;
import com.brabevel.drawsdklibrary.SDK.ColorImageViewSDK;
import com.brabevel.yyosssdklibrary.SDK.YYOSSSDK;
import com.brabevel.yypermissionlibrary.SDK.OnPerListener;
import com.brabevel.yypermissionlibrary.SDK.YYPerUtils;
import com.brabevel.yyviewsdklibrary.YYSDK;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.util.List;

import okhttp3.Call;

public class HotFragment extends Fragment {

    GridView mIdGridview;

    private Context mContext;

    /**
     * Holds the latest finished drawing as a string from ImgUtils.bitmapToString; it is replaced
     * on each successful colorfulDraw and read only there.
     */
    private String Img;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hot, null);
        mIdGridview = view.findViewById(R.id.id_gridview);

        // Runs on every view creation, so rebuilding this fragment's view fetches the list again
        // and replaces the adapter.
        searchList(YYOSSSDK.FileEnum.Image);

        return view;
    }

    /**
     * The search result may arrive off the main thread, so the grid update is posted through the
     * activity; mContext must therefore be an Activity, set by the one-argument constructor or,
     * when that was not used, in onAttach.
     */
    private void searchList(YYOSSSDK.FileEnum fileEnum) {
        // The prefix argument is the only difference between this list and the one PeopleFragment
        // requests.
        YYOSSSDK.getInstance().searchList(fileEnum, "babylearning_hot_", new YYOSSSDK.OnOssSearchListener() {
            @Override
            public void result(final boolean isSuccess, final String msg, final List<YYOSSSDK.FileBean> fileBeanList) {
                ((Activity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On failure the grid is left as it was, which is empty on first load, and
                        // the user gets a toast plus a TTSUtil message asking them to check the
                        // network connection.
                        if(isSuccess){
                            MyAdapter myAdapter = new MyAdapter(fileBeanList);
                            mIdGridview.setAdapter(myAdapter);
                        }else{
                            YYSDK.toast(YYSDK.YToastEnum.err,"搜索失败");
                            TTSUtil.startNormal(mContext,"请检查网络是否连接");
                        }
                    }
                });
            }
        });
    }

    private void downImg(String fileName,String url) {

        // Downloads go into a fixed folder at the root of external storage, and mkdirs is
        // attempted only when that folder is missing.
        File parent = new File(Environment.getExternalStorageDirectory()+"/AAAA");
        if (!parent.exists()) {
            parent.mkdirs();
        }

        // FileCallBack writes the response body into that folder under fileName, so the same
        // remote file always lands at the same path; progress updates are ignored.
        OkHttpUtils//
                .get()//
                .url(url)//
                .build()//
                .execute(new FileCallBack(parent.getAbsolutePath(), fileName )//
                {

                    @Override
                    public void inProgress(float progress, long total) {

                    }

                    // A failed download only shows a toast; colorfulDraw is reached only through
                    // onResponse.
                    @Override
                    public void onError(Call call, Exception e) {
                        YYSDK.toast(YYSDK.YToastEnum.err,"下载错误！");
                    }

                    @Override
                    public void onResponse(File file) {
                        colorfulDraw(file);
                    }
                });

    }

    /**
     * Shows one thumbnail per search result. getItem and getItemId return placeholders, so each
     * cell's own click listener, set in getView, drives the flow.
     */
    private class MyAdapter extends BaseAdapter {

        List<YYOSSSDK.FileBean> fileBeanList;

        public MyAdapter(List<YYOSSSDK.FileBean> fileBeanList) {
            this.fileBeanList = fileBeanList;
        }

        @Override
        public int getCount() {
            return fileBeanList.size();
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
            // A new item view is inflated on every call and the recycled view argument is not
            // reused, so each cell gets a fresh click listener bound to its own fileBean and url.
            View itemView = View.inflate(mContext, R.layout.item_gridview_draw, null);

            final YYOSSSDK.FileBean fileBean = fileBeanList.get(i);

            TextView idName = itemView.findViewById(R.id.id_name);
            final ImageView idImg = itemView.findViewById(R.id.id_img);
            final String url = fileBean.getUrl();
            
            // Glide loads the thumbnail from the same remote URL that a tap later downloads in
            // full.
            Glide.with(mContext).load(url).into(idImg);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // SPUtils.value is a shared static flag that is cleared before anything else.
                    // Only a tap made while it is true goes through the warning and the ad; later
                    // taps take the else branch straight to the permission check.
                    if (SPUtils.value){
                        SPUtils.value=false;

                        YYSDK.toast(YYSDK.YToastEnum.warn,"您还不是会员，广告后即可解锁《热门图片》涂鸦哦");
                        TTSUtil.startNormal(mContext,"您还不是会员，广告后即可解锁《热门图片》涂鸦哦");

                        // The ad is requested from the HandlerUtil callback given 5500, after the
                        // warning toast and TTSUtil message.
                        HandlerUtil.start(5500, new HandlerUtil.OnTimeResult() {
                            @Override
                            public void result(boolean isOk) {
                                //播放广告
                                ADSDK.getInstance().showAD(mContext, false, new ADSDK.OnADFinishListener() {
                                    @Override
                                    public void result(boolean isOk) {
                                        // The unlock message and the download follow whatever isOk
                                        // the ad listener reports.
                                        YYSDK.toast(YYSDK.YToastEnum.success,"感谢您的支持，《热门图片》已解锁");

                                        // Storage permission is requested after the ad because
                                        // downImg writes to external storage.
                                        YYPerUtils.sd(new OnPerListener() {
                                            @Override
                                            public void result(boolean isOk, String msg) {
                                                if (isOk) {
                                                    downImg(fileBean.getFileName(),url);
                                                } else {
                                                    YYSDK.toast(YYSDK.YToastEnum.err, "需要申请存储权限！");
                                                }
                                            }
                                        });
                                    }
                                });
                            }
                        });
                    }else {
                        // This is the same permission-then-download path as after the ad, without
                        // the ad step.
                        YYPerUtils.sd(new OnPerListener() {
                            @Override
                            public void result(boolean isOk, String msg) {
                                if (isOk) {
                                    downImg(fileBean.getFileName(),url);
                                } else {
                                    YYSDK.toast(YYSDK.YToastEnum.err, "需要申请存储权限！");
                                }
                            }
                        });
                    }

                }
            });

            return itemView;
        }
    }

    /**
     * The no-argument constructor leaves mContext null; the system uses it when recreating the
     * fragment, and onAttach then sets mContext to the hosting activity.
     */
    public HotFragment() {

    }

    @SuppressLint("ValidFragment")
    public HotFragment(Context context) {
        this.mContext = context;
    }


    private Activity mActivity;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mActivity = activity;
        // A context from the one-argument constructor is kept, and the attached activity is only a
        // fallback; mActivity always tracks the current host.
        if (mContext == null) {
            mContext = activity;
        }
    }

    /**
     * Returns the activity from the latest onAttach, or null before the first attach.
     */
    public Activity getMyActivity() {
        return mActivity;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    //然后就是点击，再次绘画
    private void  colorfulDraw(final File file){

        //点击，把这张图做逻辑处理
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());

        // The downloaded file is decoded into a bitmap and handed to the coloring SDK; nothing
        // below runs unless it reports isOk.
        ColorImageViewSDK.getInstance().startDraw(mContext, bitmap, new ColorImageViewSDK.OnBitmapListener() {
            @Override
            public void result(boolean isOk, Bitmap bitmap) {
                if (isOk) {
                    //此bitmap为结果图
                    Img = ImgUtils.bitmapToString(bitmap, 64);
                    //保存到数据库
                    HistortyDrawBean drawBean = new  HistortyDrawBean(null,"色彩填充",null,TimeUtils.getTimeThree()+"",Img);
                    // Stores the history record built above, titled 色彩填充, with a timestamp and the
                    // encoded result in Img.
                    HistortyDrawBeanSqlUtil.getInstance().add(drawBean);

                    // The result is left in the static SPUtils.resultBitmap; the intent started
                    // below carries no extras.
                    SPUtils.resultBitmap = bitmap;
                    // getTimeThree is called again for the file name, separately from the value
                    // stored in the record. On success, the saved path goes into
                    // SPUtils.resultPath.
                    ImgUtils.saveBitmap(SPUtils.resultBitmap, TimeUtils.getTimeThree(), new ImgUtils.OnSaveListener() {
                        @Override
                        public void result(boolean isOk, String msg) {
                            if (isOk) {
                                SPUtils.resultPath = msg;
                                YYSDK.toast(YYSDK.YToastEnum.success, "保存成功");
                            } else {
                                YYSDK.toast(YYSDK.YToastEnum.err, "还没同意权限！");
                            }
                        }
                    });

                    // DrawActivity is started right after saveBitmap is called rather than from
                    // its callback, whatever the save result.
                    mContext.startActivity(new Intent(mContext, DrawActivity.class));
                }
            }
        });
    }
}
