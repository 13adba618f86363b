/*
 * Tests the drawing flows end to end under Robolectric. A car image placed in the OSS image store
 * is listed by ColorfulDrawActivity and opened in the SDK's ColorFillActivity. Saving there stores
 * a history row and starts DrawActivity with SPUtils.resultBitmap set. HistoryDrawActivity reopens
 * saved drawings in DoodleActivity or ColorFillActivity, and DrawActivity's title-bar popup either
 * shares the saved file through a content URI or opens the history. ADSDK.isCheck and SPUtils's
 * result fields are static, so they are reset before and after every test, and storage permissions
 * are granted beforehand.
 */
package com.syvolin.babylearning.Activity;

import static com.syvolin.babylearning.Activity.UserSteps.idle;
import static com.syvolin.babylearning.Activity.UserSteps.pickFromPopup;
import static com.syvolin.babylearning.Activity.UserSteps.put;
import static com.syvolin.babylearning.Activity.UserSteps.tap;
import static com.syvolin.babylearning.Activity.UserSteps.titleBar;
import static com.syvolin.babylearning.Activity.UserSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.brabevel.drawsdklibrary.SDK.ColorFillActivity;
import com.brabevel.drawsdklibrary.SDK.DoodleActivity;
import com.brabevel.yyosssdklibrary.SDK.YYOSSSDK;
import com.syvolin.babylearning.AD.ADSDK;
import com.syvolin.babylearning.BabyLearningMyApp.MyApp;
import com.syvolin.babylearning.Bean.HistortyDrawBean;
import com.syvolin.babylearning.Bean.HistortyDrawBeanSqlUtil;
import com.syvolin.babylearning.BabyLearningUtils.ImgUtils;
import com.syvolin.babylearning.OssServer;
import com.syvolin.babylearning.R;
import com.syvolin.babylearning.Utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Colouring (ColorfulDrawActivity's tabs), doodling, the result screen with its share, and the drawing history. */
@RunWith(RobolectricTestRunner.class)
public class DrawScreensTest {

    @Rule public OssServer oss = new OssServer();

    @Before
    public void consentGiven() {
        // App initialisation runs before each test, so every screen is built on an initialised
        // app.
        MyApp.getInstance().init();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // These are cleared up front as well, so each test starts with isCheck false and with no
        // result picture or path from an earlier test class.
        ADSDK.isCheck = false;
        SPUtils.resultBitmap = null;
        SPUtils.resultPath = null;
    }

    @After
    public void appStateBackToItsStart() {
        // static state outlives the test in Robolectric's sandbox
        ADSDK.isCheck = false;
        SPUtils.resultBitmap = null;
        SPUtils.resultPath = null;
    }

    /** The drawing screen of a stub: its save button and its picture. */
    private static View part(android.app.Activity screen, int row, int index) {
        // The first child of android.R.id.content is the screen's root layout. row picks a child
        // of that root, and a non-negative index picks a child of that row. So part(colouring, 0,
        // 2) is the third child of the first row, and part(colouring, 1, -1) is the whole second
        // row.
        ViewGroup root = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        return index < 0 ? root.getChildAt(row) : ((ViewGroup) root.getChildAt(row)).getChildAt(index);
    }

    @Test
    public void carPictureFromTheOssColouredSavedAndShown() throws Exception {
        // A single car image is placed, so the car tab must list exactly one picture.
        put(YYOSSSDK.FileEnum.Image, "babylearning_car_1.png", UserSteps.lineArt());
        ColorfulDrawActivity screen = Robolectric.buildActivity(ColorfulDrawActivity.class).setup().get();
        // The lambda returns null until both the grid and its adapter exist, so waitFor yields the
        // grid only after the tab has loaded.
        GridView cars = waitFor(() -> {
            GridView grid = screen.findViewById(R.id.id_gridview);
            return grid != null && grid.getAdapter() != null ? grid : null;
        });
        assertEquals(1, cars.getAdapter().getCount());
        cars.getAdapter().getView(0, null, cars).performClick();
        // The fill intent is also awaited, because the click may start the activity only after
        // further work.
        Intent fill = waitFor(() -> shadowOf(screen).getNextStartedActivity());
        assertEquals(ColorFillActivity.class.getName(), fill.getComponent().getClassName());

        // The fill screen is built from the intent that was actually started, so it receives the
        // same extras.
        ColorFillActivity colouring = Robolectric.buildActivity(ColorFillActivity.class, fill).setup().get();
        View picture = part(colouring, 1, -1);
        // The tap lands at a quarter of the width and half the height. The checks below expect the
        // pixel at (5,20) to take the asserted colour value and the pixel at (35,20) to stay
        // white.
        tap(picture, picture.getWidth() / 4f, picture.getHeight() / 2f);
        // After the save click, the main looper is idled so that the history row and the next
        // intent exist before they are read.
        part(colouring, 0, 2).performClick();
        idle();

        assertEquals(1, HistortyDrawBeanSqlUtil.getInstance().searchAll().size());
        // Robolectric tracks started activities for the whole application, so the first screen's
        // shadow returns the intent the fill screen started; the fill intent was already taken
        // above.
        Intent result = shadowOf(screen).getNextStartedActivity();
        assertEquals(DrawActivity.class.getName(), result.getComponent().getClassName());
        Bitmap coloured = SPUtils.resultBitmap;
        assertEquals(0xFFE53935, coloured.getPixel(5, 20));
        assertEquals(Color.WHITE, coloured.getPixel(35, 20));
    }

    @Test
    public void afterRotationTheCarTabStillListsTheCarPictures() throws Exception {
        put(YYOSSSDK.FileEnum.Image, "babylearning_car_1.png", UserSteps.lineArt());
        // recreate() destroys and rebuilds the activity as a rotation would, and get() returns the
        // new instance, which has to load its tab again.
        ColorfulDrawActivity screen = Robolectric.buildActivity(ColorfulDrawActivity.class).setup().recreate().get();
        GridView cars = waitFor(() -> {
            GridView grid = screen.findViewById(R.id.id_gridview);
            return grid != null && grid.getAdapter() != null ? grid : null;
        });
        assertEquals(1, cars.getAdapter().getCount());
    }

    @Test
    public void doodleFromTheHistoryIsSavedAndSharedThroughTheFileProvider() throws Exception {
        // A 10x10 bitmap is encoded at 64 and stored with type 自由涂鸦. The history opens rows of
        // that type in DoodleActivity.
        Bitmap old = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        HistortyDrawBeanSqlUtil.getInstance().add(new HistortyDrawBean(null, "自由涂鸦", null, "1", ImgUtils.bitmapToString(old, 64)));
        HistoryDrawActivity history = Robolectric.buildActivity(HistoryDrawActivity.class).setup().get();
        GridView grid = history.findViewById(R.id.id_gridview);
        grid.getAdapter().getView(0, null, grid).performClick();
        DoodleActivity doodle = Robolectric.buildActivity(DoodleActivity.class,
                shadowOf(history).getNextStartedActivity()).setup().get();
        View canvas = part(doodle, 1, -1);
        // All three events share one timestamp; down at (10,10), a move to (60,60) and up there
        // make a single stroke.
        long now = SystemClock.uptimeMillis();
        canvas.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 60, 60, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 60, 60, 0));
        // Saving adds a second row beside the seeded one, and it also starts the result screen
        // that is read next.
        part(doodle, 0, 2).performClick();
        idle();
        assertEquals(2, HistortyDrawBeanSqlUtil.getInstance().searchAll().size());

        DrawActivity result = Robolectric.buildActivity(DrawActivity.class,
                shadowOf(history).getNextStartedActivity()).setup().get();
        // The save sets SPUtils.resultPath, and the file must exist for the share to carry
        // content.
        File saved = new File(SPUtils.resultPath);
        assertEquals(true, saved.exists());
        // This opens the title-bar menu, and item 0 of its popup shares.
        titleBar(result.findViewById(R.id.id_title_bar), 2).performClick();
        pickFromPopup(0);
        // Sharing starts a chooser that wraps the send intent. Its stream is a FileProvider
        // content URI. The bytes available through the resolver equal the saved file's length,
        // which ties the URI to that file.
        Intent chooser = shadowOf(result).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", image.getScheme());
        assertEquals("com.syvolin.babylearning.fileprovider", image.getAuthority());
        assertEquals(saved.length(), RuntimeEnvironment.getApplication().getContentResolver()
                .openInputStream(image).available());
    }

    @Test
    public void historyFromTheResultReopensAColouringSavedWithoutATypeAndDeletesIt() throws Exception {
        // the car, people and animal tabs save their colourings with no type
        Bitmap old = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        // The row has a null type, and the history must still open it in ColorFillActivity rather
        // than DoodleActivity.
        HistortyDrawBeanSqlUtil.getInstance().add(new HistortyDrawBean(null, null, null, "1", ImgUtils.bitmapToString(old, 64)));
        // DrawActivity reads resultBitmap, so the bitmap is set before the screen is built.
        SPUtils.resultBitmap = old;
        DrawActivity result = Robolectric.buildActivity(DrawActivity.class).setup().get();
        titleBar(result.findViewById(R.id.id_title_bar), 2).performClick();
        // Item 1 of the menu popup starts the history screen.
        pickFromPopup(1);
        HistoryDrawActivity history = Robolectric.buildActivity(HistoryDrawActivity.class,
                shadowOf(result).getNextStartedActivity()).setup().get();
        GridView grid = history.findViewById(R.id.id_gridview);
        View row = grid.getAdapter().getView(0, null, grid);
        row.performClick();
        assertEquals(ColorFillActivity.class.getName(),
                shadowOf(history).getNextStartedActivity().getComponent().getClassName());

        // Delete asks for confirmation. After the positive button and an idle, the grid already
        // shows zero rows without the screen being reopened.
        row.findViewById(R.id.id_del).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(0, grid.getAdapter().getCount());
    }

    @Test
    public void sharingBeforeThePictureWasSavedOnlySaysItFailed() throws Exception {
        // Nothing was saved, so resultPath is still null from the setup. Share then starts no
        // activity and shows only the failure toast.
        DrawActivity result = Robolectric.buildActivity(DrawActivity.class).setup().get();
        titleBar(result.findViewById(R.id.id_title_bar), 2).performClick();
        pickFromPopup(0);
        assertNull(shadowOf(result).getNextStartedActivity());
        assertEquals("分享失败！", ShadowToast.getTextOfLatestToast());
    }
}
