/*
 * Hosts the game, thinking and painting menu fragments in a plain FragmentActivity and drives them
 * by taps. The tests check which activity class each tile starts and what the painting flows
 * store. show adds a fragment with commitNow, so its view is ready at once. open finds a tile by
 * its label, taps it and takes the next started intent from the host. The painting tests then
 * build FillActivity and the SDK colouring or doodle activities from the captured intents, and
 * check the HistortyDrawBeanSqlUtil rows and the menu's grid and placeholder image.
 */
package com.syvolin.babylearning.BabyLearningFragment;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static com.syvolin.babylearning.ScreenSteps.appStarted;
import static com.syvolin.babylearning.ScreenSteps.dialogMessage;
import static com.syvolin.babylearning.ScreenSteps.item;
import static com.syvolin.babylearning.ScreenSteps.later;
import static com.syvolin.babylearning.ScreenSteps.press;
import static com.syvolin.babylearning.ScreenSteps.tap;
import static com.syvolin.babylearning.ScreenSteps.target;
import static com.syvolin.babylearning.ScreenSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.syvolin.babylearning.Activity.DrawActivity;
import com.syvolin.babylearning.BabyLearningBean.SQL.FireworkBean;
import com.syvolin.babylearning.BabyLearningBean.SQL.FireworkBeanSqlUtil;
import com.syvolin.babylearning.BabyLearningBean.SQL.HistortyDrawBean;
import com.syvolin.babylearning.BabyLearningBean.SQL.HistortyDrawBeanSqlUtil;
import com.syvolin.babylearning.BabyLearningUtils.TimeUtils;
import com.syvolin.babylearning.Paint.FillActivity;
import com.syvolin.babylearning.R;
import com.syvolin.babylearning.Thought.CheckWordActivity;
import com.syvolin.babylearning.Thought.PhotoActivity;
import com.syvolin.babylearning.Thought.RememberActivity;
import com.syvolin.babylearning.Thought.SameActivity;
import com.syvolin.babylearning.Thought.SquareActivity;
import com.syvolin.babylearning.Utils.SPUtils;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The menu fragments of the other version (no screen hosts them in the app; here a bare activity does). */
@RunWith(RobolectricTestRunner.class)
public class MenuFragmentsTest {

    /**
     * Built fresh in each test's setup; fragments are added to its content view.
     */
    private ActivityController<FragmentActivity> host;

    @Before
    public void consentGiven() {
        appStarted();
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
    }

    private View show(Fragment fragment) {
        // commitNow runs the transaction synchronously, so getView() on the next line already
        // returns the inflated view.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.getView();
    }

    /** Taps the tile with the label and returns the screen it starts. */
    private String open(GridView tiles, String label) {
        // Checks every adapter position and compares each tile's id_name text with the label.
        for (int i = 0; i < tiles.getAdapter().getCount(); i++) {
            View tile = item(tiles, i);
            if (label.equals(text(tile.findViewById(R.id.id_name)))) {
                tap(tile);
                // getNextStartedActivity takes the oldest unread intent off the host's queue, so
                // each open sees only what its own tap started. Null means the tap started
                // nothing, as when a dialog shows instead.
                Intent started = shadowOf(host.get()).getNextStartedActivity();
                return started == null ? null : target(started);
            }
        }
        // An unknown label fails the test instead of returning null, because null is reserved for
        // a tap that started nothing.
        throw new AssertionError("no tile " + label);
    }

    @Test
    public void gameMenuOpensEachGameAndTheSettings() {
        View menu = show(new GmaeFragment(host.get()));
        GridView tiles = menu.findViewById(R.id.id_gridview);
        assertEquals(com.syvolin.babylearning.Activity.PinTuActivity.class.getName(), open(tiles, "快乐拼图"));
        assertEquals(com.syvolin.babylearning.Game.TwoActivity.class.getName(), open(tiles, "数字拼图"));
        assertEquals(com.syvolin.babylearning.Activity.GameActivity.class.getName(), open(tiles, "眼疾手快"));
        assertEquals(com.syvolin.babylearning.Game.CompetitionActivity.class.getName(), open(tiles, "终极对战"));
        assertEquals(com.syvolin.babylearning.Game.StarActivity.class.getName(), open(tiles, "十二星座"));
        assertEquals(com.syvolin.babylearning.Game.MagicActivity.class.getName(), open(tiles, "神奇魔法师"));
        // Child 2 of the title bar is tapped as the menu part, and it is expected to start
        // SettingActivity.
        tap(((ViewGroup) menu.findViewById(R.id.id_title_bar)).getChildAt(2));
        assertEquals(com.syvolin.babylearning.Activity.SettingActivity.class.getName(), target(shadowOf(host.get()).getNextStartedActivity()));
    }

