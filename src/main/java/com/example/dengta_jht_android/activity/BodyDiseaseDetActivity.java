/*
 * Shows one disease's detail screen: a five-tab header over two lists, with the doctor list for
 * tab 0 and a content list whose four rows back tabs 1 to 4. initParam reads the disease id and
 * name from the Intent; initData sets up the tabs, both adapters and a scroll listener, then
 * requestData fetches the detail by id. Selecting a tab scrolls the content list, and scrolling
 * the content list moves the tab back, both going through the shared mLayoutManager. The response
 * fills the intro text, the doctor list and the four content rows.
 */
package com.example.dengta_jht_android.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.example.dengta_jht_android.R;
import com.example.dengta_jht_android.adapter.BodyDoctorContentListAdapter;
import com.example.dengta_jht_android.adapter.BodyDoctorListAdapter;
import com.example.dengta_jht_android.app.AppManager;
import com.example.dengta_jht_android.app.BaseActivity;
import com.example.dengta_jht_android.bean.BodyDisDetailBean;
import com.example.dengta_jht_android.bean.DoctorListBean;
import com.example.dengta_jht_android.databinding.ActivityBodyDiseaseDetBinding;
import com.example.dengta_jht_android.net.ApiBaseBean;
import com.example.dengta_jht_android.net.ApiDisposableObserver;
import com.example.dengta_jht_android.net.RetrofitClient;
import com.example.dengta_jht_android.url.ApiService;
import com.example.dengta_jht_android.widget.tab.OnTabSelectListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public class BodyDiseaseDetActivity extends BaseActivity<ActivityBodyDiseaseDetBinding> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_body_disease_det;
    }

    @Override
    public void initParam() {
        // id goes into the detail request; name is used only for the title.
        id = this.getIntent().getStringExtra("id");
        name = this.getIntent().getStringExtra("name");
    }

    private String id;
    private String name;

    @Override
    public void initView() {
        binding.ivBack.setOnClickListener(view -> {
            AppManager.getAppManager().finishActivity();
        });
    }

    @Override
    public void initData() {
        // Tab order matters: index 0 is the doctor list, and indexes 1 to 4 match the content rows
        // added in success() in the same order.
        List<String> titles = new ArrayList<>();
        titles.add("医生");
        titles.add("临床");
        titles.add("检查");
        titles.add("治疗");
        titles.add("预防");

        binding.tabLayout.setTabData(titles.toArray(new String[]{}));
        // Tab 0 is current at start, so the doctor list is shown first.
        binding.recyclerViewDoctor.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);

        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 0) {
                    binding.recyclerViewDoctor.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.GONE);
                } else {
                    binding.recyclerViewDoctor.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    // The tab position minus one is the content row, e.g. tab 3 scrolls row 2
                    // (zlff) to the top.
                    mLayoutManager.scrollToPositionWithOffset(position - 1, 0);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        binding.tvTitle.setText(name);

        binding.recyclerViewDoctor.setLayoutManager(new LinearLayoutManager(this));
        bodyDoctorListAdapter = new BodyDoctorListAdapter(new ArrayList<>());
        binding.recyclerViewDoctor.setAdapter(bodyDoctorListAdapter);

        // Kept in a field because both the tab listener and the scroll listener use it.
        mLayoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(mLayoutManager);
        bodyDoctorContentListAdapter = new BodyDoctorContentListAdapter(new ArrayList<>());
        binding.recyclerView.setAdapter(bodyDoctorContentListAdapter);

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener(){
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Reverse of the tab mapping: the first visible row plus one is the tab, so row 0
                // (lcbx) highlights tab 1; with no visible row RecyclerView.NO_POSITION (-1) maps
                // to tab 0.
                int firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition();
                binding.tabLayout.setCurrentTab(firstVisibleItemPosition + 1, true);
            }
        });

        requestData();
    }

    LinearLayoutManager mLayoutManager;
    private BodyDoctorListAdapter bodyDoctorListAdapter;
    private BodyDoctorContentListAdapter bodyDoctorContentListAdapter;

    /**
     * Row model for the content list, one per text section.
     */
    public static class DataList {
        public String content;

        public DataList(String content) {
            this.content = content;
        }
    }

    /**
     * Row model for the doctor list; a single row carries the whole doctor list.
     */
    public static class DataDoctorList {
        public List<DoctorListBean.DataBean> doctor;

        public DataDoctorList(List<DoctorListBean.DataBean> doctor) {
            this.doctor = doctor;
        }
    }

    private void requestData() {
        WeakHashMap<String, Object> rawParams = new WeakHashMap<>();
        rawParams.put("id", id);
        RetrofitClient.globalBodyParam(this, rawParams);
        RetrofitClient.getInstance().create(ApiService.class).getBodyDisDetailData(rawParams)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ApiDisposableObserver<BodyDisDetailBean>(this, true) {
                    @Override
                    public void success(BodyDisDetailBean bean) {
                        try {
                            // disease_intro is rendered as HTML.
                            // A missing intro shows empty, so the lists below are still filled.
                            binding.tvDisIntro.setText(Html.fromHtml(bean.disease_intro != null ? bean.disease_intro : ""));

                            // The empty view is set before the data, so an absent or empty doctor
                            // list shows it instead of a blank list.
                            bodyDoctorListAdapter.setEmptyView(R.layout.view_empty_night, binding.recyclerViewDoctor);
                            List<DataDoctorList> doctorRows = new ArrayList<>();
                            // Gives zero rows when bean.doctor is null or empty, otherwise exactly
                            // one row wrapping all doctors.
                            if (ObjectUtils.isNotEmpty(bean.doctor)) {
                                doctorRows.add(new DataDoctorList(bean.doctor));
                            }

                            bodyDoctorListAdapter.setNewData(doctorRows);

                            List<DataList> contentRows = new ArrayList<>();
                            // Always four rows, in the order of tabs 1 to 4, even when a field is
                            // null.
                            contentRows.add(new DataList(bean.lcbx));
                            contentRows.add(new DataList(bean.jczd));
                            contentRows.add(new DataList(bean.zlff));
                            contentRows.add(new DataList(bean.yfsh));
                            bodyDoctorContentListAdapter.setNewData(contentRows);
                        } catch (Exception e) {
                            // incomplete response data is ignored
                        }


                    }

                    @Override
                    public boolean failed(int code, ApiBaseBean baseBean) {
                        // On failure only the empty view is set; both lists keep the empty data
                        // they started with.
                        bodyDoctorListAdapter.setEmptyView(R.layout.view_empty_night, binding.recyclerViewDoctor);
                        return false;
                    }
                });
    }
}
