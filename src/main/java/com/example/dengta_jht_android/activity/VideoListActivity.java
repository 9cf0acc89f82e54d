/*
 * Shows video content in tabs, one per department returned by getVideoTabData, plus a bottom sheet
 * for jumping to a department. On a non-empty response, initNetData builds a title and a
 * VideoFragment (given dep_id) for each department, binds them to the tab layout and view pager,
 * and selects the first tab. It then builds the sheet through initDialog. The img button shows
 * that sheet once it exists. Picking a department in the sheet makes it the only selected item and
 * moves the tab layout to the same position.
 */
package com.example.dengta_jht_android.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.dengta_jht_android.R;
import com.example.dengta_jht_android.app.AppManager;
import com.example.dengta_jht_android.app.BaseActivity;
import com.example.dengta_jht_android.bean.VideoTabBean;
import com.example.dengta_jht_android.databinding.ActivityVideoListBinding;
import com.example.dengta_jht_android.fragment.VideoFragment;
import com.example.dengta_jht_android.net.ApiBaseBean;
import com.example.dengta_jht_android.net.ApiDisposableObserver;
import com.example.dengta_jht_android.net.RetrofitClient;
import com.example.dengta_jht_android.url.ApiService;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public class VideoListActivity extends BaseActivity<ActivityVideoListBinding> {

    private int mPageNum = 1;
    /**
     * The department last picked in the sheet, which is also the one whose isSelected flag is set.
     */
    private VideoTabBean.DataBean dept;
    /**
     * Stays null until a non-empty tab response reaches initDialog, which is why the img click
     * checks it before calling show.
     */
    BottomSheetDialog sheetDialog;


    @Override
    public void initView() {
        binding.ivBack.setOnClickListener(view -> {
            AppManager.getAppManager().finishActivity();
        });
    }

    @Override
    public void initData() {
        binding.img.setOnClickListener(view -> {
            if (sheetDialog!=null){
                sheetDialog.show();
            }
        });
    }

    @Override
    public void initNetData() {
        // The map starts empty, so the request carries only what globalBodyParam puts into it.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        RetrofitClient.globalBodyParam(this, map);
        RetrofitClient.getInstance().create(ApiService.class)
                .getVideoTabData(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ApiDisposableObserver<VideoTabBean>(this, true) {
                    @Override
                    public void success(VideoTabBean bean) {
                        try {
                            if (ObjectUtils.isNotEmpty(bean.data)) {
                                ArrayList<Fragment> fragmentList = new ArrayList<>();
                                // title and fragmentList are filled in the same loop order, so tab
                                // i, fragment i and department i share one index.
                                String[] title = new String[bean.data.size()];

                                for (int i = 0; i < bean.data.size(); i++) {
                                    title[i] = bean.data.get(i).name;
                                    fragmentList.add(VideoFragment.newInstance(bean.data.get(i).dep_id));
                                }
                                binding.tabLayout.setViewPager(binding.viewpage, title, VideoListActivity.this, fragmentList);
                                binding.tabLayout.setCurrentTab(0);
                                // The sheet receives the same list objects as the tabs, so sheet
                                // positions line up with tab positions.
                                initDialog(bean.data);
                            }
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public boolean failed(int errorCode, ApiBaseBean bean) {
                        return false;
                    }
                });
    }


    /**
     * Adapter for the department grid, replaced each time initCat runs.
     */
    BaseQuickAdapter deptAdapter;
    /**
     * Each call creates a new sheet that replaces the previous one. The cancel view dismisses it,
     * and a touch outside cancels it.
     */
    private void initDialog(List<VideoTabBean.DataBean> list) {
        sheetDialog = new BottomSheetDialog(this);
        sheetDialog.setContentView(R.layout.dept_view);
        sheetDialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            sheetDialog.dismiss();
        });
        sheetDialog.setCanceledOnTouchOutside(true);
        RecyclerView recyclerView = sheetDialog.findViewById(R.id.rv_dept);
        // The department grid shows four cells per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        sheetDialog.getBehavior().setState(BottomSheetBehavior.STATE_HIDDEN);//滚动到隐藏位置
        //赋值科室数据
        initCat(recyclerView, list);
    }

    private void initCat(RecyclerView recyclerView, List<VideoTabBean.DataBean> list) {
        try {
            // Each cell's style comes from its item's isSelected flag. Selected cells get the
            // selected background with background-colored text, and the rest get the plain
            // background with dept_color text.
            recyclerView.setAdapter(deptAdapter = new BaseQuickAdapter<VideoTabBean.DataBean, BaseViewHolder>(R.layout.dialog_item_dep, list) {
                @Override
                protected void convert(BaseViewHolder helper, VideoTabBean.DataBean item) {
                    helper.setText(R.id.item_reg_dep_tv, item.name);
                    TextView tvFilter = helper.getView(R.id.item_reg_dep_tv);
                    if (item.isSelected) {
                        helper.setBackgroundRes(R.id.item_reg_dep_tv, R.drawable.dialog_dept_item_sel_bg);
                        tvFilter.setTextColor(mContext.getResources().getColor(R.color.background));
                    } else {
                        helper.setBackgroundRes(R.id.item_reg_dep_tv, R.drawable.dialog_dept_item_bg);
                        tvFilter.setTextColor(mContext.getResources().getColor(R.color.dept_color));
                    }
                }
            });
            setListener(deptAdapter,list);
        } catch (Exception e) {

        }
    }

    /**
     * For example, picking position 2 after position 0 clears every flag, sets item 2 only,
     * redraws all cells through notifyDataSetChanged, and switches to tab 2.
     */
    private void setListener(BaseQuickAdapter<VideoTabBean.DataBean, BaseViewHolder> adapter,List<VideoTabBean.DataBean> list) {
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            //隐藏弹窗
            sheetDialog.dismiss();
            //清除所有已选状态，保证单选
            for (VideoTabBean.DataBean catBean : list) {
                catBean.isSelected = false;
            }
            dept = list.get(position);
            dept.isSelected = true;
            adapter.notifyDataSetChanged();//刷新
            // The grid position can be used directly as the tab index because both come from the
            // same list.
            binding.tabLayout.setCurrentTab(position);
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_video_list;
    }


}
