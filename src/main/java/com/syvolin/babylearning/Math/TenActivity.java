/*
 * Runs an arithmetic drill screen that deals three random two-operand questions, shows them in
 * three fixed rows, and marks each row right or wrong when the check button is pressed. The
 * selected question type in Type decides the operand ranges and the sign, and onResume dispatches
 * to the matching generator. The title-bar menu and the reset button both re-enter onResume, so
 * every change of type or reset deals a fresh set and clears all inputs. Each generator replaces
 * questionList with the operands it dealt, and onClick reads that list back to compute the
 * expected answers.
 */
package com.syvolin.babylearning.Math;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvolin.babylearning.BabyLearningBean.bean.MathsBean;
import com.syvolin.babylearning.R;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnSelectListener;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;
import com.brabevel.yyviewsdklibrary.YYSDK;

import java.util.ArrayList;
import java.util.List;

/**
 * Each of the three question rows has its own fixed set of view fields, so every generator and the
 * check step address rows by field name rather than by index.
 */
public class TenActivity extends AppCompatActivity implements View.OnClickListener{

    /**
     * Title
     */
    TitleBarView mIdTitleBar;
    /**
     * Row 1 views are the first operand, the sign, the second operand, the final-result input and
     * the right/wrong mark, and rows 2 and 3 below follow the same pattern.
     */
    TextView mIdQuestion11;
    TextView mIdType1;
    TextView mIdQuestion12;
    EditText mIdResult1;
    ImageView mIdImg1;
    TextView mIdQuestion21;
    TextView mIdType2;
    TextView mIdQuestion22;
    EditText mIdResult2;
    ImageView mIdImg2;
    TextView mIdQuestion31;
    TextView mIdType3;
    TextView mIdQuestion32;
    EditText mIdResult3;
    ImageView mIdImg3;
    /**
     * There are three extra inputs per row, named by row then position, so mIdAnswer23 is row 2,
     * third box. The check only requires them to be non-empty and never compares their contents.
     */
    EditText mIdAnswer11;
    EditText mIdAnswer12;
    EditText mIdAnswer13;
    EditText mIdAnswer21;
    EditText mIdAnswer22;
    EditText mIdAnswer23;
    EditText mIdAnswer31;
    EditText mIdAnswer32;
    EditText mIdAnswer33;
    /* reset/check */
    TextView mIdReset;
    TextView mIdCheck;
    /* Data */
    private List<MathsBean> questionList = new ArrayList<>();
    /**
     * Starts on the first menu label and must equal one of the five strings tested in onResume,
     * otherwise no generator runs and the rows keep their old questions.
     */
    private String Type = "10以内的凑十法";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated here before initView looks up views, and initView must run
        // before the title-bar listener is attached, because mIdTitleBar is null until then.
        setContentView(R.layout.activity_ten);

