/*
 * Holds a history page's state as LiveData: loadData reads sectionIndex and sets fileList.
 */
package app.adapters

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import model.FileItem

/** One history page: its section number (1 images .. 5 apk) and the files found for it. */
class PageViewModel : ViewModel() {
    val sectionIndex = MutableLiveData<Int>()
    val fileList = MutableLiveData<List<FileItem>>()
}
