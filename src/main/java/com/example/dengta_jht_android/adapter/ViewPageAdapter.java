/*
 * Pages through a list of views that the caller builds in advance. instantiateItem adds the page's
 * view to the container and returns that same view as the page key. isViewFromObject therefore
 * matches by identity, and destroyItem removes that view again.
 */
package com.example.dengta_jht_android.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ViewPageAdapter extends PagerAdapter {
	/**
	 * The list passed to the constructor is kept as is; the adapter does not create its own list.
	 */
	private List<View> viewLists;  //数据源

	public ViewPageAdapter(List<View> lists) {
		viewLists = lists;
	}

	@Override	//销毁position位置的界面
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView(viewLists.get(position));
	}

	@Override //获得当前界面数
	public int getCount() {
		// A null list is treated as zero pages.
		if (viewLists != null) {
			return viewLists.size();
		}
		return 0;
	}

	@Override	//初始化position位置的界面
	public Object instantiateItem(ViewGroup container, int position) {
		container.addView(viewLists.get(position));
		return viewLists.get(position);
	}

	@Override //判断是否由对象生成界面
	public boolean isViewFromObject(View view, Object object) {
		return (view == object);
	}


}
