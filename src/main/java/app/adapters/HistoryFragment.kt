/*
 * Shows one category of transfer-history files (images, videos, audio, documents or apps, chosen
 * by the "section_number" argument) in a list, with a select-all header, a clear action and a
 * delete button. onCreate stores the section in PageViewModel. onCreateView then builds one shared
 * dataArr, hands it to all five adapters together with this fragment as their SelectionListener,
 * wires the clicks, observes fileList and starts LoadHistory.loadData in the ViewModel's scope.
 * Each list that arrives refills dataArr in place, picks the column count and adapter, and resets
 * selection. The selection callbacks keep the header icon and HistoryActivity's static counter and
 * enabled flag in step.
 */
package app.adapters

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.app.smartswitchmobile.transfermydata.R
import com.app.wifishare.activities.HistoryActivity
import kotlinx.coroutines.launch
import adapters.ApkAdapter
import adapters.AudioAdapter
import adapters.DocumentAdapter
import adapters.ImagesAdapter
import adapters.VideoAdapter
import adapters.SelectionListener
import app.binding.ShimmerLayoutBinding
import model.FileItem

class HistoryFragment : Fragment(),
    SelectionListener {

    /**
     * Created in onCreate, so it must exist before onCreateView; notifyCurrentAdapter reads
     * sectionIndex from it, and the observer reacts to its fileList.
     */
    private lateinit var pageViewModel: PageViewModel

    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! in this class throws
     * if it runs outside that window.
     */
    @JvmField var binding: ShimmerLayoutBinding? = null
    @JvmField var tag = "Fragment"

    var dataReady = false
    /**
     * Set true by onArrayFilled and onArrayOther, false by onArrayEmpty.
     */
    @JvmField var hasItems = false
    /**
     * A single list instance shared by all five adapters and refilled in place by the observer, so
     * every adapter built on it sees the current data; it is assigned in onCreateView, and any
     * access before that throws.
     */
    lateinit var dataArr: ArrayList<FileItem>

    /**
     * Each adapter is first built in onCreateView, then replaced by a fresh one whenever a
     * non-empty list arrives for its section.
     */
    private lateinit var imagesAdapter: ImagesAdapter
    private lateinit var videoAdapter: VideoAdapter
    private lateinit var audioAdapter: AudioAdapter
    private lateinit var documentAdapter: DocumentAdapter
    private lateinit var apkAdapter: ApkAdapter

    /**
     * True only after onArrayFilled; headerCard reads it to choose between selecting all items and
     * clearing them.
     */
    @JvmField var arrayFilled = false

    /**
     * Counts every item as selected, so with 7 items in dataArr the counter becomes 7; it also
     * marks the full selection so the next header click clears it.
     */
    override fun onArrayFilled() {
        Log.e(tag, "isArrayFilled: true")
        binding!!.image.setImageResource(R.drawable.ic_checked_white)
        HistoryActivity.counter = dataArr.size
        HistoryActivity.enabled = true
        arrayFilled = true
        hasItems = true
    }

    /**
     * bannerFrame calls this with false, so hiding the shimmer frame also drops the whole
     * selection through adFrame's listener.
     */
    override fun setLayoutsVisible(visible : Boolean) {
        Log.e(tag,"hideShowLayouts: $visible")

        if (visible) {
            binding!!.shimmerFrame.visibility = View.VISIBLE
        } else {
            // Clicking adFrame runs its listener, which sets selected to false on every item and calls
            // onArrayEmpty before the shimmer frame is hidden.
            binding!!.adFrame.performClick()
            binding!!.shimmerFrame.visibility = View.GONE
        }
    }

    /**
     * Leaves arrayFilled untouched; headerCard, adFrame and the observer each reset it themselves
     * right after calling this.
     */
    override fun onArrayEmpty() {
        Log.e(tag,"isArrayEmpty: true")
        binding!!.image.setImageResource(R.drawable.ic_circle_white)
        HistoryActivity.counter = 0
        HistoryActivity.enabled = false
        hasItems =false
    }

    /**
     * Handles a partial selection: value is only logged and the counter is not changed here, while
     * arrayFilled goes false so the next header click selects every item.
     */
    override fun onArrayOther(value: Int) {
        Log.e(tag,"isArrayOther: true  $value")
        HistoryActivity.enabled = true
        hasItems = true
        arrayFilled = false
        binding!!.image.setImageResource(R.drawable.ic_circle_white)
    }

    /**
     * Picks the adapter by the ViewModel's sectionIndex rather than the arguments; any index
     * outside 1 to 5 does nothing. A RuntimeException, such as an uninitialized lateinit adapter,
     * is logged instead of crashing.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun notifyCurrentAdapter(){
        Log.e(tag,"notifyAdapter: "+pageViewModel.sectionIndex.value)
        try{
            when(pageViewModel.sectionIndex.value){
                1-> imagesAdapter.notifyDataSetChanged()
                2-> videoAdapter.notifyDataSetChanged()
                3-> audioAdapter.notifyDataSetChanged()
                4-> documentAdapter.notifyDataSetChanged()
                5-> apkAdapter.notifyDataSetChanged()
            }
        }catch (e: RuntimeException){
            e.printStackTrace()
            Log.e(tag,"Exception : ${e.message}")
        }
    }

    /** The current page's adapter redraws every row (ActivityClickListener's name). */
    fun updateList() = notifyCurrentAdapter()

    /**
     * Chooses the adapter by the arguments' section number; pos is the removed row and listSize
     * the count left. The removal and range notices are followed by a full refresh, and a listSize
     * of 0 shows that section's empty label.
     */
    fun updateAfterDelete(pos: Int, listSize: Int) {
        Log.e("checkDelete","updateDelete ==  $pos")
        when (arguments?.getInt("section_number")) {
            1 -> {
                imagesAdapter.notifyItemRemoved(pos)
                imagesAdapter.notifyItemRangeChanged(pos, listSize)
                imagesAdapter.notifyDataSetChanged()
                if(listSize==0){
                    binding!!.label.text = "No Images Found!"
                    binding!!.label.visibility = View.VISIBLE
                }
            }
            2 -> {
                videoAdapter.notifyItemRemoved(pos)
                videoAdapter.notifyItemRangeChanged(pos, listSize)
                videoAdapter.notifyDataSetChanged()
                if(listSize == 0){
                    binding!!.label.text = "No Videos Found!"
                    binding!!.label.visibility = View.VISIBLE
                }
            }
            3 -> {
                audioAdapter.notifyItemRemoved(pos)
                audioAdapter.notifyItemRangeChanged(pos, listSize)
                audioAdapter.notifyDataSetChanged()
                if (listSize==0) {
                    binding!!.label.text = getText(R.string.no_audio_found)
                    binding!!.label.visibility = View.VISIBLE
                }


            }
            4 -> {
                documentAdapter.notifyItemRemoved(pos)
                documentAdapter.notifyItemRangeChanged(pos, listSize)
                documentAdapter.notifyDataSetChanged()
                if(listSize==0){
                    binding!!.label.text = getText(R.string.no_document_found)
                    binding!!.label.visibility = View.VISIBLE
                }
            }
            5 -> {
                apkAdapter.notifyItemRemoved(pos)
                apkAdapter.notifyItemRangeChanged(pos, listSize)
                apkAdapter.notifyDataSetChanged()
                Log.e("itemCHange",""+listSize)
                if(listSize==0){
                    binding!!.label.text = getText(R.string.no_application_found)
                    binding!!.label.visibility = View.VISIBLE
                }
            }
        }

    }

    /**
     * The ?: 1 fallback applies only when arguments is null; a bundle without the key gives 0 from
     * getInt, which matches no section branch here.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pageViewModel = ViewModelProvider(this).get(PageViewModel::class.java)
        val index: Int = arguments?.getInt("section_number") ?: 1
        pageViewModel.sectionIndex.value = index
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached to container, since the fragment manager adds the returned view itself.
        val root: View =
            inflater.inflate(R.layout.fragment_history, container, false)
        binding = ShimmerLayoutBinding.bind(root)


        // Must exist before the adapters below, because each of them receives this same list.
        dataArr = ArrayList<FileItem>()
        imagesAdapter = ImagesAdapter(dataArr, this@HistoryFragment)
        videoAdapter = VideoAdapter(dataArr, this@HistoryFragment)
        audioAdapter = AudioAdapter(dataArr, this@HistoryFragment)
        documentAdapter = DocumentAdapter(dataArr, this@HistoryFragment)
        apkAdapter = ApkAdapter(dataArr, this@HistoryFragment)

        binding!!.headerCard.setOnClickListener {
            // arrayFilled picks the direction of the toggle. After onArrayOther it is false, so
            // the next click sets selected to true on every item instead of clearing them.
            if (arrayFilled) {
                for (item in dataArr) item.selected = false
                onArrayEmpty()
                arrayFilled = false
            } else {
                for (item in dataArr) item.selected = true
                onArrayFilled()
            }
            notifyCurrentAdapter()
        }

        // Always clears: every selected flag off, counter 0, and arrayFilled false, whatever the
        // current state.
        binding!!.adFrame.setOnClickListener {
            for (item in dataArr) item.selected = false
            onArrayEmpty()
            arrayFilled = false
            notifyCurrentAdapter()
        }
        // Uses the hide path of setLayoutsVisible, which clicks adFrame and then hides the shimmer
        // frame.
        binding!!.bannerFrame.setOnClickListener { setLayoutsVisible(false) }
        // The delete button's handling lives in ButtonClickListener, built with this fragment and
        // the value 11.
        root.findViewById<View>(R.id.btnDelete).setOnClickListener(app.listeners.ButtonClickListener(this, 11))
        // Each new list resets selected to false on every item, the counter to 0 and the header's
        // select-all state, so no previous all-set state carries over to fresh data.
        pageViewModel.fileList.observe(viewLifecycleOwner) {
            onArrayEmpty()
            arrayFilled = false
            // The five branches differ only in column count (3 for images and videos, 1
            // otherwise), adapter type and empty-label text; the cast throws ClassCastException if
            // fileList holds anything other than an ArrayList.
            when (arguments?.getInt("section_number")) {
                5 -> {
                    dataArr.clear()
                    dataArr.addAll(it as ArrayList<FileItem>)
                    binding!!.listContainer.layoutManager =
                        StaggeredGridLayoutManager(
                            1,
                            StaggeredGridLayoutManager.VERTICAL
                        )
                    // An adapter is attached only for a non-empty list; when the list is empty,
                    // any adapter already attached stays and shows the now-cleared shared dataArr.
                    if (dataArr.size == 0) {
                        binding!!.label.visibility = View.VISIBLE
                        binding!!.label.text = "No Application Found!"
                    } else {
                        binding!!.label.visibility = View.GONE
                        apkAdapter = ApkAdapter(dataArr, this@HistoryFragment)
                        binding!!.listContainer.adapter = apkAdapter
                    }
                    // onArrayEmpty does not touch the items, so this loop is what sets selected to
                    // false on each newly loaded item.
                    var i = 0
                    while (i < dataArr.size) {
                        dataArr[i].selected = false
                        i++
                    }
                    HistoryActivity.counter = 0
                    HistoryActivity.enabled = false
                    // Works on the right adapter only while sectionIndex matches the arguments'
                    // section, which onCreate sets up when arguments are present.
                    notifyCurrentAdapter()
                }
                1 -> {
                    dataArr.clear()
                    dataArr.addAll(it as ArrayList<FileItem>)
                    binding!!.listContainer.layoutManager =
                        StaggeredGridLayoutManager(
                            3,
                            StaggeredGridLayoutManager.VERTICAL
                        )
                    if (dataArr.size == 0) {
                        binding!!.label.visibility = View.VISIBLE
                        binding!!.label.text = "No Images Found!"
                    } else {
                        binding!!.label.visibility = View.GONE
                        imagesAdapter = ImagesAdapter(dataArr, this@HistoryFragment)
                        binding!!.listContainer.adapter = imagesAdapter
                    }
                    var i = 0
                    while (i < dataArr.size) {
                        dataArr[i].selected = false
                        i++
                    }
                    HistoryActivity.counter = 0
                    HistoryActivity.enabled = false
                    notifyCurrentAdapter()
                }
                3 -> {
                    dataArr.clear()
                    dataArr.addAll(it as ArrayList<FileItem>)
                    binding!!.listContainer.layoutManager =
                        StaggeredGridLayoutManager(
                            1,
                            StaggeredGridLayoutManager.VERTICAL
                        )
                    // The same steps as the apps branch, with one column and the audio adapter.
                    if (dataArr.isEmpty()) {
                        binding!!.label.visibility = View.VISIBLE
                        binding!!.label.text = "No Audio Found!"
                    } else {
                        binding!!.label.visibility = View.GONE
                        audioAdapter = AudioAdapter(dataArr, this@HistoryFragment)
                        binding!!.listContainer.adapter = audioAdapter
                    }

                    var i = 0
                    while (i < dataArr.size) {
                        dataArr[i].selected = false
                        i++
                    }
                    HistoryActivity.counter = 0
                    HistoryActivity.enabled = false
                    notifyCurrentAdapter()
                }
                // The same steps as the images branch, with three columns and the video adapter.
                2 -> {
                    dataArr.clear()
                    dataArr.addAll(it as ArrayList<FileItem>)
                    binding!!.listContainer.layoutManager =
                        StaggeredGridLayoutManager(
                            3,
                            StaggeredGridLayoutManager.VERTICAL
                        )
                    if (dataArr.isEmpty()) {
                        binding!!.label.visibility = View.VISIBLE
                        binding!!.label.text = "No Videos Found!"
                    } else {
                        binding!!.label.visibility = View.GONE
                        videoAdapter = VideoAdapter(dataArr, this@HistoryFragment)
                        binding!!.listContainer.adapter = videoAdapter
                    }

                    var i = 0
                    while (i < dataArr.size) {
                        dataArr[i].selected = false
                        i++
                    }
                    HistoryActivity.counter = 0
                    HistoryActivity.enabled = false
                    notifyCurrentAdapter()
                }
                // The same steps as the apps branch, with one column and the document adapter.
                4 -> {
                    dataArr.clear()
                    dataArr.addAll(it as ArrayList<FileItem>)
                    binding!!.listContainer.layoutManager =
                        StaggeredGridLayoutManager(
                            1,
                            StaggeredGridLayoutManager.VERTICAL
                        )
                    if (dataArr.isEmpty()) {
                        binding!!.label.visibility = View.VISIBLE
                        binding!!.label.text = "No Documents Found!"
                    } else {
                        binding!!.label.visibility = View.GONE
                        documentAdapter = DocumentAdapter(dataArr, this@HistoryFragment)
                        binding!!.listContainer.adapter = documentAdapter
                    }


                    var i = 0
                    while (i < dataArr.size) {
                        dataArr[i].selected = false
                        i++
                    }
                    HistoryActivity.counter = 0
                    HistoryActivity.enabled = false
                    notifyCurrentAdapter()
                }


            }
        }

        // The activity is captured before the coroutine starts; viewModelScope belongs to the
        // ViewModel rather than the view, and every onCreateView starts another load.
        val fragmentActivity = requireActivity()
        pageViewModel.viewModelScope.launch {

            LoadHistory.loadData(pageViewModel, fragmentActivity)

        }

        return root
    }

    /**
     * Dropping the binding here keeps the destroyed view hierarchy from being held; later
     * callbacks that use binding!! will throw.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()

    }

    companion object

}
