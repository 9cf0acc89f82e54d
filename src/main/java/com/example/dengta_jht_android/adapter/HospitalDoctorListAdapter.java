/*
 * Binds one hospital's doctor list, where section titles, an empty-state row and doctor cards of
 * two kinds share a single RecyclerView. The constructor maps each item type to a layout, and
 * convert chooses the binding from the holder's view type, so each DataBean must report one of the
 * six registered types. Both doctor kinds fill the same card with tags, ratings, years and prices.
 * They differ only in the title field and the hospital/department line. An exception thrown while
 * binding is logged, and the rest of that row is left as it was.
 */
package com.example.dengta_jht_android.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.dengta_jht_android.R;
import com.example.dengta_jht_android.bean.DoctorListBean;
import com.example.dengta_jht_android.utils.KLog;
import com.ruffian.library.widget.RTextView;

import java.util.List;

public class HospitalDoctorListAdapter extends BaseMultiItemQuickAdapter<DoctorListBean.DataBean, BaseViewHolder> {

    public HospitalDoctorListAdapter(List data) {
        super(data);
        addItemType(DoctorListBean.DataBean.TITLE_OWN_DOCTORS, R.layout.hos_title_one2);
        addItemType(DoctorListBean.DataBean.TITLE_RELATED_DOCTORS, R.layout.hos_title_one);
        addItemType(DoctorListBean.DataBean.TITLE_MORE_DOCTORS, R.layout.hos_title_one3);
        addItemType(DoctorListBean.DataBean.EMPTY, R.layout.empty_hos_doctor);
        // Own and related doctors inflate the same card, so a recycled card can move between the
        // two kinds and each case must set every view it uses.
        addItemType(DoctorListBean.DataBean.ITEM_RELATED_DOCTOR, R.layout.item_doctor_list);
        addItemType(DoctorListBean.DataBean.ITEM_OWN_DOCTOR, R.layout.item_doctor_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, DoctorListBean.DataBean item) {
        try {
            switch (helper.getItemViewType()) {
            // The own-doctor and more-doctor titles and the empty row bind no data from the item.
            case DoctorListBean.DataBean.TITLE_OWN_DOCTORS:
                break;
            case DoctorListBean.DataBean.TITLE_RELATED_DOCTORS:
                helper.setText(R.id.tv_dept_name, item.catname);
                break;
            case DoctorListBean.DataBean.TITLE_MORE_DOCTORS:
                break;
            case DoctorListBean.DataBean.EMPTY:
                break;
            case DoctorListBean.DataBean.ITEM_OWN_DOCTOR:
                // The title view is cleared here because this kind puts the title into the
                // department line below.
                helper.setText(R.id.item_doctor_tv_name, item.username)
                        .setText(R.id.item_doctor_tv_title, "")
                        .setText(R.id.item_doctor_tv_skill, item.adept);
                // BaseViewHolder.setGone shows the view when the flag is true and sets it GONE
                // otherwise, so the tag appears only for the exact string "1" and hides for null
                // or any other value.
                helper.setGone(R.id.tv_yibao, "1".equals(item.yibao));
                helper.setGone(R.id.tv_video_tag, "1".equals(item.videoreg));
                // For example, title 主任医师 and catname 内科 give "主任医师 内科".
                String titleDept = item.title+" "+item.catname;
                TextView tvHosDeptKs = helper.getView(R.id.tv_hos_dept);
                tvHosDeptKs.setTextColor(mContext.getResources().getColor(R.color.C_262626));
                tvHosDeptKs.setText(titleDept);
                RTextView tvTag2 = helper.getView(R.id.tv_tag);
                // The tag is hidden when doctag is empty, but its text is still set.
                helper.setGone(R.id.tv_tag, !StringUtils.isEmpty(item.doctag));
                helper.setText(R.id.tv_tag, item.doctag);
                // A tagcolor Color.parseColor cannot read falls back to the colour of an empty one.
                if (ObjectUtils.isNotEmpty(item.tagcolor)) {
                    try {
                        tvTag2.getHelper().setBackgroundColorNormal(Color.parseColor(item.tagcolor));
                    } catch (IllegalArgumentException e) {
                        tvTag2.getHelper().setBackgroundColorNormal(Color.parseColor("#FF9555"));
                    }
                } else {
                    tvTag2.getHelper().setBackgroundColorNormal(Color.parseColor("#FF9555"));
                }
                // A failure while building the two spans is swallowed, so years, prices and the
                // avatar below are still bound.
                try {
                    TextView textView = helper.getView(R.id.item_doctor_tv_star);
                    // "好评率 " is four characters, so the span starts at 4 and ends at length+5 to
                    // colour the number and the %. For example, 98 gives "好评率 98%" and span 4..7.
                    SpannableStringBuilder ssbk = new SpannableStringBuilder("好评率 " + item.ysattitude + "%");
                    ssbk.setSpan(new ForegroundColorSpan(Color.parseColor("#1EC0D8")), 4, String.valueOf(item.ysattitude).length() + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    textView.setText(ssbk);
                    TextView textViewN = helper.getView(R.id.item_doctor_tv_num);
                    SpannableStringBuilder ssbkn = new SpannableStringBuilder("预约量 " + item.num);
                    // The end is length+4, so only the number is coloured. For example, num 120
                    // gives span 4..7 in "预约量 120".
                    ssbkn.setSpan(new ForegroundColorSpan(Color.parseColor("#1EC0D8")), 4, String.valueOf(item.num).length() + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    textViewN.setText(ssbkn);
                } catch (Exception e) {
                }
                // The years line is shown only from 20 up. Otherwise it is made invisible but
                // keeps its space. Text that is not a plain number is hidden too.
                if (!StringUtils.isEmpty(item.years) && item.years.matches("\\d{1,9}") && Integer.parseInt(item.years) >= 20) {
                    helper.setVisible(R.id.item_doctor_year, true);
                    // The regex allows at most nine digits, so parseInt cannot overflow. "从业 " is
                    // three characters, and span 3..length+4 colours the number and 年. For
                    // example, "25" gives span 3..6.
                    SpannableStringBuilder spanTxt = new SpannableStringBuilder("从业 " + item.years + "年");
                    spanTxt.setSpan(new ForegroundColorSpan(Color.parseColor("#1EC0D8")), 3, String.valueOf(item.years).length() + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    TextView textView = helper.getView(R.id.item_doctor_year);
                    textView.setText(spanTxt);
                } else {
                    helper.setVisible(R.id.item_doctor_year, false);
                }
                helper.setText(R.id.tv_cost, item.cost);
                TextView textPrice = helper.getView(R.id.tv_cost2);
                // cost2 gets a ¥ prefix. setFlags then replaces the paint's whole flag set with
                // strike-through plus anti-aliasing.
                textPrice.setText("¥" + item.cost2);
                //中划线
                textPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                // The tv_doc_duo marker shows only when the doctor has a gl_hospital value.
                helper.setGone(R.id.tv_doc_duo, !StringUtils.isEmpty(item.gl_hospital));
                Glide.with(mContext).load(item.avatar).into((ImageView) helper.getView(R.id.item_doctor_iv));
                break;
            case DoctorListBean.DataBean.ITEM_RELATED_DOCTOR:
                helper.setText(R.id.item_doctor_tv_name, item.username)
                        .setText(R.id.item_doctor_tv_title, item.title)
                        .setText(R.id.item_doctor_tv_skill, item.adept);
                helper.setGone(R.id.tv_yibao, "1".equals(item.yibao));
                helper.setGone(R.id.tv_video_tag, "1".equals(item.videoreg));
                RTextView tvTag = helper.getView(R.id.tv_tag);
                helper.setGone(R.id.tv_tag, !StringUtils.isEmpty(item.doctag));
                helper.setText(R.id.tv_tag, item.doctag);
                if (ObjectUtils.isNotEmpty(item.tagcolor)) {
                    try {
                        tvTag.getHelper().setBackgroundColorNormal(Color.parseColor(item.tagcolor));
                    } catch (IllegalArgumentException e) {
                        tvTag.getHelper().setBackgroundColorNormal(Color.parseColor("#FF9555"));
                    }
                } else {
                    tvTag.getHelper().setBackgroundColorNormal(Color.parseColor("#FF9555"));
                }

                try {
                    TextView textView = helper.getView(R.id.item_doctor_tv_star);
                    SpannableStringBuilder ssbk = new SpannableStringBuilder("好评率 " + item.ysattitude + "%");
                    ssbk.setSpan(new ForegroundColorSpan(Color.parseColor("#1EC0D8")), 4, String.valueOf(item.ysattitude).length() + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    textView.setText(ssbk);
                    TextView textViewN = helper.getView(R.id.item_doctor_tv_num);
                    SpannableStringBuilder ssbkn = new SpannableStringBuilder("预约量 " + item.num);
                    ssbkn.setSpan(new ForegroundColorSpan(Color.parseColor("#1EC0D8")), 4, String.valueOf(item.num).length() + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    textViewN.setText(ssbkn);
                } catch (Exception e) {
                }
                if (!StringUtils.isEmpty(item.years) && item.years.matches("\\d{1,9}") && Integer.parseInt(item.years) >= 20) {
                    helper.setVisible(R.id.item_doctor_year, true);
                    SpannableStringBuilder spanTxt = new SpannableStringBuilder("从业 " + item.years + "年");
                    spanTxt.setSpan(new ForegroundColorSpan(Color.parseColor("#1EC0D8")), 3, String.valueOf(item.years).length() + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    TextView textView = helper.getView(R.id.item_doctor_year);
                    textView.setText(spanTxt);
                } else {
                    helper.setVisible(R.id.item_doctor_year, false);
                }
                helper.setText(R.id.tv_cost, item.cost);
                // textPrice is declared in the own-doctor case. Switch cases share one scope, so
                // it is visible here but must be assigned before use.
                textPrice = helper.getView(R.id.tv_cost2);
                textPrice.setText("¥" + item.cost2);
                //中划线
                textPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                helper.setGone(R.id.tv_doc_duo, !StringUtils.isEmpty(item.gl_hospital));
                Glide.with(mContext).load(item.avatar).into((ImageView) helper.getView(R.id.item_doctor_iv));
                // gl_hospital takes priority over hospital, joined to catname by three spaces. For
                // example, empty gl_hospital, hospital A and catname 内科 give "A   内科".
                String hospitalDept = (TextUtils.isEmpty(item.gl_hospital) ? item.hospital : item.gl_hospital) + "   " + item.catname;
                TextView tvHosDeptKs2 = helper.getView(R.id.tv_hos_dept);
                tvHosDeptKs2.setTextColor(mContext.getResources().getColor(R.color.C_262626));
                tvHosDeptKs2.setText(hospitalDept);
                break;
            }
        } catch (Exception e) {
            // The log keeps a binding failure from crashing the list.
            KLog.e(e.toString());
        }
    }

    /**
     * Measures text at size sp scaled by the display's scaledDensity and adds 10 px. Results above
     * 600 are replaced by 580. For example, a measured 400 gives 410, while 595 gives 580 instead
     * of 605.
     */
    public float getTextWidth(String text, int size) {
        float width = 0;
        TextPaint FontPaint = new TextPaint();
        float desity = mContext.getResources().getDisplayMetrics().scaledDensity;
        FontPaint.setTextSize(size * desity);
        if ((FontPaint.measureText(text) + 10f) > 600f) {
            width = 580f;
        } else {
            width = FontPaint.measureText(text) + 10f;
        }
        return width;
    }
}
