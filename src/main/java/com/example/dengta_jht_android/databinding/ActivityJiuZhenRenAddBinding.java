/*
 * Gives the add-patient form's twelve views as typed fields: three EditText inputs, three
 * ImageViews beside them, hint and title TextViews, and a submit TextView. All inflate and bind
 * overloads resolve to R.layout.activity_jiu_zhen_ren_add through ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind. The forms without a component use DataBindingUtil's default.
 * ActivityJiuZhenRenAddBindingImpl supplies the views in one call to the protected constructor,
 * and that call is the only place the views enter these fields.
 */
package com.example.dengta_jht_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.dengta_jht_android.R;

/**
 * Typed view holder for R.layout.activity_jiu_zhen_ren_add: one final field per view with an id.
 */
public abstract class ActivityJiuZhenRenAddBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgMobileOk;

  @NonNull
  public final ImageView imgOk;

  @NonNull
  public final ImageView imgPatientOk;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as EditText, so callers can read and change the input text directly through this field.
   */
  @NonNull
  public final EditText patientIdEt;

  /**
   * Filled from slot 3 of the mapped array. The Impl casts that slot to EditText to match this
   * type.
   */
  @NonNull
  public final EditText patientNameEt;

  /**
   * Filled from slot 6 of the mapped array. Its paired icon, imgMobileOk, comes from slot 7.
   */
  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final TextView tvAddPatient;

  @NonNull
  public final TextView tvNameToast;

  @NonNull
  public final TextView tvPatientToast;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Parameters are sorted by field name. ActivityJiuZhenRenAddBindingImpl therefore passes
   * bindings[7] first for imgMobileOk and bindings[8] last for tvType, so any change to this list
   * needs the same change to that call.
   */
  protected ActivityJiuZhenRenAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgMobileOk, ImageView imgOk, ImageView imgPatientOk, ImageView ivBack,
      EditText patientIdEt, EditText patientNameEt, EditText phoneEt, TextView tvAddPatient,
      TextView tvNameToast, TextView tvPatientToast, TextView tvTitle, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMobileOk = imgMobileOk;
    this.imgOk = imgOk;
    this.imgPatientOk = imgPatientOk;
    this.ivBack = ivBack;
    this.patientIdEt = patientIdEt;
    this.patientNameEt = patientNameEt;
    this.phoneEt = phoneEt;
    this.tvAddPatient = tvAddPatient;
    this.tvNameToast = tvNameToast;
    this.tvPatientToast = tvPatientToast;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @NonNull
  public static ActivityJiuZhenRenAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component so that only the deprecated overload holds the
    // inflateInternal call with a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityJiuZhenRenAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJiuZhenRenAddBinding>inflateInternal(inflater, R.layout.activity_jiu_zhen_ren_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJiuZhenRenAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityJiuZhenRenAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the root unattached with no parent layout parameters, because root is null and
    // attachToRoot is false.
    return ViewDataBinding.<ActivityJiuZhenRenAddBinding>inflateInternal(inflater, R.layout.activity_jiu_zhen_ren_add, null, false, component);
  }

  public static ActivityJiuZhenRenAddBinding bind(@NonNull View view) {
    // Uses the same default component as inflation, so a binding reached from an existing view
    // behaves the same.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityJiuZhenRenAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from activity_jiu_zhen_ren_add; the cast holds only
    // for that layout.
    return (ActivityJiuZhenRenAddBinding)bind(component, view, R.layout.activity_jiu_zhen_ren_add);
  }
}
