/*
 * Binds each video record into an item_guan_zhu_video row: the title, a view count followed by
 * 人看过, the favorite count as text, and a thumbnail loaded through ImageApi.
 */
package com.example.dengta_jht_android.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.dengta_jht_android.R;
import com.example.dengta_jht_android.bean.VideoListBean;
import com.example.dengta_jht_android.utils.ImageApi;

import java.util.List;

public class FollowVideoAdapter extends BaseQuickAdapter<VideoListBean.DataBean, BaseViewHolder> {
    public FollowVideoAdapter(List<VideoListBean.DataBean> data) {
        super(R.layout.item_guan_zhu_video, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoListBean.DataBean item) {
        holder.setText(R.id.tv_video_title, item.title);
        holder.setText(R.id.tv_views, item.views + "人看过");
        // Appending "" hands the count to setText as a string.
        holder.setText(R.id.tv_favnum, item.favnum + "");
        ImageView image = holder.getView(R.id.iv_video_photo);

        // img_empty is given for both drawable arguments that ImageApi takes.
        ImageApi.displayImage(mContext, image, item.thumb, R.mipmap.img_empty, R.mipmap.img_empty);
    }

}
