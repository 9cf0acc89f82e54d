/*
 * Holds typed references to the fourteen views with ids in fragment_my, and provides static
 * factories that inflate that layout or bind to a view already inflated from it. The two public
 * inflate overloads add the default component and pass through to the deprecated ones, which call
 * ViewDataBinding.inflateInternal with the fixed layout id. The bind pair follows the same pattern
 * through the base class bind. FragmentMyBindingImpl extends this class and sets every field
 * through the protected constructor.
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

import com.example.dengta_jht_android.R;

/**
 * Typed view holder for R.layout.fragment_my.
 * Each final field is one view with an id, set once in the constructor.
 */
public abstract class FragmentMyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgChuFang;

  @NonNull
  public final ImageView imgYuYue;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RelativeLayout rlyLogin;

  @NonNull
  public final TextView tvChuFang;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvGuanYu;

  @NonNull
  public final TextView tvGuanZhu;

  @NonNull
  public final TextView tvJzr;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvYuYue;

  /**
   * The view arguments come in field order (alphabetical by name).
   */
  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgChuFang, ImageView imgYuYue, ImageView ivHead, RelativeLayout rlyLogin,
      TextView tvChuFang, TextView tvFeedback, TextView tvGuanYu, TextView tvGuanZhu,
      TextView tvJzr, TextView tvMobile, TextView tvPrivacy, TextView tvRule, TextView tvSetting,
      TextView tvYuYue) {
    // super stores the component, root and observable field count first. The fourteen views are
    // assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgChuFang = imgChuFang;
    this.imgYuYue = imgYuYue;
    this.ivHead = ivHead;
    this.rlyLogin = rlyLogin;
    this.tvChuFang = tvChuFang;
    this.tvFeedback = tvFeedback;
    this.tvGuanYu = tvGuanYu;
    this.tvGuanZhu = tvGuanZhu;
    this.tvJzr = tvJzr;
    this.tvMobile = tvMobile;
    this.tvPrivacy = tvPrivacy;
    this.tvRule = tvRule;
    this.tvSetting = tvSetting;
    this.tvYuYue = tvYuYue;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller's root and attach flag pass through unchanged. Only the component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here with layout id fragment_my. With attachToRoot true, the inflated
    // view is added to root.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false returns the view unattached and without layout params
    // from a parent.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, null, false, component);
  }

  public static FragmentMyBinding bind(@NonNull View view) {
    // Uses the default component for the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
    // Obtains the binding for a view already inflated from fragment_my. The cast assumes the
    // layout id maps to a subclass of this type.
    return (FragmentMyBinding)bind(component, view, R.layout.fragment_my);
  }
}
