/*
 * Shows a grid of picture cards for one category, chosen by the "text" extra on the launching
 * intent. onCreate matches that label against four fixed category names and builds a list of
 * Picture entries, each pairing a title with a drawable and a raw sound. It then hands the list to
 * MyAdapter on the bound grid. Tapping a card plays its sound through a short-lived MediaPlayer
 * and opens ShowPictureActivity with the card's drawable id as a string extra. ButterKnife.bind
 * runs after setContentView so the grid field is set before any adapter is attached.
 */
package com.syvolin.babylearning.Activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syvolin.babylearning.BabyLearningUtils.MediaUtils;
import com.syvolin.babylearning.Bean.Picture;
import com.syvolin.babylearning.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 案例活动
 */

public class CaseActivity extends AppCompatActivity {

    @Bind(R.id.id_gridview)
    GridView mIdGridview;
    /**
     * Category label from the launching intent; it only selects which list onCreate builds.
     */
    private String text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_case);
        ButterKnife.bind(this);
        //1.获取传来的数据
        Intent intent = getIntent();
        // The extra must be present, since each branch below calls equals on this value directly.
        text = intent.getStringExtra("text");

        // Labels are matched exactly; a value matching none of the four leaves the grid with no
        // adapter, so it shows nothing.
        if (text.equals("动物")) {
            List<Picture> list = new ArrayList<>();
            list.add(new Picture(null, "熊猫", R.drawable.panda, R.raw.panda));
            list.add(new Picture(null, "大象", R.drawable.elephant, R.raw.elephant));
            list.add(new Picture(null, "绵羊", R.drawable.sheep, R.raw.sheep));
            list.add(new Picture(null, "黄牛", R.drawable.cow, R.raw.cow));
            list.add(new Picture(null, "小狗", R.drawable.dog, R.raw.dog));
            list.add(new Picture(null, "小猫", R.drawable.cat, R.raw.cat));
            list.add(new Picture(null, "小鸡", R.drawable.chicken, R.raw.chicken));
            list.add(new Picture(null, "小鸭", R.drawable.duck, R.raw.duck));
            list.add(new Picture(null, "小鸟", R.drawable.bird, R.raw.bird));
            list.add(new Picture(null, "天鹅", R.drawable.goose, R.raw.goose));
            list.add(new Picture(null, "小猪", R.drawable.pig, R.raw.pig));
            list.add(new Picture(null, "蟋蟀", R.drawable.cricket, R.raw.cricket));
            list.add(new Picture(null, "老鼠", R.drawable.mouse, R.raw.mouse));
            list.add(new Picture(null, "猴子", R.drawable.monkey, R.raw.monkey));
            list.add(new Picture(null, "老虎", R.drawable.tiger, R.raw.tiger));
            list.add(new Picture(null, "狮子", R.drawable.lion, R.raw.lion));
            list.add(new Picture(null, "长颈鹿", R.drawable.giraffe, R.raw.giraffe));
            list.add(new Picture(null, "企鹅", R.drawable.penguin, R.raw.penguin));
            list.add(new Picture(null, "海豚", R.drawable.dolphin, R.raw.dolphin));
            list.add(new Picture(null, "猫头鹰", R.drawable.owl, R.raw.owl));
            list.add(new Picture(null, "老鹰", R.drawable.eagle, R.raw.eagle));
            list.add(new Picture(null, "青蛙", R.drawable.frog, R.raw.frog));
            // Each branch builds its own list and adapter; the order of adding is the order of
            // cells, so the panda is the first cell here.
            MyAdapter adapter = new MyAdapter(list);
            mIdGridview.setAdapter(adapter);


        } else if (text.equals("自然现象")) {
            // Debug log written only for this category.
            Log.d("CaseActivity", "test::" + text);
            List<Picture> list = new ArrayList<>();
            list.add(new Picture(null, "打雷", R.drawable.thunder, R.raw.thunder));
            list.add(new Picture(null, "暴雨", R.drawable.rainstorm, R.raw.rainstorm));
            list.add(new Picture(null, "台风", R.drawable.typhoon, R.raw.typhoon));
            list.add(new Picture(null, "海浪", R.drawable.ocean, R.raw.ocean));

            MyAdapter adapter = new MyAdapter(list);
            mIdGridview.setAdapter(adapter);

        } else if (text.equals("交通工具")) {
            List<Picture> list = new ArrayList<>();
            list.add(new Picture(null, "警车", R.drawable.police, R.raw.police));
            list.add(new Picture(null, "救护车", R.drawable.ambulance, R.raw.ambulance));
            list.add(new Picture(null, "消防车", R.drawable.fire, R.raw.fire));
            list.add(new Picture(null, "火车", R.drawable.train, R.raw.train));
            list.add(new Picture(null, "飞机", R.drawable.airplane, R.raw.airplane));
            list.add(new Picture(null, "拖拉机", R.drawable.tractor, R.raw.tractor));
            list.add(new Picture(null, "摩托车", R.drawable.motorcycle, R.raw.motorcycle));
            MyAdapter adapter = new MyAdapter(list);
            mIdGridview.setAdapter(adapter);

        } else if (text.equals("乐器")) {
            List<Picture> list = new ArrayList<>();
            list.add(new Picture(null, "钢琴", R.drawable.piano, R.raw.piano));
            list.add(new Picture(null, "口琴", R.drawable.harmonica, R.raw.harmonica));
            list.add(new Picture(null, "吉他", R.drawable.guitar, R.raw.guitar));
            list.add(new Picture(null, "古筝", R.drawable.guzheng, R.raw.guzheng));
            list.add(new Picture(null, "笛子", R.drawable.recorder, R.raw.recorder));
            list.add(new Picture(null, "架子鼓", R.drawable.jazz, R.raw.jazz));
            MyAdapter adapter = new MyAdapter(list);
            mIdGridview.setAdapter(adapter);

        }
    }

    /**
     * Adapter over a fixed list of Picture cards; only getCount and getView carry data, which is
     * all GridView needs to lay out and draw the cells.
     */
    private class MyAdapter extends BaseAdapter {
        List<Picture> pictureList;

        public MyAdapter(List<Picture> pictureList) {
            this.pictureList = pictureList;
        }

        @Override
        public int getCount() {
            return pictureList.size();
        }

        @Override
        public Object getItem(int position) {
            // The grid never needs item objects or ids here, so these return placeholders; clicks
            // are handled by a listener set on each cell in getView.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new cell is inflated on every call and convertView is not used, so each cell gets
            // its own listener bound to its own Picture.
            View itemView1 = View.inflate(CaseActivity.this, R.layout.item_gridview_two, null);

            final Picture picture = pictureList.get(position);
            ImageView imgView = (ImageView) itemView1.findViewById(R.id.id_img);
            TextView titleView = (TextView) itemView1.findViewById(R.id.id_title);

            // Final so the click listener below sends the same drawable id that this cell shows.
            final int pictureImg = picture.getImg();
            String title = picture.getTitle();

            imgView.setImageResource(pictureImg);
            titleView.setText(title);

            // Clicking anywhere on the cell both plays the sound and opens the full picture; the
            // sound keeps playing while the next screen opens.
            itemView1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new player is created on each tap and released when its sound ends, so
                    // several taps can overlap their sounds.
                    MediaPlayer mediaPlayer = MediaPlayer.create(CaseActivity.this, picture.voice);
                    // Registering the release before start lets the player free itself when
                    // playback completes, with no reference kept in the activity.
                    MediaUtils.releaseOnCompletion(mediaPlayer);
                    mediaPlayer.start();
                    Intent intent = new Intent(CaseActivity.this, ShowPictureActivity.class);
                    // Appending an empty string turns the int id into its decimal text, the same
                    // string form DemoActivity sends under the "img" key.
                    intent.putExtra("img", pictureImg + "");
                    startActivity(intent);
                }
            });

            return itemView1;
        }
    }
}
