package com.example.dengta_jht_android.event;

/**
 * Event type codes for EventBean.type. Receivers compare them by equality, so every value must
 * stay distinct.
 */
public class EventStatus {
    public static final int EVENT_LING = 0;
    /**
     * FollowArticleFragment reloads on EVENT_FIVE and FollowDoctorFragment on EVENT_SEVEN.
     */
    public static final int EVENT_ONE = 1;
    public static final int EVENT_TWO = 2;
    public static final int EVENT_THREE = 3;

    public static final int EVENT_FOUR = 4;
    public static final int EVENT_FIVE = 5;//文章收藏
    public static final int EVENT_SIX = 6;
    public static final int EVENT_SEVEN = 7;
    public static final int EVENT_NIGHT = 8;
    public static final int EVENT_TEM = 16;

}
