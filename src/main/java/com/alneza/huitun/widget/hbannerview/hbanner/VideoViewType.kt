package com.alneza.huitun.widget.hbannerview.hbanner

import android.view.Gravity

/** Where a video, which keeps its own aspect ratio, sits on its page. */
enum class VideoViewType(val gravity: Int) {
    /**
     * The video is centred across in every case; only its vertical place differs.
     */
    TOP(Gravity.TOP or Gravity.CENTER_HORIZONTAL),
    CENTER(Gravity.CENTER),
    BOTTOM(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
}
