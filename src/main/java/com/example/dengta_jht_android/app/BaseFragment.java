/*
 * Subclasses give a layout id and override empty hooks, and the fragment lifecycle calls them in a
 * fixed order. onCreate calls initParam and onCreateView inflates the layout. onViewCreated then
 * runs initView, initData, initListener, initNetData and initViewObservable. The binding field
 * outlives the view, and the initialized flag limits the view hooks to the first onViewCreated of
 * each instance. Helpers start activities and push a view below the status bar.
 */
package com.example.dengta_jht_android.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * @Description: Fragment基类, the counterpart of BaseActivity with the same hooks in the same
 * order. The view is inflated once and kept, so a pager that recreates the view does not run the
 * hooks (and register their observers) again.
 */
public abstract class BaseFragment<T extends ViewDataBinding> extends Fragment {
    public T binding;
    /**
     * Set on the first onViewCreated and never cleared, so a recreated view reuses the state the
     * hooks built.
     */
    private boolean initialized;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //页面接受的参数方法
        initParam();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the first call asks initContentView for a layout; later calls reuse the kept
        // binding.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        }
        // A kept view is still a child of the old container; it must leave it before it is reused.
        ViewParent parent = binding.getRoot().getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(binding.getRoot());
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (initialized) {
            return;
        }
        initialized = true;
        initView();
        initData();
        initListener();
        initNetData();
        initViewObservable();
    }

    /**
     * 初始化根布局
     *
     * @return 布局layout的id
     */
    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /**
     * 初始化界面传递过来的参数
     */
    public void initParam() {
    }

    /**
     * 初始化View
     */
    public void initView() {
    }

    /**
     * 初始化数据
     */
    public void initData() {
    }

    /**
     * 初始化控件事件监听
     */
    public void initListener() {
    }

    /**
     * 网络数据初始化
     */
    public void initNetData() {
    }

    public void initViewObservable() {
    }

    /**
     * 跳转页面
     */
    public void startActivity(Class<?> clz) {
        startActivity(new Intent(getActivity(), clz));
    }

    /**
     * 跳转页面
     */
    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(getActivity(), clz);
        // A null bundle starts the activity with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * 将View的上边距设为状态栏高度
     */
    public void setStatusBarHeight(View topView) {
        // A null view, or one whose layout parameters carry no margins, is left unchanged.
        if (topView == null || !(topView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        // Looks up the platform's status_bar_height dimension by name; its pixel size replaces the
        // view's top margin rather than adding to it.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) topView.getLayoutParams();
        params.topMargin = getResources().getDimensionPixelSize(resourceId);
        topView.setLayoutParams(params);
    }
}
