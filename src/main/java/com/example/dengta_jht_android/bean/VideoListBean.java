/*
 * Carries two lists, data and hot, of video entries. Each entry reports an item type for a
 * multi-item adapter and can itself hold a nested list of the same type.
 */
package com.example.dengta_jht_android.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.dengta_jht_android.net.ApiBaseBean;

import java.io.Serializable;
import java.util.List;

public class VideoListBean extends ApiBaseBean implements Serializable {
    public  List<DataBean> data;
    public List<DataBean> hot;

    public static class DataBean implements Serializable,MultiItemEntity {
        public String catname; //视频所属科室的名字

        public String thumb; //视频的封面图片

        public String dateline;

        public String userid; //分会诊群组名字　userid＝$_群组id＿0

        public String description;  //视频描述

        public int vod_id;

        public int favnum; //视频收藏数

        public int views; //视频观看数

        public int isfav; //有篇收藏 1 有 0 无

        public  String dep_name; //科室名字

        public String title;

        /**
         * Same type as the enclosing class, so entries can nest to any depth; null when absent.
         */
        public List<DataBean> data;

        /**
         * Reads 0 until set, which matches neither value in the note.
         */
        public int itemType;  //视频1 图文2
        @Override
        public int getItemType() {
            return  itemType;
        }
    }
}
