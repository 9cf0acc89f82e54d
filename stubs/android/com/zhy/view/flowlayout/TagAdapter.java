// Stand-in for FlowLayout (com.zhy.view.flowlayout): supplies one tag view per list entry to a TagFlowLayout.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Lacks the library class's getCount, getItem and notifyDataChanged.
 */
public abstract class TagAdapter<T> {
    private final List<T> tagData;

    /** null counts as an empty list. */
    public TagAdapter(List<T> data) {
        tagData = data == null ? new ArrayList<>() : data;
    }

    List<T> tags() {
        return tagData;
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
