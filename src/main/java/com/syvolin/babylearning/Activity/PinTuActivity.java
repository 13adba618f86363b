/*
 * Runs a 20-cell sliding puzzle whose move tables treat the cells as 5 rows of 4, in a picture
 * mode and a number mode, each with a timed challenge and a step-counted challenge. The board is a
 * list of GameBean values, 1 to 19 plus "0" for the blank, held in newList. Picking a challenge
 * type shuffles the board with random legal blank moves and shows stored records, and pressing
 * start sets game so that tile taps are accepted. Each tap in an adapter swaps the tapped tile
 * with an adjacent blank, installs a new list and adapter, counts a step and calls check. On a
 * solved board, check saves a ScoreBean under Game plus Type and clears the challenge state.
 */
package com.syvolin.babylearning.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvolin.babylearning.AD.ADSDK;
import com.syvolin.babylearning.Bean.GameBean;
import com.syvolin.babylearning.Bean.ScoreBean;
import com.syvolin.babylearning.Bean.ScoreBeanSqlUtil;
import com.syvolin.babylearning.R;
import com.syvolin.babylearning.BabyLearningUtils.HandlerUtil;
import com.syvolin.babylearning.BabyLearningUtils.TimeUtils;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnCancelListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnConfirmListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnSelectListener;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;
import com.brabevel.yyviewsdklibrary.YYSDK;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import pl.droidsonroids.gif.GifImageView;

/**
 * Screen state lives in plain fields that the inner adapters read: Game picks the mode, Type the
 * challenge, and game whether taps move tiles. The timer tick reaches these fields and the views
 * only through runOnUiThread.
 */
public class PinTuActivity extends AppCompatActivity {
    @Bind(R.id.id_title_bar)
    TitleBarView mIdTitleBar;
    @Bind(R.id.id_img)
    ImageView mIdImg;
    @Bind(R.id.id_score)
    TextView mIdScore;
    @Bind(R.id.id_history)
    RelativeLayout mIdHistory;
    @Bind(R.id.id_gridview)
    GridView mIdGridview;
    @Bind(R.id.id_gridview_num)
    GridView mIdGridviewNum;
    @Bind(R.id.id_right)
    TextView mIdRight;
    @Bind(R.id.id_bingo)
    GifImageView mIdBingo;
    @Bind(R.id.id_time)
    TextView mIdTime;
    @Bind(R.id.id_start)
    TextView mIdStart;
    @Bind(R.id.id_step)
    TextView mIdStep;


    /**
     * Current board. In a solved board, index i holds num i+1, and the single "0" entry marks the
     * blank. Each move or shuffle step replaces the list rather than editing it in place.
     */
    private List<GameBean> newList;
    /**
     * Chosen challenge: "用时挑战" (timed) or "步数挑战" (step count), or null when none is picked. Game
     * plus Type forms the key under which ScoreBeans are stored and searched.
     */
    private String Type;
    /**
     * Records listed by the history button. It is filled only when the chosen type has two or more
     * stored records, which is also the only case in which that button is made visible.
     */
    private List<ScoreBean> historyList;
    /**
     * Created on each timed start. closeTimer cancels it when a challenge ends, the board is reset
     * or the screen is destroyed.
     */
    private Timer timer;
    /**
     * Per-second task of the timed challenge, kept so that closeTimer can cancel it along with
     * timer.
     */
    private TimerTask timerTask;
    /**
     * Whole seconds elapsed in the running timed challenge, refreshed on each tick; check stores
     * this value as the record's time.
     */
    private int timeSum;
    /**
     * Active mode title: "图片华容道" (picture puzzle) or "数字华容道" (number puzzle). It selects which
     * grid and adapter moves are drawn into, and it forms the first half of every record key.
     */
    private String Game = "图片华容道";
    /**
     * Moves made since the challenge began. Every tile move increments it, but only step mode
     * displays it.
     */
    private int step;
    /**
     * True from a press of start until the board is solved or reset. Tile taps move tiles only
     * while it is set, and the time and step buttons ask for confirmation before abandoning a
     * challenge that is running.
     */
    private boolean game = false;

    /**
     * ButterKnife.bind must follow setContentView so that the bound fields exist before the title
     * bar listener and showList use them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pintu);
        ButterKnife.bind(this);

        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View v) {
                // The back button switches between the two modes instead of leaving the screen.
                // Each switch hides the reference image and rebuilds the solved board for the new
                // mode, which also stops any running challenge.
                mIdImg.setVisibility(View.GONE);
                // The current title value records the mode, so comparing Game with the picture
                // title decides which way to switch.
                if (Game.equals("图片华容道")) {
                    Game = "数字华容道";
                    mIdTitleBar.setTitle(Game);
                    mIdGridviewNum.setVisibility(View.VISIBLE);
                    mIdGridview.setVisibility(View.GONE);
                    // 展示数字华容道
                    showListNum();
                } else {
                    Game = "图片华容道";
                    mIdTitleBar.setTitle(Game);
                    // 展示图片华容道
                    showList();
                    mIdGridviewNum.setVisibility(View.GONE);
                    mIdGridview.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onMenuClick(View v) {
                // The menu button opens the help flow rather than a menu.
                Help();
            }
        });
        // The screen starts in picture mode: only the picture grid is shown, it holds a solved
        // board, and no challenge is chosen.
        mIdGridviewNum.setVisibility(View.GONE);
        showList();
    }

    /**
     * Asks for confirmation before opening HelpActivity. When ADSDK.isCheck is false, it shows a
     * notice, waits one second through HandlerUtil and then shows an ad; the ad's finish callback
     * opens the help screen whatever result flag it passes.
     */
    private void Help() {
        YYSDK.getInstance().showSure(PinTuActivity.this, "",
                "我们总结了一些关于拼图的小技巧，如果拼图遇到困难，那就参考一下吧！", "取消", "确定",
                true, true, new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        if (ADSDK.isCheck) {
                            Intent intent = new Intent();
                            intent.setClass(PinTuActivity.this, HelpActivity.class);
                            startActivity(intent);
                        } else {
                            YYSDK.toast(YYSDK.YToastEnum.warn, "您还不是会员，广告后马上回来！");
                            HandlerUtil.start(1000, new HandlerUtil.OnTimeResult() {
                                @Override
                                public void result(boolean b) {
                                    ADSDK.getInstance().showAD(PinTuActivity.this, false, new ADSDK.OnADFinishListener() {
                                        @Override
                                        public void result(boolean b) {
                                            YYSDK.toast(YYSDK.YToastEnum.success, "感谢您的支持");
                                            Intent intent = new Intent();
                                            intent.setClass(PinTuActivity.this, HelpActivity.class);
                                            startActivity(intent);
                                        }
                                    });
                                }
                            });

                        }
                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * closeTimer stops the per-second task so that it no longer schedules view updates after the
     * screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        closeTimer();
    }

    /**
     * Shown when the time or step button is tapped during a challenge. Confirming calls showList,
     * which rebuilds the solved picture board and clears Type, game and the timer; cancelling
     * leaves the challenge running.
     */
    private void checkGame() {
        YYSDK.getInstance().showSure(PinTuActivity.this, "",
                "您有挑战正在进行，是否退出当前挑战？", "取消", "确定",
                true, true, new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        showList();
                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {

                    }
                });
    }


