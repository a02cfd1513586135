/*
 * Builds a category tile: it inflates view_item_article, then picks the icon and label that match
 * its tag. On click it opens TabArticleActivity with the tag as a string. The tag is read once
 * during construction, so it must come from android:tag in XML. All three constructors repeat the
 * same steps.
 */
package com.ralnozo.fans.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.ralnozo.fans.R
import com.ralnozo.fans.ui.conmunication.TabArticleActivity

import kotlinx.android.synthetic.main.view_item_article.view.*

/**
 * tab 0 视频 1 长文 2图文 3文字 4 语音
 */
class ArticleItemView : FrameLayout {

    // A view built in code has no tag yet, so tag.toString() gives "null". The else branch then
    // sets resource 0 and an empty label, and a click passes "null".
    constructor(context: Context) : super(context){
        addView(LayoutInflater.from(context).inflate(R.layout.view_item_article,null))
        val resId : Int
        val text:String
        // Any tag outside "0" to "4" falls to the else branch, with no icon resource and no label.
        when(tag.toString()){
            "0" ->{resId = R.drawable.ic_icon_search_video
                text="视频"}
            "1" ->{resId = R.drawable.ic_icon_search_font
                text="长文"}
            "2" ->{resId = R.drawable.ic_icon_search_text_image
                text="图文"}
            "3" ->{resId = R.drawable.ic_icon_search_font_text
                text="文字"}
            "4" ->{resId = R.drawable.ic_icon_search_talk
                text="语音"}
            else ->{resId = 0
                text=""
            }
        }
        siv_icon.setImageResource(resId,R.color.C4)
        tv_name.text = text
        // The tag is read again at click time, so changing it later alters the tab that opens but
        // not the icon or label.
        setOnClickListener {
            TabArticleActivity.open(context,tag.toString())
        }
    }

    // From XML, View's constructor has already applied android:tag, so the match below sees it.
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        addView(LayoutInflater.from(context).inflate(R.layout.view_item_article,null))
        val resId : Int
        val text:String
        when(tag.toString()){
            "0" ->{resId = R.drawable.ic_icon_search_video
            text="视频"}
            "1" ->{resId = R.drawable.ic_icon_search_font
            text="长文"}
            "2" ->{resId = R.drawable.ic_icon_search_text_image
                text="图文"}
            "3" ->{resId = R.drawable.ic_icon_search_font_text
                text="文字"}
            "4" ->{resId = R.drawable.ic_icon_search_talk
                text="语音"}
            else ->{resId = 0
            text=""
            }
        }
        siv_icon.setImageResource(resId,R.color.C4)
        tv_name.text = text
        setOnClickListener {
            TabArticleActivity.open(context,tag.toString())
        }
    }

    // Same steps, for callers that pass a default style attribute.
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        addView(LayoutInflater.from(context).inflate(R.layout.view_item_article,null))
        val resId : Int
        val text:String
        when(tag.toString()){
            "0" ->{resId = R.drawable.ic_icon_search_video
                text="视频"}
            "1" ->{resId = R.drawable.ic_icon_search_font
                text="长文"}
            "2" ->{resId = R.drawable.ic_icon_search_text_image
                text="图文"}
            "3" ->{resId = R.drawable.ic_icon_search_font_text
                text="文字"}
            "4" ->{resId = R.drawable.ic_icon_search_talk
                text="语音"}
            else ->{resId = 0
                text=""
            }
        }
        siv_icon.setImageResource(resId,R.color.C4)
        tv_name.text = text
        setOnClickListener {
            TabArticleActivity.open(context,tag.toString())
        }
    }
}
