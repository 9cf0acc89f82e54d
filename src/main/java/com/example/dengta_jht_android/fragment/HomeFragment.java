/*
 * Builds the home screen from one getData request: a horizontal video row, a news list, an image
 * banner and a paged grid of categories with a dot indicator. Categories are cached in
 * SpAppConstants on first load; catSort then reads the cache, moves up to three high-count entries
 * to the front and hands the list to catAdapter, which rebuilds the ViewPager pages and the dots.
 * Favourite toggles on news rows go through requestColData. EVENT_HOME_REFRESH events flip a row's
 * favourite state locally, while any other bus event re-runs catSort. Entries that need an account
 * check the stored token and otherwise start either the one-click login flow or LoginActivity.
 */
package com.example.dengta_jht_android.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.dengta_jht_android.R;
import com.example.dengta_jht_android.activity.DepActivity;
import com.example.dengta_jht_android.activity.DoctorHistoryActivity;
import com.example.dengta_jht_android.activity.HospitalListActivity;
import com.example.dengta_jht_android.activity.LoginActivity;
import com.example.dengta_jht_android.activity.NewsDetailActivity;
import com.example.dengta_jht_android.activity.TodayGHActivity;
import com.example.dengta_jht_android.activity.VideoListActivity;
import com.example.dengta_jht_android.activity.VideoPlayActivity;
import com.example.dengta_jht_android.activity.WebViewTwoActivity;
import com.example.dengta_jht_android.adapter.GridViewAdapter;
import com.example.dengta_jht_android.adapter.HomePointsAdapter;
import com.example.dengta_jht_android.adapter.NewsAdapter;
import com.example.dengta_jht_android.adapter.VideoAdapter;
import com.example.dengta_jht_android.adapter.ViewPageAdapter;
import com.example.dengta_jht_android.app.BaseFragment;
import com.example.dengta_jht_android.bean.BannerItem;
import com.example.dengta_jht_android.bean.CatListBean;
import com.example.dengta_jht_android.bean.HomeBean;
import com.example.dengta_jht_android.bean.NewsBean;
import com.example.dengta_jht_android.bean.PointsBean;
import com.example.dengta_jht_android.bean.ProductListBean;
import com.example.dengta_jht_android.databinding.FragmentHomeBinding;
import com.example.dengta_jht_android.event.EventBean;
import com.example.dengta_jht_android.event.EventStatus;
import com.example.dengta_jht_android.net.ApiBaseBean;
import com.example.dengta_jht_android.net.ApiDisposableObserver;
import com.example.dengta_jht_android.net.RetrofitClient;
import com.example.dengta_jht_android.net.spconstants.SpAppConstants;
import com.example.dengta_jht_android.net.spconstants.SpUserConstants;
import com.example.dengta_jht_android.onelogin.SettingOneLogin;
import com.example.dengta_jht_android.url.ApiService;
import com.example.dengta_jht_android.utils.SelectionSort;
import com.example.dengta_jht_android.utils.ToastDialogUtil;
import com.example.dengta_jht_android.utils.ToastObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RoundLinesIndicator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.WeakHashMap;

public class HomeFragment extends BaseFragment<FragmentHomeBinding> {

    private VideoAdapter videoAdapter;
    private NewsAdapter newsAdapter;
    private HomePointsAdapter homePointsAdapter;
    /**
     * Used to start the one-click login flow when the user has no token and that mode is stored
     * and available.
     */
    private SettingOneLogin settingOneLogin;

    /**
     * viewPagerList holds one GridView per page, listDatas is the flattened category list, and
     * points holds one entry per page where 1 marks the page being shown.
     */
    private List<View> viewPagerList;
    private List<ProductListBean> listDatas;
    private List<PointsBean> points;
    private int mPageSize = 8;//每页8个
    private int totalPage; //总的页数
    /**
     * Updated from onPageSelected so it always follows the page the ViewPager reports as selected.
     */
    private int currentPage;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        settingOneLogin = SettingOneLogin.getInstance(getActivity());

        videoAdapter = new VideoAdapter(new ArrayList<HomeBean.VideoBean>());
        binding.rvVideo.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvVideo.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener((adapter, view, position) -> {
            //自己改变现在的item的view点击次数
            HomeBean.VideoBean bean = videoAdapter.getData().get(position);
            try {
                // views is text, so it is parsed, incremented and written back, for example "12"
                // becomes "13"; a non-numeric value is left unchanged and the player still opens.
                bean.views = String.valueOf(Integer.parseInt(videoAdapter.getData().get(position).views) + 1);
            } catch (NumberFormatException e) {
            }
            // setData refreshes the row so the new count is visible when the user comes back from
            // the player.
            videoAdapter.setData(position, bean);
            Bundle bundle = new Bundle();
            bundle.putSerializable("video_id", videoAdapter.getData().get(position).vod_id);
            startActivity(VideoPlayActivity.class, bundle);
        });

