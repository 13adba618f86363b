/*
 * Shows a list of math puzzle questions for one category and opens a detail screen when a row is
 * tapped. The category string Type comes from the "title" intent extra or from the title bar menu,
 * and it picks a list file name. searchList asks YYOSSSDK for that file, checks storage permission
 * on the UI thread, and then downImg downloads the first match to external storage. readFile reads
 * the downloaded JSON, which is parsed into AoshuBean objects and shown through MyAdapter. Type is
 * shared state that the title tips and each row's click read again, so a later menu pick changes
 * all of them.
 */
package com.syvolin.babylearning.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.syvolin.babylearning.AD.ADSDK;
import com.syvolin.babylearning.Bean.AoshuBean;
import com.syvolin.babylearning.R;
import com.syvolin.babylearning.Utils.ArrayGson;
import com.brabevel.yyosssdklibrary.SDK.YYOSSSDK;
import com.brabevel.yypermissionlibrary.SDK.OnPerListener;
import com.brabevel.yypermissionlibrary.SDK.YYPerUtils;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnCancelListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnConfirmListener;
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
import com.syvolin.babylearning.Math.ShuDuActivity;
import com.syvolin.babylearning.Math.AoShuActivity;

public class QuestionActivity extends AppCompatActivity {

    /**
     * Current category name, compared by exact string in onCreate, in the title tap and in row
     * clicks. A value matching none of them, for example "其它" from the menu, gets no tip on a
     * title tap, and its rows open AoShuActivity.
     */
    private String Type;

    @Bind(R.id.id_title_bar)
    TitleBarView mIdTitleBar;
    @Bind(R.id.id_listview)
    ListView mIdListview;

