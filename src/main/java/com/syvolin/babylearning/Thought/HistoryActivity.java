/*
 * Shows stored CaseBean records in a grid and reloads them in onResume, reversed from the order
 * searchAll returns. Each cell shows a date taken from the case's main time, its number and its
 * image, loaded with Glide. Tapping a cell opens HistoryModelActivity with that main time. The
 * delete button removes the case and every PointBean found for that main time, then calls onResume
 * to rebuild the grid. setStatusBarTranslucent lets the layout reach under a transparent or
 * translucent status bar on newer platform levels.
 */
package com.syvolin.babylearning.Thought;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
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
import com.syvolin.babylearning.BabyLearningBean.SQL.CaseBean;
import com.syvolin.babylearning.BabyLearningBean.SQL.CaseBeanSqlUtil;
import com.syvolin.babylearning.BabyLearningBean.SQL.PointBean;
import com.syvolin.babylearning.BabyLearningBean.SQL.PointBeanSqlUtil;
import com.syvolin.babylearning.R;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnCancelListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnConfirmListener;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;
import com.brabevel.yyviewsdklibrary.YYSDK;

import java.util.Collections;
import java.util.List;

public class HistoryActivity extends AppCompatActivity {

    TitleBarView mIdTitleBar;
    GridView mIdGridview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);

        // Full-screen flag plus immersive hidden navigation hides both system bars for this
        // screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
        window.setAttributes(layoutParams);

        initView();

        setStatusBarTranslucent(this);

        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onMenuClick(View v) {

            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onBackClick(View v) {
                finish();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();

        List<CaseBean> caseBeanLis = CaseBeanSqlUtil.getInstance().searchAll();
        // Reverses the list in place so the last record searchAll returns is shown first.
        Collections.reverse(caseBeanLis);
        MyAdapter myAdapter = new MyAdapter(caseBeanLis);

        mIdGridview.setAdapter(myAdapter);
    }

    private void initView() {
        mIdTitleBar = (TitleBarView) findViewById(R.id.id_title_bar);
        mIdGridview = (GridView) findViewById(R.id.id_gridview);
    }

    /**
     * API 21 and up lays content under the status bar and makes it transparent; API 19 and 20 use
     * the translucent-status flag; below 19 nothing changes.
     */
    public static void setStatusBarTranslucent(Activity activity) {
        // 5.0以上
        if (Build.VERSION.SDK_INT >= 21) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);// 设置全屏
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= 19) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }


    private  class MyAdapter extends BaseAdapter {

        List<CaseBean> caseBeanList;

        public MyAdapter(List<CaseBean> caseBeanList) {
            this.caseBeanList = caseBeanList;
        }

        @Override
        public int getCount() {
            return caseBeanList.size();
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

            // A new view is inflated on every call; the recycled convertView is not used.
            View inflate = View.inflate(HistoryActivity.this, R.layout.item_case, null);

            final CaseBean caseBean = caseBeanList.get(position);

            TextView mIdTime = (TextView) inflate.findViewById(R.id.id_time);
            TextView mIdNum = (TextView) inflate.findViewById(R.id.id_num);
            ImageView mIdImg = (ImageView) inflate.findViewById(R.id.id_img);
            View mIdDel = inflate.findViewById(R.id.id_del);

            // The main time must hold at least 8 characters: characters 0–3 are shown as the year,
            // 4–5 as the month and 6–7 as the day.
            String getTime = caseBean.getMainTime().substring(0, 8);
            int getNum = caseBean.getNum();
            String img = caseBean.getImgPath();

            mIdTime.setText(getTime.substring(0, 4) + "年" + getTime.substring(4, 6) + "月" + getTime.substring(6, 8) + "日");
            mIdNum.setText(getNum + "");
            Glide.with(HistoryActivity.this).load(img).into(mIdImg);

            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(HistoryActivity.this, HistoryModelActivity.class);

                    // The full main time, not the shortened date, is passed under the key
                    // "getTime" so the next screen can find this case.
                    intent.putExtra("getTime",caseBean.getMainTime());

                    startActivity(intent);
                }
            });
            mIdDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deletes by main time first, then each point whose lookup by that main time
                    // matched, removing every point by its own pointTime.
                    YYSDK.getInstance().showSure(HistoryActivity.this, "确定要删除吗？", "","取消", "确定",true,true, new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            //删除数据
                            CaseBeanSqlUtil.getInstance().delByID(caseBean.getMainTime());

                            //删除对应病例的点
                            List<PointBean> list = PointBeanSqlUtil.getInstance().searchList(caseBean.getMainTime());
                            for (int i = 0;i<list.size();i++) {
                                PointBeanSqlUtil.getInstance().delByID(list.get(i).pointTime);
                            }

                            // onResume is called directly only to reload the list and set a new
                            // adapter after deletion.
                            onResume();

                        }
                    }, new OnCancelListener() {
                        @Override
                        public void onCancel() {

                        }
                    });
                }
            });


            return inflate;
        }
    }

}
