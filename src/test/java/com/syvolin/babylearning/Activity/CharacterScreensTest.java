/*
 * Drives the character-learning screens built with Robolectric: pinyin sections, chapters of
 * characters, each character's page and its find-the-character exercise, and the stroke, radical,
 * structure, polyphone and term tables. Tests click views and advance the main looper's clock with
 * wait, so that delayed steps and animations take place. Navigation is checked by taking the next
 * started intent and building the target activity from it. Setup runs the app's init, gives sounds
 * a long duration, and removes the network so ads report back at once. It also clears
 * ADSDK.isCheck, which teardown clears again.
 */
package com.syvolin.babylearning.Activity;

import static com.syvolin.babylearning.Activity.UserSteps.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.syvolin.babylearning.AD.ADSDK;
import com.syvolin.babylearning.BabyLearningMyApp.MyApp;
import com.syvolin.babylearning.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

/** Pinyin, characters (识字, writing, finding the character), strokes, radicals, structures and polyphones. */
@RunWith(RobolectricTestRunner.class)
public class CharacterScreensTest {

    @Before
    public void consentGiven() {
        MyApp.getInstance().init();
        // The screens' sounds (placeholder raws) play as long clips.
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(100000, 0));
        // No ad network here: the ad reports at once that none was shown.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        // With the review flag off, members-only parts take the ad path instead of staying shut.
        ADSDK.isCheck = false;
    }

    @After
    public void appStateBackToItsStart() {
        // static state outlives the test in Robolectric's sandbox
        ADSDK.isCheck = false;
    }

    /**
     * idleFor moves the main looper's clock forward and runs every task due within that span;
     * wait(14) covers 14 seconds.
     */
    private static void wait(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Returns the drawable resource id the image was created from, so a picture can be compared by
     * id.
     */
    private static int shownImage(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void pinyinSectionListsItsSoundsAndATapShowsEachLetter() {
        PinYinActivity01 screen = Robolectric.buildActivity(PinYinActivity01.class).setup().get();
        screen.findViewById(R.id.id_two).performClick();
        // The section's grid is checked only after 14 seconds of delayed steps have run.
        wait(14);
        GridView grid = screen.findViewById(R.id.id_gridview);
        assertEquals(android.view.View.VISIBLE, grid.getVisibility());
        // Six sounds are expected in the second pinyin section, and the first cell reads "a".
        assertEquals(6, grid.getAdapter().getCount());
        android.view.View first = grid.getAdapter().getView(0, null, grid);
        assertEquals("a", ((TextView) first.findViewById(R.id.id_title)).getText().toString());
        first.performClick();
        Dialog letter = ShadowDialog.getLatestDialog();
        assertEquals(R.drawable.a, shownImage(letter.findViewById(R.id.id_img)));
        letter.findViewById(R.id.id_next).performClick();
        // The dialog's next button moves from the picture for a to the one for o.
        assertEquals(R.drawable.o, shownImage(letter.findViewById(R.id.id_img)));
    }

    @Test
    public void chapterCharacterOpensItsPageAndItsExercise() {
        WordActivity words = Robolectric.buildActivity(WordActivity.class).setup().get();
        wait(7);
        // After seven seconds the fourth ball shows 人.
        assertEquals("人", text(words, R.id.id_4word));
        words.findViewById(R.id.id_four).performClick();
        // A tapped ball first shows its burst, which is gone a second later.
        assertEquals(android.view.View.VISIBLE, words.findViewById(R.id.id_4gif2).getVisibility());
        wait(1);
        // the tapped ball's burst is over: neither ball nor burst is left in its place
        assertEquals(android.view.View.GONE, words.findViewById(R.id.id_4gif2).getVisibility());
        Intent page = shadowOf(words).getNextStartedActivity();
        // The ball's character is passed to its page as the "word" extra.
        assertEquals("人", page.getStringExtra("word"));

        WordModelActivity model = Robolectric.buildActivity(WordModelActivity.class, page).setup().get();
        assertEquals("人", text(model, R.id.id_word));
        // The page shows 人 with the term 人类.
        assertEquals("人类", text(model, R.id.id_word_ci));
        model.findViewById(R.id.id_exercise).performClick();
        Intent exercise = shadowOf(model).getNextStartedActivity();
        assertEquals(LianXiActivity.class.getName(), exercise.getComponent().getClassName());

        LianXiActivity find = Robolectric.buildActivity(LianXiActivity.class, exercise).setup().get();
        assertEquals("人", text(find, R.id.id_3word));
        // The third ball holds 人, so this tap is the right one and the screen finishes within five
        // seconds.
        find.findViewById(R.id.id_three).performClick();
        wait(5);
        assertTrue(find.isFinishing());
    }

    @Test
    public void eachCharacterPageShowsItsOwnStrokeOrder() {
        // 田 and 天, 目 and 木 sound alike; 手 is not 说 (shuo, the strokes table's picture)
        String[] words = {"田", "目", "手", "木"};
        int[] strokes = {R.drawable.gtian1, R.drawable.gmu1, R.drawable.gshou, R.drawable.gmu};
        for (int i = 0; i < words.length; i++) {
            Intent page = new Intent(RuntimeEnvironment.getApplication(), WordModelActivity.class).putExtra("word", words[i]);
            WordModelActivity model = Robolectric.buildActivity(WordModelActivity.class, page).setup().get();
            // The word is the assertion's message, so a failure names the character whose stroke
            // picture is wrong.
            assertEquals(words[i], strokes[i], shownImage(model.findViewById(R.id.id_bishun)));
        }
    }

    @Test
    public void strokesRadicalsAndStructuresFromThePointMenu() {
        PointActivity menu = Robolectric.buildActivity(PointActivity.class).setup().get();
        menu.findViewById(R.id.id_bihua).performClick();
        // The same BiHuaActivity serves strokes, radicals and structures, selected by the intent
        // that the menu starts.
        BiHuaActivity strokes = Robolectric.buildActivity(BiHuaActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        ListView list = strokes.findViewById(R.id.id_listview);
        // 26 strokes, the first being 点; tapping it shows its picture in a dialog.
        assertEquals(26, list.getAdapter().getCount());
        android.view.View dot = list.getAdapter().getView(0, null, list);
        assertEquals("点", ((TextView) dot.findViewById(R.id.id_name)).getText().toString());
        dot.performClick();
        assertEquals(R.drawable.gsix, shownImage(ShadowDialog.getLatestDialog().findViewById(R.id.id_img)));

        menu.findViewById(R.id.id_pianpang).performClick();
        BiHuaActivity radicals = Robolectric.buildActivity(BiHuaActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        list = radicals.findViewById(R.id.id_listview);
        // A row is built to check that it can be, and then the title names the table.
        list.getAdapter().getView(0, null, list);
        assertEquals("常用偏旁表", text(radicals, R.id.id_title));

        menu.findViewById(R.id.id_jiegou).performClick();
        BiHuaActivity structures = Robolectric.buildActivity(BiHuaActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        list = structures.findViewById(R.id.id_listview);
        // The structure table has ten rows.
        assertEquals(10, list.getAdapter().getCount());
        list.getAdapter().getView(0, null, list);
        assertEquals("字体结构表", text(structures, R.id.id_title));
    }

    @Test
    public void polyphonesAndCharacterTermsFromThePointMenu() {
        PointActivity menu = Robolectric.buildActivity(PointActivity.class).setup().get();
        menu.findViewById(R.id.id_duoyinzi).performClick();
        DuoYinZiActivity polyphones = Robolectric.buildActivity(DuoYinZiActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        ListView list = polyphones.findViewById(R.id.id_listview);
        // Row 1 is 长, with both of its readings.
        android.view.View row = list.getAdapter().getView(1, null, list);
        assertEquals("长", ((TextView) row.findViewById(R.id.id_word)).getText().toString());
        assertEquals("cháng", ((TextView) row.findViewById(R.id.id_pinyin1)).getText().toString());
        assertEquals("zhǎng", ((TextView) row.findViewById(R.id.id_pinyin2)).getText().toString());

        menu.findViewById(R.id.id_hanzi).performClick();
        HanZiActivity terms = Robolectric.buildActivity(HanZiActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        list = terms.findViewById(R.id.id_listview);
        // Row 6 is the 【音节】 term; tapping it and idling makes the screen create a TextToSpeech.
        row = list.getAdapter().getView(6, null, list);
        assertEquals("【音节】", ((TextView) row.findViewById(R.id.id_title)).getText().toString());
        row.performClick();
        idle();
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // The test fires onInit with SUCCESS itself and only then checks the last spoken text.
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertTrue(tts.getLastSpokenText().startsWith("一个汉字的读音就是一个音节"));
    }

    @Test
    public void eachChapterShowsTenDifferentCharactersWithinChaptersOneToTen() {
        WordActivity words = Robolectric.buildActivity(WordActivity.class).setup().get();
        wait(7);
        int[] balls = {R.id.id_1word, R.id.id_2word, R.id.id_3word, R.id.id_4word, R.id.id_5word,
                R.id.id_6word, R.id.id_7word, R.id.id_8word, R.id.id_9word, R.id.id_10word};
        // id_up leads to the first chapter before the loop starts.
        words.findViewById(R.id.id_up).performClick();
        assertEquals("第一章", text(words, R.id.id_title));
        for (int chapter = 1; chapter <= 10; chapter++) {
            Set<String> shown = new HashSet<>();
            for (int ball : balls) {
                shown.add(text(words, ball));
            }
            // A Set drops repeats, so a size below ten means some character appeared twice in a
            // chapter.
            assertEquals("chapter " + chapter + ": " + shown, 10, shown.size());
            words.findViewById(R.id.id_next).performClick();
        }
        // Ten taps on next starting from chapter one still leave page "10", so next does not go
        // past chapter ten.
        assertEquals("10", text(words, R.id.id_page));
        assertEquals("第十章", text(words, R.id.id_title));
    }

    @Test
    public void findingTheCharacterAWrongTapOnlyShowsTheBomb() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LianXiActivity.class).putExtra("word", "地");
        LianXiActivity find = Robolectric.buildActivity(LianXiActivity.class, intent).setup().get();
        // id_one does not hold 地, so the tap only shows the bomb picture.
        find.findViewById(R.id.id_one).performClick();
        ImageView bomb = find.findViewById(R.id.id_1gif2);
        assertEquals(android.view.View.VISIBLE, bomb.getVisibility());
        assertEquals(R.drawable.bomb, shownImage(bomb));
        wait(2);
        assertEquals(android.view.View.GONE, bomb.getVisibility());
        // The bomb is hidden after two seconds and the screen stays open for another try.
        assertFalse(find.isFinishing());
    }

    @Test
    public void membersOnlyPartsOpenAfterTheAdAndStayShutInTheReviewVersion() {
        PinYinActivity01 pinyin = Robolectric.buildActivity(PinYinActivity01.class).setup().get();
        pinyin.findViewById(R.id.id_six).performClick();
        // The sixth pinyin section is members-only, so the tap first shows the ad toast.
        assertEquals("您还不是会员，广告后即可解锁《整体认读音节》哦", ShadowToast.getTextOfLatestToast());
        wait(30);
        GridView grid = pinyin.findViewById(R.id.id_gridview);
        // Offline, the ad reports at once, and after 30 seconds the section's 16 entries are
        // shown.
        assertEquals(16, grid.getAdapter().getCount());

        Intent page = new Intent(RuntimeEnvironment.getApplication(), WordModelActivity.class).putExtra("word", "天");
        WordModelActivity model = Robolectric.buildActivity(WordModelActivity.class, page).setup().get();
        model.findViewById(R.id.id_point).performClick();
        wait(6);
        // Without the review flag, the point button opens PointActivity after six seconds.
        assertEquals(PointActivity.class.getName(), shadowOf(model).getNextStartedActivity().getComponent().getClassName());

        ADSDK.isCheck = true;
        model.findViewById(R.id.id_point).performClick();
        wait(6);
        // With the review flag on, the same tap starts nothing and shows the contact-the-author
        // toast.
        assertNull(shadowOf(model).getNextStartedActivity());
        assertEquals("您还不是会员，请联系作者获取权限吧", ShadowToast.getTextOfLatestToast());
    }
}
