/*
 * A help screen: onCreate inflates the layout, looks up the title bar and the detail text view,
 * then fills them from the intent and a fixed Chinese explanation.
 */
package com.syvolin.babylearning.Game;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.syvolin.babylearning.R;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;

/**
 * 魔术揭秘: explains the card trick of MagicActivity and StarActivity. The "title" extra names the
 * trick and is shown in the title bar; back closes the screen.
 */
public class ExplainActivity extends AppCompatActivity {

    private String Title;
    private TitleBarView mIdTitleBar;
    private TextView mIdDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_explain);
        // initView must come after setContentView, since it looks both views up in that layout.
        initView();
        // getStringExtra gives null when the caller set no "title" extra, and that null goes to
        // the title bar as it is.
        Title = getIntent().getStringExtra("title");
        mIdTitleBar.setTitle(Title);
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onMenuClick(View v) {

            }
        });
        // Lets the TextView itself scroll when the text is taller than the view.
        mIdDetail.setMovementMethod(new ScrollingMovementMethod());
        // Rule explained: card k lists numbers whose binary form has bit k-1 set, so summing first
        // numbers of cards answered yes rebuilds the number.
        mIdDetail.setText("【魔术揭秘】\n" +
                "这个魔术的秘密藏在二进制里。每个数都可以拆成1、2、4、8、16、32、64中几个数的和，例如13=1+4+8。\n" +
                "\n" +
                "【卡片的秘密】\n" +
                "第1张卡片上是拆开后含有1的数，第2张是含有2的数，第3张是含有4的数……每张卡片的第一个数正好就是1、2、4、8、16、32、64。\n" +
                "\n" +
                "【怎样猜中】\n" +
                "您每回答一次【有】，就把那张卡片的第一个数加起来，全部回答完，加出来的和就是您心里的数。13岁的小朋友会在第1、3、4张卡片上回答【有】，1+4+8=13。\n" +
                "\n" +
                "【姓氏和星座】\n" +
                "每个姓氏、每个星座都事先编好了号码，按号码放到卡片上。猜出号码，也就猜出了您的姓氏或星座。");
    }

    private void initView() {
        mIdTitleBar = (TitleBarView) findViewById(R.id.id_title_bar);
        mIdDetail = (TextView) findViewById(R.id.id_detail);
    }
}
