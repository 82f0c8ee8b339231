package grid.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Item decoration made by [DividerBuilder]: spacing between and around the items of a linear or
 * grid list, and an optional coloured line between the items of a linear list. The layout manager
 * picks the strategy (see [OffsetStrategy.Factory.create]).
 */
class Divider private constructor(private val builder: DividerBuilder) : RecyclerView.ItemDecoration() {

    /**
     * The strategy is chosen once, from the layout manager given to the builder; the
     * RecyclerView's own manager is not consulted.
     */
    private val strategy: OffsetStrategy = OffsetStrategy.FACTORY.create(builder, builder.layoutManager)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Views with no adapter position, such as ones being removed, get no offsets.
        // strategy.matches can also leave a view out.
        if (position == RecyclerView.NO_POSITION || !strategy.matches(view, parent)) {
            return
        }
        // itemCount lets the strategy find the last item, which gets the end spacing instead of
        // the gap.
        strategy.applyOffsets(outRect, position, state.itemCount)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // onDraw runs before the items draw, so any line lies beneath them.
        strategy.drawDecoration(c, builder, parent, state)
    }

    /**
     * Sizes are in pixels. spacing: gap between items; sideSpacing: gap at the list's edges
     * across the scroll direction; topSpacing/bottomSpacing: gaps before and after the rows of a
     * grid; startSpacing/endSpacing: gaps before the first and after the last item of a linear
     * list; size and color: the line drawn between items (type 2), none when the color is 0.
     * The other names are the ones the callers use for the same settings.
     */
    open class DividerBuilder(val layoutManager: LinearLayoutManager, val context: Context) {
        /**
         * 0 means no line: drawDecoration skips a zero colour, so fully transparent black cannot
         * be chosen.
         */
        private var color: Int = 0
        private var size: Int = 0
        private var spacing: Int = 0
        private var sideSpacing: Int = 0
        private var topSpacing: Int = 0
        private var bottomSpacing: Int = 0
        /**
         * Only type 2 draws a line (see LinearStrategy). spanCount, setMode, setOrientation,
         * orientation and setShowDividers all set this same value.
         */
        private var type: Int = 0
        private var startSpacing: Int = 0
        private var endSpacing: Int = 0

        fun color(color: Int): DividerBuilder = apply { this.color = color }
        fun size(size: Int): DividerBuilder = apply { this.size = size }
        fun spacing(spacing: Int): DividerBuilder = apply { this.spacing = spacing }
        fun sideSpacing(sideSpacing: Int): DividerBuilder = apply { this.sideSpacing = sideSpacing }
        fun topSpacing(topSpacing: Int): DividerBuilder = apply { this.topSpacing = topSpacing }
        fun bottomSpacing(bottomSpacing: Int): DividerBuilder = apply { this.bottomSpacing = bottomSpacing }
        fun type(type: Int): DividerBuilder = apply { this.type = type }
        /**
         * Number setters truncate, so 2.7 becomes 2.
         */
        fun startSpacing(startSpacing: Number): DividerBuilder = apply { this.startSpacing = startSpacing.toInt() }
        fun endSpacing(endSpacing: Number): DividerBuilder = apply { this.endSpacing = endSpacing.toInt() }

        /**
         * Every alias below writes one of the fields above and returns the builder, so chains keep
         * working.
         */
        fun setColor(color: Int) = color(color)
        fun dividerColor(color: Int) = color(color)
        fun setDividerColor(color: Int) = color(color)
        fun E(color: Int) = color(color)

        fun dividerSize(size: Number) = size(size.toInt())
        fun setDividerSize(size: Number) = size(size.toInt())

        fun setShowDividers(type: Int) = type(type)
        fun spanCount(type: Int) = type(type)
        fun setMode(type: Int) = type(type)
        fun setOrientation(type: Int) = type(type)
        fun orientation(type: Int) = type(type)

        /**
         * All of these set the gap between items, including the ones named left or start.
         */
        fun setSpacing(spacing: Number) = spacing(spacing.toInt())
        fun space(spacing: Number) = spacing(spacing.toInt())
        fun setSpace(spacing: Number) = spacing(spacing.toInt())
        fun itemSpace(spacing: Number) = spacing(spacing.toInt())
        fun horizontalSpace(spacing: Number) = spacing(spacing.toInt())
        fun setHorizontalSpace(spacing: Number) = spacing(spacing.toInt())
        fun horizontalSpacing(spacing: Number) = spacing(spacing.toInt())
        fun setHorizontalSpacing(spacing: Number) = spacing(spacing.toInt())
        fun setHorizontalSize(spacing: Number) = spacing(spacing.toInt())
        fun left(spacing: Number) = spacing(spacing.toInt())
        fun setLeft(spacing: Number) = spacing(spacing.toInt())
        fun setStart(spacing: Number) = spacing(spacing.toInt())
        fun n(spacing: Number) = spacing(spacing.toInt())

        /**
         * All of these set the edge spacing across the scroll direction, including the ones named
         * right or end.
         */
        fun setSideSpacing(sideSpacing: Number) = sideSpacing(sideSpacing.toInt())
        fun sideSpace(sideSpacing: Number) = sideSpacing(sideSpacing.toInt())
        fun edgeSpace(sideSpacing: Number) = sideSpacing(sideSpacing.toInt())
        fun setEdgeSpace(sideSpacing: Number) = sideSpacing(sideSpacing.toInt())
        fun edgeSpacing(sideSpacing: Number) = sideSpacing(sideSpacing.toInt())
        fun setEdgeSpacing(sideSpacing: Number) = sideSpacing(sideSpacing.toInt())
        fun setEdgeSize(sideSpacing: Number) = sideSpacing(sideSpacing.toInt())
        fun setHorizontalPadding(sideSpacing: Number) = sideSpacing(sideSpacing.toInt())
        fun margin(sideSpacing: Number) = sideSpacing(sideSpacing.toInt())
        fun right(sideSpacing: Number) = sideSpacing(sideSpacing.toInt())
        fun setRight(sideSpacing: Number) = sideSpacing(sideSpacing.toInt())
        fun setEnd(sideSpacing: Number) = sideSpacing(sideSpacing.toInt())
        fun y(sideSpacing: Number) = sideSpacing(sideSpacing.toInt())

        // The row gap of a grid is bottomSpacing, the edge above the first and below the last row is
        // topSpacing: top/o name the row gap, bottom/x the edge.
        fun verticalSpace(rowSpacing: Number) = bottomSpacing(rowSpacing.toInt())
        fun setVerticalSpace(rowSpacing: Number) = bottomSpacing(rowSpacing.toInt())
        fun verticalSpacing(rowSpacing: Number) = bottomSpacing(rowSpacing.toInt())
        fun setVerticalSpacing(rowSpacing: Number) = bottomSpacing(rowSpacing.toInt())
        fun setVerticalSize(rowSpacing: Number) = bottomSpacing(rowSpacing.toInt())
        fun setVerticalPadding(rowSpacing: Number) = bottomSpacing(rowSpacing.toInt())
        fun top(rowSpacing: Number) = bottomSpacing(rowSpacing.toInt())
        fun setTop(rowSpacing: Number) = bottomSpacing(rowSpacing.toInt())
        fun o(rowSpacing: Number) = bottomSpacing(rowSpacing.toInt())

        fun bottom(topSpacing: Number) = topSpacing(topSpacing.toInt())
        fun x(topSpacing: Number) = topSpacing(topSpacing.toInt())

        /**
         * Start and end spacing apply before the first and after the last item of a linear list.
         */
        fun startSpace(startSpacing: Number) = startSpacing(startSpacing)
        fun setStartSpace(startSpacing: Number) = startSpacing(startSpacing)
        fun endSpace(endSpacing: Number) = endSpacing(endSpacing)
        fun setEndSpace(endSpacing: Number) = endSpacing(endSpacing)
        fun marginEnd(endSpacing: Number) = endSpacing(endSpacing)

        fun color(): Int = color
        fun size(): Int = size
        fun spacing(): Int = spacing
        fun sideSpacing(): Int = sideSpacing
        fun topSpacing(): Int = topSpacing
        fun bottomSpacing(): Int = bottomSpacing
        fun type(): Int = type
        fun startSpacing(): Int = startSpacing
        fun endSpacing(): Int = endSpacing

        /**
         * Each Divider keeps this builder and reads its values on every layout and draw, so
         * setters called after build still take effect.
         */
        fun build(): Divider = Divider(this)
        fun a(): Divider = build()
    }

    /** The same builder under the name GridItemDecoration.Builder used by some callers. */
    class Builder(layoutManager: LinearLayoutManager, context: Context) : DividerBuilder(layoutManager, context)
}
