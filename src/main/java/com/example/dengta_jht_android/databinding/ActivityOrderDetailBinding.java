/*
 * Holds thirty views of R.layout.activity_order_detail and creates bindings for that layout. They
 * are nineteen TextViews, two ImageViews, three LinearLayouts, four RelativeLayouts, a
 * RecyclerView and a PicRecycleView. Inflate and bind overloads without a component pass
 * DataBindingUtil's default component to their deprecated twins, which hand
 * R.layout.activity_order_detail to ViewDataBinding. The concrete subclass supplies every view
 * through the single protected constructor. The fields are final, so each view must be found in
 * the layout when the binding is built and none can be swapped later.
 */
package com.example.dengta_jht_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.dengta_jht_android.R;
import com.example.dengta_jht_android.widget.PicRecycleView;

/**
 * Typed view holder for R.layout.activity_order_detail.
 * Each final field is one view with an id, set once in the constructor.
 */
public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView departmentTv;

  @NonNull
  public final TextView doctorTv;

  @NonNull
  public final TextView dutydateTv;

  @NonNull
  public final TextView feeTv;

  @NonNull
  public final TextView hospitalTv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDoctor;

  @NonNull
  public final LinearLayout llDisView;

  @NonNull
  public final LinearLayout lly;

  @NonNull
  public final LinearLayout llyBuChong;

  @NonNull
  public final TextView orderIdTv;

  @NonNull
  public final TextView patientNameTv;

  /**
   * Declared as a plain RecyclerView, so only RecyclerView methods are reachable on it without a
   * cast.
   */
  @NonNull
  public final RecyclerView prvBuChong;

  /**
   * Kept at the PicRecycleView type, so code using this field needs no cast to reach that class's
   * own methods.
   */
  @NonNull
  public final PicRecycleView prvPicture;

  @NonNull
  public final RelativeLayout rlAddr;

  @NonNull
  public final RelativeLayout rlAginst;

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final TextView tvAginst;

  @NonNull
  public final TextView tvBuChong;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvFeeType;

  @NonNull
  public final TextView tvHuiFu;

  @NonNull
  public final TextView tvNavi;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvTextShouQi;

  @NonNull
  public final TextView tvTextZhanKai;

  @NonNull
  public final TextView tvTip;

  /**
   * The view arguments come in field order (alphabetical by name).
   */
  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressTv, TextView departmentTv, TextView doctorTv, TextView dutydateTv,
      TextView feeTv, TextView hospitalTv, ImageView ivBack, ImageView ivDoctor,
      LinearLayout llDisView, LinearLayout lly, LinearLayout llyBuChong, TextView orderIdTv,
      TextView patientNameTv, RecyclerView prvBuChong, PicRecycleView prvPicture,
      RelativeLayout rlAddr, RelativeLayout rlAginst, RelativeLayout rlCancel,
      RelativeLayout rlComment, TextView tvAginst, TextView tvBuChong, TextView tvCancel,
      TextView tvComment, TextView tvFeeType, TextView tvHuiFu, TextView tvNavi,
      TextView tvOrderStatus, TextView tvTextShouQi, TextView tvTextZhanKai, TextView tvTip) {
    // ViewDataBinding receives only the component, root and local field count. It does not see the
    // thirty views, which are held only in the fields assigned below.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTv = addressTv;
    this.departmentTv = departmentTv;
    this.doctorTv = doctorTv;
    this.dutydateTv = dutydateTv;
    this.feeTv = feeTv;
    this.hospitalTv = hospitalTv;
    this.ivBack = ivBack;
    this.ivDoctor = ivDoctor;
    this.llDisView = llDisView;
    this.lly = lly;
    this.llyBuChong = llyBuChong;
    this.orderIdTv = orderIdTv;
    this.patientNameTv = patientNameTv;
    this.prvBuChong = prvBuChong;
    this.prvPicture = prvPicture;
    this.rlAddr = rlAddr;
    this.rlAginst = rlAginst;
    this.rlCancel = rlCancel;
    this.rlComment = rlComment;
    this.tvAginst = tvAginst;
    this.tvBuChong = tvBuChong;
    this.tvCancel = tvCancel;
    this.tvComment = tvComment;
    this.tvFeeType = tvFeeType;
    this.tvHuiFu = tvHuiFu;
    this.tvNavi = tvNavi;
    this.tvOrderStatus = tvOrderStatus;
    this.tvTextShouQi = tvTextShouQi;
    this.tvTextZhanKai = tvTextZhanKai;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; everything else behaves as in the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the new tree to root when attachToRoot is true; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The component is looked up here once, and the two-argument overload then inflates.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false leaves the returned tree detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    // Binds an existing activity_order_detail tree with the default component instead of
    // inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the untyped ViewDataBinding from bind to this class.
    return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }
}
