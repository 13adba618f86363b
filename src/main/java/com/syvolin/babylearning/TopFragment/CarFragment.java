/*
 * Shows remote images whose names start with "babylearning_car_" in a grid and turns a tapped one
 * into a colouring session. onCreateView triggers the search, and its listener switches to the UI
 * thread through mContext before installing the adapter. A tapped cell requests storage
 * permission, downloads its image, decodes it and hands it to the colouring SDK. When the user has
 * drawn something, the result is encoded into the history table, kept in SPUtils, saved to the
 * album, and DrawActivity is started. mContext must hold an Activity before the view is created.
 */
package com.syvolin.babylearning.TopFragment;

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

public class CarFragment extends Fragment {
    /**
     * Set in onCreateView and filled by the search callback, which relies on the view still
     * existing.
     */
    GridView mIdGridview;

    /**
     * String form of the most recent finished drawing, replaced each time a new one is stored.
     */
    private String Img;

    /**
     * Assigned through the one-argument constructor, or from onAttach when absent, and cast to
     * Activity when search results arrive, so it must hold an Activity.
     */
    private Context mContext;
    /**
     * Host activity from onAttach, exposed through getMyActivity; it stays null before attachment.
     */
    private Activity mActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_car, null);
        mIdGridview = (GridView) view.findViewById(R.id.id_gridview);

        // Runs on every view creation, so the list is fetched again whenever the view is rebuilt.
        searchList(YYOSSSDK.FileEnum.Image);
        return view;
    }

    private void searchList(YYOSSSDK.FileEnum fe) {
        YYOSSSDK.getInstance().searchList(fe, "babylearning_car_", new YYOSSSDK.OnOssSearchListener() {
            @Override
            public void result(boolean isSuccess, String message, final List<YYOSSSDK.FileBean> fileBeanList) {
                ((Activity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isSuccess) {
                            MyAdapter adapter = new MyAdapter(fileBeanList);
                            mIdGridview.setAdapter(adapter);
                        } else {
                            YYSDK.toast(YYSDK.YToastEnum.err, "搜索失败");
                            TTSUtil.startNormal(mContext, "请检查网络是否连接");
                        }
                    }
                });
            }
        });
    }

    /**
     * Binds search results to cells; getItem and getItemId carry no data, so a position is used
     * only as an index into fileBeanList.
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
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new cell is inflated on each call; convertView is not reused, so cells share no
            // state.
            View itemView = View.inflate(mContext, R.layout.item_gridview_draw, null);
            final YYOSSSDK.FileBean fileBean = fileBeanList.get(position);
            ImageView img = (ImageView) itemView.findViewById(R.id.id_img);
            final String url = fileBean.getUrl();
            Glide.with(mContext).load(url).into(img);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The download writes to external storage, so permission is checked on each
                    // tap and a refusal only shows a toast.
                    YYPerUtils.sd(new OnPerListener() {
                        @Override
                        public void result(boolean isSuccess, String tip) {
                            if (isSuccess) {
                                downImg(fileBean.getFileName(), url);
                            } else {
                                YYSDK.toast(YYSDK.YToastEnum.err, "需要申请存储权限！");
                            }
                        }
                    });
                }
            });
            return itemView;
        }
    }

    //下载图片
    private void downImg(String fileName, String url) {
        // Target folder AAAA at the external storage root, made on first use.
        File dir = new File(Environment.getExternalStorageDirectory() + "/AAAA");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Saves under the file name from the search result; a failed download only shows a toast,
        // and a completed one goes on to colorfulDraw.
        OkHttpUtils.get().url(url).build().execute(new FileCallBack(dir.getAbsolutePath(), fileName) {
            @Override
            public void onError(Call call, Exception e) {
                YYSDK.toast(YYSDK.YToastEnum.err, "下载错误！");
            }

            @Override
            public void onResponse(File response) {
                colorfulDraw(response);

            }

            @Override
            public void inProgress(float progress, long total) {

            }
        });
    }

    //转换成bitmap
    private void colorfulDraw(File file) {
        // The full-size decoded bitmap and mContext are passed to the colouring SDK, which reports
        // back through the listener.
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        ColorImageViewSDK.getInstance().startDraw(mContext, bitmap, new ColorImageViewSDK.OnBitmapListener() {
            @Override
            public void result(boolean hasDraw, Bitmap resultBitmap) {
                // A session that ends without drawing stores nothing and opens nothing.
                if (hasDraw) {
                    Img = ImgUtils.bitmapToString(resultBitmap, 64);  //--》保存到本地数据库
                    // The time value is turned into text for the history row; the other three
                    // leading fields stay null.
                    HistortyDrawBean hisbean = new HistortyDrawBean(null, null, null, TimeUtils.getTimeThree() + "", Img);
                    HistortyDrawBeanSqlUtil.getInstance().add(hisbean);
                    // Static storage in SPUtils keeps the bitmap reachable after this fragment
                    // goes away.
                    SPUtils.resultBitmap = resultBitmap;  //--》保存到sp类里面
                    ImgUtils.saveBitmap(SPUtils.resultBitmap, TimeUtils.getTimeThree(), new ImgUtils.OnSaveListener() { //--》保存到手机相册里面
                        @Override
                        public void result(boolean isSuccess, String resultPath) {
                            if (isSuccess) {
                                SPUtils.resultPath = resultPath;
                                YYSDK.toast(YYSDK.YToastEnum.success, "保存成功");
                            } else {
                                YYSDK.toast(YYSDK.YToastEnum.err, "还没同意权限！");
                            }
                        }
                    });
                    //开始画画啦
                    mContext.startActivity(new Intent(mContext, DrawActivity.class));
                }
            }
        });
    }

    /**
     * Used when the framework rebuilds the fragment; onAttach then supplies mContext.
     */
    public CarFragment() {
    }

    public CarFragment(Context context) {
        mContext = context;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mActivity = activity;
        // A context passed to the constructor takes priority; the host activity fills the field
        // only when it is empty.
        if (mContext == null) {
            mContext = activity;
        }
    }

    public Activity getMyActivity(){
        return mActivity;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }
}
