/*
 * Exposes the RecyclerView, the back ImageView and the SmartRefreshLayout of
 * R.layout.activity_more_doc_list as final fields and creates bindings for that layout. The
 * convenience inflate and bind methods look up DataBindingUtil's default component. They delegate
 * to the deprecated overloads, which pass the layout id to ViewDataBinding. The concrete subclass
 * fills the fields through the protected constructor.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed view holder for R.layout.activity_more_doc_list: one final field per view with an id.
 */
public abstract class ActivityMoreDocListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView doctorListRv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SmartRefreshLayout mRefreshView;

  /**
   * Parameters come in alphabetical field order, so a subclass must pass the RecyclerView, the
   * back ImageView and the refresh layout in exactly that order, whatever their positions in the
   * layout.
   */
  protected ActivityMoreDocListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView doctorListRv, ImageView ivBack, SmartRefreshLayout mRefreshView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doctorListRv = doctorListRv;
    this.ivBack = ivBack;
    this.mRefreshView = mRefreshView;
  }

  @NonNull
  public static ActivityMoreDocListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMoreDocListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_more_doc_list and returns its binding; root and
    // attachToRoot follow LayoutInflater's rules.
    return ViewDataBinding.<ActivityMoreDocListBinding>inflateInternal(inflater, R.layout.activity_more_doc_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoreDocListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMoreDocListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated tree unattached, for callers that
    // add it themselves.
    return ViewDataBinding.<ActivityMoreDocListBinding>inflateInternal(inflater, R.layout.activity_more_doc_list, null, false, component);
  }

  public static ActivityMoreDocListBinding bind(@NonNull View view) {
    // For a view tree that is already inflated, this resolves its binding through the default
    // component instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityMoreDocListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMoreDocListBinding)bind(component, view, R.layout.activity_more_doc_list);
  }
}
