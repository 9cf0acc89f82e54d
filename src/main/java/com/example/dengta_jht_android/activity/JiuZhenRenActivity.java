/*
 * Shows a paged list of patients and lets the user add, edit or delete them. Both the list and
 * delete requests go through ApiService.getPatientData, with an "action" value plus the user id
 * and token from SpUserConstants, and the replies are handled on the Android main thread. mPageNum
 * is shared state: pull-to-refresh, a successful delete and a patient-changed bus event reset it
 * to 1, and load-more raises it by one. When a reply arrives, mPageNum decides whether the rows
 * replace the list or are appended to it. Adding and editing happen in JiuZhenRenAddActivity,
 * which posts EVENT_PATIENTS_CHANGED so this screen reloads.
 */
package com.example.dengta_jht_android.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.dengta_jht_android.R;
import com.example.dengta_jht_android.adapter.JiuZhenRenAdapter;
import com.example.dengta_jht_android.app.AppManager;
import com.example.dengta_jht_android.app.BaseActivity;
import com.example.dengta_jht_android.bean.PatientBean;
import com.example.dengta_jht_android.databinding.ActivityJiuZhenRenBinding;
import com.example.dengta_jht_android.event.EventBean;
import com.example.dengta_jht_android.event.EventStatus;
import com.example.dengta_jht_android.net.ApiBaseBean;
import com.example.dengta_jht_android.net.ApiDisposableObserver;
import com.example.dengta_jht_android.net.RetrofitClient;
import com.example.dengta_jht_android.net.spconstants.SpUserConstants;
import com.example.dengta_jht_android.url.ApiService;
import com.example.dengta_jht_android.utils.ToastObject;
import com.example.dengta_jht_android.widget.XpopueView.CommonTipsDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

/**
 * @Description: 就诊人列表
 */
public class JiuZhenRenActivity extends BaseActivity<ActivityJiuZhenRenBinding> {

