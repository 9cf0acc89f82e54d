/*
 * Lists today's booking orders one page at a time and lets the user act on each one. initView
 * builds the adapter, wires the item and child clicks, and adds the refresh and load-more
 * listener. Refresh resets mPageNum to 1 and load-more increments it; both then call initNetData,
 * which posts token, page and type to getTodayOrderData. The response handler replaces the list
 * for page 1 or appends to it otherwise, and turns load-more off once a page comes back short. An
 * EVENT_ORDERS_CHANGED event on LiveEventBus also reloads the list from page 1.
 */
package com.example.dengta_jht_android.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.dengta_jht_android.R;
import com.example.dengta_jht_android.adapter.OrderListAdapter;
import com.example.dengta_jht_android.app.AppManager;
import com.example.dengta_jht_android.app.BaseActivity;
import com.example.dengta_jht_android.bean.OrderListBean;
import com.example.dengta_jht_android.databinding.ActivityTodayGhBinding;
import com.example.dengta_jht_android.event.EventBean;
import com.example.dengta_jht_android.event.EventStatus;
import com.example.dengta_jht_android.net.ApiBaseBean;
import com.example.dengta_jht_android.net.ApiDisposableObserver;
import com.example.dengta_jht_android.net.RetrofitClient;
import com.example.dengta_jht_android.net.spconstants.SpUserConstants;
import com.example.dengta_jht_android.url.ApiService;
import com.example.dengta_jht_android.utils.ToastObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.WeakHashMap;

public class TodayGHActivity extends BaseActivity<ActivityTodayGhBinding> {

    /**
     * One-based page number shared by the listeners, the event observer and the response handler.
     * It is changed before each request is sent, so the handler reads it to tell a first page from
     * a later one.
     */
    private int mPageNum = 1;
    private OrderListAdapter orderListAdapter;
    /**
     * Sent as the "type" parameter. This class never assigns it, so it stays 0 and is sent as the
     * string "0".
     */
    private int index;

    @Override
    public void initView() {
        binding.ivBack.setOnClickListener(view -> {
            AppManager.getAppManager().finishActivity();
        });
        binding.tvTodayHlw.setOnClickListener(view -> {
            ToastObject.showShort("该功能暂未开放");
        });

        orderListAdapter = new OrderListAdapter(new ArrayList<>());
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setAdapter(orderListAdapter);
        binding.mRefreshView.setEnableLoadMore(true);

        orderListAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // The clicked order object itself is passed to the detail screen under the key
            // "order".
            bundle.putSerializable("order", orderListAdapter.getData().get(position));
            startActivity(OrderDetailActivity.class, bundle);
        });
        orderListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Child clicks are told apart by view id: the supplement-data button, againstTv (which
            // reopens the doctor's page), and any other child view, which falls to the comment
            // screen.
            if (view.getId() == R.id.tv_bu_chong_data) {
                Intent intent = new Intent(this, BuChongDataActivity.class);
                intent.putExtra("order", orderListAdapter.getData().get(position));
                startActivity(intent);
            } else if (view.getId() == R.id.againstTv) {
                Intent intent = new Intent(this, DoctorDetailActivity.class);
                // docid is sent in its string form under the key "yid", along with the hospital
                // and department names and hospital_id taken from the same order.
                intent.putExtra("yid", "" + orderListAdapter.getData().get(position).docid);
                intent.putExtra("hospitalName", orderListAdapter.getData().get(position).hospital_name);
                intent.putExtra("departmentName", orderListAdapter.getData().get(position).department_name);
                intent.putExtra("hospitalId", orderListAdapter.getData().get(position).hospital_id);
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, CommentActivity.class);
                intent.putExtra("order", orderListAdapter.getData().get(position));
                // The comment screen is started for a result with request code 200.
                startActivityForResult(intent, 200);
            }
        });


        binding.mRefreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPageNum++;
                initNetData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPageNum = 1;
                initNetData();
            }
        });
    }

    @Override
    public void initNetData() {
        // The map holds token, page and type, and is handed to RetrofitClient.globalBodyParam
        // before the request is built.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("token", SpUserConstants.getToken());
        map.put("page", mPageNum);
        map.put("type", ""+ index);
        RetrofitClient.globalBodyParam(this, map);
        // The request is subscribed on an io thread and observed on the main thread, so the
        // callbacks below touch the adapter and the refresh layout on the UI thread.
        RetrofitClient.getInstance().create(ApiService.class)
                .getTodayOrderData(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ApiDisposableObserver<OrderListBean>(this, true) {
                    @Override
                    public void success(OrderListBean bean) {
                        try {
                            // Both finish calls run on every response, so whichever spinner
                            // started this request, refresh or load-more, is stopped. The empty
                            // view is set each time so that an empty list shows the placeholder.
                            orderListAdapter.setEmptyView(R.layout.view_empty_two, binding.rv);
                            binding.mRefreshView.finishRefresh();
                            binding.mRefreshView.finishLoadMore();
                            if (mPageNum == 1) {
                                orderListAdapter.setNewData(bean.data);
                            } else {
                                orderListAdapter.addData(bean.data);
                            }
                            // A full page is taken to be 10 rows. For example, a page of 7
                            // disables load-more and a page of 10 keeps it on, so a last page of
                            // exactly 10 still allows one more request, which returns fewer rows.
                            if (bean.data.size() < 10) {
                                binding.mRefreshView.setEnableLoadMore(false);
                            } else {
                                binding.mRefreshView.setEnableLoadMore(true);
                            }
                            // The list scrolls back to the top only after a non-empty first page,
                            // meaning a fresh refresh.
                            if (mPageNum == 1 && bean.data.size() > 0) {
                                binding.rv.smoothScrollToPosition(0);
                            }
                        }catch (Exception ignored){}
                    }

                    @Override
                    public boolean failed(int errorCode, ApiBaseBean bean) {
                        orderListAdapter.setEmptyView(R.layout.view_empty_two, binding.rv);
                        binding.mRefreshView.finishRefresh();
                        binding.mRefreshView.finishLoadMore();
                        // A failed load-more steps back, so the next one asks for the same page.
                        if (mPageNum > 1) mPageNum--;
                        return false;
                    }
                });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_today_gh;
    }

    @Override
    public void initData() {

    }


    @Override
    public void initViewObservable() {

        // This activity is the lifecycle owner, which ties the subscription to the activity's
        // lifetime.
        LiveEventBus.get(EventBean.class)
                .observe(this, new Observer<EventBean>() {
                    @Override
                    public void onChanged(@Nullable EventBean bean) {
                        // A type-3 event reloads the list from page 1.
                        if (bean.type == EventStatus.EVENT_ORDERS_CHANGED) {
                            mPageNum = 1;
                            initNetData();
                        }
                    }
                });
    }
}
