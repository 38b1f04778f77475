/*
 * Hashes a string to its MD5 digest, written as 32 lower-case hex characters.
 */
package com.baidu.ugc.utils;

import java.security.MessageDigest;

public class Md5 {
    /** Lower-case hex MD5 of the UTF-8 bytes; null for null. */
    public static String toMd5(String s) {
        if (s == null) {
            return null;
        }
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                // Masking with 0xff makes the byte unsigned, so -1 prints as "ff".
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            // Any failure yields null, the same as a null input.
            return null;
        }
    }
}
