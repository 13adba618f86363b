/*
 * Static helpers that read the current clock and format it as strings, plus one that reports how
 * long the app has been installed. Each formatter method builds a fresh SimpleDateFormat, formats
 * the present moment and keeps no state between calls.
 */
package com.syvolin.babylearning.BabyLearningUtils;

import android.content.Context;
import android.content.pm.PackageManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
    /**
     * Returns the same whole number of hours since first install as getInstallHour.
     */
    public static int getAPKTime(Context context) {
        int time = getInstallHour(context);
        return time;
    }

    public static int getInstallHour(Context context) {
        long installTime = 0;
        try {
            // firstInstallTime is in milliseconds since the epoch, the same unit as
            // System.currentTimeMillis.
            installTime = context
                    .getPackageManager()
                    .getPackageInfo(context.getPackageName(),
                            0).firstInstallTime;
            String installTimeStr = "";
            Date installDate = new Date(installTime);
            SimpleDateFormat sdf = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            installTimeStr = sdf.format(installDate);
            // installTimeStr是制定格式的安装时间
            long time = (System.currentTimeMillis() - installTime) / 60 / 60 / 1000;
            // Dividing by 60, 60 and 1000 turns elapsed milliseconds into hours, truncated. For
            // example, 9,000,000 ms gives 150000, then 2500, then 2 hours.
            return (int) time;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // A missing package reads as 0 hours, the same as a fresh install.
            return 0;
        }

    }

    public static String getTime1() {
        Date currentTime = new Date();
        long nowTime = currentTime.getTime();
        // Yields year, month, day, hour, minute and second, each followed by its Chinese unit
        // character.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒", Locale.getDefault());
        return formatter.format(nowTime);
    }


    public static String getTime() {
        Date currentTime = new Date();
        long nowTime = currentTime.getTime();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
        return formatter.format(nowTime);
    }

    public static String createID() {
        Date currentTime = new Date();
        long nowTime = currentTime.getTime();
        // A single H does not zero-pad the hour, so IDs made before 10:00 are one digit shorter.
        // Two calls within the same second return the same ID.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHmmss", Locale.getDefault());
        return formatter.format(nowTime);
    }

    public static String getTimeTwo() {
        Date currentTime = new Date();
        long nowTime = currentTime.getTime();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy.MM.dd.HH:mm:ss", Locale.getDefault());
        // With a four-digit year, characters 11 to 15 of this pattern are "HH:mm". For example, at
        // 14:30:05 this returns "14:30".
        return formatter.format(nowTime).substring(11, 16);
    }

    public static String getTimeThree() {
        Date currentTime = new Date();
        long nowTime = currentTime.getTime();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒", Locale.getDefault());
        // Uses the same pattern as getTime1, so both return identical strings.
        return formatter.format(nowTime);
    }

    /**
     * 得到现在时间
     *
     * @return 字符串 yyyy-MM-dd HH:mm:ss
     */
    public static String getCurrentTime() {
        // No locale is given, so the formatter uses the device's default.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
        return formatter.format(curDate);
    }
}
