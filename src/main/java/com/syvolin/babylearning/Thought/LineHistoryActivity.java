/*
 * Shows saved entries from LineBeanSqlUtil as a grid of dated images, with the newest entry first.
 * The grid is filled in onResume rather than onCreate, so it is rebuilt each time the screen comes
 * back to the foreground. Tapping a cell opens its image full size through YYSDK. Its delete
 * button asks for confirmation, removes the entry by its main time and then calls onResume again
 * to re-query and rebuild the grid.
 */
package com.syvolin.babylearning.Thought;

import android.app.Activity;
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
import com.syvolin.babylearning.BabyLearningBean.SQL.LineBean;
import com.syvolin.babylearning.BabyLearningBean.SQL.LineBeanSqlUtil;
import com.syvolin.babylearning.R;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnCancelListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnConfirmListener;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;
import com.brabevel.yyviewsdklibrary.YYSDK;

import java.util.Collections;
import java.util.List;

public class LineHistoryActivity extends AppCompatActivity {

    GridView mIdGridview;
    TitleBarView mIdTitleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_linehistory);
        // Hides the status bar, then asks the window to hide the navigation bar in immersive mode.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
        window.setAttributes(params);
        // Must run after setContentView, because it changes the window's decor view.
        setStatusBarTranslucent(LineHistoryActivity.this);
        // Must run before the title bar listener is set, since mIdTitleBar is only assigned here.
        initView();
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View view) {
                finish();
            }

            @Override
            public void onTitleClick(View view) {

            }

            @Override
            public void onMenuClick(View view) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Called on every resume, so entries added or deleted elsewhere appear without restarting
        // the screen. The reverse puts the last row returned by searchAll at the top of the grid.
        List<LineBean> lineBeanList = LineBeanSqlUtil.getInstance().searchAll();
        Collections.reverse(lineBeanList);
        MyAdapter myAdapter=new MyAdapter(lineBeanList);
        mIdGridview.setAdapter(myAdapter);
    }

    private void initView() {
        mIdTitleBar = (TitleBarView) findViewById(R.id.id_title_bar);
        mIdGridview = (GridView) findViewById(R.id.id_gridview);
    }

    /**
     * Lets content draw under the status bar. On API 21 and above the layout extends to full
     * screen and the bar becomes transparent. On API 19–20 the translucent-status flag is used.
     * Below 19 nothing is changed.
     */
    public static void setStatusBarTranslucent(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Binds one LineBean to each grid cell. It holds the list passed in, and onResume replaces the
     * whole adapter after each reload.
     */
    private class MyAdapter extends BaseAdapter {
        List<LineBean> lineBeanList;

        public MyAdapter(List<LineBean> lineBeanList) {
            this.lineBeanList = lineBeanList;
        }

        @Override
        public int getCount() {
            return lineBeanList.size();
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
            // A new item_case view is inflated for every call, so no state carries over between
            // cells.
            View view = View.inflate(LineHistoryActivity.this, R.layout.item_case, null);
            final LineBean lineBean=lineBeanList.get(position);
            TextView mIdTime=(TextView) view.findViewById(R.id.id_time);
            final ImageView mIdImg=(ImageView) view.findViewById(R.id.id_img);
            View mIdDel=view.findViewById(R.id.id_del);

            // Expects mainTime to start with at least eight digits. Characters 0–3, 4–5 and 6–7
            // become the year, month and day parts joined with the 年/月/日 labels.
            String time=lineBean.getMainTime().substring(0,8);
            final String imgPath=lineBean.getImgPath();
            mIdTime.setText(time.substring(0,4)+"年"+time.substring(4,6)+"月"+time.substring(6,8)+"日");
            // Glide loads the stored image path into the cell asynchronously.
            Glide.with(LineHistoryActivity.this).load(imgPath).into(mIdImg);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the cell's ImageView along with the path so the enlarged view can
                    // start from that thumbnail.
                    YYSDK.getInstance().showBigImg(LineHistoryActivity.this,mIdImg,imgPath,true);
                }
            });
            mIdDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    YYSDK.getInstance().showSure(LineHistoryActivity.this, "确定要删除吗？", "", "取消", "确定", true, true, new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // mainTime is the key handed to delByID. Calling onResume directly
                            // reloads the list and sets a fresh adapter, so the removed cell
                            // disappears at once.
                            LineBeanSqlUtil.getInstance().delByID(lineBean.getMainTime());
                            onResume();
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
}
