/*
 * Runs a timed character-search challenge. Reset fills the upper grid with 36 characters from a
 * fixed table and the lower grid with characters picked from the upper grid by index. The player
 * taps lower tiles in the upper grid's order. The shared counter Num marks the next upper tile to
 * find, and the Start flag gates both starting a run and accepting taps. A Timer from runTime
 * refreshes the elapsed-time label every second and keeps Time and ResultTime; a fully successful
 * run saves these as a "文字检索" record. The best-record label lists those records and offers to
 * delete them.
 */
package com.syvolin.babylearning.Thought;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.syvolin.babylearning.BabyLearningBean.SQL.SquareBean;
import com.syvolin.babylearning.BabyLearningBean.SQL.SquareBeanSqlUtil;
import com.syvolin.babylearning.BabyLearningBean.bean.RememberBean;
import com.syvolin.babylearning.BabyLearningUtils.RandomUtil;
import com.syvolin.babylearning.BabyLearningUtils.TimeUtils;
import com.syvolin.babylearning.R;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnCancelListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnConfirmListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnSelectListener;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;
import com.brabevel.yyviewsdklibrary.YYSDK;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class CheckWordActivity extends AppCompatActivity implements View.OnClickListener {

    private TitleBarView mIdTitleBar;
    private GridView mIdGridview1;
    private TextView mIdIntroduce;
    private GridView mIdGridview2;
    private TextView mIdBest;
    /**
     * Target sequence shown in the upper grid; Listone.get(Num) is the character the player must
     * find next.
     */
    private List<RememberBean> Listone;
    /**
     * Characters shown in the lower grid, each copied from an entry of Listone chosen by index.
     */
    private List<RememberBean> Listtwo;
    /**
     * True only while a run is in progress; it blocks a second start and makes lower-grid taps
     * count.
     */
    private boolean Start = false;
    /**
     * Index into Listone of the next character to find; upper tiles below this index are drawn
     * gray.
     */
    private int Num = 0;
    private String TargetWord;
    /**
     * Elapsed time as display text from the latest timer tick, for example "1时2分5秒".
     */
    private String Time;
    /**
     * Starting value for the minimum search in onCreate, so only stored totals below 1000 replace
     * it.
     */
    private int BestTime = 1000;
    /**
     * Elapsed whole seconds from the latest timer tick, stored with Time when a run succeeds.
     */
    private int ResultTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_word);

        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Hides the navigation bar in immersive mode for this window.
        layoutParams.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE;
        window.setAttributes(layoutParams);

        initView();
        mIdTitleBar.setMenu("开始");
        mIdBest.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        // Finds the smallest stored total under 1000, then looks up the record with that total to
        // show its display time; with no records the label is hidden.
        List<SquareBean> list = SquareBeanSqlUtil.getInstance().searchListType("文字检索");
        if (list.size()==0){
            mIdBest.setVisibility(View.GONE);
        }else {
            for (SquareBean bean:list) {
                int z = bean.getAlltime();
                if (z<BestTime){
                    BestTime = z;
                }
            }

            SquareBean bean = SquareBeanSqlUtil.getInstance().searchOneAlltime(BestTime);
            mIdBest.setText("最高记录："+bean.getResulttime());
        }



        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onMenuClick(View v) {
                if (Start){
                    YYSDK.toast(YYSDK.YToastEnum.err,"挑战正在进行中！");
                    return;
                }
                // Confirming rebuilds both grids, resets the counter and clears the menu text, so
                // the button cannot be reused mid-run, then starts the timer.
                YYSDK.getInstance().showSure(CheckWordActivity.this, "是否开始挑战？", "", "取消", "确定", true, true, new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                Reset();
                                Num = 0;
                                mIdTitleBar.setMenu("");
                                Start = true;
                                mIdIntroduce.setTextColor(Color.BLACK);
                                runTime();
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

            @Override
            public void onBackClick(View v) {
                finish();
            }
        });

        // Fills both grids once at creation, so the board is visible before any run starts.
        Reset();

    }

    @Override
    public void onClick(View v) {
        // Each history row shows the first 11 characters of the record's time plus its result
        // text, so every stored time must be at least 11 characters long. Row positions match list
        // indices, so the selected row deletes the record with the same time.
        final List<SquareBean> list = SquareBeanSqlUtil.getInstance().searchListType("文字检索");

        if (list.size()==0){
            YYSDK.toast(YYSDK.YToastEnum.err,"没有数据！");
        }else {
            List<String> Listx = new ArrayList<>();
            for (int z = 0;z<list.size();z++){
                Listx.add(list.get(z).time.substring(0,11)+"   "+list.get(z).resulttime);
            }
            String[] s = Listx.toArray(new String[0]);
            YYSDK.getInstance().showBottomListMenu(this, "历史成绩", s, new OnSelectListener() {
                @Override
                public void onSelect(final int position, String text) {
                    YYSDK.getInstance().showSure(CheckWordActivity.this, "", "是否要删除这条记录？", "取消", "确定", true, true, new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    SquareBeanSqlUtil.getInstance().delByID(list.get(position).time);
                                }
                            }, new OnCancelListener() {
                                @Override
                                public void onCancel() {
                                }
                            });
                }
            });
        }

    }


    /**
     * 初始化数据
     */
    private void Reset() {

        // Fixed character table; only the indices RandomUtil returns (bounds 0 and 99) are used to
        // build the upper grid.
        String[] s = {"床", "前", "明", "月", "光", "风", "急", "天", "高", "猿", "啸", "哀", "疑", "是", "地", "上", "霜", "举", "头", "望", "低", "头", "思", "故", "乡", "渚", "清", "沙", "白", "鸟", "飞",
                "回", "无", "边", "落", "木", "萧", "下", "不", "尽", "长", "江", "滚", "来", "艰", "难", "苦", "恨", "繁", "鬓", "百", "年", "多", "龙", "病", "独", "登", "台", "万", "里", "悲", "秋",
                "常", "作", "客", "潦", "倒", "中", "新", "停", "浊", "酒", "杯", "红", "豆", "生", "南", "国", "春", "几", "发", "枝", "愿", "君", "采", "撷", "此", "物", "最", "相", "夜", "静",
                "山", "空", "凰", "鸣", "涧", "赤", "壁", "对"};

        Listone = new ArrayList<>();
        // Indices drawn by RandomUtil with bounds 0 and 99, count 36; the 36 and the last index 35
        // checked in MyAdapter2 depend on this count.
        List<Integer> list1 = RandomUtil.generateRandomNumbers(0, 99, 36);
        for (int z : list1) {
            Listone.add(new RememberBean(s[z]));
        }

        MyAdapter1 adapter1 = new MyAdapter1(Listone);
        mIdGridview1.setAdapter(adapter1);

        Listtwo = new ArrayList<>();
        // Indices with bounds 0 and 35 pick lower-grid characters from Listone, so every lower
        // tile's text also appears in the upper grid.
        List<Integer> list2 = RandomUtil.generateRandomNumbers(0, 35, 36);
        for (int v : list2) {
            Listtwo.add(new RememberBean(Listone.get(v).getNum()));
        }

        MyAdapter2 adapter2 = new MyAdapter2(Listtwo);
        mIdGridview2.setAdapter(adapter2);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so no more ticks post label updates after the activity is destroyed.
        if (timer != null) {
            timer.cancel();
        }
        if (timerTask != null) {
            timerTask.cancel();
        }
    }

    private Timer timer;
    private TimerTask timerTask;

    private void runTime() {
        // The start and end times are both parsed with "yyyy-MM-dd HH:mm:ss", so the elapsed time
        // has one-second resolution. If TimeUtils returns another format, ParseException skips
        // that tick.
        final String StartTime = TimeUtils.getCurrentTime();
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on a background thread, so the label update is posted to the UI
                // thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        String endTime = TimeUtils.getCurrentTime();
                        DateFormat dfs = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Date begin = null;
                        Date end = null;
                        try {
                            // Despite the names, begin holds the current time and end holds the
                            // start time, so between is the elapsed milliseconds.
                            begin = dfs.parse(endTime);
                            end = dfs.parse(StartTime);
                            long between = (begin.getTime() - end.getTime());
                            // For example, between = 3725000 gives days 0, hour 1, min 2, s 5. The
                            // label then reads "1时2分5秒" and ResultTime is 3725.
                            Long days = between / (24 * 60 * 60 * 1000);//天
                            Long hour = between / (60 * 60 * 1000) - days * 24;//时
                            Long min = between / (60 * 1000) - days * 24 * 60 - hour * 60;//分
                            Long s = (between / 1000) - days * 24 * 60 * 60 - hour * 60 * 60 - min * 60;//秒

                            String time;
                            if (hour == 0){
                                if (min == 0){
                                    time = s + "秒";
                                }else {
                                    time = min + "分" + s + "秒";
                                }
                            }else {
                                time = hour + "时" + min + "分" + s + "秒";
                            }

                            mIdIntroduce.setText("累计用时：" + time);

                            long l = between/1000;
                            Time = time;
                            ResultTime = (int) l;
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        };

        // First tick at once, then every 1000 ms until closeTimer or onDestroy cancels it.
        timer.schedule(timerTask, 0, 1000);
    }

    /**
     * 关闭计时器
     */
    private void closeTimer() {
        if (timer != null) {
            timer.cancel();
        }
        if (timerTask != null) {
            timerTask.cancel();
        }
    }


    private void initView() {
        mIdTitleBar = (TitleBarView) findViewById(R.id.id_title_bar);
        mIdGridview1 = (GridView) findViewById(R.id.id_gridview1);
        mIdIntroduce = (TextView) findViewById(R.id.id_introduce);
        mIdGridview2 = (GridView) findViewById(R.id.id_gridview2);
        mIdBest = (TextView) findViewById(R.id.id_best);
        // Tapping the best-record label opens the history list in onClick.
        mIdBest.setOnClickListener(this);
    }


    private class MyAdapter1 extends BaseAdapter {

        List<RememberBean> rememberBeanList;

        public MyAdapter1(List<RememberBean> rememberBeanList) {
            this.rememberBeanList = rememberBeanList;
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

            // Inflates a fresh view on every call instead of reusing the recycled one.
            View inflate = View.inflate(CheckWordActivity.this, R.layout.item_check1, null);

            final RememberBean rememberBean = rememberBeanList.get(i);

            TextView mIdWord = (TextView) inflate.findViewById(R.id.id_word);

            mIdWord.setText(rememberBean.getNum());

            // Tiles before Num have already been found, so they are drawn gray.
            if (i<Num){
                mIdWord.setBackgroundResource(R.drawable.bg_gray);
            }

            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            return inflate;
        }
    }

    private class MyAdapter2 extends BaseAdapter {

        List<RememberBean> rememberBeanList;

        public MyAdapter2(List<RememberBean> rememberBeanList) {
            this.rememberBeanList = rememberBeanList;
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

            final View inflate = View.inflate(CheckWordActivity.this, R.layout.item_check2, null);

            RememberBean rememberBean = rememberBeanList.get(i);

            TextView mIdWord = (TextView) inflate.findViewById(R.id.id_word);

            // The tap is checked by text, so tiles with the same character can stand in for each
            // other.
            final String Word = rememberBean.getNum();

            mIdWord.setText(Word);

            final TextView finalText = mIdWord;
            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!Start) {
                        YYSDK.toast(YYSDK.YToastEnum.err, "挑战还未开始！");
                    } else {
                        // Reads the current target on each tap; Num only changes after a correct
                        // match.
                        TargetWord = Listone.get(Num).getNum();
                        if (Word.equals(TargetWord)) {
                            // A matched lower tile is hidden so it cannot be tapped again.
                            inflate.setVisibility(View.GONE);
                            // Index 35 is the 36th and last character, so this match ends the run
                            // successfully.
                            if (Num == 35) {
                                YYSDK.toast(YYSDK.YToastEnum.success, "太棒了，挑战成功！");

                                closeTimer();
                                Start = false;
                                mIdTitleBar.setMenu("重新开始");
                                mIdIntroduce.setTextColor(Color.RED);

                                String timeNow = TimeUtils.getTime1();

                                // Saves the display time and seconds from the latest tick, which
                                // can lag the real finish by up to one second.
                                SquareBean squareBean = new SquareBean(null, timeNow, "文字检索", Time, ResultTime);

                                SquareBeanSqlUtil.getInstance().add(squareBean);
                            }
                            // Advances to the next target. The upper adapter is replaced so
                            // getView draws the new gray tile.
                            Num++;
                            MyAdapter1 adapter1 = new MyAdapter1(Listone);
                            mIdGridview1.setAdapter(adapter1);
                        } else {
                            YYSDK.toast(YYSDK.YToastEnum.err, "回答错误！");
                            // Marks the wrong tile red and stops the run; the menu text offers a
                            // restart.
                            finalText.setBackgroundResource(R.drawable.bg_red);

                            closeTimer();
                            Start = false;
                            mIdTitleBar.setMenu("重新开始");
                        }

                    }
                }
            });

            return inflate;
        }
    }


}
