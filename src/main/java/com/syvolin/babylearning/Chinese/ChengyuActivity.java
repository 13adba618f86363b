/*
 * Lists Chinese idioms whose first character's pinyin begins with a chosen letter, with a letter
 * grid for switching that letter. onResume reloads every record from the ChengYuBeanSqlUtil store.
 * When the store is empty, a dialog either searches YYOSSSDK for a "chengyu" file, downloads it,
 * parses its JSON and saves the records, or saves five sample idioms instead. After a download or
 * a letter tap, onResume runs again to rebuild both lists. Tapping an idiom row expands its
 * explanation and story.
 */
package com.syvolin.babylearning.Chinese;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.rnkrsoft.bopomofo4j.Bopomofo4j;
import com.syvolin.babylearning.BabyLearningBean.SQL.ChengYuBean;
import com.syvolin.babylearning.BabyLearningBean.SQL.ChengYuBeanSqlUtil;
import com.syvolin.babylearning.BabyLearningBean.bean.ABCBean;
import com.syvolin.babylearning.BabyLearningUtils.HanZiToPinYin;
import com.syvolin.babylearning.R;
import com.brabevel.yyosssdklibrary.SDK.YYOSSSDK;
import com.brabevel.yypermissionlibrary.SDK.OnPerListener;
import com.brabevel.yypermissionlibrary.SDK.YYPerUtils;
import com.syvolin.babylearning.Utils.ArrayGson;
import com.brabevel.yyviewsdklibrary.Dialog.core.XDialog;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnCancelListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnConfirmListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnViewBack;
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
import java.util.Collections;
import java.util.List;

import okhttp3.Call;

public class ChengyuActivity extends AppCompatActivity {

