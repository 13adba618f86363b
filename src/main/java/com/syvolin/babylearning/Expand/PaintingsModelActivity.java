/*
 * Shows one studied painting chosen by the "title" extra; the history row found by that title
 * supplies the description, image and author. The title bar shows the title and, when a row was
 * found, the author name as its menu. Tapping that menu opens AuthorActivity with the author text
 * and description. The description is made tappable per character, each tap toasting its pinyin
 * and reading it aloud, and the image opens an enlarged view.
 */
package com.syvolin.babylearning.Expand;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.rnkrsoft.bopomofo4j.Bopomofo4j;
import com.syvolin.babylearning.BabyLearningBean.SQL.PaintHistoryBean;
import com.syvolin.babylearning.BabyLearningBean.SQL.PaintHistoryBeanSqlUtil;
import com.syvolin.babylearning.BabyLearningUtils.TTSUtil;
import com.syvolin.babylearning.R;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;
import com.brabevel.yyviewsdklibrary.YYSDK;

/**
 * 世界名画 数据查看
 */
public class PaintingsModelActivity extends AppCompatActivity implements View.OnClickListener {

    TitleBarView mIdTitleBar;
    ImageView mIdImg;
    TextView mIdDetail;

    /**
     * Title comes from the launching intent and serves as the lookup key; ImgPath is set only when
     * the lookup finds a row.
     */
    private String Title;
    private String ImgPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paintings_model);
        initView();
        Title = getIntent().getStringExtra("title");
        // When no row matches, the description and image stay empty and only the title is shown.
        final PaintHistoryBean noteBean = PaintHistoryBeanSqlUtil.getInstance().searchOne(Title);
        if (noteBean != null) {
            String detail = noteBean.detail;
            mIdDetail.setText(detail);
            this.ImgPath = noteBean.imgPath;
            Glide.with(this).load(ImgPath).into(mIdImg);
            // Called after setText because it copies the current text into the spannable.
            DetailToPinyin();
        }
        mIdTitleBar.setTitle(Title);
        if (noteBean != null) {
            // The author name goes into the title bar's menu slot, which is what onMenuClick
            // reacts to.
            mIdTitleBar.setMenu(noteBean.author);
        }
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {
            }

            @Override
            public void onMenuClick(View v) {
                // With no matching row there is no author to show, so the menu tap is ignored.
                if (noteBean == null) {
                    return;
                }
                Intent intent = new Intent(PaintingsModelActivity.this, AuthorActivity.class);
                intent.putExtra("author", noteBean.author);
                intent.putExtra("authorDetail", noteBean.authorDetail);
                startActivity(intent);
            }
        });
    }

    /**
     * Wraps each description character in its own grey, underline-free ClickableSpan so
     * LinkMovementMethod selects that one character on a tap. The view's click listener then reads
     * the selection. Negative selection bounds mean no span was hit, and the tap is skipped.
     */
    private void DetailToPinyin() {
        SpannableStringBuilder style = new SpannableStringBuilder(mIdDetail.getText());
        for (int i = 0; i < style.length(); i++) {
            ClickableSpan myURLSpan1 = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(0xFF707070);
                    ds.setUnderlineText(false); /* 设置超链接是否使用下划线 */
                }
            };
            style.setSpan(myURLSpan1, i, i + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        mIdDetail.setText(style, TextView.BufferType.SPANNABLE);
        mIdDetail.setMovementMethod(LinkMovementMethod.getInstance());
        mIdDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView tv = (TextView) v;
                String valueString = "";
                int selectionStart = tv.getSelectionStart();
                int selectionEnd = tv.getSelectionEnd();
                if (selectionStart < 0 || selectionEnd < 0) {
                    return;
                }
                // 获取TextView控件内容，并去除前后空行和空格
                CharSequence text = tv.getText().subSequence(selectionStart,
                        selectionEnd).toString().trim();
                String content = text.toString();
                // Once punctuation and spaces are removed, a tapped punctuation mark leaves an
                // empty string and nothing happens; otherwise the character is shown with its
                // pinyin in a toast and spoken slowly.
                valueString = format(content);
                if (TextUtils.isEmpty(valueString)) {
                    return;
                }
                String result = Bopomofo4j.pinyin(valueString, 0, false, false, null);
                YYSDK.toast(YYSDK.YToastEnum.success, valueString + "：" + result);
                TTSUtil.startSlow(PaintingsModelActivity.this, valueString);
            }
        });
    }

    /**
     * Same filter as in PaintingsActivity: it strips line breaks, ASCII and full-width
     * punctuation, spaces and the letters a, m and p, so "画，" becomes "画".
     */
    public static String format(String str) {
        String regEx = "[\r\n`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……& amp;*（）——+|{}【】‘；：”“’。，、？|-]";
        return str.replaceAll(regEx, "");
    }

    private void initView() {
        mIdTitleBar = (TitleBarView) findViewById(R.id.id_title_bar);
        mIdImg = (ImageView) findViewById(R.id.id_img);
        mIdDetail = (TextView) findViewById(R.id.id_detail);
        mIdImg.setOnClickListener(this);
    }

    /**
     * Only the image registers this listener, so every call shows ImgPath enlarged.
     */
    @Override
    public void onClick(View v) {
        YYSDK.getInstance().showBigImg(this, mIdImg, ImgPath, true);
    }

}
