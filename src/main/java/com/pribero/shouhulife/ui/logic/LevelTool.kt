/*
 * Maps numeric levels to drawable resource ids for level badges, with the icon set chosen by a sex
 * string. getLevelResD sorts a level into one of three tiers of ten. getLevelRes picks one of 29
 * per-level icons from either levelm or levelf. setLevelImg passes getLevelRes's result straight
 * into an ImageView. Out-of-range levels fall back to R.color.translucent in both lookups, so the
 * view shows that colour rather than an icon.
 */
package com.pribero.shouhulife.ui.logic

import android.widget.ImageView

import com.pribero.shouhulife.R

/**
 * Only the exact string "m" takes the first icon set; "f", an empty string or "M" all take the
 * second. Levels 1–9, 10–19 and 20–29 map to tiers 1, 2 and 3, so level 15 with sex "m" gives
 * icon_cf_dlevel_2.
 */
fun getLevelResD(level: Int, sex: String = "m"): Int {
    // Stays as the result for level 0, negative levels or levels above 29, because no branch below
    // matches them.
    var res = R.color.translucent
        if ("m" == sex) {
            if (1 <= level && 9 >= level) {
                res = R.mipmap.icon_cf_dlevel_1
            } else if (10 <= level && 19 >= level) {
                res = R.mipmap.icon_cf_dlevel_2
            } else if (20 <= level && 29 >= level) {
                res = R.mipmap.icon_cf_dlevel_3
            }
        } else {
            if (1 <= level && 9 >= level) {
                res = R.mipmap.icon_zb_dlevel_1
            } else if (10 <= level && 19 >= level) {
                res = R.mipmap.icon_zb_dlevel_2
            } else if (20 <= level && 29 >= level) {
                res = R.mipmap.icon_zb_dlevel_3
            }
        }
        return res
}

/**
 * Only one of levelm and levelf is read, and sex decides which one. For example, sex "f" with
 * levels 5 and 12 shows icon_anchor_12.
 */
fun setLevelImg(levelm: Int, levelf: Int, sex: String, imageView: ImageView) {
    imageView
            .setImageResource(getLevelRes(levelm, levelf, sex))
}

/**
 * Sex "m" looks up levelm in the wealth icons, and any other sex looks up levelf in the anchor
 * icons. The level argument for the other branch is not read.
 */
fun getLevelRes(levelm: Int, levelf: Int, sex: String = "m"): Int {
    // Assigned exactly once in each branch, so it can be a val without an initial value.
    val res: Int
        if ("m" == sex) {
            res = when (levelm) {
                1 -> R.mipmap.icon_wealth_1
                2 -> R.mipmap.icon_wealth_2
                3 -> R.mipmap.icon_wealth_3
                4 -> R.mipmap.icon_wealth_4
                5 -> R.mipmap.icon_wealth_5
                6 -> R.mipmap.icon_wealth_6
                7 -> R.mipmap.icon_wealth_7
                8 -> R.mipmap.icon_wealth_8
                9 -> R.mipmap.icon_wealth_9
                10 -> R.mipmap.icon_wealth_10
                11 -> R.mipmap.icon_wealth_11
                12 -> R.mipmap.icon_wealth_12
                13 -> R.mipmap.icon_wealth_13
                14 -> R.mipmap.icon_wealth_14
                15 -> R.mipmap.icon_wealth_15
                16 -> R.mipmap.icon_wealth_16
                17 -> R.mipmap.icon_wealth_17
                18 -> R.mipmap.icon_wealth_18
                19 -> R.mipmap.icon_wealth_19
                20 -> R.mipmap.icon_wealth_20
                21 -> R.mipmap.icon_wealth_21
                22 -> R.mipmap.icon_wealth_22
                23 -> R.mipmap.icon_wealth_23
                24 -> R.mipmap.icon_wealth_24
                25 -> R.mipmap.icon_wealth_25
                26 -> R.mipmap.icon_wealth_26
                27 -> R.mipmap.icon_wealth_27
                28 -> R.mipmap.icon_wealth_28
                29 -> R.mipmap.icon_wealth_29
                else -> R.color.translucent
            }
        } else {
            // Uses the same 1..29 range as the wealth table, and anything outside it gives
            // R.color.translucent.
            res = when (levelf) {
                1 -> R.mipmap.icon_anchor_1
                2 -> R.mipmap.icon_anchor_2
                3 -> R.mipmap.icon_anchor_3
                4 -> R.mipmap.icon_anchor_4
                5 -> R.mipmap.icon_anchor_5
                6 -> R.mipmap.icon_anchor_6
                7 -> R.mipmap.icon_anchor_7
                8 -> R.mipmap.icon_anchor_8
                9 -> R.mipmap.icon_anchor_9
                10 -> R.mipmap.icon_anchor_10
                11 -> R.mipmap.icon_anchor_11
                12 -> R.mipmap.icon_anchor_12
                13 -> R.mipmap.icon_anchor_13
                14 -> R.mipmap.icon_anchor_14
                15 -> R.mipmap.icon_anchor_15
                16 -> R.mipmap.icon_anchor_16
                17 -> R.mipmap.icon_anchor_17
                18 -> R.mipmap.icon_anchor_18
                19 -> R.mipmap.icon_anchor_19
                20 -> R.mipmap.icon_anchor_20
                21 -> R.mipmap.icon_anchor_21
                22 -> R.mipmap.icon_anchor_22
                23 -> R.mipmap.icon_anchor_23
                24 -> R.mipmap.icon_anchor_24
                25 -> R.mipmap.icon_anchor_25
                26 -> R.mipmap.icon_anchor_26
                27 -> R.mipmap.icon_anchor_27
                28 -> R.mipmap.icon_anchor_28
                29 -> R.mipmap.icon_anchor_29
                else -> R.color.translucent
            }
        }
    return res
}
