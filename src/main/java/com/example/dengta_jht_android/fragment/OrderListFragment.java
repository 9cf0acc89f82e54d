/*
 * Shows one tab of the user's orders as a paged list with pull-to-refresh. newInstance stores the
 * tab number, initParam reads it back, and initNetData sends it as the "type" field of every order
 * request, along with the stored token and the page counter mPageNum. Refresh, load-more and an
 * orders-changed event each set mPageNum first and then call initNetData. Its success callback
 * replaces the list on page 1 and appends to it on later pages. Taps on a row or its buttons open
 * the detail, supplement, doctor or comment screens for that row's order.
 */
package com.example.dengta_jht_android.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.dengta_jht_android.R;
import com.example.dengta_jht_android.activity.BuChongDataActivity;
import com.example.dengta_jht_android.activity.CommentActivity;
import com.example.dengta_jht_android.activity.DoctorDetailActivity;
import com.example.dengta_jht_android.activity.OrderDetailActivity;
import com.example.dengta_jht_android.adapter.OrderListAdapter;
import com.example.dengta_jht_android.app.BaseFragment;
import com.example.dengta_jht_android.bean.OrderBean;
import com.example.dengta_jht_android.bean.OrderListBean;
import com.example.dengta_jht_android.databinding.FragmentOrderListBinding;
import com.example.dengta_jht_android.event.EventBean;
import com.example.dengta_jht_android.event.EventStatus;
import com.example.dengta_jht_android.net.ApiBaseBean;
import com.example.dengta_jht_android.net.ApiDisposableObserver;
import com.example.dengta_jht_android.net.RetrofitClient;
import com.example.dengta_jht_android.net.spconstants.SpUserConstants;
import com.example.dengta_jht_android.url.ApiService;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.WeakHashMap;

public class OrderListFragment extends BaseFragment<FragmentOrderListBinding> {

    private OrderListAdapter orderListAdapter;
    /**
     * Tab number taken from the arguments. It stays 0 when the fragment has no arguments, and it
     * is sent as text, so tab 2 goes out as "2".
     */
    private int index;
    /**
     * Page to fetch next. A value of 1 makes the success callback replace the adapter data, and
     * any higher value makes it append.
     */
    private int mPageNum = 1;

    public static OrderListFragment newInstance(int index) {
        OrderListFragment orderListFragment = new OrderListFragment();
        Bundle bundle = new Bundle();
        // putSerializable boxes the int, and initParam reads it back with getInt under the same
        // "index" key.
        bundle.putSerializable("index", index);
        orderListFragment.setArguments(bundle);
        return orderListFragment;
    }

    @Override
    public void initParam() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            index = arguments.getInt("index");
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_order_list;
    }


    @Override
    public void initView() {

        // The adapter starts empty; rows only arrive through setNewData or addData in initNetData.
        orderListAdapter = new OrderListAdapter(new ArrayList<OrderBean.DataBean>());
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rv.setAdapter(orderListAdapter);

        binding.mRefreshView.setEnableLoadMore(true);

        orderListAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // A whole-row tap passes the full order object, which putSerializable requires to be
            // Serializable.
            bundle.putSerializable("order", orderListAdapter.getData().get(position));
            startActivity(OrderDetailActivity.class, bundle);
        });
        orderListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_bu_chong_data) {
                Intent intent = new Intent(getActivity(), BuChongDataActivity.class);
                intent.putExtra("order", orderListAdapter.getData().get(position));
                startActivity(intent);
            } else if (view.getId() == R.id.againstTv) {

                // Only the doctor's id, hospital and department are passed to the doctor screen,
                // and docid is turned into a string first.
                Intent intent = new Intent(getActivity(), DoctorDetailActivity.class);
                intent.putExtra("yid", "" + orderListAdapter.getData().get(position).docid);
                intent.putExtra("hospitalName", orderListAdapter.getData().get(position).hospital_name);
                intent.putExtra("departmentName", orderListAdapter.getData().get(position).department_name);
                intent.putExtra("hospitalId", orderListAdapter.getData().get(position).hospital_id);
                startActivity(intent);

            } else {
                // Any child view other than the two ids above opens the comment screen, asked for
                // a result with request code 200.
                Intent intent = new Intent(getActivity(), CommentActivity.class);
                intent.putExtra("order", orderListAdapter.getData().get(position));
                startActivityForResult(intent, 200);
            }
        });

        binding.mRefreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Refresh always starts over at page 1, so the callback replaces the rows instead
                // of appending to them.
                mPageNum = 1;
                initNetData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The counter moves up before the request, so the callback sees a value above 1
                // and appends. For example, page 2 becomes page 3.
                mPageNum++;
                initNetData();
            }
        });
    }

    @Override
    public void initNetData() {
        WeakHashMap<String, Object> hashMapAll = new WeakHashMap<>();
        hashMapAll.put("token", SpUserConstants.getToken());
        hashMapAll.put("page", mPageNum);
        hashMapAll.put("type", index + "");
        // globalBodyParam is given the same map before getOrderData sends it, so whatever it does
        // to the map applies to this request.
        RetrofitClient.globalBodyParam(getActivity(), hashMapAll);
        // The request runs on the io scheduler and its callbacks on the main thread, which lets
        // success and failed touch the views directly.
        RetrofitClient.getInstance().create(ApiService.class).getOrderData(hashMapAll)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ApiDisposableObserver<OrderListBean>(getActivity(), false) {
                    @Override
                    public void success(OrderListBean bean) {
                        try {
                            // The empty layout is installed here and in failed, so either outcome
                            // gives the list an empty view. Both indicators are also stopped
                            // whichever action started the request.
                            orderListAdapter.setEmptyView(R.layout.view_empty_two, binding.rv);
                            binding.mRefreshView.finishRefresh();
                            binding.mRefreshView.finishLoadMore();
                            if (mPageNum == 1) {
                                orderListAdapter.setNewData(bean.data);
                            } else {
                                orderListAdapter.addData(bean.data);
                            }
                            // A page with fewer than 10 items counts as the last one. For example,
                            // 7 orders on page 3 turn load-more off, while a full 10 keeps it on.
                            if (bean.data.size() < 10) {
                                binding.mRefreshView.setEnableLoadMore(false);
                            } else {
                                binding.mRefreshView.setEnableLoadMore(true);
                            }
                            if (mPageNum == 1 && bean.data.size() > 0)
                                binding.rv.smoothScrollToPosition(0);// 当界面处于第一页时，自动跳回顶部
                        } catch (Exception ignored) {
                        }
                    }

                    @Override
                    public boolean failed(int code, ApiBaseBean bean) {
                        orderListAdapter.setEmptyView(R.layout.view_empty_two, binding.rv);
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

        //订单列表页面强制刷新
        LiveEventBus.get(EventBean.class).observe(this, new Observer<EventBean>() {
            @Override
            public void onChanged(EventBean eventBean) {
                // Event type 3 reloads the list from page 1.
                if (eventBean.type == EventStatus.EVENT_ORDERS_CHANGED) {
                    mPageNum = 1;
                    initNetData();
                }
            }
        });
    }
}
