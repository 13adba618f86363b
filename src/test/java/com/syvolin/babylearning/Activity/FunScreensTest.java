/*
 * Tests the fireworks screen, the picture viewer and the three riddle units under Robolectric.
 * Time is advanced with idle(seconds) on the paused main looper instead of sleeping. setUp gives
 * every media source a one-hour length, initialises the app, clears ADSDK.isCheck and removes the
 * active network. Spoken output is read through spoken(), so assertions check what the screen said
 * last. The riddle tests use fixed card positions for the answers.
 */
package com.syvolin.babylearning.Activity;

import static com.syvolin.babylearning.ScreenSteps.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.syvolin.babylearning.AD.ADSDK;
import com.syvolin.babylearning.BabyLearningMyApp.MyApp;
import com.syvolin.babylearning.BabyLearningUtils.TTSUtil;
import com.syvolin.babylearning.Guess.GuessOneActivity;
import com.syvolin.babylearning.Guess.GuessThreeActivity;
import com.syvolin.babylearning.Guess.GuessTwoActivity;
import com.syvolin.babylearning.R;
import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import javax.imageio.ImageIO;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** Fireworks, the picture viewer and the three guessing games, as the home screen (and the self-made story) open them. */
@RunWith(RobolectricTestRunner.class)
public class FunScreensTest {
    /**
     * Each test gets its own folder, deleted afterwards, for the PNG the viewer loads.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void setUp() {
        // Every source reports 3,600,000 ms with no preparation delay, so playback outlasts all
        // the idles used here.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
        MyApp.getInstance().init(); // what accepting the consent dialog runs
        ADSDK.isCheck = false;
        // no network: an ad the screen asks for reports at once that there is none
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    @After
    public void appStateBackToItsStart() {
        // static state outlives the test in Robolectric's sandbox
        ADSDK.isCheck = false;
    }

    /**
     * Runs the main-looper tasks that fall due within that many seconds and advances the clock;
     * idle(0) runs only what is already due.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** What the screen said last (the speech engine, once ready, speaks it). */
    private static String spoken() {
        shadowOf(TTSUtil.mTextToSpeech).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // TTSUtil.mTextToSpeech is one static engine, so this reads whatever screen spoke last.
        return shadowOf(TTSUtil.mTextToSpeech).getLastSpokenText();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void fireworksBurnThirtySecondsThenOfferAnotherRoundAfterAnAd() {
        FireFlowerActivity fire = open(FireFlowerActivity.class, null);
        View fireworks = fire.findViewById(R.id.id_fireflower);
        View start = fire.findViewById(R.id.id_start);
        // The fireworks view stays hidden until start is pressed, and pressing start hides the
        // start button.
        assertEquals(View.GONE, fireworks.getVisibility());
        start.performClick();
        assertEquals(View.VISIBLE, fireworks.getVisibility());
        assertEquals(View.GONE, start.getVisibility());
        // After 10 seconds the counter reads 20, so it counts down from 30 at one per second.
        idle(10);
        assertEquals("倒计时：20", text(fire, R.id.id_time));
        // 21 more seconds make 31 in total, past the 30-second end, so the end dialog is showing.
        idle(21);
        AlertDialog end = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("烟花赋", shadowOf(end).getTitle().toString());
        // The positive button begins a new round, and the start button is visible again within 3
        // seconds.
        end.getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // 再放一次
        idle(3);
        assertEquals(View.VISIBLE, start.getVisibility());
        start.performClick();
        // The second round runs its full 31 seconds. The negative button then finishes the screen
        // once idle(0) runs the due tasks.
        idle(31);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); // 返回
        idle(0);
        assertTrue(fire.isFinishing());
    }

