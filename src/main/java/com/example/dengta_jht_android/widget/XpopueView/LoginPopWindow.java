/*
 * Runs a login by phone number and SMS code inside a centered XPopup. The code button calls
 * getCode, which checks the number and sends a signed code request. On success it starts a
 * 30-second countdown that locks the button. The login button is gated by the agreement checkbox
 * and calls loginAction. On success that method stores the session, broadcasts a login-changed
 * event, closes the popup and calls OnListener.onLogin. The remaining links open the privacy,
 * user-agreement and feedback screens from the host Activity, and dismiss cancels any running
 * countdown before closing.
 */
package com.example.dengta_jht_android.widget.XpopueView;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.example.dengta_jht_android.R;
import com.example.dengta_jht_android.activity.FeedBackActivity;
import com.example.dengta_jht_android.activity.WebViewTwoActivity;
import com.example.dengta_jht_android.bean.UserInfoBean;
import com.example.dengta_jht_android.event.EventBean;
import com.example.dengta_jht_android.event.EventStatus;
import com.example.dengta_jht_android.net.ApiBaseBean;
import com.example.dengta_jht_android.net.ApiDisposableObserver;
import com.example.dengta_jht_android.net.RetrofitClient;
import com.example.dengta_jht_android.net.spconstants.SpUserConstants;
import com.example.dengta_jht_android.url.ApiService;
import com.example.dengta_jht_android.utils.KLog;
import com.example.dengta_jht_android.utils.Md5Util;
import com.example.dengta_jht_android.utils.ToastDialogUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.core.CenterPopupView;
import com.ruffian.library.widget.RTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.WeakHashMap;

public class LoginPopWindow extends CenterPopupView {
    /**
     * The host Activity, used for toasts, for the request observers and for starting the linked
     * screens.
     */
    private Activity activity;
    private RTextView get_code_tv, btn_login;
    private EditText phoneET, codeEt;
    private ImageView iv_back, iv_clear;
    private TextView privacy_tv, rule_tv, tv_feedback;
    private CheckBox agreeCB;

