/*
 * A checkbox-style view that lets a new post also be shown in the square, which the server limits
 * to once per day. Every constructor inflates the same layout and keeps the view hidden outside
 * the layout editor. Each one then asks the server whether today's use is still free. Only a
 * successful answer makes the view visible and sets it to the enabled or used-up state. Taps
 * toggle the check only while enabled, and the posting screen reads postValue to send the choice.
 */
package com.ralnozo.fans.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ralnozo.fans.R
import com.ralnozo.fans.data.ApiHelper
import com.ralnozo.fans.data.ApiParams
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatFrameLayout

//发帖展示到广场的checkBox
class PostShowSquare : SkinCompatFrameLayout {
    private var ivCheckBox: ImageView? = null
    private var tvShowSquare: TextView? = null

    private var isCheck = false
    private var canClick = true

    constructor(context: Context) : super(context) {
        View.inflate(this.context, R.layout.view_post_show_square, this)

        ivCheckBox = findViewById(R.id.ivCheckBox)
        tvShowSquare = findViewById(R.id.tvShowSquare)

        if (!isInEditMode)
            visibility = View.GONE

        getData()

        setOnClickListener {
            if (!canClick)
                return@setOnClickListener

            setCheck(!isCheck)
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(this.context, R.layout.view_post_show_square, this)

        ivCheckBox = findViewById(R.id.ivCheckBox)
        tvShowSquare = findViewById(R.id.tvShowSquare)

        if (!isInEditMode)
            visibility = View.GONE

        getData()

        setOnClickListener {
            if (!canClick)
                return@setOnClickListener

            setCheck(!isCheck)
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        View.inflate(this.context, R.layout.view_post_show_square, this)

        ivCheckBox = findViewById(R.id.ivCheckBox)
        tvShowSquare = findViewById(R.id.tvShowSquare)

        if (!isInEditMode)
            visibility = View.GONE

        getData()

        setOnClickListener {
            if (!canClick)
                return@setOnClickListener

            setCheck(!isCheck)
        }
    }

    private fun setCheck(isCheck: Boolean) {
        this.isCheck = isCheck
        if (isCheck)
            ivCheckBox?.setImageResource(R.mipmap.icon_cb_blue)
        else
            ivCheckBox?.setImageDrawable(SkinCompatResources.getDrawable(context, R.drawable.shape_cb_uncheck))
    }

    /**
     * When disabled, setCheck(false) runs first so postValue becomes "0", and then its unchecked
     * icon is replaced by the can't-check icon. The order matters: reversed, the unchecked icon
     * would win.
     */
    private fun setCanCLick(canClick: Boolean) {
        this.canClick = canClick
        if (canClick) {
            tvShowSquare?.text = "同步到广场（每日限定1次）"
            tvShowSquare?.setTextColor(SkinCompatResources.getColor(context, R.color.C3))
        } else {
            tvShowSquare?.text = "同步到广场（今日次数已用完）"
            tvShowSquare?.setTextColor(SkinCompatResources.getColor(context, R.color.C5))
            setCheck(false)
            ivCheckBox?.setImageDrawable(SkinCompatResources.getDrawable(context, R.drawable.shape_cb_cannt_check))
        }
    }

    private fun getData() {
        val params = ApiParams()
        // On failure nothing changes, so the view stays GONE and unchecked, and postValue reports
        // "0". A result of "1" enables it. Any other value, such as "0", shows the used-up state.
        ApiHelper.post(context, params, "ARTICLE/checkShowSquare.json") {
            if (it.isSuccess) {
                setCanCLick("1" == it.result)
                visibility = View.VISIBLE
            }
        }
    }

    /**
     * The form the request expects: "1" when checked, "0" otherwise.
     */
    val postValue: String
        get() = if (isCheck)
            "1"
        else
            "0"
}
