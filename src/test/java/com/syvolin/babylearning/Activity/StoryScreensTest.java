/*
 * Exercises the story screens under Robolectric against a storage server run by the OssServer
 * class rule. Files are uploaded through the SDK with put before a screen opens; the tests then
 * check the screen's text, speech and next started screen. Screens load from the server on other
 * threads, so waitFor sleeps and drains the main looper until a condition holds. Speech is read
 * from the static engine in TTSUtil through spoken, which first fires the engine's init listener.
 * setUp grants storage permissions, gives every media source an empty info entry and runs MyApp's
 * init as the start path does.
 */
package com.syvolin.babylearning.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.brabevel.yyosssdklibrary.SDK.YYOSSSDK;
import com.makeramen.roundedimageview.RoundedDrawable;
import com.makeramen.roundedimageview.RoundedImageView;
import com.syvolin.babylearning.BabyLearningMyApp.MyApp;
import com.syvolin.babylearning.BabyLearningUtils.TTSUtil;
import com.syvolin.babylearning.Bean.DrawBookBean;
import com.syvolin.babylearning.Bean.HistoryStoryBeanSqlUtil;
import com.syvolin.babylearning.OssServer;
import com.syvolin.babylearning.R;
import com.syvolin.babylearning.Utils.SPUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

/** The stories the home screen opens: story menu, idioms, picture books (from the OSS server) and the self-made story. */
@RunWith(RobolectricTestRunner.class)
public class StoryScreensTest {

