/*
 * Holds app-wide state in public static fields and stores one boolean flag in the private
 * SharedPreferences file DataUtil_1. The static fields are not persisted and last only while the
 * process lives. The flag survives restarts and is read back with getBooleanData.
 */
package com.syvolin.babylearning.Utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;

import com.syvolin.babylearning.Bean.DrawBookBean;
import com.syvolin.babylearning.Bean.PoertyBean;
import com.syvolin.babylearning.Bean.WordBean;
import com.syvolin.babylearning.Bean.WordDetailBean;

import java.util.List;

public class SPUtils {
    public static Boolean value = true;
    public static Bitmap resultBitmap = null;
    public static String resultPath = null;
    public static List<DrawBookBean> resultDrawBookBeanList = null;
    public static List<WordBean> resultHanZiBeanList = null;
    public static List<WordDetailBean> resultWordDetailBeanList = null;
    public static List<WordDetailBean> resultShowDetailBeanList = null;
    public static List<PoertyBean> searchPoetryList = null;

    /**
     * Writes under the key setBooleanData with commit, which saves synchronously; its success
     * result is ignored.
     */
    public static void setBooleanData(Context context, boolean bool) {
        //取得SharedPreferences对象
        SharedPreferences share = context.getSharedPreferences("DataUtil_1",
                Context.MODE_PRIVATE);
        //往SharedPreferences对象中写数据
        share.edit().putBoolean("setBooleanData", bool).commit();
    }

    /**
     * Returns false when the flag has never been written.
     */
    public static boolean getBooleanData(Context context) {
        //取得SharedPreferences对象
        SharedPreferences share = context.getSharedPreferences("DataUtil_1",
                Context.MODE_PRIVATE);
        //从SharedPreferences对象中读数据
        return share.getBoolean("setBooleanData", false);
    }
}
