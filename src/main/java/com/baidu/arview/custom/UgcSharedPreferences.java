/*
 * Reads and writes the capture panels' saved choices as keys in one private preferences file. Most
 * methods open the file through ContextConstant, so ArViewConfig.init must run first; only
 * getFilter takes a context. Filters are stored as JSON from FilterItem.toJson and rebuilt with
 * FilterItem.parse. Beauty group lists are JSON strings saved together with an int version in a
 * single edit. Every write goes through PreferenceUtils.commitEditor, which applies the edit
 * asynchronously.
 */
package com.baidu.arview.custom;

import android.content.Context;
import android.content.SharedPreferences;

import com.baidu.arview.filter.bean.FilterItem;

/**
 * The capture panels' saved choices (filter, beauty group lists and versions, makeup cache, tips)
 * in one preferences file, read through the panels' context holder.
 */
public class UgcSharedPreferences {
    /**
     * Changing this file name or any key below leaves values already saved on devices unread.
     */
    private static final String SP_NAME = "ugc_capture_sp";
    private static final String KEY_FILTER = "key_filter";
    private static final String KEY_CUR_FACE_BEAUTY = "key_cur_face_beauty_name";
    private static final String KEY_FACE_BEAUTY_LIST = "key_face_beauty_list";
    private static final String KEY_FACE_BEAUTY_LIST_VER = "key_face_beauty_list_ver";
    private static final String KEY_EDIT_FACE_BEAUTY_LIST = "key_edit_face_beauty_list";
    private static final String KEY_EDIT_FACE_BEAUTY_LIST_VER = "key_edit_face_beauty_list_ver";
    private static final String KEY_EDIT_CUR_FACE_BEAUTY = "key_edit_cur_face_beauty_name";
    private static final String KEY_SHOW_EDIT_ENTER_TIP = "key_show_facial_beauty_edit_enter_tip";

    private static SharedPreferences sp() {
        return sp(ContextConstant.getContext());
    }

    /**
     * getSharedPreferences returns the same cached instance for a given name, so calling this on
     * every access does not reopen the file.
     */
    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /** The saved filter, or null. */
    public static FilterItem getFilter(Context context) {
        String json = sp(context).getString(KEY_FILTER, null);
        // Returns null when no filter has been saved.
        return json == null ? null : FilterItem.parse(json);
    }

    public static void setFilter(FilterItem item) {
        // A null item removes the key through setValue instead of storing anything.
        setValue(KEY_FILTER, item == null ? null : FilterItem.toJson(item));
    }

    public static String getCurFaceBeautyName() {
        return getString(KEY_CUR_FACE_BEAUTY);
    }

    public static void setCurFaceBeautyName(String name) {
        setValue(KEY_CUR_FACE_BEAUTY, name);
    }

    public static String getFaceBeautyList() {
        return getString(KEY_FACE_BEAUTY_LIST);
    }

    public static int getFaceBeautyListVer() {
        // Returns 0 when no version has been saved.
        return getInt(KEY_FACE_BEAUTY_LIST_VER, 0);
    }

    /** Saves the list with the version it was written for. */
    public static void setBeautyGroupList(String json, int ver) {
        // The list and its version go through one editor, so they are applied together and a
        // stored list always sits beside the version it was written with.
        PreferenceUtils.commitEditor(sp().edit().putString(KEY_FACE_BEAUTY_LIST, json).putInt(KEY_FACE_BEAUTY_LIST_VER, ver));
    }

    public static String getEditFaceBeautyList() {
        return getString(KEY_EDIT_FACE_BEAUTY_LIST);
    }

    public static int getEditFaceBeautyListVer() {
        return getInt(KEY_EDIT_FACE_BEAUTY_LIST_VER, 0);
    }

    public static void setEditBeautyGroupList(String json, int ver) {
        // Same pairing as setBeautyGroupList, but under the edit-page keys, so the two lists are
        // versioned separately.
        PreferenceUtils.commitEditor(sp().edit().putString(KEY_EDIT_FACE_BEAUTY_LIST, json).putInt(KEY_EDIT_FACE_BEAUTY_LIST_VER, ver));
    }

    public static void setEditCurFaceBeautyName(String name) {
        setValue(KEY_EDIT_CUR_FACE_BEAUTY, name);
    }

    public static boolean isShowFacialBeautyEditEnterTip() {
        // Defaults to true, so the tip keeps showing until it has been switched off once.
        return getBoolean(KEY_SHOW_EDIT_ENTER_TIP, true);
    }

    public static void setShowFacialBeautyEditEnterTip(boolean show) {
        setValue(KEY_SHOW_EDIT_ENTER_TIP, show);
    }

    public static int getInt(String key, int def) {
        return sp().getInt(key, def);
    }

    public static String getString(String key) {
        // Returns null when the key is absent.
        return sp().getString(key, null);
    }

    public static boolean getBoolean(String key, boolean def) {
        return sp().getBoolean(key, def);
    }

    /** A null value removes the key. */
    public static void setValue(String key, String value) {
        // Each call uses a fresh editor, so each setValue applies one key on its own.
        SharedPreferences.Editor e = sp().edit();
        PreferenceUtils.commitEditor(value == null ? e.remove(key) : e.putString(key, value));
    }

    public static void setValue(String key, int value) {
        PreferenceUtils.commitEditor(sp().edit().putInt(key, value));
    }

    public static void setValue(String key, boolean value) {
        PreferenceUtils.commitEditor(sp().edit().putBoolean(key, value));
    }
}
