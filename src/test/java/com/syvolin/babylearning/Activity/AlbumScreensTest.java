/*
 * Exercises the album screens through the ScreenSteps helpers: each test opens an activity with an
 * intent, taps views, and reads the next started intent to check navigation and extras. Works and
 * photos are seeded through the WorksBeanSqlUtil and PhotoBeanSqlUtil singletons, and saves and
 * deletes are checked back in those same tables. A work's time string identifies it, is passed
 * between screens, and links its photos to it. Setup gives every media source a long duration and
 * runs the app's init.
 */
package com.syvolin.babylearning.Activity;

import static com.syvolin.babylearning.ScreenSteps.open;
import static com.syvolin.babylearning.ScreenSteps.tap;
import static com.syvolin.babylearning.ScreenSteps.next;
import static com.syvolin.babylearning.ScreenSteps.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import com.syvolin.babylearning.BabyLearningMyApp.MyApp;
import com.syvolin.babylearning.Bean.PhotoBean;
import com.syvolin.babylearning.Bean.PhotoBeanSqlUtil;
import com.syvolin.babylearning.Bean.WorksBean;
import com.syvolin.babylearning.Bean.WorksBeanSqlUtil;
import com.syvolin.babylearning.R;
import com.syvolin.babylearning.Utils.SPUtils;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** The time album: the demo diary (Demo) and the collections of works (ShowStore -> StoreModel). */
@RunWith(RobolectricTestRunner.class)
public class AlbumScreensTest {

    @Before
    public void setUp() {
        // 600_000 ms is ten minutes, so no sound finishes while a test runs.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
        MyApp.getInstance().init(); // what the consent path runs before any screen
    }

    @Test
    public void theDemoDiaryAsksConsentOnceAndShowsItsPhotosBig() {
        DemoActivity demo = open(DemoActivity.class, new Intent());
        Dialog consent = ShadowDialog.getLatestDialog();
        // The agreement view must dismiss the consent dialog and store the flag that
        // SPUtils.getBooleanData reads.
        tap(consent.findViewById(R.id.id_agreement));
        assertFalse(consent.isShowing());
        assertTrue(SPUtils.getBooleanData(demo));

        tap(demo.findViewById(R.id.id_stop));
        // Stopping the sound shows the play button.
        assertEquals(View.VISIBLE, demo.findViewById(R.id.id_play).getVisibility());
        tap(item(demo.findViewById(R.id.id_listview), 0));
        // Tapping the first diary photo opens ShowPictureActivity with the image passed as the
        // "img" string extra.
        Intent big = next(demo);
        assertEquals(ShowPictureActivity.class.getName(), big.getComponent().getClassName());
        assertEquals("2131165306", big.getStringExtra("img"));
        open(DemoActivity.class, new Intent());
        // A second open adds no new dialog, so the latest one is still the first consent dialog.
        assertEquals(consent, ShadowDialog.getLatestDialog());
    }

    @Test
    public void aCollectionListsItsOwnWorksOpensThemAndDeletesThem() {
        // Two works of different types; only the one whose type matches the "type" extra may be
        // listed.
        WorksBeanSqlUtil.getInstance().add(new WorksBean(null, "2024年06月01日09时00分00秒", "乐高模型", "城堡", "", "/none.png"));
        WorksBeanSqlUtil.getInstance().add(new WorksBean(null, "2024年06月02日09时00分00秒", "美术作品", "向日葵", "", "/none.png"));
        ShowStoreActivity store = open(ShowStoreActivity.class, new Intent().putExtra("type", "乐高模型"));
        assertEquals(1, ((AdapterView<?>) store.findViewById(R.id.id_gridview)).getAdapter().getCount());
        View castle = item(store.findViewById(R.id.id_gridview), 0);
        // The cell shows only the date part of the stored time.
        assertEquals("2024年06月01日", ((TextView) castle.findViewById(R.id.id_date)).getText().toString());
        tap(castle);
        Intent work = next(store);
        assertEquals(StoreModelActivity.class.getName(), work.getComponent().getClassName());
        // The work is handed to StoreModelActivity by its time string.
        assertEquals("2024年06月01日09时00分00秒", work.getStringExtra("time"));
        tap(store.findViewById(R.id.id_add));
        Intent added = next(store);
        assertEquals("乐高模型", added.getStringExtra("type"));
        // The add button passes the type but no time, which stands for a new work.
        assertNull(added.getStringExtra("time"));

        tap(castle.findViewById(R.id.id_del));
        // Confirming the delete dialog must remove the row, found again by its time.
        tap(((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertNull(WorksBeanSqlUtil.getInstance().searchOne("2024年06月01日09时00分00秒"));
    }

    @Test
    public void aNewWorkGetsAnAlbumPhotoAndIsSavedInItsCollection() throws Exception {
        // the user allowed storage, which the album copy needs
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        StoreModelActivity model = open(StoreModelActivity.class, new Intent().putExtra("type", "手工DIY"));
        // Tapping the first grid cell opens a dialog whose album option starts a picker.
        tap(item(model.findViewById(R.id.id_gridview), 0));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.id_album));
        Intent pick = next(model);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // A real 4×4 PNG is written so the picked photo can be decoded and copied.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "diy.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Delivers the picker's result to the screen as if the user had chosen this file.
        shadowOf(model).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // One picked photo brings the grid to two cells.
        assertEquals(2, ((AdapterView<?>) model.findViewById(R.id.id_gridview)).getAdapter().getCount());

        tap(model.findViewById(R.id.id_save));
        // Saving without a title only shows a toast.
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        ((EditText) model.findViewById(R.id.id_title)).setText("纸飞机");
        tap(model.findViewById(R.id.id_save));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // The only work in the table is the one just saved.
        WorksBean saved = WorksBeanSqlUtil.getInstance().searchAll().get(0);
        assertEquals("手工DIY", saved.getType());
        assertEquals("纸飞机", saved.getTitle());
        // The work's image path equals that of its first photo, looked up by the work's time.
        assertEquals(saved.getImgPath(), PhotoBeanSqlUtil.getInstance().searchListTwo(saved.getTime()).get(0).getImgPath());
    }

    @Test
    public void aStoredWorkOpensWithItsTextsAndPhotos() {
        WorksBeanSqlUtil.getInstance().add(new WorksBean(null, "2024年06月03日09时00分00秒", "其他作品", "风筝", "春天放的", "/k.png"));
        // The photo's third field repeats the work's time, which ties it to that work.
        PhotoBeanSqlUtil.getInstance().addList(Arrays.asList(new PhotoBean(null, "20240603090100", "2024年06月03日09时00分00秒", null, "图片描述", "/k.png")));
        StoreModelActivity model = open(StoreModelActivity.class,
                new Intent().putExtra("type", "其他作品").putExtra("time", "2024年06月03日09时00分00秒"));
        assertEquals("2024年06月03日", ((EditText) model.findViewById(R.id.id_time)).getText().toString());
        assertEquals("春天放的", ((EditText) model.findViewById(R.id.id_detail)).getText().toString());
        // One stored photo again gives two grid cells.
        assertEquals(2, ((AdapterView<?>) model.findViewById(R.id.id_gridview)).getAdapter().getCount());
        tap(item(model.findViewById(R.id.id_gridview), 0));
        // Tapping a photo passes its path as "imgPath".
        assertEquals("/k.png", next(model).getStringExtra("imgPath"));
    }
}
