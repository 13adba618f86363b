/*
 * Shows a learning menu with three subject tabs and a grid of topics for the selected tab. The
 * field Type holds the selected tab. A tab click stores a new value and calls onStart, which calls
 * showType to restyle the three tabs and rebuild the topic list and adapter. A grid cell's click
 * compares the cell's name against a chain of string literals and starts the matching activity, so
 * the names added in showType and the literals in the click chain must match exactly. initView
 * must run in onCreateView before onStart, because showType uses the tab and grid views.
 */
package com.syvolin.babylearning.BabyLearningFragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvolin.babylearning.BabyLearningBean.bean.TypeBean;
import com.syvolin.babylearning.Chinese.ChengyuActivity;
import com.syvolin.babylearning.Chinese.PinyinActivity;
import com.syvolin.babylearning.Chinese.PoetryActivity;
import com.syvolin.babylearning.Activity.StoryActivity;
import com.syvolin.babylearning.Chinese.ThreeBookActivity;
import com.syvolin.babylearning.Expand.CarActivity;
import com.syvolin.babylearning.Expand.ChallengeActivity;
import com.syvolin.babylearning.Expand.FlagActivity;
import com.syvolin.babylearning.Expand.KnowledgeActivity;
import com.syvolin.babylearning.Expand.PaintingsActivity;
import com.syvolin.babylearning.Expand.QAActivity;
import com.syvolin.babylearning.Guess.GuessOneActivity;
import com.syvolin.babylearning.Math.FourActivity;
import com.syvolin.babylearning.Math.MathsActivity;
import com.syvolin.babylearning.Math.QuestionActivity;
import com.syvolin.babylearning.Math.ShuDuActivity;
import com.syvolin.babylearning.Math.TenActivity;
import com.syvolin.babylearning.Math.ThreeActivity;
import com.syvolin.babylearning.R;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;

import java.util.ArrayList;
import java.util.List;

/**
 * 学习界面
 */
public class StudyFragment extends Fragment implements View.OnClickListener {

    private TitleBarView mIdTitleBar;
    private Context mContext;
    private Activity mActivity;
    private TextView mIdChinese;
    private TextView mIdMath;
    private TextView mIdExpand;
    private GridView mIdGridview;

    /**
     * Starts as "语文", so the first onStart highlights mIdChinese and shows its topics. It is
     * changed only in onClick, to one of the three values that showType checks.
     */
    private String Type = "语文";
    //列表数据
    private List<TypeBean> typeList;

    /**
     * mContext is set by this constructor. When the no-argument constructor is used, onAttach sets
     * it from the host activity for grid item inflation and navigation.
     */
    public StudyFragment(Context mContext) {
        this.mContext = mContext;
    }

    public StudyFragment() {
    }

