/*
 * Computes per-item offsets that give a GridLayoutManager grid equal inner gaps plus separate edge
 * spacing, for vertical, horizontal and reversed layouts. Span count and span-size lookup are read
 * once at construction, so the layout manager must be a GridLayoutManager. applyOffsets splits
 * each span group's cross-axis space by span index. It then picks main-axis spacing by whether the
 * item's group is the only, first, last or a middle one. drawDecoration draws nothing.
 */
package grid.decoration

import android.graphics.Canvas
import android.graphics.Rect
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import grid.decoration.Divider.DividerBuilder

/**
 * @Description GridLayout Edge and horizontal distance and vertical distance
 */
abstract class GridSpacingItemDecoration(
    val builder: DividerBuilder,
    val layoutManager: LinearLayoutManager
) : OffsetStrategy {
    private val spanCount: Int = (layoutManager as GridLayoutManager).spanCount
    private val spanSizeLookup: GridLayoutManager.SpanSizeLookup = (layoutManager as GridLayoutManager).spanSizeLookup
    /**
     * Total cross-axis offset each item gets, leading plus trailing: both edges plus the gaps
     * between spans, shared over the spans. For example, 3 spans, sideSpacing 10 and spacing 4
     * give (20 + 8) / 3 = 9.
     */
    private val cellWidth: Int = (2 * builder.sideSpacing() + builder.spacing() * (spanCount - 1)) / spanCount

    init {
        // applyOffsets looks up span and group indices for each item and for the last item on
        // every call; caching lets the lookup reuse earlier results.
        spanSizeLookup.isSpanIndexCacheEnabled = true
    }

    override fun drawDecoration(canvas: Canvas, builder: DividerBuilder, parent: RecyclerView, state: RecyclerView.State) {}
    override fun applyOffsets(outRect: Rect, position: Int, itemCount: Int) {
        // Divides by spanCount - 1; a single-span grid has no column split and uses 0. Integer
        // division truncates the result.
        val tempCellWidth = if (spanCount > 1) (cellWidth - builder.sideSpacing() - builder.sideSpacing()) / (spanCount - 1) else 0
        // The leading offset shrinks by tempCellWidth per span and the trailing offset takes the
        // rest of cellWidth. With the numbers above, tempCellWidth is (9 - 20) / 2 = -5, giving
        // (leading, trailing) of (10, -1), (5, 4) and (0, 9). Inner gaps -1 + 5 and 4 + 0 are both
        // 4, and the edges are 10 and 9 after truncation.
        val pos = spanSizeLookup.getSpanIndex(position, spanCount) * tempCellWidth + builder.sideSpacing()
        val rightOffset = cellWidth - pos
        // Group index of the last item, compared with the current item's group to tell first, last
        // and middle rows apart.
        val lastRow = spanSizeLookup.getSpanGroupIndex(itemCount - 1, spanCount)
        val currentRow = spanSizeLookup.getSpanGroupIndex(position, spanCount)
        // Items spanning every column skip the split and take sideSpacing on both sides.
        val isSpanAll = spanCount == spanSizeLookup.getSpanSize(position)
        if (layoutManager.orientation == RecyclerView.VERTICAL) {
            // When there is only one row (last row index 0), that row gets topSpacing on both
            // edges.
            if (lastRow == 0) { // only one row
                outRect.set(if (isSpanAll) builder.sideSpacing() else pos, builder.topSpacing(), if (isSpanAll) builder.sideSpacing() else rightOffset, builder.topSpacing())
            } else if (currentRow == 0) {
                // First row: topSpacing on the outer edge and bottomSpacing toward the next row;
                // reverseLayout swaps which side is outer.
                outRect.set(
                    if (isSpanAll) builder.sideSpacing() else pos,
                    if (layoutManager.reverseLayout) builder.bottomSpacing() else builder.topSpacing(),
                    if (isSpanAll) builder.sideSpacing() else rightOffset,
                    if (layoutManager.reverseLayout) builder.topSpacing() else builder.bottomSpacing()
                )
            } else if (currentRow == lastRow) { // last row
                // Last row: the gap toward the previous row comes from that row's bottomSpacing,
                // so only the outer edge gets topSpacing.
                outRect.set(
                    if (isSpanAll) builder.sideSpacing() else pos,
                    if (layoutManager.reverseLayout) builder.topSpacing() else 0,
                    if (isSpanAll) builder.sideSpacing() else rightOffset,
                    if (layoutManager.reverseLayout) 0 else builder.topSpacing()
                )
            } else {
                // Middle rows add bottomSpacing only on the side toward the next row.
                outRect.set(
                    if (isSpanAll) builder.sideSpacing() else pos,
                    if (layoutManager.reverseLayout) builder.bottomSpacing() else 0,
                    if (isSpanAll) builder.sideSpacing() else rightOffset,
                    if (layoutManager.reverseLayout) 0 else builder.bottomSpacing()
                )
            }
        } else if (layoutManager.orientation == RecyclerView.HORIZONTAL) {
            // In horizontal grids a span group is a column: left and right carry the row spacing
            // and top and bottom carry the span split.
            if (lastRow == 0) { // only one row
                outRect.set(builder.topSpacing(), if (isSpanAll) builder.sideSpacing() else pos, builder.topSpacing(), if (isSpanAll) builder.sideSpacing() else rightOffset)
            } else if (currentRow == 0) {
                outRect.set(
                    if (layoutManager.reverseLayout) builder.bottomSpacing() else builder.topSpacing(),
                    if (isSpanAll) builder.sideSpacing() else pos,
                    if (layoutManager.reverseLayout) builder.topSpacing() else builder.bottomSpacing(),
                    if (isSpanAll) builder.sideSpacing() else rightOffset
                )
            } else if (currentRow == lastRow) { // last row
                outRect.set(
                    if (layoutManager.reverseLayout) builder.topSpacing() else 0,
                    if (isSpanAll) builder.sideSpacing() else pos,
                    if (layoutManager.reverseLayout) 0 else builder.topSpacing(),
                    if (isSpanAll) builder.sideSpacing() else rightOffset
                )
            } else {
                outRect.set(
                    if (layoutManager.reverseLayout) builder.bottomSpacing() else 0,
                    if (isSpanAll) builder.sideSpacing() else pos,
                    if (layoutManager.reverseLayout) 0 else builder.bottomSpacing(),
                    if (isSpanAll) builder.sideSpacing() else rightOffset
                )
            }
        }
    }
}
