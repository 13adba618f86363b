/*
 * Runs a 3x3 number-grid puzzle screen with ten fixed puzzles, and the hint dialog describes it as
 * a magic square. Each cell is a string whose first character marks its state: "1" is a given
 * clue, "0" is a blank whose expected digits follow, and "a" is a value the player has entered.
 * setQuestion builds the working list, copyList keeps an untouched copy in questionList, and
 * MyAdapter edits the working list in place when the player fills a cell. CheckAnswer then
 * compares the two lists. The previous/next buttons rebuild both lists and a new adapter, so
 * entries are lost when the player changes puzzle.
 */
package com.syvolin.babylearning.Math;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvolin.babylearning.AD.ADSDK;
import com.syvolin.babylearning.BabyLearningBean.bean.ForuBean;
import com.syvolin.babylearning.BabyLearningUtils.HandlerUtil;
import com.syvolin.babylearning.R;
import com.brabevel.yyviewsdklibrary.Dialog.core.XDialog;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnCancelListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnConfirmListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnViewBack;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;
import com.brabevel.yyviewsdklibrary.YYSDK;

import java.util.ArrayList;
import java.util.List;

/**
 * 三阶幻方
 */
public class ThreeActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * View references filled in by initView; they are null until onCreate calls it.
     */
    TitleBarView mIdTitleBar;
    GridView mIdGridview;
    RelativeLayout mIdGif;
    TextView mIdNum;
    TextView mIdDone;
    TextView mIdAnswer;
    RelativeLayout mIdUp;
    RelativeLayout mIdNext;

    /**
     * Working cell list; the same list object is handed to MyAdapter, so the player's edits
     * through setNum land here and CheckAnswer reads them.
     */
    private List<ForuBean> foruBeanList;
    /**
     * Current puzzle number; the up/next handlers keep it between 1 and 10.
     */
    private int Question = 1;//默认

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_three);
        // Must run before the listener is set below, since mIdTitleBar is null until initView
        // binds it.
        initView();
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View view) {
                finish();
            }

            @Override
            public void onTitleClick(View view) {
            }

            @Override
            public void onMenuClick(View view) {
                // The menu item shows a tips dialog on filling the grid; both listeners are empty,
                // so either button just closes it.
                YYSDK.getInstance().showSure(ThreeActivity.this, "技巧总结：", "1.中国古代九宫格填法口诀：\n" +
                        "二四为肩，\n" +
                        "六八为足，\n" +
                        "左七右三，\n" +
                        "戴九履一，\n" +
                        "五居中央。\n" +
                        "\n" +
                        "该方法只适用于9个连续的自然数，或者9个等差的自然数数列。\n" +
                        "\n" +
                        "2.幻方的性质：\n" +
                        "\n" +
                        "a.幻和等于中心数的3倍;\n" +
                        "\n" +
                        "b.幻和等于9个数字相加除以3；\n" +
                        "\n" +
                        "c.与中心数对应的上下、左右、对角线的两个数的和相等，且等于中心数的2倍；\n" +
                        "\n" +
                        "d.角上的数字等于它对角相邻的两数字和的一半;", "取消", "确定", true, true, new OnConfirmListener() {
                    @Override
                    public void onConfirm() {

                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {
                    }
                });
            }
        });
        mIdNum.setText("第" + Question + "题");
        mIdGif.setVisibility(View.GONE);
        // Loads puzzle 1, matching the Question == 1 branch of ResetQuestion.
        setQuestion("010", "017", "012", "115", "013", "011", "114", "19", "016");
        // The copy must be taken before any edits, so that questionList keeps the "0" markers and
        // expected digits after cells become "a" entries.
        questionList = copyList(foruBeanList);
        MyAdapter adapter = new MyAdapter(foruBeanList);
        mIdGridview.setAdapter(adapter);
    }

    /**
     * Replaces the grid with puzzle number; values outside 1..10 match no branch and reload
     * whatever foruBeanList already held.
     */
    private void ResetQuestion(int number) {
        mIdGif.setVisibility(View.GONE);
        Question = number;
        mIdNum.setText("第" + Question + "题");
        if (Question == 1) {
            setQuestion("010", "017", "012", "115", "013", "011", "114", "19", "016");
        } else if (Question == 2) {
            setQuestion("17", "014", "09", "012", "110", "18", "011", "06", "013");
        } else if (Question == 3) {
            setQuestion("016", "117", "06", "13", "013", "023", "020", "19", "010");
        } else if (Question == 4) {
            setQuestion("02", "09", "04", "17", "15", "03", "06", "01", "18");
        } else if (Question == 5) {
            setQuestion("119", "012", "114", "110", "015", "020", "016", "118", "011");
        } else if (Question == 6) {
            setQuestion("017", "04", "112", "06", "111", "016", "010", "118", "05");
        } else if (Question == 7) {
            setQuestion("015", "13", "012", "07", "010", "113", "08", "117", "15");
        } else if (Question == 8) {
            setQuestion("017", "14", "012", "16", "011", "116", "010", "018", "05");
        } else if (Question == 9) {
            setQuestion("022", "17", "110", "11", "013", "025", "016", "019", "04");
        } else if (Question == 10) {
            setQuestion("014", "19", "010", "17", "011", "015", "012", "113", "08");
        }
        // A fresh copy and adapter are needed because setQuestion made a new list; the old adapter
        // would still point at the previous one.
        questionList = copyList(foruBeanList);
        MyAdapter adapter = new MyAdapter(foruBeanList);
        mIdGridview.setAdapter(adapter);
    }

    // 保留题目原始数据，不受填写修改影响
    private List<ForuBean> copyList(List<ForuBean> source) {
        // New ForuBean objects are built so that later setNum calls on the working list cannot
        // alter this copy.
        List<ForuBean> copy = new ArrayList<>();
        for (ForuBean bean : source) {
            copy.add(new ForuBean(bean.getNum()));
        }
        return copy;
    }

    //显示正确答案
    private void ShowRightAnswer() {
        String all_answer = "";
        // Assumes exactly nine cells, which setQuestion always produces.
        for (int i = 0; i < 9; i++) {
            String foruBean = questionList.get(i).getNum();
            // Drops the state character. For example "115" gives "15" and "010" gives "10", so
            // clues and blanks are both shown.
            String answer = foruBean.substring(1, questionList.get(i).getNum().length());
            // Breaks after the third and sixth cells to lay the answer out in three rows. For
            // puzzle 1 the first row reads "10，17，12".
            if (i == 2 | i == 5) {
                all_answer = all_answer + answer + "\n\n";
            } else {
                all_answer = all_answer + answer + "，";
            }
        }
        YYSDK.getInstance().showSure(ThreeActivity.this, "正确答案为：", all_answer, "取消", "确定", true, true, new OnConfirmListener() {
            @Override
            public void onConfirm() {
            }
        }, new OnCancelListener() {
            @Override
            public void onCancel() {
            }
        });
    }

    //开始判断
    private void CheckAnswer() {
        // Counts wrong cells rather than right ones; zero means the puzzle is solved.
        int right = 0;
        for (int i = 0; i < questionList.size(); i++) {
            String question = questionList.get(i).getNum();
            String answer = foruBeanList.get(i).getNum();
            // Only cells that started blank are graded. Clue cells ("1") are skipped.
            if (question.substring(0, 1).equals("0")) {
                // A filled cell is wrong when its digits differ. For example, expected "010" with
                // entry "a10" passes, while "a1" adds one. An entry saved from an empty field
                // ("a") also counts as wrong.
                if (answer.substring(0, 1).equals("a")) {
                    if (!(question.substring(1, question.length()).equals(answer.substring(1, answer.length())))) {
                        right++;
                    }
                } else {
                    // A blank the player never filled still has prefix "0", so it counts as wrong.
                    right++;
                }
            }
        }
        // A fully solved grid reveals the mIdGif layout. Otherwise a toast reports how many cells
        // are wrong.
        if (right == 0) {
            // 全部答对，显示动画
            mIdGif.setVisibility(View.VISIBLE);
        } else {
            YYSDK.toast(YYSDK.YToastEnum.err, "答错" + right + "题！");
        }

    }

    /**
     * Pristine copy of the current puzzle's codes, used for grading and for the answer display.
     */
    private List<ForuBean> questionList;
    /**
     * True until the first ad has finished; after that, non-members see answers without another
     * ad. It is kept across puzzle changes for the life of this activity.
     */
    private boolean ad_answer = true;

    /**
     * Always replaces foruBeanList with a new nine-element list in argument order, row by row from
     * top-left.
     */
    private void setQuestion(String one, String two, String three, String four, String five, String six, String seven, String eight, String nine) {
        foruBeanList = new ArrayList<>();
        // 01为开始条件，a为以改；
        String i[] = new String[9];
        i[0] = one;
        i[1] = two;
        i[2] = three;
        i[3] = four;
        i[4] = five;
        i[5] = six;
        i[6] = seven;
        i[7] = eight;
        i[8] = nine;
        for (int x = 0; x < i.length; x++) {
            foruBeanList.add(new ForuBean(i[x]));
        }
    }

    private void initView() {
        mIdTitleBar = findViewById(R.id.id_title_bar);
        mIdGridview = findViewById(R.id.id_gridview);
        mIdGif = findViewById(R.id.id_gif);
        mIdNum = findViewById(R.id.id_num);
        mIdDone = findViewById(R.id.id_done);
        mIdAnswer = findViewById(R.id.id_answer);
        mIdUp = findViewById(R.id.id_up);
        mIdNext = findViewById(R.id.id_next);
        // All four buttons route to onClick below, which switches on the view id.
        mIdDone.setOnClickListener(this);
        mIdAnswer.setOnClickListener(this);
        mIdUp.setOnClickListener(this);
        mIdNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_done:
                // Grading runs only after the player confirms the dialog.
                YYSDK.getInstance().showSure(ThreeActivity.this, "确定要提交答案吗？", "", "取消", "确定", true, true, new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        CheckAnswer();
                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {

                    }
                });
                break;
            case R.id.id_answer:
                YYSDK.getInstance().showSure(ThreeActivity.this, "确定要查询答案吗？", "", "取消", "确定", true, true, new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        //判断看没看过广告 - 会员不需要看广告，点击就可以直接看答案啦
                        if (ADSDK.isCheck){
                            // When ADSDK.isCheck is set, the answer is shown at once and ad_answer
                            // is left untouched.
                            ShowRightAnswer();
                        }else if (ad_answer) {
                            //没看过广告
                            YYSDK.toast(YYSDK.YToastEnum.warn, "您还不是会员，首次查看答案需要插播广告哦！");
                            // Waits one second after the toast before showing the ad.
                            HandlerUtil.start(1000, new HandlerUtil.OnTimeResult() {
                                @Override
                                public void result(boolean isSuccess) {
                                    ADSDK.getInstance().showAD(ThreeActivity.this, false, new ADSDK.OnADFinishListener() {
                                        @Override
                                        public void result(boolean isFinish) {
                                            // The answer is shown and the ad flag cleared whatever
                                            // isFinish reports.
                                            ShowRightAnswer();
                                            ad_answer = false;
                                        }
                                    });
                                }
                            });
                        } else {
                            //看过广告
                            ShowRightAnswer();
                        }
                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {

                    }
                });
                break;
            case R.id.id_up:
                // Puzzle 1 is the lower bound; going back from it only shows a toast.
                if (Question == 1) {
                    YYSDK.toast(YYSDK.YToastEnum.warn, "这已经是第一题哦！");
                } else {
                    ResetQuestion(Question - 1);
                }
                break;
            case R.id.id_next:
                // Puzzle 10 is the upper bound, matching the last branch in ResetQuestion.
                if (Question == 10) {
                    YYSDK.toast(YYSDK.YToastEnum.warn, "这已经是最后一题啦！");
                } else {
                    ResetQuestion(Question + 1);
                }
                break;
        }
    }


    /**
     * Renders the nine cells and lets the player edit blank or already-entered cells through a
     * dialog.
     */
    private class MyAdapter extends BaseAdapter {

        /**
         * Holds the activity's working list by reference, so edits made here are visible to
         * CheckAnswer.
         */
        List<ForuBean> foruBeanList;

        public MyAdapter(List<ForuBean> foruBeanList) {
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
            // A new item view is inflated on every call, and convertView is not used.
            View view = View.inflate(ThreeActivity.this, R.layout.item_sanjie, null);
            final ForuBean foruBean = foruBeanList.get(position);
            final TextView num = view.findViewById(R.id.id_num);
            // code is captured when the view is built. After an edit, this click handler still
            // sees the old prefix, but both "0" and "a" allow another edit.
            final String code = foruBean.getNum();
            // Clues show their digits in the default colour. Blanks ("0") keep the layout's
            // default text, so their answer is not shown.
            if (code.substring(0, 1).equals("1")) {
                num.setText(code.substring(1, code.length()));
            } else if (code.substring(0, 1).equals("a")) {
                // Previously entered values are shown in blue when the view is rebuilt. A fresh
                // entry is shown in red until then.
                num.setText(code.substring(1, code.length()));
                num.setTextColor(Color.BLUE);
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only blanks and player entries open the edit dialog. Tapping a clue does
                    // nothing.
                    if ((code.substring(0, 1).equals("0")) | code.substring(0, 1).equals("a")) {
                        YYSDK.getInstance().showDefine(ThreeActivity.this, true, true, R.layout.dialog_sanjie, new OnViewBack() {
                            @Override
                            public void result(final XDialog xDialog, View view) {
                                final EditText textview = (EditText) view.findViewById(R.id.id_edit);
                                TextView sure = (TextView) view.findViewById(R.id.id_sure);
                                sure.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        String s = textview.getText().toString();
                                        num.setText(s);
                                        num.setTextColor(Color.RED);
                                        // Stores the raw input with the "a" prefix. This is the
                                        // only place a cell changes state from "0" to "a".
                                        foruBean.setNum("a" + s);
                                        xDialog.dismiss();
                                    }
                                });
                            }
                        });
                    }
                }
            });
            return view;
        }
    }
}
