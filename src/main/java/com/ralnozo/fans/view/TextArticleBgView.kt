/*
 * Shows a background image scaled to the view's width and then, in loadImage, loads it through a
 * Fresco postprocessor that stacks three copies of the picture vertically. Every constructor
 * installs the same custom scale type through setActualScaleType, so the drawee hierarchy is
 * already set up before loadImage runs. loadImage hands the URL, a requested width, the view's
 * current height and the postprocessor to ImageLoader. The postprocessor returns a bitmap three
 * times the source height, and the scale type then fits that bitmap's width to the view.
 */
package com.ralnozo.fans.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PointF
import android.util.AttributeSet
import com.facebook.common.references.CloseableReference
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.GenericDraweeHierarchy
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.bitmaps.PlatformBitmapFactory
import com.facebook.imagepipeline.request.BasePostprocessor
import com.ralnozo.fans.tools.ImageLoader
import com.ralnozo.fans.utils.DisplayUtil
import com.ralnozo.fans.utils.MathUtils
import com.umeng.commonsdk.statistics.common.MLog

class TextArticleBgView : SimpleDraweeView {
    /**
     * Fresco calls this scale type with the parent bounds and the image size. One uniform factor,
     * view width over image width, is used on both axes, so the height follows the width: a
     * 540-pixel-wide image in a 1080-pixel-wide view gets a scale of 2 both ways.
     */
    constructor(context: Context?, hierarchy: GenericDraweeHierarchy?) : super(context, hierarchy) {
        // Scale by view width / image width, without translation
        setActualScaleType(ScalingUtils.ScaleType { out, parentBounds, childWidth, childHeight, focusX, focusY ->
            val scale = MathUtils.div_Float(parentBounds.width().toFloat(), childWidth.toFloat(), 2)
            out.setScale(scale, scale)
            out
        }, PointF(.5F, 0F))
    }

    /**
     * Each constructor repeats the same scale setup, so the scale type is in place however the
     * view is created, from code or from XML.
     */
    constructor(context: Context?) : super(context) {
        setActualScaleType(ScalingUtils.ScaleType { out, parentBounds, childWidth, childHeight, focusX, focusY ->
            val scale = MathUtils.div_Float(parentBounds.width().toFloat(), childWidth.toFloat(), 2)
            out.setScale(scale, scale)
            out
        }, PointF(.5F, 0F))
    }


    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        setActualScaleType(ScalingUtils.ScaleType { out, parentBounds, childWidth, childHeight, focusX, focusY ->
            val scale = MathUtils.div_Float(parentBounds.width().toFloat(), childWidth.toFloat(), 2)
            out.setScale(scale, scale)
            out
        }, PointF(.5F, 0F))
    }

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        setActualScaleType(ScalingUtils.ScaleType { out, parentBounds, childWidth, childHeight, focusX, focusY ->
            val scale = MathUtils.div_Float(parentBounds.width().toFloat(), childWidth.toFloat(), 2)
            out.setScale(scale, scale)
            out
        }, PointF(.5F, 0F))
    }

    /**
     * Casts the current hierarchy to GenericDraweeHierarchy, which throws if another hierarchy
     * type is set. It applies the scale type, sets the focus point only when one is given, and
     * then assigns the hierarchy back to the view.
     */
    private fun setActualScaleType(scaleType: ScalingUtils.ScaleType?, focusPoint: PointF?) {
        var hierarchy = hierarchy as GenericDraweeHierarchy
        hierarchy.setActualImageScaleType(scaleType)
        if (focusPoint != null) {
            hierarchy.setActualImageFocusPoint(focusPoint)
        }
        setHierarchy(hierarchy)
    }


    /**
     * A null URL leaves the view unchanged. The requested width is half of
     * DisplayUtil.getDensity_Width. The height is the view's current height, which is 0 if the
     * view has not been laid out yet.
     */
    fun loadImage(url: String?) {
        if (url == null) return
        ImageLoader.loadImageWithProcessor(
            context, this, url, DisplayUtil.getDensity_Width(
                context
            ) / 2, height, object : BasePostprocessor() {
                override fun process(
                    sourceBitmap: Bitmap,
                    bitmapFactory: PlatformBitmapFactory
                ): CloseableReference<Bitmap> {
                    if (sourceBitmap == null) {
                        return super.process(sourceBitmap, bitmapFactory)
                    }
                    MLog.v("TextArticleBgView==>  p111111")
                    // Tile the source image vertically three times
                    var targetBitmap = Bitmap.createBitmap(
                        sourceBitmap.width, sourceBitmap.height * 3,
                        Bitmap.Config.ARGB_8888
                    )
                    var canvas = Canvas(targetBitmap)
                    var top = 0F
                    // The loop draws the source at tops 0, h and 2h. A 200-pixel-high source gives
                    // copies starting at 0, 200 and 400 inside a 600-pixel bitmap.
                    for (i in 0..2) {
                        canvas.drawBitmap(sourceBitmap,
                            0F, top, null)
                        top += sourceBitmap.height
                    }
                    // The stacked bitmap, not the source, goes to the base implementation, which
                    // returns it to the pipeline as a CloseableReference.
                    return super.process(targetBitmap, bitmapFactory)

                }

            }
        )
    }


}