    @Test
    public void fireworksAreFreeOnceADayThenAfterAnAd() {
        // Seeds a firework row dated on a long-past day. The first tap is then expected to start
        // the fireworks screen and rewrite the stored day to TimeUtils.getTime().
        FireworkBeanSqlUtil.getInstance().add(new FireworkBean(null, "2000年01月01日"));
        GridView tiles = show(new GmaeFragment(host.get())).findViewById(R.id.id_gridview);
        String fireworks = com.syvolin.babylearning.Activity.FireFlowerActivity.class.getName();
        assertEquals(fireworks, open(tiles, "模拟烟花"));
        assertEquals(TimeUtils.getTime(), FireworkBeanSqlUtil.getInstance().searchAll().get(0).getTime());

        // A second tap on the same day starts nothing and shows the ad question instead.
        // Confirming it is expected to raise the network toast and still start nothing.
        assertEquals(null, open(tiles, "模拟烟花"));
        assertEquals("您今天已燃放过烟花，广告后可解锁，是否继续？", dialogMessage());
        press(BUTTON_POSITIVE);
        assertEquals("请检查网络是否连接！", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(host.get()).getNextStartedActivity());
    }

    @Test
    public void thinkingMenuOpensEachGame() {
        GridView tiles = show(new ThoughtFragment(host.get())).findViewById(R.id.id_gridview);
        assertEquals(SquareActivity.class.getName(), open(tiles, "舒尔特方格"));
        assertEquals(PhotoActivity.class.getName(), open(tiles, "图形速记"));
        assertEquals(CheckWordActivity.class.getName(), open(tiles, "文字检索"));
        assertEquals(RememberActivity.class.getName(), open(tiles, "数字记忆"));
        assertEquals(SameActivity.class.getName(), open(tiles, "两两配对"));
    }

    @Test
    public void colouredPictureIsSavedAndListedInThePaintingMenu() {
        View menu = show(new PaintFragment(host.get()));
        // With nothing saved yet, the id_img placeholder is visible.
        assertEquals(View.VISIBLE, menu.findViewById(R.id.id_img).getVisibility());
        tap(menu.findViewById(R.id.id_one));
        Intent fill = shadowOf(host.get()).getNextStartedActivity();
        // Robolectric only records the intent, so FillActivity is built from it by hand.
        FillActivity pictures = Robolectric.buildActivity(FillActivity.class, fill).setup().get();
        GridView grid = pictures.findViewById(R.id.id_gridview);
        assertEquals(20, grid.getAdapter().getCount());
        tap(item(grid, 0));
        later(2);
        Activity colouring = Robolectric.buildActivity(
                com.brabevel.drawsdklibrary.SDK.ColorFillActivity.class, shadowOf(pictures).getNextStartedActivity()).setup().get();
        // The first child of the content view is taken as the colouring layout. Its child 1 is the
        // picture, and the third child of its child 0 is the button tapped to save.
        ViewGroup root = (ViewGroup) ((ViewGroup) colouring.findViewById(android.R.id.content)).getChildAt(0);
        View picture = root.getChildAt(1);
        // A down and an up at the picture's centre make one tap before saving.
        picture.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, picture.getWidth() / 2f, picture.getHeight() / 2f, 0));
        picture.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, picture.getWidth() / 2f, picture.getHeight() / 2f, 0));
        tap(((ViewGroup) root.getChildAt(0)).getChildAt(2));

        // Saving is expected to finish the picture list and store exactly one HistortyDrawBean of
        // type 调色大师.
        assertTrue(pictures.isFinishing());
        List<HistortyDrawBean> saved = HistortyDrawBeanSqlUtil.getInstance().searchAll();
        assertEquals(1, saved.size());
        assertEquals("调色大师", saved.get(0).getType());
        // Cycling the host through pause, stop, start and resume is what makes the menu show the
        // new drawing: one grid item, with the placeholder gone.
        host.pause().stop().start().resume();
        assertEquals(1, ((GridView) menu.findViewById(R.id.id_gridview)).getAdapter().getCount());
        assertEquals(View.GONE, menu.findViewById(R.id.id_img).getVisibility());
    }

    @Test
    public void doodleIsListedOpensInTheViewerAndCanBeDeleted() {
        View menu = show(new PaintFragment(host.get()));
        tap(menu.findViewById(R.id.id_three));
        Activity doodle = Robolectric.buildActivity(
                com.brabevel.drawsdklibrary.SDK.DoodleActivity.class, shadowOf(host.get()).getNextStartedActivity()).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) doodle.findViewById(android.R.id.content)).getChildAt(0);
        // Saving the doodle with nothing drawn still adds a row of type 自由绘画, and the menu grid
        // lists it without a host cycle.
        tap(((ViewGroup) root.getChildAt(0)).getChildAt(2));
        GridView grid = menu.findViewById(R.id.id_gridview);
        assertEquals(1, grid.getAdapter().getCount());
        assertEquals("自由绘画", HistortyDrawBeanSqlUtil.getInstance().searchAll().get(0).getType());

        tap(item(grid, 0));
        Intent viewer = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(DrawActivity.class.getName(), target(viewer));
        // Opening a saved item is expected to start DrawActivity and leave its bitmap in
        // SPUtils.resultBitmap.
        assertNotNull(SPUtils.resultBitmap);

        // Deleting asks for confirmation. After the positive button, no rows remain and the
        // placeholder shows again.
        tap(item(grid, 0).findViewById(R.id.id_del));
        press(BUTTON_POSITIVE);
        assertEquals(0, HistortyDrawBeanSqlUtil.getInstance().searchAll().size());
        assertEquals(View.VISIBLE, menu.findViewById(R.id.id_img).getVisibility());
    }
}
