/*
 * Drives one RecyclerView for the picker by swapping a lazily built folder adapter and a single
 * image adapter on the same GridLayoutManager, resetting span count and title each time. The image
 * adapter reports every selection change here, where it is copied into selectedImages and passed
 * to the listener from setImagesLoadedListener. setListeners must run before the first list is
 * shown, because both adapters are built with those listeners asserted non-null. In folder mode,
 * back steps from a folder's images to the folder list; otherwise it cancels.
 */
package magazine.cover.photo.frame.editor.magazine.imagepicker.ui.imagepicker

import android.content.res.Configuration
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import magazine.cover.photo.frame.editor.magazine.imagepicker.adapter.FolderPickerAdapter
import magazine.cover.photo.frame.editor.magazine.imagepicker.adapter.ImagePickerAdapter
import magazine.cover.photo.frame.editor.magazine.imagepicker.listener.OnBackAction
import magazine.cover.photo.frame.editor.magazine.imagepicker.listener.OnFolderClickListener
import magazine.cover.photo.frame.editor.magazine.imagepicker.listener.OnImageClickListener
import magazine.cover.photo.frame.editor.magazine.imagepicker.model.Config
import magazine.cover.photo.frame.editor.magazine.imagepicker.model.Folder
import magazine.cover.photo.frame.editor.magazine.imagepicker.model.Image

/**
 * Switches the picker grid between the folder list and the images of one folder (or of all
 * images), keeps the selection and enforces the selection limit of the Config.
 */
class RecyclerViewManager(
    private val recyclerView: RecyclerView,
    private val config: Config?,
    orientation: Int
) {
    private val context = recyclerView.context
    /**
     * Starts with the image-grid span count; every adapter switch or orientation change resets
     * spanCount on this same manager.
     */
    private val layoutManager = GridLayoutManager(context, spanCount(orientation, false))
    private var imageAdapter: ImagePickerAdapter? = null
    private var folderAdapter: FolderPickerAdapter? = null
    private var imageClickListener: OnImageClickListener? = null
    private var folderClickListener: OnFolderClickListener? = null
    private var imagesListener: ((List<Image>) -> Unit)? = null
    /**
     * Tells which adapter is on screen, so orientation changes and back handling pick the right
     * column count.
     */
    private var showingFolders = false
    private var title: String? = null
    private var orientation = orientation

    var currentFolder: Folder? = null

    /** The live selection, in the order the images were picked. */
    var selectedImages: List<Image> = ArrayList()
        private set

    /**
     * True when the done button should be offered: always if the Config asks for it, otherwise
     * once at least one image is picked.
     */
    val hasSelection: Boolean
        get() = config!!.isAlwaysShowDoneButton || selectedImages.isNotEmpty()

    init {
        recyclerView.layoutManager = layoutManager
        recyclerView.setHasFixedSize(true)
    }

    /**
     * Folders get 2 columns in portrait and 4 in landscape, images 3 and 5; any orientation other
     * than landscape counts as portrait.
     */
    private fun spanCount(orientation: Int, folders: Boolean): Int {
        val landscape = orientation == Configuration.ORIENTATION_LANDSCAPE
        return if (folders) (if (landscape) 4 else 2) else (if (landscape) 5 else 3)
    }

    fun setListeners(imageClickListener: OnImageClickListener, folderClickListener: OnFolderClickListener) {
        this.imageClickListener = imageClickListener
        this.folderClickListener = folderClickListener
    }

    /** Called with the whole selection each time it changes. */
    fun setImagesLoadedListener(listener: (List<Image>) -> Unit) {
        imagesListener = listener
    }

    private fun imageAdapter(): ImagePickerAdapter {
        // The image adapter is built once and reused, so the selection survives moving between
        // folders.
        imageAdapter?.let { return it }
        val adapter = ImagePickerAdapter(context, config!!.selectedImages, imageClickListener!!, config)
        // Nulls are dropped and the list is copied, so later changes inside the adapter do not
        // alter a list already handed to the listener.
        adapter.setSelectionListener { list ->
            selectedImages = ArrayList(list.filterNotNull())
            imagesListener?.invoke(selectedImages)
        }
        // Seeds the selection from the Config's preselected images, so hasSelection and
        // canSelectImage count them before any tap.
        selectedImages = ArrayList(config.selectedImages)
        imageAdapter = adapter
        return adapter
    }

    fun updateOrientation(orientation: Int) {
        this.orientation = orientation
        layoutManager.spanCount = spanCount(orientation, showingFolders)
    }

    fun setFolderAdapter(folders: List<Folder>) {
        // The folder adapter is also created only once; later calls just replace its folders.
        val adapter = folderAdapter ?: FolderPickerAdapter(context, folderClickListener!!).also { folderAdapter = it }
        adapter.updateFolders(folders)
        showingFolders = true
        title = config!!.folderTitle
        layoutManager.spanCount = spanCount(orientation, true)
        recyclerView.adapter = adapter
    }

    fun showFolderImages(images: List<Image>?, name: String?) {
        val adapter = imageAdapter()
        adapter.setImages(images)
        showingFolders = false
        // A null name means all images, which show the Config's title.
        title = name ?: config!!.title
        layoutManager.spanCount = spanCount(orientation, false)
        recyclerView.adapter = adapter
    }

    fun getTitle(): String? = title ?: config!!.title

    /** A tap on a thumbnail of the selected strip takes that image out of the selection. */
    fun selectImage(image: Image) {
        // Going through the adapter makes its selection listener fire, so selectedImages and the
        // strip update.
        imageAdapter().removeImage(image)
    }

    /**
     * Whether a tapped image may join the selection: a deselection always may, a new image only
     * while the selection is below maxCount; otherwise the limit message shows.
     */
    fun canSelectImage(isSelected: Boolean): Boolean {
        if (isSelected) return true
        // Example: with maxCount 5 and five images picked, a sixth tap is refused; with an empty
        // limit message it is refused silently.
        if (selectedImages.size >= config!!.maxCount) {
            val message = config.limitMessage
            if (!message.isNullOrEmpty()) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }
            return false
        }
        return true
    }

    fun handleBackPress(action: OnBackAction) {
        // Returning to the folder list needs folder mode, the image grid on screen and a folder
        // adapter built by an earlier setFolderAdapter; otherwise back cancels the picker.
        if (config!!.isFolderMode && !showingFolders && folderAdapter != null) {
            showingFolders = true
            title = config.folderTitle
            layoutManager.spanCount = spanCount(orientation, true)
            recyclerView.adapter = folderAdapter
            action.onBackToAll()
        } else {
            action.onCancel()
        }
    }
}
