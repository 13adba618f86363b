/*
 * Shows one image with a title, both passed in through the launching Intent. Tapping the image
 * opens it enlarged, and the title bar's back button closes the screen. onCreate reads the "title"
 * and "img" extras, resolves the drawable, and keeps it in a field so onClick can pass the same
 * drawable to the enlarged view.
 */
package com.syvolin.babylearning.Expand;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvolin.babylearning.R;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;
import com.brabevel.yyviewsdklibrary.YYSDK;

public class ModelActivity extends AppCompatActivity implements View.OnClickListener {

    private TitleBarView mIdTitleBar;
    private ImageView mIdImg;
    private TextView mIdDetail;

    private String Title;
    private int Img;

    /**
     * Set in onCreate and read in onClick.
     */
    private Drawable drawable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_model);
        initView();

        Title=getIntent().getStringExtra("title");
        // The extra must be a valid drawable resource id; with the default 0, getDrawable throws
        // Resources.NotFoundException.
        int img=getIntent().getIntExtra("img",0);

        // The two-argument getDrawable with a null theme requires API level 21 or higher.
        drawable=getResources().getDrawable(img,null);

        mIdImg.setImageDrawable(drawable);
        mIdTitleBar.setTitle(Title);
    }

    private void initView(){
        mIdTitleBar = (TitleBarView) findViewById(R.id.id_title_bar);
        mIdImg = (ImageView) findViewById(R.id.id_img);
        mIdDetail = (TextView) findViewById(R.id.id_detail);

        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View v) {
                finish();
            }

            @Override
            public void onMenuClick(View v) {

            }

            @Override
            public void onTitleClick(View v) {

            }
        });

        // The activity itself is the image's click listener, so onClick handles only image taps.
        mIdImg.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        YYSDK.getInstance().showBigImg(this,mIdImg,drawable,true);
    }
}
