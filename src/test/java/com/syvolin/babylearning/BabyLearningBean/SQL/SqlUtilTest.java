/*
 * Checks the SQL helper singletons against databases opened on the Robolectric application. Each
 * test adds rows through a helper's add or addList, then reads them back with its search methods,
 * so the expected results pin down how lookups, replacements and deletions pick rows. The @Before
 * method opens every helper that any test uses, so each test can call getInstance() directly.
 */
package com.syvolin.babylearning.BabyLearningBean.SQL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SqlUtilTest {

    /**
     * The Robolectric application is the context passed to every helper's initDbHelp.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void openDatabases() {
        // Runs before every test, so each helper below has its database open before its first add
        // or search.
        StudyBeanSqlUtil.getInstance().initDbHelp(context);
        SquareBeanSqlUtil.getInstance().initDbHelp(context);
        PointBeanSqlUtil.getInstance().initDbHelp(context);
        ScoreBeanSqlUtil.getInstance().initDbHelp(context);
        PoetryDataBeanSqlUtil.getInstance().initDbHelp(context);
        StoreBeanSqlUtil.getInstance().initDbHelp(context);
        SurnameSqlUtil.getInstance().initDbHelp(context);
    }

    @Test
    public void aModuleKeepsOnlyItsLatestStudyTime() {
        // Two rows for the same module with different times. searchObject is expected to return
        // only the later time, and null for a module that was never added.
        StudyBeanSqlUtil.getInstance().add(new StudyBean(null, "世界名画", "2024年01月01日"));
        StudyBeanSqlUtil.getInstance().add(new StudyBean(null, "世界名画", "2024年01月02日"));

        assertEquals("2024年01月02日", StudyBeanSqlUtil.getInstance().searchObject("世界名画").time);
        assertNull(StudyBeanSqlUtil.getInstance().searchObject("头脑风暴"));
    }

    @Test
    public void squareResultsAreListedByTypeFoundByBestTimeAndDeletedByTime() {
        SquareBeanSqlUtil util = SquareBeanSqlUtil.getInstance();
        // Three results, two of them of one type. searchListType filters by type; searchOneAlltime
        // matches the numeric time exactly, so 20 finds the second row and 25 finds none.
        util.add(new SquareBean(null, "2024年01月01日10时00分00秒", "舒尔特方格", "30秒", 30));
        util.add(new SquareBean(null, "2024年01月01日10时05分00秒", "舒尔特方格", "20秒", 20));
        util.add(new SquareBean(null, "2024年01月01日10时09分00秒", "文字检索", "40秒", 40));

        assertEquals(2, util.searchListType("舒尔特方格").size());
        assertEquals("20秒", util.searchOneAlltime(20).resulttime);
        assertNull(util.searchOneAlltime(25));

        // delByID takes the row's full timestamp string as its key. Removing the second row leaves
        // 3 - 1 = 2 rows, and the 30-second row is the one left of that type.
        util.delByID("2024年01月01日10时05分00秒");
        assertEquals(2, util.searchAll().size());
        assertEquals("30秒", util.searchListType("舒尔特方格").get(0).resulttime);
    }

    @Test
    public void pointsOfTwoDrawingsStayApartAndUndoDeletesByPointTime() {
        PointBeanSqlUtil util = PointBeanSqlUtil.getInstance();
        // Each point carries a leading string ("1" or "2") and a group name. searchList is
        // expected to return a group in insertion order, so saved.get(1) is the point with x 3.
        util.add(new PointBean(null, "1", "saved", 1f, 2f));
        util.add(new PointBean(null, "2", "saved", 3f, 4f));
        util.add(new PointBean(null, "1", "current", 5f, 6f));

        List<PointBean> saved = util.searchList("saved");
        assertEquals(2, saved.size());
        assertEquals(3f, saved.get(1).x, 0f);
        assertEquals(6f, util.searchList("current").get(0).y, 0f);

        // delByID("2") is expected to remove only the point whose leading string is "2", leaving
        // one saved point and the one current point.
        util.delByID("2");
        assertEquals(1, util.searchList("saved").size());
        assertEquals(1, util.searchList("current").size());
    }

    @Test
    public void scoresAreListedByTypeAndOneIsReplacedThroughItsId() {
        ScoreBeanSqlUtil util = ScoreBeanSqlUtil.getInstance();
        // Two rows of one type with distinct timestamp keys both stay listed.
        util.add(new ScoreBean(null, "20240101100000", "数字拼图：步数挑战", null, "12", null));
        util.add(new ScoreBean(null, "20240101100500", "数字拼图：步数挑战", null, "9", null));
        assertEquals(2, util.searchListType("数字拼图：步数挑战").size());

        util.add(new ScoreBean(null, "知识问答", "知识问答", null, null, "3"));
        ScoreBean old = util.searchOne("知识问答");
        // Adding again with the id read back from searchOne replaces that row instead of adding
        // one. The type therefore still lists a single row, now with level "5".
        util.add(new ScoreBean(old.getId(), "知识问答", "知识问答", null, null, "5"));
        List<ScoreBean> qa = util.searchListType("知识问答");
        assertEquals(1, qa.size());
        assertEquals("5", qa.get(0).scorelevel);
        assertNull(util.searchOne("图形速记"));
    }

    @Test
    public void aPoemKeepsItsDynastyAndIsStoredAndUnstoredByTitle() {
        // The test expects the fourth constructor argument to come back from getTime and the last
        // one from getShangxi.
        PoetryDataBeanSqlUtil.getInstance().addList(Arrays.asList(
                new PoetryDataBean(null, "静夜思", null, "唐代", null, "李白", "床前明月光", "注", "译", "赏")));
        PoetryDataBean poem = PoetryDataBeanSqlUtil.getInstance().searchAll().get(0);
        assertEquals("唐代", poem.getTime());
        assertEquals("李白", poem.getAuthor());
        assertEquals("赏", poem.getShangxi());

        StoreBeanSqlUtil store = StoreBeanSqlUtil.getInstance();
        // Copies every field of the read-back poem into a StoreBean. searchOne and delByID both
        // key on the title.
        store.add(new StoreBean(null, poem.getTitle(), poem.getGrade(), poem.getType(), poem.getTime(),
                poem.getAuthor(), poem.getDetail(), poem.getZhushi(), poem.getYiwen(), poem.getShangxi()));
        assertEquals("唐代", store.searchOne("静夜思").getTime());
        store.delByID("静夜思");
        assertNull(store.searchOne("静夜思"));
    }

    @Test
    public void surnamesAreFoundByPartOfTheirNumberAndAllDeleted() {
        SurnameSqlUtil util = SurnameSqlUtil.getInstance();
        // The second numbers are 3, 13 and 20. searchListByLike("3") should match the two that
        // contain a 3, while searchOne("20") matches exactly.
        util.addList(Arrays.asList(new Surname(null, 1, 3, "赵", "第1张"),
                new Surname(null, 2, 13, "钱", "第1张"), new Surname(null, 3, 20, "孙", "第2张")));

        assertEquals(2, util.searchListByLike("3").size());
        assertEquals("孙", util.searchOne("20").getName());

        util.delAll();
        assertTrue(util.searchAll().isEmpty());
    }
}
