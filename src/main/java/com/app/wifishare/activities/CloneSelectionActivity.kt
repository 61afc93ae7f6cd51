/*
 * Shows a screen where the user picks whole categories of files (documents, images, videos, music)
 * and then passes the picked entries on. onCreate binds the views by hand, clears the shared
 * Controller.fileInfoMap and fills the size labels from Controller's text fields. Each category
 * frame flips its flag and checkmark. It then launches a main-thread coroutine that passes that
 * category's FileChoosingViewModel list to addData or removeData and refreshes the labels. The
 * select-all button works only by clicking frames whose flag differs from its own. The Next button
 * copies fileInfoMap into InformationToService.fileInfo and starts InformationCopyActivity.
 */
package com.app.wifishare.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.binding.CloneSelectionBinding
import com.app.smartswitchmobile.transfermydata.R
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.material.card.MaterialCardView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import model.FileItem
import viewmodel.FileChoosingViewModel

/**
 * The four category flags start false and are flipped only by the frame listeners, so each one
 * always matches whether its checkmark is visible.
 */
class CloneSelectionActivity : androidx.appcompat.app.AppCompatActivity() {
    var docSelected = false
    var imagesSelected = false
    var videoSelected = false
    var musicSelected = false
    @JvmField var allSelected = false
    lateinit var binding: CloneSelectionBinding

    companion object {
        /**
         * Writes the label from the size of Controller.fileInfoMap, not from files, so any list
         * argument gives the same text.
         */
        fun refreshTotalFiles(activity: CloneSelectionActivity, files: List<FileItem>) {
            CoroutineScope(Dispatchers.Main).launch {
               activity.binding.totalFiles.text = "Total File " + Controller.fileInfoMap.size
            }
        }
        /**
         * The label writes run in a separately launched coroutine, so this suspend function
         * returns before they happen and callers cannot await them.
         */
        suspend fun refreshFileSizes(
            activity: CloneSelectionActivity,
            files: List<FileItem>
        ) {
            CoroutineScope(Dispatchers.Main).launch {
                activity.binding.tvDocumentsSize.text = Controller.documentsSizeText
                activity.binding.tvImagesSize.text = Controller.imagesSizeText
                activity.binding.tvAudioSize.text = Controller.audioSizeText
                activity.binding.tvVideoSize.text = Controller.videoSizeText
            }
        }
        const val DEFAULT_STATE = 0
    }

