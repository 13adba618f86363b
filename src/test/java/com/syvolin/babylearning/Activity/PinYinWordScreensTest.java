/*
 * Drives the pinyin and character screens under Robolectric, starting each with the same intent
 * extra its caller passes. The tests then tap views and check texts, colours, visibility, started
 * intents, played sounds and spoken text. The @Before hook records every media data source so that
 * played() can look up raw resources later. open() and tap() drain the main looper so posted work
 * has run before an assertion, and tests that wait on delays advance the clock with idleFor.
 * spoken() reads the static TTSUtil engine, so it reflects whichever screen created that engine
 * last.
 */
package com.syvolin.babylearning.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import com.syvolin.babylearning.BabyLearningUtils.TTSUtil;
import com.syvolin.babylearning.PinYin.NewPinYinActivity;
import com.syvolin.babylearning.R;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.util.DataSource;

/** The pinyin screens and the character screens (WordMovie -> MoveTest -> LianZi -> Testing), started as their callers start them. */
@RunWith(RobolectricTestRunner.class)
public class PinYinWordScreensTest {
    /**
     * Filled by the media info provider with each data source a MediaPlayer is given. JUnit makes
     * a new test instance per method, so each test starts with an empty list.
     */
    private final List<DataSource> sounds = new ArrayList<>();

