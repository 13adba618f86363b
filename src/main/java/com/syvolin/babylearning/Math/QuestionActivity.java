/*
 * Shows a list of math practice questions for the category title passed in the intent. It maps
 * that title to a search keyword, takes the first file the remote file search returns, checks
 * storage permission, downloads the file to external storage, parses it as a JSON list of
 * AoshuBean and binds it to the ListView. Control runs onCreate → searchList → downImg → readFile
 * → MyAdapter. Tapping a row opens LineActivity, PictureActivity or AoShuActivity, chosen by the
 * same title. The field Type is read by the help menu and the row click handler, so onCreate must
 * set it before any search starts.
 */
package com.syvolin.babylearning.Math;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.syvolin.babylearning.BabyLearningBean.bean.AoshuBean;
import com.syvolin.babylearning.R;
import com.syvolin.babylearning.Activity.LineActivity;
import com.syvolin.babylearning.Activity.PictureActivity;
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

public class QuestionActivity extends AppCompatActivity {

    /**
     * Both views are looked up in initView, which only finds them because it runs after
     * setContentView.
     */
    TitleBarView mIdTitleBar;
    ListView mIdListview;

    /**
     * Replaced as a whole by each finished download, and the new list is given to a new adapter.
     */
    private List<AoshuBean> aoshuBeanList = new ArrayList<>();//奥数bean数据集合
    /**
     * The category title from the intent. It picks the search keyword, the help text and the
     * detail screen.
     */
    private String Type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question);

        initView();
        // A second, separate inflation of the layout that is never shown. It is only passed
        // through searchList and downImg; the list is bound through mIdListview instead.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_question, null, false);
        //获取标题
        Type = getIntent().getStringExtra("title");
        // A missing or empty title falls back to the shaded-area category. Any unmatched title
        // also ends in the final else branch.
        if (TextUtils.isEmpty(Type)) {
            Type = "求阴影面积";
        }


        // The first two categories set no help menu, and onMenuClick has no branch for them
        // either. Any title that matches nothing here, for example "数独", reaches the last branch:
        // it gets the help menu and the area keyword, while its help tip is the Sudoku text.
        if (Type.equals("一笔成画")) {//一笔成画

            searchList(YYOSSSDK.FileEnum.File, "line", view);
        } else if (Type.equals("折叠消融")) {//折叠消融

            searchList(YYOSSSDK.FileEnum.File, "zoom", view);
        } else {

            if (Type.equals("三阶幻方")) {//三阶幻方
                mIdTitleBar.setMenu("帮助");
                searchList(YYOSSSDK.FileEnum.File, "primary_aoshu_jiugong", view);
            } else if (Type.equals("推理计算")) {//推理计算
                // 推理计算 is the only aoshu category that gets no help menu.
                searchList(YYOSSSDK.FileEnum.File, "primary_aoshu_dengshi", view);
            } else if (Type.equals("发现规律")) {//发现规律
                mIdTitleBar.setMenu("帮助");
                searchList(YYOSSSDK.FileEnum.File, "primary_aoshu_guili", view);
            } else {//求阴影面积
                mIdTitleBar.setMenu("帮助");
                searchList(YYOSSSDK.FileEnum.File, "primary_aoshu_mianji", view);


            }
        }

        //设置标题
        mIdTitleBar.setTitle(Type);
        //标题栏点击事件
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View view) {
                finish();
            }

            @Override
            public void onTitleClick(View view) {

            }

            // Each branch shows the tips for one title. A title with no branch here does nothing
            // when the menu is tapped.
            @Override
            public void onMenuClick(View view) {
                //帮助
                if (Type.equals("三阶幻方")) {
                    TipsDialog("三阶幻方技巧", "1.中国古代九宫格填法口诀：二四为肩，六八为足，左七右三，戴九履一，五居中央。该方法只适用于9个连续的自然数，或者9个等差的自然数数列。\n" +
                            "\n" +
                            "2.幻方的性质：a.幻和等于中心数的3倍;b.幻和等于9个数字相加除以3；c.与中心数对应的上下、左右、对角线的两个数的和相等，且等于中心数的2倍；d.角上的数字等于它对角相邻的两数字和的一半;");
                } else if (Type.equals("发现规律")) {
                    TipsDialog("找规律技巧", "1.递增关系；\n" +
                            "2.递减关系；\n" +
                            "3.对对碰关系(分组)；\n" +
                            "4.隔项关系；\n" +
                            "5.累加关系；\n" +
                            "6.倍数关系；\n" +
                            "7.指数关系；");
                } else if (Type.equals("数独")) {
                    TipsDialog("数独技巧", "1.排除法；\n" +
                            "2.假设法；");
                } else if (Type.equals("求阴影面积")) {
                    TipsDialog("求面积技巧", "1.割补法：分割内部连线，补全外部连线；\n" +
                            "2.求差，同增同减差不变；\n" +
                            "3.蝴蝶模型：在任意四边形ABCD中，连接对角线形成的图形形似蝴蝶，被称为蝴蝶模型；\n" +
                            "4.风筝模型；\n" +
                            "5.一半模型；");
                }
            }
        });

    }

    private void initView() {

        mIdTitleBar = (TitleBarView) findViewById(R.id.id_title_bar);
        mIdListview = (ListView) findViewById(R.id.id_listview);
    }

    /**
     * 技巧弹窗
     */
    private void TipsDialog(String title, String content) {

        // Both button callbacks are empty, so the dialog only shows text.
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

    //搜索列表
    private void searchList(YYOSSSDK.FileEnum fileEnum, String keyword, View view) {
        // Results are posted to the UI thread before any view is touched or any toast is shown.
        YYOSSSDK.getInstance().searchList(fileEnum, keyword, new YYOSSSDK.OnOssSearchListener() {

            @Override
            public void result(final boolean isSuccess, final String message, final List<YYOSSSDK.FileBean> fileBeanList) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isSuccess) {

                            // Only the first match is used. A successful search with no results
                            // does nothing at all, with no toast.
                            if (fileBeanList.size() != 0) {
                                final YYOSSSDK.FileBean fileBean = fileBeanList.get(0);
                                final String fileURl = fileBean.getUrl();
                                // The download starts only after the permission request reports
                                // success. Otherwise the user sees an error toast and the list
                                // stays empty.
                                YYPerUtils.sd(new OnPerListener() {
                                    @Override
                                    public void result(boolean isSuccess, String message) {
                                        if (isSuccess) {


                                            downImg(fileBean.getFileName(), fileURl, view);

                                        } else {
                                            YYSDK.toast(YYSDK.YToastEnum.err, "需要申请存储权限！");
                                        }

                                    }
                                });
                            }


                        } else {
                            YYSDK.toast(YYSDK.YToastEnum.err, "搜索失败,请检查网络是否连接");

                        }

                    }
                });

            }
        });

    }


    /*下载资源*/
    private void downImg(String filename, String Url, final View view) {

        // Files are saved in a fixed folder under external storage. mkdirs also creates any
        // missing parent folders.
        File file = new File(Environment.getExternalStorageDirectory() + "/AAAA");
        if (!file.exists()) {
            file.mkdirs();
        }
        OkHttpUtils
                .get()
                .url(Url)
                .build()
                .execute(new FileCallBack(file.getAbsolutePath(), filename) {
                    @Override
                    public void onError(Call call, Exception e) {

                        YYSDK.toast(YYSDK.YToastEnum.err, "下载错误！");

                    }

                    @Override
                    public void onResponse(File response) {

                        //获取文件路径,读取文件内容
                        String filePath = response.getAbsolutePath();
                        // The downloaded file is read back from disk as one string and then
                        // parsed.
                        String content = readFile(filePath);
                        aoshuBeanList = new ArrayGson().fromJsonList(content, AoshuBean.class);
                        // The title is set again after each load. It keeps the same value that
                        // onCreate set.
                        mIdTitleBar.setTitle(Type);
                        // A new adapter is built for each load instead of updating the old one.
                        MyAdapter adapter = new MyAdapter(aoshuBeanList);
                        mIdListview.setAdapter(adapter);


                    }

                    @Override
                    public void inProgress(float progress, long total) {

                    }
                });
    }

    //读取TXT内容
    public static String readFile(String fileName) {

        StringBuilder builder = new StringBuilder();
        //打开文件
        File file = new File(fileName);
        //是否有此文件
        if (file.exists()) {
            try {
                InputStreamReader inputStreamReader = new InputStreamReader(new FileInputStream(file));
                BufferedReader reader = new BufferedReader(inputStreamReader);
                String line = null;
                while ((line = reader.readLine()) != null) {
                    builder.append(line);
                }
                reader.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return null;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }
        return builder.toString();
    }

    /**
     * Keeps the list it was built with. Reassigning the activity's aoshuBeanList later does not
     * change an adapter that already exists.
     */
    private class MyAdapter extends BaseAdapter {
        List<AoshuBean> aoshuBeanList;

        public MyAdapter(List<AoshuBean> lists) {
            aoshuBeanList = lists;
        }


        @Override
        public int getCount() {
            // The row count comes straight from the list given to the constructor.
            return aoshuBeanList.size();
        }

        //获取列表中每一项的布局
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Inflates a new row on every call and ignores the view passed in for reuse.
            final View view1 = View.inflate(QuestionActivity.this, R.layout.item_question, null);
            final AoshuBean aoshuBean = aoshuBeanList.get(i);
            ImageView imageView = (ImageView) view1.findViewById(R.id.id_img);
            TextView textView = (TextView) view1.findViewById(R.id.id_title);
            //标题
            final String Title = aoshuBean.getTitle();
            //答案
            final String Answer = aoshuBean.getAnswer();
            //详解题目图片URL
            final String QuestionImgURL = aoshuBean.getImgQuestion();
            //详解答案图片URL
            final String AnswerImgURL = aoshuBean.getImgAnswer();


            textView.setText(Title);
            // Glide loads the question image URL into the row's thumbnail.
            Glide.with(QuestionActivity.this).load(QuestionImgURL).into(imageView);
            view1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The detail screen depends on the category. Only AoShuActivity is given the
                    // "answer" extra, while all three get the title and both image URLs.
                    if (Type.equals("一笔成画")) {//一笔成画
                        //跳转到题目详解布局界面
                        Intent intent = new Intent(QuestionActivity.this, LineActivity.class);
                        intent.putExtra("title", Title);//标题
                        intent.putExtra("questionImg", QuestionImgURL);//题目详解图片URL
                        intent.putExtra("answerImg", AnswerImgURL);//答案详解图片URL
                        startActivity(intent);
                    } else {
                        if (Type.equals("折叠消融")) {//折叠消融
                            //跳转到题目详解布局界面
                            Intent intent = new Intent(QuestionActivity.this, PictureActivity.class);
                            intent.putExtra("title", Title);//标题
                            intent.putExtra("questionImg", QuestionImgURL);//题目详解图片URL
                            intent.putExtra("answerImg", AnswerImgURL);//答案详解图片URL
                            startActivity(intent);
                        } else {
                            //跳转到题目详解布局界面
                            Intent intent = new Intent(QuestionActivity.this, AoShuActivity.class);
                            intent.putExtra("title", Title);//标题
                            intent.putExtra("answer", Answer);//答案
                            intent.putExtra("questionImg", QuestionImgURL);//题目详解图片URL
                            intent.putExtra("answerImg", AnswerImgURL);//答案详解图片URL
                            startActivity(intent);
                        }
                    }
                }
            });
            return view1;
        }

        @Override
        public Object getItem(int i) {
            // Returns no item objects. Rows are built directly from the list in getView.
            return null;
        }

        @Override
        public long getItemId(int i) {
            // Every row reports the same id, 0.
            return 0;
        }
    }


}
