/*
 * Exercises the one-stroke drawing screen, LineActivity, and the folding screen, PictureActivity,
 * with their history screens, against an OssServer rule that holds uploaded files. consentGiven
 * runs MyApp.init, grants storage and phone permissions, removes the network so the ad reports at
 * once, and clears ADSDK.isCheck. questions() uploads a question image, an answer image and a
 * one-entry JSON list pointing at both, so choosing entry 0 from the title bar's popup loads that
 * question. Drawings are made by tapping points on the image view, saved through the Sql
 * utilities, and then listed, replayed or deleted from the history screens. ADSDK.isCheck decides
 * whether the answer needs an ad dialog or shows directly.
 */
package com.syvolin.babylearning.Activity;

import static com.syvolin.babylearning.Activity.UserSteps.idle;
import static com.syvolin.babylearning.Activity.UserSteps.pickFromPopup;
import static com.syvolin.babylearning.Activity.UserSteps.png;
import static com.syvolin.babylearning.Activity.UserSteps.put;
import static com.syvolin.babylearning.Activity.UserSteps.tap;
import static com.syvolin.babylearning.Activity.UserSteps.titleBar;
import static com.syvolin.babylearning.Activity.UserSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.brabevel.yyosssdklibrary.SDK.YYOSSSDK;
import com.syvolin.babylearning.AD.ADSDK;
import com.syvolin.babylearning.BabyLearningMyApp.MyApp;
import com.syvolin.babylearning.Bean.CaseBean;
import com.syvolin.babylearning.Bean.CaseBeanSqlUtil;
import com.syvolin.babylearning.Bean.LineBeanSqlUtil;
import com.syvolin.babylearning.Bean.PointBeanSqlUtil;
import com.syvolin.babylearning.OssServer;
import com.syvolin.babylearning.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** 一笔成画 and 空间折叠 with their histories: questions from the OSS stand-in, drawing, answers, saved work. */
@RunWith(RobolectricTestRunner.class)
public class PuzzleScreensTest {

    /**
     * The rule's endpoint() is also used to build image URLs by hand in reviewVersionShowsNoAd.
     */
    @Rule public OssServer oss = new OssServer();

    @Before
    public void consentGiven() {
        // What the program has done before: the user agreed (SplashActivity runs MyApp.init) and allowed storage.
        MyApp.getInstance().init();
        // READ_PHONE_STATE is granted along with storage, so no permission prompt interrupts the
        // screens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        // No ad network here: the ad reports at once that none was shown.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        // Cleared before each test as well as after, so no test starts with the review flag set.
        ADSDK.isCheck = false;
        UserSteps.androidUrlContent();
    }

    @After
    public void appStateBackToItsStart() {
        // static state outlives the test in Robolectric's sandbox
        ADSDK.isCheck = false;
    }

    /** A question list as the OSS holds it under a name starting with the key; the images beside it. */
    private void questions(String file, String title) throws Exception {
        // put returns the stored image's URL, which the JSON then names; blue and green keep the
        // question and answer images apart.
        String question = put(YYOSSSDK.FileEnum.Image, file + "_q.png", png(Color.BLUE));
        String answer = put(YYOSSSDK.FileEnum.Image, file + "_a.png", png(Color.GREEN));
        // The title is spliced in unescaped, so it must not contain a quote or backslash; the list
        // has one entry, which is why pickFromPopup(0) picks it.
        put(YYOSSSDK.FileEnum.File, file + ".json", "[{\"title\":\"" + title + "\",\"imgQuestion\":\"" + question
                + "\",\"imgAnswer\":\"" + answer + "\"}]");
    }

    @Test
    public void lineQuestionChosenFromTheListThenItsAnswerAfterTheAd() throws Exception {
        questions("line", "五角星");
        LineActivity screen = Robolectric.buildActivity(LineActivity.class).setup().get();
        // Title bar child 0 opens the question list popup.
        titleBar(screen.findViewById(R.id.id_title_bar), 0).performClick();
        pickFromPopup(0);

        assertEquals("五角星", ((TextView) screen.findViewById(R.id.id_title)).getText().toString());
        // The question image loads off the main thread, so the test waits until the view has a
        // background.
        waitFor(() -> screen.findViewById(R.id.id_img).getBackground());
        View answer = screen.findViewById(R.id.id_answer);
        assertEquals(View.VISIBLE, answer.getVisibility());
        answer.performClick();
        // The positive button agrees to the ad; with no network the ad reports at once, and idling
        // lets the answer image show.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        View answerImg = screen.findViewById(R.id.id_img_answer);
        assertEquals(View.VISIBLE, answerImg.getVisibility());
        waitFor(answerImg::getBackground);
    }

