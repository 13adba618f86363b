/*
 * Shows a page of three entries, and tapping one opens its own activity. onCreateView inflates the
 * layout and binds the fields and click listeners through ButterKnife, and onDestroyView unbinds
 * them. onViewClicked maps the tapped view id to VioceActivity, ExploreActivity or
 * ExperimentActivity, using mContext from the constructor or from onAttach.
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

import com.syvolin.babylearning.Activity.ExperimentActivity;
import com.syvolin.babylearning.Activity.ExploreActivity;
import com.syvolin.babylearning.Activity.VioceActivity;
import com.syvolin.babylearning.R;

@SuppressLint("ValidFragment")
public class ScienceFragment extends Fragment {


    /**
     * bind sets these fields and unbind clears them; nothing else in this class reads them,
     * because the click listeners do the work.
     */
    @Bind(R.id.id_explore)
    TextView mIdExplore;
    @Bind(R.id.id_experiment)
    TextView mIdExperiment;
    @Bind(R.id.id_vioce)
    TextView mIdVioce;
    private Context mContext;
    private Activity mActivity;

    /**
     * This constructor or onAttach sets mContext, and the click handlers need it to build their intents.
     */
    @SuppressLint("ValidFragment")
    public ScienceFragment(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void onAttach(Activity mActivity) {
        super.onAttach(mActivity);
        this.mActivity = mActivity;
        // The attached activity serves as mContext only when the constructor passed none.
        if (mContext == null) mContext = mActivity;
    }
    public Activity getMyActivity(){
        return mActivity;
    }

    @SuppressLint("ValidFragment")
    public ScienceFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null root means no container layout params are applied to the root
        // view.
        View view = inflater.inflate(R.layout.fragment_science, null);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Releases the bound views so the fragment does not keep the destroyed view alive.
        ButterKnife.unbind(this);
    }

    /**
     * Each case builds an explicit intent from mContext, and an id without a case does nothing.
     */
    @OnClick({R.id.id_vioce,R.id.id_explore,R.id.id_experiment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_vioce:
                Intent intent1 = new Intent();
                intent1.setClass(mContext, VioceActivity.class);
                startActivity(intent1);
                break;

            case R.id.id_explore:
                Intent intent2 = new Intent();
                intent2.setClass(mContext, ExploreActivity.class);
                startActivity(intent2);
                break;

            case R.id.id_experiment:
                Intent intent3 = new Intent();
                intent3.setClass(mContext, ExperimentActivity.class);
                startActivity(intent3);
                break;
        }
    }
}
