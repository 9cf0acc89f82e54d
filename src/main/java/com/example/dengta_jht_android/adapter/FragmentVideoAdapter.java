/*
 * Renders a mixed video list with two row layouts chosen by item type. Type 0 is a single video
 * card with a favorite icon, and type 1 is a header listing the first three entries of the item's
 * nested data list. BaseMultiItemQuickAdapter inflates the layout registered with addItemType for
 * each item's type, and convert switches on that same type. Child views registered with
 * addOnClickListener pass their taps to the item-child click listener that the host sets on the
 * adapter.
 */
package com.example.dengta_jht_android.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.dengta_jht_android.R;
import com.example.dengta_jht_android.bean.VideoListBean;
import com.example.dengta_jht_android.utils.ImageApi;

import java.util.List;

public class FragmentVideoAdapter extends BaseMultiItemQuickAdapter<VideoListBean.DataBean, BaseViewHolder> {
    public FragmentVideoAdapter(List<VideoListBean.DataBean> data) {
        super(data);
        addItemType(0, R.layout.item_fragment_video);
        addItemType(1, R.layout.item_fragment_video_header);

    }

    @Override
    protected void convert(BaseViewHolder holder, VideoListBean.DataBean item) {
        switch (holder.getItemViewType()) {
            case 0:
                holder.setText(R.id.tv_video_title, item.title);
                holder.setText(R.id.tv_views, item.views + "人看过");
                holder.setText(R.id.tv_favnum, item.favnum + "");
                ImageView image = holder.getView(R.id.iv_video_photo);
                ImageApi.displayImage(mContext,image,item.thumb);
                ImageView img_shou_cang = holder.getView(R.id.img_shou_cang);
                // isfav 0 shows the g icon; any other value shows the favorited icon.
                if(item.isfav == 0){
                    img_shou_cang.setImageResource(R.mipmap.g);
                }else{
                    img_shou_cang.setImageResource(R.mipmap.yishoucang_news);
                }
                holder.addOnClickListener(R.id.iv_video_photo, R.id.tv_favnum,R.id.img_shou_cang);

                break;

            case 1:
                // A null item.data, or one with fewer than three entries, throws at the first
                // missing index. Views set before that point keep their text, and the click
                // listeners below are then not registered.
                try {
                    holder.setText(R.id.tv_title_one, item.data.get(0).title);
                    holder.setText(R.id.tv_num_one, item.data.get(0).views + "人看过");

                    holder.setText(R.id.tv_title_two, item.data.get(1).title);
                    holder.setText(R.id.tv_num_two, item.data.get(1).views + "人看过");

                    holder.setText(R.id.tv_title_three, item.data.get(2).title);
                    holder.setText(R.id.tv_num_three, item.data.get(2).views + "人看过");

                    holder.addOnClickListener(R.id.tv_title_one, R.id.tv_num_one,
                            R.id.tv_title_two, R.id.tv_num_two, R.id.tv_title_three, R.id.tv_num_three);
                }catch (Exception e){

                }

                break;
            default:
                break;
        }
    }

}
