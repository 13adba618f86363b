/*
 * Runs a picture memory game: the player picks a level and the grid fills with shuffled pairs
 * shown face up during a countdown. When the countdown ends, the grid is redrawn face down and the
 * player taps tiles two at a time to find equal pairs. The level buttons, the timer and the three
 * adapters' click handlers share state through activity fields: value marks the memorize phase,
 * markNum and markPos hold the first tile of a pair, matchedList and questionNum track found
 * pairs, and ad_value and fuhuo drive a revive dialog after a wrong pair. Reset is the only place
 * a round's state is set up, and onCreate, the no button and the refresh confirmation call it.
 */
package com.syvolin.babylearning.Activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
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

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvolin.babylearning.AD.ADSDK;
import com.syvolin.babylearning.Bean.SameBean;
import com.syvolin.babylearning.R;
import com.syvolin.babylearning.BabyLearningUtils.HandlerUtil;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnCancelListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnConfirmListener;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;
import com.brabevel.yyviewsdklibrary.YYSDK;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Fields marked with Bind are filled by ButterKnife.bind in onCreate and are null before that
 * call.
 */
public class SameActivity extends AppCompatActivity {

    @Bind(R.id.id_title_bar)
    TitleBarView mIdTitleBar;
    @Bind(R.id.id_notice)
    TextView mIdNotice;
    @Bind(R.id.id_gridview1)
    GridView mIdGridview1;
    @Bind(R.id.id_gridview2)
    GridView mIdGridview2;
    @Bind(R.id.id_gridview3)
    GridView mIdGridview3;
    @Bind(R.id.id_one)
    TextView mIdOne;
    @Bind(R.id.id_two)
    TextView mIdTwo;
    @Bind(R.id.id_three)
    TextView mIdThree;
    @Bind(R.id.id_start)
    TextView mIdStart;
    @Bind(R.id.id_show_type)
    LinearLayout mIdShowType;
    @Bind(R.id.id_time)
    TextView mIdTime;
    @Bind(R.id.id_black)
    RelativeLayout mIdBlack;
    @Bind(R.id.id_no)
    TextView mIdNo;
    @Bind(R.id.id_yes)
    TextView mIdYes;
    @Bind(R.id.id_dialog)
    LinearLayout mIdDialog;

    /**
     * True while pictures are shown for memorizing. It is set true only in Reset and false only in
     * the timer's onFinish, and getView and every tile click check it.
     */
    private boolean value;
    /**
     * Num of the tile held as the first of a pair, with 0 meaning none held. That works because
     * every pair Num built below is 1 or more.
     */
    private int markNum;
    /**
     * Counts matched pairs except the last one, because the success check compares it before
     * raising it.
     */
    private int questionNum;
    /**
     * Chosen level as one of the three level strings. Reset empties it, and the start button
     * rejects an empty value.
     */
    private String Type;
    private int i = 9;
    private int j = 9;
    private Date date;
    private SimpleDateFormat simpleDateFormat;
    private int temp = 0;
    private List<SameBean> sameBeanList;
    /**
     * After each show method this refers to the same shuffled list as sameBeanList, so the
     * face-down adapter in onFinish keeps the face-up tile order.
     */
    private List<SameBean> questionList;
    /**
     * True until an ad finishes after a revive. While it is true, a wrong pair opens the revive
     * dialog instead of only a toast.
     */
    private boolean ad_value;
    /**
     * True while the revive dialog is showing. Tile clicks are refused until yes or no closes it.
     */
    private boolean fuhuo;
    private int m = 0;
    /**
     * Grid position of the held tile, or -1 if none is held. Comparing positions stops a tile from
     * pairing with itself.
     */
    private int markPos = -1;
    /**
     * Positions already matched this round. Clicks on them are ignored, and Reset clears the list.
     */
    private List<Integer> matchedList = new ArrayList<>();
    /**
     * Latest timer started by setTime, kept so Reset can cancel it.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_same);
        ButterKnife.bind(this);

        // Sets the immersive and hide-navigation system UI flags through the window attributes, so
        // the game runs without the navigation bar.
        Window window = getWindow();
        WindowManager.LayoutParams windowManager = window.getAttributes();
        int visibility = View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        windowManager.systemUiVisibility = visibility;
        window.setAttributes(windowManager);

        // Back closes the activity, and the menu asks for confirmation before restarting.
        // Cancelling the dialog leaves the round untouched.
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View view) {
                finish();
            }

            @Override
            public void onMenuClick(View view) {
                YYSDK.getInstance().showSure(SameActivity.this
                        , "确定要刷新题目吗？"
                        , ""
                        , "取消"
                        , "确定"
                        , true
                        , true
                        , new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                              // Reset goes back to the level picker and cancels a countdown that
                              // is still running.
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

        // Sets up the starting state the start button relies on: value true, Type empty and the
        // level picker shown.
        Reset();
    }


    /**
     * Handles the level buttons, start, and the yes and no buttons of the revive dialog, which are
     * bound together so one switch on the view id decides the action.
     */
    @OnClick({R.id.id_no, R.id.id_three, R.id.id_one, R.id.id_start, R.id.id_yes, R.id.id_two})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // A level button only stores its level string and highlights itself with bg_blue while
            // greying the other two. The choice can change freely until start is pressed.
            case R.id.id_one:
                Type = "简单";
                mIdOne.setBackgroundResource(R.drawable.bg_blue);
                mIdTwo.setBackgroundResource(R.drawable.bg_gray);
                mIdThree.setBackgroundResource(R.drawable.bg_gray);
                break;
            case R.id.id_two:
                Type = "适中";
                mIdOne.setBackgroundResource(R.drawable.bg_gray);
                mIdTwo.setBackgroundResource(R.drawable.bg_blue);
                mIdThree.setBackgroundResource(R.drawable.bg_gray);
                break;
            case R.id.id_three:
                Type = "困难";
                mIdOne.setBackgroundResource(R.drawable.bg_gray);
                mIdTwo.setBackgroundResource(R.drawable.bg_gray);
                mIdThree.setBackgroundResource(R.drawable.bg_blue);
                break;

