/*
 * Displays a web page under a title bar. initParam reads the "title" and "url" extras into fields,
 * and initView shows the title, sets up the WebView and loads the URL. Both the back arrow and the
 * hardware back key go through goBack, which walks the page history before closing the screen.
 */
package com.example.dengta_jht_android.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.example.dengta_jht_android.R;
import com.example.dengta_jht_android.app.BaseActivity;
import com.example.dengta_jht_android.databinding.ActivityWebViewTwoBinding;

import java.util.Locale;

/**
 * Web page screen: shows the "title" extra and loads the "url" extra.
 */
public class WebViewTwoActivity extends BaseActivity<ActivityWebViewTwoBinding> {
    private String title;
    private String url;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_web_view_two;
    }

    @Override
    public void initParam() {
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
    }

    @Override
    public void initView() {
        binding.tvTitle.setText(title);
        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(false);
        // Fixes text scaling at 100 percent, so the page text does not follow the system font
        // size.
        settings.setTextZoom(100);
        // Links open inside this screen rather than in a browser.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.ivBack.setOnClickListener(view -> goBack());
        if (url != null) {
            String lower = url.toLowerCase(Locale.CHINA);
            if (!lower.startsWith("http://") && !lower.startsWith("https://")) {
                url = "http://" + url;
            }
            binding.webView.loadUrl(url);
        }
    }

    /** Steps back through the page history first, and closes the screen when there is none. */
    private void goBack() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            // Returning true consumes the key, so the default back handling does not also close
            // the screen.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
