/*
 * Feeds a list widget with one row per top-level department group from a DepBean list, reusing
 * inflated rows through a ViewHolder kept in each row's tag. Each row shows the group name and an
 * arrow icon. The item's own isSelected flag decides the row's look: white with the arrow shown,
 * or light grey with the arrow hidden. setSelectedPosition records an index and makes every
 * visible row rebind.
 */
package com.example.dengta_jht_android.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.dengta_jht_android.R;
import com.example.dengta_jht_android.bean.DepBean;

import java.util.List;

/**
 * 科室-一级科室-Adapter
 *
 */
public class DepOneAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<DepBean.ObjBean> mList;
    public int selectedPosition;

    public DepOneAdapter(Context context, List<DepBean.ObjBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Stores the index that getSelectedPosition returns, then rebinds all rows through
     * notifyDataSetChanged.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList != null ? mList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so row ids cannot tell items apart.
        return 0;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_group, null);
            holder = new ViewHolder();

            holder.groupName = convertView.findViewById(R.id.group_name_tv);
            holder.selected_iv = convertView.findViewById(R.id.selected_iv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        DepBean.ObjBean info = mList.get(position);

        holder.groupName.setText(info.standardDepartmentGroupName);
        holder.selected_iv.setImageResource(R.mipmap.right);
        // Both branches set the background and the arrow's visibility, because a recycled row may
        // still show the other state from its previous item.
        if (info.isSelected) {
            convertView.setBackgroundColor(Color.WHITE);
            holder.selected_iv.setVisibility(View.VISIBLE);
        } else {
            holder.selected_iv.setVisibility(View.INVISIBLE);
            convertView.setBackgroundColor(Color.rgb(246, 246, 246));
        }
        return convertView;
    }

    class ViewHolder {
        TextView groupName;
        ImageView selected_iv;
    }


}
