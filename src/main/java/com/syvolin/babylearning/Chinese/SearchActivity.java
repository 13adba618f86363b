/*
 * Looks up four-character idioms in the ChengYuBean store and lets the user add or edit one.
 * Search input is trimmed, stripped of punctuation by format and matched as a substring against
 * every stored idiom. One hit fills mIdDetail directly; several fill a grid whose cells fill
 * mIdDetail when tapped. A miss offers to open the add panel, and the save button writes a bean
 * whose id comes from oldBean, so oldBean decides between a new row and the edited one. When the
 * screen is started with an idiom in the "chengyu" extra, it opens in edit mode with a delete
 * menu.
 */
package com.syvolin.babylearning.Chinese;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvolin.babylearning.BabyLearningBean.SQL.ChengYuBean;
import com.syvolin.babylearning.BabyLearningBean.SQL.ChengYuBeanSqlUtil;
import com.syvolin.babylearning.R;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnCancelListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnConfirmListener;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;
import com.brabevel.yyviewsdklibrary.YYSDK;

import java.util.ArrayList;
import java.util.List;

/**
 * ChengYu holds the launching extra for the whole life of the screen and is the key that the
 * delete menu passes to delByID.
 */
public class SearchActivity extends AppCompatActivity implements View.OnClickListener {

