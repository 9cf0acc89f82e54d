/*
 * Gives the patient list screen's five views as typed fields: a back icon, an edit label, a
 * SmartRefreshLayout, a RecyclerView and an add row. Each inflate overload hands
 * R.layout.activity_jiu_zhen_ren to ViewDataBinding.inflateInternal, and each bind overload hands
 * it to ViewDataBinding.bind. The forms without a component use DataBindingUtil's default.
 * ActivityJiuZhenRenBindingImpl looks the views up and calls the protected constructor with them.
 */
package com.example.dengta_jht_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.dengta_jht_android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed view holder for R.layout.activity_jiu_zhen_ren: one final field per view with an id.
 */
public abstract class ActivityJiuZhenRenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as the SmartRefreshLayout library class. The Impl's cast of slot 3 must name the same
   * type.
   */
  @NonNull
  public final SmartRefreshLayout mRefreshView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A RelativeLayout rather than a single widget, so a click listener set here covers the whole
   * row.
   */
  @NonNull
  public final RelativeLayout rlAddPatient;

  @NonNull
  public final TextView tvEdit;

  /**
   * Views come in field-name order. ActivityJiuZhenRenBindingImpl passes bindings 1, 3, 4, 5 and 2
   * in that sequence, so reordering parameters requires the same change there.
   */
  protected ActivityJiuZhenRenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, SmartRefreshLayout mRefreshView, RecyclerView recyclerView,
      RelativeLayout rlAddPatient, TextView tvEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.mRefreshView = mRefreshView;
    this.recyclerView = recyclerView;
    this.rlAddPatient = rlAddPatient;
    this.tvEdit = tvEdit;
  }

  @NonNull
  public static ActivityJiuZhenRenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so the deprecated overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityJiuZhenRenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJiuZhenRenBinding>inflateInternal(inflater, R.layout.activity_jiu_zhen_ren, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJiuZhenRenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityJiuZhenRenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned detached and without container layout parameters.
    return ViewDataBinding.<ActivityJiuZhenRenBinding>inflateInternal(inflater, R.layout.activity_jiu_zhen_ren, null, false, component);
  }

  public static ActivityJiuZhenRenBinding bind(@NonNull View view) {
    // Shares the default component with inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityJiuZhenRenBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from activity_jiu_zhen_ren; the cast holds only for
    // that layout.
    return (ActivityJiuZhenRenBinding)bind(component, view, R.layout.activity_jiu_zhen_ren);
  }
}
