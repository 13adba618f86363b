/*
 * Tests the game screens by building each activity, tapping answers and buttons through the
 * ScreenSteps helpers, letting delayed work run with later or waitUntil, and checking texts,
 * images, toasts, started intents and saved scores. Before each test appStarted prepares the app;
 * after it, noMember puts back ADSDK.isCheck and the ad host system property, both process-wide
 * and changed by some tests. answer taps one yes or no per card in order, and the magician and
 * zodiac tests build each guessed number from the cards answered yes. gameTypes and choose pick a
 * game in the duel screen's type popup by its label.
 */
package com.syvolin.babylearning.Game;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static com.syvolin.babylearning.ScreenSteps.BACK;
import static com.syvolin.babylearning.ScreenSteps.MENU;
import static com.syvolin.babylearning.ScreenSteps.TITLE;
import static com.syvolin.babylearning.ScreenSteps.appStarted;
import static com.syvolin.babylearning.ScreenSteps.image;
import static com.syvolin.babylearning.ScreenSteps.item;
import static com.syvolin.babylearning.ScreenSteps.press;
import static com.syvolin.babylearning.ScreenSteps.tap;
import static com.syvolin.babylearning.ScreenSteps.target;
import static com.syvolin.babylearning.ScreenSteps.text;
import static com.syvolin.babylearning.ScreenSteps.titleBarPart;
import static com.syvolin.babylearning.ScreenSteps.later;
import static com.syvolin.babylearning.ScreenSteps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import com.syvolin.babylearning.AD.ADSDK;
import com.syvolin.babylearning.BabyLearningBean.SQL.ScoreBean;
import com.syvolin.babylearning.BabyLearningBean.SQL.ScoreBeanSqlUtil;
import com.syvolin.babylearning.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The games of the game menu: the card tricks (with their explanation), the zodiac report, the number puzzle and the duel. */
@RunWith(RobolectricTestRunner.class)
public class GameScreensTest {

    @Before
    public void consentGiven() {
        appStarted();
    }

    @After
    public void noMember() {
        // ADSDK.isCheck is static, so a true value set by the zodiac or duel tests would otherwise
        // carry into later tests in the same run.
        ADSDK.isCheck = false;
        // Removes the ad host that the magician test points at a loopback address.
        System.clearProperty("ad.config.host");
    }

    /** Answers the cards: yes where the answer says so, no elsewhere. */
    private static void answer(android.app.Activity screen, boolean... yes) {
        // One tap per boolean, in order, so the count of arguments must match the number of cards
        // the screen asks about.
        for (boolean y : yes) {
            tap(screen, y ? R.id.id_yes : R.id.id_no);
        }
    }

    @Test
    public void magicianGuessesTheSurnameAndExplainsTheTrickAfterTheAd() throws Exception {
        MagicActivity magic = Robolectric.buildActivity(MagicActivity.class).setup().get();
        // Chooses the surname mode; the seven answers below are one per card.
        tap(magic, R.id.id_surname);
        // 孔 is number 21 = 1 + 4 + 16: on cards 1, 3 and 5
        answer(magic, true, false, true, false, true, false, false);
        // Lets the delayed reveal of the result run before its text and the 原理 menu label are
        // read.
        later(8);
        assertEquals("我猜您的姓氏是：孔", text(magic, R.id.id_result));
        assertEquals("原理", text(titleBarPart(magic, MENU)));

        // a second later the secret is offered after an ad; the ad server does not answer, the explanation opens
        System.setProperty("ad.config.host", "http://127.0.0.1:9");
        // Marks the shadow network as a connected Wi-Fi link, so the connectivity check sees the
        // device online and the ad request is attempted.
        shadowOf((android.net.ConnectivityManager) magic.getSystemService(CONNECTIVITY)).setActiveNetworkInfo(
                org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
                        android.net.ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED));
        later(1);
        // Accepts the offer to see the explanation.
        press(BUTTON_POSITIVE);
        // The explanation screen starts only after the ad request ends, so the test polls;
        // peekNextStartedActivity leaves the intent queued for the next line.
        waitUntil(() -> shadowOf(magic).peekNextStartedActivity() != null);
        Intent explain = shadowOf(magic).getNextStartedActivity();
        assertEquals("猜姓氏年龄", explain.getStringExtra("title"));

