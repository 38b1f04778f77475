/*
 * Null-safe list helpers: a null list counts as empty with size 0, and getItem returns null
 * instead of throwing for an index outside the list.
 */
package com.baidu.arview.utils;

import java.util.List;

public class ListUtils {
    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static int getCount(List<?> list) {
        return list == null ? 0 : list.size();
    }

    /** Null when the index is outside the list. */
    public static <T> T getItem(List<T> list, int index) {
        if (list == null || index < 0 || index >= list.size()) {
            return null;
        }
        return list.get(index);
    }
}