    // The workers of the listeners' per-category select-all toggles: each adds or removes the
    // category's files.
    class AddImagesTask(val activity: CloneSelectionActivity, continuation: Continuation<*>?) :
        (CoroutineScope, Continuation<*>) -> Any? {
        /**
         * The scope and continuation arguments are ignored. The `!!` throws if the view model's
         * list has not been set.
         */
        override fun invoke(scope: CoroutineScope, continuation: Continuation<*>): Any? = addData(activity, FileChoosingViewModel.imagesList!!)
    }
    class RemoveImagesTask(val activity: CloneSelectionActivity, continuation: Continuation<*>?) :
        (CoroutineScope, Continuation<*>) -> Any? {
        override fun invoke(scope: CoroutineScope, continuation: Continuation<*>): Any? = removeData(activity, FileChoosingViewModel.imagesList!!)
    }
    class AddVideosTask(val activity: CloneSelectionActivity, continuation: Continuation<*>?) :
        (CoroutineScope, Continuation<*>) -> Any? {
        override fun invoke(scope: CoroutineScope, continuation: Continuation<*>): Any? = addData(activity, FileChoosingViewModel.videosList!!)
    }
    class RemoveVideosTask(val activity: CloneSelectionActivity, continuation: Continuation<*>?) :
        (CoroutineScope, Continuation<*>) -> Any? {
        override fun invoke(scope: CoroutineScope, continuation: Continuation<*>): Any? = removeData(activity, FileChoosingViewModel.videosList!!)
    }
    class AddDocumentsTask(val activity: CloneSelectionActivity, continuation: Continuation<*>?) :
        (CoroutineScope, Continuation<*>) -> Any? {
        override fun invoke(scope: CoroutineScope, continuation: Continuation<*>): Any? = addData(activity, FileChoosingViewModel.documentsList!!)
    }
    class RemoveDocumentsTask(val activity: CloneSelectionActivity, continuation: Continuation<*>?) :
        (CoroutineScope, Continuation<*>) -> Any? {
        override fun invoke(scope: CoroutineScope, continuation: Continuation<*>): Any? = removeData(activity, FileChoosingViewModel.documentsList!!)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // This is assigned before super.onCreate, so it is set before any view in this activity is
        // inflated.
        TemplateView.i ="#168cff"
        super.onCreate(savedInstanceState)
        // Inflating with a null parent means the root gets no layout params from a container until
        // setContentView attaches it.
        val view = layoutInflater.inflate(R.layout.activity_colone_selection, null, false)

        // Fails the same way a generated binding does when a view is missing from the layout
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val backBtn = ViewBindings.findChildViewById<ImageView>(view, R.id.backBtn)
            ?: missingView(R.id.backBtn)
        val btnNext = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.btnNext)
            ?: missingView(R.id.btnNext)
        val docChecked = ViewBindings.findChildViewById<ImageView>(view, R.id.docChecked)
            ?: missingView(R.id.docChecked)
        val frameDoc = ViewBindings.findChildViewById<FrameLayout>(view, R.id.frameDoc)
            ?: missingView(R.id.frameDoc)
        val frameImages = ViewBindings.findChildViewById<FrameLayout>(view, R.id.frameImages)
            ?: missingView(R.id.frameImages)
        val frameMusic = ViewBindings.findChildViewById<FrameLayout>(view, R.id.frameMusic)
            ?: missingView(R.id.frameMusic)
        val frameVideo = ViewBindings.findChildViewById<FrameLayout>(view, R.id.frameVideo)
            ?: missingView(R.id.frameVideo)
        val imgChecked = ViewBindings.findChildViewById<ImageView>(view, R.id.imgChecked)
            ?: missingView(R.id.imgChecked)
        val musicChecked = ViewBindings.findChildViewById<ImageView>(view, R.id.musicChecked)
            ?: missingView(R.id.musicChecked)
        val selectAll = ViewBindings.findChildViewById<ImageView>(view, R.id.selectAll)
            ?: missingView(R.id.selectAll)
        // This view and the toolbar below are looked up only to fail early if they are missing;
        // neither is kept in the binding. The title id comes from a library's R class rather than
        // the app's own.
        ViewBindings.findChildViewById<TextView>(view, com.applovin.sdk.R.id.title)
            ?: missingView(com.applovin.sdk.R.id.title)
        ViewBindings.findChildViewById<RelativeLayout>(view, R.id.toolBar)
            ?: missingView(R.id.toolBar)
        val totalFiles = ViewBindings.findChildViewById<TextView>(view, R.id.total_files)
            ?: missingView(R.id.total_files)
        val tvAudioSize = ViewBindings.findChildViewById<TextView>(view, R.id.tvAudioSize)
            ?: missingView(R.id.tvAudioSize)
        val tvDocumentsSize = ViewBindings.findChildViewById<TextView>(view, R.id.tvDocumentsSize)
            ?: missingView(R.id.tvDocumentsSize)
        val tvImagesSize = ViewBindings.findChildViewById<TextView>(view, R.id.tvImagesSize)
            ?: missingView(R.id.tvImagesSize)
        val tvVideoSize = ViewBindings.findChildViewById<TextView>(view, R.id.tvVideoSize)
            ?: missingView(R.id.tvVideoSize)
        val videoChecked = ViewBindings.findChildViewById<ImageView>(view, R.id.videoChecked)
            ?: missingView(R.id.videoChecked)
        // The layout root must be a LinearLayout; any other root type throws ClassCastException
        // here.
        val root = view as LinearLayout
        // The arguments are positional, so their order must match the CloneSelectionBinding
        // constructor exactly, or views of the same type get swapped silently.
        binding = CloneSelectionBinding(
            root, backBtn, btnNext, docChecked, frameDoc, frameImages, frameMusic, frameVideo,
            imgChecked, musicChecked, selectAll, totalFiles, tvAudioSize, tvDocumentsSize,
            tvImagesSize, tvVideoSize, videoChecked
        )
        setContentView(root)
        // Analytics is wrapped so that a failure in logging cannot stop the screen from being
        // built.
        try {
            Log.d("hjhfgdfddf", "phoneCloneSelection_activity")
            Controller.mFirebaseAnalytics.logEvent("phoneCloneSelection_activity", null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The map is cleared so that it starts empty while all four flags start false; otherwise
        // entries from an earlier visit would count without a checkmark.
        Controller.fileInfoMap.clear()
        // These writes are dispatched, not run inline, so the labels show Controller's texts just
        // after onCreate returns.
        CoroutineScope(Dispatchers.Main).launch {
            binding.tvDocumentsSize.text = Controller.documentsSizeText
            binding.tvImagesSize.text = Controller.imagesSizeText
            binding.tvAudioSize.text = Controller.audioSizeText
            binding.tvVideoSize.text = Controller.videoSizeText
        }


        binding.backBtn.setOnClickListener {
            finish()
        }

        // The flag is flipped first, and then only mismatched frames are clicked, so every
        // category ends equal to allSelected. For example, if documents and images are selected
        // and allSelected is false, a tap sets it true and clicks only video and music. A second
        // tap clicks all four off. If the user then reselects one category by hand, the next tap
        // sets allSelected true and clicks the other three.
        binding.selectAll.setOnClickListener {
            // performClick runs each frame listener synchronously, so the flags are updated before
            // the next comparison. The add and remove work still runs later, in coroutines.
            allSelected = !allSelected
            if (docSelected != allSelected) binding.frameDoc.performClick()
            if (imagesSelected != allSelected) binding.frameImages.performClick()
            if (videoSelected != allSelected) binding.frameVideo.performClick()
            if (musicSelected != allSelected) binding.frameMusic.performClick()
        }

        binding.frameImages.setOnClickListener {
            // The flag flips before the coroutine launches, so a quick second tap sees the new
            // state even if the previous add or remove has not run yet.
            imagesSelected = !imagesSelected
            binding.imgChecked.visibility = if (imagesSelected) View.VISIBLE else View.GONE
            if (imagesSelected) {
                // On the main dispatcher, the launched block runs after this listener returns, so
                // addData and the label refresh happen on a later dispatch.
                CoroutineScope(Dispatchers.Main).launch {
                    addData(this@CloneSelectionActivity, FileChoosingViewModel.imagesList!!)
                    refreshFileSizes(this@CloneSelectionActivity, FileChoosingViewModel.imagesList!!)
                }
            } else {
                CoroutineScope(Dispatchers.Main).launch {
                    removeData(this@CloneSelectionActivity, FileChoosingViewModel.imagesList!!)
                    refreshTotalFiles(this@CloneSelectionActivity, FileChoosingViewModel.imagesList!!)
                    // refreshTotalFiles has already queued the same text; this line sets it
                    // immediately, inside this coroutine.
                    binding.totalFiles.text = "Total File " + Controller.fileInfoMap.size
                }
            }
        }
        binding.frameVideo.setOnClickListener {
            videoSelected = !videoSelected
            binding.videoChecked.visibility = if (videoSelected) View.VISIBLE else View.GONE
            if (videoSelected) {
                // The video, document and music listeners follow the same pattern as the images
                // one, but their add branch also sets the total label right away.
                CoroutineScope(Dispatchers.Main).launch {
                    addData(this@CloneSelectionActivity, FileChoosingViewModel.videosList!!)
                    refreshFileSizes(this@CloneSelectionActivity, FileChoosingViewModel.videosList!!)
                    binding.totalFiles.text = "Total File " + Controller.fileInfoMap.size
                }
            } else {
                CoroutineScope(Dispatchers.Main).launch {
                    removeData(this@CloneSelectionActivity, FileChoosingViewModel.videosList!!)
                    refreshTotalFiles(this@CloneSelectionActivity, FileChoosingViewModel.videosList!!)
                    binding.totalFiles.text = "Total File " + Controller.fileInfoMap.size
                }
            }
        }
        binding.frameDoc.setOnClickListener {
            docSelected = !docSelected
            binding.docChecked.visibility = if (docSelected) View.VISIBLE else View.GONE
            if (docSelected) {
                CoroutineScope(Dispatchers.Main).launch {
                    addData(this@CloneSelectionActivity, FileChoosingViewModel.documentsList!!)
                    refreshFileSizes(this@CloneSelectionActivity, FileChoosingViewModel.documentsList!!)
                    binding.totalFiles.text = "Total File " + Controller.fileInfoMap.size
                }
            } else {
                CoroutineScope(Dispatchers.Main).launch {
                    removeData(this@CloneSelectionActivity, FileChoosingViewModel.documentsList!!)
                    refreshTotalFiles(this@CloneSelectionActivity, FileChoosingViewModel.documentsList!!)
                    binding.totalFiles.text = "Total File " + Controller.fileInfoMap.size
                }
            }
        }
        binding.frameMusic.setOnClickListener {
            musicSelected = !musicSelected
            binding.musicChecked.visibility = if (musicSelected) View.VISIBLE else View.GONE
            if (musicSelected) {
                CoroutineScope(Dispatchers.Main).launch {
                    // Music uses FileChoosingViewModel.audioList, and its size label is
                    // tvAudioSize.
                    addData(this@CloneSelectionActivity, FileChoosingViewModel.audioList!!)
                    refreshFileSizes(this@CloneSelectionActivity, FileChoosingViewModel.audioList!!)
                    binding.totalFiles.text = "Total File " + Controller.fileInfoMap.size
                }
            } else {
                CoroutineScope(Dispatchers.Main).launch {
                    removeData(this@CloneSelectionActivity, FileChoosingViewModel.audioList!!)
                    refreshTotalFiles(this@CloneSelectionActivity, FileChoosingViewModel.audioList!!)
                    binding.totalFiles.text = "Total File " + Controller.fileInfoMap.size
                }
            }
        }

        // Nothing happens while the map is empty, so the next screen is never started with no
        // selection.
        binding.btnNext.setOnClickListener {
            if (Controller.fileInfoMap.isNotEmpty()){
                // fileInfo is cleared first, so it holds only this screen's entries rather than
                // merging with earlier ones.
                InformationToService.fileInfo.clear()
                // An empty marker is treated as "choosefile". Whichever branch runs, fileInfo
                // receives every entry of the map and the marker ends empty.
                if (InformationToService.currentFileChooserFragment.isEmpty()){
                    InformationToService.currentFileChooserFragment = "choosefile"
                }
                if (InformationToService.currentFileChooserFragment == "choosefile"){
                    InformationToService.fileInfo.putAll(Controller.fileInfoMap)
                    InformationToService.currentFileChooserFragment = ""
                }else{
                    InformationToService.fileInfo.putAll(Controller.fileInfoMap)
                    InformationToService.currentFileChooserFragment = ""
                }
                // This activity is not finished, so going back returns here with the selection and
                // checkmarks unchanged.
                val intent = Intent(this, InformationCopyActivity::class.java)
                startActivity(intent)
            }
        }


    }



}
