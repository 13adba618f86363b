/*
 * Decides whether to show a splash or reward-video ad and which of the two ad SDKs, GDT or TT,
 * shows it. showAD first checks connectivity and downloads a JSON config into the app's files
 * directory. It parses the config with Gson into XyNoticBean and stores every ad id and the ad
 * type in the private SharedPreferences file DataUtil_1. It then either reports false to the
 * caller or goes on through admethod and adMethod, which start the matching ad activity. The
 * getters fall back to the static placeholder fields when nothing is stored, so init uses whatever
 * app ids the last successful download saved. When the type is 2, two boolean flags in the same
 * preferences alternate between the SDKs.
 */
package com.syvolin.babylearning.AD;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.qq.e.comm.managers.GDTAdSdk;
import com.syvolin.babylearning.AD.Bean.XyNoticBean;
import com.syvolin.babylearning.AD.GDT.GdtRewardVideoActivity;
import com.syvolin.babylearning.AD.GDT.GdtSplashActivity;
import com.syvolin.babylearning.AD.TouTiao.TTAdManagerHolder;
import com.syvolin.babylearning.AD.TouTiao.TouTiaoRewardVideoActivity;
import com.syvolin.babylearning.AD.TouTiao.TouTiaoSplashActivity;
import com.syvolin.babylearning.BabyLearningMyApp.MyApp;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;

import okhttp3.Call;

public class ADSDK {
    private static final String TAG = "ADSDK00";
    /**
     * Shared by every request on the singleton; each branch of adMethod overwrites it just before
     * it is started.
     */
    private Intent mIntent;

    /**
     * Set by adMethod on every ad request, replacing the listener of any earlier request.
     */
    public static OnADResultListener mOnADResultListener;
    /**
     * Written only by showAD from the downloaded uploadVersion: true when it contains
     * nowCheckVersion, false after an ad is requested, and left unchanged on every other path.
     */
    public static boolean isCheck = false;//保存当前审核结果否。
    /**
     * Matched as a substring, so an uploadVersion such as "TX242,TX243" counts as a match while
     * "TX24" does not.
     */
    public static String nowCheckVersion = "TX243";//新版本上架的版本名称。

    /**
     * Values of the stored ad type that adMethod switches on; 2 alternates between the two SDKs
     * from one request to the next.
     */
    private static final int ADTYPE_GDT = 0;
    private static final int ADTYPE_TT = 1;
    private static final int ADTYPE_TTAndGDT = 2;
    /**
     * These placeholder ids serve only as getter defaults when DataUtil_1 has no value for the
     * key; the downloaded config overwrites the stored values, never these fields.
     */
    public static String T_APPID = "YOUR_TT_APP_ID";
    public static String T_SPLASH_ID = "YOUR_TT_SPLASH_ID";
    public static String T_REWARD_VIDEO_ID1 = "YOUR_TT_REWARD_VIDEO_ID1";
    public static String T_REWARD_VIDEO_ID2 = "YOUR_TT_REWARD_VIDEO_ID2";
    public static String T_REWARD_VIDEO_ID3 = "YOUR_TT_REWARD_VIDEO_ID3";
    public static String T_REWARD_VIDEO_ID4 = "YOUR_TT_REWARD_VIDEO_ID4";
    public static String T_REWARD_VIDEO_ID5 = "YOUR_TT_REWARD_VIDEO_ID5";

    public static String G_APPID = "YOUR_GDT_APP_ID";
    public static String G_SPLASH_ID = "YOUR_GDT_SPLASH_ID";
    public static String G_REWARD_VIDEO_ID1 = "YOUR_GDT_REWARD_VIDEO_ID1";
    public static String G_REWARD_VIDEO_ID2 = "YOUR_GDT_REWARD_VIDEO_ID2";
    public static String G_REWARD_VIDEO_ID3 = "YOUR_GDT_REWARD_VIDEO_ID3";
    public static String G_REWARD_VIDEO_ID4 = "YOUR_GDT_REWARD_VIDEO_ID4";
    public static String G_REWARD_VIDEO_ID5 = "YOUR_GDT_REWARD_VIDEO_ID5";

