/*
 * MD5 digest of a string as hex, lower-cased because EncryptUtils returns upper-case hex.
 */
package com.example.dengta_jht_android.utils;

import com.blankj.utilcode.util.EncryptUtils;

public class Md5Util {

    /**
     * 32 lower-case hex characters, as the server computes the signature.
     */
    public static String md5(String str) {
        return EncryptUtils.encryptMD5ToString(str).toLowerCase();
    }
}
