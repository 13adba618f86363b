package com.syvolin.babylearning;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.syvolin.babylearning.BabyLearningMyApp.MyApp;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The README's start command: starts the launcher Activity of the manifest (or the one named by
 * -Dactivity=, with the string extras of -Dextras=key=value;key=value, after the consent's
 * MyApp.init()) as Android would, the Application first, runs the main looper, prints the texts the screen shows and writes a PNG.
 * Not a test of the suite (its name keeps it out); run it with -Dtest=StartScreen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartScreen {

    @Test
    public void start() throws Exception {
        Intent intent;
        String name = System.getProperty("activity", "");
        // With no -Dactivity, the first launcher Activity of this package is started, as a tap on
        // its icon would.
        if (name.isEmpty()) {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
            name = info.activityInfo.name;
            intent = main.setClassName(info.activityInfo.packageName, name);
        } else {
            // A named screen is reached after the consent, which starts MyApp.init().
            MyApp.getInstance().init();
            // A bare name gets the Activity package and a dotted one only the app package.
            // "TenActivity" becomes com.syvolin.babylearning.Activity.TenActivity, and
            // "Math.TenActivity" becomes com.syvolin.babylearning.Math.TenActivity.
            if (!name.contains(".")) name = "Activity." + name;
            if (!name.startsWith("com.") && !name.startsWith("android.")) name = "com.syvolin.babylearning." + name;
            intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), name);
        }
        // Robolectric plays no sound file unless it is told its length.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Extras are strings only. A pair without '=' or with an empty key is skipped, and the
        // value keeps any later '=': "title=a=b" puts title "a=b".
        for (String pair : System.getProperty("extras", "").split(";")) {
            int eq = pair.indexOf('=');
            if (eq > 0) intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
        }
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + name);
        printTexts(activity.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog");
            printTexts(dialog.getWindow().getDecorView());
        }
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the size of the decor view, set by the 360 by 640 dp qualifiers.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        if (dialog != null && dialog.isShowing()) {
            View top = dialog.getWindow().getDecorView();
            Canvas canvas = new Canvas(bitmap);
            // The dialog is drawn centred over the screen.
            canvas.translate((root.getWidth() - top.getWidth()) / 2f, (root.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
        }
        // -Dscreenshot overrides the path. The default is relative to the working directory.
        File png = new File(System.getProperty("screenshot", "target/screen.png")).getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: " + png);
    }

    private static void printTexts(View view) {
        // Texts under a hidden or gone view are not printed.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
