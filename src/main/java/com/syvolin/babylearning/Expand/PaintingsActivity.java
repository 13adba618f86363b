/*
 * Shows one world-famous painting per visit from a catalog kept in a local table, and fills that
 * catalog on first use. onResume loads every catalog row. When there are none, it asks the user,
 * lists remote files, asks for storage permission, downloads the first file, parses it as a JSON
 * list into the catalog and calls onResume again. With rows present, showPaintings either picks
 * the next painting not yet in the history table, recording a study stamp and a history row, or
 * picks a random painting already in the history. The title and description are then made tappable
 * one character at a time, and each tap toasts that character's pinyin and reads it aloud slowly.
 */
package com.syvolin.babylearning.Expand;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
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
import com.syvolin.babylearning.BabyLearningBean.SQL.PaintBean;
import com.syvolin.babylearning.BabyLearningBean.SQL.PaintBeanSqlUtil;
import com.syvolin.babylearning.BabyLearningBean.SQL.PaintHistoryBean;
import com.syvolin.babylearning.BabyLearningBean.SQL.PaintHistoryBeanSqlUtil;
import com.syvolin.babylearning.BabyLearningBean.SQL.StudyBean;
import com.syvolin.babylearning.BabyLearningBean.SQL.StudyBeanSqlUtil;
import com.syvolin.babylearning.BabyLearningUtils.TTSUtil;
import com.syvolin.babylearning.BabyLearningUtils.TimeUtils;
import com.syvolin.babylearning.R;
import com.brabevel.yyosssdklibrary.SDK.YYOSSSDK;
import com.brabevel.yypermissionlibrary.SDK.OnPerListener;
import com.brabevel.yypermissionlibrary.SDK.YYPerUtils;
import com.syvolin.babylearning.Utils.ArrayGson;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnCancelListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnConfirmListener;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;
import com.brabevel.yyviewsdklibrary.YYSDK;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 世界名画
 */
