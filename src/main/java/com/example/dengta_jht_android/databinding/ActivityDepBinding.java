/*
 * Declares typed, final fields for five views of the activity_dep layout, plus static factories
 * that either inflate that layout or wrap a root view that is already inflated. Every factory ends
 * in a ViewDataBinding library call with R.layout.activity_dep. The library then builds a concrete
 * subclass whose constructor fills the fields. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to their deprecated counterparts.
 */
package com.example.dengta_jht_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.dengta_jht_android.R;

public abstract class ActivityDepBinding extends ViewDataBinding {
  /**
   * Set from the view with id group_lv; memberLv, from member_lv, is the second ListView.
   */
  @NonNull
  public final ListView groupLv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ListView memberLv;

  @NonNull
  public final RelativeLayout rlyBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive by position in this order. Because groupLv and memberLv are both ListView, a
   * subclass that swapped them would still compile but would expose the wrong list under each
   * name.
   */
  protected ActivityDepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView groupLv, ImageView ivBack, ListView memberLv, RelativeLayout rlyBack,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupLv = groupLv;
    this.ivBack = ivBack;
    this.memberLv = memberLv;
    this.rlyBack = rlyBack;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityDepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root, when given,
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityDepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDepBinding>inflateInternal(inflater, R.layout.activity_dep, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityDepBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDepBinding>inflateInternal(inflater, R.layout.activity_dep, null, false, component);
  }

  public static ActivityDepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityDepBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an activity_dep tree, and the library result is cast
    // to this type.
    return (ActivityDepBinding)bind(component, view, R.layout.activity_dep);
  }
}
