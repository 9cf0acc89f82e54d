/*
 * Binds PointsBean rows into item_points, setting only the background color of the lly container
 * from the item's type.
 */
package com.example.dengta_jht_android.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.dengta_jht_android.R;
import com.example.dengta_jht_android.bean.PointsBean;
import com.ruffian.library.widget.RLinearLayout;

import java.util.List;

public class HomePointsAdapter extends BaseQuickAdapter<PointsBean, BaseViewHolder> {
    OnDutyItemClickListener itemClick;

    public interface OnDutyItemClickListener {
        void OnItemClick(String name);
    }

    public HomePointsAdapter(List<PointsBean> data) {
        super(R.layout.item_points, data);

    }

    @Override
    protected void convert(BaseViewHolder holder, PointsBean item) {
        RLinearLayout lly = holder.getView(R.id.lly);
        // type 1 uses the background color and any other type uses background_two, so a recycled
        // row always gets one of the two.
        if (item.type == 1) {
            lly.getHelper().setBackgroundColorNormal(mContext.getResources().getColor(R.color.background));
        } else {
            lly.getHelper().setBackgroundColorNormal(mContext.getResources().getColor(R.color.background_two));
        }


    }
}
