package databinding

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/** Views of fragment_file_choosing, found by FileChoosingFragment. */
class FileChoosingBinding(
    val root: SwipeRefreshLayout,
    val recyclerView: RecyclerView,
    val swipeRefresh: SwipeRefreshLayout,
    val notFoundText: TextView,
)
