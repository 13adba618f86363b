/*
 * Saves bitmaps as PNG files in a folder on external storage and converts bitmaps to and from
 * Base64 text. saveBitmap first asks for storage permission through YYPerUtils and does all file
 * work inside that callback. It reports the outcome and the saved path to an OnSaveListener. The
 * Base64 pair lets a bitmap be kept as a string and rebuilt later.
 */
package com.syvolin.babylearning.Utils;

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

    public static void saveBitmap(final Bitmap bmp,final String id, final OnSaveListener saveListener) {

        YYPerUtils.sd(new OnPerListener() {
            @Override
            public void result(boolean success, String failRes) {
                if (success){
                    FileOutputStream fos = null;
                    File image = null;
                    boolean saved = false;
                    try {
                        // Folder and file both hang off the external storage root, so the file
                        // lands at <root>/<folder>/<id>.png and an existing file with that id is
                        // overwritten.
                        File appDir = new File(Environment.getExternalStorageDirectory() + "/趣味涂鸦");
                        if (!appDir.exists()) {
                            appDir.mkdirs();
                        }
                        image = new File(Environment.getExternalStorageDirectory() + "/趣味涂鸦", id + ".png");
                        if (!image.exists()) {
                            File imageParents = new File(image.getParent());
                            imageParents.mkdirs();
                            image.createNewFile();
                        }
                        fos = new FileOutputStream(image);
                        bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
                        fos.flush();
                        // Set only after the PNG is written and flushed; any exception before this
                        // leaves saved false.
                        saved = true;
                        // Asks the media scanner to index the new file so it shows up in gallery
                        // apps.
                        MyApp.getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(image.getPath()))));
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        if (fos != null) {
                            try {
                                fos.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    if (saveListener!=null){
                        // The path is the absolute file path on success and an empty string
                        // otherwise.
                        saveListener.result(saved, saved ? image.getAbsolutePath() : "");
                    }
                }else {
                    if (saveListener!=null){
                        // Permission was refused, and the listener still hears back with false and
                        // an empty path.
                        saveListener.result(false,"");
                    }
                }
            }
        });
    }

    public interface OnSaveListener{
        void result(boolean success,String path);
    }

    public static String bitmapToString(Bitmap bitmap,int na) {
        //将Bitmap转换成字符串
        String string = null;
        ByteArrayOutputStream bStream = new ByteArrayOutputStream();
        // For PNG the quality argument na is ignored by Android because the format is lossless.
        bitmap.compress(Bitmap.CompressFormat.PNG, na, bStream);
        byte[] bytes = bStream.toByteArray();
        // DEFAULT flags insert line breaks into the output, and StringToBitmap decodes with the
        // same flags.
        string = Base64.encodeToString(bytes, Base64.DEFAULT);
        return string;
    }

    public static Bitmap StringToBitmap(String string) {
        //将字符串转换成Bitmap类型
        try {
            byte[] bitmapArray;
            bitmapArray = Base64.decode(string, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0,
                    bitmapArray.length);
            // Null here too if the bytes decode but are not an image; text that is not valid
            // Base64 throws and is caught below.
            return bitmap;
        } catch (Exception e) {
            return null;
        }
    }

}
