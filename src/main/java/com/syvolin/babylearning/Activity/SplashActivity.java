/*
 * Shows a full-screen launch screen and, when the boolean read through SPUtils is false, a consent
 * dialog that cannot be cancelled and must be answered before the app continues. onCreate reads
 * that flag and either calls showDialog or goes straight to jumpMain. The dialog's agree button
 * stores true and then calls jumpMain, so jumpMain runs only after consent exists. jumpMain
 * initializes the application object and shows an ad through ADSDK. Whatever the ad result, it
 * then opens FirstActivity and finishes this screen. The intent field is shared by every click
 * handler and is overwritten each time one of them starts an activity.
 */
package com.syvolin.babylearning.Activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import com.syvolin.babylearning.AD.ADSDK;
import com.syvolin.babylearning.R;
import com.syvolin.babylearning.Utils.SPUtils;
import com.brabevel.yyviewsdklibrary.YYSDK;
import com.syvolin.babylearning.BabyLearningMyApp.MyApp;

public class SplashActivity extends Activity {
    private static final String TAG = "SplashActivity00";
    /**
     * Reused by each listener that launches a screen, so it only ever holds the most recent
     * intent.
     */
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //隐藏状态栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        //隐藏虚拟导航栏
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        window.setAttributes(params);
        //全屏显示
        setStatusBarTranslucent(this);
        // A false result shows the consent dialog. True means consent was saved on an earlier run,
        // so the app goes straight to the ad and the main screen.
        if(!SPUtils.getBooleanData(this)){
            showDialog();
        }else {
            jumpMain();
        }
    }

    private void showDialog() {

        View view = LayoutInflater.from(this).inflate(R.layout.dialog, null, false);

        final AlertDialog dialog = new AlertDialog.Builder(SplashActivity.this)
                .setView(view)
                .create();
        // Not cancelable, so Back or a tap outside cannot dismiss it; the user has to agree or
        // quit.
        dialog.setCancelable(false);
        view.findViewById(R.id.horizontalScrollViewItemContainer);
        TextView id_server = view.findViewById(R.id.id_server);
        TextView id_private = view.findViewById(R.id.id_private);
        TextView id_agreement = view.findViewById(R.id.id_agreement);
        TextView id_quit = view.findViewById(R.id.id_quit);
        final CheckBox id_radiobutton = view.findViewById(R.id.id_radiobutton);
        // The service terms load from a page bundled in assets.
        id_server.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(SplashActivity.this, WebViewActivity.class);
                intent.putExtra("title", "《服务协议》");
                intent.putExtra("url", "file:///android_asset/server.html");//本地路径
                startActivity(intent);
            }
        });
        id_private.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(SplashActivity.this, WebViewActivity.class);
                intent.putExtra("title", "《隐私政策》");
                // The privacy page URL is built from ADSDK.appFlag, so the page opened changes
                // with that value.
                intent.putExtra("url", "https://www.app-docs.example/download/"+ADSDK.appFlag+"/private_new.html");
                startActivity(intent);
            }
        });
        id_agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Agreement counts only when the checkbox is ticked, and otherwise an error toast
                // asks for it. The flag is saved before dismissing, so the next launch skips the
                // dialog.
                if (id_radiobutton.isChecked()) {
                    SPUtils.setBooleanData(SplashActivity.this, true);
                    dialog.dismiss();
                    jumpMain();
                } else {
                    YYSDK.toast(YYSDK.YToastEnum.err, "请先阅读并勾选《服务协议》和《隐私政策》");
                }
            }
        });
        id_quit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining ends the whole process, not just this activity.
                System.exit(0);
            }
        });
        dialog.show();
    }

    private void jumpMain() {
        // Reached only after consent, whether it was stored earlier or just given, so app
        // initialization waits until then.
        MyApp.getInstance().init();

        ADSDK.getInstance().showAD(this, true, new ADSDK.OnADFinishListener() {
            @Override
            public void result(boolean success) {
                intent = new Intent(SplashActivity.this, FirstActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes Home and Back here, so Back does not close the splash. Every
        // other key goes to the default handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_HOME:
            case KeyEvent.KEYCODE_BACK:
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * From API 21, content is laid out beneath a transparent status bar. On API 19 and 20 the
     * translucent-status window flag is used instead. Older versions are left unchanged.
     */
    public static void setStatusBarTranslucent(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //5.0 全面屏
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
}