            case R.id.id_start:
                // TextUtils.isEmpty covers both the empty string Reset leaves and a null value.
                if (TextUtils.isEmpty(Type)) {
                    YYSDK.toast(YYSDK.YToastEnum.err, "请选择难度等级！");
                } else {
                    mIdNotice.setVisibility(View.GONE);
                    mIdShowType.setVisibility(View.GONE);
                    mIdBlack.setVisibility(View.VISIBLE);

                    // The level picks the grid and the memorize time: easy gets 12 tiles for 30000
                    // ms, medium 20 tiles for 40000 ms and hard 30 tiles for 50000 ms. The grid is
                    // built first so questionList is filled before onFinish reads it.
                    if (Type.equals("简单")) {
                        showOne();
                        setTime(30000, 1000, mIdTime);
                    } else if (Type.equals("适中")) {
                        showTwo();
                        setTime(40000, 1000, mIdTime);
                    } else if (Type.equals("困难")) {
                        ShowThree();
                        setTime(50000, 1000, mIdTime);
                    }
                }
                break;

            // No in the revive dialog ends the round and returns to the level picker.
            case R.id.id_no:
                Reset();
                break;
            case R.id.id_yes:
                // Closing the dialog and clearing fuhuo unblocks the tiles at once. The held tile
                // stays held, so the next tap is still compared with it.
                mIdDialog.setVisibility(View.GONE);
                fuhuo = false;
                // When ADSDK.isCheck is set, no ad is shown and ad_value stays true, so each later
                // wrong pair opens the dialog again.
                if (ADSDK.isCheck) {
                    YYSDK.toast(YYSDK.YToastEnum.warn, "请继续作答");
                } else {
                    // Otherwise HandlerUtil is given 1000 and a callback that shows the ad. Once
                    // the ad's result callback runs, ad_value is false, and later wrong pairs only
                    // toast.
                    if (ad_value) {
                        YYSDK.toast(YYSDK.YToastEnum.warn, "广告后即可获得无限复活的机会！");
                        HandlerUtil.start(1000, new HandlerUtil.OnTimeResult() {
                            @Override
                            public void result(boolean isTimeUp) {
                                ADSDK.getInstance().showAD(SameActivity.this, false, new ADSDK.OnADFinishListener() {
                                    @Override
                                    public void result(boolean isFinish) {
                                        YYSDK.toast(YYSDK.YToastEnum.warn, "请继续作答");
                                        ad_value = false;
                                    }
                                });
                            }
                        });

                    }
                }
                break;
        }
    }

    /**
     * Starts a countdown of totleTime ms that ticks every countStep ms, writes the remaining time
     * to view and then ends the memorize phase. It is stored in countDownTimer so Reset can stop
     * it early.
     */
    public void setTime(long totleTime, long countStep, final TextView view) {
        countDownTimer = new CountDownTimer(totleTime, countStep) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Remaining milliseconds are shown as mm:ss; for example, 25000 ms left shows
                // 00:25.
                date = new Date(millisUntilFinished);
                simpleDateFormat = new SimpleDateFormat("mm:ss");
                if (temp < 10) {
                    temp = temp + 1;
                } else {
                    i--;
                    temp = 0;
                }
                m = m + 1;
                view.setText("记忆倒计时：" + simpleDateFormat.format(date));
                view.setTextColor(Color.WHITE);

                if (i < 0) {
                    i = 9;
                }

                if (j < 0) {
                    j = 9;
                }
            }

            @Override
            public void onFinish() {
                view.setText("开始答题");
                view.setTextColor(Color.WHITE);
                value = false;
                if (Type.equals("简单")) {
                    OneAdapter oneAdapter = new OneAdapter(questionList);
                    mIdGridview1.setAdapter(oneAdapter);
                } else if (Type.equals("适中")) {
                    TwoAdapter oneAdapter = new TwoAdapter(questionList);
                    mIdGridview2.setAdapter(oneAdapter);
                } else if (Type.equals("困难")) {
                    ThreeAdapter threeAdapter = new ThreeAdapter(questionList);
                    mIdGridview3.setAdapter(threeAdapter);
                }
            }
        };
        countDownTimer.start();
    }

    /**
     * Hard level with 15 pairs, 30 tiles in all. Each pair is two beans with the same Num and
     * drawable, and matching compares only Num.
     */
    private void ShowThree() {
        mIdGridview3.setVisibility(View.VISIBLE);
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
        sameBeanList.add(new SameBean(7, R.drawable.img7));
        sameBeanList.add(new SameBean(7, R.drawable.img7));
        sameBeanList.add(new SameBean(8, R.drawable.img8));
        sameBeanList.add(new SameBean(8, R.drawable.img8));
        sameBeanList.add(new SameBean(9, R.drawable.img9));
        sameBeanList.add(new SameBean(9, R.drawable.img9));
        sameBeanList.add(new SameBean(10, R.drawable.img10));
        sameBeanList.add(new SameBean(10, R.drawable.img10));
        sameBeanList.add(new SameBean(11, R.drawable.img11));
        sameBeanList.add(new SameBean(11, R.drawable.img11));
        sameBeanList.add(new SameBean(12, R.drawable.img12));
        sameBeanList.add(new SameBean(12, R.drawable.img12));
        sameBeanList.add(new SameBean(13, R.drawable.img13));
        sameBeanList.add(new SameBean(13, R.drawable.img13));
        sameBeanList.add(new SameBean(14, R.drawable.img14));
        sameBeanList.add(new SameBean(14, R.drawable.img14));
        sameBeanList.add(new SameBean(15, R.drawable.img15));
        sameBeanList.add(new SameBean(15, R.drawable.img15));

        // Shuffling gives a new random tile order each round. Positions then matter only as tile
        // identity for markPos and matchedList.
        Collections.shuffle(sameBeanList);
        questionList = new ArrayList<>();
        questionList = sameBeanList;
        // Because value is still true from Reset, this adapter draws every picture face up for the
        // memorize phase.
        ThreeAdapter threeAdapter = new ThreeAdapter(sameBeanList);
        mIdGridview3.setAdapter(threeAdapter);
    }

    /**
     * Serves the hard grid, one item_three tile per bean. Its click handler holds the pair rules
     * that OneAdapter and TwoAdapter repeat with their own layouts and success counts.
     */
    private class ThreeAdapter extends BaseAdapter {
        List<SameBean> sameBeanList;

        public ThreeAdapter(List<SameBean> listItem) {
            this.sameBeanList = listItem;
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

        /**
         * Inflates a new tile on every call instead of reusing convertView, so each call attaches
         * a fresh listener capturing this position's Num and image.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = View.inflate(SameActivity.this, R.layout.item_three, null);
            final int Pos = position;
            SameBean bean = sameBeanList.get(position);
            final ImageView img = (ImageView) view.findViewById(R.id.id_img);
            final int Num = bean.getNum();
            final int Img = bean.getImg();

            // Whether a freshly built tile shows its picture depends only on value, not on
            // matchedList, so after the memorize phase only a click reveals a tile.
            if (value) {
                img.setImageResource(Img);
            }

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The checks run in order: a pending revive choice first, then the memorize
                    // phase, then the held tile or an already matched tile, which is ignored
                    // without a message.
                    if (fuhuo) {
                        YYSDK.toast(YYSDK.YToastEnum.err, "请选择是否复活？");
                    } else {
                        if (value) {
                            YYSDK.toast(YYSDK.YToastEnum.warn, "图片记忆时间，不可答题！");
                        } else if (markPos != Pos && !matchedList.contains(Pos)) {
                            // First tile of a pair: remember its Num and position and reveal it.
                            if (markNum == 0) {
                                markNum = Num;
                                markPos = Pos;
                                img.setImageResource(Img);
                            } else {
                                // Only pair numbers are compared here; the held tile and matched
                                // tiles are refused above.
                                if (markNum == Num) {
                                    // On a match, both positions are recorded so later taps on
                                    // them are ignored, and the hold is released for the next
                                    // pair.
                                    img.setImageResource(Img);
                                    markNum = 0;
                                    matchedList.add(markPos);
                                    matchedList.add(Pos);
                                    markPos = -1;
                                    // questionNum counts the earlier matches: matches 1 to 14
                                    // raise it from 0 to 14, and the 15th match sees 14 and
                                    // reports success.
                                    if (questionNum == 14) {
                                        YYSDK.toast(YYSDK.YToastEnum.success, "太棒了！挑战成功");
                                        mIdTime.setText("太棒了！挑战成功!");
                                        mIdTime.setTextColor(0xffBC5A2B);
                                    } else {
                                        questionNum = questionNum + 1;
                                    }
                                } else {
                                    // A mismatch keeps markNum and markPos, so the held tile stays
                                    // face up and the wrong tile is not revealed.
                                    if (ad_value) {
                                        mIdDialog.setVisibility(View.VISIBLE);
                                        fuhuo = true;
                                    } else {
                                        YYSDK.toast(YYSDK.YToastEnum.warn, "回答错误，请继续作答！");
                                    }
                                }
                            }
                        }
                    }
                }
            });
            return view;
        }
    }


    /**
     * Medium level with 10 pairs, 20 tiles in all, built and shown face up the same way as the
     * hard level.
     */
    private void showTwo() {
        mIdGridview2.setVisibility(View.VISIBLE);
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
        sameBeanList.add(new SameBean(7, R.drawable.img7));
        sameBeanList.add(new SameBean(7, R.drawable.img7));
        sameBeanList.add(new SameBean(8, R.drawable.img8));
        sameBeanList.add(new SameBean(8, R.drawable.img8));
        sameBeanList.add(new SameBean(9, R.drawable.img9));
        sameBeanList.add(new SameBean(9, R.drawable.img9));
        sameBeanList.add(new SameBean(10, R.drawable.img10));
        sameBeanList.add(new SameBean(10, R.drawable.img10));

        Collections.shuffle(sameBeanList);
        questionList = new ArrayList<>();
        questionList = sameBeanList;
        TwoAdapter oneAdapter = new TwoAdapter(sameBeanList);
        mIdGridview2.setAdapter(oneAdapter);
    }

    /**
     * Same rules as ThreeAdapter, using the item_two tile layout for the medium grid.
     */
    private class TwoAdapter extends BaseAdapter {
        List<SameBean> sameBeanList;

        public TwoAdapter(List<SameBean> listItem) {
            this.sameBeanList = listItem;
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
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = View.inflate(SameActivity.this, R.layout.item_two, null);
            final int Pos = position;
            SameBean bean = sameBeanList.get(position);
            final ImageView img = (ImageView) view.findViewById(R.id.id_img);
            final int Num = bean.getNum();
            final int Img = bean.getImg();

            if (value) {
                img.setImageResource(Img);
            }

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (fuhuo) {
                        YYSDK.toast(YYSDK.YToastEnum.err, "请选择是否复活？");
                    } else {
                        if (value) {
                            YYSDK.toast(YYSDK.YToastEnum.warn, "图片记忆时间，不可答题！");
                        } else if (markPos != Pos && !matchedList.contains(Pos)) {
                            if (markNum == 0) {
                                markNum = Num;
                                markPos = Pos;
                                img.setImageResource(Img);
                            } else {
                                if (markNum == Num) {
                                    img.setImageResource(Img);
                                    markNum = 0;
                                    matchedList.add(markPos);
                                    matchedList.add(Pos);
                                    markPos = -1;
                                    // With 10 pairs, matches 1 to 9 raise questionNum from 0 to 9,
                                    // and the 10th match sees 9 and reports success.
                                    if (questionNum == 9) {
                                        YYSDK.toast(YYSDK.YToastEnum.success, "太棒了！挑战成功");
                                        mIdTime.setText("太棒了！挑战成功!");
                                        mIdTime.setTextColor(0xffBC5A2B);
                                    } else {
                                        questionNum = questionNum + 1;
                                    }
                                } else {
                                    if (ad_value) {
                                        mIdDialog.setVisibility(View.VISIBLE);
                                        fuhuo = true;
                                    } else {
                                        YYSDK.toast(YYSDK.YToastEnum.warn, "回答错误，请继续作答！");
                                    }
                                }
                            }
                        }
                    }
                }
            });
            return view;
        }
    }


    /**
     * Easy level with 6 pairs, 12 tiles in all, built and shown face up the same way as the other
     * levels.
     */
    private void showOne() {
        mIdGridview1.setVisibility(View.VISIBLE);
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

        Collections.shuffle(sameBeanList);
        questionList = new ArrayList<>();
        questionList = sameBeanList;
        OneAdapter oneAdapter = new OneAdapter(sameBeanList);
        mIdGridview1.setAdapter(oneAdapter);
    }

    /**
     * Same rules as ThreeAdapter, using the item_one tile layout for the easy grid.
     */
    private class OneAdapter extends BaseAdapter {

        List<SameBean> sameBeanList;

        public OneAdapter(List<SameBean> listItem) {
            this.sameBeanList = listItem;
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
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = View.inflate(SameActivity.this, R.layout.item_one, null);
            final int Pos = position;
            SameBean bean = sameBeanList.get(position);
            final ImageView img = (ImageView) view.findViewById(R.id.id_img);
            final int Num = bean.getNum();
            final int Img = bean.getImg();
            if (value) {
                img.setImageResource(Img);
            }

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (fuhuo) {
                        YYSDK.toast(YYSDK.YToastEnum.err, "请选择是否复活？");
                    } else {
                        if (value) {
                            YYSDK.toast(YYSDK.YToastEnum.warn, "图片记忆时间，不可答题！");
                        } else if (markPos != Pos && !matchedList.contains(Pos)) {
                            if (markNum == 0) {
                                markNum = Num;
                                markPos = Pos;
                                img.setImageResource(Img);
                            } else {
                                if (markNum == Num) {
                                    img.setImageResource(Img);
                                    markNum = 0;
                                    matchedList.add(markPos);
                                    matchedList.add(Pos);
                                    markPos = -1;
                                    // With 6 pairs, matches 1 to 5 raise questionNum from 0 to 5,
                                    // and the 6th match sees 5 and reports success.
                                    if (questionNum == 5) {
                                        YYSDK.toast(YYSDK.YToastEnum.success, "太棒了！挑战成功");
                                        mIdTime.setText("太棒了！挑战成功!");
                                        mIdTime.setTextColor(0xffBC5A2B);
                                    } else {
                                        questionNum = questionNum + 1;
                                    }
                                } else {
                                    if (ad_value) {
                                        mIdDialog.setVisibility(View.VISIBLE);
                                        fuhuo = true;
                                    } else {
                                        YYSDK.toast(YYSDK.YToastEnum.warn, "回答错误，请继续作答！");
                                    }
                                }
                            }
                        }
                    }
                }
            });
            return view;
        }

    }

    /**
     * Returns to the level picker and clears all round state. Cancelling the timer stops a pending
     * onFinish from later putting face-down adapters onto a grid.
     */
    private void Reset() {
        Type = "";
        markNum = 0;
        markPos = -1;
        matchedList.clear();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        questionNum = 0;
        // value true makes the next round start in the memorize phase, and ad_value true gives
        // each round a fresh ad revive.
        value = true;
        ad_value = true;
        fuhuo = false;
        mIdNotice.setVisibility(View.VISIBLE);
        mIdShowType.setVisibility(View.VISIBLE);
        // All three grids are hidden, and the next start makes one visible again and gives it a
        // new adapter.
        mIdGridview1.setVisibility(View.GONE);
        mIdGridview2.setVisibility(View.GONE);
        mIdGridview3.setVisibility(View.GONE);
        mIdBlack.setVisibility(View.GONE);
        mIdDialog.setVisibility(View.GONE);
        mIdOne.setBackgroundResource(R.drawable.bg_gray);
        mIdThree.setBackgroundResource(R.drawable.bg_gray);
        mIdTwo.setBackgroundResource(R.drawable.bg_gray);
    }
}
