package com.syvolin.babylearning;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.brabevel.yyosssdklibrary.SDK.YYOSSSDK;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;
import com.syvolin.babylearning.AD.ADSDK;
import com.syvolin.babylearning.BabyLearningMyApp.MyApp;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * What the family B study screens (Chinese/, Expand/) need before they open, as the program sets it up: the
 * consent path's MyApp.init(), the storage permission granted, sounds that MediaPlayer can prepare; and the
 * steps a user takes on them (title bar, lists, dialogs), with waiting for the OSS and download threads.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StudyScreens {

    /**
     * Permissions are granted and the sound provider is set before init(), as on the consent path.
     */
    @Before
    public void setUpApp() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Every data source is a 1000 ms sound that prepares at once. Without an info provider,
        // Robolectric's MediaPlayer rejects any source it has no info for.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        MyApp.getInstance().init();
        // no ad server here: the ads report failure and the screens go on
        System.setProperty("ad.config.host", "http://127.0.0.1:1");
    }

    @After
    public void resetMember() {
        // isCheck is static and would otherwise carry over into the next test.
        ADSDK.isCheck = false;
        System.clearProperty("ad.config.host");
    }

    protected static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setClass changes the caller's intent. setup() runs create, start, resume and visible,
        // and idle() then runs what those steps posted.
        T activity = Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
        idle();
        return activity;
    }

    protected static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent());
    }

    protected static void idle() {
        // Runs only the tasks already due on the paused main looper; the clock does not move.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (OSS and downloads answer from other threads). */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Gives up after 20 s.
        long end = System.currentTimeMillis() + 20000;
        // Idling first lets a condition that only needs posted main-thread work pass without
        // sleeping.
        idle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            // The sleep lets the other threads progress, and idle() then delivers the callbacks
            // they posted to the main looper.
            Thread.sleep(20);
            idle();
        }
    }

    /** Puts a file into the OSS stand-in's file bucket, through the app's YYOSSSDK. */
    protected static void putFile(String name, String json) throws Exception {
        File file = File.createTempFile("oss", ".json");
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        // done[0] is set once the upload answers and done[1] holds its success. An array is used
        // because the lambda can only capture effectively final locals.
        boolean[] done = new boolean[2];
        YYOSSSDK.getInstance().upload(YYOSSSDK.FileEnum.File, name, file.getPath(), (ok, msg, url) -> {
            done[1] = ok;
            done[0] = true;
        });
        waitFor(() -> done[0]);
        assertTrue(done[1]);
    }

    protected static String title(Activity activity) {
        // Child 1 of the title bar is the title and child 2 the menu.
        return ((TextView) bar(activity).getChildAt(1)).getText().toString();
    }

    protected static String menu(Activity activity) {
        return ((TextView) bar(activity).getChildAt(2)).getText().toString();
    }

    protected static void clickMenu(Activity activity) {
        bar(activity).getChildAt(2).performClick();
        idle();
    }

    private static TitleBarView bar(Activity activity) {
        return activity.findViewById(R.id.id_title_bar);
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** The row at position of a list or grid, as its adapter makes it. */
    protected static View row(AdapterView<?> list, int position) {
        // A null convertView makes the adapter build a fresh row that is not attached to the list.
        // Clicks on it reach only the listeners the adapter set on it.
        return list.getAdapter().getView(position, null, list);
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Presses the confirm (right) button of the latest YYSDK.showSure dialog. */
    protected static void confirm() {
        // If no alert dialog has been shown, getLatestAlertDialog() gives null and this throws.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    protected static void cancel() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
    }

    /** Clicks a view of the latest YYSDK.showDefine dialog. */
    protected static void clickInDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
        idle();
    }
}
