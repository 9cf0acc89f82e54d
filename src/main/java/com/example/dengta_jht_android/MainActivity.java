/*
 * Hosts the app's four bottom tabs and, when the init preference is set, sets up the analytics and
 * crash-report SDKs. initData does the SDK setup, guarded by the stat preference, then builds the
 * tab entity list and the fragment list in matching order and hands both to the tab widget in
 * initTabData. Tab changes and EventBean messages posted on LiveEventBus both move the tab and
 * restyle the status bar. onResume and onPause forward page events to StatService and
 * MobclickAgent only while the init preference is non-empty, and the back key needs two presses
 * within two seconds to finish.
 */
package com.example.dengta_jht_android;

import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.baidu.mobstat.StatService;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.MetaDataUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.example.dengta_jht_android.app.AppManager;
import com.example.dengta_jht_android.app.BaseActivity;
import com.example.dengta_jht_android.databinding.ActivityMainBinding;
import com.example.dengta_jht_android.event.EventBean;
import com.example.dengta_jht_android.event.EventStatus;
import com.example.dengta_jht_android.fragment.DiseaseFragment;
import com.example.dengta_jht_android.fragment.HomeFragment;
import com.example.dengta_jht_android.fragment.JKZSFragment;
import com.example.dengta_jht_android.fragment.MyFragment;
import com.example.dengta_jht_android.net.spconstants.SpAppConstants;
import com.example.dengta_jht_android.utils.StatusBarUtils;
import com.example.dengta_jht_android.utils.ToastObject;
import com.example.dengta_jht_android.widget.tablayout.CustomTabEntity;
import com.example.dengta_jht_android.widget.tablayout.OnTabSelectListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.ArrayList;
import java.util.UUID;