    /**
     * Replaced, not appended to, each time a download finishes; each adapter keeps its own
     * reference to the list it was built with.
     */
    private List<AoshuBean> aoshuBeanList = new ArrayList<AoshuBean>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question);
        ButterKnife.bind(this);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Hides the navigation bar, and the immersive flag keeps it hidden until the user swipes
        // in from the edge.
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
        window.setAttributes(params);

        View view = LayoutInflater.from(this).inflate(R.layout.activity_question,null,false);

         Type = getIntent().getStringExtra("title");
         // A missing or empty extra falls back to the area category, which the final else below
         // maps to primary_aoshu_mianji.
         if (TextUtils.isEmpty(Type)) {
             Type="求阴影面积";
         }
        //按类型加载题库
        if (Type.equals("一笔成画")) {
            // Each known title maps to one list file name; for example "三阶幻方" searches
            // "primary_aoshu_jiugong". The search is asynchronous, so the list fills in later.
            searchList(YYOSSSDK.FileEnum.File, "line",view);
        } else if (Type.equals("空间折叠")) {
            searchList(YYOSSSDK.FileEnum.File, "zoom",view);
        } else if (Type.equals("三阶幻方")) {
            searchList(YYOSSSDK.FileEnum.File, "primary_aoshu_jiugong",view);
        } else if (Type.equals("等式推理")) {
            searchList(YYOSSSDK.FileEnum.File, "primary_aoshu_dengshi",view);
        } else if (Type.equals("发现规律")) {
            searchList(YYOSSSDK.FileEnum.File, "primary_aoshu_guili",view);
        }else {
            searchList(YYOSSSDK.FileEnum.File, "primary_aoshu_mianji",view);
        }
        //TitleBar
        mIdTitleBar.setTitle(Type);
        // The 题库 menu button, and so QuestionList, is offered only while ADSDK.isCheck is false.
        if (!ADSDK.isCheck) {
            mIdTitleBar.setMenu("题库");
        }

        // Back closes the screen, and the menu passes the tapped view to QuestionList, which hands
        // it on to searchList.
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {

            @Override
            public void onMenuClick(View view) {
                QuestionList(view);
            }

            @Override
            public void onBackClick(View view) {
                finish();
            }

            @Override
            public void onTitleClick(View view) {

                // Only these four titles have tips. Other titles, such as "一笔成画", do nothing on a
                // tap. "找规律" can only come from the menu or the intent, "数独" only from the intent,
                // since the menu's "数独" pick leaves Type unchanged.
                if (Type.equals("三阶幻方")) {
                    TipsDialog("三阶幻方技巧","1.中国古代九宫格填法口诀：二四为肩，六八为足，左七右三，戴九履一，五居中央。该方法只适用于9个连续的自然数，或者9个等差的自然数数列。\n\n2.幻方的性质：a.幻和等于中心数的3倍;b.幻和等于9个数字相加除以3；c.与中心数对应的上下、左右、对角线的两个数的和相等，且等于中心数的2倍；d.角上的数字等于它对角相邻的两数字和的一半;");
                }else if (Type.equals("找规律")){
                    TipsDialog("找规律技巧","1.递增关系；\n2.递减关系；\n3.对对碰关系(分组)；\n4.隔项关系；\n5.累加关系；\n6.倍数关系；\n7.指数关系；");
                }else if (Type.equals("数独")){
                    TipsDialog("数独技巧","1.排除法；\n2.假设法；");
                }else if (Type.equals("求阴影面积")){
                    TipsDialog("求面积技巧","1.割补法：分割内部连线，补全外部连线；\n2.求差，同增同减差不变；\n3.蝴蝶模型：在任意四边形ABCD中，连接对角线形成的图形形似蝴蝶，被称为蝴蝶模型；\n4.风筝模型；\n5.一半模型；");
                }
            }
        });
    }


    /**
     * 提示框
     */
    private void TipsDialog(String title, String content) {
        // Both buttons only close the dialog, because the confirm and cancel listeners do nothing.
        YYSDK.getInstance().showSure(this, title, content, "取消", "确定", false, true, new OnConfirmListener() {
            @Override
            public void onConfirm() {

            }
        }, new OnCancelListener() {
            @Override
            public void onCancel() {

            }
        });
    }

    //弹出选择题库
    private void QuestionList(final View view) {
        // onSelect's switch goes by position, not by text, so reordering these strings needs the
        // cases changed too. Example: index 2 sets Type to "找规律" and loads primary_aoshu_guili.
        String[] titles = {"求阴影面积", "等式推理", "找规律", "三阶幻方", "数独", "其它"};
        YYSDK.getInstance().showBottomListMenu(QuestionActivity.this, "选择题库", titles, new OnSelectListener() {
            @Override
            public void onSelect(int index, String text) {
                // Type is set before the switch, except for "数独", which only opens ShuDuActivity
                // and loads no new list.
                if (index != 4) {
                    Type = text;
                }
                switch (index) {
                    case 0:
                        searchList(YYOSSSDK.FileEnum.File, "primary_aoshu_mianji", view);
                        break;
                    case 1:
                        searchList(YYOSSSDK.FileEnum.File, "primary_aoshu_dengshi", view);
                        break;
                    case 2:
                        searchList(YYOSSSDK.FileEnum.File, "primary_aoshu_guili", view);
                        break;
                    case 3:
                        searchList(YYOSSSDK.FileEnum.File, "primary_aoshu_jiugong", view);
                        break;
                    case 4:
                        Intent intent = new Intent();
                        intent.setClass(QuestionActivity.this, ShuDuActivity.class);
                        startActivity(intent);
                        break;
                    case 5:
                        // This pick leaves Type as "其它", so its rows open AoShuActivity and a
                        // title tap shows no tip.
                        searchList(YYOSSSDK.FileEnum.File, "primary_aoshu_qita", view);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 搜索列表
     *
     * @param fileEnum 文件类型枚举
     * @param fileName 文件名
     */
    private void searchList(YYOSSSDK.FileEnum fileEnum, String fileName, final View view) {
        // The listener's boolean reports whether the search succeeded; a failure only shows a
        // network toast and keeps the current list.
        YYOSSSDK.getInstance().searchList(fileEnum, fileName, new YYOSSSDK.OnOssSearchListener() {
            @Override
            public void result(boolean b, String desc, final List<YYOSSSDK.FileBean> fileBeen) {
                QuestionActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //在子线程发起请求，不能直接修改UI
                        if (b) {
                            //成功
                            if (fileBeen.size() == 0) {
                                // An empty result ends silently with no toast, and the list
                                // already shown stays in place.
                                return;
                            }
                            // Only the first matching file is used; any further matches are
                            // ignored.
                            final YYOSSSDK.FileBean fileBean = fileBeen.get(0);
                            final String fileURl = fileBean.getUrl();
                            // Storage permission is checked before each download because the file
                            // is written to external storage.
                            YYPerUtils.sd(new OnPerListener() {
                                @Override
                                public void result(boolean isPer, String err) {
                                    if (isPer) {
                                        //有权限
                                        downImg(fileBean.getFileName(), fileURl, view);
                                    } else {
                                        //无权限
                                        YYSDK.toast(YYSDK.YToastEnum.err, "需要申请存储权限！");
                                    }
                                }
                            });
                        } else {
                            YYSDK.toast(YYSDK.YToastEnum.err, "搜索失败,请检查网络是否连接");
                        }
                    }
                });
            }
        });
    }


    private void downImg(String fileName, String url, final View view) {

        // Downloads go into a fixed folder at the root of external storage, which is created on
        // first use.
        File cacheDir = new File(Environment.getExternalStorageDirectory() + "/" + "AAAA");
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new FileCallBack(cacheDir.getAbsolutePath(), fileName) {
                    @Override
                    public void inProgress(float v, long l) {

                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // A failed download only shows a toast; the list currently shown stays.
                        YYSDK.toast(YYSDK.YToastEnum.err, "下载错误！");
                    }

                    @Override
                    public void onResponse(File file) {

                        // The JSON text is read back from the saved file rather than from the
                        // response body.
                        String json = readFile(file.getAbsolutePath());
                        aoshuBeanList = new ArrayGson().fromJsonList(json, AoshuBean.class);
                        // Resetting the title here makes a menu pick show its new category only
                        // once its list arrives; until then the old title stays.
                        mIdTitleBar.setTitle(Type);

                        // A new adapter for each download replaces the old rows entirely.
                        MyAdapter adapter = new MyAdapter(aoshuBeanList);
                        mIdListview.setAdapter(adapter);
                    }
                });
    }


    /**
     * Joins the file's lines with no separator, so lines "ab" and "cd" become "abcd" and line
     * breaks inside JSON strings are lost. A missing file gives an empty string, and a read error
     * gives null.
     */
    public static String readFile(String path) {
        StringBuilder re = new StringBuilder();
        File file = new File(path);
        if (file.exists()) {
            try {
                FileInputStream in = new FileInputStream(file);
                BufferedReader bufReader = new BufferedReader(new InputStreamReader(in));
                String line = null;
                while ((line = bufReader.readLine()) != null) {
                    re.append(line);
                }
                bufReader.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return null;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }
        return re.toString();
    }

    private class MyAdapter extends BaseAdapter {

        List<AoshuBean> aoshuBeanList;

        public MyAdapter(List<AoshuBean> aoshuBeanList) {
            this.aoshuBeanList = aoshuBeanList;
        }


        @Override
        public int getCount() {
            // The row count comes from the list handed in at construction, so later changes to the
            // activity's field don't affect this adapter.
            return aoshuBeanList.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        /**
         * Each row shows the title and loads the question image from its URL with Glide; the
         * answer and the answer image URL are only captured for the click.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View view = View.inflate(QuestionActivity.this, R.layout.item_question, null);
            final AoshuBean aoshuBean = aoshuBeanList.get(position);
            TextView mTitle = (TextView) view.findViewById(R.id.id_title);
            ImageView mImg = (ImageView) view.findViewById(R.id.id_img);

            final String title = aoshuBean.getTitle();
            final String answer = aoshuBean.getAnswer();
            final String questionImgUrl = aoshuBean.getImgQuestion();
            final String answerImgUrl = aoshuBean.getImgAnswer();

            //控件赋值
            mTitle.setText(title);
            Glide.with(QuestionActivity.this).load(questionImgUrl).into(mImg);

            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    //跳转
                   if (Type.equals("一笔成画")){
                       Intent intent = new Intent(QuestionActivity.this, LineActivity.class);
                       intent.putExtra("title", title);
                       intent.putExtra("questionImg", questionImgUrl);
                       intent.putExtra("answerImg", answerImgUrl);
                       startActivity(intent);
                   } else if (Type.equals("空间折叠")) {
                       Intent intent = new Intent(QuestionActivity.this, PictureActivity.class);
                       intent.putExtra("title", title);
                       intent.putExtra("questionImg", questionImgUrl);
                       intent.putExtra("answerImg", answerImgUrl);
                       startActivity(intent);
                    }else{
                       Intent intent = new Intent(QuestionActivity.this, AoShuActivity.class);
                       intent.putExtra("title", title);
                       intent.putExtra("answer", answer);
                       intent.putExtra("questionImg", questionImgUrl);
                       intent.putExtra("answerImg", answerImgUrl);
                       startActivity(intent);
                   }
                }
            });
            return view;
        }
    }
}
