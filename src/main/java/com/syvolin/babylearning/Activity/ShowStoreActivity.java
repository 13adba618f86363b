/*
 * Shows, in a grid, the saved works whose type equals the "type" extra, with each cell giving its
 * image, title and day. Tapping a cell opens StoreModelActivity with that work's type and time,
 * the delete icon removes the work after confirmation, and the add button opens StoreModelActivity
 * with the type alone. The grid is rebuilt in onResume, so changes made in StoreModelActivity show
 * on return.
 */
package com.syvolin.babylearning.Activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvolin.babylearning.Bean.WorksBean;
import com.syvolin.babylearning.Bean.WorksBeanSqlUtil;
import com.syvolin.babylearning.R;

import java.util.ArrayList;
import java.util.List;

public class ShowStoreActivity extends AppCompatActivity {

    @Bind(R.id.id_add)
    RelativeLayout mIdAdd;
    @Bind(R.id.id_gridview)
    GridView mIdGridview;
    @Bind(R.id.id_type)
    TextView mIdType;
    /**
     * Category from the intent; it labels the screen, filters the grid and is passed on to
     * StoreModelActivity.
     */
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_showstore);
        ButterKnife.bind(this);

        type = getIntent().getStringExtra("type");
        mIdType.setText(type);

    }

    @Override
    public void onResume() {
        // Reads the whole works table on every resume and keeps the beans whose type is non-empty
        // and equal to type. If type is null, no bean matches and the grid is empty.
        super.onResume();
        List<WorksBean> worksBeanList = new ArrayList<>();
        List<WorksBean> worksBeen = WorksBeanSqlUtil.getInstance().searchAll();
        for (WorksBean bean : worksBeen) {
            String type1 = bean.getType();
            if (!TextUtils.isEmpty(type1) && type1.equals(type)) {
                worksBeanList.add(bean);
            }
        }
        // A new adapter over the filtered copy is set each time, so deletions made in a cell
        // affect this copy and the database but not the full table list.
        MyAdapter myAdapter = new MyAdapter(worksBeanList);
        mIdGridview.setAdapter(myAdapter);
    }

    private class MyAdapter extends BaseAdapter {
        List<WorksBean> worksBeanList;

        public MyAdapter(List<WorksBean> worksBeanList) {
            this.worksBeanList = worksBeanList;
        }

        @Override
        public int getCount() {
            // One cell per matching work, with no extra add cell; adding goes through the separate
            // add button.
            return worksBeanList.size();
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
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A fresh cell is inflated on each call and convertView is ignored, so each cell's
            // listeners capture its own bean and position.
            View view = View.inflate(ShowStoreActivity.this, R.layout.item_gridview_time, null);
            final WorksBean worksBean = worksBeanList.get(position);
            TextView date = (TextView) view.findViewById(R.id.id_date);
            TextView title = (TextView) view.findViewById(R.id.id_title);
            ImageView img = (ImageView) view.findViewById(R.id.id_img);
            ImageView del = (ImageView) view.findViewById(R.id.id_del);

            String title1 = worksBean.getTitle();
            // Shows only the first 11 characters of the stored time.
            String date1 = worksBean.getTime().substring(0, 11);

            img.setImageBitmap(BitmapFactory.decodeFile(worksBean.getImgPath()));
            title.setText(title1);
            date.setText(date1);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The time extra identifies the work to open; the add button sends no time.
                    Intent intent = new Intent(ShowStoreActivity.this, StoreModelActivity.class);
                    intent.putExtra("type", worksBean.getType());
                    intent.putExtra("time", worksBean.getTime());
                    startActivity(intent);
                }
            });

            del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(ShowStoreActivity.this);
                    builder.setTitle("确定删除这条记录吗");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Removes the work by the position captured when this cell was built
                            // and deletes the database row keyed by the bean's time. It then
                            // rebuilds all cells so positions are recaptured.
                            worksBeanList.remove(position);
                            WorksBeanSqlUtil.getInstance().delByID(worksBean.getTime());
                            notifyDataSetChanged();
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                }
            });
            return view;
        }
    }

    @OnClick(R.id.id_add)
    public void onViewClicked() {

        // Only the type is passed, unlike a cell tap, which also sends the work's time.
        Intent intent = new Intent(ShowStoreActivity.this, StoreModelActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
    }
}
