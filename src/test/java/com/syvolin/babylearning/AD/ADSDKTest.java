/*
 * Tests ADSDK.showAD against a local HTTP server that answers the config path with whatever the
 * config field holds, or with 404 when it is null. The server's address is passed through the
 * system property ad.config.host. Each test changes config between calls, and the showAD helper
 * turns the asynchronous answer into either a started ad screen or a new entry in results. The
 * tests cover offline, missing, empty, malformed and review configs, a debuggable build, and each
 * ad type's screen.
 */
package com.syvolin.babylearning.AD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** ADSDK.showAD against a config served from this machine; the ad stand-ins never have an ad. */
@RunWith(RobolectricTestRunner.class)
public class ADSDKTest {
    private HttpServer server;
    private String config; // null: the server has no config file (404)
    private Application app;
    /**
     * Callback answers in order; the tests compare its text, such as "[false, false]".
     */
    private final List<Boolean> results = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which is read back after the server starts.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/download/babylearning/noticText.txt", exchange -> {
            byte[] body = config == null ? new byte[0] : config.getBytes(StandardCharsets.UTF_8);
            // A length of -1 tells HttpServer to send no body, as a 404 needs; the 200 case sends
            // exactly the config's UTF-8 bytes.
            exchange.sendResponseHeaders(config == null ? 404 : 200, config == null ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.setProperty("ad.config.host", "http://127.0.0.1:" + server.getAddress().getPort());
        app = RuntimeEnvironment.getApplication();
        // Clearing the debuggable flag makes the app look like a release build; one test sets the
        // flag again to check that no ad is shown.
        app.getApplicationInfo().flags &= ~ApplicationInfo.FLAG_DEBUGGABLE; // a release build
        // isCheck is static and outlives earlier tests, so each test starts with it false.
        ADSDK.isCheck = false;
        ADSDK.getInstance().init(app);
    }

    @After
    public void tearDown() {
        // A delay of 0 stops at once and frees the port for the next test's server.
        server.stop(0);
    }

    /** Runs showAD and waits for its answer or for the ad screen it starts; returns that screen. */
    private Intent showAD(boolean isSplash) throws InterruptedException {
        // Only answers added after this count, so earlier results do not end the wait.
        int before = results.size();
        ADSDK.getInstance().showAD(app, isSplash, isSuccess -> results.add(isSuccess));
        // Up to 500 rounds of idling and a 10 ms sleep, about five seconds, before giving up.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity removes the intent it returns, so each started screen is seen
            // once.
            Intent started = shadowOf(app).getNextStartedActivity();
            // Returns null when the callback answered without any screen being started.
            if (started != null || results.size() > before) {
                return started;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("showAD never answered");
    }

    /**
     * Builds the config JSON; adConfig(0, "TX100") gives adType 0, uploadVersion "TX100" and three
     * ad ids.
     */
    private String adConfig(int adType, String uploadVersion) {
        return "{\"adType\":" + adType + ",\"uploadVersion\":\"" + uploadVersion + "\","
                + "\"G_SPLASH_ID\":\"g-splash\",\"T_SPLASH_ID\":\"t-splash\",\"G_REWARD_VIDEO_ID1\":\"g-reward1\"}";
    }

    @Test
    public void withoutAnAdToShowTheCallerHearsFalse() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // No active network stands for being offline; the original network is kept and restored
        // below.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertNull(showAD(true));
        assertEquals("[false]", results.toString()); // offline

        shadowOf(connectivity).setActiveNetworkInfo(network);
        // Cleared so the next assertion counts only the answers that follow.
        results.clear();
        config = null;
        assertNull(showAD(true)); // no config on the server
        config = "";
        assertNull(showAD(true)); // an empty config
        config = adConfig(0, "");
        assertNull(showAD(false)); // no version under review named
        assertEquals("[false, false, false]", results.toString());
        // Failed or versionless configs must leave the review flag off.
        assertFalse(ADSDK.isCheck);

        // uploadVersion holds a comma-separated list of versions under review.
        config = adConfig(0, "TX242,TX243");
        assertNull(showAD(false)); // this version is under review
        // The review flag turns on even though the caller still hears false.
        assertTrue(ADSDK.isCheck);
        assertEquals("g-splash", ADSDK.getG_SPLASH_ID(app)); // the config's ids are kept

        ADSDK.isCheck = false;
        // isCheck is reset first so only the debuggable flag can explain the next false.
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        config = adConfig(0, "TX100");
        assertNull(showAD(true)); // a debuggable build shows no ad
        // The five answers since the clear come from the calls for no config, empty config, no
        // version, review version and debuggable build.
        assertEquals("[false, false, false, false, false]", results.toString());
    }

    @Test
    public void eachAdTypeOpensItsScreenWhichReportsBack() throws Exception {
        // Each row is the ad type, the splash flag, and the simple name of the screen expected;
        // type 2 alternates between calls, so the row order matters.
        String[][] expected = {
                {"0", "true", "GdtSplashActivity"}, {"0", "false", "GdtRewardVideoActivity"},
                {"1", "true", "TouTiaoSplashActivity"}, {"1", "false", "TouTiaoRewardVideoActivity"},
                // type 2 takes turns: TouTiao first, then GDT
                {"2", "true", "TouTiaoSplashActivity"}, {"2", "true", "GdtSplashActivity"},
                {"2", "false", "TouTiaoRewardVideoActivity"}, {"2", "false", "GdtRewardVideoActivity"}};
        for (String[] row : expected) {
            config = adConfig(Integer.parseInt(row[0]), "TX100");
            Intent intent = showAD(Boolean.parseBoolean(row[1]));
            // The greedy pattern removes everything up to the last dot, leaving only the simple
            // class name.
            assertEquals(row[2], intent.getComponent().getClassName().replaceAll(".*\\.", ""));
            // Cleared so only the ad screen's own report is checked.
            results.clear();
            @SuppressWarnings("unchecked")
            Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // The screen is built from the intent showAD started, so it sees the extras that
            // showAD set.
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle(); // the stand-in answers "no ad"
            assertTrue(row[2], activity.isFinishing());
            assertEquals(row[2], "[true]", results.toString()); // reward-gated content opens anyway
        }
        // Configs that name TX100 in uploadVersion keep the review flag off.
        assertFalse(ADSDK.isCheck);
    }

    @Test
    public void aConfigThatIsNotTheExpectedJsonShowsNoAd() throws Exception {
        // A JSON array and a non-numeric adType must both end in false.
        config = "[]";
        assertNull(showAD(true));
        config = "{\"adType\":\"x\"}";
        assertNull(showAD(false));
        assertEquals("[false, false]", results.toString());
    }
}
