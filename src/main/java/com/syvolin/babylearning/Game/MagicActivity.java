/*
 * Runs a seven-card mind-reading trick that guesses an age or a surname from yes/no answers. Each
 * card is a set of database rows that share a card label. A number from 1 to 127 appears on card k
 * exactly when bit k-1 of it is set, so adding each yes card's power of two rebuilds the number.
 * The fields Guess, Page and ResultNum hold the mode, the current card and the running sum;
 * onClick changes them and calls onResume directly, which rebinds the grid through MyAdapter.
 * After the seventh answer the sum is shown as an age or looked up as a surname, and the title bar
 * menu leads to an explanation screen, behind an ad unless ADSDK.isCheck is set.
 */
package com.syvolin.babylearning.Game;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ss.android.socialbase.downloader.utils.DownloadUtils;
import com.syvolin.babylearning.AD.ADSDK;
import com.syvolin.babylearning.BabyLearningBean.SQL.Surname;
import com.syvolin.babylearning.BabyLearningBean.SQL.SurnameSqlUtil;
import com.syvolin.babylearning.BabyLearningUtils.HandlerUtil;
import com.syvolin.babylearning.BabyLearningUtils.MediaUtils;
import com.syvolin.babylearning.MyView.TypeTextView;
import com.syvolin.babylearning.R;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnCancelListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnConfirmListener;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;
import com.brabevel.yyviewsdklibrary.YYSDK;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the click listener for the five views wired in initView. All game state lives only in
 * instance fields, so a new instance of the activity starts again from the mode choice.
 */
public class MagicActivity extends AppCompatActivity implements View.OnClickListener {
    private TitleBarView mIdTitleBar;
    private TextView mIdAge;
    private TextView mIdSurname;
    private LinearLayout mIdPartOne;
    private TextView mIdTitle;
    private GridView mIdGridview;
    private TypeTextView mIdResult;
    private TextView mIdYes;
    private TextView mIdNo;
    private LinearLayout mIdPartTwo;
    private RelativeLayout mIdAgain;
    private RelativeLayout mIdLoading;
    /**
     * Holds either every stored row read at startup or the freshly seeded rows. The adapter keeps
     * its own list with the same name, so this field is not what the grid shows.
     */
    private List<Surname> surnameList;
    /**
     * Holds the rows of the card now on screen and is reloaded by every onResume call. Its element
     * 0 supplies the value that a yes answer adds.
     */
    private List<Surname> newList;
    /**
     * Mode flag compared by string equality. An empty value shows the mode picker. 猜年龄 (guess age)
     * shows numbers and reports the sum as an age. 猜姓氏 (guess surname) shows names and reports the
     * surname looked up by the sum.
     */
    private String Guess = "";
    /**
     * Current card, from 1 to 7. It picks the label 第N张 passed to searchListType and the N/7
     * progress text in the title bar menu.
     */
    private int Page = 1;
    /**
     * Sound that loops while the result text types out. A new player is created for each result
     * and is stopped in onTypeOver.
     */
    private MediaPlayer word;
    /**
     * Running sum of the power-of-two value of every card answered yes. For the age 10 the user
     * says yes on cards 2 and 4 and no elsewhere, which gives 2 + 8 = 10.
     */
    private int ResultNum = 0;