    /**
     * Handles the five clickable views wired in the view binder. The time and step buttons pick a
     * challenge, shuffle the board and show records; start begins the challenge; history lists
     * records; the image opens a large copy of the reference picture.
     */
    @OnClick({R.id.id_img,  R.id.id_time, R.id.id_start, R.id.id_step, R.id.id_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_img:
                // The enlarged reference matches the mode: the full picture in picture mode, the
                // number board otherwise.
                if (Game.equals("图片华容道")) {
                    YYSDK.getInstance().showBigImg(PinTuActivity.this, mIdImg, R.drawable.lufei, true);
                } else {
                    YYSDK.getInstance().showBigImg(PinTuActivity.this, mIdImg, R.drawable.num, true);
                }
                break;

            case R.id.id_time:
                // A challenge in progress is not dropped silently; the user must confirm in
                // checkGame first.
                if (game) {
                    checkGame();
                } else {
                    Type = "用时挑战";
                    mIdTime.setBackgroundResource(R.drawable.bg_blue);
                    mIdStep.setBackgroundResource(R.drawable.bg_gray);

                    mIdStart.setText("开始挑战");
                    // Shuffling happens when the type is chosen, not on start, so the scrambled
                    // board is visible before the clock or step count begins.
                    changeList();
                    // Records are looked up by the combined key, so each of the four mode and
                    // challenge pairs keeps its own list.
                    List<ScoreBean> list = ScoreBeanSqlUtil.getInstance().searchListType(Game + Type);
                    // Zero, one and several records are shown differently: an encouragement
                    // prompt, that single time, or the best time together with the history button.
                    if (list.size() == 0) {
                        mIdHistory.setVisibility(View.GONE);
                        mIdScore.setVisibility(View.VISIBLE);
                        mIdScore.setText("加油，您还未完成过用时挑战哦");
                    } else if (list.size() == 1) {
                        mIdHistory.setVisibility(View.GONE);
                        mIdScore.setVisibility(View.VISIBLE);
                        // A single stored time, in seconds as text, is turned into milliseconds
                        // and split into parts. For "3725", 3725000 ms gives 0 days, 1 hour, 2
                        // minutes and 5 seconds, shown as 1时2分5秒. Days are computed but not
                        // printed.
                        Long a = Long.valueOf(Integer.parseInt(list.get(0).scoreTime)*1000);
                        Long day = a / (24 * 60 * 60 * 1000);
                        Long hour = (a / (60 * 60 * 1000) - day * 24);
                        Long min = ((a / (60 * 1000)) - day * 24 * 60 - hour * 60);
                        Long s = (a / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
                        String result = hour + "时" + min + "分" + s + "秒";
                        mIdScore.setText("最高记录：" + result);
                    } else {
                        mIdHistory.setVisibility(View.VISIBLE);
                        mIdScore.setVisibility(View.VISIBLE);
                        // With several records the lowest time wins. The variable named max holds
                        // that minimum; it starts at 100000000 so that any stored time replaces
                        // it.
                        int max = 100000000;
                        for (ScoreBean a : list) {
                            String b = a.getScoreTime();
                            if (Integer.parseInt(b) < max) {
                                max = Integer.parseInt(b);
                            }
                        }
                        //结果用时转换成时间

                        Long a = max * 1000L;
                        Long day = a / (24 * 60 * 60 * 1000);
                        Long hour = (a / (60 * 60 * 1000) - day * 24);
                        Long min = ((a / (60 * 1000)) - day * 24 * 60 - hour * 60);
                        Long s = (a / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
                        String result = hour + "时" + min + "分" + s + "秒";
                        mIdScore.setText("最高记录：" + result);
                        //保存历史记录
                        historyList = new ArrayList<>();
                        historyList = list;
                    }
                }
                break;
            case R.id.id_start:
                // Start needs a chosen challenge, and Type is null after every reset and after a
                // solved board.
                if (TextUtils.isEmpty(Type)) {
                    YYSDK.toast(YYSDK.YToastEnum.err, "请选择挑战模式！");
                } else if (!game) {
                    // game is set before the clock starts, so tile taps are accepted from this
                    // point on.
                    game = true;
                    if (Type.equals("用时挑战")) {
                        // The start moment is captured once as formatted text and kept final so
                        // that every tick compares against the same value.
                        final String StartTime = TimeUtils.getCurrentTime();
                        timer = new Timer();
                        timerTask = new TimerTask() {
                            @Override
                            public void run() {
                                // TimerTask runs on the Timer's own thread, so each tick passes
                                // its work to the UI thread before it touches views or timeSum.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        String EndTime = TimeUtils.getCurrentTime();
                                        // Both times are parsed with the same second-precision
                                        // pattern, so the difference is a whole number of seconds.
                                        // A ParseException only prints a trace and skips that
                                        // tick's update.
                                        SimpleDateFormat dd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
                                        Date date;
                                        Date date2;
                                        try {
                                            date = dd.parse(EndTime);
                                            date2 = dd.parse(StartTime);
                                            long diff = date.getTime() - date2.getTime();//这样得到的差值是毫秒级别
                                            // Splits the elapsed milliseconds the same way as a
                                            // stored record. For example, 65000 ms gives 0 hours,
                                            // 1 minute and 5 seconds, shown on the start button as
                                            // 0时1分5秒.
                                            Long day = diff / (24 * 60 * 60 * 1000);
                                            Long hour = (diff / (60 * 60 * 1000) - day * 24);
                                            Long min = ((diff / (60 * 1000)) - day * 24 * 60 - hour * 60);
                                            Long s = (diff / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
                                            String result = hour + "时" + min + "分" + s + "秒";
                                            mIdStart.setText(result);
                                            // timeSum follows the last tick, so the time saved on
                                            // solving can be up to one second behind the moment of
                                            // the final move.
                                            timeSum = Integer.parseInt(diff/1000 + "");
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            }
                        };
                        // A delay of 0 shows 0时0分0秒 at once, then the task repeats every 1000 ms
                        // until closeTimer cancels it.
                        timer.schedule(timerTask, 0, 1000);
                    } else {
                        // Step mode has no clock: the start button becomes the move counter,
                        // beginning at 0.
                        step = 0;
                        mIdStart.setText(step + "");
                    }
                }
                break;
            case R.id.id_step:
                // Same flow as the time button, except that records are move counts read from
                // scoreStep and fewer moves is better.
                if (game) {
                    checkGame();
                } else {
                    Type = "步数挑战";
                    mIdStart.setText("开始挑战");
                    mIdTime.setBackgroundResource(R.drawable.bg_gray);
                    mIdStep.setBackgroundResource(R.drawable.bg_blue);

                    changeList();
                    List<ScoreBean> list = ScoreBeanSqlUtil.getInstance().searchListType(Game + Type);
                    if (list.size() == 0) {
                        mIdHistory.setVisibility(View.GONE);
                        mIdScore.setVisibility(View.VISIBLE);
                        mIdScore.setText("加油，您还未完成过步数挑战哦");
                    } else if (list.size() == 1) {
                        mIdHistory.setVisibility(View.GONE);
                        mIdScore.setVisibility(View.VISIBLE);
                        // With a single record, its step count is shown as the last record rather
                        // than as a best.
                        mIdScore.setText("上次记录：" + list.get(0).scoreStep + "步");
                    } else {
                        mIdHistory.setVisibility(View.VISIBLE);
                        mIdScore.setVisibility(View.VISIBLE);

                        // Minimum over all stored step counts; 1000000 is only a starting bound
                        // that any stored count replaces.
                        int max = 1000000;
                        for (ScoreBean a : list) {
                            String b = a.getScoreStep();
                            if (Integer.parseInt(b) < max) {
                                max = Integer.parseInt(b);
                            }
                        }
                        mIdScore.setText("最高记录：" + max + "步");
                        historyList = new ArrayList<>();
                        historyList = list;
                    }
                }
                break;

            // Type decides whether entries are labelled in steps or in seconds. historyList was
            // filled when the current type was chosen with two or more records.
            case R.id.id_history:
                List<String> strings = new ArrayList<>();
                int a = historyList.size();
                if (Type.equals("步数挑战")) {
                    // Entries are numbered from 1 in stored order; a record of 42 moves, for
                    // example, reads "1：42步".
                    for (int i = 0; i < a; i++) {
                        strings.add((i + 1) + "：" + historyList.get(i).scoreStep + "步");
                    }
                } else {
                    for (int i = 0; i < a; i++) {
                        strings.add((i + 1) + "：" + historyList.get(i).scoreTime+ "秒");
                    }
                }
                // showBottomListMenu takes a String array, so the list is converted first.
                final String[] strs = strings.toArray(new String[0]);
                // The menu is for display only; selecting an entry does nothing.
                YYSDK.getInstance().showBottomListMenu(PinTuActivity.this, "历史记录：", strs, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        
                    }
                });
                break;
        }
    }

    /**
     * Scrambles newList with 300 random blank moves, then clears the solved markers, shows the
     * reference image and rebuilds the active mode's grid from the result. Each step only slides
     * the blank to a neighbouring cell, so the scrambled board can always be solved.
     */
    private void changeList() {
        //打乱游戏，随机数组内数字位置
        for (int i = 0; i < 300; i++) {
            changeOne();
        }
        // Hides the solved label and animation that a previous win left visible.
        mIdRight.setVisibility(View.GONE);
        mIdBingo.setVisibility(View.GONE);
        // The reference image appears only while a challenge is being set up; showList hides it
        // again.
        mIdImg.setVisibility(View.VISIBLE);
        // Only the current mode's grid gets a fresh adapter; the other grid stays hidden with its
        // old one.
        if (Game.equals("图片华容道")) {
            mIdImg.setImageResource(R.drawable.lufei);
            MyAdapter myAdapter = new MyAdapter(newList);
            mIdGridview.setAdapter(myAdapter);
        } else {
            mIdImg.setImageResource(R.drawable.num);
            NumAdapter myAdapter = new NumAdapter(newList);
            mIdGridviewNum.setAdapter(myAdapter);
        }
    }

    /**
     * Performs one random legal move. It finds the blank and passes its index, together with that
     * cell's 2, 3 or 4 neighbours, to ResetTwo, ResetThree or ResetFour, which fill list with a
     * copy of the board in which the blank has swapped places with one of those neighbours.
     */
    private void changeOne() {
        int a = 0;
        // Scans 20 cells for the "0" entry, so newList must hold 20 items here, as every board
        // built by showList or showListNum does.
        for (int i = 0; i < 20; i++) {
            if (newList.get(i).getNum().equals("0")) {
                a = i;
            }
        }
        List<GameBean> list = new ArrayList<>();
        // Each branch lists the neighbours of cell a on a grid 4 cells wide: corners have two,
        // edge cells three, inner cells four. The blank's index is the argument the Reset method
        // swaps around; cell 5, for example, passes neighbours 1, 4, 6 and 9.
        if (a == 0) {
            ResetTwo(list, 1, 0, 4);
        } else if (a == 1) {
            ResetThree(list, 0, 1, 2, 5);
        } else if (a == 2) {
            ResetThree(list, 1, 2, 3, 6);
        } else if (a == 3) {
            ResetTwo(list, 2, 3, 7);
        } else if (a == 4) {
            ResetThree(list, 0, 4, 5, 8);
        } else if (a == 5) {
            ResetFour(list, 1, 5, 4, 6, 9);
        } else if (a == 6) {
            ResetFour(list, 2, 6, 5, 7, 10);
        } else if (a == 7) {
            ResetThree(list, 3, 7, 6, 11);
        } else if (a == 8) {
            ResetThree(list, 4, 8, 9, 12);
        } else if (a == 9) {
            ResetFour(list, 5, 9, 8, 10, 13);
        } else if (a == 10) {
            ResetFour(list, 6, 10, 9, 11, 14);
        } else if (a == 11) {
            ResetThree(list, 7, 11, 10, 15);
        } else if (a == 12) {
            ResetThree(list, 8, 12, 13, 16);
        } else if (a == 13) {
            ResetFour(list, 9, 13, 12, 14, 17);
        } else if (a == 14) {
            ResetFour(list, 10, 14, 13, 15, 18);
        } else if (a == 15) {
            ResetThree(list, 11, 15, 14, 19);
        } else if (a == 16) {
            ResetTwo(list, 12, 16, 17);
        } else if (a == 17) {
            ResetThree(list, 13, 17, 16, 18);
        } else if (a == 18) {
            ResetThree(list, 14, 18, 17, 19);
        } else if (a == 19) {
            ResetTwo(list, 15, 19, 18);
        }

        // The new list replaces the board, so the next call starts from the moved state.
        newList = new ArrayList<>();
        newList = list;
    }

    /**
     * Appends to list a copy of newList in which cell e is swapped with d, f, g or h, each with
     * equal chance. Every entry is a new GameBean built from the old num, so list shares no bean
     * with newList.
     */
    private void ResetFour(List<GameBean> list, int d, int e, int f, int g, int h) {
        // Math.random()*4+1 lies in [1, 5), and the int cast truncates it to 1, 2, 3 or 4. For
        // example, 0.6 gives 3.4, which becomes 3 and swaps e with g.
        double a = Math.random() * 4 + 1;
        int b = (int) a;
        if (b == 1) {
            // Copies every cell in order, putting each of the two swapped values into the other's
            // index.
            for (int i = 0; i < newList.size(); i++) {
                if (i == d) {
                    list.add(new GameBean(newList.get(e).getNum()));
                } else if (i == e) {
                    list.add(new GameBean(newList.get(d).getNum()));
                } else {
                    list.add(new GameBean(newList.get(i).getNum()));
                }
            }
        } else if (b == 2) {
            for (int i = 0; i < newList.size(); i++) {
                if (i == f) {
                    list.add(new GameBean(newList.get(e).getNum()));
                } else if (i == e) {
                    list.add(new GameBean(newList.get(f).getNum()));
                } else {
                    list.add(new GameBean(newList.get(i).getNum()));
                }
            }
        } else if (b == 3) {
            for (int i = 0; i < newList.size(); i++) {
                if (i == g) {
                    list.add(new GameBean(newList.get(e).getNum()));
                } else if (i == e) {
                    list.add(new GameBean(newList.get(g).getNum()));
                } else {
                    list.add(new GameBean(newList.get(i).getNum()));
                }
            }
        } else {
            for (int i = 0; i < newList.size(); i++) {
                if (i == h) {
                    list.add(new GameBean(newList.get(e).getNum()));
                } else if (i == e) {
                    list.add(new GameBean(newList.get(h).getNum()));
                } else {
                    list.add(new GameBean(newList.get(i).getNum()));
                }
            }
        }
    }

    /**
     * Corner version: the cast of Math.random()*2+1 gives 1 or 2, swapping e with d or with f.
     */
    private void ResetTwo(List<GameBean> list, int d, int e, int f) {
        double a = Math.random() * 2 + 1;
        int b = (int) a;
        if (b == 1) {
            for (int i = 0; i < newList.size(); i++) {
                if (i == d) {
                    list.add(new GameBean(newList.get(e).getNum()));
                } else if (i == e) {
                    list.add(new GameBean(newList.get(d).getNum()));
                } else {
                    list.add(new GameBean(newList.get(i).getNum()));
                }
            }
        } else {
            for (int i = 0; i < newList.size(); i++) {
                if (i == f) {
                    list.add(new GameBean(newList.get(e).getNum()));
                } else if (i == e) {
                    list.add(new GameBean(newList.get(f).getNum()));
                } else {
                    list.add(new GameBean(newList.get(i).getNum()));
                }
            }
        }

    }

    /**
     * Edge version: the cast of Math.random()*3+1 gives 1, 2 or 3, swapping e with d, f or g.
     */
    private void ResetThree(List<GameBean> list, int d, int e, int f, int g) {
        double a = Math.random() * 3 + 1;
        int b = (int) a;
        if (b == 1) {
            for (int i = 0; i < newList.size(); i++) {
                if (i == d) {
                    list.add(new GameBean(newList.get(e).getNum()));
                } else if (i == e) {
                    list.add(new GameBean(newList.get(d).getNum()));
                } else {
                    list.add(new GameBean(newList.get(i).getNum()));
                }
            }
        } else if (b == 2) {
            for (int i = 0; i < newList.size(); i++) {
                if (i == f) {
                    list.add(new GameBean(newList.get(e).getNum()));
                } else if (i == e) {
                    list.add(new GameBean(newList.get(f).getNum()));
                } else {
                    list.add(new GameBean(newList.get(i).getNum()));
                }
            }
        } else {
            for (int i = 0; i < newList.size(); i++) {
                if (i == g) {
                    list.add(new GameBean(newList.get(e).getNum()));
                } else if (i == e) {
                    list.add(new GameBean(newList.get(g).getNum()));
                } else {
                    list.add(new GameBean(newList.get(i).getNum()));
                }
            }
        }
    }

    /**
     * Runs after every move with the new board. The board is solved when every non-blank entry at
     * index i reads i+1; with 19 distinct tiles in 20 cells, that leaves the blank in the last
     * cell. On success it stops the timer, shows the success markers, stores the result, compares
     * it with earlier records and then clears the challenge state.
     */
    private void check(List<GameBean> list) {
        boolean right = true;
        for (int i = 0; i < list.size(); i++) {
            String s = list.get(i).getNum();
            if (!s.equals("0") && !s.equals((i + 1) + "")) {
                right = false;
            }
        }
        if (right) {
            // The clock stops first, so timeSum and the start button keep the finishing values.
            YYSDK.toast(YYSDK.YToastEnum.success, "太棒了，挑战成功！");
            closeTimer();
            mIdRight.setVisibility(View.VISIBLE);
            mIdBingo.setVisibility(View.VISIBLE);
            // Records are read before the new one is added, so the comparison below is only
            // against earlier results.
            List<ScoreBean> list2 = ScoreBeanSqlUtil.getInstance().searchListType(Game + Type);
            int max = 10000000;
            if (Type.equals("步数挑战")) {
                String id = TimeUtils.createID();
                // The new record carries an id from TimeUtils.createID, the key Game+Type that the
                // mode buttons search by, and the move count as text.
                ScoreBean bean = new ScoreBean(null, id, Game + Type, null, step + "", null);
                ScoreBeanSqlUtil.getInstance().add(bean);
                // With no earlier record there is nothing to beat, so the new-record text is not
                // shown. A result equal to the old best does not count as a new record either.
                if (list2.size() != 0) {
                    for (ScoreBean a : list2) {
                        String b = a.getScoreStep();
                        if (Integer.parseInt(b) < max) {
                            max = Integer.parseInt(b);
                        }
                    }
                    if (step < max) {
                        mIdRight.setText("太棒了！\n刷新记录！");
                        mIdScore.setText("最高记录：" + step + "步");
                    }
                }
            } else {
                String id = TimeUtils.createID();
                // A timed result stores timeSum as text under the same key scheme.
                ScoreBean bean = new ScoreBean(null, id, Game + Type, timeSum + "", null, null);
                ScoreBeanSqlUtil.getInstance().add(bean);
                if (list2.size() != 0) {
                    for (ScoreBean a : list2) {
                        String b = a.getScoreTime();
                        if (Integer.parseInt(b) < max) {
                            max = Integer.parseInt(b);
                        }
                    }
                    // Fewer seconds win: timeSum is compared with the smallest stored time.
                    if (timeSum < max) {
                        mIdRight.setText("太棒了！\n刷新记录！");
                        // The new best is taken from the start button's text, which still shows
                        // the last tick's time because the timer was cancelled above.
                        mIdScore.setText("最高记录：" + mIdStart.getText().toString());
                    }
                }
            }
            // With Type and game cleared, further taps only show a prompt until a type is chosen
            // again; the solved board stays on screen.
            step = 0;
            Type = null;
            game = false;
            mIdTime.setBackgroundResource(R.drawable.bg_gray);
            mIdStep.setBackgroundResource(R.drawable.bg_gray);
            // History is hidden because Type was cleared; choosing a type again reloads the
            // records, including the one just saved.
            mIdHistory.setVisibility(View.GONE);
        }
    }

    /**
     * Skips fields that are still null, so it can run before any timed challenge has started. The
     * fields are not cleared afterwards, and cancelling an already cancelled Timer or TimerTask
     * has no further effect.
     */
    private void closeTimer() {
        if (timer != null) {
            timer.cancel();
        }
        if (timerTask != null) {
            timerTask.cancel();
        }
    }

    /**
     * Rebuilds the solved picture board and returns the screen to its no-challenge state: counters
     * and flags reset, the timer cancelled, and the record views, solved markers and reference
     * image hidden.
     */
    private void showList() {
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
        // The blank starts in the last cell, index 19, which is the only place it can be once
        // check reports a solve.
        list.add(new GameBean("0"));
        step = 0;
        Type = null;
        game = false;
        // Cancelling here ends any timed challenge that is still running when checkGame or a mode
        // switch calls this method.
        closeTimer();
        mIdStart.setText("开始挑战");
        mIdTime.setBackgroundResource(R.drawable.bg_gray);
        mIdStep.setBackgroundResource(R.drawable.bg_gray);
        mIdHistory.setVisibility(View.GONE);
        mIdScore.setVisibility(View.GONE);
        mIdRight.setVisibility(View.GONE);
        mIdBingo.setVisibility(View.GONE);
        mIdImg.setVisibility(View.GONE);
        newList = new ArrayList<>();
        newList = list;
        // The same list becomes both newList and the adapter's data, so the first move reads the
        // board that changeList and check also use.
        MyAdapter myAdapter = new MyAdapter(list);
        mIdGridview.setAdapter(myAdapter);
    }

    /**
     * Same reset for the number mode. Unlike showList, it leaves the reference image's visibility
     * unchanged; the history button is hidden because Type is cleared.
     */
    private void showListNum() {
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
        step = 0;
        Type = null;
        game = false;
        closeTimer();
        mIdStart.setText("开始挑战");
        mIdTime.setBackgroundResource(R.drawable.bg_gray);
        mIdStep.setBackgroundResource(R.drawable.bg_gray);
        mIdHistory.setVisibility(View.GONE);
        mIdScore.setVisibility(View.GONE);
        mIdRight.setVisibility(View.GONE);
        mIdBingo.setVisibility(View.GONE);
        newList = new ArrayList<>();
        newList = list;
        // Number mode draws into the second grid with NumAdapter; the picture grid keeps its
        // adapter while hidden.
        NumAdapter myAdapter = new NumAdapter(list);
        mIdGridviewNum.setAdapter(myAdapter);
    }

    /**
     * Sets the picture slice that matches a tile value from "1" to "19" as the cell's background.
     * "0" and any other value set nothing, so the blank keeps the item layout's own look.
     */
    private void showLuFei(ImageView imageView, String string) {
        if (string.equals("1")) {
            imageView.setBackgroundResource(R.drawable.lufei_01);
        } else if (string.equals("2")) {
            imageView.setBackgroundResource(R.drawable.lufei_02);
        } else if (string.equals("3")) {
            imageView.setBackgroundResource(R.drawable.lufei_03);
        } else if (string.equals("4")) {
            imageView.setBackgroundResource(R.drawable.lufei_04);
        } else if (string.equals("5")) {
            imageView.setBackgroundResource(R.drawable.lufei_05);
        } else if (string.equals("6")) {
            imageView.setBackgroundResource(R.drawable.lufei_06);
        } else if (string.equals("7")) {
            imageView.setBackgroundResource(R.drawable.lufei_07);
        } else if (string.equals("8")) {
            imageView.setBackgroundResource(R.drawable.lufei_08);
        } else if (string.equals("9")) {
            imageView.setBackgroundResource(R.drawable.lufei_09);
        } else if (string.equals("10")) {
            imageView.setBackgroundResource(R.drawable.lufei_10);
        } else if (string.equals("11")) {
            imageView.setBackgroundResource(R.drawable.lufei_11);
        } else if (string.equals("12")) {
            imageView.setBackgroundResource(R.drawable.lufei_12);
        } else if (string.equals("13")) {
            imageView.setBackgroundResource(R.drawable.lufei_13);
        } else if (string.equals("14")) {
            imageView.setBackgroundResource(R.drawable.lufei_14);
        } else if (string.equals("15")) {
            imageView.setBackgroundResource(R.drawable.lufei_15);
        } else if (string.equals("16")) {
            imageView.setBackgroundResource(R.drawable.lufei_16);
        } else if (string.equals("17")) {
            imageView.setBackgroundResource(R.drawable.lufei_17);
        } else if (string.equals("18")) {
            imageView.setBackgroundResource(R.drawable.lufei_18);
        } else if (string.equals("19")) {
            imageView.setBackgroundResource(R.drawable.lufei_19);
        }
    }

    /**
     * Shown when the tapped tile has no blank neighbour.
     */
    private void Notice() {
        YYSDK.toast(YYSDK.YToastEnum.err, "此处不可移动哦！");
    }

    /**
     * Draws a number-mode board and handles taps on it. Each move builds a new list and installs a
     * new adapter instead of changing this one, so gameBeanList is only read after construction.
     */
    private class NumAdapter extends BaseAdapter {


        List<GameBean> gameBeanList;

        public NumAdapter(List<GameBean> list) {
            gameBeanList = list;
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

        /**
         * A new item view is inflated for every position and the recycled view is ignored, so each
         * tap listener captures its own position.
         */
        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            view = View.inflate(PinTuActivity.this, R.layout.item_game2, null);
            GameBean bean = gameBeanList.get(position);
            View bg = view.findViewById(R.id.id_bg);
            TextView textView = (TextView) view.findViewById(R.id.id_word);
            String string = bean.getNum();
            // The blank gets the broken-tile background and no text; every other cell shows its
            // number.
            if (string.equals("0")) {
                bg.setBackgroundResource(R.drawable.bg_broke);
            } else {
                textView.setText(string);
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap moves a tile only after a challenge type is picked and start is
                    // pressed; otherwise the toast names the missing step.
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
            return view;
        }

        /**
         * Checks the tapped cell a against its neighbours on the 4-wide grid and moves only if one
         * of them holds the blank. In each call to Two, Three or Four, the second argument is the
         * tapped cell and the others are its neighbours.
         */
        private void stepone(int a) {
            if (a == 0) {
                // The non-short-circuit | evaluates every neighbour test, but the result is the
                // same as with ||.
                if (gameBeanList.get(1).getNum().equals("0") | gameBeanList.get(4).getNum().equals("0")) {
                    Two(1, 0, 4);


                } else {
                    Notice();
                }
            } else if (a == 1) {
                if (gameBeanList.get(0).getNum().equals("0") | gameBeanList.get(2).getNum().equals("0") | gameBeanList.get(5).getNum().equals("0")) {
                    Three(0, 1, 2, 5);
                } else {
                    Notice();
                }
            } else if (a == 2) {
                if (gameBeanList.get(1).getNum().equals("0") | gameBeanList.get(3).getNum().equals("0") | gameBeanList.get(6).getNum().equals("0")) {
                    Three(1, 2, 3, 6);
                } else {
                    Notice();
                }
            } else if (a == 3) {
                if (gameBeanList.get(2).getNum().equals("0") | gameBeanList.get(7).getNum().equals("0")) {
                    Two(2, 3, 7);
                } else {
                    Notice();
                }
            } else if (a == 4) {
                if (gameBeanList.get(0).getNum().equals("0") | gameBeanList.get(5).getNum().equals("0") | gameBeanList.get(8).getNum().equals("0")) {
                    Three(0, 4, 5, 8);
                } else {
                    Notice();
                }
            } else if (a == 5) {
                if (gameBeanList.get(1).getNum().equals("0") | gameBeanList.get(4).getNum().equals("0") | gameBeanList.get(6).getNum().equals("0") | gameBeanList.get(9).getNum().equals("0")) {
                    Four(1, 5, 4, 6, 9);
                } else {
                    Notice();
                }
            } else if (a == 6) {
                if (gameBeanList.get(2).getNum().equals("0") | gameBeanList.get(5).getNum().equals("0") | gameBeanList.get(7).getNum().equals("0") | gameBeanList.get(10).getNum().equals("0")) {
                    Four(2, 6, 5, 7, 10);
                } else {
                    Notice();
                }
            } else if (a == 7) {
                if (gameBeanList.get(3).getNum().equals("0") | gameBeanList.get(6).getNum().equals("0") | gameBeanList.get(11).getNum().equals("0")) {
                    Three(3, 7, 6, 11);
                } else {
                    Notice();
                }
            } else if (a == 8) {
                if (gameBeanList.get(4).getNum().equals("0") | gameBeanList.get(9).getNum().equals("0") | gameBeanList.get(12).getNum().equals("0")) {
                    Three(4, 8, 9, 12);
                } else {
                    Notice();
                }
            } else if (a == 9) {
                if (gameBeanList.get(5).getNum().equals("0") | gameBeanList.get(8).getNum().equals("0") | gameBeanList.get(10).getNum().equals("0") | gameBeanList.get(13).getNum().equals("0")) {
                    Four(5, 9, 8, 10, 13);
                } else {
                    Notice();
                }
            } else if (a == 10) {
                if (gameBeanList.get(6).getNum().equals("0") | gameBeanList.get(9).getNum().equals("0") | gameBeanList.get(11).getNum().equals("0") | gameBeanList.get(14).getNum().equals("0")) {
                    Four(6, 10, 9, 11, 14);
                } else {
                    Notice();
                }
            } else if (a == 11) {
                if (gameBeanList.get(7).getNum().equals("0") | gameBeanList.get(10).getNum().equals("0") | gameBeanList.get(15).getNum().equals("0")) {
                    Three(7, 11, 10, 15);
                } else {
                    Notice();
                }
            } else if (a == 12) {
                if (gameBeanList.get(8).getNum().equals("0") | gameBeanList.get(13).getNum().equals("0") | gameBeanList.get(16).getNum().equals("0")) {
                    Three(8, 12, 13, 16);
                } else {
                    Notice();
                }
            } else if (a == 13) {
                if (gameBeanList.get(9).getNum().equals("0") | gameBeanList.get(12).getNum().equals("0") | gameBeanList.get(14).getNum().equals("0") | gameBeanList.get(17).getNum().equals("0")) {
                    Four(9, 13, 12, 14, 17);
                } else {
                    Notice();
                }
            } else if (a == 14) {
                if (gameBeanList.get(10).getNum().equals("0") | gameBeanList.get(13).getNum().equals("0") | gameBeanList.get(15).getNum().equals("0") | gameBeanList.get(18).getNum().equals("0")) {
                    Four(10, 14, 13, 15, 18);
                } else {
                    Notice();
                }
            } else if (a == 15) {
                if (gameBeanList.get(11).getNum().equals("0") | gameBeanList.get(14).getNum().equals("0") | gameBeanList.get(19).getNum().equals("0")) {
                    Three(11, 15, 14, 19);
                } else {
                    Notice();
                }
            } else if (a == 16) {
                if (gameBeanList.get(12).getNum().equals("0") | gameBeanList.get(17).getNum().equals("0")) {
                    Two(12, 16, 17);
                } else {
                    Notice();
                }
            } else if (a == 17) {
                if (gameBeanList.get(13).getNum().equals("0") | gameBeanList.get(16).getNum().equals("0") | gameBeanList.get(18).getNum().equals("0")) {
                    Three(13, 17, 16, 18);
                } else {
                    Notice();
                }
            } else if (a == 18) {
                if (gameBeanList.get(14).getNum().equals("0") | gameBeanList.get(17).getNum().equals("0") | gameBeanList.get(19).getNum().equals("0")) {
                    Three(14, 18, 17, 19);
                } else {
                    Notice();
                }
            } else if (a == 19) {
                if (gameBeanList.get(15).getNum().equals("0") | gameBeanList.get(18).getNum().equals("0")) {
                    Two(15, 19, 18);
                } else {
                    Notice();
                }
            }

        }

        /**
         * Moves tapped cell b into whichever of a, c, d or e is blank, testing them in that order;
         * the final branch takes e, which stepone has confirmed as the only one left. Example:
         * with the blank at 9 and a tap on 5, the tests skip a=1, c=4 and d=6, then swap 5 and 9.
         */
        private void Four(int a, int b, int c, int d, int e) {
            // The local newList shadows the activity field, which is why the board is published
            // through PinTuActivity.this.newList below.
            List<GameBean> newList = new ArrayList<>();
            // Only one cell holds "0", so at most one of these tests can match.
            if (gameBeanList.get(a).getNum().equals("0")) {
                for (int i = 0; i < gameBeanList.size(); i++) {
                    if (i == b) {
                        newList.add(new GameBean(gameBeanList.get(a).getNum()));
                    } else if (i == a) {
                        newList.add(new GameBean(gameBeanList.get(b).getNum()));
                    } else {
                        newList.add(new GameBean(gameBeanList.get(i).getNum()));
                    }
                }
            } else if (gameBeanList.get(c).getNum().equals("0")) {
                for (int i = 0; i < gameBeanList.size(); i++) {
                    if (i == b) {
                        newList.add(new GameBean(gameBeanList.get(c).getNum()));
                    } else if (i == c) {
                        newList.add(new GameBean(gameBeanList.get(b).getNum()));
                    } else {
                        newList.add(new GameBean(gameBeanList.get(i).getNum()));
                    }
                }
            } else if (gameBeanList.get(d).getNum().equals("0")) {
                for (int i = 0; i < gameBeanList.size(); i++) {
                    if (i == b) {
                        newList.add(new GameBean(gameBeanList.get(d).getNum()));
                    } else if (i == d) {
                        newList.add(new GameBean(gameBeanList.get(b).getNum()));
                    } else {
                        newList.add(new GameBean(gameBeanList.get(i).getNum()));
                    }
                }
            } else {
                for (int i = 0; i < gameBeanList.size(); i++) {
                    if (i == b) {
                        newList.add(new GameBean(gameBeanList.get(e).getNum()));
                    } else if (i == e) {
                        newList.add(new GameBean(gameBeanList.get(b).getNum()));
                    } else {
                        newList.add(new GameBean(gameBeanList.get(i).getNum()));
                    }
                }
            }
            // Publishing the moved board to the activity keeps later taps and changeList working
            // on the current state.
            PinTuActivity.this.newList = new ArrayList<>();
            PinTuActivity.this.newList = newList;
            // The grid is chosen by Game, so in number mode this adapter redraws the number grid.
            if (Game.equals("图片华容道")){
                MyAdapter myAdapter = new MyAdapter(newList);
                mIdGridview.setAdapter(myAdapter);
            }else {
                NumAdapter myAdapter = new NumAdapter(newList);
                mIdGridviewNum.setAdapter(myAdapter);
            }
            // Every move is counted in both challenge types, but only step mode shows the count on
            // the start button.
            step = step + 1;
            if (Type.equals("步数挑战")) {
                mIdStart.setText("" + step);
            }
            // check runs after the redraw, so the solved board is already visible when the success
            // markers appear.
            check(newList);
        }

        /**
         * Edge-cell form of Four: b moves into a or c if one of them is blank, otherwise into d.
         */
        private void Three(int a, int b, int c, int d) {
            List<GameBean> newList = new ArrayList<>();
            if (gameBeanList.get(a).getNum().equals("0")) {
                for (int i = 0; i < gameBeanList.size(); i++) {
                    if (i == b) {
                        newList.add(new GameBean(gameBeanList.get(a).getNum()));
                    } else if (i == a) {
                        newList.add(new GameBean(gameBeanList.get(b).getNum()));
                    } else {
                        newList.add(new GameBean(gameBeanList.get(i).getNum()));
                    }
                }
            } else if (gameBeanList.get(c).getNum().equals("0")) {
                for (int i = 0; i < gameBeanList.size(); i++) {
                    if (i == b) {
                        newList.add(new GameBean(gameBeanList.get(c).getNum()));
                    } else if (i == c) {
                        newList.add(new GameBean(gameBeanList.get(b).getNum()));
                    } else {
                        newList.add(new GameBean(gameBeanList.get(i).getNum()));
                    }
                }
            } else {
                for (int i = 0; i < gameBeanList.size(); i++) {
                    if (i == b) {
                        newList.add(new GameBean(gameBeanList.get(d).getNum()));
                    } else if (i == d) {
                        newList.add(new GameBean(gameBeanList.get(b).getNum()));
                    } else {
                        newList.add(new GameBean(gameBeanList.get(i).getNum()));
                    }
                }
            }
            PinTuActivity.this.newList = new ArrayList<>();
            PinTuActivity.this.newList = newList;
            if (Game.equals("图片华容道")){
                MyAdapter myAdapter = new MyAdapter(newList);
                mIdGridview.setAdapter(myAdapter);
            }else {
                NumAdapter myAdapter = new NumAdapter(newList);
                mIdGridviewNum.setAdapter(myAdapter);
            }
            step = step + 1;
            if (Type.equals("步数挑战")) {
                mIdStart.setText("" + step);
            }
            check(newList);
        }

        /**
         * Corner form: b moves into a if it is blank, otherwise into c.
         */
        private void Two(int a, int b, int c) {
            List<GameBean> newList = new ArrayList<>();
            if (gameBeanList.get(a).getNum().equals("0")) {
                for (int i = 0; i < gameBeanList.size(); i++) {
                    if (i == b) {
                        newList.add(new GameBean(gameBeanList.get(a).getNum()));
                    } else if (i == a) {
                        newList.add(new GameBean(gameBeanList.get(b).getNum()));
                    } else {
                        newList.add(new GameBean(gameBeanList.get(i).getNum()));
                    }
                }
            } else {
                for (int i = 0; i < gameBeanList.size(); i++) {
                    if (i == b) {
                        newList.add(new GameBean(gameBeanList.get(c).getNum()));
                    } else if (i == c) {
                        newList.add(new GameBean(gameBeanList.get(b).getNum()));
                    } else {
                        newList.add(new GameBean(gameBeanList.get(i).getNum()));
                    }
                }
            }
            PinTuActivity.this.newList = new ArrayList<>();
            PinTuActivity.this.newList = newList;
            if (Game.equals("图片华容道")){
                MyAdapter myAdapter = new MyAdapter(newList);
                mIdGridview.setAdapter(myAdapter);
            }else {
                NumAdapter myAdapter = new NumAdapter(newList);
                mIdGridviewNum.setAdapter(myAdapter);
            }
            step = step + 1;
            if (Type.equals("步数挑战")) {
                mIdStart.setText("" + step);
            }
            check(newList);
        }
    }

    /**
     * Picture-mode counterpart of NumAdapter: each cell shows its slice through showLuFei, and
     * taps and moves follow the same rules, except that moves always redraw the picture grid.
     */
    private class MyAdapter extends BaseAdapter {


        List<GameBean> gameBeanList;

        public MyAdapter(List<GameBean> list) {
            gameBeanList = list;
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
        public View getView(final int position, View view, ViewGroup viewGroup) {
            // Inflated fresh for each position, as in NumAdapter. The item's own id_img view shows
            // the slice; it is separate from the activity's reference image that uses the same id.
            view = View.inflate(PinTuActivity.this, R.layout.item_pintu, null);
            GameBean bean = gameBeanList.get(position);
            ImageView imageView = (ImageView) view.findViewById(R.id.id_img);
            String string = bean.getNum();
            showLuFei(imageView, string);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same gate as in NumAdapter: a type must be chosen and start pressed before a
                    // tap can move a tile.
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
            return view;
        }

        /**
         * Same neighbour table as NumAdapter.stepone; a tap moves a tile only when a neighbour of
         * a holds the blank.
         */
        private void stepone(int a) {
            if (a == 0) {
                if (gameBeanList.get(1).getNum().equals("0") | gameBeanList.get(4).getNum().equals("0")) {
                    Two(1, 0, 4);


                } else {
                    Notice();
                }
            } else if (a == 1) {
                if (gameBeanList.get(0).getNum().equals("0") | gameBeanList.get(2).getNum().equals("0") | gameBeanList.get(5).getNum().equals("0")) {
                    Three(0, 1, 2, 5);
                } else {
                    Notice();
                }
            } else if (a == 2) {
                if (gameBeanList.get(1).getNum().equals("0") | gameBeanList.get(3).getNum().equals("0") | gameBeanList.get(6).getNum().equals("0")) {
                    Three(1, 2, 3, 6);
                } else {
                    Notice();
                }
            } else if (a == 3) {
                if (gameBeanList.get(2).getNum().equals("0") | gameBeanList.get(7).getNum().equals("0")) {
                    Two(2, 3, 7);
                } else {
                    Notice();
                }
            } else if (a == 4) {
                if (gameBeanList.get(0).getNum().equals("0") | gameBeanList.get(5).getNum().equals("0") | gameBeanList.get(8).getNum().equals("0")) {
                    Three(0, 4, 5, 8);
                } else {
                    Notice();
                }
            } else if (a == 5) {
                if (gameBeanList.get(1).getNum().equals("0") | gameBeanList.get(4).getNum().equals("0") | gameBeanList.get(6).getNum().equals("0") | gameBeanList.get(9).getNum().equals("0")) {
                    Four(1, 5, 4, 6, 9);
                } else {
                    Notice();
                }
            } else if (a == 6) {
                if (gameBeanList.get(2).getNum().equals("0") | gameBeanList.get(5).getNum().equals("0") | gameBeanList.get(7).getNum().equals("0") | gameBeanList.get(10).getNum().equals("0")) {
                    Four(2, 6, 5, 7, 10);
                } else {
                    Notice();
                }
            } else if (a == 7) {
                if (gameBeanList.get(3).getNum().equals("0") | gameBeanList.get(6).getNum().equals("0") | gameBeanList.get(11).getNum().equals("0")) {
                    Three(3, 7, 6, 11);
                } else {
                    Notice();
                }
            } else if (a == 8) {
                if (gameBeanList.get(4).getNum().equals("0") | gameBeanList.get(9).getNum().equals("0") | gameBeanList.get(12).getNum().equals("0")) {
                    Three(4, 8, 9, 12);
                } else {
                    Notice();
                }
            } else if (a == 9) {
                if (gameBeanList.get(5).getNum().equals("0") | gameBeanList.get(8).getNum().equals("0") | gameBeanList.get(10).getNum().equals("0") | gameBeanList.get(13).getNum().equals("0")) {
                    Four(5, 9, 8, 10, 13);
                } else {
                    Notice();
                }
            } else if (a == 10) {
                if (gameBeanList.get(6).getNum().equals("0") | gameBeanList.get(9).getNum().equals("0") | gameBeanList.get(11).getNum().equals("0") | gameBeanList.get(14).getNum().equals("0")) {
                    Four(6, 10, 9, 11, 14);
                } else {
                    Notice();
                }
            } else if (a == 11) {
                if (gameBeanList.get(7).getNum().equals("0") | gameBeanList.get(10).getNum().equals("0") | gameBeanList.get(15).getNum().equals("0")) {
                    Three(7, 11, 10, 15);
                } else {
                    Notice();
                }
            } else if (a == 12) {
                if (gameBeanList.get(8).getNum().equals("0") | gameBeanList.get(13).getNum().equals("0") | gameBeanList.get(16).getNum().equals("0")) {
                    Three(8, 12, 13, 16);
                } else {
                    Notice();
                }
            } else if (a == 13) {
                if (gameBeanList.get(9).getNum().equals("0") | gameBeanList.get(12).getNum().equals("0") | gameBeanList.get(14).getNum().equals("0") | gameBeanList.get(17).getNum().equals("0")) {
                    Four(9, 13, 12, 14, 17);
                } else {
                    Notice();
                }
            } else if (a == 14) {
                if (gameBeanList.get(10).getNum().equals("0") | gameBeanList.get(13).getNum().equals("0") | gameBeanList.get(15).getNum().equals("0") | gameBeanList.get(18).getNum().equals("0")) {
                    Four(10, 14, 13, 15, 18);
                } else {
                    Notice();
                }
            } else if (a == 15) {
                if (gameBeanList.get(11).getNum().equals("0") | gameBeanList.get(14).getNum().equals("0") | gameBeanList.get(19).getNum().equals("0")) {
                    Three(11, 15, 14, 19);
                } else {
                    Notice();
                }
            } else if (a == 16) {
                if (gameBeanList.get(12).getNum().equals("0") | gameBeanList.get(17).getNum().equals("0")) {
                    Two(12, 16, 17);
                } else {
                    Notice();
                }
            } else if (a == 17) {
                if (gameBeanList.get(13).getNum().equals("0") | gameBeanList.get(16).getNum().equals("0") | gameBeanList.get(18).getNum().equals("0")) {
                    Three(13, 17, 16, 18);
                } else {
                    Notice();
                }
            } else if (a == 18) {
                if (gameBeanList.get(14).getNum().equals("0") | gameBeanList.get(17).getNum().equals("0") | gameBeanList.get(19).getNum().equals("0")) {
                    Three(14, 18, 17, 19);
                } else {
                    Notice();
                }
            } else if (a == 19) {
                if (gameBeanList.get(15).getNum().equals("0") | gameBeanList.get(18).getNum().equals("0")) {
                    Two(15, 19, 18);
                } else {
                    Notice();
                }
            }

        }

        /**
         * Picture-mode Four. The result always goes to mIdGridview, the only grid this adapter is
         * ever installed on.
         */
        private void Four(int a, int b, int c, int d, int e) {
            List<GameBean> newList = new ArrayList<>();
            if (gameBeanList.get(a).getNum().equals("0")) {
                for (int i = 0; i < gameBeanList.size(); i++) {
                    if (i == b) {
                        newList.add(new GameBean(gameBeanList.get(a).getNum()));
                    } else if (i == a) {
                        newList.add(new GameBean(gameBeanList.get(b).getNum()));
                    } else {
                        newList.add(new GameBean(gameBeanList.get(i).getNum()));
                    }
                }
            } else if (gameBeanList.get(c).getNum().equals("0")) {
                for (int i = 0; i < gameBeanList.size(); i++) {
                    if (i == b) {
                        newList.add(new GameBean(gameBeanList.get(c).getNum()));
                    } else if (i == c) {
                        newList.add(new GameBean(gameBeanList.get(b).getNum()));
                    } else {
                        newList.add(new GameBean(gameBeanList.get(i).getNum()));
                    }
                }
            } else if (gameBeanList.get(d).getNum().equals("0")) {
                for (int i = 0; i < gameBeanList.size(); i++) {
                    if (i == b) {
                        newList.add(new GameBean(gameBeanList.get(d).getNum()));
                    } else if (i == d) {
                        newList.add(new GameBean(gameBeanList.get(b).getNum()));
                    } else {
                        newList.add(new GameBean(gameBeanList.get(i).getNum()));
                    }
                }
            } else {
                for (int i = 0; i < gameBeanList.size(); i++) {
                    if (i == b) {
                        newList.add(new GameBean(gameBeanList.get(e).getNum()));
                    } else if (i == e) {
                        newList.add(new GameBean(gameBeanList.get(b).getNum()));
                    } else {
                        newList.add(new GameBean(gameBeanList.get(i).getNum()));
                    }
                }
            }
            PinTuActivity.this.newList = new ArrayList<>();
            PinTuActivity.this.newList = newList;
            // A new adapter is built over the moved board, and the previous adapter and its list
            // are dropped.
            MyAdapter myAdapter = new MyAdapter(newList);
            mIdGridview.setAdapter(myAdapter);
            step = step + 1;
            if (Type.equals("步数挑战")) {
                mIdStart.setText("" + step);
            }
            check(newList);
        }

        /**
         * Picture-mode Three: b moves into a or c if one of them is blank, otherwise into d.
         */
        private void Three(int a, int b, int c, int d) {
            List<GameBean> newList = new ArrayList<>();
            if (gameBeanList.get(a).getNum().equals("0")) {
                for (int i = 0; i < gameBeanList.size(); i++) {
                    if (i == b) {
                        newList.add(new GameBean(gameBeanList.get(a).getNum()));
                    } else if (i == a) {
                        newList.add(new GameBean(gameBeanList.get(b).getNum()));
                    } else {
                        newList.add(new GameBean(gameBeanList.get(i).getNum()));
                    }
                }
            } else if (gameBeanList.get(c).getNum().equals("0")) {
                for (int i = 0; i < gameBeanList.size(); i++) {
                    if (i == b) {
                        newList.add(new GameBean(gameBeanList.get(c).getNum()));
                    } else if (i == c) {
                        newList.add(new GameBean(gameBeanList.get(b).getNum()));
                    } else {
                        newList.add(new GameBean(gameBeanList.get(i).getNum()));
                    }
                }
            } else {
                for (int i = 0; i < gameBeanList.size(); i++) {
                    if (i == b) {
                        newList.add(new GameBean(gameBeanList.get(d).getNum()));
                    } else if (i == d) {
                        newList.add(new GameBean(gameBeanList.get(b).getNum()));
                    } else {
                        newList.add(new GameBean(gameBeanList.get(i).getNum()));
                    }
                }
            }
            PinTuActivity.this.newList = new ArrayList<>();
            PinTuActivity.this.newList = newList;
            MyAdapter myAdapter = new MyAdapter(newList);
            mIdGridview.setAdapter(myAdapter);
            step = step + 1;
            if (Type.equals("步数挑战")) {
                mIdStart.setText("" + step);
            }
            check(newList);
        }

        /**
         * Picture-mode Two: b moves into a if it is blank, otherwise into c.
         */
        private void Two(int a, int b, int c) {
            List<GameBean> newList = new ArrayList<>();
            if (gameBeanList.get(a).getNum().equals("0")) {
                for (int i = 0; i < gameBeanList.size(); i++) {
                    if (i == b) {
                        newList.add(new GameBean(gameBeanList.get(a).getNum()));
                    } else if (i == a) {
                        newList.add(new GameBean(gameBeanList.get(b).getNum()));
                    } else {
                        newList.add(new GameBean(gameBeanList.get(i).getNum()));
                    }
                }
            } else {
                for (int i = 0; i < gameBeanList.size(); i++) {
                    if (i == b) {
                        newList.add(new GameBean(gameBeanList.get(c).getNum()));
                    } else if (i == c) {
                        newList.add(new GameBean(gameBeanList.get(b).getNum()));
                    } else {
                        newList.add(new GameBean(gameBeanList.get(i).getNum()));
                    }
                }
            }
            PinTuActivity.this.newList = new ArrayList<>();
            PinTuActivity.this.newList = newList;
            MyAdapter myAdapter = new MyAdapter(newList);
            mIdGridview.setAdapter(myAdapter);
            step = step + 1;
            if (Type.equals("步数挑战")) {
                mIdStart.setText("" + step);
            }
            check(newList);
        }
    }
}
