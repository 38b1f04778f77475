/*
 * Overrides ConcurrentHashMap's put, which rejects null keys and values, so that a null key is
 * ignored and a null value removes the key.
 */
package com.baidu.arview.utils;

import java.util.concurrent.ConcurrentHashMap;

/**
 * key 为空时不保存，value 为空时移除该 key
 */

public class SafeConcurrentHashMap<K, V> extends ConcurrentHashMap<K, V> {

    @Override
    public V put(K key, V value) {
        if (key == null) {
            return null;
        }else if (value == null){
            return remove(key);
        }
        return super.put(key, value);
    }

}
