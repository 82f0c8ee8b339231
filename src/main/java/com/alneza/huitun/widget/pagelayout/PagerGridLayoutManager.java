/*
 * Keeps the scroll position as a pixel offset along one axis, offsetX for HORIZONTAL and offsetY
 * for VERTICAL. On every layout and scroll step, fill rebuilds the attached children, placing item
 * i in cell i % onePageSize of page i / onePageSize. A page is as long as the padded width or
 * height, so page p starts at offset p × length; the index helpers and getSnapOffset convert
 * between offsets and pages for PagerGridSnapHelper and smoothScrollToPage. setPageCount and
 * setPageIndex remember what they last sent, so the listener hears only changes. Smooth scrolls
 * need the RecyclerView captured in onAttachedToWindow.
 */
package com.alneza.huitun.widget.pagelayout;

import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Lays the items out in pages of rows x columns cells, one page the size of the list, pages side
 * by side (HORIZONTAL) or stacked (VERTICAL). Tells its {@link PageListener} the page count and the
 * selected page (zero-based); {@link PagerGridSnapHelper} makes a fling stop on a page.
 */
public class PagerGridLayoutManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider {
    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;

    private final int rows;
    private final int columns;
    private final int orientation;
    /**
     * Items per page; rows and columns are raised to at least 1, so this is never 0 and the
     * divisions by it are defined.
     */
    private final int onePageSize;
    /**
     * Pixels from the start of the first page. Only the field of the scroll axis moves;
     * onLayoutChildren holds the other at 0.
     */
    private int offsetX;
    private int offsetY;
    private boolean allowContinuousScroll = true;
    private PageListener pageListener;
    /**
     * -1 is never a real count or index, so after setPageListener resets these fields, the next
     * layout reports both values again.
     */
    private int lastPageCount = -1;
    private int lastPageIndex = -1;
    /**
     * Set in onAttachedToWindow; until then smoothScrollToPage does nothing.
     */
    private RecyclerView recyclerView;

    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        this.rows = Math.max(rows, 1);
        this.columns = Math.max(columns, 1);
        this.orientation = orientation;
        this.onePageSize = this.rows * this.columns;
    }

    /** false: the selected page is reported only once a scroll has come to rest, and a fling moves one page. */
    public void setAllowContinuousScroll(boolean allowContinuousScroll) {
        this.allowContinuousScroll = allowContinuousScroll;
    }

    public boolean isAllowContinuousScroll() {
        return allowContinuousScroll;
    }

    public void setPageListener(PageListener pageListener) {
        this.pageListener = pageListener;
        lastPageCount = -1;
        lastPageIndex = -1;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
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

    private int pageLength() {
        return orientation == HORIZONTAL ? pageWidth() : pageHeight();
    }

    private int offset() {
        return orientation == HORIZONTAL ? offsetX : offsetY;
    }

    int getTotalPageCount() {
        // Ceiling division: 0 items give 0 pages; e.g. 10 items in 2 × 4 cells give (10 + 7) / 8 =
        // 2.
        return (getItemCount() + onePageSize - 1) / onePageSize;
    }

    private int maxOffset() {
        return Math.max(getTotalPageCount() - 1, 0) * pageLength();
    }

    /** The page whose start lies nearest to the scroll offset. */
    int getPageIndexByOffset() {
        int length = pageLength();
        if (length <= 0) return 0;
        // Adding half a page rounds to the nearest page: with length 1000, offset 1499 gives page
        // 1 and 1500 gives page 2. The result is capped at the last page.
        return Math.min((offset() + length / 2) / length, Math.max(getTotalPageCount() - 1, 0));
    }

    /** The page whose start lies at or before the scroll offset. */
    int getFloorPageIndex() {
        int length = pageLength();
        // Truncates, e.g. offset 1999 with length 1000 is page 1; a list with no room gives 0.
        return length <= 0 ? 0 : offset() / length;
    }

    /** Distance from the scroll offset to the start of [page]: {dx, dy}. */
    int[] getSnapOffset(int page) {
        // Positive when the page lies ahead of the offset, negative when it lies behind; the other
        // axis is always 0.
        int target = page * pageLength();
        return orientation == HORIZONTAL ? new int[]{target - offsetX, 0} : new int[]{0, target - offsetY};
    }

    int getOnePageSize() {
        return onePageSize;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            offsetX = 0;
            offsetY = 0;
            setPageCount(0);
            return;
        }
        // The pre-layout pass places nothing and tells no listener; only the real pass lays out.
        if (state.isPreLayout()) return;
        // Items may have been removed since the last layout, so the offset is pulled back to the
        // new last page, and the cross-axis offset is forced to 0.
        offsetX = Math.min(offsetX, orientation == HORIZONTAL ? maxOffset() : 0);
        offsetY = Math.min(offsetY, orientation == VERTICAL ? maxOffset() : 0);
        fill(recycler);
        setPageCount(getTotalPageCount());
        setPageIndex(getPageIndexByOffset(), false);
    }

    /** Attaches the items whose cells show within the list at the current offset. */
    private void fill(RecyclerView.Recycler recycler) {
        // Every child is scrapped and re-added on each call, and the loop visits every item
        // position, not only the visible ones.
        detachAndScrapAttachedViews(recycler);
        int width = pageWidth();
        int height = pageHeight();
        // Integer division leaves the spare pixels empty, e.g. width 1003 over 4 columns gives
        // cells 250 wide with 3 px unused at the end.
        int itemWidth = width / columns;
        int itemHeight = height / rows;
        for (int i = 0; i < getItemCount(); i++) {
            int page = i / onePageSize;
            int cell = i % onePageSize;
            int left = (cell % columns) * itemWidth - offsetX;
            int top = (cell / columns) * itemHeight - offsetY;
            if (orientation == HORIZONTAL) left += page * width;
            else top += page * height;
            // Only cells that overlap the padded area are fetched from the recycler and bound.
            if (left + itemWidth <= 0 || left >= width || top + itemHeight <= 0 || top >= height) continue;
            View view = recycler.getViewForPosition(i);
            addView(view);
            // The used space leaves exactly one cell for the child to measure into, and
            // layoutDecorated then puts the child in its cell whatever size it measured.
            measureChildWithMargins(view, width - itemWidth, height - itemHeight);
            layoutDecorated(view, getPaddingLeft() + left, getPaddingTop() + top,
                    getPaddingLeft() + left + itemWidth, getPaddingTop() + top + itemHeight);
        }
        // Views scrapped at the start and not re-added in this pass are recycled. The scrap list
        // is copied because recycleView takes each view out of that list.
        for (RecyclerView.ViewHolder holder : new ArrayList<>(recycler.getScrapList())) {
            recycler.recycleView(holder.itemView);
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // E.g. offset 900, limit 1000, dx 300 moves 100 px and reports 100, so RecyclerView sees
        // the edge.
        int target = Math.max(0, Math.min(offsetX + dx, maxOffset()));
        int consumed = target - offsetX;
        offsetX = target;
        fill(recycler);
        setPageIndex(getPageIndexByOffset(), true);
        return consumed;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int target = Math.max(0, Math.min(offsetY + dy, maxOffset()));
        int consumed = target - offsetY;
        offsetY = target;
        fill(recycler);
        setPageIndex(getPageIndexByOffset(), true);
        return consumed;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            setPageIndex(getPageIndexByOffset(), false);
        }
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        // Only the sign matters: it tells a smooth scroller which way the target's page lies, and
        // it is 0 when the scroll is already at that page's start.
        int[] distance = getSnapOffset(targetPosition / onePageSize);
        return new PointF(Integer.signum(distance[0]), Integer.signum(distance[1]));
    }

    /** Scrolls smoothly to the next page; on the last page nothing happens. */
    public void smoothNextPage() {
        smoothScrollToPage(getPageIndexByOffset() + 1);
    }

    /** Scrolls smoothly to the page before; on the first page nothing happens. */
    public void smoothPrePage() {
        smoothScrollToPage(getPageIndexByOffset() - 1);
    }

    public void smoothScrollToPage(int page) {
        // Pages out of range are ignored; this is how smoothNextPage and smoothPrePage stop at the
        // ends.
        if (recyclerView == null || page < 0 || page >= getTotalPageCount()) return;
        int[] distance = getSnapOffset(page);
        recyclerView.smoothScrollBy(distance[0], distance[1]);
    }

    private void setPageCount(int pageCount) {
        if (pageCount == lastPageCount) return;
        lastPageCount = pageCount;
        if (pageListener != null) pageListener.onPageSizeChanged(pageCount);
    }

    private void setPageIndex(int pageIndex, boolean isScrolling) {
        // While scrolling with continuous scroll off, nothing is sent and lastPageIndex is left
        // alone, so the idle report still goes out.
        if (pageIndex == lastPageIndex || (isScrolling && !allowContinuousScroll)) return;
        lastPageIndex = pageIndex;
        if (pageListener != null) pageListener.onPageSelect(pageIndex);
    }

    public interface PageListener {
        /** The number of pages changed. */
        void onPageSizeChanged(int pageSize);

        /** Page [pageIndex] (zero-based) is now selected. */
        void onPageSelect(int pageIndex);
    }
}
