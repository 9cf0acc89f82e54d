/*
 * Binds one doctor review per row of a BaseQuickAdapter. Each row shows a nickname, masked when it
 * looks like a phone number, a star rating, a month-day answer date, the review text, a flow of
 * tag chips and, when present, a hospital reply with a bold label. Nickname, star, date, content
 * and reply each have a fallback when null. The row background is chosen by comparing the
 * adapter's data size with the row's adapter position.
 */
package com.example.dengta_jht_android.adapter;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.dengta_jht_android.R;
import com.example.dengta_jht_android.bean.DoctorEvaluateResult;
import com.example.dengta_jht_android.utils.StringUtils;
import com.example.dengta_jht_android.utils.TimeUtils;
import com.ruffian.library.widget.RLinearLayout;
import com.willy.ratingbar.ScaleRatingBar;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 点他医 - 详情页 - 评价 adapter
 */
public class DocEvaluateAdapter extends BaseQuickAdapter<DoctorEvaluateResult.DoctorEvaluateInfo, BaseViewHolder> {

    public DocEvaluateAdapter(List<DoctorEvaluateResult.DoctorEvaluateInfo> evaluateInfoList) {
        super(R.layout.item_view_big_doctor_details_evaluate, evaluateInfoList);
    }

    @Override
    protected void convert(BaseViewHolder helper, DoctorEvaluateResult.DoctorEvaluateInfo data) {
        String nickname;
        if (data.nickname != null) {
            nickname = data.nickname;
        } else {
            nickname = "匿名";
        }
        // 昵称为手机号时只显示前4位
        if (StringUtils.isMobileNO(nickname)) {
            // For example, an 11-digit number accepted by isMobileNO keeps its first four
            // characters, followed by seven asterisks, so the rest of the number is never shown.
            helper.setText(R.id.tv_view_big_doctor_details_evaluate_item_name, nickname.substring(0, 4) + "*******");
        } else {
            helper.setText(R.id.tv_view_big_doctor_details_evaluate_item_name, nickname);
        }

        ScaleRatingBar ratingbar = helper.getView(R.id.ratingbar);
        if (data.star == null) {
            ratingbar.setRating(0);
        } else {
            // A non-null star is parsed as a whole number and passed straight to the bar, so "4"
            // shows four stars.
            ratingbar.setRating(Integer.parseInt(data.star));
        }

        try {
            // answerdate is in seconds and is scaled to milliseconds, e.g. 1600000000 becomes
            // 1600000000000. If it is null or not a number, the time text is left blank.
            long answerTimeInMillis = Long.parseLong(data.answerdate) * 1000;
            helper.setText(R.id.tv_view_big_doctor_details_evaluate_item_time, TimeUtils.millis2String(answerTimeInMillis, new SimpleDateFormat("MM月dd日")));
        } catch (Exception e) {
            helper.setText(R.id.tv_view_big_doctor_details_evaluate_item_time, "");
        }


        helper.setText(R.id.tv_view_big_doctor_details_evaluate_item_note, data.content != null ? data.content : "");

        // One-item lists, and rows whose adapter position equals the data size, get
        // hos_detail_round_bg3; all other rows get bg4. Adapter positions also count any rows
        // placed before the data, so with one such row, the last of three reviews sits at position
        // 3 and matches.
        if (getData().size() == 1 || getData().size() == helper.getAdapterPosition()) {
            helper.setBackgroundRes(R.id.ll_content, R.drawable.hos_detail_round_bg3);
        } else {
            helper.setBackgroundRes(R.id.ll_content, R.drawable.hos_detail_round_bg4);
        }


        TagFlowLayout tagLayout = helper.getView(R.id.tagLayout);
        RLinearLayout lly_hf = helper.getView(R.id.lly_hf);
        TextView tv_hf = helper.getView(R.id.tv_hf);
        // A fresh TagAdapter is set on every bind, so a recycled row shows only this review's
        // tags. Each tag inflates its own TextView from tag_tv_eva_two.
        tagLayout.setAdapter(new TagAdapter<String>(data.tags) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mLayoutInflater.inflate(R.layout.tag_tv_eva_two,
                        null);
                tv.setText(s);
                return tv;
            }
        });

        if (ObjectUtils.isNotEmpty(data.getReply())) {
            try {

                // The label and the reply are built as one string. The first five characters,
                // which are the label up to its colon, get a #4A4A4A colour span and a bold span.
                String spannableStr = "医院回复: " + data.getReply();
                SpannableStringBuilder style = new SpannableStringBuilder(spannableStr);

                if (style.toString().contains("医院回复:")) {
                    style.setSpan(new ForegroundColorSpan(Color.parseColor("#4A4A4A")), 0, "医院回复:".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    style.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, "医院回复:".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                lly_hf.setVisibility(View.VISIBLE);
                tv_hf.setText(style);
            } catch (Exception e) {

            }
        } else {
            // The reply block is hidden here because the row may be recycled from a review that
            // had a reply.
            lly_hf.setVisibility(View.GONE);
        }
    }
}