public class PaintingsActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Views bound by initView; the title and description are later turned into per-character
     * tappable text.
     */
    TitleBarView mIdTitleBar;
    TextView mIdTitle;
    TextView mIdAuthor;
    ImageView mIdImg;
    TextView mIdDetail;

    /**
     * Set from TimeUtils.getTime() in onCreate, then replaced in showPaintings by the first 11
     * characters of TimeUtils.getTimeThree() before it is compared with the stored study stamp.
     */
    private String Today;
    /**
     * Whole catalog, reloaded on every onResume; studyNew indexes into it by the number of history
     * rows.
     */
    private List<PaintBean> allList;
    /**
     * Catalog row count; zero sends onResume into the download path, and a history count equal to
     * it means every painting has been shown.
     */
    private int Size;
    /**
     * Image, author text and author description of the painting on screen, kept for the author and
     * image taps in onClick; they stay null until a painting has been shown.
     */
    private String ImgPath;
    private String AuthorDetail;
    private String Author;
    /**
     * Stops repeated onResume calls from opening the download prompt again while one is in
     * progress. The empty-list, search-failure and download-error branches reset it so a later
     * onResume can retry, while the success path leaves it set because the catalog is then
     * non-empty.
     */
    private boolean isDownStarted;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paintings);
        initView();
        Today = TimeUtils.getTime();
        // Back closes the screen and the menu opens the grid of paintings already studied.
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
                Intent intent = new Intent();
                intent.setClass(PaintingsActivity.this, PaintingsHistoryActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than in onCreate lets the screen pick up rows added by the
        // download, which calls onResume directly once the catalog is stored.
        allList = PaintBeanSqlUtil.getInstance().searchAll();
        Size = allList.size();
        // With an empty catalog nothing is shown; the views stay as inflated until the download
        // finishes and this method runs again.
        if (Size == 0) {
//            需要新增数据
            if (!isDownStarted) {
                isDownStarted = true;
                down();
            }
        } else {
            showPaintings();
        }
    }

    /**
     * A null study record sends the next catalog painting to the screen. Otherwise, a history as
     * large as the catalog repeats a random studied painting with a congratulation toast. If
     * neither applies, the stored stamp decides between a new painting and a repeat.
     */
    private void showPaintings() {
//        视有今日是否已学习世界名画
        StudyBean todayStudyBean = StudyBeanSqlUtil.getInstance().searchObject("世界名画");
        List<PaintHistoryBean> paintHistoryBeanList = PaintHistoryBeanSqlUtil.getInstance().searchAll();
        int paintHistoryBeanListSize = paintHistoryBeanList.size();
        if (todayStudyBean == null) {
//            尚无学习记录，取下一幅名画
            studyNew(paintHistoryBeanListSize);
        } else {
            if (paintHistoryBeanListSize == Size) {
//                已学习完所有
                YYSDK.toast(YYSDK.YToastEnum.success, "太棒了，您已学完所有的世界名画");
                studyOld(paintHistoryBeanList);
            } else {
//                根据上次学习的日期判断今日是否已学习
                String timeThree = todayStudyBean.time;
                // Both the stored stamp and this prefix come from TimeUtils.getTimeThree(), so
                // indexOf finds the prefix only when the stored stamp shares the current stamp's
                // first 11 characters; -1 sends control to studyNew, a match to studyOld.
                Today = TimeUtils.getTimeThree().substring(0, 11);
                //        判断是第几次启动
                int todayIndex = timeThree.indexOf(Today);
                if (todayIndex == -1) {
//                当前是第一次打开
                    studyNew(paintHistoryBeanListSize);
                } else {
//                当前不是第一次打开
                    studyOld(paintHistoryBeanList);
                }
            }
        }
        // Runs after either branch has set the text, since the span builders copy whatever the
        // title and description views currently hold.
        TitleToPinyin();
        DetailToPinyin();
    }

    /**
     * Shows a random entry from the history and writes nothing to the database. The index is a
     * uniform pick from 0 to size minus 1: for size 5 and Math.random() 0.73, the product 3.65 is
     * cast to 3. The list must be non-empty, or get throws.
     */
    private void studyOld(List<PaintHistoryBean> paintHistoryBeanList) {
        int startIndex = 0;
        int endIndex = paintHistoryBeanList.size();
        int nextRandom = (int) (Math.random() * (endIndex - startIndex));
        int sum = startIndex + nextRandom;
        String title = paintHistoryBeanList.get(sum).title;
        String author = paintHistoryBeanList.get(sum).author;
        String detail = paintHistoryBeanList.get(sum).detail;
        String authorDetail = paintHistoryBeanList.get(sum).authorDetail;
        String imgPath = paintHistoryBeanList.get(sum).imgPath;
        mIdTitle.setText(title);
        mIdAuthor.setText(author);
        mIdDetail.setText(detail);
        this.Author = author;
        this.AuthorDetail = authorDetail;
        this.ImgPath = imgPath;
        Glide.with(this).load(ImgPath).into(mIdImg);
    }

    /**
     * Shows the catalog row whose index equals the number of history rows, so with 3 history rows
     * the catalog row at index 3 appears. It then stores a study record with the current
     * getTimeThree stamp, which showPaintings reads on later visits, and appends the painting to
     * the history so the next call moves one row further.
     */
    private void studyNew(int paintHistoryBeanListSize) {
        PaintBean paintBean = allList.get(paintHistoryBeanListSize);
        String title = paintBean.title;
        String author = paintBean.author;
        String detail = paintBean.detail;
        String authorDetail = paintBean.authorDetail;
        String imgPath = paintBean.imgPath;
        mIdTitle.setText(title);
        mIdAuthor.setText(author);
        mIdDetail.setText(detail);
        this.Author = author;
        this.AuthorDetail = authorDetail;
        this.ImgPath = imgPath;
        Glide.with(this).load(ImgPath).into(mIdImg);
        //                更新数据
        String timeThree = TimeUtils.getTimeThree();
        StudyBean studyBean = new StudyBean(null, "世界名画", timeThree);
        StudyBeanSqlUtil.getInstance().add(studyBean);
//        插入名画记录
        PaintHistoryBean paintHistoryBean = new PaintHistoryBean(null, title, author, imgPath, detail, authorDetail);
        PaintHistoryBeanSqlUtil.getInstance().add(paintHistoryBean);
    }

    /**
     * Confirming starts the remote listing of the paintings folder; cancelling closes the activity
     * instead of leaving it open with an empty catalog.
     */
    private void down() {
        YYSDK.getInstance().showSure(this, "温馨提示：", "欢迎来到《世界名画》，首次使用，需要下载资源包，下载资源包需要申请存储权限，以确保该功能可以正常使用！", "取消", "确定", true, true, new OnConfirmListener() {
            @Override
            public void onConfirm() {
                searchList(YYOSSSDK.FileEnum.File, "paintings");
            }
        }, new OnCancelListener() {
            @Override
            public void onCancel() {
                finish();
            }
        });
    }

    /**
     * Wraps every title character in its own ClickableSpan so LinkMovementMethod selects exactly
     * that character on a tap. The span's onClick is empty; the work happens in the view's click
     * listener, which reads that selection. The spans only recolor the text grey with no
     * underline.
     */
    private void TitleToPinyin() {
        SpannableStringBuilder style = new SpannableStringBuilder(mIdTitle.getText());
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
            // The span range i to i+1 covers one character, so a 4-character title gets 4 spans.
            style.setSpan(myURLSpan1, i, i + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        mIdTitle.setText(style, TextView.BufferType.SPANNABLE);
        mIdTitle.setMovementMethod(LinkMovementMethod.getInstance());
        mIdTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView tv = (TextView) v;
                String valueString = "";
                // These selection bounds come from LinkMovementMethod after a span tap. If nothing
                // is selected they are negative, and the tap is ignored.
                int selectionStart = tv.getSelectionStart();
                int selectionEnd = tv.getSelectionEnd();
                if (selectionStart < 0 || selectionEnd < 0) {
                    return;
                }
                // 获取TextView控件内容，并去除前后空行和空格
                CharSequence text = tv.getText().subSequence(selectionStart,
                        selectionEnd).toString().trim();
                String content = text.toString();
                // Punctuation and spaces are stripped, so tapping a comma or full stop leaves an
                // empty string and the tap is dropped.
                valueString = format(content);
                if (TextUtils.isEmpty(valueString)) {
                    return;
                }
                // The single character is turned into pinyin, shown as "character：pinyin" in a
                // toast and spoken slowly through TTSUtil.
                String result = Bopomofo4j.pinyin(valueString, 0, false, false, null);
                YYSDK.toast(YYSDK.YToastEnum.success, valueString + "：" + result);
                TTSUtil.startSlow(PaintingsActivity.this, valueString);
            }
        });
    }

    /**
     * Same per-character tap-to-pinyin treatment as TitleToPinyin, applied to the description
     * view.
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
                valueString = format(content);
                if (TextUtils.isEmpty(valueString)) {
                    return;
                }
                String result = Bopomofo4j.pinyin(valueString, 0, false, false, null);
                YYSDK.toast(YYSDK.YToastEnum.success, valueString + "：" + result);
                TTSUtil.startSlow(PaintingsActivity.this, valueString);
            }
        });
    }

    /**
     * Removes every character in the class: line breaks, ASCII punctuation and full-width Chinese
     * punctuation. The class also holds a space and the letters a, m and p, so those are removed
     * too. For example "画。" becomes "画", and "，" becomes an empty string.
     */
    public static String format(String str) {
        String regEx = "[\r\n`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……& amp;*（）——+|{}【】‘；：”“’。，、？|-]";
        return str.replaceAll(regEx, "");
    }

    /**
     * Lists remote files under the given folder through YYOSSSDK and handles the reply inside
     * runOnUiThread, since it shows toasts, asks for permission and may call finish(). Only the
     * first file in the list is downloaded. An empty list or a failed search shows a toast and
     * clears isDownStarted, so a later onResume offers the download again.
     */
    private void searchList(YYOSSSDK.FileEnum fileEnum, final String localPath) {
        YYOSSSDK.getInstance().searchList(fileEnum, localPath, new YYOSSSDK.OnOssSearchListener() {
            @Override
            public void result(boolean isSuccess, String msg, final List<YYOSSSDK.FileBean> fileBeanList) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isSuccess) {
                            if (fileBeanList.size() == 0) {
                                YYSDK.toast(YYSDK.YToastEnum.warn, "当前没有查询到数据");
                                isDownStarted = false;
                            } else {

                                final YYOSSSDK.FileBean fileBean = fileBeanList.get(0);
                                final String fileURl = fileBean.getUrl();

                                // Storage permission is requested only after the listing succeeds;
                                // refusal closes the activity.
                                YYPerUtils.sd(new OnPerListener() {
                                    @Override
                                    public void result(boolean b, String s) {
                                        if (b) {
                                            downImg(fileBean.getFileName(), fileURl);
                                        } else {
                                            YYSDK.toast(YYSDK.YToastEnum.err, "需要申请存储权限！");
                                            finish();
                                        }
                                    }
                                });
                            }
                        } else {
                            YYSDK.toast(YYSDK.YToastEnum.err, "搜索失败,请检查网络是否连接");
                            isDownStarted = false;
                        }
                    }
                });
            }
        });

    }

    /**
     * Saves the file into the AAAA folder on external storage under the given name, creating the
     * folder first if needed. On success, the whole file is read as text, parsed as a JSON array
     * of PaintBean and stored in one addList call. onResume is then called so the new catalog is
     * shown at once. On error, a toast appears and isDownStarted is cleared for a retry.
     */
    private void downImg(String localPath, final String fileURL) {
        File direct = new File(Environment.getExternalStorageDirectory()
                + "/AAAA");
        if (!direct.exists()) {
            direct.mkdirs();
        }

        OkHttpUtils
                .get()
                .url(fileURL)
                .build()
                .execute(new FileCallBack(direct.getAbsolutePath(), localPath) {
                    @Override
                    public void inProgress(float progress, long total) {
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        YYSDK.toast(YYSDK.YToastEnum.err, "下载错误！");
                        isDownStarted = false;
                    }

                    @Override
                    public void onResponse(File response) {
                        String s = readFile(response.getAbsolutePath());
                        ArrayGson arrayGson = new ArrayGson();
                        ArrayList<PaintBean> paintBeanArrayList = arrayGson.fromJsonList(s, PaintBean.class);
                        PaintBeanSqlUtil.getInstance().addList(paintBeanArrayList);
                        onResume();
                    }
                });
    }

    /**
     * Reads a text file with the platform default charset and joins its lines without separators;
     * in JSON, line breaks only act as whitespace between tokens, so dropping them keeps the
     * content. A missing file gives an empty string, while an open or read error gives null.
     */
    public static String readFile(String file) {
        StringBuilder result = new StringBuilder();
        try {
            File sdCardFile = new File(file);
            if (sdCardFile.exists()) {
                FileInputStream fin = new FileInputStream(sdCardFile);
                BufferedReader reader = new BufferedReader(new InputStreamReader(fin));
                String line = null;
                while ((line = reader.readLine()) != null) {
                    result.append(line);
                }
                reader.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return result.toString();
    }

    /**
     * Only the author text and the image use the activity's onClick; the title and description get
     * their own listeners in the pinyin methods.
     */
    private void initView() {
        mIdTitleBar = (TitleBarView) findViewById(R.id.id_title_bar);
        mIdTitle = (TextView) findViewById(R.id.id_title);
        mIdAuthor = (TextView) findViewById(R.id.id_author);
        mIdImg = (ImageView) findViewById(R.id.id_img);
        mIdDetail = (TextView) findViewById(R.id.id_detail);
        mIdAuthor.setOnClickListener(this);
        mIdImg.setOnClickListener(this);
    }

    /**
     * An author tap opens AuthorActivity with the stored author name and description; an image tap
     * shows ImgPath enlarged. Both use the values of the painting last shown.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_author:
                Intent intent = new Intent(this, AuthorActivity.class);
                intent.putExtra("author", Author);
                intent.putExtra("authorDetail", AuthorDetail);
                startActivity(intent);
                break;
            case R.id.id_img:
                YYSDK.getInstance().showBigImg(this, mIdImg, ImgPath, true);
                break;
        }
    }
}
