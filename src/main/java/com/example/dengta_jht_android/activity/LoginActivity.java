/*
 * Runs sign-in by phone number. The user asks for an SMS code, types it in and ticks the agreement
 * box. A successful login stores the token, user id and phone, then closes the screen. initView
 * wires every control and decides whether the one-tap login row shows. getCode signs and sends the
 * code request and starts the resend countdown. loginAction submits the phone and code. The
 * countdown timer field is shared by initResetBtn and onDestroy, and a caller-supplied type of 1
 * adds a booking-login event after login.
 */
package com.example.dengta_jht_android.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.example.dengta_jht_android.R;
import com.example.dengta_jht_android.app.AppManager;
import com.example.dengta_jht_android.app.BaseActivity;
import com.example.dengta_jht_android.bean.UserInfoBean;
import com.example.dengta_jht_android.databinding.ActivityLoginBinding;
import com.example.dengta_jht_android.event.EventBean;
import com.example.dengta_jht_android.event.EventStatus;
import com.example.dengta_jht_android.net.ApiBaseBean;
import com.example.dengta_jht_android.net.ApiDisposableObserver;
import com.example.dengta_jht_android.net.RetrofitClient;
import com.example.dengta_jht_android.net.spconstants.SpAppConstants;
import com.example.dengta_jht_android.net.spconstants.SpUserConstants;
import com.example.dengta_jht_android.onelogin.SettingOneLogin;
import com.example.dengta_jht_android.url.ApiService;
import com.example.dengta_jht_android.utils.KLog;
import com.example.dengta_jht_android.utils.Md5Util;
import com.example.dengta_jht_android.utils.StatusBarUtils;
import com.example.dengta_jht_android.utils.ToastDialogUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.WeakHashMap;

public class LoginActivity extends BaseActivity<ActivityLoginBinding> {
    /**
     * Created only after a code request succeeds. The code button stays disabled while it runs.
     */
    CountDownTimer countDownTimer;
    /**
     * Read from the "type" intent extra, and 0 when that extra is absent. Only the value 1 changes
     * behaviour: it adds a second event after a successful login.
     */
    private int type;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void initParam() {
        type = getIntent().getIntExtra("type", 0);
    }

    private SettingOneLogin settingOneLogin;

