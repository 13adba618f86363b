/*
 * Shows an author's name in the title bar and a detail text in which each character can be tapped
 * on its own. Both strings come in as intent extras. onCreate fills the views and then calls
 * DetailToPinyin, which wraps the text in one clickable span per character. A tap selects that
 * character, and the view's click listener strips punctuation from it with format. If anything
 * remains, the listener toasts its pinyin and passes it to TTSUtil.startSlow.
 */
package com.syvolin.babylearning.Expand;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.rnkrsoft.bopomofo4j.Bopomofo4j;
import com.syvolin.babylearning.BabyLearningUtils.TTSUtil;
import com.syvolin.babylearning.R;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;
import com.brabevel.yyviewsdklibrary.YYSDK;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AuthorActivity extends AppCompatActivity {

    TitleBarView mIdTitleBar;
    /**
     * Holds the detail text, which DetailToPinyin reads back, so it must be set before that call.
     */
    TextView mIdDetail;
    /**
     * getStringExtra yields null for an absent key, so the detail can be empty and the span loop
     * then runs zero times.
     */
    private String Author, AuthorDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_author);
        // Must come before the listener and setText calls, because the view fields stay null until
        // initView looks them up.
        initView();
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onMenuClick(View v) {

            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onBackClick(View v) {
                finish();
            }
        });
        Author = getIntent().getStringExtra("author");
        AuthorDetail = getIntent().getStringExtra("authorDetail");
        mIdTitleBar.setTitle(Author);
        mIdDetail.setText(AuthorDetail);
        DetailToPinyin();

    }

    private void DetailToPinyin() {
        final SpannableStringBuilder sp = new SpannableStringBuilder(mIdDetail.getText());
        for (int i = 0; i < sp.length(); i++) {
            // Each span covers exactly one character, so text of length 3 gets the spans [0,1),
            // [1,2) and [2,3).
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // Replaces the default link colour with opaque grey.
                    ds.setColor(0xFF707070);
                    // 去掉下划线
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(View widget) {
                }

            };
            sp.setSpan(clickableSpan, i, i + 1,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        }
        mIdDetail.setText(sp, TextView.BufferType.SPANNABLE);
        // LinkMovementMethod makes the spans respond to touch and sets the selection to the
        // touched span, which the click listener reads.
        mIdDetail.setMovementMethod(LinkMovementMethod.getInstance());

        mIdDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                TextView textview = (TextView) v;
                // No span has been touched yet, so there is no selection to read.
                if (textview.getSelectionStart() < 0 || textview.getSelectionEnd() < 0) {
                    return;
                }
                final CharSequence text =
                        textview.getText().subSequence(textview.getSelectionStart(), textview.getSelectionEnd());
                // A tapped "，" becomes empty after trim and format, so no toast or speech follows.
                String replace = format(text.toString().trim());
                if (!TextUtils.isEmpty(replace)) {
                    final String pinyin = Bopomofo4j.pinyin(replace, 0, false, false, null);
                    YYSDK.toast(YYSDK.YToastEnum.success, replace + "：" + pinyin);
                    TTSUtil.startSlow(AuthorActivity.this, replace);
                }
            }
        });
    }

    /**
     * Removes CR, LF, space and the listed ASCII and full-width punctuation, so "李白，" becomes
     * "李白". The pattern is compiled on every call.
     */
    public static String format(String s) {
        String str = "";
        Pattern p = Pattern.compile("[\r\n`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#\uffe5%……& amp;*（）——+|{}【】‘；：”“’。，、？|-]");
        Matcher m = p.matcher(s);
        str = m.replaceAll("");
        return str;
    }

    private void initView() {
        mIdTitleBar = (TitleBarView) findViewById(R.id.id_title_bar);
        mIdDetail = (TextView) findViewById(R.id.id_detail);
    }
}