        // The captured intent is handed to ExplainActivity so it gets the same title extra.
        ExplainActivity screen = Robolectric.buildActivity(ExplainActivity.class, explain).setup().get();
        assertEquals("猜姓氏年龄", text(titleBarPart(screen, TITLE)));
        // The explanation works an example: 13 = 1 + 4 + 8, so 13 appears on the cards for those
        // three bits.
        assertTrue(text(screen, R.id.id_detail).contains("1+4+8=13"));
        // The title bar's back part must finish the screen.
        tap(titleBarPart(screen, BACK));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void magicianAnsweredNoOnEveryCardAsksToTryAgain() {
        MagicActivity magic = Robolectric.buildActivity(MagicActivity.class).setup().get();
        tap(magic, R.id.id_surname);
        // All seven answers no give the number 0, which names no surname, so the screen asks to
        // retry and shows the again button.
        answer(magic, false, false, false, false, false, false, false);
        later(8);
        assertEquals("没有找到您的姓氏，请再测一次！", text(magic, R.id.id_result));
        assertEquals(View.VISIBLE, magic.findViewById(R.id.id_again).getVisibility());
    }

    /**
     * Name of the connectivity service used to reach the ConnectivityManager shadow in the
     * magician test.
     */
    private static final String CONNECTIVITY = android.content.Context.CONNECTIVITY_SERVICE;

    @Test
    public void eachAgeCardShowsTheNumbersWithItsBit() {
        MagicActivity magic = Robolectric.buildActivity(MagicActivity.class).setup().get();
        tap(magic, R.id.id_age);
        GridView card = magic.findViewById(R.id.id_gridview);
        // Age mode has seven cards, one per bit of 1..127; the menu label counts them as 1/7 to
        // 7/7.
        for (int bit = 0; bit < 7; bit++) {
            assertEquals((bit + 1) + "/7", text(titleBarPart(magic, MENU)));
            List<String> shown = new ArrayList<>();
            for (int i = 0; i < card.getAdapter().getCount(); i++) {
                shown.add(text(item(card, i).findViewById(R.id.id_text)));
            }
            List<String> expected = new ArrayList<>();
            for (int n = 1; n < 128; n++) {
                // Shift binds tighter than &, so this reads bit number bit of n: for n = 13 and
                // bit = 2, 13 >> 2 = 3 and 3 & 1 = 1, so 13 is on the third card.
                if ((n >> bit & 1) == 1) {
                    expected.add(n + "");
                }
            }
            // Card bit lists every number from 1 to 127 with that bit set in ascending order, 64
            // numbers per card (card 1 is 1, 3, 5, ..., 127).
            assertEquals(expected, shown);
            // Answering no moves to the next card; without it the loop would read the same card
            // seven times.
            tap(magic, R.id.id_no);
        }
    }

    @Test
    public void zodiacGuessLeadsToItsReport() {
        // With ADSDK.isCheck true this test expects the guess to be followed by the explanation
        // screen and the again button to lead to the report.
        ADSDK.isCheck = true;
        StarActivity star = Robolectric.buildActivity(StarActivity.class).setup().get();
        tap(star, R.id.id_star);
        // 双鱼座 is number 12 = 4 + 8: on pages 3 and 4
        answer(star, false, false, true, true);
        // Seven steps of delay let the result appear; the explanation intent needs one more.
        later(7);
        assertEquals("我猜您的星座是：双鱼座", text(star, R.id.id_result));
        later(1);
        Intent explain = shadowOf(star).getNextStartedActivity();
        assertEquals(ExplainActivity.class.getName(), target(explain));

        // After again, the positive button starts the zodiac report rather than restarting the
        // quiz.
        tap(star, R.id.id_again);
        press(BUTTON_POSITIVE);
        Intent report = shadowOf(star).getNextStartedActivity();
        StarDetailActivity detail = Robolectric.buildActivity(StarDetailActivity.class, report).setup().get();
        assertEquals("双鱼座", text(titleBarPart(detail, TITLE)));
        assertEquals("出生时段：2月19日~3月20日", text(detail, R.id.id_time));
        // The report shows the sign's picture; image returns the drawable resource id set on the
        // view.
        assertEquals(R.drawable.star_fish, image(detail.findViewById(R.id.id_img)));
        assertTrue(text(detail, R.id.id_detail).startsWith("【双鱼座性格分析】"));
    }

    @Test
    public void zodiacAnswersNamingNoSignRestartWithoutReport() {
        StarActivity star = Robolectric.buildActivity(StarActivity.class).setup().get();
        tap(star, R.id.id_star);
        // Four yes answers give 1 + 2 + 4 + 8 = 15, past the twelve signs, so no sign is guessed
        // and no report is offered.
        answer(star, true, true, true, true);
        later(10);
        assertEquals("我猜您的星座是：您这是在考验我吗？请认真回答问题！", text(star, R.id.id_result));
        assertEquals("", text(titleBarPart(star, MENU)));
        tap(star, R.id.id_again);
        // again resets to the first of the four pages and shows the yes button again, without
        // starting any screen.
        assertEquals("1/4", text(titleBarPart(star, MENU)));
        assertEquals(View.VISIBLE, star.findViewById(R.id.id_yes).getVisibility());
        assertEquals(null, shadowOf(star).getNextStartedActivity());
    }