        Window window = getWindow();
        // Writes the immersive and hide-navigation flags into the window's layout params so the
        // navigation bar stays hidden on this screen.
        WindowManager.LayoutParams params = window.getAttributes();
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        window.setAttributes(params);
        /* View */
        initView();
        /* 点击事件 */
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            // The back button closes the screen, a title tap does nothing, and the menu swaps the
            // question type.
            @Override
            public void onBackClick(View view) {
                finish();
            }
            @Override
            public void onTitleClick(View view) { }
            @Override
            public void onMenuClick(View view) {
                // After launch, these labels are the only values Type can take. They must stay
                // character-for-character equal to the strings compared in onResume and onClick.
                String[] BottomMenu = new String[]{"10以内的凑十法", "20以内的凑十法",
                        "20以上的凑十法", "20以内的借十法", "20以上的借十法"};
                YYSDK.getInstance().showBottomListMenu(TenActivity.this, "请选择题型", BottomMenu, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        Type = text;
                        // Calling onResume directly re-runs the title update and the generator for
                        // the new type, so picking a type always deals three fresh questions.
                        onResume();
                    }
                });
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display, on every return to the foreground, and on each direct call from
        // the menu and the reset button. Each pass deals new questions and clears any typed
        // answers.
        mIdTitleBar.setTitle(Type);

        // Dispatch is by exact string match, and the chain has no else, so an unknown Type leaves
        // the screen unchanged.
        if (Type.equals("10以内的凑十法")) {
            CouShiFa();
        } else if (Type.equals("20以内的凑十法")) {
            CouErShiFa();
        } else if (Type.equals("20以上的凑十法")) {
            CouSanShiFa();
        } else if (Type.equals("20以内的借十法")) {
            JieShiFa();
        } else if (Type.equals("20以上的借十法")) {
            JieErShiFa();
        }
    }


    /**
     * Each row gets num1 in 4..9 and num2 in 6..9, added together. Because Math.random() stays
     * below 1, 4 + (int)(r * 6) tops out at 4 + 5 = 9. Every sum falls in 10..18, for example 7 +
     * 8 = 15, so the two ones digits always reach at least ten.
     */
    private void CouShiFa() {
        List<MathsBean> dataList = new ArrayList<>();
        for (int i = 1; i < 4; i++) {
            int num1 = 4 + (int) (Math.random() * 6);
            int num2 = 6 + (int) (Math.random() * 4);
            dataList.add(new MathsBean(i, num1, "+", num2));
            // Row i selects its own views and also blanks its three step inputs and its result, so
            // no earlier answer carries over into the new question.
            if (i == 1) {
                mIdQuestion11.setText("" + num1);
                mIdQuestion12.setText("" + num2);
                mIdType1.setText("+");
                mIdAnswer11.setText("");
                mIdAnswer12.setText("");
                mIdAnswer13.setText("");
                mIdResult1.setText("");
            } else if (i == 2) {
                mIdQuestion21.setText("" + num1);
                mIdQuestion22.setText("" + num2);
                mIdType2.setText("+");
                mIdAnswer21.setText("");
                mIdAnswer22.setText("");
                mIdAnswer23.setText("");
                mIdResult2.setText("");
            } else if (i == 3) {
                mIdQuestion31.setText("" + num1);
                mIdQuestion32.setText("" + num2);
                mIdType3.setText("+");
                mIdAnswer31.setText("");
                mIdAnswer32.setText("");
                mIdAnswer33.setText("");
                mIdResult3.setText("");
            }
        }
        questionList = new ArrayList<MathsBean>();
        // The new list replaces the shared one so the check step reads these operands, and the
        // marks stay hidden until the next check.
        questionList = dataList;
        mIdImg1.setVisibility(View.GONE);
        mIdImg2.setVisibility(View.GONE);
        mIdImg3.setVisibility(View.GONE);
    }

    private void CouErShiFa() {
        List<MathsBean> dataList = new ArrayList<>();
        for (int i = 1; i < 4; i++) {
            // num1 is 14..19 and num2 is 6..9, added together, which gives sums of 20..28, for
            // example 16 + 7 = 23. The ones digits 4..9 and 6..9 always add to ten or more.
            int num1 = 14 + (int) (Math.random() * 6);
            int num2 = 6 + (int) (Math.random() * 4);
            dataList.add(new MathsBean(i, num1, "+", num2));
            if (i == 1) {
                mIdQuestion11.setText("" + num1);
                mIdQuestion12.setText("" + num2);
                mIdType1.setText("+");
                mIdAnswer11.setText("");
                mIdAnswer12.setText("");
                mIdAnswer13.setText("");
                mIdResult1.setText("");
            } else if (i == 2) {
                mIdQuestion21.setText("" + num1);
                mIdQuestion22.setText("" + num2);
                mIdType2.setText("+");
                mIdAnswer21.setText("");
                mIdAnswer22.setText("");
                mIdAnswer23.setText("");
                mIdResult2.setText("");
            } else if (i == 3) {
                mIdQuestion31.setText("" + num1);
                mIdQuestion32.setText("" + num2);
                mIdType3.setText("+");
                mIdAnswer31.setText("");
                mIdAnswer32.setText("");
                mIdAnswer33.setText("");
                mIdResult3.setText("");
            }
        }
        questionList = new ArrayList<MathsBean>();
        questionList = dataList;
        mIdImg1.setVisibility(View.GONE);
        mIdImg2.setVisibility(View.GONE);
        mIdImg3.setVisibility(View.GONE);
    }

    private void CouSanShiFa() {
        List<MathsBean> dataList = new ArrayList<>();
        for (int i = 1; i < 4; i++) {
            // The tens part is 20 plus 0..7 tens and the ones part is 4..9, so num1 is 24..99. For
            // example, r1 = 0.5 and r2 = 0.9 give 20 + 40 + 5 + 4 = 69. With num2 in 6..9 the ones
            // digits again add to at least ten, as in 69 + 8 = 77.
            int num1 = 20 + (int) (Math.random() * 8) * 10 + (int) (Math.random() * 6) + 4;
            int num2 = 6 + (int) (Math.random() * 4);
            dataList.add(new MathsBean(i, num1, "+", num2));
            if (i == 1) {
                mIdQuestion11.setText("" + num1);
                mIdQuestion12.setText("" + num2);
                mIdType1.setText("+");
                mIdAnswer11.setText("");
                mIdAnswer12.setText("");
                mIdAnswer13.setText("");
                mIdResult1.setText("");
            } else if (i == 2) {
                mIdQuestion21.setText("" + num1);
                mIdQuestion22.setText("" + num2);
                mIdType2.setText("+");
                mIdAnswer21.setText("");
                mIdAnswer22.setText("");
                mIdAnswer23.setText("");
                mIdResult2.setText("");
            } else if (i == 3) {
                mIdQuestion31.setText("" + num1);
                mIdQuestion32.setText("" + num2);
                mIdType3.setText("+");
                mIdAnswer31.setText("");
                mIdAnswer32.setText("");
                mIdAnswer33.setText("");
                mIdResult3.setText("");
            }
        }
        questionList = new ArrayList<MathsBean>();
        questionList = dataList;
        mIdImg1.setVisibility(View.GONE);
        mIdImg2.setVisibility(View.GONE);
        mIdImg3.setVisibility(View.GONE);
    }


    private void JieShiFa() {
        List<MathsBean> dataList = new ArrayList<>();
        for (int i = 1; i < 4; i++) {
            // num1 is 11..14 and num2 is 6..9 with a minus sign. The ones digit of num1 (1..4) is
            // always smaller than num2, and the difference is 2..8, for example 13 - 7 = 6.
            int num1 = 11 + (int) (Math.random() * 4);
            int num2 = 6 + (int) (Math.random() * 4);
            dataList.add(new MathsBean(i, num1, "-", num2));
            if (i == 1) {
                mIdQuestion11.setText("" + num1);
                mIdQuestion12.setText("" + num2);
                mIdType1.setText("-");
                mIdAnswer11.setText("");
                mIdAnswer12.setText("");
                mIdAnswer13.setText("");
                mIdResult1.setText("");
            } else if (i == 2) {
                mIdQuestion21.setText("" + num1);
                mIdQuestion22.setText("" + num2);
                mIdType2.setText("-");
                mIdAnswer21.setText("");
                mIdAnswer22.setText("");
                mIdAnswer23.setText("");
                mIdResult2.setText("");
            } else if (i == 3) {
                mIdQuestion31.setText("" + num1);
                mIdQuestion32.setText("" + num2);
                mIdType3.setText("-");
                mIdAnswer31.setText("");
                mIdAnswer32.setText("");
                mIdAnswer33.setText("");
                mIdResult3.setText("");
            }
        }
        questionList = new ArrayList<MathsBean>();
        questionList = dataList;
        mIdImg1.setVisibility(View.GONE);
        mIdImg2.setVisibility(View.GONE);
        mIdImg3.setVisibility(View.GONE);
    }

    private void JieErShiFa() {
        List<MathsBean> dataList = new ArrayList<>();
        for (int i = 1; i < 4; i++) {
            // num1 is 21..96 with a ones digit of 1..6. For example, r1 = 0.3 and r2 = 0.2 give 20
            // + 20 + 1 + 1 = 42. With num2 in 6..9 the smallest possible difference is 21 - 9 =
            // 12, so a result is never negative.
            int num1 = 20 + (int) (Math.random() * 8) * 10 + (int) (Math.random() * 6) + 1;
            int num2 = 6 + (int) (Math.random() * 4);
            dataList.add(new MathsBean(i, num1, "-", num2));
            if (i == 1) {
                mIdQuestion11.setText("" + num1);
                mIdQuestion12.setText("" + num2);
                mIdType1.setText("-");
                mIdAnswer11.setText("");
                mIdAnswer12.setText("");
                mIdAnswer13.setText("");
                mIdResult1.setText("");
            } else if (i == 2) {
                mIdQuestion21.setText("" + num1);
                mIdQuestion22.setText("" + num2);
                mIdType2.setText("-");
                mIdAnswer21.setText("");
                mIdAnswer22.setText("");
                mIdAnswer23.setText("");
                mIdResult2.setText("");
            } else if (i == 3) {
                mIdQuestion31.setText("" + num1);
                mIdQuestion32.setText("" + num2);
                mIdType3.setText("-");
                mIdAnswer31.setText("");
                mIdAnswer32.setText("");
                mIdAnswer33.setText("");
                mIdResult3.setText("");
            }
        }
        questionList = new ArrayList<MathsBean>();
        questionList = dataList;
        mIdImg1.setVisibility(View.GONE);
        mIdImg2.setVisibility(View.GONE);
        mIdImg3.setVisibility(View.GONE);
    }

    /**
     * Looks up every view by id in the inflated layout, so it must run after setContentView. Each
     * cast expects the id to be that widget type in the layout.
     */
    private void initView() {
        /**
         * Title
         */
        mIdTitleBar = (TitleBarView) findViewById(R.id.id_title_bar);
        mIdQuestion11 = (TextView) findViewById(R.id.id_question11);
        mIdType1 = (TextView) findViewById(R.id.id_type1);
        mIdQuestion12 = (TextView) findViewById(R.id.id_question12);
        mIdResult1 = (EditText) findViewById(R.id.id_result1);
        mIdImg1 = (ImageView) findViewById(R.id.id_img1);
        mIdAnswer11 = (EditText)findViewById( R.id.id_answer11);
        mIdAnswer12 = (EditText)findViewById( R.id.id_answer12);
        mIdAnswer13 = (EditText)findViewById( R.id.id_answer13);
        mIdQuestion21 = (TextView) findViewById(R.id.id_question21);
        mIdType2 = (TextView) findViewById(R.id.id_type2);
        mIdQuestion22 = (TextView) findViewById(R.id.id_question22);
        mIdResult2 = (EditText) findViewById(R.id.id_result2);
        mIdImg2 = (ImageView) findViewById(R.id.id_img2);
        mIdAnswer21 = (EditText) findViewById(R.id.id_answer21);
        mIdAnswer22 = (EditText) findViewById(R.id.id_answer22);
        mIdAnswer23 = (EditText) findViewById(R.id.id_answer23);
        mIdQuestion31 = (TextView) findViewById(R.id.id_question31);
        mIdType3 = (TextView) findViewById(R.id.id_type3);
        mIdQuestion32 = (TextView) findViewById(R.id.id_question32);
        mIdResult3 = (EditText) findViewById(R.id.id_result3);
        mIdImg3 = (ImageView) findViewById(R.id.id_img3);
        mIdAnswer31 = (EditText) findViewById(R.id.id_answer31);
        mIdAnswer32 = (EditText) findViewById(R.id.id_answer32);
        mIdAnswer33 = (EditText) findViewById(R.id.id_answer33);
        /* reset/check */
        mIdReset = (TextView) findViewById(R.id.id_reset);
        mIdCheck = (TextView) findViewById(R.id.id_check);
        /* 点击事件 */
        mIdReset.setOnClickListener(this);
        mIdCheck.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_reset:
                // Reset deals a new set of the current type through onResume and hides the marks.
                onResume();
                break;
            case R.id.id_check:
                String answer11 = mIdAnswer11.getText().toString();
                String answer12 = mIdAnswer12.getText().toString();
                String answer13 = mIdAnswer13.getText().toString();
                String result1 = mIdResult1.getText().toString();

                String answer21 = mIdAnswer21.getText().toString();
                String answer22 = mIdAnswer22.getText().toString();
                String answer23 = mIdAnswer23.getText().toString();
                String result2 = mIdResult2.getText().toString();

                String answer31 = mIdAnswer31.getText().toString();
                String answer32 = mIdAnswer32.getText().toString();
                String answer33 = mIdAnswer33.getText().toString();
                String result3 = mIdResult3.getText().toString();

                // All twelve inputs must be non-empty before any row is marked. A single blank box
                // shows the error toast and leaves the marks as they were.
                if (TextUtils.isEmpty(answer11) | TextUtils.isEmpty(answer12) | TextUtils.isEmpty(answer13) | TextUtils.isEmpty(result1)
                        | TextUtils.isEmpty(answer21) | TextUtils.isEmpty(answer22) | TextUtils.isEmpty(answer23) | TextUtils.isEmpty(result2)
                        | TextUtils.isEmpty(answer31) | TextUtils.isEmpty(answer32) | TextUtils.isEmpty(answer33) | TextUtils.isEmpty(result3)
                        ) {
                    YYSDK.toast(YYSDK.YToastEnum.err, "您还未作答完毕！");
                } else {

                    // All three marks become visible together, and each one is then set to right
                    // or wrong below.
                    mIdImg1.setVisibility(View.VISIBLE);
                    mIdImg2.setVisibility(View.VISIBLE);
                    mIdImg3.setVisibility(View.VISIBLE);

                    // Any type other than the three addition labels falls through to subtraction,
                    // which matches the minus sign stored by the last two generators.
                    if (Type.equals("10以内的凑十法") | Type.equals("20以内的凑十法") | Type.equals("20以上的凑十法")) {
                        // Expected answers come from the stored operands, not from the on-screen
                        // text, so row n is checked against questionList entry n - 1.
                        int Result1 = questionList.get(0).getQuestion1() + questionList.get(0).getQuestion2();
                        int Result2 = questionList.get(1).getQuestion1() + questionList.get(1).getQuestion2();
                        int Result3 = questionList.get(2).getQuestion1() + questionList.get(2).getQuestion2();

                        // The comparison is on exact strings, so for 7 + 8 only "15" is accepted
                        // and "015" or " 15" is marked wrong. The step inputs play no part in the
                        // mark.
                        if (result1.equals("" + Result1)) {
                            mIdImg1.setImageResource(R.drawable.right);
                        } else {
                            mIdImg1.setImageResource(R.drawable.wrong);
                        }
                        if (result2.equals("" + Result2)) {
                            mIdImg2.setImageResource(R.drawable.right);
                        } else {
                            mIdImg2.setImageResource(R.drawable.wrong);
                        }
                        if (result3.equals("" + Result3)) {
                            mIdImg3.setImageResource(R.drawable.right);
                        } else {
                            mIdImg3.setImageResource(R.drawable.wrong);
                        }
                    } else {
                        // For subtraction rows, stored operands 13 and 7 give 6, and the typed
                        // result must read exactly "6".
                        int Result1 = questionList.get(0).getQuestion1() - questionList.get(0).getQuestion2();
                        int Result2 = questionList.get(1).getQuestion1() - questionList.get(1).getQuestion2();
                        int Result3 = questionList.get(2).getQuestion1() - questionList.get(2).getQuestion2();

                        if (result1.equals("" + Result1)) {
                            mIdImg1.setImageResource(R.drawable.right);
                        } else {
                            mIdImg1.setImageResource(R.drawable.wrong);
                        }
                        if (result2.equals("" + Result2)) {
                            mIdImg2.setImageResource(R.drawable.right);
                        } else {
                            mIdImg2.setImageResource(R.drawable.wrong);
                        }
                        if (result3.equals("" + Result3)) {
                            mIdImg3.setImageResource(R.drawable.right);
                        } else {
                            mIdImg3.setImageResource(R.drawable.wrong);
                        }
                    }
                }
                break;
        }
    }
}
