/*
 * Lists the videos of one department in a two-column grid, with the same paging as a
 * refresh/load-more list: page 1 replaces the adapter data and later pages append to it. On the
 * first page for all departments (dep_id empty or "0"), a row of itemType 1 is built from the
 * response's hot list and put at the front. Tapping a video raises its view count in the adapter
 * and opens the player. Tapping the favourite icon or count goes through requestColData, which
 * asks for login when no token is stored. The tapped position is kept in the index field so that a
 * later favourite-state event from LiveEventBus can update that row.
 */
package com.example.dengta_jht_android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.dengta_jht_android.R;
import com.example.dengta_jht_android.activity.LoginActivity;
import com.example.dengta_jht_android.activity.VideoPlayActivity;
import com.example.dengta_jht_android.adapter.FragmentVideoAdapter;
import com.example.dengta_jht_android.app.BaseFragment;
import com.example.dengta_jht_android.bean.VideoListBean;
import com.example.dengta_jht_android.databinding.FragmentVideoListBinding;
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

/**
 * @Description: 视频列表页面
 */
public class VideoFragment extends BaseFragment<FragmentVideoListBinding> {

    private FragmentVideoAdapter fragmentVideoAdapter;
    /**
     * Department filter taken from the arguments, or null when there are none. It is sent with
     * every list request and compared with the catId of favourite events.
     */
    private String dep_id;
    //保存列表中的位置
    private int index;
    private int mPageNum = 1;//分页页码，从1开始；
    /**
     * Fetched in initView and used only by requestColData to choose between one-tap login and
     * LoginActivity.
     */
    private SettingOneLogin settingOneLogin;


    public static VideoFragment newInstance(String dep_id) {
        VideoFragment videoFragment = new VideoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("dep_id", dep_id);
        videoFragment.setArguments(bundle);
        return videoFragment;
    }

