/*
 * Shows the album screen: a horizontal strip of uploaded images, plus one list that switches
 * between local photo paths and video paths. onBindingCreated first replaces the placeholder
 * adapters and wires the clicks. It then starts four collectors on the view model's flows, which
 * run while the view is STARTED. The image flow toggles the upload section, the two path flows
 * diff into their adapters, and the record-state flow picks which adapter rcvAlbum shows. The
 * empty-state view depends on both the active record state and that state's list, so three of the
 * collectors write it. onResume asks the view model to load data, gated by the read-permission
 * helper.
 */
package com.example.app_draw_sketch.screen.album

import app.adapters.AlbumAdapter
import app.adapters.VideoAdapter
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBindings
import com.ardrawing.sketch.anime.paint.R
import com.example.app_draw_sketch.MainVM
import com.example.app_draw_sketch.extension.navigate
import app.ui.binding.FragmentMyAlbumBinding
import com.example.app_draw_sketch.extension.showComingSoon
import com.example.app_draw_sketch.shared.permission.ReadPermission
import dev.norletor.haki.HakiSdk
import com.example.app_draw_sketch.base.DiffCallback
import app.adapters.ImageAdapter
import app.tracking.Analytics
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import wrapper.HiltContextWrapper

class AlbumFragment : AlbumBaseFragment<FragmentMyAlbumBinding, AlbumVM, MainVM>() {
    /**
     * Gives the base class the generated inflate function as its binding factory; lazy only defers
     * creating the reference.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMyAlbumBinding by lazy {
        FragmentMyAlbumBinding::inflate
    }

    /**
     * Fragment-scoped view model; getAlbumVM reads .value, so the instance is created on first
     * access and kept across configuration changes.
     */
    private val viewModelLazy = viewModels<AlbumVM>()

    private var mediaAdapter: AlbumAdapter = AlbumAdapter(null, null)
    /**
     * These adapters start with null callbacks and are reassigned in onBindingCreated before any
     * collector runs, so the collectors always mutate the new instances.
     */
    private var photoAdapter: AlbumAdapter = AlbumAdapter(null, null)
    private var videoAdapter: VideoAdapter = VideoAdapter(null, null, null)

    /**
     * Activity-scoped, so the same instance is shared with other fragments hosted by the same
     * activity.
     */
    private val sharedViewModel: MainVM by activityViewModels()
    private var imageAdapter: ImageAdapter = ImageAdapter(null, null)

