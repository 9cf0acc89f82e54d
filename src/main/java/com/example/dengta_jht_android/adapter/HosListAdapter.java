/*
 * Binds hospital records into item_hos_list rows: the name, the distance, an optional tag, a
 * featured-department line, insurance and level badges, and a logo. Whether the distance is shown
 * is decided last, from the runtime location permission, through checkPermissionAllGranted against
 * the adapter's context.
 */
package com.example.dengta_jht_android.adapter;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.dengta_jht_android.R;
import com.example.dengta_jht_android.bean.HosListBean;
import com.example.dengta_jht_android.utils.ImageApi;
import com.example.dengta_jht_android.utils.ObjectUtils;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class HosListAdapter extends BaseQuickAdapter<HosListBean.DataBean, BaseViewHolder> {
    public HosListAdapter(List<HosListBean.DataBean> data) {
        super(R.layout.item_hos_list, data);
    }


    @Override
    protected void convert(BaseViewHolder holder, HosListBean.DataBean item) {
        holder.setText(R.id.tv_hos_name, item.hospitalname);
        holder.setText(R.id.tv_distance, "距您" + item.distance + "km");
        // An empty tag removes the view from layout; otherwise the tag is shown with "| " in
        // front.
        if (TextUtils.isEmpty(item.tag)) {
            holder.setGone(R.id.tv_tag, false);
        } else {
            holder.setGone(R.id.tv_tag, true);
            holder.setText(R.id.tv_tag, "| " + item.tag);
        }

        TextView tvHosIntro = holder.getView(R.id.tv_hos_intro);
        RelativeLayout rla = holder.getView(R.id.rl_hos_intro);

        String str = item.hotcatname;
        // When ObjectUtils reports the featured-department name empty, the whole intro block is
        // hidden.
        if (ObjectUtils.isEmpty(str)){
            rla.setVisibility (View.GONE);
        }else {
            rla.setVisibility(View.VISIBLE);
            // A name longer than five characters has its first five drawn dark and bold; in a
            // seven-character name, indices 0 to 4 are styled and the last two stay plain. Names
            // of five characters or fewer are shown unstyled.
            if (str.length() > 5) {
                SpannableStringBuilder style = new SpannableStringBuilder(str);
                style.setSpan(new ForegroundColorSpan(Color.parseColor("#0A0F15")), 0, 5,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                style.setSpan(new StyleSpan(Typeface.BOLD), 0, 5,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvHosIntro.setText(style);
            } else {
                tvHosIntro.setText(str);
            }
        }
        // 医保支持 1支持  0不支持
        holder.setGone(R.id.tv_yibao, item.yibao.equals("1") ? true : false);

        holder.setText(R.id.tv_level, item.levelName);
        RImageView circleImageView = holder.getView(R.id.iv_hos_logo);
        ImageApi.displayImage(mContext, circleImageView, item.avatar, R.mipmap.img_empty, R.mipmap.img_empty);

        // The distance text set earlier shows only while ACCESS_FINE_LOCATION is granted; without
        // it, the view is removed from layout.
        if (!checkPermissionAllGranted(new String[]{Manifest.permission.ACCESS_FINE_LOCATION})) {
            holder.setGone(R.id.tv_distance, false);
        } else {
            holder.setGone(R.id.tv_distance, true);
        }

    }

    /**
     * Returns false at the first permission not granted and true only when every one is granted;
     * an empty array yields true.
     */
    public boolean checkPermissionAllGranted(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(mContext, permission) !=
                    PackageManager.PERMISSION_GRANTED) {
                // 只要有一个权限没有被授予, 则直接返回 false
                return false;
            }
        }
        return true;
    }
}
