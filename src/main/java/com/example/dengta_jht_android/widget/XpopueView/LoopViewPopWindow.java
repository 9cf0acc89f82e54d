/*
 * Shows a bottom sheet with a scrolling wheel of strings and, on confirm, reports the chosen index
 * and text. The wheel's selection listener keeps position current. The confirm button closes the
 * sheet and passes position and data.get(position) to the listener.
 */
package com.example.dengta_jht_android.widget.XpopueView;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.dengta_jht_android.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.weigan.loopview.LoopView;
import com.weigan.loopview.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class LoopViewPopWindow extends BottomPopupView {
    private LoopView loopView;
    private TextView tvSure;
    /**
     * Starts at 0, so confirming without scrolling reports the first item.
     */
    private int position = 0;
    private List<String> data;
    private OnOperationItemClickListener itemClickListener;

    public LoopViewPopWindow(Context context, List<String> data, OnOperationItemClickListener itemClickListener) {
        super(context);
        // An empty list is replaced by a new empty list. The confirm handler then sees it empty
        // and skips the callback, so the sheet just closes.
        if (data.isEmpty()){
            this.data=new ArrayList<>();}else this.data = data;
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvSure = findViewById(R.id.tv_sure);
        loopView = findViewById(R.id.loopview);
        loopView.setItems(data);
        loopView.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                position = index;
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (itemClickListener != null && !data.isEmpty()) {
                    itemClickListener.onItemSelected( position,data.get(position));
                }
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_loopview;
    }

    public interface OnOperationItemClickListener {
        void onItemSelected( int position,String select);
    }
}
