/*
 * Drives the reading screens under Robolectric through the ScreenSteps helpers. Each test builds a
 * screen from an intent and taps its views or list items. It then checks one of four things: the
 * intent the screen starts next, the text it shows, the speech it produces or the dialog it
 * raises. The title router is checked against five entries. The card, learning and why-book
 * screens are followed from menu to detail, and the bar's first button is checked for the page it
 * opens.
 */
package com.syvolin.babylearning.Activity;

import static com.syvolin.babylearning.ScreenSteps.open;
import static com.syvolin.babylearning.ScreenSteps.tap;
import static com.syvolin.babylearning.ScreenSteps.next;
import static com.syvolin.babylearning.ScreenSteps.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import com.syvolin.babylearning.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;

/** The reading entries (GetTitle's routes, the bilingual cards, the "why" books) and TestBar's page links. */
@RunWith(RobolectricTestRunner.class)
public class ReadingScreensTest {

    @Before
    public void sounds() {
        // Robolectric's media player needs an info entry for each data source it is given. This
        // one answers any source with a ten-minute (600,000 ms) duration and no preparation delay,
        // so screens that play sound can prepare.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
    }

    @Test
    public void getTitleOpensTheScreenOfEachReadingEntryAndCloses() {
        // The two arrays pair by index: the title at i must route to the screen at i, so they must
        // keep the same length and order.
        String[] titles = {"双语学习", "宝宝识字", "三字经", "唐诗宋词", "睡前故事"};
        Class<?>[] screens = {CardActivity.class, WordMovieActivity.class, ThreeActivity.class, PoetryActivity.class, StoryActivity.class};
        for (int i = 0; i < titles.length; i++) {
            // Only create() runs here. The router has to start its target and finish within
            // onCreate, and that is what the two asserts check.
            Activity route = Robolectric.buildActivity(GetTitleActivity.class, new Intent().putExtra("title", titles[i])).create().get();
            assertEquals(screens[i].getName(), next(route).getComponent().getClassName());
            assertTrue(route.isFinishing());
        }
    }

    @Test
    public void aCardOpensTheWordsOfItsCategoryAndAWordIsSpokenAndShownBig() {
        CardActivity cards = open(CardActivity.class, new Intent());
        tap(cards.findViewById(R.id.id_animal));
        Intent words = next(cards);
        assertEquals(ResultActivity.class.getName(), words.getComponent().getClassName());

        ResultActivity result = open(ResultActivity.class, words);
        AdapterView<?> list = result.findViewById(R.id.id_listview);
        // The animal category holds 35 words: row 0 is the chicken entry and row 30 the pigeon
        // entry.
        assertEquals(35, list.getAdapter().getCount());
        View first = item(result.findViewById(R.id.id_listview), 0);
        assertEquals("鸡", ((TextView) first.findViewById(R.id.id_chinese)).getText().toString());
        assertEquals("pigeon", ((TextView) item(result.findViewById(R.id.id_listview), 30).findViewById(R.id.id_english)).getText().toString());
        tap(first.findViewById(R.id.id_click_english));
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // The shadow engine does not report readiness by itself, so its stored listener is fired
        // with SUCCESS before the spoken English word is read back.
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("chicken", tts.getLastSpokenText());
        tap(first.findViewById(R.id.id_img));
        Intent big = next(result);
        assertEquals(ShowPictureActivity.class.getName(), big.getComponent().getClassName());
        // The picture screen gets the drawable resource id as a decimal string in the img extra.
        assertEquals(String.valueOf(R.drawable.chicken), big.getStringExtra("img"));
    }

    @Test
    public void learningShowsTheNotesOfANumberAndClosesOnAWordWithoutNotes() {
        Intent zero = new Intent().putExtra("chinese", "0").putExtra("img", String.valueOf(R.drawable.zero));
        LearningActivity notes = open(LearningActivity.class, zero);
        // The number zero has notes, and the detail text is matched by a fragment only.
        assertTrue(((TextView) notes.findViewById(R.id.id_detail)).getText().toString().contains("印度"));

        Intent cat = new Intent().putExtra("chinese", "猫").putExtra("img", String.valueOf(R.drawable.cat));
        LearningActivity none = open(LearningActivity.class, cat);
        // A word without notes raises an alert instead, and confirming it finishes the screen.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("该词条尚未添加拓展内容"));
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(none.isFinishing());
    }

    @Test
    public void eachWhyVolumeOpensAndPagesThroughItsQuestions() {
        WhyActivity books = open(WhyActivity.class, new Intent());
        tap(item(books.findViewById(R.id.id_gridview), 2));
        Intent volume = next(books);
        // Grid item 2 is the body-science volume. Its name travels under the extra key tijtle, the
        // same key the animal volume is opened with below.
        assertEquals("人体科学分册", volume.getStringExtra("tijtle"));
        WhyModelActivity body = open(WhyModelActivity.class, volume);
        assertFalse(body.isFinishing());

        WhyModelActivity animals = open(WhyModelActivity.class, new Intent().putExtra("tijtle", "动物分册"));
        TextView title = animals.findViewById(R.id.id_title);
        assertEquals("大象为什么用鼻子吸水", title.getText().toString());
        tap(animals.findViewById(R.id.id_next));
        assertEquals("长颈鹿的脖子为什么那么长", title.getText().toString());
        tap(animals.findViewById(R.id.id_list));
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        // Item 9 of the question menu jumps straight to that question. Tapping next after it
        // leaves the title unchanged, so paging stops there.
        shadowOf(menu).clickOnItem(9);
        assertEquals("公鸡为什么清早打鸣", title.getText().toString());
        tap(animals.findViewById(R.id.id_next));
        assertEquals("公鸡为什么清早打鸣", title.getText().toString());
    }

    @Test
    public void testBarOpensTheServiceTermsPage() {
        TestBarActivity bar = open(TestBarActivity.class, new Intent());
        tap(bar.findViewById(R.id.id_bt1));
        Intent page = next(bar);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The service terms are a bundled asset page, passed to the web screen in the url extra.
        assertEquals("file:///android_asset/server.html", page.getStringExtra("url"));
    }
}
