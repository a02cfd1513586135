/*
 * Lays items out in pages of rows × columns cells, filled row by row within a page, with pages
 * placed end to end along the one scrolling axis. All positioning comes from a single pixel
 * offset. fill detaches every child and re-adds only the items of the pages overlapping the
 * viewport, and scrolling just clamps the offset and refills. Each cell is the padded page size
 * divided by columns and rows, whatever the item's own size. Page count and current page are
 * cached and sent to PageListener only when they change. PagerGridSnapHelper reads pageLength,
 * getOffset and getOnePageSize to snap.
 */
package tencent.qcloud.xiaozhibo.common.widget.pagerviewpager;

import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 分页网格布局：每页 rows 行 columns 列，页内按行排列，页与页横向（或纵向）相连，配合
 * {@link PagerGridSnapHelper} 整页滑动。页数和当前页通过 {@link PageListener} 通知。
 */
public class PagerGridLayoutManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider {

    /**
     * Any orientation other than these two makes both canScroll methods return false, and fill
     * places pages vertically.
     */
    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;

    private final int rows;
    private final int columns;
    private final int orientation;
    private final int onePageSize;
    private int offset = 0;
    /**
     * -1 means no layout has reported yet, so setPageListener has nothing to replay, and the first
     * real count (0 or more) always notifies.
     */
    private int pageCount = -1;
    private int pageIndex = -1;
    private PageListener pageListener;

    public interface PageListener {
        void onPageSizeChanged(int pageSize);

        void onPageSelect(int pageIndex);
    }

    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        // Rows and columns are at least 1, so onePageSize is never 0 in the divisions below.
        this.rows = Math.max(1, rows);
        this.columns = Math.max(1, columns);
        this.orientation = orientation;
        this.onePageSize = this.rows * this.columns;
    }

    public void setPageListener(PageListener listener) {
        pageListener = listener;
        // A listener set after layout is sent the cached state at once, with a never-set page
        // index reported as 0.
        if (listener != null && pageCount >= 0) {
            listener.onPageSizeChanged(pageCount);
            listener.onPageSelect(Math.max(pageIndex, 0));
        }
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == VERTICAL;
    }

    private int pageWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int pageHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    /** 一页在滑动方向上的长度 */
    int pageLength() {
        return orientation == HORIZONTAL ? pageWidth() : pageHeight();
    }

    int getOffset() {
        return offset;
    }

    int getOnePageSize() {
        return onePageSize;
    }

    /**
     * Start of the last page: 10 items at 8 per page is 2 pages, so with a page length of 1000 the
     * maximum offset is 1000.
     */
    private int maxOffset() {
        return Math.max(0, (pageCount(getItemCount()) - 1) * pageLength());
    }

    private int pageCount(int itemCount) {
        // Ceiling division: 9 items at 8 per page gives 2 pages, and 0 items gives 0.
        return (itemCount + onePageSize - 1) / onePageSize;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // An empty adapter recycles every view and reports 0 pages; the page index is left as it
        // was.
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            setPageCount(0);
            return;
        }
        // Pre-layout passes and an unmeasured view are skipped, so nothing is placed or reported
        // until the view has a size.
        if (state.isPreLayout() || pageLength() <= 0) return;
        // Pulls the offset back when items were removed or the size shrank, so it never points
        // past the last page.
        offset = Math.min(offset, maxOffset());
        fill(recycler);
        setPageCount(pageCount(getItemCount()));
        setPageIndex(currentPage());
    }

    private void fill(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        int length = pageLength();
        if (length <= 0) return;
        int itemWidth = pageWidth() / columns;
        int itemHeight = pageHeight() / rows;
        // Pages overlapping the viewport: offset 1500 with length 1000 gives pages 1 and 2, while
        // offset exactly 1000 gives only page 1.
        int firstPage = offset / length;
        int lastPage = (offset + length - 1) / length;
        // Capped at the item count, so a partial last page leaves trailing cells empty.
        int end = Math.min(getItemCount(), (lastPage + 1) * onePageSize);
        for (int pos = firstPage * onePageSize; pos < end; pos++) {
            int page = pos / onePageSize;
            int index = pos % onePageSize;
            int left = (index % columns) * itemWidth;
            int top = (index / columns) * itemHeight;
            if (orientation == HORIZONTAL) {
                // Shifts a cell by its page's start relative to the offset: page 2, length 1000
                // and offset 1500 moves it 500 px along.
                left += page * length - offset;
            } else {
                top += page * length - offset;
            }
            View child = recycler.getViewForPosition(pos);
            addView(child);
            child.measure(View.MeasureSpec.makeMeasureSpec(itemWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(itemHeight, View.MeasureSpec.EXACTLY));
            layoutDecorated(child, getPaddingLeft() + left, getPaddingTop() + top,
                    getPaddingLeft() + left + itemWidth, getPaddingTop() + top + itemHeight);
        }
        // Copied to an array first because recycling removes entries from the scrap list; views
        // not re-added in this pass are recycled here.
        for (RecyclerView.ViewHolder holder : recycler.getScrapList().toArray(new RecyclerView.ViewHolder[0])) {
            recycler.recycleView(holder.itemView);
        }
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler) {
        // At either end the returned amount is smaller than asked: offset 900, maximum 1000 and
        // delta 300 move only 100, which tells RecyclerView the rest was not consumed.
        int target = Math.max(0, Math.min(maxOffset(), offset + delta));
        int consumed = target - offset;
        offset = target;
        fill(recycler);
        return consumed;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, recycler);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, recycler);
    }

    @Override
    public void scrollToPosition(int position) {
        // Jumps to the start of the page holding the position, not to the item; the new offset
        // takes effect in the requested layout.
        offset = Math.min(maxOffset(), (position / onePageSize) * pageLength());
        requestLayout();
    }

    @Override
    public void onScrollStateChanged(int state) {
        // The page index is updated only when scrolling settles or on layout, not during a drag.
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            setPageIndex(currentPage());
        }
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        // Only the sign is returned: toward the target item's page start, or 0 when already there.
        int distance = (targetPosition / onePageSize) * pageLength() - offset;
        int direction = Integer.signum(distance);
        return orientation == HORIZONTAL ? new PointF(direction, 0) : new PointF(0, direction);
    }

    private int currentPage() {
        int length = pageLength();
        // Rounds to the nearest page: with length 1000, offset 1400 gives page 1 and offset 1600
        // gives page 2.
        return length <= 0 ? 0 : (offset + length / 2) / length;
    }

    private void setPageCount(int count) {
        if (count == pageCount) return;
        pageCount = count;
        if (pageListener != null) pageListener.onPageSizeChanged(count);
    }

    private void setPageIndex(int index) {
        if (index == pageIndex) return;
        pageIndex = index;
        if (pageListener != null) pageListener.onPageSelect(index);
    }
}
