/*
 * Declares the typed view fields for the activity_gh layout and the static calls that produce
 * them. Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_gh.
 * The bind overloads wrap a view already inflated from that layout. In each case the library
 * builds the concrete subclass, whose constructor passes every mapped view into the protected
 * constructor here. The overloads without a component take DataBindingUtil.getDefaultComponent().
 */
package com.example.dengta_jht_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.dengta_jht_android.R;
import com.example.dengta_jht_android.widget.PicRecycleView;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public abstract class ActivityGhBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAction;

  @NonNull
  public final TextView departmentTv;

  @NonNull
  public final EditText diseaseET1;

  @NonNull
  public final TextView doctorTv;

  @NonNull
  public final TextView feeTv;

  /**
   * Despite its method-like name this is a TextView field, so reading it yields the view, not a
   * patient name.
   */
  @NonNull
  public final TextView getPatientName;

  @NonNull
  public final TextView hospitalTv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RImageView ivDoctor;

  @NonNull
  public final RLinearLayout llDisView;

  @NonNull
  public final EditText patientIdEt;

  @NonNull
  public final EditText patientMobileEt;

  @NonNull
  public final EditText patientNameEt;

  @NonNull
  public final RLinearLayout patientRL;

  /**
   * Holds the app's own PicRecycleView widget, so callers get the custom type without casting.
   */
  @NonNull
  public final PicRecycleView prvPicture;

  @NonNull
  public final RelativeLayout rlyBack;

  @NonNull
  public final TextView tvFeeType;

  @NonNull
  public final TextView tvGhTime;

  @NonNull
  public final RTextView tvPriceTips;

  @NonNull
  public final TextView tvTextNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Each view argument is stored unchanged in the final field of the same name, so the fields are
   * set once here and never reassigned. _localFieldCount goes to the superclass as the number of
   * observed fields the subclass tracks.
   */
  protected ActivityGhBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAction, TextView departmentTv, EditText diseaseET1, TextView doctorTv,
      TextView feeTv, TextView getPatientName, TextView hospitalTv, ImageView ivBack,
      RImageView ivDoctor, RLinearLayout llDisView, EditText patientIdEt, EditText patientMobileEt,
      EditText patientNameEt, RLinearLayout patientRL, PicRecycleView prvPicture,
      RelativeLayout rlyBack, TextView tvFeeType, TextView tvGhTime, RTextView tvPriceTips,
      TextView tvTextNum, TextView tvTitle, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.departmentTv = departmentTv;
    this.diseaseET1 = diseaseET1;
    this.doctorTv = doctorTv;
    this.feeTv = feeTv;
    this.getPatientName = getPatientName;
    this.hospitalTv = hospitalTv;
    this.ivBack = ivBack;
    this.ivDoctor = ivDoctor;
    this.llDisView = llDisView;
    this.patientIdEt = patientIdEt;
    this.patientMobileEt = patientMobileEt;
    this.patientNameEt = patientNameEt;
    this.patientRL = patientRL;
    this.prvPicture = prvPicture;
    this.rlyBack = rlyBack;
    this.tvFeeType = tvFeeType;
    this.tvGhTime = tvGhTime;
    this.tvPriceTips = tvPriceTips;
    this.tvTextNum = tvTextNum;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  /**
   * Uses the default component. With attachToParent true the inflated root is added to parent.
   * Parent may be null.
   */
  @NonNull
  public static ActivityGhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.activity_gh with the given component and returns the binding
   * typed as this class.
   */
  @Deprecated
  @NonNull
  public static ActivityGhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityGhBinding>inflateInternal(inflater, R.layout.activity_gh, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityGhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGhBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false are passed, matching the parentless overload above.
    return ViewDataBinding.<ActivityGhBinding>inflateInternal(inflater, R.layout.activity_gh, null, false, component);
  }

  /**
   * The view should come from activity_gh, since the binding is resolved for that layout id.
   */
  public static ActivityGhBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGhBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the protected bind returning the binding built for R.layout.activity_gh.
    return (ActivityGhBinding)bind(component, view, R.layout.activity_gh);
  }
}
