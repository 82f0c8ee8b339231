// Stand-in for DslTabLayout (com.angcyo.tablayout): a horizontal tab strip that selects one child and reports it.
package com.angcyo.tablayout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

open class DslTabLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet) {

    /** The configuration: selection listener and tab styles. */
    var tabLayoutConfig: DslTabLayoutConfig? = DslTabLayoutConfig(this)

    /** Index of the selected tab, -1 while no tab is selected. */
    var currentItemIndex: Int = -1
        private set

    /** Colour of the line under the selected tab. */
    private val tabIndicatorColor: Int = Color.parseColor("#FF6A3D")

    /** Height in pixels of the line under the selected tab. */
    private val tabIndicatorHeight: Int = (3 * resources.displayMetrics.density + 0.5f).toInt()

    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setWillNotDraw(false)
    }

    /** Changes the configuration in place, e.g. to set [DslTabLayoutConfig.onSelectIndexChange]. */
    fun configTabLayoutConfig(config: DslTabLayoutConfig.() -> Unit = {}) {
        val tabConfig = tabLayoutConfig ?: DslTabLayoutConfig(this).also { tabLayoutConfig = it }
        tabConfig.config()
        updateTabStyle()
    }

    /** Selects the tab at [index]; [notify] calls the listener, [fromUser] says a tap made the change. */
    @JvmOverloads
    fun setCurrentItem(index: Int, notify: Boolean = true, fromUser: Boolean = false) {
        if (index < 0 || index >= childCount) return
        val fromIndex = currentItemIndex
        val reselect = fromIndex == index
        currentItemIndex = index
        if (!reselect) {
            updateTabStyle()
        }
        if (notify) {
            tabLayoutConfig?.onSelectIndexChange?.invoke(fromIndex, listOf(index), reselect, fromUser)
        }
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        child.setOnClickListener { setCurrentItem(indexOfChild(it), notify = true, fromUser = true) }
        if (currentItemIndex < 0) {
            setCurrentItem(0, notify = true, fromUser = false)
        } else {
            updateTabStyle()
        }
    }

    override fun onViewRemoved(child: View) {
        super.onViewRemoved(child)
        if (currentItemIndex >= childCount) {
            currentItemIndex = childCount - 1
        }
        updateTabStyle()
    }

    private fun updateTabStyle() {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val select = i == currentItemIndex
            child.isSelected = select
            if (child is TextView) {
                child.typeface = if (select) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            }
        }
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val selected = if (currentItemIndex in 0 until childCount) getChildAt(currentItemIndex) else null
        if (selected != null && tabIndicatorColor != 0 && tabIndicatorHeight > 0) {
            indicatorPaint.color = tabIndicatorColor
            val inset = selected.width / 4f
            canvas.drawRect(
                selected.left + inset, (height - tabIndicatorHeight).toFloat(),
                selected.right - inset, height.toFloat(), indicatorPaint
            )
        }
    }
}
