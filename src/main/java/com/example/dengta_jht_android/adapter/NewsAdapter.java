/*
 * Binds news rows with title, summary, view count, favourite count, a # category tag and a
 * thumbnail through ImageApi. The favourite icon follows isfav. The icon and the count are
 * registered as child clicks for the owner. A divider view is hidden on the final row.
 */
package com.example.dengta_jht_android.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.dengta_jht_android.R;
import com.example.dengta_jht_android.bean.NewsBean;
import com.example.dengta_jht_android.utils.ImageApi;

import java.util.List;

public class NewsAdapter extends BaseQuickAdapter<NewsBean.DataBean, BaseViewHolder> {

    public NewsAdapter(List<NewsBean.DataBean> data) {
        super(R.layout.item_news_two, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsBean.DataBean item) {
        ImageView ivShouCang = helper.getView(R.id.img_two);
        View v = helper.getView(R.id.v);
        helper.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_content, item.description)
                .setText(R.id.tv_read_num, item.views + "人看过")
                .setText(R.id.tv_sc, item.favnum + "")
                .setText(R.id.tv_type, "#" + item.catname);
        ImageApi.displayImage(mContext, (ImageView) helper.getView(R.id.iv_k_logo), item.thumb, R.mipmap.img_empty, R.mipmap.img_empty);

        // Both the icon and the count text forward taps to the adapter's child click listener.
        helper.addOnClickListener(R.id.img_two, R.id.tv_sc);

        // isfav 0 shows the plain icon, and any other value shows the favourited one.
        if (item.isfav == 0) {
            ivShouCang.setImageResource(R.mipmap.g);
        } else {
            ivShouCang.setImageResource(R.mipmap.yishoucang_news);
        }
        // The divider hides only when the adapter position equals getItemCount() - 1. For example,
        // with 5 items only position 4 hides it.
        if (helper.getAdapterPosition() == (getItemCount() - 1)) {
            v.setVisibility(View.GONE);
        } else {
            v.setVisibility(View.VISIBLE);
        }
    }
}
