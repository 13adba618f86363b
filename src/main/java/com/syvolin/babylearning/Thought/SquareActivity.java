/*
 * Runs a Schulte grid attention drill: 49 shuffled number cells must be tapped in ascending order
 * while a one-second timer shows the elapsed time in the title bar. The activity starts on an
 * intro screen built by Reset; tapping start shows the grid, starts runTime and shows the best
 * stored record. Each cell's click handler advances the shared ResultNum counter and ends the
 * round on a wrong tap or after the last number. A success is saved through SquareBeanSqlUtil
 * under the type "舒尔特方格", and the underlined best-record label opens a history list where entries
 * can be deleted.
 */
package com.syvolin.babylearning.Thought;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvolin.babylearning.BabyLearningBean.SQL.SquareBean;
import com.syvolin.babylearning.BabyLearningBean.SQL.SquareBeanSqlUtil;
import com.syvolin.babylearning.BabyLearningBean.bean.RememberBean;
import com.syvolin.babylearning.BabyLearningUtils.TimeUtils;
import com.syvolin.babylearning.R;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnCancelListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnConfirmListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnSelectListener;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;
import com.brabevel.yyviewsdklibrary.YYSDK;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Grid cell clicks, the timer task and the result dialogs all share the fields below, so they must
 * all run on the UI thread; the timer reaches it through runOnUiThread.
 */
public class SquareActivity extends AppCompatActivity implements View.OnClickListener {

