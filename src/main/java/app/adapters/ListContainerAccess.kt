/*
 * Extension properties that treat any ViewGroup as a RecyclerView, so callers can read and set its
 * layout manager and adapter.
 */
package app.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

// ShimmerLayoutBinding types listContainer as ViewGroup because its splash layout holds a
// ConstraintLayout there; on the history page (bind) it is the RecyclerView of the list.

internal var ViewGroup.layoutManager: RecyclerView.LayoutManager?
    get() = (this as RecyclerView).layoutManager
    set(value) {
        (this as RecyclerView).layoutManager = value
    }

/**
 * The cast is unchecked, so reading or writing on a ViewGroup that is not a RecyclerView throws
 * ClassCastException.
 */
internal var ViewGroup.adapter: RecyclerView.Adapter<*>?
    get() = (this as RecyclerView).adapter
    set(value) {
        (this as RecyclerView).adapter = value
    }
