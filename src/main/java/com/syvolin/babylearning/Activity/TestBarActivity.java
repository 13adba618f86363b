/*
 * Screen with a title bar and two buttons, each of which opens WebViewActivity with a title and a
 * url in the intent extras. onCreate inflates the layout, lets ButterKnife fill the bound fields,
 * then hooks the title bar's back item to close the screen. Button taps reach onViewClicked
 * through the binder.
 */
package com.syvolin.babylearning.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lmiot.tiblebarlibrary.LmiotTitleBar;
import com.syvolin.babylearning.R;

public class TestBarActivity extends AppCompatActivity {

    @Bind(R.id.id_title_bar)
    LmiotTitleBar mIdTitleBar;
    @Bind(R.id.id_bt1)
    Button mIdBt1;
    @Bind(R.id.id_bt2)
    Button mIdBt2;
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_testweb);
        // Must follow setContentView, because the binder looks the ids up in the content view;
        // mIdTitleBar is null until this call returns.
        ButterKnife.bind(this);
        // Only the back item acts, popping this screen; the menu and title handlers are empty.
        mIdTitleBar.setOnItemClickListener(new LmiotTitleBar.onItemClickListener() {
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

    }
    @OnClick({R.id.id_bt1, R.id.id_bt2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_bt1:
                // The intent field is overwritten on each tap. The extras go under the keys title
                // and url; the first button points at a page bundled in the app's assets, the
                // second at a remote address.
                intent = new Intent(TestBarActivity.this, WebViewActivity.class);
                intent.putExtra("title","《服务协议》");
                intent.putExtra("url","file:///android_asset/server.html");
                startActivity(intent);
                break;
            case R.id.id_bt2:
                intent = new Intent(TestBarActivity.this, WebViewActivity.class);
                intent.putExtra("title","百度");
                intent.putExtra("url","https://www.baidu.com/");
                startActivity(intent);
                break;
        }
    }

}
