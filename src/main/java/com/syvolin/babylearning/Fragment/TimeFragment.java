/*
 * Fragment that shows five text entries, each opening another screen. Four of them start
 * ShowStoreActivity with a "type" extra naming a category, and one starts DemoActivity with no
 * extra. onCreateView inflates and binds the views, and onDestroyView unbinds them. Intents are
 * built from mContext, which comes from the constructor or else from onAttach.
 */
package com.syvolin.babylearning.Fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvolin.babylearning.Activity.DemoActivity;
import com.syvolin.babylearning.Activity.ShowStoreActivity;
import com.syvolin.babylearning.R;

/**
 * Both constructors are kept because the system re-creates fragments through the no-argument one;
 * mContext then stays null until onAttach sets it to the attached activity.
 */
@SuppressLint("ValidFragment")
public class TimeFragment extends Fragment {

    /**
     * The bound fields are package-visible, not private, because the generated binder in the same
     * package assigns them directly.
     */
    @Bind(R.id.id_lego)
    TextView mIdLego;
    @Bind(R.id.id_demo)
    TextView mIdDemo;
    @Bind(R.id.id_art)
    TextView mIdArt;
    @Bind(R.id.id_diy)
    TextView mIdDiy;
    @Bind(R.id.id_other)
    TextView mIdOther;
    /**
     * mContext is used only to build the intents in onViewClicked.
     */
    private Context mContext;
    private Activity mActivity;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


        // No parent is passed, so the view comes back unattached and the fragment manager adds it
        // to the container itself.
        View view = inflater.inflate(R.layout.fragment_time, null);

        // view初始化
        ButterKnife.bind(this,view);

        return view;
    }
    // 为后台创建碎片提供了一个无参的构造.
    @SuppressLint("ValidFragment")
    public TimeFragment() {
    }

    /**
     * A context given here survives onAttach, which only fills mContext when it is still null.
     */
    @SuppressLint("ValidFragment")
    public TimeFragment(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // mActivity is replaced on every attach, while a context given to the constructor is kept.
        mActivity = activity;
        if (mContext == null) {
            mContext = activity;
        }
    }

    /**
     * Returns null until onAttach has run.
     */
    public Activity getMyActivity() {
        return mActivity;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.id_lego, R.id.id_art, R.id.id_demo, R.id.id_diy, R.id.id_other})
    public void onViewClicked(View view) {
        // Each branch starts an activity from mContext; if the fragment was built with the
        // no-argument constructor, mContext is the attached activity.
        Intent intent;
        // An id outside the five cases does nothing; the lego, art, diy and other branches differ
        // only in the "type" string they pass.
        switch (view.getId()) {
            case R.id.id_lego:
                intent = new Intent(mContext, ShowStoreActivity.class);
                intent.putExtra("type","乐高模型");
                startActivity(intent);
                break;
            case R.id.id_art:
                intent = new Intent(mContext, ShowStoreActivity.class);
                intent.putExtra("type","美术作品");
                startActivity(intent);
                break;
            case R.id.id_demo:
                // setClass gives the same target as the two-argument constructor used in the other
                // branches; no extra is added here.
                intent = new Intent();
                intent.setClass(mContext, DemoActivity.class);
                startActivity(intent);
                break;
            case R.id.id_diy:
                intent = new Intent(mContext, ShowStoreActivity.class);
                intent.putExtra("type","手工DIY");
                startActivity(intent);
                break;
            case R.id.id_other:
                intent = new Intent(mContext, ShowStoreActivity.class);
                intent.putExtra("type","其他作品");
                startActivity(intent);
                break;
        }
    }
}
