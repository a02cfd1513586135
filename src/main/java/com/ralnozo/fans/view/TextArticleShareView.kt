/*
 * Builds a share card from an inflated layout: the user's name and avatar, the article text with
 * its at-mentions, and behind the text either a background color or a tiled background image.
 * setArticleText fills in the text and starts two image loads from the user's avatar URL, one for
 * the header avatar and one for the full-size share background. Each load sets a flag when it
 * succeeds, and isComplete reports true only once both flags are set. setBgColor and setBgImage
 * share setPaddingStyle, which gives the text area the same vertical padding and minimum height.
 * getShareView returns the inner container.
 */
package com.ralnozo.fans.view

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSource
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber
import com.facebook.imagepipeline.image.CloseableImage
import com.ralnozo.fans.R
import com.ralnozo.fans.bean.AtBean
import com.ralnozo.fans.bean.UserInfoBean
import com.ralnozo.fans.tools.ImageLoader
import com.ralnozo.fans.utils.DisplayUtil
import com.ralnozo.fans.view.textview.CustomTextView
import java.util.ArrayList

class TextArticleShareView : FrameLayout {
    /**
     * Set only by the header avatar callback. It stays false on failure, and also when userInfo is
     * null, because no header load is started then.
     */
    var isComplete_Header = false
    /**
     * Set only by the share background callback, which loads the same avatar URL as the header.
     */
    var isComplete_Bg = false

    /**
     * The layout is inflated without a parent and added as a child. The tiled background starts
     * hidden until setBgImage shows it, and the share background gets the screen-based minimum
     * height from DisplayUtil.getDensity_Height.
     */
    constructor(context: Context) : super(context) {
        addView(LayoutInflater.from(context).inflate(R.layout.view_text_article_share, null))
        findViewById<TextArticleBgView>(R.id.sfv_content_BG).setVisibility(View.GONE)
        findViewById<SimpleDraweeView>(R.id.sdv_share_bg).setMinimumHeight(
            DisplayUtil.getDensity_Height(
                context
            )
        )

    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        addView(LayoutInflater.from(context).inflate(R.layout.view_text_article_share, null))
        findViewById<TextArticleBgView>(R.id.sfv_content_BG).setVisibility(View.GONE)
        findViewById<SimpleDraweeView>(R.id.sdv_share_bg).setMinimumHeight(
            DisplayUtil.getDensity_Height(
                context
            )
        )
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        addView(LayoutInflater.from(context).inflate(R.layout.view_text_article_share, null))
        findViewById<TextArticleBgView>(R.id.sfv_content_BG).setVisibility(View.GONE)
        findViewById<SimpleDraweeView>(R.id.sdv_share_bg).setMinimumHeight(
            DisplayUtil.getDensity_Height(
                context
            )
        )
    }


    fun show() {
        setVisibility(VISIBLE)
    }

    fun close() {
        setVisibility(GONE)
    }

    /**
     * The name and header avatar are set only when userInfo is non-null. The background load
     * always runs, even with a null avatar, and passes true and 40 where the header load passes
     * false and 0.
     */
    fun setArticleText(userInfo: UserInfoBean?, content: String?, atBeans: ArrayList<AtBean>?) {
        userInfo?.let {
            findViewById<TextView>(R.id.tv_share_name).setText(it.name)
            ImageLoader.getBitmap(
                context,
                findViewById<SimpleDraweeView>(R.id.sdv_userHeader),
                it.avatar, false, 0, object : BaseBitmapDataSubscriber() {
                    override fun onNewResultImpl(bitmap: Bitmap?) {
                        isComplete_Header = true
                    }

                    // Failure is ignored, so isComplete_Header keeps its previous value and
                    // isComplete cannot turn true through this load.
                    override fun onFailureImpl(
                        dataSource: DataSource<CloseableReference<CloseableImage>>
                    ) {

                    }
                })
        }

        // The text and its mentions are handed straight to CustomTextView, which does its own
        // layout of the at-mentions.
        findViewById<CustomTextView>(R.id.share_arictPuContent).setArticleText(content, atBeans)

        ImageLoader.getBitmap(
            context,
            findViewById<SimpleDraweeView>(R.id.sdv_share_bg),
            userInfo?.avatar, true, 40, object : BaseBitmapDataSubscriber() {
                override fun onNewResultImpl(bitmap: Bitmap?) {
                    isComplete_Bg = true
                }

                override fun onFailureImpl(
                    dataSource: DataSource<CloseableReference<CloseableImage>>
                ) {
                }
            })

    }


    /**
     * Padding is applied before the color, so the colored area includes the added top and bottom
     * padding.
     */
    fun setBgColor(bgColor: Int) {
        setPaddingStyle()
        findViewById<CustomTextView>(R.id.share_arictPuContent).setBackgroundColor(bgColor)
    }


    /**
     * A null or empty URL returns at once, leaving padding and the hidden background as they were.
     * Otherwise the tiled background is made visible before its image is requested.
     */
    fun setBgImage(imageUrl: String?) {
        if (TextUtils.isEmpty(imageUrl)) return
        setPaddingStyle()
        findViewById<TextArticleBgView>(R.id.sfv_content_BG).setVisibility(View.VISIBLE)
        findViewById<TextArticleBgView>(R.id.sfv_content_BG).loadImage(imageUrl)
    }

    /**
     * Keeps the existing left and right padding, sets top and bottom to 20 dp and sets a minimum
     * height of 130 dp. Calling it again gives the same result.
     */
    private fun setPaddingStyle() {
        var padding = DisplayUtil.dip2px(context, 20F)
        var minHeight = DisplayUtil.dip2px(context, 130F)
        findViewById<CustomTextView>(R.id.share_arictPuContent).setMinHeight(minHeight)
        findViewById<CustomTextView>(R.id.share_arictPuContent).setPadding(
            findViewById<CustomTextView>(R.id.share_arictPuContent).getPaddingLeft(), padding,
            findViewById<CustomTextView>(R.id.share_arictPuContent).getPaddingRight(), padding
        )
    }

    /**
     * Both flags must be set. Neither is ever reset to false, so after one full load a later
     * setArticleText call reports true straight away.
     */
    fun isComplete(): Boolean {
        return isComplete_Bg && isComplete_Header
    }


    /**
     * Returns the inner layout_main container, not this FrameLayout itself.
     */
    fun getShareView(): FrameLayout {
        return findViewById<FrameLayout>(R.id.layout_main)
    }


}
