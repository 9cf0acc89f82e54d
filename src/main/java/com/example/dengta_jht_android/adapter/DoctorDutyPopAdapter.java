/*
 * Draws the days of a schedule picker in item_duty_pop rows. Today and tomorrow are labelled from
 * the first two positions, and later rows show their date. Colours are set in two passes. First,
 * state 0 gives black text and any other state gives grey. Then an item with type 1 is repainted
 * with the selected colours, overriding the first pass.
 */
package com.example.dengta_jht_android.adapter;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.dengta_jht_android.R;
import com.example.dengta_jht_android.bean.DoctorDutyBean;
import com.ruffian.library.widget.RLinearLayout;

import java.util.List;

/**
 * 上门-Adapter
 */
public class DoctorDutyPopAdapter extends BaseQuickAdapter<DoctorDutyBean.DataBean, BaseViewHolder> {

    public interface OnDutyItemClickListener {
        void OnItemClick(String docId);
    }


    public DoctorDutyPopAdapter(List<DoctorDutyBean.DataBean> data) {
        super(R.layout.item_duty_pop, data);
    }

    @SuppressLint("UseCompatLoadingForColorStateLists")
    @Override
    protected void convert(BaseViewHolder helper, DoctorDutyBean.DataBean item) {
        TextView weekTV = helper.getView(R.id.weekTV);
        RLinearLayout rly = helper.getView(R.id.rly);
        TextView dateTV = helper.getView(R.id.dateTV);

        weekTV.setText(item.week);
        // Labels follow row order, so the list is expected to begin with today.
        int position = helper.getPosition();
        if (position == 0) {
            dateTV.setText("今天");
        } else if (position == 1) {
            dateTV.setText("明天");
        } else {
            dateTV.setText(item.date);
        }
        // Both branches reset the background to plain grey, so a recycled row loses any earlier
        // highlight before the type check.
        if (item.state == 0) {
            rly.getHelper().setBackgroundColorNormal(mContext.getResources().getColor(R.color.C_F7F7F7));
            dateTV.setTextColor(mContext.getResources().getColor(R.color.text_black));
            weekTV.setTextColor(mContext.getResources().getColor(R.color.text_black));
        } else {
            rly.getHelper().setBackgroundColorNormal(mContext.getResources().getColor(R.color.C_F7F7F7));
            dateTV.setTextColor(mContext.getResources().getColor(R.color.C_C4C4C4));
            weekTV.setTextColor(mContext.getResources().getColor(R.color.C_C4C4C4));
        }

        // 选中项高亮
        if (item.type == 1) {
            // This runs after the state colours, so a selected day is highlighted even when its
            // state is not 0.
            rly.getHelper().setBackgroundColorNormal(mContext.getResources().getColor(R.color.background_two));
            dateTV.setTextColor(mContext.getResources().getColor(R.color.background));
            weekTV.setTextColor(mContext.getResources().getColor(R.color.background));
        }
    }
}