        newsAdapter = new NewsAdapter(new ArrayList<NewsBean.DataBean>());
        binding.rvNews.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvNews.setAdapter(newsAdapter);
        newsAdapter.setOnItemClickListener((adapter, view, position) -> {
            //自己改变现在的item的view点击次数
            NewsBean.DataBean bean = newsAdapter.getData().get(position);
            bean.views = newsAdapter.getData().get(position).views + 1;
            newsAdapter.setData(position, bean);
            // The row position is passed on; the EVENT_HOME_REFRESH handler below treats an
            // event's message as an index into this same news list.
            NewsDetailActivity.start(getActivity(), newsAdapter.getData().get(position), 2, position);
        });
        newsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            //自己改变现在的item的收藏状态
            // isfav and favnum change only when the request succeeds, in requestColData.
            if (newsAdapter.getData().get(position).isfav == 0) {
                requestColData("add", newsAdapter.getData().get(position).id, position);
            } else {
                requestColData("remove", newsAdapter.getData().get(position).id, position);
            }
        });
    }

    @Override
    public void initData() {
        binding.rlyMenZhen.setOnClickListener(v -> {
            startActivity(HospitalListActivity.class);
        });
        binding.rlyHuLianWang.setOnClickListener(v -> {
            // These two entries only show a "not open yet" toast.
            ToastObject.showShort("该功能暂未开放");
        });
        binding.rlyChuFang.setOnClickListener(v -> {
            ToastObject.showShort("该功能暂未开放");
        });
        binding.rlyDaYiVideo.setOnClickListener(v -> {
            startActivity(VideoListActivity.class);
        });
        binding.llyVideo.setOnClickListener(v -> {
            startActivity(VideoListActivity.class);
        });
        binding.llyNewsAll.setOnClickListener(v -> {
            // Instead of opening a screen, this posts a tab-switch event carrying "2" for whoever
            // listens on the bus.
            LiveEventBus.get(EventBean.class).post(new EventBean(EventStatus.EVENT_SWITCH_TAB, "2"));
        });
        binding.rlyTodayYuYue.setOnClickListener(v -> {
            // A non-empty token counts as logged in. Otherwise the one-click flow is tried only
            // when the stored login mode is "onelogin" and settingOneLogin reports it available;
            // every other case opens LoginActivity.
            if (!StringUtils.isEmpty(SpUserConstants.getToken())){
                startActivity(TodayGHActivity.class);
            } else {
                if ("onelogin".equals(SpAppConstants.getIsOneLogin())){
                    if (settingOneLogin.getIsOneLogin()){
                        settingOneLogin.setIsOnClick(true);
                        settingOneLogin.uMLoginLoad();
                    } else {
                        startActivity(LoginActivity.class);
                    }
                } else {
                    startActivity(LoginActivity.class);
                }
            }
        });
        binding.rlyHistory.setOnClickListener(v -> {
            startActivity(DoctorHistoryActivity.class);
        });
        binding.rlDept.setOnClickListener(v -> {
            startActivity(DepActivity.class);
        });
    }

    @Override
    public void initNetData() {
        WeakHashMap<String,Object> map = new WeakHashMap<>();
        // The concatenation turns a null token into the text "null" rather than leaving the value
        // null.
        map.put("token", ""+SpUserConstants.getToken());
        RetrofitClient.globalBodyParam(getActivity(), map);
        RetrofitClient.getInstance().create(ApiService.class).getData(map)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new ApiDisposableObserver<HomeBean>(getActivity(), true) {
                    @Override
                    public void success(HomeBean response) {
                        try {
                            videoAdapter.setNewData(response.video);
                            newsAdapter.setNewData(response.news);
                            // Categories are cached only when nothing is stored yet, each one
                            // starting with a count of 0, so category lists in later responses are
                            // not written to the cache.
                            if (ObjectUtils.isEmpty(SpAppConstants.getCat())){
                                List<CatListBean> catListBeans = new ArrayList<>();
                                for (int i = 0; i < response.cat.size(); i++) { //科室数量
                                    catListBeans.add(new CatListBean(response.cat.get(i).catname, response.cat.get(i).icon,
                                            response.cat.get(i).catid, 0));
                                }
                                SpAppConstants.setCat(catListBeans);
                            }
                            // catSort runs on every response, so the grid is rebuilt from the
                            // cache even when the cache was not touched.
                            catSort();

                            // Each banner entry keeps its click URL and its image; the image is
                            // loaded with corners rounded to a radius of 30.
                            List<BannerItem> bannerItems = new ArrayList<>();
                            for (int i =0;i < response.banner.size();i++){
                                BannerItem item = new BannerItem();
                                item.url = response.banner.get(i).url;
                                item.pic = response.banner.get(i).banner;
                                bannerItems.add(item);
                            }
                            binding.banner.setAdapter(new BannerImageAdapter<BannerItem>(bannerItems) {
                                @Override
                                public void onBindView(BannerImageHolder holder, BannerItem data, int position, int size) {
                                    //图片加载自己实现
                                    Glide.with(holder.itemView)
                                            .load(data.pic)
                                            .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                                            .into(holder.imageView);
                                }
                            }).setIndicator(new RoundLinesIndicator(getContext()),false);
                            binding.banner.setOnBannerListener((object, position) -> {
                                final BannerItem bannerItem = (BannerItem) object;
                                // Banners without a URL do nothing when tapped; the others open
                                // the page in WebViewTwoActivity with an empty title.
                                if (!StringUtils.isEmpty(bannerItem.url)){
                                    Intent intent = new Intent(getContext(), WebViewTwoActivity.class); // 打开网页
                                    intent.putExtra("title", "");
                                    intent.putExtra("url", bannerItem.url);
                                    startActivity(intent);
                                }
                            });
                            // Stores the OSS data and the login type from the response.
                            SpAppConstants.setOSS(response.oss);
                            //一键登录相关
                            SpAppConstants.saveIsOneLogin(response.logintype);
                        } catch (Exception e) {
                        }
                    }

                   @Override
                   public boolean failed(final int code, final ApiBaseBean baseBean) {
                       return false;
                   }
                });
        // This observer is registered each time initNetData runs and lives with the fragment's
        // lifecycle.
        LiveEventBus.get(EventBean.class).observe(this, new Observer<EventBean>() {
            @Override
            public void onChanged(EventBean event) {
                // The message is read as a news row index and that row's favourite state is
                // flipped. For example, message "3" on a row with isfav 1 and favnum 5 gives isfav
                // 0 and favnum 4. Any other event type, or a refresh event with an empty message,
                // falls through to catSort.
                if (event.type == EventStatus.EVENT_HOME_REFRESH && ObjectUtils.isNotEmpty(event.message)) {//新闻收藏刷新
                    try {
                        if (newsAdapter.getData().get(Integer.parseInt(event.message)).isfav == 1) {
                            newsAdapter.getData().get(Integer.parseInt(event.message)).isfav = 0;
                            newsAdapter.getData().get(Integer.parseInt(event.message)).favnum = newsAdapter.getData().get(Integer.parseInt(event.message)).favnum - 1;
                        } else {
                            newsAdapter.getData().get(Integer.parseInt(event.message)).isfav = 1;
                            newsAdapter.getData().get(Integer.parseInt(event.message)).favnum = newsAdapter.getData().get(Integer.parseInt(event.message)).favnum + 1;
                        }
                        // Only the changed row is redrawn; a non-numeric message or an
                        // out-of-range index is swallowed by the catch.
                        newsAdapter.notifyItemChanged(Integer.parseInt(event.message));
                    } catch (Exception e) {
                    }
                } else {
                    catSort();
                }
            }
        });
    }

    /**
     * Sends an "add" or "remove" favourite request for one news item and updates the row at
     * position only after the server accepts it. With no token it starts the same login choice as
     * the appointment entry, and nothing is sent.
     */
    private void requestColData(String action, String id, int position) {
        if (!StringUtils.isEmpty(SpUserConstants.getToken())){
            WeakHashMap<String,Object> map = new WeakHashMap<>();
            map.put("action", action);
            map.put("token", ""+SpUserConstants.getToken());
            map.put("id", id);
            RetrofitClient.globalBodyParam(getActivity(), map);
            RetrofitClient.getInstance().create(ApiService.class).getColData(map)
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .subscribe(new ApiDisposableObserver<ApiBaseBean>(getActivity(), false) {
                        @Override
                        public void success(ApiBaseBean response) {
                            // isfav is set from the action rather than toggled, so it matches what
                            // the server was told. favnum moves with it.
                            if ("remove".equals(action)) {
                                newsAdapter.getData().get(position).isfav = 0;
                                newsAdapter.getData().get(position).favnum--;
                            } else {
                                newsAdapter.getData().get(position).isfav = 1;
                                newsAdapter.getData().get(position).favnum++;
                            }
                            newsAdapter.notifyItemChanged(position);
                            // The server's message is shown as given; a null msg appears as the
                            // text "null".
                            ToastDialogUtil.showShort(getActivity(), response.msg+"");
                        }

                        @Override
                        public boolean failed(int code, ApiBaseBean baseBean) {
                            // A failed request leaves the row's favourite state and count
                            // unchanged.
                            return false;
                        }
                    });
        } else {
            if ("onelogin".equals(SpAppConstants.getIsOneLogin())){
                if (settingOneLogin.getIsOneLogin()){
                    settingOneLogin.setIsOnClick(true);
                    settingOneLogin.uMLoginLoad();
                } else {
                    startActivity(LoginActivity.class);
                }
            } else {
                startActivity(LoginActivity.class);
            }
        }
    }

    /**
     * Rebuilds the category pager from scratch on every call: a new dots adapter, a new page list
     * and a new ViewPager adapter, so earlier pages and dots are replaced.
     */
    public void catAdapter(List<CatListBean> catListBeans) {
        points = new ArrayList<>();
        homePointsAdapter = new HomePointsAdapter(new ArrayList<PointsBean>());
        binding.rvPoints.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvPoints.setAdapter(homePointsAdapter);

        listDatas = new ArrayList<>();
        for (int i = 0; i < catListBeans.size(); i++) {
            //添加数据
            ProductListBean productListBean = new ProductListBean(catListBeans.get(i).proName, catListBeans.get(i).imgUrl, catListBeans.get(i).catId);
            listDatas.add(productListBean);
        }

        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // For example, 17 categories at 8 per page give ceil(2.125) = 3 pages, and an empty list
        // gives 0 pages and no dots.
        totalPage = (int) Math.ceil(listDatas.size() * 1.0 / mPageSize); //计算总的页数，无论是否有小数都要大一（eg:5.01页要按6页计算）

        viewPagerList = new ArrayList<>();
        for (int i = 0; i < totalPage; i++) {
            GridView gridView = (GridView) inflater.inflate(R.layout.gridview_layout, binding.viewPager, false);
            // Each GridView receives the whole list together with its own page index i and the
            // page size.
            gridView.setAdapter(new GridViewAdapter(getActivity(), listDatas, i, mPageSize));
            viewPagerList.add(gridView);
        }
        binding.viewPager.setAdapter(new ViewPageAdapter(viewPagerList)); //适配器

        // The first page starts as the selected dot.
        for (int i = 0; i < totalPage; i++) {
            if (i == 0) {
                points.add(new PointsBean(1));
            } else{
                points.add(new PointsBean(0));
            }
        }
        homePointsAdapter.setNewData(points);
        //设置指示器
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Every dot is replaced rather than edited, and only the selected one gets 1: with
                // 3 pages, selecting page 1 gives 0, 1, 0.
                for (int i =0;i<points.size();i++){
                    if (i == position){
                        points.set(i, new PointsBean(1));
                    } else {
                        points.set(i, new PointsBean(0));
                    }
                }
                homePointsAdapter.setNewData(points);
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Reorders the cached categories before showing them. Nothing happens when the cache is empty,
     * and with 3 or fewer categories the cached order is passed on as it is.
     */
    public void catSort(){
        List<CatListBean> storedCats = SpAppConstants.getCat();
        if (ObjectUtils.isNotEmpty(storedCats)) {
            List<CatListBean> catListBeans = SpAppConstants.getCat();
            CatListBean[] sortedCatArray = new CatListBean[storedCats.size()];
            // Sorting happens on this array, so storedCats keeps its stored order.
            storedCats.toArray(sortedCatArray);
            // The first three entries of the sorted array are the candidates for promotion.
            SelectionSort.sort(sortedCatArray);
            List<CatListBean> sortedCats = Arrays.asList(sortedCatArray);
            // Candidates are handled from the third to the first, each one removed by catId and
            // reinserted at index 0, so the first candidate ends on top. With counts 9, 7 and 3,
            // only the first two pass the check of more than 4, and the list starts with the
            // first, then the second, then the rest.
            if (sortedCats.size() > 3) {
                if (sortedCats.get(2).num > 4) {
                    for (int i = 0; i < catListBeans.size(); i++) {
                        if (catListBeans.get(i).catId.equals(sortedCats.get(2).catId)) {
                            catListBeans.remove(i);
                        }
                    }
                    catListBeans.add(0, sortedCats.get(2));
                }
                if (sortedCats.get(1).num > 4) {
                    for (int i = 0; i < catListBeans.size(); i++) {
                        if (catListBeans.get(i).catId.equals(sortedCats.get(1).catId)) {
                            catListBeans.remove(i);
                        }
                    }
                    catListBeans.add(0, sortedCats.get(1));
                }
                if (sortedCats.get(0).num > 4) {
                    for (int i = 0; i < catListBeans.size(); i++) {
                        if (catListBeans.get(i).catId.equals(sortedCats.get(0).catId)) {
                            catListBeans.remove(i);
                        }
                    }
                    catListBeans.add(0, sortedCats.get(0));
                }
            }
            // The possibly reordered list is handed to catAdapter, which rebuilds the pager and
            // resets the dots to the first page.
            catAdapter(catListBeans);
        }
    }

    private void iniViews() {
    }
}
