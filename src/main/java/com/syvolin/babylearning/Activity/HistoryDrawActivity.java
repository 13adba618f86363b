/*
 * Lists saved drawings in a grid and lets the user reopen or delete them; the grid is rebuilt from
 * HistortyDrawBeanSqlUtil on each resume, in the reverse of the order searchAll returns. Each
 * record carries a type string, a time string used as its delete key, and the image as a string
 * that ImgUtils converts to and from a Bitmap. A record whose type equals the one tuYaMethod saves
 * reopens DrawViewSDK. Any other type first asks for storage permission, writes the stored image
 * to a file named "temp", reads it back and hands a mutable copy to ColorImageViewSDK. When either
 * editor reports success, the result is added as a new record and saved as a file, is published
 * through the static SPUtils.resultBitmap and resultPath fields, and DrawActivity is started.
 */
package com.syvolin.babylearning.Activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.syvolin.babylearning.Bean.HistortyDrawBean;
import com.syvolin.babylearning.Bean.HistortyDrawBeanSqlUtil;
import com.syvolin.babylearning.R;
import com.syvolin.babylearning.BabyLearningUtils.ImgUtils;
import com.syvolin.babylearning.Utils.SPUtils;
import com.syvolin.babylearning.BabyLearningUtils.TimeUtils;
import com.brabevel.drawsdklibrary.SDK.ColorImageViewSDK;
import com.brabevel.drawsdklibrary.SDK.DrawViewSDK;
import com.brabevel.yypermissionlibrary.SDK.OnPerListener;
import com.brabevel.yypermissionlibrary.SDK.YYPerUtils;
import com.brabevel.yyviewsdklibrary.YYSDK;

import java.util.Collections;
import java.util.List;

public class HistoryDrawActivity extends AppCompatActivity {


