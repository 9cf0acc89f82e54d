/*
 * Carries a list of doctor records. In DataBean every field is a String except star, a double.
 */
package com.example.dengta_jht_android.bean;

import com.example.dengta_jht_android.net.ApiBaseBean;

import java.io.Serializable;
import java.util.List;

public class DoctorBean extends ApiBaseBean implements Serializable {

    public List<DataBean> data;

    public static class DataBean implements Serializable {

        public String num;


        public String userid;


        public String username;

        public String cost3;


        public String avatar;


        public String videoreg;


        public String catname;


        public String adept;


        /**
         * cost, cost2 and cost3 are kept as text; any sum or comparison has to parse them first.
         */
        public String cost;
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

        public String intro;
        public String oldhospital;

        public String time;

        public String cat2;

        /**
         * A double rather than a String, so it reads 0.0 when absent and can be used in arithmetic
         * without parsing.
         */
        public double star;

        public String resttime;

        public String praise;


        public String worktime;

        public String years;

    }


}
