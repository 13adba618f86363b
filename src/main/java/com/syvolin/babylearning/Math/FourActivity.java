/*
 * Runs eight shape-placement puzzles on a GridView of 16 cells. Each cell is a ForuBean holding a
 * two-digit code: the first digit is the shape now in the cell (0 for empty; 1 to 4 draw circle1,
 * circle2, triangle and square), and the second is the shape the cell should hold. Tapping an
 * empty cell opens a dialog of the four shapes; picking one draws it in red and rewrites the first
 * digit. The done button counts cells whose two digits differ and shows mIdGif only when there are
 * none. The previous and next buttons load the codes for the question number held in Question and
 * rebuild the adapter.
 */
package com.syvolin.babylearning.Math;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvolin.babylearning.BabyLearningBean.bean.ForuBean;
import com.syvolin.babylearning.R;
import com.brabevel.yyviewsdklibrary.Dialog.core.XDialog;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnViewBack;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;
import com.brabevel.yyviewsdklibrary.YYSDK;

import java.util.ArrayList;
import java.util.List;

public class FourActivity extends AppCompatActivity implements View.OnClickListener {

    TitleBarView mIdTitleBar;

    GridView mIdGridview;

    RelativeLayout mIdGif;
    TextView mIdNum;
    TextView mIdDone;
    RelativeLayout mIdUp;
    RelativeLayout mIdNext;

