/*
 * Application subclass that exposes itself and its application context through static getters and
 * sets up the app's SDKs and databases. onCreate stores both statics first, then initialises YYSDK
 * and selects Bopomofo4j's local mode; it does not call init. init sets up crash reporting and
 * analytics, then opens every database helper, the ad SDK, the VM policy, the OSS client and the
 * permission library, in that order. init reads the static context, so it relies on onCreate
 * having run, and anything that calls getContext or getInstance before onCreate gets null.
 */
package com.syvolin.babylearning.BabyLearningMyApp;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.StrictMode;

import com.rnkrsoft.bopomofo4j.Bopomofo4j;
import com.tencent.bugly.Bugly;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.syvolin.babylearning.AD.ADSDK;
import com.syvolin.babylearning.Bean.AuthorBeanSqlUtil;
import com.syvolin.babylearning.Bean.DayBeanSqlUtil;
import com.syvolin.babylearning.Bean.FireflowerBeanSqlUtil;
import com.syvolin.babylearning.Bean.HistoryStoryBeanSqlUtil;
import com.syvolin.babylearning.Bean.LabDetailBeanSqlUtil;
import com.syvolin.babylearning.Bean.NoticeBeanSqlUtil;
import com.syvolin.babylearning.Bean.PhotoADBeanSqlUtil;
import com.syvolin.babylearning.Bean.PhotoBeanSqlUtil;
import com.syvolin.babylearning.Bean.PoertyBeanSqlUtil;
import com.syvolin.babylearning.Bean.WorksBeanSqlUtil;
import com.syvolin.babylearning.BabyLearningBean.SQL.CaseBeanSqlUtil;
import com.syvolin.babylearning.BabyLearningBean.SQL.ChallengeBeanSqlUtil;
import com.syvolin.babylearning.BabyLearningBean.SQL.ChallengeHistoryBeanSqlUtil;
import com.syvolin.babylearning.BabyLearningBean.SQL.ChengYuBeanSqlUtil;
import com.syvolin.babylearning.BabyLearningBean.SQL.FireworkBeanSqlUtil;
import com.syvolin.babylearning.BabyLearningBean.SQL.HistortyDrawBeanSqlUtil;
import com.syvolin.babylearning.BabyLearningBean.SQL.KnowledgeBeanSqlUtil;
import com.syvolin.babylearning.BabyLearningBean.SQL.KnowledgeHistoryBeanSqlUtil;
import com.syvolin.babylearning.BabyLearningBean.SQL.LineBeanSqlUtil;
import com.syvolin.babylearning.BabyLearningBean.SQL.LogoBeanSqlUtil;
import com.syvolin.babylearning.BabyLearningBean.SQL.PaintBeanSqlUtil;
import com.syvolin.babylearning.BabyLearningBean.SQL.PaintHistoryBeanSqlUtil;
import com.syvolin.babylearning.BabyLearningBean.SQL.PinYinBeanSqlUtil;
import com.syvolin.babylearning.BabyLearningBean.SQL.PoetryDataBeanSqlUtil;
import com.syvolin.babylearning.BabyLearningBean.SQL.PointBeanSqlUtil;
import com.syvolin.babylearning.BabyLearningBean.SQL.QuestionBeanSqlUtil;
import com.syvolin.babylearning.BabyLearningBean.SQL.ScoreBeanSqlUtil;
import com.syvolin.babylearning.BabyLearningBean.SQL.SquareBeanSqlUtil;
import com.syvolin.babylearning.BabyLearningBean.SQL.StoreBeanSqlUtil;
import com.syvolin.babylearning.BabyLearningBean.SQL.StoryBeanSqlUtil;
import com.syvolin.babylearning.BabyLearningBean.SQL.StudyBeanSqlUtil;
import com.syvolin.babylearning.BabyLearningBean.SQL.SurnameSqlUtil;
import com.brabevel.yyosssdklibrary.SDK.YYOSSSDK;
import com.brabevel.yypermissionlibrary.SDK.YYPerUtils;
import com.brabevel.yyviewsdklibrary.YYSDK;

public class MyApp extends Application {

    /**
     * Set once in onCreate; other classes, such as ImgUtils, reach the application context through
     * these statics.
     */
    public static MyApp myApp;
    private static Context context;
    private String apiKey = "YOUR_API_KEY"; //填自己申请的。
    private String secretKey = "YOUR_SECRET_KEY"; //填自己申请的。