    @Test
    public void lineDrawingSavedShowsInItsHistoryTillDeleted() throws Exception {
        LineActivity screen = Robolectric.buildActivity(LineActivity.class).setup().get();
        View drawing = screen.findViewById(R.id.id_img);
        // Three tapped points make two lines, so the title reads 一笔成画 2.
        tap(drawing, 5, 5);
        tap(drawing, 30, 20);
        tap(drawing, 5, 30);
        assertEquals("一笔成画 2", ((TextView) titleBar(screen.findViewById(R.id.id_title_bar), 1)).getText().toString());
        screen.findViewById(R.id.id_save).performClick();
        // Saving writes one LineBean row.
        assertEquals(1, LineBeanSqlUtil.getInstance().searchAll().size());

        // Title bar child 2 is the history button, which starts LineHistoryActivity once a drawing
        // is saved.
        titleBar(screen.findViewById(R.id.id_title_bar), 2).performClick();
        Intent history = shadowOf(screen).getNextStartedActivity();
        LineHistoryActivity list = Robolectric.buildActivity(LineHistoryActivity.class, history).setup().get();
        GridView grid = list.findViewById(R.id.id_gridview);
        assertEquals(1, grid.getAdapter().getCount());
        View row = grid.getAdapter().getView(0, null, grid);
        // Deleting asks for confirmation; after it, both the database and the grid's adapter are
        // empty.
        row.findViewById(R.id.id_del).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(0, LineBeanSqlUtil.getInstance().searchAll().size());
        assertEquals(0, grid.getAdapter().getCount());
    }

    @Test
    public void foldingQuestionChosenFromTheZoomListThenItsAnswerAfterTheAd() throws Exception {
        questions("zoom", "正方体展开");
        PictureActivity screen = Robolectric.buildActivity(PictureActivity.class).setup().get();
        // The answer button stays hidden until a question is chosen.
        assertEquals(View.GONE, screen.findViewById(R.id.id_answer).getVisibility());
        titleBar(screen.findViewById(R.id.id_title_bar), 0).performClick();
        pickFromPopup(0);

        assertEquals("正方体展开", ((TextView) screen.findViewById(R.id.id_title)).getText().toString());
        waitFor(() -> screen.findViewById(R.id.id_img).getBackground());
        screen.findViewById(R.id.id_answer).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        View answerImg = screen.findViewById(R.id.id_img_answer);
        assertEquals(View.VISIBLE, answerImg.getVisibility());
        waitFor(answerImg::getBackground);
    }

    @Test
    public void foldingQuestionFromTheBankDrawnSavedAndReplayedFromItsHistory() throws Exception {
        // One image serves as both question and answer, since only the screen's handling of the
        // extras is checked.
        String question = put(YYOSSSDK.FileEnum.Image, "zoom_q.png", png(Color.BLUE));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PictureActivity.class)
                .putExtra("title", "折纸").putExtra("questionImg", question).putExtra("answerImg", question);
        PictureActivity screen = Robolectric.buildActivity(PictureActivity.class, intent).setup().get();
        assertEquals("折纸", ((TextView) screen.findViewById(R.id.id_title)).getText().toString());
        // Opened with question extras, the screen shows the answer button at once.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.id_answer).getVisibility());
        View drawing = screen.findViewById(R.id.id_img);
        tap(drawing, 5, 5);
        tap(drawing, 30, 20);
        screen.findViewById(R.id.id_save).performClick();
        List<CaseBean> saved = CaseBeanSqlUtil.getInstance().searchAll();
        assertEquals(1, saved.size());
        // Two tapped points give a saved step count of 2.
        assertEquals(2, saved.get(0).getNum());

