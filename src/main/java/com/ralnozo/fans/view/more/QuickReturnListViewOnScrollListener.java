/*
 * Moves a shared footer view down out of sight while a RecyclerView scrolls with a positive dy and
 * brings it back with a negative dy. It either follows the scroll pixel by pixel or animates the
 * footer fully in or out. Each listener acts only while currentTag equals its destTag, so several
 * lists can share one footer, and the owner picks the active list with setCurrentTag. Instances
 * are created only through the Builder.
 */
package com.ralnozo.fans.view.more;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表向上滑时把底部浮层移出去，向下滑时移回来。
 * 多个列表共用一个浮层时，只有 currentTag 等于本列表 destTag 时才处理。
 */
public class QuickReturnListViewOnScrollListener extends RecyclerView.OnScrollListener {
    private final View footer;
    /**
     * Translation of the fully hidden footer; the footer moves between 0 and this value.
     */
    private final int minFooterTranslation;
    private final boolean justShowAndHide;
    private final int destTag;
    private int currentTag;

    private QuickReturnListViewOnScrollListener(Builder builder) {
        footer = builder.footer;
        minFooterTranslation = builder.minFooterTranslation;
        justShowAndHide = builder.justShowAndHide;
        destTag = builder.destTag;
        // Starting equal to destTag makes a new listener active until setCurrentTag changes the
        // tag.
        currentTag = builder.destTag;
    }

    /**
     * @param show 为 true 时浮层立即移回来
     */
    public void setCurrentTag(int tag, boolean show) {
        currentTag = tag;
        // Shows the footer even when the new tag does not match this listener's destTag.
        if (show && footer != null) footer.animate().translationY(0);
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        if (footer == null || currentTag != destTag || dy == 0) return;
        if (justShowAndHide) {
            footer.animate().translationY(dy > 0 ? minFooterTranslation : 0);
        } else {
            // Tracks the scroll within the clamp. Example: with a limit of 120 and translation 0,
            // a dy of 30 gives 30, a further dy of 100 stops at 120, and a dy of -50 then gives
            // 70.
            footer.setTranslationY(Math.max(0, Math.min(minFooterTranslation, footer.getTranslationY() + dy)));
        }
    }

    public static class Builder {
        private View footer;
        private int minFooterTranslation;
        private boolean justShowAndHide;
        private int destTag;

        public Builder footer(View footer) {
            this.footer = footer;
            return this;
        }

        public Builder minFooterTranslation(int translation) {
            this.minFooterTranslation = translation;
            return this;
        }

        public Builder isJustShowAndHide(boolean justShowAndHide) {
            this.justShowAndHide = justShowAndHide;
            return this;
        }

        public Builder setDestTag(int destTag) {
            this.destTag = destTag;
            return this;
        }

        public QuickReturnListViewOnScrollListener build() {
            return new QuickReturnListViewOnScrollListener(this);
        }
    }
}