    /**
     * Replaced rather than cleared by onCreate and SetQuestion, so an adapter must be created
     * after the list it is meant to show.
     */
    private List<ForuBean> foruBeanList = new ArrayList<>();
    /**
     * One-based number of the current question; the previous and next buttons keep it between 1
     * and 8.
     */
    private int Question = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_four);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
        window.setAttributes(params);
        initView();

        //返回
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View view) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onMenuClick(View view) {

            }
        });

        mIdNum.setText("第" + Question + "题");
        mIdGif.setVisibility(View.GONE);
        foruBeanList = new ArrayList<>();
        // Codes for question 1 in cell order; for example, "33" is a given triangle and "04" is an
        // empty cell that needs a square.
        String[] GVTexts = {"01", "33", "04", "22", "04", "02", "11", "03",
                "02", "44", "03", "01", "33", "01", "02", "04"};
        for (int i = 0; i < GVTexts.length; i++) {
            foruBeanList.add(new ForuBean(GVTexts[i]));
        }
        MyAdapter myAdapter = new MyAdapter(foruBeanList);
        mIdGridview.setAdapter(myAdapter);
    }

    /**
     * Description: 下一题
     */
    private void nextQuestion() {
        // Hides the success view from the previous question before the new one is shown.
        mIdGif.setVisibility(View.GONE);
        Question = Question + 1;
        mIdNum.setText("第" + Question + "题");
        // Only questions 2 to 8 have data here. The next button never calls this at 8, so Question
        // never passes 8.
        if (Question == 2) {
            SetQuestion("04", "03", "01", "02", "01", "44", "02", "03", "33", "02", "04", "01", "22", "01", "33", "04");
        } else if (Question == 3) {
            SetQuestion("01", "03", "22", "04", "03", "44", "01", "02", "44", "02", "03", "11", "22", "11", "04", "03");
        } else if (Question == 4) {
            SetQuestion("01", "22", "04", "33", "02", "11", "03", "04", "33", "04", "02", "01", "04", "03", "11", "22");
        } else if (Question == 5) {
            SetQuestion("44", "03", "02", "01", "01", "22", "04", "33", "03", "04", "01", "22", "02", "11", "03", "04");
        } else if (Question == 6) {
            SetQuestion("03", "01", "02", "44", "11", "04", "33", "02", "04", "22", "01", "03", "02", "03", "04", "11");
        } else if (Question == 7) {
            SetQuestion("11", "03", "04", "22", "04", "01", "02", "33", "03", "22", "01", "04", "02", "44", "03", "01");
        } else if (Question == 8) {
            SetQuestion("01", "22", "04", "03", "03", "04", "11", "02", "02", "01", "33", "04", "44", "03", "02", "11");
        }
        // SetQuestion built a new list, so a new adapter is needed; the old adapter still points
        // at the previous list.
        MyAdapter myAdapter = new MyAdapter(foruBeanList);
        mIdGridview.setAdapter(myAdapter);
    }

    /**
     * Description: 初始化所有的View
     */
    private void initView() {
        mIdTitleBar = (TitleBarView) findViewById(R.id.id_title_bar);
        mIdGridview = (GridView) findViewById(R.id.id_gridview);
        mIdGif = (RelativeLayout) findViewById(R.id.id_gif);
        mIdNum = (TextView) findViewById(R.id.id_num);
        mIdDone = (TextView) findViewById(R.id.id_done);
        mIdUp = (RelativeLayout) findViewById(R.id.id_up);
        mIdNext = (RelativeLayout) findViewById(R.id.id_next);

        mIdDone.setOnClickListener(this);
        mIdUp.setOnClickListener(this);
        mIdNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_done:
                // Counts cells whose placed digit differs from their target digit. For example,
                // "04" (empty) and "14" (circle1 where a square belongs) both count as errors,
                // while a given "33" or a correctly filled "44" do not.
                int num=0;//错误的个数
                for (ForuBean bean : foruBeanList) {
                    String Num = bean.getNum();
                    String left = Num.substring(0, 1);
                    String right = Num.substring(1, 2);
                    if (!left.equals(right)) {
                        num++;
                    }
                }
                // The success view appears only when every cell matches; otherwise a toast reports
                // the error count.
                if (num==0){
                    mIdGif.setVisibility(View.VISIBLE);
                }else {
                    YYSDK.toast(YYSDK.YToastEnum.err,"答错"+num+"题！");
                }
                break;
            case R.id.id_up:
                // The lower bound is 1. When Question starts at 2 or more, the decrement lands on
                // 1 to 7, which the branches below cover.
                if (Question == 1) {
                    YYSDK.toast(YYSDK.YToastEnum.warn, "这已经是第一题哦！");
                } else {
                    mIdGif.setVisibility(View.GONE);
                    Question = Question - 1;
                    mIdNum.setText("第" + Question + "题");
                    if (Question == 1) {
                        SetQuestion("01", "33", "04", "22", "04", "02", "11", "03", "02", "44", "03", "01", "33", "01", "22", "04");
                    } else if (Question == 2) {
                        SetQuestion("04", "03", "01", "02", "01", "44", "02", "03", "33", "02", "04", "01", "22", "01", "33", "04");
                    } else if (Question == 3) {
                        SetQuestion("01", "03", "22", "04", "03", "44", "01", "02", "44", "02", "03", "11", "22", "11", "04", "03");
                    }else if (Question == 4) {
                        SetQuestion("01", "22", "04", "33", "02", "11", "03", "04", "33", "04", "02", "01", "04", "03", "11", "22");
                    } else if (Question == 5) {
                        SetQuestion("44", "03", "02", "01", "01", "22", "04", "33", "03", "04", "01", "22", "02", "11", "03", "04");
                    } else if (Question == 6) {
                        SetQuestion("03", "01", "02", "44", "11", "04", "33", "02", "04", "22", "01", "03", "02", "03", "04", "11");
                    } else if (Question == 7) {
                        SetQuestion("11", "03", "04", "22", "04", "01", "02", "33", "03", "22", "01", "04", "02", "44", "03", "01");
                    }
                    MyAdapter myAdapter = new MyAdapter(foruBeanList);
                    mIdGridview.setAdapter(myAdapter);
                }
                break;
            case R.id.id_next:
                // The upper bound is 8; nextQuestion runs only for questions 1 to 7.
                if (Question == 8) {
                    YYSDK.toast(YYSDK.YToastEnum.warn, "这已经是最后一题啦！");
                } else {
                    nextQuestion();
                }
                break;
        }
    }

    /**
     * Builds a fresh list of 16 beans in argument order. The caller must then set a new MyAdapter,
     * because the current adapter keeps the old list.
     */
    private void SetQuestion(String num1, String num2, String num3, String num4, String num5, String num6,
                             String num7, String num8, String num9, String num10, String num11, String num12,
                             String num13, String num14, String num15, String num16) {
        foruBeanList = new ArrayList<>();
        String[] GVTexts = {num1, num2, num3, num4, num5, num6, num7, num8, num9, num10,
                num11, num12, num13, num14, num15, num16};
        for (int i = 0; i < GVTexts.length; i++) {
            foruBeanList.add(new ForuBean(GVTexts[i]));
        }
    }

    /**
     * Adapter over the 16 cell codes. The grid reads only getCount and getView here.
     */
    private class MyAdapter extends BaseAdapter {
        List<ForuBean> foruBeanList;

        public MyAdapter(List<ForuBean> foruBeanList) {
            this.foruBeanList = foruBeanList;
        }


        @Override
        public int getCount() {
            return foruBeanList.size();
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
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Inflates a new cell on each call and picks its drawable from the first digit. A 0
            // leaves the item layout's image as it is, which shows the cell as empty.
            View inflate = View.inflate(FourActivity.this, R.layout.item_four, null);
            final ForuBean foruBean = foruBeanList.get(i);
            final ImageView img = (ImageView) inflate.findViewById(R.id.id_img);
            // Num is captured when the view is built. Until getView runs again, a cell filled
            // through the dialog still passes the empty-cell check below and can be refilled.
            final String Num = foruBean.getNum();
            if (Num.substring(0, 1).equals("1")) {
                img.setImageResource(R.drawable.circle1);
            } else if (Num.substring(0, 1).equals("2")) {
                img.setImageResource(R.drawable.circle2);
            } else if (Num.substring(0, 1).equals("3")) {
                img.setImageResource(R.drawable.triangle);
            } else if (Num.substring(0, 1).equals("4")) {
                img.setImageResource(R.drawable.square);
            }
            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only cells that were empty when built open the shape dialog; given shapes
                    // ignore taps.
                    if (Num.substring(0, 1).equals("0")) {
                        YYSDK.getInstance().showDefine(FourActivity.this,
                                true,true, R.layout.dialog_four
                                , new OnViewBack() {
                                    @Override
                                    public void result(final XDialog dialog, View view) {
                                        ImageView img1 = (ImageView) view.findViewById(R.id.id_img1);
                                        ImageView img2 = (ImageView) view.findViewById(R.id.id_img2);
                                        ImageView img3 = (ImageView) view.findViewById(R.id.id_img3);
                                        ImageView img4 = (ImageView) view.findViewById(R.id.id_img4);

                                        // Each of the four dialog images is tied to one drawable
                                        // and its digit, matching the mapping used in getView.
                                        SetImage(dialog, img1, img, foruBean, Num, R.drawable.circle1,"1");
                                        SetImage(dialog, img2, img, foruBean, Num, R.drawable.circle2,"2");
                                        SetImage(dialog, img3, img, foruBean, Num, R.drawable.triangle,"3");
                                        SetImage(dialog, img4, img, foruBean, Num, R.drawable.square,"4");
                                    }
                                });
                    }
                }
            });

            return inflate;
        }
    }

    /**
     * Wires one dialog choice. A click shows drawable p on the grid cell, tints it red, and stores
     * s followed by the cell's target digit; for example, choosing "4" for a cell whose Num is
     * "04" stores "44", which done then counts as correct. The dialog closes after the choice.
     */
    private void SetImage(final XDialog dialog, ImageView img1, final ImageView img, final ForuBean foruBean, final String num, final int p, final String s) {
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                img.setImageResource(p);
                img.setColorFilter(Color.RED);
                foruBean.setNum( s + num.substring(1, 2));
                dialog.dismiss();
            }
        });
    }
}
