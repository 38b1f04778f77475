/*
 * Converts an integer score into a star count from 0 to 5, in bands of twenty.
 */
package com.pribero.shouhulife.util

//获得评分值
fun getPF(pf: Int): Int {
    // Covers every score not matched below, so 95 gives 5 stars. Band edges: 20 gives 1 and 21
    // gives 2.
    var star = 5
    if (pf == 0) {
        star = 0
    } else if (1 <= pf && 20 >= pf) {
        star = 1
    } else if (21 <= pf && 40 >= pf) {
        star = 2
    } else if (41 <= pf && 60 >= pf) {
        star = 3
    } else if (61 <= pf && 80 >= pf) {
        star = 4
    }
    return star
}
