/*
 * Holds the back ImageView, the RelativeLayouts rlyHlw and rlyMz, and the TextViews tvMzNum and
 * tvNetNum of R.layout.activity_my_order, and creates bindings for that layout. Overloads without
 * a component pass DataBindingUtil's default component to their deprecated counterparts. Those
 * counterparts call ViewDataBinding with the layout id. The concrete subclass supplies the found
 * views through the protected constructor.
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
 * Typed view holder for R.layout.activity_my_order: one final field per view with an id.
 */
public abstract class ActivityMyOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlyHlw;

  @NonNull
  public final RelativeLayout rlyMz;

  @NonNull
  public final TextView tvMzNum;

  @NonNull
  public final TextView tvNetNum;

  /**
   * Parameters are in alphabetical field order, so rlyHlw comes before rlyMz even though the
   * Impl's id table gives rly_mz the earlier slot, 2 against 4.
   */
  protected ActivityMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RelativeLayout rlyHlw, RelativeLayout rlyMz, TextView tvMzNum,
      TextView tvNetNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rlyHlw = rlyHlw;
    this.rlyMz = rlyMz;
    this.tvMzNum = tvMzNum;
    this.tvNetNum = tvNetNum;
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Chains to the four-argument overload and only fills in the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false root is used only for
    // layout parameters.
    return ViewDataBinding.<ActivityMyOrderBinding>inflateInternal(inflater, R.layout.activity_my_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent and attachToRoot false, so the returned root
    // view is detached.
    return ViewDataBinding.<ActivityMyOrderBinding>inflateInternal(inflater, R.layout.activity_my_order, null, false, component);
  }

  public static ActivityMyOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityMyOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned for the given view to this layout's type.
    return (ActivityMyOrderBinding)bind(component, view, R.layout.activity_my_order);
  }
}