    @Test
    public void numberPuzzleCountsStepsAndStoresTheWin() throws Exception {
        TwoActivity puzzle = Robolectric.buildActivity(TwoActivity.class).setup().get();
        tap(puzzle, R.id.id_step);
        // Step mode with no saved step score shows this encouragement instead of a record.
        assertEquals("加油，您还未完成过步数挑战哦", text(puzzle, R.id.id_score));
        GridView board = puzzle.findViewById(R.id.id_gridview);
        int blank = -1;
        // The board has 20 cells in rows of four; the blank is the one cell whose label is empty.
        for (int i = 0; i < 20; i++) {
            if (text(item(board, i).findViewById(R.id.id_word)).isEmpty()) {
                blank = i;
            }
        }
        // Picks the blank's horizontal neighbour in the same row: right of it in column 0,
        // otherwise left (blank 8 gives tile 9, blank 7 gives tile 6).
        int tile = blank % 4 == 0 ? blank + 1 : blank - 1;
        String moved = text(item(board, tile).findViewById(R.id.id_word));
        // Before the challenge starts a tap only raises a toast and moves nothing.
        tap(item(board, tile));
        assertEquals("请点击开始挑战！", ShadowToast.getTextOfLatestToast());

        tap(puzzle, R.id.id_start);
        tap(item(board, tile));
        // After start one move counts one step, and the start button shows the step count.
        assertEquals("1", text(puzzle, R.id.id_start));
        board = puzzle.findViewById(R.id.id_gridview);
        // The blank cell now holds the moved tile's number: the tile and the blank swapped.
        assertEquals(moved, text(item(board, blank).findViewById(R.id.id_word)));

        // no test can undo a random shuffle: the solved board is handed to the puzzle's own check
        List<com.syvolin.babylearning.BabyLearningBean.bean.GameBean> solved = new ArrayList<>();
        // The solved order is "1" to "19" followed by "0", the blank, in the last cell.
        for (int i = 1; i < 20; i++) {
            solved.add(new com.syvolin.babylearning.BabyLearningBean.bean.GameBean(i + ""));
        }
        solved.add(new com.syvolin.babylearning.BabyLearningBean.bean.GameBean("0"));
        // check is private, so it is invoked by reflection; the step count is still the 1 made
        // above, which becomes the saved score.
        java.lang.reflect.Method check = TwoActivity.class.getDeclaredMethod("check", List.class);
        check.setAccessible(true);
        check.invoke(puzzle, solved);
        assertEquals("太棒了，挑战成功！", ShadowToast.getTextOfLatestToast());
        // A win saves exactly one score under the step challenge type with the step count.
        List<ScoreBean> scores = ScoreBeanSqlUtil.getInstance().searchListType("数字拼图：步数挑战");
        assertEquals(1, scores.size());
        assertEquals("1", scores.get(0).getScoreStep());
    }

    @Test
    public void numberPuzzleRecordIsTheFewestStepsAndTheShortestTime() {
        // Only the type and the fifth and fourth arguments matter here: step scores 30 and 20, and
        // a time score of 3725 seconds.
        ScoreBeanSqlUtil.getInstance().add(new ScoreBean(null, "1", "数字拼图：步数挑战", null, "30", null));
        ScoreBeanSqlUtil.getInstance().add(new ScoreBean(null, "2", "数字拼图：步数挑战", null, "20", null));
        ScoreBeanSqlUtil.getInstance().add(new ScoreBean(null, "3", "数字拼图：用时挑战", "3725", null, null));
        TwoActivity puzzle = Robolectric.buildActivity(TwoActivity.class).setup().get();
        tap(puzzle, R.id.id_step);
        // The step record is the fewest steps, 20 rather than 30.
        assertEquals("最高记录：20步", text(puzzle, R.id.id_score));
        tap(puzzle, R.id.id_time);
        // The time record converts seconds: 3725 = 3600 + 120 + 5, shown as 1 hour 2 minutes 5
        // seconds.
        assertEquals("最高记录：1时2分5秒", text(puzzle, R.id.id_score));

        tap(titleBarPart(puzzle, MENU));
        // The menu dialog's negative button opens the list of time records, each shown as rank and
        // seconds.
        press(BUTTON_NEGATIVE);
        android.app.AlertDialog records = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("1：3725秒", records.getListView().getAdapter().getItem(0));
    }

