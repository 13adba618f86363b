package com.syvolin.babylearning;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.brabevel.yyosssdklibrary.SDK.YYOSSSDK;
import com.syvolin.babylearning.AD.ADSDK;
import com.syvolin.babylearning.BabyLearningMyApp.MyApp;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** What a user of the game, maths, painting and thinking screens does, and what the app has done before. */
public final class ScreenSteps {

    private ScreenSteps() {
    }

    /** The app after consent (MyApp.init()), with storage granted, sounds that play, no ad network and no member. */
    public static void appStarted() {
        MyApp.getInstance().init();
        // Robolectric plays no source without media info. Here every sound is 500 ms long with no
        // preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(500, 0));
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        offline();
        ADSDK.isCheck = false;
    }

    /** No network: an ad reports at once that none was shown. */
    public static void offline() {
        // A null active network means no connection.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
    }

    /** Lets the main looper run for the given seconds (the screens' delays and countdowns). */
    public static void later(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Runs the main looper until the condition holds (downloads and timers run on other threads). */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Gives up after 20 seconds. Each round runs what other threads posted to the main looper,
        // then sleeps 20 ms to let them work.
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    /** A tap, then what it posts. */
    public static void tap(View view) {
        // performClick returns false when the view has no click listener, so a tap on a dead view
        // fails the test.
        assertTrue("not clickable", view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void tap(Activity screen, int id) {
        tap(screen.findViewById(id));
    }

    /** Taps the item at the position of a list or grid (its view as the adapter makes it). */
    public static void tapItem(AdapterView<?> list, int position) {
        tap(item(list, position));
    }

    public static View item(AdapterView<?> list, int position) {
        // A null convertView makes the adapter build a new view on every call. Its listeners are
        // the adapter's, not the AdapterView's item-click listener.
        return list.getAdapter().getView(position, null, list);
    }

    /** Presses a button (DialogInterface.BUTTON_POSITIVE or _NEGATIVE) of the dialog on top. */
    public static void press(int which) {
        // Works only for an android.app.AlertDialog on top.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which));
    }

    /** The message of the dialog on top (the shown one), or null when none shows. */
    public static String dialogMessage() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        TextView message = dialog.findViewById(android.R.id.message);
        // A dialog with its own layout has no message view and gives "".
        return message == null ? "" : message.getText().toString();
    }

    public static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    public static String text(Activity screen, int id) {
        return text(screen.findViewById(id));
    }

    /** The drawable resource an ImageView shows. */
    public static int image(View view) {
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    /** TitleBarView's parts: back, title, menu. */
    public static View titleBarPart(Activity screen, int part) {
        return ((ViewGroup) screen.findViewById(R.id.id_title_bar)).getChildAt(part);
    }

    /**
     * Child indices of the title bar, for titleBarPart.
     */
    public static final int BACK = 0;
    public static final int TITLE = 1;
    public static final int MENU = 2;

    /** Starts a screen with the Intent its caller gives, and runs what it posts. */
    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // Idles after setup so that work the screen posts at start has run.
        T activity = org.robolectric.Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The Intent the screen started last (null when none). */
    public static Intent next(Activity screen) {
        return shadowOf(screen).getNextStartedActivity();
    }

    /** The class a started Intent names. */
    public static String target(Intent intent) {
        return intent.getComponent().getClassName();
    }

    /** Puts a file into the OSS "file" bucket through YYOSSSDK, as the content is published. */
    public static void putOssFile(String name, String text) throws Exception {
        File file = File.createTempFile("oss", name);
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        CountDownLatch done = new CountDownLatch(1);
        boolean[] ok = new boolean[1];
        // The callback comes on another thread. The array carries its result out of the lambda.
        YYOSSSDK.getInstance().upload(YYOSSSDK.FileEnum.File, name, file.getPath(), (isSuc, msg, url) -> {
            ok[0] = isSuc;
            done.countDown();
        });
        // Fails unless the upload reports success within 20 seconds.
        assertTrue(done.await(20, TimeUnit.SECONDS) && ok[0]);
    }
}
