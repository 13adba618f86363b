/*
 * Runs a two-panel English learning screen: an A–Z letter grid with a play/stop control for one
 * alphabet track, and a word grid filled from a JSON list chosen by category in the title-bar
 * menu. Tapping a letter stores its position in the shared field Num and opens a dialog. In the
 * dialog, showTime maps Num to an image and a sound, and showModel queues that sound on
 * mPlayHandler. Picking a category swaps the panels and calls searchList. If the search succeeds,
 * storage permission is requested, downImg fetches the first file found, readFile loads it, and
 * MyAdapterE shows the words. Title holds the chosen category name, which MyAdapterE combines with
 * the word count for the title bar.
 */
package com.syvolin.babylearning.Activity;

import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvolin.babylearning.Bean.EnglishBean;
import com.syvolin.babylearning.Bean.PinYinVoice;
import com.syvolin.babylearning.R;
import com.syvolin.babylearning.Utils.ArrayGson;
import com.syvolin.babylearning.BabyLearningUtils.HandlerUtil;
import com.syvolin.babylearning.BabyLearningUtils.MediaUtils;
import com.syvolin.babylearning.BabyLearningUtils.TTSUtil;
import com.brabevel.yyosssdklibrary.SDK.YYOSSSDK;
import com.brabevel.yypermissionlibrary.SDK.OnPerListener;
import com.brabevel.yypermissionlibrary.SDK.YYPerUtils;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnSelectListener;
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

public class EnglishActivity extends AppCompatActivity {

    /**
     * These views are filled in by EnglishActivity$$ViewBinder when ButterKnife.bind runs in
     * onCreate, so they are null before that call.
     */
    @Bind(R.id.id_title_bar)
    TitleBarView mIdTitleBar;
    @Bind(R.id.id_gridview)
    GridView mIdGridview;
    @Bind(R.id.id_start)
    TextView mIdStart;
    @Bind(R.id.id_stop)
    TextView mIdStop;
    @Bind(R.id.id_partone)
    LinearLayout mIdPartone;
    @Bind(R.id.id_gridview2)
    GridView mIdGridview2;
    @Bind(R.id.id_parttwo)
    RelativeLayout mIdParttwo;

    private static final String TAG = "MainActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_english);
        // bind must come after setContentView because the binder looks each view up in the
        // inflated layout.
        ButterKnife.bind(this);

        // The letter panel starts visible with only the start control shown; onViewClicked then
        // keeps start and stop mutually exclusive.
        mIdStop.setVisibility(View.GONE);
        mIdParttwo.setVisibility(View.GONE);

