/*
 * Serializable holder of two public Strings, pic and url, both null until set.
 */
package com.example.dengta_jht_android.bean;

import java.io.Serializable;

public class BannerItem implements Serializable {
    public String pic;
    public String url;
}