    private static final String TAG = "MainActivity";
    GridView mIdGridview;
    /**
     * Holds the string form of the last ColorImageViewSDK result. Only setDrawMethod's callback
     * writes it; tuYaMethod uses a local of the same name instead.
     */
    private String Img;
    private String imgPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_historydraw);
        initView();

    }

    @Override
    protected void onResume() {
        super.onResume();

        List<HistortyDrawBean> colorImageViewBeanList = HistortyDrawBeanSqlUtil.getInstance().searchAll();
        // When searchAll returns null the grid keeps whatever adapter it already had, so a list
        // shown earlier is not cleared.
        if (colorImageViewBeanList != null) {
            Collections.reverse(colorImageViewBeanList);
            MyAdapter wallpaperAdapter = new MyAdapter(colorImageViewBeanList);
            mIdGridview.setAdapter(wallpaperAdapter);
        }
    }

    private void initView() {


        mIdGridview = (GridView) findViewById(R.id.id_gridview);
    }


    private void tuYaMethod(String img) {


        // The editor reports back through OnBitmapListener. Nothing is stored or opened unless
        // success is true.
        DrawViewSDK.getInstance().startDraw(this,

                new DrawViewSDK.OnBitmapListener() {
                    @Override
                    public void result(boolean success, Bitmap bitmap) {
                        if (success) {
                            // This local Img shadows the field of the same name, so this path
                            // leaves the field unchanged.
                            String Img = ImgUtils.bitmapToString(bitmap,64);

                            // A new record is inserted every time, so finishing an edit of an old
                            // drawing adds a grid entry instead of replacing it. The getTimeThree
                            // string becomes the record's time key, which delete later uses.
                            HistortyDrawBean histortyDrawBean = new HistortyDrawBean(null, "自由涂鸦", null, TimeUtils.getTimeThree() + "", Img);
                            HistortyDrawBeanSqlUtil.getInstance().add(histortyDrawBean);

                            // The bitmap is put in the static field first and then saved from that
                            // field. On success the file path is also kept in the static
                            // SPUtils.resultPath.
                            SPUtils.resultBitmap = bitmap;
                            ImgUtils.saveBitmap(SPUtils.resultBitmap, TimeUtils.getTimeThree(), new ImgUtils.OnSaveListener() {
                                @Override
                                public void result(boolean success, String path) {
                                    if (success) {
                                        SPUtils.resultPath = path;
                                        YYSDK.toast(YYSDK.YToastEnum.success, "保存成功");
                                    } else {
                                        YYSDK.toast(YYSDK.YToastEnum.err, "还没同意权限！");
                                    }
                                }
                            });

                            // Runs after saveBitmap returns, whatever the save outcome, so
                            // DrawActivity opens even when the listener reports failure.
                            startActivity(new Intent(HistoryDrawActivity.this, DrawActivity.class));
                        }
                    }
                });

    }

    private void colorfulDraw(String img) {
        Log.d(TAG, img);
        // Converts the stored string to a Bitmap and writes it to a file named "temp". On success,
        // BitmapFactory decodes that file and the result goes to setDrawMethod. If the save fails,
        // nothing further happens.
        ImgUtils.saveBitmap(ImgUtils.StringToBitmap(img), "temp", new ImgUtils.OnSaveListener() {
            @Override
            public void result(boolean success, String path) {

                if (success) {
                    Log.d(TAG, "存储路径：" + path);
                    setDrawMethod(BitmapFactory.decodeFile(path));
                }
            }
        });

    }

    private void setDrawMethod(Bitmap bitmap) {


        // BitmapFactory.decodeFile without options returns an immutable bitmap, so an ARGB_8888
        // mutable copy is made before the coloring view receives it.
        if (!bitmap.isMutable()) {
            bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        }

        ColorImageViewSDK.getInstance().startDraw(this,

                bitmap, new ColorImageViewSDK.OnBitmapListener() {
                    @Override
                    public void result(boolean success, Bitmap bitmap) {
                        if (success) {
                            // Unlike tuYaMethod, this path stores the result string in the field
                            // Img.
                            Img = ImgUtils.bitmapToString(bitmap,64);

                            // Same insert as the doodle path but with the coloring type string, so
                            // reopening this record later takes the permission and coloring
                            // branch.
                            HistortyDrawBean histortyDrawBean = new HistortyDrawBean(null, "色彩填充", null, TimeUtils.getTimeThree() + "", Img);
                            HistortyDrawBeanSqlUtil.getInstance().add(histortyDrawBean);
                            SPUtils.resultBitmap = bitmap;
                            ImgUtils.saveBitmap(SPUtils.resultBitmap, TimeUtils.getTimeThree(), new ImgUtils.OnSaveListener() {
                                @Override
                                public void result(boolean success, String path) {
                                    if (success) {
                                        SPUtils.resultPath = path;
                                        YYSDK.toast(YYSDK.YToastEnum.success, "保存成功");
                                    } else {
                                        YYSDK.toast(YYSDK.YToastEnum.err, "还没同意权限！");
                                    }
                                }
                            });

                            // Like the doodle path, DrawActivity is started regardless of whether
                            // the file save succeeded.
                            startActivity(new Intent(HistoryDrawActivity.this, DrawActivity.class));
                        }
                    }
                });

    }


    /**
     * Adapter over the drawing records. Rows are inflated fresh on every getView call without
     * reusing convertView.
     */
    private class MyAdapter extends BaseAdapter {


        List<HistortyDrawBean> histortyDrawBeanList;

        public MyAdapter(List<HistortyDrawBean> histortyDrawBeanList) {
            this.histortyDrawBeanList = histortyDrawBeanList;
        }

        @Override
        public int getCount() {
            return histortyDrawBeanList.size();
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


            View inflate = View.inflate(HistoryDrawActivity.this, R.layout.item_gridview_history, null);
            final HistortyDrawBean histortyDrawBean = histortyDrawBeanList.get(position);
            ImageView idImg = (ImageView) inflate.findViewById(R.id.id_img);
            ImageView idDel = (ImageView) inflate.findViewById(R.id.id_del);

            // The stored string is converted back to a Bitmap on each getView call, on the main
            // thread.
            idImg.setImageBitmap(ImgUtils.StringToBitmap(histortyDrawBean.getImg()));
            idDel.setImageResource(R.drawable.del);


            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Records are routed by type: the doodle type goes to DrawViewSDK, and every
                    // other type takes the coloring path.
                    if ("自由涂鸦".equals(histortyDrawBean.type)) {
                        tuYaMethod(histortyDrawBean.img);
                    } else {
                        // Only the coloring path asks for storage permission here, because
                        // colorfulDraw writes a temporary file before editing.
                        YYPerUtils.sd(new OnPerListener() {
                            @Override
                            public void result(boolean success, String deniedPer) {
                                if (success) {
                                    colorfulDraw(histortyDrawBean.img);
                                } else {
                                    YYSDK.toast(YYSDK.YToastEnum.err, "需要申请存储权限！");
                                }
                            }
                        });

                    }
                }
            });

            idDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    AlertDialog.Builder dialog = new AlertDialog.Builder(HistoryDrawActivity.this);
                    dialog.setTitle("确定删除这张图片吗？");
                    dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Deletes by the record's time string, then calls onResume to re-query
                            // and rebuild the grid.
                            HistortyDrawBeanSqlUtil.getInstance().delByID(histortyDrawBean.time);
                            HistoryDrawActivity.this.onResume();
                        }
                    });
                    dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    dialog.create().show();

                }
            });

            return inflate;
        }


    }
}
