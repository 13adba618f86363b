/*
 * Runs an 81-cell puzzle screen. It finds a puzzle file through YYOSSSDK, asks for storage
 * permission, downloads the file with OkHttpUtils and parses the text into a list of ShuDuBean,
 * one bean per page. Each bean carries 81 question strings and 81 answer strings. showQuestion,
 * showAnswer and setColor copy one bean into the input cells, the answer cells and the cell
 * colours and enabled states. onClick handles paging, submitting and the answer panel, and Done
 * grades the editable cells. The fields Page, Num, value and check hold the shared state, and the
 * view methods need initView to have run and the list to hold the requested index.
 */
package com.syvolin.babylearning.Math;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvolin.babylearning.AD.ADSDK;
import com.syvolin.babylearning.BabyLearningBean.bean.ShuDuBean;
import com.syvolin.babylearning.BabyLearningUtils.HandlerUtil;
import com.syvolin.babylearning.R;
import com.brabevel.yyosssdklibrary.SDK.YYOSSSDK;
import com.brabevel.yypermissionlibrary.SDK.OnPerListener;
import com.brabevel.yypermissionlibrary.SDK.YYPerUtils;
import com.syvolin.babylearning.Utils.ArrayGson;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnCancelListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnConfirmListener;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;
import com.brabevel.yyviewsdklibrary.YYSDK;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * One activity owns the whole flow. It is the click listener for the five views wired in initView,
 * so onClick switches on the tapped view's id to choose an action.
 */
