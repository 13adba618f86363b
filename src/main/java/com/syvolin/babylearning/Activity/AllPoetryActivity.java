/*
 * Shows a poem browsing screen where a column of six filter rows chooses which fixed list of
 * category labels fills the ListView, and tapping a label opens NewPoetryActivity for it. A row
 * click highlights that row, stores its category in Type and rebuilds the list through one of the
 * show methods, each wrapping a hard-coded TypeBean list in a fresh MyAdapter. The search row
 * instead asks for a keyword, filters every stored poem by title and opens ModelActivity for one
 * hit or NewPoetryActivity for several. Opening from a list item goes through open, which sends
 * the label with the current Type, sometimes after an ad.
 */
package com.syvolin.babylearning.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvolin.babylearning.AD.ADSDK;
import com.syvolin.babylearning.Bean.PoertyBean;
import com.syvolin.babylearning.Bean.PoertyBeanSqlUtil;
import com.syvolin.babylearning.Bean.TypeBean;
import com.syvolin.babylearning.R;
import com.syvolin.babylearning.BabyLearningUtils.HandlerUtil;
import com.syvolin.babylearning.Utils.SPUtils;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnInputConfirmListener;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;
import com.brabevel.yyviewsdklibrary.YYSDK;

import java.util.ArrayList;
import java.util.List;

