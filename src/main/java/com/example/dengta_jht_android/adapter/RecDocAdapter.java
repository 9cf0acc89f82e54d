/*
 * Binds recommended-doctor rows into a layout id chosen by the caller. Name and title are set
 * first. Inside a try block it then sets the insurance badge, a multi-site icon, a highlighted
 * rating and booking count, and an optional tag. If anything in that block throws, its remaining
 * bindings are skipped, but the avatar is still loaded afterwards.
 */
package com.example.dengta_jht_android.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.dengta_jht_android.R;
import com.example.dengta_jht_android.bean.DoctorListBean;
import com.ruffian.library.widget.RTextView;

import java.util.List;

/**
 * 为你推荐医生适配器
 */
public class RecDocAdapter extends BaseQuickAdapter<DoctorListBean.DataBean, BaseViewHolder> {

    public RecDocAdapter(int layoutResId, List<DoctorListBean.DataBean> datas) {
        super(layoutResId, datas);

    }

    @Override
    protected void convert(BaseViewHolder helper, DoctorListBean.DataBean item) {
        helper.setText(R.id.item_doctor_tv_name, item.username).setText(R.id.item_doctor_tv_title, item.title);
        try {
            // The badge is visible only when yibao equals "1". The icon on the next line is
            // visible only when gl_hospital is non-empty.
            helper.setGone(R.id.tv_yibao, item.yibao.equals("1"));
            helper.setGone(R.id.img_duo_dian, (!StringUtils.isEmpty(item.gl_hospital)));
            TextView tvStar = helper.getView(R.id.item_doctor_tv_star);
            SpannableStringBuilder starStyle = new SpannableStringBuilder("好评率 " + item.ysattitude + "%");
            // "好评率 " is 4 chars, so the number starts at index 4, and the end at length+5 also
            // covers the "%". For example, 98 gives "好评率 98%" with span 4..7 coloring "98%".
            starStyle.setSpan(new ForegroundColorSpan(Color.parseColor("#1EC0D8")), 4, String.valueOf(item.ysattitude).length() + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvStar.setText(starStyle);
            TextView tvNum = helper.getView(R.id.item_doctor_tv_num);
            SpannableStringBuilder numStyle = new SpannableStringBuilder("预约量 " + item.num);
            // Same 4-char prefix, but the end is length+4, so only the digits are colored. For
            // example, 120 gives span 4..7 on "120".
            numStyle.setSpan(new ForegroundColorSpan(Color.parseColor("#1EC0D8")), 4, String.valueOf(item.num).length() + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvNum.setText(numStyle);
            RTextView tvTag = helper.getView(R.id.tv_tag);
            // The tag view is hidden when doctag is null or empty.
            helper.setGone(R.id.tv_tag, !StringUtils.isEmpty(item.doctag));
            helper.setText(R.id.tv_tag, item.doctag);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This is outside the try block, so the avatar is bound even when an earlier binding
        // failed.
        ImageView photo = helper.getView(R.id.item_doctor_iv);
        Glide.with(mContext).load(item.avatar).into(photo);
    }
}
