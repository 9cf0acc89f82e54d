/*
 * Declares the five views of the activity_bu_chong_data layout as fields, along with static
 * factories. The views are an EditText, a back ImageView, a PicRecycleView and two TextViews. The
 * inflate overloads reach ViewDataBinding.inflateInternal with this layout id, and the bind
 * overloads map a view already inflated. The forms without a component use
 * DataBindingUtil.getDefaultComponent().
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
import com.example.dengta_jht_android.widget.PicRecycleView;

/**
 * Typed view holder for R.layout.activity_bu_chong_data: one final field per view with an id.
 */
public abstract class ActivityBuChongDataBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtText;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final PicRecycleView prvPicture;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTextNum;

  /**
   * The subclass passes the views it located in this order; the fields are final, so a binding
   * keeps the same view objects for its lifetime.
   */
  protected ActivityBuChongDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtText, ImageView ivBack, PicRecycleView prvPicture, TextView tvSubmit,
      TextView tvTextNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtText = edtText;
    this.ivBack = ivBack;
    this.prvPicture = prvPicture;
    this.tvSubmit = tvSubmit;
    this.tvTextNum = tvTextNum;
  }

  @NonNull
  public static ActivityBuChongDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityBuChongDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This deprecated overload takes the component as Object; inflateInternal does the inflation
    // and creates the binding.
    return ViewDataBinding.<ActivityBuChongDataBinding>inflateInternal(inflater, R.layout.activity_bu_chong_data, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBuChongDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityBuChongDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the returned root stands alone, and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<ActivityBuChongDataBinding>inflateInternal(inflater, R.layout.activity_bu_chong_data, null, false, component);
  }

  public static ActivityBuChongDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityBuChongDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks for the binding of this layout id and casts it to this type.
    return (ActivityBuChongDataBinding)bind(component, view, R.layout.activity_bu_chong_data);
  }
}
