/*
 * Binds each patient record into an item_gh_jiu_zhen_ren row, showing the patient name and, for
 * patient_type 0, an ID-card line.
 */
package com.example.dengta_jht_android.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.dengta_jht_android.R;
import com.example.dengta_jht_android.bean.PatientBean;
import com.ruffian.library.widget.RTextView;

import java.util.List;

public class GHJiuZhenRenPopAdapter extends BaseQuickAdapter<PatientBean.DataBean, BaseViewHolder> {
    public interface OnDutyItemClickListener {
        /**
         * Receives a name string.
         */
        void OnItemClick(String name);
    }

    public GHJiuZhenRenPopAdapter(List<PatientBean.DataBean> data) {
        super(R.layout.item_gh_jiu_zhen_ren, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PatientBean.DataBean item) {
        RTextView name = holder.getView(R.id.tv_name);
        RTextView type = holder.getView(R.id.tv_type);
        name.setText(item.patient_name);
        // Only patient_type 0 shows tv_type, as an ID-card label plus the number. Other types
        // clear it.
        if (item.patient_type == 0) {
            type.setText("居民身份证  " + item.patient_id_no);
        } else {
            // Clearing the text keeps a recycled row from showing another patient's ID number.
            type.setText("");
        }

    }
}
