/*
 * A settings screen showing the installed version name. Its rows open a feedback dialog, run an
 * upgrade check through Beta.checkUpgrade, open WebViewActivity with a title and url for the
 * service agreement or privacy policy, or share a download link through a chooser. Music starts
 * through MediaUtils on each resume; on pause it is paused and speech is stopped.
 */
package com.syvolin.babylearning.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.bugly.beta.Beta;
import com.syvolin.babylearning.AD.ADSDK;
import com.syvolin.babylearning.R;
import com.syvolin.babylearning.BabyLearningUtils.MediaUtils;
import com.syvolin.babylearning.BabyLearningUtils.TTSUtil;

public class SettingActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = "MainActivity";
    LinearLayout mIdMyFeedback;
    TextView mIdVersion;
    LinearLayout mIdMyEdition;
    LinearLayout mIdMyAgreement;
    LinearLayout mIdMySecret;
    LinearLayout mIdMyShare;
    TextView mIdBack;

    /**
     * Shared by the agreement and policy rows, each of which overwrites it with a fresh intent;
     * the share row uses its own local instead.
     */
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_setting);
        //获取当前窗口的状态
        Window window=getWindow();
        WindowManager.LayoutParams params=window.getAttributes();
        //修改系统UI显示标志
        params.systemUiVisibility=View.SYSTEM_UI_FLAG_HIDE_NAVIGATION|View.SYSTEM_UI_FLAG_IMMERSIVE;
        //改变了窗口的当前状态
        window.setAttributes(params);
        //设置状态栏全透明
        setStatusBarTranslucent(this);

        initView();

        // getAppVersionName returns null on failure, and string concatenation then shows the text
        // null after the label.
        mIdVersion.setText("软件当前版本为：" + getAppVersionName(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        MediaUtils.start(this,R.raw.game);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the music started in onResume and stops any speech still playing.
        MediaUtils.pause();
        TTSUtil.stop();
    }
    public static void setStatusBarTranslucent(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = activity.getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Reads versionName from the PackageManager entry for this app's own package, with flags 0
     * asking for no extra data. Any exception, such as NameNotFoundException, is logged under
     * VersionInfo and null is returned, so callers must accept null.
     */
    public static String getAppVersionName(Context context) {
        String versionName = null;
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        return versionName;
    }

    private void initView() {
        mIdMyFeedback = findViewById(R.id.id_my_feedback);
        mIdVersion = findViewById(R.id.id_version);
        mIdMyEdition = findViewById(R.id.id_my_edition);
        mIdMyAgreement = findViewById(R.id.id_my_agreement);
        mIdMySecret = findViewById(R.id.id_my_secret);
        mIdMyShare = findViewById(R.id.id_my_share);
        mIdBack = findViewById(R.id.id_back);
        mIdMyFeedback.setOnClickListener(this);
        // mIdVersion gets a listener too, but its case in onClick does nothing.
        mIdVersion.setOnClickListener(this);
        mIdMyEdition.setOnClickListener(this);
        mIdMyAgreement.setOnClickListener(this);
        mIdMySecret.setOnClickListener(this);
        mIdMyShare.setOnClickListener(this);
        mIdBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_back:
                finish();
                break;
            case R.id.id_my_feedback:
                // The only button has an empty handler; AlertDialog dismisses itself when a button
                // is tapped, so no code is needed there.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("软件使用过程中，如有问题、建议、个性化定制，欢迎联系作者:\n微信：demo_contact\nQQ：100000001");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder.create().show();
                break;
            case R.id.id_version:
                break;
            case R.id.id_my_edition:
                // Leaves the whole check and any prompt to the upgrade library; nothing is
                // returned or shown here.
                Beta.checkUpgrade();
                break;
            case R.id.id_my_agreement:
                intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("title", "《服务协议》");
                // The agreement loads from a page bundled in the app's assets; the policy below is
                // a remote page whose path includes ADSDK.appFlag.
                intent.putExtra("url", "file:///android_asset/server.html");
                startActivity(intent);
                break;
            case R.id.id_my_secret:
                intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("title", "《隐私政策》");
                intent.putExtra("url", "https://www.policy-host.example/download/"+ ADSDK.appFlag +"/private_new.html");
                startActivity(intent);
                break;
            case R.id.id_my_share:
                // This local Intent shadows the intent field for the rest of the switch; since
                // this case is last, no break is needed.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain"); // 纯文本
                intent.putExtra(Intent.EXTRA_TEXT,"https://cdn-mirror.example:49156/imtt.dd.qq.com/sjy.10001/16891/apk/93416E68B97126702ACFAD11842AA61D.apk?mkey=MKEY_PLACEHOLDER&arrive_key=ARRIVE_KEY_PLACEHOLDER&fsname=com.syvolin.babylearning_V2.1.6_16.apk&csr=3554&cip=203.0.113.10&proto=https");
                // NEW_TASK is set on the inner send intent, but the activity actually started is
                // the chooser built from it, titled by the second argument.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(Intent.createChooser(intent,"分享到"));
        }
    }
}
