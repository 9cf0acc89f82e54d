/*
 * Groups one HospitalBean with two doctor lists, data and data2, and a department list cat. These
 * reuse DoctorListBean.DataBean and RegDepartmentBean.DataBean rather than types of their own.
 */
package com.example.dengta_jht_android.bean;

import com.example.dengta_jht_android.net.ApiBaseBean;

import java.io.Serializable;
import java.util.List;

public class HosDetailBean extends ApiBaseBean implements Serializable {
    public List<DoctorListBean.DataBean> data2;
    public List<RegDepartmentBean.DataBean> cat;
    public HospitalBean hospital;
    public  List<DoctorListBean.DataBean> data;

    public static class HospitalBean implements Serializable {

        /**
         * lat and lng are Strings, so any map or distance use must parse them, and both are null
         * when absent.
         */
        public String lng;

        public String levelName;

        public String userid;

        public String lat;
        public String img;


        public String yylabel;


        public String yyname;


        public String yibao;


        public String gl;


        public String yyprofile;


        public String yyaddress;

        public String honor;

        public String env;

        public String intro;
        public String service;

        public String feature;

        public String desc_tag;

    }
}
