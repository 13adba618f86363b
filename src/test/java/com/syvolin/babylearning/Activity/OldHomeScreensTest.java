/*
 * Exercises the older home screens MainActivity and NewMainActivity and the Study, Thought and
 * Sleep menus, checking which screen each tile or button starts. setUp calls OssData.appStarted
 * before each test, and the tests drive the screens through OssData's tap, press, dialog, find and
 * later helpers. They read launches back with next(), which pops the next started intent.
 * tapEachTile pairs grid positions with expected screens by index. tearDown clears ADSDK.isCheck,
 * because one test sets it true to take the member path.
 */
package com.syvolin.babylearning.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.GridView;

import com.syvolin.babylearning.AD.ADSDK;
import com.syvolin.babylearning.BabyLearningUtils.TimeUtils;
import com.syvolin.babylearning.Bean.DayBean;
import com.syvolin.babylearning.Bean.DayBeanSqlUtil;
import com.syvolin.babylearning.Bean.HistortyDrawBean;
import com.syvolin.babylearning.Bean.HistortyDrawBeanSqlUtil;
import com.syvolin.babylearning.Guess.GuessOneActivity;
import com.syvolin.babylearning.Math.FourActivity;
import com.syvolin.babylearning.Math.MathsActivity;
import com.syvolin.babylearning.Math.ShuDuActivity;
import com.syvolin.babylearning.Math.TenActivity;
import com.syvolin.babylearning.R;
import com.syvolin.babylearning.Thought.RememberActivity;
import com.syvolin.babylearning.Thought.SameActivity;
import com.brabevel.drawsdklibrary.SDK.DoodleActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The older home screens (MainActivity, NewMainActivity) and the menus they open (Study, Thought, Sleep). */
@RunWith(RobolectricTestRunner.class)
public class OldHomeScreensTest {

    @Before
    public void setUp() throws Exception {
        OssData.appStarted();
    }

    @After
    public void tearDown() {
        // The member flag is static, so it is reset here so that tests after the member test still
        // run as non-members.
        ADSDK.isCheck = false;
    }

    @Test
    public void mainOpensItsThreeSections() {
        // a download this week: no prompt
        DayBeanSqlUtil.getInstance().add(new DayBean(null, TimeUtils.createID(), "通知"));
        // With today's row in place, MainActivity shows no download prompt, as the null dialog
        // check confirms.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(null, OssData.dialog());
        OssData.tap(main.findViewById(R.id.id_story));
        // next pops the launched intent, so each following assertion sees only the launch caused
        // by its own tap.
        assertEquals(FirstActivity.class.getName(), next(main));
        OssData.tap(main.findViewById(R.id.id_study));
        assertEquals(StudyActivity.class.getName(), next(main));
        OssData.tap(main.findViewById(R.id.id_thought));
        assertEquals(ThoughtActivity.class.getName(), next(main));
    }

    @Test
    public void mainClosesWhenTheFirstDownloadIsDeclined() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With no DayBean row, MainActivity shows the download prompt, and declining it finishes
        // the activity.
        OssData.press(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(main.isFinishing());
    }

    @Test
    public void newMainTilesOpenTheirModules() {
        NewMainActivity home = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        // ids and screens are parallel arrays, so index i pairs a view with the screen it must
        // start. id_img4 is left out because it opens a choice dialog, which is tested below.
        int[] ids = {R.id.id_img1, R.id.id_img2, R.id.id_img3, R.id.id_img5, R.id.id_setting, R.id.id_guess};
        Class<?>[] screens = {GuessActivity.class, WordActivity.class, SleepActivity.class, MoreActivity.class,
                SettingActivity.class, PinYinActivity01.class};
        for (int i = 0; i < ids.length; i++) {
            OssData.tap(home.findViewById(ids[i]));
            assertEquals(screens[i].getName(), next(home));
        }
        OssData.tap(home.findViewById(R.id.id_img4));
        OssData.tap(OssData.dialog().findViewById(R.id.id_fill));
        assertEquals(ColorfulDrawActivity.class.getName(), next(home));
        // Back finishes NewMainActivity.
        OssData.tap(home.findViewById(R.id.id_back));
        assertTrue(home.isFinishing());
    }

    @Test
    public void newMainDoodleIsKeptInTheHistoryAndShown() {
        NewMainActivity home = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        OssData.tap(home.findViewById(R.id.id_img4));
        OssData.tap(OssData.dialog().findViewById(R.id.id_draw));
        Intent draw = shadowOf(home).getNextStartedActivity();
        assertEquals(DoodleActivity.class.getName(), draw.getComponent().getClassName());
        Activity doodle = Robolectric.buildActivity(DoodleActivity.class, draw).setup().get();
        // The save button is found by its label within the decor view rather than by position in
        // the layout.
        OssData.tap(OssData.find(doodle.getWindow().getDecorView(), "保存"));
        // Gives the save work 100 ms so the history row exists and DrawActivity has been started
        // before the checks below.
        OssData.later(100);

        List<HistortyDrawBean> saved = HistortyDrawBeanSqlUtil.getInstance().searchAll();
        assertEquals(1, saved.size());
        // The type field is read directly here, where HomeScreenTest reads it through getType().
        assertEquals("自由涂鸦", saved.get(0).type);
        assertEquals(DrawActivity.class.getName(), next(home));
    }

