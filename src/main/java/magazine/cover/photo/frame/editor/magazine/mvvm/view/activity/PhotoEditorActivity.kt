/*
 * Hosts the frame editor. onCreate wires the tool panels and effect lists to one binding, loads
 * the intent's frame into PhotoEditorViewModel, and then restores a saved photo, places the passed
 * one, or opens the picker. Each published frame bitmap initializes ManagerCollage and requests a
 * layout; once the view model reports the collage ready, the photo goes into every window. Effect
 * layers are downloaded one at a time into their ImageViews, stickers and texts land on the
 * sticker view, and the top bar's save captures the sticker root view to a timestamped JPG, then
 * opens the share screen.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.android.launcher3.databinding.PfActivityPhotoEditorBinding
import java.util.Locale
import kotlinx.coroutines.launch
import magazine.cover.photo.frame.editor.magazine.enums.Download
import magazine.cover.photo.frame.editor.magazine.imagepicker.model.Image
import magazine.cover.photo.frame.editor.magazine.mvvm.view.adapter.FramesCategoryAdapter
import magazine.cover.photo.frame.editor.magazine.mvvm.view.fragment.TextFragment
import magazine.cover.photo.frame.editor.magazine.mvvm.view.grid.CustomText
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.OnBorder
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.OnLayoutTools
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.OnListFilmy
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.OnListFilter
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.OnListFrame
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.OnListOverlay
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.OnListScratch
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.OnToolsMasterBottom
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.OnToolsSticker
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.OnToolsTop
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.AppConst
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.Helper
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.MagazineConstant
import magazine.cover.photo.frame.editor.magazine.mvvm.viewmodel.PhotoEditorViewModel
import magazine.cover.photo.frame.editor.magazine.myinterface.ListenerManagerCollageForActivity
import magazine.cover.photo.frame.editor.magazine.ui.ConfigCollage
import magazine.cover.photo.frame.editor.magazine.ui.components.ListFilmy
import magazine.cover.photo.frame.editor.magazine.ui.components.ListFilter
import magazine.cover.photo.frame.editor.magazine.ui.components.ListFrame
import magazine.cover.photo.frame.editor.magazine.ui.components.ListOverlay
import magazine.cover.photo.frame.editor.magazine.ui.components.ListScratch
import magazine.cover.photo.frame.editor.magazine.ui.components.MyImageLoader
import magazine.cover.photo.frame.editor.magazine.ui.components.ToolsBottom
import magazine.cover.photo.frame.editor.magazine.ui.components.ToolsMasterBottom
import magazine.cover.photo.frame.editor.magazine.ui.components.ToolsSticker
import magazine.cover.photo.frame.editor.magazine.ui.components.ToolsTop
import magazine.cover.photo.frame.editor.magazine.ui.customview.CollageItemContainer
import magazine.cover.photo.frame.editor.magazine.ui.utils.DataHelper
import magazine.cover.photo.frame.editor.magazine.view.CustomTextView
import magazine.libsticker.StickerActivityLibSticker
import magazine.util.ExtraUtils
import magazine.util.SharePrefUtils
import magazine.xiaopo.flying.sticker.DrawableSticker

/**
 * The photo editor: the downloaded frame over the picked photo (laid into the frame's transparent
 * windows by ManagerCollage), with filter, overlay, scratch and filmy layers, stickers and text;
 * the top bar saves a JPG into DCIM/MagazinePhotoFrame and opens the share screen.
 */
