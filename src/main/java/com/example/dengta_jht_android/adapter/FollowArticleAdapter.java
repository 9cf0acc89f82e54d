/*
 * Fills item_guan_zhu rows for followed popular-science articles: title, summary, view count,
 * favourite count, a category tag prefixed with # and a thumbnail.
 */
package com.example.dengta_jht_android.adapter;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.dengta_jht_android.R;
import com.example.dengta_jht_android.bean.NewsBean;
import com.example.dengta_jht_android.utils.ImageApi;

import java.util.List;

/**
 * 疾病科普-我的关注adapter
 */
public class FollowArticleAdapter extends BaseQuickAdapter<NewsBean.DataBean, BaseViewHolder> {

    public FollowArticleAdapter(List<NewsBean.DataBean> list) {
        super(R.layout.item_guan_zhu, list);
    }

    @SuppressLint("CheckResult")
    @Override
    protected void convert(BaseViewHolder helper, NewsBean.DataBean item) {
        // Appending the counts to strings turns them into text, so setText never treats a number
        // as a string resource id. A catname of heart shows as #heart.
        helper.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_content, item.description)
                .setText(R.id.tv_read_num, item.views + "人看过")
                .setText(R.id.tv_sc, item.favnum + "")
                .setText(R.id.tv_type, "#" + item.catname);


        // img_empty is passed for both image resource arguments of ImageApi.displayImage.
        ImageApi.displayImage(mContext, (ImageView) helper.getView(R.id.iv_k_logo), item.thumb,
                R.mipmap.img_empty,
                R.mipmap.img_empty);

    }


}