    @Override
    public void initView() {
        StatusBarUtils.transparencyBar(this);
        setStatusBarHeight(binding.ivBack);
        settingOneLogin = SettingOneLogin.getInstance(this);
        // The one-tap row shows only when the stored switch equals "onelogin" and the one-login
        // helper also reports it available. Every other combination hides it.
        if ("onelogin".equals(SpAppConstants.getIsOneLogin())) {
            if (settingOneLogin.getIsOneLogin()) {
                binding.llyOneLogin.setVisibility(View.VISIBLE);
            } else {
                binding.llyOneLogin.setVisibility(View.GONE);
            }
        } else {
            binding.llyOneLogin.setVisibility(View.GONE);
        }

        // Availability is checked again at tap time, so a tap does nothing if the helper no longer
        // reports one-tap login. Otherwise the one-tap flow starts and this screen closes, leaving
        // the rest of the login to that flow.
        binding.llyOneLogin.setOnClickListener(v -> {
            if (settingOneLogin.getIsOneLogin()) {
                settingOneLogin.setIsOnClick(true);
                settingOneLogin.uMLoginLoad();
                AppManager.getAppManager().finishActivity();
            }
        });
        binding.ivBack.setOnClickListener(v -> {
            AppManager.getAppManager().finishActivity();
        });
        binding.btnLogin.setOnClickListener((v) -> {
            // The agreement box gates only the login button. Requesting a code does not check it.
            if (!binding.agreeCB.isChecked()) {
                ToastDialogUtil.showShort(this, "您需要同意用户协议及隐私政策才能继续使用我们的产品");
                return;
            }
            loginAction();
        });
        binding.privacyTv.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("title", "隐私政策");
            bundle.putString("url", "https://app.example/service_android_privacy.html");
            startActivity(WebViewTwoActivity.class, bundle);
        });
        binding.ruleTv.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("title", "用户协议");
            bundle.putString("url", "https://app.example/service_android_user.html");
            startActivity(WebViewTwoActivity.class, bundle);
        });
        binding.tvFeedback.setOnClickListener(v -> startActivity(FeedBackActivity.class));
        binding.getCodeTv.setOnClickListener(v -> {
            getCode();
        });
        // setText("") also fires onTextChanged with length 0, which hides the icon as well.
        binding.ivClear.setOnClickListener((v) -> {
            binding.phoneET.setText("");
            binding.ivClear.setVisibility(View.GONE);
        });
        binding.phoneET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear icon is visible exactly while the phone field holds at least one
                // character.
                if (charSequence.length() > 0) {
                    binding.ivClear.setVisibility(View.VISIBLE);
                } else {
                    binding.ivClear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Checks the trimmed phone number against the simple mobile pattern and stops with a toast if
     * it fails. Otherwise it sends a signed code request. On success it moves focus to the code
     * field and starts the resend countdown. A failed request leaves the button enabled, so the
     * user can try again.
     */
    private void getCode() {
        final String phone = binding.phoneET.getText().toString().trim();
        if (!RegexUtils.isMobileSimple(phone)) {
            ToastDialogUtil.showShort(this, "请输入正确的手机号");
            return;
        }
        // Whole seconds since the epoch as a decimal string, e.g. 12345678901 ms becomes
        // "12345678".
        String time_stamp = System.currentTimeMillis() / 1000 + "";
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("ts", time_stamp);
        // The signature is the MD5 of the phone, the salt literal and the same ts string, joined
        // in that order. Changing the order, the salt or the ts format changes every signature
        // sent as "extra".
        String key = Md5Util.md5(phone + "YOUR_SIGN_SALT" + time_stamp);
        map.put("extra", key);
        map.put("mobile", phone);
        RetrofitClient.globalBodyParam(this, map);
        RetrofitClient.getInstance()
                .create(ApiService.class)
                .getCodeData(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ApiDisposableObserver<ApiBaseBean>(this, true) {

                    @Override
                    public void success(ApiBaseBean apiBaseBean) {
                        ToastDialogUtil.showShort(LoginActivity.this, "获取验证码成功！");
                        binding.codeEt.requestFocus();
                        initResetBtn();
                    }

                    @Override
                    public boolean failed(int code, ApiBaseBean baseBean) {
                        return false;
                    }
                });
    }

    @Override
    public void initData() {

    }

    /**
     * 倒计时的效果
     */
    private void initResetBtn() {
        // A 29999 ms span with 1000 ms ticks. The first tick fires at once with about 29999 ms
        // left, which integer division shows as 29. The label then counts down each second until
        // onFinish restores the original text.
        countDownTimer = new CountDownTimer(29999L, 1000) {
            @Override
            public void onTick(long l) {
                binding.getCodeTv.setText("已发送(" + l / 1000 + ")");
                binding.getCodeTv.getHelper().setBackgroundColorNormal(getResources().getColor(R.color.C_CDD5E2));
                // Disabling the button on every tick keeps it unusable for the whole countdown, so
                // the button cannot start a second timer.
                binding.getCodeTv.setEnabled(false);
            }

            @Override
            public void onFinish() {
                binding.getCodeTv.setText("获取验证码");
                binding.getCodeTv.getHelper()
                        .setBackgroundColorNormal(getResources().getColor(R.color.background));
                binding.getCodeTv.setEnabled(true);
            }
        };
        countDownTimer.start();
    }

    /**
     * 登录接口
     */
    private void loginAction() {
        // Only the code is checked, and only for emptiness. The phone text is sent as typed:
        // untrimmed and without the format check that getCode applies.
        final String code = binding.codeEt.getText().toString();
        final String mobile = binding.phoneET.getText().toString();
        if (StringUtils.isEmpty(code)) {
            ToastDialogUtil.showShort(this, "请输入正确的验证码");
            return;
        }
        WeakHashMap<String, Object> paramsMap = new WeakHashMap<>();
        paramsMap.put("mobile", mobile);
        paramsMap.put("code", code);
        RetrofitClient.globalBodyParam(this, paramsMap);
        RetrofitClient.getInstance()
                .create(ApiService.class)
                .getLoginData(paramsMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ApiDisposableObserver<UserInfoBean>(this, true) {

                    @Override
                    public void success(UserInfoBean userInfoBean) {
                        // Token, user id and phone are saved before the events are posted, so they
                        // are already stored when the event is sent.
                        SpUserConstants.saveToken(userInfoBean.obj.token);
                        SpUserConstants.saveUserId(userInfoBean.obj.id);
                        SpUserConstants.savePhone(mobile);
                        LiveEventBus.get(EventBean.class).post(new EventBean(EventStatus.EVENT_LOGIN_CHANGED));
                        // With type 1 the booking-login event follows the login-changed event; any
                        // other type posts only the first.
                        if (type == 1) {
                            LiveEventBus.get(EventBean.class).post(new EventBean(EventStatus.EVENT_BOOKING_LOGIN));
                        }
                        KLog.e("UserId---------" + SpUserConstants.getUserId() + "\nPhone---------" + SpUserConstants.getPhone());
                        AppManager.getAppManager().finishActivity();
                    }

                    @Override
                    public boolean failed(int code, ApiBaseBean baseBean) {
                        return false;
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // countDownTimer stays null until a code has been sent. Cancelling stops ticks from touching
        // the views after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
