/*
 * Shows three drawing entry tiles above a grid of saved drawings that are read from the
 * HistortyDrawBeanSqlUtil table. onStart queries every row and either shows the placeholder view
 * or fills the grid with a fresh MyAdapter. The symmetric and freehand SDK callbacks turn a saved
 * bitmap into a string, insert a row and call onStart again, so the grid is refreshed in place.
 * Each grid item decodes its string back into a bitmap. Tapping an item opens DrawActivity, and
 * its delete button removes the row after confirmation. initView must run before onStart, because
 * onStart uses the views that initView looks up.
 */
package com.syvolin.babylearning.BabyLearningFragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.syvolin.babylearning.BabyLearningBean.SQL.HistortyDrawBean;
import com.syvolin.babylearning.BabyLearningBean.SQL.HistortyDrawBeanSqlUtil;
import com.syvolin.babylearning.BabyLearningUtils.ImgUtils;
import com.syvolin.babylearning.Utils.SPUtils;
import com.syvolin.babylearning.BabyLearningUtils.TimeUtils;
import com.syvolin.babylearning.Activity.DrawActivity;
import com.syvolin.babylearning.Paint.FillActivity;
import com.syvolin.babylearning.R;
import com.brabevel.drawsdklibrary.SDK.DrawViewSDK;
import com.brabevel.yymagicdrawlibrary.SDK.YYMagicDrawSDK;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnCancelListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnConfirmListener;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;
import com.brabevel.yyviewsdklibrary.YYSDK;

import java.util.List;

public class PaintFragment extends Fragment implements View.OnClickListener {

    TitleBarView mIdTitleBar;
    private Context mContext;
    private Activity mActivity;
    private LinearLayout mIdOne;
    private LinearLayout mIdTwo;
    private LinearLayout mIdThree;
    private GridView mIdGridview;
    private RelativeLayout mIdImg;

    /**
     * mContext is set by this constructor; with the no-argument constructor it is taken from the
     * activity in onAttach, since launching activities and inflating grid items both rely on it.
     */
    public PaintFragment(Context mContext) {
        this.mContext = mContext;
    }

    public PaintFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the fragment manager attaches the returned view to the
        // container afterwards.
        View view = inflater.inflate(R.layout.fragment_paint, null);
        //初始化View
        initView(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        //获取到所有的
        List<HistortyDrawBean> histortyDrawBeanList = HistortyDrawBeanSqlUtil.getInstance().searchAll();

        // Both views are switched in each branch because onStart runs repeatedly. For example,
        // deleting the last of two drawings leaves a size of 0, and the grid must be hidden again
        // with the placeholder shown.
        if (histortyDrawBeanList.size() == 0) {
            mIdGridview.setVisibility(View.GONE);
            mIdImg.setVisibility(View.VISIBLE);
        } else {
            mIdGridview.setVisibility(View.VISIBLE);
            mIdImg.setVisibility(View.GONE);
            // A new adapter is built over the freshly queried list each time rather than updating
            // the old one.
            MyAdapter adapter = new MyAdapter(histortyDrawBeanList);
            mIdGridview.setAdapter(adapter);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_one:
                //遮色画
                Intent intent = new Intent();
                // The fill tile only launches FillActivity; nothing is saved to the history table
                // from here.
                intent.setClass(mContext, FillActivity.class);
                startActivity(intent);
                break;
            case R.id.id_two:
                //对称图画
                magicDraw();
                break;
            case R.id.id_three:
                tuYaMethod();
                break;
        }
    }

    /**
     * 对称画
     */
    private void magicDraw() {
        YYMagicDrawSDK.getInstance().startDraw(mContext, new YYMagicDrawSDK.OnDrawListener() {
            @Override
            public void result(boolean isSave, Bitmap bitmap) {
                // Nothing is stored unless the SDK reports isSave as true, so a cancelled drawing
                // leaves the table and grid unchanged.
                if (isSave) {
                    // The row keeps the image as text; StringToBitmap later reads this value as
                    // Base64 image data, so the two conversions must stay in step.
                    String Img = ImgUtils.bitmapToString(bitmap, 64);
                    // TimeUtils.createID() is called twice, once for each of two constructor
                    // arguments. The label string differs from the one used for freehand drawings
                    // in tuYaMethod.
                    HistortyDrawBean histortyDrawBean = new HistortyDrawBean(null, TimeUtils.createID(), "对称画图", TimeUtils.createID(),
                            Img);
                    HistortyDrawBeanSqlUtil.getInstance().add(histortyDrawBean);
                    // Calling onStart directly requeries the table, so the new drawing appears
                    // without leaving the screen.
                    onStart();
                }

            }
        });

    }

