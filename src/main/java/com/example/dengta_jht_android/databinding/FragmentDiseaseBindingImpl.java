/*
 * Concrete binding for fragment_disease. A static table gives each id'd view a slot, the library
 * fills an array of those slots from the root view, and the private constructor casts each slot
 * and passes it by position to the base class. No variables or observed fields exist, so the
 * dirty-flag methods only report whether executeBindings is still due, and that method writes
 * nothing to the views.
 */
package com.example.dengta_jht_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.dengta_jht_android.R;

public class FragmentDiseaseBindingImpl extends FragmentDiseaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids occupy slots 1 to 14. Slot 0 is the root RelativeLayout, which is not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rly_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.rly, 3);
        sViewsWithIds.put(R.id.img_si_zhi, 4);
        sViewsWithIds.put(R.id.img_tou_bu, 5);
        sViewsWithIds.put(R.id.img_bo_zi, 6);
        sViewsWithIds.put(R.id.img_xiong_bu, 7);
        sViewsWithIds.put(R.id.img_fu_bo, 8);
        sViewsWithIds.put(R.id.img_fu_bo_xian, 9);
        sViewsWithIds.put(R.id.img_xia_ti, 10);
        sViewsWithIds.put(R.id.img_fu_one, 11);
        sViewsWithIds.put(R.id.img_fu_two, 12);
        sViewsWithIds.put(R.id.img_fu_three, 13);
        sViewsWithIds.put(R.id.img_quan_shen, 14);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public FragmentDiseaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 array slots: 14 mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentDiseaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order, so each argument picks its slot by id.
        // Example: img_bo_zi is put in slot 6, so bindings[6] goes first, into imgBoZi, and
        // img_si_zhi in slot 4 goes to imgSiZhi.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 0x1 and schedules a rebind, so executeBindings runs once and
        // clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Always reports success and ignores the value, since the class has no variable
            // fields.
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
