package com.zt.commonlib.dialog

/** Settings of the common dialogs. */
object DialogConfig {
    /** Largest width of the centre list dialog in px; 0 leaves it unset. */
    var maxWidth: Int = 0
}