    public static MyApp getInstance() {
        return myApp;
    }

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored before the SDK setup below, so both statics are ready for everything that runs
        // after this point.
        this.context = getApplicationContext();
        this.myApp = this;
        YYSDK.getInstance().init(this);
        // Bopomofo4j's own dictionary (as HanZiToPinYin), not a newer kernel fetched from the network
        Bopomofo4j.local();
    }

    public void init() {
        // Set up before the rest of init, so crash reporting is already running while the later
        // steps execute.
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        // 友盟--------------------------------------------------------------------
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "Umeng_channel",
                UMConfigure.DEVICE_TYPE_PHONE, "");
        //统计页面
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);//AUTO统计页面和activity生命周期，MANUAL只统计页面。
        UMConfigure.setLogEnabled(false);//false or true 是否显示日志，发布时打包时false，不要用BuildConfig

        // Each SqlUtil singleton is handed this Application rather than an activity, so the
        // database helpers hold a context that lives as long as the process.
        PinYinBeanSqlUtil.getInstance().initDbHelp(this);
        PoetryDataBeanSqlUtil.getInstance().initDbHelp(this);
        StoreBeanSqlUtil.getInstance().initDbHelp(this);
        ChengYuBeanSqlUtil.getInstance().initDbHelp(this);
        StoryBeanSqlUtil.getInstance().initDbHelp(this);
        PointBeanSqlUtil.getInstance().initDbHelp(this);
        CaseBeanSqlUtil.getInstance().initDbHelp(this);
        LineBeanSqlUtil.getInstance().initDbHelp(this);
        ChallengeBeanSqlUtil.getInstance().initDbHelp(this);
        ChallengeHistoryBeanSqlUtil.getInstance().initDbHelp(this);

        StudyBeanSqlUtil.getInstance().initDbHelp(this);
        KnowledgeBeanSqlUtil.getInstance().initDbHelp(this);
        KnowledgeHistoryBeanSqlUtil.getInstance().initDbHelp(this);
        QuestionBeanSqlUtil.getInstance().initDbHelp(this);
        ScoreBeanSqlUtil.getInstance().initDbHelp(this);
        PaintBeanSqlUtil.getInstance().initDbHelp(this);
        PaintHistoryBeanSqlUtil.getInstance().initDbHelp(this);
        HistortyDrawBeanSqlUtil.getInstance().initDbHelp(this);
        SquareBeanSqlUtil.getInstance().initDbHelp(this);
        SurnameSqlUtil.getInstance().initDbHelp(this);
        FireworkBeanSqlUtil.getInstance().initDbHelp(this);
        LogoBeanSqlUtil.getInstance().initDbHelp(this);
        // The Bean (family A) databases, which the family A screens use
        AuthorBeanSqlUtil.getInstance().initDbHelp(this);
        DayBeanSqlUtil.getInstance().initDbHelp(this);
        FireflowerBeanSqlUtil.getInstance().initDbHelp(this);
        HistoryStoryBeanSqlUtil.getInstance().initDbHelp(this);
        LabDetailBeanSqlUtil.getInstance().initDbHelp(this);
        NoticeBeanSqlUtil.getInstance().initDbHelp(this);
        PhotoADBeanSqlUtil.getInstance().initDbHelp(this);
        PhotoBeanSqlUtil.getInstance().initDbHelp(this);
        PoertyBeanSqlUtil.getInstance().initDbHelp(this);
        WorksBeanSqlUtil.getInstance().initDbHelp(this);
        // These classes share simple names with the ones imported from BabyLearningBean.SQL, so
        // they are written with their full package names; both sets are initialised separately.
        com.syvolin.babylearning.Bean.CaseBeanSqlUtil.getInstance().initDbHelp(this);
        com.syvolin.babylearning.Bean.HistortyDrawBeanSqlUtil.getInstance().initDbHelp(this);
        com.syvolin.babylearning.Bean.LineBeanSqlUtil.getInstance().initDbHelp(this);
        com.syvolin.babylearning.Bean.PointBeanSqlUtil.getInstance().initDbHelp(this);
        com.syvolin.babylearning.Bean.ScoreBeanSqlUtil.getInstance().initDbHelp(this);
        com.syvolin.babylearning.Bean.StoryBeanSqlUtil.getInstance().initDbHelp(this);
        // 初始化广告
        initAD();
        initCamera();
        //初始化Oss ======start
        YYOSSSDK.getInstance().init("YOUR_OSS_ACCESS_KEY",
                "YOUR_OSS_SECRET_KEY",
                false,
                new YYOSSSDK.OnOssInitListener() {
            @Override
            public void result(boolean result, String msg) {
                if (!result){
                    YYSDK.toast(YYSDK.YToastEnum.err,"服务器连接失败！");
                }
            }
        });
        //====end

        YYPerUtils.initContext(context);
    }

    private void initCamera() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        if (Build.VERSION.SDK_INT >= 24) {
            builder.detectFileUriExposure();
        }
    }

    public void initAD() {
        // ADSDK failures are caught and printed, so a broken ad setup does not stop the OSS and
        // permission setup that follow in init.
        try {
            ADSDK.getInstance().init(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
