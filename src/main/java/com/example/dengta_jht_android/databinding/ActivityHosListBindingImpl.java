/*
 * Builds the hospital list binding by collecting its views into an eighteen-slot array and passing
 * seventeen of them, in field-name order, to ActivityHosListBinding. Slot 0 is the root
 * LinearLayout, which is kept privately. Slots 1 to 17 come from the id table in the static block.
 * The class keeps one dirty bit: invalidateAll sets it and schedules a rebind, and executeBindings
 * clears it without touching any view.
 */
package com.example.dengta_jht_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.dengta_jht_android.R;

public class ActivityHosListBindingImpl extends ActivityHosListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a distinct slot from 1 to 17 in layout order. For example, R.id.deptRV maps
        // to 11, and the private constructor then casts bindings[11] to RecyclerView as the
        // parent's first argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.ll_dept_filter, 2);
        sViewsWithIds.put(R.id.tv_dept_filter, 3);
        sViewsWithIds.put(R.id.iv_dept_filter, 4);
        sViewsWithIds.put(R.id.ll_sort_filter, 5);
        sViewsWithIds.put(R.id.tv_sort_filter, 6);
        sViewsWithIds.put(R.id.iv_sort_filter, 7);
        sViewsWithIds.put(R.id.mRefreshView, 8);
        sViewsWithIds.put(R.id.doctor_list_rv, 9);
        sViewsWithIds.put(R.id.ll_dept_view, 10);
        sViewsWithIds.put(R.id.deptRV, 11);
        sViewsWithIds.put(R.id.tv_dept_cancel, 12);
        sViewsWithIds.put(R.id.tv_dept_confirm, 13);
        sViewsWithIds.put(R.id.ll_sort_view, 14);
        sViewsWithIds.put(R.id.sortRV, 15);
        sViewsWithIds.put(R.id.tv_sort_cancel, 16);
        sViewsWithIds.put(R.id.tv_sort_confirm, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHosListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 18 is the seventeen mapped ids plus slot 0 for the root. Adding an id to the
        // table means raising this count, or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityHosListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked, which is why onFieldChange
        // can always return false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag on the root stops it from being mapped again as a binding target.
        // setRootTag then ties this binding to the root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only group of bindings, so one flag covers every view.
                // requestRebind defers executeBindings instead of running it now.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from the time of construction or invalidateAll until executeBindings
            // has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Nothing is stored, and any variable id is reported as set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