    /**
     * 创建界面
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the fragment manager attaches the view to the container
        // afterwards.
        View view = inflater.inflate(R.layout.fragment_study, null);
        //初始化
        initView(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        //显示各种分类
        showType();
    }

    @Override
    public void onClick(View v) {
        // Each case sets Type before calling onStart; the order matters, since showType reads
        // Type. Clicking the tab that is already selected still rebuilds the same list.
        switch (v.getId()) {
            case R.id.id_chinese:
                Type = "语文";
                onStart();
                break;
            case R.id.id_math:
                Type = "数学";
                onStart();
                break;
            case R.id.id_expand:
                Type = "拓展";
                onStart();
                break;

        }
    }

    /**
     * 展示分类的替换
     */
    private void showType() {
        // The list starts empty. If Type matched none of the three branches, the tabs would keep
        // their old styling and the grid would be given an empty adapter.
        typeList = new ArrayList<>();
        if (Type.equals("语文")) {
            // The selected tab gets the bg1 background and white text; the other two get emty and
            // the 0xFF8A8A8A text colour. Each branch sets all three tabs, so the previous
            // selection is cleared.
            mIdChinese.setBackgroundResource(R.drawable.bg1);
            mIdMath.setBackgroundResource(R.drawable.emty);
            mIdExpand.setBackgroundResource(R.drawable.emty);
            mIdChinese.setTextColor(Color.WHITE);
            mIdMath.setTextColor(0xFF8A8A8A);
            mIdExpand.setTextColor(0xFF8A8A8A);
            // Six topics for the first tab; the order of add calls is the order of cells in the
            // grid.
            typeList.add(new TypeBean("拼音", R.drawable.pinyin));
            typeList.add(new TypeBean("古诗", R.drawable.poetry));
            typeList.add(new TypeBean("成语", R.drawable.chengyu));
            typeList.add(new TypeBean("故事", R.drawable.story));
            typeList.add(new TypeBean("谜语", R.drawable.guess));
            typeList.add(new TypeBean("三字经", R.drawable.three));

        } else if (Type.equals("数学")) {
            mIdChinese.setBackgroundResource(R.drawable.emty);
            mIdMath.setBackgroundResource(R.drawable.bg1);
            mIdExpand.setBackgroundResource(R.drawable.emty);
            mIdChinese.setTextColor(0xFF8A8A8A);
            mIdMath.setTextColor(Color.WHITE);
            mIdExpand.setTextColor(0xFF8A8A8A);

            // Seven topics for the "数学" tab. Each name must match a branch in the adapter's click
            // chain, or its cell will do nothing when tapped.
            typeList.add(new TypeBean("数学计算", R.drawable.jisuan));
            typeList.add(new TypeBean("凑十法", R.drawable.digital));
            typeList.add(new TypeBean("推理计算", R.drawable.tuili));
            typeList.add(new TypeBean("三阶幻方", R.drawable.sanjie));
            typeList.add(new TypeBean("四阶幻方", R.drawable.sijie));
            typeList.add(new TypeBean("九宫数独", R.drawable.shudu));
            typeList.add(new TypeBean("阴影面积", R.drawable.mianji));

        } else if (Type.equals("拓展")) {

            mIdChinese.setBackgroundResource(R.drawable.emty);
            mIdMath.setBackgroundResource(R.drawable.emty);
            mIdExpand.setBackgroundResource(R.drawable.bg1);
            mIdChinese.setTextColor(0xFF8A8A8A);
            mIdMath.setTextColor(0xFF8A8A8A);
            mIdExpand.setTextColor(Color.WHITE);
            // Five topics for the "拓展" tab, each paired with its drawable resource.
            typeList.add(new TypeBean("头脑风暴", R.drawable.challenge));
            typeList.add(new TypeBean("见多识广", R.drawable.knowledge));
            typeList.add(new TypeBean("知识问答", R.drawable.question));
            typeList.add(new TypeBean("世界名画", R.drawable.paintings));
            typeList.add(new TypeBean("认识车标", R.drawable.car));
        }
        // A new adapter replaces the old one on every tab change, so the grid always shows the
        // list just built.
        MyAdapter adapter = new MyAdapter(typeList);
        mIdGridview.setAdapter(adapter);
    }

    /**
     * Turns each TypeBean into a cell with its name and icon and routes taps by that name.
     */
    private class MyAdapter extends BaseAdapter {

        List<TypeBean> typeList;

        public MyAdapter(List<TypeBean> typeList) {
            this.typeList = typeList;
        }

