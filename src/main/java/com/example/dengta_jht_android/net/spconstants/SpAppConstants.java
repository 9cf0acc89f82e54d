/*
 * Static accessors that keep app-wide values under fixed keys in the "long" preference file
 * through SPUtils. Each call reads or writes through the global context from Utils. String getters
 * return an empty string when their key is absent. The OSS bean and the category list are stored
 * as Gson JSON strings and parsed back on read, so each getter parses whatever string is stored,
 * including the empty default.
 */
package com.example.dengta_jht_android.net.spconstants;

import com.example.dengta_jht_android.bean.CatListBean;
import com.example.dengta_jht_android.bean.HomeBean;
import com.example.dengta_jht_android.utils.SPUtils;
import com.example.dengta_jht_android.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class SpAppConstants {

    /**
     * Preference file name shared by every accessor in this class.
     */
    private static String FILE_NAME = "long";

    /**
     * Clears every key in this file at once: init, stat, loginType, platform, device, oss and cat.
     */
    public static void removeAll() {
        SPUtils.removeAll(Utils.getContext(), FILE_NAME);
    }
    /**
     * Deletes one entry, so callers must pass the raw key strings used below, such as "oss" or
     * "cat".
     */
    public static void remove(String key) {
        SPUtils.removeData(Utils.getContext(), FILE_NAME, key);
    }




    public static void saveInit(String value) {
        SPUtils.saveData(Utils.getContext(), FILE_NAME, "init", value);
    }

    public static String getInit() {
        // The cast assumes the value stored under "init" is a String, since getData's result is
        // cast here.
        return (String) SPUtils.getData(Utils.getContext(), FILE_NAME, "init", "");
    }

    public static void saveStat(String value) {
        SPUtils.saveData(Utils.getContext(), FILE_NAME, "stat", value);
    }

    public static String getStat() {
        return (String) SPUtils.getData(Utils.getContext(), FILE_NAME, "stat", "");
    }

    /**
     * Stored under the key "loginType", which differs from the method name.
     */
    public static void saveIsOneLogin(String value) {
        SPUtils.saveData(Utils.getContext(), FILE_NAME, "loginType", value);
    }

    public static String getIsOneLogin() {
        return (String) SPUtils.getData(Utils.getContext(), FILE_NAME, "loginType", "");
    }

    //    设置平台信息
    public static void setPlatform(String s) {
        SPUtils.saveData(Utils.getContext(), FILE_NAME, "platform", s);
    }

    //    获取平台信息
    public static String getPlatform() {
        return (String) SPUtils.getData(Utils.getContext(), FILE_NAME, "platform", "");
    }

    //    设置设备信息
    public static void setDevice(String s) {
        SPUtils.saveData(Utils.getContext(), FILE_NAME, "device", s);
    }

    //    获取设备信息
    public static String getDevice() {
        return (String) SPUtils.getData(Utils.getContext(), FILE_NAME, "device", "");
    }

    //    设置oss
    public static void setOSS(HomeBean.OssBean ossBean) {
        // A fresh Gson is built on each call, and the whole bean becomes one JSON string under
        // "oss".
        Gson gson = new Gson();
        String json = gson.toJson(ossBean);
        SPUtils.saveData(Utils.getContext(), FILE_NAME, "oss", json);
    }

    //    获取oss
    public static HomeBean.OssBean getOSS() {
        String json = (String) SPUtils.getData(Utils.getContext(), FILE_NAME, "oss", "");
        // The anonymous TypeToken carries the target type, so Gson rebuilds an OssBean from the
        // stored JSON.
        return new Gson().fromJson(json, new TypeToken<HomeBean.OssBean>() {
        }.getType());
    }

    //   设置分类数据
    public static void setCat(List<CatListBean> data) {
        Gson gson = new Gson();
        String json = gson.toJson(data);
        SPUtils.saveData(Utils.getContext(), FILE_NAME, "cat", json);
    }


    public static List<CatListBean> getCat() {
        String json = (String) SPUtils.getData(Utils.getContext(), FILE_NAME, "cat", "");
        // The anonymous TypeToken subclass keeps the List<CatListBean> element type, which a plain
        // List.class would lose to erasure.
        return new Gson().fromJson(json, new TypeToken<List<CatListBean>>() {
        }.getType());
    }



}
