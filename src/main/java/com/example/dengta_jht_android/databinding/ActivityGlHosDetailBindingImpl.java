/*
 * Concrete binding for activity_gl_hos_detail. A static table gives 25 view ids the array slots 1
 * to 25, and mapBindings fills a 26-slot array from the inflated tree. The private constructor
 * casts each slot into the parent's typed fields. A one-bit dirty flag records pending rebinds.
 * With no variables or observed fields, executeBindings only clears that flag.
 */
package com.example.dengta_jht_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.dengta_jht_android.R;

public class ActivityGlHosDetailBindingImpl extends ActivityGlHosDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The values are array indexes. For example, R.id.img_back maps to 24 and R.id.iv_back to
        // 5, so the two back ImageViews land in different fields: imgBack reads bindings[24] and
        // ivBack reads bindings[5].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl, 1);
        sViewsWithIds.put(R.id.AppBarLayout, 2);
        sViewsWithIds.put(R.id.collapsing_toolbar, 3);
        sViewsWithIds.put(R.id.imgTop, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.rlLogo, 6);
        sViewsWithIds.put(R.id.iv_hos_logo, 7);
        sViewsWithIds.put(R.id.tv_hos_name, 8);
        sViewsWithIds.put(R.id.tv, 9);
        sViewsWithIds.put(R.id.tv_level, 10);
        sViewsWithIds.put(R.id.tv_yibao, 11);
        sViewsWithIds.put(R.id.tv_hos_intro_rl, 12);
        sViewsWithIds.put(R.id.tv_hos_intro, 13);
        sViewsWithIds.put(R.id.tv_show_more, 14);
        sViewsWithIds.put(R.id.tv_hos_address, 15);
        sViewsWithIds.put(R.id.ll_view, 16);
        sViewsWithIds.put(R.id.tv_navi, 17);
        sViewsWithIds.put(R.id.rlFilter, 18);
        sViewsWithIds.put(R.id.tab_layout, 19);
        sViewsWithIds.put(R.id.dept_more_iv, 20);
        sViewsWithIds.put(R.id.mRefreshView, 21);
        sViewsWithIds.put(R.id.doctor_list_rv, 22);
        sViewsWithIds.put(R.id.rly_back, 23);
        sViewsWithIds.put(R.id.img_back, 24);
        sViewsWithIds.put(R.id.tv_title, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityGlHosDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 26 is the root at index 0 plus 25 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityGlHosDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order. For example, AppBarLayout
        // comes first and reads bindings[2], because R.id.AppBarLayout was assigned 2 above.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (android.widget.ImageView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.ruffian.library.widget.RImageView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[23]
            , (com.google.android.material.tabs.TabLayout) bindings[19]
            , (com.ruffian.library.widget.RTextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (com.example.dengta_jht_android.widget.textview.ExpandableTextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (com.ruffian.library.widget.RLinearLayout) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[11]
            );
        // The root at index 0 is a RelativeLayout, so the layout's outer element must remain one
        // for this cast to succeed.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, so the requested rebind never sees a partly built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The write happens under this object's lock, the same lock that
                // hasPendingBindings and executeBindings use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means pending, including the all-ones value set at field
            // initialization.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Nothing is stored. Every variable id, and any value including null, is reported as
            // accepted.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so a change notification is never treated as needing
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flag is the whole binding step, since this layout has no bound
        // expressions.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
