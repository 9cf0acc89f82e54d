/*
 * Collects a feedback message and a contact (email or phone) from the user and submits them as one
 * request. initData wires the back button, picks an input hint depending on whether a token is
 * stored, and hooks the submit button to postData. postData checks both fields, builds the request
 * body, and on a successful response shows a toast and closes the screen.
 */
package com.example.dengta_jht_android.activity;

import android.os.Bundle;

import com.blankj.utilcode.util.ObjectUtils;
import com.example.dengta_jht_android.R;
import com.example.dengta_jht_android.app.AppManager;
import com.example.dengta_jht_android.app.BaseActivity;
import com.example.dengta_jht_android.databinding.ActivityFeedBackBinding;
import com.example.dengta_jht_android.net.ApiBaseBean;
import com.example.dengta_jht_android.net.ApiDisposableObserver;
import com.example.dengta_jht_android.net.RetrofitClient;
import com.example.dengta_jht_android.net.spconstants.SpUserConstants;
import com.example.dengta_jht_android.url.ApiService;
import com.example.dengta_jht_android.utils.ToastObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.WeakHashMap;

/**
 * 意见反馈
 */
public class FeedBackActivity extends BaseActivity<ActivityFeedBackBinding> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_feed_back;
    }

    @Override
    public void initData() {
        binding.ivBack.setOnClickListener(view -> AppManager.getAppManager().finishActivity());

        // With no stored token, the hint also asks for the registered phone number, so a user who
        // could not get a verification code can still be reached.
        if (ObjectUtils.isEmpty(SpUserConstants.getToken())) {
            binding.editSuggestion.setHint("请输入您的需求或者意见（如获取验证码失败，请填写当前注册的手机号）");
        }else {
            binding.editSuggestion.setHint("请输入您的需求或者意见！");
        }

        binding.btnSubmit.setOnClickListener(view -> postData());
    }

    private void postData() {
        try {
            String text = binding.editSuggestion.getText().toString();
            // Each empty field stops submission with its own toast, and nothing is sent.
            if (ObjectUtils.isEmpty(text)) {
                ToastObject.showShort("内容不能为空");
                return;
            }
            String email = binding.email.getText().toString();
            if (ObjectUtils.isEmpty(email)) {
                ToastObject.showShort("请输入您的邮箱或手机号，以便为您答复。");
                return;
            }
            WeakHashMap<String, Object> map = new WeakHashMap<>();
            map.put("content", text + " , [ " + email + " ]");
            map.put("token", SpUserConstants.getToken());
            RetrofitClient.globalBodyParam(FeedBackActivity.this, map);
            // The request runs on the io scheduler and delivers its result on the main thread, so
            // success can show a toast and finish the activity.
            RetrofitClient.getInstance().create(ApiService.class).getFeedBackData(map).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new ApiDisposableObserver<ApiBaseBean>(this, true) {
                @Override
                public boolean failed(int code, ApiBaseBean model) {
                    return false;
                }

                @Override
                public void success(ApiBaseBean model) {
                    ToastObject.showShort("反馈成功！");
                    // The screen closes only after a success; the failed callback leaves the form
                    // open with its input.
                    AppManager.getAppManager().finishActivity();
                }
            });
        } catch (Exception e) {

        }
    }
}
