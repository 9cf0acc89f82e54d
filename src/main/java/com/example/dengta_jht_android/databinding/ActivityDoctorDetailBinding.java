/*
 * Holds the views of the activity_doctor_detail layout and provides static factories that inflate
 * that layout or bind a root view already built from it. Each factory delegates to a
 * ViewDataBinding library method with R.layout.activity_doctor_detail. The library creates the
 * concrete subclass, which supplies every view to the protected constructor. Overloads lacking a
 * component argument forward DataBindingUtil.getDefaultComponent() to their deprecated
 * counterparts, so both routes end in the same library call.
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
import com.example.dengta_jht_android.widget.MyScrollView;
import com.example.dengta_jht_android.widget.tab.SlidingTabLayout;
import com.example.dengta_jht_android.widget.textview.ExpandableTextView;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Typed view holder for R.layout.activity_doctor_detail, with 57 public views, each final and set
 * once. Field types must match the widget classes declared in the layout, including library and
 * app widgets such as SmartRefreshLayout and MyScrollView.
 */
public abstract class ActivityDoctorDetailBinding extends ViewDataBinding {
  /**
   * Filled from the view with id acceptNumberTV, bindings slot 19. The other count labels,
   * collNumberTV, goodTV1 and goodTV2, come from slots 18, 17 and 16.
   */
  @NonNull
  public final TextView acceptNumberTV;

  @NonNull
  public final TextView atHospitalTV;

  @NonNull
  public final TextView atHospitalTV2;

  @NonNull
  public final LinearLayout bll;

  @NonNull
  public final TextView collNumberTV;

  /**
   * One of four RecyclerView fields, taken from slot 41. recyclerCommView, recyclerTimeView and
   * recyclerVideoTime come from slots 47, 35 and 38.
   */
  @NonNull
  public final RecyclerView docRV;

  @NonNull
  public final TextView goodTV1;

  @NonNull
  public final TextView goodTV2;

  /**
   * There are two separate back images: imgBack from id img_back (slot 50) and ivBack from id
   * iv_back (slot 1). Each has its own container, rlyImgBack (slot 49) and rlyBack (slot 48).
   */
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivBack;

  /**
   * From slot 7; this is the only field typed as RImageView.
   */
  @NonNull
  public final RImageView ivDoctorDetailsHead;

  @NonNull
  public final LinearLayout llDutyView;

  /**
   * One of five RLinearLayout fields, from slot 28. The others are llyDoctorJieShao, llyTime,
   * llyVideo and llyYiYuanOne, from slots 20, 29, 36 and 24.
   */
  @NonNull
  public final RLinearLayout llGlView;

  @NonNull
  public final LinearLayout lly;

  @NonNull
  public final RelativeLayout llyDoctor;

  @NonNull
  public final RLinearLayout llyDoctorJieShao;

  @NonNull
  public final LinearLayout llyPingJia;

  @NonNull
  public final LinearLayout llyTab;

  @NonNull
  public final RLinearLayout llyTime;

  @NonNull
  public final RLinearLayout llyVideo;

  @NonNull
  public final RLinearLayout llyYiYuanOne;

  /**
   * From id mRefreshView, slot 46; the only SmartRefreshLayout field.
   */
  @NonNull
  public final SmartRefreshLayout mRefreshView;

  @NonNull
  public final RecyclerView recyclerCommView;

  @NonNull
  public final RecyclerView recyclerTimeView;

  @NonNull
  public final RecyclerView recyclerVideoTime;

  @NonNull
  public final RelativeLayout rlAtHos;

  @NonNull
  public final RelativeLayout rlAtHos2;

  @NonNull
  public final LinearLayout rlDocList;

  /**
   * The layout root. The subclass fills it from bindings[0], the one slot not listed in its id
   * table, rather than through an id.
   */
  @NonNull
  public final RelativeLayout rly;

  @NonNull
  public final RelativeLayout rlyBack;

  @NonNull
  public final RelativeLayout rlyImgBack;

