/*
 * Runs a picture-pair memory game. The player picks a difficulty and presses start. A shuffled
 * grid of paired pictures is then shown face up while a countdown runs, and when it ends the grid
 * is rebuilt face down so the player can tap cards to find pairs. onClick handles the difficulty
 * choice, the start button and the revive dialog. The show methods build the deck and attach the
 * first adapter, and setTime's onFinish swaps in a new adapter over the same list. The adapters
 * read and write the activity fields value, markNum, questionNum, fuhuo and ad_value, so Reset
 * must restore them before the next round.
 */
package com.syvolin.babylearning.Thought;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvolin.babylearning.AD.ADSDK;
import com.syvolin.babylearning.BabyLearningBean.bean.SameBean;
import com.syvolin.babylearning.BabyLearningUtils.HandlerUtil;
import com.syvolin.babylearning.R;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnCancelListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnConfirmListener;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;
import com.brabevel.yyviewsdklibrary.YYSDK;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * The six text buttons set up in initView route here through onClick; grid cells get their own
 * click listeners inside the adapters.
 */
public class SameActivity extends AppCompatActivity implements View.OnClickListener{
    TitleBarView mIdTitleBar;
    TextView mIdNotice;
    GridView mIdGridview1;
    GridView mIdGridview2;
    GridView mIdGridview3;
    TextView mIdOne;
    TextView mIdTwo;
    TextView mIdThree;
    TextView mIdStart,mIdNo,mIdYes;
    LinearLayout mIdShowType,mIdDialog;
    TextView mIdTime;
    RelativeLayout mIdBlack;
    private RelativeLayout mIdImg;

    /**
     * Holds the chosen difficulty label. Reset empties it, and start then refuses with a toast.
     * onClick and onFinish compare it by exact string, so the three labels must match everywhere.
     */
    private String Type;
    private int markNum;  //创建判断条件的变量，用来匹配
    /**
     * True while pictures are shown for memorising: cards refuse taps, and getView paints every
     * picture. Reset sets it true and the timer's onFinish sets it false.
     */
    private boolean value;
    /**
     * True while the revive dialog is up after a wrong pick; every card tap is refused with a
     * toast until Yes or No is pressed.
     */
    private boolean fuhuo;
    /**
     * Decides whether a wrong pick opens the revive dialog. It is cleared only in the ad result
     * callback; after that, mistakes just show a toast.
     */
    private boolean ad_value;

    /**
     * Only the latest timer is kept here; Reset and onDestroy cancel it so its onFinish cannot
     * rebuild a grid for a round that was left.
     */
    private CountDownTimer myCountDownTimer;
    private Date date;
    private SimpleDateFormat simpleDateFormat;
    private List<SameBean> sameBeanList;
    /**
     * The show methods point this at the same list object as sameBeanList, so onFinish rebuilds
     * the grid in the same shuffled order the player memorised.
     */
    private List<SameBean> questionList;
    /**
     * Counts matched pairs. The win check runs before the increment, so each adapter compares it
     * against its pair count minus one.
     */
    private int questionNum;

