/*
 * A title bar made by inflating view_top_title into this LinearLayout and keeping its back icon,
 * title and right-hand text. Each setter then changes the text, image or click listener on one of
 * those kept children. The right-hand text starts hidden and becomes visible only once
 * setTitleRight is called.
 */
package com.pribero.mylibrary.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.pribero.mylibrary.R

class TopTitleView(context: Context,attrs: AttributeSet?) : LinearLayout(context,attrs) {

    private lateinit var mIcon:ImageView
    private lateinit var mTitle:TextView
    private lateinit var mTitleRight:TextView

    init {
        // Inflating with this as root attaches the children directly, so the findViewById calls
        // below must come after it.
        LayoutInflater.from(context).inflate(R.layout.view_top_title,this)
        mIcon = findViewById(R.id.iv_back)
        mTitle = findViewById(R.id.tv_title)
        mTitleRight = findViewById(R.id.tv_title_right)
        // Hidden from the start so an unused right slot takes no space.
        mTitleRight.visibility = View.GONE
    }

    fun setOnClickBack(listener :OnClickListener){
        mIcon.setOnClickListener(listener)
    }

    fun setOnClickRight(listener :OnClickListener){
        mTitleRight.setOnClickListener(listener)
    }

    fun setTitle(strTitle : String){
        mTitle.text = strTitle
    }

    fun setTitleRight(strTitle: String){
        mTitleRight.text = strTitle
        mTitleRight.visibility = View.VISIBLE
    }

    fun setBackImg(res :Int){
        mIcon.setImageResource(res)
    }
}
