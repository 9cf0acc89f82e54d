/*
 * Settings screen that shows the app version and offers log out and account deletion. Logging out
 * clears the stored user data right after the user confirms. Deletion first sends the user id,
 * token and device id to the server, then does the same cleanup only on success. Both paths post
 * EVENT_LOGIN_CHANGED and close the screen through AppManager.
 */
package com.example.dengta_jht_android.activity;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.blankj.utilcode.util.AppUtils;
import com.example.dengta_jht_android.R;
import com.example.dengta_jht_android.app.AppManager;
import com.example.dengta_jht_android.app.BaseActivity;
import com.example.dengta_jht_android.databinding.ActivitySettingsBinding;
import com.example.dengta_jht_android.event.EventBean;
import com.example.dengta_jht_android.event.EventStatus;
import com.example.dengta_jht_android.net.ApiBaseBean;
import com.example.dengta_jht_android.net.ApiDisposableObserver;
import com.example.dengta_jht_android.net.RetrofitClient;
import com.example.dengta_jht_android.net.spconstants.SpAppConstants;
import com.example.dengta_jht_android.net.spconstants.SpUserConstants;
import com.example.dengta_jht_android.url.ApiService;
import com.example.dengta_jht_android.utils.ToastObject;
import com.example.dengta_jht_android.widget.XpopueView.CommonTipsDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.WeakHashMap;

public class SettingActivity extends BaseActivity<ActivitySettingsBinding> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_settings;
    }

    @Override
    public void initView() {
        // A version name of 1.2 is shown as "Version 1.2".
        binding.tvVersion.setText("Version " + AppUtils.getAppVersionName());
    }

    @Override
    public void initData() {
        binding.ivBack.setOnClickListener(view -> {
            AppManager.getAppManager().finishActivity();
        });
        binding.tvExit.setOnClickListener(view -> {
            exit();
        });

        binding.tvLogout.setOnClickListener(view -> {
            logout();
        });
        // Sets tvVersion again, this time from PackageManager's versionName via getVersionName.
        binding.tvVersion.setText("Version " + getVersionName(this));
    }

    //退出登陆
    private void logout(){

        // The left callback is empty, so choosing cancel leaves everything unchanged.
        CommonTipsDialog.showDialog(this, "您是否要退出登录？", "取消", "确认", new CommonTipsDialog.OnButtonClickListener() {
            @Override
            public void onLeftClick() {

            }

            @Override
            public void onRightClick() {
                // Stored user values are cleared before the event is posted, so any listener that
                // reads SpUserConstants on that event sees them removed.
                SpUserConstants.removeAll();
                LiveEventBus.get(EventBean.class).post(new EventBean(EventStatus.EVENT_LOGIN_CHANGED));
                AppManager.getAppManager().finishActivity();
            }
        });
    }

    //点击注销，显示 注销账号弹窗
    private void exit(){
        // This only shows the warning; the server request is made only from the right button.
        CommonTipsDialog.showDialog(this, "注销账号就意味着您在本平台所有的信息都被删除，请您慎重选择！", "取消", "确认", new CommonTipsDialog.OnButtonClickListener() {
            @Override
            public void onLeftClick() {

            }

            @Override
            public void onRightClick() {
                requestAccountDeletion();
            }
        });
    }

    private void requestAccountDeletion(){
        // Includes the device id from SpAppConstants along with the user id and token.
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("userid", SpUserConstants.getUserId());
        params.put("token", SpUserConstants.getToken());
        params.put("clientid", SpAppConstants.getDevice());
        RetrofitClient.globalBodyParam(this, params);

        RetrofitClient.getInstance()
                .create(ApiService.class)
                .getExitData(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ApiDisposableObserver<ApiBaseBean>(this,false) {
                    @Override
                    public void success(ApiBaseBean data) {
                        ToastObject.showShort("注销成功");
                        // Local data is cleared only after the server reports success; if the call
                        // fails, the user stays logged in on this device.
                        SpUserConstants.removeAll();
                        LiveEventBus.get(EventBean.class).post(new EventBean(EventStatus.EVENT_LOGIN_CHANGED));
                        AppManager.getAppManager().finishActivity();
                    }

                    @Override
                    public boolean failed(int code, ApiBaseBean error) {
                        return false;
                    }
                });
    }


    /**
     * Returns versionName. packageInfo here is null when the lookup in
     * getPackageInfo throws.
     */
    public static String getVersionName(Context ctx) {
        PackageInfo packageInfo = getPackageInfo(ctx);
        return packageInfo.versionName;
    }

    /**
     * The GET_CONFIGURATIONS flag also fills configPreferences; versionName is filled whatever
     * flags are passed.
     */
    private static PackageInfo getPackageInfo(Context ctx) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(),
                PackageManager.GET_CONFIGURATIONS);
        }catch (Exception e){
            e.printStackTrace();
        }
        return packageInfo;
    }

}
