/*
 * Wraps the view_list_article layout in a FrameLayout with no further setup. Each constructor
 * inflates the layout with no parent and adds it as the only child, which takes FrameLayout's
 * default match-parent params.
 */
package com.ralnozo.fans.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.ralnozo.fans.R

class ArticleListView : FrameLayout {
    constructor(context: Context) : super(context){
        addView(LayoutInflater.from(context).inflate(R.layout.view_list_article,null))
    }


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        addView(LayoutInflater.from(context).inflate(R.layout.view_list_article,null))
    }


    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        addView(LayoutInflater.from(context).inflate(R.layout.view_list_article,null))
    }
}
