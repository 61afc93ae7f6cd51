/*
 * loadData is the only entry point: scan runs on the IO dispatcher and fills the companion lists,
 * then the coroutine, back on the main dispatcher, derives size texts, storage figures and counts
 * from them. The lists are null until the first scan ends, and each later scan replaces them for
 * every reader.
 */
package viewmodel

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Environment
import android.os.StatFs
import android.text.format.Formatter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.wifishare.activities.Controller
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.FileItem
import java.io.File
import java.util.Locale

/**
 * Lists what is on the device's storage by category: images, videos, audio and documents found by
 * walking the external storage, and the installed (non-system) apps with the size of their APK.
 * The lists are shared through the companion, so every file-chooser page reads the same scan.
 * StartActivity observes the counts and the storage numbers; FileChoosingFragment keeps only its
 * section number in [index].
 */
class FileChoosingViewModel : ViewModel() {

    val index = MutableLiveData<Int>()

    // Home tab counters, in the tab bar's order (its first to fifth count views).
    val appsCount = MutableLiveData<Int>()
    val documentsCount = MutableLiveData<Int>()
    val imagesCount = MutableLiveData<Int>()
    val audioCount = MutableLiveData<Int>()
    val videoCount = MutableLiveData<Int>()

    val usedPercent = MutableLiveData<Float>()
    val usedSpace = MutableLiveData<String>()
    val freeSpace = MutableLiveData<String>()

    /** Scans the storage off the main thread, then publishes the lists, counts and sizes. */
    fun loadData(context: Context) {
        // Application context, so the coroutine keeps no reference to a screen that may be
        // destroyed first.
        val appContext = context.applicationContext
        viewModelScope.launch {
            // Walking storage and querying packages block, so they run on the IO pool; withContext
            // returns only after scan has assigned all five lists, which the !! below rely on.
            withContext(Dispatchers.IO) { scan(appContext) }
            // Plain writes to Controller, not LiveData, so no observer is notified of them.
            Controller.imagesSizeText = sizeText(appContext, images)
            Controller.videoSizeText = sizeText(appContext, videos)
            Controller.audioSizeText = sizeText(appContext, audio)
            Controller.documentsSizeText = sizeText(appContext, documents)
            Controller.appsSizeText = sizeText(appContext, apps)
            val stat = StatFs(Environment.getExternalStorageDirectory().path)
            val total = stat.totalBytes
            val free = stat.availableBytes
            // Long times 100f gives a float, so no integer truncation: total 64 GB and free 16 GB
            // give 48 * 100 / 64 = 75. A zero total gives 0 instead of dividing by zero.
            usedPercent.value = if (total > 0) (total - free) * 100f / total else 0f
            usedSpace.value = Formatter.formatFileSize(appContext, total - free)
            freeSpace.value = Formatter.formatFileSize(appContext, free)
            // Counts are set last, and setting value notifies observers at once, so an observer
            // reacting to a count already finds the size texts and storage figures filled.
            appsCount.value = apps!!.size
            documentsCount.value = documents!!.size
            imagesCount.value = images!!.size
            audioCount.value = audio!!.size
            videoCount.value = videos!!.size
        }
    }

    companion object {
        @JvmStatic var images: List<FileItem>? = null
        @JvmStatic var videos: List<FileItem>? = null
        @JvmStatic var audio: List<FileItem>? = null
        @JvmStatic var documents: List<FileItem>? = null
        @JvmStatic var apps: List<FileItem>? = null

        val imagesList: List<FileItem>? get() = images
        val videosList: List<FileItem>? get() = videos
        val audioList: List<FileItem>? get() = audio
        val documentsList: List<FileItem>? get() = documents

        private val IMAGE = setOf("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic")
        private val VIDEO = setOf("mp4", "mkv", "avi", "mov", "wmv", "3gp", "webm")
        private val AUDIO = setOf("mp3", "wav", "m4a", "flac", "aac", "ogg", "amr")
        private val DOCUMENT = setOf("pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt", "csv", "rtf")

        /** The section (1 images, 2 videos, 3 audio, 4 documents, 5 apk) of a file name, or 0. */
        @JvmStatic
        fun categoryOf(name: String): Int {
            // A name without a dot gets the empty extension and falls to 0; "Photo.JPG" gives
            // "jpg", hence 1, and "a.tar.gz" gives "gz", hence 0. Locale.ROOT keeps the
            // lowercasing independent of device language.
            val ext = name.substringAfterLast('.', "").lowercase(Locale.ROOT)
            return when (ext) {
                in IMAGE -> 1
                in VIDEO -> 2
                in AUDIO -> 3
                in DOCUMENT -> 4
                "apk" -> 5
                else -> 0
            }
        }

        /** Every file under dir (hidden folders skipped) whose category is known. */
        @JvmStatic
        fun walk(dir: File): List<FileItem> =
            dir.walkTopDown()
                .onEnter { it == dir || !it.name.startsWith(".") }
                .filter { it.isFile }
                .map { FileItem(it.absolutePath, category = categoryOf(it.name)) }
                .filter { it.category != 0 }
                .toList()

        private fun scan(context: Context) {
            // walk always enters the root, skips every dot-named folder with all it contains, yet
            // keeps dot-named files inside visible folders, and drops files of category 0.
            val files = walk(Environment.getExternalStorageDirectory())
            images = files.filter { it.category == 1 }
            videos = files.filter { it.category == 2 }
            audio = files.filter { it.category == 3 }
            documents = files.filter { it.category == 4 }
            val pm = context.packageManager
            apps = pm.getInstalledApplications(0)
                .filter { it.flags and ApplicationInfo.FLAG_SYSTEM == 0 && it.sourceDir != null }
                .map {
                    // The second argument is the label plus ".apk", e.g. "Notes" gives
                    // "Notes.apk"; the size is the APK file's length, which File.length reports as
                    // 0 when the file does not exist.
                    FileItem(it.sourceDir, it.loadLabel(pm).toString() + ".apk", File(it.sourceDir).length(), 5, it.packageName)
                }
        }

        /**
         * orEmpty turns a null list into an empty one, so before any scan the text is a formatted
         * zero.
         */
        private fun sizeText(context: Context, list: List<FileItem>?): String =
            Formatter.formatFileSize(context, list.orEmpty().sumOf { it.size })
    }
}
