/*
 * Shows one news article in a web view and lets the user favorite or unfavorite it. The launching
 * screen passes the article, a mode and optionally a list index or category id through the intent.
 * initParam reads these before initView, which sets the favorite icon, configures the web view
 * with two script bridges and loads the article link. For mode 1 the icon is set directly;
 * otherwise the server is asked. Favorite clicks go through requestColData, which sends the user
 * to login when no token is stored and otherwise sends add or remove, then broadcasts the new
 * state on the event bus.
 */
package com.example.dengta_jht_android.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;

import com.blankj.utilcode.util.StringUtils;
import com.example.dengta_jht_android.R;
import com.example.dengta_jht_android.app.BaseActivity;
import com.example.dengta_jht_android.bean.NewsBean;
import com.example.dengta_jht_android.databinding.ActivityNewsDetailBinding;
import com.example.dengta_jht_android.event.EventBean;
import com.example.dengta_jht_android.event.EventStatus;
import com.example.dengta_jht_android.net.ApiBaseBean;
import com.example.dengta_jht_android.net.ApiDisposableObserver;
import com.example.dengta_jht_android.net.RetrofitClient;
import com.example.dengta_jht_android.net.spconstants.SpAppConstants;
import com.example.dengta_jht_android.net.spconstants.SpUserConstants;
import com.example.dengta_jht_android.onelogin.SettingOneLogin;
import com.example.dengta_jht_android.url.ApiService;
import com.example.dengta_jht_android.utils.ToastDialogUtil;
import com.example.dengta_jht_android.utils.webview.NestedScrollWebView;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;
import java.util.WeakHashMap;

public class NewsDetailActivity extends BaseActivity<ActivityNewsDetailBinding> {

    private NewsBean.DataBean news;//文章数据
    private String url;//资讯链接
    private int type = 0;//1：直接显示已收藏，其他：查询收藏状态
    private int index;//资讯列表索引
    /**
     * Forwarded unchanged in the favorite-changed event; null when the screen is launched without
     * it.
     */
    private String catId;
    NestedScrollWebView mWebView;

