/*
 * Shows one doctor's profile, picked by the "yid" intent extra, and lets the user follow the
 * doctor or book a visit. initNetData sends four separate requests at once: details, in-person
 * schedule, video schedule and paged reviews. Their responses fill shared fields such as
 * doctorDetailsInfo, dataListTime and dataListVideoTime, which later click handlers read. The tab
 * strip and the scroll view drive each other: a tab tap scrolls to its section, and scrolling
 * highlights a tab, with isSlide pausing the second direction during a tap. Booking goes through
 * pushGhActivity, which requires a token or a login, then shows a bottom popup that starts
 * GhActivity with the chosen slot.
 */
package com.example.dengta_jht_android.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.example.dengta_jht_android.R;
import com.example.dengta_jht_android.adapter.DocEvaluateAdapter;
import com.example.dengta_jht_android.adapter.DoctorDutyAdapter;
import com.example.dengta_jht_android.adapter.DoctorDutyVideoAdapter;
import com.example.dengta_jht_android.adapter.RecDocAdapter;
import com.example.dengta_jht_android.app.AppManager;
import com.example.dengta_jht_android.app.BaseActivity;
import com.example.dengta_jht_android.bean.DoctorDetailBean;
import com.example.dengta_jht_android.bean.DoctorDutyBean;
import com.example.dengta_jht_android.bean.DoctorEvaluateResult;
import com.example.dengta_jht_android.bean.DoctorListBean;
import com.example.dengta_jht_android.databinding.ActivityDoctorDetailBinding;
import com.example.dengta_jht_android.event.EventBean;
import com.example.dengta_jht_android.event.EventStatus;
import com.example.dengta_jht_android.net.ApiBaseBean;
import com.example.dengta_jht_android.net.ApiDisposableObserver;
import com.example.dengta_jht_android.net.RetrofitClient;
import com.example.dengta_jht_android.net.spconstants.SpAppConstants;
import com.example.dengta_jht_android.net.spconstants.SpUserConstants;
import com.example.dengta_jht_android.onelogin.SettingOneLogin;
import com.example.dengta_jht_android.url.ApiService;
import com.example.dengta_jht_android.utils.ImageApi;
import com.example.dengta_jht_android.utils.StatusBarUtils;
import com.example.dengta_jht_android.widget.MyScrollView;
import com.example.dengta_jht_android.widget.XpopueView.BottomPopDoctorDetailWindow;
import com.example.dengta_jht_android.widget.XpopueView.BottomPopDoctorGHWindow;
import com.example.dengta_jht_android.widget.XpopueView.LoginPopWindow;
import com.example.dengta_jht_android.widget.tab.OnTabSelectListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public class DoctorDetailActivity extends BaseActivity<ActivityDoctorDetailBinding> {
    /**
     * Created on the first call to showToastView and reused by later calls.
     */
    private Toast toast;
    String yid;
    //收藏人数
    int followNum;
    //用于判断视频挂号是否存在
    int videoreg;
    String dataTime = "";
    private boolean isShow = false;//医生详情展开状态
    private MyScrollView mScrollView;
    private SettingOneLogin settingOneLogin;

    /**
     * 医院保险
     **/
    private String yibao;

    /**
     * 医院id
     **/
    private String hospitalId;
    private String hospitalName;
    //科室
    String catname;
    String catid;
    //挂号费
    private String cost;

    /**
     * One-based page index for reviews. Load-more increments it before the request, a failed
     * load-more steps it back, and a successful details response resets it to 1.
     */
    int mPageNum = 1;
    private RecDocAdapter recDocAdapter;
    private DocEvaluateAdapter docEvaluateAdapter;
    /**
     * Starts as an empty bean so handlers that read it before the details arrive do not hit null;
     * showDoctorInfo replaces it with the server bean.
     */
    DoctorDetailBean.DataBean doctorDetailsInfo = new DoctorDetailBean.DataBean();
    String doctorName;
    String doctorJob;
    String photo;
    private DoctorDutyAdapter dutyAdapter;
    /**
     * Replaced wholesale by the schedule response. The same list backs dutyAdapter and is handed
     * to the booking popup, so the popup sees whatever has arrived so far.
     */
    private List<DoctorDutyBean.DataBean> dataListTime = new ArrayList<>();
    private DoctorDutyVideoAdapter doctorDutyVideoAdapter;
    private List<DoctorDutyBean.DataBean> dataListVideoTime = new ArrayList<>();
    /**
     * The last booking choice: a slot index into the matching list, or -1 for none. It is kept so
     * the EVENT_BOOKING_LOGIN observer can reopen the popup with the same choice.
     */
    private int dataTimeIndex = -1;
    private int dataVideoTimeIndex = -1;
    /**
     * Booking source passed to the popup: 0 from the consult button, 1 from an in-person slot, 2
     * from a video slot.
     */
    private int type = 0;
    /**
     * Percentage of patients choosing this doctor, from the details response; it is shown in the
     * header and forwarded to the booking popup.
     */
    private int selectnum = 0;
    @Override
    public void initParam() {
        // Any extra absent from the intent leaves its field null. The recommended-doctor click
        // writes only yid, yyname, catname and hospitalId, so cost and yibao start null there.
        yid = getIntent().getStringExtra("yid");
        hospitalId = getIntent().getStringExtra("hospitalId");
        hospitalName = getIntent().getStringExtra("hospitalName");
        // An empty catname here is later filled from the details response; a non-empty one wins
        // over the server value.
        catname = getIntent().getStringExtra("catname");
        cost = getIntent().getStringExtra("cost");
        yibao = getIntent().getStringExtra("yibao");
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_doctor_detail;
    }

    @Override
    public void initView() {
        StatusBarUtils.setStatusBarColor(this, R.color.white);
        mScrollView = findViewById(R.id.scroll_view);
        List<String> mTitles = new ArrayList<>();
        mTitles.add("医生介绍");
        mTitles.add("出诊信息");
        mTitles.add("患者评价");
        // The title order fixes the tab indices. 0 is the introduction, 1 the schedule and 2 the
        // reviews, and both listeners below rely on this mapping.
        binding.tabLayout.setTabData(mTitles.toArray(new String[0]));
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // smoothScrollTo fires the scroll listener while it animates, so tab syncing is
                // paused here to stop intermediate tabs flashing; the Handler below turns it back
                // on after 1000 ms.
                isSlide = false;
                // Offsets are computed at tap time from the current layout. Each is the section
                // top minus the back button's bottom, so the section lands just under the top bar.
                int mStateBarHeight = binding.ivBack.getBottom();
                int mLlyDoctorJieShao = binding.llyDoctorJieShao.getTop() - mStateBarHeight;
                // The extra 3 px moves the target past the listener's strict less-than test.
                // Example: llyTime top 900 and ivBack bottom 100 give a target of 803, and the
                // listener's 800 < 803 keeps tab 1 selected.
                int mLlyTime = binding.llyTime.getTop() - mStateBarHeight + 3;
                int mLlyPingJia = binding.llyPingJia.getTop() - mStateBarHeight + 3;
                if (position == 0) {
                    mScrollView.smoothScrollTo(0, mLlyDoctorJieShao);
                } else if (1 == position) {
                    mScrollView.smoothScrollTo(0, mLlyTime);
                } else {
                    mScrollView.smoothScrollTo(0, mLlyPingJia);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isSlide = true;
                    }
                }, 1000);//一秒后恢复滑动联动

            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // Singleton used by the follow and booking buttons when the one-tap login flow is
        // configured.
        settingOneLogin = SettingOneLogin.getInstance(this);
        mScrollView.addOnScrollChangedListener(new MyScrollView.onScrollChangedListener() {
            @Override
            public void onScrollChanged(int t) {
                // Read on every scroll, once the layout has given the back button its height.
                int mHeight = binding.ivBack.getHeight();
                int mStateBarHeight = binding.ivBack.getBottom();
                int mLlyDoctorJieShao = binding.llyDoctorJieShao.getTop() - mStateBarHeight;
                int mLlyTime = binding.llyTime.getTop() - mStateBarHeight;
                int mLlyPingJia = binding.llyPingJia.getTop() - mStateBarHeight;
                // The floating back bar stays hidden until the scroll passes the back button's
                // height. Example: with a height of 120, t = 100 hides it and t = 121 shows it.
                if (t <= 0) {
                    binding.rlyBack.setVisibility(View.GONE);
                } else if (t > 0 && t <= mHeight) {
                    binding.rlyBack.setVisibility(View.GONE);
                } else {
                    binding.rlyBack.setVisibility(View.VISIBLE);
                    if (isSlide) {
                        // These are three separate ifs, not else-if, so the last section whose top
                        // has scrolled above t wins. Example: tops 0, 800, 1500 and t = 900 set
                        // tab 0, then tab 1, and leave tab 1.
                        if (mLlyDoctorJieShao < t) {
                            binding.tabLayout.setCurrentTab(0, true);
                        }
                        if (mLlyTime < t) {
                            binding.tabLayout.setCurrentTab(1, true);
                        }
                        if (mLlyPingJia < t) {
                            binding.tabLayout.setCurrentTab(2, true);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        // Closing goes through AppManager rather than calling finish() directly.
        binding.ivBack.setOnClickListener(view -> AppManager.getAppManager().finishActivity());
        //推荐医生适配器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.docRV.setLayoutManager(linearLayoutManager);
        recDocAdapter = new RecDocAdapter(R.layout.rec_doctor_item, new ArrayList<>());
        binding.docRV.setAdapter(recDocAdapter);
        // Opens another instance of this screen for the tapped recommended doctor, with an empty
        // hospitalId.
        recDocAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bd = new Bundle();
            DoctorListBean.DataBean dataBean = recDocAdapter.getData().get(position);
            bd.putSerializable("yid", dataBean.userid);
            bd.putSerializable("yyname", dataBean.hospital);
            bd.putSerializable("catname", dataBean.catname);
            bd.putSerializable("hospitalId", "");
            startActivity(DoctorDetailActivity.class, bd);
        });

        binding.recyclerCommView.setLayoutManager(new LinearLayoutManager(this));
        docEvaluateAdapter = new DocEvaluateAdapter(new ArrayList<>());
        binding.recyclerCommView.setAdapter(docEvaluateAdapter);

        // Pull-to-refresh is off, so only load-more reaches the listener; onRefresh just resets
        // the page.
        binding.mRefreshView.setEnableRefresh(false);//是否启用下拉刷新功能
        binding.mRefreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is bumped before the request; the failure handler steps it back.
                mPageNum++;
                requestCommentData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPageNum = 1;
            }
        });

        dutyAdapter = new DoctorDutyAdapter(new ArrayList<>(), new DoctorDutyAdapter.OnDutyItemClickListener() {
            @Override
            public void OnItemClick(String date) {
            }
        });
        // Only items whose state is 0 react to a tap. The choice is stored with the video index
        // cleared and type 1, so a login that finishes later can replay it.
        dutyAdapter.setOnItemClickListener((adapter, view, position) -> {
            DoctorDutyBean.DataBean item = dutyAdapter.getData().get(position);
            if (item.state == 0) {
                dataTimeIndex = position;
                dataVideoTimeIndex = -1;
                type = 1;
                pushGhActivity(position,-1,1);
            }
        });
        binding.recyclerTimeView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        binding.recyclerTimeView.setAdapter(dutyAdapter);
        doctorDutyVideoAdapter = new DoctorDutyVideoAdapter(new ArrayList<>(), new DoctorDutyVideoAdapter.OnDutyItemClickListener() {
            @Override
            public void OnItemClick(String date) {
            }
        });
        // Mirror of the in-person handler for video slots: the in-person index is cleared and type
        // is 2.
        doctorDutyVideoAdapter.setOnItemClickListener((adapter, view, position) -> {
            DoctorDutyBean.DataBean item = doctorDutyVideoAdapter.getData().get(position);
            if (item.state == 0) {
                dataTimeIndex = -1;
                dataVideoTimeIndex = position;
                type = 2;
                pushGhActivity(-1,position,2);
            }
        });
        binding.recyclerVideoTime.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        binding.recyclerVideoTime.setAdapter(doctorDutyVideoAdapter);

        // Following needs a token. Without one, the one-tap flow starts with type 0 when it is
        // configured and available, otherwise LoginActivity opens; no follow request is sent in
        // that branch.
        binding.tvFocus.setOnClickListener(view -> {
            if (ObjectUtils.isEmpty(SpUserConstants.getToken())) {
                if ("onelogin".equals(SpAppConstants.getIsOneLogin())) {
                    if (settingOneLogin.getIsOneLogin()) {
                        settingOneLogin.setIsOnClick(true);
                        settingOneLogin.setType(0);
                        settingOneLogin.uMLoginLoad();
                    } else {
                        startActivity(LoginActivity.class);
                    }
                } else {
                    startActivity(LoginActivity.class);
                }
            } else {
                requestFav();
            }
        });

        // Toggles the panel that lists the doctor's second hospital.
        binding.rlAtHos2.setOnClickListener(view -> {
            if (binding.llGlView.getVisibility() == View.VISIBLE) {
                binding.llGlView.setVisibility(View.GONE);
            } else {
                binding.llGlView.setVisibility(View.VISIBLE);
            }
        });
        // Reads doctorDetailsInfo at tap time, so a tap before the details arrive uses the empty
        // initial bean.
        binding.atHospitalTV.setOnClickListener(view -> {
            Intent intent = new Intent(DoctorDetailActivity.this, HospitalDetailActivity.class);
            intent.putExtra("hosName", doctorDetailsInfo.getHospital_name());
            intent.putExtra("hosId", doctorDetailsInfo.getHospitalid());
            intent.putExtra("catname", doctorDetailsInfo.getCatname());
            startActivity(intent);
        });
    }

    /**
     * The four requests run in parallel and their responses may arrive in any order. The consult
     * button works only once the in-person schedule has loaded.
     */
    @Override
    public void initNetData() {
        requestData();
        requestDoctorDutyData();
        requestDoctorDutyVideoData();
        requestCommentData();
    }

    private void requestDoctorDutyData() {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("docid", yid);
        RetrofitClient.globalBodyParam(this, params);
        // The network call runs on the io scheduler and its callbacks run on the main thread, so
        // success may touch views.
        RetrofitClient.getInstance().create(ApiService.class)
                .getDoctorDetailDutyData(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ApiDisposableObserver<DoctorDutyBean>(this, false) {
                    @Override
                    public void success(DoctorDutyBean t) {
                        try {
                            dataListTime = t.data;
                            dutyAdapter.setNewData(dataListTime);
                            // The consult button's click handler is attached only here. It books
                            // with no slot preselected (indexes -1, type 0); showDoctorInfo may
                            // already have disabled the button when no slots exist.
                            binding.tvActivityDoctorDetailsConsult2.setOnClickListener(view -> {
                                dataTimeIndex = -1;
                                dataVideoTimeIndex = -1;
                                type = 0;
                                pushGhActivity(-1,-1,0);
                            });
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public boolean failed(int code, ApiBaseBean data) {
                        return false;
                    }
                });
    }

    private void requestDoctorDutyVideoData() {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("docid", yid);
        RetrofitClient.globalBodyParam(this, params);
        RetrofitClient.getInstance().create(ApiService.class)
                .getDoctorDetailDutyVideoData(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ApiDisposableObserver<DoctorDutyBean>(this, false) {
                    @Override
                    public void success(DoctorDutyBean t) {
                        try {
                            // The video list is only kept and shown; the consult button is
                            // unaffected by this response.
                            dataListVideoTime = t.data;
                            doctorDutyVideoAdapter.setNewData(dataListVideoTime);
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public boolean failed(int code, ApiBaseBean data) {
                        return false;
                    }
                });
    }
    @SuppressLint("SetTextI18n")
    private void requestData() {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("docid", yid);
        params.put("userid", SpUserConstants.getUserId());
        params.put("token", SpUserConstants.getToken());
        params.put("clientid", SpAppConstants.getDevice());
        RetrofitClient.globalBodyParam(this, params);
        RetrofitClient.getInstance().create(ApiService.class)
                .getDoctorDetailData(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ApiDisposableObserver<DoctorDetailBean>(this, true) {
                    @Override
                    public void success(DoctorDetailBean t) {
                        // Any exception while rendering is swallowed, which leaves the views
                        // filled only up to the failing step.
                        try {
                            showDoctorInfo(t.data);
                            // The recommended-doctor strip is shown only when data3 has at least
                            // one doctor; otherwise it is hidden.
                            if (ObjectUtils.isNotEmpty(t.data3) && t.data3.size() > 0) {
                                binding.rlDocList.setVisibility(View.VISIBLE);
                                recDocAdapter.setNewData(t.data3);
                            } else {
                                binding.rlDocList.setVisibility(View.GONE);
                            }
                            mPageNum = 1;
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public boolean failed(int code, ApiBaseBean data) {
                        return false;
                    }
                });
    }

    //获取评价信息和标签工具
    private void requestCommentData() {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("docid", yid);
        params.put("page", mPageNum);
        RetrofitClient.globalBodyParam(this, params);
        RetrofitClient.getInstance().create(ApiService.class)
                .getDoctorDetailEvalData(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ApiDisposableObserver<DoctorEvaluateResult>(this, false) {
                    @Override
                    public void success(DoctorEvaluateResult result) {
                        try {
                            //标签列表
                            if (ObjectUtils.isNotEmpty(result.tags)) {
                                // Tags are rebuilt only when the list is non-empty, so an empty
                                // list leaves the previous tags on screen.
                                initTagViews(result.tags);
                            }
                            // An empty or "0" count hides the label with INVISIBLE, which keeps
                            // its space; otherwise it reads, for example, "共25条".
                            if ("".equals(result.num) || "0".equals(result.num)) {
                                binding.tvActivityDoctorDetailsEvaluateNub.setVisibility(View.INVISIBLE);
                            } else {
                                binding.tvActivityDoctorDetailsEvaluateNub.setText("共" + result.num + "条");
                                binding.tvActivityDoctorDetailsEvaluateNub.setVisibility(View.VISIBLE);
                            }
                            // An empty page only stops the spinners. The load-more setting and the
                            // incremented mPageNum stay as they were.
                            if (ObjectUtils.isNotEmpty(result.data)) {
                                binding.mRefreshView.finishRefresh();
                                binding.mRefreshView.finishLoadMore();
                                // Page 1 replaces the list and later pages append to it.
                                if (mPageNum == 1) {
                                    docEvaluateAdapter.setNewData(result.data);
                                } else {
                                    docEvaluateAdapter.addData(result.data);
                                }
                                if (result.data.size() < 10) {
                                    binding.mRefreshView.setEnableLoadMore(false);
                                } else {
                                    binding.mRefreshView.setEnableLoadMore(true);
                                }
                            } else {
                                binding.mRefreshView.finishRefresh();
                                binding.mRefreshView.finishLoadMore();
                            }

                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public boolean failed(int code, ApiBaseBean data) {
                        // A failed load-more asks for the same page on the next pull.
                        binding.mRefreshView.finishRefresh();
                        binding.mRefreshView.finishLoadMore();
                        if (mPageNum > 1) mPageNum--;
                        return false;
                    }
                });
    }

    //标签列表
    private void initTagViews(List<DoctorEvaluateResult.Tags> tagsList) {
        // Each tag is shown as its text plus its count in parentheses; for example, tag "kind"
        // with num 12 becomes "kind (12)". Views are inflated without a parent.
        try {
            List<String> tagList = new ArrayList<>();
            for (DoctorEvaluateResult.Tags tag : tagsList) {
                tagList.add(tag.tag + " (" + tag.num +")");
            }
            binding.tagLayout.setAdapter(new TagAdapter<String>(tagList) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) getLayoutInflater().inflate(R.layout.tag_tv_eva, null);
                    tv.setText(s);
                    return tv;
                }
            });
        } catch (Exception e) {

        }
    }

    //关注
    private void requestFav() {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        // The action is chosen from the current isfav: 1 sends "delete", and any other value sends
        // "add".
        String action = doctorDetailsInfo.getIsfav() == 1 ? "delete" : "add";
        params.put("action", action);
        params.put("userid", SpUserConstants.getUserId());
        params.put("token", SpUserConstants.getToken());
        params.put("docid", doctorDetailsInfo.getUserid());
        params.put("docname", doctorDetailsInfo.getUsername());

        RetrofitClient.globalBodyParam(this, params);
        RetrofitClient.getInstance().create(ApiService.class)
                .getDoctorDetailCollectData(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ApiDisposableObserver<ApiBaseBean>(this, false) {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void success(ApiBaseBean t) {
                        try {
                            // The server message is shown first; then the local state is flipped
                            // without fetching the details again.
                            showToastView(t.msg);
                            if (doctorDetailsInfo.getIsfav() == 1) {
                                doctorDetailsInfo.setIsfav(0);
                                binding.tvFocus.setText("关注");
                                Drawable drawable = getResources().getDrawable(R.mipmap.icon_guan_zhu);
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                binding.tvFocus.setCompoundDrawables(null, drawable, null, null);
                                // followNum was seeded from the details response and is adjusted
                                // here by one in each direction, so the count shown tracks the
                                // toggles locally.
                                followNum--;
                                binding.collNumberTV.setText(followNum + "");
                            } else {
                                doctorDetailsInfo.setIsfav(1);
                                binding.tvFocus.setText("已关注");
                                Drawable drawable = getResources().getDrawable(R.mipmap.yishoucang_new);
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                binding.tvFocus.setCompoundDrawables(null, drawable, null, null);
                                followNum++;
                                binding.collNumberTV.setText(followNum + "");
                            }
                            // Posted after either direction so other screens observing EventBean
                            // can react to the change.
                            LiveEventBus.get(EventBean.class).post(new EventBean(EventStatus.EVENT_DOCTOR_FOLLOW_CHANGED));
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public boolean failed(int code, ApiBaseBean data) {
                        return false;
                    }
                });
    }

    /*出诊信息和顶部信息*/
    @SuppressLint("SetTextI18n")
    private void showDoctorInfo(DoctorDetailBean.DataBean dataBean) {
        try {
            // Header label cases: selectnum 45 with a second hospital gives "多点执业/45%患者选择";
            // selectnum 0 with none hides the label, and nothing here shows it again.
            selectnum = dataBean.selectnum;
            if(dataBean.selectnum > 0){
                if (ObjectUtils.isEmpty(dataBean.getGl_hospital())){
                    binding.tvTwo.setText(dataBean.selectnum +"%患者选择");
                }else {
                    binding.tvTwo.setText("多点执业/"+dataBean.selectnum +"%患者选择");
                }
            }else {
                if (ObjectUtils.isEmpty(dataBean.getGl_hospital())){
                    binding.tvTwo.setVisibility(View.GONE);
                }else {
                    binding.tvTwo.setText("多点执业");
                }
            }
            //是否有医保
            if ("1".equals(dataBean.getYibao())) {
                binding.tvYibao.setVisibility(View.VISIBLE);
            } else {
                binding.tvYibao.setVisibility(View.GONE);
            }
            if (ObjectUtils.isNotEmpty(dataBean.doctag)) {
                binding.tvTag.setVisibility(View.VISIBLE);
                binding.tvTag.setText(dataBean.doctag);
            } else {
                binding.tvTag.setVisibility(View.GONE);
            }
            //是否有多点执业
            if (!TextUtils.isEmpty(dataBean.getGl_hospital())) {
                binding.tvLevel.setVisibility(View.VISIBLE);
            } else {
                binding.tvLevel.setVisibility(View.GONE);
            }
            //视频图文签约
            videoreg = dataBean.getVideoreg();
            if (dataBean.getVideoreg()==1){
                binding.tvVideo.setVisibility(View.VISIBLE);
                binding.llyVideo.setVisibility(View.VISIBLE);
            }else {
                binding.tvVideo.setVisibility(View.GONE);
                binding.llyVideo.setVisibility(View.GONE);
            }
            if (ObjectUtils.isNotEmpty(dataBean)) {
                // The fields below are updated only when the bean is non-empty; doctorDetailsInfo
                // becomes the server bean that later clicks and the follow request read.
                followNum = dataBean.getFollow();
                doctorDetailsInfo = dataBean;
                cost=dataBean.getCost();
                // A doctime of 1 means slots exist. Any other value hides the schedule and
                // disables the consult button, relabelling it "暂无号源".
                if (dataBean.getDoctime() == 1) {
                    binding.tvYy.setText(" 可预约 ");
                    binding.tvYy.setBackgroundResource(R.drawable.youhao_bt);
                    binding.llDutyView.setVisibility(View.VISIBLE);
                } else {
                    binding.tvYy.setText(" 暂无号源 ");
                    binding.tvYy.setBackgroundResource(R.drawable.youhao_bt2);
                    binding.tvYy.setTextColor(getResources().getColor(R.color.C_C4C4C4));
                    binding.llDutyView.setVisibility(View.GONE);
                    binding.tvActivityDoctorDetailsConsult2.setEnabled(false);
                    binding.tvActivityDoctorDetailsConsult2.setBackgroundResource(R.drawable.custom_round_bg_two);
                    binding.tvActivityDoctorDetailsConsult2.setText("暂无号源");
                }
                // A null or empty photo shows the default head; a remote load is started only
                // while the activity is still alive.
                photo = dataBean.getPhoto() != null ? dataBean.getPhoto() : "";
                if ("".equals(photo)) {
                    binding.ivDoctorDetailsHead.setImageDrawable(getResources().getDrawable(R.mipmap.ic_doctor_one));
                } else {
                    if (!isDestroy(this)) {
                        ImageApi.displayImage(this, binding.ivDoctorDetailsHead, photo, R.mipmap.ic_doctor_one, R.mipmap.ic_doctor_one);
                    }
                }
                doctorName = dataBean.getUsername() != null ? dataBean.getUsername() : "";
                doctorJob = dataBean.getYsclinicaltitles() != null ? dataBean.getYsclinicaltitles() : "";
                binding.tvDoctorDetailsDoctorname.setText(doctorName);
                binding.tvTitleName.setText(doctorName);
                catname = StringUtils.isEmpty(catname) ? dataBean.getCatname() : catname;
                binding.tvDoctorDetailsDoctortitle.setText(catname + " " + dataBean.getYsclinicaltitles());
                binding.tvTitle.setText(catname + " " + dataBean.getYsclinicaltitles());
                String ysteachingtitles = dataBean.getYsteachingtitles() != null ? dataBean.getYsteachingtitles() : "";
                // Each '*' in the teaching titles starts a new line; for example, "A*B" shows on
                // two lines.
                ysteachingtitles = ysteachingtitles.replace("*", "\n");//分行
                binding.tvDoctorDetailsHospitalOne.setText(ysteachingtitles);
                // A missing admissions count is shown as "0".
                String admissionsNumber = dataBean.getYsadmissionsnum() != null ? dataBean.getYsadmissionsnum() : "0";//接诊人数
                binding.acceptNumberTV.setText(admissionsNumber);
                // 疗效
                String CureNumber = dataBean.getYseffect() != null ? dataBean.getYseffect() : "0";
                Integer.parseInt(CureNumber);
                // 态度
                String goodNumber = dataBean.getYsattitude() != null ? dataBean.getYsattitude() : "0";
                // A non-numeric attitude value throws here. The outer catch then skips everything
                // below, including the follow button, the hospitals, the intro and the expertise.
                int goodRate = Integer.parseInt(goodNumber);
                binding.goodTV2.setText(goodRate + "");
                //收藏人数
                binding.collNumberTV.setText(dataBean.getFollow() + "");
                // isfav 0 shows "关注" with the unfollowed icon; any other value shows the followed
                // state.
                if (dataBean.getIsfav() == 0) {
                    binding.tvFocus.setText("关注");
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_guan_zhu);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    binding.tvFocus.setCompoundDrawables(null, drawable, null, null);
                } else {
                    binding.tvFocus.setText("已关注");
                    Drawable drawable = getResources().getDrawable(R.mipmap.yishoucang_new);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    binding.tvFocus.setCompoundDrawables(null, drawable, null, null);
                }
                // With no second hospital, its row and panel are hidden and only the main hospital
                // name is set.
                if (TextUtils.isEmpty(dataBean.getGl_hospital())) {
                    binding.rlAtHos2.setVisibility(View.GONE);
                    binding.llyYiYuanOne.setVisibility(View.GONE);
                    binding.atHospitalTV.setText(dataBean.getHospital_name());
                    binding.llGlView.setVisibility(View.GONE);
                } else {
                    binding.llyYiYuanOne.setVisibility(View.VISIBLE);
                    binding.rlAtHos2.setVisibility(View.VISIBLE);
                    binding.atHospitalTV2.setText(dataBean.getGl_hospital() + "");
                    binding.atHospitalTV.setText(dataBean.getHospital_name());
                }
                //好评
                binding.tvActivityDoctorDetailsEvaluateMore.setText("好评率：" + goodRate + "%");

                // The first five characters of the introduction are dropped before the HTML is
                // parsed; text shorter than that is kept whole.
                String note = dataBean.getYsintroduction() != null ? dataBean.getYsintroduction() : "";
                String str = note.length() < 5 ? note : note.substring(5);
                binding.tvActivityDoctorDetailsDoctorNote.setOriginalText(Html.fromHtml(str));
                // The note text and its details link open the same dialog with the same trimmed
                // text, which the lambdas capture.
                binding.tvActivityDoctorDetailsDoctorNote.setOnClickListener(view -> {
                    showIntroDialog(Html.fromHtml(str));
                });
                binding.tvActivityDoctorDetailsDoctorNoteDetails.setOnClickListener(view -> {
                    showIntroDialog(Html.fromHtml(str));
                });
                catid = dataBean.getCatid();
                String num = dataBean.getNum() != null ? dataBean.getNum() : "";
                String expertise = dataBean.getYsadept() != null ? dataBean.getYsadept() : "";
                // The first two characters of the expertise are dropped. A string shorter than two
                // throws, and the catch keeps it whole; for example, "ab" becomes "" but "a" stays
                // "a".
                try {
                    expertise = expertise.substring(2);
                } catch (Exception e) {
                }
                // HTML is stripped, whitespace trimmed, full-width characters turned half-width,
                // and "擅长" is prefixed.
                expertise = Html.fromHtml(expertise).toString().trim();
                String halfWidthExpertise = ToDBC(expertise);
                binding.tvActivityDoctorDetailsDoctorGood.setText("擅长" + halfWidthExpertise);
                // The 200 ms delay lets the TextView lay out before the ellipsis count of its last
                // line is read. The expand toggle shows only when text was cut.
                binding.tvActivityDoctorDetailsDoctorGood.postDelayed(() -> {
                    int ellCount = binding.tvActivityDoctorDetailsDoctorGood.getLayout().getEllipsisCount(binding.tvActivityDoctorDetailsDoctorGood.getLineCount() - 1);
                    if (ellCount > 0) {
                        binding.tvShow.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvShow.setVisibility(View.GONE);
                    }
                }, 200);

                // isShow tracks the state: collapsed limits the text to 2 lines and expanded lifts
                // the limit; the arrow icon is swapped to match.
                binding.tvShow.setOnClickListener(view -> {
                    if (isShow) {
                        binding.tvActivityDoctorDetailsDoctorGood.setMaxLines(2);
                        isShow = false;
                        Drawable drawable = getResources().getDrawable(R.mipmap.down_bottom);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        binding.tvShow.setCompoundDrawables(drawable, null, null, null);
                    } else {
                        binding.tvActivityDoctorDetailsDoctorGood.setMaxLines(Integer.MAX_VALUE);
                        Drawable drawable = getResources().getDrawable(R.mipmap.down_up);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        binding.tvShow.setCompoundDrawables(drawable, null, null, null);
                        isShow = true;
                    }
                });
            }
        } catch (Exception e) {
        }
    }

    /**
     * Without a token and with the one-tap flow available, login starts with type 1 and no popup
     * is shown here. The initViewObservable observer reopens it from the stored fields when
     * EVENT_BOOKING_LOGIN arrives. The other no-token branches show LoginPopWindow, whose onLogin
     * opens the popup with the arguments passed in.
     */
    private void pushGhActivity(int timeIndex,int videoTimeIndex,int type) {
        if (ObjectUtils.isEmpty(SpUserConstants.getToken())) {
            if ("onelogin".equals(SpAppConstants.getIsOneLogin())) {
                if (settingOneLogin.getIsOneLogin()) {
                    settingOneLogin.setIsOnClick(true);
                    settingOneLogin.setType(1);
                    settingOneLogin.uMLoginLoad();
                } else {
                    new XPopup.Builder(this)
                            .dismissOnBackPressed(true)
                            .dismissOnTouchOutside(false)
                            .autoFocusEditText(false)
                            .asCustom(new LoginPopWindow(this, new LoginPopWindow.OnListener() {
                                @Override
                                public void onLogin() {
                                    showGHPop(timeIndex,videoTimeIndex,type);
                                }
                            })).show();
                }
            } else {
                new XPopup.Builder(this)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(false)
                        .autoFocusEditText(false)
                        .asCustom(new LoginPopWindow(this, new LoginPopWindow.OnListener() {
                            @Override
                            public void onLogin() {
                                showGHPop(timeIndex,videoTimeIndex,type);
                            }
                        })).show();

            }
        } else {
            showGHPop(timeIndex,videoTimeIndex,type);
        }

    }

    /**
     * A new view is inflated on every call while the Toast instance is reused; the toast shows
     * centered for the short duration.
     */
    private void showToastView(String Msg) {
        try {
            if (toast == null) {
                //如果不存在则创建，并设置显示样式
                toast = new Toast(this);
            }
            //获得自定义布局的view样式
            View view = View.inflate(this, R.layout.toast, null);
            //根据id在这个view中获得相应的控件
            TextView textView = view.findViewById(R.id.tv_msg);
            //给Toast设置显示的内容
            textView.setText(Msg);
            //设置Toast的布局样式
            toast.setView(view);
            //设置Toast显示的位置
            toast.setGravity(Gravity.CENTER, 0, 0);
            //设置Toast的显示时间
            toast.setDuration(Toast.LENGTH_SHORT);
            //显示Toast
            toast.show();
        } catch (Exception e) {

        }
    }

    /**
     * Passes both schedule lists as they stand, the selected indexes and the booking source. On
     * confirm it starts GhActivity with the chosen duty id, date, time and half-day.
     */
    private void showGHPop(int timeIndex,int videoTimeIndex,int type) {
        new XPopup.Builder(this)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .autoFocusEditText(false)
                .asCustom(new BottomPopDoctorGHWindow(this,timeIndex,dataListTime,videoTimeIndex,dataListVideoTime,type,videoreg,
                        selectnum,new BottomPopDoctorGHWindow.OnSureClickListener() {
                            @Override
                            public void onSure(String dutyId, String timeString,String dutyDate,String aPm,int type) {
                                Intent intent = new Intent(DoctorDetailActivity.this, GhActivity.class);
                                intent.putExtra("doctor", doctorDetailsInfo);
                                intent.putExtra("yid", yid);
                                intent.putExtra("hospitalName", doctorDetailsInfo.getHospital_name());
                                intent.putExtra("departmentName", catname);
                                intent.putExtra("catname", catname);
                                intent.putExtra("cost", cost);
                                intent.putExtra("dutyDate", dutyDate);
                                intent.putExtra("timeString", timeString);
                                intent.putExtra("time", dutyId);
                                // The "videoreg" extra carries the popup's type argument, not the
                                // videoreg field.
                                intent.putExtra("videoreg", type);
                                intent.putExtra("ampm", aPm);
                                startActivity(intent);
                            }
                        })).show();
    }

    @Override
    public void initViewObservable() {
        // The observer is tied to this activity's lifecycle.
        LiveEventBus.get(EventBean.class).observe(this, new Observer<EventBean>() {
            @Override
            public void onChanged(@NonNull EventBean eventBean) {
                // Replays the last stored booking choice once the booking login event arrives.
                if (eventBean.type == EventStatus.EVENT_BOOKING_LOGIN) {
                    showGHPop(dataTimeIndex,dataVideoTimeIndex,type);
                }
            }
        });
    }

    /**
     * Gate read by the scroll listener; the tab tap clears it for one second.
     */
    private boolean isSlide = true;

    // 医生介绍弹框
    @SuppressLint("SetTextI18n")
    void showIntroDialog(CharSequence charSequence) {
        try {
            new XPopup.Builder(this)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .autoFocusEditText(false)
                    .asCustom(new BottomPopDoctorDetailWindow(this,charSequence,doctorDetailsInfo.getHospital_name(),doctorDetailsInfo.levelName,
                            doctorDetailsInfo.getGl_hospital(),doctorDetailsInfo.gl_levelName, new BottomPopDoctorDetailWindow.OnSureClickListener() {
                        @Override
                        public void onSure(int type) {
                            if (type == 1){
                                Intent intent = new Intent(DoctorDetailActivity.this, HospitalDetailActivity.class);
                                intent.putExtra("hosId", doctorDetailsInfo.getHospitalid());
                                intent.putExtra("catname", doctorDetailsInfo.getCatname());
                                startActivity(intent);
                            }else {
                                Intent intent = new Intent(DoctorDetailActivity.this, HospitalDetailActivity.class);
                                intent.putExtra("hosId", doctorDetailsInfo.gl_hospitalid);
                                intent.putExtra("catname", doctorDetailsInfo.getCatname());
                                startActivity(intent);
                            }
                        }
                    })).show();
        }catch (Exception e){
        }
    }

    private String replaceDiv(String source) {
        return source.replaceAll("<div>", "").replaceAll("</div>", "");
    }

    //判断Activity是否已结束或销毁
    public static boolean isDestroy(Activity mActivity) {
        // Counts a null, finishing or destroyed activity as gone. isDestroyed exists only from API
        // 17, hence the version check before calling it.
        if (mActivity == null || mActivity.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && mActivity.isDestroyed())) {
            return true;
        } else {
            return false;
        }
    }

    //全角字符转半角
    public static String ToDBC(String str) {
        // Works on a copy of the characters; an empty input returns an empty string.
        char[] c = str.toCharArray();
        try {
            for (int i = 0; i < c.length; i++) {
                // The ideographic space (12288) becomes an ASCII space (32).
                if (c[i] == 12288) {
                    c[i] = (char) 32;
                    continue;
                }
                // Codes 65281 to 65374 shift down by 65248 into 33 to 126; for example, a
                // full-width 'Ａ' (65313) becomes 'A' (65). Anything outside that range is left as
                // is.
                if (c[i] > 65280 && c[i] < 65375) {
                    c[i] = (char) (c[i] - 65248);
                }
            }
        } catch (Exception e) {
        }
        return new String(c);
    }

}
