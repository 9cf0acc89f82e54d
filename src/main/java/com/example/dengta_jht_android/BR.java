/*
 * Holds one public integer constant, _all, fixed at zero.
 */
package com.example.dengta_jht_android;

public class BR {
    /**
     * As a static final constant, uses compile with zero inlined.
     */
    public static final int _all = 0;
}
