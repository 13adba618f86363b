/*
 * Opens the settings screen and the literature menu directly, each with an idle main looper, and
 * checks what each control shows or starts. The settings test covers the version text, the
 * feedback dialog, the two agreement pages with their titles and addresses, the share chooser and
 * the back button. The literature test checks that its two entries start the poem screen and the
 * three-character classic screen, and that back finishes it.
 */
package com.syvolin.babylearning.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import com.syvolin.babylearning.BabyLearningMyApp.MyApp;
import com.syvolin.babylearning.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The home screen's menu screens: settings (back-menu) and the literature menu (satellite item 1). */
@RunWith(RobolectricTestRunner.class)
public class MenuScreensTest {

    @Before
    public void setUp() {
        // Gives every MediaPlayer source a 3,600,000 ms duration and no preparation delay, so the
        // shadow can prepare any sound the screens play.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
        MyApp.getInstance().init(); // what accepting the consent dialog runs
    }

    /**
     * Builds any activity through setup, then runs the main-looper tasks that setup posted.
     */
    private static <T extends android.app.Activity> T open(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void theSettingsShowTheVersionFeedbackPagesAndShare() {
        SettingActivity setting = open(SettingActivity.class);
        assertEquals("软件当前版本为：1.0", ((TextView) setting.findViewById(R.id.id_version)).getText().toString());
        setting.findViewById(R.id.id_my_feedback).performClick();
        // The feedback dialog puts its text in the standard android.R.id.message view, and only
        // its opening words are checked.
        TextView feedback = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertTrue(feedback.getText().toString().startsWith("软件使用过程中，如有问题"));

        setting.findViewById(R.id.id_my_agreement).performClick();
        Intent page = shadowOf(setting).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("《服务协议》", page.getStringExtra("title"));
        // The service agreement is loaded from the app's bundled assets, while the privacy page
        // below is given a remote address.
        assertEquals("file:///android_asset/server.html", page.getStringExtra("url"));
        setting.findViewById(R.id.id_my_secret).performClick();
        page = shadowOf(setting).getNextStartedActivity();
        assertEquals("《隐私政策》", page.getStringExtra("title"));
        assertEquals("https://www.policy-host.example/download/babylearning/private_new.html", page.getStringExtra("url"));

        setting.findViewById(R.id.id_my_share).performClick();
        // Sharing wraps a plain-text send intent in ACTION_CHOOSER. The inner intent is read back
        // from EXTRA_INTENT, and its text must contain the app's package name.
        Intent chooser = shadowOf(setting).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("com.syvolin.babylearning"));

        // Back must finish the settings screen rather than start anything.
        setting.findViewById(R.id.id_back).performClick();
        assertTrue(setting.isFinishing());
    }

    @Test
    public void theLiteratureMenuOpensPoemsAndTheThreeCharacterClassic() {
        MoreActivity more = open(MoreActivity.class);
        more.findViewById(R.id.id_tangshi).performClick();
        assertEquals(PoetryActivity.class.getName(), shadowOf(more).getNextStartedActivity().getComponent().getClassName());
        more.findViewById(R.id.id_sanzi).performClick();
        assertEquals(ThreeActivity.class.getName(), shadowOf(more).getNextStartedActivity().getComponent().getClassName());
        more.findViewById(R.id.id_back).performClick();
        assertTrue(more.isFinishing());
    }
}
