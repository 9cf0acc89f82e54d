/*
 * Shows a paged list of hospitals, filtered by a chosen department and sort order and fetched with
 * the device's coordinates. initData sets up the sort options, adapters and click handlers. It
 * then either loads the list at once and asks for location permission, or starts AMap location,
 * whose callback stores lat/lon and calls getHospitalList. initNetData fills the department grid,
 * where a tap only marks dept; the confirm button copies dept into catid/catname, resets the sort,
 * reloads from page 1 and bumps that department's count in the saved categories. getHospitalList
 * reads the shared fields mPageNum, isDialog, catid, catname and sort, which the handlers set
 * before each call.
 */
package com.example.dengta_jht_android.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.dengta_jht_android.R;
import com.example.dengta_jht_android.adapter.HosListAdapter;
import com.example.dengta_jht_android.app.AppManager;
import com.example.dengta_jht_android.app.BaseActivity;
import com.example.dengta_jht_android.bean.CatListBean;
import com.example.dengta_jht_android.bean.HosListBean;
import com.example.dengta_jht_android.bean.RegDepartmentBean;
import com.example.dengta_jht_android.databinding.ActivityHosListBinding;
import com.example.dengta_jht_android.event.EventBean;
import com.example.dengta_jht_android.event.EventStatus;
import com.example.dengta_jht_android.net.ApiBaseBean;
import com.example.dengta_jht_android.net.ApiDisposableObserver;
import com.example.dengta_jht_android.net.RetrofitClient;
import com.example.dengta_jht_android.net.dialog.DialogLoading;
import com.example.dengta_jht_android.net.spconstants.SpAppConstants;
import com.example.dengta_jht_android.url.ApiService;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ruffian.library.widget.RTextView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.json.JSONObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.WeakHashMap;

public class HospitalListActivity extends BaseActivity<ActivityHosListBinding> {

