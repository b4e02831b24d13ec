/*
 * Gallery screen that loads device images, lets the user pick one or more, and returns or forwards
 * the choice. onCreate builds a Config (a fixed single-pick setup when opened from the poster
 * screen), then wires a RecyclerViewManager for the grid and an ImagePickerPresenter for loading
 * and saving. Loading starts from onResume after a storage permission check, runs on the IO
 * dispatcher, and lands in onImagesLoaded, which fills the grid with folders or images. Selection
 * changes flow back through the manager's images-loaded listener into the toolbar and the optional
 * selected-images strip. finishWithSelection either returns RESULT_OK or, for the poster flow,
 * rotates and scales the first image and opens the crop screen.
 */
package magazine.cover.photo.frame.editor.magazine.imagepicker.ui.imagepicker

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.database.ContentObserver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.launcher3.R
import com.android.launcher3.databinding.ImagepickerActivityPickerBinding
import com.jaltanix.customadstimer.utils.LogUtils

import java.math.BigInteger

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import magazine.cover.photo.frame.editor.magazine.adutils.AdUtils
import magazine.cover.photo.frame.editor.magazine.adutils.SetAdData
import magazine.cover.photo.frame.editor.magazine.imagepicker.adapter.ImageSelectedAdapter
import magazine.cover.photo.frame.editor.magazine.imagepicker.helper.LogHelper
import magazine.cover.photo.frame.editor.magazine.imagepicker.helper.PermissionHelper
import magazine.cover.photo.frame.editor.magazine.imagepicker.listener.OnBackAction
import magazine.cover.photo.frame.editor.magazine.imagepicker.listener.OnFolderClickListener
import magazine.cover.photo.frame.editor.magazine.imagepicker.listener.OnImageClickListener
import magazine.cover.photo.frame.editor.magazine.imagepicker.model.Config
import magazine.cover.photo.frame.editor.magazine.imagepicker.model.Folder
import magazine.cover.photo.frame.editor.magazine.imagepicker.model.Image
import magazine.cover.photo.frame.editor.magazine.imagepicker.model.SavePath
import magazine.cover.photo.frame.editor.magazine.mvvm.view.activity.BaseActivity
import magazine.cover.photo.frame.editor.magazine.mvvm.view.activity.PMCropActivityTwo
import magazine.cover.photo.frame.editor.magazine.mvvm.view.activity.PMPosterActivity
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.MagazineConstant
import magazine.cover.photo.frame.editor.magazine.ui.store.fragment.backgrounds.BgChooseFragment
import magazine.cover.photo.frame.editor.magazine.ui.utils.DataHelper
import magazine.cover.photo.frame.editor.magazine.ui.utils.PMImageUtils

class ImagePickerActivity : BaseActivity(), ImagePickerView {

    /**
     * Reloads images whenever MediaStore's external image table changes; registered in onStart and
     * unregistered in onDestroy.
     */
    private var mediaObserver: ContentObserver? = null
    private var handler: Handler? = null
    /**
     * Set when the selected strip itself picks an image, so the images-loaded listener does not
     * jump the strip to its last item; cleared on every grid click.
     */
    private var ignoreScroll = false
    lateinit var mBinding: ImagepickerActivityPickerBinding
    /**
     * Set by onImagesLoaded so later onResume calls do not reload the images.
     */
    private var imagesLoaded = false
    var config: Config? = null
    private var fromPoster: Boolean = false
    /**
     * Screen size in pixels, read once in onCreate and used as the bounds when scaling the chosen
     * bitmap in the poster flow.
     */
    private var screenWidth = 0f
    private var screenHeight = 0f
    var recyclerManager: RecyclerViewManager? = null
    private var presenter: ImagePickerPresenter? = null
    private var selectedAdapter: ImageSelectedAdapter? = null

    private var selectedImages: List<Image> = mutableListOf()
    private val logger: LogHelper = LogHelper.getInstance()

