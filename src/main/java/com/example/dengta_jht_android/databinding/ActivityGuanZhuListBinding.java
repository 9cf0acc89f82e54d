/*
 * Declares the typed views of the activity_guan_zhu_list layout: a back image, a title, a
 * VpTabLayout and a ViewPager. It also provides the static inflate and bind calls that reach
 * ViewDataBinding with that layout id. The library builds the concrete subclass, which passes the
 * mapped views into the protected constructor. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.viewpager.widget.ViewPager;

import com.example.dengta_jht_android.R;
import com.example.dengta_jht_android.widget.tablayout.VpTabLayout;

public abstract class ActivityGuanZhuListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * Holds the app's own VpTabLayout widget, exposed with its concrete type.
   */
  @NonNull
  public final VpTabLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * The ViewPager that pages the list content. Its field name is viewpage.
   */
  @NonNull
  public final ViewPager viewpage;

  /**
   * The four views are stored in final fields and never reassigned. _localFieldCount goes to the
   * superclass unchanged.
   */
  protected ActivityGuanZhuListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, VpTabLayout tabLayout, TextView tvTitle, ViewPager viewpage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.viewpage = viewpage;
  }

  /**
   * Uses the default component. When attachToParent is true the root is added to parent, which may
   * be null.
   */
  @NonNull
  public static ActivityGuanZhuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuanZhuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityGuanZhuListBinding>inflateInternal(inflater, R.layout.activity_guan_zhu_list, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityGuanZhuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuanZhuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root gets no container layout params.
    return ViewDataBinding.<ActivityGuanZhuListBinding>inflateInternal(inflater, R.layout.activity_guan_zhu_list, null, false, component);
  }

  /**
   * The view should come from activity_guan_zhu_list, because the binding is resolved by that
   * layout id.
   */
  public static ActivityGuanZhuListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuanZhuListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGuanZhuListBinding)bind(component, view, R.layout.activity_guan_zhu_list);
  }
}
