/*
 * Holds a schedule as a list of days, each with a date, a week String, int type and state, and am
 * and pm slot lists. AmBean and PmBean declare the same fields but are distinct types, so one
 * cannot be assigned where the other is expected.
 */
package com.example.dengta_jht_android.bean;

import com.example.dengta_jht_android.net.ApiBaseBean;

import java.io.Serializable;
import java.util.List;

public class DoctorDutyBean extends ApiBaseBean implements Serializable {

    public List<DataBean> data;

    public static class DataBean implements Serializable {

        public String date;

        public String dateline;

        /**
         * Explicitly 0, the same as the int default; the slot classes initialise their type the
         * same way.
         */
        public int type = 0;

        public int state;

        public String week;
        public List<AmBean> am;

        public List<PmBean> pm;

        public static class AmBean implements Serializable {

            public int num;

            public String time;
            public int type = 0;

        }

        public static class PmBean implements Serializable {

            public int num;

            public String time;
            public int type = 0;
        }


    }

}
