/*
 * Home screen that starts background music on open, shows the agreement dialog on first use and
 * lists milestone photo cards. onCreate creates and starts the player and hides the play icon,
 * leaving stop as the visible control. It then checks the first-use flag through SPUtils and fills
 * the list. The play and stop icons toggle the same player and swap visibility; onPause pauses it
 * and onDestroy releases it. Tapping a row opens ShowPictureActivity with that row's drawable id
 * as a string.
 */
package com.syvolin.babylearning.Activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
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
import butterknife.OnClick;

import com.syvolin.babylearning.Bean.PhotoBean;
import com.syvolin.babylearning.R;
import com.syvolin.babylearning.Utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

/*
主页界面
 */

public class DemoActivity extends AppCompatActivity {

    @Bind(R.id.id_play)
    ImageView mIdPlay;
    @Bind(R.id.id_stop)
    ImageView mIdStop;
    /**
     * One player shared by onCreate, the icon clicks, onPause and onDestroy; it is null only after
     * onDestroy releases it.
     */
    private MediaPlayer music;
    @Bind(R.id.id_listview)
    ListView mIdListview;
    /**
     * Reused by both link handlers in the dialog; each click replaces it with a new intent.
     */
    private Intent intent;
    /**
     * Read once in onCreate; false means the agreement has not been accepted yet, so the dialog is
     * shown.
     */
    private boolean booleanData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demo);
        ButterKnife.bind(this);

        //1.初始化音乐
        music = MediaPlayer.create(DemoActivity.this, R.raw.music);
//2.开始播放
        music.start();
