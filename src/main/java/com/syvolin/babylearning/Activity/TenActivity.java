/*
 * Shows three two-operand arithmetic exercises drawn at random for a selected type, and marks each
 * typed result right or wrong. The type string Type is picked from a bottom list menu in the title
 * bar. It drives onResume, which runs one of five generators, and the check click, which chooses
 * between adding and subtracting. Each generator writes the operands and sign into the three rows,
 * clears all twelve inputs, hides the marks and replaces questionList, which the check branch then
 * reads by index. Reset and a new menu choice both go through onResume, so either one draws a
 * fresh set.
 */
package com.syvolin.babylearning.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvolin.babylearning.Bean.MathsBean;
import com.syvolin.babylearning.R;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnSelectListener;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;
import com.brabevel.yyviewsdklibrary.YYSDK;

import java.util.ArrayList;
import java.util.List;

public class TenActivity extends AppCompatActivity {

    @Bind(R.id.id_title_bar)
    TitleBarView mIdTitleBar;
    /**
     * Each row n uses mIdQuestionn1 and mIdQuestionn2 for the operands, mIdTypen for the sign and
     * mIdResultn for the graded answer. mIdAnswern1 to mIdAnswern3 must be filled before grading,
     * but their contents are never compared.
     */
    @Bind(R.id.id_question11)
    TextView mIdQuestion11;
    @Bind(R.id.id_type1)
    TextView mIdType1;
    @Bind(R.id.id_question12)
    TextView mIdQuestion12;
    @Bind(R.id.id_result1)
    EditText mIdResult1;
    @Bind(R.id.id_answer11)
    EditText mIdAnswer11;
    @Bind(R.id.id_answer12)
    EditText mIdAnswer12;
    @Bind(R.id.id_answer13)
    EditText mIdAnswer13;
    @Bind(R.id.id_question21)
    TextView mIdQuestion21;
    @Bind(R.id.id_type2)
    TextView mIdType2;
    @Bind(R.id.id_question22)
    TextView mIdQuestion22;
    @Bind(R.id.id_result2)
    EditText mIdResult2;
    @Bind(R.id.id_answer21)
    EditText mIdAnswer21;
    @Bind(R.id.id_answer22)
    EditText mIdAnswer22;
    @Bind(R.id.id_answer23)
    EditText mIdAnswer23;
    @Bind(R.id.id_question31)
    TextView mIdQuestion31;
    @Bind(R.id.id_type3)
    TextView mIdType3;
    @Bind(R.id.id_question32)
    TextView mIdQuestion32;
    @Bind(R.id.id_result3)
    EditText mIdResult3;
    @Bind(R.id.id_answer31)
    EditText mIdAnswer31;
    @Bind(R.id.id_answer32)
    EditText mIdAnswer32;
    @Bind(R.id.id_answer33)
    EditText mIdAnswer33;
    @Bind(R.id.id_reset)
    TextView mIdReset;
    @Bind(R.id.id_check)
    TextView mIdCheck;
    @Bind(R.id.id_img1)
    ImageView mIdImg1;
    @Bind(R.id.id_img2)
    ImageView mIdImg2;
    @Bind(R.id.id_img3)
    ImageView mIdImg3;
    /**
     * Whichever generator ran last fills this list with exactly three beans. The check branch
     * reads indexes 0 to 2 and pairs them with rows 1 to 3.
     */
    private List<MathsBean> questionList = new ArrayList<>();
    /**
     * Must equal one of the five labels in the title bar menu, because onResume and the check
     * branch both pick their behaviour by exact string match. A label that matches none of them
     * leaves the previous questions on screen.
     */
    private String Type = "10以内的凑十法";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ten);
        // Binding must come after setContentView so that the ids exist. The title bar listener
        // below relies on mIdTitleBar being set here.
        ButterKnife.bind(this);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Hides the navigation bar in immersive mode, so the bar comes back only when the user
        // swipes in from the edge.
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
        window.setAttributes(params);


        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View view) {
                finish();
            }

            @Override
            public void onTitleClick(View title) {

            }

            @Override
            public void onMenuClick(View menu) {
                // The menu order matches the branch order in onResume, and each entry's text
                // becomes the new Type. Editing a label here needs the same edit in onResume and
                // in the check branch.
                String Items[] = {"10以内的凑十法", "20以内的凑十法", "20以上的凑十法", "20以内的借十法", "20以上的借十法"};
                YYSDK.getInstance().showBottomListMenu(TenActivity.this, "请选择题型", Items, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        Type = text;
                        // Calls onResume directly so that the new title and a fresh question set
                        // for the chosen type appear at once.
                        onResume();
                    }
                });

            }
        });

    }

    /**
     * Runs on every resume, including a return from another screen or app. Each time, any typed
     * answers are discarded and three new questions are drawn.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mIdTitleBar.setTitle(Type);
        // At most one generator runs per call. Each generator rebuilds all three rows and
        // questionList together, so the screen and the grader agree.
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

    @OnClick({R.id.id_reset, R.id.id_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_reset:
                // Reset reuses onResume, which keeps the current Type and draws a new set.
                onResume();
                break;
            case R.id.id_check:
                // All twelve inputs are read as raw strings without trimming. Only the three
                // result strings are graded below.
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

                // If any one of the twelve inputs is empty, the toast is shown and the marks stay
                // hidden. A field that holds only spaces counts as filled.
                if (TextUtils.isEmpty(answer11) | TextUtils.isEmpty(answer12) | TextUtils.isEmpty(answer13) | TextUtils.isEmpty(result1)
                        | TextUtils.isEmpty(answer21) | TextUtils.isEmpty(answer22) | TextUtils.isEmpty(answer23) | TextUtils.isEmpty(result2)
                        | TextUtils.isEmpty(answer31) | TextUtils.isEmpty(answer32) | TextUtils.isEmpty(answer33) | TextUtils.isEmpty(result3)) {
                    YYSDK.toast(YYSDK.YToastEnum.err, "您还未作答完毕！");
                } else {
                    // All three marks are made visible and each gets a new image in the same pass,
                    // so none of them keeps an image from an earlier check.
                    mIdImg1.setVisibility(View.VISIBLE);
                    mIdImg2.setVisibility(View.VISIBLE);
                    mIdImg3.setVisibility(View.VISIBLE);
                    // The three additive labels are graded by sum; every other label falls through
                    // to the subtraction branch.
                    if (Type.equals("10以内的凑十法") | Type.equals("20以内的凑十法") | Type.equals("20以上的凑十法")) {
                        // The expected value is getQuestion1 plus getQuestion2 of the bean at the
                        // row's index; for example, 7 and 8 give 15.
                        int res1 = questionList.get(0).getQuestion1() + questionList.get(0).getQuestion2();
                        int res2 = questionList.get(1).getQuestion1() + questionList.get(1).getQuestion2();
                        int res3 = questionList.get(2).getQuestion1() + questionList.get(2).getQuestion2();

                        // The input is compared as text against the decimal form of the expected
                        // value. For 15, only exactly "15" is marked right; "015" or " 15" is
                        // marked wrong.
                        if (result1.equals(res1 + "")) {
                            mIdImg1.setImageResource(R.drawable.right);
                        } else {
                            mIdImg1.setImageResource(R.drawable.wrong);
                        }
                        if (result2.equals(res2 + "")) {
                            mIdImg2.setImageResource(R.drawable.right);
                        } else {
                            mIdImg2.setImageResource(R.drawable.wrong);
                        }
                        if (result3.equals(res3 + "")) {
                            mIdImg3.setImageResource(R.drawable.right);
                        } else {
                            mIdImg3.setImageResource(R.drawable.wrong);
                        }

                    } else {
                        // Subtraction types expect getQuestion1 minus getQuestion2; for example,
                        // 13 and 7 give 6, and 43 and 7 give 36.
                        int res1 = questionList.get(0).getQuestion1() - questionList.get(0).getQuestion2();
                        int res2 = questionList.get(1).getQuestion1() - questionList.get(1).getQuestion2();
                        int res3 = questionList.get(2).getQuestion1() - questionList.get(2).getQuestion2();
                        if (result1.equals(res1 + "")) {
                            mIdImg1.setImageResource(R.drawable.right);
                        } else {
                            mIdImg1.setImageResource(R.drawable.wrong);
                        }
                        if (result2.equals(res2 + "")) {
                            mIdImg2.setImageResource(R.drawable.right);
                        } else {
                            mIdImg2.setImageResource(R.drawable.wrong);
                        }
                        if (result3.equals(res3 + "")) {
                            mIdImg3.setImageResource(R.drawable.right);
                        } else {
                            mIdImg3.setImageResource(R.drawable.wrong);
                        }
                    }
                }
                break;
        }
    }


    /**
     * The five generators share one shape. Each draws three operand pairs, writes each pair and
     * its sign into its row while clearing that row's four inputs, then swaps in the new list and
     * hides the marks. The loop index i, from 1 to 3, picks the row and is also the bean's first
     * constructor argument.
     */
    private void CouShiFa() {
        List<MathsBean> questionstemp = new ArrayList<>();

        for (int i = 1; i < 4; i++) {
            // The (int) cast truncates 4 + [0,1)*6, so a is 4 to 9. With b from 6 to 9, the sum
            // runs from 10 to 18; for example, 7 + 8 = 15.
            int a = (int) (4 + Math.random() * 6);
            int b = (int) (6 + Math.random() * 4);
            questionstemp.add(new MathsBean(i, a, "+", b));
            if (i == 1) {
                mIdQuestion11.setText(a + "");
                mIdQuestion12.setText(b + "");
                mIdType1.setText("+");
                mIdAnswer11.setText("");
                mIdAnswer12.setText("");
                mIdAnswer13.setText("");
                mIdResult1.setText("");
            } else if (i == 2) {
                mIdQuestion21.setText(a + "");
                mIdQuestion22.setText(b + "");
                mIdType2.setText("+");
                mIdAnswer21.setText("");
                mIdAnswer22.setText("");
                mIdAnswer23.setText("");
                mIdResult2.setText("");
            } else if (i == 3) {
                mIdQuestion31.setText(a + "");
                mIdQuestion32.setText(b + "");
                mIdType3.setText("+");
                mIdAnswer31.setText("");
                mIdAnswer32.setText("");
                mIdAnswer33.setText("");
                mIdResult3.setText("");
            }
        }
        // The whole list is replaced rather than added to, so the grader only sees the three
        // questions now on screen.
        questionList = new ArrayList<>();
        questionList = questionstemp;
        // The marks stay hidden until the next complete check.
        mIdImg1.setVisibility(View.GONE);
        mIdImg2.setVisibility(View.GONE);
        mIdImg3.setVisibility(View.GONE);
    }

    private void CouErShiFa() {
        List<MathsBean> questionstemp = new ArrayList<>();
        for (int i = 1; i < 4; i++) {
            // Here a is 14 to 19 and b is 6 to 9, so sums run from 20 to 28; for example, 16 + 7 =
            // 23.
            int a = (int) (14 + Math.random() * 6);
            int b = (int) (6 + Math.random() * 4);
            questionstemp.add(new MathsBean(i, a, "+", b));
            if (i == 1) {
                mIdQuestion11.setText(a + "");
                mIdQuestion12.setText(b + "");
                mIdType1.setText("+");
                mIdAnswer11.setText("");
                mIdAnswer12.setText("");
                mIdAnswer13.setText("");
                mIdResult1.setText("");
            } else if (i == 2) {
                mIdQuestion21.setText(a + "");
                mIdQuestion22.setText(b + "");
                mIdType2.setText("+");
                mIdAnswer21.setText("");
                mIdAnswer22.setText("");
                mIdAnswer23.setText("");
                mIdResult2.setText("");
            } else if (i == 3) {
                mIdQuestion31.setText(a + "");
                mIdQuestion32.setText(b + "");
                mIdType3.setText("+");
                mIdAnswer31.setText("");
                mIdAnswer32.setText("");
                mIdAnswer33.setText("");
                mIdResult3.setText("");
            }
        }
        questionList = new ArrayList<>();
        questionList = questionstemp;
        mIdImg1.setVisibility(View.GONE);
        mIdImg2.setVisibility(View.GONE);
        mIdImg3.setVisibility(View.GONE);

    }

    private void CouSanShiFa() {
        List<MathsBean> questionstemp = new ArrayList<>();

        for (int i = 1; i < 4; i++) {
            // The tens digit comes from (int)(2 + r*8), which is 2 to 9, and the units digit comes
            // from a separate draw, (int)(4 + r*6), which is 4 to 9. So a lies between 24 and 99,
            // and its units digit plus b is always at least 10; for example, 57 + 8 = 65.
            int a = (int) (2 + Math.random() * 8) * 10 + (int) (4 + Math.random() * 6);
            int b = (int) (6 + Math.random() * 4);
            questionstemp.add(new MathsBean(i, a, "+", b));
            if (i == 1) {
                mIdQuestion11.setText(a + "");
                mIdQuestion12.setText(b + "");
                mIdType1.setText("+");
                mIdAnswer11.setText("");
                mIdAnswer12.setText("");
                mIdAnswer13.setText("");
                mIdResult1.setText("");
            } else if (i == 2) {
                mIdQuestion21.setText(a + "");
                mIdQuestion22.setText(b + "");
                mIdType2.setText("+");
                mIdAnswer21.setText("");
                mIdAnswer22.setText("");
                mIdAnswer23.setText("");
                mIdResult2.setText("");
            } else if (i == 3) {
                mIdQuestion31.setText(a + "");
                mIdQuestion32.setText(b + "");
                mIdType3.setText("+");
                mIdAnswer31.setText("");
                mIdAnswer32.setText("");
                mIdAnswer33.setText("");
                mIdResult3.setText("");
            }
        }

        questionList = new ArrayList<>();
        questionList = questionstemp;
        mIdImg1.setVisibility(View.GONE);
        mIdImg2.setVisibility(View.GONE);
        mIdImg3.setVisibility(View.GONE);
    }

    private void JieShiFa() {
        List<MathsBean> questionstemp = new ArrayList<>();
        for (int i = 1; i < 4; i++) {
            // Here a is 11 to 14 and b is 6 to 9, so the difference runs from 2 to 8. The units
            // digit of a (1 to 4) is always smaller than b; for example, 13 - 7 = 6.
            int a = (int) (11 + Math.random() * 4);
            int b = (int) (6 + Math.random() * 4);

            // Grading never reads the sign stored in the bean; it picks subtraction from Type
            // alone.
            questionstemp.add(new MathsBean(i, a, "-", b));
            if (i == 1) {
                mIdQuestion11.setText(a + "");
                mIdQuestion12.setText(b + "");
                mIdType1.setText("-");
                mIdAnswer11.setText("");
                mIdAnswer12.setText("");
                mIdAnswer13.setText("");
                mIdResult1.setText("");
            } else if (i == 2) {
                mIdQuestion21.setText(a + "");
                mIdQuestion22.setText(b + "");
                mIdType2.setText("-");
                mIdAnswer21.setText("");
                mIdAnswer22.setText("");
                mIdAnswer23.setText("");
                mIdResult2.setText("");
            } else if (i == 3) {
                mIdQuestion31.setText(a + "");
                mIdQuestion32.setText(b + "");
                mIdType3.setText("-");
                mIdAnswer31.setText("");
                mIdAnswer32.setText("");
                mIdAnswer33.setText("");
                mIdResult3.setText("");
            }
        }
        questionList = new ArrayList<>();
        questionList = questionstemp;
        mIdImg1.setVisibility(View.GONE);
        mIdImg2.setVisibility(View.GONE);
        mIdImg3.setVisibility(View.GONE);

    }

    private void JieErShiFa() {
        List<MathsBean> questionstemp = new ArrayList<>();

        for (int i = 1; i < 4; i++) {
            // The tens part (20 to 90) plus a units digit of 1 to 6 gives a from 21 to 96. With b
            // from 6 to 9, the units digit of a is at most b; for example, 43 - 7 = 36.
            int a = (int) (2 + Math.random() * 8) * 10 + (int) (1 + Math.random() * 6);
            int b = (int) (6 + Math.random() * 4);
            questionstemp.add(new MathsBean(i, a, "-", b));
            if (i == 1) {
                mIdQuestion11.setText(a + "");
                mIdQuestion12.setText(b + "");
                mIdType1.setText("-");
                mIdAnswer11.setText("");
                mIdAnswer12.setText("");
                mIdAnswer13.setText("");
                mIdResult1.setText("");
            } else if (i == 2) {
                mIdQuestion21.setText(a + "");
                mIdQuestion22.setText(b + "");
                mIdType2.setText("-");
                mIdAnswer21.setText("");
                mIdAnswer22.setText("");
                mIdAnswer23.setText("");
                mIdResult2.setText("");
            } else if (i == 3) {
                mIdQuestion31.setText(a + "");
                mIdQuestion32.setText(b + "");
                mIdType3.setText("-");
                mIdAnswer31.setText("");
                mIdAnswer32.setText("");
                mIdAnswer33.setText("");
                mIdResult3.setText("");
            }
        }
        questionList = new ArrayList<>();
        questionList = questionstemp;
        mIdImg1.setVisibility(View.GONE);
        mIdImg2.setVisibility(View.GONE);
        mIdImg3.setVisibility(View.GONE);
    }
}
