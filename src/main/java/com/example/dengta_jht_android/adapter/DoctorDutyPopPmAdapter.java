/*
 * Turns afternoon slots into item_duty_pop_time chips with their time text, following the same
 * rules as the morning adapter but on PmBean items. There are three looks: grey when no numbers
 * are left, highlighted for a selected slot, and black on plain for an open one. All colours are
 * rewritten on each bind.
 */
package com.example.dengta_jht_android.adapter;

import android.annotation.SuppressLint;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.dengta_jht_android.R;
import com.example.dengta_jht_android.bean.DoctorDutyBean;
import com.ruffian.library.widget.RTextView;

import java.util.List;

/**
 * 上门-Adapter
 */
public class DoctorDutyPopPmAdapter extends BaseQuickAdapter<DoctorDutyBean.DataBean.PmBean, BaseViewHolder> {

    public interface OnDutyItemClickListener {
        void OnItemClick(String docId);
    }


    /**
     * Shares the chip layout with DoctorDutyPopAmAdapter, so both lists look alike.
     */
    public DoctorDutyPopPmAdapter(List<DoctorDutyBean.DataBean.PmBean> data) {
        super(R.layout.item_duty_pop_time, data);
    }

    @SuppressLint("UseCompatLoadingForColorStateLists")
    @Override
    protected void convert(BaseViewHolder helper, DoctorDutyBean.DataBean.PmBean item) {

        RTextView tv_time = helper.getView(R.id.tv_time);
        tv_time.setText(item.time);

        // num 0 wins over type, so an afternoon slot with none left never gets the selected
        // highlight. This branch puts back the plain background and greys the text.
        if (item.num == 0) {//无号
            tv_time.getHelper().setBackgroundColorNormal(mContext.getResources().getColor(R.color.C_F7F7F7));
            tv_time.setTextColor(mContext.getResources().getColor(R.color.C_C4C4C4));
        } else if (item.type == 1) {
            tv_time.getHelper().setBackgroundColorNormal(mContext.getResources().getColor(R.color.background_two));
            tv_time.setTextColor(mContext.getResources().getColor(R.color.background));
        } else {
            // Restores the plain look that a recycled chip may have lost to an earlier highlight.
            tv_time.getHelper().setBackgroundColorNormal(mContext.getResources().getColor(R.color.C_F7F7F7));
            tv_time.setTextColor(mContext.getResources().getColor(R.color.text_black));
        }
    }

}
