/*
 * Holds one DataBean with an int net and a String mz; net reads 0 when absent.
 */
package com.example.dengta_jht_android.bean;

import com.example.dengta_jht_android.net.ApiBaseBean;

import java.io.Serializable;

public class OrderNumBean extends ApiBaseBean implements Serializable {

    public  DataBean data;

    public static class  DataBean implements Serializable{

        public int net; // 互联网1 2 3

        public String mz;
    }
}
