/*
 * Carries a list of orders, each the same DataBean that OrderBean holds singly.
 */
package com.example.dengta_jht_android.bean;

import com.example.dengta_jht_android.net.ApiBaseBean;

import java.io.Serializable;
import java.util.List;

public class OrderListBean extends ApiBaseBean implements Serializable {

    public List<OrderBean.DataBean> data;

}
