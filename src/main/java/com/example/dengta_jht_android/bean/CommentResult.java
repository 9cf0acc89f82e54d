package com.example.dengta_jht_android.bean;

import com.example.dengta_jht_android.net.ApiBaseBean;

import java.util.List;

/**
 * Unlike most responses here, it does not name Serializable itself; it is Serializable all the
 * same, through ApiBaseBean.
 */
public class CommentResult extends ApiBaseBean {


    public List<String> data;
}
