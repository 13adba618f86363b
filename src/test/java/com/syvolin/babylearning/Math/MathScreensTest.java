/*
 * Tests the maths drills and puzzles by building each activity, filling its inputs, pressing its
 * check or done buttons and checking the right or wrong images, toasts, dialog messages and the
 * success GIF. type fills an EditText and id turns a numbered view name into its resource id, so
 * loops can reach numbered fields such as id_answer1 to id_answer10. Several tests enter one wrong
 * answer first and then check that a correction is accepted.
 */
package com.syvolin.babylearning.Math;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static com.syvolin.babylearning.ScreenSteps.MENU;
import static com.syvolin.babylearning.ScreenSteps.TITLE;
import static com.syvolin.babylearning.ScreenSteps.appStarted;
import static com.syvolin.babylearning.ScreenSteps.dialogMessage;
import static com.syvolin.babylearning.ScreenSteps.image;
import static com.syvolin.babylearning.ScreenSteps.item;
import static com.syvolin.babylearning.ScreenSteps.later;
import static com.syvolin.babylearning.ScreenSteps.press;
import static com.syvolin.babylearning.ScreenSteps.tap;
import static com.syvolin.babylearning.ScreenSteps.text;
import static com.syvolin.babylearning.ScreenSteps.titleBarPart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.syvolin.babylearning.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The maths drills and puzzles: sums, 凑十法, the magic squares and the shape square. */
@RunWith(RobolectricTestRunner.class)
public class MathScreensTest {

    @Before
    public void consentGiven() {
        appStarted();
    }

    private static void type(Activity screen, int id, Object text) {
        ((EditText) screen.findViewById(id)).setText(String.valueOf(text));
    }

    private static int id(String name) {
        // Resolves names such as id_answer3 at runtime, since they are built from loop indexes;
        // getIdentifier returns 0 for an unknown name.
        return org.robolectric.RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(name, "id", "com.syvolin.babylearning");
    }

