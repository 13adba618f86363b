/*
 * Shows the finished drawing from SPUtils.resultBitmap. The title bar menu offers to share the
 * file at SPUtils.resultPath or to open HistoryDrawActivity. Both values come from static fields
 * set outside this screen. A null bitmap shows no image, and an empty path makes sharing show an
 * error toast. The popup menu comes from YYSDK, which reports the chosen row by its index in the
 * arrays built in onMenuClick.
 */
package com.syvolin.babylearning.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;

import com.makeramen.roundedimageview.RoundedImageView;
import com.syvolin.babylearning.R;
import com.syvolin.babylearning.Utils.SPUtils;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnSelectListener;
import com.brabevel.yyviewsdklibrary.Dialog.util.ToastUtil;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;
import com.brabevel.yyviewsdklibrary.YYSDK;

import java.io.File;

public class DrawActivity extends AppCompatActivity {

    TitleBarView mIdTitleBar;
    RoundedImageView mIdItemImg;
    private static final String TAG = "DrawActivity";
    private String imgPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_draw);
        initView();

        //显示SPUtils中保存的结果图片
        mIdItemImg.setImageBitmap(SPUtils.resultBitmap);

        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View view) {
                finish();
            }

            @Override
            public void onTitleClick(View view) {

            }

            @Override
            public void onMenuClick(View view) {
                // arr and icon are parallel arrays, and the position passed to onSelect indexes
                // both: 0 is share and 1 is history.
                String[] arr = new String[]{"分享图片","历史作品"};
                int[] icon = new int[]{R.drawable.share01,R.drawable.album};
                YYSDK.getInstance().showPopup(DrawActivity.this, arr, icon,view, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        switch (position){
                            case 0:
                                share(SPUtils.resultPath);
                                break;
                            case 1:
                                Intent intent = new Intent();
                                intent.setClass(DrawActivity.this,HistoryDrawActivity.class);
                                startActivity(intent);
                                break;
                        }
                    }
                });
            }
        });
    }

    private void share(String shareImgPath) {

        // A null or empty path shows the failure toast and sends nothing.
        if (TextUtils.isEmpty(shareImgPath)) {
            ToastUtil.err("分享失败！");
        } else {
            Uri imageUri = Uri.fromFile(new File(shareImgPath));

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                imageUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(shareImgPath));
            }

            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
            shareIntent.setType("image/*");
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Wraps the send intent in a chooser so the user picks the receiving app each time,
            // titled with the given prompt.
            startActivity(Intent.createChooser(shareIntent, "分享到"));
        }
    }

    private void initView() {
        // Must run before the bitmap and listener are set in onCreate, since both fields are null
        // until assigned here.
        mIdTitleBar = (TitleBarView) findViewById(R.id.id_title_bar);
        mIdItemImg = (RoundedImageView) findViewById(R.id.id_item_img);
    }

}
