/*
 * Interprets the "m" and "f" sex strings and styles an age label to match.
 */
package com.pribero.shouhulife.ui.logic

import android.content.Context
import android.widget.TextView

import com.pribero.shouhulife.R

class SexUtil {
    fun isNan(sex: String): Boolean {
        return sex == "m"
    }

    fun isNv(sex: String): Boolean {
        return sex == "f"
    }

    /**
     * Sets the text first, then the background and colour. Any sex other than exactly "m",
     * including "f" or an empty string, falls into the else styling.
     */
    fun setAgeText(context: Context, sex: String, age: String, textView: TextView) {
        textView.text = age
        if (isNan(sex)) {
            //男
            textView.setBackgroundResource(R.drawable.bg_ract_f1f5ff)
            textView.setTextColor(context.resources.getColor(R.color.c_94aeff))
        } else {
            textView.setBackgroundResource(R.drawable.bg_ract_fff3f6_30)
            textView.setTextColor(context.resources.getColor(R.color.c_ffadc0))
        }
    }
}
