/*
 * Typed holder for fragment_home, exposing its views as final public fields. These include a
 * Banner, a ViewPager, a MyScrollView, three RecyclerViews, several plain and rounded
 * RelativeLayouts, LinearLayouts, ImageViews and TextViews. Instances come from an inflate
 * overload that builds the layout, or from bind on a view that is already inflated. The deprecated
 * overloads call ViewDataBinding with R.layout.fragment_home, and the other overloads only add the
 * default binding component. A concrete subclass supplies every view through the protected
 * constructor.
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
import androidx.viewpager.widget.ViewPager;

import com.example.dengta_jht_android.R;
import com.example.dengta_jht_android.widget.MyScrollView;
import com.ruffian.library.widget.RRelativeLayout;
import com.youth.banner.Banner;

public abstract class FragmentHomeBinding extends ViewDataBinding {

    @NonNull
    public final Banner banner;

    @NonNull
    public final ImageView img;

    @NonNull
    public final ImageView imgFour;

    @NonNull
    public final ImageView imgOne;

    @NonNull
    public final ImageView imgThree;

    @NonNull
    public final ImageView imgTwo;

    @NonNull
    public final LinearLayout llyNewsAll;

    @NonNull
    public final LinearLayout llyVideo;

    @NonNull
    public final RelativeLayout rlDept;

    @NonNull
    public final RelativeLayout rly;

    @NonNull
    public final RelativeLayout rlyChuFang;

    @NonNull
    public final RelativeLayout rlyDaYiVideo;

    @NonNull
    public final RelativeLayout rlyHistory;

    /**
     * Several containers use the RRelativeLayout type instead of RelativeLayout. Code that reads
     * them through these fields gets that type and must not assume the plain class.
     */
    @NonNull
    public final RRelativeLayout rlyHuLianWang;

    @NonNull
    public final RRelativeLayout rlyMenZhen;

    @NonNull
    public final RelativeLayout rlyTodayYuYue;

    @NonNull
    public final RRelativeLayout rlyVideo;

    @NonNull
    public final RRelativeLayout rlyZs;

    /**
     * The three RecyclerViews are separate fields. Each list needs its own adapter and layout
     * manager set by the caller, because nothing here configures them.
     */
    @NonNull
    public final RecyclerView rvNews;

    @NonNull
    public final RecyclerView rvPoints;

    @NonNull
    public final RecyclerView rvVideo;

    @NonNull
    public final MyScrollView scrollView;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tvAllVideo;

    @NonNull
    public final TextView tvAllZs;

    @NonNull
    public final TextView tvTwo;

    @NonNull
    public final TextView tvVideo;

    @NonNull
    public final TextView tvZs;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Parameters follow the field order exactly and are stored by position. Adding or removing a
     * view changes this signature, and a subclass must pass the views in the same order.
     * Same-typed views such as the many ImageViews or TextViews would compile if swapped, yet land
     * in the wrong field.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Banner banner, ImageView img, ImageView imgFour, ImageView imgOne, ImageView imgThree,
            ImageView imgTwo, LinearLayout llyNewsAll, LinearLayout llyVideo, RelativeLayout rlDept,
            RelativeLayout rly, RelativeLayout rlyChuFang, RelativeLayout rlyDaYiVideo,
            RelativeLayout rlyHistory, RRelativeLayout rlyHuLianWang, RRelativeLayout rlyMenZhen,
            RelativeLayout rlyTodayYuYue, RRelativeLayout rlyVideo, RRelativeLayout rlyZs,
            RecyclerView rvNews, RecyclerView rvPoints, RecyclerView rvVideo,
            MyScrollView scrollView, TextView tv, TextView tvAllVideo, TextView tvAllZs,
            TextView tvTwo, TextView tvVideo, TextView tvZs, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.img = img;
        this.imgFour = imgFour;
        this.imgOne = imgOne;
        this.imgThree = imgThree;
        this.imgTwo = imgTwo;
        this.llyNewsAll = llyNewsAll;
        this.llyVideo = llyVideo;
        this.rlDept = rlDept;
        this.rly = rly;
        this.rlyChuFang = rlyChuFang;
        this.rlyDaYiVideo = rlyDaYiVideo;
        this.rlyHistory = rlyHistory;
        this.rlyHuLianWang = rlyHuLianWang;
        this.rlyMenZhen = rlyMenZhen;
        this.rlyTodayYuYue = rlyTodayYuYue;
        this.rlyVideo = rlyVideo;
        this.rlyZs = rlyZs;
        this.rvNews = rvNews;
        this.rvPoints = rvPoints;
        this.rvVideo = rvVideo;
        this.scrollView = scrollView;
        this.tv = tv;
        this.tvAllVideo = tvAllVideo;
        this.tvAllZs = tvAllZs;
        this.tvTwo = tvTwo;
        this.tvVideo = tvVideo;
        this.tvZs = tvZs;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil, so callers need only an
        // inflater, a container and the attach choice.
        return FragmentHomeBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // A non-null root gives the inflated view its layout params. attachToRoot decides whether
        // the view is also added to root. For a fragment's view this is usually false, so the
        // framework can attach it later.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the other inflate overloads, but with no parent container at all.
        return FragmentHomeBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent with false yields a detached root view, which has no parent layout params
        // until it is added.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, bindingComponent);
    }

    public static FragmentHomeBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of creating new views.
        return FragmentHomeBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Finds or creates the binding for this view under fragment_home and casts the result to
        // this type.
        return (FragmentHomeBinding)bind(bindingComponent, view, R.layout.fragment_home);
    }
}
