// Stub of the YYView SDK's com.brabevel.yyviewsdklibrary.View.TitleBarView (written from the app's calls): a title
// bar with back, title and menu (text or icon). In layout XML, android:text gives the title and android:hint the
// menu's text (setMenu/setImgMenu change it).
package com.brabevel.yyviewsdklibrary.View;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TitleBarView extends LinearLayout {

    private final TextView mBack;
    private final TextView mTitle;
    private final TextView mMenu;
    private final ImageView mImgMenu;
    private onItemClickListener mOnItemClickListener;

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setMinimumHeight(dp(48));
        if (getBackground() == null) {
            setBackgroundColor(0xFF03A9F4);
        }
        mBack = text("‹", 28);
        mBack.setPadding(dp(16), 0, dp(16), 0);
        addView(mBack, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        mTitle = text("", 18);
        mTitle.setTypeface(Typeface.DEFAULT_BOLD);
        mTitle.setSingleLine(true);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text, android.R.attr.hint});
        mTitle.setText(a.getText(0));
        addView(mTitle, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        mMenu = text("", 16);
        mMenu.setText(a.getText(1));
        a.recycle();
        mMenu.setPadding(dp(16), 0, dp(16), 0);
        addView(mMenu, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        mImgMenu = new ImageView(context);
        mImgMenu.setVisibility(GONE);
        mImgMenu.setPadding(dp(12), dp(12), dp(12), dp(12));
        addView(mImgMenu, new LayoutParams(dp(48), dp(48)));

        mBack.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onBackClick(v);
            }
        });
        mTitle.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onTitleClick(v);
            }
        });
        OnClickListener menuClick = v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onMenuClick(v);
            }
        };
        mMenu.setOnClickListener(menuClick);
        mImgMenu.setOnClickListener(menuClick);
    }

    public interface onItemClickListener {
        void onBackClick(View v);

        void onMenuClick(View v);

        void onTitleClick(View v);
    }

    public void setOnItemClickListener(onItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    /** The menu's text; "" leaves no menu. */
    public void setMenu(String menu) {
        mMenu.setText(menu);
    }

    /** The menu's icon, shown after its text. */
    public void setImgMenu(int resId) {
        mImgMenu.setImageResource(resId);
        mImgMenu.setVisibility(VISIBLE);
    }

    private TextView text(String text, int sp) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setTextSize(sp);
        textView.setTextColor(Color.WHITE);
        textView.setGravity(Gravity.CENTER);
        return textView;
    }

    private int dp(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
