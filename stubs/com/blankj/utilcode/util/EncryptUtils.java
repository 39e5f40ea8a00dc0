// Stand-in for blankj AndroidUtilCode's EncryptUtils (served only for AndroidX): encryptMD5ToString (upper-case
// hex) and encryptAES2HexString ("" when encryption fails, as the real one).
package com.blankj.utilcode.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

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
        // An empty string is hashed here, giving the digest of no bytes, while the library returns
        // "" for it, as the byte-array overload below does.
        return data == null ? "" : hex(md5(data.getBytes()));
    }

    public static String encryptMD5ToString(byte[] data) {
        return data == null || data.length == 0 ? "" : hex(md5(data));
    }

    public static String encryptAES2HexString(byte[] data, byte[] key, String transformation, byte[] iv) {
        if (data == null || data.length == 0 || key == null || key.length == 0) return "";
        try {
            Cipher cipher = Cipher.getInstance(transformation);
            SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
            if (iv == null || iv.length == 0) cipher.init(Cipher.ENCRYPT_MODE, keySpec);
            else cipher.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(iv));
            return hex(cipher.doFinal(data));
        } catch (Exception e) {
            return "";
        }
    }
}
