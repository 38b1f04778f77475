/*
 * Holds one city's name, code and level, and orders cities first by an index letter taken from the
 * first character of the name, then by the full name. getFirstChar feeds compareTo, so a sorted
 * list groups names under 'A' to 'Z', with the '#' group ahead of them, because '#' (35) is less
 * than 'A' (65).
 */
package com.pribero.mylibrary.utils.city;

import java.io.Serializable;

import net.sourceforge.pinyin4j.PinyinHelper;

public class Citybean implements Serializable, Comparable<Citybean> {
    private String name;
    private int city_level;
    private String code;

    public Citybean() {
        super();
    }

    public Citybean(String name, String code, int city_level) {
        super();
        this.name = name;
        this.code = code;
        this.city_level = city_level;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCity_level() {
        return city_level;
    }

    public void setCity_level(int city_level) {
        this.city_level = city_level;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "Citybean [name=" + name + ", code=" + code + ", city_level="
                + city_level + "]";
    }

    /**
     * 取名字第一个汉字拼音的大写首字母
     * 如果首字母为英文字母，并且是小写，那么大写处理
     * 其他字符返回“#”
     * @return
     */
    public String getFirstChar() {
        String pinyin = null;
        // The name must be non-null and non-empty. pinyin() returns null when the character has no
        // Hanyu Pinyin reading, such as a Latin letter or a digit.
        char firstChar = name.charAt(0);
        // For a Chinese character the first reading, for example "bei3", is later cut to its first
        // letter and uppercased by subtracting 32, giving 'B'.
        pinyin = pinyin(firstChar);

        if (pinyin == null) {

            // ASCII lowercase becomes uppercase by subtracting 32, so 'b' (98) becomes 'B' (66);
            // anything still outside 'A' to 'Z' after that becomes '#'.
            if (firstChar >= 97 && firstChar <= 122)
                // 如果是小写字母return大写字母
                firstChar -= 32;

            if (firstChar >= 65 && firstChar <= 90)
                // return大写字母
                pinyin = String.valueOf(firstChar);
            else
                pinyin = "#";
        } else
            pinyin = String.valueOf((char) (pinyin.charAt(0) - 32));

        // 判断是否为空
        if (pinyin == null)
            pinyin = "?";


        return pinyin;
    }

    @Override
    public int compareTo(Citybean another) {
        // Different index letters decide the order by string comparison. With equal letters, a
        // one-character name sorts before a longer one; otherwise the names compare by UTF-16 code
        // units, not by pinyin.
        if (!this.getFirstChar().equals(another.getFirstChar()))
            return this.getFirstChar().compareTo(another.getFirstChar());
        else {
            //如果名字只有一个字符，并且名字第一个字符也等于【接口返回的Citybean】的首位，那么return -1(本名字排序位置快)
            if (name.length() <= 1)
                return -1;
            else {
                //【接口返回的Citybean】名字只有一位 return 1（本名字排序位置靠后）
                if (another.getName().length() <= 1)
                    return 1;
                //比较完整名字，return compare 结果，进行排序
                else
                    return this.name.compareTo(another.getName());
            }
        }
    }


    private String pinyin(char a) {

        // pinyin4j returns null for a non-Chinese character. A character with several readings
        // yields several entries, and only the first is used.
        String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(a);
        if (pinyin == null) {
            return null;
        }
        return pinyin[0];

    }
}
