/*
 * Typed holder for the views of the activity_web_view_two layout: an ImageView, a RelativeLayout,
 * a TextView and a NestedScrollWebView. Callers get an instance from an inflate overload, which
 * builds the views from the layout, or from bind, which wraps a view that is already inflated. The
 * deprecated overloads do the work, and the others only add the default binding component. The
 * fields are final and are filled once by the constructor that a concrete subclass calls.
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
import com.example.dengta_jht_android.utils.webview.NestedScrollWebView;

public abstract class ActivityWebViewTwoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RelativeLayout rlyBack;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final NestedScrollWebView webView;

    /**
     * Each view parameter is stored unchanged in the field of the same name. A subclass must pass
     * the views in exactly this order, since they are matched by position and not by id.
     */
    protected ActivityWebViewTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack, RelativeLayout rlyBack, TextView tvTitle,
            NestedScrollWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.rlyBack = rlyBack;
        this.tvTitle = tvTitle;
        this.webView = webView;
    }

    @NonNull
    public static ActivityWebViewTwoBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot
    ) {
        // Falls back to the process-wide default component from DataBindingUtil, so callers need
        // not supply one.
        return ActivityWebViewTwoBinding.inflate(
                inflater,
                root,
                attachToRoot,
                DataBindingUtil.getDefaultComponent()
        );
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityWebViewTwoBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object bindingComponent
    ) {
        // With attachToRoot true the inflated layout is added to root. A non-null root also
        // supplies layout params for the new view, even when it is not attached.
        return ViewDataBinding.<ActivityWebViewTwoBinding>inflateInternal(
                inflater,
                R.layout.activity_web_view_two,
                root,
                attachToRoot,
                bindingComponent
        );
    }

    @NonNull
    public static ActivityWebViewTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityWebViewTwoBinding.inflate(
                inflater,
                DataBindingUtil.getDefaultComponent()
        );
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityWebViewTwoBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent
    ) {
        // Passes a null parent and false, so the returned root view is detached and has no parent
        // layout params until the caller adds it somewhere.
        return ViewDataBinding.<ActivityWebViewTwoBinding>inflateInternal(
                inflater,
                R.layout.activity_web_view_two,
                null,
                false,
                bindingComponent
        );
    }

    public static ActivityWebViewTwoBinding bind(@NonNull View view) {
        return ActivityWebViewTwoBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWebViewTwoBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Finds or creates the binding for an existing view of activity_web_view_two and casts it
        // to this type.
        return (ActivityWebViewTwoBinding)bind(bindingComponent, view, R.layout.activity_web_view_two);
    }
}
