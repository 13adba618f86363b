/*
 * Title bar that inflates its own layout into itself, giving a back icon, a title text and a menu
 * icon. Their images, text and visibility come from XML attributes. Clicks on the two icons are
 * forwarded to a listener set through setOnBackAndMenuClickListener and are ignored while none is
 * set. Only the attribute constructor inflates the layout and sets ivBack, which hideBack needs.
 */
package com.syvolin.babylearning.View;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvolin.babylearning.R;

public class MyTitle extends LinearLayout {
    private ImageView ivBack;
    /**
     * The listener is read at click time, so it can be set or replaced at any point after
     * construction.
     */
    private OnBackAndMenuClickListener mOnBackAndMenuClickListener;

    public void setOnBackAndMenuClickListener(OnBackAndMenuClickListener onBackAndMenuClickListener) {
        mOnBackAndMenuClickListener = onBackAndMenuClickListener;
    }

    public MyTitle(Context context) {
        super(context);
    }

    public MyTitle(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        final LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is true, so the layout's views become children of this LinearLayout and the
        // findViewById calls below find them.
        inflater.inflate(R.layout.view_mytitle, this, true);
        ivBack = (ImageView) this.findViewById(R.id.iv_back);
        TextView tvTitle = (TextView) this.findViewById(R.id.iv_title);
        ImageView ivMenu = (ImageView) this.findViewById(R.id.iv_menu);
        ivBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnBackAndMenuClickListener != null) {
                    mOnBackAndMenuClickListener.backClick(v);
                }
            }
        });
        ivMenu.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnBackAndMenuClickListener != null) {
                    mOnBackAndMenuClickListener.menuClick(v);
                }
            }
        });
        // 属性下标: 0 back, 1 menu, 2 title, 3 isBack, 4 isMenu, 5 isTitle
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MyTitle);
        // A missing attribute falls back to the built-in back and menu drawables; an unset title
        // gives null, which TextView shows as empty text.
        int back = array.getResourceId(0, R.drawable.back);
        String title = array.getString(2);
        int menu = array.getResourceId(1, R.drawable.title_menu);
        // All three visibility flags default to true, so every part shows unless the XML turns it
        // off.
        boolean isBack = array.getBoolean(3, true);
        boolean isTitle = array.getBoolean(5, true);
        boolean isMenu = array.getBoolean(4, true);

        ivBack.setImageResource(back);
        tvTitle.setText(title);
        ivMenu.setImageResource(menu);

        if (isBack) {
            ivBack.setVisibility(View.VISIBLE);
        }else {
            ivBack.setVisibility(View.GONE);
        }
        if (isTitle) {
            tvTitle.setVisibility(View.VISIBLE);
        }else {
            tvTitle.setVisibility(View.GONE);
        }
        if (isMenu) {
            ivMenu.setVisibility(View.VISIBLE);
        }else {
            ivMenu.setVisibility(View.GONE);
        }
    }

    /**
     * Unlike the XML flag, this can be toggled at run time; GONE also frees the icon's space in
     * the layout.
     */
    public void hideBack(boolean isHide) {
        if (isHide) {
            ivBack.setVisibility(View.GONE);
        }else {
            ivBack.setVisibility(View.VISIBLE);
        }
    }

    /**
     * One listener handles both icons, so implementers must supply both methods.
     */
    public interface OnBackAndMenuClickListener {
        void backClick(View view);
        void menuClick(View view);
    }
}
