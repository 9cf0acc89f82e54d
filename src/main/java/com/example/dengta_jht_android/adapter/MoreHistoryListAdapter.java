/*
 * Binds a history list of doctors with avatar, appointment count, rating, title with department,
 * and a follow button. The button's text and colours come from isfav. Taps on delete and follow
 * are registered as child clicks, so the owning screen decides what they do.
 */
package com.example.dengta_jht_android.adapter;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.dengta_jht_android.R;
import com.example.dengta_jht_android.bean.MoreHistoryListBean;
import com.ruffian.library.widget.RTextView;

import java.util.List;

public class MoreHistoryListAdapter extends BaseQuickAdapter<MoreHistoryListBean.DataBean, BaseViewHolder> {
    public MoreHistoryListAdapter(List<MoreHistoryListBean.DataBean> data) {
        super(R.layout.item_doctor_history_list, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, MoreHistoryListBean.DataBean item) {
        // BaseViewHolder.setGone shows the marker only when gl_hospital is non-empty.
        helper.setGone(R.id.img_duo_dian, !StringUtils.isEmpty(item.gl_hospital));

        helper.setText(R.id.acceptNumberTV, item.num);
        // Appending "" turns the rating into a String whatever its field type.
        helper.setText(R.id.goodTV2, item.ysattitude + "");
        helper.setText(R.id.tv_ks, item.title + "  " + item.catname);
        helper.setText(R.id.item_doctor_tv_name, item.username);
        Glide.with(mContext).load(item.avatar).into((ImageView) helper.getView(R.id.item_doctor_iv));
        helper.addOnClickListener(R.id.img_delete, R.id.tv_gz);
        RTextView rTextView = helper.getView(R.id.tv_gz);
        // isfav 0 shows "+关注" on the background colour with white text. Any other value shows
        // "已关注" in greys, and both branches set every style so recycled rows don't keep the other
        // state.
        if (item.isfav == 0) {
            rTextView.setText("+关注");
            rTextView.getHelper().setBackgroundColorNormal(mContext.getResources().getColor(R.color.background));
            rTextView.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            rTextView.setText("已关注");
            rTextView.getHelper().setBackgroundColorNormal(mContext.getResources().getColor(R.color.C_DFDFDF));
            rTextView.setTextColor(mContext.getResources().getColor(R.color.C_F4F4F4));
        }
    }
}
