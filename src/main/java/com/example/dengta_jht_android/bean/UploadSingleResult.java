/*
 * Wraps one UploadResultBean in data, which stays null until set.
 */
package com.example.dengta_jht_android.bean;

public class UploadSingleResult {

    public UploadResultBean data;

}
