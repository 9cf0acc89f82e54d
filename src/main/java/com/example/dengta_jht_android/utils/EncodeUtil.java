/*
 * Wraps AES with a Base64-encoded key. Encrypting turns UTF-8 text into unwrapped Base64
 * ciphertext, and decrypting reverses that, so output from aesEncrypt goes back through aesDecrypt
 * with the same key.
 */
package com.example.dengta_jht_android.utils;

import android.text.TextUtils;
import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class EncodeUtil {
    public static String base64Encode(byte[] data){
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static byte[] base64Decode(String data) throws Exception {
        // Null or empty input returns null. A null key reaching SecretKeySpec makes it throw.
        if(TextUtils.isEmpty(data)) return null;
        return Base64.decode(data, Base64.NO_WRAP);
    }
    public static byte[] aesEncryptToBytes(String content,String encryptKey) throws Exception {
        Cipher cipher = Cipher.getInstance("AES");
        // The decoded key must be 16, 24 or 32 bytes long, or init throws InvalidKeyException.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(base64Decode(encryptKey), "AES"));

        return cipher.doFinal(content.getBytes("utf-8"));
    }

    public static String aesEncrypt(String content,String encryptKey)throws Exception {
        return base64Encode(aesEncryptToBytes(content,encryptKey));
    }

    public static String aesDecryptByBytes(byte[] content,String encryptKey)throws Exception {
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(base64Decode(encryptKey), "AES"));
        byte[] decryptBytes = cipher.doFinal(content);

        // Uses the platform default charset, which on Android is UTF-8 and so matches the encoding
        // used when encrypting.
        return new String(decryptBytes);
    }

    public static String aesDecrypt(String content,String encryptKey) throws Exception {
        if(TextUtils.isEmpty(content)) {
            return null;
        }

        return aesDecryptByBytes(base64Decode(content),encryptKey);
    }

}
