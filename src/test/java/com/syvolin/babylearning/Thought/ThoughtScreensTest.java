package com.syvolin.babylearning.Thought;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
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
import static com.syvolin.babylearning.ScreenSteps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.GridView;

import com.syvolin.babylearning.BabyLearningBean.SQL.ScoreBeanSqlUtil;
import com.syvolin.babylearning.BabyLearningBean.SQL.SquareBean;
import com.syvolin.babylearning.BabyLearningBean.SQL.SquareBeanSqlUtil;
import com.syvolin.babylearning.R;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The thinking games: Schulte grid, character search, picture and number memory, and pair matching. */
@RunWith(RobolectricTestRunner.class)
public class ThoughtScreensTest {

    @Before
    public void consentGiven() {
        appStarted();
    }

    /** The position in the grid of the cell whose text is the given one. */
    private static int find(GridView grid, int textId, String wanted) {
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (wanted.equals(text(item(grid, i).findViewById(textId)))) {
                return i;
            }
        }
        throw new AssertionError("no " + wanted);
    }

    @Test
    public void schulteGridTappedInOrderIsStoredAsARecord() throws Exception {
        SquareActivity square = Robolectric.buildActivity(SquareActivity.class).setup().get();
        tap(square, R.id.id_start);
        waitUntil(() -> text(titleBarPart(square, TITLE)).endsWith("秒"));
        GridView grid = square.findViewById(R.id.id_gridview);
        for (int n = 1; n <= 49; n++) {
            tap(item(grid, find(grid, R.id.id_num, "" + n)));
        }
        assertEquals("挑战成功！", dialogMessage());
        press(BUTTON_NEGATIVE);
        assertTrue(square.isFinishing());
        List<SquareBean> records = SquareBeanSqlUtil.getInstance().searchListType("舒尔特方格");
        assertEquals(1, records.size());
        assertEquals(records.get(0).getAlltime() + "秒", records.get(0).getResulttime());
    }

    @Test
    public void schulteGridRecordIsTheBestOfItsOwnRounds() {
        SquareBeanSqlUtil.getInstance().add(new SquareBean(null, "2024年01月01日10时00分00秒", "舒尔特方格", "1分5秒", 65));
        SquareBeanSqlUtil.getInstance().add(new SquareBean(null, "2024年01月02日10时00分00秒", "舒尔特方格", "50秒", 50));
        SquareBeanSqlUtil.getInstance().add(new SquareBean(null, "2024年01月03日10时00分00秒", "文字检索", "20秒", 20));
        SquareActivity square = Robolectric.buildActivity(SquareActivity.class).setup().get();
        tap(square, R.id.id_start);
        assertEquals("最好记录：50秒", text(square, R.id.id_best));

        GridView grid = square.findViewById(R.id.id_gridview);
        tap(item(grid, find(grid, R.id.id_num, "2")));
        assertEquals("挑战失败！", dialogMessage());
    }

    @Test
    public void characterSearchInTheTopGridsOrderIsStored() throws Exception {
        CheckWordActivity search = Robolectric.buildActivity(CheckWordActivity.class).setup().get();
        tap(item(search.findViewById(R.id.id_gridview2), 0));
        assertEquals("挑战还未开始！", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        tap(titleBarPart(search, MENU));
        press(DialogInterface.BUTTON_POSITIVE);
        waitUntil(() -> text(search, R.id.id_introduce).startsWith("累计用时："));
        GridView top = search.findViewById(R.id.id_gridview1);
        GridView bottom = search.findViewById(R.id.id_gridview2);
        boolean[] used = new boolean[36];
        for (int i = 0; i < 36; i++) {
            String wanted = text(item(top, i).findViewById(R.id.id_word));
            int at = 0;
            while (used[at] || !wanted.equals(text(item(bottom, at).findViewById(R.id.id_word)))) {
                at++;
            }
            used[at] = true;
            tap(item(bottom, at));
        }
        assertEquals("重新开始", text(titleBarPart(search, MENU)));
        List<SquareBean> records = SquareBeanSqlUtil.getInstance().searchListType("文字检索");
        assertEquals(1, records.size());
        assertEquals("累计用时：" + records.get(0).getResulttime(), text(search, R.id.id_introduce));
    }

    @Test
    public void pictureMemoryReachesLevelTwoAndKeepsItAsTheRecord() {
        PhotoActivity photo = Robolectric.buildActivity(PhotoActivity.class).setup().get();
        tap(photo, R.id.id_start);
        assertEquals("第1关", text(photo, R.id.id_Num));
        GridView grid = photo.findViewById(R.id.id_gridview);
        int first = shownPicture(grid, -1);
        int firstPicture = image(item(grid, first).findViewById(R.id.id_img));
        tap(item(grid, first));
        assertEquals("第2关", text(photo, R.id.id_Num));
        later(1);
        assertTrue(shownPicture(grid, firstPicture) >= 0);
        // the picture shown first is not the new one: a wrong answer ends at level 2
        tap(item(grid, indexOfPicture(grid, firstPicture)));
        assertEquals("2", ScoreBeanSqlUtil.getInstance().searchOne("图形速记").scorelevel);
        press(BUTTON_NEGATIVE);
        assertTrue(photo.isFinishing());
        PhotoActivity again = Robolectric.buildActivity(PhotoActivity.class).setup().get();
        assertEquals("最高记录：第2关", text(titleBarPart(again, TITLE)));
    }

    /** The position of a cell showing a picture other than the given one. */
    private static int shownPicture(GridView grid, int other) {
        for (int i = 0; i < 36; i++) {
            android.widget.ImageView img = item(grid, i).findViewById(R.id.id_img);
            if (img.getDrawable() != null && image(img) != other) {
                return i;
            }
        }
        return -1;
    }

    private static int indexOfPicture(GridView grid, int picture) {
        for (int i = 0; i < 36; i++) {
            android.widget.ImageView img = item(grid, i).findViewById(R.id.id_img);
            if (img.getDrawable() != null && image(img) == picture) {
                return i;
            }
        }
        throw new AssertionError();
    }

    @Test
    public void numberMemoryWrongTapOffersRevivalOrEndsWithTheLevel() {
        RememberActivity memory = Robolectric.buildActivity(RememberActivity.class).setup().get();
        tap(memory, R.id.id_start);
        GridView grid = memory.findViewById(R.id.id_gridview);
        String first = null;
        for (int i = 0; i < 36 && first == null; i++) {
            String shown = text(item(grid, i).findViewById(R.id.id_num));
            first = shown.isEmpty() ? null : shown;
        }
        tap(item(grid, find(grid, R.id.id_num, first)));
        assertEquals("第2关", text(memory, R.id.id_Num));
        tap(item(grid, find(grid, R.id.id_num, first)));
        press(DialogInterface.BUTTON_POSITIVE);
        later(2);
        assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast().startsWith("正确答案为："));
        tap(item(grid, find(grid, R.id.id_num, first)));
        press(BUTTON_NEGATIVE);
        assertEquals("2", ScoreBeanSqlUtil.getInstance().searchOne("数字记忆").scorelevel);
        assertTrue(memory.isFinishing());
    }

    @Test
    public void pairMatchingIsWonByMatchingEveryPairAfterMemorising() {
        SameActivity same = Robolectric.buildActivity(SameActivity.class).setup().get();
        tap(same, R.id.id_start);
        assertEquals("请选择难度等级！", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        tap(same, R.id.id_one);
        tap(same, R.id.id_start);
        GridView grid = same.findViewById(R.id.id_gridview1);
        int[] faces = new int[12];
        for (int i = 0; i < 12; i++) {
            faces[i] = image(item(grid, i).findViewById(R.id.id_img));
        }
        later(31);
        assertEquals("开始答题", text(same, R.id.id_time));
        for (int i = 0; i < 12; i++) {
            for (int j = i + 1; j < 12; j++) {
                if (faces[i] != 0 && faces[i] == faces[j]) {
                    tap(item(grid, i));
                    tap(item(grid, j));
                    faces[j] = 0;
                }
            }
        }
        assertEquals("太棒了！挑战成功!", text(same, R.id.id_time));
    }
}
