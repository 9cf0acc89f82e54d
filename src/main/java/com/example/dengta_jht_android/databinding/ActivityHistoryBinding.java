/*
 * Gives the history screen's views as typed fields and offers static ways to create or attach the
 * binding for R.layout.activity_history. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads end in
 * ViewDataBinding.bind. The shorter forms fill in DataBindingUtil's default component. The
 * concrete object is an ActivityHistoryBindingImpl, which looks the views up and passes them to
 * the protected constructor.
 */
package com.example.dengta_jht_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.dengta_jht_android.R;

/**
 * Typed view holder for R.layout.activity_history: one final field per view with an id.
 */
public abstract class ActivityHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView doctorListRv;

  @NonNull
  public final ImageView ivBack;

  /**
   * Views arrive sorted by field name, not by layout position. ActivityHistoryBindingImpl passes
   * bindings[2] for doctorListRv before bindings[1] for ivBack, so this parameter list and that
   * call must change together.
   */
  protected ActivityHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView doctorListRv, ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doctorListRv = doctorListRv;
    this.ivBack = ivBack;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component lets the deprecated overload do the work, so the layout id is
    // named in one place for this signature.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHistoryBinding>inflateInternal(inflater, R.layout.activity_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view gets no layout parameters from a
    // container and comes back unattached, for a caller that attaches it later.
    return ViewDataBinding.<ActivityHistoryBinding>inflateInternal(inflater, R.layout.activity_history, null, false, component);
  }

  public static ActivityHistoryBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads, so bindings made either way share
    // one configuration.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from activity_history; the cast holds only
    // when the view comes from that layout.
    return (ActivityHistoryBinding)bind(component, view, R.layout.activity_history);
  }
}