    @Test
    public void theViewerShowsTheSavedPictureOrAPictureOfTheAppAndATapClosesIt() throws Exception {
        File saved = tmp.newFile("story.png");
        // A real 40x30 PNG is written, so the size of the decoded bitmap can be checked against
        // it.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", saved);
        Intent intent = new Intent().putExtra("imgPath", saved.getAbsolutePath()).putExtra("text", "自定义故事"); // MakeStoryActivity
        ShowPictureActivity viewer = open(ShowPictureActivity.class, intent);
        ImageView picture = viewer.findViewById(R.id.id_img);
        Bitmap bitmap = ((BitmapDrawable) picture.getDrawable()).getBitmap();
        assertEquals(40, bitmap.getWidth());
        assertEquals(30, bitmap.getHeight());
        // A tap on the picture finishes the viewer.
        picture.performClick();
        assertTrue(viewer.isFinishing());

        // Without imgPath, the viewer takes img, a drawable id passed as a string, and shows that
        // resource.
        viewer = open(ShowPictureActivity.class, new Intent().putExtra("img", R.drawable.cat1 + "")); // e.g. CaseActivity
        Bitmap cat = ((BitmapDrawable) ((ImageView) viewer.findViewById(R.id.id_img)).getDrawable()).getBitmap();
        assertEquals(R.drawable.cat1, shadowOf(cat).getCreatedFromResId());
    }

    @Test
    public void theFirstRiddleIsAnsweredRightOrWrongAndTheNextOneFollows() {
        GuessOneActivity guess = open(GuessOneActivity.class, null);
        assertEquals("屋子方方，\n有门没窗；\n屋外热烘\n屋里冰霜。", text(guess, R.id.id_detail));
        // Card 1 holds 烤箱, while the answer to the first riddle is on card 3.
        assertEquals("烤箱", text(guess, R.id.id_answer1));
        // A wrong card speaks a hint that names it and leaves star 1 hidden.
        guess.findViewById(R.id.id_answerview1).performClick();
        idle(1);
        assertEquals("烤箱不是正确答案哦，再思考一下吧", spoken());
        assertEquals(View.INVISIBLE, guess.findViewById(R.id.id_star1).getVisibility());
        // The right card shows star 1 and, within 3 seconds, the introduction.
        guess.findViewById(R.id.id_answerview3).performClick(); // 冰箱
        idle(3);
        assertEquals(View.VISIBLE, guess.findViewById(R.id.id_star1).getVisibility());
        assertEquals(View.VISIBLE, guess.findViewById(R.id.id_show_introduce).getVisibility());
        assertTrue(text(guess, R.id.id_introduce).startsWith("冰箱是一种"));

        // After next, both the counter and the riddle text move on to riddle 2.
        guess.findViewById(R.id.id_next).performClick();
        idle(3); // one time in four an ad comes first
        assertEquals("2", text(guess, R.id.id_num));
        assertEquals("身体细长，\n兄弟成双；\n光爱吃菜，\n不爱喝汤。", text(guess, R.id.id_detail));
    }

    @Test
    public void aRiddleShowsWithoutTheChaptersAnswerTilesAndCheckAllShowsThemOnceAllAreSolved() {
        GuessOneActivity guess = open(GuessOneActivity.class, null);
        // At the start only the answer cards are visible; the word tiles and the check-all button
        // are not.
        assertTrue(guess.findViewById(R.id.id_answerview1).isShown());
        assertFalse(guess.findViewById(R.id.id_wordview1).isShown());
        assertFalse(guess.findViewById(R.id.id_check_all).isShown());

        int[] right = {3, 1, 2, 3, 1, 3, 1, 2, 3, 1}; // the card that holds each riddle's answer
        int[] cards = {R.id.id_answerview1, R.id.id_answerview2, R.id.id_answerview3};
        // Each riddle is answered on its right card. Next is pressed only after the first nine,
        // because the tenth is the last.
        for (int riddle = 0; riddle < 10; riddle++) {
            assertFalse(guess.findViewById(R.id.id_wordview1).isShown());
            guess.findViewById(cards[right[riddle] - 1]).performClick();
            idle(3);
            if (riddle < 9) {
                guess.findViewById(R.id.id_next).performClick();
                idle(3);
            }
        }
        // Check-all appears only once all ten are solved. It swaps the answer cards for the word
        // tiles, and tile 10 holds 月亮.
        assertTrue(guess.findViewById(R.id.id_check_all).isShown());
        guess.findViewById(R.id.id_check_all).performClick();
        idle(30);
        assertTrue(guess.findViewById(R.id.id_wordview10).isShown());
        assertEquals("月亮", text(guess, R.id.id_word10));
        assertFalse(guess.findViewById(R.id.id_answerview1).isShown());
    }

