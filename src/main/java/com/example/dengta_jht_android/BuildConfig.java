package com.example.dengta_jht_android;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.hospital.jht";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 100;
    public static final String VERSION_NAME = "1.0.0";
}
