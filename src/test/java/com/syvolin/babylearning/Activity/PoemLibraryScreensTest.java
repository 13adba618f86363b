/*
 * Drives the poem library screens under Robolectric against three poems added to the database
 * before each test, checking what each screen shows and the intent it starts. setUp runs the
 * shared app start, removes the active network so the ad step reports at once, then seeds the
 * poems. Taps go through OssData so posted work runs, and started intents are read from the
 * launching activity's shadow, which hands each one out once. Searches go through a helper that
 * opens the keyword dialog, fills its EditText and presses the positive button.
 */
package com.syvolin.babylearning.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.syvolin.babylearning.Bean.PoertyBean;
import com.syvolin.babylearning.Bean.PoertyBeanSqlUtil;
import com.syvolin.babylearning.R;
import com.syvolin.babylearning.Utils.SPUtils;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The poem library: AllPoetryActivity's categories and search, NewPoetryActivity's lists, ModelActivity's poem. */
@RunWith(RobolectricTestRunner.class)
public class PoemLibraryScreensTest {

    @Before
    public void setUp() throws Exception {
        // Besides MyApp.init and storage permissions, this turns ButterKnife's static click flag
        // back on, which an earlier test on the same class loader may have left off.
        OssData.appStarted();
        // no network: a random ad reports at once and the screen goes on
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        // The seed decides the searches below: titles containing 静夜 match only 静夜思, titles
        // containing 思 match 静夜思 and 相思, and 秋 matches none; 李白 has exactly one poem, and no poem
        // has the grade 小学二年级.
        PoertyBeanSqlUtil.getInstance().addList(Arrays.asList(
                new PoertyBean(null, "静夜思", "小学一年级", "唐诗", "唐代", "李白", "床前明月光", "疑：好像。", "明亮的月光", "思乡之作"),
                new PoertyBean(null, "相思", null, "唐诗", "唐代", "王维", "红豆生南国", null, null, null),
                new PoertyBean(null, "春晓", null, "唐诗", "唐代", "孟浩然", "春眠不觉晓", null, null, null)));
    }

    @Test
    public void allPoetryCategoryOpensItsList() {
        // setup() carries the activity through create, start and resume, so its list is filled
        // before the first read.
        AllPoetryActivity all = Robolectric.buildActivity(AllPoetryActivity.class).setup().get();
        AdapterView<?> list = all.findViewById(R.id.id_listview);
        assertEquals("先秦", row(list, 0, R.id.id_title));
        OssData.tap(all.findViewById(R.id.id_author));
        // The author tab refills the same AdapterView, so the list fetched above is read again
        // rather than looked up anew.
        assertEquals("杜甫", row(list, 1, R.id.id_title));
        // getView with a null convertView builds a fresh row to click; the 1000 ms idle lets the
        // screen's delayed start run before the intent is read.
        OssData.tap(list.getAdapter().getView(1, null, list));
        OssData.later(1000);
        // getNextStartedActivity removes the intent it returns, so each later call sees only
        // activities started after this one.
        Intent poems = next(all);
        assertEquals(NewPoetryActivity.class.getName(), poems.getComponent().getClassName());
        assertEquals("杜甫", poems.getStringExtra("title"));
        assertEquals("作者", poems.getStringExtra("type"));
    }

