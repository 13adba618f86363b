package com.syvolin.babylearning.Activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brabevel.yyosssdklibrary.SDK.YYOSSSDK;
import com.syvolin.babylearning.BabyLearningMyApp.MyApp;
import com.syvolin.babylearning.BabyLearningUtils.TTSUtil;

import butterknife.internal.DebouncingOnClickListener;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;

/**
 * Test setup for the older home screens, their menus, games, poem library, downloaded content and
 * fragments: the app as the consent path leaves it, OSS content, and waiting for downloads.
 */
public final class OssData {

    /**
     * Only static helpers; there is nothing to instantiate.
     */
    private OssData() {
    }

    /** What the program has done before these screens open: MyApp.init() after consent; sounds that can play. */
    public static void appStarted() throws ReflectiveOperationException {
        // ButterKnife ignores clicks until a posted runnable re-enables them; a test that ended
        // before its looper ran that runnable leaves them off for the next one.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The field is static, so the receiver passed to setBoolean is null.
        enabled.setBoolean(null, true);
        // Robolectric's MediaPlayer refuses a data source with no MediaInfo; this gives every
        // source an empty one.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
        // Runs after the debounce reset and media setup, so any sound the app starts at init can
        // play.
        MyApp.getInstance().init();
        Application app = RuntimeEnvironment.getApplication();
        // Storage permissions are granted up front so screens that read downloaded content go on
        // instead of asking.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Puts a file into the OSS "file" folder through YYOSSSDK, as the content is published. */
    public static void put(String name, String text) throws Exception {
        // The name is the suffix, so the temp file keeps its extension.
        File file = File.createTempFile("oss", name);
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        CountDownLatch done = new CountDownLatch(1);
        // The callback cannot assign a local, so it writes the result into a one-slot array.
        boolean[] ok = new boolean[1];
        YYOSSSDK.getInstance().upload(YYOSSSDK.FileEnum.File, name, file.getPath(), (isSuc, msg, url) -> {
            ok[0] = isSuc;
            done.countDown();
        });
        // Fails if the upload reports failure or no answer comes within 20 seconds.
        assertTrue(done.await(20, TimeUnit.SECONDS) && ok[0]);
    }

    /** Idles the main looper for the given time (the screens' delays). */
    public static void later(long millis) {
        // Advances the looper clock, so posts due within millis run and later ones stay queued.
        shadowOf(Looper.getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS);
    }

    /** What TTSUtil's engine says once it is up (Robolectric's engine waits for its onInit). */
    public static String spoken() {
        ShadowTextToSpeech tts = shadowOf(TTSUtil.mTextToSpeech);
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        return tts.getLastSpokenText();
    }

    /** A user's tap: the click, then what it posts. */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses a button of the AlertDialog on top. */
    public static void press(int which) {
        // An AlertDialog must be showing; which is one of DialogInterface.BUTTON_POSITIVE,
        // NEGATIVE or NEUTRAL.
        tap(((AlertDialog) dialog()).getButton(which));
    }

    /** The dialog on top, once it shows (null before). */
    public static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog that was dismissed counts as none.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The TextView under the view that shows the text (null when none does). */
    public static View find(View view, String text) {
        // Whole-text match only; the search is depth-first and the first view in child order wins.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
