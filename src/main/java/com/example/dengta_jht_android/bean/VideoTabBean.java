/*
 * Carries a list of tabs, each a name, a dep_id and an isSelected flag that starts false.
 */
package com.example.dengta_jht_android.bean;

import com.example.dengta_jht_android.net.ApiBaseBean;

import java.io.Serializable;
import java.util.List;

public class VideoTabBean extends ApiBaseBean implements Serializable{
    public List<DataBean> data;

    public static class DataBean implements Serializable{
        public String name;

        public String dep_id;

        public boolean isSelected;
    }
}