    @Test
    public void theNextUnitComesAfterAnAdForNonMembersAndTheLastUnitHasNone() {
        GuessOneActivity one = open(GuessOneActivity.class, null);
        ViewGroup bar = one.findViewById(R.id.id_title_bar);
        bar.getChildAt(2).performClick(); // menu: next unit
        // With isCheck false, the menu's next-unit item shows this toast, and GuessTwoActivity
        // starts within 2 seconds.
        assertEquals("您还不是会员，广告后马上进入下一章", ShadowToast.getTextOfLatestToast());
        idle(2);
        Intent next = shadowOf(one).getNextStartedActivity();
        assertEquals(GuessTwoActivity.class.getName(), next.getComponent().getClassName());

        // With isCheck true, the menu moves on to GuessThreeActivity within a second, and
        // GuessTwoActivity finishes itself.
        ADSDK.isCheck = true;
        GuessTwoActivity two = open(GuessTwoActivity.class, next);
        ((ViewGroup) two.findViewById(R.id.id_title_bar)).getChildAt(2).performClick();
        idle(1);
        next = shadowOf(two).getNextStartedActivity();
        assertEquals(GuessThreeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(two.isFinishing());

        // GuessThreeActivity is the last unit, so its menu starts nothing, and child 0 of its bar
        // finishes the screen.
        GuessThreeActivity three = open(GuessThreeActivity.class, next);
        bar = three.findViewById(R.id.id_title_bar);
        bar.getChildAt(2).performClick();
        idle(2);
        assertNull(shadowOf(three).getNextStartedActivity());
        bar.getChildAt(0).performClick();
        assertTrue(three.isFinishing());
    }

    @Test
    public void theWordListOpensOnlyWhenAllTenRiddlesAreSolved() {
        GuessOneActivity guess = open(GuessOneActivity.class, null);
        int[] right = {3, 1, 2, 3, 1, 3, 1, 2, 3, 1}; // the card with the answer, riddles 1 to 10
        // Index 0 is padding, so right[i], which is 1, 2 or 3, indexes cards directly.
        int[] cards = {0, R.id.id_answerview1, R.id.id_answerview2, R.id.id_answerview3};
        // Up on the first riddle stays there and only speaks that it is the first.
        guess.findViewById(R.id.id_up).performClick();
        idle(1);
        assertEquals("这已经是第一个谜语啦。", spoken());
        // Riddles 1 to 9 are solved and next is pressed after each. Riddle 10 is left unsolved, so
        // the last next speaks the locked hint and leaves id_allword hidden.
        for (int i = 0; i < 10; i++) {
            if (i < 9) {
                guess.findViewById(cards[right[i]]).performClick();
                idle(3);
            }
            guess.findViewById(R.id.id_next).performClick();
            idle(3);
        }
        assertEquals("前面还有谜语没猜对，通关后才可以解锁下一个关卡哦", spoken());
        assertEquals(View.GONE, guess.findViewById(R.id.id_allword).getVisibility());
        // Solving riddle 10 and pressing next then opens the word list instead of finishing the
        // screen, with 冰箱, the first riddle's answer, on word 1.
        guess.findViewById(cards[right[9]]).performClick();
        idle(3);
        guess.findViewById(R.id.id_next).performClick();
        idle(2);
        assertEquals(View.VISIBLE, guess.findViewById(R.id.id_allword).getVisibility());
        assertEquals("冰箱", text(guess, R.id.id_word1));
        assertFalse(guess.isFinishing());
    }
}
