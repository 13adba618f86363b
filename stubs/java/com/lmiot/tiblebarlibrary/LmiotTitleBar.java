// Stub of com.lmiot.tiblebarlibrary.LmiotTitleBar (written from the app's calls): the same bar as the YYView SDK's
// TitleBarView, with its own listener type.
package com.lmiot.tiblebarlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.brabevel.yyviewsdklibrary.View.TitleBarView;

public class LmiotTitleBar extends TitleBarView {

    public LmiotTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface onItemClickListener {
        void onBackClick(View v);

        void onMenuClick(View v);

        void onTitleClick(View v);
    }

    public void setOnItemClickListener(final onItemClickListener listener) {
        setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View v) {
                listener.onBackClick(v);
            }

            @Override
            public void onMenuClick(View v) {
                listener.onMenuClick(v);
            }

            @Override
            public void onTitleClick(View v) {
                listener.onTitleClick(v);
            }
        });
    }
}
