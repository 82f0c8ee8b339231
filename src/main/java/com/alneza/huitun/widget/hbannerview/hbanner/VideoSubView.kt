/*
 * Shows one video file inside a frame with the chosen gravity and drives it from the start and
 * stop calls. The first start loads the file; once it is prepared, it mutes it if asked, seeks to
 * the offset and plays. Later starts only resume, or restart from the offset after a completion.
 * The completion listener either loops the video or marks it completed and hands control back
 * through onEnd.
 */
package com.alneza.huitun.widget.hbannerview.hbanner

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import android.widget.VideoView
import java.io.File

/**
 * A video page. Playback starts playOffset ms into the file; muted videos play without sound.
 * When the video ends the banner moves on, unless the page is a sub page (isSub), which repeats
 * its video until the banner is moved on by hand.
 */
class VideoSubView private constructor(
    context: Context,
    private val file: File?,
    private val type: VideoViewType,
    private val playOffset: Long,
    private val isSub: Boolean,
    private val isMute: Boolean
) : SubView(context) {

    private lateinit var videoView: VideoView
    /**
     * Both flags persist across stop and start cycles. completed is set only for pages that are
     * not sub pages, when their video ends.
     */
    private var prepared = false
    private var completed = false

    override fun createView(): View {
        videoView = VideoView(context)
        return FrameLayout(context).apply {
            addView(
                videoView,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    type.gravity
                )
            )
        }
    }

    override fun start(onEnd: () -> Unit) {
        view()
        // With no file there is nothing to play, so the page ends at once.
        if (file == null) {
            onEnd()
            return
        }
        // Set again on every start, so that the onEnd of the latest call is the one invoked.
        videoView.setOnCompletionListener {
            if (isSub) {
                videoView.seekTo(playOffset.toInt())
                videoView.start()
            } else {
                completed = true
                onEnd()
            }
        }
        if (prepared) {
            if (completed) {
                completed = false
                videoView.seekTo(playOffset.toInt())
            }
            videoView.start()
            return
        }
        videoView.setOnPreparedListener { player ->
            prepared = true
            if (isMute) {
                player.setVolume(0f, 0f)
            }
            videoView.seekTo(playOffset.toInt())
            videoView.start()
        }
        // Loading runs only until the first preparation. A playOffset of 1500, for example, then
        // seeks to 1.5 s before playing.
        videoView.setVideoURI(Uri.fromFile(file))
    }

    override fun stop() {
        // isInitialized guards against a stop that comes before createView has run.
        if (::videoView.isInitialized && videoView.isPlaying) {
            videoView.pause()
        }
    }

    class Builder(private val context: Context) {
        private var file: File? = null
        private var type = VideoViewType.CENTER
        private var playOffset = 0L
        private var isSub = false
        private var isMute = false

        fun file(file: File?) = apply { this.file = file }
        fun gravity(type: VideoViewType) = apply { this.type = type }
        fun playOffset(playOffset: Long) = apply { this.playOffset = playOffset }
        fun isSub(isSub: Boolean) = apply { this.isSub = isSub }
        fun isMute(isMute: Boolean) = apply { this.isMute = isMute }
        fun build() = VideoSubView(context, file, type, playOffset, isSub, isMute)
    }
}
