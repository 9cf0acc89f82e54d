/*
 * Carries a list of news items and a list of categories. Items report an item type for a
 * multi-item adapter, and categories carry a selection flag.
 */
package com.example.dengta_jht_android.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.dengta_jht_android.net.ApiBaseBean;

import java.io.Serializable;
import java.util.List;

public class NewsBean extends ApiBaseBean implements Serializable {

    public List<DataBean> data;

    public List<CatBean> cat;

    public static class DataBean implements Serializable, MultiItemEntity {
        public String catid;

        public String thumb;

        public String title;

        public String description;

        public String id;

        /**
         * Starts as an empty string, so it is non-null unless explicitly set to null.
         */
        public String url="";

        public String catname;

        public String tag;

        public int views;

        public int isfav;//是否已收藏 1 是 0 否

        public int favnum;// 收藏数

        /**
         * Reads 0 until set, which matches neither of the two values in the note.
         */
        public int itemType;  //视频1 图文2
        @Override
        public int getItemType() {
            return  itemType;
        }


    }

    public static class CatBean implements Serializable {


        public String catname;

        public String catid;


        /**
         * Starts false on each new category.
         */
        public boolean isSelected;
    }
}
