/*
 * Parses a payment result string by splitting it on semicolons and matching each part's key
 * prefix, then keeps status, result and memo with their braces removed.
 */
package com.pribero.shouhulife.entity;

import android.text.TextUtils;

/**
 * The text an Alipay payment returns, "resultStatus={9000};memo={...};result={...}", split into
 * its parts. "9000" is a paid order.
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(String rawResult) {
        // Null or empty input leaves all three fields null.
        if (TextUtils.isEmpty(rawResult)) return;
        for (String part : rawResult.split(";")) {
            if (part.startsWith("resultStatus")) resultStatus = value(part, "resultStatus");
            // The = in the prefix stops "resultStatus" parts from also matching here.
            if (part.startsWith("result=")) result = value(part, "result");
            if (part.startsWith("memo")) memo = value(part, "memo");
        }
    }

    private String value(String part, String key) {
        // Drops the key plus one character; "memo={ok}" becomes "{ok}" here and "ok" after the
        // next line.
        String s = part.substring(key.length() + 1);
        // Braces come off only when both ends have one.
        if (s.startsWith("{") && s.endsWith("}")) s = s.substring(1, s.length() - 1);
        return s;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
