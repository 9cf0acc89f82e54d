/*
 * ListView adapter for the first-level disease list. Each row shows a bean's name and icon, with a
 * white background when the bean's isSelected flag is set and light grey otherwise.
 * selectedPosition is only stored and triggers a redraw; getView reads the highlight from
 * isSelected, so callers must keep the beans' flags in step.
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
import com.example.dengta_jht_android.activity.BodyDiseaseActivity;

import java.util.List;

/**
 * 身体疾病
 */
public class BodyDiseaseOneAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<BodyDiseaseActivity.DisOneBean> mList;
    /**
     * Not read by getView; setting it through the setter only redraws the list.
     */
    public int selectedPosition;

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public BodyDiseaseOneAdapter(Context context, List<BodyDiseaseActivity.DisOneBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows.
        return mList != null ? mList.size() : 0;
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
        ViewHolder viewHolder = null;
        if (convertView == null) {
            // Inflated without a parent, and the holder is kept in the view's tag so recycled rows
            // skip the findViewById lookups.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_group, null);
            viewHolder = new ViewHolder();
            viewHolder.groupName = convertView.findViewById(R.id.group_name_tv);
            viewHolder.selected_iv = convertView.findViewById(R.id.selected_iv);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        BodyDiseaseActivity.DisOneBean groupBean = mList.get(position);
        viewHolder.groupName.setText(groupBean.name);
        viewHolder.selected_iv.setImageResource(groupBean.img);
        // The background is set in both branches so a recycled row never keeps the previous row's
        // colour.
        if (groupBean.isSelected) {
            convertView.setBackgroundColor(Color.WHITE);
        } else {
            convertView.setBackgroundColor(Color.rgb(246, 246, 246));
        }
        return convertView;
    }

    class ViewHolder {
        TextView groupName;
        ImageView selected_iv;
    }
}
