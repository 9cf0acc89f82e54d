/*
 * Describes one entry as six text fields plus a list of doctors. The doctors are typed as
 * DoctorListBean.DataBean, the doctor type the other responses here use as well. The nested
 * DoctorBean is a separate record made only of Strings.
 */
package com.example.dengta_jht_android.bean;

import com.example.dengta_jht_android.net.ApiBaseBean;

import java.io.Serializable;
import java.util.List;

public class BodyDisDetailBean extends ApiBaseBean implements Serializable {

        public String catname;

        public String lcbx;

        public String disease_intro;

        public String zlff;

        public String yfsh;

        public String jczd;

        public List<DoctorListBean.DataBean> doctor;

        /**
         * Every field here has a same-named String field in DoctorListBean.DataBean, and that
         * class, not this one, is what the doctor list above holds.
         */
        public static class DoctorBean implements Serializable{
            public String num;
            public String userid;


            public String username;


            public String avatar;


            public String videoreg;


            public String catname;


            public String adept;

            public String cost;
            public String cost2;
            public String honor;


            public String title;


            public String yibao;


            public String doctag;


            public String tagcolor;


            public String startdate;


            public String cat2;


            public String gl_hospital;


            public String hospitalid;


            public String hospital;


            public String ysattitude;

        }

}
