/*
 * Shows a history page's items and keeps selection in each FileItem's own selected flag, unlike
 * the chooser, which asks Controller. Holders come from FileListAdapter.createHolder, so row and
 * grid layouts match the chooser's, and the subclasses only fix grid. After every tap the whole
 * list is counted and the SelectionListener is told the result.
 */
package adapters

import adapters.FileListAdapter.ViewHolder
import android.text.format.Formatter
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.smartswitchmobile.transfermydata.R
import com.bumptech.glide.Glide
import model.FileItem

/**
 * A history page's list. A tap flips the item's selected flag and tells the page how many are
 * selected: none hides the selection bar, all or some show it.
 */
open class HistoryAdapter(
    @JvmField val list: ArrayList<FileItem>,
    @JvmField val listener: SelectionListener,
    private val grid: Boolean,
) : RecyclerView.Adapter<ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        FileListAdapter.createHolder(parent, grid)

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.name.text = item.name
        holder.size.text = Formatter.formatFileSize(holder.itemView.context, item.size)
        // Grid pages load the file through Glide, and row pages always show the generic icon.
        if (grid) {
            Glide.with(holder.itemView).load(item.path).placeholder(R.drawable.ic_file_placeholder).into(holder.thumbnail)
        } else {
            holder.thumbnail.setImageResource(R.drawable.ic_file_placeholder)
        }
        holder.checkBox.setImageResource(
            if (item.selected) R.drawable.ic_baseline_check_box_24 else R.drawable.ic_baseline_check_box_outline_blank_24)
        holder.itemView.setOnClickListener {
            item.selected = !item.selected
            // Rebinding the row redraws its check box from the flag just flipped.
            notifyItemChanged(holder.bindingAdapterPosition)
            val selected = list.count { it.selected }
            // 0 is tested before list.size, and a tap needs an item, so list.size is at least 1
            // here. For example, with 5 items, 3 selected gives onArrayOther(3) and 5 selected
            // gives onArrayFilled.
            when (selected) {
                0 -> listener.setLayoutsVisible(false)
                list.size -> {
                    listener.setLayoutsVisible(true)
                    listener.onArrayFilled()
                }
                else -> {
                    listener.setLayoutsVisible(true)
                    listener.onArrayOther(selected)
                }
            }
        }
    }
}

class ImagesAdapter(list: ArrayList<FileItem>, listener: SelectionListener) : HistoryAdapter(list, listener, true)

class VideoAdapter(list: ArrayList<FileItem>, listener: SelectionListener) : HistoryAdapter(list, listener, true)

class AudioAdapter(list: ArrayList<FileItem>, listener: SelectionListener) : HistoryAdapter(list, listener, false)

class DocumentAdapter(list: ArrayList<FileItem>, listener: SelectionListener) : HistoryAdapter(list, listener, false)

class ApkAdapter(list: ArrayList<FileItem>, listener: SelectionListener) : HistoryAdapter(list, listener, false)
