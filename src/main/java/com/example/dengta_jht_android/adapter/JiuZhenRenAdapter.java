/*
 * Binds each patient's name, mobile number and ID number (after the label 证件号) into one row. The
 * delete icon shows only when stat is 1. The delete and edit icons are registered as child clicks
 * for the owner to handle, and any binding exception is dropped silently.
 */
package com.example.dengta_jht_android.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.dengta_jht_android.R;
import com.example.dengta_jht_android.bean.PatientBean;

import java.util.List;

public class JiuZhenRenAdapter extends BaseQuickAdapter<PatientBean.DataBean, BaseViewHolder> {

    public JiuZhenRenAdapter(List<PatientBean.DataBean> data) {
        super(R.layout.item_jiu_zhen_ren, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PatientBean.DataBean item) {
        try {
            helper.setText(R.id.tv_patient_name, item.patient_name)
                    .setText(R.id.tv_patient_mobile, item.patient_mobile_no)
                    .setText(R.id.tv_patient_id, "证件号 " + item.patient_id_no);
            ImageView delete = helper.getView(R.id.img_delete);
            if (item.stat == 1) {
                delete.setVisibility(View.VISIBLE);
            } else {
                delete.setVisibility(View.GONE);
            }
            helper.addOnClickListener(R.id.img_delete, R.id.img_edt);
        } catch (Exception e) {
        }

    }
}
