/*
 * Carries a list of doctor records shaped like the other doctor beans, adding intro, praise and an
 * isfav flag.
 */
package com.example.dengta_jht_android.bean;

import com.example.dengta_jht_android.net.ApiBaseBean;

import java.io.Serializable;
import java.util.List;

public class MoreHistoryListBean extends ApiBaseBean implements Serializable {

    public List<DataBean> data;

    /**
     * Fields overlap DoctorListBean.DataBean, but the class is separate, so a row of one type
     * cannot be passed where the other is expected.
     */
    public static class DataBean implements Serializable {

        public String num;


        public String userid;


        public String username;

        public String cost3;


        public String avatar;


        public String videoreg;


        public String catname;


        public String adept;


        public String cost;
        public String cost2;
        public String intro;

        public String title;


        public String hospital;


        public String yibao;


        public String gl_hospital;

        public String honor;

        public String tagcolor;

        public String doctag;


        public String hospitalid;

        public String ysattitude;


        public String cat2;

        /**
         * Besides isfav, the only non-String field; it reads 0.0 when absent.
         */
        public double star;


        public String praise;


        /**
         * Reads 0 when absent, which the field's note gives as not favorited.
         */
        public int isfav; //是否收藏 1 是 0 否

        public String oldhospital;

    }

}
