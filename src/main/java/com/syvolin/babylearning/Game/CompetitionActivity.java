/*
 * Runs a two-player challenge screen where the left and right panels play the same game side by
 * side, chosen from a popup: a 5×4 sliding number puzzle, a 4×4 shape grid to fill in, or a memory
 * game of six matching pairs. choseType records the game and shows its panels, and the start
 * button (sometimes after one ad) calls Start, which builds identical boards for both sides. Each
 * panel's grid is redrawn by swapping in a new adapter after every move. The shared Challenge flag
 * blocks restarting or switching games until one panel reaches its success check, which shows that
 * side's success image, plays a sound and resets the start button.
 */
package com.syvolin.babylearning.Game;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvolin.babylearning.AD.ADSDK;
import com.syvolin.babylearning.BabyLearningBean.bean.ForuBean;
import com.syvolin.babylearning.BabyLearningBean.bean.GameBean;
import com.syvolin.babylearning.BabyLearningBean.bean.SameBean;
import com.syvolin.babylearning.BabyLearningUtils.HandlerUtil;
import com.syvolin.babylearning.BabyLearningUtils.MediaUtils;
import com.syvolin.babylearning.R;
import com.syvolin.babylearning.StatusBar;
import com.brabevel.yyviewsdklibrary.Dialog.core.XDialog;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnSelectListener;
import com.brabevel.yyviewsdklibrary.YYSDK;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * 挑战模式
 */

