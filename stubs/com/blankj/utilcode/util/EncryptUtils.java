// Stand-in for blankj AndroidUtilCode's EncryptUtils (served only for AndroidX): MD5 as upper-case hex.
package com.blankj.utilcode.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class EncryptUtils {
    EncryptUtils() {
    }

    static String hex(byte[] bytes) {
        if (bytes == null) return "";
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02X", b));
        return sb.toString();
    }

    static byte[] md5(byte[] data) {
        try {
            return MessageDigest.getInstance("MD5").digest(data);
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    public static String encryptMD5ToString(String data) {
        return data == null ? "" : hex(md5(data.getBytes()));
    }
}
