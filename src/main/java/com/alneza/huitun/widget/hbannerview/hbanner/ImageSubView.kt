/*
 * An image page: createView loads file into an ImageView through Glide with the chosen scale type,
 * and start posts onEnd on that view after duration ms. endTask holds the one pending post so that
 * stop can cancel it. start calls stop first, so restarting a page never leaves two end callbacks
 * pending. Builder defaults to centre crop and 5000 ms.
 */
package com.alneza.huitun.widget.hbannerview.hbanner

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import java.io.File

/** A still image shown for [duration] ms before the banner moves on. */
class ImageSubView private constructor(
    context: Context,
    private val file: File?,
    private val scaleType: ImageView.ScaleType,
    private val duration: Long
) : SubView(context) {

    private var endTask: Runnable? = null

    override fun createView(): View = ImageView(context).apply {
        scaleType = this@ImageSubView.scaleType
        Glide.with(context).load(file).into(this)
    }

    override fun start(onEnd: () -> Unit) {
        stop()
        val task = Runnable { onEnd() }
        endTask = task
        view().postDelayed(task, duration)
    }

    override fun stop() {
        endTask?.let { view().removeCallbacks(it) }
        endTask = null
    }

    class Builder(private val context: Context) {
        private var file: File? = null
        private var scaleType = ImageView.ScaleType.CENTER_CROP
        private var duration = 5000L

        fun file(file: File?) = apply { this.file = file }
        fun gravity(scaleType: ImageView.ScaleType) = apply { this.scaleType = scaleType }
        fun duration(duration: Long) = apply { this.duration = duration }
        fun build() = ImageSubView(context, file, scaleType, duration)
    }
}
