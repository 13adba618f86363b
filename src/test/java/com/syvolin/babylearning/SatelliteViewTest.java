/*
 * Inflates activity_first and drives its SatelliteView by clicks. Child 0 toggles the menu, the
 * sub-items start hidden, and a sub-item click closes the menu and reaches the listener with its
 * own child index.
 */
package com.syvolin.babylearning;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SatelliteViewTest {

    @Test
    public void subItemsOpenFromTheCentreAndReportTheirPosition() {
        Context context = RuntimeEnvironment.getApplication();
        View screen = LayoutInflater.from(context).inflate(R.layout.activity_first, null);
        final SatelliteView menu = (SatelliteView) screen.findViewById(R.id.view_arc);
        final List<String> clicks = new ArrayList<>();
        menu.setOnSubItemClickListener(new SatelliteView.onSubItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A '?' suffix marks a call whose view is not the child at the reported position,
                // so the joined list would show the mismatch.
                clicks.add(position + (view == menu.getChildAt(position) ? "" : "?"));
            }
        });
        assertEquals(View.GONE, menu.getChildAt(3).getVisibility());

        menu.getChildAt(0).performClick();
        assertEquals(View.VISIBLE, menu.getChildAt(3).getVisibility());
        menu.getChildAt(3).performClick();
        assertEquals(View.GONE, menu.getChildAt(6).getVisibility());

        // The menu is reopened first because the click on child 3 closed it; clicks on child 0
        // never reach the listener, so only 3 and 6 are recorded.
        menu.getChildAt(0).performClick();
        menu.getChildAt(6).performClick();
        assertEquals("[3, 6]", clicks.toString());
    }
}
