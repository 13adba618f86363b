/*
 * Presents twenty drawable pictures in a grid in random order and opens the coloring screen from
 * ColorImageViewSDK for the one tapped. Taps go through MyAdapter's click listener, which either
 * calls Drawing at once or, when ADSDK.isCheck is false, sometimes shows a warning toast and an ad
 * first. When the SDK reports a save, Drawing stores the result as a history record in the
 * database, shows a success toast and closes the activity.
 */
package com.syvolin.babylearning.Paint;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.syvolin.babylearning.AD.ADSDK;
import com.syvolin.babylearning.BabyLearningBean.SQL.HistortyDrawBean;
import com.syvolin.babylearning.BabyLearningBean.SQL.HistortyDrawBeanSqlUtil;
import com.syvolin.babylearning.BabyLearningBean.bean.PictureBean;
import com.syvolin.babylearning.BabyLearningUtils.HandlerUtil;
import com.syvolin.babylearning.BabyLearningUtils.ImgUtils;
import com.syvolin.babylearning.BabyLearningUtils.TimeUtils;
import com.syvolin.babylearning.R;
import com.brabevel.drawsdklibrary.SDK.ColorImageViewSDK;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;
import com.brabevel.yyviewsdklibrary.YYSDK;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FillActivity extends AppCompatActivity {
    private TitleBarView mIdTitleBar;
    private GridView mIdGridview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fill);
        initView();

        List<PictureBean> list = new ArrayList<>();
        list.add(new PictureBean(R.drawable.img1));
        list.add(new PictureBean(R.drawable.img2));
        list.add(new PictureBean(R.drawable.img3));
        list.add(new PictureBean(R.drawable.img4));
        list.add(new PictureBean(R.drawable.img5));
        list.add(new PictureBean(R.drawable.img6));
        list.add(new PictureBean(R.drawable.img7));
        list.add(new PictureBean(R.drawable.img8));
        list.add(new PictureBean(R.drawable.img9));
        list.add(new PictureBean(R.drawable.img10));
        list.add(new PictureBean(R.drawable.img11));
        list.add(new PictureBean(R.drawable.img12));
        list.add(new PictureBean(R.drawable.img13));
        list.add(new PictureBean(R.drawable.img14));
        list.add(new PictureBean(R.drawable.img15));
        list.add(new PictureBean(R.drawable.img16));
        list.add(new PictureBean(R.drawable.img17));
        list.add(new PictureBean(R.drawable.img18));
        list.add(new PictureBean(R.drawable.img19));
        list.add(new PictureBean(R.drawable.img20));

        // Shuffling before the adapter is built changes the grid order on every launch, and the
        // positions in getView index this shuffled list.
        Collections.shuffle(list);

        MyAdapter adapter = new MyAdapter(list);
        mIdGridview.setAdapter(adapter);

    }

    /**
     * decodeStream reads the raw resource bytes, so unlike decodeResource no density scaling is
     * applied to the bitmap handed to the SDK.
     */
    private void Drawing(int drawableId) {
        Bitmap bitmap = BitmapFactory.decodeStream(getResources().openRawResource(drawableId));

        ColorImageViewSDK.getInstance().startDraw(FillActivity.this, bitmap, new ColorImageViewSDK.OnBitmapListener() {
            @Override
            public void result(boolean bool, Bitmap bitmap) {
                // When the SDK reports false, nothing is stored and the activity stays open for
                // another choice.
                if (bool) {  //保存
                    // The edited bitmap is turned into a string so it can be stored in the history
                    // record.
                    String s = ImgUtils.bitmapToString(bitmap, 64);
                    // The record gets a null first argument, a time-based ID, a fixed title, the
                    // current time as a string and the encoded image.
                    HistortyDrawBean histortyDrawBean = new HistortyDrawBean(null, TimeUtils.createID(), "调色大师",
                            "" + TimeUtils.getTimeThree(), s);
                    HistortyDrawBeanSqlUtil.getInstance().add(histortyDrawBean);
                    YYSDK.toast(YYSDK.YToastEnum.success, "保存成功");
                    FillActivity.this.finish();
                }
            }
        });
    }

    private void initView() {
        mIdTitleBar = (TitleBarView) findViewById(R.id.id_title_bar);
        mIdGridview = (GridView) findViewById(R.id.id_gridview);
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View view) {
                FillActivity.this.finish();
            }

            @Override
            public void onMenuClick(View view) {
            }

            @Override
            public void onTitleClick(View view) {
            }
        });
    }

    /**
     * Holds the shuffled list; getItem returns null and getItemId returns 0, so callers can rely
     * only on getCount and getView.
     */
    private class MyAdapter extends BaseAdapter {
        List<PictureBean> pictureBeanList;

        public MyAdapter(List<PictureBean> pictureBeanList) {
            this.pictureBeanList = pictureBeanList;
        }

        @Override
        public int getCount() {
            return pictureBeanList.size();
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
            // convertView is ignored, so each call inflates and binds a new item view with its own
            // click listener.
            View inflate = View.inflate(FillActivity.this, R.layout.item_picture, null);
            PictureBean pictureBean = pictureBeanList.get(position);
            ImageView mIdImg = (ImageView) inflate.findViewById(R.id.id_img);
            // Declared final so the anonymous click listener can capture the resource ID of this
            // cell.
            final int img = pictureBean.getImg();
            mIdImg.setImageResource(img);
            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When ADSDK.isCheck is true, the picture opens at once with no ad.
                    if (ADSDK.isCheck) {
                        Drawing(img);
                    } else {
                        //广告逻辑
                        int nextInt = (int) (Math.random() * 4 + 1);
                        if (nextInt == 3) {
                            YYSDK.toast(YYSDK.YToastEnum.warn, "您还不是会员，广告后马上回来！");
                            // The ad is requested from HandlerUtil's callback after a delay of
                            // 1000, once the toast is shown; the isTrue value is not checked.
                            HandlerUtil.start(1000, new HandlerUtil.OnTimeResult() {
                                @Override
                                public void result(boolean isTrue) {
                                    ADSDK.getInstance().showAD(FillActivity.this, false, new ADSDK.OnADFinishListener() {
                                        @Override
                                        public void result(boolean bool) {
                                            // The ad listener's bool is ignored, so the picture
                                            // opens however the ad ended.
                                            Drawing(img);
                                        }
                                    });
                                }
                            });
                        } else {
                            Drawing(img);
                        }
                    }
                }
            });
            return inflate;
        }
    }
}
