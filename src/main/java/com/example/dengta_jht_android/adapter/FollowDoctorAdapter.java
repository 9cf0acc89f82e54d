/*
 * Binds one doctor record per row of item_doctor_list: name, title and skills text, badges, a
 * colored tag, highlighted rating, booking and experience figures, a struck-through former price,
 * the avatar and a hospital-department line. BaseQuickAdapter calls convert for every row it
 * shows, including recycled rows. The conditional views therefore get both their shown and their
 * hidden state here, so a row never keeps another doctor's badges.
 */
package com.example.dengta_jht_android.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.dengta_jht_android.R;
import com.example.dengta_jht_android.bean.DoctorBean;
import com.ruffian.library.widget.RTextView;

import java.util.List;

public class FollowDoctorAdapter extends BaseQuickAdapter<DoctorBean.DataBean, BaseViewHolder> {
    public FollowDoctorAdapter(List<DoctorBean.DataBean> data) {
        super(R.layout.item_doctor_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DoctorBean.DataBean item) {

        holder.setText(R.id.item_doctor_tv_name,item.username)
                .setText(R.id.item_doctor_tv_title,item.title)
                .setText(R.id.item_doctor_tv_skill,item.adept);


        //医保支持 1支持  0不支持 //互联网诊断开通
        holder.setGone(R.id.tv_yibao, "1".equals(item.yibao));
        // setGone shows the view when its flag is true and removes it from layout otherwise; the
        // video badge appears only when videoreg is exactly "1".
        holder.setGone(R.id.tv_video_tag, "1".equals(item.videoreg));
        //医生标签
        RTextView tv_tag = holder.getView(R.id.tv_tag);

        // An empty doctag removes the tag from layout; its text is still set on the next line
        // either way.
        holder.setGone(R.id.tv_tag, !StringUtils.isEmpty(item.doctag));
        holder.setText(R.id.tv_tag, item.doctag);

        // tagcolor is read by Color.parseColor, such as "#RRGGBB". An empty or unreadable value
        // falls back to the fixed orange.
        if (ObjectUtils.isNotEmpty(item.tagcolor)) {
            try {
                tv_tag.getHelper().setBackgroundColorNormal(Color.parseColor(item.tagcolor));
            } catch (IllegalArgumentException e) {
                tv_tag.getHelper().setBackgroundColorNormal(Color.parseColor("#FF9555"));
            }
        } else {
            tv_tag.getHelper().setBackgroundColorNormal(Color.parseColor("#FF9555"));
        }

        // Both spans start at index 4, just past the three-character label and its space. With
        // ysattitude 98 the text "好评率 98%" has length 7, and the span 4..5+2 colors "98%"; the
        // booking span ends at 4 plus the number's length, so only the number is colored. Any
        // exception in this block is dropped, and the rest of the row still binds.
        try {
            TextView tvStar = holder.getView(R.id.item_doctor_tv_star);
            SpannableStringBuilder starStyle = new SpannableStringBuilder("好评率 "+item.ysattitude+"%");
            starStyle.setSpan(new ForegroundColorSpan(Color.parseColor("#1EC0D8")),4, 5+String.valueOf(item.ysattitude) .length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvStar.setText(starStyle);
            TextView tvNum = holder.getView(R.id.item_doctor_tv_num);
            SpannableStringBuilder numStyle = new SpannableStringBuilder("预约量 "+item.num);
            numStyle.setSpan(new ForegroundColorSpan(Color.parseColor("#1EC0D8")),4, 4+String.valueOf(item.num) .length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvNum.setText(numStyle);
        }
        catch (Exception e){}
        // The experience line appears only when years is a plain number of 20 or more.
        // setVisible(false) makes the view INVISIBLE, so its space is kept.
        if (!StringUtils.isEmpty(item.years)&&item.years.matches("\\d{1,9}")&&(Integer.parseInt(item.years)>=20)) {
            // The nine-digit cap in the regex keeps Integer.parseInt below the int limit, so the
            // condition cannot throw.
            holder.setVisible(R.id.item_doctor_year,true);
            TextView tvYear = holder.getView(R.id.item_doctor_year);
            SpannableStringBuilder yearStyle = new SpannableStringBuilder("从业 "+item.years+"年");
            // The label "从业 " is three characters, so the span starts at 3; with years "25" the
            // text "从业 25年" has length 6, and the span 3..4+2 colors "25年".
            yearStyle.setSpan(new ForegroundColorSpan(Color.parseColor("#1EC0D8")),3, 4+String.valueOf(item.years) .length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvYear.setText(yearStyle);
        } else {
            holder.setVisible(R.id.item_doctor_year,false);
        }
        holder.setText(R.id.tv_cost,item.cost);

        TextView costs = holder.getView(R.id.tv_cost2);
        costs.setText("¥"+item.cost2);
        // setFlags replaces the paint's flags with strike-through plus anti-aliasing, so the
        // former price is drawn crossed out.
        costs.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);

        // tv_doc_duo shows only when gl_hospital is non-empty, the same field that takes the place
        // of the hospital name below.
        holder.setGone(R.id.tv_doc_duo,!StringUtils.isEmpty(item.gl_hospital));

        ImageView circleImageView = holder.getView(R.id.item_doctor_iv);
        Glide.with(mContext).load(item.avatar).into(circleImageView);

        String hosname;

        // A non-empty gl_hospital is shown in place of hospital, and the department name follows
        // after three spaces.
        if (TextUtils.isEmpty(item.gl_hospital))
            hosname = item.hospital;
        else hosname = item.gl_hospital;

        String hos = hosname + "   " + item.catname;

        TextView tv_hos_dept = holder.getView(R.id.tv_hos_dept);
        // The text color comes from the C_262626 resource and is set again on every bind.
        tv_hos_dept.setTextColor(mContext.getResources().getColor(R.color.C_262626));
        tv_hos_dept.setText(hos);
    }

}
