/*
 * Carries a list of departments, each a catid and a catname with two flags, isSelected and isTrue,
 * that start false.
 */
package com.example.dengta_jht_android.bean;

import com.example.dengta_jht_android.net.ApiBaseBean;

import java.io.Serializable;
import java.util.List;

public class RegDepartmentBean extends ApiBaseBean implements Serializable {


    public List<DataBean> data;

    public static class DataBean implements Serializable {

        public String catid;

        public String catname;

        public boolean isSelected = false;
        public boolean isTrue = false;
    }

}
