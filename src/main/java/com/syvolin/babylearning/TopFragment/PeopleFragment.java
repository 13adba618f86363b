/*
 * Shows a grid of remote images found under the babylearning_people_ prefix and turns a tapped
 * image into a coloring session. onCreateView starts the search, and its callback installs
 * MyAdapter. Each tap asks for storage permission, downImg fetches the file, and its callback
 * passes the file to colorfulDraw. colorfulDraw runs the coloring SDK and, on success, stores the
 * result in the history database, in SPUtils and on disk, then starts DrawActivity. Unlike
 * HotFragment there is no ad step, and the history record has no title.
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
import com.syvolin.babylearning.Activity.DrawActivity;
import com.syvolin.babylearning.Bean.HistortyDrawBean;
import com.syvolin.babylearning.Bean.HistortyDrawBeanSqlUtil;
import com.syvolin.babylearning.R;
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

public class PeopleFragment extends Fragment {

    GridView mIdGridview;

    private Context mContext;

    /**
     * Holds the string form of the last finished drawing, rewritten by colorfulDraw on each
     * success.
     */
    private String Img;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_people,null);
        mIdGridview = view.findViewById(R.id.id_gridview);

        // Called on each view creation, so the list is fetched again whenever the view is rebuilt.
        searchList(YYOSSSDK.FileEnum.Image);

        return view;
    }

    /**
     * The result is posted to the UI thread through mContext cast to Activity; without the
     * one-argument constructor, mContext is taken from the attached activity.
     */
    private void searchList(YYOSSSDK.FileEnum fileEnum) {
        YYOSSSDK.getInstance().searchList(fileEnum, "babylearning_people_", new YYOSSSDK.OnOssSearchListener() {
            @Override
            public void result(final boolean isSuccess, final String msg, final List<YYOSSSDK.FileBean> fileBeanList) {
                ((Activity)mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A failed search leaves the grid unchanged and shows a toast plus a
                        // TTSUtil prompt to check the network.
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

    private void downImg(String filename,String url) {

        // This is the same fixed external-storage folder that HotFragment downloads into, created
        // on demand.
        File parent = new File(Environment.getExternalStorageDirectory()+"/AAAA");
        if (!parent.exists()) {
            parent.mkdirs();
        }

        // The file is saved under the remote file name, so downloading one picture twice reuses
        // one path; download errors only produce a toast.
        OkHttpUtils//
                .get()//
                .url(url)//
                .build()//
                .execute(new FileCallBack(parent.getAbsolutePath(), filename)//
                {

                    @Override
                    public void inProgress(float progress, long total) {

                    }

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
     * Provides one cell per search result. getItem and getItemId return placeholders, so the
     * per-cell click listener set in getView drives the flow.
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
            // Each call inflates a new cell instead of reusing the recycled view, and binds its
            // click listener to this position's fileBean and url.
            View itemView = View.inflate(mContext,R.layout.item_gridview_draw,null);

            final YYOSSSDK.FileBean fileBean = fileBeanList.get(i);

            TextView idName = itemView.findViewById(R.id.id_name);
            final ImageView idImg = itemView.findViewById(R.id.id_img);
            final String url = fileBean.getUrl();

            // Glide loads the thumbnail from the same URL that a tap downloads.
            Glide.with(mContext).load(url).into(idImg);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Every tap goes directly to the storage permission request, which downImg
                    // needs in order to write to external storage.
                    YYPerUtils.sd(new OnPerListener() {
                        @Override
                        public void result(boolean isOk, String msg) {
                            if(isOk){
                                downImg(fileBean.getFileName(),url);
                            }else{
                                YYSDK.toast(YYSDK.YToastEnum.err,"需要申请存储权限！");
                            }
                        }
                    });
                }
            });

            return itemView;
        }
    }

    /**
     * Used on system recreation; mContext is then set from the activity in onAttach.
     */
    public PeopleFragment() {

    }

    /**
     * onAttach keeps a context given here and falls back to the activity only when mContext is
     * null.
     */
    @SuppressLint("ValidFragment")
    public PeopleFragment(Context context) {
        this.mContext = context;
    }


    private Activity mActivity;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mActivity = activity;
        if (mContext == null) {
            mContext = activity;
        }
    }

    /**
     * Returns null until the fragment is first attached.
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

        // The decoded download is opened in the coloring SDK; the saving and navigation below run
        // only when it reports isOk.
        ColorImageViewSDK.getInstance().startDraw(mContext, bitmap, new ColorImageViewSDK.OnBitmapListener() {
            @Override
            public void result(boolean isOk, Bitmap bitmap) {
                if (isOk) {
                    //此bitmap为结果图
                    Img = ImgUtils.bitmapToString(bitmap, 64);
                    //保存到数据库
                    HistortyDrawBean drawBean = new  HistortyDrawBean(null,null,null, TimeUtils.getTimeThree()+"",Img);
                    // The history record is stored with a null title, carrying only a timestamp
                    // and the encoded result.
                    HistortyDrawBeanSqlUtil.getInstance().add(drawBean);
                    // The result bitmap is kept in the static SPUtils.resultBitmap; the
                    // DrawActivity intent carries no extras.
                    SPUtils.resultBitmap = bitmap;
                    // The file name comes from a fresh getTimeThree call. A successful save puts
                    // the path in SPUtils.resultPath, and a failure only shows a toast.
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

                    // DrawActivity is started right after saveBitmap is invoked, not from its
                    // callback, and regardless of the save result.
                    mContext.startActivity(new Intent(mContext, DrawActivity.class));
                }
            }
        });
    }
}
