/*
 * Saves a Bitmap as a PNG file in a folder on external storage and converts Bitmaps to and from
 * Base64 strings. saveBitmap first calls YYPerUtils.sd and does all file work inside its callback,
 * so the listener is called from that callback. After writing, it asks the media scanner to index
 * the new file through a broadcast sent with MyApp's static context. bitmapToString and
 * StringToBitmap are inverses: one encodes PNG bytes with Base64.DEFAULT and the other decodes
 * them back.
 */
package com.syvolin.babylearning.BabyLearningUtils;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.util.Base64;

import com.syvolin.babylearning.BabyLearningMyApp.MyApp;
import com.brabevel.yypermissionlibrary.SDK.OnPerListener;
import com.brabevel.yypermissionlibrary.SDK.YYPerUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImgUtils {
    public interface OnSaveListener {
        public void result(boolean isOK, String imgPath);
    }

    /**
     * The listener is called with true and the file path only when the image was written; otherwise
     * it is called with false and an empty path.
     */
    public static void saveBitmap(Bitmap bmp, final String pngName, final OnSaveListener onSaveListener) {
        YYPerUtils.sd(new OnPerListener() {
            @Override
            public void result(boolean isOk, String msg) {
                if (isOk) {
                    File fileHX = null;
                    FileOutputStream fos = null;
                    boolean saved = false;
                    try {
                        // 首先保存图片
                        File appDir = new File(Environment.getExternalStorageDirectory() + "/" + "宝宝学习");
                        if (!appDir.exists()) {
                            appDir.mkdirs();
                        }
                        // For pngName "cat" the file is cat.png in that folder; an existing file
                        // of that name is overwritten, because FileOutputStream truncates it.
                        fileHX = new File(Environment.getExternalStorageDirectory() + "/" + "宝宝学习", pngName + ".png");
                        if (!fileHX.exists()) {
                            //生成路径
                            File dir = new File(fileHX.getParent());
                            dir.mkdirs();
                            //文件
                            fileHX.createNewFile();
                        }
                        fos = new FileOutputStream(fileHX);
                        // PNG is lossless, so Android ignores the quality value of 100.
                        bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
                        fos.flush();
                        // Set before the broadcast, so a failure while sending it still reports
                        // the file as saved; only a failed close turns this back to false.
                        saved = true;
                        // 发送广播
                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(fileHX.getPath())));
                        // Needs MyApp.onCreate to have run, because getContext is only set there.
                        MyApp.getContext().sendBroadcast(intent);
                    } catch (Exception e) {
                        e.printStackTrace();

                    } finally {
                        try {
                            if (fos != null) {
                                fos.close();
                            }
                        } catch (IOException e) {
                            saved = false;
                            e.printStackTrace();
                        }
                    }
                    if (onSaveListener != null) {
                        // The path is only reported when the image was written.
                        onSaveListener.result(saved, saved ? fileHX.getAbsolutePath() : "");
                    }
                } else {
                    if (onSaveListener != null) {
                        onSaveListener.result(false, "");
                    }
                }
            }
        });
    }

    public static String bitmapToString(Bitmap bitmap, int quality) {
        // 将Bitmap转换成字符串
        String string = null;
        ByteArrayOutputStream bStream = new ByteArrayOutputStream();
        // quality has no effect for PNG; Base64.DEFAULT wraps the output with line breaks, which
        // decode accepts.
        bitmap.compress(Bitmap.CompressFormat.PNG, quality, bStream);
        byte[] bytes = bStream.toByteArray();
        string = Base64.encodeToString(bytes, Base64.DEFAULT);
        return string;
    }

    public static Bitmap StringToBitmap(String string) {
        // 将字符串转换成Bitmap类型
        Bitmap bitmap = null;
        try {
            byte[] bitmapArray;
            bitmapArray = Base64.decode(string, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        } catch (Exception e) {
            // Malformed Base64 lands here and gives null, and so does null input; bytes that are
            // valid Base64 but not an image give null from decodeByteArray instead.
            return null;
        }
        return bitmap;
    }

}
