// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base): adapter whose row layout follows each item's type.
package com.chad.library.adapter.base;

import android.util.SparseIntArray;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(@Nullable List<T> data) {
        super(0, data);
    }

    protected void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    int itemType(T item) {
        return item.getItemType();
    }

    @Override
    int layoutFor(int viewType) {
        // An unregistered type gives layout 0 here; the library returns its own not-found id.
        return layouts.get(viewType);
    }
}
