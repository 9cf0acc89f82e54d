/*
 * Holds four id-carrying views of R.layout.activity_video_list as final fields: two images, a
 * VpTabLayout and a ViewPager. It also provides static factories to inflate the layout or bind an
 * inflated view. The shortcut overloads add DataBindingUtil.getDefaultComponent and delegate to
 * the deprecated Object-component overloads, which call inflateInternal or bind with this layout
 * id.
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
import androidx.viewpager.widget.ViewPager;

import com.example.dengta_jht_android.R;
import com.example.dengta_jht_android.widget.tablayout.VpTabLayout;

/**
 * Typed view holder for R.layout.activity_video_list.
 * Each final field is one view with an id, set once in the constructor.
 */
public abstract class ActivityVideoListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivBack;

  /**
   * A project widget type, so the view with this id must be a VpTabLayout or a subclass.
   */
  @NonNull
  public final VpTabLayout tabLayout;

  @NonNull
  public final ViewPager viewpage;

  /**
   * The view arguments come in field order (alphabetical by name).
   */
  protected ActivityVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, ImageView ivBack, VpTabLayout tabLayout, ViewPager viewpage) {
    // Each field is set once after super, in the declared order img, ivBack, tabLayout, viewpage.
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.viewpage = viewpage;
  }

  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; the other arguments pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated tree to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityVideoListBinding>inflateInternal(inflater, R.layout.activity_video_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.<ActivityVideoListBinding>inflateInternal(inflater, R.layout.activity_video_list, null, false, component);
  }

  public static ActivityVideoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityVideoListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_video_list layout.
    return (ActivityVideoListBinding)bind(component, view, R.layout.activity_video_list);
  }
}