        showABC();
    }

    /**
     * Builds all 26 letters, each with a num from 1 to 26 that showTime later maps to that
     * letter's image and sound. It installs a new adapter on the letter grid each time it runs,
     * including when menu entry 0 is chosen again.
     */
    private void showABC() {

        List<PinYinVoice> list = new ArrayList<>();
        list.add(new PinYinVoice("A", "a", 1));
        list.add(new PinYinVoice("B", "b", 2));
        list.add(new PinYinVoice("C", "c", 3));
        list.add(new PinYinVoice("D", "d", 4));
        list.add(new PinYinVoice("E", "e", 5));
        list.add(new PinYinVoice("F", "f", 6));
        list.add(new PinYinVoice("G", "g", 7));
        list.add(new PinYinVoice("H", "h", 8));
        list.add(new PinYinVoice("I", "i", 9));
        list.add(new PinYinVoice("J", "j", 10));
        list.add(new PinYinVoice("K", "k", 11));
        list.add(new PinYinVoice("L", "l", 12));
        list.add(new PinYinVoice("M", "m", 13));
        list.add(new PinYinVoice("N", "n", 14));
        list.add(new PinYinVoice("O", "o", 15));
        list.add(new PinYinVoice("P", "p", 16));
        list.add(new PinYinVoice("Q", "q", 17));
        list.add(new PinYinVoice("R", "r", 18));
        list.add(new PinYinVoice("S", "s", 19));
        list.add(new PinYinVoice("T", "t", 20));
        list.add(new PinYinVoice("U", "u", 21));
        list.add(new PinYinVoice("V", "v", 22));
        list.add(new PinYinVoice("W", "w", 23));
        list.add(new PinYinVoice("X", "x", 24));
        list.add(new PinYinVoice("Y", "y", 25));
        list.add(new PinYinVoice("Z", "z", 26));

        MyAdapter myAdapter = new MyAdapter(list);
        mIdGridview.setAdapter(myAdapter);



    }

    /**
     * Holds the category name last picked in the menu; MyAdapterE prefixes it to the word count
     * when it sets the title.
     */
    private String Title;

    @Override
    public void onResume() {
        super.onResume();
        // This listener is registered on every resume. Back closes the activity, the title does
        // nothing, and the menu button opens the category list.
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View view) {
                finish();
            }

            @Override
            public void onTitleClick(View view) {

            }

            @Override
            public void onMenuClick(View view) {
                //显示对话框
                String[] data = {"英文字母", "动物类", "食物类", "文具&日用品", "人物称谓","数字颜色","交通工具","水果蔬菜","时间天气","体育运动","人体结构"};
                // position indexes data, so 0 shows the letter panel and 1 to 10 each hide it,
                // show the word panel and search for one category file name.
                OnSelectListener onSelectListener = new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String selName) {
                        mIdTitleBar.setTitle(selName);
                        Title = selName;

                        // Any MediaUtils audio still playing from the previous view is stopped
                        // before the switch.
                        MediaUtils.stop();
                        switch (position) {
                            case 0:
                                showABC();
                                mIdPartone.setVisibility(View.VISIBLE);
                                mIdParttwo.setVisibility(View.GONE);
                                break;
                            case 1:
                                mIdPartone.setVisibility(View.GONE);
                                mIdParttwo.setVisibility(View.VISIBLE);
                                searchList(YYOSSSDK.FileEnum.File, "babylearning_english_animals");
                                break;
                            case 2:
                                mIdPartone.setVisibility(View.GONE);
                                mIdParttwo.setVisibility(View.VISIBLE);
                                searchList(YYOSSSDK.FileEnum.File, "babylearning_english_foods");
                                break;
                            case 3:
                                mIdPartone.setVisibility(View.GONE);
                                mIdParttwo.setVisibility(View.VISIBLE);
                                searchList(YYOSSSDK.FileEnum.File, "babylearning_english_study");
                                break;
                            case 4:
                                mIdPartone.setVisibility(View.GONE);
                                mIdParttwo.setVisibility(View.VISIBLE);
                                searchList(YYOSSSDK.FileEnum.File, "babylearning_english_relation");
                                break;
                            case 5:
                                mIdPartone.setVisibility(View.GONE);
                                mIdParttwo.setVisibility(View.VISIBLE);
                                searchList(YYOSSSDK.FileEnum.File, "babylearning_english_number");
                                break;
                            case 6:
                                mIdPartone.setVisibility(View.GONE);
                                mIdParttwo.setVisibility(View.VISIBLE);
                                searchList(YYOSSSDK.FileEnum.File, "babylearning_english_traffic");
                                break;
                            case 7:
                                mIdPartone.setVisibility(View.GONE);
                                mIdParttwo.setVisibility(View.VISIBLE);
                                searchList(YYOSSSDK.FileEnum.File, "babylearning_english_fruit");
                                break;
                            case 8:
                                mIdPartone.setVisibility(View.GONE);
                                mIdParttwo.setVisibility(View.VISIBLE);
                                searchList(YYOSSSDK.FileEnum.File, "babylearning_english_time");
                                break;
                            case 9:
                                mIdPartone.setVisibility(View.GONE);
                                mIdParttwo.setVisibility(View.VISIBLE);
                                searchList(YYOSSSDK.FileEnum.File, "babylearning_english_sport");
                                break;
                            case 10:
                                mIdPartone.setVisibility(View.GONE);
                                mIdParttwo.setVisibility(View.VISIBLE);
                                searchList(YYOSSSDK.FileEnum.File, "babylearning_english_body");
                                break;

                        }
                    }
                };

                // Shows data as a bottom list menu; the chosen index and label arrive in onSelect
                // above.
                YYSDK.getInstance().showBottomListMenu(EnglishActivity.this, "单词分类", data, onSelectListener);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Adapter over the letter list. Each cell is inflated fresh and shows the title and word. A
     * tap copies that letter's num into Num before opening the dialog, so the dialog starts at
     * that letter.
     */
    private class MyAdapter extends BaseAdapter {

        List<PinYinVoice> englishList;

        public MyAdapter(List<PinYinVoice> englishList) {
            this.englishList = englishList;
        }

        @Override
        public int getCount() {
            return englishList.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {

            View inflate = View.inflate(EnglishActivity.this, R.layout.item_pinyin, null);
            final PinYinVoice english = englishList.get(i);
            TextView id_title = (TextView) inflate.findViewById(R.id.id_title);
            TextView id_word = (TextView) inflate.findViewById(R.id.id_word);

            final String title = english.getTitle();
            final String word = english.getWord();
            final int num = english.getNum();

            id_title.setText(title);
            id_word.setText(word);

            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Num = english.getNum();

                    showDialog();
                }
            });

            return inflate;
        }
    }

    /**
     * Adapter over the downloaded words. A cell shows only the English text until it is tapped,
     * and then it shows the Chinese too.
     */
    private class MyAdapterE extends BaseAdapter {

        List<EnglishBean> englishBeanList;

        public MyAdapterE(List<EnglishBean> englishBeanList) {
            this.englishBeanList = englishBeanList;
        }

        @Override
        public int getCount() {
            return englishBeanList.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            View inflate = View.inflate(EnglishActivity.this, R.layout.item_english, null);

            final EnglishBean englishBean = englishBeanList.get(i);

            TextView id_english = (TextView) inflate.findViewById(R.id.id_english);
            final TextView id_chinese = (TextView) inflate.findViewById(R.id.id_chinese);

            final String English = englishBean.getEnglish();
            final String Chinese = englishBean.getChinese();

             id_english.setText(English);
            // This runs for every rendered cell, so the title becomes Title followed by the list
            // size, for example the category name then 20 for a 20-word list. For an empty list no
            // cell renders, and the title keeps the bare name set in onSelect.
            mIdTitleBar.setTitle(Title+englishBeanList.size());

            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reveals the Chinese text and speaks the English slowly, then speaks the
                    // Chinese when HandlerUtil reports after its 1500 delay.
                    id_chinese.setText(Chinese);
                    TTSUtil.startSlow(EnglishActivity.this,English);
                    HandlerUtil.start(1500, new HandlerUtil.OnTimeResult() {
                        @Override
                        public void result(boolean start) {
                            TTSUtil.startNormal(EnglishActivity.this,Chinese);
                        }
                    });
                }
            });

            return inflate;
        }
    }

    /**
     * Start plays the alphabet track through MediaUtils and shows the stop control in its place;
     * stop halts playback and restores start.
     */
    @OnClick({R.id.id_start, R.id.id_stop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_start:
                MediaUtils.startOne(this, R.raw.abc);
                mIdStart.setVisibility(View.GONE);
                mIdStop.setVisibility(View.VISIBLE);
                break;
            case R.id.id_stop:
                MediaUtils.stop();
                mIdStart.setVisibility(View.VISIBLE);
                mIdStop.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Current letter position, shared by MyAdapter's tap, the dialog arrows and showTime; 1 is A
     * and 26 is Z.
     */
    private int Num;

    /**
     * Builds a dialog that back and outside taps cannot dismiss, so it closes only through the
     * close icon. The current Num is drawn and played at once, and up and next then move Num by
     * one and redraw.
     */
    private void showDialog() {

        View inflate2 = LayoutInflater.from(EnglishActivity.this).inflate(R.layout.dialog_shengmu, null, false);
        final AlertDialog dialogAsseemble = new AlertDialog.Builder(EnglishActivity.this).setView(inflate2).create();
        dialogAsseemble.setCancelable(false);

        ImageView id_close = (ImageView) inflate2.findViewById(R.id.id_close);
        final ImageView id_img = (ImageView) inflate2.findViewById(R.id.id_img);
        View id_up = inflate2.findViewById(R.id.id_up);
        View id_next = inflate2.findViewById(R.id.id_next);

        showTime(id_img);

        id_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Queued plays are removed before stopping, so none of them can start again after
                // the stop.
                mPlayHandler.removeCallbacksAndMessages(null);
                MediaUtils.stop();
                dialogAsseemble.dismiss();
            }
        });

        id_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Num may drop to 0 here; showTime resets it to 1 and speaks the first-letter
                // notice.
                Num--;
                showTime(id_img);
            }
        });

        id_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Num may reach 27 here; showTime clamps it back to 26 and speaks the last-letter
                // notice.
                Num++;
                showTime(id_img);
            }
        });

        dialogAsseemble.show();
    }


    /**
     * Maps Num to a drawable and raw sound pair. Outside 1 to 26 it clamps Num and speaks a notice
     * instead, leaving the image and any queued plays unchanged. For example, at Z (26) pressing
     * next gives 27, which is set back to 26 while Z stays shown.
     */
    private void showTime(ImageView id_img) {


        if (Num == 1) {
            showModel(id_img, R.drawable.a, R.raw.aa);
        } else if (Num == 2) {
            showModel(id_img, R.drawable.b, R.raw.bb);
        } else if (Num == 3) {
            showModel(id_img, R.drawable.c, R.raw.cc);
        } else if (Num == 4) {
            showModel(id_img, R.drawable.d, R.raw.ddd);
        } else if (Num == 5) {
            showModel(id_img, R.drawable.e, R.raw.ee);
        } else if (Num == 6) {
            showModel(id_img, R.drawable.f, R.raw.ff);
        } else if (Num == 7) {
            showModel(id_img, R.drawable.g, R.raw.gg);
        } else if (Num == 8) {
            showModel(id_img, R.drawable.h, R.raw.hh);
        } else if (Num == 9) {
            showModel(id_img, R.drawable.i, R.raw.ii);
        } else if (Num == 10) {
            showModel(id_img, R.drawable.j, R.raw.jj);
        } else if (Num == 11) {
            showModel(id_img, R.drawable.k, R.raw.kk);
        } else if (Num == 12) {
            showModel(id_img, R.drawable.l, R.raw.ll);
        } else if (Num == 13) {
            showModel(id_img, R.drawable.m, R.raw.mm);
        } else if (Num == 14) {
            showModel(id_img, R.drawable.n, R.raw.nn);
        } else if (Num == 15) {
            showModel(id_img, R.drawable.o, R.raw.oo);
        } else if (Num == 16) {
            showModel(id_img, R.drawable.p, R.raw.pp);
        } else if (Num == 17) {
            showModel(id_img, R.drawable.q, R.raw.qq);
        } else if (Num == 18) {
            showModel(id_img, R.drawable.r, R.raw.rr);
        } else if (Num == 19) {
            showModel(id_img, R.drawable.s, R.raw.ss);
        } else if (Num == 20) {
            showModel(id_img, R.drawable.t, R.raw.tt);
        } else if (Num == 21) {
            showModel(id_img, R.drawable.u, R.raw.uu);
        } else if (Num == 22) {
            showModel(id_img, R.drawable.v1, R.raw.vv);
        } else if (Num == 23) {
            showModel(id_img, R.drawable.w, R.raw.ww);
        } else if (Num == 24) {
            showModel(id_img, R.drawable.x, R.raw.xx);
        } else if (Num == 25) {
            showModel(id_img, R.drawable.y, R.raw.yy);
        } else if (Num == 26) {
            showModel(id_img, R.drawable.z, R.raw.zz);
        } else if (Num > 26) {
            Num = 26;
            TTSUtil.startNormal(EnglishActivity.this, "这已经是最后一个字母了");
        } else if (Num < 1) {
            Num = 1;
            TTSUtil.startNormal(EnglishActivity.this, "这是第一个字母");
        }

    }

    /**
     * Created while the activity is constructed, so it is tied to the main thread's looper and
     * queued plays run there. showModel and the close icon share it, so either can cancel pending
     * plays.
     */
    private final Handler mPlayHandler = new Handler();

    /**
     * Shows the image and queues the sound three times, at 0, 1500 and 3000 ms. Plays still
     * pending for the previous letter are cancelled first, and closing the dialog cancels them too.
     */
    private void showModel(ImageView id_img, int image, final int voice) {

        id_img.setImageResource(image);
        mPlayHandler.removeCallbacksAndMessages(null);
        for (int i = 0; i < 3; i++) {
            mPlayHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    MediaUtils.startOne(EnglishActivity.this, voice);
                }
            }, 1500 * i);
        }
    }

    // 查
    private void searchList(YYOSSSDK.FileEnum fileEnum, String name) {

        // Queries the object store for files matching name. The result is handled inside
        // runOnUiThread because it updates views and shows toasts. An empty result installs an
        // empty adapter, which clears words left from a previous category. A failed search shows
        // an error toast and speaks a request to check the network.
        YYOSSSDK.getInstance().searchList(fileEnum, name, new YYOSSSDK.OnOssSearchListener() {
            @Override
            public void result(final boolean isSucc, final String errMsg, final List<YYOSSSDK.FileBean> fileBeanList) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isSucc) {
                            if (fileBeanList.size() == 0) {
                                YYSDK.toast(YYSDK.YToastEnum.warn, "当前没有查询到数据");
                                List<EnglishBean> englishBeanList = new ArrayList<>();
                                MyAdapterE myAdapterF = new MyAdapterE(englishBeanList);
                                mIdGridview2.setAdapter(myAdapterF);
                            } else {

                                //查询到数据，下载文件

                                final YYOSSSDK.FileBean fileBean = fileBeanList.get(0);
                                // Only the first match is used, and that bean's file name also
                                // names the saved copy.
                                final String fileURl = fileBean.getUrl();

                                // Storage permission is requested first because downImg writes
                                // under external storage; if it is refused, only a toast is shown.
                                YYPerUtils.sd(new OnPerListener() {
                                    @Override
                                    public void result(boolean isOk, String permissionName) {
                                        if (isOk) {
                                            downImg(fileBean.getFileName(), fileURl);
                                        } else {
                                            YYSDK.toast(YYSDK.YToastEnum.err, "需要申请存储权限！");
                                        }
                                    }
                                });
                            }
                        } else {
                            YYSDK.toast(YYSDK.YToastEnum.err, "搜索失败");
                            TTSUtil.startNormal(EnglishActivity.this, "请检查网络是否连接");
                        }
                    }
                });
            }
        });
    }

    private void downImg(final String fileName, final String url) {

        // The file is saved as fileName in a folder at the external storage root, and the folder
        // is created if it does not exist. A download error only shows a toast and leaves the word
        // grid as it was.
        File file = new File(Environment.getExternalStorageDirectory() + "/AAAA");
        if (!file.exists()) {
            file.mkdirs();
        }

        OkHttpUtils.get().url(url).build().execute(new FileCallBack(file.getAbsolutePath(), fileName) {
            @Override
            public void onError(Call call, Exception e) {
                YYSDK.toast(YYSDK.YToastEnum.err, "下载错误！");
            }

            @Override
            public void inProgress(float progress, long total) {

            }

            @Override
            public void onResponse(File file) {

                // On success the saved file is read back and parsed as a JSON array of
                // EnglishBean. The resulting list then backs a new adapter on the word grid.
                String s = readFile(file.getAbsolutePath());
                ArrayGson arrayGson = new ArrayGson();
                ArrayList<EnglishBean> arrayList = arrayGson.fromJsonList(s, EnglishBean.class);

                MyAdapterE myAdapterF = new MyAdapterE(arrayList);
                mIdGridview2.setAdapter(myAdapterF);

            }
        });

    }


    /**
     * Returns the file's text, an empty string when the file does not exist, or null when opening
     * or reading fails.
     */
    public static String readFile(String filePath) {

        StringBuilder read1;
        File file = new File(filePath);
        String str;
        if (file.exists()) {
            try {
                FileInputStream streamReader = new FileInputStream(file);
                BufferedReader iStreamReader = new BufferedReader(new InputStreamReader(streamReader));
                StringBuilder read = new StringBuilder();
                // readLine strips line terminators, so the lines are joined with no separator
                // between them.
                while ((str = iStreamReader.readLine()) != null) {
                    read.append(str);
                }
                iStreamReader.close();
                read1 = read;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return null;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
            return read1.toString();
        } else return "";
    }
}
