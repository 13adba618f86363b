/*
 * Builds a page that shows the installed version name, shows or hides a support entry depending on
 * ADSDK.isCheck, and handles taps on seven entries through onViewClicked. Those taps show an ad
 * followed by a thank-you toast, open a contact dialog, ask Beta for an upgrade check, open the
 * service or privacy page in WebViewActivity, share a download link through the system chooser, or
 * end the process. Views are bound in onCreateView and released in onDestroyView, and every
 * handler uses mContext from the constructor or from onAttach.
 */
package com.syvolin.babylearning.Fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.bugly.beta.Beta;
import com.syvolin.babylearning.AD.ADSDK;
import com.syvolin.babylearning.Activity.WebViewActivity;
import com.syvolin.babylearning.R;

@SuppressLint("ValidFragment")
public class MyFragment extends Fragment {


    /**
     * The bound fields are valid only between ButterKnife.bind in onCreateView and unbind in
     * onDestroyView.
     */
    @Bind(R.id.id_support)
    LinearLayout mIdSupport;
    @Bind(R.id.id_my_feedback)
    LinearLayout mIdMyFeedback;
    @Bind(R.id.id_version)
    TextView mIdVersion;
    @Bind(R.id.id_my_edition)
    LinearLayout mIdMyEdition;
    @Bind(R.id.id_my_agreement)
    LinearLayout mIdMyAgreement;
    @Bind(R.id.id_my_secret)
    LinearLayout mIdMySecret;
    @Bind(R.id.id_my_share)
    LinearLayout mIdMyShare;
    @Bind(R.id.id_my_quit)
    TextView mIdMyQuit;
    private Context mContext;
    private Activity mActivity;

    /**
     * The agreement and privacy cases share this field, and each overwrites it before use.
     */
    private Intent intent;

    /**
     * mContext is set by this constructor; the no-argument constructor leaves it null until
     * onAttach takes the activity, and version lookup, dialogs and intents all need it.
     */
    @SuppressLint("ValidFragment")
    public MyFragment(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * The activity fills mContext only when the constructor did not supply one.
     */
    @Override
    public void onAttach(Activity mActivity) {
        super.onAttach(mActivity);
        this.mActivity = mActivity;
        if (mContext == null) {
            mContext = mActivity;
        }
    }

    public Activity getMyActivity() {
        return mActivity;
    }

    @SuppressLint("ValidFragment")
    public MyFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null root means no container layout params are applied to the root
        // view.
        View view = inflater.inflate(R.layout.fragment_my, null);
        ButterKnife.bind(this, view);

        // getAppVersionName returns null on failure, and string concatenation then shows the text
        // null after the label.
        mIdVersion.setText("软件当前版本为：" +getAppVersionName(mContext));

        // When ADSDK.isCheck is true the support entry is hidden; otherwise it is shown and given
        // a listener here that shows an ad and ignores the result.
        if(ADSDK.isCheck) {
            mIdSupport.setVisibility(View.GONE);
        }else {
            mIdSupport.setVisibility(View.VISIBLE);
            mIdSupport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ADSDK.getInstance().showAD(mContext, false, new ADSDK.OnADFinishListener() {
                        @Override
                        public void result(boolean isFinished) {

                        }
                    });
                }
            });
        }
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Releases the bound views so the fragment does not keep the destroyed view alive.
        ButterKnife.unbind(this);
    }

    /**
     * A view whose id has no matching case falls through the switch and nothing happens.
     */
    @OnClick({R.id.id_support,R.id.id_my_feedback, R.id.id_my_edition, R.id.id_my_agreement, R.id.id_my_secret,  R.id.id_my_share, R.id.id_my_quit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_support:
                // The toast shows on every result callback, whatever the value of isFinished.
                ADSDK.getInstance().showAD(mContext, false, new ADSDK.OnADFinishListener() {
                    @Override
                    public void result(boolean isFinished) {
                          Toast.makeText(mContext,"感谢您的支持！",Toast.LENGTH_SHORT).show();
                    }
                });
                break;

            case R.id.id_my_feedback:
                // A plain message dialog whose only button closes it with no further action.
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setMessage("软件使用过程中，如有问题、建议、个性化定制，欢迎联系作者:\n微信：example_user\nQQ：123456789");

                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                final AlertDialog create = builder.create();
                create.show();
                break;
            case R.id.id_my_edition:
                // Leaves the upgrade check and any prompt to the Beta library.
                Beta.checkUpgrade();
                break;
            case R.id.id_my_agreement:

                // Uses the same title and url extras and the same asset page as the service link
                // in DiscernFragment's terms dialog.
                intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("title", "《服务协议》");
                intent.putExtra("url", "file:///android_asset/server.html");
                startActivity(intent);
                break;
            case R.id.id_my_secret:
                intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("title", "《隐私政策》");
                intent.putExtra("url", "file:///android_asset/private.html");
                startActivity(intent);
                break;

            case R.id.id_my_share:
                // ACTION_SEND with text/plain lets any app that accepts plain text receive the
                // link, and the chooser asks the user every time.
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                //APK的下载链接
                shareIntent.putExtra(Intent.EXTRA_TEXT, "https://2d1e540b65f49f03b8775dc1944934dc.dlied1.cdntips.net/imtt.dd.qq.com" +
                        "/16891/apk/7835BEFA32A1CB6A087291ED95E5434E.apk?mkey=MKEY_PLACEHOLDER&f=580c&fsname=com.syvolin.babylearning_V1.0.1_2.apk&csr=1bbd&cip=203.0.113.1&proto=https");
                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(Intent.createChooser(shareIntent, "分享到"));
                break;

            case R.id.id_my_quit:
                // Ends the whole process, so the break after it is never reached.
                System.exit(0);
                break;
        }
    }

    /**
     * 获取APP版本号
     */
    public static String getAppVersionName(Context context) {
        // Any exception, such as an unknown package or a null context, is logged and leaves
        // versionName null, which is then returned.
        String versionName = null;
        try {
            // ---get the package info---
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;

        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        return versionName;
    }

}
