/*
 * Shows followed videos in a two-column grid, loaded page by page from getFollowVideoData.
 * Pull-to-refresh sets mPageNum to 1 and load-more increments it, and both then call initNetData.
 * On success, page 1 replaces the adapter data and later pages are appended, and a page with fewer
 * than 10 items turns load-more off. A failed request finishes both refresh indicators and steps
 * the page number back. A favourite-changed event on LiveEventBus reloads from page 1, and tapping
 * a cell opens VideoPlayActivity with that video's vod_id.
 */
package com.example.dengta_jht_android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.example.dengta_jht_android.R;
import com.example.dengta_jht_android.activity.VideoPlayActivity;
import com.example.dengta_jht_android.adapter.FollowVideoAdapter;
import com.example.dengta_jht_android.app.BaseFragment;
import com.example.dengta_jht_android.bean.VideoListBean;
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

public class FollowVideoFragment extends BaseFragment<FragmentGuanZhuListBinding> {

    /**
     * Set from the "index" argument in initParam; it stays 0 when the fragment has no arguments.
     */
    private int index;

    private FollowVideoAdapter followVideoAdapter;
    /**
     * Sent as "page" with each request. A value of 1 makes success replace the list rather than
     * append to it, so every path that starts a fresh load sets it back to 1 first.
     */
    private int mPageNum = 1;

    /**
     * The int is boxed and stored as a Serializable, which getInt in initParam can still read back
     * because the stored object is an Integer.
     */
    public static FollowVideoFragment newInstance(int index) {
        FollowVideoFragment fragment = new FollowVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_guan_zhu_list;
    }

    @Override
    public void initParam() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            index = bundle.getInt("index");
        }
    }

    @Override
    public void initView() {
        followVideoAdapter = new FollowVideoAdapter(new ArrayList<>());
        binding.rv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.rv.setAdapter(followVideoAdapter);
        // Load-more starts enabled; each successful response then switches it on or off depending
        // on the size of the page.
        binding.mRefreshView.setEnableLoadMore(true);

        followVideoAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // The position indexes the adapter's current data, so a tap after an append still
            // reaches the right video.
            bundle.putSerializable("video_id", followVideoAdapter.getData().get(position).vod_id);
            startActivity(VideoPlayActivity.class, bundle);
        });

        binding.mRefreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request is sent; failed lowers it again so the
                // same page is retried.
                mPageNum++;
                initNetData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes success call setNewData, which drops all previously
                // appended pages.
                mPageNum = 1;
                initNetData();
            }
        });
    }

    @Override
    public void initNetData() {
        // Each request carries the action, the stored token and the current page number, and the
        // map goes through globalBodyParam before the call is built.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("action", "list");
        map.put("token", SpUserConstants.getToken());
        map.put("page", mPageNum);
        RetrofitClient.globalBodyParam(getActivity(), map);
        // The request runs on the io scheduler and its result is delivered on the main thread,
        // where the adapter and refresh view are touched.
        RetrofitClient.getInstance().create(ApiService.class).getFollowVideoData(map)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new ApiDisposableObserver<VideoListBean>(getActivity(), false) {
                    @Override
                    public void success(VideoListBean response) {
                        try {
                            followVideoAdapter.setEmptyView(R.layout.view_empty_six, binding.rv);
                            // Both indicators are finished because either a refresh or a load-more
                            // may have started this request.
                            binding.mRefreshView.finishRefresh();
                            binding.mRefreshView.finishLoadMore();
                            if (mPageNum == 1) {
                                followVideoAdapter.setNewData(response.data);
                            } else {
                                followVideoAdapter.addData(response.data);
                            }
                            // Fewer than 10 items is taken as the last page: with 7 items,
                            // load-more is switched off, and with 10 it stays on for another page.
                            if (response.data.size() < 10) {
                                binding.mRefreshView.setEnableLoadMore(false);
                            } else {
                                binding.mRefreshView.setEnableLoadMore(true);
                            }
                        } catch (Exception e) {
                            // If data is null, the size check throws and the exception is only
                            // logged; by then the indicators have already been finished.
                            KLog.e(e.toString());
                        }
                    }

                    @Override
                    public boolean failed(int code, ApiBaseBean baseBean) {
                        // The placeholder and indicator handling match success so the list never
                        // stays stuck in a loading state.
                        followVideoAdapter.setEmptyView(R.layout.view_empty_six, binding.rv);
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
        // The observer is bound to this fragment's lifecycle, and events of any other type are
        // ignored.
        LiveEventBus.get(EventBean.class).observe(this, new Observer<EventBean>() {
            @Override
            public void onChanged(EventBean event) {
                if (event.type == EventStatus.EVENT_VIDEO_FAV_CHANGED) {
                    // Type 6 reloads the list from page 1.
                    mPageNum = 1;
                    initNetData();
                }
            }
        });
    }
}
