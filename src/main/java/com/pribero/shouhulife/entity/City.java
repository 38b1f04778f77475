package com.pribero.shouhulife.entity;

import net.sourceforge.pinyin4j.PinyinHelper;

/**
 * A city of the city picker: a Citybean (name, code, sorted by initial) that can also be found by
 * its pinyin.
 */
public class City extends Citybean {
    private String pinyin;

    public City() {
    }

    public City(String name, String pinyin, String code) {
        // The third argument is passed to Citybean unchanged.
        super(name, code, 0);
        this.pinyin = pinyin;
    }

    /** The given pinyin, else the name's pinyin without tones, e.g. "beijing". */
    public String getPinyin() {
        // Computed once and then cached. Calling setPinyin(null) makes the next call compute it
        // again. A null name gives "".
        if (pinyin == null) {
            StringBuilder sb = new StringBuilder();
            String name = getName() == null ? "" : getName();
            for (char c : name.toCharArray()) {
                String[] p = PinyinHelper.toHanyuPinyinStringArray(c);
                // Only the first reading of a character is used, with its tone digit stripped, so
                // "bei3" becomes "bei". Characters with no pinyin are kept, lowercased.
                sb.append(p == null || p.length == 0 ? String.valueOf(c).toLowerCase() : p[0].replaceAll("[0-9]", ""));
            }
            pinyin = sb.toString();
        }
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }
}
