/*
 * Shows the doctors the user recently viewed in a two-column grid, with per-row follow toggling
 * and removal. onResume reloads the list through getDocHistory with action "list". Tapping a row
 * opens DoctorDetailActivity. The tv_gz button calls requestFav, which flips the row's follow flag
 * locally after the server succeeds and broadcasts a follow-changed event. Any other child click
 * deletes the entry through getDocHistory. Both list and delete responses replace the adapter data
 * and show an empty view when nothing comes back.
 */
package com.example.dengta_jht_android.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.example.dengta_jht_android.R;
import com.example.dengta_jht_android.adapter.MoreHistoryListAdapter;
import com.example.dengta_jht_android.app.AppManager;
import com.example.dengta_jht_android.app.BaseActivity;
import com.example.dengta_jht_android.bean.MoreHistoryListBean;
import com.example.dengta_jht_android.databinding.ActivityHistoryBinding;
import com.example.dengta_jht_android.event.EventBean;
import com.example.dengta_jht_android.event.EventStatus;
import com.example.dengta_jht_android.net.ApiBaseBean;
import com.example.dengta_jht_android.net.ApiDisposableObserver;
import com.example.dengta_jht_android.net.RetrofitClient;
import com.example.dengta_jht_android.net.spconstants.SpAppConstants;
import com.example.dengta_jht_android.net.spconstants.SpUserConstants;
import com.example.dengta_jht_android.url.ApiService;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.WeakHashMap;

public class DoctorHistoryActivity extends BaseActivity<ActivityHistoryBinding> {

    private MoreHistoryListAdapter moreHistoryListAdapter;
    private int                    mPageNum = 1;

    @Override
    public void initView() {
        binding.ivBack.setOnClickListener(v -> AppManager.getAppManager().finishActivity());


    }

    @Override
    public void initData() {
        // Two doctors per row.
        binding.doctorListRv.setLayoutManager(new GridLayoutManager(this, 2));
        moreHistoryListAdapter = new MoreHistoryListAdapter(new ArrayList<>());
        binding.doctorListRv.setAdapter(moreHistoryListAdapter);
        // The row is looked up from the adapter's current data at tap time, so the position
        // matches what is on screen after a reload.
        moreHistoryListAdapter.setOnItemClickListener((adapter, view, position) -> {
            MoreHistoryListBean.DataBean doctorBean = moreHistoryListAdapter.getData().get(position);
            Intent intent = new Intent(this, DoctorDetailActivity.class);
            intent.putExtra("yid", doctorBean.userid);
            intent.putExtra("yyname", doctorBean.hospital);
            intent.putExtra("catname", doctorBean.catname);
            intent.putExtra("hospitalId", "");
            startActivity(intent);
        });
        moreHistoryListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only tv_gz is handled as follow or unfollow; a click on any other child view
            // registered with the adapter falls through to the delete branch.
            if (view.getId() == R.id.tv_gz) {
                MoreHistoryListBean.DataBean doctorBean = moreHistoryListAdapter.getData().get(position);
                // Passes the isfav value currently shown, so the add or delete action is chosen
                // from local state rather than from a fresh server value.
                requestFav(doctorBean.isfav, doctorBean.userid, doctorBean.username, position);
            } else {
                MoreHistoryListBean.DataBean dataBean = moreHistoryListAdapter.getData().get(position);
                // Deleting goes through getDocHistory with action "delete". Its response replaces
                // the whole grid, just as a "list" response does.
                getDocHistory("delete", dataBean.userid);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first display, so follow changes or removals made on
        // a detail screen show up when the user comes back.
        getDocHistory("list", "");
    }

    /**
     * 获取历史浏览医生
     */
    private void getDocHistory(String action, String docid) {
        WeakHashMap<String, Object> param = new WeakHashMap<>();
        param.put("token", SpUserConstants.getToken());
        param.put("action", action);
        param.put("clientid", SpAppConstants.getDevice());
        param.put("docid", docid);
        RetrofitClient.globalBodyParam(this, param);
        RetrofitClient.getInstance().create(ApiService.class)
                .getDocHistory(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ApiDisposableObserver<MoreHistoryListBean>(this, true) {
                    @Override
                    public void success(MoreHistoryListBean baseResponse) {
                        try {
                            // Non-empty data replaces the grid. Null or empty data clears it and
                            // installs the empty layout inside the RecyclerView.
                            if (ObjectUtils.isNotEmpty(baseResponse.data)){
                                moreHistoryListAdapter.setNewData(baseResponse.data);
                            }else {
                                moreHistoryListAdapter.setNewData(new ArrayList<>());
                                moreHistoryListAdapter.setEmptyView(R.layout.view_empty_night,binding.doctorListRv);
                            }


                        }catch (Exception e){

                        }

                    }

                    @Override
                    public boolean failed(int errCode, ApiBaseBean baseResponse) {
                        return false;
                    }
                });
    }

    private void requestFav(int isfav, String id, String docname, int pos) {
        WeakHashMap<String, Object> param = new WeakHashMap<>();
        // isfav 1 means the doctor is followed and sends "delete"; any other value, such as 0,
        // sends "add".
        param.put("action", isfav == 1 ? "delete" : "add");
        param.put("userid", SpUserConstants.getUserId());
        param.put("token", SpUserConstants.getToken());
        param.put("docid", id);
        param.put("docname", docname);
        RetrofitClient.globalBodyParam(this, param);
        RetrofitClient.getInstance().create(ApiService.class)
                .getDoctorDetailCollectData(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ApiDisposableObserver<ApiBaseBean>(this, false) {
                    @Override
                    public void success(ApiBaseBean baseResponse) {
                        // Any exception during the local update is caught and dropped, and the
                        // event post after it is then skipped too.
                        try {
                            // The local flag is flipped only after the server succeeds, without a
                            // refetch, on the row of that doctor wherever the grid now has it.
                            for (MoreHistoryListBean.DataBean row : moreHistoryListAdapter.getData()) {
                                // Rows are matched by userid, not by the tapped position, so the
                                // flip still lands on the correct row when a resume reload
                                // reordered the grid in between.
                                if (!id.equals(row.userid)) continue;
                                if (row.isfav == 1) {
                                    row.isfav = 0;
                                } else {
                                    row.isfav = 1;
                                }
                            }
                            // Rebinds all rows so each follow button shows its new state.
                            moreHistoryListAdapter.notifyDataSetChanged();
                            // Lets other screens that observe follow changes refresh their own
                            // doctor lists.
                            LiveEventBus.get(EventBean.class).post(new EventBean(EventStatus.EVENT_DOCTOR_FOLLOW_CHANGED));
                        }catch (Exception e){

                        }


                    }

                    @Override
                    public boolean failed(int errCode, ApiBaseBean baseResponse) {
                        return false;
                    }
                });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_history;
    }


}
