/*
 * Carries a list of hospital entries, each mostly Strings with a distance, coordinates and an int
 * star.
 */
package com.example.dengta_jht_android.bean;

import com.example.dengta_jht_android.net.ApiBaseBean;

import java.io.Serializable;
import java.util.List;

public class HosListBean extends ApiBaseBean implements Serializable {

    public List<DataBean> data;

    public static class DataBean implements Serializable {

        public String tag;


        public String hospitalid;

        /**
         * distance is text, so ordering by it needs parsing first.
         */
        public String distance;

        public String hospitalname;

        public String avatar;
        public String intro;

        public String yibao;


        public String gl;

        public String levelName;


        public String yysection;


        public String address;


        public String lat;


        public String hotcatname;


        public String lng;

        public String num;

        /**
         * An int here, where the doctor beans use a double, so fractional values cannot be held.
         */
        public int star;
    }

}