    /**
     * Static state shared by every instance, so callers set multiSelect before launching the
     * screen.
     */
    companion object {
        fun setMultiSelect(value: Boolean) {
            multiSelect = value
        }
        // When true, the Done button needs at least two images and the "select" label is shown.
        private var multiSelect = false

        // Cleared in onDestroy only when it still points at the instance being destroyed, so a
        // newer instance keeps its reference.
        @JvmField
        var currentActivity: Activity? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        currentActivity = this

        if (intent == null) {
            finish()
            return
        }
        // Config comes from the launching intent; every later config!! assumes either this extra
        // or the poster branch below supplied one.
        config = intent.getParcelableExtra("ImagePickerConfig")

        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        screenWidth = metrics.widthPixels.toFloat()
        screenHeight = metrics.heightPixels.toFloat()

        fromPoster = intent.getBooleanExtra("IsFromPosterActivity", false)
        if (fromPoster) {
            // Opened from the poster screen: fixed single-image picker setup
            config = Config().apply {
                toolbarColor = "#ffffff"
                toolbarTitleColor = "#ffffff"
                statusBarColor = "#323232"
                toolbarIconColor = "#323232"
                progressColor = "#2D7FFB"
                doneTextColor = "#ffffff"
                isShowCamera = false
                isShowGif = false
                isShowFolderArrow = true
                multiSelect = false
                folderTitle = getString(R.string.albums)
                title = getString(R.string.pc_text_title_gallery)
                doneButtonTitle = getString(R.string.image_picker_action_done)
                limitMessage = getString(R.string.sel_limit_msg)
                maxCount = 1
                savePath = SavePath("MagazinePhotoFrame", false)
                // Seeds the config with this activity's current list, which starts as an empty
                // mutableListOf, an ArrayList on the JVM.
                selectedImages = this@ImagePickerActivity.selectedImages as java.util.ArrayList<Image>
                isFinishOnSelect = true
                isShowCounter = true
            }
        }

        if (config!!.isKeepScreenOn) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
        mBinding = ImagepickerActivityPickerBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        // With the strip enabled, the counter shows selected/max, for example "2/5", and tapping a
        // strip item selects that image in the main grid.
        if (config!!.isShowSelectedImages) {
            selectedImages = config!!.selectedImages
            mBinding.textImageSelected.text = "${selectedImages.size}/${config!!.maxCount}"
            selectedAdapter = ImageSelectedAdapter(this, selectedImages as MutableList<Image>) { image, index ->
                mBinding.rcvImageSelected.scrollToPosition(index)
                ignoreScroll = true
                recyclerManager!!.selectImage(image)
            }
            mBinding.rcvImageSelected.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            mBinding.rcvImageSelected.adapter = selectedAdapter
        } else {
            mBinding.layoutImageSelected.visibility = View.GONE
        }

        // setupRecycler must run before setupToolbar and the back callback, because both use
        // recyclerManager.
        setupViews()
        setupRecycler()
        setupToolbar()
        loadAd()

        // RecyclerViewManager decides what Back means: leave an open folder and return to the full
        // list, or cancel the picker.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                recyclerManager!!.handleBackPress(object : OnBackAction {
                    override fun onBackToAll() {
                        updateToolbar()
                        recyclerManager!!.currentFolder = null
                    }

                    override fun onCancel() {
                        setResult(RESULT_CANCELED)
                        finish()
                    }
                })
            }
        })
    }

    /**
     * Releases the presenter, the media observer and any pending handler messages so none of them
     * outlives the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (presenter != null) {
            presenter!!.detach()
            presenter!!.destroy()
        }
        mediaObserver?.let {
            contentResolver.unregisterContentObserver(it)
            mediaObserver = null
        }
        handler?.removeCallbacksAndMessages(null)
        handler = null
        if (currentActivity === this) currentActivity = null
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
        deviceId: Int
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults, deviceId)
        // Code 102 is the storage request sent from checkPermissionAndLoad; granting loads the
        // images, refusing finishes the screen.
        when (requestCode) {
            102 -> {
                if (PermissionHelper.isAllGranted(grantResults)) {
                    logger.debug("Write External permission granted")
                    loadImages()
                    return
                } else {
                    logger.error(
                        "Permission not granted: results len = " + grantResults.size +
                                " Result code = " + if (grantResults.isNotEmpty()) grantResults[0] else "(empty)"
                    )
                    finish()
                }
            }

            103 -> {
            }

            else -> {
                logger.debug("Got unexpected permission result: " + requestCode)
            }
        }
        // Reached for every code except a granted 102, which returns early.
        logger.error(
            "Permission not granted: results len = " + grantResults.size +
                    " Result code = " + if (grantResults.isNotEmpty()) grantResults[0] else "(empty)"
        )
    }

    /**
     * In folder mode an open folder is re-shown and no load starts; otherwise images load only on
     * the first resume that finds imagesLoaded false.
     */
    override fun onResume() {
        super.onResume()
        if (config!!.isFolderMode) {
            val folder = recyclerManager!!.currentFolder
            if (folder != null) {
                showFolder(folder.images, folder.name)
                return
            }
        }
        if (!imagesLoaded) {
            checkPermissionAndLoad()
        }
    }

    override fun onStart() {
        super.onStart()
        if (handler == null) {
            handler = Handler()
        }
        // Any earlier observer is removed first, so repeated start calls leave at most one
        // registered observer.
        mediaObserver?.let { contentResolver.unregisterContentObserver(it) }
        mediaObserver = object : ContentObserver(handler) {
            override fun onChange(selfChange: Boolean) {
                loadImages()
            }
        }
        contentResolver.registerContentObserver(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false, mediaObserver!!
        )
    }

    /**
     * Passes the new orientation to the manager so the grid can relayout without the activity
     * restarting.
     */
    override fun onConfigurationChanged(configuration: Configuration) {
        super.onConfigurationChanged(configuration)
        recyclerManager!!.updateOrientation(configuration.orientation)
    }

    /**
     * Hides the spinner and the grid and leaves only the empty-state layout visible.
     */
    override fun showEmpty() {
        mBinding.progressWheel.visibility = View.GONE
        mBinding.recyclerView.visibility = View.GONE
        mBinding.layoutEmpty.visibility = View.VISIBLE
    }

    /**
     * The spinner and the grid swap visibility, and the empty layout stays hidden in both cases.
     */
    override fun showProgress(show: Boolean) {
        mBinding.progressWheel.visibility = if (show) View.VISIBLE else View.GONE
        mBinding.recyclerView.visibility = if (show) View.GONE else View.VISIBLE
        mBinding.layoutEmpty.visibility = View.GONE
    }

    /**
     * The result is read back from DataHelper's favorite frames rather than from the grid, and
     * only element 0 is used in the poster flow.
     */
    override fun finishWithSelection() {
        val favorites = DataHelper.getInstance().getFavoriteFrames()
        if (favorites != null && favorites.isNotEmpty()) {
            val image = favorites.get(0) as Image

            if (fromPoster) {
                try {
                    val decoded = BitmapFactory.decodeFile(image.getPath())
                    // The EXIF rotation angle is applied through the matrix in createBitmap, so
                    // the crop screen receives the image upright.
                    val rotationAngle = BgChooseFragment.getExifRotation(image.getPath())
                    val matrix = Matrix()
                    matrix.postRotate(rotationAngle.toFloat())
                    val backgroundView = PMPosterActivity.backgroundView
                    if (backgroundView != null) {
                        val widthPx = PMImageUtils.dpToPx(
                            this@ImagePickerActivity,
                            backgroundView.width
                        )
                        val heightPx = PMImageUtils.dpToPx(
                            this@ImagePickerActivity,
                            backgroundView!!.height
                        )
                        // The background view's size is reduced to its lowest terms to give the
                        // crop aspect ratio, for example 1080 by 1920 px with gcd 120 gives
                        // "9:16".
                        val bigWidth = BigInteger.valueOf(widthPx.toLong())
                        val bigHeight = BigInteger.valueOf(heightPx.toLong())
                        val gcd = bigWidth.gcd(bigHeight).toInt()

                        val ratioWidth = widthPx / gcd
                        val ratioHeight = heightPx / gcd
                        val ratio = "" + ratioWidth + ":" + ratioHeight

                        // A file BitmapFactory cannot decode yields null, and then no crop screen
                        // is opened; any exception thrown in this branch is only logged.
                        if (decoded != null) {
                            val bitmap = Bitmap.createBitmap(
                                decoded, 0, 0,
                                decoded.width, decoded.height, matrix, true
                            )
                            val scaleBitmapToFit = PMImageUtils.scaleBitmapToFit(
                                bitmap,
                                screenWidth.toInt(),
                                screenHeight.toInt()
                            )
                            // The scaled bitmap is passed to the crop screen through the shared
                            // MagazineConstant field, not through the intent.
                            MagazineConstant.placeholderBitmap = scaleBitmapToFit
                            val intent = Intent(
                                this@ImagePickerActivity,
                                PMCropActivityTwo::class.java
                            )
                            intent.putExtra("value", "image")
                            intent.putExtra("fromStore", true)
                            intent.putExtra("ratio", ratio)
                            startActivity(intent)
                        }
                    }
                } catch (e: Exception) {
                    LogUtils.logDebug("", e.message)
                }

            } else {
                // Outside the poster flow the favorites are stored again and the activity ends
                // with RESULT_OK and an empty intent.
                val data = Intent()
                DataHelper.getInstance().setFavoriteFrames(favorites)
                setResult(RESULT_OK, data)
                finish()
            }
        }
    }

    /**
     * A NullPointerException is reported as missing images; every other error gets the generic
     * message.
     */
    override fun onError(throwable: Throwable?) {
        val message = if (throwable is NullPointerException) {
            getString(R.string.image_picker_error_images_not_exist)
        } else {
            getString(R.string.image_picker_error_unknown)
        }
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    private fun setupViews() {
        // INVISIBLE rather than GONE keeps the label's space in the layout when single-select
        // hides it.
        mBinding.textViewSelect.visibility = if (multiSelect) View.VISIBLE else View.INVISIBLE

        window.statusBarColor = config!!.statusBarColorInt
        mBinding.progressWheel.barColor = config!!.progressColorInt
    }

    private fun setupToolbar() {
        mBinding.toolbar.config = config
        mBinding.toolbar.setBackClickListener(backClickListener)
        mBinding.toolbar.setDoneClickListener(doneClickListener)
    }

    /**
     * Builds the grid manager with the current orientation and attaches the presenter to this
     * view; loading is started later, from onResume.
     */
    private fun setupRecycler() {
        val recyclerView = mBinding.recyclerView
        val orientation = resources.configuration.orientation
        val manager = RecyclerViewManager(recyclerView, config, orientation)
        manager.setListeners(imageClickListener, folderClickListener)
        // The listener can fire off the main thread, so all view work is posted with
        // runOnUiThread.
        manager.setImagesLoadedListener { images ->
            runOnUiThread {
                updateToolbar()
                // Without the selected strip, any non-empty selection is submitted at once, so
                // picking an image ends the screen without pressing Done.
                if (!config!!.isShowSelectedImages) {
                    if (images.isNotEmpty()) submitSelection()
                }

                selectedImages = images!!

                if (config!!.isShowSelectedImages) {
                    selectedAdapter?.setImages(selectedImages as MutableList<Image>)
                    if (!ignoreScroll) {
                        mBinding.rcvImageSelected.scrollToPosition(images.size - 1)
                        ignoreScroll = false
                    }
                    // The counter text follows the latest selection, for example three of five
                    // gives "3/5".
                    mBinding.textImageSelected.text = "${images.size}/${config!!.maxCount}"
                }
            }
        }
        recyclerManager = manager

        val fileLoader = ImageFileLoader(this)
        val presenter = ImagePickerPresenter(fileLoader)
        presenter.attach(this)
        this.presenter = presenter
    }

    /**
     * Loading runs on the IO dispatcher inside lifecycleScope, so it is cancelled with the
     * activity; failures are shown through onError on the main thread.
     */
    private fun loadImages() {
        lifecycleScope.launch {
            try {
                withContext(Dispatchers.IO) { presenter!!.loadImages(config!!.isFolderMode) }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) { onError(e) }
            }
        }
    }

    /**
     * From API 33 (TIRAMISU) images load without requesting a permission; below that,
     * WRITE_EXTERNAL_STORAGE is requested with code 102.
     */
    private fun checkPermissionAndLoad() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            loadImages()
        } else {
            val permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            PermissionHelper.requestPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                object : PermissionHelper.PermissionAskListener {
                    override fun onShowRationale() {
                        PermissionHelper.requestPermissions(this@ImagePickerActivity, permissions, 102)
                    }

                    // A denial reported here does nothing, so the screen stays without images and
                    // the next onResume asks again.
                    override fun onPermissionDenied() {
                    }

                    override fun onAskAgain() {
                        PermissionHelper.requestPermissions(this@ImagePickerActivity, permissions, 102)
                    }

                    override fun onPermissionGranted() {
                        loadImages()
                    }
                })
        }
    }

    /**
     * Hands the manager's current selection to the presenter for saving.
     */
    private fun submitSelection() {
        presenter!!.saveImages(recyclerManager!!.selectedImages)
    }

    /**
     * Done is enabled only while the manager holds a selection, and the title follows the
     * manager's current folder or list.
     */
    fun updateToolbar() {
        mBinding.toolbar.isDoneEnabled = recyclerManager!!.hasSelection
        mBinding.toolbar.title = recyclerManager!!.getTitle()
    }

    /**
     * In multi-select, one selected image shows the minimum-count toast, none shows the
     * select-image toast, and two or more submit; in single-select any selection submits.
     */
    private val doneClickListener = View.OnClickListener {
        if (multiSelect) {
            if (recyclerManager!!.selectedImages.size >= 2) {
                submitSelection()
            } else if (recyclerManager!!.selectedImages.size < 2) {
                if (recyclerManager!!.selectedImages.isNotEmpty()) {
                    Toast.makeText(
                        this@ImagePickerActivity,
                        resources.getString(R.string.select_min_limit_image),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(
                        this@ImagePickerActivity,
                        resources.getString(R.string.select_image),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        } else {
            if (recyclerManager!!.selectedImages.isNotEmpty()) {
                submitSelection()
            } else {
                Toast.makeText(
                    this@ImagePickerActivity,
                    resources.getString(R.string.select_image),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Routes the toolbar back arrow through the same dispatcher callback as the system Back
     * button.
     */
    private val backClickListener = View.OnClickListener {
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Opens the folder in the grid and records it as currentFolder, which onResume and the back
     * handler use.
     */
    private val folderClickListener = object : OnFolderClickListener {
        override fun onFolderClick(folder: Folder) {
            showFolder(folder.images, folder.name)
            recyclerManager!!.currentFolder = folder
        }
    }

    /**
     * The manager decides whether the tap may change the selection, for example when the maximum
     * count is reached.
     */
    private val imageClickListener = OnImageClickListener { _, _, isSelected ->
        ignoreScroll = false
        recyclerManager!!.canSelectImage(isSelected)
    }

    private fun showFolder(images: List<Image>?, name: String?) {
        recyclerManager!!.showFolderImages(images, name)
        updateToolbar()
    }

    private fun showFolders(folders: List<Folder>) {
        recyclerManager!!.setFolderAdapter(folders)
        updateToolbar()
    }

    /**
     * Copies to mutable lists before handing them to the manager, and marks loading done so
     * onResume does not load again.
     */
    override fun onImagesLoaded(images: List<Image>, folders: List<Folder>) {
        imagesLoaded = true
        // Folder mode lists the folders. Otherwise all images are shown under
        // defaultFolderName.
        if (config?.isFolderMode == true) {
            showFolders(folders.toMutableList())
        } else {
            showFolder(images.toMutableList(), config?.defaultFolderName)
        }
    }



    /**
     * Fills the ad container with a native ad, showing the shimmer placeholder while it loads.
     */
    private fun loadAd() {
        AdUtils.loadNativeAd(
            this,
            mBinding.linearAd,
            mBinding.nativeAd.shimmerNative165,
            SetAdData.nativeImagePickerActivity,
            R.layout.layout_top_on_165,
            R.layout.layout_google_165,
            null
        )
    }


}
