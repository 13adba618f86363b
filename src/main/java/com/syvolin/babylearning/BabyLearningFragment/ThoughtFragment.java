/*
 * Shows a grid of five training games and opens a game's activity when its tile is tapped.
 * onCreateView inflates the layout and finds the grid in initView. It then gives the grid an
 * adapter over a fixed list of label and image pairs, and the adapter builds each tile and sets
 * its click listener. The listener picks the activity by comparing the tile's label with the same
 * five strings used to build the list, so a label changed in one place but not the other leaves
 * that tile doing nothing. The adapter inflates tiles and builds intents with mContext, which is
 * set by the constructor or in onAttach.
 */
package com.syvolin.babylearning.BabyLearningFragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.syvolin.babylearning.R;
import com.syvolin.babylearning.Thought.CheckWordActivity;
import com.syvolin.babylearning.Thought.PhotoActivity;
import com.syvolin.babylearning.Thought.RememberActivity;
import com.syvolin.babylearning.Thought.SameActivity;
import com.syvolin.babylearning.Thought.SquareActivity;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;

import java.util.ArrayList;
import java.util.List;

public class ThoughtFragment extends Fragment {

    private Context mContext;
    private Activity mActivity;

    public ThoughtFragment() {
        super();
    }

    /**
     * This constructor sets mContext up front; with the no-arg constructor it is taken from the
     * activity in onAttach. getView and the click handler both use mContext to inflate and build
     * intents.
     */
    public ThoughtFragment(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // getMyActivity returns this value, so it gives null before the fragment is first
        // attached.
        this.mActivity = activity;
        // A context passed to the constructor is kept; the activity only fills it in when none was
        // given.
        if (mContext == null) {
            mContext = activity;
        }
    }

    public Activity getMyActivity() {
        return mActivity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // With a null parent, the layout attributes on the XML root are not applied; the fragment
        // manager adds the returned view to the container itself.
        View view = inflater.inflate(R.layout.fragment_thought, null);
        // initView must run before setAdapter below, because it is what assigns mIdGridview.
        initView(view);


        // The order here is the grid order, and each label must equal one of the strings checked
        // in onClick for its tile to respond.
        List<TypeBean> types = new ArrayList<>();
        types.add(new TypeBean("舒尔特方格", R.drawable.square2));
        types.add(new TypeBean("图形速记", R.drawable.photo));
        types.add(new TypeBean("文字检索", R.drawable.word2));
        types.add(new TypeBean("数字记忆", R.drawable.number));
        types.add(new TypeBean("两两配对", R.drawable.peidui));


        MyAdapter myAdapter = new MyAdapter(types);
        mIdGridview.setAdapter(myAdapter);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    TitleBarView mIdTitleBar;
    private GridView mIdGridview;

    private void initView(View view) {
        mIdTitleBar = (TitleBarView) view.findViewById(R.id.id_title_bar);
        mIdGridview = (GridView) view.findViewById(R.id.id_gridview);
    }

    private class MyAdapter extends BaseAdapter {
        List<TypeBean> typeList;

        public MyAdapter(List<TypeBean> typeList) {
            this.typeList = typeList;
        }

        @Override
        public int getCount() {
            return typeList.size();
        }

        /**
         * getItem and getItemId carry no data, so the grid's own item lookups give null and 0;
         * taps are handled by each tile's own listener instead.
         */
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
            // A new tile is inflated for every position and convertView is not reused, so each
            // tile's listener captures only its own label.
            View inflate = View.inflate(mContext, R.layout.item_type, null);
            TypeBean typeBean = typeList.get(position);
            TextView id_name = (TextView) inflate.findViewById(R.id.id_name);
            ImageView id_img = (ImageView) inflate.findViewById(R.id.id_img);
            String name = typeBean.getName();
            int img = typeBean.getImg();
            id_name.setText(name);
            id_img.setImageResource(img);
            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A label that matches none of the five does nothing; startActivity here is
                    // the fragment's own, which needs the fragment attached to an activity.
                    if (name.equals("舒尔特方格")) {
                        Intent intent = new Intent(mContext, SquareActivity.class);
                        startActivity(intent);
                    } else if (name.equals("图形速记")) {
                        Intent intent = new Intent(mContext, PhotoActivity.class);
                        startActivity(intent);
                    } else if (name.equals("文字检索")) {
                        Intent intent = new Intent(mContext, CheckWordActivity.class);
                        startActivity(intent);
                    } else if (name.equals("数字记忆")) {
                        Intent intent = new Intent(mContext, RememberActivity.class);
                        startActivity(intent);
                    } else if (name.equals("两两配对")) {
                        Intent intent = new Intent(mContext, SameActivity.class);
                        startActivity(intent);
                    }
                }
            });

            return inflate;
        }
    }
}
