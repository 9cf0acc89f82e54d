/*
 * Shows a paged list of doctors for the category passed in the catid and catname extras, and opens
 * a doctor's detail screen on tap. The refresh layout drives paging: pull-to-refresh resets
 * mPageNum to 1, load-more increments it, and both then call initNetData to fetch that page. The
 * response handler replaces the list on page 1 and appends on later pages. It switches load-more
 * off once a page comes back short or empty.
 */
package com.example.dengta_jht_android.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.example.dengta_jht_android.R;
import com.example.dengta_jht_android.adapter.MoreDocListAdapter;
import com.example.dengta_jht_android.app.AppManager;
import com.example.dengta_jht_android.app.BaseActivity;
import com.example.dengta_jht_android.bean.MoreDocListBean;
import com.example.dengta_jht_android.databinding.ActivityMoreDocListBinding;
import com.example.dengta_jht_android.net.ApiBaseBean;
import com.example.dengta_jht_android.net.ApiDisposableObserver;
import com.example.dengta_jht_android.net.RetrofitClient;
import com.example.dengta_jht_android.url.ApiService;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.WeakHashMap;

public class MoreDocActivity extends BaseActivity<ActivityMoreDocListBinding> {

    private MoreDocListAdapter moreDocListAdapter;
    /**
     * 1-based page number sent as "page". The listeners set it before each request. The response
     * handler reads it afterwards to choose between replacing and appending.
     */
    private int mPageNum = 1;
    /**
     * The empty defaults are overwritten in initParam by getStringExtra, which returns null when
     * an extra is missing.
     */
    private String catid="",catname="";
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_more_doc_list;
    }

    @Override
    public void initParam() {
        catname = getIntent().getStringExtra("catname");
        catid = getIntent().getStringExtra("catid");
    }

    @Override
    public void initView() {
        binding.ivBack.setOnClickListener(view -> {
            AppManager.getAppManager().finishActivity();
        });
    }

    @Override
    public void initData() {
        binding.doctorListRv.setLayoutManager(new LinearLayoutManager(this));
        moreDocListAdapter = new MoreDocListAdapter(new ArrayList<>());
        binding.doctorListRv.setAdapter(moreDocListAdapter);

        // The tapped item is read from the adapter's current data by position, so it matches what
        // is on screen after any replace or append. hospitalId is always passed empty from this
        // screen.
        moreDocListAdapter.setOnItemClickListener((adapter, view, position) -> {
            MoreDocListBean.DoctorBean bean=moreDocListAdapter.getData().get(position);
            Intent intent = new Intent(this, DoctorDetailActivity.class);
            intent.putExtra("yid", bean.userid);
            intent.putExtra("yyname", bean.hospital);
            intent.putExtra("catname", bean.catname);
            intent.putExtra("hospitalId", "");
            startActivity(intent);
        });

        binding.mRefreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPageNum++;
                initNetData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, so its response replaces the whole list instead of
                // appending.
                mPageNum=1;
                initNetData();
            }
        });
    }

    @Override
    public void initNetData() {
        getDoctorList();
    }

    /**
     * 获取医生列表数据
     */
    private void getDoctorList() {
        WeakHashMap<String, Object> paramsMap = new WeakHashMap<>();
        paramsMap.put("catid", catid);
        paramsMap.put("catname", catname);
        paramsMap.put("orderby", "");
        // The page number travels as a decimal string, e.g. "2" on the first load-more.
        paramsMap.put("page", mPageNum + "");
        RetrofitClient.globalBodyParam(this, paramsMap);
        RetrofitClient.getInstance()
                .create(ApiService.class)
                .getVideoDocData(paramsMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ApiDisposableObserver<MoreDocListBean>(this, true) {

                    @Override
                    public void success(MoreDocListBean data) {
                        try {
                            // Both indicators are finished on either branch, so neither keeps
                            // spinning after a successful response. An empty result ends paging
                            // and, on page 1, empties the list.
                            if (ObjectUtils.isNotEmpty(data.doctor)) {
                                binding.mRefreshView.finishRefresh();
                                binding.mRefreshView.finishLoadMore();
                                if (mPageNum == 1) {
                                    moreDocListAdapter.setNewData(data.doctor);
                                } else {
                                    moreDocListAdapter.addData(data.doctor);
                                }
                                // A page with fewer than 10 doctors is treated as the last. E.g.
                                // page 3 returning 7 entries is appended and load-more is turned
                                // off. Exactly 10 keeps load-more on.
                                if (data.doctor.size()<10){
                                    binding.mRefreshView.setEnableLoadMore(false);
                                }else {
                                    binding.mRefreshView.setEnableLoadMore(true);
                                }
                            } else {
                                binding.mRefreshView.finishRefresh();
                                binding.mRefreshView.finishLoadMore();
                                // Only a refresh clears the list. An empty later page keeps the
                                // items already loaded.
                                if (mPageNum == 1) moreDocListAdapter.setNewData(new ArrayList<>());
                                binding.mRefreshView.setEnableLoadMore(false);
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public boolean failed(int code, ApiBaseBean baseBean) {
                        // A failed load-more asks for the same page on the next pull.
                        binding.mRefreshView.finishRefresh();
                        binding.mRefreshView.finishLoadMore();
                        // Page 1 is never decremented, so a failed refresh still asks for page 1
                        // next time.
                        if (mPageNum > 1) mPageNum--;
                        return false;
                    }
                });
    }
}
