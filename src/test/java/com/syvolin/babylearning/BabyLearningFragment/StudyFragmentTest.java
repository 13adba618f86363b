/*
 * Puts StudyFragment into a plain FragmentActivity and drives its grid through three tabs: the one
 * shown at start, then the math tab and the expand tab after their buttons are clicked. For each
 * tab the test checks the adapter's row count and taps one row. Robolectric's shadow of the host
 * records which activity each tap starts and with which extras.
 */
package com.syvolin.babylearning.BabyLearningFragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.widget.GridView;

import com.syvolin.babylearning.Activity.StoryActivity;
import com.syvolin.babylearning.Expand.QAActivity;
import com.syvolin.babylearning.Math.QuestionActivity;
import com.syvolin.babylearning.R;
import com.syvolin.babylearning.StudyScreens;

import org.junit.Test;
import org.robolectric.Robolectric;

/** StudyFragment has no host in the program (GAPS.md section 6): the test gives it a bare one. */
public class StudyFragmentTest extends StudyScreens {

    @Test
    public void theTabsListTheirSubjectsAndATapOpensIt() {
        // setup() takes the host through create, start and resume, so the fragment added below
        // reaches a live view at once.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        StudyFragment study = new StudyFragment(host);
        // commitNow runs the transaction before it returns, so the fragment's view, and with it
        // the grid, exists for findViewById on the next line; a plain commit would still be
        // pending and the lookup would give null.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, study).commitNow();
        GridView grid = host.findViewById(R.id.id_gridview);
        assertEquals(6, grid.getAdapter().getCount());
        assertEquals("成语", text(row(grid, 2), R.id.id_name));
        row(grid, 3).performClick();
        // getNextStartedActivity removes the intent it returns, so each later check sees only what
        // its own tap started.
        assertEquals(StoryActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        // The grid reference taken above is read again after the switch, so the tab click must
        // replace the adapter of the same GridView rather than show a new one.
        click(host, R.id.id_math);
        assertEquals(7, grid.getAdapter().getCount());
        row(grid, 2).performClick();
        Intent math = shadowOf(host).getNextStartedActivity();
        assertEquals(QuestionActivity.class.getName(), math.getComponent().getClassName());
        // The math rows pass their display name to QuestionActivity in the title extra, here the
        // name of row 2.
        assertEquals("推理计算", math.getStringExtra("title"));

        click(host, R.id.id_expand);
        assertEquals(5, grid.getAdapter().getCount());
        row(grid, 2).performClick();
        assertEquals(QAActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
