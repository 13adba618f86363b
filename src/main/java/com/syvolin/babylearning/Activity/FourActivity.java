/*
 * Runs a 16-cell shape puzzle with eight preset questions. Each cell holds a two-character code:
 * the first character is the shape now shown ("0" for empty, "1" to "4" for four drawables) and
 * the second is the shape the cell expects. Tapping an empty cell opens a four-shape dialog, and
 * SetImage writes the chosen digit into the first character and tints the image red. Done counts
 * the cells whose two characters differ. Up and Next move Question within 1 to 8, rebuild
 * foruBeanList through SetQuestion, and attach a new MyAdapter because the old adapter still
 * points at the previous list.
 */
package com.syvolin.babylearning.Activity;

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

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvolin.babylearning.Bean.ForuBean;
import com.syvolin.babylearning.R;
import com.brabevel.yyviewsdklibrary.Dialog.core.XDialog;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnViewBack;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;
import com.brabevel.yyviewsdklibrary.YYSDK;

import java.util.ArrayList;
import java.util.List;

public class FourActivity extends AppCompatActivity {

    /**
     * These views are filled in by ButterKnife.bind in onCreate from the activity_four layout and
     * stay null before that call.
     */
    @Bind(R.id.id_title_bar)
    TitleBarView mIdTitleBar;
    @Bind(R.id.id_gridview)
    GridView mIdGridview;
    @Bind(R.id.id_gif)
    RelativeLayout mIdGif;
    @Bind(R.id.id_num)
    TextView mIdNum;
    @Bind(R.id.id_done)
    TextView mIdDone;
    @Bind(R.id.id_up)
    RelativeLayout mIdUp;
    @Bind(R.id.id_next)
    RelativeLayout mIdNext;

