/*
 * Shows one selectable number tile whose selection is refused when the number is above a limit.
 * setNum must come first: it stores the number and limit, decides canCheck, and greys the tile if
 * selection is not allowed. setCheck then switches between the selected and unselected skin styles
 * only when canCheck holds. Click listeners are wrapped so they fire only for selectable tiles.
 */
package com.ralnozo.fans.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.ralnozo.fans.R
import skin.support.content.res.SkinCompatResources

class WeiCheckView : FrameLayout {
    var mNum: Int = 0

    constructor(context: Context) : super(context) {
        View.inflate(context, R.layout.view_wei_check, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(context, R.layout.view_wei_check, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        View.inflate(context, R.layout.view_wei_check, this)
    }

    private var check = false
    /**
     * Stays false until setNum is called, so setCheck and clicks do nothing before that.
     */
    private var canCheck = false
    private var maxNum: Long = 0

    fun setNum(num: Int, maxNum: Long) {
        this.mNum = num
        this.maxNum = maxNum

        findViewById<TextView>(R.id.tv_num).setText("${num}")

        // Equality still allows selection: num 5 with maxNum 5 is selectable, num 6 is not.
        canCheck = num <= maxNum

        if (!canCheck) {
            findViewById<FrameLayout>(R.id.layout_parent).background = SkinCompatResources.getDrawable(context, R.drawable.shape_b1_5dp)
            findViewById<TextView>(R.id.tv_num).setTextColor(Color.parseColor("#C0C4CB"))
            findViewById<TextView>(R.id.tv_text).setTextColor(Color.parseColor("#C0C4CB"))
        }
    }

    fun isCheck(): Boolean {
        return check
    }

    /**
     * Ignored entirely on a greyed tile, so check keeps its previous value.
     */
    fun setCheck(check: Boolean) {
        if (!canCheck) return
        this.check = check
        if (check) {
            findViewById<FrameLayout>(R.id.layout_parent).background = SkinCompatResources.getDrawable(context, R.drawable.shape_a1_5dp)
            findViewById<TextView>(R.id.tv_num).setTextColor(SkinCompatResources.getColor(context, R.color.white))
            findViewById<TextView>(R.id.tv_text).setTextColor(SkinCompatResources.getColor(context, R.color.white))
        } else {
            findViewById<FrameLayout>(R.id.layout_parent).background = SkinCompatResources.getDrawable(context, R.drawable.shape_b1_5dp)
            findViewById<TextView>(R.id.tv_num).setTextColor(SkinCompatResources.getColor(context, R.color.black))
            findViewById<TextView>(R.id.tv_text).setTextColor(SkinCompatResources.getColor(context, R.color.black))
        }
    }

    /**
     * The wrapper hands this view, not the clicked child, to the listener; a null listener leaves
     * clicks with no action.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener {
            if (canCheck) l?.onClick(this)
        }
    }
}
