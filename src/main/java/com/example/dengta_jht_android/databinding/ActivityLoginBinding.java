/*
 * Gives the login screen's eleven views as typed fields, among them two EditTexts, a CheckBox, two
 * RTextViews and several TextViews. The inflate overloads go to ViewDataBinding.inflateInternal
 * and the bind overloads go to ViewDataBinding.bind, always with R.layout.activity_login. Calls
 * without a component fill in DataBindingUtil's default. A subclass supplies the looked-up views
 * through the protected constructor, which is the only place these final fields are set.
 */
package com.example.dengta_jht_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.dengta_jht_android.R;
import com.ruffian.library.widget.RTextView;

/**
 * Typed view holder for R.layout.activity_login: one final field per view with an id.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * Typed as CheckBox, so its checked state can be read or set directly through this field.
   */
  @NonNull
  public final CheckBox agreeCB;

  /**
   * The type comes from the RTextView widget library. Whatever builds this binding must cast its
   * view to that class.
   */
  @NonNull
  public final RTextView btnLogin;

  @NonNull
  public final EditText codeEt;

  @NonNull
  public final RTextView getCodeTv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llyOneLogin;

  /**
   * phoneET and codeEt are both EditText. Their order in the constructor follows their names, not
   * their place on screen.
   */
  @NonNull
  public final EditText phoneET;

  @NonNull
  public final TextView privacyTv;

  @NonNull
  public final TextView ruleTv;

  @NonNull
  public final TextView tvFeedback;

  /**
   * Parameters follow field-name order, from agreeCB to tvFeedback. A subclass must pass the views
   * in this sequence, and the types line up only if it does.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox agreeCB, RTextView btnLogin, EditText codeEt, RTextView getCodeTv, ImageView ivBack,
      ImageView ivClear, LinearLayout llyOneLogin, EditText phoneET, TextView privacyTv,
      TextView ruleTv, TextView tvFeedback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeCB = agreeCB;
    this.btnLogin = btnLogin;
    this.codeEt = codeEt;
    this.getCodeTv = getCodeTv;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.llyOneLogin = llyOneLogin;
    this.phoneET = phoneET;
    this.privacyTv = privacyTv;
    this.ruleTv = ruleTv;
    this.tvFeedback = tvFeedback;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component so the deprecated overload holds the single inflateInternal
    // call that takes a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root with no container layout
    // parameters.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // Uses the same default component as inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from activity_login; the cast holds only for that
    // layout.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
