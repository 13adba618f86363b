/*
 * Walks the science screens under Robolectric, covering five areas: sound categories whose
 * pictures play their sounds, exploration stories read aloud step by step, lab records built from
 * album photos and stored in the databases, the lab list that opens and deletes those records, and
 * the fixed demo experiment. setUp records every data source the media player is given, so
 * played() can tell which raw sounds a screen started. It also runs MyApp's init, as the start
 * path does, before any screen opens. Intents a screen starts are checked and usually fed to the
 * next screen opened.
 */
package com.syvolin.babylearning.Activity;

import static com.syvolin.babylearning.ScreenSteps.open;
import static com.syvolin.babylearning.ScreenSteps.tap;
import static com.syvolin.babylearning.ScreenSteps.next;
import static com.syvolin.babylearning.ScreenSteps.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import com.syvolin.babylearning.BabyLearningMyApp.MyApp;
import com.syvolin.babylearning.Bean.LabDetailBean;
import com.syvolin.babylearning.Bean.LabDetailBeanSqlUtil;
import com.syvolin.babylearning.Bean.PhotoADBean;
import com.syvolin.babylearning.Bean.PhotoADBeanSqlUtil;
import com.syvolin.babylearning.R;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** The science corner: sounds (Vioce -> Case), explorations (Explore -> Show), lab records (Experiment -> ShowLaboratory) and the demo experiment (Test). */
@RunWith(RobolectricTestRunner.class)
public class ScienceScreensTest {
    /**
     * Holds every data source the shadow player is asked about during this test. JUnit makes a new
     * instance per test, so sounds from earlier tests never appear here.
     */
    private final List<DataSource> sounds = new ArrayList<>();