    TitleBarView mIdTitleBar;
    EditText mIdText;
    TextView mIdDone;
    private String ChengYu;
    TextView mIdDetail;
    TextView mIdTitle;
    EditText mIdEdittext;
    TextView mIdSave;
    LinearLayout mIdShowAdd;
    private GridView mIdGridview;
    private ChengYuBean oldBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        initView();
        // All three result areas start hidden; each later branch shows only the one it needs.
        mIdDetail.setVisibility(View.GONE);
        mIdGridview.setVisibility(View.GONE);
        mIdShowAdd.setVisibility(View.GONE);
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View view) {
                finish();
            }

            @Override
            public void onMenuClick(View view) {
                YYSDK.getInstance().showSure(SearchActivity.this, "确定要删除这个成语吗？", "", "取消", "确定", true, true, new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Deletes by the idiom string from the extra, not by oldBean's id.
                        ChengYuBeanSqlUtil.getInstance().delByID(ChengYu);
                        YYSDK.toast(YYSDK.YToastEnum.success,"成语已删除！");
                        finish();
                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {

                    }
                });

            }

            @Override
            public void onTitleClick(View view) {

            }
        });
        ChengYu = getIntent().getStringExtra("chengyu");//接收传递过来的值
        // Any value other than the literal placeholder is treated as an existing idiom. The extra
        // is read without a null check, so the caller must always supply it.
        if (!ChengYu.equals("空")){
            mIdTitleBar.setTitle("新增的成语");
            mIdTitleBar.setMenu("删除");
            // oldBean must be set here for a later save to reuse its id.
            oldBean = ChengYuBeanSqlUtil.getInstance().searchOne(ChengYu);
            mIdShowAdd.setVisibility(View.VISIBLE);
            mIdTitle.setText(oldBean.chengyu);
            mIdEdittext.setText(oldBean.detail);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_save:
                String title = mIdTitle.getText().toString();
                String edittext = mIdEdittext.getText().toString();
                // Only the explanation is checked; the title comes from the label filled in edit
                // mode or after a search miss.
                if (TextUtils.isEmpty(edittext)) {
                    YYSDK.toast(YYSDK.YToastEnum.err, "请输入成语解释！");
                    return;
                }
                if(oldBean == null){
                    // A new entry gets a null id and has the explanation heading prepended. Its
                    // story field is set to the marker that later leaves out the story section.
                    ChengYuBean chengYuBean = new ChengYuBean(null, title, "【解释】：\n" + edittext, "新增成语");
                    ChengYuBeanSqlUtil.getInstance().add(chengYuBean);
                }else {
                    // An edit reuses oldBean's id and saves the text as typed, with no heading
                    // added.
                    ChengYuBean chengYuBean = new ChengYuBean(oldBean.getId(), title, edittext, "新增成语");
                    ChengYuBeanSqlUtil.getInstance().add(chengYuBean);
                    mIdTitleBar.setTitle("成语查询");
                    // After the first save the screen goes back to search mode. ChengYu keeps its
                    // value for the delete menu; an idiom added later clears oldBean and is new.
                    mIdTitleBar.setMenu("");
                }
                YYSDK.toast(YYSDK.YToastEnum.success, "保存成功！");
                mIdDetail.setVisibility(View.GONE);
                mIdGridview.setVisibility(View.GONE);
                mIdShowAdd.setVisibility(View.GONE);
                mIdDetail.setText("");
                break;
            case R.id.id_done:
                // For example, four characters followed by a full-width full stop are five
                // characters long, but format removes the stop and leaves four, so the input
                // passes the length check below.
                String string = mIdText.getText().toString().trim();
                if (TextUtils.isEmpty(string)) {
                    YYSDK.toast(YYSDK.YToastEnum.err, "请输入查询的关键字！");
                    return;
                }
                String format = format(string);
                // Only more than four characters is rejected, so shorter fragments pass and act as
                // partial searches.
                if(format.length()>4){
                    YYSDK.toast(YYSDK.YToastEnum.err, "请输入四字成语！");
                    return;
                }
                List<ChengYuBean> chengYuBeanList = ChengYuBeanSqlUtil.getInstance().searchAll();//查询所有数据
                List<ChengYuBean> StringList=new ArrayList<>();
                for (ChengYuBean bean : chengYuBeanList) {//循环遍历所有数据
                    // indexOf on every stored idiom makes this a substring match. An empty key,
                    // which input made only of punctuation produces, has index 0 in every string
                    // and so matches every row.
                    if(bean.chengyu.indexOf(format)!=-1){//查询含有关键字的数据
                        StringList.add(bean);
                    }
                }
                if (StringList.size()>0){//结果大于0，则显示
                    mIdDetail.setVisibility(View.VISIBLE);
                    mIdGridview.setVisibility(View.VISIBLE);
                    mIdShowAdd.setVisibility(View.GONE);
                    //gridview适配器
                    if (StringList.size()>1){//结果大于1，使用gridview显示成语
                        MyAdapter myAdapter = new MyAdapter(StringList);
                        mIdGridview.setAdapter(myAdapter);
                    }else {
                        String Detail = StringList.get(0).detail;
                        String Story = StringList.get(0).story;
                        // A story equal to either marker means there is no real story. The
                        // non-short-circuit | evaluates both comparisons and gives the same result
                        // as ||.
                        boolean str = Story.equals("无");
                        boolean str2 = Story.equals("新增成语")|str;
                        if(str2)
                            mIdDetail.setText(StringList.get(0).chengyu+"\n\n"+Detail);
                        else
                            mIdDetail.setText(StringList.get(0).chengyu+"\n\n"+Detail+"\n\n"+"【成语故事】\n"+Story);
                    }
                }else {
                    //弹窗
                    YYSDK.getInstance().showSure(this, "查询不到该成语，是否添加到词库？", "", "取消", "确定", true, true,new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            mIdDetail.setVisibility(View.GONE);
                            mIdGridview.setVisibility(View.GONE);
                            mIdShowAdd.setVisibility(View.VISIBLE);
                            // Clearing oldBean makes the next save create a new row, even if edit
                            // mode was active before.
                            oldBean = null;
                            // The title uses the raw, untrimmed input rather than the formatted
                            // search key.
                            mIdTitle.setText(mIdText.getText().toString());
                        }
                    }, new OnCancelListener() {
                        @Override
                        public void onCancel() {

                        }
                    });
                }
                break;
        }
    }

    /**
     * Backs the result grid. Each cell shows one idiom, and tapping it shows that idiom's text in
     * mIdDetail using the same story rule as the single-result case.
     */
    private class MyAdapter extends BaseAdapter{
        List<ChengYuBean> chengYuBeanList;

        public MyAdapter(List<ChengYuBean> chengYuBeanList) {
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
        public View getView(int position, View view, ViewGroup parent) {
            // The recycled view passed in is ignored, and a new cell is inflated on every call.
            view = View.inflate(SearchActivity.this, R.layout.item_chengyu2, null);
            final ChengYuBean chengYuBean = chengYuBeanList.get(position);
            TextView idChengyu = (TextView) view.findViewById(R.id.id_chengyu);
            final String Chengyu = chengYuBean.getChengyu();//成语
            final String Detail = chengYuBean.getDetail();//详情
            final String Story = chengYuBean.getStory();//成语故事
            idChengyu.setText(Chengyu);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same check as the single-result branch, so a story marked with either
                    // placeholder is left out.
                    boolean str = Story.equals("无");
                    boolean str2 = Story.equals("新增成语")|str;
                    if(str2)
                        mIdDetail.setText(Chengyu+"\n\n"+Detail);
                    else
                        mIdDetail.setText(Chengyu+"\n\n"+Detail+"\n\n"+"【成语故事】\n"+Story);
                }
            });
            return view;
        }
    }


    /**
     * 去除字符串中的换行和标点符号
     * @return java.lang.String
     */
    public static String format(String str) {

        // The character class covers line breaks plus ASCII and full-width punctuation, and each
        // match is replaced by nothing. The class also holds a space and the letters a, m and p,
        // so these are removed too; "map" becomes empty.
        String regix = "[\r\n`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……& amp;*（）——+|{}【】‘；：”“’。，、？|-]";
        str = str.replaceAll(regix, "");

        return str;
    }

    private void initView() {
        mIdTitleBar = (TitleBarView)findViewById( R.id. id_title_bar);
        mIdText = (EditText)findViewById( R.id. id_text);
        mIdDone = (TextView)findViewById( R.id. id_done);
        mIdDetail = (TextView)findViewById(R.id.id_detail);
        mIdTitle = (TextView)findViewById(R.id.id_title);
        mIdEdittext = (EditText)findViewById(R.id.id_edittext);
        mIdSave = (TextView)findViewById(R.id.id_save);
        mIdShowAdd = (LinearLayout)findViewById(R.id.id_show_add);

        mIdDone.setOnClickListener(this);//查询
        mIdSave.setOnClickListener(this);//保存新增成语

        mIdGridview = (GridView)findViewById(R.id.id_gridview);
    }
}