  /**
   * From id scroll_view, slot 2, typed as the app's own MyScrollView.
   */
  @NonNull
  public final MyScrollView scrollView;

  /**
   * tabLayout (slot 53) and tagLayout (slot 45) differ by one letter but are different widget
   * classes, SlidingTabLayout and TagFlowLayout.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TagFlowLayout tagLayout;

  @NonNull
  public final TextView th2;

  /**
   * Named title but a RelativeLayout, from slot 4. The text views tvTitle and tvTitleName come
   * from slots 52 and 51.
   */
  @NonNull
  public final RelativeLayout title;

  /**
   * tv, tvFocus and tvTwo are the three RTextView fields, from slots 25, 55 and 31.
   */
  @NonNull
  public final RTextView tv;

  @NonNull
  public final TextView tvActivityDoctorDetailsConsult2;

  @NonNull
  public final TextView tvActivityDoctorDetailsDoctorGood;

  /**
   * The one ExpandableTextView field, from slot 14. The plain TextView next to it,
   * tvActivityDoctorDetailsDoctorNoteDetails, comes from slot 15.
   */
  @NonNull
  public final ExpandableTextView tvActivityDoctorDetailsDoctorNote;

  @NonNull
  public final TextView tvActivityDoctorDetailsDoctorNoteDetails;

  @NonNull
  public final TextView tvActivityDoctorDetailsEvaluateMore;

  @NonNull
  public final TextView tvActivityDoctorDetailsEvaluateNub;

  @NonNull
  public final TextView tvDoctorDetailsDoctorname;

  @NonNull
  public final TextView tvDoctorDetailsDoctortitle;

  @NonNull
  public final TextView tvDoctorDetailsHospitalOne;

  @NonNull
  public final RTextView tvFocus;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final RTextView tvTwo;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView tvVideoName;

  @NonNull
  public final TextView tvYibao;

  @NonNull
  public final TextView tvYy;

