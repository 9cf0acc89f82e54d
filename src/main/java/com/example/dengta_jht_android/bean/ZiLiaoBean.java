/*
 * Wraps one appended-case record in data, reusing the AppendcaseBean type from OrderBean.
 */
package com.example.dengta_jht_android.bean;

import com.example.dengta_jht_android.net.ApiBaseBean;

import java.io.Serializable;

public class ZiLiaoBean extends ApiBaseBean implements Serializable {

    public OrderBean.DataBean.AppendcaseBean data;
}