    @Test
    public void studyTilesOpenTheirLessons() {
        Activity study = Robolectric.buildActivity(StudyActivity.class).setup().get();
        // The order of the screens must match the grid positions, because tapEachTile checks
        // position i against screens[i].
        Class<?>[] screens = {PinYinActivity01.class, PoetryActivity.class, ThreeActivity.class, MathsActivity.class,
                TenActivity.class, FourActivity.class, ShuDuActivity.class, EnglishActivity.class};
        tapEachTile(study, screens);
    }

    @Test
    public void thoughtTilesOpenTheirGames() {
        Activity thought = Robolectric.buildActivity(ThoughtActivity.class).setup().get();
        Class<?>[] screens = {PinTuActivity.class, SameActivity.class, RememberActivity.class, GuessOneActivity.class,
                GameActivity.class, FireFlowerActivity.class};
        tapEachTile(thought, screens);
    }

    @Test
    public void sleepPictureOpensTheStoryItShows() {
        SleepActivity sleep = Robolectric.buildActivity(SleepActivity.class).setup().get();
        OssData.tap(sleep.findViewById(R.id.id_img));
        Intent story = shadowOf(sleep).getNextStartedActivity();
        assertEquals(StoryModelActivity.class.getName(), story.getComponent().getClassName());
        assertEquals("小猫钓鱼", story.getStringExtra("title"));
        // Between the two taps, the picture advances in 3000 ms, so the second tap opens the
        // second story.
        OssData.later(3000);
        OssData.tap(sleep.findViewById(R.id.id_img));
        assertEquals("白雪公主和白马王子", shadowOf(sleep).getNextStartedActivity().getStringExtra("title"));
    }

    @Test
    public void sleepTilesOpenTheStoryScreensThePictureBookAfterAnAd() {
        SleepActivity sleep = Robolectric.buildActivity(SleepActivity.class).setup().get();
        GridView grid = sleep.findViewById(R.id.id_gridview);
        // Non-members see four tiles. The member test below expects three, with the picture-book
        // tile gone, so position 2 becomes the make-story tile.
        assertEquals(4, grid.getAdapter().getCount());
        OssData.tap(grid.getAdapter().getView(0, null, grid));
        assertEquals(StoryActivity.class.getName(), next(sleep));
        OssData.tap(grid.getAdapter().getView(1, null, grid));
        Intent classical = shadowOf(sleep).getNextStartedActivity();
        assertEquals(ClassicalActivity.class.getName(), classical.getComponent().getClassName());
        assertEquals("中华典故", classical.getStringExtra("text"));
        OssData.tap(grid.getAdapter().getView(3, null, grid));
        assertEquals(MakeStoryActivity.class.getName(), next(sleep));

        // no network: the ad reports at once and the picture books open
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the ad reports at once, and after 5000 ms the picture-book
        // screen has been started.
        shadowOf(cm).setActiveNetworkInfo(null);
        OssData.tap(grid.getAdapter().getView(2, null, grid));
        assertEquals("您还不是会员，广告后即可收听《精彩绘本》故事哦", ShadowToast.getTextOfLatestToast());
        OssData.later(5000);
        assertEquals(DrawBookActivity.class.getName(), next(sleep));
    }

    @Test
    public void sleepLeavesThePictureBooksOutForMembers() {
        ADSDK.isCheck = true;
        SleepActivity sleep = Robolectric.buildActivity(SleepActivity.class).setup().get();
        GridView grid = sleep.findViewById(R.id.id_gridview);
        assertEquals(3, grid.getAdapter().getCount());
        OssData.tap(grid.getAdapter().getView(2, null, grid));
        assertEquals(MakeStoryActivity.class.getName(), next(sleep));
    }

    /**
     * Checking the count first makes an extra or missing tile fail with a clear mismatch before
     * the per-position launches are checked.
     */
    private static void tapEachTile(Activity menu, Class<?>[] screens) {
        GridView grid = menu.findViewById(R.id.id_gridview);
        assertEquals(screens.length, grid.getAdapter().getCount());
        for (int i = 0; i < screens.length; i++) {
            OssData.tap(grid.getAdapter().getView(i, null, grid));
            assertEquals(screens[i].getName(), next(menu));
        }
    }

    /**
     * Assumes a screen was started: with none, getNextStartedActivity returns null and the chained
     * call throws.
     */
    private static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }
}
