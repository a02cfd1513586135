/*
 * Builds a compound item that inflates item_post_artic into this LinearLayout and shows an icon, a
 * label and an optional flag. Every constructor runs init, which reads the PostArticlItem
 * attributes when they are given, inflates the layout and applies the values through setData.
 * setData, setTextColor and showFlag look up their views by id on each call, so they work only
 * after init has added the layout.
 */
package com.ralnozo.fans.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.ralnozo.fans.R

class PostArticlItem : LinearLayout{
    /**
     * These defaults match the fallbacks used in init, so a view built in code shows the video
     * icon, no label and the flag.
     */
    private var res:Int? = R.mipmap.icon_posting_video
    private var text:String? = null
    private var showFlage:Boolean? = true
    /**
     * Applied only once, in init; setData changes the image but never its visibility.
     */
    private var showBigImage:Boolean = true
    constructor(context: Context?) : super(context) {
        init(null)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(attrs)
    }

    fun init(attrs: AttributeSet?){
        if (attrs != null) {
            // Each read gives its own default when the attribute is absent, except text, which
            // stays null. The TypedArray is recycled right after the four reads.
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PostArticlItem)
            res = typedArray.getResourceId(R.styleable.PostArticlItem_pai_icon, R.mipmap.icon_posting_video)
            text = typedArray.getString(R.styleable.PostArticlItem_pai_text)
            showFlage = typedArray.getBoolean(R.styleable.PostArticlItem_pai_showFlag, true)
            showBigImage = typedArray.getBoolean(R.styleable.PostArticlItem_pai_showBigImage, true)
            typedArray.recycle()
        }
        // Inflated with a null root, so the item's root layout params are dropped and this
        // LinearLayout's defaults apply instead.
        addView(LayoutInflater.from(context).inflate(R.layout.item_post_artic, null))
        findViewById<ImageView>(R.id.iv_big).visibility = if(showBigImage) View.VISIBLE else View.GONE
        // Without attrs, res and showFlage keep the same defaults that the attributes would give.
        setData(res, text, showFlage)
    }

    /**
     * res and showFlag are force-unwrapped, so passing null for either throws a
     * NullPointerException. A null text empties the label.
     */
    fun setData(res:Int?, text:String?, showFlag:Boolean?){
        findViewById<ImageView>(R.id.iv_big).setImageResource(res!!)
        findViewById<TextView>(R.id.tv_text).setText(text)
        showFlag(showFlag)
    }
    fun setTextColor(color:Int){
        findViewById<TextView>(R.id.tv_text).setTextColor(color)
    }
    fun showFlag(showFlag:Boolean?){
        findViewById<TextView>(R.id.tv_Flag).visibility =  if(showFlag!!) View.VISIBLE else View.GONE
    }
}
