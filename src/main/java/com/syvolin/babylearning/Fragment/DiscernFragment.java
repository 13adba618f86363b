/*
 * Shows a list of five learning topics, each opening GetTitleActivity with its title, and on first
 * use asks the user to accept the service and privacy terms. onCreateView binds the list through
 * ButterKnife, reads a stored boolean through SPUtils and shows the terms dialog while it is
 * false, then fills the list through the inner adapter. The dialog's agree button stores true so
 * later views skip it, and its quit button ends the process. mContext, from the constructor or
 * from onAttach, is shared by the dialog, the adapter rows and every intent.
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
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syvolin.babylearning.Activity.GetTitleActivity;
import com.syvolin.babylearning.BabyLearningMyApp.MyApp;
import com.syvolin.babylearning.Activity.WebViewActivity;
import com.syvolin.babylearning.Bean.ReadBean;
import com.syvolin.babylearning.R;
import com.syvolin.babylearning.Utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class DiscernFragment extends Fragment {



    /**
     * ButterKnife.bind in onCreateView fills this and unbind in onDestroyView clears it, so it is
     * only usable between those two calls.
     */
    @Bind(R.id.id_listview)
    ListView mIdListview;

    private Context mContext;
    private Activity mActivity;


    /**
     * Both link handlers in the dialog reuse this field, and each click overwrites it before
     * starting the activity.
     */
    private Intent intent;
    /**
     * Holds the last value read from SPUtils; true means the agree button was pressed once, so the
     * dialog is skipped.
     */
    private boolean booleanData;
    /**
     * mContext is set by this constructor; when the system recreates the fragment through the
     * no-argument constructor it is taken from the attached activity, since the dialog and the
     * list rows both depend on it.
     */
    @SuppressLint("ValidFragment")
    public DiscernFragment(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * The attached activity stands in for mContext when none was passed in; the rest of this class
     * uses mContext, not this field.
     */
    @Override
    public void onAttach(Activity mActivity) {
        super.onAttach(mActivity);
        this.mActivity = mActivity;
        if (this.mContext == null) {
            this.mContext = mActivity;
        }
    }
    /**
     * Returns null until onAttach has run.
     */
    public Activity getMyActivity(){
        return mActivity;
    }

    @SuppressLint("ValidFragment")
    public DiscernFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null root means no layout params from a container are applied to the
        // root view.
        View view = inflater.inflate(R.layout.fragment_discern, null);
        ButterKnife.bind(this, view);

        // The check runs on every view creation, so the dialog comes back each time the view is
        // rebuilt until agreement stores true.
        booleanData = SPUtils.getBooleanData(MyApp.getContext());
        if (!booleanData) {
            showDialog();
        }

        // Each ReadBean carries a title and a drawable; the title is what a row click passes to
        // GetTitleActivity, so changing a title changes what that activity receives.
        List<ReadBean> list = new ArrayList<>();
        list.add(new ReadBean(null, "宝宝识字", R.drawable.word));
        list.add(new ReadBean(null, "双语学习", R.drawable.card));
        list.add(new ReadBean(null, "三字经", R.drawable.sanzijing));
        list.add(new ReadBean(null, "唐诗宋词", R.drawable.tangshi));
        list.add(new ReadBean(null, "睡前故事", R.drawable.sleep));
        MyAdapter myAdapter = new MyAdapter(list);
        mIdListview.setAdapter(myAdapter);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Releases the bound view references so the fragment does not keep the destroyed view
        // alive.
        ButterKnife.unbind(this);
    }

    /**
     * Builds the terms dialog from R.layout.dialog; setCancelable(false) stops back presses and
     * outside touches from closing it, leaving only agree or quit.
     */
    private void showDialog() {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog, null, false);

        AlertDialog dialog = new AlertDialog.Builder(mContext).setView(inflate).create();
        dialog.setCancelable(false);

        TextView server = (TextView) inflate.findViewById(R.id.id_server);
        TextView privateText = (TextView) inflate.findViewById(R.id.id_private);
        Button agreement = (Button) inflate.findViewById(R.id.id_agreement);
        Button quit = (Button) inflate.findViewById(R.id.id_quit);

        // Both text links open WebViewActivity with a title and a bundled asset page, and the
        // dialog stays open behind it.
        server.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("title","《服务协议》");
                intent.putExtra("url","file:///android_asset/server.html");
                startActivity(intent);
            }
        });

        privateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("title","《隐私政策》");
                intent.putExtra("url","file:///android_asset/private.html");
                startActivity(intent);
            }
        });
        agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The acceptance is stored before dismissing, so the next onCreateView reads true
                // and skips the dialog.
                SPUtils.setBooleanData(mContext,true);
                dialog.dismiss();
            }
        });

        quit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Terminates the whole process rather than just closing this screen.
                System.exit(0);
            }
        });
        dialog.show();
    }


    /**
     * Backs the list with a fixed list of beans; getCount decides how many rows the list requests,
     * five for the list built in onCreateView.
     */
    private class MyAdapter extends BaseAdapter {

        List<ReadBean> readBeanList;

        public MyAdapter(List<ReadBean> readBeanList) {
            this.readBeanList = readBeanList;
        }

        @Override
        public int getCount() {
            return readBeanList.size();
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
            // Each call inflates a fresh row, so the click listener below is tied to exactly this
            // position's bean.
            View inflate = View.inflate(mContext, R.layout.item_listview, null);

            final ReadBean readBean = readBeanList.get(position);

            TextView title = (TextView) inflate.findViewById(R.id.id_title);
            ImageView imageView = (ImageView) inflate.findViewById(R.id.id_img);

            final String title1 = readBean.getTitle();
            int img = readBean.getImg();

            title.setText(title1);
            imageView.setImageResource(img);

            // The whole row is clickable, and the captured readBean supplies the title extra.
            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(mContext, GetTitleActivity.class);
                    intent.putExtra("title", readBean.getTitle());
                    startActivity(intent);
                }
            });
            return inflate;
        }
    }

}
