package multistate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * One state of a MultiStateContainer (loading, error, ...): the view it shows over the content.
 * Subclasses need a no-arg constructor, since the container makes them from their class.
 */
abstract class MultiState {
    /**
     * container is the parent the state view is shown in; the returned view is what is shown.
     */
    abstract fun createView(context: Context, inflater: LayoutInflater, container: ViewGroup): View

    /**
     * Hook for wiring up the created view; does nothing by default.
     */
    open fun onViewCreated(view: View) {}
}

/** Called with the state after the container shows it. */
fun interface StateCallback<T : MultiState> {
    fun onCallback(state: T)
}

/** Settings shared by every MultiStateContainer. */
object MultiStatePage {
    private val config = Config()

    /**
     * Always the same Config instance.
     */
    fun config(): Config = config

    class Config {
        /** Length of the fade-in of a state view, in ms. */
        fun duration(): Long = 300L
    }
}