    @Test
    public void duelPairsTheLeftPlayerWinsByMatchingAllPairs() {
        CompetitionActivity duel = Robolectric.buildActivity(CompetitionActivity.class).setup().get();
        // Tapping the type label opens a popup of game types, read by gameTypes and picked by
        // choose.
        tap(duel, R.id.id_type);
        choose(gameTypes(), "两两配对");
        tap(duel, R.id.id_start);
        later(2);
        GridView left = duel.findViewById(R.id.id_gridview_same1);
        int[] faces = new int[12];
        // The left grid's 12 faces are recorded two steps after start, while they can still be
        // read.
        for (int i = 0; i < 12; i++) {
            faces[i] = image(item(left, i).findViewById(R.id.id_img));
        }
        // After the viewing time the duel is running, as the start label shows.
        later(30);
        assertEquals("挑战中……", text(duel, R.id.id_start));
        // For each unpaired face i, every later equal face j is tapped together with i and zeroed,
        // so j is never used as the first card of another pair.
        for (int i = 0; i < 12; i++) {
            for (int j = i + 1; j < 12; j++) {
                if (faces[i] != 0 && faces[i] == faces[j]) {
                    tap(item(left, i));
                    tap(item(left, j));
                    faces[j] = 0;
                }
            }
        }
        // The left player's win mark shows, the right one stays hidden, and the start label
        // returns to 开始.
        assertEquals(View.VISIBLE, duel.findViewById(R.id.id_img1).getVisibility());
        assertEquals(View.GONE, duel.findViewById(R.id.id_img2).getVisibility());
        assertEquals("开始", text(duel, R.id.id_start));
    }

    @Test
    public void duelNumberPuzzleMarksTheLeftPlayerWhoSolvesIt() {
        ADSDK.isCheck = true;
        CompetitionActivity duel = Robolectric.buildActivity(CompetitionActivity.class).setup().get();
        tap(duel, R.id.id_type);
        choose(gameTypes(), "数字拼图");
        tap(duel, R.id.id_start);
        assertEquals("挑战中……", text(duel, R.id.id_start));
        GridView left = duel.findViewById(R.id.id_gridview_pintu1);
        int[] cells = new int[20];
        for (int i = 0; i < 20; i++) {
            String tile = text(item(left, i).findViewById(R.id.id_word));
            // The empty cell is passed as 0, the blank that SlidingPuzzle.solve expects.
            cells[i] = tile.isEmpty() ? 0 : Integer.parseInt(tile);
        }
        // solve returns the cells to tap in order; the grid is looked up on each click and the
        // cell clicked directly.
        for (int cell : com.syvolin.babylearning.Activity.SlidingPuzzle.solve(cells)) {
            item((GridView) duel.findViewById(R.id.id_gridview_pintu1), cell).performClick();
        }
        assertEquals(View.VISIBLE, duel.findViewById(R.id.id_img1).getVisibility());
        assertEquals(View.GONE, duel.findViewById(R.id.id_img2).getVisibility());
        assertEquals("开始", text(duel, R.id.id_start));
    }

    @Test
    public void duelStartedBeforeAGameIsChosenAsksForOneAndAGameCanStillBeChosen() {
        CompetitionActivity duel = Robolectric.buildActivity(CompetitionActivity.class).setup().get();
        tap(duel, R.id.id_start);
        // Starting with no game chosen only toasts and leaves the type label usable.
        assertEquals("请选择挑战模式！", ShadowToast.getTextOfLatestToast());
        tap(duel, R.id.id_type);
        choose(gameTypes(), "四阶幻方");
        assertEquals("四阶幻方", text(duel, R.id.id_type));
        // Choosing the 4x4 magic square shows its panel right away.
        assertEquals(View.VISIBLE, duel.findViewById(R.id.id_show_sijie_one).getVisibility());
    }

    /** The list of the game-type popup that a tap on the type label opened. */
    private static android.widget.ListView gameTypes() {
        // The popup's content is either the list itself or a group whose first child is the list.
        View popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        return (android.widget.ListView) (popup instanceof android.widget.ListView ? popup
                : ((android.view.ViewGroup) popup).getChildAt(0));
    }

    private static void choose(android.widget.ListView list, String text) {
        // Items are matched by equality with the label; no match throws an AssertionError naming
        // it.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (text.equals(list.getAdapter().getItem(i))) {
                list.performItemClick(item(list, i), i, i);
                // Idling the main looper runs the work posted by the item click before choose
                // returns.
                org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no " + text);
    }
}