        @Override
        public int getCount() {
            return typeList.size();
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
            // A fresh item view is inflated on every call and filled from the bean at this
            // position.
            View view = View.inflate(mContext, R.layout.item_type, null);
            TypeBean typeBean = typeList.get(position);
            TextView idName = view.findViewById(R.id.id_name);
            ImageView idImg = view.findViewById(R.id.id_img);
            // Name is captured by the click listener below and is the only key used to choose
            // which activity to open.
            String Name = typeBean.getName();
            int img = typeBean.getImg();

            idName.setText(Name);
            idImg.setImageResource(img);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点击各种界面
                    if (Name.equals("拼音")) {
                        //拼音
                        Intent intent = new Intent(mContext, PinyinActivity.class);
                        startActivity(intent);
                    } else if (Name.equals("古诗")) {
                        //古诗
                        Intent intent = new Intent(mContext, PoetryActivity.class);
                        startActivity(intent);
                    } else if (Name.equals("成语")) {
                        //成语
                        Intent intent = new Intent(mContext, ChengyuActivity.class);
                        startActivity(intent);
                    } else if (Name.equals("故事")) {
                        //故事
                        Intent intent = new Intent(mContext, StoryActivity.class);
                        startActivity(intent);

                    } else if (Name.equals("三字经")) {
                        Intent intent = new Intent(mContext, ThreeBookActivity.class);
                        startActivity(intent);
                    } else if (Name.equals("谜语")) {
                        //谜语
                        Intent intent = new Intent(mContext, GuessOneActivity.class);
                        startActivity(intent);

                    } else if (Name.equals("数学计算")) {
                        //数学计算
                        Intent intent = new Intent(mContext, MathsActivity.class);
                        startActivity(intent);
                    } else if (Name.equals("凑十法")) {
                        //凑十法
                        Intent intent = new Intent(mContext, TenActivity.class);
                        startActivity(intent);
                    } else if (Name.equals("推理计算")) {
                        //推理计算
                        Intent intent = new Intent(mContext, QuestionActivity.class);
                        // This entry passes "推理计算" as the "title" extra to QuestionActivity.
                        intent.putExtra("title", "推理计算");
                        startActivity(intent);

                    } else if (Name.equals("三阶幻方")) {
                        Intent intent = new Intent(mContext, ThreeActivity.class);
                        startActivity(intent);
                    } else if (Name.equals("四阶幻方")) {
                        Intent intent = new Intent(mContext, FourActivity.class);
                        startActivity(intent);
                    } else if (Name.equals("九宫数独")) {
                        Intent intent = new Intent(mContext, ShuDuActivity.class);
                        startActivity(intent);
                    } else if (Name.equals("阴影面积")) {
                        // "阴影面积" opens the same QuestionActivity without a "title" extra.
                        Intent intent = new Intent(mContext, QuestionActivity.class);
                        startActivity(intent);

                    } else if (Name.equals("头脑风暴")) {
                        Intent intent = new Intent(mContext, ChallengeActivity.class);
                        startActivity(intent);

                    } else if (Name.equals("认识国旗")) {
                        Intent intent = new Intent(mContext, FlagActivity.class);
                        startActivity(intent);
                    } else if (Name.equals("见多识广")) {
                        Intent intent = new Intent(mContext, KnowledgeActivity.class);
                        startActivity(intent);
                    } else if (Name.equals("知识问答")) {
                        Intent intent = new Intent(mContext, QAActivity.class);
                        startActivity(intent);
                    } else if (Name.equals("世界名画")) {
                        Intent intent = new Intent(mContext, PaintingsActivity.class);
                        startActivity(intent);
                    } else if (Name.equals("认识车标")) {
                        Intent intent = new Intent(mContext, CarActivity.class);
                        startActivity(intent);
                    }
                }

            });

            return view;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mActivity = activity;
        // The host activity becomes the context only when the Context constructor was not used.
        if (mContext == null) {
            mContext = activity;
        }
    }

    /**
     * Returns the activity stored in onAttach, or null before the fragment is attached.
     */
    public Activity getMyActivity() {
        return mActivity;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Looks up the tab and grid views that showType restyles and fills; the three tabs share this
     * fragment's onClick.
     */
    private void initView(View view) {
        mIdTitleBar = (TitleBarView) view.findViewById(R.id.id_title_bar);
        mIdChinese = (TextView) view.findViewById(R.id.id_chinese);
        mIdMath = (TextView) view.findViewById(R.id.id_math);
        mIdExpand = (TextView) view.findViewById(R.id.id_expand);
        mIdGridview = (GridView) view.findViewById(R.id.id_gridview);
        mIdChinese.setOnClickListener(this);
        mIdMath.setOnClickListener(this);
        mIdExpand.setOnClickListener(this);

    }
}
