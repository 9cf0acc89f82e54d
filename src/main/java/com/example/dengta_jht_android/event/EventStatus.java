/*
 * Integer codes placed in EventBean.type and compared by observers to decide whether to react; the
 * fragments shown reload from page one on codes 5 and 7.
 */
package com.example.dengta_jht_android.event;

public class EventStatus {
    public static final int EVENT_HOME_REFRESH = 0;
    /**
     * FollowArticleFragment reloads on EVENT_ARTICLE_FAV_CHANGED and FollowDoctorFragment on
     * EVENT_DOCTOR_FOLLOW_CHANGED.
     */
    public static final int EVENT_PATIENTS_CHANGED = 1;
    public static final int EVENT_LOGIN_CHANGED = 2;
    public static final int EVENT_ORDERS_CHANGED = 3;

    public static final int EVENT_SWITCH_TAB = 4;
    public static final int EVENT_ARTICLE_FAV_CHANGED = 5;//文章收藏
    public static final int EVENT_VIDEO_FAV_CHANGED = 6;
    public static final int EVENT_DOCTOR_FOLLOW_CHANGED = 7;
    public static final int EVENT_BOOKING_LOGIN = 8;
    /**
     * Values only need to be distinct, since observers compare them with ==.
     */
    public static final int EVENT_VIDEO_FAV_STATE = 16;

}
