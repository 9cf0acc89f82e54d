/*
 * Four verbosity constants in declaration order, NONE first and BODY last.
 */
package com.example.dengta_jht_android.net.logging;

public enum  Level {
    NONE,
    BASIC,
    HEADERS,
    BODY;
}
