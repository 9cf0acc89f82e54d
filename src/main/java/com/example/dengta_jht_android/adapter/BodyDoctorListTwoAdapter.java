/*
 * RecyclerView adapter that binds one doctor card per item. It fills the name, title, skill,
 * hospital and department line, insurance and video badges, a coloured tag, the rating and booking
 * counts with their numbers highlighted, the years in practice when they reach 20, the current and
 * struck-through prices, and the avatar. The whole bind runs in a try, so an exception leaves the
 * rest of a recycled row showing its previous doctor. getTextWidth sizes the hospital line when a
 * gl_hospital is present.
 */
package com.example.dengta_jht_android.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.dengta_jht_android.R;
import com.example.dengta_jht_android.bean.DoctorListBean;
import com.ruffian.library.widget.RTextView;

import java.util.List;

public class BodyDoctorListTwoAdapter extends BaseQuickAdapter<DoctorListBean.DataBean, BaseViewHolder> {

    public BodyDoctorListTwoAdapter(List<DoctorListBean.DataBean> data) {
        super(R.layout.item_doctor_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DoctorListBean.DataBean item) {

        try {
            helper
                    .setText(R.id.item_doctor_tv_name, item.username)//名字
                    .setText(R.id.item_doctor_tv_title, item.title)//职称
                    .setText(R.id.item_doctor_tv_skill, item.adept);//擅长

            // gl_hospital is shown in preference to hospital when it is non-empty.
            String hospitalName = TextUtils.isEmpty(item.gl_hospital) ? item.hospital : item.gl_hospital;
            if (ObjectUtils.isNotEmpty(hospitalName)) {
                // With this holder, true means visible and false means gone. A non-empty name
                // gives, for example, "某医院  内科".
                helper.setGone(R.id.tv_hos_dept, true);
                helper.setText(R.id.tv_hos_dept, hospitalName + "  " + item.catname);
            } else {
                helper.setGone(R.id.tv_hos_dept, false);
            }

            // Each badge is shown only when its flag is exactly "1".
            helper.setGone(R.id.tv_yibao, "1".equals(item.yibao));
            helper.setGone(R.id.tv_video_tag, "1".equals(item.videoreg));

            TextView tv_hos_dept = helper.getView(R.id.tv_hos_dept);
            // Without gl_hospital the line takes the screen width. With it, the line is sized to
            // its measured text at 14sp, capped by getTextWidth.
            if (StringUtils.isEmpty(item.gl_hospital)) {
                tv_hos_dept.setWidth(ScreenUtils.getScreenWidth());
            } else {
                tv_hos_dept.setMaxWidth((int) getTextWidth(hospitalName, 14));
                tv_hos_dept.setWidth((int) getTextWidth(hospitalName, 14));
            }

            RTextView tv_tag = helper.getView(R.id.tv_tag);
            // The tag is shown only when doctag is non-empty.
            helper.setGone(R.id.tv_tag, !StringUtils.isEmpty(item.doctag));
            helper.setText(R.id.tv_tag, item.doctag);
            if (ObjectUtils.isNotEmpty(item.tagcolor)) {
                // A colour parseColor cannot read falls back to the white of an empty one.
                try {
                    tv_tag.getHelper().setBackgroundColorNormal(Color.parseColor(item.tagcolor));
                } catch (IllegalArgumentException e) {
                    tv_tag.getHelper().setBackgroundColorNormal(Color.parseColor("#FFFFFFFF"));
                }
            } else {
                tv_tag.getHelper().setBackgroundColorNormal(Color.parseColor("#FFFFFFFF"));
            }


            // An error in the two counters is swallowed here, so the years, prices and avatar
            // below still bind.
            try {
                TextView tvstar = helper.getView(R.id.item_doctor_tv_star);//好评
                SpannableStringBuilder starStyle = new SpannableStringBuilder("好评 " + item.ysattitude + "%");
                int starStart = 3;
                // "好评 " is three characters. An ysattitude of 98 gives "好评 98%" with a span from 3
                // to 6, covering "98%".
                int starEnd = starStart + String.valueOf(item.ysattitude).length() + 1;
                starStyle.setSpan(new ForegroundColorSpan(Color.parseColor("#1EC0D8"))
                        , starStart, starEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvstar.setText(starStyle);


                TextView tvnum = helper.getView(R.id.item_doctor_tv_num);//预约量
                SpannableStringBuilder numStyle = new SpannableStringBuilder("预约量 " + item.num);
                int numStart = 4;
                // "预约量 " is four characters. A num of 120 gives a span from 4 to 7, covering
                // "120".
                int numEnd = numStart + String.valueOf(item.num).length();
                numStyle.setSpan(new ForegroundColorSpan(Color.parseColor("#1EC0D8"))
                        , numStart, numEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvnum.setText(numStyle);
            } catch (Exception e) {

            }

            // Years are shown only from 20 up; text that is not a plain number is hidden too. 25
            // gives "从业 25年" with span 3 to 6, covering "25年".
            if (!StringUtils.isEmpty(item.years) && item.years.matches("\\d{1,9}") && Integer.parseInt(item.years) >= 20) {
                helper.setVisible(R.id.item_doctor_year, true);
                SpannableStringBuilder yearStyle = new SpannableStringBuilder("从业 " + item.years + "年");
                int yearStart = 3;
                int yearEnd = yearStart + String.valueOf(item.years).length() + 1;
                yearStyle.setSpan(new ForegroundColorSpan(Color.parseColor("#1EC0D8"))
                        , yearStart, yearEnd
                        , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                TextView tvYear = helper.getView(R.id.item_doctor_year);
                tvYear.setText(yearStyle);
            } else {
                // setVisible(false) makes the view invisible rather than gone, so the years slot
                // keeps its space.
                helper.setVisible(R.id.item_doctor_year, false);
            }

            helper.setText(R.id.tv_cost, item.cost);
            TextView tv_cost2 = helper.getView(R.id.tv_cost2);
            tv_cost2.setText("¥" + item.cost2);
            // setFlags replaces all paint flags, so anti-aliasing is set together with the
            // strike-through.
            tv_cost2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

            // The tv_doc_duo marker is shown only for doctors with a gl_hospital.
            helper.setGone(R.id.tv_doc_duo, !StringUtils.isEmpty(item.gl_hospital));

            Glide.with(mContext).load(item.avatar).into((ImageView) helper.getView(R.id.item_doctor_iv));

        } catch (Exception e) {

        }
    }

    /**
     * Converts the sp size to pixels with scaledDensity, measures the text and adds 10 px. A
     * result above 600 becomes 580: a 595 px text gives 605, so 580, while a 500 px text gives
     * 510.
     */
    public float getTextWidth(String text, int textSize) {
        TextPaint paint = new TextPaint();
        paint.setTextSize(textSize * mContext.getResources().getDisplayMetrics().scaledDensity);
        return paint.measureText(text) + 10 > 600 ? 580 : paint.measureText(text) + 10;
    }
}
