/*
 * Runs a photo collage editor: picked file paths arrive in the launching intent, Glide decodes
 * them into bitmaps that fill the areas of a CustomLayout, and the user then edits layout, border,
 * ratio, background, per-cell filters and text before saving. Each tool panel is entered through
 * onItemSelected, which sets currentModule and snapshots the state it may change. Close buttons
 * and system back go through handleBack, which restores that snapshot, while the save buttons in
 * onToolbarClicked keep the edits. Background, replacement photo, loading and saved-file results
 * come back as CollageViewModel LiveData, and adStatus ties saving, the watermark and the reward
 * flow together.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.activity

import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.SeekBar
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.launcher3.R
import com.android.launcher3.databinding.ActivityCollageSnipperBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.steelkiwi.cropiwa.AspectRatio
import com.jaltanix.customadstimer.AppDataUtils
import magazine.cover.photo.frame.editor.magazine.adutils.AdUtils
import magazine.cover.photo.frame.editor.magazine.adutils.SetAdData
import magazine.cover.photo.frame.editor.magazine.common_lib.Parameter
import magazine.cover.photo.frame.editor.magazine.enums.Module
import magazine.cover.photo.frame.editor.magazine.imagepicker.model.Image
import magazine.cover.photo.frame.editor.magazine.mvvm.view.adapter.college.AspectAdapter
import magazine.cover.photo.frame.editor.magazine.mvvm.view.adapter.college.CollageBackgroundAdapter
import magazine.cover.photo.frame.editor.magazine.mvvm.view.adapter.college.CollageColorAdapter
import magazine.cover.photo.frame.editor.magazine.mvvm.view.adapter.college.GridAdapter
import magazine.cover.photo.frame.editor.magazine.mvvm.view.adapter.college.GridItemToolsAdapter
import magazine.cover.photo.frame.editor.magazine.mvvm.view.adapter.college.GridToolsAdapter
import magazine.cover.photo.frame.editor.magazine.mvvm.view.fragment.CropFragment
import magazine.cover.photo.frame.editor.magazine.mvvm.view.fragment.FullEffectFragment
import magazine.cover.photo.frame.editor.magazine.mvvm.view.fragment.TextFragment
import magazine.cover.photo.frame.editor.magazine.mvvm.view.grid.CustomGrid
import magazine.cover.photo.frame.editor.magazine.mvvm.view.grid.CustomLayout
import magazine.cover.photo.frame.editor.magazine.mvvm.view.grid.CustomText
import magazine.cover.photo.frame.editor.magazine.mvvm.view.grid.LayoutParser
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.CollageUtils
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.Helper
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.hideView
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.makeInvisible
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.PermissionUtils
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.SaveFileUtils
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.showView
import magazine.cover.photo.frame.editor.magazine.mvvm.viewmodel.CollageViewModel
import magazine.cover.photo.frame.editor.magazine.ui.broadcast.receiver.UpdatePremiumListener
import magazine.cover.photo.frame.editor.magazine.ui.utils.DataHelper
import magazine.cover.photo.frame.editor.magazine.view.CustomTextView
import magazine.util.DialogUtils
import magazine.util.UtilLib
import magazine.xiaopo.flying.sticker.Sticker
import magazine.xiaopo.flying.sticker.StickerView

/**
 * The activity implements every adapter, crop and premium callback itself, so the tool lists,
 * layout and ratio pickers, background lists and crop dialog all report straight back here; the
 * premium listener is registered in onCreate and unregistered in onDestroy.
 */
