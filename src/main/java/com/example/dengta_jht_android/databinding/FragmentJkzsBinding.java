/*
 * Holds typed references to the four views with ids in fragment_jkzs, and provides static
 * factories that inflate that layout or bind to a view already inflated from it. Each inflate
 * overload reaches ViewDataBinding.inflateInternal with the same layout id, and the bind overloads
 * reach the base class bind. FragmentJkzsBindingImpl extends this class and fills the fields
 * through the protected constructor.
 */
package com.example.dengta_jht_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.dengta_jht_android.R;
import com.example.dengta_jht_android.widget.tablayout.VpTabLayout;

/**
 * Typed view holder for R.layout.fragment_jkzs.
 * Each final field is one view with an id, set once in the constructor.
 */
public abstract class FragmentJkzsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout llyLogin;

  @NonNull
  public final VpTabLayout tablayoutDirector;

  @NonNull
  public final ViewPager viewpageDirector;

  /**
   * The view arguments come in field order (alphabetical by name).
   */
  protected FragmentJkzsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, LinearLayout llyLogin, VpTabLayout tablayoutDirector,
      ViewPager viewpageDirector) {
    // super stores only the base state. The four views are assigned afterwards, in parameter
    // order.
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.llyLogin = llyLogin;
    this.tablayoutDirector = tablayoutDirector;
    this.viewpageDirector = viewpageDirector;
  }

  @NonNull
  public static FragmentJkzsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. The three-argument form keeps the caller's root and attach
    // choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentJkzsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here with the fixed layout id fragment_jkzs.
    return ViewDataBinding.<FragmentJkzsBinding>inflateInternal(inflater, R.layout.fragment_jkzs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJkzsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component. The two-argument form then inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentJkzsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and attachToRoot false leave the new view unparented and without layout params
    // from a parent.
    return ViewDataBinding.<FragmentJkzsBinding>inflateInternal(inflater, R.layout.fragment_jkzs, null, false, component);
  }

  public static FragmentJkzsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentJkzsBinding bind(@NonNull View view, @Nullable Object component) {
    // Obtains the binding for a view already inflated from fragment_jkzs. The cast assumes the
    // layout id maps to a subclass of this type.
    return (FragmentJkzsBinding)bind(component, view, R.layout.fragment_jkzs);
  }
}
