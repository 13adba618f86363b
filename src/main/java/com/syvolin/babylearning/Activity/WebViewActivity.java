package com.syvolin.babylearning.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.syvolin.babylearning.R;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;

/**
 * Shows a web page: the "title" extra in the title bar and the "url" extra (an asset page or a
 * remote one) in a WebView. It is opened from the consent dialog before MyApp.init(), so it uses
 * nothing that init sets up.
 */
public class WebViewActivity extends AppCompatActivity {

    /**
     * Null until initView runs, so initView must come before anything in onCreate touches these
     * views.
     */
    TitleBarView mIdTitleBar;
    WebView mIdWebview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        initView();
        mIdTitleBar.setTitle(getIntent().getStringExtra("title"));
        // Pages the loaded one links to open here too, not in a browser.
        mIdWebview.setWebViewClient(new WebViewClient());
        mIdWebview.loadUrl(getIntent().getStringExtra("url"));
    }

    /**
     * Looks up both views and wires the title bar. Only the back button acts; title and menu taps
     * are ignored.
     */
    private void initView() {
        mIdTitleBar = (TitleBarView) findViewById(R.id.id_title_bar);
        mIdWebview = (WebView) findViewById(R.id.id_webview);
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View v) {
                // Closing returns to whichever screen started this one.
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onMenuClick(View v) {

            }
        });
    }
}
