/*
 * Binds news rows of two types in one list, using the item type each DataBean reports. Type 0 is a
 * full row with title, summary, counts, category, thumbnail and a favourite icon. Type 1 uses a
 * header layout with only the title and thumbnail. Only type 0 registers child clicks, so taps on
 * header rows reach no child listener.
 */
package com.example.dengta_jht_android.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.dengta_jht_android.R;
import com.example.dengta_jht_android.bean.NewsBean;
import com.example.dengta_jht_android.utils.ImageApi;

import java.util.List;

public class NewsTwoAdapter extends BaseMultiItemQuickAdapter<NewsBean.DataBean, BaseViewHolder> {

    public NewsTwoAdapter(List<NewsBean.DataBean> data) {
        super(data);
        // Type 0 reuses the row layout of the single-type news adapter, and type 1 uses a header
        // layout.
        addItemType(0, R.layout.item_news_two);
        addItemType(1, R.layout.item_news_header);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsBean.DataBean item) {
        switch (helper.getItemViewType()) {
            case 0:
                ImageView ivShouCang = helper.getView(R.id.img_two);
                // isfav 0 shows the plain icon, and any other value shows the favourited one. The
                // icon is set on every bind, so a recycled row cannot keep the old state.
                if (item.isfav == 0) {
                    ivShouCang.setImageResource(R.mipmap.g);
                } else {
                    ivShouCang.setImageResource(R.mipmap.yishoucang_news);
                }
                helper.setText(R.id.tv_title, item.title)
                        .setText(R.id.tv_content, item.description)
                        .setText(R.id.tv_read_num, item.views + "人看过")
                        .setText(R.id.tv_sc, item.favnum + "")
                        .setText(R.id.tv_type, "#" + item.catname);
                ImageApi.displayImage(mContext, (ImageView) helper.getView(R.id.iv_k_logo), item.thumb, R.mipmap.img_empty, R.mipmap.img_empty);

                helper.addOnClickListener(R.id.img_two, R.id.tv_sc);
                break;
            // Header rows bind no counts, category or favourite state.
            case 1:
                helper.setText(R.id.tv_title, item.title);
                ImageApi.displayImage(mContext, (ImageView) helper.getView(R.id.iv_k_logo), item.thumb, R.mipmap.img_empty, R.mipmap.img_empty);
                break;
        }
    }
}