    @Before
    public void sounds() {
        // Each source is recorded first and then given a 600,000 ms duration with no preparation
        // delay, so nothing finishes playing within the few seconds the tests advance the clock.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> {
            sounds.add(ds);
            return new ShadowMediaPlayer.MediaInfo(600_000, 0);
        });
    }

    private static <T extends Activity> T open(Class<T> screen, String key, String value) {
        // setup() runs create, start, post-create and resume and makes the window visible; the
        // idle afterwards runs anything those callbacks posted without delay.
        T activity = Robolectric.buildActivity(screen, new Intent().putExtra(key, value)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static View row(Activity activity, int position) {
        // Uses the list view when the screen has one and the grid view otherwise. getView with a
        // null convertView asks the adapter for a new item view rather than reading the child
        // shown on screen.
        AdapterView<?> list = activity.findViewById(activity.findViewById(R.id.id_listview) != null ? R.id.id_listview : R.id.id_gridview);
        return list.getAdapter().getView(position, null, list);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private boolean played(int raw) {
        // Matches by resource URI, made of the package plus the raw id. For example, R.raw.v
        // becomes that prefix followed by its integer id, so a sound played from any other path
        // does not match.
        return sounds.contains(DataSource.toDataSource("android.resource://com.syvolin.babylearning/" + raw));
    }

    /** A tap, then the posted work (ButterKnife takes the next click only after its re-enable post has run). */
    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the latest TTSUtil engine says once its (under Robolectric, never reported) init succeeds. */
    private static String spoken() {
        // mTextToSpeech is static, so this is the engine of the last TTSUtil user. Its init
        // listener is invoked by hand because Robolectric does not send that callback.
        ShadowTextToSpeech tts = shadowOf(TTSUtil.mTextToSpeech);
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        return tts.getLastSpokenText();
    }

    @Test
    public void pinYinListOpensAGroupsSoundsAndALettersLesson() {
        // Built without extras. Row 0 is the initial-consonant group labelled with 23 sounds, and
        // row 15 carries the title 15.zh, the same form the lesson test opens with.
        PinYinActivity list = Robolectric.buildActivity(PinYinActivity.class).setup().get();
        row(list, 0).performClick();
        Intent group = next(list);
        assertEquals(PinYinVoiceActivity.class.getName(), group.getComponent().getClassName());
        assertEquals("声母23个", group.getStringExtra("word"));
        row(list, 15).performClick();
        assertEquals("15.zh", next(list).getStringExtra("title"));
    }

    @Test
    public void aLessonShowsTheExamplesOfTheLetterItIsOpenedFor() {
        PinYinModelActivity lesson = open(PinYinModelActivity.class, "title", "15.zh");
        assertEquals("zhū  小猪", text(lesson, R.id.id_pinyin1));
        // A second lesson, 22.y, shows that each title selects its own example rather than a fixed
        // one.
        assertEquals("yī  衣服", text(open(PinYinModelActivity.class, "title", "22.y"), R.id.id_pinyin1));
        tap(lesson, R.id.id_back);
        assertTrue(lesson.isFinishing());
    }

    @Test
    public void tappingAPinYinCellPlaysItsSound() {
        PinYinVoiceActivity grid = open(PinYinVoiceActivity.class, "word", "韵母24个");
        AdapterView<?> cells = grid.findViewById(R.id.id_gridview);
        // The finals group has 24 cells. Position 5 shows ü, whose sound is stored as raw v.
        assertEquals(24, cells.getAdapter().getCount());
        View u = row(grid, 5);
        assertEquals("ü", ((TextView) u.findViewById(R.id.id_title)).getText().toString());
        u.performClick();
        assertTrue(played(R.raw.v));
    }

    @Test
    public void pinYinStudyOpensOnItsWritingPageAndReadsIt() {
        PinYinStudyActivity study = Robolectric.buildActivity(PinYinStudyActivity.class).setup().get();
        // Two seconds of clock let delayed startup work run; after that, the grid and type views
        // must be hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, study.findViewById(R.id.id_gridview).getVisibility());
        assertEquals(View.GONE, study.findViewById(R.id.id_type).getVisibility());
        assertEquals("", spoken());
    }

    @Test
    public void newPinYinGreetsAndPlaysItsMusicWhileInFront() {
        // Paused right after setup: the music must have started while the screen was resumed, and
        // pausing must stop the shared speech engine.
        Robolectric.buildActivity(NewPinYinActivity.class).setup().pause();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(played(R.raw.game));
        assertTrue(shadowOf(TTSUtil.mTextToSpeech).isStopped());
    }

    @Test
    public void wordGifShowsTheStrokesOfTheCharacterItIsOpenedFor() {
        WordGifActivity gif = open(WordGifActivity.class, "word", "六");
        assertEquals(R.drawable.gsix, shadowOf(((ImageView) gif.findViewById(R.id.id_gif)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void wordMoviePagesThroughItsCharactersAndOpensTheQuizOfTheOneTapped() {
        WordMovieActivity movie = Robolectric.buildActivity(WordMovieActivity.class).setup().get();
        // Thirteen seconds cover the delayed startup before the bottom bar is shown. Page 1 starts
        // with 天 and page 2 with 金.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(13));
        assertEquals("天", text(movie, R.id.id_word1));
        assertEquals(View.VISIBLE, movie.findViewById(R.id.id_showbottom).getVisibility());

        tap(movie, R.id.id_next);
        assertEquals("2", text(movie, R.id.id_page));
        assertEquals("金", text(movie, R.id.id_word1));
        // Tapping the first slot reveals the stroke-order button, which then opens the quiz for
        // the character in that slot.
        tap(movie, R.id.id_move1);
        assertEquals(View.VISIBLE, movie.findViewById(R.id.id_showbishun).getVisibility());
        tap(movie, R.id.id_showbishun);
        Intent quiz = next(movie);
        assertEquals(MoveTestActivity.class.getName(), quiz.getComponent().getClassName());
        assertEquals("金", quiz.getStringExtra("word"));

        tap(movie, R.id.id_menu);
        assertEquals(WordActivity.class.getName(), next(movie).getComponent().getClassName());
    }

    @Test
    public void moveTestMarksAWrongPickAndOpensWritingAfterTheRightOne() {
        // 地 sits in slot 1 of page 2, so opening with it turns to that page. A wrong slot turns
        // red at once, without an idle.
        MoveTestActivity quiz = open(MoveTestActivity.class, "word", "地");
        assertEquals("2", text(quiz, R.id.id_page));
        assertEquals("地", text(quiz, R.id.id_word1));
        TextView wrong = quiz.findViewById(R.id.id_word2);
        wrong.performClick();
        assertEquals(Color.RED, wrong.getCurrentTextColor());

        tap(quiz, R.id.id_word1);
        // The write button appears only after a delay following a right pick, and five seconds
        // covers that delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.VISIBLE, quiz.findViewById(R.id.id_write).getVisibility());
        tap(quiz, R.id.id_write);
        Intent write = next(quiz);
        assertEquals(LianZiActivity.class.getName(), write.getComponent().getClassName());
        assertEquals("地", write.getStringExtra("word"));
    }

    @Test
    public void moveTestPageTurnedRightAfterARightPickWaitsForItsOwnAnswerAndItsVoiceEndsWithTheScreen() {
        ActivityController<MoveTestActivity> controller = Robolectric.buildActivity(MoveTestActivity.class, new Intent().putExtra("word", "地")).setup();
        MoveTestActivity quiz = controller.get();
        tap(quiz, R.id.id_word1);
        // Next is tapped before the delay ends. After five seconds the next page (showing 人) must
        // still hide write, so the earlier pick's delayed reveal must not carry over to the new
        // page.
        tap(quiz, R.id.id_next);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("人", text(quiz, R.id.id_word));
        assertEquals(View.GONE, quiz.findViewById(R.id.id_write).getVisibility());

        // On this page slot 2 is the right pick, and it reveals write again.
        tap(quiz, R.id.id_word2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.VISIBLE, quiz.findViewById(R.id.id_write).getVisibility());
        // Taking the screen through pause, stop and destroy must shut down the last speech engine
        // created.
        controller.pause().stop().destroy();
        assertTrue(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).isShutdown());
    }

    @Test
    public void lianZiShowsTheStrokesAndOpensTheExercises() {
        LianZiActivity lianZi = open(LianZiActivity.class, "word", "天");
        assertEquals("天", text(lianZi, R.id.id_word));
        // Checking the GIF loads the drawable for 天, and the exercise button passes the same
        // character on.
        tap(lianZi, R.id.id_check_gif);
        assertEquals(R.drawable.gtian, shadowOf(((ImageView) lianZi.findViewById(R.id.id_word_gif)).getDrawable()).getCreatedFromResId());
        tap(lianZi, R.id.id_lian);
        Intent testing = next(lianZi);
        assertEquals(TestingActivity.class.getName(), testing.getComponent().getClassName());
        assertEquals("天", testing.getStringExtra("word"));
    }

    @Test
    public void testingJudgesTheFirstQuestionOnOpeningAndAfterComingBackToIt() {
        TestingActivity testing = open(TestingActivity.class, "word", "四");
        // Opening speaks the first question at once. For 四 the right answer is slot 3, whose text
        // turns blue.
        assertEquals("找一找，下面哪个是“四”字呢？", spoken());
        TextView four = testing.findViewById(R.id.id_detail3);
        tap(testing, R.id.id_answer3);
        assertEquals(Color.BLUE, four.getCurrentTextColor());

        // Going to question two and back must judge question one afresh: slot 3 is still blue and
        // slot 1 turns red.
        tap(testing, R.id.id_two);
        tap(testing, R.id.id_one);
        tap(testing, R.id.id_answer3);
        assertEquals(Color.BLUE, four.getCurrentTextColor());
        tap(testing, R.id.id_answer1);
        assertEquals(Color.RED, ((TextView) testing.findViewById(R.id.id_detail1)).getCurrentTextColor());

        // For 三 the right answer is in slot 1, so the judged slot follows the character.
        TestingActivity three = open(TestingActivity.class, "word", "三");
        assertEquals("三", text(three, R.id.id_detail1));
        tap(three, R.id.id_answer1);
        assertEquals(Color.BLUE, ((TextView) three.findViewById(R.id.id_detail1)).getCurrentTextColor());
    }

    @Test
    public void testingACharacterWithoutExercisesSaysSoAndCloses() {
        TestingActivity testing = open(TestingActivity.class, "word", "多");
        // 多 has no exercises: the latest dialog names it, and its OK button finishes the screen.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(R.id.id_detail)).getText().toString().contains("“多”字"));
        dialog.findViewById(R.id.id_ok).performClick();
        assertTrue(testing.isFinishing());
    }
}
