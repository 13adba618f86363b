/*
 * Lists remote images under the "babylearning_animal_" prefix in a grid and turns a tapped image
 * into a colouring session. onCreateView starts the search, whose listener moves onto the UI
 * thread through mContext and installs an adapter. Each cell loads its image with Glide and, on
 * tap, asks for storage permission, downloads the file, decodes it and opens the colouring SDK. A
 * finished drawing is encoded, added to the drawing history, kept in SPUtils and saved to the
 * album before DrawActivity starts. mContext must be set, by the constructor or by onAttach,
 * before onCreateView runs.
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

public class AnimalFragment extends Fragment {
    /**
     * Assigned in onCreateView; the search callback sets its adapter here, so the view must exist
     * when results come back.
     */
    GridView mIdGridview;

    /**
     * Holds the string form of the last finished drawing and is overwritten each time one is added
     * to history.
     */
    private String Img;

    /**
     * Set by the one-argument constructor, and cast to Activity in searchList, so the
     * fragment must be built with an Activity context; when the no-argument constructor leaves it
     * null, onAttach sets it to the host activity.
     */
    private Context mContext;
    /**
     * Host activity recorded in onAttach and returned by getMyActivity; it is null until the
     * fragment is attached.
     */
    private Activity mActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_animal, null);
        mIdGridview = (GridView) view.findViewById(R.id.id_gridview);

        // The search runs each time the view is created, so coming back to this fragment fetches
        // the list again.
        searchList(YYOSSSDK.FileEnum.Image);
        return view;
    }

    private void searchList(YYOSSSDK.FileEnum fe) {
        YYOSSSDK.getInstance().searchList(fe, "babylearning_animal_", new YYOSSSDK.OnOssSearchListener() {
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
     * Maps search results to grid cells; only getCount and getView carry data, and a position is
     * used directly as an index into fileBeanList.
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
            // Each call inflates a new cell instead of reusing convertView, so no state from
            // another position carries over.
            View itemView = View.inflate(mContext, R.layout.item_gridview_draw, null);
            final YYOSSSDK.FileBean fileBean = fileBeanList.get(position);
            TextView name = (TextView) itemView.findViewById(R.id.id_name);
            ImageView img = (ImageView) itemView.findViewById(R.id.id_img);
            final String url = fileBean.getUrl();
            Glide.with(mContext).load(url).into(img);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Storage permission is checked on every tap because the download writes to
                    // external storage; a refusal only shows a toast.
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
        // Downloads go to an AAAA folder at the external storage root, which is created the first
        // time it is missing.
        File dir = new File(Environment.getExternalStorageDirectory() + "/AAAA");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The file keeps the name reported by the search. Only a completed download reaches
        // colorfulDraw; any error ends with a toast.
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
        // Decodes the whole downloaded file at full size and hands the bitmap to the colouring
        // SDK, with mContext as its context.
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        ColorImageViewSDK.getInstance().startDraw(mContext, bitmap, new ColorImageViewSDK.OnBitmapListener() {
            @Override
            public void result(boolean hasDraw, Bitmap resultBitmap) {
                // Nothing is stored or opened when the SDK reports that no drawing was made.
                if (hasDraw) {
                    Img = ImgUtils.bitmapToString(resultBitmap, 64);  //--》保存到本地数据库
                    // The history row stores the time value as text plus the encoded image; its
                    // first three fields are passed as null.
                    HistortyDrawBean hisbean = new HistortyDrawBean(null, null, null, TimeUtils.getTimeThree() + "", Img);
                    HistortyDrawBeanSqlUtil.getInstance().add(hisbean);
                    // Kept in a static SPUtils field, so the bitmap outlives this fragment and is
                    // shared with any code that reads that field.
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
     * Needed when the framework recreates the fragment; mContext is then filled in by onAttach.
     */
    public AnimalFragment() {
    }

    public AnimalFragment(Context context) {
        mContext = context;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mActivity = activity;
        // A context given to the constructor is kept; only a missing one is replaced by the host
        // activity.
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
