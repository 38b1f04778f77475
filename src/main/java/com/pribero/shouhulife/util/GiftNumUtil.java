package com.pribero.shouhulife.util;

import com.pribero.shouhulife.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The "x123" count drawn with digit pictures on a gift banner.
 */
public class GiftNumUtil {
    private static final int[] DIGITS = {R.mipmap.icon_gift_num_0, R.mipmap.icon_gift_num_1, R.mipmap.icon_gift_num_2,
            R.mipmap.icon_gift_num_3, R.mipmap.icon_gift_num_4, R.mipmap.icon_gift_num_5, R.mipmap.icon_gift_num_6,
            R.mipmap.icon_gift_num_7, R.mipmap.icon_gift_num_8, R.mipmap.icon_gift_num_9};

    /** The digits of num from the units up, e.g. 120 gives [0, 2, 1]; 0 gives [0]. */
    public static List<Integer> getUnit(int num) {
        List<Integer> list = new ArrayList<>();
        // Math.abs keeps each remainder in 0-9, so every element is a valid index into DIGITS.
        int n = Math.abs(num);
        // This is a do-while so that 0 still yields one digit, [0], and not an empty list.
        do {
            list.add(n % 10);
            n /= 10;
        } while (n > 0);
        return list;
    }

    /** The picture of a digit 0-9; -1 (or anything else) is the "x". */
    public static int getNumRes(int digit) {
        // The range check keeps DIGITS[digit] from throwing. Every out-of-range value falls to the
        // "x" picture.
        return digit >= 0 && digit <= 9 ? DIGITS[digit] : R.mipmap.icon_gift_num_x;
    }
}
