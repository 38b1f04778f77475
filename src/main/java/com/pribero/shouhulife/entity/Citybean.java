/*
 * Represents one entry of a province, city and county picker and orders entries for an
 * alphabetical index. getFirstChar turns the first character of name into an uppercase letter,
 * using pinyin4j for Chinese characters, the letter itself for ASCII letters and # for anything
 * else. compareTo sorts by that letter, then by name length and text.
 */
package com.pribero.shouhulife.entity;

import net.sourceforge.pinyin4j.PinyinHelper;

//省市县三级联动菜单类
public class Citybean extends Basebean implements Comparable<Citybean> {

    private String name;
    private int city_level;
    private String code;

    public Citybean() {
    }

    public Citybean(String name, String code, int city_level) {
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

    //获得城市名称的首字母
    public String getFirstChar() {
        // name must be non-null and non-empty, or charAt(0) throws.
        int codePoint = name.charAt(0);//获取首字母或第一个汉字
        //将首字母转换成拼音,如果是'重','长'等多音汉字结果可能是arrays的长度不止1
        String[] arrays = PinyinHelper.toHanyuPinyinStringArray((char) codePoint);
        String tmp = null;
        // pinyin4j returns null for a character with no pinyin, such as a Latin letter or a
        // symbol.
        if (arrays == null) {
            if (codePoint >= 97 && codePoint <= 122) {// 小写字母
                // For example 'b' (98) becomes 66, which is 'B'.
                codePoint = (char) (codePoint - 32);//转成大写字母
            }
            if (codePoint >= 65 && codePoint <= 90) {//大写字母,26个
                tmp = String.valueOf((char) codePoint);
            } else {
                tmp = "#"; // 这里不可抽象, 毕竟假如碰到#, @等字符, 放到哪里
            }
        } else {
            // Only the first reading is used; pinyin comes back lowercase, so a reading starting
            // with 'c' yields 'C'.
            tmp = String.valueOf((char) (arrays[0].charAt(0) - 32));//小写转大写:-32
        }
        if (tmp == null) {
            tmp = "?";
        }
        return tmp;
    }


    //重写的compareTo方法,用户List<其泛型必须实现了Comparable接口>的sort方法
    @Override
    public int compareTo(Citybean bean) {
        // 需求：城市首字母相同时,汉字长度短的靠前,其他按正常拼音顺序排列
        if (getFirstChar().equals(bean.getFirstChar())) {
            // String.compareTo in the last branch orders by UTF-16 code units, not by pinyin.
            if (this.name.length() <= 1) return -1;
            else if (bean.getName().length() <= 1) return 1;
            else return this.name.compareTo(bean.getName());
        } else {
            // '#' (35) is below 'A' (65), so names without a letter sort first. getFirstChar runs
            // again on every comparison, so sorting repeats the pinyin lookup.
            return getFirstChar().compareTo(bean.getFirstChar()); //从小到大升序
        }
    }

    //打印出该汉字或字符的拼音
    private String pinyin(char he) {
        String[] arrays = PinyinHelper.toHanyuPinyinStringArray(he);
        if (arrays == null) {
            return null;
        } else {
            return arrays[0];
        }
    }
}
