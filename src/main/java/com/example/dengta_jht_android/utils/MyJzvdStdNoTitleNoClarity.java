/*
 * JzvdStd player whose only change is the layout returned from getLayoutId, which the base class
 * inflates. Both constructors pass straight through, so creation from XML and from code behave
 * alike.
 */
package com.example.dengta_jht_android.utils;

import android.content.Context;
import android.util.AttributeSet;

import com.example.dengta_jht_android.R;

import cn.jzvd.JzvdStd;

/**
 * The standard player in the layout_jzstd_notitle layout, whose title and clarity switch are
 * hidden.
 */
public class MyJzvdStdNoTitleNoClarity extends JzvdStd {

    public MyJzvdStdNoTitleNoClarity(Context context) {
        super(context);
    }

    public MyJzvdStdNoTitleNoClarity(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_jzstd_notitle;
    }
}
