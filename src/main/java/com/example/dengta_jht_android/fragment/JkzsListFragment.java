/*
 * Shows one category's news list, page by page. newInstance stores catid in the arguments and
 * initParam reads it back; initNetData requests page mPageNum. Pull-to-refresh resets the page to
 * 1 and load-more advances it. Tapping a row bumps its view count locally and opens the detail
 * screen; tapping a child view toggles the favourite through requestColData, which runs the login
 * flow instead when no token is stored. The index field remembers the last opened row, so a
 * favourite-changed event for this catid can update that row's state and count.
 */
package com.example.dengta_jht_android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.example.dengta_jht_android.R;
import com.example.dengta_jht_android.activity.LoginActivity;
import com.example.dengta_jht_android.activity.NewsDetailActivity;
import com.example.dengta_jht_android.adapter.NewsTwoAdapter;
import com.example.dengta_jht_android.app.BaseFragment;
import com.example.dengta_jht_android.bean.NewsBean;
import com.example.dengta_jht_android.databinding.FragmentJkzsListBinding;
import com.example.dengta_jht_android.event.EventBean;
import com.example.dengta_jht_android.event.EventStatus;
import com.example.dengta_jht_android.net.ApiBaseBean;
import com.example.dengta_jht_android.net.ApiDisposableObserver;
import com.example.dengta_jht_android.net.RetrofitClient;
import com.example.dengta_jht_android.net.spconstants.SpAppConstants;
import com.example.dengta_jht_android.net.spconstants.SpUserConstants;
import com.example.dengta_jht_android.onelogin.SettingOneLogin;
import com.example.dengta_jht_android.url.ApiService;
import com.example.dengta_jht_android.utils.KLog;
import com.example.dengta_jht_android.utils.ToastDialogUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.WeakHashMap;

public class JkzsListFragment extends BaseFragment<FragmentJkzsListBinding> {
    private NewsTwoAdapter newsAdapter;
    private String catid;
    /**
     * One-based page number of the next request: page 1 replaces the list and higher pages append
     * to it.
     */
    private int mPageNum = 1;
    /**
     * Position of the row last opened by an item click; the event observer applies favourite
     * changes to this row.
     */
    private int index;
    private SettingOneLogin settingOneLogin;

