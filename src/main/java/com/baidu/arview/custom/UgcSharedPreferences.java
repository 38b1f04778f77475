package com.baidu.arview.custom;

public class UgcSharedPreferences {
}
