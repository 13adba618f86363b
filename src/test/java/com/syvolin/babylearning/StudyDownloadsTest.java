/*
 * Each test uploads a JSON content pack to the OssServer rule's bucket with putFile, opens one
 * study screen and answers its download prompt. It then runs the main looper until the screen
 * shows the pack's content and checks the rows the pack left in that screen's table. The server
 * and its folder are new for each test, so a pack exists only if that test put it, which the last
 * test relies on.
 */
package com.syvolin.babylearning;

import static org.junit.Assert.assertEquals;

import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.syvolin.babylearning.BabyLearningBean.SQL.ChallengeHistoryBeanSqlUtil;
import com.syvolin.babylearning.BabyLearningBean.SQL.ChengYuBeanSqlUtil;
import com.syvolin.babylearning.BabyLearningBean.SQL.KnowledgeHistoryBeanSqlUtil;
import com.syvolin.babylearning.BabyLearningBean.SQL.PaintHistoryBeanSqlUtil;
import com.syvolin.babylearning.BabyLearningBean.SQL.PoetryDataBeanSqlUtil;
import com.syvolin.babylearning.BabyLearningBean.SQL.QuestionBeanSqlUtil;
import com.syvolin.babylearning.Chinese.ChengyuActivity;
import com.syvolin.babylearning.Chinese.PoetryActivity;
import com.syvolin.babylearning.Expand.ChallengeActivity;
import com.syvolin.babylearning.Expand.KnowledgeActivity;
import com.syvolin.babylearning.Expand.PaintingsActivity;
import com.syvolin.babylearning.Expand.QAActivity;

import org.junit.Rule;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The study screens' content packs, downloaded from the OSS stand-in where the tests put them. */
public class StudyDownloadsTest extends StudyScreens {

    @Rule public OssServer oss = new OssServer();

    @Test
    public void chengyuDownloadsTheIdiomsAndListsThoseOfALetter() throws Exception {
        // The doubled backslash leaves a JSON \n escape, so each detail holds a real line break
        // once parsed.
        putFile("chengyu.json", "[{\"chengyu\":\"按兵不动\",\"detail\":\"【解释】：\\n暂不行动。\",\"story\":\"无\"},"
                + "{\"chengyu\":\"八仙过海\",\"detail\":\"【解释】：\\n各显其能。\",\"story\":\"无\"}]");
        ChengyuActivity screen = open(ChengyuActivity.class);
        clickInDialog(R.id.id_sure);
        ListView list = screen.findViewById(R.id.id_listview);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(2, ChengYuBeanSqlUtil.getInstance().searchAll().size());
        assertEquals("1", title(screen));
        assertEquals("按兵不动", text(row(list, 0), R.id.id_chengyu));
        // Clicking the letter grid's second cell refills the list, whose first row then is the
        // other idiom.
        row((GridView) screen.findViewById(R.id.id_gridview), 1).performClick();
        assertEquals("八仙过海", text(row(list, 0), R.id.id_chengyu));
    }

    @Test
    public void poetryDownloadsThePoemsFromItsMenu() throws Exception {
        putFile("poetry_poetry.json", "[{\"title\":\"春晓\",\"time\":\"唐代\",\"author\":\"孟浩然\",\"detail\":\"春眠不觉晓。\","
                + "\"zhushi\":\"晓：天刚亮。\",\"yiwen\":\"春天睡醒。\",\"shangxi\":\"清新。\"}]");
        PoetryActivity screen = open(PoetryActivity.class);
        TextView title = screen.findViewById(R.id.id_title);
        // Before any download the screen already shows a poem of its own; the download is reached
        // through the title bar's menu and its dialog.
        assertEquals("静夜思", title.getText().toString());
        clickMenu(screen);
        clickInDialog(R.id.id_sure);
        // The title changing to the pack's only poem marks that the download thread finished and
        // the screen reloaded.
        waitFor(() -> title.getText().toString().equals("春晓"));
        assertEquals(1, PoetryDataBeanSqlUtil.getInstance().searchAll().size());
        assertEquals("资源包下载成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void challengeDownloadsItsQuestionsAndShowsTheFirst() throws Exception {
        putFile("challenge.json", "[{\"title\":\"数三角形\",\"imgQuestion\":\"q1.png\",\"imgAnswer\":\"a1.png\"}]");
        ChallengeActivity screen = open(ChallengeActivity.class);
        // This screen asks through an AlertDialog, so confirm() presses its positive button rather
        // than a view of a custom dialog.
        confirm();
        TextView title = screen.findViewById(R.id.id_title);
        waitFor(() -> title.getText().toString().equals("数三角形"));
        assertEquals(1, ChallengeHistoryBeanSqlUtil.getInstance().searchAll().size());
    }

    @Test
    public void knowledgeDownloadsItsPointsAndHandsOutTheFirst() throws Exception {
        putFile("knowledge.json", "[{\"question\":\"鲸鱼是鱼吗？\",\"answer\":\"不是，是哺乳动物。\"}]");
        KnowledgeActivity screen = open(KnowledgeActivity.class);
        confirm();
        ListView list = screen.findViewById(R.id.id_listview);
        waitFor(() -> list.getAdapter() != null);
        assertEquals("鲸鱼是鱼吗？", text(row(list, 0), R.id.id_question));
        assertEquals(1, KnowledgeHistoryBeanSqlUtil.getInstance().searchAll().size());
    }

    @Test
    public void paintingsDownloadsTheCatalogueAndShowsThePainting() throws Exception {
        putFile("paintings.json", "[{\"title\":\"星月夜\",\"author\":\"梵高\",\"imgPath\":\"night.png\",\"detail\":\"旋转的星空。\","
                + "\"authorDetail\":\"荷兰画家。\"}]");
        PaintingsActivity screen = open(PaintingsActivity.class);
        confirm();
        TextView title = screen.findViewById(R.id.id_title);
        waitFor(() -> title.getText().toString().equals("星月夜"));
        assertEquals("梵高", ((TextView) screen.findViewById(R.id.id_author)).getText().toString());
        assertEquals(1, PaintHistoryBeanSqlUtil.getInstance().searchAll().size());
    }

    @Test
    public void qaDownloadsTheQuestionBankOnStart() throws Exception {
        // choseAnswer packs four options, each after its digit; the screen splits them and keeps
        // the digit, so the third option reads 3五个.
        putFile("question.json", "[{\"question\":\"一年有几个季节？\",\"answer\":\"四个\",\"choseAnswer\":\"1三个2四个3五个4六个\",\"type\":\"知识问答\"}]");
        QAActivity screen = open(QAActivity.class);
        click(screen, R.id.id_start);
        // The prompt that confirm() answers follows the click on start.
        confirm();
        TextView question = screen.findViewById(R.id.id_question);
        waitFor(() -> question.getText().toString().equals("一年有几个季节？"));
        assertEquals("3五个", ((TextView) screen.findViewById(R.id.id_answer3)).getText().toString());
        // The pack's type field files the question under 知识问答, the type this lookup asks for.
        assertEquals(1, QuestionBeanSqlUtil.getInstance().searchListType("知识问答").size());
    }

    @Test
    public void aPackMissingOnTheServerIsReported() throws Exception {
        // No putFile here: the fresh bucket lacks chengyu.json, so the download ends with a toast
        // and stores nothing.
        open(ChengyuActivity.class);
        clickInDialog(R.id.id_sure);
        waitFor(() -> "当前没有查询到数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, ChengYuBeanSqlUtil.getInstance().searchAll().size());
    }
}
