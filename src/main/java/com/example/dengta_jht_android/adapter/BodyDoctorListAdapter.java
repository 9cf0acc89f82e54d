/*
 * RecyclerView adapter for groups of doctors. Each row holds a nested RecyclerView that shows the
 * group's doctors through BodyDoctorListTwoAdapter. Tapping a doctor opens DoctorDetailActivity
 * with that doctor's id, hospital and department, plus an empty hospitalId.
 */
package com.example.dengta_jht_android.adapter;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.dengta_jht_android.R;
import com.example.dengta_jht_android.activity.BodyDiseaseDetActivity;
import com.example.dengta_jht_android.activity.DoctorDetailActivity;
import com.example.dengta_jht_android.bean.DoctorListBean;

import java.util.List;

public class BodyDoctorListAdapter extends BaseQuickAdapter<BodyDiseaseDetActivity.DataDoctorList, BaseViewHolder> {

    /**
     * Replaced on every bind, so it refers only to the nested adapter of the row bound most
     * recently.
     */
    public BodyDoctorListTwoAdapter bodyDoctorListTwoAdapter;

    public BodyDoctorListAdapter(List<BodyDiseaseDetActivity.DataDoctorList> data) {
        super(R.layout.item_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BodyDiseaseDetActivity.DataDoctorList item) {
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // Each bind creates a new layout manager and a new nested adapter for the recycled view.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        bodyDoctorListTwoAdapter = new BodyDoctorListTwoAdapter(item.doctor);
        recyclerView.setAdapter(bodyDoctorListTwoAdapter);
        bodyDoctorListTwoAdapter.setOnItemClickListener((adapter, view, position) -> {
            // the clicked row's own adapter, not the last one bound
            DoctorListBean.DataBean dataBean = (DoctorListBean.DataBean) adapter.getData().get(position);
            Intent intent = new Intent(mContext, DoctorDetailActivity.class);
            intent.putExtra("yid", dataBean.userid);
            intent.putExtra("yyname", dataBean.hospital);
            intent.putExtra("catname", dataBean.catname);
            // hospitalId is always sent empty from this list.
            intent.putExtra("hospitalId", "");
            mContext.startActivity(intent);
        });
    }
}
