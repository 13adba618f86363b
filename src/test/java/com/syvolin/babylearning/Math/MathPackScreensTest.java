/*
 * Tests ShuDuActivity and QuestionActivity on JSON packs served by the OssServer rule: each test
 * writes a pack with putOssFile under the file name the screen asks for, then builds the screen.
 * The screens load their content asynchronously, so each test waits for the loaded title or list
 * before reading it. publishSudoku writes a one-puzzle pack built from the formula in solution,
 * leaving cells 1 and 2 blank for the tests to fill.
 */
package com.syvolin.babylearning.Math;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static com.syvolin.babylearning.ScreenSteps.MENU;
import static com.syvolin.babylearning.ScreenSteps.TITLE;
import static com.syvolin.babylearning.ScreenSteps.appStarted;
import static com.syvolin.babylearning.ScreenSteps.dialogMessage;
import static com.syvolin.babylearning.ScreenSteps.press;
import static com.syvolin.babylearning.ScreenSteps.putOssFile;
import static com.syvolin.babylearning.ScreenSteps.tap;
import static com.syvolin.babylearning.ScreenSteps.text;
import static com.syvolin.babylearning.ScreenSteps.titleBarPart;
import static com.syvolin.babylearning.ScreenSteps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.syvolin.babylearning.OssServer;
import com.syvolin.babylearning.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The maths screens whose content is downloaded from OSS: the sudoku pack and the question banks. */
@RunWith(RobolectricTestRunner.class)
public class MathPackScreensTest {

    /**
     * The rule runs around every test, so packs written with putOssFile exist only for that test.
     */
    @Rule public OssServer oss = new OssServer();

    @Before
    public void consentGiven() {
        appStarted();
    }

    /**
     * String.valueOf lets callers pass digits as ints or strings.
     */
    private static void type(Activity screen, int id, Object text) {
        ((EditText) screen.findViewById(id)).setText(String.valueOf(text));
    }

    /** A solved sudoku: row r, column c holds (3r + r/3 + c) mod 9 + 1. */
    private static int solution(int cell) {
        // Cells are numbered 1 to 81 row by row, so cell 10 is row 1, column 0 and holds (3 + 0 +
        // 0) % 9 + 1 = 4; cells 1 and 2 hold 1 and 2.
        int r = (cell - 1) / 9, c = (cell - 1) % 9;
        return (3 * r + r / 3 + c) % 9 + 1;
    }

    /** The sudoku pack with one puzzle whose cells 1 and 2 are left to fill. */
    private static void publishSudoku() throws Exception {
        JSONObject puzzle = new JSONObject().put("title", "数独第1关");
        for (int cell = 1; cell <= 81; cell++) {
            // Question keys hold the digit shown, or an empty string for a blank; answer keys hold
            // the full solution for every cell.
            puzzle.put("question" + cell, cell <= 2 ? "" : "" + solution(cell));
            puzzle.put("answer" + cell, "" + solution(cell));
        }
        // The pack is a JSON array of puzzles; this one has a single puzzle.
        putOssFile("primary_aoshu_shudu.json", new JSONArray().put(puzzle).toString());
    }

    @Test
    public void sudokuFromThePackIsSolvedByFillingItsBlanks() throws Exception {
        publishSudoku();
        ShuDuActivity sudoku = Robolectric.buildActivity(ShuDuActivity.class).setup().get();
        // The title changes to the puzzle's title only once the pack has loaded.
        waitUntil(() -> "数独第1关".equals(text(titleBarPart(sudoku, TITLE))));
        assertEquals("" + solution(3), text(sudoku, R.id.id_word3));
        // Given cells come with their digit and cannot be edited.
        assertTrue(!sudoku.findViewById(R.id.id_word3).isEnabled());
        type(sudoku, R.id.id_word1, solution(1));
        type(sudoku, R.id.id_word2, solution(2));
        tap(sudoku, R.id.id_done);
        // Submitting asks for confirmation before checking.
        press(BUTTON_POSITIVE);
        assertEquals("太棒了！回答正确！", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, sudoku.findViewById(R.id.id_gif).getVisibility());
    }

