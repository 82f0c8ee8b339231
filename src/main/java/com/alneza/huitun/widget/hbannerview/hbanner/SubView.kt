package com.alneza.huitun.widget.hbannerview.hbanner

import android.content.Context
import android.view.View

/**
 * One page of an [HBanner]. The banner asks for its view once, starts it when the page is shown
 * and stops it when the page leaves; the page reports through onEnd when its turn is over.
 */
abstract class SubView(protected val context: Context) {

    private var pageView: View? = null

    /** The page's view, made on first use and kept while the banner lives. */
    fun view(): View = pageView ?: createView().also { pageView = it }

    /**
     * Called at most once per page, from view(); every later start and stop reuses the view it
     * returns.
     */
    protected abstract fun createView(): View

    /**
     * onEnd hands the turn back to the banner.
     */
    abstract fun start(onEnd: () -> Unit)

    abstract fun stop()
}
