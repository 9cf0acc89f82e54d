/*
 * Declares the layout's three views as fields and the static ways to get a binding. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.activity_body_disease, and bind
 * works on a view already inflated from that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.example.dengta_jht_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.dengta_jht_android.R;

/**
 * Typed view holder for R.layout.activity_body_disease: one final field per view with an id.
 */
public abstract class ActivityBodyDiseaseBinding extends ViewDataBinding {
  @NonNull
  public final ListView groupLv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ListView memberLv;

  /**
   * Called by the concrete binding with the views it found; _localFieldCount is the number of
   * observable fields, and the concrete class passes 0.
   */
  protected ActivityBodyDiseaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView groupLv, ImageView ivBack, ListView memberLv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupLv = groupLv;
    this.ivBack = ivBack;
    this.memberLv = memberLv;
  }

  @NonNull
  public static ActivityBodyDiseaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityBodyDiseaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBodyDiseaseBinding>inflateInternal(inflater, R.layout.activity_body_disease, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBodyDiseaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityBodyDiseaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's own layout attributes are ignored until it is added
    // somewhere.
    return ViewDataBinding.<ActivityBodyDiseaseBinding>inflateInternal(inflater, R.layout.activity_body_disease, null, false, component);
  }

  public static ActivityBodyDiseaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityBodyDiseaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps the view through the data binding mapper for this layout id and casts the result to
    // this type.
    return (ActivityBodyDiseaseBinding)bind(component, view, R.layout.activity_body_disease);
  }
}