    @Test
    public void allPoetrySearchOpensTheOnlyHitOrListsAllHits() {
        AllPoetryActivity all = Robolectric.buildActivity(AllPoetryActivity.class).setup().get();
        // A single hit skips the list: ModelActivity opens directly, carrying the poem's own
        // fields, such as its notes, as extras.
        search(all, "静夜");
        Intent poem = next(all);
        assertEquals(ModelActivity.class.getName(), poem.getComponent().getClassName());
        assertEquals("静夜思", poem.getStringExtra("title"));
        assertEquals("疑：好像。", poem.getStringExtra("zhushi"));

        // Two hits go into the static SPUtils.searchPoetryList and open NewPoetryActivity; the
        // test then builds that activity from the same intent to see the list.
        search(all, "思");
        Intent hits = next(all);
        assertEquals(NewPoetryActivity.class.getName(), hits.getComponent().getClassName());
        assertEquals(2, SPUtils.searchPoetryList.size());
        Activity list = Robolectric.buildActivity(NewPoetryActivity.class, hits).setup().get();
        assertEquals("标题包含《思》的诗词", title(list));
        assertEquals("相思", row(list.findViewById(R.id.id_listview), 1, R.id.id_title));

        // With no hit, the only outcome checked is the toast naming the keyword.
        search(all, "秋");
        assertEquals("抱歉，没有查询到标题包含《秋》的诗词！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newPoetryListsThePoetsPoemsAndOpensOne() {
        // The list is picked by the title and type extras; type 作者 with 李白 gives that poet's one
        // seeded poem.
        Intent intent = new Intent().putExtra("title", "李白").putExtra("type", "作者");
        NewPoetryActivity poems = Robolectric.buildActivity(NewPoetryActivity.class, intent).setup().get();
        AdapterView<?> list = poems.findViewById(R.id.id_listview);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("床前明月光", row(list, 0, R.id.id_detail));
        OssData.tap(list.getAdapter().getView(0, null, list));
        OssData.later(2000);
        Intent poem = next(poems);
        assertEquals(ModelActivity.class.getName(), poem.getComponent().getClassName());
        assertEquals("小学一年级", poem.getStringExtra("grade"));
        assertEquals("思乡之作", poem.getStringExtra("shangxi"));

        // Child 1 of the title bar is the title (as title() reads it) and child 2 is the 简介 button
        // that opens the author page.
        ViewGroup bar = poems.findViewById(R.id.id_title_bar);
        assertEquals("简介", ((TextView) bar.getChildAt(2)).getText().toString());
        OssData.tap(bar.getChildAt(2));
        Intent author = next(poems);
        assertEquals(AuthorActivity.class.getName(), author.getComponent().getClassName());
        assertEquals("李白", author.getStringExtra("author"));
    }

    @Test
    public void newPoetryWithNoPoemsOffersToLeave() {
        // No seeded poem has this grade, so the empty list raises a dialog, and its positive
        // button finishes the screen.
        Intent intent = new Intent().putExtra("title", "小学二年级").putExtra("type", "教材");
        NewPoetryActivity poems = Robolectric.buildActivity(NewPoetryActivity.class, intent).setup().get();
        OssData.press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(poems.isFinishing());
    }

    @Test
    public void modelShowsThePoemReadsAndSharesTheTabShown() {
        // The poem comes only from the extras here; the database is not read for this screen's
        // fields.
        Intent intent = new Intent().putExtra("title", "静夜思").putExtra("time", "唐代").putExtra("author", "李白")
                .putExtra("detail", "床前明月光").putExtra("zhushi", "疑：好像。");
        ModelActivity model = Robolectric.buildActivity(ModelActivity.class, intent).setup().get();
        assertEquals("《静夜思》", title(model));
        assertEquals("唐代·李白", text(model, R.id.id_author));
        assertEquals("床前明月光", text(model, R.id.id_detail));

        // The 注释 tab rewrites the same author and detail views that showed the poem.
        OssData.tap(model.findViewById(R.id.id_zhushi));
        assertEquals("注释", text(model, R.id.id_author));
        assertEquals("疑：好像。", text(model, R.id.id_detail));
        OssData.tap(model.findViewById(R.id.id_voice));
        // spoken() first fires the engine's onInit with SUCCESS, because Robolectric's engine
        // holds the text until then; the title, tab name and body are read joined by 。.
        assertEquals("静夜思。注释。疑：好像。", OssData.spoken());
        OssData.tap(model.findViewById(R.id.id_share));
        // Sharing goes through a chooser, so the text sits in the inner intent stored under
        // EXTRA_INTENT, with blank lines between title, tab name and body.
        Intent share = next(model).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("静夜思\n\n注释\n\n疑：好像。", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * Tapping the search view raises the keyword dialog; pressing its positive button also idles
     * the main looper so the search finishes before the caller reads results.
     */
    private static void search(AllPoetryActivity all, String keyword) {
        OssData.tap(all.findViewById(R.id.id_search));
        AlertDialog edit = (AlertDialog) OssData.dialog();
        ((EditText) shadowOf(edit).getView()).setText(keyword);
        OssData.press(DialogInterface.BUTTON_POSITIVE);
    }

    private static String title(Activity activity) {
        return ((TextView) ((ViewGroup) activity.findViewById(R.id.id_title_bar)).getChildAt(1)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * A null convertView means every call inflates a new row, so no state carries over between
     * reads.
     */
    private static String row(AdapterView<?> list, int position, int id) {
        return ((TextView) list.getAdapter().getView(position, null, (ViewGroup) list).findViewById(id)).getText().toString();
    }

    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