  /**
   * ActivityDoctorDetailBindingImpl passes all 57 views by position, in the order of this list,
   * which runs alphabetically by field name. Because most of them are TextView, an argument moved
   * out of place still compiles but exposes the wrong view under that name.
   */
  protected ActivityDoctorDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView acceptNumberTV, TextView atHospitalTV, TextView atHospitalTV2, LinearLayout bll,
      TextView collNumberTV, RecyclerView docRV, TextView goodTV1, TextView goodTV2,
      ImageView imgBack, ImageView ivBack, RImageView ivDoctorDetailsHead,
      LinearLayout llDutyView, RLinearLayout llGlView, LinearLayout lly, RelativeLayout llyDoctor,
      RLinearLayout llyDoctorJieShao, LinearLayout llyPingJia, LinearLayout llyTab,
      RLinearLayout llyTime, RLinearLayout llyVideo, RLinearLayout llyYiYuanOne,
      SmartRefreshLayout mRefreshView, RecyclerView recyclerCommView, RecyclerView recyclerTimeView,
      RecyclerView recyclerVideoTime, RelativeLayout rlAtHos, RelativeLayout rlAtHos2,
      LinearLayout rlDocList, RelativeLayout rly, RelativeLayout rlyBack, RelativeLayout rlyImgBack,
      MyScrollView scrollView, SlidingTabLayout tabLayout, TagFlowLayout tagLayout, TextView th2,
      RelativeLayout title, RTextView tv, TextView tvActivityDoctorDetailsConsult2,
      TextView tvActivityDoctorDetailsDoctorGood,
      ExpandableTextView tvActivityDoctorDetailsDoctorNote,
      TextView tvActivityDoctorDetailsDoctorNoteDetails,
      TextView tvActivityDoctorDetailsEvaluateMore, TextView tvActivityDoctorDetailsEvaluateNub,
      TextView tvDoctorDetailsDoctorname, TextView tvDoctorDetailsDoctortitle,
      TextView tvDoctorDetailsHospitalOne, RTextView tvFocus, TextView tvLevel, TextView tvShow,
      TextView tvTag, TextView tvTitle, TextView tvTitleName, RTextView tvTwo, TextView tvVideo,
      TextView tvVideoName, TextView tvYibao, TextView tvYy) {
    // _localFieldCount goes to the superclass; the shown subclass passes 0, as it observes no
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptNumberTV = acceptNumberTV;
    this.atHospitalTV = atHospitalTV;
    this.atHospitalTV2 = atHospitalTV2;
    this.bll = bll;
    this.collNumberTV = collNumberTV;
    this.docRV = docRV;
    this.goodTV1 = goodTV1;
    this.goodTV2 = goodTV2;
    this.imgBack = imgBack;
    this.ivBack = ivBack;
    this.ivDoctorDetailsHead = ivDoctorDetailsHead;
    this.llDutyView = llDutyView;
    this.llGlView = llGlView;
    this.lly = lly;
    this.llyDoctor = llyDoctor;
    this.llyDoctorJieShao = llyDoctorJieShao;
    this.llyPingJia = llyPingJia;
    this.llyTab = llyTab;
    this.llyTime = llyTime;
    this.llyVideo = llyVideo;
    this.llyYiYuanOne = llyYiYuanOne;
    this.mRefreshView = mRefreshView;
    this.recyclerCommView = recyclerCommView;
    this.recyclerTimeView = recyclerTimeView;
    this.recyclerVideoTime = recyclerVideoTime;
    this.rlAtHos = rlAtHos;
    this.rlAtHos2 = rlAtHos2;
    this.rlDocList = rlDocList;
    this.rly = rly;
    this.rlyBack = rlyBack;
    this.rlyImgBack = rlyImgBack;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
    this.tagLayout = tagLayout;
    this.th2 = th2;
    this.title = title;
    this.tv = tv;
    this.tvActivityDoctorDetailsConsult2 = tvActivityDoctorDetailsConsult2;
    this.tvActivityDoctorDetailsDoctorGood = tvActivityDoctorDetailsDoctorGood;
    this.tvActivityDoctorDetailsDoctorNote = tvActivityDoctorDetailsDoctorNote;
    this.tvActivityDoctorDetailsDoctorNoteDetails = tvActivityDoctorDetailsDoctorNoteDetails;
    this.tvActivityDoctorDetailsEvaluateMore = tvActivityDoctorDetailsEvaluateMore;
    this.tvActivityDoctorDetailsEvaluateNub = tvActivityDoctorDetailsEvaluateNub;
    this.tvDoctorDetailsDoctorname = tvDoctorDetailsDoctorname;
    this.tvDoctorDetailsDoctortitle = tvDoctorDetailsDoctortitle;
    this.tvDoctorDetailsHospitalOne = tvDoctorDetailsHospitalOne;
    this.tvFocus = tvFocus;
    this.tvLevel = tvLevel;
    this.tvShow = tvShow;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.tvTitleName = tvTitleName;
    this.tvTwo = tvTwo;
    this.tvVideo = tvVideo;
    this.tvVideoName = tvVideoName;
    this.tvYibao = tvYibao;
    this.tvYy = tvYy;
  }

  @NonNull
  public static ActivityDoctorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root. False returns it detached, with root, if
    // given, only supplying layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityDoctorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_doctor_detail through the given inflater and
    // returns the binding the library created for the result, so the fields are already filled.
    return ViewDataBinding.<ActivityDoctorDetailBinding>inflateInternal(inflater, R.layout.activity_doctor_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDoctorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityDoctorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the tree comes back detached, and its root's layout
    // parameters are not resolved against any parent.
    return ViewDataBinding.<ActivityDoctorDetailBinding>inflateInternal(inflater, R.layout.activity_doctor_detail, null, false, component);
  }

  public static ActivityDoctorDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityDoctorDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an activity_doctor_detail tree, and the library
    // result is cast to this type.
    return (ActivityDoctorDetailBinding)bind(component, view, R.layout.activity_doctor_detail);
  }
}
