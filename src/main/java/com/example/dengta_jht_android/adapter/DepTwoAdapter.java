/*
 * Supplies rows for the second-level departments of one group, showing only each department's name
 * on a white item_group row. setData swaps in a new list and rebinds the rows. A null list yields
 * zero rows.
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
import com.example.dengta_jht_android.bean.DepBean;

import java.util.List;

/**
 * 科室-二级科室-Adapter
 *
 */
public class DepTwoAdapter extends BaseAdapter {

    private Context mContext;

    public List<DepBean.ObjBean.StandardDepartmentsBean> mList;

    public DepTwoAdapter(Context context, List<DepBean.ObjBean.StandardDepartmentsBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList != null ? mList.size() : 0;
    }

    /**
     * Replaces the held list reference rather than copying into it, then rebinds; passing null
     * empties the view.
     */
    public void setData(List<DepBean.ObjBean.StandardDepartmentsBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_group, null);
            holder = new ViewHolder();

            holder.groupName = convertView.findViewById(R.id.group_name_tv);
            // The white background is set once, when the row is inflated. No later bind changes
            // it, so recycled rows keep it.
            convertView.setBackgroundColor(Color.WHITE);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // position must be below mList.size(), because getItem and getView read the list directly.
        DepBean.ObjBean.StandardDepartmentsBean info = mList.get(position);
        holder.groupName.setText(info.standardDepartmentName);
        return convertView;
    }

    class ViewHolder {
        TextView groupName;
    }
}
