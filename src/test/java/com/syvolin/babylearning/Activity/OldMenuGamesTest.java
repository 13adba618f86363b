/*
 * Plays the older menus' games under Robolectric and checks their text, visibility, toasts, speech
 * and stored scores. setUp calls OssData.appStarted and puts the static GameActivity.RANDOM_NUMBER
 * back to 1000 before each test, and tearDown clears the member flag that the help test sets. The
 * tests advance time with OssData.later and read views through the text and titleBar helpers. The
 * puzzle tests read the 20-cell number board into an int array, with 0 for the gap, and hand it to
 * SlidingPuzzle.solve, whose cell indexes they then tap in order.
 */
package com.syvolin.babylearning.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.syvolin.babylearning.AD.ADSDK;
import com.syvolin.babylearning.Bean.ScoreBean;
import com.syvolin.babylearning.Bean.ScoreBeanSqlUtil;
import com.syvolin.babylearning.Guess.GuessTwoActivity;
import com.syvolin.babylearning.R;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The games of the older menus: riddles (GuessActivity), whack-a-mole (GameActivity), sliding puzzle (PinTuActivity, HelpActivity). */
@RunWith(RobolectricTestRunner.class)
public class OldMenuGamesTest {

    @Before
    public void setUp() throws Exception {
        OssData.appStarted();
        // The field is static, and the whack-a-mole test changes it to 400, so it is reset here to
        // keep test order from mattering.
        GameActivity.RANDOM_NUMBER = 1000;
    }

    @After
    public void tearDown() {
        ADSDK.isCheck = false;
    }

    @Test
    public void guessRiddleAnsweredRightShowsItsStarAndStory() {
        GuessActivity guess = Robolectric.buildActivity(GuessActivity.class).setup().get();
        OssData.tap(guess.findViewById(R.id.id_gif));
        // Tapping the animated picture brings up the first riddle within 1000 ms.
        OssData.later(1000);
        assertEquals("耳朵像蒲扇，\n身子像小山；\n鼻子长又长，\n帮人把活干。", text(guess, R.id.id_detail));
        assertEquals("大象", text(guess, R.id.id_answer3));

        // Answer slot 1 is wrong and only produces a spoken hint. Slot 3 is right, and within 3000
        // ms it shows the first star and the introduction.
        OssData.tap(guess.findViewById(R.id.id_answerview1));
        OssData.later(1000);
        assertEquals("马不是正确答案哦，再思考一下吧", OssData.spoken());

        OssData.tap(guess.findViewById(R.id.id_answerview3));
        OssData.later(3000);
        assertEquals(View.VISIBLE, guess.findViewById(R.id.id_star1).getVisibility());
        assertEquals(View.VISIBLE, guess.findViewById(R.id.id_show_introduce).getVisibility());
        assertTrue(text(guess, R.id.id_introduce).startsWith("大象是一种群居性的哺乳动物"));

        OssData.tap(guess.findViewById(R.id.id_next));
        OssData.later(1000);
        assertEquals("2", text(guess, R.id.id_num));
        assertEquals("螃蟹", text(guess, R.id.id_answer1));
    }

    @Test
    public void guessNextChapterOpensGuessTwoAfterTheAd() {
        offline();
        GuessActivity guess = Robolectric.buildActivity(GuessActivity.class).setup().get();
        OssData.tap(guess.findViewById(R.id.id_nextunit));
        assertEquals("您还不是会员，广告后马上进入下一章", ShadowToast.getTextOfLatestToast());
        // The 4000 ms wait is split into two advances. After them GuessTwoActivity has been
        // started and this screen is finishing.
        OssData.later(3000);
        OssData.later(1000);
        assertEquals(GuessTwoActivity.class.getName(), shadowOf(guess).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guess.isFinishing());
    }