    /**
     * Launches without index or catId, so initParam reads index as 0 and catId as null.
     */
    public static void start(Activity activity, NewsBean.DataBean news,int type) {
        Intent intent = new Intent(activity, NewsDetailActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("news", news);
        activity.startActivity(intent);
    }

    /**
     * Variant that carries the category id; index stays 0.
     */
    public static void start(Activity activity, NewsBean.DataBean news, int type, String catId) {
        Intent intent = new Intent(activity, NewsDetailActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("news", news);
        intent.putExtra("catId", catId);
        activity.startActivity(intent);
    }
    /**
     * Variant that carries the list index, which is later sent in the home-refresh event after a
     * favorite change; catId stays null.
     */
    public static void start(Activity activity, NewsBean.DataBean news, int type, int index) {
        Intent intent = new Intent(activity, NewsDetailActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("news", news);
        intent.putExtra("index", index);
        activity.startActivity(intent);
    }

    @Override
    public void initParam() {
        // news must be present, because every branch of initView reads news.url.
        news = (NewsBean.DataBean) getIntent().getSerializableExtra("news");
        type = getIntent().getIntExtra("type",0);
        index = getIntent().getIntExtra("index",0);
        catId = getIntent().getStringExtra("catId");
    }

    @Override
    public void initView() {
        mWebView = findViewById(R.id.webView);
        // Mode 1 marks the article favorited locally without a request; any other mode queries the
        // server, whose success can only switch the icon to favorited.
        if (type == 0){
            url = news.url;
            requestData();
        }else if (type == 1){
            url = news.url;
            binding.ivColl.setImageResource(R.mipmap.yishoucang_new);
            news.isfav = 1;
        }else {
            url = news.url;
            requestData();
        }

        // Must be set before any favorite click, since requestColData uses it when no token is
        // stored.
        settingOneLogin = SettingOneLogin.getInstance(this);
        mWebView.getSettings().setGeolocationEnabled(true);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setSupportZoom(false);
        mWebView.getSettings().setAllowFileAccess(false);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setTextZoom(100);
        mWebView.setHorizontalScrollBarEnabled(false);//水平不显示
        mWebView.setVerticalScrollBarEnabled(false); //垂直不显示
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebView.getSettings().setDatabaseEnabled(true);
        // Page scripts can call doctor() through the object named test and getDataFormVue()
        // through $App; both open the doctor detail screen.
        mWebView.addJavascriptInterface(new JavaScriptInterface(this), "test");
        mWebView.addJavascriptInterface(new AppJavaScriptInterface(this), "$App");
        // Runs after the settings and bridges are in place, so the first page load already uses
        // them.
        loadWithUrl();

        // Steps back through web history first; only on the first page does it close the screen
        // and post a favorite-changed event with no payload.
        binding.ivBack.setOnClickListener(view -> {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack();
            } else {
                finish();
                LiveEventBus.get(EventBean.class).post(new EventBean(EventStatus.EVENT_ARTICLE_FAV_CHANGED));
            }
        });

        binding.ivColl.setOnClickListener(view -> {
            // A null article or isfav 0 counts as not favorited, so the click adds; any other
            // value removes.
            if (news == null || news.isfav == 0) {
                requestColData("add");
            } else {
                requestColData("remove");
            }
        });
    }
    private SettingOneLogin settingOneLogin;
    /**
     * With no stored token the method starts a login and returns without a request; for example,
     * one-login mode enabled and available starts the one-click flow, otherwise LoginActivity
     * opens.
     */
    private void requestColData(final String action){
        if (StringUtils.isEmpty(SpUserConstants.getToken())){
            if ("onelogin".equals(SpAppConstants.getIsOneLogin())) {
                if (settingOneLogin.getIsOneLogin()) {
                    settingOneLogin.setIsOnClick(true);//设置是否点击过一键登录按钮 默认不是
                    settingOneLogin.uMLoginLoad();
                } else {
                    startActivity(LoginActivity.class);
                }
            } else {
                startActivity(LoginActivity.class);
            }
            return;
        }
        // Sends action, token, the article id when news exists, and page fixed at 1.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("action", action);//add：收藏，remove：取消收藏
        map.put("token",""+SpUserConstants.getToken());
        if (news != null) map.put("id", "" + news.id);/*资讯id*/
        map.put("page", "1");
        RetrofitClient.globalBodyParam(NewsDetailActivity.this,map);
        RetrofitClient.getInstance().create(ApiService.class)
                .getColData(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ApiDisposableObserver<ApiBaseBean>(this, false) {
                    @Override
                    public void success(ApiBaseBean data) {
                        // The icon and isfav follow the action that was sent, not a value read
                        // from the response.
                        if ("remove".equals(action)) {
                            binding.ivColl.setImageResource(R.mipmap.shoucang_news);
                            news.isfav = 0;
                        } else {
                            binding.ivColl.setImageResource(R.mipmap.yishoucang_new);
                            news.isfav = 1;
                        }
                        // Carries the new isfav as a string, for example "1" after an add,
                        // together with catId.
                        LiveEventBus.get(EventBean.class).post(new EventBean(EventStatus.EVENT_ARTICLE_FAV_CHANGED,""+news.isfav,catId));//是否收藏
                        ToastDialogUtil.showShort(NewsDetailActivity.this, ""+data.msg);
                        // index is sent as a string, for example "3" for an article opened from
                        // position 3.
                        LiveEventBus.get(EventBean.class).post(new EventBean(EventStatus.EVENT_HOME_REFRESH, String.valueOf(index)));//收藏状态变化后通知刷新

                    }

                    @Override
                    public boolean failed(int code, ApiBaseBean data) {
                        // On failure the icon and isfav stay unchanged.
                        return false;
                    }
                });
    }

    /**
     * Asks the server whether the article is favorited; needs news to be non-null and uses the
     * QUIET observer flag for this background check.
     */
    private void requestData(){
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("token",""+ SpUserConstants.getToken());
        map.put("articleid",""+news.id);
        RetrofitClient.globalBodyParam(NewsDetailActivity.this,map);
        RetrofitClient.getInstance().create(ApiService.class)
                .getColStatusData(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ApiDisposableObserver<ApiBaseBean>(this, false, ApiDisposableObserver.QUIET) {
                    @Override
                    public void success(ApiBaseBean data) {
                        // Any successful response is taken as favorited; nothing here resets the
                        // icon to not favorited.
                        news.isfav = 1;
                        binding.ivColl.setImageResource(R.mipmap.yishoucang_new);
                    }
                    @Override
                    public boolean failed(int code, ApiBaseBean data) {
                        // Failure leaves isfav and the icon as they were.
                        return false;
                    }
                });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_news_detail;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hardware back mirrors the on-screen back button and consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack();
            } else {
                finish();
                LiveEventBus.get(EventBean.class).post(new EventBean(EventStatus.EVENT_ARTICLE_FAV_CHANGED));
            }
            return true;
        }
        // Other keys keep their default handling.
        return super.onKeyDown(keyCode, event);
    }

    private void loadWithUrl() {

        if (url != null) {
            String urlStr = url.toLowerCase(Locale.CHINA);
            if (!urlStr.startsWith("http://") && !urlStr.startsWith("https://") && !urlStr.startsWith("intent://")) {
                url = "http://" + url;
            }
        }
        // A null url skips the scheme check and is passed on as null.
        mWebView.loadUrl(url);
    }
    //js调用java
    private class JavaScriptInterface {

        Context context;

        public JavaScriptInterface(Context context) {
            this.context = context;
        }

        /**
         * 此处供js调用
         */
        @JavascriptInterface
        public void doctor(String yid) {
            // Bridge methods run on a WebView background thread, so starting the activity is
            // posted to the UI thread.
            runOnUiThread(() ->{
                Intent intent = new Intent(NewsDetailActivity.this, DoctorDetailActivity.class);
                // The empty-string concatenation turns a null argument into the text "null".
                intent.putExtra("yid", ""+yid);
                startActivity(intent);
            });
        }
    }

    //js调用java
    private class AppJavaScriptInterface {

        Context context;

        public AppJavaScriptInterface(Context context) {
            this.context = context;
        }

        /**
         * 此处供js调用
         */
        @JavascriptInterface
        public void getDataFormVue(String yid) {
            runOnUiThread(() ->{
                // Same navigation as doctor(), reached through the $App bridge name.
                Intent intent = new Intent(NewsDetailActivity.this, DoctorDetailActivity.class);
                intent.putExtra("yid", ""+yid);
                startActivity(intent);
            });

        }
    }

}
