/*
 * Shows every studied painting from the history table as a grid of titles and images, shuffled
 * once when the screen is created. Tapping a cell opens PaintingsModelActivity with that
 * painting's title, which the detail screen uses to look the row up. When ADSDK.isCheck is false,
 * a tap first has a one-in-four chance of showing a toast, waiting 1000 ms and playing an ad. In
 * that case the detail screen opens when the ad callback fires.
 */
package com.syvolin.babylearning.Expand;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.syvolin.babylearning.AD.ADSDK;
import com.syvolin.babylearning.BabyLearningBean.SQL.PaintHistoryBean;
import com.syvolin.babylearning.BabyLearningBean.SQL.PaintHistoryBeanSqlUtil;
import com.syvolin.babylearning.BabyLearningUtils.HandlerUtil;
import com.syvolin.babylearning.R;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;
import com.brabevel.yyviewsdklibrary.YYSDK;

import java.util.Collections;
import java.util.List;

/**
 * 世界名画 历史数据
 */
public class PaintingsHistoryActivity extends AppCompatActivity {

    TitleBarView mIdTitleBar;
    GridView mIdGridview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paintings_history);
        initView();
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {
            }

            @Override
            public void onMenuClick(View v) {
            }
        });
        List<PaintHistoryBean> paintHistoryBeanList = PaintHistoryBeanSqlUtil.getInstance().searchAll();
        // Shuffling happens once per creation, so the order changes each time the grid is opened
        // but stays fixed while scrolling.
        Collections.shuffle(paintHistoryBeanList);
        MyAdapter myAdapter = new MyAdapter(paintHistoryBeanList);
        mIdGridview.setAdapter(myAdapter);
    }

    /**
     * Adapter over the shuffled list; getItem and getItemId carry no data, so only getCount and
     * getView feed the grid.
     */
    private class MyAdapter extends BaseAdapter {
        List<PaintHistoryBean> paintHistoryBeanList;

        public MyAdapter(List<PaintHistoryBean> paintHistoryBeanList) {
            this.paintHistoryBeanList = paintHistoryBeanList;
        }

        @Override
        public int getCount() {
            return paintHistoryBeanList.size();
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
            // Inflates a new cell on every call rather than reusing convertView, and attaches a
            // click listener holding this cell's title.
            View view = View.inflate(PaintingsHistoryActivity.this, R.layout.item_paintings_history, null);
            PaintHistoryBean paintHistoryBean = paintHistoryBeanList.get(position);
            TextView mIdTitle = (TextView) view.findViewById(R.id.id_title);
            ImageView mIdImg = (ImageView) view.findViewById(R.id.id_img);
            final String Title = paintHistoryBean.getTitle();
            String ImgPath = paintHistoryBean.getImgPath();
            mIdTitle.setText(Title);
            Glide.with(PaintingsHistoryActivity.this).load(ImgPath).into(mIdImg);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
//                    随机出现广告
                    if (ADSDK.isCheck) {
                        click(Title);
                    } else {
// 1-4   1出现 广告
                        double rd = Math.random() * (4);
                        rd = rd + 1;
                        int cc = (int) rd;
                        if (cc == 1) {
                            YYSDK.toast(YYSDK.YToastEnum.warn, "随机广告，马上回来！");
                            HandlerUtil.start(1000, new HandlerUtil.OnTimeResult() {
                                @Override
                                public void result(boolean isSuccess) {
                                    // The result flag is ignored; the detail screen opens whenever
                                    // the ad callback fires.
                                    ADSDK.getInstance().showAD(PaintingsHistoryActivity.this, false, new ADSDK.OnADFinishListener() {
                                        @Override
                                        public void result(boolean isA) {
                                            click(Title);
                                        }
                                    });
                                }
                            });


                        } else {
                            click(Title);
                        }
                    }
                }
            });

            return view;
        }
    }

    private void initView() {
        mIdTitleBar = (TitleBarView) findViewById(R.id.id_title_bar);
        mIdGridview = (GridView) findViewById(R.id.id_gridview);
    }

    /**
     * The title is the only data passed; PaintingsModelActivity reads the "title" extra and
     * searches the history by it.
     */
    protected void click(String title) {
        Intent intent = new Intent(this, PaintingsModelActivity.class);
        intent.putExtra("title", title);
        startActivity(intent);
    }
}
