/*
 * Holds the ten id-carrying views of R.layout.activity_succ as final public fields and offers
 * static factories to inflate that layout or bind to an already inflated view. The convenience
 * overloads supply DataBindingUtil.getDefaultComponent and delegate to the deprecated
 * Object-component overloads. Those overloads call inflateInternal or bind with this layout id.
 * Subclasses must pass the ten views to the constructor in alphabetical field order.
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

import com.example.dengta_jht_android.R;

/**
 * Typed view holder for R.layout.activity_succ.
 * Each final field is one view with an id, set once in the constructor.
 */
public abstract class ActivitySuccBinding extends ViewDataBinding {
  @NonNull
  public final TextView departmentTv;

  @NonNull
  public final TextView doctorTv;

  @NonNull
  public final TextView feeTv;

  @NonNull
  public final TextView hospitalTv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDoctor;

  @NonNull
  public final TextView tvBuChongData;

  @NonNull
  public final TextView tvFeeType;

  @NonNull
  public final TextView tvGhTime;

  @NonNull
  public final TextView tvHome;

  /**
   * The view arguments come in field order (alphabetical by name).
   */
  protected ActivitySuccBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView departmentTv, TextView doctorTv, TextView feeTv, TextView hospitalTv,
      ImageView ivBack, ImageView ivDoctor, TextView tvBuChongData, TextView tvFeeType,
      TextView tvGhTime, TextView tvHome) {
    // After super, each view is assigned once. Swapping two TextView arguments still compiles but
    // puts the wrong view behind a field, so the argument order must match the declared order.
    super(_bindingComponent, _root, _localFieldCount);
    this.departmentTv = departmentTv;
    this.doctorTv = doctorTv;
    this.feeTv = feeTv;
    this.hospitalTv = hospitalTv;
    this.ivBack = ivBack;
    this.ivDoctor = ivDoctor;
    this.tvBuChongData = tvBuChongData;
    this.tvFeeType = tvFeeType;
    this.tvGhTime = tvGhTime;
    this.tvHome = tvHome;
  }

  @NonNull
  public static ActivitySuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; parent and attach flag pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivitySuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_succ into root when attachToRoot is true and returns the binding typed by
    // the generic argument.
    return ViewDataBinding.<ActivitySuccBinding>inflateInternal(inflater, R.layout.activity_succ, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySuccBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and forwards to the unattached variant below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivitySuccBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree stands alone until the caller adds it
    // to a parent.
    return ViewDataBinding.<ActivitySuccBinding>inflateInternal(inflater, R.layout.activity_succ, null, false, component);
  }

  public static ActivitySuccBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate shortcuts do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivitySuccBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_succ layout.
    return (ActivitySuccBinding)bind(component, view, R.layout.activity_succ);
  }
}
