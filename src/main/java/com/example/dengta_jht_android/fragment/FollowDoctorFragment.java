/*
 * Paged list of followed doctors fed by getFollowDoctorData: mPageNum holds the page to request,
 * initNetData sends it, and the callbacks either replace the list (page 1) or append to it. The
 * refresh layout drives mPageNum through its refresh and load-more callbacks, and a doctor-follow
 * event resets it to 1 for a full reload. Load-more stays on only while each returned page has at
 * least ten entries, and tapping an entry opens DoctorDetailActivity for that doctor.
 */
package com.example.dengta_jht_android.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.dengta_jht_android.R;
import com.example.dengta_jht_android.activity.DoctorDetailActivity;
import com.example.dengta_jht_android.adapter.FollowDoctorAdapter;
import com.example.dengta_jht_android.app.BaseFragment;
import com.example.dengta_jht_android.bean.DoctorBean;
import com.example.dengta_jht_android.databinding.FragmentGuanZhuListBinding;
import com.example.dengta_jht_android.event.EventBean;
import com.example.dengta_jht_android.event.EventStatus;
import com.example.dengta_jht_android.net.ApiBaseBean;
import com.example.dengta_jht_android.net.ApiDisposableObserver;
import com.example.dengta_jht_android.net.RetrofitClient;
import com.example.dengta_jht_android.net.spconstants.SpUserConstants;
import com.example.dengta_jht_android.url.ApiService;
import com.example.dengta_jht_android.utils.KLog;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.WeakHashMap;

@SuppressWarnings({"unchecked", "deprecation", "all"})
public class FollowDoctorFragment extends BaseFragment<FragmentGuanZhuListBinding> {

    private int index;
    private FollowDoctorAdapter followDoctorAdapter;

    // Puts i under the key index, which initParam reads back with getInt.
    public static FollowDoctorFragment newInstance(int i) {
        FollowDoctorFragment fragment = new FollowDoctorFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("index", i);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initParam() {
        if (getArguments() != null) {
            this.index = getArguments().getInt("index");
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_guan_zhu_list;
    }

    @Override
    public void initView() {
        // The adapter starts empty; rows arrive only from initNetData.
        followDoctorAdapter = new FollowDoctorAdapter((new ArrayList<DoctorBean.DataBean>()));
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rv.setAdapter(followDoctorAdapter);
        // Load-more starts enabled and is then switched by page size after each success.
        binding.mRefreshView.setEnableLoadMore(true);
        followDoctorAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getActivity(), DoctorDetailActivity.class);
            // The doctor's userid travels under the extra key yid, so DoctorDetailActivity must
            // read that same key.
            intent.putExtra("yid", followDoctorAdapter.getData().get(position).userid);
            startActivity(intent);
        });

        binding.mRefreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With pages 1 and 2 loaded, this requests page 3, and success appends it.
                mPageNum = mPageNum + 1;
                initNetData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Back to the first page so success swaps in fresh data instead of adding
                // duplicates.
                mPageNum = 1;
                initNetData();
            }
        });

    }

    private int mPageNum = 1;

    @Override
    public void initNetData() {
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        // The token is read on each request rather than cached in the fragment.
        map.put("token", SpUserConstants.getToken());
        map.put("action", "list");
        map.put("page", mPageNum);
        RetrofitClient.globalBodyParam(getActivity(),map);
        // Callbacks update the adapter and refresh layout, hence the main-thread observer;
        // subscribeOn moves the request itself to io.
        RetrofitClient.getInstance().create(ApiService.class).getFollowDoctorData(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ApiDisposableObserver<DoctorBean>(getActivity(), true) {
                    @Override
                    public void success(DoctorBean dataBeanResponse) {
                        try {
                            // The empty view is installed only with a response, so no placeholder
                            // shows while the first page loads.
                            followDoctorAdapter.setEmptyView(R.layout.view_empty_four, binding.rv);
                            binding.mRefreshView.finishRefresh();
                            binding.mRefreshView.finishLoadMore();
                            // Page 1 replaces rows; any higher page appends.
                            if (mPageNum==1){
                                followDoctorAdapter.setNewData(dataBeanResponse.data);
                            }else{
                                followDoctorAdapter.addData(dataBeanResponse.data);
                            }
                            // A short page is taken as the end: 10 entries keep load-more on, 9 or
                            // fewer turn it off.
                            if (dataBeanResponse.data.size()<10){
                                binding.mRefreshView.setEnableLoadMore(false);
                            }else{
                                binding.mRefreshView.setEnableLoadMore(true);
                            }
                        } catch (Exception e) {
                            // Errors while applying the response are logged and not rethrown.
                            KLog.e(e.toString());
                        }

                    }

                    @Override
                    public boolean failed(int code, ApiBaseBean baseBean) {
                        // Failure still installs the empty view and stops both indicators, so a
                        // first load that fails shows the empty layout.
                        followDoctorAdapter.setEmptyView(R.layout.view_empty_four, binding.rv);
                        binding.mRefreshView.finishRefresh();
                        binding.mRefreshView.finishLoadMore();
                        // A failed page is asked for again by the next load-more.
                        if (mPageNum > 1) mPageNum--;
                        return false;
                    }
                });
    }

    @Override
    public void initViewObservable() {
        // The observer is bound to this fragment's lifecycle and is removed when the fragment is
        // destroyed.
        LiveEventBus.get(EventBean.class).observe(this, new Observer<EventBean>() {
            @Override
            public void onChanged(EventBean eventBean) {
                // Only EVENT_DOCTOR_FOLLOW_CHANGED triggers a reload, from page 1. Other event types
                // pass through untouched.
                if (eventBean.type == EventStatus.EVENT_DOCTOR_FOLLOW_CHANGED) {
                    mPageNum = 1;
                    initNetData();
                }
            }
        });
    }
}
