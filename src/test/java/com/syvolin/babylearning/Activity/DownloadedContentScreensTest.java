/*
 * Tests the screens that build themselves from JSON downloaded from the OSS server, using
 * Robolectric. Each test first registers files with OssData.put and then builds the activity.
 * Loading is asynchronous, so the test waits with waitUntil for an adapter, dialog or text to
 * fill. It then checks titles, rows, spoken text, stored database rows and the next started
 * intent. The OssServer rule wraps every test, and setUp calls OssData.appStarted before any
 * activity exists. The private helpers find title and row text by child index and position.
 */
package com.syvolin.babylearning.Activity;

import static com.syvolin.babylearning.ScreenSteps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvolin.babylearning.Bean.DayBeanSqlUtil;
import com.syvolin.babylearning.Bean.NoticeBeanSqlUtil;
import com.syvolin.babylearning.Bean.PoertyBeanSqlUtil;
import com.syvolin.babylearning.Math.AoShuActivity;
import com.syvolin.babylearning.Math.ShuDuActivity;
import com.syvolin.babylearning.OssServer;
import com.syvolin.babylearning.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Screens whose content comes from the OSS server (here its stand-in, filled by each test). */
@RunWith(RobolectricTestRunner.class)
public class DownloadedContentScreensTest {

    @Rule public OssServer oss = new OssServer();

    /**
     * Runs before every test, so each activity below is built only after OssData.appStarted.
     */
    @Before
    public void setUp() throws Exception {
        OssData.appStarted();
    }

    @Test
    public void mainShowsTheNoticeAndItsButtonOpensTheGame() throws Exception {
        // The num value 一笔成画 is the entry the notice's goto button follows; the test expects it to
        // lead to LineActivity.
        OssData.put("notice.json", "[{\"title\":\"新玩法\",\"detail\":\"一笔成画上线啦\",\"num\":\"一笔成画\"}]");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The button is pressed before anything is awaited, and the notice dialog is polled for
        // afterwards because it appears only once loading finishes.
        OssData.press(DialogInterface.BUTTON_POSITIVE);
        waitUntil(() -> OssData.dialog() != null);
        Dialog notice = OssData.dialog();
        assertEquals("新玩法", ((TextView) notice.findViewById(R.id.id_notice_title)).getText().toString());
        OssData.tap(notice.findViewById(R.id.id_goto));

        // Following the notice also records it: the notice can be found again by its detail text,
        // and exactly one DayBean is stored under 通知 for this single notice.
        assertEquals(LineActivity.class.getName(), next(main).getComponent().getClassName());
        assertNotNull(NoticeBeanSqlUtil.getInstance().searchOne("一笔成画上线啦"));
        assertEquals(1, DayBeanSqlUtil.getInstance().searchList("通知").size());
    }

    @Test
    public void questionBankListsItsQuestionsAndSwitchesBanks() throws Exception {
        // Two banks are registered: mianji, shown first under the title 求阴影面积, with one question
        // carrying answer fields, and dengshi, with two questions for the switch later on.
        OssData.put("primary_aoshu_mianji.json", "[{\"num\":\"1\",\"title\":\"阴影一\",\"imgQuestion\":\"q.png\",\"imgAnswer\":\"a.png\",\"answer\":\"12\"}]");
        OssData.put("primary_aoshu_dengshi.json", "[{\"num\":\"1\",\"title\":\"等式一\"},{\"num\":\"2\",\"title\":\"等式二\"}]");
        QuestionActivity bank = Robolectric.buildActivity(QuestionActivity.class).setup().get();
        AdapterView<?> list = bank.findViewById(R.id.id_listview);
        waitUntil(() -> list.getAdapter() != null);
        assertEquals("求阴影面积", title(bank));
        assertEquals("阴影一", row(list, 0, R.id.id_title));
        // A row opens AoShuActivity, and the intent key names differ from the JSON: imgAnswer
        // arrives as answerImg, while answer keeps its name.
        OssData.tap(list.getAdapter().getView(0, null, list));
        Intent question = next(bank);
        assertEquals(AoShuActivity.class.getName(), question.getComponent().getClassName());
        assertEquals("12", question.getStringExtra("answer"));
        assertEquals("a.png", question.getStringExtra("answerImg"));

        // Child 2 of the title bar opens the bank list dialog; item 1 is the dengshi bank.
        OssData.tap(titleBar(bank).getChildAt(2));
        shadowOf((AlertDialog) OssData.dialog()).clickOnItem(1);
        // The adapter already exists from the first bank, so the wait is on the count reaching
        // dengshi's two rows, not on the adapter becoming non-null.
        waitUntil(() -> list.getAdapter().getCount() == 2);
        assertEquals("等式推理", title(bank));
        OssData.tap(titleBar(bank).getChildAt(2));
        // Item 4 of the same dialog starts ShuDuActivity instead of loading a bank.
        shadowOf((AlertDialog) OssData.dialog()).clickOnItem(4);
        assertEquals(ShuDuActivity.class.getName(), next(bank).getComponent().getClassName());
    }

