/*
 * Shows a menu of eight learning topics as a grid of image-and-title tiles and opens the matching
 * screen when a tile is tapped. onCreate builds the topic list and hands it to the inner adapter.
 * The adapter draws each tile and, on a tap, picks the target activity by comparing the tile's
 * title text. The title bar's back button closes this screen.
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

import com.syvolin.babylearning.Bean.KnowledgeBean;
import com.syvolin.babylearning.R;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;

import java.util.ArrayList;
import java.util.List;
import com.syvolin.babylearning.Math.ShuDuActivity;
import com.syvolin.babylearning.Math.MathsActivity;
import com.syvolin.babylearning.Math.TenActivity;
import com.syvolin.babylearning.Math.FourActivity;

public class StudyActivity extends AppCompatActivity {


    private static final String TAG = "MainActivity";

    @Bind(R.id.id_title_bar)
    TitleBarView mIdTitleBar;
    @Bind(R.id.id_gridview)
    GridView mIdGridview;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study);
        // Must come after setContentView; the title bar and grid fields are null until this call
        // binds them.
        ButterKnife.bind(this);
        // Only the back button acts; menu and title taps do nothing.
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View view) {
                finish();
            }

            @Override
            public void onMenuClick(View view) {

            }

            @Override
            public void onTitleClick(View view) {

            }
        });

        // Each bean pairs a drawable with a title. The title strings are also the keys the click
        // handler matches on, so renaming one here needs the same change in onClick, or that tile
        // stops opening anything.
        List<KnowledgeBean> objectBeanList = new ArrayList<>();
        objectBeanList.add(new KnowledgeBean(R.drawable.pinyin, "拼音入门"));
        objectBeanList.add(new KnowledgeBean(R.drawable.tangshi, "唐诗宋词"));
        objectBeanList.add(new KnowledgeBean(R.drawable.sanzijing, "三字经"));
        objectBeanList.add(new KnowledgeBean(R.drawable.digital, "加减乘除"));
        objectBeanList.add(new KnowledgeBean(R.drawable.digital2, "凑十法"));
        objectBeanList.add(new KnowledgeBean(R.drawable.sijie, "四阶幻方"));
        objectBeanList.add(new KnowledgeBean(R.drawable.shudu, "九宫数独"));
        objectBeanList.add(new KnowledgeBean(R.drawable.english_word, "英语单词"));
        MyAdapter myAdapter = new MyAdapter(objectBeanList);
        mIdGridview.setAdapter(myAdapter);

    }

    /**
     * Turns each KnowledgeBean into one tile. The item count follows the list size, so the eight
     * entries above give eight tiles.
     */
    private class MyAdapter extends BaseAdapter {
        List<KnowledgeBean> objectBeanList;
        public MyAdapter(List<KnowledgeBean> objectBeanList){
            this.objectBeanList=objectBeanList;
        }
        @Override
        public int getCount() {
            return objectBeanList.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A fresh tile is inflated on each call, and its text and image are set from the bean
            // at position i.
            View v = View.inflate(StudyActivity.this,R.layout.item_drawbook,null);
            KnowledgeBean objectBean = objectBeanList.get(i);
            TextView textView = (TextView)v.findViewById(R.id.id_title);
            ImageView imageView = (ImageView)v.findViewById(R.id.id_img);
            // Captured as final so the click listener can read it when the tile is tapped.
            final String Title = objectBean.getTitle();
            int img = objectBean.getImg();
            textView.setText(Title);
            imageView.setImageResource(img);
            // Each tap builds an explicit Intent for one activity class. The branches are checked
            // in order, and the first equal title wins.
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(Title.equals("拼音入门")){
                        Intent intent = new Intent();
                        intent.setClass(StudyActivity.this, PinYinActivity01.class);
                        startActivity(intent);
                    }else if(Title.equals("唐诗宋词")){
                        Intent intent = new Intent();
                        intent.setClass(StudyActivity.this, PoetryActivity.class);
                        startActivity(intent);
                    }else if(Title.equals("三字经")){
                        Intent intent = new Intent();
                        intent.setClass(StudyActivity.this, ThreeActivity.class);
                        startActivity(intent);
                    }else if(Title.equals("加减乘除")){
                        Intent intent = new Intent();
                        intent.setClass(StudyActivity.this, MathsActivity.class);
                        startActivity(intent);
                    }else if(Title.equals("凑十法")){
                        Intent intent = new Intent();
                        intent.setClass(StudyActivity.this, TenActivity.class);
                        startActivity(intent);
                    }else if(Title.equals("四阶幻方")){
                        Intent intent = new Intent();
                        intent.setClass(StudyActivity.this, FourActivity.class);
                        startActivity(intent);
                    }else if(Title.equals("九宫数独")){
                        Intent intent = new Intent();
                        intent.setClass(StudyActivity.this, ShuDuActivity.class);
                        startActivity(intent);
                    }else if(Title.equals("英语单词")){
                        Intent intent = new Intent();
                        intent.setClass(StudyActivity.this, EnglishActivity.class);
                        startActivity(intent);
                    }

                }
            });

            return v;
        }

    }
}
