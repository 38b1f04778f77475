/*
 * Converts strings to primitive values with a fallback: each method returns defValue when the
 * input is null or the standard parser throws, and the parsed value otherwise.
 */
package com.baidu.arview.utils;

public abstract class JavaTypesHelper {

    public static int toInt(String intStr, int defValue) {
        if (null == intStr) {
            return defValue;
        }

        try {
            // defValue is overwritten only when parsing succeeds; for example, toInt("12a", 5) and
            // toInt("3000000000", 5) both return 5 because the parse throws before the assignment.
            defValue = Integer.parseInt(intStr);
        } catch (Exception e) {
            // 转换失败时返回默认值
        }

        return defValue;
    }

    public static long toLong(String longStr, long defValue) {
        if (null == longStr) {
            return defValue;
        }
        try {
            defValue = Long.parseLong(longStr);
        } catch (Exception e) {
            // 转换失败时返回默认值
        }
        return defValue;
    }

    public static float toFloat(String floatStr, float defValue) {
        if (null == floatStr) {
            return defValue;
        }
        try {
            defValue = Float.parseFloat(floatStr);
        } catch (Exception e) {
            // 转换失败时返回默认值
        }
        return defValue;
    }

    public static double toDouble(String doubleStr, double defValue) {
        if (null == doubleStr) {
            return defValue;
        }
        try {
            defValue = Double.parseDouble(doubleStr);
        } catch (Exception e) {
            // 转换失败时返回默认值
        }
        return defValue;
    }

    public static boolean toBoolean(String booleanStr, boolean defValue) {
        if (null == booleanStr) {
            return defValue;
        }
        try {
            // Boolean.parseBoolean gives true only for "true" in any letter case, so "yes" yields
            // false rather than defValue.
            defValue = Boolean.parseBoolean(booleanStr);
        } catch (Exception e) {
            // 转换失败时返回默认值
        }
        return defValue;
    }

}