    /**
     * The adapter's own list holds the rows on screen; dataBeanList only points at that list while
     * the edit toggle runs.
     */
    private JiuZhenRenAdapter adapter;
    //列表
    private List<PatientBean.DataBean> dataBeanList;
    //页数
    private int mPageNum = 1;
    /**
     * Passed as the second ApiDisposableObserver argument on list loads. It starts true for the
     * first load, both pull handlers set it to false, and nothing in this class sets it back.
     */
    private boolean isDialog = true;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_jiu_zhen_ren;
    }

    @Override
    public void initView() {
        binding.ivBack.setOnClickListener(view -> AppManager.getAppManager().finishActivity());
    }

    @Override
    public void initData() {

        dataBeanList = new ArrayList<>();
        // The adapter starts empty, and rows only arrive through requestListPatient.
        adapter = new JiuZhenRenAdapter(new ArrayList<>());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        //添加就诊人
        binding.rlAddPatient.setOnClickListener(view -> {
            Intent intent = new Intent(this, JiuZhenRenAddActivity.class);
            // Only the mode extra is sent, so the add screen falls back to patient_id 0 and idType
            // 0.
            intent.putExtra("jiuZhenRenType", "add");
            startActivity(intent);
        });
        //列表编辑
        binding.tvEdit.setOnClickListener(view -> {
            // Takes the adapter's current list so the stat changes land on the rows being shown;
            // setNewData then redraws them.
            dataBeanList = adapter.getData();
            // The button label itself holds the mode. While it reads "编辑", a tap sets stat to 1 on
            // every row and swaps the label; otherwise every stat goes back to 0.
            if (binding.tvEdit.getText().toString().equals("编辑")) {
                for (int i = 0; i < dataBeanList.size(); i++) {
                    dataBeanList.get(i).stat = 1;
                }
                binding.tvEdit.setText("完成");
            } else {
                for (int i = 0; i < dataBeanList.size(); i++) {
                    dataBeanList.get(i).stat = 0;
                }
                binding.tvEdit.setText("编辑");
            }
            adapter.setNewData(dataBeanList);
        });

        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Any child click other than img_edt is handled as a delete request.
            if (view.getId() == R.id.img_edt) {
                //编辑
                Intent intent = new Intent(this, JiuZhenRenAddActivity.class);
                // These extra keys must match those read in JiuZhenRenAddActivity.initParam, for
                // example the ID number under "idEt" and the record id under "patient_id".
                intent.putExtra("jiuZhenRenType", "edit");
                intent.putExtra("name", this.adapter.getData().get(position).patient_name);
                intent.putExtra("phone", this.adapter.getData().get(position).patient_mobile_no);
                intent.putExtra("idEt", this.adapter.getData().get(position).patient_id_no);
                intent.putExtra("idType", this.adapter.getData().get(position).patient_type);
                intent.putExtra("patient_id", this.adapter.getData().get(position).id);
                startActivity(intent);
            } else {
                //删除
                PatientBean.DataBean patientBean = this.adapter.getData().get(position);
                CommonTipsDialog.showDialog(this, "是否要删除该就诊人？", "取消", "确认", new CommonTipsDialog.OnButtonClickListener() {
                    @Override
                    public void onRightClick() {
                        requestDelPatient(patientBean);
                    }

                    @Override
                    public void onLeftClick() {

                    }
                });
            }
        });


        binding.mRefreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isDialog = false;
                // Example: after page 1 has loaded, a pull-up requests page 2. If that request
                // fails, the failed handler steps it back to 1.
                mPageNum = mPageNum + 1;
                requestListPatient(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isDialog = false;
                // Going back to page 1 makes success replace the list instead of appending to it.
                mPageNum = 1;
                requestListPatient(false);
            }

        });
    }

    @Override
    public void initNetData() {
        // The first load runs with mPageNum 1 and isDialog still true.
        requestListPatient(false);
    }

    /**
     * 获取列表数据
     */
    private void requestListPatient(boolean isDelete) {
        WeakHashMap<String, Object> weakHashMap = new WeakHashMap<>();
        weakHashMap.put("action", "list");
        weakHashMap.put("page", mPageNum);
        weakHashMap.put("userid", SpUserConstants.getUserId());
        weakHashMap.put("token", SpUserConstants.getToken());
        RetrofitClient.globalBodyParam(this, weakHashMap);
        RetrofitClient.getInstance().create(ApiService.class)
                .getPatientData(weakHashMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ApiDisposableObserver<PatientBean>(this, isDialog) {
                    @Override
                    public void success(PatientBean patientBean) {
                        try {
                            // The empty view is attached on each reply, so it only shows once the
                            // server has answered.
                            adapter.setEmptyView(R.layout.view_empty, binding.recyclerView);
                            // Both indicators are finished whichever gesture started the request,
                            // so neither one keeps spinning.
                            binding.mRefreshView.finishRefresh();
                            binding.mRefreshView.finishLoadMore();

                            // After a delete the reloaded rows get stat 1, the same value the edit
                            // toggle sets, so the list stays in edit mode.
                            if (isDelete) {
                                for (int i = 0; i < patientBean.data.size(); i++) {
                                    patientBean.data.get(i).stat = 1;
                                }
                            }

                            // Page 1 replaces the rows and any later page is appended. This is why
                            // every reset sets mPageNum to 1 before reloading.
                            if (mPageNum == 1) {
                                adapter.setNewData(patientBean.data);
                            } else {
                                adapter.addData(patientBean.data);
                            }
                            // A reply with fewer than 10 items is taken as the last page. For
                            // example, 7 items (or 0) turn load-more off, while 10 items keep it
                            // on.
                            if (patientBean.data.size() < 10) {
                                binding.mRefreshView.setEnableLoadMore(false);
                            } else {
                                binding.mRefreshView.setEnableLoadMore(true);
                            }
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public boolean failed(int code, ApiBaseBean bean) {
                        adapter.setEmptyView(R.layout.view_empty, binding.recyclerView);
                        binding.mRefreshView.finishRefresh();
                        binding.mRefreshView.finishLoadMore();
                        // A failed load-more steps back, so the next one asks for the same page.
                        if (mPageNum > 1) mPageNum--;
                        return false;
                    }
                });
    }


    /**
     * Deletes through the same getPatientData endpoint with action "delete". On success it reloads
     * the list from page 1 with isDelete = true.
     */
    private void requestDelPatient(PatientBean.DataBean dataBean) {
        WeakHashMap<String, Object> weakHashMap = new WeakHashMap<>();
        weakHashMap.put("action", "delete");
        weakHashMap.put("userid", SpUserConstants.getUserId());
        weakHashMap.put("token", SpUserConstants.getToken());
        weakHashMap.put("patient_id", dataBean.id);

        RetrofitClient.globalBodyParam(this, weakHashMap);
        RetrofitClient.getInstance().create(ApiService.class)
                .getPatientData(weakHashMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ApiDisposableObserver<PatientBean>(this, true) {
                    @Override
                    public void success(PatientBean patientBean) {
                        ToastObject.showShort("删除成功");
                        // Resetting to page 1 makes the reload replace the list, so the deleted
                        // patient disappears instead of the page being appended.
                        mPageNum = 1;
                        requestListPatient(true);
                    }

                    @Override
                    public boolean failed(int code, ApiBaseBean bean) {
                        return false;
                    }
                });
    }

    @Override
    public void initViewObservable() {
        // Bound to this activity's lifecycle, so events are delivered only while the screen is
        // active.
        LiveEventBus.get(EventBean.class).observe(this, new Observer<EventBean>() {
            @Override
            public void onChanged(EventBean eventBean) {
                // Type 1 is posted by JiuZhenRenAddActivity after a successful save, so the list
                // reloads from page 1.
                if (eventBean.type == EventStatus.EVENT_PATIENTS_CHANGED) {
                    // Resetting first makes the reload replace the whole list with fresh page-1
                    // data.
                    mPageNum = 1;
                    requestListPatient(false);
                }
            }
        });
    }
}
