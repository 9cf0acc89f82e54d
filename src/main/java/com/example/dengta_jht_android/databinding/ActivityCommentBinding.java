/*
 * Declares the four views of the activity_comment layout and the static factories. The views are a
 * ScaleRatingBar, a TagFlowLayout, an EditText and a TextView. All inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads map an existing
 * view. The forms without a component supply DataBindingUtil.getDefaultComponent().
 */
package com.example.dengta_jht_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.dengta_jht_android.R;
import com.willy.ratingbar.ScaleRatingBar;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Typed view holder for R.layout.activity_comment: one final field per view with an id.
 */
public abstract class ActivityCommentBinding extends ViewDataBinding {
  @NonNull
  public final EditText editSuggestion;

  @NonNull
  public final TagFlowLayout idFlowlayout;

  @NonNull
  public final ScaleRatingBar ratingbar;

  @NonNull
  public final TextView submitTv;

  /**
   * Fields are assigned once from the views the concrete subclass found; _localFieldCount is
   * forwarded unchanged to ViewDataBinding.
   */
  protected ActivityCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editSuggestion, TagFlowLayout idFlowlayout, ScaleRatingBar ratingbar,
      TextView submitTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSuggestion = editSuggestion;
    this.idFlowlayout = idFlowlayout;
    this.ratingbar = ratingbar;
    this.submitTv = submitTv;
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A shorter form that fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false it stays detached, and
    // root only shapes its layout parameters.
    return ViewDataBinding.<ActivityCommentBinding>inflateInternal(inflater, R.layout.activity_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // In parentless inflation the root's layout attributes have no parent to apply to, so they are
    // dropped.
    return ViewDataBinding.<ActivityCommentBinding>inflateInternal(inflater, R.layout.activity_comment, null, false, component);
  }

  public static ActivityCommentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_comment, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the layout-id lookup, cast to this binding type.
    return (ActivityCommentBinding)bind(component, view, R.layout.activity_comment);
  }
}
