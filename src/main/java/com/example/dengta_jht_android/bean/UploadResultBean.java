/*
 * Holds a type, a url, and an int height and width that read 0 when absent.
 */
package com.example.dengta_jht_android.bean;

public class UploadResultBean {

    public int type;
    public String url;
    public int height;
    public int width;
}
