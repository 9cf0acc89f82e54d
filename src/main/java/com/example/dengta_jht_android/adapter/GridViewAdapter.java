/*
 * Feeds one page of a paged product grid. The adapter sees only the slice of listData that starts
 * at mIndex*mPagerSize and holds at most mPagerSize items, and it maps grid positions into that
 * slice. Tapping a cell raises the usage count of matching categories in the category list stored
 * through SpAppConstants, saves that list, posts a home refresh event a second later and opens the
 * hospital list for the category. Binding reads the same stored list, sorted, to decide whether
 * the cells at overall positions 0 to 2 show a badge.
 */
package com.example.dengta_jht_android.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.example.dengta_jht_android.R;
import com.example.dengta_jht_android.activity.HospitalListActivity;
import com.example.dengta_jht_android.bean.CatListBean;
import com.example.dengta_jht_android.bean.ProductListBean;
import com.example.dengta_jht_android.event.EventBean;
import com.example.dengta_jht_android.event.EventStatus;
import com.example.dengta_jht_android.net.spconstants.SpAppConstants;
import com.example.dengta_jht_android.utils.SelectionSort;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ruffian.library.widget.RTextView;

import java.util.Arrays;
import java.util.List;

public class GridViewAdapter extends BaseAdapter {
    private List<ProductListBean> listData;
    private int mIndex; // 页数下标，表示第几页，从0开始
    private int mPagerSize;// 每页显示的最大的数量
    private Context context;
    private LayoutInflater inflater;

    public GridViewAdapter(Context context, List<ProductListBean> data,int mIndex,int mPagerSize) {
        this.context = context;
        this.listData = data;
        this.mIndex = mIndex;
        this.mPagerSize = mPagerSize;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Returns a full page when items remain beyond this page, otherwise the remainder: with 10
        // items and mPagerSize 8, page 0 gives 8 and page 1 gives 10 - 8 = 2.
        return listData.size() > (mIndex + 1) * mPagerSize ? mPagerSize
                : (listData.size() - mIndex * mPagerSize);
    }

    @Override
    public Object getItem(int position) {
        // Positions are page-relative, so the page offset is added: position 0 on page 1 with page
        // size 8 is listData index 8.
        return listData.get(position + mIndex * mPagerSize);
    }

    @Override
    public long getItemId(int position) {
        return position + mIndex * mPagerSize;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A new cell is inflated and its views are cached in a ViewHolder stored as its tag; a
        // recycled cell reuses the cached views.
        if(convertView == null){
            convertView = inflater.inflate(R.layout.item_gridview,parent,false);
            viewHolder = new ViewHolder();
            viewHolder.proName = convertView.findViewById(R.id.proName);
            viewHolder.imgUrl = convertView.findViewById(R.id.imgUrl);
            viewHolder.tv_liu_lan = convertView.findViewById(R.id.tv_liu_lan);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder)convertView.getTag();
        }

        int finalPosition = position + mIndex * mPagerSize;
        ProductListBean bean = listData.get(finalPosition);

        viewHolder.proName.setText(bean.proName);
        Glide.with(context).load(bean.imgUrl).into(viewHolder.imgUrl);
        // The listener is set again on every bind, so it captures this cell's bean and not a
        // recycled one.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<CatListBean> catList = SpAppConstants.getCat();
                if(ObjectUtils.isNotEmpty(catList)){
                    for (int i = 0; i < catList.size(); i++) {
                        // bean.catId must be non-null here. Each stored entry with the same catId
                        // is replaced by a new CatListBean whose num is one higher.
                        if(bean.catId.equals(catList.get(i).catId)){
                            CatListBean catListBean = new CatListBean(catList.get(i).proName,catList.get(i).imgUrl,
                                    catList.get(i).catId,catList.get(i).num + 1);
                            catList.set(i,catListBean);
                        }
                    }
                    // The key is removed and then the whole updated list is written back.
                    SpAppConstants.remove("cat");
                    SpAppConstants.setCat(catList);

                    // The Handler uses the looper of the clicking thread. The refresh event is
                    // posted one second later, while the activity start below happens at once.
                    Handler handler=new Handler();
                    Runnable runnable=new Runnable(){
                        @Override
                        public void run() {
                            LiveEventBus.get(EventBean.class).post(new EventBean(EventStatus.EVENT_HOME_REFRESH));
                        }
                    };
                    handler.postDelayed(runnable, 1000);
                }
                // The hospital list opens even when no category list is stored.
                Intent intent = new Intent(context, HospitalListActivity.class);
                intent.putExtra("catid", bean.catId);
                intent.putExtra("catname",bean.proName);
                context.startActivity(intent);
            }
        });

        // The badge starts hidden, so a recycled cell does not keep the last one's.
        viewHolder.tv_liu_lan.setVisibility(View.GONE);
        // The stored list is copied into an array before SelectionSort runs, so the sort does not
        // reorder the list held in SpAppConstants; Arrays.asList then wraps that array.
        List<CatListBean> catList = SpAppConstants.getCat();
        if(ObjectUtils.isNotEmpty(catList)) {
            CatListBean[] catArray = new CatListBean[ catList.size() ];
            catList.toArray(catArray);
            SelectionSort.sort(catArray);
            List<CatListBean> sortedCats = Arrays.asList(catArray);
            // Badges need more than three stored categories. The cell at overall position 0, 1 or
            // 2 then shows one when the sorted category at the same index has num above 4; for
            // example, a num of 5 at sorted index 1 badges the second cell.
            if (sortedCats.size() > 3) {
                if(finalPosition == 0){
                    if(sortedCats.get(finalPosition).num > 4){
                        viewHolder.tv_liu_lan.setVisibility(View.VISIBLE);
                    }
                }else if(finalPosition == 1){
                    if(sortedCats.get(finalPosition).num > 4){
                        viewHolder.tv_liu_lan.setVisibility(View.VISIBLE);
                    }
                }else if(finalPosition == 2){
                    if(sortedCats.get(finalPosition).num > 4){
                        viewHolder.tv_liu_lan.setVisibility(View.VISIBLE);
                    }
                }else {
                    viewHolder.tv_liu_lan.setVisibility(View.GONE);
                }
            }
        }

        return convertView;
    }


    class ViewHolder{
        private TextView proName;//名称
        private ImageView imgUrl;//图片URL
        private RTextView tv_liu_lan;
    }
}
