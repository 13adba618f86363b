/*
 * Runs a sliding-tile puzzle on a 20-cell grid, 4 columns by 5 rows, whose tiles are slices of one
 * of two pictures. It has a timed mode and a move-count mode. The board lives in newList as 20
 * GameBean values: the strings "1" to "19" plus "0" for the blank. showList lays the board out
 * solved, changeList scrambles it with random legal moves of the blank, and each tile tap builds a
 * new list through MyAdapter and ends in check. The fields Type, game, step and timeSum carry the
 * session: a mode button must be pressed, then the start button, before taps move tiles. A win
 * stores a ScoreBean through ScoreBeanSqlUtil and compares it with earlier scores of the same
 * mode.
 */
package com.syvolin.babylearning.Game;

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

import com.syvolin.babylearning.AD.ADSDK;
import com.syvolin.babylearning.BabyLearningBean.SQL.ScoreBean;
import com.syvolin.babylearning.BabyLearningBean.SQL.ScoreBeanSqlUtil;
import com.syvolin.babylearning.BabyLearningBean.bean.GameBean;
import com.syvolin.babylearning.BabyLearningUtils.HandlerUtil;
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
 * Screen host and click handler for the mode buttons, the start button, the preview image and the
 * history row; taps on grid cells are handled in MyAdapter instead.
 */