    /**
     * Final outcome given to showAD callers: false whenever no ad is started, true once the ad
     * activity reports back in a release build.
     */
    public interface OnADFinishListener {
        void result(boolean isSuccess);
    }

    /**
     * Raw outcome of the ad activity with an error text; admethod turns every such outcome into
     * true for its caller.
     */
    public interface OnADResultListener {
        void result(boolean isSuccess, String error);
    }

    /**
     * Eager singleton, so mIntent is one instance shared by all callers.
     */
    private static final ADSDK ourInstance = new ADSDK();

    public static ADSDK getInstance() {
        return ourInstance;
    }

    private ADSDK() {
    }

    /**
     * Path segment of the config URL, giving <host>/download/babylearning/noticText.txt.
     */
    public static String appFlag = "babylearning";//最后apk应用名称

    /**
     * Initialises both SDKs with the app ids stored in DataUtil_1, read through MyApp's context
     * rather than mContext. Before any config has been saved, the placeholder ids are used.
     */
    public void init(Context mContext) {
        try {
            // Both calls share one try, so an exception from GDT init skips TT init; the exception
            // is only printed.
            GDTAdSdk.init(mContext, ADSDK.getG_APPID(MyApp.getContext()));
            TTAdManagerHolder.init(mContext, ADSDK.getT_APPID(MyApp.getContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Handles one ad request, where isSpash picks splash over reward video. The answer normally
     * arrives later from the download callback; only when the network is down is false reported
     * before this method returns.
     */
    public void showAD(Context context, boolean isSpash, final OnADFinishListener onADFinishListener) {
        //初始化配置 开始
        boolean isConnect = isNetworkConnected(MyApp.getContext());//先判断网络连通否。
        if (isConnect) {
            //从广告接口取配置 开始
            String startpath = context.getFilesDir().getAbsolutePath();
            // The config is fetched again on every call, so a splash and a reward request each
            // trigger their own download.
            // The config server is a setting (ad.config.host), so that tests can serve the config.
            String url = System.getProperty("ad.config.host", "https://www.appvendor.example") + "/download/" + appFlag + "/noticText.txt";
            LogUtil.d(TAG, "url:" + url);
            OkHttpUtils.get()//
                    .url(url)//
                    .build()//
                    .execute(new FileCallBack(startpath, "nt.xy")//
                    {
                        @Override
                        public void inProgress(float progress, long total) {

                        }

                        @Override
                        public void onError(Call call, Exception e) {
                            // Any download failure, including a missing remote file, ends the
                            // request with false and leaves the stored ids as they were.
                            LogUtil.d(TAG, "远程文件不存在");
                            if (onADFinishListener != null) {
                                onADFinishListener.result(false);
                            }
                        }

                        @Override
                        public void onResponse(File file) {
                            if (file != null) {
                                // An empty file yields "", for which Gson returns null, so the
                                // request ends in the else branch with false.
                                String string = ADSDK.readFileToString(file);
                                LogUtil.d(TAG, "readFileToString:" + string);
                                Gson gson = new Gson();//建立gson对象
                                XyNoticBean xyNoticBean = null;
                                try {
                                    // A malformed body throws JsonParseException, which is caught,
                                    // leaving xyNoticBean null.
                                    xyNoticBean = gson.fromJson(string, XyNoticBean.class);
                                } catch (JsonParseException e) {
                                    e.printStackTrace();
                                }
                                if (xyNoticBean != null) {
                                    // Every field is stored before the version check, so ids and
                                    // type are updated even when the request then ends with false.
                                    // A string field missing from the JSON comes back null, and
                                    // putString with null removes the key, so its getter returns
                                    // the placeholder again.
                                    setADType(MyApp.getContext(), xyNoticBean.getAdType());
                                    int adType = xyNoticBean.getAdType();
                                    setADType(MyApp.getContext(), adType);
                                    setT_APPID(MyApp.getContext(), xyNoticBean.getT_APPID());
                                    setT_SPLASH_ID(MyApp.getContext(), xyNoticBean.getT_SPLASH_ID());
                                    setT_REWARD_VIDEO_ID1(MyApp.getContext(), xyNoticBean.getT_REWARD_VIDEO_ID1());
                                    setT_REWARD_VIDEO_ID2(MyApp.getContext(), xyNoticBean.getT_REWARD_VIDEO_ID2());
                                    setT_REWARD_VIDEO_ID3(MyApp.getContext(), xyNoticBean.getT_REWARD_VIDEO_ID3());
                                    setT_REWARD_VIDEO_ID4(MyApp.getContext(), xyNoticBean.getT_REWARD_VIDEO_ID4());
                                    setT_REWARD_VIDEO_ID5(MyApp.getContext(), xyNoticBean.getT_REWARD_VIDEO_ID5());
                                    setG_APPID(MyApp.getContext(), xyNoticBean.getG_APPID());
                                    setG_SPLASH_ID(MyApp.getContext(), xyNoticBean.getG_SPLASH_ID());
                                    setG_REWARD_VIDEO_ID1(MyApp.getContext(), xyNoticBean.getG_REWARD_VIDEO_ID1());
                                    setG_REWARD_VIDEO_ID2(MyApp.getContext(), xyNoticBean.getG_REWARD_VIDEO_ID2());
                                    setG_REWARD_VIDEO_ID3(MyApp.getContext(), xyNoticBean.getG_REWARD_VIDEO_ID3());
                                    setG_REWARD_VIDEO_ID4(MyApp.getContext(), xyNoticBean.getG_REWARD_VIDEO_ID4());
                                    setG_REWARD_VIDEO_ID5(MyApp.getContext(), xyNoticBean.getG_REWARD_VIDEO_ID5());
                                    // Three outcomes: an empty or missing uploadVersion gives
                                    // false; one containing nowCheckVersion gives false and sets
                                    // isCheck; anything else requests an ad. Example: with
                                    // nowCheckVersion TX243, an uploadVersion of TX240 goes on to
                                    // admethod.
                                    String uploadVersion = xyNoticBean.getUploadVersion();
                                    try {
                                        if (TextUtils.isEmpty(uploadVersion)) {
                                            if (onADFinishListener != null) {
                                                onADFinishListener.result(false);
                                            }
                                        } else if (uploadVersion.contains(nowCheckVersion)) {
                                            onADFinishListener.result(false);
                                            isCheck = true;//是审核状态。
                                        } else {
                                            admethod(context, isSpash, onADFinishListener);
                                            // isCheck is cleared only after admethod returns, by
                                            // which point the ad activity has been started or the
                                            // debug false has already been reported.
                                            isCheck = false;//非审核状态。
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    if (onADFinishListener != null) {
                                        onADFinishListener.result(false);
                                    }
                                }
                            } else {
                                // A null file from the callback also ends the request with false.
                                if (onADFinishListener != null) {
                                    onADFinishListener.result(false);
                                }
                            }
                        }
                    });
            //从广告接口取配置 结束
        } else {
            // With no active network, no download is attempted and false is reported at once on
            // the calling thread.
            LogUtil.d(TAG, "网络不通");
            onADFinishListener.result(false);
        }
    }

    /**
     * Returns true only when the context is non-null and the active network reports itself
     * available; a null context or no active network gives false. The config host itself is not
     * probed.
     */
    public boolean isNetworkConnected(Context context) {
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable();
            }
        }
        return false;
    }

    /**
     * Debuggable builds never start an ad and report false. In release builds the ad activity's
     * outcome reaches the caller as true whatever isSuccess and error were.
     */
    private void admethod(Context context, boolean isSpash, final OnADFinishListener onADFinishListener) {
        // Uses the same FLAG_DEBUGGABLE test as LogUtil.d, so the builds that skip ads are exactly
        // the ones that log.
        boolean isTest = LogUtil.isDebugVersion(MyApp.getContext());
        if (isTest) {
            LogUtil.d(TAG, "测试结果：调试版本，不展示广告");
            if (onADFinishListener != null) {
                onADFinishListener.result(false);
            }
        } else {
            adMethod(context, isSpash, new ADSDK.OnADResultListener() {
                @Override
                public void result(boolean isSuccess, String error) {
                    LogUtil.d(TAG, "测试结果：" + isSuccess + "：" + error);
                    if (onADFinishListener != null) {
                        onADFinishListener.result(true);
                    }

                }

            });
        }
    }

    /**
     * Chooses the ad activity from the stored ad type and starts it. startActivity from a
     * non-Activity context needs FLAG_ACTIVITY_NEW_TASK, and every branch sets it, so callers may
     * pass any Context.
     */
    private void adMethod(Context context, boolean isSpash, final OnADResultListener listener) {
        mOnADResultListener = listener;
        LogUtil.d(TAG, "AD类型ADSDK.adShowType:" + getADType(MyApp.getContext()));

        // Read back from preferences, where showAD has just written the downloaded adType; with
        // nothing ever stored it defaults to 1, the TT branch.
        switch (getADType(MyApp.getContext())) {
            case ADTYPE_GDT:
                if (isSpash) {
                    LogUtil.d(TAG, "AD类型：GDT开屏");
                    mIntent = new Intent(context, GdtSplashActivity.class);
                    mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                } else {
                    LogUtil.d(TAG, "AD类型：GDT激励视频");
                    mIntent = new Intent(context, GdtRewardVideoActivity.class);
                    mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                break;
            case ADTYPE_TT:
                if (isSpash) {
                    LogUtil.d(TAG, "AD类型：TT开屏");
                    mIntent = new Intent(context, TouTiaoSplashActivity.class);
                    mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                } else {
                    mIntent = new Intent(context, TouTiaoRewardVideoActivity.class);
                    mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                break;
            // Type 2 alternates SDKs using one persisted flag per ad kind, so the alternation
            // carries over across restarts. Splash example: the flag defaults to true, so the
            // first splash is TT and sets it to false; the second is GDT and sets it back to true,
            // giving TT, GDT, TT and so on.
            case ADTYPE_TTAndGDT:
                Log.d(TAG, "test===:" + isSpash);
                if (isSpash) {
                    boolean adResult = ADSDK.getShowGDT(MyApp.getContext());
                    if (adResult) {
                        ADSDK.setShowGDT(MyApp.getContext(), false);
                        LogUtil.d(TAG, "AD类型：TT开屏");
                        mIntent = new Intent(context, TouTiaoSplashActivity.class);
                        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    } else {
                        ADSDK.setShowGDT(MyApp.getContext(), true);
                        LogUtil.d(TAG, "AD类型：GDT开屏");
                        mIntent = new Intent(context, GdtSplashActivity.class);
                        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                } else {
                    // The reward flag is separate from the splash flag, so on a fresh install
                    // under type 2 both the first splash and the first reward video come from TT.
                    boolean adResult = ADSDK.getShowGDTReword(MyApp.getContext());
                    if (adResult) {
                        ADSDK.setShowGDTReword(MyApp.getContext(), false);
                        LogUtil.d(TAG, "AD类型：TT激励视频");
                        mIntent = new Intent(context, TouTiaoRewardVideoActivity.class);
                        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    } else {
                        ADSDK.setShowGDTReword(MyApp.getContext(), true);
                        LogUtil.d(TAG, "AD类型：GDT激励视频");
                        mIntent = new Intent(context, GdtRewardVideoActivity.class);
                        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                }
                break;
        }

        context.startActivity(mIntent);
    }

    //保存广点通激励视频排到
    public static void setGDTRewardNum(Context context, int mValue) {
        SharedPreferences MySharedPreferences = context.getSharedPreferences("DataUtil_1", Activity.MODE_PRIVATE);
        MySharedPreferences.edit().putInt("setGDTRewardNum", mValue).commit();
    }

    public static int getGDTRewardNum(Context context) {
        SharedPreferences MySharedPreferences = context.getSharedPreferences("DataUtil_1", Activity.MODE_PRIVATE);
        return MySharedPreferences.getInt("setGDTRewardNum", 1);
    }

    //保存头条激励视频排到
    public static void setTTRewardNum(Context context, int mValue) {
        SharedPreferences MySharedPreferences = context.getSharedPreferences("DataUtil_1", Activity.MODE_PRIVATE);
        MySharedPreferences.edit().putInt("setTTRewardNum", mValue).commit();
    }

    public static int getTTRewardNum(Context context) {
        SharedPreferences MySharedPreferences = context.getSharedPreferences("DataUtil_1", Activity.MODE_PRIVATE);
        return MySharedPreferences.getInt("setTTRewardNum", 1);
    }

    //开屏轮换标记：true时下次展示TT开屏，false时下次展示GDT开屏
    public static void setShowGDT(Context context, boolean mValue) {
        SharedPreferences MySharedPreferences = context.getSharedPreferences("DataUtil_1", Activity.MODE_PRIVATE);
        MySharedPreferences.edit().putBoolean("setShowGDT", mValue).commit();
    }

    /**
     * Defaults to true, which makes the first splash under type 2 a TT splash.
     */
    public static boolean getShowGDT(Context context) {
        SharedPreferences MySharedPreferences = context.getSharedPreferences("DataUtil_1", Activity.MODE_PRIVATE);
        return MySharedPreferences.getBoolean("setShowGDT", true);
    }

    //激励视频轮换标记：true时下次展示TT激励视频，false时下次展示GDT激励视频
    public static void setShowGDTReword(Context context, boolean mValue) {
        SharedPreferences MySharedPreferences = context.getSharedPreferences("DataUtil_1", Activity.MODE_PRIVATE);
        MySharedPreferences.edit().putBoolean("setShowGDTReword", mValue).commit();
    }

    /**
     * Defaults to true, so the first reward video under type 2 comes from TT.
     */
    public static boolean getShowGDTReword(Context context) {
        SharedPreferences MySharedPreferences = context.getSharedPreferences("DataUtil_1", Activity.MODE_PRIVATE);
        return MySharedPreferences.getBoolean("setShowGDTReword", true);
    }

    //保存T_APPID
    public static void setT_APPID(Context context, String mValue) {
        SharedPreferences MySharedPreferences = context.getSharedPreferences("DataUtil_1", Activity.MODE_PRIVATE);
        MySharedPreferences.edit().putString("setT_APPID", mValue).commit();
    }

    /**
     * Read by init before the TT SDK starts; returns the placeholder T_APPID when nothing is
     * stored.
     */
    public static String getT_APPID(Context context) {
        SharedPreferences MySharedPreferences = context.getSharedPreferences("DataUtil_1", Activity.MODE_PRIVATE);
        return MySharedPreferences.getString("setT_APPID", T_APPID);
    }

    //保存T_SPLASH_ID
    public static void setT_SPLASH_ID(Context context, String mValue) {
        SharedPreferences MySharedPreferences = context.getSharedPreferences("DataUtil_1", Activity.MODE_PRIVATE);
        MySharedPreferences.edit().putString("setT_SPLASH_ID", mValue).commit();
    }

    public static String getT_SPLASH_ID(Context context) {
        SharedPreferences MySharedPreferences = context.getSharedPreferences("DataUtil_1", Activity.MODE_PRIVATE);
        return MySharedPreferences.getString("setT_SPLASH_ID", T_SPLASH_ID);
    }

    //保存T_REWARD_VIDEO_ID1
    public static void setT_REWARD_VIDEO_ID1(Context context, String mValue) {
        SharedPreferences MySharedPreferences = context.getSharedPreferences("DataUtil_1", Activity.MODE_PRIVATE);
        MySharedPreferences.edit().putString("setT_REWARD_VIDEO_ID1", mValue).commit();
    }

    /**
     * The five reward-video ids per SDK are stored and read independently of one another and of
     * the splash id.
     */
    public static String getT_REWARD_VIDEO_ID1(Context context) {
        SharedPreferences MySharedPreferences = context.getSharedPreferences("DataUtil_1", Activity.MODE_PRIVATE);
        return MySharedPreferences.getString("setT_REWARD_VIDEO_ID1", T_REWARD_VIDEO_ID1);
    }

    //保存T_REWARD_VIDEO_ID2
    public static void setT_REWARD_VIDEO_ID2(Context context, String mValue) {
        SharedPreferences MySharedPreferences = context.getSharedPreferences("DataUtil_1", Activity.MODE_PRIVATE);
        MySharedPreferences.edit().putString("setT_REWARD_VIDEO_ID2", mValue).commit();
    }

    public static String getT_REWARD_VIDEO_ID2(Context context) {
        SharedPreferences MySharedPreferences = context.getSharedPreferences("DataUtil_1", Activity.MODE_PRIVATE);
        return MySharedPreferences.getString("setT_REWARD_VIDEO_ID2", T_REWARD_VIDEO_ID2);
    }

    //保存T_REWARD_VIDEO_ID3
    public static void setT_REWARD_VIDEO_ID3(Context context, String mValue) {
        SharedPreferences MySharedPreferences = context.getSharedPreferences("DataUtil_1", Activity.MODE_PRIVATE);
        MySharedPreferences.edit().putString("setT_REWARD_VIDEO_ID3", mValue).commit();
    }

    public static String getT_REWARD_VIDEO_ID3(Context context) {
        SharedPreferences MySharedPreferences = context.getSharedPreferences("DataUtil_1", Activity.MODE_PRIVATE);
        return MySharedPreferences.getString("setT_REWARD_VIDEO_ID3", T_REWARD_VIDEO_ID3);
    }

    //保存T_REWARD_VIDEO_ID4
    public static void setT_REWARD_VIDEO_ID4(Context context, String mValue) {
        SharedPreferences MySharedPreferences = context.getSharedPreferences("DataUtil_1", Activity.MODE_PRIVATE);
        MySharedPreferences.edit().putString("setT_REWARD_VIDEO_ID4", mValue).commit();
    }

    public static String getT_REWARD_VIDEO_ID4(Context context) {
        SharedPreferences MySharedPreferences = context.getSharedPreferences("DataUtil_1", Activity.MODE_PRIVATE);
        return MySharedPreferences.getString("setT_REWARD_VIDEO_ID4", T_REWARD_VIDEO_ID4);
    }

    //保存T_REWARD_VIDEO_ID5
    public static void setT_REWARD_VIDEO_ID5(Context context, String mValue) {
        SharedPreferences MySharedPreferences = context.getSharedPreferences("DataUtil_1", Activity.MODE_PRIVATE);
        MySharedPreferences.edit().putString("setT_REWARD_VIDEO_ID5", mValue).commit();
    }

    public static String getT_REWARD_VIDEO_ID5(Context context) {
        SharedPreferences MySharedPreferences = context.getSharedPreferences("DataUtil_1", Activity.MODE_PRIVATE);
        return MySharedPreferences.getString("setT_REWARD_VIDEO_ID5", T_REWARD_VIDEO_ID5);
    }

    //----------------------------------------------------------------------
    //保存G_APPID
    public static void setG_APPID(Context context, String mValue) {
        SharedPreferences MySharedPreferences = context.getSharedPreferences("DataUtil_1", Activity.MODE_PRIVATE);
        MySharedPreferences.edit().putString("setG_APPID", mValue).commit();
    }

    /**
     * Read by init before the GDT SDK starts; falls back to G_APPID.
     */
    public static String getG_APPID(Context context) {
        SharedPreferences MySharedPreferences = context.getSharedPreferences("DataUtil_1", Activity.MODE_PRIVATE);
        return MySharedPreferences.getString("setG_APPID", G_APPID);
    }

    //保存G_SPLASH_ID
    public static void setG_SPLASH_ID(Context context, String mValue) {
        SharedPreferences MySharedPreferences = context.getSharedPreferences("DataUtil_1", Activity.MODE_PRIVATE);
        MySharedPreferences.edit().putString("setG_SPLASH_ID", mValue).commit();
    }

    public static String getG_SPLASH_ID(Context context) {
        SharedPreferences MySharedPreferences = context.getSharedPreferences("DataUtil_1", Activity.MODE_PRIVATE);
        return MySharedPreferences.getString("setG_SPLASH_ID", G_SPLASH_ID);
    }

    //保存G_REWARD_VIDEO_ID1
    public static void setG_REWARD_VIDEO_ID1(Context context, String mValue) {
        SharedPreferences MySharedPreferences = context.getSharedPreferences("DataUtil_1", Activity.MODE_PRIVATE);
        MySharedPreferences.edit().putString("setG_REWARD_VIDEO_ID1", mValue).commit();
    }

    public static String getG_REWARD_VIDEO_ID1(Context context) {
        SharedPreferences MySharedPreferences = context.getSharedPreferences("DataUtil_1", Activity.MODE_PRIVATE);
        return MySharedPreferences.getString("setG_REWARD_VIDEO_ID1", G_REWARD_VIDEO_ID1);
    }

    //保存G_REWARD_VIDEO_ID2
    public static void setG_REWARD_VIDEO_ID2(Context context, String mValue) {
        SharedPreferences MySharedPreferences = context.getSharedPreferences("DataUtil_1", Activity.MODE_PRIVATE);
        MySharedPreferences.edit().putString("setG_REWARD_VIDEO_ID2", mValue).commit();
    }

    public static String getG_REWARD_VIDEO_ID2(Context context) {
        SharedPreferences MySharedPreferences = context.getSharedPreferences("DataUtil_1", Activity.MODE_PRIVATE);
        return MySharedPreferences.getString("setG_REWARD_VIDEO_ID2", G_REWARD_VIDEO_ID2);
    }

    //保存G_REWARD_VIDEO_ID3
    public static void setG_REWARD_VIDEO_ID3(Context context, String mValue) {
        SharedPreferences MySharedPreferences = context.getSharedPreferences("DataUtil_1", Activity.MODE_PRIVATE);
        MySharedPreferences.edit().putString("setG_REWARD_VIDEO_ID3", mValue).commit();
    }

    public static String getG_REWARD_VIDEO_ID3(Context context) {
        SharedPreferences MySharedPreferences = context.getSharedPreferences("DataUtil_1", Activity.MODE_PRIVATE);
        return MySharedPreferences.getString("setG_REWARD_VIDEO_ID3", G_REWARD_VIDEO_ID3);
    }

    //保存G_REWARD_VIDEO_ID4
    public static void setG_REWARD_VIDEO_ID4(Context context, String mValue) {
        SharedPreferences MySharedPreferences = context.getSharedPreferences("DataUtil_1", Activity.MODE_PRIVATE);
        MySharedPreferences.edit().putString("setG_REWARD_VIDEO_ID4", mValue).commit();
    }

    public static String getG_REWARD_VIDEO_ID4(Context context) {
        SharedPreferences MySharedPreferences = context.getSharedPreferences("DataUtil_1", Activity.MODE_PRIVATE);
        return MySharedPreferences.getString("setG_REWARD_VIDEO_ID4", G_REWARD_VIDEO_ID4);
    }

    //保存G_REWARD_VIDEO_ID5
    public static void setG_REWARD_VIDEO_ID5(Context context, String mValue) {
        SharedPreferences MySharedPreferences = context.getSharedPreferences("DataUtil_1", Activity.MODE_PRIVATE);
        MySharedPreferences.edit().putString("setG_REWARD_VIDEO_ID5", mValue).commit();
    }

    public static String getG_REWARD_VIDEO_ID5(Context context) {
        SharedPreferences MySharedPreferences = context.getSharedPreferences("DataUtil_1", Activity.MODE_PRIVATE);
        return MySharedPreferences.getString("setG_REWARD_VIDEO_ID5", G_REWARD_VIDEO_ID5);
    }

    //----------------
    //保存setADType
    public static void setADType(Context context, int mValue) {
        SharedPreferences MySharedPreferences = context.getSharedPreferences("DataUtil_1", Activity.MODE_PRIVATE);
        MySharedPreferences.edit().putInt("setADType", mValue).commit();
    }

    /**
     * Defaults to 1, so before any config is saved adMethod takes the TT branch.
     */
    public static int getADType(Context context) {
        SharedPreferences MySharedPreferences = context.getSharedPreferences("DataUtil_1", Activity.MODE_PRIVATE);
        return MySharedPreferences.getInt("setADType", 1);
    }

    //----------------
    //读取本地文件内容转换成字符串
    public static String readFileToString(File mFile) {
        if (mFile.exists()) {
            String str = "";
            InputStream mInputStream = null;
            BufferedReader mBufferedReader = null;
            try {
                mInputStream = new FileInputStream(mFile);
                // InputStreamReader without a charset decodes with the platform default charset.
                mBufferedReader = new BufferedReader(new InputStreamReader(mInputStream));
                String line;
                while ((line = mBufferedReader.readLine()) != null) {
                    str = str + line;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                if (mBufferedReader != null) {
                    try {
                        // Closing the reader already closes the wrapped stream; the second close
                        // on the same FileInputStream has no further effect.
                        mBufferedReader.close();
                        mInputStream.close();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
            return str;
        } else {
            return null;
        }
    }
}
