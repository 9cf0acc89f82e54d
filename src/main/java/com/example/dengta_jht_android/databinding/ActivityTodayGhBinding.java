/*
 * Holds the back image, a SmartRefreshLayout, a RecyclerView and a text view of
 * R.layout.activity_today_gh as final fields, and offers static factories to inflate that layout
 * or bind an existing view. Shortcuts without a component fetch
 * DataBindingUtil.getDefaultComponent and delegate to the deprecated Object overloads. Those
 * overloads call inflateInternal or bind with this layout id.
 */
package com.example.dengta_jht_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.dengta_jht_android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed view holder for R.layout.activity_today_gh.
 * Each final field is one view with an id, set once in the constructor.
 */
public abstract class ActivityTodayGhBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as SmartRefreshLayout from that refresh library, so the view with this id must be that
   * class or a subclass.
   */
  @NonNull
  public final SmartRefreshLayout mRefreshView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTodayHlw;

  /**
   * The view arguments come in field order (alphabetical by name).
   */
  protected ActivityTodayGhBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, SmartRefreshLayout mRefreshView, RecyclerView rv, TextView tvTodayHlw) {
    // Fields are set once after super, so the four view arguments must come in the declared order.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.mRefreshView = mRefreshView;
    this.rv = rv;
    this.tvTodayHlw = tvTodayHlw;
  }

  @NonNull
  public static ActivityTodayGhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies only the default component; the other arguments pass through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityTodayGhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated tree to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityTodayGhBinding>inflateInternal(inflater, R.layout.activity_today_gh, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTodayGhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityTodayGhBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the tree is inflated unattached.
    return ViewDataBinding.<ActivityTodayGhBinding>inflateInternal(inflater, R.layout.activity_today_gh, null, false, component);
  }

  public static ActivityTodayGhBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityTodayGhBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_today_gh layout.
    return (ActivityTodayGhBinding)bind(component, view, R.layout.activity_today_gh);
  }
}
