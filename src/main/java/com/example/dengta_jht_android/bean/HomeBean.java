/*
 * Bundles several parts in one response: update info in android_update, a logintype String and oss
 * settings. It also holds lists of categories, banners and videos, plus news items typed as
 * NewsBean.DataBean so they match the items of NewsBean.
 */
package com.example.dengta_jht_android.bean;

import com.example.dengta_jht_android.net.ApiBaseBean;

import java.io.Serializable;
import java.util.List;

public class HomeBean extends ApiBaseBean implements Serializable {

    public AndroidUpdateBean android_update;

    public String logintype;
    public OssBean oss;
    public List<CatBean> cat;

    public List<BannerBean> banner;

    public List<VideoBean> video;

    public List<NewsBean.DataBean> news;

    public static class AndroidUpdateBean {
        public int newversion; //服务器版本号
        /**
         * As the field's note says, 1 forces the update and 2 only prompts; it reads 0 when absent.
         */
        public int tip; //1:强制 2提示
        public String desc;
    }

    public static class OssBean implements Serializable {
        public String bucketname;
        public String endpoint;
        public String accesskeyid;
        public String accesskeysecret;
    }

    public static class VideoBean implements  Serializable{

        public String thumb; //封面

        public String description; //描述

        public String title;

        public String dep_name; //科室名

        public String views; //观看数

        /**
         * The only int in VideoBean; views, though a count by its note, is a String.
         */
        public int vod_id;
    }

    /**
     * Names its image field banner, where BannerItem uses pic for the same role of picture beside
     * url.
     */
    public static class BannerBean implements Serializable {

        public String banner;

        public String url;

    }
    public static class CatBean implements Serializable {

        public String catname;

        public String icon;

        public String catid;
    }

}
