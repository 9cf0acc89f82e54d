/*
 * Binds one appointment order to each row of the item_order layout. It fills in the doctor's
 * avatar (loaded with Glide), title, department, fee, duty date with weekday, and time slot. Visit
 * type comes from videoreg, where "1" means remote video and also shows the video icon. The status
 * label and which of the three action views are visible depend on order_status and on whether the
 * duty day has passed. All three action views are registered as child click targets so the hosting
 * list can react to them.
 */
package com.example.dengta_jht_android.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.dengta_jht_android.R;
import com.example.dengta_jht_android.bean.OrderBean;
import com.ruffian.library.widget.RImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class OrderListAdapter extends BaseQuickAdapter<OrderBean.DataBean, BaseViewHolder> {

    public OrderListAdapter(List<OrderBean.DataBean> data) {
        super(R.layout.item_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean.DataBean item) {

        RImageView imageView = helper.getView(R.id.iv_doctor);
        Glide.with(mContext).load(item.avatar).into(imageView);
        helper.setText(R.id.doctor_tv, item.doctor_title);
        helper.setText(R.id.tv_doctor_le, item.department_name);
        helper.setText(R.id.tv_doctor_fu_wu, "医事服务费：" + item.fee);
        helper.setText(R.id.tv_data, item.duty_date + " " + item.week);
        helper.setText(R.id.tv_time, item.time);
        helper.setText(R.id.hospital_tv, item.videoreg.equals("1")?"远程视频":"到院门诊");
        helper.setGone(R.id.iv_shipin,item.videoreg.equals("1")?true:false);
        // Hidden by default; only the completed branch below can show it again. In
        // BaseViewHolder.setGone, true means visible and false means gone.
        helper.setGone(R.id.commentTv,false);
        // Status "2" is shown as cancelled whatever the date, with only againstTv visible.
        if (item.order_status.equals("2")) {
            helper.setText(R.id.btn_status, "已取消");
            helper.setGone(R.id.againstTv, true);
            helper.setGone(R.id.tv_bu_chong_data,false);
        }else{
            Date expectedTime = stringToDate(item.duty_date);
            // The date parses to local midnight of the duty day, and adding 86,399,000 ms (24 h
            // minus 1 s) gives 23:59:59 of that day. Once the current time is later, the order
            // counts as completed. If parsing fails, stringToDate returns roughly the current
            // time, so this test is false.
            if (expectedTime.getTime() + 1000 * 60 * 60 * 24 - 1000 < new Date().getTime()) {
                helper.setText(R.id.btn_status, "已完成");
                // The comment action appears only when commented is exactly "0".
                helper.setGone(R.id.commentTv, item.commented.equals("0")?true:false);
                helper.setGone(R.id.againstTv, true);
                helper.setGone(R.id.tv_bu_chong_data,false);

            } else if (item.order_status.equals("1")) {
                //待就诊
                helper.setText(R.id.btn_status, "待就诊");
                // A pending order shows the supplementary-data action and hides the other two.
                helper.setGone(R.id.tv_bu_chong_data,true);
                helper.setGone(R.id.commentTv,false);
                helper.setGone(R.id.againstTv, false);
            } else {
                // Any other non-"2" status whose duty day has not passed is labelled cancelled, as
                // in the first branch.
                helper.setText(R.id.btn_status, "已取消");
                helper.setGone(R.id.tv_bu_chong_data,false);
                helper.setGone(R.id.againstTv, true);
                helper.setGone(R.id.commentTv,false);
            }
        }

        // Registered on every bind, so recycled rows keep their child click handling.
        helper.addOnClickListener(R.id.againstTv);
        helper.addOnClickListener(R.id.tv_bu_chong_data);
        helper.addOnClickListener(R.id.commentTv);
    }

    /**
     * Parses yyyy-MM-dd using a new formatter on each call. On ParseException it logs the error
     * and returns the Date created just before, which is the current moment.
     */
    public static Date stringToDate(String time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Date date = new Date();
        try {
             date = simpleDateFormat.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }
}
