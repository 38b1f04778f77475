package com.pribero.mylibrary.utils

import android.content.Context

/** dp to px at the screen density, rounded to the nearest pixel. */
fun dp2px(context: Context, dp: Int): Int {
    // Adding 0.5 before truncating rounds to the nearest pixel: 3 dp at density 1.5 gives 4.5 +
    // 0.5 = 5 px.
    return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
