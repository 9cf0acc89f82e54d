/*
 * Binds schedule days into item_duty rows the same way DoctorDutyAdapter does, but with its own
 * listener type: a weekday, a date label and a status chip per day. Rows 0 and 1 read today and
 * tomorrow whatever their date field holds, so callers must order the list from the current day.
 * State 0 shows a bookable day in warm colours. State -1 and every other value grey out the row,
 * and the chip reads no slots or fully booked.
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
public class DoctorDutyVideoAdapter extends BaseQuickAdapter<DoctorDutyBean.DataBean, BaseViewHolder> {

    public interface OnDutyItemClickListener {
        void OnItemClick(String docId);
    }


    /**
     * Click callback passed in by the constructor, taking a doctor id string.
     */
    OnDutyItemClickListener itemClick;

    public DoctorDutyVideoAdapter(List<DoctorDutyBean.DataBean> data, OnDutyItemClickListener itemClick) {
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
        // A row's label depends on where it sits. For three days given in order, the first two
        // show the fixed words today and tomorrow, and the third shows its date string.
        int position = helper.getPosition();
        if (position == 0) {
            dateTV.setText("今天");
        } else if (position == 1) {
            dateTV.setText("明天");
        } else {
            dateTV.setText(item.date);
        }
        // Every branch rewrites the background, both text colours and the chip, because rows are
        // recycled between days.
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