    /**
     * One server serves the whole class, so a test that changes its contents or endpoint leaves
     * that change for later tests unless it restores it.
     */
    @ClassRule public static OssServer oss = new OssServer();
    /**
     * A fresh folder per test holds the local files that put uploads.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void setUp() {
        // A default info entry for every media source lets players prepare without real audio.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // what the consent path does before the home screen opens
        MyApp.getInstance().init();
    }

    @Test
    public void aStoryOfTheMenuShowsItsPictureAndReadsItsTextFromTheServer() throws Exception {
        // Two stories are uploaded. The menu tile at 12 carries the second title, and the text
        // shown is the detail of the server entry with that title.
        put("babylearning_story_001.json", "[{\"title\":\"狼来了\",\"detail\":\"放羊的孩子喊狼来了。\"},"
                + "{\"title\":\"小猫钓鱼\",\"detail\":\"小猫和妈妈去河边钓鱼。\"}]");
        StoryActivity menu = Robolectric.buildActivity(StoryActivity.class).setup().get();
        GridView grid = menu.findViewById(R.id.id_listview);
        // getView builds the tile straight from the adapter, so a position can be tapped without
        // being laid out on screen.
        View tile = grid.getAdapter().getView(12, null, grid);
        assertEquals("小猫钓鱼", title(tile));
        tile.performClick();

        StoryModelActivity story = Robolectric.buildActivity(StoryModelActivity.class,
                shadowOf(menu).getNextStartedActivity()).setup().get();
        TextView text = story.findViewById(R.id.id_text);
        // The text arrives after the download, so the test waits until it is non-empty.
        waitFor(() -> text.getText().length() > 0);
        assertEquals("小猫和妈妈去河边钓鱼。", text.getText().toString());
        // Speech reads a full stop, the title, a full stop and then the text.
        assertEquals("。小猫钓鱼。小猫和妈妈去河边钓鱼。", spoken());
        RoundedImageView img = story.findViewById(R.id.id_img);
        // The tile's local picture is checked through the source bitmap inside the rounded
        // drawable.
        assertEquals(R.drawable.cat1, shadowOf(((RoundedDrawable) img.getDrawable()).getSourceBitmap()).getCreatedFromResId());
    }

    @Test
    public void theIdiomMenuOpensTheIdiomStory() {
        // The idiom menu is chosen by its name in the text extra, and item 0 opens the first idiom
        // story.
        Intent intent = new Intent().putExtra("text", "中华典故");
        ClassicalActivity menu = Robolectric.buildActivity(ClassicalActivity.class, intent).setup().get();
        GridView grid = menu.findViewById(R.id.id_listview);
        grid.getAdapter().getView(0, null, grid).performClick();

        ClassicalModelActivity story = Robolectric.buildActivity(ClassicalModelActivity.class,
                shadowOf(menu).getNextStartedActivity()).setup().get();
        String text = ((TextView) story.findViewById(R.id.id_detail)).getText().toString();
        assertTrue(text, text.startsWith("东汉时期，鲁国有个名叫孔融的孩子"));
        // The story is read as a full stop, its title, a full stop and then the shown text.
        assertEquals("。孔融让梨。" + text, spoken());
        // Stop halts the shared engine and brings back the start control.
        story.findViewById(R.id.id_voice_stop).performClick();
        assertTrue(shadowOf(TTSUtil.mTextToSpeech).isStopped());
        assertEquals(View.VISIBLE, story.findViewById(R.id.id_voice_star).getVisibility());
    }

    @Test
    public void thePictureBookListComesFromTheServerAndABookTurnsItsPages() throws Exception {
        // The first list is uploaded as ten books, each with page text 第i页 and an image on the
        // server.
        put("babylearning_huiben_001.json", books("书", 10));
        DrawBookActivity list = Robolectric.buildActivity(DrawBookActivity.class).setup().get();
        GridView grid = list.findViewById(R.id.id_gridview);
        waitFor(() -> grid.getAdapter() != null);
        // ten books and, for a non-member, the tile that unlocks more
        assertEquals(11, grid.getAdapter().getCount());
        assertEquals("更多精彩绘本", title(grid.getAdapter().getView(10, null, grid)));
        // Tile 3 opens book 3 at its page text, and next moves to book 4. Book 4 is read as a full
        // stop, the title and the text, with no stop between title and text.
        grid.getAdapter().getView(3, null, grid).performClick();

        DrawBookModelActivity book = Robolectric.buildActivity(DrawBookModelActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        TextView text = book.findViewById(R.id.id_text);
        assertEquals("第3页", text.getText().toString());
        book.findViewById(R.id.id_next).performClick();
        assertEquals("第4页", text.getText().toString());
        assertEquals("。书4第4页", spoken());
    }

    @Test
    public void theMoreTileOpensTheSecondPictureBookListAfterTheAd() throws Exception {
        // Both lists are uploaded: ten books for the first screen and two for the screen behind
        // the more tile.
        put("babylearning_huiben_001.json", books("书", 10));
        put("babylearning_huiben_002.json", books("新书", 2));
        // the ad configuration cannot be had: no ad is shown
        System.setProperty("ad.config.host", "http://127.0.0.1:1");
        try {
            DrawBookActivity list = Robolectric.buildActivity(DrawBookActivity.class).setup().get();
            GridView grid = list.findViewById(R.id.id_gridview);
            waitFor(() -> grid.getAdapter() != null);
            // Tapping the more tile asks for confirmation first. The positive button then starts
            // the second list, possibly after background work, hence the wait.
            grid.getAdapter().getView(10, null, grid).performClick();
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);

            ADDrawBookActivity more = Robolectric.buildActivity(ADDrawBookActivity.class,
                    shadowOf(list).getNextStartedActivity()).setup().get();
            GridView moreGrid = more.findViewById(R.id.id_gridview);
            waitFor(() -> moreGrid.getAdapter() != null);
            // The second screen shows just the two uploaded books, with no more tile.
            assertEquals(2, moreGrid.getAdapter().getCount());
            assertEquals("新书1", title(moreGrid.getAdapter().getView(1, null, moreGrid)));
        } finally {
            // The property is cleared even if an assertion fails, so later tests do not see it.
            System.clearProperty("ad.config.host");
        }
    }

    @Test
    public void withoutTheServerThePictureBookListSaysSoAndCloses() throws Exception {
        // Port 1 on loopback has no listener, so every request to this endpoint fails. MyApp's
        // init runs again after the change, since setUp ran it with the rule's endpoint.
        System.setProperty("oss.endpoint", "http://127.0.0.1:1");
        try {
            MyApp.getInstance().init();
            DrawBookActivity list = Robolectric.buildActivity(DrawBookActivity.class).setup().get();
            // The list finishes itself after the failed fetch, showing a toast and speaking a
            // network hint.
            waitFor(list::isFinishing);
            assertEquals("搜索失败", ShadowToast.getTextOfLatestToast());
            assertEquals("请检查网络是否连接", spoken());
        } finally {
            // The rule's endpoint is set back rather than cleared, so later tests see it again.
            System.setProperty("oss.endpoint", oss.endpoint());
        }
    }

    @Test
    public void theSecondPictureBookListNotOnTheServerIsAFailedSearch() throws Exception {
        // the server holds no second list
        CountDownLatch gone = new CountDownLatch(1);
        // Deleting the second list changes the shared server, so a test that needs that list
        // uploads it again first. The delete callback is awaited for up to ten seconds.
        YYOSSSDK.getInstance().del(YYOSSSDK.FileEnum.File, "babylearning_huiben_002.json", (ok, msg, url) -> gone.countDown());
        assertTrue(gone.await(10, TimeUnit.SECONDS));
        ADDrawBookActivity more = Robolectric.buildActivity(ADDrawBookActivity.class).setup().get();
        // The screen reports the failed search by toast and by speech, and never sets an adapter.
        waitFor(() -> "搜索失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("请检查网络是否连接", spoken());
        assertNull(((GridView) more.findViewById(R.id.id_gridview)).getAdapter());
    }

    @Test
    public void aPictureBookStopsAtTheFirstAndTheLastBook() {
        // the list as DrawBookActivity leaves it
        SPUtils.resultDrawBookBeanList = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            SPUtils.resultDrawBookBeanList.add(new DrawBookBean("书" + i, "第" + i + "页", "" + i, ""));
        }
        DrawBookModelActivity first = Robolectric.buildActivity(DrawBookModelActivity.class, new Intent()
                .putExtra("title", "书0").putExtra("detail", "第0页").putExtra("num", "0").putExtra("img", "")).setup().get();
        // Up on book 0 raises a dialog titled as the first story. Next on book 9 raises one titled
        // as the last story, and the page text stays as it was.
        first.findViewById(R.id.id_up).performClick();
        assertEquals("这已经是第一个故事了哦", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

        DrawBookModelActivity last = Robolectric.buildActivity(DrawBookModelActivity.class, new Intent()
                .putExtra("title", "书9").putExtra("detail", "第9页").putExtra("num", "9").putExtra("img", "")).setup().get();
        last.findViewById(R.id.id_next).performClick();
        assertEquals("这已经是最后一个故事了哦", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertEquals("第9页", ((TextView) last.findViewById(R.id.id_text)).getText().toString());
    }

    @Test
    public void aSelfMadeStoryIsSavedAndRead() {
        MakeStoryActivity make = Robolectric.buildActivity(MakeStoryActivity.class).setup().get();
        ((EditText) make.findViewById(R.id.id_title)).setText("小兔");
        ((EditText) make.findViewById(R.id.id_detail)).setText("从前有一只小兔。");
        // Saving stores the detail under the title. Star then opens the story screen with title
        // and text joined into one read text.
        make.findViewById(R.id.id_save).performClick();
        assertEquals("从前有一只小兔。", HistoryStoryBeanSqlUtil.getInstance().searchOne("小兔").detail);
        make.findViewById(R.id.id_star).performClick();

        StoryModelActivity story = Robolectric.buildActivity(StoryModelActivity.class,
                shadowOf(make).getNextStartedActivity()).setup().get();
        // The read text is a full stop, the title, a full stop and the text; it is both shown and
        // spoken.
        assertEquals("。小兔。从前有一只小兔。", ((TextView) story.findViewById(R.id.id_text)).getText().toString());
        assertEquals("。小兔。从前有一只小兔。", spoken());
    }

    @Test
    public void theOcrButtonAddsWhatTheRecognitionReportsToTheStory() throws Exception {
        MakeStoryActivity make = Robolectric.buildActivity(MakeStoryActivity.class).setup().get();
        EditText detail = make.findViewById(R.id.id_detail);
        detail.setText("开头");
        make.findViewById(R.id.id_ocr).performClick();
        // The OCR dialog offers album and camera, and the album choice asks for content with
        // GET_CONTENT.
        ShadowDialog.getLatestDialog().findViewById(R.id.id_album).performClick();
        Intent pick = shadowOf(make).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        Uri photo = Uri.parse("content://media/photo/1");
        // Three bytes registered at the content URI give the screen something to read.
        shadowOf(make.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        shadowOf(make).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        // The result handling is drained from the looper before the text is checked.
        shadowOf(Looper.getMainLooper()).idle();
        // the recognition service cannot be reached: its error message is what comes back
        assertEquals("开头文字识别服务不可用", detail.getText().toString());
    }

    @Test
    public void aPhotoTakenForTheOcrOpensInFullWhenItsThumbnailIsTapped() throws Exception {
        // Camera permission lets the camera choice start the capture intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MakeStoryActivity make = Robolectric.buildActivity(MakeStoryActivity.class).setup().get();
        make.findViewById(R.id.id_ocr).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.id_camera).performClick();
        Intent shot = shadowOf(make).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.getAction());
        // the camera app writes the photo where it was asked to
        String photo = ((Uri) shot.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath();
        // The photo is written to the path named in the capture intent's output extra, where the
        // camera app would write it.
        Files.write(new File(photo).toPath(), UserSteps.png(0xFF00FF00));
        // The result carries no data, because the photo is already at the requested path.
        shadowOf(make).receiveResult(shot, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();

        make.findViewById(R.id.id_img).performClick();
        Intent full = shadowOf(make).getNextStartedActivity();
        // Tapping the thumbnail passes that same path in imgPath to the picture screen.
        assertEquals(photo, full.getStringExtra("imgPath"));
        assertEquals(ShowPictureActivity.class.getName(), full.getComponent().getClassName());
    }

    @Test
    public void aSelfMadeStoryIsKeptOncePerTitleAndNeedsATitleToBeRead() {
        MakeStoryActivity make = Robolectric.buildActivity(MakeStoryActivity.class).setup().get();
        EditText title = make.findViewById(R.id.id_title);
        EditText detail = make.findViewById(R.id.id_detail);
        // Star without a title speaks a prompt and starts nothing.
        make.findViewById(R.id.id_star).performClick();
        assertEquals("您还没输入标题哦", spoken());
        assertNull(shadowOf(make).getNextStartedActivity());

        title.setText("小兔");
        detail.setText("第一稿");
        // A second save under the same title updates the entry: the toast reports a modification,
        // the table still has one row, and that row holds the second text.
        make.findViewById(R.id.id_save).performClick();
        detail.setText("第二稿");
        make.findViewById(R.id.id_save).performClick();
        assertEquals("故事修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, HistoryStoryBeanSqlUtil.getInstance().searchAll().size());
        assertEquals("第二稿", HistoryStoryBeanSqlUtil.getInstance().searchOne("小兔").detail);
    }

    @Test
    public void theStoryVoiceStopsAndStartsAgainAndLeavingStopsIt() {
        // The story text and title come in as extras. Playback is stopped, started again, and
        // stopped once more by pausing the screen.
        Intent intent = new Intent().putExtra("storyText", "。小兔。从前。").putExtra("storyTitle", "小兔");
        ActivityController<StoryModelActivity> controller = Robolectric.buildActivity(StoryModelActivity.class, intent).setup();
        StoryModelActivity story = controller.get();
        story.findViewById(R.id.id_voice_stop).performClick();
        assertTrue(shadowOf(TTSUtil.mTextToSpeech).isStopped());
        story.findViewById(R.id.id_voice_star).performClick();
        assertEquals("。小兔。从前。", spoken());
        // Pausing the screen stops the engine.
        controller.pause();
        assertTrue(shadowOf(TTSUtil.mTextToSpeech).isStopped());
    }

    /** What the screen reads aloud, once the speech engine is up. */
    static String spoken() {
        ShadowTextToSpeech tts = shadowOf(TTSUtil.mTextToSpeech);
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        return tts.getLastSpokenText();
    }

