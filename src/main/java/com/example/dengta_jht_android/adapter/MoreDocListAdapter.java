/*
 * Binds a list of doctor cards from MoreDocListBean. Each card gets a hospital/department line
 * with fallbacks, yes/no tags, coloured rating, appointment and years figures, and a current and
 * struck-through second price. getTextWidth limits the department line's width when the doctor has
 * a gl_hospital value. Binding here has no try, so an exception propagates.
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
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.dengta_jht_android.R;
import com.example.dengta_jht_android.bean.MoreDocListBean;

import java.util.List;

public class MoreDocListAdapter extends BaseQuickAdapter<MoreDocListBean.DoctorBean, BaseViewHolder> {

    public MoreDocListAdapter(List<MoreDocListBean.DoctorBean> data) {
        super(R.layout.item_doctor_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MoreDocListBean.DoctorBean item) {
        helper.setText(R.id.item_doctor_tv_name, item.username)
                .setText(R.id.item_doctor_tv_title, item.ysclinicaltitles)
                .setText(R.id.item_doctor_tv_skill, item.adept);
        // The hospital name falls back in order: gl_hospital, hospital, previoushosname, then
        // yyname. catname is then appended after three spaces.
        String hospitalDept = (TextUtils.isEmpty(item.gl_hospital) ? item.hospital : item.gl_hospital);
        if (ObjectUtils.isEmpty(hospitalDept)) {
            if (TextUtils.isEmpty(item.previoushosname)) {
                hospitalDept = item.yyname;
            } else {
                hospitalDept = item.previoushosname;
            }

        }
        hospitalDept = hospitalDept + "   " + item.catname;
        helper.setText(R.id.tv_hos_dept, hospitalDept);
        helper.setGone(R.id.tv_yibao, "1".equals(item.yibao));
        helper.setGone(R.id.tv_video_tag, "1".equals(item.videoreg));
        TextView tvHosDept = helper.getView(R.id.tv_hos_dept);
        // Without gl_hospital the line spans the screen width. Otherwise it is sized to its
        // measured text, at most 580 px, and the tv_doc_duo marker is shown.
        if (StringUtils.isEmpty(item.gl_hospital)) {
            tvHosDept.setWidth(ScreenUtils.getScreenWidth());
        } else {
            // Size 14 matches the sp unit getTextWidth multiplies by scaledDensity.
            tvHosDept.setMaxWidth((int) getTextWidth(hospitalDept, 14));
            tvHosDept.setWidth((int) getTextWidth(hospitalDept, 14));
        }
        helper.setGone(R.id.tv_tag, !StringUtils.isEmpty(item.doctag));
        helper.setText(R.id.tv_tag, item.doctag);
        TextView textView = helper.getView(R.id.item_doctor_tv_star);
        SpannableStringBuilder ssbk = new SpannableStringBuilder("好评率 " + item.ysattitude + "%");
        // "好评率 " is four characters, and end length+5 also colours the %. For example, 98 gives
        // span 4..7.
        ssbk.setSpan(new ForegroundColorSpan(Color.parseColor("#1EC0D8")), 4, String.valueOf(item.ysattitude).length() + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(ssbk);

        TextView textViewN = helper.getView(R.id.item_doctor_tv_num);
        SpannableStringBuilder ssbkn = new SpannableStringBuilder("预约量 " + item.num);
        // For example, num 120 gives span 4..7, covering only the digits.
        ssbkn.setSpan(new ForegroundColorSpan(Color.parseColor("#1EC0D8")), 4, String.valueOf(item.num).length() + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textViewN.setText(ssbkn);

        // Years from 20 up are shown, and lower or non-numeric values keep their space but stay
        // invisible.
        if (!StringUtils.isEmpty(item.years) && item.years.matches("\\d{1,9}") && Integer.parseInt(item.years) >= 20) {
            helper.setVisible(R.id.item_doctor_year, true);
            SpannableStringBuilder spanTxt = new SpannableStringBuilder("从业 " + item.years + "年");
            // Nine digits at most keep parseInt within int range. For example, "30" gives "从业 30年"
            // with span 3..6 over the number and 年.
            spanTxt.setSpan(new ForegroundColorSpan(Color.parseColor("#1EC0D8")), 3, String.valueOf(item.years).length() + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            TextView textViewYear = helper.getView(R.id.item_doctor_year);
            textViewYear.setText(spanTxt);
        } else {
            helper.setVisible(R.id.item_doctor_year, false);
        }

        helper.setText(R.id.tv_cost, item.cost);
        TextView textPrice = helper.getView(R.id.tv_cost2);
        // setFlags replaces every paint flag with strike-through plus anti-aliasing for the
        // ¥-prefixed second price.
        textPrice.setText("¥" + item.cost2);
        //中划线
        textPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        helper.setGone(R.id.tv_doc_duo, !StringUtils.isEmpty(item.gl_hospital));
        Glide.with(mContext).load(item.avatar).into((ImageView) helper.getView(R.id.item_doctor_iv));
    }

    /**
     * Returns the measured width at size sp plus 10 px, or 580 once that sum passes 600. For
     * example, a measured 420 gives 430.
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
