/*
 * Typed holder for fragment_guan_zhu_list, whose views are a SmartRefreshLayout and a
 * RecyclerView. The inflate overloads build the layout, and bind wraps a view that is already
 * inflated. The deprecated forms pass R.layout.fragment_guan_zhu_list to ViewDataBinding, and the
 * other forms only add the default binding component. A concrete subclass fills both final fields
 * through the protected constructor.
 */
package com.example.dengta_jht_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.dengta_jht_android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentGuanZhuListBinding extends ViewDataBinding {

    @NonNull
    public final SmartRefreshLayout mRefreshView;

    @NonNull
    public final RecyclerView rv;

    /**
     * The refresh layout comes first and the list second. A subclass must pass them in this order,
     * since they are stored by position.
     */
    protected FragmentGuanZhuListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SmartRefreshLayout mRefreshView, RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRefreshView = mRefreshView;
        this.rv = rv;
    }

    @NonNull
    public static FragmentGuanZhuListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, so callers need not supply one.
        return FragmentGuanZhuListBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static FragmentGuanZhuListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // A non-null root gives layout params to the inflated view. attachToRoot decides whether
        // the view is also added to root.
        return ViewDataBinding.<FragmentGuanZhuListBinding>inflateInternal(inflater, R.layout.fragment_guan_zhu_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentGuanZhuListBinding inflate(@NonNull LayoutInflater inflater) {
        return FragmentGuanZhuListBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static FragmentGuanZhuListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent and false give a detached view with no parent layout params.
        return ViewDataBinding.<FragmentGuanZhuListBinding>inflateInternal(inflater, R.layout.fragment_guan_zhu_list, null, false, bindingComponent);
    }

    public static FragmentGuanZhuListBinding bind(@NonNull View view) {
        return FragmentGuanZhuListBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGuanZhuListBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Finds or creates the binding for an existing view of fragment_guan_zhu_list and casts it
        // to this type.
        return (FragmentGuanZhuListBinding)bind(bindingComponent, view, R.layout.fragment_guan_zhu_list);
    }
}
