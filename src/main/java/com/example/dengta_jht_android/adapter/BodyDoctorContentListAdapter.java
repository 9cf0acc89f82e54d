/*
 * RecyclerView adapter for a disease's detail sections. A row's position picks its title and icon
 * from two fixed four-entry arrays, its content is rendered from HTML, and the last section's
 * container is stretched. This only works for at most four items.
 */
package com.example.dengta_jht_android.adapter;

import android.text.Html;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.dengta_jht_android.R;
import com.example.dengta_jht_android.activity.BodyDiseaseDetActivity;

import java.util.List;

public class BodyDoctorContentListAdapter extends BaseQuickAdapter<BodyDiseaseDetActivity.DataList, BaseViewHolder> {

    public BodyDoctorContentListAdapter(List<BodyDiseaseDetActivity.DataList> data) {
        super(R.layout.item_dis_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BodyDiseaseDetActivity.DataList item) {
        // Both arrays are indexed by adapter position, so a fifth item would go past their end.
        String[] sectionTitles = {"临床表现", "检查诊断", "治疗方法", "预防预后"};
        int[] sectionIcons = {R.mipmap.lin_d, R.mipmap.jian_d, R.mipmap.zhiliao_d, R.mipmap.yu_d};
        // Position 2, for example, loads zhiliao_d and is titled 治疗方法.
        Glide.with(mContext).load(sectionIcons[helper.getAdapterPosition()]).into((ImageView) helper.getView(R.id.iv_icon));
        helper.setText(R.id.tv_title, sectionTitles[helper.getAdapterPosition()]);
        // The content is stored as HTML and rendered to styled text.
        helper.setText(R.id.tv_content, Html.fromHtml(item.content));
        LinearLayout lly = helper.getView(R.id.lly);

        // The fourth section is stretched to fill its parent; the others wrap their content.
        if (helper.getAdapterPosition() == 3) {
            ViewGroup.LayoutParams layoutParams = lly.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            lly.setLayoutParams(layoutParams);
        } else {
            // Only the height is reset here, so a recycled row that was once section four keeps
            // its matched width.
            ViewGroup.LayoutParams layoutParams = lly.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lly.setLayoutParams(layoutParams);
        }
    }
}
