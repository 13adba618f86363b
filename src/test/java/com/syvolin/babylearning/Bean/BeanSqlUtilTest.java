/*
 * Drives four singleton SqlUtils of the Bean package against SQLite under Robolectric: day records
 * found by type and by part of their time, author and photo lists saved again over rows they
 * already hold, and score records replaced through a reused id. Each util needs initDbHelp with
 * the application context before it is used, so the @Before method sets up all four for every
 * test. The counts assume each test starts with empty tables.
 */
package com.syvolin.babylearning.Bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Bean package's SqlUtils over real SQLite files, used the way the screens use them. */
@RunWith(RobolectricTestRunner.class)
public class BeanSqlUtilTest {

    @Before
    public void openDatabases() {
        // Robolectric gives each test a new application and data directory, so the databases
        // opened here do not carry rows over from earlier tests.
        Context context = RuntimeEnvironment.getApplication();
        DayBeanSqlUtil.getInstance().initDbHelp(context);
        AuthorBeanSqlUtil.getInstance().initDbHelp(context);
        ScoreBeanSqlUtil.getInstance().initDbHelp(context);
        PhotoBeanSqlUtil.getInstance().initDbHelp(context);
    }

    @Test
    public void dayBeansAreFoundByTypeOrPartOfTheTimeAndDeletedByTime() {
        DayBeanSqlUtil days = DayBeanSqlUtil.getInstance();
        days.add(new DayBean(null, "20240101120000", "古籍"));
        days.add(new DayBean(null, "20240102120000", "诗人简介"));
        days.add(new DayBean(null, "20240103120000", "古籍"));

        // searchList matches the type exactly, and the two matches come back in insert order;
        // searchListByLike matches a fragment of the time, and 0102 appears only in the second
        // day.
        assertEquals(Arrays.asList("20240101120000", "20240103120000"), times(days.searchList("古籍")));
        assertEquals(Arrays.asList("20240102120000"), times(days.searchListByLike("0102")));

        // delByID takes the time string, not the null id, so the time acts as the key both for
        // deleting and for searchOne.
        days.delByID("20240101120000");
        assertNull(days.searchOne("20240101120000"));
        assertEquals(2, days.searchAll().size());

        days.delAll();
        assertEquals(0, days.searchAll().size());
    }

    @Test
    public void reloadingTheAuthorListReplacesTheRowOfTheSameAuthor() {
        AuthorBeanSqlUtil authors = AuthorBeanSqlUtil.getInstance();
        authors.addList(Arrays.asList(new AuthorBean(null, "李白", "old"), new AuthorBean(null, "杜甫", "du")));
        // The second list repeats the author name, so addList replaces that row instead of adding
        // a third: two rows remain, and the detail now reads new.
        authors.addList(Arrays.asList(new AuthorBean(null, "李白", "new")));

        assertEquals(2, authors.searchAll().size());
        assertEquals("new", authors.searchOne("李白").detail);
    }

    @Test
    public void scoresAreListedPerGameAndAReusedIdReplacesTheRecord() {
        ScoreBeanSqlUtil scores = ScoreBeanSqlUtil.getInstance();
        scores.add(new ScoreBean(null, "2024010193001", "数字步数挑战", null, "30", null));
        scores.add(new ScoreBean(null, "2024010193002", "数字步数挑战", null, "25", null));
        scores.add(new ScoreBean(null, "2024010193003", "过目不忘", null, null, "3"));
        assertEquals(2, scores.searchListType("数字步数挑战").size());

        // searchOne looks the record up by game name; adding a bean that carries its id overwrites
        // that record, so one row with level 5 remains instead of two.
        ScoreBean best = scores.searchOne("过目不忘");
        scores.add(new ScoreBean(best.getId(), "2024010193004", "过目不忘", null, null, "5"));

        List<ScoreBean> remember = scores.searchListType("过目不忘");
        assertEquals(1, remember.size());
        assertEquals("5", remember.get(0).scorelevel);
    }

    @Test
    public void savingAWorksWholePhotoListAgainAddsNoDuplicates() {
        PhotoBeanSqlUtil photos = PhotoBeanSqlUtil.getInstance();
        List<PhotoBean> list = new ArrayList<>();
        list.add(new PhotoBean(null, "p1", "work1", null, "图片描述", "/a.png"));
        // The same list is saved again after p2 is added, as a screen would save a whole work
        // again; p1 must not be stored twice, so work1 ends with two photos.
        photos.addList(list);
        list.add(new PhotoBean(null, "p2", "work1", null, "图片描述", "/b.png"));
        photos.addList(list);
        // This photo belongs to work2, so searchListTwo("work1") must not count it.
        photos.addList(Arrays.asList(new PhotoBean(null, "p3", "work2", null, "图片描述", "/c.png")));

        assertEquals(2, photos.searchListTwo("work1").size());
        // delByID takes the photo's name string, p1, which leaves /b.png as the only photo of
        // work1.
        photos.delByID("p1");
        List<PhotoBean> left = photos.searchListTwo("work1");
        assertEquals(1, left.size());
        assertEquals("/b.png", left.get(0).imgPath);
    }

    /**
     * Collects the time strings in list order, so a whole result list can be compared with one
     * assertEquals.
     */
    private static List<String> times(List<DayBean> beans) {
        List<String> times = new ArrayList<>();
        for (DayBean bean : beans) {
            times.add(bean.time);
        }
        return times;
    }
}