    @Before
    public void setUp() {
        // Each source is recorded, then answered with a ten-minute duration and no preparation
        // delay so the player can prepare and play.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> {
            sounds.add(ds);
            return new ShadowMediaPlayer.MediaInfo(600_000, 0);
        });
        MyApp.getInstance().init(); // what the consent path runs before any screen
    }

    private boolean played(int raw) {
        return sounds.contains(DataSource.toDataSource("android.resource://com.syvolin.babylearning/" + raw));
    }

    /**
     * Checks that an intent opens the full-size picture screen and carries the expected img extra.
     */
    private static void assertShowsBig(Intent intent, String img) {
        assertEquals(ShowPictureActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(img, intent.getStringExtra("img"));
    }

    @Test
    public void aSoundCategoryOpensItsPicturesAndAPicturePlaysItsSound() {
        VioceActivity voice = open(VioceActivity.class, new Intent());
        // Opening the sound screen already plays the bird sound, before anything is tapped.
        assertTrue(played(R.raw.bird));
        tap(voice.findViewById(R.id.id_animal));
        Intent animals = next(voice);
        // The chosen category travels as its name in the text extra, and the picture screen is
        // opened with this very intent.
        assertEquals("动物", animals.getStringExtra("text"));

        CaseActivity cases = open(CaseActivity.class, animals);
        // The animal category shows 22 pictures. The first is the panda, and tapping it both plays
        // its sound and opens the picture full size.
        assertEquals(22, ((AdapterView<?>) cases.findViewById(R.id.id_gridview)).getAdapter().getCount());
        tap(item(cases.findViewById(R.id.id_gridview), 0));
        assertTrue(played(R.raw.panda));
        assertShowsBig(next(cases), String.valueOf(R.drawable.panda));
    }

    @Test
    public void anExplorationTellsItsStoryPictureByPicture() {
        ExploreActivity explore = open(ExploreActivity.class, new Intent());
        // Grid item 1 is the ant story, and its five rows each pair a picture with a sentence.
        tap(item(explore.findViewById(R.id.id_gridview), 1));
        ShowActivity story = open(ShowActivity.class, next(explore));
        assertEquals("蚂蚁搬家", ((TextView) story.findViewById(R.id.id_title)).getText().toString());
        assertEquals(5, ((AdapterView<?>) story.findViewById(R.id.id_listview)).getAdapter().getCount());
        View first = item(story.findViewById(R.id.id_listview), 0);
        tap(first.findViewById(R.id.id_click_chinese));
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // The speech engine does not report ready by itself. Once its stored listener is fired,
        // the first row's Chinese sentence is the last text spoken.
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("每当暴雨来临之前，蚂蚁都会准确地预感到危险的到来", tts.getLastSpokenText());
        tap(first.findViewById(R.id.id_img));
        assertShowsBig(next(story), String.valueOf(R.drawable.ant1));
    }

    @Test
    public void aNewLabRecordGetsAPhotoFromTheAlbumAndIsSaved() throws Exception {
        // the user allowed storage, which the album copy needs
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShowLaboratoryActivity lab = open(ShowLaboratoryActivity.class, new Intent());
        // Save checks the title first and the step pictures second, so each empty case gives its
        // own toast in that order.
        tap(lab.findViewById(R.id.id_save));
        assertEquals("请输入项目标题", ShadowToast.getTextOfLatestToast());
        ((EditText) lab.findViewById(R.id.id_title)).setText("彩虹实验");
        tap(lab.findViewById(R.id.id_save));
        assertEquals("请添加步骤图片", ShadowToast.getTextOfLatestToast());

        // Tapping the first row offers a choice dialog from the support library, fetched through
        // ShadowDialog and cast. Its negative button asks for an album pick.
        tap(item(lab.findViewById(R.id.id_listview), 0));
        tap(((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        Intent pick = next(lab);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // A real 4×4 PNG in the cache directory gives the screen a decodable file behind the
        // returned URI.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "step.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // One accepted photo takes the list to two rows.
        shadowOf(lab).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertEquals(2, ((AdapterView<?>) lab.findViewById(R.id.id_listview)).getAdapter().getCount());
        // A URI pointing at a file that was never written leaves the list at two rows, so the
        // missing photo is not added.
        shadowOf(lab).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(photo.getParent(), "gone.png"))));
        assertEquals(2, ((AdapterView<?>) lab.findViewById(R.id.id_listview)).getAdapter().getCount());
        tap(lab.findViewById(R.id.id_save));

        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // The saved record is the first in its table. Its photos are looked up by its data id, and
        // exactly one was stored: the real file.
        LabDetailBean saved = LabDetailBeanSqlUtil.getInstance().searchAll().get(0);
        assertEquals("彩虹实验", saved.getTitle());
        List<PhotoADBean> photos = PhotoADBeanSqlUtil.getInstance().searchList(saved.getDataID());
        assertEquals(1, photos.size());
        // The record's image path is the path of its only photo and points at a file that exists
        // on disk.
        assertEquals(saved.getImgPath(), photos.get(0).getImgPath());
        assertTrue(new File(saved.getImgPath()).exists());
    }

    @Test
    public void theLabListOpensAndDeletesStoredRecords() {
        // The stored record and its one photo share the same ID string, which is how the photo
        // list of that record is found.
        LabDetailBeanSqlUtil.getInstance().add(new LabDetailBean(null, "2024年05月01日10时00分00秒", "2024年05月01日", "浮力", "/none.png"));
        PhotoADBeanSqlUtil.getInstance().addList(Arrays.asList(new PhotoADBean(null, "p1", "2024年05月01日10时00分00秒", "放入水中", "/none.png")));
        ExperimentActivity list = open(ExperimentActivity.class, new Intent());
        tap(list.findViewById(R.id.id_add));
        assertEquals(ShowLaboratoryActivity.class.getName(), next(list).getComponent().getClassName());
        // Besides its list, the lab screen has an add button that opens a new record and a test
        // button that opens the demo experiment.
        tap(list.findViewById(R.id.id_test));
        assertEquals(TestActivity.class.getName(), next(list).getComponent().getClassName());

        View record = item(list.findViewById(R.id.id_listview), 0);
        assertEquals("浮力", ((TextView) record.findViewById(R.id.id_title)).getText().toString());
        tap(record);
        Intent open = next(list);
        // Tapping a row passes the record's ID string in the ID extra. The detail screen opened
        // with it shows the stored date and the photo's step text.
        assertEquals("2024年05月01日10时00分00秒", open.getStringExtra("ID"));
        ShowLaboratoryActivity shown = open(ShowLaboratoryActivity.class, open);
        assertEquals("2024年05月01日", ((EditText) shown.findViewById(R.id.id_date)).getText().toString());
        assertEquals("放入水中", ((TextView) item(shown.findViewById(R.id.id_listview), 0).findViewById(R.id.id_detail)).getText().toString());

        // Deleting asks for confirmation. After the positive button, the record is gone from both
        // the table and the list.
        tap(record.findViewById(R.id.id_del));
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        tap(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        assertNull(LabDetailBeanSqlUtil.getInstance().searchOne("2024年05月01日10时00分00秒"));
        assertEquals(0, ((AdapterView<?>) list.findViewById(R.id.id_listview)).getAdapter().getCount());
    }

    @Test
    public void theDemoExperimentShowsItsStepPicturesBig() {
        TestActivity test = open(TestActivity.class, new Intent());
        // The demo has four fixed steps. The first opens full size, with its img extra compared as
        // a fixed string.
        assertEquals(4, ((AdapterView<?>) test.findViewById(R.id.id_listview)).getAdapter().getCount());
        tap(item(test.findViewById(R.id.id_listview), 0));
        assertShowsBig(next(test), "2131166025");
    }
}
