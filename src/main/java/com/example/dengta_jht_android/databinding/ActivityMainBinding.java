/*
 * Gives typed access to the FrameLayout and CustomTabLayout of R.layout.activity_main and creates
 * bindings for that layout. Each inflate or bind overload without a component fetches
 * DataBindingUtil's default component and forwards to its deprecated twin. That twin hands the
 * layout id to ViewDataBinding's inflateInternal or bind. The concrete subclass then assigns the
 * views once through the protected constructor.
 */
package com.example.dengta_jht_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.dengta_jht_android.R;
import com.example.dengta_jht_android.widget.tablayout.CustomTabLayout;

/**
 * Typed view holder for R.layout.activity_main: one final field per view with an id.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mainFragments;

  @NonNull
  public final CustomTabLayout mainTab;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The two views are final, so they must be
   * found in the inflated tree at construction and cannot be replaced later.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mainFragments, CustomTabLayout mainTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainFragments = mainFragments;
    this.mainTab = mainTab;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach the inflater unchanged. With true, the new views are added to
    // root; with false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the views are inflated detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The untyped bind returns a ViewDataBinding, which the cast narrows to this layout's type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
