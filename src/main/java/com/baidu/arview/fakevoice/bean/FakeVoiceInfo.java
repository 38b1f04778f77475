/*
 * A Serializable value that holds a voice effect's id, name, engine effect type and icon resource.
 * Equality and the hash use only id and effectType, so two entries that differ just in name or
 * icon count as the same effect.
 */
package com.baidu.arview.fakevoice.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * A voice changer effect: id, name, the effect type given to the audio engine, and its icon.
 */
public class FakeVoiceInfo implements Serializable {
    public String id;
    public String name;
    public int effectType;
    public int iconId;

    public FakeVoiceInfo(String id, String name, int effectType, int iconId) {
        this.id = id;
        this.name = name;
        this.effectType = effectType;
        this.iconId = iconId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Returns false for null and for any other type. A subclass instance can still equal a
        // FakeVoiceInfo.
        if (!(o instanceof FakeVoiceInfo)) {
            return false;
        }
        FakeVoiceInfo other = (FakeVoiceInfo) o;
        return TextUtils.equals(id, other.id) && effectType == other.effectType;
    }

    @Override
    public int hashCode() {
        // Matches equals by leaving out name and iconId. For example, a null id with effectType 2
        // hashes to 2.
        return id == null ? effectType : id.hashCode() * 31 + effectType;
    }
}