public class CompetitionActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Fields ending in 1 belong to the left panel and those ending in 2 to the right; the four
     * answer views per side feed the digits 1 to 4 into the shape grid.
     */
    RelativeLayout mIdAnswer11;
    RelativeLayout mIdAnswer12;
    RelativeLayout mIdAnswer13;
    RelativeLayout mIdAnswer14;
    GridView mIdGridview1;
    LinearLayout mIdShowSijieOne;
    GridView mIdGridviewSame1;
    TextView mIdWrong1;
    TextView mIdNotice1;
    RelativeLayout mIdShowSameOne;
    GridView mIdGridviewPintu1;
    RelativeLayout mIdShowPintu1;
    ImageView mIdImg1;
    TextView mIdBack;
    TextView mIdStart;
    TextView mIdType;
    RelativeLayout mIdAnswer21;
    RelativeLayout mIdAnswer22;
    RelativeLayout mIdAnswer23;
    RelativeLayout mIdAnswer24;
    GridView mIdGridview2;
    LinearLayout mIdShowSijieTwo;
    GridView mIdGridviewSame2;
    TextView mIdWrong2;
    TextView mIdNotice2;
    RelativeLayout mIdShowSameTwo;
    GridView mIdGridviewPintu2;
    RelativeLayout mIdShowPintu2;
    ImageView mIdImg2;
    /*
    * AD为true，则有广告
    * */
    private boolean AD = true;
    /**
     * Each entry holds a code of two or three characters: the first is the shape shown (0 means
     * empty), the second is the shape that cell must end with, and a trailing N marks a shape the
     * player entered.
     */
    private List<ForuBean> foruBeanList1 = new ArrayList<>();//输出1的list
    private List<ForuBean> foruBeanList2 = new ArrayList<>();//输出2的list
    /**
     * Set by a tap in the left grid and read by ChoseAnswer1 to know which cell gets the next
     * chosen digit.
     */
    private int I1;//面板1选中的格子
    private int I2;//面板2选中的格子
    private int QuestionSijie;//题目
    /**
     * Opened by tapping a selectable cell and closed again after one answer, so each answer button
     * press fills exactly one chosen cell.
     */
    private boolean Answer1 = false;//允许答题1
    private boolean Answer2 = false;//允许答题2
    /**
     * While true, the start button and game picker refuse input, and puzzle tiles accept moves;
     * each success path sets it back to false.
     */
    private boolean Challenge = false;//是否正在挑战中
    /**
     * Holds the popup text exactly, so the equals checks in Start must use the same three strings
     * as choseType.
     */
    private String Type;//挑战项目
    /**
     * Holds the sliding puzzle tiles in grid order (index 0 top left, four per row) with "0" as
     * the blank; shuffling reads and replaces it, and every move by either panel also replaces it
     * with that panel's new board.
     */
    private List<GameBean> newList;//数字拼图数组
    private int i = 9;
    private int j = 9;
    private int temp = 0;
    /**
     * Kept so onDestroy can cancel the memory-phase countdown.
     */
    private CountDownTimer myCountDownTimer;
    private Date date;
    private SimpleDateFormat simpleDateFormat;
    private int m = 0;
    //两两配对数组
    private List<SameBean> sameBeanList;
    /**
     * Refers to the same shuffled list as sameBeanList, and the timer rebuilds both pairing grids
     * from it when the memorizing phase ends.
     */
    private List<SameBean> questionList;//传递数组
    /**
     * True during the memorizing phase: the pairing adapters draw every picture and refuse taps;
     * false afterwards, when pictures stay hidden until tapped.
     */
    private boolean value;
    /**
     * Counts pairs already matched before the current one, so the sixth match is the one that sees
     * 5 and ends the game.
     */
    private int questionNum1;//左边已配对数量
    private int questionNum2;//右边已配对数量
    /**
     * Number of the card turned over and still waiting for its partner; 0 means no card is
     * waiting, which works because pair numbers start at 1.
     */
    private int markNum1;//左边答到的数字
    private int markNum2;//右边答到的数字

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBar statusBar = new StatusBar(this);
        statusBar.setColor(R.color.transparent);
        statusBar.hide();
        statusBar.setTextColor(false);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // IMMERSIVE with HIDE_NAVIGATION keeps the navigation bar hidden while the player taps the
        // grids, instead of it coming back on the first touch.
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
        window.setAttributes(params);
        setContentView(R.layout.activity_competition);
        // Must run after setContentView, since findViewById only finds views in the inflated
        // layout.
        initView();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MediaUtils.stop();
        if (myCountDownTimer != null) {
            // Null when the pairing game was never started, because only setTime creates the
            // timer.
            myCountDownTimer.cancel();
        }
    }

    /**
     * Resets the success images and notices for both panels, then builds the chosen game; only the
     * shape grid and sliding puzzle start the music here, while the pairing game starts it when
     * the memorizing countdown ends.
     */
    protected void Start() {
        Challenge = true;//关闭挑战功能
        mIdStart.setBackgroundResource(R.drawable.bg_blue);
        mIdImg1.setVisibility(View.GONE);//隐藏成功标志
        mIdImg2.setVisibility(View.GONE);//隐藏成功标志
        mIdNotice1.setVisibility(View.GONE);//隐藏提示
        mIdNotice2.setVisibility(View.GONE);//隐藏提示
        // onClick only calls this once a game has been picked, but the empty check still guards a
        // Type that was never set.
        if (TextUtils.isEmpty(Type)) {
            YYSDK.toast(YYSDK.YToastEnum.warn, "请选择挑战的项目！");
        } else if (Type.equals("四阶幻方")) {
            mIdShowSijieOne.setVisibility(View.VISIBLE);
            mIdShowSijieTwo.setVisibility(View.VISIBLE);
            mIdShowSameOne.setVisibility(View.GONE);
            mIdShowSameTwo.setVisibility(View.GONE);
            // Picks one of the fixed puzzles and fills both grids with identical copies, so both
            // players solve the same board.
            ShowSiJie();
            mIdStart.setText("挑战中……");
            mIdStart.setTextColor(Color.RED);
            MediaUtils.start(this, R.raw.game2);
        } else if (Type.equals("两两配对")) {
            mIdShowSijieOne.setVisibility(View.GONE);
            mIdShowSijieTwo.setVisibility(View.GONE);
            mIdShowSameOne.setVisibility(View.VISIBLE);
            mIdShowSameTwo.setVisibility(View.VISIBLE);
            // Turn on the memorizing phase before building the adapters, so showOne's grids draw
            // every picture face up.
            value = true;
            showOne();
            // A 30-second countdown, ticking each second, that writes the remaining time onto the
            // start button; its onFinish begins the answering phase.
            setTime(30000, 1000, mIdStart);
        } else if (Type.equals("数字拼图")) {
            mIdStart.setText("挑战中……");
            mIdStart.setTextColor(Color.RED);
            MediaUtils.start(this, R.raw.game2);
            // Shuffles the solved board that choseType laid out through showList, so that call
            // must come first or newList is still null.
            changeList();
        }
    }

    /*
    * 显示List列表数字拼图
    * */
    private void showList() {
        List<GameBean> gameBeanList = new ArrayList<>();
        gameBeanList.add(new GameBean("1"));
        gameBeanList.add(new GameBean("2"));
        gameBeanList.add(new GameBean("3"));
        gameBeanList.add(new GameBean("4"));
        gameBeanList.add(new GameBean("5"));
        gameBeanList.add(new GameBean("6"));
        gameBeanList.add(new GameBean("7"));
        gameBeanList.add(new GameBean("8"));
        gameBeanList.add(new GameBean("9"));
        gameBeanList.add(new GameBean("10"));
        gameBeanList.add(new GameBean("11"));
        gameBeanList.add(new GameBean("12"));
        gameBeanList.add(new GameBean("13"));
        gameBeanList.add(new GameBean("14"));
        gameBeanList.add(new GameBean("15"));
        gameBeanList.add(new GameBean("16"));
        gameBeanList.add(new GameBean("17"));
        gameBeanList.add(new GameBean("18"));
        gameBeanList.add(new GameBean("19"));
        // The blank goes last, which is the only layout check accepts once all 19 numbered tiles
        // are in place.
        gameBeanList.add(new GameBean("0"));
        newList = new ArrayList<>();
        newList = gameBeanList;
        // Both adapters are given the same list, so the two panels begin from an identical board.
        Pintu1Adapter pintu1Adapter = new Pintu1Adapter(gameBeanList);
        mIdGridviewPintu1.setAdapter(pintu1Adapter);
        Pintu2Adapter pintu2Adapter = new Pintu2Adapter(gameBeanList);
        mIdGridviewPintu2.setAdapter(pintu2Adapter);
    }

    /*
    * 更换List列表数字拼图，随机更换,输出为newList
    * */
    private void changeList() {
        // Each pass moves the blank one step, so 300 passes give a scrambled but reachable
        // arrangement.
        for (int i = 0; i < 300; i++) {
            changeOne();
        }
        Pintu1Adapter pintu1Adapter = new Pintu1Adapter(newList);
        mIdGridviewPintu1.setAdapter(pintu1Adapter);
        Pintu2Adapter pintu2Adapter = new Pintu2Adapter(newList);
        mIdGridviewPintu2.setAdapter(pintu2Adapter);

    }

    /**
     * Makes one random legal slide: finds the blank, then swaps it with one of its grid neighbours
     * chosen at random, writing the result back into newList.
     */
    private void changeOne() {
        int Q = 0;
        // Exactly one tile is "0", so Q ends as the blank's index; it stays 0 only when the blank
        // is in the first cell.
        for (int i = 0; i < 20; i++) {
            if (newList.get(i).getNum().equals("0")) {
                Q = i;
            }
        }
        List<GameBean> gameBeaList = new ArrayList<>();
        // The grid is four columns wide, so the neighbours of cell Q are Q-1 and Q+1 within the
        // row plus Q-4 and Q+4; corners pass two neighbours, edges three and inner cells four,
        // with Q always as the second argument.
        if (Q == 0) {
            ResetTwo(gameBeaList, 1, 0, 4);
        } else if (Q == 1) {
            ResetThree(gameBeaList, 0, 1, 2, 5);
        } else if (Q == 2) {
            ResetThree(gameBeaList, 1, 2, 3, 6);
        } else if (Q == 3) {
            ResetTwo(gameBeaList, 2, 3, 7);
        } else if (Q == 4) {
            ResetThree(gameBeaList, 0, 4, 5, 8);
        } else if (Q == 5) {
            ResetFour(gameBeaList, 1, 5, 4, 6, 9);
        } else if (Q == 6) {
            ResetFour(gameBeaList, 2, 6, 5, 7, 10);
        } else if (Q == 7) {
            ResetThree(gameBeaList, 3, 7, 6, 11);
        } else if (Q == 8) {
            ResetThree(gameBeaList, 4, 8, 9, 12);
        } else if (Q == 9) {
            ResetFour(gameBeaList, 5, 9, 8, 10, 13);
        } else if (Q == 10) {
            ResetFour(gameBeaList, 6, 10, 9, 11, 14);
        } else if (Q == 11) {
            ResetThree(gameBeaList, 7, 11, 10, 15);
        } else if (Q == 12) {
            ResetThree(gameBeaList, 8, 12, 13, 16);
        } else if (Q == 13) {
            ResetFour(gameBeaList, 9, 13, 12, 14, 17);
        } else if (Q == 14) {
            ResetFour(gameBeaList, 10, 14, 13, 15, 18);
        } else if (Q == 15) {
            ResetThree(gameBeaList, 11, 15, 14, 19);
        } else if (Q == 16) {
            ResetTwo(gameBeaList, 12, 16, 17);
        } else if (Q == 17) {
            ResetThree(gameBeaList, 13, 17, 16, 18);
        } else if (Q == 18) {
            ResetThree(gameBeaList, 14, 18, 17, 19);
        } else if (Q == 19) {
            ResetTwo(gameBeaList, 15, 19, 18);
        }
        // Replaces the board with the freshly built list so the next pass slides from the new
        // blank position.
        newList = new ArrayList<>();
        newList = gameBeaList;
    }

    /*
    * g为数组， p1为0的点，随机取一个相邻点与其交换
    * */
    private void ResetFour(List<GameBean> g, int s, int p1, int p2, int p3, int p4) {
        long l;
        // Math.random() is below 1, so the value times 4 truncates to 0 to 3 and l becomes 1 to 4,
        // one value for each neighbour.
        l = (int) (Math.random() * 4) + 1;
        if (l == 1) {
            for (int i = 0; i < newList.size(); i++) {
                // Two cells swap contents while every other tile is copied into the same index;
                // for example blank at 5 and s at 1 puts tile 1's number at 5 and "0" at 1.
                if (i == s) {
                    g.add(new GameBean(newList.get(p1).getNum()));
                } else if (i == p1) {
                    g.add(new GameBean(newList.get(s).getNum()));
                } else {
                    g.add(new GameBean(newList.get(i).getNum()));
                }
            }
        } else if (l == 2) {
            for (int i = 0; i < newList.size(); i++) {
                if (i == p2) {
                    g.add(new GameBean(newList.get(p1).getNum()));
                } else if (i == p1) {
                    g.add(new GameBean(newList.get(p2).getNum()));
                } else {
                    g.add(new GameBean(newList.get(i).getNum()));
                }
            }
        } else if (l == 3) {
            for (int i = 0; i < newList.size(); i++) {
                if (i == p3) {
                    g.add(new GameBean(newList.get(p1).getNum()));
                } else if (i == p1) {
                    g.add(new GameBean(newList.get(p3).getNum()));
                } else {
                    g.add(new GameBean(newList.get(i).getNum()));
                }
            }
        } else {
            for (int i = 0; i < newList.size(); i++) {
                if (i == p4) {
                    g.add(new GameBean(newList.get(p1).getNum()));
                } else if (i == p1) {
                    g.add(new GameBean(newList.get(p4).getNum()));
                } else {
                    g.add(new GameBean(newList.get(i).getNum()));
                }
            }
        }
    }

    /**
     * Same as ResetFour for a corner cell with two neighbours: l is 1 or 2 and the blank at p1
     * swaps with s or p2.
     */
    private void ResetTwo(List<GameBean> g, int s, int p1, int p2) {
        long l;
        l = (int) (Math.random() * 2) + 1;
        if (l == 1) {
            for (int i = 0; i < newList.size(); i++) {
                if (i == s) {
                    g.add(new GameBean(newList.get(p1).getNum()));
                } else if (i == p1) {
                    g.add(new GameBean(newList.get(s).getNum()));
                } else {
                    g.add(new GameBean(newList.get(i).getNum()));
                }
            }
        } else {
            for (int i = 0; i < newList.size(); i++) {
                if (i == p2) {
                    g.add(new GameBean(newList.get(p1).getNum()));
                } else if (i == p1) {
                    g.add(new GameBean(newList.get(p2).getNum()));
                } else {
                    g.add(new GameBean(newList.get(i).getNum()));
                }
            }
        }
    }

    /**
     * Same as ResetFour for an edge cell with three neighbours: l is 1 to 3 and the blank at p1
     * swaps with s, p2 or p3.
     */
    private void ResetThree(List<GameBean> g, int s, int p1, int p2, int p3) {
        long l;
        l = (int) (Math.random() * 3) + 1;
        if (l == 1) {
            for (int i = 0; i < newList.size(); i++) {
                if (i == s) {
                    g.add(new GameBean(newList.get(p1).getNum()));
                } else if (i == p1) {
                    g.add(new GameBean(newList.get(s).getNum()));
                } else {
                    g.add(new GameBean(newList.get(i).getNum()));
                }
            }
        } else if (l == 2) {
            for (int i = 0; i < newList.size(); i++) {
                if (i == p2) {
                    g.add(new GameBean(newList.get(p1).getNum()));
                } else if (i == p1) {
                    g.add(new GameBean(newList.get(p2).getNum()));
                } else {
                    g.add(new GameBean(newList.get(i).getNum()));
                }
            }
        } else {
            for (int i = 0; i < newList.size(); i++) {
                if (i == p3) {
                    g.add(new GameBean(newList.get(p1).getNum()));
                } else if (i == p1) {
                    g.add(new GameBean(newList.get(p3).getNum()));
                } else {
                    g.add(new GameBean(newList.get(i).getNum()));
                }
            }
        }
    }

    /**
     * Looks up every view, routes the answer, back, start and game-picker taps to onClick, and
     * hides every game panel until a game is chosen.
     */
    private void initView() {
        mIdAnswer11 = (RelativeLayout) findViewById(R.id.id_answer11);
        mIdAnswer12 = (RelativeLayout) findViewById(R.id.id_answer12);
        mIdAnswer13 = (RelativeLayout) findViewById(R.id.id_answer13);
        mIdAnswer14 = (RelativeLayout) findViewById(R.id.id_answer14);
        mIdGridview1 = (GridView) findViewById(R.id.id_gridview1);
        mIdShowSijieOne = (LinearLayout) findViewById(R.id.id_show_sijie_one);
        mIdGridviewSame1 = (GridView) findViewById(R.id.id_gridview_same1);
        mIdWrong1 = (TextView) findViewById(R.id.id_wrong1);
        mIdNotice1 = (TextView) findViewById(R.id.id_notice1);
        mIdShowSameOne = (RelativeLayout) findViewById(R.id.id_show_same_one);
        mIdGridviewPintu1 = (GridView) findViewById(R.id.id_gridview_pintu1);
        mIdShowPintu1 = (RelativeLayout) findViewById(R.id.id_show_pintu1);
        mIdImg1 = (ImageView) findViewById(R.id.id_img1);
        mIdBack = (TextView) findViewById(R.id.id_back);
        mIdStart = (TextView) findViewById(R.id.id_start);
        mIdType = (TextView) findViewById(R.id.id_type);
        mIdAnswer21 = (RelativeLayout) findViewById(R.id.id_answer21);
        mIdAnswer22 = (RelativeLayout) findViewById(R.id.id_answer22);
        mIdAnswer23 = (RelativeLayout) findViewById(R.id.id_answer23);
        mIdAnswer24 = (RelativeLayout) findViewById(R.id.id_answer24);
        mIdGridview2 = (GridView) findViewById(R.id.id_gridview2);
        mIdShowSijieTwo = (LinearLayout) findViewById(R.id.id_show_sijie_two);
        mIdGridviewSame2 = (GridView) findViewById(R.id.id_gridview_same2);
        mIdWrong2 = (TextView) findViewById(R.id.id_wrong2);
        mIdNotice2 = (TextView) findViewById(R.id.id_notice2);
        mIdShowSameTwo = (RelativeLayout) findViewById(R.id.id_show_same_two);
        mIdGridviewPintu2 = (GridView) findViewById(R.id.id_gridview_pintu2);
        mIdShowPintu2 = (RelativeLayout) findViewById(R.id.id_show_pintu2);
        mIdImg2 = (ImageView) findViewById(R.id.id_img2);
        //四阶幻方1 初始化
        mIdAnswer11.setOnClickListener(this);
        mIdAnswer12.setOnClickListener(this);
        mIdAnswer13.setOnClickListener(this);
        mIdAnswer14.setOnClickListener(this);
        mIdBack.setOnClickListener(this);
        mIdStart.setOnClickListener(this);
        mIdType.setOnClickListener(this);
        //四阶幻方2 初始化
        mIdAnswer21.setOnClickListener(this);
        mIdAnswer22.setOnClickListener(this);
        mIdAnswer23.setOnClickListener(this);
        mIdAnswer24.setOnClickListener(this);
        //四阶幻方默认隐藏
        mIdImg1.setVisibility(View.GONE);
        mIdImg2.setVisibility(View.GONE);
        mIdWrong1.setVisibility(View.GONE);
        mIdWrong2.setVisibility(View.GONE);
        mIdShowSijieOne.setVisibility(View.GONE);
        mIdShowSijieTwo.setVisibility(View.GONE);
        mIdShowSameOne.setVisibility(View.GONE);
        mIdShowSameTwo.setVisibility(View.GONE);
        //数字拼图默认隐藏
        mIdShowPintu1.setVisibility(View.GONE);
        mIdShowPintu2.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_back:
                finish();
                break;
            case R.id.id_answer11:
                // Answer taps count only after a cell is selected, since the adapter's cell tap is
                // what sets Answer1 and I1.
                if (Answer1) {
                    ChoseAnswer1("1");
                }
                break;
            case R.id.id_answer12:
                if (Answer1) {
                    ChoseAnswer1("2");
                }
                break;
            case R.id.id_answer13:
                if (Answer1) {
                    ChoseAnswer1("3");
                }
                break;
            case R.id.id_answer14:
                if (Answer1) {
                    ChoseAnswer1("4");
                }
                break;
            case R.id.id_answer21:
                if (Answer2) {
                    ChoseAnswer2("1");
                }
                break;
            case R.id.id_answer22:
                if (Answer2) {
                    ChoseAnswer2("2");
                }
                break;
            case R.id.id_answer23:
                if (Answer2) {
                    ChoseAnswer2("3");
                }
                break;
            case R.id.id_answer24:
                if (Answer2) {
                    ChoseAnswer2("4");
                }
                break;
            case R.id.id_start:
                // The game label keeps its starting text until choseType runs, so that text means
                // no game was picked yet.
                if (mIdType.getText().toString().equals("挑战模式")) {
                    YYSDK.toast(YYSDK.YToastEnum.err, "请选择挑战模式！");
                } else if (Challenge) {
                    YYSDK.toast(YYSDK.YToastEnum.err, "当前正在挑战中……");
                } else if (ADSDK.isCheck) {
                    //强制无广告
                    Start();
                } else if (AD) {//尚未播放过广告
                    // (int)(1 + random × 5) gives 1 to 5, so an ad is offered on about one start
                    // in five until one has finished.
                    int r = (int) (1 + Math.random() * 5);//随机产生1到5，为2则有广告
                    if (r == 2) {
                        YYSDK.toast(YYSDK.YToastEnum.warn, "随机广告，马上回来！");
                        // Waits a second so the warning toast can be seen, then shows the ad and
                        // starts the game whether or not it was watched to the end.
                        HandlerUtil.start(1000, new HandlerUtil.OnTimeResult() {
                            @Override
                            public void result(boolean isTime) {
                                ADSDK.getInstance().showAD(CompetitionActivity.this, false, new ADSDK.OnADFinishListener() {
                                    @Override
                                    public void result(boolean isFinish) {
                                        Start();
                                        // Set after Start, in the ad's finish callback, so no
                                        // later start in this activity plays another ad.
                                        AD = false;
                                    }
                                });
                            }
                        });
                    } else {
                        Start();
                    }
                } else {
                    Start();
                }

                break;
            case R.id.id_type:
                // Changing game during a challenge would swap panels under a running game, so the
                // picker is blocked until it ends.
                if (Challenge) {
                    YYSDK.toast(YYSDK.YToastEnum.err, "当前正在挑战中……");
                } else {
                    choseType(v);
                }
                break;

        }

    }

    /*
    * 检查数字拼图是否成功,传入list拼图状态
    * */
    private void check(List<GameBean> gameBeanList, ImageView img) {
        boolean m = true;
        for (int i = 0; i < gameBeanList.size(); i++) {
            String a = gameBeanList.get(i).getNum();
            // Comparing as text means tile "12" must sit at index 11.
            if (!a.equals("0") && !a.equals((i + 1) + "")) {
                m = false;
            }
        }
        // No tile was out of place, so this panel wins and the start button returns to its idle
        // text and colour.
        if (m) {//全部归位，说明成功。
            img.setVisibility(View.VISIBLE);//展示成功
            MediaUtils.startOne(this, R.raw.dingding);//播放提示声音
            mIdStart.setText("开始");
            mIdStart.setTextColor(Color.WHITE);
            Challenge = false;//开始挑战功能
        }
    }

    /*
    * 挑战项目
    * */
    protected void choseType(View v) {
        String[] strings = new String[]{"数字拼图", "四阶幻方", "两两配对"};
        int[] images = new int[]{R.drawable.pintu2, R.drawable.sijie2, R.drawable.peidui2};
        YYSDK.getInstance().showPopup(this, strings, images, v, new OnSelectListener() {
            @Override
            public void onSelect(int position, String text) {
                Type = text;
                mIdType.setText(text);
                mIdType.setBackgroundResource(R.drawable.bg_blue);
                if (text.equals("四阶幻方")) {
                    mIdShowSijieOne.setVisibility(View.VISIBLE);
                    mIdShowSijieTwo.setVisibility(View.VISIBLE);
                    mIdShowSameOne.setVisibility(View.GONE);
                    mIdShowSameTwo.setVisibility(View.GONE);
                    mIdShowPintu1.setVisibility(View.GONE);
                    mIdShowPintu2.setVisibility(View.GONE);
                } else if (text.equals("两两配对")) {
                    mIdShowSameOne.setVisibility(View.VISIBLE);
                    mIdShowSameTwo.setVisibility(View.VISIBLE);
                    mIdShowSijieOne.setVisibility(View.GONE);
                    mIdShowSijieTwo.setVisibility(View.GONE);
                    mIdShowPintu1.setVisibility(View.GONE);
                    mIdShowPintu2.setVisibility(View.GONE);
                } else if (text.equals("数字拼图")) {
                    mIdShowPintu1.setVisibility(View.VISIBLE);
                    mIdShowPintu2.setVisibility(View.VISIBLE);
                    mIdShowSijieOne.setVisibility(View.GONE);
                    mIdShowSijieTwo.setVisibility(View.GONE);
                    mIdShowSameOne.setVisibility(View.GONE);
                    mIdShowSameTwo.setVisibility(View.GONE);
                    // The sliding puzzle shows its solved board straight away, and this also fills
                    // newList, which changeList later scrambles.
                    showList();
                }
            }
        });
    }

    /*
    * 选择答案，传入字符串数字。面板1
    * */
    protected void ChoseAnswer1(String m) {
        List<ForuBean> foruBeanList = new ArrayList<>();
        for (int i = 0; i < foruBeanList1.size(); i++) {
            if (i == I1) {
                // The second character is kept as the target; for example cell "02" given "3"
                // becomes "32N", which shows a red triangle but does not match its target 2.
                foruBeanList.add(new ForuBean(m + foruBeanList1.get(i).getNum().substring(1, 2) + "N"));
            } else {
                foruBeanList.add(new ForuBean(foruBeanList1.get(i).getNum()));
            }
        }
        foruBeanList1 = new ArrayList<>();
        foruBeanList1 = foruBeanList;
        SiJieAdapter1 adapter = new SiJieAdapter1(foruBeanList1);
        mIdGridview1.setAdapter(adapter);
        // Closing input means the next answer needs a fresh cell tap, which also reflects that the
        // grid was rebuilt.
        Answer1 = false;//关闭答案输入
        // Counts cells whose first character differs from the second; empty cells such as "03"
        // count too, so success needs every cell filled correctly.
        int m1 = 0;
        for (ForuBean foruBean : foruBeanList1) {
            String s = foruBean.getNum();
            if (!(s.substring(0, 1).equals(s.substring(1, 2)))) {
                m1++;
            }
        }
        // Given cells like "33" always match, so success depends only on the cells the player
        // filled.
        if (m1 == 0) {//全部答对，说明成功。
            mIdImg1.setVisibility(View.VISIBLE);//展示成功
            MediaUtils.startOne(this, R.raw.dingding);
            mIdStart.setText("开始");
            mIdStart.setTextColor(Color.WHITE);
            Challenge = false;//开始挑战功能
        }
    }

    /*
    * 选择答案，传入字符串数字。面板2
    * */
    protected void ChoseAnswer2(String m) {
        List<ForuBean> foruBeanList = new ArrayList<>();
        for (int i = 0; i < foruBeanList2.size(); i++) {
            if (i == I2) {
                foruBeanList.add(new ForuBean(m + foruBeanList2.get(i).getNum().substring(1, 2) + "N"));
            } else {
                foruBeanList.add(new ForuBean(foruBeanList2.get(i).getNum()));
            }
        }
        foruBeanList2 = new ArrayList<>();
        foruBeanList2 = foruBeanList;
        SiJieAdapter2 adapter = new SiJieAdapter2(foruBeanList2);
        mIdGridview2.setAdapter(adapter);
        Answer2 = false;//关闭答案输入
        int m1 = 0;
        for (ForuBean foruBean : foruBeanList2) {
            String s = foruBean.getNum();
            if (!(s.substring(0, 1).equals(s.substring(1, 2)))) {
                m1++;
            }
        }
        if (m1 == 0) {//全部答对，说明成功。
            mIdImg2.setVisibility(View.VISIBLE);//展示成功
            MediaUtils.startOne(this, R.raw.dingding);
            mIdStart.setText("开始");
            mIdStart.setTextColor(Color.WHITE);
            Challenge = false;//开始挑战功能
        }
    }

    /*
    * 四阶幻方展示
    * */
    protected void ShowSiJie() {
        long l;
        // random × 7 truncates to 0 to 6, so l is 1 to 7 and exactly one branch below always runs.
        l = (int) (Math.random() * 7) + 1;
        QuestionSijie = (int) l;
        if (l == 1) {
            // Sixteen codes in reading order for a 4×4 grid; a repeated digit such as "33" is a
            // given shape, while a leading 0 such as "04" is an empty cell whose target is 4.
            SetQuestionSijie("01", "33", "04", "22", "04", "02", "11", "03", "02", "44", "03", "01", "33", "01", "22", "04");
        } else if (l == 2) {
            SetQuestionSijie("04", "03", "01", "02", "01", "44", "02", "03", "33", "02", "04", "01", "22", "01", "33", "04");
        } else if (l == 3) {
            SetQuestionSijie("01", "03", "22", "04", "03", "44", "01", "02", "44", "02", "03", "11", "22", "11", "04", "03");
        } else if (l == 4) {
            SetQuestionSijie("01", "22", "04", "33", "02", "11", "03", "04", "33", "04", "02", "01", "04", "03", "11", "22");
        } else if (l == 5) {
            SetQuestionSijie("44", "03", "02", "01", "01", "22", "04", "33", "03", "04", "01", "22", "02", "11", "03", "04");
        } else if (l == 6) {
            SetQuestionSijie("03", "01", "02", "44", "11", "04", "33", "02", "04", "22", "01", "03", "02", "03", "04", "11");
        } else if (l == 7) {
            SetQuestionSijie("11", "03", "04", "22", "04", "01", "02", "33", "03", "22", "01", "04", "02", "44", "03", "01");
        }
        // The adapters must be built after SetQuestionSijie, since it replaces both lists with new
        // ones.
        SiJieAdapter1 adapter1 = new SiJieAdapter1(foruBeanList1);
        mIdGridview1.setAdapter(adapter1);
        SiJieAdapter2 adapter2 = new SiJieAdapter2(foruBeanList2);
        mIdGridview2.setAdapter(adapter2);
    }

    //四阶幻方
    private void SetQuestionSijie(String a1, String a2, String a3, String a4, String a5, String a6, String a7, String a8, String a9, String a10, String a11, String a12, String a13, String a14, String a15, String a16) {
        foruBeanList1 = new ArrayList<>();
        foruBeanList2 = new ArrayList<>();
        String[] aa = new String[16];
        aa[0] = a1;
        aa[1] = a2;
        aa[2] = a3;
        aa[3] = a4;
        aa[4] = a5;
        aa[5] = a6;
        aa[6] = a7;
        aa[7] = a8;
        aa[8] = a9;
        aa[9] = a10;
        aa[10] = a11;
        aa[11] = a12;
        aa[12] = a13;
        aa[13] = a14;
        aa[14] = a15;
        aa[15] = a16;
        // Separate objects per panel, so one player's changes never show on the other grid.
        for (int i = 0; i < 16; i++) {
            foruBeanList1.add(new ForuBean(aa[i]));
            foruBeanList2.add(new ForuBean(aa[i]));
        }
    }

    private void SetImage(XDialog xDialog, ImageView imageView, ImageView imageView1, ForuBean foruBean, String s, int k, String m) {
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageView1.setImageResource(k);
                imageView1.setColorFilter(Color.RED);
                foruBean.setNum(m + s.substring(1, 2));
                xDialog.dismiss();
                int m1 = 0;
                for (ForuBean bean : foruBeanList2) {
                    String num = bean.getNum();
                    if (!(num.substring(0, 1).equals(num.substring(1, 2)))) {
                        m1++;
                    }
                }
                if (m1 == 0) {//全部答对，说明成功。
                    mIdImg2.setVisibility(View.VISIBLE);//展示成功
                }
            }
        });

    }

    /*
    * 拼图提示
    * */
    private void Notice() {
    }

    /*
    *四解幻方Adapter
    * */
    private class SiJieAdapter1 extends BaseAdapter {
        List<ForuBean> foruBeanList;

        public SiJieAdapter1(List<ForuBean> foruBeanList) {
            this.foruBeanList = foruBeanList;
        }

        @Override
        public int getCount() {
            return foruBeanList.size();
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
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A new row view is inflated on every call and convertView is not reused, so each view
            // is built only from the current code.
            View v = View.inflate(CompetitionActivity.this, R.layout.item_four_competition, null);
            final ForuBean foruBean = foruBeanList.get(position);
            ImageView imageView = (ImageView) v.findViewById(R.id.id_img);
            final String num = foruBean.getNum();
            // Three characters means the N suffix from ChoseAnswer1, so shapes the player entered
            // show in red while given shapes keep their colour.
            if (num.length() == 3) {
                imageView.setColorFilter(Color.RED);
            }
            // Digits 1 to 4 pick one of four drawables; a leading 0 matches no branch and leaves
            // the cell blank.
            if (num.substring(0, 1).equals("1")) {
                imageView.setImageResource(R.drawable.circle1);
            } else if (num.substring(0, 1).equals("2")) {
                imageView.setImageResource(R.drawable.circle2);
            } else if (num.substring(0, 1).equals("3")) {
                imageView.setImageResource(R.drawable.triangle);
            } else if (num.substring(0, 1).equals("4")) {
                imageView.setImageResource(R.drawable.square);
            }
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Only empty or player-entered cells can be selected; given cells like "33"
                    // ignore taps, so the fixed shapes cannot be overwritten.
                    if (num.length() == 3) {
                        v.setBackgroundResource(R.drawable.sd_red);
                        I1 = position;
                        Answer1 = true;
                    } else if (num.substring(0, 1).equals("0")) {
                        v.setBackgroundResource(R.drawable.sd_red);
                        I1 = position;
                        Answer1 = true;
                    }
                }
            });
            return v;
        }
    }

    /*
    *四解幻方Adapter
    * */
    private class SiJieAdapter2 extends BaseAdapter {
        List<ForuBean> foruBeanList;

        public SiJieAdapter2(List<ForuBean> foruBeanList) {
            this.foruBeanList = foruBeanList;
        }

        @Override
        public int getCount() {
            return foruBeanList.size();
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
        public View getView(final int position, View convertView, ViewGroup parent) {
            View v = View.inflate(CompetitionActivity.this, R.layout.item_four_competition, null);
            final ForuBean foruBean = foruBeanList.get(position);
            ImageView imageView = (ImageView) v.findViewById(R.id.id_img);
            final String num = foruBean.getNum();
            if (num.length() == 3) {
                imageView.setColorFilter(Color.RED);
            }
            if (num.substring(0, 1).equals("1")) {
                imageView.setImageResource(R.drawable.circle1);
            } else if (num.substring(0, 1).equals("2")) {
                imageView.setImageResource(R.drawable.circle2);
            } else if (num.substring(0, 1).equals("3")) {
                imageView.setImageResource(R.drawable.triangle);
            } else if (num.substring(0, 1).equals("4")) {
                imageView.setImageResource(R.drawable.square);
            }
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (num.length() == 3) {
                        v.setBackgroundResource(R.drawable.sd_red);
                        I2 = position;
                        Answer2 = true;
                    } else if (num.substring(0, 1).equals("0")) {
                        v.setBackgroundResource(R.drawable.sd_red);
                        I2 = position;
                        Answer2 = true;
                    }
                }
            });
            return v;
        }
    }

    /*
    * 两两配对
    * */
    private void showOne() {
        sameBeanList = new ArrayList<>();
        sameBeanList.add(new SameBean(1, R.drawable.img1));
        sameBeanList.add(new SameBean(1, R.drawable.img1));
        sameBeanList.add(new SameBean(2, R.drawable.img2));
        sameBeanList.add(new SameBean(2, R.drawable.img2));
        sameBeanList.add(new SameBean(3, R.drawable.img3));
        sameBeanList.add(new SameBean(3, R.drawable.img3));
        sameBeanList.add(new SameBean(4, R.drawable.img4));
        sameBeanList.add(new SameBean(4, R.drawable.img4));
        sameBeanList.add(new SameBean(5, R.drawable.img5));
        sameBeanList.add(new SameBean(5, R.drawable.img5));
        sameBeanList.add(new SameBean(6, R.drawable.img6));
        sameBeanList.add(new SameBean(6, R.drawable.img6));
        // One shuffle shared by both panels, so both players see the same layout.
        Collections.shuffle(sameBeanList);
        questionList = new ArrayList<>();
        // Kept so setTime's onFinish can rebuild both grids in this same order with pictures
        // hidden.
        questionList = sameBeanList;
        SmaeOneAdapter sameOneAdapter = new SmaeOneAdapter(sameBeanList);
        mIdGridviewSame1.setAdapter(sameOneAdapter);
        SmaeTwoAdapter sameTwoAdapter = new SmaeTwoAdapter(sameBeanList);
        mIdGridviewSame2.setAdapter(sameTwoAdapter);
    }

    /**
     * Draws the left pairing grid: pictures show only while memorizing, and after that a tap
     * reveals a card and checks it against the card waiting in markNum1.
     */
    private class SmaeOneAdapter extends BaseAdapter {
        List<SameBean> sameBeanList;

        public SmaeOneAdapter(List<SameBean> sameBeanList) {
            this.sameBeanList = sameBeanList;
        }

        @Override
        public int getCount() {
            return sameBeanList.size();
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
        public View getView(final int position, View convertView, ViewGroup parent) {
            View v = View.inflate(CompetitionActivity.this, R.layout.item_one_competition, null);
            SameBean sameBean = sameBeanList.get(position);
            final ImageView imageView = (ImageView) v.findViewById(R.id.id_img);
            final int number = sameBean.getNum();
            final int img = sameBean.getImg();
            // Rebuilt adapters after the memorizing phase skip this, so cards start face down.
            if (value) {
                imageView.setImageResource(img);
            }
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // No matching is allowed while the pictures are still on show.
                    if (value) {
                        YYSDK.toast(YYSDK.YToastEnum.warn, "图片记忆时间，不可答题！");
                    } else {
                        // No card is waiting, so this card opens a new pair; disabling it stops
                        // the same card being tapped again as its own partner.
                        if (markNum1 == 0) {//目标数字归0时
                            markNum1 = number;
                            imageView.setImageResource(img);
                            v.setEnabled(false);
                        } else if (markNum1 == number) {
                            imageView.setImageResource(img);
                            v.setEnabled(false);
                            markNum1 = 0;
                            // Six pairs in all, and the count is checked before it is raised, so a
                            // value of 5 here means this is the last pair.
                            if (questionNum1 == 5) {
                                mIdImg1.setVisibility(View.VISIBLE);//展示成功
                                MediaUtils.startOne(CompetitionActivity.this, R.raw.dingding);
                                mIdStart.setText("开始");
                                mIdStart.setTextColor(Color.WHITE);
                                Challenge = false;//开始挑战功能
                            } else {
                                questionNum1++;
                            }
                        } else {
                            // A wrong card stays hidden and enabled and markNum1 keeps the waiting
                            // number, so the player goes on looking for that partner; the warning
                            // hides after 3000 ms.
                            mIdWrong1.setVisibility(View.VISIBLE);
                            Handler handler1 = new Handler();
                            handler1.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mIdWrong1.setVisibility(View.GONE);
                                }
                            }, 3000);
                        }
                    }

                }
            });
            return v;
        }
    }

    /**
     * Same as SmaeOneAdapter for the right panel, using markNum2, questionNum2 and the right
     * success views.
     */
    private class SmaeTwoAdapter extends BaseAdapter {
        List<SameBean> sameBeanList;

        public SmaeTwoAdapter(List<SameBean> sameBeanList) {
            this.sameBeanList = sameBeanList;
        }

        @Override
        public int getCount() {
            return sameBeanList.size();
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
        public View getView(final int position, View convertView, ViewGroup parent) {
            View v = View.inflate(CompetitionActivity.this, R.layout.item_one_competition, null);
            SameBean sameBean = sameBeanList.get(position);
            final ImageView imageView = (ImageView) v.findViewById(R.id.id_img);
            final int number = sameBean.getNum();
            final int img = sameBean.getImg();
            if (value) {
                imageView.setImageResource(img);
            }
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (value) {
                        YYSDK.toast(YYSDK.YToastEnum.warn, "图片记忆时间，不可答题！");
                    } else {
                        if (markNum2 == 0) {//目标数字归0时
                            markNum2 = number;
                            imageView.setImageResource(img);
                            v.setEnabled(false);
                        } else if (markNum2 == number) {
                            imageView.setImageResource(img);
                            v.setEnabled(false);
                            markNum2 = 0;
                            if (questionNum2 == 5) {
                                mIdImg2.setVisibility(View.VISIBLE);//展示成功
                                MediaUtils.startOne(CompetitionActivity.this, R.raw.dingding);
                                mIdStart.setText("开始");
                                mIdStart.setTextColor(Color.WHITE);
                                Challenge = false;//开始挑战功能
                            } else {
                                questionNum2++;
                            }
                        } else {
                            mIdWrong2.setVisibility(View.VISIBLE);
                            Handler handler1 = new Handler();
                            handler1.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mIdWrong2.setVisibility(View.GONE);
                                }
                            }, 3000);
                        }
                    }

                }
            });
            return v;
        }
    }

    /**
     * Starts a countdown of m milliseconds ticking every n milliseconds, showing the time left on
     * textView as minutes and seconds; when it ends, the pairing game turns from memorizing to
     * answering.
     */
    public void setTime(long m, long n, final TextView textView) {
        myCountDownTimer = new CountDownTimer(m, n) {     //（总时间  ，间隔时间  ）
            @Override
            public void onTick(long millisUntilFinished) {
                //初始化date
                date = new Date(millisUntilFinished);
                // Formats the milliseconds left as a time; for example 29000 ms shows as 00:29.
                simpleDateFormat = new SimpleDateFormat("mm:ss");
                if (temp < 10) {
                    temp++;
                } else {
                    i--;//秒--；
                    temp = 0;
                }
                CompetitionActivity.this.m++;
                textView.setText(simpleDateFormat.format(date));
                textView.setTextColor(Color.RED);
                if (i < 0) {//小于0时复位为9
                    i = 9;
                }

                if (j < 0) {//小于0时复位为9
                    j = 9;
                }
            }

            @Override
            public void onFinish() {// 当倒计时完成时，该方法被回调
                //记忆时间结束，开始答题
                mIdStart.setText("挑战中……");
                mIdStart.setTextColor(Color.RED);
                MediaUtils.start(CompetitionActivity.this, R.raw.game2);
                // Must be cleared before the adapters below are built, since getView reads it to
                // decide whether to draw pictures.
                value = false;
                markNum1 = 0;//左边答案
                markNum2 = 0;//右边答案
                questionNum1 = 0;//左边答题数量
                questionNum2 = 0;//右边答题数量
                // Both panels are rebuilt from questionList so the answering layout matches the
                // one that was memorized.
                SmaeOneAdapter sameOneAdapter = new SmaeOneAdapter(questionList);
                mIdGridviewSame1.setAdapter(sameOneAdapter);
                SmaeTwoAdapter sameTwoAdapter = new SmaeTwoAdapter(questionList);
                mIdGridviewSame2.setAdapter(sameTwoAdapter);
            }

        }.start();
    }

    /**
     * Draws the left sliding puzzle and handles its moves: a tapped tile next to the blank swaps
     * with it, the board is rebuilt as a new list that also becomes newList, and check tests for a
     * win.
     */
    private class Pintu1Adapter extends BaseAdapter {
        List<GameBean> gameBeanList;

        public Pintu1Adapter(List<GameBean> gameBeanList) {
            this.gameBeanList = gameBeanList;
        }

        @Override
        public int getCount() {
            return gameBeanList.size();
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
        public View getView(final int position, View convertView, ViewGroup parent) {
            // The blank cell gets a separate background and no number; every other cell shows its
            // number.
            View v = View.inflate(CompetitionActivity.this, R.layout.item_game2_competition, null);
            GameBean gameBean = gameBeanList.get(position);
            View imageView = v.findViewById(R.id.id_bg);
            TextView textView = (TextView) v.findViewById(R.id.id_word);
            String num = gameBean.getNum();
            if (num.equals("0")) {
                imageView.setBackgroundResource(R.drawable.bg_broke);
            } else {
                textView.setText(num);
            }
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tiles move only during a challenge, so the solved board shown after choosing
                    // the game cannot be changed before Start.
                    if (Challenge) {//开始挑战
                        stepone(position);
                    } else {
                        YYSDK.toast(YYSDK.YToastEnum.err, "请先点击开始挑战！");
                    }
                }
            });
            return v;
        }

        /**
         * For the tapped position, checks whether any grid neighbour (left, right, above, below in
         * a 4-wide grid) is the blank and, if so, calls Two, Three or Four with that neighbour
         * list; if none is blank, nothing moves.
         */
        private void stepone(int position) {
            if (position == 0) {
//                0，1，4
                if (gameBeanList.get(1).getNum().equals("0") | gameBeanList.get(4).getNum().equals("0")) {
                    // Arguments are first neighbour, tapped cell, then the remaining neighbours;
                    // here neighbours 1 and 4 surround corner cell 0.
                    Two(1, 0, 4);
                } else {
                    Notice();
                }
            } else if (position == 1) {
//                0，1，2，5
                if (gameBeanList.get(0).getNum().equals("0") | gameBeanList.get(2).getNum().equals("0") | gameBeanList.get(5).getNum().equals("0")) {
                    Three(0, 1, 2, 5);
                } else {
                    Notice();
                }
            } else if (position == 2) {
//                1，2，3，6
                if (gameBeanList.get(1).getNum().equals("0") | gameBeanList.get(3).getNum().equals("0") | gameBeanList.get(6).getNum().equals("0")) {
                    Three(1, 2, 3, 6);
                } else {
                    Notice();
                }
            } else if (position == 3) {
//                2，3，7
                if (gameBeanList.get(2).getNum().equals("0") | gameBeanList.get(7).getNum().equals("0")) {
                    Two(2, 3, 7);
                } else {
                    Notice();
                }
            } else if (position == 4) {
//                0，4，5，8
                if (gameBeanList.get(0).getNum().equals("0") | gameBeanList.get(5).getNum().equals("0") | gameBeanList.get(8).getNum().equals("0")) {
                    Three(0, 4, 5, 8);
                } else {
                    Notice();
                }
            } else if (position == 5) {
//                1，4，5，6，9
                if (gameBeanList.get(1).getNum().equals("0") | gameBeanList.get(4).getNum().equals("0")
                        | gameBeanList.get(6).getNum().equals("0") | gameBeanList.get(9).getNum().equals("0")) {
                    Four(1, 5, 4, 6, 9);
                } else {
                    Notice();
                }
            } else if (position == 6) {
//                2，5，6，7，10
                if (gameBeanList.get(2).getNum().equals("0") | gameBeanList.get(5).getNum().equals("0")
                        | gameBeanList.get(7).getNum().equals("0") | gameBeanList.get(10).getNum().equals("0")) {
                    Four(2, 6, 5, 7, 10);
                } else {
                    Notice();
                }
            } else if (position == 7) {
//                3，6，7，11
                if (gameBeanList.get(3).getNum().equals("0") | gameBeanList.get(6).getNum().equals("0") | gameBeanList.get(11).getNum().equals("0")) {
                    Three(3, 7, 6, 11);
                } else {
                    Notice();
                }
            } else if (position == 8) {
//                4，8，9，12
                if (gameBeanList.get(4).getNum().equals("0") | gameBeanList.get(9).getNum().equals("0") | gameBeanList.get(12).getNum().equals("0")) {
                    Three(4, 8, 9, 12);
                } else {
                    Notice();
                }
            } else if (position == 9) {
//                5，8，9，10，13
                if (gameBeanList.get(5).getNum().equals("0") | gameBeanList.get(8).getNum().equals("0")
                        | gameBeanList.get(10).getNum().equals("0") | gameBeanList.get(13).getNum().equals("0")) {
                    Four(5, 9, 8, 10, 13);
                } else {
                    Notice();
                }
            } else if (position == 10) {
//                6，9，10，11，14
                if (gameBeanList.get(6).getNum().equals("0") | gameBeanList.get(9).getNum().equals("0")
                        | gameBeanList.get(11).getNum().equals("0") | gameBeanList.get(14).getNum().equals("0")) {
                    Four(6, 10, 9, 11, 14);
                } else {
                    Notice();
                }
            } else if (position == 11) {
//                7，10，11，15
                if (gameBeanList.get(7).getNum().equals("0") | gameBeanList.get(10).getNum().equals("0") | gameBeanList.get(15).getNum().equals("0")) {
                    Three(7, 11, 10, 15);
                } else {
                    Notice();
                }
            } else if (position == 12) {
//                8，12，13，16
                if (gameBeanList.get(8).getNum().equals("0") | gameBeanList.get(13).getNum().equals("0") | gameBeanList.get(16).getNum().equals("0")) {
                    Three(8, 12, 13, 16);
                } else {
                    Notice();
                }
            } else if (position == 13) {
//                9，12，13，14,17
                if (gameBeanList.get(9).getNum().equals("0") | gameBeanList.get(12).getNum().equals("0") | gameBeanList.get(14).getNum().equals("0") | gameBeanList.get(17).getNum().equals("0")) {
                    Four(9, 13, 12, 14, 17);
                } else {
                    Notice();
                }
            } else if (position == 14) {
//                10，13，14,15,18
                if (gameBeanList.get(10).getNum().equals("0") | gameBeanList.get(13).getNum().equals("0") | gameBeanList.get(15).getNum().equals("0") | gameBeanList.get(18).getNum().equals("0")) {
                    Four(10, 14, 13, 15, 18);
                } else {
                    Notice();
                }
            } else if (position == 15) {
//                11，14，15，19
                if (gameBeanList.get(11).getNum().equals("0") | gameBeanList.get(14).getNum().equals("0") | gameBeanList.get(19).getNum().equals("0")) {
                    Three(11, 15, 14, 19);
                } else {
                    Notice();
                }
            } else if (position == 16) {
//                12，16，17
                if (gameBeanList.get(12).getNum().equals("0") | gameBeanList.get(17).getNum().equals("0")) {
                    Two(12, 16, 17);
                } else {
                    Notice();
                }
            } else if (position == 17) {
//                13，16，17，18
                if (gameBeanList.get(13).getNum().equals("0") | gameBeanList.get(16).getNum().equals("0") | gameBeanList.get(18).getNum().equals("0")) {
                    Three(13, 17, 16, 18);
                } else {
                    Notice();
                }
            } else if (position == 18) {
//                14，17，18，19
                if (gameBeanList.get(14).getNum().equals("0") | gameBeanList.get(17).getNum().equals("0") | gameBeanList.get(19).getNum().equals("0")) {
                    Three(14, 18, 17, 19);
                } else {
                    Notice();
                }
            } else if (position == 19) {
//                15，18，19
                if (gameBeanList.get(15).getNum().equals("0") | gameBeanList.get(18).getNum().equals("0")) {
                    Two(15, 19, 18);
                } else {
                    Notice();
                }
            }
        }

        //        可移动
        private void Four(int one, int p1, int p2, int p3, int p4) {
            List<GameBean> gameBeans = new ArrayList<>();
            // The test uses the value at the neighbour, but the swap writes each cell's value into
            // the other's place, so the blank moves to p1 and the tile moves out.
            if (gameBeanList.get(one).getNum().equals("0")) {
                for (int i = 0; i < gameBeanList.size(); i++) {
                    if (i == p1) {
                        gameBeans.add(new GameBean(gameBeanList.get(one).getNum()));
                    } else if (i == one) {
                        gameBeans.add(new GameBean(gameBeanList.get(p1).getNum()));
                    } else {
                        gameBeans.add(new GameBean(gameBeanList.get(i).getNum()));
                    }
                }
            } else if (gameBeanList.get(p2).getNum().equals("0")) {
                for (int i = 0; i < gameBeanList.size(); i++) {
                    if (i == p1) {
                        gameBeans.add(new GameBean(gameBeanList.get(p2).getNum()));
                    } else if (i == p2) {
                        gameBeans.add(new GameBean(gameBeanList.get(p1).getNum()));
                    } else {
                        gameBeans.add(new GameBean(gameBeanList.get(i).getNum()));
                    }
                }
            } else if (gameBeanList.get(p3).getNum().equals("0")) {
                for (int i = 0; i < gameBeanList.size(); i++) {
                    if (i == p1) {
                        gameBeans.add(new GameBean(gameBeanList.get(p3).getNum()));
                    } else if (i == p3) {
                        gameBeans.add(new GameBean(gameBeanList.get(p1).getNum()));
                    } else {
                        gameBeans.add(new GameBean(gameBeanList.get(i).getNum()));
                    }
                }
            } else {
                // Reached only when one, p2 and p3 are not blank, so stepone's guard means p4
                // holds it.
                for (int i = 0; i < gameBeanList.size(); i++) {
                    if (i == p1) {
                        gameBeans.add(new GameBean(gameBeanList.get(p4).getNum()));
                    } else if (i == p4) {
                        gameBeans.add(new GameBean(gameBeanList.get(p1).getNum()));
                    } else {
                        gameBeans.add(new GameBean(gameBeanList.get(i).getNum()));
                    }
                }
            }
            // The new list also becomes newList, so that field follows the last move made on
            // either panel.
            newList = new ArrayList<>();
            newList = gameBeans;
            Pintu1Adapter pintu1Adapter = new Pintu1Adapter(gameBeans);
            mIdGridviewPintu1.setAdapter(pintu1Adapter);
            // Checks the panel after each move, so a win is reported the moment the last tile
            // slides into place.
            check(gameBeans, mIdImg1);
        }

        /**
         * Edge-cell version of Four: swaps p1 with whichever of one, p2 or p3 holds the blank,
         * taking p3 when the first two do not.
         */
        private void Three(int one, int p1, int p2, int p3) {
            List<GameBean> gameBeans = new ArrayList<>();
            if (gameBeanList.get(one).getNum().equals("0")) {
                for (int i = 0; i < gameBeanList.size(); i++) {
                    if (i == p1) {
                        gameBeans.add(new GameBean(gameBeanList.get(one).getNum()));
                    } else if (i == one) {
                        gameBeans.add(new GameBean(gameBeanList.get(p1).getNum()));
                    } else {
                        gameBeans.add(new GameBean(gameBeanList.get(i).getNum()));
                    }
                }
            } else if (gameBeanList.get(p2).getNum().equals("0")) {
                for (int i = 0; i < gameBeanList.size(); i++) {
                    if (i == p1) {
                        gameBeans.add(new GameBean(gameBeanList.get(p2).getNum()));
                    } else if (i == p2) {
                        gameBeans.add(new GameBean(gameBeanList.get(p1).getNum()));
                    } else {
                        gameBeans.add(new GameBean(gameBeanList.get(i).getNum()));
                    }
                }
            } else {
                for (int i = 0; i < gameBeanList.size(); i++) {
                    if (i == p1) {
                        gameBeans.add(new GameBean(gameBeanList.get(p3).getNum()));
                    } else if (i == p3) {
                        gameBeans.add(new GameBean(gameBeanList.get(p1).getNum()));
                    } else {
                        gameBeans.add(new GameBean(gameBeanList.get(i).getNum()));
                    }
                }
            }
            newList = new ArrayList<>();
            newList = gameBeans;
            Pintu1Adapter pintu1Adapter = new Pintu1Adapter(gameBeans);
            mIdGridviewPintu1.setAdapter(pintu1Adapter);
            check(gameBeans, mIdImg1);
        }

        /**
         * Corner-cell version of Four: swaps p1 with one if that is the blank, otherwise with p2.
         */
        private void Two(int one, int p1, int p2) {
            List<GameBean> gameBeans = new ArrayList<>();
            if (gameBeanList.get(one).getNum().equals("0")) {
                for (int i = 0; i < gameBeanList.size(); i++) {
                    if (i == p1) {
                        gameBeans.add(new GameBean(gameBeanList.get(one).getNum()));
                    } else if (i == one) {
                        gameBeans.add(new GameBean(gameBeanList.get(p1).getNum()));
                    } else {
                        gameBeans.add(new GameBean(gameBeanList.get(i).getNum()));
                    }
                }
            } else {
                // By stepone's guard, when one is not blank p2 must be.
                for (int i = 0; i < gameBeanList.size(); i++) {
                    if (i == p1) {
                        gameBeans.add(new GameBean(gameBeanList.get(p2).getNum()));
                    } else if (i == p2) {
                        gameBeans.add(new GameBean(gameBeanList.get(p1).getNum()));
                    } else {
                        gameBeans.add(new GameBean(gameBeanList.get(i).getNum()));
                    }
                }
            }
            newList = new ArrayList<>();
            newList = gameBeans;
            Pintu1Adapter pintu1Adapter = new Pintu1Adapter(gameBeans);
            mIdGridviewPintu1.setAdapter(pintu1Adapter);
            check(gameBeans, mIdImg1);
        }
    }

    /**
     * Same as Pintu1Adapter for the right panel; its moves redraw the right grid and report
     * success through the right success image.
     */
    private class Pintu2Adapter extends BaseAdapter {
        List<GameBean> gameBeanList;

        public Pintu2Adapter(List<GameBean> gameBeanList) {
            this.gameBeanList = gameBeanList;
        }

        @Override
        public int getCount() {
            return gameBeanList.size();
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
        public View getView(final int position, View convertView, ViewGroup parent) {
            View v = View.inflate(CompetitionActivity.this, R.layout.item_game2_competition, null);
            GameBean gameBean = gameBeanList.get(position);
            View imageView = v.findViewById(R.id.id_bg);
            TextView textView = (TextView) v.findViewById(R.id.id_word);
            String num = gameBean.getNum();
            if (num.equals("0")) {
                imageView.setBackgroundResource(R.drawable.bg_broke);
            } else {
                textView.setText(num);
            }
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Challenge) {//开始挑战
                        stepone(position);
                    } else {
                        YYSDK.toast(YYSDK.YToastEnum.err, "请先点击开始挑战！");
                    }
                }
            });
            return v;
        }

        /**
         * Same neighbour table as Pintu1Adapter.stepone, applied to this panel's own list.
         */
        private void stepone(int position) {
            if (position == 0) {
//                0，1，4
                if (gameBeanList.get(1).getNum().equals("0") | gameBeanList.get(4).getNum().equals("0")) {
                    Two(1, 0, 4);
                } else {
                    Notice();
                }
            } else if (position == 1) {
//                0，1，2，5
                if (gameBeanList.get(0).getNum().equals("0") | gameBeanList.get(2).getNum().equals("0") | gameBeanList.get(5).getNum().equals("0")) {
                    Three(0, 1, 2, 5);
                } else {
                    Notice();
                }
            } else if (position == 2) {
//                1，2，3，6
                if (gameBeanList.get(1).getNum().equals("0") | gameBeanList.get(3).getNum().equals("0") | gameBeanList.get(6).getNum().equals("0")) {
                    Three(1, 2, 3, 6);
                } else {
                    Notice();
                }
            } else if (position == 3) {
//                2，3，7
                if (gameBeanList.get(2).getNum().equals("0") | gameBeanList.get(7).getNum().equals("0")) {
                    Two(2, 3, 7);
                } else {
                    Notice();
                }
            } else if (position == 4) {
//                0，4，5，8
                if (gameBeanList.get(0).getNum().equals("0") | gameBeanList.get(5).getNum().equals("0") | gameBeanList.get(8).getNum().equals("0")) {
                    Three(0, 4, 5, 8);
                } else {
                    Notice();
                }
            } else if (position == 5) {
//                1，4，5，6，9
                if (gameBeanList.get(1).getNum().equals("0") | gameBeanList.get(4).getNum().equals("0")
                        | gameBeanList.get(6).getNum().equals("0") | gameBeanList.get(9).getNum().equals("0")) {
                    Four(1, 5, 4, 6, 9);
                } else {
                    Notice();
                }
            } else if (position == 6) {
//                2，5，6，7，10
                if (gameBeanList.get(2).getNum().equals("0") | gameBeanList.get(5).getNum().equals("0")
                        | gameBeanList.get(7).getNum().equals("0") | gameBeanList.get(10).getNum().equals("0")) {
                    Four(2, 6, 5, 7, 10);
                } else {
                    Notice();
                }
            } else if (position == 7) {
//                3，7，6，11
                if (gameBeanList.get(3).getNum().equals("0") | gameBeanList.get(6).getNum().equals("0") | gameBeanList.get(11).getNum().equals("0")) {
                    Three(3, 7, 6, 11);
                } else {
                    Notice();
                }
            } else if (position == 8) {
//                4，8，9，12
                if (gameBeanList.get(4).getNum().equals("0") | gameBeanList.get(9).getNum().equals("0") | gameBeanList.get(12).getNum().equals("0")) {
                    Three(4, 8, 9, 12);
                } else {
                    Notice();
                }
            } else if (position == 9) {
//                5，8，9，10，13
                if (gameBeanList.get(5).getNum().equals("0") | gameBeanList.get(8).getNum().equals("0")
                        | gameBeanList.get(10).getNum().equals("0") | gameBeanList.get(13).getNum().equals("0")) {
                    Four(5, 9, 8, 10, 13);
                } else {
                    Notice();
                }
            } else if (position == 10) {
//                6，9，10，11，14
                if (gameBeanList.get(6).getNum().equals("0") | gameBeanList.get(9).getNum().equals("0")
                        | gameBeanList.get(11).getNum().equals("0") | gameBeanList.get(14).getNum().equals("0")) {
                    Four(6, 10, 9, 11, 14);
                } else {
                    Notice();
                }
            } else if (position == 11) {
//                7，10，11，15
                if (gameBeanList.get(7).getNum().equals("0") | gameBeanList.get(10).getNum().equals("0") | gameBeanList.get(15).getNum().equals("0")) {
                    Three(7, 11, 10, 15);
                } else {
                    Notice();
                }
            } else if (position == 12) {
//                8，12，13，16
                if (gameBeanList.get(8).getNum().equals("0") | gameBeanList.get(13).getNum().equals("0") | gameBeanList.get(16).getNum().equals("0")) {
                    Three(8, 12, 13, 16);
                } else {
                    Notice();
                }
            } else if (position == 13) {
//                9，12，13，14,17
                if (gameBeanList.get(9).getNum().equals("0") | gameBeanList.get(12).getNum().equals("0") | gameBeanList.get(14).getNum().equals("0") | gameBeanList.get(17).getNum().equals("0")) {
                    Four(9, 13, 12, 14, 17);
                } else {
                    Notice();
                }
            } else if (position == 14) {
//                10，13，14,15，18
                if (gameBeanList.get(10).getNum().equals("0") | gameBeanList.get(13).getNum().equals("0") | gameBeanList.get(15).getNum().equals("0") | gameBeanList.get(18).getNum().equals("0")) {
                    Four(10, 14, 13, 15, 18);
                } else {
                    Notice();
                }
            } else if (position == 15) {
//                11，14，15，19
                if (gameBeanList.get(11).getNum().equals("0") | gameBeanList.get(14).getNum().equals("0") | gameBeanList.get(19).getNum().equals("0")) {
                    Three(11, 15, 14, 19);
                } else {
                    Notice();
                }
            } else if (position == 16) {
//                12，16，17
                if (gameBeanList.get(12).getNum().equals("0") | gameBeanList.get(17).getNum().equals("0")) {
                    Two(12, 16, 17);
                } else {
                    Notice();
                }
            } else if (position == 17) {
//                13，16，17，18
                if (gameBeanList.get(13).getNum().equals("0") | gameBeanList.get(16).getNum().equals("0") | gameBeanList.get(18).getNum().equals("0")) {
                    Three(13, 17, 16, 18);
                } else {
                    Notice();
                }
            } else if (position == 18) {
//                14，17，18，19
                if (gameBeanList.get(14).getNum().equals("0") | gameBeanList.get(17).getNum().equals("0") | gameBeanList.get(19).getNum().equals("0")) {
                    Three(14, 18, 17, 19);
                } else {
                    Notice();
                }
            } else if (position == 19) {
//                15，18，19
                if (gameBeanList.get(15).getNum().equals("0") | gameBeanList.get(18).getNum().equals("0")) {
                    Two(15, 19, 18);
                } else {
                    Notice();
                }
            }
        }

        //        可移动
        private void Four(int one, int p1, int p2, int p3, int p4) {
            List<GameBean> gameBeans = new ArrayList<>();
            if (gameBeanList.get(one).getNum().equals("0")) {
                for (int i = 0; i < gameBeanList.size(); i++) {
                    if (i == p1) {
                        gameBeans.add(new GameBean(gameBeanList.get(one).getNum()));
                    } else if (i == one) {
                        gameBeans.add(new GameBean(gameBeanList.get(p1).getNum()));
                    } else {
                        gameBeans.add(new GameBean(gameBeanList.get(i).getNum()));
                    }
                }
            } else if (gameBeanList.get(p2).getNum().equals("0")) {
                for (int i = 0; i < gameBeanList.size(); i++) {
                    if (i == p1) {
                        gameBeans.add(new GameBean(gameBeanList.get(p2).getNum()));
                    } else if (i == p2) {
                        gameBeans.add(new GameBean(gameBeanList.get(p1).getNum()));
                    } else {
                        gameBeans.add(new GameBean(gameBeanList.get(i).getNum()));
                    }
                }
            } else if (gameBeanList.get(p3).getNum().equals("0")) {
                for (int i = 0; i < gameBeanList.size(); i++) {
                    if (i == p1) {
                        gameBeans.add(new GameBean(gameBeanList.get(p3).getNum()));
                    } else if (i == p3) {
                        gameBeans.add(new GameBean(gameBeanList.get(p1).getNum()));
                    } else {
                        gameBeans.add(new GameBean(gameBeanList.get(i).getNum()));
                    }
                }
            } else {
                for (int i = 0; i < gameBeanList.size(); i++) {
                    if (i == p1) {
                        gameBeans.add(new GameBean(gameBeanList.get(p4).getNum()));
                    } else if (i == p4) {
                        gameBeans.add(new GameBean(gameBeanList.get(p1).getNum()));
                    } else {
                        gameBeans.add(new GameBean(gameBeanList.get(i).getNum()));
                    }
                }
            }
            // The right panel's move also replaces newList, which both panels' moves write to.
            newList = new ArrayList<>();
            newList = gameBeans;
            Pintu2Adapter pintu2Adapter = new Pintu2Adapter(gameBeans);
            mIdGridviewPintu2.setAdapter(pintu2Adapter);
            check(gameBeans, mIdImg2);
        }

        /**
         * Same as Pintu1Adapter.Three for this panel.
         */
        private void Three(int one, int p1, int p2, int p3) {
            List<GameBean> gameBeans = new ArrayList<>();
            if (gameBeanList.get(one).getNum().equals("0")) {
                for (int i = 0; i < gameBeanList.size(); i++) {
                    if (i == p1) {
                        gameBeans.add(new GameBean(gameBeanList.get(one).getNum()));
                    } else if (i == one) {
                        gameBeans.add(new GameBean(gameBeanList.get(p1).getNum()));
                    } else {
                        gameBeans.add(new GameBean(gameBeanList.get(i).getNum()));
                    }
                }
            } else if (gameBeanList.get(p2).getNum().equals("0")) {
                for (int i = 0; i < gameBeanList.size(); i++) {
                    if (i == p1) {
                        gameBeans.add(new GameBean(gameBeanList.get(p2).getNum()));
                    } else if (i == p2) {
                        gameBeans.add(new GameBean(gameBeanList.get(p1).getNum()));
                    } else {
                        gameBeans.add(new GameBean(gameBeanList.get(i).getNum()));
                    }
                }
            } else {
                for (int i = 0; i < gameBeanList.size(); i++) {
                    if (i == p1) {
                        gameBeans.add(new GameBean(gameBeanList.get(p3).getNum()));
                    } else if (i == p3) {
                        gameBeans.add(new GameBean(gameBeanList.get(p1).getNum()));
                    } else {
                        gameBeans.add(new GameBean(gameBeanList.get(i).getNum()));
                    }
                }
            }
            newList = new ArrayList<>();
            newList = gameBeans;
            Pintu2Adapter pintu2Adapter = new Pintu2Adapter(gameBeans);
            mIdGridviewPintu2.setAdapter(pintu2Adapter);
            check(gameBeans, mIdImg2);
        }

        /**
         * Same as Pintu1Adapter.Two for this panel.
         */
        private void Two(int one, int p1, int p2) {
            List<GameBean> gameBeans = new ArrayList<>();
            if (gameBeanList.get(one).getNum().equals("0")) {
                for (int i = 0; i < gameBeanList.size(); i++) {
                    if (i == p1) {
                        gameBeans.add(new GameBean(gameBeanList.get(one).getNum()));
                    } else if (i == one) {
                        gameBeans.add(new GameBean(gameBeanList.get(p1).getNum()));
                    } else {
                        gameBeans.add(new GameBean(gameBeanList.get(i).getNum()));
                    }
                }
            } else {
                for (int i = 0; i < gameBeanList.size(); i++) {
                    if (i == p1) {
                        gameBeans.add(new GameBean(gameBeanList.get(p2).getNum()));
                    } else if (i == p2) {
                        gameBeans.add(new GameBean(gameBeanList.get(p1).getNum()));
                    } else {
                        gameBeans.add(new GameBean(gameBeanList.get(i).getNum()));
                    }
                }
            }
            // The rebuilt list is checked against the right panel's success image.
            newList = new ArrayList<>();
            newList = gameBeans;
            Pintu2Adapter pintu2Adapter = new Pintu2Adapter(gameBeans);
            mIdGridviewPintu2.setAdapter(pintu2Adapter);
            check(gameBeans, mIdImg2);
        }
    }
}