        titleBar(screen.findViewById(R.id.id_title_bar), 2).performClick();
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        GridView grid = history.findViewById(R.id.id_gridview);
        View row = grid.getAdapter().getView(0, null, grid);
        assertEquals("2", ((TextView) row.findViewById(R.id.id_num)).getText().toString());
        row.performClick();
        HistoryModelActivity replay = Robolectric.buildActivity(HistoryModelActivity.class,
                shadowOf(history).getNextStartedActivity()).setup().get();
        titleBar(replay.findViewById(R.id.id_title_bar), 2).performClick();
        // The replay plays the saved steps on posted delays, so three seconds of idling lets both
        // steps show before the count is read.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        assertEquals("步骤：2", ((TextView) replay.findViewById(R.id.id_num)).getText().toString());
    }

    @Test
    public void deletingOneSavedFoldingKeepsTheStepsOfTheOthers() throws Exception {
        PictureActivity screen = Robolectric.buildActivity(PictureActivity.class).setup().get();
        View drawing = screen.findViewById(R.id.id_img);
        // a drawing is numbered by the time to the second; the one after a save gets the save's time
        Thread.sleep(1100);
        for (int i = 0; i < 2; i++) {
            tap(drawing, 5, 5);
            tap(drawing, 30, 20);
            screen.findViewById(R.id.id_save).performClick();
        }
        List<CaseBean> saved = CaseBeanSqlUtil.getInstance().searchAll();
        assertEquals(2, saved.size());

        titleBar(screen.findViewById(R.id.id_title_bar), 2).performClick();
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        GridView grid = history.findViewById(R.id.id_gridview);
        // Grid row 1 is deleted; the checks below show it held the first saved case, whose points
        // go while the other's two remain.
        grid.getAdapter().getView(1, null, grid).findViewById(R.id.id_del).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(1, grid.getAdapter().getCount());
        assertEquals(0, PointBeanSqlUtil.getInstance().searchList(saved.get(0).getMainTime()).size());
        assertEquals(2, PointBeanSqlUtil.getInstance().searchList(saved.get(1).getMainTime()).size());
    }

    @Test
    public void historyMenusSayThereIsNoneYet() {
        LineActivity line = Robolectric.buildActivity(LineActivity.class).setup().get();
        assertEquals("历史", ((TextView) titleBar(line.findViewById(R.id.id_title_bar), 2)).getText().toString());
        titleBar(line.findViewById(R.id.id_title_bar), 2).performClick();
        // With nothing saved, the history button starts no activity and only shows a toast.
        assertNull(shadowOf(line).getNextStartedActivity());
        assertEquals("没有历史记录", ShadowToast.getTextOfLatestToast());

        PictureActivity folding = Robolectric.buildActivity(PictureActivity.class).setup().get();
        // Cleared so the folding screen's check cannot pass on the line screen's toast.
        ShadowToast.reset();
        assertEquals("历史", ((TextView) titleBar(folding.findViewById(R.id.id_title_bar), 2)).getText().toString());
        titleBar(folding.findViewById(R.id.id_title_bar), 2).performClick();
        assertNull(shadowOf(folding).getNextStartedActivity());
        assertEquals("没有历史记录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reviewVersionShowsNoAd() throws Exception {
        // Set before the question is chosen, so the line screen keeps its answer button hidden.
        ADSDK.isCheck = true;
        questions("line", "五角星");
        LineActivity line = Robolectric.buildActivity(LineActivity.class).setup().get();
        titleBar(line.findViewById(R.id.id_title_bar), 0).performClick();
        pickFromPopup(0);
        assertEquals("五角星", ((TextView) line.findViewById(R.id.id_title)).getText().toString());
        assertEquals(View.GONE, line.findViewById(R.id.id_answer).getVisibility());

        // The URLs are built from the endpoint and the /openimage/ path that the uploaded line
        // images sit under.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PictureActivity.class)
                .putExtra("title", "折纸").putExtra("questionImg", oss.endpoint() + "/openimage/line_q.png")
                .putExtra("answerImg", oss.endpoint() + "/openimage/line_a.png");
        PictureActivity folding = Robolectric.buildActivity(PictureActivity.class, intent).setup().get();
        folding.findViewById(R.id.id_answer).performClick();
        // In review mode no ad dialog appears; the answer image shows directly.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(View.VISIBLE, folding.findViewById(R.id.id_img_answer).getVisibility());
    }

    @Test
    public void unreachableQuestionServerSaysTheSearchFailed() throws Exception {
        // The endpoint property is pointed at a closed local port and the SDK initialised again;
        // its callback is ignored.
        System.setProperty("oss.endpoint", "http://127.0.0.1:1");
        YYOSSSDK.getInstance().init("YOUR_OSS_ACCESS_KEY", "YOUR_OSS_SECRET_KEY", false, (ok, msg) -> { });
        LineActivity line = Robolectric.buildActivity(LineActivity.class).setup().get();
        titleBar(line.findViewById(R.id.id_title_bar), 0).performClick();
        // waitFor returns the toast text once one is shown, and no question popup is opened.
        assertEquals("搜索失败", waitFor(ShadowToast::getTextOfLatestToast));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow());
    }
}
