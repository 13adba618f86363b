/*
 * Tests the fragments DiscernFragment, MyFragment, ScienceFragment and TimeFragment by adding each
 * to an AppCompatActivity host, tapping their views through OssData and checking the intents the
 * host is asked to start. setUp prepares the app with OssData.appStarted and then builds a resumed
 * HelpActivity that every test shares. show commits the fragment synchronously into the content
 * area, so its view exists as soon as show returns. next takes started intents off the host's
 * shadow queue one at a time, so each test must read them in the order its taps produced them.
 */
package com.syvolin.babylearning.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.widget.AdapterView;
import android.widget.TextView;

import com.syvolin.babylearning.Activity.DemoActivity;
import com.syvolin.babylearning.Activity.ExperimentActivity;
import com.syvolin.babylearning.Activity.ExploreActivity;
import com.syvolin.babylearning.Activity.GetTitleActivity;
import com.syvolin.babylearning.Activity.HelpActivity;
import com.syvolin.babylearning.Activity.OssData;
import com.syvolin.babylearning.Activity.ShowStoreActivity;
import com.syvolin.babylearning.Activity.VioceActivity;
import com.syvolin.babylearning.Activity.WebViewActivity;
import com.syvolin.babylearning.BabyLearningMyApp.MyApp;
import com.syvolin.babylearning.R;
import com.syvolin.babylearning.Utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The family A fragments have no host in the program (GAPS.md section 6); each test puts one into a plain screen
 * the way its missing home screen would (new XFragment(activity)) and uses it.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyAFragmentsTest {

    private AppCompatActivity host;

    @Before
    public void setUp() throws Exception {
        // Runs before the host is built, so the host and every fragment later added to it start
        // after the app-wide preparation.
        OssData.appStarted();
        // HelpActivity serves only as an AppCompatActivity with a support fragment manager; setup
        // drives it to the resumed state so fragment transactions can commit.
        host = Robolectric.buildActivity(HelpActivity.class).setup().get();
    }

    @Test
    public void discernAsksForConsentOnceAndOpensTheChosenReading() {
        // Showing this fragment opens a consent dialog at once, which is why OssData.dialog() is
        // read straight after show.
        Fragment discern = show(new DiscernFragment(host));
        OssData.tap(OssData.dialog().findViewById(R.id.id_private));
        // The policy intent is consumed here, so the later next() call returns the reading
        // screen's intent and not this one.
        Intent policy = next();
        assertEquals(WebViewActivity.class.getName(), policy.getComponent().getClassName());
        assertEquals("file:///android_asset/private.html", policy.getStringExtra("url"));
        OssData.tap(OssData.dialog().findViewById(R.id.id_agreement));
        // Agreeing must both store true through SPUtils and close the dialog; the null dialog
        // check proves it is not shown again.
        assertTrue(SPUtils.getBooleanData(MyApp.getContext()));
        assertEquals(null, OssData.dialog());

        AdapterView<?> list = discern.getView().findViewById(R.id.id_listview);
        // getView(2, ...) builds the row view for position 2 of the list, and tapping it must open
        // GetTitleActivity titled 三字经.
        OssData.tap(list.getAdapter().getView(2, null, list));
        Intent reading = next();
        assertEquals(GetTitleActivity.class.getName(), reading.getComponent().getClassName());
        assertEquals("三字经", reading.getStringExtra("title"));
    }

    @Test
    public void myShowsTheVersionAndOpensTheAgreementsAndSharing() {
        Fragment my = show(new MyFragment(host));
        assertEquals("软件当前版本为：1.0", ((TextView) my.getView().findViewById(R.id.id_version)).getText().toString());
        OssData.tap(my.getView().findViewById(R.id.id_my_agreement));
        assertEquals("file:///android_asset/server.html", next().getStringExtra("url"));
        OssData.tap(my.getView().findViewById(R.id.id_my_secret));
        assertEquals("《隐私政策》", next().getStringExtra("title"));
        OssData.tap(my.getView().findViewById(R.id.id_my_share));
        // Sharing goes through a chooser, so the started intent carries ACTION_CHOOSER rather than
        // the share action itself.
        assertEquals(Intent.ACTION_CHOOSER, next().getAction());
        OssData.tap(my.getView().findViewById(R.id.id_my_feedback));
        // Feedback opens a dialog instead of a new screen, so no intent is read here.
        assertFalse(OssData.dialog() == null);
    }

    @Test
    public void scienceOpensItsThreeCorners() {
        Fragment science = show(new ScienceFragment(host));
        // ids and screens are parallel arrays: tapping ids[i] must start screens[i].
        int[] ids = {R.id.id_vioce, R.id.id_explore, R.id.id_experiment};
        Class<?>[] screens = {VioceActivity.class, ExploreActivity.class, ExperimentActivity.class};
        for (int i = 0; i < ids.length; i++) {
            OssData.tap(science.getView().findViewById(ids[i]));
            assertEquals(screens[i].getName(), next().getComponent().getClassName());
        }
    }

    @Test
    public void timeOpensTheWorksOfEachKind() {
        Fragment time = show(new TimeFragment(host));
        // Each of the four tiles opens ShowStoreActivity; only the "type" extra tells them apart,
        // matched by index against types.
        int[] ids = {R.id.id_lego, R.id.id_art, R.id.id_diy, R.id.id_other};
        String[] types = {"乐高模型", "美术作品", "手工DIY", "其他作品"};
        for (int i = 0; i < ids.length; i++) {
            OssData.tap(time.getView().findViewById(ids[i]));
            Intent works = next();
            assertEquals(ShowStoreActivity.class.getName(), works.getComponent().getClassName());
            assertEquals(types[i], works.getStringExtra("type"));
        }
        OssData.tap(time.getView().findViewById(R.id.id_demo));
        assertEquals(DemoActivity.class.getName(), next().getComponent().getClassName());
    }

    private Fragment show(Fragment fragment) {
        // commitNow runs the transaction before returning, so the fragment's onCreateView has run
        // and getView() is not null for the caller.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private Intent next() {
        // getNextStartedActivity removes the intent it returns from the shadow's queue, so
        // consecutive calls walk the started intents in order.
        return shadowOf(host).getNextStartedActivity();
    }
}
