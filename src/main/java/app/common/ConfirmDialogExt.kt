package app.common

import android.content.Context
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The confirm popup of PopupExtKt.awaitConfirmCustom, awaited: true when the confirm button
 * ([sureText]) is pressed, false on cancel ([cancelText]).
 */
suspend fun showConfirmDialog(
    context: Context,
    title: String,
    content: String,
    cancelText: String,
    sureText: String
): Boolean = suspendCoroutineUninterceptedOrReturn { continuation ->
    PopupExtKt.awaitConfirmCustom(context, title, content, cancelText, sureText, continuation)
}

/** As [showConfirmDialog], on this context. */
@JvmName("showConfirmDialogOn")
suspend fun Context.showConfirmDialog(title: String, content: String, cancelText: String, sureText: String): Boolean =
    showConfirmDialog(this, title, content, cancelText, sureText)

/** The take-a-photo / pick-from-the-album list of PopupExtKt.showPhotoChooser. */
fun showChooseImageDialog(context: Context, onCamera: () -> Unit, onGallery: () -> Unit) {
    // Callbacks pass through in order: camera first, gallery second.
    PopupExtKt.showPhotoChooser(Unit, context, { onCamera() }, { onGallery() })
}
