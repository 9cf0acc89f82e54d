/*
 * Shared Retrofit factory: create() resolves the base URL on every call, makes it end with a
 * slash, and rebuilds the OkHttp client and Retrofit only when the URL differs from the last
 * build. Services use Gson for bodies and RxJava2 for call types, which ApiDisposableObserver then
 * subscribes to. globalBodyParam is a separate step that callers apply to their parameter map
 * before the request.
 */
package com.example.dengta_jht_android.net;

import android.content.Context;
import android.text.TextUtils;

import com.example.dengta_jht_android.app.BaseApplication;
import com.example.dengta_jht_android.net.spconstants.SpAppConstants;
import com.example.dengta_jht_android.net.spconstants.SpRequestConstants;
import com.example.dengta_jht_android.utils.Utils;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the services against the saved base URL (SpRequestConstants), or, when none is saved,
 * the manifest's BASE_URL meta-data. A changed saved URL takes effect on the next create().
 */
public class RetrofitClient {
    /**
     * Seconds, used for the connect, read and write timeouts alike.
     */
    private static final int TIMEOUT = 20;
    private static RetrofitClient instance;

    private Retrofit retrofit;
    private String baseUrl;

    public static synchronized RetrofitClient getInstance() {
        if (instance == null) {
            instance = new RetrofitClient();
        }
        return instance;
    }

    /**
     * Synchronized like getInstance, so the compare-and-rebuild of retrofit and baseUrl never
     * interleaves between threads.
     */
    public synchronized <T> T create(Class<T> service) {
        String url = SpRequestConstants.getBaseUrl();
        if (TextUtils.isEmpty(url)) {
            url = BaseApplication.getMetaData(Utils.getContext(), "BASE_URL");
        }
        if (!url.endsWith("/")) {
            url += "/";
        }
        if (retrofit == null || !url.equals(baseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
                    .readTimeout(TIMEOUT, TimeUnit.SECONDS)
                    .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            baseUrl = url;
        }
        return retrofit.create(service);
    }

    /**
     * Adds the parameters every request carries (platform and device, as stored at start-up) and
     * empties null values, which Retrofit rejects in a query or field map.
     */
    public static void globalBodyParam(Context context, Map<String, Object> params) {
        // Nulls are replaced in place through setValue, which does not change the map's structure
        // during iteration.
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (entry.getValue() == null) {
                entry.setValue("");
            }
        }
        // Put after the loop, so these two keys override any same-named values from the caller.
        params.put("platform", SpAppConstants.getPlatform());
        params.put("device", SpAppConstants.getDevice());
    }
}
