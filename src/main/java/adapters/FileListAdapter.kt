/*
 * Binds FileItem lists on the file-chooser screen, where a file's checked state lives in
 * Controller's registry rather than in the item, so every bind and every tap asks
 * Controller.containsFileInfo. createHolder inflates one of two layouts that share the same view
 * ids, and HistoryAdapter reuses it for its pages. Subclasses change only how the thumbnail is
 * filled or, for audio, what a tap does. The image and video subclasses keep the base Glide
 * thumbnail in the grid cell.
 */
package adapters

import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.smartswitchmobile.transfermydata.R
import com.app.wifishare.activities.Controller
import com.app.wifishare.activities.FileChoosingActivity
import com.bumptech.glide.Glide
import common.CopyAnimator
import model.FileItem

/**
 * A selectable list of files on the file-chooser screen. A tap adds the file to Controller's
 * registry or removes it, flips the row's check box and updates the selected count.
 * grid: the thumbnail cell of images and videos; otherwise a row with name and size.
 */
open class FileListAdapter(
    @JvmField val activity: FileChoosingActivity,
    @JvmField val list: List<FileItem>,
    private val grid: Boolean,
) : RecyclerView.Adapter<FileListAdapter.ViewHolder>() {

    /**
     * Both layouts that createHolder inflates must carry all four ids, since each lookup is stored
     * in a non-null property.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        @JvmField val thumbnail: ImageView = view.findViewById(R.id.thumbnail)
        @JvmField val checkBox: ImageView = view.findViewById(R.id.checkBox)
        @JvmField val name: TextView = view.findViewById(R.id.fileName)
        @JvmField val size: TextView = view.findViewById(R.id.fileSize)
    }

    companion object {
        /** A thumbnail cell (grid) or a row with name and size; the history lists use it too. */
        fun createHolder(parent: ViewGroup, grid: Boolean): ViewHolder =
            ViewHolder(LayoutInflater.from(parent.context)
                .inflate(if (grid) R.layout.item_file_grid else R.layout.item_file_row, parent, false))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = createHolder(parent, grid)

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.name.text = item.name
        holder.size.text = Formatter.formatFileSize(activity, item.size)
        showThumbnail(holder, item)
        // The check mark is read from Controller on every bind, so a recycled row shows the
        // current registry state rather than the state of the item it showed before.
        holder.checkBox.setImageResource(
            if (Controller.containsFileInfo(item)) R.drawable.ic_baseline_check_box_24
            else R.drawable.ic_baseline_check_box_outline_blank_24)
        // A fresh listener is set on each bind and captures this holder and item, so a recycled
        // row never acts on its earlier item.
        holder.itemView.setOnClickListener(clickListener(holder, item))
    }

    open fun showThumbnail(holder: ViewHolder, item: FileItem) {
        Glide.with(activity).load(item.path).placeholder(R.drawable.ic_file_placeholder).into(holder.thumbnail)
    }

    /**
     * A tap toggles registry membership and redraws only this row's check box in place, without
     * notifyItemChanged. The selected count is refreshed after either branch.
     */
    open fun clickListener(holder: ViewHolder, item: FileItem): View.OnClickListener = View.OnClickListener {
        if (Controller.containsFileInfo(item)) {
            Controller.removeFileInfo(item)
            holder.checkBox.setImageResource(R.drawable.ic_baseline_check_box_outline_blank_24)
        } else {
            Controller.addFileInfo(item)
            CopyAnimator.animate(activity, holder.thumbnail, activity.updateSelectedCount())
            holder.checkBox.setImageResource(R.drawable.ic_baseline_check_box_24)
        }
        activity.updateSelectedCount()
    }
}

class ImageListAdapter(activity: FileChoosingActivity, list: List<FileItem>) : FileListAdapter(activity, list, true)

class VideoListAdapter(activity: FileChoosingActivity, list: List<FileItem>) : FileListAdapter(activity, list, true)

class DocumentListAdapter(activity: FileChoosingActivity, list: List<FileItem>) : FileListAdapter(activity, list, false) {
    /**
     * Document rows skip Glide and always show the generic file icon.
     */
    override fun showThumbnail(holder: ViewHolder, item: FileItem) {
        holder.thumbnail.setImageResource(R.drawable.ic_file_placeholder)
    }
}

/** Audio rows; their tap is ChoiceClickListener's audio case. */
class AudioListAdapter(activity: FileChoosingActivity, list: List<FileItem>) : FileListAdapter(activity, list, false) {
    override fun showThumbnail(holder: ViewHolder, item: FileItem) {
        holder.thumbnail.setImageResource(R.drawable.ic_file_placeholder)
    }

    /**
     * The whole tap is replaced, so the base toggle in FileListAdapter does not run for audio
     * rows.
     */
    override fun clickListener(holder: ViewHolder, item: FileItem): View.OnClickListener =
        app.listeners.ChoiceClickListener(holder, this, item, 1)
}

/** Installed apps, shown with their launcher icon. */
class AppListAdapter(activity: FileChoosingActivity, list: List<FileItem>) : FileListAdapter(activity, list, false) {
    override fun showThumbnail(holder: ViewHolder, item: FileItem) {
        try {
            // A null packageName throws at the !!, and an uninstalled package makes
            // getApplicationIcon throw. Both land in the catch and show the placeholder.
            holder.thumbnail.setImageDrawable(activity.packageManager.getApplicationIcon(item.packageName!!))
        } catch (e: Exception) {
            holder.thumbnail.setImageResource(R.drawable.ic_file_placeholder)
        }
    }
}
