/*
 * Gives the hospital list screen's seventeen views as typed fields, among them three
 * RecyclerViews, a SmartRefreshLayout and paired filter, cancel and confirm controls. The inflate
 * overloads pass R.layout.activity_hos_list to ViewDataBinding.inflateInternal, and the bind
 * overloads pass it to ViewDataBinding.bind. The forms without a component use DataBindingUtil's
 * default. ActivityHosListBindingImpl finds each view by id and hands all seventeen to the
 * protected constructor in one call, so the field types here must match its casts.
 */
package com.example.dengta_jht_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.dengta_jht_android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed view holder for R.layout.activity_hos_list: one final field per view with an id.
 */
public abstract class ActivityHosListBinding extends ViewDataBinding {
  /**
   * deptRV, doctorListRv and sortRV are separate RecyclerView instances, each filled from its own
   * slot of the mapped view array.
   */
  @NonNull
  public final RecyclerView deptRV;

  @NonNull
  public final RecyclerView doctorListRv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDeptFilter;

  @NonNull
  public final ImageView ivSortFilter;

  @NonNull
  public final LinearLayout llDeptFilter;

  @NonNull
  public final LinearLayout llDeptView;

  @NonNull
  public final LinearLayout llSortFilter;

  @NonNull
  public final LinearLayout llSortView;

  /**
   * The type comes from the SmartRefreshLayout library, and the Impl's cast of slot 8 must name
   * the same class or construction fails.
   */
  @NonNull
  public final SmartRefreshLayout mRefreshView;

  @NonNull
  public final RecyclerView sortRV;

  @NonNull
  public final TextView tvDeptCancel;

  @NonNull
  public final TextView tvDeptConfirm;

  @NonNull
  public final TextView tvDeptFilter;

  @NonNull
  public final TextView tvSortCancel;

  @NonNull
  public final TextView tvSortConfirm;

  @NonNull
  public final TextView tvSortFilter;

  /**
   * Parameters follow field-name order, not layout order. ActivityHosListBindingImpl therefore
   * passes bindings[11] first for deptRV and bindings[6] last for tvSortFilter, and this list and
   * that call must be edited together.
   */
  protected ActivityHosListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView deptRV, RecyclerView doctorListRv, ImageView ivBack, ImageView ivDeptFilter,
      ImageView ivSortFilter, LinearLayout llDeptFilter, LinearLayout llDeptView,
      LinearLayout llSortFilter, LinearLayout llSortView, SmartRefreshLayout mRefreshView,
      RecyclerView sortRV, TextView tvDeptCancel, TextView tvDeptConfirm, TextView tvDeptFilter,
      TextView tvSortCancel, TextView tvSortConfirm, TextView tvSortFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deptRV = deptRV;
    this.doctorListRv = doctorListRv;
    this.ivBack = ivBack;
    this.ivDeptFilter = ivDeptFilter;
    this.ivSortFilter = ivSortFilter;
    this.llDeptFilter = llDeptFilter;
    this.llDeptView = llDeptView;
    this.llSortFilter = llSortFilter;
    this.llSortView = llSortView;
    this.mRefreshView = mRefreshView;
    this.sortRV = sortRV;
    this.tvDeptCancel = tvDeptCancel;
    this.tvDeptConfirm = tvDeptConfirm;
    this.tvDeptFilter = tvDeptFilter;
    this.tvSortCancel = tvSortCancel;
    this.tvSortConfirm = tvSortConfirm;
    this.tvSortFilter = tvSortFilter;
  }

  @NonNull
  public static ActivityHosListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the deprecated overload holds the only
    // inflateInternal call that takes a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityHosListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHosListBinding>inflateInternal(inflater, R.layout.activity_hos_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHosListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityHosListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag return an unattached root with no layout parameters
    // from a container, so the caller decides where it goes.
    return ViewDataBinding.<ActivityHosListBinding>inflateInternal(inflater, R.layout.activity_hos_list, null, false, component);
  }

  public static ActivityHosListBinding bind(@NonNull View view) {
    // Shares the default component with the inflate paths, so bindings found from an existing view
    // are set up the same way.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityHosListBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from activity_hos_list; the cast holds only
    // for that layout.
    return (ActivityHosListBinding)bind(component, view, R.layout.activity_hos_list);
  }
}
