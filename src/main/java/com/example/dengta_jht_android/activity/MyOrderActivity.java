/*
 * Shows the order menu with a count for each order kind. The outpatient row opens OrderActivity,
 * while the other row only shows a toast saying the feature is not open yet. initNetData requests
 * both counts with the stored login token and writes them into the two count labels.
 */
package com.example.dengta_jht_android.activity;

import android.os.Bundle;

import com.example.dengta_jht_android.R;
import com.example.dengta_jht_android.app.AppManager;
import com.example.dengta_jht_android.app.BaseActivity;
import com.example.dengta_jht_android.bean.OrderNumBean;
import com.example.dengta_jht_android.databinding.ActivityMyOrderBinding;
import com.example.dengta_jht_android.net.ApiBaseBean;
import com.example.dengta_jht_android.net.ApiDisposableObserver;
import com.example.dengta_jht_android.net.RetrofitClient;
import com.example.dengta_jht_android.net.spconstants.SpUserConstants;
import com.example.dengta_jht_android.url.ApiService;
import com.example.dengta_jht_android.utils.ToastObject;
import com.example.dengta_jht_android.utils.oss.task.ImageUploadTask;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.WeakHashMap;

/**
 * 我的订单
 */
public class MyOrderActivity extends BaseActivity<ActivityMyOrderBinding> {
    private ImageUploadTask mUploadTask = null;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_order;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        binding.rlyMz.setOnClickListener(v -> {
            startActivity(OrderActivity.class, new Bundle());
        });
        binding.rlyHlw.setOnClickListener(v -> {
            ToastObject.showShort("该功能暂未开放");
        });
        binding.ivBack.setOnClickListener(v -> {//返回
            AppManager.getAppManager().finishActivity();
        });
    }

    @Override
    public void initNetData() {
        // The only request field set here is the login token saved by SpUserConstants.
        // globalBodyParam then receives the same map before the call.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("token", SpUserConstants.getToken());
        RetrofitClient.globalBodyParam(this, map);
        RetrofitClient.getInstance()
                .create(ApiService.class)
                .getOrderDataNum(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ApiDisposableObserver<OrderNumBean>(this, false) {

                    @Override
                    public void success(OrderNumBean orderNumBean) {
                        // Each count is wrapped in fixed text, e.g. an mz value of 3 shows as
                        // "共3条"; net is formatted the same way.
                        binding.tvMzNum.setText("共" + orderNumBean.data.mz + "条");//门诊
                        binding.tvNetNum.setText("共" + orderNumBean.data.net + "条");//网络
                    }

                    @Override
                    public boolean failed(int code, ApiBaseBean baseBean) {
                        return false;
                    }
                });
    }
}
