/*
 * Computes per-item offsets for a LinearLayoutManager list and, in draw mode, paints divider lines
 * into those gaps. applyOffsets turns the after and before amounts into bottom/top or right/left
 * according to orientation, and swaps them when the layout is reversed. drawDecoration walks the
 * visible children and draws one line per non-last item, at the edge where its gap lies.
 */
package grid.decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import grid.decoration.Divider.DividerBuilder

/**
 * Offsets for a linear list: sideSpacing across the scroll direction, spacing (or the line size,
 * whichever is larger) between items, startSpacing before the first item and endSpacing after the
 * last; with type 2 and a colour, a line of that size is drawn in the gap after every item but
 * the last.
 */
abstract class LinearStrategy(
    val builder: DividerBuilder,
    val layoutManager: LinearLayoutManager
) : OffsetStrategy {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * The line size sets the minimum gap, so a drawn line always fits inside it: spacing 8 with
     * size 2 gives a gap of 8, and size 12 gives 12.
     */
    private fun gap(): Int = maxOf(builder.spacing(), builder.size())

    override fun applyOffsets(outRect: Rect, position: Int, itemCount: Int) {
        // Example: with 3 items in a vertical, unreversed list, item 0 gets startSpacing on top
        // and the gap below. Item 1 gets 0 on top and the gap below, and item 2 gets 0 on top and
        // endSpacing below.
        val after = if (position < itemCount - 1) gap() else builder.endSpacing()
        val before = if (position == 0) builder.startSpacing() else 0
        if (layoutManager.orientation == RecyclerView.VERTICAL) {
            if (layoutManager.reverseLayout) {
                outRect.set(builder.sideSpacing(), after, builder.sideSpacing(), before)
            } else {
                outRect.set(builder.sideSpacing(), before, builder.sideSpacing(), after)
            }
        } else {
            if (layoutManager.reverseLayout) {
                outRect.set(after, builder.sideSpacing(), before, builder.sideSpacing())
            } else {
                outRect.set(before, builder.sideSpacing(), after, builder.sideSpacing())
            }
        }
    }

    override fun drawDecoration(canvas: Canvas, builder: DividerBuilder, parent: RecyclerView, state: RecyclerView.State) {
        if (builder.type() != 2 || builder.color() == 0 || builder.size() <= 0) {
            return
        }
        paint.color = builder.color()
        val last = state.itemCount - 1
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            // Children at NO_POSITION, such as ones being removed, get no line. The last item gets
            // none either, matching the offsets that gave it endSpacing rather than a gap.
            if (position == RecyclerView.NO_POSITION || position >= last) {
                continue
            }
            if (layoutManager.orientation == RecyclerView.VERTICAL) {
                // In a reversed vertical list the gap lies above the child, so the line starts
                // size px above its top.
                val top = (if (layoutManager.reverseLayout) child.top - builder.size() else child.bottom).toFloat()
                canvas.drawRect(child.left.toFloat(), top, child.right.toFloat(), top + builder.size(), paint)
            } else {
                val left = (if (layoutManager.reverseLayout) child.left - builder.size() else child.right).toFloat()
                canvas.drawRect(left, child.top.toFloat(), left + builder.size(), child.bottom.toFloat(), paint)
            }
        }
    }
}
