/*
 * Holds one order in data, with patient, doctor, schedule, fee and status fields. It also carries
 * a list of appended case records, each with a dateline, a disease note and case Strings.
 */
package com.example.dengta_jht_android.bean;

import com.example.dengta_jht_android.net.ApiBaseBean;

import java.io.Serializable;
import java.util.List;

public class OrderBean extends ApiBaseBean implements Serializable {

    public DataBean data;

    public static class DataBean implements Serializable {
        public String avatar;

        /**
         * An int, so it reads 0 when absent.
         */
        public int can_cancel;
        public String title;

        public String doctor_skill;

        public String ampm;

        public String id;

        public String userapp;

        public String updated_at;

        public String doctor_title;

        public String created_at;

        public String duty_date;

        public String department_name;


        public String platform;

        public String hospital_name;

        public String week;

        public String disease;

        public String hospital_address;

        public String patient_name;

        public String docid;
        public String fee;

        public int department_id;

        public String videoreg;  //0 图文订单 1 视频订单

        public String user_info_id;

        public int duty_code;

        /**
         * commented and order_status are Strings, so checks against the codes in their notes
         * compare text such as "1", not ints.
         */
        public String  commented; //0 未评论 1 已评论

        /**
         * is_gua_hao, need_ts, is_sms_send, recognition_code, need_ns and expired all use 1 and 2
         * per their notes, so an absent value reads 0, which is neither.
         */
        public int is_gua_hao; //1有限号   2 无限号

        public String patient_mobile_no;

        public  List<String > cases;

        public String time;

        public List<AppendcaseBean> appendcase;//追加病历

        public int need_ts; //1需要 2不需要

        public String patient_id_no;

        public int dengtauid; //监护人uid

        public String order_status; // 1视频等待接听 2正在接听中，3 等候叫号（视频未开通） 4 视频完成待评价  5 已完成 6待付款 7 已取消 8 支付失败 9待确认就诊卡号 10 反馈信息  11 请耐心等待 12 退款审核中 13 已退款

        public int is_sms_send; //1 30分钟推送已发送 2 30分钟推送未发送

        public  int recognition_code  ; //查看就诊卡号  1 有入口 2 无入口

        /**
         * A double, so turning a whole-number id straight into text gives a decimal form, e.g. 12
         * becomes "12.0".
         */
        public  double  order_id;  //图文稳定订单

        public  int need_ns; //1需要 2不需要  是否需要护理

        public int hospital_id;

        public int expired;  //1超过1天  2没超过一天   图文订单是否已失效（创建时间24小时后为失效）

        public static class AppendcaseBean implements Serializable{

            public String dateline;

            public String disease;

            public List<String> cases;


        }
    }

}
