/*
 * Formats the current time from the device clock into strings in the default locale, and each
 * method creates its own SimpleDateFormat.
 */
package com.syvolin.babylearning.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
    //获取当前时间2018年01月01日
    public static String getTime(){
        long time = new Date().getTime();
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
        return format.format(time);
    }
    //保存的id
    public static String createID(){
        long time = new Date().getTime();
        // Digits only, with no separators, down to the second, so two calls within the same second
        // return the same id.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHmmss", Locale.getDefault());
        return format.format(time);
    }
    //2016.08.22.15:00:00--->15:00
    public static String getTimeTwo(){
        long time = new Date().getTime();
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd.HH:mm:ss", Locale.getDefault());
        // The yyyy.MM.dd. prefix is 11 characters, so indices 11 to 15 hold HH:mm.
        return format.format(time).substring(11,16);
    }
    //2018年01月01日00时00分00秒
    public static String getTimeThree(){
        long time = new Date().getTime();
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒", Locale.getDefault());
        return format.format(time);
    }
}
