/*
 * Shows a grid of game tiles and opens the activity for whichever tile is tapped, while the title
 * bar's menu button opens SettingActivity. onCreateView builds a fixed list of TypeBean label and
 * image pairs and hands it to MyAdapter, whose per-row click listener picks the target activity by
 * comparing the tile's label text. The firework tile goes through Firework instead, which, unless
 * ADSDK.isCheck is set, keeps a FireworkBean record holding the last TimeUtils.getTime() value
 * and, when that value matches the current one, asks the user to watch an ad before opening
 * FireFlowerActivity.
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

import com.ss.android.socialbase.downloader.utils.DownloadUtils;
import com.syvolin.babylearning.AD.ADSDK;
import com.syvolin.babylearning.Activity.SettingActivity;
import com.syvolin.babylearning.BabyLearningBean.SQL.FireworkBean;
import com.syvolin.babylearning.BabyLearningBean.SQL.FireworkBeanSqlUtil;
import com.syvolin.babylearning.BabyLearningBean.bean.TypeBean;
import com.syvolin.babylearning.BabyLearningUtils.TimeUtils;
import com.syvolin.babylearning.Game.CompetitionActivity;
import com.syvolin.babylearning.Activity.FireFlowerActivity;
import com.syvolin.babylearning.Activity.GameActivity;
import com.syvolin.babylearning.Game.MagicActivity;
import com.syvolin.babylearning.Activity.PinTuActivity;
import com.syvolin.babylearning.Game.StarActivity;
import com.syvolin.babylearning.Game.TwoActivity;
import com.syvolin.babylearning.R;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnCancelListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnConfirmListener;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;
import com.brabevel.yyviewsdklibrary.YYSDK;

import java.util.ArrayList;
import java.util.List;

public class GmaeFragment extends Fragment {
    private TitleBarView mIdTitleBar;
    private GridView mIdGridview;
    /**
     * Set in onAttach and returned by getMyActivity.
     */
    private Activity mActivity;
    /**
     * Context for inflating rows and building intents; comes from the Context constructor or,
     * failing that, the attached activity.
     */
    private Context mContext;

    /**
     * The framework recreates fragments through a public no-argument constructor, leaving mContext
     * to be filled in by onAttach.
     */
    public GmaeFragment() {
    }

    /**
     * mContext is set by this constructor; with the no-argument one it is taken from the
     * activity in onAttach, including when the system recreates the fragment.
     */
    public GmaeFragment(Context context) {
        mContext = context;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = activity;
        // Keeps a context passed to the constructor and falls back to the activity only when none
        // was given.
        if (mContext == null) {
            mContext = activity;
        }

    }

    public Activity getMyActivity() {
        // Null until onAttach has run.
        return mActivity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_game, null);
        // initView must run first because it assigns mIdGridview, which the adapter is set on
        // below.
        initView(view);

        // Tile order here is the grid order, and each label must match exactly the string tested
        // in MyAdapter's click handler, or tapping that tile does nothing.
        List<TypeBean> list = new ArrayList<>();
        list.add(new TypeBean("快乐拼图", R.drawable.pintu));
        list.add(new TypeBean("数字拼图", R.drawable.shuzi));
        list.add(new TypeBean("眼疾手快", R.drawable.dishu));
        list.add(new TypeBean("终极对战", R.drawable.pk));
        list.add(new TypeBean("模拟烟花", R.drawable.fire));
        list.add(new TypeBean("十二星座", R.drawable.star));
        list.add(new TypeBean("神奇魔法师", R.drawable.taluo));
        MyAdapter myAdapter = new MyAdapter(list);
        mIdGridview.setAdapter(myAdapter);
        return view;
    }

    /**
     * 显示烟火页面
     */
    private void Firework() {
        // With ADSDK.isCheck set, the activity opens directly and no FireworkBean record is read
        // or written.
        if(ADSDK.isCheck){
            startActivity(new Intent(mContext, FireFlowerActivity.class));
        }else{
            List<FireworkBean> fireworkBeanList = FireworkBeanSqlUtil.getInstance().searchAll();
            // With no record yet, the current time value is stored as the first record and the
            // activity opens without a prompt.
            if (fireworkBeanList.size() == 0) {
                FireworkBeanSqlUtil.getInstance().add(new FireworkBean(null, TimeUtils.getTime()));
                startActivity(new Intent(mContext, FireFlowerActivity.class));
            } else {
                String time = TimeUtils.getTime();
                // Only the first record is compared; when its stored value equals the current
                // TimeUtils.getTime() result, the confirm dialog is shown instead of opening
                // directly.
                if (fireworkBeanList.get(0).getTime().equals(time)) {
                    YYSDK.getInstance().showSure(mContext, "温馨提示：", "您今天已燃放过烟花，广告后可解锁，是否继续？", "取消", "确定", true, true, new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // Without a network connection an error toast is shown and nothing
                            // opens; with one, the ad is shown and the activity opens in its
                            // callback whatever isOK reports.
                            if (DownloadUtils.isNetworkConnected(mContext)) {
                                ADSDK.getInstance().showAD(mContext, false, new ADSDK.OnADFinishListener() {
                                    @Override
                                    public void result(boolean isOK) {
                                        Intent i = new Intent(mContext, FireFlowerActivity.class);
                                        startActivity(i);
                                    }
                                });
                            } else {
                                YYSDK.toast(YYSDK.YToastEnum.err, "请检查网络是否连接！");
                            }

                        }
                    }, new OnCancelListener() {
                        @Override
                        public void onCancel() {
                        }
                    });
                } else {
                    // A different stored value is overwritten with the current one and saved, so
                    // the next tap with the same time value gets the dialog.
                    fireworkBeanList.get(0).setTime(time);
                    FireworkBeanSqlUtil.getInstance().update(fireworkBeanList.get(0));
                    startActivity(new Intent(mContext, FireFlowerActivity.class));
                }
            }
        }

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void initView(final View view) {
        mIdTitleBar = (TitleBarView) view.findViewById(R.id.id_title_bar);
        mIdGridview = (GridView) view.findViewById(R.id.id_gridview);
        //добавить обработчик нажатий
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View view) {
            }

            @Override
            public void onMenuClick(View view) {
                //меню


                Intent intent = new Intent();
                intent.setClass(mContext, SettingActivity.class);
                startActivity(intent);
            }

            @Override
            public void onTitleClick(View view) {
            }
        });


    }

    /**
     * Adapter over the tile list; getItem and getItemId return null and 0 for every position, so
     * tile data is used only through getView.
     */
    private class MyAdapter extends BaseAdapter {

        List<TypeBean> typeList = new ArrayList<>();

        public MyAdapter(List<TypeBean> mtypeList) {
            typeList = mtypeList;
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
        public View getView(int position, View view, ViewGroup parent) {
            // A new row view is inflated on every call rather than reusing the view argument.
            View convertView = View.inflate(mContext, R.layout.item_type, null);
            TypeBean typeBean = typeList.get(position);
            TextView Name = convertView.findViewById(R.id.id_name);
            ImageView Img = convertView.findViewById(R.id.id_img);
            // Declared final so the click listener below can capture the label it compares.
            final String name = typeBean.getName();
            int img = typeBean.getImg();
            Name.setText(name);
            Img.setImageResource(img);
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (name.equals("快乐拼图")) {
                        Intent intent = new Intent(mContext, PinTuActivity.class);
                        startActivity(intent);
                    } else if (name.equals("数字拼图")) {
                        Intent intent = new Intent(mContext, TwoActivity.class);
                        startActivity(intent);
                    } else if (name.equals("眼疾手快")) {
                        Intent intent = new Intent(mContext, GameActivity.class);
                        startActivity(intent);
                    } else if (name.equals("模拟烟花")) {
                        // The firework tile runs the record and ad check in Firework rather than
                        // starting its activity directly.
                        Firework();
                    } else if (name.equals("十二星座")) {
                        Intent intent = new Intent(mContext, StarActivity.class);
                        startActivity(intent);
                    } else if (name.equals("神奇魔法师")) {
                        Intent intent = new Intent(mContext, MagicActivity.class);
                        startActivity(intent);
                    } else if (name.equals("终极对战")) {
                        Intent intent = new Intent(mContext, CompetitionActivity.class);
                        startActivity(intent);
                    }
                }
            });

            return convertView;
        }
    }
}
