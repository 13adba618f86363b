/*
 * Runs a number-memory game on a grid of 36 shuffled cells labelled 1 to 36. Each round reveals
 * one more number, and the player must tap the number just added. Reset starts a game by building
 * the grid and drawing the first number; the start button only changes which views are visible.
 * Each correct tap calls ShowList, which draws another unused number and reshuffles the grid. Num,
 * viewList and numberList are shared between the activity and the adapter's click handler, and
 * best levels are read and written through ScoreBeanSqlUtil under one fixed key.
 */
package com.syvolin.babylearning.Thought;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvolin.babylearning.AD.ADSDK;
import com.syvolin.babylearning.BabyLearningBean.SQL.ScoreBean;
import com.syvolin.babylearning.BabyLearningBean.SQL.ScoreBeanSqlUtil;
import com.syvolin.babylearning.BabyLearningBean.bean.RememberBean;
import com.syvolin.babylearning.BabyLearningUtils.HandlerUtil;
import com.syvolin.babylearning.BabyLearningUtils.TimeUtils;
import com.syvolin.babylearning.R;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnCancelListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnConfirmListener;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;
import com.brabevel.yyviewsdklibrary.YYSDK;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 数字记忆
 */
public class RememberActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Title bar whose back item closes the screen and whose menu item offers a new game; its title
     * shows the stored best level.
     */
    TitleBarView mIdTitleBar;
    TextView mIdNotice;
    /**
     * Level label, hidden until the start button is pressed and rewritten on each correct tap.
     */
    TextView mIdNum;
    GridView mIdGridview;
    TextView mIdStart;
    /**
     * Shown with the notice and start button before a game, and hidden once the game starts.
     */
    private RelativeLayout mIdImg;

    /**
     * Grid contents for the current round: 36 beans labelled 1 to 36 in shuffled order, rebuilt by
     * Reset and by ShowList.
     */
    private List<RememberBean> rememberBeanList;
    /**
     * Numbers revealed so far, in the order they were drawn; its size is the current level, and
     * cells whose label is in it are drawn blue.
     */
    private List<RememberBean> viewList;
    /**
     * Also the only correct tap for the current round: it is the latest number drawn and is always
     * the last entry of viewList.
     */
    private int Num; //记录存的数字
    /**
     * Holds every number not yet drawn; each draw removes one, so it is empty only when all 36
     * have been revealed, which ends the game as a win.
     */
    private List<Integer> numberList; //num集合

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remember);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Immersive mode with the navigation bar hidden, so the bar stays away until the user
        // swipes it back in.
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        window.setAttributes(params);

        // Must run before the listener and Reset below, because both use the views that initView
        // looks up.
        initView();

        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View v) {

                finish();

            }

            @Override
            public void onMenuClick(View v) {

                // Asks for confirmation before restarting; only the confirm button calls Reset,
                // and cancel does nothing.
                YYSDK.getInstance().showSure(RememberActivity.this, "是否刷新题目？", "", "取消", "确定", true, true,
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {

                                Reset();

                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {

                            }
                        });

            }

            @Override
            public void onTitleClick(View v) {

            }
        });

        // Draws the first number and fills the grid, so viewList and numberList exist before any
        // click reaches onClick or the adapter.
        Reset();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // onResume runs after onCreate and again whenever the screen returns, so the title
        // reflects any record written meanwhile; with no saved record the title is left as it is.
        ScoreBean bean = ScoreBeanSqlUtil.getInstance().searchOne("数字记忆");
        if (bean != null) {
            mIdTitleBar.setTitle("最高记录：第" + bean.scorelevel + "关");
        }
    }

    private void initView() {

        mIdTitleBar = (TitleBarView) findViewById(R.id.id_title_bar);
        mIdNotice = (TextView) findViewById(R.id.id_notice);
        mIdNum = (TextView) findViewById(R.id.id_Num);
        mIdGridview = (GridView) findViewById(R.id.id_gridview);
        mIdStart = (TextView) findViewById(R.id.id_start);
        mIdStart.setOnClickListener(this);
        mIdImg = (RelativeLayout) findViewById(R.id.id_img);
    }

    /**
     * Handles the start button, the only view registered with this listener. Reset has already
     * drawn the first number, so viewList holds one entry and the label reads 第1关.
     */
    @Override
    public void onClick(View v) {
        mIdNum.setVisibility(View.VISIBLE);
        mIdNotice.setVisibility(View.GONE);
        mIdImg.setVisibility(View.GONE);
        mIdStart.setVisibility(View.GONE);
        mIdGridview.setVisibility(View.VISIBLE);


        mIdNum.setText("第" + viewList.size() + "关");


    }


    /**
     * Returns the screen to its pre-game state and starts a new game: it shuffles the same 36
     * labels and draws the first number to remember. It is also called from the title-bar menu,
     * where it replaces the current viewList and numberList.
     */
    private void Reset() {

        mIdNum.setVisibility(View.GONE);
        mIdGridview.setVisibility(View.GONE);
        mIdNotice.setVisibility(View.VISIBLE);
        mIdImg.setVisibility(View.VISIBLE);
        mIdStart.setVisibility(View.VISIBLE);


        //实例化集合
        rememberBeanList = new ArrayList<RememberBean>();
        //数据
        rememberBeanList.add(new RememberBean("1"));
        rememberBeanList.add(new RememberBean("2"));
        rememberBeanList.add(new RememberBean("3"));
        rememberBeanList.add(new RememberBean("4"));
        rememberBeanList.add(new RememberBean("5"));
        rememberBeanList.add(new RememberBean("6"));
        rememberBeanList.add(new RememberBean("7"));
        rememberBeanList.add(new RememberBean("8"));
        rememberBeanList.add(new RememberBean("9"));
        rememberBeanList.add(new RememberBean("10"));
        rememberBeanList.add(new RememberBean("11"));
        rememberBeanList.add(new RememberBean("12"));
        rememberBeanList.add(new RememberBean("13"));
        rememberBeanList.add(new RememberBean("14"));
        rememberBeanList.add(new RememberBean("15"));
        rememberBeanList.add(new RememberBean("16"));
        rememberBeanList.add(new RememberBean("17"));
        rememberBeanList.add(new RememberBean("18"));
        rememberBeanList.add(new RememberBean("19"));
        rememberBeanList.add(new RememberBean("20"));
        rememberBeanList.add(new RememberBean("21"));
        rememberBeanList.add(new RememberBean("22"));
        rememberBeanList.add(new RememberBean("23"));
        rememberBeanList.add(new RememberBean("24"));
        rememberBeanList.add(new RememberBean("25"));
        rememberBeanList.add(new RememberBean("26"));
        rememberBeanList.add(new RememberBean("27"));
        rememberBeanList.add(new RememberBean("28"));
        rememberBeanList.add(new RememberBean("29"));
        rememberBeanList.add(new RememberBean("30"));
        rememberBeanList.add(new RememberBean("31"));
        rememberBeanList.add(new RememberBean("32"));
        rememberBeanList.add(new RememberBean("33"));
        rememberBeanList.add(new RememberBean("34"));
        rememberBeanList.add(new RememberBean("35"));
        rememberBeanList.add(new RememberBean("36"));

        //随机打乱集合顺序
        Collections.shuffle(rememberBeanList);

        //定义适配器
        MyAdapter adapter = new MyAdapter(rememberBeanList);
        //设置适配器
        mIdGridview.setAdapter(adapter);

        //记录原始都为多少
        int size = rememberBeanList.size();
        // Fills numberList with 1 to 36, matching the labels above, so each number can be drawn at
        // most once per game.
        numberList = new ArrayList<>(size);
        for (int i = 1; i <= size; i++) {
            numberList.add(i);
        }
        // Math.random is below 1, so with 36 entries the index ranges from 0 to 35 and stays in
        // bounds; for example 0.5 gives index 18, which holds the number 19 at this point.
        int i = (int) (numberList.size() * Math.random());
        //记录存的数字
        Num = numberList.get(i);
        //记录显示过的图片
        viewList = new ArrayList<>();
        // viewList starts fresh with one entry, so level 1 shows one blue cell.
        viewList.add(new RememberBean(Num + ""));
        //将存在的数字从数组中移除
        numberList.remove(i);
    }

    /**
     * Moves to the next round: it draws an unrevealed number, appends it to viewList and installs
     * a freshly shuffled grid, so revealed numbers appear in new positions. It is only called
     * after a correct tap while numberList is not empty, so the draw always has an entry.
     */
    private void ShowList() {

        // Same draw as in Reset; with 34 numbers left, for example, the index falls between 0 and
        // 33, and removing it afterwards keeps every drawn number unique.
        int i = (int) (numberList.size() * Math.random());
        Num = numberList.get(i);
        viewList.add(new RememberBean(Num + ""));
        //将存在的数字从数组中移除
        numberList.remove(i);

        //显示新的List
        rememberBeanList = new ArrayList<RememberBean>();
        //数据
        rememberBeanList.add(new RememberBean("1"));
        rememberBeanList.add(new RememberBean("2"));
        rememberBeanList.add(new RememberBean("3"));
        rememberBeanList.add(new RememberBean("4"));
        rememberBeanList.add(new RememberBean("5"));
        rememberBeanList.add(new RememberBean("6"));
        rememberBeanList.add(new RememberBean("7"));
        rememberBeanList.add(new RememberBean("8"));
        rememberBeanList.add(new RememberBean("9"));
        rememberBeanList.add(new RememberBean("10"));
        rememberBeanList.add(new RememberBean("11"));
        rememberBeanList.add(new RememberBean("12"));
        rememberBeanList.add(new RememberBean("13"));
        rememberBeanList.add(new RememberBean("14"));
        rememberBeanList.add(new RememberBean("15"));
        rememberBeanList.add(new RememberBean("16"));
        rememberBeanList.add(new RememberBean("17"));
        rememberBeanList.add(new RememberBean("18"));
        rememberBeanList.add(new RememberBean("19"));
        rememberBeanList.add(new RememberBean("20"));
        rememberBeanList.add(new RememberBean("21"));
        rememberBeanList.add(new RememberBean("22"));
        rememberBeanList.add(new RememberBean("23"));
        rememberBeanList.add(new RememberBean("24"));
        rememberBeanList.add(new RememberBean("25"));
        rememberBeanList.add(new RememberBean("26"));
        rememberBeanList.add(new RememberBean("27"));
        rememberBeanList.add(new RememberBean("28"));
        rememberBeanList.add(new RememberBean("29"));
        rememberBeanList.add(new RememberBean("30"));
        rememberBeanList.add(new RememberBean("31"));
        rememberBeanList.add(new RememberBean("32"));
        rememberBeanList.add(new RememberBean("33"));
        rememberBeanList.add(new RememberBean("34"));
        rememberBeanList.add(new RememberBean("35"));
        rememberBeanList.add(new RememberBean("36"));

        // A newly shuffled list each round means positions change, so the player has to remember
        // which number appeared last.
        Collections.shuffle(rememberBeanList);

        //定义适配器
        MyAdapter adapter = new MyAdapter(rememberBeanList);
        //设置适配器
        mIdGridview.setAdapter(adapter);
    }


    /**
     * Adapter over one round's grid; it reads viewList and Num from the activity at bind time and
     * click time, so it sees the state current at that moment.
     */
    private class MyAdapter extends BaseAdapter {

        List<RememberBean> rememberBeanList;

        public MyAdapter(List<RememberBean> rememberBeanList) {
            this.rememberBeanList = rememberBeanList;
        }

        @Override
        public int getCount() {
            // 36 for every grid built by Reset or ShowList.
            return rememberBeanList.size();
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

            // Inflates a new cell view on each call; the passed-in view is not reused.
            View inflate = View.inflate(RememberActivity.this, R.layout.item_remember, null);
            //实例化控件
            RememberBean rememberBean = rememberBeanList.get(i);

            TextView idNum = (TextView) inflate.findViewById(R.id.id_num);

            final String number = rememberBean.getNum();

            // A cell shows its label on a blue background only if its number has been revealed;
            // other cells keep the layout's default look, so the player sees only the revealed
            // positions.
            for (RememberBean a : viewList) {
                if (a.getNum().equals(number)) {

                    idNum.setText(number);
                    idNum.setBackgroundResource(R.drawable.bg_blue);

                }
            }

            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // flag stays true when the tapped cell's number has not been revealed, that
                    // is, a blank cell; this only shows an error toast and does not count as a
                    // wrong answer.
                    boolean flag = true;
                    for (RememberBean a : viewList) {
                        if (a.getNum().equals(number)) {
                            flag = false;
                        }
                    }
                    if (flag) {
                        YYSDK.toast(YYSDK.YToastEnum.err, "请点击图标！");
                        return;
                    }


                    // Compared as text because the labels are strings; tapping any revealed cell
                    // other than the newest counts as wrong.
                    if (number.equals(Num + "")) {
                        //点击正确了，挑战下一关

                        //如果类集合数目为空，则所有都点对了
                        if (numberList.size() == 0) {

                            // Win path: all 36 numbers have been drawn and the last one was tapped
                            // correctly, so size here is 36.
                            ScoreBean scoreBean = ScoreBeanSqlUtil.getInstance().searchOne("数字记忆");
                            int size = viewList.size();
                            if (scoreBean != null) {

                                // The stored level is parsed from text, and a new record is saved
                                // only when it is strictly higher, passing the existing row's id
                                // together with a fresh TimeUtils id.
                                if (size > Integer.parseInt(scoreBean.scorelevel)) {

                                    String id = TimeUtils.createID();
                                    ScoreBean bean = new ScoreBean(scoreBean.getId(), id, "数字记忆", null, null, size + "");
                                    ScoreBeanSqlUtil.getInstance().add(bean);

                                    YYSDK.getInstance().showSure(RememberActivity.this,
                                            "太棒了！刷新记录！", "",
                                            "取消", "确定", true, true, new OnConfirmListener() {
                                                @Override
                                                public void onConfirm() {

                                                }
                                            }, new OnCancelListener() {
                                                @Override
                                                public void onCancel() {

                                                }
                                            });

                                }

                            } else {
                                String id = TimeUtils.createID();
                                // No earlier record, so the bean is built with a null first id and
                                // this game's level.
                                ScoreBean bean = new ScoreBean(null, id, "数字记忆", null, null, size + "");
                                ScoreBeanSqlUtil.getInstance().add(bean);
                            }

                            // Whichever button is pressed, this dialog finishes the activity; it
                            // is shown after any record dialog above.
                            YYSDK.getInstance().showSure(RememberActivity.this,
                                    "",
                                    "太棒了！挑战成功！", "取消", "确定", true, true, new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {

                                            RememberActivity.this.finish();

                                        }
                                    }, new OnCancelListener() {
                                        @Override
                                        public void onCancel() {

                                            RememberActivity.this.finish();

                                        }
                                    });


                            // Stops here so the level label and ShowList below do not run after
                            // the last number.
                            return;

                        }

                        // The label moves to the next level before ShowList adds the new number;
                        // with 3 numbers revealed it shows 第4关, and ShowList then brings viewList
                        // to size 4.
                        mIdNum.setText("第" + (viewList.size() + 1) + "关");

                        // Hides the grid while ShowList swaps in the new one; the HandlerUtil
                        // callback started with 500 makes it visible again.
                        mIdGridview.setVisibility(View.GONE);

                        HandlerUtil.start(500, new HandlerUtil.OnTimeResult() {
                            @Override
                            public void result(boolean b) {
                                mIdGridview.setVisibility(View.VISIBLE);
                            }
                        });

                        ShowList();

                    } else {

                        // Wrong tap: confirm is the revive button and cancel is the end button.
                        // Reviving leaves the round unchanged and only reveals the answer, so the
                        // player can then tap Num.
                        YYSDK.getInstance().showSure(RememberActivity.this,
                                "回答错误，是否复活？", "",
                                "结束", "复活", false, true, new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {

                                        // When ADSDK.isCheck is set the answer is shown at once;
                                        // otherwise a warning toast comes first, an ad is shown
                                        // from the HandlerUtil callback started with 1000, and the
                                        // answer toast follows the ad callback whatever its
                                        // boolean result.
                                        if (ADSDK.isCheck) {
                                            YYSDK.toast(YYSDK.YToastEnum.err, "正确答案为：" + Num);
                                        } else {
                                            //复活，观看广告
                                            YYSDK.toast(YYSDK.YToastEnum.warn, "广告后即可获得复活的机会！");
                                            HandlerUtil.start(1000, new HandlerUtil.OnTimeResult() {
                                                @Override
                                                public void result(boolean b) {
                                                    ADSDK.getInstance().showAD(RememberActivity.this, false, new ADSDK.OnADFinishListener() {
                                                        @Override
                                                        public void result(boolean b) {
                                                            YYSDK.toast(YYSDK.YToastEnum.err, "正确答案为：" + Num);
                                                        }
                                                    });
                                                }
                                            });
                                        }
                                    }
                                }, new OnCancelListener() {
                                    // Ending records the level reached and then closes the screen.
                                    @Override
                                    public void onCancel() {


                                        //记录成绩
                                        ScoreBean scoreBean = ScoreBeanSqlUtil.getInstance().searchOne("数字记忆");
                                        // size also counts the current unanswered number, so
                                        // failing at level 5 stores 5.
                                        int size = viewList.size();
                                        if (scoreBean != null) {

                                            // Same rule as the win path: the record is saved only
                                            // when it is strictly above the stored level.
                                            if (size > Integer.parseInt(scoreBean.scorelevel)) {

                                                String id = TimeUtils.createID();
                                                ScoreBean bean = new ScoreBean(scoreBean.getId(), id, "数字记忆", null, null, size + "");
                                                ScoreBeanSqlUtil.getInstance().add(bean);

                                                YYSDK.getInstance().showSure(RememberActivity.this,
                                                        "太棒了！刷新记录！", "",
                                                        "取消", "确定", true, true, new OnConfirmListener() {
                                                            @Override
                                                            public void onConfirm() {

                                                            }
                                                        }, new OnCancelListener() {
                                                            @Override
                                                            public void onCancel() {

                                                            }
                                                        });

                                            }

                                        } else {
                                            String id = TimeUtils.createID();
                                            ScoreBean bean = new ScoreBean(null, id, "数字记忆", null, null, size + "");
                                            ScoreBeanSqlUtil.getInstance().add(bean);
                                        }
                                        // finish is called right after the record dialog is shown,
                                        // not from that dialog's buttons.
                                        RememberActivity.this.finish();
                                    }
                                });

                    }

                }
            });

            return inflate;
        }
    }
}
