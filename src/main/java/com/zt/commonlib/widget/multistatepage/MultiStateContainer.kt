/*
 * Keeps the page content at child index 0 and at most one state view at index 1 of a FrameLayout,
 * and switches between them. showState adds the content view on first use; an EmptyState removes
 * the state view and shows the content again, while any other state hides the content and puts in
 * the view that the state builds. State objects are cached per class in stateMap, and the content
 * view comes either from the two-argument constructor or from the single inflated child in
 * onFinishInflate.
 */
package com.zt.commonlib.widget.multistatepage

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import multistate.MultiState
import multistate.MultiStatePage
import multistate.StateCallback
import pagestate.EmptyState

class MultiStateContainer(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : FrameLayout(context, attrs, defStyleAttr) {
    private var contentView: View? = null
    private var shownState: MultiState? = null
    /**
     * Holds one instance per state class, so showState(Class) hands back the same object each time
     * and the shownState check below can skip rebuilding its view.
     */
    private var stateMap: MutableMap<Class<out MultiState>, MultiState> = mutableMapOf()
    var currentState: MultiState? = null
    /**
     * One animator is shared by every fade; its duration is read from the MultiStatePage config
     * once, when the container is built.
     */
    private val fadeAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = MultiStatePage.config().duration()
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, originTargetView: View) : this(context, null) {
        contentView = originTargetView
    }

    // Each call replaces the update listener so only the given view fades in.
    fun startFadeIn(contentView: View) {
        contentView.clearAnimation()
        fadeAnimator.removeAllUpdateListeners()
        fadeAnimator.addUpdateListener {
            contentView.alpha = it.animatedValue as Float
        }
        fadeAnimator.start()
    }

    // Reuses the cached instance of the state class or creates one through its no-arg constructor.
    fun <T : MultiState> getOrCreateState(stateClass: Class<T>): MultiState? {
        return stateMap.getOrPut(stateClass) { stateClass.newInstance() }
    }

    fun addContentView() {
        val lp = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Index 0 keeps the content below any state view, which is why removeViewAt(1) always
        // targets the state view.
        addView(contentView, 0, lp)
    }

    @JvmOverloads
    fun <T : MultiState> showState(
        stateClass: Class<T>,
        fade: Boolean = true,
        f: StateCallback<T>? = null
    ) {
        val state = getOrCreateState(stateClass)
        if (state != null) {
            @Suppress("UNCHECKED_CAST")
            showState(state as T, fade, f)
        }
    }

    @JvmOverloads
    fun <T : MultiState> showState(
        state: T,
        fade: Boolean = true,
        f: StateCallback<T>? = null
    ) {
        // On the first call the container is empty, so the content view is inserted before any
        // state view is added.
        if (childCount == 0) {
            addContentView()
        }
        if (state is EmptyState) {
            if (childCount > 1) {
                removeViewAt(1)
            }
            // The fade runs only when coming from a non-empty state or from nothing, since
            // shownState starts as null; showing EmptyState twice leaves the content alone.
            if (shownState !is EmptyState) {
                contentView?.visibility = View.VISIBLE
                if (fade) {
                    contentView?.let {
                        startFadeIn(it)
                    }
                }
            }
        } else {
            // INVISIBLE rather than GONE keeps the content laid out underneath the state view.
            contentView?.visibility = View.INVISIBLE
            // If the same instance is shown again, its view is kept. For example, calling
            // showState(ErrorState::class.java) twice builds the view once, but the callback still
            // runs both times.
            if (shownState != state) {
                if (childCount > 1) {
                    this.removeViewAt(1)
                }
                val context = context
                val view = state.createView(context, LayoutInflater.from(getContext()), this)
                state.onViewCreated(view)
                this.addView(view)
                if (fade) {
                    startFadeIn(view)
                }
            }
            if (null != f) {
                f.onCallback(state)
            }
        }
        currentState = state
        shownState = state
    }

    /**
     * The reified type supplies the class, and the lambda is wrapped in a StateCallback that
     * receives the cached state.
     */
    inline fun <reified T : MultiState> observeState(fade: Boolean = true, noinline notify: (T) -> Unit = {}) {
        showState(T::class.java, fade, StateCallback(notify))
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // This only applies to an XML layout with exactly one child; a constructor-given content
        // view takes precedence.
        if (contentView == null && childCount == 1) {
            contentView = getChildAt(0)
        }
    }

}
