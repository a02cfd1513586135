/*
 * A ConstraintLayout that listens to an AppBarLayout's offset and shifts itself down by half of
 * that offset, so it moves up at half the bar's speed.
 */
package com.ralnozo.fans.view.nest;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * 可折叠的头部：AppBarLayout 向上收起时以一半的速度移动（视差）
 */
public class MotionCollapsibleToolbar extends ConstraintLayout implements AppBarLayout.OnOffsetChangedListener {

    public MotionCollapsibleToolbar(Context context) {
        super(context);
    }

    public MotionCollapsibleToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAppBarLayout(AppBarLayout appBarLayout) {
        appBarLayout.addOnOffsetChangedListener(this);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // verticalOffset is 0 when the bar is expanded and negative while it collapses; at -200
        // the translation here is 100.
        setTranslationY(-verticalOffset / 2f);
    }
}
