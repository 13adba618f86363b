/*
 * A full-screen image viewer that closes on any tap of the image. The source is chosen from intent
 * extras in order: "img" as a resource id, then "drawPath" converted by ImgUtils.StringToBitmap,
 * then "imgPath" decoded as a file.
 */
package com.syvolin.babylearning.Activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.syvolin.babylearning.R;
import com.syvolin.babylearning.BabyLearningUtils.ImgUtils;

public class ShowPictureActivity extends AppCompatActivity implements View.OnClickListener {

    ImageView mIdImg;

    private String Text;
    private int img;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_showpicture);

        initView();
        Text = getIntent().getStringExtra("text");
        String imgStr = getIntent().getStringExtra("img");
        String srcString = getIntent().getStringExtra("imgPath");
        String drawString = getIntent().getStringExtra("drawPath");

        if (imgStr != null){
            // The extra must be decimal digits; otherwise parseInt throws NumberFormatException.
            img = Integer.parseInt(imgStr);
            mIdImg.setImageResource(img);
        }else if (drawString != null){
            Bitmap bitmap = ImgUtils.StringToBitmap(drawString);
            mIdImg.setImageBitmap(bitmap);
        }else{
            // decodeFile returns null when the path cannot be decoded, leaving the ImageView
            // empty.
            Bitmap bitmap = BitmapFactory.decodeFile(srcString);
            mIdImg.setImageBitmap(bitmap);
        }
    }

    private void initView() {
        mIdImg = findViewById(R.id.id_img);
        mIdImg.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        finish();
    }
}
