/*
 * Singleton that drives carrier one-tap login. The first getInstance builds the SDK helper and its
 * listener; later calls only refresh the weak Activity. Callers set isOnClick and type, then call
 * uMLoginLoad, and the SDK answers on the listener, which either exchanges the token in login() or
 * falls back to SMS. Both paths end in reset(), so the flags describe one attempt and must be set
 * again before the next load.
 */
package com.example.dengta_jht_android.onelogin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.example.dengta_jht_android.activity.LoginActivity;
import com.example.dengta_jht_android.bean.UserInfoBean;
import com.example.dengta_jht_android.event.EventBean;
import com.example.dengta_jht_android.event.EventStatus;
import com.example.dengta_jht_android.net.ApiBaseBean;
import com.example.dengta_jht_android.net.ApiDisposableObserver;
import com.example.dengta_jht_android.net.RetrofitClient;
import com.example.dengta_jht_android.net.spconstants.SpUserConstants;
import com.example.dengta_jht_android.url.ApiService;
import com.example.dengta_jht_android.utils.Utils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.umeng.umverify.UMTokenResultListener;
import com.umeng.umverify.UMTokenRet;
import com.umeng.umverify.UMVerifyHelper;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * One-tap login over the carrier sign-in SDK. Whether this device can do it is checked once, when
 * the first screen asks for the instance, and kept. The SDK's token is exchanged for the app's own
 * token through the onelogin op; when the sign-in the user started fails, the SMS LoginActivity
 * opens instead.
 */
public class SettingOneLogin {
    private static final String SDK_SECRET = "YOUR_UMVERIFY_SECRET";
    /**
     * Timeout handed to getLoginToken on each sign-in attempt.
     */
    private static final int TIMEOUT = 5000;
    private static SettingOneLogin instance;

    private final UMVerifyHelper helper;
    private final boolean isOneLogin;
    /**
     * The latest screen that asked, held weakly: LoginActivity finishes right after uMLoginLoad.
     */
    private WeakReference<Activity> activity;
    /**
     * Whether the user tapped a one-tap entry (default false), as against a background request.
     */
    private boolean isOnClick;
    /**
     * 1 when the login was started from booking: success then also posts EVENT_BOOKING_LOGIN.
     */
    private int type;

    /**
     * Synchronized so two screens asking at once cannot build two helpers. The Activity is
     * replaced on every call, so the latest caller's screen is used for the request and for the
     * SMS fallback.
     */
    public static synchronized SettingOneLogin getInstance(Activity activity) {
        if (instance == null) {
            instance = new SettingOneLogin();
        }
        instance.activity = new WeakReference<>(activity);
        return instance;
    }

    private SettingOneLogin() {
        // The listener is registered once for the helper's life, so it reads isOnClick and type
        // when the callback fires, not when the load started.
        helper = UMVerifyHelper.getInstance(Utils.getContext(), new UMTokenResultListener() {
            @Override
            public void onTokenSuccess(String ret) {
                UMTokenRet tokenRet = UMTokenRet.fromJson(ret);
                // Other success codes only report the sign-in page as shown.
                if (UMVerifyHelper.CODE_SUCCESS.equals(tokenRet.getCode())) {
                    login(tokenRet.getToken());
                }
            }

            @Override
            public void onTokenFailed(String ret) {
                // The sign-in page is closed on every failure, before deciding whether to fall
                // back.
                helper.quitLoginPage();
                // A user cancel never falls back, and neither does a failure of a request the user
                // did not tap. Any other failure code after a tap opens SMS login.
                if (isOnClick && !UMVerifyHelper.CODE_CANCEL.equals(UMTokenRet.fromJson(ret).getCode())) {
                    toSmsLogin();
                }
                // Reset only after toSmsLogin, which still needs type for its extra.
                reset();
            }
        });
        helper.setAuthSDKInfo(SDK_SECRET);
        // Checked once, in the constructor; getIsOneLogin keeps returning this first answer for as
        // long as the singleton lives.
        isOneLogin = helper.checkEnvAvailable();
    }

    public boolean getIsOneLogin() {
        return isOneLogin;
    }

    public void setIsOnClick(boolean isOnClick) {
        this.isOnClick = isOnClick;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Opens the one-tap sign-in page; the result comes back to the SDK listener.
     */
    public void uMLoginLoad() {
        helper.getLoginToken(Utils.getContext(), TIMEOUT);
    }

    private void login(String carrierToken) {
        // type is copied here because reset() at the end of this method clears it before success()
        // runs on the main thread.
        final int loginType = type;
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("token", carrierToken);
        // Adds platform and device, so the request carries the token plus those two.
        RetrofitClient.globalBodyParam(activity.get(), map);
        RetrofitClient.getInstance().create(ApiService.class)
                .getUMLoginData(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ApiDisposableObserver<UserInfoBean>(activity.get(), false) {
                    @Override
                    public void success(UserInfoBean bean) {
                        // Token, user id and phone are saved before the events post, so listeners
                        // that read SpUserConstants see the new login.
                        SpUserConstants.saveToken(bean.obj.token);
                        SpUserConstants.saveUserId(bean.obj.id);
                        SpUserConstants.savePhone(bean.obj.mobile);
                        LiveEventBus.get(EventBean.class).post(new EventBean(EventStatus.EVENT_LOGIN_CHANGED));
                        if (loginType == 1) {
                            LiveEventBus.get(EventBean.class).post(new EventBean(EventStatus.EVENT_BOOKING_LOGIN));
                        }
                    }

                    @Override
                    public boolean failed(int code, ApiBaseBean bean) {
                        return false;
                    }
                });
        // Runs right after subscribing, without waiting for the server's reply.
        helper.quitLoginPage();
        reset();
    }

    /**
     * Opens the SMS login, passing on the type so it posts the same events.
     */
    private void toSmsLogin() {
        // Once the Activity is gone this falls back to the application context, which needs
        // FLAG_ACTIVITY_NEW_TASK to start an Activity.
        Context context = activity.get() != null ? activity.get() : Utils.getContext();
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("type", type);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private void reset() {
        // Returns to the defaults: not tapped and not booking.
        isOnClick = false;
        type = 0;
    }
}
