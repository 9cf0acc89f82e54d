/*
 * Holds typed references to the thirteen views with ids in the activity_video_player layout, and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Every inflate overload ends in ViewDataBinding.inflateInternal with the same layout id,
 * and both bind overloads end in the base class bind. Whatever concrete subclass those calls
 * create fills the fields through the protected constructor. The class is abstract, so callers
 * obtain an instance only through these factories.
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
import com.example.dengta_jht_android.utils.MyJzvdStdNoTitleNoClarity;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

/**
 * Typed view holder for R.layout.activity_video_player.
 * Each final field is one view with an id, set once in the constructor.
 */
public abstract class ActivityVideoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivColl;

  @NonNull
  public final RImageView ivDoc;

  @NonNull
  public final MyJzvdStdNoTitleNoClarity jzVideo;

  @NonNull
  public final RRelativeLayout rlDoc;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlright;

  /**
   * tvBack holds an RImageView rather than a text view, so code that uses it gets only image view
   * methods.
   */
  @NonNull
  public final RImageView tvBack;

  @NonNull
  public final TextView tvDocTitle;

  @NonNull
  public final RTextView tvDq;

  @NonNull
  public final RTextView tvGh;

  @NonNull
  public final RTextView tvOther;

  @NonNull
  public final TextView tvVDesc;

  @NonNull
  public final TextView tvVTitle;

  /**
   * The view arguments come in field order (alphabetical by name).
   */
  protected ActivityVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivColl, RImageView ivDoc, MyJzvdStdNoTitleNoClarity jzVideo, RRelativeLayout rlDoc,
      RelativeLayout rlTitle, RelativeLayout rlright, RImageView tvBack, TextView tvDocTitle,
      RTextView tvDq, RTextView tvGh, RTextView tvOther, TextView tvVDesc, TextView tvVTitle) {
    // The base class receives the component, the root view and the count of observable local
    // fields first. The thirteen views are assigned only after super returns, so none of them is
    // set while the super constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivColl = ivColl;
    this.ivDoc = ivDoc;
    this.jzVideo = jzVideo;
    this.rlDoc = rlDoc;
    this.rlTitle = rlTitle;
    this.rlright = rlright;
    this.tvBack = tvBack;
    this.tvDocTitle = tvDocTitle;
    this.tvDq = tvDq;
    this.tvGh = tvGh;
    this.tvOther = tvOther;
    this.tvVDesc = tvVDesc;
    this.tvVTitle = tvVTitle;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the application's default component so callers need not pass one. A null root with
    // attachToRoot false returns the inflated tree unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call with the fixed layout id activity_video_player. The
    // root and attachToRoot values go to the inflater unchanged.
    return ViewDataBinding.<ActivityVideoPlayerBinding>inflateInternal(inflater, R.layout.activity_video_player, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false. The new view therefore has no parent and gets no
    // layout params from one until the caller adds it somewhere.
    return ViewDataBinding.<ActivityVideoPlayerBinding>inflateInternal(inflater, R.layout.activity_video_player, null, false, component);
  }

  public static ActivityVideoPlayerBinding bind(@NonNull View view) {
    // Same lookup as the two-argument form, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityVideoPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // Obtains the binding for a view already inflated from this layout. The cast relies on the
    // layout id selecting a subclass of this type.
    return (ActivityVideoPlayerBinding)bind(component, view, R.layout.activity_video_player);
  }
}
