/*
 * Shows the finished picture held in SPUtils.resultBitmap and lets the user share the file at
 * SPUtils.resultPath. onCreate binds the views, loads the image with Glide, then wires the title
 * bar: back closes the screen, and the menu button hands the path to share, which builds an
 * ACTION_SEND chooser.
 */
package com.syvolin.babylearning.Paint;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.syvolin.babylearning.Utils.SPUtils;
import com.syvolin.babylearning.R;
import com.brabevel.yyviewsdklibrary.Dialog.util.ToastUtil;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;

import java.io.File;

public class DrawActivity extends AppCompatActivity {
    private static final String TAG = "DrawActivity";
    RoundedImageView mIdItemImg;
    TitleBarView mIdTitleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_draw);
        initView();
        // initView must run first, because the view fields stay null until it assigns them.
        Glide.with(DrawActivity.this).load(SPUtils.resultBitmap).into(mIdItemImg);
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View view) {
                DrawActivity.this.finish();
            }

            @Override
            public void onMenuClick(View view) {
                share(SPUtils.resultPath);
            }

            @Override
            public void onTitleClick(View view) {
            }
        });
    }

    /**
     * 分享  到第三方
     *
     * @param pbthPic 推荐使用绝对地址，使用File去封装
     */
    private void share(String pbthPic) {
        // A null or empty path only shows an error toast, and no intent is sent.
        if (TextUtils.isEmpty(pbthPic)) {
            ToastUtil.err("分享失败！");
        } else {
            File filepic = new File(pbthPic);
            Uri imageUri = Uri.fromFile(filepic);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                imageUri = FileProvider.getUriForFile(DrawActivity.this,
                        getPackageName() + ".fileprovider",
                        new File(pbthPic));
            }
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
            shareIntent.setType("image/*");
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(Intent.createChooser(shareIntent, "分享到"));
        }
    }

    private void initView() {
        mIdTitleBar = (TitleBarView) findViewById(R.id.id_title_bar);
        mIdItemImg = (RoundedImageView) findViewById(R.id.id_item_img);
    }
}