    TitleBarView mIdTitleBar;
    TextView mIdNotice;
    GridView mIdGridview;
    TextView mIdStart;
    private List<RememberBean> rememberBeanList;
    private TimerTask timerTask;
    private Timer timer;
    /**
     * Formatted elapsed text from the latest timer tick, saved as the result text when a round
     * succeeds.
     */
    private String Time;
    private TextView mIdTiger;
    private LinearLayout mIdShowTiger;
    /**
     * Elapsed whole seconds from the latest timer tick, saved as the comparable total when a round
     * succeeds.
     */
    private int ResultTime;
    private TextView mIdBest;
    private RelativeLayout mIdImg;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_square);
        Window _window = getWindow();
        //全屏且沉浸式
        WindowManager.LayoutParams params = _window.getAttributes();
        // Hides the navigation bar, and the immersive flag keeps it hidden until the user swipes
        // from the edge.
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
        _window.setAttributes(params);
        initView();
        // Adds the underline flag to the best-record label's paint so it looks like a link, since
        // clicking it opens the history list.
        mIdBest.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mIdNotice.setText("舒尔特方格训练法是一种简单、有效和科学的注意力训练方法。通过在方形卡片上画上数字或字母，让受测者按照顺序指出位置并诵读，测量所用时间。\n" +
                "\n" +
                "练习可提高注意力、阅读速度和学习效率。不同年龄段有不同的标准时间，练习时间越长效果越好。");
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
        // Puts the screen in its intro state and builds the first shuffled grid before the user
        // presses start.
        Reset();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both are cancelled here so a running timer stops posting title updates after the
        // activity is gone.
        if (timer != null){
            timer.cancel();
        }
        if (timerTask != null){
            timerTask.cancel();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_start:
                mIdShowTiger.setVisibility(View.VISIBLE);
                mIdBest.setVisibility(View.VISIBLE);
                mIdNotice.setVisibility(View.GONE);
                mIdImg.setVisibility(View.GONE);
                mIdStart.setVisibility(View.GONE);
                mIdGridview.setVisibility(View.VISIBLE);
                // ResultNum is still 1 here, so the counter shows the first number to find.
                mIdTiger.setText(ResultNum + "");
                runTime();
                // Reads every stored result of this drill to find the lowest total seconds.
                List<SquareBean> squareBeans = SquareBeanSqlUtil.getInstance().searchListType("舒尔特方格");
                if (squareBeans.size() == 0){
                    mIdBest.setText("");
                }else {
                    for (SquareBean squareBean : squareBeans){
                        int alltime = squareBean.getAlltime();
                        // BestTime starts at 1000 and is a field that is never reset, so the
                        // lowest total found on any press carries over to later presses; records
                        // of 1000 seconds or more never lower it.
                        if (alltime < BestTime){
                            BestTime = alltime;
                        }
                    }
                    // Looks up the record that has that lowest total so its formatted time text
                    // can be shown.
                    SquareBean squareBean = SquareBeanSqlUtil.getInstance().searchOneAlltime(BestTime);
                    mIdBest.setText("最好记录：" + squareBean.resulttime);
                }
                break;
            case R.id.id_best:
                List<SquareBean> squareBeanList = SquareBeanSqlUtil.getInstance().searchListType("舒尔特方格");
                if (squareBeanList.size() == 0){
                    YYSDK.toast(YYSDK.YToastEnum.err, "没有数据！");
                }else {
                    // An empty array is passed to toArray only so the result is typed String[];
                    // the list then allocates an array of the right size.
                    String[] items1 = new String[0];
                    List<String> item = new ArrayList<>();
                    for (int i = 0; i < squareBeanList.size(); i++){
                        // Each row shows the first 11 characters of the stored save time plus the
                        // formatted result, so every stored time string must be at least 11
                        // characters long.
                        item.add(squareBeanList.get(i).time.substring(0, 11) + "   " + squareBeanList.get(i).resulttime);
                    }
                    items1 = item.toArray(items1);
                    YYSDK.getInstance().showBottomListMenu(this, "历史成绩", items1, new OnSelectListener() {
                        @Override
                        public void onSelect(int position, String text) {
                            YYSDK.getInstance().showSure(SquareActivity.this, "",
                                    "是否要删除这条记录？", "取消", "确定",
                                    true, true,
                                    new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            //点击确定之后执行的逻辑
                                            SquareBeanSqlUtil.getInstance().delByID(squareBeanList.get(position).time);
                                        }
                                    }, new OnCancelListener() {
                                        @Override
                                        public void onCancel() {
                                            //点击取消之后执行的逻辑

                                        }
                                    });
                        }
                    });
                }
                break;
        }
    }


    private int BestTime = 1000;
    /**
     * Each call creates a new Timer and TimerTask and overwrites the fields, so callers cancel the
     * old pair with closeTimer before starting another round.
     */
    private void runTime() {
        // The start moment is captured once, as a string at whole-second resolution, and each tick
        // recomputes the difference from it instead of counting ticks.
        String StartTime = TimeUtils.getCurrentTime();
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String EndTime = TimeUtils.getCurrentTime();
                        // This pattern must match what TimeUtils.getCurrentTime returns; if
                        // parsing fails, the stack trace is printed and that tick leaves the title
                        // unchanged.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        try {
                            Date date1 = simpleDateFormat.parse(EndTime);
                            Date date2 = simpleDateFormat.parse(StartTime);
                            Long diff = date1.getTime() - date2.getTime();
                            // Breaks the millisecond difference into parts, for example diff
                            // 3725000 gives day 0, hour 1, min 62 - 60 = 2 and s 3725 - 3600 - 120
                            // = 5, which displays as 1时2分5秒.
                            Long day = diff / (1000 * 60 * 60 * 24);
                            Long hour = diff / (1000 * 60 * 60) - day * 24;
                            Long min = diff / (1000 * 60) - day * 24 * 60 - hour * 60;
                            Long s = diff / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60;
                            String Result = "";
                            // Leading zero units are dropped, so 45 seconds shows as 45秒 and 125
                            // seconds as 2分5秒; days are counted but never displayed.
                            if (hour == 0) {
                                if (min == 0) {
                                    Result = s + "秒";
                                } else {
                                    Result = min + "分" + s + "秒";
                                }
                            } else {
                                Result = hour + "时" + min + "分" + s + "秒";
                            }
                            mIdTitleBar.setTitle(Result);
                            Time = Result;
                            // For the example above this stores 3725, the total seconds used to
                            // rank best records.
                            ResultTime = (int)(diff / 1000);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                });

            }
        };
        // The first run has no delay, so the title shows 0秒 right after start, and later runs
        // follow every 1000 ms.
        timer.schedule(timerTask, 0, 1000);//每1s执行一次
    }

    private void closeTimer() {
        if (timer != null){
            timer.cancel();
        }
        if (timerTask != null){
            timerTask.cancel();
        }
    }

    /**
     * The next number the user must tap, starting at 1 and raised by one on each correct tap.
     */
    private int ResultNum = 1;

    /**
     * Called once from onCreate; replaying a round reshuffles the same list rather than calling
     * this again.
     */
    private void Reset() {
        mIdShowTiger.setVisibility(View.GONE);
        mIdBest.setVisibility(View.GONE);
        mIdGridview.setVisibility(View.GONE);
        mIdNotice.setVisibility(View.VISIBLE);
        mIdImg.setVisibility(View.VISIBLE);
        mIdStart.setVisibility(View.VISIBLE);
        // Builds the 49 cell labels 1 through 49 as strings, which the click handler compares with
        // ResultNum as text.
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
        rememberBeanList.add(new RememberBean("37"));
        rememberBeanList.add(new RememberBean("38"));
        rememberBeanList.add(new RememberBean("39"));
        rememberBeanList.add(new RememberBean("40"));
        rememberBeanList.add(new RememberBean("41"));
        rememberBeanList.add(new RememberBean("42"));
        rememberBeanList.add(new RememberBean("43"));
        rememberBeanList.add(new RememberBean("44"));
        rememberBeanList.add(new RememberBean("45"));
        rememberBeanList.add(new RememberBean("46"));
        rememberBeanList.add(new RememberBean("47"));
        rememberBeanList.add(new RememberBean("48"));
        rememberBeanList.add(new RememberBean("49"));
        Collections.shuffle(rememberBeanList);//打乱集合
        // A new adapter is set so the grid builds fresh views from the shuffled order.
        MyAdapter adapter = new MyAdapter(rememberBeanList);
        mIdGridview.setAdapter(adapter);
    }

    private void initView() {
        mIdTitleBar = (TitleBarView) findViewById(R.id.id_title_bar);
        mIdNotice = (TextView) findViewById(R.id.id_notice);
        mIdGridview = (GridView) findViewById(R.id.id_gridview);
        mIdStart = (TextView) findViewById(R.id.id_start);
        mIdTiger = (TextView) findViewById(R.id.id_tiger);
        mIdShowTiger = (LinearLayout) findViewById(R.id.id_show_tiger);
        mIdBest = (TextView) findViewById(R.id.id_best);
        mIdImg = (RelativeLayout) findViewById(R.id.id_img);

        mIdStart.setOnClickListener(this);
        mIdBest.setOnClickListener(this);
    }

    /**
     * Each cell's view is built and given its click logic here, so this adapter holds the game
     * rules as well as the display.
     */
    private class MyAdapter extends BaseAdapter {
        List<RememberBean> rememberBeanList;

        public MyAdapter(List<RememberBean> rememberBeanList) {
            this.rememberBeanList = rememberBeanList;
        }

        @Override
        public int getCount() {
            return rememberBeanList.size();
        }

        @Override
        public Object getItem(int i) {
            // The grid here only needs the count and the views, which getView reads straight from
            // the list, so no item object or id is supplied.
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {

            // A new cell view is inflated on every call and the recycled view argument is ignored,
            // so each cell gets its own click handler bound to its number.
            View v = View.inflate(SquareActivity.this, R.layout.item_remember, null);
            RememberBean bean = rememberBeanList.get(i);
            TextView idNum = (TextView) v.findViewById(R.id.id_num);
            String Number = bean.getNum();
            idNum.setText(Number);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Correct taps raise ResultNum from 1 up to 49; once it reaches 49 after 48
                    // correct taps, the next tap on any cell takes the success branch without
                    // comparing its number.
                    if (ResultNum < 49) {
                        if (Number.equals(ResultNum + "")) {
                            // The correctly tapped cell is hidden from the grid, which leaves a
                            // gap in its place.
                            v.setVisibility(View.GONE);
                            ResultNum++;
                            mIdTiger.setText(ResultNum + "");
                        } else {
                            // A wrong tap stops the timer first, so Time and ResultTime keep the
                            // values of the last tick.
                            closeTimer();
                            YYSDK.getInstance().showSure(SquareActivity.this, "",
                                    "挑战失败！", "退出", "再来一次",
                                    false, true,
                                    new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            //点击确定之后执行的逻辑

                                            ResultNum = 1;
                                            runTime();
                                            mIdTiger.setText(ResultNum + "");
                                            Collections.shuffle(rememberBeanList);//重新打乱集合
                                            MyAdapter adapter = new MyAdapter(rememberBeanList);
                                            mIdGridview.setAdapter(adapter);
                                        }
                                    }, new OnCancelListener() {
                                        @Override
                                        public void onCancel() {
                                            //点击取消之后执行的逻辑
                                            finish();
                                        }
                                    });
                        }
                    }else {
                        // The timer is stopped before the dialog so the saved Time and ResultTime
                        // are the last values shown in the title.
                        closeTimer();
                        YYSDK.getInstance().showSure(SquareActivity.this, "",
                                "挑战成功！", "退出", "再来一次",
                                false, true,
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        //点击确定之后执行的逻辑
                                        String time = TimeUtils.getTime1();
                                        // The record holds the save time, the drill type used by
                                        // the queries above, the formatted result text and the
                                        // total seconds used for ranking.
                                        SquareBean squareBean = new SquareBean(null, time, "舒尔特方格", Time, ResultTime);
                                        // Saving happens on both buttons of this dialog, so a
                                        // success is recorded whether the user plays again or
                                        // exits.
                                        SquareBeanSqlUtil.getInstance().add(squareBean);
                                        ResultNum = 1;
                                        // Starts a fresh Timer after closeTimer cancelled the
                                        // previous one, then resets the grid the same way as the
                                        // failure retry.
                                        runTime();
                                        mIdTiger.setText(ResultNum + "");
                                        Collections.shuffle(rememberBeanList);//重新打乱集合
                                        MyAdapter adapter = new MyAdapter(rememberBeanList);
                                        mIdGridview.setAdapter(adapter);
                                    }
                                }, new OnCancelListener() {
                                    @Override
                                    public void onCancel() {
                                        //点击取消之后执行的逻辑
                                        String time = TimeUtils.getTime1();
                                        SquareBean squareBean = new SquareBean(null, time, "舒尔特方格", Time, ResultTime);
                                        // Saves the same record as the confirm path before closing
                                        // the activity.
                                        SquareBeanSqlUtil.getInstance().add(squareBean);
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
