/*
 * Shows a fixed grid of ten topics, each an image with a title, and opens ShowActivity for the
 * tapped one. onCreate builds the PictureBean list in code and hands it to an adapter, which
 * inflates one cell per entry. Only the title is passed on, under the extra key "text".
 */
package com.syvolin.babylearning.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syvolin.babylearning.Bean.PictureBean;
import com.syvolin.babylearning.R;

import java.util.ArrayList;
import java.util.List;

public class ExploreActivity extends AppCompatActivity {

    @Bind(R.id.id_gridview)
    GridView mIdGridview;


    private Intent intent;
    private boolean booleanData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_explore);
        ButterKnife.bind(this);


        // List order is grid order: position 0 is the first entry added, position 9 the last.
        List<PictureBean> pictureList = new ArrayList<>();

        // Each entry passes null first, then a title, then a drawable resource id that getImg
        // returns when the cell is drawn.
        pictureList.add(new PictureBean(null, "小鸟筑巢",  R.drawable.bird2));
        pictureList.add(new PictureBean(null, "蚂蚁搬家",  R.drawable.ant));
        pictureList.add(new PictureBean(null, "蜜蜂采蜜",  R.drawable.honeybee1));
        pictureList.add(new PictureBean(null, "乌龟宝宝",  R.drawable.tortoise1));
        pictureList.add(new PictureBean(null, "美味的西红柿",  R.drawable.tomato4));
        pictureList.add(new PictureBean(null, "盛开的玫瑰",  R.drawable.rose4));
        pictureList.add(new PictureBean(null, "为什么会下雨",  R.drawable.rain));
        pictureList.add(new PictureBean(null, "为什么会下冰雹",  R.drawable.hail));
        pictureList.add(new PictureBean(null, "台风的形成",  R.drawable.typhoon));
        pictureList.add(new PictureBean(null, "龙卷风的形成",  R.drawable.tornado));


        MyAdapter myAdapter = new MyAdapter(pictureList);
        mIdGridview.setAdapter(myAdapter);
    }

    /**
     * Serves the picture list to the grid; getItem returns null and getItemId returns 0 for every
     * position, so only getCount and getView carry data.
     */
    private class MyAdapter extends BaseAdapter {
        List<PictureBean> pictureList;

        public MyAdapter(List<PictureBean> pictureList) {
            this.pictureList = pictureList;
        }

        @Override
        public int getCount() {
            return pictureList.size();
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
            // Inflates a new cell on every call and ignores convertView.
            View view = View.inflate(ExploreActivity.this, R.layout.item_gridview2, null);

            PictureBean pictureBean = pictureList.get(position);

            ImageView imageView = (ImageView) view.findViewById(R.id.id_img);
            TextView textView = (TextView) view.findViewById(R.id.id_title);
            int img = pictureBean.getImg();
            // Final so the click listener captures this cell's title.
            final String pictureTitle = pictureBean.getTitle();

            imageView.setImageResource(img);
            textView.setText(pictureTitle);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ExploreActivity.this, ShowActivity.class);
                    // Only the title string reaches ShowActivity; the drawable id is not passed.
                    intent.putExtra("text", pictureTitle);
                    startActivity(intent);
                }
            });

            return view;
        }
    }
}
