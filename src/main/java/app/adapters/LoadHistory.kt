/*
 * Loads one history page's files off the main thread and publishes them to that page's view model.
 */
package app.adapters

import androidx.fragment.app.FragmentActivity
import com.app.smartswitchmobile.transfermydata.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import viewmodel.FileChoosingViewModel
import java.io.File

/** Lists the received files (the download_path folder) of one history page, newest first. */
object LoadHistory {
    suspend fun loadData(pageViewModel: PageViewModel, activity: FragmentActivity) {
        val section = pageViewModel.sectionIndex.value
        val folder = File(activity.getString(R.string.download_path))
        // Walking, filtering and sorting run on the IO dispatcher. A file that no longer exists
        // reports lastModified 0 and so sorts last.
        val files = withContext(Dispatchers.IO) {
            ArrayList(FileChoosingViewModel.walk(folder)
                .filter { it.category == section }
                .sortedByDescending { File(it.path).lastModified() })
        }
        // This runs back on the caller's context. LiveData.setValue must run on the main thread,
        // so loadData must be called from a main-thread coroutine.
        pageViewModel.fileList.value = files
    }
}
