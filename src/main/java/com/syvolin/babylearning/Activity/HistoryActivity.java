/*
 * Shows saved case records in a grid, in the reverse of the order CaseBeanSqlUtil.searchAll
 * returns, and lets the user open or delete each one. onResume rebuilds the adapter from the
 * database each time the screen comes back, and the delete handler calls onResume directly to
 * refresh after removing rows. Opening an item passes the record's main time string to
 * HistoryModelActivity under the key "getTime", which uses it to look up the case and its points.
 * Deleting removes the case by that same time string, plus each point record that searchList
 * returns for it.
 */
package com.syvolin.babylearning.Activity;

import android.app.Activity;
import android.content.Intent;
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
import com.syvolin.babylearning.Bean.CaseBean;
import com.syvolin.babylearning.Bean.CaseBeanSqlUtil;
import com.syvolin.babylearning.Bean.PointBean;
import com.syvolin.babylearning.Bean.PointBeanSqlUtil;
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
        //设置无状态栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Window window = this.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // SYSTEM_UI_FLAG_IMMERSIVE keeps the hidden navigation bar from coming back on the first
        // touch; the user must swipe from the edge to show it.
        int flags = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
        attributes.systemUiVisibility = flags;
        window.setAttributes(attributes);
        HistoryActivity.setStatusBarTranslucent(this);
        initView();


        // Only the back button acts. Menu and title taps are ignored.
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View v) {
                finish();
            }

            @Override
            public void onMenuClick(View v) {

            }

            @Override
            public void onTitleClick(View v) {

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-queried on every resume, including the direct onResume call after a delete, so the
        // grid matches the database at those points.
        List<CaseBean> caseBeanList = CaseBeanSqlUtil.getInstance().searchAll();
        // Reverses the returned list in place before handing it to the adapter.
        Collections.reverse(caseBeanList);
        MyAdapter myAdapter = new MyAdapter(caseBeanList);
        mIdGridview.setAdapter(myAdapter);

    }

    private void initView() {
        mIdTitleBar = (TitleBarView) findViewById(R.id.id_title_bar);
        mIdGridview = (GridView) findViewById(R.id.id_gridview);
    }


    /**
     * On API 21 and above, content is laid out under the status bar and the bar is made
     * transparent. On API 19–20 it falls back to the translucent status flag. Below 19 nothing
     * changes.
     */
    public static void setStatusBarTranslucent(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            activity.getWindow().setStatusBarColor(android.graphics.Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= 19) {
            activity.getWindow().
                    addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Binds each CaseBean to an item_case row. convertView is never reused, so every getView call
     * inflates a new row.
     */
    private class MyAdapter extends BaseAdapter {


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
            View inflate = View.inflate(HistoryActivity.this, R.layout.item_case, null);
            final CaseBean caseBean = caseBeanList.get(position);
            TextView idTime = (TextView) inflate.findViewById(R.id.id_time);
            TextView idNum = (TextView) inflate.findViewById(R.id.id_num);
            ImageView idImg = (ImageView) inflate.findViewById(R.id.id_img);
            View idDel = inflate.findViewById(R.id.id_del);

            // getMainTime must hold at least eight characters or substring throws. The first four
            // are shown as the year, the next two as the month and the next two as the day, each
            // followed by its unit character.
            String day = caseBean.getMainTime().substring(0, 8);
            final int wancheng = caseBean.getNum();
            final String imgNetPath = caseBean.getImgPath();
            idTime.setText(day.substring(0, 4) + "年" + day.substring(4, 6) + "月" + day.substring(6, 8) + "日");
            idNum.setText("" + wancheng);
            // Glide loads the stored image path into the row's ImageView.
            Glide.with(HistoryActivity.this).load(imgNetPath).into(idImg);

            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The "getTime" key must match the extra HistoryModelActivity reads.
                    Intent intent = new Intent(HistoryActivity.this, HistoryModelActivity.class);
                    intent.putExtra("getTime", caseBean.getMainTime());
                    startActivity(intent);
                }
            });

            idDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    YYSDK.getInstance().showSure(HistoryActivity.this, "确定要删除吗？", "", "取消", "确定", true, true, new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // The case and its points are linked by the case's main time. The case
                            // row is deleted by it, then its points are found by it and each is
                            // deleted by its own pointTime.
                            CaseBeanSqlUtil.getInstance().delByID(caseBean.getMainTime());

                            List<PointBean> pointBeans = PointBeanSqlUtil.getInstance().searchList(caseBean.getMainTime());
                            for (int i = 0; i < pointBeans.size(); i++) {
                                PointBeanSqlUtil.getInstance().delByID(pointBeans.get(i).pointTime);
                            }
                            // Calling onResume directly re-queries the database and installs a new
                            // adapter, which is how the deleted row leaves the grid.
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
