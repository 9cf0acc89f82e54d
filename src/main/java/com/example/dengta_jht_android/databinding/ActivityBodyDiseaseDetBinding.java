/*
 * Declares the six views of the activity_body_disease_det layout and the static ways to obtain the
 * binding. The views are a back ImageView, two TextViews, a SlidingTabLayout and two
 * RecyclerViews. Each inflate overload ends in ViewDataBinding.inflateInternal with this layout
 * id, each bind overload maps an existing view, and overloads lacking a component pass
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.example.dengta_jht_android.R;
import com.example.dengta_jht_android.widget.tab.SlidingTabLayout;

/**
 * Typed view holder for R.layout.activity_body_disease_det: one final field per view with an id.
 */
public abstract class ActivityBodyDiseaseDetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewDoctor;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvDisIntro;

  @NonNull
  public final TextView tvTitle;

  /**
   * The concrete subclass has already found the views and passes them in this parameter order;
   * _localFieldCount counts observable fields and is 0 from that subclass.
   */
  protected ActivityBodyDiseaseDetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, RecyclerView recyclerView,
      RecyclerView recyclerViewDoctor, SlidingTabLayout tabLayout, TextView tvDisIntro,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.recyclerViewDoctor = recyclerViewDoctor;
    this.tabLayout = tabLayout;
    this.tvDisIntro = tvDisIntro;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityBodyDiseaseDetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers need only the inflater, the parent and the attach
    // choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityBodyDiseaseDetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<ActivityBodyDiseaseDetBinding>inflateInternal(inflater, R.layout.activity_body_disease_det, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBodyDiseaseDetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityBodyDiseaseDetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout attributes are dropped.
    return ViewDataBinding.<ActivityBodyDiseaseDetBinding>inflateInternal(inflater, R.layout.activity_body_disease_det, null, false, component);
  }

  public static ActivityBodyDiseaseDetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityBodyDiseaseDetBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper is asked for this layout id, and its result is cast to this type.
    return (ActivityBodyDiseaseDetBinding)bind(component, view, R.layout.activity_body_disease_det);
  }
}
