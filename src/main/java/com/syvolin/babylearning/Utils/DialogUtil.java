/*
 * Shows a dialog built from the dialog_shengmu layout and reads text aloud through TTSUtil after a
 * delay. Both methods share the static handler, so opening a new dialog cancels speech still
 * pending from the previous one. The static dialog field is overwritten with the newest dialog on
 * each call. Both must run on a thread with a Looper, since the handler is created on the calling
 * thread.
 */
package com.syvolin.babylearning.Utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.syvolin.babylearning.R;
import com.syvolin.babylearning.BabyLearningUtils.TTSUtil;

public class DialogUtil {

    private static Handler handler=new Handler();
    private static Dialog dialog;
    private static Context context;

    public static void showDialog(Context context, int id, String content,int na) {
        LayoutInflater inflater = LayoutInflater.from(context);
        //创建布局
        View view = inflater.inflate(R.layout.dialog_shengmu, null, false);
        //创建dialog
        dialog = new AlertDialog.Builder(context).setView(view).create();
        ImageView img = (ImageView) view.findViewById(R.id.id_img);
        View id_up = view.findViewById(R.id.id_up);
        View id_next = view.findViewById(R.id.id_next);
        img.setImageResource(id);
        // Drops any speech queued by an earlier call so only the newest dialog's text is spoken.
        if (handler!=null){
            //清除掉所有的
            handler.removeCallbacksAndMessages(null);
            handler=null;
        }
        handler=new Handler();
        Runnable runnable=new Runnable() {
            @Override
            public void run() {
                TTSUtil.startNormal(context,content);
            }
        };
        // na is the delay in milliseconds, counted from this post rather than from the dialog
        // appearing; for na = 1500 the text starts about 1.5 seconds later.
        handler.postDelayed(runnable,na);

        id_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        dialog.show();
    }

    public static void showDialog2(Context context, String content) {
        LayoutInflater inflater = LayoutInflater.from(context);
        //创建布局
        View view = inflater.inflate(R.layout.dialog_shengmu, null, false);
        //创建dialog
        dialog = new AlertDialog.Builder(context).setView(view).create();
        ImageView img = (ImageView) view.findViewById(R.id.id_img);
        View id_up = view.findViewById(R.id.id_up);
        View id_next = view.findViewById(R.id.id_next);
        // Same cancel-and-replace step as showDialog, but the image from the layout is left as it
        // is.
        if (handler!=null){
            //清除掉所有的
            handler.removeCallbacksAndMessages(null);
            handler=null;
        }
        handler=new Handler();
        Runnable runnable=new Runnable() {
            @Override
            public void run() {
                TTSUtil.startNormal(context,content);
            }
        };
        // Uses a fixed one-second delay where showDialog takes it from the caller.
        handler.postDelayed(runnable,1000);

        id_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        dialog.show();
    }
}
