/*
 * Wraps one RecyclerView row view and looks up its children by id, caching each lookup in a
 * SparseArray so later calls for the same id skip findViewById. The setters go through getView and
 * return the holder so calls can be chained, and the companion builds holders either by inflating
 * a layout into a parent or by wrapping an existing view.
 */
package recycler.holder

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class ItemViewHolder(convertView: View) : RecyclerView.ViewHolder(convertView) {

    private val views = SparseArray<View>()

    fun getItemView(): View {
        return itemView
    }

    fun setImageAt(id: Int, resId: Int): ItemViewHolder {
        val view = getView<ImageView>(id)
        view.setImageResource(resId)
        return this
    }

    fun setTextAt(id: Int, text: CharSequence): ItemViewHolder {
        val view = getView<TextView>(id)
        view.text = text
        return this
    }

    fun <T : View> getView(id: Int): T {
        var view = views.get(id)
        if (view == null) {
            // A missing id caches null, so the search repeats on every later call for that id.
            view = itemView.findViewById(id)
            views.put(id, view)
        }
        return view as T
    }

    fun <T : View> getViewOrNull(id: Int): T? {
        var view = views.get(id)
        if (view == null) {
            view = itemView.findViewById(id)
            views.put(id, view)
        }
        return view as? T
    }

    companion object {
        fun create(context: Context, parent: ViewGroup, layoutId: Int): ItemViewHolder {
            val layoutInflater = LayoutInflater.from(context)
            // attachToRoot is false so the parent's layout params apply while RecyclerView stays
            // in charge of attaching the row.
            val view = layoutInflater.inflate(layoutId, parent, false)
            return wrap(view)
        }

        fun wrap(itemView: View): ItemViewHolder {
            return ItemViewHolder(itemView)
        }
    }
}