    /** A picture-book list as the server holds it: count books named name0, name1... */
    private static String books(String name, int count) {
        // Builds the JSON array by hand, putting a comma before every entry but the first. For
        // example, books("书", 2) gives two objects: titles 书0 and 书1, details 第0页 and 第1页, nums 0
        // and 1, and images at the server's /openimage/book0.png and book1.png.
        StringBuilder books = new StringBuilder("[");
        for (int i = 0; i < count; i++) {
            books.append(i == 0 ? "" : ",").append("{\"title\":\"").append(name).append(i).append("\",\"detail\":\"第")
                    .append(i).append("页\",\"num\":\"").append(i).append("\",\"img\":\"").append(oss.endpoint())
                    .append("/openimage/book").append(i).append(".png\"}");
        }
        return books.append("]").toString();
    }

    private static String title(View tile) {
        // Reads the title text of a tile from any of the grids.
        return ((TextView) tile.findViewById(R.id.id_title)).getText().toString();
    }

    private void put(String name, String json) throws Exception {
        // The temporary file takes the object name, so the local and uploaded names agree. The
        // callback's result is not checked; only its arrival within ten seconds is.
        File file = tmp.newFile(name);
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        CountDownLatch done = new CountDownLatch(1);
        YYOSSSDK.getInstance().upload(YYOSSSDK.FileEnum.File, name, file.getPath(), (ok, msg, url) -> done.countDown());
        assertTrue(done.await(10, TimeUnit.SECONDS));
    }

    /** Runs the main looper until the work the screen left to other threads has shown its result. */
    static void waitFor(BooleanSupplier shown) throws InterruptedException {
        // Runs up to 200 rounds of a 50 ms sleep followed by a looper drain, which gives about ten
        // seconds before the final assertion fails.
        for (int i = 0; i < 200 && !shown.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(shown.getAsBoolean());
        // A last drain runs whatever the awaited result posted.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
