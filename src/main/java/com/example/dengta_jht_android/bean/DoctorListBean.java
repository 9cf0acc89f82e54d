/*
 * Carries a doctor list whose DataBean rows each report an item type. This lets the multi-item
 * adapter of the BaseRecyclerViewAdapterHelper library pick a layout per row. Besides the doctor
 * fields, DataBean holds three display flags and an itemType whose values the six constants name.
 */
package com.example.dengta_jht_android.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.dengta_jht_android.net.ApiBaseBean;

import java.io.Serializable;
import java.util.List;

public class DoctorListBean extends ApiBaseBean implements Serializable {

    public List<DataBean> data;
    /**
     * Element type is left open, so reading an entry yields Object and needs a cast.
     */
    public List<?> hospital;

    public static class DataBean implements Serializable, MultiItemEntity {

        public String num;


        public String userid;


        public String username;

        public String cost3;


        public String avatar;


        public String videoreg;


        public String catname;


        public String adept;


        public String cost2;

        public String title;


        public String hospital;


        public String yibao;


        public String gl_hospital;

        public String honor;

        public String tagcolor;

        public String doctag;


        public String hospitalid;

        public String ysattitude;


        public String cost;

        public double star;

        public String resttime;

        public String praise;


        public String worktime;

        public String time;

        public String startdate;


        public String years;
        /**
         * These three flags start false and nothing in this class sets them.
         */
        public boolean showCatname=false;
        public boolean isGl=false;
        public boolean showHos=false;
        public String up;
        public String listorder;
        public String cat2;
        public String oldhospital;
        /**
         * Six distinct itemType values, 1 to 6; a row whose itemType was never set reports 0,
         * which matches none of them.
         */
        public  static  final  int TITLE_OWN_DOCTORS=1;
        public  static  final  int TITLE_RELATED_DOCTORS=2;
        public  static  final  int TITLE_MORE_DOCTORS=3;
        public  static  final  int EMPTY=4;
        public  static  final  int ITEM_OWN_DOCTOR=5;
        public  static  final  int ITEM_RELATED_DOCTOR=6;
        public int itemType;
        @Override
        public int getItemType() {
            return  itemType;
        }
    }
}
