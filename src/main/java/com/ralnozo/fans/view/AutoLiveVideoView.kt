/*
 * Arranges three children on every layout pass according to which of them are visible: a
 * TXCloudVideoView at index 0 and FrameLayouts at indexes 1 and 2. With one secondary visible, the
 * main view and that secondary sit side by side at half screen width. With both visible, the main
 * view takes the left half and the two secondaries stack on the right at half height each. With
 * neither visible, the main view fills the screen. All sizes come from the window metrics, read
 * lazily through ctx cast to Activity.
 */
package com.ralnozo.fans.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.ralnozo.fans.utils.DisplayUtil
import com.ralnozo.fans.utils.MathUtils
import com.tencent.rtmp.ui.TXCloudVideoView

class AutoLiveVideoView : BaseFrameLayout {

    /**
     * The cast fails unless the view's context is an Activity; the value is first read during
     * layout, after ctx has been set.
     */
    private val screenWidth: Int by lazy{ DisplayUtil.getWindowsMetrics(ctx as Activity).x }
    private val screenheight: Int by lazy{ DisplayUtil.getWindowsMetrics(ctx as Activity).y }
    /**
     * Width over height of the screen, e.g. about 0.5625 for a 1080 by 1920 screen.
     */
    private val w_h: Float by lazy{ MathUtils.div_Float(screenWidth.toFloat(), screenheight.toFloat(), 4) }
    /**
     * This initializer runs after the BaseFrameLayout constructor has already called initView, so
     * ctx is set by then and both assignments give the same 120dp value.
     */
    private var marginTop = DisplayUtil.dip2px(ctx,120f).toFloat()
    /**
     * Children are found by position, so the layout must declare them in this order and with these
     * types, or the casts fail.
     */
    private val VideoView_main:TXCloudVideoView by lazy{  getChildAt(0) as TXCloudVideoView }
    private val VideoView_1: FrameLayout by lazy{ getChildAt(1) as FrameLayout }
    private val VideoView_2: FrameLayout by lazy{  getChildAt(2) as FrameLayout }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun initView(context: Context) {
        super.initView(context)
        // Runs from the superclass constructor, before this class's own field initializers.
        marginTop = DisplayUtil.dip2px(ctx,120f).toFloat()
    }

    override fun onLayout(changed: Boolean, l: Int,t: Int,r: Int,b: Int) {
        super.onLayout(changed, l, t, r, b)
        VideoView_main.invalidate()
        VideoView_1.invalidate()
        VideoView_2.invalidate()
        // Height of a half-width view keeping the screen aspect ratio
        val i = MathUtils.div_Float((screenWidth / 2).toFloat(), w_h, 2).toInt()
        // True when exactly one of the two secondary views is visible.
        if(VideoView_1!!.visibility==View.VISIBLE && VideoView_2.visibility!=View.VISIBLE || VideoView_1!!.visibility!=View.VISIBLE && VideoView_2.visibility==View.VISIBLE){
            if(VideoView_1!!.visibility==View.VISIBLE){
                link_1(VideoView_1, i)
            }else{
                link_1(VideoView_2, i)
            }
        }else if(VideoView_1!!.visibility==View.VISIBLE&&VideoView_2!!.visibility==View.VISIBLE){
            // Both secondaries split the right half: with i = 960, each is 480 tall, the first at
            // marginTop and the second at marginTop + 480.
            val mainParams = VideoView_main.layoutParams
            mainParams.width=screenWidth/2
            mainParams.height=i
            VideoView_main.layoutParams = mainParams
            VideoView_main.translationY=marginTop

            val params1 = VideoView_1.layoutParams
            params1.width=screenWidth/2
            params1.height=i/2
            VideoView_1.layoutParams = params1
            VideoView_1.translationX=(screenWidth/2).toFloat()
            VideoView_1.translationY=marginTop

            val params2 = VideoView_2.layoutParams
            params2.width=screenWidth/2
            params2.height=i/2
            VideoView_2.layoutParams = params2
            VideoView_2.translationX=(screenWidth/2).toFloat()
            VideoView_2.translationY=marginTop+i/2
        }else{
            // Neither secondary is visible, so the main view fills the screen and its vertical
            // offset is reset; its translationX is never changed anywhere.
            val mainParams = VideoView_main.layoutParams
            mainParams.width=screenWidth
            mainParams.height=screenheight
            VideoView_main.layoutParams = mainParams
            VideoView_main.translationY=0f
        }
    }

    /**
     * Places the main view in the left half and the given view in the right half, both at the same
     * height and pushed down by marginTop.
     */
    private fun link_1(view: FrameLayout, showHeight: Int) {
        val mainParams = VideoView_main.layoutParams
        mainParams.width = screenWidth / 2
        mainParams.height = showHeight
        VideoView_main.layoutParams = mainParams
        VideoView_main.translationY = marginTop

        val viewParams = view.layoutParams
        viewParams.width = screenWidth / 2
        viewParams.height = showHeight
        view.layoutParams = viewParams
        view.translationX = (screenWidth / 2).toFloat()
        view.translationY = marginTop
    }

}
