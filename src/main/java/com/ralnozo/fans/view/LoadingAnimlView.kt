/*
 * Wraps an SVGA animation view taken from an inflated layout and exposes start and stop calls for
 * it.
 */
package com.ralnozo.fans.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.opensource.svgaplayer.SVGAImageView
import com.ralnozo.fans.R

/**
 * 加载动画
 */
class LoadingAnimlView : FrameLayout {
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private var loading_animal: SVGAImageView? = null

    private fun init() {
        // Inflated with a null parent and then added, so the view is attached with default layout
        // params instead of those on the layout's root.
        addView(LayoutInflater.from(context).inflate(R.layout.view_loading_animl, null))
        loading_animal = findViewById(R.id.loading_animal)
    }

    fun startAniml() {
        // The null-safe call makes start and stop do nothing if the view id is not found.
        loading_animal?.startAnimation()
    }

    fun stopAniml() {
        loading_animal?.stopAnimation()
    }
}
