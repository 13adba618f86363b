/*
 * Drives the home screen FirstActivity under Robolectric on the simulated main-looper clock,
 * checking which screen each control starts and what the screen speaks. setUp puts the app into
 * its post-consent, non-member state with no network, and the @After method clears static fields
 * shared across tests. The helpers are used together: home() builds the screen, idle(n) advances
 * the clock so delayed actions fire, and started() pops the next launched intent. spoken() readies
 * the TextToSpeech engine so the last queued text can be read back. Timed steps are checked on
 * both sides of their delay: nothing has started before the delay and the expected screen has
 * started after it.
 */
package com.syvolin.babylearning.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.ViewGroup;
import android.widget.GridView;
import com.brabevel.drawsdklibrary.SDK.DoodleActivity;
import com.makeramen.roundedimageview.RoundedDrawable;
import com.makeramen.roundedimageview.RoundedImageView;
import com.syvolin.babylearning.AD.ADSDK;
import com.syvolin.babylearning.BabyLearningMyApp.MyApp;
import com.syvolin.babylearning.BabyLearningUtils.TTSUtil;
import com.syvolin.babylearning.BabyLearningUtils.TimeUtils;
import com.syvolin.babylearning.Bean.FireflowerBean;
import com.syvolin.babylearning.Bean.FireflowerBeanSqlUtil;
import com.syvolin.babylearning.Bean.HistortyDrawBeanSqlUtil;
import com.syvolin.babylearning.R;
import com.syvolin.babylearning.Utils.SPUtils;
import java.time.Duration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** The home screen FirstActivity: story grid, rotating picture, satellite menu, back-menu and the fireworks offer. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Gives every MediaPlayer source a 3,600,000 ms duration and no preparation delay, so that
        // sound the screen plays can be prepared by the shadow.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
        MyApp.getInstance().init(); // what accepting the consent dialog runs
        // A false value gives the non-member path. The fireworks test later sets it true to get
        // the member path.
        ADSDK.isCheck = false;
        // no network: an ad the screen asks for reports at once that there is none
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    @After
    public void appStateBackToItsStart() {
        // static state outlives the test in Robolectric's sandbox
        ADSDK.isCheck = false;
        SPUtils.resultBitmap = null;
        SPUtils.resultPath = null;
    }

    /**
     * Moves the simulated clock forward and runs every task due by then, with no real waiting.
     * With idle(0), only tasks that are already due are run.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Each call removes one intent from the shadow's queue of started activities, so repeated
     * calls see successive launches. The greedy regex strips everything up to the last dot, so
     * "com.x.StoryActivity" or ".StoryActivity" becomes "StoryActivity". Returns null when nothing
     * was started.
     */
    private static String started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getShortClassName().replaceAll(".*\\.", "");
    }

    /**
     * setup() runs the create, start and resume steps. The idle then runs tasks those steps posted
     * for immediate execution.
     */
    private static FirstActivity home() {
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        idle(0);
        return first;
    }

    /** What the screen said last (the speech engine, once ready, speaks it). */
    private static String spoken() {
        // Relies on the screen having already created TTSUtil.mTextToSpeech. Reporting SUCCESS to
        // its init listener is what lets the queued greeting reach the engine.
        shadowOf(TTSUtil.mTextToSpeech).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        return shadowOf(TTSUtil.mTextToSpeech).getLastSpokenText();
    }

    @Test
    public void theStoryGridOpensItsFourStoryScreens() {
        FirstActivity first = home();
        GridView grid = first.findViewById(R.id.id_gridview);
        // getView with a null convertView builds a fresh tile view, and clicking it fires the same
        // handler as a tap on the grid. Positions 0, 1 and 3 launch at once, while position 2 is
        // checked last because it waits for an ad.
        grid.getAdapter().getView(0, null, grid).performClick();
        assertEquals("StoryActivity", started(first));
        grid.getAdapter().getView(1, null, grid).performClick();
        Intent classical = shadowOf(first).getNextStartedActivity();
        assertEquals(ClassicalActivity.class.getName(), classical.getComponent().getClassName());
        assertEquals("中华典故", classical.getStringExtra("text"));
        grid.getAdapter().getView(3, null, grid).performClick();
        assertEquals("MakeStoryActivity", started(first));
        // picture books come after an ad for non-members
        grid.getAdapter().getView(2, null, grid).performClick();
        assertEquals("您还不是会员，广告后即可收听《精彩绘本》故事哦", ShadowToast.getTextOfLatestToast());
        assertNull(started(first));
        // With no network the ad ends at once, but the picture-book screen is only started after a
        // delay: nothing has started at 0 s, and it has started by 5 s.
        idle(5);
        assertEquals("DrawBookActivity", started(first));
    }

    @Test
    public void theRotatingPictureOpensTheStoryItShows() {
        FirstActivity first = home();
        // Maps the drawable resource each picture is decoded from to the story title its click
        // must pass as "title".
        Map<Integer, String> stories = new HashMap<>();
        stories.put(R.drawable.cat1, "小猫钓鱼");
        stories.put(R.drawable.princess2, "白雪公主和白马王子");
        stories.put(R.drawable.horse1, "小马过河");
        RoundedImageView picture = first.findViewById(R.id.id_img);
        Set<String> seen = new HashSet<>();
        // Three 3-second steps move the picture along. The fourth pass jumps 600 s, and its
        // picture must still map to one of the three stories.
        for (int i = 0; i <= 3; i++) {
            // every 3 s another picture; after 10 minutes it stops
            idle(i < 3 ? 3 : 600);
            // Reads which drawable resource the shown bitmap came from, through the
            // RoundedDrawable's source bitmap and the Bitmap shadow.
            String shown = stories.get(shadowOf(((RoundedDrawable) picture.getDrawable()).getSourceBitmap()).getCreatedFromResId());
            picture.performClick();
            Intent story = shadowOf(first).getNextStartedActivity();
            assertEquals(StoryModelActivity.class.getName(), story.getComponent().getClassName());
            assertEquals(shown, story.getStringExtra("title"));
            seen.add(shown);
        }
        // Four samples must cover three different pictures, so the rotation visits each story.
        assertEquals(3, seen.size());
    }

    /** Opens the satellite menu and taps its item; the item acts 1.5 s later. */
    private static void menuItem(FirstActivity first, int item) {
        // Child 0 is the button that opens the menu, so item indexes start at 1. Opening the menu
        // must come before tapping an item.
        ViewGroup menu = first.findViewById(R.id.view_arc);
        menu.getChildAt(0).performClick();
        menu.getChildAt(item).performClick();
        // Waits only 1 of the 1.5 seconds, so callers can check that nothing has started yet and
        // then idle once more.
        idle(1);
    }

    /** The satellite menu's leisure popup (item 6): 一笔成画, 空间折叠, 烟花盛宴. */
    private static void leisure(FirstActivity first, int item) {
        menuItem(first, 6);
        // A second idle puts 2 s past the tap, after the 1.5 s delay, so the popup exists before
        // getLatestListPopupWindow is read.
        idle(1);
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(item);
    }

    @Test
    public void theSatelliteMenuOpensItsScreens() {
        FirstActivity first = home();
        // Indexed by menu child position. Entry 0 is the opening button, and entry 2 opens a
        // dialog rather than a screen and is tested below, so both are null and skipped.
        String[] screens = {null, "MoreActivity", null, "PinYinActivity01", "WordActivity", "GuessOneActivity"};
        for (int i = 1; i < screens.length; i++) {
            if (screens[i] == null) continue;
            menuItem(first, i);
            assertNull(started(first));
            // Nothing has started at 1 s and the screen has started by 2 s, which brackets the 1.5
            // s delay.
            idle(1);
            assertEquals(screens[i], started(first));
        }
        // 2: colouring or free drawing
        menuItem(first, 2);
        idle(1);
        Dialog draw = ShadowDialog.getLatestDialog();
        draw.findViewById(R.id.id_fill).performClick();
        assertEquals("ColorfulDrawActivity", started(first));
        assertFalse(draw.isShowing());
        menuItem(first, 2);
        idle(1);
        ShadowDialog.getLatestDialog().findViewById(R.id.id_draw).performClick();
        // The activity is built from the intent FirstActivity actually started, so it receives the
        // same extras.
        DoodleActivity doodle = Robolectric.buildActivity(DoodleActivity.class, shadowOf(first).getNextStartedActivity()).setup().get();
        // Walks content view, first child, first child to reach the toolbar. The save button is
        // found by position, so this breaks if the doodle layout changes.
        ViewGroup doodleBar = (ViewGroup) ((ViewGroup) ((ViewGroup) doodle.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        doodleBar.getChildAt(2).performClick(); // 保存
        assertEquals("DrawActivity", started(first));
        // Saving a free drawing writes a history row whose type is checked here.
        assertEquals("自由涂鸦", HistortyDrawBeanSqlUtil.getInstance().searchAll().get(0).getType());
        leisure(first, 0);
        assertEquals("LineActivity", started(first));
        leisure(first, 1);
        assertEquals("PictureActivity", started(first));
    }

    @Test
    public void theBackMenuOpensTheSettingsOrQuitsAfterAsking() {
        FirstActivity first = home();
        first.findViewById(R.id.id_back).performClick();
        // In the back popup, item 0 opens the settings screen and item 1 asks before quitting.
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(0);
        assertEquals("SettingActivity", started(first));
        first.findViewById(R.id.id_back).performClick();
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(1);
        AlertDialog sure = (AlertDialog) ShadowDialog.getLatestDialog();
        sure.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Runs anything the dialog button posted, so the finishing check below sees its effect.
        idle(0);
        assertFalse(first.isFinishing());
        first.findViewById(R.id.id_back).performClick();
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(1);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertTrue(first.isFinishing());
    }

    @Test
    public void theFirstVisitOfADayOffersFireworksOnce() {
        FirstActivity first = home();
        // The first visit of the day speaks this offer, and the offer dialog appears within 8 s.
        assertEquals("欢迎使用宝宝学习。我们为您准备了一次燃放烟花的机会。一起去体验一下吧", spoken());
        idle(8);
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("你有一次燃放烟花的机会，是否进入？", shadowOf(offer).getMessage().toString());
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertEquals("FireFlowerActivity", started(first));
        // Accepting the offer stores a row under today's TimeUtils.getTime(). The second launch
        // below then speaks a shorter greeting and shows no dialog.
        assertNotNull(FireflowerBeanSqlUtil.getInstance().searchOne(TimeUtils.getTime()));

        // Clears the accepted offer so that a dialog found after the second launch could only be
        // new.
        ShadowDialog.reset();
        home();
        assertEquals("欢迎回到宝宝学习。", spoken());
        idle(8);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void moreFireworksTheSameDayComeAfterAnAdButNotForMembers() {
        FireflowerBeanSqlUtil.getInstance().add(new FireflowerBean(null, TimeUtils.getTime())); // today's are used
        FirstActivity first = home();
        leisure(first, 2);
        // showedToast matches any toast shown so far, not only the latest one.
        assertTrue(ShadowToast.showedToast("您还不是会员，今天免费燃放烟花的机会已用完，广告后即可获得更多机会哦"));
        // The fireworks screen starts between 7 and 8 seconds after the choice, the length of the
        // ad wait seen here.
        idle(7);
        assertNull(started(first));
        idle(1);
        assertEquals("FireFlowerActivity", started(first));

        // Members get no ad. Once today's chance is used they hear a refusal, and nothing starts
        // even after 8 s.
        ADSDK.isCheck = true;
        leisure(first, 2);
        assertEquals("您今天燃放烟花的机会已经用完，明天再来试试吧！", spoken());
        idle(8);
        assertNull(started(first));
    }
}
