/*
 * Places every item in one pass of onLayoutChildren, tracking a pen position x, y and the tallest
 * item of the current row, and draws each child scrollOffset px above its place in the content.
 * contentHeight, measured in that pass, bounds both canScrollVertically and scrollVerticallyBy;
 * scrolling only shifts the attached children.
 */
package com.alneza.huitun.widget.flowlayout

import androidx.recyclerview.widget.RecyclerView

/**
 * Lays the items out in rows from left to right and starts a new row when the next item does not
 * fit the width left. Every item is laid out (the chip lists it serves are short); the list
 * scrolls vertically when the rows are higher than the view.
 */
class FlowLayoutManager : RecyclerView.LayoutManager() {

    /**
     * Pixels scrolled up, from 0 to contentHeight minus the view height; it is kept across
     * relayouts so the list stays where it was.
     */
    private var scrollOffset = 0
    private var contentHeight = 0

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)

    override fun isAutoMeasureEnabled(): Boolean = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        if (itemCount == 0) {
            scrollOffset = 0
            contentHeight = 0
            return
        }
        val right = width - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var rowHeight = 0
        for (position in 0 until itemCount) {
            val child = recycler.getViewForPosition(position)
            addView(child)
            measureChildWithMargins(child, 0, 0)
            val w = getDecoratedMeasuredWidth(child) + marginsH(child)
            val h = getDecoratedMeasuredHeight(child) + marginsV(child)
            // Wraps only when the row already holds an item, so an item wider than the whole row
            // sits alone and overflows. E.g. width 300, no padding, items 120 wide: the third
            // would span 240 to 360 > 300, so it starts the next row.
            if (x + w > right && x > paddingLeft) {
                x = paddingLeft
                y += rowHeight
                rowHeight = 0
            }
            layoutDecoratedWithMargins(child, x, y - scrollOffset, x + w, y + h - scrollOffset)
            x += w
            rowHeight = maxOf(rowHeight, h)
        }
        // After items are removed the old scrollOffset may pass the new limit, so the children
        // just placed move down by the excess and the offset is clamped.
        contentHeight = y + rowHeight + paddingBottom
        val maxOffset = maxOf(0, contentHeight - height)
        if (scrollOffset > maxOffset) {
            offsetChildrenVertical(scrollOffset - maxOffset)
            scrollOffset = maxOffset
        }
    }

    private fun marginsH(child: android.view.View): Int {
        val lp = child.layoutParams as RecyclerView.LayoutParams
        return lp.leftMargin + lp.rightMargin
    }

    private fun marginsV(child: android.view.View): Int {
        val lp = child.layoutParams as RecyclerView.LayoutParams
        return lp.topMargin + lp.bottomMargin
    }

    override fun canScrollVertically(): Boolean = contentHeight > height

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val maxOffset = maxOf(0, contentHeight - height)
        // E.g. offset 50, limit 80, dy 100 consumes 30; returning less than dy tells RecyclerView
        // that the edge was reached.
        val consumed = (scrollOffset + dy).coerceIn(0, maxOffset) - scrollOffset
        scrollOffset += consumed
        offsetChildrenVertical(-consumed)
        return consumed
    }
}