    /**
     * initView must run right after setContentView, because every later step uses the views it
     * finds. The again button and the loading view start hidden, and the menu stays empty until a
     * mode is picked.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_magic);
        initView();
        mIdAgain.setVisibility(View.GONE);
        mIdLoading.setVisibility(View.GONE);
        mIdTitleBar.setMenu("");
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
                // The menu shows progress during play and 原理 after a result. A tap on it in any
                // state runs checkAnswer.
                checkAnswer();
            }
        });

        // Seeding happens only when searchAll returns no rows. The table is filled once, and later
        // launches reuse the stored rows, so edits to AddData reach only an empty table.
        List<Surname> tempList = SurnameSqlUtil.getInstance().searchAll();
        if (tempList.size() == 0) {
            AddData();
        } else {
            surnameList = tempList;
        }
    }

    /**
     * Opens ExplainActivity with the same title extra on every path that reaches it. When
     * ADSDK.isCheck is true it goes straight there. Otherwise it asks first in a dialog, and only
     * a confirm while a network connection exists shows an ad. Cancelling the dialog does nothing.
     */
    private void checkAnswer() {
        if (ADSDK.isCheck) {
            Intent iExplain = new Intent(MagicActivity.this, ExplainActivity.class);
            iExplain.putExtra("title", "猜姓氏年龄");
            startActivity(iExplain);
        } else {
            // Judging by the argument order, the fifth and sixth arguments are the cancel and
            // confirm button texts. The again dialog in onClick relies on the same order.
            YYSDK.getInstance().showSure(this, "魔术揭秘", "想知道为什么我可以准确猜出您的姓氏或年龄吗？广告后即可为您揭晓答案！", "取消", "确定", true, true, new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    if (DownloadUtils.isNetworkConnected(MagicActivity.this)) {
                        ADSDK.getInstance().showAD(MagicActivity.this, false, new ADSDK.OnADFinishListener() {
                            @Override
                            public void result(boolean isOK) {
                                // The isOK flag is not checked, so the explanation opens however
                                // the ad listener reports back.
                                Intent iExplain = new Intent(MagicActivity.this, ExplainActivity.class);
                                iExplain.putExtra("title", "猜姓氏年龄");
                                startActivity(iExplain);
                            }
                        });
                    } else {
                        // With no connection, only an error toast appears; no ad is shown and the
                        // explanation does not open.
                        YYSDK.toast(YYSDK.YToastEnum.err, "请检查网络是否连接！");
                    }
                }
            }, new OnCancelListener() {
                @Override
                public void onCancel() {

                }
            });
        }
    }

    /**
     * Redraws the screen from Guess and Page. It is called both by the system on resume and
     * directly from onClick after each state change. When returning from ExplainActivity, it loads
     * and binds the current card again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Any mode other than age, the empty one included, gets the surname instructions.
        if (Guess.equals("猜年龄")) {
            mIdTitle.setText("仔细观察图片，如果上面有你的年龄，请选择【有】，没有则选择【没有】。");
        } else {
            mIdTitle.setText("仔细观察图片，如果上面有你的姓氏，请选择【有】，没有则选择【没有】。");
        }
        // With no mode chosen, only the picker is shown. Once a mode is set, part one stays
        // hidden, because nothing sets Guess back to empty.
        if (Guess.isEmpty()) {
            mIdPartOne.setVisibility(View.VISIBLE);
            mIdPartTwo.setVisibility(View.GONE);
        } else {
            mIdPartOne.setVisibility(View.GONE);
            mIdPartTwo.setVisibility(View.VISIBLE);
            // A Page outside 1 to 7 matches no branch below and leaves newList as this empty list.
            newList = new ArrayList<>();
            // For example, Page 3 loads the rows labelled 第3张. In the seeded data these are the 64
            // numbers with bit 2 set, starting 4, 5, 6, 7, 12.
            if (Page == 1) {
                newList = SurnameSqlUtil.getInstance().searchListType("第1张");
            } else if (Page == 2) {
                newList = SurnameSqlUtil.getInstance().searchListType("第2张");
            } else if (Page == 3) {
                newList = SurnameSqlUtil.getInstance().searchListType("第3张");
            } else if (Page == 4) {
                newList = SurnameSqlUtil.getInstance().searchListType("第4张");
            } else if (Page == 5) {
                newList = SurnameSqlUtil.getInstance().searchListType("第5张");
            } else if (Page == 6) {
                newList = SurnameSqlUtil.getInstance().searchListType("第6张");
            } else if (Page == 7) {
                newList = SurnameSqlUtil.getInstance().searchListType("第7张");
            }
            // A new adapter is built on every redraw from the list just loaded, so the grid always
            // matches newList.
            MyAdapter adapter = new MyAdapter(newList);
            mIdGridview.setAdapter(adapter);
        }
    }

    /**
     * Each branch updates the shared state and then calls onResume itself to redraw, rather than
     * waiting for a lifecycle callback.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Picking age or surname starts at card 1 of 7. Page and ResultNum are not touched
            // here; they rely on their initial values or on the reset in the again branch.
            case R.id.id_age:
                Guess = "猜年龄";
                mIdTitleBar.setMenu("1/7");
                onResume();
                break;
            case R.id.id_surname:
                Guess = "猜姓氏";
                mIdTitleBar.setMenu("1/7");
                // onResume sets this same text again when the mode is surname.
                mIdTitle.setText("仔细观察图片，如果上面有你的姓氏，请选择【有】，没有则选择【没有】。");
                onResume();
                break;
            // On cards 1 to 6, a yes adds the current card's value before Page moves on, so the
            // value comes from the card the user just saw.
            case R.id.id_yes:
                if (Page < 7) {
                    MediaUtils.startOne(MagicActivity.this, R.raw.page);
                    // The sum is correct only if element 0 is the card's power of two. In the
                    // seeded order, the first row of card N holds 2^(N-1), for example 1, 2 and 4
                    // for cards 1 to 3.
                    ResultNum += newList.get(0).getNum();
                    Page++;
                    mIdTitleBar.setMenu(Page + "/7");
                    onResume();
                } else {
                    // Hiding the buttons and the grid means no further answer can arrive before
                    // the result is shown.
                    mIdLoading.setVisibility(View.VISIBLE);
                    mIdGridview.setVisibility(View.GONE);
                    mIdYes.setVisibility(View.GONE);
                    mIdNo.setVisibility(View.GONE);
                    // HandlerUtil.start receives 5000 and this callback, and the loading view
                    // stays up until the callback runs. Page stays 7, so any reload of newList in
                    // the meantime still yields card 7.
                    HandlerUtil.start(5000, new HandlerUtil.OnTimeResult() {
                        @Override
                        public void result(boolean isOK) {
                            mIdLoading.setVisibility(View.GONE);
                            mIdResult.setVisibility(View.VISIBLE);
                            // This adds card 7's value, which completes the sum. For example, 尹 is
                            // 67 = 1 + 2 + 64: yes on cards 1, 2 and 7 and no elsewhere, and
                            // searchOne("67") gives 尹.
                            ResultNum += newList.get(0).getNum();
                            mIdTitleBar.setMenu("");
                            // The row is looked up by the decimal text of the sum. The lookup runs
                            // in both modes, although age mode shows only the number.
                            Surname surname = SurnameSqlUtil.getInstance().searchOne(ResultNum + "");
                            if (Guess.equals("猜年龄")) {
                                mIdResult.start("我猜您的年龄是：" + ResultNum + "岁");
                            } else {
                                mIdResult.start("我猜您的姓氏是：" + surname.getName());
                            }
                            // Each result creates a fresh player and replaces any earlier one held
                            // in word.
                            word = MediaPlayer.create(MagicActivity.this, R.raw.word);
                            mIdResult.setOnTypeViewListener(new TypeTextView.OnTypeViewListener() {
                                @Override
                                public void onTypeStart() {
                                    word.start();
                                    // Looping keeps the sound playing for as long as the typing
                                    // lasts.
                                    word.setLooping(true);
                                }

                                @Override
                                public void onTypeOver() {
                                    // When typing ends, the sound stops, the again button appears
                                    // and the menu switches to 原理. After 1000 ms checkAnswer runs
                                    // without a tap.
                                    word.stop();
                                    mIdAgain.setVisibility(View.VISIBLE);
                                    mIdTitleBar.setMenu("原理");
                                    Handler handler = new Handler();
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            checkAnswer();
                                        }
                                    }, 1000);
                                }
                            });
                        }
                    });
                }
                break;
            // A no moves to the next card without adding anything. On card 7 it goes straight to
            // the result with the sum as it stands.
            case R.id.id_no:
                if (Page < 7) {
                    MediaUtils.startOne(MagicActivity.this, R.raw.page);
                    Page++;
                    mIdTitleBar.setMenu(Page + "/7");
                    onResume();
                } else {
                    mIdLoading.setVisibility(View.VISIBLE);
                    mIdGridview.setVisibility(View.GONE);
                    mIdYes.setVisibility(View.GONE);
                    mIdNo.setVisibility(View.GONE);
                    HandlerUtil.start(5000, new HandlerUtil.OnTimeResult() {
                        @Override
                        public void result(boolean isOK) {
                            mIdLoading.setVisibility(View.GONE);
                            mIdResult.setVisibility(View.VISIBLE);
                            mIdTitleBar.setMenu("");
                            // Card 7's value is not added on this path, so the sum comes only from
                            // cards 1 to 6.
                            Surname surname = SurnameSqlUtil.getInstance().searchOne(ResultNum + "");
                            if (Guess.equals("猜年龄")) {
                                mIdResult.start("我猜您的年龄是：" + ResultNum + "岁");
                            } else if (surname == null) {
                                mIdResult.start("没有找到您的姓氏，请再测一次！");
                            } else {
                                mIdResult.start("我猜您的姓氏是：" + surname.getName());
                            }
                            // The typing, sound and delayed explanation follow the same sequence
                            // as the yes branch.
                            word = MediaPlayer.create(MagicActivity.this, R.raw.word);
                            mIdResult.setOnTypeViewListener(new TypeTextView.OnTypeViewListener() {
                                @Override
                                public void onTypeStart() {
                                    word.start();
                                    word.setLooping(true);
                                }

                                @Override
                                public void onTypeOver() {
                                    word.stop();
                                    mIdAgain.setVisibility(View.VISIBLE);
                                    mIdTitleBar.setMenu("原理");
                                    Handler handler = new Handler();
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            checkAnswer();
                                        }
                                    }, 1000);
                                }
                            });
                        }
                    });
                }
                break;
            // Offers a new round in which the two dialog buttons choose the mode. The confirm
            // button (猜姓氏) sets surname mode and the cancel button (猜年龄) sets age mode.
            case R.id.id_again:
                YYSDK.getInstance().showSure(this, "再测一次", "请选择您要测算的内容", "猜年龄", "猜姓氏", true, true, new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Restores every view that the card 7 branch hid or showed, and resets
                        // Page to 1 and ResultNum to 0 before onResume loads card 1. The cancel
                        // branch below does the same except for the mode.
                        Guess = "猜姓氏";
                        mIdAgain.setVisibility(View.GONE);
                        mIdResult.setVisibility(View.GONE);
                        mIdYes.setVisibility(View.VISIBLE);
                        mIdNo.setVisibility(View.VISIBLE);
                        mIdGridview.setVisibility(View.VISIBLE);
                        Page = 1;
                        mIdTitleBar.setMenu(Page + "/7");
                        ResultNum = 0;
                        onResume();
                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        Guess = "猜年龄";
                        mIdAgain.setVisibility(View.GONE);
                        mIdResult.setVisibility(View.GONE);
                        mIdYes.setVisibility(View.VISIBLE);
                        mIdNo.setVisibility(View.VISIBLE);
                        mIdGridview.setVisibility(View.VISIBLE);
                        Page = 1;
                        mIdTitleBar.setMenu(Page + "/7");
                        ResultNum = 0;
                        onResume();
                    }
                });
                break;
        }
    }

    /**
     * Binds one card's rows to the grid, showing each row's number in age mode or its name in
     * surname mode. Guess is read at bind time, so the mode must be set before the adapter is
     * attached.
     */
    private class MyAdapter extends BaseAdapter {
        /**
         * Shadows the activity field of the same name and holds the list passed in, which is the
         * current newList.
         */
        List<Surname> surnameList;

        public MyAdapter(List<Surname> list) {
            this.surnameList = list;
        }

        @Override
        public int getCount() {
            // The cell count equals the card's row count, so an empty list gives an empty grid.
            return surnameList.size();
        }

        @Override
        public Object getItem(int position) {
            // getItem and getItemId return fixed values rather than row data.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new cell is inflated for every position, and convertView is not reused.
            View inflate = View.inflate(MagicActivity.this, R.layout.item_guess, null);
            Surname surname = surnameList.get(position);
            TextView mIdSice = inflate.findViewById(R.id.id_text);
            String name = surname.getName();
            Integer num = surname.getNum();
            // When Guess is empty, neither branch runs and the cell keeps the text from its
            // layout.
            if (Guess.equals("猜年龄")) {
                mIdSice.setText(num + "");
            } else if (Guess.equals("猜姓氏")) {
                mIdSice.setText(name);
            }
            // This listener does nothing; answers come only from the yes and no buttons.
            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            return inflate;
        }
    }

    /**
     * Builds the full table of 448 rows, 64 for each of the seven cards, keeps it in surnameList
     * and writes it with addList. Each surname is tied to one number from 1 to 127 and appears on
     * card k exactly when bit k-1 of that number is set. For example, 郑 is 7, binary 111, so it is
     * on cards 1, 2 and 3 only.
     */
    private void AddData() {
        surnameList = new ArrayList<>();
        // Within each card the rows run in rising number order, so the first row of card k holds
        // 2^(k-1). Card 1 holds the odd numbers 1 to 127, which are those with bit 0 set.
        surnameList.add(new Surname(null, 1, 1, "赵", "第1张"));
        surnameList.add(new Surname(null, 2, 3, "孙", "第1张"));
        surnameList.add(new Surname(null, 3, 5, "周", "第1张"));
        surnameList.add(new Surname(null, 4, 7, "郑", "第1张"));
        surnameList.add(new Surname(null, 5, 9, "冯", "第1张"));
        surnameList.add(new Surname(null, 6, 11, "蒋", "第1张"));
        surnameList.add(new Surname(null, 7, 13, "韩", "第1张"));
        surnameList.add(new Surname(null, 8, 15, "朱", "第1张"));
        surnameList.add(new Surname(null, 9, 17, "许", "第1张"));
        surnameList.add(new Surname(null, 10, 19, "吕", "第1张"));
        surnameList.add(new Surname(null, 11, 21, "孔", "第1张"));
        surnameList.add(new Surname(null, 12, 23, "严", "第1张"));
        surnameList.add(new Surname(null, 13, 25, "金", "第1张"));
        surnameList.add(new Surname(null, 14, 27, "姜", "第1张"));
        surnameList.add(new Surname(null, 15, 29, "谢", "第1张"));
        surnameList.add(new Surname(null, 16, 31, "窦", "第1张"));
        surnameList.add(new Surname(null, 17, 33, "潘", "第1张"));
        surnameList.add(new Surname(null, 18, 35, "奚", "第1张"));
        surnameList.add(new Surname(null, 19, 37, "彭", "第1张"));
        surnameList.add(new Surname(null, 20, 39, "马", "第1张"));
        surnameList.add(new Surname(null, 21, 41, "方", "第1张"));
        surnameList.add(new Surname(null, 22, 43, "任", "第1张"));
        surnameList.add(new Surname(null, 23, 45, "柳", "第1张"));
        surnameList.add(new Surname(null, 24, 47, "史", "第1张"));
        surnameList.add(new Surname(null, 25, 49, "费", "第1张"));
        surnameList.add(new Surname(null, 26, 51, "雷", "第1张"));
        surnameList.add(new Surname(null, 27, 53, "倪", "第1张"));
        surnameList.add(new Surname(null, 28, 55, "殷", "第1张"));
        surnameList.add(new Surname(null, 29, 57, "郝", "第1张"));
        surnameList.add(new Surname(null, 30, 59, "于", "第1张"));
        surnameList.add(new Surname(null, 31, 61, "齐", "第1张"));
        surnameList.add(new Surname(null, 32, 63, "顾", "第1张"));
        surnameList.add(new Surname(null, 33, 65, "黄", "第1张"));
        surnameList.add(new Surname(null, 34, 67, "尹", "第1张"));
        surnameList.add(new Surname(null, 35, 69, "邵", "第1张"));
        surnameList.add(new Surname(null, 36, 71, "毛", "第1张"));
        surnameList.add(new Surname(null, 37, 73, "宋", "第1张"));
        surnameList.add(new Surname(null, 38, 75, "熊", "第1张"));
        surnameList.add(new Surname(null, 39, 77, "祝", "第1张"));
        surnameList.add(new Surname(null, 40, 79, "梁", "第1张"));
        surnameList.add(new Surname(null, 41, 81, "季", "第1张"));
        surnameList.add(new Surname(null, 42, 83, "江", "第1张"));
        surnameList.add(new Surname(null, 43, 85, "梅", "第1张"));
        surnameList.add(new Surname(null, 44, 87, "刁", "第1张"));
        surnameList.add(new Surname(null, 45, 89, "邱", "第1张"));
        surnameList.add(new Surname(null, 46, 91, "夏", "第1张"));
        surnameList.add(new Surname(null, 47, 93, "田", "第1张"));
        surnameList.add(new Surname(null, 48, 95, "万", "第1张"));
        surnameList.add(new Surname(null, 49, 97, "莫", "第1张"));
        surnameList.add(new Surname(null, 50, 99, "缪", "第1张"));
        surnameList.add(new Surname(null, 51, 101, "丁", "第1张"));
        surnameList.add(new Surname(null, 52, 103, "洪", "第1张"));
        surnameList.add(new Surname(null, 53, 105, "崔", "第1张"));
        surnameList.add(new Surname(null, 54, 107, "邢", "第1张"));
        surnameList.add(new Surname(null, 55, 109, "翁", "第1张"));
        surnameList.add(new Surname(null, 56, 111, "全", "第1张"));
        surnameList.add(new Surname(null, 57, 113, "仇", "第1张"));
        surnameList.add(new Surname(null, 58, 115, "景", "第1张"));
        surnameList.add(new Surname(null, 59, 117, "叶", "第1张"));
        surnameList.add(new Surname(null, 60, 119, "乔", "第1张"));
        surnameList.add(new Surname(null, 61, 121, "谭", "第1张"));
        surnameList.add(new Surname(null, 62, 123, "尚", "第1张"));
        surnameList.add(new Surname(null, 63, 125, "冷", "第1张"));
        surnameList.add(new Surname(null, 64, 127, "竺", "第1张"));
        // Card 2 holds the numbers with bit 1 set, in pairs: 2, 3, 6, 7, 10, 11 and so on.
        surnameList.add(new Surname(null, 65, 2, "钱", "第2张"));
        surnameList.add(new Surname(null, 66, 3, "孙", "第2张"));
        surnameList.add(new Surname(null, 67, 6, "吴", "第2张"));
        surnameList.add(new Surname(null, 68, 7, "郑", "第2张"));
        surnameList.add(new Surname(null, 69, 10, "陈", "第2张"));
        surnameList.add(new Surname(null, 70, 11, "蒋", "第2张"));
        surnameList.add(new Surname(null, 71, 14, "杨", "第2张"));
        surnameList.add(new Surname(null, 72, 15, "朱", "第2张"));
        surnameList.add(new Surname(null, 73, 18, "何", "第2张"));
        surnameList.add(new Surname(null, 74, 19, "吕", "第2张"));
        surnameList.add(new Surname(null, 75, 22, "曹", "第2张"));
        surnameList.add(new Surname(null, 76, 23, "严", "第2张"));
        surnameList.add(new Surname(null, 77, 26, "魏", "第2张"));
        surnameList.add(new Surname(null, 78, 27, "姜", "第2张"));
        surnameList.add(new Surname(null, 79, 30, "柏", "第2张"));
        surnameList.add(new Surname(null, 80, 31, "窦", "第2张"));
        surnameList.add(new Surname(null, 81, 34, "葛", "第2张"));
        surnameList.add(new Surname(null, 82, 35, "奚", "第2张"));
        surnameList.add(new Surname(null, 83, 38, "鲁", "第2张"));
        surnameList.add(new Surname(null, 84, 39, "马", "第2张"));
        surnameList.add(new Surname(null, 85, 42, "俞", "第2张"));
        surnameList.add(new Surname(null, 86, 43, "任", "第2张"));
        surnameList.add(new Surname(null, 87, 46, "鲍", "第2张"));
        surnameList.add(new Surname(null, 88, 47, "史", "第2张"));
        surnameList.add(new Surname(null, 89, 50, "薛", "第2张"));
        surnameList.add(new Surname(null, 90, 51, "雷", "第2张"));
        surnameList.add(new Surname(null, 91, 54, "汤", "第2张"));
        surnameList.add(new Surname(null, 92, 55, "殷", "第2张"));
        surnameList.add(new Surname(null, 93, 58, "安", "第2张"));
        surnameList.add(new Surname(null, 94, 59, "于", "第2张"));
        surnameList.add(new Surname(null, 95, 62, "余", "第2张"));
        surnameList.add(new Surname(null, 96, 63, "顾", "第2张"));
        surnameList.add(new Surname(null, 97, 66, "萧", "第2张"));
        surnameList.add(new Surname(null, 98, 67, "尹", "第2张"));
        surnameList.add(new Surname(null, 99, 70, "汪", "第2张"));
        surnameList.add(new Surname(null, 100, 71, "毛", "第2张"));
        surnameList.add(new Surname(null, 101, 74, "茅", "第2张"));
        surnameList.add(new Surname(null, 102, 75, "熊", "第2张"));
        surnameList.add(new Surname(null, 103, 78, "董", "第2张"));
        surnameList.add(new Surname(null, 104, 79, "梁", "第2张"));
        surnameList.add(new Surname(null, 105, 82, "贾", "第2张"));
        surnameList.add(new Surname(null, 106, 83, "江", "第2张"));
        surnameList.add(new Surname(null, 107, 86, "林", "第2张"));
        surnameList.add(new Surname(null, 108, 87, "刁", "第2张"));
        surnameList.add(new Surname(null, 109, 90, "高", "第2张"));
        surnameList.add(new Surname(null, 110, 91, "夏", "第2张"));
        surnameList.add(new Surname(null, 111, 94, "胡", "第2张"));
        surnameList.add(new Surname(null, 112, 95, "万", "第2张"));
        surnameList.add(new Surname(null, 113, 98, "房", "第2张"));
        surnameList.add(new Surname(null, 114, 99, "缪", "第2张"));
        surnameList.add(new Surname(null, 115, 102, "邓", "第2张"));
        surnameList.add(new Surname(null, 116, 103, "洪", "第2张"));
        surnameList.add(new Surname(null, 117, 106, "吉", "第2张"));
        surnameList.add(new Surname(null, 118, 107, "邢", "第2张"));
        surnameList.add(new Surname(null, 119, 110, "储", "第2张"));
        surnameList.add(new Surname(null, 120, 111, "全", "第2张"));
        surnameList.add(new Surname(null, 121, 114, "刘", "第2张"));
        surnameList.add(new Surname(null, 122, 115, "景", "第2张"));
        surnameList.add(new Surname(null, 123, 118, "屠", "第2张"));
        surnameList.add(new Surname(null, 124, 119, "乔", "第2张"));
        surnameList.add(new Surname(null, 125, 122, "牛", "第2张"));
        surnameList.add(new Surname(null, 126, 123, "尚", "第2张"));
        surnameList.add(new Surname(null, 127, 126, "沙", "第2张"));
        surnameList.add(new Surname(null, 128, 127, "竺", "第2张"));
        // Card 3 holds the numbers with bit 2 set, in runs of four starting at 4, 12, 20 and so
        // on.
        surnameList.add(new Surname(null, 129, 4, "李", "第3张"));
        surnameList.add(new Surname(null, 130, 5, "周", "第3张"));
        surnameList.add(new Surname(null, 131, 6, "吴", "第3张"));
        surnameList.add(new Surname(null, 132, 7, "郑", "第3张"));
        surnameList.add(new Surname(null, 133, 12, "沈", "第3张"));
        surnameList.add(new Surname(null, 134, 13, "韩", "第3张"));
        surnameList.add(new Surname(null, 135, 14, "杨", "第3张"));
        surnameList.add(new Surname(null, 136, 15, "朱", "第3张"));
        surnameList.add(new Surname(null, 137, 20, "张", "第3张"));
        surnameList.add(new Surname(null, 138, 21, "孔", "第3张"));
        surnameList.add(new Surname(null, 139, 22, "曹", "第3张"));
        surnameList.add(new Surname(null, 140, 23, "严", "第3张"));
        surnameList.add(new Surname(null, 141, 28, "戚", "第3张"));
        surnameList.add(new Surname(null, 142, 29, "谢", "第3张"));
        surnameList.add(new Surname(null, 143, 30, "柏", "第3张"));
        surnameList.add(new Surname(null, 144, 31, "窦", "第3张"));
        surnameList.add(new Surname(null, 145, 36, "范", "第3张"));
        surnameList.add(new Surname(null, 146, 37, "彭", "第3张"));
        surnameList.add(new Surname(null, 147, 38, "鲁", "第3张"));
        surnameList.add(new Surname(null, 148, 39, "马", "第3张"));
        surnameList.add(new Surname(null, 149, 44, "袁", "第3张"));
        surnameList.add(new Surname(null, 150, 45, "柳", "第3张"));
        surnameList.add(new Surname(null, 151, 46, "鲍", "第3张"));
        surnameList.add(new Surname(null, 152, 47, "史", "第3张"));
        surnameList.add(new Surname(null, 153, 52, "贺", "第3张"));
        surnameList.add(new Surname(null, 154, 53, "倪", "第3张"));
        surnameList.add(new Surname(null, 155, 54, "汤", "第3张"));
        surnameList.add(new Surname(null, 156, 55, "殷", "第3张"));
        surnameList.add(new Surname(null, 157, 60, "卞", "第3张"));
        surnameList.add(new Surname(null, 158, 61, "齐", "第3张"));
        surnameList.add(new Surname(null, 159, 62, "余", "第3张"));
        surnameList.add(new Surname(null, 160, 63, "顾", "第3张"));
        surnameList.add(new Surname(null, 161, 68, "姚", "第3张"));
        surnameList.add(new Surname(null, 162, 69, "邵", "第3张"));
        surnameList.add(new Surname(null, 163, 70, "汪", "第3张"));
        surnameList.add(new Surname(null, 164, 71, "毛", "第3张"));
        surnameList.add(new Surname(null, 165, 76, "纪", "第3张"));
        surnameList.add(new Surname(null, 166, 77, "祝", "第3张"));
        surnameList.add(new Surname(null, 167, 78, "董", "第3张"));
        surnameList.add(new Surname(null, 168, 79, "梁", "第3张"));
        surnameList.add(new Surname(null, 169, 84, "郭", "第3张"));
        surnameList.add(new Surname(null, 170, 85, "梅", "第3张"));
        surnameList.add(new Surname(null, 171, 86, "林", "第3张"));
        surnameList.add(new Surname(null, 172, 87, "刁", "第3张"));
        surnameList.add(new Surname(null, 173, 92, "蔡", "第3张"));
        surnameList.add(new Surname(null, 174, 93, "田", "第3张"));
        surnameList.add(new Surname(null, 175, 94, "胡", "第3张"));
        surnameList.add(new Surname(null, 176, 95, "万", "第3张"));
        surnameList.add(new Surname(null, 177, 100, "解", "第3张"));
        surnameList.add(new Surname(null, 178, 101, "丁", "第3张"));
        surnameList.add(new Surname(null, 179, 102, "邓", "第3张"));
        surnameList.add(new Surname(null, 180, 103, "洪", "第3张"));
        surnameList.add(new Surname(null, 181, 108, "陆", "第3张"));
        surnameList.add(new Surname(null, 182, 109, "翁", "第3张"));
        surnameList.add(new Surname(null, 183, 110, "储", "第3张"));
        surnameList.add(new Surname(null, 184, 111, "全", "第3张"));
        surnameList.add(new Surname(null, 185, 116, "詹", "第3张"));
        surnameList.add(new Surname(null, 186, 117, "叶", "第3张"));
        surnameList.add(new Surname(null, 187, 118, "屠", "第3张"));
        surnameList.add(new Surname(null, 188, 119, "乔", "第3张"));
        surnameList.add(new Surname(null, 189, 124, "瞿", "第3张"));
        surnameList.add(new Surname(null, 190, 125, "冷", "第3张"));
        surnameList.add(new Surname(null, 191, 126, "沙", "第3张"));
        surnameList.add(new Surname(null, 192, 127, "竺", "第3张"));
        // Card 4 holds the numbers with bit 3 set, in runs of eight starting at 8, 24, 40 and so
        // on.
        surnameList.add(new Surname(null, 193, 8, "王", "第4张"));
        surnameList.add(new Surname(null, 194, 9, "冯", "第4张"));
        surnameList.add(new Surname(null, 195, 10, "陈", "第4张"));
        surnameList.add(new Surname(null, 196, 11, "蒋", "第4张"));
        surnameList.add(new Surname(null, 197, 12, "沈", "第4张"));
        surnameList.add(new Surname(null, 198, 13, "韩", "第4张"));
        surnameList.add(new Surname(null, 199, 14, "杨", "第4张"));
        surnameList.add(new Surname(null, 200, 15, "朱", "第4张"));
        surnameList.add(new Surname(null, 201, 24, "华", "第4张"));
        surnameList.add(new Surname(null, 202, 25, "金", "第4张"));
        surnameList.add(new Surname(null, 203, 26, "魏", "第4张"));
        surnameList.add(new Surname(null, 204, 27, "姜", "第4张"));
        surnameList.add(new Surname(null, 205, 28, "戚", "第4张"));
        surnameList.add(new Surname(null, 206, 29, "谢", "第4张"));
        surnameList.add(new Surname(null, 207, 30, "柏", "第4张"));
        surnameList.add(new Surname(null, 208, 31, "窦", "第4张"));
        surnameList.add(new Surname(null, 209, 40, "花", "第4张"));
        surnameList.add(new Surname(null, 210, 41, "方", "第4张"));
        surnameList.add(new Surname(null, 211, 42, "俞", "第4张"));
        surnameList.add(new Surname(null, 212, 43, "任", "第4张"));
        surnameList.add(new Surname(null, 213, 44, "袁", "第4张"));
        surnameList.add(new Surname(null, 214, 45, "柳", "第4张"));
        surnameList.add(new Surname(null, 215, 46, "鲍", "第4张"));
        surnameList.add(new Surname(null, 216, 47, "史", "第4张"));
        surnameList.add(new Surname(null, 217, 56, "罗", "第4张"));
        surnameList.add(new Surname(null, 218, 57, "郝", "第4张"));
        surnameList.add(new Surname(null, 219, 58, "安", "第4张"));
        surnameList.add(new Surname(null, 220, 59, "于", "第4张"));
        surnameList.add(new Surname(null, 221, 60, "卞", "第4张"));
        surnameList.add(new Surname(null, 222, 61, "齐", "第4张"));
        surnameList.add(new Surname(null, 223, 62, "余", "第4张"));
        surnameList.add(new Surname(null, 224, 63, "顾", "第4张"));
        surnameList.add(new Surname(null, 225, 72, "戴", "第4张"));
        surnameList.add(new Surname(null, 226, 73, "宋", "第4张"));
        surnameList.add(new Surname(null, 227, 74, "茅", "第4张"));
        surnameList.add(new Surname(null, 228, 75, "熊", "第4张"));
        surnameList.add(new Surname(null, 229, 76, "纪", "第4张"));
        surnameList.add(new Surname(null, 230, 77, "祝", "第4张"));
        surnameList.add(new Surname(null, 231, 78, "董", "第4张"));
        surnameList.add(new Surname(null, 232, 79, "梁", "第4张"));
        surnameList.add(new Surname(null, 233, 88, "徐", "第4张"));
        surnameList.add(new Surname(null, 234, 89, "邱", "第4张"));
        surnameList.add(new Surname(null, 235, 90, "高", "第4张"));
        surnameList.add(new Surname(null, 236, 91, "夏", "第4张"));
        surnameList.add(new Surname(null, 237, 92, "蔡", "第4张"));
        surnameList.add(new Surname(null, 238, 93, "田", "第4张"));
        surnameList.add(new Surname(null, 239, 94, "胡", "第4张"));
        surnameList.add(new Surname(null, 240, 95, "万", "第4张"));
        surnameList.add(new Surname(null, 241, 104, "石", "第4张"));
        surnameList.add(new Surname(null, 242, 105, "崔", "第4张"));
        surnameList.add(new Surname(null, 243, 106, "吉", "第4张"));
        surnameList.add(new Surname(null, 244, 107, "邢", "第4张"));
        surnameList.add(new Surname(null, 245, 108, "陆", "第4张"));
        surnameList.add(new Surname(null, 246, 109, "翁", "第4张"));
        surnameList.add(new Surname(null, 247, 110, "储", "第4张"));
        surnameList.add(new Surname(null, 248, 111, "全", "第4张"));
        surnameList.add(new Surname(null, 249, 120, "翟", "第4张"));
        surnameList.add(new Surname(null, 250, 121, "谭", "第4张"));
        surnameList.add(new Surname(null, 251, 122, "牛", "第4张"));
        surnameList.add(new Surname(null, 252, 123, "尚", "第4张"));
        surnameList.add(new Surname(null, 253, 124, "瞿", "第4张"));
        surnameList.add(new Surname(null, 254, 125, "冷", "第4张"));
        surnameList.add(new Surname(null, 255, 126, "沙", "第4张"));
        surnameList.add(new Surname(null, 256, 127, "竺", "第4张"));
        // Card 5 holds the numbers with bit 4 set, in runs of sixteen starting at 16, 48, 80 and
        // 112.
        surnameList.add(new Surname(null, 257, 16, "秦", "第5张"));
        surnameList.add(new Surname(null, 258, 17, "许", "第5张"));
        surnameList.add(new Surname(null, 259, 18, "何", "第5张"));
        surnameList.add(new Surname(null, 260, 19, "吕", "第5张"));
        surnameList.add(new Surname(null, 261, 20, "张", "第5张"));
        surnameList.add(new Surname(null, 262, 21, "孔", "第5张"));
        surnameList.add(new Surname(null, 263, 22, "曹", "第5张"));
        surnameList.add(new Surname(null, 264, 23, "严", "第5张"));
        surnameList.add(new Surname(null, 265, 24, "华", "第5张"));
        surnameList.add(new Surname(null, 266, 25, "金", "第5张"));
        surnameList.add(new Surname(null, 267, 26, "魏", "第5张"));
        surnameList.add(new Surname(null, 268, 27, "姜", "第5张"));
        surnameList.add(new Surname(null, 269, 28, "戚", "第5张"));
        surnameList.add(new Surname(null, 270, 29, "谢", "第5张"));
        surnameList.add(new Surname(null, 271, 30, "柏", "第5张"));
        surnameList.add(new Surname(null, 272, 31, "窦", "第5张"));
        surnameList.add(new Surname(null, 273, 48, "唐", "第5张"));
        surnameList.add(new Surname(null, 274, 49, "费", "第5张"));
        surnameList.add(new Surname(null, 275, 50, "薛", "第5张"));
        surnameList.add(new Surname(null, 276, 51, "雷", "第5张"));
        surnameList.add(new Surname(null, 277, 52, "贺", "第5张"));
        surnameList.add(new Surname(null, 278, 53, "倪", "第5张"));
        surnameList.add(new Surname(null, 279, 54, "汤", "第5张"));
        surnameList.add(new Surname(null, 280, 55, "殷", "第5张"));
        surnameList.add(new Surname(null, 281, 56, "罗", "第5张"));
        surnameList.add(new Surname(null, 282, 57, "郝", "第5张"));
        surnameList.add(new Surname(null, 283, 58, "安", "第5张"));
        surnameList.add(new Surname(null, 284, 59, "于", "第5张"));
        surnameList.add(new Surname(null, 285, 60, "卞", "第5张"));
        surnameList.add(new Surname(null, 286, 61, "齐", "第5张"));
        surnameList.add(new Surname(null, 287, 62, "余", "第5张"));
        surnameList.add(new Surname(null, 288, 63, "顾", "第5张"));
        surnameList.add(new Surname(null, 289, 80, "杜", "第5张"));
        surnameList.add(new Surname(null, 290, 81, "季", "第5张"));
        surnameList.add(new Surname(null, 291, 82, "贾", "第5张"));
        surnameList.add(new Surname(null, 292, 83, "江", "第5张"));
        surnameList.add(new Surname(null, 293, 84, "郭", "第5张"));
        surnameList.add(new Surname(null, 294, 85, "梅", "第5张"));
        surnameList.add(new Surname(null, 295, 86, "林", "第5张"));
        surnameList.add(new Surname(null, 296, 87, "刁", "第5张"));
        surnameList.add(new Surname(null, 297, 88, "徐", "第5张"));
        surnameList.add(new Surname(null, 298, 89, "邱", "第5张"));
        surnameList.add(new Surname(null, 299, 90, "高", "第5张"));
        surnameList.add(new Surname(null, 300, 91, "夏", "第5张"));
        surnameList.add(new Surname(null, 301, 92, "蔡", "第5张"));
        surnameList.add(new Surname(null, 302, 93, "田", "第5张"));
        surnameList.add(new Surname(null, 303, 94, "胡", "第5张"));
        surnameList.add(new Surname(null, 304, 95, "万", "第5张"));
        surnameList.add(new Surname(null, 305, 112, "宫", "第5张"));
        surnameList.add(new Surname(null, 306, 113, "仇", "第5张"));
        surnameList.add(new Surname(null, 307, 114, "刘", "第5张"));
        surnameList.add(new Surname(null, 308, 115, "景", "第5张"));
        surnameList.add(new Surname(null, 309, 116, "詹", "第5张"));
        surnameList.add(new Surname(null, 310, 117, "叶", "第5张"));
        surnameList.add(new Surname(null, 311, 118, "屠", "第5张"));
        surnameList.add(new Surname(null, 312, 119, "乔", "第5张"));
        surnameList.add(new Surname(null, 313, 120, "翟", "第5张"));
        surnameList.add(new Surname(null, 314, 121, "谭", "第5张"));
        surnameList.add(new Surname(null, 315, 122, "牛", "第5张"));
        surnameList.add(new Surname(null, 316, 123, "尚", "第5张"));
        surnameList.add(new Surname(null, 317, 124, "瞿", "第5张"));
        surnameList.add(new Surname(null, 318, 125, "冷", "第5张"));
        surnameList.add(new Surname(null, 319, 126, "沙", "第5张"));
        surnameList.add(new Surname(null, 320, 127, "竺", "第5张"));
        // Card 6 holds 32 to 63 and 96 to 127, the numbers with bit 5 set.
        surnameList.add(new Surname(null, 321, 32, "苏", "第6张"));
        surnameList.add(new Surname(null, 322, 33, "潘", "第6张"));
        surnameList.add(new Surname(null, 323, 34, "葛", "第6张"));
        surnameList.add(new Surname(null, 324, 35, "奚", "第6张"));
        surnameList.add(new Surname(null, 325, 36, "范", "第6张"));
        surnameList.add(new Surname(null, 326, 37, "彭", "第6张"));
        surnameList.add(new Surname(null, 327, 38, "鲁", "第6张"));
        surnameList.add(new Surname(null, 328, 39, "马", "第6张"));
        surnameList.add(new Surname(null, 329, 40, "花", "第6张"));
        surnameList.add(new Surname(null, 330, 41, "方", "第6张"));
        surnameList.add(new Surname(null, 331, 42, "俞", "第6张"));
        surnameList.add(new Surname(null, 332, 43, "任", "第6张"));
        surnameList.add(new Surname(null, 333, 44, "袁", "第6张"));
        surnameList.add(new Surname(null, 334, 45, "柳", "第6张"));
        surnameList.add(new Surname(null, 335, 46, "鲍", "第6张"));
        surnameList.add(new Surname(null, 336, 47, "史", "第6张"));
        surnameList.add(new Surname(null, 337, 48, "唐", "第6张"));
        surnameList.add(new Surname(null, 338, 49, "费", "第6张"));
        surnameList.add(new Surname(null, 339, 50, "薛", "第6张"));
        surnameList.add(new Surname(null, 340, 51, "雷", "第6张"));
        surnameList.add(new Surname(null, 341, 52, "贺", "第6张"));
        surnameList.add(new Surname(null, 342, 53, "倪", "第6张"));
        surnameList.add(new Surname(null, 343, 54, "汤", "第6张"));
        surnameList.add(new Surname(null, 344, 55, "殷", "第6张"));
        surnameList.add(new Surname(null, 345, 56, "罗", "第6张"));
        surnameList.add(new Surname(null, 346, 57, "郝", "第6张"));
        surnameList.add(new Surname(null, 347, 58, "安", "第6张"));
        surnameList.add(new Surname(null, 348, 59, "于", "第6张"));
        surnameList.add(new Surname(null, 349, 60, "卞", "第6张"));
        surnameList.add(new Surname(null, 350, 61, "齐", "第6张"));
        surnameList.add(new Surname(null, 351, 62, "余", "第6张"));
        surnameList.add(new Surname(null, 352, 63, "顾", "第6张"));
        surnameList.add(new Surname(null, 353, 96, "卢", "第6张"));
        surnameList.add(new Surname(null, 354, 97, "莫", "第6张"));
        surnameList.add(new Surname(null, 355, 98, "房", "第6张"));
        surnameList.add(new Surname(null, 356, 99, "缪", "第6张"));
        surnameList.add(new Surname(null, 357, 100, "解", "第6张"));
        surnameList.add(new Surname(null, 358, 101, "丁", "第6张"));
        surnameList.add(new Surname(null, 359, 102, "邓", "第6张"));
        surnameList.add(new Surname(null, 360, 103, "洪", "第6张"));
        surnameList.add(new Surname(null, 361, 104, "石", "第6张"));
        surnameList.add(new Surname(null, 362, 105, "崔", "第6张"));
        surnameList.add(new Surname(null, 363, 106, "吉", "第6张"));
        surnameList.add(new Surname(null, 364, 107, "邢", "第6张"));
        surnameList.add(new Surname(null, 365, 108, "陆", "第6张"));
        surnameList.add(new Surname(null, 366, 109, "翁", "第6张"));
        surnameList.add(new Surname(null, 367, 110, "储", "第6张"));
        surnameList.add(new Surname(null, 368, 111, "全", "第6张"));
        surnameList.add(new Surname(null, 369, 112, "宫", "第6张"));
        surnameList.add(new Surname(null, 370, 113, "仇", "第6张"));
        surnameList.add(new Surname(null, 371, 114, "刘", "第6张"));
        surnameList.add(new Surname(null, 372, 115, "景", "第6张"));
        surnameList.add(new Surname(null, 373, 116, "詹", "第6张"));
        surnameList.add(new Surname(null, 374, 117, "叶", "第6张"));
        surnameList.add(new Surname(null, 375, 118, "屠", "第6张"));
        surnameList.add(new Surname(null, 376, 119, "乔", "第6张"));
        surnameList.add(new Surname(null, 377, 120, "翟", "第6张"));
        surnameList.add(new Surname(null, 378, 121, "谭", "第6张"));
        surnameList.add(new Surname(null, 379, 122, "牛", "第6张"));
        surnameList.add(new Surname(null, 380, 123, "尚", "第6张"));
        surnameList.add(new Surname(null, 381, 124, "瞿", "第6张"));
        surnameList.add(new Surname(null, 382, 125, "冷", "第6张"));
        surnameList.add(new Surname(null, 383, 126, "沙", "第6张"));
        surnameList.add(new Surname(null, 384, 127, "竺", "第6张"));
        // Card 7 holds 64 to 127, the numbers with bit 6 set. Its first row, 64, is the largest
        // value a yes adds to ResultNum.
        surnameList.add(new Surname(null, 385, 64, "孟", "第7张"));
        surnameList.add(new Surname(null, 386, 65, "黄", "第7张"));
        surnameList.add(new Surname(null, 387, 66, "萧", "第7张"));
        surnameList.add(new Surname(null, 388, 67, "尹", "第7张"));
        surnameList.add(new Surname(null, 389, 68, "姚", "第7张"));
        surnameList.add(new Surname(null, 390, 69, "邵", "第7张"));
        surnameList.add(new Surname(null, 391, 70, "汪", "第7张"));
        surnameList.add(new Surname(null, 392, 71, "毛", "第7张"));
        surnameList.add(new Surname(null, 393, 72, "戴", "第7张"));
        surnameList.add(new Surname(null, 394, 73, "宋", "第7张"));
        surnameList.add(new Surname(null, 495, 74, "茅", "第7张"));
        surnameList.add(new Surname(null, 396, 75, "熊", "第7张"));
        surnameList.add(new Surname(null, 397, 76, "纪", "第7张"));
        surnameList.add(new Surname(null, 398, 77, "祝", "第7张"));
        surnameList.add(new Surname(null, 399, 78, "董", "第7张"));
        surnameList.add(new Surname(null, 400, 79, "梁", "第7张"));
        surnameList.add(new Surname(null, 401, 80, "杜", "第7张"));
        surnameList.add(new Surname(null, 402, 81, "季", "第7张"));
        surnameList.add(new Surname(null, 403, 82, "贾", "第7张"));
        surnameList.add(new Surname(null, 404, 83, "江", "第7张"));
        surnameList.add(new Surname(null, 405, 84, "郭", "第7张"));
        surnameList.add(new Surname(null, 406, 85, "梅", "第7张"));
        surnameList.add(new Surname(null, 407, 86, "林", "第7张"));
        surnameList.add(new Surname(null, 408, 87, "刁", "第7张"));
        surnameList.add(new Surname(null, 409, 88, "徐", "第7张"));
        surnameList.add(new Surname(null, 410, 89, "邱", "第7张"));
        surnameList.add(new Surname(null, 411, 90, "高", "第7张"));
        surnameList.add(new Surname(null, 412, 91, "夏", "第7张"));
        surnameList.add(new Surname(null, 413, 92, "蔡", "第7张"));
        surnameList.add(new Surname(null, 414, 93, "田", "第7张"));
        surnameList.add(new Surname(null, 415, 94, "胡", "第7张"));
        surnameList.add(new Surname(null, 416, 95, "万", "第7张"));
        surnameList.add(new Surname(null, 417, 96, "卢", "第7张"));
        surnameList.add(new Surname(null, 418, 97, "莫", "第7张"));
        surnameList.add(new Surname(null, 419, 98, "房", "第7张"));
        surnameList.add(new Surname(null, 420, 99, "缪", "第7张"));
        surnameList.add(new Surname(null, 421, 100, "解", "第7张"));
        surnameList.add(new Surname(null, 422, 101, "丁", "第7张"));
        surnameList.add(new Surname(null, 423, 102, "邓", "第7张"));
        surnameList.add(new Surname(null, 424, 103, "洪", "第7张"));
        surnameList.add(new Surname(null, 425, 104, "石", "第7张"));
        surnameList.add(new Surname(null, 426, 105, "崔", "第7张"));
        surnameList.add(new Surname(null, 427, 106, "吉", "第7张"));
        surnameList.add(new Surname(null, 428, 107, "邢", "第7张"));
        surnameList.add(new Surname(null, 429, 108, "陆", "第7张"));
        surnameList.add(new Surname(null, 430, 109, "翁", "第7张"));
        surnameList.add(new Surname(null, 431, 110, "储", "第7张"));
        surnameList.add(new Surname(null, 432, 111, "全", "第7张"));
        surnameList.add(new Surname(null, 433, 112, "宫", "第7张"));
        surnameList.add(new Surname(null, 434, 113, "仇", "第7张"));
        surnameList.add(new Surname(null, 435, 114, "刘", "第7张"));
        surnameList.add(new Surname(null, 436, 115, "景", "第7张"));
        surnameList.add(new Surname(null, 437, 116, "詹", "第7张"));
        surnameList.add(new Surname(null, 438, 117, "叶", "第7张"));
        surnameList.add(new Surname(null, 439, 118, "屠", "第7张"));
        surnameList.add(new Surname(null, 440, 119, "乔", "第7张"));
        surnameList.add(new Surname(null, 441, 120, "翟", "第7张"));
        surnameList.add(new Surname(null, 442, 121, "谭", "第7张"));
        surnameList.add(new Surname(null, 443, 122, "牛", "第7张"));
        surnameList.add(new Surname(null, 444, 123, "尚", "第7张"));
        surnameList.add(new Surname(null, 445, 124, "瞿", "第7张"));
        surnameList.add(new Surname(null, 446, 125, "冷", "第7张"));
        surnameList.add(new Surname(null, 447, 126, "沙", "第7张"));
        surnameList.add(new Surname(null, 448, 127, "竺", "第7张"));
        // All seeded rows are written in one call. Execution reaches this line only when onCreate
        // found the table empty.
        SurnameSqlUtil.getInstance().addList(surnameList);
    }

    /**
     * Finds every view the activity uses. It registers the activity as click listener for the age,
     * surname, yes, no and again views, the five ids that onClick handles; the loading and result
     * views get no listener.
     */
    private void initView() {
        mIdTitleBar = findViewById(R.id.id_title_bar);
        mIdAge = findViewById(R.id.id_age);
        mIdSurname = findViewById(R.id.id_surname);
        mIdPartOne = findViewById(R.id.id_part_one);
        mIdTitle = findViewById(R.id.id_title);
        mIdGridview = findViewById(R.id.id_gridview);
        mIdResult = findViewById(R.id.id_result);
        mIdYes = findViewById(R.id.id_yes);
        mIdNo = findViewById(R.id.id_no);
        mIdPartTwo = findViewById(R.id.id_part_two);
        mIdAge.setOnClickListener(this);
        mIdSurname.setOnClickListener(this);
        mIdYes.setOnClickListener(this);
        mIdNo.setOnClickListener(this);
        mIdAgain = findViewById(R.id.id_again);
        mIdAgain.setOnClickListener(this);
        mIdLoading = findViewById(R.id.id_loading);
    }
}
