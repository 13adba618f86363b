package com.syvolin.babylearning.Activity;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListPopupWindow;

import com.brabevel.yyosssdklibrary.SDK.YYOSSSDK;

import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.ContentHandler;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

/** What the tests of the pinyin, character, drawing, story and puzzle screens do as a user or as the OSS server's content: shared steps, no checks. */
final class UserSteps {

    private UserSteps() {
    }

    /**
     * URLConnection.getContent() as on Android, whose libcore has no content handlers and returns the stream for
     * every type (the JVM's desktop handlers turn image/png into an ImageProducer). Set once for the JVM.
     */
    static void androidUrlContent() {
        try {
            URLConnection.setContentHandlerFactory(type -> new ContentHandler() {
                @Override
                public Object getContent(URLConnection connection) throws java.io.IOException {
                    return connection.getInputStream();
                }
            });
        } catch (Error alreadySet) {
            // an earlier test set it
        }
    }

    /** Runs what the main looper has due. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until what() gives a non-null, non-false value (background work included), 20 s at most. */
    static <T> T waitFor(Supplier<T> what) throws InterruptedException {
        // Deadline of 20 s; the looper is idled before each check so background results posted to
        // it are seen.
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = what.get();
            // Boolean.FALSE counts as not yet, so a condition works as well as a value to fetch.
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("waited 20 s in vain");
    }

    /** Puts an object into the OSS stand-in through YYOSSSDK (set up by MyApp.init); returns its address. */
    static String put(YYOSSSDK.FileEnum kind, String name, byte[] content) throws Exception {
        // The name is the suffix, so the local file keeps its extension.
        File file = File.createTempFile("oss", name);
        Files.write(file.toPath(), content);
        BlockingQueue<String> url = new LinkedBlockingQueue<>();
        // A failure is put into the queue too, so the wait ends at once with the reason instead of
        // running out.
        YYOSSSDK.getInstance().upload(kind, name, file.getPath(), (ok, msg, address) -> url.add(ok ? address : "failed: " + msg));
        // null when no callback came within 20 s.
        String address = url.poll(20, TimeUnit.SECONDS);
        if (address == null || address.startsWith("failed")) {
            throw new AssertionError("upload of " + name + ": " + address);
        }
        return address;
    }

    static String put(YYOSSSDK.FileEnum kind, String name, String text) throws Exception {
        return put(kind, name, text.getBytes(StandardCharsets.UTF_8));
    }

    /** A small PNG of one colour. */
    static byte[] png(int color) {
        // 40 × 40 keeps the bytes small; PNG ignores the quality of 100.
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** A white picture with a black line down the middle (line art to colour in). */
    static byte[] lineArt() {
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        for (int y = 0; y < 40; y++) {
            // Column 20 of 40, all 40 rows black.
            bitmap.setPixel(20, y, Color.BLACK);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** A finger tap at (x, y) of the view. */
    static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down and up at the same point and time, meta state 0, make a tap rather than a drag.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Picks the item of the list popup (YYSDK.showPopup) shown last, once it shows. */
    static void pickFromPopup(int position) throws InterruptedException {
        // Null until the popup shows, so it is waited for.
        ListPopupWindow popup = waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow());
        popup.performItemClick(position);
    }

    /** TitleBarView's back (child 0), title (1) and menu (2). */
    static View titleBar(View titleBarView, int part) {
        // The child order is 0 back, 1 title, 2 menu.
        return ((ViewGroup) titleBarView).getChildAt(part);
    }
}
