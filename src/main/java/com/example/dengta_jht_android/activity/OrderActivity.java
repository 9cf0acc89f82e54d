/*
 * Shows the user's orders in four tabs, each an OrderListFragment created with status 0 to 3 in
 * title order. The caller's index extra picks the first visible tab, and every tab selection posts
 * an orders-changed event to refresh the lists.
 */
package com.example.dengta_jht_android.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.example.dengta_jht_android.R;
import com.example.dengta_jht_android.app.AppManager;
import com.example.dengta_jht_android.app.BaseActivity;
import com.example.dengta_jht_android.databinding.ActivityOrderBinding;
import com.example.dengta_jht_android.event.EventBean;
import com.example.dengta_jht_android.event.EventStatus;
import com.example.dengta_jht_android.fragment.OrderListFragment;
import com.example.dengta_jht_android.widget.tablayout.OnTabSelectListener;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;

public class OrderActivity extends BaseActivity<ActivityOrderBinding> {
    private int index;
    @Override
    public void initParam() {
        // Defaults to 0, the first tab; it is used as a tab position, so 0 to 3 are the meaningful
        // values.
        index = getIntent().getIntExtra("index",0);
    }

    @Override
    public void initView() {
        // Back closes the screen through AppManager.
        binding.ivBack.setOnClickListener(v -> AppManager.getAppManager().finishActivity());
    }

    @Override
    public void initData() {
        // Title order must match fragment order: title i labels the fragment created with
        // newInstance(i).
        final String[] mTitles = {"全部","待就诊","已取消","已完成"};
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(OrderListFragment.newInstance(0));
        fragments.add(OrderListFragment.newInstance(1));
        fragments.add(OrderListFragment.newInstance(2));
        fragments.add(OrderListFragment.newInstance(3));

        binding.tabLayout.setViewPager(binding.viewpage, mTitles, OrderActivity.this, fragments);
        // Applied after the pager is attached; for example index 2 opens the third tab.
        binding.tabLayout.setCurrentTab(index);
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                LiveEventBus.get(EventBean.class).post(new EventBean(EventStatus.EVENT_ORDERS_CHANGED));  //刷新列表
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_order;
    }
}