public class PinTuActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Views bound in initView; onCreate calls initView before any of them is used.
     */
    TitleBarView mIdTitleBar;
    ImageView mIdImg;
    TextView mIdScore;
    RelativeLayout mIdHistory;
    GridView mIdGridview;
    TextView mIdRight;
    GifImageView mIdBingo;
    TextView mIdTime;
    TextView mIdStart;
    TextView mIdStep;
    /**
     * Selects which picture set the tiles, the preview and the enlarged image use; it is compared
     * by exact string against the two names offered in the title popup.
     */
    private String Title = "路飞";
    /**
     * Current board, read by changeOne and check. Index i is row i/4, column i%4, so a cell's
     * neighbours are i±1 in the same row and i±4. The board is solved when each index i holds i+1,
     * leaving "0" at index 19. Each move replaces the list with a fresh one rather than editing it
     * in place.
     */
    private List<GameBean> newList;
    /**
     * Timer and task for the timed mode. A new pair is made on each timed start, and both are
     * cancelled by closeTimer and onDestroy.
     */
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Moves made in the current challenge. Every tap move increments it in either mode, but it is
     * only shown on the start button in step mode.
     */
    private int step;
    /**
     * True from the start button until a win or a reset. While it is true, the mode buttons ask to
     * abandon instead of switching, and tile taps are accepted.
     */
    private boolean game = false;
    /**
     * Mode label, either "用时挑战" or "步数挑战", or null before a mode is chosen and after a win or
     * reset. It is also the key used to query stored scores.
     */
    private String Type;
    /**
     * Whole seconds elapsed in the timed mode, refreshed on each timer tick and saved as the score
     * on a win.
     */
    private int timeSum;
    /**
     * Scores backing the history menu. It is assigned only when a mode has two or more stored
     * records, which is also the only case that shows the history row.
     */
    private List<ScoreBean> historyList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before the title bar setup and showList below touch the view fields.
        setContentView(R.layout.activity_pintu);
        initView();
        mIdTitleBar.setMenu("教程");
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View v) {
                finish();
            }

            @Override
            public void onMenuClick(View v) {
                Help();
            }

            @Override
            public void onTitleClick(View v) {
                // The popup offers the two picture sets with their full images as icons; names and
                // icons are matched by array position.
                final String[] name = {"路飞", "小舞"};
                final int[] icon = {R.drawable.lufei, R.drawable.xiaowu};
                YYSDK.getInstance().showPopup(PinTuActivity.this, name, icon, v, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        // Switching pictures calls showList, which also discards any running
                        // challenge, stops the timer and restarts from a solved board with no
                        // mode.
                        Title = text;
                        showList();
                    }
                });
            }
        });
        // Starts with the solved board and no mode selected, so the grid shows the intact picture
        // until a mode button scrambles it.
        showList();

    }

    /**
     * Asks before opening HelpActivity. When ADSDK.isCheck is true, the screen opens at once after
     * confirming.
     */
    protected void Help() {
        YYSDK.getInstance().showSure(this, "", "我们总结了一些关于拼图的小技巧，如果拼图遇到困难，那就参考一下吧！", "取消", "确定", true, true, new OnConfirmListener() {
            @Override
            public void onConfirm() {
                if (ADSDK.isCheck) {
                    Intent intent = new Intent();
                    intent.setClass(PinTuActivity.this, HelpActivity.class);
                    startActivity(intent);
                } else {
                    // Otherwise it warns, waits 1000 ms through HandlerUtil, shows an ad, and
                    // opens the help screen from the ad callback without consulting its success
                    // flag.
                    YYSDK.toast(YYSDK.YToastEnum.warn, "您还不是会员，广告后马上回来！");
                    HandlerUtil.start(1000, new HandlerUtil.OnTimeResult() {
                        @Override
                        public void result(boolean success) {
                            ADSDK.getInstance().showAD(PinTuActivity.this, false, new ADSDK.OnADFinishListener() {
                                @Override
                                public void result(boolean success) {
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

    @Override
    protected void onDestroy() {
        // Cancelling the one-second task stops it posting UI updates for this activity once it is
        // destroyed.
        super.onDestroy();
        if (timer != null) timer.cancel();
        if (timerTask != null) timerTask.cancel();
    }

    /**
     * Binds the layout views to fields and routes their clicks to onClick; grid cells get their
     * own listeners in MyAdapter.getView.
     */
    private void initView() {
        mIdTitleBar = (TitleBarView) findViewById(R.id.id_title_bar);
        mIdImg = (ImageView) findViewById(R.id.id_img);
        mIdScore = (TextView) findViewById(R.id.id_score);
        mIdHistory = (RelativeLayout) findViewById(R.id.id_history);
        mIdGridview = (GridView) findViewById(R.id.id_gridview);
        mIdRight = (TextView) findViewById(R.id.id_right);
        mIdBingo = (GifImageView) findViewById(R.id.id_bingo);
        mIdTime = (TextView) findViewById(R.id.id_time);
        mIdStart = (TextView) findViewById(R.id.id_start);
        mIdStep = (TextView) findViewById(R.id.id_step);
        mIdImg.setOnClickListener(this);
        mIdHistory.setOnClickListener(this);
        mIdTime.setOnClickListener(this);
        mIdStart.setOnClickListener(this);
        mIdStep.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_img:
                // Shows the full picture for the current Title; any value other than "路飞" falls to
                // the second picture.
                if (Title.equals("路飞")) {
                    YYSDK.getInstance().showBigImg(PinTuActivity.this, mIdImg, R.drawable.lufei, true);
                } else {
                    YYSDK.getInstance().showBigImg(PinTuActivity.this, mIdImg, R.drawable.xiaowu, true);
                }
                break;
            case R.id.id_history:
                // Builds one numbered line per stored score, such as "1：42步" in step mode. Type
                // and historyList are already set here, because the history row is visible only
                // after choosing a mode that has two or more records.
                List<String> list2 = new ArrayList<>();
                int size = historyList.size();
                if (Type.equals("步数挑战")) {
                    for (int i = 0; i < size; i++) {
                        list2.add((i + 1) + "：" + historyList.get(i).getScoreStep() + "步");
                    }
                } else {
                    for (int i = 0; i < size; i++) {
                        list2.add((i + 1) + "：" + historyList.get(i).getScoreTime() + "秒");
                    }
                }
                String[] historyTime = list2.toArray(new String[0]);
                // The selection callback is empty, so the menu only displays the list.
                YYSDK.getInstance().showBottomListMenu(PinTuActivity.this, "历史记录：", historyTime, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {

                    }
                });
                break;
            case R.id.id_time:
                // During a challenge this button asks whether to quit, instead of switching modes.
                if (game) {
                    checkGame();
                } else {
                    // Choosing the mode highlights this button, greys the other and resets the
                    // start label before scrambling.
                    Type = "用时挑战";
                    mIdTime.setBackgroundResource(R.drawable.bg_blue);
                    mIdStep.setBackgroundResource(R.drawable.bg_gray);
                    mIdStart.setText("开始挑战");
                    // changeList scrambles the current newList, so each mode pick shuffles the
                    // board further before start is pressed.
                    changeList();
                    List<ScoreBean> timeList = ScoreBeanSqlUtil.getInstance().searchListType(Type);
                    // The stored scores for this mode decide the status line: none gives an
                    // encouragement message, one shows that score, and two or more show the best
                    // and enable the history row.
                    if (timeList.size() == 0) {
                        mIdHistory.setVisibility(View.GONE);
                        mIdScore.setVisibility(View.VISIBLE);
                        mIdScore.setText("加油，您还未完成过用时挑战哦");
                    } else if (timeList.size() == 1) {
                        mIdHistory.setVisibility(View.GONE);
                        mIdScore.setVisibility(View.VISIBLE);
                        // Stored times are whole seconds. The value is turned into milliseconds
                        // and split into hours, minutes and seconds: for example 125 gives 125000
                        // ms, hour 0, min 2, s 5 and "0时2分5秒". Days are computed only so they can
                        // be taken out of the hour count.
                        Long spanTime = (long) (Integer.valueOf(timeList.get(0).getScoreTime()) * 1000);
                        Long day = spanTime / (24 * 60 * 60 * 1000);//天
                        Long hour = (spanTime / (60 * 60 * 1000) - day * 24);//小时
                        Long min = ((spanTime / (60 * 1000)) - day * 24 * 60 - hour * 60);//分钟
                        Long s = (spanTime / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
                        String t = hour + "时" + min + "分" + s + "秒";
                        mIdScore.setText("最高记录：" + t);
                    } else {
                        mIdHistory.setVisibility(View.VISIBLE);
                        mIdScore.setVisibility(View.VISIBLE);
                        // The lowest stored time is best: start from a large sentinel and keep the
                        // smallest parsed value. Each record must hold an integer string, or
                        // parseInt throws NumberFormatException.
                        int Min = 100000000;
                        for (ScoreBean bean : timeList) {
                            String scoreTime = bean.getScoreTime();
                            if (Integer.parseInt(scoreTime) < Min) {
                                Min = Integer.parseInt(scoreTime);
                            }
                        }
                        // The cast to long comes before the multiplication, so the millisecond
                        // value is computed in 64-bit arithmetic.
                        Long spanTime = (long)Min * 1000;
                        Long day = spanTime / (24 * 60 * 60 * 1000);//天
                        Long hour = (spanTime / (60 * 60 * 1000) - day * 24);//小时
                        Long min = ((spanTime / (60 * 1000)) - day * 24 * 60 - hour * 60);//分钟
                        Long s = (spanTime / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
                        String t = hour + "时" + min + "分" + s + "秒";
                        mIdScore.setText("最高记录：" + t);
                        // historyList is kept for the history row, which is made visible only in
                        // this branch.
                        historyList = new ArrayList<>();
                        historyList = timeList;
                    }
                }
                break;
            case R.id.id_start:
                // Without a mode the button only warns. Once a challenge runs, further presses do
                // nothing, because game is already true.
                if (TextUtils.isEmpty(Type)) {
                    YYSDK.toast(YYSDK.YToastEnum.err, "请选择挑战模式！");
                } else if (!game) {
                    game = true;
                    if (Type.equals("用时挑战")) {
                        // The start time is captured once as a string. Each tick re-reads the
                        // clock and parses both strings with the pattern below, so
                        // TimeUtils.getCurrentTime must return text in that format, or every tick
                        // ends in the caught ParseException.
                        final String StartTime = TimeUtils.getCurrentTime();
                        timer = new Timer();
                        timerTask = new TimerTask() {
                            @Override
                            public void run() {
                                // A TimerTask runs on the Timer's background thread, while Android
                                // views may only be changed on the UI thread, so the update is
                                // posted there.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        String CurrentTime = TimeUtils.getCurrentTime();
                                        String pattern = "yyyy-MM-dd HH:mm:ss";
                                        DateFormat simpleDateFormat = new SimpleDateFormat(pattern);
                                        try {
                                            Date nowTime = simpleDateFormat.parse(CurrentTime);
                                            Date startTime = simpleDateFormat.parse(StartTime);
                                            // The difference has one-second resolution. For
                                            // example, 3725000 ms gives day 0, hour 1, min 2, s 5,
                                            // shown as "1时2分5秒". Under an hour the hour part is
                                            // dropped, and under a minute only seconds show.
                                            Long spanTime = nowTime.getTime() - startTime.getTime();
                                            Long day = spanTime / (24L * 60 * 60 * 1000);//天
                                            Long hour = (spanTime / (60L * 60 * 1000) - day * 24L);//小时
                                            Long min = ((spanTime / (60L * 1000)) - day * 24L * 60 - hour * 60L);//分钟
                                            Long s = (spanTime / 1000L - day * 24L * 60 * 60 - hour * 60L * 60 - min * 60L);
                                            String t;
                                            if (hour == 0) {
                                                if (min == 0) {
                                                    t = s + "秒";
                                                } else {
                                                    t = min + "分" + s + "秒";
                                                }
                                            } else {
                                                t = hour + "时" + min + "分" + s + "秒";
                                            }
                                            mIdStart.setText(t);
                                            // timeSum keeps the total seconds (3725 in the example
                                            // above) as the score that check stores on a win.
                                            timeSum = (int) (spanTime / 1000L);

                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            }
                        };
                        // The first run has zero delay, so the button shows the elapsed time right
                        // away and then refreshes once per second.
                        timer.schedule(timerTask, 0, 1000);
                    } else {
                        // Step mode shows the move counter on the start button, starting from 0;
                        // each move in MyAdapter increments and redisplays it.
                        step = 0;
                        mIdStart.setText(step + "");
                    }
                }
                break;
            case R.id.id_step:
                if (game) {
                    // Same abandon prompt as the timed button while a challenge is running.
                    checkGame();
                } else {
                    Type = "步数挑战";
                    mIdStart.setText("开始挑战");
                    mIdTime.setBackgroundResource(R.drawable.bg_gray);
                    mIdStep.setBackgroundResource(R.drawable.bg_blue);
                    changeList();
                    // Same three-way split as the timed mode. A single record is labelled as the
                    // last one rather than the best, and two or more show the minimum step count.
                    List<ScoreBean> stepList = ScoreBeanSqlUtil.getInstance().searchListType(Type);
                    if (stepList.size() == 0) {
                        mIdHistory.setVisibility(View.GONE);
                        mIdScore.setVisibility(View.VISIBLE);
                        mIdScore.setText("加油，您还未完成过步数挑战哦");
                    } else if (stepList.size() == 1) {
                        mIdHistory.setVisibility(View.GONE);
                        mIdScore.setVisibility(View.VISIBLE);
                        mIdScore.setText("上次记录：" + stepList.get(0).getScoreStep() + "步");
                    } else {
                        mIdHistory.setVisibility(View.VISIBLE);
                        mIdScore.setVisibility(View.VISIBLE);
                        // The smallest parsed step count wins. The sentinel is replaced by the
                        // first record below it, and each record must parse as an integer.
                        int Min = 1000000;
                        for (ScoreBean bean : stepList) {
                            String step = bean.getScoreStep();
                            if (Integer.parseInt(step) < Min) {
                                Min = Integer.parseInt(step);
                            }
                        }
                        mIdScore.setText("最高记录：" + Min + "步");
                        historyList = new ArrayList<>();
                        historyList = stepList;
                    }
                }
                break;
            default:
                break;
        }
    }

    private void checkGame() {
        YYSDK.getInstance().showSure(this, "", "您有挑战正在进行，是否退出当前挑战？", "取消", "确定", true, true, new OnConfirmListener() {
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
     * Runs 300 random single moves of the blank through changeOne, each replacing newList. Every
     * scramble is therefore reached by legal slides from the previous board, and so can be solved.
     * It then shows the result in a new adapter, hides the win markers and shows the preview
     * picture for Title.
     */
    private void changeList() {
        int changeCount = 300;//打乱次数
        for (int i = 0; i < changeCount; i++) {
            changeOne();
        }
        MyAdapter adapter = new MyAdapter(newList);
        mIdGridview.setAdapter(adapter);
        mIdRight.setVisibility(View.GONE);
        mIdBingo.setVisibility(View.GONE);
        mIdImg.setVisibility(View.VISIBLE);
        // Only the two known titles set the preview; any other Title leaves the previous image in
        // place.
        if (Title.equals("路飞")) {
            mIdImg.setImageResource(R.drawable.lufei);
        } else if (Title.equals("小舞")) {
            mIdImg.setImageResource(R.drawable.xiaowu);
        }
    }

    /**
     * Locates the blank ("0") and swaps it with one randomly chosen grid neighbour. Each Reset
     * call gets the blank's index as its second index argument, with the neighbours around it; for
     * example, blank 5 passes 1 (above), 4 (left), 6 (right) and 9 (below).
     */
    private void changeOne() {
        int blankValue = 0;
        // Scans all 20 cells. showList places a single "0", and moves only swap pairs, so there is
        // one match; if none were found, blankValue would stay 0.
        for (int i = 0; i < 20; i++) {
            if (newList.get(i).getNum().equals("0")) {
                blankValue = i;
            }
        }
        List<GameBean> num = new ArrayList<>();
        // Corners (0, 3, 16, 19) have two neighbours, inner cells (5, 6, 9, 10, 13, 14) four, and
        // the rest three, which selects ResetTwo, ResetFour or ResetThree.
        switch (blankValue) {
            case 0:
                ResetTwo(num, 1, 0, 4);
                break;
            case 1:
                ResetThree(num, 0, 1, 2, 5);
                break;
            case 2:
                ResetThree(num, 1, 2, 3, 6);
                break;
            case 3:
                ResetTwo(num, 2, 3, 7);
                break;
            case 4:
                ResetThree(num, 0, 4, 5, 8);
                break;
            case 5:
                ResetFour(num, 1, 5, 4, 6, 9);
                break;
            case 6:
                ResetFour(num, 2, 6, 5, 7, 10);
                break;
            case 7:
                ResetThree(num, 3, 7, 6, 11);
                break;
            case 8:
                ResetThree(num, 4, 8, 9, 12);
                break;
            case 9:
                ResetFour(num, 5, 9, 8, 10, 13);
                break;
            case 10:
                ResetFour(num, 6, 10, 9, 11, 14);
                break;
            case 11:
                ResetThree(num, 7, 11, 10, 15);
                break;
            case 12:
                ResetThree(num, 8, 12, 13, 16);
                break;
            case 13:
                ResetFour(num, 9, 13, 12, 14, 17);
                break;
            case 14:
                ResetFour(num, 10, 14, 13, 15, 18);
                break;
            case 15:
                ResetThree(num, 11, 15, 14, 19);
                break;
            case 16:
                ResetTwo(num, 12, 16, 17);
                break;
            case 17:
                ResetThree(num, 13, 17, 16, 18);
                break;
            case 18:
                ResetThree(num, 14, 18, 17, 19);
                break;
            case 19:
                ResetTwo(num, 15, 19, 18);
                break;
        }
        // num now holds the full 20-cell board after one swap and becomes the current board that
        // the next changeOne call reads.
        newList = new ArrayList<>();
        newList = num;
    }

    /**
     * Swaps index2 (the blank) with one of its four neighbours. Each branch copies every cell into
     * listTwo as a new GameBean, exchanging only the two chosen positions. listTwo must arrive
     * empty so that it ends with exactly 20 entries.
     */
    private void ResetFour(List<GameBean> listTwo, int index, int index2, int index3, int index4, int index5) {
        // Math.random() is in [0,1), so value lies in [1,5), and the cast yields 1 to 4 with equal
        // odds. These choose index, index3, index4 or index5 as the neighbour to swap.
        double value = Math.random() * 4 + 1;
        int value2 = (int) value;
        if (value2 == 1) {
            for (int i = 0; i < newList.size(); i++) {
                if (i == index) {
                    listTwo.add(new GameBean(newList.get(index2).getNum()));
                } else if (i == index2) {
                    listTwo.add(new GameBean(newList.get(index).getNum()));
                } else {
                    listTwo.add(new GameBean(newList.get(i).getNum()));
                }
            }
        } else if (value2 == 2) {
            for (int i = 0; i < newList.size(); i++) {
                if (i == index3) {
                    listTwo.add(new GameBean(newList.get(index2).getNum()));
                } else if (i == index2) {
                    listTwo.add(new GameBean(newList.get(index3).getNum()));
                } else {
                    listTwo.add(new GameBean(newList.get(i).getNum()));
                }
            }
        } else if (value2 == 3) {
            for (int i = 0; i < newList.size(); i++) {
                if (i == index4) {
                    listTwo.add(new GameBean(newList.get(index2).getNum()));
                } else if (i == index2) {
                    listTwo.add(new GameBean(newList.get(index4).getNum()));
                } else {
                    listTwo.add(new GameBean(newList.get(i).getNum()));
                }
            }
        } else {
            for (int i = 0; i < newList.size(); i++) {
                if (i == index5) {
                    listTwo.add(new GameBean(newList.get(index2).getNum()));
                } else if (i == index2) {
                    listTwo.add(new GameBean(newList.get(index5).getNum()));
                } else {
                    listTwo.add(new GameBean(newList.get(i).getNum()));
                }
            }
        }
    }

    /**
     * Corner version: value lies in [1,3), so the cast gives 1 or 2, swapping index2 with index or
     * with index3.
     */
    private void ResetTwo(List<GameBean> listTwo, int index, int index2, int index3) {
        double value = Math.random() * 2 + 1;
        int value2 = (int) value;
        if (value2 == 1) {
            for (int i = 0; i < newList.size(); i++) {
                if (i == index) {
                    listTwo.add(new GameBean(newList.get(index2).getNum()));
                } else if (i == index2) {
                    listTwo.add(new GameBean(newList.get(index).getNum()));
                } else {
                    listTwo.add(new GameBean(newList.get(i).getNum()));
                }
            }
        } else {
            for (int i = 0; i < newList.size(); i++) {
                if (i == index3) {
                    listTwo.add(new GameBean(newList.get(index2).getNum()));
                } else if (i == index2) {
                    listTwo.add(new GameBean(newList.get(index3).getNum()));
                } else {
                    listTwo.add(new GameBean(newList.get(i).getNum()));
                }
            }
        }
    }

    /**
     * Edge version: value lies in [1,4), so the cast gives 1, 2 or 3, choosing index, index3 or
     * index4 to trade places with index2.
     */
    private void ResetThree(List<GameBean> listTwo, int index, int index2, int index3, int index4) {
        double value = Math.random() * 3 + 1;
        int value2 = (int) value;
        if (value2 == 1) {
            for (int i = 0; i < newList.size(); i++) {
                if (i == index) {
                    listTwo.add(new GameBean(newList.get(index2).getNum()));
                } else if (i == index2) {
                    listTwo.add(new GameBean(newList.get(index).getNum()));
                } else {
                    listTwo.add(new GameBean(newList.get(i).getNum()));
                }
            }
        } else if (value2 == 2) {
            for (int i = 0; i < newList.size(); i++) {
                if (i == index3) {
                    listTwo.add(new GameBean(newList.get(index2).getNum()));
                } else if (i == index2) {
                    listTwo.add(new GameBean(newList.get(index3).getNum()));
                } else {
                    listTwo.add(new GameBean(newList.get(i).getNum()));
                }
            }
        } else {
            for (int i = 0; i < newList.size(); i++) {
                if (i == index4) {
                    listTwo.add(new GameBean(newList.get(index2).getNum()));
                } else if (i == index2) {
                    listTwo.add(new GameBean(newList.get(index4).getNum()));
                } else {
                    listTwo.add(new GameBean(newList.get(i).getNum()));
                }
            }
        }
    }

    /**
     * Declares a win when every cell holds "0" or its own index plus one. No tile is "20", so cell
     * 19 can only pass as "0"; the blank must be back in the last cell, with tiles 1 to 19 in
     * order.
     */
    private void check(List<GameBean> list) {
        boolean isOk = true;
        for (int i = 0; i < list.size(); i++) {
            String num = list.get(i).getNum();
            if (!(num.equals("0") || num.equals((i + 1) + ""))) {
                isOk = false;
            }
        }
        if (isOk) {
            YYSDK.toast(YYSDK.YToastEnum.success, "太棒了，挑战成功！");
            // The timer stops before scores are read, so the start button keeps the final time
            // shown.
            closeTimer();
            mIdRight.setVisibility(View.VISIBLE);
            mIdBingo.setVisibility(View.VISIBLE);
            // The list is read before the new score is inserted below, and then scanned for its
            // smallest value. With no stored scores, the record message is skipped.
            List<ScoreBean> list1 = ScoreBeanSqlUtil.getInstance().searchListType(Type);
            int min = 10000000;
            if (Type.equals("步数挑战")) {
                String id = TimeUtils.createID();
                // The new score is stored as a string: the step count in step mode, or timeSum
                // seconds in timed mode. The record id comes from TimeUtils.createID.
                ScoreBean bean = new ScoreBean(null, id, Type, null, step + "", null);
                ScoreBeanSqlUtil.getInstance().add(bean);
                if (list1.size() != 0) {
                    for (ScoreBean bean1 : list1) {
                        String step = bean1.getScoreStep();
                        if (Integer.parseInt(step) < min) {
                            min = Integer.parseInt(step);
                        }
                    }
                    // Only a count strictly lower than every earlier one updates the banner and
                    // the score line; a tie keeps the old best on screen.
                    if (step < min) {
                        mIdRight.setText("太棒了！\n刷新记录！");
                        mIdScore.setText("最高记录：" + step + "步");
                    }
                }
            } else {
                String id = TimeUtils.createID();
                ScoreBean bean = new ScoreBean(null, id, Type, timeSum + "", null, null);
                ScoreBeanSqlUtil.getInstance().add(bean);
                if (list1.size() != 0) {
                    for (ScoreBean bean1 : list1) {
                        String time = bean1.getScoreTime();
                        if (Integer.parseInt(time) < min) {
                            min = Integer.parseInt(time);
                        }
                    }
                    // Compared in whole seconds; for example, 95 against an earlier best of 120
                    // updates the record.
                    if (timeSum < min) {
                        mIdRight.setText("太棒了！\n刷新记录！");
                        // The start button still shows the stopped timer text, so it serves as the
                        // formatted new best time.
                        mIdScore.setText("最高记录：" + mIdStart.getText().toString());
                    }
                }
            }
            // Ends the session, so taps stop moving tiles and a mode must be chosen again. The
            // final board and the time or count on the start button stay on screen.
            step = 0;
            Type = null;
            game = false;
            mIdTime.setBackgroundResource(R.drawable.bg_gray);
            mIdStep.setBackgroundResource(R.drawable.bg_gray);
            mIdHistory.setVisibility(View.GONE);
        }
    }

    /**
     * Stops the timed-mode ticks. Both fields are null-checked, so calling this before any timed
     * start does nothing.
     */
    private void closeTimer() {
        if (timer != null) timer.cancel();
        if (timerTask != null) timerTask.cancel();
    }

    /**
     * Resets to the solved board, tiles "1" to "19" in order with the blank "0" in the last cell,
     * and clears the session fields, the timer and the status views.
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
        list.add(new GameBean("0"));
        // Clearing Type and game makes tile taps report that no mode is chosen until a mode button
        // is pressed.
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
        // The preview image stays hidden until changeList shows it when a mode is picked.
        mIdImg.setVisibility(View.GONE);
        newList = new ArrayList<>();
        newList = list;
        MyAdapter adapter = new MyAdapter(list);
        mIdGridview.setAdapter(adapter);
    }

    /**
     * Renders one board snapshot and handles tile taps. Each move builds a new list and a new
     * adapter, so gameBeanList is the board this adapter was created with, while the move methods
     * write their result back to the outer newList.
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
        public View getView(final int position, View view, ViewGroup viewGroup) {
            // A new item view is inflated for every position, rather than reusing the passed view.
            View view1 = View.inflate(PinTuActivity.this, R.layout.item_pintu, null);
            GameBean GameBean = gameBeanList.get(position);
            ImageView mIdImg = (ImageView) view1.findViewById(R.id.id_img);
            String num = GameBean.getNum();
            // The tile's number picks its slice image. "0" matches no branch in showLuFei or
            // showXiaoWu, so the blank cell gets no background from here.
            if (Title.equals("路飞")) {
                showLuFei(mIdImg, num);
            } else if (Title.equals("小舞")) {
                showXiaoWu(mIdImg, num);
            }
            view1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps move tiles only when a mode is chosen and the challenge has been
                    // started; each failed condition gets its own toast.
                    if (TextUtils.isEmpty(Type)) {
                        YYSDK.toast(YYSDK.YToastEnum.err, "请选择挑战类型！");
                    } else if (game) {
                        stepone(position);
                    } else {
                        YYSDK.toast(YYSDK.YToastEnum.err, "请点击开始挑战！");
                    }
                }

            });
            return view1;
        }

        /**
         * Allows a move only when one of the tapped cell's grid neighbours is the blank. It then
         * calls Two, Three or Four with the tapped index as index2, in the same neighbour order
         * changeOne uses. For example, tapping 14 while the blank is at 18 passes, and Four(10,
         * 14, 13, 15, 18) swaps cells 14 and 18. Tapping the blank itself, or any cell away from
         * it, shows Notice.
         */
        private void stepone(int index) {
            if (index == 0) {
                // The single | evaluates every comparison; since each operand is a plain equals
                // call, the result matches ||.
                boolean is = gameBeanList.get(1).getNum().equals("0") | gameBeanList.get(4).getNum().equals("0");
                if (is) {
                    Two(1, 0, 4);
                } else {
                    PinTuActivity.this.Notice();
                }
            } else if (index == 1) {
                boolean is = gameBeanList.get(0).getNum().equals("0") | gameBeanList.get(2).getNum().equals("0") | gameBeanList.get(5).getNum().equals("0");
                if (is) {
                    Three(0, 1, 2, 5);
                } else {
                    PinTuActivity.this.Notice();
                }
            } else if (index == 2) {
                boolean is = gameBeanList.get(1).getNum().equals("0") | gameBeanList.get(3).getNum().equals("0") | gameBeanList.get(6).getNum().equals("0");
                if (is) {
                    Three(1, 2, 3, 6);
                } else {
                    PinTuActivity.this.Notice();
                }
            } else if (index == 3) {
                boolean is = gameBeanList.get(2).getNum().equals("0") | gameBeanList.get(7).getNum().equals("0");
                if (is) {
                    Two(2, 3, 7);
                } else {
                    PinTuActivity.this.Notice();
                }
            } else if (index == 4) {
                boolean is = gameBeanList.get(0).getNum().equals("0") | gameBeanList.get(5).getNum().equals("0") | gameBeanList.get(8).getNum().equals("0");
                if (is) {
                    Three(0, 4, 5, 8);
                } else {
                    PinTuActivity.this.Notice();
                }
            } else if (index == 5) {
                boolean is = gameBeanList.get(1).getNum().equals("0") | gameBeanList.get(4).getNum().equals("0") | gameBeanList.get(6).getNum().equals("0") | gameBeanList.get(9).getNum().equals("0");
                if (is) {
                    Four(1, 5, 4, 6, 9);
                } else {
                    PinTuActivity.this.Notice();
                }
            } else if (index == 6) {
                boolean is = gameBeanList.get(2).getNum().equals("0") | gameBeanList.get(5).getNum().equals("0") | gameBeanList.get(7).getNum().equals("0") | gameBeanList.get(10).getNum().equals("0");
                if (is) {
                    Four(2, 6, 5, 7, 10);
                } else {
                    PinTuActivity.this.Notice();
                }
            } else if (index == 7) {
                boolean is = gameBeanList.get(3).getNum().equals("0") | gameBeanList.get(6).getNum().equals("0") | gameBeanList.get(11).getNum().equals("0");
                if (is) {
                    Three(3, 7, 6, 11);
                } else {
                    PinTuActivity.this.Notice();
                }
            } else if (index == 8) {
                boolean is = gameBeanList.get(4).getNum().equals("0") | gameBeanList.get(9).getNum().equals("0") | gameBeanList.get(12).getNum().equals("0");
                if (is) {
                    Three(4, 8, 9, 12);
                } else {
                    PinTuActivity.this.Notice();
                }
            } else if (index == 9) {
                boolean is = gameBeanList.get(5).getNum().equals("0") | gameBeanList.get(8).getNum().equals("0") | gameBeanList.get(10).getNum().equals("0") | gameBeanList.get(13).getNum().equals("0");
                if (is) {
                    Four(5, 9, 8, 10, 13);
                } else {
                    PinTuActivity.this.Notice();
                }
            } else if (index == 10) {
                boolean is = gameBeanList.get(6).getNum().equals("0") | gameBeanList.get(9).getNum().equals("0") | gameBeanList.get(11).getNum().equals("0") | gameBeanList.get(14).getNum().equals("0");
                if (is) {
                    Four(6, 10, 9, 11, 14);
                } else {
                    PinTuActivity.this.Notice();
                }
            } else if (index == 11) {
                boolean is = gameBeanList.get(7).getNum().equals("0") | gameBeanList.get(10).getNum().equals("0") | gameBeanList.get(15).getNum().equals("0");
                if (is) {
                    Three(7, 11, 10, 15);
                } else {
                    PinTuActivity.this.Notice();
                }
            } else if (index == 12) {
                boolean is = gameBeanList.get(8).getNum().equals("0") | gameBeanList.get(13).getNum().equals("0") | gameBeanList.get(16).getNum().equals("0");
                if (is) {
                    Three(8, 12, 13, 16);
                } else {
                    PinTuActivity.this.Notice();
                }
            } else if (index == 13) {
                boolean is = gameBeanList.get(9).getNum().equals("0") | gameBeanList.get(12).getNum().equals("0") | gameBeanList.get(14).getNum().equals("0") | gameBeanList.get(17).getNum().equals("0");
                if (is) {
                    Four(9, 13, 12, 14, 17);
                } else {
                    PinTuActivity.this.Notice();
                }
            } else if (index == 14) {
                boolean is = gameBeanList.get(10).getNum().equals("0") | gameBeanList.get(13).getNum().equals("0") | gameBeanList.get(15).getNum().equals("0") | gameBeanList.get(18).getNum().equals("0");
                if (is) {
                    Four(10, 14, 13, 15, 18);
                } else {
                    PinTuActivity.this.Notice();
                }
            } else if (index == 15) {
                boolean is = gameBeanList.get(11).getNum().equals("0") | gameBeanList.get(14).getNum().equals("0") | gameBeanList.get(19).getNum().equals("0");
                if (is) {
                    Three(11, 15, 14, 19);
                } else {
                    PinTuActivity.this.Notice();
                }
            } else if (index == 16) {
                boolean is = gameBeanList.get(12).getNum().equals("0") | gameBeanList.get(17).getNum().equals("0");
                if (is) {
                    Two(12, 16, 17);
                } else {
                    PinTuActivity.this.Notice();
                }
            } else if (index == 17) {
                boolean is = gameBeanList.get(13).getNum().equals("0") | gameBeanList.get(16).getNum().equals("0") | gameBeanList.get(18).getNum().equals("0");
                if (is) {
                    Three(13, 17, 16, 18);
                } else {
                    PinTuActivity.this.Notice();
                }
            } else if (index == 18) {
                boolean is = gameBeanList.get(14).getNum().equals("0") | gameBeanList.get(17).getNum().equals("0") | gameBeanList.get(19).getNum().equals("0");
                if (is) {
                    Three(14, 18, 17, 19);
                } else {
                    PinTuActivity.this.Notice();
                }
            } else if (index == 19) {
                boolean is = gameBeanList.get(15).getNum().equals("0") | gameBeanList.get(18).getNum().equals("0");
                if (is) {
                    Two(15, 19, 18);
                } else {
                    PinTuActivity.this.Notice();
                }
            }
        }

        /**
         * Checks index, index3 and index4 in turn for "0". Otherwise it takes index5, which
         * stepone has already confirmed is blank. It then copies the board with index2 and that
         * cell exchanged.
         */
        private void Four(int index, int index2, int index3, int index4, int index5) {
            List<GameBean> listTwo = new ArrayList<>();
            if (gameBeanList.get(index).getNum().equals("0")) {
                for (int i = 0; i < gameBeanList.size(); i++) {
                    if (i == index2) {
                        listTwo.add(new GameBean(gameBeanList.get(index).getNum()));
                    } else if (i == index) {
                        listTwo.add(new GameBean(gameBeanList.get(index2).getNum()));
                    } else {
                        listTwo.add(new GameBean(gameBeanList.get(i).getNum()));
                    }
                }
            } else if (gameBeanList.get(index3).getNum().equals("0")) {
                for (int i = 0; i < gameBeanList.size(); i++) {
                    if (i == index2) {
                        listTwo.add(new GameBean(gameBeanList.get(index3).getNum()));
                    } else if (i == index3) {
                        listTwo.add(new GameBean(gameBeanList.get(index2).getNum()));
                    } else {
                        listTwo.add(new GameBean(gameBeanList.get(i).getNum()));
                    }
                }
            } else if (gameBeanList.get(index4).getNum().equals("0")) {
                for (int i = 0; i < gameBeanList.size(); i++) {
                    if (i == index2) {
                        listTwo.add(new GameBean(gameBeanList.get(index4).getNum()));
                    } else if (i == index4) {
                        listTwo.add(new GameBean(gameBeanList.get(index2).getNum()));
                    } else {
                        listTwo.add(new GameBean(gameBeanList.get(i).getNum()));
                    }
                }
            } else {
                for (int i = 0; i < gameBeanList.size(); i++) {
                    if (i == index2) {
                        listTwo.add(new GameBean(gameBeanList.get(index5).getNum()));
                    } else if (i == index5) {
                        listTwo.add(new GameBean(gameBeanList.get(index2).getNum()));
                    } else {
                        listTwo.add(new GameBean(gameBeanList.get(i).getNum()));
                    }
                }
            }
            // The new list becomes the current board, and a fresh adapter redraws the grid. step
            // counts in both modes but is displayed only in step mode, and check runs last so that
            // a win sees the moved board.
            newList = new ArrayList<>();
            newList = listTwo;
            MyAdapter adapter = new MyAdapter(listTwo);
            mIdGridview.setAdapter(adapter);
            step++;
            if (Type.equals("步数挑战")) {
                mIdStart.setText(step + "");
            }
            check(listTwo);
        }

        /**
         * Edge-cell version of Four: tests index, then index3, and otherwise swaps index2 with
         * index4.
         */
        private void Three(int index, int index2, int index3, int index4) {
            List<GameBean> listTwo = new ArrayList<>();
            if (gameBeanList.get(index).getNum().equals("0")) {
                for (int i = 0; i < gameBeanList.size(); i++) {
                    if (i == index2) {
                        listTwo.add(new GameBean(gameBeanList.get(index).getNum()));
                    } else if (i == index) {
                        listTwo.add(new GameBean(gameBeanList.get(index2).getNum()));
                    } else {
                        listTwo.add(new GameBean(gameBeanList.get(i).getNum()));
                    }
                }
            } else if (gameBeanList.get(index3).getNum().equals("0")) {
                for (int i = 0; i < gameBeanList.size(); i++) {
                    if (i == index2) {
                        listTwo.add(new GameBean(gameBeanList.get(index3).getNum()));
                    } else if (i == index3) {
                        listTwo.add(new GameBean(gameBeanList.get(index2).getNum()));
                    } else {
                        listTwo.add(new GameBean(gameBeanList.get(i).getNum()));
                    }
                }
            } else {
                for (int i = 0; i < gameBeanList.size(); i++) {
                    if (i == index2) {
                        listTwo.add(new GameBean(gameBeanList.get(index4).getNum()));
                    } else if (i == index4) {
                        listTwo.add(new GameBean(gameBeanList.get(index2).getNum()));
                    } else {
                        listTwo.add(new GameBean(gameBeanList.get(i).getNum()));
                    }
                }
            }
            newList = new ArrayList<>();
            newList = listTwo;
            MyAdapter adapter = new MyAdapter(listTwo);
            mIdGridview.setAdapter(adapter);
            step++;
            if (Type.equals("步数挑战")) {
                mIdStart.setText(step + "");
            }
            check(listTwo);
        }

        /**
         * Corner version: swaps index2 with index0 when that cell is blank, and otherwise with
         * index3.
         */
        private void Two(int index0, int index2, int index3) {
            List<GameBean> listTwo = new ArrayList<>();
            if (gameBeanList.get(index0).getNum().equals("0")) {
                for (int i = 0; i < gameBeanList.size(); i++) {
                    if (i == index2) {
                        listTwo.add(new GameBean(gameBeanList.get(index0).getNum()));
                    } else if (i == index0) {
                        listTwo.add(new GameBean(gameBeanList.get(index2).getNum()));
                    } else {
                        listTwo.add(new GameBean(gameBeanList.get(i).getNum()));
                    }
                }
            } else {
                for (int i = 0; i < gameBeanList.size(); i++) {
                    if (i == index2) {
                        listTwo.add(new GameBean(gameBeanList.get(index3).getNum()));
                    } else if (i == index3) {
                        listTwo.add(new GameBean(gameBeanList.get(index2).getNum()));
                    } else {
                        listTwo.add(new GameBean(gameBeanList.get(i).getNum()));
                    }
                }
            }
            newList = new ArrayList<>();
            newList = listTwo;
            MyAdapter adapter = new MyAdapter(listTwo);
            mIdGridview.setAdapter(adapter);
            step++;
            if (Type.equals("步数挑战")) {
                mIdStart.setText(step + "");
            }
            check(listTwo);
        }
    }

    /**
     * Maps tile numbers "1" to "19" to the matching slice drawable, set as the cell's background.
     * Any other string, including "0", sets nothing.
     */
    private void showLuFei(ImageView mIdImg, String num) {
        if (num.equals("1")) {
            mIdImg.setBackgroundResource(R.drawable.lufei_01);
        } else if (num.equals("2")) {
            mIdImg.setBackgroundResource(R.drawable.lufei_02);
        } else if (num.equals("3")) {
            mIdImg.setBackgroundResource(R.drawable.lufei_03);
        } else if (num.equals("4")) {
            mIdImg.setBackgroundResource(R.drawable.lufei_04);
        } else if (num.equals("5")) {
            mIdImg.setBackgroundResource(R.drawable.lufei_05);
        } else if (num.equals("6")) {
            mIdImg.setBackgroundResource(R.drawable.lufei_06);
        } else if (num.equals("7")) {
            mIdImg.setBackgroundResource(R.drawable.lufei_07);
        } else if (num.equals("8")) {
            mIdImg.setBackgroundResource(R.drawable.lufei_08);
        } else if (num.equals("9")) {
            mIdImg.setBackgroundResource(R.drawable.lufei_09);
        } else if (num.equals("10")) {
            mIdImg.setBackgroundResource(R.drawable.lufei_10);
        } else if (num.equals("11")) {
            mIdImg.setBackgroundResource(R.drawable.lufei_11);
        } else if (num.equals("12")) {
            mIdImg.setBackgroundResource(R.drawable.lufei_12);
        } else if (num.equals("13")) {
            mIdImg.setBackgroundResource(R.drawable.lufei_13);
        } else if (num.equals("14")) {
            mIdImg.setBackgroundResource(R.drawable.lufei_14);
        } else if (num.equals("15")) {
            mIdImg.setBackgroundResource(R.drawable.lufei_15);
        } else if (num.equals("16")) {
            mIdImg.setBackgroundResource(R.drawable.lufei_16);
        } else if (num.equals("17")) {
            mIdImg.setBackgroundResource(R.drawable.lufei_17);
        } else if (num.equals("18")) {
            mIdImg.setBackgroundResource(R.drawable.lufei_18);
        } else if (num.equals("19")) {
            mIdImg.setBackgroundResource(R.drawable.lufei_19);
        }
    }

    /**
     * Same mapping for the second picture set, using its slices numbered 01 to 19 in the same
     * order as showLuFei.
     */
    private void showXiaoWu(ImageView mIdImg, String num) {
        if (num.equals("1")) {
            mIdImg.setBackgroundResource(R.drawable.xiaowu_01);
        } else if (num.equals("2")) {
            mIdImg.setBackgroundResource(R.drawable.xiaowu_02);
        } else if (num.equals("3")) {
            mIdImg.setBackgroundResource(R.drawable.xiaowu_03);
        } else if (num.equals("4")) {
            mIdImg.setBackgroundResource(R.drawable.xiaowu_04);
        } else if (num.equals("5")) {
            mIdImg.setBackgroundResource(R.drawable.xiaowu_05);
        } else if (num.equals("6")) {
            mIdImg.setBackgroundResource(R.drawable.xiaowu_06);
        } else if (num.equals("7")) {
            mIdImg.setBackgroundResource(R.drawable.xiaowu_07);
        } else if (num.equals("8")) {
            mIdImg.setBackgroundResource(R.drawable.xiaowu_08);
        } else if (num.equals("9")) {
            mIdImg.setBackgroundResource(R.drawable.xiaowu_09);
        } else if (num.equals("10")) {
            mIdImg.setBackgroundResource(R.drawable.xiaowu_10);
        } else if (num.equals("11")) {
            mIdImg.setBackgroundResource(R.drawable.xiaowu_11);
        } else if (num.equals("12")) {
            mIdImg.setBackgroundResource(R.drawable.xiaowu_12);
        } else if (num.equals("13")) {
            mIdImg.setBackgroundResource(R.drawable.xiaowu_13);
        } else if (num.equals("14")) {
            mIdImg.setBackgroundResource(R.drawable.xiaowu_14);
        } else if (num.equals("15")) {
            mIdImg.setBackgroundResource(R.drawable.xiaowu_15);
        } else if (num.equals("16")) {
            mIdImg.setBackgroundResource(R.drawable.xiaowu_16);
        } else if (num.equals("17")) {
            mIdImg.setBackgroundResource(R.drawable.xiaowu_17);
        } else if (num.equals("18")) {
            mIdImg.setBackgroundResource(R.drawable.xiaowu_18);
        } else if (num.equals("19")) {
            mIdImg.setBackgroundResource(R.drawable.xiaowu_19);
        }
    }

    /**
     * Shared rejection toast for taps on cells that have no blank neighbour, including taps on the
     * blank itself.
     */
    private void Notice() {
        YYSDK.toast(YYSDK.YToastEnum.err, "此处不可移动哦！");
    }
}
