/*
 * Lists the caller's patients in a bottom sheet and either reports the tapped position or opens
 * the add-patient screen. When the list is empty, an empty-state block replaces the list. Both
 * paths close the sheet after acting.
 */
package com.example.dengta_jht_android.widget.XpopueView;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.dengta_jht_android.R;
import com.example.dengta_jht_android.activity.JiuZhenRenAddActivity;
import com.example.dengta_jht_android.adapter.GHJiuZhenRenPopAdapter;
import com.example.dengta_jht_android.bean.PatientBean;
import com.example.dengta_jht_android.utils.ObjectUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.ruffian.library.widget.RLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class BottomPopJiuZhenRenWindow extends BottomPopupView {
    private GHJiuZhenRenPopAdapter ghJiuZhenRenPopAdapter;
    /**
     * Held by reference. The positions reported through onSure are adapter positions within this
     * list.
     */
    private List<PatientBean.DataBean> patientsResultData;
    private OnSureClickListener onSureClickListener;


    public BottomPopJiuZhenRenWindow(Context context, List<PatientBean.DataBean> patientsResultData,OnSureClickListener onSureClickListener) {
        super(context);
        this.patientsResultData = patientsResultData;
        this.onSureClickListener = onSureClickListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_bottom_jiu_zhen_ren;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView recycler = findViewById(R.id.recycler);
        TextView tvAdd = findViewById(R.id.tv_add);
        RLinearLayout lly = findViewById(R.id.lly);

        // ObjectUtils.isEmpty decides which of the two views is visible, and exactly one of them
        // is shown.
        if (ObjectUtils.isEmpty(patientsResultData)) {
            lly.setVisibility(View.VISIBLE);
            recycler.setVisibility(View.GONE);
        }else {
            lly.setVisibility(View.GONE);
            recycler.setVisibility(View.VISIBLE);
        }


        ghJiuZhenRenPopAdapter = new GHJiuZhenRenPopAdapter(new ArrayList<>());
        recycler.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false));
        recycler.setAdapter(ghJiuZhenRenPopAdapter);
        ghJiuZhenRenPopAdapter.setNewData(patientsResultData);
        ghJiuZhenRenPopAdapter.setOnItemClickListener((adapter, view, position) ->{
            // The caller uses position to pick a patient from its own list. The listener must be
            // non-null.
            onSureClickListener.onSure(position);
            dismiss();
        });

        tvAdd.setOnClickListener((v) ->{
            // The extra "jiuZhenRenType" set to "add" is handed to JiuZhenRenAddActivity. The
            // listener is not called on this path, so the caller learns of no selection.
            Intent intent = new Intent(getContext(), JiuZhenRenAddActivity.class);
            intent.putExtra("jiuZhenRenType","add");
            getContext().startActivity(intent);

            dismiss();
        });

    }

    public interface OnSureClickListener {
        void onSure(int position);   //定义的回调接口
    }
}
