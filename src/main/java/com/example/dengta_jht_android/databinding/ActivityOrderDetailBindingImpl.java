/*
 * Concrete view holder for the order detail screen. The static table gives each of 30 view ids a
 * slot in an array that mapBindings fills by walking the inflated tree, and the constructor hands
 * those slots to the superclass in that class's own parameter order. No layout variables or
 * observable fields are bound, so after construction the only state is a dirty-flag long.
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it, always inside
 * synchronized blocks on the instance.
 */
package com.example.dengta_jht_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.dengta_jht_android.R;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding {

    /**
     * Null, so mapBindings maps no included layouts into the array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a resource id to its slot in the bindings array; each slot must be unique and below the
     * array size given to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_order_status, 2);
        sViewsWithIds.put(R.id.iv_doctor, 3);
        sViewsWithIds.put(R.id.doctor_tv, 4);
        sViewsWithIds.put(R.id.department_tv, 5);
        sViewsWithIds.put(R.id.hospitalTv, 6);
        sViewsWithIds.put(R.id.patient_name_tv, 7);
        sViewsWithIds.put(R.id.orderIdTv, 8);
        sViewsWithIds.put(R.id.dutydate_tv, 9);
        sViewsWithIds.put(R.id.fee_tv, 10);
        sViewsWithIds.put(R.id.tv_fee_type, 11);
        sViewsWithIds.put(R.id.rlAddr, 12);
        sViewsWithIds.put(R.id.address_tv, 13);
        sViewsWithIds.put(R.id.tv_navi, 14);
        sViewsWithIds.put(R.id.ll_dis_view, 15);
        sViewsWithIds.put(R.id.tv_hui_fu, 16);
        sViewsWithIds.put(R.id.prv_picture, 17);
        sViewsWithIds.put(R.id.tv_text_zhan_kai, 18);
        sViewsWithIds.put(R.id.lly_bu_chong, 19);
        sViewsWithIds.put(R.id.prv_bu_chong, 20);
        sViewsWithIds.put(R.id.tv_text_shou_qi, 21);
        sViewsWithIds.put(R.id.tv_bu_chong, 22);
        sViewsWithIds.put(R.id.tv_tip, 23);
        sViewsWithIds.put(R.id.rl_cancel, 24);
        sViewsWithIds.put(R.id.tv_cancel, 25);
        sViewsWithIds.put(R.id.lly, 26);
        sViewsWithIds.put(R.id.rl_comment, 27);
        sViewsWithIds.put(R.id.tv_comment, 28);
        sViewsWithIds.put(R.id.rl_aginst, 29);
        sViewsWithIds.put(R.id.tv_aginst, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 31 is the array size: one root slot plus the 30 id slots in the table, so a slot number of
     * 31 or more would not fit.
     */
    public ActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observable field is ever tracked. The casts pick
        // slots by the superclass's parameter order, not by slot number: the first view argument
        // is bindings[13], the slot the table gives R.id.address_tv, and the next is bindings[5]
        // for R.id.department_tv.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.example.dengta_jht_android.widget.PicRecycleView) bindings[17]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            );
        // Slot 0 always holds the root, so the layout's root must be a LinearLayout or this cast
        // throws ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the binding can later be found from the view.
        setRootTag(root);
        // Leaves the first pass pending, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used, and it overwrites the all-bits-set starting value
                // of the field.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings; the flag stays set until that pass clears it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings write under, so a
        // change made on another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no field is observed, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions are bound, so a pass only clears the dirty flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