class PhotoEditorActivity : BaseActivity(), OnToolsTop, OnListFilter, OnListOverlay, OnListScratch,
    OnListFilmy, OnListFrame, OnToolsSticker, OnToolsMasterBottom, OnLayoutTools, OnBorder,
    ListenerManagerCollageForActivity {

    lateinit var binding: PfActivityPhotoEditorBinding
    lateinit var viewModel: PhotoEditorViewModel
    var toolsTop: ToolsTop? = null
    private var toolsBottom: ToolsBottom? = null
    private var toolsMasterBottom: ToolsMasterBottom? = null
    private var toolsSticker: ToolsSticker? = null
    private var listFrame: ListFrame? = null
    private var listFilter: ListFilter? = null
    private var listOverlay: ListOverlay? = null
    private var listScratch: ListScratch? = null
    private var listFilmy: ListFilmy? = null

    /** The frame shown before the frame panel opened; cancel brings it back. */
    private var appliedFramePath: String? = null
    /**
     * The frame now on screen, as a file path; null means no frame, in which case the photo itself
     * fills frameView.
     */
    private var framePath: String? = null
    /**
     * Allows one layer download at a time: downloadResource clears it and only setCanDownload sets
     * it again, so selections made while it is false are dropped, not queued.
     */
    private var canDownload = true
    /**
     * Set when a photo is placed, a layer is shown or hidden, or a sticker is added; read from
     * outside through isPendingEdit.
     */
    private var pendingEdit = false
    /**
     * Path of the placed photo; it is the one value written to the saved instance state.
     */
    private var photoPath: String? = null

    companion object {
        /**
         * onActivityResult checks only REQUEST_PICK_STICKER explicitly; every other request code,
         * REQUEST_PICK_PHOTO included, is read as a photo pick.
         */
        const val REQUEST_PICK_PHOTO = 1
        const val REQUEST_PICK_STICKER = 2

        @JvmStatic
        fun setCanDownload(activity: PhotoEditorActivity, can: Boolean) {
            activity.canDownload = can
        }

        @JvmStatic
        fun restoreFromBundle(activity: PhotoEditorActivity, bundle: Bundle?) {
            bundle?.getString("BUNDLE_KEY_PATH_PHOTO")?.let { activity.placePhoto(it) }
        }

        @JvmStatic
        fun getViewModel(activity: PhotoEditorActivity): PhotoEditorViewModel = activity.viewModel

        @JvmStatic
        fun getMainBitmap(activity: PhotoEditorActivity): Bitmap = activity.captureView(activity.binding.stickerLayout.rootLayoutStickerView)

        @JvmStatic
        fun captureStickerBitmapStatic(activity: PhotoEditorActivity): Bitmap = activity.captureView(activity.binding.stickerLayout.relativeStickerContainer)

        /**
         * True once the filter list holds a selected bitmap.
         */
        @JvmStatic
        fun hasFilterFromDialog(activity: PhotoEditorActivity): Boolean = activity.listFilter?.selectedBitmap != null

        @JvmStatic
        fun isPendingEdit(activity: PhotoEditorActivity): Boolean = activity.pendingEdit

        @JvmStatic
        fun getBlurPath(activity: PhotoEditorActivity): String? = activity.framePath

        @JvmStatic
        fun writeBitmapFileStatic(activity: PhotoEditorActivity, path: String, bitmap: Bitmap?): Boolean =
            ExtraUtils.saveJpeg(bitmap, path)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PfActivityPhotoEditorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this).get(PhotoEditorViewModel::class.java)

        val sticker = binding.stickerLayout
        toolsTop = ToolsTop(this)
        toolsBottom = ToolsBottom(this, binding)
        toolsMasterBottom = ToolsMasterBottom(this)
        toolsSticker = ToolsSticker(this, sticker.stickerView, binding)
        // listFrame takes its title key and subtitle from DataHelper at creation.
        listFrame = ListFrame(this, DataHelper.getInstance().titleKey, DataHelper.getInstance().subtitle, binding)
        listFilter = ListFilter(this, sticker.photoFilter, binding)
        listOverlay = ListOverlay(this, sticker.photoOverlay, binding)
        listScratch = ListScratch(this, sticker.photoScratch, binding)
        listFilmy = ListFilmy(this, sticker.photoFilmy, binding)

        // Each new frame bitmap re-initializes ManagerCollage with the collage number and type
        // held by FramesCategoryAdapter, then asks the view model to lay out the windows for that
        // type.
        viewModel.frameBitmapData.observe(this) { frame ->
            sticker.frameView.setImageBitmap(frame)
            sticker.managerCollage.initialize(this, FramesCategoryAdapter.collageNum, FramesCategoryAdapter.collageType, this)
            viewModel.updateCollageLayout(sticker.managerCollage, FramesCategoryAdapter.collageType)
        }
        // The windows have their screen size now: the photo goes in.
        viewModel.collageReadyData.observe(this) { photoPath?.let { fillWindows(it) } }
        // A saved path goes to the media scanner so the gallery sees the file, then to the share
        // screen; null is ignored.
        viewModel.savedPathData.observe(this) { path ->
            if (path != null) {
                ExtraUtils.scanFile(this, path)
                startActivity(Intent(this, PhotoShareActivity::class.java).putExtra("BUNDLE_KEY_PHOTO_SAVED_PATH", path))
            }
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back is offered in turn to filter, overlay, scratch, filmy, frame and then the
                // sticker tool; the first that reports it handled back stops the chain, and only
                // when none does is the editor closed. A panel that is null counts as not handling
                // it.
                if (listFilter?.handleBackPress() != true && listOverlay?.handleBackPress() != true &&
                    listScratch?.hideIfVisible() != true && listFilmy?.handleBackPress() != true &&
                    listFrame?.handleBackPress() != true && toolsSticker?.cancelTool() != true
                ) finish()
            }
        })

        framePath = intent.getStringExtra("BUNDLE_KEY_PATH_FILE_FRAME")
        // The intent's frame counts as applied, so cancelling the frame panel returns to it.
        appliedFramePath = framePath
        // This first frame is loaded with false, while onFrameSelected passes true.
        framePath?.let { viewModel.changeFrame(BitmapFactory.decodeFile(it), false) }
        // Tools → Edit photo hands over the picked photo; a frame download leaves the picking to the editor.
        val picked = intent.getStringArrayListExtra("KEY_DATA_RESULT")
        // After recreation the saved state is restored instead of asking again; otherwise a
        // handed-over photo is placed, and only with neither does the picker open.
        if (savedInstanceState != null) {
            lifecycleScope.launch { restoreActivityState(savedInstanceState) }
        } else if (!picked.isNullOrEmpty()) {
            placePhoto(picked[0])
        } else {
            Helper.openImagePicker(this, REQUEST_PICK_PHOTO, true, 1)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the photo path is saved; on recreation the frame path is read from the intent
        // again.
        outState.putString("BUNDLE_KEY_PATH_PHOTO", photoPath)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A sticker result is added only with RESULT_OK and a path extra. Any other request is
        // read as a photo pick, and only the first image of DataHelper's list is used.
        if (requestCode == REQUEST_PICK_STICKER) {
            val path = data?.getStringExtra("BUNDLE_KEY_STICKER_PATH")
            if (resultCode == RESULT_OK && path != null) {
                // The sticker file is decoded into a drawable sticker at the activity's resources.
                binding.stickerLayout.stickerView.addSticker(DrawableSticker(BitmapDrawable(resources, BitmapFactory.decodeFile(path))))
                onStickerAdd()
            }
            return
        }
        // The picker hands its selection over through DataHelper, not through the intent.
        val images = DataHelper.getInstance().favoriteFrames as ArrayList<Image>?
        if (resultCode == RESULT_OK && !images.isNullOrEmpty()) placePhoto(images[0].getPath())
    }

    fun placePhoto(path: String) {
        photoPath = path
        // Placing a photo counts as an edit even before it is drawn.
        pendingEdit = true
        // Without a frame the photo itself is the picture; before the windows have their size the
        // collageReady observer puts the photo in.
        if (framePath == null) binding.stickerLayout.frameView.setImageBitmap(BitmapFactory.decodeFile(path))
        else if (viewModel.collageReadyData.value == true) fillWindows(path)
    }

    /** Puts the photo into each window of the frame, selecting each window as a tap would. */
    private fun fillWindows(path: String) {
        val collage = binding.stickerLayout.managerCollage
        // Without the tagged window container, nothing is placed.
        val windows = collage.findViewWithTag<ViewGroup>("LIB_COLLAGE_TAG_LAYOUT_GROUP_COLLAGE_CONTAINER") ?: return
        for (i in 0 until windows.childCount) {
            // Each window is selected through ConfigCollage's listener before setItemImage is
            // called, child by child in order.
            ConfigCollage.listenerManager?.onItemSelected(windows.getChildAt(i) as CollageItemContainer)
            collage.setItemImage(path)
        }
    }

    private fun captureView(view: View): Bitmap {
        // At least 1x1, because createBitmap rejects a zero width or height, as happens before
        // layout.
        val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    fun setTopVisible(visible: Boolean) {
        toolsTop?.requestVisibility(if (visible) View.VISIBLE else View.GONE)
    }

    /** Opens one tool panel in place of the top bar. */
    private fun openPanel(show: () -> Unit) {
        // The top bar is hidden before the panel opens; setTopVisible brings it back.
        toolsTop?.requestVisibility(View.GONE)
        show()
    }

    // --- downloads of the effect layers (filter, overlay, scratch, filmy) from the content server

    fun downloadResource(url: String, download: Download) {
        // A request made while a download is running returns here without being remembered.
        if (!canDownload) return
        canDownload = false
        // Any type other than filter, overlay or scratches goes to the filmy layer.
        val target: ImageView = when (download) {
            Download.FILTER -> binding.stickerLayout.photoFilter
            Download.OVERLAY -> binding.stickerLayout.photoOverlay
            Download.SCRATCHES -> binding.stickerLayout.photoScratch
            else -> binding.stickerLayout.photoFilmy
        }
        MyImageLoader.displayImage2(this, url, ExecuteDownloadListener(DownloadResourceListener(download, this), this, download, target), null)
    }

    private fun download(format: String, position: Int, download: Download) =
        downloadResource(String.format(Locale.ENGLISH, MagazineConstant.domainValue + format, position), download)

    override fun onFilterSelected(position: Int) = download(MagazineConstant.filterPathFormat, position, Download.FILTER)
    override fun onOverlaySelected(position: Int) = download(MagazineConstant.overlayPathFormat, position, Download.OVERLAY)
    override fun onScratchSelected(position: Int) = download(MagazineConstant.scratchesPathFormat, position, Download.SCRATCHES)
    override fun onFilmySelected(position: Int) = download(MagazineConstant.filmyOverlayPathFormat, position, Download.FILMY_OVERLAY)

    /**
     * The bitmap is stored in its list, shown on its layer, and then the layer is made visible;
     * the overlay, scratch and filmy setters follow the same order.
     */
    fun setFilterBitmap(bitmap: Bitmap?) {
        listFilter?.selectedBitmap = bitmap
        updateFilterBitmap()
        applyFilterBitmap(true)
    }

    fun setOverlayBitmap(bitmap: Bitmap?) {
        listOverlay?.setOverlayBitmap(bitmap)
        updateOverlayBitmap()
        applyOverlayBitmap(true)
    }

    fun setScratchBitmap(bitmap: Bitmap?) {
        listScratch?.setScratchBitmap(bitmap)
        updateScratchBitmap()
        applyScratchBitmap(true)
    }

    fun setFilmyBitmap(bitmap: Bitmap?) {
        listFilmy?.selectedBitmap = bitmap
        updateFilmyBitmapSize()
        applyFilmyBitmap(true)
    }

    fun setCollageBackground(bitmap: Bitmap?) {
        binding.stickerLayout.viewBackgroundCollage.background = android.graphics.drawable.BitmapDrawable(resources, bitmap)
    }

    fun updateFilterBitmap() = binding.stickerLayout.photoFilter.setImageBitmap(listFilter?.selectedBitmap)
    fun updateOverlayBitmap() = binding.stickerLayout.photoOverlay.setImageBitmap(listOverlay?.overlayBitmap)
    fun updateScratchBitmap() = binding.stickerLayout.photoScratch.setImageBitmap(listScratch?.scratchBitmap)
    fun updateFilmyBitmapSize() = binding.stickerLayout.photoFilmy.setImageBitmap(listFilmy?.selectedBitmap)

    fun applyFilterBitmap(on: Boolean) = showLayer(binding.stickerLayout.photoFilter, on)
    fun applyOverlayBitmap(on: Boolean) = showLayer(binding.stickerLayout.photoOverlay, on)
    fun applyScratchBitmap(on: Boolean) = showLayer(binding.stickerLayout.photoScratch, on)
    fun applyFilmyBitmap(on: Boolean) = showLayer(binding.stickerLayout.photoFilmy, on)

    /**
     * Every show or hide of a layer counts as an edit.
     */
    private fun showLayer(view: ImageView, on: Boolean) {
        view.visibility = if (on) View.VISIBLE else View.GONE
        pendingEdit = true
    }

    // --- frames

    override fun onFrameSelected(name: String, position: Int) {
        // The picked frame becomes current but not applied; restoreBitmap(2) keeps it and
        // restoreBitmap(1) goes back.
        framePath = name
        viewModel.changeFrame(BitmapFactory.decodeFile(name), true)
    }

    /** 1 = cancel (back to the frame shown before the panel opened), 2 = apply. */
    fun restoreBitmap(mode: Int) {
        // Example: frame A applied, then B and C picked in the panel. Cancel sets framePath back
        // to A and reloads it, while apply makes C the applied frame. With no applied frame,
        // cancel shows the plain photo in frameView instead.
        if (mode == 2) {
            appliedFramePath = framePath
        } else if (framePath != appliedFramePath) {
            framePath = appliedFramePath
            appliedFramePath?.let { viewModel.changeFrame(BitmapFactory.decodeFile(it), false) }
            if (appliedFramePath == null) binding.stickerLayout.frameView.setImageBitmap(photoPath?.let { BitmapFactory.decodeFile(it) })
        }
    }

    // --- top bar

    override fun onTopDone() {
        // The file gets a millisecond timestamp in its name, and the directory is created first so
        // the write has a folder to go to.
        val path = AppConst.photoDirectory + "Photo_" + System.currentTimeMillis() + ".jpg"
        ExtraUtils.ensureDirectory(AppConst.photoDirectory)
        // The capture happens here on the main thread; the view model writes it and publishes the
        // path that the savedPathData observer handles.
        viewModel.saveBitmap(path, getMainBitmap(this), null)
    }

    override fun onTopExit() {
        finish()
    }

    // --- bottom bar: each button opens its panel

    override fun onBottomDelete() = openPanel { listFrame?.setPanelVisibilityAnimated(View.VISIBLE) }
    /**
     * Handler to panel: delete opens frames, opacity opens filters, share opens overlays, layers
     * opens scratches and undo opens filmy.
     */
    override fun onBottomOpacity() = openPanel { listFilter?.showPanel(View.VISIBLE) }
    override fun onBottomShare() = openPanel { listOverlay?.setPanelVisibilityAnimated(View.VISIBLE) }
    override fun onBottomLayers() = openPanel { listScratch?.setVisibilityAnimated(View.VISIBLE) }
    override fun onBottomUndo() = openPanel { listFilmy?.showPanel(View.VISIBLE) }

    /**
     * Shows the sticker tool and starts the sticker picker for a result, passing the stored
     * sticker page and the tab options this editor was started with; the chosen sticker arrives in
     * onActivityResult.
     */
    override fun onBottomSave() = openPanel {
        toolsSticker?.setStickerType(ToolsSticker.StickerType.STICKER)
        toolsSticker?.animateToolVisibility(View.VISIBLE)
        val picker = Intent(this, StickerActivityLibSticker::class.java)
            .putExtra("BUNDLE_KEY_STICKER_INDEX_PAGE", SharePrefUtils.getIntOrZero("STICKER_INDEX_PAGE"))
            .putExtra("IS_SORT_TAB", intent.getBooleanExtra("IS_SORT_TAB", false))
            .putExtra("BUNDLE_KEY_FIRST_TAB_NAME", intent.getSerializableExtra("BUNDLE_KEY_FIRST_TAB_NAME"))
        startActivityForResult(picker, REQUEST_PICK_STICKER)
    }

    /**
     * Shows the text tool and opens TextFragment, whose confirmed text comes back through the
     * editor callback below.
     */
    override fun onBottomBack() = openPanel {
        toolsSticker?.setStickerType(ToolsSticker.StickerType.TEXT)
        toolsSticker?.animateToolVisibility(View.VISIBLE)
        // The text comes from the same editor the collage uses and lands on the sticker view.
        TextFragment.newInstance(this).setTextEditor(object : TextFragment.TextEditor {
            override fun updateTextProperties(stickerProperties: CustomText) {
                // Each confirmed text becomes a new CustomTextView sticker, built with the
                // application context.
                binding.stickerLayout.stickerView.addSticker(CustomTextView(applicationContext, stickerProperties))
            }

            override fun onTextEditDismissed() {}
        })
    }

    /** The blur button stays hidden (ToolsMasterBottom). */
    override fun onBottomAlignLeft() {}

    // --- stickers and text

    override fun onStickerAdd() {
        // Adding a sticker counts as an edit.
        pendingEdit = true
    }

    override fun onStickerRemove() {
        // Removes the currently selected sticker; with none selected, nothing happens.
        binding.stickerLayout.stickerView.currentSticker?.let { binding.stickerLayout.stickerView.remove(it) }
    }

    // --- photo tools (flip, zoom, rotate of the photo in its window)

    override fun onLayoutSpacing(width: Int) {}
    /**
     * The spacing, margin, rotate, scale and columns callbacks have no effect in this editor.
     */
    override fun onLayoutMargin(width: Int) {}
    override fun onLayoutRotate(width: Int) {}
    override fun onLayoutScale(width: Int) {}
    override fun onLayoutColumns(width: Int) {}
    /**
     * Reset and apply flip the collage item vertically and horizontally through ManagerCollage.
     */
    override fun onLayoutReset() = binding.stickerLayout.managerCollage.flipItemVertical()
    override fun onLayoutApply() = binding.stickerLayout.managerCollage.flipItemHorizontal()
    /**
     * Close opens the photo picker again; its result returns through onActivityResult and
     * placePhoto, which refills every window when a frame is shown.
     */
    override fun onLayoutClose() = Helper.openImagePicker(this, REQUEST_PICK_PHOTO, true, 1)

    // --- ManagerCollage

    override fun onReset() {}
    /**
     * These ManagerCollage callbacks are left empty here.
     */
    override fun onClearSelection() {}
    override fun setEditMode(isEdit: Boolean) {}
    override fun onScaleChanged(newScale: Float) {}
}