    @Override
    public void initParam() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            dep_id = arguments.getString("dep_id");
        }

    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_video_list;
    }

    @Override
    public void initView() {
        settingOneLogin = SettingOneLogin.getInstance(getActivity());
        fragmentVideoAdapter = new FragmentVideoAdapter(new ArrayList<VideoListBean.DataBean>());
        //设置RecyclerView 样式为表格样式
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        binding.rv.setLayoutManager(gridLayoutManager);
        binding.rv.setAdapter(fragmentVideoAdapter);
        // Load-more starts enabled, and each successful page with data switches it by size.
        binding.mRefreshView.setEnableLoadMore(true);

        fragmentVideoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                VideoListBean.DataBean item = fragmentVideoAdapter.getData().get(position);
                // The position is stored for every child tap, including favourite taps, so the
                // event observer always works on the row tapped last.
                index = position;
                if (view.getId() == R.id.iv_video_photo) {
                    // The view count is raised in the adapter before the player opens, so the grid
                    // shows the new number without a reload. No request is sent for it here.
                    item.views = item.views + 1;
                    fragmentVideoAdapter.setData(position, item);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("video_id", fragmentVideoAdapter.getData().get(position).vod_id);
                    // Only the cover branch passes dep_id to the player; the nested-entry branches
                    // below pass the video id alone.
                    bundle.putString("dep_id", dep_id);
                    startActivity(VideoPlayActivity.class, bundle);
                }else if (view.getId() == R.id.img_shou_cang || view.getId() == R.id.tv_favnum){//点击收藏或取消收藏
                    // isfav and favnum change only after the server confirms, in requestColData.
                    requestColData(item.isfav, item.vod_id, item.title, item.thumb, position);
                }else if (view.getId() == R.id.tv_title_one || view.getId() == R.id.tv_num_one){
                    // Entries 0, 1 and 2 of item.data back the first, second and third title and
                    // count views of a row. Each branch raises that entry's count and opens its
                    // video.
                    item.data.get(0).views = item.data.get(0).views + 1;
                    fragmentVideoAdapter.setData(position, item);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("video_id", fragmentVideoAdapter.getData().get(position).data.get(0).vod_id);
                    startActivity(VideoPlayActivity.class, bundle);
                }else if (view.getId() == R.id.tv_title_two || view.getId() == R.id.tv_num_two){
                    item.data.get(1).views = item.data.get(1).views + 1;
                    fragmentVideoAdapter.setData(position, item);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("video_id", fragmentVideoAdapter.getData().get(position).data.get(1).vod_id);
                    startActivity(VideoPlayActivity.class, bundle);
                }else if (view.getId() == R.id.tv_title_three || view.getId() == R.id.tv_num_three){
                    item.data.get(2).views = item.data.get(2).views + 1;
                    fragmentVideoAdapter.setData(position, item);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("video_id", fragmentVideoAdapter.getData().get(position).data.get(2).vod_id);
                    startActivity(VideoPlayActivity.class, bundle);
                }
            }
        });
        binding.mRefreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Refresh goes back to page 1, so on the all-departments list the hot row is
                // rebuilt and placed at the front again.
                mPageNum = 1;
                initNetData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                mPageNum++;
                initNetData();
            }
        });
    }

    @Override
    public void initNetData() {
        WeakHashMap<String, Object> hashMapAll = new WeakHashMap<>();
        hashMapAll.put("token", "" + SpUserConstants.getToken());
        hashMapAll.put("dep_id", dep_id);
        hashMapAll.put("page", mPageNum);
        // The map is given to globalBodyParam before getVideoListData sends it, as in the other
        // requests in this fragment.
        RetrofitClient.globalBodyParam(getActivity(), hashMapAll);
        RetrofitClient.getInstance().create(ApiService.class).getVideoListData(hashMapAll)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ApiDisposableObserver<VideoListBean>(getActivity(), false) {

                    @Override
                    public void success(VideoListBean bean) {
                        try {
                            fragmentVideoAdapter.setEmptyView(R.layout.view_empty_five, binding.rv);
                            // ObjectUtils.isNotEmpty treats a null or empty list as empty. In that
                            // case only the indicators stop, and the rows and the load-more
                            // setting stay as they were.
                            if (ObjectUtils.isNotEmpty(bean.data)) {
                                binding.mRefreshView.finishRefresh();
                                binding.mRefreshView.finishLoadMore();
                                if (mPageNum == 1) {
                                    try {
                                        //全部科室第一页，设置轮播部分数据
                                        if (ObjectUtils.isEmpty(dep_id) || dep_id.equals("0")) {
                                            // A new DataBean carries the hot list as its nested
                                            // data. It goes in at position 0 with itemType 1,
                                            // before setNewData, so it becomes the first row.
                                            VideoListBean.DataBean dataBean = new VideoListBean.DataBean();
                                            dataBean.data = bean.hot;
                                            bean.data.add(0, dataBean);
                                            bean.data.get(0).itemType = 1;
                                        }
                                    } catch (Exception ignored) {
                                    }
                                    fragmentVideoAdapter.setNewData(bean.data);
                                } else {
                                    fragmentVideoAdapter.addData(bean.data);
                                }
                                // The count includes the hot row. For example, 9 videos plus that
                                // row make 10, so load-more stays on.
                                if (bean.data.size() < 10) {
                                    binding.mRefreshView.setEnableLoadMore(false);
                                } else {
                                    binding.mRefreshView.setEnableLoadMore(true);
                                }

                            } else {
                                binding.mRefreshView.finishRefresh();
                                binding.mRefreshView.finishLoadMore();
                            }
                        } catch (Exception ignored) {
                        }
                    }

                    @Override
                    public boolean failed(int code, ApiBaseBean bean) {
                        fragmentVideoAdapter.setEmptyView(R.layout.view_empty_five, binding.rv);
                        binding.mRefreshView.finishRefresh();
                        binding.mRefreshView.finishLoadMore();
                        // A failed page is asked for again by the next load-more.
                        if (mPageNum > 1) mPageNum--;
                        return false;
                    }
                });

    }

    /**
     * Sends "add" when isfav is 0 and "remove" otherwise, with the id, title and thumb sent as
     * text. When the stored token is empty it starts a login flow and returns without sending.
     * One-tap login runs only when the app setting reads "onelogin" and settingOneLogin reports it
     * is available; every other case opens LoginActivity.
     */
    private void requestColData(int isfav, int vod_id, String title, String thumb, int index) {
        if ("".equals(SpUserConstants.getToken())) {
            if ("onelogin".equals(SpAppConstants.getIsOneLogin())) {
                if (settingOneLogin.getIsOneLogin()) {
                    settingOneLogin.setIsOnClick(true);
                    settingOneLogin.uMLoginLoad();
                } else {
                    startActivity(LoginActivity.class);
                }
            } else {
                startActivity(LoginActivity.class);
            }
            return;
        }
        WeakHashMap<String, Object> hashMapAll = new WeakHashMap<>();
        // The action depends on the isfav argument, which the click handler reads from the row at
        // the moment of the tap.
        hashMapAll.put("action", isfav == 0 ? "add" : "remove");
        hashMapAll.put("token", "" + SpUserConstants.getToken());
        hashMapAll.put("vod_id", "" + vod_id);
        hashMapAll.put("title", "" + title);
        hashMapAll.put("thumb", "" + thumb);
        RetrofitClient.globalBodyParam(getActivity(), hashMapAll);
        RetrofitClient.getInstance().create(ApiService.class).getVideoCollectData(hashMapAll)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ApiDisposableObserver<ApiBaseBean>(getActivity(), false) {
                    @Override
                    public void success(ApiBaseBean bean) {
                        // This index is the position parameter, not the field. The flip reads the
                        // row's current isfav rather than the argument. For example, a row with
                        // isfav 0 and favnum 4 becomes isfav 1 and favnum 5.
                        if (fragmentVideoAdapter.getData().get(index).isfav == 0) {
                            fragmentVideoAdapter.getData().get(index).isfav = 1;
                            fragmentVideoAdapter.getData().get(index).favnum++;
                        } else {
                            fragmentVideoAdapter.getData().get(index).isfav = 0;
                            fragmentVideoAdapter.getData().get(index).favnum--;
                        }
                        // Only the changed row is redrawn, which keeps the rest of the grid in
                        // place.
                        fragmentVideoAdapter.notifyItemChanged(index);
                        // The server's own msg is shown as the toast text.
                        ToastDialogUtil.showShort(getActivity(), "" + bean.msg);
                    }

                    @Override
                    public boolean failed(int code, ApiBaseBean bean) {
                        return false;
                    }
                });

    }

    @Override
    public void initViewObservable() {
        //视频收藏刷新
        LiveEventBus.get(EventBean.class).observe(this, new Observer<EventBean>() {
            @Override
            public void onChanged(@Nullable EventBean message) {
                // The event must have type EVENT_VIDEO_FAV_STATE and carry a non-empty message,
                // which is then parsed as 0 or 1.
                if (message.type == EventStatus.EVENT_VIDEO_FAV_STATE && ObjectUtils.isNotEmpty(message.message)) {
                    try {
                        // The carousel row (all departments, first page) is never updated here.
                        if (fragmentVideoAdapter.getData().get(index).itemType != 1) {
                            // ObjectUtils.equals also matches two nulls, so a fragment without
                            // dep_id takes events whose catId is null.
                            if (ObjectUtils.equals(dep_id, message.catId)) {
                                VideoListBean.DataBean dataBean = fragmentVideoAdapter.getData().get(index);
                                int fav = Integer.parseInt(message.message);
                                // The row changes only when the event differs from its state. For
                                // example, isfav 0 with favnum 4 and message "1" gives isfav 1 and
                                // favnum 5, while a repeated "1" leaves the row alone.
                                if (dataBean.isfav == 0 && fav == 1) {
                                    dataBean.isfav = 1;
                                    dataBean.favnum = fragmentVideoAdapter.getData().get(index).favnum + 1;
                                    fragmentVideoAdapter.setData(index, dataBean);
                                }
                                // This check runs after the first, but it cannot undo it, because
                                // it needs fav 0 while the first needs fav 1.
                                if (dataBean.isfav == 1 && fav == 0) {
                                    dataBean.isfav = 0;
                                    dataBean.favnum = fragmentVideoAdapter.getData().get(index).favnum - 1;
                                    fragmentVideoAdapter.setData(index, dataBean);
                                }
                            }
                        }
                    } catch (Exception e) {
                        // A non-numeric message or a position no longer in the list throws here
                        // and is only logged.
                        KLog.e(e.toString());
                    }
                }
            }
        });

    }
}
