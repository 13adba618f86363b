/*
 * Follows the poem menu, the poem page and the Three-Character Classic chapters under Robolectric,
 * starting each next screen from the intent the tap produced. setUp gives every media source empty
 * media info and runs MyApp.init. It also points the ad configuration host at a closed local port
 * so no ad is configured, and tearDown clears that property and ADSDK.isCheck because statics
 * outlive a test. Speech and polling come from StoryScreensTest's spoken and waitFor. Screens that
 * unlock after an ad are reached by idling the main looper six seconds and then polling for the
 * result.
 */
package com.syvolin.babylearning.Activity;

import static com.syvolin.babylearning.Activity.StoryScreensTest.spoken;
import static com.syvolin.babylearning.Activity.StoryScreensTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedDrawable;
import com.syvolin.babylearning.AD.ADSDK;
import com.syvolin.babylearning.BabyLearningMyApp.MyApp;
import com.syvolin.babylearning.Chinese.ThreeModuleActivity;
import com.syvolin.babylearning.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** Poems and the Three-Character Classic, as the home screen's "more" menu opens them. */
@RunWith(RobolectricTestRunner.class)
public class PoetryScreensTest {

    @Before
    public void setUp() {
        // Each data source gets empty media info, so players the screens create can be prepared
        // without a registered file.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
        MyApp.getInstance().init();
        // the ad configuration cannot be had: no ad is shown
        System.setProperty("ad.config.host", "http://127.0.0.1:1");
    }

    @After
    public void tearDown() {
        System.clearProperty("ad.config.host");
        // Tests set this static flag to true, and the next test would otherwise start with it
        // still set.
        ADSDK.isCheck = false;
    }

    @Test
    public void thePoemMenuOpensThePoem() {
        PoetryActivity menu = Robolectric.buildActivity(PoetryActivity.class).setup().get();
        GridView grid = menu.findViewById(R.id.id_listview);
        // Nine tiles show before unlocking; position 2 is 静夜思.
        assertEquals(9, grid.getAdapter().getCount());
        View tile = grid.getAdapter().getView(2, null, grid);
        assertEquals("静夜思", text(tile, R.id.id_title));
        // The start is recorded on the click itself, so no looper idling is needed before the
        // intent is read.
        tile.performClick();

        PoetryModelActivity poem = Robolectric.buildActivity(PoetryModelActivity.class,
                shadowOf(menu).getNextStartedActivity()).setup().get();
        View screen = poem.getWindow().getDecorView();
        assertEquals("李白", text(screen, R.id.id_author));
        assertEquals("床前明月光，疑是地上霜。", text(screen, R.id.id_detail1));
        // Only a prefix is checked: the spoken text begins with the title, dynasty, poet and the
        // whole poem, separated by 。.
        assertTrue(spoken().startsWith("。静夜思。 唐。。李白。。 床前明月光，疑是地上霜。举头望明月，低头思故乡。"));
    }

    @Test
    public void aNonMemberGetsAllPoemsAfterTheAd() throws Exception {
        PoetryActivity menu = Robolectric.buildActivity(PoetryActivity.class).setup().get();
        // A non-member gets a toast first; the six-second idle lets the ad step pass, and waitFor
        // polls until the grid holds all 41 poems.
        menu.findViewById(R.id.id_more).performClick();
        assertEquals("您还不是会员，广告后即可解锁全部诗词哦", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        waitFor(() -> ((GridView) menu.findViewById(R.id.id_listview)).getAdapter().getCount() == 41);
        // The id_hide view is gone once all poems show.
        assertEquals(View.GONE, menu.findViewById(R.id.id_hide).getVisibility());
    }

    @Test
    public void theClassicOpensAChapterAndItsVerse() {
        ThreeActivity classic = Robolectric.buildActivity(ThreeActivity.class).setup().get();
        // The first chapter opens at once, with no ad step, and lists twelve verses.
        classic.findViewById(R.id.id_one).performClick();

        ShowThreeActivity chapter = Robolectric.buildActivity(ShowThreeActivity.class,
                shadowOf(classic).getNextStartedActivity()).setup().get();
        ListView rows = chapter.findViewById(R.id.id_listview);
        assertEquals(12, rows.getAdapter().getCount());
        rows.getAdapter().getView(0, null, rows).performClick();

        ThreeModuleActivity verse = Robolectric.buildActivity(ThreeModuleActivity.class,
                shadowOf(chapter).getNextStartedActivity()).setup().get();
        String detail = text(verse.getWindow().getDecorView(), R.id.id_detail);
        assertTrue(detail, detail.startsWith("人在生下来的时候，本性都是好的"));
        // The verse page reads the verse split by 。 and then its explanation after 解释.
        assertTrue(spoken().startsWith("。人之初。性本善。性相近。习相远。解释。人在生下来的时候"));
    }

    @Test
    public void theLastChaptersOpenAfterAnAdButStayLockedWhileInReview() throws Exception {
        ThreeActivity classic = Robolectric.buildActivity(ThreeActivity.class).setup().get();
        // The fourth chapter opens only after the ad step, so the looper is idled and the started
        // activity is polled for.
        classic.findViewById(R.id.id_four).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // peekNextStartedActivity leaves the intent in place, so the next line can still take it.
        waitFor(() -> shadowOf(classic).peekNextStartedActivity() != null);
        Intent history = shadowOf(classic).getNextStartedActivity();
        assertEquals("历史篇", history.getStringExtra("title"));
        // the verse page shows the picture of the row tapped, here the 13th (魏蜀吴)
        ShowThreeActivity chapter = Robolectric.buildActivity(ShowThreeActivity.class, history).setup().get();
        ListView rows = chapter.findViewById(R.id.id_listview);
        // Position 12 is the thirteenth row, whose picture is drawable four13.
        View row = rows.getAdapter().getView(12, null, rows);
        assertEquals(R.drawable.four13, shadowOf(((ImageView) row.findViewById(R.id.id_img)).getDrawable()).getCreatedFromResId());
        row.performClick();
        ThreeModuleActivity verse = Robolectric.buildActivity(ThreeModuleActivity.class,
                shadowOf(chapter).getNextStartedActivity()).setup().get();
        RoundedDrawable picture = (RoundedDrawable) ((ImageView) verse.findViewById(R.id.id_img)).getDrawable();
        // The verse page wraps its picture in a RoundedDrawable, so the resource is checked on the
        // bitmap inside it.
        assertEquals(R.drawable.four13, shadowOf(picture.getSourceBitmap()).getCreatedFromResId());

        // With isCheck set, the fifth chapter stays locked even after the same six-second wait: a
        // toast shows and no activity is started.
        ADSDK.isCheck = true;
        classic.findViewById(R.id.id_five).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals("要学完前面的内容才可以解锁本章节哦", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(classic).getNextStartedActivity());
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
