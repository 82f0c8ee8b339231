package pagestate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import multistate.MultiState

/** The state that shows the content itself; the container removes any state view for it. */
class EmptyState : MultiState() {
    /**
     * A bare View, only because createView must return something; it is never shown as content.
     */
    override fun createView(context: Context, inflater: LayoutInflater, container: ViewGroup): View = View(context)
}
