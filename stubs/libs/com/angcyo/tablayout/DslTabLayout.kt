// Stand-in for DslTabLayout (com.angcyo.tablayout): a horizontal tab strip that selects one child and reports it.
package com.angcyo.tablayout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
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

    /** Width of all tabs side by side; more than the view's width makes the strip scroll. */
    private var contentWidth = 0
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var lastX = 0f
    private var dragging = false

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
            scrollToTab(index)
        }
        if (notify) {
            tabLayoutConfig?.onSelectViewChange?.invoke(getChildAt(fromIndex), listOf(getChildAt(index)), reselect, fromUser)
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

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // tabs keep their own widths and may run past the view's edge
        super.onMeasure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), heightMeasureSpec)
        contentWidth = measuredWidth
        val size = MeasureSpec.getSize(widthMeasureSpec)
        when (MeasureSpec.getMode(widthMeasureSpec)) {
            // tabs that fit are laid out as the layout asks (weights included)
            MeasureSpec.EXACTLY -> if (contentWidth <= size) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
                contentWidth = size
            } else {
                setMeasuredDimension(size, measuredHeight)
            }
            MeasureSpec.AT_MOST -> setMeasuredDimension(minOf(contentWidth, size), measuredHeight)
            else -> Unit
        }
    }

    private fun maxScroll() = maxOf(0, contentWidth - width)

    private fun scrollToTab(index: Int) {
        val tab = getChildAt(index) ?: return
        val target = tab.left + tab.width / 2 - width / 2
        scrollTo(target.coerceIn(0, maxScroll()), 0)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                lastX = ev.x
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> if (maxScroll() > 0 && Math.abs(ev.x - downX) > touchSlop) {
                dragging = true
                lastX = ev.x
                parent?.requestDisallowInterceptTouchEvent(true)
            }
        }
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                lastX = event.x
                return maxScroll() > 0
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = (lastX - event.x).toInt()
                lastX = event.x
                scrollTo((scrollX + dx).coerceIn(0, maxScroll()), 0)
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> dragging = false
        }
        return super.onTouchEvent(event)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val selected = if (currentItemIndex in 0 until childCount) getChildAt(currentItemIndex) else null
        if (selected != null && tabIndicatorColor != 0 && tabIndicatorHeight > 0) {
            // The indicator's colour and height are fixed in this stub, whereas DslTabLayout takes
            // its indicator style from the layout's XML attributes.
            indicatorPaint.color = tabIndicatorColor
            // The line is drawn at once under the newly selected tab, without the slide from the
            // old tab to the new one that DslTabLayout animates.
            val inset = selected.width / 4f
            canvas.drawRect(
                selected.left + inset, (height - tabIndicatorHeight).toFloat(),
                selected.right - inset, height.toFloat(), indicatorPaint
            )
        }
    }
}
