/*
 * Runs a memory game on a 6-wide set of 36 numbered picture tiles. The tiles are reshuffled each
 * round, and only the pictures collected so far are shown. Each round adds one new random number
 * to viewList; the player must tap the tile for that newest number (Num). A correct tap starts the
 * next round, until all 36 have been collected. A wrong tap ends the run and offers a restart. The
 * run length is saved under the "图形速记" score key whenever it beats the stored value or no value
 * exists, and the best level is shown in the title bar.
 */
package com.syvolin.babylearning.Thought;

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

import com.syvolin.babylearning.BabyLearningBean.SQL.ScoreBean;
import com.syvolin.babylearning.BabyLearningBean.SQL.ScoreBeanSqlUtil;
import com.syvolin.babylearning.BabyLearningBean.bean.RememberBean;
import com.syvolin.babylearning.BabyLearningUtils.HandlerUtil;
import com.syvolin.babylearning.BabyLearningUtils.TimeUtils;
import com.syvolin.babylearning.R;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnCancelListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnConfirmListener;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;
import com.brabevel.yyviewsdklibrary.YYSDK;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PhotoActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * The 36 tiles in their current shuffled grid order. It is rebuilt and reshuffled every round.
     */
    private List<RememberBean> rememberBeanList;
    /**
     * Numbers not yet drawn. It starts as 1..36, and one entry is removed each round, so it is
     * empty once all 36 have been drawn.
     */
    private List<Integer> numberList;
    /**
     * Numbers drawn so far, in draw order. Its size is the current level, and only tiles whose
     * number appears here show a picture.
     */
    private List<RememberBean> viewList;
    /**
     * The most recently drawn number, which is the only correct tile to tap this round.
     */
    private int Num;

    TitleBarView mIdTitleBar;
    TextView mIdNotice;
    TextView mIdNum;
    GridView mIdGridview;
    TextView mIdStart;
    private RelativeLayout mIdImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
        window.setAttributes(params);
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

            }
        });
        // Sets up the first round and shows the start screen. The grid stays hidden until the
        // start view is tapped.
        Reset();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The title shows the stored best level only if a record exists; otherwise the title from
        // the layout is kept.
        ScoreBean scoreBean=ScoreBeanSqlUtil.getInstance().searchOne("图形速记");
        if(scoreBean!=null){
            mIdTitleBar.setTitle("最高记录：第"+scoreBean.scorelevel+"关");
        }
    }

    /**
     * Only the start view registers this listener, in initView. It swaps the intro views for the
     * level label and the grid that Reset has already prepared.
     */
    @Override
    public void onClick(View v) {
        mIdNum.setVisibility(View.VISIBLE);
        mIdNotice.setVisibility(View.GONE);
        mIdImg.setVisibility(View.GONE);
        mIdStart.setVisibility(View.GONE);
        mIdGridview.setVisibility(View.VISIBLE);
    // viewList holds exactly one number right after Reset, so this shows level 1.
    mIdNum.setText("第"+viewList.size()+"关");
    }

    /**
     * Restores the start screen, deals a fresh shuffled grid and draws the first number.
     */
    private void Reset() {
        mIdNum.setVisibility(View.GONE);
        mIdGridview.setVisibility(View.GONE);
        mIdNotice.setVisibility(View.VISIBLE);
        mIdImg.setVisibility(View.VISIBLE);
        mIdStart.setVisibility(View.VISIBLE);

        rememberBeanList = new ArrayList<>();
        rememberBeanList.add(new RememberBean("1"));
        rememberBeanList.add(new RememberBean("2"));
        rememberBeanList.add(new RememberBean("3"));
        rememberBeanList.add(new RememberBean("4"));
        rememberBeanList.add(new RememberBean("5"));
        rememberBeanList.add(new RememberBean("6"));
        rememberBeanList.add(new RememberBean("7"));
        rememberBeanList.add(new RememberBean("8"));
        rememberBeanList.add(new RememberBean("9"));
        rememberBeanList.add(new RememberBean("10"));
        rememberBeanList.add(new RememberBean("11"));
        rememberBeanList.add(new RememberBean("12"));
        rememberBeanList.add(new RememberBean("13"));
        rememberBeanList.add(new RememberBean("14"));
        rememberBeanList.add(new RememberBean("15"));
        rememberBeanList.add(new RememberBean("16"));
        rememberBeanList.add(new RememberBean("17"));
        rememberBeanList.add(new RememberBean("18"));
        rememberBeanList.add(new RememberBean("19"));
        rememberBeanList.add(new RememberBean("20"));
        rememberBeanList.add(new RememberBean("21"));
        rememberBeanList.add(new RememberBean("22"));
        rememberBeanList.add(new RememberBean("23"));
        rememberBeanList.add(new RememberBean("24"));
        rememberBeanList.add(new RememberBean("25"));
        rememberBeanList.add(new RememberBean("26"));
        rememberBeanList.add(new RememberBean("27"));
        rememberBeanList.add(new RememberBean("28"));
        rememberBeanList.add(new RememberBean("29"));
        rememberBeanList.add(new RememberBean("30"));
        rememberBeanList.add(new RememberBean("31"));
        rememberBeanList.add(new RememberBean("32"));
        rememberBeanList.add(new RememberBean("33"));
        rememberBeanList.add(new RememberBean("34"));
        rememberBeanList.add(new RememberBean("35"));
        rememberBeanList.add(new RememberBean("36"));

        // Shuffling changes only the grid order. The drawn numbers are tracked separately in
        // numberList and viewList.
        Collections.shuffle(rememberBeanList);
        MyAdapter myAdapter=new MyAdapter(rememberBeanList);
        mIdGridview.setAdapter(myAdapter);

        int length=rememberBeanList.size();
        // Builds the pool 1..36, one entry per tile.
        numberList=new ArrayList<Integer>(length);
        for(int i=1;i<=length;i++){
            numberList.add(i);
        }
        // Math.random() is below 1, so the index always falls within the list. With 36 entries it
        // ranges from 0 to 35.
        int position=(int)(numberList.size()*Math.random());
        Num=numberList.get(position);

        viewList=new ArrayList<>();
        viewList.add(new RememberBean(Num+""));

        // Removing the drawn entry means no number is drawn twice in one run.
        numberList.remove(position);
    }

    /**
     * Starts the next round. It draws a new Num into viewList, then re-deals a reshuffled grid so
     * the collected pictures move to new cells. The tile click handler calls it only after
     * checking that numberList is not empty, so a draw is always possible here.
     */
    private void ShowList() {
        int position=(int)(numberList.size()*Math.random());
        Num=numberList.get(position);
        viewList.add(new RememberBean(Num+""));
        numberList.remove(position);

        rememberBeanList = new ArrayList<>();
        rememberBeanList.add(new RememberBean("1"));
        rememberBeanList.add(new RememberBean("2"));
        rememberBeanList.add(new RememberBean("3"));
        rememberBeanList.add(new RememberBean("4"));
        rememberBeanList.add(new RememberBean("5"));
        rememberBeanList.add(new RememberBean("6"));
        rememberBeanList.add(new RememberBean("7"));
        rememberBeanList.add(new RememberBean("8"));
        rememberBeanList.add(new RememberBean("9"));
        rememberBeanList.add(new RememberBean("10"));
        rememberBeanList.add(new RememberBean("11"));
        rememberBeanList.add(new RememberBean("12"));
        rememberBeanList.add(new RememberBean("13"));
        rememberBeanList.add(new RememberBean("14"));
        rememberBeanList.add(new RememberBean("15"));
        rememberBeanList.add(new RememberBean("16"));
        rememberBeanList.add(new RememberBean("17"));
        rememberBeanList.add(new RememberBean("18"));
        rememberBeanList.add(new RememberBean("19"));
        rememberBeanList.add(new RememberBean("20"));
        rememberBeanList.add(new RememberBean("21"));
        rememberBeanList.add(new RememberBean("22"));
        rememberBeanList.add(new RememberBean("23"));
        rememberBeanList.add(new RememberBean("24"));
        rememberBeanList.add(new RememberBean("25"));
        rememberBeanList.add(new RememberBean("26"));
        rememberBeanList.add(new RememberBean("27"));
        rememberBeanList.add(new RememberBean("28"));
        rememberBeanList.add(new RememberBean("29"));
        rememberBeanList.add(new RememberBean("30"));
        rememberBeanList.add(new RememberBean("31"));
        rememberBeanList.add(new RememberBean("32"));
        rememberBeanList.add(new RememberBean("33"));
        rememberBeanList.add(new RememberBean("34"));
        rememberBeanList.add(new RememberBean("35"));
        rememberBeanList.add(new RememberBean("36"));

        Collections.shuffle(rememberBeanList);
        // The new adapter reads viewList at render time, so the number just drawn is already shown
        // as a picture.
        MyAdapter myAdapter=new MyAdapter(rememberBeanList);
        mIdGridview.setAdapter(myAdapter);
    }
    /**
     * Maps the strings "1" to "36" to the drawables pt1 to pt36. Any other string leaves the
     * ImageView unchanged.
     */
    private static void showImg(ImageView imageView,String num){
        if(num.equals("1")) {
            imageView.setImageResource(R.drawable.pt1);
        }else if(num.equals("2")) {
            imageView.setImageResource(R.drawable.pt2);
        }else if(num.equals("3")) {
            imageView.setImageResource(R.drawable.pt3);
        }else if(num.equals("4")) {
            imageView.setImageResource(R.drawable.pt4);
        }else if(num.equals("5")) {
            imageView.setImageResource(R.drawable.pt5);
        }else if(num.equals("6")) {
            imageView.setImageResource(R.drawable.pt6);
        }else if(num.equals("7")) {
            imageView.setImageResource(R.drawable.pt7);
        }else if(num.equals("8")) {
            imageView.setImageResource(R.drawable.pt8);
        }else if(num.equals("9")) {
            imageView.setImageResource(R.drawable.pt9);
        }else if(num.equals("10")) {
            imageView.setImageResource(R.drawable.pt10);
        }else if(num.equals("11")) {
            imageView.setImageResource(R.drawable.pt11);
        }else if(num.equals("12")) {
            imageView.setImageResource(R.drawable.pt12);
        }else if(num.equals("13")) {
            imageView.setImageResource(R.drawable.pt13);
        }else if(num.equals("14")) {
            imageView.setImageResource(R.drawable.pt14);
        }else if(num.equals("15")) {
            imageView.setImageResource(R.drawable.pt15);
        }else if(num.equals("16")) {
            imageView.setImageResource(R.drawable.pt16);
        }else if(num.equals("17")) {
            imageView.setImageResource(R.drawable.pt17);
        }else if(num.equals("18")) {
            imageView.setImageResource(R.drawable.pt18);
        }else if(num.equals("19")) {
            imageView.setImageResource(R.drawable.pt19);
        }else if(num.equals("20")) {
            imageView.setImageResource(R.drawable.pt20);
        }else if(num.equals("21")) {
            imageView.setImageResource(R.drawable.pt21);
        }else if(num.equals("22")) {
            imageView.setImageResource(R.drawable.pt22);
        }else if(num.equals("23")) {
            imageView.setImageResource(R.drawable.pt23);
        }else if(num.equals("24")) {
            imageView.setImageResource(R.drawable.pt24);
        }else if(num.equals("25")) {
            imageView.setImageResource(R.drawable.pt25);
        }else if(num.equals("26")) {
            imageView.setImageResource(R.drawable.pt26);
        }else if(num.equals("27")) {
            imageView.setImageResource(R.drawable.pt27);
        }else if(num.equals("28")) {
            imageView.setImageResource(R.drawable.pt28);
        }else if(num.equals("29")) {
            imageView.setImageResource(R.drawable.pt29);
        }else if(num.equals("30")) {
            imageView.setImageResource(R.drawable.pt30);
        }else if(num.equals("31")) {
            imageView.setImageResource(R.drawable.pt31);
        }else if(num.equals("32")) {
            imageView.setImageResource(R.drawable.pt32);
        }else if(num.equals("33")) {
            imageView.setImageResource(R.drawable.pt33);
        }else if(num.equals("34")) {
            imageView.setImageResource(R.drawable.pt34);
        }else if(num.equals("35")) {
            imageView.setImageResource(R.drawable.pt35);
        }else if(num.equals("36")) {
            imageView.setImageResource(R.drawable.pt36);
        }
    }
    private void initView() {
        mIdTitleBar = (TitleBarView) findViewById(R.id.id_title_bar);
        mIdNotice = (TextView) findViewById(R.id.id_notice);
        mIdNum = (TextView) findViewById(R.id.id_Num);
        mIdGridview = (GridView) findViewById(R.id.id_gridview);
        mIdStart = (TextView) findViewById(R.id.id_start);
        // The activity itself handles start-view clicks through onClick.
        mIdStart.setOnClickListener(this);
        mIdImg = (RelativeLayout) findViewById(R.id.id_img);
    }

    /**
     * Renders each tile. It reads the activity's viewList, Num and numberList directly, so those
     * fields must be set before the grid is laid out.
     */
    private class MyAdapter extends BaseAdapter {
        List<RememberBean> rememberBeanList;

        public MyAdapter(List<RememberBean> rememberBeanList) {
            this.rememberBeanList = rememberBeanList;
        }

        @Override
        public int getCount() {
            return rememberBeanList.size();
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
            // A new item_photo view is inflated for every call, so tiles without a match keep the
            // layout's default image.
            View view = View.inflate(PhotoActivity.this, R.layout.item_photo, null);
            RememberBean rememberBean = rememberBeanList.get(position);
            final ImageView imageView =(ImageView) view.findViewById(R.id.id_img);

            final String number=rememberBean.getNum();
            // Shows the picture only if this tile's number has been drawn. For example, with
            // viewList holding 7 and 12, only tiles "7" and "12" get images.
            for (RememberBean rememberBean1:viewList){
                String num=rememberBean1.getNum();
                if(num.equals(number)){
                    showImg(imageView,num);
                }
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tile whose number has not been drawn yet cannot be an answer. The handler
                    // shows a toast and ignores the tap.
                    boolean boo=true;
                    for (RememberBean rememberBean1:viewList){
                        if(rememberBean1.getNum().equals(number)){
                            boo=false;
                        }
                    }
                    if(boo){
                        YYSDK.toast(YYSDK.YToastEnum.err,"请点击图标！");
                        return;
                    }
                    // A collected tile is correct only if it is the newest draw (Num). Tapping an
                    // earlier collected picture counts as wrong.
                    if(number.equals(Num+"")){
                        // An empty pool means all 36 numbers have been drawn and the last one was
                        // found, so the run is complete.
                        if(numberList.size()==0){
                            ScoreBean scoreBean=ScoreBeanSqlUtil.getInstance().searchOne("图形速记");
                            // The score is the number of tiles drawn in this run; a full run
                            // scores 36.
                            int score=viewList.size();
                            if(scoreBean!=null){
                                // The stored level is compared as an integer. The new record
                                // reuses the existing row's id and gets a new time id from
                                // TimeUtils.
                                if(score>Integer.parseInt(scoreBean.scorelevel)){    //数据库有返回
                                    String time =TimeUtils.createID();
                                    ScoreBean scoreBean1=new ScoreBean(scoreBean.getId(),time,"图形速记",null,null,score+"");
                                    ScoreBeanSqlUtil.getInstance().add(scoreBean1);
                                }
                            }else{
                                String time =TimeUtils.createID();
                                ScoreBean scoreBean2=new ScoreBean(null,time,"图形速记",null,null,score+"");
                                ScoreBeanSqlUtil.getInstance().add(scoreBean2);
                            }
                            // Either button on the success dialog closes the activity.
                            YYSDK.getInstance().showSure(PhotoActivity.this, "", "太棒了！挑战成功！", "取消", "确定", true, true, new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    finish();
                                }
                            }, new OnCancelListener() {
                                @Override
                                public void onCancel() {
                                    finish();
                                }
                            });
                        }else{
                            // The label is updated before ShowList grows viewList, so it shows the
                            // coming level. For example, a correct tap at level 3 shows level 4.
                            mIdNum.setText("第"+(viewList.size()+1)+"关");
                            mIdGridview.setVisibility(View.GONE);
                            // The grid is hidden first, and HandlerUtil is given 500 and a
                            // callback that shows it again. Meanwhile ShowList swaps in the new
                            // grid.
                            HandlerUtil.start(500, new HandlerUtil.OnTimeResult() {
                                @Override
                                public void result(boolean iscancel) {
                                    mIdGridview.setVisibility(View.VISIBLE);
                                }
                            });
                            ShowList();
                        }
                    }else{
                        // Failure path: the score is the level the player reached, saved under the
                        // same rules as a completed run.
                        ScoreBean scoreBean=ScoreBeanSqlUtil.getInstance().searchOne("图形速记");
                        int score=viewList.size();
                        if(scoreBean!=null){
                            if(score>Integer.parseInt(scoreBean.scorelevel)){    //数据库有返回
                                String time =TimeUtils.createID();
                                ScoreBean scoreBean1=new ScoreBean(scoreBean.getId(),time,"图形速记",null,null,score+"");
                                ScoreBeanSqlUtil.getInstance().add(scoreBean1);
                                // This dialog is shown only when the record improves, and the
                                // wrong-answer dialog below is also requested right after it.
                                YYSDK.getInstance().showSure(PhotoActivity.this, "", "太棒了！您已刷新记录！", "取消", "确定", true, true, new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {

                                    }
                                }, new OnCancelListener() {
                                    @Override
                                    public void onCancel() {

                                    }
                                });
                            }
                        }else{
                            String time =TimeUtils.createID();
                            ScoreBean scoreBean2=new ScoreBean(null,time,"图形速记",null,null,score+"");
                            ScoreBeanSqlUtil.getInstance().add(scoreBean2);
                        }

                        // The cancel button "结束" closes the screen. The confirm button "再来一次"
                        // restarts at level 1 without returning to the start screen.
                        YYSDK.getInstance().showSure(PhotoActivity.this, "回答错误！", "", "结束", "再来一次", false, true, new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // Inside the adapter, rememberBeanList is the adapter's own field,
                                // which shadows the activity's field. It is the same list this
                                // adapter was built with, so it is reshuffled and reused.
                                Collections.shuffle(rememberBeanList);
                                MyAdapter myAdapter=new MyAdapter(rememberBeanList);
                                mIdGridview.setAdapter(myAdapter);

                                int length=rememberBeanList.size();
                                // Rebuilds the full pool from the list size, which is always 36
                                // here, repeating Reset's first draw.
                                numberList=new ArrayList<Integer>(length);
                                for(int i=1;i<=length;i++){
                                    numberList.add(i);
                                }
                                int position=(int)(numberList.size()*Math.random());
                                Num=numberList.get(position);
                                viewList=new ArrayList<>();
                                viewList.add(new RememberBean(Num+""));
                                numberList.remove(position);
                                // viewList holds one number again, so the label returns to level
                                // 1.
                                mIdNum.setText("第"+viewList.size()+"关");
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {
                                finish();
                            }
                        });
                    }
                }
            });
            return view;
        }
    }

}