    /**
     * 涂鸦画
     */
    private void tuYaMethod() {
        // Follows the same save-then-refresh flow as magicDraw, using DrawViewSDK and a different
        // label.
        DrawViewSDK.getInstance().startDraw(mContext, new DrawViewSDK.OnBitmapListener() {
            @Override
            public void result(boolean isSave, Bitmap bitmap) {
                if (isSave) {
                    String Img = ImgUtils.bitmapToString(bitmap, 64);
                    HistortyDrawBean histortyDrawBean = new HistortyDrawBean(null, TimeUtils.createID(), "自由绘画", TimeUtils.createID(),
                            Img);
                    HistortyDrawBeanSqlUtil.getInstance().add(histortyDrawBean);
                    onStart();
                }

            }
        });
    }

    /**
     * Reverses the stored string: it is Base64-decoded and the bytes are passed to BitmapFactory.
     * The result is null when the text is not valid Base64, because the exception is caught, or
     * when the bytes are not a decodable image.
     */
    public static Bitmap StringToBitmap(String string) {
        try {
            byte[] bitmapArray;
            bitmapArray = Base64.decode(string, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bitmapArray, 0,
                    bitmapArray.length);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Builds grid cells over the list handed in by onStart; each cell both opens and deletes its
     * drawing.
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
            // A new item view is inflated and the image is decoded again on every call.
            View view = View.inflate(mContext, R.layout.item_draw, null);
            HistortyDrawBean drawBean = histortyDrawBeanList.get(position);
            ImageView idImg = view.findViewById(R.id.id_img);
            ImageView idDel = view.findViewById(R.id.id_del);
            String Time = drawBean.getTime();
            String Type = drawBean.getType();
            // If decoding fails, bitmap is null and setImageBitmap(null) leaves the cell's image
            // empty.
            Bitmap bitmap = StringToBitmap(drawBean.getImg());
            //显示图片
            idImg.setImageBitmap(bitmap);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The bitmap goes through the static SPUtils.resultBitmap field, while time
                    // and type travel as intent extras under the keys "time" and "type".
                    SPUtils.resultBitmap = bitmap;
                    Intent intent = new Intent(mContext, DrawActivity.class);
                    intent.putExtra("time", Time);
                    intent.putExtra("type", Type);
                    startActivity(intent);
                }
            });
            idDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //确认删除
                    YYSDK.getInstance().showSure(mContext, "", "确定要删除这张图片吗？",
                            "取消", "确定", true, true, new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    //删除
                                    HistortyDrawBeanSqlUtil.getInstance().delByID(Time);
                                    YYSDK.toast(YYSDK.YToastEnum.success, "删除成功成功！");
                                    // Requeries after the delete; if the table is now empty,
                                    // onStart swaps the grid for the placeholder.
                                    onStart();
                                }
                            }, new OnCancelListener() {
                                @Override
                                public void onCancel() {

                                }
                            });
                }
            });
            return view;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mActivity = activity;
        // The activity is used only when the Context constructor did not already set mContext.
        if (mContext == null) {
            mContext = activity;
        }
    }

    /**
     * Returns the activity stored in onAttach; it is null before the fragment is attached.
     */
    public Activity getMyActivity() {
        return mActivity;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Called from onCreateView so that every field is set before the first onStart dereferences
     * mIdGridview and mIdImg.
     */
    private void initView(View view) {
        mIdTitleBar = (TitleBarView) view.findViewById(R.id.id_title_bar);
        mIdOne = (LinearLayout) view.findViewById(R.id.id_one);
        mIdTwo = (LinearLayout) view.findViewById(R.id.id_two);
        mIdThree = (LinearLayout) view.findViewById(R.id.id_three);
        mIdGridview = (GridView) view.findViewById(R.id.id_gridview);
        mIdImg = (RelativeLayout) view.findViewById(R.id.id_img);
        // All three tiles share this fragment's onClick, which tells them apart by view id.
        mIdOne.setOnClickListener(this);
        mIdTwo.setOnClickListener(this);
        mIdThree.setOnClickListener(this);
    }

}
