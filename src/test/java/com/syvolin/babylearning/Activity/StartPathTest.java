/*
 * Runs the launch under Robolectric. The splash screen either asks for consent in a dialog or,
 * once consent is stored through SPUtils, goes straight on. After consent it starts the splash ad
 * screen and then the home screen. Each test starts a local HTTP server that answers the ad
 * configuration request and sets the ad.config.host property to its address; tearDown stops the
 * server and clears the property. Because the ad is fetched on a background thread, nextStarted
 * polls the main looper and sleeps until a started activity appears. The quit test swaps in a
 * security manager so the exit call becomes a catchable exception.
 */
package com.syvolin.babylearning.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;
import com.sun.net.httpserver.HttpServer;
import com.syvolin.babylearning.AD.ADSDK;
import com.syvolin.babylearning.AD.TouTiao.TouTiaoSplashActivity;
import com.syvolin.babylearning.R;
import com.syvolin.babylearning.Utils.SPUtils;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/**
 * The program's start: SplashActivity's consent dialog, its two agreement pages, and the way on to the home
 * screen (MyApp.init, the splash ad, FirstActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {
    /**
     * Started fresh in setUp and stopped in tearDown, so no test reuses another test's server.
     */
    private HttpServer adServer;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // the ad config the app downloads at start: the TouTiao network, this version not under review
        adServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The server is bound to port 0 so the system picks a free port. Only the configuration
        // path is answered, with a fixed JSON body sent after its byte length.
        adServer.createContext("/download/babylearning/noticText.txt", exchange -> {
            byte[] body = "{\"adType\":1,\"uploadVersion\":\"TX100\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        adServer.start();
        // The port is known only after binding, so the property is built from the server's
        // address. tearDown clears it so later tests do not inherit it.
        System.setProperty("ad.config.host", "http://127.0.0.1:" + adServer.getAddress().getPort());
        app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().flags &= ~ApplicationInfo.FLAG_DEBUGGABLE; // a release build shows ads
        ADSDK.isCheck = false;
        // Any media source gets an hour-long duration and no preparation delay so start-up sounds
        // can prepare.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
    }

    @After
    public void tearDown() {
        adServer.stop(0);
        System.clearProperty("ad.config.host");
    }

    private static void idle() {
        // Runs the tasks waiting on the main looper, such as work posted back after a background
        // fetch.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the screen the activity starts next (the ad is fetched on a background thread). */
    private static Intent nextStarted(Activity activity) throws InterruptedException {
        // Runs up to 500 rounds of idle, check, then a 10 ms sleep, which gives about five seconds
        // before the test fails with nothing started.
        for (int i = 0; i < 500; i++) {
            idle();
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (started != null) {
                return started;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("nothing started");
    }

    /** The splash ad runs (the stand-in has no ad and reports back), then the home screen opens. */
    private static FirstActivity adThenHome(SplashActivity splash) throws InterruptedException {
        // The first start is the splash ad screen, which finishes at once when set up with its
        // intent.
        Intent ad = nextStarted(splash);
        assertEquals(TouTiaoSplashActivity.class.getName(), ad.getComponent().getClassName());
        assertTrue(Robolectric.buildActivity(TouTiaoSplashActivity.class, ad).setup().get().isFinishing());
        // After the ad, the same splash starts the home screen and finishes itself.
        Intent home = nextStarted(splash);
        assertEquals(FirstActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The home screen is built from the started intent, and its looper work is drained before
        // it is returned.
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class, home).setup().get();
        idle();
        return first;
    }

    @Test
    public void acceptingWithTheBoxTickedInitsTheAppAndOpensTheHomeScreenAfterTheAd() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        // The box is ticked before accepting. Accepting then closes the dialog and stores consent
        // as true.
        consent.findViewById(R.id.id_radiobutton).performClick();
        consent.findViewById(R.id.id_agreement).performClick();
        assertFalse(consent.isShowing());
        assertTrue(SPUtils.getBooleanData(app));
        // the home screen reads the databases MyApp.init() set up
        FirstActivity first = adThenHome(splash);
        // The home grid shows four entries.
        assertEquals(4, ((GridView) first.findViewById(R.id.id_gridview)).getAdapter().getCount());
    }

    @Test
    public void acceptingWithoutTheBoxTickedOnlyAsksForIt() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        Dialog consent = ShadowDialog.getLatestDialog();
        // Accepting with the box unticked gives a toast asking the user to read and tick both
        // agreements. The dialog stays open, consent stays false and no screen is started.
        consent.findViewById(R.id.id_agreement).performClick();
        idle();
        assertEquals("请先阅读并勾选《服务协议》和《隐私政策》", ShadowToast.getTextOfLatestToast());
        assertTrue(consent.isShowing());
        assertFalse(SPUtils.getBooleanData(app));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void onceAcceptedTheNextLaunchGoesStraightOn() throws Exception {
        SPUtils.setBooleanData(app, true); // what accepting with the box ticked stored
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // With consent already stored, no dialog appears and the splash goes straight to the ad
        // and then the home screen.
        assertNull(ShadowDialog.getLatestDialog());
        adThenHome(splash);
    }

    @Test
    public void theAgreementLinksOpenTheirPagesWhichBackCloses() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        Dialog consent = ShadowDialog.getLatestDialog();
        // The terms link opens the web screen. Its title bar holds the back control at child 0 and
        // the title at child 1, and tapping back finishes the page.
        consent.findViewById(R.id.id_server).performClick();
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        ViewGroup bar = page.findViewById(R.id.id_title_bar);
        assertEquals("《服务协议》", ((TextView) bar.getChildAt(1)).getText().toString());
        assertEquals("file:///android_asset/server.html", shadowOf((WebView) page.findViewById(R.id.id_webview)).getLastLoadedUrl());
        bar.getChildAt(0).performClick();
        assertTrue(page.isFinishing());

        // The privacy link opens a remote page, and neither page closes the consent dialog.
        consent.findViewById(R.id.id_private).performClick();
        page = Robolectric.buildActivity(WebViewActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        assertEquals("https://www.app-docs.example/download/babylearning/private_new.html",
                shadowOf((WebView) page.findViewById(R.id.id_webview)).getLastLoadedUrl());
        assertTrue(consent.isShowing()); // still to be answered when the page is closed
    }
    @Test
    public void quittingEndsTheProcessWithoutStoringConsent() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        Dialog consent = ShadowDialog.getLatestDialog();
        // System.exit becomes an exception here, so that the test JVM lives on
        SecurityManager before = System.getSecurityManager();
        // Only checkExit throws, carrying the status in its message. checkPermission does nothing,
        // so every other check passes while this manager is installed.
        System.setSecurityManager(new SecurityManager() {
            @Override public void checkExit(int status) { throw new SecurityException("exit " + status); }
            @Override public void checkPermission(java.security.Permission permission) { }
        });
        try {
            consent.findViewById(R.id.id_quit).performClick();
            // Reached only if the click returned without attempting an exit.
            throw new AssertionError("quit did not end the process");
        } catch (SecurityException exit) {
            // Quit asks for exit status 0, while consent stays false and no screen is started.
            assertEquals("exit 0", exit.getMessage());
        } finally {
            // The earlier manager is put back even if an assertion fails, so later tests run
            // without this one.
            System.setSecurityManager(before);
        }
        assertFalse(SPUtils.getBooleanData(app));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
