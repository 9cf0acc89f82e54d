/*
 * Renders one schedule day per item_duty row: the weekday, a date label and a status chip. The
 * first two rows are labelled today and tomorrow by their position, not by their date, so the list
 * has to start with the current day. The item's state picks one of three looks: 0 is bookable, in
 * warm colours; -1 has no slots; any other value is shown as fully booked. Both of the last two
 * are grey.
 */
package com.example.dengta_jht_android.adapter;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.dengta_jht_android.R;
import com.example.dengta_jht_android.bean.DoctorDutyBean;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

import java.util.List;

/**
 * 点他医详情 - 预约 - Fragment - Adapter
 */
public class DoctorDutyAdapter extends BaseQuickAdapter<DoctorDutyBean.DataBean, BaseViewHolder> {

    public interface OnDutyItemClickListener {
        void OnItemClick(String docId);
    }

    /**
     * Callback that takes a doctor id string, stored from the constructor.
     */
    OnDutyItemClickListener itemClick;

    public DoctorDutyAdapter(List<DoctorDutyBean.DataBean> data, OnDutyItemClickListener itemClick) {
        super(R.layout.item_duty, data);
        this.itemClick = itemClick;
    }

    @SuppressLint("UseCompatLoadingForColorStateLists")
    @Override
    protected void convert(BaseViewHolder helper, DoctorDutyBean.DataBean item) {
        TextView weekTV = helper.getView(R.id.weekTV);
        RLinearLayout rly = helper.getView(R.id.rly);
        TextView dateTV = helper.getView(R.id.dateTV);
        RTextView duty_am_tv = helper.getView(R.id.duty_am_tv);

        weekTV.setText(item.week);
        // The position is read from the holder at bind time, so rows 0 and 1 get the fixed labels
        // whatever their date field holds.
        int position = helper.getPosition();
        if (position == 0) {
            dateTV.setText("今天");
        } else if (position == 1) {
            dateTV.setText("明天");
        } else {
            dateTV.setText(item.date);
        }
        // Each branch sets all five colours and the chip text, since a recycled row keeps the
        // values from its previous day.
        if (item.state == 0) {//可约
            rly.getHelper().setBackgroundColorNormal(mContext.getResources().getColor(R.color.C_FFF0DF));
            dateTV.setTextColor(mContext.getResources().getColor(R.color.C_6E4409));
            weekTV.setTextColor(mContext.getResources().getColor(R.color.C_6E4409));
            duty_am_tv.getHelper().setBackgroundColorNormal(mContext.getResources().getColor(R.color.C_FFF0DF));
            duty_am_tv.setTextColor(mContext.getResources().getColor(R.color.C_6E4409));
            duty_am_tv.setText("可约");

        } else if (item.state == -1) {//无号
            rly.getHelper().setBackgroundColorNormal(mContext.getResources().getColor(R.color.C_F7F7F7));
            dateTV.setTextColor(mContext.getResources().getColor(R.color.C_C4C4C4));
            weekTV.setTextColor(mContext.getResources().getColor(R.color.C_C4C4C4));
            duty_am_tv.getHelper().setBackgroundColorNormal(mContext.getResources().getColor(R.color.C_F7F7F7));
            duty_am_tv.setTextColor(mContext.getResources().getColor(R.color.C_C4C4C4));
            duty_am_tv.setText("无号");
        } else {
            rly.getHelper().setBackgroundColorNormal(mContext.getResources().getColor(R.color.C_F7F7F7));
            dateTV.setTextColor(mContext.getResources().getColor(R.color.C_C4C4C4));
            weekTV.setTextColor(mContext.getResources().getColor(R.color.C_C4C4C4));
            duty_am_tv.getHelper().setBackgroundColorNormal(mContext.getResources().getColor(R.color.C_F7F7F7));
            duty_am_tv.setTextColor(mContext.getResources().getColor(R.color.C_C4C4C4));
            duty_am_tv.setText("约满");

        }
    }
}