public class MainActivity extends BaseActivity<ActivityMainBinding> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initData() {
        // Starts with a transparent status bar because tab 0, selected in initTabData, uses that
        // style.
        StatusBarUtils.transparencyBar(this);
        // All SDK work depends on a non-empty init preference; onResume, onPause and the back key
        // check the same value, so they only report when start() below has run.
        if (ObjectUtils.isNotEmpty(SpAppConstants.getInit())) {
            // The configuration block runs only while getStat is empty; saveStat just after it is
            // called on every run where init is set.
            if (ObjectUtils.isEmpty(SpAppConstants.getStat())) {
                String platStr = MetaDataUtils.getMetaDataInApp("BaiduMobAd_CHANNEL");//渠道
                // Without a channel in the app's manifest meta-data, the upper-cased device
                // manufacturer becomes the platform, e.g. "acme" gives "ACME".
                if (ObjectUtils.isEmpty(platStr)) {
                    platStr = Build.MANUFACTURER.toUpperCase();
                }
                SpAppConstants.setPlatform(platStr);

                // The prefix passed here is removed again with replaceFirst below, leaving the
                // bare id.
                String uuid = DeviceUtils.getUniqueDeviceId("device_id_");
                String deviceIdStr = "";
                // With no id from the library, a random 32-character hex id from getDeviceID is
                // used instead.
                if (ObjectUtils.isEmpty(uuid)) {
                    deviceIdStr = getDeviceID();
                } else {
                    deviceIdStr = uuid.replaceFirst("device_id_", "");
                    // Ids over 32 characters lose only their last character, so a 33-character id
                    // becomes 32 while a longer one stays over 32.
                    if (deviceIdStr.length() > 32) {
                        deviceIdStr = deviceIdStr.substring(0, deviceIdStr.length() - 1);
                    }
                }
                SpAppConstants.setDevice(deviceIdStr);

                // Authorization is marked as not granted and MAC collection is turned off before
                // StatService.start is called below.
                StatService.setAuthorizedState(this, false);
                StatService.enableDeviceMac(this, false);

                // The platform string computed above is passed as the channel.
                UMConfigure.init(this, "YOUR_UMENG_APP_KEY", platStr, UMConfigure.DEVICE_TYPE_PHONE, null);
                MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

                CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);

            }
            SpAppConstants.saveStat("stat");
            // start runs on every launch with init set, whereas the configuration above runs only
            // when getStat was empty.
            StatService.start(this);
        }

        // Tab entities and fragments are added in the same order, so tab i shows fragment i: 0
        // home, 1 disease, 2 jkzs, 3 my.
        customTabEntities = new ArrayList<>();
        customTabEntities.add(tabEntity_home);
        customTabEntities.add(tabEntity_disease);
        customTabEntities.add(tabEntity_jk);
        customTabEntities.add(tabEntity_my);

        fragments = new ArrayList<>();
        fragments.add(homeFragment);
        fragments.add(diseaseFragment);
        fragments.add(jkzsFragment);
        fragments.add(myFragment);

        initTabData();
    }

    private void initTabData() {
        //初始化菜单
        binding.mainTab.setTabData(customTabEntities, this, binding.mainFragments.getId(), fragments);
        binding.mainTab.setCurrentTab(0);
        binding.mainTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                currentTabIndex = position;

                // Tabs 0 and 3 keep the transparent bar; tabs 1 and 2 switch to light-mode icons
                // on a white bar.
                if (position == 0) {
                    StatusBarUtils.transparencyBar(MainActivity.this);
                } else if (position == 3) {
                    StatusBarUtils.transparencyBar(MainActivity.this);
                } else {
                    StatusBarUtils.StatusBarLightMode(MainActivity.this);
                    StatusBarUtils.setStatusBarColor(MainActivity.this, R.color.white);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * 初始化监听
     */
    @Override
    public void initViewObservable() {
        LiveEventBus.get(EventBean.class).observe(this, new Observer<EventBean>() {
            @Override
            public void onChanged(EventBean eventBean) {
                // Only EVENT_SWITCH_TAB is handled: message "2" selects tab 2, message "3" selects
                // tab 0 and restores the transparent bar, and any other message is ignored.
                if (eventBean.type == EventStatus.EVENT_SWITCH_TAB) {
                    if ("2".equals(eventBean.message)) {
                        binding.mainTab.setCurrentTab(2);
                    }
                    if ("3".equals(eventBean.message)) {
                        binding.mainTab.setCurrentTab(0);
                        StatusBarUtils.transparencyBar(MainActivity.this);
                    }
                }
            }
        });
    }

    /**
     * Time in ms of the last back press that showed the hint; starting at 0 makes the first press
     * always show it.
     */
    private long firstTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long secondTime = System.currentTimeMillis();
            // Example: with the hint shown at 9000 ms, a press at 10000 ms gives a gap of 1000,
            // not over 2000, so the app finishes; a press at 12000 ms gives 3000, so the hint
            // shows again and the timer resets.
            if (secondTime - firstTime > 2000) {
                ToastObject.showShort("再按一次退出程序");
                firstTime = secondTime;
                return true;
            } else {
                // Both branches return true, so the default back handling never runs for
                // KEYCODE_BACK; onKillProcess is sent only when the init preference is set.
                AppManager.getAppManager().finishActivity();
                //监听统计
                if (ObjectUtils.isNotEmpty(SpAppConstants.getInit())) {
                    MobclickAgent.onKillProcess(MainActivity.this);
                }
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!StringUtils.isEmpty(SpAppConstants.getInit())) {
            StatService.onResume(MainActivity.this);
            MobclickAgent.onResume(MainActivity.this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (!StringUtils.isEmpty(SpAppConstants.getInit())) {
            StatService.onPause(MainActivity.this);
            MobclickAgent.onPause(MainActivity.this);
        }
    }

    /**
     * Static tab entities, each with a label, a selected icon and a grey unselected icon.
     */
    private static CustomTabEntity tabEntity_home = new CustomTabEntity("京号通", R.mipmap.shouye, R.mipmap.shouye_grey);
    private static CustomTabEntity tabEntity_disease = new CustomTabEntity("疾病", R.mipmap.jibing, R.mipmap.jibing_grey);
    private static CustomTabEntity tabEntity_jk = new CustomTabEntity("发现", R.mipmap.faxian, R.mipmap.faxian_grey);
    private static CustomTabEntity tabEntity_my = new CustomTabEntity("我的", R.mipmap.wode, R.mipmap.wode_grey);

    private int currentTabIndex;

    ArrayList<CustomTabEntity> customTabEntities;
    ArrayList<Fragment> fragments;

    /**
     * The fragments are created with the activity and passed to the tab widget once, in
     * initTabData.
     */
    private HomeFragment homeFragment = new HomeFragment();
    private DiseaseFragment diseaseFragment = new DiseaseFragment();
    private JKZSFragment jkzsFragment = new JKZSFragment();
    private MyFragment myFragment = new MyFragment();


    /**
     * A random UUID with its four hyphens removed: 36 characters minus 4 gives a 32-character hex
     * string.
     */
    public static String getDeviceID() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
