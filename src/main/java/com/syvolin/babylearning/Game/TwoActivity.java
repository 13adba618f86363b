/*
 * Runs a sliding-number puzzle on a 20-cell grid in which the tile "0" is the gap. It has a timed
 * mode and a move-count mode, and their results are stored through ScoreBeanSqlUtil. Choosing a
 * mode shuffles the board with 300 random legal gap moves and shows the best stored result. The
 * start button then sets the game flag and, in timed mode, starts a one-second Timer. Each tap
 * goes through MyAdapter.stepone, which swaps the tapped tile with an adjacent gap, rebuilds the
 * adapter and calls check, which saves the score once every tile is in order.
 */
package com.syvolin.babylearning.Game;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.syvolin.babylearning.BabyLearningBean.SQL.ScoreBean;
import com.syvolin.babylearning.BabyLearningBean.SQL.ScoreBeanSqlUtil;
import com.syvolin.babylearning.BabyLearningBean.bean.GameBean;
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

import pl.droidsonroids.gif.GifImageView;

/**
 * 数字拼图
 */
public class TwoActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * These eight views are looked up in initView, which onCreate calls before any other code
     * touches them.
     */
    TitleBarView mIdTitleBar;
    GridView mIdGridview;
    TextView mIdScore;
    GifImageView mIdBingo;
    TextView mIdRight;
    TextView mIdTime;
    TextView mIdStart;
    TextView mIdStep;


    /**
     * Current board in grid order, index 0 to 19, each GameBean holding its tile number as a
     * string and "0" for the gap. The shuffle helpers read it, and every adapter move replaces it
     * with the new list, so a later shuffle starts from the board on screen.
     */
    private List<GameBean> newList;
    /**
     * Selected mode. The same string is the type key used to save and search scores, so the
     * literals here, in check and in the history menu must match exactly. Null or empty means no
     * mode is chosen, which makes the start button and tile taps show a toast instead of acting.
     */
    private String Type;
    private List<ScoreBean> historyList;
    /**
     * Moves made in the current game. It is counted in both modes but shown on the start button
     * only in move-count mode.
     */
    private int step;
    /**
     * True from a start click until a win or a reset through showList. While it is true, the mode
     * buttons open the abandon prompt and further start clicks do nothing.
     */
    private boolean game = false;
    /**
     * A cancelled java.util.Timer cannot schedule again, so the field is replaced by a new Timer
     * on every timed start rather than reused.
     */
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Whole seconds elapsed in the current timed game. Every timer tick overwrites it, and check
     * saves the last value on a win.
     */
    private int timeSum;

    /**
     * Binds the views, wires the title bar, then shows the solved, unshuffled board through
     * showList; nothing is shuffled until a mode button is tapped.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_two);
        initView();

        // The back item closes the screen, the title does nothing, and the menu item opens a
        // chooser for the stored history of either mode.
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {
            }

            @Override
            public void onMenuClick(View v) {
                //弹出历史记录
                List<String> list = new ArrayList<>();
                // The two callbacks list different records: the confirm callback lists move-count
                // results and the cancel callback lists timed results. Both append to the one list
                // created for this menu click.
                YYSDK.getInstance().showSure(TwoActivity.this, "请选择您要查看的历史成绩:", "", "用时挑战", "步数挑战", true, true, new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Looks up stored results by the exact mode string. With no results, a
                        // toast is shown instead of an empty menu.
                        List<ScoreBean> l = ScoreBeanSqlUtil.getInstance().searchListType("数字拼图：步数挑战");
                        if (l.size() == 0) {
                            YYSDK.toast(YYSDK.YToastEnum.err, "您还未完成过【步数挑战】哦！");
                        } else {
                            for (int i = 0; i < l.size(); i++) {
                                int a = i;
                                // Entries are numbered from 1 in query order; for example, a first
                                // record of 42 steps reads "1：42步".
                                String str = (a + 1) + "：" + l.get(i).getScoreStep() + "步";
                                list.add(str);
                            }
                            String[] a = list.toArray(new String[0]);
                            YYSDK.getInstance().showBottomListMenu(TwoActivity.this, "历史记录：", a, new OnSelectListener() {
                                @Override
                                public void onSelect(int position, String name) {

                                }
                            });
                        }

                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        // Timed results are listed as raw stored seconds, for example "1：95秒",
                        // without the hour and minute split used elsewhere.
                        List<ScoreBean> l = ScoreBeanSqlUtil.getInstance().searchListType("数字拼图：用时挑战");
                        if (l.size() == 0) {
                            YYSDK.toast(YYSDK.YToastEnum.err, "您还未完成过【用时挑战】哦！");
                        } else {
                            for (int i = 0; i < l.size(); i++) {
                                int a = i;
                                String str = (a + 1) + "：" + l.get(i).getScoreTime() + "秒";
                                list.add(str);
                            }
                            String[] a = list.toArray(new String[0]);
                            YYSDK.getInstance().showBottomListMenu(TwoActivity.this, "历史记录：", a, new OnSelectListener() {
                                @Override
                                public void onSelect(int position, String name) {

                                }
                            });
                        }

                    }
                });


            }
        });

        //初始化列表数据
        showList();

    }

    /**
     * Cancels any running clock so the Timer thread stops firing every second once the screen is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //Activity销毁时，取消该Task即可
        if (null != timer) timer.cancel();
        if (null != timerTask) timerTask.cancel();
    }

    /**
     * Shown when a mode button is tapped during a game. Confirming calls showList, which stops the
     * timer, clears the mode and restores the solved board; cancelling leaves the game running
     * unchanged.
     */
    private void checkGame() {
        YYSDK.getInstance().showSure(TwoActivity.this, "", "您有挑战正在进行，是否退出当前挑战？", "取消", "确定", true, true, new OnConfirmListener() {
            @Override
            public void onConfirm() {
                //重置
                showList();
            }
        }, new OnCancelListener() {
            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Shuffles by moving the gap 300 times to a random neighbour instead of permuting the tiles
     * freely, so every shuffled board can be solved by reversing those moves. It then installs a
     * new adapter on the result and hides the success text and animation left from an earlier win.
     */
    private void changeList() {
        for (int i = 0; i < 300; i++) {
            changeOne();
        }
        MyAdapter myAdapter = new MyAdapter(newList);
        mIdGridview.setAdapter(myAdapter);

        mIdRight.setVisibility(View.GONE);
        mIdBingo.setVisibility(View.GONE);
    }

    /**
     * Finds the gap index, then calls the helper that matches its neighbour count: two at corners,
     * three on edges and four inside. The second argument of each helper is the gap and the rest
     * are its neighbours on a grid of four cells per row, so i±1 stays within a row and i±4
     * crosses rows.
     */
    private void changeOne() {
        // If no cell holds "0", broke stays 0 and index 0 is treated as the gap.
        int broke = 0;
        for (int i = 0; i < 20; i++) {
            String num = newList.get(i).getNum();
            if (num.equals("0")) {
                broke = i;
            }
        }

        //交换位置，形成一个新的List，即为Change的List
        List<GameBean> list = new ArrayList<>();
        if (broke == 0) {
            //只有两种可能
            ResetTwo(list, 1, 0, 4);
        } else if (broke == 1) {
            //三种可能
            ResetThree(list, 0, 1, 2, 5);
        } else if (broke == 2) {
            ResetThree(list, 1, 2, 3, 6);
        } else if (broke == 3) {
            //两种可能
            ResetTwo(list, 2, 3, 7);
        } else if (broke == 4) {
            //三种可能
            ResetThree(list, 0, 4, 5, 8);
        } else if (broke == 5) {
            // Example: a gap at 5 has neighbours 1 above, 4 to the left, 6 to the right and 9
            // below, which gives ResetFour(list, 1, 5, 4, 6, 9).
            ResetFour(list, 1, 5, 4, 6, 9);
        } else if (broke == 6) {
            ResetFour(list, 2, 6, 5, 7, 10);
        } else if (broke == 7) {
            ResetThree(list, 3, 7, 6, 11);
        } else if (broke == 8) {
            ResetThree(list, 4, 8, 9, 12);
        } else if (broke == 9) {
            ResetFour(list, 5, 9, 8, 10, 13);
        } else if (broke == 10) {
            ResetFour(list, 6, 10, 9, 11, 14);
        } else if (broke == 11) {
            ResetThree(list, 7, 11, 10, 15);
        } else if (broke == 12) {
            ResetThree(list, 8, 12, 13, 16);
        } else if (broke == 13) {
            ResetFour(list, 9, 13, 12, 14, 17);
        } else if (broke == 14) {
            ResetFour(list, 10, 14, 13, 15, 18);
        } else if (broke == 15) {
            ResetThree(list, 11, 15, 14, 19);
        } else if (broke == 16) {
            // Bottom-left corner: 16 touches only 12 above it and 17 to its right.
            ResetTwo(list, 12, 16, 17);
        } else if (broke == 17) {
            ResetThree(list, 13, 17, 16, 18);
        } else if (broke == 18) {
            ResetThree(list, 14, 18, 17, 19);
        } else if (broke == 19) {
            ResetTwo(list, 15, 19, 18);
        }
        // The helper filled list as a full copy, so the board is replaced rather than edited in
        // place.
        newList = new ArrayList<>();
        newList = list;

    }

    /**
     * Swaps the gap at y with one of x, m, n or o chosen at random and appends a full copy of
     * newList to list with only those two cells exchanged. Math.random() * 4 lies in [0, 4), so
     * num is 1 to 4 with equal chance, and 4 takes the final branch using o.
     */
    private void ResetFour(List<GameBean> list, int x, int y, int m, int n, int o) {
        int num = (int) (Math.random() * 4) + 1;
        if (num == 1) {
            for (int i = 0; i < newList.size(); i++) {
                if (i == x) {
                    list.add(new GameBean(newList.get(y).getNum()));
                } else if (i == y) {
                    list.add(new GameBean(newList.get(x).getNum()));
                } else {
                    list.add(new GameBean(newList.get(i).getNum()));
                }
            }
        } else if (num == 2) {
            for (int i = 0; i < newList.size(); i++) {
                if (i == m) {
                    list.add(new GameBean(newList.get(y).getNum()));
                } else if (i == y) {
                    list.add(new GameBean(newList.get(m).getNum()));
                } else {
                    list.add(new GameBean(newList.get(i).getNum()));
                }
            }
        } else if (num == 3) {
            for (int i = 0; i < newList.size(); i++) {
                if (i == n) {
                    list.add(new GameBean(newList.get(y).getNum()));
                } else if (i == y) {
                    list.add(new GameBean(newList.get(n).getNum()));
                } else {
                    list.add(new GameBean(newList.get(i).getNum()));
                }
            }
        } else {
            for (int i = 0; i < newList.size(); i++) {
                if (i == o) {
                    list.add(new GameBean(newList.get(y).getNum()));
                } else if (i == y) {
                    list.add(new GameBean(newList.get(o).getNum()));
                } else {
                    list.add(new GameBean(newList.get(i).getNum()));
                }
            }
        }
    }

    /**
     * Corner version: num is 1 or 2, swapping the gap at y with x or with m. The list must be
     * empty on entry, because every cell of the board is appended to it.
     */
    private void ResetTwo(List<GameBean> list, int x, int y, int m) {
        int num = (int) (Math.random() * 2) + 1;
        if (num == 1) {
            for (int i = 0; i < newList.size(); i++) {
                if (i == x) {
                    list.add(new GameBean(newList.get(y).getNum()));
                } else if (i == y) {
                    list.add(new GameBean(newList.get(x).getNum()));
                } else {
                    list.add(new GameBean(newList.get(i).getNum()));
                }
            }
        } else {
            for (int i = 0; i < newList.size(); i++) {
                if (i == m) {
                    list.add(new GameBean(newList.get(y).getNum()));
                } else if (i == y) {
                    list.add(new GameBean(newList.get(m).getNum()));
                } else {
                    list.add(new GameBean(newList.get(i).getNum()));
                }
            }
        }
    }

    /**
     * Edge version with num from 1 to 3. For example, with the gap at 1 and neighbours 0, 2 and 5,
     * num 2 swaps cells 1 and 2 and copies every other cell unchanged.
     */
    private void ResetThree(List<GameBean> list, int x, int y, int m, int n) {
        int num = (int) (Math.random() * 3) + 1;
        if (num == 1) {
            for (int i = 0; i < newList.size(); i++) {
                if (i == x) {
                    list.add(new GameBean(newList.get(y).getNum()));
                } else if (i == y) {
                    list.add(new GameBean(newList.get(x).getNum()));
                } else {
                    list.add(new GameBean(newList.get(i).getNum()));
                }
            }
        } else if (num == 2) {
            for (int i = 0; i < newList.size(); i++) {
                if (i == m) {
                    list.add(new GameBean(newList.get(y).getNum()));
                } else if (i == y) {
                    list.add(new GameBean(newList.get(m).getNum()));
                } else {
                    list.add(new GameBean(newList.get(i).getNum()));
                }
            }
        } else {
            for (int i = 0; i < newList.size(); i++) {
                if (i == n) {
                    list.add(new GameBean(newList.get(y).getNum()));
                } else if (i == y) {
                    list.add(new GameBean(newList.get(n).getNum()));
                } else {
                    list.add(new GameBean(newList.get(i).getNum()));
                }
            }
        }
    }

    /**
     * The mode and start buttons route to onClick here, while grid taps are handled per cell
     * inside MyAdapter.
     */
    private void initView() {
        mIdTitleBar = (TitleBarView) findViewById(R.id.id_title_bar);
        mIdGridview = (GridView) findViewById(R.id.id_gridview);
        mIdScore = (TextView) findViewById(R.id.id_score);
        mIdBingo = (GifImageView) findViewById(R.id.id_bingo);
        mIdRight = (TextView) findViewById(R.id.id_right);
        mIdTime = (TextView) findViewById(R.id.id_time);
        mIdStart = (TextView) findViewById(R.id.id_start);
        mIdStep = (TextView) findViewById(R.id.id_step);
        mIdTime.setOnClickListener(this);
        mIdStart.setOnClickListener(this);
        mIdStep.setOnClickListener(this);
    }

    /**
     * Handles the two mode buttons and the start button. Choosing a mode only prepares the board
     * and the best-score line, and the game itself begins on the start click.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // While a game runs, tapping this button opens the abandon prompt instead of switching
            // modes.
            case R.id.id_time:
                if (game) {
                    checkGame();
                } else {
                    //切换为用时模式
                    Type = "数字拼图：用时挑战";
                    mIdTime.setBackgroundResource(R.drawable.bg_blue);
                    mIdStep.setBackgroundResource(R.drawable.bg_gray);
                    //开始挑战
                    mIdStart.setText("开始挑战");
                    //列表重置
                    changeList();
                    //查询历史记录
                    List<ScoreBean> list = ScoreBeanSqlUtil.getInstance().searchListType(Type);
                    // The best-score line has three cases: no record yet, the single stored
                    // record, or the smallest time among several records.
                    if (list.size() == 0) {
                        mIdScore.setVisibility(View.VISIBLE);
                        mIdScore.setText("加油，您还未完成过用时挑战哦");
                    } else if (list.size() == 1) {
                        mIdScore.setVisibility(View.VISIBLE);
                        //转为时分秒
                        Long L = Long.valueOf(Integer.parseInt(list.get(0).scoreTime) * 1000);
                        // Splits milliseconds into days, hours, minutes and seconds. Days are left
                        // out of the label, so hours wrap at 24. Example: 3725 seconds gives L =
                        // 3,725,000, hour 1, min 2 and s 5, shown as "1时2分5秒".
                        Long day = L / (24 * 60 * 60 * 1000);
                        Long hour = (L / (60 * 60 * 1000) - day * 24);
                        Long min = ((L / (60 * 1000)) - day * 24 * 60 - hour * 60);
                        Long s = (L / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
                        String time = hour + "时" + min + "分" + s + "秒";
                        mIdScore.setText("最高记录：" + time);
                    } else {
                        mIdScore.setVisibility(View.VISIBLE);
                        // Starts from a large sentinel and keeps the smallest stored time, because
                        // the fewest seconds is the best timed result.
                        int min = 100000000;
                        for (ScoreBean score : list) {
                            String time = score.getScoreTime();
                            if (Integer.parseInt(time) < min) {
                                min = Integer.parseInt(time);
                            }
                        }

                        // Multiplying by 1000L does the arithmetic in long, so large second counts
                        // are not limited by int range here.
                        Long L = Long.valueOf(min * 1000L);
                        Long day = L / (24 * 60 * 60 * 1000);
                        Long hour = (L / (60 * 60 * 1000) - day * 24);
                        Long m = ((L / (60 * 1000)) - day * 24 * 60 - hour * 60);
                        Long s = (L / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - m * 60);
                        String time = hour + "时" + m + "分" + s + "秒";
                        mIdScore.setText("最高记录：" + time);
                        historyList = new ArrayList<>();
                        historyList = list;
                    }
                }
                break;
            case R.id.id_start:
                // A mode must be chosen first. A tap while a game is already running matches
                // neither branch and does nothing.
                if (TextUtils.isEmpty(Type)) {
                    YYSDK.toast(YYSDK.YToastEnum.err, "请选择挑战模式！");
                } else if (!game) {
                    game = true;
                    if (Type.equals("数字拼图：用时挑战")) {
                        //计时器
                        final String StartTime = TimeUtils.getCurrentTime();

                        // Start is ignored while a game runs, so one Timer and TimerTask exist per
                        // game, and closeTimer and onDestroy cancel them.
                        timer = new Timer();
                        // Each tick recomputes elapsed time from the captured start string instead
                        // of counting ticks, so a late tick does not make the shown time drift.
                        timerTask = new TimerTask() {
                            @Override
                            public void run() {
                                // TimerTask.run executes on the Timer's own thread, so the label
                                // and timeSum updates are posted to the UI thread.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        String endTime = TimeUtils.getCurrentTime();
                                        // Both time strings are parsed with this pattern, so it
                                        // has to match the format TimeUtils.getCurrentTime
                                        // returns; on a ParseException that tick leaves the label
                                        // and timeSum unchanged.
                                        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
                                        try {
                                            Date start = df.parse(endTime);
                                            Date end = df.parse(StartTime);
                                            // Elapsed milliseconds are the current time minus the
                                            // captured start. Because the format carries whole
                                            // seconds, the difference is always a multiple of
                                            // 1000.
                                            Long L = start.getTime() - end.getTime();
                                            Long day = L / (24 * 60 * 60 * 1000);
                                            Long hour = (L / (60 * 60 * 1000) - day * 24);
                                            Long min = ((L / (60 * 1000)) - day * 24 * 60 - hour * 60);
                                            Long s = (L / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
                                            String Ttime = hour + "时" + min + "分" + s + "秒";
                                            mIdStart.setText(Ttime);

                                            // This value is what check saves as the timed score.
                                            timeSum = (int) (L / 1000);

                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            }
                        };
                        // A delay of 0 shows "0时0分0秒" at once, and the label then updates every
                        // 1000 ms.
                        timer.schedule(timerTask, 0, 1000);
                        //开始计时
                    } else {
                        //开始挑战
                        step = 0;
                        // Move-count mode has no timer; the start button becomes the move counter,
                        // starting at 0.
                        mIdStart.setText("" + step);
                    }
                }
                break;
            case R.id.id_step:
                //步数模式

                if (game) {
                    checkGame();
                } else {
                    // This mirrors the timed branch with the highlight colours swapped and the
                    // step key used for the history lookup.
                    Type = "数字拼图：步数挑战";
                    mIdStart.setText("开始挑战");
                    mIdTime.setBackgroundResource(R.drawable.bg_gray);
                    mIdStep.setBackgroundResource(R.drawable.bg_blue);
                    changeList();
                    //查询历史记录
                    List<ScoreBean> list = ScoreBeanSqlUtil.getInstance().searchListType(Type);
                    // One stored record is labelled as the last result, and with several records
                    // the fewest steps is shown as the best.
                    if (list.size() == 0) {
                        mIdScore.setVisibility(View.VISIBLE);
                        mIdScore.setText("加油，您还未完成过步数挑战哦");
                    } else if (list.size() == 1) {
                        mIdScore.setVisibility(View.VISIBLE);
                        mIdScore.setText("上次记录：" + list.get(0).getScoreStep() + "步");
                    } else {
                        mIdScore.setVisibility(View.VISIBLE);
                        // Sentinel for the minimum search; the smallest stored step count wins.
                        int min = 1000000;
                        for (ScoreBean score : list) {
                            String time = score.getScoreStep();
                            if (Integer.parseInt(time) < min) {
                                min = Integer.parseInt(time);
                            }
                        }
                        mIdScore.setText("最高记录：" + min + "步");
                        historyList = new ArrayList<>();
                        historyList = list;
                    }
                }

                break;
        }
    }

    /**
     * 检查
     *
     * @param list
     */
    private void check(List<GameBean> list) {
        // A board wins when each non-gap tile at index i reads i+1. Since tiles 1 to 19 each
        // appear once, this forces them into indexes 0 to 18 and leaves the gap at 19; for
        // example, tile "19" anywhere other than index 18 fails the test.
        boolean win = true;
        for (int i = 0; i < list.size(); i++) {
            String num = list.get(i).getNum();
            if (!num.equals("0")) {
                if (!num.equals(i + 1 + "")) {
                    win = false;
                }
            }
        }
        if (win) {
            //挑战成功，根据不同的模式提交成绩
            YYSDK.toast(YYSDK.YToastEnum.success, "太棒了，挑战成功！");
            // Stopping the timer first freezes the start button on the final time, which the timed
            // record label below reuses.
            closeTimer();
            mIdRight.setVisibility(View.VISIBLE);
            mIdBingo.setVisibility(View.VISIBLE);

            // Queried before the new score is added, so the comparison below sees only earlier
            // results.
            List<ScoreBean> list2 = ScoreBeanSqlUtil.getInstance().searchListType(Type);

            if (Type.equals("数字拼图：步数挑战")) {
                String id = TimeUtils.createID();
                // The move count goes in the fifth constructor argument as a string, while the
                // timed branch passes timeSum as the fourth.
                ScoreBean scoreBean = new ScoreBean(null, id, Type, null, step + "", null);
                ScoreBeanSqlUtil.getInstance().add(scoreBean);
                // With no earlier result the banners stay unchanged. Otherwise a new record needs
                // a count strictly below every earlier one, so a tie does not count.
                if (list2.size() == 0) {
                } else {
                    int min = 10000000;
                    for (ScoreBean score : list2) {
                        String time = score.getScoreStep();
                        if (Integer.parseInt(time) < min) {
                            min = Integer.parseInt(time);
                        }
                    }
                    if (step < min) {
                        mIdRight.setText("太棒了！\n刷新记录！");
                        mIdScore.setText("最高记录：" + step + "步");
                    }
                }
            } else {
                String id = TimeUtils.createID();
                ScoreBean scoreBean = new ScoreBean(null, id, Type, timeSum + "", null, null);
                ScoreBeanSqlUtil.getInstance().add(scoreBean);
                if (list2.size() == 0) {
                } else {
                    int min = 10000000;
                    for (ScoreBean score : list2) {
                        String time = score.getScoreTime();
                        if (Integer.parseInt(time) < min) {
                            min = Integer.parseInt(time);
                        }
                    }
                    if (timeSum < min) {
                        mIdRight.setText("太棒了！\n刷新记录！");
                        // The start button still shows the last tick's formatted time, which is
                        // reused here as the record label.
                        mIdScore.setText("最高记录：" + mIdStart.getText().toString());
                    }
                }
            }
            //重置信息
            step = 0;
            // Clearing Type and game ends the session. The solved board stays visible, but taps
            // and the start button show a toast until a mode is chosen again.
            Type = null;
            game = false;
            mIdTime.setBackgroundResource(R.drawable.bg_gray);
            mIdStep.setBackgroundResource(R.drawable.bg_gray);
        }
    }

    /**
     * 停止Timer
     */
    private void closeTimer() {
        // The null checks let this run before any timed game has started, as it does when showList
        // is called from onCreate.
        if (null != timer) timer.cancel();
        if (null != timerTask) timerTask.cancel();
    }

    /**
     * 刷新列表
     */
    private void showList() {
        // Builds the solved board: tiles 1 to 19 in order with the gap "0" last at index 19, the
        // only layout check accepts as a win.
        List<GameBean> list = new ArrayList<>();
        list.add(new GameBean("1"));
        list.add(new GameBean("2"));
        list.add(new GameBean("3"));
        list.add(new GameBean("4"));
        list.add(new GameBean("5"));
        list.add(new GameBean("6"));
        list.add(new GameBean("7"));
        list.add(new GameBean("8"));
        list.add(new GameBean("9"));
        list.add(new GameBean("10"));
        list.add(new GameBean("11"));
        list.add(new GameBean("12"));
        list.add(new GameBean("13"));
        list.add(new GameBean("14"));
        list.add(new GameBean("15"));
        list.add(new GameBean("16"));
        list.add(new GameBean("17"));
        list.add(new GameBean("18"));
        list.add(new GameBean("19"));
        list.add(new GameBean("0"));

        //重置信息
        step = 0;
        // Clears the mode, ends any game and stops the clock, so abandoning a timed game through
        // checkGame also stops its timer.
        Type = null;
        game = false;
        closeTimer();
        mIdStart.setText("开始挑战");
        mIdTime.setBackgroundResource(R.drawable.bg_gray);
        mIdStep.setBackgroundResource(R.drawable.bg_gray);
        // Hides the best-score line and the win banners until a mode is chosen or a game is won.
        mIdScore.setVisibility(View.GONE);
        mIdRight.setVisibility(View.GONE);
        mIdBingo.setVisibility(View.GONE);

        newList = new ArrayList<>();
        newList = list;

        // The adapter and newList refer to the same list, keeping the display and the shuffle
        // source in step.
        MyAdapter myAdapter = new MyAdapter(list);
        mIdGridview.setAdapter(myAdapter);
    }

    /**
     * Shows one board list. Moves never edit that list in place; they build a new list and install
     * a new MyAdapter for it. Its move methods also write the activity's newList, step and start
     * label.
     */
    private class MyAdapter extends BaseAdapter {

        List<GameBean> gameBeanList;

        public MyAdapter(List<GameBean> gameBeanList) {
            this.gameBeanList = gameBeanList;
        }

        @Override
        public int getCount() {
            return gameBeanList.size();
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
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A new view is inflated for every cell, so the gap background set below never stays
            // on a view reused for a numbered tile.
            convertView = View.inflate(TwoActivity.this, R.layout.item_game2, null);
            GameBean bean = gameBeanList.get(position);
            View bg = convertView.findViewById(R.id.id_bg);
            TextView word = (TextView) convertView.findViewById(R.id.id_word);
            String num = bean.getNum();
            //0 的item背景图为缺图
            //其他显示数字1-19
            if (num.equals("0")) {
                bg.setBackgroundResource(R.drawable.bg_broke);
            } else {
                word.setText(num);
            }
            // A tap moves a tile only when a mode is chosen and a game has started, and each
            // missing condition shows its own toast.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(Type)) {
                        YYSDK.toast(YYSDK.YToastEnum.err, "请选择挑战类型！");
                    } else {
                        if (game) {
                            stepone(position);
                        } else {
                            YYSDK.toast(YYSDK.YToastEnum.err, "请点击开始挑战！");
                        }
                    }
                }
            });
            return convertView;
        }

        //点击事件
        private void stepone(int position) {
            // For each position, checks whether any neighbour holds the gap and then moves. The
            // neighbour lists match those in changeOne, with the tapped index passed second. The
            // single | evaluates every operand but gives the same result as ||. Tapping the gap
            // itself finds no neighbouring "0", because only one gap exists, and shows Notice.
            if (position == 0) {
                //得到相邻近的坐标
                if (gameBeanList.get(1).getNum().equals("0")
                        | gameBeanList.get(4).getNum().equals("0")) {
                    //交换位置
                    Two(1, 0, 4);
                } else {
                    Notice();
                }
            } else if (position == 1) {
                //得到相邻近的坐标
                if (gameBeanList.get(0).getNum().equals("0")
                        | gameBeanList.get(2).getNum().equals("0")
                        | gameBeanList.get(5).getNum().equals("0")) {
                    //交换位置
                    Three(0, 1, 2, 5);
                } else {
                    Notice();
                }
            } else if (position == 2) {
                //得到相邻近的坐标
                if (gameBeanList.get(1).getNum().equals("0")
                        | gameBeanList.get(3).getNum().equals("0")
                        | gameBeanList.get(6).getNum().equals("0")) {
                    //交换位置
                    Three(1, 2, 3, 6);
                } else {
                    Notice();
                }
            } else if (position == 3) {
                //得到相邻近的坐标
                if (gameBeanList.get(2).getNum().equals("0")
                        | gameBeanList.get(7).getNum().equals("0")) {
                    //交换位置
                    Two(2, 3, 7);
                } else {
                    Notice();
                }
            } else if (position == 4) {
                //得到相邻近的坐标
                if (gameBeanList.get(0).getNum().equals("0")
                        | gameBeanList.get(5).getNum().equals("0")
                        | gameBeanList.get(8).getNum().equals("0")) {
                    //交换位置
                    Three(0, 4, 5, 8);
                } else {
                    Notice();
                }
            } else if (position == 5) {
                //得到相邻近的坐标
                if (gameBeanList.get(1).getNum().equals("0")
                        | gameBeanList.get(4).getNum().equals("0")
                        | gameBeanList.get(6).getNum().equals("0")
                        | gameBeanList.get(9).getNum().equals("0")) {
                    //交换位置
                    Four(1, 5, 4, 6, 9);
                } else {
                    Notice();
                }
            } else if (position == 6) {
                //得到相邻近的坐标
                if (gameBeanList.get(2).getNum().equals("0")
                        | gameBeanList.get(5).getNum().equals("0")
                        | gameBeanList.get(7).getNum().equals("0")
                        | gameBeanList.get(10).getNum().equals("0")) {
                    //交换位置
                    Four(2, 6, 5, 7, 10);
                } else {
                    Notice();
                }
            } else if (position == 7) {
                //得到相邻近的坐标
                if (gameBeanList.get(3).getNum().equals("0")
                        | gameBeanList.get(6).getNum().equals("0")
                        | gameBeanList.get(11).getNum().equals("0")) {
                    //交换位置
                    Three(3, 7, 6, 11);
                } else {
                    Notice();
                }
            } else if (position == 8) {
                //得到相邻近的坐标
                if (gameBeanList.get(4).getNum().equals("0")
                        | gameBeanList.get(9).getNum().equals("0")
                        | gameBeanList.get(12).getNum().equals("0")) {
                    //交换位置
                    Three(4, 8, 9, 12);
                } else {
                    Notice();
                }
            } else if (position == 9) {
                //得到相邻近的坐标
                if (gameBeanList.get(5).getNum().equals("0")
                        | gameBeanList.get(8).getNum().equals("0")
                        | gameBeanList.get(10).getNum().equals("0")
                        | gameBeanList.get(13).getNum().equals("0")) {
                    //交换位置
                    Four(5, 9, 8, 10, 13);
                } else {
                    Notice();
                }
            } else if (position == 10) {
                //得到相邻近的坐标
                if (gameBeanList.get(6).getNum().equals("0")
                        | gameBeanList.get(9).getNum().equals("0")
                        | gameBeanList.get(11).getNum().equals("0")
                        | gameBeanList.get(14).getNum().equals("0")) {
                    //交换位置
                    Four(6, 10, 9, 11, 14);
                } else {
                    Notice();
                }
            } else if (position == 11) {
                //得到相邻近的坐标
                if (gameBeanList.get(7).getNum().equals("0")
                        | gameBeanList.get(10).getNum().equals("0")
                        | gameBeanList.get(15).getNum().equals("0")) {
                    //交换位置
                    Three(7, 11, 10, 15);
                } else {
                    Notice();
                }
            } else if (position == 12) {
                //得到相邻近的坐标
                if (gameBeanList.get(8).getNum().equals("0")
                        | gameBeanList.get(13).getNum().equals("0")
                        | gameBeanList.get(16).getNum().equals("0")) {
                    //交换位置
                    Three(8, 12, 13, 16);
                } else {
                    Notice();
                }
            } else if (position == 13) {
                //得到相邻近的坐标
                if (gameBeanList.get(9).getNum().equals("0")
                        | gameBeanList.get(12).getNum().equals("0")
                        | gameBeanList.get(14).getNum().equals("0")
                        | gameBeanList.get(17).getNum().equals("0")) {
                    //交换位置
                    Four(9, 13, 12, 14, 17);
                } else {
                    Notice();
                }
            } else if (position == 14) {
                //得到相邻近的坐标
                if (gameBeanList.get(10).getNum().equals("0")
                        | gameBeanList.get(13).getNum().equals("0")
                        | gameBeanList.get(15).getNum().equals("0")
                        | gameBeanList.get(18).getNum().equals("0")) {
                    //交换位置
                    Four(10, 14, 13, 15, 18);
                } else {
                    Notice();
                }
            } else if (position == 15) {
                //得到相邻近的坐标
                if (gameBeanList.get(11).getNum().equals("0")
                        | gameBeanList.get(14).getNum().equals("0")
                        | gameBeanList.get(19).getNum().equals("0")) {
                    //交换位置
                    Three(11, 15, 14, 19);
                } else {
                    Notice();
                }
            } else if (position == 16) {
                //得到相邻近的坐标
                if (gameBeanList.get(12).getNum().equals("0")
                        | gameBeanList.get(17).getNum().equals("0")) {
                    //交换位置
                    Two(12, 16, 17);
                } else {
                    Notice();
                }
            } else if (position == 17) {
                //得到相邻近的坐标
                if (gameBeanList.get(13).getNum().equals("0")
                        | gameBeanList.get(16).getNum().equals("0")
                        | gameBeanList.get(18).getNum().equals("0")) {
                    //交换位置
                    Three(13, 17, 16, 18);
                } else {
                    Notice();
                }
            } else if (position == 18) {
                //得到相邻近的坐标
                if (gameBeanList.get(14).getNum().equals("0")
                        | gameBeanList.get(17).getNum().equals("0")
                        | gameBeanList.get(19).getNum().equals("0")) {
                    //交换位置
                    Three(14, 18, 17, 19);
                } else {
                    Notice();
                }
            } else if (position == 19) {
                //得到相邻近的坐标
                if (gameBeanList.get(15).getNum().equals("0")
                        | gameBeanList.get(18).getNum().equals("0")) {
                    //交换位置
                    Two(15, 19, 18);
                } else {
                    Notice();
                }
            }
        }

        //四个时
        private void Four(int x, int y, int m, int n, int o) {
            // Swaps the tapped cell y with whichever of x, m, n or o holds the gap. stepone calls
            // this only after finding a gap among them, so reaching the last branch means o is the
            // gap.
            List<GameBean> list = new ArrayList<>();
            if (gameBeanList.get(x).getNum().equals("0")) {
                //交换位置

                for (int i = 0; i < gameBeanList.size(); i++) {
                    if (i == y) {
                        list.add(new GameBean(gameBeanList.get(x).getNum()));
                    } else if (i == x) {
                        list.add(new GameBean(gameBeanList.get(y).getNum()));
                    } else {
                        list.add(new GameBean(gameBeanList.get(i).getNum()));
                    }
                }

            } else if (gameBeanList.get(m).getNum().equals("0")) {
                for (int i = 0; i < gameBeanList.size(); i++) {
                    if (i == y) {
                        list.add(new GameBean(gameBeanList.get(m).getNum()));
                    } else if (i == m) {
                        list.add(new GameBean(gameBeanList.get(y).getNum()));
                    } else {
                        list.add(new GameBean(gameBeanList.get(i).getNum()));
                    }
                }
            } else if (gameBeanList.get(n).getNum().equals("0")) {
                for (int i = 0; i < gameBeanList.size(); i++) {
                    if (i == y) {
                        list.add(new GameBean(gameBeanList.get(n).getNum()));
                    } else if (i == n) {
                        list.add(new GameBean(gameBeanList.get(y).getNum()));
                    } else {
                        list.add(new GameBean(gameBeanList.get(i).getNum()));
                    }
                }
            } else {
                for (int i = 0; i < gameBeanList.size(); i++) {
                    if (i == y) {
                        list.add(new GameBean(gameBeanList.get(o).getNum()));
                    } else if (i == o) {
                        list.add(new GameBean(gameBeanList.get(y).getNum()));
                    } else {
                        list.add(new GameBean(gameBeanList.get(i).getNum()));
                    }
                }
            }
            // Publishes the new board to the activity so that a later shuffle starts from it.
            newList = new ArrayList<>();
            newList = list;
            MyAdapter myAdapter = new MyAdapter(list);
            mIdGridview.setAdapter(myAdapter);
            // The step count rises in both modes, but the label changes only in move-count mode,
            // because in timed mode the timer writes it.
            step = step + 1;
            if (Type.equals("数字拼图：步数挑战")) {
                mIdStart.setText(step + "");
            }
            // check runs last because a win sets Type to null, and Type.equals just above would
            // then fail.
            check(list);
        }

        //三个时
        private void Three(int x, int y, int m, int n) {
            // Edge version of the move. Example: tapping 1 with the gap at 5 takes the last
            // branch, so cell 1 becomes "0" and cell 5 receives the tile that was at 1.
            List<GameBean> list = new ArrayList<>();
            if (gameBeanList.get(x).getNum().equals("0")) {
                //交换位置

                for (int i = 0; i < gameBeanList.size(); i++) {
                    if (i == y) {
                        list.add(new GameBean(gameBeanList.get(x).getNum()));
                    } else if (i == x) {
                        list.add(new GameBean(gameBeanList.get(y).getNum()));
                    } else {
                        list.add(new GameBean(gameBeanList.get(i).getNum()));
                    }
                }

            } else if (gameBeanList.get(m).getNum().equals("0")) {
                for (int i = 0; i < gameBeanList.size(); i++) {
                    if (i == y) {
                        list.add(new GameBean(gameBeanList.get(m).getNum()));
                    } else if (i == m) {
                        list.add(new GameBean(gameBeanList.get(y).getNum()));
                    } else {
                        list.add(new GameBean(gameBeanList.get(i).getNum()));
                    }
                }
            } else {
                for (int i = 0; i < gameBeanList.size(); i++) {
                    if (i == y) {
                        list.add(new GameBean(gameBeanList.get(n).getNum()));
                    } else if (i == n) {
                        list.add(new GameBean(gameBeanList.get(y).getNum()));
                    } else {
                        list.add(new GameBean(gameBeanList.get(i).getNum()));
                    }
                }
            }
            newList = new ArrayList<>();
            newList = list;
            MyAdapter myAdapter = new MyAdapter(list);
            mIdGridview.setAdapter(myAdapter);
            step = step + 1;
            if (Type.equals("数字拼图：步数挑战")) {
                mIdStart.setText(step + "");
            }
            check(list);
        }

        //两个时
        private void Two(int x, int y, int m) {
            // Corner version of the move. If x is not the gap, the check in stepone guarantees m
            // is.
            List<GameBean> list = new ArrayList<>();
            if (gameBeanList.get(x).getNum().equals("0")) {
                //交换位置

                for (int i = 0; i < gameBeanList.size(); i++) {
                    if (i == y) {
                        list.add(new GameBean(gameBeanList.get(x).getNum()));
                    } else if (i == x) {
                        list.add(new GameBean(gameBeanList.get(y).getNum()));
                    } else {
                        list.add(new GameBean(gameBeanList.get(i).getNum()));
                    }
                }

            } else {
                for (int i = 0; i < gameBeanList.size(); i++) {
                    if (i == y) {
                        list.add(new GameBean(gameBeanList.get(m).getNum()));
                    } else if (i == m) {
                        list.add(new GameBean(gameBeanList.get(y).getNum()));
                    } else {
                        list.add(new GameBean(gameBeanList.get(i).getNum()));
                    }
                }
            }
            newList = new ArrayList<>();
            newList = list;
            MyAdapter myAdapter = new MyAdapter(list);
            mIdGridview.setAdapter(myAdapter);
            step = step + 1;
            if (Type.equals("数字拼图：步数挑战")) {
                mIdStart.setText(step + "");
            }
            check(list);
        }

    }

    /**
     * Shown when the tapped cell has no neighbouring gap, including when the gap itself is tapped.
     */
    private void Notice() {
        YYSDK.toast(YYSDK.YToastEnum.err, "此处不可移动哦！");
    }

}
