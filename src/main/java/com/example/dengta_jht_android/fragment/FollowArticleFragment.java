/*
 * Paged list of the user's followed articles: initView wires the adapter and pull-to-refresh, and
 * initNetData fetches the page held in mPageNum, replacing the list for page 1 and appending for
 * later pages. Refresh, load-more and the article-favourite event all set mPageNum before calling
 * initNetData, and the response callbacks close the refresh indicators and may roll the page back.
 * A page shorter than ten items turns load-more off until a full page arrives again.
 */
package com.example.dengta_jht_android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.dengta_jht_android.R;
import com.example.dengta_jht_android.activity.NewsDetailActivity;
import com.example.dengta_jht_android.adapter.FollowArticleAdapter;
import com.example.dengta_jht_android.app.BaseFragment;
import com.example.dengta_jht_android.bean.NewsBean;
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
public class FollowArticleFragment extends BaseFragment<FragmentGuanZhuListBinding> {

    private int index;
    private FollowArticleAdapter followArticleAdapter;

    // Arguments survive fragment re-creation, so index is restored from them in initParam rather
    // than set directly.
    public static FollowArticleFragment newInstance(int i) {
        FollowArticleFragment fragment = new FollowArticleFragment();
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

        followArticleAdapter = new FollowArticleAdapter((new ArrayList<NewsBean.DataBean>()));
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rv.setAdapter(followArticleAdapter);
        binding.mRefreshView.setEnableLoadMore(true);
        // The clicked item is looked up by position in the adapter's current data and passed, with
        // the fixed value 1, to NewsDetailActivity.start.
        followArticleAdapter.setOnItemClickListener((adapter, view, position) -> NewsDetailActivity.start(getActivity(), followArticleAdapter.getData().get(position),1));
        binding.mRefreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances to the next page before fetching, so success appends it; after pages 1
                // and 2 are shown, mPageNum becomes 3.
                mPageNum = mPageNum + 1;
                initNetData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes success replace the list rather than append to it.
                mPageNum = 1;
                initNetData();
            }
        });

    }

    private int mPageNum = 1;

    @Override
    public void initNetData() {
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("action", "list");
        map.put("token", SpUserConstants.getToken());
        map.put("page", mPageNum);
        RetrofitClient.globalBodyParam(getActivity(),map);
        // Network work runs on the io scheduler and callbacks run on the main thread, where the
        // views are touched.
        RetrofitClient.getInstance().create(ApiService.class).getFollowArticleData(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ApiDisposableObserver<NewsBean>(getActivity(), false) {
                    @Override
                    public void success(NewsBean dataBeanResponse) {
                        try {
                            // Set on every response, so the empty layout appears only once loading
                            // has finished, whether it succeeded or not.
                            followArticleAdapter.setEmptyView(R.layout.view_empty_three, binding.rv);
                            binding.mRefreshView.finishRefresh();
                            binding.mRefreshView.finishLoadMore();
                            // Page 1 replaces the list, e.g. after a refresh or the favourite
                            // event; higher pages add rows below the existing ones.
                            if (mPageNum==1){
                                followArticleAdapter.setNewData(dataBeanResponse.data);
                            }else{
                                followArticleAdapter.addData(dataBeanResponse.data);
                            }
                            // Ten counts as a full page: with 7 items load-more turns off, with 10
                            // it stays on for the next page.
                            if (dataBeanResponse.data.size()<10){
                                binding.mRefreshView.setEnableLoadMore(false);
                            }else{
                                binding.mRefreshView.setEnableLoadMore(true);
                            }
                        } catch (Exception e) {
                            // Errors while applying the response are only logged and not rethrown.
                            KLog.e(e.toString());
                        }

                    }

                    @Override
                    public boolean failed(int code, ApiBaseBean baseBean) {
                        // Mirrors success for the indicators so the spinner stops even when
                        // nothing loads.
                        followArticleAdapter.setEmptyView(R.layout.view_empty_three, binding.rv);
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
        // Passing this ties the subscription to the fragment's lifecycle, so events stop arriving
        // once it is destroyed.
        LiveEventBus.get(EventBean.class).observe(this, new Observer<EventBean>() {
            @Override
            public void onChanged(EventBean eventBean) {
                // Other event types are ignored.
                if (eventBean.type == EventStatus.EVENT_ARTICLE_FAV_CHANGED) {
                    // Reloads the list from page 1.
                    mPageNum = 1;
                    initNetData();
                }
            }
        });
    }
}
