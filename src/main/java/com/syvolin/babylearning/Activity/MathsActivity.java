/*
 * Shows five arithmetic questions in a list and grades the five answers typed into matching
 * fields. A generator picks random operands for the current topic, stores five MathsBean entries
 * in questionList and gives the same list to a MyAdapter for display. The topic is the title
 * string in Question: the title-bar menu sets it and regenerates, the question button regenerates
 * for it, and the check button uses it to choose the operator for each expected result. Grading
 * marks each row right or wrong, counts correct rows and shows a score image on five correct.
 */
package com.syvolin.babylearning.Activity;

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

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvolin.babylearning.Bean.MathsBean;
import com.syvolin.babylearning.Bean.ResultBean;
import com.syvolin.babylearning.R;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnSelectListener;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;
import com.brabevel.yyviewsdklibrary.YYSDK;

import java.util.ArrayList;
import java.util.List;

public class MathsActivity extends AppCompatActivity {

    @Bind(R.id.id_title_bar)
    TitleBarView mIdTitleBar;
    @Bind(R.id.id_listview)
    ListView mIdListview;
    @Bind(R.id.id_answer1)
    EditText mIdAnswer1;
    @Bind(R.id.id_img1)
    ImageView mIdImg1;
    @Bind(R.id.id_answer2)
    EditText mIdAnswer2;
    @Bind(R.id.id_img2)
    ImageView mIdImg2;
    @Bind(R.id.id_answer3)
    EditText mIdAnswer3;
    @Bind(R.id.id_img3)
    ImageView mIdImg3;
    @Bind(R.id.id_answer4)
    EditText mIdAnswer4;
    @Bind(R.id.id_img4)
    ImageView mIdImg4;
    @Bind(R.id.id_answer5)
    EditText mIdAnswer5;
    @Bind(R.id.id_img5)
    ImageView mIdImg5;
    @Bind(R.id.id_img)
    ImageView mIdImg;
    @Bind(R.id.id_img_mcl)
    ImageView mIdImgMcl;
    @Bind(R.id.id_question)
    Button mIdQuestion;
    @Bind(R.id.id_check)
    Button mIdCheck;
    @Bind(R.id.id_my_bottom)
    LinearLayout mIdMyBottom;
    /**
     * Holds the five questions on screen. Each generator replaces it with the same list object it
     * gives the adapter, so checking grades exactly what is shown. The grading loops read indices
     * 0 to 4 and rely on every generator adding five entries.
     */
    private List<MathsBean> questionList=new ArrayList<>();
    /**
     * Selects both the generator and the grading operator by exact string comparison, so these
     * literals must stay identical to the menu entries in onMenuClick. The initial value matches
     * the tenAdd() call in onCreate.
     */
    private String Question="10以内的加法";
    /**
     * Shares its name with the RightAnswer(int) method; Java tells them apart because one is read
     * and the other is called. It is zeroed when the questions change and at the start of each
     * check.
     */
    private int RightAnswer=0;//正确题的数量初始为0
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maths);
        ButterKnife.bind(this);
        //状态栏只显示
        Window _window = getWindow();
        WindowManager.LayoutParams params = _window.getAttributes();
        // SYSTEM_UI_FLAG_IMMERSIVE keeps the hidden navigation bar from returning on ordinary
        // touches; a swipe from the screen edge brings it back.
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION|View.SYSTEM_UI_FLAG_IMMERSIVE;
        _window.setAttributes(params);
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
                // The switch in onSelect maps positions to generators by index, so reordering this
                // array means reordering the cases. These texts are also stored in Question and
                // compared in onViewClicked.
                String[] Datas={"10以内的加法","20以内的加法","20以上的加法","10以内的减法","20以内的减法","20以上的减法",
                        "九九乘法表","10以内的乘法","除法"};
                YYSDK.getInstance().showBottomListMenu(MathsActivity.this, "目录", Datas, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        // Each selection first sets the title, zeroes the count, clears answers
                        // and marks, hides both images and shows the bottom area. The switch then
                        // only regenerates or, for position 6, swaps in the image.
                        Question=text;
                        mIdTitleBar.setTitle(text);
                        RightAnswer=0;
                        ResetQuestion();
                        mIdImg.setVisibility(View.GONE);
                        mIdImgMcl.setVisibility(View.GONE);
                        mIdMyBottom.setVisibility(View.VISIBLE);
                        switch (position){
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
                                // Position 6 generates no questions: it shows the
                                // multiplication-table image, hides the bottom area and leaves
                                // questionList as it was.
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
        });
        //默认是十以内的加法
        tenAdd();
        // Both the score image and the table image start hidden; only five correct answers or menu
        // position 6 shows them.
        mIdImg.setVisibility(View.GONE);
        mIdImgMcl.setVisibility(View.GONE);
    }

    @OnClick({R.id.id_question, R.id.id_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_question://换一题
                // A title with no branch here, such as the multiplication-table entry, keeps its
                // current list, while the answers below are still cleared.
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
                // Clearing runs after the new list is set, so old answers, marks and the score
                // image never stay beside new questions.
                ResetQuestion();
                RightAnswer=0;//切换题目 正确数量还原为0
                mIdImg.setVisibility(View.GONE);
                break;
            case R.id.id_check://点击检测结果
                String answer1=mIdAnswer1.getText().toString();
                String answer2=mIdAnswer2.getText().toString();
                String answer3=mIdAnswer3.getText().toString();
                String answer4=mIdAnswer4.getText().toString();
                String answer5=mIdAnswer5.getText().toString();
                // The non-short-circuit | evaluates all five checks and gives the same result as
                // ||. Any empty field stops grading with a toast and leaves the earlier marks and
                // count unchanged.
                if (TextUtils.isEmpty(answer1)|TextUtils.isEmpty(answer2)|TextUtils.isEmpty(answer3)|
                        TextUtils.isEmpty(answer4)|TextUtils.isEmpty(answer5)){
                    YYSDK.toast(YYSDK.YToastEnum.err,"还有题目没做完哦");
                }else{
                    // Resetting before counting means pressing check twice recounts from zero
                    // rather than adding to the last total.
                    RightAnswer=0;
                    List<ResultBean> answerList=new ArrayList<>();
                    // parseInt throws NumberFormatException for text that is not a whole number,
                    // such as a lone minus sign; this method does not catch it.
                    answerList.add(new ResultBean(Integer.parseInt(answer1)));
                    answerList.add(new ResultBean(Integer.parseInt(answer2)));
                    answerList.add(new ResultBean(Integer.parseInt(answer3)));
                    answerList.add(new ResultBean(Integer.parseInt(answer4)));
                    answerList.add(new ResultBean(Integer.parseInt(answer5)));
                    mIdImg1.setVisibility(View.VISIBLE);
                    mIdImg2.setVisibility(View.VISIBLE);
                    mIdImg3.setVisibility(View.VISIBLE);
                    mIdImg4.setVisibility(View.VISIBLE);
                    mIdImg5.setVisibility(View.VISIBLE);
                    if (Question.equals("10以内的加法")| Question.equals("20以内的加法")| Question.equals("20以上的加法")){
                        for (int i=0;i<5;i++){
                            // Row i of questionList pairs with answer field i+1. For 3 + 4 the
                            // expected value is 7, so an answer of 7 adds one to RightAnswer and
                            // sets the right image at index i.
                            int result = questionList.get(i).getQuestion1() + questionList.get(i).getQuestion2();
                            if (answerList.get(i).getResult()==result){
                                RightAnswer++;//正确数量添加1
                                RightAnswer(i);
                            }else{
                                WrongAnswer(i);
                            }
                        }
                    }else if (Question.equals("10以内的减法")| Question.equals("20以内的减法")| Question.equals("20以上的减法")){
                        for (int i=0;i<5;i++){
                            int result = questionList.get(i).getQuestion1() - questionList.get(i).getQuestion2();
                            if (answerList.get(i).getResult()==result){
                                RightAnswer++;
                                RightAnswer(i);
                            }else{
                                WrongAnswer(i);
                            }
                        }
                    }else if (Question.equals("10以内的乘法")){
                        for (int i=0;i<5;i++){
                            int result = questionList.get(i).getQuestion1() * questionList.get(i).getQuestion2();
                            if (answerList.get(i).getResult()==result){
                                RightAnswer++;
                                RightAnswer(i);
                            }else{
                                WrongAnswer(i);
                            }
                        }
                    }else{
                        // Every title not matched above is graded here with integer division. Div
                        // builds each dividend as a multiple of the divisor, so 42 ÷ 6 gives
                        // exactly 7 and the divisor is never zero.
                        for (int i=0;i<5;i++){
                            int result = questionList.get(i).getQuestion1() / questionList.get(i).getQuestion2();
                            if (answerList.get(i).getResult()==result){
                                RightAnswer++;
                                RightAnswer(i);
                            }else{
                                WrongAnswer(i);
                            }
                        }
                    }
                    // Shows the score image only when all five rows matched.
                    if (RightAnswer==5){
                        mIdImg.setVisibility(View.VISIBLE);
                        mIdImg.setImageResource(R.drawable.score);
                    }
                }
                break;
        }
    }
    /**
     * Empties all five answer fields and hides their marks. Callers run it whenever the question
     * set changes, so no answer carries over.
     */
    private void ResetQuestion(){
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
    }
    /**
     * Maps a 0-based row index to its mark image; an index outside 0 to 4 changes nothing.
     * RightAnswer(int) below does the same with the right image.
     */
    private void WrongAnswer(int index){
        if (index==0){
            mIdImg1.setImageResource(R.drawable.wrong);
        }else if (index==1){
            mIdImg2.setImageResource(R.drawable.wrong);
        }else if (index==2){
            mIdImg3.setImageResource(R.drawable.wrong);
        }else if (index==3){
            mIdImg4.setImageResource(R.drawable.wrong);
        }else if (index==4){
            mIdImg5.setImageResource(R.drawable.wrong);
        }
    }
    private void RightAnswer(int index){
        if (index==0){
            mIdImg1.setImageResource(R.drawable.right);
        }else if (index==1){
            mIdImg2.setImageResource(R.drawable.right);
        }else if (index==2){
            mIdImg3.setImageResource(R.drawable.right);
        }else if (index==3){
            mIdImg4.setImageResource(R.drawable.right);
        }else if (index==4){
            mIdImg5.setImageResource(R.drawable.right);
        }
    }
    /**
     * Each generator builds five MathsBean entries with i from 1 to 5 as the first argument,
     * stores the list in questionList and shows it through a new MyAdapter, which refreshes the
     * ListView.
     */
    private void tenAdd(){
        List<MathsBean> mathsList=new ArrayList<>();
        for (int i=1;i<6;i++){
            int one= (int) (Math.random()*9)+1;
            // one is 1 to 9 and two is 1 to 10 - one, so the sum never passes 10; with one = 7,
            // two is 1 to 3.
            int two= (int) (1+Math.random()*(10 - one));
            mathsList.add(new MathsBean(i,one,"+",two));
        }
        questionList=mathsList;
        MyAdapter mAdapter=new MyAdapter(mathsList);
        mIdListview.setAdapter(mAdapter);
    }
    private void twentyAdd(){
        List<MathsBean> mathsList=new ArrayList<>();
        for (int i=1;i<6;i++){
            // one is 5 to 19 and two is 1 to 20 - one, so the sum is at most 20; one = 19 forces
            // two = 1.
            int one= (int) (5+Math.random()*15);
            int two= (int) (1+Math.random()*(20 - one));
            mathsList.add(new MathsBean(i,one,"+",two));
        }
        questionList=mathsList;
        MyAdapter mAdapter=new MyAdapter(mathsList);
        mIdListview.setAdapter(mAdapter);
    }
    private void bigAdd(){
        List<MathsBean> mathsList=new ArrayList<>();
        for (int i=1;i<6;i++){
            int one= (int) (15+Math.random()*35);
            // one is 15 to 49 and two is 15 to 64 - one, so sums fall between 30 and 64; one = 49
            // gives two = 15 and a sum of 64.
            int two= (int) (15+Math.random()*(50 - one));
            mathsList.add(new MathsBean(i,one,"+",two));
        }
        questionList=mathsList;
        MyAdapter mAdapter=new MyAdapter(mathsList);
        mIdListview.setAdapter(mAdapter);
    }
    private void tenSub(){
        List<MathsBean> mathsList=new ArrayList<>();
        for (int i=1;i<6;i++){
            // one is 5 to 9 and two is 1 to 10 - one, so two never exceeds one and the difference
            // is 0 to 8; one = 5 with two = 5 gives 0.
            int one= (int) (5+Math.random()*5);
            int two= (int) (1+Math.random()*(10 - one));
            mathsList.add(new MathsBean(i,one,"-",two));
        }
        questionList=mathsList;
        MyAdapter mAdapter=new MyAdapter(mathsList);
        mIdListview.setAdapter(mAdapter);
    }
    private void twentySub(){
        List<MathsBean> mathsList=new ArrayList<>();
        for (int i=1;i<6;i++){
            // one is 10 to 19 and two is 5 to one - 1, so the difference is at least 1; one = 10
            // allows two from 5 to 9.
            int one= (int) (10+Math.random()*10);
            int two= (int) (5+Math.random()*(one - 5));
            mathsList.add(new MathsBean(i,one,"-",two));
        }
        questionList=mathsList;
        MyAdapter mAdapter=new MyAdapter(mathsList);
        mIdListview.setAdapter(mAdapter);
    }
    private void bigSub(){
        List<MathsBean> mathsList=new ArrayList<>();
        for (int i=1;i<6;i++){
            int one= (int) (20+Math.random()*60);
            // one is 20 to 79 and two is 10 to one - 1, so results stay positive; one = 20 allows
            // two from 10 to 19.
            int two= (int) (10+Math.random()*(one - 10));
            mathsList.add(new MathsBean(i,one,"-",two));
        }
        questionList=mathsList;
        MyAdapter mAdapter=new MyAdapter(mathsList);
        mIdListview.setAdapter(mAdapter);
    }
    private void tenMcl(){
        List<MathsBean> mathsList=new ArrayList<>();
        for (int i=1;i<6;i++){
            // Both factors are 1 to 9, so products range from 1 to 81.
            int one= (int) (1+Math.random()*9);
            int two= (int) (1+Math.random()*9);
            mathsList.add(new MathsBean(i,one,"X",two));
        }
        questionList=mathsList;
        MyAdapter mAdapter=new MyAdapter(mathsList);
        mIdListview.setAdapter(mAdapter);
    }
    private void Div(){
        List<MathsBean> mathsList=new ArrayList<>();
        for (int i=1;i<6;i++){
            int one= (int) (1+Math.random()*9);
            int two= (int) (1+Math.random()*9);
            // The dividend is one * two, so dividing by two always gives one exactly; with one = 7
            // and two = 6 the row reads 42 ÷ 6.
            mathsList.add(new MathsBean(i,one*two,"÷",two));
        }
        questionList=mathsList;
        MyAdapter mAdapter=new MyAdapter(mathsList);
        mIdListview.setAdapter(mAdapter);
    }
    /**
     * Displays a question list row by row. It keeps the list it was given, which is the same
     * object as questionList.
     */
    private class MyAdapter extends BaseAdapter{
        List<MathsBean> mathsBeanList;

        public MyAdapter(List<MathsBean> mathsBeanList) {
            this.mathsBeanList=mathsBeanList;
        }

        @Override
        public int getCount() {
            return  mathsBeanList.size();
        }

        @Override
        public Object getItem(int position) {
            // getItem and getItemId return fixed values; rows are read only through getView, which
            // indexes the list directly.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a new row on every call instead of reusing convertView. The local variable
            // named View hides the class, so the class is written as android.view.View in this
            // method.
            View View = android.view.View.inflate(MathsActivity.this, R.layout.item_maths, null);
            MathsBean value = mathsBeanList.get(position);
            TextView id_num = (TextView) View.findViewById(R.id.id_num);
            TextView id_question1 = (TextView) View.findViewById(R.id.id_question1);
            TextView id_question2 = (TextView) View.findViewById(R.id.id_question2);
            TextView id_maths = (TextView) View.findViewById(R.id.id_maths);
            int num = value.getNum();
            int question1 = value.getQuestion1();
            int question2 = value.getQuestion2();
            String maths = value.getMaths();
            id_num.setText(num+"");
            id_question1.setText(question1+"");
            id_question2.setText(question2+"");
            id_maths.setText(maths);
            View.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {

                }
            });

            return View;
        }
    }
}
