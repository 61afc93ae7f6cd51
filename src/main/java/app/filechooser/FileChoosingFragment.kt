/*
 * Shows one category of files from the device in a scrollable list. onCreate stores the
 * "section_number" argument in the view model's index, and onCreateView reads it back, so that
 * order matters. onCreateView builds the binding by hand and takes the list for that index from
 * the static lists on FileChoosingViewModel. It picks a three-column grid or a single column, then
 * either shows a "not found" text or attaches the category's adapter. The binding exists only
 * between onCreateView and onDestroyView.
 */
package app.filechooser

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings

import viewmodel.FileChoosingViewModel
import com.app.smartswitchmobile.transfermydata.R
import com.app.wifishare.activities.FileChoosingActivity
import databinding.FileChoosingBinding
import adapters.AppListAdapter
import adapters.AudioListAdapter
import adapters.DocumentListAdapter
import adapters.ImageListAdapter
import adapters.VideoListAdapter
import model.FileItem

class FileChoosingFragment: Fragment() {
    companion object

    /**
     * Assigned in onCreate and again in onCreateView; ViewModelProvider(this) is scoped to this
     * fragment, so both lookups return the same instance.
     */
    private lateinit var viewModel: FileChoosingViewModel
    /**
     * Null outside the view's lifetime; every binding!! below relies on onCreateView having just
     * assigned it.
     */
    private var binding: FileChoosingBinding? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(FileChoosingViewModel::class.java)
        // The default 1 applies only when there are no arguments at all; a bundle without the key
        // yields 0 from getInt, which matches no branch below.
        val secNum = arguments?.getInt("section_number") ?: 1
        viewModel.index.value = secNum
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached here; the fragment manager adds the returned view to its container.
        val view = inflater.inflate(R.layout.fragment_file_choosing, container, false)
        // The binding is assembled by hand; a missing child view aborts with its resource name
        var missingId = R.id.allRecyclerView
        val recyclerView = ViewBindings.findChildViewById(view, R.id.allRecyclerView) as RecyclerView?
        if (recyclerView != null) {
            // Assumes the layout's root is a SwipeRefreshLayout; it fills both the root and
            // swipeRefresh slots of the binding.
            val swipeRefresh = view as SwipeRefreshLayout
            val notFoundText = ViewBindings.findChildViewById(view, R.id.txtNotFound) as TextView?
            if (notFoundText != null) {
                binding = FileChoosingBinding(swipeRefresh, recyclerView, swipeRefresh, notFoundText)
                val root: View = binding!!.root
                // Replaced in each branch; if the index is outside 1 to 5, the list is left empty
                // and no adapter is set.
                var data: List<FileItem>? = ArrayList()
                if (isAdded) {
                    // Turned on here and turned off in each branch, because the data is read
                    // synchronously from lists already held by FileChoosingViewModel.
                    binding!!.swipeRefresh.isRefreshing = true

                    viewModel = ViewModelProvider(this).get(FileChoosingViewModel::class.java)
                    // Section numbers: 1 images, 2 videos, 3 audio, 4 documents, 5 apps
                    when (viewModel.index.value) {
                        // Videos and images use a three-column vertical staggered grid; audio,
                        // documents and apps use one column.
                        2 -> {
                            data = FileChoosingViewModel.videos
                            binding!!.recyclerView.layoutManager = StaggeredGridLayoutManager(3,StaggeredGridLayoutManager.VERTICAL)
                            binding!!.swipeRefresh.isRefreshing = false
                            // Throws if the static videos list is null.
                            if (data!!.isEmpty()) {
                                binding!!.notFoundText.visibility = View.VISIBLE
                                binding!!.notFoundText.text = "No Videos Found!"
                            } else {
                                binding!!.notFoundText.visibility = View.GONE
                                val adapter = VideoListAdapter(
                                    requireActivity() as FileChoosingActivity,
                                    data
                                )
                                binding!!.recyclerView.adapter = adapter
                            }
                        }

                        1 -> {
                            // images!! throws here if the list is null, before data is assigned.
                            Log.e("checkSize", "Image   ${FileChoosingViewModel.images!!.size}")

                            data = FileChoosingViewModel.images

                            // After this data!!, data is smart-cast to non-null, so the isEmpty
                            // check below needs no !!.
                            Log.e("checkSize", "${data!!.size}")
                            binding!!.recyclerView.layoutManager = StaggeredGridLayoutManager(3,StaggeredGridLayoutManager.VERTICAL)
                            binding!!.swipeRefresh.isRefreshing = false
                            if (data.isEmpty()) {
                                binding!!.notFoundText.visibility = View.VISIBLE
                                binding!!.notFoundText.text = "No Images Found!"
                            } else {
                                binding!!.notFoundText.visibility = View.GONE
                                val adapter = ImageListAdapter(
                                    requireActivity() as FileChoosingActivity,
                                    data
                                )
                                binding!!.recyclerView.adapter = adapter
                            }
                        }
                        3 -> {
                            data = FileChoosingViewModel.audio
                            // One column, so each audio entry spans the full width.
                            binding!!.recyclerView.layoutManager = StaggeredGridLayoutManager(1,StaggeredGridLayoutManager.VERTICAL)
                            binding!!.swipeRefresh.isRefreshing = false
                            if (data!!.isEmpty()) {
                                binding!!.notFoundText.visibility = View.VISIBLE
                                binding!!.notFoundText.text = "No Audio Found!"
                            } else {
                                binding!!.notFoundText.visibility = View.GONE
                                val adapter = AudioListAdapter(
                                    requireActivity() as FileChoosingActivity,
                                    data
                                )
                                binding!!.recyclerView.adapter = adapter
                            }
                        }
                        4 -> {
                            data = FileChoosingViewModel.documents

                            binding!!.recyclerView.layoutManager = StaggeredGridLayoutManager(1,StaggeredGridLayoutManager.VERTICAL)
                            binding!!.swipeRefresh.isRefreshing = false
                            // Same empty check as the other branches: an empty list shows the
                            // message and leaves any previous adapter in place.
                            if (data!!.isEmpty()) {
                                binding!!.notFoundText.visibility = View.VISIBLE
                                binding!!.notFoundText.text = "No Documents Found!"
                            } else {
                                binding!!.notFoundText.visibility = View.GONE
                                val adapter = DocumentListAdapter(
                                    requireActivity() as FileChoosingActivity,
                                    data
                                )
                                binding!!.recyclerView.adapter = adapter
                            }
                        }
                        5 -> {
                            // apps!! throws if the apps list is null, before the branch assigns
                            // data.
                            Log.e("checkFileSize", "APk    ${FileChoosingViewModel.apps!!.size}")
                            data = FileChoosingViewModel.apps

                            binding!!.recyclerView.layoutManager = StaggeredGridLayoutManager(1,StaggeredGridLayoutManager.VERTICAL)
                            binding!!.swipeRefresh.isRefreshing = false
                            if (data!!.isEmpty()) {
                                binding!!.notFoundText.visibility = View.VISIBLE
                                binding!!.notFoundText.text = "No Apps Found!"
                            } else {
                                binding!!.notFoundText.visibility = View.GONE
                                val adapter = AppListAdapter(
                                    requireActivity() as FileChoosingActivity,
                                    data
                                )
                                binding!!.recyclerView.adapter = adapter
                            }
                        }
                    }
                    // The listener does nothing, so a pull gesture reloads no data.
                    binding!!.swipeRefresh.setOnRefreshListener {  }
                }


                // root is the same SwipeRefreshLayout that was cast from the inflated view.
                return root
            }
            // Reached only when the recycler was found but the text view was not.
            missingId = R.id.txtNotFound
        }
        // getResourceName gives the full name of the missing id, including its package and type.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding destroyed views, since a fragment
        // can outlive its view.
        binding = null
    }
}
