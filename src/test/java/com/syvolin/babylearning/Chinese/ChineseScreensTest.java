/*
 * Opens the Chinese study screens under Robolectric through the StudyScreens helpers and checks
 * what they show, store and start. It covers idioms searched, added, edited and deleted through
 * SearchActivity and ChengyuActivity, the idiom download offer, the pinyin groups, a poem with its
 * notes and favourite, book chapters locked behind an ad, and story lists with their two readers.
 * Idioms, poems and pinyin go through their SqlUtils, while stories are written straight into
 * their database with DaoMaster. ADSDK.isCheck is set to true before several taps; the ThreeBook
 * test shows that in this mode later chapters stay locked.
 */
package com.syvolin.babylearning.Chinese;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.syvolin.babylearning.AD.ADSDK;
import com.syvolin.babylearning.Activity.ShowThreeActivity;
import com.syvolin.babylearning.BabyLearningBean.SQL.ChengYuBean;
import com.syvolin.babylearning.BabyLearningBean.SQL.ChengYuBeanSqlUtil;
import com.syvolin.babylearning.BabyLearningBean.SQL.DaoMaster;
import com.syvolin.babylearning.BabyLearningBean.SQL.PinYinBeanSqlUtil;
import com.syvolin.babylearning.BabyLearningBean.SQL.PoetryDataBean;
import com.syvolin.babylearning.BabyLearningBean.SQL.PoetryDataBeanSqlUtil;
import com.syvolin.babylearning.BabyLearningBean.SQL.StoreBeanSqlUtil;
import com.syvolin.babylearning.BabyLearningBean.SQL.StoryBean;
import com.syvolin.babylearning.BabyLearningMyApp.MyApp;
import com.syvolin.babylearning.R;
import com.syvolin.babylearning.StudyScreens;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ChineseScreensTest extends StudyScreens {

    @Test
    public void searchOffersToAddAnIdiomItCannotFindAndStoresIt() {
        // The chengyu extra 空 opens SearchActivity for a fresh search; the list screen's menu
        // passes this same value, as a later test checks.
        SearchActivity screen = open(SearchActivity.class, new Intent().putExtra("chengyu", "空"));
        ((EditText) screen.findViewById(R.id.id_text)).setText("一心一意");
        // No idiom of that name is stored, so a confirm dialog appears; accepting it shows the add
        // panel, titled with the typed idiom.
        click(screen, R.id.id_done);
        confirm();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.id_show_add).getVisibility());
        assertEquals("一心一意", ((TextView) screen.findViewById(R.id.id_title)).getText().toString());
        ((EditText) screen.findViewById(R.id.id_edittext)).setText("专心致志。");
        // Saving puts the 【解释】 heading and a newline before the typed explanation and stores 新增成语
        // in the story field; a row with that story gets an edit button in the list, as the next
        // test shows.
        click(screen, R.id.id_save);
        ChengYuBean stored = ChengYuBeanSqlUtil.getInstance().searchOne("一心一意");
        assertEquals("【解释】：\n专心致志。", stored.detail);
        assertEquals("新增成语", stored.story);
    }

    @Test
    public void anIdiomTheUserAddedIsEditedAndDeletedFromTheList() {
        ChengYuBeanSqlUtil.getInstance().add(new ChengYuBean(null, "安居乐业", "【解释】：\n安定愉快地生活。", "新增成语"));
        ChengyuActivity list = open(ChengyuActivity.class);
        // The only stored idiom is one the user added, so row 0 is that idiom and shows its edit
        // button.
        View row = row((ListView) list.findViewById(R.id.id_listview), 0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.id_edit).getVisibility());
        row.findViewById(R.id.id_edit).performClick();
        // The edit button starts SearchActivity with the idiom's name in the chengyu extra, and
        // that same intent then opens the edit screen.
        Intent edit = shadowOf(list).getNextStartedActivity();
        assertEquals("安居乐业", edit.getStringExtra("chengyu"));

        SearchActivity screen = open(SearchActivity.class, edit);
        // Opened on a stored idiom, the screen shows the editing title and fills the editor with
        // the stored detail, heading included.
        assertEquals("新增的成语", title(screen));
        EditText detail = screen.findViewById(R.id.id_edittext);
        assertEquals("【解释】：\n安定愉快地生活。", detail.getText().toString());
        detail.setText("【解释】：\n安定地生活，愉快地工作。");
        // Saving an edited idiom overwrites its row, so the detail changes and the row count stays
        // at one.
        click(screen, R.id.id_save);
        assertEquals("【解释】：\n安定地生活，愉快地工作。", ChengYuBeanSqlUtil.getInstance().searchOne("安居乐业").detail);
        assertEquals(1, ChengYuBeanSqlUtil.getInstance().searchAll().size());
        // The menu deletes the idiom after a confirm and then finishes the screen.
        clickMenu(screen);
        confirm();
        assertNull(ChengYuBeanSqlUtil.getInstance().searchOne("安居乐业"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anIdiomAddedAfterAnEditIsStoredBesideTheEditedOne() {
        ChengYuBeanSqlUtil.getInstance().add(new ChengYuBean(null, "安居乐业", "【解释】：\n安定愉快地生活。", "新增成语"));
        SearchActivity screen = open(SearchActivity.class, new Intent().putExtra("chengyu", "安居乐业"));
        ((EditText) screen.findViewById(R.id.id_edittext)).setText("【解释】：\n安定地生活。");
        click(screen, R.id.id_save);
        ((EditText) screen.findViewById(R.id.id_text)).setText("一心一意");
        click(screen, R.id.id_done);
        confirm();
        ((EditText) screen.findViewById(R.id.id_edittext)).setText("专心致志。");
        click(screen, R.id.id_save);
        assertEquals(2, ChengYuBeanSqlUtil.getInstance().searchAll().size());
        assertEquals("【解释】：\n安定地生活。", ChengYuBeanSqlUtil.getInstance().searchOne("安居乐业").detail);
        assertEquals("【解释】：\n专心致志。", ChengYuBeanSqlUtil.getInstance().searchOne("一心一意").detail);
    }

    @Test
    public void searchRules() {
        // Seeds two idioms that both contain 心, and only the second has a real story; the texts
        // expected below show where that story appears.
        ChengYuBeanSqlUtil.getInstance().addList(Arrays.asList(new ChengYuBean(null, "一心一意", "专心。", "无"),
                new ChengYuBean(null, "三心二意", "不专心。", "三心二意的故事")));
        SearchActivity screen = open(SearchActivity.class, new Intent().putExtra("chengyu", "空"));
        EditText key = screen.findViewById(R.id.id_text);
        // Five characters are refused with a toast asking for a four-character idiom.
        key.setText("一心一意了");
        click(screen, R.id.id_done);
        assertEquals("请输入四字成语！", ShadowToast.getTextOfLatestToast());
        // punctuation does not count; one match shows its explanation
        key.setText("一心一意。");
        click(screen, R.id.id_done);
        // With a single match the detail reads the name, a blank line, then the explanation.
        assertEquals("一心一意\n\n专心。", ((TextView) screen.findViewById(R.id.id_detail)).getText().toString());
        // a shorter key lists every idiom holding it; a tap adds the story
        key.setText("心");
        // A one-character key matches every idiom that contains it: both seeded idioms hold 心, so
        // the grid lists two, in insert order.
        click(screen, R.id.id_done);
        GridView grid = screen.findViewById(R.id.id_gridview);
        assertEquals(2, grid.getAdapter().getCount());
        row(grid, 1).performClick();
        // Tapping row 1 shows 三心二意 followed by its story under a 【成语故事】 heading.
        assertEquals("三心二意\n\n不专心。\n\n【成语故事】\n三心二意的故事", ((TextView) screen.findViewById(R.id.id_detail)).getText().toString());
        // an explanation is needed to save
        click(screen, R.id.id_save);
        assertEquals("请输入成语解释！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void decliningTheIdiomDownloadKeepsFiveSamplesAndTheMenuOpensSearch() {
        ChengyuActivity screen = open(ChengyuActivity.class);
        // The download offer appears when the screen opens; declining it leaves the five sample
        // idioms both in the database and in the list.
        clickInDialog(R.id.id_cancel);
        assertEquals(5, ChengYuBeanSqlUtil.getInstance().searchAll().size());
        assertEquals(5, ((ListView) screen.findViewById(R.id.id_listview)).getAdapter().getCount());
        // Declining does not close the screen; its menu still opens SearchActivity with the
        // fresh-search value.
        clickMenu(screen);
        assertEquals("空", shadowOf(screen).getNextStartedActivity().getStringExtra("chengyu"));
    }

    @Test
    public void anUnreachableServerIsReported() throws Exception {
        String endpoint = System.getProperty("oss.endpoint");
        // Port 1 on the local host is expected to have no listener, so the download fails at
        // connect; the old value is put back in finally.
        System.setProperty("oss.endpoint", "http://127.0.0.1:1");
        try {
            MyApp.getInstance().init();
            open(ChengyuActivity.class);
            clickInDialog(R.id.id_sure);
            // The toast is not there yet when the click returns, so waitFor polls until the
            // failure text shows up.
            waitFor(() -> "搜索失败,请检查网络是否连接".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            System.setProperty("oss.endpoint", endpoint);
        }
    }

    @Test
    public void pinyinShowsAGroupAndStepsThroughItsLetters() {
        ADSDK.isCheck = true;
        PinyinActivity screen = open(PinyinActivity.class);
        // Opening the screen fills the pinyin table with 63 rows; the 单韵母 button then shows a
        // group of six cells, whose second cell is o.
        assertEquals(63, PinYinBeanSqlUtil.getInstance().searchAll().size());
        click(screen, R.id.id_danyunmu);
        GridView grid = screen.findViewById(R.id.id_gridview);
        assertEquals(6, grid.getAdapter().getCount());
        View cell = row(grid, 1);
        assertEquals("o", text(cell, R.id.id_title));
        cell.performClick();
        // Tapping a letter opens a dialog with that letter's drawable; next steps to the following
        // letter of the group, from o to e.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ImageView img = dialog.findViewById(R.id.id_img);
        assertEquals(R.drawable.o, shadowOf(img.getDrawable()).getCreatedFromResId());
        dialog.findViewById(R.id.id_next).performClick();
        assertEquals(R.drawable.e, shadowOf(img.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void poetryShowsAStoredPoemItsNotesAndKeepsItAmongTheFavourites() {
        PoetryDataBeanSqlUtil.getInstance().addList(Arrays.asList(new PoetryDataBean(null, "春晓", "一年级", "唐代", "五言",
                "孟浩然", "春眠不觉晓，处处闻啼鸟。", "晓：天刚亮。", "春天睡醒不觉天已大亮。", "清新自然。")));
        PoetryActivity screen = open(PoetryActivity.class);
        // With one stored poem the screen shows it at once, and the author line joins dynasty and
        // poet with a middle dot.
        assertEquals("春晓", ((TextView) screen.findViewById(R.id.id_title)).getText().toString());
        assertEquals("唐代·孟浩然", ((TextView) screen.findViewById(R.id.id_author)).getText().toString());
        // The notes button reuses the author and detail views: the author line becomes the 注释
        // heading and the detail view shows the notes field.
        click(screen, R.id.id_zhushi);
        assertEquals("注释", ((TextView) screen.findViewById(R.id.id_author)).getText().toString());
        assertEquals("晓：天刚亮。", ((TextView) screen.findViewById(R.id.id_detail)).getText().toString());
        // After a confirm, storing adds a favourite row found by the poem's title and switches the
        // star icon to store2.
        click(screen, R.id.id_store);
        confirm();
        assertEquals("孟浩然", StoreBeanSqlUtil.getInstance().searchOne("春晓").getAuthor());
        assertEquals(R.drawable.store2, shadowOf(((ImageView) screen.findViewById(R.id.id_img_store)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void threeBookOpensTheFreeChaptersAndTheOthersAfterTheAd() throws Exception {
        ThreeBookActivity screen = open(ThreeBookActivity.class);
        // Chapter one starts ShowThreeActivity at once, passing its title.
        click(screen, R.id.id_one);
        Intent chapter = shadowOf(screen).getNextStartedActivity();
        assertEquals(ShowThreeActivity.class.getName(), chapter.getComponent().getClassName());
        assertEquals("教学篇", chapter.getStringExtra("title"));
        click(screen, R.id.id_four);
        // Chapter four opens only after an ad; the test advances the main looper six seconds and
        // then waits until an activity start has been recorded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals("历史篇", shadowOf(screen).getNextStartedActivity().getStringExtra("title"));
        // in review mode (ADSDK.isCheck) they stay locked
        ADSDK.isCheck = true;
        click(screen, R.id.id_five);
        assertEquals("要学完前面的内容才可以解锁本章节哦", ShadowToast.getTextOfLatestToast());
        // A locked chapter starts no activity.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void storyListShowsTheStoriesOfItsTypeAndOpensTheirReader() {
        // Three stories of two types are inserted; only the two 童话故事 stories belong to the list
        // opened below, which the menu count 2 confirms.
        stories(new StoryBean(null, "小红帽", "red.png", "从前有个小姑娘。", "童话故事"),
                new StoryBean(null, "龟兔赛跑", "turtle.png", "兔子睡着了。", "寓言故事"),
                new StoryBean(null, "白雪公主", "snow.png", "魔镜魔镜。", "童话故事"));
        StoryListActivity screen = open(StoryListActivity.class, new Intent().putExtra("type", "童话故事"));
        assertEquals("童话故事", title(screen));
        assertEquals("2", menu(screen));
        GridView grid = screen.findViewById(R.id.id_listview);
        ADSDK.isCheck = true;
        View cell = row(grid, 0);
        // The test does not rely on cell order: it reads the title in cell 0 and checks that the
        // reader gets that story's title, type and detail.
        String name = text(cell, R.id.id_title);
        cell.performClick();
        Intent reader = shadowOf(screen).getNextStartedActivity();
        assertEquals(StoryModelActivity.class.getName(), reader.getComponent().getClassName());
        assertEquals(name, reader.getStringExtra("title"));
        assertEquals("童话故事", reader.getStringExtra("type"));
        assertEquals(name.equals("小红帽") ? "从前有个小姑娘。" : "魔镜魔镜。", reader.getStringExtra("detail"));
    }

    @Test
    public void pictureBooksOpenInTheirOwnReader() {
        stories(new StoryBean(null, "好饿的毛毛虫", "caterpillar.png", "毛毛虫吃了一个苹果。", "绘本故事"));
        ADSDK.isCheck = true;
        StoryListActivity screen = open(StoryListActivity.class, new Intent().putExtra("type", "绘本故事"));
        // For the 绘本故事 type the tap starts DrawBookModelActivity instead of StoryModelActivity and
        // passes the image path under imgPath.
        row((GridView) screen.findViewById(R.id.id_listview), 0).performClick();
        Intent reader = shadowOf(screen).getNextStartedActivity();
        assertEquals(DrawBookModelActivity.class.getName(), reader.getComponent().getClassName());
        assertEquals("好饿的毛毛虫", reader.getStringExtra("title"));
        assertEquals("caterpillar.png", reader.getStringExtra("imgPath"));
    }

    @Test
    public void storyModelShowsTheStoryAndStopsReading() {
        StoryModelActivity screen = open(StoryModelActivity.class, new Intent().putExtra("type", "童话故事")
                .putExtra("title", "小红帽").putExtra("detail", "从前有个小姑娘。").putExtra("imgurl", "red.png"));
        assertEquals("小红帽", title(screen));
        assertEquals("从前有个小姑娘。", ((TextView) screen.findViewById(R.id.id_text)).getText().toString());
        // Stopping the reading swaps the two voice buttons: start becomes visible and stop is
        // hidden.
        click(screen, R.id.id_voice_stop);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.id_voice_star).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.id_voice_stop).getVisibility());
    }

    @Test
    public void drawBookModelStepsOnFromTheOpenedBook() {
        stories(new StoryBean(null, "甲", "a.png", "第一本。", "绘本故事"), new StoryBean(null, "乙", "b.png", "第二本。", "绘本故事"),
                new StoryBean(null, "丙", "c.png", "第三本。", "绘本故事"));
        ADSDK.isCheck = true;
        // Opened on 乙, the middle one of three books, the reader finds the opened book among the
        // stored ones; next moves to 丙, a second next on the last book stays there, and two ups go
        // back to 甲.
        DrawBookModelActivity screen = open(DrawBookModelActivity.class, new Intent().putExtra("title", "乙").putExtra("imgPath", "b.png"));
        TextView text = screen.findViewById(R.id.id_text);
        assertEquals("第二本。", text.getText().toString());
        click(screen, R.id.id_next);
        assertEquals("丙", title(screen));
        assertEquals("第三本。", text.getText().toString());
        click(screen, R.id.id_next);
        assertEquals("丙", title(screen));
        click(screen, R.id.id_up);
        click(screen, R.id.id_up);
        assertEquals("甲", title(screen));
        assertEquals("第一本。", text.getText().toString());
    }

    /**
     * Writes the stories in one transaction straight into the StoryBeanSQL_db database through
     * DaoMaster's DevOpenHelper; the story screens in these tests read from that database.
     */
    private static void stories(StoryBean... beans) {
        new DaoMaster(new DaoMaster.DevOpenHelper(RuntimeEnvironment.getApplication(), "StoryBeanSQL_db", null).getWritableDatabase())
                .newSession().getStoryBeanDao().insertInTx(beans);
    }
}
