/*
 * Holds two parallel lookup tables keyed by gift id. getGiftNameKt returns a display name and
 * getGiftCountKt returns an integer amount for ids 2 to 28. Any other id, including 1, 0 or a
 * negative, falls back to the name 金鸡 and the count 6. Both tables must be edited together when
 * ids are added or changed.
 */
package com.pribero.shouhulife.util

fun getGiftNameKt(gid: Int): String {
    return when (gid) {
        2 -> "么么哒"
        3 -> "魔法棒"
        4 -> "蛋壳兔"
        5 -> "彩蛋"
        6 -> "玫瑰花"
        7 -> "口红"
        8 -> "香水"
        9 -> "热气球"
        10 -> "丘比特"
        11 -> "生日快乐"
        12 -> "水晶球"
        13 -> "水母泡泡"
        14 -> "水晶鞋"
        15 -> "放一炮"
        16 -> "求婚钻戒"
        17 -> "旋转木马"
        18 -> "女神"
        19 -> "手表"
        20 -> "求婚"
        21 -> "水母"
        22 -> "婚纱"
        23 -> "带你去旅行"
        24 -> "粉色跑车"
        25 -> "火箭"
        26 -> "潜艇"
        27 -> "豪华邮轮"
        28 -> "彩虹城堡"
        else -> "金鸡"
    }
}

/**
 * The count rises with the id: id 2 gives 18, id 16 gives 1314 and id 28 gives 38888.
 */
fun getGiftCountKt(gid: Int): Int {
    return when (gid) {
        2 -> 18
        3 -> 68
        4 -> 88
        5 -> 158
        6 -> 188
        7 -> 288
        8 -> 388
        9 -> 468
        10 -> 520
        11 -> 588
        12 -> 666
        13 -> 768
        14 -> 888
        15 -> 988
        16 -> 1314
        17 -> 1588
        18 -> 1688
        19 -> 1888
        20 -> 2888
        21 -> 3888
        22 -> 5200
        23 -> 6666
        24 -> 8888
        25 -> 13888
        26 -> 18888
        27 -> 28888
        28 -> 38888
        else -> 6
    }
}
