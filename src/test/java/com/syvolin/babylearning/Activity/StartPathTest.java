package com.syvolin.babylearning.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import com.syvolin.babylearning.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The program's start: the consent dialog of SplashActivity, the agreement pages and the way to the home screen. */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {

    @Test
    public void anAgreementPageShowsItsTitleAndPageAndBackClosesIt() {
        Intent intent = new Intent().setClassName("com.syvolin.babylearning", WebViewActivity.class.getName())
                .putExtra("title", "《服务协议》").putExtra("url", "file:///android_asset/server.html");
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup bar = page.findViewById(R.id.id_title_bar);
        assertEquals("《服务协议》", ((TextView) bar.getChildAt(1)).getText().toString());
        assertEquals("file:///android_asset/server.html", shadowOf((WebView) page.findViewById(R.id.id_webview)).getLastLoadedUrl());
        bar.getChildAt(0).performClick();
        assertTrue(page.isFinishing());
    }
}
