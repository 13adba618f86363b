/*
 * Runs a memory game on a 36-cell grid in which each round reveals one more number in its cell.
 * The player must tap the cell whose number was drawn last. Reset builds a fresh game state and
 * grid, onViewClicked reveals the grid, and each correct tap calls ShowList to draw another unused
 * number and rebuild the grid. numberList, Num and viewList are shared between the activity and
 * the adapter's listeners, which read them at tap time. A wrong tap offers a revive or ends the
 * game, saving viewList's size as a score when it beats the stored one.
 */
package com.syvolin.babylearning.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvolin.babylearning.AD.ADSDK;
import com.syvolin.babylearning.Bean.RememberBean;
import com.syvolin.babylearning.Bean.ScoreBean;
import com.syvolin.babylearning.Bean.ScoreBeanSqlUtil;
import com.syvolin.babylearning.R;
import com.syvolin.babylearning.BabyLearningUtils.HandlerUtil;
import com.syvolin.babylearning.BabyLearningUtils.TimeUtils;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnCancelListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnConfirmListener;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;
import com.brabevel.yyviewsdklibrary.YYSDK;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RememberActivity extends AppCompatActivity {


    @Bind(R.id.id_title_bar)
    TitleBarView mIdTitleBar;
    @Bind(R.id.id_Num)
    TextView mIdNum;
    @Bind(R.id.id_start)
    TextView mIdStart;
    @Bind(R.id.id_gridview)
    GridView mIdGridview;
    @Bind(R.id.id_notice)
    TextView mIdNotice;
    /**
     * Holds the numbers from 1 to 36 not yet drawn. Each draw removes its pick, so no number
     * repeats within a game, and an empty list means all 36 were drawn.
     */
    private List<Integer> numberList;
    /**
     * The most recently drawn number, which is the only correct cell to tap. Cells compare their
     * label against it as text.
     */
    private int Num;
    /**
     * The 36 beans backing the grid, labelled "1" to "36" in order; both Reset and ShowList
     * rebuild it.
     */
    private List<RememberBean> rememberBeanList;
    /**
     * The numbers drawn so far, in draw order. Cells whose label is in this list show their number
     * on a blue background, and its size is the score saved when the game ends.
     */
    private List<RememberBean> viewList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remember);
        // Must follow setContentView so the annotated views can be found; every bound field used
        // below is null before this call.
        ButterKnife.bind(this);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The immersive flag keeps the navigation bar hidden while the user interacts with the
        // screen, instead of letting it return on the first touch.
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;//立即隐藏底部虚拟按键。
        window.setAttributes(params);
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View view) {
                finish();
            }

            @Override
            public void onMenuClick(View view) {
                // Only the confirm button calls Reset, so cancelling leaves the current game and
                // its drawn numbers untouched.
                YYSDK.getInstance().showSure(RememberActivity.this, "是否刷新题目？", "", "取消", "确定", true, true, new OnConfirmListener() {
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
            public void onTitleClick(View view) {

            }
        });

        // Prepares the first round before the player presses start, so the grid and the first
        // drawn number exist as soon as the screen appears.
        Reset();

    }

    @OnClick(R.id.id_start)
    public void onViewClicked() {
        mIdNum.setVisibility(View.VISIBLE);
        mIdNotice.setVisibility(View.GONE);
        mIdStart.setVisibility(View.GONE);
        mIdGridview.setVisibility(View.VISIBLE);
    }

    /**
     * 从数字列表获得随机数
     */
    private void Reset(){
        // Returns the screen to its pre-start state, with the grid hidden until start is pressed
        // again.
        mIdNum.setVisibility(View.GONE);
        mIdGridview.setVisibility(View.GONE);
        mIdNotice.setVisibility(View.VISIBLE);
        mIdStart.setVisibility(View.VISIBLE);
        // Builds a new list rather than clearing the old one, so an adapter built earlier keeps
        // its own list.
        rememberBeanList = new ArrayList<>();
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

        MyAdapter myAdapter = new MyAdapter(rememberBeanList);
        mIdGridview.setAdapter(myAdapter);
        // The pool is sized from the bean count, so it matches the cells built above. The bean
        // list in ShowList must stay the same length as this pool.
        int total=rememberBeanList.size();
        numberList=new ArrayList<Integer>(total);
        for(int i=1;i<=total;i++){
            numberList.add(i);
        }
        // Picks an index in 0..size-1, since Math.random() is below 1. For size 36, a value of 0.5
        // gives index 18, which holds the number 19.
        int first = (int) (numberList.size()*Math.random());
        Num=numberList.get(first);
        // A new viewList drops every number revealed in the previous game, so only this first
        // number is shown.
        viewList = new ArrayList<>();
        viewList.add(new RememberBean(Num+""));
        // Removing the pick after reading it stops the next draw in ShowList from choosing the
        // same number; the pool drops to 35 entries.
        numberList.remove(first);
    }

    /**
     * 显示新的Grid
     */
    private void ShowList(){
        //之前的remove掉之后再获取随机数字
        int size = (int) (numberList.size()*Math.random());
        // Same draw as in Reset. ShowList is only reached while numberList is non-empty, because
        // its caller checks for an empty pool first.
        Num=numberList.get(size);
        // Appended before the grid is rebuilt, so the new adapter already shows the newly drawn
        // number.
        viewList.add(new RememberBean(Num+""));
        numberList.remove(size);
        rememberBeanList = new ArrayList<>();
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

        // A fresh adapter makes the grid redraw every cell, picking up the updated viewList.
        MyAdapter myAdapter = new MyAdapter(rememberBeanList);
        mIdGridview.setAdapter(myAdapter);
    }
    /**
     * Adapter for the number grid. Each cell's label and the result of tapping it are decided
     * against the activity's viewList and Num, read when the cell is drawn or tapped.
     */
    private class MyAdapter extends BaseAdapter {
        List<RememberBean> rememberBeanList;
        public MyAdapter(List<RememberBean> rememberBeanList){
            this.rememberBeanList=rememberBeanList;
        }
        @Override
        public int getCount() {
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
            // A new item view is inflated on every call, so each cell starts from the item
            // layout's defaults and only cells found in viewList get text and the blue background.
            View v = View.inflate(RememberActivity.this,R.layout.item_remember,null);
            RememberBean rememberBean = rememberBeanList.get(i);
            TextView textView = (TextView)v.findViewById(R.id.id_num);
            // Captured as final so the click listener below can compare this cell's label.
            final String Number=rememberBean.getNum();
            // A linear scan of viewList, which holds at most 36 entries; cells not yet drawn keep
            // no number.
            for(RememberBean rememberBean1 :viewList){
                if(rememberBean1.getNum().equals(Number)) {
                    textView.setText(Number);
                    textView.setBackgroundResource(R.drawable.bg_blue);
                }
            }
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Num is read at tap time and compared as text. For Num 7, only the cell
                    // labelled "7" passes.
                    if(Number.equals(Num+"")){
                        // The label is set before ShowList grows viewList, so it already names the
                        // next level: with 3 numbers drawn it reads level 4.
                        mIdNum.setText("第"+(viewList.size()+1)+"关");
                        // An empty pool means all 36 numbers have been drawn, so only a toast is
                        // shown and no further round is built.
                        if(numberList.size()==0){
                            //题目完毕弹窗
                            YYSDK.toast(YYSDK.YToastEnum.warn,"太棒了！恭喜通过！");
                        }else {
                            // The grid is hidden while ShowList swaps in the new grid at once.
                            // HandlerUtil.start gets 500 and a callback that makes the grid
                            // visible again when it runs.
                            mIdGridview.setVisibility(View.GONE);
                            HandlerUtil.start(500, new HandlerUtil.OnTimeResult() {
                                @Override
                                public void result(boolean b) {
                                    mIdGridview.setVisibility(View.VISIBLE);
                                }
                            });
                            ShowList();
                        }

                    }else {
                        // A wrong tap changes no game state, so after the confirm branch's toast
                        // the player can keep tapping the same grid.
                        YYSDK.getInstance().showSure(RememberActivity.this, "回答错误，是否复活？", "", "结束", "复活", false, true, new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // When ADSDK.isCheck is true, the answer is shown at once.
                                // Otherwise a toast is shown, and once the 1000 callback runs an
                                // ad is shown; its finish callback shows the answer whatever
                                // isFinish reports.
                                if (ADSDK.isCheck){
                                    YYSDK.toast(YYSDK.YToastEnum.err,"正确答案为："+Num);
                                }else {
                                    YYSDK.toast(YYSDK.YToastEnum.warn, "广告后即可获得复活的机会！");
                                    HandlerUtil.start(1000, new HandlerUtil.OnTimeResult() {
                                        @Override
                                        public void result(boolean b) {
                                            ADSDK.getInstance().showAD(RememberActivity.this, false, new ADSDK.OnADFinishListener() {
                                                @Override
                                                public void result(boolean isFinish) {
                                                    YYSDK.toast(YYSDK.YToastEnum.err, "正确答案为：" + Num);
                                                }
                                            });
                                        }
                                    });

                                }
                            }
                        },new OnCancelListener(){
                            @Override
                            public void onCancel() {
                                // Looks up the stored best score under the same fixed key that the
                                // records below are saved with.
                                ScoreBean scoreBean =
                                        ScoreBeanSqlUtil.getInstance().searchOne("过目不忘");
                                // The score counts every number drawn, including the one just
                                // missed, so failing on the first number scores 1.
                                int score = viewList.size();

                                if(scoreBean!=null){
                                    // scorelevel is stored as text and parsed here. Only a
                                    // strictly higher score is saved, so a tie keeps the old
                                    // record and shows no dialog. Example: stored "4" and score 6
                                    // saves 6.
                                    if(score>Integer.parseInt(scoreBean.scorelevel)){
                                        String id= TimeUtils.createID();
                                        // Passes the stored bean's id, a new value from
                                        // TimeUtils.createID, the fixed key and the new score.
                                        ScoreBean scoreBean1= new ScoreBean(
                                                scoreBean.getId(),
                                                id,
                                                "过目不忘",
                                                null,
                                                null,
                                                score+"");
                                        ScoreBeanSqlUtil.getInstance().add(scoreBean1);
                                        //弹窗
                                        YYSDK.getInstance().showSure(RememberActivity.this, "太棒了！刷新记录！", "", "取消", "确定", true, true, new OnConfirmListener() {
                                            @Override
                                            public void onConfirm() {

                                            }
                                        }, new OnCancelListener() {
                                            @Override
                                            public void onCancel() {

                                            }
                                        });
                                    }
                                }else {
                                    // With no stored record, the first score is saved with a null
                                    // first argument and no comparison.
                                    String id= TimeUtils.createID();
                                    ScoreBean scoreBean1= new ScoreBean(
                                            null,
                                            id,
                                            "过目不忘",
                                            null,
                                            null,
                                            score+"");
                                    ScoreBeanSqlUtil.getInstance().add(scoreBean1);
                                }
                                // Reached on both branches, so this screen closes after the end
                                // choice whether or not a score was saved.
                                finish();
                            }
                        });
                    }
                }
            });

            return v;
        }

    }
}
