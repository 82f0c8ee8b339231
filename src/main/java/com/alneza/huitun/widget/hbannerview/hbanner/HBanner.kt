package com.alneza.huitun.widget.hbannerview.hbanner

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * Shows [SubView] pages (images and videos) in a view pager and, while playing, moves to the next
 * page (the first after the last) when the current one reports its end. A banner made later on
 * the same view pager replaces the earlier one.
 */
class HBanner private constructor(private val viewPager: ViewPager) {

    /**
     * This main-looper handler holds the delayed pause. play and pause each drop whatever the
     * other posted.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var pages: List<SubView> = emptyList()
    private var auto = false
    /**
     * This is the page started last. It is used to stop that page and to ignore end reports from
     * pages that are no longer shown.
     */
    private var shown: SubView? = null

    private val pageListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            showPage(position)
        }
    }

    fun sources(sources: List<SubView>): HBanner {
        shown?.stop()
        shown = null
        // The list is copied, so later changes to the caller's list do not reach the adapter.
        pages = ArrayList(sources)
        viewPager.adapter = Adapter(pages)
        return this
    }

    /** Starts (or resumes) the current page; with auto the pages follow one another. */
    fun play(auto: Boolean) {
        // Cancels a pending pause so that it cannot stop the page just started.
        handler.removeCallbacksAndMessages(null)
        this.auto = auto
        showPage(viewPager.currentItem)
    }

    /** Stops the current page after delay ms. */
    fun pause(delay: Long) {
        handler.removeCallbacksAndMessages(null)
        // auto is cleared as well, so a page that ends after the pause does not move on.
        handler.postDelayed({
            auto = false
            shown?.stop()
        }, delay)
    }

    private fun showPage(position: Int) {
        shown?.stop()
        val page = pages.getOrNull(position) ?: return
        shown = page
        // The shown === page check ignores an end reported by a page that has since been replaced.
        page.start { if (auto && shown === page) next() }
    }

    private fun next() {
        // With one page, that page is started again. Setting the same currentItem would not fire
        // onPageSelected.
        if (pages.size <= 1) {
            showPage(viewPager.currentItem)
        } else {
            // For example, with 3 pages, page 2 wraps to page 0.
            viewPager.currentItem = (viewPager.currentItem + 1) % pages.size
        }
    }

    private fun release() {
        handler.removeCallbacksAndMessages(null)
        viewPager.removeOnPageChangeListener(pageListener)
        shown?.stop()
        shown = null
    }

    private class Adapter(private val pages: List<SubView>) : PagerAdapter() {
        override fun getCount(): Int = pages.size

        override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = pages[position].view()
            (view.parent as? ViewGroup)?.removeView(view)
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }

    companion object {
        @JvmStatic
        fun create(viewPager: ViewPager): HBanner {
            (viewPager.tag as? HBanner)?.release()
            return HBanner(viewPager).also {
                viewPager.tag = it
                viewPager.addOnPageChangeListener(it.pageListener)
            }
        }
    }
}