    @Test
    public void olympiadQuestionShowsItsAnswerAndSolution() {
        // The question screen takes its title, answer text and both image URLs from the intent.
        android.content.Intent intent = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), AoShuActivity.class)
                .putExtra("title", "鸡兔同笼").putExtra("answer", "鸡3只，兔2只")
                .putExtra("questionImg", "http://127.0.0.1:9/q.png").putExtra("answerImg", "http://127.0.0.1:9/a.png");
        AoShuActivity question = Robolectric.buildActivity(AoShuActivity.class, intent).setup().get();
        assertEquals("鸡兔同笼", text(question, R.id.id_title));
        View pad = question.findViewById(R.id.id_test);
        // A press at (1, 1) followed by a move to (20, 20) draws a stroke on the scratch pad,
        // after which the pad shows a bitmap.
        pad.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        pad.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_MOVE, 20, 20, 0));
        assertTrue(((android.widget.ImageView) pad).getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        // The answer button shows the answer in a dialog; confirming hides that button and shows
        // the close button, and closing brings it back.
        tap(question, R.id.id_answer);
        assertEquals("鸡3只，兔2只", dialogMessage());
        press(BUTTON_POSITIVE);
        assertEquals(View.VISIBLE, question.findViewById(R.id.id_closeanswer).getVisibility());
        assertEquals(View.GONE, question.findViewById(R.id.id_answer).getVisibility());
        tap(question, R.id.id_closeanswer);
        assertEquals(View.VISIBLE, question.findViewById(R.id.id_answer).getVisibility());
    }

    @Test
    public void sumsAnsweredRightEarnTheFullScore() {
        MathsActivity sums = Robolectric.buildActivity(MathsActivity.class).setup().get();
        ListView list = sums.findViewById(R.id.id_listview);
        // Each of the ten rows is an addition whose sum is at most 10; row ten is left empty so
        // that checking reports unfinished questions.
        for (int i = 0; i < 10; i++) {
            View row = item(list, i);
            assertEquals("+", text(row.findViewById(R.id.id_maths)));
            int sum = Integer.parseInt(text(row.findViewById(R.id.id_question1))) + Integer.parseInt(text(row.findViewById(R.id.id_question2)));
            assertTrue(sum <= 10);
            // Answer fields are numbered from 1, so row i uses id_answer(i + 1).
            type(sums, id("id_answer" + (i + 1)), i == 9 ? "" : sum);
        }
        tap(sums, R.id.id_check);
        assertEquals("还有题目没做完哦", ShadowToast.getTextOfLatestToast());

        View last = item(list, 9);
        int sum = Integer.parseInt(text(last.findViewById(R.id.id_question1))) + Integer.parseInt(text(last.findViewById(R.id.id_question2)));
        // One wrong sum marks its row wrong and keeps the success image hidden; correcting it and
        // checking again shows the image.
        type(sums, R.id.id_answer10, sum + 1);
        tap(sums, R.id.id_check);
        assertEquals(R.drawable.right, image(sums.findViewById(R.id.id_img1)));
        assertEquals(R.drawable.wrong, image(sums.findViewById(R.id.id_img10)));
        assertEquals(View.GONE, sums.findViewById(R.id.id_img).getVisibility());
        type(sums, R.id.id_answer10, sum);
        tap(sums, R.id.id_check);
        assertEquals(View.VISIBLE, sums.findViewById(R.id.id_img).getVisibility());
    }

    @Test
    public void makingTenIsMarkedByItsResults() {
        TenActivity ten = Robolectric.buildActivity(TenActivity.class).setup().get();
        for (int q = 1; q <= 3; q++) {
            // Question q's operands sit in id_questionq1 and id_questionq2, for example
            // id_question21 and id_question22 for the second question.
            int a = Integer.parseInt(text(ten, id("id_question" + q + "1")));
            int b = Integer.parseInt(text(ten, id("id_question" + q + "2")));
            assertEquals("+", text(ten, id("id_type" + q)));
            // The three intermediate fields all get 1; the expected marks depend on the result
            // field alone.
            for (int part = 1; part <= 3; part++) {
                type(ten, id("id_answer" + q + part), 1);
            }
            // Only question 3 gets a result one too high, so it alone is marked wrong.
            type(ten, id("id_result" + q), q == 3 ? a + b + 1 : a + b);
        }
        tap(ten, R.id.id_check);
        assertEquals(R.drawable.right, image(ten.findViewById(R.id.id_img1)));
        assertEquals(R.drawable.right, image(ten.findViewById(R.id.id_img2)));
        assertEquals(R.drawable.wrong, image(ten.findViewById(R.id.id_img3)));
    }

    @Test
    public void magicSquareIsSolvedThroughTheNumberDialog() {
        ThreeActivity square = Robolectric.buildActivity(ThreeActivity.class).setup().get();
        assertEquals("第1题", text(square, R.id.id_num));
        GridView grid = square.findViewById(R.id.id_gridview);
        // question 1: 10 17 12 / 15 13 11 / 14 9 16, with 15, 14 and 9 given
        int[] answers = {10, 17, 12, 15, 13, 11, 14, 9, 16};
        for (int i = 0; i < 9; i++) {
            // Given cells show their number; only empty cells open the number dialog.
            if (text(item(grid, i).findViewById(R.id.id_num)).isEmpty()) {
                tap(item(grid, i));
                Dialog dialog = ShadowDialog.getLatestDialog();
                ((EditText) dialog.findViewById(R.id.id_edit)).setText("" + answers[i]);
                tap(dialog.findViewById(R.id.id_sure));
            }
        }
        tap(square, R.id.id_done);
        press(BUTTON_POSITIVE);
        assertEquals(View.VISIBLE, square.findViewById(R.id.id_gif).getVisibility());

        // Moving to question 2 and confirming the answer prompt shows its solution after a delay
        // of two steps.
        tap(square, R.id.id_next);
        assertEquals("第2题", text(square, R.id.id_num));
        tap(square, R.id.id_answer);
        press(BUTTON_POSITIVE);
        later(2);
        assertEquals("7，14，9\n\n12，10，8\n\n11，6，13，", dialogMessage());
    }

    @Test
    public void shapeSquareIsSolvedByPickingEachBlanksShape() {
        FourActivity square = Robolectric.buildActivity(FourActivity.class).setup().get();
        GridView grid = square.findViewById(R.id.id_gridview);
        // question 1's shapes, row by row (1 circle, 2 ring, 3 triangle, 4 square)
        int[] shapes = {1, 3, 4, 2, 4, 2, 1, 3, 2, 4, 3, 1, 3, 1, 2, 4};
        // Every cell is tapped, but only blank cells open the shape dialog, so isShowing skips an
        // older dialog that is already closed.
        for (int i = 0; i < 16; i++) {
            tap(item(grid, i));
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                // id_img1 to id_img4 pick the shapes in the numbering above; cell 0 gets shape 2
                // instead of 1, giving exactly one wrong answer.
                tap(dialog.findViewById(id("id_img" + (i == 0 ? 2 : shapes[i]))));
            }
        }
        tap(square, R.id.id_done);
        assertEquals("答错1题！", ShadowToast.getTextOfLatestToast());
        // the cell on the screen still takes a new pick
        assertEquals(16, grid.getChildCount());
        // Re-picking the circle for the first cell corrects the only wrong answer, so done then
        // shows the success GIF.
        tap(grid.getChildAt(0));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.id_img1));
        tap(square, R.id.id_done);
        assertEquals(View.VISIBLE, square.findViewById(R.id.id_gif).getVisibility());
    }
}
