/*
 * Shows the doctors, articles and videos the user follows as three tabs, each backed by a fragment
 * in a view pager. initView wires the back button. initData builds the fragments, binds them to
 * the tab layout and starts on the first tab.
 */
package com.example.dengta_jht_android.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.example.dengta_jht_android.R;
import com.example.dengta_jht_android.app.AppManager;
import com.example.dengta_jht_android.app.BaseActivity;
import com.example.dengta_jht_android.databinding.ActivityGuanZhuListBinding;
import com.example.dengta_jht_android.fragment.FollowArticleFragment;
import com.example.dengta_jht_android.fragment.FollowDoctorFragment;
import com.example.dengta_jht_android.fragment.FollowVideoFragment;

import java.util.ArrayList;

/**
 * 我关注的
 */
public class FollowListActivity extends BaseActivity<ActivityGuanZhuListBinding> {

    @Override
    public void initView() {
        binding.ivBack.setOnClickListener(view -> AppManager.getAppManager().finishActivity());
    }

    @Override
    public void initData() {
        String[] mTitles = {"医生","文章","视频"};
        // Fragments are added in the same order as mTitles, so each tab shows its matching
        // fragment. Their newInstance arguments are 0, 2 and 1 respectively, not the tab
        // positions.
        ArrayList<Fragment> mFragments = new ArrayList<>();
        mFragments.add(FollowDoctorFragment.newInstance(0));
        mFragments.add(FollowArticleFragment.newInstance(2));
        mFragments.add(FollowVideoFragment.newInstance(1));
        binding.tabLayout.setViewPager(binding.viewpage,mTitles,this,mFragments);
        binding.tabLayout.setCurrentTab(0);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_guan_zhu_list;
    }
}