    /**
     * Parallel to orderKeys: index i holds the label shown for the server orderby key at the same
     * index, so both lists must keep the same length and order.
     */
    private List<String> orderLabels = new ArrayList<>();
    /**
     * The orderby value sent to the server for each label; the empty string is the default
     * combined ordering.
     */
    private List<String> orderKeys = new ArrayList<>();
    /**
     * Department last tapped in the grid, not yet confirmed; null until the first tap. The
     * hospital item click prefers it over catid/catname, so a tapped but unconfirmed department is
     * still passed on.
     */
    private RegDepartmentBean.DataBean dept;
    private HosListAdapter hosListAdapter;
    public DialogLoading dialog;
    /**
     * Stay 0.0 until a location fix arrives, so requests sent before then carry "0.0" as lat and
     * lng.
     */
    private double lat;
    private double lon;
    /**
     * Changed only by the department confirm button, and cleared together with catname when
     * catname contains "全部".
     */
    private String catid = "";
    private String catname = "";
    /**
     * Must equal one of the orderLabels, because the sort adapter highlights the item whose
     * text equals this value.
     */
    private String order = "综合排序";
    /**
     * Current orderby key, kept in step with order by the sort item click; reset to "" when a
     * department is confirmed.
     */
    private String sort = "";
    public AMapLocationClient locationClient = null;
    public AMapLocationClientOption locationOption = new AMapLocationClientOption();
    /**
     * 1-based page number: set to 1 by refresh and by both confirm buttons, raised by load-more,
     * and lowered again when a load-more request fails.
     */
    private int mPageNum = 1;
    /**
     * Whether getHospitalList shows the loading dialog: the pull gestures set it false, the two
     * confirm buttons set it true.
     */
    private boolean isDialog = true;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_hos_list;
    }

    @Override
    public void initParam() {
        // May be null when the extra is absent; initData turns null or empty into "" and shows the
        // default label.
        catname = getIntent().getStringExtra("catname");
    }

    @Override
    public void initView() {
        binding.ivBack.setOnClickListener(v -> AppManager.getAppManager().finishActivity());
    }

    @Override
    public void initData() {
        // Shown here for the first load and dismissed by either callback of getHospitalList.
        dialog = new DialogLoading(this);
        dialog.show();
        orderLabels.add("综合排序");
        orderLabels.add("医保报销");
        orderLabels.add("等级");
        orderLabels.add("距离");
        orderKeys.add("");
        orderKeys.add("yibao");
        orderKeys.add("level");
        orderKeys.add("distance");
        if (TextUtils.isEmpty(catname)) {
            catname = "";
            binding.tvDeptFilter.setText("科室选择");
        } else {
            binding.tvDeptFilter.setText(catname);
        }
        // catid is not taken from the intent, so a passed catname is first sent with an empty
        // catid.
        if (TextUtils.isEmpty(catid)) {
            catid = "";
        }
        // Department grid with four columns, filled later by getDepartmentData.
        GridLayoutManager manager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        binding.deptRV.setLayoutManager(manager);
        binding.sortRV.setLayoutManager(new LinearLayoutManager(this));
        initSortView();
        binding.doctorListRv.setLayoutManager(new LinearLayoutManager(this));
        hosListAdapter = new HosListAdapter(new ArrayList<>());
        binding.doctorListRv.setAdapter(hosListAdapter);
        // Opens the detail screen with the tapped hospital and a department taken from dept when
        // set, otherwise from the confirmed catname/catid.
        hosListAdapter.setOnItemClickListener((adapter, view, position) -> {
            HosListBean.DataBean bean = hosListAdapter.getData().get(position);
            Intent intent = new Intent(HospitalListActivity.this, HospitalDetailActivity.class);
            intent.putExtra("hosName", bean.hospitalname);
            intent.putExtra("hosId", bean.hospitalid);
            intent.putExtra("gl", bean.gl);
            if (dept != null) {
                intent.putExtra("catname", dept.catname);
                intent.putExtra("catId", dept.catid);
            } else {
                intent.putExtra("catname", catname);
                intent.putExtra("catId", catid);
            }
            startActivity(intent);

        });
        // Pull-to-refresh reloads page 1 and load-more asks for the next page, both without the
        // dialog; whether the page replaces or extends the list is decided in getHospitalList by
        // mPageNum.
        binding.mRefreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isDialog = false;
                mPageNum++;
                getHospitalList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isDialog = false;
                mPageNum = 1;
                getHospitalList();
            }
        });
        // The department and sort panels are exclusive: opening one hides the other and turns the
        // other's arrow back up.
        binding.llDeptFilter.setOnClickListener(v -> {
            binding.llDeptView.setVisibility(View.VISIBLE);
            binding.ivDeptFilter.setImageDrawable(getResources().getDrawable(R.mipmap.down));
            binding.llSortView.setVisibility(View.GONE);
            binding.ivSortFilter.setImageDrawable(getResources().getDrawable(R.mipmap.up));
        });
        binding.llSortFilter.setOnClickListener(v -> {
            binding.llSortView.setVisibility(View.VISIBLE);
            binding.ivSortFilter.setImageDrawable(getResources().getDrawable(R.mipmap.down));
            binding.llDeptView.setVisibility(View.GONE);
            binding.ivDeptFilter.setImageDrawable(getResources().getDrawable(R.mipmap.up));
        });
        binding.tvSortCancel.setOnClickListener(v -> {
            binding.llSortView.setVisibility(View.GONE);
            binding.ivSortFilter.setImageDrawable(getResources().getDrawable(R.mipmap.up));
        });
        // order and sort were already changed by the sort item click, so confirming only shows the
        // label and reloads from page 1 with the dialog.
        binding.tvSortConfirm.setOnClickListener(v -> {
            isDialog = true;
            binding.llSortView.setVisibility(View.GONE);
            binding.ivSortFilter.setImageDrawable(getResources().getDrawable(R.mipmap.up));
            binding.tvSortFilter.setText(order);
            mPageNum = 1;
            getHospitalList();
        });
        // A tap on the panel itself closes it without reloading; the chosen order stays set and is
        // used by the next request.
        binding.llSortView.setOnClickListener(v -> {
            binding.llSortView.setVisibility(View.GONE);
            binding.ivSortFilter.setImageDrawable(getResources().getDrawable(R.mipmap.up));
        });
        binding.llDeptView.setOnClickListener(v -> {
            binding.llDeptView.setVisibility(View.GONE);
            binding.ivDeptFilter.setImageDrawable(getResources().getDrawable(R.mipmap.up));
        });
        binding.tvDeptCancel.setOnClickListener(v -> {
            binding.llDeptView.setVisibility(View.GONE);
            binding.ivDeptFilter.setImageDrawable(getResources().getDrawable(R.mipmap.up));
        });
        // Applies the tapped department, if any; with no tap the current catid/catname are kept
        // and the list still reloads from page 1.
        binding.tvDeptConfirm.setOnClickListener(v -> {
            isDialog = true;
            binding.llDeptView.setVisibility(View.GONE);
            binding.ivDeptFilter.setImageDrawable(getResources().getDrawable(R.mipmap.up));
            if (dept != null) {
                catid = dept.catid;
                catname = dept.catname;
                binding.tvDeptFilter.setText(dept.catname);
            }
            if (dept != null) {
                catid = dept.catid;
                binding.tvDeptFilter.setText(dept.catname);
            }
            // A new department drops the sort back to the default label and key, and the sort
            // adapter is redrawn so the highlight follows order.
            sort = "";
            order = "综合排序";
            binding.tvSortFilter.setText(order);
            sortAdapter.notifyDataSetChanged();
            mPageNum = 1;
            getHospitalList();

            // Each saved category whose catId equals the confirmed catid is replaced by a copy
            // with num one higher, e.g. num 3 becomes 4. The list is then saved again and a home
            // refresh event is posted, even when nothing matched.
            List<CatListBean> cat = SpAppConstants.getCat();
            if (ObjectUtils.isNotEmpty(cat)) {
                for (int i = 0; i < cat.size(); i++) {
                    if (catid.equals(cat.get(i).catId)) {
                        int num = cat.get(i).num;
                        CatListBean bean = new CatListBean(cat.get(i).proName, cat.get(i).imgUrl, cat.get(i).catId, num + 1);
                        cat.set(i, bean);
                    }
                }
                SpAppConstants.remove("cat");
                SpAppConstants.setCat(cat);
                LiveEventBus.get(EventBean.class).post(new EventBean(EventStatus.EVENT_HOME_REFRESH));
            }
        });
        // Location permission gates whether coordinates are used at all.
        String[] permissions = new String[] {
                Manifest.permission.ACCESS_FINE_LOCATION
        };
        if (!checkPermissionAllGranted(permissions)) {
            // deniedAt is the time of the last denial, written by onRequestPermissionsResult; the
            // request is repeated when it is negative or when 5184000 ms have passed since it.
            long deniedAt = SPStaticUtils.getLong("time2");
            Date nextAskDate = new Date(deniedAt + 5184000L);
            long nextAskTime = nextAskDate.getTime();
            // Without permission the list loads at once with lat/lon still 0.0.
            getHospitalList();
            if (deniedAt < 0 || nextAskTime < System.currentTimeMillis()) {
                ActivityCompat.requestPermissions(this, permissions, 123);
            }
        } else {
            initLocation();
        }
    }

    @Override
    public void initNetData() {
        getDepartmentData();
    }

    public void initLocation() {
        // The privacy flags are set before the client is built; if building or starting throws,
        // the list is loaded without coordinates instead.
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        try {
            locationClient = new AMapLocationClient(this);
            locationClient.setLocationListener(locationListener);
            locationClient.setLocationOption(locationOption);
            locationClient.startLocation();
            locationOption.setOnceLocation(false);
            locationOption.setOnceLocationLatest(true);
        } catch (Exception e) {
            e.printStackTrace();
            getHospitalList();
        }
    }

    /**
     * A non-null location always leads to a reload: with parsed lat/lon, or with the previous
     * values if reading the JSON fails. Location is stopped after the first callback, so each
     * start yields one fix; a null location only stops it.
     */
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                try {
                    JSONObject jsonObject = amapLocation.toJson(3);
                    lat = jsonObject.getDouble("lat");
                    lon = jsonObject.getDouble("lon");
                    getHospitalList();
                } catch (Exception e) {
                    e.printStackTrace();
                    getHospitalList();
                }
                reqLocation();
            }
            stopLocation();
        }
    };

    private void reqLocation() {

    }

    /**
     * Stops updates when the screen is no longer visible; onDestroy below releases the client.
     */
    @Override
    public void onStop() {
        super.onStop();
        stopLocation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (locationClient != null) {
            locationClient.onDestroy();
        }
    }

    private void stopLocation() {
        if (locationClient != null) {
            locationClient.stopLocation();
        }
    }

    /**
     * For request 123, a grant of fine location starts locating; any other result stores the
     * current time under "time2", which gates the next request in initData.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 123) {
            for (int i = 0; i < permissions.length; i++) {
                if (permissions[i].equals(Manifest.permission.ACCESS_FINE_LOCATION) &&
                        grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    initLocation();
                } else {
                    SPStaticUtils.put("time2", System.currentTimeMillis());
                }
            }
        }
    }

    /**
     * The sort list shows orderLabels and highlights the one equal to order, so every change to
     * order needs notifyDataSetChanged to move the tick.
     */
    private void initSortView() {
        try {
            (sortAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_sort, orderLabels) {
                @Override
                protected void convert(BaseViewHolder helper, String item) {
                    helper.setText(R.id.tv_sort_name, item);
                    TextView textView = helper.getView(R.id.tv_sort_name);
                    if (item.equals(order)) {
                        textView.setTextColor(mContext.getResources().getColor(R.color.background));
                        helper.setVisible(R.id.iv_selected, true);
                    } else {
                        textView.setTextColor(mContext.getResources().getColor(R.color.text_C000723));
                        helper.setVisible(R.id.iv_selected, false);
                    }
                }
            }).notifyDataSetChanged();
            binding.sortRV.setAdapter(sortAdapter);
            // One position indexes both orderLabels and orderKeys, so the label and the key always
            // change together.
            sortAdapter.setOnItemClickListener((adapter, view, position) -> {
                order = orderLabels.get(position);
                sort = orderKeys.get(position);
                sortAdapter.notifyDataSetChanged();
            });
        } catch (Exception ignored) {
        }
    }


    /**
     * Loads the departments with the global body params and shows them in the grid; each item's
     * isSelected flag chooses its colours, and setListener keeps that flag to a single item.
     */
    private void getDepartmentData() {
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        RetrofitClient.globalBodyParam(this, map);
        RetrofitClient.getInstance().create(ApiService.class)
                .getCatData(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ApiDisposableObserver<RegDepartmentBean>(this, false) {
                    @Override
                    public void success(RegDepartmentBean bean) {
                        try {
                            BaseQuickAdapter<RegDepartmentBean.DataBean, BaseViewHolder> adapter = new BaseQuickAdapter<RegDepartmentBean.DataBean, BaseViewHolder>(R.layout.item_reg_dep, bean.data) {
                                @Override
                                protected void convert(BaseViewHolder helper, RegDepartmentBean.DataBean item) {
                                    RTextView textView = helper.getView(R.id.item_reg_dep_tv);
                                    textView.setText(item.catname);
                                    if (item.isSelected) {
                                        textView.getHelper().setBackgroundColorNormal(getResources().getColor(R.color.background_two));
                                        textView.setTextColor(mContext.getResources().getColor(R.color.background));
                                    } else {
                                        textView.getHelper().setBackgroundColorNormal(getResources().getColor(R.color.C_F7F7F7));
                                        textView.setTextColor(mContext.getResources().getColor(R.color.text_black));
                                    }
                                }
                            };
                            binding.deptRV.setAdapter(adapter);
                            setListener(adapter, bean.data);
                        } catch (Exception ignored) {
                        }
                    }

                    @Override
                    public boolean failed(int code, ApiBaseBean apiBaseBean) {
                        return false;
                    }
                });
    }

    /**
     * Single selection: every flag in data is cleared, the tapped item is flagged and stored as
     * dept, and the grid is redrawn.
     */
    private void setListener(BaseQuickAdapter<RegDepartmentBean.DataBean, BaseViewHolder> adapter, List<RegDepartmentBean.DataBean> data) {
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            for (RegDepartmentBean.DataBean bean : data) {
                bean.isSelected = false;
            }
            dept = data.get(position);
            dept.isSelected = true;
            adapter.notifyDataSetChanged();
        });
    }

    /**
     * Sends one page request built from the shared fields. A catname containing "全部" clears both
     * department fields, and that cleared state stays for later calls.
     */
    private void getHospitalList() {
        if (catname == null || catname.contains("全部")) {
            catname = "";
            catid = "";
        }
        if (isDialog) {
            dialog.show();
        }
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        // Coordinates are sent as decimal strings, e.g. 0.0 becomes "0.0" before a fix.
        map.put("lat", "" + lat);
        map.put("lng", "" + lon);
        map.put("catid", catid);
        map.put("catname", catname);
        map.put("praise", "");
        map.put("orderby", sort);
        map.put("page", "" + mPageNum);
        RetrofitClient.globalBodyParam(this, map);
        RetrofitClient.getInstance().create(ApiService.class)
                .getHosListData(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ApiDisposableObserver<HosListBean>(this, false) {
                    @Override
                    public void success(HosListBean hosListBean) {
                        try {
                            dialog.dismiss();
                            // A non-empty page replaces the list on page 1 and is appended
                            // otherwise. Fewer than 10 items turns load-more off, so 7 items ends
                            // paging, while exactly 10 keeps it on and the next page may come back
                            // empty.
                            if (ObjectUtils.isNotEmpty(hosListBean.data)) {
                                binding.mRefreshView.finishRefresh();
                                binding.mRefreshView.finishLoadMore();
                                if (mPageNum == 1) {
                                    hosListAdapter.setNewData(hosListBean.data);
                                } else {
                                    hosListAdapter.addData(hosListBean.data);
                                }
                                if (hosListBean.data.size() < 10) {
                                    binding.mRefreshView.setEnableLoadMore(false);
                                } else {
                                    binding.mRefreshView.setEnableLoadMore(true);
                                }
                            } else {
                                // An empty first page clears the list and shows the empty view; an
                                // empty later page leaves the list as it is.
                                if (mPageNum == 1) {
                                    hosListAdapter.setNewData(new ArrayList<>());
                                    hosListAdapter.setEmptyView(R.layout.view_empty_ten, binding.doctorListRv);
                                }
                                binding.mRefreshView.finishRefresh();
                                binding.mRefreshView.finishLoadMore();
                            }
                            // Only a non-empty first page scrolls back to the top.
                            if (mPageNum == 1 && hosListBean.data.size() > 0) {
                                binding.doctorListRv.smoothScrollToPosition(0);
                            }
                        } catch (Exception ignored) {
                        }
                    }

                    @Override
                    public boolean failed(int code, ApiBaseBean apiBaseBean) {
                        // A failed load-more asks for the same page on the next pull.
                        dialog.dismiss();
                        // Both pull indicators are ended here, since the request may have come
                        // from either gesture.
                        binding.mRefreshView.finishRefresh();
                        binding.mRefreshView.finishLoadMore();
                        if (mPageNum > 1) mPageNum--;
                        return false;
                    }
                });
    }

    /**
     * Built in initSortView and redrawn by the department confirm button after it resets order.
     */
    BaseQuickAdapter<String, BaseViewHolder> sortAdapter;
}
