/*
 * Holds a single int type, given through its only constructor and public afterwards.
 */
package com.example.dengta_jht_android.bean;

import java.io.Serializable;

public class PointsBean implements Serializable {

    public PointsBean(int type) {
        this.type = type;
    }

    public int type;

}
