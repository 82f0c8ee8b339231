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

    private val strategy: OffsetStrategy = OffsetStrategy.FACTORY.create(builder, builder.layoutManager)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || !strategy.matches(view, parent)) {
            return
        }
        strategy.applyOffsets(outRect, position, state.itemCount)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        strategy.drawDecoration(c, builder, parent, state)
    }

    /**
     * Sizes are in pixels. spacing: gap between items; sideSpacing: gap at the list's edges
     * across the scroll direction; topSpacing/bottomSpacing: gaps before and after the rows of a
     * grid; size and color: the line drawn between items (type 2), none when the color is 0.
     */
    class DividerBuilder(val layoutManager: LinearLayoutManager, val context: Context) {
        private var color: Int = 0
        private var size: Int = 0
        private var spacing: Int = 0
        private var sideSpacing: Int = 0
        private var topSpacing: Int = 0
        private var bottomSpacing: Int = 0
        private var type: Int = 0

        fun color(color: Int): DividerBuilder = apply { this.color = color }
        fun size(size: Int): DividerBuilder = apply { this.size = size }
        fun spacing(spacing: Int): DividerBuilder = apply { this.spacing = spacing }
        fun sideSpacing(sideSpacing: Int): DividerBuilder = apply { this.sideSpacing = sideSpacing }
        fun topSpacing(topSpacing: Int): DividerBuilder = apply { this.topSpacing = topSpacing }
        fun bottomSpacing(bottomSpacing: Int): DividerBuilder = apply { this.bottomSpacing = bottomSpacing }
        fun type(type: Int): DividerBuilder = apply { this.type = type }

        fun color(): Int = color
        fun size(): Int = size
        fun spacing(): Int = spacing
        fun sideSpacing(): Int = sideSpacing
        fun topSpacing(): Int = topSpacing
        fun bottomSpacing(): Int = bottomSpacing
        fun type(): Int = type

        fun build(): Divider = Divider(this)
    }
}
