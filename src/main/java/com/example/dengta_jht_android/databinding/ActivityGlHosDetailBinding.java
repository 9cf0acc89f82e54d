/*
 * Declares the typed view fields for the activity_gl_hos_detail layout and the static calls that
 * create or wrap them. The inflate overloads pass R.layout.activity_gl_hos_detail to
 * ViewDataBinding.inflateInternal. The bind overloads look up the binding for a view already
 * inflated from that layout. The library then builds the concrete subclass, which feeds every
 * mapped view into the protected constructor. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.dengta_jht_android.R;
import com.example.dengta_jht_android.widget.textview.ExpandableTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityGlHosDetailBinding extends ViewDataBinding {
  /**
   * The field has the same name as its type. In expression positions inside this class,
   * AppBarLayout means the field. In type positions, such as the declaration here, it still names
   * the imported class.
   */
  @NonNull
  public final AppBarLayout AppBarLayout;

  @NonNull
  public final CoordinatorLayout cl;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView deptMoreIv;

  @NonNull
  public final RecyclerView doctorListRv;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RImageView ivHosLogo;

  /**
   * Typed as a TextView despite the ll prefix.
   */
  @NonNull
  public final TextView llView;

  /**
   * A public field with an m prefix. It is the SmartRefreshLayout from the refresh library
   * imported above.
   */
  @NonNull
  public final SmartRefreshLayout mRefreshView;

  @NonNull
  public final RelativeLayout rlFilter;

  @NonNull
  public final RelativeLayout rlLogo;

  @NonNull
  public final RelativeLayout rlyBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RTextView tv;

  @NonNull
  public final TextView tvHosAddress;

  /**
   * Holds the app's ExpandableTextView rather than a plain TextView, so its own methods are
   * reachable without a cast.
   */
  @NonNull
  public final ExpandableTextView tvHosIntro;

  /**
   * A RelativeLayout despite the tv prefix.
   */
  @NonNull
  public final RelativeLayout tvHosIntroRl;

  @NonNull
  public final TextView tvHosName;

  @NonNull
  public final TextView tvLevel;

  /**
   * An RLinearLayout despite the tv prefix.
   */
  @NonNull
  public final RLinearLayout tvNavi;

  @NonNull
  public final TextView tvShowMore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYibao;

  /**
   * Each view is stored unchanged in its same-named final field. _localFieldCount goes to the
   * superclass as the number of observed fields.
   */
  protected ActivityGlHosDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout AppBarLayout, CoordinatorLayout cl, CollapsingToolbarLayout collapsingToolbar,
      ImageView deptMoreIv, RecyclerView doctorListRv, ImageView imgBack, ImageView imgTop,
      ImageView ivBack, RImageView ivHosLogo, TextView llView, SmartRefreshLayout mRefreshView,
      RelativeLayout rlFilter, RelativeLayout rlLogo, RelativeLayout rlyBack, TabLayout tabLayout,
      RTextView tv, TextView tvHosAddress, ExpandableTextView tvHosIntro,
      RelativeLayout tvHosIntroRl, TextView tvHosName, TextView tvLevel, RLinearLayout tvNavi,
      TextView tvShowMore, TextView tvTitle, TextView tvYibao) {
    super(_bindingComponent, _root, _localFieldCount);
    // The this qualifier is required because the parameter AppBarLayout shadows the field. The
    // bare name on the right is the parameter.
    this.AppBarLayout = AppBarLayout;
    this.cl = cl;
    this.collapsingToolbar = collapsingToolbar;
    this.deptMoreIv = deptMoreIv;
    this.doctorListRv = doctorListRv;
    this.imgBack = imgBack;
    this.imgTop = imgTop;
    this.ivBack = ivBack;
    this.ivHosLogo = ivHosLogo;
    this.llView = llView;
    this.mRefreshView = mRefreshView;
    this.rlFilter = rlFilter;
    this.rlLogo = rlLogo;
    this.rlyBack = rlyBack;
    this.tabLayout = tabLayout;
    this.tv = tv;
    this.tvHosAddress = tvHosAddress;
    this.tvHosIntro = tvHosIntro;
    this.tvHosIntroRl = tvHosIntroRl;
    this.tvHosName = tvHosName;
    this.tvLevel = tvLevel;
    this.tvNavi = tvNavi;
    this.tvShowMore = tvShowMore;
    this.tvTitle = tvTitle;
    this.tvYibao = tvYibao;
  }

  /**
   * Uses the default component. When attachToParent is true the root is added to parent, which may
   * be null.
   */
  @NonNull
  public static ActivityGlHosDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_gl_hos_detail with the supplied component and returns the result
   * typed as this class.
   */
  @Deprecated
  @NonNull
  public static ActivityGlHosDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityGlHosDetailBinding>inflateInternal(inflater, R.layout.activity_gl_hos_detail, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and no attaching, so the root receives no container layout params.
   */
  @NonNull
  public static ActivityGlHosDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGlHosDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGlHosDetailBinding>inflateInternal(inflater, R.layout.activity_gl_hos_detail, null, false, component);
  }

  /**
   * The view should come from activity_gl_hos_detail, because the lookup is keyed on that layout
   * id.
   */
  public static ActivityGlHosDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGlHosDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for R.layout.activity_gl_hos_detail being of this type.
    return (ActivityGlHosDetailBinding)bind(component, view, R.layout.activity_gl_hos_detail);
  }
}
