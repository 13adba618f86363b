/*
 * Lists stored experiment records and lets the user open, delete or add one, or go to a test
 * screen. onCreate sets the layout and binds the views. onResume reads every record from
 * LabDetailBeanSqlUtil and installs a new adapter each time, so changes made on other screens
 * appear on return. Each row opens ShowLaboratoryActivity with that record's data id. The row's
 * delete icon asks for confirmation, removes the record by id, and then calls onResume again to
 * rebuild the list.
 */
package com.syvolin.babylearning.Activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvolin.babylearning.Bean.LabDetailBean;
import com.syvolin.babylearning.Bean.LabDetailBeanSqlUtil;
import com.syvolin.babylearning.R;

import java.util.List;

public class ExperimentActivity extends AppCompatActivity {


    @Bind(R.id.id_listview)
    ListView mIdListview;
    @Bind(R.id.id_add)
    TextView mIdAdd;
    @Bind(R.id.id_test)
    LinearLayout mIdTest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_experiment);

        // Must follow setContentView, since binding looks views up in the layout just set;
        // mIdListview is unusable before this.
        ButterKnife.bind(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-queried on every resume rather than once in onCreate, so records saved by
        // ShowLaboratoryActivity show up when the user comes back.
        List<LabDetailBean> labDetailBeanList = LabDetailBeanSqlUtil.getInstance().searchAll();

        // A fresh adapter replaces the old one instead of notifying it; the adapter keeps the list
        // reference it is given.
        MyAdapter myAdapter = new MyAdapter(labDetailBeanList);
        mIdListview.setAdapter(myAdapter);
    }

    /**
     * The add view starts ShowLaboratoryActivity without an "ID" extra, unlike a row click, which
     * passes the record's data id.
     */
    @OnClick({R.id.id_add, R.id.id_test})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_add:
                Intent intent = new Intent();
                intent.setClass(this, ShowLaboratoryActivity.class);
                startActivity(intent);
                break;
            case R.id.id_test:
                Intent intent2 = new Intent();
                intent2.setClass(this, TestActivity.class);
                startActivity(intent2);
                break;
        }
    }

    /**
     * Backs the list with the record list; getCount is its size, but getItem returns null and
     * getItemId returns 0 for every position, so nothing should rely on those two.
     */
    private class MyAdapter extends BaseAdapter {
        List<LabDetailBean> labDetailBeanList;
        public MyAdapter(List<LabDetailBean> labDetailBeanList) {
            this.labDetailBeanList=labDetailBeanList;
        }
        @Override
        public int getCount() {
            return labDetailBeanList.size();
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
            // A new row is inflated on every call and convertView is ignored, so each bind also
            // decodes its image file again.
            View view = View.inflate(ExperimentActivity.this, R.layout.item_listview_labcase, null);
           // Declared final so the row and delete listeners below capture this position's record.
           final LabDetailBean labDetailBean=labDetailBeanList.get(position);
            TextView title= (TextView) view.findViewById(R.id.id_title);
            TextView date= (TextView) view.findViewById(R.id.id_date);
            ImageView del= (ImageView) view.findViewById(R.id.id_del);
            ImageView img= (ImageView) view.findViewById(R.id.id_img);
            String title0=labDetailBean.getTitle();
            String date0=labDetailBean.getDate();
            String imgpath=labDetailBean.getImgPath();
            title.setText(title0);
            date.setText(date0);
            // decodeFile returns null when the path cannot be decoded, and setImageBitmap(null)
            // then leaves the image empty rather than failing.
            Bitmap bitmap= BitmapFactory.decodeFile(imgpath);
            img.setImageBitmap(bitmap);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(ExperimentActivity.this,ShowLaboratoryActivity.class);
                    // The record is identified to the detail screen only by its data id, under the
                    // key "ID".
                    intent.putExtra("ID",labDetailBean.getDataID());
                    startActivity(intent);
                }
            });


            // Deletion goes through a confirm dialog; the row itself is not removed here.
            del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder=new AlertDialog.Builder(ExperimentActivity.this);
                    builder.setTitle("确定要删除这个实验记录吗");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Removes the stored record by its data id; the visible row stays
                            // until the list is re-queried.
                            LabDetailBeanSqlUtil.getInstance().delByID(labDetailBean.getDataID());
                            // reload the list after deleting
                            onResume();
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Cancel also rebuilds the list even though nothing changed, which
                            // re-runs the full query.
                            onResume();
                        }
                    });
                    AlertDialog alertDialog=  builder.create();
                    alertDialog.show();
                }
            });

            return view;
        }
    }
}
