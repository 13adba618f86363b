// Stub of the YYView SDK's com.brabevel.yyviewsdklibrary.YYSDK (toasts and dialogs), written from the app's calls
// over android.app.AlertDialog, Dialog, ListPopupWindow and Toast.
package com.brabevel.yyviewsdklibrary;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.brabevel.yyviewsdklibrary.Dialog.core.XDialog;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnCancelListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnConfirmListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnInputConfirmListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnSelectListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnViewBack;
import com.bumptech.glide.Glide;

public class YYSDK {

    private static final YYSDK ourInstance = new YYSDK();
    private static Context mContext;

    public static YYSDK getInstance() {
        return ourInstance;
    }

    private YYSDK() {
    }

    public enum YToastEnum {
        err, warn, success, normal, info
    }

    /** Keeps the application context for the toasts. */
    public void init(Context context) {
        mContext = context.getApplicationContext();
    }

    /** A toast in the colour of its type (err red, warn orange, success green, normal grey, info light blue). */
    public static void toast(YToastEnum type, String msg) {
        int[] colors = {0xFFE53935, 0xFFFB8C00, 0xFF43A047, 0xFF616161, 0xFF4FC3F7};
        TextView textView = new TextView(mContext);
        textView.setText(msg);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(15);
        int pad = dp(mContext, 12);
        textView.setPadding(pad, pad / 2, pad, pad / 2);
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(dp(mContext, 8));
        bg.setColor(colors[type.ordinal()]);
        textView.setBackground(bg);
        Toast toast = Toast.makeText(mContext, msg, Toast.LENGTH_SHORT);
        toast.setView(textView);
        toast.show();
    }

    /**
     * Two-button dialog: the left button calls onCancel, the right one onConfirm. An empty title or content is
     * not shown. isCancel: back may close it; isCancelOutside: a tap outside may close it too (then no
     * listener is called).
     */
    public void showSure(Context context, String title, String content, String cancelText, String confirmText,
                         boolean isCancel, boolean isCancelOutside,
                         final OnConfirmListener onConfirmListener, final OnCancelListener onCancelListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (!TextUtils.isEmpty(content)) {
            builder.setMessage(content);
        }
        builder.setNegativeButton(cancelText, (dialog, which) -> {
            if (onCancelListener != null) {
                onCancelListener.onCancel();
            }
        });
        builder.setPositiveButton(confirmText, (dialog, which) -> {
            if (onConfirmListener != null) {
                onConfirmListener.onConfirm();
            }
        });
        show(builder.create(), isCancel, isCancelOutside);
    }

    /** A list at the bottom of the screen under a title; onSelect gets the index and the text. */
    public void showBottomListMenu(Context context, String title, final String[] items, final OnSelectListener onSelectListener) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(items, (d, which) -> onSelectListener.onSelect(which, items[which]))
                .create();
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        show(dialog, true, true);
    }

    /** A list popup under the anchor view, with the icons (when given) left of the texts. */
    public void showPopup(Context context, final String[] items, final int[] icons, View anchor, final OnSelectListener onSelectListener) {
        final ListPopupWindow popup = new ListPopupWindow(context);
        popup.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView textView = (TextView) super.getView(position, convertView, parent);
                textView.setCompoundDrawablesWithIntrinsicBounds(icons == null ? 0 : icons[position], 0, 0, 0);
                textView.setCompoundDrawablePadding(dp(textView.getContext(), 8));
                return textView;
            }
        });
        popup.setAnchorView(anchor);
        popup.setWidth(dp(context, 160));
        popup.setModal(true);
        popup.setOnItemClickListener((parent, view, position, id) -> {
            popup.dismiss();
            onSelectListener.onSelect(position, items[position]);
        });
        popup.show();
    }

    /** A dialog showing the given layout; the caller sets it up in onViewBack and closes it through XDialog. */
    public void showDefine(Context context, boolean isCancel, boolean isCancelOutside, int layoutId, OnViewBack onViewBack) {
        View view = LayoutInflater.from(context).inflate(layoutId, null);
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        onViewBack.result(new XDialog(dialog), view);
        show(dialog, isCancel, isCancelOutside);
    }

    /** An input dialog; confirm hands the typed text (maybe empty) to the listener. */
    public void showEdit(Context context, String title, String hint, String text, final OnInputConfirmListener onInputConfirmListener) {
        final EditText editText = new EditText(context);
        editText.setHint(hint);
        editText.setText(text);
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(editText)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> onInputConfirmListener.onConfirm(editText.getText().toString()))
                .create();
        show(dialog, true, true);
    }

    /*
     * The picture full screen on black; a tap closes it. The source view and the flag belong to the real SDK's
     * opening animation, which is left out here.
     */
    public void showBigImg(Context context, ImageView srcView, String pathOrUrl, boolean flag) {
        bigImg(context, pathOrUrl);
    }

    public void showBigImg(Context context, ImageView srcView, int resId, boolean flag) {
        bigImg(context, resId);
    }

    public void showBigImg(Context context, ImageView srcView, Drawable drawable, boolean flag) {
        bigImg(context, drawable);
    }

    private void bigImg(Context context, Object img) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setBackgroundColor(Color.BLACK);
        if (img instanceof Integer) {
            imageView.setImageResource((Integer) img);
        } else if (img instanceof Drawable) {
            imageView.setImageDrawable((Drawable) img);
        } else {
            Glide.with(context).load((String) img).into(imageView);
        }
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(imageView);
        imageView.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    private static void show(Dialog dialog, boolean isCancel, boolean isCancelOutside) {
        dialog.setCanceledOnTouchOutside(isCancel && isCancelOutside);
        dialog.setCancelable(isCancel);
        dialog.show();
    }

    private static int dp(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