    /**
     * This list is the only record of the answers. SetQuestion replaces it with a new list instead
     * of clearing it, so any adapter built earlier keeps the old list.
     */
    private List<ForuBean> foruBeanList = new ArrayList<>();
    /**
     * The question number is 1-based; the Up and Next handlers keep it between 1 and 8.
     */
    private int Question=1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_four);
        // Binding has to come after setContentView, because the views are looked up in the layout
        // that call inflates.
        ButterKnife.bind(this);

        /*
        * 隐藏底部虚拟按键
        * */
        Window _window = getWindow();
        WindowManager.LayoutParams params = _window.getAttributes();
        // Hides the navigation bar; the immersive flag keeps ordinary touches from bringing it
        // back.
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
        _window.setAttributes(params);

        // Only the back button does anything: it closes the activity.
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View v) {
                finish();
            }

            @Override
            public void onMenuClick(View v) {

            }

            @Override
            public void onTitleClick(View v) {

            }
        });

        mIdNum.setText("第"+Question+"题");
        // The success view stays hidden until a Done check finds zero wrong cells.
        mIdGif.setVisibility(View.GONE);
        foruBeanList = new ArrayList<>();

        // These are the codes for question 1. For example, "33" is already a correct triangle, and
        // "01" is an empty cell whose answer is the "1" shape.
        String[] one = {"01","33","04","22","04","02","11","03","02","44","03","01","33","01",
                "02","04"};

        // The bound of 16 matches the array length; a shorter array would throw
        // ArrayIndexOutOfBoundsException.
        for(int i=0;i<16;i++){
            foruBeanList.add(new ForuBean(one[i]));
        }
        MyAdapter adapter = new MyAdapter(foruBeanList);
        mIdGridview.setAdapter(adapter);

    }

    @OnClick({R.id.id_done, R.id.id_up, R.id.id_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_done:
                // Empty cells count as wrong as well. Example: "04" compares '0' with '4' and adds
                // one; "44" adds nothing.
                int wrong = 0;
                for(ForuBean foru:foruBeanList){
                    String Num = foru.getNum();
                    if(!Num.substring(0,1).equals(Num.substring(1,2))){
                        wrong++;
                    }
                }
                if(wrong==0){
                    mIdGif.setVisibility(View.VISIBLE);
                }else {
                    // Shows an error toast that includes the number of wrong cells.
                    YYSDK.toast(YYSDK.YToastEnum.err,"答错"+wrong+"题！");
                }
                break;
            case R.id.id_up:
                // Question 1 is the lower bound, so Up only shows a warning toast there.
                if(Question==1){
                    YYSDK.toast(YYSDK.YToastEnum.warn,"这已经是第一题哦！");
                }else{
                    mIdGif.setVisibility(View.GONE);
                    Question--;
                    mIdNum.setText("第"+Question+"题");
                    // After the decrement Question lies between 1 and 7, so Up never loads
                    // question 8. Every branch replaces foruBeanList with fixed codes.
                    if(Question==1){
                        SetQuestion("01","33","04","22","04","02","11","03","02","44","03","01","33","01",
                                "22","04");
                    }else if(Question==2){
                        SetQuestion("04","03","01","02","01","44","02","03","33","02","04","01","22","01",
                                "33","04");
                    }else if(Question==3){
                        SetQuestion("01","03","22","04","03","44","01","02","44","02","03","11","22","11",
                                "04","03");
                    }else if(Question==4){
                        SetQuestion("01","22","04","33","02","11","03","04","33","04","02","01","04","03",
                                "11","22");
                    }else if(Question==5){
                        SetQuestion("44","03","02","01","01","22","04","33","03","04","01","22","02","11",
                                "03","04");
                    }else if(Question==6){
                        SetQuestion("03","01","02","44","11","04","33","02","04","22","01","03","02","03",
                                "04","11");
                    }else if(Question==7){
                        SetQuestion("11","03","04","22","04","01","02","33","03","22","01","04","02","44",
                                "03","01");
                    }
                    // A new adapter is required because SetQuestion assigned a new list object,
                    // and the previous adapter still reads the old one.
                    MyAdapter adapter = new MyAdapter(foruBeanList);
                    mIdGridview.setAdapter(adapter);
                }
                break;
            case R.id.id_next:
                // Question 8 is the upper bound; after the increment Question lies between 2 and
                // 8, so Next never reloads question 1.
                if(Question==8){
                    YYSDK.toast(YYSDK.YToastEnum.warn,"这已经是最后一题啦！");
                }else {
                    mIdGif.setVisibility(View.GONE);
                    Question++;
                    mIdNum.setText("第"+Question+"题");
                    if(Question==2){
                        SetQuestion("04","03","01","02","01","44","02","03","33","02","04","01","22","01",
                                "33","04");
                    }else if(Question==3){
                        SetQuestion("01","03","22","04","03","44","01","02","44","02","03","11","22","11",
                                "04","03");
                    }else if(Question==4){
                        SetQuestion("01","22","04","33","02","11","03","04","33","04","02","01","04","03",
                                "11","22");
                    }else if(Question==5){
                        SetQuestion("44","03","02","01","01","22","04","33","03","04","01","22","02","11",
                                "03","04");
                    }else if(Question==6){
                        SetQuestion("03","01","02","44","11","04","33","02","04","22","01","03","02","03",
                                "04","11");
                    }else if(Question==7){
                        SetQuestion("11","03","04","22","04","01","02","33","03","22","01","04","02","44",
                                "03","01");
                    }else if(Question==8){
                        SetQuestion("01","22","04","03","03","04","11","02","02","01","33","04","44","03",
                                "02","11");
                    }
                    MyAdapter adapter = new MyAdapter(foruBeanList);
                    mIdGridview.setAdapter(adapter);
                }
                break;
        }
    }
    /**
     * Takes exactly 16 codes in grid order and stores them as new ForuBean objects in a fresh
     * list. It does not touch the adapter, so callers must set a new one afterwards.
     */
    private void SetQuestion(String num1,String num2,String num3,String num4,String num5,String num6,String num7,String num8,String num9,String num10,String num11,String num12,String num13,String num14,String num15,String num16) {
        foruBeanList = new ArrayList<>();

        String[] one = {num1,num2,num3,num4,num5,num6,num7,num8,num9,num10,num11,num12,num13,num14,
                num15,num16};

        for(int i=0;i<16;i++){
            foruBeanList.add(new ForuBean(one[i]));
        }
    }

    /**
     * Keeps its own reference to the list it was given, so reassigning the activity's foruBeanList
     * later does not change what this adapter shows.
     */
    private class MyAdapter extends BaseAdapter{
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
        public View getView(int position, View convertView, ViewGroup parent) {
            // convertView is ignored, so each call inflates a new item view and reads the bean's
            // current code.
            View view = View.inflate(FourActivity.this,R.layout.item_four,null);
            final ForuBean foruBean = foruBeanList.get(position);
            final ImageView img = (ImageView) view.findViewById(R.id.id_img);

            // Num is captured when the view is built. A code starting with "0" matches no branch
            // below and keeps the layout's default image.
            final String Num = foruBean.getNum();
            if(Num.substring(0,1).equals("1")){
                img.setImageResource(R.drawable.circle1);
            }else if(Num.substring(0,1).equals("2")){
                img.setImageResource(R.drawable.circle2);
            }else if(Num.substring(0,1).equals("3")){
                img.setImageResource(R.drawable.triangle);
            }else if(Num.substring(0,1).equals("4")){
                img.setImageResource(R.drawable.square);
            }

            // The check uses the captured Num, not the bean. A cell that started empty therefore
            // keeps opening the dialog after it is filled, until the grid rebuilds this view,
            // which lets the answer be changed.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(Num.substring(0,1).equals("0")){
                        YYSDK.getInstance()
                                .showDefine(FourActivity.this, true, true, R.layout.dialog_four, new OnViewBack() {
                                    @Override
                                    public void result(final XDialog dialog, View view) {
                                        ImageView img1 = (ImageView) view.findViewById(R.id.id_img1);
                                        ImageView img2 = (ImageView) view.findViewById(R.id.id_img2);
                                        ImageView img3 = (ImageView) view.findViewById(R.id.id_img3);
                                        ImageView img4 = (ImageView) view.findViewById(R.id.id_img4);

                                        // Each of the four dialog images is wired to one drawable
                                        // and its digit, matching the mapping in getView.
                                        SetImage(dialog,img1, img,foruBean,Num,R.drawable.circle1,"1");
                                        SetImage(dialog,img2, img, foruBean, Num, R.drawable.circle2,"2");
                                        SetImage(dialog,img3, img, foruBean, Num, R.drawable.triangle,"3");
                                        SetImage(dialog,img4, img, foruBean, Num, R.drawable.square,"4");

                                    }
                                });
                    }

                }
            });
            return view;
        }
    }
    /**
     * On a pick, updates the grid cell's image, tints it red, and rebuilds the code as the chosen
     * digit plus the expected digit. Example: oldNum "02" with shape "2" becomes "22", which Done
     * counts as right; with shape "1" it becomes "12", which counts as wrong.
     */
    private void SetImage(final XDialog dialog,ImageView img1, final ImageView img, final ForuBean foruBean, final String oldNum, final int num, final String shape) {
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img.setImageResource(num);
                img.setColorFilter(Color.RED);
                foruBean.setNum(shape+oldNum.substring(1,2));
                // Closes the dialog after the first pick, so each dialog changes at most one cell.
                dialog.dismiss();
            }
        });
    }
}
