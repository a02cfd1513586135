/*
 * A tab button with two stacked icons, one for the normal state and one for the selected state,
 * plus a text label. Icons and text come from XML attributes at construction and can be replaced
 * later through setData. The isSelect setter shows one icon by alpha and recolors the text.
 */
package com.ralnozo.fans.view

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.FrameLayout
import com.ralnozo.fans.R
import com.ralnozo.fans.tools.ImageLoader
import kotlinx.android.synthetic.main.view_check_radio.view.*

/**
 * 主页tab按钮，正常和选中两个状态的图
 */
class MainTabView : FrameLayout {
    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        // Without attributes, the default home icons and empty text are kept.
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MainTabView)
            resNormal = typedArray.getResourceId(R.styleable.MainTabView_mtv_iconNormal, resNormal)
            resPress = typedArray.getResourceId(R.styleable.MainTabView_mtv_iconPress, resPress)
            mtv_text = typedArray.getString(R.styleable.MainTabView_mtv_text) ?: ""
            typedArray.recycle()
        }
        inflate(context, R.layout.view_check_radio, this)
        tv_tab_text.text = mtv_text
        // Both icons are loaded up front, so switching state only changes alpha and never reloads
        // images.
        ImageLoader.loadResPic(context, sdv_icon_normal, resNormal)
        ImageLoader.loadResPic(context, sdv_icon_press, resPress)
    }

    private var resNormal = R.mipmap.icon_home_normal
    private var resPress = R.mipmap.icon_home_select
    private var mtv_text = ""


    // Colors are parsed on each set, so the stored strings must be accepted by Color.parseColor.
    var isSelect = false
        set(isSelect) {
            field = isSelect
            if (isSelect) {
                sdv_icon_normal.alpha = 0f
                sdv_icon_press.alpha = 1f
                tv_tab_text.setTextColor(Color.parseColor(colorPressStr))
            } else {
                sdv_icon_normal.alpha = 1f
                sdv_icon_press.alpha = 0f
                tv_tab_text.setTextColor(Color.parseColor(colorNormalStr))
            }
        }

    private var colorNormalStr: String? = "#909399"
    private var colorPressStr: String? = "#3A5DE7"

    /**
     * 设置tab的图标，文字，颜色
     * @param imageNormal 正常状态图标
     * @param imagePress 选中状态图标
     * @param colorNormal 正常状态字体颜色
     * @param colorPress 选中状态字体颜色
     * @param text 字符
     */
    fun setData(imageNormal: String?, imagePress: String?, colorNormal: String?, colorPress: String?, text: String?) {
        // Null or empty arguments keep the current value, so callers can update only some fields.
        if (!TextUtils.isEmpty(colorNormal)) colorNormalStr = colorNormal
        if (!TextUtils.isEmpty(colorPress)) colorPressStr = colorPress
        if (!TextUtils.isEmpty(imageNormal)) ImageLoader.loadImage(getContext(), sdv_icon_normal, imageNormal)
        if (!TextUtils.isEmpty(imagePress)) ImageLoader.loadImage(getContext(), sdv_icon_press, imagePress)
        if (!TextUtils.isEmpty(text)) tv_tab_text.text = text
        // Reassigning the current state reruns the setter, which applies new text colors at once.
        isSelect = isSelect
    }
}
