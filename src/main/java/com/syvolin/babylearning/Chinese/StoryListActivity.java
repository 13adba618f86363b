/*
 * Shows a shuffled grid of the stored stories of one type and opens a player screen when a tile is
 * tapped. onCreate reads the "type" extra and keeps only the stories whose type matches it
 * exactly. It puts the count in the title-bar menu, shuffles the list and hands it to MyAdapter. A
 * tap plays the story at once when ADSDK.isCheck is set; otherwise roughly one tap in four shows
 * an ad first. PlayStory picks the target screen from Type, and background music starts three
 * seconds after each resume and stops on pause.
 */
package com.syvolin.babylearning.Chinese;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.syvolin.babylearning.AD.ADSDK;
import com.syvolin.babylearning.BabyLearningBean.SQL.StoryBean;
import com.syvolin.babylearning.BabyLearningBean.SQL.StoryBeanSqlUtil;
import com.syvolin.babylearning.BabyLearningUtils.HandlerUtil;
import com.syvolin.babylearning.BabyLearningUtils.MediaUtils;
import com.syvolin.babylearning.R;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnCancelListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnConfirmListener;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;
import com.brabevel.yyviewsdklibrary.YYSDK;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StoryListActivity extends AppCompatActivity {

    TitleBarView mIdTitleBar;
    GridView mIdListview;
    /**
     * The same list object is read by the menu toast and handed to MyAdapter, so the shuffle done
     * before setAdapter is the order the grid shows.
     */
    private List<StoryBean> searchList;
    private String Type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_story_list);
        initView();
        // The listener is registered before Type and searchList are assigned, which works because
        // menu clicks arrive only after onCreate has returned.
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onTitleClick(View view) {

            }

            @Override
            public void onBackClick(View view) {
                finish();
            }

            @Override
            public void onMenuClick(View view) {
                YYSDK.toast(YYSDK.YToastEnum.success, "当前《"+Type+"》共有："+searchList.size()+"个");
            }
        });
        Type = getIntent().getStringExtra("type");
        mIdTitleBar.setTitle(Type);
        List<StoryBean> all = StoryBeanSqlUtil.getInstance().searchAll();

        searchList = new ArrayList<>();
        // Exact equals match; a stored story whose type is null would throw here.
        for (StoryBean story : all) {
            if (story.getType().equals(Type)) {
                searchList.add(story);
            }
        }
        mIdTitleBar.setMenu(searchList.size()+"");
        // Shuffled on every creation, so the order changes each time the screen is opened.
        Collections.shuffle(searchList);
        MyAdapter myAdapter = new MyAdapter(searchList);
        mIdListview.setAdapter(myAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Music starts 3000 ms after each resume; onPause stops it, so leaving and returning
        // restarts the delay.
        HandlerUtil.start(3000, new HandlerUtil.OnTimeResult() {
            @Override
            public void result(boolean whetherRunning) {
                MediaUtils.start(StoryListActivity.this, R.raw.music);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        MediaUtils.stop();
    }

    private void initView() {
        mIdTitleBar = (TitleBarView) findViewById(R.id.id_title_bar);
        mIdListview = (GridView) findViewById(R.id.id_listview);
    }


    /**
     * Only getCount and getView carry data: getItem returns null and getItemId returns 0, so
     * nothing may look rows up through those.
     */
    private class MyAdapter extends BaseAdapter {

        List<StoryBean> storyBeanList;

        public MyAdapter(List<StoryBean> storyBeanList) {
            this.storyBeanList = storyBeanList;
        }

        @Override
        public int getCount() {
            return storyBeanList.size();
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
            // A fresh row is inflated on every call and convertView is ignored, so each row gets
            // its own click listener bound to its own story.
            View inflate = View.inflate(StoryListActivity.this, R.layout.item_gridview_story, null);
            final StoryBean storyBean = storyBeanList.get(position);
            TextView id_title = inflate.findViewById(R.id.id_title);
            ImageView id_img = inflate.findViewById(R.id.id_img);
            String title = storyBean.getTitle();
            final String ImgURL = storyBean.getImg();
            id_title.setText(title);
            Glide.with(StoryListActivity.this).load(ImgURL).into(id_img);
            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When the flag is set, the story plays with no ad.
                    if (ADSDK.isCheck) {
                        PlayStory(storyBean);
                    } else {
                        // Math.random()*4+1 lies in [1,5) and the cast truncates, giving 1 to 4
                        // with equal odds: 0.2 gives 1.8, then 1, which shows an ad; 0.6 gives
                        // 3.4, then 3, which plays at once.
                        int r = (int) (Math.random() * 4 + 1);
                        if (r == 1) {
                            YYSDK.toast(YYSDK.YToastEnum.warn, "随机广告，马上回来！");
                            // Waits 1000 ms after the toast before the ad, and plays the story
                            // whatever flag the ad reports.
                            HandlerUtil.start(1000, new HandlerUtil.OnTimeResult() {
                                @Override
                                public void result(boolean whetherRunning) {
                                    ADSDK.getInstance().showAD(StoryListActivity.this, false, new ADSDK.OnADFinishListener() {
                                        @Override
                                        public void result(boolean b) {
                                            PlayStory(storyBean);
                                        }
                                    });
                                }
                            });
                        }else {
                            PlayStory(storyBean);
                        }
                    }
                }
            });


            return inflate;
        }
    }

    /**
     * Confirming shows a toast, waits one second, shows an ad and then plays the story; cancelling
     * does nothing.
     */
    private void ShowAD(final StoryBean storyBean) {
        YYSDK.getInstance().showSure(this, "会员权益", "1.开通会员，畅享广告免扰模式！\n2.观看广告，免费获取全部故事！", "取消", "免费畅听", true, true, new OnConfirmListener() {
            @Override
            public void onConfirm() {
                YYSDK.toast(YYSDK.YToastEnum.warn, "广告后马上回来！");
                HandlerUtil.start(1000, new HandlerUtil.OnTimeResult() {
                    @Override
                    public void result(boolean whetherRunning) {
                        ADSDK.getInstance().showAD(StoryListActivity.this, false, new ADSDK.OnADFinishListener() {
                            @Override
                            public void result(boolean b) {
                                PlayStory(storyBean);
                            }
                        });
                    }
                });
            }
        }, new OnCancelListener() {
            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Extra keys must match what the target reads. StoryModelActivity reads title, detail and
     * imgurl and never gets num from here, so it takes its data from these extras.
     */
    private void PlayStory(StoryBean storyBean) {
        if(Type.equals("绘本故事")){
            Intent intent = new Intent(StoryListActivity.this, DrawBookModelActivity.class);
            intent.putExtra("title", storyBean.getTitle());
            intent.putExtra("imgPath", storyBean.getImg());
            startActivity(intent);
        }else {
            Intent intent = new Intent(StoryListActivity.this, StoryModelActivity.class);
            intent.putExtra("type",Type);
            intent.putExtra("title", storyBean.getTitle());
            intent.putExtra("detail", storyBean.getDetail());
            intent.putExtra("imgurl", storyBean.getImg());
            startActivity(intent);
        }
    }
}