    /**
     * Order matters here: the adapters must exist before the RecyclerView and the collectors
     * reference them.
     */
    override fun onBindingCreated() {
        Analytics.logEvent("scAlbum_VIEW")
        // The first callback only logs the item click. The second receives the path and the touch
        // coordinates, and opens a small action dialog near that point.
        photoAdapter =
            AlbumAdapter(
                {
                    HakiSdk.getPlacement("scAlbum_ImageAlbum_CLICK").tracking()
                    Analytics.logEvent("scAlbum_ImageAlbum_CLICK")
                },
                { path, x, y ->
                    HakiSdk.getPlacement("scAlbum_ImageMore_CLICK").tracking()
                    // Returns from the callback without a dialog when the fragment is no longer
                    // attached to a context.
                    val context = this.context ?: return@AlbumAdapter
                    // Tính vị trí popup
                    val popupX = x + 100f
                    // The Y offset adds rcvAlbum's own top offset to the item's y, because y is
                    // relative to the list. For example, with rcvAlbum.y 400 and y 250, popupY is
                    // 750. When binding is gone the list offset counts as 0.
                    val popupY = (binding?.rcvAlbum?.y ?: 0f) + y + 100f

                    // The dialog is created before its view is set so that its window attributes
                    // can be adjusted first.
                    val builder = AlertDialog.Builder(context, R.style.FullScreenDialogStyle)
                    val dialog = builder.create()
                    val layoutParams = dialog.window?.attributes
                    // Width is 80% of the screen in pixels, truncated; a 1080 px wide screen gives
                    // 864.
                    layoutParams?.width = (context.resources.displayMetrics.widthPixels * 0.8).toInt() // 80% chiều rộng màn hình

                    dialog.window?.setAttributes(layoutParams as WindowManager.LayoutParams)

                    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

                    // Xóa background mặc định của Dialog
                    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

                    // Inflate custom view
                    val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_more, null, false)

                    // Each lookup fails fast with the missing resource name if dialog_more lacks
                    // the id, rather than failing later on a null click target.
                    val tts_download = ViewBindings.findChildViewById<TextView>(dialogView, R.id.tvDownload)
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + dialogView.resources.getResourceName(R.id.tvDownload)
                        )
                    val tts_remove = ViewBindings.findChildViewById<TextView>(dialogView, R.id.tvRemove)
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + dialogView.resources.getResourceName(R.id.tvRemove)
                        )
                    val tts_share = ViewBindings.findChildViewById<TextView>(dialogView, R.id.tvShare)
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + dialogView.resources.getResourceName(R.id.tvShare)
                        )

                    // Đặt vị trí dialog
                    val window = dialog.window
                    if (window != null) {
                        val params = window.attributes
                        // TOP|START gravity makes params.x and params.y offsets from the window's
                        // top-left corner. For example, a touch at x 300 places the dialog at 400.
                        params.gravity = Gravity.TOP or Gravity.START
                        var finalX = popupX.toInt()
                        var finalY = popupY.toInt()

                        params.x = finalX
                        params.y = finalY

                        window.attributes = params
                    }
                    // Apply custom view
                    dialog.setView(dialogView as LinearLayout)
                    // Set actions
                    tts_remove.setOnClickListener {
                        HakiSdk.getPlacement("scAlbum_ImageRemove_CLICK").tracking()
                        this@AlbumFragment.context?.let { (it as HiltContextWrapper).showComingSoon() }
                    }
                    tts_share.setOnClickListener {
                        HakiSdk.getPlacement("scAlbum_ImageShare_CLICK").tracking()
                        this@AlbumFragment.context?.let { (it as HiltContextWrapper).showComingSoon() }
                    }

                    tts_download.setOnClickListener {
                        HakiSdk.getPlacement("scAlbum_ImageDownload_CLICK").tracking()
                        this@AlbumFragment.context?.let { (it as HiltContextWrapper).showComingSoon() }
                    }

                    // Show dialog
                    dialog.show()
                }
            )
        // Khởi tạo adapter
        imageAdapter = ImageAdapter(
            { imageData ->
                // Xử lý khi click vào nút vẽ
                HakiSdk.getPlacement("scAlbum_Upload_Image_CLICK").tracking {
                    // The name parameter joins category and image name with an underscore. The
                    // toString on categoryName turns a null category into the text "null".
                    param("name", "${imageData.categoryName}_${imageData.imageName}")
                    param("categoryName", imageData.categoryName.toString())
                }
                Analytics.logEvent("scAlbum_Upload_Image_CLICK")
                // The usage count is updated before navigating. The whole image object travels to
                // the draw-option screen under the IMAGE_NAVIGATE key.
                getAlbumVM().updateCountImage(imageData)
                val bundle = bundleOf("IMAGE_NAVIGATE" to imageData)
                navigate(
                    R.id.action_myAlbumFragment_to_drawOptionFragment,
                    bundle,
                )
            },
            { imageData ->
                // Xử lý khi click vào ảnh
                HakiSdk.getPlacement("scSetting_Favorite_CLICK").tracking {
                    param("name", "${imageData.categoryName}_${imageData.imageName}")
                    param("categoryName", imageData.categoryName.toString())
                }
                // Only the view model is told here; the adapter is not touched in this callback.
                getAlbumVM().changeFavoriteState(imageData)
            }
        ).apply {
            // Seeds the strip with the flow's current value so it is filled before the collector
            // below delivers anything; the list is copied into a new ArrayList.
            images = ArrayList(getAlbumVM().imagesFlow.value)
            notifyDataSetChanged()
        }


        // Receives the fragment's context as it is at this moment, which is null if the fragment
        // is not attached.
        videoAdapter = VideoAdapter(
            context,
            { path ->
                HakiSdk.getPlacement("scAlbum_VideoAlbum_CLICK").tracking()
                Analytics.logEvent("scAlbum_VideoAlbum_CLICK")
                val videoUri = Uri.parse(path)
                val intent = Intent(Intent.ACTION_VIEW, videoUri).apply {
                    setDataAndType(videoUri, "video/*")
                }
                // Nothing starts when the fragment has no activity.
                activity?.startActivity(intent)
            },
            {
                HakiSdk.getPlacement("scAlbum_VideoMore_CLICK").tracking()
                context?.let { (it as HiltContextWrapper).showComingSoon() }
            }
        )
        // Uploaded images scroll horizontally in normal (non-reversed) order.
        binding?.rcvUploadedPhoto?.apply {
            val layoutManagerApp = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
            this.layoutManager = layoutManagerApp
            adapter = imageAdapter
        }
        binding?.apply {
            btUploadPhoto.setOnClickListener {
                clickUploadPhoto()
            }
            // Each tab or link builds a fresh AlbumClickListener with its own integer code and
            // hands it the click; the handling lives in AlbumClickListener.
            tvPhotos.setOnClickListener {
                AlbumClickListener(this@AlbumFragment, 2).onClick(it)
            }
            tvVideos.setOnClickListener {
                AlbumClickListener(this@AlbumFragment, 1).onClick(it)
            }

            tvSeeAll.setOnClickListener {
                AlbumClickListener(this@AlbumFragment, 0).onClick(it)
            }
            tvPremium.setOnClickListener {
                AlbumClickListener(this@AlbumFragment, 3).onClick(it)
            }

            // The empty-state placeholder runs the same upload flow as the upload button.
            llUploadPhotoEmpty.setOnClickListener {
                clickUploadPhoto()
            }
        }
        // Scoped to the view's lifecycle. repeatOnLifecycle cancels all four collectors when the
        // view drops below STARTED, and relaunches them on return, so each collector receives the
        // current value again.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    getAlbumVM().imagesFlow.collectLatest { data ->
                        binding?.let {
                            // An empty list hides the strip and shows the description and
                            // placeholder. The adapter is not cleared in that case, so it keeps
                            // its last items while hidden.
                            if (data.isEmpty()) {
                                it.llUploadPhoto.visibility = View.GONE
                                it.tvUploadDescription.visibility = View.VISIBLE
                                it.llUploadPhotoEmpty.visibility = View.VISIBLE
                            } else {
                                it.tvUploadDescription.visibility = View.GONE
                                it.llUploadPhotoEmpty.visibility = View.GONE
                                it.llUploadPhoto.visibility = View.VISIBLE
                                imageAdapter.images = ArrayList(data)
                                imageAdapter.notifyDataSetChanged()
                            }
                        }
                    }
                }
                launch {
                    getAlbumVM().localImagePathsFlow.collectLatest { data ->
                        if (getAlbumVM().recordStateFlow.value == MyRecordState.PHOTO) {
                            binding?.llEmptyState?.visibility = if (data.isEmpty()) View.VISIBLE else View.GONE
                        }
                        // The diff must be computed against the old contents before they are
                        // replaced, and dispatched after, or the adapter would report changes
                        // against the wrong list. For example, old [a, b] and new [b, c] yields a
                        // removal of a and an insertion of c, if DiffCallback matches items by
                        // equality.
                        val updateDiff = DiffUtil.calculateDiff(
                            DiffCallback(
                                oldList = photoAdapter.paths,
                                newList = data
                            )
                        )
                        photoAdapter.paths.clear()
                        photoAdapter.paths.addAll(data)
                        updateDiff.dispatchUpdatesTo(photoAdapter)
                    }
                }

                launch {
                    // Video updates follow the same compute, replace, dispatch order as the photo
                    // collector, with the empty state gated on the video tab.
                    getAlbumVM().videoPathsFlow.collectLatest { data ->

                        if (getAlbumVM().recordStateFlow.value == MyRecordState.VIDEO) {
                            binding?.llEmptyState?.visibility = if (data.isEmpty()) View.VISIBLE else View.GONE
                        }
                        val updateDiff = DiffUtil.calculateDiff(
                            DiffCallback(
                                oldList = videoAdapter.videos,
                                newList = data
                            )
                        )

                        videoAdapter.videos.clear()
                        videoAdapter.videos.addAll(data)

                        updateDiff.dispatchUpdatesTo(videoAdapter)
                    }
                }

                launch {
                    // Besides swapping the adapter and the tab styling, this recomputes the empty
                    // state from the matching flow's current value. The path collectors only
                    // update it while their own tab is active.
                    getAlbumVM().recordStateFlow.collectLatest { recordState ->
                        binding?.apply {
                            if (recordState == MyRecordState.PHOTO) {
                                llEmptyState.visibility =
                                    if (getAlbumVM().localImagePathsFlow.value.isEmpty()) View.VISIBLE else View.GONE
                                rcvAlbum.adapter = photoAdapter
                                tvVideos.setBackgroundResource(R.drawable.bg_white_outline_conner_left_8)
                                tvVideos.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                                tvPhotos.setBackgroundResource(R.drawable.bg_primary_conner_right_8)
                                tvPhotos.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                            } else {
                                llEmptyState.visibility =
                                    if (getAlbumVM().videoPathsFlow.value.isEmpty()) View.VISIBLE else View.GONE
                                rcvAlbum.adapter = videoAdapter
                                tvVideos.setBackgroundResource(R.drawable.bg_primary_conner_left_8)
                                tvVideos.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                                tvPhotos.setBackgroundResource(R.drawable.bg_white_outline_conner_right_8)
                                tvPhotos.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                            }
                        }

                    }
                }
            }
        }
    }

    /**
     * The same logging and navigation run in both paths: immediately when requirePermission
     * returns false, or through the lambda handed to it. NAVIGATE_ID carries the action id itself
     * to the destination.
     */
    fun clickUploadPhoto() {
        HakiSdk.getPlacement("scAlbum_UploadPhoto_CLICK").tracking()
        // Navigate right away when no permission request is pending
        if (!requirePermission(listOf(ReadPermission())) {
                Analytics.logEvent("scAlbum_UploadPhoto_CLICK")
                navigate(
                    R.id.action_myAlbumFragment_to_pickImageFragment, bundleOf(
                        "NAVIGATE_ID" to R.id.action_myAlbumFragment_to_pickImageFragment
                    )
                )
            }
        ) {
            Analytics.logEvent("scAlbum_UploadPhoto_CLICK")
            navigate(
                R.id.action_myAlbumFragment_to_pickImageFragment, bundleOf(
                    "NAVIGATE_ID" to R.id.action_myAlbumFragment_to_pickImageFragment
                )
            )
        }
    }

    /**
     * Accessing the value creates the view model on first call; it must not be called before the
     * fragment is attached.
     */
    fun getAlbumVM(): AlbumVM {
        return viewModelLazy.value
    }

    /**
     * Data is reloaded on every resume, so returning from the picker or settings refreshes the
     * lists. The load uses the same callback-or-direct pattern as clickUploadPhoto.
     */
    override fun onResume() {
        super.onResume()
        if (!requirePermission(listOf(ReadPermission())) {
                getAlbumVM().loadData(requireContext())
            }
        ) {
            getAlbumVM().loadData(requireContext())
        }
    }
}