    @Test
    public void gameCountsTheMolesHitAndEndsAfterTwenty() {
        GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
        OssData.tap(game.findViewById(R.id.id_type));
        // Item 3 of the difficulty dialog sets the shared interval to 400 and the label to its
        // name.
        shadowOf((AlertDialog) OssData.dialog()).clickOnItem(3);
        assertEquals(400, GameActivity.RANDOM_NUMBER);
        assertEquals("超难", text(game, R.id.id_type));

        OssData.tap(game.findViewById(R.id.button));
        assertEquals("游戏开始了！", text(game, R.id.textView));
        assertEquals(View.GONE, game.findViewById(R.id.button).getVisibility());
        // With the interval at 400, a mole is visible 400 ms after start. Hitting it hides it and
        // the counter reads 1 of 20.
        OssData.later(400);
        View mole = game.findViewById(R.id.imageView);
        assertEquals(View.VISIBLE, mole.getVisibility());
        OssData.tap(mole);
        assertEquals(View.GONE, mole.getVisibility());
        assertEquals("1/20", text(game, R.id.textView));

        // After another 17000 ms the round is over: a toast and speech report one hit, and the
        // start button returns.
        OssData.later(17000);
        assertEquals("游戏结束！", ShadowToast.getTextOfLatestToast());
        assertEquals("喔噢！你的速度太慢了。才打了1个地鼠！", OssData.spoken());
        assertEquals(View.VISIBLE, game.findViewById(R.id.button).getVisibility());
        assertEquals("开始", text(game, R.id.button));
    }

