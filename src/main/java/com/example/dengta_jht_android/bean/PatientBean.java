/*
 * Carries a list of patient records. Their id, patient_type and stat are ints that read 0 when
 * absent, and the rest are Strings.
 */
package com.example.dengta_jht_android.bean;

import com.example.dengta_jht_android.net.ApiBaseBean;

import java.io.Serializable;
import java.util.List;

public class PatientBean extends ApiBaseBean implements Serializable {


    public List<DataBean> data;

    public static class DataBean implements Serializable{

        public String patient_id_no;
        public int patient_type;
        public String patient_gender;
        public String patient_mobile_no;
        public String patient_name;
        public int id;
        public int stat;
    }
}
