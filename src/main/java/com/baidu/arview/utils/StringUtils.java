package com.baidu.arview.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class StringUtils {
    /** UTF-8 URL encoding; the input when it can't be encoded. */
    public static String encodeUrl(String s) {
        if (s == null) {
            return null;
        }
        try {
            // Form encoding: "a b" becomes "a+b", not "a%20b".
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return s;
        }
    }
}