    @Test
    public void pinTuNumberBoardSolvedInFewerStepsIsSavedAsTheNewRecord() {
        // A saved step record of 99999 means any solved run counts as a new best. The list then
        // holds two rows, with the new one second.
        ScoreBeanSqlUtil.getInstance().add(new ScoreBean(null, "1", "数字华容道步数挑战", null, "99999", null));
        PinTuActivity pinTu = Robolectric.buildActivity(PinTuActivity.class).setup().get();
        // Title-bar child 0 switches to the number board, and child 1 then shows that board's
        // name.
        OssData.tap(titleBar(pinTu).getChildAt(0));
        assertEquals("数字华容道", ((TextView) titleBar(pinTu).getChildAt(1)).getText().toString());
        GridView board = pinTu.findViewById(R.id.id_gridview_num);
        OssData.tap(pinTu.findViewById(R.id.id_step));
        // Tapping a tile before pressing start only shows a prompt toast.
        OssData.tap(board.getAdapter().getView(0, null, board));
        assertEquals("请点击开始挑战！", ShadowToast.getTextOfLatestToast());
        OssData.tap(pinTu.findViewById(R.id.id_start));
        assertEquals("0", text(pinTu, R.id.id_start));

        // The board has 20 cells. An empty label marks the gap, which is stored as 0.
        int[] cells = new int[20];
        for (int i = 0; i < 20; i++) {
            String tile = ((TextView) board.getAdapter().getView(i, null, board).findViewById(R.id.id_word)).getText().toString();
            cells[i] = tile.isEmpty() ? 0 : Integer.parseInt(tile);
        }
        int gap = indexOf(cells, 0);
        // With four columns, as the gap % 4 check in the next test assumes, a cell ten places away
        // wraps to two rows off and is never a neighbour of the gap. For example, gap 3 gives 13
        // and gap 15 gives 5.
        OssData.tap(board.getAdapter().getView((gap + 10) % 20, null, board));
        assertEquals("此处不可移动哦！", ShadowToast.getTextOfLatestToast());

        List<Integer> moves = SlidingPuzzle.solve(cells);
        for (int cell : moves) {
            board.getAdapter().getView(cell, null, board).performClick();
        }
        assertEquals("太棒了，挑战成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("太棒了！\n刷新记录！", text(pinTu, R.id.id_right));
        // The new best equals the number of moves the solver made, for example 12 moves gives a
        // record of 12 steps.
        assertEquals("最高记录：" + moves.size() + "步", text(pinTu, R.id.id_score));
        List<ScoreBean> saved = ScoreBeanSqlUtil.getInstance().searchListType("数字华容道步数挑战");
        assertEquals(2, saved.size());
        assertEquals(String.valueOf(moves.size()), saved.get(1).scoreStep);
    }

    @Test
    public void pinTuStartPressedAgainMidGameKeepsTheSteps() {
        PinTuActivity pinTu = Robolectric.buildActivity(PinTuActivity.class).setup().get();
        OssData.tap(titleBar(pinTu).getChildAt(0));
        GridView board = pinTu.findViewById(R.id.id_gridview_num);
        OssData.tap(pinTu.findViewById(R.id.id_step));
        OssData.tap(pinTu.findViewById(R.id.id_start));
        // If several labels were empty, the last empty one would win, and -1 stays only if no
        // empty cell is found.
        int gap = -1;
        for (int i = 0; i < 20; i++) {
            if (((TextView) board.getAdapter().getView(i, null, board).findViewById(R.id.id_word)).getText().toString().isEmpty()) {
                gap = i;
            }
        }
        // A gap in the left column taps its right neighbour, and any other gap taps its left
        // neighbour, so the move is always legal. For example, gap 8 taps 9 and gap 7 taps 6.
        OssData.tap(board.getAdapter().getView(gap % 4 == 0 ? gap + 1 : gap - 1, null, board));
        assertEquals("1", text(pinTu, R.id.id_start));
        // Pressing start during a game must not reset the step count back to 0.
        OssData.tap(pinTu.findViewById(R.id.id_start));
        assertEquals("1", text(pinTu, R.id.id_start));
    }

    @Test
    public void pinTuShowsTheBestRecordOfEachChallenge() {
        // 75 seconds is shown as 0 hours 1 minute 15 seconds. Of the two step records, 40 and 35,
        // the smaller is shown as the best.
        ScoreBeanSqlUtil.getInstance().add(new ScoreBean(null, "1", "图片华容道用时挑战", "75", null, null));
        ScoreBeanSqlUtil.getInstance().add(new ScoreBean(null, "2", "数字华容道步数挑战", null, "40", null));
        ScoreBeanSqlUtil.getInstance().add(new ScoreBean(null, "3", "数字华容道步数挑战", null, "35", null));
        PinTuActivity pinTu = Robolectric.buildActivity(PinTuActivity.class).setup().get();
        OssData.tap(pinTu.findViewById(R.id.id_time));
        assertEquals("最高记录：0时1分15秒", text(pinTu, R.id.id_score));
        // The history button is hidden in the time challenge and used in the step challenge below.
        assertEquals(View.GONE, pinTu.findViewById(R.id.id_history).getVisibility());

        OssData.tap(titleBar(pinTu).getChildAt(0));
        OssData.tap(pinTu.findViewById(R.id.id_step));
        assertEquals("最高记录：35步", text(pinTu, R.id.id_score));
        OssData.tap(pinTu.findViewById(R.id.id_history));
        AlertDialog history = (AlertDialog) OssData.dialog();
        // List item 1 is the second step record, the one seeded with 35.
        assertEquals("2：35步", history.getListView().getAdapter().getItem(1));
    }

    @Test
    public void pinTuTipsOpenTheHelpScreenWhichGoesBack() {
        // As a member, the tip's confirm button goes straight to HelpActivity.
        ADSDK.isCheck = true;
        PinTuActivity pinTu = Robolectric.buildActivity(PinTuActivity.class).setup().get();
        OssData.tap(titleBar(pinTu).getChildAt(2));
        OssData.press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(HelpActivity.class.getName(), shadowOf(pinTu).getNextStartedActivity().getComponent().getClassName());

        // HelpActivity is built on its own, and title-bar child 0 finishes it.
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        OssData.tap(titleBar(help).getChildAt(0));
        assertTrue(help.isFinishing());
    }

    private static void offline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    private static ViewGroup titleBar(Activity activity) {
        return activity.findViewById(R.id.id_title_bar);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Returns the first index holding the tile, or -1 when the tile is absent.
     */
    private static int indexOf(int[] cells, int tile) {
        for (int i = 0; i < cells.length; i++) {
            if (cells[i] == tile) {
                return i;
            }
        }
        return -1;
    }
}
