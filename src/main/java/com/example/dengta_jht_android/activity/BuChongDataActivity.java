/*
 * Lets the user add supplementary case data to an existing order: a text description plus optional
 * pictures. On submit, any locally picked pictures are first uploaded through an ImageUploadTask,
 * and the returned URLs are joined with commas and handed to initNetData. With no pictures, only
 * the text is sent, with an empty image string. initNetData posts the token, the order id, the
 * text and the image URLs. It then appends the returned record to the order taken from the
 * launching intent, starts OrderDetailActivity with that updated order and broadcasts an
 * orders-changed event.
 */
package com.example.dengta_jht_android.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import com.example.dengta_jht_android.R;
import com.example.dengta_jht_android.app.AppManager;
import com.example.dengta_jht_android.app.BaseActivity;
import com.example.dengta_jht_android.bean.OrderBean;
import com.example.dengta_jht_android.bean.ZiLiaoBean;
import com.example.dengta_jht_android.databinding.ActivityBuChongDataBinding;
import com.example.dengta_jht_android.event.EventBean;
import com.example.dengta_jht_android.event.EventStatus;
import com.example.dengta_jht_android.net.ApiBaseBean;
import com.example.dengta_jht_android.net.ApiDisposableObserver;
import com.example.dengta_jht_android.net.RetrofitClient;
import com.example.dengta_jht_android.net.spconstants.SpUserConstants;
import com.example.dengta_jht_android.url.ApiService;
import com.example.dengta_jht_android.utils.ObjectUtils;
import com.example.dengta_jht_android.utils.ToastObject;
import com.example.dengta_jht_android.utils.oss.task.ImageUploadTask;
import com.example.dengta_jht_android.utils.oss.task.OnTaskResultListener;
import com.example.dengta_jht_android.utils.oss.task.TaskUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.WeakHashMap;

public class BuChongDataActivity extends BaseActivity<ActivityBuChongDataBinding> {
    /**
     * Holds the most recent upload task so that a second submit while it is still RUNNING is
     * ignored instead of starting a parallel upload of the same pictures.
     */
    private ImageUploadTask              mUploadTask   = null;
    /**
     * Order read from the "order" intent extra in initParam; initNetData reads its id, appends to
     * its appendcase list and passes the same object on to the detail screen.
     */
    OrderBean.DataBean order;
    @Override
    public void initParam() {
        order = (OrderBean.DataBean) getIntent().getSerializableExtra("order");
    }

    @Override
    public void initView() {
        // Pictures take priority: when any are selected, the upload path decides whether a request
        // is sent and the text is not checked. The non-empty text check applies only when no
        // pictures are chosen.
        binding.tvSubmit.setOnClickListener(v -> {
            ArrayList<String> listPic = binding.prvPicture.getLocalPicPathList();
            if (ObjectUtils.isNotEmpty(listPic)){
                uploadFileForOss(listPic);
            }else {
                if (ObjectUtils.isNotEmpty( binding.edtText.getText().toString())){
                    initNetData("");
                }else {
                    ToastObject.showShort("内容不能为空");
                }
            }
        });

        binding.ivBack.setOnClickListener(v -> {
            AppManager.getAppManager().finishActivity();
        });
        binding.edtText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 200; for example, 37 characters display
                // "37/200". This only displays the count and does not cut the text.
                binding.tvTextNum.setText(s.toString().length()+"/200");
            }
        });
    }

    private void uploadFileForOss(ArrayList<String> listPic) {
        // Guards against repeated taps during an upload; a finished or never-started task lets a
        // new upload begin.
        if (mUploadTask != null && mUploadTask.getStatus() == AsyncTask.Status.RUNNING) {
            return;
        }
        mUploadTask = new ImageUploadTask(BuChongDataActivity.this, listPic, new OnTaskResultListener() {
            @Override
            public void onResult(boolean success, String message, Object data) {
                // If the upload fails or returns something other than a non-empty ArrayList,
                // nothing further happens: no request is sent and no message is shown.
                if (success) {
                    if (ObjectUtils.isNotEmpty(data) && data instanceof ArrayList) {
                        ArrayList<String> realDataList = (ArrayList<String>) data;
                        StringBuffer bufferUrl = new StringBuffer();
                        bufferUrl.append("");
                        // Joins the URLs with commas and no trailing comma, so ["a","b","c"]
                        // becomes "a,b,c" and a single URL is sent unchanged.
                        for (int i = 0; i < realDataList.size(); i++) {
                            if (i == (realDataList.size() - 1)) {
                                bufferUrl.append(realDataList.get(i));
                            } else {
                                bufferUrl.append(realDataList.get(i));
                                bufferUrl.append(",");
                            }
                        }
                        initNetData(bufferUrl.toString());
                    }
                }
            }
        });
        TaskUtil.execute(mUploadTask, new Void[]{});
    }

    /**
     * 初始化网络请求
     */
    public void initNetData(String caseImages) {
        // The text is read when the request is built, so edits made while pictures were uploading
        // are included.
        String disease = binding.edtText.getText().toString();
        WeakHashMap<String, Object> param = new WeakHashMap<>();
        param.put("token", SpUserConstants.getToken());
        param.put("orderid", order.id);
        param.put("disease", disease);
        param.put("case", caseImages);
        RetrofitClient.globalBodyParam(this, param);
        RetrofitClient.getInstance().create(ApiService.class)
                .getOrderDataCase(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ApiDisposableObserver<ZiLiaoBean>(this, true) {
                    @Override
                    public void success(ZiLiaoBean baseResponse) {
                        // A null or empty appendcase is replaced by a new list, so after this
                        // branch the list always ends with the newly returned record.
                        if (ObjectUtils.isNotEmpty(order.appendcase)){
                            order.appendcase.add(baseResponse.data);
                        }else {
                            order.appendcase = new ArrayList<>();
                            order.appendcase.add(baseResponse.data);
                        }
                        // The updated order is passed in a Bundle so the detail screen shows the
                        // new supplement without refetching. After that, this screen is finished
                        // and AppManager is asked to finish OrderDetailActivity.
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("order", order);
                        startActivity(OrderDetailActivity.class,bundle);
                        AppManager.getAppManager().finishActivity();
                        AppManager.getAppManager().finishActivity(OrderDetailActivity.class);
                        LiveEventBus.get(EventBean.class).post(new EventBean(EventStatus.EVENT_ORDERS_CHANGED));
                    }

                    @Override
                    public boolean failed(int errCode, ApiBaseBean baseResponse) {
                        return false;
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards picker or camera results to the picture view, which fills the local path list
        // that the submit handler reads.
        binding.prvPicture.setResultPic(requestCode, resultCode, data);
    }
    @Override
    public void initData() {

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_bu_chong_data;
    }
}