    /**
     * Tick counters changed only in onTick: temp and i step together, m counts every tick, and j
     * is only wrapped back to 9.
     */
    private int i = 9;
    private int j = 9;
    private  int temp = 0;
    private int m=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_same);
        initView();
        // Back closes the activity. Menu asks for confirmation first and then runs Reset;
        // cancelling leaves the current round as it is.
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View v) {
                finish();
            }

            @Override
            public void onMenuClick(View v) {
                YYSDK.getInstance().showSure(SameActivity.this, "确定要刷新题目吗？", "", "取消",
                        "确定", true, true, new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                Reset();
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {

                            }
                        });
            }

            @Override
            public void onTitleClick(View v) {

            }
        });
        // Puts the screen in its starting state: difficulty picker shown, grids and dialog hidden,
        // and all flags restored.
        Reset();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a pending countdown so its onFinish does not set adapters on views of a destroyed
        // activity.
        if (myCountDownTimer!=null)
        {
            myCountDownTimer.cancel();
        }
    }

    /**
     * Must run before Reset, which touches most of these views. Each view is looked up once and
     * kept in a field.
     */
    private void initView() {
        mIdTitleBar = (TitleBarView) findViewById(R.id.id_title_bar);
        mIdNotice = (TextView) findViewById(R.id.id_notice);
        mIdGridview1 = (GridView) findViewById(R.id.id_gridview1);
        mIdGridview2 = (GridView) findViewById(R.id.id_gridview2);
        mIdGridview3 = (GridView) findViewById(R.id.id_gridview3);
        mIdOne = (TextView) findViewById(R.id.id_one);
        mIdTwo = (TextView) findViewById(R.id.id_two);
        mIdThree = (TextView) findViewById(R.id.id_three);
        mIdStart = (TextView) findViewById(R.id.id_start);
        mIdShowType = (LinearLayout) findViewById(R.id.id_show_type);
        mIdTime = (TextView) findViewById(R.id.id_time);
        mIdNo = (TextView) findViewById(R.id.id_no);
        mIdYes = (TextView) findViewById(R.id.id_yes);
        mIdDialog = (LinearLayout) findViewById(R.id.id_dialog);
        mIdBlack = (RelativeLayout) findViewById(R.id.id_black);
        mIdOne.setOnClickListener(this);
        mIdTwo.setOnClickListener(this);
        mIdThree.setOnClickListener(this);
        mIdStart.setOnClickListener(this);
        mIdNo.setOnClickListener(this);
        mIdYes.setOnClickListener(this);
        mIdImg = (RelativeLayout) findViewById(R.id.id_img);
    }

    @Override
    public void onClick(View v) {
        // The difficulty cases only record Type and highlight the chosen button in blue with the
        // other two gray; nothing starts until the start button is pressed.
        switch (v.getId()){
            case R.id.id_one:
                Type="简单";
                mIdOne.setBackgroundResource(R.drawable.bg_blue);
                mIdTwo.setBackgroundResource(R.drawable.bg_gray);
                mIdThree.setBackgroundResource(R.drawable.bg_gray);
                break;
            case R.id.id_three:
                Type="极难";
                mIdOne.setBackgroundResource(R.drawable.bg_gray);
                mIdTwo.setBackgroundResource(R.drawable.bg_gray);
                mIdThree.setBackgroundResource(R.drawable.bg_blue);
                break;
            case R.id.id_two:
                Type="困难";
                mIdOne.setBackgroundResource(R.drawable.bg_gray);
                mIdTwo.setBackgroundResource(R.drawable.bg_blue);
                mIdThree.setBackgroundResource(R.drawable.bg_gray);
                break;
            case R.id.id_start:
                // Start needs a difficulty. TextUtils.isEmpty covers both the empty string set by
                // Reset and the null Type before any Reset.
                if (TextUtils.isEmpty(Type))
                {
                    YYSDK.toast(YYSDK.YToastEnum.err,"请选择难度等级！");
                    return;
                }
                // Hides the notice, picture and picker and shows the game area before the deck is
                // laid out.
                mIdNotice.setVisibility(View.GONE);
                mIdImg.setVisibility(View.GONE);
                mIdShowType.setVisibility(View.GONE);
                mIdBlack.setVisibility(View.VISIBLE);
                // Each level builds its deck first and then starts a countdown of 30, 40 or 50
                // seconds with one-second ticks. The pictures are therefore already up when the
                // first tick arrives.
                if (Type.equals("简单")) {
                    showOne();
                    setTime(30 * 1000, 1000, mIdTime);
                } else if (Type.equals("困难")) {
                    showTwo();
                    setTime(40 * 1000, 1000, mIdTime);
                } else if (Type.equals("极难")) {
                    ShowThree();
                    setTime(50 * 1000, 1000, mIdTime);
                }
                break;
            // Declining revival ends the round: Reset returns to the difficulty picker, and the
            // next start builds a new deck.
            case R.id.id_no:
                Reset();
                break;
            case R.id.id_yes:
                // Hiding the dialog and clearing fuhuo here, before any ad, lets card taps work
                // again at once.
                mIdDialog.setVisibility(View.GONE);
                fuhuo=false;
                // When ADSDK.isCheck is set, play just resumes with no ad. ad_value stays true, so
                // the dialog will appear again on the next wrong pick.
                if(ADSDK.isCheck){
                    YYSDK.toast(YYSDK.YToastEnum.warn,"请继续作答");
                    return;
                }
                // Otherwise the ad is shown after a one-second delay through HandlerUtil. ad_value
                // turns false only when the ad listener reports back, and from then on mistakes
                // just show a toast.
                if(ad_value){
                    YYSDK.toast(YYSDK.YToastEnum.warn,"广告后即可获得无限复活的机会！");
                    HandlerUtil.start(1000, new HandlerUtil.OnTimeResult() {
                        @Override
                        public void result(boolean isFinish) {
                            //在本界面显示激励视频
                            ADSDK.getInstance().showAD(SameActivity.this, false, new ADSDK.OnADFinishListener() {
                                @Override
                                public void result(boolean isFinish) {
                                    YYSDK.toast(YYSDK.YToastEnum.warn,"请继续作答");
                                    ad_value=false;
                                }
                            });
                        }
                    });
                }
                break;
        }
    }

    /**
     * 设置图片的显示时间：计时器
     *
     * @param millisInFuture    以毫秒为单位
     * @param countDownInterval 间隔时间
     * @param textView          显示计时的控件
     */
    public void setTime(long millisInFuture, long countDownInterval, final TextView textView) {
        // The timer starts at once and is stored so Reset and onDestroy can cancel it.
        myCountDownTimer = new CountDownTimer(millisInFuture, countDownInterval) {

            @Override
            public void onTick(long l) {
                // l is the remaining time in milliseconds, used as an offset from the epoch. For
                // example, 29000 formats as 00:29 under mm:ss.
                date = new Date(l);
                simpleDateFormat = new SimpleDateFormat("mm:ss");
                //按UTC格式化剩余时长，避免时区偏移影响分钟数
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                // temp counts up to 10 and then resets while i drops by one, so i falls once every
                // eleven ticks and wraps from -1 back to 9.
                if (temp < 10) {
                    temp++;
                } else {
                    i--;
                    temp = 0;
                }
                m = m + 1;
                textView.setText("记忆倒计时：" + simpleDateFormat.format(date));
                textView.setTextColor(Color.WHITE);
                if (i < 0) {
                    i = 9;
                }
                if (j < 0) {
                    j = 9;
                }

            }

            @Override
            public void onFinish() {
                // Runs once when the countdown ends without being cancelled, and switches the
                // round from memorising to answering.
                textView.setText("开始答题");
                textView.setTextColor(Color.WHITE);
                // value is cleared before the new adapter is set, so its getView paints no
                // pictures and every card starts face down. A new adapter also starts with an
                // empty opened array.
                value = false;
                if (Type.equals("简单")){
                    OneAdapter oneAdapter = new OneAdapter(questionList);
                    mIdGridview1.setAdapter(oneAdapter);
                }else if (Type.equals("困难")){
                    TwoAdapter twoAdapter = new TwoAdapter(questionList);
                    mIdGridview2.setAdapter(twoAdapter);
                }else if (Type.equals("极难")){
                    ThreeAdapter threeAdapter = new ThreeAdapter(questionList);
                    mIdGridview3.setAdapter(threeAdapter);
                }
            }
        }.start();
    }


    //展示题目一（简单）：6对共12张图片
    private void showOne() {
        // Makes the easy grid visible, then builds six pairs. Each pair is two SameBean items
        // sharing a number; matching compares only that number.
        mIdGridview1.setVisibility(View.VISIBLE);
        //数据源，每张图片两份
        sameBeanList = new ArrayList<>();
        sameBeanList.add(new SameBean(1, R.drawable.same1));//1
        sameBeanList.add(new SameBean(1, R.drawable.same1));

        sameBeanList.add(new SameBean(2, R.drawable.same2));//2
        sameBeanList.add(new SameBean(2, R.drawable.same2));

        sameBeanList.add(new SameBean(3, R.drawable.same3));//3
        sameBeanList.add(new SameBean(3, R.drawable.same3));

        sameBeanList.add(new SameBean(4, R.drawable.same4));//4
        sameBeanList.add(new SameBean(4, R.drawable.same4));

        sameBeanList.add(new SameBean(5, R.drawable.same5));//5
        sameBeanList.add(new SameBean(5, R.drawable.same5));

        sameBeanList.add(new SameBean(6, R.drawable.same6));//6
        sameBeanList.add(new SameBean(6, R.drawable.same6));

        //乱序存放
        Collections.shuffle(sameBeanList);
        //集合编号
        questionList = new ArrayList<>();
        // The shuffled order is kept in questionList, and onFinish lays out the face-down grid
        // from it.
        questionList = sameBeanList;
        // This first adapter is built while value is true, so every card shows its picture for
        // memorising.
        OneAdapter oneAdapter = new OneAdapter(sameBeanList);
        mIdGridview1.setAdapter(oneAdapter);
    }

    //展示题目二（困难）：20张图片
    private void showTwo() {
        // Same steps as showOne with ten pairs, giving twenty cards; TwoAdapter's win check relies
        // on that count.
        mIdGridview2.setVisibility(View.VISIBLE);
        //数据源，每张图片两份
        sameBeanList = new ArrayList<>();
        sameBeanList.add(new SameBean(1, R.drawable.same1));//1
        sameBeanList.add(new SameBean(1, R.drawable.same1));

        sameBeanList.add(new SameBean(2, R.drawable.same2));//2
        sameBeanList.add(new SameBean(2, R.drawable.same2));

        sameBeanList.add(new SameBean(3, R.drawable.same3));//3
        sameBeanList.add(new SameBean(3, R.drawable.same3));

        sameBeanList.add(new SameBean(4, R.drawable.same4));//4
        sameBeanList.add(new SameBean(4, R.drawable.same4));

        sameBeanList.add(new SameBean(5, R.drawable.same5));//5
        sameBeanList.add(new SameBean(5, R.drawable.same5));

        sameBeanList.add(new SameBean(6, R.drawable.same6));//6
        sameBeanList.add(new SameBean(6, R.drawable.same6));

        sameBeanList.add(new SameBean(7, R.drawable.same7));//7
        sameBeanList.add(new SameBean(7, R.drawable.same7));

        sameBeanList.add(new SameBean(8, R.drawable.same8));//8
        sameBeanList.add(new SameBean(8, R.drawable.same8));

        sameBeanList.add(new SameBean(9, R.drawable.same9));//9
        sameBeanList.add(new SameBean(9, R.drawable.same9));

        sameBeanList.add(new SameBean(10, R.drawable.same10));//10
        sameBeanList.add(new SameBean(10, R.drawable.same10));
        //乱序存放
        Collections.shuffle(sameBeanList);
        //集合编号
        questionList = new ArrayList<>();
        // Shares the shuffled list with onFinish so the face-down grid keeps the memorised
        // positions.
        questionList = sameBeanList;
        TwoAdapter twoAdapter = new TwoAdapter(sameBeanList);
        mIdGridview2.setAdapter(twoAdapter);
    }

    //展示题目三（极难）：30张图片
    private void ShowThree() {
        // Same steps as showOne with fifteen pairs, giving thirty cards; ThreeAdapter's win check
        // relies on that count.
        mIdGridview3.setVisibility(View.VISIBLE);
        //数据源，每张图片两份
        sameBeanList = new ArrayList<>();
        sameBeanList.add(new SameBean(1, R.drawable.same1));//1
        sameBeanList.add(new SameBean(1, R.drawable.same1));

        sameBeanList.add(new SameBean(2, R.drawable.same2));//2
        sameBeanList.add(new SameBean(2, R.drawable.same2));

        sameBeanList.add(new SameBean(3, R.drawable.same3));//3
        sameBeanList.add(new SameBean(3, R.drawable.same3));

        sameBeanList.add(new SameBean(4, R.drawable.same4));//4
        sameBeanList.add(new SameBean(4, R.drawable.same4));

        sameBeanList.add(new SameBean(5, R.drawable.same5));//5
        sameBeanList.add(new SameBean(5, R.drawable.same5));

        sameBeanList.add(new SameBean(6, R.drawable.same6));//6
        sameBeanList.add(new SameBean(6, R.drawable.same6));

        sameBeanList.add(new SameBean(7, R.drawable.same7));//7
        sameBeanList.add(new SameBean(7, R.drawable.same7));

        sameBeanList.add(new SameBean(8, R.drawable.same8));//8
        sameBeanList.add(new SameBean(8, R.drawable.same8));

        sameBeanList.add(new SameBean(9, R.drawable.same9));//9
        sameBeanList.add(new SameBean(9, R.drawable.same9));

        sameBeanList.add(new SameBean(10, R.drawable.same10));//10
        sameBeanList.add(new SameBean(10, R.drawable.same10));

        sameBeanList.add(new SameBean(11, R.drawable.same11));//11
        sameBeanList.add(new SameBean(11, R.drawable.same11));

        sameBeanList.add(new SameBean(12, R.drawable.same12));//12
        sameBeanList.add(new SameBean(12, R.drawable.same12));

        sameBeanList.add(new SameBean(13, R.drawable.same13));//13
        sameBeanList.add(new SameBean(13, R.drawable.same13));

        sameBeanList.add(new SameBean(14, R.drawable.same14));//14
        sameBeanList.add(new SameBean(14, R.drawable.same14));

        sameBeanList.add(new SameBean(15, R.drawable.same15));//15
        sameBeanList.add(new SameBean(15, R.drawable.same15));
        //乱序存放
        Collections.shuffle(sameBeanList);
        //集合编号
        questionList = new ArrayList<>();
        // Shares the shuffled list with onFinish so the face-down grid keeps the memorised
        // positions.
        questionList = sameBeanList;
        ThreeAdapter threeAdapter = new ThreeAdapter(sameBeanList);
        mIdGridview3.setAdapter(threeAdapter);
    }

    /**
     * Cancels any running countdown before clearing state, so a pending onFinish cannot swap in an
     * adapter after the player is back at the picker. Grids are only hidden, since the next start
     * builds a new deck and adapter.
     */
    private void Reset() {
        if (myCountDownTimer!=null)
        {
            myCountDownTimer.cancel();
        }
        Type="";
        // Zero means no first card is waiting for a partner; this works because deck numbers start
        // at 1.
        markNum=0;
        questionNum=0;
        // The next round starts in memorising mode, with taps refused until the countdown ends.
        value = true;
        // Each new round offers the revive dialog again on its first wrong pick.
        ad_value=true;
        fuhuo=false;
        mIdNotice.setVisibility(View.VISIBLE);
        mIdImg.setVisibility(View.VISIBLE);
        mIdShowType.setVisibility(View.VISIBLE);
        mIdGridview1.setVisibility(View.GONE);
        mIdGridview2.setVisibility(View.GONE);
        mIdGridview3.setVisibility(View.GONE);
        mIdBlack.setVisibility(View.GONE);
        mIdDialog.setVisibility(View.GONE);
        // All three difficulty buttons go gray to match the cleared Type.
        mIdOne.setBackgroundResource(R.drawable.bg_gray);
        mIdThree.setBackgroundResource(R.drawable.bg_gray);
        mIdTwo.setBackgroundResource(R.drawable.bg_gray);
    }

    /**
     * Grid adapter for the thirty-card deck. Its opened array is sized to the list and marks cards
     * turned up through this adapter. The click logic has the same form as in the other two
     * adapters, which differ only in layout and win count.
     */
    private class ThreeAdapter extends BaseAdapter {
        List<SameBean> sameBeanList;
        private boolean[] opened;

        public ThreeAdapter(List<SameBean> sameBeanList) {
            this.sameBeanList = sameBeanList;
            this.opened = new boolean[sameBeanList.size()];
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
            // A new view is inflated for every call and convertView is ignored. Revealed and
            // disabled cards are remembered in opened, so a rebuilt cell keeps its state.
            final View v = View.inflate(SameActivity.this, R.layout.item_three, null);
            final SameBean sameBean = sameBeanList.get(position);
            final ImageView img = v.findViewById(R.id.id_img);
            final int  number = sameBean.getNum();
            final int imageId = sameBean.getImg();
            final int pos = position;
            // Pictures are set while memorising and for opened cards. Otherwise, after onFinish
            // the cell shows only the layout's own content.
            if (value || opened[pos]) {
                img.setImageResource(sameBean.getImg());
            }
            v.setEnabled(!opened[pos]);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The revive dialog check comes first, so no tap can change game state while
                    // the dialog waits for an answer.
                    if (fuhuo)
                    {
                        YYSDK.toast(YYSDK.YToastEnum.err,"请选择是否复活？");
                    }
                    else {
                        // During memorising every picture is already visible, so taps are refused
                        // and leave markNum untouched.
                        if (value) {
                            YYSDK.toast(YYSDK.YToastEnum.warn, "图片记忆时间，不可答题！");
                        } else {
                            //Todo:满足答题条件
                            if (markNum == 0) {
                                //Todo:点击第一张图片
                                markNum = number;
                                // First card of a pair: its number is stored in markNum, and the
                                // card is turned up and disabled so it cannot be tapped again as
                                // its own partner.
                                img.setImageResource(imageId);
                                v.setEnabled(false);
                                opened[pos] = true;
                            } else {
                                // A second card matches when its number equals markNum. Clearing
                                // markNum lets the next tap start a new pair.
                                if (markNum == number) {
                                    //Todo:点击第二张图片 答对 // 判断是否通关
                                    img.setImageResource(imageId);
                                    v.setEnabled(false);
                                    opened[pos] = true;
                                    markNum = 0;
                                    // The win check comes before the increment. Fourteen matches
                                    // raise questionNum from 0 to 14, so the fifteenth and last
                                    // match sees 14 and reports success.
                                    if (questionNum == 14) {
                                        YYSDK.toast(YYSDK.YToastEnum.success, "太棒了！挑战成功");
                                        mIdTime.setText("太棒了！挑战成功!");
                                        mIdTime.setTextColor(0XFFBC5A2B);
                                    } else {
                                        questionNum++;
                                    }
                                } else {
                                    // Wrong second card: it is not opened, and markNum keeps the
                                    // first card's number, so the first card stays up while the
                                    // player keeps looking for its partner. If ad_value is set,
                                    // the revive dialog opens and blocks further taps.
                                    if (ad_value)
                                    {
                                        mIdDialog.setVisibility(View.VISIBLE);
                                        fuhuo=true;
                                    }
                                    else {
                                        YYSDK.toast(YYSDK.YToastEnum.warn,"回答错误，请继续作答！");
                                    }
                                }
                            }
                        }
                    }
                }
            });
            return v;
        }
    }

    /**
     * Same form as ThreeAdapter, using the item_two layout, for the ten-pair deck.
     */
    private class TwoAdapter extends BaseAdapter {
        List<SameBean> sameBeanList;
        private boolean[] opened;

        public TwoAdapter(List<SameBean> sameBeanList) {
            this.sameBeanList = sameBeanList;
            this.opened = new boolean[sameBeanList.size()];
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
            // A new cell view is inflated on every call; opened keeps revealed cards turned up
            // when a cell is rebuilt.
            final View v = View.inflate(SameActivity.this, R.layout.item_two, null);
            final SameBean sameBean = sameBeanList.get(position);
            final ImageView img = v.findViewById(R.id.id_img);
            final int  number = sameBean.getNum();
            final int imageId = sameBean.getImg();
            final int pos = position;
            // See ThreeAdapter: pictures are set while memorising and for opened cards.
            if (value || opened[pos]) {
                img.setImageResource(sameBean.getImg());
            }
            v.setEnabled(!opened[pos]);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (fuhuo)
                    {
                        YYSDK.toast(YYSDK.YToastEnum.err,"请选择是否复活？");
                    }
                    else {
                        if (value) {
                            YYSDK.toast(YYSDK.YToastEnum.warn, "图片记忆时间，不可答题！");
                        } else {
                            //Todo:满足答题条件
                            if (markNum == 0) {
                                //Todo:点击第一张图片
                                markNum = number;
                                img.setImageResource(imageId);
                                v.setEnabled(false);
                                opened[pos] = true;
                            } else {
                                if (markNum == number) {
                                    //Todo:点击第二张图片 答对 // 判断是否通关
                                    img.setImageResource(imageId);
                                    v.setEnabled(false);
                                    opened[pos] = true;
                                    markNum = 0;
                                    // Nine matches raise questionNum to 9, so the tenth and last
                                    // match reports success.
                                    if (questionNum == 9) {
                                        YYSDK.toast(YYSDK.YToastEnum.success, "太棒了！挑战成功");
                                        mIdTime.setText("太棒了！挑战成功!");
                                        mIdTime.setTextColor(0XFFBC5A2B);
                                    } else {
                                        questionNum++;
                                    }
                                } else {
                                    // After a wrong pick markNum still holds the first card's
                                    // number, so the next tap is still compared against it.
                                    if (ad_value)
                                    {
                                        mIdDialog.setVisibility(View.VISIBLE);
                                        fuhuo=true;
                                    }
                                    else {
                                        YYSDK.toast(YYSDK.YToastEnum.warn,"回答错误，请继续作答！");
                                    }
                                }
                            }
                        }
                    }
                }
            });
            return v;
        }
    }

    /**
     * Same form as ThreeAdapter, using the item_one layout, for the six-pair deck.
     */
    private class OneAdapter extends BaseAdapter {
        List<SameBean> sameBeanList;
        private boolean[] opened;

        public OneAdapter(List<SameBean> sameBeanList) {
            this.sameBeanList = sameBeanList;
            this.opened = new boolean[sameBeanList.size()];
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
            // A new cell view is inflated on every call; opened keeps revealed cards turned up
            // when a cell is rebuilt.
            final View v = View.inflate(SameActivity.this, R.layout.item_one, null);
            final SameBean sameBean = sameBeanList.get(position);
            final ImageView img = v.findViewById(R.id.id_img);
            final int  number = sameBean.getNum();
            final int imageId = sameBean.getImg();
            final int pos = position;
            // See ThreeAdapter: pictures are set while memorising and for opened cards.
            if (value || opened[pos]) {
                img.setImageResource(sameBean.getImg());
            }
            v.setEnabled(!opened[pos]);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (fuhuo)
                    {
                        YYSDK.toast(YYSDK.YToastEnum.err,"请选择是否复活？");
                    }
                    else {
                        if (value) {
                            YYSDK.toast(YYSDK.YToastEnum.warn, "图片记忆时间，不可答题！");
                        } else {
                            //Todo:满足答题条件
                            if (markNum == 0) {
                                //Todo:点击第一张图片
                                markNum = number;
                                img.setImageResource(imageId);
                                v.setEnabled(false);
                                opened[pos] = true;
                            } else {
                                if (markNum == number) {
                                    //Todo:点击第二张图片 答对 // 判断是否通关
                                    img.setImageResource(imageId);
                                    v.setEnabled(false);
                                    opened[pos] = true;
                                    markNum = 0;
                                    // Five matches raise questionNum to 5, so the sixth and last
                                    // match reports success.
                                    if (questionNum == 5) {
                                        YYSDK.toast(YYSDK.YToastEnum.success, "太棒了！挑战成功");
                                        mIdTime.setText("太棒了！挑战成功!");
                                        mIdTime.setTextColor(0XFFBC5A2B);
                                    } else {
                                        questionNum++;
                                    }
                                } else {
                                    // A wrong pick opens the revive dialog only while ad_value is
                                    // set; otherwise a toast asks the player to keep going.
                                    if (ad_value)
                                    {
                                        mIdDialog.setVisibility(View.VISIBLE);
                                        fuhuo=true;
                                    }
                                    else {
                                        YYSDK.toast(YYSDK.YToastEnum.warn,"回答错误，请继续作答！");
                                    }
                                }
                            }
                        }
                    }
                }
            });
            return v;
        }
    }

}
