package app.common

/** This many dp in pixels, rounded as ViewExtKt.dp does. */
fun Float.dpToPx(): Int = ViewExtKt.dp(this)

/** This many dp in pixels, unrounded. */
fun dpToPxFloat(dp: Float): Float = ViewExtKt.dpToPxFloat(dp)

/**
 * Without this name it would compile to the same JVM signature as dpToPxFloat(dp) above.
 */
@JvmName("dpToPxFloatOf")
fun Float.dpToPxFloat(): Float = ViewExtKt.dpToPxFloat(this)

val Float.dpToPxFloat: Float
    get() = ViewExtKt.dpToPxFloat(this)
