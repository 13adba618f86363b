/*
 * Runs a ten-problem arithmetic drill. Each generator fills questionList with ten MathsBean
 * problems and binds them to the ListView through MyAdapter. The Question string records the
 * chosen category: the title-bar menu sets it, the question button reads it to deal a fresh set of
 * the same kind, and the check button reads it to choose the operator used for grading. On check,
 * the ten EditText answers are parsed, compared row by row with the result computed from
 * questionList, and marked with right or wrong images. RightAnswer counts the correct rows, and
 * the score image appears only when all ten are correct.
 */
package com.syvolin.babylearning.Math;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.syvolin.babylearning.BabyLearningBean.bean.MathsBean;
import com.syvolin.babylearning.BabyLearningBean.bean.ResultBean;
import com.syvolin.babylearning.R;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnSelectListener;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;
import com.brabevel.yyviewsdklibrary.YYSDK;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements View.OnClickListener so that the question and check buttons, wired in initView, both
 * route to onClick, which tells them apart by view id.
 */
public class MathsActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * View references stay null until initView runs, so anything that touches them must come after
     * initView in onCreate.
     */
    TitleBarView mIdTitleBar;
    ListView mIdListview;
    EditText mIdAnswer1, mIdAnswer2, mIdAnswer3, mIdAnswer4, mIdAnswer5, mIdAnswer6, mIdAnswer7, mIdAnswer8, mIdAnswer9, mIdAnswer10;
    ImageView mIdImg1, mIdImg2, mIdImg3, mIdImg4, mIdImg5, mIdImg6, mIdImg7, mIdImg8, mIdImg9, mIdImg10,mIdImg,mIdImgMcl;
    Button mIdQuestion, mIdCheck;
    LinearLayout mIdMyBottom;
    /**
     * The ten problems on screen, in display order. Each generator replaces this list, and grading
     * reads index i against the answer box for row i+1, so the list must keep exactly ten entries.
     */
    private List<MathsBean> questionList = new ArrayList<>();
    /**
     * The current category as display text. Branches compare it with equals against the same
     * literals used in the menu, so a menu label changed in one place and not the other stops
     * matching.
     */
    private String Question = "10以内的加法";
    /**
     * Count of correct rows from the latest check. It is a field separate from the
     * RightAnswer(int) method with the same name; Java tells them apart by whether it is called.
     */
    private int RightAnswer = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maths);
        Window window = getWindow();
        //沉浸模式，隐藏导航栏
        WindowManager.LayoutParams lp = window.getAttributes();
        // Combines the immersive and hide-navigation flags so the navigation bar stays hidden
        // until the user swipes it back in.
        lp.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        window.setAttributes(lp);
        // Must run before the title-bar listener is set, because mIdTitleBar is only assigned
        // inside initView.
        initView();
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View view) {
                finish();
            }

            @Override
            public void onMenuClick(View view) {
                // The order of these labels is the order the switch below relies on: position 0 is
                // 10以内的加法 and position 8 is 除法.
                final String[] arrayList = {"10以内的加法", "20以内的加法", "20以上的加法", "10以内的减法", "20以内的减法", "20以上的减法", "九九乘法表", "10以内的乘法", "除法"};
                YYSDK.getInstance().showBottomListMenu(MathsActivity.this, "目录", arrayList, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        // Stores the label itself as Question, so later question-button and check
                        // clicks act on whichever category was last picked.
                        Question = text;
                        mIdTitleBar.setTitle(text);
                        // Clears the count and the old answers before the new set is dealt, so no
                        // marks from the previous set carry over.
                        RightAnswer = 0;
                        ResetQuestion();
                        // Every new selection first hides the score and multiplication-table
                        // images and shows the answer area. Case 6 then reverses this for its own
                        // view.
                        mIdImg.setVisibility(View.GONE);
                        mIdImgMcl.setVisibility(View.GONE);
                        mIdMyBottom.setVisibility(View.VISIBLE);
                        switch (position) {
                            case 0:
                                tenAdd();
                                break;
                            case 1:
                                twentyAdd();
                                break;
                            case 2:
                                bigAdd();
                                break;
                            case 3:
                                tenSub();
                                break;
                            case 4:
                                twentySub();
                                break;
                            case 5:
                                bigSub();
                                break;
                            case 6:
                                /**
                                 * 点击了九九乘法表
                                 */
                                mIdImgMcl.setVisibility(View.VISIBLE);
                                mIdMyBottom.setVisibility(View.GONE);
                                break;
                            case 7:
                                tenMcl();
                                break;
                            case 8:
                                Div();
                                break;
                        }
                    }
                });
            }

            @Override
            public void onTitleClick(View view) {

            }
        });
        // Deals the first set to match Question's starting value of 10以内的加法.
        tenAdd();//初始化为加法
        mIdImg.setVisibility(View.GONE);
        mIdImgMcl.setVisibility(View.GONE);

    }

    /**
     * 这个方法用于恢复重置
     */
    private void ResetQuestion() {
        mIdAnswer1.setText("");
        mIdImg1.setVisibility(View.GONE);
        mIdAnswer2.setText("");
        mIdImg2.setVisibility(View.GONE);
        mIdAnswer3.setText("");
        mIdImg3.setVisibility(View.GONE);
        mIdAnswer4.setText("");
        mIdImg4.setVisibility(View.GONE);
        mIdAnswer5.setText("");
        mIdImg5.setVisibility(View.GONE);
        mIdAnswer6.setText("");
        mIdImg6.setVisibility(View.GONE);
        mIdAnswer7.setText("");
        mIdImg7.setVisibility(View.GONE);
        mIdAnswer8.setText("");
        mIdImg8.setVisibility(View.GONE);
        mIdAnswer9.setText("");
        mIdImg9.setVisibility(View.GONE);
        mIdAnswer10.setText("");
        mIdImg10.setVisibility(View.GONE);
    }

    /**
     * 标记第position题答错
     *
     * @param position
     */
    private void WrongAnswer(int position) {
        // Sets only the drawable; callers decide visibility. A position outside 0 to 9 matches no
        // branch and changes nothing.
        if (position == 0) {
            mIdImg1.setImageResource(R.drawable.wrong);
        } else if (position == 1) {
            mIdImg2.setImageResource(R.drawable.wrong);
        } else if (position == 2) {
            mIdImg3.setImageResource(R.drawable.wrong);
        } else if (position == 3) {
            mIdImg4.setImageResource(R.drawable.wrong);
        } else if (position == 4) {
            mIdImg5.setImageResource(R.drawable.wrong);
        } else if (position == 5) {
            mIdImg6.setImageResource(R.drawable.wrong);
        } else if (position == 6) {
            mIdImg7.setImageResource(R.drawable.wrong);
        } else if (position == 7) {
            mIdImg8.setImageResource(R.drawable.wrong);
        } else if (position == 8) {
            mIdImg9.setImageResource(R.drawable.wrong);
        } else if (position == 9) {
            mIdImg10.setImageResource(R.drawable.wrong);
        }
    }

    /**
     * Mirror of WrongAnswer with the right drawable. Row i+1 corresponds to position i, and
     * positions outside 0 to 9 are ignored.
     */
    private void RightAnswer(int position) {
        if (position == 0) {
            mIdImg1.setImageResource(R.drawable.right);
        } else if (position == 1) {
            mIdImg2.setImageResource(R.drawable.right);
        } else if (position == 2) {
            mIdImg3.setImageResource(R.drawable.right);
        } else if (position == 3) {
            mIdImg4.setImageResource(R.drawable.right);
        } else if (position == 4) {
            mIdImg5.setImageResource(R.drawable.right);
        } else if (position == 5) {
            mIdImg6.setImageResource(R.drawable.right);
        } else if (position == 6) {
            mIdImg7.setImageResource(R.drawable.right);
        } else if (position == 7) {
            mIdImg8.setImageResource(R.drawable.right);
        } else if (position == 8) {
            mIdImg9.setImageResource(R.drawable.right);
        } else if (position == 9) {
            mIdImg10.setImageResource(R.drawable.right);
        }
    }

    private void initView() {
        mIdTitleBar = (TitleBarView) findViewById(R.id.id_title_bar);
        mIdListview = (ListView) findViewById(R.id.id_listview);
        mIdAnswer1 = (EditText) findViewById(R.id.id_answer1);
        mIdImg1 = (ImageView) findViewById(R.id.id_img1);
        mIdAnswer2 = (EditText) findViewById(R.id.id_answer2);
        mIdImg2 = (ImageView) findViewById(R.id.id_img2);
        mIdAnswer3 = (EditText) findViewById(R.id.id_answer3);
        mIdImg3 = (ImageView) findViewById(R.id.id_img3);
        mIdAnswer4 = (EditText) findViewById(R.id.id_answer4);
        mIdImg4 = (ImageView) findViewById(R.id.id_img4);
        mIdAnswer5 = (EditText) findViewById(R.id.id_answer5);
        mIdImg5 = (ImageView) findViewById(R.id.id_img5);
        mIdAnswer6 = (EditText) findViewById(R.id.id_answer6);
        mIdImg6 = (ImageView) findViewById(R.id.id_img6);
        mIdAnswer7 = (EditText) findViewById(R.id.id_answer7);
        mIdImg7 = (ImageView) findViewById(R.id.id_img7);
        mIdAnswer8 = (EditText) findViewById(R.id.id_answer8);
        mIdImg8 = (ImageView) findViewById(R.id.id_img8);
        mIdAnswer9 = (EditText) findViewById(R.id.id_answer9);
        mIdImg9 = (ImageView) findViewById(R.id.id_img9);
        mIdAnswer10 = (EditText) findViewById(R.id.id_answer10);
        mIdImg10 = (ImageView) findViewById(R.id.id_img10);
        mIdImg = (ImageView) findViewById(R.id.id_img);
        mIdImgMcl=(ImageView)findViewById(R.id.id_img_mcl);
        mIdQuestion = (Button) findViewById(R.id.id_question);
        mIdCheck = (Button) findViewById(R.id.id_check);
        mIdMyBottom = (LinearLayout) findViewById(R.id.id_my_bottom);
        // Both buttons share this activity as their listener, and onClick branches on the clicked
        // view's id.
        mIdQuestion.setOnClickListener(this);
        mIdCheck.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_question:
                // Deals a fresh set in the current category. For 九九乘法表 no branch matches, so the
                // listed problems stay as they were.
                if (Question.equals("10以内的加法")) {
                    tenAdd();
                } else if (Question.equals("20以内的加法")) {
                    twentyAdd();
                } else if (Question.equals("20以上的加法")) {
                    bigAdd();
                } else if (Question.equals("10以内的减法")) {
                    tenSub();
                } else if (Question.equals("20以内的减法")) {
                    twentySub();
                } else if (Question.equals("20以上的减法")) {
                    bigSub();
                } else if (Question.equals("10以内的乘法")) {
                    tenMcl();
                } else if (Question.equals("除法")) {
                    Div();
                }
                // Runs after the new set is dealt, clearing stale answers and marks so the new
                // problems start blank and unmarked.
                ResetQuestion();
                RightAnswer = 0;
                mIdImg.setVisibility(View.GONE);
                break;
            case R.id.id_check:

                /**
                 * 提交
                 */

                String strAnswer1 = mIdAnswer1.getText().toString();
                String strAnswer2 = mIdAnswer2.getText().toString();
                String strAnswer3 = mIdAnswer3.getText().toString();
                String strAnswer4 = mIdAnswer4.getText().toString();
                String strAnswer5 = mIdAnswer5.getText().toString();
                String strAnswer6 = mIdAnswer6.getText().toString();
                String strAnswer7 = mIdAnswer7.getText().toString();
                String strAnswer8 = mIdAnswer8.getText().toString();
                String strAnswer9 = mIdAnswer9.getText().toString();
                String strAnswer10 = mIdAnswer10.getText().toString();
                // The non-short-circuit | evaluates every isEmpty call, but the outcome is the
                // same as with ||: any blank box stops the check with a toast, and no marks are
                // shown.
                if ((TextUtils.isEmpty(strAnswer1) | (TextUtils.isEmpty(strAnswer2) | TextUtils.isEmpty(strAnswer3) |
                        TextUtils.isEmpty(strAnswer4) | TextUtils.isEmpty(strAnswer5) | TextUtils.isEmpty(strAnswer6) |
                        TextUtils.isEmpty(strAnswer7) | TextUtils.isEmpty(strAnswer8) |
                        TextUtils.isEmpty(strAnswer9) | TextUtils.isEmpty(strAnswer10)))) {
                    YYSDK.toast(YYSDK.YToastEnum.err, "还有题目没做完哦");
                    return;
                } else {
                    List<ResultBean> resultList = new ArrayList<>();
                    // Parses the raw box text. Text that is not an integer makes parseInt throw
                    // NumberFormatException, and nothing in this method catches it.
                    resultList.add(new ResultBean(Integer.parseInt(strAnswer1)));
                    resultList.add(new ResultBean(Integer.parseInt(strAnswer2)));
                    resultList.add(new ResultBean(Integer.parseInt(strAnswer3)));
                    resultList.add(new ResultBean(Integer.parseInt(strAnswer4)));
                    resultList.add(new ResultBean(Integer.parseInt(strAnswer5)));
                    resultList.add(new ResultBean(Integer.parseInt(strAnswer6)));
                    resultList.add(new ResultBean(Integer.parseInt(strAnswer7)));
                    resultList.add(new ResultBean(Integer.parseInt(strAnswer8)));
                    resultList.add(new ResultBean(Integer.parseInt(strAnswer9)));
                    resultList.add(new ResultBean(Integer.parseInt(strAnswer10)));
                    /**
                     * 开始做判断
                     */
                    mIdImg1.setVisibility(View.VISIBLE);
                    mIdImg2.setVisibility(View.VISIBLE);
                    mIdImg3.setVisibility(View.VISIBLE);
                    mIdImg4.setVisibility(View.VISIBLE);
                    mIdImg5.setVisibility(View.VISIBLE);
                    mIdImg6.setVisibility(View.VISIBLE);
                    mIdImg7.setVisibility(View.VISIBLE);
                    mIdImg8.setVisibility(View.VISIBLE);
                    mIdImg9.setVisibility(View.VISIBLE);
                    mIdImg10.setVisibility(View.VISIBLE);
                    //每次提交重新计数
                    RightAnswer = 0;
                    // All three addition categories share one grading loop because only their
                    // number ranges differ, not the operator.
                    if (Question.equals("10以内的加法") | Question.equals("20以内的加法") | Question.equals("20以上的加法")) {
                        for (int i = 0; i < 10; i++) {
                            // The expected answer is recomputed from questionList rather than
                            // stored. For 7 + 3 the expected value is 10, and a typed 10 adds one
                            // to RightAnswer and marks row i+1 right.
                            int answer = questionList.get(i).getQuestion1() + questionList.get(i).getQuestion2();
                            if (resultList.get(i).getResult() == answer) {
                                RightAnswer = RightAnswer + 1;
                                RightAnswer(i);
                            } else {
                                WrongAnswer(i);
                            }
                        }
                    } else if (Question.equals("10以内的减法") | Question.equals("20以内的减法") | Question.equals("20以上的减法")) {
                        for (int i = 0; i < 10; i++) {
                            int answer = questionList.get(i).getQuestion1() - questionList.get(i).getQuestion2();
                            if (resultList.get(i).getResult() == answer) {
                                RightAnswer = RightAnswer + 1;
                                RightAnswer(i);
                            } else {
                                WrongAnswer(i);
                            }
                        }
                    } else if (Question.equals("10以内的乘法")) {
                        for (int i = 0; i < 10; i++) {
                            int answer = questionList.get(i).getQuestion1() * questionList.get(i).getQuestion2();
                            if (resultList.get(i).getResult() == answer) {
                                RightAnswer = RightAnswer + 1;
                                RightAnswer(i);
                            } else {
                                WrongAnswer(i);
                            }
                        }
                    } else {
                        // Every Question not matched above is graded here as integer division,
                        // including 除法 and also 九九乘法表.
                        for (int i = 0; i < 10; i++) {
                            // Division here is exact, because Div builds each dividend as a
                            // product of the divisor. For 42 ÷ 6 the result is 7 with no
                            // remainder, and the divisor is never zero.
                            int answer = questionList.get(i).getQuestion1() / questionList.get(i).getQuestion2();
                            if (resultList.get(i).getResult() == answer) {
                                RightAnswer = RightAnswer + 1;
                                RightAnswer(i);
                            } else {
                                WrongAnswer(i);
                            }
                        }
                    }

                    //判断全对
                    if (RightAnswer == 10) {
                        mIdImg.setVisibility(View.VISIBLE);
                        mIdImg.setImageResource(R.drawable.score);
                    }
                }
                break;
        }


    }

    /**
     * 十以内加法，被加数在1-9，加数在1-（10-被加数）
     */
    private void tenAdd() {
        // Every generator builds a new list rather than clearing the old one, then swaps it into
        // questionList and sets a new adapter, so the rows and the grading always see the same
        // set.
        List<MathsBean> mathsBeanList = new ArrayList<>();
        for (int i = 1; i < 11; i++) {
            // (int)(Math.random()*9) truncates a value in [0, 9) to 0–8, so number1 is 1–9.
            int number1 = (int) (Math.random() * 9) + 1;
            // number2 is 1 to (10 − number1), which keeps the sum at or below 10. With number1 =
            // 7, number2 is 1–3 and the sum is 8–10.
            int number2 = (int) (Math.random() * (10 - number1)) + 1;
            // The row label runs 1 to 10 and is shown in the first column of each row.
            int num=i;
            mathsBeanList.add(new MathsBean(num, number1, "+", number2));
        }
        questionList = mathsBeanList;
        MyAdapter adapter = new MyAdapter(mathsBeanList);
        mIdListview.setAdapter(adapter);
    }

    /**
     * 这是20以内的加法，被加数在5-19，加数在1-（20-被加数）
     */
    private void twentyAdd() {
        List<MathsBean> mathsBeanList = new ArrayList<>();
        for (int i = 1; i < 11; i++) {
            // number1 is 5–19 and number2 is 1 to (20 − number1), so the sum never exceeds 20.
            // With number1 = 19, number2 can only be 1, giving 20.
            int number1 = (int) (Math.random() * 15) + 5;
            int number2 = (int) (Math.random() * (20 - number1)) + 1;
            int num=i;
            mathsBeanList.add(new MathsBean(num, number1, "+", number2));
        }
        questionList = mathsBeanList;
        MyAdapter adapter = new MyAdapter(mathsBeanList);
        mIdListview.setAdapter(adapter);
    }

    /**
     * 这是20以上的加法 被加数在15-49，加数在15-（64-被加数）
     */
    private void bigAdd() {
        List<MathsBean> mathsBeanList = new ArrayList<>();
        for (int i = 1; i < 11; i++) {
            // number1 is 15–49.
            int number1 = (int) (Math.random() * 35) + 15;
            // number2 is 15 to (64 − number1), so sums run from 30 to 64. With number1 = 49, 50 −
            // 49 = 1, the random part truncates to 0, and number2 = 15 gives a sum of 64.
            int number2 = (int) (Math.random() * (50 - number1)) + 15;
            int num=i;
            mathsBeanList.add(new MathsBean(num, number1, "+", number2));
        }
        questionList = mathsBeanList;
        MyAdapter adapter = new MyAdapter(mathsBeanList);
        mIdListview.setAdapter(adapter);
    }

    /**
     * 10以内的减法  被减数5-9 减数从1-（10-被减数）
     */
    private void tenSub() {
        List<MathsBean> mathsBeanList = new ArrayList<>();
        for (int i = 1; i < 11; i++) {
            // The minuend is 5–9.
            int number1 = (int) (Math.random() * 5) + 5;
            // The subtrahend is 1 to (10 − minuend). Because the minuend is at least 5, the
            // subtrahend never exceeds it, so results stay at or above 0. With 5, the subtrahend
            // is 1–5 and the result is 0–4.
            int number2 = (int) (Math.random() * (10 - number1)) + 1;
            int num=i;
            mathsBeanList.add(new MathsBean(num, number1, "-", number2));
        }
        questionList = mathsBeanList;
        MyAdapter adapter = new MyAdapter(mathsBeanList);
        mIdListview.setAdapter(adapter);
    }

    /**
     * 20以内的减法 被减数在10-19，减数在5-（被减数-1）
     */
    private void twentySub() {
        List<MathsBean> mathsBeanList = new ArrayList<>();
        for (int i = 1; i < 11; i++) {
            // The minuend is 10–19.
            int number1 = (int) (Math.random() * 10) + 10;
            // The subtrahend is 5 to (minuend − 1), so every result is at least 1. With a minuend
            // of 10, the subtrahend is 5–9 and the result is 1–5.
            int number2 = (int) (Math.random() * (number1 - 5)) + 5;
            int num=i;
            mathsBeanList.add(new MathsBean(num, number1, "-", number2));
        }
        questionList = mathsBeanList;
        MyAdapter adapter = new MyAdapter(mathsBeanList);
        mIdListview.setAdapter(adapter);
    }

    /**
     * 20以上的减法 被减数 20-79，减数10-（被减数-1）
     */
    private void bigSub() {
        List<MathsBean> mathsBeanList = new ArrayList<>();
        for (int i = 1; i < 11; i++) {
            // The minuend is 20–79.
            int number1 = (int) (Math.random() * 60) + 20;
            // The subtrahend is 10 to (minuend − 1), so results are 1 to (minuend − 10). With 20,
            // the subtrahend is 10–19.
            int number2 = (int) (Math.random() * (number1 - 10)) + 10;
            int num=i;
            mathsBeanList.add(new MathsBean(num, number1, "-", number2));
        }
        questionList = mathsBeanList;
        MyAdapter adapter = new MyAdapter(mathsBeanList);
        mIdListview.setAdapter(adapter);
    }

    /**
     * 10以内的乘法
     */
    private void tenMcl() {
        List<MathsBean> mathsBeanList = new ArrayList<>();
        for (int i = 1; i < 11; i++) {
            // Both factors are 1–9, so products range from 1 to 81. The X symbol is only display
            // text; grading in onClick multiplies.
            int number1 = (int) (Math.random() * 9) + 1;
            int number2 = (int) (Math.random() * 9) + 1;
            int num=i;
            mathsBeanList.add(new MathsBean(num, number1, "X", number2));
        }
        questionList = mathsBeanList;
        MyAdapter adapter = new MyAdapter(mathsBeanList);
        mIdListview.setAdapter(adapter);
    }

    /**
     * 除法
     */
    private void Div() {
        List<MathsBean> mathsBeanList = new ArrayList<>();
        for (int i = 1; i < 11; i++) {
            // number1 becomes the quotient and number2 the divisor, both 1–9. The dividend is
            // their product, so with 6 and 7 the problem is 42 ÷ 7 with answer 6.
            int number1 = (int) (Math.random() * 9) + 1;
            int number2 = (int) (Math.random() * 9) + 1;
            int num=i;
            mathsBeanList.add(new MathsBean(num, number1 * number2, "÷", number2));
        }
        questionList = mathsBeanList;
        MyAdapter adapter = new MyAdapter(mathsBeanList);
        mIdListview.setAdapter(adapter);
    }

    /**
     * Binds a problem list to rows of R.layout.item_maths. It keeps the caller's list reference,
     * and each generator creates a new adapter for each new list.
     */
    private class MyAdapter extends BaseAdapter {
        List<MathsBean> mathsBeanList;

        public MyAdapter(List<MathsBean> mathsBeanList) {
            this.mathsBeanList = mathsBeanList;
        }

        @Override
        public int getCount() {
            // The row count follows the list size, which is ten for every generator here.
            return mathsBeanList.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns null and an id of 0 for every position. Rows are built straight from
            // mathsBeanList in getView, not through these methods.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a fresh row from R.layout.item_maths on every call and does not use
            // convertView. That is inexpensive for a ten-row list.
            View view = View.inflate(MathsActivity.this, R.layout.item_maths, null);
            MathsBean mathsBean = mathsBeanList.get(position);
            TextView mIdNum = (TextView) view.findViewById(R.id.id_num);
            TextView mIdQuestion1 = (TextView) view.findViewById(R.id.id_question1);
            TextView mIdQuestion2 = (TextView) view.findViewById(R.id.id_question2);
            TextView mIdMaths = (TextView) view.findViewById(R.id.id_maths);

            int num = mathsBean.getNum();
            int question1 = mathsBean.getQuestion1();
            int question2 = mathsBean.getQuestion2();
            String maths = mathsBean.getMaths();
            // Each number is appended to an empty string so that setText receives text; passing an
            // int alone would be taken as a resource id.
            mIdNum.setText(num + "");
            mIdQuestion1.setText(question1 + "");
            mIdQuestion2.setText(question2 + "");
            mIdMaths.setText(maths);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            return view;
        }
    }

}
