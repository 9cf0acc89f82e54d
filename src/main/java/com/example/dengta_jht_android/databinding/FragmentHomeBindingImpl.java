/*
 * Concrete binding for fragment_home. It walks the inflated tree once, puts each view that has an
 * id into a numbered slot, and hands the slots to the superclass constructor as typed fields. The
 * layout binds no variables or expressions, so the only state is mDirtyFlags: invalidateAll sets
 * it, hasPendingBindings reads it and executeBindings clears it. Every read or write of the flag
 * locks on the instance, so a rebind requested on one thread and checked on another sees a
 * consistent value.
 */
package com.example.dengta_jht_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.dengta_jht_android.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so ids start at 1.
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here are the indexes the private constructor reads. For example,
        // R.id.banner maps to 2, and bindings[2] is cast to Banner. Renumbering an entry without
        // changing its index there puts the wrong view in a field or throws ClassCastException.
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.rly_men_zhen, 3);
        sViewsWithIds.put(R.id.img_one, 4);
        sViewsWithIds.put(R.id.rly_hu_lian_wang, 5);
        sViewsWithIds.put(R.id.img_two, 6);
        sViewsWithIds.put(R.id.rly_chu_fang, 7);
        sViewsWithIds.put(R.id.img_three, 8);
        sViewsWithIds.put(R.id.rly_da_yi_video, 9);
        sViewsWithIds.put(R.id.img_four, 10);
        sViewsWithIds.put(R.id.rly_today_yu_yue, 11);
        sViewsWithIds.put(R.id.tv, 12);
        sViewsWithIds.put(R.id.rly_history, 13);
        sViewsWithIds.put(R.id.tv_two, 14);
        sViewsWithIds.put(R.id.rl_dept, 15);
        sViewsWithIds.put(R.id.img, 16);
        sViewsWithIds.put(R.id.viewPager, 17);
        sViewsWithIds.put(R.id.rv_points, 18);
        sViewsWithIds.put(R.id.rly_video, 19);
        sViewsWithIds.put(R.id.tv_video, 20);
        sViewsWithIds.put(R.id.lly_video, 21);
        sViewsWithIds.put(R.id.tv_all_video, 22);
        sViewsWithIds.put(R.id.rv_video, 23);
        sViewsWithIds.put(R.id.rly_zs, 24);
        sViewsWithIds.put(R.id.tv_zs, 25);
        sViewsWithIds.put(R.id.lly_news_all, 26);
        sViewsWithIds.put(R.id.tv_all_zs, 27);
        sViewsWithIds.put(R.id.rv_news, 28);
    }

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the slot count: the root in slot 0 plus the 28 ids above. mapBindings fills the
        // array that the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The arguments follow the superclass
        // parameter order, not slot order, so bindings[0], the root RelativeLayout, is passed
        // tenth.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.ruffian.library.widget.RRelativeLayout) bindings[5]
            , (com.ruffian.library.widget.RRelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.ruffian.library.widget.RRelativeLayout) bindings[19]
            , (com.ruffian.library.widget.RRelativeLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.example.dengta_jht_android.widget.MyScrollView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (androidx.viewpager.widget.ViewPager) bindings[17]
            );
        // Clears the tag on rly before setRootTag records this binding on the root view.
        this.rly.setTag(null);
        setRootTag(root);
        // Field initialisers have already set mDirtyFlags to all ones. invalidateAll narrows it to
        // 1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses, so setting it marks the whole layout
                // dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction or invalidateAll until executeBindings resets the
            // flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored. Any id and value are ignored, and the method returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks this binding dirty.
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