    private TitleBarView mIdTitleBar;
    private ListView mIdListview;
    private GridView mIdGridview;
    /**
     * The selected initial letter, starting at "a". It filters the idiom list and marks which grid
     * cell is highlighted.
     */
    private String Type = "a";
    /**
     * Every record loaded from the store, or the five samples after showModel.
     */
    private List<ChengYuBean> allList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chengyu);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every resume, so records saved since the last visit, such as those from
        // SearchActivity, are shown.
        allList = ChengYuBeanSqlUtil.getInstance().searchAll();

        // When the store is empty only the download dialog appears; neither list adapter is set on
        // this path.
        if (allList.size() == 0) {
            downDialog();
        } else {
            List<ChengYuBean> dataIndex = new ArrayList<>();
            for (ChengYuBean bean : allList) {
                // Empty idioms are skipped so substring(0, 1) cannot throw. The first character is
                // converted to pinyin and its first letter compared with Type, so with Type "a" an
                // idiom whose first character's pinyin starts with "a" is kept.
                if (!TextUtils.isEmpty(bean.getChengyu()) && HanZiToPinYin.toPinYin2(bean.getChengyu().substring(0, 1).toCharArray()[0]).substring(0, 1).equals(Type)) {
                    dataIndex.add(bean);
                }
            }
            // The title counts matches before entries with the placeholder explanation are removed
            // below, so it can exceed the number of rows shown.
            mIdTitleBar.setTitle("" + dataIndex.size());
            if (dataIndex.size() == 0) {
                YYSDK.toast(YYSDK.YToastEnum.warn, "未收藏到首字母为：" + Type + "的成语！");
            } else {
                List<ChengYuBean> chengYuBeanList = new ArrayList<>();
                for (ChengYuBean bean : dataIndex) {
                    // Entries whose explanation is exactly the "不详" placeholder are hidden from
                    // the list.
                    if (!bean.getDetail().equals("【解释】：\n不详……")) {
                        chengYuBeanList.add(bean);
                    }
                }
                // The list is shuffled again on every resume, so the row order changes each time.
                Collections.shuffle(chengYuBeanList); //打乱List
                ChengYuAdapter chengYuAdapter = new ChengYuAdapter(chengYuBeanList);
                mIdListview.setAdapter(chengYuAdapter);
            }
            // The 23 letters leave out i, u and v, which begin no standard pinyin syllable.
            List<ABCBean> abcBeanList = new ArrayList<>();
            abcBeanList.add(new ABCBean("a"));
            abcBeanList.add(new ABCBean("b"));
            abcBeanList.add(new ABCBean("c"));
            abcBeanList.add(new ABCBean("d"));
            abcBeanList.add(new ABCBean("e"));
            abcBeanList.add(new ABCBean("f"));
            abcBeanList.add(new ABCBean("g"));
            abcBeanList.add(new ABCBean("h"));
            abcBeanList.add(new ABCBean("j"));
            abcBeanList.add(new ABCBean("k"));
            abcBeanList.add(new ABCBean("l"));
            abcBeanList.add(new ABCBean("m"));
            abcBeanList.add(new ABCBean("n"));
            abcBeanList.add(new ABCBean("o"));
            abcBeanList.add(new ABCBean("p"));
            abcBeanList.add(new ABCBean("q"));
            abcBeanList.add(new ABCBean("r"));
            abcBeanList.add(new ABCBean("s"));
            abcBeanList.add(new ABCBean("t"));
            abcBeanList.add(new ABCBean("w"));
            abcBeanList.add(new ABCBean("x"));
            abcBeanList.add(new ABCBean("y"));
            abcBeanList.add(new ABCBean("z"));
            // Rebuilt on every resume so the highlight follows the current Type.
            MyAdapter adapter = new MyAdapter(abcBeanList);
            mIdGridview.setAdapter(adapter);
        }
    }

    /**
     * Asks for confirmation, then shows every loaded idiom regardless of Type, still hiding
     * placeholder entries.
     */
    private void checkAll() {
        YYSDK.getInstance().showSure(this, "确定要查看所有成语吗？", "", "取消", "确定", true, true,
                new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Here the title is the full record count, placeholder entries included.
                        mIdTitleBar.setTitle("" + allList.size());
                        List<ChengYuBean> chengYuBeanList = new ArrayList<>();
                        for (ChengYuBean bean : allList) {
                            if (!bean.getDetail().equals("【解释】：\n不详……")) {
                                chengYuBeanList.add(bean);
                            }
                        }
                        Collections.shuffle(chengYuBeanList); //打乱List
                        ChengYuAdapter chengYuAdapter = new ChengYuAdapter(chengYuBeanList);
                        mIdListview.setAdapter(chengYuAdapter);
                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * 显示下载成语弹窗
     */
    private void downDialog() {
        YYSDK.getInstance().showDefine(this, true, false, R.layout.dialog_down, new OnViewBack() {
            @Override
            public void result(XDialog xDialog, View view) {
                TextView idCancel = view.findViewById(R.id.id_cancel);
                TextView idSure = view.findViewById(R.id.id_sure);
                idSure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Starts the asynchronous search and closes the dialog without waiting for
                        // the result.
                        searchList(YYOSSSDK.FileEnum.File, "chengyu");
                        xDialog.dismiss();
                    }
                });
                idCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Declining the download stores and shows the five samples instead.
                        showModel(); //加载样板数据
                        xDialog.dismiss();
                    }
                });
            }
        });
    }

    private void searchList(YYOSSSDK.FileEnum fileEnum, String searchText) {
        YYOSSSDK.getInstance().searchList(fileEnum, searchText, new YYOSSSDK.OnOssSearchListener() {
            @Override
            public void result(final boolean isSuccess, final String msg, final List<YYOSSSDK.FileBean> FileTangShiList) {
                // The result is posted to the UI thread before any views are touched or toasts
                // shown.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isSuccess) {
                            if (FileTangShiList.size() == 0) {
                                YYSDK.toast(YYSDK.YToastEnum.warn, "当前没有查询到数据");
                            } else {
                                // Only the first search result is downloaded; any others are
                                // ignored.
                                final YYOSSSDK.FileBean fileBean = FileTangShiList.get(0);
                                final String fileURl = fileBean.getUrl();
                                // Storage permission is needed because downImg writes to external
                                // storage. A refusal falls back to the samples.
                                YYPerUtils.sd(new OnPerListener() {
                                    @Override
                                    public void result(boolean b, String s) {
                                        if (b) {
                                            downImg(fileBean.getFileName(), fileURl);
                                        } else {
                                            YYSDK.toast(YYSDK.YToastEnum.err, "需要申请存储权限！");
                                            showModel();
                                        }
                                    }
                                });
                            }
                        } else {
                            // On failure nothing is stored, so the next resume finds the store
                            // empty and offers the dialog again.
                            YYSDK.toast(YYSDK.YToastEnum.err, "搜索失败,请检查网络是否连接");
                        }
                    }
                });
            }
        });
    }

    private void showModel() {
        // Replaces allList and also saves the samples to the store, so later resumes find it
        // non-empty and skip the dialog.
        allList = new ArrayList<>();
        allList.add(new ChengYuBean(null, "按兵不动", "【解释】：\n按：止住。\n控制住军队，暂不行动，泛指接受任务后不肯行动。", "无"));
        allList.add(new ChengYuBean(null, "追风蹑景", "【解释】：\n形容速度极快。", "无"));
        allList.add(new ChengYuBean(null, "牛角挂书", "【解释】：\n比喻读书勤奋。", "无"));
        allList.add(new ChengYuBean(null, "欧风墨雨", "【解释】：\n比喻来自欧美的思想文化等方面的侵袭。", "无"));
        allList.add(new ChengYuBean(null, "刨根问底", "【解释】：\n刨出根子追出底细。", "无"));
        ChengYuBeanSqlUtil.getInstance().addList(allList);
        // Shown unfiltered and unshuffled, and the letter grid is not set up until the next
        // resume.
        ChengYuAdapter chengYuAdapter = new ChengYuAdapter(allList);
        mIdListview.setAdapter(chengYuAdapter);
    }

    /**
     * 下载成语数据文件
     */
    private void downImg(String name, String url) {
        // Files are saved in an "AAAA" folder at the root of external storage, which is created if
        // absent.
        File hiddenFile = new File(Environment.getExternalStorageDirectory() + "/" + "AAAA");
        if (!hiddenFile.exists()) {
            hiddenFile.mkdirs();
        }
        // FileCallBack writes the body into that folder under the name from the search result and
        // hands back the File.
        OkHttpUtils.get().url(url).build().execute(new FileCallBack(hiddenFile.getAbsolutePath(), name) {
            @Override
            public void inProgress(float progress, long total) {
            }

            @Override
            public void onError(Call call, Exception e) {
                // On error only a toast appears; the store stays empty.
                YYSDK.toast(YYSDK.YToastEnum.err, "下载错误！");
            }

            @Override
            public void onResponse(File response) {
                String path = response.getAbsolutePath();
                // The whole file is read as one string and parsed as a JSON array of ChengYuBean.
                String strJson = readFile(path);
                ArrayGson mGson = new ArrayGson();
                ArrayList<ChengYuBean> alllist = mGson.fromJsonList(strJson, ChengYuBean.class);
                ChengYuBeanSqlUtil.getInstance().addList(alllist);
                // Calling onResume directly reloads from the store, so the new records are
                // filtered and shown without leaving the screen.
                onResume();
            }
        });
    }

    /**
     * 读取TXT文件，读取失败时返回null
     */
    public static String readFile(String filePath) {
        // Lines are joined with no separator, since readLine strips line endings. Bytes are
        // decoded with the platform default charset. A missing file returns an empty string, while
        // a read error returns null.
        StringBuilder result = new StringBuilder();
        FileInputStream fis = null;
        File file = new File(filePath);
        if (file.exists()) {
            try {
                fis = new FileInputStream(file);
                BufferedReader br = new BufferedReader(new InputStreamReader(fis));
                String s = null;
                while ((s = br.readLine()) != null) {// 使用readLine方法，一次读一行
                    result.append(s);
                }
                br.close();

            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return null;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }
        return result.toString();
    }

    private void initView() {
        mIdTitleBar = (TitleBarView) findViewById(R.id.id_title_bar);
        mIdGridview = (GridView) findViewById(R.id.id_gridview);
        mIdListview = (ListView) findViewById(R.id.id_listview);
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
                Intent intent = new Intent(ChengyuActivity.this, SearchActivity.class);
                // The menu opens SearchActivity with the literal "空", whereas a row's edit button
                // passes that row's idiom.
                intent.putExtra("chengyu", "空");
                startActivity(intent);
            }
        });
    }

    /**
     * Grid adapter for the letter cells. getItem and getItemId are placeholders, and every getView
     * inflates a new cell without reusing convertView.
     */
    private class MyAdapter extends BaseAdapter {
        private List<ABCBean> abcBeanList;
        public MyAdapter(List<ABCBean> abcBeanList) {
            this.abcBeanList = abcBeanList;
        }

        @Override
        public int getCount() {
            return abcBeanList.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final View v = View.inflate(ChengyuActivity.this, R.layout.item_abc, null);
            final ABCBean dcBean = abcBeanList.get(position);
            TextView idName = v.findViewById(R.id.id_name);
            final String Name = dcBean.getZimu();
            idName.setText(Name);
            // Only the cell whose letter equals Type gets the blue background.
            if (Type.equals(Name)) {
                idName.setBackgroundResource(R.drawable.bg_blue);
            } else {
                idName.setBackgroundResource(R.drawable.emty);
            }
            // 点击字母切换首字母筛选
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View vew) {
                    // Selecting a letter sets the filter, then reruns onResume, which reloads the
                    // store and rebuilds both adapters.
                    Type = Name;
                    onResume();
                }
            });
            return v;
        }
    }

    /**
     * Row adapter for idioms. A new row is inflated on every getView, so a row scrolled away and
     * back returns with its explanation collapsed.
     */
    private class ChengYuAdapter extends BaseAdapter {
        private List<ChengYuBean> chengYuBeanList;

        public ChengYuAdapter(List<ChengYuBean> chengYuBeanList) {
            this.chengYuBeanList = chengYuBeanList;
        }

        @Override
        public int getCount() {
            return chengYuBeanList.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final View v = View.inflate(ChengyuActivity.this, R.layout.item_chengyu, null);
            final ChengYuBean chengYuBean = chengYuBeanList.get(position);
            TextView idChengyu = v.findViewById(R.id.id_chengyu);
            TextView idPinyin = v.findViewById(R.id.id_pinyin);
            final TextView idDetail = v.findViewById(R.id.id_detail);
            View edit = v.findViewById(R.id.id_edit);
            // Lets a long explanation scroll inside its own TextView.
            idDetail.setMovementMethod(new ScrollingMovementMethod());
            final String ChengYu = chengYuBean.getChengyu();
            final String Detail = chengYuBean.getDetail();
            final String Story = chengYuBean.getStory();
            idChengyu.setText(ChengYu);
            Boolean a = false;
            idPinyin.setText(Bopomofo4j.pinyin(ChengYu, 0, a, a, null));
            // The explanation stays hidden until the row is tapped.
            idDetail.setVisibility(View.GONE);
            // Only records whose story is "新增成语" show the edit button, which opens SearchActivity
            // for that idiom.
            if (Story.equals("新增成语")) {
                edit.setVisibility(View.VISIBLE);
            } else {
                edit.setVisibility(View.GONE);
            }
            edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View vi) {
                    Intent intent = new Intent(ChengyuActivity.this, SearchActivity.class);
                    intent.putExtra("chengyu", ChengYu);
                    startActivity(intent);
                }
            });
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View vi) {
                    idDetail.setVisibility(View.VISIBLE);
                    // When the story is "无" or "新增成语", only the explanation is shown, and a bare
                    // "【解释】：" header is shown as blank. Otherwise the story is appended under its
                    // own heading. The non-short-circuit | evaluates both tests but gives the same
                    // result as ||.
                    if (Story.equals("无") | Story.equals("新增成语")) {
                        if (Detail.equals("【解释】：")) {
                            idDetail.setText("");
                        } else {
                            idDetail.setText(Detail);
                        }
                    } else {
                        idDetail.setText(Detail + "\n\n【成语故事】：\n" + Story);
                    }
                }
            });
            return v;
        }
    }
}