public class AllPoetryActivity extends AppCompatActivity {
    /**
     * Filled by ButterKnife.bind in onCreate; these fields stay non-private so the generated
     * binder in this package can assign them.
     */
    @Bind(R.id.id_time)
    RelativeLayout mIdTime;
    @Bind(R.id.id_author)
    RelativeLayout mIdAuthor;
    @Bind(R.id.id_type)
    RelativeLayout mIdType;
    @Bind(R.id.id_student)
    RelativeLayout mIdStudent;
    @Bind(R.id.id_guji)
    RelativeLayout mIdGuji;
    @Bind(R.id.id_search)
    RelativeLayout mIdSearch;
    @Bind(R.id.id_listview)
    ListView mIdListview;
    @Bind(R.id.id_title_bar)
    TitleBarView mIdTitleBar;
    /**
     * Category sent with every open call; it starts as the dynasty label to match the showTime
     * list built in onCreate and changes only on a category row tap, so using the search row keeps
     * the previous value.
     */
    private String Type="朝代";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_poetry);
        // Binding must come after setContentView, since the binder looks the ids up in the
        // inflated layout; every field use below depends on it.
        ButterKnife.bind(this);
        // The mIdGuji row is hidden from the start, so its case in onViewClicked and ShowGuJi are
        // reached only if the row is made visible again.
        mIdGuji.setVisibility(View.GONE);
        // Fills the list to match the starting Type; without this call the ListView has no adapter
        // and stays empty until a row is tapped.
        showTime();
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View v) {
                // Back on the title bar closes the screen; the title and menu callbacks do
                // nothing.
                AllPoetryActivity.this.finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onMenuClick(View v) {

            }
        });
    }

    @OnClick({R.id.id_time, R.id.id_author, R.id.id_type, R.id.id_student, R.id.id_guji, R.id.id_search})
    public void onViewClicked(View view) {
        // Each case gives the tapped row the gray background and every other row the empty one, so
        // exactly one row looks selected, then sets Type and swaps the adapter; Type is read when
        // a list item is tapped, so it matches the list shown after any category row.
        switch (view.getId()) {
            case R.id.id_time:
                mIdTime.setBackgroundResource(R.drawable.bg_gray);
                mIdAuthor.setBackgroundResource(R.drawable.emty);
                mIdType.setBackgroundResource(R.drawable.emty);
                mIdStudent.setBackgroundResource(R.drawable.emty);
                mIdGuji.setBackgroundResource(R.drawable.emty);
                mIdSearch.setBackgroundResource(R.drawable.emty);
                Type="朝代";
                showTime();
                break;
            case R.id.id_author:
                mIdTime.setBackgroundResource(R.drawable.emty);
                mIdAuthor.setBackgroundResource(R.drawable.bg_gray);
                mIdType.setBackgroundResource(R.drawable.emty);
                mIdStudent.setBackgroundResource(R.drawable.emty);
                mIdGuji.setBackgroundResource(R.drawable.emty);
                mIdSearch.setBackgroundResource(R.drawable.emty);
                Type="作者";
                showAuthor();
                break;
            case R.id.id_type:
                mIdTime.setBackgroundResource(R.drawable.emty);
                mIdAuthor.setBackgroundResource(R.drawable.emty);
                mIdType.setBackgroundResource(R.drawable.bg_gray);
                mIdStudent.setBackgroundResource(R.drawable.emty);
                mIdGuji.setBackgroundResource(R.drawable.emty);
                mIdSearch.setBackgroundResource(R.drawable.emty);
                Type="诗集";
                ShowType();
                break;
            case R.id.id_student:
                mIdTime.setBackgroundResource(R.drawable.emty);
                mIdAuthor.setBackgroundResource(R.drawable.emty);
                mIdType.setBackgroundResource(R.drawable.emty);
                mIdStudent.setBackgroundResource(R.drawable.bg_gray);
                mIdGuji.setBackgroundResource(R.drawable.emty);
                mIdSearch.setBackgroundResource(R.drawable.emty);
                Type="教材";
                showStudent();

                break;
            case R.id.id_guji:
                mIdTime.setBackgroundResource(R.drawable.emty);
                mIdAuthor.setBackgroundResource(R.drawable.emty);
                mIdType.setBackgroundResource(R.drawable.emty);
                mIdStudent.setBackgroundResource(R.drawable.emty);
                mIdSearch.setBackgroundResource(R.drawable.emty);
                mIdGuji.setBackgroundResource(R.drawable.bg_gray);
                Type="古籍";
                ShowGuJi();
                break;
            case R.id.id_search:
                mIdTime.setBackgroundResource(R.drawable.emty);
                mIdAuthor.setBackgroundResource(R.drawable.emty);
                mIdType.setBackgroundResource(R.drawable.emty);
                mIdStudent.setBackgroundResource(R.drawable.emty);
                mIdGuji.setBackgroundResource(R.drawable.emty);
                mIdSearch.setBackgroundResource(R.drawable.bg_gray);
                // The search row only highlights itself and leaves Type and the current list
                // unchanged; the dialog's confirm callback does the rest.
                YYSDK.getInstance().showEdit(this, "按标题模糊查询", "请输入标题关键字", "", new OnInputConfirmListener() {
                    @Override
                    public void onConfirm(String string) {
                        // An empty or null keyword only shows an error toast and opens nothing.
                        if (TextUtils.isEmpty(string)) {
                            YYSDK.toast(YYSDK.YToastEnum.err, "请输入要查询标题的关键字！");
                        } else {
                            // Matching is a plain indexOf substring test on each stored title
                            // across the whole table; a keyword found in three titles yields a
                            // three-item list and takes the several-hits branch below.
                            List<PoertyBean> list = PoertyBeanSqlUtil.getInstance().searchAll();
                            List<PoertyBean> poertyBeenList = new ArrayList<PoertyBean>();
                            for (PoertyBean poertyBean : list
                                    ) {
                                if (poertyBean.getTitle().indexOf(string) != -1) {
                                    poertyBeenList.add(poertyBean);
                                }
                            }
                            if (poertyBeenList.size() == 0) {
                                YYSDK.toast(YYSDK.YToastEnum.err, "抱歉，没有查询到标题包含《" + string + "》的诗词！");
                            } else {
                                // A single hit opens that poem directly.
                                if (poertyBeenList.size() == 1) {
                                    PoertyBean poertyBean = poertyBeenList.get(0);
                                    // All eight poem fields are copied into extras under fixed
                                    // keys, which the receiving screen must read under the same
                                    // names.
                                    Intent intent = new Intent();
                                    intent.setClass(AllPoetryActivity.this, ModelActivity.class);
                                    intent.putExtra("title", poertyBean.getTitle());
                                    intent.putExtra("type", poertyBean.getType());
                                    intent.putExtra("time", poertyBean.getTime());
                                    intent.putExtra("detail", poertyBean.getDetail());
                                    intent.putExtra("author", poertyBean.getAuthor());
                                    intent.putExtra("zhushi", poertyBean.getZhushi());
                                    intent.putExtra("yiwen", poertyBean.getYiwen());
                                    intent.putExtra("shangxi", poertyBean.getShangxi());
                                    startActivity(intent);
                                } else {
                                    // More than one hit is handed to NewPoetryActivity through a
                                    // static field rather than the intent. NewPoetryActivity reads it
                                    // from SPUtils, so the list stays there after the search.
                                    SPUtils.searchPoetryList = poertyBeenList;
                                    Intent intent = new Intent(AllPoetryActivity.this, NewPoetryActivity.class);
                                    // Only a heading extra is sent on this path; unlike open, no
                                    // title or type extras are set.
                                    intent.putExtra("searchTitle", "标题包含《" + string + "》的诗词");
                                    startActivity(intent);
                                }
                            }
                        }
                    }
                });
                break;
        }
    }

    /**
     * Sends the tapped label and the current Type to NewPoetryActivity; with the author row
     * selected, tapping 李白 sends title 李白 with type 作者.
     */
    private void open(String title) {
        Intent intent = new Intent();
        intent.setClass(this, NewPoetryActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", Type);
        startActivity(intent);
    }


    /**
     * Twelve dynasty labels in display order; every show method builds a new list and a new
     * adapter, so switching rows replaces the adapter instead of updating it.
     */
    private void showTime() {
        List<TypeBean> typeBeanList = new ArrayList<TypeBean>();
        typeBeanList.add(new TypeBean("先秦"));
        typeBeanList.add(new TypeBean("两汉"));
        typeBeanList.add(new TypeBean("魏晋"));
        typeBeanList.add(new TypeBean("南北朝"));
        typeBeanList.add(new TypeBean("隋代"));
        typeBeanList.add(new TypeBean("唐代"));
        typeBeanList.add(new TypeBean("五代"));
        typeBeanList.add(new TypeBean("宋代"));
        typeBeanList.add(new TypeBean("金朝"));
        typeBeanList.add(new TypeBean("元代"));
        typeBeanList.add(new TypeBean("明代"));
        typeBeanList.add(new TypeBean("清代"));
        MyAdapter myAdapter = new MyAdapter(typeBeanList);
        mIdListview.setAdapter(myAdapter);

    }

    /**
     * Label list for the mIdGuji row, reached only through that row's case in onViewClicked.
     */
    private void ShowGuJi() {
        List<TypeBean> typeBeanList = new ArrayList<TypeBean>();
        typeBeanList.add(new TypeBean("论语"));
        typeBeanList.add(new TypeBean("孟子"));
        typeBeanList.add(new TypeBean("中庸"));
        typeBeanList.add(new TypeBean("大学"));
        typeBeanList.add(new TypeBean("左传"));
        typeBeanList.add(new TypeBean("史记"));
        typeBeanList.add(new TypeBean("礼记"));
        typeBeanList.add(new TypeBean("尚书"));
        typeBeanList.add(new TypeBean("周礼"));
        typeBeanList.add(new TypeBean("三字经"));
        typeBeanList.add(new TypeBean("千字文"));
        MyAdapter myAdapter = new MyAdapter(typeBeanList);
        mIdListview.setAdapter(myAdapter);
    }

    /**
     * Twelve school grade labels, six primary, three junior and three senior, opened with Type 教材.
     */
    private void showStudent() {
        List<TypeBean> typeBeanList = new ArrayList<TypeBean>();
        typeBeanList.add(new TypeBean("小学一年级"));
        typeBeanList.add(new TypeBean("小学二年级"));
        typeBeanList.add(new TypeBean("小学三年级"));
        typeBeanList.add(new TypeBean("小学四年级"));
        typeBeanList.add(new TypeBean("小学五年级"));
        typeBeanList.add(new TypeBean("小学六年级"));
        typeBeanList.add(new TypeBean("初中一年级"));
        typeBeanList.add(new TypeBean("初中二年级"));
        typeBeanList.add(new TypeBean("初中三年级"));
        typeBeanList.add(new TypeBean("高中一年级"));
        typeBeanList.add(new TypeBean("高中二年级"));
        typeBeanList.add(new TypeBean("高中三年级"));
        MyAdapter myAdapter = new MyAdapter(typeBeanList);
        mIdListview.setAdapter(myAdapter);
    }

    /**
     * Seven collection labels, opened with Type 诗集.
     */
    private void ShowType() {
        List<TypeBean> typeBeanList = new ArrayList<TypeBean>();
        typeBeanList.add(new TypeBean("诗经"));
        typeBeanList.add(new TypeBean("楚辞"));
        typeBeanList.add(new TypeBean("乐府"));
        typeBeanList.add(new TypeBean("唐诗"));
        typeBeanList.add(new TypeBean("宋词"));
        typeBeanList.add(new TypeBean("元曲"));
        typeBeanList.add(new TypeBean("古文观止"));
        MyAdapter myAdapter = new MyAdapter(typeBeanList);
        mIdListview.setAdapter(myAdapter);
    }

    /**
     * Eight author labels; the list is fixed in code and is not derived from the stored poems.
     */
    private void showAuthor() {
        List<TypeBean> typeBeanList = new ArrayList<TypeBean>();
        typeBeanList.add(new TypeBean("李白"));
        typeBeanList.add(new TypeBean("杜甫"));
        typeBeanList.add(new TypeBean("苏轼"));
        typeBeanList.add(new TypeBean("白居易"));
        typeBeanList.add(new TypeBean("王维"));
        typeBeanList.add(new TypeBean("柳宗元"));
        typeBeanList.add(new TypeBean("李清照"));
        typeBeanList.add(new TypeBean("刘向"));
        MyAdapter myAdapter = new MyAdapter(typeBeanList);
        mIdListview.setAdapter(myAdapter);
    }

    /**
     * Adapter over one fixed label list; each row carries its own click listener, so selection
     * does not go through the ListView's item callbacks or getItem.
     */
    private class MyAdapter extends BaseAdapter {

        List<TypeBean> typeBeanList;

        public MyAdapter(List<TypeBean> typeBeanList) {
            this.typeBeanList = typeBeanList;
        }

        @Override
        public int getCount() {
            // Row count is the list size; every show method passes a non-empty list.
            return typeBeanList.size();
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
            // A new row is inflated for every position and the recycled view argument is not
            // reused; the click listener goes on the whole row.
            View view1 = View.inflate(AllPoetryActivity.this, R.layout.item_type, null);
            TypeBean typeBean = typeBeanList.get(i);
            TextView textView = (TextView) view1.findViewById(R.id.id_title);
            // Kept final so the listener, which may run after a one-second wait and an ad, still
            // opens this row's label.
            final String Title = typeBean.getTitle();
            textView.setText(Title);
            view1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // When ADSDK.isCheck is set the ad path is skipped and the label opens at
                    // once.
                    if (ADSDK.isCheck) {
                        open(Title);
                    } else {
                        // Roughly one click in four shows an ad before opening
                        int chance = (int) (Math.random() * 4) + 1;
                        // Math.random() lies in [0,1), so chance runs from 1 to 4: 0.1 gives
                        // (int)0.4+1 = 1 and shows the ad, while 0.6 gives (int)2.4+1 = 3 and
                        // opens directly.
                        if (chance == 1) {
                            YYSDK.toast(YYSDK.YToastEnum.warn, "随机广告，广告后马上回来！");
                            // After the toast comes a one-second wait before the ad; the success
                            // flag from HandlerUtil is not checked.
                            HandlerUtil.start(1000, new HandlerUtil.OnTimeResult() {
                                @Override
                                public void result(boolean success) {
                                    ADSDK.getInstance().showAD(AllPoetryActivity.this, false, new ADSDK.OnADFinishListener() {
                                        @Override
                                        public void result(boolean isFinished) {
                                            // The label opens whether or not the ad finished, as
                                            // soon as the ad listener reports back.
                                            open(Title);
                                        }
                                    });
                                }
                            });
                        } else {
                            open(Title);
                        }
                    }
                }
            });
            return view1;
        }
    }
}
