/*
 * Holds one page of doctors, with page and numpage as ints that read 0 when absent. The doctor
 * list holds the nested DoctorBean, a class distinct from the top-level DoctorBean of the same
 * name.
 */
package com.example.dengta_jht_android.bean;

import com.example.dengta_jht_android.net.ApiBaseBean;

import java.io.Serializable;
import java.util.List;

public class MoreDocListBean  extends ApiBaseBean implements Serializable {

    public int page;
    public int numpage;
    public List<DoctorBean> doctor;

    public static class DoctorBean implements Serializable {
        /**
         * url, title and hospital start as empty strings rather than null, unlike the other String
         * fields, so they read without a null check unless set to null.
         */
        public String url = "";

        public String title = "";
        public String hospital = "";

        public String videoreg;

        /**
         * Typed Object, so its runtime type depends on what was stored and callers check it before
         * casting.
         */
        public Object startdate;

        public String tagcolor;//时间颜色

        public String username;//用户名

        public String photo;   //头像地址

        public String avatar;

        public String yyname; //优诊网医院名字
        public String hospital_name; //医院名字

        public String ysclinicaltitles; //医生头衔

        public String previoushosname; //以前的医院名字

        public String catname;  //科室名字

        public String ysadept;  //擅长

        public String num;//请求序号

        public String yspraise; //赞数

        public String ysattitude;

        public String cost;
        public  String cost2;
        public String cost3;
        public String yibao;

        public String statuss ;

        public double star;

        public String years;
        /**
         * 擅长
         */
        public String adept;

        /**
         *  头衔
         */
        public String doctag;

        public String userid;

        /**
         * 关联机构
         */
        public String gl_hospital;
        public String yid;
    }
}