    @Test
    public void questionBankOfFoldingPuzzlesOpensThePuzzle() throws Exception {
        OssData.put("zoom.json", "[{\"num\":\"1\",\"title\":\"折叠一\",\"imgQuestion\":\"q.png\",\"imgAnswer\":\"a.png\"}]");
        // The title extra 空间折叠 makes the screen read zoom.json; the previous test passes no extra
        // and gets the mianji bank.
        Intent intent = new Intent().putExtra("title", "空间折叠");
        QuestionActivity bank = Robolectric.buildActivity(QuestionActivity.class, intent).setup().get();
        AdapterView<?> list = bank.findViewById(R.id.id_listview);
        waitUntil(() -> list.getAdapter() != null);
        OssData.tap(list.getAdapter().getView(0, null, list));
        Intent puzzle = next(bank);
        assertEquals(PictureActivity.class.getName(), puzzle.getComponent().getClassName());
        // Folding rows open PictureActivity with the question image, not AoShuActivity with the
        // answer.
        assertEquals("q.png", puzzle.getStringExtra("questionImg"));
    }

    @Test
    public void detailListsTheLessonsOfTheFirstTerm() throws Exception {
        // The subject 语文 and term 一年级上册 lead to this file. Row 0 has a non-empty center, so its
        // detail is read from id_detail_center. Row 1 has an empty center, so its detail is read
        // from id_detail.
        OssData.put("primary_detail_yyis.json",
                "[{\"title\":\"第一课\",\"detail\":\"天地人\",\"center\":\"居中\"},{\"title\":\"第二课\",\"detail\":\"你我他\",\"center\":\"\"}]");
        Intent intent = new Intent().putExtra("subject", "语文").putExtra("class", "一年级上册");
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        assertEquals("语文：一年级上册", title(detail));
        AdapterView<?> list = detail.findViewById(R.id.id_listview);
        waitUntil(() -> list.getAdapter() != null);
        assertEquals("天地人", row(list, 0, R.id.id_detail_center));
        assertEquals("你我他", row(list, 1, R.id.id_detail));
        // The voice button speaks the title and the detail joined by 。, so 第一课 and 天地人 give
        // 第一课。天地人.
        OssData.tap(list.getAdapter().getView(0, null, list).findViewById(R.id.id_voice));
        assertEquals("第一课。天地人", OssData.spoken());

        // The lower term of the same grade builds no list; the latest toast is read straight after
        // setup.
        intent = new Intent().putExtra("subject", "语文").putExtra("class", "一年级下册");
        Robolectric.buildActivity(DetailActivity.class, intent).setup();
        assertEquals("数据维护中，各年级同步内容将逐步开放！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void englishShowsTheLettersAndTheWordsOfACategory() throws Exception {
        // Only the animals category is registered. The letter grid is read straight after setup
        // without a wait, and the words are awaited only after switching category.
        OssData.put("babylearning_english_animals.json", "[{\"english\":\"cat\",\"chinese\":\"猫\"},{\"english\":\"dog\",\"chinese\":\"狗\"}]");
        EnglishActivity english = Robolectric.buildActivity(EnglishActivity.class).setup().get();
        AdapterView<?> letters = english.findViewById(R.id.id_gridview);
        // Position 1 is the second letter, so the dialog opens on R.drawable.b, and id_next moves
        // it to c.
        OssData.tap(letters.getAdapter().getView(1, null, letters));
        Dialog letter = OssData.dialog();
        assertEquals(R.drawable.b, shadowOf(((ImageView) letter.findViewById(R.id.id_img)).getDrawable()).getCreatedFromResId());
        OssData.tap(letter.findViewById(R.id.id_next));
        assertEquals(R.drawable.c, shadowOf(((ImageView) letter.findViewById(R.id.id_img)).getDrawable()).getCreatedFromResId());
        // From c, the first two up presses reach b and then a. The third press is made on the
        // first letter, and the hint it speaks is the last spoken text.
        OssData.tap(letter.findViewById(R.id.id_up));
        OssData.tap(letter.findViewById(R.id.id_up));
        OssData.tap(letter.findViewById(R.id.id_up));
        assertEquals("这是第一个字母", OssData.spoken());

        // After the letter dialog is closed, item 1 of the category dialog switches to words and
        // hides the letters part.
        OssData.tap(letter.findViewById(R.id.id_close));
        OssData.tap(titleBar(english).getChildAt(2));
        shadowOf((AlertDialog) OssData.dialog()).clickOnItem(1);
        assertEquals(View.GONE, english.findViewById(R.id.id_partone).getVisibility());
        AdapterView<?> words = english.findViewById(R.id.id_gridview2);
        waitUntil(() -> words.getAdapter() != null);
        // The same view is reused after the tap, so the check on id_chinese reads the text the
        // click placed into it.
        View cat = words.getAdapter().getView(0, null, words);
        assertEquals("cat", ((TextView) cat.findViewById(R.id.id_english)).getText().toString());
        assertEquals("动物类2", title(english));
        OssData.tap(cat);
        assertEquals("猫", ((TextView) cat.findViewById(R.id.id_chinese)).getText().toString());
        assertEquals("cat", OssData.spoken());
    }

    @Test
    public void authorDownloadsTheBiographiesAndShowsThePoets() throws Exception {
        // The biography is picked by matching the author field against the intent's author extra.
        OssData.put("poetry_author.json", "[{\"author\":\"李白\",\"detail\":\"李白，字太白。\"}]");
        AuthorActivity author = Robolectric.buildActivity(AuthorActivity.class, new Intent().putExtra("author", "李白")).setup().get();
        assertEquals("李白", title(author));
        // The download starts only after the positive button is pressed, so the detail text is
        // polled until it is non-empty.
        OssData.press(DialogInterface.BUTTON_POSITIVE);
        TextView detail = author.findViewById(R.id.id_detail);
        waitUntil(() -> detail.getText().length() > 0);
        assertEquals("李白，字太白。", detail.getText().toString());
        assertEquals(1, DayBeanSqlUtil.getInstance().searchList("诗人简介").size());

        // An author with no entry gets a toast that names them, shown here for 杜甫.
        Robolectric.buildActivity(AuthorActivity.class, new Intent().putExtra("author", "杜甫")).setup();
        assertEquals("您还未收录到诗人杜甫的简介!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newPoetryStoresTheClassicsPackForTheLists() throws Exception {
        // The one classic has time 唐代, so it later appears in the dynasty list of the second
        // screen.
        OssData.put("poetry_guji.json", "[{\"title\":\"静夜思\",\"time\":\"唐代\",\"author\":\"李白\",\"detail\":\"床前明月光\"}]");
        Intent classics = new Intent().putExtra("title", "论语").putExtra("type", "古籍");
        // Opening type 古籍 and confirming stores the pack as PoertyBean rows plus one DayBean under
        // 古籍. Both are polled because the save finishes later.
        Robolectric.buildActivity(NewPoetryActivity.class, classics).setup();
        OssData.press(DialogInterface.BUTTON_POSITIVE);
        waitUntil(() -> PoertyBeanSqlUtil.getInstance().searchAll().size() == 1);
        waitUntil(() -> DayBeanSqlUtil.getInstance().searchList("古籍").size() == 1);

        // The dynasty list is read with no wait, so it depends on the rows saved above. The author
        // cell joins time and author with ·.
        Intent tang = new Intent().putExtra("title", "唐代").putExtra("type", "朝代");
        Activity poems = Robolectric.buildActivity(NewPoetryActivity.class, tang).setup().get();
        AdapterView<?> list = poems.findViewById(R.id.id_listview);
        assertEquals("静夜思", row(list, 0, R.id.id_title));
        assertEquals("唐代·李白", row(list, 0, R.id.id_author));
    }

    /**
     * In these tests, child 1 of the bar holds the title text and child 2 opens the selection
     * dialogs.
     */
    private static ViewGroup titleBar(Activity activity) {
        return activity.findViewById(R.id.id_title_bar);
    }

    private static String title(Activity activity) {
        return ((TextView) titleBar(activity).getChildAt(1)).getText().toString();
    }

    /**
     * Builds a fresh row through the adapter with no recycled view, so it reads what the adapter
     * binds for that position even if the list has not been laid out.
     */
    private static String row(AdapterView<?> list, int position, int id) {
        return ((TextView) list.getAdapter().getView(position, null, (ViewGroup) list).findViewById(id)).getText().toString();
    }

    /**
     * Robolectric removes the intent it returns, so each call yields the next started activity, or
     * null once none remain.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
