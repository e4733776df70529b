/*
 * Encrypts a string with AES in ECB mode with PKCS5 padding, using the fixed KEY below, and
 * returns the result as Base64.
 */
package com.fenvenix.modulemain.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/ECB/PKCS5Padding 加密，结果为 Base64 字符串（登录验证码上送前加密）
 */
public class AESUtils {

    /**
     * Its UTF-8 bytes are used directly as the AES key, so the key size comes from the string's
     * byte length.
     */
    private static final String KEY = "fv@Speak#2020Key";
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    public static String encrypt(String content) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            byte[] result = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
            // NO_WRAP keeps the Base64 output on one line with no line breaks.
            return Base64.encodeToString(result, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
