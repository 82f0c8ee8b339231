package image

import android.content.Context
import android.widget.ImageView

/**
 * Extension form of [ImageLoader.load].
 */
fun ImageView.load(context: Context, url: String?) {
    // Lets Kotlin callers write view.load(context, url) instead of the static call.
    ImageLoader.load(this, context, url)
}

/**
 * Extension form of [ImageLoader.loadImage].
 */
fun ImageView.loadImage(context: Context, url: String?) {
    // Same as load, for callers that go through ImageLoader.loadImage.
    ImageLoader.loadImage(this, context, url)
}