    public LoginPopWindow(Activity activity, OnListener onListener) {
        super(activity);
        this.activity = activity;
        this.onListener = onListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        iv_back = findViewById(R.id.iv_back);
        iv_clear = findViewById(R.id.iv_clear);
        btn_login = findViewById(R.id.btn_login);
        get_code_tv = findViewById(R.id.get_code_tv);
        privacy_tv = findViewById(R.id.privacy_tv);
        rule_tv = findViewById(R.id.rule_tv);
        tv_feedback = findViewById(R.id.tv_feedback);
        phoneET = findViewById(R.id.phoneET);
        codeEt = findViewById(R.id.codeEt);
        agreeCB = findViewById(R.id.agreeCB);
        iv_back.setOnClickListener(view -> {
            dismiss();
        });
        // The agreement check runs before any input check, so with the box unticked no request is
        // sent, whatever was typed.
        btn_login.setOnClickListener(view -> {
            if (!agreeCB.isChecked()) {
                ToastDialogUtil.showShort(activity, "您需要同意用户协议及隐私政策才能继续使用我们的产品");
                return;
            }
            loginAction();
        });
        privacy_tv.setOnClickListener(view -> {
            Intent intent = new Intent(activity, WebViewTwoActivity.class);
            intent.putExtra("title", "隐私政策");
            intent.putExtra("url", "https://app.example/legal/service_android_privacy.html");
            activity.startActivity(intent);
        });
        rule_tv.setOnClickListener(view -> {
            Intent intent = new Intent(activity, WebViewTwoActivity.class);
            intent.putExtra("title", "用户协议");
            intent.putExtra("url", "https://app.example/legal/service_android_user.html");
            activity.startActivity(intent);
        });
        tv_feedback.setOnClickListener(view -> {
            Intent intent = new Intent(activity, FeedBackActivity.class);
            activity.startActivity(intent);
        });
        get_code_tv.setOnClickListener(view -> {
            getCode();
        });
        iv_clear.setOnClickListener(view -> {
            phoneET.setText("");
            iv_clear.setVisibility(GONE);
        });
        phoneET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Keeps the clear icon visible only while the phone field holds text, whether that
                // text was typed, pasted or cleared.
                if (charSequence.length() > 0) {
                    iv_clear.setVisibility(VISIBLE);
                } else {
                    iv_clear.setVisibility(GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void getCode() {
        String mobile = phoneET.getText().toString().trim();
        // The number is trimmed first, so surrounding spaces do not fail the format check; an
        // invalid number returns before any request is built.
        if (!RegexUtils.isMobileSimple(mobile)) {
            ToastDialogUtil.showShort(activity, "请输入正确的手机号");
            return;
        }
        // Whole seconds since the epoch, as text. The same string is sent as ts and also goes into
        // the signature, so the two always match.
        String ts = System.currentTimeMillis() / 1000 + "";
        WeakHashMap<String, Object> params = new WeakHashMap<String, Object>();
        params.put("ts", ts);
        // request signature: md5(mobile + salt + timestamp)
        params.put("extra", Md5Util.md5(mobile + "SIGN_SALT_PLACEHOLDER" + ts));
        params.put("mobile", mobile);
        // Both requests in this class pass their parameter map to RetrofitClient.globalBodyParam
        // before the call is built.
        RetrofitClient.globalBodyParam(activity, params);
        RetrofitClient.getInstance().create(ApiService.class)
                .getCodeData(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new ApiDisposableObserver<ApiBaseBean>(activity, true) {
            @Override
            public void success(ApiBaseBean bean) {
                ToastDialogUtil.showShort(activity, "获取验证码成功！");
                // On success the cursor moves to the code field and the resend countdown starts.
                codeEt.requestFocus();
                initResetBtn();
            }

            @Override
            public boolean failed(int code, ApiBaseBean bean) {
                return false;
            }
        });
    }

    /**
     * Null until the first successful code request, then replaced by a fresh timer each time
     * initResetBtn runs.
     */
    CountDownTimer codeTimer;

    private void initResetBtn() {
        // Counts 29999 ms in 1000 ms steps. The first tick comes right away with about 29999 ms
        // left, which integer division shows as 29, then 28 and so on. After the last tick,
        // onFinish restores the label, the normal background and the enabled state. The button
        // stays disabled for the whole count, so a second code request cannot start while one
        // countdown runs.
        codeTimer = new CountDownTimer(29999, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                get_code_tv.setText("已发送(" + millisUntilFinished / 1000 + ")");
                get_code_tv.getHelper().setBackgroundColorNormal(getResources().getColor(R.color.C_CDD5E2));
                get_code_tv.setEnabled(false);
            }

            @Override
            public void onFinish() {
                get_code_tv.setText("获取验证码");
                get_code_tv.getHelper().setBackgroundColorNormal(getResources().getColor(R.color.C_2B8DFF));
                get_code_tv.setEnabled(true);
            }
        }.start();
    }

    @Override
    public void dismiss() {
        // The countdown ends with the popup, so it no longer updates the dismissed views.
        if (codeTimer != null) codeTimer.cancel();
        super.dismiss();
    }

    public interface OnListener {
        void onLogin();
    }

    OnListener onListener;

    private void loginAction() {
        // Only an empty code is rejected here; the number is sent as it stands in the field,
        // trimmed.
        String smsCode = codeEt.getText().toString(); //验证码
        String mobile = phoneET.getText().toString().trim(); //手机号
        if (StringUtils.isEmpty(smsCode)) {
            ToastDialogUtil.showShort(activity, "请输入正确的验证码");
            return;
        }
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("mobile", mobile);
        params.put("code", smsCode);
        RetrofitClient.globalBodyParam(activity, params);
        RetrofitClient.getInstance()
                .create(ApiService.class)
                .getLoginData(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ApiDisposableObserver<UserInfoBean>(activity, true) {
                    @Override
                    public void success(UserInfoBean bean) {
                        // Token, user id and phone are saved before the event is posted, so
                        // subscribers to EVENT_LOGIN_CHANGED can read the new session values.
                        SpUserConstants.saveToken(bean.obj.token);
                        SpUserConstants.saveUserId(bean.obj.id);
                        SpUserConstants.savePhone(mobile);
                        LiveEventBus.get(EventBean.class)
                                .post(new EventBean(EventStatus.EVENT_LOGIN_CHANGED));
                        KLog.e("UserId---------" + SpUserConstants.getUserId() + "\n" +
                                "Phone---------" + mobile);
                        // The popup closes, which also cancels any countdown, before the caller's
                        // onLogin runs.
                        dismiss();
                        onListener.onLogin();

                    }

                    @Override
                    public boolean failed(int code, ApiBaseBean bean) {
                        return false;
                    }
                });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_login;
    }
}
