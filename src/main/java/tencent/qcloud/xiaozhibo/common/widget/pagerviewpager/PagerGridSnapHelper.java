/*
 * Snaps a PagerGridLayoutManager to whole pages. The snap view is the first item of the page
 * nearest the offset, and the settle distance is that page's start minus the offset, placed on x
 * or y by the scroll axis. A fling goes to the page after the one the offset lies in when velocity
 * is positive, otherwise to that page. With any other layout manager it returns zero distance, no
 * view or no position.
 */
package tencent.qcloud.xiaozhibo.common.widget.pagerviewpager;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * 配合 {@link PagerGridLayoutManager}：松手后对齐到整页，快速滑动翻到前/后一页。
 */
public class PagerGridSnapHelper extends SnapHelper {

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        int[] out = new int[2];
        if (!(layoutManager instanceof PagerGridLayoutManager)) return out;
        PagerGridLayoutManager lm = (PagerGridLayoutManager) layoutManager;
        // Any item on a page resolves to that page's start.
        int page = lm.getPosition(targetView) / lm.getOnePageSize();
        int distance = page * lm.pageLength() - lm.getOffset();
        out[lm.canScrollHorizontally() ? 0 : 1] = distance;
        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof PagerGridLayoutManager)) return null;
        PagerGridLayoutManager lm = (PagerGridLayoutManager) layoutManager;
        int length = lm.pageLength();
        if (length <= 0) return null;
        // Same rounding as the layout manager's current page: offset 1400 with length 1000 snaps
        // to page 1.
        int page = (lm.getOffset() + length / 2) / length;
        return lm.findViewByPosition(page * lm.getOnePageSize());
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        if (!(layoutManager instanceof PagerGridLayoutManager)) return RecyclerView.NO_POSITION;
        PagerGridLayoutManager lm = (PagerGridLayoutManager) layoutManager;
        int length = lm.pageLength();
        int itemCount = lm.getItemCount();
        if (length <= 0 || itemCount == 0) return RecyclerView.NO_POSITION;
        int velocity = lm.canScrollHorizontally() ? velocityX : velocityY;
        // Floors the offset to its page and adds one for positive velocity: at offset 1300 with
        // length 1000, a forward fling targets page 2, while a backward or zero-velocity fling
        // targets page 1.
        int page = lm.getOffset() / length + (velocity > 0 ? 1 : 0);
        int lastPage = (itemCount - 1) / lm.getOnePageSize();
        // Clamped to the last page: 20 items at 8 per page gives last page 2, so the result is
        // item position 16.
        return Math.max(0, Math.min(page, lastPage)) * lm.getOnePageSize();
    }
}
