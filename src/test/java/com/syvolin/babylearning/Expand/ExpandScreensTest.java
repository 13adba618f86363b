/*
 * Opens the expand screens under Robolectric and checks how they hand out content per day, fill
 * their history tables and move between screens. The cases are one new challenge and five
 * knowledge points a day, the day's painting with its painter and history, car logos, flags, the
 * picture model, and the question game with its best streak. A new day is simulated by storing a
 * StudyBean with an old time under the name the screen uses, so the next open treats the last
 * visit as a past day. ChallengeActivity, KnowledgeActivity and PaintingsActivity each offer a
 * content pack when they open, and each closes when the offer is declined.
 */
package com.syvolin.babylearning.Expand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.syvolin.babylearning.AD.ADSDK;
import com.syvolin.babylearning.BabyLearningBean.SQL.ChallengeBean;
import com.syvolin.babylearning.BabyLearningBean.SQL.ChallengeBeanSqlUtil;
import com.syvolin.babylearning.BabyLearningBean.SQL.ChallengeHistoryBeanSqlUtil;
import com.syvolin.babylearning.BabyLearningBean.SQL.KnowledgeBean;
import com.syvolin.babylearning.BabyLearningBean.SQL.KnowledgeBeanSqlUtil;
import com.syvolin.babylearning.BabyLearningBean.SQL.KnowledgeHistoryBeanSqlUtil;
import com.syvolin.babylearning.BabyLearningBean.SQL.PaintBean;
import com.syvolin.babylearning.BabyLearningBean.SQL.PaintBeanSqlUtil;
import com.syvolin.babylearning.BabyLearningBean.SQL.PaintHistoryBean;
import com.syvolin.babylearning.BabyLearningBean.SQL.PaintHistoryBeanSqlUtil;
import com.syvolin.babylearning.BabyLearningBean.SQL.QuestionBean;
import com.syvolin.babylearning.BabyLearningBean.SQL.QuestionBeanSqlUtil;
import com.syvolin.babylearning.BabyLearningBean.SQL.ScoreBeanSqlUtil;
import com.syvolin.babylearning.BabyLearningBean.SQL.StudyBean;
import com.syvolin.babylearning.BabyLearningBean.SQL.StudyBeanSqlUtil;
import com.syvolin.babylearning.R;
import com.syvolin.babylearning.StudyScreens;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ExpandScreensTest extends StudyScreens {

    @Test
    public void challengeShowsOneNewQuestionADayThenTheSeenOnes() {
        ChallengeBeanSqlUtil.getInstance().addList(Arrays.asList(new ChallengeBean(null, "数三角形", "q1.png", "a1.png"),
                new ChallengeBean(null, "找不同", "q2.png", "a2.png")));
        // Opening shows the first challenge not yet seen and records it in the challenge history,
        // which then holds one row.
        ChallengeActivity screen = open(ChallengeActivity.class);
        assertEquals("数三角形", ((TextView) screen.findViewById(R.id.id_title)).getText().toString());
        assertEquals(1, ChallengeHistoryBeanSqlUtil.getInstance().searchAll().size());
        ADSDK.isCheck = true;
        // Checking the answer asks for a confirm; afterwards the same button reads 查看题目.
        click(screen, R.id.id_check);
        confirm();
        assertEquals("查看题目", ((TextView) screen.findViewById(R.id.id_check)).getText().toString());
        // the same day: the questions seen so far
        click(screen, R.id.id_cancle);
        ListView list = screen.findViewById(R.id.id_listview);
        assertEquals(View.VISIBLE, list.getVisibility());
        // On the same day the list holds only the one question handed out so far.
        assertEquals(1, list.getAdapter().getCount());
        // another day: the next question
        StudyBeanSqlUtil.getInstance().add(new StudyBean(null, "头脑风暴", "2020年01月01日08时00分00秒"));
        ChallengeActivity next = open(ChallengeActivity.class);
        assertEquals("找不同", ((TextView) next.findViewById(R.id.id_title)).getText().toString());
        assertEquals(2, ChallengeHistoryBeanSqlUtil.getInstance().searchAll().size());
    }

    @Test
    public void decliningTheContentPackClosesTheScreen() {
        // Each of the three screens offers its content pack on open, and declining finishes that
        // screen; the class name is the assertion message, so a failure names the screen.
        for (Class<? extends android.app.Activity> screen : Arrays.asList(ChallengeActivity.class, KnowledgeActivity.class, PaintingsActivity.class)) {
            android.app.Activity activity = open(screen);
            cancel();
            assertTrue(screen.getSimpleName(), activity.isFinishing());
        }
    }

    @Test
    public void allChallengesListsEveryQuestionAndOpensOne() {
        ChallengeBeanSqlUtil.getInstance().addList(Arrays.asList(new ChallengeBean(null, "数三角形", "q1.png", "a1.png"),
                new ChallengeBean(null, "找不同", "q2.png", "a2.png")));
        ALLChallengeActivity screen = open(ALLChallengeActivity.class);
        // The menu shows how many challenges are stored; tapping a row opens the model panel with
        // that row's title.
        assertEquals("2", menu(screen));
        ListView list = screen.findViewById(R.id.id_listview);
        View row = row(list, 1);
        String name = text(row, R.id.id_title);
        row.performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.id_show_model).getVisibility());
        assertEquals(name, ((TextView) screen.findViewById(R.id.id_title)).getText().toString());
    }

    @Test
    public void knowledgeHandsOutFivePointsADay() {
        List<KnowledgeBean> points = new ArrayList<>();
        // Seven points are stored, two more than one day's share of five.
        for (int i = 1; i <= 7; i++) {
            points.add(new KnowledgeBean(null, "问题" + i, "答案" + i));
        }
        KnowledgeBeanSqlUtil.getInstance().addList(points);
        ADSDK.isCheck = true;
        KnowledgeActivity screen = open(KnowledgeActivity.class);
        ListView list = screen.findViewById(R.id.id_listview);
        // The first open hands out five points and records all five in the knowledge history.
        assertEquals(5, list.getAdapter().getCount());
        assertEquals(5, KnowledgeHistoryBeanSqlUtil.getInstance().searchAll().size());
        View row = row(list, 0);
        assertEquals("问题1", text(row, R.id.id_question));
        // Tapping a row reveals its answer in the same row.
        row.performClick();
        assertEquals("答案1", text(row, R.id.id_answer));
        assertEquals(View.VISIBLE, row.findViewById(R.id.id_answer).getVisibility());
        // the same day: the five learned; another day: the two left
        assertEquals("5/7", menu(open(KnowledgeActivity.class)));
        StudyBeanSqlUtil.getInstance().add(new StudyBean(null, "见多识广", "2020年01月01日08时00分00秒"));
        KnowledgeActivity next = open(KnowledgeActivity.class);
        // After the old-time StudyBean, the next open continues from 问题6 with the two points left.
        assertEquals("问题6", text(row((ListView) next.findViewById(R.id.id_listview), 0), R.id.id_question));
        assertEquals(2, ((ListView) next.findViewById(R.id.id_listview)).getAdapter().getCount());
    }

    @Test
    public void paintingsShowsTheDaysPaintingAndLeadsToItsPainterAndHistory() {
        PaintBeanSqlUtil.getInstance().addList(Arrays.asList(new PaintBean(null, "蒙娜丽莎", "达·芬奇", "mona.png", "微笑的女子。", "意大利画家。"),
                new PaintBean(null, "星月夜", "梵高", "night.png", "旋转的星空。", "荷兰画家。")));
        PaintingsActivity screen = open(PaintingsActivity.class);
        // With an empty history the first stored painting becomes the day's painting, and opening
        // saves it to the paint history with its painter.
        assertEquals("蒙娜丽莎", ((TextView) screen.findViewById(R.id.id_title)).getText().toString());
        assertEquals("微笑的女子。", ((TextView) screen.findViewById(R.id.id_detail)).getText().toString());
        assertEquals("达·芬奇", PaintHistoryBeanSqlUtil.getInstance().searchOne("蒙娜丽莎").author);
        click(screen, R.id.id_author);
        Intent painter = shadowOf(screen).getNextStartedActivity();
        assertEquals(AuthorActivity.class.getName(), painter.getComponent().getClassName());
        // The painter button passes the painter's name and biography to AuthorActivity as extras;
        // the menu then opens the history list.
        assertEquals("达·芬奇", painter.getStringExtra("author"));
        assertEquals("意大利画家。", painter.getStringExtra("authorDetail"));
        clickMenu(screen);
        assertEquals(PaintingsHistoryActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void paintingsHistoryOpensAPaintingThatShowsItsPainter() {
        PaintHistoryBeanSqlUtil.getInstance().add(new PaintHistoryBean(null, "星月夜", "梵高", "night.png", "旋转的星空。", "荷兰画家。"));
        ADSDK.isCheck = true;
        PaintingsHistoryActivity history = open(PaintingsHistoryActivity.class);
        View cell = row((GridView) history.findViewById(R.id.id_gridview), 0);
        assertEquals("星月夜", text(cell, R.id.id_title));
        // Tapping a history cell starts the model screen with the painting's title, and that same
        // intent then opens the screen itself.
        cell.performClick();
        Intent model = shadowOf(history).getNextStartedActivity();
        assertEquals("星月夜", model.getStringExtra("title"));

        PaintingsModelActivity screen = open(PaintingsModelActivity.class, model);
        assertEquals("星月夜", title(screen));
        assertEquals("旋转的星空。", ((TextView) screen.findViewById(R.id.id_detail)).getText().toString());
        // The model screen's menu shows the painter's name and starts AuthorActivity with the
        // biography.
        assertEquals("梵高", menu(screen));
        clickMenu(screen);
        Intent painter = shadowOf(screen).getNextStartedActivity();
        assertEquals("荷兰画家。", painter.getStringExtra("authorDetail"));

        // The intent from the menu opens AuthorActivity, which shows the name as its title and the
        // biography as its text.
        AuthorActivity author = open(AuthorActivity.class, painter);
        assertEquals("梵高", title(author));
        assertEquals("荷兰画家。", ((TextView) author.findViewById(R.id.id_detail)).getText().toString());
    }

    @Test
    public void painterTextTappedOutsideItsCharactersShowsNothing() {
        AuthorActivity author = open(AuthorActivity.class, new Intent().putExtra("author", "梵高").putExtra("authorDetail", "荷兰画家。"));
        // A click that lands on no character of the detail text shows no toast and leaves the
        // screen open.
        click(author, R.id.id_detail);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(author.isFinishing());
    }

    @Test
    public void carLogosShowTheirNameWhenTapped() {
        CarActivity screen = open(CarActivity.class);
        GridView grid = screen.findViewById(R.id.id_gridview);
        // The grid holds 101 logos; cell 6 shows car_logo007, so the drawable numbers start at
        // one, and tapping the cell reveals its name.
        assertEquals(101, grid.getAdapter().getCount());
        View cell = row(grid, 6);
        assertEquals(R.drawable.car_logo007, shadowOf(((ImageView) cell.findViewById(R.id.id_img)).getDrawable()).getCreatedFromResId());
        cell.performClick();
        assertEquals("法拉利", text(cell, R.id.id_name));
    }

    @Test
    public void flagsOpenOnAnEmptyGrid() {
        // No flag data is stored in these tests, and the screen still opens, with an empty
        // adapter.
        assertEquals(0, ((GridView) open(FlagActivity.class).findViewById(R.id.id_gridview)).getAdapter().getCount());
    }

    @Test
    public void modelShowsTheGivenPictureAndEnlargesIt() {
        // ModelActivity takes a title and a drawable id as extras; clicking the picture opens a
        // dialog that enlarges it.
        ModelActivity screen = open(ModelActivity.class, new Intent().putExtra("title", "法拉利").putExtra("img", R.drawable.car_logo007));
        assertEquals("法拉利", title(screen));
        click(screen, R.id.id_img);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void qaCountsRightAnswersAndKeepsTheBest() {
        // The options are packed into one string, each after its number: 1三个2四个3五个4六个 gives four
        // answers shown with their numbers, e.g. 2四个 on the second button.
        QuestionBeanSqlUtil.getInstance().addList(Arrays.asList(
                new QuestionBean(null, "一年有几个季节？", "四个", "1三个2四个3五个4六个", "知识问答"),
                new QuestionBean(null, "太阳从哪边升起？", "东边", "1东边2西边3南边4北边", "知识问答")));
        QAActivity screen = open(QAActivity.class);
        click(screen, R.id.id_start);
        TextView question = screen.findViewById(R.id.id_question);
        // The test does not rely on question order: it reads which question came first and clicks
        // that question's right answer.
        boolean seasons = question.getText().toString().equals("一年有几个季节？");
        assertEquals(seasons ? "2四个" : "1东边", ((TextView) screen.findViewById(seasons ? R.id.id_answer2 : R.id.id_answer1)).getText().toString());
        click(screen, seasons ? R.id.id_answer2 : R.id.id_answer1);
        // A right answer raises the streak in the menu to 1 and stores it at once as the 知识问答
        // score; the other question follows.
        assertEquals("1", menu(screen));
        assertEquals("1", ScoreBeanSqlUtil.getInstance().searchOne("知识问答").scorelevel);
        assertEquals(seasons ? "太阳从哪边升起？" : "一年有几个季节？", question.getText().toString());
        // a wrong answer asks whether to go on; leaving keeps the best and closes
        click(screen, R.id.id_answer4);
        cancel();
        assertTrue(screen.isFinishing());
        assertEquals("您《知识问答》最高记录是：\n连续答对：1题；",
                ((TextView) open(QAActivity.class).findViewById(R.id.id_score)).getText().toString());
    }

    @Test
    public void qaAsksTheQuestionsAgainAfterTheLastOneIsAnsweredRight() {
        QuestionBeanSqlUtil.getInstance().addList(Arrays.asList(
                new QuestionBean(null, "一年有几个季节？", "四个", "1三个2四个3五个4六个", "知识问答")));
        QAActivity screen = open(QAActivity.class);
        click(screen, R.id.id_start);
        // With a single question, a right answer brings the same question back, and the streak
        // keeps counting, from 1 to 2.
        click(screen, R.id.id_answer2);
        assertEquals("1", menu(screen));
        assertEquals("一年有几个季节？", ((TextView) screen.findViewById(R.id.id_question)).getText().toString());
        click(screen, R.id.id_answer2);
        assertEquals("2", menu(screen));
    }
}
