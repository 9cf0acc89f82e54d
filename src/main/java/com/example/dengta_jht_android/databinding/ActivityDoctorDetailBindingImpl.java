/*
 * Builds the doctor detail binding by finding all 57 views in one pass through a static id-to-slot
 * table. It then hands them, cast to their widget classes, to the parent constructor. Slot 0 is
 * the root, which also becomes the rly field. With no variables or observed fields, the remaining
 * methods only track, through one dirty-flag word, whether the first rebind requested at
 * construction has run.
 */
package com.example.dengta_jht_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.dengta_jht_android.R;

public class ActivityDoctorDetailBindingImpl extends ActivityDoctorDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id gets a distinct slot from 1 to 56 in the bindings array. The root is not
        // listed and takes slot 0.
        sViewsWithIds = new SparseIntArray();
        // For example, iv_back maps to slot 1, which the constructor casts to ImageView and passes
        // as ivBack.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.lly, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.tv_doctor_details_doctorname, 5);
        sViewsWithIds.put(R.id.tv_doctor_details_doctortitle, 6);
        sViewsWithIds.put(R.id.iv_doctor_details_head, 7);
        sViewsWithIds.put(R.id.lly_tab, 8);
        sViewsWithIds.put(R.id.tv_yibao, 9);
        sViewsWithIds.put(R.id.tv_tag, 10);
        sViewsWithIds.put(R.id.tv_level, 11);
        sViewsWithIds.put(R.id.tv_video, 12);
        sViewsWithIds.put(R.id.lly_doctor, 13);
        sViewsWithIds.put(R.id.tv_activity_doctor_details_doctor_note, 14);
        sViewsWithIds.put(R.id.tv_activity_doctor_details_doctor_note_details, 15);
        sViewsWithIds.put(R.id.goodTV2, 16);
        sViewsWithIds.put(R.id.goodTV1, 17);
        sViewsWithIds.put(R.id.collNumberTV, 18);
        sViewsWithIds.put(R.id.acceptNumberTV, 19);
        sViewsWithIds.put(R.id.lly_doctor_jie_shao, 20);
        sViewsWithIds.put(R.id.tv_doctor_details_hospital_one, 21);
        sViewsWithIds.put(R.id.tv_activity_doctor_details_doctor_good, 22);
        sViewsWithIds.put(R.id.tv_show, 23);
        sViewsWithIds.put(R.id.lly_yi_yuan_one, 24);
        sViewsWithIds.put(R.id.tv, 25);
        sViewsWithIds.put(R.id.rlAtHos2, 26);
        sViewsWithIds.put(R.id.atHospitalTV2, 27);
        sViewsWithIds.put(R.id.llGlView, 28);
        sViewsWithIds.put(R.id.lly_time, 29);
        sViewsWithIds.put(R.id.rlAtHos, 30);
        sViewsWithIds.put(R.id.tv_two, 31);
        sViewsWithIds.put(R.id.atHospitalTV, 32);
        sViewsWithIds.put(R.id.tv_yy, 33);
        sViewsWithIds.put(R.id.ll_duty_view, 34);
        sViewsWithIds.put(R.id.recycler_time_view, 35);
        sViewsWithIds.put(R.id.lly_video, 36);
        sViewsWithIds.put(R.id.tv_video_name, 37);
        sViewsWithIds.put(R.id.recycler_video_time, 38);
        sViewsWithIds.put(R.id.rlDocList, 39);
        sViewsWithIds.put(R.id.th2, 40);
        sViewsWithIds.put(R.id.docRV, 41);
        sViewsWithIds.put(R.id.lly_ping_jia, 42);
        sViewsWithIds.put(R.id.tv_activity_doctor_details_evaluate_more, 43);
        sViewsWithIds.put(R.id.tv_activity_doctor_details_evaluate_nub, 44);
        sViewsWithIds.put(R.id.tagLayout, 45);
        // Slot 46 is the one cast to SmartRefreshLayout. A view with this id of any other class
        // would make that cast in the constructor throw ClassCastException.
        sViewsWithIds.put(R.id.mRefreshView, 46);
        sViewsWithIds.put(R.id.recycler_comm_view, 47);
        sViewsWithIds.put(R.id.rly_back, 48);
        sViewsWithIds.put(R.id.rly_img_back, 49);
        sViewsWithIds.put(R.id.img_back, 50);
        sViewsWithIds.put(R.id.tv_title_name, 51);
        sViewsWithIds.put(R.id.tv_title, 52);
        sViewsWithIds.put(R.id.tab_layout, 53);
        sViewsWithIds.put(R.id.bll, 54);
        sViewsWithIds.put(R.id.tv_focus, 55);
        sViewsWithIds.put(R.id.tv_activity_doctor_details_consult2, 56);
    }

    public ActivityDoctorDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 57 is the array length: the 56 listed ids plus the root at slot 0, so every slot from 0
        // to 56 is used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    private ActivityDoctorDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. The first is
        // bindings[19], the acceptNumberTV view, and the 29th is bindings[0], the root, passed as
        // rly. The 0 says no observable fields are tracked, which matches onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.TextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[1]
            , (com.ruffian.library.widget.RImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[34]
            , (com.ruffian.library.widget.RLinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.ruffian.library.widget.RLinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[8]
            , (com.ruffian.library.widget.RLinearLayout) bindings[29]
            , (com.ruffian.library.widget.RLinearLayout) bindings[36]
            , (com.ruffian.library.widget.RLinearLayout) bindings[24]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[46]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[49]
            , (com.example.dengta_jht_android.widget.MyScrollView) bindings[2]
            , (com.example.dengta_jht_android.widget.tab.SlidingTabLayout) bindings[53]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[45]
            , (android.widget.TextView) bindings[40]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.ruffian.library.widget.RTextView) bindings[25]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[22]
            , (com.example.dengta_jht_android.widget.textview.ExpandableTextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (com.ruffian.library.widget.RTextView) bindings[55]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[51]
            , (com.ruffian.library.widget.RTextView) bindings[31]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[33]
            );
        // rly is the root here. Clearing its tag removes the marker data binding used to find it,
        // before setRootTag attaches this binding to the root view.
        this.rly.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flag word, since the only bit in use is 0x1,
                // meaning a full rebind is pending. requestRebind then schedules executeBindings
                // through the library.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock its writers take. Any nonzero value, such as the
            // 1 left by invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variable fields, any id and value are ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no variables or expressions, a rebind has no views to update and only clears
            // the flag. After that, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
