/*
 * Checks that the home screen FirstActivity fetches a notice file from the bucket served by the
 * OssServer rule, shows it in a dialog on the first visit, and does not show it again. setUp puts
 * the app into its post-consent state and uploads a one-entry JSON notice through YYOSSSDK. It
 * then blocks until the upload callback reports the result. homeWithNoticeFetched launches the
 * screen and waits for the fetched copy to appear on external storage before letting the main
 * looper run. The test taps the dialog's button, checks the launched screen and the stored notice
 * record, then relaunches the screen and expects no dialog.
 */
package com.syvolin.babylearning.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;
import com.brabevel.yyosssdklibrary.SDK.YYOSSSDK;
import com.syvolin.babylearning.AD.ADSDK;
import com.syvolin.babylearning.BabyLearningMyApp.MyApp;
import com.syvolin.babylearning.BabyLearningUtils.TimeUtils;
import com.syvolin.babylearning.Bean.FireflowerBean;
import com.syvolin.babylearning.Bean.FireflowerBeanSqlUtil;
import com.syvolin.babylearning.Bean.NoticeBeanSqlUtil;
import com.syvolin.babylearning.OssServer;
import com.syvolin.babylearning.R;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The home screen's notices: the first "notice" file in the OSS file bucket, shown once. */
@RunWith(RobolectricTestRunner.class)
public class HomeNoticeTest {
    @Rule public OssServer oss = new OssServer();
    /**
     * Holds the local file that setUp uploads. JUnit deletes it after each test.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * The screen writes the fetched notice to this path, and the file appearing there is how the
     * helper below knows the fetch has finished.
     */
    private final File saved = new File(Environment.getExternalStorageDirectory() + "/AAAA", "notice1.json");

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Without media info for a source, the shadow MediaPlayer cannot prepare it. Every source
        // here gets a 3,600,000 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
        // Lets the screen write the fetched notice file to external storage.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MyApp.getInstance().init(); // what accepting the consent dialog runs
        // The flag is static, so it is set here to keep a value left by another test from changing
        // which path the screen takes.
        ADSDK.isCheck = false;
        // With today's row already present, the notice dialog is the one
        // ShadowDialog.getLatestDialog returns below.
        FireflowerBeanSqlUtil.getInstance().add(new FireflowerBean(null, TimeUtils.getTime())); // no fireworks offer today
        // the notice the server holds
        File notice = tmp.newFile("notice1.json");
        // The detail text written here is the key looked up in NoticeBeanSqlUtil at the end of the
        // test.
        Files.write(notice.toPath(), "[{\"title\":\"新绘本\",\"detail\":\"《丑小鸭》上线啦\",\"num\":\"绘本故事\",\"img\":\"\"}]"
                .getBytes(StandardCharsets.UTF_8));
        // The upload callback may run on another thread, so the queue carries its result back to
        // the test thread.
        BlockingQueue<Boolean> done = new LinkedBlockingQueue<>();
        YYOSSSDK.getInstance().upload(YYOSSSDK.FileEnum.File, "notice1.json", notice.getPath(), (ok, message, url) -> done.add(ok));
        // If 20 seconds pass with no callback, poll returns null, and unboxing it for assertTrue
        // makes the test fail.
        assertTrue(done.poll(20, TimeUnit.SECONDS));
    }

    /** Opens the home screen and waits until it has fetched the notice and looked at it. */
    private FirstActivity homeWithNoticeFetched() throws InterruptedException {
        // Without this delete, the file left by the first launch would end the second launch's
        // wait at once.
        saved.delete();
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        // Runs up to 40 rounds of 250 ms, about 10 seconds in all. Each round runs due main-looper
        // tasks and sleeps in real time so the fetch can progress off the main thread.
        for (int i = 0; i < 40 && !saved.exists(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(250);
        }
        assertTrue(saved.exists());
        // After the file exists, one more sleep and idle gives the screen time to act on it, by
        // showing the dialog or not.
        Thread.sleep(250);
        shadowOf(Looper.getMainLooper()).idle();
        return first;
    }

    @Test
    public void aNewNoticeIsShownOnceAndItsButtonOpensItsScreen() throws Exception {
        FirstActivity first = homeWithNoticeFetched();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("新绘本", ((TextView) dialog.findViewById(R.id.id_notice_title)).getText().toString());
        assertEquals("《丑小鸭》上线啦", ((TextView) dialog.findViewById(R.id.id_notice_detail)).getText().toString());
        // One click both dismisses the dialog and starts the picture-book screen, and both effects
        // are checked below.
        dialog.findViewById(R.id.id_goto).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(DrawBookActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        assertNotNull(NoticeBeanSqlUtil.getInstance().searchOne("《丑小鸭》上线啦"));

        // Clearing the latest dialog means the null check below can only pass if the second launch
        // showed none.
        ShadowDialog.reset();
        homeWithNoticeFetched();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
