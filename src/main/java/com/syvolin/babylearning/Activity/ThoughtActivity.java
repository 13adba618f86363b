/*
 * Shows a grid of six training games and opens the matching activity when a tile is tapped.
 * onCreate inflates the layout, binds the title bar and grid through ButterKnife, makes the back
 * button finish the screen, builds a fixed list of image and title pairs for the adapter, then
 * calls MediaUtils.stop. The adapter builds one tile per entry and picks the target activity by
 * comparing the tile's title string. The titles added to the list and the titles tested in the
 * click handler must therefore stay identical.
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
import com.syvolin.babylearning.Guess.GuessOneActivity;
import com.syvolin.babylearning.R;
import com.syvolin.babylearning.BabyLearningUtils.MediaUtils;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;

import java.util.ArrayList;
import java.util.List;
import com.syvolin.babylearning.Thought.RememberActivity;
import com.syvolin.babylearning.Thought.SameActivity;

//思维训练
public class ThoughtActivity extends AppCompatActivity {

    private static final String TAG = "MainActivity";

    @Bind(R.id.id_title_bar)
    TitleBarView mIdTitleBar;
    @Bind(R.id.id_gridview)
    GridView mIdGridview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thought);
        // ButterKnife.bind has to follow setContentView, because it looks the views up in that
        // layout. Before this call mIdTitleBar and mIdGridview are null, so the listener and
        // adapter setup below depend on this order.
        ButterKnife.bind(this);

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

        // The order of entries sets the order of tiles in the grid. Each title here must match one
        // of the strings tested in onClick, or tapping its tile does nothing.
        List<KnowledgeBean> list = new ArrayList<>();
        list.add(new KnowledgeBean(R.drawable.pintu, "快乐拼图"));
        list.add(new KnowledgeBean(R.drawable.same,"两两配对"));
        list.add(new KnowledgeBean(R.drawable.thought, "闪电速记"));
        list.add(new KnowledgeBean(R.drawable.guess2, "谜语猜猜"));
        list.add(new KnowledgeBean(R.drawable.mouse,"眼疾手快"));
        list.add(new KnowledgeBean(R.drawable.fireflower,"烟花王国"));
        MyAdapter adapter = new MyAdapter(list);
        mIdGridview.setAdapter(adapter);

        MediaUtils.stop();

    }

    /**
     * Feeds the fixed list to the grid. Only getCount and getView carry data: getItem returns null
     * and getItemId returns 0 for every position.
     */
    private class MyAdapter extends BaseAdapter {
        List<KnowledgeBean> objectBeanList;

        public MyAdapter(List<KnowledgeBean> objectBeanList) {
            this.objectBeanList = objectBeanList;
        }

        @Override
        public int getCount() {
            return objectBeanList.size();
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
            // A new item view is inflated on every call and convertView is ignored, so no tile
            // view is reused while the grid scrolls.
            View itemView = View.inflate(ThoughtActivity.this, R.layout.item_drawbook, null);
            final KnowledgeBean bean = objectBeanList.get(position);
            TextView mIdTitle = (TextView)itemView.findViewById(R.id.id_title);
            ImageView mIdImg = (ImageView)itemView.findViewById(R.id.id_img);

            // Title is final so the click listener created below can capture it.
            final String Title = bean.getTitle();
            int Img = bean.getImg();
            mIdTitle.setText(Title);
            mIdImg.setImageResource(Img);


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Chooses the screen by exact title match. For example, the tile at position 1
                    // has the title 两两配对 and opens SameActivity. A title that matches no branch
                    // starts nothing.
                    if(Title.equals("快乐拼图") ){
                        Intent it = new Intent();
                        it.setClass(ThoughtActivity.this,PinTuActivity.class);
                        startActivity(it);
                    }else if(Title.equals("两两配对")){
                        Intent it = new Intent();
                        it.setClass(ThoughtActivity.this,SameActivity.class);
                        startActivity(it);
                    }else if(Title.equals("闪电速记")){
                        Intent it = new Intent();
                        it.setClass(ThoughtActivity.this,RememberActivity.class);
                        startActivity(it);
                    }
                    else if(Title.equals("谜语猜猜")){
                        Intent it = new Intent();
                        it.setClass(ThoughtActivity.this,GuessOneActivity.class);
                        startActivity(it);
                    }
                    else if(Title.equals("眼疾手快")){
                        Intent it = new Intent();
                        it.setClass(ThoughtActivity.this,GameActivity.class);
                        startActivity(it);
                    }
                    else if(Title.equals("烟花王国")){
                        Intent it = new Intent();
                        it.setClass(ThoughtActivity.this,FireFlowerActivity.class);
                        startActivity(it);
                    }
                }
            });

            return itemView;
        }
    }

}
