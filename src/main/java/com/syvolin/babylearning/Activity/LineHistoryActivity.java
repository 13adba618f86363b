/*
 * Shows the saved drawings from LineBeanSqlUtil in a grid, in the reverse of the order searchAll
 * returns them. The list is reloaded and a new adapter is set on every onResume, and deleting a
 * record calls onResume directly so the grid refreshes at once. Each cell shows a date taken from
 * the record's mainTime and loads its image file with Glide. Tapping a cell opens a large view,
 * and its delete control removes the record after confirmation.
 */
package com.syvolin.babylearning.Activity;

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
import com.syvolin.babylearning.Bean.LineBean;
import com.syvolin.babylearning.Bean.LineBeanSqlUtil;
import com.syvolin.babylearning.R;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnCancelListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnConfirmListener;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;
import com.brabevel.yyviewsdklibrary.YYSDK;

import java.util.Collections;
import java.util.List;

public class LineHistoryActivity extends AppCompatActivity {
    TitleBarView mIdTitleBar;
    GridView mIdGridview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_linehistory);
        //表示全屏的意思，也就是布局会被覆盖状态栏的
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        //隐藏底部虚拟按键
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        window.setAttributes(params);
        setStatusBarTranslucent(this);
        initView();

        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View view) {
                // The title bar's back item closes this screen; the menu and title items do
                // nothing.
                LineHistoryActivity.this.finish();
            }

            @Override
            public void onMenuClick(View view) {

            }

            @Override
            public void onTitleClick(View view) {

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on each resume, so records saved or deleted elsewhere appear on returning.
        List<LineBean> lineBeanList = LineBeanSqlUtil.getInstance().searchAll();
        // Reversing puts the last record searchAll returns into the first cell.
        Collections.reverse(lineBeanList);
        MyAdapter myAdapter = new MyAdapter(lineBeanList);
        mIdGridview.setAdapter(myAdapter);
    }

    private void initView() {
        mIdTitleBar = (TitleBarView) findViewById(R.id.id_title_bar);
        mIdGridview = (GridView) findViewById(R.id.id_gridview);
    }

    /**
     * Follows the same steps as LineActivity.setStatusBarTranslucent: a transparent status bar
     * with content behind it on API 21 and above, and the translucent-status flag on 19–20.
     */
    public static void setStatusBarTranslucent(Activity activity) {
        if (Build.VERSION.SDK_INT >= 21) {
            View decorView = activity.getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= 19) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Keeps the list it was built with. Changes need a new adapter, which onResume supplies.
     */
    private class MyAdapter extends BaseAdapter {
        List<LineBean> lineBeanList;

        public MyAdapter(List<LineBean> list) {
            this.lineBeanList = list;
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
            // A new cell is inflated on each call instead of reusing convertView, so each cell
            // gets fresh listeners bound to its own record.
            View view = View.inflate(LineHistoryActivity.this, R.layout.item_case, null);
            final LineBean lineBean = lineBeanList.get(position);
            TextView id_time = view.findViewById(R.id.id_time);
            final ImageView id_img = view.findViewById(R.id.id_img);
            View del = view.findViewById(R.id.id_del);
            // The first eight characters of mainTime are read as year (0–3), month (4–5) and day
            // (6–7) and joined with the Chinese year, month and day markers. A mainTime shorter
            // than eight characters throws StringIndexOutOfBoundsException.
            String substring = lineBean.getMainTime().substring(0, 8);
            final String imgPath = lineBean.getImgPath();
            String s = substring.substring(0, 4) + "年" + substring.substring(4, 6) + "月" + substring.substring(6, 8) + "日";
            id_time.setText(s);
            Glide.with(LineHistoryActivity.this).load(imgPath).into(id_img);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens a larger view of the saved file, starting from this cell's image view.
                    YYSDK.getInstance().showBigImg(LineHistoryActivity.this, id_img, imgPath, true);
                }
            });
            del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    YYSDK.getInstance().showSure(LineHistoryActivity.this, "确定要删除吗？", "", "取消", "确定", true, true, new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // Removes the record by its mainTime; this code does not delete the
                            // image file itself.
                            LineBeanSqlUtil.getInstance().delByID(lineBean.getMainTime());
                            // Calling onResume directly rebuilds the adapter, so the removed cell
                            // disappears.
                            LineHistoryActivity.this.onResume();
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