@SuppressWarnings("ALL")
public class ShuDuActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = "MainActivity";
    /**
     * Stays empty until the download callback replaces it. Paging forward or submitting before then
     * does nothing beyond a toast.
     */
    private List<ShuDuBean> shuduBeanList = new ArrayList<>();
    /**
     * Counts failed submissions for the whole session. Done is the only place that changes it,
     * adding one per failed attempt, and no method here resets it, not even paging. Five failures
     * spread over any mix of pages therefore block submitting on every page. Done's dialog shows 5
     * − Num tries left, for example 3 after two failures.
     */
    private int Num = 0;//答错提交的次数
    /**
     * A 1-based page number, kept so that the bean on screen is at index Page − 1. Example: after
     * the download, index 0 is drawn while Page is 1. Pressing next draws index 1 and only then
     * raises Page to 2. Pressing previous lowers Page to 1 first and then draws index 0.
     */
    private int Page = 1;//第几页
    /**
     * The grading flag for one submission. Done expects it to be true on entry and clears it on
     * any wrong or empty editable cell. After a failed attempt Done sets it back to true, and
     * paging resets it too. After a correct attempt it simply stays true, so every path leaves it
     * ready for the next grading pass.
     */
    private boolean value = true;
    /**
     * Gates the answer panel when ADSDK.isCheck is false. While it is true, a tap on check-answer
     * opens the confirm dialog and then the ad. The ad callback sets it false, so later taps on
     * the same page open the answers directly. Both paging branches set it back to true, so each
     * newly shown page needs the ad again.
     */
    private boolean check = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because initView finds every field by id in this
        // content view. If the order is swapped, findViewById returns null and the first
        // visibility call below throws.
        setContentView(R.layout.activity_shudu);


        //隐藏导航栏
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // IMMERSIVE combined with HIDE_NAVIGATION hides the navigation bar and keeps it hidden
        // while the user interacts; an edge swipe brings it back for a moment. The flags are set
        // through the window's layout parameters rather than on a view, so they apply to this
        // window as a whole.
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        window.setAttributes(params);

        // Binds all 165 view fields and the click listeners. The visibility calls just below, and
        // every later method that touches a view, depend on this having run.
        initView();

        // The screen starts in question mode. The answer panel and the success view stay hidden
        // until check-answer or a correct submission makes them visible.
        mIdAnswer.setVisibility(View.GONE);
        mIdGif.setVisibility(View.GONE);

        // Inflates a second copy of the same layout that is never attached to the window, so it is
        // not the view the user sees. It is only carried as an argument through searchList into
        // downImg.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_shudu, null, false);

        // When ADSDK.isCheck is set, the user must first accept a notice that a resource package
        // will be downloaded and storage permission requested. Accepting starts the search and
        // cancelling closes the screen. When it is not set, the search starts with no prompt. The
        // same flag later decides whether answers need an ad.
        if (ADSDK.isCheck){
            YYSDK.getInstance().showSure(ShuDuActivity.this, "温馨提示：", "本次使用，需要下载《数独》资源包，下载资源包需要申请存储权限，以确保该功能可以正常使用！", "取消", "确定", true, true, new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    // The same fixed key is passed to searchList in both branches. searchList
                    // downloads only the first entry the search returns.
                    searchList(YYOSSSDK.FileEnum.File, "primary_aoshu_shudu", view);
                }
            }, new OnCancelListener() {
                @Override
                public void onCancel() {
                    // Declining ends the activity, since without the download there is no bean to
                    // draw and the grid would stay empty.
                    finish();
                }
            });
        }else {
            // Same search as the confirm branch, just without the notice.
            searchList(YYOSSSDK.FileEnum.File, "primary_aoshu_shudu", view);
        }

    }


    @Override
    public void onClick(View v) {
        // Dispatches on the tapped view's id. The five cases match the five views given this
        // listener in initView; any other id falls through and does nothing.
        switch (v.getId()) {
            case R.id.id_up://上一页
                // Page 1 is the first page, so going back stops here with a warning toast. This
                // check also covers the time before the download finishes, when Page is still 1
                // and the list is empty, so no get call is reached.
                if (Page == 1) {
                    YYSDK.toast(YYSDK.YToastEnum.warn, "这已经是第一页了！");
                } else {
                    // Resets the screen to question mode before drawing the new page. The success
                    // view and answer panel are hidden, the grid and show-answer button are shown,
                    // and the hide-answer button is gone.
                    mIdGif.setVisibility(View.GONE);
                    mIdAnswer.setVisibility(View.GONE);
                    mIdQuestion.setVisibility(View.VISIBLE);
                    mIdCheckAnswer.setVisibility(View.VISIBLE);
                    mIdCloseAnswer.setVisibility(View.GONE);
                    // Page is lowered before drawing, so Page − 1 is already the new index.
                    // Example: Page 3 shows index 2. After the decrement Page is 2 and index 1 is
                    // drawn, which keeps the rule that index equals Page − 1.
                    Page--;
                    // A newly shown page starts with a clean grading flag. It also goes back
                    // behind the answer gate, so an ad is needed again on the new page.
                    value = true;
                    check = true;
                    // Together these three calls rewrite every input cell, every answer cell and
                    // every colour. Anything typed on the previous page is lost, and red marks
                    // left by Done are replaced by blue or black.
                    showQuestion(Page - 1);
                    showAnswer(Page - 1);
                    setColor(Page - 1);
                }
                break;
            case R.id.id_next://下一页
                // Page is the number of the page on screen, so Page >= size means the last bean is
                // already shown. Example with three beans: Page 3 shows index 2 and is stopped
                // here. With an empty list, 1 >= 0 also stops here, so paging forward before the
                // download never reaches get.
                if (Page >= shuduBeanList.size()) {
                    YYSDK.toast(YYSDK.YToastEnum.warn, "这已经是最后一页了！");
                } else {
                    mIdGif.setVisibility(View.GONE);
                    mIdAnswer.setVisibility(View.GONE);
                    mIdQuestion.setVisibility(View.VISIBLE);
                    mIdCheckAnswer.setVisibility(View.VISIBLE);
                    mIdCloseAnswer.setVisibility(View.GONE);
                    value = true;
                    check = true;
                    // At this point Page still holds the old number. Used as an index, it points
                    // to the bean after the one on screen, and it is raised only after drawing.
                    // Example: Page 1 shows index 0, so index 1 is drawn and Page becomes 2.
                    showQuestion(Page);
                    showAnswer(Page);
                    setColor(Page);
                    Page++;
                }
                break;
            case R.id.id_done://完成
                // The try limit is checked before the list. Once five failed submissions have been
                // counted, each later press of submit only shows the failure toast and no dialog
                // opens, whatever page is showing.
                if (Num == 5) {
                    YYSDK.toast(YYSDK.YToastEnum.err, "你的答题机会已用完，挑战失败！");
                } else if (!shuduBeanList.isEmpty()) {
                    // With an empty list, submit does nothing. Otherwise Done grades the bean on
                    // screen, at index Page − 1, and the confirm dialog opens before any grading.
                    Done(Page - 1);
                }

                break;
            case R.id.id_check_answer://查看答案
                // When ADSDK.isCheck is set, the answers open at once, with no dialog or ad. check
                // is not read or changed on this path.
                if (ADSDK.isCheck){
                    mIdAnswer.setVisibility(View.VISIBLE);
                    mIdQuestion.setVisibility(View.GONE);
                    mIdCheckAnswer.setVisibility(View.GONE);
                    mIdCloseAnswer.setVisibility(View.VISIBLE);
                }else {
                    // check is true until the ad has finished once on the current page.
                    if (check) {
                        // Cancelling this dialog runs an empty listener. check stays true, so the
                        // next tap on check-answer asks again.
                        YYSDK.getInstance().showSure(ShuDuActivity.this, "", "确定要查看答案吗？", "取消", "确定", true, true, new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                YYSDK.toast(YYSDK.YToastEnum.warn, "您还不是会员，广告后即可解锁答案");
                                // The toast announces that an ad will unlock the answers.
                                // HandlerUtil.start is given 2000, and the ad is requested only
                                // from its callback, so the ad follows the toast rather than
                                // replacing the dialog at once.
                                HandlerUtil.start(2000, new HandlerUtil.OnTimeResult() {
                                    @Override
                                    public void result(boolean is) {
                                        // The ad's boolean result is not read. As soon as this
                                        // callback fires, the answer panel is shown and check is
                                        // cleared, whatever the ad reported.
                                        ADSDK.getInstance().showAD(ShuDuActivity.this, false, new ADSDK.OnADFinishListener() {
                                            @Override
                                            public void result(boolean is) {
                                                // Switches to answer mode: the answer panel is
                                                // shown, the grid and the show-answer button are
                                                // hidden, and the hide-answer button is shown. This
                                                // is the same state the other two answer paths
                                                // produce.
                                                mIdAnswer.setVisibility(View.VISIBLE);
                                                mIdQuestion.setVisibility(View.GONE);
                                                mIdCheckAnswer.setVisibility(View.GONE);
                                                mIdCloseAnswer.setVisibility(View.VISIBLE);
                                                check = false;
                                            }
                                        });
                                    }
                                });
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {

                            }
                        });
                    }else {
                        // The ad has already finished on this page, so the answers open directly
                        // without another dialog.
                        mIdAnswer.setVisibility(View.VISIBLE);
                        mIdQuestion.setVisibility(View.GONE);
                        mIdCheckAnswer.setVisibility(View.GONE);
                        mIdCloseAnswer.setVisibility(View.VISIBLE);
                    }
                }


                break;
            case R.id.id_close_answer://关闭答案
                // Returns to question mode. Only visibility changes here, so anything typed in the
                // grid is still there, and so are any colours from grading.
                mIdAnswer.setVisibility(View.GONE);
                mIdQuestion.setVisibility(View.VISIBLE);
                mIdCheckAnswer.setVisibility(View.VISIBLE);
                mIdCloseAnswer.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 完成
     */
    private void Done(int num) {

        // Grading runs only after the user confirms. The message shows 5 − Num tries left, which
        // reads 5 on the first submission. num is the bean index passed in from onClick, Page − 1.
        // Because it is fixed when Done is called, grading uses that bean even if Page changes
        // before the user confirms.
        YYSDK.getInstance().showSure(ShuDuActivity.this, "确定要提交答案吗？", "请注意，您还有" + (5 - Num) + "次提交答案的机会！", "取消", "确定", true, true, new OnConfirmListener() {
            @Override
            public void onConfirm() {
                // Each block that follows handles one cell in the same way. A cell is graded only
                // when its question string is empty, which is the same test setColor uses to make
                // a cell editable. Cells with a given value are skipped completely.
                String word1 = mIdWord1.getText().toString();//第一格
                // TextUtils.isEmpty treats null and the empty string alike. So a bean that leaves
                // this question out, or sends it as "", makes this cell one that the user fills in
                // and that gets graded.
                if (TextUtils.isEmpty(shuduBeanList.get(num).getQuestion1())) {
                    // The comparison is an exact String.equals, with no trimming and no number
                    // parsing. Example with answer "7": the input "7" passes, but "07" or "7 "
                    // fails. If the bean's answer is null, equals returns false, so whatever the
                    // input is, this cell fails.
                    if (!word1.equals(shuduBeanList.get(num).getAnswer1())) {
                        // Only a filled wrong cell turns red. An empty blank keeps its colour, but
                        // it still clears value, so leaving any blank empty fails the whole
                        // attempt.
                        if (!TextUtils.isEmpty(word1)) {
                            mIdWord1.setTextColor(Color.RED);
                        }
                        // value is cleared only inside these blocks. One wrong or empty blank
                        // among all 81 cells is enough to fail the attempt.
                        value = false;
                    } else {
                        // A matching cell is set to black. This undoes a red mark from an earlier
                        // failed attempt on the same page once the user has corrected the entry.
                        mIdWord1.setTextColor(Color.BLACK);
                    }
                }
                // Same pattern for cell 2: getQuestion2 decides whether the cell is graded and
                // getAnswer2 gives the expected text. Only the shared number ties a getter to its
                // view field, so when editing a block the getter number and the field number must
                // match.
                if (TextUtils.isEmpty(shuduBeanList.get(num).getQuestion2())) {
                    if (!mIdWord2.getText().toString().equals(shuduBeanList.get(num).getAnswer2())) {
                        if (!TextUtils.isEmpty(mIdWord2.getText().toString())) {
                            mIdWord2.setTextColor(Color.RED);
                        }
                        value = false;
                    } else {
                        mIdWord2.setTextColor(Color.BLACK);
                    }
                }
                if (TextUtils.isEmpty(shuduBeanList.get(num).getQuestion3())) {
                    if (!mIdWord3.getText().toString().equals(shuduBeanList.get(num).getAnswer3())) {
                        if (!TextUtils.isEmpty(mIdWord3.getText().toString())) {
                            mIdWord3.setTextColor(Color.RED);
                        }
                        value = false;
                    } else {
                        mIdWord3.setTextColor(Color.BLACK);
                    }
                }
                // Worked example for one blank whose answer is "4". An empty input causes no
                // colour change and clears value. An input of "9" turns the cell red and clears
                // value. An input of "4" turns it black and leaves value as it was.
                if (TextUtils.isEmpty(shuduBeanList.get(num).getQuestion4())) {
                    if (!mIdWord4.getText().toString().equals(shuduBeanList.get(num).getAnswer4())) {
                        if (!TextUtils.isEmpty(mIdWord4.getText().toString())) {
                            mIdWord4.setTextColor(Color.RED);
                        }
                        value = false;
                    } else {
                        mIdWord4.setTextColor(Color.BLACK);
                    }
                }
                if (TextUtils.isEmpty(shuduBeanList.get(num).getQuestion5())) {
                    if (!mIdWord5.getText().toString().equals(shuduBeanList.get(num).getAnswer5())) {
                        if (!TextUtils.isEmpty(mIdWord5.getText().toString())) {
                            mIdWord5.setTextColor(Color.RED);
                        }
                        value = false;
                    } else {
                        mIdWord5.setTextColor(Color.BLACK);
                    }
                }
                if (TextUtils.isEmpty(shuduBeanList.get(num).getQuestion6())) {
                    if (!mIdWord6.getText().toString().equals(shuduBeanList.get(num).getAnswer6())) {
                        if (!TextUtils.isEmpty(mIdWord6.getText().toString())) {
                            mIdWord6.setTextColor(Color.RED);
                        }
                        value = false;
                    } else {
                        mIdWord6.setTextColor(Color.BLACK);
                    }
                }
                if (TextUtils.isEmpty(shuduBeanList.get(num).getQuestion7())) {
                    if (!mIdWord7.getText().toString().equals(shuduBeanList.get(num).getAnswer7())) {
                        if (!TextUtils.isEmpty(mIdWord7.getText().toString())) {
                            mIdWord7.setTextColor(Color.RED);
                        }
                        value = false;
                    } else {
                        mIdWord7.setTextColor(Color.BLACK);
                    }
                }
                if (TextUtils.isEmpty(shuduBeanList.get(num).getQuestion8())) {
                    if (!mIdWord8.getText().toString().equals(shuduBeanList.get(num).getAnswer8())) {
                        if (!TextUtils.isEmpty(mIdWord8.getText().toString())) {
                            mIdWord8.setTextColor(Color.RED);
                        }
                        value = false;
                    } else {
                        mIdWord8.setTextColor(Color.BLACK);
                    }
                }
                // Every block runs; there is no early exit after the first wrong cell. One pass
                // therefore marks every filled wrong cell red, not just the first one found.
                if (TextUtils.isEmpty(shuduBeanList.get(num).getQuestion9())) {
                    if (!mIdWord9.getText().toString().equals(shuduBeanList.get(num).getAnswer9())) {
                        if (!TextUtils.isEmpty(mIdWord9.getText().toString())) {
                            mIdWord9.setTextColor(Color.RED);
                        }
                        value = false;
                    } else {
                        mIdWord9.setTextColor(Color.BLACK);
                    }
                }
                if (TextUtils.isEmpty(shuduBeanList.get(num).getQuestion10())) {
                    if (!mIdWord10.getText().toString().equals(shuduBeanList.get(num).getAnswer10())) {
                        if (!TextUtils.isEmpty(mIdWord10.getText().toString())) {
                            mIdWord10.setTextColor(Color.RED);
                        }
                        value = false;
                    } else {
                        mIdWord10.setTextColor(Color.BLACK);
                    }
                }
                if (TextUtils.isEmpty(shuduBeanList.get(num).getQuestion11())) {
                    if (!mIdWord11.getText().toString().equals(shuduBeanList.get(num).getAnswer11())) {
                        if (!TextUtils.isEmpty(mIdWord11.getText().toString())) {
                            mIdWord11.setTextColor(Color.RED);
                        }
                        value = false;
                    } else {
                        mIdWord11.setTextColor(Color.BLACK);
                    }
                }
                if (TextUtils.isEmpty(shuduBeanList.get(num).getQuestion12())) {
                    if (!mIdWord12.getText().toString().equals(shuduBeanList.get(num).getAnswer12())) {
                        if (!TextUtils.isEmpty(mIdWord12.getText().toString())) {
                            mIdWord12.setTextColor(Color.RED);
                        }
                        value = false;
                    } else {
                        mIdWord12.setTextColor(Color.BLACK);
                    }
                }
                if (TextUtils.isEmpty(shuduBeanList.get(num).getQuestion13())) {
                    if (!mIdWord13.getText().toString().equals(shuduBeanList.get(num).getAnswer13())) {
                        if (!TextUtils.isEmpty(mIdWord13.getText().toString())) {
                            mIdWord13.setTextColor(Color.RED);
                        }
                        value = false;
                    } else {
                        mIdWord13.setTextColor(Color.BLACK);
                    }
                }
                if (TextUtils.isEmpty(shuduBeanList.get(num).getQuestion14())) {
                    if (!mIdWord14.getText().toString().equals(shuduBeanList.get(num).getAnswer14())) {
                        if (!TextUtils.isEmpty(mIdWord14.getText().toString())) {
                            mIdWord14.setTextColor(Color.RED);
                        }
                        value = false;
                    } else {
                        mIdWord14.setTextColor(Color.BLACK);
                    }
                }
                // A cell is set to black only when it matches. A cell that was marked red and then
                // emptied keeps its red colour, although with no text the colour cannot be seen.
                // It still counts as wrong.
                if (TextUtils.isEmpty(shuduBeanList.get(num).getQuestion15())) {
                    if (!mIdWord15.getText().toString().equals(shuduBeanList.get(num).getAnswer15())) {
                        if (!TextUtils.isEmpty(mIdWord15.getText().toString())) {
                            mIdWord15.setTextColor(Color.RED);
                        }
                        value = false;
                    } else {
                        mIdWord15.setTextColor(Color.BLACK);
                    }
                }
                if (TextUtils.isEmpty(shuduBeanList.get(num).getQuestion16())) {
                    if (!mIdWord16.getText().toString().equals(shuduBeanList.get(num).getAnswer16())) {
                        if (!TextUtils.isEmpty(mIdWord16.getText().toString())) {
                            mIdWord16.setTextColor(Color.RED);
                        }
                        value = false;
                    } else {
                        mIdWord16.setTextColor(Color.BLACK);
                    }
                }
                if (TextUtils.isEmpty(shuduBeanList.get(num).getQuestion17())) {
                    if (!mIdWord17.getText().toString().equals(shuduBeanList.get(num).getAnswer17())) {
                        if (!TextUtils.isEmpty(mIdWord17.getText().toString())) {
                            mIdWord17.setTextColor(Color.RED);
                        }
                        value = false;
                    } else {
                        mIdWord17.setTextColor(Color.BLACK);
                    }
                }
                if (TextUtils.isEmpty(shuduBeanList.get(num).getQuestion18())) {
                    if (!mIdWord18.getText().toString().equals(shuduBeanList.get(num).getAnswer18())) {
                        if (!TextUtils.isEmpty(mIdWord18.getText().toString())) {
                            mIdWord18.setTextColor(Color.RED);
                        }
                        value = false;
                    } else {
                        mIdWord18.setTextColor(Color.BLACK);
                    }
                }
                if (TextUtils.isEmpty(shuduBeanList.get(num).getQuestion19())) {
                    if (!mIdWord19.getText().toString().equals(shuduBeanList.get(num).getAnswer19())) {
                        if (!TextUtils.isEmpty(mIdWord19.getText().toString())) {
                            mIdWord19.setTextColor(Color.RED);
                        }
                        value = false;
                    } else {
                        mIdWord19.setTextColor(Color.BLACK);
                    }
                }
                if (TextUtils.isEmpty(shuduBeanList.get(num).getQuestion20())) {
                    if (!mIdWord20.getText().toString().equals(shuduBeanList.get(num).getAnswer20())) {
                        if (!TextUtils.isEmpty(mIdWord20.getText().toString())) {
                            mIdWord20.setTextColor(Color.RED);
                        }
                        value = false;
                    } else {
                        mIdWord20.setTextColor(Color.BLACK);
                    }
                }
                // Input is read from the views at grading time, even if the answer panel is open
                // and the grid is hidden. Only visibility changes when the panel opens, so the
                // typed values are still present.
                if (TextUtils.isEmpty(shuduBeanList.get(num).getQuestion21())) {
                    if (!mIdWord21.getText().toString().equals(shuduBeanList.get(num).getAnswer21())) {
                        if (!TextUtils.isEmpty(mIdWord21.getText().toString())) {
                            mIdWord21.setTextColor(Color.RED);
                        }
                        value = false;
                    } else {
                        mIdWord21.setTextColor(Color.BLACK);
                    }
                }
                if (TextUtils.isEmpty(shuduBeanList.get(num).getQuestion22())) {
                    if (!mIdWord22.getText().toString().equals(shuduBeanList.get(num).getAnswer22())) {
                        if (!TextUtils.isEmpty(mIdWord22.getText().toString())) {
                            mIdWord22.setTextColor(Color.RED);
                        }
                        value = false;
                    } else {
                        mIdWord22.setTextColor(Color.BLACK);
                    }
                }
                if (TextUtils.isEmpty(shuduBeanList.get(num).getQuestion23())) {
                    if (!mIdWord23.getText().toString().equals(shuduBeanList.get(num).getAnswer23())) {
                        if (!TextUtils.isEmpty(mIdWord23.getText().toString())) {
                            mIdWord23.setTextColor(Color.RED);
                        }
                        value = false;
                    } else {
                        mIdWord23.setTextColor(Color.BLACK);
                    }
                }
                if (TextUtils.isEmpty(shuduBeanList.get(num).getQuestion24())) {
                    if (!mIdWord24.getText().toString().equals(shuduBeanList.get(num).getAnswer24())) {
                        if (!TextUtils.isEmpty(mIdWord24.getText().toString())) {
                            mIdWord24.setTextColor(Color.RED);
                        }
                        value = false;
                    } else {
                        mIdWord24.setTextColor(Color.BLACK);
                    }
                }
                if (TextUtils.isEmpty(shuduBeanList.get(num).getQuestion25())) {
                    if (!mIdWord25.getText().toString().equals(shuduBeanList.get(num).getAnswer25())) {
                        if (!TextUtils.isEmpty(mIdWord25.getText().toString())) {
                            mIdWord25.setTextColor(Color.RED);
                        }
                        value = false;
                    } else {
                        mIdWord25.setTextColor(Color.BLACK);
                    }
                }
                if (TextUtils.isEmpty(shuduBeanList.get(num).getQuestion26())) {
                    if (!mIdWord26.getText().toString().equals(shuduBeanList.get(num).getAnswer26())) {
                        if (!TextUtils.isEmpty(mIdWord26.getText().toString())) {
                            mIdWord26.setTextColor(Color.RED);
                        }
                        value = false;
                    } else {
                        mIdWord26.setTextColor(Color.BLACK);
                    }
                }
                if (TextUtils.isEmpty(shuduBeanList.get(num).getQuestion27())) {
                    if (!mIdWord27.getText().toString().equals(shuduBeanList.get(num).getAnswer27())) {
                        if (!TextUtils.isEmpty(mIdWord27.getText().toString())) {
                            mIdWord27.setTextColor(Color.RED);
                        }
                        value = false;
                    } else {
                        mIdWord27.setTextColor(Color.BLACK);
                    }
                }
                if (TextUtils.isEmpty(shuduBeanList.get(num).getQuestion28())) {
                    if (!mIdWord28.getText().toString().equals(shuduBeanList.get(num).getAnswer28())) {
                        if (!TextUtils.isEmpty(mIdWord28.getText().toString())) {
                            mIdWord28.setTextColor(Color.RED);
                        }
                        value = false;
                    } else {
                        mIdWord28.setTextColor(Color.BLACK);
                    }
                }
                if (TextUtils.isEmpty(shuduBeanList.get(num).getQuestion29())) {
                    if (!mIdWord29.getText().toString().equals(shuduBeanList.get(num).getAnswer29())) {
                        if (!TextUtils.isEmpty(mIdWord29.getText().toString())) {
                            mIdWord29.setTextColor(Color.RED);
                        }
                        value = false;
                    } else {
                        mIdWord29.setTextColor(Color.BLACK);
                    }
                }
                if (TextUtils.isEmpty(shuduBeanList.get(num).getQuestion30())) {
                    if (!mIdWord30.getText().toString().equals(shuduBeanList.get(num).getAnswer30())) {
                        if (!TextUtils.isEmpty(mIdWord30.getText().toString())) {
                            mIdWord30.setTextColor(Color.RED);
                        }
                        value = false;
                    } else {
                        mIdWord30.setTextColor(Color.BLACK);
                    }
                }
                // A cell with a given value is never compared. It keeps the blue that setColor
                // gave it and cannot clear value.
                if (TextUtils.isEmpty(shuduBeanList.get(num).getQuestion31())) {
                    if (!mIdWord31.getText().toString().equals(shuduBeanList.get(num).getAnswer31())) {
                        if (!TextUtils.isEmpty(mIdWord31.getText().toString())) {
                            mIdWord31.setTextColor(Color.RED);
                        }
                        value = false;
                    } else {
                        mIdWord31.setTextColor(Color.BLACK);
                    }
                }
                if (TextUtils.isEmpty(shuduBeanList.get(num).getQuestion32())) {
                    if (!mIdWord32.getText().toString().equals(shuduBeanList.get(num).getAnswer32())) {
                        if (!TextUtils.isEmpty(mIdWord32.getText().toString())) {
                            mIdWord32.setTextColor(Color.RED);
                        }
                        value = false;
                    } else {
                        mIdWord32.setTextColor(Color.BLACK);
                    }
                }
                if (TextUtils.isEmpty(shuduBeanList.get(num).getQuestion33())) {
                    if (!mIdWord33.getText().toString().equals(shuduBeanList.get(num).getAnswer33())) {
                        if (!TextUtils.isEmpty(mIdWord33.getText().toString())) {
                            mIdWord33.setTextColor(Color.RED);
                        }
                        value = false;
                    } else {
                        mIdWord33.setTextColor(Color.BLACK);
                    }
                }
                if (TextUtils.isEmpty(shuduBeanList.get(num).getQuestion34())) {
                    if (!mIdWord34.getText().toString().equals(shuduBeanList.get(num).getAnswer34())) {
                        if (!TextUtils.isEmpty(mIdWord34.getText().toString())) {
                            mIdWord34.setTextColor(Color.RED);
                        }
                        value = false;
                    } else {
                        mIdWord34.setTextColor(Color.BLACK);
                    }
                }
                if (TextUtils.isEmpty(shuduBeanList.get(num).getQuestion35())) {
                    if (!mIdWord35.getText().toString().equals(shuduBeanList.get(num).getAnswer35())) {
                        if (!TextUtils.isEmpty(mIdWord35.getText().toString())) {
                            mIdWord35.setTextColor(Color.RED);
                        }
                        value = false;
                    } else {
                        mIdWord35.setTextColor(Color.BLACK);
                    }
                }
                // Grading does not check rows, columns or boxes. A cell counts as correct only
                // when its text equals the bean's stored answer for that cell.
                if (TextUtils.isEmpty(shuduBeanList.get(num).getQuestion36())) {
                    if (!mIdWord36.getText().toString().equals(shuduBeanList.get(num).getAnswer36())) {
                        if (!TextUtils.isEmpty(mIdWord36.getText().toString())) {
                            mIdWord36.setTextColor(Color.RED);
                        }
                        value = false;
                    } else {
                        mIdWord36.setTextColor(Color.BLACK);
                    }
                }
                if (TextUtils.isEmpty(shuduBeanList.get(num).getQuestion37())) {
                    if (!mIdWord37.getText().toString().equals(shuduBeanList.get(num).getAnswer37())) {
                        if (!TextUtils.isEmpty(mIdWord37.getText().toString())) {
                            mIdWord37.setTextColor(Color.RED);
                        }
                        value = false;
                    } else {
                        mIdWord37.setTextColor(Color.BLACK);
                    }
                }
                if (TextUtils.isEmpty(shuduBeanList.get(num).getQuestion38())) {
                    if (!mIdWord38.getText().toString().equals(shuduBeanList.get(num).getAnswer38())) {
                        if (!TextUtils.isEmpty(mIdWord38.getText().toString())) {
                            mIdWord38.setTextColor(Color.RED);
                        }
                        value = false;
                    } else {
                        mIdWord38.setTextColor(Color.BLACK);
                    }
                }
                if (TextUtils.isEmpty(shuduBeanList.get(num).getQuestion39())) {
                    if (!mIdWord39.getText().toString().equals(shuduBeanList.get(num).getAnswer39())) {
                        if (!TextUtils.isEmpty(mIdWord39.getText().toString())) {
                            mIdWord39.setTextColor(Color.RED);
                        }
                        value = false;
                    } else {
                        mIdWord39.setTextColor(Color.BLACK);
                    }
                }
                if (TextUtils.isEmpty(shuduBeanList.get(num).getQuestion40())) {
                    if (!mIdWord40.getText().toString().equals(shuduBeanList.get(num).getAnswer40())) {
                        if (!TextUtils.isEmpty(mIdWord40.getText().toString())) {
                            mIdWord40.setTextColor(Color.RED);
                        }
                        value = false;
                    } else {
                        mIdWord40.setTextColor(Color.BLACK);
                    }
                }
                // Example across two blocks: blanks at cells 41 and 42 with answers "3" and "8",
                // and input "3" and "". Cell 41 turns black, cell 42 stays uncoloured, and value
                // is cleared, so the attempt counts as a failure.
                if (TextUtils.isEmpty(shuduBeanList.get(num).getQuestion41())) {
                    if (!mIdWord41.getText().toString().equals(shuduBeanList.get(num).getAnswer41())) {
                        if (!TextUtils.isEmpty(mIdWord41.getText().toString())) {
                            mIdWord41.setTextColor(Color.RED);
                        }
                        value = false;
                    } else {
                        mIdWord41.setTextColor(Color.BLACK);
                    }
                }
                if (TextUtils.isEmpty(shuduBeanList.get(num).getQuestion42())) {
                    if (!mIdWord42.getText().toString().equals(shuduBeanList.get(num).getAnswer42())) {
                        if (!TextUtils.isEmpty(mIdWord42.getText().toString())) {
                            mIdWord42.setTextColor(Color.RED);
                        }
                        value = false;
                    } else {
                        mIdWord42.setTextColor(Color.BLACK);
                    }
                }
                if (TextUtils.isEmpty(shuduBeanList.get(num).getQuestion43())) {
                    if (!mIdWord43.getText().toString().equals(shuduBeanList.get(num).getAnswer43())) {
                        if (!TextUtils.isEmpty(mIdWord43.getText().toString())) {
                            mIdWord43.setTextColor(Color.RED);
                        }
                        value = false;
                    } else {
                        mIdWord43.setTextColor(Color.BLACK);
                    }
                }
                if (TextUtils.isEmpty(shuduBeanList.get(num).getQuestion44())) {
                    if (!mIdWord44.getText().toString().equals(shuduBeanList.get(num).getAnswer44())) {
                        if (!TextUtils.isEmpty(mIdWord44.getText().toString())) {
                            mIdWord44.setTextColor(Color.RED);
                        }
                        value = false;
                    } else {
                        mIdWord44.setTextColor(Color.BLACK);
                    }
                }
                if (TextUtils.isEmpty(shuduBeanList.get(num).getQuestion45())) {
                    if (!mIdWord45.getText().toString().equals(shuduBeanList.get(num).getAnswer45())) {
                        if (!TextUtils.isEmpty(mIdWord45.getText().toString())) {
                            mIdWord45.setTextColor(Color.RED);
                        }
                        value = false;
                    } else {
                        mIdWord45.setTextColor(Color.BLACK);
                    }
                }
                // value is a field, not a local variable. It is true when this pass starts only
                // because an earlier path reset it: its initial value, a page change, or the
                // failure branch at the end of this method.
                if (TextUtils.isEmpty(shuduBeanList.get(num).getQuestion46())) {
                    if (!mIdWord46.getText().toString().equals(shuduBeanList.get(num).getAnswer46())) {
                        if (!TextUtils.isEmpty(mIdWord46.getText().toString())) {
                            mIdWord46.setTextColor(Color.RED);
                        }
                        value = false;
                    } else {
                        mIdWord46.setTextColor(Color.BLACK);
                    }
                }
                if (TextUtils.isEmpty(shuduBeanList.get(num).getQuestion47())) {
                    if (!mIdWord47.getText().toString().equals(shuduBeanList.get(num).getAnswer47())) {
                        if (!TextUtils.isEmpty(mIdWord47.getText().toString())) {
                            mIdWord47.setTextColor(Color.RED);
                        }
                        value = false;
                    } else {
                        mIdWord47.setTextColor(Color.BLACK);
                    }
                }
                if (TextUtils.isEmpty(shuduBeanList.get(num).getQuestion48())) {
                    if (!mIdWord48.getText().toString().equals(shuduBeanList.get(num).getAnswer48())) {
                        if (!TextUtils.isEmpty(mIdWord48.getText().toString())) {
                            mIdWord48.setTextColor(Color.RED);
                        }
                        value = false;
                    } else {
                        mIdWord48.setTextColor(Color.BLACK);
                    }
                }
                if (TextUtils.isEmpty(shuduBeanList.get(num).getQuestion49())) {
                    if (!mIdWord49.getText().toString().equals(shuduBeanList.get(num).getAnswer49())) {
                        if (!TextUtils.isEmpty(mIdWord49.getText().toString())) {
                            mIdWord49.setTextColor(Color.RED);
                        }
                        value = false;
                    } else {
                        mIdWord49.setTextColor(Color.BLACK);
                    }
                }
                if (TextUtils.isEmpty(shuduBeanList.get(num).getQuestion50())) {
                    if (!mIdWord50.getText().toString().equals(shuduBeanList.get(num).getAnswer50())) {
                        if (!TextUtils.isEmpty(mIdWord50.getText().toString())) {
                            mIdWord50.setTextColor(Color.RED);
                        }
                        value = false;
                    } else {
                        mIdWord50.setTextColor(Color.BLACK);
                    }
                }
                // Colours set here stay until the next setColor, which runs only when a page is
                // drawn. Red marks therefore remain while the user corrects and resubmits, and
                // each corrected cell turns black on the next attempt.
                if (TextUtils.isEmpty(shuduBeanList.get(num).getQuestion51())) {
                    if (!mIdWord51.getText().toString().equals(shuduBeanList.get(num).getAnswer51())) {
                        if (!TextUtils.isEmpty(mIdWord51.getText().toString())) {
                            mIdWord51.setTextColor(Color.RED);
                        }
                        value = false;
                    } else {
                        mIdWord51.setTextColor(Color.BLACK);
                    }
                }
                if (TextUtils.isEmpty(shuduBeanList.get(num).getQuestion52())) {
                    if (!mIdWord52.getText().toString().equals(shuduBeanList.get(num).getAnswer52())) {
                        if (!TextUtils.isEmpty(mIdWord52.getText().toString())) {
                            mIdWord52.setTextColor(Color.RED);
                        }
                        value = false;
                    } else {
                        mIdWord52.setTextColor(Color.BLACK);
                    }
                }
                if (TextUtils.isEmpty(shuduBeanList.get(num).getQuestion53())) {
                    if (!mIdWord53.getText().toString().equals(shuduBeanList.get(num).getAnswer53())) {
                        if (!TextUtils.isEmpty(mIdWord53.getText().toString())) {
                            mIdWord53.setTextColor(Color.RED);
                        }
                        value = false;
                    } else {
                        mIdWord53.setTextColor(Color.BLACK);
                    }
                }
                if (TextUtils.isEmpty(shuduBeanList.get(num).getQuestion54())) {
                    if (!mIdWord54.getText().toString().equals(shuduBeanList.get(num).getAnswer54())) {
                        if (!TextUtils.isEmpty(mIdWord54.getText().toString())) {
                            mIdWord54.setTextColor(Color.RED);
                        }
                        value = false;
                    } else {
                        mIdWord54.setTextColor(Color.BLACK);
                    }
                }
                if (TextUtils.isEmpty(shuduBeanList.get(num).getQuestion55())) {
                    if (!mIdWord55.getText().toString().equals(shuduBeanList.get(num).getAnswer55())) {
                        if (!TextUtils.isEmpty(mIdWord55.getText().toString())) {
                            mIdWord55.setTextColor(Color.RED);
                        }
                        value = false;
                    } else {
                        mIdWord55.setTextColor(Color.BLACK);
                    }
                }
                if (TextUtils.isEmpty(shuduBeanList.get(num).getQuestion56())) {
                    if (!mIdWord56.getText().toString().equals(shuduBeanList.get(num).getAnswer56())) {
                        if (!TextUtils.isEmpty(mIdWord56.getText().toString())) {
                            mIdWord56.setTextColor(Color.RED);
                        }
                        value = false;
                    } else {
                        mIdWord56.setTextColor(Color.BLACK);
                    }
                }
                if (TextUtils.isEmpty(shuduBeanList.get(num).getQuestion57())) {
                    if (!mIdWord57.getText().toString().equals(shuduBeanList.get(num).getAnswer57())) {
                        if (!TextUtils.isEmpty(mIdWord57.getText().toString())) {
                            mIdWord57.setTextColor(Color.RED);
                        }
                        value = false;
                    } else {
                        mIdWord57.setTextColor(Color.BLACK);
                    }
                }
                if (TextUtils.isEmpty(shuduBeanList.get(num).getQuestion58())) {
                    if (!mIdWord58.getText().toString().equals(shuduBeanList.get(num).getAnswer58())) {
                        if (!TextUtils.isEmpty(mIdWord58.getText().toString())) {
                            mIdWord58.setTextColor(Color.RED);
                        }
                        value = false;
                    } else {
                        mIdWord58.setTextColor(Color.BLACK);
                    }
                }
                if (TextUtils.isEmpty(shuduBeanList.get(num).getQuestion59())) {
                    if (!mIdWord59.getText().toString().equals(shuduBeanList.get(num).getAnswer59())) {
                        if (!TextUtils.isEmpty(mIdWord59.getText().toString())) {
                            mIdWord59.setTextColor(Color.RED);
                        }
                        value = false;
                    } else {
                        mIdWord59.setTextColor(Color.BLACK);
                    }
                }
                if (TextUtils.isEmpty(shuduBeanList.get(num).getQuestion60())) {
                    if (!mIdWord60.getText().toString().equals(shuduBeanList.get(num).getAnswer60())) {
                        if (!TextUtils.isEmpty(mIdWord60.getText().toString())) {
                            mIdWord60.setTextColor(Color.RED);
                        }
                        value = false;
                    } else {
                        mIdWord60.setTextColor(Color.BLACK);
                    }
                }
                if (TextUtils.isEmpty(shuduBeanList.get(num).getQuestion61())) {
                    if (!mIdWord61.getText().toString().equals(shuduBeanList.get(num).getAnswer61())) {
                        if (!TextUtils.isEmpty(mIdWord61.getText().toString())) {
                            mIdWord61.setTextColor(Color.RED);
                        }
                        value = false;
                    } else {
                        mIdWord61.setTextColor(Color.BLACK);
                    }
                }
                if (TextUtils.isEmpty(shuduBeanList.get(num).getQuestion62())) {
                    if (!mIdWord62.getText().toString().equals(shuduBeanList.get(num).getAnswer62())) {
                        if (!TextUtils.isEmpty(mIdWord62.getText().toString())) {
                            mIdWord62.setTextColor(Color.RED);
                        }
                        value = false;
                    } else {
                        mIdWord62.setTextColor(Color.BLACK);
                    }
                }
                if (TextUtils.isEmpty(shuduBeanList.get(num).getQuestion63())) {
                    if (!mIdWord63.getText().toString().equals(shuduBeanList.get(num).getAnswer63())) {
                        if (!TextUtils.isEmpty(mIdWord63.getText().toString())) {
                            mIdWord63.setTextColor(Color.RED);
                        }
                        value = false;
                    } else {
                        mIdWord63.setTextColor(Color.BLACK);
                    }
                }
                if (TextUtils.isEmpty(shuduBeanList.get(num).getQuestion64())) {
                    if (!mIdWord64.getText().toString().equals(shuduBeanList.get(num).getAnswer64())) {
                        if (!TextUtils.isEmpty(mIdWord64.getText().toString())) {
                            mIdWord64.setTextColor(Color.RED);
                        }
                        value = false;
                    } else {
                        mIdWord64.setTextColor(Color.BLACK);
                    }
                }
                if (TextUtils.isEmpty(shuduBeanList.get(num).getQuestion65())) {
                    if (!mIdWord65.getText().toString().equals(shuduBeanList.get(num).getAnswer65())) {
                        if (!TextUtils.isEmpty(mIdWord65.getText().toString())) {
                            mIdWord65.setTextColor(Color.RED);
                        }
                        value = false;
                    } else {
                        mIdWord65.setTextColor(Color.BLACK);
                    }
                }
                // The bean looked up here is the one at num. Every block repeats the same list
                // lookup, so all 81 comparisons use one bean.
                if (TextUtils.isEmpty(shuduBeanList.get(num).getQuestion66())) {
                    if (!mIdWord66.getText().toString().equals(shuduBeanList.get(num).getAnswer66())) {
                        if (!TextUtils.isEmpty(mIdWord66.getText().toString())) {
                            mIdWord66.setTextColor(Color.RED);
                        }
                        value = false;
                    } else {
                        mIdWord66.setTextColor(Color.BLACK);
                    }
                }
                if (TextUtils.isEmpty(shuduBeanList.get(num).getQuestion67())) {
                    if (!mIdWord67.getText().toString().equals(shuduBeanList.get(num).getAnswer67())) {
                        if (!TextUtils.isEmpty(mIdWord67.getText().toString())) {
                            mIdWord67.setTextColor(Color.RED);
                        }
                        value = false;
                    } else {
                        mIdWord67.setTextColor(Color.BLACK);
                    }
                }
                if (TextUtils.isEmpty(shuduBeanList.get(num).getQuestion68())) {
                    if (!mIdWord68.getText().toString().equals(shuduBeanList.get(num).getAnswer68())) {
                        if (!TextUtils.isEmpty(mIdWord68.getText().toString())) {
                            mIdWord68.setTextColor(Color.RED);
                        }
                        value = false;
                    } else {
                        mIdWord68.setTextColor(Color.BLACK);
                    }
                }
                if (TextUtils.isEmpty(shuduBeanList.get(num).getQuestion69())) {
                    if (!mIdWord69.getText().toString().equals(shuduBeanList.get(num).getAnswer69())) {
                        if (!TextUtils.isEmpty(mIdWord69.getText().toString())) {
                            mIdWord69.setTextColor(Color.RED);
                        }
                        value = false;
                    } else {
                        mIdWord69.setTextColor(Color.BLACK);
                    }
                }
                if (TextUtils.isEmpty(shuduBeanList.get(num).getQuestion70())) {
                    if (!mIdWord70.getText().toString().equals(shuduBeanList.get(num).getAnswer70())) {
                        if (!TextUtils.isEmpty(mIdWord70.getText().toString())) {
                            mIdWord70.setTextColor(Color.RED);
                        }
                        value = false;
                    } else {
                        mIdWord70.setTextColor(Color.BLACK);
                    }
                }
                // Getter and field numbers run in step from 1 to 81 here, even though initView
                // binds the fields in a different order. Grading follows these numbers, not the
                // order of the lookups.
                if (TextUtils.isEmpty(shuduBeanList.get(num).getQuestion71())) {
                    if (!mIdWord71.getText().toString().equals(shuduBeanList.get(num).getAnswer71())) {
                        if (!TextUtils.isEmpty(mIdWord71.getText().toString())) {
                            mIdWord71.setTextColor(Color.RED);
                        }
                        value = false;
                    } else {
                        mIdWord71.setTextColor(Color.BLACK);
                    }
                }
                if (TextUtils.isEmpty(shuduBeanList.get(num).getQuestion72())) {
                    if (!mIdWord72.getText().toString().equals(shuduBeanList.get(num).getAnswer72())) {
                        if (!TextUtils.isEmpty(mIdWord72.getText().toString())) {
                            mIdWord72.setTextColor(Color.RED);
                        }
                        value = false;
                    } else {
                        mIdWord72.setTextColor(Color.BLACK);
                    }
                }
                if (TextUtils.isEmpty(shuduBeanList.get(num).getQuestion73())) {
                    if (!mIdWord73.getText().toString().equals(shuduBeanList.get(num).getAnswer73())) {
                        if (!TextUtils.isEmpty(mIdWord73.getText().toString())) {
                            mIdWord73.setTextColor(Color.RED);
                        }
                        value = false;
                    } else {
                        mIdWord73.setTextColor(Color.BLACK);
                    }
                }
                if (TextUtils.isEmpty(shuduBeanList.get(num).getQuestion74())) {
                    if (!mIdWord74.getText().toString().equals(shuduBeanList.get(num).getAnswer74())) {
                        if (!TextUtils.isEmpty(mIdWord74.getText().toString())) {
                            mIdWord74.setTextColor(Color.RED);
                        }
                        value = false;
                    } else {
                        mIdWord74.setTextColor(Color.BLACK);
                    }
                }
                if (TextUtils.isEmpty(shuduBeanList.get(num).getQuestion75())) {
                    if (!mIdWord75.getText().toString().equals(shuduBeanList.get(num).getAnswer75())) {
                        if (!TextUtils.isEmpty(mIdWord75.getText().toString())) {
                            mIdWord75.setTextColor(Color.RED);
                        }
                        value = false;
                    } else {
                        mIdWord75.setTextColor(Color.BLACK);
                    }
                }
                // Example tally: if 45 cells are given and all 36 remaining blanks match, value is
                // never cleared and the success view appears.
                if (TextUtils.isEmpty(shuduBeanList.get(num).getQuestion76())) {
                    if (!mIdWord76.getText().toString().equals(shuduBeanList.get(num).getAnswer76())) {
                        if (!TextUtils.isEmpty(mIdWord76.getText().toString())) {
                            mIdWord76.setTextColor(Color.RED);
                        }
                        value = false;
                    } else {
                        mIdWord76.setTextColor(Color.BLACK);
                    }
                }
                if (TextUtils.isEmpty(shuduBeanList.get(num).getQuestion77())) {
                    if (!mIdWord77.getText().toString().equals(shuduBeanList.get(num).getAnswer77())) {
                        if (!TextUtils.isEmpty(mIdWord77.getText().toString())) {
                            mIdWord77.setTextColor(Color.RED);
                        }
                        value = false;
                    } else {
                        mIdWord77.setTextColor(Color.BLACK);
                    }
                }
                if (TextUtils.isEmpty(shuduBeanList.get(num).getQuestion78())) {
                    if (!mIdWord78.getText().toString().equals(shuduBeanList.get(num).getAnswer78())) {
                        if (!TextUtils.isEmpty(mIdWord78.getText().toString())) {
                            mIdWord78.setTextColor(Color.RED);
                        }
                        value = false;
                    } else {
                        mIdWord78.setTextColor(Color.BLACK);
                    }
                }
                if (TextUtils.isEmpty(shuduBeanList.get(num).getQuestion79())) {
                    if (!mIdWord79.getText().toString().equals(shuduBeanList.get(num).getAnswer79())) {
                        if (!TextUtils.isEmpty(mIdWord79.getText().toString())) {
                            mIdWord79.setTextColor(Color.RED);
                        }
                        value = false;
                    } else {
                        mIdWord79.setTextColor(Color.BLACK);
                    }
                }
                if (TextUtils.isEmpty(shuduBeanList.get(num).getQuestion80())) {
                    if (!mIdWord80.getText().toString().equals(shuduBeanList.get(num).getAnswer80())) {
                        if (!TextUtils.isEmpty(mIdWord80.getText().toString())) {
                            mIdWord80.setTextColor(Color.RED);
                        }
                        value = false;
                    } else {
                        mIdWord80.setTextColor(Color.BLACK);
                    }
                }
                // Cell 81 is the last block. When it finishes, value holds the verdict for the
                // whole grid.
                if (TextUtils.isEmpty(shuduBeanList.get(num).getQuestion81())) {
                    if (!mIdWord81.getText().toString().equals(shuduBeanList.get(num).getAnswer81())) {
                        if (!TextUtils.isEmpty(mIdWord81.getText().toString())) {
                            mIdWord81.setTextColor(Color.RED);
                        }
                        value = false;
                    } else {
                        mIdWord81.setTextColor(Color.BLACK);
                    }
                }


                // A correct attempt shows a success toast and the success view, and Num is left
                // unchanged. value stays true, so a later resubmission on this page also starts
                // from a clean flag.
                if (value) {
                    YYSDK.toast(YYSDK.YToastEnum.success, "太棒了！回答正确！");
                    mIdGif.setVisibility(View.VISIBLE);
                } else {
                    // A failed attempt uses up one of the five tries. Example: Num goes from 4 to
                    // 5. From then on, onClick answers every submit with the failure toast and
                    // does not open this dialog.
                    Num++;
                    // Resetting value here is required because nothing else resets it before the
                    // next Done on the same page. Without this line, one failed attempt would make
                    // every later attempt on that page fail, even a fully correct one.
                    value = true;
                }
            }
        }, new OnCancelListener() {
            // Cancelling the confirmation leaves Num, value and all cell colours unchanged.
            @Override
            public void onCancel() {

            }
        });

    }

    /**
     * Container of the 81 input cells. It is hidden while the answer panel is open and shown again
     * in question mode.
     */
    LinearLayout mIdQuestion;
    /**
     * Container of the 81 answer cells. It is shown only through check-answer and hidden on paging
     * or close-answer.
     */
    LinearLayout mIdAnswer;
    /**
     * mIdWord1 through mIdWord81 are the input cells. Cell N shows getQuestionN of the current
     * bean and, when that string is empty, is graded against getAnswerN.
     */
    EditText mIdWord1;
    EditText mIdWord2;
    EditText mIdWord3;
    EditText mIdWord4;
    EditText mIdWord5;
    EditText mIdWord6;
    EditText mIdWord7;
    EditText mIdWord8;
    EditText mIdWord9;
    EditText mIdWord10;
    EditText mIdWord11;
    EditText mIdWord12;
    EditText mIdWord13;
    EditText mIdWord14;
    EditText mIdWord15;
    EditText mIdWord16;
    EditText mIdWord17;
    EditText mIdWord18;
    EditText mIdWord19;
    EditText mIdWord20;
    EditText mIdWord21;
    EditText mIdWord22;
    EditText mIdWord23;
    EditText mIdWord24;
    EditText mIdWord25;
    EditText mIdWord26;
    EditText mIdWord27;
    EditText mIdWord28;
    EditText mIdWord29;
    EditText mIdWord30;
    EditText mIdWord31;
    EditText mIdWord32;
    EditText mIdWord33;
    EditText mIdWord34;
    EditText mIdWord35;
    EditText mIdWord36;
    EditText mIdWord37;
    EditText mIdWord38;
    EditText mIdWord39;
    EditText mIdWord40;
    EditText mIdWord41;
    EditText mIdWord42;
    EditText mIdWord43;
    EditText mIdWord44;
    EditText mIdWord45;
    EditText mIdWord46;
    EditText mIdWord47;
    EditText mIdWord48;
    EditText mIdWord49;
    EditText mIdWord50;
    EditText mIdWord51;
    EditText mIdWord52;
    EditText mIdWord53;
    EditText mIdWord54;
    EditText mIdWord55;
    EditText mIdWord56;
    EditText mIdWord57;
    EditText mIdWord58;
    EditText mIdWord59;
    EditText mIdWord60;
    EditText mIdWord61;
    EditText mIdWord62;
    EditText mIdWord63;
    EditText mIdWord64;
    EditText mIdWord65;
    EditText mIdWord66;
    EditText mIdWord67;
    EditText mIdWord68;
    EditText mIdWord69;
    EditText mIdWord70;
    EditText mIdWord71;
    EditText mIdWord72;
    EditText mIdWord73;
    EditText mIdWord74;
    EditText mIdWord75;
    EditText mIdWord76;
    EditText mIdWord77;
    EditText mIdWord78;
    EditText mIdWord79;
    EditText mIdWord80;
    EditText mIdWord81;
    /**
     * The success view. Done makes it visible after a correct attempt, and both paging branches
     * hide it again.
     */
    RelativeLayout mIdGif;
    /**
     * mIdAnswer1 through mIdAnswer81 display getAnswer1 to getAnswer81 of the current bean. They
     * are declared in groups of nine, matching the lookup order in initView, but each one is bound
     * by its own id, so the order has no effect.
     */
    EditText mIdAnswer1;
    EditText mIdAnswer2;
    EditText mIdAnswer3;
    EditText mIdAnswer10;
    EditText mIdAnswer11;
    EditText mIdAnswer12;
    EditText mIdAnswer19;
    EditText mIdAnswer20;
    EditText mIdAnswer21;
    EditText mIdAnswer4;
    EditText mIdAnswer5;
    EditText mIdAnswer6;
    EditText mIdAnswer13;
    EditText mIdAnswer14;
    EditText mIdAnswer15;
    EditText mIdAnswer22;
    EditText mIdAnswer23;
    EditText mIdAnswer24;
    EditText mIdAnswer7;
    EditText mIdAnswer8;
    EditText mIdAnswer9;
    EditText mIdAnswer16;
    EditText mIdAnswer17;
    EditText mIdAnswer18;
    EditText mIdAnswer25;
    EditText mIdAnswer26;
    EditText mIdAnswer27;
    EditText mIdAnswer28;
    EditText mIdAnswer29;
    EditText mIdAnswer30;
    EditText mIdAnswer37;
    EditText mIdAnswer38;
    EditText mIdAnswer39;
    EditText mIdAnswer46;
    EditText mIdAnswer47;
    EditText mIdAnswer48;
    EditText mIdAnswer31;
    EditText mIdAnswer32;
    EditText mIdAnswer33;
    EditText mIdAnswer40;
    EditText mIdAnswer41;
    EditText mIdAnswer42;
    EditText mIdAnswer49;
    EditText mIdAnswer50;
    EditText mIdAnswer51;
    EditText mIdAnswer34;
    EditText mIdAnswer35;
    EditText mIdAnswer36;
    EditText mIdAnswer43;
    EditText mIdAnswer44;
    EditText mIdAnswer45;
    EditText mIdAnswer52;
    EditText mIdAnswer53;
    EditText mIdAnswer54;
    EditText mIdAnswer55;
    EditText mIdAnswer56;
    EditText mIdAnswer57;
    EditText mIdAnswer64;
    EditText mIdAnswer65;
    EditText mIdAnswer66;
    EditText mIdAnswer73;
    EditText mIdAnswer74;
    EditText mIdAnswer75;
    EditText mIdAnswer58;
    EditText mIdAnswer59;
    EditText mIdAnswer60;
    EditText mIdAnswer67;
    EditText mIdAnswer68;
    EditText mIdAnswer69;
    EditText mIdAnswer76;
    EditText mIdAnswer77;
    EditText mIdAnswer78;
    EditText mIdAnswer61;
    EditText mIdAnswer62;
    EditText mIdAnswer63;
    EditText mIdAnswer70;
    EditText mIdAnswer71;
    EditText mIdAnswer72;
    EditText mIdAnswer79;
    EditText mIdAnswer80;
    EditText mIdAnswer81;
    /**
     * The show-answer and hide-answer buttons. Every onClick branch that changes them makes one
     * visible and the other gone, matching whether the grid or the answer panel is showing.
     */
    TextView mIdCheckAnswer;
    TextView mIdCloseAnswer;
    /**
     * The submit button. onClick checks the try limit and the empty list before it calls Done.
     */
    TextView mIdDone;
    /**
     * The title bar. showQuestion replaces its title with the bean's title on every page, and its
     * back action closes the screen.
     */
    TitleBarView mIdTitleBar;
    /**
     * The previous and next page controls. They are layouts rather than buttons, which works
     * because any view can take a click listener.
     */
    RelativeLayout mIdUp;
    RelativeLayout mIdNext;

    /**
     * 查找资源文件，找到后申请存储权限并下载第一个文件
     *
     * @param type 空间类型
     * @param path 路径
     */
    private void searchList(YYOSSSDK.FileEnum type, String path, final View view) {
        // The search result arrives in a callback, and everything that follows happens there.
        // onCreate returns before any puzzle is on screen, which is why the list starts empty.
        YYOSSSDK.getInstance().searchList(type, path, new YYOSSSDK.OnOssSearchListener() {
            @Override//is-是否成功  message-信息  list-根据该列表获取文件路径
            public void result(boolean is, String message, final List<YYOSSSDK.FileBean> list) {
                // runOnUiThread hands the block to the main thread, or runs it at once if it is
                // already there. The toasts, the permission request and the later view updates are
                // made from this block.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (is) {
                            // A successful search that returns no entries ends silently: there is
                            // no toast and no download, and the list stays empty.
                            if (list.size() != 0) {

                                // Only the first entry is used. Its URL is the download address,
                                // and its file name becomes the name of the saved local file.
                                final YYOSSSDK.FileBean fb = list.get(0);
                                // fb and fileurl are final so that the anonymous permission
                                // listener below can capture them.
                                final String fileurl = fb.getUrl();
                                // Storage permission is requested only once there is a file to
                                // download. A denial closes the screen, because the file could not
                                // be saved.
                                YYPerUtils.sd(new OnPerListener() {
                                    @Override
                                    public void result(boolean is, String Message) {
                                        // Inside this callback, its own is parameter hides the
                                        // outer one, so here it is the permission result, not the
                                        // search result.
                                        if (is) {

                                            // The download starts only after permission has been
                                            // granted, since the file is written to external
                                            // storage.
                                            downImg(fb.getFileName(), fileurl, view);

                                        } else {
                                            YYSDK.toast(YYSDK.YToastEnum.err, "需要申请存储权限！");
                                            finish();
                                        }
                                    }
                                });


                            }
                        } else {
                            // A failed search only shows a toast. The screen stays open with an
                            // empty grid, paging shows the first- or last-page warnings, and
                            // submit does nothing.
                            YYSDK.toast(YYSDK.YToastEnum.err, "搜索失败,请检查网络是否连接");
                        }
                    }
                });

            }
        });
    }


    /**
     * 下载题目文件并显示第一题
     */
    private void downImg(final String fileName, String url, final View view) {

        // The target is a fixed folder directly under the external storage root. mkdirs creates
        // it, along with any missing parent folders, when it does not exist yet.
        String path = Environment.getExternalStorageDirectory() + "/AAAA";
        final File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }

        // A GET request through OkHttpUtils. Its FileCallBack saves the response body in the
        // folder above under fileName and passes the saved File to onResponse.
        OkHttpUtils
                .get()
                .url(url)
                .build()
                .execute(new FileCallBack(file.getAbsolutePath(), fileName)
                {
                    @Override
                    public void onError(Call call, Exception e) {
                        // On error, only a toast is shown. The list stays empty, so paging
                        // forward or submitting afterwards does nothing.
                        YYSDK.toast(YYSDK.YToastEnum.err, "下载错误！");
                    }

                    @Override
                    public void onResponse(File response) {

                        // The saved file is read back as one string. Despite its name, filePath
                        // holds the file's text, not a path.
                        String filePath = readFile(response.getAbsolutePath());
                        // The whole list is replaced in one assignment once parsing has finished,
                        // so paging and submit see either the old empty list or the complete
                        // download.
                        shuduBeanList = new ArrayGson().fromJsonList(filePath, ShuDuBean.class);
                        // Index 0 is drawn with the three view methods. Page is already 1, which
                        // keeps the rule that the shown index is Page − 1. get(0) needs at least
                        // one parsed bean.
                        showQuestion(0);
                        showAnswer(0);
                        setColor(0);
                    }

                    @Override
                    public void inProgress(float progress, long total) {

                    }

                });
    }


    /**
     * 显示题目
     *
     * @param page
     */
    private void showQuestion(int page) {


        // Each page first replaces the title bar text with the bean's title, then fills the grid.
        mIdTitleBar.setTitle(shuduBeanList.get(page).getTitle());

        // Every cell is overwritten, including blanks whose question is empty, so entries typed on
        // the previous page do not carry over. page must be a valid index; the callers pass Page −
        // 1, Page or 0.
        mIdWord1.setText(shuduBeanList.get(page).getQuestion1());
        mIdWord2.setText(shuduBeanList.get(page).getQuestion2());
        mIdWord3.setText(shuduBeanList.get(page).getQuestion3());
        mIdWord4.setText(shuduBeanList.get(page).getQuestion4());
        mIdWord5.setText(shuduBeanList.get(page).getQuestion5());
        mIdWord6.setText(shuduBeanList.get(page).getQuestion6());
        mIdWord7.setText(shuduBeanList.get(page).getQuestion7());
        mIdWord8.setText(shuduBeanList.get(page).getQuestion8());
        mIdWord9.setText(shuduBeanList.get(page).getQuestion9());
        mIdWord10.setText(shuduBeanList.get(page).getQuestion10());
        mIdWord11.setText(shuduBeanList.get(page).getQuestion11());
        mIdWord12.setText(shuduBeanList.get(page).getQuestion12());
        mIdWord13.setText(shuduBeanList.get(page).getQuestion13());
        mIdWord14.setText(shuduBeanList.get(page).getQuestion14());
        mIdWord15.setText(shuduBeanList.get(page).getQuestion15());
        mIdWord16.setText(shuduBeanList.get(page).getQuestion16());
        mIdWord17.setText(shuduBeanList.get(page).getQuestion17());
        mIdWord18.setText(shuduBeanList.get(page).getQuestion18());
        mIdWord19.setText(shuduBeanList.get(page).getQuestion19());
        mIdWord20.setText(shuduBeanList.get(page).getQuestion20());
        mIdWord21.setText(shuduBeanList.get(page).getQuestion21());
        mIdWord22.setText(shuduBeanList.get(page).getQuestion22());
        mIdWord23.setText(shuduBeanList.get(page).getQuestion23());
        mIdWord24.setText(shuduBeanList.get(page).getQuestion24());
        mIdWord25.setText(shuduBeanList.get(page).getQuestion25());
        mIdWord26.setText(shuduBeanList.get(page).getQuestion26());
        mIdWord27.setText(shuduBeanList.get(page).getQuestion27());
        mIdWord28.setText(shuduBeanList.get(page).getQuestion28());
        mIdWord29.setText(shuduBeanList.get(page).getQuestion29());
        mIdWord30.setText(shuduBeanList.get(page).getQuestion30());
        mIdWord31.setText(shuduBeanList.get(page).getQuestion31());
        mIdWord32.setText(shuduBeanList.get(page).getQuestion32());
        mIdWord33.setText(shuduBeanList.get(page).getQuestion33());
        mIdWord34.setText(shuduBeanList.get(page).getQuestion34());
        mIdWord35.setText(shuduBeanList.get(page).getQuestion35());
        mIdWord36.setText(shuduBeanList.get(page).getQuestion36());
        mIdWord37.setText(shuduBeanList.get(page).getQuestion37());
        mIdWord38.setText(shuduBeanList.get(page).getQuestion38());
        mIdWord39.setText(shuduBeanList.get(page).getQuestion39());
        mIdWord40.setText(shuduBeanList.get(page).getQuestion40());
        // All 81 reads use the same index, so the grid is always filled from a single bean.
        mIdWord41.setText(shuduBeanList.get(page).getQuestion41());
        mIdWord42.setText(shuduBeanList.get(page).getQuestion42());
        mIdWord43.setText(shuduBeanList.get(page).getQuestion43());
        mIdWord44.setText(shuduBeanList.get(page).getQuestion44());
        mIdWord45.setText(shuduBeanList.get(page).getQuestion45());
        mIdWord46.setText(shuduBeanList.get(page).getQuestion46());
        mIdWord47.setText(shuduBeanList.get(page).getQuestion47());
        mIdWord48.setText(shuduBeanList.get(page).getQuestion48());
        mIdWord49.setText(shuduBeanList.get(page).getQuestion49());
        mIdWord50.setText(shuduBeanList.get(page).getQuestion50());
        mIdWord51.setText(shuduBeanList.get(page).getQuestion51());
        mIdWord52.setText(shuduBeanList.get(page).getQuestion52());
        mIdWord53.setText(shuduBeanList.get(page).getQuestion53());
        mIdWord54.setText(shuduBeanList.get(page).getQuestion54());
        mIdWord55.setText(shuduBeanList.get(page).getQuestion55());
        mIdWord56.setText(shuduBeanList.get(page).getQuestion56());
        mIdWord57.setText(shuduBeanList.get(page).getQuestion57());
        mIdWord58.setText(shuduBeanList.get(page).getQuestion58());
        mIdWord59.setText(shuduBeanList.get(page).getQuestion59());
        mIdWord60.setText(shuduBeanList.get(page).getQuestion60());
        mIdWord61.setText(shuduBeanList.get(page).getQuestion61());
        mIdWord62.setText(shuduBeanList.get(page).getQuestion62());
        mIdWord63.setText(shuduBeanList.get(page).getQuestion63());
        mIdWord64.setText(shuduBeanList.get(page).getQuestion64());
        mIdWord65.setText(shuduBeanList.get(page).getQuestion65());
        mIdWord66.setText(shuduBeanList.get(page).getQuestion66());
        mIdWord67.setText(shuduBeanList.get(page).getQuestion67());
        mIdWord68.setText(shuduBeanList.get(page).getQuestion68());
        mIdWord69.setText(shuduBeanList.get(page).getQuestion69());
        mIdWord70.setText(shuduBeanList.get(page).getQuestion70());
        mIdWord71.setText(shuduBeanList.get(page).getQuestion71());
        mIdWord72.setText(shuduBeanList.get(page).getQuestion72());
        mIdWord73.setText(shuduBeanList.get(page).getQuestion73());
        mIdWord74.setText(shuduBeanList.get(page).getQuestion74());
        mIdWord75.setText(shuduBeanList.get(page).getQuestion75());
        mIdWord76.setText(shuduBeanList.get(page).getQuestion76());
        mIdWord77.setText(shuduBeanList.get(page).getQuestion77());
        mIdWord78.setText(shuduBeanList.get(page).getQuestion78());
        mIdWord79.setText(shuduBeanList.get(page).getQuestion79());
        mIdWord80.setText(shuduBeanList.get(page).getQuestion80());
        // After cell 81 the grid holds only the given values. Colours and enabled states are still
        // those of the previous page until setColor runs, which is why the callers call it next.
        mIdWord81.setText(shuduBeanList.get(page).getQuestion81());
    }

    /**
     * 显示答案
     *
     * @param page
     */
    private void showAnswer(int page) {

        // Fills the hidden answer panel with the bean's full solution each time a page is drawn.
        // Opening the panel later is then just a visibility change and needs no further data.
        mIdAnswer1.setText(shuduBeanList.get(page).getAnswer1());
        mIdAnswer2.setText(shuduBeanList.get(page).getAnswer2());
        mIdAnswer3.setText(shuduBeanList.get(page).getAnswer3());
        mIdAnswer4.setText(shuduBeanList.get(page).getAnswer4());
        mIdAnswer5.setText(shuduBeanList.get(page).getAnswer5());
        mIdAnswer6.setText(shuduBeanList.get(page).getAnswer6());
        mIdAnswer7.setText(shuduBeanList.get(page).getAnswer7());
        mIdAnswer8.setText(shuduBeanList.get(page).getAnswer8());
        mIdAnswer9.setText(shuduBeanList.get(page).getAnswer9());
        mIdAnswer10.setText(shuduBeanList.get(page).getAnswer10());
        mIdAnswer11.setText(shuduBeanList.get(page).getAnswer11());
        mIdAnswer12.setText(shuduBeanList.get(page).getAnswer12());
        mIdAnswer13.setText(shuduBeanList.get(page).getAnswer13());
        mIdAnswer14.setText(shuduBeanList.get(page).getAnswer14());
        mIdAnswer15.setText(shuduBeanList.get(page).getAnswer15());
        mIdAnswer16.setText(shuduBeanList.get(page).getAnswer16());
        mIdAnswer17.setText(shuduBeanList.get(page).getAnswer17());
        mIdAnswer18.setText(shuduBeanList.get(page).getAnswer18());
        mIdAnswer19.setText(shuduBeanList.get(page).getAnswer19());
        mIdAnswer20.setText(shuduBeanList.get(page).getAnswer20());
        mIdAnswer21.setText(shuduBeanList.get(page).getAnswer21());
        mIdAnswer22.setText(shuduBeanList.get(page).getAnswer22());
        mIdAnswer23.setText(shuduBeanList.get(page).getAnswer23());
        mIdAnswer24.setText(shuduBeanList.get(page).getAnswer24());
        mIdAnswer25.setText(shuduBeanList.get(page).getAnswer25());
        mIdAnswer26.setText(shuduBeanList.get(page).getAnswer26());
        mIdAnswer27.setText(shuduBeanList.get(page).getAnswer27());
        mIdAnswer28.setText(shuduBeanList.get(page).getAnswer28());
        mIdAnswer29.setText(shuduBeanList.get(page).getAnswer29());
        mIdAnswer30.setText(shuduBeanList.get(page).getAnswer30());
        mIdAnswer31.setText(shuduBeanList.get(page).getAnswer31());
        mIdAnswer32.setText(shuduBeanList.get(page).getAnswer32());
        mIdAnswer33.setText(shuduBeanList.get(page).getAnswer33());
        mIdAnswer34.setText(shuduBeanList.get(page).getAnswer34());
        mIdAnswer35.setText(shuduBeanList.get(page).getAnswer35());
        mIdAnswer36.setText(shuduBeanList.get(page).getAnswer36());
        // These are EditText views like the grid cells, but nothing here reads them back. Done
        // grades against the bean's answer getters, not against this panel.
        mIdAnswer37.setText(shuduBeanList.get(page).getAnswer37());
        mIdAnswer38.setText(shuduBeanList.get(page).getAnswer38());
        mIdAnswer39.setText(shuduBeanList.get(page).getAnswer39());
        mIdAnswer40.setText(shuduBeanList.get(page).getAnswer40());
        mIdAnswer41.setText(shuduBeanList.get(page).getAnswer41());
        mIdAnswer42.setText(shuduBeanList.get(page).getAnswer42());
        mIdAnswer43.setText(shuduBeanList.get(page).getAnswer43());
        mIdAnswer44.setText(shuduBeanList.get(page).getAnswer44());
        mIdAnswer45.setText(shuduBeanList.get(page).getAnswer45());
        mIdAnswer46.setText(shuduBeanList.get(page).getAnswer46());
        mIdAnswer47.setText(shuduBeanList.get(page).getAnswer47());
        mIdAnswer48.setText(shuduBeanList.get(page).getAnswer48());
        mIdAnswer49.setText(shuduBeanList.get(page).getAnswer49());
        mIdAnswer50.setText(shuduBeanList.get(page).getAnswer50());
        mIdAnswer51.setText(shuduBeanList.get(page).getAnswer51());
        mIdAnswer52.setText(shuduBeanList.get(page).getAnswer52());
        mIdAnswer53.setText(shuduBeanList.get(page).getAnswer53());
        mIdAnswer54.setText(shuduBeanList.get(page).getAnswer54());
        mIdAnswer55.setText(shuduBeanList.get(page).getAnswer55());
        mIdAnswer56.setText(shuduBeanList.get(page).getAnswer56());
        mIdAnswer57.setText(shuduBeanList.get(page).getAnswer57());
        mIdAnswer58.setText(shuduBeanList.get(page).getAnswer58());
        mIdAnswer59.setText(shuduBeanList.get(page).getAnswer59());
        mIdAnswer60.setText(shuduBeanList.get(page).getAnswer60());
        mIdAnswer61.setText(shuduBeanList.get(page).getAnswer61());
        mIdAnswer62.setText(shuduBeanList.get(page).getAnswer62());
        mIdAnswer63.setText(shuduBeanList.get(page).getAnswer63());
        mIdAnswer64.setText(shuduBeanList.get(page).getAnswer64());
        mIdAnswer65.setText(shuduBeanList.get(page).getAnswer65());
        mIdAnswer66.setText(shuduBeanList.get(page).getAnswer66());
        mIdAnswer67.setText(shuduBeanList.get(page).getAnswer67());
        mIdAnswer68.setText(shuduBeanList.get(page).getAnswer68());
        mIdAnswer69.setText(shuduBeanList.get(page).getAnswer69());
        mIdAnswer70.setText(shuduBeanList.get(page).getAnswer70());
        mIdAnswer71.setText(shuduBeanList.get(page).getAnswer71());
        mIdAnswer72.setText(shuduBeanList.get(page).getAnswer72());
        mIdAnswer73.setText(shuduBeanList.get(page).getAnswer73());
        mIdAnswer74.setText(shuduBeanList.get(page).getAnswer74());
        mIdAnswer75.setText(shuduBeanList.get(page).getAnswer75());
        mIdAnswer76.setText(shuduBeanList.get(page).getAnswer76());
        mIdAnswer77.setText(shuduBeanList.get(page).getAnswer77());
        mIdAnswer78.setText(shuduBeanList.get(page).getAnswer78());
        mIdAnswer79.setText(shuduBeanList.get(page).getAnswer79());
        mIdAnswer80.setText(shuduBeanList.get(page).getAnswer80());
        // The fill order here is numeric, unlike the grouped order in initView. Either order
        // works, because each call targets its own view.
        mIdAnswer81.setText(shuduBeanList.get(page).getAnswer81());
    }

    /**
     * 设置字体颜色
     *
     * @param page
     */
    private void setColor(int page) {


        // A cell with a given value turns blue and is disabled, so the user cannot edit it. An
        // empty cell turns black and is enabled for input. Done uses the same emptiness test, so
        // the cells that can be edited are the cells that get graded.
        if (!TextUtils.isEmpty(shuduBeanList.get(page).getQuestion1())) {
            mIdWord1.setTextColor(Color.BLUE);
            mIdWord1.setEnabled(false);
        } else {
            // Setting black here also clears any red mark Done left on this cell on the page shown
            // before.
            mIdWord1.setTextColor(Color.BLACK);
            mIdWord1.setEnabled(true);
        }

        if (!TextUtils.isEmpty(shuduBeanList.get(page).getQuestion2())) {
            mIdWord2.setTextColor(Color.BLUE);
            mIdWord2.setEnabled(false);
        } else {
            mIdWord2.setTextColor(Color.BLACK);
            mIdWord2.setEnabled(true);
        }

        if (!TextUtils.isEmpty(shuduBeanList.get(page).getQuestion3())) {
            mIdWord3.setTextColor(Color.BLUE);
            mIdWord3.setEnabled(false);
        } else {
            mIdWord3.setTextColor(Color.BLACK);
            mIdWord3.setEnabled(true);
        }

        if (!TextUtils.isEmpty(shuduBeanList.get(page).getQuestion4())) {
            mIdWord4.setTextColor(Color.BLUE);
            mIdWord4.setEnabled(false);
        } else {
            mIdWord4.setTextColor(Color.BLACK);
            mIdWord4.setEnabled(true);
        }

        if (!TextUtils.isEmpty(shuduBeanList.get(page).getQuestion5())) {
            mIdWord5.setTextColor(Color.BLUE);
            mIdWord5.setEnabled(false);
        } else {
            mIdWord5.setTextColor(Color.BLACK);
            mIdWord5.setEnabled(true);
        }

        if (!TextUtils.isEmpty(shuduBeanList.get(page).getQuestion6())) {
            mIdWord6.setTextColor(Color.BLUE);
            mIdWord6.setEnabled(false);
        } else {
            mIdWord6.setTextColor(Color.BLACK);
            mIdWord6.setEnabled(true);
        }

        if (!TextUtils.isEmpty(shuduBeanList.get(page).getQuestion7())) {
            mIdWord7.setTextColor(Color.BLUE);
            mIdWord7.setEnabled(false);
        } else {
            mIdWord7.setTextColor(Color.BLACK);
            mIdWord7.setEnabled(true);
        }

        if (!TextUtils.isEmpty(shuduBeanList.get(page).getQuestion8())) {
            mIdWord8.setTextColor(Color.BLUE);
            mIdWord8.setEnabled(false);
        } else {
            mIdWord8.setTextColor(Color.BLACK);
            mIdWord8.setEnabled(true);
        }

        if (!TextUtils.isEmpty(shuduBeanList.get(page).getQuestion9())) {
            mIdWord9.setTextColor(Color.BLUE);
            mIdWord9.setEnabled(false);
        } else {
            mIdWord9.setTextColor(Color.BLACK);
            mIdWord9.setEnabled(true);
        }

        // Setting enabled to true matters as much as setting it to false. The same views are
        // reused for every page, so a cell that was given on one page must be made editable again
        // when it is blank on the next.
        if (!TextUtils.isEmpty(shuduBeanList.get(page).getQuestion10())) {
            mIdWord10.setTextColor(Color.BLUE);
            mIdWord10.setEnabled(false);
        } else {
            mIdWord10.setTextColor(Color.BLACK);
            mIdWord10.setEnabled(true);
        }

        if (!TextUtils.isEmpty(shuduBeanList.get(page).getQuestion11())) {
            mIdWord11.setTextColor(Color.BLUE);
            mIdWord11.setEnabled(false);
        } else {
            mIdWord11.setTextColor(Color.BLACK);
            mIdWord11.setEnabled(true);
        }

        if (!TextUtils.isEmpty(shuduBeanList.get(page).getQuestion12())) {
            mIdWord12.setTextColor(Color.BLUE);
            mIdWord12.setEnabled(false);
        } else {
            mIdWord12.setTextColor(Color.BLACK);
            mIdWord12.setEnabled(true);
        }

        if (!TextUtils.isEmpty(shuduBeanList.get(page).getQuestion13())) {
            mIdWord13.setTextColor(Color.BLUE);
            mIdWord13.setEnabled(false);
        } else {
            mIdWord13.setTextColor(Color.BLACK);
            mIdWord13.setEnabled(true);
        }

        if (!TextUtils.isEmpty(shuduBeanList.get(page).getQuestion14())) {
            mIdWord14.setTextColor(Color.BLUE);
            mIdWord14.setEnabled(false);
        } else {
            mIdWord14.setTextColor(Color.BLACK);
            mIdWord14.setEnabled(true);
        }

        if (!TextUtils.isEmpty(shuduBeanList.get(page).getQuestion15())) {
            mIdWord15.setTextColor(Color.BLUE);
            mIdWord15.setEnabled(false);
        } else {
            mIdWord15.setTextColor(Color.BLACK);
            mIdWord15.setEnabled(true);
        }

        if (!TextUtils.isEmpty(shuduBeanList.get(page).getQuestion16())) {
            mIdWord16.setTextColor(Color.BLUE);
            mIdWord16.setEnabled(false);
        } else {
            mIdWord16.setTextColor(Color.BLACK);
            mIdWord16.setEnabled(true);
        }

        if (!TextUtils.isEmpty(shuduBeanList.get(page).getQuestion17())) {
            mIdWord17.setTextColor(Color.BLUE);
            mIdWord17.setEnabled(false);
        } else {
            mIdWord17.setTextColor(Color.BLACK);
            mIdWord17.setEnabled(true);
        }

        if (!TextUtils.isEmpty(shuduBeanList.get(page).getQuestion18())) {
            mIdWord18.setTextColor(Color.BLUE);
            mIdWord18.setEnabled(false);
        } else {
            mIdWord18.setTextColor(Color.BLACK);
            mIdWord18.setEnabled(true);
        }

        if (!TextUtils.isEmpty(shuduBeanList.get(page).getQuestion19())) {
            mIdWord19.setTextColor(Color.BLUE);
            mIdWord19.setEnabled(false);
        } else {
            mIdWord19.setTextColor(Color.BLACK);
            mIdWord19.setEnabled(true);
        }

        if (!TextUtils.isEmpty(shuduBeanList.get(page).getQuestion20())) {
            mIdWord20.setTextColor(Color.BLUE);
            mIdWord20.setEnabled(false);
        } else {
            mIdWord20.setTextColor(Color.BLACK);
            mIdWord20.setEnabled(true);
        }

        if (!TextUtils.isEmpty(shuduBeanList.get(page).getQuestion21())) {
            mIdWord21.setTextColor(Color.BLUE);
            mIdWord21.setEnabled(false);
        } else {
            mIdWord21.setTextColor(Color.BLACK);
            mIdWord21.setEnabled(true);
        }

        if (!TextUtils.isEmpty(shuduBeanList.get(page).getQuestion22())) {
            mIdWord22.setTextColor(Color.BLUE);
            mIdWord22.setEnabled(false);
        } else {
            mIdWord22.setTextColor(Color.BLACK);
            mIdWord22.setEnabled(true);
        }

        if (!TextUtils.isEmpty(shuduBeanList.get(page).getQuestion23())) {
            mIdWord23.setTextColor(Color.BLUE);
            mIdWord23.setEnabled(false);
        } else {
            mIdWord23.setTextColor(Color.BLACK);
            mIdWord23.setEnabled(true);
        }

        if (!TextUtils.isEmpty(shuduBeanList.get(page).getQuestion24())) {
            mIdWord24.setTextColor(Color.BLUE);
            mIdWord24.setEnabled(false);
        } else {
            mIdWord24.setTextColor(Color.BLACK);
            mIdWord24.setEnabled(true);
        }

        if (!TextUtils.isEmpty(shuduBeanList.get(page).getQuestion25())) {
            mIdWord25.setTextColor(Color.BLUE);
            mIdWord25.setEnabled(false);
        } else {
            mIdWord25.setTextColor(Color.BLACK);
            mIdWord25.setEnabled(true);
        }

        if (!TextUtils.isEmpty(shuduBeanList.get(page).getQuestion26())) {
            mIdWord26.setTextColor(Color.BLUE);
            mIdWord26.setEnabled(false);
        } else {
            mIdWord26.setTextColor(Color.BLACK);
            mIdWord26.setEnabled(true);
        }

        if (!TextUtils.isEmpty(shuduBeanList.get(page).getQuestion27())) {
            mIdWord27.setTextColor(Color.BLUE);
            mIdWord27.setEnabled(false);
        } else {
            mIdWord27.setTextColor(Color.BLACK);
            mIdWord27.setEnabled(true);
        }

        if (!TextUtils.isEmpty(shuduBeanList.get(page).getQuestion28())) {
            mIdWord28.setTextColor(Color.BLUE);
            mIdWord28.setEnabled(false);
        } else {
            mIdWord28.setTextColor(Color.BLACK);
            mIdWord28.setEnabled(true);
        }

        if (!TextUtils.isEmpty(shuduBeanList.get(page).getQuestion29())) {
            mIdWord29.setTextColor(Color.BLUE);
            mIdWord29.setEnabled(false);
        } else {
            mIdWord29.setTextColor(Color.BLACK);
            mIdWord29.setEnabled(true);
        }

        if (!TextUtils.isEmpty(shuduBeanList.get(page).getQuestion30())) {
            mIdWord30.setTextColor(Color.BLUE);
            mIdWord30.setEnabled(false);
        } else {
            mIdWord30.setTextColor(Color.BLACK);
            mIdWord30.setEnabled(true);
        }

        if (!TextUtils.isEmpty(shuduBeanList.get(page).getQuestion31())) {
            mIdWord31.setTextColor(Color.BLUE);
            mIdWord31.setEnabled(false);
        } else {
            mIdWord31.setTextColor(Color.BLACK);
            mIdWord31.setEnabled(true);
        }

        if (!TextUtils.isEmpty(shuduBeanList.get(page).getQuestion32())) {
            mIdWord32.setTextColor(Color.BLUE);
            mIdWord32.setEnabled(false);
        } else {
            mIdWord32.setTextColor(Color.BLACK);
            mIdWord32.setEnabled(true);
        }

        // Example: if getQuestion33 is "5", the cell shows 5 in blue and cannot be edited. If it
        // is "" or null, the cell is empty, black and editable.
        if (!TextUtils.isEmpty(shuduBeanList.get(page).getQuestion33())) {
            mIdWord33.setTextColor(Color.BLUE);
            mIdWord33.setEnabled(false);
        } else {
            mIdWord33.setTextColor(Color.BLACK);
            mIdWord33.setEnabled(true);
        }

        if (!TextUtils.isEmpty(shuduBeanList.get(page).getQuestion34())) {
            mIdWord34.setTextColor(Color.BLUE);
            mIdWord34.setEnabled(false);
        } else {
            mIdWord34.setTextColor(Color.BLACK);
            mIdWord34.setEnabled(true);
        }

        if (!TextUtils.isEmpty(shuduBeanList.get(page).getQuestion35())) {
            mIdWord35.setTextColor(Color.BLUE);
            mIdWord35.setEnabled(false);
        } else {
            mIdWord35.setTextColor(Color.BLACK);
            mIdWord35.setEnabled(true);
        }

        if (!TextUtils.isEmpty(shuduBeanList.get(page).getQuestion36())) {
            mIdWord36.setTextColor(Color.BLUE);
            mIdWord36.setEnabled(false);
        } else {
            mIdWord36.setTextColor(Color.BLACK);
            mIdWord36.setEnabled(true);
        }

        if (!TextUtils.isEmpty(shuduBeanList.get(page).getQuestion37())) {
            mIdWord37.setTextColor(Color.BLUE);
            mIdWord37.setEnabled(false);
        } else {
            mIdWord37.setTextColor(Color.BLACK);
            mIdWord37.setEnabled(true);
        }

        if (!TextUtils.isEmpty(shuduBeanList.get(page).getQuestion38())) {
            mIdWord38.setTextColor(Color.BLUE);
            mIdWord38.setEnabled(false);
        } else {
            mIdWord38.setTextColor(Color.BLACK);
            mIdWord38.setEnabled(true);
        }

        if (!TextUtils.isEmpty(shuduBeanList.get(page).getQuestion39())) {
            mIdWord39.setTextColor(Color.BLUE);
            mIdWord39.setEnabled(false);
        } else {
            mIdWord39.setTextColor(Color.BLACK);
            mIdWord39.setEnabled(true);
        }

        if (!TextUtils.isEmpty(shuduBeanList.get(page).getQuestion40())) {
            mIdWord40.setTextColor(Color.BLUE);
            mIdWord40.setEnabled(false);
        } else {
            mIdWord40.setTextColor(Color.BLACK);
            mIdWord40.setEnabled(true);
        }

        if (!TextUtils.isEmpty(shuduBeanList.get(page).getQuestion41())) {
            mIdWord41.setTextColor(Color.BLUE);
            mIdWord41.setEnabled(false);
        } else {
            mIdWord41.setTextColor(Color.BLACK);
            mIdWord41.setEnabled(true);
        }

        if (!TextUtils.isEmpty(shuduBeanList.get(page).getQuestion42())) {
            mIdWord42.setTextColor(Color.BLUE);
            mIdWord42.setEnabled(false);
        } else {
            mIdWord42.setTextColor(Color.BLACK);
            mIdWord42.setEnabled(true);
        }

        if (!TextUtils.isEmpty(shuduBeanList.get(page).getQuestion43())) {
            mIdWord43.setTextColor(Color.BLUE);
            mIdWord43.setEnabled(false);
        } else {
            mIdWord43.setTextColor(Color.BLACK);
            mIdWord43.setEnabled(true);
        }

        if (!TextUtils.isEmpty(shuduBeanList.get(page).getQuestion44())) {
            mIdWord44.setTextColor(Color.BLUE);
            mIdWord44.setEnabled(false);
        } else {
            mIdWord44.setTextColor(Color.BLACK);
            mIdWord44.setEnabled(true);
        }

        if (!TextUtils.isEmpty(shuduBeanList.get(page).getQuestion45())) {
            mIdWord45.setTextColor(Color.BLUE);
            mIdWord45.setEnabled(false);
        } else {
            mIdWord45.setTextColor(Color.BLACK);
            mIdWord45.setEnabled(true);
        }

        if (!TextUtils.isEmpty(shuduBeanList.get(page).getQuestion46())) {
            mIdWord46.setTextColor(Color.BLUE);
            mIdWord46.setEnabled(false);
        } else {
            mIdWord46.setTextColor(Color.BLACK);
            mIdWord46.setEnabled(true);
        }

        if (!TextUtils.isEmpty(shuduBeanList.get(page).getQuestion47())) {
            mIdWord47.setTextColor(Color.BLUE);
            mIdWord47.setEnabled(false);
        } else {
            mIdWord47.setTextColor(Color.BLACK);
            mIdWord47.setEnabled(true);
        }

        if (!TextUtils.isEmpty(shuduBeanList.get(page).getQuestion48())) {
            mIdWord48.setTextColor(Color.BLUE);
            mIdWord48.setEnabled(false);
        } else {
            mIdWord48.setTextColor(Color.BLACK);
            mIdWord48.setEnabled(true);
        }

        if (!TextUtils.isEmpty(shuduBeanList.get(page).getQuestion49())) {
            mIdWord49.setTextColor(Color.BLUE);
            mIdWord49.setEnabled(false);
        } else {
            mIdWord49.setTextColor(Color.BLACK);
            mIdWord49.setEnabled(true);
        }

        if (!TextUtils.isEmpty(shuduBeanList.get(page).getQuestion50())) {
            mIdWord50.setTextColor(Color.BLUE);
            mIdWord50.setEnabled(false);
        } else {
            mIdWord50.setTextColor(Color.BLACK);
            mIdWord50.setEnabled(true);
        }

        if (!TextUtils.isEmpty(shuduBeanList.get(page).getQuestion51())) {
            mIdWord51.setTextColor(Color.BLUE);
            mIdWord51.setEnabled(false);
        } else {
            mIdWord51.setTextColor(Color.BLACK);
            mIdWord51.setEnabled(true);
        }

        if (!TextUtils.isEmpty(shuduBeanList.get(page).getQuestion52())) {
            mIdWord52.setTextColor(Color.BLUE);
            mIdWord52.setEnabled(false);
        } else {
            mIdWord52.setTextColor(Color.BLACK);
            mIdWord52.setEnabled(true);
        }

        if (!TextUtils.isEmpty(shuduBeanList.get(page).getQuestion53())) {
            mIdWord53.setTextColor(Color.BLUE);
            mIdWord53.setEnabled(false);
        } else {
            mIdWord53.setTextColor(Color.BLACK);
            mIdWord53.setEnabled(true);
        }

        if (!TextUtils.isEmpty(shuduBeanList.get(page).getQuestion54())) {
            mIdWord54.setTextColor(Color.BLUE);
            mIdWord54.setEnabled(false);
        } else {
            mIdWord54.setTextColor(Color.BLACK);
            mIdWord54.setEnabled(true);
        }

        if (!TextUtils.isEmpty(shuduBeanList.get(page).getQuestion55())) {
            mIdWord55.setTextColor(Color.BLUE);
            mIdWord55.setEnabled(false);
        } else {
            mIdWord55.setTextColor(Color.BLACK);
            mIdWord55.setEnabled(true);
        }

        // Colour and enabled state are set together in both branches, so a blue cell is always
        // locked and a black cell is always editable right after this method runs.
        if (!TextUtils.isEmpty(shuduBeanList.get(page).getQuestion56())) {
            mIdWord56.setTextColor(Color.BLUE);
            mIdWord56.setEnabled(false);
        } else {
            mIdWord56.setTextColor(Color.BLACK);
            mIdWord56.setEnabled(true);
        }

        if (!TextUtils.isEmpty(shuduBeanList.get(page).getQuestion57())) {
            mIdWord57.setTextColor(Color.BLUE);
            mIdWord57.setEnabled(false);
        } else {
            mIdWord57.setTextColor(Color.BLACK);
            mIdWord57.setEnabled(true);
        }

        if (!TextUtils.isEmpty(shuduBeanList.get(page).getQuestion58())) {
            mIdWord58.setTextColor(Color.BLUE);
            mIdWord58.setEnabled(false);
        } else {
            mIdWord58.setTextColor(Color.BLACK);
            mIdWord58.setEnabled(true);
        }

        if (!TextUtils.isEmpty(shuduBeanList.get(page).getQuestion59())) {
            mIdWord59.setTextColor(Color.BLUE);
            mIdWord59.setEnabled(false);
        } else {
            mIdWord59.setTextColor(Color.BLACK);
            mIdWord59.setEnabled(true);
        }

        if (!TextUtils.isEmpty(shuduBeanList.get(page).getQuestion60())) {
            mIdWord60.setTextColor(Color.BLUE);
            mIdWord60.setEnabled(false);
        } else {
            mIdWord60.setTextColor(Color.BLACK);
            mIdWord60.setEnabled(true);
        }

        if (!TextUtils.isEmpty(shuduBeanList.get(page).getQuestion61())) {
            mIdWord61.setTextColor(Color.BLUE);
            mIdWord61.setEnabled(false);
        } else {
            mIdWord61.setTextColor(Color.BLACK);
            mIdWord61.setEnabled(true);
        }

        if (!TextUtils.isEmpty(shuduBeanList.get(page).getQuestion62())) {
            mIdWord62.setTextColor(Color.BLUE);
            mIdWord62.setEnabled(false);
        } else {
            mIdWord62.setTextColor(Color.BLACK);
            mIdWord62.setEnabled(true);
        }

        if (!TextUtils.isEmpty(shuduBeanList.get(page).getQuestion63())) {
            mIdWord63.setTextColor(Color.BLUE);
            mIdWord63.setEnabled(false);
        } else {
            mIdWord63.setTextColor(Color.BLACK);
            mIdWord63.setEnabled(true);
        }

        if (!TextUtils.isEmpty(shuduBeanList.get(page).getQuestion64())) {
            mIdWord64.setTextColor(Color.BLUE);
            mIdWord64.setEnabled(false);
        } else {
            mIdWord64.setTextColor(Color.BLACK);
            mIdWord64.setEnabled(true);
        }

        if (!TextUtils.isEmpty(shuduBeanList.get(page).getQuestion65())) {
            mIdWord65.setTextColor(Color.BLUE);
            mIdWord65.setEnabled(false);
        } else {
            mIdWord65.setTextColor(Color.BLACK);
            mIdWord65.setEnabled(true);
        }

        if (!TextUtils.isEmpty(shuduBeanList.get(page).getQuestion66())) {
            mIdWord66.setTextColor(Color.BLUE);
            mIdWord66.setEnabled(false);
        } else {
            mIdWord66.setTextColor(Color.BLACK);
            mIdWord66.setEnabled(true);
        }

        if (!TextUtils.isEmpty(shuduBeanList.get(page).getQuestion67())) {
            mIdWord67.setTextColor(Color.BLUE);
            mIdWord67.setEnabled(false);
        } else {
            mIdWord67.setTextColor(Color.BLACK);
            mIdWord67.setEnabled(true);
        }

        if (!TextUtils.isEmpty(shuduBeanList.get(page).getQuestion68())) {
            mIdWord68.setTextColor(Color.BLUE);
            mIdWord68.setEnabled(false);
        } else {
            mIdWord68.setTextColor(Color.BLACK);
            mIdWord68.setEnabled(true);
        }

        if (!TextUtils.isEmpty(shuduBeanList.get(page).getQuestion69())) {
            mIdWord69.setTextColor(Color.BLUE);
            mIdWord69.setEnabled(false);
        } else {
            mIdWord69.setTextColor(Color.BLACK);
            mIdWord69.setEnabled(true);
        }

        if (!TextUtils.isEmpty(shuduBeanList.get(page).getQuestion70())) {
            mIdWord70.setTextColor(Color.BLUE);
            mIdWord70.setEnabled(false);
        } else {
            mIdWord70.setTextColor(Color.BLACK);
            mIdWord70.setEnabled(true);
        }

        if (!TextUtils.isEmpty(shuduBeanList.get(page).getQuestion71())) {
            mIdWord71.setTextColor(Color.BLUE);
            mIdWord71.setEnabled(false);
        } else {
            mIdWord71.setTextColor(Color.BLACK);
            mIdWord71.setEnabled(true);
        }

        if (!TextUtils.isEmpty(shuduBeanList.get(page).getQuestion72())) {
            mIdWord72.setTextColor(Color.BLUE);
            mIdWord72.setEnabled(false);
        } else {
            mIdWord72.setTextColor(Color.BLACK);
            mIdWord72.setEnabled(true);
        }

        if (!TextUtils.isEmpty(shuduBeanList.get(page).getQuestion73())) {
            mIdWord73.setTextColor(Color.BLUE);
            mIdWord73.setEnabled(false);
        } else {
            mIdWord73.setTextColor(Color.BLACK);
            mIdWord73.setEnabled(true);
        }

        if (!TextUtils.isEmpty(shuduBeanList.get(page).getQuestion74())) {
            mIdWord74.setTextColor(Color.BLUE);
            mIdWord74.setEnabled(false);
        } else {
            mIdWord74.setTextColor(Color.BLACK);
            mIdWord74.setEnabled(true);
        }

        if (!TextUtils.isEmpty(shuduBeanList.get(page).getQuestion75())) {
            mIdWord75.setTextColor(Color.BLUE);
            mIdWord75.setEnabled(false);
        } else {
            mIdWord75.setTextColor(Color.BLACK);
            mIdWord75.setEnabled(true);
        }

        if (!TextUtils.isEmpty(shuduBeanList.get(page).getQuestion76())) {
            mIdWord76.setTextColor(Color.BLUE);
            mIdWord76.setEnabled(false);
        } else {
            mIdWord76.setTextColor(Color.BLACK);
            mIdWord76.setEnabled(true);
        }

        if (!TextUtils.isEmpty(shuduBeanList.get(page).getQuestion77())) {
            mIdWord77.setTextColor(Color.BLUE);
            mIdWord77.setEnabled(false);
        } else {
            mIdWord77.setTextColor(Color.BLACK);
            mIdWord77.setEnabled(true);
        }

        if (!TextUtils.isEmpty(shuduBeanList.get(page).getQuestion78())) {
            mIdWord78.setTextColor(Color.BLUE);
            mIdWord78.setEnabled(false);
        } else {
            mIdWord78.setTextColor(Color.BLACK);
            mIdWord78.setEnabled(true);
        }

        if (!TextUtils.isEmpty(shuduBeanList.get(page).getQuestion79())) {
            mIdWord79.setTextColor(Color.BLUE);
            mIdWord79.setEnabled(false);
        } else {
            mIdWord79.setTextColor(Color.BLACK);
            mIdWord79.setEnabled(true);
        }

        if (!TextUtils.isEmpty(shuduBeanList.get(page).getQuestion80())) {
            mIdWord80.setTextColor(Color.BLUE);
            mIdWord80.setEnabled(false);
        } else {
            mIdWord80.setTextColor(Color.BLACK);
            mIdWord80.setEnabled(true);
        }

        // The last cell. After this block every cell's colour and enabled state match the bean at
        // page.
        if (!TextUtils.isEmpty(shuduBeanList.get(page).getQuestion81())) {
            mIdWord81.setTextColor(Color.BLUE);
            mIdWord81.setEnabled(false);
        } else {
            mIdWord81.setTextColor(Color.BLACK);
            mIdWord81.setEnabled(true);
        }

    }

    /**
     * Reads the whole file as text and joins its lines with no separator, because readLine removes
     * line endings. It returns an empty string when the file does not exist and null when reading
     * fails, so callers can get text, an empty string or null.
     */
    public static String readFile(String fileName) {
        StringBuilder text = new StringBuilder();
        File f = new File(fileName);
        // When the file does not exist, the try block is skipped and the empty builder is returned
        // as "".
        if (f.exists()) {
            try {
                // InputStreamReader is given no charset, so it decodes with the platform default,
                // which on Android is UTF-8.
                FileInputStream fis = new FileInputStream(f);
                BufferedReader reader = new BufferedReader(new InputStreamReader(fis));
                String buffer = null;
                // Example: the lines "[{" and "}]" come back as "[{}]". For JSON, line breaks
                // between tokens carry no meaning, so dropping them does not change the parse.
                while ((buffer = reader.readLine()) != null) {
                    text.append(buffer);
                }
                // Closing the BufferedReader also closes the InputStreamReader and FileInputStream
                // it wraps.
                reader.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                // Errors are printed and reported to the caller as null rather than thrown.
                return null;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }
        return text.toString();

    }


    /**
     * 初始化控件
     */
    private void initView() {
        // Must run after setContentView, because every lookup searches the current content view by
        // id. Each cast assumes the id belongs to a view of that type, and a mismatch throws
        // ClassCastException here.
        mIdTitleBar = (TitleBarView) findViewById(R.id.id_title_bar);
        // The answer cells are looked up in groups of nine: 1, 2, 3, 10, 11, 12, 19, 20, 21, then
        // 4, 5, 6, 13 and so on. The order has no effect on behaviour, because each field is tied
        // to its own id.
        mIdAnswer1 = (EditText) findViewById(R.id.id_answer1);
        mIdAnswer2 = (EditText) findViewById(R.id.id_answer2);
        mIdAnswer3 = (EditText) findViewById(R.id.id_answer3);
        mIdAnswer10 = (EditText) findViewById(R.id.id_answer10);
        mIdAnswer11 = (EditText) findViewById(R.id.id_answer11);
        mIdAnswer12 = (EditText) findViewById(R.id.id_answer12);
        mIdAnswer19 = (EditText) findViewById(R.id.id_answer19);
        mIdAnswer20 = (EditText) findViewById(R.id.id_answer20);
        mIdAnswer21 = (EditText) findViewById(R.id.id_answer21);
        mIdAnswer4 = (EditText) findViewById(R.id.id_answer4);
        mIdAnswer5 = (EditText) findViewById(R.id.id_answer5);
        mIdAnswer6 = (EditText) findViewById(R.id.id_answer6);
        mIdAnswer13 = (EditText) findViewById(R.id.id_answer13);
        mIdAnswer14 = (EditText) findViewById(R.id.id_answer14);
        mIdAnswer15 = (EditText) findViewById(R.id.id_answer15);
        mIdAnswer22 = (EditText) findViewById(R.id.id_answer22);
        mIdAnswer23 = (EditText) findViewById(R.id.id_answer23);
        mIdAnswer24 = (EditText) findViewById(R.id.id_answer24);
        mIdAnswer7 = (EditText) findViewById(R.id.id_answer7);
        mIdAnswer8 = (EditText) findViewById(R.id.id_answer8);
        mIdAnswer9 = (EditText) findViewById(R.id.id_answer9);
        mIdAnswer16 = (EditText) findViewById(R.id.id_answer16);
        mIdAnswer17 = (EditText) findViewById(R.id.id_answer17);
        mIdAnswer18 = (EditText) findViewById(R.id.id_answer18);
        mIdAnswer25 = (EditText) findViewById(R.id.id_answer25);
        mIdAnswer26 = (EditText) findViewById(R.id.id_answer26);
        mIdAnswer27 = (EditText) findViewById(R.id.id_answer27);
        mIdAnswer28 = (EditText) findViewById(R.id.id_answer28);
        mIdAnswer29 = (EditText) findViewById(R.id.id_answer29);
        mIdAnswer30 = (EditText) findViewById(R.id.id_answer30);
        mIdAnswer37 = (EditText) findViewById(R.id.id_answer37);
        mIdAnswer38 = (EditText) findViewById(R.id.id_answer38);
        mIdAnswer39 = (EditText) findViewById(R.id.id_answer39);
        mIdAnswer46 = (EditText) findViewById(R.id.id_answer46);
        mIdAnswer47 = (EditText) findViewById(R.id.id_answer47);
        mIdAnswer48 = (EditText) findViewById(R.id.id_answer48);
        mIdAnswer31 = (EditText) findViewById(R.id.id_answer31);
        mIdAnswer32 = (EditText) findViewById(R.id.id_answer32);
        mIdAnswer33 = (EditText) findViewById(R.id.id_answer33);
        mIdAnswer40 = (EditText) findViewById(R.id.id_answer40);
        mIdAnswer41 = (EditText) findViewById(R.id.id_answer41);
        mIdAnswer42 = (EditText) findViewById(R.id.id_answer42);
        mIdAnswer49 = (EditText) findViewById(R.id.id_answer49);
        mIdAnswer50 = (EditText) findViewById(R.id.id_answer50);
        mIdAnswer51 = (EditText) findViewById(R.id.id_answer51);
        mIdAnswer34 = (EditText) findViewById(R.id.id_answer34);
        mIdAnswer35 = (EditText) findViewById(R.id.id_answer35);
        mIdAnswer36 = (EditText) findViewById(R.id.id_answer36);
        mIdAnswer43 = (EditText) findViewById(R.id.id_answer43);
        mIdAnswer44 = (EditText) findViewById(R.id.id_answer44);
        mIdAnswer45 = (EditText) findViewById(R.id.id_answer45);
        mIdAnswer52 = (EditText) findViewById(R.id.id_answer52);
        mIdAnswer53 = (EditText) findViewById(R.id.id_answer53);
        mIdAnswer54 = (EditText) findViewById(R.id.id_answer54);
        mIdAnswer55 = (EditText) findViewById(R.id.id_answer55);
        mIdAnswer56 = (EditText) findViewById(R.id.id_answer56);
        mIdAnswer57 = (EditText) findViewById(R.id.id_answer57);
        mIdAnswer64 = (EditText) findViewById(R.id.id_answer64);
        mIdAnswer65 = (EditText) findViewById(R.id.id_answer65);
        mIdAnswer66 = (EditText) findViewById(R.id.id_answer66);
        mIdAnswer73 = (EditText) findViewById(R.id.id_answer73);
        mIdAnswer74 = (EditText) findViewById(R.id.id_answer74);
        mIdAnswer75 = (EditText) findViewById(R.id.id_answer75);
        mIdAnswer58 = (EditText) findViewById(R.id.id_answer58);
        mIdAnswer59 = (EditText) findViewById(R.id.id_answer59);
        mIdAnswer60 = (EditText) findViewById(R.id.id_answer60);
        mIdAnswer67 = (EditText) findViewById(R.id.id_answer67);
        mIdAnswer68 = (EditText) findViewById(R.id.id_answer68);
        mIdAnswer69 = (EditText) findViewById(R.id.id_answer69);
        mIdAnswer76 = (EditText) findViewById(R.id.id_answer76);
        mIdAnswer77 = (EditText) findViewById(R.id.id_answer77);
        mIdAnswer78 = (EditText) findViewById(R.id.id_answer78);
        mIdAnswer61 = (EditText) findViewById(R.id.id_answer61);
        mIdAnswer62 = (EditText) findViewById(R.id.id_answer62);
        mIdAnswer63 = (EditText) findViewById(R.id.id_answer63);
        mIdAnswer70 = (EditText) findViewById(R.id.id_answer70);
        mIdAnswer71 = (EditText) findViewById(R.id.id_answer71);
        mIdAnswer72 = (EditText) findViewById(R.id.id_answer72);
        mIdAnswer79 = (EditText) findViewById(R.id.id_answer79);
        mIdAnswer80 = (EditText) findViewById(R.id.id_answer80);
        mIdAnswer81 = (EditText) findViewById(R.id.id_answer81);
        // The answer panel container, toggled by the check-answer, close-answer and paging
        // branches of onClick.
        mIdAnswer = (LinearLayout) findViewById(R.id.id_answer);
        // The input cells follow the same grouped lookup order as the answer cells.
        mIdWord1 = (EditText) findViewById(R.id.id_word1);
        mIdWord2 = (EditText) findViewById(R.id.id_word2);
        mIdWord3 = (EditText) findViewById(R.id.id_word3);
        mIdWord10 = (EditText) findViewById(R.id.id_word10);
        mIdWord11 = (EditText) findViewById(R.id.id_word11);
        mIdWord12 = (EditText) findViewById(R.id.id_word12);
        mIdWord19 = (EditText) findViewById(R.id.id_word19);
        mIdWord20 = (EditText) findViewById(R.id.id_word20);
        mIdWord21 = (EditText) findViewById(R.id.id_word21);
        mIdWord4 = (EditText) findViewById(R.id.id_word4);
        mIdWord5 = (EditText) findViewById(R.id.id_word5);
        mIdWord6 = (EditText) findViewById(R.id.id_word6);
        mIdWord13 = (EditText) findViewById(R.id.id_word13);
        mIdWord14 = (EditText) findViewById(R.id.id_word14);
        mIdWord15 = (EditText) findViewById(R.id.id_word15);
        mIdWord22 = (EditText) findViewById(R.id.id_word22);
        mIdWord23 = (EditText) findViewById(R.id.id_word23);
        mIdWord24 = (EditText) findViewById(R.id.id_word24);
        mIdWord7 = (EditText) findViewById(R.id.id_word7);
        mIdWord8 = (EditText) findViewById(R.id.id_word8);
        mIdWord9 = (EditText) findViewById(R.id.id_word9);
        mIdWord16 = (EditText) findViewById(R.id.id_word16);
        mIdWord17 = (EditText) findViewById(R.id.id_word17);
        mIdWord18 = (EditText) findViewById(R.id.id_word18);
        mIdWord25 = (EditText) findViewById(R.id.id_word25);
        mIdWord26 = (EditText) findViewById(R.id.id_word26);
        mIdWord27 = (EditText) findViewById(R.id.id_word27);
        mIdWord28 = (EditText) findViewById(R.id.id_word28);
        mIdWord29 = (EditText) findViewById(R.id.id_word29);
        mIdWord30 = (EditText) findViewById(R.id.id_word30);
        mIdWord37 = (EditText) findViewById(R.id.id_word37);
        mIdWord38 = (EditText) findViewById(R.id.id_word38);
        mIdWord39 = (EditText) findViewById(R.id.id_word39);
        mIdWord46 = (EditText) findViewById(R.id.id_word46);
        mIdWord47 = (EditText) findViewById(R.id.id_word47);
        mIdWord48 = (EditText) findViewById(R.id.id_word48);
        mIdWord31 = (EditText) findViewById(R.id.id_word31);
        mIdWord32 = (EditText) findViewById(R.id.id_word32);
        mIdWord33 = (EditText) findViewById(R.id.id_word33);
        mIdWord40 = (EditText) findViewById(R.id.id_word40);
        mIdWord41 = (EditText) findViewById(R.id.id_word41);
        mIdWord42 = (EditText) findViewById(R.id.id_word42);
        mIdWord49 = (EditText) findViewById(R.id.id_word49);
        mIdWord50 = (EditText) findViewById(R.id.id_word50);
        mIdWord51 = (EditText) findViewById(R.id.id_word51);
        mIdWord34 = (EditText) findViewById(R.id.id_word34);
        mIdWord35 = (EditText) findViewById(R.id.id_word35);
        mIdWord36 = (EditText) findViewById(R.id.id_word36);
        mIdWord43 = (EditText) findViewById(R.id.id_word43);
        mIdWord44 = (EditText) findViewById(R.id.id_word44);
        mIdWord45 = (EditText) findViewById(R.id.id_word45);
        mIdWord52 = (EditText) findViewById(R.id.id_word52);
        mIdWord53 = (EditText) findViewById(R.id.id_word53);
        mIdWord54 = (EditText) findViewById(R.id.id_word54);
        mIdWord55 = (EditText) findViewById(R.id.id_word55);
        mIdWord56 = (EditText) findViewById(R.id.id_word56);
        mIdWord57 = (EditText) findViewById(R.id.id_word57);
        mIdWord64 = (EditText) findViewById(R.id.id_word64);
        mIdWord65 = (EditText) findViewById(R.id.id_word65);
        mIdWord66 = (EditText) findViewById(R.id.id_word66);
        mIdWord73 = (EditText) findViewById(R.id.id_word73);
        mIdWord74 = (EditText) findViewById(R.id.id_word74);
        mIdWord75 = (EditText) findViewById(R.id.id_word75);
        mIdWord58 = (EditText) findViewById(R.id.id_word58);
        mIdWord59 = (EditText) findViewById(R.id.id_word59);
        mIdWord60 = (EditText) findViewById(R.id.id_word60);
        mIdWord67 = (EditText) findViewById(R.id.id_word67);
        mIdWord68 = (EditText) findViewById(R.id.id_word68);
        mIdWord69 = (EditText) findViewById(R.id.id_word69);
        mIdWord76 = (EditText) findViewById(R.id.id_word76);
        mIdWord77 = (EditText) findViewById(R.id.id_word77);
        mIdWord78 = (EditText) findViewById(R.id.id_word78);
        mIdWord61 = (EditText) findViewById(R.id.id_word61);
        mIdWord62 = (EditText) findViewById(R.id.id_word62);
        mIdWord63 = (EditText) findViewById(R.id.id_word63);
        mIdWord70 = (EditText) findViewById(R.id.id_word70);
        mIdWord71 = (EditText) findViewById(R.id.id_word71);
        mIdWord72 = (EditText) findViewById(R.id.id_word72);
        mIdWord79 = (EditText) findViewById(R.id.id_word79);
        mIdWord80 = (EditText) findViewById(R.id.id_word80);
        mIdWord81 = (EditText) findViewById(R.id.id_word81);
        mIdQuestion = (LinearLayout) findViewById(R.id.id_question);
        // The success view is bound here and hidden in onCreate right after initView returns.
        mIdGif = (RelativeLayout) findViewById(R.id.id_gif);
        mIdDone = (TextView) findViewById(R.id.id_done);
        mIdCloseAnswer = (TextView) findViewById(R.id.id_close_answer);
        mIdCheckAnswer = (TextView) findViewById(R.id.id_check_answer);
        mIdUp = (RelativeLayout) findViewById(R.id.id_up);
        mIdNext = (RelativeLayout) findViewById(R.id.id_next);

        // Only these five views get click listeners, and all five go to onClick. The 81 cells are
        // edited directly and need no listener.
        mIdDone.setOnClickListener(this);
        mIdCloseAnswer.setOnClickListener(this);
        mIdCheckAnswer.setOnClickListener(this);
        mIdUp.setOnClickListener(this);
        mIdNext.setOnClickListener(this);

        // The title bar's back action finishes the activity. Its title and menu actions have empty
        // handlers and do nothing.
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


    }

}
