/*
 * ListView adapter for the second-level disease list, showing each item's name in the shared
 * item_group row on a white background. setData swaps in a new list and redraws the rows.
 */
package com.example.dengta_jht_android.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.dengta_jht_android.R;
import com.example.dengta_jht_android.bean.BodyDisBean;

import java.util.List;

/**
 * 身体疾病
 */
public class BodyDiseaseTwoAdapter extends BaseAdapter {

    /**
     * Public and replaced wholesale by setData; the adapter holds the caller's list itself.
     */
    public List<BodyDisBean.DataBean> mList;
    private Context mContext;

    public BodyDiseaseTwoAdapter(Context context, List<BodyDisBean.DataBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows.
        return mList != null ? mList.size() : 0;
    }

    public void setData(List<BodyDisBean.DataBean> list){
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_group, null);
            viewHolder = new ViewHolder();
            viewHolder.groupName = convertView.findViewById(R.id.group_name_tv);
            // White is set only when the row is inflated. Recycled rows keep it, because nothing
            // here changes the background afterwards.
            convertView.setBackgroundColor(Color.WHITE);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        BodyDisBean.DataBean groupBean = mList.get(position);
        // Only the name is filled; the icon view in the shared layout is left as inflated.
        viewHolder.groupName.setText(groupBean.name);
        return convertView;
    }

    class ViewHolder {
        TextView groupName;
    }
}
