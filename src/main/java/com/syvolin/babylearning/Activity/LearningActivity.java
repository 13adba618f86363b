/*
 * Shows an image, a title and a note for a digit entry passed in by intent. Only "0", "1" and "2"
 * have notes; any other value shows a dialog whose button closes the activity.
 */
package com.syvolin.babylearning.Activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syvolin.babylearning.R;

public class LearningActivity extends AppCompatActivity {
    private String text;
    private int img;

    @Bind(R.id.id_img)
    ImageView mIdImg;
    @Bind(R.id.id_title)
    TextView mIdTitle;
    @Bind(R.id.id_detail)
    TextView mIdDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn);
        ButterKnife.bind(this);
        // A missing "chinese" extra leaves text null, and the equals check below then throws.
        text = getIntent().getStringExtra("chinese");
        String str1 = getIntent().getStringExtra("img");
        // The "img" extra arrives as a string and is parsed into a drawable resource id; a missing
        // or non-numeric value makes parseInt throw NumberFormatException.
        img = Integer.parseInt(str1);

        // Each branch fills the image and title the same way; only the detail text differs, and
        // "1" and "2" share the same text.
        if (text.equals("0")) {
            mIdImg.setImageResource(img);
            mIdTitle.setText(text);
            mIdDetail.setText("     知道吗？阿拉伯数字并不是阿拉伯人发明的，而是印度人发明的。\n" +
                    "     公元458年，印度首次出现了“0”的概念；公园628年，印度天文学家布拉马古普塔为“0”创造了一个符号；公元876年，人们在印度发现了一块刻有“270”的石碑，这是有关“0”的最早记载");
        } else if (text.equals("1")) {
            mIdImg.setImageResource(img);
            mIdTitle.setText(text);
            mIdDetail.setText("     阿拉伯数字并不是阿拉伯人发明的，而是印度人发明的。\n     " +
                    "西方人由于首先接触到阿拉伯人使用过这些数据，便误以为是他们发明的，所以便将这些数字称为阿拉伯数字。");
        }else if (text.equals("2")) {
            mIdImg.setImageResource(img);
            mIdTitle.setText(text);
            mIdDetail.setText("     阿拉伯数字并不是阿拉伯人发明的，而是印度人发明的。\n     " +
                    "西方人由于首先接触到阿拉伯人使用过这些数据，便误以为是他们发明的，所以便将这些数字称为阿拉伯数字。");
        } else {
            // The views stay unfilled for other entries; the dialog is cancelable by default, so
            // dismissing it with Back leaves the empty activity open.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("该词条尚未添加拓展内容\n" +
                    "如有好的建议，欢迎联系作者:\n" +
                    "微信：sample_wechat\n" +
                    "QQ:10000");
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    LearningActivity.this.finish();
                }
            });
            builder.create().show();
        }
    }
}
