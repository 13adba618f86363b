/*
 * Shows a grid of car pictures under a title bar whose back button closes the screen. onCreate
 * inflates the layout, lets initView look up the views and wire the title bar, then binds the grid
 * to a MyAdapter over a list of CarBean items. Each cell shows its car's image, and tapping a cell
 * writes that car's name into the cell's own text view.
 */
package com.syvolin.babylearning.Expand;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvolin.babylearning.BabyLearningBean.bean.CarBean;
import com.syvolin.babylearning.R;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;

import java.util.ArrayList;
import java.util.List;

public class FlagActivity extends AppCompatActivity {

    private GridView mIdGridview;
    private TitleBarView mIdTitleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flag);
        // Must run before setAdapter below, because initView is what assigns mIdGridview.
        initView();


        List list=new ArrayList<>();

        MyAdapter adapter=new MyAdapter(list);
        mIdGridview.setAdapter(adapter);
    }

    /**
     * Only getCount and getView carry data; getItem and getItemId return the fixed values null and
     * 0 for every position.
     */
    private class MyAdapter extends BaseAdapter{
        List<CarBean> carBeanList;

        public MyAdapter(List<CarBean> carBeanList) {
            this.carBeanList = carBeanList;
        }

        @Override
        public int getCount() {
            return carBeanList.size();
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

            // A new cell is inflated for every position and convertView is not reused, so each
            // bind starts from the layout's default text.
            View v=View.inflate(FlagActivity.this,R.layout.item_car,null);
            CarBean carBean=carBeanList.get(position);

            final TextView mIdName= (TextView) v.findViewById(R.id.id_name);
            ImageView mIdImg = (ImageView) v.findViewById(R.id.id_img);


            // The text view and the name are final so the click listener below can capture them;
            // the name shows only after the cell is tapped.
            final String name=carBean.getName();
            mIdImg.setImageResource(carBean.getImg());

            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mIdName.setText(name);
                }
            });

            return v;
        }
    }

    private void initView(){
        mIdTitleBar = (TitleBarView) findViewById(R.id.id_title_bar);
        mIdGridview = (GridView) findViewById(R.id.id_gridview);

        // Only the back button has an action; menu and title taps do nothing.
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


}
