package com.alneza.huitun.widget.flowlayout

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The same space, in pixels, on every side of every item: two neighbouring items of a flow list
 * end up twice that far apart.
 */
class SpaceItemDecoration(private val space: Float) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Fractional pixels are dropped, so 4.7 gives 4 px on each side and 8 px between
        // neighbours.
        val px = space.toInt()
        outRect.set(px, px, px, px)
    }
}
