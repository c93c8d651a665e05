/*
 * Computes MD5 digests of UTF-8 text as lowercase hex.
 */
package com.seltazo.hxz.core.fuction;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 加密工具类
 */
public class EncryptUtil {

    /**
     * MD5 摘要（UTF-8），返回 32 位小写十六进制
     */
    public static String md5(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // Masking to 0..255 and "%02x" give two digits per byte, e.g. 10 becomes "0a" and
                // -1 becomes "ff", so 16 bytes make 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Rethrows the checked exception as an unchecked one.
            throw new IllegalStateException(e);
        }
    }
}
