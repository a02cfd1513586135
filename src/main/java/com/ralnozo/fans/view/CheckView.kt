/*
 * Shows a single ImageView sized and sourced from XML attributes and switches it between a normal
 * and a checked drawable through setCheck.
 */
package com.ralnozo.fans.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout

import com.ralnozo.fans.R

class CheckView : LinearLayout {
    private lateinit var imageView: ImageView
    private var normal_src:Int = 0
    private var checked_src:Int=0
    private var image_width = 20
    private var image_height = 20

    constructor(context: Context?) : super(context) {
        init(null)
    }
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    /**
     * Without attrs, both resource ids stay 0 and the image is 20 by 20 pixels.
     */
    private fun init(attrs: AttributeSet?) {
        if (attrs != null) {
            val array = getContext().obtainStyledAttributes(attrs, R.styleable.CheckView)
            normal_src = array.getResourceId(R.styleable.CheckView_normal_src, 0)
            checked_src = array.getResourceId(R.styleable.CheckView_checked_src, 0)
            // The default of 20 is in pixels, not dp.
            image_width = array.getDimensionPixelSize(R.styleable.CheckView_image_width, 20)
            image_height = array.getDimensionPixelSize(R.styleable.CheckView_image_height, 20)
            array.recycle()
        }
        imageView = ImageView(context)
        addView(imageView)
        // Read after addView, because the layout params are only assigned when the view is added
        // to this layout.
        val imageViewLayoutParams = imageView.layoutParams
        imageViewLayoutParams.width = image_width
        imageViewLayoutParams.height = image_height
        imageView.layoutParams = imageViewLayoutParams
        imageView.setImageResource(normal_src)
    }
    fun setCheck(isCheck: Boolean) {
        if (isCheck) {
            imageView.setImageResource(checked_src)
        } else {
            imageView.setImageResource(normal_src)
        }
    }
}
