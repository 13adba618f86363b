/*
 * Seeds two folding cases, each keyed by a timestamp string, with points that refer to their case
 * by that key, then opens HistoryActivity and deletes one case. Row 0 shows the date of the newer
 * case, so the grid lists cases newest first and the delete on row 1 hits the older case. After
 * confirmation the grid holds one row. The older case and both its points are gone, while the
 * newer case keeps its single point.
 */
package com.syvolin.babylearning.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.DialogInterface;
import android.widget.GridView;
import android.widget.TextView;

import com.syvolin.babylearning.Bean.CaseBean;
import com.syvolin.babylearning.Bean.CaseBeanSqlUtil;
import com.syvolin.babylearning.Bean.PointBean;
import com.syvolin.babylearning.Bean.PointBeanSqlUtil;
import com.syvolin.babylearning.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** HistoryActivity (the 空间折叠 history): deleting a case takes its points with it. */
@RunWith(RobolectricTestRunner.class)
public class FoldingHistoryDeleteTest {

    @Test
    public void deletedCaseGoesWithItsPoints() throws Exception {
        // App state is prepared before the case and point tables are used.
        OssData.appStarted();
        CaseBeanSqlUtil.getInstance().add(new CaseBean(null, 0, null, null, "20240101120000", 2, null));
        // The third argument is the case key that searchList filters on; the second is the point's
        // own key.
        PointBeanSqlUtil.getInstance().add(new PointBean(null, "20240101120001", "20240101120000", 1, 1));
        PointBeanSqlUtil.getInstance().add(new PointBean(null, "20240101120002", "20240101120000", 2, 2));
        CaseBeanSqlUtil.getInstance().add(new CaseBean(null, 0, null, null, "20240305090000", 1, null));
        PointBeanSqlUtil.getInstance().add(new PointBean(null, "20240305090001", "20240305090000", 3, 3));
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        GridView grid = history.findViewById(R.id.id_gridview);
        // The date part of the key is shown as yyyy年MM月dd日, so 20240305090000 becomes 2024年03月05日.
        assertEquals("2024年03月05日", ((TextView) grid.getAdapter().getView(0, null, grid).findViewById(R.id.id_time)).getText().toString());

        // Delete on row 1 opens a confirmation. The counts are then read with no idle, so the
        // deletion is complete once the positive button has been handled.
        OssData.tap(grid.getAdapter().getView(1, null, grid).findViewById(R.id.id_del));
        OssData.press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, grid.getAdapter().getCount());
        assertEquals(null, CaseBeanSqlUtil.getInstance().searchOne("20240101120000"));
        assertEquals(0, PointBeanSqlUtil.getInstance().searchList("20240101120000").size());
        assertNotNull(CaseBeanSqlUtil.getInstance().searchOne("20240305090000"));
        assertEquals(1, PointBeanSqlUtil.getInstance().searchList("20240305090000").size());
    }
}
