/*
 * Holds an int result, a message, and an obj with mobile, id and token Strings. obj stays null
 * when absent.
 */
package com.example.dengta_jht_android.bean;

import com.example.dengta_jht_android.net.ApiBaseBean;

import java.io.Serializable;

public class UserInfoBean extends ApiBaseBean implements Serializable {

    public int result;
    public String message;
    public ObjBean obj;

    public static class ObjBean implements Serializable {

        public String mobile;
        public String id;
        public String token;
    }
}
