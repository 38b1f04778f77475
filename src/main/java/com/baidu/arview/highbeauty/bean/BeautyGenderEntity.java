/*
 * Holds mutable, public gender state for beauty settings: the current gender, an init flag and a
 * male-default flag.
 */
package com.baidu.arview.highbeauty.bean;

public class BeautyGenderEntity {
    //0:女,1:男
    public int mCurrentGender = 0;
    public boolean mCurrentInit = false;
    //美颜的默认性别是否为男生
    public boolean mDefaultGenderIsMale = false;
}
