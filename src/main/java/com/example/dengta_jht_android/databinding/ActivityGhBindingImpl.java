/*
 * Concrete binding for activity_gh. A static table assigns 22 view ids to array slots 1 to 22, and
 * mapBindings fills a 23-slot array from the inflated tree. The private constructor then casts
 * each slot into the parent's typed fields. A one-bit dirty flag tracks pending rebinds. The
 * layout has no variables or observed fields, so executeBindings clears the flag without touching
 * any view.
 */
package com.example.dengta_jht_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.dengta_jht_android.R;

public class ActivityGhBindingImpl extends ActivityGhBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The numbers are bindings-array indexes, not view ids. For example, R.id.btn_action maps
        // to 22, and the constructor hands bindings[22] to btnAction.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rly_back, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_doctor, 4);
        sViewsWithIds.put(R.id.doctor_tv, 5);
        sViewsWithIds.put(R.id.tv_gh_time, 6);
        sViewsWithIds.put(R.id.department_tv, 7);
        sViewsWithIds.put(R.id.hospitalTv, 8);
        sViewsWithIds.put(R.id.fee_tv, 9);
        sViewsWithIds.put(R.id.tv_fee_type, 10);
        sViewsWithIds.put(R.id.tv_price_tips, 11);
        sViewsWithIds.put(R.id.get_patient_name, 12);
        sViewsWithIds.put(R.id.patientRL, 13);
        sViewsWithIds.put(R.id.patient_name_et, 14);
        sViewsWithIds.put(R.id.tv_type, 15);
        sViewsWithIds.put(R.id.patient_id_et, 16);
        sViewsWithIds.put(R.id.patient_mobile_et, 17);
        sViewsWithIds.put(R.id.ll_dis_view, 18);
        sViewsWithIds.put(R.id.tv_text_num, 19);
        sViewsWithIds.put(R.id.diseaseET1, 20);
        sViewsWithIds.put(R.id.prv_picture, 21);
        sViewsWithIds.put(R.id.btn_action, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGhBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 23 is one slot for the root at index 0 plus the 22 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityGhBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor's parameters, not the index order. For
        // example, departmentTv is second and reads bindings[7], because R.id.department_tv was
        // assigned 7 above.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (com.ruffian.library.widget.RImageView) bindings[4]
            , (com.ruffian.library.widget.RLinearLayout) bindings[18]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[14]
            , (com.ruffian.library.widget.RLinearLayout) bindings[13]
            , (com.example.dengta_jht_android.widget.PicRecycleView) bindings[21]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (com.ruffian.library.widget.RTextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            );
        // The root at index 0 is a LinearLayout, so the layout's outer element must stay a
        // LinearLayout or this cast fails.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Calling invalidateAll last makes sure all fields are assigned before the first rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The write happens under the lock because hasPendingBindings and executeBindings
                // read and reset the same field under the same monitor.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones initial value the field
            // gets before the constructor runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored. Every id, and any value including null, is reported as accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding step, since no view in this layout takes
            // bound values.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
