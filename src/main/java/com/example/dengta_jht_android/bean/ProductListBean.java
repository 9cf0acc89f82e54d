/*
 * Holds a name, an image URL and a category id, all set by its only constructor; there is no
 * no-argument constructor.
 */
package com.example.dengta_jht_android.bean;

import java.io.Serializable;

public class ProductListBean implements Serializable {

    public String proName;
    public String imgUrl;
    public String catId;

    public ProductListBean(String proName, String imgUrl, String catId) {
        this.proName = proName;
        this.imgUrl = imgUrl;
        this.catId = catId;
    }
}
