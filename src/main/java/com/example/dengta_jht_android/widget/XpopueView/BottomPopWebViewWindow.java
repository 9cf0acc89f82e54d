/*
 * Shows a fixed web page in a bottom sheet, with JavaScript enabled and two Java objects bridged
 * to the page. onCreate configures the web view's settings, registers the bridges, and then loads
 * the page through loadWithUrl. The confirm button steps the web history back and closes the
 * sheet.
 */
package com.example.dengta_jht_android.widget.XpopueView;

import android.content.Context;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.widget.TextView;

import com.blankj.utilcode.util.ThreadUtils;
import com.example.dengta_jht_android.R;
import com.example.dengta_jht_android.utils.webview.NestedScrollWebView;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.Locale;

public class BottomPopWebViewWindow extends BottomPopupView {
    /**
     * Assigned in onCreate. loadWithUrl and the confirm handler both read it, so neither may run
     * before onCreate.
     */
    NestedScrollWebView mWebView;

    private String url = "https://clinic.example/page.php?op=videoreg";
    private OnSureClickListener onSureClickListener;

    public BottomPopWebViewWindow(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_bottom_web;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvSure = findViewById(R.id.tv_sure);
        mWebView = findViewById(R.id.webView);

        mWebView.getSettings().setGeolocationEnabled(true);//地理位置
        mWebView.getSettings().setJavaScriptEnabled(true); //设置javascript可用
        mWebView.getSettings().setDomStorageEnabled(true); // 开启domStorage
        mWebView.getSettings().setSupportZoom(false); //不支持缩放
        mWebView.getSettings().setAllowFileAccess(true);//设置允许访问文件数据
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setTextZoom(100);  //设置文本的缩放倍数，默认为100
        mWebView.setHorizontalScrollBarEnabled(false);//禁止水平滚动条
        mWebView.setVerticalScrollBarEnabled(false); //禁止垂直滚动条
        //设置排版、渲染优先级
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebView.getSettings().setDatabaseEnabled(true);
        /**JS接口*/
        mWebView.addJavascriptInterface(new JavaScriptInterface(getContext()), "test");
        mWebView.addJavascriptInterface(new AppJavaScriptInterface(getContext()), "$App");
        loadWithUrl();
        tvSure.setOnClickListener((v) ->{
            mWebView.goBack();
            dismiss();
        });
    }

    private void loadWithUrl() {
        if (url != null) {
            String lower_url = url.toLowerCase(Locale.CHINA);
            if (!lower_url.startsWith("http://") && !lower_url.startsWith("https://") && !lower_url.startsWith("intent://")) {
                url = "http://" + url;
            }
        }
        mWebView.loadUrl(url);
    }

    private class JavaScriptInterface {
        /**
         * 这个类要被导入到web页面中去执行的类。
         *
         */
        Context context;

        public JavaScriptInterface(Context context) {
            this.context = context;
        }

        /**
         * 供web页面调用
         */
        @JavascriptInterface
        public void doctor(final String data) {
            // WebView calls bridge methods on a background thread, so any work that touches views
            // has to be posted to the main thread here.
            ThreadUtils.runOnUiThread(() -> {
                    });


        }
    }

    public interface OnSureClickListener {
        void onSure(String data);   //定义的回调接口
    }

    private class AppJavaScriptInterface {
        /**
         * 这个类要被导入到web页面中去执行的类。
         *
         */
        Context context;

        public AppJavaScriptInterface(Context context) {
            this.context = context;
        }

        /**
         * 供web页面调用
         */
        @JavascriptInterface
        public void getDataFormVue(final String data) {
            // The same threading rule applies as for doctor above.
            ThreadUtils.runOnUiThread(() -> {
                    });
        }
    }


}
