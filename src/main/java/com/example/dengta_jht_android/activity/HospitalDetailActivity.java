/*
 * Shows one hospital's detail page: a collapsing header with the hospital's name, level, insurance
 * badge, intro and address, a row of department tabs, and a paged doctor list. The intent supplies
 * the hospital id and a department name. getDoctorList sends these with the page number, and each
 * response refreshes the header and the list; the tabs and the bottom-sheet department picker are
 * built from the first response only. Choosing a different tab, directly or through the sheet,
 * resets to page 1 and reloads, while load-more appends the next page. AppBarStateChangeListener
 * turns scroll offsets into state changes that swap the status-bar style and show or hide the
 * compact back bar.
 */
package com.example.dengta_jht_android.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.dengta_jht_android.R;
import com.example.dengta_jht_android.adapter.HospitalDoctorListAdapter;
import com.example.dengta_jht_android.app.AppManager;
import com.example.dengta_jht_android.app.BaseActivity;
import com.example.dengta_jht_android.bean.DoctorListBean;
import com.example.dengta_jht_android.bean.HosDetailBean;
import com.example.dengta_jht_android.bean.RegDepartmentBean;
import com.example.dengta_jht_android.databinding.ActivityGlHosDetailBinding;
import com.example.dengta_jht_android.net.ApiBaseBean;
import com.example.dengta_jht_android.net.ApiDisposableObserver;
import com.example.dengta_jht_android.net.RetrofitClient;
import com.example.dengta_jht_android.url.ApiService;
import com.example.dengta_jht_android.utils.SpannableStringUtils;
import com.example.dengta_jht_android.utils.StatusBarUtils;
import com.example.dengta_jht_android.widget.XpopueView.BottomPopHosDetailWindow;
import com.example.dengta_jht_android.widget.XpopueView.MapPopWindow;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class HospitalDetailActivity extends BaseActivity<ActivityGlHosDetailBinding> {
    private HospitalDoctorListAdapter hospitalDoctorListAdapter;
    /**
     * Departments from the first response, filled once. Tab i and sheet item i refer to the same
     * element object, so their isSelected flags are shared.
     */
    private final List<RegDepartmentBean.DataBean> catList = new ArrayList<>();
    /**
     * 1-based page sent to the server. It is reset to 1 on a tab change, raised by load-more and
     * lowered again when a load-more fails.
     */
    private int mPageNum = 1;
    /**
     * Rows handed to the adapter: title rows, empty markers and doctors. Page 1 clears it and
     * later pages append to it.
     */
    private List<DoctorListBean.DataBean> dataBeanList = new ArrayList<>();
    /**
     * catName is the department filter sent with each request, where "" means no filter. catId is
     * only recorded when a tab is chosen.
     */
    private String hosId = "",catName = "",catId = "";
    /**
     * Null until the first successful response, because initDialog builds it then.
     */
    private BottomSheetDialog sheetDialog;
    private RegDepartmentBean.DataBean dept;
    /**
     * Index of the last department chosen by a tab or a sheet click.
     */
    private int selectedPosition = 0;
    /**
     * Raw intro from the latest response, shown unmodified in the intro popup.
     */
    private String hosIntro;
    /**
     * True at start and afterwards only while the "全部" tab is chosen. Copied onto each row so the
     * adapter can decide whether to show the department name.
     */
    private boolean showCatname = true;
    // 控制 刷新数据时 使用dialog loading
    private boolean isDialog = true;
    /**
     * Counts getDoctorList calls. From the second call on, isDialog is false, so only the first
     * request passes true to the observer.
     */
    private int loadCount = 0;

    @Override
    public void initParam() {
       // Missing extras come back as null. getDoctorList turns a null catName into "".
       hosId = getIntent().getStringExtra("hosId");
       catName = getIntent().getStringExtra("catname");
       catId = getIntent().getStringExtra("catId");
    }
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_gl_hos_detail;
    }

    @Override
    public void initView() {
        StatusBarUtils.transparencyBar(this);
        // The status bar is made transparent, so both back views are given the status-bar height
        // to sit below it.
        setStatusBarHeight(binding.ivBack);
        setStatusBarHeight(binding.rlyBack);
        binding.ivBack.setOnClickListener(v ->
                AppManager.getAppManager().finishActivity());
        binding.imgBack.setOnClickListener(v->AppManager.getAppManager().finishActivity());
       // Expanded keeps the transparent bar over the header and hides the compact back bar.
       // Collapsed switches to light status-bar mode and shows that bar. In between, the mode
       // stays light and the bar stays hidden.
       binding.AppBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    //展开状态
                    binding.rlyBack.setVisibility(View.GONE);
                    StatusBarUtils.transparencyBar(HospitalDetailActivity.this);
                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    StatusBarUtils.StatusBarLightMode(HospitalDetailActivity.this);
                    binding.rlyBack.setVisibility(View.VISIBLE);
                } else {
                    //中间状态
                    StatusBarUtils.StatusBarLightMode(HospitalDetailActivity.this);
                    binding.rlyBack.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void initData() {
        binding.doctorListRv.setLayoutManager(new LinearLayoutManager(this));
        hospitalDoctorListAdapter = new HospitalDoctorListAdapter(new ArrayList<>());
        binding.doctorListRv.setAdapter(hospitalDoctorListAdapter);
        // Rows with itemType below 4 do nothing on click. Other rows open the doctor page with the
        // user id (or "" when it is null), hospital name, department and hospital id turned into a
        // string.
        hospitalDoctorListAdapter.setOnItemClickListener((adapter, view, position) -> {
            DoctorListBean.DataBean dataBean = hospitalDoctorListAdapter.getData().get(position);
            if (dataBean.itemType<4){
                return;
            }
            Intent intent = new Intent(this,DoctorDetailActivity.class);
            intent.putExtra("yid",dataBean.userid!=null?dataBean.userid:"");
            intent.putExtra("yyname",dataBean.hospital);
            intent.putExtra("catname",dataBean.catname);
            intent.putExtra("hospitalId",dataBean.hospitalid+"");
            startActivity(intent);
        });
        // Pull-to-refresh is off and onRefresh is empty, so only load-more triggers requests.
        binding.mRefreshView.setEnableRefresh(false);
        binding.mRefreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Because only page 1 clears dataBeanList, the next page's rows are appended to
                // those already shown.
                mPageNum ++;
                getDoctorList();
            }
        });
        binding.tvHosIntro.setOnClickListener(v->
                showIntroDialog(hosIntro));
        binding.tvShowMore.setOnClickListener(v->
                showIntroDialog(hosIntro));
        // Hands the address currently shown in the header to the map popup.
        binding.tvNavi.setOnClickListener(v->

                showNavDialog(binding.tvHosAddress.getText().toString()));


        // The sheet exists only once a response has come in.
        binding.deptMoreIv.setOnClickListener(v->{
                if (sheetDialog != null) sheetDialog.show();
        });
    }

    @Override
    public void initNetData() {
        // First request: page 1, with the department name taken from the intent.
        getDoctorList();
    }

    private void getDoctorList() {
        // Both null and any name containing "全部" become "", so no department filter is sent.
        if (catName==null){
            catName = "";
        }else if (catName.contains("全部"))
            catName = "";

        if (loadCount > 0) {
            isDialog = false;
        }
        loadCount++;

        // Request body: hospital id, department filter and page as a string. The same map is
        // passed to globalBodyParam before the call.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("hospitalid",hosId);
        map.put("catname",catName);
        map.put("page",""+mPageNum);
        RetrofitClient.globalBodyParam(this,map);
        // The request runs on the io scheduler and results come back on the main thread, so
        // success can update views directly.
        RetrofitClient.getInstance().create(ApiService.class).getHosDetailData(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new ApiDisposableObserver<HosDetailBean>(this,isDialog) {
            @Override
            public void success(HosDetailBean bean) {
                try {
                    // Tabs are built once, from the first response's departments. The cat lists of
                    // later responses are not added here.
                    if (catList.size()<1){
                        catList.addAll(bean.cat);
                        setTabView();
                    }
                    // Page 1 replaces the list, and later pages add to it.
                    if (mPageNum == 1) {
                        dataBeanList.clear();
                    }
                    // When the response has no own doctors and gl is "1", a TITLE_OWN_DOCTORS row
                    // and an EMPTY row are added. For example, gl "1" with empty data on page 1
                    // gives [title, empty] before any related doctors.
                    if (bean.data.size()<1&&bean.hospital.gl.equals("1")){
                        if (bean.hospital.gl.equals("1")) {
                            DoctorListBean.DataBean dataBean = new DoctorListBean.DataBean();
                            dataBean.itemType = DoctorListBean.DataBean.TITLE_OWN_DOCTORS;
                            dataBeanList.add(dataBean);
                        }
                        DoctorListBean.DataBean dataBean = new DoctorListBean.DataBean();
                        dataBean.itemType = DoctorListBean.DataBean.EMPTY;
                        dataBeanList.add(dataBean);
                    }

                    // Own doctors: on page 1 an own-doctors title row comes first when gl is "1",
                    // then each doctor is tagged ITEM_OWN_DOCTOR with isGl set. On later pages own
                    // doctors are appended only when gl is "0".
                    if (bean.data.size()>0){
                        if (mPageNum == 1) {
                            DoctorListBean.DataBean dataBean = new DoctorListBean.DataBean();
                            if (bean.hospital.gl.equals("1")) {
                                dataBean.itemType = DoctorListBean.DataBean.TITLE_OWN_DOCTORS;
                                dataBeanList.add(dataBean);
                            }
                            for (DoctorListBean.DataBean data : bean.data) {
                                data.itemType = DoctorListBean.DataBean.ITEM_OWN_DOCTOR;
                                data.showCatname = showCatname;
                                data.isGl = bean.hospital.gl.equals("1");
                                dataBeanList.add(data);
                            }
                        }else if (mPageNum>1&& bean.hospital.gl.equals("0")) {
                            for (DoctorListBean.DataBean data : bean.data) {
                                data.itemType = DoctorListBean.DataBean.ITEM_OWN_DOCTOR;
                                data.showCatname = showCatname;
                                dataBeanList.add(data);
                            }
                        }
                    }

                    // Related doctors: page 1 first adds a title row that carries the current
                    // catName, then each doctor is tagged ITEM_RELATED_DOCTOR with showHos true.
                    if (bean.data2.size()>0){
                        if (mPageNum == 1) {
                            DoctorListBean.DataBean dataBean = new DoctorListBean.DataBean();
                            dataBean.itemType = DoctorListBean.DataBean.TITLE_RELATED_DOCTORS;
                            dataBean.catname = catName;
                            dataBean.showCatname = showCatname;
                            dataBeanList.add(dataBean);
                        }
                        for (DoctorListBean.DataBean data : bean.data2) {
                            data.itemType = DoctorListBean.DataBean.ITEM_RELATED_DOCTOR;
                            data.showHos = true;
                            data.showCatname = showCatname;
                            dataBeanList.add(data);
                        }
                    }

                    binding.mRefreshView.finishLoadMore();
                    // A response with fewer than 10 doctors in total counts as the last page. For
                    // example, 6 own plus 3 related gives 9 and disables load-more, while 7 plus 3
                    // gives 10 and keeps it on.
                    if (bean.data.size()+bean.data2.size()<10){
                        binding.mRefreshView.setEnableLoadMore(false);
                    }else {
                        binding.mRefreshView.setEnableLoadMore(true);
                    }
                    // The same accumulated list is passed each time, so it holds every page loaded
                    // so far.
                    hospitalDoctorListAdapter.setNewData(dataBeanList);
                    // Only a fresh page 1 scrolls back to the top, so appending a page keeps the
                    // scroll position.
                    if (mPageNum==1&&dataBeanList.size()>0){
                        binding.doctorListRv.smoothScrollToPosition(0);
                    }
                    // initDialog does its work only on the first response. initHeadData rewrites
                    // the header on every response.
                    initDialog(bean.cat);
                    initHeadData(bean.hospital);
                } catch (Exception ignored) {
                }
            }

            @Override
            public boolean failed(int apiResponseCode, ApiBaseBean apiResponse) {
                // A failed load-more asks for the same page on the next pull.
                binding.mRefreshView.finishLoadMore();
                if (mPageNum > 1) mPageNum--;
                return false;
            }
        });
    }

    /**
     * Builds the department sheet once: a 4-column grid, a cancel button and closing on outside
     * touch. It starts hidden and is shown by deptMoreIv.
     */
    private void initDialog(List<RegDepartmentBean.DataBean> catList) {
        try {
            if (sheetDialog!=null) return;
            sheetDialog = new BottomSheetDialog(this);
            sheetDialog.setContentView(R.layout.dept_view);
            sheetDialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> sheetDialog.dismiss());
            sheetDialog.setCanceledOnTouchOutside(true);
            RecyclerView recyclerView = sheetDialog.findViewById(R.id.rv_dept);
            // Four departments per grid row.
            recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
            sheetDialog.getBehavior().setState(BottomSheetBehavior.STATE_HIDDEN);

            initCat(recyclerView, catList);
        } catch (Exception ignored) {

        }
    }

    /**
     * A click clears every flag, marks the clicked department, redraws the grid, closes the sheet
     * and selects the tab at the same index. Positions match because the sheet and the tabs come
     * from the same response's cat list. If that tab is not already selected, the tab listener
     * then reloads the list.
     */
    private void setCatListener(BaseQuickAdapter<RegDepartmentBean.DataBean, BaseViewHolder> catAdapter, List<RegDepartmentBean.DataBean> deptBeanList) {
        try {
            catAdapter.setOnItemClickListener((adapter, view, position) -> {
                for (RegDepartmentBean.DataBean c : deptBeanList) {
                    c.isSelected = false;
                }
                dept = deptBeanList.get(position);
                dept.isSelected = true;
                deptBeanList.set(position, dept);
                selectedPosition = position;
                adapter.notifyDataSetChanged();
                sheetDialog.dismiss();
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position));
            });
        } catch (Exception ignored) {

        }
    }

    private void initCat(RecyclerView recyclerView, List<RegDepartmentBean.DataBean> catList) {
        try {
            // A selected department gets the selected background and the background colour for its
            // text, and the others get the normal pair.
            BaseQuickAdapter<RegDepartmentBean.DataBean, BaseViewHolder> catAdapter = new BaseQuickAdapter<RegDepartmentBean.DataBean, BaseViewHolder>(R.layout.item_dialog_dep, catList) {
                @Override
                protected void convert(BaseViewHolder helper, RegDepartmentBean.DataBean item) {
                    helper.setText(R.id.item_reg_dep_tv, item.catname);
                    TextView tv = helper.getView(R.id.item_reg_dep_tv);
                    if (item.isSelected) {
                        helper.setBackgroundRes(R.id.item_reg_dep_tv, R.drawable.dialog_dept_item_sel_bg);
                        tv.setTextColor(mContext.getResources().getColor(R.color.background));
                    } else {
                        helper.setBackgroundRes(R.id.item_reg_dep_tv, R.drawable.dialog_dept_item_bg);
                        tv.setTextColor(mContext.getResources().getColor(R.color.dept_color));
                    }
                }
            };
            recyclerView.setAdapter(catAdapter);
            setCatListener(catAdapter, catList);
        } catch (Exception ignored) {

        }
    }

    private void initHeadData(HosDetailBean.HospitalBean hospitalBean) {
        try {
            // llView is shown only when gl equals "1".
            if (hospitalBean.gl.equals("1")){
                binding.llView.setVisibility(View.VISIBLE);
            }else {
                binding.llView.setVisibility(View.GONE);
            }

            binding.tvHosName.setText(hospitalBean.yyname);
            // The level tag is hidden when levelName is null or empty.
            if (!TextUtils.isEmpty(hospitalBean.levelName)){
                binding.tvLevel.setText(hospitalBean.levelName);
                binding.tvLevel.setVisibility(View.VISIBLE);
            }else {
                binding.tvLevel.setVisibility(View.GONE);
            }
            // The insurance badge is shown only when yibao equals "1".
            if (hospitalBean.yibao.equals("1")){
                binding.tvYibao.setVisibility(View.VISIBLE);
            }else {
                binding.tvYibao.setVisibility(View.GONE);
            }
            hosIntro = hospitalBean.intro;
            // A bold dark "医院介绍：" label is followed by the intro in blue, with its div tags
            // removed.
            SpannableStringUtils.Builder builder = SpannableStringUtils.getBuilder("");
            builder.append("医院介绍： ").setForegroundColor(Color.parseColor("#262626")).setBold();
            builder.append(replaceDiv(hospitalBean.intro)).setForegroundColor(Color.parseColor("#3B82EC"));
            binding.tvHosIntro.setText(builder.create());

            binding.tvHosIntro.setOnExpandChangeListener(null);
            binding.tvHosAddress.setText(hospitalBean.yyaddress);
            Glide.with(this).load(hospitalBean.img).into(binding.ivHosLogo);
        } catch (Exception ignored) {

        }
    }

    void showIntroDialog(String content){
            new XPopup.Builder(this)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .autoFocusEditText(false)
                    .asCustom(new BottomPopHosDetailWindow(this,content)).show();
    }

    /**
     * Removes only the literal <div> and </div> tags, so "<div>abc</div>" becomes "abc"; other
     * markup stays.
     */
    private String replaceDiv(String string){
        String str = string.replaceAll("<div>","");
        str = str.replaceAll("</div>","");
        return str;
    }

    /**
     * Adds one custom tab per department and styles them all as unselected, then looks for the
     * first department whose name is contained in catName. For example, with catName "内科" and tabs
     * ["全部", "内科"], tab 1 matches. When catName is "", nothing matches and the first tab is used.
     */
    private void setTabView() {
        try {
            for (int i = 0; i < catList.size(); i++) {
                View tabItem = LayoutInflater.from(this).inflate(R.layout.tab_item,null);
                TextView tvTitle = tabItem.findViewById(R.id.tv_tab_title);
                tvTitle.setText(catList.get(i).catname);
                TabLayout.Tab tab = binding.tabLayout.newTab();
                tab.setCustomView(tabItem);
                binding.tabLayout.addTab(tab);
            }

            for (int i = 0; i < binding.tabLayout.getTabCount(); i ++) {
                setTabState(false,binding.tabLayout.getTabAt(i));
            }

            boolean noAll = true;
            if (catList.size()>0){
                for (int i = 0; i < catList.size(); i++) {
                    String catname = catList.get(i).catname;
                    if (!TextUtils.isEmpty(catName)&&catName.contains(catname)){
                        setTabState(true,binding.tabLayout.getTabAt(i));
                        TabLayout.Tab t = binding.tabLayout.getTabAt(i);
                        noAll = false;
                        // The delayed post runs after this method returns, when the listener below
                        // has been registered, so selecting the tab also triggers onTabSelected
                        // and reloads page 1 for it.
                        new Handler().postDelayed(() -> {
                            binding.tabLayout.selectTab(t, true);
                        },100);
                        break;
                    }else {
                        noAll = true;
                    }
                }

                // 没有匹配的科室时默认选中第一个
                if (noAll){
                    // Called on the main thread, this runs at once, before the listener is
                    // registered. That is why it requests the list itself instead of relying on
                    // onTabSelected. A first tab containing "全部" sets no filter.
                    runOnUiThread(() -> {
                        String catname = catList.get(0).catname;
                        if (catname.contains("全部"))
                            catName = "";
                        else
                            catName = catname;

                        TabLayout.Tab tabAt = binding.tabLayout.getTabAt(0);
                        setTabState(true,tabAt);
                        binding.tabLayout.selectTab(tabAt,true);
                        getDoctorList();
                    });
                }
            }

            // Selecting a tab marks its department, stores its name and id, and sets showCatname
            // only for "全部", which is then sent as "". It then returns to page 1 and reloads, so
            // the list is replaced rather than appended.
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    setTabState(true,tab);
                    for (RegDepartmentBean.DataBean c : catList) {
                        c.isSelected = false;
                    }

                    selectedPosition = tab.getPosition();

                    RegDepartmentBean.DataBean dataBean = catList.get(tab.getPosition());
                    dataBean.isSelected = true;
                    catList.set(tab.getPosition(),dataBean);
                    catName = dataBean.catname;
                    catId = dataBean.catid;
                    showCatname = catName.equals("全部");
                    if (catName.equals("全部")){
                        catName = "";
                    }
                    mPageNum = 1;
                    getDoctorList();
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    setTabState(false,tab);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
        } catch (Exception ignored) {
        }
    }

    /**
     * The chosen tab shows its underline with 16sp bold text. The others use 15sp normal text, and
     * their underline is INVISIBLE rather than GONE, so it keeps its space and the tab height does
     * not change.
     */
    private void setTabState(boolean isCheck,TabLayout.Tab tab){
        View customView = tab.getCustomView();
        View viewBottom = customView.findViewById(R.id.tab_line);
        TextView tvTitle = customView.findViewById(R.id.tv_tab_title);

        viewBottom.setVisibility(isCheck?View.VISIBLE:View.INVISIBLE);
        if (isCheck) {
            tvTitle.setTextSize(16.0f);
            tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvTitle.setTextColor(ContextCompat.getColor(this,R.color.custom_color_2));
        }else {
            tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvTitle.setTextSize(15.0f);
            tvTitle.setTextColor(ContextCompat.getColor(this,R.color.C_5C5C5C));
        }
    }

    private void showNavDialog(String content){
            XPopup.Builder builder = new XPopup.Builder(this);
            builder.dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(new MapPopWindow(this,content)).show();
    }

    /**
     * Converts raw AppBarLayout offsets into three states and calls onStateChanged only when the
     * state differs from the previous one.
     */
    public abstract static class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

        public enum State {
            /**
             * 展开
             */
            EXPANDED,
            /**
             * 折叠
             */
            COLLAPSED,
            /**
             * 中间状态
             */
            IDLE
        }

        /**
         * Starts as IDLE, so the first offset of 0 or of the full range is reported.
         */
        private State mCurrentState = State.IDLE;

        @Override
        public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            // An offset of 0 means fully expanded, and an absolute offset of at least the total
            // scroll range means collapsed. For example, with a range of 300, -300 gives COLLAPSED
            // and -120 gives IDLE.
            if (verticalOffset == 0) {
                if (mCurrentState != State.EXPANDED) {
                    onStateChanged(appBarLayout, State.EXPANDED);
                }
                mCurrentState = State.EXPANDED;
            } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                if (mCurrentState != State.COLLAPSED) {
                    onStateChanged(appBarLayout, State.COLLAPSED);
                }
                mCurrentState = State.COLLAPSED;
            } else {
                if (mCurrentState != State.IDLE) {
                    onStateChanged(appBarLayout, State.IDLE);
                }
                mCurrentState = State.IDLE;
            }
        }

        public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
    }
}