    public static JkzsListFragment newInstance(String catid) {
        JkzsListFragment fragment = new JkzsListFragment();
        Bundle bundle = new Bundle();
        // Stored with putSerializable but read with getString in initParam; this works because the
        // value is a String.
        bundle.putSerializable("catid",catid);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void initParam() {
        Bundle bundle = getArguments();
        if (bundle != null){
            // Without arguments catid stays null and is sent as such in the request map.
            catid = bundle.getString("catid");
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_jkzs_list;
    }

    @Override
    public void initView() {

        settingOneLogin = SettingOneLogin.getInstance(getActivity());
        newsAdapter = new NewsTwoAdapter(new ArrayList<NewsBean.DataBean>());
        binding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rv.setAdapter(newsAdapter);
        // index is set before the detail screen opens, so a favourite event coming back refers to
        // this row. The view count is raised locally, for example from 41 to 42, and setData
        // redraws the row. The bean passed to start already carries the new count.
        newsAdapter.setOnItemClickListener((adapter, view, position) -> {
            index = position;
            NewsBean.DataBean dataBean = newsAdapter.getData().get(position);
            dataBean.views = newsAdapter.getData().get(position).views + 1;
            newsAdapter.setData(position, dataBean);
            NewsDetailActivity.start(getActivity(), newsAdapter.getData().get(position), 0, catid);
        });

        // An isfav of 0 sends "add"; any other value sends "remove".
        newsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (newsAdapter.getData().get(position).isfav == 0) {
                requestColData("add", newsAdapter.getData().get(position).id, position);
            } else {
                requestColData("remove", newsAdapter.getData().get(position).id, position);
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
        // The page goes into the map as an Integer here, whereas JKZSFragment sends the string
        // "1".
        WeakHashMap<String ,Object> map=new WeakHashMap<>();
        map.put("token", SpUserConstants.getToken());
        map.put("catid", catid);
        map.put( "page", mPageNum);
        RetrofitClient.globalBodyParam(getActivity(),map);
        RetrofitClient.getInstance().create(ApiService.class).getNewsData(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ApiDisposableObserver<NewsBean>(getActivity(),false){
                    @Override
                    public void success(NewsBean result) {
                        try {
                            // Both refresh indicators are stopped on every success path, because
                            // whichever gesture started the request must end.
                            if (ObjectUtils.isNotEmpty(result.data)) {
                                binding.mRefreshView.finishRefresh();
                                binding.mRefreshView.finishLoadMore();
                                if (mPageNum == 1) {
                                    try {
                                        // Only the list with an empty catid marks its first item
                                        // with itemType 1, and only on page 1. The inner catch
                                        // covers the case where that first item cannot be read.
                                        if (ObjectUtils.isEmpty( catid)) {
                                            result.data.get(0).itemType = 1;
                                        }
                                    } catch (Exception e) {

                                    }
                                    newsAdapter.setNewData(result.data);
                                } else {
                                    newsAdapter.addData(result.data);
                                }

                                // A page with fewer than 10 items is taken as the last one. For
                                // example, 7 items disable load-more and 10 items keep it on, so a
                                // final page of exactly 10 leads to one more request that comes
                                // back empty.
                                if (result.data.size() < 10) {
                                    binding.mRefreshView.setEnableLoadMore(false);
                                } else {
                                    binding.mRefreshView.setEnableLoadMore(true);
                                }
                            } else {
                                // An empty page leaves the list and the load-more setting as they
                                // were.
                                binding.mRefreshView.finishRefresh();
                                binding.mRefreshView.finishLoadMore();
                            }
                            // After page 1 is shown the list scrolls back to the top, which
                            // matters after a pull-to-refresh from far down the list.
                            if (mPageNum == 1) {
                                if (result.data.size() > 0) {
                                    binding.rv.smoothScrollToPosition(0);
                                }
                            }

                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public boolean failed(int code,ApiBaseBean baseBean) {
                        // Both indicators are stopped here as well, otherwise the spinner would
                        // keep running after an error.
                        binding.mRefreshView.finishRefresh();
                        binding.mRefreshView.finishLoadMore();
                        // A failed page is asked for again by the next load-more.
                        if (mPageNum > 1) mPageNum--;
                        return false;
                    }
                });
    }

    /**
     * Without a token no request is sent. If the stored flag is "onelogin" and
     * settingOneLogin.getIsOneLogin() is true, the SettingOneLogin flow starts after
     * setIsOnClick(true); otherwise LoginActivity opens.
     */
    private void requestColData(String action, String id, int index) {
        if (StringUtils.isEmpty(SpUserConstants.getToken())) {
            if ("onelogin".equals(SpAppConstants.getIsOneLogin())) {
                if (settingOneLogin.getIsOneLogin()) {

                    settingOneLogin.setIsOnClick(true);
                    settingOneLogin.uMLoginLoad();
                } else {
                    startActivity(LoginActivity.class);
                }
            }else {
                startActivity(LoginActivity.class);
            }
            return;
        }
        WeakHashMap<String ,Object> map=new WeakHashMap();
        map.put("action", action);
        map.put("token", SpUserConstants.getToken() + "");
        map.put( "id", id);
        RetrofitClient.globalBodyParam(getActivity(),map);
        RetrofitClient.getInstance().create(ApiService.class).getColData(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ApiDisposableObserver<ApiBaseBean>(getActivity(),false){
                    @Override
                    public void success(ApiBaseBean result) {
                        // index here is the method parameter captured when the request was sent,
                        // not the field. The count follows the state, as the event observer does.
                        if ("remove".equals(action)) {
                            // Flag and count change together. For example, adding a favourite to a
                            // row with favnum 5 gives isfav 1 and favnum 6.
                            newsAdapter.getData().get(index).isfav = 0;
                            newsAdapter.getData().get(index).favnum--;
                        } else {
                            newsAdapter.getData().get(index).isfav = 1;
                            newsAdapter.getData().get(index).favnum++;
                        }
                        // Only the changed row is redrawn.
                        newsAdapter.notifyItemChanged(index);
                        ToastDialogUtil.showShort(getActivity(), result.msg + "");
                    }

                    @Override
                    public boolean failed(int code,ApiBaseBean baseBean) {
                        return false;
                    }
                });
    }


    @Override
    public void initViewObservable() {
        // The observer is tied to this fragment's lifecycle. It acts only on
        // EVENT_ARTICLE_FAV_CHANGED events with a non-empty message whose catId equals this
        // fragment's catid, and it applies the change to the row at index.
        LiveEventBus.get(EventBean.class).observe(this, new Observer<EventBean>() {
            @Override
            public void onChanged(@Nullable EventBean bean) {
                if (bean.type == EventStatus.EVENT_ARTICLE_FAV_CHANGED) {
                    if (ObjectUtils.isNotEmpty(bean.message)) {
                        try {
                            if (catid.equals(bean.catId)){
                                NewsBean.DataBean dataBean = newsAdapter.getData().get(index);
                                // The message is parsed as 1 for favourited and 0 for not. A count
                                // changes only on a real transition, so a repeated event, such as
                                // 1 while isfav is already 1, leaves favnum as it is.
                                if (dataBean.isfav == 0 && Integer.parseInt(bean.message) == 1) {
                                    dataBean.isfav = 1;
                                    dataBean.favnum = newsAdapter.getData().get(index).favnum + 1;
                                    newsAdapter.setData(index, dataBean);
                                }
                                if (dataBean.isfav == 1 && Integer.parseInt(bean.message) == 0) {
                                    dataBean.isfav = 0;
                                    dataBean.favnum = newsAdapter.getData().get(index).favnum - 1;
                                    newsAdapter.setData(index, dataBean);
                                }
                            }

                        } catch (Exception e) {
                            // A message that does not parse as a number, or an index outside the
                            // list, lands here and is only logged.
                            KLog.e(e.toString());
                        }

                    }
                }
            }
        });
    }

}
