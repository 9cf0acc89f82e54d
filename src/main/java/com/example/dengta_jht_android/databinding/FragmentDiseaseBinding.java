/*
 * Typed holder for the views of the fragment_disease layout: a set of ImageViews, two
 * RelativeLayouts and a TextView, each exposed as a final public field. Instances come from an
 * inflate overload that builds the layout, or from bind on a view that is already inflated. The
 * deprecated overloads call into ViewDataBinding with R.layout.fragment_disease, and the other
 * overloads only add the default binding component. A concrete subclass supplies the views through
 * the protected constructor.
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

public abstract class FragmentDiseaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgBoZi;

    @NonNull
    public final ImageView imgFuBo;

    @NonNull
    public final ImageView imgFuBoXian;

    @NonNull
    public final ImageView imgFuOne;

    @NonNull
    public final ImageView imgFuThree;

    @NonNull
    public final ImageView imgFuTwo;

    @NonNull
    public final ImageView imgQuanShen;

    @NonNull
    public final ImageView imgSiZhi;

    @NonNull
    public final ImageView imgTouBu;

    @NonNull
    public final ImageView imgXiaTi;

    @NonNull
    public final ImageView imgXiongBu;

    @NonNull
    public final RelativeLayout rly;

    @NonNull
    public final RelativeLayout rlyBack;

    @NonNull
    public final TextView tvTitle;

    /**
     * Views are stored by position into the field of the same name, so a subclass must pass them
     * in exactly this parameter order. Two views of the same type swapped in the call would
     * compile but show up under the wrong field.
     */
    protected FragmentDiseaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgBoZi, ImageView imgFuBo, ImageView imgFuBoXian, ImageView imgFuOne,
            ImageView imgFuThree, ImageView imgFuTwo, ImageView imgQuanShen, ImageView imgSiZhi,
            ImageView imgTouBu, ImageView imgXiaTi, ImageView imgXiongBu, RelativeLayout rly,
            RelativeLayout rlyBack, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBoZi = imgBoZi;
        this.imgFuBo = imgFuBo;
        this.imgFuBoXian = imgFuBoXian;
        this.imgFuOne = imgFuOne;
        this.imgFuThree = imgFuThree;
        this.imgFuTwo = imgFuTwo;
        this.imgQuanShen = imgQuanShen;
        this.imgSiZhi = imgSiZhi;
        this.imgTouBu = imgTouBu;
        this.imgXiaTi = imgXiaTi;
        this.imgXiongBu = imgXiongBu;
        this.rly = rly;
        this.rlyBack = rlyBack;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static FragmentDiseaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil, so the fragment needs only an
        // inflater and its container.
        return FragmentDiseaseBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static FragmentDiseaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // A non-null root gives the inflated view its layout params. attachToRoot decides whether
        // the view is also added to root. Fragments commonly pass false here and let the framework
        // attach the view.
        return ViewDataBinding.<FragmentDiseaseBinding>inflateInternal(inflater, R.layout.fragment_disease, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentDiseaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the other inflate overloads, but with no parent at all.
        return FragmentDiseaseBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static FragmentDiseaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent with false yields a detached root view with no parent layout params.
        return ViewDataBinding.<FragmentDiseaseBinding>inflateInternal(inflater, R.layout.fragment_disease, null, false, bindingComponent);
    }

    public static FragmentDiseaseBinding bind(@NonNull View view) {
        // Wraps an existing view instead of inflating a new one.
        return FragmentDiseaseBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDiseaseBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Finds or creates the binding registered for this view under fragment_disease and casts
        // the result to this type.
        return (FragmentDiseaseBinding)bind(bindingComponent, view, R.layout.fragment_disease);
    }
}
