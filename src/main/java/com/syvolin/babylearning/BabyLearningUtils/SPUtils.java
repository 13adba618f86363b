/*
 * Stores a string map as JSON and a single boolean flag in the private preferences file
 * "DataUtil_1", with commit writing each change synchronously.
 */
package com.syvolin.babylearning.BabyLearningUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.Map;

public class SPUtils {
    public static String resultPath;
    public static Bitmap resultBitmap;

    public static void setPyMap(Context context, Map<String, String> map) {
        Editor editor = context.getSharedPreferences("DataUtil_1",
                context.MODE_PRIVATE).edit();
        // The whole map is replaced on each call; its keys are not merged with the ones already
        // stored.
        editor.putString("setPyMap", new Gson().toJson(map)).commit();
    }

    public static Map<String, String> getPyMap(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                "DataUtil_1", context.MODE_PRIVATE);
        String string = preferences.getString("setPyMap", "");
        if (!TextUtils.isEmpty(string)) {
            // Gson parses the JSON into a generic Map; when nothing is stored the method returns
            // null, not an empty map.
            return new Gson().fromJson(string, Map.class);
        }
        return null;
    }

    public static void setBooleanData(Context context,boolean isSet) {
        Editor editor = context.getSharedPreferences("DataUtil_1",
                context.MODE_PRIVATE).edit();
        editor.putBoolean("setBooleanData", isSet).commit();
    }

    public static boolean getBooleanData(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                "DataUtil_1", context.MODE_PRIVATE);
        // Defaults to false when the flag was never written.
        boolean isSet = preferences.getBoolean("setBooleanData", false);
        return isSet;
    }
}
