package com.example.dengta_jht_android.bean;

import com.example.dengta_jht_android.net.ApiBaseBean;

import java.util.List;

/**
 * Unlike most responses here, it is not Serializable, so it cannot travel as a Serializable Intent
 * extra.
 */
public class CommentResult extends ApiBaseBean {


    public List<String> data;
}