class CollageActivity : BaseActivity(), GridToolsAdapter.OnItemSelected, AspectAdapter.OnNewSelectedListener,
    CollageBackgroundAdapter.BackgroundGridListener, CropFragment.OnCropPhoto,
    CollageColorAdapter.BackgroundColorListener, GridItemToolsAdapter.OnPieceFuncItemSelected,
    GridAdapter.OnItemClickListener, UpdatePremiumListener {
    lateinit var binding: ActivityCollageSnipperBinding
    /**
     * Starts as the first layout that CollageUtils offers for the photo count; it is
     * re-snapshotted when a layout panel opens or is saved, and handleBack applies it again on
     * cancel, while loadPhotos reads its area count.
     */
    private var puzzleLayout: CustomLayout? = null
    /**
     * The last committed ratio: 1:1 from setupCollageView, then re-read from the collage view when
     * a layout panel opens or is saved; handleBack dereferences it with !!.
     */
    private var aspectRatio: AspectRatio? = null
    /**
     * Snapshot of the committed background: isColor means a colour value, isImage means an image
     * drawable, and neither means a drawable or a resource id held in colorValue; the GRADIENT
     * branch of handleBack rebuilds the background from it.
     */
    private var selectedBackground: CollageBackgroundAdapter.SquareView? = null
    private var toolsAdapter: GridToolsAdapter? = null
    private var blurAdapter: CollageBackgroundAdapter? = null
    /**
     * Names the panel that is open, and handleBack dispatches on it; NONE means the main toolbar
     * is showing, so back there asks whether to discard the collage.
     */
    private var currentModule: Module? = null
    /**
     * Border width and corner radius from when a layout panel opened or was saved, put back by
     * handleBack when the panel is cancelled.
     */
    private var savedRadius = 0f
    private var savedBorder = 0f
    private var fullEffectFragment: FullEffectFragment? = null
    /**
     * Screen width in pixels, set in onCreate before the posted photo load runs; it is both the
     * Glide override size and the side of the gray placeholder bitmap.
     */
    private var canvasSize = 0
    private var textEditor: TextFragment.TextEditor? = null
    /**
     * Holds the last non-null picker result; loadSelectedImage does nothing until this is set.
     */
    private var resultIntent: Intent? = null
    private var textFragment: TextFragment? = null
    private var photoPaths: List<String>? = null
    /**
     * Zero leaves the watermark shown in updateWatermark and any other value hides it; the value
     * also goes to the view model with each save. Reward, premium and discard-and-save paths set
     * it.
     */
    private var adStatus = 0
    @get:JvmName("collageViewModel")
    private val viewModel: CollageViewModel by viewModels()
    /**
     * Filled with every cell's drawable only the first time the filter tool opens; later visits
     * find it non-empty and keep the first capture.
     */
    private var filterDrawables: MutableList<Drawable> = ArrayList()

    /**
     * One listener shared by all close and save buttons of the tool panels; onToolbarClicked tells
     * them apart by view id.
     */
    private var toolClickListener: View.OnClickListener = View.OnClickListener { onToolbarClicked(it) }

    /**
     * Both seek bars share this listener and are told apart by id; each change is applied to the
     * collage at once and the number is mirrored into the label beside the bar.
     */
    private var seekBarListener: SeekBar.OnSeekBarChangeListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            if (seekBar.id == R.id.seekbarBorder) {
                binding.collageView.setBorderWidth(progress.toFloat())
                binding.seekbarPadding.text = progress.toString()
            } else if (seekBar.id == R.id.seekbarRadius) {
                binding.collageView.setCornerRadius(progress.toFloat())
                binding.tvSeekbarRadius.text = progress.toString()
            }
            // Redraws after either bar moves, so the new border or radius shows while dragging.
            binding.collageView.invalidate()
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
        }
    }

    /**
     * Of all sticker callbacks only the double tap does any work.
     */
    private val stickerListener: StickerView.OnStickerOperationListener =
        object : StickerView.OnStickerOperationListener {
            override fun onStickerAdded(sticker: Sticker) {
            }

            override fun onStickerClicked(sticker: Sticker) {
            }

            override fun onStickerDeleted(sticker: Sticker) {
            }

            override fun onStickerDragFinished(sticker: Sticker) {
            }

            override fun onStickerTouchedDown(sticker: Sticker) {
            }

            override fun onStickerZoomFinished(sticker: Sticker) {
            }

            // Double tap on a text sticker reopens the text editor for it
            override fun onStickerDoubleTapped(sticker: Sticker) {
                if (sticker is CustomTextView) {
                    // Deactivates the sticker and clears the selection before the editor opens, so
                    // no selection handles stay drawn on the sticker being edited.
                    sticker.setActive(false)
                    binding.collageView.setSelectedSticker(null)
                    TextFragment.newInstance(this@CollageActivity, sticker.getCustomText())
                        .setTextEditor(object : TextFragment.TextEditor {
                            override fun updateTextProperties(stickerProperties: CustomText) {
                                // Edits are applied by removing the old sticker and adding a new
                                // CustomTextView built from the edited properties, rather than
                                // changing the existing one.
                                binding.collageView.remove(sticker)
                                binding.collageView.addSticker(
                                    CustomTextView(applicationContext, stickerProperties)
                                )
                            }

                            override fun onTextEditDismissed() {
                                // Redraws on dismiss so the sticker deactivated above is painted
                                // without its handles even if no edit was made.
                                binding.collageView.invalidate()
                            }
                        })
                }
            }

            override fun onStickerFlipped(sticker: Sticker) {
            }
        }

    /**
     * Setup order matters here: canvasSize and photoPaths must be set before
     * applyDefaultCollageStyle, setupAdapters and the posted loadPhotosAfterLayout read them, and
     * selectedBackground must exist before any background panel can open.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCollageSnipperBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Paired with the unregister call in onDestroy so onPremiumUpdated only fires while this
        // screen exists.
        UtilLib.registerPremiumReceiver(this, this)
        setupBackHandler()
        observeViewModel()

        canvasSize = resources.displayMetrics.widthPixels
        setupToolsRecyclers()
        setupSeekBars()

        // setupAdapters later dereferences this with !!, so an intent without this extra ends in a
        // NullPointerException during onCreate.
        photoPaths = intent.getStringArrayListExtra("KEY_DATA_RESULT")

        binding.relativeLayoutAddText.hideView()
        applyDefaultCollageStyle()
        setupEffectFragment()
        // Posting to the view queues loading until after the first layout pass, so the collage has
        // its size before bitmaps are handed to it.
        binding.collageView.post { loadPhotosAfterLayout() }
        setupClickListeners()
        setupTabClicksColors()
        setupTabClicks()
        setupAdapters()

        // Default committed background of plain white colour, used if a background panel is
        // cancelled before anything else was chosen.
        selectedBackground = CollageBackgroundAdapter.SquareView(Color.parseColor("#ffffff"), "", true)
        setupRecyclerViews()

        setupCollageView()
    }

    public override fun onDestroy() {
        super.onDestroy()
        UtilLib.unregisterPremiumReceiver(this, this)
        try {
            // Release of the collage view is wrapped so an exception there is only printed and
            // does not stop the activity being torn down.
            binding.collageView.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        // The banner is requested on every onStart, so returning from the share screen or picker
        // loads it again.
        AdUtils.loadBannerAdWithRefresh(
            this,
            binding.linearAd,
            binding.nativeAd.shimmerBanner,
            SetAdData.bannerCollegeActivity,
            AppDataUtils.CustomBannerAdSize.BANNER,
            null
        )
    }

    /**
     * Only results carrying data are handled; request code 101 matches the single-image picker
     * opened by the REPLACE tool in onFuncItemSelected.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null) {
            resultIntent = data
            if (requestCode == 101) {
                // When isAdsEnabled returns true the image loads at once; otherwise loading waits
                // for the interstitial callback.
                if (AdUtils.isAdsEnabled()) {
                    loadSelectedImage()
                } else {
                    AdUtils.showInterstitialAd(this, SetAdData.interstitialSaveSnapperCollageActivity) { loadImageAfterAd() }
                }
            }
        }
    }

    /**
     * Sizes the collage view to a square of the display width and records a 1:1 ratio, then
     * publishes this activity through both companion fields.
     */
    private fun setupCollageView() {
        binding.rcvBlur.setHasFixedSize(true)
        binding.rcvBlur.adapter = CollageBackgroundAdapter(applicationContext, this)

        val display = windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        val layoutParams = binding.collageView.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.width = size.x
        layoutParams.height = size.x
        binding.collageView.layoutParams = layoutParams
        aspectRatio = AspectRatio(1, 1)
        binding.collageView.setAspectRatio(AspectRatio(1, 1))

        cachedInstance = this
        currentModule = Module.NONE
        instance = this

        // The cell-tool strip starts transparent while the posted animation slides it down by its
        // own height; the one-second delay restores opacity only after that 300 ms default slide
        // has finished, so the strip never flashes on screen.
        binding.rcvToolsCollage.alpha = 0.0f
        binding.constraintLayoutCollageLayout.post { slideOutToolsAfterLayout() }
        Handler(Looper.getMainLooper()).postDelayed({ showToolsDelayed() }, 1000L)

        binding.relativeLayoutAddText.setOnClickListener { onAddTextClicked(it) }
    }

    private fun slideOutToolsAfterLayout() {
        slideOutView(binding.rcvToolsCollage)
    }

    /**
     * With the filter prompt showing, a tapped cell is sent to the effect fragment instead of
     * opening the per-cell tool strip.
     */
    private fun onGridSelected(grid: CustomGrid, index: Int) {
        if (binding.selectImageFilter.visibility == View.VISIBLE) {
            // Reads the tapped cell by index and expects its drawable to be a BitmapDrawable.
            val bitmapDrawable = binding.collageView.getGrids()[index].getDrawable() as BitmapDrawable
            openFilterEffect(bitmapDrawable.bitmap)
            currentModule = Module.FILTER
        } else {
            binding.linRcvToolContainer.hideView()
            binding.rcvToolsCollage.showView()
            slideInView(binding.rcvToolsCollage)
            hideSaveControl()
            val layoutParams = binding.rcvToolsCollage.layoutParams as ConstraintLayout.LayoutParams
            // Lifts the strip 10dp above the bottom while a cell is selected; onGridDeselected
            // puts the margin back to zero.
            layoutParams.bottomMargin = UtilLib.dpToPxFromContext(applicationContext, 10)
            binding.rcvToolsCollage.layoutParams = layoutParams
            currentModule = Module.COLLAGE
        }
    }

    private fun showToolsDelayed() {
        binding.rcvToolsCollage.alpha = 1.0f
    }

    /**
     * Undoes onGridSelected: main toolbar and save control return, the strip loses its margin and
     * the filter prompt is hidden.
     */
    private fun onGridDeselected() {
        binding.rcvToolsCollage.hideView()
        binding.linRcvToolContainer.showView()
        showSaveControl()
        val layoutParams = binding.rcvToolsCollage.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.bottomMargin = 0
        binding.rcvToolsCollage.layoutParams = layoutParams
        currentModule = Module.NONE
        binding.selectImageFilter.hideView()
    }

    private fun onAddTextClicked(view: View) {
        // Clears the selected sticker first so the new text is not tied to a previously active
        // sticker.
        binding.collageView.setSelectedSticker(null)
        openTextFragment()
    }

    private fun slideOutView(view: View) {
        // Animates translationY from 0 to the view's height, moving it down by its own height; at
        // height zero, before layout, it would not move.
        ObjectAnimator.ofFloat(view, "translationY", 0.0f, view.height.toFloat()).start()
    }

    private fun slideInView(view: View) {
        ObjectAnimator.ofFloat(view, "translationY", view.height.toFloat(), 0.0f).start()
    }

    private fun onBackgroundBitmapChanged(bitmap: Bitmap?) {
        // Null bitmaps are skipped, leaving the current background in place.
        if (bitmap != null) binding.collageView.background = BitmapDrawable(resources, bitmap)
    }

    private fun onBackgroundResourceChanged(resourceId: Int?) {
        // Expects a non-null resource id from the view model; a null emission throws here.
        binding.collageView.setBackgroundResource(resourceId!!)
    }

    private fun onGridModeChanged(value: Int?) {
        // Background type as reported by the view model; elsewhere 0 is read as a colour and 2 as
        // an image.
        binding.collageView.setBackgroundType(value!!)
    }

    private fun onLoadingChanged(isLoading: Boolean?) {
        setLoadingState(isLoading!!)
    }

    private fun onImageBitmapChanged(bitmap: Bitmap?) {
        binding.collageView.setImageBitmap(bitmap, "")
    }

    private fun onSavedPathReady(path: String?) {
        if (path != null) {
            // A non-null path from the view model means the save finished; the share screen opens
            // from the interstitial's completion callback with the path as an extra.
            AdUtils.showInterstitialAd(this, SetAdData.interstitialSaveSnapperCollageActivity) { openPhotoShare(path) }
        }
    }

    private fun openPhotoShare(path: String) {
        val intent = Intent(this, PhotoShareActivity::class.java)
        intent.putExtra("BUNDLE_KEY_PHOTO_SAVED_PATH", path)
        startActivity(intent)
    }

    private fun loadImageAfterAd() {
        loadSelectedImage()
    }

    private fun onToolbarClicked(view: View) {
        when (view.id) {
            // Close buttons route through the back dispatcher so handleBack performs the revert
            // for whichever panel is open.
            R.id.ivCloseBackground, R.id.ivCloseLayer, R.id.image_view_close_sticker, R.id.imageViewCloseText -> {
                showSaveControl()
                onBackPressedDispatcher.onBackPressed()
            }

            // Keeping the background: the collage is made touchable again and selectedBackground
            // is overwritten with what is now shown, so a later cancel restores this choice.
            R.id.ivSaveBackground -> {
                applyToolsLayoutConstraints()
                binding.linRcvToolContainer.showView()
                binding.conChangeBackground.hideView()
                binding.rcvToolsCollage.showView()
                showSaveControl()
                binding.collageView.setTouchEnabled(true)
                binding.collageView.setGridLinesVisible(true)

                when (binding.collageView.getBackgroundType()) {
                    // Type 0 is read as a colour, so the background is cast to ColorDrawable to
                    // take its colour value.
                    0 -> {
                        selectedBackground!!.isColor = true
                        selectedBackground!!.isImage = false
                        selectedBackground!!.colorValue = (binding.collageView.background as ColorDrawable).color
                        selectedBackground!!.drawable = null
                    }

                    1 -> {
                        selectedBackground!!.isColor = false
                        selectedBackground!!.isImage = false
                        selectedBackground!!.drawable = binding.collageView.background
                    }

                    else -> {
                        selectedBackground!!.isColor = false
                        selectedBackground!!.isImage = true
                        selectedBackground!!.drawable = binding.collageView.background
                    }
                }
                currentModule = Module.NONE
            }

            // Keeping text: the text confirm bars and the add-text button are hidden and the
            // stickers stay on the collage.
            R.id.imageViewSaveText -> {
                applyToolsLayoutConstraints()
                binding.linRcvToolContainer.showView()
                binding.constraintLayoutConfirmText.hideView()
                binding.constraintLayoutConfirmSaveText.hideView()
                binding.collageView.setTouchEnabled(true)
                binding.relativeLayoutAddText.hideView()
                showSaveControl()
                currentModule = Module.NONE
            }

            // Keeping layout, border or ratio: all snapshots are refreshed from the collage view,
            // so the next cancel of a layout panel returns to these values.
            R.id.ivSaveLayer -> {
                applyToolsLayoutConstraints()
                binding.linRcvToolContainer.showView()
                binding.conChangeLayout.hideView()
                showSaveControl()
                binding.rcvToolsCollage.showView()

                puzzleLayout = binding.collageView.getPuzzleLayout()
                savedRadius = binding.collageView.getCornerRadius()
                savedBorder = binding.collageView.getBorderWidth()
                binding.collageView.setTouchEnabled(true)
                binding.collageView.setGridLinesVisible(true)
                aspectRatio = binding.collageView.getAspectRatio()
                currentModule = Module.NONE
            }

            // Keeping stickers only closes the sticker confirm bar and restores the normal toolbar
            // and cell tools.
            R.id.image_view_save_sticker -> {
                applyToolsLayoutConstraints()
                binding.linRcvToolContainer.showView()
                binding.constraintLayoutConfirmSaveSticker.hideView()
                showSaveControl()
                binding.collageView.setTouchEnabled(true)
                binding.collageView.setGridLinesVisible(true)
                currentModule = Module.NONE
                binding.rcvToolsCollage.showView()
                showSaveControl()
            }
        }
    }

    fun setupBackHandler() {
        // An always-enabled callback takes over system back, so every back press runs handleBack
        // instead of finishing at once.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBack()
                }
            }
        )
    }

    fun setupTabClicks() {
        binding.linCollage.setOnClickListener { onCollageTabClicked(it) }
        binding.linBorder.setOnClickListener { onBorderTabClicked(it) }
        binding.linRatio.setOnClickListener { onRatioTabClicked(it) }
    }

    private fun onCollageTabClicked(view: View) {
        selectCollageTab()
    }

    private fun onBorderTabClicked(view: View) {
        selectBorderTab()
    }

    private fun onRatioTabClicked(view: View) {
        selectRatioTab()
    }

    /**
     * Entry point for the main tools: records the module, swaps the toolbar for the module's panel
     * and, for undoable panels, snapshots state for handleBack.
     */
    override fun onItemSelected(module: Module) {
        currentModule = module
        when (module) {
            // LAYER, PADDING and RATIO open the same panel on different tabs; each snapshots
            // layout, ratio, radius and border and locks touches and grid lines while it is open.
            Module.LAYER -> {
                selectCollageTab()
                applyCollageLayoutConstraints()
                binding.conChangeLayout.showView()
                binding.linRcvToolContainer.hideView()
                binding.rcvToolsCollage.hideView()

                puzzleLayout = binding.collageView.getPuzzleLayout()
                aspectRatio = binding.collageView.getAspectRatio()
                savedRadius = binding.collageView.getCornerRadius()
                savedBorder = binding.collageView.getBorderWidth()
                binding.collageView.setTouchEnabled(false)
                binding.collageView.setGridLinesVisible(false)
                hideSaveControl()
            }

            Module.PADDING -> {
                selectBorderTab()
                applyCollageLayoutConstraints()
                binding.conChangeLayout.showView()
                binding.linRcvToolContainer.hideView()
                binding.rcvToolsCollage.hideView()

                puzzleLayout = binding.collageView.getPuzzleLayout()
                aspectRatio = binding.collageView.getAspectRatio()
                savedRadius = binding.collageView.getCornerRadius()
                savedBorder = binding.collageView.getBorderWidth()
                binding.collageView.setTouchEnabled(false)
                binding.collageView.setGridLinesVisible(false)
                hideSaveControl()
            }

            Module.RATIO -> {
                selectRatioTab()
                applyCollageLayoutConstraints()
                binding.conChangeLayout.showView()
                binding.linRcvToolContainer.hideView()
                binding.rcvToolsCollage.hideView()

                puzzleLayout = binding.collageView.getPuzzleLayout()
                aspectRatio = binding.collageView.getAspectRatio()
                savedRadius = binding.collageView.getCornerRadius()
                savedBorder = binding.collageView.getBorderWidth()
                binding.collageView.setTouchEnabled(false)
                binding.collageView.setGridLinesVisible(false)
                hideSaveControl()
            }

            // The filter tool shows a prompt to pick a cell; the next cell tap is then handled by
            // the filter path of onGridSelected.
            Module.FILTER -> {
                if (filterDrawables.isEmpty()) {
                    for (grid in binding.collageView.getGrids()) {
                        filterDrawables.add(grid.getDrawable())
                    }
                }
                binding.rcvToolsCollage.hideView()
                binding.selectImageFilter.showView()
                binding.linRcvToolContainer.hideView()
            }

            // Text mode locks the collage, opens the text editor at once and shows the text
            // confirm bars and the add-text button.
            Module.TEXT -> {
                binding.collageView.setGridLinesVisible(false)
                hideSaveControl()
                applyCollageLayoutConstraints()
                binding.collageView.setTouchEnabled(false)
                openTextFragment()
                binding.rcvToolsCollage.hideView()
                binding.constraintLayoutConfirmText.showView()
                binding.linRcvToolContainer.hideView()
                binding.constraintLayoutConfirmSaveText.showView()
                binding.relativeLayoutAddText.showView()
            }

            // Opens the background panel on the colour tab and records the current background so a
            // cancel can put it back.
            Module.GRADIENT -> {
                applyCollageLayoutConstraints()
                binding.conChangeBackground.showView()
                binding.linRcvToolContainer.hideView()
                binding.rcvToolsCollage.hideView()
                binding.collageView.setTouchEnabled(false)
                binding.collageView.setGridLinesVisible(false)
                hideSaveControl()
                selectColorTab()
                // Type 0 is taken as a colour; any other type that is not 2 and whose background
                // is a GradientDrawable is kept as a plain drawable; type 2, or a ColorDrawable
                // while the type is non-zero, is recorded as an image.
                if (binding.collageView.getBackgroundType() == 0) {
                    val colorDrawable = binding.collageView.background as ColorDrawable
                    selectedBackground!!.isColor = true
                    selectedBackground!!.isImage = false
                    selectedBackground!!.colorValue = colorDrawable.color
                } else if (binding.collageView.getBackgroundType() != 2 &&
                    binding.collageView.background !is ColorDrawable
                ) {
                    if (binding.collageView.background is GradientDrawable) {
                        selectedBackground!!.isImage = false
                        selectedBackground!!.isColor = false
                        selectedBackground!!.drawable = binding.collageView.background
                    }
                } else {
                    selectedBackground!!.isImage = true
                    selectedBackground!!.isColor = false
                    selectedBackground!!.drawable = binding.collageView.background
                }
            }

            else -> {}
        }
    }

    fun setupClickListeners() {
        binding.imageViewExit.setOnClickListener { onExitClicked(it) }
        // Save and exit have their own handlers; every tool-panel close and save button shares
        // toolClickListener.
        binding.ivSaveCollage.setOnClickListener { onSaveClicked(it) }
        binding.imageViewCloseText.setOnClickListener(toolClickListener)
        binding.ivSaveLayer.setOnClickListener(toolClickListener)
        binding.ivCloseLayer.setOnClickListener(toolClickListener)
        binding.imageViewSaveText.setOnClickListener(toolClickListener)
        binding.ivCloseBackground.setOnClickListener(toolClickListener)
        binding.imageViewCloseSticker.setOnClickListener(toolClickListener)
        binding.ivSaveBackground.setOnClickListener(toolClickListener)
        binding.imageViewSaveSticker.setOnClickListener(toolClickListener)

        // Attaches the sticker listener, which reopens the text editor on a double tap.
        binding.collageView.addOnStickerOperationListener(stickerListener)
    }

    private fun onExitClicked(view: View) {
        // Exit goes through the dispatcher, so on the main toolbar it shows the discard dialog
        // instead of finishing outright.
        onBackPressedDispatcher.onBackPressed()
    }

    private fun onSaveClicked(view: View) {
        // Saving starts only when UtilLib.isClickAllowed returns true.
        if (UtilLib.isClickAllowed()) saveCollage()
    }

    override fun onCropped(croppedImage: Bitmap?) {
        // The cropped bitmap replaces the image of the currently selected cell.
        binding.collageView.setImageBitmap(croppedImage, "")
    }

    /**
     * Applies the starting look; if photoPaths is null puzzleLayout stays null and that null is
     * passed to setLayout.
     */
    fun applyDefaultCollageStyle() {
        photoPaths?.let {
            // Index 0 is the first layout CollageUtils lists for that many photos, for example the
            // first of the layouts built for three photos.
            puzzleLayout = CollageUtils.getAllLayouts(it.size)[0] as CustomLayout
        }
        binding.collageView.setLayout(puzzleLayout)
        binding.collageView.setGridLinesVisible(true)
        binding.collageView.setSwapEnabled(false)
        binding.collageView.setTransformEnabled(false)
        binding.collageView.setLineThickness(6)
        binding.collageView.setBorderWidth(6f)
        binding.collageView.setCornerRadius(15f)
        binding.collageView.setBorderColor(ContextCompat.getColor(this@CollageActivity, R.color.white))
        binding.collageView.setSelectedBorderColor(ContextCompat.getColor(this@CollageActivity, R.color.colorPrimaryBlue))
        binding.collageView.setHandleColor(ContextCompat.getColor(this@CollageActivity, R.color.colorPrimaryBlue))
        binding.collageView.setAnimationDuration(300)
        // Cell selection and deselection drive the per-cell tool strip through onGridSelected and
        // onGridDeselected.
        binding.collageView.setOnGridSelectedListener { grid, index -> onGridSelected(grid, index) }
        binding.collageView.setOnGridDeselectedListener { onGridDeselected() }
    }

    // Collects the loaded photos and hands them to the collage once all of them have arrived
    private class PhotoLoadTarget(
        targetSize: Int,
        private val bitmaps: ArrayList<Bitmap>,
        private val requiredCount: Int,
        private val activity: CollageActivity
    ) : CustomTarget<Bitmap>(targetSize, targetSize) {
        /**
         * Appends each decoded bitmap in arrival order, so the list can differ from the order of
         * photoPaths.
         */
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            bitmaps.add(resource)
            onBitmapAdded()
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            // A failed load still adds a light gray bitmap the size of the canvas, so the count
            // can reach requiredCount and the loading dialog is closed.
            bitmaps.add(activity.createBlankBitmap())
            onBitmapAdded()
        }

        override fun onLoadCleared(placeholder: Drawable?) {
        }

        private fun onBitmapAdded() {
            // Runs its body once, when the list reaches requiredCount; the bitmaps go to the
            // collage, loading ends and the watermark is updated.
            if (bitmaps.size == requiredCount) {
                activity.binding.collageView.setDataResource(bitmaps)
                activity.setLoadingState(false)
                activity.updateWatermark()
            }
        }
    }

    /**
     * The main tool strip and the per-cell tool strip get separate adapters, both laid out
     * horizontally.
     */
    fun setupToolsRecyclers() {
        toolsAdapter = GridToolsAdapter(this, this)
        binding.rcvTools.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rcvTools.adapter = toolsAdapter

        val gridToolsAdapter = GridItemToolsAdapter(this, this)
        binding.rcvToolsCollage.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rcvToolsCollage.adapter = gridToolsAdapter
    }

    /**
     * Observers are bound to this activity's lifecycle, so view model updates only reach the views
     * while it is started.
     */
    fun observeViewModel() {
        viewModel.backgroundBitmap.observe(this) { onBackgroundBitmapChanged(it) }
        viewModel.backgroundDrawable.observe(this) { onBackgroundResourceChanged(it) }
        viewModel.backgroundType.observe(this) { onGridModeChanged(it) }
        viewModel.loadingLiveData.observe(this) { onLoadingChanged(it) }
        viewModel.photoBitmap.observe(this) { onImageBitmapChanged(it) }
        viewModel.savedFilePath.observe(this) { onSavedPathReady(it) }
    }

    /**
     * Parses the tapped layout's code into a fresh layout and applies that; the current radius and
     * border are copied onto the tapped adapter item first.
     */
    override fun onLayoutClick(puzzleLayout: CustomLayout, position: Int) {
        val layout = LayoutParser.parse(puzzleLayout.getLayoutCode())
        puzzleLayout.setCornerRadius(binding.collageView.getCornerRadius())
        puzzleLayout.setBorderWidth(binding.collageView.getBorderWidth())
        binding.collageView.applyLayout(layout)
    }

    /**
     * Only colour squares act: the colour becomes the background with type 0, and the gradient and
     * blur lists drop their highlight (position -1).
     */
    override fun onColorSelected(position: Int, square: CollageColorAdapter.SquareView) {
        if (square.isColor) {
            binding.collageView.setBackgroundColor(square.colorValue)
            binding.collageView.setBackgroundType(0)
            (binding.rcvGradient.adapter as CollageBackgroundAdapter).setSelectedPosition(-1)
            (binding.rcvGradient.adapter as CollageBackgroundAdapter).refresh()
            blurAdapter?.setSelectedPosition(-1)
        }
    }

    /**
     * Per-cell actions for the selected cell; the main-toolbar modules fall into the empty branch
     * and do nothing here.
     */
    override fun onFuncItemSelected(toolType: Module) {
        when (toolType) {
            Module.LAYER, Module.PADDING, Module.RATIO, Module.FILTER, Module.TEXT,
            Module.GRADIENT, Module.COLLAGE, Module.NONE -> {}

            // Opens the picker for one image with request code 101; the result comes back through
            // onActivityResult.
            Module.REPLACE -> Helper.openImagePicker(this, 101, false, 1)

            Module.H_FLIP -> binding.collageView.flipHorizontal()

            Module.V_FLIP -> binding.collageView.flipVertical()

            // Each tap turns the selected cell by another 90 degrees, so four taps make a full
            // turn.
            Module.ROTATE -> binding.collageView.rotate(90f)

            Module.CROP -> {
                if (UtilLib.isClickAllowed()) {
                    // The selected cell's drawable must be a BitmapDrawable for its bitmap to be
                    // handed to CropFragment; the cropped result returns in onCropped.
                    val sourceBitmap = (binding.collageView.getSelectedGrid().getDrawable() as BitmapDrawable)
                        .bitmap
                    CropFragment.newInstance(this, this, sourceBitmap)
                }
            }
        }
    }

    override fun onBackgroundSelected(position: Int, square: CollageBackgroundAdapter.SquareView) {
        // The view model applies the background; only the list the choice belongs to stays
        // highlighted, image choices in the blur list and others in the gradient list.
        getViewModel().setBackground(square)
        if (square.isImage) {
            (binding.rcvGradient.adapter as CollageBackgroundAdapter).setSelectedPosition(-1)
            blurAdapter?.setSelectedPosition(position)
        } else {
            (binding.rcvGradient.adapter as CollageBackgroundAdapter).setSelectedPosition(position)
            blurAdapter?.setSelectedPosition(-1)
        }
        (binding.rcvColor.adapter as CollageColorAdapter).setSelectedPosition(-1)
        (binding.rcvColor.adapter as CollageColorAdapter).refresh()
    }

    /**
     * Resizes the collage view for the chosen ratio using computeCanvasSize, then pins it on all
     * four sides to the wrapper so it stays centered there.
     */
    override fun onAspectRatioSelected(aspectRatio: AspectRatio) {
        val display = windowManager.defaultDisplay
        val screenSize = Point()
        display.getSize(screenSize)

        val canvasSize = computeCanvasSize(aspectRatio, screenSize)
        val params = ConstraintLayout.LayoutParams(canvasSize[0], canvasSize[1])
        binding.collageView.layoutParams = params

        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.constraintLayoutWrapperCollageView)
        constraintSet.connect(
            binding.collageView.id,
            ConstraintSet.TOP,
            binding.constraintLayoutWrapperCollageView.id,
            ConstraintSet.TOP,
            0
        )
        constraintSet.connect(
            binding.collageView.id,
            ConstraintSet.LEFT,
            binding.constraintLayoutWrapperCollageView.id,
            ConstraintSet.LEFT,
            0
        )
        constraintSet.connect(
            binding.collageView.id,
            ConstraintSet.BOTTOM,
            binding.constraintLayoutWrapperCollageView.id,
            ConstraintSet.BOTTOM,
            0
        )
        constraintSet.connect(
            binding.collageView.id,
            ConstraintSet.RIGHT,
            binding.constraintLayoutWrapperCollageView.id,
            ConstraintSet.RIGHT,
            0
        )
        constraintSet.applyTo(binding.constraintLayoutWrapperCollageView)

        binding.collageView.setAspectRatio(aspectRatio)
    }

    /**
     * Steps back one level based on currentModule; every branch except TEXT-with-open-editor and
     * NONE returns to the main toolbar with currentModule set to NONE, and exceptions are only
     * printed.
     */
    fun handleBack() {
        if (currentModule == null) {
            finish()
            return
        }

        try {
            when (currentModule) {
                // Cancelling a layout panel applies the snapshot taken on entry: layout, border,
                // radius and ratio all revert and touches unlock.
                Module.LAYER, Module.PADDING, Module.RATIO -> {
                    applyToolsLayoutConstraints()
                    binding.linRcvToolContainer.showView()
                    binding.conChangeLayout.hideView()
                    binding.rcvToolsCollage.showView()
                    showSaveControl()

                    binding.collageView.applyLayout(puzzleLayout)
                    binding.collageView.setBorderWidth(savedBorder)
                    binding.collageView.setCornerRadius(savedRadius)
                    currentModule = Module.NONE

                    val windowSize = Point()
                    windowManager.defaultDisplay.getSize(windowSize)
                    // Goes through onAspectRatioSelected so the view is resized to the snapshot
                    // ratio, not just told the ratio.
                    onAspectRatioSelected(aspectRatio!!)
                    binding.collageView.setAspectRatio(aspectRatio)
                    binding.collageView.setTouchEnabled(true)
                    binding.collageView.setGridLinesVisible(true)
                }

                Module.FILTER -> {
                    applyToolsLayoutConstraints()
                    binding.linRcvToolContainer.showView()
                    binding.rcvToolsCollage.showView()
                    binding.collageView.setTouchEnabled(true)
                    binding.collageView.setGridLinesVisible(true)
                    binding.collageView.invalidate()
                    showSaveControl()

                    // The effect fragment is hidden only if the fragment found by tag is this one
                    // and it is visible.
                    if (fullEffectFragment != null) {
                        val fragment = supportFragmentManager.findFragmentByTag("FULL_FRAGMENT")
                        if (fragment == fullEffectFragment && fullEffectFragment!!.isVisible) {
                            toggleEffectFragment(false)
                        }
                    }

                    // makeInvisible keeps the prompt's space in the layout while hiding it.
                    if (binding.selectImageFilter.visibility == View.VISIBLE) {
                        binding.selectImageFilter.makeInvisible()
                    }
                    currentModule = Module.NONE
                }

                Module.TEXT -> {
                    // While the text editor is open the first back only dismisses it; the next
                    // back leaves text mode.
                    if (textFragment != null && textFragment!!.isVisible) {
                        textFragment?.dismiss()
                        return
                    }
                    applyToolsLayoutConstraints()
                    binding.linRcvToolContainer.showView()
                    binding.constraintLayoutConfirmText.hideView()
                    binding.constraintLayoutConfirmSaveText.hideView()
                    // Leaving text mode this way removes every sticker in the collage's list, not
                    // just ones added in this session.
                    if (binding.collageView.getStickers().isNotEmpty()) {
                        binding.collageView.getStickers().clear()
                    }
                    currentModule = Module.NONE
                    binding.relativeLayoutAddText.hideView()
                    showSaveControl()
                    binding.collageView.setTouchEnabled(true)
                    binding.collageView.setGridLinesVisible(true)
                }

                Module.GRADIENT -> {
                    applyToolsLayoutConstraints()
                    binding.linRcvToolContainer.showView()
                    binding.conChangeBackground.hideView()
                    binding.rcvToolsCollage.showView()
                    binding.collageView.setTouchEnabled(true)
                    binding.collageView.setGridLinesVisible(true)

                    // Rebuilds the background from the snapshot: colour sets type 0, image sets
                    // type 2, anything else sets type 1 using the stored drawable or, without one,
                    // colorValue as a resource id.
                    if (selectedBackground!!.isColor) {
                        binding.collageView.setBackgroundType(0)
                        binding.collageView.setBackgroundColor(selectedBackground!!.colorValue)
                    } else if (selectedBackground!!.isImage) {
                        binding.collageView.setBackgroundType(2)
                        binding.collageView.background = selectedBackground!!.drawable
                    } else {
                        binding.collageView.setBackgroundType(1)
                        if (selectedBackground!!.drawable != null) {
                            binding.collageView.background = selectedBackground!!.drawable
                        } else {
                            binding.collageView.setBackgroundResource(selectedBackground!!.colorValue)
                        }
                    }
                    showSaveControl()
                    currentModule = Module.NONE
                }

                // Back from the per-cell strip hides it, clears the sticker touch and double-tap
                // listeners on the view and ends with currentModule at NONE.
                Module.COLLAGE -> {
                    showSaveControl()
                    applyToolsLayoutConstraints()
                    binding.linRcvToolContainer.showView()
                    binding.rcvToolsCollage.hideView()
                    val lastModule = Module.NONE
                    currentModule = Module.NONE
                    binding.collageView.setOnStickerDoubleTapListener(null)
                    binding.collageView.setOnStickerTouchListener(null)
                    binding.collageView.invalidate()
                    currentModule = lastModule
                }

                // On the main toolbar back asks whether to discard or save.
                Module.NONE -> showDiscardDialog()
                else -> binding.linRcvToolContainer.showView()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Needs fullEffectFragment from setupEffectFragment, which onCreate always runs; the prompt
     * hides and the fragment shows with the chosen bitmap.
     */
    fun openFilterEffect(bitmap: Bitmap?) {
        binding.selectImageFilter.makeInvisible()
        fullEffectFragment!!.applyBitmap(bitmap, null)
        toggleEffectFragment(true)
    }

    /**
     * A fresh fragment is made on each call; every confirmed edit adds a new text sticker to the
     * collage.
     */
    fun openTextFragment() {
        textFragment = TextFragment.newInstance(this)
        val editor = object : TextFragment.TextEditor {
            override fun updateTextProperties(stickerProperties: CustomText) {
                binding.collageView.addSticker(CustomTextView(applicationContext, stickerProperties))
            }

            // Dismissing with no stickers on the collage triggers back, which runs the TEXT branch
            // of handleBack and closes text mode.
            override fun onTextEditDismissed() {
                if (binding.collageView.getStickers().isEmpty()) {
                    onBackPressedDispatcher.onBackPressed()
                }
            }
        }
        textEditor = editor
        textFragment?.setTextEditor(editor)
    }

    fun showPremiumDialog() {
        // Confirming the dialog shows the ad loading dialog and starts the reward ad.
        DialogUtils.showWatchVideoDialog(this, true) { showRewardAdAfterConfirm() }
    }

    private fun showRewardAdAfterConfirm() {
        showAdLoadingDialog()
    }

    fun replaceImage(path: String?) {
        // Null paths are ignored; the loaded bitmap returns through photoBitmap and lands in the
        // selected cell.
        if (path != null) getViewModel().loadPhoto(path, contentResolver)
    }

    /**
     * adStatus becomes 1 when isAdsEnabled returns true; without storage permission nothing is
     * captured or saved.
     */
    fun saveCollage() {
        if (AdUtils.isAdsEnabled()) {
            adStatus = 1
        }
        if (PermissionUtils.hasStoragePermission(this)) {
            // The collage view is captured with 1920 passed to captureView, and its createBitmap
            // output is passed alongside; the view model receives both plus adStatus and reports
            // the path via savedFilePath.
            val collageBitmap = SaveFileUtils.captureView(binding.collageView, 1920)
            val textBitmap = binding.collageView.createBitmap()
            getViewModel().saveCollage(collageBitmap, textBitmap, this, resources, adStatus)
        }
    }

    /**
     * Builds a new blur adapter from the cells' current drawables on each visit, so it reflects
     * photos replaced, cropped or filtered since.
     */
    fun selectBlurTab() {
        val drawables = ArrayList<Drawable>()
        for (grid in binding.collageView.getGrids()) {
            drawables.add(grid.getDrawable())
        }
        blurAdapter = CollageBackgroundAdapter(applicationContext, this, drawables.toMutableList())
        binding.rcvBlur.adapter = blurAdapter

        binding.rcvColor.hideView()
        binding.rcvGradient.hideView()
        binding.rcvBlur.showView()

        // Tab styling follows one pattern: the active label turns blue and shows its underline,
        // the others turn gray with underlines made invisible.
        binding.tvColor.setTextColor(ContextCompat.getColor(this, R.color.colorDimGray))
        binding.tvGradient.setTextColor(ContextCompat.getColor(this, R.color.colorDimGray))
        binding.textViewBlur.setTextColor(ContextCompat.getColor(this, R.color.colorPrimaryBlue))
        binding.viewColor.makeInvisible()
        binding.viewGradient.makeInvisible()
        binding.viewBlur.showView()
    }

    /**
     * Shows only the colour list; the gradient and blur lists are hidden.
     */
    fun selectColorTab() {
        binding.rcvColor.showView()
        binding.rcvGradient.hideView()
        binding.rcvBlur.hideView()

        binding.tvColor.setTextColor(ContextCompat.getColor(this, R.color.colorPrimaryBlue))
        binding.tvGradient.setTextColor(ContextCompat.getColor(this, R.color.colorDimGray))
        binding.textViewBlur.setTextColor(ContextCompat.getColor(this, R.color.colorDimGray))
        binding.viewColor.showView()
        binding.viewGradient.makeInvisible()
        binding.viewBlur.makeInvisible()
    }

    /**
     * Shows only the gradient list; the colour and blur lists are hidden.
     */
    fun selectGradientTab() {
        binding.rcvColor.hideView()
        binding.rcvGradient.showView()
        binding.rcvBlur.hideView()

        binding.tvColor.setTextColor(ContextCompat.getColor(this, R.color.colorDimGray))
        binding.tvGradient.setTextColor(ContextCompat.getColor(this, R.color.colorPrimaryBlue))
        binding.textViewBlur.setTextColor(ContextCompat.getColor(this, R.color.colorDimGray))
        binding.viewColor.makeInvisible()
        binding.viewGradient.showView()
        binding.viewBlur.makeInvisible()
    }

    /**
     * Shows the border sliders and syncs them to the collage's current border width and corner
     * radius, truncated to whole numbers.
     */
    fun selectBorderTab() {
        binding.rcvCollage.hideView()
        binding.rcvRatio.hideView()
        binding.linPadding.showView()

        binding.tvCollage.setTextColor(ContextCompat.getColor(this, R.color.colorDimGray))
        binding.tvborder.setTextColor(ContextCompat.getColor(this, R.color.colorPrimaryBlue))
        binding.tvRatio.setTextColor(ContextCompat.getColor(this, R.color.colorDimGray))
        binding.viewCollage.makeInvisible()
        binding.viewBorder.showView()
        binding.viewRatio.makeInvisible()

        // Setting progress fires seekBarListener when the value changes, which reapplies the same
        // value and updates the labels.
        binding.seekbarBorder.progress = binding.collageView.getBorderWidth().toInt()
        binding.seekbarRadius.progress = binding.collageView.getCornerRadius().toInt()
    }

    fun hideSaveControl() {
        // Hides the top save controls while a panel with its own confirm buttons is open.
        binding.constraintSaveControl.hideView()
    }

    /**
     * Anchors the collage wrapper's bottom to guideline, giving room for a tool panel;
     * applyToolsLayoutConstraints is the same except it anchors to guidelineTools.
     */
    fun applyCollageLayoutConstraints() {
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.constraintLayoutCollageLayout)
        constraintSet.connect(
            binding.constraintLayoutWrapperCollageView.id,
            ConstraintSet.LEFT,
            binding.constraintLayoutCollageLayout.id,
            ConstraintSet.LEFT,
            0
        )
        constraintSet.connect(
            binding.constraintLayoutWrapperCollageView.id,
            ConstraintSet.BOTTOM,
            binding.guideline.id,
            ConstraintSet.TOP,
            0
        )
        constraintSet.connect(
            binding.constraintLayoutWrapperCollageView.id,
            ConstraintSet.RIGHT,
            binding.constraintLayoutCollageLayout.id,
            ConstraintSet.RIGHT,
            0
        )
        constraintSet.applyTo(binding.constraintLayoutCollageLayout)
    }

    /**
     * Restores the normal layout by anchoring the wrapper's bottom to guidelineTools above the
     * main toolbar.
     */
    fun applyToolsLayoutConstraints() {
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.constraintLayoutCollageLayout)
        constraintSet.connect(
            binding.constraintLayoutWrapperCollageView.id,
            ConstraintSet.LEFT,
            binding.constraintLayoutCollageLayout.id,
            ConstraintSet.LEFT,
            0
        )
        constraintSet.connect(
            binding.constraintLayoutWrapperCollageView.id,
            ConstraintSet.BOTTOM,
            binding.guidelineTools.id,
            ConstraintSet.TOP,
            0
        )
        constraintSet.connect(
            binding.constraintLayoutWrapperCollageView.id,
            ConstraintSet.RIGHT,
            binding.constraintLayoutCollageLayout.id,
            ConstraintSet.RIGHT,
            0
        )
        constraintSet.applyTo(binding.constraintLayoutCollageLayout)
    }

    fun myClickHandler(view: View) {
        // The dismiss button on the filter prompt hides it and goes back, closing the filter mode.
        if (view.id == R.id.hide_select_image_warning_filter) {
            binding.selectImageFilter.hideView()
            onBackPressedDispatcher.onBackPressed()
        }
        val effectFragment = fullEffectFragment
        // Any click is also forwarded to the effect fragment while it is visible.
        if (effectFragment != null && effectFragment.isVisible) {
            effectFragment.myClickHandler(view)
        }
    }

    fun selectCollageTab() {
        binding.rcvCollage.showView()
        binding.rcvRatio.hideView()
        binding.linPadding.hideView()

        binding.tvCollage.setTextColor(ContextCompat.getColor(this, R.color.colorPrimaryBlue))
        binding.tvborder.setTextColor(ContextCompat.getColor(this, R.color.colorDimGray))
        binding.tvRatio.setTextColor(ContextCompat.getColor(this, R.color.colorDimGray))
        binding.viewCollage.showView()
        binding.viewBorder.makeInvisible()
        binding.viewRatio.makeInvisible()
    }

    /**
     * Shows or dismisses the shared loading dialog held by UtilLib's singleton.
     */
    fun setLoadingState(isLoading: Boolean) {
        if (isLoading) {
            UtilLib.getInstance().showLoading(this)
        } else {
            UtilLib.getInstance().dismissLoadingDialog()
        }
    }

    fun showDiscardDialog() {
        // The dialog is skipped while the activity is finishing.
        if (!isFinishing) {
            DialogUtils.showDiscardDialog(
                this,
                object : DialogUtils.DiscardDialogCallback {
                    override fun onDiscard() {
                        finish()
                    }

                    override fun onSave() {
                        // A visible watermark sets adStatus to 0, then enabled ads override it to
                        // 1, before saving.
                        if (binding.watermarkImg.visibility == View.VISIBLE) {
                            setWatermarkState(0)
                        }
                        if (AdUtils.isAdsEnabled()) {
                            setWatermarkState(1)
                        }
                        if (UtilLib.isClickAllowed()) saveCollage()
                    }

                    override fun onCancel() = Unit
                }
            )
        }
    }

    fun selectRatioTab() {
        binding.rcvCollage.hideView()
        binding.rcvRatio.showView()
        binding.linPadding.hideView()

        binding.tvCollage.setTextColor(ContextCompat.getColor(this, R.color.colorDimGray))
        binding.tvborder.setTextColor(ContextCompat.getColor(this, R.color.colorDimGray))
        binding.tvRatio.setTextColor(ContextCompat.getColor(this, R.color.colorPrimaryBlue))
        binding.viewCollage.makeInvisible()
        binding.viewBorder.makeInvisible()
        binding.viewRatio.showView()
    }

    /**
     * Sets the value that updateWatermark and saveCollage read.
     */
    fun setWatermarkState(status: Int) {
        adStatus = status
    }

    fun toggleEffectFragment(show: Boolean) {
        // Shows only a hidden fragment and hides only a visible one; the transaction is committed
        // either way.
        val transaction = supportFragmentManager.beginTransaction()
        if (show) {
            if (fullEffectFragment != null && fullEffectFragment!!.isHidden) {
                transaction.show(fullEffectFragment!!)
            }
        } else if (fullEffectFragment != null && fullEffectFragment!!.isVisible) {
            transaction.hide(fullEffectFragment!!)
        }
        transaction.commit()

        val fragmentContainer = findViewById<View?>(R.id.collage_effect_fragment_container)
        // Brings the fragment container in front of the collage so the effect screen draws on top.
        fragmentContainer?.bringToFront()
    }

    fun showSaveControl() {
        binding.constraintSaveControl.showView()
    }

    fun setupTabClicksColors() {
        binding.linColor.setOnClickListener { onColorTabClicked(it) }
        binding.linGradient.setOnClickListener { onGradientTabClicked(it) }
        binding.linBlur.setOnClickListener { onBlurTabClicked(it) }
    }

    private fun onColorTabClicked(view: View) {
        selectColorTab()
    }

    private fun onGradientTabClicked(view: View) {
        selectGradientTab()
    }

    private fun onBlurTabClicked(view: View) {
        selectBlurTab()
    }

    /**
     * Replaces the selected cell with the first image in DataHelper's favoriteFrames list, reached
     * through the companion instance.
     */
    fun loadSelectedImage() {
        if (resultIntent != null) {
            @Suppress("UNCHECKED_CAST")
            val selectedImages = DataHelper.getInstance().favoriteFrames as ArrayList<Image>?
            if (selectedImages != null) {
                instance!!.replaceImage(selectedImages[0].getPath())
            }
        }
    }

    /**
     * Runs once per activity instance: the fragment is looked up by tag, so a recreated activity
     * reuses the existing one instead of adding a second.
     */
    fun setupEffectFragment() {
        if (fullEffectFragment == null) {
            fullEffectFragment = supportFragmentManager.findFragmentByTag("FULL_FRAGMENT") as FullEffectFragment?
            if (fullEffectFragment == null) {
                fullEffectFragment = FullEffectFragment()
                // A new fragment receives the launching intent's extras as its arguments.
                fullEffectFragment!!.arguments = this@CollageActivity.intent.extras
                supportFragmentManager.beginTransaction()
                    .add(R.id.collage_effect_fragment_container, fullEffectFragment!!, "FULL_FRAGMENT")
                    .commitAllowingStateLoss()
            } else {
                // A reused fragment gets the first cell's bitmap, or null when there are no cells
                // or the drawable is not a BitmapDrawable.
                val bitmap = binding.collageView.getGrids().takeIf { it.isNotEmpty() }
                    ?.firstOrNull()
                    ?.let { it.getDrawable() as? BitmapDrawable }
                    ?.bitmap
                fullEffectFragment?.applyBitmap(bitmap, null)
            }

            // The fragment always starts hidden; toggleEffectFragment shows it when a filter is
            // opened.
            supportFragmentManager.beginTransaction().hide(fullEffectFragment!!).commitAllowingStateLoss()
            fullEffectFragment!!.setFullBitmapReadyListener(object :
                FullEffectFragment.FullBitmapReady {
                // The filtered bitmap replaces the selected cell's image and the fragment is
                // hidden again.
                override fun onBitmapReady(source: Bitmap?, parameters: Parameter?) {
                    binding.collageView.postInvalidate()
                    binding.linRcvToolContainer.showView()
                    supportFragmentManager.beginTransaction().hide(fullEffectFragment!!).commitAllowingStateLoss()
                    applyFilteredBitmap(source)
                }

                override fun onCancel() {
                    binding.linRcvToolContainer.showView()
                    toggleEffectFragment(false)
                }
            })

            val fragmentContainer = findViewById<View?>(R.id.collage_effect_fragment_container)
            fragmentContainer?.bringToFront()
        }
    }

    /**
     * Returns width and height for the collage view, treating getRatio as width over height as the
     * arithmetic does. With wrapper height 1200 and screen width 1080, 3:4 gives width 900, under
     * 1080, so [900, 1200]. 16:9 gives height 1080/1.78 = 607, not over 1200, so [1080, 607]. 1:1
     * with height 900 gives 1080, over 900, so width 900 and [900, 900].
     */
    fun computeCanvasSize(aspectRatio: AspectRatio, screenSize: Point): IntArray {
        val constraintView = binding.constraintLayoutWrapperCollageView
        // Uses the wrapper's measured height, so it needs a completed layout pass to give a
        // non-zero size.
        val side = constraintView.height

        val isPortrait = aspectRatio.getHeight() > aspectRatio.getWidth()
        if (isPortrait) {
            val width = (aspectRatio.getRatio() * side).toInt()
            return if (width < screenSize.x) {
                intArrayOf(width, side)
            } else {
                val height = (screenSize.x / aspectRatio.getRatio()).toInt()
                intArrayOf(screenSize.x, height)
            }
        } else {
            val height = (screenSize.x / aspectRatio.getRatio()).toInt()
            return if (height > side) {
                val width = (side * aspectRatio.getRatio()).toInt()
                intArrayOf(width, side)
            } else {
                intArrayOf(screenSize.x, height)
            }
        }
    }

    fun createBlankBitmap(): Bitmap {
        // A square of canvasSize per side in RGB_565, filled light gray, standing in for a photo
        // that failed to load.
        val bitmap = Bitmap.createBitmap(canvasSize, canvasSize, Bitmap.Config.RGB_565)
        bitmap.eraseColor(Color.LTGRAY)
        return bitmap
    }

    /**
     * Sets up the colour, gradient and blur lists; the blur list's adapter is set in
     * setupCollageView and replaced in selectBlurTab.
     */
    fun setupRecyclerViews() {
        binding.rcvColor.layoutManager = LinearLayoutManager(applicationContext, RecyclerView.HORIZONTAL, false)
        binding.rcvColor.setHasFixedSize(true)
        binding.rcvColor.adapter = CollageColorAdapter(this)

        binding.rcvGradient.layoutManager = LinearLayoutManager(applicationContext, RecyclerView.HORIZONTAL, false)
        binding.rcvGradient.setHasFixedSize(true)
        binding.rcvGradient.adapter = CollageBackgroundAdapter(applicationContext, this)

        binding.rcvBlur.layoutManager = LinearLayoutManager(applicationContext, RecyclerView.HORIZONTAL, false)
    }

    fun getViewModel(): CollageViewModel = viewModel

    fun setupSeekBars() {
        binding.seekbarBorder.setOnSeekBarChangeListener(seekBarListener)
        binding.seekbarRadius.setOnSeekBarChangeListener(seekBarListener)
    }

    /**
     * Premium hides the watermark and the banner and sets adStatus to 1, so later saves and
     * watermark checks treat the collage as unmarked.
     */
    override fun onPremiumUpdated() {
        binding.watermarkImg.hideView()
        binding.relBanner.hideView()
        adStatus = 1
    }

    fun applyFilteredBitmap(bitmap: Bitmap?) {
        binding.collageView.setImageBitmap(bitmap, "")
        binding.linRcvToolContainer.showView()
    }

    fun setupAdapters() {
        // The layout list offers every layout CollageUtils has for the photo count, with taps
        // reaching onLayoutClick.
        val gridAdapter = GridAdapter()
        binding.rcvCollage.layoutManager = LinearLayoutManager(
            this,
            RecyclerView.HORIZONTAL,
            false
        )
        binding.rcvCollage.adapter = gridAdapter
        gridAdapter.setData(CollageUtils.getAllLayouts(photoPaths!!.size), null)
        gridAdapter.listener = this

        // Ratio picks reach onAspectRatioSelected through the listener set here.
        val aspectAdapter = AspectAdapter(true)
        aspectAdapter.setOnNewSelectedListener(this)
        binding.rcvRatio.layoutManager = LinearLayoutManager(
            this,
            RecyclerView.HORIZONTAL,
            false
        )
        binding.rcvRatio.adapter = aspectAdapter
    }

    fun showAdLoadingDialog() {
        // A full-screen, non-cancelable loader covers the screen until the reward ad loads or pays
        // out.
        val dialog = Dialog(this, android.R.style.Theme_Black_NoTitleBar)
        dialog.setContentView(R.layout.dialog_ads_loader)
        dialog.setCancelable(false)
        dialog.show()
        AdUtils.showRewardAd(
            this,
            SetAdData.rewardRemoveWatermark,
            object : AppDataUtils.RewardAdCallback {
                // Earning the reward dismisses the loader, then shows an interstitial whose
                // completion removes the watermark.
                override fun onRewardEarned() {
                    if (dialog.isShowing) {
                        dialog.dismiss()
                    }
                    AdUtils.showInterstitialAd(this@CollageActivity, SetAdData.interstitialSaveSnapperCollageActivity) {
                        setWatermarkState(1)
                        binding.watermarkImg.hideView()
                    }
                }

                // A shown reward ad also removes the watermark directly.
                override fun onRewardResult(isAdShown: Boolean) {
                    if (isAdShown) {
                        setWatermarkState(1)
                        binding.watermarkImg.hideView()
                    }
                }

                override fun onAdLoaded() {
                    if (dialog.isShowing) {
                        dialog.dismiss()
                    }
                }
            }
        )
    }

    /**
     * Starts a Glide load for each photo needed and lets PhotoLoadTarget hand the full set to the
     * collage once every load has succeeded or failed.
     */
    fun loadPhotos() {
        setLoadingState(true)
        val bitmaps = ArrayList<Bitmap>()
        val photoCount = photoPaths?.size ?: 0
        val layoutCount = puzzleLayout?.getAreaCount() ?: 0
        // Loads only as many photos as both lists allow: 5 paths and a 4-area layout give 4 loads;
        // zero on either side closes the loading dialog and returns.
        val requiredCount = Math.min(photoCount, layoutCount)
        if (requiredCount == 0) {
            setLoadingState(false)
            return
        }

        // Target side is four canvas widths capped at 4096: 720 gives 2880, while 1080 gives 4320
        // and is capped to 4096.
        val targetSize: Int = (canvasSize * 4).coerceAtMost(4096)

        for (index in 0 until requiredCount) {
            // getOrNull skips an index with no path, but requiredCount is unchanged, so the target
            // then waits for a bitmap that never arrives.
            photoPaths?.getOrNull(index)?.let { path ->
                Glide.with(this)
                    .asBitmap()
                    .load("file:///$path")
                    .apply(
                        RequestOptions()
                            .override(canvasSize, canvasSize)
                            .centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .format(DecodeFormat.PREFER_RGB_565)
                            .downsample(DownsampleStrategy.AT_LEAST)
                    )
                    .into(PhotoLoadTarget(targetSize, bitmaps, requiredCount, this))
            }
        }
    }

    private fun loadPhotosAfterLayout() {
        loadPhotos()
    }

    /**
     * Hides the watermark when isAdsEnabled returns true or adStatus is non-zero; otherwise shows
     * it above the collage, and tapping it opens the premium dialog.
     */
    fun updateWatermark() {
        val isAdEnabled = AdUtils.isAdsEnabled()
        if (isAdEnabled || adStatus != 0) {
            binding.watermarkImg.hideView()
        } else {
            binding.watermarkImg.bringToFront()
            binding.watermarkImg.showView()
            binding.watermarkImg.setOnClickListener { onWatermarkClicked(it) }
        }
    }

    private fun onWatermarkClicked(view: View) {
        showPremiumDialog()
    }

    fun getPuzzleLayout(): CustomLayout? = puzzleLayout

    fun getPhotoPaths(): List<String>? = photoPaths

    companion object {
        /**
         * Both fields are set to the running activity in setupCollageView; loadSelectedImage
         * reaches the activity through instance.
         */
        var instance: CollageActivity? = null
        var cachedInstance: CollageActivity? = null
    }
}
