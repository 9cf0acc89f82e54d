/*
 * Binds each supplementary case entry of an order. It shows its time in parentheses, a reply text
 * when disease has content, and its images in a PicRecycleView with the delete icon hidden. Any
 * exception while binding is swallowed, leaving the row as far as it was filled.
 */
package com.example.dengta_jht_android.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.dengta_jht_android.R;
import com.example.dengta_jht_android.bean.OrderBean;
import com.example.dengta_jht_android.utils.ObjectUtils;
import com.example.dengta_jht_android.utils.TimeUtils;
import com.example.dengta_jht_android.widget.PicRecycleView;

import java.text.SimpleDateFormat;
import java.util.List;

public class OrderDetailBuChongImgAdapter extends BaseQuickAdapter<OrderBean.DataBean.AppendcaseBean, BaseViewHolder> {

    OnDutyItemClickListener itemClick;

    public OrderDetailBuChongImgAdapter(List<OrderBean.DataBean.AppendcaseBean> data) {
        super(R.layout.item_order_detail_bu_chong_img, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean.DataBean.AppendcaseBean item) {
        // The outer catch covers failures outside the time parsing, for example in the image list
        // setup.
        try {
            PicRecycleView prv = helper.getView(R.id.prv_picture);
            TextView tvHuiFu = helper.getView(R.id.tv_hui_fu);
            TextView tvTime = helper.getView(R.id.tv_time);
            // dateline is in seconds and is multiplied by 1000 for milliseconds. A missing or
            // non-numeric value leaves the time blank.
            try {
                // The pattern MM-dd HH:mm:ss uses the device's default time zone. For example,
                // dateline "60" becomes 60000 ms.
                tvTime.setText("(" + TimeUtils.millis2String(Long.parseLong(item.dateline) * 1000,
                        new SimpleDateFormat("MM-dd HH:mm:ss")) + ")");
            } catch (NumberFormatException e) {
                tvTime.setText("");
            }
            // An empty disease hides the reply view as GONE, so it takes no space.
            if (ObjectUtils.isNotEmpty(item.disease)) {
                tvHuiFu.setVisibility(View.VISIBLE);
                tvHuiFu.setText("" + item.disease);
            } else {
                tvHuiFu.setVisibility(View.GONE);
            }
            // The cases list and false go to the picture view, and the delete icon is turned off
            // so images are shown read-only.
            prv.initUrlList(item.cases,false);
            prv.setDelectIconVisibale(false);
        } catch (Exception e) {

        }
    }

    public interface OnDutyItemClickListener {
        void OnItemClick(String link);
    }
}