    @Test
    public void sudokuWrongSubmissionsMarkTheCellAndUseUpFiveChances() throws Exception {
        publishSudoku();
        ShuDuActivity sudoku = Robolectric.buildActivity(ShuDuActivity.class).setup().get();
        waitUntil(() -> "数独第1关".equals(text(titleBarPart(sudoku, TITLE))));
        // solution(1) % 9 + 1 is always a different digit: solution(1) is 1, so cell 1 gets 2.
        type(sudoku, R.id.id_word1, solution(1) % 9 + 1);
        type(sudoku, R.id.id_word2, solution(2));
        // Each wrong submission warns with the chances left, counting 5 down to 1, and the sixth
        // ends the challenge.
        for (int left = 5; left > 0; left--) {
            tap(sudoku, R.id.id_done);
            assertEquals("请注意，您还有" + left + "次提交答案的机会！", dialogMessage());
            press(BUTTON_POSITIVE);
        }
        // Only the wrong cell is marked red; the correct one stays black.
        assertEquals(Color.RED, ((TextView) sudoku.findViewById(R.id.id_word1)).getCurrentTextColor());
        assertEquals(Color.BLACK, ((TextView) sudoku.findViewById(R.id.id_word2)).getCurrentTextColor());
        tap(sudoku, R.id.id_done);
        assertEquals("你的答题机会已用完，挑战失败！", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, sudoku.findViewById(R.id.id_gif).getVisibility());
    }

    @Test
    public void questionBankOfItsTitleIsListedAndOpensEachQuestion() throws Exception {
        JSONObject question = new JSONObject().put("num", "1").put("title", "第1题 找规律")
                .put("imgQuestion", "http://127.0.0.1:9/q1.png").put("imgAnswer", "http://127.0.0.1:9/a1.png").put("answer", "17");
        // The title 推理计算 makes the screen read this pack.
        putOssFile("primary_aoshu_dengshi.json", new JSONArray().put(question).toString());
        android.content.Intent intent = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), QuestionActivity.class)
                .putExtra("title", "推理计算");
        QuestionActivity bank = Robolectric.buildActivity(QuestionActivity.class, intent).setup().get();
        android.widget.ListView list = bank.findViewById(R.id.id_listview);
        // The list is filled once the pack loads, so the test waits for its single row.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        assertEquals("推理计算", text(titleBarPart(bank, TITLE)));
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("第1题 找规律", text(row.findViewById(R.id.id_title)));
        tap(row);
        android.content.Intent opened = org.robolectric.Shadows.shadowOf(bank).getNextStartedActivity();
        assertEquals(AoShuActivity.class.getName(), opened.getComponent().getClassName());
        // The row tap passes the question's answer text and answer image URL on to AoShuActivity.
        assertEquals("17", opened.getStringExtra("answer"));
        assertEquals("http://127.0.0.1:9/a1.png", opened.getStringExtra("answerImg"));
    }

    @Test
    public void questionBankWithoutTitleIsTheShadedAreasWithTheirTips() throws Exception {
        // With no title extra the screen reads the shaded-area pack; an empty array is enough for
        // this test.
        putOssFile("primary_aoshu_mianji.json", "[]");
        QuestionActivity bank = Robolectric.buildActivity(QuestionActivity.class).setup().get();
        assertEquals("求阴影面积", text(titleBarPart(bank, TITLE)));
        assertEquals("帮助", text(titleBarPart(bank, MENU)));
        tap(titleBarPart(bank, MENU));
        // The help menu opens a dialog of tips for shaded areas, starting with 割补法.
        assertTrue(dialogMessage().startsWith("1.割补法"));
    }
}
