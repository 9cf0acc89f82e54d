/*
 * Gives typed access to six views of the activity_feed_back layout, among them two REditText
 * inputs and an RTextView. It also provides static factories that inflate that layout or bind a
 * root built from it. The factories without a component argument forward
 * DataBindingUtil.getDefaultComponent() to deprecated overloads. Those overloads make the
 * ViewDataBinding library call with R.layout.activity_feed_back.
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
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;

public abstract class ActivityFeedBackBinding extends ViewDataBinding {
  @NonNull
  public final RTextView btnSubmit;

  /**
   * editSuggestion and email are both REditText and sit next to each other in the constructor, so
   * a caller that swapped them would still compile.
   */
  @NonNull
  public final REditText editSuggestion;

  @NonNull
  public final REditText email;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rly;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive by position in this order, which is alphabetical by field name, and a caller must
   * pass them in exactly this order.
   */
  protected ActivityFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RTextView btnSubmit, REditText editSuggestion, REditText email, ImageView ivBack,
      RelativeLayout rly, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.editSuggestion = editSuggestion;
    this.email = email;
    this.ivBack = ivBack;
    this.rly = rly;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root. False leaves it detached, with root, if
    // present, used for layout parameters only.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the result is a detached tree.
    return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, null, false, component);
  }

  public static ActivityFeedBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityFeedBackBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an activity_feed_back tree, and the library result is
    // cast to this type.
    return (ActivityFeedBackBinding)bind(component, view, R.layout.activity_feed_back);
  }
}