//3.播放图标隐藏
        mIdPlay.setVisibility(View.GONE);

        //1.读取用户是否第一次使用
        booleanData = SPUtils.getBooleanData(this);
        //2.如果是第一次使用，弹出对话框
        if (!booleanData) {
            //2.1.弹出对话框
            showDialog();
        }


        // The last PhotoBean argument is kept as text and later passed through Integer.parseInt to
        // setImageResource, so it must be the decimal form of a drawable id in the current build.
        List<PhotoBean> list = new ArrayList<>();
        list.add(new PhotoBean(null, null, null, "四维彩超", "宝贝\n\n知道你会来\n\n等待的日子里\n\n空气都是甜甜的\n\n味道", "2131165306"));
        list.add(new PhotoBean(null, null, null, "天使降临", "你仿佛一束光\n\n徇烂而宁静\n\n从此\n\n人间便是天堂", "2131165307"));
        list.add(new PhotoBean(null, null, null, "满月", "目光所及\n\n满眼皆是扑面而来的\n\n温柔", "2131165848"));
        list.add(new PhotoBean(null, null, null, "100Day", "你就像天使\n\n治愈了生活所有的\n\n苦", "2131165896"));
        list.add(new PhotoBean(null, null, null, "我长牙齿了", "在平凡的日子里\n\n是你把生活点缀得\n\n五彩缤纷", "2131165852"));
        list.add(new PhotoBean(null, null, null, "第一次翻身", "爱\n\n如同时光这条长河\n\n只增不减", "2131165442"));
        list.add(new PhotoBean(null, null, null, "我会走路啦", "愿\n\n你快高长大\n\n唯恐稍有不慎\n\n你便会受到伤害", "2131165960"));

        MyAdapter adapter = new MyAdapter(list);
        mIdListview.setAdapter(adapter);


    }

    /**
     * Pausing here stops the music while another screen opened from this one, such as a picture or
     * web page, is in front.
     */
    @Override
    protected void onPause() {
        super.onPause();
        music.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Release frees the player's resources, and clearing the field keeps any later check from
        // touching a released player.
        if (music != null) {
            music.release();
            music = null;
        }
    }

    /**
     * One handler serves both icons, told apart by view id; each case leaves exactly one icon
     * visible, so tapping stop pauses playback and shows play.
     */
    @OnClick({R.id.id_play, R.id.id_stop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_play:
                //1.开始播放
                music.start();
                //2.播放图标消失
                mIdPlay.setVisibility(View.GONE);
                //3.暂停图标显示
                mIdStop.setVisibility(View.VISIBLE);
                break;
            case R.id.id_stop:
                //1.暂停播放
                music.pause();
                //2.播放图标显示
                mIdPlay.setVisibility(View.VISIBLE);
                //3.暂停图标消失
                mIdStop.setVisibility(View.GONE);
                break;
        }
    }

    private class MyAdapter extends BaseAdapter {
        List<PhotoBean> photoBeanList;

        public MyAdapter(List<PhotoBean> photoBeanList) {
            this.photoBeanList = photoBeanList;
        }

        @Override
        public int getCount() {
            return photoBeanList.size();
        }

        @Override
        public Object getItem(int position) {
            // Rows are not looked up through the adapter, since each row's click listener captures
            // its own PhotoBean.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call and convertView is not used, so each row's
            // listener refers to its own bean.
            View view = View.inflate(DemoActivity.this, R.layout.item_listview1, null);
            final PhotoBean photoBean = photoBeanList.get(position);
            TextView mIdTitle = (TextView) view.findViewById(R.id.id_title);
            TextView mIdDetail = (TextView) view.findViewById(R.id.id_detail);
            ImageView mImageView = (ImageView) view.findViewById(R.id.id_img);

            String title = photoBean.getTitle();
            String detail = photoBean.getDetail();
            String imgId = photoBean.getImgPath();

            mIdTitle.setText(title);
            mIdDetail.setText(detail);
            // A non-numeric path throws NumberFormatException here, so every bean's path must hold
            // a valid resource id.
            mImageView.setImageResource(Integer.parseInt(imgId));

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(DemoActivity.this, ShowPictureActivity.class);
                    String imgId = photoBean.getImgPath();
                    // The string is passed unchanged, in the same decimal-text form that
                    // CaseActivity sends, so ShowPictureActivity reads both the same way.
                    intent.putExtra("img", imgId);
                    startActivity(intent);
                }
            });
            return view;
        }
    }

    //弹出服务协议与隐私政策提示框
    private void showDialog() {
        //加载弹窗布局
        View view = LayoutInflater.from(this).inflate(R.layout.dialog, null, false);
        // Built from the custom layout so its links and buttons can be wired below before it is
        // shown.
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(view)
                .create();
        //设置弹窗无法用返回取消
        dialog.setCancelable(false);

        TextView mIdServer = (TextView) view.findViewById(R.id.id_server);
        TextView mIdPrivate = (TextView) view.findViewById(R.id.id_private);
        Button mIdAgreement = (Button) view.findViewById(R.id.id_agreement);
        Button mIdQuit = (Button) view.findViewById(R.id.id_quit);

        //跳转到服务协议界面
        mIdServer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both links open WebViewActivity with a title and a page from the app's assets;
                // the dialog stays open underneath, so going back returns to it.
                intent = new Intent(DemoActivity.this, WebViewActivity.class);
                intent.putExtra("title", "《服务协议》");
                intent.putExtra("url", "file:///android_asset/server.html");
                startActivity(intent);
            }
        });

        //跳转到隐私政策界面
        mIdPrivate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(DemoActivity.this, WebViewActivity.class);
                intent.putExtra("title", "《隐私政策》");
                intent.putExtra("url", "file:///android_asset/private.html");
                startActivity(intent);
            }
        });

        //跳转到app
        mIdAgreement.setOnClickListener(new View.OnClickListener() {
            // Only agreeing stores the flag, so later launches skip the dialog; quitting stores
            // nothing, and the dialog appears again on the next launch.
            @Override
            public void onClick(View v) {
                //设置sp
                SPUtils.setBooleanData(DemoActivity.this, true);
                //弹框消失
                dialog.dismiss();
            }
        });

        //退出app
        mIdQuit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ends the process at once instead of finishing the activity through its normal
                // lifecycle.
                System.exit(0);
            }
        });
        // Since the dialog cannot be cancelled, it closes only through the agree button, or the
        // app ends through quit.
        dialog.show();
    }

}
