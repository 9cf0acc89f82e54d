/*
 * Carries a list of DataBean entries, each only an id and a name held as Strings.
 */
package com.example.dengta_jht_android.bean;

import com.example.dengta_jht_android.net.ApiBaseBean;

import java.io.Serializable;
import java.util.List;

public class BodyDisBean extends ApiBaseBean implements Serializable {
    /**
     * Stays null until set; no empty list is created here.
     */
    public List<DataBean> data;

    public static class DataBean implements Serializable {

        public String id;

        public String name;
    }

}
