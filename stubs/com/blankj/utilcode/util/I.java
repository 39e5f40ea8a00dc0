// Stand-in for blankj AndroidUtilCode's EncryptUtils under its ProGuard name I (served only for AndroidX).
// d(String|byte[]) = encryptMD5ToString (upper-case hex), l(data, key, transformation, iv) =
// encryptAES2HexString ("" when encryption fails, as the real one).
package com.blankj.utilcode.util;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class I extends EncryptUtils {
    I() {
    }

    public static String d(String data) {
        return encryptMD5ToString(data);
    }

    public static String d(byte[] data) {
        return data == null || data.length == 0 ? "" : hex(md5(data));
    }

    public static String l(byte[] data, byte[] key, String transformation, byte[] iv) {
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
