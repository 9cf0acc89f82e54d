/*
 * Application class for the app. Its static block sets the app-wide default refresh header and
 * footer for SmartRefreshLayout. onCreate stores the instance, initializes Utils and enables KLog
 * in debug mode. It then branches on SpAppConstants.getInit(). When that returns a value, it
 * stores the channel and device id, configures StatService, fully initializes UMConfigure and
 * MobclickAgent, and starts CrashReport. Otherwise it only calls UMConfigure.preInit with the
 * resolved channel.
 */
package com.example.dengta_jht_android.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import com.baidu.mobstat.StatService;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.example.dengta_jht_android.net.spconstants.SpAppConstants;
import com.example.dengta_jht_android.utils.KLog;
import com.example.dengta_jht_android.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.Objects;
import java.util.UUID;

public class BaseApplication extends Application {
    /**
     * Set by setApplication. getInstance throws if it is still null.
     */
    private static Application sInstance;
    public static boolean isDebug;

    static {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                return new ClassicsHeader(context);
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context)
                        .setDrawableSize(20);
            }
        });
        // Replaces the footer's loading text for every ClassicsFooter.
        ClassicsFooter.REFRESH_FOOTER_LOADING = "加载中...";
    }

    @Override
    public void onCreate() {
        super.onCreate();
        setApplication(this);
        // In this class getAppIsDebug always returns true, so KLog is enabled unless a subclass
        // overrides that method.
        isDebug = getAppIsDebug();
        if (isDebug)
            KLog.init(true);
        if (ObjectUtils.isNotEmpty(SpAppConstants.getInit())) {
            UMConfigure.setLogEnabled(false);
            String channel = getMetaData(this, "BaiduMobAd_CHANNEL");
            if (ObjectUtils.isEmpty(channel))
                channel = Build.MANUFACTURER.toUpperCase();
            SpAppConstants.setPlatform(channel);
            // The prefix is passed in and stripped again. A remainder longer than 32 chars loses
            // its last char; for example, 33 chars become 32.
            String  deviceId = DeviceUtils.getUniqueDeviceId("device_id_");
            if(ObjectUtils.isEmpty(deviceId))
                deviceId = getDeviceID();
            else{
                deviceId = deviceId.replaceFirst("device_id_", "");
                if (deviceId.length() > 32){
                    deviceId = deviceId.substring(0, deviceId.length() - 1);
                }
            }
            SpAppConstants.setDevice(deviceId);
            StatService.setAuthorizedState(this, false);
            StatService.enableDeviceMac(this, false);
            UMConfigure.init(this, "YOUR_UMENG_APP_KEY", channel, UMConfigure.DEVICE_TYPE_PHONE, null);
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
            CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        }else{
            String channel = getMetaData(this, "BaiduMobAd_CHANNEL");
                // The channel fallback matches the full branch: empty or null meta-data uses the
                // upper-cased manufacturer.
                UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", StringUtils.isEmpty(channel)?Build.MANUFACTURER.toUpperCase() :channel);
        }
    }

    public static synchronized void setApplication(Application application) {
        sInstance = application;
        Utils.init(sInstance);
        sInstance.registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public static Application getInstance() {
        // Throws NullPointerException with this message if setApplication has not run yet.
        return Objects.requireNonNull(sInstance, "please inherit BaseApplicationMVVM or call setApplication.");
    }

    public boolean getAppIsDebug() {
        return true;
    }

    /**
     * 获取 meta-data 标签数据
     */
    public static String getMetaData(Context context, String key) {
        ApplicationInfo applicationInfo;
        try {
            // If the package is not found, an empty string is returned. A key missing from
            // metaData yields null, and both callers' empty checks treat null and "" alike.
            applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
        return applicationInfo.metaData.getString(key);
    }

    public static String getDeviceID() {
        // A 36-char UUID with its 4 hyphens removed leaves 32 hex chars.
        return UUID.randomUUID().toString().replace("-", "");
    }
}
