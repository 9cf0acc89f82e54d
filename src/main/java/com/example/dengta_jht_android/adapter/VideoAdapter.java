/*
 * Binds each home-page video entry to item_video: its title, a thumbnail drawn through
 * ImageApi.displayImage, and a play-count line built as "播放" + views + "次".
 */
package com.example.dengta_jht_android.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.dengta_jht_android.R;
import com.example.dengta_jht_android.bean.HomeBean;
import com.example.dengta_jht_android.utils.ImageApi;

import java.util.List;

public class VideoAdapter extends BaseQuickAdapter<HomeBean.VideoBean, BaseViewHolder> {
    public VideoAdapter(List<HomeBean.VideoBean> datas) {
        super(R.layout.item_video, datas);

    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBean.VideoBean item) {
        helper.setText(R.id.tv_video_title, item.title);
        ImageView imageView =helper.getView(R.id.iv_video_photo);
        ImageApi.displayImage(mContext,imageView,item.thumb);
        helper.setText(R.id.tv_video_view, "播放" + item.views + "次");
    }
}
