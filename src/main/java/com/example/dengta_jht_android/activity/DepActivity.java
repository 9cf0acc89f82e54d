/*
 * Shows a two-level department picker: groups on the left and the standard departments of the
 * selected group on the right. initNetData fetches the whole tree. On success the first group is
 * marked selected and both list adapters are built. Tapping a group clears every selection flag,
 * marks the tapped group and swaps the right-hand data. Tapping a department opens
 * HospitalListActivity with that department's id and name.
 */
package com.example.dengta_jht_android.activity;

import android.content.Intent;
import android.os.Bundle;

import com.example.dengta_jht_android.R;
import com.example.dengta_jht_android.adapter.DepOneAdapter;
import com.example.dengta_jht_android.adapter.DepTwoAdapter;
import com.example.dengta_jht_android.app.AppManager;
import com.example.dengta_jht_android.app.BaseActivity;
import com.example.dengta_jht_android.bean.DepBean;
import com.example.dengta_jht_android.databinding.ActivityDepBinding;
import com.example.dengta_jht_android.net.ApiBaseBean;
import com.example.dengta_jht_android.net.ApiDisposableObserver;
import com.example.dengta_jht_android.net.RetrofitClient;
import com.example.dengta_jht_android.url.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public class DepActivity extends BaseActivity<ActivityDepBinding> {


    private String name;
    /**
     * Departments currently shown on the right; item taps index into this field, so it has to be
     * switched together with depTwoAdapter's data.
     */
    private List<DepBean.ObjBean.StandardDepartmentsBean> standardDepartments = new ArrayList<>();
    private DepOneAdapter depOneAdapter;
    private DepTwoAdapter depTwoAdapter;
    public static class DisOneBean {
        public boolean isSelected = false;
        public String name;
        public int img;
    }

    @Override
    public void initParam() {
        name = this.getIntent().getStringExtra("name");
    }

    @Override
    public void initView() {
        binding.ivBack.setOnClickListener(v -> {
            AppManager.getAppManager().finishActivity();
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initNetData() {
        requestData(name);
    }

    private void requestData(String name) {
        WeakHashMap<String, Object> param = new WeakHashMap<>();
        RetrofitClient.globalBodyParam(this, param);
        RetrofitClient.getInstance().create(ApiService.class)
                .getDepData(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ApiDisposableObserver<DepBean>(this, false) {
                    @Override
                    public void success(DepBean baseResponse) {
                        binding.groupLv.setDivider(getResources().getDrawable(R.drawable.divider));
                        binding.groupLv.setDividerHeight(1);
                        // Marks the first group selected by default. An empty group list makes
                        // get(0) throw inside this success callback.
                        baseResponse.obj.get(0).isSelected = true;
                        standardDepartments = baseResponse.obj.get(0).standardDepartments;
                        depOneAdapter = new DepOneAdapter(DepActivity.this, baseResponse.obj);
                        binding.groupLv.setAdapter(depOneAdapter);
                        binding.groupLv.setOnItemClickListener((parent, view, position, id) -> {
                            // Keeps a single selection: every flag is cleared before the tapped
                            // row is set, so tapping row 2 after row 0 leaves only row 2 marked.
                            for (int i = 0; i < baseResponse.obj.size(); i++) {
                                baseResponse.obj.get(i).isSelected = false;
                            }
                            baseResponse.obj.get(position).isSelected = true;
                            depOneAdapter.notifyDataSetChanged();
                            standardDepartments = baseResponse.obj.get(position).standardDepartments;

                            // depTwoAdapter is assigned later in this same callback, before any
                            // tap can reach this listener, so it is set by the time this line
                            // runs.
                            depTwoAdapter.setData(standardDepartments);
                        });


                        depTwoAdapter = new DepTwoAdapter(DepActivity.this, baseResponse.obj.get(0).standardDepartments);
                        binding.memberLv.setAdapter(depTwoAdapter);
                        binding.memberLv.setOnItemClickListener((parent, view, position, id) -> {
                            Intent intent = new Intent(DepActivity.this, HospitalListActivity.class);
                            // Reads the field rather than the first group's list, so after
                            // switching groups the tapped position maps to the department that is
                            // currently visible.
                            intent.putExtra("catid", standardDepartments.get(position).standardDepartmentId);
                            intent.putExtra("catname", standardDepartments.get(position).standardDepartmentName);
                            startActivity(intent);
                        });


                    }

                    @Override
                    public boolean failed(int errCode, ApiBaseBean baseResponse) {
                        return false;
                    }
                });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_dep;
    }
}
